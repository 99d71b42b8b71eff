/*
 * Connects the views of DSRPunchCirculationActivity's layout to that activity's fields and routes
 * clicks to its onViewClicked. The constructor looks up each view id under source, casts the view
 * to the field's type and stores it on target. Five views (the submit button, three agent image
 * views and the vendor image) also get a click listener, and those views are kept in this object.
 * unbind may be called only once: it clears every field the constructor set and then removes the
 * five listeners.
 */
package com.db.surveyapp.CirculationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DSRPunchCirculationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private DSRPunchCirculationActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove them; img_vendor has no
   * activity field, so imgVendorView is its only reference here.
   */
  private View btnSubmitView;
  private View edtAgImg1View;
  private View edtAgImg2View;
  private View edtAgImg3View;
  private View imgVendorView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  @UiThread
  public DSRPunchCirculationActivity_ViewBinding(DSRPunchCirculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSRPunchCirculationActivity_ViewBinding(final DSRPunchCirculationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted text, when the id is missing
    // or the view is of another type, so a layout lacking any of these ids breaks binding at once.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.acVendor = Utils.findRequiredViewAsType(source, R.id.acVendor, "field 'acVendor'", AutoCompleteTextView.class);
    target.chkCopyIncrease = Utils.findRequiredViewAsType(source, R.id.chk_copy_increase, "field 'chkCopyIncrease'", CheckBox.class);
    target.edtNoofCopy = Utils.findRequiredViewAsType(source, R.id.edtNoofCopy, "field 'edtNoofCopy'", EditText.class);
    target.spinnerCopyIncAct = Utils.findRequiredViewAsType(source, R.id.spinner_copy_inc_act, "field 'spinnerCopyIncAct'", Spinner.class);
    target.edtRemarksDescription = Utils.findRequiredViewAsType(source, R.id.edtRemarksDescription, "field 'edtRemarksDescription'", EditText.class);
    target.txt_center = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txt_center'", TextView.class);
    target.tvRangeInfo = Utils.findRequiredViewAsType(source, R.id.tvRangeInfo, "field 'tvRangeInfo'", TextView.class);
    target.lin_copy_increase = Utils.findRequiredViewAsType(source, R.id.lin_copy_increase, "field 'lin_copy_increase'", LinearLayout.class);
    target.lin_number_of_copy = Utils.findRequiredViewAsType(source, R.id.lin_number_of_copy, "field 'lin_number_of_copy'", LinearLayout.class);
    target.lin_vendor = Utils.findRequiredViewAsType(source, R.id.lin_vendor, "field 'lin_vendor'", LinearLayout.class);
    target.lin_agent_type = Utils.findRequiredViewAsType(source, R.id.lin_agent_type, "field 'lin_agent_type'", LinearLayout.class);
    // For clickable views the lookup and the cast are split because the raw view is needed both to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // again after the first, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so that method has
        // to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.radExclusive = Utils.findRequiredViewAsType(source, R.id.radExclusive, "field 'radExclusive'", RadioButton.class);
    target.radCommon = Utils.findRequiredViewAsType(source, R.id.radCommon, "field 'radCommon'", RadioButton.class);
    target.rgAgentType = Utils.findRequiredViewAsType(source, R.id.rgAgentType, "field 'rgAgentType'", RadioGroup.class);
    target.edtNameDb = Utils.findRequiredViewAsType(source, R.id.edt_name_db, "field 'edtNameDb'", EditText.class);
    target.edtCopiesDb = Utils.findRequiredViewAsType(source, R.id.edt_copies_db, "field 'edtCopiesDb'", EditText.class);
    target.edtNameComp1 = Utils.findRequiredViewAsType(source, R.id.edt_name_comp1, "field 'edtNameComp1'", EditText.class);
    target.edtCopiesComp1 = Utils.findRequiredViewAsType(source, R.id.edt_copies_comp1, "field 'edtCopiesComp1'", EditText.class);
    target.edtNameComp2 = Utils.findRequiredViewAsType(source, R.id.edt_name_comp2, "field 'edtNameComp2'", EditText.class);
    target.edtCopiesComp2 = Utils.findRequiredViewAsType(source, R.id.edt_copies_comp2, "field 'edtCopiesComp2'", EditText.class);
    target.edtTimeDb = Utils.findRequiredViewAsType(source, R.id.edt_time_db, "field 'edtTimeDb'", EditText.class);
    target.edtTimeComp1 = Utils.findRequiredViewAsType(source, R.id.edt_time_comp1, "field 'edtTimeComp1'", EditText.class);
    target.edtTimeComp2 = Utils.findRequiredViewAsType(source, R.id.edt_time_comp2, "field 'edtTimeComp2'", EditText.class);
    target.chkMeetProspectiveAgent = Utils.findRequiredViewAsType(source, R.id.chk_meet_prospective_agent, "field 'chkMeetProspectiveAgent'", CheckBox.class);
    target.edtAgName1 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name1, "field 'edtAgName1'", EditText.class);
    target.edtAgContact1 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact1, "field 'edtAgContact1'", EditText.class);
    // The three agent image views follow the same pattern as the submit button: each is cast to
    // CircleImageView and routes its click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.edt_ag_img1, "field 'edtAgImg1' and method 'onViewClicked'");
    target.edtAgImg1 = Utils.castView(view, R.id.edt_ag_img1, "field 'edtAgImg1'", CircleImageView.class);
    edtAgImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAgName2 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name2, "field 'edtAgName2'", EditText.class);
    target.edtAgContact2 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact2, "field 'edtAgContact2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_ag_img2, "field 'edtAgImg2' and method 'onViewClicked'");
    target.edtAgImg2 = Utils.castView(view, R.id.edt_ag_img2, "field 'edtAgImg2'", CircleImageView.class);
    edtAgImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAgName3 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name3, "field 'edtAgName3'", EditText.class);
    target.edtAgContact3 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact3, "field 'edtAgContact3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_ag_img3, "field 'edtAgImg3' and method 'onViewClicked'");
    target.edtAgImg3 = Utils.castView(view, R.id.edt_ag_img3, "field 'edtAgImg3'", CircleImageView.class);
    edtAgImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linProspectiveAgent = Utils.findRequiredViewAsType(source, R.id.lin_prospective_agent, "field 'linProspectiveAgent'", LinearLayout.class);
    // img_vendor is bound only for its click; the quoted text names just the method and no field.
    view = Utils.findRequiredView(source, R.id.img_vendor, "method 'onViewClicked'");
    imgVendorView = view;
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
    DSRPunchCirculationActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity must not touch these
    // views after unbind.
    target.spinnerType = null;
    target.acVendor = null;
    target.chkCopyIncrease = null;
    target.edtNoofCopy = null;
    target.spinnerCopyIncAct = null;
    target.edtRemarksDescription = null;
    target.txt_center = null;
    target.tvRangeInfo = null;
    target.lin_copy_increase = null;
    target.lin_number_of_copy = null;
    target.lin_vendor = null;
    target.lin_agent_type = null;
    target.btnSubmit = null;
    target.radExclusive = null;
    target.radCommon = null;
    target.rgAgentType = null;
    target.edtNameDb = null;
    target.edtCopiesDb = null;
    target.edtNameComp1 = null;
    target.edtCopiesComp1 = null;
    target.edtNameComp2 = null;
    target.edtCopiesComp2 = null;
    target.edtTimeDb = null;
    target.edtTimeComp1 = null;
    target.edtTimeComp2 = null;
    target.chkMeetProspectiveAgent = null;
    target.edtAgName1 = null;
    target.edtAgContact1 = null;
    target.edtAgImg1 = null;
    target.edtAgName2 = null;
    target.edtAgContact2 = null;
    target.edtAgImg2 = null;
    target.edtAgName3 = null;
    target.edtAgContact3 = null;
    target.edtAgImg3 = null;
    target.linProspectiveAgent = null;

    // Each anonymous listener holds the activity through target, so removing the listeners drops
    // those references from the views before the saved views are cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    edtAgImg1View.setOnClickListener(null);
    edtAgImg1View = null;
    edtAgImg2View.setOnClickListener(null);
    edtAgImg2View = null;
    edtAgImg3View.setOnClickListener(null);
    edtAgImg3View = null;
    imgVendorView.setOnClickListener(null);
    imgVendorView = null;
  }
}
