/*
 * Binds the four status buttons, the list and the no-record text of the booking screen, and sends
 * every button tap to one onViewClicked(View), which receives the tapped view to tell the buttons
 * apart. The button views are also kept here so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
package com.db.surveyapp.activity.copy_impliments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingAndCopyingActivityNEWLET_ViewBinding implements Unbinder {
  private BookingAndCopyingActivityNEWLET target;

  /**
   * Each holds the same view as the matching button field; these let unbind remove listeners
   * without reading the activity.
   */
  private View viewBtnTotal;

  private View viewBtnImp;

  private View viewBtnNonImp;

  private View viewBtnRejected;

  @UiThread
  public BookingAndCopyingActivityNEWLET_ViewBinding(BookingAndCopyingActivityNEWLET target) {
    // Uses the decor view, so this must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingAndCopyingActivityNEWLET_ViewBinding(final BookingAndCopyingActivityNEWLET target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup from the type check, keeping the raw view for
    // the listener; a view of the wrong type throws in castView.
    view = Utils.findRequiredView(source, R.id.btnTotal, "field 'btnTotal' and method 'onViewClicked'");
    target.btnTotal = Utils.castView(view, R.id.btnTotal, "field 'btnTotal'", Button.class);
    viewBtnTotal = view;
    // The debouncing listener ignores further taps until the main thread has run once more after
    // the first, so a quick double tap calls onViewClicked once; the anonymous class captures
    // target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImp, "field 'btnImp' and method 'onViewClicked'");
    target.btnImp = Utils.castView(view, R.id.btnImp, "field 'btnImp'", Button.class);
    viewBtnImp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNonImp, "field 'btnNonImp' and method 'onViewClicked'");
    target.btnNonImp = Utils.castView(view, R.id.btnNonImp, "field 'btnNonImp'", Button.class);
    viewBtnNonImp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRejected, "field 'btnRejected' and method 'onViewClicked'");
    target.btnRejected = Utils.castView(view, R.id.btnRejected, "field 'btnRejected'", Button.class);
    viewBtnRejected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_norecord = Utils.findRequiredViewAsType(source, R.id.txt_norecord, "field 'txt_norecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingAndCopyingActivityNEWLET target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTotal = null;
    target.btnImp = null;
    target.btnNonImp = null;
    target.btnRejected = null;
    target.recyclerView = null;
    target.txt_norecord = null;

    // Detaching listeners drops the captured activity reference from the buttons; without it a tap
    // after unbind would still call onViewClicked.
    viewBtnTotal.setOnClickListener(null);
    viewBtnTotal = null;
    viewBtnImp.setOnClickListener(null);
    viewBtnImp = null;
    viewBtnNonImp.setOnClickListener(null);
    viewBtnNonImp = null;
    viewBtnRejected.setOnClickListener(null);
    viewBtnRejected = null;
  }
}
