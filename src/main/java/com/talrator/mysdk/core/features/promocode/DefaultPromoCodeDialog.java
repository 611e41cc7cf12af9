/*
 * Runs a promo-code entry flow on the current foreground Activity: an input dialog collects a
 * code, hands it to the PromoCodeHandler, and then shows a message dialog for the returned result.
 * While a check is running, the input dialog is locked so it cannot be submitted again or
 * cancelled. A VALID result closes the input dialog and is passed to the caller's callback. Any
 * other result unlocks the dialog so the user can retry. Cancelling the dialog reports CANCELLED
 * to the same callback.
 */
package com.talrator.mysdk.core.features.promocode;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.talrator.mysdk.api.features.promocode.PromoCodeCallback;
import com.talrator.mysdk.api.features.promocode.PromoCodeDialog;
import com.talrator.mysdk.api.features.promocode.PromoCodeHandler;
import com.talrator.mysdk.api.features.promocode.PromoCodeResult;
import com.talrator.mysdk.api.features.promocode.ResultCode;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.ui.dialog.CustomInputDialog;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrator.mysdk.core.util.ResourceProvider;

public final class DefaultPromoCodeDialog implements PromoCodeDialog {
    private final PromoCodeHandler handler;
    private final boolean reportErrorsToCallback;


    /**
     * Stores the handler that checks every submitted code; the error-reporting flag is fixed to
     * false here.
     */
    public DefaultPromoCodeDialog(PromoCodeHandler handler) {
        this.reportErrorsToCallback = false;
        this.handler = handler;
    }

    /**
     * Posts to the UI thread, so it can be called from the handler's callback path. Title and text
     * are both derived from the result code, so UNKNOWN gets the check-failed text with an empty
     * title.
     */
    private void showMessage(final Activity act, final PromoCodeResult result) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = getTitleForResultCode(result.getResultCode());
                String text = getTextForResultCode(result.getResultCode());
                final CustomMsgDialog dialog = new CustomMsgDialog(act);
                dialog.show();

                dialog.titleTextView.setText(title);
                dialog.msgTextView.setText(text);
                dialog.confirmBtn.setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok));
                dialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds and wires the input dialog on the UI thread. The caller's callback receives either a
     * VALID result from the positive button or a CANCELLED result from the cancel listener.
     */
    private void showTextInputDialog(final Activity act, final PromoCodeCallback callback) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final CustomInputDialog dialog = new CustomInputDialog(act);
                dialog.show();

                dialog.titleTextView.setText(ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_title));
                dialog.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                dialog.inputEditText.setGravity(Gravity.CENTER_HORIZONTAL);
                dialog.positiveButton.setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok));
                dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The typed code is captured before the field is overwritten with the
                        // placeholder, because it is needed both for the check and to restore the
                        // field after a failure.
                        final String code = dialog.inputEditText.getText().toString();
                        dialog.inputEditText.setEnabled(false);
                        // placeholder text shown while the code is being checked
                        char[] chars = new char[5];
                        chars[1] = (char) (0x652e ^ 0x650e);
                        chars[3] = (char) (chars[1] ^ 0);
                        chars[2] = (char) (chars[1] ^ 0xe);
                        chars[0] = (char) (chars[2] ^ 0);
                        chars[4] = (char) (chars[3] ^ 0xe);
                        dialog.inputEditText.setText(new String(chars).intern());
                        // Disabling both buttons and making the dialog non-cancellable blocks a
                        // second submission during the check. It also stops the cancel listener
                        // from firing, which would otherwise report the placeholder as the code.
                        dialog.positiveButton.setEnabled(false);
                        dialog.positiveButton.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                        dialog.negativeButton.setEnabled(false);
                        dialog.negativeButton.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                        dialog.setCancelable(false);
                        // The handler's result is moved back onto the UI thread before any view of
                        // the dialog is touched.
                        handler.checkPromoCode(code, new PromoCodeCallback() {
                            @Override
                            public void onResultReceived(final PromoCodeResult result) {
                                act.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // dismiss() does not trigger the OnCancelListener, so on
                                        // success the caller receives only this VALID result and
                                        // no extra CANCELLED one.
                                        if (result.getResultCode() == ResultCode.VALID) {
                                            dialog.dismiss();
                                            callback.onResultReceived(result);
                                        } else {
                                            // On any non-VALID result the original code is put
                                            // back with the cursor at its end. A null tint list
                                            // restores the buttons' default tint, and cancelling
                                            // is allowed again, so the user can edit and resubmit
                                            // or back out.
                                            dialog.inputEditText.setEnabled(true);
                                            dialog.inputEditText.setText(code);
                                            dialog.inputEditText.requestFocus();
                                            dialog.inputEditText.setSelection(dialog.inputEditText.getText().length());
                                            dialog.positiveButton.setEnabled(true);
                                            dialog.positiveButton.setBackgroundTintList(null);
                                            dialog.negativeButton.setEnabled(true);
                                            dialog.negativeButton.setBackgroundTintList(null);
                                            dialog.setCancelable(true);
                                        }
                                        // The message dialog appears for every handler result,
                                        // after the input dialog has either closed (VALID) or been
                                        // unlocked (any other code).
                                        showMessage(act, result);
                                    }
                                });
                            }
                        });
                    }
                });
                dialog.negativeButton.setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_cancel));
                dialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cancel() is used instead of dismiss() so that the OnCancelListener below
                        // runs and the caller is told of the cancellation.
                        dialog.cancel();
                    }
                });

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Reports CANCELLED with whatever the field holds at that moment. Because
                        // cancelling is blocked during a check, this is the user's own or restored
                        // text, never the placeholder.
                        callback.onResultReceived(new PromoCodeResult.Builder(dialog.inputEditText.getText().toString(), ResultCode.CANCELLED).build());
                    }
                });


            }
        });
    }





    /**
     * Maps a result code to the message body. LOCAL_CHECK_FAIL, CHECK_FAIL and UNKNOWN share one
     * check-failed string. Any enum value not listed falls to the default and yields an empty
     * string.
     */
    public String getTextForResultCode(ResultCode code) {
        switch (code) {
            case VALID:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_success_text);
            case CANCELLED:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_cancel_text);
            case EMPTY_CODE:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_empty_code_text);
            case INVALID:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_invalid_code_text);
            case ALREADY_USED:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_code_used_text);
            case PROMO_OVER:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_promo_over_text);
            case MAX_USES_REACHED:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_max_uses_reached);
            case LOCAL_CHECK_FAIL:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_check_failed_text);
            case CHECK_FAIL:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_check_failed_text);
            case UNKNOWN:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_check_failed_text);
            default:
                return "";
        }
    }


    /**
     * Picks the message title: VALID gets the success title, and the seven listed failure codes
     * share one error title. CANCELLED, UNKNOWN and any other value get an empty title, so for
     * example an UNKNOWN result shows the check-failed text under a blank title.
     */
    public String getTitleForResultCode(ResultCode code) {
        switch (code) {
            case VALID:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_success_title);
            case EMPTY_CODE:
            case INVALID:
            case ALREADY_USED:
            case PROMO_OVER:
            case MAX_USES_REACHED:
            case LOCAL_CHECK_FAIL:
            case CHECK_FAIL:
                return ResourceProvider.INSTANCE.getString(R.string.my_label_promocode_dialog_error_title);
            default:
                return "";
        }
    }

    @Override
    public void show(final PromoCodeCallback callback) {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                showTextInputDialog(activity, callback);
            }
        });
    }
}
