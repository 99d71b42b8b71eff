/*
 * Fills the toolbar, recyclerView and txt_norecord fields from the view tree when constructed, and
 * unbind() nulls the same three. None of them gets a listener, so no view is kept here and nothing
 * else has to be undone.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds SmtWiseRejectedActivity's toolbar, row list and no-record text.
 */
public class SmtWiseRejectedActivity_ViewBinding implements Unbinder {
  private SmtWiseRejectedActivity target;

  @UiThread
  public SmtWiseRejectedActivity_ViewBinding(SmtWiseRejectedActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmtWiseRejectedActivity_ViewBinding(SmtWiseRejectedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_norecord = Utils.findRequiredViewAsType(source, R.id.txt_norecord, "field 'txt_norecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmtWiseRejectedActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.txt_norecord = null;
  }
}
