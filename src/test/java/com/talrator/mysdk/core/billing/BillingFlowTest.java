package com.talrator.mysdk.core.billing;

import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.billing.multibilling.MultiBillingChoiceDialog;
import com.talrira.billing.BillingHandlerTalraTor;
import com.talrira.hcr2.AppActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Billing from the game side: with WeChat and Alipay registered the chooser shows both; a purchase
 * through the chosen biller ends unpaid at AppActivity, and a chooser left without a choice ends
 * cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void chosenBillerPurchaseEndsUnpaid() {
        BillingTestApp.start();

        BillingHandlerTalraTor.purchaseIap("order-1", "gems_100", 600);
        MultiBillingChoiceDialog chooser = BillingTestApp.awaitChooser();
        assertEquals(2, ((RecyclerView) chooser.findViewById(R.id.content)).getAdapter().getItemCount());
        chooser.findViewById(R.id.my_multibilling_btn).performClick();
        BillingTestApp.await(() -> AppActivity.getIapEvents().contains("cancelled order-1"));

        BillingHandlerTalraTor.purchaseIap("order-2", "gems_100", 600);
        chooser = BillingTestApp.awaitChooser();
        BillingTestApp.row(chooser, R.string.my_wechat_biller_row_text).performClick();
        chooser.findViewById(R.id.my_multibilling_btn).performClick();
        // WeChat is not installed: the biller fails, the server answers unpaid
        BillingTestApp.await(() -> AppActivity.getIapEvents().contains("error order-2 FAILED"));
        assertNull(BillerManager.INSTANCE.getPreferredBillerName());
    }
}
