/*
 * Connects a MyViewHolder of the reflow booking list to the views of its row: the constructor
 * finds ten views by id inside the source view and stores each in the matching holder field, and
 * unbind() later sets them all back to null. Construction has to come first; unbind() may then be
 * called once.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class ReflowBookingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It becomes null after unbind(), and that null is
   * how a second unbind() is detected.
   */
  private ReflowBookingListAdapter.MyViewHolder target;

  @UiThread
  public ReflowBookingListAdapter$MyViewHolder_ViewBinding(ReflowBookingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing from the source
    // view or belongs to a view of another type. A row layout without any one of these ids cannot
    // be bound.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.line_main = Utils.findRequiredViewAsType(source, R.id.line_main, "field 'line_main'", LinearLayout.class);
    target.txtTotalVisit = Utils.findRequiredViewAsType(source, R.id.txtTotalVisit, "field 'txtTotalVisit'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtNearBy = Utils.findRequiredViewAsType(source, R.id.txtNearBy, "field 'txtNearBy'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.imgmap = Utils.findRequiredViewAsType(source, R.id.imgmap, "field 'imgmap'", ImageView.class);
    target.lin_location = Utils.findRequiredViewAsType(source, R.id.lin_location, "field 'lin_location'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflowBookingListAdapter.MyViewHolder target = this.target;
    // A second unbind() fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be freed while the holder object still
    // exists.
    target.txtName = null;
    target.txtAddress = null;
    target.txtBookingDate = null;
    target.line_main = null;
    target.txtTotalVisit = null;
    target.txtMobile = null;
    target.txtNearBy = null;
    target.txtDistance = null;
    target.imgmap = null;
    target.lin_location = null;
  }
}
