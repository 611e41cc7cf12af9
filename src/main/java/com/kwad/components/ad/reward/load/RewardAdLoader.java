/*
 * Loads reward video ads for a scene and reports the outcome through a RewardLoadCallback.
 * loadRewardAd converts the scene, reports and monitors the start, reads a scene switch, sets the
 * ad style and sends one load request through KsAdLoadManager, whose listener does the rest. On
 * success the response templates are filtered and one KsRewardVideoAdControl is built from the
 * whole response. onAdsRequested is then posted to the UI thread, and each ad reaches onAdsReady
 * through deliverOnUiThread, either at once or after its video is cached. Errors, an empty
 * filtered list and cache failures are monitored and forwarded to callback.onError on the UI
 * thread. The listeners capture sceneImpl, startTime and callback from the enclosing call.
 */
package com.kwad.components.ad.reward.load;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.KsRewardVideoAdControl;
import com.kwad.components.ad.reward.monitor.RewardErrorMonitor;
import com.kwad.components.ad.reward.monitor.RewardLoadMonitor;
import com.kwad.components.ad.reward.monitor.RewardPreCacheMonitor;
import com.kwad.components.ad.videocache.VideoCacheHelper;
import com.kwad.components.ad.videocache.VideoCacheListener;
import com.kwad.components.core.module.api.component.ModuleComponent;
import com.kwad.components.core.request.LoadListener;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.LoadRequestBuilder;
import com.kwad.components.core.scene.SceneSwitchManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.report.SceneReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.LoadTraceUtils;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; all loading state lives in the local variables and anonymous
 * listeners of one loadRewardAd call, so concurrent loads share nothing here.
 */
public final class RewardAdLoader {
    // Keeps only the templates that pass one of the ad info checks; missing scenes are filled in.
    @NonNull
    private static List<AdTemplate> filterTemplates(SceneImpl sceneImpl, List<AdTemplate> templateList) {
        // A fresh list is returned on every path, so callers may change it without touching the
        // response's own template list.
        List<AdTemplate> result = new ArrayList<>();
        if (templateList.isEmpty()) {
            return result;
        }
        // Null entries are skipped without notice, so the result can be shorter than the input
        // even when every non-null template passes.
        for (AdTemplate adTemplate : templateList) {
            if (adTemplate != null) {
                // The input template itself is changed here, so the scene stays attached to the
                // template after filtering, even if the template is later dropped.
                if (adTemplate.mAdScene == null) {
                    adTemplate.mAdScene = sceneImpl;
                }
                AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
                // materialType is used only by the check for material type 1 below; the other
                // checks ignore it.
                int materialType = AdInfoHelper.getMaterialType(adInfo);
                // Each accepted case adds the template and continues, so a template is added at
                // most once even if it meets several conditions.
                if (adTemplate.isNativeRewardPreview) {
                    result.add(adTemplate);
                    continue;
                }
                if (AdInfoHelper.isLiveAd(adInfo)) {
                    result.add(adTemplate);
                    continue;
                }
                // A template of material type 1 is kept only with a non-empty material URL; for
                // example type 1 with an empty URL falls through to the secondary image check and
                // is dropped if that check also fails.
                if (1 == materialType && !TextUtils.isEmpty(AdInfoHelper.getMaterialUrl(adInfo))) {
                    result.add(adTemplate);
                    continue;
                }
                if (AdInfoHelper.isSecondaryMaterialImage(adInfo)) {
                    result.add(adTemplate);
                }
            }
        }
        // Kept templates stay in their input order, which matters because callers treat the first
        // entry as the main template.
        return result;
    }

