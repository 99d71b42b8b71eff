/*
 * Attaches the views of a CouponCollectionActivity's layout to that activity's fields, routes
 * their clicks to it, and undoes all of this when unbind is called. The constructor looks up each
 * view by resource id under a root view, checks its type, and assigns it to the matching field of
 * target. Fourteen buttons also get a debouncing listener that calls target.onViewClicked with the
 * clicked view. Those fourteen button views are kept in this object so unbind can remove the
 * listeners later. Binding happens once, at construction, and unbind may run only once afterwards;
 * a second call throws IllegalStateException.
 */
package com.db.surveyapp.coupon_collcation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Implements Unbinder so the owner can hold this object and call unbind when it no longer needs
 * the bound views.
 */
public class CouponCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private CouponCollectionActivity target;

  /**
   * Each of these fields holds the plain View reference for one clickable view, so unbind can
   * detach its listener. The activity's typed Button fields cannot be used for this, because
   * unbind nulls them first.
   */
  private View btnSubmitVCView;

  private View btnSubmit1View;

  private View btnSubmit2View;

  private View btnSubmit3View;

  private View btnSubmit4View;

  private View btnSubmit5View;

  private View btnSubmit6View;

  private View btnSubmit7View;

  private View btnSubmit8View;

  private View btnSubmit9View;

  private View btnSubmit10View;

  private View btnSubmit11View;

  private View btnSubmit12View;

  /**
   * btnSubmit is bound only for its listener and is not stored in any activity field, so this is
   * the only reference available for detaching that listener.
   */
  private View btnSubmitView;

  /**
   * Searches the activity's whole window by using its decor view as the root. Call it on the main
   * thread after the activity's content view is set; otherwise the required lookups below find
   * nothing and throw.
   */
  @UiThread
  public CouponCollectionActivity_ViewBinding(CouponCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so every id below must resolve to a view under source. The target
   * parameter is final because the anonymous listeners capture it directly instead of reading
   * this.target.
   */
  @UiThread
  public CouponCollectionActivity_ViewBinding(final CouponCollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not of the given class. A layout change that drops or retypes a view therefore
    // fails here, not later as a null or cast error.
    target.edtBooklateNo = Utils.findRequiredViewAsType(source, R.id.edtBooklateNo, "field 'edtBooklateNo'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtMobileno = Utils.findRequiredViewAsType(source, R.id.txt_mobileno, "field 'txtMobileno'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.linReaderDetails = Utils.findRequiredViewAsType(source, R.id.lin_reader_details, "field 'linReaderDetails'", LinearLayout.class);
    // A scratch variable reused for each clickable view. The view is looked up untyped first so
    // the same reference can be cast into the activity's Button field and also kept here as a View
    // for removing its listener.
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.btnSubmitVC, "field 'btnSubmitVC' and method 'onViewClicked'");
    target.btnSubmitVC = Utils.castView(view, R.id.btnSubmitVC, "field 'btnSubmitVC'", Button.class);
    btnSubmitVCView = view;
    // Every click handler in this constructor forwards to the single target.onViewClicked and
    // passes the clicked view, so the activity must tell the fourteen buttons apart by the view's
    // id. The debouncing base class drops a click that arrives before the previous click has been
    // handled, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final target, not the field, so this still reaches the activity after
        // unbind has nulled this.target. Only removing the listener in unbind stops these calls.
        target.onViewClicked(p0);
      }
    });
    // The VC section and each numbered section from 1 to 12 bind the same three views in the same
    // order: a button wired to onViewClicked, an AutoCompleteTextView, and a RelativeLayout. The
    // sections differ only in their ids and field names.
    target.acHawkerVC = Utils.findRequiredViewAsType(source, R.id.acHawkerVC, "field 'acHawkerVC'", AutoCompleteTextView.class);
    target.relVC = Utils.findRequiredViewAsType(source, R.id.rel_VC, "field 'relVC'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit1, "field 'btnSubmit1' and method 'onViewClicked'");
    target.btnSubmit1 = Utils.castView(view, R.id.btnSubmit1, "field 'btnSubmit1'", Button.class);
    btnSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker1 = Utils.findRequiredViewAsType(source, R.id.acHawker1, "field 'acHawker1'", AutoCompleteTextView.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit2, "field 'btnSubmit2' and method 'onViewClicked'");
    target.btnSubmit2 = Utils.castView(view, R.id.btnSubmit2, "field 'btnSubmit2'", Button.class);
    btnSubmit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker2 = Utils.findRequiredViewAsType(source, R.id.acHawker2, "field 'acHawker2'", AutoCompleteTextView.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit3, "field 'btnSubmit3' and method 'onViewClicked'");
    target.btnSubmit3 = Utils.castView(view, R.id.btnSubmit3, "field 'btnSubmit3'", Button.class);
    btnSubmit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker3 = Utils.findRequiredViewAsType(source, R.id.acHawker3, "field 'acHawker3'", AutoCompleteTextView.class);
    target.rel3 = Utils.findRequiredViewAsType(source, R.id.rel_3, "field 'rel3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit4, "field 'btnSubmit4' and method 'onViewClicked'");
    target.btnSubmit4 = Utils.castView(view, R.id.btnSubmit4, "field 'btnSubmit4'", Button.class);
    btnSubmit4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker4 = Utils.findRequiredViewAsType(source, R.id.acHawker4, "field 'acHawker4'", AutoCompleteTextView.class);
    target.rel4 = Utils.findRequiredViewAsType(source, R.id.rel_4, "field 'rel4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit5, "field 'btnSubmit5' and method 'onViewClicked'");
    target.btnSubmit5 = Utils.castView(view, R.id.btnSubmit5, "field 'btnSubmit5'", Button.class);
    btnSubmit5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker5 = Utils.findRequiredViewAsType(source, R.id.acHawker5, "field 'acHawker5'", AutoCompleteTextView.class);
    target.rel5 = Utils.findRequiredViewAsType(source, R.id.rel_5, "field 'rel5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit6, "field 'btnSubmit6' and method 'onViewClicked'");
    target.btnSubmit6 = Utils.castView(view, R.id.btnSubmit6, "field 'btnSubmit6'", Button.class);
    btnSubmit6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker6 = Utils.findRequiredViewAsType(source, R.id.acHawker6, "field 'acHawker6'", AutoCompleteTextView.class);
    target.rel6 = Utils.findRequiredViewAsType(source, R.id.rel_6, "field 'rel6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit7, "field 'btnSubmit7' and method 'onViewClicked'");
    target.btnSubmit7 = Utils.castView(view, R.id.btnSubmit7, "field 'btnSubmit7'", Button.class);
    btnSubmit7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker7 = Utils.findRequiredViewAsType(source, R.id.acHawker7, "field 'acHawker7'", AutoCompleteTextView.class);
    target.rel7 = Utils.findRequiredViewAsType(source, R.id.rel_7, "field 'rel7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit8, "field 'btnSubmit8' and method 'onViewClicked'");
    target.btnSubmit8 = Utils.castView(view, R.id.btnSubmit8, "field 'btnSubmit8'", Button.class);
    btnSubmit8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker8 = Utils.findRequiredViewAsType(source, R.id.acHawker8, "field 'acHawker8'", AutoCompleteTextView.class);
    target.rel8 = Utils.findRequiredViewAsType(source, R.id.rel_8, "field 'rel8'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit9, "field 'btnSubmit9' and method 'onViewClicked'");
    target.btnSubmit9 = Utils.castView(view, R.id.btnSubmit9, "field 'btnSubmit9'", Button.class);
    btnSubmit9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker9 = Utils.findRequiredViewAsType(source, R.id.acHawker9, "field 'acHawker9'", AutoCompleteTextView.class);
    target.rel9 = Utils.findRequiredViewAsType(source, R.id.rel_9, "field 'rel9'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit10, "field 'btnSubmit10' and method 'onViewClicked'");
    target.btnSubmit10 = Utils.castView(view, R.id.btnSubmit10, "field 'btnSubmit10'", Button.class);
    btnSubmit10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker10 = Utils.findRequiredViewAsType(source, R.id.acHawker10, "field 'acHawker10'", AutoCompleteTextView.class);
    target.rel10 = Utils.findRequiredViewAsType(source, R.id.rel_10, "field 'rel10'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit11, "field 'btnSubmit11' and method 'onViewClicked'");
    target.btnSubmit11 = Utils.castView(view, R.id.btnSubmit11, "field 'btnSubmit11'", Button.class);
    btnSubmit11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker11 = Utils.findRequiredViewAsType(source, R.id.acHawker11, "field 'acHawker11'", AutoCompleteTextView.class);
    target.rel11 = Utils.findRequiredViewAsType(source, R.id.rel_11, "field 'rel11'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit12, "field 'btnSubmit12' and method 'onViewClicked'");
    target.btnSubmit12 = Utils.castView(view, R.id.btnSubmit12, "field 'btnSubmit12'", Button.class);
    btnSubmit12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acHawker12 = Utils.findRequiredViewAsType(source, R.id.acHawker12, "field 'acHawker12'", AutoCompleteTextView.class);
    target.rel12 = Utils.findRequiredViewAsType(source, R.id.rel_12, "field 'rel12'", RelativeLayout.class);
    // The spinner, its LinearLayout and the date TextViews are bound only as fields. None of them
    // gets a listener here.
    target.spinner_reader = Utils.findRequiredViewAsType(source, R.id.spinner_reader, "field 'spinner_reader'", Spinner.class);
    target.lin_reader = Utils.findRequiredViewAsType(source, R.id.lin_reader, "field 'lin_reader'", LinearLayout.class);
    // There is one date TextView for the VC section and one for each numbered section, thirteen in
    // all.
    target.txtDateVc = Utils.findRequiredViewAsType(source, R.id.txt_date_vc, "field 'txtDateVc'", TextView.class);
    target.txtDate1 = Utils.findRequiredViewAsType(source, R.id.txt_date_1, "field 'txtDate1'", TextView.class);
    target.txtDate2 = Utils.findRequiredViewAsType(source, R.id.txt_date_2, "field 'txtDate2'", TextView.class);
    target.txtDate3 = Utils.findRequiredViewAsType(source, R.id.txt_date_3, "field 'txtDate3'", TextView.class);
    target.txtDate4 = Utils.findRequiredViewAsType(source, R.id.txt_date_4, "field 'txtDate4'", TextView.class);
    target.txtDate5 = Utils.findRequiredViewAsType(source, R.id.txt_date_5, "field 'txtDate5'", TextView.class);
    target.txtDate6 = Utils.findRequiredViewAsType(source, R.id.txt_date_6, "field 'txtDate6'", TextView.class);
    target.txtDate7 = Utils.findRequiredViewAsType(source, R.id.txt_date_7, "field 'txtDate7'", TextView.class);
    target.txtDate8 = Utils.findRequiredViewAsType(source, R.id.txt_date_8, "field 'txtDate8'", TextView.class);
    target.txtDate9 = Utils.findRequiredViewAsType(source, R.id.txt_date_9, "field 'txtDate9'", TextView.class);
    target.txtDate10 = Utils.findRequiredViewAsType(source, R.id.txt_date_10, "field 'txtDate10'", TextView.class);
    target.txtDate11 = Utils.findRequiredViewAsType(source, R.id.txt_date_11, "field 'txtDate11'", TextView.class);
    target.txtDate12 = Utils.findRequiredViewAsType(source, R.id.txt_date_12, "field 'txtDate12'", TextView.class);
    // btnSubmit is found but is never cast or stored in the activity. It is bound only to deliver
    // clicks, which is why its lookup description mentions just the method.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches everything this binding set up. Per CallSuper, a subclass that overrides this must
   * call super. After it returns, every bound field of the activity is null, so no code may use
   * those fields afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before it is nulled, so the activity's fields below can still
    // be cleared through the local.
    CouponCollectionActivity target = this.target;
    // The constructor always sets target, so a null here means unbind has already run. A second
    // call is rejected instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing starts, so if a later step throws, another call fails at the
    // check above instead of clearing part of the state again.
    this.target = null;

    // Drops the activity's references to the views. The order matches the binding order above but
    // does not depend on it.
    target.edtBooklateNo = null;
    target.txtName = null;
    target.txtMobileno = null;
    target.txtAddress = null;
    target.linReaderDetails = null;
    target.btnSubmitVC = null;
    target.acHawkerVC = null;
    target.relVC = null;
    target.btnSubmit1 = null;
    target.acHawker1 = null;
    target.rel1 = null;
    target.btnSubmit2 = null;
    target.acHawker2 = null;
    target.rel2 = null;
    target.btnSubmit3 = null;
    target.acHawker3 = null;
    target.rel3 = null;
    target.btnSubmit4 = null;
    target.acHawker4 = null;
    target.rel4 = null;
    target.btnSubmit5 = null;
    target.acHawker5 = null;
    target.rel5 = null;
    target.btnSubmit6 = null;
    target.acHawker6 = null;
    target.rel6 = null;
    target.btnSubmit7 = null;
    target.acHawker7 = null;
    target.rel7 = null;
    target.btnSubmit8 = null;
    target.acHawker8 = null;
    target.rel8 = null;
    target.btnSubmit9 = null;
    target.acHawker9 = null;
    target.rel9 = null;
    target.btnSubmit10 = null;
    target.acHawker10 = null;
    target.rel10 = null;
    target.btnSubmit11 = null;
    target.acHawker11 = null;
    target.rel11 = null;
    target.btnSubmit12 = null;
    target.acHawker12 = null;
    target.rel12 = null;
    target.spinner_reader = null;
    target.lin_reader = null;
    target.txtDateVc = null;
    target.txtDate1 = null;
    target.txtDate2 = null;
    target.txtDate3 = null;
    target.txtDate4 = null;
    target.txtDate5 = null;
    target.txtDate6 = null;
    target.txtDate7 = null;
    target.txtDate8 = null;
    target.txtDate9 = null;
    target.txtDate10 = null;
    target.txtDate11 = null;
    target.txtDate12 = null;

    // Listeners are removed through this object's own View fields, because the activity's button
    // fields were nulled just above and btnSubmit never had one. Each listener holds the activity,
    // so a view left with its listener would keep the activity reachable and could still call
    // onViewClicked.
    btnSubmitVCView.setOnClickListener(null);
    btnSubmitVCView = null;
    btnSubmit1View.setOnClickListener(null);
    btnSubmit1View = null;
    btnSubmit2View.setOnClickListener(null);
    btnSubmit2View = null;
    btnSubmit3View.setOnClickListener(null);
    btnSubmit3View = null;
    btnSubmit4View.setOnClickListener(null);
    btnSubmit4View = null;
    btnSubmit5View.setOnClickListener(null);
    btnSubmit5View = null;
    btnSubmit6View.setOnClickListener(null);
    btnSubmit6View = null;
    btnSubmit7View.setOnClickListener(null);
    btnSubmit7View = null;
    btnSubmit8View.setOnClickListener(null);
    btnSubmit8View = null;
    btnSubmit9View.setOnClickListener(null);
    btnSubmit9View = null;
    btnSubmit10View.setOnClickListener(null);
    btnSubmit10View = null;
    btnSubmit11View.setOnClickListener(null);
    btnSubmit11View = null;
    btnSubmit12View.setOnClickListener(null);
    btnSubmit12View = null;
    // The last view detached is btnSubmit, which was bound only for its listener. After this the
    // binding holds no references and cannot be used again.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
