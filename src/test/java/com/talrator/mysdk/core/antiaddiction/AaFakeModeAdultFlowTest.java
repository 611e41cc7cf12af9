package com.talrator.mysdk.core.antiaddiction;

import static com.talrator.mysdk.core.antiaddiction.AntiAddictionFlows.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrira.hcr2.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StandInServers;

/**
 * In the fake mode (ANTI_ADDICTION_MODE 2), where the ID number is checked on the device: an
 * unidentified player is asked for name and ID number, malformed and invalid numbers are refused
 * with their message, and an adult plays on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AaFakeModeAdultFlowTest.App.class)
public class AaFakeModeAdultFlowTest {

    public static class App extends MyApp {
        @Override
        public void onCreate() {
            configure(this, AntiAddictionManager.ANTI_ADDICTION_MODE_FAKE);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void unidentifiedPlayerIsAskedWrongNumbersAreRefusedAnAdultPlaysOn() {
        MySplashActivity splash = launch();
        RidCheckDialog rid = waitForRidDialog();

        for (String refused : new String[]{MALFORMED_ID, INVALID_ID}) {
            enter(rid, NAME, refused);
            confirm(waitForAlert(splash.getString(R.string.my_rid_failure_dialog_msg)));
            assertTrue(rid.isShowing());
        }

        enter(rid, NAME, ADULT_ID);
        assertFalse(rid.isShowing());
        confirm(waitForAlert("Your identification is complete."));
        waitForGameStart(splash);
        assertTrue(AntiAddictionManager.INSTANCE.isAdult());
    }
}
