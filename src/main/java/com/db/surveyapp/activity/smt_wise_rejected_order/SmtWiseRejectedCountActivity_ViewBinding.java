/*
 * The constructor looks up every view and stores it in the activity's field. For the image and the
 * twelve counts it also keeps the view here and attaches a debounced listener that passes the
 * tapped view on. unbind() must run exactly once: it nulls the activity's fields, then uses the
 * views kept here to remove each listener, so no view still refers to the activity. The toolbar
 * and acHawker are bound without listeners.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds SmtWiseRejectedCountActivity's SMT picker, clear icon and the twelve count texts, and
 * routes taps on the counts and the icon to onViewClicked(View).
 */
public class SmtWiseRejectedCountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(), which is how a second unbind() is
   * detected.
   */
  private SmtWiseRejectedCountActivity target;

  /**
   * The clickable views are held apart from the activity's fields because unbind() nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View txtBookingFtdView;
  private View txtBookingMtdView;
  private View txtBookingYtdView;
  private View txtImplementedFtdView;
  private View txtImplementedMtdView;
  private View txtImplementedYtdView;
  private View txtNotImpFtdView;
  private View txtNotImpMtdView;
  private View txtNotImpYtdView;
  private View txtRejectedFtdView;
  private View txtRejectedMtdView;
  private View txtRejectedYtdView;
  private View txtImgView;

  @UiThread
  public SmtWiseRejectedCountActivity_ViewBinding(SmtWiseRejectedCountActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding or
    // every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmtWiseRejectedCountActivity_ViewBinding(final SmtWiseRejectedCountActivity target, View source) {
    this.target = target;

    View view;
    // Looked up without a listener; only the thirteen views that follow forward taps.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.acHawker = Utils.findRequiredViewAsType(source, R.id.acHawker, "field 'acHawker'", AutoCompleteTextView.class);
    // findRequiredView followed by castView is the clickable form of the lookup: the plain view
    // gets the listener and the cast one goes into the field. A missing view or a wrong type
    // throws, and the quoted text names the field and the method.
    view = Utils.findRequiredView(source, R.id.txt_img, "field 'txt_img' and method 'onViewClicked'");
    target.txt_img = Utils.castView(view, R.id.txt_img, "field 'txt_img'", ImageView.class);
    txtImgView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and turns it back
    // on at the next main-thread frame. A second tap in the same frame is dropped, whether it
    // lands on this view or on any other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onViewClicked can tell the thirteen views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // The twelve counts all follow this pattern, three per row (ftd, mtd, ytd). Adding one needs a
    // field, a stored view, a block like this and two lines in unbind().
    view = Utils.findRequiredView(source, R.id.txt_booking_ftd, "field 'txt_booking_ftd' and method 'onViewClicked'");
    target.txt_booking_ftd = Utils.castView(view, R.id.txt_booking_ftd, "field 'txt_booking_ftd'", TextView.class);
    txtBookingFtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_booking_mtd, "field 'txt_booking_mtd' and method 'onViewClicked'");
    target.txt_booking_mtd = Utils.castView(view, R.id.txt_booking_mtd, "field 'txt_booking_mtd'", TextView.class);
    txtBookingMtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_booking_ytd, "field 'txt_booking_ytd' and method 'onViewClicked'");
    target.txt_booking_ytd = Utils.castView(view, R.id.txt_booking_ytd, "field 'txt_booking_ytd'", TextView.class);
    txtBookingYtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rejected row, bound in the same way as booking; every count uses the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_rejected_ftd, "field 'txt_rejected_ftd' and method 'onViewClicked'");
    target.txt_rejected_ftd = Utils.castView(view, R.id.txt_rejected_ftd, "field 'txt_rejected_ftd'", TextView.class);
    txtRejectedFtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rejected_mtd, "field 'txt_rejected_mtd' and method 'onViewClicked'");
    target.txt_rejected_mtd = Utils.castView(view, R.id.txt_rejected_mtd, "field 'txt_rejected_mtd'", TextView.class);
    txtRejectedMtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rejected_ytd, "field 'txt_rejected_ytd' and method 'onViewClicked'");
    target.txt_rejected_ytd = Utils.castView(view, R.id.txt_rejected_ytd, "field 'txt_rejected_ytd'", TextView.class);
    txtRejectedYtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The not-imp row, bound in the same way; its ids and fields must match the layout exactly, or
    // the constructor throws.
    view = Utils.findRequiredView(source, R.id.txt_not_imp_ftd, "field 'txt_not_imp_ftd' and method 'onViewClicked'");
    target.txt_not_imp_ftd = Utils.castView(view, R.id.txt_not_imp_ftd, "field 'txt_not_imp_ftd'", TextView.class);
    txtNotImpFtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_not_imp_mtd, "field 'txt_not_imp_mtd' and method 'onViewClicked'");
    target.txt_not_imp_mtd = Utils.castView(view, R.id.txt_not_imp_mtd, "field 'txt_not_imp_mtd'", TextView.class);
    txtNotImpMtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_not_imp_ytd, "field 'txt_not_imp_ytd' and method 'onViewClicked'");
    target.txt_not_imp_ytd = Utils.castView(view, R.id.txt_not_imp_ytd, "field 'txt_not_imp_ytd'", TextView.class);
    txtNotImpYtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The implemented row completes the twelve counts.
    view = Utils.findRequiredView(source, R.id.txt_implemented_ftd, "field 'txt_implemented_ftd' and method 'onViewClicked'");
    target.txt_implemented_ftd = Utils.castView(view, R.id.txt_implemented_ftd, "field 'txt_implemented_ftd'", TextView.class);
    txtImplementedFtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_implemented_mtd, "field 'txt_implemented_mtd' and method 'onViewClicked'");
    target.txt_implemented_mtd = Utils.castView(view, R.id.txt_implemented_mtd, "field 'txt_implemented_mtd'", TextView.class);
    txtImplementedMtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_implemented_ytd, "field 'txt_implemented_ytd' and method 'onViewClicked'");
    target.txt_implemented_ytd = Utils.castView(view, R.id.txt_implemented_ytd, "field 'txt_implemented_ytd'", TextView.class);
    txtImplementedYtdView = view;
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
    SmtWiseRejectedCountActivity target = this.target;
    // A second call throws here, before the stored views, which are null by then, can be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields before the listeners is harmless, because nothing below reads
    // those fields.
    target.toolbar = null;
    target.acHawker = null;
    target.txt_img = null;
    target.txt_booking_ftd = null;
    target.txt_booking_mtd = null;
    target.txt_booking_ytd = null;
    target.txt_rejected_ftd = null;
    target.txt_rejected_mtd = null;
    target.txt_rejected_ytd = null;
    target.txt_not_imp_ftd = null;
    target.txt_not_imp_mtd = null;
    target.txt_not_imp_ytd = null;
    target.txt_implemented_ftd = null;
    target.txt_implemented_mtd = null;
    target.txt_implemented_ytd = null;

    // Each listener holds the final target, so removing it is what frees the activity from these
    // views. The order differs from the binding order, which has no effect.
    txtBookingFtdView.setOnClickListener(null);
    txtBookingFtdView = null;
    txtBookingMtdView.setOnClickListener(null);
    txtBookingMtdView = null;
    txtBookingYtdView.setOnClickListener(null);
    txtBookingYtdView = null;
    txtImplementedFtdView.setOnClickListener(null);
    txtImplementedFtdView = null;
    txtImplementedMtdView.setOnClickListener(null);
    txtImplementedMtdView = null;
    txtImplementedYtdView.setOnClickListener(null);
    txtImplementedYtdView = null;
    txtNotImpFtdView.setOnClickListener(null);
    txtNotImpFtdView = null;
    txtNotImpMtdView.setOnClickListener(null);
    txtNotImpMtdView = null;
    txtNotImpYtdView.setOnClickListener(null);
    txtNotImpYtdView = null;
    txtRejectedFtdView.setOnClickListener(null);
    txtRejectedFtdView = null;
    txtRejectedMtdView.setOnClickListener(null);
    txtRejectedMtdView = null;
    txtRejectedYtdView.setOnClickListener(null);
    txtRejectedYtdView = null;
    // The image listener is set first but removed last. Every one of the thirteen stored views has
    // to be cleared here, or that view keeps the activity alive.
    txtImgView.setOnClickListener(null);
    txtImgView = null;
  }
}
