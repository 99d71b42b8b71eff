/*
 * Connects RefllowPaymentDoneListActivity's view fields to views in its layout by id, then clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. unbind nulls each bound field and the stored
 * target.
 */
package com.db.surveyapp.activity;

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

public class RefllowPaymentDoneListActivity_ViewBinding implements Unbinder {
  private RefllowPaymentDoneListActivity target;

  @UiThread
  public RefllowPaymentDoneListActivity_ViewBinding(RefllowPaymentDoneListActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefllowPaymentDoneListActivity_ViewBinding(RefllowPaymentDoneListActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of another
    // class. The quoted field name is used in that error message.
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
    RefllowPaymentDoneListActivity target = this.target;
    // Guards against a second unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above instead of touching
    // the activity again.
    this.target = null;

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
