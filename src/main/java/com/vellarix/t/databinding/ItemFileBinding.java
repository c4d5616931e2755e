/*
 * Binds the item_file layout's three image views and two text views to fields on a
 * ConstraintLayout root. inflate inflates item_file, optionally adds it to the parent, then defers
 * to bind. bind checks the ids in a fixed order and throws a NullPointerException on the first
 * missing one. Otherwise it returns a binding whose fields are all non-null.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellarix.t.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView15,
      @NonNull ImageView imageView17, @NonNull ImageView ivMenu, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.ivMenu = ivMenu;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the item's own root. Asking to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks start with imageView15. For example, a layout missing both iv_menu and tv_time
      // fails on iv_menu.
      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // findViewById searches only rootView and its descendants, so the same tv_name id in another
      // layout never interferes here.
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires item_file's top view to be a ConstraintLayout.
      return new ItemFileBinding((ConstraintLayout) rootView, imageView15, imageView17, ivMenu,
          tvName, tvTime);
    }
    // id still holds the id whose lookup failed, which gives the message its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
