/*
 * Shows a download's privacy-policy page in a WebView and reports how the user leaves it. launch
 * passes only a download id in an Intent extra. onCreate reads that id back in loadIntentData and
 * looks up the cached AdDownloadInfo. From it the activity takes the app id and the policy URL,
 * and falls back to a URL from the DownloadGlobalConfig settings when the cached URL is empty.
 * Only when the lookup succeeds does initViews set up the back button and the WebView and load
 * pageUrl; otherwise the activity closes at once. Both the on-screen back button and the system
 * back key send a refer event carrying appId before closing.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;

import org.json.JSONObject;

/**
 * The activity keeps the three values read from the intent and its two views. It expects to be
 * started through launch, so that the download id extra is present.
 */
public class AppPrivacyPolicyActivity extends Activity {
    /**
     * Key into ComplianceInfoCache. It stays 0 when the intent has no matching extra, and the
     * lookup with 0 then decides whether the page opens.
     */
    private long downloadId;
    /**
     * Copied from the cached AdDownloadInfo. It is sent with the refer event from both the back
     * button and the system back key.
     */
    private long appId;
    /**
     * Holds the cached policy URL, or the settings fallback when that URL is empty. initViews
     * loads it once.
     */
    private String pageUrl;

    private ImageView backButton;
    /**
     * Assigned only in initViews, so it stays null whenever loadIntentData fails.
     */
    private WebView webView;

