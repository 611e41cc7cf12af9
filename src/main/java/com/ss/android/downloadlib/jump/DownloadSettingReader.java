/*
 * Reads on/off switches and numeric values that steer ad downloads. It draws on per-download
 * DownloadSetting objects, the global DownloadSetting, the global JSON config and the JSON carried
 * by an AdConfig2 or DownloadModel. resolveSetting chooses one source for an AdConfig2, and
 * isAdDownloadEnabled and isAdFlagEnabled read a flag from that source and also require the config
 * to report itself valid. getModelSettings merges global JSON with an ad model's own JSON;
 * getModelSetting and getModelIntSetting wrap that result. Every lookup key is assembled at
 * runtime from a char array and interned. The class keeps no state, so each call reads the sources
 * afresh and no call order is required.
 */
package com.ss.android.downloadlib.jump;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * 广告下载配置读取器
 * 负责从 AdConfig2 模型、下载模型及全局配置中读取各类配置选项
 * 配置来源优先级：下载 ID > 全局配置中的嵌套设置（广告类型）> AdConfig2 自定义 JSON 配置 > DownloadSetting 全局配置
 */
public class DownloadSettingReader {
    /**
     * 获取广告下载功能开关值
     * 该开关启用时还需要广告配置有效
     *
     * @param adConfig 广告配置模型
     * @return true 表示广告下载功能可用
     */
    public static boolean isAdDownloadEnabled(AdConfig2 adConfig) {
        // 解析出最终的配置对象
        DownloadSetting resolvedSetting = resolveSetting(adConfig);
        char[] cs = new char[40];
        cs[22] = (char) (0x2d00 ^ 0x2d77);
        cs[31] = (char) (cs[22] ^ 0x1e);
        cs[14] = (char) (cs[22] ^ 7);
        cs[6] = (char) (cs[22] ^ 0x28);
        cs[33] = (char) (cs[14] ^ 0x2f);
        cs[1] = (char) (cs[33] ^ 0x3e);
        cs[19] = (char) (cs[1] ^ 0x12);
        cs[10] = (char) (cs[1] ^ 0x12);
        cs[21] = (char) (cs[1] ^ 0x3e);
        cs[5] = (char) (cs[33] ^ 0x33);
        cs[39] = (char) (cs[21] ^ 0x37);
        cs[34] = (char) (cs[6] ^ 0x2c);
        cs[8] = (char) (cs[34] ^ 0x12);
        cs[32] = (char) (cs[34] ^ 0x1d);
        cs[4] = (char) (cs[19] ^ 0x16);
        cs[27] = (char) (cs[14] ^ 2);
        cs[12] = (char) (cs[21] ^ 0);
        cs[30] = (char) (cs[31] ^ 8);
        cs[11] = (char) (cs[39] ^ 0xd);
        cs[7] = (char) (cs[39] ^ 0x18);
        cs[38] = (char) (cs[6] ^ 0x3c);
        cs[28] = (char) (cs[38] ^ 6);
        cs[17] = (char) (cs[21] ^ 0x32);
        cs[35] = (char) (cs[21] ^ 0x28);
        cs[15] = (char) (cs[35] ^ 3);
        cs[25] = (char) (cs[35] ^ 0x1e);
        cs[0] = (char) (cs[8] ^ 2);
        cs[20] = (char) (cs[22] ^ 0x12);
        cs[36] = (char) (cs[19] ^ 0x1a);
        cs[13] = (char) (cs[34] ^ 0x1c);
        cs[29] = (char) (cs[21] ^ 0x2b);
        cs[18] = (char) (cs[22] ^ 0x1e);
        cs[2] = (char) (cs[5] ^ 2);
        cs[37] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[29] ^ 1);
        cs[16] = (char) (cs[18] ^ 0);
        cs[23] = (char) (cs[16] ^ 0);
        cs[24] = (char) (cs[23] ^ 0xf);
        cs[26] = (char) (cs[22] ^ 0x28);
        cs[3] = (char) (cs[30] ^ 2);
        // 读取功能开关，默认值为 0（不启用）
        int featureFlag = resolvedSetting.optInt(new String(cs).intern(), 0);
        // 功能开关为 1 且广告配置有效时返回 true
        return featureFlag == 1 && adConfig != null && adConfig.isAdValid();
    }

    /**
     * 获取功能开关值
     *
     * @param settingPropertyId 用于获取 DownloadSetting 的 ID
     * @return true 表示开关开启
     */
    public static boolean isFeatureEnabled(int settingPropertyId) {
        // The setting comes straight from the integer id. There is no AdConfig2 here, so unlike
        // the ad variants no validity check joins the flag.
        DownloadSetting downloadConfig = DownloadSetting.obtain(settingPropertyId);
        char[] cs = new char[18];
        cs[1] = (char) (0xffffa069 ^ 0xffffa005);
        cs[12] = (char) (cs[1] ^ 0x1f);
        cs[8] = (char) (cs[1] ^ 0xd);
        cs[17] = (char) (cs[8] ^ 9);
        cs[13] = (char) (cs[1] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 9);
        cs[0] = (char) (cs[13] ^ 0x14);
        cs[9] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[17] ^ 0x18);
        cs[6] = (char) (cs[17] ^ 0x1b);
        cs[16] = (char) (cs[8] ^ 2);
        cs[5] = (char) (cs[1] ^ 0x33);
        cs[14] = (char) (cs[8] ^ 8);
        cs[15] = (char) (cs[2] ^ 0x11);
        cs[3] = (char) (cs[9] ^ 2);
        cs[4] = (char) (cs[5] ^ 0x31);
        cs[10] = (char) (cs[13] ^ 0x12);
        cs[11] = (char) (cs[4] ^ 0x31);
        // 查询该属性项
        int switchState = downloadConfig.optInt(new String(cs).intern(), 0);
        // Only exactly 1 counts as on. An absent key reads as the default 0, and values such as 2
        // or -1 are treated as off.
        return switchState == 1;
    }

    /**
     * 获取模型设置中的整数值
     * 支持全局配置与广告配置的合并
     *
     * @param model 下载模型
     * @return 整数设置值
     */
    public static int getModelIntSetting(@NonNull DownloadModel model) {
        // 执行合并逻辑以合并全局和广告设置
        DownloadSetting mergedSetting = getModelSetting(model);
        // The merged setting is handed to getIntSetting, so the result is that reader's key with
        // default 0. For an ad model the key may come from the global JSON even when the model's
        // own JSON lacks it.
        return getIntSetting(mergedSetting);
    }

    /**
     * 根据模型配置 JSON 获取下载配置对象
     *
     * @param model 下载模型
     * @return 下载配置对象
     */
    @NonNull
    public static DownloadSetting getModelSetting(DownloadModel model) {
        // Whatever getModelSettings returns is wrapped as is. This includes its null result for a
        // null model and the unmerged model JSON for a non-ad model.
        return DownloadSetting.obtain(getModelSettings(model));
    }

    /**
     * 解析下载配置对象
     * 决定使用哪个配置源的优先级策略
     *
     * @param adConfig 广告配置模型
     * @return 最终的下载配置对象
     */
    @NonNull
    public static DownloadSetting resolveSetting(AdConfig2 adConfig) {
        // 情况 1: 广告配置为空，使用全局配置
        if (adConfig == null) {
            // A null config also makes the ad readers fall back to the global setting. They still
            // return false afterwards because their validity check needs a non-null config.
            return DownloadSetting.obtainGlobal();
        }

        // 情况 2: 广告配置有非 0 的下载 ID，使用对应的配置对象
        int downloadId = adConfig.getDownloadId();
        // Only 0 means "no id", so a negative id still selects an id-bound setting. For example,
        // an id of 42 returns obtain(42), and the ad-type and custom-JSON checks below are never
        // reached.
        if (downloadId != 0) {
            return DownloadSetting.obtain(downloadId);
        }

        // 情况 3: 广告类型，使用全局配置中的嵌套设置
        boolean nested = adConfig.isAd();
        // An ad-type config without an id never uses its own custom JSON. It always reads the
        // nested object inside the global JSON instead.
        if (nested) {
            // 获取全局配置中的嵌套设置
            JSONObject settingsJson = getNestedGlobalSettings();
            // getNestedGlobalSettings returns null when the nested key is missing or is not a JSON
            // object, and that null is passed to obtain unchanged.
            return DownloadSetting.obtain(settingsJson);
        }

        // 情况 4: 存在自定义 JSON 配置
        JSONObject customJson = adConfig.getDownloadSettings();
        // A config with no custom JSON falls through to the global setting below, the same result
        // as a null config.
        if (customJson != null) {
            return DownloadSetting.obtain(customJson);
        }

        // 情况 5: 默认使用全局配置
        return DownloadSetting.obtainGlobal();
    }

    /**
     * 获取模型配置对象
     * 如果模型是广告类型，将全局配置与模型配置合并
     *
     * @param model 下载模型
     * @return 最终的配置 JSON 数据
     */
    public static JSONObject getModelSettings(DownloadModel model) {
        // A null model yields null rather than an empty object, so callers that use the JSON
        // directly must handle null.
        if (model == null) {
            return null;
        }

        // 检查是否是广告模型
        boolean isAdModel = model.isAd();

        // Non-ad models skip merging completely, so global keys never reach them through this
        // path.
        if (!isAdModel) {
            // 非广告类型，直接返回模型配置
            return model.getDownloadSettings();
        }

        // 是广告类型，需要合并全局配置与模型配置
        // 获取全局 JSON 配置
        JSONObject globalJson = DownloadGlobalConfig.getJsonConfig();
        // 获取模型的下载配置
        JSONObject modelSettings = model.getDownloadSettings();

        // 合并两个配置对象
        JSONObject[] configArray = new JSONObject[]{globalJson, modelSettings};
        // The global JSON sits first in the array and the model's JSON second. Which value wins
        // when both hold the same key is decided inside mergeJsonAll.
        return PackageUtils.mergeJsonAll(configArray);
    }

    /**
     * 获取嵌套的全局 JSON 配置
     * 用于广告类型的配置
     *
     * @return 嵌套的 JSON 对象
     */
    @Nullable
    public static JSONObject getNestedGlobalSettings() {
        // 读取全局配置
        JSONObject globalJson = DownloadGlobalConfig.getJsonConfig();
        // The two-character key is derived from one seeded character and a single XOR. It names
        // the object inside the global JSON that resolveSetting uses for ad-type configs.
        char[] cs = new char[2];
        cs[0] = (char) (0xffff8abf ^ 0xffff8ade);
        cs[1] = (char) (cs[0] ^ 5);
        // 查询嵌套配置项
        String propertyKey = new String(cs).intern();
        // The org.json optJSONObject call returns null both when the key is absent and when its
        // value is not an object, so callers cannot tell these cases apart.
        return globalJson.optJSONObject(propertyKey);
    }

    /**
     * 获取 Bug 修复开关
     * 该开关用于控制某些 Bug 修复逻辑的启用与否
     *
     * @return true 表示 Bug 修复已启用
     */
    public static boolean isBugFixEnabled() {
        // 读取全局 DownloadSetting 配置
        DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
        // The key is assembled by the same chained XOR pattern as the other readers, here 20
        // characters seeded from slot 11. It is read from the global DownloadSetting rather than
        // from an id-bound one.
        char[] cs = new char[20];
        cs[11] = (char) (0xffffc006 ^ 0xffffc067);
        cs[12] = (char) (cs[11] ^ 0x15);
        cs[3] = (char) (cs[11] ^ 0x3e);
        cs[13] = (char) (cs[11] ^ 8);
        cs[7] = (char) (cs[11] ^ 8);
        cs[2] = (char) (cs[11] ^ 0x19);
        cs[4] = (char) (cs[12] ^ 0x1a);
        cs[15] = (char) (cs[7] ^ 7);
        cs[9] = (char) (cs[12] ^ 0x1d);
        cs[16] = (char) (cs[9] ^ 0x36);
        cs[6] = (char) (cs[11] ^ 0x15);
        cs[10] = (char) (cs[11] ^ 2);
        cs[1] = (char) (cs[9] ^ 0);
        cs[18] = (char) (cs[12] ^ 0x1a);
        cs[0] = (char) (cs[16] ^ 0x39);
        cs[19] = (char) (cs[18] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0x1b);
        cs[17] = (char) (cs[16] ^ 0x3e);
        cs[14] = (char) (cs[6] ^ 0x1b);
        cs[8] = (char) (cs[18] ^ 8);
        // 查询 Bug 修复属性键
        String bugFixKey = new String(cs).intern();
        // 读取该 Bug 修复项的值
        boolean bugFixValue = globalSetting.optBugFix(bugFixKey);
        // The boolean comes straight from DownloadSetting's own lookup. There is no comparison
        // with 1 here, so how the stored value maps to true is decided inside DownloadSetting.
        return bugFixValue;
    }

    /**
     * 获取广告下载开关选项
     * 该开关启用时还需要广告配置有效
     *
     * @param adConfig 广告配置模型
     * @return true 表示开关开启且广告配置有效
     */
    public static boolean isAdFlagEnabled(AdConfig2 adConfig) {
        // 解析出应该使用的配置对象
        DownloadSetting effectiveSetting = resolveSetting(adConfig);
        // This key differs from the one in isAdDownloadEnabled but follows the same rule: a value
        // of 1 in the resolved source plus a valid non-null config.
        char[] cs = new char[21];
        cs[19] = (char) (0xf20 ^ 0xf46);
        cs[0] = (char) (cs[19] ^ 0x16);
        cs[1] = (char) (cs[19] ^ 7);
        cs[7] = (char) (cs[19] ^ 3);
        cs[13] = (char) (cs[1] ^ 0x3e);
        cs[5] = (char) (cs[7] ^ 0x3a);
        cs[9] = (char) (cs[5] ^ 0x3a);
        cs[14] = (char) (cs[13] ^ 0x30);
        cs[8] = (char) (cs[1] ^ 0x12);
        cs[20] = (char) (cs[1] ^ 8);
        cs[2] = (char) (cs[5] ^ 0x2a);
        cs[16] = (char) (cs[20] ^ 0x36);
        cs[17] = (char) (cs[19] ^ 0x11);
        cs[18] = (char) (cs[14] ^ 6);
        cs[3] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[16] ^ 0x3a);
        cs[15] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[1] ^ 0x13);
        cs[12] = (char) (cs[3] ^ 0x16);
        cs[11] = (char) (cs[8] ^ 5);
        cs[6] = (char) (cs[7] ^ 0x17);
        // 读取属性项，默认值 0
        String flagKey = new String(cs).intern();
        // resolveSetting picks the source, so this key may come from an ID-bound, nested global,
        // custom or global setting. isValid is consulted for a non-null config whatever the value
        // read.
        int flagValue = effectiveSetting.optInt(flagKey, 0);
        // 同时需要广告配置有效
        boolean hasValidConfig = adConfig != null && adConfig.isAdValid();
        // 两个条件都满足时返回 true
        return flagValue == 1 && hasValidConfig;
    }

    /**
     * 获取整数类型的配置值
     *
     * @param downloadConfig 下载配置对象
     * @return 整数设置值，若不存在则返回 0
     */
    public static int getIntSetting(@NonNull DownloadSetting downloadConfig) {
        // This 37-character key is the one getModelIntSetting depends on. Changing any constant
        // here changes what every merged model setting reports.
        char[] cs = new char[37];
        cs[2] = (char) (0xfffffad5 ^ 0xfffffaa1);
        cs[28] = (char) (cs[2] ^ 4);
        cs[14] = (char) (cs[2] ^ 0x13);
        cs[4] = (char) (cs[2] ^ 6);
        cs[0] = (char) (cs[2] ^ 0x11);
        cs[33] = (char) (cs[0] ^ 0x11);
        cs[7] = (char) (cs[33] ^ 0x18);
        cs[3] = (char) (cs[28] ^ 0x15);
        cs[30] = (char) (cs[7] ^ 0x18);
        cs[9] = (char) (cs[28] ^ 3);
        cs[25] = (char) (cs[3] ^ 0xa);
        cs[27] = (char) (cs[33] ^ 0x2b);
        cs[12] = (char) (cs[9] ^ 1);
        cs[10] = (char) (cs[3] ^ 0x11);
        cs[22] = (char) (cs[4] ^ 1);
        cs[23] = (char) (cs[10] ^ 7);
        cs[34] = (char) (cs[10] ^ 0xd);
        cs[5] = (char) (cs[27] ^ 0x31);
        cs[11] = (char) (cs[3] ^ 0xa);
        cs[18] = (char) (cs[22] ^ 0x16);
        cs[36] = (char) (cs[5] ^ 0xb);
        cs[26] = (char) (cs[23] ^ 0x1d);
        cs[21] = (char) (cs[36] ^ 0xc);
        cs[16] = (char) (cs[5] ^ 0x31);
        cs[6] = (char) (cs[33] ^ 0x15);
        cs[35] = (char) (cs[25] ^ 0x1f);
        cs[13] = (char) (cs[30] ^ 0x15);
        cs[1] = (char) (cs[5] ^ 0x16);
        cs[29] = (char) (cs[21] ^ 8);
        cs[8] = (char) (cs[34] ^ 0x26);
        cs[20] = (char) (cs[10] ^ 0x19);
        cs[24] = (char) (cs[30] ^ 0x1d);
        cs[19] = (char) (cs[34] ^ 0xb);
        cs[15] = (char) (cs[20] ^ 8);
        cs[31] = (char) (cs[3] ^ 0xd);
        cs[32] = (char) (cs[26] ^ 0x31);
        cs[17] = (char) (cs[32] ^ 0x2f);
        // 属性键
        String intKey = new String(cs).intern();
        // 不存在时的默认值
        int defaultValue = 0;
        // 读取该项
        int intValue = downloadConfig.optInt(intKey, defaultValue);
        // An absent key gives 0. The value is returned without range checks, so negative or large
        // stored numbers pass through unchanged.
        return intValue;
    }

    /**
     * 获取下载配置对象中的整数标志
     * 配置对象为空时返回 false
     *
     * @param setting 下载配置对象
     * @return true 表示该开关开启
     */
    public static boolean isSettingFlagEnabled(DownloadSetting setting) {
        // A null setting returns false at once, without assembling the key.
        if (setting != null) {
            char[] cs = new char[20];
            cs[3] = (char) (0x567c ^ 0x5617);
            cs[16] = (char) (cs[3] ^ 0x34);
            cs[19] = (char) (cs[3] ^ 0);
            cs[8] = (char) (cs[19] ^ 0xf);
            cs[1] = (char) (cs[3] ^ 7);
            cs[13] = (char) (cs[3] ^ 0xa);
            cs[17] = (char) (cs[1] ^ 0xd);
            cs[0] = (char) (cs[17] ^ 0xa);
            cs[9] = (char) (cs[8] ^ 0x3b);
            cs[15] = (char) (cs[19] ^ 0xe);
            cs[2] = (char) (cs[16] ^ 0x33);
            cs[4] = (char) (cs[16] ^ 0);
            cs[11] = (char) (cs[16] ^ 0x3a);
            cs[10] = (char) (cs[0] ^ 0x19);
            cs[6] = (char) (cs[17] ^ 4);
            cs[12] = (char) (cs[6] ^ 0xb);
            cs[18] = (char) (cs[15] ^ 0x15);
            cs[5] = (char) (cs[0] ^ 5);
            cs[7] = (char) (cs[6] ^ 0);
            cs[14] = (char) (cs[16] ^ 0x32);
            // The flag counts only when the stored integer is exactly 1. A missing key reads as 0.
            if (setting.optInt(new String(cs).intern(), 0) == 1) {
                return true;
            }
        }
        // This is reached both for a null setting and for any stored value other than 1.
        return false;
    }

    /**
     * 获取长整数类型的配置值
     *
     * @param downloadConfig 用于获取 DownloadSetting 的 ID
     * @return 长整数设置值，若不存在则返回 800
     */
    public static long getLongSetting(int downloadConfig) {
        // 获取 DownloadSetting 对象
        DownloadSetting setting = DownloadSetting.obtain(downloadConfig);
        // The 29-character key is read from the setting bound to the given id, not from the global
        // JSON.
        char[] cs = new char[29];
        cs[0] = (char) (0xffffbc73 ^ 0xffffbc10);
        cs[20] = (char) (cs[0] ^ 0x3c);
        cs[26] = (char) (cs[0] ^ 0xc);
        cs[10] = (char) (cs[20] ^ 0x37);
        cs[15] = (char) (cs[0] ^ 0x3c);
        cs[2] = (char) (cs[15] ^ 0x3a);
        cs[24] = (char) (cs[0] ^ 6);
        cs[27] = (char) (cs[15] ^ 0x2a);
        cs[5] = (char) (cs[20] ^ 0);
        cs[18] = (char) (cs[15] ^ 0x3e);
        cs[6] = (char) (cs[27] ^ 0x13);
        cs[21] = (char) (cs[20] ^ 0x2b);
        cs[25] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[21] ^ 0x17);
        cs[14] = (char) (cs[10] ^ 3);
        cs[17] = (char) (cs[27] ^ 0x10);
        cs[13] = (char) (cs[10] ^ 0x18);
        cs[22] = (char) (cs[24] ^ 0xc);
        cs[12] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[9] ^ 0xf);
        cs[28] = (char) (cs[14] ^ 0x1f);
        cs[16] = (char) (cs[28] ^ 0x1c);
        cs[4] = (char) (cs[28] ^ 0x1a);
        cs[23] = (char) (cs[1] ^ 1);
        cs[19] = (char) (cs[28] ^ 0x10);
        cs[11] = (char) (cs[22] ^ 0x36);
        cs[8] = (char) (cs[11] ^ 0x2b);
        cs[7] = (char) (cs[21] ^ 0x11);
        cs[3] = (char) (cs[16] ^ 9);
        // 属性键
        String longKey = new String(cs).intern();
        // 默认值
        long defaultValue = 800;
        // 读取该项
        long longValue = setting.optLong(longKey, defaultValue);
        // The default 800 applies only when the key is absent. An explicit 0 is returned as 0,
        // unlike the global readers below that turn 0 into their default.
        return longValue;
    }

    /**
     * 获取长整数配置类型的标志
     * 结果为 1 时返回 true
     *
     * @param longSettingId 用于获取 DownloadSetting 的 ID
     * @return true 表示该开关开启
     */
    public static boolean isLongSettingSet(int longSettingId) {
        // The id-bound setting is read as a long here, while isIntFlagEnabled reads its key as an
        // int. A stored value therefore passes only if it equals 1 exactly as a long.
        DownloadSetting setting = DownloadSetting.obtain(longSettingId);
        char[] cs = new char[22];
        cs[5] = (char) (0x239a ^ 0x23c5);
        cs[11] = (char) (cs[5] ^ 0);
        cs[8] = (char) (cs[11] ^ 0x2b);
        cs[18] = (char) (cs[11] ^ 0x36);
        cs[20] = (char) (cs[5] ^ 0x3c);
        cs[13] = (char) (cs[20] ^ 0x13);
        cs[19] = (char) (cs[13] ^ 4);
        cs[7] = (char) (cs[19] ^ 0x11);
        cs[9] = (char) (cs[8] ^ 0x17);
        cs[4] = (char) (cs[7] ^ 0xb);
        cs[21] = (char) (cs[5] ^ 0x37);
        cs[16] = (char) (cs[20] ^ 0x10);
        cs[17] = (char) (cs[11] ^ 0x28);
        cs[0] = (char) (cs[19] ^ 0x17);
        cs[12] = (char) (cs[9] ^ 2);
        cs[10] = (char) (cs[18] ^ 1);
        cs[1] = (char) (cs[0] ^ 0xf);
        cs[2] = (char) (cs[12] ^ 4);
        cs[15] = (char) (cs[8] ^ 0x2b);
        cs[14] = (char) (cs[8] ^ 0x1f);
        cs[6] = (char) (cs[18] ^ 0xf);
        cs[3] = (char) (cs[21] ^ 9);
        // The default is 0, so a missing key counts as off.
        long value = setting.optLong(new String(cs).intern(), 0);
        // 检查是否等于 1
        return value == 1;
    }

    /**
     * 获取浮点数类型的配置值
     *
     * @param downloadConfig 用于获取 DownloadSetting 的 ID
     * @return 浮点数设置值
     */
    public static double getDoubleSetting(int downloadConfig) {
        // 获取 DownloadSetting 对象
        DownloadSetting setting = DownloadSetting.obtain(downloadConfig);
        // A double is read from the id-bound setting under its own 22-character key.
        char[] cs = new char[22];
        cs[5] = (char) (0xffff9d08 ^ 0xffff9d57);
        cs[11] = (char) (cs[5] ^ 0x31);
        cs[13] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[5] ^ 0x31);
        cs[20] = (char) (cs[13] ^ 0xe);
        cs[12] = (char) (cs[20] ^ 9);
        cs[9] = (char) (cs[11] ^ 0x31);
        cs[18] = (char) (cs[11] ^ 0x1d);
        cs[6] = (char) (cs[5] ^ 0x32);
        cs[10] = (char) (cs[9] ^ 0x36);
        cs[4] = (char) (cs[9] ^ 0x31);
        cs[3] = (char) (cs[8] ^ 0xf);
        cs[19] = (char) (cs[8] ^ 7);
        cs[1] = (char) (cs[5] ^ 0x33);
        cs[15] = (char) (cs[11] ^ 2);
        cs[14] = (char) (cs[1] ^ 0xd);
        cs[16] = (char) (cs[13] ^ 0x18);
        cs[17] = (char) (cs[10] ^ 0x36);
        cs[21] = (char) (cs[19] ^ 0xc);
        cs[0] = (char) (cs[10] ^ 0xa);
        cs[2] = (char) (cs[5] ^ 0x3a);
        cs[7] = (char) (cs[13] ^ 0x1d);
        // 属性键
        String doubleKey = new String(cs).intern();
        // 读取该项，浮点类型
        double doubleValue = setting.optDouble(doubleKey, 0.0);
        // An absent key gives 0.0, and the value is not clamped.
        return doubleValue;
    }

    /**
     * 获取长整数配置并设置默认值
     *
     * @param downloadConfig 用于获取 DownloadSetting 的 ID
     * @return 长整数配置值，若不存在则返回 0
     */
    public static long getLongSettingDefaultZero(int downloadConfig) {
        // 获取 DownloadSetting 对象
        DownloadSetting setting = DownloadSetting.obtain(downloadConfig);
        // The 16-character key is shorter than the one in getLongSetting, and the default here is
        // 0 instead of 800.
        char[] cs = new char[16];
        cs[10] = (char) (0x3981 ^ 0x39ef);
        cs[3] = (char) (cs[10] ^ 0x1c);
        cs[6] = (char) (cs[3] ^ 0x17);
        cs[15] = (char) (cs[10] ^ 0xb);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[0] = (char) (cs[15] ^ 0x16);
        cs[9] = (char) (cs[15] ^ 0xc);
        cs[14] = (char) (cs[0] ^ 9);
        cs[1] = (char) (cs[12] ^ 7);
        cs[13] = (char) (cs[10] ^ 7);
        cs[4] = (char) (cs[13] ^ 8);
        cs[7] = (char) (cs[0] ^ 0x2c);
        cs[2] = (char) (cs[12] ^ 0x1c);
        cs[8] = (char) (cs[15] ^ 8);
        cs[11] = (char) (cs[0] ^ 0x2c);
        cs[5] = (char) (cs[8] ^ 0xa);
        // 属性键
        String longKey = new String(cs).intern();
        // 默认值
        long defaultValue = 0;
        // 读取该项
        long longValue = setting.optLong(longKey, defaultValue);
        // Because the default is 0, callers cannot tell a stored 0 from a missing key.
        return longValue;
    }

    /**
     * 获取长整数配置类型的标志
     * 结果为 1 时返回 true
     *
     * @param globalFlag 用于获取 DownloadSetting 的 ID
     * @return true 表示该开关开启
     */
    public static boolean isLongFlagEnabled(int globalFlag) {
        // 获取 DownloadSetting 对象
        DownloadSetting setting = DownloadSetting.obtain(globalFlag);
        // The setting is obtained by id even though the parameter is named globalFlag. It is not
        // the global setting unless the id selects it.
        char[] cs = new char[34];
        cs[14] = (char) (0x242 ^ 0x224);
        cs[3] = (char) (cs[14] ^ 7);
        cs[25] = (char) (cs[14] ^ 7);
        cs[9] = (char) (cs[14] ^ 5);
        cs[26] = (char) (cs[25] ^ 5);
        cs[0] = (char) (cs[25] ^ 2);
        cs[28] = (char) (cs[0] ^ 0x10);
        cs[30] = (char) (cs[25] ^ 8);
        cs[19] = (char) (cs[14] ^ 2);
        cs[10] = (char) (cs[28] ^ 0x16);
        cs[4] = (char) (cs[3] ^ 0xf);
        cs[15] = (char) (cs[28] ^ 0x1c);
        cs[2] = (char) (cs[15] ^ 0xa);
        cs[20] = (char) (cs[26] ^ 0xb);
        cs[27] = (char) (cs[0] ^ 0x3c);
        cs[12] = (char) (cs[2] ^ 7);
        cs[13] = (char) (cs[19] ^ 1);
        cs[33] = (char) (cs[27] ^ 0x37);
        cs[16] = (char) (cs[26] ^ 0x16);
        cs[18] = (char) (cs[19] ^ 0x3b);
        cs[32] = (char) (cs[30] ^ 0xa);
        cs[17] = (char) (cs[32] ^ 6);
        cs[11] = (char) (cs[17] ^ 0x3a);
        cs[7] = (char) (cs[9] ^ 0x13);
        cs[8] = (char) (cs[14] ^ 7);
        cs[1] = (char) (cs[18] ^ 0x33);
        cs[31] = (char) (cs[4] ^ 0x1a);
        cs[21] = (char) (cs[15] ^ 0x18);
        cs[22] = (char) (cs[25] ^ 0xf);
        cs[24] = (char) (cs[4] ^ 1);
        cs[6] = (char) (cs[4] ^ 0x1d);
        cs[23] = (char) (cs[13] ^ 9);
        cs[5] = (char) (cs[16] ^ 0x2d);
        cs[29] = (char) (cs[22] ^ 0x19);
        // 属性键
        String flagKey = new String(cs).intern();
        // 读取长整数值
        long longValue = setting.optLong(flagKey, 0);
        // 检查是否等于 1
        boolean isEnabled = (longValue == 1);
        // True only for exactly 1L. A missing key reads as 0 and is off.
        return isEnabled;
    }

    /**
     * 获取整数类型的标志
     * 结果为 1 时返回 true
     *
     * @param globalFlag 用于获取 DownloadSetting 的 ID
     * @return true 表示该开关开启
     */
    public static boolean isIntFlagEnabled(int globalFlag) {
        // 获取 DownloadSetting 对象
        DownloadSetting setting = DownloadSetting.obtain(globalFlag);
        // The same id-based lookup as isLongFlagEnabled, but with a different 19-character key
        // read as an int.
        char[] cs = new char[19];
        cs[1] = (char) (0x38ff ^ 0x3893);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 2);
        cs[0] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[1] ^ 0x33);
        cs[15] = (char) (cs[6] ^ 0x3e);
        cs[16] = (char) (cs[1] ^ 8);
        cs[14] = (char) (cs[15] ^ 0x3a);
        cs[9] = (char) (cs[10] ^ 0x3c);
        cs[18] = (char) (cs[14] ^ 0x17);
        cs[11] = (char) (cs[9] ^ 0x3e);
        cs[8] = (char) (cs[15] ^ 0x2f);
        cs[12] = (char) (cs[5] ^ 0x3c);
        cs[3] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[5] ^ 0x3a);
        cs[4] = (char) (cs[16] ^ 0xa);
        cs[13] = (char) (cs[0] ^ 0xb);
        cs[17] = (char) (cs[15] ^ 0x36);
        cs[7] = (char) (cs[14] ^ 0x15);
        // 属性键
        String flagKey = new String(cs).intern();
        // 读取整数值
        int intValue = setting.optInt(flagKey, 0);
        // 检查是否等于 1
        boolean isEnabled = (intValue == 1);
        // Only exactly 1 enables the flag.
        return isEnabled;
    }

    /**
     * 获取全局长整数配置值
     * 优先从 JSON 配置中查找，若不存在则使用默认值
     *
     * @return 全局长整数设置值
     */
    public static long getGlobalLongSetting() {
        // 读取全局 JSON 配置
        JSONObject globalJson = DownloadGlobalConfig.getJsonConfig();
        // The key is read from the global JSON directly, so neither per-id settings nor AdConfig2
        // sources affect this value.
        char[] cs = new char[25];
        cs[0] = (char) (0x3500 ^ 0x356e);
        cs[6] = (char) (cs[0] ^ 0);
        cs[5] = (char) (cs[0] ^ 7);
        cs[4] = (char) (cs[0] ^ 0x31);
        cs[13] = (char) (cs[5] ^ 4);
        cs[20] = (char) (cs[4] ^ 0x3a);
        cs[21] = (char) (cs[5] ^ 0x1b);
        cs[10] = (char) (cs[5] ^ 5);
        cs[17] = (char) (cs[4] ^ 0x36);
        cs[22] = (char) (cs[13] ^ 0x1b);
        cs[7] = (char) (cs[20] ^ 0x16);
        cs[15] = (char) (cs[7] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 0xc);
        cs[9] = (char) (cs[15] ^ 0xf);
        cs[19] = (char) (cs[6] ^ 0x1a);
        cs[14] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[1] ^ 0x11);
        cs[18] = (char) (cs[9] ^ 0xf);
        cs[16] = (char) (cs[14] ^ 0x36);
        cs[23] = (char) (cs[9] ^ 0);
        cs[24] = (char) (cs[22] ^ 0x1a);
        cs[12] = (char) (cs[20] ^ 0x3a);
        cs[8] = (char) (cs[21] ^ 6);
        cs[11] = (char) (cs[18] ^ 2);
        cs[2] = (char) (cs[16] ^ 0x27);
        // 属性键
        String longKey = new String(cs).intern();
        // 默认值
        long defaultValue = 10000;
        // 从 JSON 中读取该项
        long jsonValue = globalJson.optLong(longKey);
        // 如果 JSON 中不存在或值为 0，使用默认值
        boolean useDefault = (jsonValue == 0);
        // org.json optLong returns 0 for a missing or non-numeric key, and that 0 is replaced by
        // the default. A stored 5000 returns 5000, while a stored 0 or a missing key returns
        // 10000. A value of 0 therefore cannot be configured, and negative values pass through.
        return useDefault ? defaultValue : jsonValue;
    }

    /**
     * 获取全局长整数配置值
     * 优先从 JSON 配置中查找，若不存在则使用默认值 300000
     *
     * @return 全局长整数设置值
     */
    public static long getGlobalDelayMillis() {
        // 读取全局 JSON 配置
        JSONObject globalJson = DownloadGlobalConfig.getJsonConfig();
        // This 22-character key is also read from the global JSON, independently of any
        // DownloadSetting.
        char[] cs = new char[22];
        cs[15] = (char) (0xffffe3b5 ^ 0xffffe3db);
        cs[17] = (char) (cs[15] ^ 0xb);
        cs[6] = (char) (cs[15] ^ 7);
        cs[10] = (char) (cs[17] ^ 4);
        cs[2] = (char) (cs[6] ^ 8);
        cs[12] = (char) (cs[6] ^ 5);
        cs[19] = (char) (cs[6] ^ 0x1f);
        cs[16] = (char) (cs[10] ^ 0x15);
        cs[5] = (char) (cs[6] ^ 0x36);
        cs[7] = (char) (cs[5] ^ 0x31);
        cs[9] = (char) (cs[6] ^ 0x1d);
        cs[20] = (char) (cs[17] ^ 4);
        cs[0] = (char) (cs[19] ^ 5);
        cs[21] = (char) (cs[6] ^ 5);
        cs[3] = (char) (cs[7] ^ 0x1c);
        cs[14] = (char) (cs[6] ^ 0);
        cs[13] = (char) (cs[20] ^ 0x3e);
        cs[18] = (char) (cs[14] ^ 0x1b);
        cs[11] = (char) (cs[18] ^ 0x1e);
        cs[8] = (char) (cs[14] ^ 0x1a);
        cs[1] = (char) (cs[17] ^ 0x11);
        cs[4] = (char) (cs[16] ^ 0);
        // 属性键
        String delayKey = new String(cs).intern();
        // 默认值
        long defaultValue = 300000;
        // 从 JSON 中读取该项
        long jsonValue = globalJson.optLong(delayKey);
        // 如果 JSON 中不存在或值为 0，使用默认值
        boolean useDefault = (jsonValue == 0);
        // As in getGlobalLongSetting, 0 means "use the default". A stored 60000 returns 60000,
        // while a missing, non-numeric or zero value returns 300000.
        return useDefault ? defaultValue : jsonValue;
    }

    /**
     * 获取全局 JSON 配置中的整数标志
     * 结果为 1 时返回 true
     *
     * @return true 表示该开关开启
     */
    public static boolean isGlobalFlagEnabled() {
        // 读取全局 JSON 配置
        JSONObject globalJson = DownloadGlobalConfig.getJsonConfig();
        // This key too is looked up in the global JSON, not in a DownloadSetting.
        char[] cs = new char[29];
        cs[22] = (char) (0xffffd7a6 ^ 0xffffd7ca);
        cs[13] = (char) (cs[22] ^ 0x1e);
        cs[15] = (char) (cs[22] ^ 0x33);
        cs[10] = (char) (cs[15] ^ 0x2c);
        cs[18] = (char) (cs[22] ^ 0x1f);
        cs[11] = (char) (cs[22] ^ 0x18);
        cs[14] = (char) (cs[15] ^ 0x2b);
        cs[0] = (char) (cs[11] ^ 0x1d);
        cs[16] = (char) (cs[0] ^ 0);
        cs[26] = (char) (cs[14] ^ 0x15);
        cs[28] = (char) (cs[10] ^ 0x1d);
        cs[2] = (char) (cs[14] ^ 0x2b);
        cs[25] = (char) (cs[14] ^ 0x13);
        cs[21] = (char) (cs[13] ^ 0x1e);
        cs[7] = (char) (cs[15] ^ 0x33);
        cs[20] = (char) (cs[16] ^ 8);
        cs[3] = (char) (cs[11] ^ 0x11);
        cs[8] = (char) (cs[18] ^ 0x16);
        cs[19] = (char) (cs[18] ^ 7);
        cs[1] = (char) (cs[14] ^ 7);
        cs[4] = (char) (cs[16] ^ 7);
        cs[17] = (char) (cs[15] ^ 0x31);
        cs[12] = (char) (cs[10] ^ 0x12);
        cs[24] = (char) (cs[17] ^ 0xf);
        cs[5] = (char) (cs[13] ^ 0x13);
        cs[6] = (char) (cs[28] ^ 0xc);
        cs[27] = (char) (cs[22] ^ 5);
        cs[9] = (char) (cs[1] ^ 0x2c);
        cs[23] = (char) (cs[4] ^ 0x31);
        // 属性键
        String flagKey = new String(cs).intern();
        // 读取整数值
        int intValue = globalJson.optInt(flagKey);
        // 检查是否等于 1
        boolean isEnabled = (intValue == 1);
        // org.json optInt yields 0 for a missing or non-numeric key, so only an explicit 1 turns
        // the flag on.
        return isEnabled;
    }
}
