/*
 * Decides whether an ad download first opens the delegate activity and gathers the detail data
 * that activity needs. handleDownloadRequest reads an id from the model's log extra JSON. It then
 * either reuses detail info from ComplianceInfoCache or requests it from a URL built from the id
 * and the package name. parseAdInfo turns that response into an AdDownloadInfo and caches it. On
 * success the delegate activity is opened; a failed request or parse falls back to resumeDownload,
 * which restarts the existing task. setActivity and takeActivity hand one activity over through a
 * soft reference, and isDeepLinkBlocked checks a deep link against a configured pattern.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.download.api.config.NotifyConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadTaskController;
import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.jump.TaskChain;
import com.ss.android.downloadlib.report.ErrorReporter;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide helper; all shared state is the single activityRef field, so concurrent
 * setActivity/takeActivity pairs from different callers overwrite each other.
 */
public class ComplianceDownloadHelper {
    /**
     * Holder idiom: the instance is created the first time getInstance touches this nested class,
     * and JVM class initialization guarantees it is built once.
     */
    private static class SingletonHolder {
        private static ComplianceDownloadHelper instance = new ComplianceDownloadHelper();
    }

    public static ComplianceDownloadHelper getInstance() {
        return ComplianceDownloadHelper.SingletonHolder.instance;
    }

    /**
     * Soft so the helper never keeps an activity alive under memory pressure; the referent may be
     * cleared by the garbage collector between setActivity and takeActivity.
     */
    private SoftReference<Activity> activityRef;

    /**
     * Private so getInstance is the only way to obtain the helper.
     */
    private ComplianceDownloadHelper() {
    }

    /**
     * One-shot handoff: setActivity must have been called since the last take, because the field
     * is dereferenced here and then cleared. The result can still be null if the soft referent was
     * reclaimed.
     */
    public Activity takeActivity() {
        Activity activity = activityRef.get();
        // Clearing the field means a second take without a new setActivity has no reference to
        // read.
        activityRef = null;
        return activity;
    }

    /**
     * Restarts the download whose task is still registered in DownloadTaskManager, keyed by the
     * download URL of the model cached under this download id. It is the fallback path when the
     * detail request fails or returns nothing usable.
     */
    public void resumeDownload(long downloadId) {
        // The bundle is expected to exist in DownloadCache for this id; its downloadModel supplies
        // the URL used as the task key.
        DownloadAdInfo downloadAdInfo = DownloadCache.getInstance().getDownloadBundle(downloadId);
        DownloadTaskController oldTask = DownloadTaskManager.getInstance().getAdTaskByKey(downloadAdInfo.downloadModel.getDownloadUrl());
        if (oldTask != null) {
            // Both flags are passed as true to prepareFilePathAndStart on the existing controller,
            // so the original task object is reused rather than a new one being created.
            oldTask.prepareFilePathAndStart(true, true);
        } else {
            // Status 11 marks that no task was found for the URL when resuming, so nothing is
            // restarted.
            ComplianceEventReporter.reportStatus(11, downloadId); // 续传时任务丢失
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            // Builds the warning text one character at a time: one slot comes from XOR of two
            // constants and each other slot from an earlier slot XOR a small constant, so the
            // assignment order matters.
            char[] cs = new char[26];
            cs[17] = (char) (0xfffff640 ^ 0xfffff624);
            cs[0] = (char) (cs[17] ^ 0x17);
            cs[20] = (char) (cs[0] ^ 1);
            cs[23] = (char) (cs[17] ^ 0x11);
            cs[21] = (char) (cs[17] ^ 0x44);
            cs[19] = (char) (cs[21] ^ 0x45);
            cs[9] = (char) (cs[0] ^ 0x1f);
            cs[15] = (char) (cs[21] ^ 0x41);
            cs[12] = (char) (cs[0] ^ 0x17);
            cs[11] = (char) (cs[17] ^ 5);
            cs[24] = (char) (cs[11] ^ 0xd);
            cs[8] = (char) (cs[19] ^ 0xb);
            cs[22] = (char) (cs[15] ^ 0xf);
            cs[13] = (char) (cs[9] ^ 0x4c);
            cs[4] = (char) (cs[21] ^ 0x54);
            cs[2] = (char) (cs[15] ^ 0);
            cs[25] = (char) (cs[2] ^ 0xd);
            cs[1] = (char) (cs[12] ^ 0x10);
            cs[5] = (char) (cs[8] ^ 0x2a);
            cs[6] = (char) (cs[20] ^ 0x1d);
            cs[18] = (char) (cs[12] ^ 8);
            cs[10] = (char) (cs[1] ^ 0x1b);
            cs[16] = (char) (cs[20] ^ 0x1c);
            cs[7] = (char) (cs[6] ^ 0x18);
            cs[3] = (char) (cs[16] ^ 0x1c);
            cs[14] = (char) (cs[4] ^ 0x1c);
            // intern returns the canonical pooled String, so repeated warnings share one instance.
            errorReporter.warn(new String(cs).intern());
        }
    }

    /**
     * Thin wrapper so every path in this class starts the delegate the same way, passing the long
     * key that identifies the cached detail info.
     */
    public void openDelegateActivity(long adId) {
        TTDelegateActivity.startDownloadDelegate(adId);
    }

