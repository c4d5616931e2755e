/*
 * Binds the item_video_remd layout's image view and title text view on a ConstraintLayout root.
 * inflate inflates the layout and hands it to bind. bind resolves both ids and throws a
 * NullPointerException naming the first missing one.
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

public final class ItemVideoRemdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoItem;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Reachable only from bind, so both fields are non-null.
   */
  private ItemVideoRemdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivVideoItem = ivVideoItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRemdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRemdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view only when asked. A null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_video_remd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRemdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image is checked before the title, so if both are absent the message names
      // iv_video_item.
      id = R.id.iv_video_item;
      ImageView ivVideoItem = (ImageView) rootView.findViewById(id);
      if (ivVideoItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemVideoRemdBinding((ConstraintLayout) rootView, ivVideoItem, tvItemTitle);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
