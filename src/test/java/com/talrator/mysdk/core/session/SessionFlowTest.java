/*
 * Starts session initialization against the servers StandInServers starts and polls until the
 * session manager reports INITIALIZED. It then checks that server time is set and that the crash
 * report URL points at the HTTP server. A purchase-status query for an unknown receipt is sent
 * through the billing service, and its callback must report a failure carrying the unknown-order
 * code while the broker lists a connected client. The waitFor helper pumps the main looper between
 * polls so that callbacks posted to the main thread get to run.
 */
package com.talrator.mysdk.core.session;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.billing.BillingService;
import com.talrator.mysdk.core.billing.BillingServiceErrorCode;
import com.talrator.mysdk.core.billing.ServerPurchaseResult;
import com.talrator.mysdk.core.crash.CrashManager;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.util.Callback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void sessionInitStartsTheSessionOnTheBroker() throws InterruptedException {
        MqttServiceBinding.install();
        SessionInitManager.INSTANCE.initializeSession(RuntimeEnvironment.getApplication());
        waitFor(() -> SessionInitManager.INSTANCE.getState() == SessionInitManager.State.INITIALIZED);
        assertTrue(ServerTime.isInitialized());
        assertTrue(CrashManager.INSTANCE.getCrashReportUrl().startsWith(StandInServers.http().getBaseUrl()));

        // The services got the session's MQTT connection: a query goes through the broker and the
        // server answers that it does not know the order.
        final List<String> answers = new CopyOnWriteArrayList<>();
        // Each outcome is recorded as a string, so the assertion below shows which branch ran and
        // with which error code; a CopyOnWriteArrayList lets the callback add from another thread
        // while the test thread reads.
        BillingService.INSTANCE.requestPurchaseStatus("unknown-receipt", new Callback<ServerPurchaseResult, ErrorResponse>() {
            @Override
            public void onResponse(ServerPurchaseResult result) {
                answers.add("response");
            }

            @Override
            public void onFailure(ErrorResponse error) {
                answers.add("failure " + error.getErrCode());
            }
        });
        waitFor(() -> !answers.isEmpty());
        // Checked after the answer has arrived, when the client has had time to connect and take
        // part in the exchange.
        assertFalse(StandInServers.broker().connectedClientIds().isEmpty());
        assertEquals("failure " + BillingServiceErrorCode.UNKNOWN_ORDER.getErrCodeInt(), answers.get(0));
    }

    /**
     * Polls up to 200 times, 50 ms apart, about 10 seconds in all, idling the main looper each
     * round; the final assertTrue fails if the condition never held.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
