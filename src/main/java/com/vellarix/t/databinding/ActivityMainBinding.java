/*
 * Abstract base that keeps the main layout's mainPage ViewPager2, the rbMy, rbOne and rbTwo
 * RadioButtons, and tv03 as final fields. The parameter order here does not follow slot order; the
 * implementation reorders the slots to fit it. Any change to this signature must be mirrored in
 * that cast list.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of R.layout.activity_main: gives typed access to the views the screen reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tv03;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne, RadioButton rbTwo, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tv03 = tv03;
  }
}
