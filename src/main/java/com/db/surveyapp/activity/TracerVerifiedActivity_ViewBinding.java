/*
 * Attaches the seventeen views of TracerVerifiedActivity's layout to the activity's fields and
 * releases them on unbind. The constructor resolves each id under the given root with a type check
 * and assigns the field. unbind nulls the same fields after marking itself cleared. A missing or
 * mistyped view stops binding with an exception, so the layout and this list must change together.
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

public class TracerVerifiedActivity_ViewBinding implements Unbinder {
  private TracerVerifiedActivity target;

  @UiThread
  public TracerVerifiedActivity_ViewBinding(TracerVerifiedActivity target) {
    // The decor view root works only once the activity's content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TracerVerifiedActivity_ViewBinding(TracerVerifiedActivity target, View source) {
    this.target = target;

    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerTrace = Utils.findRequiredViewAsType(source, R.id.recyclerTrace, "field 'recyclerTrace'", RecyclerView.class);
    target.spnArea = Utils.findRequiredViewAsType(source, R.id.spnArea, "field 'spnArea'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnPendingAll = Utils.findRequiredViewAsType(source, R.id.btnPendingAll, "field 'btnPendingAll'", Button.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.crd_edt_search = Utils.findRequiredViewAsType(source, R.id.crd_edt_search, "field 'crd_edt_search'", CardView.class);
    target.crd_total = Utils.findRequiredViewAsType(source, R.id.crd_total, "field 'crd_total'", CardView.class);
    target.total_count = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'total_count'", TextView.class);
    // edtBooklateNo is bound as TextView, not EditText; any TextView subclass in the layout,
    // EditText included, passes this type check.
    target.edtBooklateNo = Utils.findRequiredViewAsType(source, R.id.edtBooklateNo, "field 'edtBooklateNo'", TextView.class);
    target.btnFindSubmit = Utils.findRequiredViewAsType(source, R.id.btnFindSubmit, "field 'btnFindSubmit'", Button.class);
    target.spnTL = Utils.findRequiredViewAsType(source, R.id.spnTL, "field 'spnTL'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracerVerifiedActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be released with the activity, and any later use of a field
    // fails with NullPointerException instead of reaching an old view.
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.toolbar = null;
    target.recyclerTrace = null;
    target.spnArea = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.spnType = null;
    target.btnSubmit = null;
    target.btnPendingAll = null;
    target.edt_search = null;
    target.crd_edt_search = null;
    target.crd_total = null;
    target.total_count = null;
    target.edtBooklateNo = null;
    target.btnFindSubmit = null;
    target.spnTL = null;
  }
}
