package com.db.surveyapp.activity.smt_attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds the views of SmtAttendanceActivity into its fields and clears them again on unbind; one instance serves
 * one bind/unbind cycle.
 */
public class SmtAttendanceActivity_ViewBinding implements Unbinder {
  private SmtAttendanceActivity target;

  @UiThread
  public SmtAttendanceActivity_ViewBinding(SmtAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmtAttendanceActivity_ViewBinding(SmtAttendanceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.recyclerWorkAllocation = Utils.findRequiredViewAsType(source, R.id.recyclerWorkAllocation, "field 'recyclerWorkAllocation'", RecyclerView.class);
    target.img_refresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'img_refresh'", ImageView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmtAttendanceActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWorkAllocation = null;
    target.img_refresh = null;
    target.txtError = null;
  }
}
