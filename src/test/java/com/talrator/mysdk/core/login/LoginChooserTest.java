/*
 * Tests the login chooser with two token-checking vendors registered next to the app's own login
 * system. Picking the vendor whose empty token the server refuses has to end in LOGIN_FAILED and
 * the retry dialog. Confirming that dialog has to bring the chooser back, where picking the vendor
 * with an accepted token logs the player in with that vendor's data.
 */
package com.talrator.mysdk.core.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.login.multilogin.MultiLoginChoiceDialog;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.talrator.mysdk.core.login.LoginTestSupport.await;
import static com.talrator.mysdk.core.login.LoginTestSupport.awaitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Job: with several login systems the funnel offers the chooser; the server checks the chosen
 * vendor's token over MQTT, and a refused check shows the retry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginChooserTest {

    @Test
    public void chooserRefusedTokenShowsRetryThenAcceptedTokenLogsIn() throws Exception {
        List<LoginState> states = LoginTestSupport.prepare();
        // Registered first, with an empty token. The test expects this vendor in row 2 and expects
        // the server to refuse its token.
        LoginManager.INSTANCE.registerLoginSystem(new LoginTestSupport.TokenLoginSystem("refused-vendor", ""));
        LoginManager.INSTANCE.registerLoginSystem(new LoginTestSupport.TokenLoginSystem("accepted-vendor", "a-token"));
        LoginTestSupport.launch();

        // Row 2 is taken as the refused vendor, with row 1 being the app's own login system.
        choose(2);
        CustomMsgDialog retry = awaitDialog(CustomMsgDialog.class);
        // By the time the retry dialog shows, the last state recorded has to be LOGIN_FAILED.
        assertEquals(LoginState.LOGIN_FAILED, states.get(states.size() - 1));
        assertEquals(retry.getContext().getString(R.string.my_login_dialog_title), retry.titleTextView.getText().toString());

        retry.confirmBtn.performClick();
        // Relies on the chooser showing again after the retry dialog is confirmed, since choose
        // waits for it as the latest dialog.
        choose(3);
        await(() -> states.contains(LoginState.LOGGED_IN));
        LoginInfo info = LoginManager.INSTANCE.getLoginInfo();
        assertEquals("accepted-vendor", info.getVendorName());
        assertFalse(info.getPlayerID().isEmpty());
        assertNotNull(info.getVerification());
    }

    /**
     * Taps the given row of the chooser, which lists the app's login system and the two vendors.
     */
    private static void choose(int row) {
        RecyclerView rows = awaitDialog(MultiLoginChoiceDialog.class).findViewById(R.id.content);
        // A RecyclerView only creates view holders during layout, so without this measure and
        // layout pass findViewHolderForAdapterPosition would return null. The size is 1000 wide
        // exactly and at most 2000 high.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Rows are counted from 1, so choose(3) taps adapter position 2.
        rows.findViewHolderForAdapterPosition(row - 1).itemView.performClick();
    }
}
