/*
 * Keeps one listener per subscription in a map and routes incoming topic messages to them.
 * addMessageListener and removeMessageListener edit the map, handle reads it to deliver messages,
 * and reset fails every listener still in it and then empties it. All four methods share the one
 * map without synchronization.
 */
package com.talrator.mysdk.core.net.mqtt;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DefaultMqttMessageHandler implements MqttMessageHandler {
    private static final Logger logger = Logger.getLogger(DefaultMqttMessageHandler.class);
    /**
     * Keyed by subscription, so there is at most one listener per key, while several subscriptions
     * may share a topic and all of them are notified.
     */
    private final Map<Subscription, MessageReceivedListener> listenersBySubscription = new HashMap<>();

    @Override
    public void addMessageListener(Subscription subscription, MessageReceivedListener listener) {
        // If the subscription is already a key, put replaces its listener and the earlier one is
        // no longer called.
        listenersBySubscription.put(subscription, listener);
    }

    @Override
    public void handle(@NonNull String topic, @NonNull String message) {
        // Matching is exact string equality on the topic, and every subscription with that topic
        // is notified. The loop walks a copy, so a listener may unsubscribe from inside its
        // callback.
        for (Map.Entry<Subscription, MessageReceivedListener> entry : new ArrayList<>(listenersBySubscription.entrySet())) {
            if (entry.getKey().getTopic().equals(topic)) {
                entry.getValue().onMessageReceived(entry.getKey(), message);
            }
        }
    }

    @Override
    public void removeMessageListener(Subscription subscription, MessageReceivedListener listener) {
        // Removal goes by subscription alone, and the listener argument is not consulted.
        listenersBySubscription.remove(subscription);
    }

    @Override
    public void reset(int code, String message) {
        // Log texts are assembled from encoded character codes at runtime
        char[] chars = new char[18];
        chars[6] = (char) (0x5bf8 ^ 0x5bd1);
        chars[1] = (char) (chars[6] ^ 0x4c);
        chars[17] = (char) (chars[1] ^ 0x5f);
        chars[7] = (char) (chars[6] ^ 9);
        chars[12] = (char) (chars[7] ^ 0x45);
        chars[16] = (char) (chars[12] ^ 0x16);
        chars[9] = (char) (chars[16] ^ 0x1a);
        chars[8] = (char) (chars[16] ^ 0x1f);
        chars[3] = (char) (chars[7] ^ 0x45);
        chars[11] = (char) (chars[17] ^ 0x4e);
        chars[13] = (char) (chars[12] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[13] ^ 0x1c);
        chars[15] = (char) (chars[17] ^ 0x48);
        chars[4] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[15] ^ 0x5a);
        chars[14] = (char) (chars[12] ^ 0);
        chars[2] = (char) (chars[17] ^ 0x49);
        // The text is the assembled prefix followed by the number of listeners. It is taken before
        // the loop below, so it counts the listeners about to fail.
        String text = new StringBuilder(new String(chars).intern()).append(listenersBySubscription.size()).toString();
        char[] chars1 = new char[12];
        chars1[2] = (char) (0xffffae2c ^ 0xffffae7f);
        chars1[9] = (char) (chars1[2] ^ 0x3e);
        chars1[6] = (char) (chars1[9] ^ 0x2e);
        chars1[8] = (char) (chars1[9] ^ 0);
        chars1[5] = (char) (chars1[6] ^ 0x1c);
        chars1[11] = (char) (chars1[2] ^ 0x3d);
        chars1[1] = (char) (chars1[8] ^ 0x14);
        chars1[3] = (char) (chars1[9] ^ 0x29);
        chars1[4] = (char) (chars1[2] ^ 0x18);
        chars1[0] = (char) (chars1[3] ^ 9);
        chars1[7] = (char) (chars1[5] ^ 0x30);
        chars1[10] = (char) (chars1[0] ^ 0x22);
        logger.i(new String(chars1).intern(), text);
        // Every pending listener receives onFailure with the same code and message. As in handle,
        // the loop walks a copy, so listeners may unsubscribe here.
        for (Map.Entry<Subscription, MessageReceivedListener> entry : new ArrayList<>(listenersBySubscription.entrySet())) {
            entry.getValue().onFailure(entry.getKey(), new ErrorResponse(code, message));
        }
        // Clearing after the loop also drops any listener added from inside an onFailure callback,
        // so the map is always empty when reset returns.
        listenersBySubscription.clear();
    }
}
