package com.talrator.mysdk.core.net.mqtt;

import android.os.Looper;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.util.Callback;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MqttTransportTest {

    /**
     * Recreated for every test in setUp, so no connection or subscription carries over between
     * tests.
     */
    private DefaultMQTTService service;
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServers.start();
        MqttServiceBinding.install();
        service = new DefaultMQTTService();
        // Initialised with the single broker URL; the tests then rely on the service connecting on
        // its own when the first request is made.
        service.init(RuntimeEnvironment.getApplication(), Collections.singletonList(StandInServers.broker().getUrl()));
    }

    @Test
    public void subscribeReceivesWhatTheBrokerSends() {
        // Timeout 0 means the subscription has no timeout, as
        // aSubscriptionWithoutTimeoutMadeBeforeConnectingDoesNotTimeOut shows.
        Subscription subscription = subscribe("players/" + service.getClientId(), 0L);
        StandInServers.broker().publish(subscription.getTopic(), "{\"hello\":1}");
        await(() -> events.contains("message {\"hello\":1}"));
    }

    @Test
    public void aListenerMayUnsubscribeWhileAMessageIsHandedOut() {
        String topic = "players/" + service.getClientId();
        for (int i = 0; i < 2; i++) {
            // A one-element array lets the listener reach its own Subscription. It is filled
            // before the broker publishes, because subscribe waits for the result.
            final Subscription[] own = new Subscription[1];
            own[0] = subscribe(topic, 0L, new MessageReceivedListener() {
                @Override
                public void onMessageReceived(Subscription subscription, String message) {
                    // Unsubscribes from inside the delivery callback; the test checks that both
                    // listeners are still called, adding two "answered" events.
                    service.unsubscribe(own[0]);
                    events.add("answered");
                }

                @Override
                public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                }
            });
        }
        StandInServers.broker().publish(topic, "reply");
        await(() -> events.size() == 2);
    }

    @Test
    public void publishReachesTheBroker() {
        // The responder records the sender's client id and the payload, which shows the message
        // reached the broker from this client.
        StandInServers.broker().addResponder("test/publish", (topic, payload, clientId) -> events.add(clientId + " " + payload));
        service.publish("test/publish", "ping", callback());
        // Needs both the publish callback's "sent" and the broker's record of the payload.
        await(() -> events.contains("sent") && events.contains(service.getClientId() + " ping"));
    }

    @Test
    public void requestsMadeWhileConnectingAreAllAnswered() {
        // Both publishes are issued straight after init, so they are queued while the service is
        // still connecting.
        service.publish("test/one", "1", callback());
        service.publish("test/two", "2", callback());
        await(() -> events.size() == 2);
        // Exactly two successes and no failures; any "send failed" entry would change this string.
        assertEquals("[sent, sent]", events.toString());
    }

    @Test
    public void subscriptionTimesOutWithoutAnswer() {
        // idleFor advances the main looper's clock by the full 10,000 ms, so the timeout fires
        // without real waiting.
        subscribe("test/silent", 10000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        // Prints the events on failure, so an unexpected entry shows up in the assertion message.
        assertTrue(events.toString(), events.contains("failed " + MqttErrorCode.FAILURE.getErrCode()));
    }

    @Test
    public void aSubscriptionWithoutTimeoutMadeBeforeConnectingDoesNotTimeOut() {
        // With timeout 0, advancing the clock by the same 10 s must leave the events list empty.
        subscribe("test/quiet", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertTrue(events.toString(), events.isEmpty());
    }

    @Test
    public void reconnectsAfterIdleDisconnection() {
        // Subscribing and at once unsubscribing leaves the connection idle, which starts the
        // disconnection timer.
        service.unsubscribe(subscribe("test/first", 0L));
        // the disconnection timer closes the idle connection
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Waits until the client reports itself disconnected before subscribing again, so the new
        // subscription needs a new connection.
        await(this::closed);
        Subscription again = subscribe("test/again", 0L);
        StandInServers.broker().publish(again.getTopic(), "back");
        await(() -> events.contains("message back"));
    }

    /**
     * The client has taken in the end of its connection (until then paho's client throws).
     */
    private boolean closed() {
        try {
            // Reads the private client field by name, so renaming that field turns this check into
            // an AssertionError.
            Field field = DefaultMQTTService.class.getDeclaredField("client");
            field.setAccessible(true);
            return !((MqttAndroidClient) field.get(service)).isConnected();
        } catch (IllegalArgumentException stillClosing) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Subscription subscribe(String topic, long timeoutMs) {
        return subscribe(topic, timeoutMs, new MessageReceivedListener() {
            @Override
            public void onMessageReceived(Subscription subscription, String message) {
                events.add("message " + message);
            }

            @Override
            public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                events.add("failed " + errorResponse.getErrCode());
            }
        });
    }

    private Subscription subscribe(String topic, long timeoutMs, MessageReceivedListener listener) {
        // A one-element array lets the anonymous callback hand the Subscription back to this
        // method.
        final Subscription[] result = new Subscription[1];
        service.subscribe(topic, timeoutMs, listener, new Callback<Subscription, ErrorResponse>() {
            @Override
            public void onResponse(Subscription subscription) {
                result[0] = subscription;
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                // A failed subscribe is only recorded, so the await below then times out with the
                // failure shown in events.
                events.add("subscribe failed " + errorResponse);
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    private Callback<Void, ErrorResponse> callback() {
        // Records "sent" on success, or "send failed" with the error, so tests can count answers
        // in events.
        return new Callback<Void, ErrorResponse>() {
            @Override
            public void onResponse(Void data) {
                events.add("sent");
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                events.add("send failed " + errorResponse);
            }
        };
    }

    /**
     * Runs the main looper (where the MQTT client reports) until the condition holds.
     */
    static void await(BooleanSupplier condition) {
        // Gives up after 10 s, half the limit in LoginTestSupport. The final assertTrue checks the
        // condition once more after the loop.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
