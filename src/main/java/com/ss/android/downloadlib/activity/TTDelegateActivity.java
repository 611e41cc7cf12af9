/*
 * Acts as an invisible relay activity that lets non-activity code in the download library show
 * dialogs, request runtime permissions, or launch other apps and links. Each public static starter
 * packs an integer action type and payload extras into an explicit intent aimed at this class,
 * then starts it through the global context. onCreate or onNewIntent calls handleIntent, which
 * switches on that type. Every extra key is built at runtime from a chain of XOR steps, so a
 * starter and its handler case only meet when their two chains produce the same string. Most paths
 * finish the activity at once, while the two download dialogs set needFinishCheck so that onStop
 * can close the activity once the tracked download reports all its bytes.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.log.DownloadLogger;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.WifiReserveHandler;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.prompt.DownloadPromptHandler;
import com.ss.android.downloadlib.addownload.prompt.SizeLimitPromptHandler;
import com.ss.android.downloadlib.addownload.prompt.InstallPromptManager;
import com.ss.android.downloadlib.addownload.prompt.SizeConfirmHandler;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadProgressHelper;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.dialog.DialogBuilder;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.guide.install.GuideInstallListener;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.jump.AppOpener;
import com.ss.android.downloadlib.jump.CallbackRegistry;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRequestPermissionsResultCallback so that the results of the type-1 permission path
 * can be passed on to the network helper in onRequestPermissionsResult.
 */
