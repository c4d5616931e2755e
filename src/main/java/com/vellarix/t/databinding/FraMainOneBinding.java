/*
 * Base binding for fra_main_one that exposes four non-null views (a FrameLayout, a TabLayout, a
 * name TextView and a ViewPager2) plus a protected @Bindable click listener. The constructor takes
 * them as container, tabs, name, pager, which differs from the order of their slots in the
 * implementation, so arguments follow this signature and not slot numbers. Storing a listener goes
 * through the abstract setter.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of R.layout.fra_main_one: gives typed access to the views the screen reads and holds one
 * bindable click listener.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TabLayout tabLayout, TextView tvName, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
