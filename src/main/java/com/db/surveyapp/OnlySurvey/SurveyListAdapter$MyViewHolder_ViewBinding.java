/*
 * Looks up four views of a survey list row by resource id and stores them in the row holder's
 * fields, then clears those fields on unbind. The constructor must run before any of the holder's
 * views are read. Unbind works once per binding, because a second call finds no target and throws.
 */
package com.db.surveyapp.OnlySurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SurveyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SurveyListAdapter.MyViewHolder target;

    @UiThread
    public SurveyListAdapter$MyViewHolder_ViewBinding(SurveyListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class, so a layout change fails when the row is bound rather than later as a null field.
        target.txtsurveymid = Utils.findRequiredViewAsType(source, R.id.txtsurveymid, "field 'txtsurveymid'", TextView.class);
        target.txtsurveyname = Utils.findRequiredViewAsType(source, R.id.txtsurveyname, "field 'txtsurveyname'", TextView.class);
        target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the binding single use.
        this.target = null;

        target.txtsurveymid = null;
        target.txtsurveyname = null;
        target.lin_main = null;
        target.imgPhoto = null;
    }
}
