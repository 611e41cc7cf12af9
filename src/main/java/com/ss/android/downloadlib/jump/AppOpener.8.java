package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadlib.DownloadExecutors;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.config.UriUtils;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.detect.DownloadRuleChecker;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppOpener {

    public static OpenResult openUri(Context context, Uri uri, DownloadAdInfo downloadAdInfo) {
        if(context != null && UriUtils.isValidUri(uri)) {
            try {
                // The intent action comes from a helper; the intent carries the caller's URI as
                // its data.
                char[] actionChars = intentActionChars((0x457594d0 ^ 0x1ca69c5a) - 106);
                String action = new String(actionChars).intern();
                Intent intent = new Intent(action, uri);
                // This runs before any flag or extra is set, so an intent nothing can handle fails
                // fast as (6, 13) and nothing is scheduled.
                if(!PackageUtils.isIntentResolvable(context, intent)) {
                    return new OpenResult(6, 13);
                }

                // The result is used as a package name. The intent is pinned to it only when that
                // package is installed; otherwise the platform resolves the intent as usual.
                String romVersion = RomDetector.getRomVersion();
                if(PackageUtils.isPackageInstalled(context, romVersion)) {
                    intent.setPackage(romVersion);
                }

                // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity,
                // and Android rejects startActivity from a non-Activity context without it.
                // CLEAR_TOP brings an existing instance of the target to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
                char[] settingKeyChars = new char[23];
                settingKeyChars[16] = (char) (0x18b0 ^ 0x18ef);
                settingKeyChars[1] = (char) (settingKeyChars[16] ^ 0x3a);
                settingKeyChars[9] = (char) (settingKeyChars[1] ^ 0x3a);
                settingKeyChars[7] = (char) (settingKeyChars[9] ^ 0x32);
                settingKeyChars[3] = (char) (settingKeyChars[7] ^ 0x19);
                settingKeyChars[22] = (char) (settingKeyChars[16] ^ 0x3b);
                settingKeyChars[6] = (char) (settingKeyChars[9] ^ 0x2a);
                settingKeyChars[18] = (char) (settingKeyChars[7] ^ 0xc);
                settingKeyChars[5] = (char) (settingKeyChars[1] ^ 0xf);
                settingKeyChars[20] = (char) (settingKeyChars[22] ^ 8);
                settingKeyChars[8] = (char) (settingKeyChars[20] ^ 0x1c);
                settingKeyChars[11] = (char) (settingKeyChars[20] ^ 0xd);
                settingKeyChars[2] = (char) (settingKeyChars[9] ^ 0x2c);
                settingKeyChars[10] = (char) (settingKeyChars[9] ^ 0x32);
                settingKeyChars[17] = (char) (settingKeyChars[10] ^ 0xb);
                settingKeyChars[14] = (char) (settingKeyChars[1] ^ 0);
                settingKeyChars[15] = (char) (settingKeyChars[10] ^ 0x19);
                settingKeyChars[21] = (char) (settingKeyChars[9] ^ 0x3a);
                settingKeyChars[12] = (char) (settingKeyChars[2] ^ 1);
                settingKeyChars[13] = (char) (settingKeyChars[3] ^ 0x1f);
                settingKeyChars[19] = (char) (settingKeyChars[10] ^ 4);
                settingKeyChars[4] = (char) (settingKeyChars[21] ^ 0x3a);
                settingKeyChars[0] = (char) (settingKeyChars[10] ^ 0x19);
                // The global setting must equal exactly 1 for this gate to apply; any other value,
                // including a missing key, skips it.
                if(1 == downloadSetting.optInt(new String(settingKeyChars).intern())) {
                    char[] modeChars = new char[10];
                    modeChars[3] = (char) (0xffff9c72 ^ 0xffff9c13);
                    modeChars[8] = (char) (modeChars[3] ^ 0x12);
                    modeChars[2] = (char) (modeChars[8] ^ 0x10);
                    modeChars[1] = (char) (modeChars[3] ^ 0xe);
                    modeChars[9] = (char) (modeChars[3] ^ 0x15);
                    modeChars[5] = (char) (modeChars[8] ^ 0x2c);
                    modeChars[0] = (char) (modeChars[5] ^ 0x33);
                    modeChars[6] = (char) (modeChars[3] ^ 0x15);
                    modeChars[4] = (char) (modeChars[9] ^ 0x18);
                    modeChars[7] = (char) (modeChars[8] ^ 0x16);
                    // When the gate matches the configured default ad model type, an error is
                    // reported and (6, 25) is returned. That happens before the extra is added and
                    // before anything is posted, so no dialog is shown and no activity is started.
                    if(new String(modeChars).intern().equals(DownloadGlobalConfig.getDefaultAdModel().type)) {
                        ErrorReporter errorReporter = ErrorReporter.getInstance();
                        char[] errorChars = new char[17];
                        errorChars[13] = (char) (0xffffda58 ^ 0xffffda2a);
                        errorChars[2] = (char) (errorChars[13] ^ 0x1f);
                        errorChars[16] = (char) (errorChars[13] ^ 0);
                        errorChars[11] = (char) (errorChars[16] ^ 0x52);
                        errorChars[12] = (char) (errorChars[11] ^ 0x45);
                        errorChars[15] = (char) (errorChars[11] ^ 0x4f);
                        errorChars[7] = (char) (errorChars[13] ^ 0);
                        errorChars[10] = (char) (errorChars[11] ^ 0x54);
                        errorChars[4] = (char) (errorChars[13] ^ 0x52);
                        errorChars[3] = (char) (errorChars[11] ^ 0x50);
                        errorChars[9] = (char) (errorChars[16] ^ 0x17);
                        errorChars[6] = (char) (errorChars[12] ^ 4);
                        errorChars[1] = (char) (errorChars[9] ^ 0x10);
                        errorChars[0] = (char) (errorChars[6] ^ 0xb);
                        errorChars[8] = (char) (errorChars[7] ^ 0x19);
                        errorChars[5] = (char) (errorChars[15] ^ 2);
                        errorChars[14] = (char) (errorChars[1] ^ 7);
                        errorReporter.error(false, new String(errorChars).intern());
                        return new OpenResult(6, 25);
                    }
                }

                char[] extraKeyChars = new char[22];
                extraKeyChars[17] = (char) (0x34a7 ^ 0x34c3);
                extraKeyChars[13] = (char) (extraKeyChars[17] ^ 0x16);
                extraKeyChars[9] = (char) (extraKeyChars[17] ^ 0x1d);
                extraKeyChars[4] = (char) (extraKeyChars[9] ^ 0xd);
                extraKeyChars[18] = (char) (extraKeyChars[4] ^ 6);
                extraKeyChars[8] = (char) (extraKeyChars[18] ^ 0x1e);
                extraKeyChars[10] = (char) (extraKeyChars[8] ^ 0x33);
                extraKeyChars[16] = (char) (extraKeyChars[13] ^ 0x1c);
                extraKeyChars[19] = (char) (extraKeyChars[16] ^ 1);
                extraKeyChars[12] = (char) (extraKeyChars[19] ^ 0);
                extraKeyChars[6] = (char) (extraKeyChars[13] ^ 0x1d);
                extraKeyChars[11] = (char) (extraKeyChars[17] ^ 2);
                extraKeyChars[0] = (char) (extraKeyChars[12] ^ 0x1c);
                extraKeyChars[15] = (char) (extraKeyChars[16] ^ 0xf);
                extraKeyChars[2] = (char) (extraKeyChars[12] ^ 0xe);
                extraKeyChars[7] = (char) (extraKeyChars[0] ^ 0x1d);
                extraKeyChars[20] = (char) (extraKeyChars[11] ^ 0xf);
                extraKeyChars[5] = (char) (extraKeyChars[7] ^ 0x31);
                extraKeyChars[1] = (char) (extraKeyChars[17] ^ 0x10);
                extraKeyChars[3] = (char) (extraKeyChars[9] ^ 0xb);
                extraKeyChars[14] = (char) (extraKeyChars[12] ^ 0x30);
                extraKeyChars[21] = (char) (extraKeyChars[18] ^ 0x16);
                // The boolean extra is only attached on the path that will actually launch the
                // intent.
                intent.putExtra(new String(extraKeyChars).intern(), true);
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] delayKeyChars = new char[17];
                delayKeyChars[3] = (char) (0x7466 ^ 0x740d);
                delayKeyChars[12] = (char) (delayKeyChars[3] ^ 0xf);
                delayKeyChars[15] = (char) (delayKeyChars[12] ^ 5);
                delayKeyChars[10] = (char) (delayKeyChars[15] ^ 0x11);
                delayKeyChars[8] = (char) (delayKeyChars[3] ^ 0x1e);
                delayKeyChars[4] = (char) (delayKeyChars[15] ^ 4);
                delayKeyChars[9] = (char) (delayKeyChars[10] ^ 0x1d);
                delayKeyChars[2] = (char) (delayKeyChars[10] ^ 2);
                delayKeyChars[11] = (char) (delayKeyChars[4] ^ 0x3a);
                delayKeyChars[14] = (char) (delayKeyChars[9] ^ 1);
                delayKeyChars[5] = (char) (delayKeyChars[10] ^ 4);
                delayKeyChars[16] = (char) (delayKeyChars[9] ^ 0x14);
                delayKeyChars[1] = (char) (delayKeyChars[4] ^ 4);
                delayKeyChars[7] = (char) (delayKeyChars[11] ^ 0x35);
                delayKeyChars[6] = (char) (delayKeyChars[7] ^ 0x35);
                delayKeyChars[0] = (char) (delayKeyChars[14] ^ 1);
                delayKeyChars[13] = (char) (delayKeyChars[8] ^ 0x10);
                // The delay is in milliseconds and defaults to 1000 when the key is absent. The
                // same value gates the dialog below and delays the start, so a delay of zero or
                // less also suppresses the dialog.
                long intentDelay = jsonConfig.optLong(new String(delayKeyChars).intern(), 1000L);
                // A dialog is shown only when there is a positive delay, ad info is present, and
                // the ad is not force-open. A null downloadAdInfo or adInfo simply skips the
                // dialog and does not fail.
                if(intentDelay > 0L && downloadAdInfo != null &&
                        downloadAdInfo.adInfo != null && !downloadAdInfo.adInfo.isForceOpen()) {
                    // The dialog is posted to the task manager's handler rather than shown inline,
                    // so this method never blocks. It uses the global context, not the caller's.
                    DownloadTaskManager.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
                            Context context = DownloadGlobalConfig.getContext();
                            char[] messageChars = new char[16];
                            messageChars[5] = (char) (0x4bb ^ 0x5d8a);
                            messageChars[13] = (char) (messageChars[5] ^ 0x2c19);
                            messageChars[2] = (char) (messageChars[5] ^ 0xf59);
                            messageChars[4] = (char) (messageChars[13] ^ 0xfffffa44);
                            messageChars[14] = (char) (messageChars[2] ^ 0x32e);
                            messageChars[12] = (char) (messageChars[14] ^ 0xbd2);
                            messageChars[8] = (char) (messageChars[12] ^ 0x35f7);
                            messageChars[1] = (char) (messageChars[13] ^ 0xfffffce0);
                            messageChars[6] = (char) (messageChars[2] ^ 0xffffdb4d);
                            messageChars[0] = (char) (messageChars[13] ^ 0x1867);
                            messageChars[11] = (char) (messageChars[1] ^ 0xffffd648);
                            messageChars[9] = (char) (messageChars[2] ^ 0x140);
                            messageChars[10] = (char) (messageChars[0] ^ 0x3f02);
                            messageChars[7] = (char) (messageChars[1] ^ 0x76c4);
                            messageChars[15] = (char) (messageChars[4] ^ 0xffffd1fb);
                            messageChars[3] = (char) (messageChars[4] ^ 0x29f);
                            // Dialog type 8 is shown with no title and no button callbacks, so it
                            // only informs the user and cannot cancel the pending start.
                            dialogFactory.show(8, context, null, new String(messageChars).intern(), null, 0);
                        }
                    });
                }

                // The start runs later on the executor, so the try block below does not cover
                // exceptions thrown by startActivity itself.
                DownloadExecutors.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(intent);
                    }
                }, intentDelay);
                // (5) means the start was scheduled, not that the activity opened. With the
                // default delay it fires about 1000 ms after this return.
                return new OpenResult(5);
            } catch(Exception e) {
                return new OpenResult(6, 14);
            }
        } else {
            // A null context or an invalid URI returns (6, 12) without touching the intent.
            return new OpenResult(6, 12);
        }
    }

    /**
     * The result codes are (6, 11) for bad input, (7, tag) when a ROM-specific helper took over,
     * and otherwise whatever openIntentResult returns for the market-style URI.
     */
    public static OpenResult openAd(Context context, DownloadAdInfo downloadAdInfo, String packageName) {
        if(context != null && !TextUtils.isEmpty(packageName)) {
            // On this ROM type, the presence of one specific package short-circuits everything.
            // packageName goes straight to openDeepLink, and the ad flags and config array are
            // never consulted.
            if(RomDetector.isRomTypeTj()) {
                char[] packageChars = adPackageChars(68 - 120781639 ^ 0xe0458c4b);
                if(PackageUtils.isPackageInstalled(context, new String(packageChars).intern())) {
                    return openDeepLink(context, packageName);
                }
            }

            // From here on, downloadAdInfo and its downloadModel are dereferenced unconditionally,
            // so callers reaching this point must pass them non-null.
            boolean isAd = downloadAdInfo.downloadModel.isAd();
            char[] prefixChars = new char[20];
            prefixChars[7] = (char) (0xffffd9f8 ^ 0xffffd9d7);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x4e);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x4a);
            prefixChars[3] = (char) (prefixChars[10] ^ 0xe);
            prefixChars[4] = (char) (prefixChars[3] ^ 0xe);
            prefixChars[16] = (char) (prefixChars[1] ^ 0x5e);
            prefixChars[14] = (char) (prefixChars[4] ^ 9);
            prefixChars[19] = (char) (prefixChars[10] ^ 0x58);
            prefixChars[9] = (char) (prefixChars[4] ^ 1);
            prefixChars[18] = (char) (prefixChars[10] ^ 1);
            prefixChars[11] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x1d);
            prefixChars[15] = (char) (prefixChars[18] ^ 0x17);
            prefixChars[6] = (char) (prefixChars[9] ^ 0x5e);
            prefixChars[17] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[0] = (char) (prefixChars[15] ^ 0x1e);
            prefixChars[2] = (char) (prefixChars[13] ^ 0x1b);
            prefixChars[8] = (char) (prefixChars[1] ^ 0x4e);
            prefixChars[12] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[5] = (char) (prefixChars[4] ^ 0x11);
            // The prefix is built before the branch because both fallbacks below append
            // packageName to it to form the URI.
            String prefix = new String(prefixChars).intern();
            // All ROM-specific routes require the model to be an ad and the controller to allow
            // them. If either is false, the code goes straight to the plain URI fallback.
            if(isAd && downloadAdInfo.controller.enableAM()) {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] arrayKeyChars = new char[8];
                arrayKeyChars[5] = (char) (0x12e4 ^ 0x1285);
                arrayKeyChars[7] = (char) (arrayKeyChars[5] ^ 0x12);
                arrayKeyChars[6] = (char) (arrayKeyChars[5] ^ 0xf);
                arrayKeyChars[3] = (char) (arrayKeyChars[6] ^ 0x1e);
                arrayKeyChars[2] = (char) (arrayKeyChars[6] ^ 0x31);
                arrayKeyChars[0] = (char) (arrayKeyChars[3] ^ 0x11);
                arrayKeyChars[4] = (char) (arrayKeyChars[5] ^ 0xd);
                arrayKeyChars[1] = (char) (arrayKeyChars[0] ^ 0xc);
                // A single config array holds the enable switches for every route below. Each
                // route checks its own short key in this array.
                JSONArray configArray = jsonConfig.optJSONArray(new String(arrayKeyChars).intern());
                // The routes are tried in a fixed order and the first enabled one returns. This
                // ROM type is checked here and again further down with a different key, so this
                // route takes precedence when both are enabled.
                if(RomDetector.isRomTypeRn()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[2] = (char) (0x476f ^ 0x4730);
                    romKeyChars[0] = (char) (romKeyChars[2] ^ 0x3e);
                    romKeyChars[3] = (char) (romKeyChars[2] ^ 0x6c);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        return startJumpActivity2(context, downloadAdInfo, packageName);
                    }
                }

                if(RomDetector.isRomTypeIe()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[0] = (char) (0x6fcc ^ 0x6fad);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    romKeyChars[3] = (char) (romKeyChars[0] ^ 0x53);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        // The helper's outcome is not returned. The result only carries a fixed
                        // tag identifying which route was taken.
                        waitAndStartDownload(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[2] = (char) (0xfffffe8b ^ 0xfffffed4);
                        resultChars[3] = (char) (resultChars[2] ^ 0x32);
                        resultChars[1] = (char) (resultChars[2] ^ 0x32);
                        resultChars[0] = (char) (resultChars[2] ^ 0x3e);
                        resultChars[4] = (char) (resultChars[2] ^ 0x6d);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                if(RomDetector.isRomTypeS()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0xffffa7ae ^ 0xffffa79b);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x54);
                    romKeyChars[2] = (char) (romKeyChars[0] ^ 0x3e);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        // Same pattern as the route above: the helper is fired and a fixed tag is
                        // returned.
                        postDownloadLog(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[1] = (char) (0xffffd6f7 ^ 0xffffd69a);
                        resultChars[4] = (char) (resultChars[1] ^ 0x5c);
                        resultChars[2] = (char) (resultChars[4] ^ 0x6e);
                        resultChars[3] = (char) (resultChars[1] ^ 0x1b);
                        resultChars[0] = (char) (resultChars[3] ^ 0x17);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                if(RomDetector.isRomTypeRn()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0x7fb ^ 0x7cc);
                    romKeyChars[1] = (char) (romKeyChars[3] ^ 0x5a);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[2] ^ 0x3e);
                    // Unlike the earlier route for this ROM type, this one also needs the
                    // controller to be an AdDownloadController with its auto-download switch on. A
                    // plain controller falls through.
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())
                            && downloadAdInfo.controller instanceof AdDownloadController
                            && ((AdDownloadController) downloadAdInfo.controller).enableOppoAutoDownload()) {
                        return startJumpActivity(context, downloadAdInfo, packageName);
                    }
                }

                if(RomDetector.isRomTypeS()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0x42fe ^ 0x42c6);
                    romKeyChars[2] = (char) (romKeyChars[3] ^ 0x67);
                    romKeyChars[1] = (char) (romKeyChars[2] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x59);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        char[] versionPackage = versionPackageChars((0x15b98fef ^ 0x4409c161) + 47);
                        String versionName = PackageUtils.getPackageVersionName(context,
                                new String(versionPackage).intern());
                        char[] minVersion = minVersionChars(2013309134 - 1402264361 + 73);
                        int compareResult = PackageUtils.compareVersionNames(versionName,
                                new String(minVersion).intern());
                        // compareResult >= 0 means the installed version is at or above the
                        // required minimum. A lower version falls through to the later routes
                        // instead of returning.
                        if(compareResult >= 0) {
                            openUrlWithFallback(context, downloadAdInfo, packageName);
                            char[] resultChars = new char[5];
                            resultChars[2] = (char) (0xffffd764 ^ 0xffffd73b);
                            resultChars[4] = (char) (resultChars[2] ^ 0x6d);
                            resultChars[3] = (char) (resultChars[4] ^ 0x44);
                            resultChars[1] = (char) (resultChars[3] ^ 0x1b);
                            resultChars[0] = (char) (resultChars[1] ^ 0xc);
                            String result = new String(resultChars).intern();
                            return new OpenResult(7, result);
                        }
                    }
                }

                // This route and the next share the same ROM condition but use different keys.
                // This one wins if both are enabled.
                if(RomDetector.isRomTypeZ() || RomDetector.isRomTypeX()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[2] = (char) (0xffffd609 ^ 0xffffd656);
                    romKeyChars[1] = (char) (romKeyChars[2] ^ 0x32);
                    romKeyChars[3] = (char) (romKeyChars[1] ^ 0x54);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x58);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        queryAndOpen(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[2] = (char) (0xffffd3d4 ^ 0xffffd38b);
                        resultChars[3] = (char) (resultChars[2] ^ 0x37);
                        resultChars[1] = (char) (resultChars[2] ^ 0x32);
                        resultChars[4] = (char) (resultChars[1] ^ 0x1f);
                        resultChars[0] = (char) (resultChars[3] ^ 9);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                // Last ROM-specific route; its tag string is one character longer than the others.
                if(RomDetector.isRomTypeZ() || RomDetector.isRomTypeX()) {
                    char[] romKeyChars = new char[5];
                    romKeyChars[3] = (char) (0x102d ^ 0x101c);
                    romKeyChars[1] = (char) (romKeyChars[3] ^ 0x5c);
                    romKeyChars[4] = (char) (romKeyChars[3] ^ 1);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x50);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        launchOrFallback(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[6];
                        resultChars[1] = (char) (0xffffa820 ^ 0xffffa84d);
                        resultChars[3] = (char) (resultChars[1] ^ 5);
                        resultChars[4] = (char) (resultChars[3] ^ 0x1a);
                        resultChars[5] = (char) (resultChars[1] ^ 0x5f);
                        resultChars[0] = (char) (resultChars[1] ^ 0xc);
                        resultChars[2] = (char) (resultChars[5] ^ 0x6d);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                // Reached when the ad checks passed but no route was enabled for this device. It
                // uses the same URI as the non-ad path.
                return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
            } else {
                return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
            }
        } else {
            // A null context or an empty or null packageName returns (6, 11). downloadAdInfo is
            // not inspected in that case.
            return new OpenResult(6, 11);
        }
    }

    /**
     * This behaves like openAd's fallback path but has no ad or ROM routing. It uses its own
     * prefix and needs only a context and a package name.
     */
    public static OpenResult openUrl(Context context, String packageName) {
        if(context != null && !TextUtils.isEmpty(packageName)) {
            // As in openAd, an installed package on this ROM type sends packageName to
            // openDeepLink instead of building a URI.
            if(RomDetector.isRomTypeTj()) {
                char[] packageChars = urlPackageChars((0xbc51539 ^ 0x5ee7ee59) - 12);
                if(PackageUtils.isPackageInstalled(context, new String(packageChars).intern())) {
                    return openDeepLink(context, packageName);
                }
            }

            char[] prefixChars = new char[20];
            prefixChars[14] = (char) (0xffffcdd2 ^ 0xffffcdbe);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x53);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x1e);
            prefixChars[10] = (char) (prefixChars[14] ^ 9);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[6] = (char) (prefixChars[16] ^ 5);
            prefixChars[9] = (char) (prefixChars[16] ^ 0x5b);
            prefixChars[0] = (char) (prefixChars[16] ^ 0x52);
            prefixChars[13] = (char) (prefixChars[14] ^ 5);
            prefixChars[15] = (char) (prefixChars[2] ^ 1);
            prefixChars[17] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[19] = (char) (prefixChars[5] ^ 0x49);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x5d);
            prefixChars[3] = (char) (prefixChars[9] ^ 0xf);
            prefixChars[4] = (char) (prefixChars[13] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[9] ^ 0);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x4a);
            prefixChars[1] = (char) (prefixChars[4] ^ 4);
            prefixChars[11] = (char) (prefixChars[6] ^ 0x4e);
            prefixChars[12] = (char) (prefixChars[1] ^ 0);
            String prefix = new String(prefixChars).intern();
            // String.valueOf cannot yield "null" here, since an empty or null packageName was
            // rejected above.
            return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
        } else {
            // Same code as openAd for a missing context or package name.
            return new OpenResult(6, 11);
        }
    }
}
