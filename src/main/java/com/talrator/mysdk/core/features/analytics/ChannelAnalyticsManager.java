package com.talrator.mysdk.core.features.analytics;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.core.log.Logger;

/**
 * The distribution channel's own analytics. This build ships no channel analytics SDK, so it is
 * reported as unsupported and events handed to it go no further; the data-collection switch is
 * still kept for the game to read back.
 */
public enum ChannelAnalyticsManager {
    INSTANCE;

    private static final Logger log = Logger.getLogger(ChannelAnalyticsManager.class);

    private volatile boolean dataCollectionEnabled = true;

    public boolean isChannelAnalyticsSupported() {
        return false;
    }

    public boolean getCurrentAnalyticsSwitchStatus() {
        return dataCollectionEnabled;
    }

    public void setDataCollectionEnabled(boolean enabled) {
        dataCollectionEnabled = enabled;
    }

    public void notifyEvent(AnalyticsEvent event) {
        log.d("MySDK_Analytics", "No channel analytics in this build, not forwarded: " + event.getName());
    }
}
