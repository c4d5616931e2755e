/*
 * Abstract base that keeps the recycler and tvCreate views of the file layout as final fields. The
 * implementation's constructor fills them once, in this parameter order.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.activity_file. */
public abstract class ActivityFileBinding extends ViewDataBinding {
  public final RecyclerView recycler;
  public final TextView tvCreate;

  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCreate = tvCreate;
  }
}
