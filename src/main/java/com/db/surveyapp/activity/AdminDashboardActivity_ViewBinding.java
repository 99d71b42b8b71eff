/*
 * Binds the avatar and connection ImageViews of the dashboard activity to its fields by id, and
 * clears them on unbind. Each lookup throws if its id is missing or is not an ImageView, so the
 * layout must contain both.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class AdminDashboardActivity_ViewBinding implements Unbinder {
    private AdminDashboardActivity target;

    @UiThread
    public AdminDashboardActivity_ViewBinding(AdminDashboardActivity target) {
        // The decor view roots the whole window, and the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminDashboardActivity_ViewBinding(AdminDashboardActivity target, View source) {
        this.target = target;

        target.avatar_img = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatar_img'", ImageView.class);
        target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminDashboardActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind fail at once with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar_img = null;
        target.imgConnection = null;
    }
}
