package com.bytedance.sdk.openadsdk.downloadnew;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import java.util.Map;
import org.json.JSONObject;

/**
 * Holds one process-wide bridge. The fields below are replaced whole each time the map-reading
 * methods succeed, and are left as they were when those methods return early.
 */
public final class AdDownloadBridge implements Bridge {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference before
     * construction has finished.
     */
    private static volatile AdDownloadBridge instance;
    private AdDownloadController downloadController;
    private AdDownloadModel.Builder modelBuilder;
    private AdDownloadEventConfig eventConfig;
    private AdDownloadModel downloadModel;
    private AdDownloadEventConfig.Builder eventConfigBuilder;

    // Reads the event config values from the map (keys are decoded at runtime) and builds the config.
    private void buildEventConfig(Map<String, Object> map) {
        // A null or empty map leaves eventConfig and eventConfigBuilder holding their previous
        // values.
        if (map == null || map.size() <= 0) {
            return;
        }
        // Each key is built one char at a time, and most chars are XORed from a char assigned
        // earlier. Reordering or editing one assignment changes every char derived from it, so the
        // lookup silently returns null.
        char[] buttonTagKey = new char[14];
        buttonTagKey[1] = (char) (0x5393 ^ 0x53ff);
        buttonTagKey[0] = (char) (buttonTagKey[1] ^ 0xf);
        buttonTagKey[11] = (char) (buttonTagKey[1] ^ 0x38);
        buttonTagKey[9] = (char) (buttonTagKey[0] ^ 0xc);
        buttonTagKey[4] = (char) (buttonTagKey[0] ^ 8);
        buttonTagKey[5] = (char) (buttonTagKey[4] ^ 0x29);
        buttonTagKey[10] = (char) (buttonTagKey[9] ^ 1);
        buttonTagKey[12] = (char) (buttonTagKey[10] ^ 0xf);
        buttonTagKey[2] = (char) (buttonTagKey[5] ^ 0x2b);
        buttonTagKey[8] = (char) (buttonTagKey[4] ^ 0x1f);
        buttonTagKey[13] = (char) (buttonTagKey[5] ^ 0x25);
        buttonTagKey[3] = (char) (buttonTagKey[13] ^ 4);
        buttonTagKey[7] = (char) (buttonTagKey[11] ^ 0x20);
        buttonTagKey[6] = (char) (buttonTagKey[10] ^ 0x1b);
        // A missing key gives null for the String values, and null is passed on to the builder
        // unchanged.
        String clickButtonTag = (String) map.get(new String(buttonTagKey).intern());
        char[] itemTagKey = new char[12];
        itemTagKey[2] = (char) (0xfffff7cd ^ 0xfffff7a4);
        itemTagKey[7] = (char) (itemTagKey[2] ^ 0xc);
        itemTagKey[10] = (char) (itemTagKey[7] ^ 4);
        itemTagKey[9] = (char) (itemTagKey[7] ^ 0x31);
        itemTagKey[11] = (char) (itemTagKey[7] ^ 2);
        itemTagKey[6] = (char) (itemTagKey[11] ^ 0x13);
        itemTagKey[8] = (char) (itemTagKey[2] ^ 4);
        itemTagKey[3] = (char) (itemTagKey[9] ^ 0x37);
        itemTagKey[4] = (char) (itemTagKey[6] ^ 0x1f);
        itemTagKey[1] = (char) (itemTagKey[10] ^ 0xd);
        itemTagKey[0] = (char) (itemTagKey[3] ^ 0);
        itemTagKey[5] = (char) (itemTagKey[3] ^ 0x2a);
        String clickItemTag = (String) map.get(new String(itemTagKey).intern());
        char[] startLabelKey = new char[15];
        startLabelKey[11] = (char) (0xbe ^ 0xdf);
        startLabelKey[1] = (char) (startLabelKey[11] ^ 0xd);
        startLabelKey[9] = (char) (startLabelKey[11] ^ 0x15);
        startLabelKey[10] = (char) (startLabelKey[9] ^ 0x38);
        startLabelKey[2] = (char) (startLabelKey[11] ^ 8);
        startLabelKey[8] = (char) (startLabelKey[1] ^ 0x1e);
        startLabelKey[12] = (char) (startLabelKey[2] ^ 0xb);
        startLabelKey[14] = (char) (startLabelKey[2] ^ 5);
        startLabelKey[13] = (char) (startLabelKey[12] ^ 7);
        startLabelKey[7] = (char) (startLabelKey[10] ^ 0x2d);
        startLabelKey[3] = (char) (startLabelKey[10] ^ 0x2f);
        startLabelKey[5] = (char) (startLabelKey[1] ^ 0x3f);
        startLabelKey[6] = (char) (startLabelKey[7] ^ 0x15);
        startLabelKey[4] = (char) (startLabelKey[11] ^ 0xa);
        startLabelKey[0] = (char) (startLabelKey[3] ^ 0);
        String clickStartLabel = (String) map.get(new String(startLabelKey).intern());
        char[] continueLabelKey = new char[18];
        continueLabelKey[16] = (char) (0x350d ^ 0x3568);
        continueLabelKey[11] = (char) (continueLabelKey[16] ^ 0x10);
        continueLabelKey[12] = (char) (continueLabelKey[16] ^ 0);
        continueLabelKey[8] = (char) (continueLabelKey[16] ^ 0x11);
        continueLabelKey[14] = (char) (continueLabelKey[11] ^ 0x14);
        continueLabelKey[0] = (char) (continueLabelKey[11] ^ 0x16);
        continueLabelKey[1] = (char) (continueLabelKey[12] ^ 9);
        continueLabelKey[7] = (char) (continueLabelKey[16] ^ 0xb);
        continueLabelKey[4] = (char) (continueLabelKey[7] ^ 5);
        continueLabelKey[6] = (char) (continueLabelKey[11] ^ 0x1a);
        continueLabelKey[9] = (char) (continueLabelKey[14] ^ 8);
        continueLabelKey[10] = (char) (continueLabelKey[0] ^ 0xd);
        continueLabelKey[3] = (char) (continueLabelKey[10] ^ 0xd);
        continueLabelKey[13] = (char) (continueLabelKey[4] ^ 0x27);
        continueLabelKey[15] = (char) (continueLabelKey[12] ^ 7);
        continueLabelKey[17] = (char) (continueLabelKey[7] ^ 2);
        continueLabelKey[2] = (char) (continueLabelKey[12] ^ 0xc);
        continueLabelKey[5] = (char) (continueLabelKey[2] ^ 0x2a);
        String clickContinueLabel = (String) map.get(new String(continueLabelKey).intern());
        char[] pauseLabelKey = new char[15];
        pauseLabelKey[9] = (char) (0x73c9 ^ 0x73ac);
        pauseLabelKey[8] = (char) (pauseLabelKey[9] ^ 0x16);
        pauseLabelKey[1] = (char) (pauseLabelKey[9] ^ 9);
        pauseLabelKey[0] = (char) (pauseLabelKey[8] ^ 0x10);
        pauseLabelKey[5] = (char) (pauseLabelKey[0] ^ 0x33);
        pauseLabelKey[3] = (char) (pauseLabelKey[9] ^ 6);
        pauseLabelKey[10] = (char) (pauseLabelKey[8] ^ 0x3f);
        pauseLabelKey[12] = (char) (pauseLabelKey[1] ^ 0xe);
        pauseLabelKey[11] = (char) (pauseLabelKey[12] ^ 3);
        pauseLabelKey[6] = (char) (pauseLabelKey[10] ^ 0x2d);
        pauseLabelKey[4] = (char) (pauseLabelKey[12] ^ 9);
        pauseLabelKey[13] = (char) (pauseLabelKey[11] ^ 4);
        pauseLabelKey[14] = (char) (pauseLabelKey[12] ^ 0xe);
        pauseLabelKey[7] = (char) (pauseLabelKey[9] ^ 0x10);
        pauseLabelKey[2] = (char) (pauseLabelKey[11] ^ 8);
        String clickPauseLabel = (String) map.get(new String(pauseLabelKey).intern());
        char[] denyLabelKey = new char[16];
        denyLabelKey[8] = (char) (0x6b74 ^ 0x6b11);
        denyLabelKey[14] = (char) (denyLabelKey[8] ^ 0);
        denyLabelKey[10] = (char) (denyLabelKey[8] ^ 0x1c);
        denyLabelKey[13] = (char) (denyLabelKey[10] ^ 0x1b);
        denyLabelKey[15] = (char) (denyLabelKey[8] ^ 9);
        denyLabelKey[5] = (char) (denyLabelKey[13] ^ 5);
        denyLabelKey[12] = (char) (denyLabelKey[10] ^ 0x18);
        denyLabelKey[3] = (char) (denyLabelKey[5] ^ 0x15);
        denyLabelKey[1] = (char) (denyLabelKey[5] ^ 0x13);
        denyLabelKey[7] = (char) (denyLabelKey[3] ^ 0x36);
        denyLabelKey[11] = (char) (denyLabelKey[8] ^ 0x29);
        denyLabelKey[9] = (char) (denyLabelKey[14] ^ 0xb);
        denyLabelKey[2] = (char) (denyLabelKey[15] ^ 3);
        denyLabelKey[0] = (char) (denyLabelKey[7] ^ 0x37);
        denyLabelKey[6] = (char) (denyLabelKey[5] ^ 2);
        denyLabelKey[4] = (char) (denyLabelKey[1] ^ 0x15);
        String storageDenyLabel = (String) map.get(new String(denyLabelKey).intern());
        char[] installLabelKey = new char[17];
        installLabelKey[0] = (char) (0x6a2e ^ 0x6a4d);
        installLabelKey[12] = (char) (installLabelKey[0] ^ 0x2f);
        installLabelKey[4] = (char) (installLabelKey[0] ^ 8);
        installLabelKey[3] = (char) (installLabelKey[0] ^ 0);
        installLabelKey[10] = (char) (installLabelKey[4] ^ 7);
        installLabelKey[14] = (char) (installLabelKey[0] ^ 1);
        installLabelKey[11] = (char) (installLabelKey[10] ^ 0);
        installLabelKey[6] = (char) (installLabelKey[0] ^ 0xd);
        installLabelKey[7] = (char) (installLabelKey[6] ^ 0x1d);
        installLabelKey[5] = (char) (installLabelKey[12] ^ 5);
        installLabelKey[8] = (char) (installLabelKey[14] ^ 0x16);
        installLabelKey[16] = (char) (installLabelKey[8] ^ 0x18);
        installLabelKey[1] = (char) (installLabelKey[0] ^ 0xf);
        installLabelKey[15] = (char) (installLabelKey[4] ^ 0xe);
        installLabelKey[13] = (char) (installLabelKey[8] ^ 0x15);
        installLabelKey[9] = (char) (installLabelKey[15] ^ 4);
        installLabelKey[2] = (char) (installLabelKey[9] ^ 8);
        String clickInstallLabel = (String) map.get(new String(installLabelKey).intern());
        char[] clickEventKey = new char[18];
        clickEventKey[16] = (char) (0x7309 ^ 0x7367);
        clickEventKey[4] = (char) (clickEventKey[16] ^ 0xf);
        clickEventKey[1] = (char) (clickEventKey[16] ^ 0x1d);
        clickEventKey[3] = (char) (clickEventKey[4] ^ 0xf);
        clickEventKey[11] = (char) (clickEventKey[1] ^ 0x10);
        clickEventKey[8] = (char) (clickEventKey[3] ^ 0x2d);
        clickEventKey[6] = (char) (clickEventKey[3] ^ 2);
        clickEventKey[15] = (char) (clickEventKey[16] ^ 0xb);
        clickEventKey[13] = (char) (clickEventKey[6] ^ 0x29);
        clickEventKey[2] = (char) (clickEventKey[15] ^ 0x20);
        clickEventKey[0] = (char) (clickEventKey[15] ^ 0xc);
        clickEventKey[17] = (char) (clickEventKey[2] ^ 0x31);
        clickEventKey[7] = (char) (clickEventKey[0] ^ 0xc);
        clickEventKey[12] = (char) (clickEventKey[15] ^ 0xe);
        clickEventKey[14] = (char) (clickEventKey[4] ^ 0x17);
        clickEventKey[5] = (char) (clickEventKey[15] ^ 7);
        clickEventKey[9] = (char) (clickEventKey[5] ^ 0xe);
        clickEventKey[10] = (char) (clickEventKey[7] ^ 0xc);
        // Unboxing to boolean throws NullPointerException if the key is absent. A non-Boolean
        // value throws ClassCastException instead. The same holds for enableV3 below.
        boolean enableClickEvent = (boolean) map.get(new String(clickEventKey).intern());
        char[] v3EventKey = new char[15];
        v3EventKey[10] = (char) (0xfffffcaa ^ 0xfffffcef);
        v3EventKey[6] = (char) (v3EventKey[10] ^ 0x29);
        v3EventKey[4] = (char) (v3EventKey[10] ^ 0x24);
        v3EventKey[5] = (char) (v3EventKey[4] ^ 3);
        v3EventKey[0] = (char) (v3EventKey[6] ^ 5);
        v3EventKey[1] = (char) (v3EventKey[4] ^ 0x12);
        v3EventKey[3] = (char) (v3EventKey[10] ^ 0x2b);
        v3EventKey[2] = (char) (v3EventKey[0] ^ 0x2c);
        v3EventKey[12] = (char) (v3EventKey[1] ^ 0x16);
        v3EventKey[9] = (char) (v3EventKey[0] ^ 0x5a);
        v3EventKey[14] = (char) (v3EventKey[12] ^ 0x11);
        v3EventKey[11] = (char) (v3EventKey[10] ^ 0x33);
        v3EventKey[8] = (char) (v3EventKey[6] ^ 0x3a);
        v3EventKey[13] = (char) (v3EventKey[3] ^ 0);
        v3EventKey[7] = (char) (v3EventKey[4] ^ 4);
        boolean enableV3 = (boolean) map.get(new String(v3EventKey).intern());
        char[] extraEventKey = new char[16];
        extraEventKey[8] = (char) (0xffffa5c2 ^ 0xffffa5ac);
        extraEventKey[4] = (char) (extraEventKey[8] ^ 0xf);
        extraEventKey[1] = (char) (extraEventKey[4] ^ 0x19);
        extraEventKey[10] = (char) (extraEventKey[1] ^ 0x37);
        extraEventKey[9] = (char) (extraEventKey[8] ^ 0x1a);
        extraEventKey[14] = (char) (extraEventKey[4] ^ 2);
        extraEventKey[0] = (char) (extraEventKey[1] ^ 0x1d);
        extraEventKey[13] = (char) (extraEventKey[10] ^ 0x2a);
        extraEventKey[2] = (char) (extraEventKey[8] ^ 0x1a);
        extraEventKey[3] = (char) (extraEventKey[0] ^ 0x17);
        extraEventKey[7] = (char) (extraEventKey[14] ^ 6);
        extraEventKey[6] = (char) (extraEventKey[0] ^ 0x13);
        extraEventKey[15] = (char) (extraEventKey[3] ^ 6);
        extraEventKey[5] = (char) (extraEventKey[15] ^ 0x31);
        extraEventKey[12] = (char) (extraEventKey[3] ^ 0x18);
        extraEventKey[11] = (char) (extraEventKey[0] ^ 7);
        // This is the only optional event value. It is applied only when present, so the builder's
        // own default stays otherwise.
        JSONObject extraEventObject = (JSONObject) map.get(new String(extraEventKey).intern());
        eventConfigBuilder = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setClickItemTag(clickItemTag)
                .setClickStartLabel(clickStartLabel)
                .setClickContinueLabel(clickContinueLabel)
                .setClickPauseLabel(clickPauseLabel)
                .setStorageDenyLabel(storageDenyLabel)
                .setClickInstallLabel(clickInstallLabel)
                .setIsEnableClickEvent(enableClickEvent)
                .setIsEnableV3Event(enableV3);
        if (extraEventObject != null) {
            eventConfigBuilder.setExtraEventObject(extraEventObject);
        }
        // eventConfig is replaced only after every lookup above has succeeded. An exception on the
        // way leaves the old config in place.
        eventConfig = eventConfigBuilder.build();
    }

