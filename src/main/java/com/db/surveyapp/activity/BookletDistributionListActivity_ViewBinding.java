/*
 * Copies the four views BookletDistributionListActivity uses from its layout into its fields by
 * id, and clears those fields in unbind.
 */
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

public class BookletDistributionListActivity_ViewBinding implements Unbinder {
  private BookletDistributionListActivity target;

  /**
   * Uses the activity's decor view as the lookup root, which covers the whole window.
   */
  @UiThread
  public BookletDistributionListActivity_ViewBinding(BookletDistributionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has an incompatible type. The
   * quoted field name appears in that error.
   */
  @UiThread
  public BookletDistributionListActivity_ViewBinding(BookletDistributionListActivity target,
      View source) {
    this.target = target;

    target.recyclerBooklet = Utils.findRequiredViewAsType(source, R.id.recyclerBooklet, "field 'recyclerBooklet'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", ImageButton.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  /**
   * target is cleared first, so a second unbind throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookletDistributionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBooklet = null;
    target.txtError = null;
    target.fabAdd = null;
    target.swipe_refresh = null;
  }
}
