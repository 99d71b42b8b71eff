/*
 * Wires StartCirculationActivity's views into its fields and ties three tap targets to
 * onViewClicked, then undoes both on unbind. The constructor finds each required view under the
 * root and casts it to the field's type. The start button, txt_img and the add button each get a
 * debounced listener that passes the tapped view on. These three are kept in private fields so
 * unbind can detach the listeners. txt_img and btn_add_activity are only listener holders and are
 * never stored on the target.
 */
package com.db.surveyapp.CirculationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds StartCirculationActivity's trip list, start/end button, add-visit section, centre box and
 * remark, and routes taps on the centre clear icon, start/end and add visit to onViewClicked.
 * Written by hand in the form of the generated bindings.
 */
public class StartCirculationActivity_ViewBinding implements Unbinder {
  private StartCirculationActivity target;

  /**
   * Kept only for unbind; for txt_img and btn_add_activity these are the binding's sole references
   * to their views.
   */
  private View btn_start_activityView;
  private View txt_imgView;
  private View btn_add_activityView;

  @UiThread
  public StartCirculationActivity_ViewBinding(StartCirculationActivity target) {
    // The decor view is the root, so the layout must already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartCirculationActivity_ViewBinding(final StartCirculationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The start button is both a field and a click target, so it is found once, cast, stored and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_start_activity, "field 'btnStartActivity' and method 'onViewClicked'");
    target.btnStartActivity = Utils.castView(view, R.id.btn_start_activity, "field 'btnStartActivity'", Button.class);
    btn_start_activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linAddActivity = Utils.findRequiredViewAsType(source, R.id.lin_add_activity, "field 'linAddActivity'", LinearLayout.class);
    target.acCenter = Utils.findRequiredViewAsType(source, R.id.acCenter, "field 'acCenter'", AutoCompleteTextView.class);
    target.edtRemarksDescription = Utils.findRequiredViewAsType(source, R.id.edtRemarksDescription, "field 'edtRemarksDescription'", EditText.class);
    target.linStartActivity = Utils.findRequiredViewAsType(source, R.id.lin_start_activity, "field 'linStartActivity'", LinearLayout.class);
    // txt_img is only a click target, but findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.txt_img, "method 'onViewClicked'");
    txt_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_activity, "method 'onViewClicked'");
    btn_add_activityView = view;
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
    StartCirculationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above rather than run on cleared fields.
    this.target = null;

    target.recyclerView = null;
    target.btnStartActivity = null;
    target.linAddActivity = null;
    target.acCenter = null;
    target.edtRemarksDescription = null;
    target.linStartActivity = null;

    // Detach before dropping the reference; otherwise the listener, which holds the activity,
    // stays attached to the view.
    btn_start_activityView.setOnClickListener(null);
    btn_start_activityView = null;

    txt_imgView.setOnClickListener(null);
    txt_imgView = null;

    btn_add_activityView.setOnClickListener(null);
    btn_add_activityView = null;
  }
}
