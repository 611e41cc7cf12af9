package com.ss.android.downloadlib.addownload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: clicks on a bound download button start its download, then pause and resume it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadButtonClickTest {
    private static final String URL = "https://localhost/demo.apk";

    /** Clicks the button as the ad SDK's bridge does and answers the task's status once the main looper is idle. */
    private static int click(DownloadInfoProvider provider, Application app) {
        provider.updateTaskConfig(URL, 7, 1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return Downloader.getInstance(app).getDownloadInfo(URL, DownloadGlobalConfig.getDownloadDir()).getStatus();
    }

    @Test
    public void theSecondClickPausesTheDownloadAndTheThirdResumesIt() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider provider = DownloadInfoProvider.getInstance(app);
        provider.startDownload(app, 1, null, new AdDownloadModel().setIsAd(true).setId(7).setDownloadUrl(URL).setName("demo.apk"));
        assertEquals(1, click(provider, app));
        assertEquals(-2, click(provider, app));
        assertEquals(1, click(provider, app));
    }
}
