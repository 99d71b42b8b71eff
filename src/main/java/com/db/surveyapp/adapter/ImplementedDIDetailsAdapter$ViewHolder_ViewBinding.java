/*
 * Connects each of the 24 view fields of ImplementedDIDetailsAdapter.ViewHolder to a view in one
 * row, and later clears them. The constructor looks up every field's id under the row view and
 * casts the result to the field's type. Butter Knife finds this class by its name when
 * ButterKnife.bind runs in the holder's constructor. unbind releases all 24 references and may run
 * only once for each binding.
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

public class ImplementedDIDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null marks the bindings as
   * cleared.
   */
  private ImplementedDIDetailsAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches only under source, so every id must exist
   * inside the inflated row layout. findRequiredViewAsType throws when an id is missing or its
   * view has another type. The quoted text names the field in that error message.
   */
  @UiThread
  public ImplementedDIDetailsAdapter$ViewHolder_ViewBinding(ImplementedDIDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // imgStatus is the only ImageView bound here. The other 23 fields are TextViews or
    // LinearLayouts, matching their declarations in the holder.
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
  }

  /**
   * Undoes the constructor. A second call throws IllegalStateException, because target is already
   * null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImplementedDIDetailsAdapter.ViewHolder target = this.target;
    // Rejects a repeat unbind instead of writing into a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so this object no longer
    // points at the holder.
    this.target = null;

    // Each field is set to null so the holder stops holding its row's views. Any use of a field
    // after this point in the adapter would throw NullPointerException.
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
  }
}
