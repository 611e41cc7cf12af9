package com.talrator.mysdk.core.net.mqtt;
import android.os.Handler;
import android.os.Looper;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.Callback;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Subscribes to MQTT topics through one MqttAndroidClient and records each successful
 * subscription. A subscribe made while disconnected connects first and then retries. A subscribe
 * rejected while the client is disconnecting is retried after a delay.
 */
public class DefaultMQTTService implements MQTTService {

    private static final Logger logger = Logger.getLogger(DefaultMQTTService.class);

    /**
     * Bound to the main looper, so delayed retries run on the main thread whichever thread
     * reported the failure.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MqttAndroidClient client;

    /**
     * Gets one entry per successful subscribe, so the same topic subscribed twice gives two
     * entries. It is a plain ArrayList with no locking here.
     */
    private final List<Subscription> subscriptions = new ArrayList<Subscription>();
    private final MqttMessageHandler mqttMessageHandler = new DefaultMqttMessageHandler();

    /**
     * subscribeCallback gets onResponse with the new Subscription, or onFailure with an
     * ErrorResponse. Code -2 means the connect attempt failed and -5 means the subscribe itself
     * failed. On the disconnected and disconnecting paths the result comes from the retried call
     * instead.
     */
    @Override
    public void subscribe(final String topic, final long timeoutMs,
                          final MessageReceivedListener listener,
                          final Callback<Subscription, ErrorResponse> subscribeCallback) {
        final String subscribePrefix = new String(subscribeLogPrefixChars(565412960 - -326296688 + 53)).intern();
        // client is used without a null check, so it must be assigned before any subscribe call.
        boolean connected = client.isConnected();
        final String TAG = new String(logTagChars(11452556 + 1959060785 + 46)).intern();
        if (!connected) {
            logger.e(TAG, new String(notConnectedMessageChars(435172034 + 467879541 + 59)).intern());
            // Connect first, then retry the subscription
            connect(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    // The retry goes through the three-argument overload, so it runs with the
                    // 10000 ms default rather than the caller's timeoutMs. It checks isConnected
                    // again before subscribing.
                    subscribe(topic, listener, subscribeCallback);
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    // Code -2 marks a failed connect, separate from -5 for a failed subscribe. The
                    // topic and the throwable are passed to the format in that order.
                    char[] formatChars = new char[49];
                    formatChars[38] = (char) (0x4829 ^ 0x4846);
                    formatChars[24] = (char) (formatChars[38] ^ 0x1c);
                    formatChars[8] = (char) (formatChars[38] ^ 0);
                    formatChars[34] = (char) (formatChars[24] ^ 7);
                    formatChars[13] = (char) (formatChars[8] ^ 0);
                    formatChars[16] = (char) (formatChars[8] ^ 0xa);
                    formatChars[23] = (char) (formatChars[8] ^ 0x4f);
                    formatChars[5] = (char) (formatChars[23] ^ 0x44);
                    formatChars[20] = (char) (formatChars[8] ^ 0xe);
                    formatChars[37] = (char) (formatChars[13] ^ 0x1b);
                    formatChars[0] = (char) (formatChars[23] ^ 0x66);
                    formatChars[41] = (char) (formatChars[16] ^ 6);
                    formatChars[27] = (char) (formatChars[20] ^ 0x12);
                    formatChars[36] = (char) (formatChars[41] ^ 0x43);
                    formatChars[10] = (char) (formatChars[38] ^ 0x1d);
                    formatChars[14] = (char) (formatChars[34] ^ 0x1a);
                    formatChars[30] = (char) (formatChars[38] ^ 6);
                    formatChars[11] = (char) (formatChars[5] ^ 1);
                    formatChars[1] = (char) (formatChars[36] ^ 0x41);
                    formatChars[6] = (char) (formatChars[20] ^ 0x41);
                    formatChars[15] = (char) (formatChars[37] ^ 0x1a);
                    formatChars[17] = (char) (formatChars[41] ^ 0);
                    formatChars[39] = (char) (formatChars[30] ^ 0x19);
                    formatChars[42] = (char) (formatChars[6] ^ 0);
                    formatChars[21] = (char) (formatChars[37] ^ 0x1a);
                    formatChars[18] = (char) (formatChars[34] ^ 0);
                    formatChars[31] = (char) (formatChars[21] ^ 0xc);
                    formatChars[4] = (char) (formatChars[10] ^ 0x17);
                    formatChars[29] = (char) (formatChars[42] ^ 0x52);
                    formatChars[2] = (char) (formatChars[34] ^ 0x1d);
                    formatChars[22] = (char) (formatChars[41] ^ 7);
                    formatChars[43] = (char) (formatChars[8] ^ 0x4a);
                    formatChars[19] = (char) (formatChars[42] ^ 0);
                    formatChars[46] = (char) (formatChars[27] ^ 0x53);
                    formatChars[33] = (char) (formatChars[21] ^ 0x4e);
                    formatChars[48] = (char) (formatChars[18] ^ 7);
                    formatChars[3] = (char) (formatChars[10] ^ 0x1e);
                    formatChars[47] = (char) (formatChars[43] ^ 0);
                    formatChars[28] = (char) (formatChars[14] ^ 0xd);
                    formatChars[35] = (char) (formatChars[43] ^ 0x4a);
                    formatChars[44] = (char) (formatChars[48] ^ 0);
                    formatChars[25] = (char) (formatChars[3] ^ 0x19);
                    formatChars[12] = (char) (formatChars[43] ^ 0x46);
                    formatChars[32] = (char) (formatChars[31] ^ 7);
                    formatChars[9] = (char) (formatChars[31] ^ 0x42);
                    formatChars[45] = (char) (formatChars[29] ^ 0x48);
                    formatChars[7] = (char) (formatChars[43] ^ 0x51);
                    formatChars[40] = (char) (formatChars[0] ^ 0x2f);
                    formatChars[26] = (char) (formatChars[43] ^ 0x47);
                    subscribeCallback.onFailure(new ErrorResponse(-2, String.format(new String(formatChars).intern(), topic, throwable)));
                }
            });
            return;
        }

        try {
            logger.i(TAG, new StringBuilder(subscribePrefix).append(topic).toString());
            // Subscribes at QoS 0 with no user context object.
            client.subscribe(topic, 0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    // Any pending disconnection timer is stopped as soon as a subscription
                    // succeeds, before the subscription is recorded.
                    stopDisconnectionTimer();

                    // The list, the timer, the message handler and the callback all receive this
                    // same Subscription object.
                    Subscription subscription = new Subscription(topic, listener);
                    subscriptions.add(subscription);

                    // Only a positive timeout starts a timer. With 0 or a negative value, no timer
                    // is started for this subscription.
                    if (timeoutMs > 0L) {
                        startSubscriptionTimer(subscription, timeoutMs);
                    }
                    mqttMessageHandler.addMessageListener(subscription, listener);

                    char[] prefixChars = new char[34];
                    prefixChars[24] = (char) (0x2af9 ^ 0x2a8d);
                    prefixChars[19] = (char) (prefixChars[24] ^ 0x1d);
                    prefixChars[27] = (char) (prefixChars[19] ^ 0x1d);
                    prefixChars[10] = (char) (prefixChars[24] ^ 0x18);
                    prefixChars[2] = (char) (prefixChars[24] ^ 0x17);
                    prefixChars[13] = (char) (prefixChars[27] ^ 7);
                    prefixChars[17] = (char) (prefixChars[27] ^ 0x17);
                    prefixChars[20] = (char) (prefixChars[17] ^ 1);
                    prefixChars[1] = (char) (prefixChars[17] ^ 0x16);
                    prefixChars[28] = (char) (prefixChars[13] ^ 0x1c);
                    prefixChars[25] = (char) (prefixChars[1] ^ 0x1a);
                    prefixChars[15] = (char) (prefixChars[27] ^ 0x16);
                    prefixChars[4] = (char) (prefixChars[10] ^ 9);
                    prefixChars[9] = (char) (prefixChars[4] ^ 9);
                    prefixChars[3] = (char) (prefixChars[25] ^ 0xc);
                    prefixChars[33] = (char) (prefixChars[25] ^ 0x4f);
                    prefixChars[23] = (char) (prefixChars[27] ^ 0x54);
                    prefixChars[5] = (char) (prefixChars[23] ^ 0x53);
                    prefixChars[14] = (char) (prefixChars[24] ^ 1);
                    prefixChars[31] = (char) (prefixChars[2] ^ 0);
                    prefixChars[16] = (char) (prefixChars[4] ^ 0x16);
                    prefixChars[22] = (char) (prefixChars[19] ^ 0xd);
                    prefixChars[18] = (char) (prefixChars[10] ^ 0x1e);
                    prefixChars[26] = (char) (prefixChars[19] ^ 0x49);
                    prefixChars[32] = (char) (prefixChars[33] ^ 0x1a);
                    prefixChars[0] = (char) (prefixChars[26] ^ 0x73);
                    prefixChars[8] = (char) (prefixChars[20] ^ 0x17);
                    prefixChars[30] = (char) (prefixChars[32] ^ 0x53);
                    prefixChars[12] = (char) (prefixChars[23] ^ 0);
                    prefixChars[6] = (char) (prefixChars[4] ^ 0x16);
                    prefixChars[7] = (char) (prefixChars[9] ^ 0xa);
                    prefixChars[29] = (char) (prefixChars[17] ^ 0x13);
                    prefixChars[11] = (char) (prefixChars[6] ^ 0xa);
                    prefixChars[21] = (char) (prefixChars[0] ^ 0x36);
                    // The log line is the prefix, then the topic, a two-character separator and
                    // the Subscription's toString().
                    StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(topic);
                    char[] separatorChars = new char[2];
                    separatorChars[0] = (char) (0xfffff9bd ^ 0xfffff991);
                    separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
                    String message = builder.append(new String(separatorChars).intern()).append(subscription).toString();
                    char[] tagChars = new char[12];
                    tagChars[10] = (char) (0xffffd4e6 ^ 0xffffd489);
                    tagChars[7] = (char) (tagChars[10] ^ 0);
                    tagChars[11] = (char) (tagChars[10] ^ 1);
                    tagChars[1] = (char) (tagChars[10] ^ 0x16);
                    tagChars[3] = (char) (tagChars[11] ^ 0x2a);
                    tagChars[5] = (char) (tagChars[11] ^ 0x31);
                    tagChars[9] = (char) (tagChars[5] ^ 0x32);
                    tagChars[2] = (char) (tagChars[1] ^ 0x2a);
                    tagChars[8] = (char) (tagChars[2] ^ 0x3e);
                    tagChars[6] = (char) (tagChars[10] ^ 0x2c);
                    tagChars[4] = (char) (tagChars[1] ^ 0x32);
                    tagChars[0] = (char) (tagChars[7] ^ 0x22);
                    logger.i(new String(tagChars).intern(), message);
                    // The callback fires last, after the subscription has been stored, timed and
                    // wired to its listener.
                    subscribeCallback.onResponse(subscription);
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    char[] prefixChars = new char[30];
                    prefixChars[2] = (char) (7 ^ 0x6e);
                    prefixChars[22] = (char) (prefixChars[2] ^ 0x49);
                    prefixChars[8] = (char) (prefixChars[2] ^ 6);
                    prefixChars[24] = (char) (prefixChars[2] ^ 6);
                    prefixChars[25] = (char) (prefixChars[22] ^ 0x50);
                    prefixChars[4] = (char) (prefixChars[8] ^ 0xa);
                    prefixChars[12] = (char) (prefixChars[8] ^ 0xd);
                    prefixChars[20] = (char) (prefixChars[2] ^ 0x1d);
                    prefixChars[11] = (char) (prefixChars[20] ^ 1);
                    prefixChars[27] = (char) (prefixChars[11] ^ 0x16);
                    prefixChars[19] = (char) (prefixChars[27] ^ 0x43);
                    prefixChars[17] = (char) (prefixChars[25] ^ 0x12);
                    prefixChars[29] = (char) (prefixChars[20] ^ 0x54);
                    prefixChars[18] = (char) (prefixChars[17] ^ 7);
                    prefixChars[15] = (char) (prefixChars[8] ^ 0x1d);
                    prefixChars[7] = (char) (prefixChars[25] ^ 4);
                    prefixChars[21] = (char) (prefixChars[24] ^ 0);
                    prefixChars[9] = (char) (prefixChars[22] ^ 0);
                    prefixChars[3] = (char) (prefixChars[21] ^ 3);
                    prefixChars[23] = (char) (prefixChars[4] ^ 0x11);
                    prefixChars[5] = (char) (prefixChars[11] ^ 0x11);
                    prefixChars[0] = (char) (prefixChars[29] ^ 0x66);
                    prefixChars[28] = (char) (prefixChars[2] ^ 0x53);
                    prefixChars[16] = (char) (prefixChars[20] ^ 0x1d);
                    prefixChars[1] = (char) (prefixChars[4] ^ 4);
                    prefixChars[10] = (char) (prefixChars[16] ^ 0x1a);
                    prefixChars[13] = (char) (prefixChars[17] ^ 0x11);
                    prefixChars[26] = (char) (prefixChars[7] ^ 0x1d);
                    prefixChars[14] = (char) (prefixChars[28] ^ 0x59);
                    prefixChars[6] = (char) (prefixChars[12] ^ 0x42);
                    StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(topic);
                    char[] separatorChars = new char[8];
                    separatorChars[4] = (char) (0xffffe63e ^ 0xffffe651);
                    separatorChars[3] = (char) (separatorChars[4] ^ 0x1d);
                    separatorChars[5] = (char) (separatorChars[4] ^ 0x1d);
                    separatorChars[6] = (char) (separatorChars[4] ^ 0x55);
                    separatorChars[0] = (char) (separatorChars[6] ^ 0x1a);
                    separatorChars[7] = (char) (separatorChars[6] ^ 0x1a);
                    separatorChars[1] = (char) (separatorChars[0] ^ 0x45);
                    separatorChars[2] = (char) (separatorChars[4] ^ 0x1d);
                    // getMessage() can return null, and StringBuilder then appends the text
                    // "null".
                    String message = builder.append(new String(separatorChars).intern()).append(throwable.getMessage()).toString();
                    char[] tagChars = new char[12];
                    tagChars[0] = (char) (0xffffcf55 ^ 0xffffcf18);
                    tagChars[6] = (char) (tagChars[0] ^ 0xe);
                    tagChars[2] = (char) (tagChars[0] ^ 0x1e);
                    tagChars[5] = (char) (tagChars[0] ^ 0x12);
                    tagChars[1] = (char) (tagChars[5] ^ 0x26);
                    tagChars[11] = (char) (tagChars[6] ^ 0x2d);
                    tagChars[7] = (char) (tagChars[5] ^ 0x30);
                    tagChars[9] = (char) (tagChars[0] ^ 0x20);
                    tagChars[8] = (char) (tagChars[9] ^ 0);
                    tagChars[10] = (char) (tagChars[2] ^ 0x3c);
                    tagChars[3] = (char) (tagChars[0] ^ 9);
                    tagChars[4] = (char) (tagChars[6] ^ 8);
                    logger.e(new String(tagChars).intern(), message);

                    char[] formatChars = new char[35];
                    formatChars[16] = (char) (0x3fc2 ^ 0x3fab);
                    formatChars[19] = (char) (formatChars[16] ^ 0x49);
                    formatChars[24] = (char) (formatChars[16] ^ 6);
                    formatChars[22] = (char) (formatChars[19] ^ 0);
                    formatChars[23] = (char) (formatChars[19] ^ 0x54);
                    formatChars[18] = (char) (formatChars[16] ^ 0xc);
                    formatChars[12] = (char) (formatChars[19] ^ 0x42);
                    formatChars[2] = (char) (formatChars[24] ^ 6);
                    formatChars[27] = (char) (formatChars[24] ^ 0xc);
                    formatChars[29] = (char) (formatChars[27] ^ 0x46);
                    formatChars[31] = (char) (formatChars[19] ^ 0x1a);
                    formatChars[6] = (char) (formatChars[18] ^ 0x45);
                    formatChars[7] = (char) (formatChars[24] ^ 0x1b);
                    formatChars[32] = (char) (formatChars[27] ^ 0x43);
                    formatChars[10] = (char) (formatChars[12] ^ 0x11);
                    formatChars[30] = (char) (formatChars[24] ^ 0x1c);
                    formatChars[11] = (char) (formatChars[7] ^ 1);
                    formatChars[15] = (char) (formatChars[32] ^ 0x52);
                    formatChars[0] = (char) (formatChars[7] ^ 0x32);
                    formatChars[20] = (char) (formatChars[12] ^ 0x16);
                    formatChars[9] = (char) (formatChars[12] ^ 0x42);
                    formatChars[14] = (char) (formatChars[19] ^ 0x43);
                    formatChars[3] = (char) (formatChars[20] ^ 0x18);
                    formatChars[1] = (char) (formatChars[10] ^ 0x12);
                    formatChars[34] = (char) (formatChars[31] ^ 0x49);
                    formatChars[33] = (char) (formatChars[7] ^ 0x51);
                    formatChars[8] = (char) (formatChars[30] ^ 0x1c);
                    formatChars[5] = (char) (formatChars[16] ^ 0xd);
                    formatChars[28] = (char) (formatChars[7] ^ 0x54);
                    formatChars[26] = (char) (formatChars[3] ^ 5);
                    formatChars[13] = (char) (formatChars[1] ^ 0x12);
                    formatChars[17] = (char) (formatChars[12] ^ 0);
                    formatChars[4] = (char) (formatChars[2] ^ 0xc);
                    formatChars[25] = (char) (formatChars[4] ^ 0x15);
                    formatChars[21] = (char) (formatChars[12] ^ 0xd);
                    // Code -5, with the topic and the throwable's message as format arguments. The
                    // full throwable is not passed here, unlike the connect-failure path.
                    subscribeCallback.onFailure(new ErrorResponse(-5, String.format(new String(formatChars).intern(), topic, throwable.getMessage())));
                }
            });
        } catch (MqttException e) {
            // 32102 is Paho's reason code for a client that is still disconnecting. The subscribe
            // is retried instead of reported as a failure.
            if (e.getReasonCode() == 32102) {
                logger.e(TAG, new String(retryMessageChars((0x74391f9f ^ 0x55135252) - 60)).intern());
                // Try the subscription again a little later
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        subscribe(topic, listener, subscribeCallback);
                    }
                }, 3000L);
            }
            else
                subscribeCallback.onFailure(new ErrorResponse(-5, String.format(new String(subscribeErrorFormatChars(414076844 - -323880191 + 119)).intern(), topic, e)));
        }
    }

    /**
     * Shorthand for subscribing with a 10000 ms subscription timeout. Both internal retries use
     * this overload.
     */
    @Override
    public void subscribe(String topic, MessageReceivedListener listener,
                          Callback<Subscription, ErrorResponse> subscribeCallback) {
        subscribe(topic, 10000L, listener, subscribeCallback);
    }

}
