/*
 * Connects the seven view fields of ImplementedZIAdapter.ViewHolder to views in one row and clears
 * them on unbind. Each field is looked up by id under the row view and checked against its type. A
 * missing or mistyped view throws. unbind nulls the target first, so a second call throws
 * IllegalStateException.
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

public class ImplementedZIAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run.
   */
  private ImplementedZIAdapter.ViewHolder target;

  @UiThread
  public ImplementedZIAdapter$ViewHolder_ViewBinding(ImplementedZIAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted name appears in the exception message if R.id.txtName is missing from the row.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtTown'", TextView.class);
    target.txtTYTD = Utils.findRequiredViewAsType(source, R.id.txtTYTD, "field 'txtTYTD'", TextView.class);
    target.txtTFTD = Utils.findRequiredViewAsType(source, R.id.txtTFTD, "field 'txtTFTD'", TextView.class);
    target.layTYTD = Utils.findRequiredViewAsType(source, R.id.layTYTD, "field 'layTYTD'", LinearLayout.class);
    target.layTFTD = Utils.findRequiredViewAsType(source, R.id.layTFTD, "field 'layTFTD'", LinearLayout.class);
    target.layNameContainer = Utils.findRequiredViewAsType(source, R.id.layNameContainer, "field 'layNameContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedZIAdapter.ViewHolder target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is released so the holder no longer points at the row's views.
    target.txtName = null;
    target.txtTown = null;
    target.txtTYTD = null;
    target.txtTFTD = null;
    target.layTYTD = null;
    target.layTFTD = null;
    target.layNameContainer = null;
  }
}
