/*
 * Runs a gated, time-boxed step before a download continues and reports how long its sub-steps
 * took. startDownloadTimer looks up or creates the AdDownloadRecord for the current model's URL.
 * It then takes one of three paths: use a given delay at once, take a delay from an async HTTP
 * head fetch, or use neither. It always posts a fallback Runnable on the handler. The
 * callbackFired flag is shared by the head-fetch listener, handleDownloadWithDelay and that
 * fallback, so only the first of them to claim it moves on. setModel must be called before
 * startDownloadTimer.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cleanup.AdDownloadCache;
import com.ss.android.downloadlib.addownload.cleanup.FileCleaner;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.IFetchHttpHeadInfoListener;
import com.ss.android.socialbase.downloader.network.connectionpool.DownloadPreconnecter;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadTimingTracker {

    /**
     * Every completion callback and the timeout fallback are posted here, so
     * SimpleCallback.onComplete runs on this handler's thread except on the early-exit path in
     * startDownloadTimer.
     */
    private Handler mainHandler;
    /**
     * Claim flag for one run: the head-fetch listener and the timeout fallback each compareAndSet
     * it from false to true, and whichever wins is the only one that proceeds;
     * handleDownloadWithDelay sets it unconditionally.
     */
    private AtomicBoolean callbackFired = new AtomicBoolean(false);
    /**
     * Cleared at the start of every startDownloadTimer call; otherwise changed only through
     * setRunning.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Read without a null check in startDownloadTimer, so it must be set through setModel first.
     */
    private DownloadAdInfo adModel;

    DownloadTimingTracker(Handler handler) {
        mainHandler = handler;
    }

    // Builds an encoded event key from the given seed.
    private char[] buildKeyChars(int seed) {
        // Only c[0] depends on the seed; each of the other seven chars is c[0] or a derived char
        // XORed with a fixed constant, so one seed fixes the whole key.
        char[] c = new char[8];
        c[0] = (char) (0x2122 ^ seed);
        c[4] = (char) (c[0] ^ 0x12);
        c[3] = (char) (c[4] ^ 0x2C);
        c[5] = (char) (c[0] ^ 0x8);
        c[6] = (char) (c[0] ^ 0x1B);
        c[2] = (char) (c[5] ^ 0x2);
        c[1] = (char) (c[4] ^ 0x3);
        c[7] = (char) (c[0] ^ 0x4);
        return c;
    }

    /**
     * Every reading this class treats as a time point comes from this helper, so the before/after
     * differences reported below are differences of this call's return values.
     */
    private static long currentTime() {
        return PackageUtils.getAvailableSpaceOrDefault(0L);
    }

    /**
     * Returns 0 when no app-info config is registered, so callers get no delay by default.
     */
    public static long getDownloadDelay() {
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            return DownloadGlobalConfig.getAppInfoConfig().getDelay();
        }
        return 0;
    }

    /**
     * Labels the record and persists it through AdModelStore before sending, so the saved model
     * carries the label even if JSON building fails. The value put is timestamp - stepValue;
     * handleDownloadWithDelay passes its two readings taken around reportAppStart, so this is the
     * change across that cleanup step.
     */
    private void reportTimingPair(AdDownloadRecord adDownloadRecord, JSONObject eventJson, long stepValue, long timestamp) {
        char[] charArray = new char[1];
        charArray[0] = (char) (0xffffc000 ^ 0xffffc031);
        adDownloadRecord.setLabel(new String(charArray).intern());
        AdModelStore.getInstance().saveAdModel(adDownloadRecord);
        try {
            char[] c11 = new char[16];
            c11[5] = (char) (0xffffc7da ^ 0xffffc785);
            c11[1] = (char) (c11[5] ^ 0x2A);
            c11[4] = (char) (c11[1] ^ 0x10);
            c11[14] = (char) (c11[4] ^ 0x1F);
            c11[8] = (char) (c11[1] ^ 0x10);
            c11[10] = (char) (c11[1] ^ 0x1B);
            c11[13] = (char) (c11[8] ^ 0xC);
            c11[12] = (char) (c11[4] ^ 0x16);
            c11[7] = (char) (c11[10] ^ 0x2);
            c11[11] = (char) (c11[5] ^ 0x0);
            c11[3] = (char) (c11[10] ^ 0x1A);
            c11[9] = (char) (c11[3] ^ 0x15);
            c11[15] = (char) (c11[1] ^ 0x10);
            c11[2] = (char) (c11[15] ^ 0xC);
            c11[6] = (char) (c11[1] ^ 0x16);
            c11[0] = (char) (c11[4] ^ 0x14);
            eventJson.putOpt(new String(c11).intern(), timestamp - stepValue);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] c5 = new char[37];
        c5[0] = (char) (0xffffd092 ^ 0xffffd0f1);
        c5[3] = (char) (c5[0] ^ 0x2);
        c5[14] = (char) (c5[0] ^ 0xD);
        c5[21] = (char) (c5[14] ^ 0x8);
        c5[19] = (char) (c5[21] ^ 0x39);
        c5[15] = (char) (c5[19] ^ 0x33);
        c5[24] = (char) (c5[14] ^ 0x1C);
        c5[26] = (char) (c5[0] ^ 0x12);
        c5[11] = (char) (c5[14] ^ 0xA);
        c5[9] = (char) (c5[21] ^ 0x3);
        c5[5] = (char) (c5[26] ^ 0x2);
        c5[23] = (char) (c5[9] ^ 0x0);
        c5[8] = (char) (c5[5] ^ 0x10);
        c5[22] = (char) (c5[23] ^ 0x11);
        c5[4] = (char) (c5[0] ^ 0xD);
        c5[35] = (char) (c5[4] ^ 0xF);
        c5[12] = (char) (c5[3] ^ 0xE);
        c5[32] = (char) (c5[8] ^ 0x0);
        c5[17] = (char) (c5[23] ^ 0x4);
        c5[30] = (char) (c5[23] ^ 0x0);
        c5[1] = (char) (c5[11] ^ 0x8);
        c5[28] = (char) (c5[8] ^ 0xA);
        c5[27] = (char) (c5[0] ^ 0x16);
        c5[2] = (char) (c5[15] ^ 0x9);
        c5[25] = (char) (c5[26] ^ 0x2E);
        c5[20] = (char) (c5[21] ^ 0x7);
        c5[18] = (char) (c5[21] ^ 0x2);
        c5[34] = (char) (c5[8] ^ 0x6);
        c5[13] = (char) (c5[4] ^ 0x19);
        c5[29] = (char) (c5[17] ^ 0x15);
        c5[36] = (char) (c5[13] ^ 0x19);
        c5[6] = (char) (c5[22] ^ 0x4);
        c5[31] = (char) (c5[3] ^ 0x3E);
        c5[7] = (char) (c5[9] ^ 0x4);
        c5[16] = (char) (c5[22] ^ 0x1B);
        c5[10] = (char) (c5[25] ^ 0x0);
        c5[33] = (char) (c5[18] ^ 0x8);
        eventReporter.sendEventWithExtraModel(new String(c5).intern(), eventJson, adDownloadRecord);
    }

    /**
     * Scans entries and returns the parsed value of the first key matching a fixed name
     * case-insensitively. It returns 0 for a null or empty map, when no key matches, or when
     * parsing throws. With two keys differing only in case, the map's iteration order decides
     * which one is used.
     */
    private long findLongFromMap(Map<String, String> map) {
        if (map != null && map.size() != 0) {
            try {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    char[] c = new char[14];
                    c[11] = (char) (0x5e01 ^ 0x5e66);
                    c[0] = (char) (c[11] ^ 0x4);
                    c[5] = (char) (c[0] ^ 0xD);
                    c[13] = (char) (c[0] ^ 0xB);
                    c[2] = (char) (c[0] ^ 0xD);
                    c[6] = (char) (c[13] ^ 0x1C);
                    c[9] = (char) (c[5] ^ 0xB);
                    c[10] = (char) (c[5] ^ 0x0);
                    c[4] = (char) (c[0] ^ 0x6);
                    c[7] = (char) (c[10] ^ 0x43);
                    c[3] = (char) (c[11] ^ 0x13);
                    c[8] = (char) (c[9] ^ 0x9);
                    c[1] = (char) (c[4] ^ 0xA);
                    c[12] = (char) (c[8] ^ 0x18);
                    // equalsIgnoreCase with a null key returns false, so null keys are skipped
                    // rather than throwing.
                    if (new String(c).intern().equalsIgnoreCase(key)) {
                        // A non-numeric value throws NumberFormatException, which the outer catch
                        // turns into a 0 result and ends the scan, so later entries are not tried.
                        return Long.parseLong(value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Wraps content under a single fixed key; org.json putOpt skips a null value, so null content
     * yields an empty object rather than a null entry.
     */
    public static JSONObject createJsonObject(String content) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            char[] c2 = new char[26];
            c2[11] = (char) (0xffffca20 ^ 0xffffca7f);
            c2[13] = (char) (c2[11] ^ 0x31);
            c2[25] = (char) (c2[11] ^ 0x2C);
            c2[22] = (char) (c2[25] ^ 0x1);
            c2[24] = (char) (c2[11] ^ 0x32);
            c2[10] = (char) (c2[11] ^ 0x3A);
            c2[7] = (char) (c2[10] ^ 0x15);
            c2[5] = (char) (c2[25] ^ 0x2C);
            c2[23] = (char) (c2[11] ^ 0x3E);
            c2[14] = (char) (c2[7] ^ 0x3);
            c2[1] = (char) (c2[13] ^ 0x2);
            c2[20] = (char) (c2[24] ^ 0x1D);
            c2[19] = (char) (c2[25] ^ 0x2C);
            c2[15] = (char) (c2[10] ^ 0x11);
            c2[8] = (char) (c2[25] ^ 0x12);
            c2[18] = (char) (c2[7] ^ 0x1C);
            c2[6] = (char) (c2[14] ^ 0x0);
            c2[16] = (char) (c2[5] ^ 0x3E);
            c2[12] = (char) (c2[5] ^ 0x36);
            c2[4] = (char) (c2[18] ^ 0x2);
            c2[0] = (char) (c2[1] ^ 0xF);
            c2[2] = (char) (c2[11] ^ 0x3A);
            c2[17] = (char) (c2[24] ^ 0x1);
            c2[21] = (char) (c2[6] ^ 0x12);
            c2[3] = (char) (c2[16] ^ 0x0);
            c2[9] = (char) (c2[1] ^ 0xF);
            jsonObject1.putOpt(new String(c2).intern(), content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1;
    }

    public static void notifyAdEvent(int downloadId) {
        // Settings are checked first, so a disabled feature for this id returns before the global
        // config is consulted.
        if (!DownloadSettingReader.isFeatureEnabled(downloadId)) {
            return;
        }
        if (DownloadGlobalConfig.getAppInfoConfig() != null && DownloadGlobalConfig.getAppInfoConfig().isEnabled()) {
            DownloadGlobalConfig.getAppInfoConfig();
        }
    }

    /**
     * Here currentTime (no parentheses) is the start value passed in by startDownloadTimer, while
     * currentTime() calls the static helper. Do not rename one without the other.
     */
    private void handleDownloadWithDelay(int downloadId, String downloadUrl, long delay, AdDownloadRecord adDownloadRecord,
                                         long currentTime, DownloadTaskController.SimpleCallback callback) {
        boolean isIntercepted = false;
        // Set before any work so that the timeout fallback, which checks this flag, cannot also
        // call onComplete for this run.
        callbackFired.set(true);
        // A delay of 0 or less skips all reporting and interception and goes straight to posting
        // the completion.
        if (delay > 0) {
            JSONObject extraEventJson = new JSONObject();
            try {
                // The seed is a constant expression, so this key is the same on every call.
                char[] key = buildKeyChars((0x75c3ed35 ^ 0x7206ccad) - 85);
                extraEventJson.putOpt(new String(key).intern(), delay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The setting is an extra fraction added to 1. A setting of 0 leaves the delay
            // unscaled, and 0.5 scales it by 1.5.
            double factor = DownloadSettingReader.getDoubleSetting(downloadId) + 1;
            long baseValue = DownloadSettingReader.getLongSettingDefaultZero(downloadId);
            // For example, delay 1000, setting 0.5, baseValue 200 and start 300 give (long)(1000 *
            // 1.5) + 200 - 300 = 1400. The cast truncates after the multiply, before the
            // additions.
            long adjustedTime = ((long) (delay * factor)) + baseValue - currentTime;
            long afterDelay = currentTime();
            // If the first reading is already at or above the threshold, nothing is reported and
            // the callback is posted directly.
            if (afterDelay < adjustedTime) {
                reportDownloadStep(adDownloadRecord, extraEventJson, adjustedTime, afterDelay);
                // Runs the file cleanup and reports it, then the reading is taken again. Whether
                // the threshold is still unmet decides between intercepting and only reporting the
                // change.
                reportAppStart(adDownloadRecord);
                long now = currentTime();
                // The ternary just encodes now < adjustedTime as an int compared with 0.
                if ((now < adjustedTime ? 1 : 0) != 0) {
                    adDownloadRecord.setMuted(true);
                    String recordUrl = adDownloadRecord.getDownloadUrl();
                    // The empty AdModel placed under the record's URL is removed again by
                    // startDownloadTimer on the next run for that URL.
                    AdDownloadCache.getInstance().putModel(recordUrl, new com.ss.android.downloadlib.addownload.cleanup.AdModel() {
                    });
                    isIntercepted = tryHandleInstall(downloadId, adDownloadRecord, downloadUrl, adjustedTime);
                    // Skipped is set only when the install handler accepted; startDownloadTimer
                    // clears it at the start of each run.
                    if (isIntercepted) {
                        adDownloadRecord.setSkipped(true);
                    }
                } else {
                    reportTimingPair(adDownloadRecord, extraEventJson, afterDelay, now);
                }
            }
        }
        // When intercepted, onComplete is never called by this class for this run. callbackFired
        // is already true, so the timeout fallback also returns without calling it.
        if (!isIntercepted) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete();
                }
            });
        }
    }

    /**
     * Measures the span of the cleanup calls with readings before and after them and reports the
     * difference as an event. clearExternalCache runs only when the record's entry type passes
     * isIntFlagEnabled.
     */
    private static void reportAppStart(AdDownloadRecord adDownloadRecord) {
        long timeBefore = currentTime();
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            DownloadGlobalConfig.getAppInfoConfig();
        }
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanOldSuccessfulFiles();
        if (DownloadSettingReader.isIntFlagEnabled(adDownloadRecord.getEntryType())) {
            FileCleaner.clearExternalCache(DownloadGlobalConfig.getContext());
        }
        long timeAfter = currentTime();
        JSONObject extraJson = new JSONObject();
        try {
            char[] c13 = new char[16];
            c13[1] = (char) (0xffff8ba3 ^ 0xffff8bd6);
            c13[4] = (char) (c13[1] ^ 0x10);
            c13[3] = (char) (c13[4] ^ 0x11);
            c13[12] = (char) (c13[4] ^ 0x16);
            c13[8] = (char) (c13[3] ^ 0x11);
            c13[14] = (char) (c13[12] ^ 0x9);
            c13[15] = (char) (c13[8] ^ 0x0);
            c13[2] = (char) (c13[1] ^ 0x1C);
            c13[11] = (char) (c13[12] ^ 0x2C);
            c13[5] = (char) (c13[12] ^ 0x2C);
            c13[0] = (char) (c13[14] ^ 0xB);
            c13[6] = (char) (c13[5] ^ 0x3C);
            c13[10] = (char) (c13[5] ^ 0x31);
            c13[7] = (char) (c13[12] ^ 0x1F);
            c13[9] = (char) (c13[8] ^ 0x4);
            c13[13] = (char) (c13[1] ^ 0x1C);
            // timeAfter - timeBefore covers all the cleanup calls above, including the conditional
            // external cache clear.
            extraJson.putOpt(new String(c13).intern(), timeAfter - timeBefore);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] c6 = new char[18];
        c6[1] = (char) (0xffffb2c1 ^ 0xffffb2ad);
        c6[15] = (char) (c6[1] ^ 0x5);
        c6[4] = (char) (c6[15] ^ 0x7);
        c6[12] = (char) (c6[4] ^ 0x8);
        c6[11] = (char) (c6[12] ^ 0x39);
        c6[9] = (char) (c6[1] ^ 0x18);
        c6[17] = (char) (c6[11] ^ 0x37);
        c6[0] = (char) (c6[4] ^ 0xD);
        c6[10] = (char) (c6[17] ^ 0xD);
        c6[7] = (char) (c6[11] ^ 0x2A);
        c6[2] = (char) (c6[1] ^ 0x9);
        c6[8] = (char) (c6[2] ^ 0xC);
        c6[6] = (char) (c6[9] ^ 0x5);
        c6[3] = (char) (c6[1] ^ 0xD);
        c6[13] = (char) (c6[7] ^ 0x1C);
        c6[5] = (char) (c6[3] ^ 0x3E);
        c6[16] = (char) (c6[3] ^ 0x12);
        c6[14] = (char) (c6[15] ^ 0x7);
        eventReporter.sendEventWithExtraModel(new String(c6).intern(), extraJson, adDownloadRecord);
    }

    /**
     * Adds the current reading and the computed threshold to stepJson under two keys, then sends
     * it. The caller later reuses the same object in reportTimingPair, so those keys travel with
     * that event too.
     */
    private void reportDownloadStep(AdDownloadRecord adDownloadRecord, JSONObject stepJson, long timeOffset, long now) {
        try {
            char[] c12 = new char[15];
            c12[11] = (char) (0x2421 ^ 0x2451);
            c12[1] = (char) (c12[11] ^ 0x6);
            c12[3] = (char) (c12[11] ^ 0x19);
            c12[7] = (char) (c12[11] ^ 0x1C);
            c12[12] = (char) (c12[3] ^ 0x8);
            c12[14] = (char) (c12[3] ^ 0xC);
            c12[2] = (char) (c12[7] ^ 0xD);
            c12[4] = (char) (c12[11] ^ 0x1C);
            c12[10] = (char) (c12[2] ^ 0x12);
            c12[5] = (char) (c12[7] ^ 0xD);
            c12[13] = (char) (c12[7] ^ 0xF);
            c12[0] = (char) (c12[14] ^ 0x4);
            c12[8] = (char) (c12[1] ^ 0x13);
            c12[9] = (char) (c12[8] ^ 0x3A);
            c12[6] = (char) (c12[9] ^ 0x3D);
            // Both values are longs, so putOpt always stores them; only a JSONException from the
            // keys can stop the second put.
            stepJson.putOpt(new String(c12).intern(), now);
            char[] c7 = new char[22];
            c7[12] = (char) (44549 ^ 0xFFFFAE5A);
            c7[5] = (char) (c7[12] ^ 0x30);
            c7[2] = (char) (c7[12] ^ 0x34);
            c7[7] = (char) (c7[5] ^ 0x1);
            c7[13] = (char) (c7[12] ^ 0x31);
            c7[19] = (char) (c7[2] ^ 0x2);
            c7[3] = (char) (c7[19] ^ 0x36);
            c7[15] = (char) (c7[19] ^ 0xC);
            c7[14] = (char) (c7[7] ^ 0xB);
            c7[9] = (char) (c7[12] ^ 0x30);
            c7[16] = (char) (c7[14] ^ 0x1);
            c7[1] = (char) (c7[14] ^ 0x15);
            c7[20] = (char) (c7[1] ^ 0xA);
            c7[6] = (char) (c7[16] ^ 0x13);
            c7[17] = (char) (c7[16] ^ 0x3B);
            c7[21] = (char) (c7[17] ^ 0x3A);
            c7[8] = (char) (c7[20] ^ 0x16);
            c7[10] = (char) (c7[21] ^ 0x4);
            c7[18] = (char) (c7[3] ^ 0x2C);
            c7[4] = (char) (c7[12] ^ 0x3B);
            c7[11] = (char) (c7[8] ^ 0x8);
            c7[0] = (char) (c7[11] ^ 0x5);
            stepJson.putOpt(new String(c7).intern(), timeOffset);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
        char[] c4 = new char[34];
        c4[9] = (char) (0x356 ^ 0x335);
        c4[18] = (char) (c4[9] ^ 0x16);
        c4[12] = (char) (c4[9] ^ 0xD);
        c4[19] = (char) (c4[12] ^ 0x9);
        c4[29] = (char) (c4[19] ^ 0x9);
        c4[7] = (char) (c4[19] ^ 0x17);
        c4[31] = (char) (c4[12] ^ 0x1);
        c4[25] = (char) (c4[7] ^ 0x2F);
        c4[13] = (char) (c4[31] ^ 0x0);
        c4[26] = (char) (c4[13] ^ 0xB);
        c4[10] = (char) (c4[19] ^ 0x2);
        c4[16] = (char) (c4[7] ^ 0x1E);
        c4[3] = (char) (c4[12] ^ 0xF);
        c4[0] = (char) (c4[7] ^ 0x13);
        c4[23] = (char) (c4[9] ^ 0xC);
        c4[2] = (char) (c4[18] ^ 0x10);
        c4[30] = (char) (c4[23] ^ 0x3);
        c4[17] = (char) (c4[26] ^ 0xB);
        c4[1] = (char) (c4[7] ^ 0x1C);
        c4[28] = (char) (c4[9] ^ 0x14);
        c4[14] = (char) (c4[25] ^ 0x0);
        c4[33] = (char) (c4[30] ^ 0x8);
        c4[4] = (char) (c4[26] ^ 0xA);
        c4[20] = (char) (c4[4] ^ 0x6);
        c4[27] = (char) (c4[4] ^ 0x1);
        c4[22] = (char) (c4[0] ^ 0x5);
        c4[6] = (char) (c4[7] ^ 0x3);
        c4[21] = (char) (c4[30] ^ 0x33);
        c4[32] = (char) (c4[19] ^ 0x6);
        c4[8] = (char) (c4[13] ^ 0xE);
        c4[15] = (char) (c4[12] ^ 0xB);
        c4[11] = (char) (c4[16] ^ 0x31);
        c4[5] = (char) (c4[0] ^ 0x3C);
        c4[24] = (char) (c4[13] ^ 0x1D);
        reporter.sendEventWithExtraModel(new String(c4).intern(), stepJson, adDownloadRecord);
    }

    /**
     * Returns without fetching when idCallback is null. Otherwise the listener races the timeout
     * fallback through callbackFired: if the fallback claimed it first, the head result is dropped
     * and idCallback is never called.
     */
    private void fetchHeadInfo(final String downloadUrl, final AdDownloadRecord adDownloadRecord, final DownloadTaskController.IdCallback idCallback) {
        if (idCallback == null) {
            return;
        }
        DownloadPreconnecter.asyncFetchHttpHeadInfo(downloadUrl, new IFetchHttpHeadInfoListener() {
            @Override
            public void onFetchFinished(Map<String, String> map) {
                if (!callbackFired.compareAndSet(false, true)) {
                    return;
                }
                // A missing or unparsable header gives 0, which still reaches idCallback.
                // handleDownloadWithDelay then skips its delay branch and just posts the
                // completion.
                long headInfo = findLongFromMap(map);
                if (headInfo > 0) {
                    JSONObject jsonObject2 = new JSONObject();
                    try {
                        char[] c4 = new char[8];
                        c4[4] = (char) (0xffffdae3 ^ 0xffffda90);
                        c4[5] = (char) (c4[4] ^ 0x1A);
                        c4[1] = (char) (c4[5] ^ 0x19);
                        c4[7] = (char) (c4[1] ^ 0x15);
                        c4[0] = (char) (c4[5] ^ 0x8);
                        c4[6] = (char) (c4[0] ^ 0x1B);
                        c4[3] = (char) (c4[5] ^ 0x36);
                        c4[2] = (char) (c4[1] ^ 0x1B);
                        jsonObject2.putOpt(new String(c4).intern(), headInfo);
                        char[] c10 = new char[15];
                        c10[2] = (char) (7295 ^ 0x1C1E);
                        c10[7] = (char) (c10[2] ^ 0xD);
                        c10[14] = (char) (c10[2] ^ 0x4);
                        c10[3] = (char) (c10[14] ^ 0xC);
                        c10[13] = (char) (c10[7] ^ 0xF);
                        c10[8] = (char) (c10[2] ^ 0x4);
                        c10[0] = (char) (c10[13] ^ 0x2);
                        c10[4] = (char) (c10[0] ^ 0xD);
                        c10[5] = (char) (c10[7] ^ 0xD);
                        c10[11] = (char) (c10[3] ^ 0x19);
                        c10[1] = (char) (c10[14] ^ 0x13);
                        c10[10] = (char) (c10[3] ^ 0x1A);
                        c10[9] = (char) (c10[5] ^ 0x3E);
                        c10[6] = (char) (c10[7] ^ 0xE);
                        c10[12] = (char) (c10[3] ^ 0x8);
                        jsonObject2.putOpt(new String(c10).intern(), currentTime());
                    } catch (JSONException e5) {
                        e5.printStackTrace();
                    }
                }
                // Called on whichever thread the preconnecter uses for its listener, not
                // necessarily the main handler.
                idCallback.onResult(headInfo);
            }
        });
    }

    /**
     * Returns false when the feature is off for this id. When a config exists, the result comes
     * from its tryHandle with the install flag true. Without a config it sends an event carrying
     * the value 3 and returns false, so the caller does not treat the download as intercepted.
     */
    private boolean tryHandleInstall(int downloadId, @NonNull AdDownloadRecord adDownloadRecord, String downloadUrl, long timeOffset) {
        if (!DownloadSettingReader.isFeatureEnabled(downloadId)) {
            return false;
        }
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            return DownloadGlobalConfig.getAppInfoConfig().tryHandle(downloadId, downloadUrl, true, timeOffset);
        }
        JSONObject ttConfig = new JSONObject();
        try {
            char[] c5 = new char[18];
            c5[2] = (char) (0x70a2 ^ 0x70cd);
            c5[3] = (char) (c5[2] ^ 0x18);
            c5[12] = (char) (c5[3] ^ 0x5);
            c5[14] = (char) (c5[2] ^ 0x1C);
            c5[11] = (char) (c5[2] ^ 0x30);
            c5[5] = (char) (c5[14] ^ 0x17);
            c5[4] = (char) (c5[3] ^ 0x28);
            c5[10] = (char) (c5[11] ^ 0x38);
            c5[7] = (char) (c5[5] ^ 0x5);
            c5[17] = (char) (c5[7] ^ 0x15);
            c5[13] = (char) (c5[10] ^ 0x2);
            c5[8] = (char) (c5[4] ^ 0x33);
            c5[9] = (char) (c5[13] ^ 0xA);
            c5[15] = (char) (c5[8] ^ 0x19);
            c5[16] = (char) (c5[14] ^ 0x1F);
            c5[1] = (char) (c5[5] ^ 0xC);
            c5[6] = (char) (c5[7] ^ 0x8);
            c5[0] = (char) (c5[14] ^ 0x0);
            // 3 is stored as given under a fixed key; the event name below is fixed as well.
            ttConfig.putOpt(new String(c5).intern(), 3);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
        char[] c6 = new char[22];
        c6[21] = (char) (0xffffb707 ^ 0xffffb770);
        c6[8] = (char) (c6[21] ^ 0x14);
        c6[1] = (char) (c6[8] ^ 0xF);
        c6[0] = (char) (c6[8] ^ 0x0);
        c6[4] = (char) (c6[21] ^ 0x19);
        c6[2] = (char) (c6[4] ^ 0xB);
        c6[14] = (char) (c6[0] ^ 0x7);
        c6[7] = (char) (c6[0] ^ 0x2);
        c6[13] = (char) (c6[8] ^ 0xD);
        c6[15] = (char) (c6[21] ^ 0x18);
        c6[12] = (char) (c6[8] ^ 0xA);
        c6[3] = (char) (c6[12] ^ 0x8);
        c6[20] = (char) (c6[21] ^ 0x18);
        c6[18] = (char) (c6[1] ^ 0x1F);
        c6[11] = (char) (c6[4] ^ 0x19);
        c6[9] = (char) (c6[1] ^ 0x9);
        c6[6] = (char) (c6[20] ^ 0x1F);
        c6[19] = (char) (c6[14] ^ 0xC);
        c6[17] = (char) (c6[20] ^ 0x30);
        c6[16] = (char) (c6[21] ^ 0x0);
        c6[5] = (char) (c6[18] ^ 0x0);
        c6[10] = (char) (c6[19] ^ 0x37);
        reporter.sendEventWithExtraModel(new String(c6).intern(), ttConfig, adDownloadRecord);
        return false;
    }

    /**
     * Counterpart for an existing DownloadInfo, calling tryHandle with the flag false.
     * downloadInfo must be non-null because its id is read first. On success it records an empty
     * model under the download URL, as handleDownloadWithDelay does.
     */
    public static boolean tryHandleDownloaded(DownloadInfo downloadInfo, long timeOffset) {
        int downloadId = downloadInfo.getId();
        if (!DownloadSettingReader.isFeatureEnabled(downloadId)) {
            return false;
        }
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            boolean result = DownloadGlobalConfig.getAppInfoConfig().tryHandle(downloadId, downloadInfo.getUrl(), false, timeOffset);
            if (result) {
                AdDownloadCache.getInstance().putModel(downloadInfo.getUrl(), new com.ss.android.downloadlib.addownload.cleanup.AdModel() {
                });
            }
            return result;
        }
        return false;
    }

    /**
     * Order matters: running and callbackFired are reset before anything else, the record is
     * resolved, its stale cleanup-cache entry is removed, one delay path is chosen, and finally
     * the fallback is posted. The fallback is posted on every path that gets past the two early
     * returns.
     */
    void startDownloadTimer(final int downloadId, final long startTime, long delayOverride, final DownloadTaskController.SimpleCallback callback) {
        long timeout;
        running.set(false);
        // A null callback returns after running is cleared but before callbackFired is reset, so
        // no fallback is posted.
        if (callback == null) {
            return;
        }
        if (!DownloadSettingReader.isFeatureEnabled(downloadId) || !DownloadSettingReader.isLongFlagEnabled(downloadId)) {
            // Called synchronously on the caller's thread rather than through mainHandler, and no
            // fallback is scheduled.
            callback.onComplete();
            return;
        }
        // For example, a setting of 5000 makes the fallback run about 5000 ms later, because
        // Handler.postDelayed takes milliseconds. The else branch below may still override it to
        // 0.
        timeout = DownloadSettingReader.getLongSetting(downloadId);
        // Must be reset before either the head fetch or the fallback can run, or a true value left
        // over from the previous run would make both return early.
        callbackFired.set(false);
        final String modelUrl = adModel.downloadModel.getDownloadUrl();
        // Reuses the cached record for this URL; otherwise it builds one from the model's download
        // model, event config and controller with 0, and caches it so later runs find it.
        final AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().getAdModelByKey(modelUrl);
        AdDownloadRecord record = adDownloadRecord;
        AdDownloadRecord record2;
        if (record != null) {
            record2 = record;
        } else {
            AdDownloadRecord newRecord = new AdDownloadRecord(adModel.downloadModel, adModel.eventConfig, adModel.controller, 0);
            DownloadCache.getInstance().putAdModel(newRecord);
            record2 = newRecord;
        }
        record2.setSkipped(false);
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            DownloadGlobalConfig.getAppInfoConfig();
            record2.getAdId();
        }
        // Clears the marker that handleDownloadWithDelay or tryHandleDownloaded may have stored
        // for this URL in an earlier run.
        AdDownloadCache.getInstance().removeModel(record2.getDownloadUrl());
        boolean longSettingExists = DownloadSettingReader.isLongSettingSet(downloadId);
        // A positive override runs synchronously on the caller's thread and claims callbackFired,
        // so the fallback posted below becomes a no-op.
        if (delayOverride > 0) {
            handleDownloadWithDelay(downloadId, modelUrl, delayOverride, record2, startTime, callback);
        } else if (longSettingExists) {
            fetchHeadInfo(modelUrl, record2, new DownloadTaskController.IdCallback() {
                @Override
                public void onResult(long t) {
                    handleDownloadWithDelay(downloadId, modelUrl, t, record2, startTime, callback);
                }
            });
        } else {
            // With no head-fetch setting there is nothing to wait for, so the fallback is posted
            // with no delay and completes on the next handler turn.
            timeout = 0;
        }
        // Fall back to the callback once the timeout passes without a result.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!callbackFired.compareAndSet(false, true)) {
                    return;
                }
                callback.onComplete();
            }
        }, timeout);
    }

    /**
     * Must be called before startDownloadTimer; the stored value is read, not copied, at each
     * start.
     */
    public void setModel(DownloadAdInfo adInfo) {
        adModel = adInfo;
    }

    /**
     * The only way running becomes true; startDownloadTimer resets it to false at the start of
     * every call.
     */
    public void setRunning(boolean r) {
        running.set(r);
    }

    public boolean isRunning() {
        return running.get();
    }
}
