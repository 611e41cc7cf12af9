/*
 * Sets up one SDK session and tracks whether it is UNINITIALIZED, INITIALIZING or INITIALIZED.
 * initializeSession builds a request from stored preference values and sends it to InitService. On
 * success the callback records the session id, starts the MQTT connection, billing, server time,
 * the crash report URL, analytics, promo code handling and game rating, then marks the session
 * INITIALIZED and notifies every registered listener. On failure, or when the response has no
 * broker addresses, it logs the error, resets the state to UNINITIALIZED so a later call can
 * retry, and calls onFailure on each listener. A listener registered after success is told at
 * once.
 */
package com.talrator.mysdk.core.session;

import android.content.Context;

import androidx.annotation.Nullable;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.billing.BillerManager;
import com.talrator.mysdk.core.crash.CrashManager;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.promocode.PromoCodeHandlerManager;
import com.talrator.mysdk.core.features.rategame.RateGameManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.mqtt.MqttServiceManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class that is responsible for initializing a session.
 */
public enum SessionInitManager {
    /**
     * Enum singleton, so the state, the session id and the listener list are shared by every
     * caller in the process.
     */
    INSTANCE;

    private static final Logger log = Logger.getLogger(SessionInitManager.class);

    /**
     * Stays null until the first successful response. Neither onFailure nor shutdownSession clears
     * it, so it keeps the last value received.
     */
    private String sessionId;

    /**
     * Returns null before any response has arrived. It may hold an id even while the state is
     * UNINITIALIZED (see the broker check below).
     */
    public @Nullable String getSessionId() {
        return sessionId;
    }


    /**
     * The normal cycle is UNINITIALIZED to INITIALIZING to INITIALIZED, or back to UNINITIALIZED
     * on failure.
     */
    public enum State {
        INITIALIZED,
        INITIALIZING,
        UNINITIALIZED
    }

    private State state = State.UNINITIALIZED;
    /**
     * Listeners are only ever added and never removed here. Each one is notified on every later
     * success or failure.
     */
    private final List<SessionInitListener> listeners = new ArrayList<>();


    public State getState() {
        return state;
    }

    /**
     * Initializes a new session through the init service, if no session is initialized or initializing.
     */
    public void initializeSession(final Context context) {
        // A call made while a request is in flight or after success returns silently and gets no
        // callback. Registering a listener is the only way to learn the outcome.
        if (this.state != State.UNINITIALIZED) {
            return;
        }
        // The state is set before the request is sent, so a second call made before the response
        // arrives hits the guard above instead of sending a duplicate request.
        this.state = State.INITIALIZING;

        // Every request field is read from preferences at call time, so these values must already
        // be stored before a session is started.
        InitService.SessionInitRequest request = new InitService.SessionInitRequest(
                PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID),
                PrefProvider.INSTANCE.getLong(Config.INSTALLATION_TIME),
                PrefProvider.INSTANCE.getString(Config.APP_ID),
                PrefProvider.INSTANCE.getInt(Config.GAME_VERSION_CODE),
                PrefProvider.INSTANCE.getString(Config.GAME_VERSION_NAME),
                PrefProvider.INSTANCE.getString(Config.MYSDK_VERSION),
                PrefProvider.INSTANCE.getString(Config.CHANNEL_ID));

