// Stand-in for the ad SDK's creative id dispatcher (not in the tree): holds the registered listeners.
package com.kwad.components.core.ad.creative;

import com.kwad.components.core.webview.tachikoma.handlers.CreativeIdHandler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CreativeIdDispatcher {
    private static final Set<CreativeIdHandler.CreativeIdListener> LISTENERS = new CopyOnWriteArraySet<>();

    private CreativeIdDispatcher() {
    }

    public static void register(CreativeIdHandler.CreativeIdListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(CreativeIdHandler.CreativeIdListener listener) {
        LISTENERS.remove(listener);
    }
}
