/*
 * Shows an install guide through a caller-supplied listener and, when the app cannot be brought to
 * the foreground, shows it again on the next foreground switch. showInstallGuide reads the
 * foreground state and, on Android Q and later, asks PackageUtils to bring a background app to the
 * front, then reads the state again. A background-to-foreground change between the two readings
 * marks the download record as opened. The guide is shown at once and the outcome is logged. If
 * the app is still in the background, a one-shot AppStatusManager listener is registered; on the
 * next foreground event it logs, removes itself and, unless the ad app is installed by then, marks
 * the record finished, reports an event and shows the guide again.
 */
package com.ss.android.downloadlib.config;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.guide.install.GuideInstallListener;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.logger.Logger;

/**
 * 用于提供安装引导弹窗
 */
public class InstallGuideHelper {

    /**
     * 显示安装弹窗
     *
     * @param adDownloadModel 广告下载项信息，可为空
     * @param listener        用于展示安装引导
     */
    public static void showInstallGuide(AdDownloadRecord adDownloadModel, @NonNull final GuideInstallListener listener) {

        // This is read before any switch attempt so it can be compared with the second reading
        // below.
        boolean isForeground = AppStatusManager.getInstance().isAppForeground();
        //应用在后台时尝试切换到前台
        if (!isForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only reached on API level 29 and above while the app is in the background; on older
            // versions no switch is attempted here.
            PackageUtils.bringAppToFront();
        }

        // This second reading decides both the opened flag and whether a foreground listener is
        // registered further down.
        boolean isSuccessToFront = AppStatusManager.getInstance().isAppForeground();

        //没前台->前台
        if (!isForeground && isSuccessToFront) {
            // Only a change from background to foreground marks the record. An app that was
            // already in front leaves it untouched, and a null record is allowed.
            if (adDownloadModel != null) {
                adDownloadModel.setOpened(true);
            }
        }

        // The guide is shown whether or not the switch worked. In the failed case the listener
        // below may show it a second time.
        listener.show();
        //日志内容由字符数组在运行时生成
        char[] messageChars = new char[51];
        // The seed is an XOR of two literals, and each following statement derives an element from
        // one set earlier. Statement order therefore matters, and changing one value changes every
        // element derived from it.
        messageChars[39] = (char) (0x36b4 ^ 0x36c1);
        messageChars[35] = (char) (messageChars[39] ^ 0x10);
        messageChars[20] = (char) (messageChars[35] ^ 9);
        messageChars[42] = (char) (messageChars[35] ^ 0x36);
        messageChars[44] = (char) (messageChars[35] ^ 6);
        messageChars[45] = (char) (messageChars[39] ^ 0x1a);
        messageChars[32] = (char) (messageChars[39] ^ 0x33);
        messageChars[2] = (char) (messageChars[32] ^ 0x36);
        messageChars[49] = (char) (messageChars[42] ^ 0x69);
        messageChars[13] = (char) (messageChars[35] ^ 0xc);
        messageChars[37] = (char) (messageChars[49] ^ 0x48);
        messageChars[38] = (char) (messageChars[37] ^ 0x1d);
        messageChars[46] = (char) (messageChars[32] ^ 0x28);
        messageChars[12] = (char) (messageChars[35] ^ 0x11);
        messageChars[5] = (char) (messageChars[38] ^ 0x1c);
        messageChars[26] = (char) (messageChars[32] ^ 0x78);
        messageChars[48] = (char) (messageChars[35] ^ 0x5f);
        messageChars[30] = (char) (messageChars[26] ^ 0x4e);
        messageChars[24] = (char) (messageChars[5] ^ 0x5e);
        messageChars[31] = (char) (messageChars[32] ^ 0x36);
        messageChars[3] = (char) (messageChars[31] ^ 0x39);
        messageChars[40] = (char) (messageChars[26] ^ 0x50);
        messageChars[50] = (char) (messageChars[45] ^ 0x55);
        messageChars[25] = (char) (messageChars[44] ^ 0x4e);
        messageChars[21] = (char) (messageChars[35] ^ 0x15);
        messageChars[10] = (char) (messageChars[2] ^ 0x3f);
        messageChars[28] = (char) (messageChars[25] ^ 0x5e);
        messageChars[11] = (char) (messageChars[44] ^ 0x13);
        messageChars[47] = (char) (messageChars[42] ^ 0x37);
        messageChars[7] = (char) (messageChars[12] ^ 0x15);
        messageChars[23] = (char) (messageChars[3] ^ 0x3b);
        messageChars[6] = (char) (messageChars[39] ^ 1);
        messageChars[22] = (char) (messageChars[30] ^ 0x15);
        messageChars[8] = (char) (messageChars[32] ^ 0x2a);
        messageChars[9] = (char) (messageChars[22] ^ 9);
        messageChars[16] = (char) (messageChars[20] ^ 0x1f);
        messageChars[19] = (char) (messageChars[50] ^ 0x5f);
        messageChars[29] = (char) (messageChars[38] ^ 0x2e);
        messageChars[17] = (char) (messageChars[8] ^ 9);
        messageChars[34] = (char) (messageChars[16] ^ 1);
        messageChars[1] = (char) (messageChars[6] ^ 4);
        messageChars[0] = (char) (messageChars[42] ^ 0x12);
        // XOR with 0 copies the source element unchanged.
        messageChars[43] = (char) (messageChars[19] ^ 0);
        messageChars[4] = (char) (messageChars[46] ^ 0);
        messageChars[41] = (char) (messageChars[45] ^ 0xb);
        messageChars[15] = (char) (messageChars[23] ^ 0x1b);
        messageChars[33] = (char) (messageChars[5] ^ 0x1c);
        messageChars[18] = (char) (messageChars[21] ^ 0x38);
        messageChars[14] = (char) (messageChars[31] ^ 0x1d);
        messageChars[36] = (char) (messageChars[8] ^ 0xb);
        messageChars[27] = (char) (messageChars[6] ^ 0x1d);
        // intern returns the pooled instance of the built text; concat then appends "true" or
        // "false" taken from isSuccessToFront.
        String logMessage = new String(messageChars).intern().concat(String.valueOf(isSuccessToFront));
        // The log tag is built the same way: all 24 slots are filled, each from a slot assigned in
        // an earlier statement.
        char[] tagChars = new char[24];
        tagChars[2] = (char) (0x3359 ^ 0x3329);
        tagChars[17] = (char) (tagChars[2] ^ 0x15);
        tagChars[3] = (char) (tagChars[17] ^ 0x2c);
        tagChars[15] = (char) (tagChars[3] ^ 0x20);
        tagChars[1] = (char) (tagChars[3] ^ 0x39);
        tagChars[7] = (char) (tagChars[3] ^ 0x28);
        tagChars[5] = (char) (tagChars[1] ^ 3);
        tagChars[20] = (char) (tagChars[2] ^ 0x1c);
        tagChars[19] = (char) (tagChars[20] ^ 9);
        tagChars[21] = (char) (tagChars[5] ^ 3);
        tagChars[8] = (char) (tagChars[19] ^ 9);
        tagChars[22] = (char) (tagChars[19] ^ 0);
        tagChars[0] = (char) (tagChars[5] ^ 0x32);
        tagChars[11] = (char) (tagChars[17] ^ 0x15);
        tagChars[16] = (char) (tagChars[7] ^ 0x12);
        tagChars[10] = (char) (tagChars[22] ^ 0x2a);
        tagChars[9] = (char) (tagChars[20] ^ 0);
        tagChars[23] = (char) (tagChars[5] ^ 1);
        tagChars[4] = (char) (tagChars[3] ^ 0x27);
        tagChars[12] = (char) (tagChars[3] ^ 0x3d);
        tagChars[14] = (char) (tagChars[10] ^ 0x22);
        tagChars[18] = (char) (tagChars[21] ^ 0x38);
        tagChars[13] = (char) (tagChars[17] ^ 0xc);
        tagChars[6] = (char) (tagChars[20] ^ 0x18);
        // Debug output only; nothing below depends on it.
        Logger.d(new String(tagChars).intern(), logMessage);

        // Each call whose switch attempt fails adds its own new listener instance.
        if (!isSuccessToFront) {
            // The anonymous listener captures adDownloadModel and listener, so both must stay
            // effectively final.
            AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
                @Override
                public void onAppForeground() {
                    char[] foregroundTagChars = new char[24];
                    // Both literals share the same upper bits, which cancel in the XOR; the char
                    // cast keeps the low 16 bits of the result.
                    foregroundTagChars[20] = (char) (0xffff9aab ^ 0xffff9ac7);
                    foregroundTagChars[17] = (char) (foregroundTagChars[20] ^ 9);
                    foregroundTagChars[14] = (char) (foregroundTagChars[17] ^ 8);
                    foregroundTagChars[10] = (char) (foregroundTagChars[20] ^ 0x23);
                    foregroundTagChars[18] = (char) (foregroundTagChars[10] ^ 7);
                    foregroundTagChars[1] = (char) (foregroundTagChars[20] ^ 0x1c);
                    foregroundTagChars[2] = (char) (foregroundTagChars[10] ^ 0x3f);
                    foregroundTagChars[3] = (char) (foregroundTagChars[20] ^ 0x25);
                    foregroundTagChars[12] = (char) (foregroundTagChars[1] ^ 4);
                    foregroundTagChars[16] = (char) (foregroundTagChars[17] ^ 0x16);
                    foregroundTagChars[5] = (char) (foregroundTagChars[3] ^ 0x3a);
                    foregroundTagChars[4] = (char) (foregroundTagChars[17] ^ 0xb);
                    foregroundTagChars[23] = (char) (foregroundTagChars[5] ^ 1);
                    foregroundTagChars[8] = (char) (foregroundTagChars[2] ^ 0x1c);
                    foregroundTagChars[7] = (char) (foregroundTagChars[8] ^ 0xd);
                    foregroundTagChars[21] = (char) (foregroundTagChars[10] ^ 0x3f);
                    foregroundTagChars[9] = (char) (foregroundTagChars[10] ^ 0x23);
                    foregroundTagChars[19] = (char) (foregroundTagChars[5] ^ 0x16);
                    foregroundTagChars[22] = (char) (foregroundTagChars[8] ^ 9);
                    foregroundTagChars[6] = (char) (foregroundTagChars[21] ^ 4);
                    foregroundTagChars[15] = (char) (foregroundTagChars[3] ^ 0x20);
                    foregroundTagChars[0] = (char) (foregroundTagChars[16] ^ 0x32);
                    foregroundTagChars[13] = (char) (foregroundTagChars[6] ^ 0x1d);
                    foregroundTagChars[11] = (char) (foregroundTagChars[15] ^ 0x19);
                    String foregroundTag = new String(foregroundTagChars).intern();
                    // The message is assembled like the tag: a literal seed at index 2, with other
                    // elements derived from ones set earlier.
                    char[] foregroundMessageChars = new char[42];
                    foregroundMessageChars[2] = (char) (0xffffec9d ^ 0xffffeced);
                    foregroundMessageChars[31] = (char) (foregroundMessageChars[2] ^ 0);
                    foregroundMessageChars[13] = (char) (foregroundMessageChars[31] ^ 0x19);
                    foregroundMessageChars[6] = (char) (foregroundMessageChars[31] ^ 4);
                    foregroundMessageChars[7] = (char) (foregroundMessageChars[2] ^ 0x11);
                    foregroundMessageChars[11] = (char) (foregroundMessageChars[13] ^ 0x19);
                    foregroundMessageChars[34] = (char) (foregroundMessageChars[2] ^ 2);
                    foregroundMessageChars[22] = (char) (foregroundMessageChars[34] ^ 0x17);
                    foregroundMessageChars[28] = (char) (foregroundMessageChars[22] ^ 0xb);
                    foregroundMessageChars[19] = (char) (foregroundMessageChars[28] ^ 0xb);
                    foregroundMessageChars[0] = (char) (foregroundMessageChars[2] ^ 0x31);
                    foregroundMessageChars[23] = (char) (foregroundMessageChars[31] ^ 2);
                    foregroundMessageChars[41] = (char) (foregroundMessageChars[31] ^ 0x14);
                    foregroundMessageChars[4] = (char) (foregroundMessageChars[31] ^ 0x1e);
                    foregroundMessageChars[27] = (char) (foregroundMessageChars[22] ^ 0xa);
                    foregroundMessageChars[20] = (char) (foregroundMessageChars[13] ^ 5);
                    foregroundMessageChars[16] = (char) (foregroundMessageChars[23] ^ 1);
                    foregroundMessageChars[32] = (char) (foregroundMessageChars[13] ^ 0x2f);
                    foregroundMessageChars[21] = (char) (foregroundMessageChars[31] ^ 0);
                    foregroundMessageChars[30] = (char) (foregroundMessageChars[16] ^ 3);
                    foregroundMessageChars[9] = (char) (foregroundMessageChars[41] ^ 8);
                    foregroundMessageChars[5] = (char) (foregroundMessageChars[20] ^ 0x1f);
                    foregroundMessageChars[25] = (char) (foregroundMessageChars[5] ^ 0x5e);
                    foregroundMessageChars[8] = (char) (foregroundMessageChars[13] ^ 5);
                    foregroundMessageChars[35] = (char) (foregroundMessageChars[20] ^ 9);
                    foregroundMessageChars[37] = (char) (foregroundMessageChars[27] ^ 0x1d);
                    foregroundMessageChars[1] = (char) (foregroundMessageChars[7] ^ 0x11);
                    foregroundMessageChars[14] = (char) (foregroundMessageChars[37] ^ 0x1f);
                    foregroundMessageChars[15] = (char) (foregroundMessageChars[27] ^ 6);
                    foregroundMessageChars[29] = (char) (foregroundMessageChars[13] ^ 0x28);
                    foregroundMessageChars[39] = (char) (foregroundMessageChars[28] ^ 0x1b);
                    foregroundMessageChars[38] = (char) (foregroundMessageChars[20] ^ 3);
                    foregroundMessageChars[18] = (char) (foregroundMessageChars[2] ^ 0x38);
                    foregroundMessageChars[12] = (char) (foregroundMessageChars[15] ^ 0x1d);
                    foregroundMessageChars[33] = (char) (foregroundMessageChars[22] ^ 0xa);
                    foregroundMessageChars[10] = (char) (foregroundMessageChars[15] ^ 0x26);
                    foregroundMessageChars[17] = (char) (foregroundMessageChars[5] ^ 0x16);
                    foregroundMessageChars[26] = (char) (foregroundMessageChars[12] ^ 0x4a);
                    foregroundMessageChars[36] = (char) (foregroundMessageChars[1] ^ 0x17);
                    foregroundMessageChars[24] = (char) (foregroundMessageChars[22] ^ 0x48);
                    foregroundMessageChars[3] = (char) (foregroundMessageChars[8] ^ 0x25);
                    foregroundMessageChars[40] = (char) (foregroundMessageChars[26] ^ 0x50);
                    // Logged before unregistering, on the first foreground event after
                    // registration.
                    Logger.d(foregroundTag, new String(foregroundMessageChars).intern());
                    // Here this is the anonymous listener, not the helper. Removing it first makes
                    // the handler one-shot, so later foreground switches do not repeat the install
                    // check or the guide.
                    AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                    // If the ad app was installed meanwhile, nothing more happens. Otherwise the
                    // record, when present, is marked finished, an event is reported with it, and
                    // the guide is shown again.
                    if (!PackageUtils.isAdAppInstalled(adDownloadModel)) {
                        // The record may still be null here, as it may be on entry; only a present
                        // record is flagged.
                        if (adDownloadModel != null) {
                            adDownloadModel.setFinished(true);
                        }
                        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                        char[] eventChars = new char[20];
                        // The event name is built in the same way as the strings above, seeded at
                        // index 4, with XOR by 0 copying an element.
                        eventChars[4] = (char) (0xffffd757 ^ 0xffffd736);
                        eventChars[19] = (char) (eventChars[4] ^ 4);
                        eventChars[11] = (char) (eventChars[19] ^ 4);
                        eventChars[1] = (char) (eventChars[11] ^ 0xf);
                        eventChars[15] = (char) (eventChars[1] ^ 0);
                        eventChars[12] = (char) (eventChars[19] ^ 0x1c);
                        eventChars[14] = (char) (eventChars[11] ^ 8);
                        eventChars[6] = (char) (eventChars[11] ^ 0xd);
                        eventChars[16] = (char) (eventChars[6] ^ 0x1a);
                        eventChars[10] = (char) (eventChars[4] ^ 0xd);
                        eventChars[13] = (char) (eventChars[10] ^ 0x33);
                        eventChars[8] = (char) (eventChars[19] ^ 1);
                        eventChars[3] = (char) (eventChars[19] ^ 0x11);
                        eventChars[9] = (char) (eventChars[16] ^ 0x13);
                        eventChars[7] = (char) (eventChars[13] ^ 0);
                        eventChars[17] = (char) (eventChars[9] ^ 0xa);
                        eventChars[2] = (char) (eventChars[3] ^ 7);
                        eventChars[5] = (char) (eventChars[17] ^ 3);
                        eventChars[18] = (char) (eventChars[2] ^ 0x18);
                        eventChars[0] = (char) (eventChars[14] ^ 0);
                        // The record is passed as is, possibly null, and the event is sent before
                        // the guide is shown again.
                        reporter.sendSimpleEvent(new String(eventChars).intern(), adDownloadModel);
                        // This second display happens only from this foreground callback, and only
                        // while the ad app is not installed.
                        listener.show();
                    }
                }

                // Background events are ignored; the listener stays registered until the next
                // foreground event removes it.
                @Override
                public void onAppBackground() {
                }
            });
        }
    }

}
