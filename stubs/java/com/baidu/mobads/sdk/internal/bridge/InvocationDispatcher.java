// Stand-in for the Baidu ad SDK's dispatcher to its remote code (com.baidu.mobads, not served): no remote code receives events.
package com.baidu.mobads.sdk.internal.bridge;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.Collections;
import java.util.Map;

public final class InvocationDispatcher {
    private final IAdInterListener delegator;
    private Object target;

    private InvocationDispatcher(IAdInterListener delegator, Object target) {
        this.delegator = delegator;
        this.target = target;
    }

    public static InvocationDispatcher create(IAdInterListener delegator, Object target) {
        return new InvocationDispatcher(delegator, target);
    }

    public void dispatch(String event) {
    }

    public void dispatch(String event, Object[] args) {
    }

    public int getCode() {
        return 0;
    }

    public Map<String, Object> getData() {
        return Collections.emptyMap();
    }

    public IAdInterListener getDelegator() {
        return delegator;
    }

    public String getMessage() {
        return null;
    }

    public Object getTarget() {
        return target;
    }

    public String getType() {
        return null;
    }

    public void setTarget(Object target) {
        this.target = target;
    }
}
