/*
 * Binds the item_audio layout's three text views, one image view and one inner LinearLayout to
 * final fields on a LinearLayout root. inflate inflates the layout and passes its root to bind.
 * bind resolves each id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. ItemWordBinding uses the same five
 * ids and view types, but for item_word.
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

public final class ItemAudioBinding implements ViewBinding {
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
  private ItemAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView adArtist,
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
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters while attach stays false.
    // The view is added only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_artist;
      // The check order decides the error message. If both ad_artist and ad_name are absent, the
      // message names ad_artist because it is checked first.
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
      // A view with this id but a different type makes the cast throw ClassCastException instead
      // of taking the missing-view path.
      LinearLayout adLay = (LinearLayout) rootView.findViewById(id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = (TextView) rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      // The root cast requires item_audio's top view to be a LinearLayout.
      return new ItemAudioBinding((LinearLayout) rootView, adArtist, adDuration, adImage, adLay,
          adName);
    }
    // Reached only through a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
