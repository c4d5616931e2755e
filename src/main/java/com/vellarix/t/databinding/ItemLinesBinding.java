/*
 * Holds the item_lines views under a ConstraintLayout root: an inner ConstraintLayout, three text
 * views and a plain View. inflate builds the layout and delegates to bind. bind looks up each view
 * by id in order and throws a NullPointerException naming the first absent id, so a returned
 * binding always has every field set.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellarix.t.R;

public final class ItemLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCreate;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view5;

  private ItemLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCreate, @NonNull TextView tvContext, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View view5) {
    this.rootView = rootView;
    this.conCreate = conCreate;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.con_create;
      // findViewById also matches the view it is called on. If the root itself carried con_create,
      // conCreate would be the root.
      ConstraintLayout conCreate = (ConstraintLayout) rootView.findViewById(id);
      if (conCreate == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view5;
      // No cast is applied, so any view type with this id is accepted and only its absence fails.
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires item_lines' top view to be a ConstraintLayout.
      return new ItemLinesBinding((ConstraintLayout) rootView, conCreate, tvContext, tvName, tvTime,
          view5);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
