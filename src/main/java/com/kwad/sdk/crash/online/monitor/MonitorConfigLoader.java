/*
 * Parses a JSON crash-monitor configuration and starts block monitoring with the result.
 * reportCrashConfig hands the work to TaskExecutor, and the queued task does the rest. It checks
 * the shared hasInit flag, logs the raw string, parses it through parseConfig, logs the parsed
 * object, starts BlockMonitor with its config and only then sets the flag. parseConfig never
 * returns null: empty input or any parsing exception yields a default whose config has only
 * maxCount set, to 5.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public final class MonitorConfigLoader {
    /**
     * Read by the task before it does any work and written only as its last step. If parsing or
     * BlockMonitor.start throws first, the flag stays false and a later report can try again.
     */
    private static volatile boolean hasInit = false;

    /**
     * Fallback for empty or failed input. The other MonitorConfig fields keep their initial
     * values: flags 0, so isFlagsEmpty() is true, sampleRate 0.0, and empty lists and map.
     */
    private static CrashMonitorInfo createDefaultConfig() {
        CrashMonitorInfo crashMonitorInfo = new CrashMonitorInfo();
        crashMonitorInfo.config = new MonitorConfig();
        crashMonitorInfo.config.maxCount = 5;
        return crashMonitorInfo;
    }

    // Builds the characters of the log tag from the given key.
    private static char[] decodeTag(int key) {
        // Each character is derived by XOR from the key or from an earlier entry, so the
        // assignments only work in this order, starting with chars[4].
        char[] chars = new char[26];
        chars[4] = (char) (0xffff80f8 ^ key);
        chars[7] = (char) (chars[4] ^ 0x24);
        chars[9] = (char) (chars[7] ^ 6);
        chars[21] = (char) (chars[4] ^ 0x23);
        chars[12] = (char) (chars[9] ^ 0x22);
        chars[10] = (char) (chars[21] ^ 0x1c);
        chars[3] = (char) (chars[7] ^ 0xf);
        chars[15] = (char) (chars[9] ^ 6);
        chars[20] = (char) (chars[7] ^ 8);
        chars[16] = (char) (chars[7] ^ 0x1d);
        chars[2] = (char) (chars[15] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 6);
        chars[11] = (char) (chars[3] ^ 0x48);
        chars[17] = (char) (chars[2] ^ 0x1d);
        chars[25] = (char) (chars[11] ^ 0x5c);
        chars[23] = (char) (chars[15] ^ 0xe);
        chars[22] = (char) (chars[21] ^ 0xf);
        chars[14] = (char) (chars[22] ^ 0xf);
        chars[5] = (char) (chars[16] ^ 0x1b);
        chars[6] = (char) (chars[22] ^ 0xf);
        chars[18] = (char) (chars[15] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0x11);
        chars[24] = (char) (chars[4] ^ 0x28);
        chars[19] = (char) (chars[21] ^ 0x23);
        chars[13] = (char) (chars[18] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x16);
        return chars;
    }

    /**
     * Returns at once; configJson is captured by the task, so parsing and monitor start-up happen
     * on the executor's thread rather than the caller's.
     */
    public static void reportCrashConfig(final String configJson) {
        TaskExecutor.execute(new Task() {
            // Builds the characters of the log tag from the given key.
            private char[] decodeLogTag(int key) {
                char[] chars = new char[26];
                chars[23] = (char) (0x498e ^ key);
                chars[6] = (char) (chars[23] ^ 9);
                chars[11] = (char) (chars[23] ^ 0x49);
                chars[9] = (char) (chars[11] ^ 0x41);
                chars[20] = (char) (chars[9] ^ 0xe);
                chars[1] = (char) (chars[20] ^ 4);
                chars[22] = (char) (chars[23] ^ 6);
                chars[15] = (char) (chars[22] ^ 8);
                chars[5] = (char) (chars[11] ^ 0x41);
                chars[21] = (char) (chars[9] ^ 1);
                chars[7] = (char) (chars[9] ^ 6);
                chars[10] = (char) (chars[20] ^ 0x13);
                chars[2] = (char) (chars[10] ^ 0);
                chars[0] = (char) (chars[11] ^ 0x5e);
                chars[19] = (char) (chars[11] ^ 0x63);
                chars[13] = (char) (chars[23] ^ 8);
                chars[12] = (char) (chars[1] ^ 0x28);
                chars[4] = (char) (chars[9] ^ 0x22);
                chars[25] = (char) (chars[21] ^ 0x1c);
                chars[16] = (char) (chars[25] ^ 6);
                chars[17] = (char) (chars[11] ^ 0x41);
                chars[18] = (char) (chars[6] ^ 0x1c);
                chars[24] = (char) (chars[25] ^ 0x17);
                chars[3] = (char) (chars[18] ^ 0x14);
                chars[14] = (char) (chars[1] ^ 0xb);
                chars[8] = (char) (chars[1] ^ 0x11);
                return chars;
            }

            @Override
            public final void doTask() {
                // Makes repeated reports no-ops once monitoring has started.
                if (MonitorConfigLoader.hasInit) {
                    return;
                }
                // Builds a fixed message prefix one character at a time; the raw config string is
                // appended after it for the debug log.
                char[] chars = new char[10];
                chars[1] = (char) (0xffff9a13 ^ 0xffff9a7c);
                chars[8] = (char) (chars[1] ^ 29);
                chars[9] = (char) (chars[8] ^ 72);
                chars[2] = (char) (chars[8] ^ 28);
                chars[5] = (char) (chars[8] ^ 21);
                chars[4] = (char) (chars[9] ^ 83);
                chars[0] = (char) (chars[9] ^ 89);
                chars[6] = (char) (chars[1] ^ 60);
                chars[3] = (char) (chars[5] ^ 1);
                chars[7] = (char) (chars[5] ^ 19);
                String prefix = new String(chars).intern();
                StringBuilder sb = new StringBuilder(prefix);
                sb.append(configJson);
                String message = sb.toString();
                // The key is a constant expression; decodeLogTag turns it into the tag used by
                // both debug logs below.
                char[] tagChars = decodeLogTag(266126667 - -1855161519 - 17);
                String tag = new String(tagChars).intern();
                Logger.d(tag, message);
                // parseConfig always returns an object, falling back to the default, so the toJson
                // call needs no null check.
                CrashMonitorInfo parseConfig = MonitorConfigLoader.parseConfig(configJson);
                Logger.d(tag, parseConfig.toJson().toString());
                // Monitoring starts before the flag is set, so a failure in start leaves hasInit
                // false.
                BlockMonitor.start(parseConfig.config);
                MonitorConfigLoader.hasInit = true;
            }
        });
    }

    /**
     * Null or "" returns the default without touching JSON. Anything that throws, in the
     * JSONObject constructor or in parseJson, is logged as a warning and also returns the default.
     * For example, "{" throws a JSONException and yields a config with maxCount 5.
     */
    public static CrashMonitorInfo parseConfig(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return createDefaultConfig();
        }
        try {
            CrashMonitorInfo crashMonitorInfo = new CrashMonitorInfo();
            crashMonitorInfo.parseJson(new JSONObject(configJson));
            return crashMonitorInfo;
        } catch (Exception e) {
            char[] chars = decodeTag(8 - 1569429531 ^ 0x8740e758);
            Logger.w(new String(chars).intern(), e);
            return createDefaultConfig();
        }
    }
}
