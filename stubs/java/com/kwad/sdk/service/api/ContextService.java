// Stand-in for the ad SDK's context service (not in the tree): no context wrapping, not in debug mode.
package com.kwad.sdk.service.api;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public class ContextService {
    public Context getContext() {
        return ServiceProvider.getAppContext();
    }

    public boolean isDebugMode() {
        return false;
    }

    public boolean isContextEnabled() {
        return false;
    }
}
