/*
 * Binds the name label and checkbox of one SmdSubAreaAdapter row into its holder's fields, and
 * clears them again on unbind.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SmdSubAreaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SmdSubAreaAdapter.MyViewHolder target;

  @UiThread
  public SmdSubAreaAdapter$MyViewHolder_ViewBinding(SmdSubAreaAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view has another type, so a layout
    // mismatch fails when the holder is created rather than later.
    target.txtDistrictName = Utils.findRequiredViewAsType(source, R.id.txtDistrictName, "field 'txtDistrictName'", TextView.class);
    target.cbSelection = Utils.findRequiredViewAsType(source, R.id.cbSelection, "field 'cbSelection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmdSubAreaAdapter.MyViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistrictName = null;
    target.cbSelection = null;
  }
}
