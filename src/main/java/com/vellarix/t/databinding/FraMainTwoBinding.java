/*
 * Holds typed references to the seven views of the fra_main_two layout and a bindable
 * click-listener variable. The class is abstract: the data binding library supplies the concrete
 * subclass, which fills the view fields through the protected constructor and implements
 * setOnClickListener. Every static inflate and bind factory routes through the library with
 * R.layout.fra_main_two, either with an explicit component or with the default one. The subclass
 * stores the listener in mOnClickListener, and getOnClickListener reads it back.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.vellarix.t.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments must already be resolved from the inflated root. The constructor only
   * stores them and does no lookup or null check.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView25, RecyclerView recycler,
      StatusBarView statusBarView2, TextView textView17, TextView textView18, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView25 = imageView25;
    this.recycler = recycler;
    this.statusBarView2 = statusBarView2;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvName = tvName;
  }

  /**
   * The subclass decides how the listener is kept. getOnClickListener returns whatever it put into
   * mOnClickListener, or null if nothing was ever set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_main_two against root. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned binding's root has no parent and default
    // layout parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_main_two. The cast assumes the library returns this type for
    // that layout id.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
