/*
 * Binds the views of TraceActivity's layout to its fields and clears them again. The constructor
 * looks up each view id under one root view, checks its class and stores it in the matching field.
 * unbind nulls the same fields and the stored target, so the binding can be released once. The
 * constructor must run after the activity's layout is set, because any id absent from the view
 * tree makes the lookup throw.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class TraceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private TraceActivity target;

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content is
    // searched; calling this before setContentView leaves the ids unfound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given class, so a layout change that drops or retypes a view fails here at bind
    // time.
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerTrace = Utils.findRequiredViewAsType(source, R.id.recyclerTrace, "field 'recyclerTrace'", RecyclerView.class);
    target.spnArea = Utils.findRequiredViewAsType(source, R.id.spnArea, "field 'spnArea'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.spnTL = Utils.findRequiredViewAsType(source, R.id.spnTL, "field 'spnTL'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.crd_total = Utils.findRequiredViewAsType(source, R.id.crd_total, "field 'crd_total'", CardView.class);
    target.total_count = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.toolbar = null;
    target.recyclerTrace = null;
    target.spnArea = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.spnType = null;
    target.spnTL = null;
    target.btnSubmit = null;
    target.crd_total = null;
    target.total_count = null;
  }
}
