package com.talrator.mysdk.core.net.mqtt;

/**
 * Hands arriving messages to the listeners of the matching subscriptions.
 */
public interface MqttMessageHandler {

    void addMessageListener(Subscription subscription, MessageReceivedListener listener);

    void removeMessageListener(Subscription subscription, MessageReceivedListener listener);

    void handle(String topic, String message);

    /**
     * Fails every listener with the given code and message and forgets them.
     */
    void reset(int code, String message);
}
