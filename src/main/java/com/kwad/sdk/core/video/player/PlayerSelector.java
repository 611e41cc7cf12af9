/*
 * Builds the media player for video playback and falls back to the software player when software
 * is forced, hardware is not wanted or unavailable, or building the hardware player throws.
 * createPlayer picks a PlayerBase and records the choice in the static playerType. It then packs
 * the decision inputs into a mode bitmask through PlayerModeUtils, logs the mask in binary, and
 * reports it only when it differs from the last reported mode. The log texts come from private
 * helpers that rebuild char arrays from integer seeds. All state is static and shared across
 * calls.
 */
package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.framework.config.DebugConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ReportInfo3;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.PlayerModeUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerSelector {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean forceSoftware = new AtomicBoolean(false);
    /**
     * Created lazily by isHardwareAvailable; null means it has not been checked yet.
     */
    private static AtomicBoolean hardwareSupported;
    /**
     * Set to 1 when a software player is chosen and 2 when a hardware player is chosen; it stays 0
     * until the first createPlayer call.
     */
    private static int playerType;
    /**
     * Starts at -1 so that the first computed mode is reported, unless buildMode itself returns
     * -1.
     */
    private static int lastReportedMode = -1;
    /**
     * Set on the first caught construction failure, so ExceptionCollector receives only one
     * throwable per process; later failures are still logged.
     */
    private static boolean reported;

    /**
     * Software is forced either by the flag or whenever the debug config is on.
     */
    private static boolean isForceSoftware() {
        return forceSoftware.get() || DebugConfig.isDebug;
    }

    /**
     * Returns the type recorded by the most recent createPlayer call, so it is only meaningful
     * after one.
     */
    public static int getPlayerType() {
        return playerType;
    }

    /**
     * The first call stores a flag set to true and returns it, and later calls return the stored
     * value. Nothing in this class sets it to false, so it reports true here.
     */
    private static boolean isHardwareAvailable() {
        if (hardwareSupported != null) {
            return hardwareSupported.get();
        }
        hardwareSupported = new AtomicBoolean(true);
        return hardwareSupported.get();
    }

    /**
     * isOffline and bufferLevel reach only a hardware player, and requestHardwareSupport only
     * feeds the mode bitmask. The result is never null, because the catch path also ends in a
     * SoftwarePlayer.
     */
    public static IMediaPlayer createPlayer(@NonNull Context context, boolean isOffline, boolean useHardwareIfSupport, boolean requestHardwareSupport, int bufferLevel) {
        // The seed expression folds to a fixed int, and decodeTag expands it into the tag chars;
        // intern returns the pooled copy of that string.
        String tag = new String(decodeTag((0xee2b314 ^ 0x314b7a1f) - 73)).intern();
        boolean exception = false;
        PlayerBase player;
        try {
            // The check short-circuits: if software is forced or hardware is not wanted,
            // isHardwareAvailable is not called here, so the lazy flag is first created in the
            // mode computation below.
            if (isForceSoftware() || !useHardwareIfSupport || !isHardwareAvailable()) {
                Logger.i(tag, new String(decodeSoftwareMessage(902475753 + 162777071 - 108)).intern());
                player = new SoftwarePlayer();
                playerType = 1;
            } else {
                Logger.i(tag, new String(decodeHardwareMessage((-109 - 1193831868) ^ 0xb544fc34)).intern());
                player = new HardwarePlayer(bufferLevel);
                // playerType is set before setOffline, so if setOffline throws, the catch block
                // resets it to 1.
                playerType = 2;
                ((HardwarePlayer) player).setOffline(isOffline);
            }
        } catch (Throwable e) {
            // Any Throwable, including errors from the player constructors, lands here and is
            // recorded as exception for the mode bitmask.
            exception = true;
            Logger.e(tag, new String(decodeErrorMessage((0x327ab867 ^ 0x45eed588) + 107)).intern(), e);
            if (!reported) {
                reported = true;
                ExceptionCollector.gatherException(e);
            }
            // The fallback keeps the rule that a player is always returned.
            player = new SoftwarePlayer();
            playerType = 1;
        }
        // A missing service counts as disabled rather than causing a failure.
        ContextService contextService = ServiceProvider.get(ContextService.class);
        boolean serviceEnabled = contextService != null && contextService.isEnabled();
        // isForceSoftware and isHardwareAvailable are evaluated again rather than reused. The last
        // argument reflects the player actually built, so a failed hardware attempt shows up as a
        // software type alongside exception.
        int mode = PlayerModeUtils.buildMode(isForceSoftware(), serviceEnabled, useHardwareIfSupport, isHardwareAvailable(), exception, requestHardwareSupport, player.getMediaPlayerType());
        // Logs the mode in base two; for example, a mode of 5 prints as the decoded prefix
        // followed by 101.
        Logger.printLog(new String(decodeModeTag((-109 - 271104421) ^ 0xeea8ee66)).intern(), new StringBuilder(new String(decodeModePrefix((123 - 1597849135) ^ 0x8f0a028b)).intern()).append(Integer.toBinaryString(mode)).toString());
        // Only changes are reported: repeated calls that yield the same mode send one report,
        // while alternating modes send a report on every switch.
        if (lastReportedMode != mode) {
            lastReportedMode = mode;
            reportPlayerMode(mode);
        }
        return player;
    }

    /**
     * Each decoder takes one int seed and sets a start slot by XOR with a constant. It then fills
     * the remaining slots by XOR of earlier slots with small constants, and the char cast keeps
     * the low 16 bits of each result. The assignment order therefore matters, and a different seed
     * gives a different string of the same length. This decoder yields the 51 chars logged when
     * player construction fails.
     */
    private static char[] decodeErrorMessage(int dest) {
        char[] Array = new char[51];
        Array[38] = (char) (0x6e33 ^ dest);
        Array[20] = (char) (Array[38] ^ 25);
        Array[8] = (char) (Array[38] ^ 29);
        Array[23] = (char) (Array[38] ^ 6);
        Array[1] = (char) (Array[20] ^ 31);
        Array[21] = (char) (Array[38] ^ 29);
        Array[49] = (char) (Array[38] ^ 12);
        Array[15] = (char) (Array[20] ^ 80);
        Array[18] = (char) (Array[38] ^ 10);
        Array[28] = (char) (Array[15] ^ 83);
        Array[27] = (char) (Array[21] ^ 1);
        Array[47] = (char) (Array[1] ^ 14);
        Array[12] = (char) (Array[23] ^ 22);
        Array[3] = (char) (Array[21] ^ 7);
        Array[43] = (char) (Array[49] ^ 12);
        Array[50] = (char) (Array[28] ^ 1);
        Array[42] = (char) (Array[8] ^ 16);
        Array[14] = (char) (Array[47] ^ 19);
        Array[10] = (char) (Array[14] ^ 30);
        Array[35] = (char) (Array[38] ^ 13);
        Array[34] = (char) (Array[28] ^ 29);
        Array[44] = (char) (Array[12] ^ 24);
        Array[31] = (char) (Array[12] ^ 30);
        Array[7] = (char) (Array[20] ^ 19);
        Array[19] = (char) (Array[7] ^ 6);
        Array[16] = (char) (Array[8] ^ 17);
        Array[46] = (char) (Array[10] ^ 0);
        Array[2] = (char) (Array[49] ^ 11);
        Array[40] = (char) (Array[10] ^ 33);
        Array[37] = (char) (Array[27] ^ 26);
        Array[6] = (char) (Array[43] ^ 28);
        Array[9] = (char) (Array[34] ^ 62);
        Array[13] = (char) (Array[44] ^ 4);
        Array[26] = (char) (Array[44] ^ 65);
        Array[5] = (char) (Array[1] ^ 29);
        Array[25] = (char) (Array[50] ^ 94);
        Array[4] = (char) (Array[31] ^ 19);
        Array[45] = (char) (Array[38] ^ 57);
        Array[39] = (char) (Array[37] ^ 11);
        Array[32] = (char) (Array[44] ^ 65);
        Array[41] = (char) (Array[15] ^ 69);
        Array[0] = (char) (Array[23] ^ 12);
        Array[22] = (char) (Array[20] ^ 25);
        Array[11] = (char) (Array[38] ^ 8);
        Array[48] = (char) (Array[4] ^ 13);
        Array[29] = (char) (Array[2] ^ 7);
        Array[36] = (char) (Array[50] ^ 0);
        Array[30] = (char) (Array[1] ^ 1);
        Array[24] = (char) (Array[13] ^ 11);
        Array[33] = (char) (Array[46] ^ 45);
        Array[17] = (char) (Array[34] ^ 22);
        return Array;
    }

    /**
     * Uses the same scheme to yield the 34 chars logged when the software player is chosen.
     */
    private static char[] decodeSoftwareMessage(int dest) {
        char[] Array = new char[34];
        Array[23] = (char) (0x7721 ^ dest);
        Array[9] = (char) (Array[23] ^ 29);
        Array[18] = (char) (Array[23] ^ 41);
        Array[1] = (char) (Array[9] ^ 63);
        Array[21] = (char) (Array[18] ^ 13);
        Array[6] = (char) (Array[1] ^ 26);
        Array[26] = (char) (Array[18] ^ 13);
        Array[3] = (char) (Array[6] ^ 6);
        Array[14] = (char) (Array[6] ^ 7);
        Array[31] = (char) (Array[3] ^ 10);
        Array[32] = (char) (Array[21] ^ 12);
        Array[0] = (char) (Array[21] ^ 10);
        Array[19] = (char) (Array[18] ^ 22);
        Array[4] = (char) (Array[6] ^ 1);
        Array[22] = (char) (Array[14] ^ 22);
        Array[12] = (char) (Array[23] ^ 52);
        Array[16] = (char) (Array[18] ^ 37);
        Array[11] = (char) (Array[18] ^ 5);
        Array[29] = (char) (Array[19] ^ 30);
        Array[25] = (char) (Array[19] ^ 22);
        Array[27] = (char) (Array[0] ^ 2);
        Array[10] = (char) (Array[27] ^ 13);
        Array[8] = (char) (Array[31] ^ 13);
        Array[20] = (char) (Array[4] ^ 27);
        Array[13] = (char) (Array[16] ^ 36);
        Array[2] = (char) (Array[8] ^ 26);
        Array[30] = (char) (Array[8] ^ 21);
        Array[17] = (char) (Array[11] ^ 15);
        Array[28] = (char) (Array[17] ^ 62);
        Array[24] = (char) (Array[3] ^ 22);
        Array[33] = (char) (Array[28] ^ 34);
        Array[7] = (char) (Array[19] ^ 17);
        Array[5] = (char) (Array[27] ^ 19);
        Array[15] = (char) (Array[16] ^ 97);
        return Array;
    }

    /**
     * Uses the same scheme to yield the 15 chars used as the tag for the Logger.i and Logger.e
     * calls in createPlayer.
     */
    private static char[] decodeTag(int dest) {
        char[] Array = new char[15];
        Array[3] = (char) (0xffffc8ab ^ dest);
        Array[4] = (char) (Array[3] ^ 8);
        Array[12] = (char) (Array[3] ^ 4);
        Array[11] = (char) (Array[4] ^ 40);
        Array[13] = (char) (Array[4] ^ 17);
        Array[14] = (char) (Array[11] ^ 37);
        Array[8] = (char) (Array[11] ^ 48);
        Array[9] = (char) (Array[14] ^ 9);
        Array[10] = (char) (Array[9] ^ 23);
        Array[7] = (char) (Array[9] ^ 4);
        Array[0] = (char) (Array[7] ^ 44);
        Array[1] = (char) (Array[13] ^ 21);
        Array[6] = (char) (Array[0] ^ 33);
        Array[2] = (char) (Array[8] ^ 29);
        Array[5] = (char) (Array[13] ^ 32);
        return Array;
    }

    /**
     * Uses the same scheme to yield the 14 chars passed as the first argument of Logger.printLog
     * for the mode line.
     */
    private static char[] decodeModeTag(int dest) {
        char[] Array = new char[14];
        Array[3] = (char) (0xffffabe1 ^ dest);
        Array[10] = (char) (Array[3] ^ 5);
        Array[2] = (char) (Array[3] ^ 8);
        Array[5] = (char) (Array[3] ^ 5);
        Array[12] = (char) (Array[5] ^ 9);
        Array[4] = (char) (Array[12] ^ 53);
        Array[13] = (char) (Array[3] ^ 27);
        Array[0] = (char) (Array[12] ^ 46);
        Array[8] = (char) (Array[4] ^ 24);
        Array[11] = (char) (Array[8] ^ 56);
        Array[6] = (char) (Array[8] ^ 41);
        Array[1] = (char) (Array[12] ^ 18);
        Array[9] = (char) (Array[8] ^ 45);
        Array[7] = (char) (Array[13] ^ 11);
        return Array;
    }

    /**
     * Wraps the mode in a ReportInfo3 built with the fixed id 10212 and passes it to
     * ReportManager. createPlayer calls this only when the mode has changed.
     */
    private static void reportPlayerMode(int mode) {
        ReportInfo3 elementPackage = new ReportInfo3((long) 10212);
        elementPackage.mode = mode;
        ReportManager.report(elementPackage);
    }

    /**
     * Uses the same scheme to yield the 9 chars placed in front of the binary mode string.
     */
    private static char[] decodeModePrefix(int dest) {
        char[] Array = new char[9];
        Array[4] = (char) (0xffffc0a2 ^ dest);
        Array[5] = (char) (Array[4] ^ 23);
        Array[8] = (char) (Array[5] ^ 79);
        Array[7] = (char) (Array[8] ^ 75);
        Array[1] = (char) (Array[5] ^ 30);
        Array[0] = (char) (Array[4] ^ 21);
        Array[2] = (char) (Array[0] ^ 17);
        Array[3] = (char) (Array[0] ^ 9);
        Array[6] = (char) (Array[3] ^ 89);
        return Array;
    }

    /**
     * Uses the same scheme to yield the 31 chars logged when the hardware player is chosen.
     */
    private static char[] decodeHardwareMessage(int dest) {
        char[] Array = new char[31];
        Array[29] = (char) (0x6d86 ^ dest);
        Array[28] = (char) (Array[29] ^ 28);
        Array[12] = (char) (Array[28] ^ 0);
        Array[5] = (char) (Array[28] ^ 11);
        Array[13] = (char) (Array[12] ^ 28);
        Array[18] = (char) (Array[13] ^ 4);
        Array[16] = (char) (Array[5] ^ 57);
        Array[20] = (char) (Array[5] ^ 63);
        Array[3] = (char) (Array[12] ^ 10);
        Array[19] = (char) (Array[3] ^ 26);
        Array[0] = (char) (Array[18] ^ 2);
        Array[26] = (char) (Array[13] ^ 9);
        Array[22] = (char) (Array[3] ^ 23);
        Array[21] = (char) (Array[26] ^ 9);
        Array[6] = (char) (Array[13] ^ 16);
        Array[15] = (char) (Array[20] ^ 109);
        Array[7] = (char) (Array[6] ^ 22);
        Array[25] = (char) (Array[29] ^ 53);
        Array[27] = (char) (Array[0] ^ 2);
        Array[10] = (char) (Array[7] ^ 15);
        Array[11] = (char) (Array[20] ^ 44);
        Array[8] = (char) (Array[16] ^ 63);
        Array[23] = (char) (Array[5] ^ 27);
        Array[1] = (char) (Array[12] ^ 22);
        Array[9] = (char) (Array[28] ^ 41);
        Array[4] = (char) (Array[26] ^ 24);
        Array[14] = (char) (Array[28] ^ 11);
        Array[2] = (char) (Array[29] ^ 11);
        Array[17] = (char) (Array[10] ^ 27);
        Array[30] = (char) (Array[19] ^ 27);
        Array[24] = (char) (Array[21] ^ 4);
        return Array;
    }
}
