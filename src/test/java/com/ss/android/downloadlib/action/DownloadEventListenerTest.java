/*
 * Checks the download library's event reporting through the global MonitorConfig, which both tests
 * replace with one that collects every onEvent and onV3Event. The first test starts and configures
 * an ad download, lets the main looper run the queued work, and fires the cancel handler's
 * notification event as for an installed APK. It then expects exactly one event whose nested JSON
 * matches DownloadStatsJson's fields for that download. The second test sends a labelled event
 * straight through DownloadEventReporter and expects its tag to arrive unchanged. carries looks
 * through an event's ext JSON for a nested object that holds every expected field.
 */
package com.ss.android.downloadlib.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.download.api.config.MonitorConfig;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job: the engine's event for an installed download reaches DownloadEventListener, which reports it to the host with the download's details. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEventListenerTest {

    /** Whether the event carries every field of expected: the event model nests its data as JSON text under a hidden key. */
    public static boolean carries(DownloadEventModel event, JSONObject expected) throws JSONException {
        JSONObject ext = event.getExtJson();
        // The key under which the data is nested is not named here, so every key of ext is tried.
        for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
            String text = ext.optString(keys.next());
            // Only text that starts with "{" is parsed as a JSON object; any other value is
            // skipped.
            if (text.startsWith("{")) {
                JSONObject data = new JSONObject(text);
                boolean all = true;
                for (Iterator<String> wanted = expected.keys(); wanted.hasNext(); ) {
                    String key = wanted.next();
                    // Values are compared by their string form, so an int and a long of the same
                    // number match. A field missing from data reads as "null" and fails unless
                    // expected holds JSON null.
                    all &= String.valueOf(expected.opt(key)).equals(String.valueOf(data.opt(key)));
                }
                // The first nested object that carries all expected fields decides. With an empty
                // expected, any object-valued entry matches.
                if (all) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theInstalledEventCarriesTheDownloadsInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider provider = DownloadInfoProvider.getInstance(app);
        // A CopyOnWriteArrayList accepts adds from other threads while the test reads it.
        List<DownloadEventModel> events = new CopyOnWriteArrayList<>();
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
        // The host binds the ad's download button, and a click starts the download.
        String url = "https://localhost/demo.apk";
        // Id 7 ties this start to the updateTaskConfig call below and to the cache lookup that
        // fetches the download id.
        provider.startDownload(app, 1, null, new AdDownloadModel().setId(7).setLogExtra("{}").setDownloadUrl(url));
        provider.updateTaskConfig(url, 7, 2, new AdDownloadEventConfig.Builder().build(), new AdDownloadController.Builder().build());
        // Runs the work posted to the main looper, so the cached ad model and its DownloadInfo
        // exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo(DownloadCache.getInstance().getAdModel(7).getDownloadId());

        // As DownloadHandlerService tells the engine's cancel handler that the APK is installed.
        events.clear();
        AppDownloadManager.getInstance().getDownloadCancelHandler().onNotificationEvent(info.getId(), 3, "com.example.demo", -3, 0);
        assertEquals(1, events.size());
        JSONObject downloadInfo = new JSONObject();
        // The expected fields come from the library's own DownloadStatsJson helper applied to the
        // same DownloadInfo.
        DownloadStatsJson.putDownloadInfo(info, downloadInfo);
        assertTrue(carries(events.get(0), downloadInfo));
    }

    @Test
    public void anEventKeepsItsLabel() {
        List<DownloadEventModel> events = new CopyOnWriteArrayList<>();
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
        // An ad record with no event config and no controller, which is enough for a label event.
        AdDownloadRecord record = new AdDownloadRecord(new AdDownloadModel().setIsAd(true).setId(8).setLogExtra("{}"), null, null);

        DownloadEventReporter.getInstance().sendLabelEvent("demo_label", record);
        assertEquals(1, events.size());
        // The label passed to sendLabelEvent must come back as the event tag.
        assertEquals("demo_label", events.get(0).getEventTag());
    }
}