    /**
     * The result depends on i only through buf[17]. Every other slot is a fixed XOR away from an
     * earlier slot, so changing the mask or the order of assignments changes the whole array.
     */
    private char[] buildChars24(int i) {
        char[] buf = new char[24];
        buf[17] = (char) (i ^ 0XFFFF8F22);
        buf[15] = (char) (buf[17] ^ 0);
        buf[6] = (char) (buf[17] ^ 3);
        buf[16] = (char) (buf[15] ^ 0x2B);
        buf[10] = (char) (buf[15] ^ 0x1F);
        buf[22] = (char) (buf[16] ^ 0x25);
        buf[20] = (char) (buf[15] ^ 3);
        buf[13] = (char) (buf[22] ^ 0x14);
        buf[19] = (char) (buf[10] ^ 0x1E);
        buf[9] = (char) (buf[20] ^ 0x1C);
        buf[3] = (char) (buf[10] ^ 0x1E);
        buf[11] = (char) (buf[6] ^ 3);
        buf[1] = (char) (buf[16] ^ 0x37);
        buf[2] = (char) (buf[16] ^ 1);
        buf[23] = (char) (buf[1] ^ 0x17);
        buf[8] = (char) (buf[11] ^ 0x20);
        buf[5] = (char) (buf[3] ^ 0xC);
        buf[12] = (char) (buf[19] ^ 0x2F);
        buf[0] = (char) (buf[5] ^ 0xB);
        buf[4] = (char) (buf[19] ^ 0xF);
        buf[7] = (char) (buf[15] ^ 0xA);
        buf[14] = (char) (buf[6] ^ 0x18);
        buf[18] = (char) (buf[19] ^ 0x19);
        buf[21] = (char) (buf[22] ^ 0xE);
        return buf;
    }

