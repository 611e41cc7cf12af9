/*
 * Takes the app from MySplashActivity to AppActivity for the billing tests and gives them polling
 * helpers. start marks the policy accepted and stores the login preferences. It then keeps waiting
 * for the current activity's next started Intent, builds that activity from its class name, and
 * stops at AppActivity once BillerManager reports it is initialized. awaitChooser, row and
 * openPurchase all rely on await, which moves the main looper's clock forward in step with real
 * sleeps so answers from server threads can post back.
 */
package com.talrator.mysdk.core.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.billing.multibilling.MultiBillingChoiceDialog;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.data.storage.OpenPurchaseEntity;
import com.talrator.mysdk.core.login.DefaultLoginSystem;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrira.hcr2.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start for the billing tests: the launch funnel (privacy policy accepted, the default
 * login system preferred) and the splash chain up to the game's AppActivity, against the
 * stand-ins.
 */
final class BillingTestApp {

    private BillingTestApp() {
    }

    static AppActivity start() {
        MqttServiceBinding.install();
        PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
        PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.FORCE_MULTILOGIN.key(), true)
                .putString(Config.PREFERRED_LOGIN_SYSTEM.key(), DefaultLoginSystem.name).commit();
        Activity current = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // At most six hops; a longer chain, or a loop between screens, ends in the AssertionError
        // below.
        for (int step = 0; step < 6; step++) {
            Intent next = nextStarted(current);
            Activity started = build(next);
            if (started instanceof AppActivity) {
                // The billing tests call purchaseIap right after start, so the manager has to be
                // ready before this returns.
                await(() -> BillerManager.INSTANCE.isInitialized());
                return (AppActivity) started;
            }
            current = started;
        }
        throw new AssertionError("AppActivity not reached");
    }

    private static Intent nextStarted(Activity current) {
        final Intent[] next = new Intent[1];
        await(() -> {
            // Once an Intent is found, later calls skip the lookup, because await checks the
            // condition once more in its final assert and a second getNextStartedActivity would
            // return null.
            if (next[0] == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next[0] = shadowOf(current).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) {
        try {
            // The activity named by the Intent's component is built with that same Intent, so
            // extras passed between splash screens reach the next one.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static MultiBillingChoiceDialog awaitChooser() {
        await(() -> ShadowDialog.getLatestDialog() instanceof MultiBillingChoiceDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.content);
        // Measures and lays the list out at 1000 by 1000 so its rows get bound; without this,
        // findViewHolderForAdapterPosition in row would find no holders.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return (MultiBillingChoiceDialog) dialog;
    }

    /**
     * The chooser's row showing the given label.
     */
    static TextView row(MultiBillingChoiceDialog chooser, int labelRes) {
        RecyclerView rows = chooser.findViewById(R.id.content);
        String label = chooser.getContext().getString(labelRes);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Expects every row to be a TextView within the laid-out area; a row without a bound
            // holder would make this line throw.
            TextView row = (TextView) rows.findViewHolderForAdapterPosition(i).itemView;
            if (label.contentEquals(row.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * The stored open purchase (Room answers off the main thread only).
     */
    static OpenPurchaseEntity openPurchase(final String receiptId) {
        try {
            return Executors.newSingleThreadExecutor().submit(new Callable<OpenPurchaseEntity>() {
                @Override
                public OpenPurchaseEntity call() {
                    // Called from the executor's thread; get above blocks the test until the
                    // lookup returns.
                    return BillerManager.INSTANCE.getOpenPurchaseStorage().getOpenPurchase(receiptId);
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock along with the real one, until the condition holds (about
     * 30 s at most); the stand-ins answer on their own threads.
     */
    static void await(BooleanSupplier condition) {
        // The condition is checked before each round, so a condition that is already true returns
        // without stepping the looper; 3000 rounds of 10 ms sets the bound.
        for (int round = 0; round < 3000 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition runs once more here, so it must give the same answer when called again
        // after it first holds.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
