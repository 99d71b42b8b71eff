/*
 * Connects a MyViewHolder of the pre-booking list to the views of its row: nine views are found by
 * id in the source view and stored in the holder, then nulled again by unbind(). unbind() may be
 * called once, after construction.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class ReflowPreBookingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind(), which marks the bindings as cleared.
   */
  private ReflowPreBookingListAdapter.MyViewHolder target;

  @UiThread
  public ReflowPreBookingListAdapter$MyViewHolder_ViewBinding(
      ReflowPreBookingListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or belongs to a view of another
    // type. The row layout must therefore contain the status and reason views as well.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.line_main = Utils.findRequiredViewAsType(source, R.id.line_main, "field 'line_main'", LinearLayout.class);
    target.txtTotalVisit = Utils.findRequiredViewAsType(source, R.id.txtTotalVisit, "field 'txtTotalVisit'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txt_stats = Utils.findRequiredViewAsType(source, R.id.txt_stats, "field 'txt_stats'", TextView.class);
    target.txtReson = Utils.findRequiredViewAsType(source, R.id.txtReson, "field 'txtReson'", TextView.class);
    target.lin_reason = Utils.findRequiredViewAsType(source, R.id.lin_reason, "field 'lin_reason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflowPreBookingListAdapter.MyViewHolder target = this.target;
    // A second unbind() throws here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder stops referring to its row views from here on.
    target.txtName = null;
    target.txtAddress = null;
    target.txtBookingDate = null;
    target.line_main = null;
    target.txtTotalVisit = null;
    target.txtMobile = null;
    target.txt_stats = null;
    target.txtReson = null;
    target.lin_reason = null;
  }
}
