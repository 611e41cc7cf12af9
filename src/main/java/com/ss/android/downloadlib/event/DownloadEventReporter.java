/*
 * Builds analytics events for ad-driven downloads and hands them to the monitor config registered
 * in DownloadGlobalConfig. Public entry points either receive an AdConfig2 model directly or look
 * one up by id in DownloadCache, where the id lookups prefer the ad record and fall back to the
 * download bundle. Each fills a JSONObject with event-specific fields and picks a name candidate
 * and a label. Every send ends in sendEvent, which drops null or invalid bundles, merges the
 * common fields from buildEventJson ahead of the caller's fields and passes one DownloadEventModel
 * to dispatchEvent. Most methods reach sendEvent through sendEventWithExtra, while
 * sendEventWithCode and sendActionEvent call it directly. Some paths also change the cached record
 * (retry count, scene, group id, override time) and persist it through AdModelStore after the
 * send.
 */
package com.ss.android.downloadlib.event;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.log.DownloadLogger;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.AdEventReporter;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadJsonHelper;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.appdownloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so the only state shared between calls is what DownloadCache,
 * AdModelStore and the records they return carry. Concurrent callers touch those records directly,
 * including the retry counter and timestamps updated by the error and status paths.
 */
public class DownloadEventReporter implements AdEventReporter {

    /**
     * Returns the one instance held by InstanceHolder. The JVM initializes the holder class on
     * first access, so the reporter is created lazily and only once, even when several threads
     * make their first call at the same time.
     */
    public static DownloadEventReporter getInstance() {
        return DownloadEventReporter.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * Assigned during InstanceHolder class initialization, which the JVM runs at most once per
         * class loader.
         */
        private static DownloadEventReporter instance = new DownloadEventReporter();
    }

    /**
     * Private so that getInstance is the only way to obtain a reporter.
     */
    private DownloadEventReporter() {
    }

    /**
     * Builds the common fields attached to every event. The model's extra JSON and then its params
     * JSON are merged in first, and the fixed fields are written afterwards. Because putOpt
     * replaces an existing mapping, a fixed key that also appears in either source ends up holding
     * the fixed value.
     */
    private JSONObject buildEventJson(AdConfig2 downloadModel) {
        JSONObject jsonObject = new JSONObject();
        try {
            PackageUtils.mergeJson(downloadModel.getExtraJson(), jsonObject);
            PackageUtils.mergeJson(downloadModel.getParamsJson(), jsonObject);
            // Each key here is assembled in a char array. One element is seeded from a pair of
            // XORed constants, and every other element is the XOR of an element already set with a
            // small constant. The assignment order therefore matters: reading an element before it
            // is set would give the zero char.
            char[] cArr = new char[12];
            cArr[4] = (char) (0xffffe8ba ^ 0xffffe8d6);
            cArr[10] = (char) (cArr[4] ^ 30);
            cArr[1] = (char) (cArr[10] ^ 29);
            cArr[9] = (char) (cArr[4] ^ 25);
            cArr[2] = (char) (cArr[1] ^ 24);
            cArr[5] = (char) (cArr[9] ^ 26);
            cArr[0] = (char) (cArr[5] ^ 11);
            cArr[7] = (char) (cArr[5] ^ 11);
            cArr[3] = (char) (cArr[4] ^ 2);
            cArr[8] = (char) (cArr[1] ^ 48);
            cArr[6] = (char) (cArr[4] ^ 13);
            cArr[11] = (char) (cArr[0] ^ 8);
            // putOpt skips the entry when the value is null, so a model without primary info
            // simply lacks this key rather than storing JSON null.
            jsonObject.putOpt(new String(cArr).intern(), downloadModel.getPrimaryInfo());
            char[] cArr2 = new char[12];
            cArr2[9] = (char) (0xffffeeaa ^ 0xffffeecb);
            cArr2[7] = (char) (cArr2[9] ^ 62);
            cArr2[8] = (char) (cArr2[7] ^ 49);
            cArr2[0] = (char) (cArr2[8] ^ 30);
            cArr2[10] = (char) (cArr2[0] ^ 29);
            cArr2[6] = (char) (cArr2[8] ^ 11);
            cArr2[5] = (char) (cArr2[10] ^ 10);
            cArr2[2] = (char) (cArr2[7] ^ 60);
            cArr2[3] = (char) (cArr2[7] ^ 52);
            cArr2[4] = (char) (cArr2[10] ^ 12);
            cArr2[11] = (char) (cArr2[2] ^ 6);
            cArr2[1] = (char) (cArr2[10] ^ 12);
            // Secondary info follows the same rule: a null value leaves the key out.
            jsonObject.putOpt(new String(cArr2).intern(), downloadModel.getSecondaryInfo());
            char[] cArr3 = new char[11];
            cArr3[8] = (char) (0xffffabbe ^ 0xffffabd7);
            cArr3[6] = (char) (cArr3[8] ^ 13);
            cArr3[0] = (char) (cArr3[6] ^ 5);
            cArr3[1] = (char) (cArr3[6] ^ 10);
            cArr3[3] = (char) (cArr3[8] ^ 27);
            cArr3[5] = (char) (cArr3[1] ^ 7);
            cArr3[7] = (char) (cArr3[3] ^ 45);
            cArr3[9] = (char) (cArr3[0] ^ 15);
            cArr3[10] = (char) (cArr3[6] ^ 16);
            cArr3[2] = (char) (cArr3[3] ^ 22);
            cArr3[4] = (char) (cArr3[0] ^ 14);
            // The platform SDK level is a plain int and never null, so this entry is written
            // whenever execution reaches it.
            jsonObject.putOpt(new String(cArr3).intern(), Build.VERSION.SDK_INT);
            char[] cArr4 = new char[8];
            cArr4[3] = (char) (0xffffffe2 ^ 0xffffffbd);
            cArr4[1] = (char) (cArr4[3] ^ 48);
            cArr4[6] = (char) (cArr4[3] ^ 50);
            cArr4[7] = (char) (cArr4[6] ^ 8);
            cArr4[5] = (char) (cArr4[7] ^ 4);
            cArr4[0] = (char) (cArr4[5] ^ 19);
            cArr4[4] = (char) (cArr4[1] ^ 1);
            cArr4[2] = (char) (cArr4[5] ^ 12);
            // ROM type comes from RomDetector; putOpt leaves the key out if it returns null.
            jsonObject.putOpt(new String(cArr4).intern(), RomDetector.getRomType());
            char[] cArr5 = new char[11];
            cArr5[8] = (char) (0x10a8 ^ 0x10c1);
            cArr5[1] = (char) (cArr5[8] ^ 6);
            cArr5[0] = (char) (cArr5[1] ^ 29);
            cArr5[9] = (char) (cArr5[0] ^ 29);
            cArr5[7] = (char) (cArr5[0] ^ 1);
            cArr5[3] = (char) (cArr5[7] ^ 44);
            cArr5[4] = (char) (cArr5[1] ^ 25);
            cArr5[2] = (char) (cArr5[3] ^ 50);
            cArr5[6] = (char) (cArr5[8] ^ 27);
            cArr5[10] = (char) (cArr5[9] ^ 1);
            cArr5[5] = (char) (cArr5[4] ^ 19);
            // ROM version follows the same null rule as the ROM type above.
            jsonObject.putOpt(new String(cArr5).intern(), RomDetector.getRomVersion());
            char[] cArr6 = new char[12];
            cArr6[8] = (char) (0x4934 ^ 0x4955);
            cArr6[1] = (char) (cArr6[8] ^ 21);
            cArr6[4] = (char) (cArr6[8] ^ 22);
            cArr6[11] = (char) (cArr6[4] ^ 5);
            cArr6[0] = (char) (cArr6[8] ^ 21);
            cArr6[6] = (char) (cArr6[0] ^ 24);
            cArr6[5] = (char) (cArr6[1] ^ 26);
            cArr6[7] = (char) (cArr6[6] ^ 3);
            cArr6[2] = (char) (cArr6[5] ^ 10);
            cArr6[9] = (char) (cArr6[2] ^ 0);
            cArr6[3] = (char) (cArr6[2] ^ 11);
            cArr6[10] = (char) (cArr6[7] ^ 10);
            // A constant 1 under a fixed key, present on every event whose common fields are built
            // this far without an exception.
            jsonObject.putOpt(new String(cArr6).intern(), 1);
            char[] cArr7 = new char[11];
            cArr7[5] = (char) (0x4b06 ^ 0x4b6a);
            cArr7[9] = (char) (cArr7[5] ^ 28);
            cArr7[6] = (char) (cArr7[5] ^ 51);
            cArr7[4] = (char) (cArr7[9] ^ 21);
            cArr7[8] = (char) (cArr7[6] ^ 38);
            cArr7[10] = (char) (cArr7[9] ^ 21);
            cArr7[1] = (char) (cArr7[5] ^ 25);
            cArr7[3] = (char) (cArr7[10] ^ 11);
            cArr7[0] = (char) (cArr7[10] ^ 3);
            cArr7[2] = (char) (cArr7[0] ^ 8);
            cArr7[7] = (char) (cArr7[10] ^ 17);
            // The model type is recorded here and also drives the branch below. Only type 2 gets
            // app info through DownloadStatsJson.putAppInfo; types 0, 1, 3 and any other value do
            // not.
            jsonObject.putOpt(new String(cArr7).intern(), downloadModel.getModelType());
            if (downloadModel.getModelType() == 2) {
                DownloadStatsJson.putAppInfo(jsonObject, downloadModel);
            }
            // Environment info is added only when RomDetector reports its cached flag. Otherwise
            // these fields are absent from every event.
            if (RomDetector.isCachedFlag()) {
                DownloadStatsJson.putEnvironmentInfo(jsonObject);
            }
        } catch (Exception e) {
            // Any failure here, including a JSONException from putOpt, is logged to the global
            // error listener. The partly filled object is still returned, so the event goes out
            // with whatever fields were set before the failure.
            DownloadLogger errorListener = DownloadGlobalConfig.getErrorListener();
            char[] cArr8 = new char[11];
            cArr8[0] = (char) (0xffffcf34 ^ 0xffffcf53);
            cArr8[10] = (char) (cArr8[0] ^ 9);
            cArr8[8] = (char) (cArr8[10] ^ 29);
            cArr8[3] = (char) (cArr8[10] ^ 44);
            cArr8[4] = (char) (cArr8[10] ^ 15);
            cArr8[2] = (char) (cArr8[10] ^ 26);
            cArr8[6] = (char) (cArr8[8] ^ 22);
            cArr8[1] = (char) (cArr8[8] ^ 22);
            cArr8[9] = (char) (cArr8[1] ^ 10);
            cArr8[5] = (char) (cArr8[9] ^ 28);
            cArr8[7] = (char) (cArr8[8] ^ 57);
            // The exception is logged together with a fixed tag built like the keys above. It is
            // not rethrown, so sendEvent never sees a failure from this method.
            errorListener.logException(e, new String(cArr8).intern());
        }
        return jsonObject;
    }

    /**
     * Final hand-off. When no monitor config is registered, the event is dropped with no error
     * report. Otherwise the model's V3 flag selects onV3Event or onEvent, so each event reaches
     * exactly one of the two callbacks.
     */
    private void dispatchEvent(DownloadEventModel downloadEventModel) {
        if (DownloadGlobalConfig.getMonitorConfig() == null) {
            return;
        }
        if (downloadEventModel.isV3Flag()) {
            DownloadGlobalConfig.getMonitorConfig().onV3Event(downloadEventModel);
        } else {
            DownloadGlobalConfig.getMonitorConfig().onEvent(downloadEventModel);
        }
    }

