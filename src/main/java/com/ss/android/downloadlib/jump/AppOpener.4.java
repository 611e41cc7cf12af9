package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.download.api.config.NetworkRequester;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.remote.RemoteServiceManager;
import com.ss.android.downloadlib.remote.ServiceRequest;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import java.util.List;
import org.json.JSONObject;

// Opens other apps through deep links and reports how each attempt went.
public class AppOpener {

    private static void queryAndOpen(final Context context, final DownloadAdInfo info, final String appName) {
        AppDownloadManagerHolder.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                final JSONObject jSONObject = new JSONObject();
                try {
                    char[] cArr = {(char) (0xffff8a46 ^ 0xffff8a35)};
                    String str = jsonConfig.optString(new String(cArr).intern());
                    char[] cArr2 = new char[2];
                    cArr2[0] = (char) (0xffffe291 ^ 0xffffe2f3);
                    cArr2[1] = (char) (cArr2[0] ^ 0x15);
                    String decodeString = PathUtils.decode(jsonConfig.optString(new String(cArr2).intern()), str);
                    char[] cArr3 = new char[2];
                    cArr3[0] = (char) (0x5e1 ^ 0x583);
                    cArr3[1] = (char) (cArr3[0] ^ 0x1a);
                    String decodeString2 = PathUtils.decode(jsonConfig.optString(new String(cArr3).intern()), str);
                    char[] cArr4 = new char[2];
                    cArr4[1] = (char) (0x29e4 ^ 0x299d);
                    cArr4[0] = (char) (cArr4[1] ^ 0x1b);
                    String decodeString3 = PathUtils.decode(jsonConfig.optString(new String(cArr4).intern()), str);
                    Uri.Builder appendQueryParameter = new Uri.Builder();
                    char[] cArr5 = new char[5];
                    cArr5[2] = (char) (0x6a0c ^ 0x6a78);
                    cArr5[0] = (char) (cArr5[2] ^ 0x1c);
                    cArr5[4] = (char) (cArr5[2] ^ 7);
                    cArr5[1] = (char) (cArr5[2] ^ 0);
                    cArr5[3] = (char) (cArr5[0] ^ 0x18);
                    appendQueryParameter.scheme(new String(cArr5).intern()).authority(decodeString).appendPath(decodeString2).appendQueryParameter(decodeString3, appName);
                    NetworkRequester notifyConfig = DownloadGlobalConfig.getNotifyConfig();
                    char[] cArr6 = new char[3];
                    cArr6[1] = (char) (0xfffff1b9 ^ 0xfffff1fc);
                    cArr6[2] = (char) (cArr6[1] ^ 0x11);
                    cArr6[0] = (char) (cArr6[1] ^ 2);
                    notifyConfig.request(new String(cArr6).intern(), appendQueryParameter.build().toString(), null, new HttpCallback() {
                        @Override
                        public void onResponse(String str2) {
                            String lastPathSegment;
                            boolean opened = false;
                            if (!TextUtils.isEmpty(str2)) {
                                String extractPayload = AppOpener.extractPayload(str2);
                                if (!TextUtils.isEmpty(extractPayload) && !TextUtils.isEmpty(lastPathSegment = AppOpener.getLastPathSegment(extractPayload))) {
                                    AppOpener.openWithFallback(context, info, appName, lastPathSegment);
                                    opened = true;
                                }
                            }
                            // No usable target in the response: open the plain link instead
                            if (!opened) {
                                Context context2 = context;
                                char[] cArr7 = new char[20];
                                cArr7[8] = (char) (0x1b35 ^ 0x1b1a);
                                cArr7[15] = (char) (cArr7[8] ^ 0x5c);
                                cArr7[12] = (char) (cArr7[8] ^ 0x4e);
                                cArr7[13] = (char) (cArr7[15] ^ 0x1a);
                                cArr7[9] = (char) (cArr7[15] ^ 0x17);
                                cArr7[14] = (char) (cArr7[8] ^ 0x43);
                                cArr7[6] = (char) (cArr7[9] ^ 0x5e);
                                cArr7[18] = (char) (cArr7[12] ^ 5);
                                cArr7[4] = (char) (cArr7[8] ^ 0x4a);
                                cArr7[10] = (char) (cArr7[15] ^ 0x16);
                                cArr7[7] = (char) (cArr7[6] ^ 0x15);
                                cArr7[3] = (char) (cArr7[7] ^ 0x44);
                                cArr7[2] = (char) (cArr7[3] ^ 0x19);
                                cArr7[0] = (char) (cArr7[8] ^ 0x42);
                                cArr7[17] = (char) (cArr7[9] ^ 0xd);
                                cArr7[5] = (char) (cArr7[14] ^ 0x18);
                                cArr7[16] = (char) (cArr7[14] ^ 0x53);
                                cArr7[19] = (char) (cArr7[9] ^ 0x59);
                                cArr7[1] = (char) (cArr7[9] ^ 5);
                                cArr7[11] = (char) (cArr7[19] ^ 0x49);
                                String str3 = new String(cArr7).intern();
                                AdDownloadHelper.handleDownloadStatus(AppOpener.openIntentResult(context2, Uri.parse(str3 + appName)), info, true);
                                AppOpener.reportOpenEvent(info, jSONObject, 10, 9, str3 + appName);
                            }
                        }

                        @Override
                        public void onError(Throwable th) {
                            Context context2 = context;
                            char[] cArr7 = new char[20];
                            cArr7[13] = (char) (0xffffff14 ^ 0xffffff7d);
                            cArr7[4] = (char) (cArr7[13] ^ 0xc);
                            cArr7[1] = (char) (cArr7[4] ^ 4);
                            cArr7[2] = (char) (cArr7[1] ^ 0x13);
                            cArr7[16] = (char) (cArr7[1] ^ 0x5e);
                            cArr7[15] = (char) (cArr7[16] ^ 0x4c);
                            cArr7[18] = (char) (cArr7[15] ^ 0x17);
                            cArr7[12] = (char) (cArr7[13] ^ 8);
                            cArr7[14] = (char) (cArr7[15] ^ 0x1f);
                            cArr7[5] = (char) (cArr7[16] ^ 0x4b);
                            cArr7[7] = (char) (cArr7[2] ^ 0x5d);
                            cArr7[8] = (char) (cArr7[16] ^ 0x10);
                            cArr7[10] = (char) (cArr7[7] ^ 0x4a);
                            cArr7[0] = (char) (cArr7[2] ^ 0x1f);
                            cArr7[9] = (char) (cArr7[18] ^ 0);
                            cArr7[3] = (char) (cArr7[1] ^ 0xa);
                            cArr7[6] = (char) (cArr7[14] ^ 0x56);
                            cArr7[11] = (char) (cArr7[8] ^ 0x5b);
                            cArr7[19] = (char) (cArr7[2] ^ 0x4f);
                            cArr7[17] = (char) (cArr7[12] ^ 8);
                            String str3 = new String(cArr7).intern();
                            AdDownloadHelper.handleDownloadStatus(AppOpener.openIntentResult(context2, Uri.parse(str3 + appName)), info, true);
                            JSONObject jSONObject2 = jSONObject;
                            String message;
                            if (th != null) {
                                message = th.getMessage();
                            } else {
                                char[] cArr8 = new char[4];
                                cArr8[0] = (char) (0x2f05 ^ 0x2f6b);
                                cArr8[3] = (char) (cArr8[0] ^ 2);
                                cArr8[2] = (char) (cArr8[0] ^ 2);
                                cArr8[1] = (char) (cArr8[3] ^ 0x19);
                                message = new String(cArr8).intern();
                            }
                            char[] cArr9 = new char[20];
                            cArr9[11] = (char) (0x1c8b ^ 0x1cf9);
                            cArr9[16] = (char) (cArr9[11] ^ 1);
                            cArr9[2] = (char) (cArr9[11] ^ 0x16);
                            cArr9[17] = (char) (cArr9[11] ^ 0x13);
                            cArr9[6] = (char) (cArr9[11] ^ 0x1e);
                            cArr9[5] = (char) (cArr9[6] ^ 2);
                            cArr9[19] = (char) (cArr9[5] ^ 0xb);
                            cArr9[9] = (char) (cArr9[17] ^ 5);
                            cArr9[18] = (char) (cArr9[17] ^ 6);
                            cArr9[3] = (char) (cArr9[11] ^ 0x1d);
                            cArr9[7] = (char) (cArr9[19] ^ 0xa);
                            cArr9[0] = (char) (cArr9[11] ^ 6);
                            cArr9[1] = (char) (cArr9[18] ^ 0x13);
                            cArr9[13] = (char) (cArr9[9] ^ 9);
                            cArr9[10] = (char) (cArr9[9] ^ 1);
                            cArr9[15] = (char) (cArr9[17] ^ 0x12);
                            cArr9[8] = (char) (cArr9[1] ^ 0x15);
                            cArr9[12] = (char) (cArr9[2] ^ 0x3b);
                            cArr9[4] = (char) (cArr9[3] ^ 0x18);
                            cArr9[14] = (char) (cArr9[0] ^ 0x11);
                            PackageUtils.putJsonSafely(jSONObject2, new String(cArr9).intern(), message);
                            AppOpener.reportOpenEvent(info, jSONObject, 11, 9, str3 + appName);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    char[] cArr7 = new char[20];
                    cArr7[11] = (char) (0xffffcacd ^ 0xffffcab9);
                    cArr7[8] = (char) (cArr7[11] ^ 0x5b);
                    cArr7[2] = (char) (cArr7[11] ^ 6);
                    cArr7[13] = (char) (cArr7[2] ^ 0x1b);
                    cArr7[14] = (char) (cArr7[13] ^ 5);
                    cArr7[3] = (char) (cArr7[11] ^ 0x1f);
                    cArr7[9] = (char) (cArr7[2] ^ 0x16);
                    cArr7[6] = (char) (cArr7[14] ^ 0x56);
                    cArr7[1] = (char) (cArr7[11] ^ 0x15);
                    cArr7[7] = (char) (cArr7[3] ^ 0x44);
                    cArr7[15] = (char) (cArr7[8] ^ 0x5c);
                    cArr7[18] = (char) (cArr7[13] ^ 0xd);
                    cArr7[17] = (char) (cArr7[13] ^ 0);
                    cArr7[0] = (char) (cArr7[8] ^ 0x42);
                    cArr7[16] = (char) (cArr7[11] ^ 0x4b);
                    cArr7[4] = (char) (cArr7[14] ^ 9);
                    cArr7[10] = (char) (cArr7[15] ^ 0x16);
                    cArr7[12] = (char) (cArr7[10] ^ 4);
                    cArr7[5] = (char) (cArr7[6] ^ 0x4e);
                    cArr7[19] = (char) (cArr7[14] ^ 0x51);
                    AppOpener.reportOpenEvent(info, jSONObject, 4, 9, new String(cArr7).intern() + appName);
                }
            }
        });
    }

