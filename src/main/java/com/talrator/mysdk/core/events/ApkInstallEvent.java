/*
 * Immutable value reporting whether installing a package succeeded. It pairs a two-way Result with
 * the package name so that listeners can match the outcome to their own install.
 */
package com.talrator.mysdk.core.events;

/**
 * Outcome of a package installer session for the named package.
 */
public class ApkInstallEvent {

    public enum Result {
        SUCCESS,
        FAILED
    }

    private final Result result;
    private final String packageName;

    public ApkInstallEvent(Result result, String packageName) {
        this.result = result;
        this.packageName = packageName;
    }

    public Result getResult() {
        return result;
    }

    public String getPackageName() {
        return packageName;
    }
}
