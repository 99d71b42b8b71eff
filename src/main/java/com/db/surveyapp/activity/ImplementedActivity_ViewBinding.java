/*
 * Assigns five views to ImplementedActivity's fields when constructed and nulls them on unbind.
 * Construction from the activity alone searches its decor view, which only holds these ids once
 * the layout is set.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds ImplementedActivity's toolbar, FTD/YTD pager with its tabs and the two count texts.
 */
public class ImplementedActivity_ViewBinding implements Unbinder {
  private ImplementedActivity target;

  @UiThread
  public ImplementedActivity_ViewBinding(ImplementedActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout, toolbar
    // included, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplementedActivity_ViewBinding(ImplementedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and views later in
    // this sequence are then left unbound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtFTDCount = Utils.findRequiredViewAsType(source, R.id.txtFTDCount, "field 'txtFTDCount'", TextView.class);
    target.txtYTDCount = Utils.findRequiredViewAsType(source, R.id.txtYTDCount, "field 'txtYTDCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedActivity target = this.target;
    // A binding can be cleared once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.txtFTDCount = null;
    target.txtYTDCount = null;
  }
}
