/*
 * Adapts the platform AlertDialog.Builder to the DialogBuilder interface. Each setter passes its
 * argument to the wrapped builder and returns this, so calls can be chained. create() shows the
 * dialog at once and wraps it in a DialogHandle. All setters must run before create(), because the
 * dialog is built from whatever the builder holds at that moment.
 */
package com.ss.android.socialbase.appdownloader.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.api.BaseDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;

public class AlertDialogBuilder extends BaseDialogBuilder {

  /**
   * Set once in the constructor and never reassigned. If it is null, every setter returns this
   * without doing anything.
   */
  private AlertDialog.Builder builder;

  public AlertDialogBuilder(Context context) {
    builder = new AlertDialog.Builder(context);
  }

  @Override
  public DialogBuilder setCancelable(boolean cancelable) {
    if (builder != null) {
      builder.setCancelable(cancelable);
    }
    return this;
  }

  @Override
  public DialogBuilder setTitle(int title) {
    if (builder != null) {
      builder.setTitle(title);
    }
    return this;
  }

  @Override
  public DialogBuilder setMessage(String message) {
    if (builder != null) {
      builder.setMessage(message);
    }
    return this;
  }

  @Override
  public DialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener onClick) {
    if (builder != null) {
      builder.setPositiveButton(textRes, onClick);
    }
    return this;
  }

  @Override
  public DialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener onClick) {
    if (builder != null) {
      builder.setNegativeButton(textRes, onClick);
    }
    return this;
  }

  @Override
  public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancel) {
    if (builder != null) builder.setOnCancelListener(onCancel);
    return this;
  }

  @Override
  public DialogHandle create() {
    // Unlike AlertDialog.Builder.create(), this returns a dialog that is already on screen,
    // because the handle's constructor calls builder.show().
    return new AlertDialogHandle(builder);
  }

  /**
   * Holds the dialog that builder.show() returned. With a null builder the dialog stays null, so
   * isShowing() reports false and show() does nothing.
   */
  private static class AlertDialogHandle implements DialogHandle {
    private AlertDialog dialog;

    public AlertDialogHandle(AlertDialog.Builder builder) {
      if (builder != null) {
        dialog = builder.show();
      }
    }

    @Override
    public boolean isShowing() {
      if (dialog != null) return dialog.isShowing();
      return false;
    }

    @Override
    public void show() {
      if (dialog != null) dialog.show();
    }

  }

}
