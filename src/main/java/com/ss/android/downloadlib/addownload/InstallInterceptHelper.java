/*
 * Process-wide singleton that, when a global JSON config flag equals 1, deletes a download's saved
 * file and its download record. It then shows a toast on the main thread and returns the matching
 * ad task controller to idle. isCleanupEnabled gates cleanDownload. The file delete and the data
 * clear run on the calling thread; the UI work is posted to a main-Looper Handler that the
 * instance creates on first use and keeps.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONObject;

public class InstallInterceptHelper {

    /**
     * volatile so a thread reading the field without the lock sees a fully constructed instance.
     */
    private static volatile InstallInterceptHelper instance;
    private Handler handler = null;

    /**
     * Double-checked locking: the outer check skips locking once the instance exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public static InstallInterceptHelper getInstance() {
        if (instance == null) {
             synchronized (InstallInterceptHelper.class) {
                 if (instance == null) {
                     instance = new InstallInterceptHelper();
                 }
             }
        }
        return instance;
    }

    /**
     * The config key is built at runtime. optInt's default of 0 means only an explicit 1 in the
     * global JSON config turns cleanup on.
     */
    public boolean isCleanupEnabled() {
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        char[] cs = new char[38];
        cs[24] = (char) (0x85b ^ 0x83f);
        cs[26] = (char) (cs[24] ^ 2);
        cs[23] = (char) (cs[24] ^ 5);
        cs[22] = (char) (cs[24] ^ 0xb);
        cs[9] = (char) (cs[22] ^ 0x19);
        cs[15] = (char) (cs[24] ^ 1);
        cs[28] = (char) (cs[22] ^ 3);
        cs[14] = (char) (cs[26] ^ 0x12);
        cs[16] = (char) (cs[14] ^ 0x2b);
        cs[3] = (char) (cs[14] ^ 0x16);
        cs[5] = (char) (cs[9] ^ 0x12);
        cs[13] = (char) (cs[15] ^ 1);
        cs[8] = (char) (cs[23] ^ 0xf);
        cs[35] = (char) (cs[3] ^ 3);
        cs[34] = (char) (cs[14] ^ 0);
        cs[6] = (char) (cs[5] ^ 0x3b);
        cs[17] = (char) (cs[13] ^ 0);
        cs[33] = (char) (cs[5] ^ 0x17);
        cs[11] = (char) (cs[23] ^ 0xd);
        cs[32] = (char) (cs[24] ^ 0xa);
        cs[29] = (char) (cs[22] ^ 0xa);
        cs[31] = (char) (cs[13] ^ 0xd);
        cs[7] = (char) (cs[34] ^ 0x1d);
        cs[2] = (char) (cs[34] ^ 6);
        cs[30] = (char) (cs[15] ^ 0x3a);
        cs[0] = (char) (cs[33] ^ 0x15);
        cs[27] = (char) (cs[5] ^ 0xd);
        cs[12] = (char) (cs[35] ^ 8);
        cs[19] = (char) (cs[5] ^ 0x13);
        cs[37] = (char) (cs[28] ^ 0);
        cs[25] = (char) (cs[5] ^ 0x3b);
        cs[36] = (char) (cs[7] ^ 5);
        cs[10] = (char) (cs[35] ^ 0);
        cs[4] = (char) (cs[25] ^ 0x36);
        cs[18] = (char) (cs[16] ^ 0x30);
        cs[1] = (char) (cs[2] ^ 0x1d);
        cs[21] = (char) (cs[4] ^ 5);
        cs[20] = (char) (cs[35] ^ 0xf);
        if (config.optInt(new String(cs).intern(), 0) == 1) {
            return true;
        }
        return false;
    }

    public void cleanDownload(final Context context, final DownloadInfo info) {
        // The flag is checked before info, so with cleanup off even a null info simply returns.
        if (!isCleanupEnabled()) {
            return;
        }
        if (info == null) {
            return;
        }
        try {
            // The file path is the save directory joined with the file name, and only a regular
            // file is deleted. Any exception is printed and swallowed, so the download record
            // below is still cleared.
            File file = new File(info.getSavePath(), info.getName());
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built once and reused for later calls. It is bound to the main Looper so the toast and
        // the controller update run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The URL is read into a final local before the record is cleared, because the posted
        // Runnable needs it after this method returns.
        final String url = info.getUrl();
        Downloader.getInstance(context).clearDownloadData(info.getId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The toast text is assembled at runtime, like the config key.
                char[] cs = new char[9];
                cs[1] = (char) (0x2953 ^ 0xffffa62e);
                cs[5] = (char) (cs[1] ^ 0x48a);
                cs[2] = (char) (cs[5] ^ 0xffffd2c6);
                cs[3] = (char) (cs[1] ^ 0x258);
                cs[7] = (char) (cs[1] ^ 0x4a8);
                cs[8] = (char) (cs[3] ^ 0x7224);
                cs[6] = (char) (cs[7] ^ 0x1a18);
                cs[0] = (char) (cs[3] ^ 0xffffc32e);
                cs[4] = (char) (cs[3] ^ 0x7229);
                String message = new String(cs).intern();
                DownloadGlobalConfig.getActionConfig().showToast(3, DownloadGlobalConfig.getContext(), null, message, null, 0);
                // The controller is found by the download URL; if none is registered, only the
                // toast is shown.
                DownloadTaskController taskController = DownloadTaskManager.getInstance().getAdTaskByKey(url);
                if (taskController != null) {
                    taskController.notifyIdle();
                }
            }
        });
    }
}
