package com.talrator.mysdk.core.net;

import androidx.annotation.NonNull;

/**
 * One event received from the backend over MQTT: its kind, the id of the request it answers, its
 * event type and a parsed payload.
 */
public class BackendEvent<T> {
    private final String kind;
    private final String requestId;
    private final String eventType;
    private final T payload;

    public BackendEvent(String kind, String requestId, String eventType, T payload) {
        this.kind = kind;
        this.requestId = requestId;
        this.eventType = eventType;
        this.payload = payload;
    }

    public String getRequestId() {
        return requestId;
    }

    public T getPayload() {
        return payload;
    }

    @NonNull
    @Override
    public String toString() {
        return "BackendEvent{kind=" + kind + ", requestId=" + requestId + ", eventType=" + eventType
                + ", payload=" + payload + "}";
    }
}
