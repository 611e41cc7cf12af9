/**
 * Stand-in for Xiaomi GetApps' install-referrer details (not served): the stand-in client is never
 * ready, so no details are ever made.
 */
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {

    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();

    public abstract String getInstallVersion();
}
