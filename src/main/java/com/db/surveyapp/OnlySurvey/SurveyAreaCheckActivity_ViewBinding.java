/*
 * ButterKnife binding for the area check activity. It assigns the submit button, the location text
 * and the area spinner from the given source view, and throws if any id is missing or has the
 * wrong type. The one-argument constructor uses the window's decor view as that source. unbind
 * clears all three fields and throws IllegalStateException if called twice.
 */
package com.db.surveyapp.OnlySurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SurveyAreaCheckActivity_ViewBinding implements Unbinder {
  private SurveyAreaCheckActivity target;

  @UiThread
  public SurveyAreaCheckActivity_ViewBinding(SurveyAreaCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyAreaCheckActivity_ViewBinding(SurveyAreaCheckActivity target, View source) {
    this.target = target;

    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyAreaCheckActivity target = this.target;
    // target is cleared right after this check, so the check fires on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_btn = null;
    target.txt_location = null;
    target.select_areaselection = null;
  }
}
