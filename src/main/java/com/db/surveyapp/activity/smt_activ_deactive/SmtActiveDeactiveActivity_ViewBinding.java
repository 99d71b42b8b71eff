package com.db.surveyapp.activity.smt_activ_deactive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds the views of SmtActiveDeactiveActivity into its fields and clears them again on unbind; one instance serves
 * one bind/unbind cycle.
 */
public class SmtActiveDeactiveActivity_ViewBinding implements Unbinder {
  private SmtActiveDeactiveActivity target;

  @UiThread
  public SmtActiveDeactiveActivity_ViewBinding(SmtActiveDeactiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmtActiveDeactiveActivity_ViewBinding(SmtActiveDeactiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.recyclerWorkAllocation = Utils.findRequiredViewAsType(source, R.id.recyclerWorkAllocation, "field 'recyclerWorkAllocation'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmtActiveDeactiveActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWorkAllocation = null;
    target.txtError = null;
  }
}
