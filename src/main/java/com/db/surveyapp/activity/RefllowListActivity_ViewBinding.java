/*
 * Butter Knife binding for RefllowListActivity: the constructor fills twelve view fields from the
 * layout, and unbind nulls the same twelve, once. They are three spinners, two buttons, three text
 * views, a search icon, its container and edit text, and the list.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds the activity's view fields from its layout, and nulls them again on unbind.
 */
public class RefllowListActivity_ViewBinding implements Unbinder {
  private RefllowListActivity target;

  @UiThread
  public RefllowListActivity_ViewBinding(RefllowListActivity target) {
    // The root defaults to the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefllowListActivity_ViewBinding(RefllowListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view has
    // another type; fields set before the failing one stay set.
    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btn_panding = Utils.findRequiredViewAsType(source, R.id.btn_panding, "field 'btn_panding'", Button.class);
    // edtDateFrom and edtDateTo are bound as TextView, so the activity's fields must be declared
    // as TextView or a supertype.
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
    target.new_customer = Utils.findRequiredViewAsType(source, R.id.new_customer, "field 'new_customer'", TextView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.lin_search_view = Utils.findRequiredViewAsType(source, R.id.lin_search_view, "field 'lin_search_view'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefllowListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object is kept.
    target.select_areaselection = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.btnSubmit = null;
    target.btn_panding = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.new_customer = null;
    target.img_search = null;
    target.lin_search_view = null;
    target.edt_search = null;
    target.recyclerView = null;
  }
}
