/*
 * Looks up each view of one sampling list row by resource id and stores it in the matching field
 * of SamplingListAdapter.MyViewHolder, and clears those fields again on unbind. The constructor
 * must run once per holder before any of its view fields are read, and unbind may follow only
 * once.
 */
package com.db.surveyapp.sampling.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SamplingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private SamplingListAdapter.MyViewHolder target;

  @UiThread
  public SamplingListAdapter$MyViewHolder_ViewBinding(SamplingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtSamplingDay = Utils.findRequiredViewAsType(source, R.id.txtSamplingDay, "field 'txtSamplingDay'", TextView.class);
    target.verifySampleDay = Utils.findRequiredViewAsType(source, R.id.verifySampleDay, "field 'verifySampleDay'", ImageView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'linMain'", LinearLayout.class);
    target.btnConPaid = Utils.findRequiredViewAsType(source, R.id.btnConPaid, "field 'btnConPaid'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamplingListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIndex = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtAddress = null;
    target.txtDate = null;
    target.txtSamplingDay = null;
    target.verifySampleDay = null;
    target.linMain = null;
    target.btnConPaid = null;
  }
}
