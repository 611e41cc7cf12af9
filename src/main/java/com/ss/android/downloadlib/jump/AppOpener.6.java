package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.ss.android.downloadad.api.model.DownloadAdConfig;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import org.json.JSONObject;

// Opens links through intents or the delegate activity and reports the outcome of each attempt.
public class AppOpener {

    static OpenResult openUrlInApp(final String url, @NonNull final DownloadAdConfig adConfig) {
        if (TextUtils.isEmpty(url)) {
            return new OpenResult(2, 21);
        }
        final Context context = DownloadGlobalConfig.getContext();
        Uri uri = Uri.parse(url);
        char[] cs = decodeCharsS(1187604161 - 171807754 + 84);
        Intent intent = new Intent(new String(cs).intern());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs1 = new char[8];
        cs1[1] = (char) (0xffffc26e ^ 0xffffc21e);
        cs1[4] = (char) (cs1[1] ^ 0x2f);
        cs1[3] = (char) (cs1[4] ^ 0x31);
        cs1[2] = (char) (cs1[3] ^ 11);
        cs1[7] = (char) (cs1[4] ^ 0x33);
        cs1[5] = (char) (cs1[7] ^ 0x19);
        cs1[6] = (char) (cs1[3] ^ 0x1c);
        cs1[0] = (char) (cs1[6] ^ 0x1d);
        intent.putExtra(new String(cs1).intern(), url);
        char[] cs2 = new char[22];
        cs2[14] = (char) (0xffffe198 ^ 0xffffe1c7);
        cs2[11] = (char) (cs2[14] ^ 57);
        cs2[5] = (char) (cs2[14] ^ 0);
        cs2[16] = (char) (cs2[11] ^ 8);
        cs2[8] = (char) (cs2[14] ^ 0x33);
        cs2[19] = (char) (cs2[11] ^ 9);
        cs2[0] = (char) (cs2[11] ^ 21);
        cs2[2] = (char) (cs2[19] ^ 14);
        cs2[12] = (char) (cs2[14] ^ 0x30);
        cs2[21] = (char) (cs2[12] ^ 11);
        cs2[7] = (char) (cs2[5] ^ 0x31);
        cs2[10] = (char) (cs2[11] ^ 57);
        cs2[18] = (char) (cs2[11] ^ 20);
        cs2[15] = (char) (cs2[12] ^ 14);
        cs2[3] = (char) (cs2[0] ^ 1);
        cs2[6] = (char) (cs2[7] ^ 1);
        cs2[13] = (char) (cs2[7] ^ 28);
        cs2[20] = (char) (cs2[12] ^ 6);
        cs2[1] = (char) (cs2[8] ^ 0x18);
        cs2[9] = (char) (cs2[12] ^ 22);
        cs2[4] = (char) (cs2[18] ^ 6);
        cs2[17] = (char) (cs2[21] ^ 0);
        intent.putExtra(new String(cs2).intern(), true);
        DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
        char[] cs3 = new char[17];
        cs3[7] = (char) (0x1bf2 ^ 0x1bad);
        cs3[9] = (char) (cs3[7] ^ 0x36);
        cs3[13] = (char) (cs3[7] ^ 0x39);
        cs3[14] = (char) (cs3[13] ^ 10);
        cs3[15] = (char) (cs3[9] ^ 8);
        cs3[8] = (char) (cs3[9] ^ 5);
        cs3[1] = (char) (cs3[9] ^ 0);
        cs3[12] = (char) (cs3[7] ^ 0);
        cs3[5] = (char) (cs3[12] ^ 0x2f);
        cs3[4] = (char) (cs3[15] ^ 0);
        cs3[2] = (char) (cs3[1] ^ 17);
        cs3[16] = (char) (cs3[12] ^ 56);
        cs3[11] = (char) (cs3[12] ^ 52);
        cs3[6] = (char) (cs3[16] ^ 23);
        cs3[3] = (char) (cs3[2] ^ 39);
        cs3[0] = (char) (cs3[6] ^ 22);
        cs3[10] = (char) (cs3[2] ^ 22);
        if (downloadSetting.optBugFix(new String(cs3).intern())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (PackageUtils.hasResolvableActivity(context, intent)) {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] cs4 = new char[13];
            cs4[5] = (char) (0x65bb ^ 0x65ce);
            cs4[7] = (char) (cs4[5] ^ 25);
            cs4[11] = (char) (cs4[5] ^ 17);
            cs4[9] = (char) (cs4[11] ^ 9);
            cs4[10] = (char) (cs4[9] ^ 2);
            cs4[8] = (char) (cs4[5] ^ 0x2a);
            cs4[2] = (char) (cs4[5] ^ 16);
            cs4[12] = (char) (cs4[5] ^ 16);
            cs4[6] = (char) (cs4[7] ^ 30);
            cs4[4] = (char) (cs4[6] ^ 45);
            cs4[3] = (char) (cs4[11] ^ 10);
            cs4[0] = (char) (cs4[3] ^ 1);
            cs4[1] = (char) (cs4[8] ^ 0x2f);
            if (jsonConfig.optInt(new String(cs4).intern()) == 0
                    && DownloadGlobalConfig.getLifecycleListener() != null && DownloadGlobalConfig.getLifecycleListener().isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && adConfig.isDelegateEnabled()) {
                TTDelegateActivity.openUrlWithConfig(url, adConfig);
            } else {
                try {
                    DownloadGlobalConfig.getContext().startActivity(intent);
                } catch (Exception e) {
                    return new OpenResult(2);
                }
            }
            return new OpenResult(1);
        }
        return new OpenResult(2, 24);
    }

