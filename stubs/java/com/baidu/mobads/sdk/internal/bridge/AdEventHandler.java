// Stand-in for the Baidu ad SDK's event handler that its remote code drives (com.baidu.mobads, not served).
package com.baidu.mobads.sdk.internal.bridge;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.Map;

public interface AdEventHandler {
    int getCode();

    Map<String, Object> getData();

    IAdInterListener getDelegator();

    String getMessage();

    Object getTarget();

    String getType();

    Object handleEvent(String type, String method, Object[] args);

    void setTarget(Object target);
}
