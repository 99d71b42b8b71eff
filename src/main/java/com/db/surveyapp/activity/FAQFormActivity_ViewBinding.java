/*
 * Connects FAQFormActivity's view fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor uses the activity's decor view as the search root, so the
 * layout must be set first. The two-argument constructor looks up five spinners, the scroll view,
 * the container for the form's entries and the submit button, and unbind nulls each of those
 * fields.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class FAQFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private FAQFormActivity target;

  @UiThread
  public FAQFormActivity_ViewBinding(FAQFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQFormActivity_ViewBinding(FAQFormActivity target, View source) {
    this.target = target;

    // Each lookup throws naming the quoted field if the id is missing or the view has another
    // type.
    target.spnTL = Utils.findRequiredViewAsType(source, R.id.spnTL, "field 'spnTL'", Spinner.class);
    target.spnSMD = Utils.findRequiredViewAsType(source, R.id.spnSMD, "field 'spnSMD'", Spinner.class);
    target.spnSurvy = Utils.findRequiredViewAsType(source, R.id.spnSurvy, "field 'spnSurvy'", Spinner.class);
    target.spnHRUnit = Utils.findRequiredViewAsType(source, R.id.spnHRUnit, "field 'spnHRUnit'", Spinner.class);
    target.spnHRUnitEmployee = Utils.findRequiredViewAsType(source, R.id.spnHRUnitEmployee, "field 'spnHRUnitEmployee'", Spinner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.faqViewContainer = Utils.findRequiredViewAsType(source, R.id.faqViewContainer, "field 'faqViewContainer'", LinearLayout.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQFormActivity target = this.target;
    // Nulling the stored activity before clearing makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnTL = null;
    target.spnSMD = null;
    target.spnSurvy = null;
    target.spnHRUnit = null;
    target.spnHRUnitEmployee = null;
    target.scrollView = null;
    target.faqViewContainer = null;
    target.submit_btn = null;
  }
}
