/*
 * Abstract base that keeps the camera layout's SurfaceView, ScrollView and two TextViews as public
 * final fields. The implementation supplies them in this constructor order, so reordering these
 * parameters needs the same change in the subclass's cast list.
 */
package com.vellarix.t.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.activity_camera. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final SurfaceView surfaceView;
  public final ScrollView scrollView;
  public final TextView tvContent;
  public final TextView tvRecord;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView, ScrollView scrollView, TextView tvContent, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvRecord = tvRecord;
  }
}
