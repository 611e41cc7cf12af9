package com.talrator.mysdk.core.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up step that the ad plug-ins list among their dependencies. It has no work of its own in
 * this build.
 */
public class MessagerInitializer implements Initializer<MessagerInitializer.MessagerInitializedToken> {

    public static class MessagerInitializedToken {
    }

    @NonNull
    @Override
    public MessagerInitializedToken create(@NonNull Context context) {
        return new MessagerInitializedToken();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