    /**
     * Core send path. str, or else the model's click button tag, names the event. str2 is the
     * label, and jSONObject is caller-supplied extra data merged after the common fields. j is an
     * ext value, where 0 or less means the model's own value is used. i is a source type, where 0
     * or less means 2.
     */
    private void sendEvent(String str, String str2, JSONObject jSONObject, long j, int i, AdConfig2 downloadModel) {
        // A null model is reported through ErrorReporter with a fixed message, and no event is
        // built or dispatched.
        if (downloadModel == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] cArr = new char[17];
            cArr[7] = (char) (0x46ad ^ 0x468d);
            cArr[16] = (char) (cArr[7] ^ 76);
            cArr[6] = (char) (cArr[16] ^ 24);
            cArr[15] = (char) (cArr[6] ^ 24);
            cArr[9] = (char) (cArr[6] ^ 21);
            cArr[4] = (char) (cArr[7] ^ 69);
            cArr[3] = (char) (cArr[4] ^ 19);
            cArr[5] = (char) (cArr[4] ^ 11);
            cArr[11] = (char) (cArr[9] ^ 0);
            cArr[8] = (char) (cArr[11] ^ 5);
            cArr[13] = (char) (cArr[3] ^ 24);
            cArr[14] = (char) (cArr[5] ^ 27);
            cArr[2] = (char) (cArr[4] ^ 32);
            cArr[1] = (char) (cArr[16] ^ 2);
            cArr[0] = (char) (cArr[2] ^ 42);
            cArr[12] = (char) (cArr[11] ^ 65);
            cArr[10] = (char) (cArr[8] ^ 16);
            errorReporter.error(new String(cArr).intern());
        } else if ((downloadModel instanceof DownloadAdInfo) && ((DownloadAdInfo) downloadModel).isInvalid()) {
            ErrorReporter errorReporter2 = ErrorReporter.getInstance();
            char[] cArr2 = new char[25];
            cArr2[5] = (char) (491 ^ 389);
            cArr2[10] = (char) (cArr2[5] ^ 10);
            cArr2[16] = (char) (cArr2[5] ^ 78);
            cArr2[4] = (char) (cArr2[5] ^ 11);
            cArr2[8] = (char) (cArr2[4] ^ 40);
            cArr2[17] = (char) (cArr2[16] ^ 78);
            cArr2[22] = (char) (cArr2[17] ^ 2);
            cArr2[6] = (char) (cArr2[8] ^ 57);
            cArr2[24] = (char) (cArr2[8] ^ 41);
            cArr2[11] = (char) (cArr2[6] ^ 17);
            cArr2[1] = (char) (cArr2[5] ^ 0);
            cArr2[2] = (char) (cArr2[5] ^ 43);
            cArr2[13] = (char) (cArr2[22] ^ 46);
            cArr2[18] = (char) (cArr2[24] ^ 11);
            cArr2[3] = (char) (cArr2[10] ^ 18);
            cArr2[15] = (char) (cArr2[3] ^ 14);
            cArr2[19] = (char) (cArr2[6] ^ 0);
            cArr2[14] = (char) (cArr2[3] ^ 25);
            cArr2[21] = (char) (cArr2[6] ^ 21);
            cArr2[7] = (char) (cArr2[16] ^ 0);
            cArr2[20] = (char) (cArr2[8] ^ 27);
            cArr2[0] = (char) (cArr2[24] ^ 11);
            cArr2[9] = (char) (cArr2[24] ^ 11);
            cArr2[23] = (char) (cArr2[13] ^ 43);
            cArr2[12] = (char) (cArr2[18] ^ 3);
            errorReporter2.error(new String(cArr2).intern());
        } else {
            // Any exception while building, merging or dispatching is caught and reported with the
            // exception and a fixed tag. Callers therefore never see a failure from this path.
            try {
                DownloadEventModel.Builder builder = new DownloadEventModel.Builder();
                // The name is the first non-empty of three parts: the caller prefix, which may be
                // null, the model's click button tag, and the fixed default built below.
                String[] strArr = new String[3];
                strArr[0] = str;
                // Second name candidate. Because several callers also pass this same tag as str,
                // the name often resolves to it either way.
                strArr[1] = downloadModel.getClickButtonTag();
                char[] cArr3 = new char[10];
                cArr3[4] = (char) (0x88e ^ 0x8ea);
                cArr3[5] = (char) (cArr3[4] ^ 1);
                cArr3[0] = (char) (cArr3[5] ^ 0);
                cArr3[7] = (char) (cArr3[5] ^ 58);
                cArr3[8] = (char) (cArr3[7] ^ 62);
                cArr3[3] = (char) (cArr3[8] ^ 4);
                cArr3[9] = (char) (cArr3[3] ^ 1);
                cArr3[1] = (char) (cArr3[0] ^ 8);
                cArr3[6] = (char) (cArr3[1] ^ 9);
                cArr3[2] = (char) (cArr3[9] ^ 6);
                strArr[2] = new String(cArr3).intern();
                // Fields traced: with j = 0 the ext value is downloadModel.getExtraValue(), and
                // with j = 42 it is 42. With i = 0 the source type becomes 2, while
                // sendActionEvent passes 1 and keeps it. The ext JSON merges buildEventJson's
                // output with the caller's JSON in that array order. A null jSONObject is passed
                // through as is to mergeJsonAll. build() produces the model that dispatchEvent
                // receives at once.
                dispatchEvent(builder.setEventName(PackageUtils.concatStrings(strArr)).setEventTag(str2).setCategory(downloadModel.getCategory()).setAdId(downloadModel.getId()).setLogExtra(downloadModel.getLogExtra()).setExtValue(j <= 0 ? downloadModel.getExtraValue() : j).setV3Flag(downloadModel.getRefer()).setRefererTag(downloadModel.isEnableV3Event()).setExtJson(PackageUtils.mergeJsonAll(new JSONObject[]{buildEventJson(downloadModel), jSONObject})).setAd(downloadModel.isAd()).setPayload(downloadModel.getPayload()).setSourceType(i <= 0 ? 2 : i).setExtraObject(downloadModel.getExtraEventObject()).build());
            } catch (Exception e) {
                ErrorReporter errorReporter3 = ErrorReporter.getInstance();
                char[] cArr4 = new char[7];
                cArr4[4] = (char) (0xffffdf19 ^ 0xffffdf7c);
                cArr4[0] = (char) (cArr4[4] ^ 10);
                cArr4[6] = (char) (cArr4[4] ^ 17);
                cArr4[2] = (char) (cArr4[6] ^ 49);
                cArr4[3] = (char) (cArr4[2] ^ 51);
                cArr4[5] = (char) (cArr4[6] ^ 26);
                cArr4[1] = (char) (cArr4[4] ^ 11);
                errorReporter3.error(e, new String(cArr4).intern());
            }
        }
    }

    /**
     * Passes the int code as the ext value. A positive code such as 7 overrides the model's extra
     * value, while 0 or a negative code falls back to it. There is no name prefix and no extra
     * JSON, and the source type ends as 2.
     */
    public void sendEventWithCode(String str, int i, DownloadAdInfo downloadModel) {
        sendEvent(null, str, null, i, 0, downloadModel);
    }

    /**
     * Prefers the ad record cached under id j. Only when none exists does it send the download
     * bundle for the same id.
     */
    public void sendEventById(String str, long j) {
        AdDownloadRecord adModel = DownloadCache.getInstance().getAdModel(j);
        if (adModel != null) {
            sendLabelEvent(str, adModel);
        } else {
            // If that bundle is invalid, sendEvent reports it instead of sending.
            sendLabelEvent(str, DownloadCache.getInstance().getDownloadBundle(j));
        }
    }

    /**
     * Wraps the model, event config and controller in a new DownloadAdInfo keyed by the model's id
     * instead of reading DownloadCache. It is then sent as a plain label event.
     */
    public void sendDownloadModelEvent(String str, @NonNull DownloadModel downloadModel, @NonNull DownloadEventConfig downloadEventConfig, @NonNull DownloadController downloadController) {
        sendLabelEvent(str, new DownloadAdInfo(downloadModel.getId(), downloadModel, downloadEventConfig, downloadController));
    }

    /**
     * The string becomes a JSON field under a fixed key, not the label. sendEventWithExtraModel
     * supplies a fixed label and name prefix.
     */
    public void sendSimpleEvent(String str, AdConfig2 downloadModel) {
        sendEventWithExtraModel(str, (JSONObject) null, downloadModel);
    }

    /**
     * Label-only send. The prefix is null, so the event name comes from the model's click button
     * tag or the fixed default, and there is no extra JSON.
     */
    public void sendLabelEvent(String str, AdConfig2 downloadModel) {
        sendNamedEvent(null, str, downloadModel);
    }

    /**
     * Adds str as the first name candidate, ahead of the model's click button tag.
     */
    public void sendNamedEvent(String str, String str2, AdConfig2 downloadModel) {
        sendEventWithExtra(str, str2, null, downloadModel);
    }

    /**
     * Like sendLabelEvent, but the caller's JSON is merged after the common fields.
     */
    public void sendLabelEventWithExtra(String str, JSONObject jSONObject, AdConfig2 downloadModel) {
        sendEventWithExtra(null, str, jSONObject, downloadModel);
    }

    /**
     * Hub used by most public methods. It fixes the ext value and source type at 0, so sendEvent
     * substitutes the model's extra value and source type 2.
     */
    public void sendEventWithExtra(String str, String str2, JSONObject jSONObject, AdConfig2 downloadModel) {
        sendEvent(str, str2, jSONObject, 0L, 0, downloadModel);
    }

    /**
     * Same lookup order as sendEventById. A bundle whose isInvalid() is true is reported as an
     * error instead of sent, and no event is produced.
     */
    public void sendEventWithExtraById(String str, JSONObject jSONObject, long j) {
        // A record found here is not checked for validity by this method. It goes directly to
        // sendEventWithExtraModel, and sendEvent's invalid check applies only to DownloadAdInfo
        // models.
        AdDownloadRecord adModel = DownloadCache.getInstance().getAdModel(j);
        if (adModel != null) {
            sendEventWithExtraModel(str, jSONObject, adModel);
            return;
        }
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(j);
        // isInvalid is called directly on the returned bundle, so this path depends on
        // getDownloadBundle returning a non-null bundle for any id.
        if (downloadBundle.isInvalid()) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] cArr = new char[32];
            cArr[7] = (char) (0xffff8bd4 ^ 0xffff8ba0);
            cArr[25] = (char) (cArr[7] ^ 27);
            cArr[17] = (char) (cArr[7] ^ 16);
            cArr[9] = (char) (cArr[7] ^ 49);
            cArr[28] = (char) (cArr[17] ^ 5);
            cArr[19] = (char) (cArr[9] ^ 41);
            cArr[27] = (char) (cArr[17] ^ 50);
            cArr[26] = (char) (cArr[9] ^ 49);
            cArr[21] = (char) (cArr[7] ^ 27);
            cArr[1] = (char) (cArr[25] ^ 10);
            cArr[0] = (char) (cArr[25] ^ 28);
            cArr[22] = (char) (cArr[9] ^ 61);
            cArr[24] = (char) (cArr[0] ^ 29);
            cArr[11] = (char) (cArr[27] ^ 51);
            cArr[12] = (char) (cArr[11] ^ 11);
            cArr[4] = (char) (cArr[26] ^ 33);
            cArr[6] = (char) (cArr[26] ^ 29);
            cArr[23] = (char) (cArr[4] ^ 117);
            cArr[13] = (char) (cArr[23] ^ 84);
            cArr[20] = (char) (cArr[7] ^ 54);
            cArr[15] = (char) (cArr[24] ^ 35);
            cArr[16] = (char) (cArr[12] ^ 1);
            cArr[3] = (char) (cArr[6] ^ 13);
            cArr[18] = (char) (cArr[25] ^ 10);
            cArr[14] = (char) (cArr[4] ^ 117);
            cArr[30] = (char) (cArr[25] ^ 6);
            cArr[31] = (char) (cArr[30] ^ 13);
            cArr[8] = (char) (cArr[25] ^ 22);
            cArr[10] = (char) (cArr[1] ^ 19);
            cArr[5] = (char) (cArr[15] ^ 35);
            cArr[29] = (char) (cArr[17] ^ 8);
            cArr[2] = (char) (cArr[8] ^ 23);
            // A fixed message is reported, and the early return keeps the invalid bundle from
            // reaching sendEventWithExtraModel.
            errorReporter.error(new String(cArr).intern());
            return;
        }
        sendEventWithExtraModel(str, jSONObject, downloadBundle);
    }

    /**
     * Puts str under a fixed key in a new object, merges the caller's JSON with it through
     * mergeJson, and sends the merged result with a fixed label and a fixed name prefix. Example:
     * str "x" with caller JSON {a:1} produces the merge of {a:1} and the one-key object, to which
     * sendEvent later adds buildEventJson's common fields.
     */
    public void sendEventWithExtraModel(String str, JSONObject jSONObject, AdConfig2 downloadModel) {
        JSONObject jSONObject2 = new JSONObject();
        char[] cArr = new char[11];
        cArr[10] = (char) (0x1eb8 ^ 0x1ed4);
        cArr[2] = (char) (cArr[10] ^ 5);
        cArr[4] = (char) (cArr[2] ^ 16);
        cArr[9] = (char) (cArr[2] ^ 12);
        cArr[0] = (char) (cArr[9] ^ 16);
        cArr[3] = (char) (cArr[0] ^ 1);
        cArr[1] = (char) (cArr[10] ^ 2);
        cArr[6] = (char) (cArr[4] ^ 21);
        cArr[5] = (char) (cArr[2] ^ 54);
        cArr[7] = (char) (cArr[0] ^ 20);
        cArr[8] = (char) (cArr[0] ^ 23);
        // Written through putJsonSafely rather than putOpt, so no checked JSONException has to be
        // handled, even though there is no try block here.
        PackageUtils.putJsonSafely(jSONObject2, new String(cArr).intern(), str);
        char[] cArr2 = new char[18];
        cArr2[4] = (char) (0xffffd1ea ^ 0xffffd19d);
        cArr2[11] = (char) (cArr2[4] ^ 5);
        cArr2[12] = (char) (cArr2[11] ^ 45);
        cArr2[7] = (char) (cArr2[4] ^ 24);
        cArr2[15] = (char) (cArr2[4] ^ 30);
        cArr2[17] = (char) (cArr2[4] ^ 14);
        cArr2[8] = (char) (cArr2[17] ^ 24);
        cArr2[3] = (char) (cArr2[12] ^ 48);
        cArr2[2] = (char) (cArr2[4] ^ 19);
        cArr2[13] = (char) (cArr2[12] ^ 42);
        cArr2[6] = (char) (cArr2[2] ^ 8);
        cArr2[0] = (char) (cArr2[11] ^ 6);
        cArr2[14] = (char) (cArr2[17] ^ 23);
        cArr2[1] = (char) (cArr2[17] ^ 13);
        cArr2[5] = (char) (cArr2[17] ^ 23);
        cArr2[9] = (char) (cArr2[8] ^ 5);
        cArr2[10] = (char) (cArr2[14] ^ 11);
        cArr2[16] = (char) (cArr2[5] ^ 26);
        // Fixed label shared by every event sent through this method, whatever str holds.
        String label = new String(cArr2).intern();
        // The merge result, not either input, becomes the extra JSON passed on.
        JSONObject mergedJson = PackageUtils.mergeJson(jSONObject, jSONObject2);
        char[] cArr3 = new char[10];
        cArr3[9] = (char) (0xffffe59c ^ 0xffffe5f8);
        cArr3[2] = (char) (cArr3[9] ^ 6);
        cArr3[8] = (char) (cArr3[9] ^ 5);
        cArr3[6] = (char) (cArr3[9] ^ 0);
        cArr3[0] = (char) (cArr3[8] ^ 4);
        cArr3[5] = (char) (cArr3[6] ^ 1);
        cArr3[7] = (char) (cArr3[8] ^ 62);
        cArr3[3] = (char) (cArr3[2] ^ 7);
        cArr3[1] = (char) (cArr3[0] ^ 8);
        cArr3[4] = (char) (cArr3[2] ^ 6);
        // The fixed prefix becomes the first name candidate, placed ahead of the model's click
        // button tag.
        sendEventWithExtra(new String(cArr3).intern(), label, mergedJson, downloadModel);
    }

    /**
     * Uses the record's own click button tag as the name prefix. That tag is also sendEvent's
     * second candidate, so the name is the tag when it is usable and the fixed default otherwise.
     * The label is fixed, and the caller's JSON goes in unchanged.
     */
    public void sendJsonEvent(JSONObject jSONObject, @NonNull AdDownloadRecord adDownloadRecord) {
        char[] cArr = new char[14];
        cArr[3] = (char) (0xffffce21 ^ 0xffffce55);
        cArr[1] = (char) (cArr[3] ^ 26);
        cArr[13] = (char) (cArr[1] ^ 6);
        cArr[7] = (char) (cArr[13] ^ 55);
        cArr[11] = (char) (cArr[7] ^ 54);
        cArr[10] = (char) (cArr[11] ^ 7);
        cArr[8] = (char) (cArr[3] ^ 18);
        cArr[9] = (char) (cArr[8] ^ 15);
        cArr[5] = (char) (cArr[11] ^ 5);
        cArr[4] = (char) (cArr[1] ^ 15);
        cArr[6] = (char) (cArr[8] ^ 10);
        cArr[12] = (char) (cArr[8] ^ 21);
        cArr[2] = (char) (cArr[13] ^ 27);
        cArr[0] = (char) (cArr[7] ^ 54);
        sendEventWithExtra(adDownloadRecord.getClickButtonTag(), new String(cArr).intern(), jSONObject, adDownloadRecord);
    }

    /**
     * Sends an action with no download details. For types 2 to 4 the DownloadStatsJson helpers
     * receive a null DownloadInfo, while type 5 skips its extras when the info is null.
     */
    public void sendActionEventById(long j, int i) {
        sendActionEvent(j, i, null);
    }

    /**
     * Click event for bundle j. i == 1 selects the click item tag as the name prefix, and any
     * other value selects the click button tag; i is also written into the JSON. Example: i = 1
     * uses getClickItemTag(), while i = 2 or 0 uses getClickButtonTag().
     */
    public void sendClickEvent(long j, int i) {
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(j);
        // A bundle whose isInvalid() is true is reported as an error. No click is sent and no
        // record is saved.
        if (downloadBundle.isInvalid()) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] cArr = new char[32];
            cArr[0] = (char) (0x78dd ^ 0x78ae);
            cArr[27] = (char) (cArr[0] ^ 37);
            cArr[13] = (char) (cArr[0] ^ 7);
            cArr[11] = (char) (cArr[0] ^ 22);
            cArr[5] = (char) (cArr[27] ^ 58);
            cArr[17] = (char) (cArr[5] ^ 8);
            cArr[15] = (char) (cArr[5] ^ 33);
            cArr[31] = (char) (cArr[17] ^ 0);
            cArr[16] = (char) (cArr[31] ^ 11);
            cArr[21] = (char) (cArr[11] ^ 10);
            cArr[30] = (char) (cArr[11] ^ 12);
            cArr[25] = (char) (cArr[17] ^ 11);
            cArr[23] = (char) (cArr[5] ^ 76);
            cArr[18] = (char) (cArr[16] ^ 10);
            cArr[14] = (char) (cArr[21] ^ 79);
            cArr[9] = (char) (cArr[16] ^ 42);
            cArr[2] = (char) (cArr[9] ^ 43);
            cArr[6] = (char) (cArr[13] ^ 29);
            cArr[20] = (char) (cArr[14] ^ 98);
            cArr[4] = (char) (cArr[21] ^ 44);
            cArr[3] = (char) (cArr[11] ^ 1);
            cArr[22] = (char) (cArr[16] ^ 23);
            cArr[24] = (char) (cArr[6] ^ 7);
            cArr[10] = (char) (cArr[15] ^ 59);
            cArr[29] = (char) (cArr[31] ^ 8);
            cArr[7] = (char) (cArr[16] ^ 12);
            cArr[19] = (char) (cArr[9] ^ 41);
            cArr[8] = (char) (cArr[11] ^ 14);
            cArr[26] = (char) (cArr[31] ^ 16);
            cArr[28] = (char) (cArr[5] ^ 13);
            cArr[1] = (char) (cArr[13] ^ 17);
            cArr[12] = (char) (cArr[9] ^ 43);
            errorReporter.error(new String(cArr).intern());
            return;
        } else if (!downloadBundle.eventConfig.isEnableClickEvent()) {
            return;
        } else {
            // i2 holds the value sent when the network is connected. The ternary further down
            // replaces it with 2 when there is no network.
            int i2 = 1;
            DownloadEventConfig downloadEventConfig = downloadBundle.eventConfig;
            String clickItemTag = i == 1 ? downloadEventConfig.getClickItemTag() : downloadEventConfig.getClickButtonTag();
            String[] strArr = new String[2];
            // First label candidate is the configured click label. The fixed fallback built next
            // is used when the click label does not qualify.
            strArr[0] = downloadBundle.eventConfig.getClickLabel();
            char[] cArr2 = new char[5];
            cArr2[1] = (char) (0xffffa32c ^ 0xffffa340);
            cArr2[3] = (char) (cArr2[1] ^ 15);
            cArr2[2] = (char) (cArr2[3] ^ 10);
            cArr2[4] = (char) (cArr2[3] ^ 8);
            cArr2[0] = (char) (cArr2[2] ^ 10);
            // defaultLabel keeps the fixed fallback, so after the send the code can tell
            // whether a click label was configured.
            String defaultLabel = strArr[1] = new String(cArr2).intern();
            // Yields the click label when it qualifies, or else the fixed fallback that is also
            // kept in defaultLabel.
            String concatStrings = PackageUtils.concatStrings(strArr);
            JSONObject jSONObject = new JSONObject();
            try {
                char[] cArr3 = new char[19];
                cArr3[6] = (char) (0x309f ^ 0x30fe);
                cArr3[9] = (char) (cArr3[6] ^ 2);
                cArr3[3] = (char) (cArr3[6] ^ 15);
                cArr3[12] = (char) (cArr3[9] ^ 0);
                cArr3[13] = (char) (cArr3[6] ^ 10);
                cArr3[4] = (char) (cArr3[9] ^ 15);
                cArr3[17] = (char) (cArr3[3] ^ 30);
                cArr3[1] = (char) (cArr3[4] ^ 3);
                cArr3[0] = (char) (cArr3[12] ^ 7);
                cArr3[10] = (char) (cArr3[12] ^ 15);
                cArr3[5] = (char) (cArr3[13] ^ 4);
                cArr3[15] = (char) (cArr3[12] ^ 23);
                cArr3[8] = (char) (cArr3[15] ^ 43);
                cArr3[16] = (char) (cArr3[3] ^ 23);
                cArr3[2] = (char) (cArr3[5] ^ 24);
                cArr3[18] = (char) (cArr3[13] ^ 14);
                cArr3[11] = (char) (cArr3[8] ^ 54);
                cArr3[7] = (char) (cArr3[17] ^ 20);
                cArr3[14] = (char) (cArr3[9] ^ 60);
                // Records which click variant i was passed, unchanged, so values other than 1 are
                // also visible in the event.
                jSONObject.putOpt(new String(cArr3).intern(), i);
                char[] cArr4 = new char[23];
                cArr4[14] = (char) (0x27b9 ^ 0x27d0);
                cArr4[22] = (char) (cArr4[14] ^ 7);
                cArr4[8] = (char) (cArr4[22] ^ 1);
                cArr4[1] = (char) (cArr4[8] ^ 10);
                cArr4[11] = (char) (cArr4[1] ^ 11);
                cArr4[3] = (char) (cArr4[14] ^ 4);
                cArr4[21] = (char) (cArr4[11] ^ 1);
                cArr4[13] = (char) (cArr4[21] ^ 27);
                cArr4[10] = (char) (cArr4[22] ^ 49);
                cArr4[0] = (char) (cArr4[3] ^ 29);
                cArr4[19] = (char) (cArr4[13] ^ 0);
                cArr4[18] = (char) (cArr4[11] ^ 15);
                cArr4[20] = (char) (cArr4[18] ^ 8);
                cArr4[15] = (char) (cArr4[20] ^ 15);
                cArr4[16] = (char) (cArr4[22] ^ 7);
                cArr4[12] = (char) (cArr4[3] ^ 2);
                cArr4[2] = (char) (cArr4[22] ^ 28);
                cArr4[6] = (char) (cArr4[0] ^ 3);
                cArr4[17] = (char) (cArr4[0] ^ 19);
                cArr4[4] = (char) (cArr4[8] ^ 6);
                cArr4[5] = (char) (cArr4[21] ^ 28);
                cArr4[9] = (char) (cArr4[18] ^ 15);
                cArr4[7] = (char) (cArr4[11] ^ 7);
                // Notification state is encoded as 1 when enabled and 2 when not.
                jSONObject.putOpt(new String(cArr4).intern(), NotificationHelper.isNotificationEnabled() ? 1 : 2);
                char[] cArr5 = new char[17];
                cArr5[9] = (char) (0xffffa50d ^ 0xffffa57b);
                cArr5[3] = (char) (cArr5[9] ^ 1);
                cArr5[6] = (char) (cArr5[3] ^ 28);
                cArr5[5] = (char) (cArr5[6] ^ 25);
                cArr5[11] = (char) (cArr5[5] ^ 27);
                cArr5[15] = (char) (cArr5[11] ^ 5);
                cArr5[12] = (char) (cArr5[11] ^ 5);
                cArr5[14] = (char) (cArr5[15] ^ 14);
                cArr5[0] = (char) (cArr5[6] ^ 5);
                cArr5[1] = (char) (cArr5[15] ^ 9);
                cArr5[7] = (char) (cArr5[6] ^ 52);
                cArr5[4] = (char) (cArr5[5] ^ 29);
                cArr5[2] = (char) (cArr5[1] ^ 17);
                cArr5[16] = (char) (cArr5[9] ^ 19);
                cArr5[8] = (char) (cArr5[16] ^ 4);
                cArr5[13] = (char) (cArr5[0] ^ 15);
                cArr5[10] = (char) (cArr5[11] ^ 8);
                // Network state is checked against the global context. Connected sends i2, that is
                // 1, and disconnected sends 2.
                jSONObject.putOpt(new String(cArr5).intern(), !DownloadUtils.isNetworkConnected(DownloadGlobalConfig.getContext()) ? 2 : i2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Goes through sendEventWithExtra, so the ext value falls back to the bundle's own and
            // the source type ends as 2.
            sendEventWithExtra(clickItemTag, concatStrings, jSONObject, downloadBundle);
            // The click record is saved only when the label is the fixed fallback (no click label),
            // and only when the bundle has a download model to read log extra from. It is keyed by
            // the same id j.
            if (defaultLabel.equals(concatStrings) && downloadBundle.downloadModel != null) {
                ClickEventHelper.getInstance().saveRecord(j, downloadBundle.downloadModel.getLogExtra());
            }
        }
    }

    /**
     * Action event for bundle j, where i picks the label and the stats added: 1 storage deny, 2
     * start with the download result, 3 pause with download stats, 4 continue with download info,
     * 5 install with settings and install extras. Any other i leaves the label null, but the event
     * is still sent with the scene field.
     */
    public void sendActionEvent(long j, int i, DownloadInfo downloadInfo) {
        String str;
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(j);
        // A bundle whose isInvalid() is true is reported as an error and no action event is
        // sent.
        if (downloadBundle.isInvalid()) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            // The key argument is a fixed int expression. unmaskCharsB seeds one char from it and
            // derives the rest, giving the message reported for an invalid bundle.
            char[] unmaskCharsB = unmaskCharsB(135979664 + 792005744 + 21);
            errorReporter.error(new String(unmaskCharsB).intern());
            return;
        }
        JSONObject jSONObject = new JSONObject();
        // The scene comes back as an Integer rather than an int. It is stored through
        // putJsonSafely, which needs no try block.
        Integer downloadScene = downloadBundle.getDownloadScene();
        char[] unmaskCharsE = unmaskCharsE(1556801310 - 63419411 + 8);
        PackageUtils.putJsonSafely(jSONObject, new String(unmaskCharsE).intern(), downloadScene);
        if (i != 1) {
            if (i == 2) {
                String[] strArr = new String[2];
                strArr[0] = downloadBundle.eventConfig.getClickStartLabel();
                char[] unmaskCharsC = unmaskCharsC(96 - 1372000295 ^ 0xdf9cd44b);
                strArr[1] = new String(unmaskCharsC).intern();
                str = PackageUtils.concatStrings(strArr);
                // On the path from sendActionEventById, downloadInfo is null here and is handed to
                // the helper as is.
                DownloadStatsJson.putDownloadResult(downloadInfo, jSONObject);
            } else if (i == 3) {
                String[] strArr2 = new String[2];
                strArr2[0] = downloadBundle.eventConfig.getClickPauseLabel();
                char[] unmaskCharsA = unmaskCharsA(41 - 913943521 ^ 0x905ec131);
                strArr2[1] = new String(unmaskCharsA).intern();
                str = PackageUtils.concatStrings(strArr2);
                // Pause adds download stats, not the download result used for the start action.
                DownloadStatsJson.putDownloadStats(downloadInfo, jSONObject);
            } else if (i == 4) {
                String[] strArr3 = new String[2];
                strArr3[0] = downloadBundle.eventConfig.getClickContinueLabel();
                char[] unmaskCharsD = unmaskCharsD(6 - 953147953 ^ 0xc3542ec5);
                strArr3[1] = new String(unmaskCharsD).intern();
                str = PackageUtils.concatStrings(strArr3);
                // Continue adds the general download info, the same helper reportDownloadError and
                // sendDownloadStatus use.
                DownloadStatsJson.putDownloadInfo(downloadInfo, jSONObject);
            } else if (i != 5) {
                str = null;
            } else {
                // Install extras need a DownloadInfo; without one, only the label and scene are
                // sent. Any Throwable from the two helpers is swallowed, so the install event
                // still goes out, possibly with only part of the extras.
                if (downloadInfo != null) {
                    try {
                        DownloadStatsJson.putSettings(jSONObject, downloadInfo.getId());
                        DownloadJsonHelper.putInstallExtras(jSONObject, downloadInfo);
                    } catch (Throwable th) {
                    }
                }
                String[] strArr4 = new String[2];
                strArr4[0] = downloadBundle.eventConfig.getClickInstallLabel();
                char[] unmaskCharsG = unmaskCharsG(515729971 + 226154829 - 24);
                strArr4[1] = new String(unmaskCharsG).intern();
                str = PackageUtils.concatStrings(strArr4);
            }
        } else {
            String[] strArr5 = new String[2];
            strArr5[0] = downloadBundle.eventConfig.getStorageDenyLabel();
            char[] unmaskCharsF = unmaskCharsF(-26 - 2036075371 ^ 0xd159b4b4);
            strArr5[1] = new String(unmaskCharsF).intern();
            // Storage deny (i == 1) adds no download stats; only the scene field travels with it.
            str = PackageUtils.concatStrings(strArr5);
        }
        // The prefix is null, so the name comes from the bundle's click button tag or the default.
        // Source type 1 sets action events apart from every other send in this class, which ends
        // with 2.
        sendEvent(null, str, jSONObject, 0L, 1, downloadBundle);
    }

    // Each unmaskChars helper rebuilds an obfuscated string from the key it is given.
    private static char[] unmaskCharsA(int key) {
        // Every element is derived from one assigned before it, so the statement order must stay
        // as written. The cast to char keeps only the low 16 bits of key ^ constant, so two keys
        // differing only above bit 15 give the same array. The helper serves the pause label
        // fallback (i == 3).
        char[] chars = new char[11];
        chars[1] = (char) (key ^ 0xffff9515);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[6] = (char) (chars[0] ^ 0x13);
        chars[8] = (char) (chars[1] ^ 0x19);
        chars[10] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[10] ^ 0x3a);
        chars[3] = (char) (chars[8] ^ 0x16);
        chars[4] = (char) (chars[8] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[5] ^ 0x36);
        chars[7] = (char) (chars[4] ^ 0xa);
        return chars;
    }

    /**
     * Returns a new 27-char array on each call and keeps no state. The caller interns it as the
     * invalid-bundle error message of sendActionEvent.
     */
    private static char[] unmaskCharsB(int key) {
        char[] chars = new char[27];
        chars[10] = (char) (key ^ 0xffffef58);
        chars[14] = (char) (chars[10] ^ 0x21);
        chars[25] = (char) (chars[10] ^ 0x24);
        chars[0] = (char) (chars[10] ^ 0x3e);
        chars[8] = (char) (chars[0] ^ 7);
        chars[18] = (char) (chars[0] ^ 0x53);
        chars[21] = (char) (chars[18] ^ 0x54);
        chars[7] = (char) (chars[18] ^ 0x4e);
        chars[16] = (char) (chars[7] ^ 1);
        chars[22] = (char) (chars[10] ^ 0x1b);
        chars[4] = (char) (chars[22] ^ 0x13);
        chars[13] = (char) (chars[21] ^ 0x11);
        chars[6] = (char) (chars[0] ^ 0x16);
        chars[11] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[18] ^ 0);
        chars[23] = (char) (chars[18] ^ 0x41);
        chars[15] = (char) (chars[14] ^ 0x2e);
        chars[17] = (char) (chars[16] ^ 0x17);
        chars[1] = (char) (chars[15] ^ 0x27);
        chars[3] = (char) (chars[23] ^ 5);
        chars[12] = (char) (chars[4] ^ 0x21);
        chars[26] = (char) (chars[11] ^ 0xb);
        chars[19] = (char) (chars[23] ^ 0xf);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x12);
        chars[24] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[16] ^ 0);

        return chars;
    }

    private static char[] unmaskCharsC(int key) {
        char[] chars = new char[11];
        // Computing code first and then narrowing gives the same char as casting key ^ 0x2411
        // directly. The array serves the start label fallback (i == 2).
        int code = key ^ 0x2411;
        chars[0] = (char) code;
        chars[2] = (char) (chars[0] ^ 0xa);
        chars[5] = (char) (chars[2] ^ 0x36);
        chars[6] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[0] ^ 8);
        chars[9] = (char) (chars[4] ^ 0x19);
        chars[10] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 0x12);
        chars[3] = (char) (chars[5] ^ 0x3c);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[9] ^ 6);
        return chars;
    }

    private static char[] unmaskCharsD(int key) {
        char[] chars = new char[14];
        // Seeds index 3, and every later element is derived from it. The array serves the continue
        // label fallback (i == 4).
        chars[3] = (char) (key ^ 0x3373);
        chars[6] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[3] ^ 0xa);
        chars[5] = (char) (chars[6] ^ 0x3c);
        chars[13] = (char) (chars[10] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[8] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[6] ^ 0xf);
        chars[12] = (char) (chars[1] ^ 0x19);
        chars[4] = (char) (chars[1] ^ 7);
        chars[9] = (char) (chars[10] ^ 0x1d);
        chars[7] = (char) (chars[10] ^ 6);
        chars[2] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[9] ^ 0x1a);
        return chars;
    }

    private static char[] unmaskCharsE(int key) {
        char[] chars = new char[14];
        // Seeds index 11, and the array serves as the key under which sendActionEvent stores the
        // download scene.
        chars[11] = (char) (key ^ 0x3376);
        chars[2] = (char) (chars[11] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[13] = (char) (chars[11] ^ 0);
        chars[6] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[13] ^ 0xb);
        chars[7] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[2] ^ 0x19);
        chars[8] = (char) (chars[7] ^ 0x3b);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[5] = (char) (chars[4] ^ 3);
        return chars;
    }

    private static char[] unmaskCharsF(int key) {
        char[] chars = new char[12];
        // Seeds index 2, and the array serves the storage deny label fallback (i == 1).
        chars[2] = (char) (key ^ 0x40a0);
        chars[6] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[5] = (char) (chars[6] ^ 2);
        chars[7] = (char) (chars[2] ^ 0x30);
        chars[9] = (char) (chars[5] ^ 2);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[11] ^ 0x18);
        chars[1] = (char) (chars[7] ^ 0x2b);
        chars[10] = (char) (chars[2] ^ 1);
        return chars;
    }

    private static char[] unmaskCharsG(int key) {
        char[] chars = new char[13];
        // Seeds index 3, and the array serves the install label fallback (i == 5).
        chars[3] = (char) (key ^ 0x430b);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[12] = (char) (chars[2] ^ 5);
        chars[10] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[12] ^ 0x33);
        chars[0] = (char) (chars[12] ^ 0xf);
        chars[9] = (char) (chars[12] ^ 0x18);
        chars[11] = (char) (chars[2] ^ 5);
        chars[4] = (char) (chars[11] ^ 7);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[6] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[9] ^ 0x1a);
        return chars;
    }

    /**
     * Reports a download error for the ad record matching downloadInfo. A null info returns at
     * once, a missing record is reported as an error, and a record whose valid flag is set returns
     * with nothing sent. Otherwise it builds stats, increments the retry count, sends, and then
     * saves the record.
     */
    public void reportDownloadError(DownloadInfo downloadInfo, BaseException baseException) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadRecord findAdModel = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (findAdModel == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] cArr = new char[40];
            cArr[20] = (char) (0x5e26 ^ 0x5e43);
            cArr[6] = (char) (cArr[20] ^ 18);
            cArr[32] = (char) (cArr[20] ^ 1);
            cArr[35] = (char) (cArr[20] ^ 69);
            cArr[25] = (char) (cArr[20] ^ 4);
            cArr[14] = (char) (cArr[35] ^ 73);
            cArr[15] = (char) (cArr[6] ^ 27);
            cArr[23] = (char) (cArr[20] ^ 69);
            cArr[5] = (char) (cArr[20] ^ 10);
            cArr[21] = (char) (cArr[15] ^ 2);
            cArr[16] = (char) (cArr[14] ^ 12);
            cArr[12] = (char) (cArr[21] ^ 40);
            cArr[13] = (char) (cArr[14] ^ 8);
            cArr[34] = (char) (cArr[20] ^ 9);
            cArr[19] = (char) (cArr[5] ^ 25);
            cArr[31] = (char) (cArr[13] ^ 14);
            cArr[7] = (char) (cArr[23] ^ 78);
            cArr[30] = (char) (cArr[25] ^ 44);
            cArr[36] = (char) (cArr[7] ^ 0);
            cArr[24] = (char) (cArr[20] ^ 11);
            cArr[38] = (char) (cArr[25] ^ 13);
            cArr[0] = (char) (cArr[13] ^ 18);
            cArr[4] = (char) (cArr[30] ^ 9);
            cArr[3] = (char) (cArr[35] ^ 68);
            cArr[1] = (char) (cArr[35] ^ 69);
            cArr[8] = (char) (cArr[21] ^ 2);
            cArr[17] = (char) (cArr[34] ^ 8);
            cArr[27] = (char) (cArr[23] ^ 73);
            cArr[26] = (char) (cArr[21] ^ 26);
            cArr[29] = (char) (cArr[1] ^ 0);
            cArr[22] = (char) (cArr[24] ^ 26);
            cArr[18] = (char) (cArr[8] ^ 41);
            cArr[2] = (char) (cArr[25] ^ 15);
            cArr[28] = (char) (cArr[24] ^ 24);
            cArr[9] = (char) (cArr[7] ^ 1);
            cArr[11] = (char) (cArr[12] ^ 34);
            cArr[37] = (char) (cArr[22] ^ 1);
            cArr[33] = (char) (cArr[9] ^ 10);
            cArr[10] = (char) (cArr[35] ^ 65);
            cArr[39] = (char) (cArr[21] ^ 2);
            errorReporter.error(new String(cArr).intern());
            return;
        } else if (findAdModel.valid.get()) {
            return;
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                // Download info and download extras go in first, so the fixed keys written below
                // replace any entries with the same names.
                DownloadStatsJson.putDownloadInfo(downloadInfo, jSONObject);
                DownloadJsonHelper.putDownloadExtras(jSONObject, downloadInfo);
                // Error code and message are both sent and stored on the record as scene and group
                // id, and sendDownloadFailure later reads them back through getScene and
                // getGroupId. With a null exception neither is touched, so the record keeps its
                // earlier values.
                if (baseException != null) {
                    char[] cArr2 = new char[11];
                    cArr2[5] = (char) (0x1317 ^ 0x1364);
                    cArr2[4] = (char) (cArr2[5] ^ 44);
                    cArr2[2] = (char) (cArr2[5] ^ 26);
                    cArr2[9] = (char) (cArr2[4] ^ 42);
                    cArr2[1] = (char) (cArr2[2] ^ 8);
                    cArr2[6] = (char) (cArr2[5] ^ 7);
                    cArr2[0] = (char) (cArr2[1] ^ 7);
                    cArr2[3] = (char) (cArr2[6] ^ 24);
                    cArr2[10] = (char) (cArr2[1] ^ 18);
                    cArr2[8] = (char) (cArr2[0] ^ 18);
                    cArr2[7] = (char) (cArr2[1] ^ 0);
                    jSONObject.putOpt(new String(cArr2).intern(), baseException.getErrorCode());
                    char[] cArr3 = new char[8];
                    cArr3[4] = (char) (0x7b9d ^ 0x7bc2);
                    cArr3[2] = (char) (cArr3[4] ^ 54);
                    cArr3[6] = (char) (cArr3[2] ^ 26);
                    cArr3[1] = (char) (cArr3[6] ^ 18);
                    cArr3[0] = (char) (cArr3[4] ^ 57);
                    cArr3[7] = (char) (cArr3[0] ^ 1);
                    cArr3[5] = (char) (cArr3[0] ^ 11);
                    cArr3[3] = (char) (cArr3[4] ^ 51);
                    jSONObject.putOpt(new String(cArr3).intern(), baseException.getErrorMessage());
                    findAdModel.setScene(baseException.getErrorCode());
                    findAdModel.setGroupId(baseException.getErrorMessage());
                }
                // Incremented before it is read, so the count sent includes this error. Example: a
                // record at 2 sends 3.
                findAdModel.incrementRetryCount();
                char[] cArr4 = new char[21];
                cArr4[16] = (char) (0xffff9d2a ^ 0xffff9d5e);
                cArr4[10] = (char) (cArr4[16] ^ 21);
                cArr4[5] = (char) (cArr4[10] ^ 14);
                cArr4[3] = (char) (cArr4[10] ^ 15);
                cArr4[13] = (char) (cArr4[5] ^ 10);
                cArr4[14] = (char) (cArr4[5] ^ 11);
                cArr4[11] = (char) (cArr4[5] ^ 6);
                cArr4[19] = (char) (cArr4[5] ^ 10);
                cArr4[4] = (char) (cArr4[19] ^ 9);
                cArr4[1] = (char) (cArr4[4] ^ 3);
                cArr4[9] = (char) (cArr4[13] ^ 3);
                cArr4[15] = (char) (cArr4[3] ^ 49);
                cArr4[8] = (char) (cArr4[10] ^ 62);
                cArr4[7] = (char) (cArr4[3] ^ 10);
                cArr4[20] = (char) (cArr4[19] ^ 22);
                cArr4[18] = (char) (cArr4[7] ^ 9);
                cArr4[0] = (char) (cArr4[5] ^ 11);
                cArr4[2] = (char) (cArr4[7] ^ 19);
                cArr4[12] = (char) (cArr4[0] ^ 8);
                cArr4[17] = (char) (cArr4[4] ^ 5);
                cArr4[6] = (char) (cArr4[1] ^ 14);
                jSONObject.put(new String(cArr4).intern(), findAdModel.getRetryCount());
                // Progress is sent as a fraction, guarded so a zero total is never a divisor.
                // Example: 250 of 1000 bytes gives 0.25. The 1.0d factor forces floating division;
                // integer division would give 0 for that example.
                if (downloadInfo.getTotalBytes() > 0) {
                    char[] cArr5 = new char[16];
                    cArr5[2] = (char) (0xfffffcdb ^ 0xfffffcac);
                    cArr5[13] = (char) (cArr5[2] ^ 18);
                    cArr5[6] = (char) (cArr5[13] ^ 4);
                    cArr5[15] = (char) (cArr5[13] ^ 17);
                    cArr5[1] = (char) (cArr5[2] ^ 24);
                    cArr5[14] = (char) (cArr5[13] ^ 11);
                    cArr5[4] = (char) (cArr5[6] ^ 13);
                    cArr5[10] = (char) (cArr5[15] ^ 17);
                    cArr5[7] = (char) (cArr5[15] ^ 16);
                    cArr5[11] = (char) (cArr5[10] ^ 23);
                    cArr5[5] = (char) (cArr5[14] ^ 1);
                    cArr5[12] = (char) (cArr5[2] ^ 20);
                    cArr5[9] = (char) (cArr5[5] ^ 31);
                    cArr5[8] = (char) (cArr5[15] ^ 43);
                    cArr5[0] = (char) (cArr5[7] ^ 0);
                    cArr5[3] = (char) (cArr5[1] ^ 1);
                    jSONObject.put(new String(cArr5).intern(), (1.0d * downloadInfo.getCurBytes()) / downloadInfo.getTotalBytes());
                }
                char[] cArr6 = new char[32];
                cArr6[13] = (char) (0xffff9ebf ^ 0xffff9ed3);
                cArr6[15] = (char) (cArr6[13] ^ 13);
                cArr6[0] = (char) (cArr6[13] ^ 4);
                cArr6[16] = (char) (cArr6[15] ^ 5);
                cArr6[27] = (char) (cArr6[13] ^ 2);
                cArr6[18] = (char) (cArr6[27] ^ 8);
                cArr6[10] = (char) (cArr6[27] ^ 1);
                cArr6[31] = (char) (cArr6[13] ^ 21);
                cArr6[2] = (char) (cArr6[27] ^ 29);
                cArr6[25] = (char) (cArr6[31] ^ 31);
                cArr6[23] = (char) (cArr6[13] ^ 8);
                cArr6[4] = (char) (cArr6[25] ^ 21);
                cArr6[11] = (char) (cArr6[16] ^ 19);
                cArr6[7] = (char) (cArr6[2] ^ 23);
                cArr6[26] = (char) (cArr6[31] ^ 16);
                cArr6[3] = (char) (cArr6[0] ^ 55);
                cArr6[14] = (char) (cArr6[11] ^ 24);
                cArr6[24] = (char) (cArr6[23] ^ 59);
                cArr6[20] = (char) (cArr6[14] ^ 6);
                cArr6[19] = (char) (cArr6[10] ^ 14);
                cArr6[9] = (char) (cArr6[25] ^ 2);
                cArr6[12] = (char) (cArr6[14] ^ 1);
                cArr6[30] = (char) (cArr6[25] ^ 10);
                cArr6[5] = (char) (cArr6[10] ^ 10);
                cArr6[6] = (char) (cArr6[14] ^ 1);
                cArr6[8] = (char) (cArr6[3] ^ 0);
                cArr6[28] = (char) (cArr6[7] ^ 5);
                cArr6[21] = (char) (cArr6[23] ^ 8);
                cArr6[1] = (char) (cArr6[26] ^ 8);
                cArr6[17] = (char) (cArr6[21] ^ 51);
                cArr6[22] = (char) (cArr6[17] ^ 58);
                cArr6[29] = (char) (cArr6[1] ^ 13);
                // Active flag encoded as 1 when set and 2 when clear.
                jSONObject.put(new String(cArr6).intern(), findAdModel.active.get() ? 1 : 2);
                // Further ad flags are added by DownloadStatsJson from the same record.
                DownloadStatsJson.putAdFlags(findAdModel, jSONObject);
                char[] cArr7 = new char[18];
                cArr7[12] = (char) (0x675d ^ 0x672a);
                cArr7[7] = (char) (cArr7[12] ^ 3);
                cArr7[6] = (char) (cArr7[12] ^ 22);
                cArr7[9] = (char) (cArr7[12] ^ 40);
                cArr7[2] = (char) (cArr7[12] ^ 40);
                cArr7[16] = (char) (cArr7[6] ^ 0);
                cArr7[5] = (char) (cArr7[7] ^ 16);
                cArr7[15] = (char) (cArr7[2] ^ 48);
                cArr7[3] = (char) (cArr7[16] ^ 20);
                cArr7[17] = (char) (cArr7[9] ^ 59);
                cArr7[0] = (char) (cArr7[12] ^ 30);
                cArr7[4] = (char) (cArr7[6] ^ 17);
                cArr7[13] = (char) (cArr7[15] ^ 1);
                cArr7[14] = (char) (cArr7[3] ^ 25);
                cArr7[8] = (char) (cArr7[14] ^ 9);
                cArr7[1] = (char) (cArr7[16] ^ 18);
                cArr7[10] = (char) (cArr7[14] ^ 8);
                cArr7[11] = (char) (cArr7[0] ^ 6);
                // Silent records send 1 and others 2. The negated test gives the same mapping as
                // sendDownloadFailure.
                jSONObject.put(new String(cArr7).intern(), !findAdModel.isSilent() ? 2 : 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The record's click button tag is the name prefix, and the label is fixed.
            String clickButtonTag = findAdModel.getClickButtonTag();
            char[] cArr8 = new char[15];
            cArr8[13] = (char) (0xfffff174 ^ 0xfffff111);
            cArr8[1] = (char) (cArr8[13] ^ 10);
            cArr8[2] = (char) (cArr8[1] ^ 24);
            cArr8[12] = (char) (cArr8[13] ^ 9);
            cArr8[0] = (char) (cArr8[2] ^ 19);
            cArr8[14] = (char) (cArr8[0] ^ 0);
            cArr8[10] = (char) (cArr8[14] ^ 5);
            cArr8[5] = (char) (cArr8[12] ^ 3);
            cArr8[3] = (char) (cArr8[14] ^ 10);
            cArr8[8] = (char) (cArr8[3] ^ 49);
            cArr8[11] = (char) (cArr8[12] ^ 5);
            cArr8[6] = (char) (cArr8[1] ^ 14);
            cArr8[7] = (char) (cArr8[10] ^ 5);
            cArr8[9] = (char) (cArr8[8] ^ 57);
            cArr8[4] = (char) (cArr8[5] ^ 3);
            String intern = new String(cArr8).intern();
            sendEventWithExtra(clickButtonTag, intern, jSONObject, findAdModel);
            // Saved after sending, so the persisted record carries the incremented retry count and
            // any scene and group id set above.
            AdModelStore.getInstance().saveAdModel(findAdModel);
        }
    }

    /**
     * Error event for bundle j with no validity check of its own; sendEvent still drops an invalid
     * bundle. A fixed key is always set to 0, and the exception's code and message are added only
     * when the exception is non-null.
     */
    public void sendErrorEvent(long j, BaseException baseException) {
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(j);
        JSONObject jSONObject = new JSONObject();
        try {
            char[] cArr = new char[13];
            cArr[0] = (char) (0xffffbd84 ^ 0xffffbde0);
            cArr[11] = (char) (cArr[0] ^ 9);
            cArr[6] = (char) (cArr[11] ^ 12);
            cArr[4] = (char) (cArr[11] ^ 1);
            cArr[2] = (char) (cArr[11] ^ 26);
            cArr[1] = (char) (cArr[2] ^ 24);
            cArr[12] = (char) (cArr[0] ^ 1);
            cArr[9] = (char) (cArr[11] ^ 25);
            cArr[10] = (char) (cArr[9] ^ 29);
            cArr[3] = (char) (cArr[6] ^ 15);
            cArr[7] = (char) (cArr[0] ^ 0);
            cArr[5] = (char) (cArr[11] ^ 2);
            cArr[8] = (char) (cArr[5] ^ 48);
            // The constant 0 is written before the exception check, so it is present even when
            // baseException is null.
            jSONObject.putOpt(new String(cArr).intern(), 0);
            if (baseException != null) {
                char[] cArr2 = new char[11];
                cArr2[6] = (char) (16638 ^ 16522);
                cArr2[1] = (char) (cArr2[6] ^ 21);
                cArr2[3] = (char) (cArr2[1] ^ 13);
                cArr2[8] = (char) (cArr2[1] ^ 21);
                cArr2[7] = (char) (cArr2[6] ^ 21);
                cArr2[10] = (char) (cArr2[1] ^ 18);
                cArr2[2] = (char) (cArr2[1] ^ 8);
                cArr2[4] = (char) (cArr2[6] ^ 43);
                cArr2[0] = (char) (cArr2[2] ^ 15);
                cArr2[9] = (char) (cArr2[1] ^ 20);
                cArr2[5] = (char) (cArr2[2] ^ 26);
                jSONObject.putOpt(new String(cArr2).intern(), baseException.getErrorCode());
                char[] cArr3 = new char[8];
                cArr3[3] = (char) (0xffffa3f7 ^ 0xffffa39b);
                cArr3[6] = (char) (cArr3[3] ^ 31);
                cArr3[4] = (char) (cArr3[3] ^ 51);
                cArr3[0] = (char) (cArr3[3] ^ 10);
                cArr3[7] = (char) (cArr3[4] ^ '8');
                cArr3[5] = (char) (cArr3[0] ^ 11);
                cArr3[2] = (char) (cArr3[6] ^ 26);
                cArr3[1] = (char) (cArr3[7] ^ 6);
                jSONObject.putOpt(new String(cArr3).intern(), baseException.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        char[] cArr4 = new char[15];
        cArr4[0] = (char) (0x3d85 ^ 0x3de1);
        cArr4[2] = (char) (cArr4[0] ^ 19);
        cArr4[7] = (char) (cArr4[2] ^ 19);
        cArr4[5] = (char) (cArr4[0] ^ 11);
        cArr4[12] = (char) (cArr4[7] ^ 8);
        cArr4[1] = (char) (cArr4[7] ^ 11);
        cArr4[11] = (char) (cArr4[2] ^ 30);
        cArr4[3] = (char) (cArr4[7] ^ 10);
        cArr4[9] = (char) (cArr4[11] ^ 15);
        cArr4[4] = (char) (cArr4[11] ^ 5);
        cArr4[6] = (char) (cArr4[0] ^ 5);
        cArr4[14] = (char) (cArr4[12] ^ 8);
        cArr4[8] = (char) (cArr4[9] ^ 57);
        cArr4[10] = (char) (cArr4[3] ^ 15);
        cArr4[13] = (char) (cArr4[11] ^ 12);
        // Sent through sendLabelEventWithExtra, so the name comes from the bundle's click button
        // tag or the default.
        sendLabelEventWithExtra(new String(cArr4).intern(), jSONObject, downloadBundle);
    }

    /**
     * Funnel event for bundle j. An invalid bundle is reported, and a download model with no quick
     * app model ends the call silently. Otherwise the model is marked funnel type 3 when it is an
     * AdDownloadModel, i is written into the JSON, and z chooses between two fixed labels.
     */
    public void sendFunnelEvent(long j, boolean z, int i) {
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(j);
        // A bundle whose isInvalid() is true is reported as an error and nothing else happens.
        if (downloadBundle.isInvalid()) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] cArr = new char[35];
            cArr[9] = (char) (0xffffa195 ^ 0xffffa1d4);
            cArr[11] = (char) (cArr[9] ^ 49);
            cArr[33] = (char) (cArr[11] ^ 25);
            cArr[24] = (char) (cArr[11] ^ 31);
            cArr[8] = (char) (cArr[9] ^ 42);
            cArr[17] = (char) (cArr[24] ^ 79);
            cArr[23] = (char) (cArr[8] ^ 41);
            cArr[10] = (char) (cArr[17] ^ 80);
            cArr[30] = (char) (cArr[8] ^ 61);
            cArr[15] = (char) (cArr[11] ^ 30);
            cArr[7] = (char) (cArr[11] ^ 19);
            cArr[3] = (char) (cArr[33] ^ 13);
            cArr[32] = (char) (cArr[23] ^ 46);
            cArr[20] = (char) (cArr[33] ^ 13);
            cArr[26] = (char) (cArr[9] ^ 97);
            cArr[28] = (char) (cArr[30] ^ 57);
            cArr[16] = (char) (cArr[11] ^ 4);
            cArr[27] = (char) (cArr[23] ^ 44);
            cArr[12] = (char) (cArr[28] ^ 42);
            cArr[4] = (char) (cArr[23] ^ 19);
            cArr[22] = (char) (cArr[30] ^ 58);
            cArr[5] = (char) (cArr[33] ^ 28);
            cArr[25] = (char) (cArr[8] ^ 19);
            cArr[6] = (char) (cArr[23] ^ 43);
            cArr[34] = (char) (cArr[10] ^ 20);
            cArr[19] = (char) (cArr[11] ^ 31);
            cArr[31] = (char) (cArr[28] ^ 14);
            cArr[14] = (char) (cArr[26] ^ 69);
            cArr[18] = (char) (cArr[17] ^ 109);
            cArr[2] = (char) (cArr[24] ^ 1);
            cArr[0] = (char) (cArr[8] ^ 24);
            cArr[21] = (char) (cArr[33] ^ 12);
            cArr[13] = (char) (cArr[22] ^ 26);
            cArr[1] = (char) (cArr[16] ^ 17);
            cArr[29] = (char) (cArr[31] ^ 21);
            errorReporter.error(new String(cArr).intern());
        } else if (downloadBundle.downloadModel.getQuickAppModel() == null) {
            return;
        } else {
            // Changes the model object the bundle holds, so later reads through the same bundle
            // see funnel type 3 even though no event carries that value.
            if (downloadBundle.downloadModel instanceof AdDownloadModel) {
                ((AdDownloadModel) downloadBundle.downloadModel).setFunnelType(3);
            }
            JSONObject jSONObject = new JSONObject();
            try {
                char[] cArr2 = new char[19];
                cArr2[16] = (char) (0xffffae21 ^ 0xffffae58);
                cArr2[3] = (char) (cArr2[16] ^ 23);
                cArr2[7] = (char) (cArr2[3] ^ 10);
                cArr2[10] = (char) (cArr2[3] ^ 2);
                cArr2[2] = (char) (cArr2[16] ^ 14);
                cArr2[8] = (char) (cArr2[3] ^ 49);
                cArr2[17] = (char) (cArr2[16] ^ 9);
                cArr2[5] = (char) (cArr2[3] ^ 1);
                cArr2[9] = (char) (cArr2[16] ^ 26);
                cArr2[13] = (char) (cArr2[5] ^ 4);
                cArr2[4] = (char) (cArr2[5] ^ 3);
                cArr2[11] = (char) (cArr2[8] ^ 54);
                cArr2[18] = (char) (cArr2[13] ^ 14);
                cArr2[1] = (char) (cArr2[9] ^ 12);
                cArr2[12] = (char) (cArr2[16] ^ 26);
                cArr2[0] = (char) (cArr2[12] ^ 7);
                cArr2[14] = (char) (cArr2[17] ^ 47);
                cArr2[15] = (char) (cArr2[18] ^ 17);
                cArr2[6] = (char) (cArr2[15] ^ 21);
                // i is stored unchanged under a fixed key. A JSON failure only prints, and the
                // event still goes out.
                jSONObject.putOpt(new String(cArr2).intern(), i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            char[] cArr3;
            String intern;
            // true and false each map to a fixed label of different length. Nothing else in the
            // event depends on z.
            if (z) {
                cArr3 = new char[25];
                cArr3[12] = (char) (0xffffcf54 ^ 0xffffcf37);
                cArr3[1] = (char) (cArr3[12] ^ 6);
                cArr3[4] = (char) (cArr3[12] ^ 15);
                cArr3[7] = (char) (cArr3[1] ^ 14);
                cArr3[20] = (char) (cArr3[12] ^ 0);
                cArr3[22] = (char) (cArr3[1] ^ 0);
                cArr3[8] = (char) (cArr3[20] ^ 60);
                cArr3[19] = (char) (cArr3[8] ^ 42);
                cArr3[11] = (char) (cArr3[12] ^ 10);
                cArr3[15] = (char) (cArr3[11] ^ 25);
                cArr3[17] = (char) (cArr3[15] ^ 47);
                cArr3[2] = (char) (cArr3[19] ^ 16);
                cArr3[23] = (char) (cArr3[4] ^ 31);
                cArr3[9] = (char) (cArr3[15] ^ 1);
                cArr3[0] = (char) (cArr3[17] ^ 59);
                cArr3[13] = (char) (cArr3[0] ^ 15);
                cArr3[24] = (char) (cArr3[19] ^ 6);
                cArr3[16] = (char) (cArr3[1] ^ 21);
                cArr3[18] = (char) (cArr3[22] ^ 22);
                cArr3[5] = (char) (cArr3[16] ^ 25);
                cArr3[3] = (char) (cArr3[4] ^ 28);
                cArr3[14] = (char) (cArr3[9] ^ 16);
                cArr3[21] = (char) (cArr3[11] ^ 10);
                cArr3[10] = (char) (cArr3[1] ^ 16);
                cArr3[6] = (char) (cArr3[15] ^ 30);
                intern = new String(cArr3).intern();
            } else {
                cArr3 = new char[24];
                cArr3[10] = (char) (0x5dac ^ 0x5dd9);
                cArr3[12] = (char) (cArr3[10] ^ 22);
                cArr3[4] = (char) (cArr3[12] ^ 15);
                cArr3[8] = (char) (cArr3[10] ^ 42);
                cArr3[17] = (char) (cArr3[10] ^ 42);
                cArr3[15] = (char) (cArr3[10] ^ 5);
                cArr3[23] = (char) (cArr3[12] ^ 7);
                cArr3[22] = (char) (cArr3[12] ^ 6);
                cArr3[14] = (char) (cArr3[15] ^ 17);
                cArr3[5] = (char) (cArr3[4] ^ 5);
                cArr3[2] = (char) (cArr3[5] ^ 12);
                cArr3[7] = (char) (cArr3[15] ^ 27);
                cArr3[19] = (char) (cArr3[22] ^ 4);
                cArr3[3] = (char) (cArr3[12] ^ 19);
                cArr3[11] = (char) (cArr3[23] ^ 13);
                cArr3[13] = (char) (cArr3[19] ^ 10);
                cArr3[18] = (char) (cArr3[7] ^ 13);
                cArr3[6] = (char) (cArr3[23] ^ 10);
                cArr3[0] = (char) (cArr3[5] ^ 13);
                cArr3[1] = (char) (cArr3[17] ^ 58);
                cArr3[21] = (char) (cArr3[14] ^ 13);
                cArr3[9] = (char) (cArr3[11] ^ 24);
                cArr3[20] = (char) (cArr3[8] ^ 54);
                cArr3[16] = (char) (cArr3[13] ^ 27);
                intern = new String(cArr3).intern();
            }
            sendLabelEventWithExtra(intern, jSONObject, downloadBundle);
        }
    }

    /**
     * Sends the current download info for the matching ad record. The record's override time is
     * stamped with the current time before the send, and the record is persisted after it. No
     * record means no event.
     */
    public void sendDownloadStatus(DownloadInfo downloadInfo) {
        AdDownloadRecord findAdModel = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (findAdModel == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            DownloadStatsJson.putDownloadInfo(downloadInfo, jSONObject);
            findAdModel.setOverrideTime(System.currentTimeMillis());
            String clickButtonTag = findAdModel.getClickButtonTag();
            char[] cArr = new char[15];
            cArr[6] = (char) (0x4d5f ^ 0x4d3e);
            cArr[3] = (char) (cArr[6] ^ 15);
            cArr[10] = (char) (cArr[6] ^ 4);
            cArr[7] = (char) (cArr[10] ^ 1);
            cArr[8] = (char) (cArr[10] ^ 58);
            cArr[0] = (char) (cArr[8] ^ 59);
            cArr[14] = (char) (cArr[3] ^ 11);
            cArr[12] = (char) (cArr[10] ^ 16);
            cArr[5] = (char) (cArr[12] ^ 26);
            cArr[11] = (char) (cArr[12] ^ 6);
            cArr[2] = (char) (cArr[7] ^ 19);
            cArr[1] = (char) (cArr[3] ^ 1);
            cArr[9] = (char) (cArr[0] ^ 22);
            cArr[4] = (char) (cArr[8] ^ 51);
            cArr[13] = (char) (cArr[1] ^ 2);
            String intern = new String(cArr).intern();
            sendEventWithExtra(clickButtonTag, intern, jSONObject, findAdModel);
            AdModelStore.getInstance().saveAdModel(findAdModel);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Failure event for the matching ad record. It is skipped for a null info, a missing record,
     * or a record whose valid flag is set. Unlike reportDownloadError, it neither increments the
     * retry count nor saves the record, and the error fields come from the record's scene and
     * group id.
     */
    public void sendDownloadFailure(DownloadInfo downloadInfo, BaseException baseException) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadRecord findAdModel = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (findAdModel == null) {
            return;
        }
        if (findAdModel.valid.get()) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            DownloadJsonHelper.putDownloadExtras(jSONObject, downloadInfo);
            char[] cArr2 = new char[11];
            cArr2[6] = (char) (0x3eb2 ^ 0x3ec6);
            cArr2[10] = (char) (cArr2[6] ^ 7);
            cArr2[0] = (char) (cArr2[10] ^ 21);
            cArr2[2] = (char) (cArr2[6] ^ 29);
            cArr2[5] = (char) (cArr2[0] ^ 21);
            cArr2[3] = (char) (cArr2[2] ^ 5);
            cArr2[1] = (char) (cArr2[3] ^ 13);
            cArr2[7] = (char) (cArr2[0] ^ 7);
            cArr2[4] = (char) (cArr2[2] ^ 54);
            cArr2[9] = (char) (cArr2[3] ^ 25);
            cArr2[8] = (char) (cArr2[7] ^ 21);
            // putOpt leaves scene and group id out when the record holds null for them.
            jSONObject.putOpt(new String(cArr2).intern(), findAdModel.getScene());
            char[] cArr3 = new char[8];
            cArr3[5] = (char) (0xffff9a3e ^ 0xffff9a53);
            cArr3[4] = (char) (cArr3[5] ^ 50);
            cArr3[3] = (char) (cArr3[4] ^ 51);
            cArr3[6] = (char) (cArr3[4] ^ 44);
            cArr3[0] = (char) (cArr3[6] ^ 21);
            cArr3[2] = (char) (cArr3[0] ^ 15);
            cArr3[1] = (char) (cArr3[2] ^ 8);
            cArr3[7] = (char) (cArr3[6] ^ 20);
            jSONObject.putOpt(new String(cArr3).intern(), findAdModel.getGroupId());
            char[] cArr4 = new char[21];
            cArr4[8] = (char) (0x270d ^ 0x2752);
            cArr4[10] = (char) (cArr4[8] ^ 62);
            cArr4[20] = (char) (cArr4[10] ^ 18);
            cArr4[11] = (char) (cArr4[20] ^ 26);
            cArr4[5] = (char) (cArr4[10] ^ 14);
            cArr4[13] = (char) (cArr4[10] ^ 4);
            cArr4[19] = (char) (cArr4[10] ^ 4);
            cArr4[7] = (char) (cArr4[8] ^ 59);
            cArr4[2] = (char) (cArr4[19] ^ 18);
            cArr4[1] = (char) (cArr4[2] ^ 24);
            cArr4[15] = (char) (cArr4[5] ^ 48);
            cArr4[3] = (char) (cArr4[10] ^ 15);
            cArr4[18] = (char) (cArr4[19] ^ 8);
            cArr4[9] = (char) (cArr4[5] ^ 9);
            cArr4[4] = (char) (cArr4[9] ^ 10);
            cArr4[6] = (char) (cArr4[5] ^ 14);
            cArr4[14] = (char) (cArr4[9] ^ 2);
            cArr4[16] = (char) (cArr4[1] ^ 27);
            cArr4[0] = (char) (cArr4[2] ^ 19);
            cArr4[17] = (char) (cArr4[11] ^ 0);
            cArr4[12] = (char) (cArr4[0] ^ 8);
            // Retry count as last incremented by reportDownloadError, read here without change.
            jSONObject.put(new String(cArr4).intern(), findAdModel.getRetryCount());
            if (downloadInfo.getTotalBytes() > 0) {
                char[] cArr5 = new char[16];
                cArr5[9] = (char) (0xffffb14e ^ 0xffffb13e);
                cArr5[15] = (char) (cArr5[9] ^ 4);
                cArr5[4] = (char) (cArr5[9] ^ 28);
                cArr5[8] = (char) (cArr5[4] ^ 51);
                cArr5[11] = (char) (cArr5[9] ^ 2);
                cArr5[7] = (char) (cArr5[11] ^ 22);
                cArr5[10] = (char) (cArr5[9] ^ 21);
                cArr5[2] = (char) (cArr5[10] ^ 18);
                cArr5[0] = (char) (cArr5[11] ^ 22);
                cArr5[1] = (char) (cArr5[2] ^ 24);
                cArr5[14] = (char) (cArr5[4] ^ 2);
                cArr5[6] = (char) (cArr5[14] ^ 15);
                cArr5[3] = (char) (cArr5[1] ^ 1);
                cArr5[5] = (char) (cArr5[6] ^ 14);
                cArr5[12] = (char) (cArr5[7] ^ 7);
                cArr5[13] = (char) (cArr5[7] ^ 1);
                // Same progress ratio and zero-total guard as in reportDownloadError.
                jSONObject.put(new String(cArr5).intern(), (1.0d * downloadInfo.getCurBytes()) / downloadInfo.getTotalBytes());
            }
            char[] cArr6 = new char[15];
            cArr6[9] = (char) (0xffffd09f ^ 0xffffd0ec);
            cArr6[0] = (char) (cArr6[9] ^ 23);
            cArr6[4] = (char) (cArr6[9] ^ 31);
            cArr6[5] = (char) (cArr6[0] ^ 11);
            cArr6[11] = (char) (cArr6[9] ^ 18);
            cArr6[2] = (char) (cArr6[5] ^ 24);
            cArr6[3] = (char) (cArr6[11] ^ 15);
            cArr6[7] = (char) (cArr6[11] ^ 5);
            cArr6[8] = (char) (cArr6[11] ^ 62);
            cArr6[10] = (char) (cArr6[7] ^ 16);
            cArr6[14] = (char) (cArr6[7] ^ 23);
            cArr6[6] = (char) (cArr6[4] ^ 13);
            cArr6[13] = (char) (cArr6[11] ^ 20);
            cArr6[1] = (char) (cArr6[10] ^ 27);
            cArr6[12] = (char) (cArr6[3] ^ 26);
            // The raw status from DownloadInfo, not a mapped value.
            jSONObject.put(new String(cArr6).intern(), downloadInfo.getRealStatus());
            // One timestamp serves both elapsed-time fields, so they are measured from the same
            // instant.
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed milliseconds since creation, sent only for a positive create time. Example:
            // now 10000 and created 4000 gives 6000. A zero or negative time leaves the key out.
            if (findAdModel.getCreateTime() > 0) {
                char[] cArr7 = new char[24];
                cArr7[4] = (char) (0xffff89e0 ^ 0xffff89bf);
                cArr7[1] = (char) (cArr7[4] ^ 54);
                cArr7[21] = (char) (cArr7[1] ^ 6);
                cArr7[16] = (char) (cArr7[1] ^ 13);
                cArr7[18] = (char) (cArr7[1] ^ 30);
                cArr7[8] = (char) (cArr7[4] ^ 50);
                cArr7[13] = (char) (cArr7[8] ^ 31);
                cArr7[19] = (char) (cArr7[1] ^ 7);
                cArr7[23] = (char) (cArr7[13] ^ 22);
                cArr7[3] = (char) (cArr7[18] ^ 18);
                cArr7[11] = (char) (cArr7[18] ^ 3);
                cArr7[10] = (char) (cArr7[8] ^ 30);
                cArr7[12] = (char) (cArr7[3] ^ 4);
                cArr7[22] = (char) (cArr7[8] ^ 12);
                cArr7[0] = (char) (cArr7[13] ^ 6);
                cArr7[17] = (char) (cArr7[4] ^ 48);
                cArr7[6] = (char) (cArr7[10] ^ 1);
                cArr7[14] = (char) (cArr7[22] ^ 21);
                cArr7[7] = (char) (cArr7[21] ^ 0);
                cArr7[9] = (char) (cArr7[10] ^ 44);
                cArr7[5] = (char) (cArr7[8] ^ 11);
                cArr7[15] = (char) (cArr7[11] ^ 43);
                cArr7[2] = (char) (cArr7[4] ^ 50);
                cArr7[20] = (char) (cArr7[3] ^ 9);
                jSONObject.put(new String(cArr7).intern(), currentTimeMillis - findAdModel.getCreateTime());
            }
            // Same rule for the effective time: sent only when it is positive, measured against
            // the same now.
            if (findAdModel.getEffectiveTime() > 0) {
                char[] cArr8 = new char[25];
                cArr8[23] = (char) (0x79fc ^ 0x7991);
                cArr8[10] = (char) (cArr8[23] ^ 9);
                cArr8[4] = (char) (cArr8[23] ^ 50);
                cArr8[11] = (char) (cArr8[23] ^ 2);
                cArr8[5] = (char) (cArr8[10] ^ 2);
                cArr8[8] = (char) (cArr8[23] ^ 0);
                cArr8[19] = (char) (cArr8[8] ^ 31);
                cArr8[14] = (char) (cArr8[10] ^ 8);
                cArr8[2] = (char) (cArr8[10] ^ 9);
                cArr8[7] = (char) (cArr8[23] ^ 2);
                cArr8[3] = (char) (cArr8[19] ^ 23);
                cArr8[15] = (char) (cArr8[19] ^ 29);
                cArr8[16] = (char) (cArr8[11] ^ 14);
                cArr8[24] = (char) (cArr8[3] ^ 0);
                cArr8[1] = (char) (cArr8[10] ^ 13);
                cArr8[9] = (char) (cArr8[1] ^ 54);
                cArr8[22] = (char) (cArr8[10] ^ 17);
                cArr8[12] = (char) (cArr8[3] ^ 18);
                cArr8[0] = (char) (cArr8[12] ^ 3);
                cArr8[6] = (char) (cArr8[12] ^ 5);
                cArr8[18] = (char) (cArr8[23] ^ 50);
                cArr8[13] = (char) (cArr8[9] ^ 49);
                cArr8[17] = (char) (cArr8[12] ^ 19);
                cArr8[20] = (char) (cArr8[24] ^ 0);
                cArr8[21] = (char) (cArr8[7] ^ 28);
                jSONObject.put(new String(cArr8).intern(), currentTimeMillis - findAdModel.getEffectiveTime());
            }
            char[] cArr9 = new char[18];
            cArr9[12] = (char) (0xffffeb47 ^ 0xffffeb30);
            cArr9[11] = (char) (cArr9[12] ^ 24);
            cArr9[17] = (char) (cArr9[12] ^ 19);
            cArr9[15] = (char) (cArr9[17] ^ 11);
            cArr9[13] = (char) (cArr9[15] ^ 1);
            cArr9[14] = (char) (cArr9[12] ^ 27);
            cArr9[10] = (char) (cArr9[17] ^ 0);
            cArr9[3] = (char) (cArr9[17] ^ 17);
            cArr9[8] = (char) (cArr9[11] ^ 10);
            cArr9[1] = (char) (cArr9[14] ^ 31);
            cArr9[5] = (char) (cArr9[10] ^ 0);
            cArr9[2] = (char) (cArr9[8] ^ 58);
            cArr9[6] = (char) (cArr9[2] ^ 62);
            cArr9[7] = (char) (cArr9[11] ^ 27);
            cArr9[0] = (char) (cArr9[10] ^ 13);
            cArr9[16] = (char) (cArr9[14] ^ 13);
            cArr9[9] = (char) (cArr9[0] ^ 54);
            cArr9[4] = (char) (cArr9[11] ^ 31);
            // The test is not negated here, but the mapping matches reportDownloadError: silent
            // gives 1, otherwise 2.
            jSONObject.put(new String(cArr9).intern(), findAdModel.isSilent() ? 1 : 2);
            char[] cArr10 = new char[21];
            cArr10[13] = (char) (0x4a74 ^ 0x4a12);
            cArr10[6] = (char) (cArr10[13] ^ 9);
            cArr10[19] = (char) (cArr10[6] ^ 0);
            cArr10[1] = (char) (cArr10[13] ^ 7);
            cArr10[9] = (char) (cArr10[6] ^ 1);
            cArr10[20] = (char) (cArr10[6] ^ 1);
            cArr10[0] = (char) (cArr10[19] ^ 12);
            cArr10[10] = (char) (cArr10[6] ^ 0);
            cArr10[5] = (char) (cArr10[6] ^ 7);
            cArr10[14] = (char) (cArr10[9] ^ 7);
            cArr10[8] = (char) (cArr10[10] ^ 48);
            cArr10[12] = (char) (cArr10[1] ^ 8);
            cArr10[18] = (char) (cArr10[10] ^ 6);
            cArr10[16] = (char) (cArr10[18] ^ 8);
            cArr10[7] = (char) (cArr10[14] ^ 30);
            cArr10[3] = (char) (cArr10[6] ^ 48);
            cArr10[2] = (char) (cArr10[19] ^ 1);
            cArr10[15] = (char) (cArr10[0] ^ 0);
            cArr10[17] = (char) (cArr10[16] ^ 21);
            cArr10[11] = (char) (cArr10[7] ^ 3);
            cArr10[4] = (char) (cArr10[6] ^ 28);
            // Notification state uses the same 1 and 2 encoding as the click event.
            jSONObject.put(new String(cArr10).intern(), NotificationHelper.isNotificationEnabled() ? 1 : 2);
            char[] cArr11 = new char[32];
            cArr11[10] = (char) (0xffff9b8f ^ 0xffff9be0);
            cArr11[5] = (char) (cArr11[10] ^ 10);
            cArr11[30] = (char) (cArr11[5] ^ 9);
            cArr11[20] = (char) (cArr11[5] ^ 12);
            cArr11[27] = (char) (cArr11[30] ^ 2);
            cArr11[24] = (char) (cArr11[10] ^ 48);
            cArr11[7] = (char) (cArr11[20] ^ 13);
            cArr11[2] = (char) (cArr11[27] ^ 29);
            cArr11[31] = (char) (cArr11[7] ^ 29);
            cArr11[8] = (char) (cArr11[7] ^ 59);
            cArr11[25] = (char) (cArr11[20] ^ 15);
            cArr11[22] = (char) (cArr11[8] ^ 58);
            cArr11[13] = (char) (cArr11[10] ^ 3);
            cArr11[29] = (char) (cArr11[8] ^ 51);
            cArr11[1] = (char) (cArr11[20] ^ 8);
            cArr11[6] = (char) (cArr11[5] ^ 11);
            cArr11[28] = (char) (cArr11[24] ^ 62);
            cArr11[18] = (char) (cArr11[24] ^ 57);
            cArr11[14] = (char) (cArr11[2] ^ 28);
            cArr11[19] = (char) (cArr11[28] ^ 0);
            cArr11[26] = (char) (cArr11[22] ^ 12);
            cArr11[15] = (char) (cArr11[6] ^ 15);
            cArr11[21] = (char) (cArr11[1] ^ 13);
            cArr11[12] = (char) (cArr11[2] ^ 29);
            cArr11[9] = (char) (cArr11[30] ^ 8);
            cArr11[17] = (char) (cArr11[20] ^ 54);
            cArr11[0] = (char) (cArr11[27] ^ 6);
            cArr11[16] = (char) (cArr11[12] ^ 10);
            cArr11[11] = (char) (cArr11[8] ^ 40);
            cArr11[23] = (char) (cArr11[8] ^ 59);
            cArr11[3] = (char) (cArr11[5] ^ 58);
            cArr11[4] = (char) (cArr11[18] ^ 21);
            // Active flag encoded as 1 when set and 2 when clear, as in reportDownloadError.
            jSONObject.put(new String(cArr11).intern(), findAdModel.active.get() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String clickButtonTag = findAdModel.getClickButtonTag();
        char[] cArr12 = new char[15];
        cArr12[13] = (char) (0x6440 ^ 0x6425);
        cArr12[2] = (char) (cArr12[13] ^ 18);
        cArr12[6] = (char) (cArr12[13] ^ 4);
        cArr12[14] = (char) (cArr12[2] ^ 27);
        cArr12[9] = (char) (cArr12[14] ^ 15);
        cArr12[0] = (char) (cArr12[2] ^ 19);
        cArr12[12] = (char) (cArr12[6] ^ 2);
        cArr12[3] = (char) (cArr12[2] ^ 25);
        cArr12[5] = (char) (cArr12[0] ^ 11);
        cArr12[7] = (char) (cArr12[13] ^ 1);
        cArr12[10] = (char) (cArr12[3] ^ 15);
        cArr12[8] = (char) (cArr12[3] ^ 49);
        cArr12[11] = (char) (cArr12[6] ^ 15);
        cArr12[1] = (char) (cArr12[2] ^ 24);
        cArr12[4] = (char) (cArr12[7] ^ 8);
        // The record is only read here and is not saved afterwards.
        sendEventWithExtra(clickButtonTag, new String(cArr12).intern(), jSONObject, findAdModel);
    }
}
