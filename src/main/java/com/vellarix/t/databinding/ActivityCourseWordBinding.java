/*
 * Abstract base that keeps the imageView8 ImageView and tvName TextView of the course word layout
 * as final fields. The implementation's constructor passes them in this order after mapping views
 * by id.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_course_word: gives typed access to the views the screen reads.
 */
public abstract class ActivityCourseWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView tvName;

  protected ActivityCourseWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.tvName = tvName;
  }
}
