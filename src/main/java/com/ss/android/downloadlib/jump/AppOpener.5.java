package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.config.HttpRequester;
import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.status.DownloadStatusHandler;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import org.json.JSONObject;

public class AppOpener {

    private static char[] xorCharsA(int i9) {
        char[] cArr = new char[26];
        cArr[8] = (char) (i9 ^ 43132);
        cArr[21] = (char) (cArr[8] ^ 'G');
        cArr[15] = (char) (cArr[8] ^ '\b');
        cArr[1] = (char) (cArr[15] ^ 15);
        cArr[9] = (char) (cArr[8] ^ 7);
        cArr[24] = (char) (cArr[9] ^ '+');
        cArr[23] = (char) (cArr[24] ^ '\f');
        cArr[12] = (char) (cArr[21] ^ '@');
        cArr[20] = (char) (cArr[15] ^ 15);
        cArr[13] = (char) (cArr[12] ^ 26);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[10] = (char) (cArr[1] ^ 26);
        cArr[18] = (char) (cArr[4] ^ 6);
        cArr[7] = (char) (cArr[23] ^ 'g');
        cArr[14] = (char) (cArr[8] ^ 'G');
        cArr[2] = (char) (cArr[23] ^ '-');
        cArr[3] = (char) (cArr[23] ^ ';');
        cArr[25] = (char) (cArr[10] ^ '#');
        cArr[16] = (char) (cArr[2] ^ 7);
        cArr[19] = (char) (cArr[10] ^ 27);
        cArr[17] = (char) (cArr[1] ^ 26);
        cArr[11] = (char) (cArr[3] ^ 23);
        cArr[22] = (char) (cArr[4] ^ '9');
        cArr[0] = (char) (cArr[11] ^ 4);
        cArr[6] = (char) (cArr[4] ^ 11);
        cArr[5] = (char) (cArr[17] ^ 29);
        return cArr;
    }

    private static char[] xorCharsB(int i9) {
        char[] cArr = new char[8];
        cArr[7] = (char) (i9 ^ 24005);
        cArr[5] = (char) (cArr[7] ^ 23);
        cArr[0] = (char) (cArr[7] ^ 'C');
        cArr[4] = (char) (cArr[0] ^ 'R');
        cArr[6] = (char) (cArr[0] ^ 'S');
        cArr[2] = (char) (cArr[4] ^ 24);
        cArr[1] = (char) (cArr[5] ^ 22);
        cArr[3] = (char) (cArr[0] ^ 27);
        return cArr;
    }

