/*
 * Reads settings from an ad's adMatrixInfo tree (template ids, style flags, shake thresholds,
 * texts and timings) for the feed, splash, interstitial, full-screen, reward and landing-page code
 * paths. Most URL lookups follow one path: take a card-info node from adDataV2, read its
 * templateId, then findMatrixTemplate scans styles.templateList, and the method returns that
 * template's templateUrl or an empty string when nothing matches; the has... methods test that
 * string for emptiness. A second path, findTemplateData, scans adDataV2.templateDataList for
 * per-template delay times and JSON payloads. Methods that go through getAdMatrixInfo get a fresh
 * AdMatrixInfo when the ad info is invalid. Methods that take AdInfo, or call
 * AdTemplateHelper.getAdInfo directly, dereference the chain as it is, and only some of them catch
 * exceptions to fall back to defaults.
 */
package com.kwad.sdk.core.response.adinfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate;
import com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdFeatureService;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;

import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and none of them writes to the ad tree, so calls can be made in any order
 * on any template.
 */
public final class AdMatrixHelper {
    private static Random random = new Random();

    /**
     * Reads neoTKInfo when nebula is true and fullScreenInfo otherwise; neither node is
     * null-checked, so the chosen one must be present on info.
     */
    public static int getRenderType(boolean nebula, @NonNull AdInfo info) {
        if (nebula) {
            return info.adMatrixInfo.adDataV2.neoTKInfo.renderType;
        }
        return info.adMatrixInfo.adDataV2.fullScreenInfo.renderType;
    }

    /**
     * True only when the template is not forced to jump to the landing page, is not on the
     * aggregate middle-page path, and has a non-empty activity middle-page template id; either of
     * the first two conditions cancels a configured template.
     */
    private static boolean isActivityMiddlePageShown(@NonNull AdTemplate adTemplate) {
        return (adTemplate.mIsForceJumpLandingPage || AdInfoHelper.isAggregateMiddlePageShowPath(adTemplate) || !hasActivityMiddlePageTemplate(AdTemplateHelper.getAdInfo(adTemplate))) ? false : true;
    }

    @Nullable
    private static String getActivityMiddlePageTemplateUrl(@NonNull AdTemplate adTemplate) {
        // Reads the id through AdTemplateHelper.getAdInfo without the validity fallback of
        // getAdMatrixInfo; an id with no matching style template gives an empty string.
        String templateId = AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.activityMiddlePageInfo.templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(adTemplate, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    /**
     * When the middle page applies, the result is its template URL, even if that URL is empty
     * because no style template matched; the H5 URL is used only when the middle page does not
     * apply.
     */
    public static String getLandingPageUrl(@NonNull AdTemplate adTemplate) {
        if (isActivityMiddlePageShown(adTemplate)) {
            return getActivityMiddlePageTemplateUrl(adTemplate);
        }
        return AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(adTemplate));
    }

    @NonNull
    private static FeedInfo getFeedInfo(@NonNull AdTemplate template) {
        // Live ads read their feed settings from adUnionFeedLiveTemplateInfo and all other ads
        // from feedInfo, so every feed getter that calls this method changes its source with the
        // live flag.
        if (isFeedLiveInteractive(template)) {
            return getAdMatrixInfo(template).adDataV2.adUnionFeedLiveTemplateInfo;
        }
        return getAdMatrixInfo(template).adDataV2.feedInfo;
    }

    @NonNull
    private static FeedInfo getUnionFeedLiveMediaInfo(@NonNull AdTemplate template) {
        // Unlike getFeedInfo, this node is read whether or not the ad is live.
        return getAdMatrixInfo(template).adDataV2.adUnionFeedLiveMediaInfo;
    }

    @Nullable
    public static String getUnionFeedLiveMediaTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getUnionFeedLiveMediaInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    @Nullable
    public static String getFeedTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getFeedInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    public static boolean hasFeedTemplateUrl(@NonNull AdTemplate template) {
        // TextUtils.isEmpty treats null and "" alike, so this is true only when a style template
        // matched and its URL has text.
        return !TextUtils.isEmpty(getFeedTemplateUrl(template));
    }

    public static boolean hasUnionFeedLiveMediaTemplate(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getUnionFeedLiveMediaTemplateUrl(template));
    }

