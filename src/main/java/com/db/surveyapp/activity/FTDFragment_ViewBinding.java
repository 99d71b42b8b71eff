/*
 * Fills and clears the fragment's single list field; a failed lookup throws, naming the field.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds FTDFragment's list to its field; the fragment passes its inflated view as source.
 */
public class FTDFragment_ViewBinding implements Unbinder {
  private FTDFragment target;

  /**
   * There is no one-argument constructor because a fragment has no window of its own; the view
   * passed in must be the fragment's inflated root.
   */
  @UiThread
  public FTDFragment_ViewBinding(FTDFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FTDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the fragment's reference to the list view.
    target.recyclerView = null;
  }
}
