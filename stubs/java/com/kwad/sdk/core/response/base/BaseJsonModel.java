// Stand-in for the ad SDK's base JSON model (not in tree): as the SDK's missing adapter registry does, it hands a model to the
// built adapter for its class; a model with no built adapter reads and writes nothing.
package com.kwad.sdk.core.response.base;

import com.kwad.components.ad.reward.jsbridge.BackPressedHandler;
import com.kwad.components.ad.reward.jsbridge.StatusHandler;
import com.kwad.components.core.webview.tachikoma.handlers.VisibilityHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.json.adapter.ActionBarInfoNewConverter;
import com.kwad.sdk.core.json.adapter.ActivityMiddlePageInfoAdapter;
import com.kwad.sdk.core.json.adapter.AdFeedInfoAdapter;
import com.kwad.sdk.core.json.adapter.AdShowVideoH5Holder;
import com.kwad.sdk.core.json.adapter.AggregationCardInfoJsonParser;
import com.kwad.sdk.core.json.adapter.CycleAggregateInfoConverter;
import com.kwad.sdk.core.json.adapter.DisplayInfoConverter;
import com.kwad.sdk.core.json.adapter.DownloadTextsJson;
import com.kwad.sdk.core.json.adapter.FeedInfoConverter;
import com.kwad.sdk.core.json.adapter.FeedSlideConfConverter;
import com.kwad.sdk.core.json.adapter.FullScreenInfoConverter;
import com.kwad.sdk.core.json.adapter.FullScreenVideoInfoConverter;
import com.kwad.sdk.core.json.adapter.InstalledActivateInfoJsonParser;
import com.kwad.sdk.core.json.adapter.InterstitialCardJsonParser;
import com.kwad.sdk.core.json.adapter.MatrixInfoJsonParser;
import com.kwad.sdk.core.json.adapter.MatrixTemplateJsonParser;
import com.kwad.sdk.core.json.adapter.NameJsonParser;
import com.kwad.sdk.core.json.adapter.NativeAdInfoJsonHandler;
import com.kwad.sdk.core.json.adapter.NativeAdShakeInfoJsonHandler;
import com.kwad.sdk.core.json.adapter.NeoVideoInfoParser;
import com.kwad.sdk.core.json.adapter.PlayableStyleInfoConverter;
import com.kwad.sdk.core.json.adapter.PreLandingPageTKInfoJsonParser;
import com.kwad.sdk.core.json.adapter.RewardStatusParser;
import com.kwad.sdk.core.json.adapter.RotateDegreeInfoConverter;
import com.kwad.sdk.core.json.adapter.ShakeInfoJsonParser;
import com.kwad.sdk.core.json.adapter.SplashActionBarInfoParser;
import com.kwad.sdk.core.json.adapter.SplashInfoConverter;
import com.kwad.sdk.core.json.adapter.SplashPlayCardTkInfoConverter;
import com.kwad.sdk.core.json.adapter.StylesJsonHolder;
import com.kwad.sdk.core.json.adapter.TachikomaViewInfoConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.stats.ExtraCounter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseJsonModel implements JsonModel {
    private static final Map<Class<?>, JsonConverter> ADAPTERS = new HashMap<>();

    static {
        ADAPTERS.put(AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewConverter());
        ADAPTERS.put(AdMatrixInfo.ActivityMiddlePageInfo.class, new ActivityMiddlePageInfoAdapter());
        ADAPTERS.put(AdInfo.AdFeedInfo.class, new AdFeedInfoAdapter());
        ADAPTERS.put(AdInfo.AdShowVideoH5Info.class, new AdShowVideoH5Holder());
        ADAPTERS.put(AdMatrixInfo.AggregationCardInfo.class, new AggregationCardInfoJsonParser());
        ADAPTERS.put(AdMatrixInfo.CycleAggregateInfo.class, new CycleAggregateInfoConverter());
        ADAPTERS.put(ExtraCounter.class, new DisplayInfoConverter());
        ADAPTERS.put(AdMatrixInfo.DownloadTexts.class, new DownloadTextsJson());
        ADAPTERS.put(AdMatrixInfo.FeedInfo.class, new FeedInfoConverter());
        ADAPTERS.put(FeedSlideConf.class, new FeedSlideConfConverter());
        ADAPTERS.put(AdMatrixInfo.FullScreenInfo.class, new FullScreenInfoConverter());
        ADAPTERS.put(AdInfo.FullScreenVideoInfo.class, new FullScreenVideoInfoConverter());
        ADAPTERS.put(AdMatrixInfo.InstalledActivateInfo.class, new InstalledActivateInfoJsonParser());
        ADAPTERS.put(AdMatrixInfo.InterstitialCardInfo.class, new InterstitialCardJsonParser());
        ADAPTERS.put(AdMatrixInfo.class, new MatrixInfoJsonParser());
        ADAPTERS.put(AdMatrixInfo.BaseMatrixTemplate.class, new MatrixTemplateJsonParser());
        ADAPTERS.put(BackPressedHandler.BackPressedParams.class, new NameJsonParser());
        ADAPTERS.put(AdInfo.NativeAdInfo.class, new NativeAdInfoJsonHandler());
        ADAPTERS.put(AdInfo.NativeAdShakeInfo.class, new NativeAdShakeInfoJsonHandler());
        ADAPTERS.put(AdMatrixInfo.NeoVideoInfo.class, new NeoVideoInfoParser());
        ADAPTERS.put(AdInfo.PlayableStyleInfo.class, new PlayableStyleInfoConverter());
        ADAPTERS.put(AdMatrixInfo.PreLandingPageTKInfo.class, new PreLandingPageTKInfoJsonParser());
        ADAPTERS.put(StatusHandler.StatusParams.class, new RewardStatusParser());
        ADAPTERS.put(AdMatrixInfo.RotateDegreeInfo.class, new RotateDegreeInfoConverter());
        ADAPTERS.put(AdMatrixInfo.ShakeInfo.class, new ShakeInfoJsonParser());
        ADAPTERS.put(AdMatrixInfo.SplashActionBarInfo.class, new SplashActionBarInfoParser());
        ADAPTERS.put(AdMatrixInfo.SplashInfo.class, new SplashInfoConverter());
        ADAPTERS.put(AdMatrixInfo.SplashPlayCardTKInfo.class, new SplashPlayCardTkInfoConverter());
        ADAPTERS.put(AdMatrixInfo.Styles.class, new StylesJsonHolder());
        ADAPTERS.put(VisibilityHandler.VisibilityParams.class, new TachikomaViewInfoConverter());
    }

    @Override
    public void parseJson(JSONObject json) {
        JsonConverter adapter = ADAPTERS.get(getClass());
        if (adapter != null) {
            adapter.parseJson(this, json);
        }
    }

    @Override
    public JSONObject toJson() {
        JsonConverter adapter = ADAPTERS.get(getClass());
        return adapter == null ? new JSONObject() : adapter.toJson(this, new JSONObject());
    }
}
