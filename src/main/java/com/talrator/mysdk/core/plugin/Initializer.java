package com.talrator.mysdk.core.plugin;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * One start-up step. AppStartup creates each Initializer once, after the Initializers named by
 * dependencies(), and then calls create() with the application context.
 *
 * @param <T> what create() returns
 */
public interface Initializer<T> {

    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
