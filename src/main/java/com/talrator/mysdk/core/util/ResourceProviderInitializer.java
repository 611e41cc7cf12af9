/*
 * Start-up step with no dependencies that stores the application context in ResourceProvider, so
 * its getString works in code that has no Context.
 */
package com.talrator.mysdk.core.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up ResourceProvider with the application context.
 */
public class ResourceProviderInitializer implements Initializer<ResourceProvider> {

    @NonNull
    @Override
    public ResourceProvider create(@NonNull Context context) {
        // init keeps the application context rather than the passed one, so no activity is held.
        ResourceProvider.INSTANCE.init(context);
        return ResourceProvider.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list puts no ordering constraint on this step.
        return new ArrayList<>();
    }
}
