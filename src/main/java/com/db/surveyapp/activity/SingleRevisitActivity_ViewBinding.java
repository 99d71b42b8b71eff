/*
 * Assigns the revisit RecyclerView of a SingleRevisitActivity to its field and nulls it on unbind.
 * Binding from the activity alone searches its window's decor view, so setContentView must already
 * have run.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * ButterKnife binder that fills recyclerRevisit of a SingleRevisitActivity from the given root
 * view.
 */
public class SingleRevisitActivity_ViewBinding implements Unbinder {
    private SingleRevisitActivity target;

    @UiThread
    public SingleRevisitActivity_ViewBinding(SingleRevisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleRevisitActivity_ViewBinding(SingleRevisitActivity target, View source) {
        this.target = target;

        target.recyclerRevisit = Utils.findRequiredViewAsType(source, R.id.recyclerRevisit, "field 'recyclerRevisit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleRevisitActivity target = this.target;
        // The first unbind drops the target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRevisit = null;
    }
}