    @Nullable
    public static boolean hasFeedInteractiveStyleTwo(@NonNull AdTemplate template) {
        // interactionInfo is not null-checked here, although getFeedShakeAcceleration guards the
        // same node.
        return getFeedInfo(template).interactionInfo.interactiveStyle == 2;
    }

    @Nullable
    public static boolean isFeedShakeClickDisabled(@NonNull AdTemplate template) {
        return getFeedInfo(template).interactionInfo.shakeInfo.clickDisabled;
    }

    @Nullable
    public static int getFeedShakeAcceleration(@NonNull AdTemplate template) {
        AdInteractionInfo adInteractionInfo = getFeedInfo(template).interactionInfo;
        // Falls back to 0 when interactionInfo or shakeInfo is missing. For example, a feed config
        // without shakeInfo yields 0 instead of throwing.
        return (adInteractionInfo == null || adInteractionInfo.shakeInfo == null) ? 0 : adInteractionInfo.shakeInfo.acceleration;
    }

    public static double getFeedHeightRatio(@NonNull AdTemplate template) {
        // Read from adStyleInfo.feedAdInfo, not from the matrix tree, so the live/non-live switch
        // in getFeedInfo does not apply.
        return AdTemplateHelper.getAdInfo(template).adStyleInfo.feedAdInfo.heightRatio;
    }

