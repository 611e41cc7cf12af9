// Stand-in for a missing part of the download library (com.ss.android.downloadlib): an error already reported, rethrown on debug builds.
package com.ss.android.downloadlib.report;

public class ReportedException extends RuntimeException {
    public ReportedException(Throwable cause) {
        super(cause);
    }
}
