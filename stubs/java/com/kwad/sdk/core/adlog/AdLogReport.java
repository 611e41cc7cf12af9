// Stand-in for the ad SDK's ad log reporting (not in the tree): nothing is reported.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.adlog.params.ClientParams;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdLogReport {
    private AdLogReport() {
    }

    public static void reportAction(AdTemplate adTemplate, int actionType, ClientParams params) {
    }
}
