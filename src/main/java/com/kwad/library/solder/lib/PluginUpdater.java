/*
 * Drives a PluginRequest through one update, either by copying a bundled asset to the file
 * manager's target file or by obtaining a download through a registered listener. Each outcome is
 * reported to the manager's update callback. update sets a stage, signals start, optionally
 * removes the old plugin, checks for cancellation and prepares directories before taking the asset
 * or download branch. Failures set state 1 with an error code, cancellation sets state 0, asset
 * success sets state 3 and download success sets state 4. A download needs a listener from
 * setDownloadListener unless an existing file already matches the expected hash.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.core.Updater;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileHasher;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

final class PluginUpdater implements Updater {
    /**
     * Listener that performs the actual download; it stays null until setDownloadListener is
     * called, and applyPlugin fails with 2008 while it is null.
     */
    private Updater.DownloadListener listener;
    private final Context mContext;

    PluginUpdater(Context context) {
        // The application context is stored instead of the passed one; it is used only to read
        // assets in update.
        this.mContext = context.getApplicationContext();
    }

    /**
     * State and error are set before onUpdateFailed runs, so the callback sees state 1 and the
     * error on the request.
     */
    private static void failUpdate(PluginRequest request, PluginError.UpdateError updateError) {
        request.getState();
        request.setState(1);
        request.setError(updateError);
        request.getManager().getUpdateCallback().onUpdateFailed(request, updateError);
    }

    /**
     * Only fires onUpdateStart; the request's state is read but not changed here.
     */
    private static void notifyPrepare(PluginRequest request) {
        request.getState();
        request.getManager().getUpdateCallback().onUpdateStart(request);
    }

    // Hands the download to the listener and logs how long it took.
    private void applyPlugin(PluginRequest request, File file) throws PluginError.UpdateError, PluginError.CancelError {
        // The start time is taken before the debug log and the listener call, so the logged
        // elapsed time covers both. This method declares UpdateError and CancelError, which update
        // maps to failure and to cancellation respectively.
        long startTime = System.currentTimeMillis();
        char[] messageChars = new char[25];
        messageChars[8] = (char) (0x5b57 ^ 0x5b20);
        messageChars[22] = (char) (messageChars[8] ^ 0x13);
        messageChars[7] = (char) (messageChars[22] ^ 0xb);
        messageChars[1] = (char) (messageChars[22] ^ 0x10);
        messageChars[2] = (char) (messageChars[22] ^ 5);
        messageChars[14] = (char) (messageChars[8] ^ 0x57);
        messageChars[5] = (char) (messageChars[8] ^ 0x57);
        messageChars[13] = (char) (messageChars[2] ^ 5);
        messageChars[23] = (char) (messageChars[13] ^ 0x5e);
        messageChars[3] = (char) (messageChars[22] ^ 0x16);
        messageChars[15] = (char) (messageChars[1] ^ 4);
        messageChars[16] = (char) (messageChars[15] ^ 0x1c);
        messageChars[17] = (char) (messageChars[14] ^ 0x55);
        messageChars[20] = (char) (messageChars[1] ^ 0x1a);
        messageChars[12] = (char) (messageChars[13] ^ 5);
        messageChars[24] = (char) (messageChars[5] ^ 0);
        messageChars[11] = (char) (messageChars[14] ^ 0x4f);
        messageChars[4] = (char) (messageChars[2] ^ 0x15);
        messageChars[6] = (char) (messageChars[17] ^ 0x11);
        messageChars[9] = (char) (messageChars[1] ^ 0x1a);
        messageChars[19] = (char) (messageChars[6] ^ 0xd);
        messageChars[10] = (char) (messageChars[12] ^ 0xd);
        messageChars[18] = (char) (messageChars[6] ^ 3);
        messageChars[21] = (char) (messageChars[1] ^ 0x3d);
        messageChars[0] = (char) (messageChars[12] ^ 0x12);
        String messagePrefix = new String(messageChars).intern();
        // The debug message is a fixed prefix followed by the plugin id; the tag built below is
        // reused for the completion log.
        String message = new StringBuilder(messagePrefix).append(request.getPluginId()).toString();
        char[] tagChars = new char[17];
        tagChars[5] = (char) (0xffffe379 ^ 0xffffe317);
        tagChars[11] = (char) (tagChars[5] ^ 0xb);
        tagChars[16] = (char) (tagChars[11] ^ 9);
        tagChars[2] = (char) (tagChars[5] ^ 0x1b);
        tagChars[0] = (char) (tagChars[16] ^ 0x3c);
        tagChars[1] = (char) (tagChars[2] ^ 0x19);
        tagChars[8] = (char) (tagChars[1] ^ 8);
        tagChars[9] = (char) (tagChars[11] ^ 4);
        tagChars[6] = (char) (tagChars[9] ^ 0x34);
        tagChars[7] = (char) (tagChars[8] ^ 0x14);
        tagChars[4] = (char) (tagChars[8] ^ 0xd);
        tagChars[15] = (char) (tagChars[6] ^ 0x25);
        tagChars[12] = (char) (tagChars[4] ^ 0x1b);
        tagChars[13] = (char) (tagChars[12] ^ 0x3b);
        tagChars[3] = (char) (tagChars[15] ^ 0x17);
        tagChars[10] = (char) (tagChars[7] ^ 4);
        tagChars[14] = (char) (tagChars[12] ^ 0x1f);
        String tag = new String(tagChars).intern();
        Log.d(tag, message);
        // The field is read once into a local variable, so the null check and the onDownload call
        // always use the same listener even if setDownloadListener runs meanwhile.
        Updater.DownloadListener listener = this.listener;
        if (listener != null) {
            // The listener receives the request and the target file; applyPlugin does not check
            // the file afterwards, and update sets the path once this returns.
            listener.onDownload(request, file);
            long elapsed = System.currentTimeMillis() - startTime;
            char[] doneChars = new char[26];
            doneChars[9] = (char) (0x6707 ^ 0x6770);
            doneChars[19] = (char) (doneChars[9] ^ 0x10);
            doneChars[10] = (char) (doneChars[19] ^ 9);
            doneChars[7] = (char) (doneChars[10] ^ 0xa);
            doneChars[15] = (char) (doneChars[9] ^ 0x57);
            doneChars[1] = (char) (doneChars[19] ^ 0xe);
            doneChars[11] = (char) (doneChars[10] ^ 2);
            doneChars[18] = (char) (doneChars[11] ^ 0x19);
            doneChars[5] = (char) (doneChars[11] ^ 4);
            doneChars[17] = (char) (doneChars[9] ^ 0x1b);
            doneChars[21] = (char) (doneChars[15] ^ 0x4e);
            doneChars[3] = (char) (doneChars[21] ^ 7);
            doneChars[14] = (char) (doneChars[15] ^ 0x44);
            doneChars[25] = (char) (doneChars[11] ^ 0x4c);
            doneChars[8] = (char) (doneChars[3] ^ 6);
            doneChars[24] = (char) (doneChars[3] ^ 0x53);
            doneChars[16] = (char) (doneChars[19] ^ 0x17);
            doneChars[13] = (char) (doneChars[17] ^ 0xd);
            doneChars[22] = (char) (doneChars[7] ^ 0x2d);
            doneChars[4] = (char) (doneChars[8] ^ 0x1c);
            doneChars[23] = (char) (doneChars[15] ^ 0x44);
            doneChars[20] = (char) (doneChars[16] ^ 0x19);
            doneChars[12] = (char) (doneChars[9] ^ 0x18);
            doneChars[6] = (char) (doneChars[3] ^ 0x49);
            doneChars[0] = (char) (doneChars[11] ^ 0xa);
            doneChars[2] = (char) (doneChars[18] ^ 0x1b);
            String donePrefix = new String(doneChars).intern();
            StringBuilder builder = new StringBuilder(donePrefix).append(request.getPluginId());
            char[] costChars = new char[6];
            costChars[5] = (char) (0xffffa9ab ^ 0xffffa991);
            costChars[1] = (char) (costChars[5] ^ 0x59);
            costChars[0] = (char) (costChars[5] ^ 0x1a);
            costChars[3] = (char) (costChars[1] ^ 0x10);
            costChars[2] = (char) (costChars[3] ^ 0x1c);
            costChars[4] = (char) (costChars[1] ^ 0x17);
            // The completion log joins a fixed prefix, the plugin id, a fixed separator and the
            // elapsed milliseconds, e.g. 250 when onDownload took a quarter of a second.
            Log.i(tag, builder.append(new String(costChars).intern()).append(elapsed).toString());
            return;
        }
        // No listener is registered, so the download cannot proceed; an UpdateError with code 2008
        // and a fixed message is thrown and update reports it through failUpdate.
        char[] errorChars = new char[7];
        errorChars[2] = (char) (0xffff81c6 ^ 0xffff81a2);
        errorChars[4] = (char) (errorChars[2] ^ 0x10);
        errorChars[1] = (char) (errorChars[4] ^ 4);
        errorChars[0] = (char) (errorChars[4] ^ 1);
        errorChars[5] = (char) (errorChars[2] ^ 1);
        errorChars[3] = (char) (errorChars[0] ^ 0x14);
        errorChars[6] = (char) (errorChars[0] ^ 0x55);
        String errorMessage = new String(errorChars).intern();
        throw new PluginError.UpdateError(errorMessage, 2008);
    }

    /**
     * State 0 is set before onUpdateCanceled, and no error is recorded on the request.
     */
    private static void notifyCancel(PluginRequest request) {
        request.getState();
        request.setState(0);
        request.getManager().getUpdateCallback().onUpdateCanceled(request);
    }

    /**
     * Does not set state or path; callers set the path and then state 3 or 4 before calling this,
     * so the callback sees both.
     */
    private static void notifySuccess(PluginRequest request) {
        request.getState();
        request.getManager().getUpdateCallback().onUpdateSuccess(request);
    }

    @Override
    public final Updater setDownloadListener(Updater.DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean update(@NonNull PluginRequest request) {
        // The tag is assembled once per call and used for every PluginLog entry in this method.
        char[] tagChars = new char[17];
        tagChars[4] = (char) (0xffffae34 ^ 0xffffae5d);
        tagChars[1] = (char) (tagChars[4] ^ 5);
        tagChars[8] = (char) (tagChars[4] ^ 0xd);
        tagChars[6] = (char) (tagChars[8] ^ 0x31);
        tagChars[15] = (char) (tagChars[1] ^ 0x1c);
        tagChars[12] = (char) (tagChars[6] ^ 0x27);
        tagChars[3] = (char) (tagChars[4] ^ 0xe);
        tagChars[2] = (char) (tagChars[1] ^ 0x19);
        tagChars[10] = (char) (tagChars[4] ^ 0x1d);
        tagChars[13] = (char) (tagChars[3] ^ 0x2e);
        tagChars[14] = (char) (tagChars[6] ^ 0x38);
        tagChars[11] = (char) (tagChars[2] ^ 0x10);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[7] = (char) (tagChars[9] ^ 0x11);
        tagChars[16] = (char) (tagChars[12] ^ 0x1e);
        tagChars[5] = (char) (tagChars[2] ^ 0x1b);
        tagChars[0] = (char) (tagChars[11] ^ 0x35);
        String tag = new String(tagChars).intern();
        request.getPluginId();
        char[] stageChars = new char[6];
        stageChars[3] = (char) (0x552f ^ 0x554e);
        stageChars[0] = (char) (stageChars[3] ^ 0x34);
        stageChars[1] = (char) (stageChars[3] ^ 0x11);
        stageChars[4] = (char) (stageChars[0] ^ 0x21);
        stageChars[2] = (char) (stageChars[3] ^ 5);
        stageChars[5] = (char) (stageChars[2] ^ 1);
        // The stage is set to a fixed value before onUpdateStart, so the callback already sees it.
        request.setStage(new String(stageChars).intern());
        notifyPrepare(request);
        // Existing files for this plugin id are removed before the first cancellation check, so a
        // request canceled right afterwards still loses the previous copy.
        if (request.needsCleanup()) {
            request.getManager().getFileManager().removePlugin(request.getPluginId());
        }
        // First cancellation check; it returns false before any directory is prepared.
        if (request.isCanceled()) {
            notifyCancel(request);
            return false;
        }
        try {
            // Any Throwable from preparing the plugin directories fails the request with 2005.
            request.getManager().getFileManager().prepareDirs();
        } catch (Throwable t) {
            PluginLog.e(tag, t);
            failUpdate(request, new PluginError.UpdateError(t, 2005));
            return false;
        }
        // Asset branch: the target file is derived from the asset path with the temp flag false,
        // and a resolution failure uses 2003, the same code as the download branch.
        if (request.isFromAssets()) {
            File file;
            try {
                file = request.getManager().getFileManager().getTargetFile(request.getAssetPath(), false);
            } catch (Throwable t) {
                t.getLocalizedMessage();
                failUpdate(request, new PluginError.UpdateError(t, 2003));
                return false;
            }
            // Second cancellation check, between resolving the target file and copying; a cancel
            // requested after the copy starts is not seen here.
            if (request.isCanceled()) {
                notifyCancel(request);
                return false;
            }
            try {
                // On a successful copy the path is set, then state 3, then onUpdateSuccess; any
                // Throwable in this block fails the request with 2004.
                FileUtils.copyFromAssets(this.mContext, request.getAssetPath(), file);
                request.setPath(file.getAbsolutePath());
                request.setState(3);
                notifySuccess(request);
            } catch (Throwable t) {
                PluginLog.e(tag, t);
                failUpdate(request, new PluginError.UpdateError(t, 2004));
                return false;
            }
        } else {
            // Download branch: the target file is derived from the download URL, and
            // config.isDownloadTemp() is passed to getTargetFile.
            request.getPluginId();
            request.getDownloadUrl();
            File file;
            try {
                file = request.getManager().getFileManager().getTargetFile(request.getDownloadUrl(), request.getManager().getConfig().isDownloadTemp());
            } catch (Throwable t) {
                char[] failChars = new char[31];
                failChars[26] = (char) (0x7d40 ^ 0x7d2f);
                failChars[7] = (char) (failChars[26] ^ 0x4f);
                failChars[13] = (char) (failChars[26] ^ 0xa);
                failChars[23] = (char) (failChars[7] ^ 0x45);
                failChars[30] = (char) (failChars[26] ^ 0x4f);
                failChars[20] = (char) (failChars[13] ^ 0);
                failChars[12] = (char) (failChars[26] ^ 0x1b);
                failChars[10] = (char) (failChars[23] ^ 0x11);
                failChars[3] = (char) (failChars[7] ^ 0);
                failChars[15] = (char) (failChars[13] ^ 0x15);
                failChars[22] = (char) (failChars[15] ^ 0x50);
                failChars[8] = (char) (failChars[23] ^ 2);
                failChars[19] = (char) (failChars[8] ^ 0xb);
                failChars[5] = (char) (failChars[7] ^ 0x4f);
                failChars[2] = (char) (failChars[3] ^ 0x4e);
                failChars[27] = (char) (failChars[22] ^ 0x52);
                failChars[14] = (char) (failChars[19] ^ 1);
                failChars[9] = (char) (failChars[23] ^ 0);
                failChars[18] = (char) (failChars[15] ^ 0x19);
                failChars[16] = (char) (failChars[2] ^ 0x4e);
                failChars[1] = (char) (failChars[10] ^ 0x15);
                failChars[28] = (char) (failChars[10] ^ 0x54);
                failChars[21] = (char) (failChars[20] ^ 0x49);
                failChars[17] = (char) (failChars[26] ^ 9);
                failChars[4] = (char) (failChars[3] ^ 0x4e);
                failChars[0] = (char) (failChars[5] ^ 0x2c);
                failChars[25] = (char) (failChars[17] ^ 0x14);
                failChars[6] = (char) (failChars[2] ^ 0x1a);
                failChars[11] = (char) (failChars[10] ^ 0x54);
                failChars[29] = (char) (failChars[25] ^ 0x4f);
                failChars[24] = (char) (failChars[7] ^ 0x52);
                String failPrefix = new String(failChars).intern();
                // The failure is logged as a fixed prefix plus the cause's message and reported
                // with 2003.
                PluginLog.e(tag, new StringBuilder(failPrefix).append(t.getLocalizedMessage()).toString());
                failUpdate(request, new PluginError.UpdateError(t, 2003));
                return false;
            }
            // An already downloaded file with the expected hash is reused.
            if (request.getExpectedHash() != null && file.exists() && TextUtils.equals(FileHasher.getFileHash(file), request.getExpectedHash())) {
                // Skipped when no expected hash is set. On a match the request reaches state 4 and
                // returns true without calling applyPlugin, so no listener is needed in that case.
                request.setPath(file.getAbsolutePath());
                request.setState(4);
                notifySuccess(request);
                return true;
            }
            try {
                // The path and state 4 are set only after applyPlugin returns normally, so a
                // failed or canceled download never records a path.
                applyPlugin(request, file);
                request.setPath(file.getAbsolutePath());
                request.setState(4);
                notifySuccess(request);
            } catch (PluginError.UpdateError e) {
                // The UpdateError, e.g. 2008 from a missing listener, is logged with a fixed
                // prefix and passed to failUpdate unchanged, so its own code is kept.
                char[] failChars = new char[30];
                failChars[26] = (char) (0xffffb55e ^ 0xffffb52c);
                failChars[25] = (char) (failChars[26] ^ 0x1d);
                failChars[17] = (char) (failChars[26] ^ 0x13);
                failChars[28] = (char) (failChars[26] ^ 0x4f);
                failChars[12] = (char) (failChars[25] ^ 8);
                failChars[10] = (char) (failChars[12] ^ 0xb);
                failChars[19] = (char) (failChars[26] ^ 0x1e);
                failChars[29] = (char) (failChars[12] ^ 0x47);
                failChars[2] = (char) (failChars[17] ^ 0x16);
                failChars[21] = (char) (failChars[12] ^ 0x47);
                failChars[6] = (char) (failChars[17] ^ 0);
                failChars[24] = (char) (failChars[10] ^ 0x1e);
                failChars[13] = (char) (failChars[28] ^ 0x54);
                failChars[18] = (char) (failChars[17] ^ 8);
                failChars[9] = (char) (failChars[28] ^ 0x4d);
                failChars[5] = (char) (failChars[29] ^ 0x4f);
                failChars[4] = (char) (failChars[18] ^ 5);
                failChars[7] = (char) (failChars[6] ^ 5);
                failChars[11] = (char) (failChars[2] ^ 2);
                failChars[8] = (char) (failChars[5] ^ 0x4f);
                failChars[16] = (char) (failChars[12] ^ 1);
                failChars[23] = (char) (failChars[11] ^ 7);
                failChars[22] = (char) (failChars[2] ^ 0x12);
                failChars[27] = (char) (failChars[16] ^ 0x46);
                failChars[1] = (char) (failChars[18] ^ 6);
                failChars[20] = (char) (failChars[28] ^ 0x11);
                failChars[3] = (char) (failChars[25] ^ 1);
                failChars[14] = (char) (failChars[12] ^ 9);
                failChars[15] = (char) (failChars[23] ^ 0x52);
                failChars[0] = (char) (failChars[12] ^ 0x23);
                String failPrefix = new String(failChars).intern();
                PluginLog.e(tag, new StringBuilder(failPrefix).append(e.getLocalizedMessage()).toString());
                request.setError(e);
                failUpdate(request, e);
                return false;
            } catch (PluginError.CancelError e) {
                // A CancelError from the listener ends the request in state 0 with no error, the
                // same as an early cancellation.
                notifyCancel(request);
                return false;
            }
        }
        // Reached after a successful asset copy or a successful listener download; every other
        // path has already returned.
        return true;
    }
}