    public static void openAdLink(@NonNull final Activity activity, final String url, final long downloadId, final String downloadUrl) {
        DownloadAdInfo downloadAdInfo = DownloadCache.getInstance().getDownloadBundle(downloadId);
        JSONObject logExtra = new JSONObject();
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
        char[] cs = {(char) (0x4064 ^ 0x4017)};
        String configKey = jsonConfig.optString(new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffe2cb ^ 0xffffe2b1);
        cs1[0] = (char) (cs1[1] ^ 0x18);
        String paramName = PathUtils.decode(jsonConfig.optString(new String(cs1).intern()), configKey);
        char[] cs2 = new char[2];
        cs2[0] = (char) (0x7aa7 ^ 0x7ac4);
        cs2[1] = (char) (cs2[0] ^ 2);
        String extraParamName = PathUtils.decode(jsonConfig.optString(new String(cs2).intern()), configKey);
        char[] cs3 = new char[2];
        cs3[1] = (char) (0x2d90 ^ 0x2df2);
        cs3[0] = (char) (cs3[1] ^ 1);
        String extraParamValue = PathUtils.decode(jsonConfig.optString(new String(cs3).intern()), configKey);
        Uri.Builder builder = new Uri.Builder();
        char[] cs4 = new char[9];
        cs4[6] = (char) (0xffff8406 ^ 0xffff846f);
        cs4[5] = (char) (cs4[6] ^ 5);
        cs4[3] = (char) (cs4[5] ^ 28);
        cs4[0] = (char) (cs4[3] ^ 24);
        cs4[2] = (char) (cs4[0] ^ 9);
        cs4[1] = (char) (cs4[3] ^ 25);
        cs4[4] = (char) (cs4[2] ^ 17);
        cs4[8] = (char) (cs4[0] ^ 3);
        cs4[7] = (char) (cs4[2] ^ 15);
        builder.scheme(new String(cs4).intern());
        char[] cs5 = decodeCharsK(-34 - 1753978035 ^ 0xd0733e45);
        builder.authority(new String(cs5).intern());
        if (!TextUtils.isEmpty(paramName)) {
            builder.appendQueryParameter(paramName, downloadUrl);
        }
        if (!TextUtils.isEmpty(extraParamName) && !TextUtils.isEmpty(extraParamValue)) {
            builder.appendQueryParameter(extraParamName, extraParamValue);
        }
        Uri uri = builder.build();
        boolean canHandle = startActivityForUri(activity, uri);

        char[] cs6 = new char[20];
        cs6[0] = (char) (0xffffd544 ^ 0xffffd529);
        cs6[11] = (char) (cs6[0] ^ 25);
        cs6[5] = (char) (cs6[11] ^ 0);
        cs6[8] = (char) (cs6[5] ^ 91);
        cs6[15] = (char) (cs6[5] ^ 7);
        cs6[7] = (char) (cs6[0] ^ 66);
        cs6[17] = (char) (cs6[5] ^ 29);
        cs6[18] = (char) (cs6[8] ^ 75);
        cs6[19] = (char) (cs6[8] ^ 18);
        cs6[12] = (char) (cs6[15] ^ 18);
        cs6[10] = (char) (cs6[12] ^ 4);
        cs6[3] = (char) (cs6[12] ^ 10);
        cs6[13] = (char) (cs6[11] ^ 29);
        cs6[9] = (char) (cs6[13] ^ 13);
        cs6[14] = (char) (cs6[11] ^ 24);
        cs6[1] = (char) (cs6[3] ^ 10);
        cs6[6] = (char) (cs6[19] ^ 7);
        cs6[2] = (char) (cs6[10] ^ 23);
        cs6[16] = (char) (cs6[18] ^ 91);
        cs6[4] = (char) (cs6[15] ^ 22);
        final String prefixedUrl = new String(cs6).intern() + url;
        if (canHandle) {
            reportOpenEvent(downloadAdInfo, logExtra, -1, 9, prefixedUrl);
            char[] cs7 = new char[5];
            cs7[3] = (char) (0xfffffc6d ^ 0xfffffc05);
            cs7[0] = (char) (cs7[3] ^ 9);
            cs7[2] = (char) (cs7[3] ^ 55);
            cs7[1] = (char) (cs7[0] ^ 12);
            cs7[4] = (char) (cs7[2] ^ 45);
            AdDownloadHelper.tryOpenApp(new String(cs7).intern(), logExtra, downloadAdInfo, true);
            return;
        }
        reportOpenEvent(downloadAdInfo, logExtra, 2, 9, prefixedUrl);

        Uri prefixedUri = Uri.parse(prefixedUrl);
        AdDownloadHelper.handleDownloadStatus(openIntentResult(activity, prefixedUri), downloadAdInfo, true);
    }


