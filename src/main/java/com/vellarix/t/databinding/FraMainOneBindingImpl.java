/*
 * Connects a single click listener to six tagged views of fra_main_one and exposes four id-mapped
 * views. Setting the listener raises bit 0x1 and invalidateAll raises 0x2, and each asks for a
 * rebind. executeBindings captures and zeroes the bits under the lock, then, if either bit was
 * set, sets the stored listener on all six views in tag order.
 */
package com.vellarix.t.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vellarix.t.BR;
import com.vellarix.t.R;

/**
 * executeBindings sets the click listener on the 6 views tagged binding_1 to binding_6 (tv_01,
 * tv_02, tv_03, tv_04, con_01, con_02).
 */
public class FraMainOneBindingImpl extends FraMainOneBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // slot 0: root, 1-6: binding_N tags; then the ids
        sViewsWithIds = new SparseIntArray();
        // Id slots 7 to 10 follow the six click-view slots; tv_name is slot 7 but the constructor
        // passes it third, after container5 at slot 8 and tab_layout at slot 9.
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.container5, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Filled from bindings[1] through bindings[6]; the loop relies on this length equaling the
     * number of binding_N tags.
     */
    private final View[] mClickViews = new View[6];

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, six click views and four id views, at indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < mClickViews.length; i++) {
            mClickViews[i] = (View) bindings[i + 1];
            mClickViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // With flags 0x1 or 0x2 the masked result is non-zero and all six views get the listener;
        // a flag word of 0 skips the loop.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(onClickListener);
            }
        }
    }
    // dirty flags: 0x1 onClickListener, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