    public static boolean hasFeedTkTemplateId(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getFeedTkCardInfo(template).templateId);
    }

    public static String getFeedTkTemplateId(@NonNull AdTemplate template) {
        FeedTKInfo feedTKInfo = getFeedTkCardInfo(template);
        // When no id is configured, a fixed 14-character id is assembled from XOR'd character
        // codes and interned, so repeated calls return the same String instance.
        if (TextUtils.isEmpty(feedTKInfo.templateId)) {
            char[] chars = new char[14];
            chars[8] = (char) (0xffff85e0 ^ 0xffff8584);
            chars[2] = (char) (chars[8] ^ 5);
            chars[0] = (char) (chars[2] ^ 0xa);
            chars[5] = (char) (chars[2] ^ 7);
            chars[9] = (char) (chars[8] ^ 0x49);
            chars[12] = (char) (chars[5] ^ 0x14);
            chars[13] = (char) (chars[8] ^ 0);
            chars[10] = (char) (chars[9] ^ 0x4e);
            chars[7] = (char) (chars[5] ^ 3);
            chars[4] = (char) (chars[2] ^ 0x4c);
            chars[11] = (char) (chars[5] ^ 7);
            chars[6] = (char) (chars[12] ^ 0x17);
            chars[3] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[2] ^ 0x12);
            return new String(chars).intern();
        }
        return feedTKInfo.templateId;
    }

    private static boolean isFeedLiveInteractive(@NonNull AdTemplate template) {
        // A feed counts as live-interactive exactly when AdInfoHelper.isLiveAd reports a live ad.
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        return AdInfoHelper.isLiveAd(adInfo);
    }

    public static float getInterstitialAcceleration(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // 7 is the threshold kept when the chain throws. Catching Exception also absorbs a
        // NullPointerException from any missing node along the path.
        int acceleration = 7;
        try {
            acceleration = adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        // Non-positive configured values are replaced as well. For example, 0 or -2 give 7.0f,
        // while 12 gives 12.0f.
        return acceleration > 0 ? acceleration : 7.0f;
    }

    public static boolean isInterstitialRenderType1(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Stays 0 when the read fails, which makes the result false.
        int renderType = 0;
        try {
            renderType = adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.renderType;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return renderType == 1;
    }

    public static float getSplashAcceleration(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Here 7 survives only when the read throws; a configured 0 or negative value is returned
        // as is, whereas getInterstitialAcceleration replaces it.
        int acceleration = 7;
        try {
            acceleration = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return acceleration;
    }

    public static AdMatrixInfo.RotateInfo getSplashRotateInfo(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Stays null when any link in the chain is missing, so callers must check for null before
        // using the result.
        AdMatrixInfo.RotateInfo rotateInfo = null;
        try {
            rotateInfo = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return rotateInfo;
    }

    @NonNull
    private static BaseMatrixTemplate getComplianceCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.complianceCardInfo;
    }

    @Nullable
    public static String getComplianceTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getComplianceCardInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    public static boolean hasComplianceTemplate(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getComplianceTemplateUrl(template));
    }

    @NonNull
    private static BaseMatrixTemplate getDownloadConfirmCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.downloadConfirmCardInfo;
    }

    @Nullable
    public static String getDownloadConfirmTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getDownloadConfirmCardInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    @NonNull
    public static AdMatrixInfo getAdMatrixInfo(@NonNull AdTemplate template) {
        // Substitutes a new AdMatrixInfo when the ad info is invalid, so reads that start here
        // have a non-null root. Methods that reach adMatrixInfo through AdTemplateHelper.getAdInfo
        // directly do not get this fallback.
        return AdTemplateHelper.isAdInfoValid(template) ? AdTemplateHelper.getAdInfo(template).adMatrixInfo : new AdMatrixInfo();
    }

    public static List<MatrixTemplate> getStyleTemplates(@NonNull AdTemplate template) {
        // Returns the template's own list rather than a copy, so changes made by the caller affect
        // later findMatrixTemplate lookups.
        return getAdMatrixInfo(template).styles.templateList;
    }

    @NonNull
    public static AdDataV2 getAdDataV2(@NonNull AdTemplate template) {
        // Skips the validity check done by getAdMatrixInfo, so the many get...TemplateId methods
        // built on this method need valid ad info.
        return AdTemplateHelper.getAdInfo(template).adMatrixInfo.adDataV2;
    }

    public static FeedSlideConf getFeedSlideConf(@NonNull AdTemplate adTemplate) {
        // Starts from an empty string, so a missing template-data entry makes the JSONObject
        // constructor throw and the method end with null.
        String data = "";
        TemplateData templateData = findTemplateData(adTemplate, getFeedInfo(adTemplate).templateId);
        if (templateData != null) {
            data = templateData.data;
        }
        try {
            JSONObject json = new JSONObject(data);
            // Builds a fixed 9-character key from XOR'd character codes and reads the nested
            // config object stored under it.
            char[] configKey = new char[9];
            configKey[2] = (char) (0xde6 ^ 0xd8f);
            configKey[5] = (char) (configKey[2] ^ 0x20);
            configKey[8] = (char) (configKey[5] ^ 0x26);
            configKey[3] = (char) (configKey[2] ^ 0xd);
            configKey[4] = (char) (configKey[2] ^ 0xc);
            configKey[0] = (char) (configKey[3] ^ 0x17);
            configKey[6] = (char) (configKey[3] ^ 0xa);
            configKey[7] = (char) (configKey[4] ^ 3);
            configKey[1] = (char) (configKey[3] ^ 8);
            JSONObject slideConfig = json.optJSONObject(new String(configKey).intern());
            if (slideConfig != null) {
                // A second fixed 5-character key names the array that holds the range.
                char[] rangeKey = new char[5];
                rangeKey[3] = (char) (0xffffbbca ^ 0xffffbba6);
                rangeKey[2] = (char) (rangeKey[3] ^ 0xb);
                rangeKey[0] = (char) (rangeKey[2] ^ 6);
                rangeKey[1] = (char) (rangeKey[3] ^ 2);
                rangeKey[4] = (char) (rangeKey[1] ^ 0xb);
                JSONArray range = slideConfig.optJSONArray(new String(rangeKey).intern());
                // The array needs at least two elements, and only the first two are read. For
                // example, [3, 8, 10] gives minRange 3 and maxRange 8.
                if (range != null && range.length() > 1) {
                    FeedSlideConf feedSlideConf = new FeedSlideConf();
                    // The casts accept only Integer elements. A value that org.json parses as
                    // another type, such as a Double from 3.5, throws ClassCastException, and the
                    // catch below turns that into null.
                    feedSlideConf.minRange = (Integer) range.get(0);
                    feedSlideConf.maxRange = (Integer) range.get(1);
                    return feedSlideConf;
                }
            }
        } catch (Throwable ignored) {
        }
        // null covers every failure: no template data, unparsable JSON, a missing key, an array
        // that is too short, or elements of the wrong type.
        return null;
    }

    public static boolean hasInterstitialTemplateData(@NonNull AdTemplate adTemplate) {
        // True when the interstitial card's template-data JSON has a non-empty value under the
        // nested keys that hasTemplateDataValue checks.
        return hasTemplateDataValue(adTemplate, getInterstitialCardInfo(adTemplate).templateId);
    }

    @NonNull
    private static InterstitialCardInfo getInterstitialCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.interstitialCardInfo;
    }

    @Nullable
    public static String getSplashActionBarTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getAdMatrixInfo(template).adDataV2.splashActionBarInfo.templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    @NonNull
    private static ActionBarInfoNew getActionBarInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.actionBarInfo;
    }

    @Nullable
    public static String getActionBarTemplateUrl(@NonNull AdTemplate template) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        // Style types 2 and 3 count as inner styles for the merchant-live branch below.
        int adStyleType = AdTemplateHelper.getAdStyleType(template);
        boolean isInnerStyle = adStyleType == 3 || adStyleType == 2;
        boolean isLiveAd = AdInfoHelper.isLiveAd(adInfo);
        // Checked first, so a live ad gets no action-bar URL even when it also qualifies for the
        // merchant-live case.
        if (isLiveAd) {
            return "";
        }
        // Inner-style ads with merchant live reservation use the reservation template instead of
        // the action-bar template.
        if (isInnerStyle && AdInfoHelper.isInnerAdType2WithMerchantLive(template)) {
            String templateId = getMerchantLiveReservationInfo(template).templateId;
            MatrixTemplate reservationTemplate = findMatrixTemplate(template, templateId);
            return reservationTemplate != null ? reservationTemplate.templateUrl : "";
        }
        String actionBarTemplateId = getActionBarInfo(template).templateId;
        MatrixTemplate actionBarTemplate = findMatrixTemplate(template, actionBarTemplateId);
        return actionBarTemplate != null ? actionBarTemplate.templateUrl : "";
    }

    public static long getActionBarMaxTimeOut(@NonNull AdTemplate template) {
        // maxTimeOut is returned raw, with no default for zero or negative values.
        return getActionBarInfo(template).maxTimeOut;
    }

    public static boolean hasActionBarTemplateUrl(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getActionBarTemplateUrl(template));
    }

    @NonNull
    private static AggregationCardInfo getAggregationCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.aggregationCardInfo;
    }

    @Nullable
    public static String getAggregationTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getAggregationCardInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    public static long getAggregationTemplateDelayTime(@NonNull AdTemplate template) {
        String templateId = getAggregationCardInfo(template).templateId;
        // The delay comes from templateDataList rather than from the card info, and it is 0 when
        // no entry matches the id.
        return getTemplateDelayTime(template, templateId);
    }

    public static long getAggregationChangeTimeMillis(@NonNull AdTemplate template) {
        // The 1000L factor makes the product a long. For example, a changeTime of 3 gives 3000.
        return getAggregationCardInfo(template).changeTime * 1000L;
    }

    public static int getAggregationMaxTimesPerDay(@NonNull AdTemplate template) {
        return getAggregationCardInfo(template).maxTimesPerDay;
    }

    public static long getAggregationIntervalTime(@NonNull AdTemplate template) {
        return getAggregationCardInfo(template).intervalTime;
    }

    public static boolean shouldShowAggregation(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Only ads that are not app ads and have the landing page enabled qualify.
        return !AdInfoHelper.isAppAd(adInfo) && AdInfoHelper.isLandingPageEnabled(adInfo);
    }

    public static boolean shouldShowAggregationCard(@NonNull AdTemplate adTemplate) {
        // Three gates apply in order: a non-empty template URL, a positive delay, and portrait
        // orientation at call time. For example, a URL with delay 0 returns false before the
        // orientation is checked.
        if (TextUtils.isEmpty(getAggregationTemplateUrl(adTemplate))) {
            return false;
        }
        if (getAggregationTemplateDelayTime(adTemplate) <= 0) {
            return false;
        }
        return OrientationUtils.isOrientationPortrait();
    }

    @NonNull
    private static BaseMatrixTemplate getHalfCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.halfCardInfo;
    }

    @Nullable
    public static String getHalfCardTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getHalfCardInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    @NonNull
    private static AdMatrixInfo.EndCardInfo getEndCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.endCardInfo;
    }

    @Nullable
    public static String getEndCardTemplateUrl(@NonNull AdTemplate template) {
        String templateId = getEndCardInfo(template).templateId;
        MatrixTemplate matrixTemplate = findMatrixTemplate(template, templateId);
        return matrixTemplate != null ? matrixTemplate.templateUrl : "";
    }

    public static boolean hasEndCardTemplate(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getEndCardTemplateUrl(template));
    }

    public static String getFeedTkCardTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).feedTKCardInfo.templateId;
    }

    private static FeedTKInfo getFeedTkCardInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.feedTKCardInfo;
    }

    public static boolean isSplashInteractivityDefaultStyle3(@NonNull AdInfo adInfo) {
        // No null guard; a missing node along the splash chain throws.
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactivityDefaultStyle == 3;
    }

    public static boolean isSplashInteractiveStyle4Or9(@NonNull AdInfo adInfo) {
        try {
            // The try/catch turns any missing link into false; styles 4 and 9 are both accepted.
            return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 4 || adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 9;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSplashInteractiveStyle4(@NonNull AdInfo adInfo) {
        try {
            return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 4;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdFeatureEnabled(String key) {
        try {
            // Any exception raised while getting the service or querying it makes the feature
            // count as disabled.
            return ServiceProvider.get(AdFeatureService.class).isEnabled(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSplashShakeClickEnabled(@NonNull AdInfo adInfo) {
        try {
            // Inverts clickDisabled. A missing node gives false, so the click counts as disabled,
            // not enabled.
            return !adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.clickDisabled;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSplashInteractivityDefaultStyle2(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactivityDefaultStyle == 2;
    }

    public static boolean isNeoVideoShakeClickEnabled(@NonNull AdInfo adInfo) {
        try {
            return !adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.shakeInfo.clickDisabled;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSplashInteractivityDefaultStyle1(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactivityDefaultStyle == 1;
    }

    public static float getFullScreenAcceleration(@NonNull AdInfo adInfo) {
        // As in getSplashAcceleration, 7 is kept only when the read throws; zero or negative
        // configured values pass through.
        int acceleration = 7;
        try {
            acceleration = adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return acceleration;
    }

    public static float getNeoVideoAcceleration(@NonNull AdInfo adInfo) {
        int acceleration = 7;
        try {
            acceleration = adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return acceleration;
    }

    public static boolean isInterstitialInteractiveStyle2(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.interactionInfo.interactiveStyle == 2;
    }

    public static String getFullScreenShakeTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.title;
    }

    public static String getNeoVideoShakeTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.shakeInfo.title;
    }

    public static String getFullScreenShakeSubtitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.subtitle;
    }

    public static String getNeoVideoShakeSubtitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.shakeInfo.subtitle;
    }

    public static DownloadTexts getFullScreenDownloadTexts(@NonNull AdInfo adInfo) {
        // The full-screen download texts are read from interactionInfo.splashActionBarInfo, the
        // same node name that the splash action-bar title uses.
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.splashActionBarInfo.downloadTexts;
    }

    public static DownloadTexts getNeoVideoDownloadTexts(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.splashActionBarInfo.downloadTexts;
    }

    public static long getSplashSwitchDefaultTime(@NonNull AdInfo adInfo) {
        try {
            // Positive values are returned. Zero, negatives or a failing read all give 1500; for
            // example, -1 gives 1500.
            long switchDefaultTime = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.switchDefaultTime;
            if (switchDefaultTime > 0) {
                return switchDefaultTime;
            }
        } catch (Exception e) {
        }
        return 1500L;
    }

    public static boolean isTagHidden(@NonNull AdInfo adInfo) {
        List<MatrixTag> tags = adInfo.adMatrixInfo.tag;
        // Scans the tags in list order and returns isHide from the first tag whose type equals a
        // fixed 12-character string built from XOR'd character codes. With no matching tag, the
        // result is false.
        for (MatrixTag matrixTag : tags) {
            char[] chars = new char[12];
            chars[2] = (char) (0x718b ^ 0x71ea);
            chars[4] = (char) (chars[2] ^ 0x24);
            chars[11] = (char) (chars[2] ^ 4);
            chars[5] = (char) (chars[2] ^ 0xf);
            chars[0] = (char) (chars[5] ^ 0x1e);
            chars[7] = (char) (chars[11] ^ 0x26);
            chars[10] = (char) (chars[0] ^ 3);
            chars[9] = (char) (chars[0] ^ 0x1f);
            chars[1] = (char) (chars[2] ^ 0xd);
            chars[6] = (char) (chars[11] ^ 1);
            chars[3] = (char) (chars[9] ^ 0x16);
            chars[8] = (char) (chars[7] ^ 0x2f);
            String tagType = new String(chars).intern();
            // equals is called on the built string, so a tag with a null type simply fails to
            // match.
            if (tagType.equals(matrixTag.type)) {
                return matrixTag.isHide;
            }
        }
        return false;
    }

    public static boolean isNeoTkRenderType1(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.neoTKInfo.renderType == 1;
    }

    public static boolean hasPreLandingPageTemplate(@NonNull AdInfo adInfo) {
        // Playable ads are excluded even when a pre-landing template id is set.
        if (AdInfoHelper.isPlayableEnabled(adInfo)) {
            return false;
        }
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.preLandingPageTKInfo.templateId);
    }

    public static int getPreLandingPageShowType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.preLandingPageTKInfo.preLandingPageShowType;
    }

    public static String getVideoLiveTkTemplateId(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.videoLiveTKInfo.templateId;
    }

    public static boolean hasVideoImageTemplate(@NonNull AdInfo adInfo) {
        // The template id is consulted only when the secondary material is an image.
        if (!AdInfoHelper.isSecondaryMaterialImage(adInfo)) {
            return false;
        }
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.videoImageTKInfo.templateId);
    }

    public static boolean hasDownloadConfirmTemplate(@NonNull AdTemplate template) {
        return !TextUtils.isEmpty(getDownloadConfirmTemplateUrl(template));
    }

    public static MerchantLiveReservationInfo getMerchantLiveReservationInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.merchantLiveReservationInfo;
    }

    public static FullScreenInfo getFullScreenInfo(@NonNull AdTemplate template) {
        return getAdMatrixInfo(template).adDataV2.fullScreenInfo;
    }

    public static boolean hasSplashEndCardTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.templateId);
    }

    public static SplashPlayCardTKInfo getSplashPlayCardTkInfo(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.splashPlayCardTKInfo;
    }

    public static boolean isSplashEndCardFullScreenClick(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardFullScreenClick;
    }

    public static long getSplashPlayCardTkTimeout(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.splashPlayCardTKInfo.tkTimeout;
    }

    public static boolean hasTopFloorTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.topFloorTKInfo.templateId);
    }

    public static int getSplashPlayCardRenderType(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.splashPlayCardTKInfo.renderType;
    }

    public static boolean hasSplashPlayCardTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.splashPlayCardTKInfo.templateId);
    }

    public static boolean shouldShowHeaderBar(@NonNull AdInfo adInfo) {
        // The header bar is shown by default; only ads with an activity middle-page template use
        // its showHeaderBar flag.
        if (hasActivityMiddlePageTemplate(adInfo)) {
            return adInfo.adMatrixInfo.adDataV2.activityMiddlePageInfo.showHeaderBar;
        }
        return true;
    }

    public static boolean shouldShowFullScreenInteractive(AdTemplate template) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        // The checks run in order: recommend aggregation, an invalid ad, a live action-bar card,
        // and a positive reward interaction type. Only when none of them applies does
        // interactiveStyle 2 decide the result.
        if (isRecommendAggregateEnabled(adInfo)) {
            return false;
        }
        if (AdTemplateHelper.isAdInvalid(template)) {
            return false;
        }
        // An action-bar cardType of 4 suppresses the interactive layer.
        boolean isShowLiveTemplate = getActionBarInfo(template).cardType == 4;
        if (isShowLiveTemplate) {
            return false;
        }
        // Any positive rewardInteractionType, such as 1, returns false.
        if (AdTemplateHelper.getAdInfo(template).adStyleInfo2.playDetailInfo.detailCommonInfo.rewardInteractionType > 0) {
            return false;
        }
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.interactiveStyle == 2;
    }

    public static boolean hasActivityMiddlePageTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.activityMiddlePageInfo.templateId);
    }

    public static boolean shouldShowNeoVideoInteractive(AdTemplate template) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        if (isRecommendAggregateEnabled(adInfo)) {
            return false;
        }
        if (AdTemplateHelper.isAdInvalid(template)) {
            return false;
        }
        boolean isShowLiveTemplate = getActionBarInfo(template).cardType == 4;
        if (isShowLiveTemplate) {
            return false;
        }
        // Matches shouldShowFullScreenInteractive except for the fourth check, which tests
        // detailWebCardInfo.cardType == 4 instead of the reward interaction type, and the final
        // style node, which is neoVideoInfo.
        if (AdTemplateHelper.getAdInfo(template).adStyleInfo2.playDetailInfo.detailWebCardInfo.cardType == 4) {
            return false;
        }
        return adInfo.adMatrixInfo.adDataV2.neoVideoInfo.interactionInfo.interactiveStyle == 2;
    }

    public static boolean isRecommendAggregateEnabled(@NonNull AdInfo adInfo) {
        // All three conditions must hold: the switch is on, the ad is not an extra-click reward,
        // and playable is not enabled.
        return adInfo.adRewardInfo.recommendAggregateSwitch && !AdInfoHelper.isExtraClickReward(adInfo) && !AdInfoHelper.isPlayableEnabled(adInfo);
    }

    @Nullable
    public static MatrixTemplate findMatrixTemplate(@NonNull AdTemplate template, String templateId) {
        // Linear scan in which the first entry wins when ids repeat; the result is null when no
        // entry's templateId equals the argument under StringUtils.isEquals.
        for (MatrixTemplate matrixTemplate : getAdMatrixInfo(template).styles.templateList) {
            if (StringUtils.isEquals(templateId, matrixTemplate.templateId)) {
                return matrixTemplate;
            }
        }
        return null;
    }

    @Nullable
    public static PreLandingPageTKInfo getPreLandingPageTkInfo(@NonNull AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.preLandingPageTKInfo;
    }

    @Nullable
    private static TemplateData findTemplateData(@NonNull AdTemplate template, String templateId) {
        // Same first-match scan as findMatrixTemplate, but over adDataV2.templateDataList.
        for (TemplateData templateData : getAdMatrixInfo(template).adDataV2.templateDataList) {
            if (StringUtils.isEquals(templateId, templateData.templateId)) {
                return templateData;
            }
        }
        return null;
    }

    private static long getTemplateDelayTime(@NonNull AdTemplate template, String templateId) {
        TemplateData data = findTemplateData(template, templateId);
        // A missing entry gives 0, which shouldShowAggregationCard treats as "do not show".
        return data != null ? data.templateDelayTime : 0L;
    }

    private static boolean hasTemplateDataValue(@NonNull AdTemplate template, String templateId) {
        // As in getFeedSlideConf, the empty start makes a missing entry fail in the JSONObject
        // constructor, and the method returns false.
        String data = "";
        TemplateData templateData = findTemplateData(template, templateId);
        if (templateData != null) {
            data = templateData.data;
        }
        try {
            JSONObject json = new JSONObject(data);
            // Builds a fixed 15-character key from XOR'd character codes for the nested config
            // object.
            char[] configKey = new char[15];
            configKey[14] = (char) (0x6cfe ^ 0x6c91);
            configKey[0] = (char) (configKey[14] ^ 0xe);
            configKey[13] = (char) (configKey[0] ^ 7);
            configKey[4] = (char) (configKey[0] ^ 0x22);
            configKey[5] = (char) (configKey[13] ^ 7);
            configKey[11] = (char) (configKey[4] ^ 0xa);
            configKey[10] = (char) (configKey[0] ^ 0x11);
            configKey[7] = (char) (configKey[14] ^ 3);
            configKey[1] = (char) (configKey[5] ^ 0x14);
            configKey[8] = (char) (configKey[7] ^ 0x2d);
            configKey[9] = (char) (configKey[10] ^ 0);
            configKey[2] = (char) (configKey[7] ^ 0x18);
            configKey[6] = (char) (configKey[10] ^ 0x1c);
            configKey[12] = (char) (configKey[7] ^ 2);
            configKey[3] = (char) (configKey[6] ^ 3);
            JSONObject config = json.optJSONObject(new String(configKey).intern());
            if (config != null) {
                // A fixed 7-character key names the value inside that object. optString returns ""
                // for a missing key, so a missing value and an empty value both give false.
                char[] valueKey = new char[7];
                valueKey[6] = (char) (0x794b ^ 0x792e);
                valueKey[2] = (char) (valueKey[6] ^ 0x31);
                valueKey[0] = (char) (valueKey[6] ^ 4);
                valueKey[1] = (char) (valueKey[0] ^ 5);
                valueKey[3] = (char) (valueKey[1] ^ 0xd);
                valueKey[5] = (char) (valueKey[3] ^ 5);
                valueKey[4] = (char) (valueKey[2] ^ 0x20);
                if (!TextUtils.isEmpty(config.optString(new String(valueKey).intern()))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            // Parse errors and any other throwable count as having no value.
            return false;
        }
    }

    public static String getSplashRotateTitle(@NonNull AdInfo adInfo) {
        // rotateInfo is dereferenced directly here, although getSplashRotateInfo can return null
        // for the same node.
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.title;
    }

    public static long getSplashTkDefaultTimeout(@NonNull AdInfo adInfo) {
        // tkDefaultTimeout is returned raw; no positive-value default applies, unlike
        // getSplashSwitchDefaultTime.
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.tkDefaultTimeout;
    }

    public static boolean isInstalledActivateCardSwitchOn(@NonNull AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).installedActivateInfo.cardSwitch;
    }

    public static long getInstalledActivateShowTime(@NonNull AdTemplate adTemplate) {
        long installedActivateShowTime = getAdDataV2(adTemplate).installedActivateInfo.showTime;
        // Clamps non-positive values to 0. For example, -5 gives 0 and 4 gives 4.
        if (installedActivateShowTime > 0) {
            return installedActivateShowTime;
        }
        return 0L;
    }

    public static String getSplashRotateSubTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.subTitle;
    }

    public static String getSplashActionBarTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.splashActionBarInfo.title;
    }

    public static String getTopFloorTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).topFloorTKInfo.templateId;
    }

    public static String getNeoTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).neoTKInfo.templateId;
    }

    public static String getInterstitialCutIconUrl(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.cycleAggregateInfo.cutIconUrl;
    }

    public static String getVideoLiveTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).videoLiveTKInfo.templateId;
    }

    public static String getInterstitialRefreshIconUrl(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.cycleAggregateInfo.refreshIconUrl;
    }

    public static String getVideoImageTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).videoImageTKInfo.templateId;
    }

    public static String getInterstitialConvertIconUrl(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.cycleAggregateInfo.convertIconUrl;
    }

    public static String getFullScreenTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).fullScreenInfo.templateId;
    }

    public static int getSplashShakeComponentIndex(@NonNull AdInfo adInfo) {
        int defaultIndex = 1;
        try {
            int componentIndex = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.componentIndex;
            // Only 2 passes through; every other value, such as 0 or 3, becomes 1, and a failing
            // read also gives 1.
            if (componentIndex != 2) {
                return 1;
            }
            return componentIndex;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return defaultIndex;
        }
    }

    public static String getRewardVideoTaskTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).rewardVideoTaskInfo.templateId;
    }

    public static String getSplashPlayCardTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).splashPlayCardTKInfo.templateId;
    }

    public static boolean isSplashMediaDisabledStyle4(@NonNull AdInfo adInfo) {
        // Both flags are required: media disabled and interactive style 4.
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.isMediaDisable && adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 4;
    }

    public static String getSplashEndCardTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).splashEndCardTKInfo.templateId;
    }

    public static boolean isSplashInteractiveStyle2(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 2;
    }

    public static int getSplashInteractiveStyle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle;
    }

    public static String getInterstitialTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).interstitialCardInfo.templateId;
    }

    public static int getSplashInteractivityDefaultStyle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactivityDefaultStyle;
    }

    public static String getConfirmTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).confirmTKInfo.templateId;
    }

    public static String getActivityTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).activityTKInfo.templateId;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).rewardWebTaskCloseInfo.templateId;
    }

    public static String getRewardVideoInteractTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).rewardVideoInteractInfo.templateId;
    }

    public static String getPushTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).pushTKInfo.templateId;
    }

    public static boolean isSplashInteractiveStyle3(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 3;
    }

    public static String getPreLandingPageTemplateId(AdTemplate adTemplate) {
        return getAdDataV2(adTemplate).preLandingPageTKInfo.templateId;
    }

    public static boolean isSplashInteractiveStyle1(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 1;
    }

    /**
     * Like styles 1, 2 and 3, style 10 is checked without a try/catch, so a missing node throws
     * instead of giving false, unlike the style 4 and 4-or-9 checks.
     */
    public static boolean isSplashInteractiveStyle10(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 10;
    }
}