    /**
     * Gives null both for a null argument and for any object that is not an ExitInstallListener,
     * so callers must handle null.
     */
    private ExitInstallListener asExitInstallListener(Object listener) {
        return (listener instanceof ExitInstallListener) ? (ExitInstallListener) listener : null;
    }

    /**
     * Same scheme as buildChars24: i seeds buf[2] and the rest chain from it.
     */
    private char[] buildChars11(int i) {
        char[] buf = new char[11];
        buf[2] = (char) (i ^ 0xFFFFFEBF);
        buf[5] = (char) (buf[2] ^ 0x1D);
        buf[0] = (char) (buf[5] ^ 0xA);
        buf[4] = (char) (buf[0] ^ 0xD);
        buf[10] = (char) (buf[2] ^ 1);
        buf[8] = (char) (buf[0] ^ 0x20);
        buf[9] = (char) (buf[0] ^ 0xD);
        buf[1] = (char) (buf[9] ^ 0);
        buf[6] = (char) (buf[0] ^ 7);
        buf[3] = (char) (buf[0] ^ 0x10);
        buf[7] = (char) (buf[6] ^ 0x17);
        return buf;
    }

    /**
     * Seeded through buf[4]. Slots 7 and 8 get the same value, since both are buf[4] ^ 0x1F.
     */
    private char[] buildChars14(int i) {
        char[] buf = new char[14];
        buf[4] = (char) (i ^ 0x529D);
        buf[7] = (char) (buf[4] ^ 0x1F);
        buf[13] = (char) (buf[4] ^ 0xC);
        buf[0] = (char) (buf[7] ^ 0x17);
        buf[5] = (char) (buf[7] ^ 0x36);
        buf[1] = (char) (buf[13] ^ 0xB);
        buf[8] = (char) (buf[4] ^ 0x1F);
        buf[6] = (char) (buf[8] ^ 1);
        buf[2] = (char) (buf[1] ^ 5);
        buf[11] = (char) (buf[8] ^ 0x20);
        buf[3] = (char) (buf[7] ^ 0x17);
        buf[12] = (char) (buf[11] ^ 0x35);
        buf[9] = (char) (buf[2] ^ 6);
        buf[10] = (char) (buf[13] ^ 9);
        return buf;
    }

