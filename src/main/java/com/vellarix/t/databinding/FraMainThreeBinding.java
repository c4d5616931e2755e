/*
 * Base binding for fra_main_three with no exposed views and one protected @Bindable click
 * listener, which the implementation stores through the abstract setter declared here.
 */
package com.vellarix.t.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.fra_main_three: holds one bindable click listener.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