    private static OpenResult openDeepLink(@NonNull Context context, @NonNull String str) {
        try {
            char[] cArr = new char[56];
            cArr[3] = (char) (0x5603 ^ 0x5673);
            cArr[55] = (char) (cArr[3] ^ 0x4d);
            cArr[50] = (char) (cArr[3] ^ 0x11);
            cArr[34] = (char) (cArr[50] ^ 0x13);
            cArr[53] = (char) (cArr[55] ^ 0x74);
            cArr[10] = (char) (cArr[3] ^ 7);
            cArr[8] = (char) (cArr[3] ^ 7);
            cArr[52] = (char) (cArr[10] ^ 7);
            cArr[7] = (char) (cArr[34] ^ 0x5d);
            cArr[38] = (char) (cArr[52] ^ 0);
            cArr[23] = (char) (cArr[55] ^ 0x13);
            cArr[46] = (char) (cArr[3] ^ 0x5e);
            cArr[33] = (char) (cArr[55] ^ 0x58);
            cArr[12] = (char) (cArr[3] ^ 3);
            cArr[16] = (char) (cArr[53] ^ 0x3c);
            cArr[20] = (char) (cArr[3] ^ 0);
            cArr[45] = (char) (cArr[23] ^ 0x42);
            cArr[9] = (char) (cArr[45] ^ 0x1b);
            cArr[30] = (char) (cArr[50] ^ 0x11);
            cArr[14] = (char) (cArr[8] ^ 0x1a);
            cArr[24] = (char) (cArr[30] ^ 0x13);
            cArr[1] = (char) (cArr[23] ^ 0x5a);
            cArr[29] = (char) (cArr[14] ^ 0x1d);
            cArr[49] = (char) (cArr[46] ^ 0x11);
            cArr[32] = (char) (cArr[33] ^ 0x10);
            cArr[47] = (char) (cArr[53] ^ 0x28);
            cArr[41] = (char) (cArr[9] ^ 0x12);
            cArr[13] = (char) (cArr[50] ^ 0);
            cArr[21] = (char) (cArr[12] ^ 3);
            cArr[17] = (char) (cArr[1] ^ 0x1a);
            cArr[51] = (char) (cArr[45] ^ 0x1c);
            cArr[18] = (char) (cArr[17] ^ 9);
            cArr[31] = (char) (cArr[21] ^ 1);
            cArr[39] = (char) (cArr[17] ^ 0x1e);
            cArr[27] = (char) (cArr[46] ^ 1);
            cArr[54] = (char) (cArr[18] ^ 3);
            cArr[28] = (char) (cArr[18] ^ 6);
            cArr[25] = (char) (cArr[14] ^ 2);
            cArr[11] = (char) (cArr[47] ^ 0x4f);
            cArr[36] = (char) (cArr[25] ^ 0x40);
            cArr[42] = (char) (cArr[27] ^ 0x5b);
            cArr[19] = (char) (cArr[8] ^ 0x16);
            cArr[44] = (char) (cArr[14] ^ 4);
            cArr[6] = (char) (cArr[52] ^ 0x5f);
            cArr[0] = (char) (cArr[41] ^ 0xd);
            cArr[37] = (char) (cArr[25] ^ 0xe);
            cArr[26] = (char) (cArr[20] ^ 0x1d);
            cArr[43] = (char) (cArr[52] ^ 0x11);
            cArr[15] = (char) (cArr[19] ^ 0x12);
            cArr[35] = (char) (cArr[6] ^ 0x56);
            cArr[2] = (char) (cArr[39] ^ 4);
            cArr[40] = (char) (cArr[36] ^ 0x6b);
            cArr[48] = (char) (cArr[14] ^ 0x1e);
            cArr[4] = (char) (cArr[48] ^ 0);
            cArr[5] = (char) (cArr[9] ^ 0x4d);
            cArr[22] = (char) (cArr[40] ^ 0x37);
            Uri parse = Uri.parse(new String(cArr).intern().concat(String.valueOf(str)));
            Intent intent = new Intent();
            char[] cArr2 = packageNameChars(1938808678 - 353023967 - 45);
            String intern = new String(cArr2).intern();
            char[] cArr3 = activityNameChars(12 - 1030966259 ^ 0xbf51e281);
            intent.setClassName(intern, new String(cArr3).intern());
            intent.setData(parse);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            char[] cArr4 = new char[22];
            cArr4[12] = (char) (0xfffffe33 ^ 0xfffffe5c);
            cArr4[16] = (char) (cArr4[12] ^ 1);
            cArr4[9] = (char) (cArr4[12] ^ 0x16);
            cArr4[18] = (char) (cArr4[9] ^ 0xb);
            cArr4[14] = (char) (cArr4[16] ^ 0x31);
            cArr4[13] = (char) (cArr4[14] ^ 0x2d);
            cArr4[5] = (char) (cArr4[12] ^ 0x30);
            cArr4[1] = (char) (cArr4[14] ^ 0x2b);
            cArr4[6] = (char) (cArr4[5] ^ 0x30);
            cArr4[15] = (char) (cArr4[9] ^ 0x18);
            cArr4[8] = (char) (cArr4[18] ^ 0x1e);
            cArr4[10] = (char) (cArr4[16] ^ 0x31);
            cArr4[7] = (char) (cArr4[1] ^ 0x1a);
            cArr4[3] = (char) (cArr4[5] ^ 0x2d);
            cArr4[2] = (char) (cArr4[1] ^ 0x15);
            cArr4[20] = (char) (cArr4[6] ^ 6);
            cArr4[21] = (char) (cArr4[20] ^ 0xd);
            cArr4[17] = (char) (cArr4[1] ^ 0x10);
            cArr4[11] = (char) (cArr4[21] ^ 2);
            cArr4[0] = (char) (cArr4[13] ^ 1);
            cArr4[19] = (char) (cArr4[5] ^ 0x30);
            cArr4[4] = (char) (cArr4[15] ^ 0x15);
            intent.putExtra(new String(cArr4).intern(), true);
            context.startActivity(intent);
            return new OpenResult(5);
        } catch (Exception e) {
            return new OpenResult(6, 14);
        }
    }

