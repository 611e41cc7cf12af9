// Stand-in for the ad SDK's offline web package store (not in the tree): the resources its package loader has put in.
package com.kwad.sdk.core.webview.cache;

import android.webkit.WebResourceResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InterceptorManager {
    private static final InterceptorManager INSTANCE = new InterceptorManager();
    private final Map<String, WebResourceResponse> responses = new ConcurrentHashMap<>();

    public static InterceptorManager getInstance() {
        return INSTANCE;
    }

    // Where the SDK's package loader (not in the tree) puts a resource of a page's offline package.
    public void put(String url, String uniqueId, WebResourceResponse response) {
        responses.put(uniqueId + '\n' + url, response);
    }

    public WebResourceResponse getResponse(String url, String uniqueId) {
        return responses.get(uniqueId + '\n' + url);
    }
}
