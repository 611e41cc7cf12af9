/*
 * Starts an ad-linked app download and keeps a record of it. startDownload checks the request
 * builder and asks resolveSavePath for a save-path check code. It then attaches completion and
 * progress handlers, passes the builder to AppDownloadManager, and caches an AdDownloadRecord
 * built by createAdModel. Next, tryInstallFromSettings walks a rule array from the download's
 * settings, and a start toast is shown only if that walk returns false. Setting keys and display
 * texts are built at runtime from char arrays through XOR chains, the rule strings through the
 * private decodeChars helpers. The mode and model predicates and getExtraString are stateless
 * helpers.
 */
package com.ss.android.downloadlib.addownload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.log.DownloadLogger;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.action.AdDownloadListener;
import com.ss.android.downloadlib.action.MediaStoreCompleteHandler;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.InstallInterceptHelper;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.appdownloader.DownloadRequestBuilder;
import com.ss.android.socialbase.appdownloader.PluginException;
import com.ss.android.socialbase.appdownloader.detect.DownloadRuleChecker;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and the class has no fields, so calls share no state beyond the
 * singletons they reach, such as AppDownloadManager, DownloadCache and DownloadGlobalConfig.
 */
public class DownloadHelper {

    /**
     * 是否是模式 1 和 2
     */
    public static boolean isModeOneOrTwo(int mode) {
        // True for exactly 1 and 2. Any other value, including 0 and negatives, gives false.
        return mode == 2 || mode == 1;
    }

    // -3 is the engine's finished status, as DownloadEventListener and DownloadNotification read it.
    public static boolean isDownloadFinished(int status) {
        return status == -3;
    }

    /**
     * 是否是模式 0 和 1
     */
    public static boolean isModeZeroOrOne(int mode) {
        // True for 0 and 1 only. Mode 1 therefore satisfies both this check and isModeOneOrTwo.
        return mode == 0 || mode == 1;
    }

    /**
     * 是否是广告下载model
     */
    public static boolean isAdDownloadModel(DownloadModel model) {
        // The model must not be null, because isAd() is called before anything else. A type-1
        // model that is not an AdDownloadModel still gives false.
        return model.isAd() && model instanceof AdDownloadModel && model.getModelType() == 1;
    }

    /**
     * 是否是带广告点击点击事件的模型
     */
    public static boolean isAdWithClickListener(DownloadModel model, IDownloadButtonClickListener listener) {
        // Only the ad flag and the listener's presence count here. The listener itself is never
        // called, and a null model throws on isAd().
        return model.isAd() && listener != null;
    }

    /**
     * 是否是模型类型2
     */
    public static boolean isModelTypeTwo(DownloadModel model) {
        // Unlike the two checks above, this one accepts null and returns false for it.
        return model != null && model.getModelType() == 2;
    }

