/*
 * Binds each widget field of RefllowPreBookingListActivity to the view with the matching id, and
 * nulls those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches any given root view. Each binding can be cleared only
 * once.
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

public class RefllowPreBookingListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private RefllowPreBookingListActivity target;

  @UiThread
  public RefllowPreBookingListActivity_ViewBinding(RefllowPreBookingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefllowPreBookingListActivity_ViewBinding(RefllowPreBookingListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing under
    // source or the view is not of the expected class. Binding therefore fails as soon as the
    // layout does not match.
    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btn_panding = Utils.findRequiredViewAsType(source, R.id.btn_panding, "field 'btn_panding'", Button.class);
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.new_customer = Utils.findRequiredViewAsType(source, R.id.new_customer, "field 'new_customer'", TextView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btnNearBy = Utils.findRequiredViewAsType(source, R.id.btnNearBy, "field 'btnNearBy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefllowPreBookingListActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_areaselection = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.btnSubmit = null;
    target.btn_panding = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.recyclerView = null;
    target.new_customer = null;
    target.img_search = null;
    target.btnNearBy = null;
  }
}