        InitService.INSTANCE.initializeSession(request, new Callback<InitService.SessionInitResponse, ErrorResponse>() {
            @Override
            public void onResponse(final InitService.SessionInitResponse data) {
                // Builds a 27-character prefix at runtime. Each character after the first is the
                // XOR of one already set and a constant, so the statements depend on each other's
                // order. The seed XORs two ints whose shared upper bits cancel, leaving a value
                // that fits in a char.
                char[] messageChars = new char[27];
                messageChars[18] = (char) (0xffffbc27 ^ 0xffffbc4e);
                messageChars[6] = (char) (messageChars[18] ^ 0xc);
                messageChars[1] = (char) (messageChars[18] ^ 0xc);
                messageChars[17] = (char) (messageChars[6] ^ 0xb);
                messageChars[20] = (char) (messageChars[18] ^ 0x49);
                messageChars[11] = (char) (messageChars[1] ^ 0x16);
                messageChars[2] = (char) (messageChars[17] ^ 0xd);
                messageChars[13] = (char) (messageChars[17] ^ 7);
                messageChars[9] = (char) (messageChars[17] ^ 0x1d);
                messageChars[19] = (char) (messageChars[20] ^ 0x54);
                messageChars[12] = (char) (messageChars[6] ^ 0x16);
                messageChars[16] = (char) (messageChars[19] ^ 0x3d);
                messageChars[22] = (char) (messageChars[13] ^ 8);
                messageChars[23] = (char) (messageChars[20] ^ 0x54);
                messageChars[8] = (char) (messageChars[19] ^ 0x54);
                messageChars[5] = (char) (messageChars[22] ^ 0x17);
                messageChars[3] = (char) (messageChars[13] ^ 0xc);
                messageChars[14] = (char) (messageChars[1] ^ 0xa);
                messageChars[7] = (char) (messageChars[2] ^ 7);
                messageChars[15] = (char) (messageChars[7] ^ 0xa);
                messageChars[26] = (char) (messageChars[22] ^ 0x41);
                messageChars[0] = (char) (messageChars[7] ^ 0x36);
                messageChars[10] = (char) (messageChars[3] ^ 0);
                messageChars[4] = (char) (messageChars[0] ^ 0x3b);
                messageChars[24] = (char) (messageChars[26] ^ 0x41);
                messageChars[25] = (char) (messageChars[10] ^ 0x5f);
                messageChars[21] = (char) (messageChars[20] ^ 0x44);
                // The response's toString output is appended to the prefix to form the info log
                // message.
                String message = new String(messageChars).intern() + data.toString();
                // A 12-character log tag, built with the same kind of chained XOR as the message.
                char[] tagChars = new char[12];
                tagChars[10] = (char) (0xffffa56c ^ 0xffffa503);
                tagChars[4] = (char) (tagChars[10] ^ 0x24);
                tagChars[8] = (char) (tagChars[4] ^ 0x26);
                tagChars[9] = (char) (tagChars[8] ^ 0);
                tagChars[0] = (char) (tagChars[9] ^ 0x20);
                tagChars[11] = (char) (tagChars[8] ^ 3);
                tagChars[2] = (char) (tagChars[11] ^ 0x3d);
                tagChars[7] = (char) (tagChars[0] ^ 0x22);
                tagChars[6] = (char) (tagChars[8] ^ 0x2e);
                tagChars[5] = (char) (tagChars[9] ^ 0x32);
                tagChars[1] = (char) (tagChars[11] ^ 0x17);
                tagChars[3] = (char) (tagChars[7] ^ 0x2b);
                log.i(new String(tagChars).intern(), message);
                // The id is stored before the broker check. An empty broker list therefore leaves
                // sessionId set even though the state returns to UNINITIALIZED.
                sessionId = data.getSessionId();
                // isEmpty is called directly, so the response is expected to carry a non-null
                // broker list.
                if (data.getBrokerAddresses().isEmpty()) {
                    // A 36-character error text, built by chained XOR, becomes the ErrorResponse
                    // message.
                    char[] errorMessageChars = new char[36];
                    errorMessageChars[6] = (char) (0xffff97cf ^ 0xffff97a4);
                    errorMessageChars[29] = (char) (errorMessageChars[6] ^ 0x18);
                    errorMessageChars[16] = (char) (errorMessageChars[6] ^ 0xe);
                    errorMessageChars[9] = (char) (errorMessageChars[29] ^ 0x53);
                    errorMessageChars[30] = (char) (errorMessageChars[6] ^ 0xe);
                    errorMessageChars[5] = (char) (errorMessageChars[9] ^ 0x4f);
                    errorMessageChars[12] = (char) (errorMessageChars[16] ^ 9);
                    errorMessageChars[27] = (char) (errorMessageChars[16] ^ 8);
                    errorMessageChars[14] = (char) (errorMessageChars[5] ^ 0x4f);
                    errorMessageChars[20] = (char) (errorMessageChars[30] ^ 0x13);
                    errorMessageChars[26] = (char) (errorMessageChars[30] ^ 0xa);
                    errorMessageChars[35] = (char) (errorMessageChars[20] ^ 0x58);
                    errorMessageChars[11] = (char) (errorMessageChars[35] ^ 0x5c);
                    errorMessageChars[7] = (char) (errorMessageChars[6] ^ 0xe);
                    errorMessageChars[17] = (char) (errorMessageChars[5] ^ 0xc);
                    errorMessageChars[8] = (char) (errorMessageChars[7] ^ 0x17);
                    errorMessageChars[31] = (char) (errorMessageChars[5] ^ 0x1d);
                    errorMessageChars[21] = (char) (errorMessageChars[6] ^ 0xe);
                    errorMessageChars[0] = (char) (errorMessageChars[6] ^ 0x25);
                    errorMessageChars[32] = (char) (errorMessageChars[5] ^ 0x19);
                    errorMessageChars[18] = (char) (errorMessageChars[11] ^ 0x17);
                    errorMessageChars[22] = (char) (errorMessageChars[17] ^ 7);
                    errorMessageChars[1] = (char) (errorMessageChars[11] ^ 0x1d);
                    errorMessageChars[34] = (char) (errorMessageChars[6] ^ 0x19);
                    errorMessageChars[19] = (char) (errorMessageChars[32] ^ 0x1f);
                    errorMessageChars[25] = (char) (errorMessageChars[34] ^ 0);
                    errorMessageChars[10] = (char) (errorMessageChars[31] ^ 7);
                    errorMessageChars[3] = (char) (errorMessageChars[20] ^ 0x14);
                    errorMessageChars[15] = (char) (errorMessageChars[27] ^ 0x1f);
                    errorMessageChars[33] = (char) (errorMessageChars[26] ^ 0xa);
                    errorMessageChars[4] = (char) (errorMessageChars[20] ^ 4);
                    errorMessageChars[24] = (char) (errorMessageChars[8] ^ 0x14);
                    errorMessageChars[13] = (char) (errorMessageChars[3] ^ 0x11);
                    errorMessageChars[28] = (char) (errorMessageChars[8] ^ 0x52);
                    errorMessageChars[2] = (char) (errorMessageChars[8] ^ 0x52);
                    errorMessageChars[23] = (char) (errorMessageChars[33] ^ 0x45);
                    // Calls this callback's own onFailure, which logs, resets the state and
                    // notifies listeners. The return then skips all subsystem startup, so no MQTT
                    // or billing is started.
                    onFailure(new ErrorResponse(SessionErrorCode.NO_BROKERS.getErrCode(), new String(errorMessageChars).intern()));
                    return;
                }

                // MQTT receives the broker list and the same session id that was stored above.
                MqttServiceManager.INSTANCE.init(context, data.getBrokerAddresses(), data.getSessionId());
                BillerManager.INSTANCE.initialize(context);

                // ServerTime is seeded with the response timestamp, which is also passed to
                // analytics below.
                ServerTime.initialize(data.getServerTimestamp());

                // The crash report URL changes only when the analytics URL is non-null and
                // non-empty. Otherwise CrashManager keeps whatever it had before.
                if (data.getAnalyticsUrl() != null && !data.getAnalyticsUrl().isEmpty()) {
                    // A 17-character suffix, built by chained XOR, is appended to the analytics
                    // URL to form the crash report URL.
                    char[] suffixChars = new char[17];
                    suffixChars[9] = (char) (0x7614 ^ 0x7666);
                    suffixChars[3] = (char) (suffixChars[9] ^ 0x1b);
                    suffixChars[6] = (char) (suffixChars[3] ^ 0x58);
                    suffixChars[12] = (char) (suffixChars[3] ^ 1);
                    suffixChars[4] = (char) (suffixChars[3] ^ 0x46);
                    suffixChars[1] = (char) (suffixChars[12] ^ 9);
                    suffixChars[0] = (char) (suffixChars[9] ^ 0x5d);
                    suffixChars[14] = (char) (suffixChars[3] ^ 7);
                    suffixChars[8] = (char) (suffixChars[6] ^ 0x52);
                    suffixChars[10] = (char) (suffixChars[9] ^ 0x13);
                    suffixChars[7] = (char) (suffixChars[6] ^ 0x1e);
                    suffixChars[16] = (char) (suffixChars[12] ^ 0x1f);
                    suffixChars[11] = (char) (suffixChars[10] ^ 0x12);
                    suffixChars[13] = (char) (suffixChars[9] ^ 0x5d);
                    suffixChars[5] = (char) (suffixChars[8] ^ 0x15);
                    suffixChars[2] = (char) (suffixChars[0] ^ 0x5f);
                    suffixChars[15] = (char) (suffixChars[3] ^ 0xc);
                    CrashManager.INSTANCE.setCrashReportUrl(data.getAnalyticsUrl() + new String(suffixChars).intern());
                }

                // This check depends only on the stored flag. It is separate from the URL check
                // above, so analytics can start whether or not the crash URL was set.
                if (PrefProvider.INSTANCE.getBoolean(Config.ENABLE_ANALYTICS_SYSTEM)) {
                    // A different 21-character suffix is built the same way for the analytics
                    // endpoint.
                    char[] suffixChars = new char[21];
                    suffixChars[7] = (char) (0xffff8d7a ^ 0xffff8d55);
                    suffixChars[19] = (char) (suffixChars[7] ^ 0x4a);
                    suffixChars[16] = (char) (suffixChars[7] ^ 0x5c);
                    suffixChars[20] = (char) (suffixChars[19] ^ 0x12);
                    suffixChars[4] = (char) (suffixChars[19] ^ 0x4a);
                    suffixChars[0] = (char) (suffixChars[7] ^ 0);
                    suffixChars[14] = (char) (suffixChars[7] ^ 0x46);
                    suffixChars[12] = (char) (suffixChars[0] ^ 0x56);
                    suffixChars[2] = (char) (suffixChars[19] ^ 0x15);
                    suffixChars[1] = (char) (suffixChars[12] ^ 0x18);
                    suffixChars[5] = (char) (suffixChars[19] ^ 0x13);
                    suffixChars[6] = (char) (suffixChars[12] ^ 0x48);
                    suffixChars[17] = (char) (suffixChars[7] ^ 0);
                    suffixChars[9] = (char) (suffixChars[4] ^ 0x41);
                    suffixChars[15] = (char) (suffixChars[17] ^ 0x4c);
                    suffixChars[18] = (char) (suffixChars[17] ^ 0x41);
                    suffixChars[11] = (char) (suffixChars[15] ^ 0xf);
                    suffixChars[8] = (char) (suffixChars[18] ^ 0xf);
                    suffixChars[3] = (char) (suffixChars[17] ^ 0x46);
                    suffixChars[10] = (char) (suffixChars[20] ^ 0x16);
                    suffixChars[13] = (char) (suffixChars[4] ^ 0x5b);
                    // Analytics receives the session id, the analytics URL plus the 21-character
                    // suffix, and the server timestamp.
                    AnalyticsManager.INSTANCE.onSessionStarted(data.getSessionId(), data.getAnalyticsUrl() + new String(suffixChars).intern(), data.getServerTimestamp());
                }

                PromoCodeHandlerManager.INSTANCE.onSessionInit();

                RateGameManager.INSTANCE.init(context);
                // INITIALIZED is set only after every subsystem call has returned, and before the
                // listeners run. A listener that calls getState therefore sees INITIALIZED.
                state = State.INITIALIZED;
                // Listeners run in registration order. Registering a new listener from inside this
                // loop changes the ArrayList during iteration, which its iterator rejects with
                // ConcurrentModificationException.
                for (SessionInitListener listener : listeners) {
                    listener.onSessionInit();
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                // Builds a 30-character prefix with chained XOR and appends the error's toString
                // output for the error log.
                char[] messageChars = new char[30];
                messageChars[22] = (char) (0xffff9016 ^ 0xffff9073);
                messageChars[16] = (char) (messageChars[22] ^ 9);
                messageChars[11] = (char) (messageChars[22] ^ 0xb);
                messageChars[13] = (char) (messageChars[22] ^ 0x11);
                messageChars[20] = (char) (messageChars[16] ^ 0x4c);
                messageChars[12] = (char) (messageChars[16] ^ 5);
                messageChars[14] = (char) (messageChars[11] ^ 7);
                messageChars[4] = (char) (messageChars[12] ^ 0xc);
                messageChars[27] = (char) (messageChars[13] ^ 0x1a);
                messageChars[19] = (char) (messageChars[13] ^ 0x11);
                messageChars[6] = (char) (messageChars[4] ^ 0x45);
                messageChars[0] = (char) (messageChars[20] ^ 0x66);
                messageChars[23] = (char) (messageChars[6] ^ 0x53);
                messageChars[17] = (char) (messageChars[20] ^ 0x49);
                messageChars[29] = (char) (messageChars[13] ^ 0x54);
                messageChars[8] = (char) (messageChars[14] ^ 6);
                messageChars[7] = (char) (messageChars[14] ^ 0x1d);
                messageChars[10] = (char) (messageChars[11] ^ 7);
                messageChars[1] = (char) (messageChars[4] ^ 4);
                messageChars[2] = (char) (messageChars[23] ^ 0x1a);
                messageChars[9] = (char) (messageChars[4] ^ 0x45);
                messageChars[3] = (char) (messageChars[11] ^ 2);
                messageChars[24] = (char) (messageChars[7] ^ 7);
                messageChars[15] = (char) (messageChars[7] ^ 0x15);
                messageChars[18] = (char) (messageChars[1] ^ 0x1b);
                messageChars[28] = (char) (messageChars[9] ^ 0x1a);
                messageChars[21] = (char) (messageChars[27] ^ 0x1d);
                messageChars[5] = (char) (messageChars[0] ^ 0x22);
                messageChars[25] = (char) (messageChars[18] ^ 0x13);
                messageChars[26] = (char) (messageChars[4] ^ 0xa);
                String message = new String(messageChars).intern() + error.toString();
                // A 12-character tag, built by chained XOR, for the error log line.
                char[] tagChars = new char[12];
                tagChars[9] = (char) (0x766 ^ 0x70b);
                tagChars[3] = (char) (tagChars[9] ^ 0x29);
                tagChars[7] = (char) (tagChars[3] ^ 0x2b);
                tagChars[8] = (char) (tagChars[3] ^ 0x29);
                tagChars[5] = (char) (tagChars[8] ^ 0x32);
                tagChars[0] = (char) (tagChars[5] ^ 0x12);
                tagChars[4] = (char) (tagChars[5] ^ 0x14);
                tagChars[2] = (char) (tagChars[7] ^ 0x3c);
                tagChars[1] = (char) (tagChars[2] ^ 0x2a);
                tagChars[11] = (char) (tagChars[1] ^ 0x17);
                tagChars[10] = (char) (tagChars[2] ^ 0x3c);
                tagChars[6] = (char) (tagChars[3] ^ 7);
                log.e(new String(tagChars).intern(), message);
                // Resetting to UNINITIALIZED reopens the guard in initializeSession, so the next
                // call sends a fresh request.
                state = State.UNINITIALIZED;
                // Listeners get no error details. The code and message reach only the log.
                for (SessionInitListener listener : listeners) {
                    listener.onFailure();
                }
            }
        });
    }


    /**
     * Registers a session init listener to this manager.
     */
    public void registerSessionInitListener(SessionInitListener listener) {
        // The listener is kept for every later outcome. If the session is already INITIALIZED it
        // is also called once at once. While INITIALIZING it waits for the callback. After a
        // failure it gets no immediate call, because past failures are not replayed.
        listeners.add(listener);
        if (state == State.INITIALIZED) {
            listener.onSessionInit();
        }
    }

    public void shutdownSession() {
        // Only the MQTT connection is shut down. The state stays INITIALIZED and sessionId is
        // kept, so a later initializeSession call returns at the guard and does nothing.
        MqttServiceManager.INSTANCE.shutdown();
    }

    /**
     * Interface for subscribing on a successful or unsuccessful session initialization.
     */
    public interface SessionInitListener {
        /**
         * Called upon a successful session initialization.
         */
        void onSessionInit();

        /**
         * Called upon an unsuccessful session initialization.
         */
        void onFailure();
    }
}