    /**
     * 开始下载
     */
    public static int startDownload(@NonNull DownloadAdInfo downloadAdInfo, boolean fromDetail, DownloadRequestBuilder builder) {
        // A missing builder, an empty URL or a null context returns 0 at once. In that case no
        // download is added, no record is cached and no toast is shown.
        if (builder == null || TextUtils.isEmpty(builder.getUrl()) || builder.getContext() == null) {
            return 0;
        }
        int checkDownload;
        try {
            // The returned code is 0 when the path was accepted or redirected, -1 when no path
            // config applies, 8 or 9 for the rejections in resolveSavePath, or the install check
            // code otherwise.
            checkDownload = resolveSavePath(builder, builder.getUrl());
        } catch (Throwable e) {
            // Any throwable from path resolution is logged through the global error listener with
            // a fixed message, and the code falls back to 4. The download is still added after
            // that.
            DownloadLogger logger = DownloadGlobalConfig.getErrorListener();
            // Each entry is XORed from an entry set earlier, so the assignment order matters. For
            // example, messageChars[9] reads messageChars[10], which must already be filled on the
            // line before it.
            char[] messageChars = new char[26];
            messageChars[10] = (char) (0x54f3 ^ 0x5485);
            messageChars[9] = (char) (messageChars[10] ^ 0x17);
            messageChars[21] = (char) (messageChars[10] ^ 5);
            messageChars[13] = (char) (messageChars[10] ^ 0x17);
            messageChars[12] = (char) (messageChars[10] ^ 0x26);
            messageChars[22] = (char) (messageChars[12] ^ 0x39);
            messageChars[17] = (char) (messageChars[21] ^ 0x15);
            messageChars[6] = (char) (messageChars[9] ^ 2);
            messageChars[25] = (char) (messageChars[12] ^ 0x35);
            messageChars[4] = (char) (messageChars[10] ^ 4);
            messageChars[1] = (char) (messageChars[17] ^ 3);
            messageChars[0] = (char) (messageChars[4] ^ 0);
            messageChars[19] = (char) (messageChars[13] ^ 0xe);
            messageChars[8] = (char) (messageChars[9] ^ 0x32);
            messageChars[18] = (char) (messageChars[25] ^ 0x35);
            messageChars[20] = (char) (messageChars[19] ^ 0x1c);
            messageChars[23] = (char) (messageChars[18] ^ 0x32);
            messageChars[24] = (char) (messageChars[23] ^ 0xe);
            messageChars[5] = (char) (messageChars[21] ^ 0x16);
            messageChars[15] = (char) (messageChars[24] ^ 4);
            messageChars[11] = (char) (messageChars[25] ^ 0);
            messageChars[14] = (char) (messageChars[5] ^ 0x11);
            messageChars[3] = (char) (messageChars[24] ^ 5);
            messageChars[2] = (char) (messageChars[19] ^ 0xb);
            messageChars[16] = (char) (messageChars[11] ^ 0x2c);
            messageChars[7] = (char) (messageChars[11] ^ 0x11);
            String decodeValue = new String(messageChars).intern();
            logger.logException(e, decodeValue);
            // The fallback 4 is stored on the builder like any other code, and because it is not 0
            // the MediaStore handler is skipped.
            checkDownload = 4;
        }
        // The check code is recorded on the builder before the builder is handed to addDownload.
        builder.setSavePathResult(checkDownload);
        if (checkDownload == 0) {
            // Only code 0 attaches MediaStoreCompleteHandler. The codes -1, 4, 8, 9 and any
            // nonzero install code leave it off.
            builder.addCompleteHandler(new MediaStoreCompleteHandler());
        }
        // A listener the caller already set is kept. The default AdDownloadListener is added only
        // when none exists.
        if (!builder.hasDownloadListener()) {
            builder.setDownloadListener(new AdDownloadListener());
        }
        // The id returned here keys the ad record and its settings lookup, and it is also the
        // value this method returns.
        int downloadId = AppDownloadManager.getInstance().addDownload(builder);

        // putAdModel receives adModel before the setters below run. The setters then work on that
        // same reference.
        AdDownloadRecord adModel = createAdModel(downloadAdInfo, downloadId);
        DownloadCache.getInstance().putAdModel(adModel);

        // The entry type takes the download id. The duration field gets the current wall-clock
        // time in milliseconds rather than an elapsed span, and the timestamp is set to 0.
        adModel.setEntryType(downloadId);
        adModel.setDuration(System.currentTimeMillis());
        adModel.setTimestamp(0);

        // These settings come from the builder's JSON, while createAdModel looks settings up by
        // download id.
        DownloadSetting downloadSetting = DownloadSetting.obtain(builder.getDownloadSettings());
        // tryInstallFromSettings always runs, because it is the left operand of &&. The toast flag
        // is read only when that call returns false.
        if (!tryInstallFromSettings(builder, downloadSetting, downloadId) && downloadAdInfo.downloadModel.isShowToast()) {
            // The toast text falls back in order: the model's start toast, then a settings string
            // under a runtime-built key, then a built-in text chosen by fromDetail.
            String string = downloadAdInfo.downloadModel.getStartToast();
            if (TextUtils.isEmpty(string)) {
                // The key is assembled from XOR steps, each reading an entry filled earlier, so
                // reordering these lines breaks the key.
                char[] keyChars = new char[25];
                keyChars[6] = (char) (0xffff913f ^ 0xffff915e);
                keyChars[22] = (char) (keyChars[6] ^ 4);
                keyChars[14] = (char) (keyChars[22] ^ 0x3a);
                keyChars[15] = (char) (keyChars[6] ^ 0x15);
                keyChars[5] = (char) (keyChars[6] ^ 0xe);
                keyChars[19] = (char) (keyChars[14] ^ 0x2b);
                keyChars[0] = (char) (keyChars[15] ^ 0x10);
                keyChars[18] = (char) (keyChars[19] ^ 7);
                keyChars[16] = (char) (keyChars[15] ^ 0x1b);
                keyChars[10] = (char) (keyChars[0] ^ 0x10);
                keyChars[23] = (char) (keyChars[5] ^ 0x17);
                keyChars[7] = (char) (keyChars[5] ^ 0xb);
                keyChars[3] = (char) (keyChars[5] ^ 1);
                keyChars[17] = (char) (keyChars[5] ^ 0xe);
                keyChars[11] = (char) (keyChars[14] ^ 0x3e);
                keyChars[9] = (char) (keyChars[22] ^ 0x16);
                keyChars[12] = (char) (keyChars[10] ^ 6);
                keyChars[4] = (char) (keyChars[15] ^ 0x18);
                keyChars[2] = (char) (keyChars[11] ^ 0x16);
                keyChars[21] = (char) (keyChars[11] ^ 0x15);
                keyChars[8] = (char) (keyChars[11] ^ 0x3e);
                keyChars[13] = (char) (keyChars[14] ^ 0x2b);
                keyChars[24] = (char) (keyChars[22] ^ 0x11);
                keyChars[20] = (char) (keyChars[11] ^ 0x3e);
                keyChars[1] = (char) (keyChars[7] ^ 0xb);
                String decodeValue = new String(keyChars).intern();
                // If the settings lookup gives an empty string, the branch below still supplies a
                // text, so the toast never shows empty.
                string = downloadSetting.optString(decodeValue);
            }
            if (TextUtils.isEmpty(string)) {
                // Detail-page starts get the 17-char built-in text, and other starts get the
                // 5-char one.
                if (fromDetail) {
                    char[] textChars = new char[17];
                    // The constants are sign-extended ints. The cast to char keeps only the low 16
                    // bits, so the high bits play no part in the result.
                    textChars[7] = (char) (0xfffff01a ^ 0xffffa732);
                    textChars[3] = (char) (textChars[7] ^ 0x1923);
                    textChars[5] = (char) (textChars[7] ^ 0xffffa824);
                    textChars[9] = (char) (textChars[7] ^ 0x3539);
                    textChars[10] = (char) (textChars[3] ^ 0x388f);
                    textChars[6] = (char) (textChars[9] ^ 0x31fe);
                    textChars[2] = (char) (textChars[7] ^ 0xee3);
                    textChars[4] = (char) (textChars[6] ^ 0xffffdc92);
                    textChars[11] = (char) (textChars[4] ^ 0xffff8f5f);
                    textChars[0] = (char) (textChars[5] ^ 0xffffa2fe);
                    textChars[12] = (char) (textChars[11] ^ 0xffff91ee);
                    textChars[1] = (char) (textChars[10] ^ 0x2984);
                    textChars[14] = (char) (textChars[0] ^ 0x2af9);
                    textChars[13] = (char) (textChars[0] ^ 0x3a17);
                    textChars[8] = (char) (textChars[1] ^ 0x5f22);
                    textChars[15] = (char) (textChars[5] ^ 0xffff84ad);
                    textChars[16] = (char) (textChars[12] ^ 0xffffe5ca);
                    string = new String(textChars).intern();
                } else {
                    char[] textChars = new char[5];
                    textChars[1] = (char) (0xffffab69 ^ 0xfffff469);
                    textChars[0] = (char) (textChars[1] ^ 0x2f2);
                    textChars[2] = (char) (textChars[0] ^ 0x439);
                    textChars[3] = (char) (textChars[2] ^ 0x17c0);
                    textChars[4] = (char) (textChars[2] ^ 0xffffd6b6);
                    string = new String(textChars).intern();
                }
            }
            // The context comes from the builder, which the early check at the top guarantees is
            // non-null.
            DownloadGlobalConfig.getActionConfig().showToast(2, builder.getContext(), downloadAdInfo.downloadModel, string, null, 0);
        }
        // The engine id is returned whether or not a toast was shown or an install rule fired.
        return downloadId;
    }

