package com.talrator.mysdk.core.plugin;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * An Initializer that names further Initializers by class name, known only once create() has
 * run (they may not be part of the build). AppStartup initializes each of them after create().
 */
public abstract class MultiPluginInitializer<T> implements Initializer<T> {

    @NonNull
    public abstract List<String> getDependencyNames();
}
