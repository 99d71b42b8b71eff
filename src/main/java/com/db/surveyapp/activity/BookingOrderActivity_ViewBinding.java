/*
 * Connects BookingOrderActivity's view fields to widgets found by ID in a layout tree and detaches
 * them on request. The one-argument constructor searches the activity's decor view, the
 * two-argument one any given root; unbind() may then run exactly once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingOrderActivity_ViewBinding implements Unbinder {
  private BookingOrderActivity target;

  @UiThread
  public BookingOrderActivity_ViewBinding(BookingOrderActivity target) {
    // The decor view is the window's root, so any view in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingOrderActivity_ViewBinding(BookingOrderActivity target, View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // Lookups run in field order; if an ID is missing or the view has another type, the exception
    // names that field and the fields before it stay assigned.
    target._spinnerBookletDamageReason = Utils.findRequiredViewAsType(source, R.id.spinnerBookletDamageReason, "field '_spinnerBookletDamageReason'", Spinner.class);
    target._spinnerCouponDamageReason = Utils.findRequiredViewAsType(source, R.id.spinnerCouponDamageReason, "field '_spinnerCouponDamageReason'", Spinner.class);
    target._BookletDamageReason = Utils.findRequiredViewAsType(source, R.id.BookletDamageReason, "field '_BookletDamageReason'", LinearLayout.class);
    target._CouponDamageReason = Utils.findRequiredViewAsType(source, R.id.CouponDamageReason, "field '_CouponDamageReason'", LinearLayout.class);
    // The field _spinnerCouponType is looked up by R.id.CouponType, and _FinalSubmit below by
    // R.id.comanbtnSubmit; field name and ID are matched only by these lines.
    target._spinnerCouponType = Utils.findRequiredViewAsType(source, R.id.CouponType, "field '_spinnerCouponType'", Spinner.class);
    target._FinalSubmit = Utils.findRequiredViewAsType(source, R.id.comanbtnSubmit, "field '_FinalSubmit'", ImageButton.class);
    target._txtBookletNo = Utils.findRequiredViewAsType(source, R.id.txtBookletNo, "field '_txtBookletNo'", TextView.class);
    target._edtCouponNo = Utils.findRequiredViewAsType(source, R.id.edtCouponNo, "field '_edtCouponNo'", EditText.class);
    target._txtGiftType = Utils.findRequiredViewAsType(source, R.id.txtGiftType, "field '_txtGiftType'", TextView.class);
    target._chkIsGift = Utils.findRequiredViewAsType(source, R.id.chkIsGift, "field '_chkIsGift'", CheckBox.class);
    target._btnBookletDamage = Utils.findRequiredViewAsType(source, R.id.btnBookletDamage, "field '_btnBookletDamage'", ImageView.class);
    target._btnCouponDamage = Utils.findRequiredViewAsType(source, R.id.btnCouponDamage, "field '_btnCouponDamage'", ImageView.class);
    target._btnUndoBookDamage = Utils.findRequiredViewAsType(source, R.id.btnUndoBookDamage, "field '_btnUndoBookDamage'", ImageView.class);
    target._btnUndoCouponDamage = Utils.findRequiredViewAsType(source, R.id.btnUndoCouponDamage, "field '_btnUndoCouponDamage'", ImageView.class);
    target._linearCouponBlock = Utils.findRequiredViewAsType(source, R.id.linearCouponBlock, "field '_linearCouponBlock'", LinearLayout.class);
    target._linearCouponBlock2 = Utils.findRequiredViewAsType(source, R.id.linearCouponBlock2, "field '_linearCouponBlock2'", LinearLayout.class);
    target._linearGiftBlock = Utils.findRequiredViewAsType(source, R.id.linearGiftBlock, "field '_linearGiftBlock'", LinearLayout.class);
    target._edtManualBooklet = Utils.findRequiredViewAsType(source, R.id.edtManualBooklet, "field '_edtManualBooklet'", EditText.class);
    // The plain Button that the activity wires to open the payment screen.
    target.booking_order_submit = Utils.findRequiredViewAsType(source, R.id.booking_order_submit, "field 'booking_order_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is reset, so a
    // second unbind finds null and throws instead of running again.
    BookingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves and their listeners are
    // left as they are.
    target._spinnerBookletDamageReason = null;
    target._spinnerCouponDamageReason = null;
    target._BookletDamageReason = null;
    target._CouponDamageReason = null;
    target._spinnerCouponType = null;
    target._FinalSubmit = null;
    target._txtBookletNo = null;
    target._edtCouponNo = null;
    target._txtGiftType = null;
    target._chkIsGift = null;
    target._btnBookletDamage = null;
    target._btnCouponDamage = null;
    target._btnUndoBookDamage = null;
    target._btnUndoCouponDamage = null;
    target._linearCouponBlock = null;
    target._linearCouponBlock2 = null;
    target._linearGiftBlock = null;
    target._edtManualBooklet = null;
    target.booking_order_submit = null;
  }
}
