/*
 * ButterKnife.bind in TraceYTDAdapter.ViewHolder finds this class by the holder's class name. It
 * assigns the three row TextViews to the holder's package-private fields, and any id that is
 * missing or not a TextView stops binding with an error. unbind nulls the fields and is allowed
 * only once.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * View binding for TraceYTDAdapter.ViewHolder: looks up each row view by id and casts it to the
 * field's type.
 */
public class TraceYTDAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraceYTDAdapter.ViewHolder target;

  @UiThread
  public TraceYTDAdapter$ViewHolder_ViewBinding(TraceYTDAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtSequence = Utils.findRequiredViewAsType(source, R.id.txtSequence, "field 'txtSequence'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceYTDAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so it throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSequence = null;
    target.txtVendorName = null;
    target.txtCount = null;
  }
}
