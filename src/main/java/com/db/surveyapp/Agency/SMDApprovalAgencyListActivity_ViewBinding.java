/*
 * Binds the activity's views to its fields and attaches a debounced click listener to four of
 * them, each calling onViewClicked with the tapped view. The constructor fills the fields at once,
 * and unbind reverses it: it clears the fields, detaches the four listeners and drops the target.
 */
package com.db.surveyapp.Agency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Binds SMDApprovalAgencyListActivity's filter row, list and zoomed-image views, and routes taps on the
 * two dates, search and the zoom close button to onViewClicked. Written by hand in the form of
 * the generated bindings.
 */
public class SMDApprovalAgencyListActivity_ViewBinding implements Unbinder {
  private SMDApprovalAgencyListActivity target;

  private View edtDateFromView;
  private View edtDateToView;
  private View img_closeView;
  private View img_searchView;

  @UiThread
  public SMDApprovalAgencyListActivity_ViewBinding(SMDApprovalAgencyListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMDApprovalAgencyListActivity_ViewBinding(final SMDApprovalAgencyListActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type, so a layout mismatch fails
    // here instead of at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", ZoomageView.class);
    view = Utils.findRequiredView(source, R.id.edtDateFrom, "field 'edtDateFrom' and method 'onViewClicked'");
    target.edtDateFrom = Utils.castView(view, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
    // Kept only so that unbind can detach this listener later.
    edtDateFromView = view;
    // Repeated taps that arrive before the next frame are dropped, so a double tap opens one
    // dialog instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateTo, "field 'edtDateTo' and method 'onViewClicked'");
    target.edtDateTo = Utils.castView(view, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
    edtDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.select_unit, "field 'spinnerUnit'", Spinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.linImg = Utils.findRequiredViewAsType(source, R.id.lin_img, "field 'linImg'", RelativeLayout.class);
    target.linList = Utils.findRequiredViewAsType(source, R.id.lin_list, "field 'linList'", LinearLayout.class);
    // This view gets a click listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    img_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    img_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMDApprovalAgencyListActivity target = this.target;
    // A second call to unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure below leaves this binding marked as unbound.
    this.target = null;

    target.recyclerView = null;
    target.photoView = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.spinnerUnit = null;
    target.spnType = null;
    target.linImg = null;
    target.linList = null;

    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener holds through target.
    edtDateFromView.setOnClickListener(null);
    edtDateFromView = null;

    edtDateToView.setOnClickListener(null);
    edtDateToView = null;

    img_closeView.setOnClickListener(null);
    img_closeView = null;

    img_searchView.setOnClickListener(null);
    img_searchView = null;
  }
}
