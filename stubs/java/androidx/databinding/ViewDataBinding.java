// Stand-in for the androidx.databinding runtime (not served by any registry here): base of the bindings.
package androidx.databinding;

import android.os.*;
import android.util.SparseIntArray;
import android.view.*;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;

    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() { return mRoot; }
    public abstract boolean setVariable(int variableId, Object value);
    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected synchronized void requestRebind() {
        if (mPendingRebind) return;
        mPendingRebind = true;
        // Posts to a main-looper Handler, where the library uses a Choreographer frame callback
        // and waits for a started lifecycle owner.
        mHandler.post(() -> {
            synchronized (this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        });
    }

    /**
     * Empty here, while the library tags the root with this binding.
     */
    protected void setRootTag(View view) { }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    protected static ViewDataBinding bind(Object component, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) component, root, layoutId);
    }

    /** Slot 0: the root ("layout/..._0"); a "binding_N" tag: slot N; other views by id through viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Includes are ignored, so included layouts get no binding here, unlike the library.
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String t = (String) tag;
            if (isRoot && t.startsWith("layout")) {
                index = Integer.parseInt(t.substring(t.lastIndexOf('_') + 1));
            } else if (t.startsWith("binding_")) {
                index = Integer.parseInt(t.substring(8));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }
}
