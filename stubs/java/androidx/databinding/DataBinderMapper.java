// Stand-in for the androidx.databinding runtime (not served by any registry here): maps nothing by default.
package androidx.databinding;

import android.view.View;

import java.util.*;

public abstract class DataBinderMapper {
    /**
     * Null or 0 here, where the library declares these abstract.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { return null; }
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    public int getLayoutId(String tag) { return 0; }
    public String convertBrIdToString(int id) { return null; }
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
