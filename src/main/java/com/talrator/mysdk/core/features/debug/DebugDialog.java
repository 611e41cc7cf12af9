package com.talrator.mysdk.core.features.debug;

import android.app.Activity;
import android.view.View;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;

import java.util.Map;
import java.util.TreeMap;

/**
 * Shows the stored SDK settings to testers in the foreground activity. The flow that opened it
 * goes on only when the dialog's button is pressed.
 */
public class DebugDialog {

    public interface debugDialogCallback {
        void onContinue();
    }

    private DebugDialog() {
    }

    /**
     * Only on the test target location, and only when the debug flag is set.
     */
    public static boolean shouldShowDebugDialog() {
        // The same location value as MySDKFunnel tests before its own debug dialog.
        char[] locationChars = new char[4];
        locationChars[3] = (char) (0xffffb734 ^ 0xffffb740);
        locationChars[1] = (char) (locationChars[3] ^ 0x11);
        locationChars[0] = (char) (locationChars[1] ^ 0x11);
        locationChars[2] = (char) (locationChars[3] ^ 7);
        return PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION).equals(new String(locationChars).intern()) &&
                PrefProvider.INSTANCE.getBoolean(Config.SHOW_DEBUG_DIALOG);
    }

    public static void showDebugDialog(final debugDialogCallback callback) {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(final Activity activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final CustomMsgDialog dialog = new CustomMsgDialog(activity);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.titleTextView.setText(R.string.my_debug_dialog_title);
                        dialog.msgTextView.setText(getSettingsText());
                        dialog.confirmBtn.setText(R.string.my_debug_dialog_btn_continue);
                        dialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                callback.onContinue();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * One "key = value" line per stored setting, sorted by key.
     */
    private static String getSettingsText() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(PrefProvider.INSTANCE.getPrefs().getAll()).entrySet()) {
            text.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