    /**
     * Returns as soon as the request is handed to KsAdLoadManager; every result arrives later
     * through callback, never as a return value, and callback must be non-null since every path
     * calls it.
     */
    public static void loadRewardAd(KsScene scene, @NonNull RewardLoadCallback callback) {
        // Taken from the monotonic clock so the durations passed to onDataLoaded and onLoadFinish
        // stay correct when the wall clock changes.
        long startTime = SystemClock.elapsedRealtime();
        // From here on only the converted sceneImpl is used, and the listeners below capture this
        // same object.
        SceneImpl sceneImpl = SceneImpl.covert(scene);
        SceneReporter.reportSceneBasic(sceneImpl);
        RewardLoadMonitor.onLoadStart(true, sceneImpl.getPosId());
        SceneSwitchManager switchManager = SceneSwitchManager.getInstance();
        // Each char is XORed from a constant or from an element set earlier in the sequence, so
        // the assignment order must stay as written; moving or changing one line changes every
        // char derived from it.
        char[] switchChars = new char[17];
        switchChars[10] = (char) (0xffffe84a ^ 0xffffe81c);
        switchChars[12] = (char) (switchChars[10] ^ 0x32);
        switchChars[8] = (char) (switchChars[12] ^ 0x16);
        switchChars[6] = (char) (switchChars[8] ^ 5);
        switchChars[15] = (char) (switchChars[10] ^ 0x17);
        switchChars[1] = (char) (switchChars[6] ^ 0x18);
        switchChars[14] = (char) (switchChars[15] ^ 0x2e);
        switchChars[2] = (char) (switchChars[15] ^ 0x20);
        switchChars[4] = (char) (switchChars[10] ^ 4);
        switchChars[0] = (char) (switchChars[1] ^ 3);
        switchChars[5] = (char) (switchChars[8] ^ 0x17);
        switchChars[9] = (char) (switchChars[1] ^ 0xb);
        switchChars[7] = (char) (switchChars[1] ^ 0xe);
        switchChars[13] = (char) (switchChars[6] ^ 0x12);
        switchChars[16] = (char) (switchChars[4] ^ 0x36);
        switchChars[11] = (char) (switchChars[16] ^ 0xd);
        switchChars[3] = (char) (switchChars[7] ^ 5);
        // The result becomes the scene switch flag on the request builder below; it is read once
        // per load call.
        boolean enableAndroidQAudio = switchManager.isEnabled(sceneImpl, new String(switchChars).intern());
        // Set before the ImpInfo below is created from sceneImpl, so the request is built from the
        // scene with this style already in place.
        sceneImpl.setAdStyle(2);
        // The builder collects the impression info, switch flag and both listeners; build()
        // produces the request passed to loadAd.
        KsAdLoadManager.getInstance().loadAd(new LoadRequestBuilder().setImpInfo(new ImpInfo(sceneImpl)).setSceneSwitch(enableAndroidQAudio).setRequestListener(new RequestListener() {
            @Override
            @WorkerThread
            public final void onRequestStart() {
                // Marked to run on a worker thread, so only monitoring happens here and no UI or
                // callback work.
                RewardLoadMonitor.onRequestStart(true, sceneImpl.posId);
            }
        }).setLoadListener(new LoadListener() {
            // Builds an encoded char sequence from the given seed.
            private char[] keyW(int seed) {
                // Only out[4] takes the seed directly; every other char is XORed from an element
                // set earlier, so the result depends on the seed and on the assignment order
                // alone.
                char[] out = new char[26];
                out[4] = (char) (0x526a ^ seed);
                out[9] = (char) (out[4] ^ 0x1e);
                out[1] = (char) (out[4] ^ 0x19);
                out[17] = (char) (out[1] ^ 0xd);
                out[6] = (char) (out[1] ^ 0x1c);
                out[25] = (char) (out[1] ^ 0xa);
                out[18] = (char) (out[1] ^ 6);
                out[14] = (char) (out[25] ^ 0);
                out[5] = (char) (out[17] ^ 2);
                out[10] = (char) (out[4] ^ 0x13);
                out[22] = (char) (out[5] ^ 8);
                out[16] = (char) (out[18] ^ 9);
                out[15] = (char) (out[1] ^ 0x2d);
                out[11] = (char) (out[1] ^ 0xb);
                out[13] = (char) (out[5] ^ 0x20);
                out[24] = (char) (out[5] ^ 4);
                out[7] = (char) (out[1] ^ 0xa);
                out[21] = (char) (out[6] ^ 0x13);
                out[2] = (char) (out[16] ^ 0x33);
                out[0] = (char) (out[15] ^ 0x2c);
                out[19] = (char) (out[2] ^ 0x37);
                out[8] = (char) (out[17] ^ 0x35);
                out[3] = (char) (out[2] ^ 0x37);
                out[23] = (char) (out[16] ^ 0xd);
                out[12] = (char) (out[0] ^ 0);
                out[20] = (char) (out[24] ^ 0x23);
                return out;
            }

            // Builds an encoded char sequence from the given seed.
            private char[] keyB(int seed) {
                char[] out = new char[29];
                // Only out[2] takes the seed; the rest chain from it, so the line order must be
                // kept for the output to stay the same.
                out[2] = (char) (0xffff9cef ^ seed);
                out[8] = (char) (out[2] ^ 0x13);
                out[17] = (char) (out[8] ^ 0x52);
                out[12] = (char) (out[8] ^ 0x16);
                out[3] = (char) (out[8] ^ 0x16);
                out[27] = (char) (out[8] ^ 0x1a);
                out[22] = (char) (out[8] ^ 0);
                out[15] = (char) (out[2] ^ 0x20);
                out[18] = (char) (out[27] ^ 9);
                out[16] = (char) (out[2] ^ 5);
                out[20] = (char) (out[12] ^ 0x10);
                out[0] = (char) (out[22] ^ 0x1e);
                out[14] = (char) (out[0] ^ 3);
                out[10] = (char) (out[3] ^ 0x32);
                out[13] = (char) (out[15] ^ 0x24);
                out[24] = (char) (out[12] ^ 7);
                out[5] = (char) (out[13] ^ 0);
                out[28] = (char) (out[5] ^ 0);
                out[1] = (char) (out[13] ^ 0xa);
                out[11] = (char) (out[13] ^ 0xc);
                out[21] = (char) (out[8] ^ 0x17);
                out[6] = (char) (out[0] ^ 0x1b);
                out[19] = (char) (out[28] ^ 3);
                out[9] = (char) (out[1] ^ 0xb);
                out[25] = (char) (out[1] ^ 0xe);
                out[23] = (char) (out[22] ^ 0x52);
                out[7] = (char) (out[10] ^ 0x37);
                out[26] = (char) (out[5] ^ 6);
                out[4] = (char) (out[25] ^ 0x33);
                return out;
            }

            // Builds an encoded char sequence from the given seed.
            private char[] keyT(int seed) {
                char[] out = new char[21];
                // out[8] alone takes the seed and all other chars are XORed from earlier elements,
                // so reordering the lines changes the output.
                out[8] = (char) (0xffffd6a6 ^ seed);
                out[13] = (char) (out[8] ^ 0x16);
                out[4] = (char) (out[8] ^ 0x20);
                out[12] = (char) (out[13] ^ 5);
                out[11] = (char) (out[13] ^ 0xb);
                out[5] = (char) (out[8] ^ 0x17);
                out[0] = (char) (out[11] ^ 0x24);
                out[20] = (char) (out[11] ^ 0x1d);
                out[10] = (char) (out[0] ^ 7);
                out[16] = (char) (out[13] ^ 0xa);
                out[14] = (char) (out[13] ^ 0x29);
                out[6] = (char) (out[13] ^ 0x13);
                out[7] = (char) (out[6] ^ 0x16);
                out[1] = (char) (out[7] ^ 0x12);
                out[9] = (char) (out[13] ^ 0);
                out[17] = (char) (out[16] ^ 0xf);
                out[3] = (char) (out[10] ^ 0x28);
                out[19] = (char) (out[20] ^ 0x17);
                out[15] = (char) (out[6] ^ 0x16);
                out[18] = (char) (out[12] ^ 6);
                out[2] = (char) (out[10] ^ 0xd);
                return out;
            }

            // Builds an encoded char sequence from the given seed.
            private char[] keyL(int seed) {
                char[] out = new char[9];
                // The nine chars all chain from out[1], the only element that takes the seed.
                out[1] = (char) (0xffffdb2b ^ seed);
                out[0] = (char) (out[1] ^ 0x17);
                out[5] = (char) (out[0] ^ 0x16);
                out[4] = (char) (out[1] ^ 0x17);
                out[3] = (char) (out[5] ^ 5);
                out[7] = (char) (out[1] ^ 1);
                out[2] = (char) (out[7] ^ 0x13);
                out[8] = (char) (out[2] ^ 0x28);
                out[6] = (char) (out[2] ^ 0x36);
                return out;
            }

            @Override
            public final void onSuccess(@NonNull AdResultData adResultData, boolean cache) {
                // Runs once per successful response; the cache flag tells whether the data came
                // from a cache and is only passed on to the precache report.
                RewardLoadMonitor.onResponse(true, sceneImpl.posId);
                List<AdTemplate> adTemplateList = adResultData.getProceedTemplateList();
                // Filtering both drops unusable templates and fills in a missing scene on each
                // template before any reporting uses them.
                List<AdTemplate> list = RewardAdLoader.filterTemplates(sceneImpl, adTemplateList);
                // The seed arguments are int constant expressions evaluated with normal int
                // wraparound; these two strings are used only by the trace calls on the empty and
                // cache-failure paths.
                String traceValue = new String(keyW(-55 - 48114457 ^ 0x8c6986ad)).intern();
                String traceKey = new String(keyL(1876543832 - 1460923946 + 32)).intern();
                // An empty filtered list goes to this listener's own onError, which posts
                // callback.onError; a non-empty test error message from the response replaces the
                // default DATA_EMPTY text.
                if (list.isEmpty()) {
                    onError(ErrorCode.DATA_EMPTY.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.DATA_EMPTY.msg : adResultData.testErrorMsg);
                    LoadTraceUtils.trace(traceKey, traceValue);
                    return;
                }
                // The response's own precache settings are combined with the global precache
                // config, and the result drives both the precache report and each video cache
                // call.
                final AdVideoPreCacheConfig config = AdResultData.obtainVideoPreCacheConfig(adResultData, AdConfigs.getPreCacheConfig());
                final List<KsRewardVideoAd> rewardVideoAdControlList = new ArrayList<>();
                // The first filtered template stands for the whole load in monitoring and in both
                // callbacks.
                final AdTemplate adTemplate = list.get(0);
                // One control is built from the whole response, not one per template, so this list
                // always holds exactly one ad even when several templates pass the filter.
                rewardVideoAdControlList.add(new KsRewardVideoAdControl(adResultData));
                RewardPreCacheMonitor.report(adTemplate, cache, config);
                // list.size() counts filtered templates, not controls, so with three passing
                // templates this reports 3 while only one ad is handed out.
                RewardLoadMonitor.onDataLoaded(true, list.get(0), list.size(), startTime);
                SceneReporter.reportSceneCount(sceneImpl, list.size());
                // onAdsRequested is moved to the UI thread, while the caching loop below goes on
                // in the current thread.
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Adding to the load manager comes before the callback, and any Throwable
                        // from either is caught, so the count call and the caching below still
                        // run.
                        try {
                            KsAdLoadManager.getInstance().addAdList(rewardVideoAdControlList);
                            callback.onAdsRequested(adTemplate, rewardVideoAdControlList);
                        } catch (Throwable th) {
                        }
                        try {
                            // The method name is built char by char, each char XORed from an
                            // earlier one, so the assignment order must stay as written.
                            char[] nameChars = new char[15];
                            nameChars[0] = (char) (0x494b ^ 0x4924);
                            nameChars[7] = (char) (nameChars[0] ^ 0x1c);
                            nameChars[4] = (char) (nameChars[7] ^ 2);
                            nameChars[2] = (char) (nameChars[7] ^ 0x21);
                            nameChars[3] = (char) (nameChars[0] ^ 0xa);
                            nameChars[5] = (char) (nameChars[2] ^ 0x27);
                            nameChars[12] = (char) (nameChars[4] ^ 4);
                            nameChars[10] = (char) (nameChars[3] ^ 0);
                            nameChars[1] = (char) (nameChars[10] ^ 0xb);
                            nameChars[6] = (char) (nameChars[5] ^ 0x10);
                            nameChars[11] = (char) (nameChars[2] ^ 0x21);
                            nameChars[9] = (char) (nameChars[7] ^ 0x21);
                            nameChars[8] = (char) (nameChars[5] ^ 1);
                            nameChars[14] = (char) (nameChars[8] ^ 0);
                            nameChars[13] = (char) (nameChars[2] ^ 0x3e);
                            // Calls that named method on the callback by reflection with the ad
                            // count (1 here); any Throwable, for example when the method cannot be
                            // called, is dropped.
                            ReflectUtils.callMethod(callback, new String(nameChars).intern(), rewardVideoAdControlList.size());
                        } catch (Throwable th2) {
                        }
                    }
                });
                try {
                    if (ComponentManager.getComponent(ModuleComponent.class) != null) {
                        ComponentManager.getComponent(ModuleComponent.class);
                        list.get(0);
                        AdTemplateHelper.getAdInfo(list.get(0));
                    }
                } catch (Exception e) {
                }
                // Collects the ads whose delivery was triggered; the cache listener and the
                // direct-delivery branch add to this same list and pass it on.
                List<KsRewardVideoAd> processedAdList = new ArrayList<>();
                RewardLoadMonitor.onCacheStart(true, adTemplate);
                // Read once so the cache-failure listener and the final success check below use
                // the same setting.
                boolean isRewardCachedEnable = AdConfigs.isRewardCachedEnable();
                // Set only when some ad needs no video cache and was delivered at once.
                boolean resultLoaded = false;
                for (KsRewardVideoAd rewardVideoAd : rewardVideoAdControlList) {
                    AdTemplate adTemplateInternal = ((KsRewardVideoAdControl) rewardVideoAd).getAdTemplate();
                    AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplateInternal);
                    // Uses the same three checks as filterTemplates minus the material URL case;
                    // such ads need no cached video and skip caching.
                    boolean isLiveAd = adTemplateInternal.isNativeRewardPreview || AdInfoHelper.isLiveAd(adInfo) || AdInfoHelper.isSecondaryMaterialImage(adInfo);
                    if (!isLiveAd) {
                        final List<KsRewardVideoAd> list2 = processedAdList;
                        final RewardLoadCallback rewardLoadCallback = callback;
                        // If this listener fires before cacheVideo returns, processedAdList is
                        // already non-empty at the check below; otherwise that check depends on
                        // isRewardCachedEnable or resultLoaded alone.
                        VideoCacheHelper.cacheVideo(adTemplateInternal, true, config, new VideoCacheListener() {
                            @Override
                            public void onCacheSuccess() {
                                // The log tag and message below are built the same way, each char
                                // XORed from an earlier one, so the line order matters.
                                char[] tagChars = new char[21];
                                tagChars[4] = (char) (0x62e6 ^ 0x62b4);
                                tagChars[11] = (char) (tagChars[4] ^ 0x3d);
                                tagChars[5] = (char) (tagChars[4] ^ 0x37);
                                tagChars[8] = (char) (tagChars[11] ^ 0x1d);
                                tagChars[18] = (char) (tagChars[5] ^ 2);
                                tagChars[1] = (char) (tagChars[5] ^ 0x16);
                                tagChars[15] = (char) (tagChars[5] ^ 4);
                                tagChars[13] = (char) (tagChars[4] ^ 0x36);
                                tagChars[6] = (char) (tagChars[4] ^ 0x25);
                                tagChars[0] = (char) (tagChars[6] ^ 0x3c);
                                tagChars[7] = (char) (tagChars[13] ^ 5);
                                tagChars[10] = (char) (tagChars[11] ^ 0x23);
                                tagChars[19] = (char) (tagChars[4] ^ 0x37);
                                tagChars[12] = (char) (tagChars[11] ^ 0xe);
                                tagChars[17] = (char) (tagChars[15] ^ 0);
                                tagChars[3] = (char) (tagChars[6] ^ 0x13);
                                tagChars[14] = (char) (tagChars[17] ^ 0x2c);
                                tagChars[9] = (char) (tagChars[11] ^ 0xb);
                                tagChars[16] = (char) (tagChars[17] ^ 0xf);
                                tagChars[2] = (char) (tagChars[16] ^ 0x2f);
                                tagChars[20] = (char) (tagChars[2] ^ 0x33);
                                String tag = new String(tagChars).intern();
                                char[] messageChars = new char[54];
                                messageChars[28] = (char) (0x3e0c ^ 0x3e5a);
                                messageChars[35] = (char) (messageChars[28] ^ 0x38);
                                messageChars[9] = (char) (messageChars[35] ^ 0xa);
                                messageChars[34] = (char) (messageChars[9] ^ 0xb);
                                messageChars[43] = (char) (messageChars[9] ^ 0x16);
                                messageChars[39] = (char) (messageChars[34] ^ 7);
                                messageChars[30] = (char) (messageChars[35] ^ 0xa);
                                messageChars[14] = (char) (messageChars[28] ^ 0x39);
                                messageChars[31] = (char) (messageChars[14] ^ 0xa);
                                messageChars[52] = (char) (messageChars[14] ^ 0x1c);
                                messageChars[26] = (char) (messageChars[28] ^ 0x3e);
                                messageChars[19] = (char) (messageChars[28] ^ 0x22);
                                messageChars[38] = (char) (messageChars[43] ^ 0x11);
                                messageChars[41] = (char) (messageChars[30] ^ 0x30);
                                messageChars[47] = (char) (messageChars[38] ^ 0x30);
                                messageChars[4] = (char) (messageChars[35] ^ 0x3c);
                                messageChars[44] = (char) (messageChars[30] ^ 3);
                                messageChars[15] = (char) (messageChars[34] ^ 0x2e);
                                messageChars[3] = (char) (messageChars[31] ^ 1);
                                messageChars[8] = (char) (messageChars[38] ^ 0x11);
                                messageChars[18] = (char) (messageChars[34] ^ 0x1c);
                                messageChars[24] = (char) (messageChars[34] ^ 0xe);
                                messageChars[5] = (char) (messageChars[28] ^ 0x33);
                                messageChars[25] = (char) (messageChars[9] ^ 7);
                                messageChars[53] = (char) (messageChars[25] ^ 0x10);
                                messageChars[50] = (char) (messageChars[30] ^ 7);
                                messageChars[37] = (char) (messageChars[38] ^ 2);
                                messageChars[20] = (char) (messageChars[50] ^ 2);
                                messageChars[7] = (char) (messageChars[41] ^ 0x35);
                                messageChars[22] = (char) (messageChars[52] ^ 7);
                                messageChars[32] = (char) (messageChars[18] ^ 0x1c);
                                messageChars[17] = (char) (messageChars[25] ^ 0x43);
                                messageChars[27] = (char) (messageChars[31] ^ 0);
                                messageChars[6] = (char) (messageChars[8] ^ 5);
                                messageChars[49] = (char) (messageChars[38] ^ 0);
                                messageChars[10] = (char) (messageChars[18] ^ 0x25);
                                messageChars[33] = (char) (messageChars[37] ^ 0x41);
                                messageChars[13] = (char) (messageChars[41] ^ 0x31);
                                messageChars[46] = (char) (messageChars[14] ^ 0x1b);
                                messageChars[23] = (char) (messageChars[14] ^ 0x2c);
                                messageChars[45] = (char) (messageChars[10] ^ 0x33);
                                messageChars[16] = (char) (messageChars[30] ^ 0);
                                messageChars[1] = (char) (messageChars[52] ^ 0x1c);
                                messageChars[11] = (char) (messageChars[22] ^ 0x1d);
                                messageChars[40] = (char) (messageChars[30] ^ 1);
                                messageChars[2] = (char) (messageChars[11] ^ 8);
                                messageChars[21] = (char) (messageChars[37] ^ 0x13);
                                messageChars[48] = (char) (messageChars[26] ^ 0x1d);
                                messageChars[0] = (char) (messageChars[49] ^ 0xf);
                                messageChars[12] = (char) (messageChars[25] ^ 7);
                                messageChars[36] = (char) (messageChars[8] ^ 0x31);
                                messageChars[29] = (char) (messageChars[8] ^ 0x1b);
                                messageChars[51] = (char) (messageChars[49] ^ 6);
                                messageChars[42] = (char) (messageChars[48] ^ 0x14);
                                Logger.d(tag, new String(messageChars).intern());
                                // The ad is added before delivery, so the list handed to
                                // onAdsReady already includes it; with the single control it holds
                                // one entry.
                                list2.add(rewardVideoAd);
                                RewardAdLoader.deliverOnUiThread(adTemplate, rewardLoadCallback, list2);
                            }

                            @Override
                            public void onCacheFailed() {
                                // With cached playback enabled, a failed cache still delivers the
                                // full control list; without it nothing is delivered from here and
                                // the outcome rests on the check after the loop.
                                if (isRewardCachedEnable) {
                                    RewardAdLoader.deliverOnUiThread(adTemplate, callback, rewardVideoAdControlList);
                                }
                            }
                        });
                    } else {
                        // Ads that need no cache are delivered at once, and resultLoaded lets the
                        // load count as finished.
                        processedAdList.add(rewardVideoAd);
                        RewardAdLoader.deliverOnUiThread(adTemplate, callback, processedAdList);
                        resultLoaded = true;
                    }
                }
                // The tag and message come from the key methods with constant int seeds; this
                // debug log runs whether or not any ad was delivered.
                String logTag = new String(keyT(1141172560 - -718269810 + 18)).intern();
                Logger.d(logTag, new String(keyB(-30 - 2046650825 ^ 0xf7f60a97)).intern());
                // For example one ordinary video ad, cached playback disabled and caching not yet
                // done at this point gives CACHE_FAILED; any one of the three conditions marks the
                // load finished instead.
                if (isRewardCachedEnable || resultLoaded || !processedAdList.isEmpty()) {
                    RewardLoadMonitor.onLoadFinish(true, list.get(0), list.size(), startTime);
                } else {
                    onError(ErrorCode.CACHE_FAILED.errorCode, ErrorCode.CACHE_FAILED.msg);
                    // The same trace pair as the empty-data path, so both failure paths record the
                    // same values.
                    LoadTraceUtils.trace(traceKey, traceValue);
                }
            }

