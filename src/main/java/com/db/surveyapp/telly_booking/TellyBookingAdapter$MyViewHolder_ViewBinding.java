/*
 * Connects the seven view fields of a TellyBookingAdapter row holder to the views with matching
 * ids inside one row, and can later detach them. The constructor must run first and fills every
 * field from source; unbind then nulls the same fields and the stored target.
 */
package com.db.surveyapp.telly_booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class TellyBookingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private TellyBookingAdapter.MyViewHolder target;

  @UiThread
  public TellyBookingAdapter$MyViewHolder_ViewBinding(TellyBookingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // field name only labels the error raised when the id is missing or the type does not match.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.line_main = Utils.findRequiredViewAsType(source, R.id.line_main, "field 'line_main'", LinearLayout.class);
    target.img_com = Utils.findRequiredViewAsType(source, R.id.img_com, "field 'img_com'", ImageView.class);
    target.img_pen = Utils.findRequiredViewAsType(source, R.id.img_pen, "field 'img_pen'", ImageView.class);
    target.img_vendor_call = Utils.findRequiredViewAsType(source, R.id.img_vendor_call, "field 'img_vendor_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TellyBookingAdapter.MyViewHolder target = this.target;
    // A second call fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtAddress = null;
    target.txtMobile = null;
    target.line_main = null;
    target.img_com = null;
    target.img_pen = null;
    target.img_vendor_call = null;
  }
}
