/*
 * Binds the pop_create layout's two inner ConstraintLayouts, a Guideline and a text view on a
 * ConstraintLayout root. inflate inflates pop_create and delegates to bind. bind looks up the four
 * ids in order and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vellarix.t.R;

public final class PopCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textView73;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private PopCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con01,
      @NonNull ConstraintLayout con02, @NonNull Guideline guideline5,
      @NonNull TextView textView73) {
    this.rootView = rootView;
    this.con01 = con01;
    this.con02 = con02;
    this.guideline5 = guideline5;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only if asked. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.pop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // con_01 is checked first. For example, if con_02 and textView73 are both missing, the
      // message names con_02.
      id = R.id.con_01;
      ConstraintLayout con01 = (ConstraintLayout) rootView.findViewById(id);
      if (con01 == null) {
        break missingId;
      }

      id = R.id.con_02;
      ConstraintLayout con02 = (ConstraintLayout) rootView.findViewById(id);
      if (con02 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // Guideline is a View subclass, so it is found and cast like any other view. A different
      // type with this id throws ClassCastException.
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = (TextView) rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      // The cast requires pop_create's top view to be a ConstraintLayout.
      return new PopCreateBinding((ConstraintLayout) rootView, con01, con02, guideline5, textView73);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