    /**
     * Seeded through buf[1]. buf[5] is a plain copy of it (XOR 0).
     */
    private char[] buildChars11b(int i) {
        char[] buf = new char[11];
        buf[1] = (char) (i ^ 0x7800);
        buf[5] = (char) (buf[1] ^ 0);
        buf[3] = (char) (buf[5] ^ 1);
        buf[9] = (char) (buf[5] ^ 0x1D);
        buf[7] = (char) (buf[1] ^ 0xB);
        buf[6] = (char) (buf[3] ^ 0xF);
        buf[2] = (char) (buf[3] ^ 0x19);
        buf[0] = (char) (buf[9] ^ 0x16);
        buf[10] = (char) (buf[9] ^ 0x1E);
        buf[4] = (char) (buf[7] ^ 8);
        buf[8] = (char) (buf[1] ^ 0x3A);
        return buf;
    }

    /**
     * Does nothing until a controller has been set.
     */
    private void setOppoAutoDownload(boolean autoDownload) {
        if (downloadController == null) {
            return;
        }
        // Any Throwable from the controller is swallowed, so this call never fails for the caller,
        // even when the setting was not applied.
        try {
            downloadController.setEnableOppoAutoDownload(autoDownload);
        } catch (Throwable th) {
            // Ignore
        }
    }

