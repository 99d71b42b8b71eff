/*
 * Wires the trip screen's views into CirculationTripActivity's fields when it is bound, and undoes
 * that on unbind. The two-argument constructor finds each required view under the given root and
 * casts it to the field's type. The two date boxes, the own-records button and submit are also
 * kept in private fields, and each gets a debounced listener that hands the tapped view to
 * onViewClicked. unbind works once: it clears the target, nulls every bound field, then detaches
 * and drops the four listeners.
 */
package com.db.surveyapp.CirculationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds CirculationTripActivity's trip list, date fields, the two person spinners with their
 * cards, the own-records button and the heading, and routes taps on the dates, submit and
 * own records to onViewClicked. Written by hand in the form of the generated bindings.
 */
public class CirculationTripActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private CirculationTripActivity target;

  /**
   * Views with listeners are kept apart from the target's fields so unbind can detach the
   * listeners; submit has no target field, so btnSubmitView is the binding's only reference to it.
   */
  private View edtDateFromView;
  private View edtDateToView;
  private View btn_your_recordView;
  private View btnSubmitView;

  @UiThread
  public CirculationTripActivity_ViewBinding(CirculationTripActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirculationTripActivity_ViewBinding(final CirculationTripActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view is of another type; the
    // quoted text only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edtDateFrom, "field 'edtDateFrom' and method 'onViewClicked'");
    target.edtDateFrom = Utils.castView(view, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    edtDateFromView = view;
    // The debouncing listener ignores taps that come before the previous one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateTo, "field 'edtDateTo' and method 'onViewClicked'");
    target.edtDateTo = Utils.castView(view, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    edtDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectSub = Utils.findRequiredViewAsType(source, R.id.select_sub, "field 'selectSub'", Spinner.class);
    target.selectMain = Utils.findRequiredViewAsType(source, R.id.select_main, "field 'selectMain'", Spinner.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.card_sub = Utils.findRequiredViewAsType(source, R.id.card_sub, "field 'card_sub'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_your_record, "field 'btn_your_record' and method 'onViewClicked'");
    target.btn_your_record = Utils.castView(view, R.id.btn_your_record, "field 'btn_your_record'", Button.class);
    btn_your_recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_selected_user = Utils.findRequiredViewAsType(source, R.id.txt_selected_user, "field 'txt_selected_user'", TextView.class);
    // Submit is looked up only to attach the listener; it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    CirculationTripActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws here instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.selectSub = null;
    target.selectMain = null;
    target.card_main = null;
    target.card_sub = null;
    target.btn_your_record = null;
    target.txt_selected_user = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that point back at the activity.
    edtDateFromView.setOnClickListener(null);
    edtDateFromView = null;

    edtDateToView.setOnClickListener(null);
    edtDateToView = null;

    btn_your_recordView.setOnClickListener(null);
    btn_your_recordView = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