    /**
     * Wraps the activity in a fresh soft reference, replacing any earlier one that was not yet
     * taken.
     */
    public void setActivity(Activity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * Returns true only when all of these hold: the model is an ad, a config switch is non-zero,
     * the deep link has a non-empty web URL, and that URL fails to match the configured pattern.
     * Every earlier exit returns false, meaning not blocked.
     */
    public boolean isDeepLinkBlocked(DownloadModel downloadModel) {
        if (!downloadModel.isAd()) {
            return false;
        }
        // The global JSON config supplies both the switch and the pattern; it is read again below
        // instead of reusing this reference.
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // Assembles the switch key by the same XOR chain scheme: slot 16 is seeded from two
        // constants and the others follow from earlier slots.
        char[] cs = new char[21];
        cs[16] = (char) (0x40cf ^ 0x40a6);
        cs[19] = (char) (cs[16] ^ 6);
        cs[3] = (char) (cs[16] ^ 5);
        cs[11] = (char) (cs[19] ^ 0xe);
        cs[5] = (char) (cs[3] ^ 0x33);
        cs[4] = (char) (cs[5] ^ 0x2f);
        cs[7] = (char) (cs[16] ^ 1);
        cs[13] = (char) (cs[11] ^ 0x11);
        cs[17] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[17] ^ 0x11);
        cs[8] = (char) (cs[16] ^ 6);
        cs[9] = (char) (cs[12] ^ 7);
        cs[18] = (char) (cs[17] ^ 0xd);
        cs[1] = (char) (cs[17] ^ 5);
        cs[0] = (char) (cs[5] ^ 0x3e);
        cs[2] = (char) (cs[11] ^ 0x3e);
        cs[14] = (char) (cs[13] ^ 0x2f);
        cs[6] = (char) (cs[1] ^ 0x17);
        cs[20] = (char) (cs[17] ^ 6);
        cs[15] = (char) (cs[11] ^ 5);
        cs[10] = (char) (cs[1] ^ 0x3b);
        // optInt yields 0 for a missing or non-numeric key, so a config without the switch leaves
        // deep links unblocked.
        if (config.optInt(new String(cs).intern()) == 0) {
            return false;
        }
        // A model without a deep link object is treated like an empty URL.
        String deepLink = downloadModel.getDeepLink() == null ? null : downloadModel.getDeepLink().getWebUrl();
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        JSONObject regexConfig = DownloadGlobalConfig.getJsonConfig();
        // Key under which the config may override the pattern.
        char[] cs1 = new char[22];
        cs1[1] = (char) (0x3606 ^ 0x3662);
        cs1[19] = (char) (cs1[1] ^ 3);
        cs1[4] = (char) (cs1[19] ^ 0xb);
        cs1[3] = (char) (cs1[19] ^ 6);
        cs1[16] = (char) (cs1[1] ^ 0x3b);
        cs1[12] = (char) (cs1[1] ^ 0x3b);
        cs1[6] = (char) (cs1[12] ^ 0x30);
        cs1[7] = (char) (cs1[19] ^ 0x10);
        cs1[0] = (char) (cs1[7] ^ 0x16);
        cs1[13] = (char) (cs1[12] ^ 0x2a);
        cs1[17] = (char) (cs1[1] ^ 0x16);
        cs1[10] = (char) (cs1[7] ^ 0x12);
        cs1[8] = (char) (cs1[19] ^ 0x38);
        cs1[21] = (char) (cs1[3] ^ 0x19);
        cs1[2] = (char) (cs1[4] ^ 0x33);
        cs1[20] = (char) (cs1[16] ^ 0x3a);
        cs1[11] = (char) (cs1[20] ^ 7);
        cs1[18] = (char) (cs1[16] ^ 0x3a);
        cs1[5] = (char) (cs1[0] ^ 0xd);
        cs1[14] = (char) (cs1[7] ^ 5);
        cs1[9] = (char) (cs1[4] ^ 0x1b);
        cs1[15] = (char) (cs1[0] ^ 0xd);
        String regexKey = new String(cs1).intern();
        // Default pattern used when the config has no entry under regexKey; optString falls back
        // to it only when the key is absent.
        char[] cs2 = new char[88];
        cs2[8] = (char) (0xffffbe0f ^ 0xffffbe67);
        cs2[36] = (char) (cs2[8] ^ 9);
        cs2[59] = (char) (cs2[36] ^ 0);
        cs2[20] = (char) (cs2[59] ^ 0);
        cs2[85] = (char) (cs2[59] ^ 0x48);
        cs2[37] = (char) (cs2[59] ^ 0xe);
        cs2[75] = (char) (cs2[85] ^ 0x4c);
        cs2[82] = (char) (cs2[36] ^ 0);
        cs2[57] = (char) (cs2[37] ^ 0xa);
        cs2[38] = (char) (cs2[85] ^ 0x59);
        cs2[42] = (char) (cs2[85] ^ 7);
        cs2[46] = (char) (cs2[36] ^ 0x4e);
        cs2[23] = (char) (cs2[85] ^ 0x4a);
        cs2[31] = (char) (cs2[38] ^ 4);
        cs2[76] = (char) (cs2[85] ^ 0x5d);
        cs2[84] = (char) (cs2[85] ^ 0x4c);
        cs2[5] = (char) (cs2[37] ^ 0x18);
        cs2[54] = (char) (cs2[76] ^ 4);
        cs2[19] = (char) (cs2[75] ^ 0xd);
        cs2[29] = (char) (cs2[8] ^ 0x1f);
        cs2[21] = (char) (cs2[76] ^ 0x1a);
        cs2[14] = (char) (cs2[59] ^ 0xb);
        cs2[25] = (char) (cs2[31] ^ 0x19);
        cs2[69] = (char) (cs2[57] ^ 0x4b);
        cs2[4] = (char) (cs2[36] ^ 0x16);
        cs2[67] = (char) (cs2[75] ^ 4);
        cs2[71] = (char) (cs2[85] ^ 0x46);
        cs2[40] = (char) (cs2[31] ^ 0x13);
        cs2[72] = (char) (cs2[29] ^ 0x1a);
        cs2[80] = (char) (cs2[19] ^ 0x47);
        cs2[13] = (char) (cs2[54] ^ 0x19);
        cs2[0] = (char) (cs2[31] ^ 0x5a);
        cs2[60] = (char) (cs2[76] ^ 0x10);
        cs2[3] = (char) (cs2[57] ^ 0x12);
        cs2[44] = (char) (cs2[71] ^ 0);
        cs2[1] = (char) (cs2[23] ^ 0x48);
        cs2[62] = (char) (cs2[14] ^ 0x1e);
        cs2[74] = (char) (cs2[19] ^ 0x1c);
        cs2[47] = (char) (cs2[13] ^ 0x1d);
        cs2[73] = (char) (cs2[69] ^ 1);
        cs2[2] = (char) (cs2[57] ^ 0x4d);
        cs2[34] = (char) (cs2[60] ^ 0x10);
        cs2[51] = (char) (cs2[3] ^ 0x1e);
        cs2[79] = (char) (cs2[5] ^ 4);
        cs2[83] = (char) (cs2[0] ^ 0x49);
        cs2[17] = (char) (cs2[73] ^ 0x41);
        cs2[7] = (char) (cs2[29] ^ 0x14);
        cs2[22] = (char) (cs2[74] ^ 0x5a);
        cs2[15] = (char) (cs2[8] ^ 1);
        cs2[66] = (char) (cs2[0] ^ 0x47);
        cs2[50] = (char) (cs2[69] ^ 0x5c);
        cs2[27] = (char) (cs2[73] ^ 0x58);
        cs2[11] = (char) (cs2[80] ^ 0x48);
        cs2[28] = (char) (cs2[31] ^ 3);
        cs2[30] = (char) (cs2[15] ^ 0x47);
        cs2[55] = (char) (cs2[80] ^ 0x4e);
        cs2[43] = (char) (cs2[34] ^ 0x17);
        cs2[52] = (char) (cs2[82] ^ 0x12);
        cs2[58] = (char) (cs2[74] ^ 8);
        cs2[45] = (char) (cs2[30] ^ 0x43);
        cs2[68] = (char) (cs2[69] ^ 0x41);
        cs2[78] = (char) (cs2[36] ^ 8);
        cs2[56] = (char) (cs2[83] ^ 0);
        cs2[9] = (char) (cs2[82] ^ 4);
        cs2[35] = (char) (cs2[23] ^ 0xa);
        cs2[70] = (char) (cs2[25] ^ 0xe);
        cs2[26] = (char) (cs2[74] ^ 8);
        cs2[18] = (char) (cs2[52] ^ 9);
        cs2[49] = (char) (cs2[60] ^ 0x10);
        cs2[87] = (char) (cs2[83] ^ 0x4c);
        cs2[10] = (char) (cs2[80] ^ 0x41);
        cs2[41] = (char) (cs2[74] ^ 0x11);
        cs2[81] = (char) (cs2[52] ^ 3);
        cs2[77] = (char) (cs2[34] ^ 6);
        cs2[32] = (char) (cs2[18] ^ 0x15);
        cs2[64] = (char) (cs2[7] ^ 0x16);
        cs2[53] = (char) (cs2[68] ^ 0x40);
        cs2[61] = (char) (cs2[49] ^ 0x5a);
        cs2[48] = (char) (cs2[42] ^ 0x4b);
        cs2[65] = (char) (cs2[7] ^ 0x17);
        cs2[24] = (char) (cs2[53] ^ 0x40);
        cs2[6] = (char) (cs2[8] ^ 0x46);
        cs2[63] = (char) (cs2[51] ^ 6);
        cs2[12] = (char) (cs2[28] ^ 0xd);
        cs2[16] = (char) (cs2[5] ^ 0x16);
        cs2[86] = (char) (cs2[58] ^ 0x52);
        cs2[33] = (char) (cs2[68] ^ 0x1a);
        cs2[39] = (char) (cs2[0] ^ 0x4f);
        // The pattern is taken as-is from config; an invalid expression makes Pattern.compile
        // throw PatternSyntaxException out of this method.
        String regex = regexConfig.optString(regexKey, new String(cs2).intern());
        // matches() requires the whole URL to match, not a substring, and the result is negated so
        // a non-matching link counts as blocked. The pattern is compiled again on every call.
        return !Pattern.compile(regex).matcher(deepLink).matches();
    }

