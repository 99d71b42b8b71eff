/*
 * Binds the approval detail screen's toolbar, date field and two buttons to the activity's fields
 * at construction, and clears them in unbind. The activity's other labels are found with
 * findViewById in its onCreate instead.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SAPAproveDetailsActivity_ViewBinding implements Unbinder {
    private SAPAproveDetailsActivity target;

    @UiThread
    public SAPAproveDetailsActivity_ViewBinding(SAPAproveDetailsActivity target) {
        // Searching from the decor view covers the whole window, so this must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SAPAproveDetailsActivity_ViewBinding(SAPAproveDetailsActivity target, View source) {
        this.target = target;

        // A missing view, or one of another class, makes the lookup throw with the quoted field
        // text in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtDateStartBooking = Utils.findRequiredViewAsType(source, R.id.edtDateStartBooking, "field 'edtDateStartBooking'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
        target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SAPAproveDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind throw.
        this.target = null;

        target.toolbar = null;
        target.edtDateStartBooking = null;
        target.btnCancel = null;
        target.btnApprove = null;
    }
}
