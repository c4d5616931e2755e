/*
 * Abstract base with no view fields; it only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.vellarix.t.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_course_lines: has no views or variables the code reads.
 */
public abstract class ActivityCourseLinesBinding extends ViewDataBinding {
  protected ActivityCourseLinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
