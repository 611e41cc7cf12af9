/*
 * Turns a launch intent into a call that opens a target app, then closes itself. handleIntent
 * reads a string target and a long id from the intent extras. A missing intent, an empty target or
 * a zero id is reported through ErrorReporter and the activity finishes. When a boolean extra is
 * set and a data string is present, AppOpener.startIntentWithData runs. Otherwise an integer from
 * the global JSON config decides both the flag passed to AppOpener.openAppWithLog and whether the
 * activity stays open, with onPause finishing it once it loses the foreground.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.downloadlib.jump.AppOpener;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;

import org.json.JSONObject;

public class JumpKllkActivity extends TTDelegateActivity {

    /**
     * Finishing on every pause means even the case that skips finishing in handleIntent (config
     * value 1) closes as soon as another screen comes forward.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DownloadInstallHelper.finishActivitySafely(this);
    }

    @Override
    protected void handleIntent() {
        Intent intent = getIntent();
        // With no intent there are no extras to read, so the error is reported and the activity
        // finishes before any lookup.
        if(getIntent() == null) {
            ErrorReporter reporter = ErrorReporter.getInstance();
            // The message is filled from one seed value, and each later character is derived from
            // one filled earlier, so the assignments only work in this order.
            char[] errorChars = new char[20];
            errorChars[13] = (char) (0xffffe28c ^ 0xffffe2e5);
            errorChars[8] = (char) (errorChars[13] ^ 0x1d);
            errorChars[9] = (char) (errorChars[13] ^ 0xc);
            errorChars[0] = (char) (errorChars[9] ^ 0xd);
            errorChars[7] = (char) (errorChars[0] ^ 6);
            errorChars[11] = (char) (errorChars[0] ^ 0x1c);
            errorChars[19] = (char) (errorChars[0] ^ 4);
            errorChars[14] = (char) (errorChars[7] ^ 0x1d);
            errorChars[2] = (char) (errorChars[8] ^ 0x1a);
            errorChars[15] = (char) (errorChars[7] ^ 0x4e);
            errorChars[1] = (char) (errorChars[11] ^ 0x15);
            errorChars[18] = (char) (errorChars[13] ^ 5);
            errorChars[16] = (char) (errorChars[15] ^ 0x4e);
            errorChars[4] = (char) (errorChars[8] ^ 0x18);
            errorChars[10] = (char) (errorChars[11] ^ 0x1a);
            errorChars[3] = (char) (errorChars[4] ^ 8);
            errorChars[17] = (char) (errorChars[0] ^ 0x1d);
            errorChars[5] = (char) (errorChars[13] ^ 0xc);
            errorChars[12] = (char) (errorChars[8] ^ 0x54);
            errorChars[6] = (char) (errorChars[1] ^ 0x28);
            reporter.error(new String(errorChars).intern());
            DownloadInstallHelper.finishActivitySafely(this);
            return;
        }

        // The extra keys here and below are built character by character at run time rather than
        // written as literals.
        char[] targetKey = {(char) (0x2db ^ 0x2ab)};
        String target = intent.getStringExtra(new String(targetKey).intern());
        char[] targetIdKey = new char[2];
        targetIdKey[1] = (char) (0x683d ^ 0x6859);
        targetIdKey[0] = (char) (targetIdKey[1] ^ 0xd);
        // The default of 0 doubles as "absent", so an id that really is 0 is handled the same as a
        // missing one.
        long targetId = intent.getLongExtra(new String(targetIdKey).intern(), 0);

        // If either value is unusable, nothing is opened: the error is reported and the activity
        // closes.
        if (TextUtils.isEmpty(target) || targetId == 0) {
            ErrorReporter reporter = ErrorReporter.getInstance();
            char[] errorChars = new char[24];
            errorChars[20] = (char) (0xffffc8a0 ^ 0xffffc8ce);
            errorChars[11] = (char) (errorChars[20] ^ 1);
            errorChars[14] = (char) (errorChars[11] ^ 6);
            errorChars[7] = (char) (errorChars[11] ^ 0xe);
            errorChars[8] = (char) (errorChars[7] ^ 6);
            errorChars[2] = (char) (errorChars[14] ^ 0x1d);
            errorChars[6] = (char) (errorChars[7] ^ 0xa);
            errorChars[23] = (char) (errorChars[8] ^ 0xb);
            errorChars[12] = (char) (errorChars[6] ^ 0x19);
            errorChars[4] = (char) (errorChars[11] ^ 0xe);
            errorChars[10] = (char) (errorChars[12] ^ 0x52);
            errorChars[5] = (char) (errorChars[11] ^ 0xc);
            errorChars[21] = (char) (errorChars[11] ^ 0x1a);
            errorChars[0] = (char) (errorChars[8] ^ 0);
            errorChars[15] = (char) (errorChars[7] ^ 5);
            errorChars[3] = (char) (errorChars[21] ^ 0x25);
            errorChars[1] = (char) (errorChars[23] ^ 9);
            errorChars[16] = (char) (errorChars[20] ^ 0x4e);
            errorChars[22] = (char) (errorChars[15] ^ 8);
            errorChars[18] = (char) (errorChars[14] ^ 0x1a);
            errorChars[13] = (char) (errorChars[10] ^ 0);
            errorChars[19] = (char) (errorChars[10] ^ 0);
            errorChars[9] = (char) (errorChars[8] ^ 2);
            errorChars[17] = (char) (errorChars[12] ^ 0x1b);
            reporter.error(new String(errorChars).intern());
            DownloadInstallHelper.finishActivitySafely(this);
            return;
        }


        // The boolean defaults to false, so an intent without this extra always takes the
        // config-driven branch.
        char[] directOpenKey = new char[2];
        directOpenKey[1] = (char) (0xfffffb95 ^ 0xfffffbf9);
        directOpenKey[0] = (char) (directOpenKey[1] ^ 8);
        boolean directOpen = intent.getBooleanExtra(new String(directOpenKey).intern(), false);
        char[] intentDataKey = new char[2];
        intentDataKey[0] = (char) (0xffffb68e ^ 0xffffb6ec);
        intentDataKey[1] = (char) (intentDataKey[0] ^ 9);
        String intentData = intent.getStringExtra(new String(intentDataKey).intern());
        // Both conditions must hold. A true flag with an empty data string falls through to the
        // config-driven branch.
        if (directOpen & !TextUtils.isEmpty(intentData)) {
            // The target, id and data string go straight to AppOpener with a fixed true flag, and
            // the activity finishes right after.
            AppOpener.startIntentWithData(this, target, targetId, intentData, true);
            DownloadInstallHelper.finishActivitySafely(this);
        } else {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] openModeKey = new char[2];
            openModeKey[1] = (char) (0x409d ^ 0x40ff);
            openModeKey[0] = (char) (openModeKey[1] ^ 3);
            // A missing config entry yields 0, which leads to a false flag and an immediate
            // finish.
            int openMode = jsonConfig.optInt(new String(openModeKey).intern(), 0);
            // Only a value of exactly 1 passes true. Any other number, such as 2, is treated like
            // 0.
            AppOpener.openAppWithLog(this, target, targetId, openMode == 1);
            // The activity stays open only when the config value is 1
            if (openMode != 1) {
                DownloadInstallHelper.finishActivitySafely(this);
            }
        }
    }
}
