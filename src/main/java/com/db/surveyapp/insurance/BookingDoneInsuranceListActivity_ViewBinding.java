/*
 * Connects the activity's view fields to views found by id and detaches them again. The
 * one-argument constructor searches the activity's decor view. Each Utils.findRequiredViewAsType
 * lookup checks that the view exists and has the expected class, and uses the quoted field name in
 * its error message. unbind nulls every field and may run only once per binding.
 */
package com.db.surveyapp.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingDoneInsuranceListActivity_ViewBinding implements Unbinder {
  private BookingDoneInsuranceListActivity target;

  @UiThread
  public BookingDoneInsuranceListActivity_ViewBinding(BookingDoneInsuranceListActivity target) {
    // Uses the whole window as the search root, so it must run after setContentView, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingDoneInsuranceListActivity_ViewBinding(BookingDoneInsuranceListActivity target,
      View source) {
    this.target = target;

    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
    target.new_customer = Utils.findRequiredViewAsType(source, R.id.new_customer, "field 'new_customer'", TextView.class);
    target.btnNearBy = Utils.findRequiredViewAsType(source, R.id.btnNearBy, "field 'btnNearBy'", Button.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDoneInsuranceListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity meets null.
    target.select_areaselection = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.btnSubmit = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.new_customer = null;
    target.btnNearBy = null;
    target.img_search = null;
    target.recyclerView = null;
  }
}