    private static void openWithFallback(Context context, @NonNull DownloadAdInfo downloadAdInfo,
                                         @NonNull String url, @NonNull String fallbackUrl) {
        JSONObject logExtra = new JSONObject();
        try {
            TTDelegateActivity.openUrlWithFallback(url, downloadAdInfo.downloadId, fallbackUrl);
        } catch (Exception e) {
            char[] cs = new char[20];
            cs[4] = (char) (0x51be ^ 0x51db);
            cs[10] = (char) (cs[4] ^ 0);
            cs[17] = (char) (cs[10] ^ 12);
            cs[0] = (char) (cs[10] ^ 8);
            cs[11] = (char) (cs[17] ^ 29);
            cs[2] = (char) (cs[4] ^ 23);
            cs[12] = (char) (cs[10] ^ 4);
            cs[6] = (char) (cs[4] ^ 95);
            cs[9] = (char) (cs[0] ^ 9);
            cs[15] = (char) (cs[17] ^ 26);
            cs[8] = (char) (cs[0] ^ 66);
            cs[7] = (char) (cs[8] ^ 0);
            cs[18] = (char) (cs[2] ^ 22);
            cs[19] = (char) (cs[4] ^ 88);
            cs[5] = (char) (cs[18] ^ 16);
            cs[1] = (char) (cs[10] ^ 4);
            cs[13] = (char) (cs[7] ^ 70);
            cs[14] = (char) (cs[15] ^ 31);
            cs[3] = (char) (cs[11] ^ 31);
            cs[16] = (char) (cs[5] ^ 75);
            final String prefixedUrl = new String(cs).intern() + url;
            AdDownloadHelper.handleDownloadStatus(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, logExtra, 12, 9, prefixedUrl);
            return;
        }
    }


    private static void openWithConfig(Context context, String originUrl, String configJson,
                                       @NonNull DownloadAdInfo downloadAdInfo, @NonNull JSONObject extraJson) {
        char[] cs = new char[20];
        cs[15] = (char) (0x1f83 ^ 0x1ff0);
        cs[8] = (char) (cs[15] ^ 92);
        cs[18] = (char) (cs[8] ^ 75);
        cs[9] = (char) (cs[8] ^ 75);
        cs[1] = (char) (cs[15] ^ 18);
        cs[7] = (char) (cs[18] ^ 75);
        cs[19] = (char) (cs[1] ^ 92);
        cs[5] = (char) (cs[1] ^ 21);
        cs[14] = (char) (cs[1] ^ 13);
        cs[2] = (char) (cs[9] ^ 22);
        cs[16] = (char) (cs[7] ^ 16);
        cs[17] = (char) (cs[5] ^ 29);
        cs[12] = (char) (cs[8] ^ 78);
        cs[6] = (char) (cs[8] ^ 21);
        cs[13] = (char) (cs[15] ^ 26);
        cs[11] = (char) (cs[9] ^ 16);
        cs[3] = (char) (cs[8] ^ 68);
        cs[0] = (char) (cs[9] ^ 9);
        cs[10] = (char) (cs[1] ^ 4);
        cs[4] = (char) (cs[8] ^ 74);
        String prefixedUrl = new String(cs).intern() + originUrl;
        char[] cs1 = new char[17];
        cs1[15] = (char)(0x18f2 ^ 0x1882);cs1[2] =  (char)(cs1[15] ^ 20);cs1[6] = (char)(cs1[2] ^ 8);
        cs1[14] = (char) (cs1[15] ^ 9);cs1[5] = (char) (cs1[15] ^ 30);cs1[12] = (char) (cs1[6] ^ 51);
        cs1[11] = (char) (cs1[2] ^ 22);
        cs1[13] = (char) (cs1[2] ^ 16);cs1[7] =  (char)(cs1[12] ^ 48);cs1[8] = (char) (cs1[13] ^ 21);
        cs1[16] = (char) (cs1[2] ^ 1);
        cs1[10] = (char) (cs1[8] ^ 4);cs1[0] = (char) (cs1[5] ^ 26);
        cs1[9] = (char) (cs1[11] ^ 22);cs1[4] = (char) (cs1[14] ^ 14);cs1[1] =  (char)(cs1[2] ^ 16);
        cs1[3] = (char)(cs1[12] ^ 48);
        PackageUtils.putJsonSafely(extraJson, new String(cs1).intern(), 5);
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            char[] cs2 = {  };
            final String resolvedValue = PathUtils.decode(jsonObject.optString(new String(cs2).intern()));
            if (!TextUtils.isEmpty(resolvedValue)) {
                TTDelegateActivity.openUrlWithExtra(originUrl, downloadAdInfo.downloadId, resolvedValue, extraJson);

            } else {
                AdDownloadHelper.handleDownloadStatus(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
                reportOpenEvent(downloadAdInfo, extraJson, 5, 5, prefixedUrl);
            }
        } catch (Exception e) {
            AdDownloadHelper.handleDownloadStatus(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, extraJson, 6, 5, prefixedUrl);
        }
    }

