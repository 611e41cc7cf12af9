package com.talrator.mysdk.core.settings;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.server.StandInServers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void appStartFetchesAndStoresTheSettings() throws InterruptedException {
        // SettingsInitializer ran at the app's start and posted the settings request.
        for (int i = 0; i < 200 && !PrefProvider.INSTANCE.getPrefs().contains(Config.ADS_SPLASH_ALLOWED.key()); i++) {
            Thread.sleep(50);
        }
        assertTrue(PrefProvider.INSTANCE.getBoolean(Config.ADS_SPLASH_ALLOWED));
        assertTrue(PrefProvider.INSTANCE.getBoolean(Config.ADS_INTERSTITIALS_ALLOWED));
        assertFalse(PrefProvider.INSTANCE.getBoolean(Config.NEW_VERSION_AVAILABLE));
    }
}
