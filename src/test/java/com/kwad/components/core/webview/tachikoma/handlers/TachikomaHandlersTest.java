/*
 * Drives two handlers through handle(json, callback) with an empty JSON object and collects every
 * JsonModel passed to the callback. MuteHandler is expected to answer only once a mute provider is
 * set. VisibilityHandler is expected to keep the callback from handle and reuse it for later
 * notifyVisibility calls, sending shown as state 1 and hidden as state 2.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwad.components.core.webview.tachikoma.model.MuteState;
import com.kwad.sdk.core.JsonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job: Tachikoma handlers answer the JS call through its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TachikomaHandlersTest {

    @Test
    public void muteQueryIsAnsweredFromTheProviderOnlyWhenOneIsSet() {
        List<JsonModel> answers = new ArrayList<>();
        MuteHandler handler = new MuteHandler();
        // With no provider set, the call must produce no answer at all, not a default value.
        handler.handle("{}", answers::add);
        assertTrue(answers.isEmpty());

        // The provider always reports muted, so the single answer's muted field must be true.
        handler.setMuteProvider(() -> true);
        handler.handle("{}", answers::add);

        assertEquals(1, answers.size());
        assertTrue(((MuteState) answers.get(0)).muted);
    }

    @Test
    public void visibilityTellsItsListenerAndSendsShownAsOneHiddenAsTwo() {
        List<JsonModel> answers = new ArrayList<>();
        List<VisibilityHandler> told = new ArrayList<>();
        VisibilityHandler handler = new VisibilityHandler();
        // told collects what the listener receives. The assertion expects exactly one
        // notification, carrying the handler itself, across the handle call and both visibility
        // calls.
        handler.setListener(told::add);
        handler.handle("{}", answers::add);
        // These calls must follow handle, because they reach answers only through the callback
        // handle received. Index 0 then holds shown (1) and index 1 holds hidden (2).
        handler.notifyVisibility(true);
        handler.notifyVisibility(false);

        assertEquals(List.of(handler), told);
        assertEquals(1, ((VisibilityHandler.VisibilityParams) answers.get(0)).state);
        assertEquals(2, ((VisibilityHandler.VisibilityParams) answers.get(1)).state);
    }
}
