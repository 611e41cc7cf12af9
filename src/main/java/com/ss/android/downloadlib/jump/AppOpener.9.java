package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.config.DownloadPolicy;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.appdownloader.detect.PluginException;

import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

// This part of AppOpener holds the methods that start an app, open a URL or deep link,
// and report how the open went.
public class AppOpener {

    static OpenResult startAppActivity(Context context, String packageName,
                                       AdConfig2 adConfig) {
        Intent launchIntent = PackageUtils.getLaunchIntent(context, packageName);
        if (launchIntent == null) {
            return new OpenResult(4, 22);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] switchKey = new char[17];
            switchKey[2] = (char) (0x2fd ^ 0x298);
            switchKey[3] = (char) (switchKey[2] ^ 0xb);
            switchKey[10] = (char) (switchKey[3] ^ 9);
            switchKey[0] = (char) (switchKey[10] ^ 8);
            switchKey[11] = (char) (switchKey[2] ^ 0);
            switchKey[13] = (char) (switchKey[0] ^ 2);
            switchKey[7] = (char) (switchKey[10] ^ 4);
            switchKey[5] = (char) (switchKey[3] ^ 0x1e);
            switchKey[8] = (char) (switchKey[13] ^ 6);
            switchKey[4] = (char) (switchKey[8] ^ 0x34);
            switchKey[16] = (char) (switchKey[4] ^ 0x3a);
            switchKey[14] = (char) (switchKey[8] ^ 4);
            switchKey[15] = (char) (switchKey[10] ^ 3);
            switchKey[9] = (char) (switchKey[2] ^ 4);
            switchKey[12] = (char) (switchKey[5] ^ 0x2f);
            switchKey[1] = (char) (switchKey[3] ^ 0x1e);
            switchKey[6] = (char) (switchKey[7] ^ 2);
            // On newer systems the start may be handed to the delegate activity
            if (jsonConfig.optInt(new String(switchKey).intern()) == 1
                    && DownloadGlobalConfig.getLifecycleListener() != null
                    && DownloadGlobalConfig.getLifecycleListener().shouldDelegateStart()
                    && adConfig.isDelegateStartEnabled()) {
                TTDelegateActivity.startApp(packageName, adConfig);
                return new OpenResult(3);
            }
        }
        char[] extraKey = new char[22];
        extraKey[3] = (char) (0x70c2 ^ 0x70b0);
        extraKey[11] = (char) (extraKey[3] ^ 0x14);
        extraKey[17] = (char) (extraKey[11] ^ 2);
        extraKey[14] = (char) (extraKey[3] ^ 0x2d);
        extraKey[16] = (char) (extraKey[11] ^ 8);
        extraKey[19] = (char) (extraKey[14] ^ 0x30);
        extraKey[20] = (char) (extraKey[14] ^ 0x36);
        extraKey[4] = (char) (extraKey[16] ^ 0x1a);
        extraKey[2] = (char) (extraKey[20] ^ 8);
        extraKey[5] = (char) (extraKey[19] ^ 0x30);
        extraKey[9] = (char) (extraKey[20] ^ 0x10);
        extraKey[0] = (char) (extraKey[9] ^ 0xa);
        extraKey[7] = (char) (extraKey[14] ^ 0x31);
        extraKey[12] = (char) (extraKey[9] ^ 0x16);
        extraKey[10] = (char) (extraKey[7] ^ 0x31);
        extraKey[15] = (char) (extraKey[0] ^ 0x12);
        extraKey[18] = (char) (extraKey[17] ^ 0x16);
        extraKey[1] = (char) (extraKey[17] ^ 0x10);
        extraKey[8] = (char) (extraKey[9] ^ 0x15);
        extraKey[13] = (char) (extraKey[10] ^ 0x2d);
        extraKey[6] = (char) (extraKey[13] ^ 0x1d);
        extraKey[21] = (char) (extraKey[15] ^ 5);
        launchIntent.putExtra(new String(extraKey).intern(), true);
        try {
            context.startActivity(launchIntent);
        } catch (Exception e) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }

    static OpenResult openOrFallback(@NonNull AdDownloadRecord record, String openUrl, String packageName) {
        OpenResult result = openUrlInApp(openUrl, record);
        boolean enableController = DownloadPolicy.isOpenFallbackEnabled(record);
        return !enableController ? result : result.getType() == 2 ? openApp(packageName, record) : result;
    }

    static OpenResult openApp(String packageName, AdConfig2 adConfig) {
        return startAppActivity(DownloadGlobalConfig.getContext(), packageName, adConfig);
    }

    public static void openDeepLink(@NonNull Activity context, String openId, long downloadId) {
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);
        JSONObject extras = new JSONObject();
        OpenResult openResult;
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();

        char[] saltKey = {(char) (0x7393 ^ 0x73e0)};
        String salt = jsonConfig.optString(new String(saltKey).intern());
        char[] firstKey = new char[2];
        firstKey[1] = (char) (0x78dd ^ 0x78bc);
        firstKey[0] = (char) (firstKey[1] ^ 2);
        String firstPart = PathUtils.decode(jsonConfig.optString(new String(firstKey).intern()), salt);
        char[] secondKey = new char[2];
        secondKey[1] = (char) (0xffff875c ^ 0xffff873f);
        secondKey[0] = (char) (secondKey[1] ^ 0);
        String secondPart = PathUtils.decode(jsonConfig.optString(new String(secondKey).intern()), salt);

        char[] prefixChars = new char[20];
        prefixChars[0] = (char) (0xffffa650 ^ 0xffffa63d);
        prefixChars[17] = (char) (prefixChars[0] ^ 4);
        prefixChars[3] = (char) (prefixChars[0] ^ 6);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x44);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x5b);
        prefixChars[16] = (char) (prefixChars[3] ^ 0x54);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x50);
        prefixChars[15] = (char) (prefixChars[11] ^ 7);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x51);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[13] = (char) (prefixChars[17] ^ 0);
        prefixChars[9] = (char) (prefixChars[0] ^ 9);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x16);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x4b);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        prefixChars[12] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x42);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x18);
        String uriPrefix = new String(prefixChars).intern();
        StringBuilder sb = new StringBuilder(uriPrefix);
        if (!TextUtils.isEmpty(firstPart) && !TextUtils.isEmpty(secondPart)) {
            char[] firstSeparator = {};
            char[] secondSeparator = {};
            sb.append(openId).append(new String(firstSeparator).intern())
                    .append(firstPart).append(new String(secondSeparator).intern())
                    .append(secondPart);
        }
        boolean flag = launchMarketIntent(context, Uri.parse(sb.toString()));
        if (flag) {
            reportOpenEvent(info, extras, -1, 10, uriPrefix + openId);
            char[] eventChars = new char[6];
            eventChars[3] = (char) (0xffff8ddf ^ 0xffff8db7);
            eventChars[1] = (char) (eventChars[3] ^ 5);
            eventChars[5] = (char) (eventChars[3] ^ 0x5a);
            eventChars[0] = (char) (eventChars[1] ^ 0xc);
            eventChars[4] = (char) (eventChars[0] ^ 0x13);
            eventChars[2] = (char) (eventChars[4] ^ 0x2d);
            AdDownloadHelper.tryOpenApp(new String(eventChars).intern(), extras, info, true);
        } else {
            reportOpenEvent(info, extras, 2, 10, uriPrefix + openId);
            openResult = openIntentResult(context, Uri.parse(uriPrefix + openId));
            AdDownloadHelper.handleDownloadStatus(openResult, info, true);
        }
    }

    public static void openUriWithQuery(@NonNull Activity context, String openUrl, long downlodId,
                                        String deeplinkId) {
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downlodId);
        JSONObject extras = new JSONObject();
        OpenResult result;
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
        char[] saltKey = {(char) (0x43c6 ^ 0x43b5)};
        String salt = jsonConfig.optString(new String(saltKey).intern());
        char[] paramKey = new char[2];
        paramKey[0] = (char) (0x9f1 ^ 0x993);
        paramKey[1] = (char) (paramKey[0] ^ 0x14);
        String deeplink = PathUtils.decode(jsonConfig.optString(new String(paramKey).intern()), salt);

        Uri.Builder builder = new Uri.Builder();
        char[] schemeChars = new char[6];
        schemeChars[4] = (char) (0xffffa253 ^ 0xffffa236);
        schemeChars[3] = (char) (schemeChars[4] ^ 0xe);
        schemeChars[2] = (char) (schemeChars[4] ^ 0x17);
        schemeChars[5] = (char) (schemeChars[3] ^ 0x1f);
        schemeChars[0] = (char) (schemeChars[3] ^ 6);
        schemeChars[1] = (char) (schemeChars[0] ^ 0xc);
        builder.scheme(new String(schemeChars).intern());
        char[] authorityChars = new char[7];
        authorityChars[3] = (char) (0xfffffcc3 ^ 0xfffffca2);
        authorityChars[2] = (char) (authorityChars[3] ^ 0x15);
        authorityChars[6] = (char) (authorityChars[2] ^ 7);
        authorityChars[5] = (char) (authorityChars[2] ^ 0x18);
        authorityChars[1] = (char) (authorityChars[6] ^ 0x16);
        authorityChars[4] = (char) (authorityChars[3] ^ 8);
        authorityChars[0] = (char) (authorityChars[2] ^ 0x10);
        builder.authority(new String(authorityChars).intern());
        char[] idParamChars = new char[2];
        idParamChars[1] = (char) (0x3677 ^ 0x3613);
        idParamChars[0] = (char) (idParamChars[1] ^ 0xd);
        builder.appendQueryParameter(new String(idParamChars).intern(), openUrl);
        if (!TextUtils.isEmpty(deeplink)) {
            builder.appendQueryParameter(deeplink, deeplinkId);
        }
        boolean flag = startUriIntent(context, builder.build());
        char[] prefixChars = new char[20];
        prefixChars[2] = (char) (0xffffa6b5 ^ 0xffffa6c7);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x5d);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x48);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4a);
        prefixChars[14] = (char) (prefixChars[9] ^ 8);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x5c);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x19);
        prefixChars[11] = (char) (prefixChars[15] ^ 7);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x4e);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[3] ^ 6);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[19] = (char) (prefixChars[6] ^ 7);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x56);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x4a);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        String baseUrl = new String(prefixChars).intern();
        if (flag) {
            reportOpenEvent(info, extras, -1, 8, baseUrl + openUrl);
            char[] eventChars = new char[5];
            eventChars[4] = (char) (0xffffeaba ^ 0xffffea88);
            eventChars[2] = (char) (eventChars[4] ^ 0x6d);
            eventChars[3] = (char) (eventChars[2] ^ 0x29);
            eventChars[1] = (char) (eventChars[3] ^ 0x1b);
            eventChars[0] = (char) (eventChars[3] ^ 0x17);
            AdDownloadHelper.tryOpenApp(new String(eventChars).intern(), extras, info, true);
        } else {
            reportOpenEvent(info, extras, 2, 8, baseUrl + openUrl);
            result = openIntentResult(context, Uri.parse(baseUrl + openUrl));
            AdDownloadHelper.handleDownloadStatus(result, info, true);
        }
    }

    public static void openWithConfig(@NonNull Activity context, final String openUrl,
                                      long downloadId, String paramsJson,
                                      String jsonParams) {
        char[] prefixChars = new char[20];
        prefixChars[5] = (char) (0xffff8ed3 ^ 0xffff8ea7);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[17] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[17] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[17] ^ 0);
        prefixChars[0] = (char) (prefixChars[17] ^ 4);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[0] ^ 8);
        prefixChars[15] = (char) (prefixChars[2] ^ 1);
        prefixChars[14] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[18] = (char) (prefixChars[1] ^ 5);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[19] ^ 7);
        prefixChars[3] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x5b);
        prefixChars[12] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x4a);
        String baseUrl = new String(prefixChars).intern();
        JSONObject extras;
        try {
            extras = new JSONObject(jsonParams);
        } catch (JSONException ignored) {
            extras = new JSONObject();
        }
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);

        try {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] saltKey = {};
            String salt = jsonConfig.optString(new String(saltKey).intern());
            char[] checkKey = new char[2];
            checkKey[0] = (char) (0x5485 ^ 0x54e7);
            checkKey[1] = (char) (checkKey[0] ^ 5);
            boolean flag = PluginException.setContextBaseField(jsonConfig, context,
                    PathUtils.decode(jsonConfig.optString(new String(checkKey).intern()), salt));
            JSONObject object = new JSONObject(paramsJson);
            HashMap<String, String> intentExtras = PackageUtils.jsonToMap(object);
            OpenResult openResult;
            if (flag && !intentExtras.isEmpty()
                    && startIntentWithParams(context, openUrl, intentExtras)) {
                reportOpenEvent(info, extras, -1, 5, baseUrl + openUrl);
                char[] eventChars = new char[5];
                eventChars[4] = (char) (0xffffa2aa ^ 0xffffa29b);
                eventChars[3] = (char) (eventChars[4] ^ 0x47);
                eventChars[0] = (char) (eventChars[3] ^ 0x17);
                eventChars[2] = (char) (eventChars[4] ^ 0x6e);
                eventChars[1] = (char) (eventChars[4] ^ 0x5c);
                AdDownloadHelper.tryOpenApp(new String(eventChars).intern(), extras, info, true);
            } else {
                reportOpenEvent(info, extras, flag ? intentExtras.isEmpty() ? 1 : 2 : 3,
                        5, baseUrl + openUrl);
                openResult = openIntentResult(context, Uri.parse(baseUrl + openUrl));
                AdDownloadHelper.handleDownloadStatus(openResult, info, true);
            }
        } catch (Exception ex) {
            OpenResult openResult2 = openIntentResult(DownloadGlobalConfig.getContext(), Uri.parse(baseUrl + openUrl));
            AdDownloadHelper.handleDownloadStatus(openResult2, info, true);
            reportOpenEvent(info, extras, 4, 5, baseUrl + openUrl);
        }
    }

    public static void startIntentWithData(Context context, final String openUrl,
                                           long downloadId, String targetPackage, boolean appendTarget) {
        OpenResult openResult;
        JSONObject extras = new JSONObject();
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            String salt = jsonConfig.optString(new String(saltKeyChars(61 - 808207972 ^ 0xa3617cdf)).intern());
            String firstPart = PathUtils.decode(jsonConfig.optString(
                    new String(firstPartKeyChars(186294787 - -62732804 + 55)).intern()), salt);
            String secondPart = PathUtils.decode(jsonConfig.optString(
                    new String(secondPartKeyChars(573174948 + 866329775 - 29)).intern()), salt);
            String thirdPart = PathUtils.decode(jsonConfig.optString(
                    new String(thirdPartKeyChars(1928516215 - 341923982 + 79)).intern()), salt);
            String fourthPart = PathUtils.decode(jsonConfig.optString(
                    new String(fourthPartKeyChars(-22 - 1329384663 ^ 0x85d398fb)).intern()), salt);
            String fifthPart = PathUtils.decode(jsonConfig.optString(
                    new String(fifthPartKeyChars((0x31ba13cd ^ 0x4a3ca406) - 64)).intern()), salt);
            String sixthPart = PathUtils.decode(jsonConfig.optString(
                    new String(sixthPartKeyChars(1397327119 - 637570488 + 39)).intern()), salt);
            StringBuilder intentUrl = new StringBuilder(
                    String.format(new String(uriFormatChars(71 - 1137422769 ^ 0xd2aa893f)).intern()));
            intentUrl.append(firstPart).append(secondPart).append(thirdPart).append(fourthPart)
                    .append(fifthPart).append(sixthPart);

            Intent intent = new Intent(new String(intentActionChars((0x233b1253 ^ 0x5b8a02d) + 101)).intern());
            intent.setPackage(targetPackage);
            if (appendTarget) {
                intentUrl.append(new String(targetParamChars(49 - 36056537 ^ 0xef043d38)).intern()
                        .concat(String.valueOf(openUrl)));
                intentUrl.append(new String(uriSuffixChars((0x23f2686b ^ 0x6df63504) + 49)).intern());
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            PackageUtils.putJsonSafely(extras,
                    new String(packageModeKeyChars((0x4bdea264 ^ 0x1963c834) + 101)).intern(), appendTarget);
            intent.setData(Uri.parse(intentUrl.toString()));
            intent.putExtra(new String(startExtraKeyChars(385422508 + 317052314 + 118)).intern(), true);
            JSONObject jsonConfig1 = DownloadGlobalConfig.getJsonConfig();
            long time = jsonConfig1.optLong(
                    new String(delayKeyChars(1795791927 - 727175416 + 69)).intern(), 1000L);
            if (time > 0) {
                DownloadTaskManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
                        Context appContext = DownloadGlobalConfig.getContext();
                        char[] tipChars = new char[9];
                        tipChars[6] = (char) (0xffffe6ed ^ 0xffffb085);
                        tipChars[1] = (char) (tipChars[6] ^ 0x140);
                        tipChars[3] = (char) (tipChars[6] ^ 0x9e8);
                        tipChars[4] = (char) (tipChars[3] ^ 0x32cf);
                        tipChars[2] = (char) (tipChars[6] ^ 0x425);
                        tipChars[0] = (char) (tipChars[2] ^ 0x392e);
                        tipChars[7] = (char) (tipChars[4] ^ 0x2344);
                        tipChars[5] = (char) (tipChars[6] ^ 0xffffdfa0);
                        tipChars[8] = (char) (tipChars[0] ^ 0xffffe41e);
                        dialogFactory.show(12, appContext, null, new String(tipChars).intern(), null, 0);
                    }
                });
            }
            AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            }, time);
            if (info.adInfo != null) {
                info.adInfo.setForceOpen(true);
            }
            AdDownloadHelper.tryOpenApp(new String(openEventChars(2134985381 - 258375225 + 72)).intern(),
                    extras, info, true);
            reportOpenEvent(info, extras, -1, 7, intentUrl.toString());
        } catch (Exception ignore) {
            if (info.adInfo != null) {
                info.adInfo.setForceOpen(false);
            }
            String fallbackPrefix = new String(fallbackPrefixChars(83711902 + 1287117341 + 80)).intern();
            openResult = openUri(DownloadGlobalConfig.getContext(),
                    Uri.parse(fallbackPrefix + String.valueOf(openUrl)),
                    info);
            AdDownloadHelper.handleDownloadStatus(openResult, info, true);
            reportOpenEvent(info, extras, 2, 7, fallbackPrefix + openUrl);
        }
    }
}
