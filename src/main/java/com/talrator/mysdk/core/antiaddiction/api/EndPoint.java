/*
 * Each anti-addiction API call is tied to its path and HTTP method; seven of the eight endpoints
 * use POST and only SETTINGS uses GET.
 */
package com.talrator.mysdk.core.antiaddiction.api;

import com.talrator.mysdk.core.net.http.HttpCaller;

/**
 * The anti-addiction API's endpoints: a path, joined to the service's base URL as it is, and the
 * HTTP method.
 */
public enum EndPoint {
    AUTH("/auth", HttpCaller.RequestMethod.POST),
    IDENTIFY("/identify", HttpCaller.RequestMethod.POST),
    SETTINGS("/settings", HttpCaller.RequestMethod.GET),
    INIT("/init", HttpCaller.RequestMethod.POST),
    REFRESH("/refresh", HttpCaller.RequestMethod.POST),
    /**
     * The constant name differs from the path: GO_OFFLINE posts to /offline.
     */
    GO_OFFLINE("/offline", HttpCaller.RequestMethod.POST),
    EVENT("/event", HttpCaller.RequestMethod.POST),
    SYNC("/sync", HttpCaller.RequestMethod.POST);

    private final String path;
    private final HttpCaller.RequestMethod requestMethod;

    EndPoint(String path, HttpCaller.RequestMethod requestMethod) {
        this.path = path;
        this.requestMethod = requestMethod;
    }

    public String getPath() {
        return path;
    }

    public HttpCaller.RequestMethod getRequestMethod() {
        return requestMethod;
    }
}
