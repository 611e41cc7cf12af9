package com.talrator.mysdk.core.net.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONObject;


/**
 * MQTTService built on the Paho Android client. It holds one client, created by init, and a list
 * of subscriptions that is checked by topic name.
 * <p>
 * Subscribes to MQTT topics through one MqttAndroidClient and records each successful
 * subscription. A subscribe made while disconnected connects first and then retries. A subscribe
 * rejected while the client is disconnecting is retried after a delay.
 */
public class DefaultMQTTService implements MQTTService {
    private static final long DISCONNECTION_TIMER_MS = 5000L;
    private static final long SUBSCRIPTION_DEFAULT_TIMEOUT_MS = 10000L;
    private static final Logger logger = Logger.getLogger(DefaultMQTTService.class);
    private static final String LOG_TAG = "MySDK_Mqtt";
    /**
     * Bound to the main looper, so the delayed runnable, and therefore disconnect(), always runs
     * on the main thread, whichever thread started the timer. Delayed subscribe retries run on the
     * main thread too, whichever thread reported the failure.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    /**
     * Gets one entry per successful subscribe, so the same topic subscribed twice gives two
     * entries. It is a plain ArrayList with no locking here.
     */
    private final List<Subscription> subscriptions             = new ArrayList<>();
    private final MqttMessageHandler mqttMessageHandler        = new DefaultMqttMessageHandler();
    private final List<String>       serverUrls                = new ArrayList<>();
    private final Map<Subscription, Runnable> subscriptionTimeouts = new ConcurrentHashMap<>();

    private MqttConnectOptions options;
    private MqttAndroidClient client;
    /**
     * Holds the most recently queued delayed disconnect. Nothing here clears it after the runnable
     * has fired.
     */
    private Runnable disconnectionTimer;

    /**
     * Stays null until init runs.
     */
    private String clientId = null;

    /**
     * The listeners of the connect under way; empty when none is.
     */
    private final List<IMqttActionListener> connectListeners = new ArrayList<>();

    // Builds a 22-char array from the seed by chained XOR.
    private static char[] subscribeLogPrefixChars(int seed) {
        int length = 22;
        char[] chars = new char[length];
        chars[12] = (char)(0x6971 ^ seed);
        chars[21] = (char)(chars[12] ^ 'T');
        chars[6]  = (char)(chars[12] ^ '\u001D');
        chars[13] = (char)(chars[6]  ^ '\u0006');
        chars[0]  = (char)(chars[13] ^ '<');
        chars[3]  = (char)(chars[12] ^ '\u0007');
        chars[4]  = (char)(chars[6]  ^ '\n');
        chars[8]  = (char)(chars[4]  ^ '\n');
        chars[11] = (char)(chars[0]  ^ 's');
        chars[1]  = (char)(chars[13] ^ '\u001A');
        chars[18] = (char)(chars[11] ^ 'I');
        chars[19] = (char)(chars[0]  ^ '0');
        chars[17] = (char)(chars[0]  ^ '#');
        chars[9]  = (char)(chars[21] ^ 'N');
        chars[15] = (char)(chars[12] ^ '\u0000');
        chars[16] = (char)(chars[0]  ^ '<');
        chars[10] = (char)(chars[8]  ^ '\u000E');
        chars[14] = (char)(chars[3]  ^ 'S');
        chars[7]  = (char)(chars[14] ^ 'B');
        chars[2]  = (char)(chars[15] ^ '\u0016');
        chars[5]  = (char)(chars[12] ^ '\u0006');
        chars[20] = (char)(chars[10] ^ ']');
        return chars;
    }

    // Builds a 35-char array from the seed by chained XOR.
    private static char[] subscribeErrorFormatChars(int seed) {
        int length = 35;
        char[] chars = new char[length];
        chars[18] = (char)(0x5547 ^ seed);
        chars[11] = (char)(chars[18] ^ '\u0010');
        chars[17] = (char)(chars[11] ^ '\u0017');
        chars[22] = (char)(chars[18] ^ 'E');
        chars[13] = (char)(chars[22] ^ 'S');
        chars[14] = (char)(chars[18] ^ '\u0006');
        chars[24] = (char)(chars[17] ^ '\r');
        chars[1]  = (char)(chars[11] ^ '\u0014');
        chars[34] = (char)(chars[11] ^ '\u0006');
        chars[20] = (char)(chars[17] ^ '\u0016');
        chars[19] = (char)(chars[24] ^ 'O');
        chars[8]  = (char)(chars[22] ^ 'O');
        chars[26] = (char)(chars[18] ^ '\f');
        chars[32] = (char)(chars[18] ^ 'E');
        chars[29] = (char)(chars[18] ^ '@');
        chars[15] = (char)(chars[24] ^ '\u001D');
        chars[5]  = (char)(chars[18] ^ '\u0001');
        chars[30] = (char)(chars[22] ^ 'S');
        chars[6]  = (char)(chars[5]  ^ 'D');
        chars[28] = (char)(chars[8]  ^ 'O');
        chars[10] = (char)(chars[15] ^ '\u0001');
        chars[27] = (char)(chars[19] ^ 'C');
        chars[3]  = (char)(chars[26] ^ '\u0005');
        chars[25] = (char)(chars[28] ^ 'P');
        chars[23] = (char)(chars[19] ^ 'T');
        chars[33] = (char)(chars[13] ^ 'V');
        chars[12] = (char)(chars[3]  ^ '\u000E');
        chars[16] = (char)(chars[32] ^ 'I');
        chars[0]  = (char)(chars[28] ^ 'f');
        chars[4]  = (char)(chars[32] ^ 'E');
        chars[2]  = (char)(chars[33] ^ 'L');
        chars[7]  = (char)(chars[15] ^ '\u0006');
        chars[9]  = (char)(chars[7]  ^ 'T');
        chars[21] = (char)(chars[13] ^ '\u001C');
        chars[31] = (char)(chars[33] ^ '\u001F');
        return chars;
    }

