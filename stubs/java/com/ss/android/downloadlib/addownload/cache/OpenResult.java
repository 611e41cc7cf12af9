// Stand-in for a missing part of the download library (com.ss.android.downloadlib): how an attempt to open an app or link went.
package com.ss.android.downloadlib.addownload.cache;

public class OpenResult {
    private final int type;
    private Integer code;
    private String message;

    public OpenResult(int type) {
        this.type = type;
    }

    public OpenResult(int type, int code) {
        this.type = type;
        this.code = code;
    }

    public OpenResult(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() { return type; }
    public Integer getCode() { return code; }
    public Integer getErrorCode() { return code; }
    public String getMessage() { return message; }
    public String getUrl() { return message; }
    public String getEventTag() { return message; }
}
