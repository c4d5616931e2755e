// Stand-in for androidx.databinding adapters (not served by any registry here): binds no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