    // Builds a 59-char array from the seed by chained XOR.
    private static char[] notConnectedMessageChars(int seed) {
        int length = 59;
        char[] chars = new char[length];
        chars[47] = (char)(0x7901 ^ seed);
        chars[29] = (char)(chars[47] ^ '\u0007');
        chars[35] = (char)(chars[47] ^ '\u001D');
        chars[11] = (char)(chars[29] ^ '\u001B');
        chars[31] = (char)(chars[35] ^ '\u0000');
        chars[52] = (char)(chars[29] ^ '\u0006');
        chars[8]  = (char)(chars[35] ^ '\u0007');
        chars[33] = (char)(chars[31] ^ 'N');
        chars[5]  = (char)(chars[52] ^ '\u0006');
        chars[25] = (char)(chars[5]  ^ '\u001A');
        chars[17] = (char)(chars[33] ^ 'E');
        chars[6]  = (char)(chars[35] ^ 'N');
        chars[9]  = (char)(chars[31] ^ '\u001D');
        chars[41] = (char)(chars[33] ^ 'R');
        chars[18] = (char)(chars[25] ^ '\n');
        chars[23] = (char)(chars[9]  ^ '\u0010');
        chars[42] = (char)(chars[52] ^ '\u000B');
        chars[12] = (char)(chars[42] ^ '\u0017');
        chars[37] = (char)(chars[5]  ^ 'T');
        chars[0]  = (char)(chars[33] ^ 'c');
        chars[7]  = (char)(chars[31] ^ '\n');
        chars[53] = (char)(chars[23] ^ '\n');
        chars[30] = (char)(chars[35] ^ '\u0007');
        chars[46] = (char)(chars[0]  ^ 'c');
        chars[14] = (char)(chars[11] ^ '\n');
        chars[55] = (char)(chars[42] ^ '\r');
        chars[40] = (char)(chars[53] ^ '\u001D');
        chars[1]  = (char)(chars[6]  ^ 'L');
        chars[13] = (char)(chars[31] ^ '\u0000');
        chars[50] = (char)(chars[42] ^ '\n');
        chars[39] = (char)(chars[13] ^ '\u000B');
        chars[44] = (char)(chars[8]  ^ '\u0007');
        chars[20] = (char)(chars[9]  ^ 'S');
        chars[22] = (char)(chars[44] ^ '\u000B');
        chars[45] = (char)(chars[5]  ^ '\u0013');
        chars[3]  = (char)(chars[35] ^ '\u000B');
        chars[51] = (char)(chars[0]  ^ ' ');
        chars[48] = (char)(chars[3]  ^ '\u0010');
        chars[43] = (char)(chars[25] ^ '\u0007');
        chars[58] = (char)(chars[0]  ^ '-');
        chars[21] = (char)(chars[52] ^ '\u0000');
        chars[19] = (char)(chars[55] ^ 'X');
        chars[10] = (char)(chars[7]  ^ '\u0007');
        chars[28] = (char)(chars[31] ^ '\r');
        chars[34] = (char)(chars[37] ^ 'A');
        chars[32] = (char)(chars[58] ^ '\t');
        chars[56] = (char)(chars[5]  ^ '\u001D');
        chars[15] = (char)(chars[46] ^ 'C');
        chars[27] = (char)(chars[42] ^ '\u001C');
        chars[38] = (char)(chars[8]  ^ '\u001B');
        chars[36] = (char)(chars[50] ^ '\u0017');
        chars[4]  = (char)(chars[56] ^ '\u0007');
        chars[2]  = (char)(chars[14] ^ '\f');
        chars[16] = (char)(chars[52] ^ '\u0006');
        chars[24] = (char)(chars[17] ^ '\n');
        chars[57] = (char)(chars[46] ^ 'O');
        chars[26] = (char)(chars[6]  ^ 'N');
        chars[54] = (char)(chars[34] ^ '\u0011');
        chars[49] = (char)(chars[6]  ^ 'B');
        return chars;
    }

