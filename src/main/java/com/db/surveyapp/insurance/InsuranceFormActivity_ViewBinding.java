/*
 * Fills the form fields of an InsuranceFormActivity with views looked up by id under a root view.
 * It also routes clicks on both date-of-birth fields and the submit button to the activity's
 * single onViewClicked method. Those three views are kept in private fields because unbind needs
 * them to detach their listeners. The constructor must run once, before the activity touches its
 * fields. unbind clears every field and listener, and it may be called only once.
 */
package com.db.surveyapp.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class InsuranceFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private InsuranceFormActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View viewEdtReaderDateOfBirth;

  private View viewEdtNomineeDateOfBirth;

  private View viewBtnSubmitReferral;

  @UiThread
  public InsuranceFormActivity_ViewBinding(InsuranceFormActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceFormActivity_ViewBinding(final InsuranceFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.edtReaderName = Utils.findRequiredViewAsType(source, R.id.edtReaderName, "field 'edtReaderName'", EditText.class);
    target.radQGA = Utils.findRequiredViewAsType(source, R.id.radQGA, "field 'radQGA'", RadioButton.class);
    target.radQGB = Utils.findRequiredViewAsType(source, R.id.radQGB, "field 'radQGB'", RadioButton.class);
    target.rgQGender = Utils.findRequiredViewAsType(source, R.id.rgQGender, "field 'rgQGender'", RadioGroup.class);
    // The lookup and the cast are split because this one view is needed both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.edtReaderDateOfBirth, "field 'edtReaderDateOfBirth' and method 'onViewClicked'");
    target.edtReaderDateOfBirth = Utils.castView(view, R.id.edtReaderDateOfBirth, "field 'edtReaderDateOfBirth'", EditText.class);
    viewEdtReaderDateOfBirth = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the activity must tell the sources apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.edtReaderAadharCard = Utils.findRequiredViewAsType(source, R.id.edtReaderAadharCard, "field 'edtReaderAadharCard'", EditText.class);
    target.edtReaderMobile = Utils.findRequiredViewAsType(source, R.id.edtReaderMobile, "field 'edtReaderMobile'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtReaderEmail = Utils.findRequiredViewAsType(source, R.id.edtReaderEmail, "field 'edtReaderEmail'", EditText.class);
    target.edtNomineeName = Utils.findRequiredViewAsType(source, R.id.edtNomineeName, "field 'edtNomineeName'", EditText.class);
    target.radQGANominee = Utils.findRequiredViewAsType(source, R.id.radQGANominee, "field 'radQGANominee'", RadioButton.class);
    target.radQGBNominee = Utils.findRequiredViewAsType(source, R.id.radQGBNominee, "field 'radQGBNominee'", RadioButton.class);
    target.rgQGenderNominee = Utils.findRequiredViewAsType(source, R.id.rgQGenderNominee, "field 'rgQGenderNominee'", RadioGroup.class);
    target.edtRelation = Utils.findRequiredViewAsType(source, R.id.edtRelation, "field 'edtRelation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtNomineeDateOfBirth, "field 'edtNomineeDateOfBirth' and method 'onViewClicked'");
    target.edtNomineeDateOfBirth = Utils.castView(view, R.id.edtNomineeDateOfBirth, "field 'edtNomineeDateOfBirth'", EditText.class);
    viewEdtNomineeDateOfBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNomineeAadharCard = Utils.findRequiredViewAsType(source, R.id.edtNomineeAadharCard, "field 'edtNomineeAadharCard'", EditText.class);
    // The button is bound only for its click, so it gets no field and no cast.
    view = Utils.findRequiredView(source, R.id.btnSubmitReferral, "method 'onViewClicked'");
    viewBtnSubmitReferral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is cleared next but its fields still need nulling.
    InsuranceFormActivity target = this.target;
    // A second unbind reaches here with target already null and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views that belong to a destroyed layout.
    target.edtReaderName = null;
    target.radQGA = null;
    target.radQGB = null;
    target.rgQGender = null;
    target.edtReaderDateOfBirth = null;
    target.edtReaderAadharCard = null;
    target.edtReaderMobile = null;
    target.edtAddress = null;
    target.edtReaderEmail = null;
    target.edtNomineeName = null;
    target.radQGANominee = null;
    target.radQGBNominee = null;
    target.rgQGenderNominee = null;
    target.edtRelation = null;
    target.edtNomineeDateOfBirth = null;
    target.edtNomineeAadharCard = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity.
    viewEdtReaderDateOfBirth.setOnClickListener(null);
    viewEdtReaderDateOfBirth = null;
    viewEdtNomineeDateOfBirth.setOnClickListener(null);
    viewEdtNomineeDateOfBirth = null;
    viewBtnSubmitReferral.setOnClickListener(null);
    viewBtnSubmitReferral = null;
  }
}
