/*
 * Opens an advertised app after its download, first through an open URL or deep link and then by
 * package name, and reports the steps as labelled events. The entry points tryOpenRecord,
 * openRecord, openAdInfo, openAdInfoByPackage and openFromNotification ask DownloadFacade for an
 * OpenResult and route its integer type to four outcome handlers. Those handlers add option, error
 * and status fields to a JSONObject that the caller created and keeps passing along, so fields
 * added by one event can travel with later ones. Both success handlers, and handleUriOpened, can
 * use a bit of the JSON config to defer one more event until AppForegroundTracker reports whether
 * the app reached the foreground. handleUriOpened also caches a new AdDownloadRecord, and
 * onUriOpenResult feeds URI results back into it.
 */
package com.ss.android.downloadlib.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadHelper;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.event.ClickEventHelper;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadFacade;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Holds only static methods and declares no fields. State lives in the singletons it calls
 * (DownloadEventReporter, ErrorReporter, DownloadCache, AppForegroundTracker, ClickEventHelper)
 * and in the JSONObject each flow builds and hands down to the handlers.
 */
public class AdDownloadHelper {
    /**
     * Opens the app for a stored record and reports the outcome. A null record returns at once
     * without any event. The record's open URL is used only when a global setting equals 1;
     * otherwise the lookup is given null. After that the routing is the same as openRecord: type 1
     * goes to URL success, type 2 to a package-name retry, type 3 to app success, type 4 to app
     * failure, and anything else to a warning. Nothing is returned, so callers learn the result
     * only through events.
     */
    public static void tryOpenRecord(AdDownloadRecord record) {
        if (record == null) {
            return;
        }
        DownloadSetting setting = DownloadSetting.obtainGlobal();
        // Builds the setting key one character at a time. Most entries are derived from ones
        // assigned earlier, and a char array starts at zero, so reordering these assignments would
        // compute later characters from zero and produce a different key.
        char[] settingKeyChars = new char[12];
        settingKeyChars[6] = (char) (0x6650 ^ 0x663e);
        settingKeyChars[4] = (char) (settingKeyChars[6] ^ 2);
        settingKeyChars[0] = (char) (settingKeyChars[6] ^ 0xf);
        settingKeyChars[11] = (char) (settingKeyChars[0] ^ 0x15);
        settingKeyChars[8] = (char) (settingKeyChars[4] ^ 0x33);
        settingKeyChars[1] = (char) (settingKeyChars[6] ^ 0x1e);
        settingKeyChars[2] = (char) (settingKeyChars[1] ^ 0);
        settingKeyChars[10] = (char) (settingKeyChars[8] ^ 0x2f);
        settingKeyChars[7] = (char) (settingKeyChars[1] ^ 0x1b);
        settingKeyChars[9] = (char) (settingKeyChars[8] ^ 0x30);
        settingKeyChars[3] = (char) (settingKeyChars[2] ^ 0x2f);
        settingKeyChars[5] = (char) (settingKeyChars[2] ^ 0x19);
        String openUrl;
        // Only the exact value 1 enables the record's open URL. With 0, 2 or any other value,
        // openUrl stays null, the lookup gets null, and the TextUtils.isEmpty check further down
        // skips the URL-failure event when type 2 comes back.
        if (setting.optInt(new String(settingKeyChars).intern()) == 1) {
            openUrl = record.getOpenUrl2();
        } else {
            openUrl = null;
        }
        // The object returned by putAdInfo, seeded from the record, becomes the one extra object
        // for this whole flow. It is passed by reference to every handler below, so fields they
        // add stay in it for later events from the same call.
        JSONObject extraJson = DownloadStatsJson.putAdInfo(new JSONObject(), record);
        char[] extraKeyChars = new char[14];
        extraKeyChars[11] = (char) (0xffffe3e4 ^ 0xffffe396);
        extraKeyChars[0] = (char) (extraKeyChars[11] ^ 0x13);
        extraKeyChars[6] = (char) (extraKeyChars[0] ^ 0xa);
        extraKeyChars[9] = (char) (extraKeyChars[0] ^ 0xe);
        extraKeyChars[10] = (char) (extraKeyChars[0] ^ 0x14);
        extraKeyChars[12] = (char) (extraKeyChars[0] ^ 2);
        extraKeyChars[7] = (char) (extraKeyChars[11] ^ 0x2d);
        extraKeyChars[3] = (char) (extraKeyChars[11] ^ 0x1e);
        extraKeyChars[4] = (char) (extraKeyChars[3] ^ 5);
        extraKeyChars[8] = (char) (extraKeyChars[0] ^ 0x12);
        extraKeyChars[13] = (char) (extraKeyChars[12] ^ 6);
        extraKeyChars[2] = (char) (extraKeyChars[11] ^ 2);
        extraKeyChars[1] = (char) (extraKeyChars[7] ^ 0x2f);
        extraKeyChars[5] = (char) (extraKeyChars[3] ^ 2);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[19];
        extraValueChars[14] = (char) (0x62fe ^ 0x6287);
        extraValueChars[8] = (char) (extraValueChars[14] ^ 0x15);
        extraValueChars[17] = (char) (extraValueChars[14] ^ 0x1d);
        extraValueChars[7] = (char) (extraValueChars[17] ^ 7);
        extraValueChars[5] = (char) (extraValueChars[14] ^ 0x1e);
        extraValueChars[13] = (char) (extraValueChars[17] ^ 6);
        extraValueChars[2] = (char) (extraValueChars[14] ^ 0x18);
        extraValueChars[11] = (char) (extraValueChars[8] ^ 7);
        extraValueChars[9] = (char) (extraValueChars[13] ^ 0xb);
        extraValueChars[10] = (char) (extraValueChars[9] ^ 0xa);
        extraValueChars[18] = (char) (extraValueChars[5] ^ 0xc);
        extraValueChars[1] = (char) (extraValueChars[18] ^ 2);
        extraValueChars[0] = (char) (extraValueChars[14] ^ 0x1d);
        extraValueChars[6] = (char) (extraValueChars[17] ^ 0x3b);
        extraValueChars[12] = (char) (extraValueChars[7] ^ 0x3c);
        extraValueChars[16] = (char) (extraValueChars[11] ^ 0x18);
        extraValueChars[15] = (char) (extraValueChars[10] ^ 0x3c);
        extraValueChars[3] = (char) (extraValueChars[8] ^ 0);
        extraValueChars[4] = (char) (extraValueChars[14] ^ 0x16);
        // Adds a fixed key/value pair before the first event. Because every later handler writes
        // into this same object, the pair is present in the attempt event and in whichever outcome
        // event follows.
        PackageUtils.putJsonSafely(extraJson, extraKey, new String(extraValueChars).intern());
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[13];
        labelChars[5] = (char) (0x4992 ^ 0x49fc);
        labelChars[11] = (char) (labelChars[5] ^ 0xd);
        labelChars[6] = (char) (labelChars[5] ^ 5);
        labelChars[9] = (char) (labelChars[11] ^ 0xf);
        labelChars[7] = (char) (labelChars[6] ^ 0x34);
        labelChars[0] = (char) (labelChars[6] ^ 0xa);
        labelChars[2] = (char) (labelChars[7] ^ 0x2f);
        labelChars[12] = (char) (labelChars[11] ^ 8);
        labelChars[3] = (char) (labelChars[12] ^ 7);
        labelChars[10] = (char) (labelChars[5] ^ 7);
        labelChars[8] = (char) (labelChars[12] ^ 8);
        labelChars[4] = (char) (labelChars[5] ^ 7);
        labelChars[1] = (char) (labelChars[7] ^ 0x2f);
        // The attempt event is sent before DownloadFacade is consulted. It is therefore reported
        // even when the lookup yields a failure or an unrecognized type.
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, record);
        // The lookup gets the open URL, which may be null when the setting is off, together with
        // the record. The integer type of the returned OpenResult selects the branch below; the
        // result object is also passed on to the failure handlers for its error code.
        OpenResult openResult = DownloadFacade.getDownloadInfoForRecord(openUrl, record);
        int type = openResult.getType();
        char[] urlOptionChars = new char[13];
        urlOptionChars[2] = (char) (0xfffff180 ^ 0xfffff1e1);
        urlOptionChars[11] = (char) (urlOptionChars[2] ^ 0x13);
        urlOptionChars[7] = (char) (urlOptionChars[2] ^ 3);
        urlOptionChars[12] = (char) (urlOptionChars[2] ^ 0xd);
        urlOptionChars[1] = (char) (urlOptionChars[7] ^ 0xb);
        urlOptionChars[6] = (char) (urlOptionChars[2] ^ 0x3e);
        urlOptionChars[9] = (char) (urlOptionChars[6] ^ 0);
        urlOptionChars[8] = (char) (urlOptionChars[11] ^ 0xb);
        urlOptionChars[3] = (char) (urlOptionChars[1] ^ 5);
        urlOptionChars[10] = (char) (urlOptionChars[6] ^ 0x2a);
        urlOptionChars[5] = (char) (urlOptionChars[2] ^ 6);
        urlOptionChars[0] = (char) (urlOptionChars[1] ^ 0xd);
        urlOptionChars[4] = (char) (urlOptionChars[5] ^ 8);
        // urlOption names this entry point in URL outcome events. onOpenUrlSuccess decides its
        // follow-up by comparing the option with four fixed strings, so any edit here has to be
        // checked against those strings.
        String urlOption = new String(urlOptionChars).intern();
        // Type 2 means the URL path failed. The failure is reported only when a non-empty URL was
        // supplied. openResult is then replaced by a second lookup by package name, so the checks
        // below see the retry's type and not the original 2. Example: setting off, openUrl null,
        // type 2 gives no failure event and goes straight to the package lookup.
        if (type == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                onOpenUrlFailed(urlOption, openResult, extraJson, record);
            }
            // The retry uses the global context and the record's package name. Its result can
            // itself be 2, which no branch below handles, so it ends in the warning.
            openResult = DownloadFacade.getAdInfoWithListener(DownloadGlobalConfig.getContext(), record.getPackageName(), record);
        }
        // resultType is read again because openResult may have been replaced by the retry; reusing
        // the earlier type would route a retried open by the stale code.
        int resultType = openResult.getType();
        // Outcome routing. 1 is a URL open success and 3 an app open success. 4 is an app open
        // failure. Any other code, including a 2 from the retry, logs a warning and sends no
        // outcome event.
        if (resultType != 1) {
            char[] appOptionChars = new char[17];
            appOptionChars[12] = (char) (0xffffc0fb ^ 0xffffc098);
            appOptionChars[11] = (char) (appOptionChars[12] ^ 2);
            appOptionChars[10] = (char) (appOptionChars[11] ^ 0x11);
            appOptionChars[4] = (char) (appOptionChars[11] ^ 0xe);
            appOptionChars[15] = (char) (appOptionChars[12] ^ 4);
            appOptionChars[0] = (char) (appOptionChars[12] ^ 7);
            appOptionChars[7] = (char) (appOptionChars[10] ^ 0x12);
            appOptionChars[16] = (char) (appOptionChars[10] ^ 0x15);
            appOptionChars[6] = (char) (appOptionChars[10] ^ 0x2f);
            appOptionChars[5] = (char) (appOptionChars[11] ^ 6);
            appOptionChars[14] = (char) (appOptionChars[0] ^ 5);
            appOptionChars[9] = (char) (appOptionChars[4] ^ 0x30);
            appOptionChars[13] = (char) (appOptionChars[6] ^ 0x34);
            appOptionChars[2] = (char) (appOptionChars[13] ^ 0xa);
            appOptionChars[1] = (char) (appOptionChars[2] ^ 8);
            appOptionChars[3] = (char) (appOptionChars[9] ^ 0x33);
            appOptionChars[8] = (char) (appOptionChars[12] ^ 0x1a);
            // appOption labels app-path outcome events. It is the value onOpenAppSuccess matches
            // against its own four option strings.
            String appOption = new String(appOptionChars).intern();
            if (resultType != 3) {
                if (resultType != 4) {
                    // Warning path for a type the routing does not know. The message is built
                    // locally each time; no label event is sent and the method returns.
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] messageChars = new char[26];
                    messageChars[21] = (char) (0xffffbcef ^ 0xffffbc89);
                    messageChars[0] = (char) (messageChars[21] ^ 0x27);
                    messageChars[17] = (char) (messageChars[21] ^ 1);
                    messageChars[6] = (char) (messageChars[17] ^ 0xc);
                    messageChars[2] = (char) (messageChars[17] ^ 0x17);
                    messageChars[5] = (char) (messageChars[21] ^ 8);
                    messageChars[19] = (char) (messageChars[2] ^ 0x14);
                    messageChars[18] = (char) (messageChars[21] ^ 0x46);
                    messageChars[24] = (char) (messageChars[0] ^ 0x2d);
                    messageChars[20] = (char) (messageChars[19] ^ 1);
                    messageChars[16] = (char) (messageChars[2] ^ 0x1f);
                    messageChars[1] = (char) (messageChars[16] ^ 0x1f);
                    messageChars[10] = (char) (messageChars[21] ^ 5);
                    messageChars[15] = (char) (messageChars[18] ^ 0x4c);
                    messageChars[13] = (char) (messageChars[18] ^ 0x49);
                    messageChars[11] = (char) (messageChars[19] ^ 0xf);
                    messageChars[9] = (char) (messageChars[24] ^ 5);
                    messageChars[4] = (char) (messageChars[24] ^ 5);
                    messageChars[12] = (char) (messageChars[24] ^ 0x28);
                    messageChars[7] = (char) (messageChars[9] ^ 0x2a);
                    messageChars[8] = (char) (messageChars[13] ^ 5);
                    messageChars[23] = (char) (messageChars[12] ^ 0x31);
                    messageChars[3] = (char) (messageChars[19] ^ 0x28);
                    messageChars[14] = (char) (messageChars[6] ^ 0xa);
                    messageChars[22] = (char) (messageChars[18] ^ 0x41);
                    messageChars[25] = (char) (messageChars[2] ^ 4);
                    // The warning is the only record left of an unrecognized type. extraJson is
                    // discarded at this point, so the attempt event already sent has no matching
                    // outcome event.
                    errorReporter.warn(new String(messageChars).intern());
                    return;
                }
                // Type 4 reports the app-open failure with the retry's OpenResult, whose error
                // code is copied into extraJson by the handler.
                onOpenAppFailed(appOption, openResult, extraJson, record);
                return;
            }
            // Type 3 reports app success. onOpenAppSuccess may then schedule a deferred event that
            // still refers to this extraJson after the method has returned.
            onOpenAppSuccess(appOption, extraJson, record);
            return;
        }
        onOpenUrlSuccess(urlOption, extraJson, record);
    }

    /**
     * Reports a failed URL open. It writes the option, the OpenResult's error code and the model's
     * status code into the caller's extraJson, not a copy, and then sends the failure event. In
     * tryOpenRecord, openRecord and openAdInfo that object is reused for the outcome of the
     * package-name retry, so these fields remain in the later event unless a later handler writes
     * the same key.
     */
    public static void onOpenUrlFailed(String option, @NonNull OpenResult openResult, @NonNull JSONObject extraJson,
            @NonNull AdConfig2 downloadModel) {
        char[] optionKeyChars = new char[14];
        optionKeyChars[12] = (char) (0x4e82 ^ 0x4ee1);
        optionKeyChars[10] = (char) (optionKeyChars[12] ^ 0x16);
        optionKeyChars[2] = (char) (optionKeyChars[10] ^ 5);
        optionKeyChars[5] = (char) (optionKeyChars[12] ^ 0xd);
        optionKeyChars[1] = (char) (optionKeyChars[12] ^ 0x13);
        optionKeyChars[4] = (char) (optionKeyChars[10] ^ 0x1c);
        optionKeyChars[7] = (char) (optionKeyChars[5] ^ 0x31);
        optionKeyChars[8] = (char) (optionKeyChars[12] ^ 0x10);
        optionKeyChars[6] = (char) (optionKeyChars[8] ^ 0x18);
        optionKeyChars[9] = (char) (optionKeyChars[5] ^ 1);
        optionKeyChars[0] = (char) (optionKeyChars[7] ^ 0x3e);
        optionKeyChars[3] = (char) (optionKeyChars[6] ^ 7);
        optionKeyChars[13] = (char) (optionKeyChars[3] ^ 9);
        optionKeyChars[11] = (char) (optionKeyChars[3] ^ 0x1e);
        PackageUtils.putJsonSafely(extraJson, new String(optionKeyChars).intern(), option);
        // The error code comes from the OpenResult while the status code comes from the AdConfig2
        // passed in. Records and ad infos both reach this method through that one parameter type.
        Integer errorCode = openResult.getErrorCode();
        char[] codeKeyChars = new char[10];
        codeKeyChars[7] = (char) (0x4bf6 ^ 0x4b99);
        codeKeyChars[8] = (char) (codeKeyChars[7] ^ 0xb);
        codeKeyChars[2] = (char) (codeKeyChars[8] ^ 0x16);
        codeKeyChars[0] = (char) (codeKeyChars[2] ^ 0x17);
        codeKeyChars[5] = (char) (codeKeyChars[7] ^ 0x30);
        codeKeyChars[3] = (char) (codeKeyChars[2] ^ 0x1d);
        codeKeyChars[1] = (char) (codeKeyChars[8] ^ 0x16);
        codeKeyChars[6] = (char) (codeKeyChars[2] ^ 0x11);
        codeKeyChars[4] = (char) (codeKeyChars[7] ^ 0x1d);
        codeKeyChars[9] = (char) (codeKeyChars[6] ^ 6);
        PackageUtils.putJsonSafely(extraJson, new String(codeKeyChars).intern(), errorCode);
        // Status is read at call time from downloadModel, so the value reflects the model's state
        // when the failure is reported.
        Integer statusCode = downloadModel.getStatusCode();
        char[] statusKeyChars = new char[14];
        statusKeyChars[4] = (char) (0x2dba ^ 0x2dd6);
        statusKeyChars[12] = (char) (statusKeyChars[4] ^ 2);
        statusKeyChars[2] = (char) (statusKeyChars[12] ^ 0x19);
        statusKeyChars[6] = (char) (statusKeyChars[4] ^ 0xd);
        statusKeyChars[1] = (char) (statusKeyChars[4] ^ 3);
        statusKeyChars[8] = (char) (statusKeyChars[12] ^ 0x31);
        statusKeyChars[13] = (char) (statusKeyChars[12] ^ 0xb);
        statusKeyChars[11] = (char) (statusKeyChars[1] ^ 0xa);
        statusKeyChars[7] = (char) (statusKeyChars[13] ^ 1);
        statusKeyChars[9] = (char) (statusKeyChars[8] ^ 0x2c);
        statusKeyChars[5] = (char) (statusKeyChars[11] ^ 0xa);
        statusKeyChars[3] = (char) (statusKeyChars[9] ^ 0x1d);
        statusKeyChars[10] = (char) (statusKeyChars[1] ^ 0xc);
        statusKeyChars[0] = (char) (statusKeyChars[6] ^ 5);
        PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), statusCode);
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[22];
        labelChars[1] = (char) (0x2b9c ^ 0x2bf9);
        labelChars[6] = (char) (labelChars[1] ^ 0xb);
        labelChars[12] = (char) (labelChars[6] ^ 0x31);
        labelChars[11] = (char) (labelChars[1] ^ 9);
        labelChars[3] = (char) (labelChars[1] ^ 0x15);
        labelChars[8] = (char) (labelChars[6] ^ 0x31);
        labelChars[2] = (char) (labelChars[11] ^ 9);
        labelChars[9] = (char) (labelChars[6] ^ 0x1b);
        labelChars[21] = (char) (labelChars[11] ^ 0);
        labelChars[10] = (char) (labelChars[12] ^ 0x2d);
        labelChars[20] = (char) (labelChars[10] ^ 0x1b);
        labelChars[13] = (char) (labelChars[9] ^ 0x1a);
        labelChars[15] = (char) (labelChars[13] ^ 0xa);
        labelChars[16] = (char) (labelChars[15] ^ 0xb);
        labelChars[19] = (char) (labelChars[2] ^ 4);
        labelChars[0] = (char) (labelChars[13] ^ 0xb);
        labelChars[7] = (char) (labelChars[13] ^ 4);
        labelChars[5] = (char) (labelChars[16] ^ 7);
        labelChars[17] = (char) (labelChars[5] ^ 0x36);
        labelChars[18] = (char) (labelChars[16] ^ 8);
        labelChars[14] = (char) (labelChars[6] ^ 0x1e);
        labelChars[4] = (char) (labelChars[12] ^ 0x33);
        // The event is tied to downloadModel, which is the record or ad info the entry point was
        // given. No value is returned; callers decide on their own what follows.
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, downloadModel);
    }

    /**
     * Reports a successful URL open, then may act further when the option equals one of four
     * recognized strings. When a config bit is set it defers one more event until
     * AppForegroundTracker tells whether the app reached the foreground. Options that match none
     * of the four end right after the success event. The deferred event shares extraJson with the
     * caller, so it carries whatever the object holds when the callback runs.
     */
    public static void onOpenUrlSuccess(String option, @NonNull JSONObject extraJson, @NonNull AdConfig2 downloadModel) {
        char[] optionKeyChars = new char[14];
        optionKeyChars[10] = (char) (0x59c1 ^ 0x59b4);
        optionKeyChars[9] = (char) (optionKeyChars[10] ^ 0x1a);
        optionKeyChars[8] = (char) (optionKeyChars[9] ^ 0x1c);
        optionKeyChars[6] = (char) (optionKeyChars[9] ^ 4);
        optionKeyChars[0] = (char) (optionKeyChars[8] ^ 0x12);
        optionKeyChars[11] = (char) (optionKeyChars[10] ^ 7);
        optionKeyChars[2] = (char) (optionKeyChars[10] ^ 5);
        optionKeyChars[12] = (char) (optionKeyChars[10] ^ 0x16);
        optionKeyChars[13] = (char) (optionKeyChars[0] ^ 4);
        optionKeyChars[5] = (char) (optionKeyChars[10] ^ 0x1b);
        optionKeyChars[1] = (char) (optionKeyChars[12] ^ 0x13);
        optionKeyChars[7] = (char) (optionKeyChars[1] ^ 0x2f);
        optionKeyChars[3] = (char) (optionKeyChars[8] ^ 0x1f);
        optionKeyChars[4] = (char) (optionKeyChars[3] ^ 5);
        // The option is stored before the success event, so that event shows which entry point
        // produced it.
        PackageUtils.putJsonSafely(extraJson, new String(optionKeyChars).intern(), option);
        Integer statusCode = downloadModel.getStatusCode();
        char[] statusKeyChars = new char[14];
        statusKeyChars[12] = (char) (0xffff8e34 ^ 0xffff8e5a);
        statusKeyChars[13] = (char) (statusKeyChars[12] ^ 0xb);
        statusKeyChars[7] = (char) (statusKeyChars[13] ^ 1);
        statusKeyChars[6] = (char) (statusKeyChars[12] ^ 0xf);
        statusKeyChars[0] = (char) (statusKeyChars[12] ^ 0xa);
        statusKeyChars[2] = (char) (statusKeyChars[13] ^ 0x12);
        statusKeyChars[4] = (char) (statusKeyChars[6] ^ 0xd);
        statusKeyChars[1] = (char) (statusKeyChars[12] ^ 1);
        statusKeyChars[8] = (char) (statusKeyChars[1] ^ 0x30);
        statusKeyChars[3] = (char) (statusKeyChars[1] ^ 1);
        statusKeyChars[11] = (char) (statusKeyChars[8] ^ 0x3a);
        statusKeyChars[10] = (char) (statusKeyChars[3] ^ 0xd);
        statusKeyChars[9] = (char) (statusKeyChars[4] ^ 0x1f);
        statusKeyChars[5] = (char) (statusKeyChars[9] ^ 0x1c);
        PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), statusCode);
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[17];
        labelChars[9] = (char) (0x509 ^ 0x57c);
        labelChars[6] = (char) (labelChars[9] ^ 0x1b);
        labelChars[3] = (char) (labelChars[6] ^ 0x1e);
        labelChars[7] = (char) (labelChars[6] ^ 5);
        labelChars[2] = (char) (labelChars[7] ^ 0xe);
        labelChars[1] = (char) (labelChars[6] ^ 0xb);
        labelChars[16] = (char) (labelChars[2] ^ 0xb);
        labelChars[8] = (char) (labelChars[1] ^ 0x3a);
        labelChars[10] = (char) (labelChars[2] ^ 0x17);
        labelChars[12] = (char) (labelChars[10] ^ 0x2d);
        labelChars[0] = (char) (labelChars[8] ^ 0x3b);
        labelChars[14] = (char) (labelChars[16] ^ 0x1e);
        labelChars[4] = (char) (labelChars[8] ^ 0x33);
        labelChars[15] = (char) (labelChars[8] ^ 0x3a);
        labelChars[5] = (char) (labelChars[16] ^ 7);
        labelChars[11] = (char) (labelChars[15] ^ 9);
        labelChars[13] = (char) (labelChars[15] ^ 0xa);
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, downloadModel);
        // optionIndex stays -1 unless the option equals one of the four strings below. A value of
        // -1 reaches the default case of the second switch and ends the method.
        int optionIndex = -1;
        // This is an expanded string switch. The hash picks a case and equals confirms it, so a
        // different option whose hash collides with one of these still leaves optionIndex at -1.
        // Each case builds its comparison string anew on every call.
        switch (option.hashCode()) {
            case -1721882089:
                {
                    char[] optionChars = new char[11];
                    optionChars[0] = (char) (0x6ebf ^ 0x6ede);
                    optionChars[7] = (char) (optionChars[0] ^ 0x3e);
                    optionChars[5] = (char) (optionChars[7] ^ 0x3d);
                    optionChars[1] = (char) (optionChars[5] ^ 0x17);
                    optionChars[3] = (char) (optionChars[1] ^ 0x1a);
                    optionChars[2] = (char) (optionChars[7] ^ 0x2b);
                    optionChars[10] = (char) (optionChars[0] ^ 0xd);
                    optionChars[4] = (char) (optionChars[7] ^ 0);
                    optionChars[8] = (char) (optionChars[0] ^ 0x14);
                    optionChars[9] = (char) (optionChars[3] ^ 0x1d);
                    optionChars[6] = (char) (optionChars[3] ^ 0x16);
                    // equals is called on the option, so a null option would already have failed
                    // at hashCode above. intern does not matter here, because the match uses
                    // equals and not reference comparison.
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 0;
                    break;
                }
            case -1374618233:
                {
                    char[] optionChars = new char[6];
                    optionChars[2] = (char) (0xffffc782 ^ 0xffffc7dd);
                    optionChars[0] = (char) (optionChars[2] ^ 0x3d);
                    optionChars[4] = (char) (optionChars[0] ^ 0x10);
                    optionChars[5] = (char) (optionChars[2] ^ 0x33);
                    optionChars[3] = (char) (optionChars[0] ^ 0x17);
                    optionChars[1] = (char) (optionChars[5] ^ 0x15);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 1;
                    break;
                }
            case -129544387:
                {
                    char[] optionChars = new char[13];
                    optionChars[11] = (char) (0xffff9cdc ^ 0xffff9cae);
                    optionChars[4] = (char) (optionChars[11] ^ 0x14);
                    optionChars[3] = (char) (optionChars[4] ^ 0xf);
                    optionChars[2] = (char) (optionChars[4] ^ 0x12);
                    optionChars[0] = (char) (optionChars[11] ^ 0x1c);
                    optionChars[10] = (char) (optionChars[11] ^ 7);
                    optionChars[8] = (char) (optionChars[4] ^ 0x1f);
                    optionChars[12] = (char) (optionChars[10] ^ 0x19);
                    optionChars[1] = (char) (optionChars[0] ^ 1);
                    optionChars[5] = (char) (optionChars[2] ^ 0xd);
                    optionChars[9] = (char) (optionChars[0] ^ 0x31);
                    optionChars[6] = (char) (optionChars[0] ^ 0x31);
                    optionChars[7] = (char) (optionChars[6] ^ 0x3d);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 2;
                    break;
                }
            case 829750366:
                {
                    char[] optionChars = new char[13];
                    optionChars[8] = (char) (0x2732 ^ 0x274b);
                    optionChars[6] = (char) (optionChars[8] ^ 0x26);
                    optionChars[11] = (char) (optionChars[6] ^ 0x2d);
                    optionChars[0] = (char) (optionChars[11] ^ 0x16);
                    optionChars[4] = (char) (optionChars[6] ^ 0x30);
                    optionChars[3] = (char) (optionChars[11] ^ 0x1e);
                    optionChars[12] = (char) (optionChars[11] ^ 0x1e);
                    optionChars[7] = (char) (optionChars[3] ^ 0xe);
                    optionChars[10] = (char) (optionChars[7] ^ 0x17);
                    optionChars[5] = (char) (optionChars[10] ^ 0x12);
                    optionChars[1] = (char) (optionChars[3] ^ 5);
                    optionChars[2] = (char) (optionChars[12] ^ 0xd);
                    optionChars[9] = (char) (optionChars[8] ^ 0x26);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 3;
                    break;
                }
            default:
                break;
        }
        // All four recognized options take the same path; the index records only which one matched
        // and changes nothing that follows.
        switch (optionIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                {
                    // The JSON config is fetched on each call, not held by this class, so a config
                    // change applies to the next successful open.
                    JSONObject settings = DownloadGlobalConfig.getJsonConfig();
                    char[] settingKeyChars = new char[18];
                    settingKeyChars[2] = (char) (0xffffeb7b ^ 0xffffeb1e);
                    settingKeyChars[7] = (char) (settingKeyChars[2] ^ 0x15);
                    settingKeyChars[9] = (char) (settingKeyChars[2] ^ 9);
                    settingKeyChars[15] = (char) (settingKeyChars[7] ^ 0x1f);
                    settingKeyChars[13] = (char) (settingKeyChars[9] ^ 0x33);
                    settingKeyChars[6] = (char) (settingKeyChars[9] ^ 0xd);
                    settingKeyChars[16] = (char) (settingKeyChars[7] ^ 0x14);
                    settingKeyChars[5] = (char) (settingKeyChars[2] ^ 0x3a);
                    settingKeyChars[0] = (char) (settingKeyChars[5] ^ 0x3c);
                    settingKeyChars[3] = (char) (settingKeyChars[6] ^ 2);
                    settingKeyChars[17] = (char) (settingKeyChars[2] ^ 0);
                    settingKeyChars[10] = (char) (settingKeyChars[5] ^ 0x36);
                    settingKeyChars[11] = (char) (settingKeyChars[17] ^ 0xb);
                    settingKeyChars[1] = (char) (settingKeyChars[7] ^ 0x18);
                    settingKeyChars[14] = (char) (settingKeyChars[3] ^ 0xe);
                    settingKeyChars[8] = (char) (settingKeyChars[15] ^ 0x1f);
                    settingKeyChars[12] = (char) (settingKeyChars[15] ^ 4);
                    settingKeyChars[4] = (char) (settingKeyChars[13] ^ 0x34);
                    // Bit 1 enables the delayed foreground check before reporting
                    if ((settings.optInt(new String(settingKeyChars).intern()) & 1) != 0) {
                        // The flag is written after the success event has gone out. Only the
                        // deferred foreground or background event carries it, which tells them
                        // apart from events sent when the bit is clear.
                        char[] flagKeyChars = new char[27];
                        flagKeyChars[10] = (char) (0xffff9eda ^ 0xffff9eb3);
                        flagKeyChars[24] = (char) (flagKeyChars[10] ^ 0x1a);
                        flagKeyChars[13] = (char) (flagKeyChars[10] ^ 0x36);
                        flagKeyChars[3] = (char) (flagKeyChars[10] ^ 0xa);
                        flagKeyChars[1] = (char) (flagKeyChars[24] ^ 0x1b);
                        flagKeyChars[18] = (char) (flagKeyChars[13] ^ 0x33);
                        flagKeyChars[5] = (char) (flagKeyChars[1] ^ 0x37);
                        flagKeyChars[14] = (char) (flagKeyChars[10] ^ 0x1b);
                        flagKeyChars[23] = (char) (flagKeyChars[10] ^ 0x36);
                        flagKeyChars[16] = (char) (flagKeyChars[10] ^ 0x1a);
                        flagKeyChars[26] = (char) (flagKeyChars[13] ^ 0x34);
                        flagKeyChars[8] = (char) (flagKeyChars[18] ^ 0x1c);
                        flagKeyChars[20] = (char) (flagKeyChars[23] ^ 0);
                        flagKeyChars[4] = (char) (flagKeyChars[14] ^ 0x19);
                        flagKeyChars[11] = (char) (flagKeyChars[1] ^ 6);
                        flagKeyChars[25] = (char) (flagKeyChars[26] ^ 0xf);
                        flagKeyChars[15] = (char) (flagKeyChars[4] ^ 0xe);
                        flagKeyChars[12] = (char) (flagKeyChars[8] ^ 0x1b);
                        flagKeyChars[21] = (char) (flagKeyChars[25] ^ 6);
                        flagKeyChars[19] = (char) (flagKeyChars[11] ^ 0x1a);
                        flagKeyChars[9] = (char) (flagKeyChars[11] ^ 2);
                        flagKeyChars[2] = (char) (flagKeyChars[3] ^ 6);
                        flagKeyChars[22] = (char) (flagKeyChars[13] ^ 0x26);
                        flagKeyChars[0] = (char) (flagKeyChars[9] ^ 0xf);
                        flagKeyChars[6] = (char) (flagKeyChars[4] ^ 0xa);
                        flagKeyChars[17] = (char) (flagKeyChars[6] ^ 0x14);
                        flagKeyChars[7] = (char) (flagKeyChars[4] ^ 0x1b);
                        PackageUtils.putJsonSafely(extraJson, new String(flagKeyChars).intern(), Integer.valueOf(1));
                        // Scheduling returns at once and the callback runs later. It captures
                        // extraJson and downloadModel, which the anonymous class may use because
                        // neither parameter is reassigned in this method.
                        AppForegroundTracker.getInstance().scheduleCheckFromConfig(new ResultCallback() {
                            @Override
                            public void onResult(boolean foreground) {
                                DownloadEventReporter resultReporter = DownloadEventReporter.getInstance();
                                String label;
                                // A true result selects the first label and false the second.
                                // Either way exactly one deferred event is sent, with the same
                                // extraJson and downloadModel as the success event.
                                if (foreground) {
                                    char[] resultLabelChars = new char[16];
                                    resultLabelChars[1] = (char) (0xffffb0ca ^ 0xffffb0af);
                                    resultLabelChars[12] = (char) (resultLabelChars[1] ^ 6);
                                    resultLabelChars[2] = (char) (resultLabelChars[12] ^ 6);
                                    resultLabelChars[15] = (char) (resultLabelChars[1] ^ 0x16);
                                    resultLabelChars[6] = (char) (resultLabelChars[1] ^ 0xb);
                                    resultLabelChars[5] = (char) (resultLabelChars[6] ^ 7);
                                    resultLabelChars[4] = (char) (resultLabelChars[1] ^ 9);
                                    resultLabelChars[8] = (char) (resultLabelChars[1] ^ 0x3a);
                                    resultLabelChars[0] = (char) (resultLabelChars[6] ^ 0xa);
                                    resultLabelChars[13] = (char) (resultLabelChars[8] ^ 0x3a);
                                    resultLabelChars[14] = (char) (resultLabelChars[4] ^ 0x1f);
                                    resultLabelChars[9] = (char) (resultLabelChars[0] ^ 0x17);
                                    resultLabelChars[3] = (char) (resultLabelChars[6] ^ 0x1e);
                                    resultLabelChars[11] = (char) (resultLabelChars[0] ^ 7);
                                    resultLabelChars[7] = (char) (resultLabelChars[12] ^ 8);
                                    resultLabelChars[10] = (char) (resultLabelChars[6] ^ 0x1b);
                                    label = new String(resultLabelChars).intern();
                                } else {
                                    char[] resultLabelChars = new char[15];
                                    resultLabelChars[14] = (char) (0xffffa806 ^ 0xffffa862);
                                    resultLabelChars[5] = (char) (resultLabelChars[14] ^ 0xd);
                                    resultLabelChars[12] = (char) (resultLabelChars[5] ^ 5);
                                    resultLabelChars[11] = (char) (resultLabelChars[12] ^ 5);
                                    resultLabelChars[13] = (char) (resultLabelChars[14] ^ 1);
                                    resultLabelChars[1] = (char) (resultLabelChars[11] ^ 0xc);
                                    resultLabelChars[3] = (char) (resultLabelChars[14] ^ 0x14);
                                    resultLabelChars[0] = (char) (resultLabelChars[3] ^ 0x14);
                                    resultLabelChars[4] = (char) (resultLabelChars[12] ^ 0);
                                    resultLabelChars[2] = (char) (resultLabelChars[12] ^ 9);
                                    resultLabelChars[7] = (char) (resultLabelChars[2] ^ 0xe);
                                    resultLabelChars[9] = (char) (resultLabelChars[4] ^ 0xa);
                                    resultLabelChars[10] = (char) (resultLabelChars[9] ^ 7);
                                    resultLabelChars[8] = (char) (resultLabelChars[12] ^ 0x33);
                                    resultLabelChars[6] = (char) (resultLabelChars[7] ^ 5);
                                    label = new String(resultLabelChars).intern();
                                }
                                resultReporter.sendLabelEventWithExtra(label, extraJson, downloadModel);
                                if (foreground) {
                                    DownloadGlobalConfig.getAppStatusListener();
                                    DownloadGlobalConfig.getContext();
                                    downloadModel.getDownloadModel();
                                    downloadModel.getDownloadController();
                                    downloadModel.getEventConfig();
                                    downloadModel.getPackageName();
                                }
                            }
                        });
                        // Returning here keeps the scheduled path and the direct path below
                        // exclusive, so each call runs only one of them.
                        return;
                    }
                    DownloadGlobalConfig.getAppStatusListener();
                    DownloadGlobalConfig.getContext();
                    downloadModel.getDownloadModel();
                    downloadModel.getDownloadController();
                    downloadModel.getEventConfig();
                    downloadModel.getPackageName();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Same routing as tryOpenRecord, except that the record's open URL is always used, with no
     * setting check. The record must not be null, because getOpenUrl2 is called before anything
     * else.
     */
    public static void openRecord(@NonNull AdDownloadRecord record) {
        String openUrl = record.getOpenUrl2();
        // A fresh object seeded by putAdInfo; it is shared with every handler this method calls,
        // as in tryOpenRecord.
        JSONObject extraJson = DownloadStatsJson.putAdInfo(new JSONObject(), record);
        // This method builds its own key and value strings rather than sharing constants with
        // tryOpenRecord. Changes to the field written here have to be made in each entry point
        // separately.
        char[] extraKeyChars = new char[14];
        extraKeyChars[5] = (char) (0xffffdbc5 ^ 0xffffdbab);
        extraKeyChars[7] = (char) (extraKeyChars[5] ^ 0x31);
        extraKeyChars[1] = (char) (extraKeyChars[7] ^ 0x2f);
        extraKeyChars[10] = (char) (extraKeyChars[1] ^ 5);
        extraKeyChars[4] = (char) (extraKeyChars[1] ^ 0x19);
        extraKeyChars[2] = (char) (extraKeyChars[7] ^ 0x2f);
        extraKeyChars[13] = (char) (extraKeyChars[7] ^ 0x3a);
        extraKeyChars[0] = (char) (extraKeyChars[13] ^ 4);
        extraKeyChars[12] = (char) (extraKeyChars[13] ^ 6);
        extraKeyChars[6] = (char) (extraKeyChars[10] ^ 0x1e);
        extraKeyChars[8] = (char) (extraKeyChars[0] ^ 0x12);
        extraKeyChars[9] = (char) (extraKeyChars[13] ^ 0xa);
        extraKeyChars[11] = (char) (extraKeyChars[9] ^ 0x1d);
        extraKeyChars[3] = (char) (extraKeyChars[6] ^ 7);
        String key = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[19];
        extraValueChars[16] = (char) (0x91d ^ 0x96e);
        extraValueChars[11] = (char) (extraValueChars[16] ^ 0x18);
        extraValueChars[7] = (char) (extraValueChars[11] ^ 8);
        extraValueChars[17] = (char) (extraValueChars[7] ^ 7);
        extraValueChars[10] = (char) (extraValueChars[7] ^ 0);
        extraValueChars[3] = (char) (extraValueChars[7] ^ 0xa);
        extraValueChars[13] = (char) (extraValueChars[10] ^ 1);
        extraValueChars[4] = (char) (extraValueChars[10] ^ 5);
        extraValueChars[0] = (char) (extraValueChars[4] ^ 8);
        extraValueChars[5] = (char) (extraValueChars[4] ^ 0x1f);
        extraValueChars[15] = (char) (extraValueChars[0] ^ 0x31);
        extraValueChars[2] = (char) (extraValueChars[11] ^ 0x1f);
        extraValueChars[8] = (char) (extraValueChars[15] ^ 0x33);
        extraValueChars[6] = (char) (extraValueChars[16] ^ 0x2c);
        extraValueChars[9] = (char) (extraValueChars[10] ^ 0xa);
        extraValueChars[18] = (char) (extraValueChars[3] ^ 2);
        extraValueChars[14] = (char) (extraValueChars[17] ^ 0x1d);
        extraValueChars[12] = (char) (extraValueChars[8] ^ 0x33);
        extraValueChars[1] = (char) (extraValueChars[15] ^ 0x30);
        PackageUtils.putJsonSafely(extraJson, key, new String(extraValueChars).intern());
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[13];
        labelChars[2] = (char) (0xffffffcf ^ 0xffffffbf);
        labelChars[9] = (char) (labelChars[2] ^ 0x1c);
        labelChars[8] = (char) (labelChars[2] ^ 0x13);
        labelChars[3] = (char) (labelChars[2] ^ 0x1c);
        labelChars[1] = (char) (labelChars[3] ^ 0x1c);
        labelChars[12] = (char) (labelChars[9] ^ 7);
        labelChars[4] = (char) (labelChars[12] ^ 2);
        labelChars[11] = (char) (labelChars[2] ^ 0x13);
        labelChars[0] = (char) (labelChars[11] ^ 2);
        labelChars[5] = (char) (labelChars[4] ^ 7);
        labelChars[6] = (char) (labelChars[9] ^ 7);
        labelChars[7] = (char) (labelChars[5] ^ 0x31);
        labelChars[10] = (char) (labelChars[3] ^ 5);
        // The attempt event goes out before the lookup, carrying the ad fields and the fixed pair
        // just added, so it is sent whatever the outcome.
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, record);
        // The lookup gets the raw open URL, which may be empty. An empty or null URL that leads to
        // type 2 skips the failure event, because TextUtils.isEmpty treats both null and the empty
        // string as empty.
        OpenResult openResult = DownloadFacade.getDownloadInfoForRecord(openUrl, record);
        int type = openResult.getType();
        char[] urlOptionChars = new char[13];
        urlOptionChars[9] = (char) (0xffffc421 ^ 0xffffc47e);
        urlOptionChars[7] = (char) (urlOptionChars[9] ^ 0x3d);
        urlOptionChars[8] = (char) (urlOptionChars[9] ^ 0x26);
        urlOptionChars[12] = (char) (urlOptionChars[7] ^ 0xe);
        urlOptionChars[6] = (char) (urlOptionChars[12] ^ 0x33);
        urlOptionChars[4] = (char) (urlOptionChars[6] ^ 0x39);
        urlOptionChars[5] = (char) (urlOptionChars[9] ^ 0x26);
        urlOptionChars[11] = (char) (urlOptionChars[5] ^ 0xb);
        urlOptionChars[2] = (char) (urlOptionChars[9] ^ 0x2b);
        urlOptionChars[10] = (char) (urlOptionChars[9] ^ 0x2a);
        urlOptionChars[3] = (char) (urlOptionChars[12] ^ 5);
        urlOptionChars[0] = (char) (urlOptionChars[12] ^ 2);
        urlOptionChars[1] = (char) (urlOptionChars[6] ^ 0x30);
        String urlOption = new String(urlOptionChars).intern();
        // Type 2 again means the URL path failed. It is reported only for a non-empty URL, then
        // openResult is replaced by the package-name lookup and the type is read afresh.
        if (type == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                onOpenUrlFailed(urlOption, openResult, extraJson, record);
            }
            openResult = DownloadFacade.getAdInfoWithListener(DownloadGlobalConfig.getContext(), record.getPackageName(), record);
        }
        int resultType = openResult.getType();
        // Codes are routed as in tryOpenRecord. The warning message here has a different length
        // from the ones in tryOpenRecord and openAdInfo, so each entry point logs its own text.
        if (resultType != 1) {
            char[] appOptionChars = new char[17];
            appOptionChars[8] = (char) (0x4dfb ^ 0x4d82);
            appOptionChars[5] = (char) (appOptionChars[8] ^ 0);
            appOptionChars[12] = (char) (appOptionChars[8] ^ 0x1a);
            appOptionChars[11] = (char) (appOptionChars[5] ^ 0x18);
            appOptionChars[7] = (char) (appOptionChars[11] ^ 3);
            appOptionChars[0] = (char) (appOptionChars[12] ^ 0xd);
            appOptionChars[3] = (char) (appOptionChars[7] ^ 0xb);
            appOptionChars[1] = (char) (appOptionChars[11] ^ 0xe);
            appOptionChars[16] = (char) (appOptionChars[11] ^ 4);
            appOptionChars[2] = (char) (appOptionChars[12] ^ 0x17);
            appOptionChars[15] = (char) (appOptionChars[3] ^ 0xe);
            appOptionChars[4] = (char) (appOptionChars[7] ^ 4);
            appOptionChars[13] = (char) (appOptionChars[8] ^ 0x12);
            appOptionChars[9] = (char) (appOptionChars[13] ^ 0x34);
            appOptionChars[14] = (char) (appOptionChars[5] ^ 0x18);
            appOptionChars[10] = (char) (appOptionChars[15] ^ 0x17);
            appOptionChars[6] = (char) (appOptionChars[9] ^ 0);
            String appOption = new String(appOptionChars).intern();
            if (resultType != 3) {
                if (resultType != 4) {
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] messageChars = new char[32];
                    messageChars[20] = (char) (0x68c4 ^ 0x68b0);
                    messageChars[7] = (char) (messageChars[20] ^ 0x37);
                    messageChars[5] = (char) (messageChars[20] ^ 0x1a);
                    messageChars[1] = (char) (messageChars[20] ^ 4);
                    messageChars[24] = (char) (messageChars[5] ^ 0x4e);
                    messageChars[31] = (char) (messageChars[5] ^ 0x1a);
                    messageChars[21] = (char) (messageChars[24] ^ 0x49);
                    messageChars[15] = (char) (messageChars[31] ^ 0x1d);
                    messageChars[4] = (char) (messageChars[24] ^ 0x49);
                    messageChars[6] = (char) (messageChars[4] ^ 2);
                    messageChars[0] = (char) (messageChars[15] ^ 0x28);
                    messageChars[8] = (char) (messageChars[24] ^ 0x4c);
                    messageChars[19] = (char) (messageChars[0] ^ 0x20);
                    messageChars[12] = (char) (messageChars[1] ^ 0x3e);
                    messageChars[29] = (char) (messageChars[24] ^ 0x55);
                    messageChars[9] = (char) (messageChars[0] ^ 0x28);
                    messageChars[27] = (char) (messageChars[0] ^ 0x27);
                    messageChars[13] = (char) (messageChars[29] ^ 0x1a);
                    messageChars[30] = (char) (messageChars[24] ^ 0x4c);
                    messageChars[28] = (char) (messageChars[7] ^ 0x22);
                    messageChars[10] = (char) (messageChars[29] ^ 0x16);
                    messageChars[16] = (char) (messageChars[27] ^ 0);
                    messageChars[11] = (char) (messageChars[28] ^ 0xa);
                    messageChars[17] = (char) (messageChars[21] ^ 0);
                    messageChars[22] = (char) (messageChars[8] ^ 3);
                    messageChars[2] = (char) (messageChars[27] ^ 0x16);
                    messageChars[14] = (char) (messageChars[30] ^ 0x18);
                    messageChars[25] = (char) (messageChars[30] ^ 8);
                    messageChars[18] = (char) (messageChars[20] ^ 0x17);
                    messageChars[23] = (char) (messageChars[29] ^ 0x1b);
                    messageChars[3] = (char) (messageChars[15] ^ 0x25);
                    messageChars[26] = (char) (messageChars[27] ^ 3);
                    errorReporter.warn(new String(messageChars).intern());
                    return;
                }
                onOpenAppFailed(appOption, openResult, extraJson, record);
                return;
            }
            onOpenAppSuccess(appOption, extraJson, record);
            return;
        }
        onOpenUrlSuccess(urlOption, extraJson, record);
    }

    /**
     * Turns the OpenResult of a URI open into follow-up work. Type 5 hands off to handleUriOpened
     * with a new extraJson, type 6 reports the error and status codes, and every other type does
     * nothing. reportEvent goes straight through to handleUriOpened and does not affect the type 6
     * event. handleUriOpened's package-name retry calls back into this method with false.
     */
    public static void onUriOpenResult(OpenResult openResult, DownloadAdInfo adInfo, boolean reportEvent) {
        String[] parts = new String[2];
        // parts is filled before the type is checked, so getUrl is called even for types that
        // never use the resulting URI.
        parts[0] = openResult.getUrl();
        char[] suffixChars = new char[11];
        suffixChars[4] = (char) (0x297 ^ 0x2c8);
        suffixChars[8] = (char) (suffixChars[4] ^ 0x34);
        suffixChars[9] = (char) (suffixChars[4] ^ 0x3a);
        suffixChars[7] = (char) (suffixChars[8] ^ 0x19);
        suffixChars[5] = (char) (suffixChars[8] ^ 6);
        suffixChars[10] = (char) (suffixChars[7] ^ 6);
        suffixChars[6] = (char) (suffixChars[5] ^ 0xc);
        suffixChars[1] = (char) (suffixChars[6] ^ 0x11);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x1f);
        suffixChars[2] = (char) (suffixChars[4] ^ 0x3a);
        suffixChars[3] = (char) (suffixChars[6] ^ 0xf);
        parts[1] = new String(suffixChars).intern();
        // The URI is the result's URL or, when it is empty, a fixed default. Only the type 5
        // branch uses it.
        String uri = PackageUtils.concatStrings(parts);
        // A new object rather than one from a caller, so no fields from earlier events reach these
        // ones. It starts with one fixed key/value pair.
        JSONObject extraJson = new JSONObject();
        char[] extraKeyChars = new char[17];
        extraKeyChars[1] = (char) (0xffffca6a ^ 0xffffca1e);
        extraKeyChars[14] = (char) (extraKeyChars[1] ^ 0xd);
        extraKeyChars[7] = (char) (extraKeyChars[1] ^ 0x1b);
        extraKeyChars[11] = (char) (extraKeyChars[7] ^ 0x1d);
        extraKeyChars[15] = (char) (extraKeyChars[7] ^ 0x1f);
        extraKeyChars[9] = (char) (extraKeyChars[15] ^ 0x14);
        extraKeyChars[0] = (char) (extraKeyChars[11] ^ 6);
        extraKeyChars[16] = (char) (extraKeyChars[14] ^ 0x1c);
        extraKeyChars[3] = (char) (extraKeyChars[14] ^ 0x16);
        extraKeyChars[4] = (char) (extraKeyChars[0] ^ 3);
        extraKeyChars[5] = (char) (extraKeyChars[9] ^ 0xa);
        extraKeyChars[12] = (char) (extraKeyChars[7] ^ 0x30);
        extraKeyChars[6] = (char) (extraKeyChars[7] ^ 3);
        extraKeyChars[2] = (char) (extraKeyChars[5] ^ 0xa);
        extraKeyChars[13] = (char) (extraKeyChars[12] ^ 0x2b);
        extraKeyChars[8] = (char) (extraKeyChars[3] ^ 0xe);
        extraKeyChars[10] = (char) (extraKeyChars[0] ^ 0x11);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[6];
        extraValueChars[0] = (char) (0xffffbadf ^ 0xffffbabd);
        extraValueChars[4] = (char) (extraValueChars[0] ^ 0x17);
        extraValueChars[1] = (char) (extraValueChars[4] ^ 0x14);
        extraValueChars[3] = (char) (extraValueChars[4] ^ 0x1e);
        extraValueChars[2] = (char) (extraValueChars[0] ^ 1);
        extraValueChars[5] = (char) (extraValueChars[1] ^ 0x11);
        PackageUtils.putJsonSafely(extraJson, extraKey, new String(extraValueChars).intern());
        int type = openResult.getType();
        // Type 5 continues to handleUriOpened and type 6 sends the error event. Anything else
        // returns silently; for example, type 7 produces no event here, whereas
        // openAdInfoByPackage treats 7 as a success.
        if (type != 5) {
            if (type == 6) {
                Integer errorCode = openResult.getErrorCode();
                char[] codeKeyChars = new char[10];
                codeKeyChars[6] = (char) (0xffffe529 ^ 0xffffe54a);
                codeKeyChars[9] = (char) (codeKeyChars[6] ^ 6);
                codeKeyChars[7] = (char) (codeKeyChars[9] ^ 0xa);
                codeKeyChars[8] = (char) (codeKeyChars[6] ^ 7);
                codeKeyChars[2] = (char) (codeKeyChars[8] ^ 0x16);
                codeKeyChars[3] = (char) (codeKeyChars[7] ^ 0);
                codeKeyChars[5] = (char) (codeKeyChars[3] ^ 0x30);
                codeKeyChars[4] = (char) (codeKeyChars[5] ^ 0x2d);
                codeKeyChars[0] = (char) (codeKeyChars[2] ^ 0x17);
                codeKeyChars[1] = (char) (codeKeyChars[4] ^ 0);
                PackageUtils.putJsonSafely(extraJson, new String(codeKeyChars).intern(), errorCode);
                // Status comes from adInfo, the same source handleUriOpened uses, while the error
                // code comes from the OpenResult.
                Integer statusCode = adInfo.getStatusCode();
                char[] statusKeyChars = new char[14];
                statusKeyChars[10] = (char) (0x7c27 ^ 0x7c44);
                statusKeyChars[3] = (char) (statusKeyChars[10] ^ 0xd);
                statusKeyChars[4] = (char) (statusKeyChars[10] ^ 0xf);
                statusKeyChars[2] = (char) (statusKeyChars[10] ^ 0x14);
                statusKeyChars[1] = (char) (statusKeyChars[4] ^ 3);
                statusKeyChars[6] = (char) (statusKeyChars[3] ^ 0xf);
                statusKeyChars[5] = (char) (statusKeyChars[2] ^ 0x18);
                statusKeyChars[9] = (char) (statusKeyChars[6] ^ 0x12);
                statusKeyChars[7] = (char) (statusKeyChars[1] ^ 0xb);
                statusKeyChars[11] = (char) (statusKeyChars[5] ^ 0xa);
                statusKeyChars[0] = (char) (statusKeyChars[4] ^ 8);
                statusKeyChars[12] = (char) (statusKeyChars[10] ^ 0xd);
                statusKeyChars[13] = (char) (statusKeyChars[2] ^ 0x12);
                statusKeyChars[8] = (char) (statusKeyChars[3] ^ 0x31);
                PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), statusCode);
                DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
                char[] labelChars = new char[18];
                labelChars[15] = (char) (0xffffd63e ^ 0xffffd652);
                labelChars[13] = (char) (labelChars[15] ^ 0xd);
                labelChars[7] = (char) (labelChars[15] ^ 3);
                labelChars[14] = (char) (labelChars[7] ^ 6);
                labelChars[2] = (char) (labelChars[13] ^ 0x13);
                labelChars[0] = (char) (labelChars[14] ^ 4);
                labelChars[11] = (char) (labelChars[14] ^ 0x36);
                labelChars[8] = (char) (labelChars[2] ^ 2);
                labelChars[4] = (char) (labelChars[13] ^ 4);
                labelChars[16] = (char) (labelChars[4] ^ 0);
                labelChars[17] = (char) (labelChars[13] ^ 5);
                labelChars[6] = (char) (labelChars[4] ^ 0x3a);
                labelChars[5] = (char) (labelChars[2] ^ 6);
                labelChars[12] = (char) (labelChars[0] ^ 0xb);
                labelChars[10] = (char) (labelChars[2] ^ 0x1c);
                labelChars[3] = (char) (labelChars[13] ^ 0xa);
                labelChars[1] = (char) (labelChars[15] ^ 0xd);
                labelChars[9] = (char) (labelChars[12] ^ 3);
                // The type 6 event is sent regardless of reportEvent, so the retry from
                // handleUriOpened, which passes false, still reports this error.
                eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, adInfo);
            }
            return;
        }
        // Only type 5 reaches this call. The concatenated URI and the seeded extraJson are passed
        // on, and reportEvent decides whether handleUriOpened sends its own label.
        handleUriOpened(uri, extraJson, adInfo, reportEvent);
    }

    /**
     * Counterpart of onOpenUrlFailed for the package-name path. It writes the option, error code
     * and status code into the caller's extraJson and sends the app-failure event. It schedules
     * nothing. tryOpenRecord, openRecord and openFromNotification return right after it, while
     * openAdInfo goes on to its funnel check with opened still false.
     */
    public static void onOpenAppFailed(String option, @NonNull OpenResult openResult, @NonNull JSONObject extraJson,
            @NonNull AdConfig2 downloadModel) {
        char[] optionKeyChars = new char[14];
        optionKeyChars[2] = (char) (0xffff80fa ^ 0xffff808a);
        optionKeyChars[0] = (char) (optionKeyChars[2] ^ 0x11);
        optionKeyChars[8] = (char) (optionKeyChars[2] ^ 3);
        optionKeyChars[4] = (char) (optionKeyChars[8] ^ 0x1a);
        optionKeyChars[5] = (char) (optionKeyChars[0] ^ 0xf);
        optionKeyChars[9] = (char) (optionKeyChars[0] ^ 0xe);
        optionKeyChars[11] = (char) (optionKeyChars[2] ^ 2);
        optionKeyChars[13] = (char) (optionKeyChars[5] ^ 0xb);
        optionKeyChars[12] = (char) (optionKeyChars[2] ^ 0x13);
        optionKeyChars[6] = (char) (optionKeyChars[11] ^ 0x19);
        optionKeyChars[1] = (char) (optionKeyChars[4] ^ 0x19);
        optionKeyChars[10] = (char) (optionKeyChars[2] ^ 5);
        optionKeyChars[7] = (char) (optionKeyChars[11] ^ 0x2d);
        optionKeyChars[3] = (char) (optionKeyChars[6] ^ 7);
        PackageUtils.putJsonSafely(extraJson, new String(optionKeyChars).intern(), option);
        // The error code is taken from the OpenResult that reached type 4, which in the retry
        // flows is the package-name result and not the earlier URL result.
        Integer errorCode = openResult.getErrorCode();
        char[] codeKeyChars = new char[10];
        codeKeyChars[8] = (char) (0xffffd9e7 ^ 0xffffd983);
        codeKeyChars[3] = (char) (codeKeyChars[8] ^ 0xb);
        codeKeyChars[5] = (char) (codeKeyChars[8] ^ 0x3b);
        codeKeyChars[6] = (char) (codeKeyChars[8] ^ 7);
        codeKeyChars[0] = (char) (codeKeyChars[3] ^ 0xa);
        codeKeyChars[7] = (char) (codeKeyChars[6] ^ 0xc);
        codeKeyChars[1] = (char) (codeKeyChars[8] ^ 0x16);
        codeKeyChars[4] = (char) (codeKeyChars[0] ^ 0x17);
        codeKeyChars[9] = (char) (codeKeyChars[5] ^ 0x3a);
        codeKeyChars[2] = (char) (codeKeyChars[1] ^ 0);
        PackageUtils.putJsonSafely(extraJson, new String(codeKeyChars).intern(), errorCode);
        Integer statusCode = downloadModel.getStatusCode();
        char[] statusKeyChars = new char[14];
        statusKeyChars[5] = (char) (0xffff918f ^ 0xffff91e0);
        statusKeyChars[7] = (char) (statusKeyChars[5] ^ 0xb);
        statusKeyChars[2] = (char) (statusKeyChars[5] ^ 0x18);
        statusKeyChars[4] = (char) (statusKeyChars[5] ^ 3);
        statusKeyChars[8] = (char) (statusKeyChars[5] ^ 0x30);
        statusKeyChars[10] = (char) (statusKeyChars[2] ^ 0x14);
        statusKeyChars[3] = (char) (statusKeyChars[4] ^ 2);
        statusKeyChars[12] = (char) (statusKeyChars[2] ^ 0x19);
        statusKeyChars[9] = (char) (statusKeyChars[5] ^ 0x1c);
        statusKeyChars[11] = (char) (statusKeyChars[3] ^ 0xb);
        statusKeyChars[13] = (char) (statusKeyChars[8] ^ 0x3a);
        statusKeyChars[6] = (char) (statusKeyChars[10] ^ 2);
        statusKeyChars[1] = (char) (statusKeyChars[13] ^ 0xa);
        statusKeyChars[0] = (char) (statusKeyChars[10] ^ 7);
        PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), statusCode);
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[22];
        labelChars[3] = (char) (0xffffbfcf ^ 0xffffbfbf);
        labelChars[21] = (char) (labelChars[3] ^ 0x1c);
        labelChars[2] = (char) (labelChars[3] ^ 0x15);
        labelChars[17] = (char) (labelChars[3] ^ 0x2f);
        labelChars[15] = (char) (labelChars[3] ^ 0x15);
        labelChars[8] = (char) (labelChars[2] ^ 0x3a);
        labelChars[7] = (char) (labelChars[17] ^ 0x34);
        labelChars[5] = (char) (labelChars[21] ^ 5);
        labelChars[12] = (char) (labelChars[21] ^ 0x33);
        labelChars[11] = (char) (labelChars[7] ^ 0x1b);
        labelChars[10] = (char) (labelChars[8] ^ 0x2f);
        labelChars[6] = (char) (labelChars[11] ^ 0x1e);
        labelChars[1] = (char) (labelChars[3] ^ 0x15);
        labelChars[4] = (char) (labelChars[15] ^ 9);
        labelChars[13] = (char) (labelChars[5] ^ 6);
        labelChars[14] = (char) (labelChars[12] ^ 0x2f);
        labelChars[0] = (char) (labelChars[5] ^ 0xd);
        labelChars[20] = (char) (labelChars[14] ^ 0x19);
        labelChars[18] = (char) (labelChars[12] ^ 0x39);
        labelChars[9] = (char) (labelChars[8] ^ 0x3e);
        labelChars[16] = (char) (labelChars[8] ^ 0x31);
        labelChars[19] = (char) (labelChars[17] ^ 0x3e);
        // One synchronous event. Together with the URL-failure event that may come before it, a
        // single call can report both a failed URL and a failed app open.
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, downloadModel);
    }

    /**
     * Counterpart of onOpenUrlSuccess for the package-name path. It reports success, then for four
     * recognized option strings may defer a foreground check when the config bit is set. As with
     * URL success, the flag lands in extraJson only after the success event has gone out, so only
     * the deferred event carries it.
     */
    public static void onOpenAppSuccess(String option, @NonNull JSONObject extraJson, @NonNull AdConfig2 downloadModel) {
        char[] optionKeyChars = new char[14];
        optionKeyChars[11] = (char) (0xffff8eb5 ^ 0xffff8ec7);
        optionKeyChars[9] = (char) (optionKeyChars[11] ^ 0x1d);
        optionKeyChars[2] = (char) (optionKeyChars[11] ^ 2);
        optionKeyChars[1] = (char) (optionKeyChars[11] ^ 2);
        optionKeyChars[8] = (char) (optionKeyChars[1] ^ 3);
        optionKeyChars[0] = (char) (optionKeyChars[11] ^ 0x13);
        optionKeyChars[6] = (char) (optionKeyChars[2] ^ 0x1b);
        optionKeyChars[13] = (char) (optionKeyChars[8] ^ 0x16);
        optionKeyChars[10] = (char) (optionKeyChars[8] ^ 6);
        optionKeyChars[12] = (char) (optionKeyChars[6] ^ 8);
        optionKeyChars[5] = (char) (optionKeyChars[12] ^ 0xd);
        optionKeyChars[4] = (char) (optionKeyChars[0] ^ 8);
        optionKeyChars[3] = (char) (optionKeyChars[0] ^ 0xd);
        optionKeyChars[7] = (char) (optionKeyChars[12] ^ 0x3c);
        PackageUtils.putJsonSafely(extraJson, new String(optionKeyChars).intern(), option);
        Integer statusCode = downloadModel.getStatusCode();
        char[] statusKeyChars = new char[14];
        statusKeyChars[7] = (char) (0x26ac ^ 0x26c8);
        statusKeyChars[4] = (char) (statusKeyChars[7] ^ 8);
        statusKeyChars[3] = (char) (statusKeyChars[4] ^ 2);
        statusKeyChars[2] = (char) (statusKeyChars[7] ^ 0x13);
        statusKeyChars[13] = (char) (statusKeyChars[2] ^ 0x12);
        statusKeyChars[5] = (char) (statusKeyChars[3] ^ 1);
        statusKeyChars[10] = (char) (statusKeyChars[4] ^ 0xf);
        statusKeyChars[12] = (char) (statusKeyChars[10] ^ 0xd);
        statusKeyChars[1] = (char) (statusKeyChars[10] ^ 0xc);
        statusKeyChars[8] = (char) (statusKeyChars[3] ^ 0x31);
        statusKeyChars[0] = (char) (statusKeyChars[13] ^ 1);
        statusKeyChars[11] = (char) (statusKeyChars[8] ^ 0x3a);
        statusKeyChars[9] = (char) (statusKeyChars[4] ^ 0x1f);
        statusKeyChars[6] = (char) (statusKeyChars[4] ^ 0xd);
        PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), statusCode);
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[17];
        labelChars[9] = (char) (0x3520 ^ 0x3541);
        labelChars[12] = (char) (labelChars[9] ^ 0x3e);
        labelChars[13] = (char) (labelChars[12] ^ 0x30);
        labelChars[5] = (char) (labelChars[12] ^ 0x36);
        labelChars[3] = (char) (labelChars[5] ^ 0x19);
        labelChars[11] = (char) (labelChars[12] ^ 0x2f);
        labelChars[6] = (char) (labelChars[11] ^ 0x1e);
        labelChars[16] = (char) (labelChars[9] ^ 0xf);
        labelChars[0] = (char) (labelChars[3] ^ 0x14);
        labelChars[1] = (char) (labelChars[9] ^ 4);
        labelChars[2] = (char) (labelChars[6] ^ 0xb);
        labelChars[8] = (char) (labelChars[13] ^ 0x30);
        labelChars[14] = (char) (labelChars[6] ^ 0x1e);
        labelChars[7] = (char) (labelChars[0] ^ 0xf);
        labelChars[15] = (char) (labelChars[3] ^ 0x15);
        labelChars[4] = (char) (labelChars[15] ^ 9);
        labelChars[10] = (char) (labelChars[9] ^ 0x11);
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, downloadModel);
        // optionIndex starts at -1 and changes only on an exact match below. An unmatched option
        // ends the method after the success event.
        int optionIndex = -1;
        // Hash first, equals second, so a colliding hash without an equal string does not count as
        // a match.
        switch (option.hashCode()) {
            case -1282070764:
                {
                    char[] optionChars = new char[17];
                    optionChars[4] = (char) (0xffff8d0e ^ 0xffff8d68);
                    optionChars[12] = (char) (optionChars[4] ^ 5);
                    optionChars[16] = (char) (optionChars[12] ^ 6);
                    optionChars[9] = (char) (optionChars[16] ^ 0x3a);
                    optionChars[15] = (char) (optionChars[16] ^ 2);
                    optionChars[3] = (char) (optionChars[9] ^ 0x36);
                    optionChars[6] = (char) (optionChars[16] ^ 0x3a);
                    optionChars[13] = (char) (optionChars[12] ^ 8);
                    optionChars[11] = (char) (optionChars[15] ^ 6);
                    optionChars[8] = (char) (optionChars[3] ^ 0x10);
                    optionChars[14] = (char) (optionChars[9] ^ 0x3e);
                    optionChars[0] = (char) (optionChars[6] ^ 0x31);
                    optionChars[1] = (char) (optionChars[13] ^ 4);
                    optionChars[10] = (char) (optionChars[11] ^ 0x11);
                    optionChars[2] = (char) (optionChars[4] ^ 0x12);
                    optionChars[7] = (char) (optionChars[15] ^ 5);
                    optionChars[5] = (char) (optionChars[2] ^ 0xd);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 0;
                    break;
                }
            case -441514770:
                {
                    char[] optionChars = new char[15];
                    optionChars[14] = (char) (0xffffc712 ^ 0xffffc777);
                    optionChars[4] = (char) (optionChars[14] ^ 0x3a);
                    optionChars[7] = (char) (optionChars[14] ^ 0x3a);
                    optionChars[1] = (char) (optionChars[4] ^ 0x2a);
                    optionChars[12] = (char) (optionChars[1] ^ 0x14);
                    optionChars[10] = (char) (optionChars[7] ^ 0x3c);
                    optionChars[13] = (char) (optionChars[12] ^ 6);
                    optionChars[5] = (char) (optionChars[13] ^ 5);
                    optionChars[9] = (char) (optionChars[12] ^ 0);
                    optionChars[2] = (char) (optionChars[7] ^ 0x2b);
                    optionChars[11] = (char) (optionChars[12] ^ 0xa);
                    optionChars[3] = (char) (optionChars[4] ^ 0x30);
                    optionChars[0] = (char) (optionChars[2] ^ 0x15);
                    optionChars[6] = (char) (optionChars[11] ^ 0x12);
                    optionChars[8] = (char) (optionChars[0] ^ 0x11);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 1;
                    break;
                }
            case -185950114:
                {
                    char[] optionChars = new char[10];
                    optionChars[0] = (char) (0xffffea12 ^ 0xffffea70);
                    optionChars[2] = (char) (optionChars[0] ^ 0x3d);
                    optionChars[7] = (char) (optionChars[2] ^ 0x3e);
                    optionChars[4] = (char) (optionChars[7] ^ 0);
                    optionChars[9] = (char) (optionChars[7] ^ 4);
                    optionChars[3] = (char) (optionChars[9] ^ 0x15);
                    optionChars[6] = (char) (optionChars[7] ^ 0xa);
                    optionChars[1] = (char) (optionChars[3] ^ 9);
                    optionChars[8] = (char) (optionChars[2] ^ 0x38);
                    optionChars[5] = (char) (optionChars[6] ^ 8);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 2;
                    break;
                }
            case 368401333:
                {
                    char[] optionChars = new char[17];
                    optionChars[5] = (char) (0xffffeeeb ^ 0xffffee8c);
                    optionChars[11] = (char) (optionChars[5] ^ 6);
                    optionChars[8] = (char) (optionChars[11] ^ 0x18);
                    optionChars[7] = (char) (optionChars[11] ^ 3);
                    optionChars[3] = (char) (optionChars[7] ^ 0xe);
                    optionChars[16] = (char) (optionChars[11] ^ 4);
                    optionChars[9] = (char) (optionChars[3] ^ 0x33);
                    optionChars[13] = (char) (optionChars[8] ^ 0x12);
                    optionChars[10] = (char) (optionChars[7] ^ 0x12);
                    optionChars[4] = (char) (optionChars[9] ^ 0x30);
                    optionChars[14] = (char) (optionChars[3] ^ 0xd);
                    optionChars[15] = (char) (optionChars[9] ^ 0x38);
                    optionChars[1] = (char) (optionChars[11] ^ 8);
                    optionChars[2] = (char) (optionChars[13] ^ 0xa);
                    optionChars[6] = (char) (optionChars[4] ^ 0x30);
                    optionChars[12] = (char) (optionChars[9] ^ 0x3c);
                    optionChars[0] = (char) (optionChars[10] ^ 0x14);
                    if (!option.equals(new String(optionChars).intern())) {
                        break;
                    }
                    optionIndex = 3;
                    break;
                }
            default:
                break;
        }
        // The four matches share one path; which index was set makes no difference to what
        // follows.
        switch (optionIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                {
                    // The config is fetched anew here and read with optInt, so a missing key gives
                    // 0, the bit test fails, and the direct path runs.
                    JSONObject settings = DownloadGlobalConfig.getJsonConfig();
                    char[] settingKeyChars = new char[18];
                    settingKeyChars[17] = (char) (0x666f ^ 0x660a);
                    settingKeyChars[10] = (char) (settingKeyChars[17] ^ 0xc);
                    settingKeyChars[6] = (char) (settingKeyChars[10] ^ 8);
                    settingKeyChars[2] = (char) (settingKeyChars[6] ^ 4);
                    settingKeyChars[11] = (char) (settingKeyChars[10] ^ 7);
                    settingKeyChars[0] = (char) (settingKeyChars[11] ^ 0xd);
                    settingKeyChars[16] = (char) (settingKeyChars[10] ^ 0xd);
                    settingKeyChars[4] = (char) (settingKeyChars[0] ^ 8);
                    settingKeyChars[5] = (char) (settingKeyChars[2] ^ 0x3a);
                    settingKeyChars[3] = (char) (settingKeyChars[10] ^ 0xa);
                    settingKeyChars[7] = (char) (settingKeyChars[4] ^ 0x1b);
                    settingKeyChars[8] = (char) (settingKeyChars[3] ^ 0x13);
                    settingKeyChars[12] = (char) (settingKeyChars[7] ^ 0x1b);
                    settingKeyChars[1] = (char) (settingKeyChars[3] ^ 0xb);
                    settingKeyChars[14] = (char) (settingKeyChars[1] ^ 5);
                    settingKeyChars[15] = (char) (settingKeyChars[12] ^ 4);
                    settingKeyChars[9] = (char) (settingKeyChars[7] ^ 0x1c);
                    settingKeyChars[13] = (char) (settingKeyChars[8] ^ 0x2f);
                    // Bit 1 enables the delayed foreground check before reporting
                    if ((settings.optInt(new String(settingKeyChars).intern()) & 1) != 0) {
                        // The flag key is built only when the bit is set, so the flag's presence
                        // in an event shows that the deferred check was scheduled for it.
                        char[] flagKeyChars = new char[27];
                        flagKeyChars[2] = (char) (0xd68 ^ 0xd0d);
                        flagKeyChars[25] = (char) (flagKeyChars[2] ^ 1);
                        flagKeyChars[12] = (char) (flagKeyChars[25] ^ 0xf);
                        flagKeyChars[6] = (char) (flagKeyChars[12] ^ 0xa);
                        flagKeyChars[1] = (char) (flagKeyChars[25] ^ 0xc);
                        flagKeyChars[7] = (char) (flagKeyChars[6] ^ 0x11);
                        flagKeyChars[13] = (char) (flagKeyChars[6] ^ 0x3e);
                        flagKeyChars[16] = (char) (flagKeyChars[25] ^ 0x17);
                        flagKeyChars[17] = (char) (flagKeyChars[25] ^ 0x11);
                        flagKeyChars[18] = (char) (flagKeyChars[12] ^ 7);
                        flagKeyChars[9] = (char) (flagKeyChars[7] ^ 0x1c);
                        flagKeyChars[14] = (char) (flagKeyChars[12] ^ 0x19);
                        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 0x18);
                        flagKeyChars[10] = (char) (flagKeyChars[13] ^ 0x36);
                        flagKeyChars[21] = (char) (flagKeyChars[10] ^ 0xb);
                        flagKeyChars[0] = (char) (flagKeyChars[16] ^ 0x10);
                        flagKeyChars[23] = (char) (flagKeyChars[21] ^ 0x3d);
                        flagKeyChars[26] = (char) (flagKeyChars[16] ^ 0x18);
                        flagKeyChars[20] = (char) (flagKeyChars[25] ^ 0x3b);
                        flagKeyChars[15] = (char) (flagKeyChars[6] ^ 4);
                        flagKeyChars[5] = (char) (flagKeyChars[12] ^ 0x34);
                        flagKeyChars[22] = (char) (flagKeyChars[23] ^ 0x26);
                        flagKeyChars[11] = (char) (flagKeyChars[7] ^ 0x1e);
                        flagKeyChars[24] = (char) (flagKeyChars[14] ^ 1);
                        flagKeyChars[3] = (char) (flagKeyChars[22] ^ 0x1a);
                        flagKeyChars[4] = (char) (flagKeyChars[9] ^ 7);
                        flagKeyChars[19] = (char) (flagKeyChars[23] ^ 0x2b);
                        PackageUtils.putJsonSafely(extraJson, new String(flagKeyChars).intern(), Integer.valueOf(1));
                        // The callback captures extraJson and downloadModel and may run after the
                        // entry point has returned. The object it sends is the one the caller
                        // built, including any fields added before the callback fires.
                        AppForegroundTracker.getInstance().scheduleCheckFromConfig(new ResultCallback() {
                            @Override
                            public void onResult(boolean foreground) {
                                DownloadEventReporter resultReporter = DownloadEventReporter.getInstance();
                                String label;
                                // Picks between two labels; the two labels differ in length, so
                                // they are distinct strings. One deferred event per scheduled
                                // check.
                                if (foreground) {
                                    char[] resultLabelChars = new char[16];
                                    resultLabelChars[6] = (char) (0xffffe38c ^ 0xffffe3e2);
                                    resultLabelChars[2] = (char) (resultLabelChars[6] ^ 0xb);
                                    resultLabelChars[4] = (char) (resultLabelChars[6] ^ 2);
                                    resultLabelChars[3] = (char) (resultLabelChars[2] ^ 0x15);
                                    resultLabelChars[14] = (char) (resultLabelChars[4] ^ 0x1f);
                                    resultLabelChars[10] = (char) (resultLabelChars[14] ^ 6);
                                    resultLabelChars[8] = (char) (resultLabelChars[14] ^ 0x2c);
                                    resultLabelChars[9] = (char) (resultLabelChars[14] ^ 0);
                                    resultLabelChars[0] = (char) (resultLabelChars[3] ^ 0x14);
                                    resultLabelChars[11] = (char) (resultLabelChars[2] ^ 6);
                                    resultLabelChars[12] = (char) (resultLabelChars[9] ^ 0x10);
                                    resultLabelChars[15] = (char) (resultLabelChars[0] ^ 0x17);
                                    resultLabelChars[5] = (char) (resultLabelChars[14] ^ 0x1a);
                                    resultLabelChars[13] = (char) (resultLabelChars[15] ^ 0x16);
                                    resultLabelChars[7] = (char) (resultLabelChars[15] ^ 0x18);
                                    resultLabelChars[1] = (char) (resultLabelChars[11] ^ 6);
                                    label = new String(resultLabelChars).intern();
                                } else {
                                    char[] resultLabelChars = new char[15];
                                    resultLabelChars[1] = (char) (0x3c04 ^ 0x3c61);
                                    resultLabelChars[11] = (char) (resultLabelChars[1] ^ 0xc);
                                    resultLabelChars[10] = (char) (resultLabelChars[11] ^ 8);
                                    resultLabelChars[14] = (char) (resultLabelChars[11] ^ 0xd);
                                    resultLabelChars[6] = (char) (resultLabelChars[14] ^ 0xa);
                                    resultLabelChars[0] = (char) (resultLabelChars[14] ^ 0);
                                    resultLabelChars[8] = (char) (resultLabelChars[6] ^ 0x31);
                                    resultLabelChars[7] = (char) (resultLabelChars[14] ^ 0xf);
                                    resultLabelChars[4] = (char) (resultLabelChars[1] ^ 9);
                                    resultLabelChars[9] = (char) (resultLabelChars[4] ^ 0xa);
                                    resultLabelChars[13] = (char) (resultLabelChars[4] ^ 9);
                                    resultLabelChars[12] = (char) (resultLabelChars[4] ^ 0);
                                    resultLabelChars[2] = (char) (resultLabelChars[1] ^ 0);
                                    resultLabelChars[5] = (char) (resultLabelChars[6] ^ 7);
                                    resultLabelChars[3] = (char) (resultLabelChars[4] ^ 0x1c);
                                    label = new String(resultLabelChars).intern();
                                }
                                resultReporter.sendLabelEventWithExtra(label, extraJson, downloadModel);
                                if (foreground) {
                                    DownloadGlobalConfig.getAppStatusListener();
                                    DownloadGlobalConfig.getContext();
                                    downloadModel.getDownloadModel();
                                    downloadModel.getDownloadController();
                                    downloadModel.getEventConfig();
                                    downloadModel.getPackageName();
                                }
                            }
                        });
                        // Returning keeps the scheduled and direct paths exclusive, as in
                        // onOpenUrlSuccess.
                        return;
                    }
                    DownloadGlobalConfig.getAppStatusListener();
                    DownloadGlobalConfig.getContext();
                    downloadModel.getDownloadModel();
                    downloadModel.getDownloadController();
                    downloadModel.getEventConfig();
                    downloadModel.getPackageName();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Records that a URI open happened. It adds the URL and status to extraJson and optionally
     * reports it, then optionally schedules a foreground check with a package-name retry. On the
     * normal path it caches a new AdDownloadRecord in every case. Any Exception thrown inside is
     * caught and passed to ErrorReporter, so callers never see it; if the throw comes before
     * putAdModel, no record is cached.
     */
    public static void handleUriOpened(String openUrl, @Nullable JSONObject extraJson, DownloadAdInfo adInfo,
            boolean reportEvent) {
        try {
            // A null object is replaced with an empty one. This reassigns the parameter, so it is
            // no longer effectively final and the anonymous callback below has to capture the
            // eventJson copy instead.
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            char[] openUrlKeyChars = new char[14];
            openUrlKeyChars[1] = (char) (0x35c5 ^ 0x35b5);
            openUrlKeyChars[13] = (char) (openUrlKeyChars[1] ^ 0x15);
            openUrlKeyChars[0] = (char) (openUrlKeyChars[13] ^ 4);
            openUrlKeyChars[12] = (char) (openUrlKeyChars[0] ^ 2);
            openUrlKeyChars[11] = (char) (openUrlKeyChars[1] ^ 2);
            openUrlKeyChars[7] = (char) (openUrlKeyChars[0] ^ 0x3e);
            openUrlKeyChars[10] = (char) (openUrlKeyChars[12] ^ 0x16);
            openUrlKeyChars[9] = (char) (openUrlKeyChars[1] ^ 0x1f);
            openUrlKeyChars[3] = (char) (openUrlKeyChars[13] ^ 9);
            openUrlKeyChars[2] = (char) (openUrlKeyChars[3] ^ 0x1c);
            openUrlKeyChars[8] = (char) (openUrlKeyChars[10] ^ 6);
            openUrlKeyChars[6] = (char) (openUrlKeyChars[3] ^ 7);
            openUrlKeyChars[5] = (char) (openUrlKeyChars[2] ^ 0x1e);
            openUrlKeyChars[4] = (char) (openUrlKeyChars[2] ^ 0x19);
            // Stores the URI the caller passed in. For onUriOpenResult and openAdInfoByPackage,
            // that is the string concatStrings built from the result's URL and a fixed suffix.
            PackageUtils.putJsonSafely(extraJson, new String(openUrlKeyChars).intern(), openUrl);
            char[] statusKeyChars = new char[14];
            statusKeyChars[6] = (char) (0xffffc174 ^ 0xffffc115);
            statusKeyChars[13] = (char) (statusKeyChars[6] ^ 4);
            statusKeyChars[10] = (char) (statusKeyChars[13] ^ 6);
            statusKeyChars[8] = (char) (statusKeyChars[10] ^ 0x3c);
            statusKeyChars[9] = (char) (statusKeyChars[8] ^ 0x2c);
            statusKeyChars[5] = (char) (statusKeyChars[6] ^ 0xe);
            statusKeyChars[0] = (char) (statusKeyChars[5] ^ 0xb);
            statusKeyChars[11] = (char) (statusKeyChars[5] ^ 0xa);
            statusKeyChars[4] = (char) (statusKeyChars[0] ^ 8);
            statusKeyChars[7] = (char) (statusKeyChars[11] ^ 1);
            statusKeyChars[3] = (char) (statusKeyChars[0] ^ 0xa);
            statusKeyChars[2] = (char) (statusKeyChars[9] ^ 4);
            statusKeyChars[12] = (char) (statusKeyChars[5] ^ 1);
            statusKeyChars[1] = (char) (statusKeyChars[3] ^ 1);
            // The status is read from adInfo at this moment and stored once. The deferred callback
            // sends the same object without reading the status again.
            PackageUtils.putJsonSafely(extraJson, new String(statusKeyChars).intern(), Integer.valueOf(adInfo.getStatusCode()));
            // reportEvent false suppresses only this label. The fields, the scheduled check and
            // the cache write still happen. The package-name retry passes false, so a retried open
            // does not send this event a second time.
            if (reportEvent) {
                DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
                char[] labelChars = new char[19];
                labelChars[6] = (char) (0xffffb134 ^ 0xffffb16b);
                labelChars[13] = (char) (labelChars[6] ^ 0x2a);
                labelChars[10] = (char) (labelChars[13] ^ 0x1b);
                labelChars[1] = (char) (labelChars[13] ^ 0x14);
                labelChars[8] = (char) (labelChars[1] ^ 0x11);
                labelChars[14] = (char) (labelChars[1] ^ 2);
                labelChars[2] = (char) (labelChars[14] ^ 0x11);
                labelChars[11] = (char) (labelChars[10] ^ 0x31);
                labelChars[15] = (char) (labelChars[13] ^ 0x16);
                labelChars[4] = (char) (labelChars[10] ^ 0xb);
                labelChars[17] = (char) (labelChars[13] ^ 6);
                labelChars[9] = (char) (labelChars[4] ^ 0);
                labelChars[18] = (char) (labelChars[9] ^ 0x16);
                labelChars[5] = (char) (labelChars[13] ^ 1);
                labelChars[12] = (char) (labelChars[5] ^ 7);
                labelChars[7] = (char) (labelChars[8] ^ 0x1f);
                labelChars[0] = (char) (labelChars[6] ^ 0x32);
                labelChars[16] = (char) (labelChars[8] ^ 0x15);
                labelChars[3] = (char) (labelChars[13] ^ 0x1e);
                eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, adInfo);
            }
            // optInt on the JSON config gives 0 for a missing key. Example: value 5 passes this
            // test because 5 & 4 is 4, value 2 fails it, and value 1 fails it even though it
            // enables the check in the success handlers.
            JSONObject settings = DownloadGlobalConfig.getJsonConfig();
            char[] settingKeyChars = new char[18];
            settingKeyChars[5] = (char) (0xffffaaa5 ^ 0xffffaafa);
            settingKeyChars[8] = (char) (settingKeyChars[5] ^ 0x2f);
            settingKeyChars[14] = (char) (settingKeyChars[5] ^ 0x32);
            settingKeyChars[17] = (char) (settingKeyChars[5] ^ 0x3a);
            settingKeyChars[7] = (char) (settingKeyChars[14] ^ 0x1d);
            settingKeyChars[2] = (char) (settingKeyChars[8] ^ 0x15);
            settingKeyChars[9] = (char) (settingKeyChars[2] ^ 9);
            settingKeyChars[0] = (char) (settingKeyChars[8] ^ 0x13);
            settingKeyChars[10] = (char) (settingKeyChars[2] ^ 0xc);
            settingKeyChars[12] = (char) (settingKeyChars[7] ^ 0x1b);
            settingKeyChars[13] = (char) (settingKeyChars[10] ^ 0x36);
            settingKeyChars[4] = (char) (settingKeyChars[0] ^ 8);
            settingKeyChars[15] = (char) (settingKeyChars[8] ^ 0x1f);
            settingKeyChars[16] = (char) (settingKeyChars[13] ^ 0x3b);
            settingKeyChars[11] = (char) (settingKeyChars[4] ^ 5);
            settingKeyChars[3] = (char) (settingKeyChars[0] ^ 0);
            settingKeyChars[6] = (char) (settingKeyChars[3] ^ 2);
            settingKeyChars[1] = (char) (settingKeyChars[3] ^ 0xb);
            // Bit 4 enables the foreground check with a fallback to opening the app by package name
            if ((settings.optInt(new String(settingKeyChars).intern()) & 4) != 0) {
                // Copies the reference, not the contents. It exists only so the anonymous class
                // can capture a variable that is never reassigned.
                JSONObject eventJson = extraJson;
                // Uses scheduleCheck rather than the scheduleCheckFromConfig used by the success
                // handlers. The callback may run after this method has returned and after the
                // record below is cached.
                AppForegroundTracker.getInstance().scheduleCheck(new ResultCallback() {
                    @Override
                    public void onResult(boolean foreground) {
                        // A background result first attempts the retry, then sends the background
                        // label. A foreground result skips the retry and sends the foreground
                        // label.
                        if (!foreground) {
                            char[] optionChars = new char[11];
                            optionChars[2] = (char) (0x4bec ^ 0x4b89);
                            optionChars[5] = (char) (optionChars[2] ^ 8);
                            optionChars[3] = (char) (optionChars[5] ^ 3);
                            optionChars[7] = (char) (optionChars[2] ^ 0x17);
                            optionChars[1] = (char) (optionChars[3] ^ 0x1e);
                            optionChars[9] = (char) (optionChars[3] ^ 0xb);
                            optionChars[8] = (char) (optionChars[9] ^ 0xe);
                            optionChars[10] = (char) (optionChars[5] ^ 0x19);
                            optionChars[4] = (char) (optionChars[5] ^ 0x32);
                            optionChars[0] = (char) (optionChars[10] ^ 0x1b);
                            optionChars[6] = (char) (optionChars[9] ^ 4);
                            // The retry is skipped when openUrl equals the fixed string built
                            // above. equals is called on the built string, so a null openUrl does
                            // not throw and simply allows the retry.
                            if (!new String(optionChars).intern().equals(openUrl)) {
                                Context context = DownloadGlobalConfig.getContext();
                                char[] uriPrefixChars = new char[20];
                                uriPrefixChars[15] = (char) (0x6b2 ^ 0x6c1);
                                uriPrefixChars[19] = (char) (uriPrefixChars[15] ^ 0x4e);
                                uriPrefixChars[10] = (char) (uriPrefixChars[15] ^ 0x16);
                                uriPrefixChars[4] = (char) (uriPrefixChars[10] ^ 0);
                                uriPrefixChars[9] = (char) (uriPrefixChars[4] ^ 1);
                                uriPrefixChars[17] = (char) (uriPrefixChars[10] ^ 0xc);
                                uriPrefixChars[6] = (char) (uriPrefixChars[19] ^ 7);
                                uriPrefixChars[13] = (char) (uriPrefixChars[17] ^ 0);
                                uriPrefixChars[1] = (char) (uriPrefixChars[17] ^ 8);
                                uriPrefixChars[12] = (char) (uriPrefixChars[19] ^ 0x5c);
                                uriPrefixChars[0] = (char) (uriPrefixChars[12] ^ 0xc);
                                uriPrefixChars[3] = (char) (uriPrefixChars[0] ^ 6);
                                uriPrefixChars[18] = (char) (uriPrefixChars[12] ^ 5);
                                uriPrefixChars[7] = (char) (uriPrefixChars[19] ^ 0x12);
                                uriPrefixChars[8] = (char) (uriPrefixChars[12] ^ 0x4e);
                                uriPrefixChars[16] = (char) (uriPrefixChars[7] ^ 0x10);
                                uriPrefixChars[5] = (char) (uriPrefixChars[4] ^ 0x11);
                                uriPrefixChars[2] = (char) (uriPrefixChars[3] ^ 0x19);
                                uriPrefixChars[11] = (char) (uriPrefixChars[4] ^ 0x11);
                                uriPrefixChars[14] = (char) (uriPrefixChars[18] ^ 8);
                                // The retry URI is the fixed prefix followed directly by the
                                // package name, with no separator added. Uri.parse receives the
                                // whole string, and DownloadFacade opens by that URI with the
                                // global context.
                                String uriPrefix = new String(uriPrefixChars).intern();
                                // Routes the retry's result through onUriOpenResult with
                                // reportEvent false. A type 5 result comes back into
                                // handleUriOpened, which caches one more record and may schedule
                                // another check if the bit is still set. A type 6 result sends its
                                // error event, and other types end there.
                                AdDownloadHelper.onUriOpenResult(DownloadFacade.getDownloadInfoByUri(context,
                                        Uri.parse(new StringBuilder(uriPrefix).append(adInfo.getPackageName()).toString())), adInfo, false);
                            }
                        }
                        // The label is sent for both outcomes, after any retry has run to
                        // completion on this thread. In the background case, events from the retry
                        // can therefore come before this one.
                        DownloadEventReporter resultReporter = DownloadEventReporter.getInstance();
                        String label;
                        if (foreground) {
                            char[] resultLabelChars = new char[20];
                            resultLabelChars[11] = (char) (0x7c4d ^ 0x7c34);
                            resultLabelChars[4] = (char) (resultLabelChars[11] ^ 0x1c);
                            resultLabelChars[5] = (char) (resultLabelChars[11] ^ 0xd);
                            resultLabelChars[14] = (char) (resultLabelChars[5] ^ 1);
                            resultLabelChars[9] = (char) (resultLabelChars[4] ^ 9);
                            resultLabelChars[8] = (char) (resultLabelChars[11] ^ 0x1c);
                            resultLabelChars[19] = (char) (resultLabelChars[5] ^ 7);
                            resultLabelChars[12] = (char) (resultLabelChars[14] ^ 0x2a);
                            resultLabelChars[7] = (char) (resultLabelChars[14] ^ 0x11);
                            resultLabelChars[16] = (char) (resultLabelChars[14] ^ 0x16);
                            resultLabelChars[10] = (char) (resultLabelChars[16] ^ 2);
                            resultLabelChars[1] = (char) (resultLabelChars[5] ^ 0x15);
                            resultLabelChars[2] = (char) (resultLabelChars[16] ^ 0x11);
                            resultLabelChars[3] = (char) (resultLabelChars[8] ^ 0xe);
                            resultLabelChars[13] = (char) (resultLabelChars[4] ^ 0x16);
                            resultLabelChars[15] = (char) (resultLabelChars[19] ^ 0x10);
                            resultLabelChars[17] = (char) (resultLabelChars[2] ^ 0x17);
                            resultLabelChars[18] = (char) (resultLabelChars[14] ^ 6);
                            resultLabelChars[0] = (char) (resultLabelChars[15] ^ 0xe);
                            resultLabelChars[6] = (char) (resultLabelChars[15] ^ 0x3c);
                            label = new String(resultLabelChars).intern();
                        } else {
                            char[] resultLabelChars = new char[19];
                            resultLabelChars[4] = (char) (0xffffb17b ^ 0xffffb11e);
                            resultLabelChars[7] = (char) (resultLabelChars[4] ^ 1);
                            resultLabelChars[10] = (char) (resultLabelChars[7] ^ 5);
                            resultLabelChars[15] = (char) (resultLabelChars[7] ^ 0xd);
                            resultLabelChars[6] = (char) (resultLabelChars[4] ^ 0x3a);
                            resultLabelChars[2] = (char) (resultLabelChars[10] ^ 0x13);
                            resultLabelChars[0] = (char) (resultLabelChars[6] ^ 0x32);
                            resultLabelChars[8] = (char) (resultLabelChars[0] ^ 8);
                            resultLabelChars[5] = (char) (resultLabelChars[10] ^ 0x15);
                            resultLabelChars[16] = (char) (resultLabelChars[4] ^ 9);
                            resultLabelChars[18] = (char) (resultLabelChars[4] ^ 1);
                            resultLabelChars[9] = (char) (resultLabelChars[4] ^ 9);
                            resultLabelChars[12] = (char) (resultLabelChars[4] ^ 0x3a);
                            resultLabelChars[17] = (char) (resultLabelChars[4] ^ 0);
                            resultLabelChars[13] = (char) (resultLabelChars[15] ^ 0xf);
                            resultLabelChars[3] = (char) (resultLabelChars[12] ^ 0x34);
                            resultLabelChars[1] = (char) (resultLabelChars[7] ^ 5);
                            resultLabelChars[11] = (char) (resultLabelChars[17] ^ 0x1c);
                            resultLabelChars[14] = (char) (resultLabelChars[5] ^ 0x15);
                            label = new String(resultLabelChars).intern();
                        }
                        // Sent with eventJson, the same object that held the URL and status when
                        // the check was scheduled.
                        resultReporter.sendLabelEventWithExtra(label, eventJson, adInfo);
                        if (foreground) {
                            DownloadGlobalConfig.getAppStatusListener();
                            DownloadGlobalConfig.getContext();
                            adInfo.downloadModel.getPackageName();
                        }
                    }
                });
            } else {
                // Direct path when bit 4 is clear: no check is scheduled and no retry can happen,
                // but the record below is still cached.
                DownloadGlobalConfig.getAppStatusListener();
                DownloadGlobalConfig.getContext();
                adInfo.downloadModel.getPackageName();
            }
            // Caching runs on both branches and before any scheduled callback. The new record is
            // built from adInfo's model, event config and controller, with open type 2, link mode
            // 4, source type 2 and the current wall-clock time in milliseconds.
            AdDownloadRecord record = new AdDownloadRecord(adInfo.downloadModel, adInfo.eventConfig, adInfo.controller);
            record.setOpenType(2);
            record.setOpenTime(System.currentTimeMillis());
            record.setLinkMode(4);
            record.setSourceType(2);
            // putAdModel is the last step of the try block, so an exception anywhere earlier
            // leaves nothing cached for this open.
            DownloadCache.getInstance().putAdModel(record);
            return;
        } catch (Exception e) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] errorChars = new char[15];
            errorChars[12] = (char) (0x66fe ^ 0x669b);
            errorChars[8] = (char) (errorChars[12] ^ 0x36);
            errorChars[11] = (char) (errorChars[8] ^ 0x30);
            errorChars[14] = (char) (errorChars[11] ^ 0x10);
            errorChars[7] = (char) (errorChars[11] ^ 0x17);
            errorChars[13] = (char) (errorChars[11] ^ 0x10);
            errorChars[6] = (char) (errorChars[13] ^ 0x16);
            errorChars[5] = (char) (errorChars[6] ^ 0xe);
            errorChars[0] = (char) (errorChars[13] ^ 0x1c);
            errorChars[10] = (char) (errorChars[6] ^ 6);
            errorChars[2] = (char) (errorChars[8] ^ 0x1e);
            errorChars[9] = (char) (errorChars[8] ^ 0x26);
            errorChars[4] = (char) (errorChars[0] ^ 0x1d);
            errorChars[1] = (char) (errorChars[2] ^ 0x23);
            errorChars[3] = (char) (errorChars[10] ^ 2);
            errorReporter.error(e, new String(errorChars).intern());
            return;
        }
    }

    /**
     * True when DownloadCache has no entry for the id. openAdInfo uses it to decide whether the
     * configured action event 0 may be sent.
     */
    public static boolean isNotCached(long id) {
        return DownloadCache.getInstance().getAdModel(id) == null;
    }

    /**
     * Opens an app for a DownloadAdInfo through its deep link, falling back to the package name,
     * and returns true only for final types 1 and 3. Around the open it may send action events:
     * event 0 when the id is not cached and a config value is 1, and event 2 after a successful
     * open when event 0 was not sent and ClickEventHelper's mode rules allow it. Unlike
     * tryOpenRecord, it carries on after the outcome handlers instead of returning from inside the
     * branches.
     */
    public static boolean openAdInfo(@NonNull DownloadAdInfo adInfo) {
        DeepLink deepLink = adInfo.downloadModel.getDeepLink();
        String openUrl;
        // A model without a deep link gives a null open URL. The lookup then gets null, and a type
        // 2 result skips the URL-failure event.
        if (deepLink == null) {
            openUrl = null;
        } else {
            openUrl = deepLink.getOpenUrl();
        }
        JSONObject extraJson = DownloadStatsJson.putAdInfo(new JSONObject(), adInfo);
        char[] extraKeyChars = new char[14];
        extraKeyChars[4] = (char) (0xffffa1e1 ^ 0xffffa188);
        extraKeyChars[11] = (char) (extraKeyChars[4] ^ 0x1b);
        extraKeyChars[5] = (char) (extraKeyChars[11] ^ 0x1c);
        extraKeyChars[10] = (char) (extraKeyChars[11] ^ 7);
        extraKeyChars[7] = (char) (extraKeyChars[4] ^ 0x36);
        extraKeyChars[12] = (char) (extraKeyChars[10] ^ 0x16);
        extraKeyChars[2] = (char) (extraKeyChars[4] ^ 0x19);
        extraKeyChars[8] = (char) (extraKeyChars[12] ^ 0x10);
        extraKeyChars[6] = (char) (extraKeyChars[7] ^ 0x34);
        extraKeyChars[0] = (char) (extraKeyChars[5] ^ 0xf);
        extraKeyChars[13] = (char) (extraKeyChars[12] ^ 6);
        extraKeyChars[9] = (char) (extraKeyChars[2] ^ 0x1f);
        extraKeyChars[3] = (char) (extraKeyChars[13] ^ 9);
        extraKeyChars[1] = (char) (extraKeyChars[2] ^ 0);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[12];
        extraValueChars[8] = (char) (0x70d4 ^ 0x708b);
        extraValueChars[10] = (char) (extraValueChars[8] ^ 0x3b);
        extraValueChars[1] = (char) (extraValueChars[8] ^ 0x33);
        extraValueChars[2] = (char) (extraValueChars[1] ^ 5);
        extraValueChars[6] = (char) (extraValueChars[2] ^ 0xb);
        extraValueChars[4] = (char) (extraValueChars[10] ^ 0xf);
        extraValueChars[9] = (char) (extraValueChars[6] ^ 0x11);
        extraValueChars[3] = (char) (extraValueChars[9] ^ 0x10);
        extraValueChars[7] = (char) (extraValueChars[3] ^ 0x1a);
        extraValueChars[11] = (char) (extraValueChars[10] ^ 0xf);
        extraValueChars[0] = (char) (extraValueChars[6] ^ 1);
        extraValueChars[5] = (char) (extraValueChars[9] ^ 0x2c);
        PackageUtils.putJsonSafely(extraJson, extraKey, new String(extraValueChars).intern());
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[13];
        labelChars[4] = (char) (0x683c ^ 0x6855);
        labelChars[10] = (char) (labelChars[4] ^ 0);
        labelChars[8] = (char) (labelChars[10] ^ 0xa);
        labelChars[3] = (char) (labelChars[4] ^ 5);
        labelChars[0] = (char) (labelChars[10] ^ 8);
        labelChars[1] = (char) (labelChars[0] ^ 0x11);
        labelChars[5] = (char) (labelChars[8] ^ 0xd);
        labelChars[6] = (char) (labelChars[3] ^ 7);
        labelChars[12] = (char) (labelChars[0] ^ 0xa);
        labelChars[2] = (char) (labelChars[0] ^ 0x11);
        labelChars[7] = (char) (labelChars[10] ^ 0x36);
        labelChars[9] = (char) (labelChars[12] ^ 7);
        labelChars[11] = (char) (labelChars[7] ^ 0x3c);
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, adInfo);
        // The same lookup method as for records, given the deep link URL and the ad info, whose
        // type selects the routing below.
        OpenResult openResult = DownloadFacade.getDownloadInfoForRecord(openUrl, adInfo);
        int type = openResult.getType();
        char[] urlOptionChars = new char[6];
        urlOptionChars[0] = (char) (0x7e7f ^ 0x7e1d);
        urlOptionChars[2] = (char) (urlOptionChars[0] ^ 0x3d);
        urlOptionChars[4] = (char) (urlOptionChars[0] ^ 0x10);
        urlOptionChars[5] = (char) (urlOptionChars[2] ^ 0x33);
        urlOptionChars[1] = (char) (urlOptionChars[2] ^ 0x26);
        urlOptionChars[3] = (char) (urlOptionChars[2] ^ 0x2a);
        // This URL option string has six characters, shorter than the ones in tryOpenRecord and
        // openRecord, so events from this entry point carry a distinct option.
        String urlOption = new String(urlOptionChars).intern();
        if (type == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                onOpenUrlFailed(urlOption, openResult, extraJson, adInfo);
            }
            // The fallback uses the model's package name rather than a record's. After it the type
            // is read again, just as in the record-based flows.
            openResult = DownloadFacade.getAdInfoWithListener(DownloadGlobalConfig.getContext(), adInfo.downloadModel.getPackageName(), adInfo);
        }
        // The cache check runs after both lookups, so any record those lookups put in the cache is
        // already visible here.
        boolean notCached = isNotCached(adInfo.downloadId);
        boolean opened = false;
        int funnelReported;
        if (notCached) {
            JSONObject settings = DownloadGlobalConfig.getJsonConfig();
            char[] settingKeyChars = new char[19];
            settingKeyChars[11] = (char) (0xffffa149 ^ 0xffffa12a);
            settingKeyChars[14] = (char) (settingKeyChars[11] ^ 6);
            settingKeyChars[6] = (char) (settingKeyChars[11] ^ 7);
            settingKeyChars[9] = (char) (settingKeyChars[6] ^ 8);
            settingKeyChars[4] = (char) (settingKeyChars[11] ^ 0x3c);
            settingKeyChars[18] = (char) (settingKeyChars[4] ^ 0x2b);
            settingKeyChars[5] = (char) (settingKeyChars[4] ^ 0x3e);
            settingKeyChars[1] = (char) (settingKeyChars[11] ^ 0xa);
            settingKeyChars[16] = (char) (settingKeyChars[9] ^ 9);
            settingKeyChars[13] = (char) (settingKeyChars[18] ^ 0x2b);
            settingKeyChars[10] = (char) (settingKeyChars[1] ^ 0);
            settingKeyChars[3] = (char) (settingKeyChars[18] ^ 0x1f);
            settingKeyChars[17] = (char) (settingKeyChars[14] ^ 0xb);
            settingKeyChars[12] = (char) (settingKeyChars[9] ^ 7);
            settingKeyChars[2] = (char) (settingKeyChars[14] ^ 0xb);
            settingKeyChars[8] = (char) (settingKeyChars[6] ^ 7);
            settingKeyChars[15] = (char) (settingKeyChars[18] ^ 2);
            settingKeyChars[7] = (char) (settingKeyChars[6] ^ 0x3b);
            settingKeyChars[0] = (char) (settingKeyChars[7] ^ 0x33);
            // Requires exactly 1, read with optInt so a missing key gives 0 and sends no event.
            // Example: an uncached id with value 1 sends action event 0 and sets funnelReported to
            // 1, which later blocks event 2 even if the open succeeds.
            if (settings.optInt(new String(settingKeyChars).intern()) == 1) {
                // Only AdDownloadModel instances get funnel type 4. Other model types still get
                // action event 0, just without that marker.
                if (adInfo.downloadModel instanceof AdDownloadModel) {
                    ((AdDownloadModel) adInfo.downloadModel).setFunnelType(4);
                }
                DownloadEventReporter.getInstance().sendActionEventById(adInfo.downloadId, 0);
                funnelReported = 1;
            } else {
                funnelReported = 0;
            }
        } else {
            funnelReported = 0;
        }
        // opened is set only by the type 1 and type 3 branches. A failure (4) or an unknown type
        // leaves it false, and so does the return value.
        int resultType = openResult.getType();
        if (resultType != 1) {
            char[] appOptionChars = new char[10];
            appOptionChars[5] = (char) (0x7646 ^ 0x7625);
            appOptionChars[0] = (char) (appOptionChars[5] ^ 1);
            appOptionChars[2] = (char) (appOptionChars[0] ^ 0x3d);
            appOptionChars[8] = (char) (appOptionChars[2] ^ 0x38);
            appOptionChars[1] = (char) (appOptionChars[5] ^ 0x1a);
            appOptionChars[6] = (char) (appOptionChars[0] ^ 9);
            appOptionChars[9] = (char) (appOptionChars[8] ^ 2);
            appOptionChars[4] = (char) (appOptionChars[5] ^ 2);
            appOptionChars[3] = (char) (appOptionChars[0] ^ 0x12);
            appOptionChars[7] = (char) (appOptionChars[5] ^ 2);
            String appOption = new String(appOptionChars).intern();
            if (resultType != 3) {
                // The warning here does not return, unlike in tryOpenRecord, so control still
                // reaches the event 2 check, which fails because opened is false.
                if (resultType != 4) {
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] messageChars = new char[20];
                    messageChars[11] = (char) (0x5bb2 ^ 0x5bd9);
                    messageChars[19] = (char) (messageChars[11] ^ 0x1f);
                    messageChars[10] = (char) (messageChars[11] ^ 8);
                    messageChars[15] = (char) (messageChars[11] ^ 0xd);
                    messageChars[12] = (char) (messageChars[10] ^ 0x43);
                    messageChars[17] = (char) (messageChars[12] ^ 0x55);
                    messageChars[4] = (char) (messageChars[17] ^ 0x1c);
                    messageChars[18] = (char) (messageChars[4] ^ 5);
                    messageChars[3] = (char) (messageChars[12] ^ 0x6c);
                    messageChars[9] = (char) (messageChars[12] ^ 0x49);
                    messageChars[2] = (char) (messageChars[15] ^ 0x16);
                    messageChars[8] = (char) (messageChars[15] ^ 0xa);
                    messageChars[7] = (char) (messageChars[19] ^ 0x37);
                    messageChars[5] = (char) (messageChars[8] ^ 2);
                    messageChars[14] = (char) (messageChars[4] ^ 0xc);
                    messageChars[16] = (char) (messageChars[4] ^ 8);
                    messageChars[1] = (char) (messageChars[10] ^ 0x13);
                    messageChars[6] = (char) (messageChars[19] ^ 0x1f);
                    messageChars[0] = (char) (messageChars[11] ^ 0x2a);
                    messageChars[13] = (char) (messageChars[18] ^ 8);
                    errorReporter.warn(new String(messageChars).intern());
                } else {
                    onOpenAppFailed(appOption, openResult, extraJson, adInfo);
                }
            } else {
                onOpenAppSuccess(appOption, extraJson, adInfo);
                opened = true;
            }
        } else {
            onOpenUrlSuccess(urlOption, extraJson, adInfo);
            opened = true;
        }
        // The parentheses group mode one with the missing-click-record check. The condition is
        // therefore: opened, no event 0, and either mode one with no stored click record for this
        // id and log extra, or mode two. Example: a cached id, type 3 and mode two sends event 2
        // even when a click record exists.
        if (opened && funnelReported == 0 && (ClickEventHelper.getInstance().isModeOne()
                && !ClickEventHelper.getInstance().hasRecord(adInfo.downloadId, adInfo.downloadModel.getLogExtra())
                || ClickEventHelper.getInstance().isModeTwo())) {
            DownloadEventReporter.getInstance().sendActionEventById(adInfo.downloadId, 2);
        }
        // The return value reflects only the open outcome. Whether events 0 or 2 were sent is not
        // visible to the caller.
        return opened;
    }

    /**
     * Opens the app by package name only and returns true for types 5 and 7, sending action event
     * funnelStep in both. Type 6 reports the error and returns false, and any other type returns
     * false without an event. Type 5 also goes through handleUriOpened with reportEvent true,
     * which caches a new record and may schedule the foreground check.
     */
    public static boolean openAdInfoByPackage(@NonNull DownloadAdInfo adInfo, int funnelStep) {
        JSONObject extraJson = new JSONObject();
        Integer statusCode = adInfo.getStatusCode();
        char[] statusKeyChars = new char[14];
        statusKeyChars[7] = (char) (0xffff80ed ^ 0xffff8089);
        statusKeyChars[0] = (char) (statusKeyChars[7] ^ 0);
        statusKeyChars[2] = (char) (statusKeyChars[0] ^ 0x13);
        statusKeyChars[9] = (char) (statusKeyChars[7] ^ 0x17);
        statusKeyChars[13] = (char) (statusKeyChars[0] ^ 1);
        statusKeyChars[6] = (char) (statusKeyChars[0] ^ 5);
        statusKeyChars[3] = (char) (statusKeyChars[6] ^ 0xf);
        statusKeyChars[11] = (char) (statusKeyChars[13] ^ 0);
        statusKeyChars[12] = (char) (statusKeyChars[2] ^ 0x19);
        statusKeyChars[4] = (char) (statusKeyChars[2] ^ 0x1b);
        statusKeyChars[8] = (char) (statusKeyChars[13] ^ 0x3a);
        statusKeyChars[10] = (char) (statusKeyChars[6] ^ 2);
        statusKeyChars[5] = (char) (statusKeyChars[8] ^ 0x30);
        statusKeyChars[1] = (char) (statusKeyChars[4] ^ 3);
        // statusKey is kept in a variable because the type 6 branch writes the status again under
        // the same key.
        String statusKey = new String(statusKeyChars).intern();
        PackageUtils.putJsonSafely(extraJson, statusKey, statusCode);
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[17];
        labelChars[0] = (char) (0x56d6 ^ 0x56bb);
        labelChars[3] = (char) (labelChars[0] ^ 6);
        labelChars[10] = (char) (labelChars[3] ^ 8);
        labelChars[2] = (char) (labelChars[3] ^ 0x19);
        labelChars[6] = (char) (labelChars[2] ^ 0x2d);
        labelChars[14] = (char) (labelChars[10] ^ 0x13);
        labelChars[5] = (char) (labelChars[6] ^ 0x2b);
        labelChars[4] = (char) (labelChars[14] ^ 0x15);
        labelChars[1] = (char) (labelChars[0] ^ 0xc);
        labelChars[12] = (char) (labelChars[1] ^ 0x3e);
        labelChars[7] = (char) (labelChars[6] ^ 0x3c);
        labelChars[16] = (char) (labelChars[12] ^ 0x31);
        labelChars[15] = (char) (labelChars[10] ^ 6);
        labelChars[8] = (char) (labelChars[15] ^ 9);
        labelChars[9] = (char) (labelChars[0] ^ 4);
        labelChars[11] = (char) (labelChars[10] ^ 8);
        labelChars[13] = (char) (labelChars[2] ^ 0x1d);
        // The attempt event carries only the status field, unlike the other entry points, which
        // also include the ad fields from putAdInfo.
        eventReporter.sendLabelEventWithExtra(new String(labelChars).intern(), extraJson, adInfo);
        // Looks up by the model's package name with the global context. No open URL or deep link
        // is used on this path.
        OpenResult openResult = DownloadFacade.getDownloadInfoWithRecord(DownloadGlobalConfig.getContext(), adInfo,
                adInfo.downloadModel.getPackageName());
        String[] parts = new String[2];
        parts[0] = openResult.getUrl();
        char[] suffixChars = new char[11];
        suffixChars[1] = (char) (0x3c37 ^ 0x3c47);
        suffixChars[9] = (char) (suffixChars[1] ^ 0x15);
        suffixChars[4] = (char) (suffixChars[1] ^ 0x2f);
        suffixChars[5] = (char) (suffixChars[1] ^ 0x1d);
        suffixChars[10] = (char) (suffixChars[4] ^ 0x2b);
        suffixChars[0] = (char) (suffixChars[5] ^ 2);
        suffixChars[3] = (char) (suffixChars[10] ^ 0x1a);
        suffixChars[8] = (char) (suffixChars[1] ^ 0x1b);
        suffixChars[2] = (char) (suffixChars[8] ^ 0xe);
        suffixChars[6] = (char) (suffixChars[4] ^ 0x3e);
        suffixChars[7] = (char) (suffixChars[3] ^ 0x1c);
        parts[1] = new String(suffixChars).intern();
        // Built before the type check and used only in the type 5 branch.
        String uri = PackageUtils.concatStrings(parts);
        int type = openResult.getType();
        if (type != 5) {
            if (type == 6) {
                Integer errorCode = openResult.getErrorCode();
                char[] codeKeyChars = new char[10];
                codeKeyChars[1] = (char) (0x55aa ^ 0x55d8);
                codeKeyChars[9] = (char) (codeKeyChars[1] ^ 0x17);
                codeKeyChars[3] = (char) (codeKeyChars[9] ^ 0xa);
                codeKeyChars[4] = (char) (codeKeyChars[9] ^ 0x17);
                codeKeyChars[6] = (char) (codeKeyChars[9] ^ 6);
                codeKeyChars[5] = (char) (codeKeyChars[4] ^ 0x2d);
                codeKeyChars[0] = (char) (codeKeyChars[4] ^ 0x17);
                codeKeyChars[2] = (char) (codeKeyChars[0] ^ 0x17);
                codeKeyChars[8] = (char) (codeKeyChars[9] ^ 1);
                codeKeyChars[7] = (char) (codeKeyChars[4] ^ 0x1d);
                PackageUtils.putJsonSafely(extraJson, new String(codeKeyChars).intern(), errorCode);
                // Writes the status again under statusKey, reading it from adInfo once more at
                // this point, before the error event is sent.
                PackageUtils.putJsonSafely(extraJson, statusKey, Integer.valueOf(adInfo.getStatusCode()));
                DownloadEventReporter resultReporter = DownloadEventReporter.getInstance();
                char[] resultLabelChars = new char[18];
                resultLabelChars[6] = (char) (0x369e ^ 0x36c1);
                resultLabelChars[5] = (char) (resultLabelChars[6] ^ 0x2b);
                resultLabelChars[12] = (char) (resultLabelChars[5] ^ 0x12);
                resultLabelChars[14] = (char) (resultLabelChars[5] ^ 0x1d);
                resultLabelChars[13] = (char) (resultLabelChars[14] ^ 8);
                resultLabelChars[10] = (char) (resultLabelChars[13] ^ 0xf);
                resultLabelChars[2] = (char) (resultLabelChars[14] ^ 0x1b);
                resultLabelChars[7] = (char) (resultLabelChars[12] ^ 9);
                resultLabelChars[0] = (char) (resultLabelChars[6] ^ 0x32);
                resultLabelChars[17] = (char) (resultLabelChars[5] ^ 0x10);
                resultLabelChars[16] = (char) (resultLabelChars[13] ^ 4);
                resultLabelChars[9] = (char) (resultLabelChars[0] ^ 8);
                resultLabelChars[1] = (char) (resultLabelChars[14] ^ 8);
                resultLabelChars[11] = (char) (resultLabelChars[0] ^ 0x32);
                resultLabelChars[8] = (char) (resultLabelChars[13] ^ 0x11);
                resultLabelChars[15] = (char) (resultLabelChars[9] ^ 9);
                resultLabelChars[4] = (char) (resultLabelChars[12] ^ 3);
                resultLabelChars[3] = (char) (resultLabelChars[6] ^ 0x34);
                resultReporter.sendLabelEventWithExtra(new String(resultLabelChars).intern(), extraJson, adInfo);
                // Type 6 returns false without an action event, so the caller's funnelStep is not
                // reported for a failed open.
                return false;
            }
            // Type 7 counts as success without calling handleUriOpened. No URI event is sent and
            // no record is cached for it, but funnelStep is still reported below.
            if (type != 7) {
                return false;
            }
        } else {
            // Called with reportEvent true, so the URI-open label is sent. Any exception inside it
            // is caught there, so control always reaches the action event below.
            handleUriOpened(uri, extraJson, adInfo, true);
        }
        // funnelStep comes from the caller. It is sent only for types 5 and 7, and in the type 5
        // case after handleUriOpened has returned.
        DownloadEventReporter.getInstance().sendActionEventById(adInfo.downloadId, funnelStep);
        return true;
    }

    /**
     * Opens the app from a notification once the download has finished, returning true for types 1
     * and 3. Unlike the other entry points, it makes a single lookup that gets the URL and the
     * package name together. A type 2 result is reported as a URL failure and ends there, with no
     * separate package-name retry.
     */
    public static boolean openFromNotification(String openUrl, @NonNull AdDownloadRecord record) {
        // Unfinished downloads return false before anything is reported or cancelled, so the
        // notification stays in place.
        if (!DownloadHelper.isDownloadFinished(record.getDownloadStatus())) {
            return false;
        }
        // At least one open URL is required. Example: record URL empty and openUrl empty returns
        // false; record URL empty and openUrl non-empty carries on with openUrl.
        if (TextUtils.isEmpty(record.getOpenUrl2()) && TextUtils.isEmpty(openUrl)) {
            return false;
        }
        // The notification is cancelled before the outcome is known, so it is gone even when the
        // open later fails.
        DownloadNotificationManager.getInstance().cancelNotification(record.getDownloadId());
        JSONObject extraJson = new JSONObject();
        // The local object is used after putAdInfo instead of that call's return value, which the
        // other entry points assign.
        DownloadStatsJson.putAdInfo(extraJson, record);
        char[] extraKeyChars = new char[14];
        extraKeyChars[4] = (char) (0x5761 ^ 0x5708);
        extraKeyChars[6] = (char) (extraKeyChars[4] ^ 2);
        extraKeyChars[0] = (char) (extraKeyChars[4] ^ 8);
        extraKeyChars[9] = (char) (extraKeyChars[0] ^ 0xe);
        extraKeyChars[12] = (char) (extraKeyChars[4] ^ 0xa);
        extraKeyChars[10] = (char) (extraKeyChars[0] ^ 0x14);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 0x11);
        extraKeyChars[7] = (char) (extraKeyChars[12] ^ 0x3c);
        extraKeyChars[13] = (char) (extraKeyChars[9] ^ 0xa);
        extraKeyChars[11] = (char) (extraKeyChars[4] ^ 0x1b);
        extraKeyChars[5] = (char) (extraKeyChars[11] ^ 0x1c);
        extraKeyChars[8] = (char) (extraKeyChars[5] ^ 0x1d);
        extraKeyChars[2] = (char) (extraKeyChars[9] ^ 0x1f);
        extraKeyChars[3] = (char) (extraKeyChars[1] ^ 0x1c);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[10];
        extraValueChars[4] = (char) (0xffffeffa ^ 0xffffefa5);
        extraValueChars[1] = (char) (extraValueChars[4] ^ 0x2a);
        extraValueChars[2] = (char) (extraValueChars[4] ^ 0x2b);
        extraValueChars[3] = (char) (extraValueChars[4] ^ 0x30);
        extraValueChars[8] = (char) (extraValueChars[2] ^ 0x17);
        extraValueChars[6] = (char) (extraValueChars[8] ^ 0xf);
        extraValueChars[5] = (char) (extraValueChars[3] ^ 0xc);
        extraValueChars[9] = (char) (extraValueChars[3] ^ 4);
        extraValueChars[7] = (char) (extraValueChars[5] ^ 0xa);
        extraValueChars[0] = (char) (extraValueChars[1] ^ 0x14);
        PackageUtils.putJsonSafely(extraJson, extraKey, new String(extraValueChars).intern());
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] labelChars = new char[13];
        labelChars[8] = (char) (0xffff9311 ^ 0xffff9372);
        labelChars[6] = (char) (labelChars[8] ^ 8);
        labelChars[9] = (char) (labelChars[6] ^ 7);
        labelChars[3] = (char) (labelChars[6] ^ 7);
        labelChars[12] = (char) (labelChars[3] ^ 7);
        labelChars[5] = (char) (labelChars[9] ^ 2);
        labelChars[1] = (char) (labelChars[6] ^ 0x1b);
        labelChars[4] = (char) (labelChars[12] ^ 2);
        labelChars[10] = (char) (labelChars[3] ^ 5);
        labelChars[7] = (char) (labelChars[10] ^ 0x36);
        labelChars[11] = (char) (labelChars[8] ^ 0);
        labelChars[2] = (char) (labelChars[10] ^ 0x19);
        labelChars[0] = (char) (labelChars[12] ^ 0xa);
        // sendLabelEvent gets no extraJson. The ad fields and fixed pair built above appear only
        // in the outcome event sent later.
        eventReporter.sendLabelEvent(new String(labelChars).intern(), record);
        // The record's open URL takes precedence; the openUrl argument is used only when the
        // record's is empty. Example: both non-empty, and the record's URL is sent. The package
        // name is passed alongside as well.
        OpenResult openResult = DownloadFacade.getAdInfoByParams(record,
                TextUtils.isEmpty(record.getOpenUrl2()) ? openUrl : record.getOpenUrl2(), record.getPackageName());
        int type = openResult.getType();
        char[] urlOptionChars = new char[11];
        urlOptionChars[10] = (char) (0xffffc858 ^ 0xffffc834);
        urlOptionChars[4] = (char) (urlOptionChars[10] ^ 0x33);
        urlOptionChars[1] = (char) (urlOptionChars[10] ^ 0x19);
        urlOptionChars[7] = (char) (urlOptionChars[1] ^ 0x2a);
        urlOptionChars[0] = (char) (urlOptionChars[4] ^ 0x3e);
        urlOptionChars[8] = (char) (urlOptionChars[0] ^ 0x14);
        urlOptionChars[6] = (char) (urlOptionChars[0] ^ 0x18);
        urlOptionChars[3] = (char) (urlOptionChars[1] ^ 0x1a);
        urlOptionChars[5] = (char) (urlOptionChars[10] ^ 0xe);
        urlOptionChars[2] = (char) (urlOptionChars[7] ^ 0x2b);
        urlOptionChars[9] = (char) (urlOptionChars[10] ^ 0x1e);
        String urlOption = new String(urlOptionChars).intern();
        // Types 1 and 3 return true, while 2 and 4 send their failure events and return false. Any
        // other type returns false silently, with no warning, unlike the other entry points.
        if (type != 1) {
            if (type != 2) {
                char[] appOptionChars = new char[15];
                appOptionChars[7] = (char) (0x7958 ^ 0x7907);
                appOptionChars[4] = (char) (appOptionChars[7] ^ 0);
                appOptionChars[0] = (char) (appOptionChars[4] ^ 0x3e);
                appOptionChars[14] = (char) (appOptionChars[7] ^ 0x3a);
                appOptionChars[5] = (char) (appOptionChars[7] ^ 0x3d);
                appOptionChars[1] = (char) (appOptionChars[5] ^ 0x17);
                appOptionChars[6] = (char) (appOptionChars[7] ^ 0x26);
                appOptionChars[9] = (char) (appOptionChars[4] ^ 0x3e);
                appOptionChars[2] = (char) (appOptionChars[9] ^ 0x15);
                appOptionChars[8] = (char) (appOptionChars[5] ^ 0x12);
                appOptionChars[3] = (char) (appOptionChars[5] ^ 0xd);
                appOptionChars[12] = (char) (appOptionChars[1] ^ 0x14);
                appOptionChars[10] = (char) (appOptionChars[14] ^ 6);
                appOptionChars[11] = (char) (appOptionChars[2] ^ 0x1f);
                appOptionChars[13] = (char) (appOptionChars[1] ^ 0x12);
                String appOption = new String(appOptionChars).intern();
                if (type != 3) {
                    if (type != 4) {
                        return false;
                    }
                    onOpenAppFailed(appOption, openResult, extraJson, record);
                    return false;
                }
                onOpenAppSuccess(appOption, extraJson, record);
                return true;
            }
            // Type 2 ends here with false. No package-name retry follows on this path, so a failed
            // URL means a failed open.
            onOpenUrlFailed(urlOption, openResult, extraJson, record);
            return false;
        }
        // Type 1 reports URL success, and onOpenUrlSuccess may still schedule a deferred event
        // after this method has returned true.
        onOpenUrlSuccess(urlOption, extraJson, record);
        return true;
    }
}
