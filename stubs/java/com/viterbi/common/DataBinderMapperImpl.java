// Stand-in for com.viterbi.common (not served by any registry here): binds no layouts.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
