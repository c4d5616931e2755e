/*
 * Binds the item_word layout's three text views, one image view and one inner LinearLayout to
 * final fields on a LinearLayout root. These are the same ids and view types that ItemAudioBinding
 * uses for item_audio. inflate inflates item_word and passes its root to bind. bind resolves the
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarix.t.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adArtist;

  @NonNull
  public final TextView adDuration;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final TextView adName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ItemWordBinding(@NonNull LinearLayout rootView, @NonNull TextView adArtist,
      @NonNull TextView adDuration, @NonNull ImageView adImage, @NonNull LinearLayout adLay,
      @NonNull TextView adName) {
    this.rootView = rootView;
    this.adArtist = adArtist;
    this.adDuration = adDuration;
    this.adImage = adImage;
    this.adLay = adLay;
    this.adName = adName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The check order decides the error. With ad_artist and ad_lay both absent, the message
      // names ad_artist.
      id = R.id.ad_artist;
      TextView adArtist = (TextView) rootView.findViewById(id);
      if (adArtist == null) {
        break missingId;
      }

      id = R.id.ad_duration;
      TextView adDuration = (TextView) rootView.findViewById(id);
      if (adDuration == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_lay;
      // A view with this id but another type makes the cast throw ClassCastException instead of
      // taking the missing-view path.
      LinearLayout adLay = (LinearLayout) rootView.findViewById(id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = (TextView) rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      // The root cast requires item_word's top view to be a LinearLayout.
      return new ItemWordBinding((LinearLayout) rootView, adArtist, adDuration, adImage, adLay,
          adName);
    }
    // id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
