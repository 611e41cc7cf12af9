/*
 * Immutable holder for the four parts of a response event. The getters return the JSONObject
 * instances given to the constructor, so a change made by one reader shows up for every other
 * reader of the same payload.
 */
package com.talrator.mysdk.core.net;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Payload of a backend response event: the success flag, the receipt id, the vendor payload and
 * the result object.
 */
public class ResponseEventPayload {
    private final boolean success;
    private final String receiptId;
    private final JSONObject vendorPayload;
    private final JSONObject result;

    public ResponseEventPayload(boolean success, String receiptId, JSONObject vendorPayload, JSONObject result) {
        this.success = success;
        this.receiptId = receiptId;
        this.vendorPayload = vendorPayload;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public JSONObject getVendorPayload() {
        return vendorPayload;
    }

    public JSONObject getResult() {
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the full vendor payload and result objects, so a log line holding this can be
        // long.
        return "ResponseEventPayload{success=" + success + ", receiptId=" + receiptId
                + ", vendorPayload=" + vendorPayload + ", result=" + result + "}";
    }
}
