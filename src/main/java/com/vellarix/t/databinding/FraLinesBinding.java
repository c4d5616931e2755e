/*
 * Base binding for fra_lines that exposes its RecyclerView and keeps one click listener variable.
 * The field is protected and @Bindable. The implementation stores it through the abstract
 * setOnClickListener and schedules a rebind so the listener reaches the views.
 */
package com.vellarix.t.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of R.layout.fra_lines: gives typed access to the views the screen reads and holds one
 * bindable click listener.
 */
public abstract class FraLinesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