    // Requests the jump target from the configured service and opens it; falls back to the direct scheme on failure.
    private static void postDownloadLog(final Context context, final DownloadAdInfo downloadAdInfo, final String str) {
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] cs = {(char) (0x42ad ^ 0x42de)};
                String baseUrl = jsonConfig.optString(new String(cs).intern());
                JSONObject extra = new JSONObject();
                char[] cs1 = {};
                String requestUrl = PathUtils.combine(jsonConfig.optString(new String(cs1).intern()), baseUrl);
                JSONObject body = new JSONObject();
                char[] cs2 = {(char) (0x6293 ^ 0x62e7)};
                String key = new String(cs2).intern();
                char[] cs3 = {(char) (0xfffff0a5 ^ 0xfffff0d3)};
                PackageUtils.putJsonSafely(body, key, new String(cs3).intern());
                char[] cs4 = {(char) (0x2731 ^ 0x2741)};
                PackageUtils.putJsonSafely(body, new String(cs4).intern(), str);
                byte[] bytes = body.toString().getBytes();
                byte[] encoded = DownloadGlobalConfig.getEventCallback().encode(bytes, bytes.length);
                HttpRequester requester = DownloadGlobalConfig.getNotifyConfig();
                char[] cs5 = new char[34];
                cs5[10] = (char) (0xffffb1bd ^ 0xffffb1d3);
                cs5[17] = (char) (cs5[10] ^ 0x43);
                cs5[23] = (char) (cs5[10] ^ 3);
                cs5[1] = (char) (cs5[23] ^ 0x1d);
                cs5[24] = (char) (cs5[17] ^ 0x16);
                cs5[3] = (char) (cs5[1] ^ 0x1c);
                cs5[20] = (char) (cs5[17] ^ 0x5f);
                cs5[21] = (char) (cs5[3] ^ 9);
                cs5[26] = (char) (cs5[24] ^ 0x4f);
                cs5[29] = (char) (cs5[17] ^ 0x4c);
                cs5[32] = (char) (cs5[21] ^ 0x58);
                cs5[15] = (char) (cs5[17] ^ 0x48);
                cs5[12] = (char) (cs5[29] ^ 0xe);
                cs5[25] = (char) (cs5[26] ^ 0);
                cs5[22] = (char) (cs5[24] ^ 0x5a);
                cs5[4] = (char) (cs5[15] ^ 0xc);
                cs5[30] = (char) (cs5[24] ^ 0x4f);
                cs5[11] = (char) (cs5[26] ^ 0x5b);
                cs5[8] = (char) (cs5[4] ^ 0);
                cs5[2] = (char) (cs5[3] ^ 0x1c);
                cs5[27] = (char) (cs5[30] ^ 0x59);
                cs5[33] = (char) (cs5[8] ^ 8);
                cs5[9] = (char) (cs5[17] ^ 0x42);
                cs5[16] = (char) (cs5[22] ^ 0x15);
                cs5[14] = (char) (cs5[22] ^ 0x15);
                cs5[0] = (char) (cs5[11] ^ 0x4e);
                cs5[13] = (char) (cs5[30] ^ 0x17);
                cs5[6] = (char) (cs5[3] ^ 0xd);
                cs5[18] = (char) (cs5[6] ^ 0x12);
                cs5[31] = (char) (cs5[8] ^ 8);
                cs5[7] = (char) (cs5[14] ^ 0);
                cs5[28] = (char) (cs5[32] ^ 0x59);
                cs5[5] = (char) (cs5[0] ^ 2);
                cs5[19] = (char) (cs5[9] ^ 0x1b);
                requester.post(requestUrl, encoded, new String(cs5).intern(), 0, new RequestCallback() {
                    @Override
                    public void onResponse(String response) {
                        AppOpener.openWithConfig(context, str, response, downloadAdInfo, extra);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Context targetContext = context;
                        char[] cs6 = new char[20];
                        cs6[17] = (char) (0x3f95 ^ 0x3ffc);
                        cs6[15] = (char) (cs6[17] ^ 0x1a);
                        cs6[3] = (char) (cs6[15] ^ 0x18);
                        cs6[0] = (char) (cs6[15] ^ 0x1e);
                        cs6[6] = (char) (cs6[17] ^ 0x53);
                        cs6[12] = (char) (cs6[17] ^ 8);
                        cs6[14] = (char) (cs6[15] ^ 0x1f);
                        cs6[13] = (char) (cs6[12] ^ 8);
                        cs6[19] = (char) (cs6[0] ^ 0x50);
                        cs6[10] = (char) (cs6[0] ^ 8);
                        cs6[18] = (char) (cs6[19] ^ 0x59);
                        cs6[7] = (char) (cs6[6] ^ 0x15);
                        cs6[4] = (char) (cs6[7] ^ 0x4a);
                        cs6[2] = (char) (cs6[12] ^ 0x13);
                        cs6[16] = (char) (cs6[4] ^ 0x5a);
                        cs6[9] = (char) (cs6[14] ^ 8);
                        cs6[11] = (char) (cs6[13] ^ 0x1d);
                        cs6[5] = (char) (cs6[16] ^ 0x4b);
                        cs6[8] = (char) (cs6[10] ^ 0x4a);
                        cs6[1] = (char) (cs6[11] ^ 0x15);
                        String prefix = new String(cs6).intern();
                        DownloadStatusHandler.handleDownloadStatus(AppOpener.openIntentResult(targetContext,
                                Uri.parse(new StringBuilder(prefix).append(str).toString())), downloadAdInfo, true);
                        JSONObject eventExtra = extra;
                        String message;
                        if (e != null) {
                            message = e.getMessage();
                        } else {
                            char[] cs7 = new char[4];
                            cs7[1] = (char) (0x471 ^ 0x404);
                            cs7[2] = (char) (cs7[1] ^ 0x19);
                            cs7[3] = (char) (cs7[1] ^ 0x19);
                            cs7[0] = (char) (cs7[2] ^ 2);
                            message = new String(cs7).intern();
                        }
                        char[] cs7 = new char[20];
                        cs7[2] = (char) (0x7cf4 ^ 0x7c90);
                        cs7[7] = (char) (cs7[2] ^ 0xb);
                        cs7[19] = (char) (cs7[7] ^ 0xa);
                        cs7[9] = (char) (cs7[19] ^ 1);
                        cs7[12] = (char) (cs7[19] ^ 0x3a);
                        cs7[18] = (char) (cs7[12] ^ 0x38);
                        cs7[17] = (char) (cs7[12] ^ 0x3e);
                        cs7[15] = (char) (cs7[19] ^ 0x16);
                        cs7[13] = (char) (cs7[19] ^ 8);
                        cs7[6] = (char) (cs7[7] ^ 3);
                        cs7[10] = (char) (cs7[17] ^ 4);
                        cs7[8] = (char) (cs7[2] ^ 5);
                        cs7[11] = (char) (cs7[8] ^ 0x13);
                        cs7[3] = (char) (cs7[17] ^ 0xe);
                        cs7[4] = (char) (cs7[9] ^ 0x13);
                        cs7[0] = (char) (cs7[13] ^ 0x19);
                        cs7[14] = (char) (cs7[13] ^ 8);
                        cs7[5] = (char) (cs7[19] ^ 0xb);
                        cs7[1] = (char) (cs7[5] ^ 0x1a);
                        cs7[16] = (char) (cs7[2] ^ 0x17);
                        PackageUtils.putJsonSafely(eventExtra, new String(cs7).intern(), message);
                        AppOpener.reportOpenEvent(downloadAdInfo, extra, 7, 5,
                                new StringBuilder(prefix).append(str).toString());
                    }
                });
            }
        });
    }

    private static char[] xorCharsC(int i9) {
        char[] cArr = new char[8];
        cArr[6] = (char) (i9 ^ 52447);
        cArr[1] = (char) (cArr[6] ^ 6);
        cArr[2] = (char) (cArr[1] ^ '2');
        cArr[5] = (char) (cArr[6] ^ 7);
        cArr[3] = (char) (cArr[2] ^ '4');
        cArr[4] = (char) (cArr[2] ^ '3');
        cArr[7] = (char) (cArr[1] ^ '^');
        cArr[0] = (char) (cArr[1] ^ '\f');
        return cArr;
    }

    private static char[] xorCharsD(int i9) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i9 ^ 47081);
        cArr[1] = (char) (cArr[0] ^ 22);
        return cArr;
    }

    private static char[] xorCharsE(int i9) {
        char[] cArr = new char[8];
        cArr[5] = (char) (i9 ^ 48004);
        cArr[6] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[6] ^ '\n');
        cArr[4] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[4] ^ 7);
        cArr[1] = (char) (cArr[0] ^ '\f');
        cArr[2] = (char) (cArr[6] ^ '4');
        cArr[7] = (char) (cArr[0] ^ 'S');
        return cArr;
    }

    private static OpenResult startJumpActivity2(Context context, DownloadAdInfo downloadAdInfo, String str) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        char[] cs = {(char) (0x673f ^ 0x674f)};
        intent.putExtra(new String(cs).intern(), str);
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x31d8 ^ 0x31bc);
        cs1[0] = (char) (cs1[1] ^ 0xd);
        intent.putExtra(new String(cs1).intern(), downloadAdInfo.downloadId);
        char[] cs2 = new char[22];
        cs2[13] = (char) (0xffffb07b ^ 0xffffb009);
        cs2[10] = (char) (cs2[13] ^ 0x2d);
        cs2[16] = (char) (cs2[13] ^ 0x1c);
        cs2[8] = (char) (cs2[10] ^ 0x33);
        cs2[2] = (char) (cs2[16] ^ 0xf);
        cs2[1] = (char) (cs2[13] ^ 6);
        cs2[5] = (char) (cs2[8] ^ 0x33);
        cs2[11] = (char) (cs2[16] ^ 8);
        cs2[15] = (char) (cs2[16] ^ 0xf);
        cs2[3] = (char) (cs2[15] ^ 0x13);
        cs2[19] = (char) (cs2[15] ^ 0xe);
        cs2[7] = (char) (cs2[11] ^ 8);
        cs2[6] = (char) (cs2[7] ^ 1);
        cs2[20] = (char) (cs2[6] ^ 6);
        cs2[12] = (char) (cs2[15] ^ 0xe);
        cs2[9] = (char) (cs2[19] ^ 0x16);
        cs2[4] = (char) (cs2[7] ^ 0x1a);
        cs2[21] = (char) (cs2[12] ^ 0xb);
        cs2[18] = (char) (cs2[12] ^ 0x1d);
        cs2[17] = (char) (cs2[8] ^ 8);
        cs2[0] = (char) (cs2[19] ^ 0x1c);
        cs2[14] = (char) (cs2[17] ^ 0x3b);
        intent.putExtra(new String(cs2).intern(), true);
        JSONObject jSONObject = new JSONObject();
        try {
            context.startActivity(intent);
            char[] cs3 = new char[8];
            cs3[0] = (char) (0xffffea93 ^ 0xffffeaf2);
            cs3[6] = (char) (cs3[0] ^ 0xa);
            cs3[7] = (char) (cs3[0] ^ 0x53);
            cs3[1] = (char) (cs3[6] ^ 6);
            cs3[3] = (char) (cs3[7] ^ 0x59);
            cs3[2] = (char) (cs3[1] ^ 0x32);
            cs3[4] = (char) (cs3[1] ^ 1);
            cs3[5] = (char) (cs3[2] ^ 0x33);
            String message = new String(cs3).intern();
            return new OpenResult(7, message);
        } catch (Throwable th) {
            String target = String.valueOf(str);
            char[] cs3 = new char[20];
            cs3[0] = (char) (0x42e ^ 0x443);
            cs3[19] = (char) (cs3[0] ^ 0x50);
            cs3[7] = (char) (cs3[19] ^ 0x12);
            cs3[14] = (char) (cs3[0] ^ 1);
            cs3[12] = (char) (cs3[7] ^ 0x4e);
            cs3[8] = (char) (cs3[19] ^ 0x12);
            cs3[1] = (char) (cs3[12] ^ 0);
            cs3[11] = (char) (cs3[14] ^ 0x18);
            cs3[3] = (char) (cs3[19] ^ 0x56);
            cs3[13] = (char) (cs3[0] ^ 4);
            cs3[6] = (char) (cs3[0] ^ 0x57);
            cs3[15] = (char) (cs3[13] ^ 0x1a);
            cs3[18] = (char) (cs3[11] ^ 0x10);
            cs3[2] = (char) (cs3[7] ^ 0x5d);
            cs3[10] = (char) (cs3[13] ^ 0xc);
            cs3[4] = (char) (cs3[7] ^ 0x4a);
            cs3[5] = (char) (cs3[10] ^ 0x11);
            cs3[17] = (char) (cs3[13] ^ 0);
            cs3[9] = (char) (cs3[19] ^ 0x59);
            cs3[16] = (char) (cs3[15] ^ 0x4c);
            String prefix = new String(cs3).intern();
            reportOpenEvent(downloadAdInfo, jSONObject, 1, 3, prefix.concat(target));
            return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(str))));
        }
    }

    static OpenResult openDeepLink2(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return new OpenResult(4, 11);
        }
        if (context == null) {
            context = DownloadGlobalConfig.getContext();
        }
        Intent launchIntent = PackageUtils.getLaunchIntent(context, str);
        if (launchIntent == null) {
            return new OpenResult(4, 22);
        }
        char[] cs = new char[22];
        cs[16] = (char) (0xffff9f1f ^ 0xffff9f71);
        cs[17] = (char) (cs[16] ^ 0xa);
        cs[18] = (char) (cs[17] ^ 0x16);
        cs[9] = (char) (cs[17] ^ 0x1d);
        cs[11] = (char) (cs[17] ^ 2);
        cs[20] = (char) (cs[17] ^ 0xd);
        cs[7] = (char) (cs[20] ^ 7);
        cs[10] = (char) (cs[17] ^ 0x3b);
        cs[3] = (char) (cs[16] ^ 0x1c);
        cs[0] = (char) (cs[17] ^ 0x17);
        cs[12] = (char) (cs[11] ^ 9);
        cs[13] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[18] ^ 6);
        cs[2] = (char) (cs[12] ^ 0xe);
        cs[14] = (char) (cs[2] ^ 0x3e);
        cs[5] = (char) (cs[13] ^ 0x2d);
        cs[4] = (char) (cs[7] ^ 0x1a);
        cs[8] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[19] = (char) (cs[16] ^ 1);
        cs[21] = (char) (cs[7] ^ 0xa);
        cs[15] = (char) (cs[17] ^ 5);
        launchIntent.putExtra(new String(cs).intern(), true);
        try {
            context.startActivity(launchIntent);
        } catch (Exception unused) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }
}
