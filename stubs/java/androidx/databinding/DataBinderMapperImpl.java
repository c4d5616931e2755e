// Stand-in for the androidx.databinding runtime (not served by any registry here): the merged per-app mapper.
package androidx.databinding;

import android.view.View;

import java.util.*;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.vellarix.t.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) {
            if (m.getClass() == mapper.getClass()) return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dep : mapper.collectDependencies()) add(dep);
    }

    /**
     * Unlike the library, only this lookup is merged; View[] and getLayoutId give null and 0.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding b = m.getDataBinder(component, view, layoutId);
            if (b != null) return b;
        }
        return null;
    }
}
