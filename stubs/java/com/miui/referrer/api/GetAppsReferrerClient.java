/**
 * Stand-in for Xiaomi GetApps' install-referrer client, which AppsFlyer asks for the install
 * referrer (the library is not served, and the GetApps store is a device service that isn't here):
 * every connection finishes at once with "service unavailable" and the client is never ready.
 */
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {

    public static final Companion Companion = new Companion();

    private static final int SERVICE_UNAVAILABLE = 1;

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps is not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
