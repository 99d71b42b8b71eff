/*
 * Connects RawDataActivity's annotated fields to views in its layout, routes taps on the search
 * icon to onViewClicked, and undoes all of this in unbind. The one-argument constructor searches
 * the activity's decor view. Each lookup throws with the field's name if the id is absent or the
 * view has another type.
 */
package com.db.surveyapp.activity.raw_data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class RawDataActivity_ViewBinding implements Unbinder {
  private RawDataActivity target;

  /**
   * Holds the clickable search view so unbind can remove its listener later.
   */
  private View viewIcSearch;

  @UiThread
  public RawDataActivity_ViewBinding(RawDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RawDataActivity_ViewBinding(final RawDataActivity target, View source) {
    this.target = target;

    View view;
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'ic_search' and method 'onViewClicked'");
    target.ic_search = Utils.castView(view, R.id.img_search, "field 'ic_search'", ImageView.class);
    viewIcSearch = view;
    // A debouncing listener filters taps that arrive in quick succession, so a double tap starts
    // one search rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.txt_total_reocrd = Utils.findRequiredViewAsType(source, R.id.txt_total_reocrd, "field 'txt_total_reocrd'", TextView.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RawDataActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAddress = null;
    target.ic_search = null;
    target.recycler_view = null;
    target.txt_total_reocrd = null;
    target.lin_total = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener that refers to target.
    viewIcSearch.setOnClickListener(null);
    viewIcSearch = null;
  }
}
