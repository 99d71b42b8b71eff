/*
 * Wires one VendorPendingListAdapter row holder to the six views of its row layout, and can undo
 * that. The constructor stores each looked-up view in the holder field of the same name, and
 * unbind clears them all and forgets the holder. unbind must follow construction and may run only
 * once.
 */
package com.db.surveyapp.sampling.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Fills each annotated field of one holder from its row view and can clear them again afterwards.
 */
public class VendorPendingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private VendorPendingListAdapter.MyViewHolder target;

  @UiThread
  public VendorPendingListAdapter$MyViewHolder_ViewBinding(VendorPendingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView; the quoted
    // text names the field in that error.
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'linMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorPendingListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIndex = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtAddress = null;
    target.txtDate = null;
    target.linMain = null;
  }
}
