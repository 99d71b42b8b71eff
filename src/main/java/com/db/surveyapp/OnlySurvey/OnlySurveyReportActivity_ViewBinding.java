/*
 * ButterKnife binding that ButterKnife.bind uses for the report activity. It assigns the spinner
 * and the table from the decor view, and throws if either id is missing or holds another view
 * type. unbind nulls both fields, and calling it a second time throws IllegalStateException.
 */
package com.db.surveyapp.OnlySurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class OnlySurveyReportActivity_ViewBinding implements Unbinder {
  private OnlySurveyReportActivity target;

  @UiThread
  public OnlySurveyReportActivity_ViewBinding(OnlySurveyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlySurveyReportActivity_ViewBinding(OnlySurveyReportActivity target, View source) {
    this.target = target;

    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    // The table field is named ll, so a lookup error names field 'll' rather than the layout id.
    target.ll = Utils.findRequiredViewAsType(source, R.id.displayLinear, "field 'll'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlySurveyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_areaselection = null;
    target.ll = null;
  }
}
