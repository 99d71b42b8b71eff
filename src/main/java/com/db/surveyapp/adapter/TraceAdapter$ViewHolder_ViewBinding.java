/*
 * Binds each view field of a TraceAdapter.ViewHolder to its view inside an inflated row, and
 * clears those fields again on unbind. The constructor looks up every id under the row view with
 * Utils.findRequiredViewAsType. That call fails if a view is missing or is of another type. The
 * quoted field name in each call is only text used in that failure message. The constructor must
 * run before unbind, and unbind can succeed only once per instance.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class TraceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is the only
   * record that the bindings were cleared.
   */
  private TraceAdapter.ViewHolder target;

  @UiThread
  public TraceAdapter$ViewHolder_ViewBinding(TraceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_today_confirm = Utils.findRequiredViewAsType(source, R.id.img_today_confirm, "field 'img_today_confirm'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtSequence = Utils.findRequiredViewAsType(source, R.id.txtSequence, "field 'txtSequence'", TextView.class);
    target.txtVerifyDate = Utils.findRequiredViewAsType(source, R.id.txtVerifyDate, "field 'txtVerifyDate'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // The field txtDateStr is bound to the id txtVerifyDateStr, so field name and id differ here,
    // unlike the other bindings.
    target.txtDateStr = Utils.findRequiredViewAsType(source, R.id.txtVerifyDateStr, "field 'txtDateStr'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtGeoAddress = Utils.findRequiredViewAsType(source, R.id.txtGeoAddress, "field 'txtGeoAddress'", TextView.class);
    target.llGeo = Utils.findRequiredViewAsType(source, R.id.llGeo, "field 'llGeo'", LinearLayout.class);
    target.lin_howker_details = Utils.findRequiredViewAsType(source, R.id.lin_howker_details, "field 'lin_howker_details'", LinearLayout.class);
    target.txtHowkerNameTitle = Utils.findRequiredViewAsType(source, R.id.txtHowkerNameTitle, "field 'txtHowkerNameTitle'", TextView.class);
    target.txtHowkerNameValue = Utils.findRequiredViewAsType(source, R.id.txtHowkerNameValue, "field 'txtHowkerNameValue'", TextView.class);
    target.lin_howker_details_number = Utils.findRequiredViewAsType(source, R.id.lin_howker_details_number, "field 'lin_howker_details_number'", LinearLayout.class);
    target.txtHowkerNumberTitle = Utils.findRequiredViewAsType(source, R.id.txtHowkerNumberTitle, "field 'txtHowkerNumberTitle'", TextView.class);
    target.txtHowkerNumberValue = Utils.findRequiredViewAsType(source, R.id.txtHowkerNumberValue, "field 'txtHowkerNumberValue'", TextView.class);
    target.lin_news_paper = Utils.findRequiredViewAsType(source, R.id.lin_news_paper, "field 'lin_news_paper'", LinearLayout.class);
    target.txtNewsPaperTitle = Utils.findRequiredViewAsType(source, R.id.txtNewsPaperTitle, "field 'txtNewsPaperTitle'", TextView.class);
    target.txtNewsPaperValue = Utils.findRequiredViewAsType(source, R.id.txtNewsPaperValue, "field 'txtNewsPaperValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above
    // instead of repeating the work.
    this.target = null;

    target.img_today_confirm = null;
    target.imgStatus = null;
    target.txtSequence = null;
    target.txtVerifyDate = null;
    target.txtAddress = null;
    target.txtDate = null;
    target.txtDateStr = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtGeoAddress = null;
    target.llGeo = null;
    target.lin_howker_details = null;
    target.txtHowkerNameTitle = null;
    target.txtHowkerNameValue = null;
    target.lin_howker_details_number = null;
    target.txtHowkerNumberTitle = null;
    target.txtHowkerNumberValue = null;
    target.lin_news_paper = null;
    target.txtNewsPaperTitle = null;
    target.txtNewsPaperValue = null;
  }
}