            @Override
            public void onError(final int errorCode, final String errorMsg) {
                // Every error is recorded by the load monitor with the position id; only the ones
                // not excluded below also go to the error monitor.
                RewardLoadMonitor.onLoadError(true, errorCode, errorMsg, sceneImpl.getPosId());
                // DATA_EMPTY and EXPECTED_ERROR are left out of error reporting, so an empty
                // filtered list counts as a load error but not as a reported fault.
                if (!(errorCode == ErrorCode.DATA_EMPTY.errorCode || errorCode == ErrorCode.EXPECTED_ERROR.errorCode)) {
                    RewardErrorMonitor.reportError(true, errorCode);
                }
                // Logging and the callback both run on the UI thread, so callback.onError never
                // runs on the network thread.
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The prefix chars chain from prefixChars[1] by XOR, so they must be
                        // assigned in this order.
                        char[] prefixChars = new char[8];
                        prefixChars[1] = (char) (0x3cad ^ 0x3cc3);
                        prefixChars[4] = (char) (prefixChars[1] ^ 0x1c);
                        prefixChars[0] = (char) (prefixChars[4] ^ 0x1d);
                        prefixChars[5] = (char) (prefixChars[0] ^ 0);
                        prefixChars[7] = (char) (prefixChars[4] ^ 0x48);
                        prefixChars[2] = (char) (prefixChars[5] ^ 0x2a);
                        prefixChars[3] = (char) (prefixChars[7] ^ 0x48);
                        prefixChars[6] = (char) (prefixChars[5] ^ 0x1d);
                        String prefix = new String(prefixChars).intern();
                        StringBuilder builder = new StringBuilder(prefix);
                        // errorCode is boxed so that it and errorMsg can be handed to
                        // String.format as its arguments in this order.
                        Object[] args = {errorCode, errorMsg};
                        char[] formatChars = new char[15];
                        formatChars[13] = (char) (0x6504 ^ 0x6521);
                        formatChars[6] = (char) (formatChars[13] ^ 0x56);
                        formatChars[11] = (char) (formatChars[13] ^ 0x42);
                        formatChars[1] = (char) (formatChars[13] ^ 0x4a);
                        formatChars[9] = (char) (formatChars[1] ^ 2);
                        formatChars[2] = (char) (formatChars[11] ^ 3);
                        formatChars[7] = (char) (formatChars[11] ^ 0x38);
                        formatChars[12] = (char) (formatChars[6] ^ 0x49);
                        formatChars[14] = (char) (formatChars[9] ^ 0x1e);
                        formatChars[5] = (char) (formatChars[13] ^ 0);
                        formatChars[3] = (char) (formatChars[2] ^ 1);
                        formatChars[4] = (char) (formatChars[11] ^ 0x5d);
                        formatChars[10] = (char) (formatChars[9] ^ 0x1e);
                        formatChars[8] = (char) (formatChars[12] ^ 0x65);
                        formatChars[0] = (char) (formatChars[8] ^ 0x3c);
                        // The message is the prefix followed by the formatted code and text;
                        // String.format throws if the format string needs arguments other than
                        // these two.
                        String message = builder.append(String.format(new String(formatChars).intern(), args)).toString();
                        char[] tagChars = new char[21];
                        // The log tag chars all derive from tagChars[15], the only element set
                        // from constants.
                        tagChars[15] = (char) (0xffff8882 ^ 0xffff88e3);
                        tagChars[9] = (char) (tagChars[15] ^ 5);
                        tagChars[5] = (char) (tagChars[9] ^ 1);
                        tagChars[4] = (char) (tagChars[5] ^ 0x37);
                        tagChars[8] = (char) (tagChars[15] ^ 0x13);
                        tagChars[17] = (char) (tagChars[8] ^ 0x13);
                        tagChars[20] = (char) (tagChars[4] ^ 0x20);
                        tagChars[6] = (char) (tagChars[17] ^ 0x16);
                        tagChars[13] = (char) (tagChars[6] ^ 0x13);
                        tagChars[1] = (char) (tagChars[15] ^ 0x12);
                        tagChars[14] = (char) (tagChars[20] ^ 0x3f);
                        tagChars[2] = (char) (tagChars[15] ^ 0x20);
                        tagChars[3] = (char) (tagChars[8] ^ 0x16);
                        tagChars[0] = (char) (tagChars[8] ^ 0x39);
                        tagChars[19] = (char) (tagChars[6] ^ 0x12);
                        tagChars[7] = (char) (tagChars[13] ^ 5);
                        tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                        tagChars[11] = (char) (tagChars[2] ^ 0x2e);
                        tagChars[18] = (char) (tagChars[5] ^ 2);
                        tagChars[16] = (char) (tagChars[0] ^ 0x25);
                        tagChars[10] = (char) (tagChars[16] ^ 0x22);
                        Logger.d(new String(tagChars).intern(), message);
                        // Called after the log line, with the same code and message this listener
                        // received.
                        callback.onError(errorCode, errorMsg);
                    }
                });
            }
        }).build());
    }

    /**
     * Posts rather than runs in place, so onAdsReady always comes on a later UI loop turn; the
     * list object passed in is handed on without a copy here, so the callback sees the shared
     * list.
     */
    private static void deliverOnUiThread(AdTemplate adTemplate, RewardLoadCallback callback, List<KsRewardVideoAd> adList) {
        UiThreadUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The trace key chars chain from keyChars[4], the only one taken from constants,
                // so the line order must be kept.
                char[] keyChars = new char[9];
                keyChars[4] = (char) (0xffffb4a3 ^ 0xffffb4d1);
                keyChars[1] = (char) (keyChars[4] ^ 0x17);
                keyChars[7] = (char) (keyChars[4] ^ 0x16);
                keyChars[0] = (char) (keyChars[7] ^ 0x16);
                keyChars[2] = (char) (keyChars[4] ^ 5);
                keyChars[3] = (char) (keyChars[1] ^ 4);
                keyChars[5] = (char) (keyChars[3] ^ 5);
                keyChars[8] = (char) (keyChars[2] ^ 0x28);
                keyChars[6] = (char) (keyChars[3] ^ 0x20);
                String traceKey = new String(keyChars).intern();
                // The trace value chars likewise chain from valueChars[8]; changing one assignment
                // changes every char derived after it.
                char[] valueChars = new char[27];
                valueChars[8] = (char) (0x7d58 ^ 0x7d0e);
                valueChars[0] = (char) (valueChars[8] ^ 0x39);
                valueChars[9] = (char) (valueChars[0] ^ 6);
                valueChars[10] = (char) (valueChars[0] ^ 0xb);
                valueChars[25] = (char) (valueChars[0] ^ 0x1c);
                valueChars[12] = (char) (valueChars[9] ^ 6);
                valueChars[15] = (char) (valueChars[8] ^ 0x15);
                valueChars[20] = (char) (valueChars[8] ^ 5);
                valueChars[1] = (char) (valueChars[20] ^ 0x3d);
                valueChars[22] = (char) (valueChars[12] ^ 0xc);
                valueChars[26] = (char) (valueChars[22] ^ 0x10);
                valueChars[6] = (char) (valueChars[10] ^ 0x16);
                valueChars[14] = (char) (valueChars[20] ^ 0x37);
                valueChars[2] = (char) (valueChars[20] ^ 1);
                valueChars[7] = (char) (valueChars[6] ^ 0x16);
                valueChars[11] = (char) (valueChars[9] ^ 0xc);
                valueChars[24] = (char) (valueChars[12] ^ 0xa);
                valueChars[16] = (char) (valueChars[22] ^ 2);
                valueChars[19] = (char) (valueChars[16] ^ 4);
                valueChars[23] = (char) (valueChars[2] ^ 0x31);
                valueChars[17] = (char) (valueChars[7] ^ 7);
                valueChars[21] = (char) (valueChars[20] ^ 0x26);
                valueChars[5] = (char) (valueChars[25] ^ 0x12);
                valueChars[13] = (char) (valueChars[12] ^ 0x2e);
                valueChars[18] = (char) (valueChars[22] ^ 0xb);
                valueChars[3] = (char) (valueChars[7] ^ 1);
                valueChars[4] = (char) (valueChars[13] ^ 0x36);
                // The trace is recorded before the callback, so it is logged even if onAdsReady
                // throws.
                LoadTraceUtils.trace(traceKey, new String(valueChars).intern());
                // adTemplate is the first filtered template of the load, and adList holds whatever
                // ads were collected for that delivery.
                callback.onAdsReady(adTemplate, adList);
            }
        });
    }
}
