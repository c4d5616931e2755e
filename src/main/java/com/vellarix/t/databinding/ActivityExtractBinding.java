/*
 * Abstract base for the extract layout: two EditTexts and tvTime are fixed at construction. The
 * click listener is a bindable variable: the implementation's setOnClickListener stores it in
 * mOnClickListener and applies it to the clickable views on the next binding pass.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_extract: gives typed access to the views the screen reads and holds
 * one bindable click listener.
 */
public abstract class ActivityExtractBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etName = etName;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
