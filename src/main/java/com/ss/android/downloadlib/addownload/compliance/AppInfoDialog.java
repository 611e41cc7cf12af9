/*
 * Shows a dialog describing an app that is about to be downloaded: its name, version, developer
 * and icon, taken from the entry ComplianceInfoCache holds for the download key. onCreate builds
 * the window, copies the download id from that entry and then wires the views, so initViews only
 * runs after the content view exists and the id is known. Each button reports a refer event
 * through ComplianceEventReporter. The buttons then open the detail or privacy screen, resume the
 * download, or close the dialog. Every close goes through the overridden dismiss, which also
 * finishes the host activity.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;

public class AppInfoDialog extends Dialog {
    /**
     * Looked up once in the constructor and may be null when the cache has no entry for the key.
     * onCreate checks for that before any view is touched.
     */
    private final AdDownloadInfo downloadModel;
    /**
     * The same key is handed to the image loader and to both detail screens, so they all resolve
     * the same cached download.
     */
    private final long downloadKey;
    /**
     * The host activity is passed to ComplianceDownloadHelper before a screen starts. It is
     * finished whenever this dialog is dismissed.
     */
    private Activity activity;
    private TextView nameView;
    private TextView versionView;
    private ClipImageView appIconView;
    private TextView developerView;
    private TextView detailView;
    private TextView privacyView;
    private TextView giveUpView;
    private LinearLayout downloadButton;
    /**
     * Stays 0 until onCreate copies it from downloadModel, so every event reported before then
     * would carry 0.
     */
    private long downloadId;

    /**
     * The cache lookup happens here, not in onCreate, so an entry added to the cache after the
     * dialog is built is not seen.
     */
    public AppInfoDialog(@NonNull Activity activity, long downloadKey) {
        super(activity);
        this.activity = activity;
        this.downloadKey = downloadKey;
        this.downloadModel = ComplianceInfoCache.getInstance().get(downloadKey);
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is
     * inflated and the setText calls below would then throw.
     */
    private void initViews() {
        this.nameView = findViewById(R.id.tv_app_name);
        this.versionView = findViewById(R.id.tv_app_version);
        this.developerView = findViewById(R.id.tv_app_developer);
        this.detailView = findViewById(R.id.tv_app_detail);
        this.privacyView = findViewById(R.id.tv_app_privacy);
        this.giveUpView = findViewById(R.id.tv_give_up);
        this.appIconView = findViewById(R.id.iv_app_icon);
        this.downloadButton = findViewById(R.id.ll_download);
        // The default text is assembled from this two-char array at runtime. The name and version
        // lines reuse it as their fallback.
        char[] nameChars = new char[2];
        nameChars[1] = (char) (0xffffe9f7 ^ 0xffffe9da);
        nameChars[0] = (char) (nameChars[1] ^ 0);
        String nameDefault = new String(nameChars).intern();
        // Shows the app name, or the default text when the name is empty, in the same way as the
        // developer line below.
        this.nameView.setText(PackageUtils.concatStrings(new String[]{downloadModel.appName, nameDefault}));
        // The version prefix is built from this four-char array, and the version name (or the
        // shared default) is appended after it.
        char[] versionChars = new char[4];
        versionChars[0] = (char) (0x45b9 ^ 0x37f1);
        versionChars[2] = (char) (versionChars[0] ^ 0x21bf);
        versionChars[3] = (char) (versionChars[0] ^ 0xffff8d52);
        versionChars[1] = (char) (versionChars[3] ^ 0xffff9836);
        String versionPrefix = new String(versionChars).intern();
        this.versionView.setText(new StringBuilder(versionPrefix).append(PackageUtils.concatStrings(new String[]{downloadModel.versionName, nameDefault})).toString());
        // The developer line uses its own four-char prefix and a separate nine-char default,
        // unlike the name and version lines, which share a default.
        char[] developerChars = new char[4];
        developerChars[1] = (char) (0x1c45 ^ 0x4f94);
        developerChars[3] = (char) (developerChars[1] ^ 0xffffaccb);
        developerChars[0] = (char) (developerChars[3] ^ 0xffffa01a);
        developerChars[2] = (char) (developerChars[1] ^ 0xffffd3d4);
        String developerPrefix = new String(developerChars).intern();
        char[] developerDefaultChars = new char[9];
        developerDefaultChars[5] = (char) (0xffffba32 ^ 0xffffed1a);
        developerDefaultChars[6] = (char) (developerDefaultChars[5] ^ 0xca4);
        developerDefaultChars[2] = (char) (developerDefaultChars[5] ^ 0x18c9);
        developerDefaultChars[7] = (char) (developerDefaultChars[6] ^ 0xe08);
        developerDefaultChars[1] = (char) (developerDefaultChars[7] ^ 0x20ac);
        developerDefaultChars[3] = (char) (developerDefaultChars[1] ^ 0x1547);
        developerDefaultChars[4] = (char) (developerDefaultChars[3] ^ 0xb0c);
        developerDefaultChars[8] = (char) (developerDefaultChars[1] ^ 0x3b05);
        developerDefaultChars[0] = (char) (developerDefaultChars[8] ^ 0x10b9);
        String developerDefault = new String(developerDefaultChars).intern();
        // Same layout as the version line: a fixed prefix followed by the developer name or, when
        // it is empty, its own default text.
        this.developerView.setText(new StringBuilder(developerPrefix).append(PackageUtils.concatStrings(new String[]{downloadModel.developerName, developerDefault})).toString());
        // The 8 dp corner radius is converted to pixels with the global context, so the rounding
        // looks the same on screens of any density.
        this.appIconView.setRoundRadius(PackageUtils.dpToPx(DownloadGlobalConfig.getContext(), 8.0F));
        // The seven chars are passed to Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse as a color, so any change to these values must keep a valid
        // color string.
        char[] colorChars = new char[7];
        colorChars[0] = (char) (0xffffec1a ^ 0xffffec39);
        colorChars[5] = (char) (colorChars[0] ^ 0x66);
        colorChars[3] = (char) (colorChars[5] ^ 0);
        colorChars[2] = (char) (colorChars[0] ^ 0x61);
        colorChars[4] = (char) (colorChars[5] ^ 7);
        colorChars[1] = (char) (colorChars[2] ^ 7);
        colorChars[6] = (char) (colorChars[1] ^ 7);
        this.appIconView.setBackgroundColor(Color.parseColor(new String(colorChars).intern()));
        // The icon loads asynchronously through a callback keyed by downloadKey. A null bitmap
        // leaves the placeholder background in place and reports status 8 with the current
        // downloadId.
        ImageLoader.getInstance().loadBitmapWithCallback(downloadKey, new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    appIconView.setImageBitmap(bitmap);
                } else {
                    ComplianceEventReporter.reportStatus(8, downloadId);
                }
            }
        });
        // Setting the activity on ComplianceDownloadHelper first makes the host activity available
        // to the helper before the detail screen for this key starts. The click is then reported
        // with the label built below.
        this.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceDownloadHelper.getInstance().setActivity(activity);
                AppDetailInfoActivity.start(activity, downloadKey);
                char[] chars = new char[26];
                chars[5] = (char) (0x631 ^ 0x641);
                chars[2] = (char) (chars[5] ^ 0x2f);
                chars[7] = (char) (chars[2] ^ 0x3b);
                chars[21] = (char) (chars[7] ^ 1);
                chars[20] = (char) (chars[21] ^ 1);
                chars[22] = (char) (chars[2] ^ 0x2b);
                chars[14] = (char) (chars[21] ^ 6);
                chars[17] = (char) (chars[2] ^ 0x3c);
                chars[16] = (char) (chars[17] ^ 0xa);
                chars[24] = (char) (chars[21] ^ 0xc);
                chars[25] = (char) (chars[20] ^ 8);
                chars[4] = (char) (chars[21] ^ 0x15);
                chars[18] = (char) (chars[20] ^ 0xf);
                chars[15] = (char) (chars[18] ^ 7);
                chars[19] = (char) (chars[16] ^ 0x36);
                chars[23] = (char) (chars[5] ^ 0x11);
                chars[11] = (char) (chars[21] ^ 0xa);
                chars[13] = (char) (chars[25] ^ 0x33);
                chars[9] = (char) (chars[23] ^ 0);
                chars[10] = (char) (chars[4] ^ 0x1c);
                chars[8] = (char) (chars[5] ^ 0x19);
                chars[0] = (char) (chars[16] ^ 5);
                chars[1] = (char) (chars[23] ^ 0x11);
                chars[6] = (char) (chars[21] ^ 0x3a);
                chars[12] = (char) (chars[21] ^ 2);
                chars[3] = (char) (chars[16] ^ 8);
                // reportRefer receives the label built from the 26-char array together with the
                // download id copied in onCreate.
                ComplianceEventReporter.reportRefer(new String(chars).intern(), downloadId);
            }
        });
        // Same order as the detail click: register the activity with the helper, open the privacy
        // policy screen for this key, then report the click.
        this.privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceDownloadHelper.getInstance().setActivity(activity);
                AppPrivacyPolicyActivity.launch(activity, downloadKey);
                char[] chars = new char[27];
                chars[16] = (char) (0xffffa29f ^ 0xffffa2f6);
                chars[4] = (char) (chars[16] ^ 0x19);
                chars[10] = (char) (chars[16] ^ 5);
                chars[15] = (char) (chars[4] ^ 0x1c);
                chars[22] = (char) (chars[4] ^ 0x19);
                chars[3] = (char) (chars[10] ^ 0xd);
                chars[9] = (char) (chars[3] ^ 0);
                chars[0] = (char) (chars[10] ^ 0);
                chars[1] = (char) (chars[3] ^ 0x11);
                chars[14] = (char) (chars[1] ^ 0x13);
                chars[6] = (char) (chars[4] ^ 0x2f);
                chars[23] = (char) (chars[10] ^ 0x1a);
                chars[24] = (char) (chars[22] ^ 8);
                chars[13] = (char) (chars[23] ^ 0x29);
                chars[20] = (char) (chars[22] ^ 0x19);
                chars[18] = (char) (chars[16] ^ 2);
                chars[12] = (char) (chars[0] ^ 0xb);
                chars[19] = (char) (chars[4] ^ 0x2f);
                chars[26] = (char) (chars[18] ^ 0x12);
                chars[21] = (char) (chars[9] ^ 0x13);
                chars[5] = (char) (chars[23] ^ 6);
                chars[25] = (char) (chars[22] ^ 0xa);
                chars[2] = (char) (chars[24] ^ 0x3e);
                chars[8] = (char) (chars[18] ^ 2);
                chars[17] = (char) (chars[8] ^ 0xa);
                chars[11] = (char) (chars[20] ^ 0x1f);
                chars[7] = (char) (chars[13] ^ 0x3b);
                ComplianceEventReporter.reportRefer(new String(chars).intern(), downloadId);
            }
        });
        // Dismissing first also finishes the host activity through the override below. The report
        // still runs afterwards because it only needs downloadId.
        this.giveUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                char[] chars = new char[26];
                chars[8] = (char) (0xfffffe97 ^ 0xfffffefe);
                chars[11] = (char) (chars[8] ^ 6);
                chars[4] = (char) (chars[11] ^ 0x1f);
                chars[12] = (char) (chars[8] ^ 0xe);
                chars[23] = (char) (chars[11] ^ 0xa);
                chars[14] = (char) (chars[8] ^ 0xa);
                chars[24] = (char) (chars[11] ^ 0x1a);
                chars[0] = (char) (chars[12] ^ 0xb);
                chars[7] = (char) (chars[11] ^ 0xb);
                chars[6] = (char) (chars[14] ^ 0x3c);
                chars[25] = (char) (chars[24] ^ 5);
                chars[19] = (char) (chars[14] ^ 0x3c);
                chars[5] = (char) (chars[19] ^ 0x2f);
                chars[16] = (char) (chars[25] ^ 0x19);
                chars[15] = (char) (chars[23] ^ 9);
                chars[21] = (char) (chars[14] ^ 0xa);
                chars[22] = (char) (chars[5] ^ 6);
                chars[13] = (char) (chars[25] ^ 0x2f);
                chars[1] = (char) (chars[14] ^ 0x13);
                chars[18] = (char) (chars[7] ^ 0xf);
                chars[9] = (char) (chars[8] ^ 8);
                chars[10] = (char) (chars[19] ^ 0x33);
                chars[20] = (char) (chars[16] ^ 0xe);
                chars[2] = (char) (chars[6] ^ 0);
                chars[17] = (char) (chars[24] ^ 0x16);
                chars[3] = (char) (chars[6] ^ 0x3e);
                ComplianceEventReporter.reportRefer(new String(chars).intern(), downloadId);
            }
        });
        // The click is reported first and the download is then resumed by id. The dialog closes
        // last, which also finishes the host activity.
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                char[] chars = new char[28];
                chars[21] = (char) (0x1108 ^ 0x1167);
                chars[25] = (char) (chars[21] ^ 0);
                chars[8] = (char) (chars[21] ^ 6);
                chars[7] = (char) (chars[8] ^ 0xd);
                chars[9] = (char) (chars[7] ^ 5);
                chars[17] = (char) (chars[7] ^ 7);
                chars[3] = (char) (chars[7] ^ 5);
                chars[2] = (char) (chars[8] ^ 0x36);
                chars[6] = (char) (chars[7] ^ 0x3b);
                chars[14] = (char) (chars[21] ^ 0xc);
                chars[23] = (char) (chars[6] ^ 0x31);
                chars[0] = (char) (chars[8] ^ 5);
                chars[13] = (char) (chars[23] ^ 0x31);
                chars[19] = (char) (chars[14] ^ 0x3c);
                chars[24] = (char) (chars[0] ^ 0);
                chars[10] = (char) (chars[6] ^ 0x33);
                chars[20] = (char) (chars[3] ^ 5);
                chars[1] = (char) (chars[23] ^ 0x1e);
                chars[27] = (char) (chars[24] ^ 8);
                chars[4] = (char) (chars[24] ^ 0x1c);
                chars[15] = (char) (chars[14] ^ 0xf);
                chars[12] = (char) (chars[20] ^ 3);
                chars[22] = (char) (chars[10] ^ 0x1b);
                chars[5] = (char) (chars[6] ^ 0x2f);
                chars[16] = (char) (chars[19] ^ 0x36);
                chars[26] = (char) (chars[19] ^ 0x3e);
                chars[18] = (char) (chars[5] ^ 0x1b);
                chars[11] = (char) (chars[22] ^ 0x18);
                ComplianceEventReporter.reportRefer(new String(chars).intern(), downloadId);
                // Resuming goes through the helper's singleton with the id taken from the cached
                // model, not with the dialog's download key.
                ComplianceDownloadHelper.getInstance().resumeDownload(downloadId);
                dismiss();
            }
        });
    }

    /**
     * Overridden so that every way of closing, including the early exit when no cached model
     * exists, also finishes the activity that hosts the dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DownloadInstallHelper.finishActivitySafely(activity);
    }

    /**
     * Content setup, event wiring and the shown event all depend on downloadModel, so a missing
     * cache entry ends the dialog before any of them run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this check, reading downloadModel.downloadId and the field reads in initViews
        // would throw a NullPointerException.
        if (downloadModel == null) {
            dismiss();
            return;
        }
        // Android requires window features to be requested before setContentView. Calling them in
        // the other order throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        final Window window = getWindow();
        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        // Back presses and taps outside the dialog cancel it. Dialog.cancel also calls dismiss, so
        // these paths finish the host activity as well.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Copied before initViews because the icon callback and every click listener read this
        // field when they report events.
        downloadId = downloadModel.downloadId;
        initViews();
        char[] chars = new char[18];
        chars[9] = (char) (0x534a ^ 0x532b);
        chars[14] = (char) (chars[9] ^ 0x12);
        chars[5] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0xd);
        chars[1] = (char) (chars[9] ^ 0x11);
        chars[15] = (char) (chars[1] ^ 0x18);
        chars[7] = (char) (chars[5] ^ 0x14);
        chars[4] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x33);
        chars[13] = (char) (chars[0] ^ 0x33);
        chars[16] = (char) (chars[4] ^ 0x1f);
        chars[11] = (char) (chars[7] ^ 0xb);
        chars[2] = (char) (chars[14] ^ 0x2c);
        chars[8] = (char) (chars[14] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x18);
        chars[3] = (char) (chars[13] ^ 0x3e);
        chars[12] = (char) (chars[7] ^ 3);
        chars[10] = (char) (chars[5] ^ 0x1c);
        // Reported once per successful onCreate, after the views are wired, using the label built
        // from the 18-char array.
        ComplianceEventReporter.reportEvent(new String(chars).intern(), downloadId);
        // Fires only when the dialog is cancelled by a back press or an outside tap. The explicit
        // dismiss calls from the buttons do not trigger it, so those clicks are not reported
        // twice.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                char[] chars = new char[20];
                chars[9] = (char) (0xffffbbe1 ^ 0xffffbb80);
                chars[12] = (char) (chars[9] ^ 6);
                chars[17] = (char) (chars[12] ^ 4);
                chars[5] = (char) (chars[17] ^ 0x13);
                chars[14] = (char) (chars[12] ^ 4);
                chars[16] = (char) (chars[5] ^ 0x1e);
                chars[18] = (char) (chars[9] ^ 4);
                chars[8] = (char) (chars[9] ^ 8);
                chars[10] = (char) (chars[9] ^ 0xd);
                chars[1] = (char) (chars[17] ^ 0x13);
                chars[13] = (char) (chars[8] ^ 0x36);
                chars[2] = (char) (chars[12] ^ 0x38);
                chars[3] = (char) (chars[17] ^ 2);
                chars[6] = (char) (chars[17] ^ 0x3c);
                chars[4] = (char) (chars[8] ^ 0x19);
                chars[7] = (char) (chars[16] ^ 0xa);
                chars[11] = (char) (chars[10] ^ 3);
                chars[19] = (char) (chars[16] ^ 2);
                chars[0] = (char) (chars[12] ^ 0xb);
                chars[15] = (char) (chars[10] ^ 0xd);
                ComplianceEventReporter.reportRefer(new String(chars).intern(), downloadId);
            }
        });
    }
}
