/*
 * Maps the four ids to slots 1 to 4 of a five-slot array, with the root in slot 0, and casts each
 * slot to the base constructor's parameter type. With no variables, every rebinding hook is empty.
 */
package com.vellarix.t.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarix.t.R;

/** Maps activity_inscription_standard's views by id; the screen sets listeners in code. */
public class ActivityInscriptionStandardBindingImpl extends ActivityInscriptionStandardBinding {

    /**
     * These slot numbers must match the bindings[] indexes cast below: tv_start is 4, so
     * bindings[4] becomes tvStart. A wrong pairing either throws ClassCastException or swaps two
     * TextViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
    }

    public ActivityInscriptionStandardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityInscriptionStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