    private static void reportOpenEvent(DownloadAdInfo downloadAdInfo, JSONObject extraJson, int resultCode, int sourceCode, String url) {
        char[] cs = new char[10];
        cs[1] = (char) (0x3313 ^ 0x3361);cs[7] =  (char)(cs[1] ^ 29);cs[5] =  (char)(cs[1] ^ 45);
        cs[8] = (char) (cs[1] ^ 22);cs[3] = (char) (cs[8] ^ 11);cs[4] =  (char)(cs[5] ^ 45);
        cs[9] = (char) (cs[1] ^ 23);
        cs[6] = (char) (cs[4] ^ 17);
        cs[2] = (char) (cs[3] ^ 29);cs[0] = (char) (cs[3] ^ 10);
        PackageUtils.putJsonSafely(extraJson, new String(cs).intern(), resultCode);
        char[] cs1 = new char[17];
        cs1[12] = (char) (0x7a76 ^ 0x7a29);cs1[10] = (char) (cs1[12] ^ 58);
        cs1[6] = (char) (cs1[10] ^ 9);cs1[4] = (char) (cs1[10] ^ 18);cs1[16] = (char) (cs1[6] ^ 9);
        cs1[11] = (char) (cs1[10] ^ 23);cs1[0] = (char) (cs1[11] ^ 6);
        cs1[14] = (char) (cs1[12] ^ 38);
        cs1[7] = (char) (cs1[4] ^ 24);cs1[13] = (char) (cs1[6] ^ 24);
        cs1[2] = (char) (cs1[4] ^ 19);cs1[5] = (char) (cs1[4] ^ 25);
        cs1[15] = (char) (cs1[5] ^ 30);cs1[8] = (char) (cs1[0] ^ 21);
        cs1[3] = (char) (cs1[7] ^ 0);
        cs1[1] = (char) (cs1[16] ^ 17);
        cs1[9] = (char) (cs1[4] ^ 19);
        PackageUtils.putJsonSafely(extraJson, new String(cs1).intern(), sourceCode);
        char[] cs2 = new char[3];
        cs2[0] = (char) (0xb41 ^ 0xb33);
        cs2[1] = (char) (cs2[0] ^ 31);cs2[2] = (char) (cs2[0] ^ 7);
        PackageUtils.putJsonSafely(extraJson, new String(cs2).intern(), url);
        PackageUtils.putJsonSafely(extraJson, RomDetector.getRomVersion(),
                PackageUtils.getInstalledVersionCode(DownloadGlobalConfig.getContext(), RomDetector.getRomVersion()));

        char[] cs3 = new char[9];
        cs3[4] = (char)(0x400d ^ 0x4068);cs3[2] = (char) (cs3[4] ^ 58);
        cs3[1] =  (char)(cs3[2] ^ 50);cs3[6] =  (char)(cs3[1] ^ 24);cs3[3] = (char) (cs3[1] ^ 31);
        cs3[5] = (char) (cs3[2] ^ 44);cs3[8] = (char) (cs3[1] ^ 25);cs3[0] = (char) (cs3[2] ^ 62);
        cs3[7] = (char) (cs3[2] ^ 51);
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(cs3).intern(), extraJson, downloadAdInfo);
    }
}
