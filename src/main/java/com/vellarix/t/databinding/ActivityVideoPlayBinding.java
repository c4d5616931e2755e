/*
 * Exposes the one VideoView of the video play layout as a public final field, which subclasses
 * fill through the constructor; no variable is bound.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.activity_video_play. */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  public final VideoView videoView;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
