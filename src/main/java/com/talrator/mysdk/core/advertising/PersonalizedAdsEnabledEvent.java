package com.talrator.mysdk.core.advertising;

/**
 * Posted on the EventBus when the game switches personalised ads on or off.
 */
public class PersonalizedAdsEnabledEvent {
    private final boolean enabled;

    public PersonalizedAdsEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
