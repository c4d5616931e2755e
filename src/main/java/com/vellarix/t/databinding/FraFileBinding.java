/*
 * Base binding for fra_file that exposes its RecyclerView, marked non-null, as a public final
 * field; it holds no bindable variables.
 */
package com.vellarix.t.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of R.layout.fra_file: gives typed access to the views the screen reads.
 */
public abstract class FraFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
