/*
 * Sends scene-level reports. Four public methods each build a ReportEvent with their own stage
 * string plus fields such as ad count, position id, detail or extra, and pass it to
 * sendSceneEvent. sendSceneEvent wraps the event in a CommercialRequest with a category, a 0.001
 * sample rate, params from the scene's ad style and a key pair, then calls ReportSender.send.
 * reportSceneFailure takes plain values instead of a SceneImpl and builds its whole request inline
 * with a 1.0 sample rate. Every public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

public final class SceneReporter {
    /**
     * Reports the scene's ad count and position id under a stage of its own. A null sceneImpl
     * throws at getAdNum, and the catch below handles it.
     */
    public static void reportSceneBasic(SceneImpl sceneImpl) {
        try {
            char[] chars = new char[11];
            // Later slots are XORed from slots already filled, so reordering these lines would
            // change the stage string.
            chars[0] = (char) (0xffff9792 ^ 0xffff97fe);
            chars[6] = (char) (chars[0] ^ 0x1d);
            chars[9] = (char) (chars[0] ^ 0x1f);
            chars[10] = (char) (chars[9] ^ 7);
            chars[5] = (char) (chars[10] ^ 0x11);
            chars[8] = (char) (chars[10] ^ 0x11);
            chars[3] = (char) (chars[8] ^ 1);
            chars[7] = (char) (chars[10] ^ 1);
            chars[4] = (char) (chars[7] ^ 0x27);
            chars[1] = (char) (chars[8] ^ 0xa);
            chars[2] = (char) (chars[3] ^ 5);
            // The built event is handed to sendSceneEvent, which reads sceneImpl again for its ad
            // style.
            sendSceneEvent(sceneImpl, ReportEvent.create().setStage(new String(chars).intern()).setAdCount(sceneImpl.getAdNum()).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Adds str as the detail and str2 as the extra to the ad count and position id, under a
     * separate stage.
     */
    public static void reportScenePosition(SceneImpl sceneImpl, String str, String str2) {
        try {
            char[] chars = new char[13];
            // The chain starts at slot 11 and every other slot derives from it directly or
            // indirectly, so that line has to come first.
            chars[11] = (char) (0xffffe254 ^ 0xffffe227);
            chars[2] = (char) (chars[11] ^ 2);
            chars[5] = (char) (chars[2] ^ 2);
            chars[3] = (char) (chars[2] ^ 4);
            chars[9] = (char) (chars[2] ^ 0x1f);
            chars[1] = (char) (chars[11] ^ 0x16);
            chars[0] = (char) (chars[2] ^ 3);
            chars[10] = (char) (chars[5] ^ 0x1a);
            chars[12] = (char) (chars[11] ^ 0x1b);
            chars[6] = (char) (chars[3] ^ 1);
            chars[7] = (char) (chars[6] ^ 0x32);
            chars[8] = (char) (chars[5] ^ 0x1a);
            chars[4] = (char) (chars[12] ^ 0xd);
            sendSceneEvent(sceneImpl, ReportEvent.create().setStage(new String(chars).intern()).setAdCount(sceneImpl.getAdNum()).setDetail(str).setExtra(str2).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Like reportScenePosition but sends only the detail text str, with no extra.
     */
    public static void reportSceneText(SceneImpl sceneImpl, String str) {
        try {
            char[] chars = new char[12];
            // Slot 7 is the seed here, and the remaining slots are filled in dependency order from
            // it.
            chars[7] = (char) (0xfffff855 ^ 0xfffff806);
            chars[5] = (char) (chars[7] ^ 0x20);
            chars[1] = (char) (chars[7] ^ 0x36);
            chars[10] = (char) (chars[5] ^ 1);
            chars[2] = (char) (chars[1] ^ 0x14);
            chars[9] = (char) (chars[10] ^ 0x13);
            chars[8] = (char) (chars[1] ^ 0x11);
            chars[11] = (char) (chars[2] ^ 5);
            chars[3] = (char) (chars[5] ^ 6);
            chars[0] = (char) (chars[2] ^ 3);
            chars[6] = (char) (chars[11] ^ 0);
            chars[4] = (char) (chars[11] ^ 0x11);
            sendSceneEvent(sceneImpl, ReportEvent.create().setStage(new String(chars).intern()).setAdCount(sceneImpl.getAdNum()).setDetail(str).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Uses the given i as the ad count instead of sceneImpl.getAdNum(), and sets no position id.
     * sceneImpl must still be non-null, because sendSceneEvent reads its ad style.
     */
    public static void reportSceneCount(SceneImpl sceneImpl, int i) {
        try {
            char[] chars = new char[9];
            // Several slots are XORed with the same value from slot 7, so they end up as equal
            // characters in the stage string.
            chars[7] = (char) (0xffffeaa8 ^ 0xffffeacc);
            chars[4] = (char) (chars[7] ^ 0x36);
            chars[1] = (char) (chars[7] ^ 5);
            chars[6] = (char) (chars[7] ^ 5);
            chars[0] = (char) (chars[6] ^ 5);
            chars[3] = (char) (chars[7] ^ 5);
            chars[8] = (char) (chars[7] ^ 0x1d);
            chars[5] = (char) (chars[3] ^ 4);
            chars[2] = (char) (chars[4] ^ 0x26);
            sendSceneEvent(sceneImpl, ReportEvent.create().setStage(new String(chars).intern()).setAdCount(i));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * A failure path that does not go through sendSceneEvent. i is the ad style used for params,
     * i2 is mapped through ReportParams.toErrorCode into the error code, str is the error message
     * and str2 the detail.
     */
    public static void reportSceneFailure(int i, int i2, String str, String str2) {
        try {
            // Report strings are assembled at runtime from XOR-encoded characters.
            char[] categoryChars = new char[19];
            // Four arrays are filled before the request is built: category, key, sub-key and
            // stage. Within each block, later slots read earlier ones, so each block's order is
            // fixed, but the blocks do not depend on each other.
            categoryChars[12] = (char) (0xffffdb0d ^ 0xffffdb7f);
            categoryChars[14] = (char) (categoryChars[12] ^ 0);
            categoryChars[8] = (char) (categoryChars[12] ^ 6);
            categoryChars[15] = (char) (categoryChars[12] ^ 0x2d);
            categoryChars[9] = (char) (categoryChars[15] ^ 0);
            categoryChars[3] = (char) (categoryChars[8] ^ 0x17);
            categoryChars[10] = (char) (categoryChars[12] ^ 0x17);
            categoryChars[16] = (char) (categoryChars[15] ^ 0x33);
            categoryChars[17] = (char) (categoryChars[14] ^ 0x1d);
            categoryChars[0] = (char) (categoryChars[12] ^ 0x13);
            categoryChars[6] = (char) (categoryChars[17] ^ 0xa);
            categoryChars[7] = (char) (categoryChars[0] ^ 0xf);
            categoryChars[2] = (char) (categoryChars[7] ^ 0x31);
            categoryChars[1] = (char) (categoryChars[10] ^ 1);
            categoryChars[18] = (char) (categoryChars[6] ^ 2);
            categoryChars[13] = (char) (categoryChars[15] ^ 0x30);
            categoryChars[4] = (char) (categoryChars[2] ^ 0x33);
            categoryChars[5] = (char) (categoryChars[1] ^ 0xd);
            categoryChars[11] = (char) (categoryChars[5] ^ 0x1b);
            char[] keyChars = new char[22];
            // The key array has its own seed in slot 21, and every other key slot chains back to
            // it.
            keyChars[21] = (char) (0x2ca ^ 0x2a6);
            keyChars[15] = (char) (keyChars[21] ^ 3);
            keyChars[5] = (char) (keyChars[21] ^ 2);
            keyChars[11] = (char) (keyChars[15] ^ 2);
            keyChars[2] = (char) (keyChars[21] ^ 0x33);
            keyChars[10] = (char) (keyChars[2] ^ 0);
            keyChars[4] = (char) (keyChars[5] ^ 1);
            keyChars[16] = (char) (keyChars[2] ^ 0x3b);
            keyChars[12] = (char) (keyChars[11] ^ 8);
            keyChars[14] = (char) (keyChars[10] ^ 0x37);
            keyChars[13] = (char) (keyChars[2] ^ 0x2b);
            keyChars[3] = (char) (keyChars[11] ^ 0xe);
            keyChars[19] = (char) (keyChars[16] ^ 5);
            keyChars[6] = (char) (keyChars[21] ^ 0x1a);
            keyChars[1] = (char) (keyChars[2] ^ 0x3b);
            keyChars[8] = (char) (keyChars[3] ^ 0x11);
            keyChars[20] = (char) (keyChars[13] ^ 0x18);
            keyChars[9] = (char) (keyChars[6] ^ 2);
            keyChars[0] = (char) (keyChars[12] ^ 4);
            keyChars[7] = (char) (keyChars[15] ^ 0xa);
            keyChars[18] = (char) (keyChars[5] ^ 0xd);
            keyChars[17] = (char) (keyChars[11] ^ 0x32);
            char[] subKeyChars = new char[11];
            // The sub-key seed is slot 5. Slots 9 and 0 both come from slot 10 with the same XOR,
            // so they hold the same character.
            subKeyChars[5] = (char) (0x4b81 ^ 0x4be5);
            subKeyChars[6] = (char) (subKeyChars[5] ^ 0x3b);
            subKeyChars[8] = (char) (subKeyChars[5] ^ 5);
            subKeyChars[7] = (char) (subKeyChars[6] ^ 0x31);
            subKeyChars[10] = (char) (subKeyChars[6] ^ 0x3a);
            subKeyChars[9] = (char) (subKeyChars[10] ^ 8);
            subKeyChars[0] = (char) (subKeyChars[10] ^ 8);
            subKeyChars[3] = (char) (subKeyChars[9] ^ 5);
            subKeyChars[4] = (char) (subKeyChars[6] ^ 0x30);
            subKeyChars[2] = (char) (subKeyChars[5] ^ 0x10);
            subKeyChars[1] = (char) (subKeyChars[5] ^ 1);
            char[] stageChars = new char[12];
            // Slot 1 seeds the stage string for the failure event.
            stageChars[1] = (char) (0xffffd509 ^ 0xffffd56c);
            stageChars[7] = (char) (stageChars[1] ^ 0x20);
            stageChars[4] = (char) (stageChars[7] ^ 0x20);
            stageChars[10] = (char) (stageChars[7] ^ 0x2a);
            stageChars[0] = (char) (stageChars[10] ^ 0x1d);
            stageChars[6] = (char) (stageChars[1] ^ 0x11);
            stageChars[9] = (char) (stageChars[10] ^ 0x1d);
            stageChars[2] = (char) (stageChars[4] ^ 0x14);
            stageChars[3] = (char) (stageChars[7] ^ 0x30);
            stageChars[8] = (char) (stageChars[10] ^ 0x1d);
            stageChars[5] = (char) (stageChars[2] ^ 2);
            stageChars[11] = (char) (stageChars[9] ^ 0);
            // Uses a 1.0 sample rate, against 0.001 for the other scene events. The event gets no
            // ad count or position id, and no SceneImpl is involved.
            ReportSender.send(CommercialRequest.create().setCategory(new String(categoryChars).intern()).setSampleRate(1.0d).setParams(ReportParams.fromAdStyle(i)).setKeys(new String(keyChars).intern(), new String(subKeyChars).intern()).setReportInfo(ReportEvent.create().setStage(new String(stageChars).intern()).setDetail(str2).setErrorCode(ReportParams.toErrorCode(i2)).setErrorMsg(str)));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Common sending step for the four scene methods. Unlike the ad-level senders, it attaches no
     * template to the info. Params come only from sceneImpl.getAdStyle(), so a null sceneImpl
     * throws here and the calling method's catch handles it.
     */
    private static void sendSceneEvent(SceneImpl sceneImpl, CommercialReportInfo commercialReportInfo) {
        // Report strings are assembled at runtime from XOR-encoded characters.
        char[] categoryChars = new char[17];
        // Slot 14 is the seed, and each later line reads only slots assigned before it.
        categoryChars[14] = (char) (0xffffefdb ^ 0xffffefb7);
        categoryChars[0] = (char) (categoryChars[14] ^ 0xd);
        categoryChars[13] = (char) (categoryChars[0] ^ 0x3e);
        categoryChars[16] = (char) (categoryChars[0] ^ 6);
        categoryChars[12] = (char) (categoryChars[13] ^ 0x32);
        categoryChars[3] = (char) (categoryChars[14] ^ 0xf);
        categoryChars[11] = (char) (categoryChars[16] ^ 0x17);
        categoryChars[4] = (char) (categoryChars[12] ^ 1);
        categoryChars[10] = (char) (categoryChars[3] ^ 2);
        categoryChars[5] = (char) (categoryChars[10] ^ 8);
        categoryChars[8] = (char) (categoryChars[4] ^ 0x18);
        categoryChars[6] = (char) (categoryChars[3] ^ 6);
        categoryChars[7] = (char) (categoryChars[4] ^ 2);
        categoryChars[15] = (char) (categoryChars[5] ^ 6);
        categoryChars[2] = (char) (categoryChars[13] ^ 0);
        categoryChars[9] = (char) (categoryChars[10] ^ 0x3e);
        categoryChars[1] = (char) (categoryChars[5] ^ 0xd);
        // All four scene methods share this category, this 0.001 rate and these style-based
        // params. Only the ReportEvent differs between them.
        CommercialRequest request = CommercialRequest.create().setCategory(new String(categoryChars).intern()).setSampleRate(0.001d).setParams(ReportParams.fromAdStyle(sceneImpl.getAdStyle()));
        char[] keyChars = new char[22];
        // The key is built the same way from its own seed in slot 15.
        keyChars[15] = (char) (0x3492 ^ 0x34fd);
        keyChars[20] = (char) (keyChars[15] ^ 3);
        keyChars[18] = (char) (keyChars[20] ^ 0xf);
        keyChars[21] = (char) (keyChars[20] ^ 0);
        keyChars[10] = (char) (keyChars[21] ^ 0x33);
        keyChars[17] = (char) (keyChars[10] ^ 0);
        keyChars[4] = (char) (keyChars[21] ^ 3);
        keyChars[7] = (char) (keyChars[21] ^ 9);
        keyChars[5] = (char) (keyChars[21] ^ 2);
        keyChars[3] = (char) (keyChars[20] ^ 0xf);
        keyChars[16] = (char) (keyChars[20] ^ 8);
        keyChars[9] = (char) (keyChars[4] ^ 0x1b);
        keyChars[2] = (char) (keyChars[16] ^ 0x3b);
        keyChars[19] = (char) (keyChars[15] ^ 0xe);
        keyChars[14] = (char) (keyChars[16] ^ 0xc);
        keyChars[1] = (char) (keyChars[10] ^ 0x3b);
        keyChars[8] = (char) (keyChars[14] ^ 0x1a);
        keyChars[6] = (char) (keyChars[14] ^ 0x1e);
        keyChars[11] = (char) (keyChars[14] ^ 5);
        keyChars[12] = (char) (keyChars[8] ^ 0x17);
        keyChars[13] = (char) (keyChars[4] ^ 0x1b);
        keyChars[0] = (char) (keyChars[19] ^ 0);
        // Interned so every scene report reuses one key instance.
        String key = new String(keyChars).intern();
        char[] subKeyChars = new char[11];
        // The sub-key starts from slot 9, and slots 10 and 1 get the same character.
        subKeyChars[9] = (char) (0x4747 ^ 0x472a);
        subKeyChars[4] = (char) (subKeyChars[9] ^ 2);
        subKeyChars[7] = (char) (subKeyChars[4] ^ 1);
        subKeyChars[6] = (char) (subKeyChars[7] ^ 0x31);
        subKeyChars[0] = (char) (subKeyChars[7] ^ 3);
        subKeyChars[3] = (char) (subKeyChars[6] ^ 0x37);
        subKeyChars[10] = (char) (subKeyChars[9] ^ 8);
        subKeyChars[8] = (char) (subKeyChars[9] ^ 0xc);
        subKeyChars[1] = (char) (subKeyChars[9] ^ 8);
        subKeyChars[2] = (char) (subKeyChars[0] ^ 0x19);
        subKeyChars[5] = (char) (subKeyChars[7] ^ 0xa);
        // The key pair and caller's event are attached last, and the request goes to
        // ReportSender.send.
        ReportSender.send(request.setKeys(key, new String(subKeyChars).intern()).setReportInfo(commercialReportInfo));
    }
}