    private static String getLastPathSegment(String str) {
        List<String> pathSegments = Uri.parse(str).getPathSegments();
        if (pathSegments.size() > 0) {
            return pathSegments.get(pathSegments.size() - 1);
        }
        return null;
    }

    private static void waitAndStartDownload(final Context context, final DownloadAdInfo info, final String downloadUrl) {
        AppDownloadManagerHolder.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                char[] cArr = new char[20];
                cArr[15] = (char) (0x188b ^ 0x18f8);
                cArr[0] = (char) (cArr[15] ^ 0x1e);
                cArr[1] = (char) (cArr[0] ^ 0xc);
                cArr[11] = (char) (cArr[1] ^ 0x15);
                cArr[16] = (char) (cArr[15] ^ 0x4c);
                cArr[7] = (char) (cArr[0] ^ 0x42);
                cArr[9] = (char) (cArr[11] ^ 0x10);
                cArr[8] = (char) (cArr[15] ^ 0x5c);
                cArr[17] = (char) (cArr[16] ^ 0x56);
                cArr[5] = (char) (cArr[16] ^ 0x4b);
                cArr[14] = (char) (cArr[16] ^ 0x53);
                cArr[6] = (char) (cArr[14] ^ 0x56);
                cArr[4] = (char) (cArr[7] ^ 0x4a);
                cArr[18] = (char) (cArr[0] ^ 9);
                cArr[13] = (char) (cArr[16] ^ 0x56);
                cArr[12] = (char) (cArr[5] ^ 0x15);
                cArr[3] = (char) (cArr[18] ^ 0xf);
                cArr[19] = (char) (cArr[17] ^ 0x54);
                cArr[2] = (char) (cArr[9] ^ 0x16);
                cArr[10] = (char) (cArr[16] ^ 0x5a);
                String intern = new String(cArr).intern();
                AdDownloadHelper.handleDownloadStatus(AppOpener.openIntentResult(context, Uri.parse(intern + downloadUrl)), info, true);
                JSONObject jSONObject = new JSONObject();
                try {
                    JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                    char[] cArr2 = new char[15];
                    cArr2[11] = (char) (0x12af ^ 0x12c3);
                    cArr2[9] = (char) (cArr2[11] ^ 1);
                    cArr2[12] = (char) (cArr2[9] ^ 1);
                    cArr2[0] = (char) (cArr2[9] ^ 0);
                    cArr2[10] = (char) (cArr2[0] ^ 4);
                    cArr2[3] = (char) (cArr2[9] ^ 9);
                    cArr2[1] = (char) (cArr2[11] ^ 0x5e);
                    cArr2[2] = (char) (cArr2[9] ^ 0x32);
                    cArr2[14] = (char) (cArr2[11] ^ 0x1f);
                    cArr2[5] = (char) (cArr2[2] ^ 0x33);
                    cArr2[13] = (char) (cArr2[12] ^ 5);
                    cArr2[6] = (char) (cArr2[9] ^ 0xc);
                    cArr2[4] = (char) (cArr2[1] ^ 0x57);
                    cArr2[8] = (char) (cArr2[13] ^ 0x36);
                    cArr2[7] = (char) (cArr2[10] ^ 0x10);
                    Thread.sleep(jsonConfig.optInt(new String(cArr2).intern(), 1000));
                    RemoteServiceManager.getInstance().bindRemoteService(context, true);
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.type = 1;
                    serviceRequest.code = 0;
                    char[] cArr3 = new char[0];
                    String decodeKey = jsonConfig.optString(new String(cArr3).intern());
                    char[] cArr4 = new char[0];
                    String decodeString = PathUtils.decode(jsonConfig.optString(new String(cArr4).intern()), decodeKey);
                    serviceRequest.tag = String.format(decodeString, downloadUrl);
                    RemoteServiceManager.getInstance().sendRequest(serviceRequest, null);
                    RemoteServiceManager.getInstance().release();
                    AppOpener.reportOpenEvent(info, jSONObject, -1, 2, String.format(decodeString, downloadUrl));
                } catch (Throwable th) {
                    th.printStackTrace();
                    AppOpener.reportOpenEvent(info, jSONObject, 1, 2, intern + downloadUrl);
                }
            }
        });
    }
}
