package com.ss.android.downloadlib.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Job: opening an ad's app tries its open URL first and, when that gives type 2, starts the installed package. */
@RunWith(RobolectricTestRunner.class)
public class AdDownloadHelperTest {

    @Test
    public void withoutAnOpenUrlTheInstalledAppIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        ComponentName launcher = new ComponentName("com.example.demo", "com.example.demo.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        AdDownloadRecord record = new AdDownloadRecord(
                new AdDownloadModel().setIsAd(true).setId(7).setPackageName("com.example.demo"), null, null);

        // As TTDelegateActivity's open dialog calls it on its positive button.
        AdDownloadHelper.tryOpenRecord(record);

        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }
}
