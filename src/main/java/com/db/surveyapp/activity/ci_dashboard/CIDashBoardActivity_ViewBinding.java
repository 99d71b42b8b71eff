/*
 * Wires six widget fields of the dashboard activity from its window in one constructor call and
 * nulls them in unbind. Between the two the activity may use the fields, and after unbind they are
 * null. A second unbind throws because target has been cleared.
 */
package com.db.surveyapp.activity.ci_dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds CIDashBoardActivity's hawker list, search box and the four total texts. The toolbar is
 * looked up by the activity itself.
 */
public class CIDashBoardActivity_ViewBinding implements Unbinder {
  private CIDashBoardActivity target;

  @UiThread
  public CIDashBoardActivity_ViewBinding(CIDashBoardActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView; otherwise each
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CIDashBoardActivity_ViewBinding(CIDashBoardActivity target, View source) {
    this.target = target;

    // Every lookup fails fast: a missing id or a view of another class throws with the quoted
    // field name in the message, and fields assigned before it stay assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.txtOrderGenrated = Utils.findRequiredViewAsType(source, R.id.txt_order_genrated, "field 'txtOrderGenrated'", TextView.class);
    target.txtOrderImp = Utils.findRequiredViewAsType(source, R.id.txt_order_imp, "field 'txtOrderImp'", TextView.class);
    target.txtTotalHawker = Utils.findRequiredViewAsType(source, R.id.txt_total_hawker, "field 'txtTotalHawker'", TextView.class);
    target.txt_base_nps = Utils.findRequiredViewAsType(source, R.id.txt_base_nps, "field 'txt_base_nps'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CIDashBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later call to unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.edt_search = null;
    target.txtOrderGenrated = null;
    target.txtOrderImp = null;
    target.txtTotalHawker = null;
    target.txt_base_nps = null;
  }
}
