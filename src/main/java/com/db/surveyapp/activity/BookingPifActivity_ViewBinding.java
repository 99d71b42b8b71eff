/*
 * Binds seven views from a layout into BookingPifActivity fields: five spinners, a date edit text
 * and a submit button. unbind later sets those same fields back to null.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingPifActivity_ViewBinding implements Unbinder {
    private BookingPifActivity target;

    /**
     * Uses the decor view as the search root, so the content view must be set before this
     * constructor runs.
     */
    @UiThread
    public BookingPifActivity_ViewBinding(BookingPifActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing under source or has the wrong
     * view type.
     */
    @UiThread
    public BookingPifActivity_ViewBinding(BookingPifActivity target, View source) {
        this.target = target;

        target._select_qualification = Utils.findRequiredViewAsType(source, R.id.select_qualification, "field '_select_qualification'", Spinner.class);
        target._select_profession = Utils.findRequiredViewAsType(source, R.id.select_profession, "field '_select_profession'", Spinner.class);
        target._select_income = Utils.findRequiredViewAsType(source, R.id.select_income, "field '_select_income'", Spinner.class);
        target._select_house = Utils.findRequiredViewAsType(source, R.id.select_house, "field '_select_house'", Spinner.class);
        target._select_vehicle = Utils.findRequiredViewAsType(source, R.id.select_vehicle, "field '_select_vehicle'", Spinner.class);
        target._dobAniversary = Utils.findRequiredViewAsType(source, R.id.dobAniversary, "field '_dobAniversary'", EditText.class);
        target.pif_submit_btn = Utils.findRequiredViewAsType(source, R.id.pif_submit_btn, "field 'pif_submit_btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingPifActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same seven fields set in the constructor; keep both lists in step.
        target._select_qualification = null;
        target._select_profession = null;
        target._select_income = null;
        target._select_house = null;
        target._select_vehicle = null;
        target._dobAniversary = null;
        target.pif_submit_btn = null;
    }
}
