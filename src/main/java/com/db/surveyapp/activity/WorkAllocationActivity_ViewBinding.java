/*
 * Fills the district/village allocation screen's eight view fields from a layout and nulls them on
 * unbind. The views are an employee spinner, a submit button, and a LinearLayout, TextView and
 * RecyclerView for each of district and village. The one-argument constructor searches the
 * activity's own decor view, and unbind may run only once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class WorkAllocationActivity_ViewBinding implements Unbinder {
  private WorkAllocationActivity target;

  @UiThread
  public WorkAllocationActivity_ViewBinding(WorkAllocationActivity target) {
    // The decor view holds the content set by setContentView, which must be called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAllocationActivity_ViewBinding(WorkAllocationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an exception that names the field.
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.recyclerDistrict = Utils.findRequiredViewAsType(source, R.id.recyclerDistrict, "field 'recyclerDistrict'", RecyclerView.class);
    target.recyclerVillage = Utils.findRequiredViewAsType(source, R.id.recyclerVillage, "field 'recyclerVillage'", RecyclerView.class);
    target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txtDistrict, "field 'txtDistrict'", TextView.class);
    target.txtVillage = Utils.findRequiredViewAsType(source, R.id.txtVillage, "field 'txtVillage'", TextView.class);
    target.llVillage = Utils.findRequiredViewAsType(source, R.id.llVillage, "field 'llVillage'", LinearLayout.class);
    target.llDistrict = Utils.findRequiredViewAsType(source, R.id.llDistrict, "field 'llDistrict'", LinearLayout.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAllocationActivity target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnEmployee = null;
    target.recyclerDistrict = null;
    target.recyclerVillage = null;
    target.txtDistrict = null;
    target.txtVillage = null;
    target.llVillage = null;
    target.llDistrict = null;
    target.submit_btn = null;
  }
}
