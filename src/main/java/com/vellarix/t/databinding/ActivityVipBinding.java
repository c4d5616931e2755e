/*
 * Base type for the activity_vip binding; it declares no views, so it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.vellarix.t.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_vip: has no views or variables the code reads.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
