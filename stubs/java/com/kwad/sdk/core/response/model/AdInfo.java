// Stand-in for the ad SDK's ad info model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;
import java.util.ArrayList;
import java.util.List;

public class AdInfo extends BaseJsonModel {
    public AdInfo.AdBaseInfo adBaseInfo = new AdInfo.AdBaseInfo();
    public AdInfo.AdMaterialInfo adMaterialInfo = new AdInfo.AdMaterialInfo();
    public AdInfo.AdConversionInfo adConversionInfo = new AdInfo.AdConversionInfo();
    public AdInfo.AdStyleConfInfo adStyleConfInfo = new AdInfo.AdStyleConfInfo();
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
    public AdInfo.DownloadSafeInfo downloadSafeInfo = new AdInfo.DownloadSafeInfo();
    public AdInfo.AdPreloadInfo adPreloadInfo = new AdInfo.AdPreloadInfo();
    public AdInfo.AdRewardInfo adRewardInfo = new AdInfo.AdRewardInfo();
    public AdInfo.FullScreenVideoInfo fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
    public AdInfo.AdFeedInfo adFeedInfo = new AdInfo.AdFeedInfo();
    public AdStyleInfo adStyleInfo = new AdStyleInfo();
    public int status;
    public AdInfo.AdvertiserInfo advertiserInfo = new AdInfo.AdvertiserInfo();
    public AdProductInfo adProductInfo = new AdProductInfo();
    public AdInfo.AdSplashInfo adSplashInfo = new AdInfo.AdSplashInfo();
    public AdInfo.AdInsertScreenInfo adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
    public AdStyleInfo adStyleInfo2 = new AdStyleInfo();
    public String downloadFilePath;
    public String serverExt;

    public static class AdMaterialInfo extends BaseJsonModel {
        public int materialType;
        public List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = new ArrayList<>();

        public static class MaterialFeature extends BaseJsonModel {
            public String materialUrl;
            public int videoDuration;
            public int featureType;
            public String firstFrame;
            public int videoWidth;
            public int videoHeight;
            public String coverUrl;
            public String blurBackgroundUrl;
            public long photoId;
            public int height;
            public int width;
        }
    }

    public static class CutRuleInfo extends BaseJsonModel {
    }

    public static class AdBaseInfo extends BaseJsonModel {
        public long creativeId;
        public int appScore;
        public boolean enableClientProofreadTime;
        public int adOperationType;
        public int ecpm;
        public ABParams mABParams = new ABParams();
        public long packageSize;
        public AdInfo.H5Config apiExpParam = new AdInfo.H5Config();
        public int universeLiveType;
        public boolean extraClickReward;
        public String adSourceDescription;
        public String adActionDescription;
        public String openAppLabel;
        public String adDescription;
        public String appName;
        public String realAppName;
        public String productName;
        public String appPackageName;
        public String appDownloadCountDesc;
        public String appVersion;
        public String installAppLabel;
        public String liveStreamId;
        public String videoPlayedNSConfig;
        public String videoPlayedNS;
        public String corporationName;
        public String sdkExtraData;
        public String appIconUrl;
    }

    public static class AdConversionInfo extends BaseJsonModel {
        public int supportThirdDownload;
        public AdInfo.SmallAppJumpInfo smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        public int webUriSourceType;
        public boolean appSecondConfirmationSwitch;
        public boolean h5SecondConfirmationSwitch;
        public int h5Type;
        public AdInfo.PlayableStyleInfo playableStyleInfo = new AdInfo.PlayableStyleInfo();
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean needDeeplinkReplaceAdapta;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public String h5Url;
        public String playableUrl;
        public String callbackUrl;
        public String callbackUrlInfo;
        public String deeplinkUrl;
        public String appDownloadUrl;
        public String marketUrl;
    }

    public static class AdStyleConfInfo extends BaseJsonModel {
        public int actionBarType;
        public long adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public AdInfo.AdShowVideoH5Info adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        public int closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public AdInfo.NativeAdInfo nativeAdInfo = new AdInfo.NativeAdInfo();
        public int playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
    }

    public static class DownloadSafeInfo extends BaseJsonModel {
        public AdInfo.ComplianceInfo complianceInfo = new AdInfo.ComplianceInfo();
        public String permissionInfo;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public String appPrivacyUrl;
        public String webPageTipbarText;
        public boolean secWindowPopSwitch;
        public boolean secWindowPopNoWifiSwitch;
        public boolean webPageTipbarSwitch;
        public boolean downloadPauseEnable;
    }

    public static class AdPreloadInfo extends BaseJsonModel {
        public String preloadId;
    }

    public static class AdRewardInfo extends BaseJsonModel {
        public int rewardTime;
        public int skipShowTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public AdInfo.CallBackStrategyInfo callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        public boolean recommendAggregateSwitch;
    }

    public static class FullScreenVideoInfo extends BaseJsonModel {
        public boolean fullScreenEndCardSwitch;
    }

    public static class AdFeedInfo extends BaseJsonModel {
        public int videoSoundType;
        public int videoAutoPlayType;
    }

    public static class AdvertiserInfo extends BaseJsonModel {
        public boolean followed;
        public int fansCount;
        public long userId;
        public String brief;
        public String portraitUrl;
        public String rawUserName;
    }

    public static class AdSplashInfo extends BaseJsonModel {
        public int skipSecond;
        public int countdownShow;
        public AdInfo.CutRuleInfo cutRuleInfo = new AdInfo.CutRuleInfo();
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public String skipTips;
        public int skipType;
    }

    public static class AdInsertScreenInfo extends BaseJsonModel {
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public boolean cycleAggregateSwitch;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int cycleAggregateDailyShowCount;
        public String retainWindowText;
    }

    public static class CallBackStrategyInfo extends BaseJsonModel {
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;
    }

    public static class ComplianceInfo extends BaseJsonModel {
        public int titleBarTextSwitch;
        public int materialJumpType;
    }

    public static class SmallAppJumpInfo extends BaseJsonModel {
        public String mediaSmallAppId;
    }

    public static class PlayableStyleInfo extends BaseJsonModel {
        public int playableOrientation;
    }

    public static class H5Config extends BaseJsonModel {
        public boolean aggregateMiddlePageShowPathSwitch;
    }

    public static class AdShowVideoH5Info extends BaseJsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }

    public static class NativeAdInfo extends BaseJsonModel {
        public AdInfo.NativeAdShakeInfo shakeInfo = new AdInfo.NativeAdShakeInfo();
    }

    public static class NativeAdShakeInfo extends BaseJsonModel {
        public boolean enableShake;
        public int acceleration;
    }
}
