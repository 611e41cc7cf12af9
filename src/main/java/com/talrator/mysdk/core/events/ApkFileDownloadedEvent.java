package com.talrator.mysdk.core.events;

import java.io.File;

/**
 * Posted when an APK has been downloaded from the given URL into the given file.
 */
public class ApkFileDownloadedEvent {

    private final String sourceUrl;
    private final File apkFile;

    public ApkFileDownloadedEvent(String sourceUrl, File apkFile) {
        this.sourceUrl = sourceUrl;
        this.apkFile = apkFile;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public File getApkFile() {
        return apkFile;
    }
}
