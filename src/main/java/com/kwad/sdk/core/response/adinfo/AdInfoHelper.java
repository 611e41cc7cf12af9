/*
 * Reads fields of an ad response model (AdInfo, sometimes reached through AdTemplate) and turns
 * them into display strings, flags, durations, URLs and small integer codes for ad rendering code.
 * The class holds no fields. Most methods read one nested field, while the rest pick a material
 * feature by its type code, map raw codes onto smaller sets, fill in fixed fallback strings built
 * at run time from character codes, or convert seconds to milliseconds. Material lookups go
 * through getMaterialType and through getPrimaryMaterialFeature or getSecondaryMaterialFeature,
 * which log a warning and return a fresh empty feature instead of null. Many getters assume
 * sub-objects such as adBaseInfo or adStyleConfInfo exist, while a separate group checks for a
 * null AdInfo and returns null, 0 or false.
 */
package com.kwad.sdk.core.response.adinfo;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdCoverInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdFeatureService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.PushTimeUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdInfoHelper {

    /**
     * Assembles a four-character string from XOR-combined character codes. Each character after
     * the first is derived from one already set, so the order of the assignments matters. The
     * result is interned, so every call returns the same String instance.
     */
    public static String getTextConstant() {
        char[] chars = new char[4];
        chars[0] = (char) (0xffff822e ^ 0xfffffcc9);
        chars[2] = (char) (chars[0] ^ 0x30ec);
        chars[1] = (char) (chars[2] ^ 0x30e6);
        chars[3] = (char) (chars[1] ^ 0xfffff190);
        return new String(chars).intern();
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.creativeId;
    }

    /**
     * Takes the URL from the primary feature (featureType 1). When no such feature has a non-empty
     * URL, the fallback feature's materialUrl is returned and a warning is logged.
     */
    public static String getMaterialUrl(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).materialUrl;
    }

    /**
     * For material type 2 the duration comes from the secondary feature (featureType 2). Every
     * other mapped type, including 3, reads the primary feature. getVideoDurationMs scales this
     * same value by 1000.
     */
    public static int getVideoDuration(@NonNull AdInfo adInfo) {
        if (getMaterialType(adInfo) == 2) {
            return getSecondaryMaterialFeature(adInfo).videoDuration;
        } else {
            return getPrimaryMaterialFeature(adInfo).videoDuration;
        }
    }

    /**
     * Repeats the feature selection in getVideoDuration. Multiplying by 1000L makes the product a
     * long, so large values do not overflow int; a duration of 15 gives 15000.
     */
    public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
        int duration;
        if (getMaterialType(adInfo) == 2) {
            duration = getSecondaryMaterialFeature(adInfo).videoDuration;
        } else {
            duration = getPrimaryMaterialFeature(adInfo).videoDuration;
        }
        return duration * 1000L;
    }


    /**
     * Returns the first list entry whatever its featureType, or a new empty feature when ListUtils
     * reports the list empty. A null first element is returned as it is, unlike in
     * getFirstMaterialFeatureOrDefault.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        if (ListUtils.isNotEmpty(materialFeatureList)) {
            return materialFeatureList.get(0);
        }
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static String getFirstFrameUrl(@NonNull AdInfo adInfo) {
        // Search order depends on the mapped material type and relies on switch fall-through.
        // Types 2 and 3 try featureType 2, then 1, then 3. Type 1 tries 1 and then 3. Type 8 tries
        // only 3. The first feature with a non-empty firstFrame wins.
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                // Scans the whole list in order, so when several features share a featureType the
                // earliest one with a non-empty frame URL is used.
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
            }
            // fall through
            case 1: {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
            }
            // fall through
            case 8: {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 3 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
                break;
            }
            default:
                break;
        }
        // Reached when no feature matched or the type is 0. buildCoverModel treats this empty
        // result as a missing first frame and falls back to the cover URL.
        return new String().intern();
    }

    public static boolean isSupportThirdDownload(@NonNull AdInfo adInfo) {
        // Only the exact code 1 counts as supported; 0 or any other value gives false.
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoHeight;
    }

    public static boolean isSmallAppIdMissing(@NonNull AdInfo adInfo) {
        // True when the jump info is absent or its media app id is empty. The null test runs
        // first, so the id field is only read on a non-null object.
        return adInfo.adConversionInfo.smallAppJumpInfo == null
                || TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId);
    }


    public static boolean isH5WebUriSource(@NonNull AdInfo adInfo) {
        // Compares the source type with 2. Any other code, including 0, gives false.
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isAppSecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.appSecondConfirmationSwitch;
    }

    public static boolean isH5SecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
    }


    public static boolean isVideoWidthNotGreater(@NonNull AdInfo adInfo) {
        // Compares the primary feature's video dimensions. Equal sizes count as true, so a 720×720
        // video passes, as does a 720×1280 one.
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getPrimaryMaterialFeature(adInfo);
        return materialFeature.videoWidth <= materialFeature.videoHeight;
    }

    @Deprecated
    public static String getCoverUrl(@NonNull AdInfo adInfo) {
        // Uses the same per-type search order as getFirstFrameUrl. For featureType 2 a non-empty
        // materialUrl is preferred over coverUrl, while featureType 1 and 3 entries contribute
        // only their coverUrl. buildCoverModel uses this as its fallback source.
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2) {
                        if (!TextUtils.isEmpty(materialFeature.materialUrl)) {
                            return materialFeature.materialUrl;
                        }
                        if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
                            return materialFeature.coverUrl;
                        }
                    }
                }
            }
            // fall through
            case 1: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                        return materialFeature.coverUrl;
                    }
                }
            }
            // fall through
            case 8: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                        return materialFeature.coverUrl;
                    }
                }
                break;
            }
            default:
                break;
        }
        return new String().intern();
    }

    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        // Types 2 and 3 look for a featureType 2 entry with a blur URL, then fall through to the
        // type 1 rule. That rule takes the blur URL of the first list entry whatever its type.
        // Type 8 and unknown types return the empty string, so type 8 never reads blur URLs here.
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.blurBackgroundUrl)) {
                        return materialFeature.blurBackgroundUrl;
                    }
                }
                // fall through
            case 1:
                // getFirstMaterialFeatureOrDefault never returns null, so this can return the
                // first entry's blurBackgroundUrl even when that value is empty or null.
                return getFirstMaterialFeatureOrDefault(adInfo).blurBackgroundUrl;
            default:
                return new String().intern();
        }
    }


    /**
     * Reads width rather than videoWidth of the primary feature. Together with getMaterialHeight
     * it supplies the fallback size in buildCoverModel.
     */
    private static int getMaterialWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).width;
    }

    /**
     * Builds three characters from the key. The last one is the key XOR a fixed constant, the
     * first equals it (XOR with 0), and the middle one differs from it by a fixed XOR.
     * getFansCountText passes a computed key and uses the result as a DecimalFormat pattern.
     */
    private static char[] buildCharKey(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0x18fe ^ key);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1e);
        return chars;
    }

    /**
     * 应用评分
     */
    public static float getAppScore(@NonNull AdInfo adInfo) {
        // Scores of zero or below become 0. Other scores are divided by 10 in float arithmetic, so
        // a raw score of 42 gives 4.2.
        if (adInfo.adBaseInfo.appScore <= 0) {
            return 0;
        }
        return (float) adInfo.adBaseInfo.appScore / 10;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    public static float getAppScoreStars(@NonNull AdInfo adInfo) {
        // Sorts the raw score, not divided by 10, into half-star buckets, with 3 as the floor even
        // for zero or negative scores. For example, 29 gives 3, 34 gives 3.5, 42 falls into the
        // range from 40 up to 45 and gives 4.5, and 50 gives 5.
        float appScore = adInfo.adBaseInfo.appScore;
        if (appScore < 30) {
            return 3;
        } else if (appScore < 35) {
            return 3.5f;
        } else if (appScore < 40) {
            return 4;
        } else if (appScore < 45) {
            return 4.5f;
        } else {
            return 5;
        }
    }


    public static String getAdSourceDescriptionOrDefault(AdInfo adInfo) {
        // When StringUtils reports the description as a null string, returns a fixed two-character
        // fallback built from character codes. Otherwise the stored description is returned
        // unchanged.
        if (StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription)) {
            char[] chars = new char[2];
            chars[0] = (char) (0x13e4 ^ 0x4d9b);
            chars[1] = (char) (chars[0] ^ 0xa35);
            return new String(chars).intern();
        }
        return adInfo.adBaseInfo.adSourceDescription;
    }

    public static String getAdActionDescriptionOrDefault(@Nullable AdInfo adInfo) {
        // The first fallback is built before any check, so a null adInfo gets it without any field
        // being read.
        char[] defaultChars = new char[4];
        defaultChars[1] = (char) (0xffffd2d9 ^ 0xffff81aa);
        defaultChars[3] = (char) (defaultChars[1] ^ 0xffffdc0e);
        defaultChars[2] = (char) (defaultChars[3] ^ 0xffffc176);
        defaultChars[0] = (char) (defaultChars[3] ^ 0xfffff5b6);
        String defaultDesc = new String(defaultChars).intern();
        if (adInfo == null) {
            return defaultDesc;
        }
        String desc = adInfo.adBaseInfo.adActionDescription;
        // For a present ad with an empty description, app ads (interaction type 1) keep the first
        // fallback and all other ads switch to a second fixed string. A non-empty description is
        // returned as it is.
        if (TextUtils.isEmpty(desc)) {
            if (!isAppAd(adInfo)) {
                char[] nonAppChars = new char[4];
                nonAppChars[3] = (char) (0xffffa4ec ^ 0xffffc429);
                nonAppChars[2] = (char) (nonAppChars[3] ^ 0xffffeb23);
                nonAppChars[1] = (char) (nonAppChars[2] ^ 0xfffffced);
                nonAppChars[0] = (char) (nonAppChars[1] ^ 0x10ee);
                defaultDesc = new String(nonAppChars).intern();
            }
            desc = defaultDesc;
        }
        return desc;
    }

    public static boolean isAppAd(@NonNull AdInfo adInfo) {
        // getInteractionType returns 1 only for adOperationType 1, so that is the only code that
        // makes an app ad. Titles, icons, landing pages and extra-click rewards all branch on
        // this.
        return getInteractionType(adInfo) == 1;
    }

    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo adInfo) {
        // Both the style switch and a non-empty template id are needed, so a switched-on config
        // without a template still reports false.
        return adInfo.adStyleConfInfo.rewardVideoInteractSwitch
                && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardVideoInteractIntervalShow(@NonNull AdInfo adInfo) {
        // The reward-interact getters below read adMatrixInfo.adDataV2 and its nested info
        // directly, so all of those objects must be non-null.
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo adInfo) {
        // The task-info getters read rewardVideoTaskInfo without null checks. The task type is
        // combined with template presence in isLandingPageEnabled.
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo adInfo) {
        // Template presence feeds isLandingPageEnabled, which blocks the landing page when a
        // template exists and the task type is 1.
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo adInfo) {
        // Needs compliance info, an app ad and titleBarTextSwitch equal to 1. The null test comes
        // first so the switch is never read through a null reference.
        return adInfo.downloadSafeInfo.complianceInfo != null
                && isAppAd(adInfo)
                && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    public static int getInteractionType(@NonNull AdInfo adInfo) {
        // Passes operation types 1 and 2 through and turns every other code into 0, so an
        // unexpected value such as 5 behaves like no interaction type.
        switch (adInfo.adBaseInfo.adOperationType) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    /**
     * 获取h5链接 url
     */
    public static String getH5Url(@NonNull AdInfo adInfo) {
        // The Context comes from the registered ContextService, or is null when none is
        // registered. It is passed to UrlUtils.formatUrl together with the proofread-time flag.
        ContextService contextService = ServiceProvider.get(ContextService.class);
        Context context = contextService == null ? null : contextService.getContext();
        // An empty raw URL returns the empty string before formatting, so formatUrl only ever sees
        // a non-empty H5 URL from this method.
        if (TextUtils.isEmpty(adInfo.adConversionInfo.h5Url)) {
            return new String().intern();
        }
        return UrlUtils.formatUrl(context, adInfo.adConversionInfo.h5Url, isClientProofreadTimeEnabled(adInfo));
    }

    /**
     * 获取h5链接类型
     */
    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    // 获取素材列表中需要的关联素材
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getSecondaryMaterialFeature(@NonNull AdInfo adInfo) {
        // Returns the first non-null feature with featureType 2 and a non-empty materialUrl. A
        // featureType 2 entry with an empty URL is skipped in favour of a later one. The list
        // itself is iterated without a null check.
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 2) {
                if (!TextUtils.isEmpty(feature.materialUrl)) {
                    return feature;
                }
            }
        }
        // No match: builds a log tag and message from character codes, logs a warning and returns
        // a new empty feature. Because that feature is new on every call, changes a caller makes
        // to it are not kept on the ad.
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0x699f ^ 0x69f9);
        tagChars[6] = (char) (tagChars[4] ^ 0x2e);
        tagChars[5] = (char) (tagChars[4] ^ 9);
        tagChars[2] = (char) (tagChars[5] ^ 0x26);
        tagChars[7] = (char) (tagChars[6] ^ 0x2d);
        tagChars[10] = (char) (tagChars[6] ^ 0x2d);
        tagChars[0] = (char) (tagChars[6] ^ 9);
        tagChars[3] = (char) (tagChars[6] ^ 0x26);
        tagChars[9] = (char) (tagChars[10] ^ 0x15);
        tagChars[11] = (char) (tagChars[4] ^ 0x14);
        tagChars[1] = (char) (tagChars[3] ^ 0xa);
        tagChars[8] = (char) (tagChars[4] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[31];
        msgChars[7] = (char) (0xffffe243 ^ 0xffffe226);
        msgChars[6] = (char) (msgChars[7] ^ 2);
        msgChars[24] = (char) (msgChars[6] ^ 0xe);
        msgChars[4] = (char) (msgChars[24] ^ 4);
        msgChars[22] = (char) (msgChars[4] ^ 8);
        msgChars[11] = (char) (msgChars[22] ^ 0);
        msgChars[0] = (char) (msgChars[24] ^ 0xe);
        msgChars[30] = (char) (msgChars[7] ^ 9);
        msgChars[12] = (char) (msgChars[22] ^ 0x17);
        msgChars[28] = (char) (msgChars[6] ^ 0x12);
        msgChars[9] = (char) (msgChars[22] ^ 4);
        msgChars[17] = (char) (msgChars[22] ^ 0);
        msgChars[29] = (char) (msgChars[4] ^ 1);
        msgChars[10] = (char) (msgChars[9] ^ 0x15);
        msgChars[1] = (char) (msgChars[6] ^ 2);
        msgChars[23] = (char) (msgChars[9] ^ 0x41);
        msgChars[13] = (char) (msgChars[1] ^ 0xc);
        msgChars[2] = (char) (msgChars[11] ^ 0x11);
        msgChars[25] = (char) (msgChars[9] ^ 0xf);
        msgChars[21] = (char) (msgChars[1] ^ 0x17);
        msgChars[18] = (char) (msgChars[7] ^ 4);
        msgChars[14] = (char) (msgChars[9] ^ 0);
        msgChars[27] = (char) (msgChars[1] ^ 0xb);
        msgChars[8] = (char) (msgChars[23] ^ 0x6d);
        msgChars[26] = (char) (msgChars[27] ^ 0x4e);
        msgChars[20] = (char) (msgChars[25] ^ 0x1b);
        msgChars[3] = (char) (msgChars[13] ^ 0x20);
        msgChars[16] = (char) (msgChars[23] ^ 0x66);
        msgChars[15] = (char) (msgChars[17] ^ 9);
        msgChars[5] = (char) (msgChars[1] ^ 4);
        msgChars[19] = (char) (msgChars[26] ^ 0x54);
        Logger.w(tag, new String(msgChars).intern());
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    // 获取素材列表中需要的主要素材
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getPrimaryMaterialFeature(@NonNull AdInfo adInfo) {
        // Same search as getSecondaryMaterialFeature but for featureType 1. Most single-feature
        // getters in this class (URL, video size, material size, photo id, cover) go through it.
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 1) {
                if (!TextUtils.isEmpty(feature.materialUrl)) {
                    return feature;
                }
            }
        }
        // The fallback path mirrors the secondary one: a warning with a tag and message built from
        // character codes, then a fresh empty feature so callers never receive null.
        char[] tagChars = new char[12];
        tagChars[2] = (char) (0xffffe43b ^ 0xffffe472);
        tagChars[11] = (char) (tagChars[2] ^ 0x3b);
        tagChars[3] = (char) (tagChars[2] ^ 0x27);
        tagChars[6] = (char) (tagChars[3] ^ 0x26);
        tagChars[8] = (char) (tagChars[2] ^ 0x25);
        tagChars[0] = (char) (tagChars[11] ^ 0x33);
        tagChars[7] = (char) (tagChars[2] ^ 0x2c);
        tagChars[4] = (char) (tagChars[2] ^ 0x2f);
        tagChars[9] = (char) (tagChars[7] ^ 0x15);
        tagChars[1] = (char) (tagChars[6] ^ 0x2c);
        tagChars[10] = (char) (tagChars[9] ^ 0x15);
        tagChars[5] = (char) (tagChars[2] ^ 0x26);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[31];
        msgChars[18] = (char) (0x2d91 ^ 0x2df0);
        msgChars[12] = (char) (msgChars[18] ^ 0x13);
        msgChars[9] = (char) (msgChars[12] ^ 0x13);
        msgChars[24] = (char) (msgChars[18] ^ 8);
        msgChars[5] = (char) (msgChars[12] ^ 0x16);
        msgChars[7] = (char) (msgChars[24] ^ 6);
        msgChars[21] = (char) (msgChars[18] ^ 0x13);
        msgChars[0] = (char) (msgChars[7] ^ 8);
        msgChars[25] = (char) (msgChars[0] ^ 9);
        msgChars[30] = (char) (msgChars[0] ^ 0xb);
        msgChars[8] = (char) (msgChars[18] ^ 0x2c);
        msgChars[23] = (char) (msgChars[30] ^ 0x4c);
        msgChars[19] = (char) (msgChars[23] ^ 0x54);
        msgChars[2] = (char) (msgChars[19] ^ 0);
        msgChars[29] = (char) (msgChars[8] ^ 0x21);
        msgChars[16] = (char) (msgChars[25] ^ 0x28);
        msgChars[13] = (char) (msgChars[0] ^ 0xe);
        msgChars[20] = (char) (msgChars[2] ^ 1);
        msgChars[14] = (char) (msgChars[16] ^ 0x27);
        msgChars[10] = (char) (msgChars[18] ^ 0x15);
        msgChars[28] = (char) (msgChars[24] ^ 0x1c);
        msgChars[1] = (char) (msgChars[8] ^ 0x28);
        msgChars[15] = (char) (msgChars[19] ^ 0x18);
        msgChars[6] = (char) (msgChars[29] ^ 9);
        msgChars[11] = (char) (msgChars[13] ^ 0xc);
        msgChars[17] = (char) (msgChars[5] ^ 1);
        msgChars[4] = (char) (msgChars[18] ^ 8);
        msgChars[22] = (char) (msgChars[21] ^ 0x17);
        msgChars[3] = (char) (msgChars[25] ^ 0x38);
        msgChars[27] = (char) (msgChars[7] ^ 1);
        msgChars[26] = (char) (msgChars[1] ^ 0x45);
        Logger.w(tag, new String(msgChars).intern());
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isMaterialPortrait(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature;
        // Video material (mapped type 1) is measured on the primary feature and every other type
        // on the secondary one. Portrait means height strictly greater than width, so 1080×1920 is
        // portrait and a square is not.
        if (isVideoMaterial(adInfo)) {
            materialFeature = getPrimaryMaterialFeature(adInfo);
        } else {
            materialFeature = getSecondaryMaterialFeature(adInfo);
        }
        return materialFeature.height > materialFeature.width;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeatureOrDefault(@NonNull AdInfo adInfo) {
        // Calls size() directly, so the list must be non-null. An empty list and a null first
        // element both yield a new empty feature.
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = null;
        if (materialFeatureList.size() > 0) {
            materialFeature = materialFeatureList.get(0);
        }
        return materialFeature == null ? new AdInfo.AdMaterialInfo.MaterialFeature() : materialFeature;
    }

    /**
     * 是否竖屏素材.
     */
    public static boolean isPrimaryMaterialPortrait(AdInfo adInfo) {
        // Unlike isMaterialPortrait, this always measures the primary feature whatever the
        // material type.
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getPrimaryMaterialFeature(adInfo);
        return materialFeature.height > materialFeature.width;
    }

    public static String getPreloadId(AdInfo adInfo) {
        return adInfo.adPreloadInfo.preloadId;
    }

    private static int getMaterialHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).height;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).photoId;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        // A null ad or an empty stored label both give a fixed four-character fallback. The null
        // test comes before the field read.
        if (adInfo == null || TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            char[] chars = new char[4];
            chars[1] = (char) (0x33b8 ^ 0x60cb);
            chars[2] = (char) (chars[1] ^ 0x3120);
            chars[3] = (char) (chars[2] ^ 0x3d53);
            chars[0] = (char) (chars[1] ^ 0x29b8);
            return new String(chars).intern();
        } else {
            return adInfo.adBaseInfo.openAppLabel;
        }
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
        // Multiplying by 1000L widens to long before the product; a skipShowTime of 5 gives 5000.
        return adInfo.adRewardInfo.skipShowTime * 1000L;
    }

    public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
        // Same seconds-to-milliseconds conversion for the reward time. shouldShowExtraClickReward
        // compares this value with getVideoDurationMs.
        return adInfo.adRewardInfo.rewardTime * 1000L;
    }

    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        // With a style config the stored switch is returned as it is. Without one, the method logs
        // a warning and returns 1, which hasRewardSkipConfirm reads as on.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.rewardSkipConfirmSwitch;
        }
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x44a5 ^ 0x44e4);
        tagChars[5] = (char) (tagChars[0] ^ 0x2e);
        tagChars[11] = (char) (tagChars[0] ^ 0x33);
        tagChars[3] = (char) (tagChars[11] ^ 0x1c);
        tagChars[6] = (char) (tagChars[3] ^ 0x26);
        tagChars[10] = (char) (tagChars[11] ^ 0x17);
        tagChars[4] = (char) (tagChars[6] ^ 0x2e);
        tagChars[8] = (char) (tagChars[3] ^ 2);
        tagChars[9] = (char) (tagChars[8] ^ 0x1c);
        tagChars[1] = (char) (tagChars[5] ^ 0xb);
        tagChars[7] = (char) (tagChars[1] ^ 1);
        tagChars[2] = (char) (tagChars[4] ^ 0x2f);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[25] = (char) (0x7955 ^ 0x7975);
        msgChars[17] = (char) (msgChars[25] ^ 0x46);
        msgChars[20] = (char) (msgChars[25] ^ 0x46);
        msgChars[7] = (char) (msgChars[20] ^ 7);
        msgChars[8] = (char) (msgChars[17] ^ 2);
        msgChars[24] = (char) (msgChars[8] ^ 0x17);
        msgChars[13] = (char) (msgChars[7] ^ 4);
        msgChars[18] = (char) (msgChars[17] ^ 0x2f);
        msgChars[10] = (char) (msgChars[24] ^ 7);
        msgChars[6] = (char) (msgChars[17] ^ 0x48);
        msgChars[0] = (char) (msgChars[10] ^ 0x15);
        msgChars[9] = (char) (msgChars[25] ^ 0x73);
        msgChars[2] = (char) (msgChars[0] ^ 0x28);
        msgChars[15] = (char) (msgChars[2] ^ 0x26);
        msgChars[27] = (char) (msgChars[18] ^ 0x3c);
        msgChars[1] = (char) (msgChars[0] ^ 5);
        msgChars[28] = (char) (msgChars[17] ^ 0xa);
        msgChars[12] = (char) (msgChars[27] ^ 0x19);
        msgChars[23] = (char) (msgChars[18] ^ 0x20);
        msgChars[19] = (char) (msgChars[20] ^ 8);
        msgChars[26] = (char) (msgChars[24] ^ 0x1d);
        msgChars[5] = (char) (msgChars[26] ^ 1);
        msgChars[14] = (char) (msgChars[15] ^ 0x2c);
        msgChars[22] = (char) (msgChars[1] ^ 0x44);
        msgChars[21] = (char) (msgChars[14] ^ 0x2c);
        msgChars[3] = (char) (msgChars[0] ^ 0xf);
        msgChars[4] = (char) (msgChars[22] ^ 0x46);
        msgChars[29] = (char) (msgChars[15] ^ 3);
        msgChars[16] = (char) (msgChars[20] ^ 8);
        msgChars[11] = (char) (msgChars[9] ^ 0x2a);
        Logger.w(tag, new String(msgChars).intern());
        return 1;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        // Missing native ad info or shake info disables shake after a warning. adStyleConfInfo
        // itself is read without a check, so it must be present.
        if (adInfo.adStyleConfInfo.nativeAdInfo == null
                || adInfo.adStyleConfInfo.nativeAdInfo.shakeInfo == null) {
            char[] tagChars = new char[12];
            tagChars[2] = (char) (0x70bd ^ 0x70f4);
            tagChars[4] = (char) (tagChars[2] ^ 0x2f);
            tagChars[10] = (char) (tagChars[2] ^ 0x2c);
            tagChars[5] = (char) (tagChars[2] ^ 0x26);
            tagChars[3] = (char) (tagChars[10] ^ 0xb);
            tagChars[0] = (char) (tagChars[4] ^ 0x27);
            tagChars[6] = (char) (tagChars[4] ^ 0x2e);
            tagChars[7] = (char) (tagChars[2] ^ 0x2c);
            tagChars[1] = (char) (tagChars[3] ^ 0xa);
            tagChars[9] = (char) (tagChars[6] ^ 0x38);
            tagChars[11] = (char) (tagChars[5] ^ 0x1d);
            tagChars[8] = (char) (tagChars[7] ^ 9);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[43];
            msgChars[9] = (char) (0xffffd755 ^ 0xffffd706);
            msgChars[6] = (char) (msgChars[9] ^ 0x7d);
            msgChars[39] = (char) (msgChars[9] ^ 0x3d);
            msgChars[35] = (char) (msgChars[39] ^ 0x4e);
            msgChars[26] = (char) (msgChars[9] ^ 0x3a);
            msgChars[42] = (char) (msgChars[35] ^ 0x4c);
            msgChars[27] = (char) (msgChars[6] ^ 0x58);
            msgChars[14] = (char) (msgChars[42] ^ 0x2f);
            msgChars[0] = (char) (msgChars[39] ^ 0xf);
            msgChars[18] = (char) (msgChars[39] ^ 0x27);
            msgChars[38] = (char) (msgChars[42] ^ 0x4c);
            msgChars[4] = (char) (msgChars[38] ^ 0x46);
            msgChars[22] = (char) (msgChars[42] ^ 0x42);
            msgChars[19] = (char) (msgChars[6] ^ 0x40);
            msgChars[25] = (char) (msgChars[14] ^ 0x37);
            msgChars[23] = (char) (msgChars[0] ^ 0xf);
            msgChars[16] = (char) (msgChars[22] ^ 0x40);
            msgChars[33] = (char) (msgChars[14] ^ 0x25);
            msgChars[15] = (char) (msgChars[23] ^ 1);
            msgChars[13] = (char) (msgChars[25] ^ 0x11);
            msgChars[11] = (char) (msgChars[18] ^ 0x30);
            msgChars[21] = (char) (msgChars[25] ^ 0x1b);
            msgChars[12] = (char) (msgChars[16] ^ 2);
            msgChars[28] = (char) (msgChars[6] ^ 0x4b);
            msgChars[10] = (char) (msgChars[27] ^ 2);
            msgChars[1] = (char) (msgChars[15] ^ 0xb);
            msgChars[34] = (char) (msgChars[22] ^ 0x41);
            msgChars[7] = (char) (msgChars[18] ^ 0x28);
            msgChars[31] = (char) (msgChars[21] ^ 0x26);
            msgChars[40] = (char) (msgChars[35] ^ 0x55);
            msgChars[41] = (char) (msgChars[19] ^ 2);
            msgChars[17] = (char) (msgChars[39] ^ 8);
            msgChars[30] = (char) (msgChars[16] ^ 0xa);
            msgChars[36] = (char) (msgChars[18] ^ 0x20);
            msgChars[32] = (char) (msgChars[7] ^ 0xf);
            msgChars[5] = (char) (msgChars[25] ^ 0x1b);
            msgChars[2] = (char) (msgChars[9] ^ 0x1a);
            msgChars[29] = (char) (msgChars[18] ^ 8);
            msgChars[3] = (char) (msgChars[28] ^ 0xb);
            msgChars[24] = (char) (msgChars[23] ^ 0xf);
            msgChars[20] = (char) (msgChars[23] ^ 8);
            msgChars[8] = (char) (msgChars[22] ^ 0x4a);
            msgChars[37] = (char) (msgChars[20] ^ 0x15);
            Logger.w(tag, new String(msgChars).intern());
            return false;
        }

        return adInfo.adStyleConfInfo.nativeAdInfo.shakeInfo.enableShake;
    }

    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        // Only nativeAdInfo is checked, with a fallback of 2 and a warning. shakeInfo is then read
        // directly, so callers need it present whenever nativeAdInfo is.
        if (adInfo.adStyleConfInfo.nativeAdInfo == null) {
            char[] tagChars = new char[12];
            tagChars[10] = (char) (0xffffb33e ^ 0xffffb35b);
            tagChars[1] = (char) (tagChars[10] ^ 1);
            tagChars[3] = (char) (tagChars[1] ^ 0xa);
            tagChars[2] = (char) (tagChars[10] ^ 0x2c);
            tagChars[8] = (char) (tagChars[2] ^ 0x25);
            tagChars[4] = (char) (tagChars[10] ^ 3);
            tagChars[11] = (char) (tagChars[4] ^ 0x14);
            tagChars[0] = (char) (tagChars[8] ^ 0x2d);
            tagChars[9] = (char) (tagChars[2] ^ 0x39);
            tagChars[6] = (char) (tagChars[10] ^ 0x2d);
            tagChars[7] = (char) (tagChars[8] ^ 9);
            tagChars[5] = (char) (tagChars[7] ^ 0xa);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[43];
            msgChars[16] = (char) (0xffff9976 ^ 0xffff9918);
            msgChars[32] = (char) (msgChars[16] ^ 0);
            msgChars[11] = (char) (msgChars[32] ^ 0x17);
            msgChars[10] = (char) (msgChars[16] ^ 0x1a);
            msgChars[35] = (char) (msgChars[32] ^ 0x4e);
            msgChars[23] = (char) (msgChars[11] ^ 0x17);
            msgChars[1] = (char) (msgChars[23] ^ 0xa);
            msgChars[38] = (char) (msgChars[10] ^ 0x54);
            msgChars[7] = (char) (msgChars[38] ^ 0x41);
            msgChars[25] = (char) (msgChars[7] ^ 0x15);
            msgChars[19] = (char) (msgChars[1] ^ 0xa);
            msgChars[20] = (char) (msgChars[7] ^ 7);
            msgChars[14] = (char) (msgChars[35] ^ 0x63);
            msgChars[29] = (char) (msgChars[23] ^ 0x2f);
            msgChars[42] = (char) (msgChars[35] ^ 0x4c);
            msgChars[9] = (char) (msgChars[23] ^ 0x3d);
            msgChars[18] = (char) (msgChars[25] ^ 0x3d);
            msgChars[15] = (char) (msgChars[29] ^ 0x2e);
            msgChars[28] = (char) (msgChars[20] ^ 3);
            msgChars[34] = (char) (msgChars[29] ^ 0x2e);
            msgChars[21] = (char) (msgChars[1] ^ 0xb);
            msgChars[2] = (char) (msgChars[14] ^ 0xa);
            msgChars[36] = (char) (msgChars[25] ^ 0x1d);
            msgChars[33] = (char) (msgChars[34] ^ 9);
            msgChars[17] = (char) (msgChars[2] ^ 0x2f);
            msgChars[5] = (char) (msgChars[33] ^ 9);
            msgChars[8] = (char) (msgChars[5] ^ 0xb);
            msgChars[30] = (char) (msgChars[1] ^ 0);
            msgChars[3] = (char) (msgChars[32] ^ 0);
            msgChars[4] = (char) (msgChars[11] ^ 0x1f);
            msgChars[41] = (char) (msgChars[8] ^ 8);
            msgChars[13] = (char) (msgChars[8] ^ 1);
            msgChars[37] = (char) (msgChars[23] ^ 0x1d);
            msgChars[39] = (char) (msgChars[17] ^ 8);
            msgChars[27] = (char) (msgChars[35] ^ 0x56);
            msgChars[12] = (char) (msgChars[20] ^ 0xa);
            msgChars[24] = (char) (msgChars[32] ^ 0xf);
            msgChars[0] = (char) (msgChars[17] ^ 7);
            msgChars[26] = (char) (msgChars[33] ^ 0xf);
            msgChars[31] = (char) (msgChars[36] ^ 0x20);
            msgChars[22] = (char) (msgChars[8] ^ 0x4a);
            msgChars[40] = (char) (msgChars[35] ^ 0x55);
            msgChars[6] = (char) (msgChars[28] ^ 0x4b);
            Logger.w(tag, new String(msgChars).intern());
            return 2;
        }

        return adInfo.adStyleConfInfo.nativeAdInfo.shakeInfo.acceleration;
    }


    public static boolean hasRewardSkipConfirm(@NonNull AdInfo adInfo) {
        // Any nonzero value counts as on, including the fallback 1 returned when the style config
        // is missing.
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    public static long getFullScreenSkipShowTimeMs(@NonNull AdInfo adInfo) {
        // Converts seconds to milliseconds in long arithmetic. Without a style config it logs a
        // warning and returns 5000.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.fullScreenSkipShowTime * 1000L;
        }
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0xffff90a3 ^ 0xffff90e2);
        tagChars[3] = (char) (tagChars[0] ^ 0x2f);
        tagChars[6] = (char) (tagChars[0] ^ 9);
        tagChars[10] = (char) (tagChars[3] ^ 0xb);
        tagChars[1] = (char) (tagChars[3] ^ 0xa);
        tagChars[4] = (char) (tagChars[6] ^ 0x2e);
        tagChars[2] = (char) (tagChars[6] ^ 1);
        tagChars[11] = (char) (tagChars[2] ^ 0x3b);
        tagChars[5] = (char) (tagChars[11] ^ 0x1d);
        tagChars[8] = (char) (tagChars[0] ^ 0x2d);
        tagChars[9] = (char) (tagChars[0] ^ 0x31);
        tagChars[7] = (char) (tagChars[1] ^ 1);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[3] = (char) (0x4fe5 ^ 0x4f8b);
        msgChars[29] = (char) (msgChars[3] ^ 2);
        msgChars[24] = (char) (msgChars[29] ^ 0x1f);
        msgChars[15] = (char) (msgChars[3] ^ 1);
        msgChars[23] = (char) (msgChars[24] ^ 0x1a);
        msgChars[6] = (char) (msgChars[24] ^ 0x5d);
        msgChars[10] = (char) (msgChars[6] ^ 0x5a);
        msgChars[28] = (char) (msgChars[3] ^ 2);
        msgChars[9] = (char) (msgChars[10] ^ 0x27);
        msgChars[12] = (char) (msgChars[10] ^ 0x18);
        msgChars[25] = (char) (msgChars[12] ^ 0x4c);
        msgChars[2] = (char) (msgChars[29] ^ 0x25);
        msgChars[1] = (char) (msgChars[29] ^ 8);
        msgChars[22] = (char) (msgChars[2] ^ 0x69);
        msgChars[11] = (char) (msgChars[6] ^ 0x57);
        msgChars[5] = (char) (msgChars[23] ^ 6);
        msgChars[16] = (char) (msgChars[23] ^ 7);
        msgChars[20] = (char) (msgChars[24] ^ 0x15);
        msgChars[19] = (char) (msgChars[29] ^ 2);
        msgChars[18] = (char) (msgChars[19] ^ 0x27);
        msgChars[26] = (char) (msgChars[1] ^ 0xa);
        msgChars[8] = (char) (msgChars[3] ^ 0xa);
        msgChars[27] = (char) (msgChars[18] ^ 0x3c);
        msgChars[17] = (char) (msgChars[27] ^ 0x13);
        msgChars[4] = (char) (msgChars[23] ^ 0xf);
        msgChars[21] = (char) (msgChars[20] ^ 9);
        msgChars[7] = (char) (msgChars[21] ^ 0xe);
        msgChars[14] = (char) (msgChars[16] ^ 0x2d);
        msgChars[0] = (char) (msgChars[14] ^ 0x22);
        msgChars[13] = (char) (msgChars[7] ^ 4);
        Logger.w(tag, new String(msgChars).intern());
        return 5000L;
    }


    public static long getCloseDelayMs(@NonNull AdInfo adInfo) {
        // Seconds to milliseconds, so 3 gives 3000. A missing style config logs a warning and
        // yields 0 instead of a delay.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.closeDelaySeconds * 1000L;
        }
        char[] tagChars = new char[12];
        tagChars[9] = (char) (0xffff952a ^ 0xffff955a);
        tagChars[1] = (char) (tagChars[9] ^ 0x14);
        tagChars[11] = (char) (tagChars[9] ^ 2);
        tagChars[7] = (char) (tagChars[9] ^ 0x15);
        tagChars[5] = (char) (tagChars[1] ^ 0xb);
        tagChars[8] = (char) (tagChars[7] ^ 9);
        tagChars[6] = (char) (tagChars[5] ^ 0x27);
        tagChars[0] = (char) (tagChars[8] ^ 0x2d);
        tagChars[2] = (char) (tagChars[7] ^ 0x2c);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        tagChars[10] = (char) (tagChars[0] ^ 0x24);
        tagChars[3] = (char) (tagChars[1] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[19] = (char) (0x6ab2 ^ 0x6adc);
        msgChars[15] = (char) (msgChars[19] ^ 1);
        msgChars[21] = (char) (msgChars[15] ^ 0);
        msgChars[9] = (char) (msgChars[21] ^ 0x3c);
        msgChars[29] = (char) (msgChars[15] ^ 3);
        msgChars[2] = (char) (msgChars[21] ^ 0x26);
        msgChars[10] = (char) (msgChars[21] ^ 0x1b);
        msgChars[14] = (char) (msgChars[2] ^ 0xa);
        msgChars[26] = (char) (msgChars[15] ^ 1);
        msgChars[25] = (char) (msgChars[2] ^ 0x69);
        msgChars[12] = (char) (msgChars[21] ^ 3);
        msgChars[28] = (char) (msgChars[10] ^ 0x18);
        msgChars[5] = (char) (msgChars[9] ^ 0x3c);
        msgChars[17] = (char) (msgChars[9] ^ 0x35);
        msgChars[8] = (char) (msgChars[10] ^ 0x10);
        msgChars[3] = (char) (msgChars[29] ^ 2);
        msgChars[22] = (char) (msgChars[19] ^ 0x4e);
        msgChars[6] = (char) (msgChars[10] ^ 0x5a);
        msgChars[23] = (char) (msgChars[21] ^ 6);
        msgChars[20] = (char) (msgChars[29] ^ 0xa);
        msgChars[4] = (char) (msgChars[29] ^ 0xa);
        msgChars[18] = (char) (msgChars[20] ^ 0x2f);
        msgChars[11] = (char) (msgChars[14] ^ 0x3a);
        msgChars[7] = (char) (msgChars[23] ^ 8);
        msgChars[16] = (char) (msgChars[26] ^ 0);
        msgChars[1] = (char) (msgChars[19] ^ 0xa);
        msgChars[0] = (char) (msgChars[10] ^ 0x15);
        msgChars[24] = (char) (msgChars[5] ^ 0x1c);
        msgChars[13] = (char) (msgChars[5] ^ 0xa);
        msgChars[27] = (char) (msgChars[12] ^ 0x19);
        Logger.w(tag, new String(msgChars).intern());
        return 0L;
    }


    public static int getShowPageType(@NonNull AdInfo adInfo) {
        // These H5 video getters read adShowVideoH5Info without null checks, so adStyleConfInfo
        // and that nested object must exist.
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }


    public static long getPlayableCloseMs(@NonNull AdInfo adInfo) {
        // Same pattern as getCloseDelayMs: seconds times 1000L, and 0 with a warning when the
        // style config is absent.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.playableCloseSeconds * 1000L;
        }
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x144c ^ 0x140d);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        tagChars[2] = (char) (tagChars[7] ^ 0x2c);
        tagChars[10] = (char) (tagChars[2] ^ 0x2c);
        tagChars[11] = (char) (tagChars[0] ^ 0x33);
        tagChars[3] = (char) (tagChars[10] ^ 0xb);
        tagChars[6] = (char) (tagChars[2] ^ 1);
        tagChars[1] = (char) (tagChars[2] ^ 0x2d);
        tagChars[4] = (char) (tagChars[11] ^ 0x14);
        tagChars[8] = (char) (tagChars[7] ^ 9);
        tagChars[9] = (char) (tagChars[2] ^ 0x39);
        tagChars[5] = (char) (tagChars[3] ^ 1);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[28] = (char) (0xffff8b08 ^ 0xffff8b64);
        msgChars[13] = (char) (msgChars[28] ^ 9);
        msgChars[10] = (char) (msgChars[13] ^ 0x11);
        msgChars[2] = (char) (msgChars[13] ^ 0x2c);
        msgChars[4] = (char) (msgChars[10] ^ 0x12);
        msgChars[26] = (char) (msgChars[28] ^ 2);
        msgChars[16] = (char) (msgChars[26] ^ 0);
        msgChars[24] = (char) (msgChars[10] ^ 7);
        msgChars[7] = (char) (msgChars[16] ^ 0xf);
        msgChars[19] = (char) (msgChars[4] ^ 8);
        msgChars[3] = (char) (msgChars[26] ^ 0);
        msgChars[20] = (char) (msgChars[3] ^ 8);
        msgChars[14] = (char) (msgChars[26] ^ 0x2d);
        msgChars[17] = (char) (msgChars[2] ^ 0x2f);
        msgChars[0] = (char) (msgChars[4] ^ 7);
        msgChars[5] = (char) (msgChars[3] ^ 1);
        msgChars[1] = (char) (msgChars[17] ^ 2);
        msgChars[15] = (char) (msgChars[1] ^ 0xb);
        msgChars[18] = (char) (msgChars[26] ^ 0x27);
        msgChars[9] = (char) (msgChars[2] ^ 0x1a);
        msgChars[12] = (char) (msgChars[15] ^ 3);
        msgChars[25] = (char) (msgChars[16] ^ 0x4e);
        msgChars[6] = (char) (msgChars[20] ^ 0x48);
        msgChars[21] = (char) (msgChars[25] ^ 0x4f);
        msgChars[11] = (char) (msgChars[28] ^ 0x15);
        msgChars[8] = (char) (msgChars[17] ^ 2);
        msgChars[27] = (char) (msgChars[13] ^ 0x10);
        msgChars[23] = (char) (msgChars[10] ^ 0x1d);
        msgChars[22] = (char) (msgChars[10] ^ 0x54);
        msgChars[29] = (char) (msgChars[6] ^ 0x42);
        Logger.w(tag, new String(msgChars).intern());
        return 0L;
    }

    /*判断当前广告 是否为落地页跳转 */
    public static boolean shouldShowLandingPage(@NonNull AdInfo adInfo) {
        // App ads never get the landing page. For other ads the decision is left to
        // isLandingPageEnabled.
        return !isAppAd(adInfo) && isLandingPageEnabled(adInfo);
    }

    public static boolean isLandingPageEnabled(@NonNull AdInfo adInfo) {
        // All three conditions must hold: showLandingPage equals 1, the ad is not a reward task
        // with a template and task type 1, and extra-click reward is off. isExtraClickReward is
        // false for app ads, so an app ad can pass here even though shouldShowLandingPage rejects
        // it.
        return adInfo.adRewardInfo.showLandingPage == 1
                && !(hasRewardVideoTaskTemplate(adInfo)
                && getRewardVideoTaskType(adInfo) == 1)
                && !isExtraClickReward(adInfo); //是否为额外点击激励
    }


    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        // Returns null for a null ad or missing base info, so callers must handle a null result.
        if (adInfo == null || adInfo.adBaseInfo == null) {
            return null;
        }
        return adInfo.adBaseInfo.appPackageName;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    /**
     * 高亮处理粉丝数.
     */
    @Nullable
    public static SpannableString highlightFansCount(AdInfo adInfo, @ColorInt int color) {
        // Colours the fans text inside a fixed template. The result is null when getFansCountText
        // gives null, which happens for counts below 200, or when the text cannot be found in the
        // formatted string.
        String fansText = getFansCountText(adInfo);
        if (fansText != null) {
            char[] formatChars = new char[11];
            formatChars[6] = (char) (0xffff8032 ^ 0xffffd141);
            formatChars[0] = (char) (formatChars[6] ^ 0xc81);
            formatChars[5] = (char) (formatChars[6] ^ 0x1f6e);
            formatChars[10] = (char) (formatChars[5] ^ 0x4e5c);
            formatChars[2] = (char) (formatChars[10] ^ 0x64);
            formatChars[9] = (char) (formatChars[0] ^ 0x5da6);
            formatChars[8] = (char) (formatChars[6] ^ 0x1ff5);
            formatChars[7] = (char) (formatChars[10] ^ 0x6ca9);
            formatChars[4] = (char) (formatChars[0] ^ 0x217b);
            formatChars[3] = (char) (formatChars[7] ^ 0x6c9b);
            formatChars[1] = (char) (formatChars[3] ^ 0x677a);
            // The template is built from character codes and String.format inserts fansText. The
            // position is then searched for, because it depends on the template.
            String source = String.format(new String(formatChars).intern(), fansText);
            int fansCountStartIndex = source.indexOf(fansText);
            if (fansCountStartIndex >= 0) {
                SpannableString highlightText = new SpannableString(source);
                // SPAN_INCLUSIVE_INCLUSIVE also colours text later inserted at either span
                // boundary. For text at index 2 with length 4 the span covers indices 2 to 6.
                highlightText.setSpan(new ForegroundColorSpan(color), fansCountStartIndex, fansCountStartIndex + fansText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return highlightText;
            }
        }
        return null;
    }

    /**
     * 是否需要展示h5
     * 1、移动应用不出
     * 2、AB实验关闭
     */
    public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean isAppAd) {
        // The isAppAd parameter shadows the method name. When it is true, app ads are excluded;
        // when it is false, the ad type is ignored. Also needs a nonzero showVideoAtH5 experiment
        // value and a formatted H5 URL that StringUtils does not report as a null string.
        return !(isAppAd && isAppAd(adInfo)) && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils.isNullString(getH5Url(adInfo));
    }

    // 权限详情
    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        // The download-safety getters in this group return null for a null ad but read
        // downloadSafeInfo or adBaseInfo without further checks.
        return adInfo == null ? null : adInfo.downloadSafeInfo.permissionInfo;
    }

    // 权限详情URL
    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.downloadSafeInfo.appPermissionInfoUrl;
    }

    // 应用功能介绍
    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.downloadSafeInfo.introductionInfo;
    }

    // 应用功能介绍URL
    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.downloadSafeInfo.introductionInfoUrl;
    }

    // 隐私URL
    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.downloadSafeInfo.appPrivacyUrl;
    }

    // 应用版本号
    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.adBaseInfo.appVersion;
    }

    // 应用安装包大小
    public static long getPackageSize(AdInfo adInfo) {
        // A null ad gives 0, the same value as a stored size of zero, so callers cannot tell the
        // two apart.
        return adInfo == null ? 0 : adInfo.adBaseInfo.packageSize;
    }

    public static boolean isPlayableEnabled(AdInfo adInfo) {
        // Needs an orientation that matches the current screen plus a playable URL and style info
        // that are present, with the URL not blank after trim. A URL of only spaces trims to empty
        // and disables playable.
        if (adInfo != null && adInfo.adConversionInfo != null) {
            boolean hasPlayableUrl = adInfo.adConversionInfo.playableUrl != null
                    && adInfo.adConversionInfo.playableStyleInfo != null
                    && !TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl.trim());
            // isPlayableOrientationMatched does its own null checks on the style info, so its
            // result is valid even when hasPlayableUrl is false.
            return isPlayableOrientationMatched(adInfo) && hasPlayableUrl;
        }
        return false;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        // A null ad or missing conversion info gives 0. The stored value is returned without any
        // unit conversion.
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs;
        }
        return 0;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs;
        }
        return 0;
    }

    public static boolean isPlayableOrientationMatched(AdInfo adInfo) {
        // Picks the check from OrientationUtils' current orientation. playableOrientation 0
        // matches both orientations, 1 only portrait and 2 only landscape. Any other value, or
        // missing style info, matches neither.
        if (OrientationUtils.isOrientationPortrait()) {
            return isPlayablePortrait(adInfo);
        }
        return isPlayableLandscape(adInfo);
    }


    private static boolean isPlayableLandscape(AdInfo adInfo) {
        if (adInfo != null
                && adInfo.adConversionInfo != null
                && adInfo.adConversionInfo.playableStyleInfo != null) {
            int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return orientation == 0 || orientation == 2;
        }
        return false;
    }

    private static boolean isPlayablePortrait(AdInfo adInfo) {
        if (adInfo != null
                && adInfo.adConversionInfo != null
                && adInfo.adConversionInfo.playableStyleInfo != null) {
            int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return orientation == 0 || orientation == 1;
        }
        return false;
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.playableUrl;
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.callbackUrl;
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.callbackUrlInfo;
        }
        return null;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        // Returns serverExt when it is set and null otherwise, including for a null ad.
        if (adInfo != null && adInfo.serverExt != null) {
            return adInfo.serverExt;
        }
        return null;
    }


    // 全屏视频是否展示结尾卡片
    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        // Reads fullScreenVideoInfo without a null check, unlike the feed getters below.
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    // 激励视频是否展示结尾卡片
    public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static boolean isFeedVideoSoundOn(AdInfo adInfo) {
        // Sound is on only for videoSoundType 2. A missing ad or feed info counts as off.
        return adInfo != null && adInfo.adFeedInfo != null
                && adInfo.adFeedInfo.videoSoundType == 2;
    }

    public static boolean isFeedVideoAutoPlay(AdInfo adInfo) {
        // Auto-play types 0 and 1 both select this mode, so an unset 0 behaves like 1. Types 2 and
        // 3 have their own checks below, and any other value is false in all three.
        if (adInfo != null && adInfo.adFeedInfo != null) {
            return adInfo.adFeedInfo.videoAutoPlayType == 1 ||
                    adInfo.adFeedInfo.videoAutoPlayType == 0;
        }
        return false;
    }


    public static boolean isFeedVideoAutoPlayMode2(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null
                && adInfo.adFeedInfo.videoAutoPlayType == 2;

    }

    public static boolean isFeedVideoAutoPlayMode3(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null
                && adInfo.adFeedInfo.videoAutoPlayType == 3;

    }


    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        // A registered AdFeatureService that reports the feature disabled overrides the ad's own
        // config. With no service, only the ad config decides.
        AdFeatureService featureService = ServiceProvider.get(AdFeatureService.class);
        if (featureService != null && featureService.isFeatureDisabled()) {
            return false;
        }
        // The H5 URL check runs first and short-circuits, so enableAdBrowse is only read when a
        // formatted URL exists.
        return !TextUtils.isEmpty(getH5Url(adInfo)) &&  //有落地页链接才能阅读
                adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1;
    }

    @NonNull
    public static String getRewardDescription(@NonNull AdInfo adInfo) {
        String desc = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        // An empty stored reward description is replaced by a fixed four-character string built
        // from character codes.
        if (TextUtils.isEmpty(desc)) {
            char[] chars = new char[4];
            chars[0] = (char) (0xffffd549 ^ 0xffffb806);
            chars[1] = (char) (chars[0] ^ 0xffffe487);
            chars[3] = (char) (chars[1] ^ 0x1eaa);
            chars[2] = (char) (chars[1] ^ 0x11bd);
            return new String(chars).intern();
        }
        return desc;
    }

    public static String getInstallAppLabel(AdTemplate adTemplate) {
        // The template and scene are checked first, so getAdInfo is only called on a non-null
        // template. Ad style 2 that is neither inner type 7 nor live gets one fixed six-character
        // label, and the ad's own label is ignored.
        if (adTemplate != null && adTemplate.mAdScene != null && adTemplate.mAdScene.getAdStyle() == 2
                && !isInnerAdType7(AdTemplateHelper.getAdInfo(adTemplate))
                && !isLiveAd(AdTemplateHelper.getAdInfo(adTemplate))) {
            char[] chars = new char[6];
            chars[0] = (char) (0x708e ^ 0x2b07);
            chars[3] = (char) (chars[0] ^ 0x85f);
            chars[5] = (char) (chars[0] ^ 0x938);
            chars[1] = (char) (chars[0] ^ 0xffffd34c);
            chars[4] = (char) (chars[3] ^ 0xa80);
            chars[2] = (char) (chars[5] ^ 0xffffd106);
            return new String(chars).intern();
        } else {
            // Otherwise a second fixed four-character label is used when the template is null or
            // installAppLabel is empty. A non-empty installAppLabel is returned as it is.
            char[] labelChars = new char[4];
            labelChars[0] = (char) (0xb9f ^ 0x7154);
            labelChars[3] = (char) (labelChars[0] ^ 0xfffff20e);
            labelChars[1] = (char) (labelChars[3] ^ 0xffffdbb6);
            labelChars[2] = (char) (labelChars[0] ^ 0x2142);
            String label = new String(labelChars).intern();
            if (adTemplate == null) {
                return label;
            }
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
                return label;
            }
            return adInfo.adBaseInfo.installAppLabel;
        }
    }

    public static int getActionBarType(AdInfo adInfo) {
        // Returns 0 for a null ad, but for a present ad adStyleConfInfo is read unchecked.
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static boolean isAggregateMiddlePageShowPath(AdTemplate adTemplate) {
        // Goes through AdTemplateHelper.getAdInfo, adBaseInfo and apiExpParam with no null checks
        // on any step.
        return AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    @NonNull
    public static List<String> getMaterialUrls(@NonNull AdInfo adInfo) {
        // A new list on every call. For mapped types 2 and 3 it collects, in list order, every
        // non-empty materialUrl of featureType 2 entries. All other types fall through to default
        // and get the empty list.
        List<String> materialUrlList = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2
                            && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                        materialUrlList.add(materialFeature.materialUrl);
                    }
                }
            }
            // fall through
            default: {
                return materialUrlList;
            }
        }
    }

    @NonNull
    public static String getFirstMaterialUrl(@NonNull AdInfo adInfo) {
        // Video material uses the primary feature's URL, which is the fallback feature's URL when
        // none matched. Other types take the first featureType 2 URL, and only types 2 and 3 can
        // supply one. With none, the empty string is returned.
        if (isVideoMaterial(adInfo)) {
            return getMaterialUrl(adInfo);
        } else {
            List<String> materialUrlList = getMaterialUrls(adInfo);
            if (materialUrlList.size() > 0) {
                return materialUrlList.get(0);
            }
        }
        return new String().intern();
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        return getMaterialType(adInfo) == 1;
    }

    public static boolean isSecondaryMaterialImage(@NonNull AdInfo adInfo) {
        // True when getSecondaryMaterialFeature found a featureType 2 entry. When it falls back,
        // the answer depends on the new feature's default featureType, and a warning has already
        // been logged.
        AdInfo.AdMaterialInfo.MaterialFeature secondaryMaterialFeature = getSecondaryMaterialFeature(adInfo);
        return secondaryMaterialFeature.featureType == 2;
    }

    public static int getMaterialType(AdInfo adInfo) {
        // Maps raw material codes: 1, 2 and 8 pass through, 5 becomes 3, and everything else
        // becomes 0. The switches elsewhere in this class use the mapped values, so their case 3
        // means raw type 5.
        switch (adInfo.adMaterialInfo.materialType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
            case 8:
                return 8;
            default: {
                return 0;
            }
        }
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }


    public static boolean isMaterialTypeOne(AdInfo adInfo) {
        // Compares the raw field, so it agrees with isVideoMaterial because code 1 maps to itself.
        return adInfo.adMaterialInfo.materialType == 1;
    }

    /**
     * 是否可以使用DeeplinkReplaceAdapta进行访问
     */
    public static boolean isDeeplinkReplaceAdaptaNeeded(AdInfo adInfo) {
        // Returns the stored conversion flag. adConversionInfo must be non-null here and in the
        // keep-playing getters below.
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    /**
     * 是否支持继续播放
     */
    public static boolean isSupportKeepPlaying(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }


    /**
     * 是否存在非空的 videoPlayedNSConfig 配置
     */
    public static boolean hasVideoPlayedNSConfig(AdInfo adInfo) {
        try {
            // Parses the config as a JSON object and reports whether it has at least one key. Any
            // Throwable, for example from a string that is not a JSON object, is caught and gives
            // false, and so does {}.
            JSONObject junJSONObject = new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig);
            if (junJSONObject.length() != 0) {
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * 解析 videoPlayedNS 中的正整数，解析不到时默认为 3
     */
    @Nullable
    public static List<Integer> getVideoPlayedNsList(@NonNull AdInfo adInfo) {
        String nsStr = adInfo.adBaseInfo.videoPlayedNS;
        List<Integer> nsList = new ArrayList<>();
        // Splits on a single separator character and keeps positive integers in order, dropping
        // zero and negative values. A parse failure stops the loop but keeps values already added,
        // so the tokens 5, x and 7 give [5].
        if (!TextUtils.isEmpty(nsStr)) {
            try {
                char[] separatorChars = {(char) (0xb56 ^ 0xb7a)};
                String[] nsStrArray = nsStr.split(new String(separatorChars).intern());
                for (String str : nsStrArray) {
                    int rtIts = Integer.parseInt(str);
                    if (rtIts > 0) {
                        nsList.add(rtIts);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        // If nothing valid remains, the list becomes [3], so callers always get at least one
        // element.
        if (nsList.isEmpty()) {
            nsList.add(3);
        }
        return nsList;
    }

    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        // Starts from three intervals of 3. Entries are replaced only when the split yields at
        // least three tokens, and any tokens past the third are ignored.
        int[] times = new int[]{3, 3, 3}; // default times
        String tString = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(tString)) {
            return times;
        }
        try {
            char[] separatorChars = {(char) (0xffffec70 ^ 0xffffec5c)};
            String[] timesArray = tString.split(new String(separatorChars).intern());
            if (timesArray.length < 3) {
                return times; // at least three values are needed
            }
            // Values are written in place, so if the second token fails to parse, the first parsed
            // value stays and the last two keep 3. Negative or zero values are stored here and
            // replaced by 3 only in the public getters.
            times[0] = Integer.parseInt(timesArray[0]);
            times[1] = Integer.parseInt(timesArray[1]);
            times[2] = Integer.parseInt(timesArray[2]);
            return times;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            return times;
        }
    }

    public static int getFirstDrawActionBarTime(@NonNull AdInfo adInfo) {
        // A non-positive parsed value falls back to 3.
        int time = getDrawActionBarTimes(adInfo)[0];
        return time > 0 ? time : 3;
    }

    public static int getSecondDrawActionBarTime(@NonNull AdInfo adInfo) {
        int time = getDrawActionBarTimes(adInfo)[1];
        // The times add up: each one adds its own interval to the previous total. With the tokens
        // 5, 4 and 6 the three times are 5, 9 and 15, and with no config they are 3, 6 and 9.
        return (time > 0 ? time : 3) + getFirstDrawActionBarTime(adInfo);
    }

    public static int getThirdDrawActionBarTime(@NonNull AdInfo adInfo) {
        // getSecondDrawActionBarTime parses the string again and calls getFirstDrawActionBarTime,
        // so a single call here parses the string three times.
        int time = getDrawActionBarTimes(adInfo)[2];
        return (time > 0 ? time : 3) + getSecondDrawActionBarTime(adInfo);
    }

    @NonNull
    public static AdCoverInfo buildCoverModel(@NonNull AdInfo ad) {
        String coverUrl;
        int width;
        int height;
        boolean isFirstFrame = false;

        // First try: the first-frame URL paired with the primary feature's video width and height.
        coverUrl = getFirstFrameUrl(ad);
        width = getVideoWidth(ad);
        height = getVideoHeight(ad);
        // A failure on any one condition triggers the fallback, so a valid URL with width 0 still
        // switches to the cover URL and material size. The fallback values are not checked again,
        // and the flag is set to true only on this path.
        if (StringUtils.isNullString(coverUrl) || StringUtils.isBlankString(coverUrl)
                || width == 0 || height == 0) {
            isFirstFrame = true;
            coverUrl = getCoverUrl(ad);
            width = getMaterialWidth(ad);
            height = getMaterialHeight(ad);
        }

        // The debug message is a prefix, the chosen URL, a label, the flag and a suffix, all built
        // from character codes. It only goes to the debug log.
        char[] prefixChars = new char[9];
        prefixChars[4] = (char) (0xffffc87c ^ 0xffffc819);
        prefixChars[0] = (char) (prefixChars[4] ^ 3);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x30);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x27);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x34);
        prefixChars[7] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x1f);
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(coverUrl);
        char[] flagChars = new char[10];
        flagChars[1] = (char) (0x6ec ^ 0x699);
        flagChars[4] = (char) (flagChars[1] ^ 0x36);
        flagChars[7] = (char) (flagChars[1] ^ 0x10);
        flagChars[6] = (char) (flagChars[1] ^ 3);
        flagChars[9] = (char) (flagChars[7] ^ 0x58);
        flagChars[8] = (char) (flagChars[1] ^ 7);
        flagChars[0] = (char) (flagChars[9] ^ 0x1d);
        flagChars[2] = (char) (flagChars[4] ^ 0x30);
        flagChars[5] = (char) (flagChars[0] ^ 0x4f);
        flagChars[3] = (char) (flagChars[2] ^ 0x16);
        builder.append(new String(flagChars).intern()).append(isFirstFrame);
        char[] suffixChars = new char[10];
        suffixChars[3] = (char) (0xffffb294 ^ 0xffffb2d5);
        suffixChars[8] = (char) (suffixChars[3] ^ 0x34);
        suffixChars[0] = (char) (suffixChars[3] ^ 0x61);
        suffixChars[9] = (char) (suffixChars[0] ^ 0x45);
        suffixChars[2] = (char) (suffixChars[9] ^ 0x16);
        suffixChars[6] = (char) (suffixChars[9] ^ 0x11);
        suffixChars[7] = (char) (suffixChars[9] ^ 0x17);
        suffixChars[5] = (char) (suffixChars[6] ^ 0x49);
        suffixChars[4] = (char) (suffixChars[7] ^ 0x16);
        suffixChars[1] = (char) (suffixChars[2] ^ 0x1a);
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x5f23 ^ 0x5f62);
        tagChars[8] = (char) (tagChars[0] ^ 0x2d);
        tagChars[2] = (char) (tagChars[8] ^ 0x25);
        tagChars[1] = (char) (tagChars[8] ^ 8);
        tagChars[3] = (char) (tagChars[8] ^ 2);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        tagChars[6] = (char) (tagChars[4] ^ 0x2e);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        tagChars[10] = (char) (tagChars[2] ^ 0x2c);
        tagChars[11] = (char) (tagChars[6] ^ 0x3a);
        tagChars[5] = (char) (tagChars[11] ^ 0x1d);
        tagChars[9] = (char) (tagChars[2] ^ 0x39);
        Logger.d(new String(tagChars).intern(), message);
        // The fourth constructor argument is fixed to true, while the fifth carries the flag set
        // by the fallback above.
        return new AdCoverInfo(coverUrl, width, height, true, isFirstFrame);
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        // A non-empty tip-bar text from the ad wins. Otherwise a fixed twelve-character string
        // built from character codes is returned.
        String text = adInfo.downloadSafeInfo.webPageTipbarText;
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        char[] chars = new char[12];
        chars[2] = (char) (0x2686 ^ 0xffffb368);
        chars[6] = (char) (chars[2] ^ 0xffffe0df);
        chars[1] = (char) (chars[6] ^ 0xfffffe8e);
        chars[0] = (char) (chars[1] ^ 0xffffeb17);
        chars[5] = (char) (chars[2] ^ 0xffffef37);
        chars[7] = (char) (chars[6] ^ 0xe1d);
        chars[8] = (char) (chars[7] ^ 0x3525);
        chars[9] = (char) (chars[6] ^ 0x1088);
        chars[4] = (char) (chars[9] ^ 0x1ae8);
        chars[3] = (char) (chars[5] ^ 0xc5d);
        chars[10] = (char) (chars[0] ^ 0x378);
        chars[11] = (char) (chars[4] ^ 0x30ca);
        return new String(chars).intern();
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    public static int getMaterialJumpType(AdInfo adInfo) {
        // Returns -1 when compliance info is missing, and otherwise the stored jump type.
        if (adInfo.downloadSafeInfo.complianceInfo == null) {
            return -1;
        }
        return adInfo.downloadSafeInfo.complianceInfo.materialJumpType;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static int getAdStatusType(AdInfo adInfo) {
        // Maps the raw status onto four results: 0 gives 1, statuses 1 to 4 give 2, and 8 gives 3.
        // A null ad or any other status, such as 5, gives 0.
        if (adInfo != null) {
            int status = adInfo.status;
            if (status == 0) {
                return 1;
            }
            if (1 == status
                    || 2 == status
                    || 3 == status
                    || 4 == status) {
                return 2;
            }
            if (8 == status) {
                return 3;
            }
        }
        return 0;
    }

    public static int getStatus(AdInfo adInfo) {
        return adInfo.status;
    }

    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.adBaseInfo.corporationName;
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    @Deprecated
    public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
        // The deprecated inner-type checks here and below each compare adStyleConfInfo.innerAdType
        // with fixed codes, and adStyleConfInfo must be present.
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    @Deprecated
    public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        // Counts below 200, including negative ones, give null, which highlightFansCount treats as
        // nothing to show. From 200 to 9999 the plain number is used, so 5000 gives "5000".
        int fansCount = adInfo.advertiserInfo.fansCount;
        String fansText;
        if (fansCount >= 200 && fansCount < 10000) {
            fansText = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            // From 10000 upward the count is divided by 10000 in double arithmetic, formatted with
            // the pattern from buildCharKey and followed by a one-character unit, so 25000 formats
            // the value 2.5.
            char[] patternChars = buildCharKey((0x61182c47 ^ 0xdd834d3) + 58);
            DecimalFormat decimalFormat = new DecimalFormat(new String(patternChars).intern());
            String fansCountInW = decimalFormat.format((double) fansCount / 10000);
            char[] unitChars = {(char) (0x72c ^ 0x75b)};
            fansText = fansCountInW + new String(unitChars).intern();
        } else {
            fansText = null;
        }
        return fansText;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getPortraitUrl(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 4
                || adInfo.adStyleConfInfo.innerAdType == 5;
    }

    @Deprecated
    public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    public static boolean isLiveAd(@NonNull AdInfo adInfo) {
        // Needs live type 1 and a nonzero advertiser user id. A live-type ad with user id 0 is not
        // treated as live.
        return adInfo.adBaseInfo.universeLiveType == 1
                && getUserId(adInfo) != 0;
    }

    public static boolean isLiveOrInnerAdType7(@NonNull AdInfo adInfo) {
        return isLiveAd(adInfo) || isInnerAdType7(adInfo);
    }

    public static String getDeeplinkUrl(@NonNull AdInfo adInfo) {
        // Formats the deeplink in the same way getH5Url formats its URL, but with no emptiness
        // check first, so an empty deeplink goes straight to UrlUtils.formatUrl.
        ContextService contextService = ServiceProvider.get(ContextService.class);
        Context context = contextService == null ? null : contextService.getContext();
        return UrlUtils.formatUrl(context, adInfo.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(adInfo));
    }

    public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getMarketUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    /**
     * 是否开启激励额外点击，对于"应用"广告，不进行额外点击激励
     */
    public static boolean isExtraClickReward(@NonNull AdInfo adInfo) {
        // App ads are excluded before the flag is read, so their stored extraClickReward value has
        // no effect.
        if (isAppAd(adInfo)) {
            return false;
        }
        return adInfo.adBaseInfo.extraClickReward;
    }

    /**
     * 是否展示额外点击激励
     */
    public static boolean shouldShowExtraClickReward(@NonNull AdInfo adInfo) {
        // Also needs the reward to end before the video does. A rewardTime of 10 and a duration of
        // 30 give 10000 < 30000, which is true, while equal values give false.
        return isExtraClickReward(adInfo) && getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo);
    }

    public static boolean hasPushTkTemplate(@NonNull AdInfo adInfo) {
        // An empty push template id logs a debug message and returns false. Any non-empty id
        // returns true.
        if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            char[] tagChars = new char[12];
            tagChars[3] = (char) (0xffffb628 ^ 0xffffb646);
            tagChars[2] = (char) (tagChars[3] ^ 0x27);
            tagChars[11] = (char) (tagChars[3] ^ 0x1c);
            tagChars[0] = (char) (tagChars[11] ^ 0x33);
            tagChars[8] = (char) (tagChars[3] ^ 2);
            tagChars[5] = (char) (tagChars[0] ^ 0x2e);
            tagChars[6] = (char) (tagChars[2] ^ 1);
            tagChars[9] = (char) (tagChars[8] ^ 0x1c);
            tagChars[1] = (char) (tagChars[2] ^ 0x2d);
            tagChars[7] = (char) (tagChars[1] ^ 1);
            tagChars[10] = (char) (tagChars[1] ^ 1);
            tagChars[4] = (char) (tagChars[1] ^ 2);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[41];
            msgChars[29] = (char) (0xffffb566 ^ 0xffffb503);
            msgChars[4] = (char) (msgChars[29] ^ 0x16);
            msgChars[31] = (char) (msgChars[29] ^ 1);
            msgChars[30] = (char) (msgChars[29] ^ 0x2c);
            msgChars[15] = (char) (msgChars[4] ^ 3);
            msgChars[25] = (char) (msgChars[4] ^ 3);
            msgChars[24] = (char) (msgChars[25] ^ 0x1d);
            msgChars[5] = (char) (msgChars[30] ^ 0x21);
            msgChars[21] = (char) (msgChars[29] ^ 0x45);
            msgChars[11] = (char) (msgChars[21] ^ 0x42);
            msgChars[0] = (char) (msgChars[31] ^ 0xd);
            msgChars[34] = (char) (msgChars[21] ^ 0x53);
            msgChars[22] = (char) (msgChars[31] ^ 0x30);
            msgChars[16] = (char) (msgChars[24] ^ 0x18);
            msgChars[40] = (char) (msgChars[30] ^ 0x30);
            msgChars[9] = (char) (msgChars[31] ^ 0xa);
            msgChars[32] = (char) (msgChars[4] ^ 0x53);
            msgChars[10] = (char) (msgChars[29] ^ 4);
            msgChars[14] = (char) (msgChars[34] ^ 0x53);
            msgChars[2] = (char) (msgChars[22] ^ 4);
            msgChars[13] = (char) (msgChars[0] ^ 0xc);
            msgChars[12] = (char) (msgChars[24] ^ 1);
            msgChars[3] = (char) (msgChars[14] ^ 0x55);
            msgChars[27] = (char) (msgChars[24] ^ 0xc);
            msgChars[37] = (char) (msgChars[30] ^ 0x24);
            msgChars[33] = (char) (msgChars[24] ^ 4);
            msgChars[38] = (char) (msgChars[15] ^ 0);
            msgChars[20] = (char) (msgChars[29] ^ 0x2e);
            msgChars[7] = (char) (msgChars[16] ^ 0x11);
            msgChars[23] = (char) (msgChars[30] ^ 0x2c);
            msgChars[19] = (char) (msgChars[7] ^ 0x30);
            msgChars[39] = (char) (msgChars[9] ^ 0x1a);
            msgChars[6] = (char) (msgChars[2] ^ 0x11);
            msgChars[18] = (char) (msgChars[32] ^ 0x48);
            msgChars[36] = (char) (msgChars[22] ^ 0x31);
            msgChars[17] = (char) (msgChars[13] ^ 0x16);
            msgChars[1] = (char) (msgChars[6] ^ 0x32);
            msgChars[8] = (char) (msgChars[6] ^ 4);
            msgChars[26] = (char) (msgChars[8] ^ 0x29);
            msgChars[35] = (char) (msgChars[37] ^ 0x4d);
            msgChars[28] = (char) (msgChars[39] ^ 0);
            Logger.d(tag, new String(msgChars).intern());
            return false;

        }
        return true;
    }

    /**
     * 判断广告是否需要推送
     */
    public static boolean shouldShowAdPush(@NonNull AdInfo adInfo) {
        // A disabled push switch returns false without logging anything. The other paths log the
        // outcome at debug level.
        if (!adInfo.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        boolean show = false;
        // The last push time comes from PushTimeUtils, which is shared by all ads rather than
        // stored on this one. This method reads it but never updates it.
        long lastPushTime = PushTimeUtils.getLastPushTime();
        // A last push time of zero or below counts as never pushed, so the push is shown at once.
        if (lastPushTime > 0) {
            // The interval is in seconds and defaults to 900 when not positive. With the default,
            // a push 10 minutes ago (600000 ms) still blocks and one 16 minutes ago does not.
            long adPushIntervalTime = adInfo.adStyleConfInfo.adPushIntervalTime > 0 ? adInfo.adStyleConfInfo.adPushIntervalTime : 900L;
            long intervalMillis = adPushIntervalTime * 1000;
            long currentTimeMillis = System.currentTimeMillis();
            // The strict greater-than means that a gap exactly equal to the interval still blocks
            // the push.
            if (currentTimeMillis - lastPushTime > intervalMillis) {
                //满足当前推送条件
                show = true;
            }
        } else {
            show = true;
        }
        char[] msgChars = new char[31];
        msgChars[1] = (char) (0x10f5 ^ 0x1086);
        msgChars[26] = (char) (msgChars[1] ^ 0x11);
        msgChars[5] = (char) (msgChars[1] ^ 0x1b);
        msgChars[27] = (char) (msgChars[5] ^ 4);
        msgChars[22] = (char) (msgChars[26] ^ 0xe);
        msgChars[17] = (char) (msgChars[26] ^ 0x16);
        msgChars[7] = (char) (msgChars[1] ^ 0x17);
        msgChars[0] = (char) (msgChars[7] ^ 0xd);
        msgChars[3] = (char) (msgChars[17] ^ 1);
        msgChars[30] = (char) (msgChars[22] ^ 0x4c);
        msgChars[14] = (char) (msgChars[7] ^ 0x44);
        msgChars[19] = (char) (msgChars[14] ^ 0x52);
        msgChars[11] = (char) (msgChars[30] ^ 0x42);
        msgChars[21] = (char) (msgChars[5] ^ 9);
        msgChars[23] = (char) (msgChars[14] ^ 0x65);
        msgChars[18] = (char) (msgChars[23] ^ 0x20);
        msgChars[6] = (char) (msgChars[27] ^ 0x2d);
        msgChars[16] = (char) (msgChars[1] ^ 0x1d);
        msgChars[2] = (char) (msgChars[3] ^ 0x25);
        msgChars[24] = (char) (msgChars[21] ^ 0xf);
        msgChars[20] = (char) (msgChars[26] ^ 0x14);
        msgChars[28] = (char) (msgChars[7] ^ 1);
        msgChars[8] = (char) (msgChars[18] ^ 0x20);
        msgChars[29] = (char) (msgChars[24] ^ 0x54);
        msgChars[25] = (char) (msgChars[7] ^ 5);
        msgChars[13] = (char) (msgChars[5] ^ 0xd);
        msgChars[15] = (char) (msgChars[19] ^ 0x1b);
        msgChars[9] = (char) (msgChars[25] ^ 0xf);
        msgChars[12] = (char) (msgChars[23] ^ 0x29);
        msgChars[10] = (char) (msgChars[29] ^ 0x5b);
        msgChars[4] = (char) (msgChars[1] ^ 0);
        String message = new StringBuilder(new String(msgChars).intern()).append(show).toString();
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0x424a ^ 0x4202);
        tagChars[9] = (char) (tagChars[6] ^ 0x38);
        tagChars[10] = (char) (tagChars[9] ^ 0x15);
        tagChars[8] = (char) (tagChars[9] ^ 0x1c);
        tagChars[3] = (char) (tagChars[6] ^ 0x26);
        tagChars[7] = (char) (tagChars[3] ^ 0xb);
        tagChars[11] = (char) (tagChars[9] ^ 2);
        tagChars[5] = (char) (tagChars[3] ^ 1);
        tagChars[1] = (char) (tagChars[10] ^ 1);
        tagChars[2] = (char) (tagChars[11] ^ 0x3b);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        Logger.d(new String(tagChars).intern(), message);
        return show;
    }

    /**
     * 广告推送展示延后时间 (单位 毫秒)
     */
    public static int getAdPushShowAfterTimeMs(@NonNull AdInfo adInfo) {
        // Uses int multiplication, unlike the long conversions elsewhere in this class, so values
        // above 2147483 seconds overflow; 3 gives 3000.
        return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    public static boolean shouldShowLiveWebView(@NonNull AdInfo adInfo) {
        // Needs a live ad, a non-empty live template id from AdMatrixHelper, and the style flag
        // for native outer live ads switched off.
        if (isLiveAd(adInfo) && !TextUtils.isEmpty(AdMatrixHelper.getVideoLiveTkTemplateId(adInfo)) && !isUseNativeForOuterLiveAd(adInfo)) {
            return true;
        }
        return false;
    }

    private static boolean isUseNativeForOuterLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    /**
     * 服务端是否校验
     */
    public static boolean isServerCheckSwitchOn(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceSwitchOn(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static KSAdInfoData buildKsAdInfoData(AdInfo adInfo) {
        // Fills KSAdInfoData from the other helpers: the primary feature's URL as the video URL,
        // the app icon or advertiser portrait, the type 2 and 3 image list, and the primary cover
        // URL or null.
        KSAdInfoData adInfoData = KSAdInfoData.obtain()
                .setAdDescription(getAdDescription(adInfo))
                .setProductName(getProductName(adInfo))
                .setAdSource(getAdSourceDescriptionOrDefault(adInfo))
                .setVideoUrl(getMaterialUrl(adInfo))
                .setMaterialType(getMaterialType(adInfo))
                .setAppIconUrl(getAppIconOrPortraitUrl(adInfo))
                .setAppName(getAppName(adInfo))
                .setImageList(getImageUrlList(adInfo))
                .setVideoCoverImageUrl(getVideoCoverUrl(adInfo))
                .setInteractionType(getInteractionType(adInfo));
        // The creative id is set in its own try block, so any Throwable while reading or setting
        // it leaves that field unset instead of failing the whole build.
        try {
            adInfoData.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable e) {
        }
        return adInfoData;
    }


    public static int getEndCardType(AdInfo adInfo) {
        // Returns 0 for a null ad, but for a present ad adStyleConfInfo is read unchecked;
        // getConfirmCardType below follows the same pattern.
        if (adInfo == null) {
            return 0;
        }

        return adInfo.adStyleConfInfo.endCardType;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        // Goes through adMatrixInfo, adDataV2 and rewardWebTaskCloseInfo with no null checks.
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }

        return adInfo.adStyleConfInfo.confirmCardType;
    }

    @Deprecated
    public static boolean isInnerAdType2WithMerchantLive(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        AdMatrixInfo.MerchantLiveReservationInfo reservationInfo = AdMatrixHelper.getMerchantLiveReservationInfo(adTemplate);
        // True only for inner ad type 2 with a reservation that is non-null and not empty. The
        // reservation test comes first and short-circuits.
        return !(reservationInfo == null || reservationInfo.isEmpty()) && adInfo.adStyleConfInfo.innerAdType == 2;
    }

    @NonNull
    public static String getAdTitle(@NonNull AdInfo adInfo) {
        String result;
        // App ads use the app name and other ads the product name. Next comes the advertiser's raw
        // user name, and last a fixed six-character string, so the result is never null or empty.
        if (isAppAd(adInfo)) {
            //应用广告取应用名称
            result = getAppName(adInfo);
        } else {
            result = getProductName(adInfo);
        }
        if (TextUtils.isEmpty(result)) {
            result = adInfo.advertiserInfo.rawUserName;
        }
        if (TextUtils.isEmpty(result)) {
            char[] chars = new char[6];
            chars[5] = (char) (0xffffaaed ^ 0xfffffef6);
            chars[2] = (char) (chars[5] ^ 0x229f);
            chars[4] = (char) (chars[5] ^ 0x51);
            chars[0] = (char) (chars[5] ^ 0x7f4);
            chars[1] = (char) (chars[2] ^ 0x4b5);
            chars[3] = (char) (chars[1] ^ 0x2c4e);
            result = new String(chars).intern();
        }
        return result;
    }

    @NonNull
    public static String getRealAppNameOrDefault(@NonNull AdInfo adInfo) {
        // An empty real app name is replaced by a fixed six-character string built from character
        // codes.
        String result = getRealAppName(adInfo);
        if (TextUtils.isEmpty(result)) {
            char[] chars = new char[6];
            chars[5] = (char) (0x73f9 ^ 0x27e2);
            chars[0] = (char) (chars[5] ^ 0x7f4);
            chars[2] = (char) (chars[5] ^ 0x229f);
            chars[3] = (char) (chars[0] ^ 0xd90);
            chars[4] = (char) (chars[3] ^ 0xa35);
            chars[1] = (char) (chars[5] ^ 0x262a);
            result = new String(chars).intern();
        }
        return result;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    public static String getAppIconOrPortraitUrl(@NonNull AdInfo adInfo) {
        String result = adInfo.adBaseInfo.appIconUrl;
        // Non-app ads always get the advertiser portrait, even when an icon is set. App ads use
        // their icon unless it is empty.
        if (TextUtils.isEmpty(result) || !isAppAd(adInfo)) {
            return adInfo.advertiserInfo.portraitUrl;
        }
        return result;
    }

    public static long getUserId(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        // Starts from a fixed two-character default and replaces it only with a non-empty splash
        // skip tip. A null ad or missing splash info keeps the default.
        char[] chars = new char[2];
        chars[1] = (char) (0x2aca ^ 0xffffa50d);
        chars[0] = (char) (chars[1] ^ 0x234);
        String skipTips = new String(chars).intern();
        if (adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.skipTips != null
                && !TextUtils.isEmpty(adInfo.adSplashInfo.skipTips)) {
            skipTips = adInfo.adSplashInfo.skipTips;
        }
        return skipTips;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getSplashEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    /**
     * 单页浮窗基于广告已展示次数
     */
    public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
        // The insert-screen getters here and below read adInsertScreenInfo directly, so it must be
        // non-null.
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }


    /**
     * 单页浮窗当天展示次数
     */
    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    /**
     * 单页浮窗样式
     *
     * @return 单页浮窗样式
     */
    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    /**
     * 单页浮窗文本
     *
     * @return 单页浮窗文本
     */
    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    /**
     * 循环聚合页控制开关
     *
     * @return 开关是否打开
     */
    public static boolean isCycleAggregateSwitchOn(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateSwitch;
    }

    /**
     * 循环聚合页样式
     *
     * @return 循环聚合页样式
     */
    public static int getCycleAggregateStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    /**
     * 循环聚合页最小广告间隔
     *
     * @return 循环聚合页最小广告间隔
     */
    public static int getCycleAggregateInterval(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateInterval;
    }

    /**
     * 循环聚合页最大展示次数
     *
     * @return 循环聚合页最大展示次数
     */
    public static int getCycleAggregateDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateDailyShowCount;
    }

    public static boolean isSplashSkipTypeAfterDelay(@NonNull AdInfo adInfo) {
        // Skip types 2 and 3 qualify. Type 2 also counts in isSplashSkipAvailable, while type 3
        // counts only here.
        return adInfo.adSplashInfo.skipType == 2
                || adInfo.adSplashInfo.skipType == 3;
    }

    public static boolean isSplashSkipAvailable(@Nullable AdInfo adInfo) {
        // Needs a skipSecond of at least 0, then skip type 0 or 2. adSplashInfo is read directly,
        // so the ad and its splash info must be present.
        if (!hasSplashSkipSecond(adInfo)) {
            return false;
        }
        return adInfo.adSplashInfo.skipType == 0
                || adInfo.adSplashInfo.skipType == 2;
    }

    public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
        // Zero counts as present; only a negative skipSecond means there is none.
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isSplashCountdownShown(AdInfo adInfo) {
        // Missing ad or splash info gives false, and only countdownShow equal to 1 gives true.
        return adInfo != null && adInfo.adSplashInfo != null &&
                adInfo.adSplashInfo.countdownShow == 1;
    }

    public static boolean isImpressionStatisticalChangeOn(@NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    /**
     * @return 曝光统计有效面积比例
     */
    public static int getImpressionLimitPercent(@NonNull AdInfo adInfo) {
        // Accepts a ratio greater than 0 and at most 1 and returns it as a whole percentage,
        // truncating the fraction: 0.5 gives 50 and 1 gives 100. Zero, negative or above-one
        // values are replaced by 0.7, giving 70.
        double impressionLimitPercent = adInfo.adSplashInfo.impressionLimitSize;
        // default value
        if (impressionLimitPercent <= 0 || impressionLimitPercent > 1) {
            impressionLimitPercent = 0.7;
        }
        return (int) (impressionLimitPercent * 100);
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        // A missing ad or download-safety info reports pause as disabled.
        if (adInfo == null || adInfo.downloadSafeInfo == null) {
            return false;
        } else {
            return adInfo.downloadSafeInfo.downloadPauseEnable;
        }
    }


    private static List<String> getImageUrlList(AdInfo adInfo) {
        // Same selection as getMaterialUrls (featureType 2 URLs for mapped types 2 and 3,
        // otherwise empty) but with an explicit break. It fills the image list in
        // buildKsAdInfoData.
        List<String> imageUrlList = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2
                            && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                        imageUrlList.add(materialFeature.materialUrl);
                    }
                }
                break;
            }
            default:
                break;
        }
        return imageUrlList;
    }

    private static String getVideoCoverUrl(AdInfo adInfo) {
        // Returns null rather than the empty string when the primary cover URL is empty, and
        // buildKsAdInfoData passes that null on.
        AdInfo.AdMaterialInfo.MaterialFeature feature = getPrimaryMaterialFeature(adInfo);
        return !TextUtils.isEmpty(feature.coverUrl) ? feature.coverUrl : null;
    }

    @Deprecated
    public static String formatIntFromTemplate(int i) {
        // Builds a nine-character format string from character codes and hands it to
        // formatWithDefault, which inserts the number.
        char[] chars = new char[9];
        chars[8] = (char) (0xffff9587 ^ 0xffff95a2);
        chars[0] = (char) (chars[8] ^ 0x4e2e);
        chars[7] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[8] ^ 5);
        chars[5] = (char) (chars[0] ^ 0x4e2e);
        chars[3] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xffffc176);
        chars[6] = (char) (chars[0] ^ 0x4e78);
        chars[2] = (char) (chars[7] ^ 0x4e08);
        return formatWithDefault(i, new String(chars).intern());
    }

    public static String formatIntWithSuffix(int i) {
        // Joins a fixed five-character prefix, the decimal form of i and a one-character suffix by
        // plain concatenation, so -3 keeps its minus sign between prefix and suffix.
        char[] prefixChars = new char[5];
        prefixChars[0] = (char) (0xdec ^ 0x730b);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x30ec);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x4e2b);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x30e6);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xffff8f5d);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(i);
        char[] suffixChars = {(char) (0x1e05 ^ 0x1e20)};
        return builder.append(new String(suffixChars).intern()).toString();
    }

    public static String formatWithDefault(int i, String str) {
        // A null template is replaced by a fixed nine-character one. The number is boxed and
        // passed to String.format, and a template whose conversion cannot take an Integer makes
        // String.format throw an uncaught IllegalFormatException.
        if (str == null) {
            char[] chars = new char[9];
            chars[7] = (char) (0x1383 ^ 0x13a6);
            chars[2] = (char) (chars[7] ^ 0x4e08);
            chars[6] = (char) (chars[2] ^ 0x4e5e);
            chars[3] = (char) (chars[7] ^ 5);
            chars[0] = (char) (chars[3] ^ 0x4e2b);
            chars[1] = (char) (chars[2] ^ 0xffffc150);
            chars[5] = (char) (chars[3] ^ 5);
            chars[8] = (char) (chars[5] ^ 0);
            chars[4] = (char) (chars[2] ^ 0x4e0d);
            str = new String(chars).intern();
        }
        return String.format(str, Integer.valueOf(i));
    }

}
