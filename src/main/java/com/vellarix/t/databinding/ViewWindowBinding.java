/*
 * Holds the four views of view_window (a title text, a close text, a ScrollView and a content
 * text) as public final fields set once by the constructor in that order, with no bindable
 * variables.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.view_window. */
public abstract class ViewWindowBinding extends ViewDataBinding {
  public final TextView tvName;
  public final TextView tvClose;
  public final ScrollView scrollView;
  public final TextView tvContent;

  protected ViewWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvClose, ScrollView scrollView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvClose = tvClose;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }
}
