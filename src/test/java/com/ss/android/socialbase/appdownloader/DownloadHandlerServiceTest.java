package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs: DownloadHandlerService carries out a notification action: the cancel action opens DownloadTaskDeleteActivity. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerServiceTest {

    @Test
    public void theCancelActionHidesTheNotificationAndOpensTheDeleteActivity() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider provider = DownloadInfoProvider.getInstance(app);
        String url = "https://localhost/demo.apk";
        DownloadRequestBuilder request = new DownloadRequestBuilder(app, url).name("demo.apk").title("Demo").savePath(app.getCacheDir().getPath());
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo(AppDownloadManager.getInstance().addDownload(request));
        // The library's own notification takes its layout and texts from resources named by hidden
        // strings, which this build lacks; a plain one stands under the task's id.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(info.getId(), new Notification());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        provider.startDownload(app, 1, null, new AdDownloadModel().setDownloadUrl(url).setId(7));
        shadowOf(Looper.getMainLooper()).idle();
        provider.setTaskFlag(url, false);
        Robolectric.buildService(DownloadHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertNull(shadowOf(notifications).getNotification(info.getId()));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadTaskDeleteActivity.class.getName(), started.getComponent().getClassName());
        // The dialog's texts are resources looked up by hidden names, which this build lacks: the activity closes.
        DownloadTaskDeleteActivity activity = Robolectric.buildActivity(DownloadTaskDeleteActivity.class, started).setup().get();
        assertTrue(activity.isFinishing());
    }
}
