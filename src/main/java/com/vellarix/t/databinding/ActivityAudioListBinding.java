/*
 * Abstract base that keeps the recycler and tvWarn views of the audio list layout as final fields.
 * ActivityAudioListBindingImpl supplies them, in this parameter order, after mapping the inflated
 * views by id.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of R.layout.activity_audio_list: gives typed access to the views the screen reads.
 */
public abstract class ActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }
}
