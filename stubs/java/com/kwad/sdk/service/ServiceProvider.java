// Stand-in for the ad SDK's service locator (not in the tree): its services with their switches off, the running app.
package com.kwad.sdk.service;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(com.kwad.sdk.service.api.ContextService.class, new com.kwad.sdk.service.api.ContextService());
        SERVICES.put(com.kwad.sdk.service.api.AdFeatureService.class, new com.kwad.sdk.service.api.AdFeatureService());
        SERVICES.put(com.kwad.sdk.service.module.ContextService.class, new com.kwad.sdk.service.module.ContextService());
        SERVICES.put(com.kwad.sdk.service.module.AdFeatureService.class, new com.kwad.sdk.service.module.AdFeatureService());
        SERVICES.put(com.kwad.sdk.service.module.ExceptionService.class, new com.kwad.sdk.service.module.ExceptionService());
    }

    private ServiceProvider() {
    }

    public static <T> T get(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }

    // The SDK keeps the context its init was given; here it is the process's application.
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        Log.w("ServiceProvider", throwable);
    }
}