    // Reads the download model values from the map (keys are decoded at runtime) and builds the model.
    private void applyModelFromMap(Map<String, Object> map) {
        // Null or empty input keeps the previous downloadModel and modelBuilder.
        if (map == null || map.size() <= 0) {
            return;
        }
        // The arguments use Java int arithmetic, which wraps on overflow. Here 1211641960 +
        // 701213519 - 109 = 1912855370.
        long adId = (long) map.get(new String(adIdKeyChars(1211641960 + 701213519 - 109)).intern());
        String appIcon = (String) map.get(new String(appIconKeyChars((0x34c12efb ^ 0x5604db28) - 79)).intern());
        // Precedence makes this (-92 - 1014796714) ^ 0xbbdec7d6, because subtraction binds tighter
        // than XOR. An absent key throws on unboxing, like every boolean read here.
        boolean isShowNotification = (boolean) map.get(
                new String(showNotificationKeyChars(-92 - 1014796714 ^ 0xbbdec7d6)).intern());
        boolean isAutoInstallWithoutNotification = (boolean) map.get(
                new String(autoInstallKeyChars(807435885 - 224073752 + 109)).intern());
        String logExtra = (String) map.get(new String(logExtraKeyChars(1113103508 - 433303792 + 105)).intern());
        // 632377315 - -916464526 - 58 = 1548841783, still inside int range.
        JSONObject extra = (JSONObject) map.get(new String(extraKeyChars(632377315 - -916464526 - 58)).intern());
        JSONObject downloadSettings = (JSONObject) map.get(
                new String(downloadSettingsKeyChars(2054360621 - 1766426797 + 22)).intern());
        String filePath = (String) map.get(new String(filePathKeyChars((0x3fe4018d ^ 0x11f4fc32) + 98)).intern());
        String downloadUrl = (String) map.get(
                new String(downloadUrlKeyChars((0x1c37febe ^ 0x38f19690) - 59)).intern());
        String appName = (String) map.get(new String(appNameKeyChars(4 - 362495794 ^ 0xb22cd0c0)).intern());
        String appPkg = (String) map.get(new String(packageNameKeyChars(-106 - 795152700 ^ 0xa1162dd4)).intern());
        boolean needProcess = (boolean) map.get(
                new String(independentProcessKeyChars(-88 - 145723581 ^ 0xb7b1b68f)).intern());
        String deepLinkUrl = (String) map.get(new String(openUrlKeyChars(1655269081 - 357429338 + 65)).intern());
        String webTitle = (String) map.get(new String(webTitleKeyChars(1308783422 + 611324849 + 27)).intern());
        String webUrl = (String) map.get(new String(webUrlKeyChars(-113 - 1268070520 ^ 0x8daa6595)).intern());

        // Both the builder and the built model are kept, so the builder stays available after
        // build().
        downloadModel = (modelBuilder = buildModelBuilder(adId, appIcon, isShowNotification, 
                isAutoInstallWithoutNotification, 
                logExtra, 
                extra, 
                downloadSettings,
                filePath, 
                downloadUrl, 
                appName, 
                appPkg, 
                needProcess, 
                deepLinkUrl,
                webTitle, 
                webUrl)).build();
    }

