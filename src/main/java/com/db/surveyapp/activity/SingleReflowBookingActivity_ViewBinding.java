/*
 * Binds SingleReflowBookingActivity's recyclerRevisit field to its view and clears it again in
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches a given root.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SingleReflowBookingActivity_ViewBinding implements Unbinder {
    private SingleReflowBookingActivity target;

    @UiThread
    public SingleReflowBookingActivity_ViewBinding(SingleReflowBookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleReflowBookingActivity_ViewBinding(SingleReflowBookingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView.
        target.recyclerRevisit = Utils.findRequiredViewAsType(source, R.id.recyclerRevisit, "field 'recyclerRevisit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleReflowBookingActivity target = this.target;
        // A second unbind fails here, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRevisit = null;
    }
}
