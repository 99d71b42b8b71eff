/*
 * Finds the area name TextView and the selection CheckBox of one area row and stores them in an
 * SmdAreaAdapter.MyViewHolder, then nulls both on unbind. A missing or wrongly typed view fails in
 * the constructor with an exception naming the field. A second unbind throws, because the first
 * one clears the target.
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

public class SmdAreaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SmdAreaAdapter.MyViewHolder target;

  @UiThread
  public SmdAreaAdapter$MyViewHolder_ViewBinding(SmdAreaAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtDistrictName = Utils.findRequiredViewAsType(source, R.id.txtDistrictName, "field 'txtDistrictName'", TextView.class);
    target.cbSelection = Utils.findRequiredViewAsType(source, R.id.cbSelection, "field 'cbSelection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmdAreaAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistrictName = null;
    target.cbSelection = null;
  }
}
