/*
 * Checks that InterceptChain.dispatch hands an ad APK click straight to its proceed callback while
 * no JSON config is set, and holds it behind a prompt once DownloadGlobalConfig returns settings
 * whose nested switches all read 1. The test first registers a one-byte APK download with
 * AppDownloadManager under the same URL the click carries. The second dispatch reaches the
 * callback only after the test builds the TTDelegateActivity it started, clicks the dialog's
 * positive button and runs the main looper.
 */
package com.ss.android.downloadlib.addownload.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadRequestBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job: the prompt chain decides whether a click on an APK download goes on at once or after the size prompt. */
@RunWith(RobolectricTestRunner.class)
public class InterceptChainTest {
    private static final String URL = "https://localhost/demo.apk";

    /** The host's ad settings with every switch on: their keys are hidden strings. */
    private static final JSONObject HOST_SETTINGS = new JSONObject() {
        // Every nested object fetched by name answers optInt with 1 whatever the key or fallback,
        // so any switch read as optJSONObject(name).optInt(key, fallback) is on.
        @Override
        public JSONObject optJSONObject(String name) {
            return new JSONObject() {
                @Override
                public int optInt(String key, int fallback) {
                    return 1;
                }
            };
        }
    };

    @Test
    public void theClickGoesOnAtOnceOrAfterThePromptAsTheHostSwitchSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Created with the application before the manager and the chain are touched; the returned
        // instance itself is not needed.
        DownloadInfoProvider.getInstance(app);
        File apk = new File(app.getCacheDir(), "demo.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // One byte, so the file at the save path named below exists and is not empty.
            out.write(1);
        }
        // The request uses the same URL as the click model, which ties the click to this
        // registered download.
        AppDownloadManager.getInstance().addDownload(new DownloadRequestBuilder(app, URL).name(apk.getName()).savePath(apk.getParent()));
        AdDownloadRecord click = new AdDownloadRecord(new AdDownloadModel().setIsAd(true).setId(9).setDownloadUrl(URL), null, null);
        List<AdDownloadRecord> proceeded = new ArrayList<>();

        // Without the host's switch the click goes on at once.
        InterceptChain.getInstance().dispatch(click, 1, proceeded::add, () -> { });
        // No JSON config is set yet, so the record has already reached the callback when dispatch
        // returns.
        assertEquals(List.of(click), proceeded);

        // With it the click waits for the size prompt, shown by TTDelegateActivity.
        proceeded.clear();
        // From here on the chain reads HOST_SETTINGS, which turns every switch on.
        DownloadGlobalConfig.setJsonConfig(() -> HOST_SETTINGS);
        InterceptChain.getInstance().dispatch(click, 1, proceeded::add, () -> { });
        assertTrue(proceeded.isEmpty());
        // The prompt is raised by starting TTDelegateActivity, which the shadow application
        // records rather than launching.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TTDelegateActivity.class.getName(), started.getComponent().getClassName());
        // Building the activity from the recorded intent is what shows the dialog that
        // getLatestDialog returns next.
        Robolectric.buildActivity(TTDelegateActivity.class, started).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effect is posted, so the looper must run before the record appears in the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(click), proceeded);
    }
}
