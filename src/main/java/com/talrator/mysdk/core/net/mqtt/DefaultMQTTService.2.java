package com.talrator.mysdk.core.net.mqtt;

import android.os.Handler;
import android.os.Looper;
import com.talrator.mysdk.core.log.Logger;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class DefaultMQTTService implements MQTTService {
    private static final Logger logger = Logger.getLogger(DefaultMQTTService.class);
    /**
     * Bound to the main looper, so the delayed runnable, and therefore disconnect(), always runs
     * on the main thread, whichever thread started the timer.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private MqttAndroidClient client;
    /**
     * Holds the most recently queued delayed disconnect. Nothing here clears it after the runnable
     * has fired.
     */
    private Runnable disconnectionTimer;

	// Builds an encoded character table from the given key
	private static char[]  xorDecodeCharsD(final int xorKey) {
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
	private static char[]  xorDecodeCharsE(final int xorKey) {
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
        handler.postDelayed(disconnectionTimer, 5000L);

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

}
