/*
 * Connects BookletDistributionActivity's annotated fields to views in its layout. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * of the nine ids under that root and assigns the typed view to the matching field. unbind nulls
 * those fields and the kept target, so it works only once; a second call throws
 * IllegalStateException.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookletDistributionActivity_ViewBinding implements Unbinder {
  private BookletDistributionActivity target;

  @UiThread
  public BookletDistributionActivity_ViewBinding(BookletDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookletDistributionActivity_ViewBinding(BookletDistributionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when the id is absent under
    // source or the view is not of the given class, so a layout missing any of these ids stops
    // binding.
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.spnScheme = Utils.findRequiredViewAsType(source, R.id.spnScheme, "field 'spnScheme'", Spinner.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.llScheme = Utils.findRequiredViewAsType(source, R.id.llScheme, "field 'llScheme'", LinearLayout.class);
    target.llRemaining = Utils.findRequiredViewAsType(source, R.id.llRemaining, "field 'llRemaining'", LinearLayout.class);
    target.txtRemainingBooklet = Utils.findRequiredViewAsType(source, R.id.txtRemainingBooklet, "field 'txtRemainingBooklet'", TextView.class);
    target.txtRemainingGift = Utils.findRequiredViewAsType(source, R.id.txtRemainingGift, "field 'txtRemainingGift'", TextView.class);
    target.edtTotalBooklet = Utils.findRequiredViewAsType(source, R.id.edtTotalBooklet, "field 'edtTotalBooklet'", EditText.class);
    target.edtTotalGift = Utils.findRequiredViewAsType(source, R.id.edtTotalGift, "field 'edtTotalGift'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookletDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.spnEmployee = null;
    target.spnScheme = null;
    target.submit_btn = null;
    target.llScheme = null;
    target.llRemaining = null;
    target.txtRemainingBooklet = null;
    target.txtRemainingGift = null;
    target.edtTotalBooklet = null;
    target.edtTotalGift = null;
  }
}
