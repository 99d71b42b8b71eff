/*
 * Looks up four views in the given source and assigns them straight into the activity's fields;
 * unbind then drops its own target reference and nulls those fields.
 */
package com.db.surveyapp.OnlySurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds OnlySurveyActivity's scroll view, submit button, form logo and the container the
 * question cards go into. Submit's click listener is set by the activity itself.
 */
public class OnlySurveyActivity_ViewBinding implements Unbinder {
  private OnlySurveyActivity target;

  @UiThread
  public OnlySurveyActivity_ViewBinding(OnlySurveyActivity target) {
    // Searches the whole window, so the views are found only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlySurveyActivity_ViewBinding(OnlySurveyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted name goes into that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.faqViewContainer = Utils.findRequiredViewAsType(source, R.id.faqViewContainer, "field 'faqViewContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlySurveyActivity target = this.target;
    // A second unbind fails here, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.submit_btn = null;
    target.img_logo = null;
    target.faqViewContainer = null;
  }
}
