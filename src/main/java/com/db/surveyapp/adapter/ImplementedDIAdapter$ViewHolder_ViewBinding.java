/*
 * Fills the fifteen view fields of an ImplementedDIAdapter row holder, eight TextViews and seven
 * LinearLayouts, by looking each one up by id in the row view, and clears them again on unbind.
 * The holder's constructor triggers this through ButterKnife.bind, so every lookup happens once
 * per inflated row. Binding must run on the UI thread, and unbind may be called only once per
 * instance.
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

public class ImplementedDIAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a repeated unbind can be detected.
   */
  private ImplementedDIAdapter.ViewHolder target;

  @UiThread
  public ImplementedDIAdapter$ViewHolder_ViewBinding(ImplementedDIAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is absent from the row or the view has another type; the quoted
    // field name goes into that error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtTown'", TextView.class);
    target.txtTYTD = Utils.findRequiredViewAsType(source, R.id.txtTYTD, "field 'txtTYTD'", TextView.class);
    target.txtTFTD = Utils.findRequiredViewAsType(source, R.id.txtTFTD, "field 'txtTFTD'", TextView.class);
    target.txtTREJ = Utils.findRequiredViewAsType(source, R.id.txtTREJ, "field 'txtTREJ'", TextView.class);
    target.txtCIFTD = Utils.findRequiredViewAsType(source, R.id.txtCIFTD, "field 'txtCIFTD'", TextView.class);
    target.txtCIYTD = Utils.findRequiredViewAsType(source, R.id.txtCIYTD, "field 'txtCIYTD'", TextView.class);
    target.txtCIPEND = Utils.findRequiredViewAsType(source, R.id.txtCIPEND, "field 'txtCIPEND'", TextView.class);
    // The row layout must declare these ids as LinearLayout views, or the cast check fails when
    // the row is created.
    target.layTYTD = Utils.findRequiredViewAsType(source, R.id.layTYTD, "field 'layTYTD'", LinearLayout.class);
    target.layTFTD = Utils.findRequiredViewAsType(source, R.id.layTFTD, "field 'layTFTD'", LinearLayout.class);
    target.layTREJ = Utils.findRequiredViewAsType(source, R.id.layTREJ, "field 'layTREJ'", LinearLayout.class);
    target.layCIFTD = Utils.findRequiredViewAsType(source, R.id.layCIFTD, "field 'layCIFTD'", LinearLayout.class);
    target.layCIYTD = Utils.findRequiredViewAsType(source, R.id.layCIYTD, "field 'layCIYTD'", LinearLayout.class);
    target.layCIPEND = Utils.findRequiredViewAsType(source, R.id.layCIPEND, "field 'layCIPEND'", LinearLayout.class);
    target.layNameContainer = Utils.findRequiredViewAsType(source, R.id.layNameContainer, "field 'layNameContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedDIAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the holder too.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.txtName = null;
    target.txtTown = null;
    target.txtTYTD = null;
    target.txtTFTD = null;
    target.txtTREJ = null;
    target.txtCIFTD = null;
    target.txtCIYTD = null;
    target.txtCIPEND = null;
    target.layTYTD = null;
    target.layTFTD = null;
    target.layTREJ = null;
    target.layCIFTD = null;
    target.layCIYTD = null;
    target.layCIPEND = null;
    target.layNameContainer = null;
  }
}
