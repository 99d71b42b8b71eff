/*
 * Binds CirculationTripDetailsActivity's single recycler view when the activity is bound and
 * clears it on unbind; the one-argument constructor uses the window's decor view as the root.
 */
package com.db.surveyapp.CirculationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds CirculationTripDetailsActivity's visit list. Written by hand in the form of the generated
 * bindings.
 */
public class CirculationTripDetailsActivity_ViewBinding implements Unbinder {
  private CirculationTripDetailsActivity target;

  @UiThread
  public CirculationTripDetailsActivity_ViewBinding(CirculationTripDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirculationTripDetailsActivity_ViewBinding(CirculationTripDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view of type RecyclerView, so the content view must be
    // set before binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirculationTripDetailsActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
