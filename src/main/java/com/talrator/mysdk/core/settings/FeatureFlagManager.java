/*
 * Keeps the set of active feature flags for this run in a single enum instance, guarded by its
 * lock.
 */
package com.talrator.mysdk.core.settings;

import java.util.EnumSet;
import java.util.Set;

/**
 * Holds which feature flags are switched on for this run.
 */
public enum FeatureFlagManager {
    INSTANCE;

    /**
     * An EnumSet keeps the flags in declaration order, and a flag added twice is stored once.
     */
    private final Set<FeatureFlag> activeFlags = EnumSet.noneOf(FeatureFlag.class);

    public synchronized void setState(FeatureFlag flag, boolean active) {
        if (active) {
            activeFlags.add(flag);
        } else {
            activeFlags.remove(flag);
        }
    }

    public synchronized Set<FeatureFlag> getActiveFeatureFlags() {
        // Returns a copy, so a caller can iterate it without holding the lock while setState
        // changes the original.
        return EnumSet.copyOf(activeFlags);
    }
}
