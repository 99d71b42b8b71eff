/*
 * Connects FinanceAccountSurveyActivity's view fields to the views in its layout and later clears
 * them. The constructor looks up each view by id under a root view and stores it in the matching
 * activity field. unbind sets those fields and the stored target to null. It may run only once per
 * binding: a second call throws.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Holds the activity only between construction and unbind; the null target field marks a binding
 * that has already been cleared.
 */
public class FinanceAccountSurveyActivity_ViewBinding implements Unbinder {
  private FinanceAccountSurveyActivity target;

  @UiThread
  public FinanceAccountSurveyActivity_ViewBinding(FinanceAccountSurveyActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, or the
    // lookups will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceAccountSurveyActivity_ViewBinding(FinanceAccountSurveyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing under the root or the view has a different class;
    // the quoted field name is used in that error message.
    target.case_no_txt = Utils.findRequiredViewAsType(source, R.id.case_no_txt, "field 'case_no_txt'", TextView.class);
    target.case_amnt_txt = Utils.findRequiredViewAsType(source, R.id.case_amnt_txt, "field 'case_amnt_txt'", TextView.class);
    target.cheque_amnt_txt = Utils.findRequiredViewAsType(source, R.id.cheque_amnt_txt, "field 'cheque_amnt_txt'", TextView.class);
    target.cheque_no_txt = Utils.findRequiredViewAsType(source, R.id.cheque_no_txt, "field 'cheque_no_txt'", TextView.class);
    target.bhim_no_txt = Utils.findRequiredViewAsType(source, R.id.bhim_no_txt, "field 'bhim_no_txt'", TextView.class);
    target.bhim_amount_txt = Utils.findRequiredViewAsType(source, R.id.bhim_amount_txt, "field 'bhim_amount_txt'", TextView.class);
    target.paytm_no_txt = Utils.findRequiredViewAsType(source, R.id.paytm_no_txt, "field 'paytm_no_txt'", TextView.class);
    target.paytm_amnt_txt = Utils.findRequiredViewAsType(source, R.id.paytm_amnt_txt, "field 'paytm_amnt_txt'", TextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", TextView.class);
    target.txtTotalNo = Utils.findRequiredViewAsType(source, R.id.txtTotalNo, "field 'txtTotalNo'", TextView.class);
    target.case_ll = Utils.findRequiredViewAsType(source, R.id.case_ll, "field 'case_ll'", LinearLayout.class);
    target.cheque_ll = Utils.findRequiredViewAsType(source, R.id.cheque_ll, "field 'cheque_ll'", LinearLayout.class);
    target.bhim_ll = Utils.findRequiredViewAsType(source, R.id.bhim_ll, "field 'bhim_ll'", LinearLayout.class);
    target.paytm_ll = Utils.findRequiredViewAsType(source, R.id.paytm_ll, "field 'paytm_ll'", LinearLayout.class);
    target.ftdRd = Utils.findRequiredViewAsType(source, R.id.ftd_rd, "field 'ftdRd'", RadioButton.class);
    target.mtdRd = Utils.findRequiredViewAsType(source, R.id.mtd_rd, "field 'mtdRd'", RadioButton.class);
    target.ytdRd = Utils.findRequiredViewAsType(source, R.id.ytd_rd, "field 'ytdRd'", RadioButton.class);
    target.radioGrp = Utils.findRequiredViewAsType(source, R.id.radioGrp, "field 'radioGrp'", RadioGroup.class);
    target.recyclerDistribution = Utils.findRequiredViewAsType(source, R.id.recyclerDistribution, "field 'recyclerDistribution'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceAccountSurveyActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    // Setting every field to null drops the activity's references to its views; code that reads
    // them after this, such as the saved click listeners, will find null.
    target.case_no_txt = null;
    target.case_amnt_txt = null;
    target.cheque_amnt_txt = null;
    target.cheque_no_txt = null;
    target.bhim_no_txt = null;
    target.bhim_amount_txt = null;
    target.paytm_no_txt = null;
    target.paytm_amnt_txt = null;
    target.txtTotalAmount = null;
    target.txtTotalNo = null;
    target.case_ll = null;
    target.cheque_ll = null;
    target.bhim_ll = null;
    target.paytm_ll = null;
    target.ftdRd = null;
    target.mtdRd = null;
    target.ytdRd = null;
    target.radioGrp = null;
    target.recyclerDistribution = null;
  }
}
