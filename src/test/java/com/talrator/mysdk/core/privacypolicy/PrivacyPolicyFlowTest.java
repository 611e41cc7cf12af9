/*
 * Drives the privacy-policy dialog that the splash activity shows at launch, under Robolectric.
 * The flow checks the dialog's title, clicks each of the two link spans in its message and checks
 * the page dialog each one opens, refuses and backs out of the confirmation prompt, then accepts.
 * Acceptance is checked through the manager singleton's saved date strings and accepted flag, and
 * through the spinner view being attached to the splash activity's content frame. StandInServers
 * are started once for the class, before any activity is built.
 */
package com.talrator.mysdk.core.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.ui.dialog.CustomContentDialog;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.ui.floatview.FloatViewManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

import stubs.server.StandInServers;

/** Job: the privacy policy step that opens the launch funnel. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        // Runs once for the whole class, before the splash activity below is created.
        StandInServers.start();
    }

    @Test
    public void launchAsksForThePolicyLinksOpenThePagesRefusalAsksAgainAcceptanceGoesOn() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Acceptance must start unset; otherwise the splash would not stop at the dialog read on
        // the next line.
        assertFalse(PrivacyPolicyManager.INSTANCE.isPpTosAccepted());
        // getLatestDialog returns the most recently shown dialog, which at this point is the one
        // the splash opened during setup().
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.my_pp_dialog_title), dialog.ppTitleTextView.getText().toString());

        // Each link opens its page from the assets: terms of use first in the text, then the policy.
        Spanned msg = (Spanned) dialog.ppMsgTextView.getText();
        ClickableSpan[] links = msg.getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // getSpans gives no ordering guarantee, so the spans are sorted by start offset to pair
        // them with the rows of pages, where terms of use comes first.
        Arrays.sort(links, (a, b) -> msg.getSpanStart(a) - msg.getSpanStart(b));
        String[][] pages = {
                {splash.getString(R.string.my_pp_dialog_terms_of_use_title), "terms_of_use.html"},
                {splash.getString(R.string.my_pp_dialog_privacy_policy_title), "privacy_policy.html"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(dialog.ppMsgTextView);
            CustomContentDialog page = (CustomContentDialog) ShadowDialog.getLatestDialog();
            assertEquals(pages[i][0], page.titleTextView.getText().toString());
            // The expected HTML comes from PrivacyPolicyContent.readFileContent on the named
            // asset, so the comparison is against that file's content rather than fixed text.
            assertEquals(PrivacyPolicyContent.readFileContent(splash, pages[i][1]),
                    shadowOf(page.contentWebView).getLastLoadDataWithBaseURL().data);
            // Closing the page here means the next round's getLatestDialog sees the page opened by
            // the next link.
            page.confirmBtn.performClick();
            assertFalse(page.isShowing());
        }

        // Refusing asks again; "cancel" goes back to the policy.
        dialog.rejectButton.performClick();
        CustomOptionDialog rejection = (CustomOptionDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.my_pripol_rejection_dialog_title), rejection.titleTextView.getText().toString());
        // The positive button is the one that returns; the policy dialog must still be showing
        // afterward, so a refusal does not end the flow.
        rejection.positiveButton.performClick();
        assertFalse(rejection.isShowing());
        assertTrue(dialog.isShowing());

        // Accepting stores the pages' dates and the funnel goes on, behind the spinner.
        dialog.acceptButton.performClick();
        assertFalse(dialog.isShowing());
        // Both saved strings are expected to hold the same value, one for the policy page and one
        // for the terms page.
        assertEquals("2024年01月01日", PrivacyPolicyManager.INSTANCE.getSavedPpDateStr());
        assertEquals("2024年01月01日", PrivacyPolicyManager.INSTANCE.getSavedTosDateStr());
        assertTrue(PrivacyPolicyManager.INSTANCE.isPpTosAccepted());
        // The spinner's view having the splash content frame as parent shows the funnel moved on
        // past the policy and put the overlay on this activity.
        assertSame(splash.findViewById(android.R.id.content), FloatViewManager.INSTANCE.getView().getParent());
    }
}
