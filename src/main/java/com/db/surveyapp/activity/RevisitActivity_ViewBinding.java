/*
 * Connects RevisitActivity's view fields to the views in its layout, then disconnects them, in the
 * ButterKnife binding style. The constructor looks up eleven views by resource id under a root
 * view and stores each one in the matching activity field. It also keeps a reference to the
 * activity, and unbind later nulls those same fields. Lookups happen only once, at construction,
 * so the binding must be created after the activity's content view is set.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class RevisitActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private RevisitActivity target;

    @UiThread
    public RevisitActivity_ViewBinding(RevisitActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevisitActivity_ViewBinding(RevisitActivity target, View source) {
        this.target = target;

        // Each lookup needs its view to exist and to be of the given class. Otherwise ButterKnife
        // throws an exception whose message uses the quoted field text.
        target.recyclerRevisit = Utils.findRequiredViewAsType(source, R.id.recyclerRevisit, "field 'recyclerRevisit'", RecyclerView.class);
        target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
        target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextView.class);
        target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.progressBarCyclic = Utils.findRequiredViewAsType(source, R.id.progressBarCyclic, "field 'progressBarCyclic'", ProgressBar.class);
        target.spnReasons = Utils.findRequiredViewAsType(source, R.id.spnReasons, "field 'spnReasons'", Spinner.class);
        target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
        target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
        target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevisitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference before nulling the fields makes any later unbind throw
        // instead of running twice.
        this.target = null;

        // Nulling the bound fields drops the activity's references to these views.
        target.recyclerRevisit = null;
        target.txt_address = null;
        target.txtError = null;
        target.edtDateFrom = null;
        target.edtDateTo = null;
        target.btnSubmit = null;
        target.progressBarCyclic = null;
        target.spnReasons = null;
        target.select_areaselection = null;
        target.select_subarealection = null;
        target.select_societylection = null;
    }
}
