/*
 * Binds the views of a TLDsrActivity to its fields and sends their clicks to it, using ButterKnife
 * helpers. The constructor looks up each view by resource id inside a source view, casts it to the
 * field's type and assigns it to the activity. Clickable views also get a debouncing listener that
 * forwards to the activity's single onViewClicked(View) handler. Those views are kept in this
 * object's own fields so unbind can detach the listeners later. Binding must happen after the
 * layout is inflated, and unbind may be called only once; a second call throws.
 */
package com.db.surveyapp.activity.tl_dsr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TLDsrActivity_ViewBinding implements Unbinder {
  /**
   * Activity the views were bound into; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TLDsrActivity target;

  /**
   * Each ...View field holds a view that was given a click listener, kept only so unbind can set
   * that listener back to null; views that are only looked up have no entry here.
   */
  private View txtStartTimeSmtBookCollectionView;

  private View txtEndTimeSmtBookCollectionView;

  private View txtStartTimeVisitWithHawkerView;

  private View txtEndTimeVisitWithHawkerView;

  private View txtStartTimeVisitWithDsiView;

  private View txtEndTimeVisitWithDsiView;

  private View txtStartTimeCenterVisitView;

  private View txtEndTimeCenterVisitView;

  private View txtStartTimeGroupMeetingView;

  private View txtEndTimeGroupMeetingtView;

  private View imgMeetingSelectView;

  /**
   * Submit buttons have no field on the activity, so these references are unbind's only handle on
   * their listeners.
   */
  private View btnSubmitSmtBookCollectionView;

  private View btnSubmitVisitWithHawkerView;

  private View btnSubmitCenterVisitView;

  private View btnSubmitGroupMeetingView;

  private View btnSubmitVisitWithDsiView;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run or the
   * required lookups below throw. Like all view access, it must run on the main thread.
   */
  @UiThread
  public TLDsrActivity_ViewBinding(TLDsrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched under source, so any root that contains the layout will do. Every lookup is
   * required: a missing id or a view of another class throws IllegalStateException whose message
   * includes the quoted description, naming the field or method that needed the view.
   */
  @UiThread
  public TLDsrActivity_ViewBinding(final TLDsrActivity target, View source) {
    this.target = target;

    View view;
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.linSmtBookletCollection = Utils.findRequiredViewAsType(source, R.id.lin_smt_booklet_collection, "field 'linSmtBookletCollection'", LinearLayout.class);
    // Clickable views are fetched as a plain View first because the same reference serves the
    // typed field, the listener and the stored copy; the description names both the field and the
    // handler, so a failure points at either.
    view = Utils.findRequiredView(source, R.id.txt_start_time_smt_book_collection, "field 'txtStartTimeSmtBookCollection' and method 'onViewClicked'");
    target.txtStartTimeSmtBookCollection = Utils.castView(view, R.id.txt_start_time_smt_book_collection, "field 'txtStartTimeSmtBookCollection'", TextView.class);
    txtStartTimeSmtBookCollectionView = view;
    // DebouncingOnClickListener ignores further clicks on any view it guards until a task it posts
    // to the view has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, and the passed view is its only clue to
        // which one was clicked; a new clickable view needs a matching case in the activity.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time_smt_book_collection, "field 'txtEndTimeSmtBookCollection' and method 'onViewClicked'");
    target.txtEndTimeSmtBookCollection = Utils.castView(view, R.id.txt_end_time_smt_book_collection, "field 'txtEndTimeSmtBookCollection'", TextView.class);
    txtEndTimeSmtBookCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers, spinners, lists and text inputs are only assigned: they get no listener here and
    // so need no stored copy in this class.
    target.linVisitWithSmt = Utils.findRequiredViewAsType(source, R.id.lin_visit_with_smt, "field 'linVisitWithSmt'", LinearLayout.class);
    target.spnSmtList = Utils.findRequiredViewAsType(source, R.id.spnSmtList, "field 'spnSmtList'", Spinner.class);
    target.recyclerViewBookingRecord = Utils.findRequiredViewAsType(source, R.id.recyclerViewBookingRecord, "field 'recyclerViewBookingRecord'", RecyclerView.class);
    target.linVisitWithHawker = Utils.findRequiredViewAsType(source, R.id.lin_visit_with_hawker, "field 'linVisitWithHawker'", LinearLayout.class);
    target.acHawkerList = Utils.findRequiredViewAsType(source, R.id.acHawkerList, "field 'acHawkerList'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time_visit_with_hawker, "field 'txtStartTimeVisitWithHawker' and method 'onViewClicked'");
    target.txtStartTimeVisitWithHawker = Utils.castView(view, R.id.txt_start_time_visit_with_hawker, "field 'txtStartTimeVisitWithHawker'", TextView.class);
    txtStartTimeVisitWithHawkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time_visit_with_hawker, "field 'txtEndTimeVisitWithHawker' and method 'onViewClicked'");
    target.txtEndTimeVisitWithHawker = Utils.castView(view, R.id.txt_end_time_visit_with_hawker, "field 'txtEndTimeVisitWithHawker'", TextView.class);
    txtEndTimeVisitWithHawkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    target.linVisitWithDsi = Utils.findRequiredViewAsType(source, R.id.lin_visit_with_dsi, "field 'linVisitWithDsi'", LinearLayout.class);
    target.acDSIList = Utils.findRequiredViewAsType(source, R.id.acDSIList, "field 'acDSIList'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time_visit_with_dsi, "field 'txtStartTimeVisitWithDsi' and method 'onViewClicked'");
    target.txtStartTimeVisitWithDsi = Utils.castView(view, R.id.txt_start_time_visit_with_dsi, "field 'txtStartTimeVisitWithDsi'", TextView.class);
    txtStartTimeVisitWithDsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time_visit_with_dsi, "field 'txtEndTimeVisitWithDsi' and method 'onViewClicked'");
    target.txtEndTimeVisitWithDsi = Utils.castView(view, R.id.txt_end_time_visit_with_dsi, "field 'txtEndTimeVisitWithDsi'", TextView.class);
    txtEndTimeVisitWithDsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemarkDSI = Utils.findRequiredViewAsType(source, R.id.edtRemarkDSI, "field 'edtRemarkDSI'", EditText.class);
    target.linCenterVisit = Utils.findRequiredViewAsType(source, R.id.lin_center_visit, "field 'linCenterVisit'", LinearLayout.class);
    target.edtCenterName = Utils.findRequiredViewAsType(source, R.id.edtCenterName, "field 'edtCenterName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time_center_visit, "field 'txtStartTimeCenterVisit' and method 'onViewClicked'");
    target.txtStartTimeCenterVisit = Utils.castView(view, R.id.txt_start_time_center_visit, "field 'txtStartTimeCenterVisit'", TextView.class);
    txtStartTimeCenterVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time_center_visit, "field 'txtEndTimeCenterVisit' and method 'onViewClicked'");
    target.txtEndTimeCenterVisit = Utils.castView(view, R.id.txt_end_time_center_visit, "field 'txtEndTimeCenterVisit'", TextView.class);
    txtEndTimeCenterVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemarkCenterVisit = Utils.findRequiredViewAsType(source, R.id.edtRemarkCenter_visit, "field 'edtRemarkCenterVisit'", EditText.class);
    target.lin_img = Utils.findRequiredViewAsType(source, R.id.lin_img, "field 'lin_img'", LinearLayout.class);
    target.linGroupMeetingWithSmt = Utils.findRequiredViewAsType(source, R.id.lin_group_meeting_with_smt, "field 'linGroupMeetingWithSmt'", LinearLayout.class);
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edtLocation, "field 'edtLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time_group_meeting, "field 'txtStartTimeGroupMeeting' and method 'onViewClicked'");
    target.txtStartTimeGroupMeeting = Utils.castView(view, R.id.txt_start_time_group_meeting, "field 'txtStartTimeGroupMeeting'", TextView.class);
    txtStartTimeGroupMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field are spelled txt_end_time_group_meetingt and txtEndTimeGroupMeetingt;
    // renaming one side without the other breaks the lookup or the compile.
    view = Utils.findRequiredView(source, R.id.txt_end_time_group_meetingt, "field 'txtEndTimeGroupMeetingt' and method 'onViewClicked'");
    target.txtEndTimeGroupMeetingt = Utils.castView(view, R.id.txt_end_time_group_meetingt, "field 'txtEndTimeGroupMeetingt'", TextView.class);
    txtEndTimeGroupMeetingtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemarkGroupMeeting = Utils.findRequiredViewAsType(source, R.id.edtRemarkGroup_meeting, "field 'edtRemarkGroupMeeting'", EditText.class);
    target.recyclerViewSMTList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSMTList, "field 'recyclerViewSMTList'", RecyclerView.class);
    // Cast to CircleImageView, so the layout must declare that class or a subclass at this id or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.imgMeetingSelect, "field 'imgMeetingSelect' and method 'onViewClicked'");
    target.imgMeetingSelect = Utils.castView(view, R.id.imgMeetingSelect, "field 'imgMeetingSelect'", CircleImageView.class);
    imgMeetingSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_img_path = Utils.findRequiredViewAsType(source, R.id.txt_img_path, "field 'txt_img_path'", TextView.class);
    // Submit buttons use a method-only description: they are never stored on the activity and
    // exist here only to forward clicks.
    view = Utils.findRequiredView(source, R.id.btn_submit_smt_book_collection, "method 'onViewClicked'");
    btnSubmitSmtBookCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_visit_with_hawker, "method 'onViewClicked'");
    btnSubmitVisitWithHawkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_center_visit, "method 'onViewClicked'");
    btnSubmitCenterVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_group_meeting, "method 'onViewClicked'");
    btnSubmitGroupMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_visit_with_dsi, "method 'onViewClicked'");
    btnSubmitVisitWithDsiView = view;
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
    TLDsrActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be garbage-collected while the activity object
    // lives on; code that reads these fields after unbind gets null.
    target.spnType = null;
    target.linSmtBookletCollection = null;
    target.txtStartTimeSmtBookCollection = null;
    target.txtEndTimeSmtBookCollection = null;
    target.linVisitWithSmt = null;
    target.spnSmtList = null;
    target.recyclerViewBookingRecord = null;
    target.linVisitWithHawker = null;
    target.acHawkerList = null;
    target.txtStartTimeVisitWithHawker = null;
    target.txtEndTimeVisitWithHawker = null;
    target.edtRemark = null;
    target.linVisitWithDsi = null;
    target.acDSIList = null;
    target.txtStartTimeVisitWithDsi = null;
    target.txtEndTimeVisitWithDsi = null;
    target.edtRemarkDSI = null;
    target.linCenterVisit = null;
    target.edtCenterName = null;
    target.txtStartTimeCenterVisit = null;
    target.txtEndTimeCenterVisit = null;
    target.edtRemarkCenterVisit = null;
    target.lin_img = null;
    target.linGroupMeetingWithSmt = null;
    target.edtLocation = null;
    target.txtStartTimeGroupMeeting = null;
    target.txtEndTimeGroupMeetingt = null;
    target.edtRemarkGroupMeeting = null;
    target.recyclerViewSMTList = null;
    target.imgMeetingSelect = null;
    target.txt_img_path = null;

    // Each listener is an anonymous class that holds the activity, so removing it breaks the
    // view-to-activity reference before the stored view is dropped too.
    txtStartTimeSmtBookCollectionView.setOnClickListener(null);
    txtStartTimeSmtBookCollectionView = null;
    txtEndTimeSmtBookCollectionView.setOnClickListener(null);
    txtEndTimeSmtBookCollectionView = null;
    txtStartTimeVisitWithHawkerView.setOnClickListener(null);
    txtStartTimeVisitWithHawkerView = null;
    txtEndTimeVisitWithHawkerView.setOnClickListener(null);
    txtEndTimeVisitWithHawkerView = null;
    txtStartTimeVisitWithDsiView.setOnClickListener(null);
    txtStartTimeVisitWithDsiView = null;
    txtEndTimeVisitWithDsiView.setOnClickListener(null);
    txtEndTimeVisitWithDsiView = null;
    txtStartTimeCenterVisitView.setOnClickListener(null);
    txtStartTimeCenterVisitView = null;
    txtEndTimeCenterVisitView.setOnClickListener(null);
    txtEndTimeCenterVisitView = null;
    txtStartTimeGroupMeetingView.setOnClickListener(null);
    txtStartTimeGroupMeetingView = null;
    txtEndTimeGroupMeetingtView.setOnClickListener(null);
    txtEndTimeGroupMeetingtView = null;
    imgMeetingSelectView.setOnClickListener(null);
    imgMeetingSelectView = null;
    btnSubmitSmtBookCollectionView.setOnClickListener(null);
    btnSubmitSmtBookCollectionView = null;
    btnSubmitVisitWithHawkerView.setOnClickListener(null);
    btnSubmitVisitWithHawkerView = null;
    btnSubmitCenterVisitView.setOnClickListener(null);
    btnSubmitCenterVisitView = null;
    btnSubmitGroupMeetingView.setOnClickListener(null);
    btnSubmitGroupMeetingView = null;
    btnSubmitVisitWithDsiView.setOnClickListener(null);
    btnSubmitVisitWithDsiView = null;
  }
}
