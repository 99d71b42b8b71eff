/*
 * Binds each view field of TracerVerifiedAdapter.ViewHolder to its view in an inflated row, and
 * clears those fields again. The constructor looks up every id under the given source view and
 * assigns the typed result straight into the holder's package-visible fields, so the holder can
 * use them as soon as construction ends. unbind nulls the same fields and the stored target, and
 * it can succeed only once per instance; a second call throws. The constructor and unbind list the
 * same fields, so a field added to one must also be added to the other.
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

public class TracerVerifiedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It is set in the constructor and set to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private TracerVerifiedAdapter.ViewHolder target;

  /**
   * Must run on the main thread, because it reads views from the row's hierarchy. ButterKnife.bind
   * in the holder's constructor creates this binding, before any field is read.
   */
  @UiThread
  public TracerVerifiedAdapter$ViewHolder_ViewBinding(TracerVerifiedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, ButterKnife throws an IllegalStateException whose
    // message uses the quoted field description. A layout missing one of these ids therefore fails
    // when the holder is created, not later during binding.
    target.img_today_confirm = Utils.findRequiredViewAsType(source, R.id.img_today_confirm, "field 'img_today_confirm'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtSequence = Utils.findRequiredViewAsType(source, R.id.txtSequence, "field 'txtSequence'", TextView.class);
    target.txtVerifyCIDate = Utils.findRequiredViewAsType(source, R.id.txtVerifyCIDate, "field 'txtVerifyCIDate'", TextView.class);
    target.txtVerifyCIDateStr = Utils.findRequiredViewAsType(source, R.id.txtVerifyCIDateStr, "field 'txtVerifyCIDateStr'", TextView.class);
    target.txtVerifyDate = Utils.findRequiredViewAsType(source, R.id.txtVerifyDate, "field 'txtVerifyDate'", TextView.class);
    target.txtVerifyDateStr = Utils.findRequiredViewAsType(source, R.id.txtVerifyDateStr, "field 'txtVerifyDateStr'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtGeoAddress = Utils.findRequiredViewAsType(source, R.id.txtGeoAddress, "field 'txtGeoAddress'", TextView.class);
    // The LinearLayout fields are containers that the adapter shows or hides as whole units,
    // setting VISIBLE or GONE on each bind.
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
    target.lin_remark_title = Utils.findRequiredViewAsType(source, R.id.lin_remark_title, "field 'lin_remark_title'", LinearLayout.class);
    target.txtRemarkTitle = Utils.findRequiredViewAsType(source, R.id.txtRemarkTitle, "field 'txtRemarkTitle'", TextView.class);
    target.txtRemarkValue = Utils.findRequiredViewAsType(source, R.id.txtRemarkValue, "field 'txtRemarkValue'", TextView.class);
    target.lin_telly_status_title = Utils.findRequiredViewAsType(source, R.id.lin_telly_status_title, "field 'lin_telly_status_title'", LinearLayout.class);
    target.txtTellyStatusTitle = Utils.findRequiredViewAsType(source, R.id.txtTellyStatusTitle, "field 'txtTellyStatusTitle'", TextView.class);
    target.txtTellyStatusValue = Utils.findRequiredViewAsType(source, R.id.txtTellyStatusValue, "field 'txtTellyStatusValue'", TextView.class);
    target.lin_telly_address_title = Utils.findRequiredViewAsType(source, R.id.lin_telly_address_title, "field 'lin_telly_address_title'", LinearLayout.class);
    target.txtTellyAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtTellyAddressTitle, "field 'txtTellyAddressTitle'", TextView.class);
    target.txtTellyAddressValue = Utils.findRequiredViewAsType(source, R.id.txtTellyAddressValue, "field 'txtTellyAddressValue'", TextView.class);
    target.lin_telly_newspaper_title = Utils.findRequiredViewAsType(source, R.id.lin_telly_newspaper_title, "field 'lin_telly_newspaper_title'", LinearLayout.class);
    target.txtTellyNewspaperTitle = Utils.findRequiredViewAsType(source, R.id.txtTellyNewspaperTitle, "field 'txtTellyNewspaperTitle'", TextView.class);
    target.txtTellyNewspaperValue = Utils.findRequiredViewAsType(source, R.id.txtTellyNewspaperValue, "field 'txtTellyNewspaperValue'", TextView.class);
    target.lin_booket_no = Utils.findRequiredViewAsType(source, R.id.lin_booket_no, "field 'lin_booket_no'", LinearLayout.class);
    target.txtBookletnoTitle = Utils.findRequiredViewAsType(source, R.id.txtBookletnoTitle, "field 'txtBookletnoTitle'", TextView.class);
    target.txtBookletNoValue = Utils.findRequiredViewAsType(source, R.id.txtBookletNoValue, "field 'txtBookletNoValue'", TextView.class);
  }

  /**
   * Drops the holder's references to the row's views through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    TracerVerifiedAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // After this every view field is null, and binding a record into this holder would throw a
    // NullPointerException.
    target.img_today_confirm = null;
    target.imgStatus = null;
    target.txtSequence = null;
    target.txtVerifyCIDate = null;
    target.txtVerifyCIDateStr = null;
    target.txtVerifyDate = null;
    target.txtVerifyDateStr = null;
    target.txtAddress = null;
    target.txtDate = null;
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
    target.lin_remark_title = null;
    target.txtRemarkTitle = null;
    target.txtRemarkValue = null;
    target.lin_telly_status_title = null;
    target.txtTellyStatusTitle = null;
    target.txtTellyStatusValue = null;
    target.lin_telly_address_title = null;
    target.txtTellyAddressTitle = null;
    target.txtTellyAddressValue = null;
    target.lin_telly_newspaper_title = null;
    target.txtTellyNewspaperTitle = null;
    target.txtTellyNewspaperValue = null;
    target.lin_booket_no = null;
    target.txtBookletnoTitle = null;
    target.txtBookletNoValue = null;
  }
}
