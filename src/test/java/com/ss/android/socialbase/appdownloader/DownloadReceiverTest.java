package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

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
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job: DownloadReceiver takes a package-added broadcast to the finished download of that package. */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    /** Counts the refreshes of the task's notification. */
    private static class RefreshProbe extends AbsNotificationItem {
        final CountDownLatch refreshed = new CountDownLatch(1);

        RefreshProbe(int id) {
            super(id, "Demo");
        }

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
        new FileOutputStream(apk).close();
        DownloadRequestBuilder request = new DownloadRequestBuilder(app, "https://localhost/demo.apk")
                .name(apk.getName()).savePath(apk.getParent()).packageName("com.example.demo");
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo(AppDownloadManager.getInstance().addDownload(request));
        assertEquals(-3, info.getStatus());
        RefreshProbe probe = new RefreshProbe(info.getId());
        DownloadNotificationManager.getInstance().addNotification(probe);

        // Robolectric keeps only the actions of a manifest receiver's filter (not its package
        // scheme), so the broadcast goes to the declared receiver by hand.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo"));
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(added);
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(app, added);
        assertTrue(probe.refreshed.await(5, TimeUnit.SECONDS));
    }
}
