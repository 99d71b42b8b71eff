/*
 * Looks up the team-leader allocation screen's fourteen views in a layout, stores them in the
 * activity's fields, and clears them again on unbind. The views are an employee spinner, a submit
 * button and four LinearLayout/TextView/RecyclerView triples, each found by id and cast to its
 * type. The one-argument constructor binds from the activity's own window, and unbind may be
 * called only once.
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

public class WorkAllocationActivity_TL_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which also marks the binding as spent.
   */
  private WorkAllocationActivity_TL target;

  @UiThread
  public WorkAllocationActivity_TL_ViewBinding(WorkAllocationActivity_TL target) {
    // Uses the window's decor view as the search root, so setContentView must already have set the
    // layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAllocationActivity_TL_ViewBinding(WorkAllocationActivity_TL target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type, so a layout that drops one of these ids fails at binding time rather than
    // later with a null.
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.llSmdArea = Utils.findRequiredViewAsType(source, R.id.llSmdArea, "field 'llSmdArea'", LinearLayout.class);
    target.txtSmdArea = Utils.findRequiredViewAsType(source, R.id.txtSmdArea, "field 'txtSmdArea'", TextView.class);
    target.recyclerSmdArea = Utils.findRequiredViewAsType(source, R.id.recyclerSmdArea, "field 'recyclerSmdArea'", RecyclerView.class);
    target.llSmdVillage = Utils.findRequiredViewAsType(source, R.id.llSmdVillage, "field 'llSmdVillage'", LinearLayout.class);
    target.txtSmdVillage = Utils.findRequiredViewAsType(source, R.id.txtSmdVillage, "field 'txtSmdVillage'", TextView.class);
    target.recyclerSmdVillage = Utils.findRequiredViewAsType(source, R.id.recyclerSmdVillage, "field 'recyclerSmdVillage'", RecyclerView.class);
    target.llSmdSubArea = Utils.findRequiredViewAsType(source, R.id.llSmdSubArea, "field 'llSmdSubArea'", LinearLayout.class);
    target.txtSmdSubArea = Utils.findRequiredViewAsType(source, R.id.txtSmdSubArea, "field 'txtSmdSubArea'", TextView.class);
    target.recyclerSmdSubArea = Utils.findRequiredViewAsType(source, R.id.recyclerSmdSubArea, "field 'recyclerSmdSubArea'", RecyclerView.class);
    target.llTlSociety = Utils.findRequiredViewAsType(source, R.id.llTlSociety, "field 'llTlSociety'", LinearLayout.class);
    target.txtTlSociety = Utils.findRequiredViewAsType(source, R.id.txtTlSociety, "field 'txtTlSociety'", TextView.class);
    target.recyclerTlSociety = Utils.findRequiredViewAsType(source, R.id.recyclerTlSociety, "field 'recyclerTlSociety'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAllocationActivity_TL target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be collected
    // with the view tree.
    target.spnEmployee = null;
    target.submit_btn = null;
    target.llSmdArea = null;
    target.txtSmdArea = null;
    target.recyclerSmdArea = null;
    target.llSmdVillage = null;
    target.txtSmdVillage = null;
    target.recyclerSmdVillage = null;
    target.llSmdSubArea = null;
    target.txtSmdSubArea = null;
    target.recyclerSmdSubArea = null;
    target.llTlSociety = null;
    target.txtTlSociety = null;
    target.recyclerTlSociety = null;
  }
}
