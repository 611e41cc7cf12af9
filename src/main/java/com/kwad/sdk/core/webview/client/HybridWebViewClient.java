/*
 * Serves WebView resource requests from a shared interceptor when hybrid loading is allowed, and
 * otherwise leaves them to the base WebViewClient. Both intercept overloads read the instance flag
 * needHybridLoad and the global AdConfigs switch before doing anything. When both are on, each
 * overload writes a debug log line for the URL and then asks the InterceptorManager singleton for
 * a response keyed by that URL and mUniqueId. A null response falls back to the base class.
 */
package com.kwad.sdk.core.webview.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.InterceptorManager;

/**
 * Subclasses inherit both intercept paths and can change mUniqueId, since it is protected.
 */
public class HybridWebViewClient extends WebViewClient {
    /**
     * Starts true, so interception is on by default for each instance, but it also needs the
     * global config switch to be on.
     */
    private boolean needHybridLoad = true;
    /**
     * Passed with every URL lookup, so the same URL can resolve differently for clients that hold
     * different ids.
     */
    protected String mUniqueId = "";

    /**
     * Final, so subclasses cannot change how the flag is stored. Both overloads read the flag on
     * each request, so a change takes effect from the next intercepted request.
     */
    public final void setNeedHybridLoad(boolean needHybridLoad) {
        this.needHybridLoad = needHybridLoad;
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The instance flag is tested first, so when it is false the global config is never read.
        // Whenever interception is off, no log line is written and the interceptor is not called.
        if (!this.needHybridLoad || !AdConfigs.isHybridLoadEnabled()) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // The full URL text, including any query, is both the lookup key and the text appended to
        // the log message.
        String uri = webResourceRequest.getUrl().toString();
        // Log message prefix and tag are assembled at runtime from XOR-ed characters
        char[] prefixChars = new char[30];
        prefixChars[15] = (char) (0x6168 ^ 0x613a);
        prefixChars[23] = (char) (prefixChars[15] ^ 2);
        prefixChars[9] = (char) (prefixChars[23] ^ 0x35);
        prefixChars[4] = (char) (prefixChars[23] ^ 0x3c);
        prefixChars[3] = (char) (prefixChars[15] ^ 0x27);
        prefixChars[24] = (char) (prefixChars[9] ^ 0x2c);
        prefixChars[6] = (char) (prefixChars[23] ^ 0x19);
        prefixChars[16] = (char) (prefixChars[3] ^ 0x10);
        prefixChars[28] = (char) (prefixChars[15] ^ 0x68);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[6] ^ 0x7b);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x11);
        prefixChars[0] = (char) (prefixChars[15] ^ 0x21);
        prefixChars[27] = (char) (prefixChars[6] ^ 0x78);
        prefixChars[12] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[20] = (char) (prefixChars[15] ^ 0x21);
        prefixChars[5] = (char) (prefixChars[4] ^ 8);
        prefixChars[17] = (char) (prefixChars[3] ^ 4);
        prefixChars[21] = (char) (prefixChars[4] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[6] ^ 0x3d);
        prefixChars[18] = (char) (prefixChars[4] ^ 0x19);
        prefixChars[29] = (char) (prefixChars[4] ^ 0x4c);
        prefixChars[10] = (char) (prefixChars[17] ^ 3);
        prefixChars[1] = (char) (prefixChars[29] ^ 0x48);
        prefixChars[7] = (char) (prefixChars[4] ^ 2);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x26);
        prefixChars[11] = (char) (prefixChars[29] ^ 0x43);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x2f);
        prefixChars[19] = (char) (prefixChars[15] ^ 0x37);
        prefixChars[25] = (char) (prefixChars[23] ^ 0x70);
        String prefix = new String(prefixChars).intern();
        // The message is the assembled prefix followed directly by the URL, with nothing between
        // them.
        String message = new StringBuilder(prefix).append(uri).toString();
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffff9645 ^ 0xffff9621);
        tagChars[18] = (char) (tagChars[5] ^ 0x10);
        tagChars[1] = (char) (tagChars[5] ^ 0x1d);
        tagChars[11] = (char) (tagChars[18] ^ 0x11);
        tagChars[16] = (char) (tagChars[1] ^ 0x1c);
        tagChars[6] = (char) (tagChars[18] ^ 0x23);
        tagChars[3] = (char) (tagChars[18] ^ 6);
        tagChars[14] = (char) (tagChars[6] ^ 0x3b);
        tagChars[10] = (char) (tagChars[11] ^ 0xc);
        tagChars[12] = (char) (tagChars[14] ^ 0x1b);
        tagChars[13] = (char) (tagChars[12] ^ 0x34);
        tagChars[0] = (char) (tagChars[18] ^ 0x3c);
        tagChars[17] = (char) (tagChars[13] ^ 0x2d);
        tagChars[7] = (char) (tagChars[6] ^ 0x32);
        tagChars[15] = (char) (tagChars[13] ^ 0x2a);
        tagChars[8] = (char) (tagChars[3] ^ 0x10);
        tagChars[2] = (char) (tagChars[1] ^ 0x1b);
        tagChars[9] = (char) (tagChars[7] ^ 0x33);
        tagChars[4] = (char) (tagChars[10] ^ 0);
        // Logged before the lookup, so a line is written for every intercepted request, whether or
        // not the interceptor finds a response.
        Logger.d(new String(tagChars).intern(), message);
        // InterceptorManager.getInstance() returns one shared manager, so every client instance
        // queries the same store with its own mUniqueId.
        WebResourceResponse response = InterceptorManager.getInstance().getResponse(uri, this.mUniqueId);
        // A null result counts as a miss and hands the request to the base WebViewClient. Any
        // non-null response is returned to the WebView as is.
        return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
    }

    /**
     * URL-string form of the same hook for older WebView callers, without the API 21 request
     * object. Its gate, logging, lookup and fallback follow the same steps as the request-based
     * overload.
     */
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Uses the same two switches as the request-based overload, so turning either one off
        // disables both paths together.
        if (!this.needHybridLoad || !AdConfigs.isHybridLoadEnabled()) {
            return super.shouldInterceptRequest(webView, url);
        }
        char[] prefixChars = new char[24];
        prefixChars[1] = (char) (0x312b ^ 0x3143);
        prefixChars[17] = (char) (prefixChars[1] ^ 0x19);
        prefixChars[20] = (char) (prefixChars[17] ^ 2);
        prefixChars[4] = (char) (prefixChars[1] ^ 4);
        prefixChars[21] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[5] = (char) (prefixChars[20] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x1f);
        prefixChars[3] = (char) (prefixChars[21] ^ 1);
        prefixChars[2] = (char) (prefixChars[1] ^ 7);
        prefixChars[18] = (char) (prefixChars[21] ^ 1);
        prefixChars[9] = (char) (prefixChars[5] ^ 1);
        prefixChars[13] = (char) (prefixChars[20] ^ 3);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[19] = (char) (prefixChars[21] ^ 0x11);
        prefixChars[8] = (char) (prefixChars[3] ^ 1);
        prefixChars[10] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[12] = (char) (prefixChars[5] ^ 1);
        prefixChars[7] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x51);
        prefixChars[11] = (char) (prefixChars[7] ^ 0xd);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x23);
        prefixChars[6] = (char) (prefixChars[23] ^ 0x69);
        prefixChars[14] = (char) (prefixChars[15] ^ 0x26);
        String prefix = new String(prefixChars).intern();
        // Here the URL arrives as a plain string, so it is appended without conversion.
        String message = new StringBuilder(prefix).append(url).toString();
        char[] tagChars = new char[19];
        tagChars[16] = (char) (0x9e8 ^ 0x98d);
        tagChars[10] = (char) (tagChars[16] ^ 0xc);
        tagChars[7] = (char) (tagChars[10] ^ 0xc);
        tagChars[8] = (char) (tagChars[7] ^ 7);
        tagChars[15] = (char) (tagChars[10] ^ 0);
        tagChars[9] = (char) (tagChars[7] ^ 0x33);
        tagChars[11] = (char) (tagChars[16] ^ 0);
        tagChars[4] = (char) (tagChars[8] ^ 0xb);
        tagChars[0] = (char) (tagChars[9] ^ 0x1e);
        tagChars[3] = (char) (tagChars[15] ^ 0x1b);
        tagChars[1] = (char) (tagChars[15] ^ 0x10);
        tagChars[18] = (char) (tagChars[9] ^ 0x22);
        tagChars[14] = (char) (tagChars[11] ^ 9);
        tagChars[5] = (char) (tagChars[7] ^ 1);
        tagChars[6] = (char) (tagChars[11] ^ 0x32);
        tagChars[17] = (char) (tagChars[9] ^ 0x38);
        tagChars[13] = (char) (tagChars[16] ^ 0x26);
        tagChars[12] = (char) (tagChars[9] ^ 0x21);
        tagChars[2] = (char) (tagChars[16] ^ 7);
        Logger.d(new String(tagChars).intern(), message);
        // Looked up with the same mUniqueId as the other overload, so a given URL maps to the same
        // cache entry on either path.
        WebResourceResponse response = InterceptorManager.getInstance().getResponse(url, this.mUniqueId);
        // On a miss, the base implementation of the string overload decides the result.
        return response == null ? super.shouldInterceptRequest(webView, url) : response;
    }
}
