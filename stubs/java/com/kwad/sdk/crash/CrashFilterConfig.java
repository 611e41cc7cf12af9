// Stand-in for the ad SDK's crash filter config (not in the tree): no config is fetched, so no tag is set.
package com.kwad.sdk.crash;

public final class CrashFilterConfig {
    private static final CrashFilterConfig INSTANCE = new CrashFilterConfig();

    public static CrashFilterConfig getInstance() {
        return INSTANCE;
    }

    public String[] getMatchTags() {
        return null;
    }

    public String[] getIgnoreTags() {
        return new String[0];
    }
}
