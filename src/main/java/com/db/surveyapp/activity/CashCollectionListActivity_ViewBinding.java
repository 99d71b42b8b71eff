package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds the four views of CashCollectionListActivity and clears them in unbind().
 */
public class CashCollectionListActivity_ViewBinding implements Unbinder {
  private CashCollectionListActivity target;

  @UiThread
  public CashCollectionListActivity_ViewBinding(CashCollectionListActivity target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCollectionListActivity_ViewBinding(CashCollectionListActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or the view has a different type.
    target.recyclerPayment = Utils.findRequiredViewAsType(source, R.id.recyclerPayment, "field 'recyclerPayment'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", ImageButton.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCollectionListActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, then each view field is nulled.
    this.target = null;

    target.recyclerPayment = null;
    target.txtError = null;
    target.fabAdd = null;
    target.swipe_refresh = null;
  }
}
