/*
 * Reads Initializer names from the application meta-data, loads each class by name and runs it
 * depth-first: its dependencies first, then create, then any plugin names a MultiPluginInitializer
 * lists. initialized remembers finished classes so a shared dependency runs once, and initializing
 * holds the classes on the current path so a dependency cycle fails instead of recursing forever.
 * The public methods are synchronized on the enum instance, which guards both sets.
 */
package com.talrator.mysdk.core.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.talrator.mysdk.core.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the app's Initializers once, each after its dependencies.
 * <p>
 * The Initializers to start from are named in the manifest, the way androidx.startup does it: a
 * meta-data entry of the application whose name is the Initializer's class name and whose value
 * is {@value #INITIALIZER_META_DATA_VALUE}:
 * <pre>
 * &lt;meta-data android:name="com.talrator.mysdk.core.MySDKInitializer" android:value="initializer"/&gt;
 * </pre>
 * A class that is not in the build is skipped with a log line.
 */
public enum AppStartup {
    INSTANCE;

    public static final String INITIALIZER_META_DATA_VALUE = "initializer";

    private static final String TAG = "MySDK_AppStartup";
    private static final Logger logger = Logger.getLogger(AppStartup.class);

    /**
     * Kept in insertion order, so dependencies appear before the classes that need them.
     */
    private final Set<Class<? extends Initializer<?>>> initialized = new LinkedHashSet<>();
    /**
     * Classes whose initialize call is still on the stack; every entry is removed in the finally
     * block.
     */
    private final Set<Class<?>> initializing = new HashSet<>();

    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        for (String name : getInitializerNames(appContext)) {
            Class<? extends Initializer<?>> initializerClass = loadInitializer(name);
            if (initializerClass != null) {
                initialize(initializerClass, appContext);
            }
        }
    }

    /**
     * The Initializers that have run, in the order they ran.
     */
    public synchronized Set<Class<? extends Initializer<?>>> getInitialized() {
        // A copy is returned, so the caller's view does not change when later initializers run.
        return Collections.unmodifiableSet(new LinkedHashSet<>(initialized));
    }

    private List<String> getInitializerNames(Context context) {
        List<String> names = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // getString gives null for a value that is not a String, so only entries with
                    // the exact text "initializer" are taken.
                    if (INITIALIZER_META_DATA_VALUE.equals(metaData.getString(key))) {
                        names.add(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            logger.e(TAG, "Cannot read the application meta-data: " + e);
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Initializer<?>> loadInitializer(String name) {
        try {
            Class<?> clazz = Class.forName(name);
            // A class that loads but does not implement Initializer is skipped rather than cast.
            if (!Initializer.class.isAssignableFrom(clazz)) {
                logger.e(TAG, name + " is not an Initializer, skipped");
                return null;
            }
            return (Class<? extends Initializer<?>>) clazz;
        } catch (ClassNotFoundException | LinkageError e) {
            logger.w(TAG, "Initializer " + name + " is not in this build, skipped");
            return null;
        }
    }

    private void initialize(Class<? extends Initializer<?>> initializerClass, Context context) {
        // Already finished: a class that is a dependency of several initializers runs only once.
        if (initialized.contains(initializerClass)) {
            return;
        }
        // add returns false when the class is already on the path: A depending on B and B on A
        // adds A, then B, then fails on A.
        if (!initializing.add(initializerClass)) {
            throw new IllegalStateException("Cycle in the initializers' dependencies at " + initializerClass.getName());
        }
        try {
            // Needs a no-argument constructor; without one the ReflectiveOperationException is
            // wrapped below.
            Initializer<?> initializer = initializerClass.getDeclaredConstructor().newInstance();
            for (Class<? extends Initializer<?>> dependency : initializer.dependencies()) {
                initialize(dependency, context);
            }
            logger.i(TAG, "Initializing " + initializerClass.getName());
            initializer.create(context);
            // Marked only after create returns, so if create throws the class is not recorded and
            // a later init tries it again.
            initialized.add(initializerClass);
            // Plugins run after the parent is marked initialized, so a plugin that lists its
            // parent as a dependency returns at once instead of hitting the cycle check.
            if (initializer instanceof MultiPluginInitializer) {
                for (String name : ((MultiPluginInitializer<?>) initializer).getDependencyNames()) {
                    Class<? extends Initializer<?>> pluginClass = loadInitializer(name);
                    if (pluginClass != null) {
                        initialize(pluginClass, context);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + initializerClass.getName(), e);
        } finally {
            // Removed even when create or a dependency throws, so a failed attempt does not leave
            // a false cycle behind.
            initializing.remove(initializerClass);
        }
    }
}
