/*
 * Looks up the word list views by id during inflation and passes them to the parent. With no
 * variables, every binding hook does nothing, and hasPendingBindings is always false.
 */
package com.vellarix.t.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarix.t.R;

/** Maps activity_word_list's views by id; the screen sets listeners in code. */
public class ActivityWordListBindingImpl extends ActivityWordListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array from mapBindings (tv_course 1, recycler 2, tv_warn 3)
        // and match the indexes the constructor casts.
        sViewsWithIds.put(R.id.tv_course, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_warn, 3);
    }

    public ActivityWordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers indexes 0 through 3, so the highest id slot, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
