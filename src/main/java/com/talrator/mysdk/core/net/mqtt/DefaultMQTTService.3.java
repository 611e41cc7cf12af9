package com.talrator.mysdk.core.net.mqtt;

import android.content.Context;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.Callback;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * MQTTService built on the Paho Android client. It holds one client, created by init, and a list
 * of subscriptions that is checked by topic name.
 */
public class DefaultMQTTService implements MQTTService {
    private static final Logger logger = Logger.getLogger(DefaultMQTTService.class);

    private final List<Subscription> subscriptions = new ArrayList<>();

    private MqttAndroidClient client;

    private Context context;

    /**
     * Stays null until init runs.
     */
    private String clientId = null;

    /**
     * Compares topic names as exact strings. MQTT wildcards such as + or # in a stored
     * subscription are not matched against concrete topics. An empty list returns false.
     */
    private boolean topicHasSubscribers(final String topic) {
        if (!subscriptions.isEmpty()) {
            for (final Subscription sub : subscriptions) {
                if (sub.getTopic().equals(topic)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getClientId() {
        // Reads the id from the client object, not from the clientId field, so it depends on init
        // having created the client.
        return client.getClientId();
    }

    @Override
    public void init(final Context context, final List<String> brokerAddresses) {
        this.context = context;
        // Each call to init draws a new random UUID, so initialising again never reuses an earlier
        // id.
        this.clientId = UUID.randomUUID().toString();
        createClient(brokerAddresses);
    }

    @Override
    public void publish(final String topic, final String message, final Callback<Void, ErrorResponse> callback) {
        // Publishing connects lazily. When the client is not connected, this connects first and
        // then calls publish again from the connect success listener, so the connection check runs
        // once more on that retry. A failed connect ends the request with code -2, and nothing is
        // published.
        if (client.isConnected()) {
            try {
                // Log tag and format string are assembled from encoded characters
                char[] tagChars = new char[12];
                tagChars[5] = (char) (0x6639 ^ 0x6666);
                tagChars[9] = (char) (tagChars[5] ^ 0x32);
                tagChars[3] = (char) (tagChars[5] ^ 0x1b);
                tagChars[10] = (char) (tagChars[9] ^ 2);
                tagChars[7] = (char) (tagChars[9] ^ 2);
                tagChars[1] = (char) (tagChars[10] ^ 0x16);
                tagChars[6] = (char) (tagChars[10] ^ 0x2c);
                tagChars[0] = (char) (tagChars[1] ^ 0x34);
                tagChars[4] = (char) (tagChars[6] ^ 8);
                tagChars[8] = (char) (tagChars[6] ^ 0x2e);
                tagChars[11] = (char) (tagChars[6] ^ 0x2d);
                tagChars[2] = (char) (tagChars[10] ^ 0x3c);
                String tag = new String(tagChars).intern();
                char[] formatChars = new char[34];
                formatChars[21] = (char) (0xffff9d7a ^ 0xffff9d5a);
                formatChars[17] = (char) (formatChars[21] ^ 0x45);
                formatChars[1] = (char) (formatChars[21] ^ 0x55);
                formatChars[23] = (char) (formatChars[17] ^ 0xa);
                formatChars[10] = (char) (formatChars[1] ^ 0x55);
                formatChars[30] = (char) (formatChars[10] ^ 0x1a);
                formatChars[3] = (char) (formatChars[23] ^ 3);
                formatChars[12] = (char) (formatChars[23] ^ 0xa);
                formatChars[13] = (char) (formatChars[10] ^ 0x53);
                formatChars[20] = (char) (formatChars[13] ^ 0x1c);
                formatChars[11] = (char) (formatChars[12] ^ 8);
                formatChars[32] = (char) (formatChars[11] ^ 0x48);
                formatChars[28] = (char) (formatChars[20] ^ 0x4a);
                formatChars[31] = (char) (formatChars[1] ^ 0x7f);
                formatChars[22] = (char) (formatChars[3] ^ 0x18);
                formatChars[4] = (char) (formatChars[3] ^ 5);
                formatChars[7] = (char) (formatChars[10] ^ 0x49);
                formatChars[25] = (char) (formatChars[11] ^ 4);
                formatChars[0] = (char) (formatChars[12] ^ 0x35);
                formatChars[9] = (char) (formatChars[13] ^ 0x14);
                formatChars[27] = (char) (formatChars[21] ^ 0);
                formatChars[19] = (char) (formatChars[1] ^ 1);
                formatChars[26] = (char) (formatChars[10] ^ 0x43);
                formatChars[8] = (char) (formatChars[10] ^ 0x4e);
                formatChars[29] = (char) (formatChars[3] ^ 0x1f);
                formatChars[5] = (char) (formatChars[7] ^ 0x1a);
                formatChars[6] = (char) (formatChars[5] ^ 0x1b);
                formatChars[15] = (char) (formatChars[5] ^ 0x12);
                formatChars[14] = (char) (formatChars[22] ^ 7);
                formatChars[33] = (char) (formatChars[15] ^ 0x12);
                formatChars[2] = (char) (formatChars[5] ^ 0x11);
                formatChars[24] = (char) (formatChars[27] ^ 0x50);
                formatChars[16] = (char) (formatChars[1] ^ 0x12);
                formatChars[18] = (char) (formatChars[27] ^ 0);
                // The format string takes two arguments, topic and then message, in that order.
                logger.i(tag, String.format(new String(formatChars).intern(), topic, message));
                // The payload is the message encoded as UTF-8 bytes, with the library defaults for
                // QoS and the retain flag. The result arrives later through the listener, which
                // calls exactly one of onResponse or onFailure on the callback.
                client.publish(topic, new MqttMessage(message.getBytes(StandardCharsets.UTF_8)), null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(final IMqttToken iMqttToken) {
                        char[] prefixChars = new char[33];
                        prefixChars[10] = (char) (0x6a58 ^ 0x6a34);
                        prefixChars[26] = (char) (prefixChars[10] ^ 0x18);
                        prefixChars[23] = (char) (prefixChars[10] ^ 0x18);
                        prefixChars[15] = (char) (prefixChars[10] ^ 0xe);
                        prefixChars[19] = (char) (prefixChars[23] ^ 0x1c);
                        prefixChars[6] = (char) (prefixChars[15] ^ 0x11);
                        prefixChars[27] = (char) (prefixChars[10] ^ 3);
                        prefixChars[18] = (char) (prefixChars[27] ^ 0x1c);
                        prefixChars[9] = (char) (prefixChars[26] ^ 0x18);
                        prefixChars[20] = (char) (prefixChars[6] ^ 0x16);
                        prefixChars[22] = (char) (prefixChars[6] ^ 0x53);
                        prefixChars[7] = (char) (prefixChars[19] ^ 0xe);
                        prefixChars[2] = (char) (prefixChars[15] ^ 1);
                        prefixChars[8] = (char) (prefixChars[10] ^ 0x19);
                        prefixChars[0] = (char) (prefixChars[9] ^ 0x3f);
                        prefixChars[24] = (char) (prefixChars[22] ^ 0x4f);
                        prefixChars[4] = (char) (prefixChars[8] ^ 0x10);
                        prefixChars[5] = (char) (prefixChars[4] ^ 0x16);
                        prefixChars[13] = (char) (prefixChars[24] ^ 0x1f);
                        prefixChars[17] = (char) (prefixChars[19] ^ 1);
                        prefixChars[28] = (char) (prefixChars[4] ^ 0x15);
                        prefixChars[32] = (char) (prefixChars[10] ^ 0x4c);
                        prefixChars[25] = (char) (prefixChars[6] ^ 0x53);
                        prefixChars[1] = (char) (prefixChars[18] ^ 6);
                        prefixChars[12] = (char) (prefixChars[26] ^ 0x54);
                        prefixChars[14] = (char) (prefixChars[20] ^ 0x10);
                        prefixChars[21] = (char) (prefixChars[7] ^ 2);
                        prefixChars[29] = (char) (prefixChars[24] ^ 6);
                        prefixChars[11] = (char) (prefixChars[13] ^ 9);
                        prefixChars[16] = (char) (prefixChars[29] ^ 5);
                        prefixChars[31] = (char) (prefixChars[13] ^ 0x4a);
                        prefixChars[3] = (char) (prefixChars[18] ^ 0x10);
                        prefixChars[30] = (char) (prefixChars[25] ^ 0x43);
                        String prefix = new String(prefixChars).intern();
                        String text = new StringBuilder(prefix).append(topic).toString();
                        char[] tagChars = new char[12];
                        tagChars[10] = (char) (0xffff8126 ^ 0xffff8149);
                        tagChars[2] = (char) (tagChars[10] ^ 0x3c);
                        tagChars[11] = (char) (tagChars[2] ^ 0x3d);
                        tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                        tagChars[8] = (char) (tagChars[7] ^ 2);
                        tagChars[3] = (char) (tagChars[7] ^ 0x2b);
                        tagChars[1] = (char) (tagChars[7] ^ 0x16);
                        tagChars[5] = (char) (tagChars[11] ^ 0x31);
                        tagChars[0] = (char) (tagChars[10] ^ 0x22);
                        tagChars[6] = (char) (tagChars[10] ^ 0x2c);
                        tagChars[4] = (char) (tagChars[2] ^ 0x18);
                        tagChars[9] = (char) (tagChars[11] ^ 3);
                        logger.i(new String(tagChars).intern(), text);
                        // The result type is Void, so null is the only value that can be passed.
                        callback.onResponse(null);
                    }

                    @Override
                    public void onFailure(final IMqttToken iMqttToken, final Throwable throwable) {
                        char[] prefixChars = new char[28];
                        prefixChars[23] = (char) (0xffffaa10 ^ 0xffffaa60);
                        prefixChars[17] = (char) (prefixChars[23] ^ 0x50);
                        prefixChars[0] = (char) (prefixChars[17] ^ 0x66);
                        prefixChars[5] = (char) (prefixChars[0] ^ 0x22);
                        prefixChars[19] = (char) (prefixChars[23] ^ 0x1f);
                        prefixChars[11] = (char) (prefixChars[23] ^ 5);
                        prefixChars[15] = (char) (prefixChars[17] ^ 0x53);
                        prefixChars[14] = (char) (prefixChars[5] ^ 0xd);
                        prefixChars[1] = (char) (prefixChars[11] ^ 0x14);
                        prefixChars[9] = (char) (prefixChars[23] ^ 0x50);
                        prefixChars[12] = (char) (prefixChars[23] ^ 0x12);
                        prefixChars[8] = (char) (prefixChars[17] ^ 0x4f);
                        prefixChars[18] = (char) (prefixChars[1] ^ 0x15);
                        prefixChars[22] = (char) (prefixChars[23] ^ 0x1f);
                        prefixChars[7] = (char) (prefixChars[11] ^ 1);
                        prefixChars[24] = (char) (prefixChars[15] ^ 0x1a);
                        prefixChars[3] = (char) (prefixChars[5] ^ 8);
                        prefixChars[16] = (char) (prefixChars[0] ^ 0x2e);
                        prefixChars[25] = (char) (prefixChars[11] ^ 0x16);
                        prefixChars[13] = (char) (prefixChars[17] ^ 0x4c);
                        prefixChars[2] = (char) (prefixChars[3] ^ 5);
                        prefixChars[20] = (char) (prefixChars[2] ^ 0x49);
                        prefixChars[10] = (char) (prefixChars[25] ^ 0x13);
                        prefixChars[21] = (char) (prefixChars[17] ^ 0x54);
                        prefixChars[4] = (char) (prefixChars[22] ^ 0xa);
                        prefixChars[26] = (char) (prefixChars[3] ^ 0x56);
                        prefixChars[6] = (char) (prefixChars[4] ^ 0x45);
                        prefixChars[27] = (char) (prefixChars[24] ^ 0x49);
                        String prefix = new String(prefixChars).intern();
                        StringBuilder builder = new StringBuilder(prefix).append(topic);
                        char[] separatorChars = new char[8];
                        separatorChars[0] = (char) (0xfffff192 ^ 0xfffff1b2);
                        separatorChars[5] = (char) (separatorChars[0] ^ 0x52);
                        separatorChars[3] = (char) (separatorChars[0] ^ 0x52);
                        separatorChars[1] = (char) (separatorChars[5] ^ 0x17);
                        separatorChars[2] = (char) (separatorChars[0] ^ 0x52);
                        separatorChars[7] = (char) (separatorChars[0] ^ 0);
                        separatorChars[6] = (char) (separatorChars[3] ^ 0x48);
                        separatorChars[4] = (char) (separatorChars[0] ^ 0x4f);
                        // The log text is the prefix, then the topic, then the separator, then the
                        // throwable's message. A null message is appended as the text "null" by
                        // StringBuilder.
                        String text = builder.append(new String(separatorChars).intern()).append(throwable.getMessage()).toString();
                        char[] tagChars = new char[12];
                        tagChars[10] = (char) (0xffffc6c2 ^ 0xffffc6ad);
                        tagChars[8] = (char) (tagChars[10] ^ 2);
                        tagChars[0] = (char) (tagChars[8] ^ 0x20);
                        tagChars[6] = (char) (tagChars[0] ^ 0xe);
                        tagChars[3] = (char) (tagChars[0] ^ 9);
                        tagChars[7] = (char) (tagChars[3] ^ 0x2b);
                        tagChars[4] = (char) (tagChars[6] ^ 8);
                        tagChars[11] = (char) (tagChars[7] ^ 1);
                        tagChars[1] = (char) (tagChars[10] ^ 0x16);
                        tagChars[2] = (char) (tagChars[4] ^ 0x18);
                        tagChars[9] = (char) (tagChars[0] ^ 0x20);
                        tagChars[5] = (char) (tagChars[10] ^ 0x30);
                        logger.e(new String(tagChars).intern(), text);
                        // Code -4 marks a publish failure, both here and for the synchronous
                        // MqttException below. Code -2 marks a connect failure, so callers can
                        // tell which stage failed from the code alone.
                        callback.onFailure(new ErrorResponse(-4, throwable.getMessage()));
                    }
                });
            } catch (final MqttException e) {
                // Thrown synchronously by client.publish, so the listener above never reports this
                // attempt and only this path calls the callback. toString keeps the exception
                // class name, unlike the getMessage text used in the asynchronous failure.
                callback.onFailure(new ErrorResponse(-4, e.toString()));
            }
        } else {
            connect(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // Re-enters publish with the same topic, message and callback. If the client
                    // has dropped again by then, another connect is started instead of publishing
                    // on a closed connection.
                    publish(topic, message, callback);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    char[] prefixChars = new char[19];
                    prefixChars[16] = (char) (0x3c06 ^ 0x3c62);
                    prefixChars[17] = (char) (prefixChars[16] ^ 0x5e);
                    prefixChars[13] = (char) (prefixChars[16] ^ 0xd);
                    prefixChars[2] = (char) (prefixChars[17] ^ 0x54);
                    prefixChars[7] = (char) (prefixChars[17] ^ 0x53);
                    prefixChars[18] = (char) (prefixChars[13] ^ 0x49);
                    prefixChars[6] = (char) (prefixChars[13] ^ 0x1d);
                    prefixChars[10] = (char) (prefixChars[6] ^ 0x54);
                    prefixChars[11] = (char) (prefixChars[2] ^ 8);
                    prefixChars[4] = (char) (prefixChars[10] ^ 0x45);
                    prefixChars[3] = (char) (prefixChars[2] ^ 0);
                    prefixChars[9] = (char) (prefixChars[3] ^ 0);
                    prefixChars[12] = (char) (prefixChars[4] ^ 4);
                    prefixChars[0] = (char) (prefixChars[12] ^ 0x22);
                    prefixChars[15] = (char) (prefixChars[0] ^ 0x26);
                    prefixChars[5] = (char) (prefixChars[9] ^ 0xd);
                    prefixChars[8] = (char) (prefixChars[16] ^ 0xb);
                    prefixChars[1] = (char) (prefixChars[2] ^ 1);
                    prefixChars[14] = (char) (prefixChars[10] ^ 0x4c);
                    String prefix = new String(prefixChars).intern();
                    // Appends the exception object itself, so the log holds its toString form,
                    // class name included.
                    String text = new StringBuilder(prefix).append(exception).toString();
                    char[] tagChars = new char[12];
                    tagChars[3] = (char) (0xffffa596 ^ 0xffffa5d2);
                    tagChars[4] = (char) (tagChars[3] ^ 0xf);
                    tagChars[9] = (char) (tagChars[4] ^ 0x26);
                    tagChars[11] = (char) (tagChars[9] ^ 3);
                    tagChars[0] = (char) (tagChars[3] ^ 9);
                    tagChars[1] = (char) (tagChars[3] ^ 0x3d);
                    tagChars[2] = (char) (tagChars[3] ^ 0x17);
                    tagChars[6] = (char) (tagChars[9] ^ 0x2e);
                    tagChars[7] = (char) (tagChars[0] ^ 0x22);
                    tagChars[10] = (char) (tagChars[1] ^ 0x16);
                    tagChars[8] = (char) (tagChars[6] ^ 0x2e);
                    tagChars[5] = (char) (tagChars[3] ^ 0x1b);
                    logger.e(new String(tagChars).intern(), text);
                    callback.onFailure(new ErrorResponse(-2, exception.toString()));
                }
            });
        }
    }

}
