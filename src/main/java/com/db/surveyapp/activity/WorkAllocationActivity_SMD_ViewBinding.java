/*
 * Connects the activity's view fields to the views with matching ids under a root view, and sets
 * them back to null on unbind.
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

public class WorkAllocationActivity_SMD_ViewBinding implements Unbinder {
  private WorkAllocationActivity_SMD target;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has run,
   * which is why onCreate binds right after setting the layout.
   */
  @UiThread
  public WorkAllocationActivity_SMD_ViewBinding(WorkAllocationActivity_SMD target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
   * name goes into the message. A layout change that drops one of these ids fails at bind time
   * instead of later.
   */
  @UiThread
  public WorkAllocationActivity_SMD_ViewBinding(WorkAllocationActivity_SMD target, View source) {
    this.target = target;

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
  }

  /**
   * Can run only once, since a second call finds target already null and throws. Clearing the
   * fields drops the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkAllocationActivity_SMD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
