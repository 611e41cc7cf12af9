// Stand-in for the ad SDK's playable page controller (not in the tree): holds the listeners its events go to.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableController {
    private final List<PlayableHandler.PlayableListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayableHandler.PlayableListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayableHandler.PlayableListener listener) {
        listeners.remove(listener);
    }
}
