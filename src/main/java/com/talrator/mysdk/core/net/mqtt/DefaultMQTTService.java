package com.talrator.mysdk.core.net.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.talrator.mysdk.core.log.Logger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class DefaultMQTTService implements MQTTService {
    private static final long DISCONNECTION_TIMER_MS = 5000L;
    private static final long SUBSCRIPTION_DEFAULT_TIMEOUT_MS = 10000L;
    private static final Logger logger = Logger.getLogger(DefaultMQTTService.class);
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    private final List<Subscription> subscriptions             = new ArrayList<>();
    private final MqttMessageHandler mqttMessageHandler        = new DefaultMqttMessageHandler();
    private final List<String>       serverUrls                = new ArrayList<>();
    private final Map<Subscription, Runnable> subscriptionTimeouts = new ConcurrentHashMap<>();

    private MqttConnectOptions options;
    private MqttAndroidClient client;
    private Runnable disconnectionTimer;

    private String clientId = null;

    // Builds a 22-char array from the seed by chained XOR.
    private static char[] xorDecode22Chars(int seed) {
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
    private static char[] xorDecode35Chars(int seed) {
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
    private static char[] xorDecode59Chars(int seed) {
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
                    listener.onSuccess(asyncActionToken);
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
                    listener.onFailure(asyncActionToken, exception);
                }
            });
        }
        catch (MqttException e) {
            listener.onFailure(null, e);
        }
    }

}
