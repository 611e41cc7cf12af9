/*
 * Loads native ads and hands them to a KsLoadManager.NativeAdListener, either by sending a network
 * request for a KsScene or by parsing an ad response the caller already holds as a JSON string.
 * Both paths wrap each non-null AdTemplate in a NativeAdImpl and post the success or error
 * callback through ErrorUtils.runOnUiThread. The scene path reports the scene to SceneReporter,
 * records the RequestChecker match result on the request and registers the loaded ads with
 * KsAdLoadManager before notifying the listener. The JSON path runs only when a RequestChecker
 * gate allows it, and it maps the parsed result to an error, a list of ads or NO_DATA.
 */
package com.kwad.components.ad.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.core.checker.RequestChecker;
import com.kwad.components.core.ext.api.component.AdComponent;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.report.SceneReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper2;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {
    /**
     * Builds and sends an ad request for the scene; the listener is always answered asynchronously
     * through the RequestListener below, never directly from this method.
     */
    public static void loadNativeAd(KsScene scene, @NonNull final KsLoadManager.NativeAdListener listener) {
        // The converted SceneImpl is captured by both callbacks, so the same object is reported,
        // stamped on templates and used for the request.
        final SceneImpl sceneImpl = SceneImpl.covert(scene);
        // Basic scene reporting happens before the request is sent, so it is recorded even when
        // the request later fails.
        SceneReporter.reportSceneBasic(sceneImpl);
        RequestChecker checker = RequestChecker.getInstance();
        // Assembles a 12-character key at runtime; each entry after the first is an XOR of an
        // entry set earlier, so the assignment order must be kept or later entries would read
        // unset zeros.
        char[] cs = new char[12];
        cs[7] = (char) (0xffffc4c4 ^ 0xffffc4ad);
        cs[5] = (char) (cs[7] ^ 8);
        cs[4] = (char) (cs[5] ^ 0x2f);
        cs[10] = (char) (cs[4] ^ 0xf);
        cs[1] = (char) (cs[10] ^ 0x2e);
        cs[11] = (char) (cs[4] ^ 0x2a);
        cs[2] = (char) (cs[7] ^ 8);
        cs[9] = (char) (cs[10] ^ 0x24);
        cs[0] = (char) (cs[1] ^ 3);
        cs[3] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[5] ^ 0x17);
        cs[6] = (char) (cs[10] ^ 0x35);
        // The match outcome does not stop the load; it is only passed to the request through
        // setMatched.
        boolean matched = checker.match(sceneImpl, new String(cs).intern());
        // The style is set on the scene before the ImpInfo is built from it in the builder chain,
        // so the request carries the value 10000.
        sceneImpl.setAdStyle(10000);
        KsAdLoadManager.getInstance().loadAd(new AdRequestBuilder()
                .setImpInfo(new ImpInfo(sceneImpl)).setMatched(matched).setListener(new RequestListener() {
                    @Override
                    public final void onSuccess(@NonNull AdResultData adResultData) {
                        // Raw list so it can be passed to both addLoadedAds and onNativeAdLoad; it
                        // only ever holds NativeAdImpl instances.
                        final List nativeAds = new ArrayList();
                        List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                        // The reported count is the size of the whole template list, including
                        // null entries, so three templates with one null report 3 while the
                        // listener receives 2 ads.
                        SceneReporter.reportSceneCount(sceneImpl, adTemplateList.size());
                        for (AdTemplate adTemplate : adTemplateList) {
                            if (adTemplate != null) {
                                // Stamps the requesting scene on each template so the wrapped ad
                                // keeps its scene; the JSON path does not do this.
                                adTemplate.mAdScene = sceneImpl;
                                nativeAds.add(new NativeAdImpl(adTemplate));
                            }
                        }
                        // Delivery is posted to the UI thread; the loaded ads are registered with
                        // KsAdLoadManager before the listener sees them.
                        ErrorUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KsAdLoadManager.getInstance().addLoadedAds(nativeAds);
                                listener.onNativeAdLoad(nativeAds);
                            }
                        });
                        // Per-template post-processing runs after the callback has been posted and
                        // may overlap with it; any exception is swallowed so it cannot disturb the
                        // success delivery.
                        try {
                            for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                                if (adTemplate != null) {
                                    AdInfoHelper2.processTemplate(adTemplate);
                                    try {
                                        if (ComponentManager.get(AdComponent.class) != null) {
                                            ComponentManager.get(AdComponent.class);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }

                    // Network or server failures are forwarded to the listener unchanged, after
                    // logging, on the UI thread.
                    @Override
                    public final void onError(final int code, final String msg) {
                        ErrorUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Three strings are built here from XOR chains in the same way as
                                // the match key; each array depends on entries set earlier in its
                                // own sequence.
                                char[] cs1 = new char[21];
                                cs1[3] = (char) (0xfffffe4c ^ 0xfffffe28);
                                cs1[19] = (char) (cs1[3] ^ 0x16);
                                cs1[4] = (char) (cs1[19] ^ 0x3c);
                                cs1[1] = (char) (cs1[4] ^ 0x21);
                                cs1[9] = (char) (cs1[1] ^ 0xa);
                                cs1[8] = (char) (cs1[19] ^ 4);
                                cs1[6] = (char) (cs1[4] ^ 0x3a);
                                cs1[12] = (char) (cs1[19] ^ 0x52);
                                cs1[5] = (char) (cs1[19] ^ 0x13);
                                cs1[11] = (char) (cs1[4] ^ 0x2a);
                                cs1[18] = (char) (cs1[3] ^ 0xb);
                                cs1[7] = (char) (cs1[4] ^ 0x27);
                                cs1[15] = (char) (cs1[11] ^ 0x21);
                                cs1[13] = (char) (cs1[7] ^ 6);
                                cs1[20] = (char) (cs1[12] ^ 0x1a);
                                cs1[0] = (char) (cs1[11] ^ 8);
                                cs1[17] = (char) (cs1[12] ^ 0x52);
                                cs1[10] = (char) (cs1[17] ^ 0x33);
                                cs1[14] = (char) (cs1[1] ^ 1);
                                cs1[2] = (char) (cs1[11] ^ 5);
                                cs1[16] = (char) (cs1[6] ^ 6);
                                char[] cs2 = new char[15];
                                cs2[8] = (char) (0xffffd70c ^ 0xffffd753);
                                cs2[1] = (char) (cs2[8] ^ 0x30);
                                cs2[12] = (char) (cs2[8] ^ 0x65);
                                cs2[10] = (char) (cs2[1] ^ 0x1c);
                                cs2[4] = (char) (cs2[1] ^ 0x55);
                                cs2[0] = (char) (cs2[1] ^ 0xc);
                                cs2[5] = (char) (cs2[1] ^ 0x4a);
                                cs2[13] = (char) (cs2[4] ^ 0x1f);
                                cs2[9] = (char) (cs2[4] ^ 0x57);
                                cs2[2] = (char) (cs2[1] ^ 0xb);
                                cs2[3] = (char) (cs2[10] ^ 0x16);
                                cs2[7] = (char) (cs2[4] ^ 0x65);
                                cs2[6] = (char) (cs2[1] ^ 0x1c);
                                cs2[14] = (char) (cs2[9] ^ 0x1e);
                                cs2[11] = (char) (cs2[14] ^ 0x14);
                                char[] cs3 = new char[21];
                                cs3[13] = (char) (0xffffb50e ^ 0xffffb56a);
                                cs3[1] = (char) (cs3[13] ^ 0x17);
                                cs3[16] = (char) (cs3[13] ^ 0xa);
                                cs3[8] = (char) (cs3[1] ^ 5);
                                cs3[17] = (char) (cs3[13] ^ 5);
                                cs3[12] = (char) (cs3[1] ^ 0x12);
                                cs3[4] = (char) (cs3[16] ^ 0x20);
                                cs3[0] = (char) (cs3[12] ^ 0x2a);
                                cs3[2] = (char) (cs3[13] ^ 0x25);
                                cs3[15] = (char) (cs3[8] ^ 0x17);
                                cs3[5] = (char) (cs3[16] ^ 0xf);
                                cs3[7] = (char) (cs3[5] ^ 8);
                                cs3[10] = (char) (cs3[8] ^ 0x3a);
                                cs3[20] = (char) (cs3[5] ^ 0x13);
                                cs3[3] = (char) (cs3[1] ^ 0x17);
                                cs3[11] = (char) (cs3[5] ^ 0xe);
                                cs3[6] = (char) (cs3[16] ^ 0x1a);
                                cs3[14] = (char) (cs3[16] ^ 0x23);
                                cs3[18] = (char) (cs3[17] ^ 6);
                                cs3[19] = (char) (cs3[12] ^ 4);
                                cs3[9] = (char) (cs3[8] ^ 0x13);
                                // Debug log whose tag is the cs3 string and whose message is the
                                // cs1 string followed by the cs2 string used as a String.format
                                // pattern receiving code and msg.
                                Logger.d(new String(cs3).intern(), new String(cs1).intern() + String.format(new String(cs2).intern(), new Object[]{Integer.valueOf(code), msg}));
                                // The caller receives the original code and message, not the
                                // formatted log text.
                                listener.onError(code, msg);
                            }
                        });
                    }
                }).build());
    }

    /**
     * Parses an ad response supplied as a JSON string instead of requesting one; no scene is
     * reported or stamped on the templates, and the ads are not registered with KsAdLoadManager.
     */
    public static void loadNativeAd(String assets, @NonNull final KsLoadManager.NativeAdListener listener) {
        RequestChecker checker = RequestChecker.getInstance();
        // Assembles an 18-character key from an XOR chain, which is checked below with a null
        // scene.
        char[] cs = new char[18];
        cs[4] = (char) (0xdb7 ^ 0xdf9);
        cs[17] = (char) (cs[4] ^ 0x20);
        cs[8] = (char) (cs[17] ^ 0x18);
        cs[6] = (char) (cs[4] ^ 0x3a);
        cs[1] = (char) (cs[17] ^ 1);
        cs[7] = (char) (cs[8] ^ 0x1f);
        cs[5] = (char) (cs[7] ^ 8);
        cs[13] = (char) (cs[5] ^ 0x18);
        cs[14] = (char) (cs[1] ^ 0x25);
        cs[2] = (char) (cs[1] ^ 0xe);
        cs[3] = (char) (cs[5] ^ 5);
        cs[0] = (char) (cs[13] ^ 0x15);
        cs[16] = (char) (cs[5] ^ 0xe);
        cs[10] = (char) (cs[7] ^ 0x28);
        cs[9] = (char) (cs[10] ^ 0x24);
        cs[11] = (char) (cs[8] ^ 0x12);
        cs[12] = (char) (cs[2] ^ 0x23);
        cs[15] = (char) (cs[12] ^ 0x31);
        // The body runs when the match fails or the match mode is not 1; when the match succeeds
        // and the mode is 1 the method returns without ever calling the listener.
        if (!checker.match(null, new String(cs).intern()) || RequestChecker.getInstance().getMatchMode() != 1) {
            // TextUtils.isEmpty covers both null and "", so either input ends in a NO_DATA error
            // on the UI thread and an early return.
            if (TextUtils.isEmpty(assets)) {
                ErrorUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Builds a log tag and a 43-character message from XOR chains; each entry
                        // depends on an earlier one in the same array.
                        char[] cs1 = new char[21];
                        cs1[5] = (char) (0xffffbd51 ^ 0xffffbd30);
                        cs1[9] = (char) (cs1[5] ^ 4);
                        cs1[6] = (char) (cs1[5] ^ 0x15);
                        cs1[7] = (char) (cs1[9] ^ 0xc);
                        cs1[8] = (char) (cs1[6] ^ 2);
                        cs1[11] = (char) (cs1[7] ^ 6);
                        cs1[15] = (char) (cs1[5] ^ 0);
                        cs1[14] = (char) (cs1[9] ^ 0x28);
                        cs1[1] = (char) (cs1[8] ^ 5);
                        cs1[4] = (char) (cs1[5] ^ 0x2f);
                        cs1[16] = (char) (cs1[15] ^ 0xf);
                        cs1[0] = (char) (cs1[6] ^ 0x3f);
                        cs1[18] = (char) (cs1[14] ^ 0x2a);
                        cs1[17] = (char) (cs1[5] ^ 0);
                        cs1[2] = (char) (cs1[7] ^ 0x28);
                        cs1[3] = (char) (cs1[18] ^ 3);
                        cs1[12] = (char) (cs1[4] ^ 0x2f);
                        cs1[13] = (char) (cs1[18] ^ 3);
                        cs1[19] = (char) (cs1[3] ^ 1);
                        cs1[20] = (char) (cs1[11] ^ 0x1d);
                        cs1[10] = (char) (cs1[6] ^ 0x38);
                        char[] cs2 = new char[43];
                        cs2[30] = (char) (0xffff8c35 ^ 0xffff8c46);
                        cs2[0] = (char) (cs2[30] ^ 0x1e);
                        cs2[25] = (char) (cs2[30] ^ 0);
                        cs2[21] = (char) (cs2[30] ^ 0x1e);
                        cs2[32] = (char) (cs2[21] ^ 1);
                        cs2[24] = (char) (cs2[25] ^ 0x19);
                        cs2[9] = (char) (cs2[21] ^ 0x1f);
                        cs2[17] = (char) (cs2[32] ^ 0x1c);
                        cs2[16] = (char) (cs2[24] ^ 0x4a);
                        cs2[36] = (char) (cs2[25] ^ 0);
                        cs2[5] = (char) (cs2[24] ^ 0xe);
                        cs2[31] = (char) (cs2[21] ^ 0x18);
                        cs2[6] = (char) (cs2[25] ^ 0x53);
                        cs2[18] = (char) (cs2[9] ^ 0x13);
                        cs2[29] = (char) (cs2[5] ^ 1);
                        cs2[13] = (char) (cs2[9] ^ 1);
                        cs2[38] = (char) (cs2[30] ^ 0x16);
                        cs2[35] = (char) (cs2[0] ^ 4);
                        cs2[19] = (char) (cs2[0] ^ 0x1f);
                        cs2[20] = (char) (cs2[5] ^ 5);
                        cs2[41] = (char) (cs2[31] ^ 1);
                        cs2[2] = (char) (cs2[21] ^ 0x19);
                        cs2[12] = (char) (cs2[13] ^ 0x39);
                        cs2[15] = (char) (cs2[5] ^ 0xa);
                        cs2[8] = (char) (cs2[17] ^ 0x11);
                        cs2[40] = (char) (cs2[24] ^ 0x1a);
                        cs2[3] = (char) (cs2[19] ^ 0x1a);
                        cs2[22] = (char) (cs2[3] ^ 0x1b);
                        cs2[28] = (char) (cs2[30] ^ 0x21);
                        cs2[37] = (char) (cs2[30] ^ 0x53);
                        cs2[23] = (char) (cs2[17] ^ 0x50);
                        cs2[11] = (char) (cs2[5] ^ 1);
                        cs2[7] = (char) (cs2[30] ^ 3);
                        cs2[4] = (char) (cs2[25] ^ 0x1c);
                        cs2[42] = (char) (cs2[21] ^ 0x14);
                        cs2[39] = (char) (cs2[19] ^ 0x1f);
                        cs2[33] = (char) (cs2[38] ^ 0x11);
                        cs2[34] = (char) (cs2[8] ^ 0x41);
                        cs2[1] = (char) (cs2[5] ^ 1);
                        cs2[10] = (char) (cs2[42] ^ 0xa);
                        cs2[27] = (char) (cs2[8] ^ 0xf);
                        cs2[14] = (char) (cs2[12] ^ 0x25);
                        cs2[26] = (char) (cs2[13] ^ 0x1c);
                        Logger.e(new String(cs1).intern(), new String(cs2).intern());
                        // The listener gets the generic NO_DATA code and message, not the logged
                        // text.
                        listener.onError(ErrorCode.NO_DATA.errorCode, ErrorCode.NO_DATA.msg);
                    }
                });
                return;
            }
            try {
                // A malformed string makes JSONObject throw JSONException, which is handled in the
                // catch block at the end.
                JSONObject json = new JSONObject(assets);
                final AdResultData adResultData = new AdResultData();
                // parseJson fills result, errorMsg, testErrorMsg and the template list that the
                // checks below read.
                adResultData.parseJson(json);
                // Any result other than 1 is treated as a server-side failure; for example a
                // result of 0 with errorMsg "x" ends in onError(0, "x"), so result doubles as the
                // error code.
                if (adResultData.result != 1) {
                    ErrorUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Builds the log message, a 6-character format pattern and a log tag
                            // from XOR chains in fixed order.
                            char[] cs1 = new char[21];
                            cs1[19] = (char) (0xffffba79 ^ 0xffffba0b);
                            cs1[5] = (char) (cs1[19] ^ 0x13);
                            cs1[8] = (char) (cs1[5] ^ 0x17);
                            cs1[11] = (char) (cs1[8] ^ 0x12);
                            cs1[1] = (char) (cs1[19] ^ 0x1d);
                            cs1[6] = (char) (cs1[19] ^ 6);
                            cs1[3] = (char) (cs1[5] ^ 5);
                            cs1[13] = (char) (cs1[5] ^ 0xe);
                            cs1[18] = (char) (cs1[19] ^ 0x1d);
                            cs1[16] = (char) (cs1[11] ^ 0x16);
                            cs1[20] = (char) (cs1[1] ^ 0x55);
                            cs1[4] = (char) (cs1[11] ^ 0x2a);
                            cs1[0] = (char) (cs1[20] ^ 0x56);
                            cs1[12] = (char) (cs1[0] ^ 0x4c);
                            cs1[14] = (char) (cs1[18] ^ 1);
                            cs1[9] = (char) (cs1[6] ^ 0x11);
                            cs1[2] = (char) (cs1[16] ^ 0x13);
                            cs1[10] = (char) (cs1[20] ^ 0x7b);
                            cs1[7] = (char) (cs1[9] ^ 0xc);
                            cs1[15] = (char) (cs1[16] ^ 0x37);
                            cs1[17] = (char) (cs1[8] ^ 4);
                            char[] cs2 = new char[6];
                            cs2[2] = (char) (0xfffff75d ^ 0xfffff702);
                            cs2[1] = (char) (cs2[2] ^ 0x2c);
                            cs2[5] = (char) (cs2[1] ^ 0);
                            cs2[3] = (char) (cs2[5] ^ 0x2c);
                            cs2[4] = (char) (cs2[1] ^ 0x56);
                            cs2[0] = (char) (cs2[4] ^ 0);
                            char[] cs3 = new char[21];
                            cs3[17] = (char) (0x1702 ^ 0x1763);
                            cs3[18] = (char) (cs3[17] ^ 6);
                            cs3[20] = (char) (cs3[17] ^ 0x13);
                            cs3[6] = (char) (cs3[17] ^ 0x15);
                            cs3[19] = (char) (cs3[20] ^ 0x17);
                            cs3[1] = (char) (cs3[17] ^ 0x12);
                            cs3[8] = (char) (cs3[19] ^ 0x13);
                            cs3[11] = (char) (cs3[8] ^ 0x19);
                            cs3[16] = (char) (cs3[18] ^ 9);
                            cs3[5] = (char) (cs3[8] ^ 0x17);
                            cs3[14] = (char) (cs3[6] ^ 0x39);
                            cs3[13] = (char) (cs3[17] ^ 5);
                            cs3[3] = (char) (cs3[1] ^ 0x17);
                            cs3[10] = (char) (cs3[16] ^ 0x22);
                            cs3[9] = (char) (cs3[1] ^ 0x16);
                            cs3[7] = (char) (cs3[8] ^ 0x1f);
                            cs3[12] = (char) (cs3[3] ^ 5);
                            cs3[0] = (char) (cs3[20] ^ 0x39);
                            cs3[2] = (char) (cs3[12] ^ 0x20);
                            cs3[15] = (char) (cs3[18] ^ 6);
                            cs3[4] = (char) (cs3[7] ^ 0x27);
                            // Error log combining the cs1 text with the cs2 pattern formatted with
                            // the result code and error message.
                            Logger.e(new String(cs3).intern(), new String(cs1).intern() + String.format(new String(cs2).intern(), new Object[]{Integer.valueOf(adResultData.result), adResultData.errorMsg}));
                            listener.onError(adResultData.result, adResultData.errorMsg);
                        }
                    });
                    return;
                }
                // Success status alone is not enough; an empty template list falls through to the
                // NO_DATA branch below.
                if (!adResultData.isAdResultDataEmpty()) {
                    // Null templates are skipped, so the delivered list can be shorter than the
                    // parsed one.
                    final List nativeAds = new ArrayList();
                    for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                        if (adTemplate != null) {
                            nativeAds.add(new NativeAdImpl(adTemplate));
                        }
                    }
                    // The list is fully built before posting, and the runnable only reads it.
                    ErrorUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onNativeAdLoad(nativeAds);
                        }
                    });
                    return;
                }
                // Reached when result is 1 but no ads were parsed; the listener gets NO_DATA.
                ErrorUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int errorCode = ErrorCode.NO_DATA.errorCode;
                        String errorMsg = ErrorCode.NO_DATA.msg;
                        // A non-empty testErrorMsg from the response replaces the default NO_DATA
                        // message, while the code stays NO_DATA.
                        if (!TextUtils.isEmpty(adResultData.testErrorMsg)) {
                            errorMsg = adResultData.testErrorMsg;
                        }
                        listener.onError(errorCode, errorMsg);
                    }
                });
            } catch (JSONException e) {
                // Only JSONException is caught here; other exceptions from parsing propagate to
                // the caller.
                Logger.printStackTrace(e);
                // Unlike every other outcome of this method, the parse error is delivered
                // synchronously on the calling thread rather than posted to the UI thread.
                listener.onError(ErrorCode.PARSE_ERROR.errorCode, ErrorCode.PARSE_ERROR.msg);
            }
        }
    }
}
