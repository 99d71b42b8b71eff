/*
 * ButterKnife.bind in VendorDetailAdapter.ViewHolder finds this class by the holder's class name.
 * The constructor fills seven TextView fields of the holder from one row view, and it fails as
 * soon as an id is missing or names a view that is not a TextView. unbind clears those fields and
 * refuses to run a second time.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * View binding for VendorDetailAdapter.ViewHolder: looks up each row view by id and casts it to
 * the field's type.
 */
public class VendorDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VendorDetailAdapter.ViewHolder target;

  @UiThread
  public VendorDetailAdapter$ViewHolder_ViewBinding(VendorDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ids are searched under source, the row's own view, so identical ids in other rows do not
    // clash.
    target.txtSequence = Utils.findRequiredViewAsType(source, R.id.txtSequence, "field 'txtSequence'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtBookletNo = Utils.findRequiredViewAsType(source, R.id.txtBookletNo, "field 'txtBookletNo'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorDetailAdapter.ViewHolder target = this.target;
    // A null target shows that the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder keeps no views once it is
    // unbound.
    target.txtSequence = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtBookletNo = null;
    target.txtDate = null;
    target.txtAddress = null;
    target.txtVendorName = null;
  }
}