    /**
     * 解析保存路径，返回检查结果码
     */
    private static int resolveSavePath(DownloadRequestBuilder builder, String url) {
        // Settings here are built from the builder's own JSON, not from a stored download id.
        DownloadSetting setting = DownloadSetting.obtain(builder.getDownloadSettings());
        // This key names a JSON object in settings. If that object is absent, no path is rewritten
        // and the method returns -1.
        char[] configKeyChars = new char[12];
        configKeyChars[7] = (char) (0x20ba ^ 0x20de);
        configKeyChars[0] = (char) (configKeyChars[7] ^ 0);
        configKeyChars[5] = (char) (configKeyChars[0] ^ 0xb);
        configKeyChars[9] = (char) (configKeyChars[5] ^ 0xb);
        configKeyChars[2] = (char) (configKeyChars[9] ^ 0x13);
        configKeyChars[1] = (char) (configKeyChars[2] ^ 0x18);
        configKeyChars[3] = (char) (configKeyChars[9] ^ 0xa);
        configKeyChars[10] = (char) (configKeyChars[2] ^ 0x1e);
        configKeyChars[11] = (char) (configKeyChars[9] ^ 0x16);
        configKeyChars[4] = (char) (configKeyChars[7] ^ 8);
        configKeyChars[8] = (char) (configKeyChars[10] ^ 0x36);
        configKeyChars[6] = (char) (configKeyChars[8] ^ 0x3e);
        String decodeValue = new String(configKeyChars).intern();
        JSONObject pathConfig = setting.optJSONObject(decodeValue);

        if (pathConfig != null) {
            // The field under this key only has to be non-empty. Its value is not otherwise used.
            char[] fieldKeyChars = new char[8];
            fieldKeyChars[7] = (char) (0x1279 ^ 0x121c);
            fieldKeyChars[1] = (char) (fieldKeyChars[7] ^ 0xc);
            fieldKeyChars[6] = (char) (fieldKeyChars[1] ^ 4);
            fieldKeyChars[4] = (char) (fieldKeyChars[7] ^ 0xb);
            fieldKeyChars[5] = (char) (fieldKeyChars[4] ^ 0xf);
            fieldKeyChars[0] = (char) (fieldKeyChars[5] ^ 5);
            fieldKeyChars[2] = (char) (fieldKeyChars[0] ^ 0x16);
            fieldKeyChars[3] = (char) (fieldKeyChars[7] ^ 0x3a);
            if (!TextUtils.isEmpty(pathConfig.optString(new String(fieldKeyChars).intern()))) {
                String name = builder.getName();
                // The builder's file name wins. Without one, the name is derived from the URL,
                // display name and MIME type.
                String resolveFileName = builder.getFileName();
                if (TextUtils.isEmpty(resolveFileName)) {
                    resolveFileName = DownloadInstallHelper.resolveFileName(url, name, builder.getMimeType(), true);
                }
                // Long names keep their last 255 chars, which keeps the ending. For a 300-char
                // name, substring(45) keeps chars 45 to 299.
                if (resolveFileName.length() > 255) {
                    resolveFileName = resolveFileName.substring(resolveFileName.length() - 255);
                }
                // An empty display name falls back to the file name after the trim above.
                if (TextUtils.isEmpty(name)) {
                    name = resolveFileName;
                }
                // An unset save path falls back to the shared download directory.
                String dir = builder.getSavePath();
                if (TextUtils.isEmpty(dir)) {
                    dir = DownloadInstallHelper.getDownloadDir();
                }
                // The candidate path joins the directory and the install hint built from the name.
                // It is applied only when the install check below returns 0.
                String file = dir + File.separator + DownloadInstallHelper.getInstallHint(name, setting);
                // An existing record for this URL decides the branch. Redirected records are
                // reused and return 0, no record leads to the MIME check, and a non-redirected
                // record returns 8.
                DownloadInfo downloadInfo = AppDownloadManager.getInstance().getDownloadInfo(builder.getContext(), url);
                if (downloadInfo != null && downloadInfo.isSavePathRedirected()) {
                    builder.setSavePath(downloadInfo.getSavePath());
                    // A settings string that fails to parse is ignored, but the save path has
                    // already been switched to the stored one.
                    try {
                        builder.setDownloadSettings(new JSONObject(downloadInfo.getDownloadSettingString()));
                    } catch (Throwable e) {
                    }
                    return 0;
                } else if (downloadInfo == null) {
                    // The MIME type is resolved from the trimmed file name together with the
                    // builder's declared type.
                    String fileMimeType = AppDownloadManager.getInstance().resolveMimeType(resolveFileName, builder.getMimeType());
                    // This 39-char string is compared case-insensitively with the resolved MIME
                    // type. Any mismatch returns 9.
                    char[] typeChars = new char[39];
                    typeChars[34] = (char) (0xffffc45b ^ 0xffffc438);
                    typeChars[13] = (char) (typeChars[34] ^ 0xd);
                    typeChars[16] = (char) (typeChars[13] ^ 0xf);
                    typeChars[25] = (char) (typeChars[34] ^ 2);
                    typeChars[2] = (char) (typeChars[13] ^ 0x1e);
                    typeChars[6] = (char) (typeChars[13] ^ 0xf);
                    typeChars[14] = (char) (typeChars[2] ^ 0x14);
                    typeChars[32] = (char) (typeChars[6] ^ 0);
                    typeChars[1] = (char) (typeChars[2] ^ 0);
                    typeChars[15] = (char) (typeChars[13] ^ 0x40);
                    typeChars[24] = (char) (typeChars[13] ^ 0x1e);
                    typeChars[22] = (char) (typeChars[24] ^ 0x14);
                    typeChars[10] = (char) (typeChars[16] ^ 0xf);
                    typeChars[36] = (char) (typeChars[34] ^ 0xa);
                    typeChars[29] = (char) (typeChars[16] ^ 6);
                    typeChars[9] = (char) (typeChars[15] ^ 0x41);
                    typeChars[18] = (char) (typeChars[29] ^ 3);
                    typeChars[26] = (char) (typeChars[10] ^ 0xd);
                    typeChars[3] = (char) (typeChars[10] ^ 2);
                    typeChars[5] = (char) (typeChars[15] ^ 0x4d);
                    typeChars[21] = (char) (typeChars[13] ^ 7);
                    typeChars[19] = (char) (typeChars[18] ^ 0x16);
                    typeChars[0] = (char) (typeChars[25] ^ 0);
                    typeChars[37] = (char) (typeChars[5] ^ 0x15);
                    typeChars[20] = (char) (typeChars[13] ^ 1);
                    typeChars[28] = (char) (typeChars[26] ^ 2);
                    typeChars[17] = (char) (typeChars[28] ^ 0xf);
                    typeChars[33] = (char) (typeChars[16] ^ 0x13);
                    typeChars[8] = (char) (typeChars[36] ^ 0);
                    typeChars[12] = (char) (typeChars[22] ^ 0x12);
                    typeChars[31] = (char) (typeChars[10] ^ 0x43);
                    typeChars[35] = (char) (typeChars[26] ^ 0xb);
                    typeChars[27] = (char) (typeChars[10] ^ 5);
                    typeChars[4] = (char) (typeChars[14] ^ 0xd);
                    typeChars[30] = (char) (typeChars[25] ^ 4);
                    typeChars[38] = (char) (typeChars[1] ^ 0x15);
                    typeChars[23] = (char) (typeChars[15] ^ 0);
                    typeChars[11] = (char) (typeChars[8] ^ 0x46);
                    typeChars[7] = (char) (typeChars[27] ^ 0x1f);
                    String decodeValue2 = new String(typeChars).intern();
                    if (decodeValue2.equalsIgnoreCase(fileMimeType)) {
                        int checkCode = InstallInterceptHelper.getInstallCheckCode(setting);
                        // The save path is replaced only on code 0. Nonzero codes are returned as
                        // they are, which leaves the builder's path unchanged.
                        if (checkCode == 0) {
                            builder.setSavePath(file);
                        }
                        return checkCode;
                    }
                    return 9;
                } else {
                    return 8;
                }
            }
        }

        // -1 means the path config or its required field is missing, so startDownload adds no
        // MediaStore handler.
        return -1;
    }

