/*
 * Constructing this binding looks up each required view under the source view and writes six
 * fields of the dashboard activity directly, so those fields cannot be private. It also installs a
 * debounced listener on six views that all call the same onViewClicked, which tells them apart by
 * the view it receives. The clickable views are held only here, so unbind can detach their
 * listeners later. unbind tears down once: it nulls the activity's fields and this object's views,
 * and a second call throws.
 */
package com.db.surveyapp.Agency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds AgencyDeshboardActivity's role sections and labels, and routes taps on logout and the
 * menu entries to onViewClicked. Written by hand in the form of the generated bindings.
 */
public class AgencyDeshboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings are already
   * cleared.
   */
  private AgencyDeshboardActivity target;

  /**
   * The six views below carry listeners but have no field in the activity; they are kept here only
   * so unbind can remove those listeners.
   */
  private View img_logoutView;
  private View ll_agency_creationView;
  private View ll_agencyView;
  private View card_auditor_agency_panding_approvalView;
  private View card_state_smd_agency_panding_approvalView;
  private View card_cbr_agency_panding_approvalView;

  @UiThread
  public AgencyDeshboardActivity_ViewBinding(AgencyDeshboardActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyDeshboardActivity_ViewBinding(final AgencyDeshboardActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name only goes into the exception message raised when a view with this id
    // is missing or of the wrong type.
    target.linAuditor = Utils.findRequiredViewAsType(source, R.id.lin_auditor, "field 'linAuditor'", LinearLayout.class);
    target.linExicute = Utils.findRequiredViewAsType(source, R.id.lin_exicute, "field 'linExicute'", LinearLayout.class);
    target.lin_state_cbr = Utils.findRequiredViewAsType(source, R.id.lin_state_cbr, "field 'lin_state_cbr'", LinearLayout.class);
    target.lin_state_smd = Utils.findRequiredViewAsType(source, R.id.lin_state_smd, "field 'lin_state_smd'", LinearLayout.class);
    target.txt_not_allocate_roal = Utils.findRequiredViewAsType(source, R.id.txt_not_allocate_roal, "field 'txt_not_allocate_roal'", TextView.class);
    target.txt_roll = Utils.findRequiredViewAsType(source, R.id.txt_roll, "field 'txt_roll'", TextView.class);
    // One local variable is reused for each clickable view; the lasting reference is the field
    // assigned on the next line.
    view = Utils.findRequiredView(source, R.id.img_logout, "method 'onViewClicked'");
    img_logoutView = view;
    // A debouncing listener ignores further taps until the main thread runs the reset it posts, so
    // a double tap makes only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agency_creation, "method 'onViewClicked'");
    ll_agency_creationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agency, "method 'onViewClicked'");
    ll_agencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_auditor_agency_panding_approval, "method 'onViewClicked'");
    card_auditor_agency_panding_approvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_state_smd_agency_panding_approval, "method 'onViewClicked'");
    card_state_smd_agency_panding_approvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_cbr_agency_panding_approval, "method 'onViewClicked'");
    card_cbr_agency_panding_approvalView = view;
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
    AgencyDeshboardActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of the destroyed layout.
    target.linAuditor = null;
    target.linExicute = null;
    target.lin_state_cbr = null;
    target.lin_state_smd = null;
    target.txt_not_allocate_roal = null;
    target.txt_roll = null;

    // Each listener is removed before its view is dropped, because the anonymous listener holds a
    // reference to the activity.
    img_logoutView.setOnClickListener(null);
    img_logoutView = null;

    ll_agency_creationView.setOnClickListener(null);
    ll_agency_creationView = null;

    ll_agencyView.setOnClickListener(null);
    ll_agencyView = null;

    card_auditor_agency_panding_approvalView.setOnClickListener(null);
    card_auditor_agency_panding_approvalView = null;

    card_state_smd_agency_panding_approvalView.setOnClickListener(null);
    card_state_smd_agency_panding_approvalView = null;

    card_cbr_agency_panding_approvalView.setOnClickListener(null);
    card_cbr_agency_panding_approvalView = null;
  }
}
