package com.talrator.mysdk.core.net.mqtt;

import com.talrator.mysdk.api.util.ErrorResponse;

/**
 * Receives the messages of one subscription, or its failure (time-out, lost connection).
 */
public interface MessageReceivedListener {

    void onMessageReceived(Subscription subscription, String message);

    void onFailure(Subscription subscription, ErrorResponse errorResponse);
}
