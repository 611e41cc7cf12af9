/*
 * Runs one paid purchase end to end. PaymentEndpoints reports paid and a preferred biller is
 * stored before the chooser opens. The test confirms that biller's row is preselected, waits for
 * the game's purchased event and reads the receipt from the event's tail. It then polls the
 * open-purchase store until that receipt is gone, and checks that the preference is still set.
 */
package com.talrator.mysdk.core.billing;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.billing.multibilling.MultiBillingChoiceDialog;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrira.billing.BillingHandlerTalraTor;
import com.talrira.hcr2.AppActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.server.PaymentEndpoints;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;

/**
 * Job: when the payment server has the order paid, the game gets onIapPurchased with the
 * server's receipt, confirms the goods, and the open purchase is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingPaidTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
        // Set once for the whole class, so every purchase in it is answered as paid.
        PaymentEndpoints.setPaid(true);
    }

    @Test
    public void paidPurchaseReachesTheGameAndItsGoodsAreConfirmed() {
        BillingTestApp.start();
        // commit writes synchronously, so the preference is stored before purchaseIap opens the
        // chooser that reads it.
        PrefProvider.INSTANCE.getPrefs().edit().putString(Config.PREFERRED_BILLER.key(), "wechat").commit();

        BillingHandlerTalraTor.purchaseIap("order-3", "gems_500", 3000);
        MultiBillingChoiceDialog chooser = BillingTestApp.awaitChooser();
        // the preferred biller is preselected
        assertEquals(true, BillingTestApp.row(chooser, R.string.my_wechat_biller_row_text).isSelected());
        chooser.findViewById(R.id.my_multibilling_btn).performClick();

        // Matches against the whole list's text, so the event is found wherever it sits in the
        // list.
        BillingTestApp.await(() -> AppActivity.getIapEvents().toString().contains("purchased order-3 "));
        String event = AppActivity.getIapEvents().get(AppActivity.getIapEvents().size() - 1);
        // The receipt is whatever follows the fixed prefix in the last event, so this expects the
        // purchased event to be the latest one.
        final String receipt = event.substring("purchased order-3 ".length());
        // the goods confirmation closes the open purchase
        BillingTestApp.await(() -> BillingTestApp.openPurchase(receipt) == null);
        assertEquals("wechat", BillerManager.INSTANCE.getPreferredBillerName());
    }
}
