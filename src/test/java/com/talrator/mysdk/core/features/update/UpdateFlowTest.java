package com.talrator.mysdk.core.features.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.events.ApkInstallEvent;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.util.ByteFormatter;
import com.talrator.mysdk.core.util.apkinstall.ApkDownloadActivity;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubs.server.StandInServers;
import stubs.server.UpdateEndpoints;

/** Job: a newer build on the server forces the update, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {

    /**
     * Static so that the bytes filled and published in startServers are the same array the
     * downloaded file is later compared with.
     */
    private static final byte[] APK = new byte[150_000];

    /**
     * Runs once for the class, so the servers and the published APK are shared by every test in
     * it.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
        for (int i = 0; i < APK.length; i++) {
            // Fills a repeating non-zero pattern so a shifted, truncated or zero-filled download
            // fails assertArrayEquals; for example i = 9 gives 279, which is stored as the byte
            // 23.
            APK[i] = (byte) (i * 31);
        }
        // Publishes only after the fill loop, so the server serves the patterned bytes rather than
        // the all-zero initial array.
        UpdateEndpoints.publish(635, APK);
    }

    /**
     * EventBus subscriber that pushes every ApkInstallEvent into an unbounded queue, so the test
     * thread can poll with a timeout however the posts arrive.
     */
    public static class InstallEvents {
        final BlockingQueue<ApkInstallEvent> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onApkInstallEvent(ApkInstallEvent event) {
            events.add(event);
        }
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s plus looper time. Null means not yet, so
     * a boolean condition has to map false to null, as the first await in the test does.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Idles the main looper before each check so that queued callbacks from the app run
            // and can produce the value.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void newerBuildShowsTheForcedUpdateThenDownloadsAndInstallsIt() throws Exception {
        // The app's start fetched the settings, which announce the newer build.
        await(() -> PrefProvider.INSTANCE.getBoolean(Config.NEW_VERSION_AVAILABLE) ? true : null);
        PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
        // setup() takes the splash screen through create, start and resume, which starts the flow
        // that shows the update dialog.
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();

        CustomOptionDialog dialog = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Yields null for an earlier dialog of another type or for a dialog that is no longer
            // showing, so polling continues until the update dialog itself is up.
            return d instanceof CustomOptionDialog && d.isShowing() ? (CustomOptionDialog) d : null;
        });
        assertEquals(splash.getString(R.string.my_force_update_dialog_title), dialog.titleTextView.getText().toString());
        // The message has to contain the APK size exactly as ByteFormatter renders 150,000 bytes
        // in SI units.
        assertTrue(dialog.msgTextView.getText().toString().contains(ByteFormatter.format(APK.length, ByteFormatter.Format.SI)));
        dialog.positiveButton.performClick();

        // Robolectric records the intent instead of launching the activity, so the test reads it
        // here and builds the activity itself.
        Intent download = shadowOf(splash).getNextStartedActivity();
        assertEquals(ApkDownloadActivity.class.getName(), download.getComponent().getClassName());
        InstallEvents installEvents = new InstallEvents();
        // Registered before the download activity is built, so no install event posted during or
        // after its setup is missed.
        EventBus.getDefault().register(installEvents);
        Activity screen = Robolectric.buildActivity(ApkDownloadActivity.class, download).setup().get();

        // The APK comes from the server and is kept for the update.
        byte[] downloaded = Files.readAllBytes(await(() -> UpdateManager.INSTANCE.getExistingUpdateApkFile()).toPath());
        // Passes only if every byte of the kept file matches the published pattern.
        assertArrayEquals(APK, downloaded);

        // It is committed to an installer session that reports to ApkInstallReceiver.
        PackageInstaller installer = screen.getPackageManager().getPackageInstaller();
        // Waits until the app has created an installer session; the test takes the first session
        // as the app's.
        PackageInstaller.SessionInfo session = await(() -> installer.getAllSessions().isEmpty() ? null : installer.getAllSessions().get(0));
        Object shadowSession = Shadow.extract(installer.openSession(session.getSessionId()));
        // The shadow session's statusReceiver field stays null until the app commits the session,
        // so the test waits on it.
        IntentSender statusReceiver = await(() -> ReflectionHelpers.getField(shadowSession, "statusReceiver"));
        // Builds the status broadcast an installer sends on success, carrying this app's package
        // name.
        Intent status = new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, screen.getPackageName());
        statusReceiver.sendIntent(screen, 0, status, null, null);
        // Idles the main looper so the receiver handles the status and posts its event before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's installer also answers the commit itself, with a bare intent (no status).
        ApkInstallEvent event;
        // Each poll waits up to 10 s, and a null result fails the test. Events whose result is not
        // SUCCESS are skipped until the success one arrives.
        do {
            event = installEvents.events.poll(10, TimeUnit.SECONDS);
            assertNotNull(event);
        } while (event.getResult() != ApkInstallEvent.Result.SUCCESS);
        assertEquals(screen.getPackageName(), event.getPackageName());
    }
}
