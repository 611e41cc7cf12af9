/*
 * Walks through the compliance flow under Robolectric. Details cached for ad id 42 make
 * handleDownloadRequest launch TTDelegateActivity, which shows an AppInfoDialog, and the dialog's
 * detail and privacy links start the permission list and the policy page from the delegate. A
 * second ad, id 43, has no cached details. handleDownloadRequest still returns true for it, but
 * the test then expects only the download's toast and a status of 1. Each activity is built from
 * the intent recorded by the step before, and open checks its class name first.
 */
package com.ss.android.downloadlib.addownload.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.socialbase.downloader.downloader.Downloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: a download with cached compliance details shows the app-info dialog (its name, version and developer), which opens the detail and policy pages; without details and an answer the download goes on. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceScreensTest {

    /**
     * Checks the intent's target class before building, so a wrong launch fails on the class name
     * rather than later on a cast or a view lookup.
     */
    private static <T extends Activity> T open(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void theDialogOpensTheDetailAndPolicyPagesAndWithoutDetailsTheDownloadGoesOn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        AdDownloadInfo details = new AdDownloadInfo();
        details.adId = 42;
        details.appName = "Demo";
        details.versionName = "1.2.3";
        details.developerName = "Demo Studio";
        details.policyUrl = "https://localhost/policy.html";
        details.permissions.add(Pair.create("camera", "takes pictures"));
        details.permissions.add(Pair.create("storage", "keeps files"));
        // The details are cached under adId, which has to match the 42 passed to DownloadAdInfo
        // below.
        ComplianceInfoCache.getInstance().putDetailInfo(details);

        AdDownloadModel model = new AdDownloadModel().setIsAd(true).setLogExtra("{}").setPackageName("com.example.demo");
        // The model sets no id, so only the 42 in DownloadAdInfo ties this request to the cached
        // details.
        assertTrue(ComplianceDownloadHelper.getInstance().handleDownloadRequest(new DownloadAdInfo(42, model, null, null)));
        TTDelegateActivity delegate = open(TTDelegateActivity.class, shadowOf(app).getNextStartedActivity());
        AppInfoDialog dialog = (AppInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each line shows the supplied value, not its default text (the fixed line prefixes stay).
        assertEquals("Demo", ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_app_version)).getText().toString().endsWith("1.2.3"));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_app_developer)).getText().toString().endsWith("Demo Studio"));

        dialog.findViewById(R.id.tv_app_detail).performClick();
        // The detail page is started from the delegate activity, so its intent is read from the
        // delegate's shadow, not the application's.
        AppDetailInfoActivity detail = open(AppDetailInfoActivity.class, shadowOf(delegate).getNextStartedActivity());
        RecyclerView list = detail.findViewById(R.id.permission_list);
        // One item for each of the two permission pairs cached above.
        assertEquals(2, list.getAdapter().getItemCount());

        dialog.findViewById(R.id.tv_app_privacy).performClick();
        AppPrivacyPolicyActivity policy = open(AppPrivacyPolicyActivity.class, shadowOf(delegate).getNextStartedActivity());
        WebView page = policy.findViewById(R.id.privacy_webview);
        // The page must load exactly the cached policy URL.
        assertEquals(details.policyUrl, shadowOf(page).getLastLoadedUrl());

        // Another app's download, with no details cached: the request gets no answer, and its
        // plain download goes on with its toast.
        String url = "https://localhost/other.apk";
        AdDownloadModel other = new AdDownloadModel().setIsAd(true).setId(43).setDownloadUrl(url).setName("other.apk")
                .setLogExtra("{}").setPackageName("com.example.other");
        // The download is started first, so a task exists whose status can be read at the end.
        DownloadInfoProvider.getInstance(app).startDownload(app, 1, null, other);
        assertTrue(ComplianceDownloadHelper.getInstance().handleDownloadRequest(new DownloadAdInfo(43, other, null, null)));
        // Waits for up to 300 rounds of 100 ms, about 30 seconds, idling the main looper after
        // each sleep until a toast has been shown. The sleep gives work outside the main looper
        // time to post it.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(1, Downloader.getInstance(app).getDownloadInfo(url, DownloadGlobalConfig.getDownloadDir()).getStatus());
    }
}
