// Stand-in for the download library's request header model (com.ss.android.socialbase, not in the tree): a name and a value.
package com.ss.android.socialbase.downloader.model;

public class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
