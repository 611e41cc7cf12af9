/*
 * Sends and receives backend messages over MQTT; init takes the broker addresses, and
 * subscriptions return a Subscription handle used to unsubscribe or to change a time-out.
 */
package com.talrator.mysdk.core.net.mqtt;

import android.content.Context;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.util.Callback;

import java.util.List;

/**
 * Publish and subscribe over MQTT towards the backend brokers.
 */
public interface MQTTService {

    /**
     * Takes the list of broker addresses the client connects to.
     */
    void init(Context context, List<String> brokerAddresses);

    String getClientId();

    void publish(String topic, String message, Callback<Void, ErrorResponse> callback);

    void subscribe(String topic, MessageReceivedListener listener, Callback<Subscription, ErrorResponse> subscribeCallback);

    /**
     * Same as the other subscribe, with a time-out in milliseconds after which the listener can be
     * failed.
     */
    void subscribe(String topic, long timeoutMs, MessageReceivedListener listener, Callback<Subscription, ErrorResponse> subscribeCallback);

    void unsubscribe(Subscription subscription);

    void setSubscriptionTimeout(Subscription subscription, long timeoutMs);

    void shutdown();
}
