/*
 * Butter Knife binding for AllBookingAdminActivity: it fills the activity's date fields, toolbar,
 * location spinners, submit button, list and three count labels from its layout, and unbind()
 * later clears the same fields. It is built on the UI thread once the activity's views exist, and
 * it can be unbound only once.
 */
package com.db.surveyapp.all_booking_admin_data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class AllBookingAdminActivity_ViewBinding implements Unbinder {
  private AllBookingAdminActivity target;

  @UiThread
  public AllBookingAdminActivity_ViewBinding(AllBookingAdminActivity target) {
    // With no root given, the whole window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBookingAdminActivity_ViewBinding(AllBookingAdminActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each lookup is required: if the id is missing or the view is of another type, an exception
    // is thrown, naming the quoted field in its message.
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spnState = Utils.findRequiredViewAsType(source, R.id.spnState, "field 'spnState'", Spinner.class);
    target.spnSubState = Utils.findRequiredViewAsType(source, R.id.spnSubState, "field 'spnSubState'", Spinner.class);
    target.spnUnit = Utils.findRequiredViewAsType(source, R.id.spnUnit, "field 'spnUnit'", Spinner.class);
    target.spnDistrict = Utils.findRequiredViewAsType(source, R.id.spnDistrict, "field 'spnDistrict'", Spinner.class);
    target.spnTown = Utils.findRequiredViewAsType(source, R.id.spnTown, "field 'spnTown'", Spinner.class);
    target.spnArea = Utils.findRequiredViewAsType(source, R.id.spnArea, "field 'spnArea'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txt_total_booking = Utils.findRequiredViewAsType(source, R.id.txt_total_booking, "field 'txt_total_booking'", TextView.class);
    target.txt_home_visit = Utils.findRequiredViewAsType(source, R.id.txt_home_visit, "field 'txt_home_visit'", TextView.class);
    target.txt_rejected = Utils.findRequiredViewAsType(source, R.id.txt_rejected, "field 'txt_rejected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind finds null
    // and throws instead of running again.
    AllBookingAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding these views after unbinding.
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.toolbar = null;
    target.spnState = null;
    target.spnSubState = null;
    target.spnUnit = null;
    target.spnDistrict = null;
    target.spnTown = null;
    target.spnArea = null;
    target.btnSubmit = null;
    target.recycler = null;
    target.txt_total_booking = null;
    target.txt_home_visit = null;
    target.txt_rejected = null;
  }
}