public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Static, so it outlives any single activity instance. startGuideCallback stores it before
     * launching, and the type-9 branch of handleIntent calls handle() on it only when it is
     * non-null.
     */
    private static GuideInstallListener callback;
    /**
     * The intent being processed. handleIntent reads extras from this field rather than from
     * getIntent(), so onCreate and onNewIntent must assign it first, and handleIntent sets it to
     * null once the switch is done.
     */
    protected Intent intent = null;
    /**
     * The record whose download progress onStop checks. It is set by showDownloadInfoDialog and
     * showDownloadDialog at the same point as needFinishCheck, and it can be null when the cache
     * lookup found nothing.
     */
    private AdDownloadRecord downloadAd;
    /**
     * Set to true only after one of the two download dialogs has been shown. onStop tests it
     * together with downloadAd before looking at download progress.
     */
    private boolean needFinishCheck;

    /**
     * Starts the activity with action type 9 and no payload. The callback travels through the
     * static field rather than through the intent, which is why it is stored before startActivity
     * runs.
     */
    public static void startGuideCallback(AdConfig2 adConfig, GuideInstallListener callback) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These four characters form the action-type key. handleIntent rebuilds the key with its
        // own chain and reads it with getIntExtra and a default of 0, so if the two chains differ
        // the request lands in the default branch and the activity simply finishes.
        char[] cs = new char[4];
        cs[1] = (char) (0x2f8 ^ 0x281);
        cs[3] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[3] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 9);
        String key = new String(cs).intern();
        intent.putExtra(key, 9);
        TTDelegateActivity.callback = callback;
        // Without a global context there is nothing to start from, so the request is dropped
        // without any report. By this point the callback has already been written to the static
        // field.
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 5. handleIntent's case 5 reads only the record id that startAdAction always
     * writes. It then calls showDownloadInfoDialog with an app name built locally and ignores the
     * string extras.
     */
    public static void openAdPage(@NonNull AdConfig2 adConfig) {
        char[] cs = new char[0];
        String methodName = new String(cs).intern();
        char[] cs2 = new char[0];
        String params = new String(cs2).intern();
        char[] cs3 = new char[0];
        String logExtra = new String(cs3).intern();
        char[] cs4 = new char[0];
        String extraData = new String(cs4).intern();
        startAdAction(adConfig, 5, methodName, params, logExtra, extraData);
    }

    /**
     * Action type 7, handled by showDownloadDialog. The methodName, params and logExtra values
     * become the dialog's title, message and button text, and the button callback comes from
     * InstallPromptManager.
     */
    public static void openAdPageWithParams(@NonNull AdConfig2 adConfig, String methodName, String params, String logExtra) {
        char[] cs3 = new char[0];
        String extraData = new String(cs3).intern();
        startAdAction(adConfig, 7, methodName, params, logExtra, extraData);
    }

    /**
     * Action type 20. The dialog text is filled as for type 7. The dialog also shows extraData as
     * extra text, with DownloadPromptHandler's shared callback behind it, and both
     * DownloadPromptHandler callbacks must be registered or nothing is shown.
     */
    public static void openAdPageWithExtras(@NonNull AdConfig2 adConfig, String methodName, String params, String logExtra, String extraData) {
        startAdAction(adConfig, 20, methodName, params, logExtra, extraData);
    }

    /**
     * Action type 8. The dialog is laid out as for type 7 but is wired to SizeConfirmHandler's
     * pending callback instead.
     */
    public static void startAdActionWithParams(@NonNull AdConfig2 adConfig, String methodName, String params, String logExtra) {
        char[] cs = new char[0];
        String extraData = new String(cs).intern();
        startAdAction(adConfig, 8, methodName, params, logExtra, extraData);
    }

    /**
     * Action type 21. It works like type 20 but is wired to SizeLimitPromptHandler's two
     * callbacks.
     */
    public static void startAdActionWithExtras(@NonNull AdConfig2 adConfig, String methodName, String params, String logExtra, String extraData) {
        startAdAction(adConfig, 21, methodName, params, logExtra, extraData);
    }

    /**
     * Action type 19. Case 19 of handleIntent reads extraData back as the app name for
     * showDownloadInfoDialog. This only works while the 18-character key that startAdAction writes
     * equals the 18-character key that case 19 reads.
     */
    public static void startAdActionWithUrl(@NonNull AdConfig2 adConfig, String extraData) {
        char[] cs = new char[0];
        String methodName = new String(cs).intern();
        char[] cs2 = new char[0];
        String params = new String(cs2).intern();
        char[] cs3 = new char[0];
        String logExtra = new String(cs3).intern();
        startAdAction(adConfig, 19, methodName, params, logExtra, extraData);
    }

    /**
     * Starts action type 10 with only a download id as payload. handleIntent passes that id to
     * showComplianceDialog, which opens an AppInfoDialog for it.
     */
    public static void startDownloadDelegate(long downloadId) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        // The global context need not be an activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // when an activity is started from a non-activity context. That is why every starter in
        // this class adds the flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[0] = (char) (0xC7F4 ^ 0xC780);
        cs[3] = (char) (cs[0] ^ 17);
        cs[2] = (char) (cs[0] ^ 4);
        cs[1] = (char) (cs[0] ^ 13);
        String key = new String(cs).intern();
        intent.putExtra(key, 10);
        // An eleven-character key for the id. Case 10 of handleIntent reads a long under its own
        // eleven-character chain with a default of 0, so a missing or mismatched key gives model
        // id 0.
        char[] cs3 = new char[11];
        cs3[3] = (char) (0x4BDF ^ 0x4B80);
        cs3[4] = (char) (cs3[3] ^ 54);
        cs3[5] = (char) (cs3[3] ^ 0x31);
        cs3[9] = (char) (cs3[3] ^ 54);
        cs3[10] = (char) (cs3[4] ^ 0xD);
        cs3[0] = (char) (cs3[5] ^ 0xF);
        cs3[6] = (char) (cs3[5] ^ 0x8);
        cs3[1] = (char) (cs3[5] ^ 0x1E);
        cs3[7] = (char) (cs3[0] ^ 0xE);
        cs3[8] = (char) (cs3[3] ^ 0x0);
        cs3[2] = (char) (cs3[5] ^ 30);
        String key2 = new String(cs3).intern();
        intent.putExtra(key2, downloadId);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Shared builder for the ad dialog actions (types 5, 7, 8, 19, 20 and 21). It writes the
     * action type, then each non-empty string argument under its own key, and always the ad config
     * id, which handleIntent and showDownloadDialog read back as a long.
     */
    private static void startAdAction(@NonNull AdConfig2 adConfig, int actionId, String methodName, String params, String logExtra, String extraData) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[2] = (char) (0x0214 ^ 0x0264);
        cs[1] = (char) (cs[2] ^ 9);
        cs[0] = (char) (cs[1] ^ 13);
        cs[3] = (char) (cs[2] ^ 21);
        String key = new String(cs).intern();
        intent.putExtra(key, actionId);
        // TextUtils.isEmpty skips both null and empty strings. The receiver then finds no extra,
        // and getStringExtra returns null for that key.
        if (!TextUtils.isEmpty(params)) {
            char[] cs2 = new char[20];
            cs2[10] = (char) (0xF7FC ^ 0xF789);
            cs2[5] = (char) (cs2[10] ^ 28);
            cs2[0] = (char) (cs2[10] ^ 5);
            cs2[8] = (char) (cs2[5] ^ 54);
            cs2[3] = (char) (cs2[5] ^ 0);
            cs2[11] = (char) (cs2[3] ^ 29);
            cs2[17] = (char) (cs2[5] ^ 12);
            cs2[19] = (char) (cs2[3] ^ 29);
            cs2[1] = (char) (cs2[0] ^ 31);
            cs2[13] = (char) (cs2[1] ^ 0);
            cs2[2] = (char) (cs2[13] ^ 28);
            cs2[12] = (char) (cs2[10] ^ 1);
            cs2[7] = (char) (cs2[5] ^ 12);
            cs2[14] = (char) (cs2[1] ^ 1);
            cs2[18] = (char) (cs2[0] ^ 8);
            cs2[15] = (char) (cs2[18] ^ 39);
            cs2[6] = (char) (cs2[2] ^ 5);
            cs2[16] = (char) (cs2[5] ^ 29);
            cs2[9] = (char) (cs2[17] ^ 7);
            cs2[4] = (char) (cs2[2] ^ 7);
            String key2 = new String(cs2).intern();
            intent.putExtra(key2, params);
        }
        // The same skip rule applies here. For types 7, 8, 20 and 21 this value becomes the
        // dialog's button text.
        if (!TextUtils.isEmpty(logExtra)) {
            char[] cs2 = new char[20];
            cs2[17] = (char) (0x8437 ^ 0x8452);
            cs2[14] = (char) (cs2[17] ^ 11);
            cs2[1] = (char) (cs2[17] ^ 0);
            cs2[9] = (char) (cs2[14] ^ 12);
            cs2[2] = (char) (cs2[17] ^ 2);
            cs2[10] = (char) (cs2[17] ^ 16);
            cs2[19] = (char) (cs2[14] ^ 26);
            cs2[15] = (char) (cs2[9] ^ 61);
            cs2[3] = (char) (cs2[17] ^ 4);
            cs2[6] = (char) (cs2[19] ^ 2);
            cs2[12] = (char) (cs2[6] ^ 2);
            cs2[13] = (char) (cs2[19] ^ 27);
            cs2[4] = (char) (cs2[14] ^ 26);
            cs2[7] = (char) (cs2[12] ^ 17);
            cs2[16] = (char) (cs2[14] ^ 26);
            cs2[11] = (char) (cs2[6] ^ 2);
            cs2[5] = (char) (cs2[4] ^ 29);
            cs2[0] = (char) (cs2[5] ^ 7);
            cs2[8] = (char) (cs2[9] ^ 61);
            cs2[18] = (char) (cs2[4] ^ 12);
            String key2 = new String(cs2).intern();
            intent.putExtra(key2, logExtra);
        }
        // Three types read this value back: types 20 and 21 show it as extra dialog text, and type
        // 19 uses it as the app name.
        if (!TextUtils.isEmpty(extraData)) {
            char[] cs2 = new char[18];
            cs2[13] = (char) (0xFF9C ^ 0xFFC3);
            cs2[14] = (char) (cs2[13] ^ 43);
            cs2[11] = (char) (cs2[14] ^ 27);
            cs2[0] = (char) (cs2[13] ^ 59);
            cs2[17] = (char) (cs2[14] ^ 0);
            cs2[3] = (char) (cs2[11] ^ 10);
            cs2[15] = (char) (cs2[13] ^ 58);
            cs2[4] = (char) (cs2[17] ^ 0);
            cs2[5] = (char) (cs2[15] ^ 0);
            cs2[7] = (char) (cs2[13] ^ 61);
            cs2[12] = (char) (cs2[7] ^ 12);
            cs2[6] = (char) (cs2[0] ^ 59);
            cs2[2] = (char) (cs2[6] ^ 51);
            cs2[8] = (char) (cs2[7] ^ 23);
            cs2[9] = (char) (cs2[11] ^ 27);
            cs2[1] = (char) (cs2[3] ^ 0);
            cs2[10] = (char) (cs2[2] ^ 24);
            cs2[16] = (char) (cs2[0] ^ 28);
            String key2 = new String(cs2).intern();
            intent.putExtra(key2, extraData);
        }
        // For the dialog types, this value becomes the title set in showDownloadDialog.
        if (!TextUtils.isEmpty(methodName)) {
            char[] cs2 = new char[12];
            cs2[1] = (char) (0xB620 ^ 0xB645);
            cs2[5] = (char) (cs2[1] ^ 2);
            cs2[4] = (char) (cs2[1] ^ 4);
            cs2[7] = (char) (cs2[4] ^ 62);
            cs2[2] = (char) (cs2[1] ^ 22);
            cs2[0] = (char) (cs2[1] ^ 8);
            cs2[6] = (char) (cs2[4] ^ 4);
            cs2[11] = (char) (cs2[5] ^ 19);
            cs2[9] = (char) (cs2[5] ^ 2);
            cs2[3] = (char) (cs2[11] ^ 7);
            cs2[8] = (char) (cs2[2] ^ 7);
            cs2[10] = (char) (cs2[4] ^ 25);
            String key2 = new String(cs2).intern();
            intent.putExtra(key2, methodName);
        }
        char[] cs4 = new char[8];
        cs4[0] = (char) (0x5258 ^ 0x5235);
        cs4[5] = (char) (cs4[0] ^ 50);
        cs4[3] = (char) (cs4[5] ^ 58);
        cs4[2] = (char) (cs4[0] ^ 9);
        cs4[4] = (char) (cs4[3] ^ 9);
        cs4[6] = (char) (cs4[0] ^ 4);
        cs4[7] = (char) (cs4[2] ^ 0);
        cs4[1] = (char) (cs4[4] ^ 3);
        String key3 = new String(cs4).intern();
        // Unlike the string extras, the id is always written, because every handler for these
        // types looks the record up by it in DownloadCache.
        intent.putExtra(key3, adConfig.getId());
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 2. handleIntent passes the URL to openDeepLink, which wraps it in a new intent
     * that carries a built action and the URL as data.
     */
    public static void startOpenDeepLink(String openUrl, AdConfig2 adConfig) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[3] = (char) (0xC34B ^ 0xC32E);
        cs[0] = (char) (cs[3] ^ 17);
        cs[1] = (char) (cs[3] ^ 28);
        cs[2] = (char) (cs[3] ^ 21);
        String key = new String(cs).intern();
        intent.putExtra(key, 2);
        char[] cs2 = new char[8];
        cs2[2] = (char) (0x1DB7 ^ 0x1DD2);
        cs2[4] = (char) (cs2[2] ^ 58);
        cs2[1] = (char) (cs2[2] ^ 21);
        cs2[0] = (char) (cs2[1] ^ 31);
        cs2[3] = (char) (cs2[1] ^ 30);
        cs2[5] = (char) (cs2[3] ^ 27);
        cs2[6] = (char) (cs2[2] ^ 23);
        cs2[7] = (char) (cs2[5] ^ 25);
        String key2 = new String(cs2).intern();
        // Stored under an eight-character key that case 2 of handleIntent reads back with its own
        // eight-character chain.
        intent.putExtra(key2, openUrl);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Builds the explicit intent that targets this class from the global context. The starters
     * that take an AdConfig2 go through here, while the id-based starters build the same kind of
     * intent inline.
     */
    private static Intent createIntent(@NonNull AdConfig2 adConfig) {
        return new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
    }

    /**
     * Action type 15. Case 15 hands the URL and the download id to AppOpener.openDeepLink and then
     * finishes, so this activity serves only as a launch point.
     */
    public static void startOpenDeepLinkWithId(String openUrl, long downloadId) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[1] = (char) (0xB068 ^ 0xB011);
        cs[3] = (char) (cs[1] ^ 28);
        cs[0] = (char) (cs[1] ^ 13);
        cs[2] = (char) (cs[3] ^ 21);
        String key = new String(cs).intern();
        intent.putExtra(key, 15);
        char[] cs2 = new char[12];
        cs2[2] = (char) (0xC38C ^ 0xC3EF);
        cs2[4] = (char) (cs2[2] ^ 2);
        cs2[0] = (char) (cs2[2] ^ 19);
        cs2[8] = (char) (cs2[4] ^ 15);
        cs2[1] = (char) (cs2[2] ^ 2);
        cs2[9] = (char) (cs2[4] ^ 0);
        cs2[7] = (char) (cs2[0] ^ 47);
        cs2[11] = (char) (cs2[8] ^ 11);
        cs2[6] = (char) (cs2[2] ^ 6);
        cs2[5] = (char) (cs2[7] ^ 56);
        cs2[3] = (char) (cs2[9] ^ 10);
        cs2[10] = (char) (cs2[3] ^ 6);
        String key2 = new String(cs2).intern();
        // The URL goes under a twelve-character key that handleIntent prebuilds as keyUrl, and the
        // id under the eight-character key it prebuilds as keyId. Cases 11 through 15 all read the
        // URL through keyUrl.
        intent.putExtra(key2, openUrl);
        char[] cs4 = new char[8];
        cs4[5] = (char) (0xD986 ^ 0xD9D9);
        cs4[3] = (char) (cs4[5] ^ 58);
        cs4[6] = (char) (cs4[5] ^ 54);
        cs4[0] = (char) (cs4[6] ^ 4);
        cs4[7] = (char) (cs4[3] ^ 1);
        cs4[1] = (char) (cs4[0] ^ 2);
        cs4[4] = (char) (cs4[7] ^ 8);
        cs4[2] = (char) (cs4[7] ^ 0);
        String key3 = new String(cs4).intern();
        intent.putExtra(key3, downloadId);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 11. Only a URL is sent. openIntentUrl turns it into a launch intent through
     * PackageUtils.getLaunchIntent and finishes the activity whether or not a launch happens.
     */
    public static void startOpenIntentUrl(String openUrl, AdConfig2 adConfig2) {
        Intent intent = createIntent(adConfig2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[2] = (char) (0xF75F ^ 0xF72F);
        cs[3] = (char) (cs[2] ^ 21);
        cs[0] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 28);
        String key = new String(cs).intern();
        intent.putExtra(key, 11);
        char[] cs2 = new char[12];
        cs2[4] = (char) (0x5F45 ^ 0x5F24);
        cs2[9] = (char) (cs2[4] ^ 0);
        cs2[2] = (char) (cs2[9] ^ 2);
        cs2[7] = (char) (cs2[4] ^ 62);
        cs2[8] = (char) (cs2[4] ^ 0xF);
        cs2[0] = (char) (cs2[9] ^ 17);
        cs2[10] = (char) (cs2[7] ^ 50);
        cs2[6] = (char) (cs2[10] ^ 8);
        cs2[1] = (char) (cs2[2] ^ 2);
        cs2[5] = (char) (cs2[9] ^ 6);
        cs2[3] = (char) (cs2[7] ^ 52);
        cs2[11] = (char) (cs2[3] ^ 0xE);
        String key2 = new String(cs2).intern();
        intent.putExtra(key2, openUrl);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 13. Case 13 passes the URL, download id and app name to
     * AppOpener.openUriWithQuery, and the activity then finishes.
     */
    public static void startOpenUriWithQuery(String openUrl, long downloadId, String appName) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[0] = (char) (0x6530 ^ 0x6544);
        cs[2] = (char) (cs[0] ^ 4);
        cs[3] = (char) (cs[0] ^ 17);
        cs[1] = (char) (cs[2] ^ 9);
        String key = new String(cs).intern();
        intent.putExtra(key, 13);
        char[] cs2 = new char[12];
        cs2[8] = (char) (0x80B0 ^ 0x80DE);
        cs2[4] = (char) (cs2[8] ^ 15);
        cs2[10] = (char) (cs2[8] ^ 3);
        cs2[7] = (char) (cs2[8] ^ 49);
        cs2[3] = (char) (cs2[8] ^ 5);
        cs2[1] = (char) (cs2[8] ^ 0xF);
        cs2[0] = (char) (cs2[3] ^ 27);
        cs2[9] = (char) (cs2[1] ^ 0);
        cs2[2] = (char) (cs2[9] ^ 2);
        cs2[5] = (char) (cs2[1] ^ 6);
        cs2[6] = (char) (cs2[10] ^ 8);
        cs2[11] = (char) (cs2[3] ^ 14);
        String key2 = new String(cs2).intern();
        intent.putExtra(key2, openUrl);
        char[] cs4 = new char[8];
        cs4[0] = (char) (0xBABD ^ 0xBAD0);
        cs4[2] = (char) (cs4[0] ^ 9);
        cs4[5] = (char) (cs4[0] ^ 50);
        cs4[7] = (char) (cs4[5] ^ 59);
        cs4[1] = (char) (cs4[7] ^ 11);
        cs4[4] = (char) (cs4[0] ^ 1);
        cs4[6] = (char) (cs4[0] ^ 4);
        cs4[3] = (char) (cs4[6] ^ 12);
        String key3 = new String(cs4).intern();
        intent.putExtra(key3, downloadId);
        // A twelve-character app-name key. Case 13 reads a string under a twelve-character chain,
        // so a mismatch would deliver null to AppOpener.
        char[] cs5 = new char[12];
        cs5[4] = (char) (0xB31C ^ 0xB343);
        cs5[2] = (char) (cs5[4] ^ 58);
        cs5[10] = (char) (cs5[2] ^ 11);
        cs5[0] = (char) (cs5[2] ^ 11);
        cs5[11] = (char) (cs5[10] ^ 26);
        cs5[9] = (char) (cs5[11] ^ 17);
        cs5[5] = (char) (cs5[4] ^ 60);
        cs5[7] = (char) (cs5[10] ^ 3);
        cs5[3] = (char) (cs5[7] ^ 9);
        cs5[8] = (char) (cs5[4] ^ 50);
        cs5[6] = (char) (cs5[8] ^ 2);
        cs5[1] = (char) (cs5[11] ^ 17);
        String key5 = new String(cs5).intern();
        intent.putExtra(key5, appName);

        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 12. Besides the URL, id and app name, the link configuration is stored as its
     * toString() form, because it reaches AppOpener.openWithConfig as a String read with
     * getStringExtra.
     */
    public static void startOpenWithConfig(String openUrl, long downloadId, String appName, @NonNull JSONObject linkInfo) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[1] = (char) (0xEDFE ^ 0xED87);
        cs[0] = (char) (cs[1] ^ 13);
        cs[3] = (char) (cs[1] ^ 28);
        cs[2] = (char) (cs[1] ^ 9);
        String key = new String(cs).intern();
        intent.putExtra(key, 12);
        char[] cs2 = new char[12];
        cs2[10] = (char) (0xA563 ^ 0xA50E);
        cs2[11] = (char) (cs2[10] ^ 8);
        cs2[9] = (char) (cs2[10] ^ 12);
        cs2[0] = (char) (cs2[9] ^ 17);
        cs2[3] = (char) (cs2[9] ^ 10);
        cs2[5] = (char) (cs2[9] ^ 6);
        cs2[8] = (char) (cs2[5] ^ 9);
        cs2[7] = (char) (cs2[5] ^ 56);
        cs2[4] = (char) (cs2[7] ^ 62);
        cs2[1] = (char) (cs2[3] ^ 10);
        cs2[6] = (char) (cs2[5] ^ 2);
        cs2[2] = (char) (cs2[8] ^ 13);
        String key2 = new String(cs2).intern();
        intent.putExtra(key2, openUrl);
        char[] cs4 = new char[8];
        cs4[3] = (char) (0xCCB7 ^ 0xCCD2);
        cs4[1] = (char) (cs4[3] ^ 10);
        cs4[7] = (char) (cs4[1] ^ 11);
        cs4[5] = (char) (cs4[7] ^ 59);
        cs4[2] = (char) (cs4[3] ^ 1);
        cs4[0] = (char) (cs4[3] ^ 8);
        cs4[6] = (char) (cs4[1] ^ 6);
        cs4[4] = (char) (cs4[2] ^ 8);
        String key3 = new String(cs4).intern();
        intent.putExtra(key3, downloadId);
        // A five-character app-name key. Case 12 reads a five-character key, while the other
        // app-name paths use longer ones.
        char[] cs6 = new char[5];
        cs6[2] = (char) (0xBA30 ^ 0xBA42);
        cs6[3] = (char) (cs6[2] ^ 19);
        cs6[1] = (char) (cs6[2] ^ 19);
        cs6[4] = (char) (cs6[3] ^ 12);
        cs6[0] = (char) (cs6[4] ^ 29);
        String key4 = new String(cs6).intern();
        intent.putExtra(key4, appName);
        char[] cs7 = new char[8];
        cs7[7] = (char) (0xE3E5 ^ 0xE38B);
        cs7[2] = (char) (cs7[7] ^ 26);
        cs7[1] = (char) (cs7[2] ^ 12);
        cs7[3] = (char) (cs7[2] ^ 43);
        cs7[5] = (char) (cs7[3] ^ 44);
        cs7[0] = (char) (cs7[2] ^ 17);
        cs7[6] = (char) (cs7[3] ^ 48);
        cs7[4] = (char) (cs7[2] ^ 30);
        String key5 = new String(cs7).intern();
        intent.putExtra(key5, linkInfo.toString());
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 14. Case 14 hands the URL, id and app name to AppOpener.openAdLink and then
     * finishes.
     */
    public static void startOpenAdLink(String adLinkUrl, long downloadId, String appName) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[0] = (char) (0x3A0E ^ 0x3A7A);
        cs[2] = (char) (cs[0] ^ 4);
        cs[3] = (char) (cs[0] ^ 17);
        // Addition binds tighter than XOR in Java, so this expression is cs[0] ^ 13. The other
        // starters write the same step with a single constant.
        cs[1] = (char) (cs[0] ^ 12 + 1);
        String key = new String(cs).intern();
        intent.putExtra(key, 14);
        char[] cs2 = new char[12];
        cs2[11] = (char) (0x014D ^ 0x0128);
        cs2[3] = (char) (cs2[11] ^ 14);
        cs2[2] = (char) (cs2[3] ^ 8);
        cs2[6] = (char) (cs2[3] ^ 0xE);
        cs2[9] = (char) (cs2[2] ^ 2);
        cs2[5] = (char) (cs2[3] ^ 12);
        cs2[0] = (char) (cs2[11] ^ 21);
        cs2[1] = (char) (cs2[0] ^ 0x11);
        cs2[10] = (char) (cs2[9] ^ 0xC);
        cs2[7] = (char) (cs2[1] ^ 62);
        cs2[4] = (char) (cs2[5] ^ 6);
        cs2[8] = (char) (cs2[4] ^ 0xF);
        String key2 = new String(cs2).intern();
        intent.putExtra(key2, adLinkUrl);
        char[] cs4 = new char[8];
        cs4[0] = (char) (0x42F1 ^ 0x429C);
        cs4[6] = (char) (cs4[0] ^ 4);
        cs4[4] = (char) (cs4[0] ^ 1);
        cs4[1] = (char) (cs4[4] ^ 3);
        cs4[7] = (char) (cs4[6] ^ 13);
        cs4[3] = (char) (cs4[7] ^ 1);
        cs4[5] = (char) (cs4[3] ^ 58);
        cs4[2] = (char) (cs4[5] ^ 59);
        String key3 = new String(cs4).intern();
        intent.putExtra(key3, downloadId);
        char[] cs5 = new char[13];
        cs5[1] = (char) (0xE1B2 ^ 0xE1D3);
        cs5[7] = (char) (cs5[1] ^ 0);
        cs5[9] = (char) (cs5[7] ^ 17);
        cs5[8] = (char) (cs5[7] ^ 17);
        cs5[0] = (char) (cs5[7] ^ 12);
        cs5[4] = (char) (cs5[1] ^ 4);
        cs5[11] = (char) (cs5[0] ^ 4);
        cs5[12] = (char) (cs5[9] ^ 20);
        cs5[10] = (char) (cs5[8] ^ 47);
        cs5[3] = (char) (cs5[7] ^ 10);
        cs5[6] = (char) (cs5[4] ^ 58);
        cs5[5] = (char) (cs5[11] ^ 29);
        cs5[2] = (char) (cs5[9] ^ 2);
        String key4 = new String(cs5).intern();
        intent.putExtra(key4, appName);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action type 4. Case 4 reads the id and calls showDownloadConfirm. That method needs the
     * record in DownloadCache; otherwise it reports an error and finishes.
     */
    public static void startDownloadConfirmById(AdConfig2 adConfig2) {
        Intent intent = createIntent(adConfig2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[2] = (char) (0x5349 ^ 0x5339);
        cs[3] = (char) (cs[2] ^ 21);
        cs[1] = (char) (cs[2] ^ 9);
        cs[0] = (char) (cs[3] ^ 17);
        String key = new String(cs).intern();
        intent.putExtra(key, 4);
        char[] cs2 = new char[8];
        cs2[4] = (char) (0xA6B ^ 0xA07);
        cs2[5] = (char) (cs2[4] ^ 51);
        cs2[6] = (char) (cs2[5] ^ 54);
        cs2[0] = (char) (cs2[6] ^ 4);
        cs2[1] = (char) (cs2[6] ^ 6);
        cs2[7] = (char) (cs2[5] ^ 59);
        cs2[2] = (char) (cs2[7] ^ 0);
        cs2[3] = (char) (cs2[0] ^ 8);
        String key2 = new String(cs2).intern();
        // An eight-character id key, which case 4 reads through the shared keyId.
        intent.putExtra(key2, adConfig2.getId());
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Runs the action for the launch intent. The order matters: handleIntent works on the intent
     * field, and its handlers and dialogs call DownloadGlobalConfig.getContext(), which
     * setAppContextIfAbsent may fill with this activity first.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before any dialog appears, so the activity's own window stays fully transparent and
        // only the dialogs are visible.
        makeWindowTransparent();
        intent = getIntent();
        DownloadGlobalConfig.setAppContextIfAbsent(this);
        handleIntent();
    }

    /**
     * Handles a later intent delivered to this same instance exactly as the first one, including
     * the context registration.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, while the field assignment on the
        // next line is what handleIntent actually reads.
        setIntent(intent);
        this.intent = intent;
        DownloadGlobalConfig.setAppContextIfAbsent(this);
        handleIntent();
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // An alpha of 0 makes the activity's own window invisible, so any dialog shown over it
        // appears without a visible background activity.
        layoutParams.alpha = 0.0F;
        window.setAttributes(layoutParams);
    }

    /**
     * Passes the permission result to the network helper, which received this activity in
     * requestPermissionsOrRun. How the PermissionCallback is then reached depends on that helper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DownloadGlobalConfig.getNetworkHelper().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Action type 1. Asks for runtime permissions on behalf of code that has no activity.
     * requestPermissionsOrRun reports the outcome back by event tag through CallbackRegistry.
     */
    public static void startPermissionRequest(String eventTag, String[] permissions) {
        Intent intent = new Intent(DownloadGlobalConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs = new char[4];
        cs[0] = (char) (0x9612 ^ 0x9666);
        cs[3] = (char) (cs[0] ^ 17);
        cs[2] = (char) (cs[0] ^ 4);
        cs[1] = (char) (cs[0] ^ 13);
        String key = new String(cs).intern();
        intent.putExtra(key, 1);
        char[] cs2 = new char[17];
        cs2[5] = (char) (0xC215 ^ 0xC266);
        cs2[10] = (char) (cs2[5] ^ 44);
        cs2[0] = (char) (cs2[10] ^ 47);
        cs2[15] = (char) (cs2[5] ^ 22);
        cs2[12] = (char) (cs2[15] ^ 1);
        cs2[7] = (char) (cs2[15] ^ 12);
        cs2[11] = (char) (cs2[7] ^ 0);
        cs2[8] = (char) (cs2[7] ^ 6);
        cs2[14] = (char) (cs2[0] ^ 27);
        cs2[16] = (char) (cs2[0] ^ 9);
        cs2[4] = (char) (cs2[11] ^ 0);
        cs2[6] = (char) (cs2[7] ^ 26);
        cs2[2] = (char) (cs2[15] ^ 23);
        cs2[13] = (char) (cs2[2] ^ 45);
        cs2[9] = (char) (cs2[6] ^ 29);
        cs2[3] = (char) (cs2[9] ^ 3);
        cs2[1] = (char) (cs2[15] ^ 0);
        String key2 = new String(cs2).intern();
        // A seventeen-character key for the tag. Case 1 reads a string under a seventeen-character
        // chain.
        intent.putExtra(key2, eventTag);
        char[] cs4 = new char[22];
        cs4[21] = (char) (0xC1CB ^ 0xC1B2);
        cs4[6] = (char) (cs4[21] ^ 10);
        cs4[2] = (char) (cs4[6] ^ 1);
        cs4[18] = (char) (cs4[21] ^ 38);
        cs4[12] = (char) (cs4[21] ^ 22);
        cs4[15] = (char) (cs4[18] ^ 58);
        cs4[9] = (char) (cs4[15] ^ 11);
        cs4[11] = (char) (cs4[18] ^ 60);
        cs4[3] = (char) (cs4[15] ^ 8);
        cs4[5] = (char) (cs4[6] ^ 0);
        cs4[1] = (char) (cs4[21] ^ 28);
        cs4[10] = (char) (cs4[6] ^ 44);
        cs4[4] = (char) (cs4[6] ^ 26);
        cs4[14] = (char) (cs4[9] ^ 26);
        cs4[13] = (char) (cs4[21] ^ 23);
        cs4[19] = (char) (cs4[10] ^ 52);
        cs4[17] = (char) (cs4[18] ^ 43);
        cs4[8] = (char) (cs4[4] ^ 6);
        cs4[7] = (char) (cs4[12] ^ 6);
        cs4[0] = (char) (cs4[17] ^ 4);
        cs4[20] = (char) (cs4[13] ^ 11);
        cs4[16] = (char) (cs4[11] ^ 13);
        String key4 = new String(cs4).intern();
        // The permission names go in as a String array under a 22-character key, which case 1
        // reads with getStringArrayExtra.
        intent.putExtra(key4, permissions);
        if (DownloadGlobalConfig.getContext() != null) {
            DownloadGlobalConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Dispatches on the action type stored by the static starters. A type of 0, meaning the key is
     * absent, and any value without a case reach the default branch.
     */
    protected void handleIntent() {
        // A null field means this intent was already handled, so calling the method again without
        // a new intent does nothing.
        if (intent != null) {
            char[] cs = new char[4];
            cs[1] = (char) (0xA316 ^ 0xA36F);
            cs[2] = (char) (cs[1] ^ 9);
            cs[3] = (char) (cs[1] ^ 28);
            cs[0] = (char) (cs[2] ^ 4);
            String key = new String(cs).intern();
            int type = intent.getIntExtra(key, 0);

            char[] cs2 = new char[12];
            cs2[7] = (char) (0x3FCF ^ 0x3F90);
            cs2[4] = (char) (cs2[7] ^ 62);
            cs2[5] = (char) (cs2[7] ^ 0x38);
            cs2[8] = (char) (cs2[7] ^ 49);
            cs2[0] = (char) (cs2[8] ^ 30);
            cs2[9] = (char) (cs2[5] ^ 6);
            cs2[10] = (char) (cs2[7] ^ 50);
            cs2[6] = (char) (cs2[8] ^ 11);
            cs2[2] = (char) (cs2[5] ^ 4);
            cs2[1] = (char) (cs2[7] ^ 62);
            cs2[3] = (char) (cs2[1] ^ 10);
            cs2[11] = (char) (cs2[6] ^ 0);
            // keyUrl and keyId are built once here because several cases share them. Cases whose
            // keys are unique build those keys inline.
            String keyUrl = new String(cs2).intern();
            char[] cs3 = new char[8];
            cs3[1] = (char) (0x9364 ^ 0x930B);
            cs3[7] = (char) (cs3[1] ^ 11);
            cs3[2] = (char) (cs3[1] ^ 11);
            cs3[3] = (char) (cs3[1] ^ 10);
            cs3[6] = (char) (cs3[2] ^ 13);
            cs3[0] = (char) (cs3[3] ^ 8);
            cs3[5] = (char) (cs3[2] ^ 29 + 30);
            cs3[4] = (char) (cs3[6] ^ 5);
            String keyId = new String(cs3).intern();
            // The action type chosen by the static starters decides what this activity does
            switch (type) {
                // Type 1. requestPermissionsOrRun rejects an empty tag or a null or empty
                // permission array and then just finishes the activity.
                case 1: {
                    char[] cs4 = new char[17];
                    cs4[6] = (char) (0xfffff2d6 ^ 0xfffff2a5);
                    cs4[13] = (char) (cs4[6] ^ 0x2c);
                    cs4[3] = (char) (cs4[6] ^ 0x1e);
                    cs4[10] = (char) (cs4[13] ^ 0);
                    cs4[8] = (char) (cs4[13] ^ 0x30);
                    cs4[15] = (char) (cs4[10] ^ 0x3a);
                    cs4[0] = (char) (cs4[13] ^ 0x2f);
                    cs4[5] = (char) (cs4[15] ^ 0x16);
                    cs4[16] = (char) (cs4[6] ^ 0xa);
                    cs4[11] = (char) (cs4[16] ^ 0x10);
                    cs4[7] = (char) (cs4[10] ^ 0x36);
                    cs4[12] = (char) (cs4[13] ^ 0x3b);
                    cs4[9] = (char) (cs4[12] ^ 0xa);
                    cs4[4] = (char) (cs4[12] ^ 0xd);
                    cs4[14] = (char) (cs4[6] ^ 0x18);
                    cs4[1] = (char) (cs4[10] ^ 0x3a);
                    cs4[2] = (char) (cs4[8] ^ 0x1d);
                    String eventTag = intent.getStringExtra(new String(cs4).intern());
                    char[] cs5 = new char[22];
                    cs5[5] = (char) (0x5bd8 ^ 0x5bab);
                    cs5[3] = (char) (cs5[5] ^ 0x1e);
                    cs5[13] = (char) (cs5[5] ^ 0x1d);
                    cs5[11] = (char) (cs5[5] ^ 0x10);
                    cs5[18] = (char) (cs5[3] ^ 0x32);
                    cs5[17] = (char) (cs5[18] ^ 0x2b);
                    cs5[9] = (char) (cs5[13] ^ 0);
                    cs5[1] = (char) (cs5[13] ^ 0xb);
                    cs5[10] = (char) (cs5[9] ^ 0x31);
                    cs5[2] = (char) (cs5[18] ^ 0x2d);
                    cs5[8] = (char) (cs5[9] ^ 1);
                    cs5[14] = (char) (cs5[18] ^ 0x2b);
                    cs5[19] = (char) (cs5[11] ^ 8);
                    cs5[20] = (char) (cs5[2] ^ 0x17);
                    cs5[0] = (char) (cs5[9] ^ 0x1e);
                    cs5[12] = (char) (cs5[20] ^ 0xa);
                    cs5[21] = (char) (cs5[2] ^ 0xb);
                    cs5[16] = (char) (cs5[0] ^ 0x1e);
                    cs5[15] = (char) (cs5[21] ^ 0x1c);
                    cs5[6] = (char) (cs5[2] ^ 1);
                    cs5[7] = (char) (cs5[10] ^ 0x36);
                    cs5[4] = (char) (cs5[8] ^ 6);
                    String[] keys = intent.getStringArrayExtra(new String(cs5).intern());
                    requestPermissionsOrRun(eventTag, keys);
                    break;
                }
                // Type 2. openDeepLink finishes the activity itself, including when the URL is
                // missing.
                case 2: {
                    char[] cs4 = new char[8];
                    cs4[6] = (char) (0x2526 ^ 0x2554);
                    cs4[7] = (char) (cs4[6] ^ 0x1e);
                    cs4[0] = (char) (cs4[6] ^ 0x1d);
                    cs4[2] = (char) (cs4[0] ^ 0xa);
                    cs4[4] = (char) (cs4[7] ^ 0x33);
                    cs4[5] = (char) (cs4[4] ^ 0x2a);
                    cs4[3] = (char) (cs4[0] ^ 1);
                    cs4[1] = (char) (cs4[7] ^ 0x1c);
                    openDeepLink(intent.getStringExtra(new String(cs4).intern()));
                    break;
                }
                // Type 4. A missing id reads as 0L and is looked up in DownloadCache like any
                // other id.
                case 4:
                    showDownloadConfirm(intent.getLongExtra(keyId, 0L));
                    break;
                // Type 5. No app name comes from the intent. The name is built locally, and
                // showDownloadInfoDialog chooses its event and its extra dialog text by whether
                // that name is empty.
                case 5: {
                    long modelId = intent.getLongExtra(keyId, 0L);
                    char[] cs4 = new char[0];
                    showDownloadInfoDialog(modelId, new String(cs4).intern());
                    break;
                }
                // Types 7, 8, 20 and 21 share one dialog builder. showDownloadDialog reads the
                // type from the intent again to pick the callback holder and the event label.
                case 7:
                case 8:
                case 20:
                case 21:
                    showDownloadDialog();
                    break;
                // Type 9 carries no payload. The static callback does the work, and the activity
                // finishes straight after.
                case 9:
                    if (null != callback) {
                        callback.handle();
                    }
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
                // Type 10. The activity is not finished here. AppInfoDialog receives this activity
                // and the model id read under the eleven-character key.
                case 10: {
                    char[] cs4 = new char[11];
                    cs4[7] = (char) (0xfffffc22 ^ 0xfffffc4d);
                    cs4[5] = (char) (cs4[7] ^ 1);
                    cs4[3] = (char) (cs4[5] ^ 0x31);
                    cs4[9] = (char) (cs4[5] ^ 7);
                    cs4[4] = (char) (cs4[3] ^ 0x36);
                    cs4[1] = (char) (cs4[4] ^ 0x19);
                    cs4[10] = (char) (cs4[4] ^ 0xd);
                    cs4[8] = (char) (cs4[3] ^ 0);
                    cs4[0] = (char) (cs4[9] ^ 8);
                    cs4[2] = (char) (cs4[8] ^ 0x2f);
                    cs4[6] = (char) (cs4[5] ^ 8);
                    showComplianceDialog(intent.getLongExtra(new String(cs4).intern(), 0L));
                    break;
                }
                // Type 11 passes only the URL, and openIntentUrl resolves it to a launch intent.
                case 11:
                    openIntentUrl(intent.getStringExtra(keyUrl));
                    break;
                // Type 12. All values are read before AppOpener.openWithConfig runs. The link
                // configuration arrives as the string written by startOpenWithConfig, not as a
                // JSONObject.
                case 12: {
                    String openUrl = intent.getStringExtra(keyUrl);
                    long downloadId = intent.getLongExtra(keyId, 0L);
                    char[] cs4 = new char[5];
                    cs4[2] = (char) (0xffff9199 ^ 0xffff91eb);
                    cs4[1] = (char) (cs4[2] ^ 0x13);
                    cs4[4] = (char) (cs4[1] ^ 0xc);
                    cs4[3] = (char) (cs4[1] ^ 0);
                    cs4[0] = (char) (cs4[3] ^ 0x11);
                    String appName = intent.getStringExtra(new String(cs4).intern());
                    char[] cs5 = new char[8];
                    cs5[5] = (char) (0xffff8699 ^ 0xffff86ea);
                    cs5[3] = (char) (cs5[5] ^ 0x2c);
                    cs5[1] = (char) (cs5[3] ^ 0x27);
                    cs5[0] = (char) (cs5[5] ^ 0x16);
                    cs5[7] = (char) (cs5[5] ^ 0x1d);
                    cs5[2] = (char) (cs5[1] ^ 0xc);
                    cs5[6] = (char) (cs5[7] ^ 1);
                    cs5[4] = (char) (cs5[2] ^ 0x1e);
                    AppOpener.openWithConfig(TTDelegateActivity.this, openUrl, downloadId, appName,
                            intent.getStringExtra(new String(cs5).intern()));
                    // Finishing right after the AppOpener call keeps the transparent activity from
                    // staying on the stack behind whatever was opened.
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
                }
                // Type 13. It has the same shape as type 12 without the link configuration and
                // goes to AppOpener.openUriWithQuery.
                case 13: {
                    String openUrl = intent.getStringExtra(keyUrl);
                    long downloadId = intent.getLongExtra(keyId, 0L);
                    char[] cs4 = new char[12];
                    cs4[6] = (char) (0x66 ^ 9);
                    cs4[2] = (char) (cs4[6] ^ 0xa);
                    cs4[4] = (char) (cs4[6] ^ 0x30);
                    cs4[11] = (char) (cs4[4] ^ 0x2b);
                    cs4[9] = (char) (cs4[6] ^ 0xa);
                    cs4[0] = (char) (cs4[4] ^ 0x31);
                    cs4[5] = (char) (cs4[6] ^ 0xc);
                    cs4[3] = (char) (cs4[5] ^ 7);
                    cs4[8] = (char) (cs4[2] ^ 8);
                    cs4[7] = (char) (cs4[3] ^ 9);
                    cs4[1] = (char) (cs4[7] ^ 8);
                    cs4[10] = (char) (cs4[9] ^ 0xb);
                    AppOpener.openUriWithQuery(TTDelegateActivity.this, openUrl, downloadId,
                            intent.getStringExtra(new String(cs4).intern()));
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
                }
                // Type 14. The URL, the id and an app name read under a thirteen-character key go
                // to AppOpener.openAdLink.
                case 14: {
                    String openUrlAdLink = intent.getStringExtra(keyUrl);
                    long downloadIdAdLink = intent.getLongExtra(keyId, 0L);
                    char[] cs4 = new char[13];
                    cs4[11] = (char) (0xffffcc88 ^ 0xffffcce1);
                    cs4[8] = (char) (cs4[11] ^ 0x19);
                    cs4[3] = (char) (cs4[11] ^ 2);
                    cs4[10] = (char) (cs4[11] ^ 0x36);
                    cs4[1] = (char) (cs4[3] ^ 0xa);
                    cs4[2] = (char) (cs4[10] ^ 0x2d);
                    cs4[4] = (char) (cs4[11] ^ 0xc);
                    cs4[9] = (char) (cs4[8] ^ 0);
                    cs4[7] = (char) (cs4[9] ^ 0x11);
                    cs4[5] = (char) (cs4[10] ^ 0x2b);
                    cs4[12] = (char) (cs4[1] ^ 5);
                    cs4[0] = (char) (cs4[12] ^ 9);
                    cs4[6] = (char) (cs4[9] ^ 0x2f);
                    AppOpener.openAdLink(TTDelegateActivity.this, openUrlAdLink, downloadIdAdLink,
                            intent.getStringExtra(new String(cs4).intern()));
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
                }
                // Type 15. Both values come through the shared keys, so no inline chain is needed.
                case 15:
                    AppOpener.openDeepLink(TTDelegateActivity.this, intent.getStringExtra(keyUrl),
                            intent.getLongExtra(keyId, 0L));
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
                // Type 19. Unlike type 5, the app name comes from the intent, under the extra-data
                // key that startAdAction wrote.
                case 19: {
                    long modelId = intent.getLongExtra(keyId, 0L);
                    char[] cs4 = new char[18];
                    cs4[8] = (char) (0xffffed97 ^ 0xffffede2);
                    cs4[9] = (char) (cs4[8] ^ 1);
                    cs4[6] = (char) (cs4[8] ^ 0x2a);
                    cs4[7] = (char) (cs4[6] ^ 0x3d);
                    cs4[2] = (char) (cs4[6] ^ 0x33);
                    cs4[15] = (char) (cs4[2] ^ 9);
                    cs4[14] = (char) (cs4[9] ^ 0);
                    cs4[1] = (char) (cs4[15] ^ 0);
                    cs4[11] = (char) (cs4[1] ^ 0xa);
                    cs4[5] = (char) (cs4[9] ^ 0x11);
                    cs4[16] = (char) (cs4[14] ^ 0xc);
                    cs4[12] = (char) (cs4[14] ^ 0x1a);
                    cs4[0] = (char) (cs4[1] ^ 1);
                    cs4[13] = (char) (cs4[11] ^ 0x30);
                    cs4[10] = (char) (cs4[11] ^ 0x1b);
                    cs4[17] = (char) (cs4[8] ^ 1);
                    cs4[3] = (char) (cs4[0] ^ 1);
                    cs4[4] = (char) (cs4[17] ^ 0);
                    String appName = intent.getStringExtra(new String(cs4).intern());
                    // A non-empty name adds extra text and the delete callback to the dialog, and
                    // it switches which event is reported.
                    showDownloadInfoDialog(modelId, appName);
                    break;
                }
                // Only finishes the activity; nothing is shown or reported.
                default:
                    DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
                    break;
            }
            // Clearing the field marks the intent as handled. Every branch above has already read
            // the extras it needs, and none of the dialog listeners reads this field later.
            this.intent = null;
        }
    }

    /**
     * Shows a non-cancelable confirmation dialog for a cached ad record, identified by download
     * id, through the host-supplied DialogFactory. The positive button opens the record, the
     * negative button reports an event, and every exit path finishes the activity.
     */
    private void showDownloadConfirm(long downloadId) {
        // A one-element array lets the anonymous listener below reach the record, because Java
        // only allows effectively final locals to be captured.
        final AdDownloadRecord[] downloadModel = new AdDownloadRecord[1];
        downloadModel[0] = DownloadCache.getInstance().getAdModel(downloadId);
        // With no cached record there is nothing to describe. An error message goes to
        // ErrorReporter and the activity finishes before any dialog is built.
        if (downloadModel[0] == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] chars = new char[39];
            chars[31] = (char) (0xffffbdeb ^ 0xffffbd8f);
            chars[5] = (char) (chars[31] ^ 0x14);
            chars[2] = (char) (chars[31] ^ 0xb);
            chars[25] = (char) (chars[2] ^ 0x1b);
            chars[34] = (char) (chars[25] ^ 0x54);
            chars[33] = (char) (chars[5] ^ 0x1c);
            chars[3] = (char) (chars[25] ^ 3);
            chars[6] = (char) (chars[31] ^ 1);
            chars[18] = (char) (chars[3] ^ 0x19);
            chars[23] = (char) (chars[18] ^ 0);
            chars[10] = (char) (chars[33] ^ 0x1c);
            chars[16] = (char) (chars[23] ^ 9);
            chars[13] = (char) (chars[33] ^ 0xd);
            chars[8] = (char) (chars[10] ^ 0x31);
            chars[24] = (char) (chars[8] ^ 0x20);
            chars[0] = (char) (chars[2] ^ 0x1c);
            chars[11] = (char) (chars[5] ^ 0x34);
            chars[26] = (char) (chars[18] ^ 7);
            chars[12] = (char) (chars[10] ^ 0x19);
            chars[35] = (char) (chars[11] ^ 0x2a);
            chars[1] = (char) (chars[25] ^ 0x1c);
            chars[27] = (char) (chars[5] ^ 6);
            chars[20] = (char) (chars[3] ^ 0x12);
            chars[4] = (char) (chars[23] ^ 0x21);
            chars[15] = (char) (chars[12] ^ 6);
            chars[38] = (char) (chars[24] ^ 0xd);
            chars[22] = (char) (chars[3] ^ 0x57);
            chars[21] = (char) (chars[20] ^ 0x17);
            chars[19] = (char) (chars[0] ^ 0x1d);
            chars[37] = (char) (chars[26] ^ 5);
            chars[28] = (char) (chars[31] ^ 1);
            chars[9] = (char) (chars[28] ^ 0x15);
            chars[7] = (char) (chars[27] ^ 0x18);
            chars[32] = (char) (chars[19] ^ 0xb);
            chars[30] = (char) (chars[12] ^ 6);
            chars[36] = (char) (chars[30] ^ 0x1a);
            chars[14] = (char) (chars[38] ^ 0);
            chars[17] = (char) (chars[21] ^ 0x3b);
            chars[29] = (char) (chars[27] ^ 0x3b);
            String error = new String(chars).intern();
            errorReporter.error(error);
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        // The dialog is drawn by whatever DialogFactory DownloadGlobalConfig.getActionConfig()
        // returns. This method only describes it through a DialogModel.
        DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
        DialogModel.Builder builder = new DialogModel.Builder(TTDelegateActivity.this);
        char[] chars2 = new char[5];
        chars2[2] = (char) (0x1d22 ^ 0xffff95e7);
        chars2[4] = (char) (chars2[2] ^ 0xffffead5);
        chars2[3] = (char) (chars2[2] ^ 0xffffd349);
        chars2[0] = (char) (chars2[3] ^ 0x67e);
        chars2[1] = (char) (chars2[0] ^ 0x67b);
        String title = new String(chars2).intern();
        DialogModel.Builder builder2 = builder.setTitle(title);
        String appName;
        // When the record has no app name, a name built from the chain below takes its place, so
        // the message always has a name to format in.
        if (TextUtils.isEmpty(downloadModel[0].getAppName())) {
            char[] chars3 = new char[7];
            chars3[5] = (char) (0x163d ^ 0x48a9);
            chars3[2] = (char) (chars3[5] ^ 0x109f);
            chars3[6] = (char) (chars3[2] ^ 0x3b23);
            chars3[0] = (char) (chars3[6] ^ 0x2732);
            chars3[4] = (char) (chars3[0] ^ 0x249e);
            chars3[3] = (char) (chars3[2] ^ 0xffffc176);
            chars3[1] = (char) (chars3[5] ^ 0xc8e);
            appName = new String(chars3).intern();
        } else {
            appName = downloadModel[0].getAppName();
        }
        char[] chars4 = new char[17];
        chars4[6] = (char) (0xffffa025 ^ 0x28e0);
        chars4[10] = (char) (chars4[6] ^ 0xffffeeea);
        chars4[12] = (char) (chars4[10] ^ 0x1ce4);
        chars4[11] = (char) (chars4[12] ^ 0x2eed);
        chars4[14] = (char) (chars4[11] ^ 0x3675);
        chars4[1] = (char) (chars4[10] ^ 0x661e);
        chars4[0] = (char) (chars4[14] ^ 0x6276);
        chars4[8] = (char) (chars4[11] ^ 0x3636);
        chars4[13] = (char) (chars4[14] ^ 0x3120);
        chars4[15] = (char) (chars4[13] ^ 0xc73);
        chars4[2] = (char) (chars4[14] ^ 0x6277);
        chars4[5] = (char) (chars4[6] ^ 0xffffd34c);
        chars4[9] = (char) (chars4[14] ^ 0xffff9d5f);
        chars4[7] = (char) (chars4[6] ^ 0xffffd349);
        chars4[3] = (char) (chars4[14] ^ 0x6220);
        chars4[16] = (char) (chars4[15] ^ 0xffffa01f);
        chars4[4] = (char) (chars4[2] ^ 0x5dd6);
        // The chain's result is used as the format pattern, and String.format inserts appName into
        // it.
        String description = String.format(new String(chars4).intern(), appName);
        DialogModel.Builder builder3 = builder2.setMessage(description);
        char[] chars6 = new char[2];
        chars6[1] = (char) (0xffff9eb6 ^ 0xffffc1b6);
        chars6[0] = (char) (chars6[1] ^ 0x3d53);
        DialogModel.Builder builder4 = builder3.setPositiveText(new String(chars6).intern());
        char[] chars8 = new char[2];
        chars8[0] = (char) (0x545C ^ 0x78A);
        chars8[1] = (char) (chars8[0] ^ 15966);
        DialogModel.Builder builder5 = builder4.setNegativeText(new String(chars8).intern());
        // Not cancelable, so the dialog normally closes through one of its buttons. onCancel still
        // finishes the activity if a cancel does arrive.
        DialogModel.Builder builder6 = builder5.setCancelable(false);
        // The icon comes from the installed package that the record names, looked up through
        // PackageUtils with this activity as context.
        DialogModel.Builder builder7 = builder6.setIcon(
                PackageUtils.getAppIcon(TTDelegateActivity.this, downloadModel[0].getPackageName()));
        DialogModel.Listener eventListener = new DialogModel.Listener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                // The record is opened before the dialog is dismissed and the activity finished,
                // so the open request is made while the activity still exists.
                AdDownloadHelper.tryOpenRecord(downloadModel[0]);
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
                DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                char[] chars = new char[21];
                chars[18] = (char) (0xAEDA ^ 0xAEB9);
                chars[5] = (char) (chars[18] ^ 23);
                chars[10] = (char) (chars[5] ^ 26);
                chars[9] = (char) (chars[18] ^ 6);
                chars[17] = (char) (chars[10] ^ 0);
                chars[12] = (char) (chars[18] ^ 19);
                chars[6] = (char) (chars[18] ^ 60);
                chars[7] = (char) (chars[17] ^ 1);
                chars[8] = (char) (chars[7] ^ 31);
                chars[2] = (char) (chars[12] ^ 2);
                chars[14] = (char) (chars[8] ^ 47);
                chars[11] = (char) (chars[6] ^ 62);
                chars[19] = (char) (chars[8] ^ 21);
                chars[15] = (char) (chars[9] ^ 6);
                chars[13] = (char) (chars[9] ^ 21);
                chars[16] = (char) (chars[5] ^ 21);
                chars[4] = (char) (chars[8] ^ 21);
                chars[3] = (char) (chars[4] ^ 14);
                chars[0] = (char) (chars[8] ^ 29);
                chars[20] = (char) (chars[16] ^ 13);
                chars[1] = (char) (chars[7] ^ 14);
                String eventName = new String(chars).intern();
                // A negative click only reports a label event for the record. No download or open
                // action is taken on this path.
                DownloadEventReporter.getInstance().sendLabelEvent(eventName, downloadModel[0]);
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
                DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            }
        };
        // The listener is attached before build(), because the built DialogModel is the only thing
        // the factory receives.
        DialogModel.Builder builder8 = builder7.setListener(eventListener).setType(2);
        DialogModel model = builder8.build();
        dialogFactory.showDialog(model);
        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
        char[] chars10 = new char[26];
        chars10[1] = (char) (0x5234 ^ 0x5255);
        chars10[23] = (char) (chars10[1] ^ 9);
        chars10[25] = (char) (chars10[1] ^ 22);
        chars10[19] = (char) (chars10[25] ^ 24);
        chars10[12] = (char) (chars10[25] ^ 7);
        chars10[22] = (char) (chars10[19] ^ 28);
        chars10[15] = (char) (chars10[12] ^ 7);
        chars10[14] = (char) (chars10[15] ^ 40);
        chars10[2] = (char) (chars10[12] ^ 2);
        chars10[20] = (char) (chars10[14] ^ 40);
        chars10[21] = (char) (chars10[20] ^ 40);
        chars10[13] = (char) (chars10[12] ^ 0);
        chars10[3] = (char) (chars10[2] ^ 25);
        chars10[10] = (char) (chars10[14] ^ 49);
        chars10[24] = (char) (chars10[22] ^ 28);
        chars10[4] = (char) (chars10[10] ^ 11);
        chars10[9] = (char) (chars10[15] ^ 18);
        chars10[18] = (char) (chars10[2] ^ 22);
        chars10[6] = (char) (chars10[22] ^ 44);
        chars10[8] = (char) (chars10[25] ^ 7);
        chars10[16] = (char) (chars10[23] ^ 1);
        chars10[0] = (char) (chars10[10] ^ 3);
        chars10[7] = (char) (chars10[18] ^ 11);
        chars10[5] = (char) (chars10[1] ^ 21);
        chars10[11] = (char) (chars10[3] ^ 10);
        chars10[17] = (char) (chars10[19] ^ 1);
        String eventName = new String(chars10).intern();
        // This label event is sent as soon as showDialog returns, whichever button the user
        // presses later.
        reporter.sendLabelEvent(eventName, downloadModel[0]);
    }

    /**
     * Shows a non-cancelable dialog wired to WifiReserveHandler's callbacks. When the record is
     * cached, it also reports an event with timing and progress data. appName decides both the
     * dialog's extra text and which event is sent.
     */
    private void showDownloadInfoDialog(long modelId, String appName) {
        // Without the WiFi callback the method returns before building a dialog or reporting
        // anything.
        if (WifiReserveHandler.getWifiCallback() == null) {
            return;
        }
        // A missing record only skips event reporting. The dialog is still shown, and downloadAd
        // becomes null, which leaves the onStop check inactive.
        AdDownloadRecord downloadModel = DownloadCache.getInstance().getAdModel(modelId);
        if (downloadModel != null) {
            Downloader downloader = Downloader.getInstance(DownloadGlobalConfig.getContext());
            // The downloader is queried with the value of the record's getEntryType(). A null
            // result leaves only the two time entries in the JSON.
            DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadModel.getEntryType());
            JSONObject jsObj = new JSONObject();
            try {
                char[] chars = new char[16];
                chars[13] = (char) (0x634C ^ 0x6325);
                chars[9] = (char) (chars[13] ^ 27);
                chars[10] = (char) (chars[9] ^ 45);
                chars[14] = (char) (chars[10] ^ 60);
                chars[8] = (char) (chars[13] ^ 12);
                chars[11] = (char) (chars[10] ^ 60);
                chars[4] = (char) (chars[14] ^ 60);
                chars[1] = (char) (chars[14] ^ 10);
                chars[7] = (char) (chars[10] ^ 43);
                chars[3] = (char) (chars[10] ^ 58);
                chars[15] = (char) (chars[1] ^ 2);
                chars[6] = (char) (chars[7] ^ 18);
                chars[2] = (char) (chars[1] ^ 4);
                chars[0] = (char) (chars[15] ^ 31);
                chars[12] = (char) (chars[11] ^ 15);
                chars[5] = (char) (chars[9] ^ 19);
                String elapsedKey = new String(chars).intern();
                // Elapsed time is the current wall-clock time minus the value of getDuration().
                // For example, a current time of 1,000,000 ms minus a stored 400,000 ms gives
                // 600,000.
                long duration = System.currentTimeMillis() - downloadModel.getDuration();
                jsObj.putOpt(elapsedKey, duration);
                char[] chars2 = new char[19];
                chars2[3] = (char) (0xACA3 ^ 0xACC0);
                chars2[12] = (char) (chars2[3] ^ 2);
                chars2[4] = (char) (chars2[3] ^ 8);
                chars2[14] = (char) (chars2[3] ^ 60);
                chars2[10] = (char) (chars2[3] ^ 15);
                chars2[0] = (char) (chars2[14] ^ 60);
                chars2[5] = (char) (chars2[4] ^ 52);
                chars2[1] = (char) (chars2[12] ^ 13);
                chars2[17] = (char) (chars2[4] ^ 17);
                chars2[16] = (char) (chars2[14] ^ 54);
                chars2[2] = (char) (chars2[16] ^ 0);
                chars2[9] = (char) (chars2[17] ^ 20);
                chars2[6] = (char) (chars2[14] ^ 59);
                chars2[15] = (char) (chars2[1] ^ 31);
                chars2[11] = (char) (chars2[17] ^ 21);
                chars2[7] = (char) (chars2[15] ^ 28);
                chars2[18] = (char) (chars2[0] ^ 6);
                chars2[13] = (char) (chars2[18] ^ 1);
                chars2[8] = (char) (chars2[10] ^ 27);
                String timestampKey = new String(chars2).intern();
                jsObj.putOpt(timestampKey, downloadModel.getTimestamp());

                // The progress fields need a DownloadInfo. Without one, the event still goes out
                // with only the two time entries.
                if (downloadInfo != null) {
                    char[] chars3 = new char[15];
                    chars3[2] = (char) (0x1583 ^ 0x15F4);
                    chars3[14] = (char) (chars3[2] ^ 31);
                    chars3[5] = (char) (chars3[14] ^ 7);
                    chars3[13] = (char) (chars3[5] ^ 27);
                    chars3[3] = (char) (chars3[5] ^ 1);
                    chars3[8] = (char) (chars3[13] ^ 43);
                    chars3[11] = (char) (chars3[3] ^ 0);
                    chars3[7] = (char) (chars3[5] ^ 11);
                    chars3[6] = (char) (chars3[7] ^ 5);
                    chars3[9] = (char) (chars3[6] ^ 13);
                    chars3[10] = (char) (chars3[6] ^ 4);
                    chars3[0] = (char) (chars3[14] ^ 12);
                    chars3[4] = (char) (chars3[13] ^ 24);
                    chars3[12] = (char) (chars3[10] ^ 2);
                    chars3[1] = (char) (chars3[2] ^ 24);
                    String curBytesKey = new String(chars3).intern();
                    long curBytes = downloadInfo.getCurBytes();
                    jsObj.putOpt(curBytesKey, curBytes);

                    char[] chars4 = new char[16];
                    chars4[12] = (char) (0xA648 ^ 0xA62B);
                    chars4[1] = (char) (chars4[12] ^ 12);
                    chars4[14] = (char) (chars4[12] ^ 13);
                    chars4[11] = (char) (chars4[12] ^ 17);
                    chars4[4] = (char) (chars4[1] ^ 3);
                    chars4[9] = (char) (chars4[1] ^ 31);
                    chars4[3] = (char) (chars4[1] ^ 1);
                    chars4[13] = (char) (chars4[1] ^ 10);
                    chars4[5] = (char) (chars4[4] ^ 3);
                    chars4[7] = (char) (chars4[1] ^ 11);
                    chars4[0] = (char) (chars4[12] ^ 7);
                    chars4[10] = (char) (chars4[4] ^ 9);
                    chars4[2] = (char) (chars4[5] ^ 24);
                    chars4[15] = (char) (chars4[9] ^ 4);
                    chars4[8] = (char) (chars4[1] ^ 48);
                    chars4[6] = (char) (chars4[0] ^ 5);
                    String ratioKey = new String(chars4).intern();
                    // The ratio is guarded. With 25 of 100 bytes done it is 0.25, and with an
                    // unknown total of 0 it is 0 rather than the NaN or infinity a double division
                    // would give.
                    double downloadRate = downloadInfo.getTotalBytes() > 0
                            ? (double) downloadInfo.getCurBytes() / downloadInfo.getTotalBytes() : 0;
                    jsObj.putOpt(ratioKey, downloadRate);

                    char[] chars5 = new char[17];
                    chars5[6] = (char) (0xF588 ^ 0xF5E9);
                    chars5[13] = (char) (chars5[6] ^ 18);
                    chars5[1] = (char) (chars5[13] ^ 28);
                    chars5[2] = (char) (chars5[1] ^ 24);
                    chars5[9] = (char) (chars5[1] ^ 14);
                    chars5[4] = (char) (chars5[9] ^ 13);
                    chars5[3] = (char) (chars5[13] ^ 29);
                    chars5[7] = (char) (chars5[13] ^ 23);
                    chars5[14] = (char) (chars5[9] ^ 8);
                    chars5[15] = (char) (chars5[4] ^ 22);
                    chars5[12] = (char) (chars5[6] ^ 62);
                    chars5[8] = (char) (chars5[4] ^ 51);
                    chars5[0] = (char) (chars5[15] ^ 30);
                    chars5[16] = (char) (chars5[7] ^ 1);
                    chars5[10] = (char) (chars5[12] ^ 47);
                    chars5[11] = (char) (chars5[10] ^ 27);
                    chars5[5] = (char) (chars5[3] ^ 1);
                    String totalBytesKey = new String(chars5).intern();
                    long apkSize = downloadInfo.getTotalBytes();
                    jsObj.putOpt(totalBytesKey, apkSize);

                    char[] chars6 = new char[22];
                    chars6[9] = (char) (0xAC03 ^ 0xAC60);
                    chars6[18] = (char) (chars6[9] ^ 26);
                    chars6[1] = (char) (chars6[9] ^ 12);
                    chars6[11] = (char) (chars6[1] ^ 29);
                    chars6[0] = (char) (chars6[18] ^ 29);
                    chars6[7] = (char) (chars6[11] ^ 22);
                    chars6[21] = (char) (chars6[11] ^ 1);
                    chars6[6] = (char) (chars6[9] ^ 2);
                    chars6[13] = (char) (chars6[6] ^ 4);
                    chars6[4] = (char) (chars6[9] ^ 15);
                    chars6[10] = (char) (chars6[6] ^ 20);
                    chars6[2] = (char) (chars6[13] ^ 18);
                    chars6[20] = (char) (chars6[10] ^ 16);
                    chars6[5] = (char) (chars6[11] ^ 29);
                    chars6[12] = (char) (chars6[18] ^ 11);
                    chars6[14] = (char) (chars6[12] ^ 28);
                    chars6[19] = (char) (chars6[12] ^ 6);
                    chars6[8] = (char) (chars6[10] ^ 42);
                    chars6[17] = (char) (chars6[21] ^ 17);
                    chars6[3] = (char) (chars6[4] ^ 2);
                    chars6[16] = (char) (chars6[14] ^ 49);
                    chars6[15] = (char) (chars6[5] ^ 27);
                    String curMbKey = new String(chars6).intern();
                    // Integer division by 1048576 (1 MiB) truncates. For example, 3,670,016 bytes
                    // gives 3, not 3.5. The total on the next entries is handled the same way.
                    jsObj.putOpt(curMbKey, (int) (downloadInfo.getCurBytes() / 1048576L));

                    char[] chars7 = new char[20];
                    chars7[17] = (char) (0xC44A ^ 0xC43E);
                    chars7[16] = (char) (chars7[17] ^ 13);
                    chars7[14] = (char) (chars7[16] ^ 38);
                    chars7[6] = (char) (chars7[14] ^ 62);
                    chars7[3] = (char) (chars7[17] ^ 26);
                    chars7[2] = (char) (chars7[17] ^ 3);
                    chars7[9] = (char) (chars7[2] ^ 3);
                    chars7[5] = (char) (chars7[16] ^ 22);
                    chars7[1] = (char) (chars7[9] ^ 27);
                    chars7[8] = (char) (chars7[17] ^ 43);
                    chars7[0] = (char) (chars7[3] ^ 10);
                    chars7[18] = (char) (chars7[1] ^ 10);
                    chars7[4] = (char) (chars7[18] ^ 9);
                    chars7[19] = (char) (chars7[18] ^ 22);
                    chars7[7] = (char) (chars7[8] ^ 59);
                    chars7[13] = (char) (chars7[18] ^ 9);
                    chars7[12] = (char) (chars7[13] ^ 13);
                    chars7[10] = (char) (chars7[17] ^ 27);
                    chars7[15] = (char) (chars7[19] ^ 17);
                    chars7[11] = (char) (chars7[8] ^ 43);
                    String totalMbKey = new String(chars7).intern();
                    jsObj.putOpt(totalMbKey, (int) (downloadInfo.getTotalBytes() / 1048576L));
                }

            } catch (Exception e) {
                // A JSON failure is only printed. Fields added before the failure stay in the
                // object and are still sent.
                e.printStackTrace();
            }

            // With a non-empty app name, one event goes through sendEventWithExtraModel. Otherwise
            // a different event goes through sendLabelEventWithExtra. Both use the same JSON and
            // record.
            if (!TextUtils.isEmpty(appName)) {
                DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                char[] chars = new char[37];
                chars[28] = (char) (0xEE51 ^ 0xEE30);
                chars[16] = (char) (chars[28] ^ 4);
                chars[9] = (char) (chars[16] ^ 16);
                chars[1] = (char) (chars[16] ^ 4);
                chars[11] = (char) (chars[16] ^ 0);
                chars[17] = (char) (chars[11] ^ 23);
                chars[31] = (char) (chars[28] ^ 6);
                chars[8] = (char) (chars[16] ^ 4);
                chars[22] = (char) (chars[31] ^ 14);
                chars[0] = (char) (chars[9] ^ 22);
                chars[20] = (char) (chars[28] ^ 62);
                chars[32] = (char) (chars[17] ^ 45);
                chars[23] = (char) (chars[0] ^ 5);
                chars[5] = (char) (chars[32] ^ 51);
                chars[29] = (char) (chars[32] ^ 51);
                chars[15] = (char) (chars[32] ^ 44);
                chars[27] = (char) (chars[0] ^ 10);
                chars[14] = (char) (chars[29] ^ 9);
                chars[18] = (char) (chars[22] ^ 31);
                chars[36] = (char) (chars[28] ^ 22);
                chars[2] = (char) (chars[9] ^ 27);
                chars[21] = (char) (chars[32] ^ 40);
                chars[10] = (char) (chars[15] ^ 0);
                chars[6] = (char) (chars[15] ^ 44);
                chars[3] = (char) (chars[16] ^ 6);
                chars[24] = (char) (chars[17] ^ 27);
                chars[34] = (char) (chars[28] ^ 9);
                chars[7] = (char) (chars[11] ^ 21);
                chars[35] = (char) (chars[1] ^ 14);
                chars[19] = (char) (chars[5] ^ 9);
                chars[26] = (char) (chars[20] ^ 59);
                chars[30] = (char) (chars[1] ^ 14);
                chars[25] = (char) (chars[30] ^ 48);
                chars[33] = (char) (chars[28] ^ 18);
                chars[12] = (char) (chars[22] ^ 54);
                chars[13] = (char) (chars[25] ^ 45);
                chars[4] = (char) (chars[13] ^ 23);
                String eventName = new String(chars).intern();
                reporter.sendEventWithExtraModel(eventName, jsObj, downloadModel);
            } else {
                DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                char[] chars = new char[30];
                chars[21] = (char) (0xD620 ^ 0xD641);
                chars[4] = (char) (chars[21] ^ 4);
                chars[29] = (char) (chars[4] ^ 18);
                chars[7] = (char) (chars[29] ^ 18);
                chars[11] = (char) (chars[7] ^ 19);
                chars[10] = (char) (chars[21] ^ 19);
                chars[22] = (char) (chars[7] ^ 9);
                chars[15] = (char) (chars[7] ^ 12);
                chars[23] = (char) (chars[21] ^ 14);
                chars[25] = (char) (chars[4] ^ 58);
                chars[20] = (char) (chars[10] ^ 27);
                chars[2] = (char) (chars[4] ^ 16);
                chars[13] = (char) (chars[7] ^ 58);
                chars[14] = (char) (chars[2] ^ 2);
                chars[9] = (char) (chars[14] ^ 18);
                chars[18] = (char) (chars[7] ^ 58);
                chars[24] = (char) (chars[7] ^ 2);
                chars[16] = (char) (chars[13] ^ 57);
                chars[26] = (char) (chars[2] ^ 6);
                chars[28] = (char) (chars[20] ^ 6);
                chars[6] = (char) (chars[26] ^ 1);
                chars[1] = (char) (chars[10] ^ 19);
                chars[8] = (char) (chars[15] ^ 26);
                chars[0] = (char) (chars[25] ^ 47);
                chars[17] = (char) (chars[28] ^ 6);
                chars[12] = (char) (chars[22] ^ 9);
                chars[3] = (char) (chars[6] ^ 1);
                chars[27] = (char) (chars[21] ^ 9);
                chars[19] = (char) (chars[24] ^ 3);
                chars[5] = (char) (chars[27] ^ 55);
                String eventName = new String(chars).intern();
                reporter.sendLabelEventWithExtra(eventName, jsObj, downloadModel);
            }

        }

        // The dialog is built even when no record was found, as long as the WiFi callback exists.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this)
                .setCancelable(false)
                .setCallback(WifiReserveHandler.getWifiCallback());
        // The extra text and the delete callback are added only when a name was supplied. Type 5
        // passes a locally built name, and type 19 passes the one from the intent.
        if (!TextUtils.isEmpty(appName)) {
            builder.setExtraText(appName)
                    .setExtraCallback(WifiReserveHandler.getDeleteCallback());
        }
        builder.build().show();
        // Set after show() so that onStop can finish the activity once the download completes.
        // With a null record, the onStop check stays inactive.
        needFinishCheck = true;
        downloadAd = downloadModel;
    }

    /**
     * Hands this activity and the model id to AppInfoDialog and shows it. Nothing here finishes
     * the activity, sets needFinishCheck or reports an event.
     */
    private void showComplianceDialog(long modelId) {
        new AppInfoDialog(this, modelId).show();
    }

    /**
     * Builds one dialog for types 7, 8, 20 and 21 from the intent extras and picks its callbacks
     * by type. It then reports an event with progress figures. Each key and label comes from a
     * helper below, called with a constant seed.
     */
    private void showDownloadDialog() {
        // Each seed is a constant expression that the compiler folds. Its helper XORs the seed
        // into one character and derives every other character from that one, so the seed and the
        // helper together fix the key.
        char[] cs = idKeyChars(44 - 407467836 ^ 0xb90426ad);
        long id = intent.getLongExtra(new String(cs).intern(), 0L);
        char[] cs1 = methodNameKeyChars((0x4e20185a ^ 0x5d1b4946) + 13);
        String methodName = intent.getStringExtra(new String(cs1).intern());
        char[] cs2 = paramsKeyChars(-126 - 1033087410 ^ 0xc32a26bf);
        String params = intent.getStringExtra(new String(cs2).intern());
        char[] cs3 = logExtraKeyChars(523009115 + 1198449382 - 91);
        String logExtra = intent.getStringExtra(new String(cs3).intern());
        char[] cs4 = extraDataKeyChars(1324877131 - -208952972 - 113);
        String extraData = intent.getStringExtra(new String(cs4).intern());
        char[] cs5 = typeKeyChars(1134267042 - 798286699 - 48);
        // The type is read again here because the switch in handleIntent does not pass its local
        // value in.
        int type = intent.getIntExtra(new String(cs5).intern(), 0);
        AdDownloadRecord downloadModel = DownloadCache.getInstance().getAdModel(id);
        // eventId stays -1 and both sizes stay 0 when the record, its DownloadInfo, or a positive
        // byte count is missing.
        int eventId = -1;
        int totalMB = 0;
        int curMB = 0;
        if (downloadModel != null) {
            DownloadInfo downloadInfo;
            // A record that has a second task key is looked up by that key; otherwise it is looked
            // up by its download URL. onStop uses the same rule.
            if (!TextUtils.isEmpty(downloadModel.getTaskKey2())) {
                downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadModel.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadModel.getDownloadUrl());
            }
            if (downloadInfo != null) {
                long curBytes = downloadInfo.getCurBytes();
                long totalBytes = downloadInfo.getTotalBytes();
                // Both counts must be positive. A zero total would divide by zero, and zero
                // progress keeps the defaults.
                if (curBytes > 0 && totalBytes > 0) {
                    // The percentage is computed in long arithmetic before the int cast. For
                    // example, 52,428,800 of 104,857,600 bytes gives 50, which
                    // DownloadProgressHelper may rescale for this download id.
                    eventId = DownloadProgressHelper.scaleProgressIfEnabled(downloadInfo.getId(), (int) (curBytes * 100 / totalBytes));
                    // The same example gives curMB 50 and totalMB 100. Integer division drops any
                    // fraction of a MiB.
                    curMB = (int) (curBytes / (1024 * 1024));
                    totalMB = (int) (totalBytes / (1024 * 1024));
                }
            }
        }
        // The values stored under the methodName, params and logExtra keys become the title, the
        // message and the button text. Any of them may be null when the starter left it out.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this)
                .setCancelable(false)
                .setTitle(methodName)
                .setMessage(params)
                .setButtonText(logExtra);
        char[] cs6 = downloadPrompt2LabelChars(2088858907 - 1384190708 + 30);
        String downloadPrompt2Label = new String(cs6).intern();
        char[] cs7 = downloadPromptLabelChars(723189994 - 421318115 + 88);
        String downloadPromptLabel = new String(cs7).intern();
        char[] cs8 = sizeConfirmLabelChars((0x1f493839 ^ 0x9dd7017) - 93);
        String sizeConfirmLabel = new String(cs8).intern();
        char[] cs9 = installPromptLabelChars((0x2fdc55aa ^ 0xfede4fe) - 46);
        String installPromptLabel = new String(cs9).intern();
        String label;
        // Each type needs its callbacks registered in its holder. If one is missing, the method
        // returns before showing a dialog, setting needFinishCheck or reporting.
        if (type == 7) {
            if (InstallPromptManager.getPendingCallback() == null) {
                return;
            }
            builder.setCallback(InstallPromptManager.getPendingCallback());
            builder.build().show();
            label = installPromptLabel;
        } else if (type == 8) {
            // Type 8 follows the same pattern with SizeConfirmHandler and, once shown, takes the
            // size-confirm label.
            if (SizeConfirmHandler.getPendingCallback() == null) {
                return;
            }
            builder.setCallback(SizeConfirmHandler.getPendingCallback());
            builder.build().show();
            label = sizeConfirmLabel;
        } else if (type == 20) {
            if (DownloadPromptHandler.getPendingAction() == null || DownloadPromptHandler.getSharedCallback() == null) {
                return;
            }
            // Type 20 also shows extraData, with the shared callback as the extra action.
            builder.setCallback(DownloadPromptHandler.getPendingAction())
                    .setExtraText(extraData)
                    .setExtraCallback(DownloadPromptHandler.getSharedCallback());
            builder.build().show();
            label = downloadPromptLabel;
        } else if (type == 21) {
            // Type 21 needs both SizeLimitPromptHandler callbacks; the cleanup callback serves the
            // extra action.
            if (SizeLimitPromptHandler.getPendingCallback() == null || SizeLimitPromptHandler.getCleanupCallback() == null) {
                return;
            }
            builder.setCallback(SizeLimitPromptHandler.getPendingCallback())
                    .setExtraText(extraData)
                    .setExtraCallback(SizeLimitPromptHandler.getCleanupCallback());
            builder.build().show();
            label = downloadPrompt2Label;
        } else {
            // Any other type takes its label from emptyLabelChars, and the isEmpty test below
            // decides whether the method continues.
            char[] cs10 = emptyLabelChars(245722298 - 200192531 + 21);
            label = new String(cs10).intern();
        }
        if (TextUtils.isEmpty(label)) {
            return;
        }
        // Reached only when a label was set. The record may be null, in which case onStop skips
        // its progress check.
        needFinishCheck = true;
        downloadAd = downloadModel;

        // The event JSON carries the label, a fixed key/value pair, the progress value, curMB and
        // totalMB. A JSONException is only printed.
        JSONObject eventParams = new JSONObject();
        try {
            char[] cs10 = labelKeyChars(24531867 + 34931858 - 45);
            eventParams.putOpt(new String(cs10).intern(), label);
            char[] cs11 = fixedKeyChars(420157315 - -1240806919 + 14);
            String fixedKey = new String(cs11).intern();
            char[] cs12 = fixedValueChars(113 - 1936408641 ^ 0xfb322629);
            eventParams.putOpt(fixedKey, new String(cs12).intern());
            // The progress value is stored with the install-prompt label string itself as its key.
            eventParams.putOpt(installPromptLabel, eventId);
            char[] cs13 = curMbKeyChars((0x5f43aa04 ^ 0x1a999b63) + 122);
            eventParams.putOpt(new String(cs13).intern(), curMB);
            char[] cs14 = totalMbKeyChars(-103 - 474076052 ^ 0x9296c25f);
            eventParams.putOpt(new String(cs14).intern(), totalMB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A label equal to the install or size-confirm label sends the confirm event. Otherwise a
        // label equal to either download-prompt label sends the prompt event, and any other label
        // sends nothing.
        if (!TextUtils.equals(label, installPromptLabel) && !TextUtils.equals(label, sizeConfirmLabel)) {
            if (TextUtils.equals(label, downloadPromptLabel) || TextUtils.equals(label, downloadPrompt2Label)) {
                char[] cs15 = promptEventChars(1988019102 - 1833021614 + 86);
                DownloadEventReporter.getInstance().sendEventWithExtraModel(new String(cs15).intern(), eventParams, downloadModel);
            }
        } else {
            char[] cs15 = confirmEventChars((0x2199a8ab ^ 0x7ed517e5) + 41);
            DownloadEventReporter.getInstance().sendEventWithExtraModel(new String(cs15).intern(), eventParams, downloadModel);
        }
    }

    /**
     * Launches the given link through an implicit intent. In the try path, finally finishes the
     * activity whether the launch succeeds or throws.
     */
    private void openDeepLink(String deepLink) {
        // An empty link finishes the activity at once and returns before the try block.
        if (TextUtils.isEmpty(deepLink)) {
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        try {
            Uri uri = Uri.parse(deepLink);
            char[] chars22 = deepLinkActionChars(1218506970 - 664640732 + 19);
            String action = new String(chars22).intern();
            // This local variable hides the intent field, which is left untouched. The action
            // comes from deepLinkActionChars, and the link is set as the data that the system
            // resolves against.
            Intent intent = new Intent(action);
            intent.setData(uri);
            char[] chars23 = new char[8];
            chars23[1] = (char) (0xffffabc5 ^ 0xffffabb5);
            chars23[2] = (char) (chars23[1] ^ 0x15);
            chars23[7] = (char) (chars23[2] ^ 9);
            chars23[6] = (char) (chars23[1] ^ 2);
            chars23[0] = (char) (chars23[1] ^ 0x1f);
            chars23[5] = (char) (chars23[7] ^ 0x19);
            chars23[3] = (char) (chars23[7] ^ 2);
            chars23[4] = (char) (chars23[6] ^ 0x2d);
            String linkKey = new String(chars23).intern();
            // The raw link is also sent as a string extra, besides being the intent's data.
            intent.putExtra(linkKey, deepLink);
            // Starts the target in a new task rather than stacking it in this transparent
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DownloadSetting settings = DownloadSetting.obtainGlobal();
            char[] chars24 = new char[17];
            chars24[8] = (char) (0x575f ^ 0x5733);
            chars24[12] = (char) (chars24[8] ^ 0x33);
            chars24[6] = (char) (chars24[12] ^ 0x2f);
            chars24[11] = (char) (chars24[8] ^ 7);
            chars24[0] = (char) (chars24[6] ^ 0x16);
            chars24[16] = (char) (chars24[6] ^ 0x17);
            chars24[4] = (char) (chars24[11] ^ 0xa);
            chars24[10] = (char) (chars24[12] ^ 0x31);
            chars24[14] = (char) (chars24[11] ^ 7);
            chars24[13] = (char) (chars24[12] ^ 0x39);
            chars24[9] = (char) (chars24[6] ^ 0x19);
            chars24[15] = (char) (chars24[16] ^ 6);
            chars24[3] = (char) (chars24[15] ^ 0x3e);
            chars24[7] = (char) (chars24[3] ^ 0);
            chars24[2] = (char) (chars24[0] ^ 0x1e);
            chars24[1] = (char) (chars24[6] ^ 0x19);
            chars24[5] = (char) (chars24[6] ^ 0);
            String settingKey = new String(chars24).intern();
            // CLEAR_TOP is added only when the global DownloadSetting value read under this key is
            // on.
            boolean bugFix = settings.optBugFix(settingKey);
            if (bugFix) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            char[] chars25 = new char[22];
            chars25[20] = (char) (0x6a13 ^ 0x6a7a);
            chars25[19] = (char) (chars25[20] ^ 6);
            chars25[4] = (char) (chars25[20] ^ 0x1d);
            chars25[16] = (char) (chars25[20] ^ 7);
            chars25[2] = (char) (chars25[4] ^ 0x15);
            chars25[15] = (char) (chars25[20] ^ 8);
            chars25[14] = (char) (chars25[15] ^ 0x3e);
            chars25[13] = (char) (chars25[19] ^ 0x1d);
            chars25[21] = (char) (chars25[13] ^ 0x16);
            chars25[0] = (char) (chars25[15] ^ 0x12);
            chars25[8] = (char) (chars25[2] ^ 0xd);
            chars25[12] = (char) (chars25[20] ^ 6);
            chars25[1] = (char) (chars25[15] ^ 0x15);
            chars25[10] = (char) (chars25[12] ^ 0x30);
            chars25[7] = (char) (chars25[19] ^ 1);
            chars25[11] = (char) (chars25[2] ^ 7);
            chars25[6] = (char) (chars25[11] ^ 9);
            chars25[5] = (char) (chars25[6] ^ 0x30);
            chars25[3] = (char) (chars25[16] ^ 0x1c);
            chars25[9] = (char) (chars25[13] ^ 0xb);
            chars25[17] = (char) (chars25[3] ^ 0x16);
            chars25[18] = (char) (chars25[8] ^ 0x1e);
            String flagKey = new String(chars25).intern();
            // A boolean extra set to true, under a built key, goes to the launched target
            // alongside the link.
            intent.putExtra(flagKey, true);
            startActivity(intent);

        } catch (Exception e) {
            // Launch failures, such as ActivityNotFoundException when nothing handles the link,
            // are printed and not thrown further.
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the activity does not stay up after a launch
            // attempt.
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
        }
    }

    /**
     * Resolves the URL to a launch intent through PackageUtils.getLaunchIntent, starts it in a new
     * task with a boolean extra, and finishes in every case.
     */
    private void openIntentUrl(String openUrl) {
        Intent intent = PackageUtils.getLaunchIntent(this, openUrl);
        // No launchable intent means there is nothing to start, so the method finishes and returns
        // without entering the try block.
        if (intent == null) {
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            char[] chars = new char[22];
            chars[14] = (char) (0x63c9 ^ 0x6396);
            chars[9] = (char) (chars[14] ^ 0x26);
            chars[18] = (char) (chars[14] ^ 0x2d);
            chars[20] = (char) (chars[18] ^ 0x1b);
            chars[1] = (char) (chars[20] ^ 0x1d);
            chars[7] = (char) (chars[1] ^ 0x1a);
            chars[17] = (char) (chars[7] ^ 0xa);
            chars[2] = (char) (chars[1] ^ 0x15);
            chars[8] = (char) (chars[1] ^ 0x18);
            chars[16] = (char) (chars[7] ^ 0);
            chars[13] = (char) (chars[2] ^ 0x13);
            chars[15] = (char) (chars[17] ^ 5);
            chars[4] = (char) (chars[8] ^ 0x18);
            chars[19] = (char) (chars[8] ^ 3);
            chars[3] = (char) (chars[2] ^ 0x13);
            chars[10] = (char) (chars[16] ^ 0x31);
            chars[21] = (char) (chars[10] ^ 0x3b);
            chars[11] = (char) (chars[15] ^ 7);
            chars[6] = (char) (chars[10] ^ 0x30);
            chars[5] = (char) (chars[3] ^ 0x2d);
            chars[12] = (char) (chars[16] ^ 1);
            chars[0] = (char) (chars[3] ^ 1);
            intent.putExtra(new String(chars).intern(), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Finishing in finally also covers the case where startActivity throws and the
            // exception is only printed.
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
        }
    }

    /**
     * Closes the activity on stop once the tracked download has completed. The check runs only
     * after one of the download dialogs has been shown.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (needFinishCheck && downloadAd != null) {
            DownloadInfo downloadInfo;
            // Looked up by the same rule as in showDownloadDialog: the second task key first, then
            // the download URL.
            if (!TextUtils.isEmpty(downloadAd.getTaskKey2())) {
                downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadAd.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadAd.getDownloadUrl());
            }
            if (downloadInfo != null) {
                // Completion means a known total and current bytes at least equal to it. For
                // example, 100 of 100 finishes, 99 of 100 does not, and a total of 0 never does.
                if (downloadInfo.getTotalBytes() > 0 && downloadInfo.getCurBytes() >= downloadInfo.getTotalBytes() && !isFinishing()) {
                    finish();
                }
            }
        }
    }

    /**
     * Checks the request, then asks the network helper for the permissions on API 23 and later.
     * Below that level, or if the helper throws, it reports success at once through the same
     * callback.
     */
    private void requestPermissionsOrRun(String eventTag, String[] permissionKeys) {
        // With no tag or no permissions, nothing can be requested or reported back, so the
        // activity just finishes.
        if (TextUtils.isEmpty(eventTag) || permissionKeys == null || permissionKeys.length <= 0) {
            DownloadInstallHelper.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        // The callback reports by event tag through CallbackRegistry and then finishes the
        // activity, if it is still reachable.
        PermissionCallback callback = new PermissionCallback() {
            // Held weakly so that a callback kept by the helper does not keep this activity in
            // memory. get() returns null once the activity has been collected.
            private WeakReference<Activity> activityRef = new WeakReference<>(TTDelegateActivity.this);

            @Override
            public void onGranted() {
                CallbackRegistry.notifyCallback(eventTag);
                DownloadInstallHelper.finishActivitySafely(activityRef.get());
            }

            @Override
            public void onDenied(String errorMsg) {
                // A denial passes the helper's error message along with the tag.
                CallbackRegistry.notifyCallbackWithData(eventTag, errorMsg);
                DownloadInstallHelper.finishActivitySafely(activityRef.get());
            }
        };
        // Runtime permission requests exist only from API 23 (Android 6.0). Earlier versions grant
        // permissions at install time, so the fallback below treats them as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The return keeps the fallback onGranted below from running. That fallback runs
                // only when this call throws or the API level is lower.
                DownloadGlobalConfig.getNetworkHelper().requestPermissions(TTDelegateActivity.this, permissionKeys, callback);
                return;
            } catch (Exception e) {
                DownloadLogger logger = DownloadGlobalConfig.getErrorListener();
                char[] chars = new char[17];
                chars[16] = (char) (0xffff81bf ^ 0xffff81d1);
                chars[5] = (char) (chars[16] ^ 0x1d);
                chars[2] = (char) (chars[5] ^ 2);
                chars[12] = (char) (chars[16] ^ 0x1d);
                chars[10] = (char) (chars[16] ^ 3);
                chars[15] = (char) (chars[2] ^ 0x1e);
                chars[14] = (char) (chars[2] ^ 0x18);
                chars[13] = (char) (chars[5] ^ 0);
                chars[6] = (char) (chars[15] ^ 0x1b);
                chars[1] = (char) (chars[14] ^ 0xc);
                chars[8] = (char) (chars[1] ^ 0);
                chars[3] = (char) (chars[12] ^ 6);
                chars[0] = (char) (chars[12] ^ 1);
                chars[7] = (char) (chars[1] ^ 0x35);
                chars[4] = (char) (chars[0] ^ 0x17);
                chars[11] = (char) (chars[10] ^ 4);
                chars[9] = (char) (chars[5] ^ 1);
                // The exception is logged with a built message, and control then falls through to
                // onGranted.
                logger.logException(e, new String(chars).intern());
            }
        }
        callback.onGranted();
    }

    // Each of the following builds an obfuscated string from the given seed.
    private char[] totalMbKeyChars(int i) {
        char[] cs = new char[20];
        // Builds the key for totalMB in the download dialog's event JSON. The seed enters only
        // here, and the other nineteen characters follow from it by XOR. The char cast keeps only
        // the low 16 bits of the sign-extended constant.
        cs[3] = (char) (0xffffee34 ^ i);
        cs[15] = (char) (cs[3] ^ 0xc);
        cs[18] = (char) (cs[15] ^ 7);
        cs[10] = (char) (cs[18] ^ 0xa);
        cs[6] = (char) (cs[10] ^ 0xe);
        cs[16] = (char) (cs[10] ^ 0x16);
        cs[9] = (char) (cs[10] ^ 0x1b);
        cs[14] = (char) (cs[15] ^ 0x3d);
        cs[13] = (char) (cs[15] ^ 0xe);
        cs[1] = (char) (cs[15] ^ 0xd);
        cs[11] = (char) (cs[3] ^ 0x1a);
        cs[19] = (char) (cs[14] ^ 0x2c);
        cs[7] = (char) (cs[16] ^ 0x1d);
        cs[4] = (char) (cs[10] ^ 3);
        cs[0] = (char) (cs[19] ^ 0x17);
        cs[17] = (char) (cs[4] ^ 0x18);
        cs[2] = (char) (cs[14] ^ 0x28);
        cs[5] = (char) (cs[17] ^ 0x1b);
        cs[12] = (char) (cs[9] ^ 0x15);
        cs[8] = (char) (cs[9] ^ 0x2b);
        return cs;
    }

    private char[] downloadPromptLabelChars(int i) {
        char[] cs = new char[23];
        // Builds the 23-character label for type 20. It is also compared in showDownloadDialog's
        // choice between the prompt and confirm events.
        cs[20] = (char) (0x333c ^ i);
        cs[17] = (char) (cs[20] ^ 0);
        cs[22] = (char) (cs[20] ^ 0xf);
        cs[19] = (char) (cs[22] ^ 2);
        cs[7] = (char) (cs[20] ^ 7);
        cs[11] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[7] ^ 5);
        cs[13] = (char) (cs[17] ^ 6);
        cs[15] = (char) (cs[17] ^ 0x17);
        cs[14] = (char) (cs[7] ^ 0xa);
        cs[12] = (char) (cs[15] ^ 0x17);
        cs[18] = (char) (cs[22] ^ 0xd);
        cs[9] = (char) (cs[11] ^ 2);
        cs[1] = (char) (cs[18] ^ 0xe);
        cs[4] = (char) (cs[20] ^ 0xf);
        cs[0] = (char) (cs[4] ^ 8);
        cs[3] = (char) (cs[13] ^ 0xb);
        cs[10] = (char) (cs[13] ^ 0);
        cs[2] = (char) (cs[15] ^ 3);
        cs[16] = (char) (cs[9] ^ 0x2f);
        cs[5] = (char) (cs[19] ^ 1);
        cs[21] = (char) (cs[0] ^ 1);
        cs[8] = (char) (cs[10] ^ 0x3a);
        return cs;
    }

    private char[] installPromptLabelChars(int i) {
        char[] cs = new char[16];
        // Builds the 16-character label for type 7, which showDownloadDialog also uses as the JSON
        // key for the progress value.
        cs[14] = (char) (0xffffb148 ^ i);
        cs[1] = (char) (cs[14] ^ 1);
        cs[11] = (char) (cs[1] ^ 0x1d);
        cs[6] = (char) (cs[11] ^ 0x13);
        cs[13] = (char) (cs[14] ^ 0xb);
        cs[7] = (char) (cs[14] ^ 0xa);
        cs[3] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[13] ^ 9);
        cs[15] = (char) (cs[3] ^ 0x1a);
        cs[5] = (char) (cs[7] ^ 0xb);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[8] = (char) (cs[15] ^ 0x2b);
        cs[0] = (char) (cs[11] ^ 0x16);
        cs[10] = (char) (cs[12] ^ 6);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[9] = (char) (cs[6] ^ 0x11);
        return cs;
    }

    private char[] emptyLabelChars(int i) {
        // Ignores its seed and returns a new zero-length array. It serves as the label for types
        // outside 7, 8, 20 and 21.
        return new char[0];
    }

    private char[] fixedKeyChars(int i) {
        char[] cs = new char[21];
        // Builds the 21-character key paired with the fixedValueChars string in every download
        // dialog event.
        cs[5] = (char) (0x4dc7 ^ i);
        cs[18] = (char) (cs[5] ^ 0x36);
        cs[8] = (char) (cs[18] ^ 0x1d);
        cs[9] = (char) (cs[5] ^ 0x36);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[19] = (char) (cs[9] ^ 6);
        cs[10] = (char) (cs[8] ^ 0x19);
        cs[7] = (char) (cs[19] ^ 0x1f);
        cs[16] = (char) (cs[5] ^ 0x3c);
        cs[6] = (char) (cs[18] ^ 6);
        cs[11] = (char) (cs[4] ^ 0xc);
        cs[15] = (char) (cs[18] ^ 8);
        cs[1] = (char) (cs[8] ^ 0x15);
        cs[14] = (char) (cs[10] ^ 0x32);
        cs[17] = (char) (cs[11] ^ 0x1d);
        cs[20] = (char) (cs[8] ^ 0x1a);
        cs[13] = (char) (cs[10] ^ 8);
        cs[0] = (char) (cs[8] ^ 4);
        cs[12] = (char) (cs[15] ^ 0x12);
        cs[3] = (char) (cs[6] ^ 0x1c);
        cs[2] = (char) (cs[8] ^ 1);
        return cs;
    }

    private char[] methodNameKeyChars(int i) {
        char[] cs = new char[12];
        // Builds the 12-character key read for the dialog title. It must equal the methodName key
        // that startAdAction writes, or the title is null.
        cs[3] = (char) (0x515a ^ i);
        cs[5] = (char) (cs[3] ^ 0x14);
        cs[9] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[5] ^ 2);
        cs[11] = (char) (cs[3] ^ 7);
        cs[10] = (char) (cs[11] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0x15);
        cs[6] = (char) (cs[1] ^ 0);
        cs[7] = (char) (cs[10] ^ 0x27);
        cs[0] = (char) (cs[6] ^ 8);
        cs[2] = (char) (cs[11] ^ 7);
        cs[8] = (char) (cs[4] ^ 0x15);
        return cs;
    }

    private char[] deepLinkActionChars(int i) {
        char[] cs = new char[26];
        // Builds the 26-character action string for the implicit intent created in openDeepLink.
        cs[16] = (char) (0x5472 ^ i);
        cs[0] = (char) (cs[16] ^ 2);
        cs[10] = (char) (cs[16] ^ 0x17);
        cs[19] = (char) (cs[0] ^ 0xe);
        cs[7] = (char) (cs[0] ^ 0x4f);
        cs[22] = (char) (cs[7] ^ 0x78);
        cs[9] = (char) (cs[7] ^ 0x40);
        cs[23] = (char) (cs[0] ^ 0x28);
        cs[13] = (char) (cs[16] ^ 0x17);
        cs[1] = (char) (cs[22] ^ 0x38);
        cs[21] = (char) (cs[23] ^ 0x67);
        cs[15] = (char) (cs[23] ^ 0x28);
        cs[5] = (char) (cs[16] ^ 0xa);
        cs[3] = (char) (cs[9] ^ 0x1c);
        cs[17] = (char) (cs[21] ^ 0x5a);
        cs[6] = (char) (cs[15] ^ 5);
        cs[20] = (char) (cs[16] ^ 0xd);
        cs[4] = (char) (cs[21] ^ 0x41);
        cs[11] = (char) (cs[23] ^ 0x2c);
        cs[12] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[22] ^ 0x3f);
        cs[25] = (char) (cs[16] ^ 0x34);
        cs[14] = (char) (cs[17] ^ 0x5a);
        cs[24] = (char) (cs[5] ^ 0x2c);
        cs[8] = (char) (cs[0] ^ 8);
        cs[2] = (char) (cs[22] ^ 0x32);
        return cs;
    }

    private char[] extraDataKeyChars(int i) {
        char[] cs = new char[18];
        // Builds the 18-character key read for the extra text of types 20 and 21. It must match
        // the extraData key that startAdAction writes.
        cs[13] = (char) (0x6339 ^ i);
        cs[7] = (char) (cs[13] ^ 0x3d);
        cs[9] = (char) (cs[7] ^ 0x16);
        cs[15] = (char) (cs[9] ^ 0x11);
        cs[17] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[9] ^ 0x2b);
        cs[0] = (char) (cs[17] ^ 0x10);
        cs[2] = (char) (cs[13] ^ 0x33);
        cs[8] = (char) (cs[0] ^ 0x11);
        cs[10] = (char) (cs[17] ^ 0);
        cs[11] = (char) (cs[8] ^ 0x1a);
        cs[16] = (char) (cs[6] ^ 0x27);
        cs[4] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[4] ^ 0x11);
        cs[14] = (char) (cs[17] ^ 0);
        cs[3] = (char) (cs[6] ^ 0x3a);
        cs[12] = (char) (cs[1] ^ 0xb);
        return cs;
    }

    private char[] downloadPrompt2LabelChars(int i) {
        char[] cs = new char[15];
        // Builds the 15-character label for type 21, which falls under the prompt-event test.
        cs[10] = (char) (0x6224 ^ i);
        cs[0] = (char) (cs[10] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x3e);
        cs[14] = (char) (cs[3] ^ 0x33);
        cs[5] = (char) (cs[0] ^ 8);
        cs[6] = (char) (cs[5] ^ 0x13);
        cs[11] = (char) (cs[6] ^ 0x14);
        cs[12] = (char) (cs[14] ^ 0xf);
        cs[4] = (char) (cs[11] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 4);
        cs[9] = (char) (cs[10] ^ 2);
        cs[8] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[4] ^ 3);
        cs[13] = (char) (cs[1] ^ 0x15);
        cs[2] = (char) (cs[12] ^ 8);
        return cs;
    }

    private char[] sizeConfirmLabelChars(int i) {
        char[] cs = new char[8];
        // Builds the 8-character label for type 8, which selects the confirm event.
        cs[5] = (char) (0x47b8 ^ i);
        cs[7] = (char) (cs[5] ^ 0xc);
        cs[2] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[2] ^ 0x18);
        cs[1] = (char) (cs[5] ^ 0x19);
        cs[0] = (char) (cs[4] ^ 0x12);
        cs[6] = (char) (cs[1] ^ 0xa);
        cs[3] = (char) (cs[7] ^ 0x3a);
        return cs;
    }

    private char[] logExtraKeyChars(int i) {
        char[] cs = new char[20];
        // Builds the 20-character key read for the button text. It must match the logExtra key
        // written by startAdAction.
        cs[10] = (char) (0x5e93 ^ i);
        cs[9] = (char) (cs[10] ^ 0x17);
        cs[19] = (char) (cs[9] ^ 0x16);
        cs[11] = (char) (cs[19] ^ 0);
        cs[4] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[11] ^ 0x11);
        cs[5] = (char) (cs[4] ^ 0x1d);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[7] = (char) (cs[5] ^ 0xc);
        cs[2] = (char) (cs[5] ^ 0xe);
        cs[8] = (char) (cs[9] ^ 0x3d);
        cs[13] = (char) (cs[9] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 0x14);
        cs[0] = (char) (cs[19] ^ 0x1a);
        cs[12] = (char) (cs[2] ^ 0x13);
        cs[15] = (char) (cs[5] ^ 0x36);
        cs[14] = (char) (cs[4] ^ 0x1a);
        cs[18] = (char) (cs[2] ^ 0x1f);
        cs[6] = (char) (cs[19] ^ 2);
        cs[16] = (char) (cs[17] ^ 0x11);
        return cs;
    }

    private char[] fixedValueChars(int i) {
        char[] cs = new char[11];
        // Builds the 11-character value that is always stored under the fixedKeyChars key.
        cs[3] = (char) (0xffffe66e ^ i);
        cs[0] = (char) (cs[3] ^ 4);
        cs[9] = (char) (cs[0] ^ 0x1c);
        cs[4] = (char) (cs[9] ^ 0x30);
        cs[10] = (char) (cs[0] ^ 0x14);
        cs[1] = (char) (cs[9] ^ 7);
        cs[6] = (char) (cs[10] ^ 0xe);
        cs[7] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[1] ^ 7);
        cs[8] = (char) (cs[3] ^ 0x1b);
        cs[5] = (char) (cs[10] ^ 3);
        return cs;
    }

    private char[] idKeyChars(int i) {
        char[] cs = new char[8];
        // Builds the 8-character key read for the record id. It must match the id key that
        // startAdAction writes, or the id reads as 0.
        cs[1] = (char) (0xffffae32 ^ i);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 0xc);
        cs[4] = (char) (cs[1] ^ 3);
        cs[7] = (char) (cs[4] ^ 8);
        cs[5] = (char) (cs[4] ^ 0x33);
        cs[2] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 8);
        return cs;
    }

    private char[] typeKeyChars(int i) {
        char[] cs = new char[4];
        // Builds the 4-character type key, which plays the same role as the type key in
        // handleIntent.
        cs[3] = (char) (0xffffa762 ^ i);
        cs[1] = (char) (cs[3] ^ 0x1c);
        cs[0] = (char) (cs[3] ^ 0x11);
        cs[2] = (char) (cs[3] ^ 0x15);
        return cs;
    }

    private char[] promptEventChars(int i) {
        char[] cs = new char[21];
        // Builds the 21-character event name sent when the label matches one of the
        // download-prompt labels.
        cs[11] = (char) (0x132a ^ i);
        cs[20] = (char) (cs[11] ^ 9);
        cs[14] = (char) (cs[20] ^ 0x15);
        cs[7] = (char) (cs[20] ^ 4);
        cs[18] = (char) (cs[7] ^ 8);
        cs[4] = (char) (cs[18] ^ 0xc);
        cs[6] = (char) (cs[4] ^ 6);
        cs[9] = (char) (cs[18] ^ 0xa);
        cs[8] = (char) (cs[11] ^ 2);
        cs[15] = (char) (cs[8] ^ 0x1a);
        cs[0] = (char) (cs[9] ^ 0x13);
        cs[19] = (char) (cs[15] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x3e);
        cs[10] = (char) (cs[18] ^ 0xc);
        cs[16] = (char) (cs[8] ^ 7);
        cs[13] = (char) (cs[4] ^ 0xa);
        cs[17] = (char) (cs[19] ^ 0x1e);
        cs[1] = (char) (cs[15] ^ 0x15);
        cs[2] = (char) (cs[4] ^ 0x10);
        cs[3] = (char) (cs[4] ^ 0x16);
        cs[12] = (char) (cs[6] ^ 0x3c);
        return cs;
    }

    private char[] curMbKeyChars(int i) {
        char[] cs = new char[22];
        // Builds the 22-character key for curMB in the event JSON.
        cs[11] = (char) (0x3193 ^ i);
        cs[10] = (char) (cs[11] ^ 7);
        cs[12] = (char) (cs[10] ^ 7);
        cs[16] = (char) (cs[12] ^ 0x2d);
        cs[1] = (char) (cs[11] ^ 0x1d);
        cs[3] = (char) (cs[12] ^ 0x1c);
        cs[15] = (char) (cs[3] ^ 0x1a);
        cs[6] = (char) (cs[15] ^ 0x15);
        cs[5] = (char) (cs[15] ^ 0x1b);
        cs[0] = (char) (cs[6] ^ 5);
        cs[8] = (char) (cs[11] ^ 0x2d);
        cs[21] = (char) (cs[16] ^ 0x2c);
        cs[7] = (char) (cs[15] ^ 0x10);
        cs[20] = (char) (cs[0] ^ 1);
        cs[9] = (char) (cs[0] ^ 7);
        cs[4] = (char) (cs[11] ^ 0x1e);
        cs[18] = (char) (cs[3] ^ 0x17);
        cs[14] = (char) (cs[6] ^ 0xf);
        cs[2] = (char) (cs[5] ^ 0x18);
        cs[19] = (char) (cs[11] ^ 6);
        cs[13] = (char) (cs[3] ^ 0xb);
        cs[17] = (char) (cs[1] ^ 0xd);
        return cs;
    }

    private char[] paramsKeyChars(int i) {
        char[] cs = new char[20];
        // Builds the 20-character key read for the dialog message. It must match the params key
        // written by startAdAction.
        cs[15] = (char) (0x7330 ^ i);
        cs[10] = (char) (cs[15] ^ 0x2a);
        cs[3] = (char) (cs[10] ^ 0x1c);
        cs[6] = (char) (cs[15] ^ 0x29);
        cs[5] = (char) (cs[10] ^ 0x1c);
        cs[11] = (char) (cs[5] ^ 0x1d);
        cs[17] = (char) (cs[10] ^ 0x10);
        cs[19] = (char) (cs[3] ^ 0x1d);
        cs[9] = (char) (cs[17] ^ 7);
        cs[2] = (char) (cs[9] ^ 0x11);
        cs[14] = (char) (cs[17] ^ 0xb);
        cs[13] = (char) (cs[2] ^ 0x1c);
        cs[4] = (char) (cs[5] ^ 0x1d);
        cs[16] = (char) (cs[3] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 0x10);
        cs[0] = (char) (cs[4] ^ 4);
        cs[8] = (char) (cs[10] ^ 0x2a);
        cs[12] = (char) (cs[2] ^ 7);
        cs[18] = (char) (cs[6] ^ 0xe);
        cs[1] = (char) (cs[8] ^ 0x30);
        return cs;
    }

    private char[] labelKeyChars(int i) {
        char[] cs = new char[19];
        // Builds the 19-character key under which the chosen label goes into the event JSON.
        cs[10] = (char) (0x586d ^ i);
        cs[4] = (char) (cs[10] ^ 8);
        cs[15] = (char) (cs[10] ^ 0x19);
        cs[18] = (char) (cs[15] ^ 0x11);
        cs[12] = (char) (cs[15] ^ 7);
        cs[11] = (char) (cs[12] ^ 0x1a);
        cs[8] = (char) (cs[15] ^ 0);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[5] = (char) (cs[4] ^ 0x3a);
        cs[13] = (char) (cs[0] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 0x10);
        cs[16] = (char) (cs[5] ^ 0x26);
        cs[3] = (char) (cs[15] ^ 7);
        cs[9] = (char) (cs[2] ^ 0x1c);
        cs[17] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[18] ^ 0x15);
        cs[14] = (char) (cs[0] ^ 0x2f);
        cs[6] = (char) (cs[0] ^ 0x1f);
        return cs;
    }

    private char[] confirmEventChars(int i) {
        char[] cs = new char[14];
        // Builds the 14-character event name sent when the label matches the install or
        // size-confirm label.
        cs[13] = (char) (0xffffbf12 ^ i);
        cs[12] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[12] ^ 0x1a);
        cs[3] = (char) (cs[13] ^ 0x16);
        cs[4] = (char) (cs[12] ^ 0x16);
        cs[0] = (char) (cs[12] ^ 3);
        cs[7] = (char) (cs[4] ^ 0x15);
        cs[10] = (char) (cs[13] ^ 8);
        cs[5] = (char) (cs[0] ^ 0x2f);
        cs[11] = (char) (cs[10] ^ 4);
        cs[6] = (char) (cs[13] ^ 0xa);
        cs[2] = (char) (cs[0] ^ 5);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[8] = (char) (cs[3] ^ 7);
        return cs;
    }
}
