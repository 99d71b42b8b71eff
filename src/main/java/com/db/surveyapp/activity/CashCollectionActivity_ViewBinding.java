/*
 * Connects CashCollectionActivity's view fields to the views in its layout, then clears them again
 * on unbind. The one-argument constructor searches the activity's whole window and hands off to
 * the two-argument constructor, which looks up each id under the given root, casts it and stores
 * it in the matching field. unbind sets the same fields back to null and drops the stored
 * activity, so one instance binds at most once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class CashCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings are already cleared.
   */
  private CashCollectionActivity target;

  @UiThread
  public CashCollectionActivity_ViewBinding(CashCollectionActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run for the ids below to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCollectionActivity_ViewBinding(CashCollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source or the view is not of the given class, so the layout must contain
    // every id listed here.
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.txtRecdAmt = Utils.findRequiredViewAsType(source, R.id.txtRecdAmt, "field 'txtRecdAmt'", TextView.class);
    target.txtPaidAmt = Utils.findRequiredViewAsType(source, R.id.txtPaidAmt, "field 'txtPaidAmt'", TextView.class);
    target.txtRemainAmt = Utils.findRequiredViewAsType(source, R.id.txtRemainAmt, "field 'txtRemainAmt'", TextView.class);
    target.txtRemainAmtEmp = Utils.findRequiredViewAsType(source, R.id.txtRemainAmtEmp, "field 'txtRemainAmtEmp'", TextView.class);
    // The EditText fields come in eleven pairs, a plain id and the same id ending in Total, for
    // the names 2000 down to 1; each pair is bound the same way and cleared together in unbind.
    target.edt2000 = Utils.findRequiredViewAsType(source, R.id.edt2000, "field 'edt2000'", EditText.class);
    target.edt2000Total = Utils.findRequiredViewAsType(source, R.id.edt2000Total, "field 'edt2000Total'", EditText.class);
    target.edt1000 = Utils.findRequiredViewAsType(source, R.id.edt1000, "field 'edt1000'", EditText.class);
    target.edt1000Total = Utils.findRequiredViewAsType(source, R.id.edt1000Total, "field 'edt1000Total'", EditText.class);
    target.edt500 = Utils.findRequiredViewAsType(source, R.id.edt500, "field 'edt500'", EditText.class);
    target.edt500Total = Utils.findRequiredViewAsType(source, R.id.edt500Total, "field 'edt500Total'", EditText.class);
    target.edt200 = Utils.findRequiredViewAsType(source, R.id.edt200, "field 'edt200'", EditText.class);
    target.edt200Total = Utils.findRequiredViewAsType(source, R.id.edt200Total, "field 'edt200Total'", EditText.class);
    target.edt100 = Utils.findRequiredViewAsType(source, R.id.edt100, "field 'edt100'", EditText.class);
    target.edt100Total = Utils.findRequiredViewAsType(source, R.id.edt100Total, "field 'edt100Total'", EditText.class);
    target.edt50 = Utils.findRequiredViewAsType(source, R.id.edt50, "field 'edt50'", EditText.class);
    target.edt50Total = Utils.findRequiredViewAsType(source, R.id.edt50Total, "field 'edt50Total'", EditText.class);
    target.edt20 = Utils.findRequiredViewAsType(source, R.id.edt20, "field 'edt20'", EditText.class);
    target.edt20Total = Utils.findRequiredViewAsType(source, R.id.edt20Total, "field 'edt20Total'", EditText.class);
    target.edt10 = Utils.findRequiredViewAsType(source, R.id.edt10, "field 'edt10'", EditText.class);
    target.edt10Total = Utils.findRequiredViewAsType(source, R.id.edt10Total, "field 'edt10Total'", EditText.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", EditText.class);
    target.edt5Total = Utils.findRequiredViewAsType(source, R.id.edt5Total, "field 'edt5Total'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.edt2Total = Utils.findRequiredViewAsType(source, R.id.edt2Total, "field 'edt2Total'", EditText.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt1Total = Utils.findRequiredViewAsType(source, R.id.edt1Total, "field 'edt1Total'", EditText.class);
    // The summary text, the submit button and the scroll container close the list, after all the
    // paired fields.
    target.txtTotalAmt = Utils.findRequiredViewAsType(source, R.id.txtTotalAmt, "field 'txtTotalAmt'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is nulled before clearing, so a second call
    // to unbind finds null and throws instead of clearing twice.
    CashCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds its view tree through these
    // references once unbinding is done.
    target.spnEmployee = null;
    target.txtRecdAmt = null;
    target.txtPaidAmt = null;
    target.txtRemainAmt = null;
    target.txtRemainAmtEmp = null;
    target.edt2000 = null;
    target.edt2000Total = null;
    target.edt1000 = null;
    target.edt1000Total = null;
    target.edt500 = null;
    target.edt500Total = null;
    target.edt200 = null;
    target.edt200Total = null;
    target.edt100 = null;
    target.edt100Total = null;
    target.edt50 = null;
    target.edt50Total = null;
    target.edt20 = null;
    target.edt20Total = null;
    target.edt10 = null;
    target.edt10Total = null;
    target.edt5 = null;
    target.edt5Total = null;
    target.edt2 = null;
    target.edt2Total = null;
    target.edt1 = null;
    target.edt1Total = null;
    target.txtTotalAmt = null;
    target.btnSubmit = null;
    target.scrollView = null;
  }
}
