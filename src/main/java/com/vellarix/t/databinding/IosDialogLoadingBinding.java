/*
 * Wraps the ios_dialog_loading layout, exposing its LinearLayout root, a progress bar and a hint
 * text view. inflate builds the view tree and hands its root to bind. bind looks up the two views
 * by id and either builds the binding or throws a NullPointerException naming the first id it did
 * not find.
 */
package com.vellarix.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarix.t.R;

public final class IosDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIosLoadingDialogHint;

  /**
   * Private, so instances come only from bind, which has already confirmed that both views exist.
   */
  private IosDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvIosLoadingDialogHint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvIosLoadingDialogHint = tvIosLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view below if asked, so bind receives the
    // layout's own root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ios_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The progress bar is checked first, so if both views are absent the error names
      // progressBar.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ios_loading_dialog_hint;
      TextView tvIosLoadingDialogHint = (TextView) rootView.findViewById(id);
      if (tvIosLoadingDialogHint == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IosDialogLoadingBinding((LinearLayout) rootView, progressBar,
          tvIosLoadingDialogHint);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
