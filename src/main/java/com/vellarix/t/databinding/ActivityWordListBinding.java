/*
 * Holds the three views of the word list layout, a course text, a RecyclerView and a warning text,
 * as public final fields set once by the constructor. Subclasses must pass them in that order.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.activity_word_list. */
public abstract class ActivityWordListBinding extends ViewDataBinding {
  public final TextView tvCourse;
  public final RecyclerView recycler;
  public final TextView tvWarn;

  protected ActivityWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourse, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourse = tvCourse;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }
}
