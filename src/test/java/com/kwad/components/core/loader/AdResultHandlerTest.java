/*
 * Checks that AdResultHandler passes a network success or error on to the listener of its
 * AdRequestModel. It also checks that a subclass whose tryMerge returns true keeps the result away
 * from that listener. The nested Request listener writes every callback into one list, so the
 * order and content of deliveries can be asserted together.
 */
package com.kwad.components.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.AdRequestModel;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job: the network callback hands the request's result, or its error, to the request model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdResultHandlerTest {

    /**
     * Stores a success as the result object itself and an error as "code message" text. fromCache
     * is ignored, so the assertions cannot tell cached deliveries from fresh ones.
     */
    static class Request implements AdRequestModel.Listener {
        final List<Object> got = new ArrayList<>();

        @Override public void onSuccess(AdResultData result, boolean fromCache) { got.add(result); }
        @Override public void onError(int errorCode, String errorMsg, boolean fromCache) { got.add(errorCode + " " + errorMsg); }
    }

    /**
     * Builds a result whose template list holds a single default AdTemplate, so the handler never
     * sees an empty list.
     */
    private static AdResultData result() {
        AdResultData data = new AdResultData();
        List<AdTemplate> templates = new ArrayList<>();
        templates.add(new AdTemplate());
        data.setAdTemplateList(templates);
        return data;
    }

    @Test
    public void resultAndErrorReachTheRequestModel() {
        Request request = new Request();
        AdResultHandler handler = new AdResultHandler(new AdRequestModel(request));
        AdResultData data = result();

        // Success comes first and error second, which fixes the indexes checked below: index 0 is
        // data and index 1 is "40003 no ad".
        handler.onSuccess(new AdRequest(), data);
        handler.onError(new AdRequest(), 40003, "no ad");

        assertEquals(2, request.got.size());
        // assertSame requires the very instance handed to onSuccess, not an equal copy.
        assertSame(data, request.got.get(0));
        assertEquals("40003 no ad", request.got.get(1));
    }

    @Test
    public void aMergingHandlerDeliversTheResultItself() {
        Request request = new Request();
        // With tryMerge forced to true, the test expects the listener to get nothing. A true merge
        // result therefore replaces the normal delivery.
        AdResultHandler merging = new AdResultHandler(new AdRequestModel(request)) {
            @Override
            protected boolean tryMerge(AdRequestModel requestModel, AdResultData adResultData) {
                return true;
            }
        };
        merging.onSuccess(new AdRequest(), result());

        assertTrue(request.got.isEmpty());
    }
}
