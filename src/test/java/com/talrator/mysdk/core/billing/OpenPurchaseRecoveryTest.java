/*
 * Simulates a restart with leftovers. Before the app starts, a helper connects its own
 * DefaultMQTTService to the broker, has BillingService prepare an order, stores the returned
 * receipt as an open purchase, and shuts that connection. A second open purchase, whose receipt
 * the server never issued, is stored as well. After BillingTestApp.start, the test waits for the
 * game's purchased event for the real receipt and for both stored entries to disappear, then
 * checks that only one event reached the game.
 */
package com.talrator.mysdk.core.billing;

import android.app.Application;

import com.talrator.mysdk.api.billing.IAPInfo;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.storage.OpenPurchaseEntity;
import com.talrator.mysdk.core.net.mqtt.DefaultMQTTService;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.util.Callback;
import com.talrira.billing.BillingHandlerTalraTor;
import com.talrira.hcr2.AppActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import stubs.server.PaymentEndpoints;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job: a purchase left open by an earlier run (the server prepared and got it paid, the app
 * stopped before the goods were given) reaches the game at the next start; one the server does
 * not know is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenPurchaseRecoveryTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
        PaymentEndpoints.setPaid(true);
    }

    @Test
    public void paidOpenPurchaseIsDeliveredAtTheNextStart() throws Exception {
        final String receipt = earlierRunLeavesAnOpenPurchase();
        // Stored in the same form as the real one but with a receipt that no prepare call
        // produced, for the case where the purchase is dropped.
        store(new OpenPurchaseEntity("unknown-receipt", "", "wechat", null, false));
        // Built before start; the instance itself is not kept.
        new BillingHandlerTalraTor(RuntimeEnvironment.getApplication());

        BillingTestApp.start();

        BillingTestApp.await(() -> AppActivity.getIapEvents().contains("purchased order-4 " + receipt));
        BillingTestApp.await(() -> BillingTestApp.openPurchase(receipt) == null);
        BillingTestApp.await(() -> BillingTestApp.openPurchase("unknown-receipt") == null);
        // Exactly one event: the unknown receipt must bring the game neither a purchased nor an
        // error event.
        assertEquals(1, AppActivity.getIapEvents().size());
    }

    private static void store(OpenPurchaseEntity openPurchase) throws Exception {
        // Runs the save on another thread and blocks on get, just as BillingTestApp.openPurchase
        // does its reads.
        Executors.newSingleThreadExecutor().submit(
                () -> new OpenPurchaseStorage(RuntimeEnvironment.getApplication()).saveOpenPurchase(openPurchase)).get();
    }

    /**
     * What an earlier run did before it stopped: the server prepared the order on that run's MQTT
     * connection and the open purchase was stored.
     */
    private static String earlierRunLeavesAnOpenPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MqttServiceBinding.install();
        DefaultMQTTService earlierConnection = new DefaultMQTTService();
        earlierConnection.init(app, Collections.singletonList(StandInServers.broker().getUrl()));
        BillingService.INSTANCE.initialize(app, "earlier-session", earlierConnection);
        // The custom id "order-4" is what the purchased event names later; 600 and the product id
        // match the purchase made in BillingFlowTest.
        PayInfo payInfo = new PayInfo.Builder(new IAPInfo(600, "gems_100", "gems_100")).withCustomID("order-4").build();
        InitializedPayInfo order = new InitializedPayInfo.Builder("wechat",
                new InitialPayInfo.Builder(payInfo, UUID.randomUUID().toString(), System.currentTimeMillis(), null).build()).build();
        final PreparedPayInfo[] prepared = new PreparedPayInfo[1];
        BillingService.INSTANCE.preparePurchase(order, new Callback<PreparedPayInfo, ErrorResponse>() {
            @Override
            public void onResponse(PreparedPayInfo data) {
                prepared[0] = data;
            }

            @Override
            public void onFailure(ErrorResponse error) {
                throw new AssertionError(error.toString());
            }
        });
        // preparePurchase answers later over MQTT, so the looper is driven until the callback
        // fills the array slot.
        BillingTestApp.await(() -> prepared[0] != null);
        final String receipt = prepared[0].getOrderID();
        store(new OpenPurchaseEntity(receipt, "", "wechat", null, false));
        // Shut down before start, so the purchase can reach the game only through the next start's
        // own connection.
        earlierConnection.shutdown();
        assertTrue(receipt != null && !receipt.isEmpty());
        return receipt;
    }
}
