// Stand-in for the ad SDK's ad matrix (template) model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import android.text.TextUtils;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import java.util.ArrayList;
import java.util.List;

public class AdMatrixInfo extends BaseJsonModel {
    public AdMatrixInfo.AdDataV2 adDataV2 = new AdMatrixInfo.AdDataV2();
    public AdMatrixInfo.Styles styles = new AdMatrixInfo.Styles();
    public List<AdMatrixInfo.MatrixTag> tag = new ArrayList<>();

    public static class ActionBarInfoNew extends BaseMatrixTemplate {
        public long maxTimeOut;
        public int cardType;
    }

    public static class AdDataV2 extends BaseJsonModel {
        public AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        public AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        public AdMatrixInfo.ActionBarInfoNew actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        public AdMatrixInfo.PushTKInfo pushTKInfo = new AdMatrixInfo.PushTKInfo();
        public AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        public AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        public AdMatrixInfo.BaseMatrixTemplate neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.FullScreenInfo fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        public AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        public AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.FeedInfo feedInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.InterstitialCardInfo interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        public AdMatrixInfo.SplashInfo splashInfo = new AdMatrixInfo.SplashInfo();
        public AdMatrixInfo.BaseMatrixTemplate complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.AggregationCardInfo aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        public AdMatrixInfo.BaseMatrixTemplate halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.EndCardInfo endCardInfo = new AdMatrixInfo.EndCardInfo();
        public AdMatrixInfo.FeedTKInfo feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        public AdMatrixInfo.NeoVideoInfo neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        public AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        public AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        public AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        public AdMatrixInfo.TopFloorTKInfo topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        public AdMatrixInfo.InstalledActivateInfo installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        public AdMatrixInfo.BaseMatrixTemplate confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public List<AdMatrixInfo.TemplateData> templateDataList = new ArrayList<>();
    }

    public static class AdInteractionInfo extends BaseJsonModel {
        public AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        public long switchDefaultTime;
        public long tkDefaultTimeout;
        public boolean isMediaDisable;
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        public AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
    }

    public static class AggregationCardInfo extends BaseMatrixTemplate {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }

    public static class BaseMatrixTemplate extends BaseJsonModel {
        public int renderType;
        public String templateId;
    }

    public static class DownloadTexts extends BaseJsonModel {
        public String installAppLabel;
        public String adActionDescription;
        public String openAppLabel;
    }

    public static class FeedInfo extends BaseMatrixTemplate {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    }

    public static class FeedTKInfo extends BaseMatrixTemplate {
    }

    public static class FullScreenInfo extends BaseMatrixTemplate {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    }

    public static class InterstitialCardInfo extends BaseMatrixTemplate {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        public AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
    }

    public static class MatrixTag extends BaseJsonModel {
        public boolean isHide;
        public String type;
    }

    public static class MatrixTemplate extends BaseMatrixTemplate {
        public String templateUrl;
    }

    public static class MerchantLiveReservationInfo extends BaseMatrixTemplate {
        public boolean isEmpty() {
            return TextUtils.isEmpty(templateId);
        }
    }

    public static class PreLandingPageTKInfo extends BaseMatrixTemplate {
        public int preLandingPageShowType;
    }

    public static class SplashPlayCardTKInfo extends BaseMatrixTemplate {
        public int tkTimeout;
    }

    public static class TemplateData extends BaseMatrixTemplate {
        public long templateDelayTime;
        public String data;
    }

    public static class RotateInfo extends BaseJsonModel {
        public AdMatrixInfo.RotateDegreeInfo x = new AdMatrixInfo.RotateDegreeInfo();
        public AdMatrixInfo.RotateDegreeInfo y = new AdMatrixInfo.RotateDegreeInfo();
        public AdMatrixInfo.RotateDegreeInfo z = new AdMatrixInfo.RotateDegreeInfo();
        public String title;
        public String subTitle;
    }

    public static class EndCardInfo extends BaseMatrixTemplate {
    }

    public static class Styles extends BaseJsonModel {
        public List<AdMatrixInfo.MatrixTemplate> templateList = new ArrayList<>();
    }

    public static class RewardVideoInteractInfo extends BaseJsonModel {
        public String templateId;
        public int intervalShow;
        public int dayMaxLimit;
        public int showTime;
        public int rewardTime;
    }

    public static class RewardVideoTaskInfo extends BaseMatrixTemplate {
        public int showTime;
        public int thresholdTime;
        public int taskType;
    }

    public static class PushTKInfo extends BaseMatrixTemplate {
    }

    public static class RewardWebTaskCloseInfo extends BaseMatrixTemplate {
    }

    public static class SplashEndCardTKInfo extends BaseMatrixTemplate {
        public int endCardShowSecond;
        public boolean endCardShowCountDown;
        public boolean endCardFullScreenClick;
    }

    public static class ActivityMiddlePageInfo extends BaseMatrixTemplate {
        public boolean showHeaderBar;
    }

    public static class SplashInfo extends BaseJsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    }

    public static class NeoVideoInfo extends BaseJsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    }

    public static class TopFloorTKInfo extends BaseMatrixTemplate {
    }

    public static class InstalledActivateInfo extends BaseJsonModel {
        public boolean cardSwitch;
        public long showTime;
    }

    public static class RotateDegreeInfo extends BaseJsonModel {
        public int rotateDegree;
        public int direction;
    }

    public static class CycleAggregateInfo extends BaseJsonModel {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }

    public static class ShakeInfo extends BaseJsonModel {
        public boolean clickDisabled;
        public int acceleration;
        public String title;
        public String subtitle;
        public int componentIndex;
    }

    public static class SplashActionBarInfo extends BaseJsonModel {
        public AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
        public String title;
    }
}
