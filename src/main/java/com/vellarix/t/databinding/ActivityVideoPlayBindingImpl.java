/*
 * Finds the video view by id during inflation and hands it to the parent constructor. With no
 * variables, every binding hook is a no-op and nothing ever needs rebinding.
 */
package com.vellarix.t.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarix.t.R;

/** Maps activity_video_play's views by id; the screen sets listeners in code. */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number is the slot in the array that mapBindings returns, and the constructor reads
        // the view back from bindings[1].
        sViewsWithIds.put(R.id.video_view, 1);
    }

    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array so that index 1 exists; index 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
