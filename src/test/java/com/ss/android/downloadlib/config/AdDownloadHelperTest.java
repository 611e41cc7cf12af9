/*
 * Checks that AdDownloadHelper.tryOpenRecord, given an ad record with a package name, no open URL
 * and model type 2, starts the launcher activity registered for that package. It also checks that
 * every event reported through the MonitorConfig carries the app info that
 * DownloadStatsJson.putAppInfo writes for the same record. The package manager shadow is given a
 * MAIN/LAUNCHER activity so the package resolves to a start intent, and both event callbacks feed
 * one list.
 */
package com.ss.android.downloadlib.config;

import static com.ss.android.downloadlib.action.DownloadEventListenerTest.carries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.download.api.config.MonitorConfig;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.DownloadStatsJson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job: opening an ad's app tries its open URL first and, when that gives type 2, starts the installed package; its events carry the app info of a type-2 model. */
@RunWith(RobolectricTestRunner.class)
public class AdDownloadHelperTest {

    @Test
    public void withoutAnOpenUrlTheInstalledAppIsStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        ComponentName launcher = new ComponentName("com.example.demo", "com.example.demo.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The package needs both this activity and its MAIN/LAUNCHER filter before its launch
        // intent resolves to this component.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        AdDownloadRecord record = new AdDownloadRecord(
                new AdDownloadModel().setIsAd(true).setId(7).setPackageName("com.example.demo").setModelType(2), null, null);
        // A copy-on-write list lets the callbacks add from whatever thread reports them while the
        // loop below reads it.
        List<DownloadEventModel> events = new CopyOnWriteArrayList<>();
        // onEvent and onV3Event feed the same list, so the check below covers both kinds of event.
        DownloadGlobalConfig.setMonitorConfig(new MonitorConfig() {
            @Override
            public void onEvent(DownloadEventModel event) {
                events.add(event);
            }

            @Override
            public void onV3Event(DownloadEventModel event) {
                events.add(event);
            }
        });

        // As TTDelegateActivity's open dialog calls it on its positive button.
        AdDownloadHelper.tryOpenRecord(record);

        // The started component must equal the one registered above, which shows the package-start
        // path ran.
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        // Without at least one event the loop below would pass without checking anything.
        assertFalse(events.isEmpty());
        // Built from the record itself, this is the app info that carries must find in each
        // collected event.
        JSONObject appInfo = DownloadStatsJson.putAppInfo(new JSONObject(), record);
        for (DownloadEventModel event : events) {
            assertTrue(carries(event, appInfo));
        }
    }
}
