package com.talrator.mysdk.core.net;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Payload of a backend error event: the error detail object the backend sent.
 */
public class ErrorEventPayload {
    private final JSONObject detail;

    public ErrorEventPayload(JSONObject detail) {
        this.detail = detail;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorEventPayload{detail=" + detail + "}";
    }
}
