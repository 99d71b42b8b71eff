/*
 * Fills a TripAdapter row holder's seven text fields from the row view it is given, and nulls them
 * on unbind. The holder binds itself with its itemView as the source, so every id must exist in
 * the row layout or the lookup throws when the row is created.
 */
package com.db.surveyapp.CirculationActivity.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Looks up each TripAdapter row view by id into the holder's fields and nulls them on unbind.
 * Written by hand in the form of the generated bindings.
 */
public class TripAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TripAdapter.MyViewHolder target;

  /**
   * There is no one-argument form: a holder has no window, so the caller always passes the row
   * view.
   */
  @UiThread
  public TripAdapter$MyViewHolder_ViewBinding(TripAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtStartLocation = Utils.findRequiredViewAsType(source, R.id.txtStartLocation, "field 'txtStartLocation'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    target.txtEndLocation = Utils.findRequiredViewAsType(source, R.id.txtEndLocation, "field 'txtEndLocation'", TextView.class);
    target.txt_km = Utils.findRequiredViewAsType(source, R.id.txt_km, "field 'txt_km'", TextView.class);
    target.txtStartDes = Utils.findRequiredViewAsType(source, R.id.txtStartDes, "field 'txtStartDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind, target is null, so a second call throws.
    this.target = null;

    target.txt_index = null;
    target.txtStartTime = null;
    target.txtStartLocation = null;
    target.txtEndTime = null;
    target.txtEndLocation = null;
    target.txt_km = null;
    target.txtStartDes = null;
  }
}
