/*
 * Runs a request and reply exchange over MQTT by subscribing to the reply topic first and
 * publishing the request only after that subscription succeeds. Incoming messages on the reply
 * topic go to the caller's listener, which is handed to subscribe. The callback only hears about
 * failures from either step. A successful publish only writes a log line built from both topic
 * names.
 */
package com.talrator.mysdk.core.net.mqtt;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.Callback;

public enum MQTTUtils {

    /**
     * A single-constant enum gives one shared instance. It holds no per-call state, so concurrent
     * query calls share nothing but the static logger.
     */
    INSTANCE;

    private static final Logger logger = Logger.getLogger(MQTTUtils.class);

    /**
     * The parameters used inside the nested callbacks are final so the anonymous classes can
     * capture them. mqttService is captured without being final, which the language allows because
     * it is never reassigned.
     */
    public void query(MQTTService mqttService, final String publishTopic, final String subscribeTopic, final String message, MessageReceivedListener listener, final Callback<Void, ErrorResponse> callback) {
        // Subscribing before publishing means the listener is already registered when the request
        // goes out. A reply that comes back quickly therefore cannot arrive before anyone is
        // listening.
        mqttService.subscribe(subscribeTopic, listener, new Callback<Subscription, ErrorResponse>() {
            @Override
            public void onFailure(ErrorResponse data) {
                // If the subscribe fails, nothing is published and the error goes straight to the
                // caller.
                callback.onFailure(data);
            }

            @Override
            public void onResponse(Subscription data) {
                // This runs only inside the subscribe success path, which gives the required
                // order: subscribe, then publish. The Subscription passed in as data is not used
                // here.
                mqttService.publish(publishTopic, message, new Callback<Void, ErrorResponse>() {
                    @Override
                    public void onFailure(ErrorResponse data) {
                        // A publish failure is forwarded unchanged. The subscription made in the
                        // first step is left as it is.
                        callback.onFailure(data);
                    }

                    @Override
                    public void onResponse(Void data) {
                        // Log texts are assembled from encoded character codes at runtime
                        Object[] args = {publishTopic, subscribeTopic};
                        // The array length fixes the length of the format string. Its placeholders
                        // are filled from args in order, publishTopic first and subscribeTopic
                        // second.
                        char[] chars = new char[82];
                        chars[76] = (char) (0xffffa5dc ^ 0xffffa5ac);
                        chars[16] = (char) (chars[76] ^ 0x1c);
                        chars[20] = (char) (chars[16] ^ 9);
                        chars[64] = (char) (chars[20] ^ 0);
                        chars[35] = (char) (chars[64] ^ 0);
                        chars[7] = (char) (chars[35] ^ 3);
                        chars[15] = (char) (chars[35] ^ 7);
                        chars[2] = (char) (chars[35] ^ 6);
                        chars[49] = (char) (chars[7] ^ 0x46);
                        chars[17] = (char) (chars[64] ^ 0xc);
                        chars[10] = (char) (chars[49] ^ 0x4c);
                        chars[50] = (char) (chars[20] ^ 9);
                        chars[79] = (char) (chars[17] ^ 0x49);
                        chars[13] = (char) (chars[49] ^ 0x50);
                        chars[43] = (char) (chars[16] ^ 5);
                        chars[32] = (char) (chars[2] ^ 0x10);
                        chars[14] = (char) (chars[43] ^ 0x1c);
                        chars[1] = (char) (chars[20] ^ 0x10);
                        chars[29] = (char) (chars[16] ^ 1);
                        chars[26] = (char) (chars[14] ^ 7);
                        chars[77] = (char) (chars[29] ^ 4);
                        chars[56] = (char) (chars[7] ^ 0xf);
                        chars[22] = (char) (chars[77] ^ 0x49);
                        chars[78] = (char) (chars[29] ^ 0xe);
                        chars[11] = (char) (chars[1] ^ 0xc);
                        chars[62] = (char) (chars[16] ^ 0x4c);
                        chars[18] = (char) (chars[64] ^ 0x16);
                        chars[63] = (char) (chars[2] ^ 0x11);
                        chars[9] = (char) (chars[35] ^ 9);
                        chars[80] = (char) (chars[32] ^ 0x56);
                        chars[47] = (char) (chars[77] ^ 0x1a);
                        chars[75] = (char) (chars[2] ^ 0xc);
                        chars[4] = (char) (chars[15] ^ 7);
                        chars[53] = (char) (chars[56] ^ 0x1d);
                        chars[42] = (char) (chars[13] ^ 0);
                        chars[70] = (char) (chars[32] ^ 0x53);
                        chars[36] = (char) (chars[43] ^ 0x49);
                        chars[40] = (char) (chars[78] ^ 0x17);
                        chars[30] = (char) (chars[78] ^ 6);
                        chars[71] = (char) (chars[17] ^ 6);
                        chars[55] = (char) (chars[64] ^ 0xb);
                        chars[21] = (char) (chars[7] ^ 2);
                        chars[8] = (char) (chars[50] ^ 0x19);
                        chars[23] = (char) (chars[15] ^ 0x13);
                        chars[24] = (char) (chars[79] ^ 0x55);
                        chars[57] = (char) (chars[40] ^ 0x1a);
                        chars[65] = (char) (chars[30] ^ 0x15);
                        chars[61] = (char) (chars[13] ^ 0x1f);
                        chars[52] = (char) (chars[47] ^ 0);
                        chars[6] = (char) (chars[62] ^ 0x53);
                        chars[73] = (char) (chars[1] ^ 0x55);
                        chars[51] = (char) (chars[77] ^ 0);
                        chars[67] = (char) (chars[64] ^ 0xc);
                        chars[45] = (char) (chars[4] ^ 0x45);
                        chars[3] = (char) (chars[13] ^ 0x13);
                        chars[48] = (char) (chars[40] ^ 0x58);
                        chars[41] = (char) (chars[71] ^ 0);
                        chars[44] = (char) (chars[18] ^ 0x10);
                        chars[66] = (char) (chars[71] ^ 3);
                        chars[27] = (char) (chars[78] ^ 0x1a);
                        chars[81] = (char) (chars[11] ^ 0xa);
                        chars[33] = (char) (chars[36] ^ 0x41);
                        chars[31] = (char) (chars[57] ^ 0x1d);
                        chars[38] = (char) (chars[22] ^ 0x4f);
                        chars[68] = (char) (chars[30] ^ 0);
                        chars[39] = (char) (chars[18] ^ 0x53);
                        chars[25] = (char) (chars[61] ^ 0xa);
                        chars[58] = (char) (chars[39] ^ 0x47);
                        chars[74] = (char) (chars[13] ^ 4);
                        chars[28] = (char) (chars[42] ^ 0x50);
                        chars[37] = (char) (chars[57] ^ 0x1a);
                        chars[34] = (char) (chars[3] ^ 4);
                        chars[46] = (char) (chars[31] ^ 0x56);
                        chars[12] = (char) (chars[17] ^ 0x49);
                        chars[59] = (char) (chars[18] ^ 0x53);
                        chars[60] = (char) (chars[52] ^ 7);
                        chars[72] = (char) (chars[43] ^ 7);
                        chars[69] = (char) (chars[56] ^ 0x1a);
                        chars[54] = (char) (chars[52] ^ 0x16);
                        chars[5] = (char) (chars[44] ^ 0x10);
                        chars[0] = (char) (chars[3] ^ 0x30);
                        chars[19] = (char) (chars[13] ^ 0x18);
                        // args is passed as the varargs array, so each of its elements fills one
                        // format specifier in turn.
                        String text = String.format(new String(chars).intern(), args);
                        char[] chars1 = new char[12];
                        chars1[0] = (char) (0x3657 ^ 0x361a);
                        chars1[10] = (char) (chars1[0] ^ 0x22);
                        chars1[7] = (char) (chars1[10] ^ 0);
                        chars1[3] = (char) (chars1[7] ^ 0x2b);
                        chars1[4] = (char) (chars1[10] ^ 0x24);
                        chars1[1] = (char) (chars1[0] ^ 0x34);
                        chars1[11] = (char) (chars1[7] ^ 1);
                        chars1[5] = (char) (chars1[0] ^ 0x12);
                        chars1[2] = (char) (chars1[7] ^ 0x3c);
                        chars1[9] = (char) (chars1[10] ^ 2);
                        chars1[6] = (char) (chars1[1] ^ 0x3a);
                        chars1[8] = (char) (chars1[0] ^ 0x20);
                        // This uses the same two-argument logger.i call as
                        // DefaultMqttMessageHandler.reset: a second assembled string first, then
                        // the formatted text.
                        logger.i(new String(chars1).intern(), text);
                    }
                });
            }
        });
    }

}
