/*
 * Starts an APK download for an ad package URL and routes the outcome to a caller-supplied
 * listener and to WebViewDownloadReporter. download logs a message, calls onStart, stamps the
 * start time and reports the start, then builds a file-download task from the info's URL and save
 * path and attaches an anonymous callback. That callback turns a finished task into onCompleted or
 * onFailed, and an error into a failure report plus onFailed. The listener and the info object are
 * captured by the callback, so they are shared between the call and the later events.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.BaseDownloadTask;
import com.kwad.framework.filedownloader.FileDownloader;
import com.kwad.framework.filedownloader.m;
import com.kwad.sdk.context.ContextHelper;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.packages.report.WebViewDownloadReporter;
import com.kwad.sdk.packages.model.AdDownloadInfo;

public final class ApkDownloader {

  /**
   * Receives the outcome of one download call: onStart fires inside download itself, while
   * onCompleted and onFailed fire later from the task callback.
   */
  public interface DownloadListener {
    void onStart(AdDownloadInfo adDownloadInfo);

    void onCompleted(AdDownloadInfo adDownloadInfo);

    void onFailed(AdDownloadInfo adDownloadInfo);
  }

  /**
   * adDownloadInfo must be non-null, because packageUrl is read at once to build the log message;
   * its savePath becomes the download destination.
   */
  public static void download(final AdDownloadInfo adDownloadInfo, @NonNull final DownloadListener listener) {
    // The log prefix is assembled at runtime by XOR steps; each slot is derived from a slot filled
    // earlier, so the assignments must keep their order.
    char[] prefixChars = new char[29];
    prefixChars[1] = (char) (0xffffce33 ^ 0xffffce56);
    prefixChars[23] = (char) (prefixChars[1] ^ 0x4e);
    prefixChars[15] = (char) (prefixChars[23] ^ 0x44);
    prefixChars[27] = (char) (prefixChars[15] ^ 3);
    prefixChars[19] = (char) (prefixChars[23] ^ 0x44);
    prefixChars[0] = (char) (prefixChars[1] ^ 0x17);
    prefixChars[24] = (char) (prefixChars[0] ^ 0x59);
    prefixChars[13] = (char) (prefixChars[27] ^ 0x4c);
    prefixChars[5] = (char) (prefixChars[24] ^ 0x5f);
    prefixChars[9] = (char) (prefixChars[0] ^ 0);
    prefixChars[11] = (char) (prefixChars[5] ^ 0x10);
    prefixChars[28] = (char) (prefixChars[0] ^ 0x52);
    prefixChars[18] = (char) (prefixChars[5] ^ 0x18);
    prefixChars[17] = (char) (prefixChars[9] ^ 0x1c);
    prefixChars[21] = (char) (prefixChars[11] ^ 0);
    prefixChars[22] = (char) (prefixChars[18] ^ 0x47);
    prefixChars[4] = (char) (prefixChars[11] ^ 0x16);
    prefixChars[16] = (char) (prefixChars[17] ^ 0x19);
    prefixChars[10] = (char) (prefixChars[16] ^ 0x1e);
    prefixChars[3] = (char) (prefixChars[18] ^ 3);
    prefixChars[2] = (char) (prefixChars[21] ^ 0x14);
    prefixChars[12] = (char) (prefixChars[19] ^ 0x55);
    prefixChars[7] = (char) (prefixChars[11] ^ 0x1d);
    prefixChars[20] = (char) (prefixChars[3] ^ 0xe);
    prefixChars[14] = (char) (prefixChars[19] ^ 0xb);
    prefixChars[25] = (char) (prefixChars[13] ^ 0x55);
    prefixChars[26] = (char) (prefixChars[13] ^ 0x52);
    prefixChars[6] = (char) (prefixChars[23] ^ 0x63);
    prefixChars[8] = (char) (prefixChars[16] ^ 0x15);
    String message = new String(prefixChars).intern() + adDownloadInfo.packageUrl;
    // The log tag is built the same way, and the same ordering rule applies.
    char[] tagChars = new char[16];
    tagChars[0] = (char) (0xffffa7da ^ 0xffffa792);
    tagChars[2] = (char) (tagChars[0] ^ 0x2a);
    tagChars[9] = (char) (tagChars[0] ^ 0x26);
    tagChars[15] = (char) (tagChars[0] ^ 0x3a);
    tagChars[11] = (char) (tagChars[15] ^ 0x1d);
    tagChars[12] = (char) (tagChars[11] ^ 0xe);
    tagChars[10] = (char) (tagChars[9] ^ 2);
    tagChars[1] = (char) (tagChars[0] ^ 0x31);
    tagChars[5] = (char) (tagChars[10] ^ 8);
    tagChars[8] = (char) (tagChars[11] ^ 0x18);
    tagChars[7] = (char) (tagChars[5] ^ 0xb);
    tagChars[13] = (char) (tagChars[12] ^ 5);
    tagChars[3] = (char) (tagChars[10] ^ 0x1e);
    tagChars[4] = (char) (tagChars[12] ^ 8);
    tagChars[14] = (char) (tagChars[5] ^ 1);
    tagChars[6] = (char) (tagChars[12] ^ 0x25);
    Logger.d(new String(tagChars).intern(), message);
    // onStart runs before the task is built, so the listener hears of the start even if task setup
    // later throws.
    listener.onStart(adDownloadInfo);
    // The start time is stamped on the info object before the start report and before the task
    // begins.
    adDownloadInfo.setDownloadStartTime(System.currentTimeMillis());
    WebViewDownloadReporter.reportStart(adDownloadInfo, 1);
    // These two FileDownloader calls run before bc creates the task.
    FileDownloader.al(ContextHelper.getContext());
    FileDownloader.uU();
    // The task is configured in one chain and started only at the end, after the callback is
    // attached.
    FileDownloader.bc(adDownloadInfo.packageUrl)
        .e(adDownloadInfo)
        .aZ(adDownloadInfo.savePath)
        .bb(true)
        .a(new m() {
          @Override
          public final void c(BaseDownloadTask baseDownloadTask) {
            // The base implementation runs first, before the outcome is decided.
            super.c(baseDownloadTask);
            // status -3 means the task finished successfully
            if (baseDownloadTask.tV() == -3) {
              listener.onCompleted(adDownloadInfo);
              return;
            }
            // The listener is told of the failure before the report is sent.
            listener.onFailed(adDownloadInfo);
            // The failure prefix is built like the strings above, and the raw status code is
            // appended. For example, a status of -1 yields the prefix followed by "-1".
            char[] statusChars = new char[17];
            statusChars[8] = (char) (0xffffd2c8 ^ 0xffffd29b);
            statusChars[3] = (char) (statusChars[8] ^ 0x38);
            statusChars[7] = (char) (statusChars[3] ^ 0x1f);
            statusChars[15] = (char) (statusChars[8] ^ 0x7a);
            statusChars[13] = (char) (statusChars[3] ^ 0x18);
            statusChars[14] = (char) (statusChars[8] ^ 0x7b);
            statusChars[12] = (char) (statusChars[13] ^ 6);
            statusChars[2] = (char) (statusChars[12] ^ 6);
            statusChars[0] = (char) (statusChars[13] ^ 7);
            statusChars[10] = (char) (statusChars[12] ^ 0x14);
            statusChars[16] = (char) (statusChars[7] ^ 0x49);
            statusChars[9] = (char) (statusChars[7] ^ 0);
            statusChars[6] = (char) (statusChars[7] ^ 0x11);
            statusChars[1] = (char) (statusChars[2] ^ 0x12);
            statusChars[11] = (char) (statusChars[14] ^ 0x5c);
            statusChars[5] = (char) (statusChars[2] ^ 0x14);
            statusChars[4] = (char) (statusChars[11] ^ 0x5a);
            WebViewDownloadReporter.reportFinish(adDownloadInfo, 0, 1, new String(statusChars).intern() + baseDownloadTask.tV());
          }

          @Override
          public final void a(BaseDownloadTask baseDownloadTask, Throwable th) {
            super.a(baseDownloadTask, th);
            // th.getMessage() may be null and is passed on unchanged.
            WebViewDownloadReporter.reportFinish(adDownloadInfo, 0, 1, th.getMessage());
            // Unlike the completion path, this passes the task's tag cast to AdDownloadInfo, not
            // the captured variable. A tag of another type would throw ClassCastException.
            listener.onFailed((AdDownloadInfo) baseDownloadTask.getTag());
          }
        })
        .start();
  }
}