    /**
     * 生成广告Model
     */
    private static AdDownloadRecord createAdModel(DownloadAdInfo downloadAdInfo, int downloadId) {
        // The record carries the model, event config, controller and the engine's download id.
        AdDownloadRecord adDownloadRecord = new AdDownloadRecord(downloadAdInfo.downloadModel, downloadAdInfo.eventConfig, downloadAdInfo.controller, downloadId);
        // Settings are looked up by download id here, so they reflect what the engine holds for
        // this id.
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        // This key names an int setting that gates the installed-package check below.
        char[] keyChars = new char[18];
        keyChars[2] = (char) (0x4337 ^ 0x4340);
        keyChars[16] = (char) (keyChars[2] ^ 7);
        keyChars[13] = (char) (keyChars[16] ^ 4);
        keyChars[3] = (char) (keyChars[13] ^ 0x1a);
        keyChars[6] = (char) (keyChars[3] ^ 0xf);
        keyChars[5] = (char) (keyChars[16] ^ 0x1f);
        keyChars[11] = (char) (keyChars[16] ^ 0x15);
        keyChars[14] = (char) (keyChars[5] ^ 0x30);
        keyChars[12] = (char) (keyChars[3] ^ 0);
        keyChars[9] = (char) (keyChars[3] ^ 0xb);
        keyChars[1] = (char) (keyChars[2] ^ 0x18);
        keyChars[7] = (char) (keyChars[5] ^ 0xb);
        keyChars[17] = (char) (keyChars[13] ^ 0);
        keyChars[0] = (char) (keyChars[11] ^ 1);
        keyChars[8] = (char) (keyChars[14] ^ 0);
        keyChars[10] = (char) (keyChars[3] ^ 0x18);
        keyChars[4] = (char) (keyChars[14] ^ 0x33);
        keyChars[15] = (char) (keyChars[8] ^ 0x30);
        String decodeValue = new String(keyChars).intern();
        // The default of 1 means a missing key skips the check. Only values of 2 or more run it.
        if (setting.optInt(decodeValue, 1) > 1) {
            try {
                // Silent is set true when the package is already installed. For a missing package,
                // getPackageInfo throws NameNotFoundException, which the catch swallows, so silent
                // stays unset.
                String packageName = downloadAdInfo.downloadModel.getPackageName();
                if (!TextUtils.isEmpty(packageName)) {
                    adDownloadRecord.setSilent(DownloadGlobalConfig.getContext().getPackageManager().getPackageInfo(packageName, 0) != null);
                }
            } catch (Throwable e) {
            }
        }
        return adDownloadRecord;
    }

