/*
 * Connects the views of a PreBookingFormActivity layout to its fields and releases them again. A
 * constructor looks up each view by id under a root view and stores it in the activity's field of
 * the matching type, and unbind() sets those same fields back to null. Binding must come before
 * the fields are used, and unbind() may run only once per binding.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class PreBookingFormActivity_ViewBinding implements Unbinder {
  private PreBookingFormActivity target;

  @UiThread
  public PreBookingFormActivity_ViewBinding(PreBookingFormActivity target) {
    // With no root given, the window's decor view is the root, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreBookingFormActivity_ViewBinding(PreBookingFormActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type; the quoted field name
    // identifies the failing field in the error that is raised otherwise.
    target.spnTL = Utils.findRequiredViewAsType(source, R.id.spnTL, "field 'spnTL'", Spinner.class);
    target.spnSMD = Utils.findRequiredViewAsType(source, R.id.spnSMD, "field 'spnSMD'", Spinner.class);
    target.spnSurvy = Utils.findRequiredViewAsType(source, R.id.spnSurvy, "field 'spnSurvy'", Spinner.class);
    target.spnHRUnit = Utils.findRequiredViewAsType(source, R.id.spnHRUnit, "field 'spnHRUnit'", Spinner.class);
    target.spnHRUnitEmployee = Utils.findRequiredViewAsType(source, R.id.spnHRUnitEmployee, "field 'spnHRUnitEmployee'", Spinner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.faqViewContainer = Utils.findRequiredViewAsType(source, R.id.faqViewContainer, "field 'faqViewContainer'", LinearLayout.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.new_customer = Utils.findRequiredViewAsType(source, R.id.new_customer, "field 'new_customer'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreBookingFormActivity target = this.target;
    // A second call finds the target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity even though the fields are still being reset.
    this.target = null;

    target.spnTL = null;
    target.spnSMD = null;
    target.spnSurvy = null;
    target.spnHRUnit = null;
    target.spnHRUnitEmployee = null;
    target.scrollView = null;
    target.faqViewContainer = null;
    target.submit_btn = null;
    target.new_customer = null;
  }
}
