package com.talrator.mysdk.core.antiaddiction;

/**
 * Posted on the EventBus when an anti-addiction session has started or failed to start.
 */
public class AntiAddictionSessionEvent {

    private final boolean successful;

    public AntiAddictionSessionEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
