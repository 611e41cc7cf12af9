package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.PluginLog;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginManager2 {

    /**
     * Shared by every instance and keyed by exact plugin name; a name with no entry gets no status
     * callback.
     */
    private static final HashMap<String, TTPluginListener> listeners = new HashMap<String, TTPluginListener>();

    private final Context context;

    private final static class PluginDownloadInfo extends PluginDownloadBean {

        public String pluginName = "";
        public File apkFile = null;

        PluginDownloadInfo() {
            super();
            // Runs after the super constructor, so any backup URL list it set up is replaced with
            // null.
            mBackupUrlList = null;
        }
    }


    /**
     * Each entry is XORed from one already set, so the assignment order must stay as is. The char
     * cast keeps only the low 16 bits of seed.
     */
    private char[] buildCharsFromSeed(int seed) {
        char[] value = new char[17];
        value[9] = (char) (0x58bc ^ seed);
        value[15] = (char) (value[9] ^ 86);
        value[4] = (char) (value[9] ^ 76);
        value[1] = (char) (value[4] ^ 13);
        value[10] = (char) (value[1] ^ 12);
        value[13] = (char) (value[10] ^ 77);
        value[3] = (char) (value[4] ^ 76);
        value[16] = (char) (value[10] ^ 23);
        value[2] = (char) (value[1] ^ 2);
        value[6] = (char) (value[15] ^ 12);
        value[11] = (char) (value[3] ^ 93);
        value[12] = (char) (value[13] ^ 68);
        value[8] = (char) (value[15] ^ 28);
        value[7] = (char) (value[15] ^ 29);
        value[14] = (char) (value[7] ^ 0);
        value[5] = (char) (value[12] ^ 19);
        value[0] = (char) (value[9] ^ 77);
        return value;
    }

    /**
     * Same scheme as buildCharsFromSeed, with 16 entries: only the low 16 bits of key count, and
     * entries must be set in this order.
     */
    private char[] buildCharsFromKey(int key) {
        char[] decoded = new char[16];
        decoded[9] = (char) (0x769e ^ key);
        decoded[6] = (char) (decoded[9] ^ 90);
        decoded[10] = (char) (decoded[6] ^ 4);
        decoded[13] = (char) (decoded[10] ^ 23);
        decoded[1] = (char) (decoded[10] ^ 31);
        decoded[0] = (char) (decoded[1] ^ 12);
        decoded[3] = (char) (decoded[13] ^ 73);
        decoded[5] = (char) (decoded[1] ^ 22);
        decoded[15] = (char) (decoded[3] ^ 75);
        decoded[7] = (char) (decoded[5] ^ 28);
        decoded[11] = (char) (decoded[9] ^ 79);
        decoded[4] = (char) (decoded[7] ^ 7);
        decoded[8] = (char) (decoded[11] ^ 5);
        decoded[2] = (char) (decoded[13] ^ 10);
        decoded[12] = (char) (decoded[8] ^ 10);
        decoded[14] = (char) (decoded[9] ^ 66);
        return decoded;
    }

    /**
     * Returns null for null or empty input and for text that is not valid JSON. Other runtime
     * exceptions are not caught here.
     */
    private static PluginDownloadInfo parseDownloadBean(String javaScript) {
        try {
            if (TextUtils.isEmpty(javaScript)) {
                return null;
            }
            JSONObject json = new JSONObject(javaScript);
            return fromJson(json);
        } catch (JSONException e) {
            char[] value = new char[20];
            // Both operands share their high bits, so the XOR leaves a small value that fits in a
            // char without loss.
            value[19] = (char) (0xffffa050 ^ 0xffffa06a);
            value[10] = (char) (value[19] ^ 79);
            value[11] = (char) (value[10] ^ 18);
            value[5] = (char) (value[19] ^ 83);
            value[2] = (char) (value[19] ^ 76);
            value[18] = (char) (value[5] ^ 6);
            value[0] = (char) (value[19] ^ 115);
            value[12] = (char) (value[5] ^ 0);
            value[7] = (char) (value[0] ^ 105);
            value[14] = (char) (value[11] ^ 71);
            value[17] = (char) (value[12] ^ 15);
            value[9] = (char) (value[14] ^ 76);
            value[1] = (char) (value[18] ^ 1);
            value[3] = (char) (value[14] ^ 65);
            value[8] = (char) (value[9] ^ 28);
            value[6] = (char) (value[1] ^ 10);
            value[4] = (char) (value[12] ^ 5);
            value[15] = (char) (value[4] ^ 5);
            value[16] = (char) (value[2] ^ 24);
            value[13] = (char) (value[2] ^ 24);
            String prefix = new String(value).intern();
            // The raw input is appended to the log message, so the whole unparsed text ends up in
            // the error log.
            String withExtra = prefix.concat(String.valueOf(javaScript));
            char[] value8 = new char[15];
            value8[9] = (char) (0xffffc82d ^ 0xffffc84c);
            value8[4] = (char) (value8[9] ^ 20);
            value8[3] = (char) (value8[4] ^ 25);
            value8[7] = (char) (value8[4] ^ 27);
            value8[13] = (char) (value8[7] ^ 11);
            value8[2] = (char) (value8[3] ^ 60);
            value8[10] = (char) (value8[7] ^ 0);
            value8[0] = (char) (value8[10] ^ 58);
            value8[12] = (char) (value8[9] ^ 6);
            value8[5] = (char) (value8[2] ^ 55);
            value8[11] = (char) (value8[3] ^ 13);
            value8[1] = (char) (value8[2] ^ 4);
            value8[8] = (char) (value8[12] ^ 42);
            value8[6] = (char) (value8[3] ^ 5);
            value8[14] = (char) (value8[7] ^ 28);
            String label = new String(value8).intern();
            PluginLog.e(label, withExtra);
            return null;
        }
    }

    private static File getNextDir(Context context) {
        char[] value2 = new char[19];
        value2[17] = (char) (0x61f2 ^ 0x619e);
        value2[4] = (char) (value2[17] ^ 13);
        value2[1] = (char) (value2[4] ^ 21);
        value2[9] = (char) (value2[4] ^ 62);
        value2[13] = (char) (value2[17] ^ 26);
        value2[14] = (char) (value2[9] ^ 0);
        value2[10] = (char) (value2[13] ^ 20);
        value2[11] = (char) (value2[1] ^ 13);
        value2[2] = (char) (value2[11] ^ 38);
        value2[7] = (char) (value2[2] ^ 51);
        value2[15] = (char) (value2[7] ^ 10);
        value2[12] = (char) (value2[7] ^ 7);
        value2[3] = (char) (value2[2] ^ 47);
        value2[0] = (char) (value2[13] ^ 2);
        value2[8] = (char) (value2[17] ^ 9);
        value2[5] = (char) (value2[15] ^ 8);
        value2[18] = (char) (value2[0] ^ 17);
        value2[6] = (char) (value2[9] ^ 56);
        value2[16] = (char) (value2[3] ^ 25);
        String prefix = new String(value2).intern();
        // Mode 0 is Context.MODE_PRIVATE. getDir creates this base directory if needed; the
        // subdirectories below it are only built as paths and not created here.
        File baseDir = context.getDir(prefix, 0);
        // Folded at compile time: 1303585682 - 78273484 + 28 = 1225312226, well under
        // Integer.MAX_VALUE.
        char[] value1 = buildSubDirChars(1303585682 - 78273484 + 28);
        String name = new String(value1).intern();
        File targetDir = new File(baseDir, name);
        String nextDir = NEXT_DIR;
        // java.io.File drops the trailing separator in NEXT_DIR, so the returned path ends in the
        // plain directory name.
        return new File(targetDir, nextDir);
    }

    private static void notifyPluginStatus(String pluginName, int status) {
        char[] value = new char[15];
        value[0] = (char) (0x5194 ^ 0x51c0);
        value[2] = (char) (value[0] ^ 4);
        value[12] = (char) (value[2] ^ 55);
        value[6] = (char) (value[2] ^ 57);
        value[11] = (char) (value[6] ^ 8);
        value[1] = (char) (value[2] ^ 4);
        value[14] = (char) (value[2] ^ 34);
        value[5] = (char) (value[14] ^ 21);
        value[9] = (char) (value[12] ^ 6);
        value[3] = (char) (value[1] ^ 56);
        value[7] = (char) (value[5] ^ 9);
        value[13] = (char) (value[1] ^ 49);
        value[8] = (char) (value[12] ^ 42);
        value[10] = (char) (value[0] ^ 58);
        value[4] = (char) (value[6] ^ 28);
        String prefix = new String(value).intern();
        char[] value1 = new char[20];
        value1[7] = (char) (0xffffcc62 ^ 0xffffcc17);
        value1[6] = (char) (value1[7] ^ 85);
        value1[11] = (char) (value1[7] ^ 1);
        value1[4] = (char) (value1[7] ^ 28);
        value1[0] = (char) (value1[6] ^ 80);
        value1[2] = (char) (value1[7] ^ 0);
        value1[10] = (char) (value1[2] ^ 20);
        value1[8] = (char) (value1[6] ^ 80);
        value1[15] = (char) (value1[2] ^ 20);
        value1[1] = (char) (value1[7] ^ 25);
        value1[14] = (char) (value1[1] ^ 10);
        value1[9] = (char) (value1[11] ^ 16);
        value1[3] = (char) (value1[2] ^ 18);
        value1[16] = (char) (value1[7] ^ 28);
        value1[13] = (char) (value1[3] ^ 71);
        value1[18] = (char) (value1[7] ^ 16);
        value1[19] = (char) (value1[14] ^ 2);
        value1[17] = (char) (value1[2] ^ 25);
        value1[12] = (char) (value1[6] ^ 69);
        value1[5] = (char) (value1[2] ^ 27);
        String suffix = new String(value1).intern();
        // The log line holds only fixed text; it includes neither pluginName nor status.
        PluginLog.i(prefix, suffix);
        Bundle extra = new Bundle();
        char[] value2 = new char[4];
        value2[3] = (char) (0x431 ^ 0x454);
        value2[0] = (char) (value2[3] ^ 6);
        value2[1] = (char) (value2[0] ^ 12);
        value2[2] = (char) (value2[3] ^ 1);
        String extraKey = new String(value2).intern();
        // Listeners read the status from the Bundle under this key.
        extra.putInt(extraKey, status);
        TTPluginListener listener = listeners.get(pluginName);
        if (listener != null) {
            // Event code 1001, with the two middle arguments always null; only the Bundle carries
            // data.
            listener.onPluginListener(1001, null, null, extra);
        }
    }


    /**
     * Declared last but still set during class initialization, before any static method can read
     * it.
     */
    private static final String NEXT_DIR = "next" + File.separator;
}
