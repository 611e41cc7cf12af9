/*
 * Verifies that HybridWebViewClient answers intercepted requests from the store kept by the
 * InterceptorManager singleton. A response stored under a URL is returned by both
 * shouldInterceptRequest overloads, the one taking a request object and the one taking a URL
 * string. An unknown URL gets null, and setNeedHybridLoad(false) stops interception even for a
 * stored URL.
 */
package com.kwad.sdk.core.webview.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.kwad.sdk.core.webview.cache.InterceptorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

/** Job: the ad web view's client answers a request from the page's offline package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HybridWebViewClientTest {

    /**
     * Builds a minimal GET request with no headers. Only getUrl varies between calls, so here the
     * lookup depends on the URL alone.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void interceptedRequestIsAnsweredFromTheOfflinePackageUnlessHybridLoadIsOff() {
        String url = "https://localhost/ad/page.js";
        WebResourceResponse packaged = new WebResourceResponse("text/javascript", "utf-8",
                new ByteArrayInputStream("var a = 1;".getBytes()));
        // The entry lives in a process-wide singleton, so it is visible to any client instance,
        // not just the one created below.
        InterceptorManager.getInstance().put(url, "", packaged);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        HybridWebViewClient client = new HybridWebViewClient();

        // assertSame requires the stored response object itself, not a rebuilt copy.
        assertSame(packaged, client.shouldInterceptRequest(webView, get(url)));
        assertSame(packaged, client.shouldInterceptRequest(webView, url));
        // A URL that was never stored gets null here, even though it shares the stored URL's host
        // and directory.
        assertNull(client.shouldInterceptRequest(webView, get("https://localhost/ad/other.js")));

        client.setNeedHybridLoad(false);
        // The same stored URL now gets null, so the flag is checked before any lookup in the
        // store.
        assertNull(client.shouldInterceptRequest(webView, get(url)));
    }
}
