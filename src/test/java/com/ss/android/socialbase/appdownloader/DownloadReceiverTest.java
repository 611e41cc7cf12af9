/*
 * Checks that a PACKAGE_ADDED broadcast for a package refreshes the notification of the finished
 * download that names that package. An empty APK is registered as a download, which the engine
 * reports at once with status -3. A RefreshProbe under the task's id is added to
 * DownloadNotificationManager. The test then sends the broadcast, runs the main looper and waits
 * up to 30 seconds on the probe's latch.
 */
package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job: DownloadReceiver takes a package-added broadcast to the finished download of that package. */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    /** Counts the refreshes of the task's notification. */
    private static class RefreshProbe extends AbsNotificationItem {
        /**
         * One count: the first updateNotification call opens the latch, and later calls change
         * nothing.
         */
        final CountDownLatch refreshed = new CountDownLatch(1);

        RefreshProbe(int id) {
            super(id, "Demo");
        }

        /**
         * Any refresh counts, with or without an exception.
         */
        @Override
        public void updateNotification(BaseException baseException, boolean indeterminate) {
            refreshed.countDown();
        }
    }

    @Test
    public void theInstalledPackageRefreshesItsFinishedDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        File apk = new File(app.getCacheDir(), "demo.apk");
        // An empty file at the save path; with it the added download already has status -3, which
        // the assertion below needs before the broadcast is sent.
        new FileOutputStream(apk).close();
        DownloadRequestBuilder request = new DownloadRequestBuilder(app, "https://localhost/demo.apk")
                .name(apk.getName()).savePath(apk.getParent()).packageName("com.example.demo");
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo(AppDownloadManager.getInstance().addDownload(request));
        assertEquals(-3, info.getStatus());
        RefreshProbe probe = new RefreshProbe(info.getId());
        // Registered under the download's id, so the refresh for that task reaches this probe.
        DownloadNotificationManager.getInstance().addNotification(probe);

        // Sent as the system sends it: the download engine's start registered the receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        // Delivers the broadcast on the main looper; the refresh may still arrive later from
        // another thread, so the latch is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(probe.refreshed.await(30, TimeUnit.SECONDS));
    }
}