    /**
     * Returns true only when a jump-type rule was seen before the loop stopped, its int flag
     * equals 1, and the jump to unknown-source settings reports success. Otherwise it returns
     * false, including when a rule stops the walk.
     */
    private static boolean tryInstallFromSettings(DownloadRequestBuilder builder, @NonNull DownloadSetting setting, int downloadId) {
        // The seed is an int constant. decodeCharsB XORs it into its first char, and that char
        // starts the chain for the rest.
        char[] decodeCharsB = decodeCharsB(1901268819 - 85930084 + 17);
        JSONArray configArray = setting.optJSONArray(new String(decodeCharsB).intern());

        // A missing or empty rule array returns false with no side effects.
        if (configArray == null || configArray.length() == 0) {
            return false;
        } else {
            // jumpConfig holds the last jump rule seen, because a later jump rule overwrites an
            // earlier one. stop ends the walk.
            JSONObject jumpConfig = null;
            boolean stop = false;
            int length = configArray.length();

            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects come back null and are skipped.
                JSONObject config = configArray.optJSONObject(i);
                // install first holds the type's hash code, then the mapped rule index from 0 to
                // 7, or -1 when the type is unknown.
                int install = 0;
                if (config != null) {
                    char[] decodeCharsA = decodeCharsA(1370112469 - 974208150 - 71);
                    String decodeValue = new String(decodeCharsA).intern();
                    // A missing type field yields an empty string with org.json optString, which
                    // later maps to -1.
                    String type = config.optString(decodeValue);
                    char[] decodeCharsC = decodeCharsC(772620986 - 602419355 + 96);
                    String jumpType = new String(decodeCharsC).intern();
                    // Jump-type rules skip DownloadRuleChecker. Every other rule must pass
                    // isAllowed, or it is skipped before the switch.
                    if (!jumpType.equals(type) && !DownloadRuleChecker.isAllowed(config)) {
                        continue;
                    }
                    // Each case still calls equals after matching the hash, so a string with a
                    // colliding hash falls to -1 instead of a wrong index.
                    install = type.hashCode();
                    switch (install) {
                        case -985763637:
                            char[] decodeCharsG = decodeCharsG((0xb94b56a ^ 0x4cc65763) - 97);
                            if (type.equals(new String(decodeCharsG).intern())) {
                                install = 0;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763636:
                            char[] decodeCharsD = decodeCharsD((0x2d5ea626 ^ 0x66e1011f) - 73);
                            if (type.equals(new String(decodeCharsD).intern())) {
                                install = 1;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763635:
                            if (type.equals(jumpType)) {
                                install = 2;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763634:
                            char[] decodeCharsK = decodeCharsK(1340650244 + 402638133 - 37);
                            if (type.equals(new String(decodeCharsK).intern())) {
                                install = 3;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763633:
                            char[] decodeCharsI = decodeCharsI(74 - 191886791 ^ 0xaaaf16b6);
                            if (type.equals(new String(decodeCharsI).intern())) {
                                install = 4;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763632:
                            char[] decodeCharsE = decodeCharsE(116 - 1672599722 ^ 0xc0a27b4a);
                            if (type.equals(new String(decodeCharsE).intern())) {
                                install = 5;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763631:
                            char[] decodeCharsJ = decodeCharsJ(460332301 - 201868828 + 64);
                            if (type.equals(new String(decodeCharsJ).intern())) {
                                install = 6;
                                break;
                            }
                            install = -1;
                            break;
                        case -985763630:
                            char[] decodeCharsH = decodeCharsH((0x4ca5fc85 ^ 0x530ac89a) - 34);
                            if (type.equals(new String(decodeCharsH).intern())) {
                                install = 7;
                                break;
                            }
                            install = -1;
                            break;
                        default:
                            install = -1;
                            break;
                    }

                    // 命中可处理的规则时结束遍历
                    switch (install) {
                        case 0:
                        case 1:
                        case 4:
                        case 5:
                            stop = InstallInterceptHelper.checkInstallPackage(config, setting).resultCode == 0;
                            break;
                        case 2:
                            jumpConfig = config;
                            continue;
                        case 3:
                        case 7:
                            stop = true;
                            break;
                        case 6:
                            stop = InstallInterceptHelper.parseInstallResult(config, setting).resultCode == 0;
                            break;
                        default:
                            break;
                    }
                    // This break leaves the for loop. Rules after the stopping rule are never
                    // read, including any jump rule.
                    if (stop) {
                        break;
                    }
                }
            }
            // The outcome depends only on a jump rule seen before the stop. For rules [jump with
            // flag 1, type 3], the jump is tried, but for [type 3, jump] the loop stops first and
            // false is returned.
            if (jumpConfig != null) {
                char[] decodeCharsF = decodeCharsF(119 - 672649322 ^ 0x8f7c21d8);
                // A missing flag reads as 0 with org.json optInt, so the jump is skipped. The app
                // context, a null second argument and a fresh PluginException are passed.
                return jumpConfig.optInt(new String(decodeCharsF).intern()) == 1 && InstallInterceptHelper.tryJumpToUnknownSourceSettings(DownloadComponentManager.getAppContext(), null, jumpConfig, downloadId, new PluginException());
            }
            return false;
        }
    }

    /**
     * 读取下载信息 extra 中的字段
     *
     * @param downloadInfo {@link DownloadInfo}
     */
    public static String getExtraString(DownloadInfo downloadInfo) {
        // A null DownloadInfo returns null without reading anything.
        if (downloadInfo == null) {
            return null;
        }
        try {
            String extraString = downloadInfo.getExtra();
            // An empty extra string returns null, so no JSON parse is attempted.
            if (!TextUtils.isEmpty(extraString)) {
                JSONObject jsonObject = new JSONObject(extraString);
                // The lookup key is built by an XOR chain over 21 chars, each entry derived from
                // one set earlier.
                char[] keyChars = new char[21];
                keyChars[20] = (char) (0x7c49 ^ 0x7c25);
                keyChars[8] = (char) (keyChars[20] ^ 0x18);
                keyChars[3] = (char) (keyChars[8] ^ 0x1d);
                keyChars[14] = (char) (keyChars[8] ^ 1);
                keyChars[18] = (char) (keyChars[14] ^ 0);
                keyChars[7] = (char) (keyChars[20] ^ 0xd);
                keyChars[6] = (char) (keyChars[14] ^ 0x16);
                keyChars[17] = (char) (keyChars[20] ^ 0x33);
                keyChars[1] = (char) (keyChars[6] ^ 0xc);
                keyChars[0] = (char) (keyChars[1] ^ 1);
                keyChars[15] = (char) (keyChars[20] ^ 1);
                keyChars[19] = (char) (keyChars[1] ^ 0x1d);
                keyChars[5] = (char) (keyChars[7] ^ 8);
                keyChars[16] = (char) (keyChars[5] ^ 0x19);
                keyChars[13] = (char) (keyChars[6] ^ 9);
                keyChars[9] = (char) (keyChars[14] ^ 0x1c);
                keyChars[4] = (char) (keyChars[16] ^ 0x16);
                keyChars[10] = (char) (keyChars[15] ^ 2);
                keyChars[12] = (char) (keyChars[17] ^ 0);
                keyChars[11] = (char) (keyChars[20] ^ 2);
                keyChars[2] = (char) (keyChars[18] ^ 1);
                String decodeValue = new String(keyChars).intern();
                // A missing key returns the null fallback instead of an empty string.
                return jsonObject.optString(decodeValue, null);
            }
        } catch (Exception e) {
            // Malformed extra JSON is printed and swallowed, so callers get null instead of an
            // exception.
            e.printStackTrace();
        }
        return null;
    }

	//字符解密方法
	private static char[] decodeCharsA(int paramInt) {
		// Builds the 4-char key of each rule's type field. Index 0 comes from the seed, and the
		// other entries chain from it.
		char[] arrayOfChar = new char[4];
		arrayOfChar[0] = ((char)(paramInt ^ 0x48C));
		arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x11));
		arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0xD));
		arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x15));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsB(int paramInt) {
		// Builds the 8-char key of the rule array in settings. It is seeded at index 3, and the
		// remaining entries are derived in the order written.
		char[] arrayOfChar = new char[8];
		arrayOfChar[3] = ((char)(paramInt ^ 0xFFFFDF70));
		arrayOfChar[6] = ((char)(arrayOfChar[3] ^ 0x1E));
		arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x11));
		arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x2));
		arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x4));
		arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x37));
		arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x3E));
		arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x1F));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsC(int paramInt) {
		// Builds the 6-char jump rule type that maps to index 2 and bypasses DownloadRuleChecker.
		// Index 0 is the seed.
		char[] arrayOfChar = new char[6];
		arrayOfChar[0] = ((char)(paramInt ^ 0x120F));
		arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x1C));
		arrayOfChar[2] = ((char)(arrayOfChar[0] ^ 0x11));
		arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x1E));
		arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0xF));
		arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x2F));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsD(int paramInt) {
		// Builds the 6-char type compared for index 1. It is seeded at index 5, with each later
		// entry reading one already set.
		char[] arrayOfChar = new char[6];
		arrayOfChar[5] = ((char)(paramInt ^ 0xFFFFA692));
		arrayOfChar[1] = ((char)(arrayOfChar[5] ^ 0xE));
		arrayOfChar[3] = ((char)(arrayOfChar[1] ^ 0x2));
		arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0xF));
		arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x11));
		arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x2F));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsE(int paramInt) {
		// Builds the 6-char type compared for index 5. It is seeded at index 2.
		char[] arrayOfChar = new char[6];
		arrayOfChar[2] = ((char)(paramInt ^ 0x5CE1));
		arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0xF));
		arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x8));
		arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x39));
		arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x11));
		arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x33));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsF(int paramInt) {
		// Builds the 30-char key of the jump rule's int flag, which must equal 1 before the jump
		// is tried. It is seeded at index 24.
		char[] arrayOfChar = new char[30];
		arrayOfChar[24] = ((char)(paramInt ^ 0x11A1));
		arrayOfChar[0] = ((char)(arrayOfChar[24] ^ 0x7));
		arrayOfChar[18] = ((char)(arrayOfChar[0] ^ 0x16));
		arrayOfChar[6] = ((char)(arrayOfChar[18] ^ 0xB));
		arrayOfChar[3] = ((char)(arrayOfChar[24] ^ 0x3));
		arrayOfChar[22] = ((char)(arrayOfChar[24] ^ 0x2B));
		arrayOfChar[14] = ((char)(arrayOfChar[24] ^ 0x1B));
		arrayOfChar[27] = ((char)(arrayOfChar[14] ^ 0x1B));
		arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1F));
		arrayOfChar[7] = ((char)(arrayOfChar[0] ^ 0x18));
		arrayOfChar[17] = ((char)(arrayOfChar[14] ^ 0xC));
		arrayOfChar[16] = ((char)(arrayOfChar[18] ^ 0x17));
		arrayOfChar[11] = ((char)(arrayOfChar[14] ^ 0x1));
		arrayOfChar[9] = ((char)(arrayOfChar[11] ^ 0x1));
		arrayOfChar[19] = ((char)(arrayOfChar[16] ^ 0x2D));
		arrayOfChar[2] = ((char)(arrayOfChar[18] ^ 0xA));
		arrayOfChar[10] = ((char)(arrayOfChar[1] ^ 0x1F));
		arrayOfChar[15] = ((char)(arrayOfChar[14] ^ 0x1A));
		arrayOfChar[25] = ((char)(arrayOfChar[9] ^ 0xE));
		arrayOfChar[23] = ((char)(arrayOfChar[6] ^ 0x1D));
		arrayOfChar[5] = ((char)(arrayOfChar[0] ^ 0x6));
		arrayOfChar[21] = ((char)(arrayOfChar[9] ^ 0x1));
		arrayOfChar[29] = ((char)(arrayOfChar[25] ^ 0x11));
		arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x19));
		arrayOfChar[4] = ((char)(arrayOfChar[15] ^ 0x2A));
		arrayOfChar[13] = ((char)(arrayOfChar[11] ^ 0x1D));
		arrayOfChar[20] = ((char)(arrayOfChar[11] ^ 0x1));
		arrayOfChar[12] = ((char)(arrayOfChar[11] ^ 0x31));
		arrayOfChar[26] = ((char)(arrayOfChar[15] ^ 0x7));
		arrayOfChar[28] = ((char)(arrayOfChar[9] ^ 0x1A));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsG(int paramInt) {
		// Builds the 6-char type compared for index 0. It is seeded at index 3, and the cast to
		// char keeps the low 16 bits of the XOR.
		char[] arrayOfChar = new char[6];
		arrayOfChar[3] = ((char)(paramInt ^ 0xFFFFE1C6));
		arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x31));
		arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0xF));
		arrayOfChar[0] = ((char)(arrayOfChar[4] ^ 0x2F));
		arrayOfChar[2] = ((char)(arrayOfChar[0] ^ 0x11));
		arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x1C));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsH(int paramInt) {
		// Builds the 6-char type compared for index 7, which always stops the walk. It is seeded
		// at index 5.
		char[] arrayOfChar = new char[6];
		arrayOfChar[5] = ((char)(paramInt ^ 0x3395));
		arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x37));
		arrayOfChar[0] = ((char)(arrayOfChar[4] ^ 0x2F));
		arrayOfChar[2] = ((char)(arrayOfChar[0] ^ 0x11));
		arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x33));
		arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0xF));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsI(int paramInt) {
		// Builds the 6-char type compared for index 4. It is seeded at index 0.
		char[] arrayOfChar = new char[6];
		arrayOfChar[0] = ((char)(paramInt ^ 0x1C45));
		arrayOfChar[2] = ((char)(arrayOfChar[0] ^ 0x11));
		arrayOfChar[4] = ((char)(arrayOfChar[2] ^ 0x3E));
		arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x1C));
		arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0x9));
		arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x31));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsJ(int paramInt) {
		// Builds the 6-char type compared for index 6, which is checked through
		// parseInstallResult. It is seeded at index 2.
		char[] arrayOfChar = new char[6];
		arrayOfChar[2] = ((char)(paramInt ^ 0xFFFFD750));
		arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x11));
		arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0xD));
		arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0xB));
		arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x1E));
		arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x38));
		return arrayOfChar;
	}

	//字符解密方法
	private static char[] decodeCharsK(int paramInt) {
		// Builds the 6-char type compared for index 3, which always stops the walk. It is seeded
		// at index 4, and each entry reads an index set earlier.
		char[] arrayOfChar = new char[6];
		arrayOfChar[4] = ((char)(paramInt ^ 0x784B));
		arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x31));
		arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0x3E));
		arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x2));
		arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0xA));
		arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0x1C));
		return arrayOfChar;
	}

}
