/*
 * Butter Knife binding for MainDashboardActivity: it fills txtVersion and attaches a click
 * listener to each of the five dashboard cards. All five listeners forward to the same
 * onViewClicked with the clicked view, so that method must tell the cards apart by the view it
 * receives. The card views are kept in fields only so unbind can detach their listeners; unbind
 * also drops txtVersion and may run once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Butter Knife binding for MainDashboardActivity: the version text and the five module cards, each
 * routed to onViewClicked.
 */
public class MainDashboardActivity_ViewBinding implements Unbinder {
  private MainDashboardActivity target;

  /**
   * Held so unbind can detach each listener; the binding sets no activity field for the cards.
   */
  private View cardAgentLoginView;
  private View cardAgencyCreationView;
  private View cardSurveyView;
  private View cardCirculationActivityView;
  private View cardSamplingView;

  @UiThread
  public MainDashboardActivity_ViewBinding(MainDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDashboardActivity_ViewBinding(final MainDashboardActivity target, View source) {
    this.target = target;

    View view;
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    // findRequiredView throws if the card is missing; the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.card_agent_login, "method 'onViewClicked'");
    cardAgentLoginView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one from any such
    // listener is still pending, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_agency_creation, "method 'onViewClicked'");
    cardAgencyCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_survey, "method 'onViewClicked'");
    cardSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_circulation_activity, "method 'onViewClicked'");
    cardCirculationActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_sampling, "method 'onViewClicked'");
    cardSamplingView = view;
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
    MainDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersion = null;

    // Clearing each listener removes the view's reference to the activity captured by the
    // anonymous listener.
    cardAgentLoginView.setOnClickListener(null);
    cardAgentLoginView = null;
    cardAgencyCreationView.setOnClickListener(null);
    cardAgencyCreationView = null;
    cardSurveyView.setOnClickListener(null);
    cardSurveyView = null;
    cardCirculationActivityView.setOnClickListener(null);
    cardCirculationActivityView = null;
    cardSamplingView.setOnClickListener(null);
    cardSamplingView = null;
  }
}
