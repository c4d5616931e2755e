/*
 * Abstract base that keeps the tvName, scrollView, tvContent and tvStart views of the inscription
 * standard layout as final fields. The implementation passes them in exactly this order, taken
 * from slots 1 to 4.
 */
package com.vellarix.t.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Typed access to the views of R.layout.activity_inscription_standard. */
public abstract class ActivityInscriptionStandardBinding extends ViewDataBinding {
  public final TextView tvName;
  public final ScrollView scrollView;
  public final TextView tvContent;
  public final TextView tvStart;

  protected ActivityInscriptionStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ScrollView scrollView, TextView tvContent, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }
}