    /**
     * Starts the page with the caller's activity as the context. The only data passed is
     * downloadId; the receiving side resolves everything else from the cache.
     */
    public static void launch(final Activity activity, long downloadId) {
        Intent intent = new Intent(activity, AppPrivacyPolicyActivity.class);
        // The extra key is built at run time in an 11-character array. Each character is derived
        // by XOR from one set earlier, so every source index must be filled before it is read, and
        // the order of these assignments matters.
        char[] chars = new char[11];
        chars[4] = (char) (0x275c ^ 0x2735);
        chars[5] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[5] ^ 0x1e);
        chars[8] = (char) (chars[4] ^ 0x36);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[5] ^ 0x31);
        chars[6] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[3] ^ 0x36);
        chars[10] = (char) (chars[6] ^ 2);
        chars[7] = (char) (chars[3] ^ 0x30);
        // intern() returns the canonical String instance. The key written here must match the one
        // loadIntentData reads, or the receiver gets the default of 0.
        intent.putExtra(new String(chars).intern(), downloadId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain iv_privacy_back and privacy_webview, because initViews looks
        // both up by id.
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        // Views are set up only after the intent data resolves. On failure the WebView is never
        // configured or loaded.
        if (loadIntentData()) {
            initViews();
        } else {
            // Closes through AppInstallChecker instead of a direct finish(); no page is loaded in
            // this case.
            DownloadInstallHelper.finishActivitySafely(this);
        }
    }

    /**
     * Requires loadIntentData to have returned true, since it reads appId and pageUrl. The steps
     * run in a fixed order: back button, WebView settings, client, interface removal, and loadUrl
     * last, so every setting and the client are in place before the first request.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_privacy_back);
        webView = (WebView) findViewById(R.id.privacy_webview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // appId is read when the click happens, not when the listener is created.
                long tempId = appId;
                // The event label is built the same way as the intent key, each character derived
                // from an entry already set.
                char[] chars = new char[26];
                chars[16] = (char) (0xfffff9ef ^ 0xfffff983);
                chars[15] = (char) (chars[16] ^ 0xf);
                chars[6] = (char) (chars[15] ^ 0x3c);
                chars[1] = (char) (chars[6] ^ 0x2f);
                chars[3] = (char) (chars[6] ^ 0x3e);
                chars[12] = (char) (chars[6] ^ 0x3c);
                chars[11] = (char) (chars[16] ^ 0xd);
                chars[14] = (char) (chars[12] ^ 0x3c);
                chars[0] = (char) (chars[6] ^ 0x33);
                chars[18] = (char) (chars[12] ^ 0);
                chars[4] = (char) (chars[6] ^ 0x2f);
                chars[17] = (char) (chars[12] ^ 0xa);
                chars[21] = (char) (chars[17] ^ 0xa);
                chars[22] = (char) (chars[18] ^ 0xf);
                chars[19] = (char) (chars[6] ^ 0x34);
                chars[13] = (char) (chars[22] ^ 0x15);
                chars[2] = (char) (chars[17] ^ 0x36);
                chars[20] = (char) (chars[0] ^ 0x33);
                chars[9] = (char) (chars[13] ^ 0x10);
                chars[23] = (char) (chars[22] ^ 3);
                chars[24] = (char) (chars[17] ^ 0x1a);
                chars[8] = (char) (chars[4] ^ 2);
                chars[10] = (char) (chars[9] ^ 0x1f);
                chars[25] = (char) (chars[2] ^ 0x3a);
                chars[5] = (char) (chars[22] ^ 0x1c);
                chars[7] = (char) (chars[20] ^ 0x2f);
                // The event is reported before finish(). onBackPressed reports the same appId with
                // a label it builds itself.
                ComplianceEventReporter.reportRefer(new String(chars).intern(), tempId);
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        // Sets a default font size of 16 and normal cache use, so cached resources are used when
        // valid and the network is used otherwise.
        settings.setDefaultFontSize(16);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript and DOM storage are both enabled for the loaded page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets a secure page load subresources over plain http.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        // Both shouldOverrideUrlLoading overloads go through isExternalScheme, so the
        // request-based one (API 21 and later) and the string-based one give the same answer for
        // the same URL.
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the navigation is handled, so the URL is not
                // loaded. Nothing opens it anywhere else, so such links are simply dropped.
                return isExternalScheme(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uri.parse does not validate its input. A URL with no scheme gives a null scheme,
                // which matches neither allowed value and is therefore blocked.
                return isExternalScheme(Uri.parse(url));
            }

            // Returns true for any scheme other than the two allowed ones, so the WebView does not load it.
            private boolean isExternalScheme(Uri url) {
                // The scheme is compared with equals, which is case-sensitive, so a scheme written
                // in a different case fails both checks and is blocked.
                String scheme = url.getScheme();
                // The first allowed scheme is a four-character string built from a single seed
                // character.
                char[] chars = new char[4];
                chars[0] = (char) (0xffff92ba ^ 0xffff92d2);
                chars[1] = (char) (chars[0] ^ 0x1c);
                chars[2] = (char) (chars[0] ^ 0x1c);
                chars[3] = (char) (chars[0] ^ 0x18);
                if (new String(chars).intern().equals(scheme)) {
                    return false;
                }

                // The second allowed scheme is five characters long, built the same way.
                char[] chars1 = new char[5];
                chars1[4] = (char) (0xffffeb38 ^ 0xffffeb4b);
                chars1[2] = (char) (chars1[4] ^ 7);
                chars1[0] = (char) (chars1[4] ^ 0x1b);
                chars1[1] = (char) (chars1[2] ^ 0);
                chars1[3] = (char) (chars1[1] ^ 4);
                if (new String(chars1).intern().equals(scheme)) {
                    return false;
                }

                return true;
            }

            // Both branches log a message, detach and destroy the WebView, and return true.
            // Returning true tells the system the app has handled the loss of the renderer, so the
            // app process is not ended with it.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // On releases before O, the superclass result is returned unchanged.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return super.onRenderProcessGone(view, detail);
                }

                // didCrash separates a renderer that crashed from one the system ended for other
                // reasons. The two branches differ only in the logged message.
                if (detail.didCrash()) {
                    char[] chars = new char[38];
                    chars[3] = (char) (0xffffa57a ^ 0xffffa55a);
                    chars[28] = (char) (chars[3] ^ 0x53);
                    chars[20] = (char) (chars[28] ^ 0x14);
                    chars[35] = (char) (chars[3] ^ 0x45);
                    chars[2] = (char) (chars[28] ^ 0x16);
                    chars[17] = (char) (chars[28] ^ 1);
                    chars[15] = (char) (chars[35] ^ 1);
                    chars[8] = (char) (chars[35] ^ 0xc);
                    chars[21] = (char) (chars[20] ^ 0x47);
                    chars[19] = (char) (chars[17] ^ 0x1c);
                    chars[33] = (char) (chars[2] ^ 0x16);
                    chars[23] = (char) (chars[17] ^ 0);
                    chars[0] = (char) (chars[2] ^ 0x31);
                    chars[36] = (char) (chars[3] ^ 0x44);
                    chars[22] = (char) (chars[3] ^ 0x50);
                    chars[25] = (char) (chars[36] ^ 7);
                    chars[24] = (char) (chars[28] ^ 0x1c);
                    chars[4] = (char) (chars[2] ^ 0x32);
                    chars[13] = (char) (chars[4] ^ 0x32);
                    chars[14] = (char) (chars[33] ^ 0x1d);
                    chars[9] = (char) (chars[24] ^ 0xa);
                    chars[30] = (char) (chars[13] ^ 6);
                    chars[5] = (char) (chars[20] ^ 2);
                    chars[6] = (char) (chars[4] ^ 0x35);
                    chars[31] = (char) (chars[24] ^ 0x1d);
                    chars[12] = (char) (chars[31] ^ 0);
                    chars[1] = (char) (chars[0] ^ 0x3c);
                    chars[29] = (char) (chars[9] ^ 0x45);
                    chars[16] = (char) (chars[22] ^ 0x15);
                    chars[37] = (char) (chars[12] ^ 0x53);
                    chars[10] = (char) (chars[15] ^ 0x13);
                    chars[26] = (char) (chars[33] ^ 0x16);
                    chars[11] = (char) (chars[22] ^ 0x50);
                    chars[27] = (char) (chars[22] ^ 3);
                    chars[32] = (char) (chars[24] ^ 0xe);
                    chars[34] = (char) (chars[9] ^ 0xd);
                    chars[7] = (char) (chars[6] ^ 0x34);
                    chars[18] = (char) (chars[28] ^ 0x1a);
                    // Sends the 38-character crash message to DownloadEventLog.
                    DownloadEventLog.log(new String(chars).intern());
                    // The view is removed from its parent before destroy(), so the layout no
                    // longer holds a destroyed WebView. The webView field still refers to the same
                    // object.
                    if (view != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.destroy();
                    }

                    return true;
                } else {
                    // Does the same teardown as the crash branch, but logs a 76-character message
                    // instead.
                    char[] chars = new char[76];
                    chars[65] = (char) (0x7da5 ^ 0x7dc6);
                    chars[59] = (char) (chars[65] ^ 0x11);
                    chars[30] = (char) (chars[59] ^ 0x17);
                    chars[18] = (char) (chars[65] ^ 0x34);
                    chars[31] = (char) (chars[65] ^ 0x11);
                    chars[70] = (char) (chars[31] ^ 0x1b);
                    chars[66] = (char) (chars[31] ^ 0);
                    chars[48] = (char) (chars[66] ^ 0x17);
                    chars[61] = (char) (chars[30] ^ 0x4b);
                    chars[75] = (char) (chars[18] ^ 0x79);
                    chars[72] = (char) (chars[66] ^ 0x15);
                    chars[13] = (char) (chars[18] ^ 0x77);
                    chars[63] = (char) (chars[59] ^ 0x20);
                    chars[36] = (char) (chars[30] ^ 0x15);
                    chars[21] = (char) (chars[61] ^ 0x78);
                    chars[40] = (char) (chars[18] ^ 0x32);
                    chars[26] = (char) (chars[59] ^ 0);
                    chars[32] = (char) (chars[66] ^ 0x1b);
                    chars[0] = (char) (chars[18] ^ 4);
                    chars[56] = (char) (chars[21] ^ 0x33);
                    chars[3] = (char) (chars[56] ^ 0x11);
                    chars[41] = (char) (chars[59] ^ 1);
                    chars[50] = (char) (chars[72] ^ 0xb);
                    chars[55] = (char) (chars[40] ^ 8);
                    chars[6] = (char) (chars[48] ^ 0x45);
                    chars[25] = (char) (chars[55] ^ 0x4d);
                    chars[71] = (char) (chars[25] ^ 0x4e);
                    chars[74] = (char) (chars[63] ^ 0x7c);
                    chars[42] = (char) (chars[71] ^ 0x1d);
                    chars[49] = (char) (chars[3] ^ 0x17);
                    chars[27] = (char) (chars[42] ^ 0x16);
                    chars[16] = (char) (chars[6] ^ 0x45);
                    chars[57] = (char) (chars[48] ^ 8);
                    chars[23] = (char) (chars[31] ^ 0x17);
                    chars[67] = (char) (chars[13] ^ 0x45);
                    chars[28] = (char) (chars[70] ^ 7);
                    chars[35] = (char) (chars[74] ^ 0xe);
                    chars[5] = (char) (chars[3] ^ 0x19);
                    chars[8] = (char) (chars[32] ^ 0);
                    chars[19] = (char) (chars[36] ^ 0x15);
                    chars[1] = (char) (chars[3] ^ 0xd);
                    chars[33] = (char) (chars[5] ^ 3);
                    chars[10] = (char) (chars[59] ^ 0x1e);
                    chars[22] = (char) (chars[21] ^ 0x3f);
                    chars[53] = (char) (chars[35] ^ 0x4d);
                    chars[69] = (char) (chars[23] ^ 0x11);
                    chars[73] = (char) (chars[25] ^ 0xe);
                    chars[14] = (char) (chars[16] ^ 0x11);
                    chars[7] = (char) (chars[13] ^ 0x4b);
                    chars[29] = (char) (chars[74] ^ 0x4a);
                    chars[54] = (char) (chars[10] ^ 0x4c);
                    chars[62] = (char) (chars[65] ^ 0x43);
                    chars[12] = (char) (chars[21] ^ 0x32);
                    chars[9] = (char) (chars[50] ^ 0);
                    chars[46] = (char) (chars[48] ^ 0x45);
                    chars[24] = (char) (chars[14] ^ 3);
                    chars[37] = (char) (chars[42] ^ 1);
                    chars[2] = (char) (chars[65] ^ 0x10);
                    chars[68] = (char) (chars[37] ^ 0x13);
                    chars[11] = (char) (chars[37] ^ 0x17);
                    chars[58] = (char) (chars[13] ^ 0x4f);
                    chars[17] = (char) (chars[59] ^ 0x52);
                    chars[38] = (char) (chars[63] ^ 0x3d);
                    chars[47] = (char) (chars[32] ^ 0x1b);
                    chars[43] = (char) (chars[46] ^ 0);
                    chars[39] = (char) (chars[13] ^ 0x43);
                    chars[52] = (char) (chars[40] ^ 0xc);
                    chars[45] = (char) (chars[10] ^ 3);
                    chars[44] = (char) (chars[66] ^ 6);
                    chars[34] = (char) (chars[70] ^ 0xe);
                    chars[64] = (char) (chars[54] ^ 0x45);
                    chars[60] = (char) (chars[50] ^ 0x15);
                    chars[4] = (char) (chars[52] ^ 0xc);
                    chars[20] = (char) (chars[46] ^ 0x42);
                    chars[15] = (char) (chars[57] ^ 5);
                    chars[51] = (char) (chars[13] ^ 0x41);
                    DownloadEventLog.log(new String(chars).intern());
                    if (view != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.destroy();
                    }

                    return true;
                }

            }
        });
        // Called before loadUrl, so the three interface names are removed before the first page is
        // requested.
        removeJsInterfaces(webView);
        // Overlay scrollbars are drawn inside the content area without taking layout space.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // pageUrl was set in loadIntentData. The client above decides which later navigations from
        // this page are allowed.
        webView.loadUrl(pageUrl);
    }

    /**
     * Removes three JavaScript interface names from the given WebView, building each name at run
     * time. All three calls sit in one try, so a Throwable from any call skips the removals after
     * it and is discarded. initViews then continues and still loads the page.
     */
    private void removeJsInterfaces(WebView mWebView) {
        try {
            // The first name has 20 characters, derived from a single seed in the order shown.
            char[] chars = new char[20];
            chars[9] = (char) (0xffffaccc ^ 0xffffac86);
            chars[2] = (char) (chars[9] ^ 0x2b);
            chars[4] = (char) (chars[2] ^ 2);
            chars[16] = (char) (chars[4] ^ 7);
            chars[19] = (char) (chars[2] ^ 0x3e);
            chars[18] = (char) (chars[2] ^ 4);
            chars[7] = (char) (chars[16] ^ 0xb);
            chars[3] = (char) (chars[4] ^ 0x11);
            chars[0] = (char) (chars[7] ^ 0x1c);
            chars[12] = (char) (chars[0] ^ 0x12);
            chars[11] = (char) (chars[3] ^ 4);
            chars[6] = (char) (chars[0] ^ 0x31);
            chars[5] = (char) (chars[0] ^ 0x1b);
            chars[13] = (char) (chars[9] ^ 8);
            chars[8] = (char) (chars[12] ^ 0x19);
            chars[10] = (char) (chars[2] ^ 0);
            chars[14] = (char) (chars[7] ^ 0x1d);
            chars[15] = (char) (chars[6] ^ 0x2b);
            chars[17] = (char) (chars[8] ^ 0x1f);
            chars[1] = (char) (chars[15] ^ 0xc);
            mWebView.removeJavascriptInterface(new String(chars).intern());

            // The second name has 13 characters. Each name comes from its own seed, so the three
            // arrays do not depend on each other.
            char[] chars1 = new char[13];
            chars1[11] = (char) (0xffffac86 ^ 0xffffacf2);
            chars1[12] = (char) (chars1[11] ^ 0xd);
            chars1[1] = (char) (chars1[11] ^ 0x17);
            chars1[2] = (char) (chars1[1] ^ 0);
            chars1[9] = (char) (chars1[1] ^ 0xf);
            chars1[5] = (char) (chars1[2] ^ 0x10);
            chars1[0] = (char) (chars1[12] ^ 0x18);
            chars1[3] = (char) (chars1[5] ^ 0x16);
            chars1[6] = (char) (chars1[5] ^ 0x1a);
            chars1[8] = (char) (chars1[12] ^ 0x10);
            chars1[10] = (char) (chars1[5] ^ 0x1a);
            chars1[4] = (char) (chars1[5] ^ 0);
            chars1[7] = (char) (chars1[4] ^ 0x11);
            mWebView.removeJavascriptInterface(new String(chars1).intern());

            // The third name has 22 characters.
            char[] chars2 = new char[22];
            chars2[21] = (char) (0xffffb17c ^ 0xffffb110);
            chars2[15] = (char) (chars2[21] ^ 0xd);
            chars2[19] = (char) (chars2[15] ^ 0x12);
            chars2[9] = (char) (chars2[19] ^ 0x1f);
            chars2[12] = (char) (chars2[15] ^ 0x18);
            chars2[11] = (char) (chars2[19] ^ 7);
            chars2[0] = (char) (chars2[12] ^ 0x18);
            chars2[8] = (char) (chars2[15] ^ 8);
            chars2[10] = (char) (chars2[19] ^ 0x1a);
            chars2[4] = (char) (chars2[12] ^ 0xa);
            chars2[20] = (char) (chars2[9] ^ 0xd);
            chars2[18] = (char) (chars2[4] ^ 1);
            chars2[17] = (char) (chars2[20] ^ 4);
            chars2[13] = (char) (chars2[0] ^ 0x35);
            chars2[1] = (char) (chars2[13] ^ 0x37);
            chars2[6] = (char) (chars2[11] ^ 0x1d);
            chars2[3] = (char) (chars2[13] ^ 0x31);
            chars2[5] = (char) (chars2[4] ^ 0);
            chars2[14] = (char) (chars2[4] ^ 1);
            chars2[16] = (char) (chars2[6] ^ 0x1f);
            chars2[7] = (char) (chars2[13] ^ 0x36);
            chars2[2] = (char) (chars2[9] ^ 0xf);
            mWebView.removeJavascriptInterface(new String(chars2).intern());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns false only when the cache has no entry for the download id. An empty policy URL is
     * not a failure, because the settings fallback replaces it. As side effects, it sets
     * downloadId, appId and pageUrl, which initViews and both back handlers read later.
     */
    private boolean loadIntentData() {
        Intent intent = getIntent();
        // Builds the same 11-character key that launch writes the id under.
        char[] chars = new char[11];
        chars[6] = (char) (0x13b ^ 0x15d);
        chars[0] = (char) (chars[6] ^ 7);
        chars[1] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[6] ^ 9);
        chars[8] = (char) (chars[1] ^ 0x2f);
        chars[10] = (char) (chars[1] ^ 0x14);
        chars[5] = (char) (chars[10] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[4] = (char) (chars[8] ^ 0x36);
        chars[3] = (char) (chars[0] ^ 0x3e);
        chars[9] = (char) (chars[1] ^ 0x19);
        // A missing extra yields 0, which is still passed to the cache lookup.
        downloadId = intent.getLongExtra(new String(chars).intern(), 0L);

        // The entry must already be in the ComplianceInfoCache instance when this activity starts.
        // A null result ends setup and leaves appId and pageUrl unset.
        AdDownloadInfo detailInfo = ComplianceInfoCache.getInstance().getDetailInfo(downloadId);
        if (detailInfo == null) {
            return false;
        }
        appId = detailInfo.appId;
        pageUrl = detailInfo.policyUrl;
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the settings URL.
        if (TextUtils.isEmpty(pageUrl)) {
            // The fallback URL is read from the global settings JSON under a key built below, with
            // a built-in default.
            JSONObject jsonObject = DownloadGlobalConfig.getJsonConfig();
            char[] chars1 = new char[21];
            chars1[17] = (char) (0xffffc81f ^ 0xffffc840);
            chars1[5] = (char) (chars1[17] ^ 0x36);
            chars1[4] = (char) (chars1[17] ^ 0x2d);
            chars1[9] = (char) (chars1[17] ^ 0x26);
            chars1[7] = (char) (chars1[4] ^ 0x13);
            chars1[0] = (char) (chars1[4] ^ 0x13);
            chars1[13] = (char) (chars1[5] ^ 0xa);
            chars1[6] = (char) (chars1[13] ^ 0x15);
            chars1[20] = (char) (chars1[4] ^ 0x1e);
            chars1[16] = (char) (chars1[20] ^ 0x1c);
            chars1[15] = (char) (chars1[7] ^ 0x14);
            chars1[1] = (char) (chars1[6] ^ 0x12);
            chars1[3] = (char) (chars1[4] ^ 2);
            chars1[14] = (char) (chars1[15] ^ 0x1e);
            chars1[18] = (char) (chars1[9] ^ 0xc);
            chars1[10] = (char) (chars1[5] ^ 0x36);
            chars1[2] = (char) (chars1[9] ^ 0x26);
            chars1[12] = (char) (chars1[7] ^ 0);
            chars1[11] = (char) (chars1[16] ^ 0x12);
            chars1[19] = (char) (chars1[6] ^ 4);
            chars1[8] = (char) (chars1[20] ^ 0xf);
            // The 21-character key names the settings field that holds the fallback URL.
            String key = new String(chars1).intern();
            // The 78-character default is built the same way. It is used only when the settings
            // lack the key.
            char[] chars2 = new char[78];
            chars2[38] = (char) (0xffffe234 ^ 0xffffe250);
            chars2[24] = (char) (chars2[38] ^ 0x10);
            chars2[47] = (char) (chars2[24] ^ 7);
            chars2[34] = (char) (chars2[38] ^ 6);
            chars2[30] = (char) (chars2[47] ^ 0x1c);
            chars2[50] = (char) (chars2[24] ^ 0x11);
            chars2[21] = (char) (chars2[24] ^ 0x5a);
            chars2[56] = (char) (chars2[47] ^ 0x1c);
            chars2[43] = (char) (chars2[21] ^ 0x5c);
            chars2[10] = (char) (chars2[34] ^ 0x54);
            chars2[33] = (char) (chars2[56] ^ 0);
            chars2[59] = (char) (chars2[50] ^ 9);
            chars2[55] = (char) (chars2[56] ^ 0x1c);
            chars2[26] = (char) (chars2[56] ^ 0x1b);
            chars2[52] = (char) (chars2[33] ^ 0x1f);
            chars2[3] = (char) (chars2[59] ^ 0x1c);
            chars2[73] = (char) (chars2[56] ^ 0x41);
            chars2[48] = (char) (chars2[10] ^ 0x5f);
            chars2[17] = (char) (chars2[33] ^ 0x42);
            chars2[13] = (char) (chars2[52] ^ 4);
            chars2[75] = (char) (chars2[10] ^ 0x42);
            chars2[64] = (char) (chars2[34] ^ 0x14);
            chars2[32] = (char) (chars2[34] ^ 0x4d);
            chars2[11] = (char) (chars2[3] ^ 0x5d);
            chars2[5] = (char) (chars2[17] ^ 0x17);
            chars2[31] = (char) (chars2[48] ^ 4);
            chars2[76] = (char) (chars2[21] ^ 0x43);
            chars2[7] = (char) (chars2[30] ^ 0x40);
            chars2[63] = (char) (chars2[32] ^ 0x46);
            chars2[16] = (char) (chars2[24] ^ 0x1a);
            chars2[15] = (char) (chars2[24] ^ 0x10);
            chars2[60] = (char) (chars2[24] ^ 0x59);
            chars2[66] = (char) (chars2[34] ^ 1);
            chars2[1] = (char) (chars2[10] ^ 0x42);
            chars2[12] = (char) (chars2[60] ^ 0x59);
            chars2[35] = (char) (chars2[17] ^ 0x47);
            chars2[19] = (char) (chars2[73] ^ 0x41);
            chars2[54] = (char) (chars2[33] ^ 0x1d);
            chars2[53] = (char) (chars2[1] ^ 0x11);
            chars2[69] = (char) (chars2[34] ^ 0x12);
            chars2[61] = (char) (chars2[47] ^ 3);
            chars2[58] = (char) (chars2[33] ^ 0xe);
            chars2[27] = (char) (chars2[15] ^ 0x14);
            chars2[70] = (char) (chars2[73] ^ 0x4f);
            chars2[46] = (char) (chars2[19] ^ 0x42);
            chars2[4] = (char) (chars2[66] ^ 0x10);
            chars2[18] = (char) (chars2[59] ^ 0x18);
            chars2[28] = (char) (chars2[18] ^ 0x5a);
            chars2[2] = (char) (chars2[66] ^ 0x17);
            chars2[14] = (char) (chars2[12] ^ 0x17);
            chars2[37] = (char) (chars2[70] ^ 0);
            chars2[77] = (char) (chars2[28] ^ 0x42);
            chars2[57] = (char) (chars2[52] ^ 0x1e);
            chars2[8] = (char) (chars2[18] ^ 7);
            chars2[72] = (char) (chars2[63] ^ 0xc);
            chars2[40] = (char) (chars2[18] ^ 0);
            chars2[22] = (char) (chars2[48] ^ 0x19);
            chars2[39] = (char) (chars2[30] ^ 0x42);
            chars2[74] = (char) (chars2[12] ^ 0x1c);
            chars2[49] = (char) (chars2[52] ^ 4);
            chars2[51] = (char) (chars2[37] ^ 0x4e);
            chars2[0] = (char) (chars2[37] ^ 9);
            chars2[41] = (char) (chars2[31] ^ 8);
            chars2[20] = (char) (chars2[28] ^ 0x5d);
            chars2[45] = (char) (chars2[31] ^ 0x1e);
            chars2[71] = (char) (chars2[41] ^ 2);
            chars2[42] = (char) (chars2[26] ^ 0);
            chars2[29] = (char) (chars2[53] ^ 6);
            chars2[68] = (char) (chars2[18] ^ 0x59);
            chars2[6] = (char) (chars2[47] ^ 0x5c);
            chars2[25] = (char) (chars2[45] ^ 0x12);
            chars2[62] = (char) (chars2[69] ^ 2);
            chars2[67] = (char) (chars2[64] ^ 0xf);
            chars2[36] = (char) (chars2[14] ^ 0x4c);
            chars2[9] = (char) (chars2[60] ^ 0x4b);
            chars2[44] = (char) (chars2[7] ^ 0x46);
            chars2[23] = (char) (chars2[61] ^ 3);
            chars2[65] = (char) (chars2[60] ^ 0x4c);
            // optString turns a value of another type into its text form instead of using the
            // default. So only a missing key gives the built-in URL, and a present but empty value
            // leaves pageUrl empty.
            pageUrl = jsonObject.optString(key, new String(chars2).intern());
        }

        // Reached whenever the cache entry exists, even if the final pageUrl is empty.
        return true;

    }

    /**
     * The system back key reports a refer event with appId and a 26-character label built here,
     * then closes normally.
     */
    @Override
    public void onBackPressed() {
        char[] chars = new char[26];
        chars[21] = (char) (0xffffd50e ^ 0xffffd56d);
        chars[1] = (char) (chars[21] ^ 0x13);
        chars[12] = (char) (chars[1] ^ 0x13);
        chars[24] = (char) (chars[12] ^ 0x10);
        chars[23] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[21] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x11);
        chars[18] = (char) (chars[4] ^ 0x13);
        chars[10] = (char) (chars[4] ^ 6);
        chars[19] = (char) (chars[24] ^ 0x18);
        chars[5] = (char) (chars[23] ^ 0x1f);
        chars[14] = (char) (chars[23] ^ 0x30);
        chars[0] = (char) (chars[18] ^ 0xf);
        chars[8] = (char) (chars[10] ^ 4);
        chars[16] = (char) (chars[4] ^ 0x1c);
        chars[11] = (char) (chars[14] ^ 0x3e);
        chars[20] = (char) (chars[3] ^ 0x3e);
        chars[9] = (char) (chars[21] ^ 0xa);
        chars[25] = (char) (chars[19] ^ 0xe);
        chars[7] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[24] ^ 0x2c);
        chars[6] = (char) (chars[9] ^ 0x36);
        chars[22] = (char) (chars[20] ^ 0x33);
        chars[17] = (char) (chars[10] ^ 0x1f);
        chars[15] = (char) (chars[0] ^ 0xf);
        chars[13] = (char) (chars[20] ^ 0x26);
        ComplianceEventReporter.reportRefer(new String(chars).intern(), appId);
        // The WebView history is never checked, so back always leaves the activity rather than
        // returning to a previous web page.
        super.onBackPressed();
    }
}
