/*
 * onCreate picks the file URL from the update extras or, failing that, the cross-promo extras,
 * registers with EventBus and starts the download; the retry button restarts it with the same URL.
 * Download callbacks may come from another thread, so every view change is posted with
 * runOnUiThread, while installApk copies the file on the callback's own thread. An install failure
 * is shown in two ways: directly when the session can't be written or committed, and later through
 * an ApkInstallEvent received while the activity is registered.
 */
package com.talrator.mysdk.core.util.apkinstall;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.events.ApkFileDownloadedEvent;
import com.talrator.mysdk.core.events.ApkInstallEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.SimpleImageLoader;
import com.talrator.mysdk.core.util.download.FileDownloadCallback;
import com.talrator.mysdk.core.util.download.FileDownloadManager;
import com.talrator.mysdk.core.util.download.FileDownloadResult;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Download screen for an APK (the game's update, or a cross-promoted app). It downloads the file
 * given in the extras with FileDownloadManager while showing the progress, posts an
 * ApkFileDownloadedEvent, then hands the file to the system installer through a PackageInstaller
 * session. The session's status is delivered to ApkInstallReceiver, which posts ApkInstallEvent.
 */
public class ApkDownloadActivity extends Activity {

    private static final Logger logger = Logger.getLogger(ApkDownloadActivity.class);

    private static final String TAG = "MySDK_Common";

    /**
     * The extra keys UpdateDialog puts (Features.Update puts the same ones): file URL, image URL
     * and two boolean flags. They are built here with UpdateDialog's own expressions.
     */
    private static final String EXTRA_FILE_URL;
    private static final String EXTRA_IMAGE_URL;
    private static final String EXTRA_FIRST_FLAG;
    private static final String EXTRA_SECOND_FLAG;

    /**
     * The keys CrossPromoManager puts.
     */
    private static final String CROSSPROMO_EXTRA_FILE_URL = "file_url";
    private static final String CROSSPROMO_EXTRA_IMAGE_URL = "image_url";

    static {
        // Each array is filled in a fixed order because later entries are derived from earlier
        // ones; moving or changing one assignment changes the key, and the extras set by the
        // callers would no longer be found.
        char[] fileUrlKeyChars = new char[8];
        fileUrlKeyChars[1] = (char) (0x47b6 ^ 0x47df);
        fileUrlKeyChars[5] = (char) (fileUrlKeyChars[1] ^ 0x1c);
        fileUrlKeyChars[0] = (char) (fileUrlKeyChars[1] ^ 0xf);
        fileUrlKeyChars[2] = (char) (fileUrlKeyChars[0] ^ 0xa);
        fileUrlKeyChars[7] = (char) (fileUrlKeyChars[0] ^ 0xa);
        fileUrlKeyChars[3] = (char) (fileUrlKeyChars[1] ^ 0xc);
        fileUrlKeyChars[6] = (char) (fileUrlKeyChars[1] ^ 0x1b);
        fileUrlKeyChars[4] = (char) (fileUrlKeyChars[6] ^ 0x2d);
        EXTRA_FILE_URL = new String(fileUrlKeyChars).intern();

        char[] imageUrlKeyChars = new char[9];
        imageUrlKeyChars[1] = (char) (0x3892 ^ 0x38ff);
        imageUrlKeyChars[3] = (char) (imageUrlKeyChars[1] ^ 0xa);
        imageUrlKeyChars[6] = (char) (imageUrlKeyChars[1] ^ 0x18);
        imageUrlKeyChars[7] = (char) (imageUrlKeyChars[6] ^ 7);
        imageUrlKeyChars[4] = (char) (imageUrlKeyChars[1] ^ 8);
        imageUrlKeyChars[0] = (char) (imageUrlKeyChars[4] ^ 0xc);
        imageUrlKeyChars[5] = (char) (imageUrlKeyChars[3] ^ 0x38);
        imageUrlKeyChars[8] = (char) (imageUrlKeyChars[7] ^ 0x1e);
        imageUrlKeyChars[2] = (char) (imageUrlKeyChars[1] ^ 0xc);
        EXTRA_IMAGE_URL = new String(imageUrlKeyChars).intern();

        char[] firstFlagKeyChars = new char[10];
        firstFlagKeyChars[9] = (char) (0xffff89b8 ^ 0xffff89dd);
        firstFlagKeyChars[4] = (char) (firstFlagKeyChars[9] ^ 0);
        firstFlagKeyChars[5] = (char) (firstFlagKeyChars[4] ^ 9);
        firstFlagKeyChars[0] = (char) (firstFlagKeyChars[4] ^ 6);
        firstFlagKeyChars[8] = (char) (firstFlagKeyChars[9] ^ 9);
        firstFlagKeyChars[2] = (char) (firstFlagKeyChars[4] ^ 0xb);
        firstFlagKeyChars[7] = (char) (firstFlagKeyChars[4] ^ 7);
        firstFlagKeyChars[6] = (char) (firstFlagKeyChars[7] ^ 3);
        firstFlagKeyChars[1] = (char) (firstFlagKeyChars[4] ^ 4);
        firstFlagKeyChars[3] = (char) (firstFlagKeyChars[5] ^ 0xf);
        EXTRA_FIRST_FLAG = new String(firstFlagKeyChars).intern();

        char[] secondFlagKeyChars = new char[18];
        secondFlagKeyChars[13] = (char) (0xffffbb44 ^ 0xffffbb2d);
        secondFlagKeyChars[8] = (char) (secondFlagKeyChars[13] ^ 7);
        secondFlagKeyChars[10] = (char) (secondFlagKeyChars[8] ^ 6);
        secondFlagKeyChars[11] = (char) (secondFlagKeyChars[13] ^ 0x36);
        secondFlagKeyChars[5] = (char) (secondFlagKeyChars[8] ^ 2);
        secondFlagKeyChars[6] = (char) (secondFlagKeyChars[13] ^ 8);
        secondFlagKeyChars[3] = (char) (secondFlagKeyChars[10] ^ 0x1f);
        secondFlagKeyChars[4] = (char) (secondFlagKeyChars[11] ^ 0);
        secondFlagKeyChars[15] = (char) (secondFlagKeyChars[3] ^ 0x1b);
        secondFlagKeyChars[14] = (char) (secondFlagKeyChars[15] ^ 0xd);
        secondFlagKeyChars[0] = (char) (secondFlagKeyChars[4] ^ 0x2c);
        secondFlagKeyChars[17] = (char) (secondFlagKeyChars[5] ^ 0xb);
        secondFlagKeyChars[9] = (char) (secondFlagKeyChars[13] ^ 0xa);
        secondFlagKeyChars[7] = (char) (secondFlagKeyChars[8] ^ 0x1b);
        secondFlagKeyChars[2] = (char) (secondFlagKeyChars[8] ^ 1);
        secondFlagKeyChars[16] = (char) (secondFlagKeyChars[13] ^ 6);
        secondFlagKeyChars[1] = (char) (secondFlagKeyChars[15] ^ 4);
        secondFlagKeyChars[12] = (char) (secondFlagKeyChars[3] ^ 0x13);
        EXTRA_SECOND_FLAG = new String(secondFlagKeyChars).intern();
    }

    /**
     * Set once in onCreate; startDownload reuses it, so a retry requests the same file.
     */
    private String fileUrl;

    private ProgressBar progressBar;
    private TextView statusTextView;
    private Button retryButton;

    /**
     * Last percent put on screen; -1 lets the first report through. With reports 3, 3, 4 only 3
     * and 4 post work to the UI thread.
     */
    private int shownPercent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_apk_download_activity);

        ImageView imageView = findViewById(R.id.my_apk_download_image);
        progressBar = findViewById(R.id.my_apk_download_progress);
        statusTextView = findViewById(R.id.my_apk_download_text);
        retryButton = findViewById(R.id.my_apk_download_button_retry);

        Intent intent = getIntent();
        fileUrl = intent.getStringExtra(EXTRA_FILE_URL);
        String imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
        // The cross-promo keys are read only when the update extras carry no file URL, and then
        // the image URL is taken from the same source, so keys from the two callers are never
        // mixed.
        if (fileUrl == null) {
            fileUrl = intent.getStringExtra(CROSSPROMO_EXTRA_FILE_URL);
            imageUrl = intent.getStringExtra(CROSSPROMO_EXTRA_IMAGE_URL);
        }
        // Both known callers that pass the flags pass false; the download runs the same either way.
        logger.i(TAG, "APK download screen: " + fileUrl + ", image: " + imageUrl
                + ", flags: " + intent.getBooleanExtra(EXTRA_FIRST_FLAG, false)
                + ", " + intent.getBooleanExtra(EXTRA_SECOND_FLAG, false));

        // The image is optional: a null or empty URL leaves the layout's default image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            new SimpleImageLoader(imageView).loadImageIntoImageView(imageUrl);
        }

        retryButton.setText(R.string.my_common_btn_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });

        // Registration comes before the early return, so onDestroy always unregisters a subscriber
        // that was registered.
        EventBus.getDefault().register(this);

        // Without a URL only the failure text is set and no download starts.
        if (fileUrl == null || fileUrl.isEmpty()) {
            logger.e(TAG, "APK download screen started without a file URL");
            statusTextView.setText(R.string.my_apk_download_failed_text);
            return;
        }
        startDownload();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startDownload() {
        // Hiding retry while a download runs keeps the user from starting a second one in
        // parallel.
        retryButton.setVisibility(View.GONE);
        // Reset so the new download's first report is shown even if it repeats the last percent of
        // a failed one.
        shownPercent = -1;
        // Called directly because startDownload runs only on the UI thread, from onCreate or the
        // retry click.
        showProgress(0);

        FileDownloadManager.INSTANCE.requestFile(getApplicationContext(), fileUrl, new FileDownloadCallback() {
            @Override
            public void onProgress(int percent) {
                // The check and update run on the callback's thread, so only changed values are
                // posted to the UI thread.
                if (percent != shownPercent) {
                    shownPercent = percent;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showProgress(percent);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(FileDownloadResult result) {
                logger.i(TAG, "APK downloaded: " + result.getFile());
                // Posted before installation starts, carrying both the URL and the downloaded
                // file.
                EventBus.getDefault().post(new ApkFileDownloadedEvent(fileUrl, result.getFile()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(100);
                        statusTextView.setText(R.string.my_apk_download_installing_text);
                    }
                });
                // Runs on the thread that delivered onSuccess, so the file copy stays off the UI
                // thread when the download manager calls back on a worker thread.
                installApk(result.getFile());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                logger.e(TAG, "APK download failed: " + errorCode + ", " + message);
                // showFailure posts to the UI thread, so calling it from the download callback's
                // thread is fine.
                showFailure(R.string.my_apk_download_failed_text);
            }
        });
    }

    /**
     * Touches views, so it must run on the UI thread; its callers are startDownload and the
     * runnable posted from onProgress.
     */
    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        statusTextView.setText(getString(R.string.my_apk_download_progress_text, percent));
    }

    private void showFailure(final int textRes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusTextView.setText(textRes);
                retryButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Writes the APK into a new installer session and commits it. The installer reports the
     * session's status to ApkInstallReceiver.
     */
    private void installApk(File apkFile) {
        PackageInstaller packageInstaller = getPackageManager().getPackageInstaller();
        // A full-install session carries the whole APK; giving the size lets the installer check
        // free space up front.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setSize(apkFile.length());
        PackageInstaller.Session session = null;
        try {
            int sessionId = packageInstaller.createSession(params);
            session = packageInstaller.openSession(sessionId);
            // try-with-resources closes both streams before commit; the session refuses to commit
            // while a write stream is still open.
            try (InputStream in = new FileInputStream(apkFile);
                 OutputStream out = session.openWrite(apkFile.getName(), 0, apkFile.length())) {
                // 64 KiB per write: a 150 KiB file takes three writes of 64, 64 and 22 KiB.
                byte[] buffer = new byte[64 * 1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                // fsync needs the stream from openWrite while it is still open, so it sits inside
                // the try block.
                session.fsync(out);
            }
            Intent statusIntent = new Intent(getApplicationContext(), ApkInstallReceiver.class);
            // The installer fills the status into this intent, so it must stay mutable.
            PendingIntent statusReceiver = PendingIntent.getBroadcast(getApplicationContext(), sessionId, statusIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // commit returns at once; the installer's result arrives later at ApkInstallReceiver,
            // not here.
            session.commit(statusReceiver.getIntentSender());
            logger.i(TAG, "APK handed to the installer, session " + sessionId);
        } catch (IOException | RuntimeException e) {
            logger.e(TAG, "Could not hand the APK to the installer: " + e);
            if (session != null) {
                // Abandoning discards the staged data; session is cleared so the finally block
                // does not close an abandoned session.
                session.abandon();
                session = null;
            }
            showFailure(R.string.my_apk_download_install_failed_text);
        } finally {
            // Closing after a successful commit only releases this handle; the committed install
            // goes on.
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * Receives events only between the register in onCreate and the unregister in onDestroy.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onApkInstallEvent(ApkInstallEvent event) {
        // Only FAILED changes the screen: it shows the install failure text and the retry button;
        // every other result leaves the screen unchanged.
        if (event.getResult() == ApkInstallEvent.Result.FAILED) {
            showFailure(R.string.my_apk_download_install_failed_text);
        }
    }
}
