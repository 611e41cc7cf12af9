/*
 * Loads interstitial ads for a caller's scene and hands them to a
 * KsLoadManager.InterstitialAdListener. One static entry point first checks that the SDK is ready;
 * if it is not, it logs and posts a default error. Otherwise it converts, reports and validates
 * the scene, sets the ad style, and passes a load request to KsAdLoadManager along with an inline
 * AdLoadListener. On success, that listener wraps each usable AdTemplate in an
 * InterstitialAdResult, registers the list with KsAdLoadManager and gives it to the caller, while
 * empty results and request failures share one onError path. All calls into the caller's listener
 * are posted through ThreadUtils.runOnUiThread.
 */
package com.kwad.components.ad.interstitial;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.interstitial.report.realtime.InterstitialRealTimeReporter;
import com.kwad.components.core.module.api.ad.AdComponent;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.scene.SceneValidator;
import com.kwad.sdk.SdkState;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.report.SceneReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdMatrixHelper;
import com.kwad.sdk.core.response.adinfo.AdResultDataHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.TraceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every call to the static loader builds its own scene, listener and result list,
 * so separate loads share nothing here beyond the singletons they call.
 */
public final class InterstitialAdLoader {
    /**
     * Returns at once and reports the outcome only through the listener. The listener then gets
     * onRequestResult, followed by onInterstitialAdLoad or onError, with each call posted to the
     * UI thread.
     */
    public static void loadInterstitialAd(@NonNull KsScene ksScene, @NonNull final KsLoadManager.InterstitialAdListener interstitialAdListener) {
        // Guard for an SDK that is not initialised: nothing is reported or requested, but the
        // listener still receives an error, so a caller waiting on a callback is not left hanging.
        if (!SdkState.getInstance().isReady()) {
            // Builds the 27-character log tag one slot at a time. Slot 19 is seeded from a
            // constant XOR, and every other slot is XORed from a slot filled earlier, so moving an
            // assignment above the one it reads would change the text.
            char[] tagChars = new char[27];
            tagChars[19] = (char) (0xffffd9e1 ^ 0xffffd985);
            tagChars[24] = (char) (tagChars[19] ^ 3);
            tagChars[14] = (char) (tagChars[19] ^ 5);
            tagChars[5] = (char) (tagChars[19] ^ 0xa);
            tagChars[26] = (char) (tagChars[5] ^ 0x1c);
            tagChars[20] = (char) (tagChars[5] ^ 0x23);
            tagChars[1] = (char) (tagChars[14] ^ 0x12);
            tagChars[12] = (char) (tagChars[24] ^ 0x13);
            tagChars[21] = (char) (tagChars[20] ^ 0x2c);
            tagChars[18] = (char) (tagChars[26] ^ 0x13);
            tagChars[0] = (char) (tagChars[24] ^ 0x2c);
            tagChars[17] = (char) (tagChars[14] ^ 0xe);
            tagChars[4] = (char) (tagChars[17] ^ 0x26);
            tagChars[10] = (char) (tagChars[5] ^ 0x1a);
            tagChars[25] = (char) (tagChars[4] ^ 0x2c);
            tagChars[3] = (char) (tagChars[17] ^ 0xb);
            tagChars[2] = (char) (tagChars[0] ^ 0xa);
            tagChars[22] = (char) (tagChars[14] ^ 0xf);
            tagChars[7] = (char) (tagChars[1] ^ 0x16);
            tagChars[11] = (char) (tagChars[20] ^ 0x24);
            tagChars[23] = (char) (tagChars[12] ^ 0x15);
            tagChars[13] = (char) (tagChars[14] ^ 8);
            tagChars[6] = (char) (tagChars[13] ^ 0x1d);
            tagChars[9] = (char) (tagChars[13] ^ 0x1a);
            tagChars[8] = (char) (tagChars[10] ^ 6);
            tagChars[16] = (char) (tagChars[9] ^ 0x3f);
            tagChars[15] = (char) (tagChars[3] ^ 8);
            String tag = new String(tagChars).intern();
            // The log message is built the same way in a 40-character array, seeded at slot 1. Its
            // later slots depend on slots assigned before them, so the order of assignments
            // matters.
            char[] messageChars = new char[40];
            messageChars[1] = (char) (0xffffdf25 ^ 0xffffdf4a);
            messageChars[27] = (char) (messageChars[1] ^ 1);
            messageChars[7] = (char) (messageChars[27] ^ 0xb);
            messageChars[11] = (char) (messageChars[1] ^ 6);
            messageChars[35] = (char) (messageChars[7] ^ 3);
            messageChars[34] = (char) (messageChars[27] ^ 0x4e);
            messageChars[19] = (char) (messageChars[7] ^ 0x15);
            messageChars[39] = (char) (messageChars[1] ^ 0x1b);
            messageChars[17] = (char) (messageChars[27] ^ 0xa);
            messageChars[29] = (char) (messageChars[17] ^ 0x10);
            messageChars[13] = (char) (messageChars[39] ^ 0x1d);
            messageChars[33] = (char) (messageChars[11] ^ 2);
            messageChars[30] = (char) (messageChars[11] ^ 0x49);
            messageChars[21] = (char) (messageChars[7] ^ 0);
            messageChars[4] = (char) (messageChars[13] ^ 0x20);
            messageChars[36] = (char) (messageChars[30] ^ 0x49);
            messageChars[26] = (char) (messageChars[34] ^ 0x49);
            messageChars[5] = (char) (messageChars[33] ^ 5);
            messageChars[23] = (char) (messageChars[5] ^ 0x1d);
            messageChars[28] = (char) (messageChars[4] ^ 0x20);
            messageChars[15] = (char) (messageChars[11] ^ 5);
            messageChars[9] = (char) (messageChars[29] ^ 7);
            messageChars[38] = (char) (messageChars[9] ^ 0);
            messageChars[32] = (char) (messageChars[33] ^ 0xf);
            messageChars[31] = (char) (messageChars[32] ^ 0x17);
            messageChars[2] = (char) (messageChars[5] ^ 0xf);
            messageChars[6] = (char) (messageChars[11] ^ 0x1d);
            messageChars[12] = (char) (messageChars[35] ^ 0x12);
            messageChars[3] = (char) (messageChars[5] ^ 0xa);
            messageChars[18] = (char) (messageChars[29] ^ 0x54);
            messageChars[14] = (char) (messageChars[31] ^ 0x12);
            messageChars[20] = (char) (messageChars[14] ^ 0xd);
            messageChars[10] = (char) (messageChars[23] ^ 7);
            messageChars[24] = (char) (messageChars[10] ^ 0x11);
            messageChars[8] = (char) (messageChars[17] ^ 0x16);
            messageChars[22] = (char) (messageChars[28] ^ 8);
            messageChars[25] = (char) (messageChars[3] ^ 0x44);
            messageChars[16] = (char) (messageChars[19] ^ 0x31);
            messageChars[37] = (char) (messageChars[33] ^ 0x19);
            messageChars[0] = (char) (messageChars[33] ^ 7);
            // Logged as an error synchronously on the calling thread, before the listener callback
            // runs.
            Logger.e(tag, new String(messageChars).intern());
            // The error is posted to the UI thread rather than delivered inline. This keeps the
            // not-ready path consistent with the request paths below, which also call the listener
            // only from the UI thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // A 12-character suffix, built by chained XOR from slot 9, is appended to the
                    // default error message so this case can be told apart from other
                    // DEFAULT_ERROR failures.
                    char[] suffixChars = new char[12];
                    suffixChars[9] = (char) (0xffffb256 ^ 0xffffb238);
                    suffixChars[11] = (char) (suffixChars[9] ^ 0x1a);
                    suffixChars[2] = (char) (suffixChars[11] ^ 0x1f);
                    suffixChars[8] = (char) (suffixChars[9] ^ 7);
                    suffixChars[10] = (char) (suffixChars[11] ^ 0x1d);
                    suffixChars[1] = (char) (suffixChars[11] ^ 0x10);
                    suffixChars[0] = (char) (suffixChars[2] ^ 0x18);
                    suffixChars[6] = (char) (suffixChars[8] ^ 0x1d);
                    suffixChars[3] = (char) (suffixChars[9] ^ 0x4e);
                    suffixChars[4] = (char) (suffixChars[11] ^ 0x1a);
                    suffixChars[5] = (char) (suffixChars[0] ^ 0x1c);
                    suffixChars[7] = (char) (suffixChars[5] ^ 0x4f);
                    // Uses the DEFAULT_ERROR code, so the caller cannot tell this case from the
                    // request-level default errors by code alone; only the appended suffix
                    // differs.
                    interstitialAdListener.onError(ErrorCode.DEFAULT_ERROR.errorCode, ErrorCode.DEFAULT_ERROR.msg + new String(suffixChars).intern());
                }
            });
            // Stops here so that no scene reporting, validation or network request happens while
            // the SDK is not ready.
            return;
        }
        // The converted scene is final because the listener callbacks below capture it: for the
        // position id in reporting, as the fallback mAdScene of templates, and to build each
        // InterstitialAdResult.
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        // Basic scene reporting happens for every ready-state call, before validation, so even
        // scenes that fail validation are counted.
        SceneReporter.reportSceneBasic(sceneImpl);
        // Builds the 18-character key handed to SceneValidator, seeded at slot 6 and filled by
        // chained XOR, in the same way as the log strings.
        char[] sceneKeyChars = new char[18];
        sceneKeyChars[6] = (char) (0x7429 ^ 0x745d);
        sceneKeyChars[14] = (char) (sceneKeyChars[6] ^ 0x15);
        sceneKeyChars[4] = (char) (sceneKeyChars[14] ^ 0x28);
        sceneKeyChars[3] = (char) (sceneKeyChars[14] ^ 5);
        sceneKeyChars[5] = (char) (sceneKeyChars[4] ^ 0x27);
        sceneKeyChars[12] = (char) (sceneKeyChars[4] ^ 0x3d);
        sceneKeyChars[8] = (char) (sceneKeyChars[14] ^ 0x13);
        sceneKeyChars[15] = (char) (sceneKeyChars[14] ^ 0xd);
        sceneKeyChars[2] = (char) (sceneKeyChars[5] ^ 0xf);
        sceneKeyChars[9] = (char) (sceneKeyChars[3] ^ 0x17);
        sceneKeyChars[16] = (char) (sceneKeyChars[14] ^ 0x20);
        sceneKeyChars[11] = (char) (sceneKeyChars[8] ^ 0x1b);
        sceneKeyChars[7] = (char) (sceneKeyChars[5] ^ 0xb);
        sceneKeyChars[10] = (char) (sceneKeyChars[14] ^ 0x15);
        sceneKeyChars[17] = (char) (sceneKeyChars[8] ^ 0x16);
        sceneKeyChars[1] = (char) (sceneKeyChars[15] ^ 3);
        sceneKeyChars[0] = (char) (sceneKeyChars[7] ^ 9);
        sceneKeyChars[13] = (char) (sceneKeyChars[12] ^ 0x1d);
        // The validation result does not stop the load. It is only passed to the request builder
        // through setValidated, so an invalid scene still produces a request.
        boolean validated = SceneValidator.getInstance().validate(sceneImpl, new String(sceneKeyChars).intern());
        SystemClock.elapsedRealtime();
        // The ad style is set on the scene before ImpInfo is built from it below, so the request
        // is made with this style rather than whatever the caller's scene carried.
        sceneImpl.setAdStyle(13);
        // Records a load attempt under the scene's position id; reportLoadSuccess or
        // reportLoadError later closes it out for the same load.
        com.kwad.components.ad.interstitial.report.InterstitialLoadReporter.getInstance().reportLoadRequest(sceneImpl.getPosId());
        // Builds the request from the scene's ImpInfo, the validation flag and an inline listener,
        // then hands it to the shared KsAdLoadManager. Every outcome of the request goes through
        // onSuccess or onError below.
        KsAdLoadManager.getInstance().loadAd(new com.kwad.components.core.request.model.builder.LoadRequestBuilder().setImpInfo(new ImpInfo(sceneImpl)).setValidated(validated).setListener(new com.kwad.components.core.request.AdLoadListener() {
            @Override
            public final void onSuccess(@NonNull AdResultData adResultData, boolean fromCache) {
                final List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                // Builds the trace message shared by both failure exits in this method, 27
                // characters seeded at slot 2.
                char[] messageChars = new char[27];
                messageChars[2] = (char) (0xfffff0cb ^ 0xfffff082);
                messageChars[9] = (char) (messageChars[2] ^ 0x20);
                messageChars[23] = (char) (messageChars[9] ^ 0);
                messageChars[8] = (char) (messageChars[9] ^ 0x1d);
                messageChars[0] = (char) (messageChars[23] ^ 6);
                messageChars[11] = (char) (messageChars[23] ^ 0);
                messageChars[26] = (char) (messageChars[0] ^ 0xb);
                messageChars[14] = (char) (messageChars[26] ^ 0x25);
                messageChars[10] = (char) (messageChars[11] ^ 0x1d);
                messageChars[24] = (char) (messageChars[11] ^ 5);
                messageChars[3] = (char) (messageChars[24] ^ 2);
                messageChars[13] = (char) (messageChars[14] ^ 0x2d);
                messageChars[5] = (char) (messageChars[10] ^ 0x11);
                messageChars[6] = (char) (messageChars[2] ^ 0x3b);
                messageChars[15] = (char) (messageChars[6] ^ 0x16);
                messageChars[25] = (char) (messageChars[3] ^ 0xb);
                messageChars[16] = (char) (messageChars[10] ^ 0x37);
                messageChars[19] = (char) (messageChars[13] ^ 4);
                messageChars[18] = (char) (messageChars[13] ^ 0xf);
                messageChars[4] = (char) (messageChars[0] ^ 0x1b);
                messageChars[1] = (char) (messageChars[5] ^ 0xb);
                messageChars[21] = (char) (messageChars[1] ^ 0x28);
                messageChars[7] = (char) (messageChars[26] ^ 0x17);
                messageChars[22] = (char) (messageChars[11] ^ 8);
                messageChars[17] = (char) (messageChars[2] ^ 0x28);
                messageChars[12] = (char) (messageChars[2] ^ 0x28);
                messageChars[20] = (char) (messageChars[14] ^ 0x24);
                String traceMessage = new String(messageChars).intern();
                // Builds the 9-character trace tag paired with the message above; it is computed
                // before the empty check because both failure branches use it.
                char[] tagChars = new char[9];
                tagChars[3] = (char) (0x107a ^ 0x101f);
                tagChars[8] = (char) (tagChars[3] ^ 0x3a);
                tagChars[7] = (char) (tagChars[8] ^ 0x3b);
                tagChars[6] = (char) (tagChars[8] ^ 0x1e);
                tagChars[0] = (char) (tagChars[6] ^ 0x28);
                tagChars[1] = (char) (tagChars[3] ^ 0xb);
                tagChars[4] = (char) (tagChars[6] ^ 0x33);
                tagChars[2] = (char) (tagChars[3] ^ 0x16);
                tagChars[5] = (char) (tagChars[8] ^ 0x2b);
                String traceTag = new String(tagChars).intern();
                // An empty response goes through this listener's own onError, so it is reported
                // and delivered the same way as a network failure. A non-empty testErrorMsg
                // replaces the default message.
                if (adTemplateList.isEmpty()) {
                    onError(ErrorCode.DEFAULT_ERROR.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.DEFAULT_ERROR.msg : adResultData.testErrorMsg);
                    TraceUtils.trace(traceTag, traceMessage);
                    return;
                }
                // The count posted here is the raw template count before filtering, so it can
                // exceed the list delivered later. For example, with three templates and one
                // dropped for unready material, the caller gets onRequestResult(3), then
                // onInterstitialAdLoad with two ads.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Any exception thrown by the caller's onRequestResult is caught and only
                        // logged, so it cannot escape the posted runnable.
                        try {
                            interstitialAdListener.onRequestResult(adTemplateList.size());
                        } catch (Throwable throwable) {
                            Logger.printStackTraceOnly(throwable);
                        }
                    }
                });
                try {
                    if (ComponentManager.get(AdComponent.class) != null) {
                        ComponentManager.get(AdComponent.class);
                        adTemplateList.get(0);
                        AdTemplateHelper.getAdInfo((AdTemplate) adTemplateList.get(0));
                    }
                } catch (Exception ignored) {
                }
                // Reads element 0 safely here because the empty check above has already returned.
                // The first template stands for the whole response in reporting.
                com.kwad.components.ad.interstitial.report.InterstitialLoadReporter.getInstance().reportRequestSuccess((AdTemplate) adTemplateList.get(0), fromCache);
                // Reports the unfiltered template count against the scene, not the number of ads
                // that survive the loop.
                SceneReporter.reportSceneCount(sceneImpl, adTemplateList.size());
                SystemClock.elapsedRealtime();
                // Final because the UI runnable below captures it. Only templates that pass the
                // material check end up in this list.
                final List<KsInterstitialAd> adList = new ArrayList<>();
                // Null templates are skipped silently. Templates without a scene get this call's
                // scene written into them, which changes the template objects held by
                // adResultData.
                for (AdTemplate adTemplate : adTemplateList) {
                    if (adTemplate != null) {
                        if (adTemplate.mAdScene == null) {
                            adTemplate.mAdScene = sceneImpl;
                        }
                        // The material URL only decides whether the readiness check below applies;
                        // the URL itself is not passed on.
                        String materialUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
                        // Templates whose render type is not type 1 get a real-time render-type
                        // report; type 1 templates are not reported here.
                        if (!AdMatrixHelper.isInterstitialRenderType1(adTemplate)) {
                            InterstitialRealTimeReporter.getInstance().reportRenderType(adTemplate);
                        }
                        // Each ad gets its own result data built from the shared response and a
                        // single template, so every InterstitialAdResult carries exactly one
                        // template.
                        AdResultData singleResultData = AdResultDataHelper.create(adResultData, adTemplate);
                        // A template with no material URL is always kept. With a URL, it is
                        // dropped only when the config forbids unready material and the material
                        // is not ready; when unready material is allowed, the readiness result is
                        // ignored.
                        if (!TextUtils.isEmpty(materialUrl)) {
                            boolean materialReady = com.kwad.components.ad.interstitial.material.InterstitialMaterialHelper.isMaterialReady(adTemplate);
                            if (!AdConfigs.isUnreadyMaterialAllowed() && !materialReady) {
                                continue;
                            }
                            adList.add(new InterstitialAdResult(sceneImpl, singleResultData));
                        } else {
                            adList.add(new InterstitialAdResult(sceneImpl, singleResultData));
                        }
                    }
                }
                // Reached when every template was null or dropped for unready material. The caller
                // has already been sent a positive onRequestResult count, so in this case it sees
                // that count followed by onError.
                if (adList.size() == 0) {
                    onError(ErrorCode.DEFAULT_ERROR.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.DEFAULT_ERROR.msg : adResultData.testErrorMsg);
                    // Unlike the empty-response branch, this exit also sends a DEFAULT_ERROR
                    // network-error report to the real-time reporter.
                    InterstitialRealTimeReporter.getInstance().reportNetworkError(ErrorCode.DEFAULT_ERROR);
                    TraceUtils.trace(traceTag, traceMessage);
                    return;
                }
                // Load success is reported before the UI runnable is posted, and again the first
                // raw template stands for the whole response.
                com.kwad.components.ad.interstitial.report.InterstitialLoadReporter.getInstance().reportLoadSuccess((AdTemplate) adTemplateList.get(0), fromCache);
                // On the UI thread, the ads are registered with KsAdLoadManager before the caller
                // receives them, so the manager already holds them when onInterstitialAdLoad runs.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        KsAdLoadManager.getInstance().addLoadedAds(adList);
                        // Builds the 9-character success trace tag, seeded at slot 6 and filled by
                        // chained XOR.
                        char[] resultTagChars = new char[9];
                        resultTagChars[6] = (char) (0xffff953f ^ 0xffff957e);
                        resultTagChars[7] = (char) (resultTagChars[6] ^ 0x25);
                        resultTagChars[2] = (char) (resultTagChars[6] ^ 0x32);
                        resultTagChars[4] = (char) (resultTagChars[2] ^ 1);
                        resultTagChars[8] = (char) (resultTagChars[2] ^ 0x2c);
                        resultTagChars[0] = (char) (resultTagChars[4] ^ 0x1b);
                        resultTagChars[3] = (char) (resultTagChars[7] ^ 1);
                        resultTagChars[5] = (char) (resultTagChars[0] ^ 0x1d);
                        resultTagChars[1] = (char) (resultTagChars[8] ^ 0x31);
                        String resultTag = new String(resultTagChars).intern();
                        // Builds the 28-character success trace message, seeded at slot 0; it is
                        // traced before the listener is called.
                        char[] resultMessageChars = new char[28];
                        resultMessageChars[0] = (char) (0xffff80d5 ^ 0xffff80ba);
                        resultMessageChars[3] = (char) (resultMessageChars[0] ^ 1);
                        resultMessageChars[8] = (char) (resultMessageChars[0] ^ 0x1b);
                        resultMessageChars[19] = (char) (resultMessageChars[0] ^ 7);
                        resultMessageChars[17] = (char) (resultMessageChars[0] ^ 0xe);
                        resultMessageChars[16] = (char) (resultMessageChars[3] ^ 0x2d);
                        resultMessageChars[7] = (char) (resultMessageChars[3] ^ 0x1d);
                        resultMessageChars[20] = (char) (resultMessageChars[16] ^ 0x26);
                        resultMessageChars[1] = (char) (resultMessageChars[17] ^ 0xf);
                        resultMessageChars[22] = (char) (resultMessageChars[17] ^ 0x14);
                        resultMessageChars[10] = (char) (resultMessageChars[3] ^ 0x1a);
                        resultMessageChars[15] = (char) (resultMessageChars[8] ^ 0x10);
                        resultMessageChars[24] = (char) (resultMessageChars[16] ^ 0x20);
                        resultMessageChars[21] = (char) (resultMessageChars[17] ^ 0x32);
                        resultMessageChars[25] = (char) (resultMessageChars[16] ^ 0x26);
                        resultMessageChars[2] = (char) (resultMessageChars[21] ^ 0x1a);
                        resultMessageChars[12] = (char) (resultMessageChars[25] ^ 4);
                        resultMessageChars[27] = (char) (resultMessageChars[2] ^ 0x3a);
                        resultMessageChars[23] = (char) (resultMessageChars[24] ^ 0);
                        resultMessageChars[13] = (char) (resultMessageChars[20] ^ 9);
                        resultMessageChars[18] = (char) (resultMessageChars[21] ^ 0x30);
                        resultMessageChars[5] = (char) (resultMessageChars[23] ^ 6);
                        resultMessageChars[9] = (char) (resultMessageChars[19] ^ 1);
                        resultMessageChars[26] = (char) (resultMessageChars[1] ^ 0x1d);
                        resultMessageChars[6] = (char) (resultMessageChars[19] ^ 0x1a);
                        resultMessageChars[4] = (char) (resultMessageChars[17] ^ 0x15);
                        resultMessageChars[11] = (char) (resultMessageChars[24] ^ 0xa);
                        resultMessageChars[14] = (char) (resultMessageChars[13] ^ 0x2d);
                        TraceUtils.trace(resultTag, new String(resultMessageChars).intern());
                        // Hands over the same list object that was just registered, containing
                        // only the ads that passed filtering.
                        interstitialAdListener.onInterstitialAdLoad(adList);
                    }
                });
            }

            @Override
            public final void onError(final int code, final String msg) {
                // The position id comes from the captured scene, so the error is tied to the same
                // position as reportLoadRequest.
                com.kwad.components.ad.interstitial.report.InterstitialLoadReporter.getInstance().reportLoadError(code, msg, sceneImpl.getPosId());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Builds the 27-character prefix for the warning log, seeded at slot 2;
                        // every other slot is derived from an earlier one.
                        char[] prefixChars = new char[27];
                        prefixChars[2] = (char) (0x26e1 ^ 0x2680);
                        prefixChars[11] = (char) (prefixChars[2] ^ 8);
                        prefixChars[3] = (char) (prefixChars[11] ^ 0xd);
                        prefixChars[15] = (char) (prefixChars[11] ^ 5);
                        prefixChars[20] = (char) (prefixChars[2] ^ 0xf);
                        prefixChars[18] = (char) (prefixChars[11] ^ 0x49);
                        prefixChars[14] = (char) (prefixChars[2] ^ 0);
                        prefixChars[4] = (char) (prefixChars[14] ^ 0x28);
                        prefixChars[5] = (char) (prefixChars[15] ^ 2);
                        prefixChars[7] = (char) (prefixChars[11] ^ 0xc);
                        prefixChars[19] = (char) (prefixChars[18] ^ 0x4f);
                        prefixChars[17] = (char) (prefixChars[7] ^ 1);
                        prefixChars[25] = (char) (prefixChars[15] ^ 0x1e);
                        prefixChars[26] = (char) (prefixChars[2] ^ 0x5b);
                        prefixChars[0] = (char) (prefixChars[26] ^ 0x56);
                        prefixChars[9] = (char) (prefixChars[17] ^ 0x17);
                        prefixChars[6] = (char) (prefixChars[0] ^ 0x18);
                        prefixChars[21] = (char) (prefixChars[7] ^ 0x20);
                        prefixChars[10] = (char) (prefixChars[14] ^ 0x15);
                        prefixChars[1] = (char) (prefixChars[18] ^ 0x4f);
                        prefixChars[8] = (char) (prefixChars[9] ^ 1);
                        prefixChars[23] = (char) (prefixChars[1] ^ 0x1d);
                        prefixChars[13] = (char) (prefixChars[1] ^ 6);
                        prefixChars[24] = (char) (prefixChars[18] ^ 0x4f);
                        prefixChars[22] = (char) (prefixChars[14] ^ 0x13);
                        prefixChars[16] = (char) (prefixChars[23] ^ 0x33);
                        prefixChars[12] = (char) (prefixChars[8] ^ 6);
                        String prefix = new String(prefixChars).intern();
                        StringBuilder builder = new StringBuilder(prefix);
                        // The code and message are formatted into the log line with a 15-character
                        // format string assembled just below.
                        Object[] formatArgs = {code, msg};
                        char[] formatChars = new char[15];
                        formatChars[0] = (char) (0x3b74 ^ 0x3b17);
                        formatChars[10] = (char) (formatChars[0] ^ 0x10);
                        formatChars[4] = (char) (formatChars[0] ^ 0x59);
                        formatChars[6] = (char) (formatChars[10] ^ 0);
                        formatChars[5] = (char) (formatChars[10] ^ 0x56);
                        formatChars[8] = (char) (formatChars[4] ^ 0x65);
                        formatChars[14] = (char) (formatChars[0] ^ 0x10);
                        formatChars[2] = (char) (formatChars[6] ^ 0x17);
                        formatChars[13] = (char) (formatChars[0] ^ 0x46);
                        formatChars[12] = (char) (formatChars[14] ^ 0x49);
                        formatChars[7] = (char) (formatChars[8] ^ 0);
                        formatChars[9] = (char) (formatChars[7] ^ 0x32);
                        formatChars[3] = (char) (formatChars[13] ^ 0x40);
                        formatChars[1] = (char) (formatChars[14] ^ 0x1c);
                        formatChars[11] = (char) (formatChars[12] ^ 0x5d);
                        // The log line is the prefix followed by the formatted code and message.
                        // It is used only for logging, not for the listener.
                        String logMessage = builder.append(String.format(new String(formatChars).intern(), formatArgs)).toString();
                        // Builds the 27-character warning tag, seeded at slot 24 and filled by
                        // chained XOR.
                        char[] tagChars = new char[27];
                        tagChars[24] = (char) (0x47fc ^ 0x479b);
                        tagChars[8] = (char) (tagChars[24] ^ 0x15);
                        tagChars[25] = (char) (tagChars[24] ^ 2);
                        tagChars[13] = (char) (tagChars[25] ^ 0xc);
                        tagChars[6] = (char) (tagChars[25] ^ 0x11);
                        tagChars[23] = (char) (tagChars[13] ^ 8);
                        tagChars[21] = (char) (tagChars[23] ^ 0);
                        tagChars[0] = (char) (tagChars[21] ^ 0x2a);
                        tagChars[7] = (char) (tagChars[8] ^ 0x17);
                        tagChars[12] = (char) (tagChars[23] ^ 0x15);
                        tagChars[18] = (char) (tagChars[24] ^ 6);
                        tagChars[16] = (char) (tagChars[8] ^ 0x3e);
                        tagChars[20] = (char) (tagChars[18] ^ 0x2c);
                        tagChars[3] = (char) (tagChars[25] ^ 1);
                        tagChars[4] = (char) (tagChars[20] ^ 4);
                        tagChars[2] = (char) (tagChars[4] ^ 8);
                        tagChars[10] = (char) (tagChars[7] ^ 0x11);
                        tagChars[19] = (char) (tagChars[7] ^ 1);
                        tagChars[9] = (char) (tagChars[2] ^ 0x32);
                        tagChars[5] = (char) (tagChars[20] ^ 0x23);
                        tagChars[17] = (char) (tagChars[2] ^ 0x2e);
                        tagChars[11] = (char) (tagChars[16] ^ 0x25);
                        tagChars[26] = (char) (tagChars[25] ^ 0x17);
                        tagChars[1] = (char) (tagChars[10] ^ 7);
                        tagChars[22] = (char) (tagChars[23] ^ 0xf);
                        tagChars[14] = (char) (tagChars[12] ^ 0x15);
                        tagChars[15] = (char) (tagChars[10] ^ 0x18);
                        // Logged as a warning, not an error, even though the caller receives
                        // onError right after.
                        Logger.w(new String(tagChars).intern(), logMessage);
                        // The original code and message are forwarded unchanged, so the caller
                        // sees exactly what the load manager reported or the substituted
                        // testErrorMsg.
                        interstitialAdListener.onError(code, msg);
                    }
                });
            }
        }).build());
    }
}