    /**
     * Returns false only when neither an ad id nor a package name is available to build the
     * request; every other path returns true, including when the asynchronous request later fails.
     * A log extra such as {"<key>": 123} yields adId 123, and a missing key, invalid JSON or an
     * empty log extra leaves adId 0.
     */
    public boolean handleDownloadRequest(@NonNull final DownloadAdInfo info) {
        // 0 means no usable id; later steps treat any value not above 0 as absent.
        long adId = 0;

        if (!TextUtils.isEmpty(info.downloadModel.getLogExtra())) {
            try {
                String logExtra = info.downloadModel.getLogExtra();
                JSONObject jsonObject = new JSONObject(logExtra);
                // The key passed to getJsonLong is built by adIdKey; in the seed expression
                // subtraction binds tighter than ^, so the difference is computed first and then
                // XORed, with int overflow wrapping.
                adId = PackageUtils.getJsonLong(jsonObject, new String(adIdKey(-34 - 970257713 ^ 0x99b49861)).intern());
            } catch (Exception e) {
                // Any parse failure, including malformed JSON, resets adId to 0 and continues, so
                // the package name can still drive the request.
                e.printStackTrace();
                adId = 0;
            }
            // Status 3 marks that the log extra was present but yielded no positive id.
            if (adId <= 0) {
                ComplianceEventReporter.reportStatusFor(3, info); // id解析失败
            }
        } else {
            // Status 9 marks an empty or null log extra, which is also logged as an error.
            ComplianceEventReporter.reportStatusFor(9, info); // log_extra为空
            ErrorReporter.getInstance().error(new String(emptyLogExtraMessage(471815169 + 400340866 - 100)).intern());
        }

        final long downloadId = info.downloadId;
        // The lookup takes both the id and the download id, so cached info can be found even when
        // adId is 0.
        AdDownloadInfo detailInfo = ComplianceInfoCache.getInstance().getDetailInfoOrDefault(adId, downloadId);
        if (detailInfo != null) {
            // Starts the image load ahead of showing the delegate so the bitmap can be ready when
            // it reads it.
            ImageLoader.getInstance().loadBitmap(detailInfo.getAdId(), downloadId, detailInfo.imageUrl);
            openDelegateActivity(detailInfo.getAdId());
            // Event recorded when cached info let the request be skipped.
            ComplianceEventReporter.reportEventFor(new String(cachedInfoEventName(1152693823 + 215174327 + 19)).intern(), info);
            return true;
        }

        // Query string assembled as an optional id parameter, a separator only when both parts
        // exist, then an optional package parameter. With an id and a package the result is prefix
        // + id + separator + prefix + package.
        StringBuilder builder = new StringBuilder();
        // The id part is added only when the id is positive; a zero id from a failed parse is left
        // out.
        if (adId > 0) {
            builder.append(new String(adIdParamPrefix(-125 - 367636781 ^ 0xdcc3a114)).intern()).append(adId);
        }
        if (!TextUtils.isEmpty(info.downloadModel.getPackageName())) {
            if (builder.length() > 0) {
                builder.append(new String(paramSeparator(815953971 - 374287696 + 24)).intern());
            }
            builder.append(new String(packageParamPrefix(1795552203 - 364546372 - 31)).intern()).append(info.downloadModel.getPackageName());
        }
        // Nothing to query by, so no request is made and the download is not resumed here either.
        if (builder.length() <= 0) {
            ComplianceEventReporter.reportStatusFor(6, info); // 参数为空
            return false;
        }

        // The fixed prefix from requestUrlPrefix is concatenated with the query, and the parameter
        // values are appended without URL encoding.
        String requestUrl = new String(requestUrlPrefix(908509361 - 434305598 + 84)).intern() + builder.toString();
        // Copies into final locals so the anonymous callbacks below can capture them.
        final long capturedAdId = adId;
        final long capturedDownloadId = downloadId;
        // Two chained steps: the first performs the request and yields whether parsing succeeded,
        // and the second opens the delegate on success or resumes the download on failure. run()
        // at the end starts the chain; the shown code does not fix which thread the steps run on.
        TaskChain.start(new TaskChain.TaskCallback<String, Boolean>() {
            @Override
            public Boolean call(String param) {
                // A one-element array lets the callback write a result the enclosing method can
                // read. The value returned is whatever was stored by the time request returns, and
                // false if neither callback has run yet.
                final boolean[] results = {false};
                // Sent empty; no headers are added before the request.
                HashMap<String, Object> headers = new HashMap<>();
                NotifyConfig notifyConfig = DownloadGlobalConfig.getNotifyConfig();
                HttpCallback callback = new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        // A successful HTTP response still yields false when the body has no
                        // detail object or fails to parse.
                        results[0] = parseAdInfo(capturedAdId, capturedDownloadId, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Status 2 marks a network failure of the detail request.
                        ComplianceEventReporter.reportStatus(2, capturedDownloadId); // interface 网络错误
                        results[0] = false;
                    }
                };
                // Three-character string passed as the first argument of notifyConfig.request,
                // built from one seeded slot and two XOR steps.
                char[] cs = new char[3];
                cs[2] = (char) (0x17df ^ 0x178b);
                cs[1] = (char) (cs[2] ^ 0x11);
                cs[0] = (char) (cs[1] ^ 2);
                // param is the requestUrl passed as the chain's initial value.
                notifyConfig.request(new String(cs).intern(), param, headers, callback);
                return results[0];
            }
        }, requestUrl).then(new TaskChain.TaskCallback<Boolean, Object>() {
            @Override
            public Object call(Boolean param) {
                // true only when parseAdInfo cached the detail info for this download.
                if (param) {
                    // The value from AdDownloadInfo.create serves as the delegate's long key,
                    // built from the same id and download id under which parseAdInfo cached the
                    // info.
                    openDelegateActivity(AdDownloadInfo.create(capturedAdId, capturedDownloadId));
                    // Name of the event reported after the delegate is opened from freshly fetched
                    // info.
                    char[] cs = new char[22];
                    cs[4] = (char) (0xffffec21 ^ 0xffffec51);
                    cs[5] = (char) (cs[4] ^ 0);
                    cs[15] = (char) (cs[5] ^ 2);
                    cs[20] = (char) (cs[15] ^ 0x1d);
                    cs[14] = (char) (cs[20] ^ 0x1b);
                    cs[8] = (char) (cs[4] ^ 0x19);
                    cs[21] = (char) (cs[5] ^ 7);
                    cs[7] = (char) (cs[15] ^ 0x16);
                    cs[1] = (char) (cs[7] ^ 0x14);
                    cs[12] = (char) (cs[21] ^ 0x10);
                    cs[17] = (char) (cs[8] ^ 0x36);
                    cs[13] = (char) (cs[7] ^ 0x3b);
                    cs[16] = (char) (cs[12] ^ 0x1e);
                    cs[18] = (char) (cs[17] ^ 0x2c);
                    cs[6] = (char) (cs[17] ^ 0);
                    cs[19] = (char) (cs[7] ^ 0xc);
                    cs[11] = (char) (cs[21] ^ 0x18);
                    cs[3] = (char) (cs[19] ^ 9);
                    cs[0] = (char) (cs[21] ^ 0x1b);
                    cs[2] = (char) (cs[19] ^ 0x37);
                    cs[10] = (char) (cs[11] ^ 3);
                    cs[9] = (char) (cs[11] ^ 0xe);
                    ComplianceEventReporter.reportEvent(new String(cs).intern(), capturedDownloadId);
                } else {
                    // Any failure lets the download continue without the detail step.
                    resumeDownload(capturedDownloadId);
                }
                // The last step produces nothing for the chain.
                return null;
            }
        }).run();
        // true here means the request was dispatched, not that it succeeded.
        return true;
    }

    /**
     * Turns the response body into an AdDownloadInfo, caches it and starts the image load,
     * returning true. A missing or empty detail object, or any exception while parsing, reports
     * status 7 and returns false.
     */
    private boolean parseAdInfo(long adId, long downloadId, String res) {
        try {
            JSONObject root = new JSONObject(res);
            // optJSONObject returns null when the key is absent or maps to a non-object, which
            // falls to the status 7 branch.
            JSONObject adObject = root.optJSONObject(new String(responseObjectKey((0x14b70325 ^ 0x31b15883) - 34)).intern());
            // An empty object is rejected as well, so a response of {} under the key does not
            // create cache entries.
            if (adObject != null && adObject.length() != 0) {
                AdDownloadInfo info = new AdDownloadInfo();
                info.adId = adId;
                info.downloadId = downloadId;
                // optString gives an empty string for a missing key, so absent fields become ""
                // rather than null.
                info.imageUrl = adObject.optString(new String(imageUrlKey((0x504086 ^ 0x626257f4) + 22)).intern());
                info.title = adObject.optString(new String(titleKey(1005582304 - -1130223970 - 95)).intern());
                info.summary = adObject.optString(new String(summaryKey((0x6f54e97f ^ 0x1c67b4f7) + 40)).intern());
                info.coverUrl = adObject.optString(new String(coverUrlKey(1 - 931001310 ^ 0xe376cab7)).intern());
                info.label = adObject.optString(new String(labelKey((0x78682ff7 ^ 0x62c3e0d) + 52)).intern());
                info.link = adObject.optString(new String(linkKey(-41 - 1917805384 ^ 0xc6d6a644)).intern());
                // The extras list is optional; when the array is absent, the extras stay as
                // constructed.
                JSONArray extraArray = adObject.optJSONArray(new String(extrasKey(1160048776 - 603878692 - 45)).intern());
                if (extraArray != null) {
                    for (int i = 0; i < extraArray.length(); i++) {
                        // The cast throws ClassCastException for a non-object element; the catch
                        // below then turns the whole parse into a failure, even though other
                        // fields were already filled.
                        JSONObject extra = (JSONObject) extraArray.get(i);
                        // Each extra contributes one Pair of two optString values, keeping the
                        // array order, and missing keys become empty strings.
                        info.extras.add(new Pair<String, String>(
                                extra.optString(new String(extraFirstKey(1295378232 + 87894481 + 73)).intern()),
                                extra.optString(new String(extraSecondKey(101157129 - -1252618129 + 50)).intern())));
                    }
                }
                // Cached before the image load so getDetailInfoOrDefault can find it on later
                // requests for the same download.
                ComplianceInfoCache.getInstance().putDetailInfo(info);
                // The cache key comes from info.getAdId() rather than the adId parameter directly.
                ImageLoader.getInstance().loadBitmap(info.getAdId(), downloadId, info.imageUrl);
                return true;
            } else {
                // Status 7 is shared by the empty-object case and the exception case below, so the
                // two are not told apart in reports.
                ComplianceEventReporter.reportStatus(7, downloadId); // 响应对象为空
                return false;
            }
        } catch (Exception e) {
            // The exception and a fixed message are both passed to the error reporter before the
            // status is reported.
            ErrorReporter.getInstance().error(e, new String(parseErrorMessage(34262996 + 347629465 - 48)).intern());
            ComplianceEventReporter.reportStatus(7, downloadId); // 解析异常
            return false;
        }
    }

    // The helpers below rebuild obfuscated string constants from a seed value.

    private static char[] responseObjectKey(int seed) {
        // Each helper below fills its array in a fixed order: one slot is the seed XORed with a
        // constant, and every other slot is an earlier slot XORed with a small constant. An XOR
        // with 0, such as slot 4 here, copies a slot. The cast to char keeps only the low 16 bits,
        // and callers pass the seed as an arithmetic expression evaluated in wrapping int
        // arithmetic.
        char[] cs = new char[7];
        cs[1] = (char) (0x5be5 ^ seed);
        cs[4] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[5] = (char) (cs[6] ^ 2);
        cs[0] = (char) (cs[5] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 31-character message logged when the log extra is empty; slot 26 is seeded first
     * and all others derive from it through the chain.
     */
    private char[] emptyLogExtraMessage(int seed) {
        char[] cs = new char[31];
        cs[26] = (char) (0xb3f ^ seed);
        cs[19] = (char) (cs[26] ^ 0x4f);
        cs[6] = (char) (cs[26] ^ 0x54);
        cs[27] = (char) (cs[6] ^ 0x1a);
        cs[25] = (char) (cs[27] ^ 0xf);
        cs[0] = (char) (cs[27] ^ 0x1c);
        cs[11] = (char) (cs[19] ^ 1);
        cs[3] = (char) (cs[26] ^ 0x55);
        cs[9] = (char) (cs[6] ^ 4);
        cs[16] = (char) (cs[27] ^ 0xb);
        cs[20] = (char) (cs[27] ^ 9);
        cs[30] = (char) (cs[19] ^ 3);
        cs[5] = (char) (cs[19] ^ 0x1c);
        cs[24] = (char) (cs[5] ^ 1);
        cs[17] = (char) (cs[0] ^ 6);
        cs[10] = (char) (cs[25] ^ 0x28);
        cs[2] = (char) (cs[6] ^ 5);
        cs[21] = (char) (cs[0] ^ 0x37);
        cs[14] = (char) (cs[24] ^ 0x52);
        cs[28] = (char) (cs[27] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 0x16);
        cs[7] = (char) (cs[30] ^ 0x2d);
        cs[13] = (char) (cs[7] ^ 0x2e);
        cs[1] = (char) (cs[19] ^ 0xa);
        cs[22] = (char) (cs[1] ^ 0x1d);
        cs[12] = (char) (cs[27] ^ 8);
        cs[15] = (char) (cs[4] ^ 2);
        cs[23] = (char) (cs[17] ^ 0);
        cs[8] = (char) (cs[15] ^ 0x17);
        cs[29] = (char) (cs[22] ^ 0x14);
        cs[18] = (char) (cs[22] ^ 0x34);
        return cs;
    }

    /**
     * Key for the summary field in parseAdInfo; slots 6 and 11, and slots 4 and 9, hold the same
     * character because of the XOR with 0.
     */
    private static char[] summaryKey(int seed) {
        char[] cs = new char[12];
        cs[11] = (char) (0x5dd5 ^ seed);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[9] = (char) (cs[3] ^ 0xa);
        cs[6] = (char) (cs[11] ^ 0);
        cs[7] = (char) (cs[9] ^ 0x3e);
        cs[8] = (char) (cs[7] ^ 0x31);
        cs[4] = (char) (cs[9] ^ 0);
        cs[10] = (char) (cs[6] ^ 8);
        cs[5] = (char) (cs[11] ^ 2);
        cs[1] = (char) (cs[8] ^ 0xf);
        cs[0] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[10] ^ 0xe);
        return cs;
    }

    /**
     * Single-character separator placed between the id and package parameters, only when both are
     * present.
     */
    private char[] paramSeparator(int seed) {
        return new char[]{(char) (0x4add ^ seed)};
    }

    /**
     * Key for the link field; slot 6 is seeded and the remaining nine slots follow from it.
     */
    private static char[] linkKey(int seed) {
        char[] cs = new char[10];
        cs[6] = (char) (0x3a94 ^ seed);
        cs[8] = (char) (cs[6] ^ 0x2d);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[7] = (char) (cs[8] ^ 7);
        cs[5] = (char) (cs[6] ^ 0x26);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[9] = (char) (cs[5] ^ 0x15);
        cs[0] = (char) (cs[7] ^ 5);
        cs[2] = (char) (cs[6] ^ 0x33);
        cs[3] = (char) (cs[0] ^ 0x19);
        return cs;
    }

    /**
     * Key for the title field; the negative constant is an int, so only the low 16 bits of its XOR
     * with the seed reach the char.
     */
    private static char[] titleKey(int seed) {
        char[] cs = new char[8];
        cs[6] = (char) (0xffffd08e ^ seed);
        cs[1] = (char) (cs[6] ^ 0x1d);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[3] = (char) (cs[6] ^ 0x32);
        cs[4] = (char) (cs[1] ^ 0x1e);
        cs[7] = (char) (cs[3] ^ 0x3a);
        cs[2] = (char) (cs[7] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x11);
        return cs;
    }

    /**
     * Message passed to the error reporter with the exception when parseAdInfo fails; slots 5 and
     * 31 are equal through an XOR with 0.
     */
    private static char[] parseErrorMessage(int seed) {
        char[] cs = new char[35];
        cs[5] = (char) (0x3752 ^ seed);
        cs[22] = (char) (cs[5] ^ 0x1f);
        cs[4] = (char) (cs[5] ^ 0x2c);
        cs[32] = (char) (cs[4] ^ 0x2d);
        cs[7] = (char) (cs[4] ^ 0x33);
        cs[31] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[31] ^ 2);
        cs[16] = (char) (cs[6] ^ 3);
        cs[14] = (char) (cs[22] ^ 0x3d);
        cs[11] = (char) (cs[22] ^ 0x1e);
        cs[28] = (char) (cs[7] ^ 0x15);
        cs[34] = (char) (cs[22] ^ 0x15);
        cs[9] = (char) (cs[14] ^ 0x24);
        cs[23] = (char) (cs[5] ^ 0xe);
        cs[29] = (char) (cs[7] ^ 3);
        cs[30] = (char) (cs[29] ^ 3);
        cs[21] = (char) (cs[23] ^ 0x41);
        cs[20] = (char) (cs[16] ^ 0x1c);
        cs[12] = (char) (cs[34] ^ 6);
        cs[17] = (char) (cs[14] ^ 0x2c);
        cs[15] = (char) (cs[6] ^ 0xc);
        cs[18] = (char) (cs[31] ^ 8);
        cs[27] = (char) (cs[22] ^ 0x22);
        cs[25] = (char) (cs[9] ^ 0x1a);
        cs[8] = (char) (cs[11] ^ 2);
        cs[19] = (char) (cs[16] ^ 0xb);
        cs[24] = (char) (cs[29] ^ 1);
        cs[0] = (char) (cs[12] ^ 0x22);
        cs[13] = (char) (cs[27] ^ 0x37);
        cs[26] = (char) (cs[23] ^ 4);
        cs[33] = (char) (cs[11] ^ 0x1d);
        cs[10] = (char) (cs[26] ^ 4);
        cs[2] = (char) (cs[0] ^ 0xd);
        cs[1] = (char) (cs[19] ^ 1);
        cs[3] = (char) (cs[19] ^ 0x15);
        return cs;
    }

    /**
     * Package parameter prefix used when building the query; slots 6 and 11 are both slot 9 XOR 4,
     * and slot 4 copies slot 9.
     */
    private char[] packageParamPrefix(int seed) {
        char[] cs = new char[13];
        cs[9] = (char) (0x6a09 ^ seed);
        cs[11] = (char) (cs[9] ^ 4);
        cs[6] = (char) (cs[9] ^ 4);
        cs[1] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[11] ^ 0x15);
        cs[4] = (char) (cs[9] ^ 0);
        cs[8] = (char) (cs[6] ^ 0xb);
        cs[2] = (char) (cs[1] ^ 2);
        cs[12] = (char) (cs[0] ^ 0x4d);
        cs[7] = (char) (cs[0] ^ 0x2f);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[10] = (char) (cs[0] ^ 0x1d);
        cs[5] = (char) (cs[3] ^ 0xc);
        return cs;
    }

    /**
     * Key for the label field; slots 7 and 13 are equal, as are slots 0 and 4 shifted only by XOR
     * 8.
     */
    private static char[] labelKey(int seed) {
        char[] cs = new char[14];
        cs[4] = (char) (0x1242 ^ seed);
        cs[0] = (char) (cs[4] ^ 8);
        cs[7] = (char) (cs[0] ^ 1);
        cs[13] = (char) (cs[7] ^ 0);
        cs[5] = (char) (cs[0] ^ 0xb);
        cs[6] = (char) (cs[13] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 9);
        cs[2] = (char) (cs[5] ^ 0x19);
        cs[3] = (char) (cs[0] ^ 1);
        cs[8] = (char) (cs[2] ^ 4);
        cs[10] = (char) (cs[1] ^ 0xb);
        cs[11] = (char) (cs[5] ^ 0xe);
        cs[9] = (char) (cs[2] ^ 0x29);
        cs[12] = (char) (cs[7] ^ 8);
        return cs;
    }

    /**
     * Key read from the log extra JSON to obtain the ad id; slot 7 is seeded and the others chain
     * from slot 2 or slot 5.
     */
    private char[] adIdKey(int seed) {
        char[] cs = new char[10];
        cs[7] = (char) (0xffff9293 ^ seed);
        cs[2] = (char) (cs[7] ^ 0x31);
        cs[8] = (char) (cs[2] ^ 7);
        cs[9] = (char) (cs[7] ^ 0x3b);
        cs[5] = (char) (cs[2] ^ 0x1c);
        cs[6] = (char) (cs[2] ^ 0x1a);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[3] = (char) (cs[5] ^ 4);
        cs[1] = (char) (cs[2] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x11);
        return cs;
    }

    /**
     * Key for the second value of each extras pair; slots 4 and 7, and slots 5 and 13, are equal
     * through XOR with 0.
     */
    private static char[] extraSecondKey(int seed) {
        char[] cs = new char[15];
        cs[1] = (char) (0xfffff8a9 ^ seed);
        cs[2] = (char) (cs[1] ^ 0x17);
        cs[0] = (char) (cs[2] ^ 2);
        cs[3] = (char) (cs[0] ^ 0x1d);
        cs[6] = (char) (cs[3] ^ 0x1e);
        cs[7] = (char) (cs[6] ^ 0x1a);
        cs[8] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[0] ^ 3);
        cs[13] = (char) (cs[5] ^ 0);
        cs[11] = (char) (cs[0] ^ 0x14);
        cs[4] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[0] ^ 0x13);
        cs[10] = (char) (cs[11] ^ 0x3b);
        cs[12] = (char) (cs[7] ^ 0xc);
        cs[9] = (char) (cs[11] ^ 0xa);
        return cs;
    }

    /**
     * Event name reported when cached detail info is reused; slot 8 is seeded and slot 1 copies
     * slot 4.
     */
    private char[] cachedInfoEventName(int seed) {
        char[] cs = new char[22];
        cs[8] = (char) (0x360 ^ seed);
        cs[0] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[0] ^ 0x33);
        cs[7] = (char) (cs[2] ^ 0x3b);
        cs[20] = (char) (cs[8] ^ 6);
        cs[15] = (char) (cs[8] ^ 0x1b);
        cs[4] = (char) (cs[7] ^ 0x14);
        cs[10] = (char) (cs[4] ^ 0x1c);
        cs[13] = (char) (cs[8] ^ 0x36);
        cs[11] = (char) (cs[13] ^ 0x30);
        cs[17] = (char) (cs[20] ^ 0x30);
        cs[6] = (char) (cs[4] ^ 0x2f);
        cs[16] = (char) (cs[0] ^ 0x15);
        cs[14] = (char) (cs[0] ^ 0x18);
        cs[19] = (char) (cs[2] ^ 0x37);
        cs[21] = (char) (cs[16] ^ 0xe);
        cs[18] = (char) (cs[0] ^ 0x1f);
        cs[12] = (char) (cs[16] ^ 0x1e);
        cs[3] = (char) (cs[8] ^ 8);
        cs[5] = (char) (cs[8] ^ 0x19);
        cs[1] = (char) (cs[4] ^ 0);
        cs[9] = (char) (cs[20] ^ 0xe);
        return cs;
    }

    /**
     * Key for the image URL field, which is also handed to ImageLoader.
     */
    private static char[] imageUrlKey(int seed) {
        char[] cs = new char[8];
        cs[2] = (char) (0x17e7 ^ seed);
        cs[4] = (char) (cs[2] ^ 0x30);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[4] ^ 0x36);
        cs[6] = (char) (cs[4] ^ 0x2d);
        cs[5] = (char) (cs[0] ^ 0x1c);
        cs[3] = (char) (cs[2] ^ 1);
        cs[7] = (char) (cs[4] ^ 0x33);
        return cs;
    }

    /**
     * Id parameter prefix placed before the numeric ad id in the query.
     */
    private char[] adIdParamPrefix(int seed) {
        char[] cs = new char[11];
        cs[8] = (char) (0xffffef2b ^ seed);
        cs[4] = (char) (cs[8] ^ 0xc);
        cs[10] = (char) (cs[8] ^ 0x54);
        cs[5] = (char) (cs[4] ^ 0x17);
        cs[6] = (char) (cs[10] ^ 0x49);
        cs[9] = (char) (cs[10] ^ 0x59);
        cs[7] = (char) (cs[8] ^ 0x36);
        cs[2] = (char) (cs[7] ^ 0x31);
        cs[0] = (char) (cs[4] ^ 6);
        cs[1] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[6] ^ 2);
        return cs;
    }

    /**
     * Key for the cover URL field; slot 6 copies the seeded slot 8.
     */
    private static char[] coverUrlKey(int seed) {
        char[] cs = new char[12];
        cs[8] = (char) (0xffffc6fa ^ seed);
        cs[6] = (char) (cs[8] ^ 0);
        cs[7] = (char) (cs[8] ^ 0x31);
        cs[9] = (char) (cs[7] ^ 0x3e);
        cs[10] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[8] ^ 0x18);
        cs[5] = (char) (cs[0] ^ 0x19);
        cs[3] = (char) (cs[9] ^ 0x12);
        cs[4] = (char) (cs[7] ^ 0x36);
        cs[2] = (char) (cs[5] ^ 0x1d);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[11] = (char) (cs[8] ^ 0xb);
        return cs;
    }

    /**
     * Fixed 55-character prefix to which the query string is appended; several slot pairs, such as
     * 15 and 18 or 20 and 48, are equal through XOR with 0.
     */
    private char[] requestUrlPrefix(int seed) {
        char[] cs = new char[55];
        cs[15] = (char) (0xffffc6a2 ^ seed);
        cs[18] = (char) (cs[15] ^ 0);
        cs[12] = (char) (cs[15] ^ 0x4b);
        cs[28] = (char) (cs[18] ^ 0x4a);
        cs[38] = (char) (cs[18] ^ 4);
        cs[53] = (char) (cs[18] ^ 0xa);
        cs[32] = (char) (cs[38] ^ 0x15);
        cs[4] = (char) (cs[53] ^ 0x1c);
        cs[29] = (char) (cs[4] ^ 0x10);
        cs[10] = (char) (cs[38] ^ 0x11);
        cs[20] = (char) (cs[38] ^ 6);
        cs[22] = (char) (cs[15] ^ 0xb);
        cs[48] = (char) (cs[20] ^ 0);
        cs[17] = (char) (cs[48] ^ 9);
        cs[45] = (char) (cs[18] ^ 0x4a);
        cs[31] = (char) (cs[22] ^ 0x1d);
        cs[8] = (char) (cs[18] ^ 4);
        cs[5] = (char) (cs[48] ^ 0x5d);
        cs[25] = (char) (cs[31] ^ 0x10);
        cs[54] = (char) (cs[53] ^ 0x50);
        cs[7] = (char) (cs[32] ^ 0x5b);
        cs[41] = (char) (cs[25] ^ 0x4c);
        cs[49] = (char) (cs[22] ^ 0x31);
        cs[52] = (char) (cs[7] ^ 0x49);
        cs[27] = (char) (cs[15] ^ 8);
        cs[21] = (char) (cs[15] ^ 0xc);
        cs[24] = (char) (cs[7] ^ 1);
        cs[19] = (char) (cs[38] ^ 0xf);
        cs[26] = (char) (cs[5] ^ 0x55);
        cs[39] = (char) (cs[7] ^ 0x5f);
        cs[16] = (char) (cs[28] ^ 0x4e);
        cs[35] = (char) (cs[26] ^ 0xa);
        cs[1] = (char) (cs[22] ^ 0x1a);
        cs[3] = (char) (cs[31] ^ 3);
        cs[0] = (char) (cs[10] ^ 0x18);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[23] = (char) (cs[52] ^ 3);
        cs[9] = (char) (cs[24] ^ 0x5e);
        cs[42] = (char) (cs[27] ^ 0xc);
        cs[30] = (char) (cs[17] ^ 0x1b);
        cs[40] = (char) (cs[0] ^ 1);
        cs[33] = (char) (cs[18] ^ 0xa);
        cs[2] = (char) (cs[28] ^ 0x5b);
        cs[44] = (char) (cs[16] ^ 0x11);
        cs[14] = (char) (cs[29] ^ 0);
        cs[36] = (char) (cs[23] ^ 0x17);
        cs[47] = (char) (cs[29] ^ 8);
        cs[13] = (char) (cs[53] ^ 0);
        cs[50] = (char) (cs[8] ^ 8);
        cs[51] = (char) (cs[0] ^ 6);
        cs[34] = (char) (cs[30] ^ 0x18);
        cs[37] = (char) (cs[51] ^ 0x41);
        cs[6] = (char) (cs[13] ^ 0x40);
        cs[46] = (char) (cs[10] ^ 0);
        cs[43] = (char) (cs[12] ^ 0x5e);
        return cs;
    }

    /**
     * Key for the extras array; slots 5, 6 and 10 all equal slot 0 XOR 3.
     */
    private static char[] extrasKey(int seed) {
        char[] cs = new char[11];
        cs[0] = (char) (0x7b47 ^ seed);
        cs[9] = (char) (cs[0] ^ 0x1e);
        cs[10] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[9] ^ 7);
        cs[5] = (char) (cs[0] ^ 3);
        cs[6] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[5] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 0x1d);
        cs[7] = (char) (cs[0] ^ 0x19);
        cs[2] = (char) (cs[7] ^ 0x1b);
        cs[8] = (char) (cs[9] ^ 1);
        return cs;
    }

    /**
     * Key for the first value of each extras pair; slot 4 is seeded and the other fourteen slots
     * derive from it.
     */
    private static char[] extraFirstKey(int seed) {
        char[] cs = new char[15];
        cs[4] = (char) (0x113b ^ seed);
        cs[12] = (char) (cs[4] ^ 8);
        cs[9] = (char) (cs[4] ^ 7);
        cs[10] = (char) (cs[9] ^ 0x31);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[14] = (char) (cs[12] ^ 4);
        cs[13] = (char) (cs[1] ^ 8);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[5] = (char) (cs[4] ^ 0x1a);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[0] = (char) (cs[5] ^ 3);
        cs[7] = (char) (cs[10] ^ 0x36);
        cs[6] = (char) (cs[8] ^ 0x1c);
        cs[11] = (char) (cs[7] ^ 7);
        cs[3] = (char) (cs[11] ^ 3);
        return cs;
    }

}
