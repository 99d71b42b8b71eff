/*
 * Wires four views of a ChangePasswordActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's whole window, so it only works after the
 * content view has been set. Each lookup throws if its id is absent or has another view type.
 * unbind nulls the fields and can succeed only once per binding.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a missing id leaves this and every later field unassigned.
    target.edtOldPassowrd = Utils.findRequiredViewAsType(source, R.id.edtOldPassowrd, "field 'edtOldPassowrd'", EditText.class);
    target.edtNewPassowrd = Utils.findRequiredViewAsType(source, R.id.edtNewPassowrd, "field 'edtNewPassowrd'", EditText.class);
    target.edtCnfPassowrd = Utils.findRequiredViewAsType(source, R.id.edtCnfPassowrd, "field 'edtCnfPassowrd'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassowrd = null;
    target.edtNewPassowrd = null;
    target.edtCnfPassowrd = null;
    target.toolbar = null;
  }
}
