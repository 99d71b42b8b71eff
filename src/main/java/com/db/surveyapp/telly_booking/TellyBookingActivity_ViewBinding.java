package com.db.surveyapp.telly_booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class TellyBookingActivity_ViewBinding implements Unbinder {
  private TellyBookingActivity target;

  @UiThread
  public TellyBookingActivity_ViewBinding(TellyBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TellyBookingActivity_ViewBinding(TellyBookingActivity target, View source) {
    this.target = target;

    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
    target.selectAreaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'selectAreaselection'", Spinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.new_customer = Utils.findRequiredViewAsType(source, R.id.new_customer, "field 'new_customer'", TextView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lin_search_view = Utils.findRequiredViewAsType(source, R.id.lin_search_view, "field 'lin_search_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TellyBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.selectAreaselection = null;
    target.spnType = null;
    target.btnSubmit = null;
    target.recyclerView = null;
    target.new_customer = null;
    target.img_search = null;
    target.edt_search = null;
    target.lin_search_view = null;
  }
}
