/*
 * Fills the agent approval list screen's toolbar, list, no-data text and three tab buttons from
 * its layout, and nulls those fields in unbind. Binding has to finish before the activity uses
 * these fields, since its onCreate styles the buttons and loads the pending tab right after
 * binding.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SAPAproveListActivity_ViewBinding implements Unbinder {
    private SAPAproveListActivity target;

    @UiThread
    public SAPAproveListActivity_ViewBinding(SAPAproveListActivity target) {
        // The decor view is the search root, so the content view has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SAPAproveListActivity_ViewBinding(SAPAproveListActivity target, View source) {
        this.target = target;

        // Each lookup needs its view to exist and match the class. Otherwise it throws, with the
        // quoted field text in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txtNodata, "field 'txtNodata'", TextView.class);
        target.btnPending = Utils.findRequiredViewAsType(source, R.id.btnPending, "field 'btnPending'", Button.class);
        target.btnApproved = Utils.findRequiredViewAsType(source, R.id.btnApproved, "field 'btnApproved'", Button.class);
        target.btnRejected = Utils.findRequiredViewAsType(source, R.id.btnRejected, "field 'btnRejected'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SAPAproveListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a repeated unbind throws instead of nulling the fields
        // twice.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.txtNodata = null;
        target.btnPending = null;
        target.btnApproved = null;
        target.btnRejected = null;
    }
}