    /**
     * Seeded through buf[11]. buf[4] and buf[8] are both buf[14] ^ 0xA, so they are always equal.
     */
    private char[] buildChars15(int i) {
        char[] buf = new char[15];
        buf[11] = (char) (i ^ 0xFFFFF70F);
        buf[13] = (char) (buf[11] ^ 0xD);
        buf[14] = (char) (buf[11] ^ 6);
        buf[4] = (char) (buf[14] ^ 0xA);
        buf[6] = (char) (buf[14] ^ 0xC);
        buf[8] = (char) (buf[14] ^ 0xA);
        buf[10] = (char) (buf[8] ^ 0x3C);
        buf[0] = (char) (buf[8] ^ 0x1C);
        buf[3] = (char) (buf[10] ^ 0x1E);
        buf[2] = (char) (buf[10] ^ 0x38);
        buf[5] = (char) (buf[2] ^ 5);
        buf[1] = (char) (buf[0] ^ 0x17);
        buf[12] = (char) (buf[1] ^ 1);
        buf[7] = (char) (buf[10] ^ 0x27);
        buf[9] = (char) (buf[13] ^ 0x1C);
        return buf;
    }

    /**
     * The context is used only on the first call. Later calls return the existing instance
     * whatever context they pass.
     */
    public static AdDownloadBridge getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (AdDownloadBridge.class) {
                if (instance == null) {
                    instance = new AdDownloadBridge(context);
                }
            }
        }
        return instance;
    }

    /**
     * The deep link reuses the ad id as its own id. Null urls and titles are stored as given.
     */
    private DeepLink buildDeepLink(long id, String openUrl, String webTitle, String webUrl) {
        DeepLink deepLink = new DeepLink();
        deepLink.setId(id);
        deepLink.setOpenUrl(openUrl);
        deepLink.setWebTitle(webTitle);
        deepLink.setWebUrl(webUrl);
        return deepLink;
    }

    /**
     * Builds the model builder from the values read out of the map. The optional string fields are
     * skipped when empty, so the builder's defaults apply for them.
     */
    private AdDownloadModel.Builder buildModelBuilder(long adId, String appIcon, boolean isShowNotification, 
            boolean isAutoInstallWithoutNotification, String logExtra, JSONObject extra, 
            JSONObject downloadSettings, String filePath, String downloadUrl, String appName, 
            String appPkg, boolean needProcess, String deepLinkUrl, String webTitle, 
            String webUrl) {
        // Distinct dir and isAd are always true here, whatever the map holds.
        AdDownloadModel.Builder builder = new AdDownloadModel.Builder()
                .setAdId(adId)
                .setAppIcon(appIcon)
                .setIsShowNotification(isShowNotification)
                .setAutoInstallWithoutNotification(isAutoInstallWithoutNotification)
                .setLogExtra(logExtra)
                .setExtra(extra)
                .setDistinctDir(true)
                .setIsAd(true)
                                .setFileUriProvider(new IDownloadFileUriProvider() {
                                    // Every file maps to a null Uri. Whatever handles a null Uri
                                    // is up to the downloader.
                                    @Override
                                    public Uri getUriForFile(String filePath, String mHodler) {
                                        return null;
                                    }
                                });
        // Settings are applied only when present, so a null never overwrites the builder default.
        if (downloadSettings != null) {
            builder.setDownloadSettings(downloadSettings);
        }
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the builder for these
        // four fields.
        if (!TextUtils.isEmpty(filePath)) {
            builder.setFilePath(filePath);
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            builder.setDownloadUrl(downloadUrl);
        }
        if (!TextUtils.isEmpty(appName)) {
            builder.setAppName(appName);
        }
        if (!TextUtils.isEmpty(appPkg)) {
            builder.setPackageName(appPkg);
        }
        // Always set, unlike the string fields, because the boolean read above cannot be null.
        builder.setNeedIndependentProcess(needProcess);
        // A DeepLink is attached even when the open url, title and web url are all null.
        builder.setDeepLink(buildDeepLink(adId, deepLinkUrl, webTitle, webUrl));
        return builder;
    }
}