    private void connect(final IMqttActionListener listener) {
        // The client answers only the first of two overlapping connects, so a connect asked for
        // while one is under way waits for that one.
        synchronized (connectListeners) {
            connectListeners.add(listener);
            if (connectListeners.size() > 1) {
                return;
            }
        }
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    char[] tagChars = new char[12];
                    tagChars[10] = (char) (0x5b42 ^ 0x5b2d);
                    tagChars[2] = (char) (tagChars[10] ^ 0x3c);
                    tagChars[6] = (char) (tagChars[2] ^ 0x10);
                    tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                    tagChars[4] = (char) (tagChars[2] ^ 0x18);
                    tagChars[7] = (char) (tagChars[4] ^ 0x24);
                    tagChars[8] = (char) (tagChars[10] ^ 2);
                    tagChars[5] = (char) (tagChars[8] ^ 0x32);
                    tagChars[1] = (char) (tagChars[10] ^ 0x16);
                    tagChars[9] = (char) (tagChars[1] ^ 0x14);
                    tagChars[11] = (char) (tagChars[1] ^ 0x17);
                    tagChars[3] = (char) (tagChars[2] ^ 0x17);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[22];
                    messageChars[1] = (char) (0xfffffa17 ^ 0xfffffa78);
                    messageChars[14] = (char) (messageChars[1] ^ 0xc);
                    messageChars[7] = (char) (messageChars[1] ^ 6);
                    messageChars[20] = (char) (messageChars[1] ^ 3);
                    messageChars[9] = (char) (messageChars[1] ^ 1);
                    messageChars[17] = (char) (messageChars[20] ^ 0x1f);
                    messageChars[12] = (char) (messageChars[20] ^ 0x19);
                    messageChars[11] = (char) (messageChars[7] ^ 0x1a);
                    messageChars[19] = (char) (messageChars[1] ^ 0x1a);
                    messageChars[2] = (char) (messageChars[19] ^ 0x1b);
                    messageChars[18] = (char) (messageChars[20] ^ 0xa);
                    messageChars[0] = (char) (messageChars[20] ^ 0x2f);
                    messageChars[15] = (char) (messageChars[17] ^ 0x16);
                    messageChars[8] = (char) (messageChars[2] ^ 1);
                    messageChars[21] = (char) (messageChars[12] ^ 0x54);
                    messageChars[16] = (char) (messageChars[17] ^ 0);
                    messageChars[3] = (char) (messageChars[7] ^ 7);
                    messageChars[4] = (char) (messageChars[20] ^ 9);
                    messageChars[10] = (char) (messageChars[17] ^ 0x53);
                    messageChars[13] = (char) (messageChars[0] ^ 0x20);
                    messageChars[5] = (char) (messageChars[1] ^ 0xc);
                    messageChars[6] = (char) (messageChars[14] ^ 0x17);
                    logger.i(tag, new String(messageChars).intern());
                    startDisconnectionTimer();
                    for (IMqttActionListener waiting : takeConnectListeners()) {
                        waiting.onSuccess(asyncActionToken);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    char[] messageChars = new char[20];
                    messageChars[12] = (char) (0xffffb8fc ^ 0xffffb89d);
                    messageChars[17] = (char) (messageChars[12] ^ 4);
                    messageChars[4] = (char) (messageChars[17] ^ 0);
                    messageChars[1] = (char) (messageChars[17] ^ 0xa);
                    messageChars[11] = (char) (messageChars[4] ^ 3);
                    messageChars[14] = (char) (messageChars[17] ^ 9);
                    messageChars[9] = (char) (messageChars[14] ^ 2);
                    messageChars[19] = (char) (messageChars[9] ^ 0x4e);
                    messageChars[16] = (char) (messageChars[19] ^ 0x52);
                    messageChars[18] = (char) (messageChars[16] ^ 0x48);
                    messageChars[8] = (char) (messageChars[14] ^ 3);
                    messageChars[3] = (char) (messageChars[18] ^ 0x54);
                    messageChars[6] = (char) (messageChars[1] ^ 0x1b);
                    messageChars[15] = (char) (messageChars[9] ^ 0x1b);
                    messageChars[0] = (char) (messageChars[18] ^ 0x79);
                    messageChars[13] = (char) (messageChars[16] ^ 0x1b);
                    messageChars[7] = (char) (messageChars[11] ^ 0xf);
                    messageChars[2] = (char) (messageChars[4] ^ 0xb);
                    messageChars[5] = (char) (messageChars[1] ^ 0xc);
                    messageChars[10] = (char) (messageChars[8] ^ 0x4f);
                    String prefix = new String(messageChars).intern();
                    String message = new StringBuilder(prefix).append(exception).toString();
                    char[] tagChars = new char[12];
                    tagChars[4] = (char) (0x12f9 ^ 0x12b2);
                    tagChars[7] = (char) (tagChars[4] ^ 0x24);
                    tagChars[6] = (char) (tagChars[7] ^ 0x2c);
                    tagChars[2] = (char) (tagChars[7] ^ 0x3c);
                    tagChars[10] = (char) (tagChars[6] ^ 0x2c);
                    tagChars[3] = (char) (tagChars[4] ^ 0xf);
                    tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                    tagChars[5] = (char) (tagChars[6] ^ 0x1c);
                    tagChars[9] = (char) (tagChars[4] ^ 0x26);
                    tagChars[8] = (char) (tagChars[2] ^ 0x3e);
                    tagChars[1] = (char) (tagChars[2] ^ 0x2a);
                    tagChars[11] = (char) (tagChars[1] ^ 0x17);
                    logger.e(new String(tagChars).intern(), message);
                    for (IMqttActionListener waiting : takeConnectListeners()) {
                        waiting.onFailure(asyncActionToken, exception);
                    }
                }
            });
        }
        catch (MqttException e) {
            for (IMqttActionListener waiting : takeConnectListeners()) {
                waiting.onFailure(null, e);
            }
        }
    }

	// Builds an encoded character table from the given key
	private static char[]  retryMessageChars(final int xorKey) {
		// Each entry after the first is the XOR of an entry already set with a small constant, so
		// the assignments must keep this order. Moving one earlier would read a slot that is still
		// zero. Only the first entry mixes in xorKey, and every other entry inherits it through
		// the chain.
		final char[] chrs = new char[73];
		chrs[7] = (char) (0x4dfe ^ xorKey);
		chrs[46] = (char) (chrs[7] ^ 6);
		chrs[39] = (char) (chrs[46] ^ 10);
		chrs[67] = (char) (chrs[46] ^ 73);
		chrs[53] = (char) (chrs[46] ^ 29);
		chrs[52] = (char) (chrs[53] ^ 17);
		chrs[29] = (char) (chrs[53] ^ 26);
		chrs[33] = (char) (chrs[29] ^ 15);
		chrs[64] = (char) (chrs[53] ^ 6);
		chrs[27] = (char) (chrs[67] ^ 73);
		chrs[40] = (char) (chrs[33] ^ 14);
		chrs[51] = (char) (chrs[39] ^ 17);
		chrs[22] = (char) (chrs[64] ^ 30);
		chrs[26] = (char) (chrs[22] ^ 0);
		chrs[8] = (char) (chrs[46] ^ 73);
		chrs[68] = (char) (chrs[33] ^ 5);
		chrs[32] = (char) (chrs[51] ^ 5);
		chrs[57] = (char) (chrs[64] ^ 28);
		chrs[72] = (char) (chrs[57] ^ 23);
		chrs[11] = (char) (chrs[52] ^ 7);
		chrs[43] = (char) (chrs[57] ^ 11);
		chrs[56] = (char) (chrs[11] ^ 11);
		chrs[14] = (char) (chrs[53] ^ 6);
		chrs[49] = (char) (chrs[26] ^ 64);
		chrs[62] = (char) (chrs[22] ^ 24);
		chrs[48] = (char) (chrs[14] ^ 21);
		chrs[31] = (char) (chrs[46] ^ 73);
		chrs[3] = (char) (chrs[27] ^ 12);
		chrs[63] = (char) (chrs[43] ^ 0);
		chrs[4] = (char) (chrs[53] ^ 16);
		chrs[9] = (char) (chrs[31] ^ 83);
		chrs[42] = (char) (chrs[48] ^ 9);
		chrs[24] = (char) (chrs[63] ^ 69);
		chrs[12] = (char) (chrs[49] ^ 95);
		chrs[6] = (char) (chrs[14] ^ 6);
		chrs[69] = (char) (chrs[11] ^ 7);
		chrs[20] = (char) (chrs[9] ^ 27);
		chrs[34] = (char) (chrs[31] ^ 83);
		chrs[25] = (char) (chrs[42] ^ 13);
		chrs[1] = (char) (chrs[67] ^ 82);
		chrs[66] = (char) (chrs[69] ^ 4);
		chrs[65] = (char) (chrs[57] ^ 78);
		chrs[60] = (char) (chrs[40] ^ 14);
		chrs[19] = (char) (chrs[46] ^ 30);
		chrs[54] = (char) (chrs[51] ^ 0);
		chrs[30] = (char) (chrs[49] ^ 88);
		chrs[18] = (char) (chrs[54] ^ 82);
		chrs[70] = (char) (chrs[69] ^ 9);
		chrs[35] = (char) (chrs[72] ^ 89);
		chrs[50] = (char) (chrs[69] ^ 69);
		chrs[0] = (char) (chrs[35] ^ 116);
		chrs[10] = (char) (chrs[63] ^ 16);
		chrs[55] = (char) (chrs[27] ^ 16);
		chrs[28] = (char) (chrs[64] ^ 23);
		chrs[59] = (char) (chrs[25] ^ 67);
		chrs[2] = (char) (chrs[54] ^ 27);
		chrs[41] = (char) (chrs[33] ^ 15);
		chrs[21] = (char) (chrs[9] ^ 26);
		chrs[13] = (char) (chrs[52] ^ 6);
		chrs[5] = (char) (chrs[25] ^ 67);
		chrs[37] = (char) (chrs[18] ^ 73);
		chrs[61] = (char) (chrs[67] ^ 70);
		chrs[16] = (char) (chrs[57] ^ 12);
		chrs[23] = (char) (chrs[64] ^ 23);
		chrs[71] = (char) (chrs[37] ^ 8);
		chrs[44] = (char) (chrs[39] ^ 0);
		chrs[47] = (char) (chrs[33] ^ 15);
		chrs[15] = (char) (chrs[64] ^ 27);
		chrs[36] = (char) (chrs[14] ^ 22);
		chrs[17] = (char) (chrs[35] ^ 69);
		chrs[58] = (char) (chrs[10] ^ 18);
		chrs[45] = (char) (chrs[5] ^ 84);
		chrs[38] = (char) (chrs[7] ^ 28);
		return chrs;
	}

    /**
     * Clears the delayed path, then disconnects only when connected. A call made after the client
     * is already disconnected does nothing beyond stopping the timer.
     */
    private void  disconnect() {
        // Built with the same chaining rule but from a fixed seed, and rebuilt on every call.
        // intern() makes equal results share one String instance.
        final char[] tag_0 = new char[12];
        tag_0[7] = (char) (0xffffca7b ^ 0xffffca14);
        tag_0[0] = (char) (tag_0[7] ^ 34);
        tag_0[3] = (char) (tag_0[0] ^ 9);
        tag_0[1] = (char) (tag_0[3] ^ 61);
        tag_0[2] = (char) (tag_0[7] ^ 60);
        tag_0[8] = (char) (tag_0[0] ^ 32);
        tag_0[4] = (char) (tag_0[7] ^ 36);
        tag_0[9] = (char) (tag_0[7] ^ 2);
        tag_0[11] = (char) (tag_0[8] ^ 3);
        tag_0[10] = (char) (tag_0[7] ^ 0);
        tag_0[5] = (char) (tag_0[0] ^ 18);
        tag_0[6] = (char) (tag_0[8] ^ 46);
        final String tag = new String(tag_0).intern();

        // Runs first so that an explicit disconnect also deals with a pending delayed one. The
        // delayed runnable itself calls back into this method.
        stopDisconnectionTimer();

        // Requires client to be set, because a null client throws NullPointerException here. When
        // the client is not connected, nothing is logged and no disconnect is requested.
        if (client.isConnected()) {
            try {
                final char[] str_1 = new char[13];
                str_1[0] = (char) (0x38b2 ^ 0x38f6);
                str_1[10] = (char) (str_1[0] ^ 45);
                str_1[3] = (char) (str_1[0] ^ 39);
                str_1[5] = (char) (str_1[10] ^ 7);
                str_1[8] = (char) (str_1[0] ^ 39);
                str_1[4] = (char) (str_1[5] ^ 1);
                str_1[11] = (char) (str_1[0] ^ 42);
                str_1[1] = (char) (str_1[11] ^ 7);
                str_1[7] = (char) (str_1[8] ^ 6);
                str_1[12] = (char) (str_1[3] ^ 4);
                str_1[6] = (char) (str_1[4] ^ 1);
                str_1[9] = (char) (str_1[11] ^ 26);
                str_1[2] = (char) (str_1[8] ^ 16);
                final String str = new String(str_1).intern();

                logger.i(tag, str);
                // Only requests the disconnect. The returned token is not kept, so completion is
                // not awaited here.
                client.disconnect();
            } catch (final MqttException e) {
                final char[] e_2 = new char[21];
                e_2[15] = (char) (0x6c95 ^ 0x6ce1);
                e_2[19] = (char) (e_2[15] ^ 78);
                e_2[1] = (char) (e_2[19] ^ 72);
                e_2[12] = (char) (e_2[15] ^ 26);
                e_2[0] = (char) (e_2[19] ^ 127);
                e_2[13] = (char) (e_2[0] ^ 32);
                e_2[5] = (char) (e_2[19] ^ 26);
                e_2[2] = (char) (e_2[12] ^ 28);
                e_2[14] = (char) (e_2[13] ^ 6);
                e_2[4] = (char) (e_2[2] ^ 0);
                e_2[3] = (char) (e_2[1] ^ 29);
                e_2[6] = (char) (e_2[0] ^ 33);
                e_2[7] = (char) (e_2[3] ^ 6);
                e_2[8] = (char) (e_2[4] ^ 1);
                e_2[11] = (char) (e_2[5] ^ 78);
                e_2[20] = (char) (e_2[14] ^ 67);
                e_2[10] = (char) (e_2[13] ^ 10);
                e_2[9] = (char) (e_2[13] ^ 6);
                e_2[17] = (char) (e_2[5] ^ 78);
                e_2[16] = (char) (e_2[8] ^ 26);
                e_2[18] = (char) (e_2[15] ^ 19);
                final String e_1 = new String(e_2).intern();

                // The failure is only logged, not rethrown, so neither callers nor the timer
                // runnable see it. The exception text is appended to the message.
                logger.e(tag, e_1 + e);
            }
        }
    }

	// Builds an encoded character table from the given key
	private static char[]  logTagChars(final int xorKey) {
		// Same chaining rule as the larger table. The 12 entries all depend on xorKey through
		// chrs[2].
		final char[] chrs = new char[12];
		// The cast keeps only the low 16 bits, so the leading ffff of the constant does not reach
		// the result.
		chrs[2] = (char) (0xffffa5b8 ^ xorKey);
		chrs[1] = (char) (chrs[2] ^ 42);
		chrs[8] = (char) (chrs[2] ^ 62);
		chrs[9] = (char) (chrs[1] ^ 20);
		chrs[7] = (char) (chrs[9] ^ 2);
		chrs[4] = (char) (chrs[1] ^ 50);
		chrs[0] = (char) (chrs[7] ^ 34);
		chrs[11] = (char) (chrs[4] ^ 37);
		chrs[6] = (char) (chrs[7] ^ 44);
		chrs[3] = (char) (chrs[8] ^ 41);
		chrs[10] = (char) (chrs[6] ^ 44);
		chrs[5] = (char) (chrs[11] ^ 49);
		return chrs;
	}

    /**
     * Logs, replaces any earlier timer, and queues disconnect() to run 5000 ms later on the main
     * thread. Repeated calls leave only the newest runnable in the field.
     */
    private void  startDisconnectionTimer() {
        final char[] sb_1 = new char[75];
        sb_1[67] = (char) (0xffffe2ff ^ 0xffffe2df);
        sb_1[36] = (char) (sb_1[67] ^ 77);
        sb_1[14] = (char) (sb_1[36] ^ 30);
        sb_1[9] = (char) (sb_1[14] ^ 20);
        sb_1[73] = (char) (sb_1[14] ^ 22);
        sb_1[31] = (char) (sb_1[73] ^ 10);
        sb_1[21] = (char) (sb_1[14] ^ 26);
        sb_1[32] = (char) (sb_1[73] ^ 11);
        sb_1[1] = (char) (sb_1[36] ^ 25);
        sb_1[70] = (char) (sb_1[73] ^ 17);
        sb_1[17] = (char) (sb_1[67] ^ 82);
        sb_1[20] = (char) (sb_1[70] ^ 16);
        sb_1[72] = (char) (sb_1[67] ^ 86);
        sb_1[41] = (char) (sb_1[31] ^ 28);
        sb_1[27] = (char) (sb_1[9] ^ 2);
        sb_1[25] = (char) (sb_1[1] ^ 26);
        sb_1[52] = (char) (sb_1[27] ^ 12);
        sb_1[51] = (char) (sb_1[73] ^ 29);
        sb_1[64] = (char) (sb_1[36] ^ 77);
        sb_1[59] = (char) (sb_1[70] ^ 0);
        sb_1[8] = (char) (sb_1[31] ^ 1);
        sb_1[48] = (char) (sb_1[41] ^ 20);
        sb_1[62] = (char) (sb_1[59] ^ 17);
        sb_1[26] = (char) (sb_1[20] ^ 10);
        sb_1[24] = (char) (sb_1[8] ^ 1);
        sb_1[23] = (char) (sb_1[52] ^ 10);
        sb_1[50] = (char) (sb_1[48] ^ 2);
        sb_1[56] = (char) (sb_1[50] ^ 11);
        sb_1[10] = (char) (sb_1[48] ^ 71);
        sb_1[35] = (char) (sb_1[14] ^ 26);
        sb_1[57] = (char) (sb_1[27] ^ 2);
        sb_1[29] = (char) (sb_1[20] ^ 16);
        sb_1[68] = (char) (sb_1[72] ^ 23);
        sb_1[44] = (char) (sb_1[67] ^ 80);
        sb_1[37] = (char) (sb_1[21] ^ 12);
        sb_1[63] = (char) (sb_1[52] ^ 27);
        sb_1[65] = (char) (sb_1[52] ^ 0);
        sb_1[53] = (char) (sb_1[9] ^ 20);
        sb_1[12] = (char) (sb_1[20] ^ 11);
        sb_1[43] = (char) (sb_1[14] ^ 28);
        sb_1[7] = (char) (sb_1[17] ^ 27);
        sb_1[4] = (char) (sb_1[23] ^ 14);
        sb_1[60] = (char) (sb_1[31] ^ 6);
        sb_1[22] = (char) (sb_1[60] ^ 26);
        sb_1[30] = (char) (sb_1[70] ^ 29);
        sb_1[47] = (char) (sb_1[12] ^ 1);
        sb_1[69] = (char) (sb_1[26] ^ 13);
        sb_1[74] = (char) (sb_1[48] ^ 78);
        sb_1[46] = (char) (sb_1[60] ^ 0);
        sb_1[28] = (char) (sb_1[62] ^ 6);
        sb_1[39] = (char) (sb_1[14] ^ 83);
        sb_1[5] = (char) (sb_1[8] ^ 30);
        sb_1[19] = (char) (sb_1[47] ^ 78);
        sb_1[2] = (char) (sb_1[35] ^ 29);
        sb_1[11] = (char) (sb_1[31] ^ 27);
        sb_1[33] = (char) (sb_1[26] ^ 78);
        sb_1[42] = (char) (sb_1[47] ^ 26);
        sb_1[38] = (char) (sb_1[25] ^ 28);
        sb_1[49] = (char) (sb_1[21] ^ 73);
        sb_1[16] = (char) (sb_1[51] ^ 25);
        sb_1[71] = (char) (sb_1[38] ^ 27);
        sb_1[40] = (char) (sb_1[36] ^ 69);
        sb_1[61] = (char) (sb_1[1] ^ 25);
        sb_1[3] = (char) (sb_1[14] ^ 22);
        sb_1[15] = (char) (sb_1[68] ^ 21);
        sb_1[6] = (char) (sb_1[74] ^ 93);
        sb_1[0] = (char) (sb_1[56] ^ 47);
        sb_1[54] = (char) (sb_1[52] ^ 29);
        sb_1[18] = (char) (sb_1[46] ^ 29);
        sb_1[34] = (char) (sb_1[33] ^ 84);
        sb_1[13] = (char) (sb_1[67] ^ 0);
        sb_1[45] = (char) (sb_1[15] ^ 4);
        sb_1[66] = (char) (sb_1[19] ^ 70);
        sb_1[58] = (char) (sb_1[27] ^ 69);
        sb_1[55] = (char) (sb_1[30] ^ 0);
        final String sb = new String(sb_1).intern();

        final char[] tag_0 = new char[12];
        tag_0[2] = (char) (0xffffdf1a ^ 0xffffdf49);
        tag_0[3] = (char) (tag_0[2] ^ 23);
        tag_0[9] = (char) (tag_0[3] ^ 41);
        tag_0[5] = (char) (tag_0[3] ^ 27);
        tag_0[11] = (char) (tag_0[2] ^ 61);
        tag_0[1] = (char) (tag_0[9] ^ 20);
        tag_0[0] = (char) (tag_0[9] ^ 32);
        tag_0[6] = (char) (tag_0[9] ^ 46);
        tag_0[8] = (char) (tag_0[3] ^ 41);
        tag_0[7] = (char) (tag_0[5] ^ 48);
        tag_0[10] = (char) (tag_0[9] ^ 2);
        tag_0[4] = (char) (tag_0[7] ^ 36);
        final String tag = new String(tag_0).intern();

        logger.i(tag, sb);

        // Must run before the field is overwritten below. Once it is replaced, the earlier
        // runnable is no longer referenced here and could not be taken off the handler, so two
        // delayed disconnects could end up pending.
        stopDisconnectionTimer();

        disconnectionTimer = new Runnable() {

            @Override
            public void run() {
                // Runs on the main thread after the delay and takes the same stop-then-disconnect
                // path as a direct call.
                disconnect();
            }

        };

        // Queue a disconnection runnable. 5s delay
        handler.postDelayed(disconnectionTimer, DISCONNECTION_TIMER_MS);

        final char[] str_0 = new char[41];
        str_0[14] = (char) (0x12f ^ 0x143);
        str_0[11] = (char) (str_0[14] ^ 27);
        str_0[5] = (char) (str_0[11] ^ 20);
        str_0[8] = (char) (str_0[14] ^ 3);
        str_0[34] = (char) (str_0[11] ^ 87);
        str_0[21] = (char) (str_0[34] ^ 83);
        str_0[12] = (char) (str_0[14] ^ 5);
        str_0[17] = (char) (str_0[14] ^ 9);
        str_0[31] = (char) (str_0[14] ^ 76);
        str_0[38] = (char) (str_0[34] ^ 16);
        str_0[25] = (char) (str_0[11] ^ 25);
        str_0[28] = (char) (str_0[31] ^ 84);
        str_0[26] = (char) (str_0[12] ^ 12);
        str_0[15] = (char) (str_0[5] ^ 67);
        str_0[3] = (char) (str_0[31] ^ 78);
        str_0[16] = (char) (str_0[15] ^ 66);
        str_0[2] = (char) (str_0[21] ^ 29);
        str_0[13] = (char) (str_0[26] ^ 9);
        str_0[7] = (char) (str_0[34] ^ 73);
        str_0[6] = (char) (str_0[7] ^ 29);
        str_0[10] = (char) (str_0[3] ^ 78);
        str_0[22] = (char) (str_0[15] ^ 67);
        str_0[20] = (char) (str_0[25] ^ 7);
        str_0[32] = (char) (str_0[14] ^ 5);
        str_0[36] = (char) (str_0[15] ^ 16);
        str_0[9] = (char) (str_0[17] ^ 11);
        str_0[4] = (char) (str_0[3] ^ 11);
        str_0[24] = (char) (str_0[25] ^ 0);
        str_0[27] = (char) (str_0[25] ^ 13);
        str_0[1] = (char) (str_0[21] ^ 28);
        str_0[40] = (char) (str_0[9] ^ 29);
        str_0[23] = (char) (str_0[14] ^ 3);
        str_0[39] = (char) (str_0[28] ^ 25);
        str_0[0] = (char) (str_0[13] ^ 47);
        str_0[18] = (char) (str_0[16] ^ 66);
        str_0[30] = (char) (str_0[6] ^ 16);
        str_0[19] = (char) (str_0[10] ^ 68);
        str_0[29] = (char) (str_0[16] ^ 7);
        str_0[35] = (char) (str_0[29] ^ 80);
        str_0[37] = (char) (str_0[32] ^ 89);
        str_0[33] = (char) (str_0[35] ^ 91);
        final String str = new String(str_0).intern();

        // Logged after posting, so this message appears only once the runnable is already queued.
        logger.i(tag, str);
    }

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
                    // The retry keeps the caller's timeoutMs. It checks isConnected again before
                    // subscribing.
                    subscribe(topic, timeoutMs, listener, subscribeCallback);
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
                        subscribe(topic, timeoutMs, listener, subscribeCallback);
                    }
                }, 3000L);
            }
            else
                subscribeCallback.onFailure(new ErrorResponse(-5, String.format(new String(subscribeErrorFormatChars(414076844 - -323880191 + 119)).intern(), topic, e)));
        }
    }

    /**
     * Shorthand for subscribing with a 10000 ms subscription timeout. The internal retries keep
     * the timeout the caller gave.
     */
    @Override
    public void subscribe(String topic, MessageReceivedListener listener,
                          Callback<Subscription, ErrorResponse> subscribeCallback) {
        subscribe(topic, SUBSCRIPTION_DEFAULT_TIMEOUT_MS, listener, subscribeCallback);
    }

    // Fetches the list of broker addresses over HTTP on a background thread and reports
    // the result to the given callback.
    private static class BrokerAddressFetcher {

        /**
         * errCode is either an HTTP status or an MqttErrorCode value, and desc carries the
         * matching message.
         */
        private interface Callback {
            void onSuccess(List<String> brokerAddresses);

            void onFailure(int errCode, String desc);
        }

        /**
         * This returns at once, and each call starts its own single-thread executor. Callbacks run
         * off the caller's thread.
         */
        public static void fetch(final Callback listener) {
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The base address is chosen from the init location stored in preferences.
                        // A malformed result throws here and ends in the outer catch.
                        URL       url      = new URL(TalraTorService.getUrl(TalratorHttpURL.forInitLocationName(PrefProvider.INSTANCE.getString(Config.INIT_URL_LOCATION)), TalraTorService.UrlEndPoint.URL_ENDPOINT_BROKER_ADDRESS));
                        new HttpCaller.Builder(url)
                                .withRequestMethod(HttpCaller.RequestMethod.GET)
                                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                                    @Override
                                    public void onHttpResponse(HttpResponse result) {
                                        // For any status other than 200, the HTTP status itself is
                                        // passed as errCode. Callers can therefore see HTTP codes
                                        // as well as MqttErrorCode values.
                                        if (result.getStatusCode() != 200) {
                                            listener.onFailure(result.getStatusCode(), result.getMessage());
                                            return;
                                        }
                                        try {
                                            String     brokerAddressesStr   = result.getResponseBody();
                                            JSONObject jsonData             = new JSONObject(brokerAddressesStr);
                                            // The array key is assembled at runtime. Each slot is
                                            // derived from one assigned earlier, so these
                                            // assignments must keep this order, and all 16 slots
                                            // must be filled.
                                            char[] keyChars = new char[16];
                                            keyChars[6] = (char) (0x63de ^ 0x6381);
                                            keyChars[1] = (char) (keyChars[6] ^ 0x2d);
                                            keyChars[15] = (char) (keyChars[1] ^ 1);
                                            keyChars[12] = (char) (keyChars[1] ^ 1);
                                            keyChars[0] = (char) (keyChars[1] ^ 0x10);
                                            keyChars[5] = (char) (keyChars[0] ^ 0x10);
                                            keyChars[4] = (char) (keyChars[12] ^ 0x16);
                                            keyChars[8] = (char) (keyChars[6] ^ 0x3b);
                                            keyChars[7] = (char) (keyChars[12] ^ 0x12);
                                            keyChars[2] = (char) (keyChars[6] ^ 0x30);
                                            keyChars[9] = (char) (keyChars[7] ^ 5);
                                            keyChars[14] = (char) (keyChars[6] ^ 0x3a);
                                            keyChars[3] = (char) (keyChars[8] ^ 0xf);
                                            keyChars[10] = (char) (keyChars[7] ^ 0x13);
                                            keyChars[13] = (char) (keyChars[9] ^ 0x17);
                                            keyChars[11] = (char) (keyChars[2] ^ 0xa);
                                            // This throws if the key is missing or its value is
                                            // not an array. That failure is reported as
                                            // RESULT_DATA_ERROR.
                                            JSONArray  jsonResponseAddresses = jsonData.getJSONArray(new String(keyChars).intern());
                                            List<String> outListOfBrokerAddresses = new ArrayList<>();
                                            // Addresses keep the server's order. An empty array
                                            // still reaches onSuccess, with an empty list.
                                            for (int i = 0; i < jsonResponseAddresses.length(); i++) {
                                                String addr = jsonResponseAddresses.getString(i);
                                                outListOfBrokerAddresses.add(addr);
                                            }
                                            // An exception thrown from onSuccess is caught below
                                            // and reported through onFailure as well, so a
                                            // listener can receive both calls.
                                            listener.onSuccess(outListOfBrokerAddresses);
                                        } catch (Exception e) {
                                            // The message prefix is built the same way, and its
                                            // slots also depend on earlier ones. The final message
                                            // is the prefix followed by the exception message,
                                            // which may be "null".
                                            char[] prefixChars = new char[23];
                                            prefixChars[9] = (char) (0xffffcbb3 ^ 0xffffcbc7);
                                            prefixChars[22] = (char) (prefixChars[9] ^ 0x4e);
                                            prefixChars[20] = (char) (prefixChars[22] ^ 0x54);
                                            prefixChars[10] = (char) (prefixChars[9] ^ 0x15);
                                            prefixChars[14] = (char) (prefixChars[20] ^ 0xd);
                                            prefixChars[19] = (char) (prefixChars[10] ^ 0xe);
                                            prefixChars[3] = (char) (prefixChars[20] ^ 0x1b);
                                            prefixChars[17] = (char) (prefixChars[19] ^ 0x1b);
                                            prefixChars[6] = (char) (prefixChars[14] ^ 0x43);
                                            prefixChars[4] = (char) (prefixChars[6] ^ 0x4c);
                                            prefixChars[2] = (char) (prefixChars[19] ^ 0x1c);
                                            prefixChars[0] = (char) (prefixChars[4] ^ 0x3e);
                                            prefixChars[1] = (char) (prefixChars[3] ^ 0x10);
                                            prefixChars[12] = (char) (prefixChars[0] ^ 0x37);
                                            prefixChars[11] = (char) (prefixChars[22] ^ 0x1a);
                                            prefixChars[13] = (char) (prefixChars[10] ^ 0x19);
                                            prefixChars[21] = (char) (prefixChars[4] ^ 0x4c);
                                            prefixChars[5] = (char) (prefixChars[6] ^ 0x54);
                                            prefixChars[8] = (char) (prefixChars[22] ^ 0x5b);
                                            prefixChars[16] = (char) (prefixChars[8] ^ 0x11);
                                            prefixChars[18] = (char) (prefixChars[16] ^ 0x19);
                                            prefixChars[15] = (char) (prefixChars[17] ^ 0x11);
                                            prefixChars[7] = (char) (prefixChars[11] ^ 0x44);
                                            String prefix = new String(prefixChars).intern();
                                            listener.onFailure(MqttErrorCode.RESULT_DATA_ERROR.getErrCode(), prefix + e.getMessage());
                                        }
                                    }
                                }).build().makeRequest();
                    } catch (Exception e) {
                        // Failures while building the URL or starting the request are reported as
                        // FAILURE. The prefix slots must stay in order because each depends on an
                        // earlier one.
                        char[] prefixChars = new char[11];
                        prefixChars[7] = (char) (0x41ba ^ 0x41d5);
                        prefixChars[1] = (char) (prefixChars[7] ^ 0x17);
                        prefixChars[3] = (char) (prefixChars[7] ^ 0xa);
                        prefixChars[9] = (char) (prefixChars[1] ^ 0x42);
                        prefixChars[2] = (char) (prefixChars[1] ^ 0x1b);
                        prefixChars[8] = (char) (prefixChars[3] ^ 0xb);
                        prefixChars[6] = (char) (prefixChars[2] ^ 0xa);
                        prefixChars[10] = (char) (prefixChars[1] ^ 0x58);
                        prefixChars[0] = (char) (prefixChars[10] ^ 0x65);
                        prefixChars[4] = (char) (prefixChars[9] ^ 0x4a);
                        prefixChars[5] = (char) (prefixChars[2] ^ 0x17);
                        String prefix = new String(prefixChars).intern();
                        listener.onFailure(MqttErrorCode.FAILURE.getErrCode(), prefix + e.getMessage());
                    }
                }
            });
        }
    }
    /**
     * Creates the client for the given brokers. The first address names the client; the connect
     * options carry the whole list, so a connect tries them in order.
     */
    private void createClient(final List<String> brokerAddresses) {
        if (client != null) {
            releaseClient();
        }
        serverUrls.clear();
        serverUrls.addAll(brokerAddresses);
        options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setServerURIs(serverUrls.toArray(new String[0]));
        client = new MqttAndroidClient(context, serverUrls.get(0), clientId);
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                logger.e(LOG_TAG, "Connection lost: " + cause);
                // Every waiting listener learns of the loss; the next publish or subscribe
                // connects again.
                mqttMessageHandler.reset(MqttErrorCode.FAILURE.getErrCode(), "Connection lost: " + cause);
                for (Runnable timeout : subscriptionTimeouts.values()) {
                    handler.removeCallbacks(timeout);
                }
                subscriptionTimeouts.clear();
                subscriptions.clear();
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                mqttMessageHandler.handle(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    private List<IMqttActionListener> takeConnectListeners() {
        synchronized (connectListeners) {
            List<IMqttActionListener> waiting = new ArrayList<>(connectListeners);
            connectListeners.clear();
            return waiting;
        }
    }

    private void stopDisconnectionTimer() {
        if (disconnectionTimer != null) {
            handler.removeCallbacks(disconnectionTimer);
            disconnectionTimer = null;
        }
    }

    /**
     * Disconnects and unbinds from the service. The client is not closed: the service's disconnect
     * already drops the client's handle, so close would throw.
     */
    private void releaseClient() {
        disconnect();
        client.unregisterResources();
    }

    /**
     * After timeoutMs without being unsubscribed, the subscription's listener gets onFailure.
     */
    private void startSubscriptionTimer(final Subscription subscription, long timeoutMs) {
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                subscriptionTimeouts.remove(subscription);
                logger.e(LOG_TAG, "Subscription timed out: " + subscription);
                subscription.getListener().onFailure(subscription,
                        new ErrorResponse(MqttErrorCode.FAILURE.getErrCode(), "No answer on " + subscription.getTopic() + " in time"));
            }
        };
        subscriptionTimeouts.put(subscription, timeout);
        handler.postDelayed(timeout, timeoutMs);
    }

    @Override
    public void setSubscriptionTimeout(Subscription subscription, long timeoutMs) {
        Runnable timeout = subscriptionTimeouts.remove(subscription);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        if (timeoutMs > 0L && subscriptions.contains(subscription)) {
            startSubscriptionTimer(subscription, timeoutMs);
        }
    }

    /**
     * The topic is unsubscribed at the broker once no other subscription uses it, and the
     * disconnection timer starts once no subscription is left.
     */
    @Override
    public void unsubscribe(Subscription subscription) {
        Runnable timeout = subscriptionTimeouts.remove(subscription);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        subscriptions.remove(subscription);
        mqttMessageHandler.removeMessageListener(subscription, subscription.getListener());
        logger.i(LOG_TAG, "Unsubscribed: " + subscription);
        if (!topicHasSubscribers(subscription.getTopic()) && client.isConnected()) {
            try {
                client.unsubscribe(subscription.getTopic());
            } catch (MqttException e) {
                logger.e(LOG_TAG, "Unsubscribing from " + subscription.getTopic() + " failed: " + e);
            }
        }
        if (subscriptions.isEmpty()) {
            startDisconnectionTimer();
        }
    }

    @Override
    public void shutdown() {
        mqttMessageHandler.reset(MqttErrorCode.FAILURE.getErrCode(), "MQTT service shut down");
        for (Runnable timeout : subscriptionTimeouts.values()) {
            handler.removeCallbacks(timeout);
        }
        subscriptionTimeouts.clear();
        subscriptions.clear();
        releaseClient();
    }
}
