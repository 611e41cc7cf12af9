package com.bytedance.sdk.openadsdk.api.plugin;

import android.os.Handler;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.SdkLog;

import java.io.File;
import java.util.HashMap;

public class PluginManager2 {
    /**
     * Single global listener, separate from the per-name map. It is matched by its packageName and
     * cleared after one successful delivery, so it fires at most once per successful load.
     */
    private static volatile TTPluginListener pluginListener;
    /**
     * Keyed by plugin name, so there is at most one callback per name; a second put for the same
     * name replaces the first. Entries are dropped once that name has been dispatched.
     */
    private static final HashMap<String, TTPluginListener> listeners = new HashMap<>();
    /**
     * Handlers tied to pending plugin names, keyed the same way as listeners and removed together
     * with them.
     */
    private static final HashMap<String, Handler> handlers = new HashMap<>();

    /**
     * Delivers the outcome of one plugin to whoever waits for it: the per-name callback in
     * listeners and the single global pluginListener when its packageName equals pluginName. A
     * ready plugin is loaded and passed on with code 1000; otherwise status 1002 or 1003 is
     * reported.
     */
    private static void dispatchPluginState(boolean ready, String pluginName) {
        HashMap<String, TTPluginListener> map = listeners;
        TTPluginListener callback = map.get(pluginName);

        char[] prefixChars = new char[18];
        prefixChars[10] = (char) (0x6b19 ^ 0x6b39);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x47);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x14);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x44);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[8] ^ 5);
        prefixChars[3] = (char) (prefixChars[2] ^ 7);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[5] = (char) (prefixChars[9] ^ 0);
        prefixChars[13] = (char) (prefixChars[3] ^ 1);
        prefixChars[15] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x4c);
        prefixChars[12] = (char) (prefixChars[1] ^ 2);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x28);
        prefixChars[17] = (char) (prefixChars[10] ^ 0);
        prefixChars[6] = (char) (prefixChars[15] ^ 5);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(pluginName);

        String stateText;
        if (ready) {
            char[] stateChars = new char[8];
            stateChars[0] = (char) (0xffffd1e7 ^ 0xffffd1c7);
            stateChars[1] = (char) (stateChars[0] ^ 0x53);
            stateChars[4] = (char) (stateChars[1] ^ 0x10);
            stateChars[2] = (char) (stateChars[4] ^ 0x16);
            stateChars[3] = (char) (stateChars[2] ^ 0x16);
            stateChars[6] = (char) (stateChars[3] ^ 0x10);
            stateChars[7] = (char) (stateChars[0] ^ 0x53);
            stateChars[5] = (char) (stateChars[0] ^ 0x45);
            stateText = new String(stateChars).intern();
        } else {
            char[] stateChars = new char[7];
            stateChars[3] = (char) (0x5488 ^ 0x54e1);
            stateChars[6] = (char) (stateChars[3] ^ 0xd);
            stateChars[4] = (char) (stateChars[6] ^ 8);
            stateChars[0] = (char) (stateChars[6] ^ 0x44);
            stateChars[1] = (char) (stateChars[4] ^ 0xa);
            stateChars[2] = (char) (stateChars[4] ^ 0xd);
            stateChars[5] = (char) (stateChars[1] ^ 3);
            stateText = new String(stateChars).intern();
        }

        char[] suffixChars = new char[15];
        suffixChars[13] = (char) (0x270 ^ 0x24a);
        suffixChars[5] = (char) (suffixChars[13] ^ 0x5e);
        suffixChars[14] = (char) (suffixChars[5] ^ 0x44);
        suffixChars[12] = (char) (suffixChars[5] ^ 0x1d);
        suffixChars[0] = (char) (suffixChars[5] ^ 0x48);
        suffixChars[2] = (char) (suffixChars[14] ^ 0x4e);
        suffixChars[9] = (char) (suffixChars[14] ^ 0x54);
        suffixChars[10] = (char) (suffixChars[0] ^ 0x45);
        suffixChars[11] = (char) (suffixChars[0] ^ 0x4a);
        suffixChars[1] = (char) (suffixChars[5] ^ 0x44);
        suffixChars[3] = (char) (suffixChars[2] ^ 0xb);
        suffixChars[7] = (char) (suffixChars[5] ^ 0xa);
        suffixChars[4] = (char) (suffixChars[1] ^ 0x45);
        suffixChars[8] = (char) (suffixChars[5] ^ 0xb);
        suffixChars[6] = (char) (suffixChars[11] ^ 0x46);
        // Ends with "true" or "false", telling whether a per-name callback was registered when the
        // state arrived.
        String pluginLog = builder.append(stateText).append(new String(suffixChars).intern()).append(callback != null).toString();

        char[] tagChars = new char[15];
        tagChars[5] = (char) (0xffffacc3 ^ 0xffffaca4);
        tagChars[13] = (char) (tagChars[5] ^ 2);
        tagChars[11] = (char) (tagChars[13] ^ 4);
        tagChars[3] = (char) (tagChars[5] ^ 0xb);
        tagChars[4] = (char) (tagChars[11] ^ 0x14);
        tagChars[8] = (char) (tagChars[5] ^ 0x2a);
        tagChars[12] = (char) (tagChars[5] ^ 0);
        tagChars[9] = (char) (tagChars[13] ^ 4);
        tagChars[7] = (char) (tagChars[3] ^ 2);
        tagChars[0] = (char) (tagChars[5] ^ 0x33);
        tagChars[1] = (char) (tagChars[4] ^ 0x21);
        tagChars[6] = (char) (tagChars[11] ^ 8);
        tagChars[14] = (char) (tagChars[4] ^ 7);
        tagChars[10] = (char) (tagChars[14] ^ 0x1c);
        tagChars[2] = (char) (tagChars[3] ^ 0x3c);
        String tag = new String(tagChars).intern();
        SdkLog.debug(tag, pluginLog);

        // Can be null even when a callback exists. In that case the early return below is taken
        // unless the global listener matches.
        Handler handler = handlers.get(pluginName);

        if (ready) {
            // Read the volatile field once, so the match checks and the delivery below all use the
            // same listener even if another thread replaces it meanwhile.
            TTPluginListener current = pluginListener;
            // Nobody waits for this plugin: keep the pending entries untouched
            if (!matchesPackage(current, pluginName) && (callback == null || handler == null)) {
                return;
            }
            if (Zeus.loadPlugin(pluginName)) {
                Plugin plugin = Zeus.getPlugin(pluginName);
                // The plugin is reported only after loadPlugin returned true, before any listener
                // hears about it.
                reportPlugin(plugin);

                if (handler != null) {
                    // A null token removes every callback and message queued on this handler. This
                    // runs before the listeners are called, so nothing still queued on it can run
                    // after the plugin has been delivered.
                    handler.removeCallbacksAndMessages(null);
                }

                // The per-name callback is called first and the global listener second. Both get
                // the same class loader and resources with code 1000.
                if (callback != null) {
                    callback.onPluginListener(1000, plugin.mClassLoader, plugin.mResources, null);
                }

                if (matchesPackage(current, pluginName)) {
                    current.onPluginListener(1000, plugin.mClassLoader, plugin.mResources, null);
                    // Clearing the field makes the global listener one-shot. A later dispatch for
                    // the same name will not reach it again.
                    pluginListener = null;
                }
            } else {
                char[] failChars = new char[29];
                failChars[5] = (char) (0xffffbb42 ^ 0xffffbb27);
                failChars[11] = (char) (failChars[5] ^ 4);
                failChars[6] = (char) (failChars[5] ^ 0x45);
                failChars[26] = (char) (failChars[6] ^ 0x4c);
                failChars[16] = (char) (failChars[26] ^ 0x40);
                failChars[7] = (char) (failChars[11] ^ 8);
                failChars[27] = (char) (failChars[11] ^ 4);
                failChars[2] = (char) (failChars[11] ^ 0xf);
                failChars[23] = (char) (failChars[2] ^ 8);
                failChars[14] = (char) (failChars[11] ^ 4);
                failChars[19] = (char) (failChars[5] ^ 0xa);
                failChars[3] = (char) (failChars[7] ^ 0xd);
                failChars[10] = (char) (failChars[6] ^ 0x54);
                failChars[15] = (char) (failChars[5] ^ 1);
                failChars[28] = (char) (failChars[14] ^ 1);
                failChars[13] = (char) (failChars[16] ^ 0x40);
                failChars[12] = (char) (failChars[2] ^ 2);
                failChars[18] = (char) (failChars[28] ^ 8);
                failChars[24] = (char) (failChars[2] ^ 0xf);
                failChars[21] = (char) (failChars[24] ^ 5);
                failChars[22] = (char) (failChars[5] ^ 0x45);
                failChars[1] = (char) (failChars[11] ^ 0);
                failChars[17] = (char) (failChars[15] ^ 0x44);
                failChars[8] = (char) (failChars[21] ^ 0xa);
                failChars[0] = (char) (failChars[23] ^ 0xe);
                failChars[20] = (char) (failChars[19] ^ 0xe);
                failChars[4] = (char) (failChars[14] ^ 9);
                failChars[25] = (char) (failChars[10] ^ 0x1d);
                failChars[9] = (char) (failChars[15] ^ 0x17);
                SdkLog.debug(tag, new String(failChars).intern());
                // 1002 marks a plugin that was reported ready but that loadPlugin could not load.
                notifyPluginStatus(pluginName, 1002);
            }
        } else {
            char[] failChars = new char[23];
            failChars[4] = (char) (0x6fdb ^ 0x6fb7);
            failChars[0] = (char) (failChars[4] ^ 4);
            failChars[21] = (char) (failChars[0] ^ 0xd);
            failChars[2] = (char) (failChars[4] ^ 2);
            failChars[10] = (char) (failChars[0] ^ 0x1c);
            failChars[6] = (char) (failChars[2] ^ 0x4e);
            failChars[9] = (char) (failChars[2] ^ 0x1d);
            failChars[17] = (char) (failChars[4] ^ 0xa);
            failChars[5] = (char) (failChars[6] ^ 0x45);
            failChars[18] = (char) (failChars[0] ^ 9);
            failChars[13] = (char) (failChars[21] ^ 9);
            failChars[19] = (char) (failChars[18] ^ 8);
            failChars[14] = (char) (failChars[9] ^ 0x16);
            failChars[16] = (char) (failChars[14] ^ 0x45);
            failChars[7] = (char) (failChars[2] ^ 7);
            failChars[8] = (char) (failChars[5] ^ 0xb);
            failChars[3] = (char) (failChars[21] ^ 1);
            failChars[22] = (char) (failChars[10] ^ 0x10);
            failChars[11] = (char) (failChars[2] ^ 0xf);
            failChars[15] = (char) (failChars[6] ^ 0x44);
            failChars[20] = (char) (failChars[17] ^ 0xa);
            failChars[1] = (char) (failChars[10] ^ 0x15);
            failChars[12] = (char) (failChars[10] ^ 0x18);
            SdkLog.debug(tag, new String(failChars).intern());
            // 1003 marks a plugin that was reported as not ready; nothing is loaded in this case.
            notifyPluginStatus(pluginName, 1003);
        }

        // Both failure paths and the success path end here, so each registration is used for a
        // single dispatch. Only the early return above leaves the entries in place.
        listeners.remove(pluginName);
        handlers.remove(pluginName);
    }

    /**
     * Returns the formatted version of an installed plugin, or null when it is not installed or
     * getPlugin gives null. Null is also returned when any Throwable is raised; that case only
     * logs a warning.
     */
    public static String getInstalledVersion(String name) {
        try {
            if (Zeus.isPluginInstalled(name)) {
                Plugin plugin = Zeus.getPlugin(name);
                if (plugin != null) {
                    return formatVersion(plugin.getVersion());
                }
            }
        } catch (Throwable t) {
            char[] tagChars = new char[15];
            tagChars[10] = (char) (0x5451 ^ 0x543f);
            tagChars[6] = (char) (tagChars[10] ^ 7);
            tagChars[8] = (char) (tagChars[10] ^ 0x23);
            tagChars[4] = (char) (tagChars[6] ^ 0x1c);
            tagChars[1] = (char) (tagChars[8] ^ 0x19);
            tagChars[9] = (char) (tagChars[4] ^ 0x14);
            tagChars[2] = (char) (tagChars[9] ^ 0x31);
            tagChars[5] = (char) (tagChars[1] ^ 0x33);
            tagChars[0] = (char) (tagChars[2] ^ 4);
            tagChars[12] = (char) (tagChars[0] ^ 0x33);
            tagChars[14] = (char) (tagChars[1] ^ 0x26);
            tagChars[11] = (char) (tagChars[6] ^ 8);
            tagChars[13] = (char) (tagChars[14] ^ 0x17);
            tagChars[7] = (char) (tagChars[10] ^ 0);
            tagChars[3] = (char) (tagChars[12] ^ 0xb);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[24];
            msgChars[5] = (char) (0x655b ^ 0x6534);
            msgChars[20] = (char) (msgChars[5] ^ 6);
            msgChars[6] = (char) (msgChars[5] ^ 0xc);
            msgChars[2] = (char) (msgChars[20] ^ 0x1d);
            msgChars[17] = (char) (msgChars[6] ^ 0x43);
            msgChars[9] = (char) (msgChars[2] ^ 0x54);
            msgChars[7] = (char) (msgChars[5] ^ 0xe);
            msgChars[16] = (char) (msgChars[5] ^ 1);
            msgChars[23] = (char) (msgChars[17] ^ 0x44);
            msgChars[22] = (char) (msgChars[5] ^ 0xa);
            msgChars[0] = (char) (msgChars[16] ^ 0x29);
            msgChars[12] = (char) (msgChars[2] ^ 6);
            msgChars[10] = (char) (msgChars[17] ^ 0x56);
            msgChars[14] = (char) (msgChars[0] ^ 0x2e);
            msgChars[3] = (char) (msgChars[0] ^ 0x67);
            msgChars[18] = (char) (msgChars[14] ^ 0xf);
            msgChars[4] = (char) (msgChars[12] ^ 0x1e);
            msgChars[19] = (char) (msgChars[4] ^ 0xd);
            msgChars[13] = (char) (msgChars[14] ^ 0x1a);
            msgChars[11] = (char) (msgChars[3] ^ 0x45);
            msgChars[8] = (char) (msgChars[5] ^ 3);
            msgChars[21] = (char) (msgChars[2] ^ 0x18);
            msgChars[1] = (char) (msgChars[16] ^ 0xb);
            msgChars[15] = (char) (msgChars[0] ^ 0x28);
            SdkLog.warn(tag, new String(msgChars).intern());
        }

        return null;
    }

    // An AbstractMethodError means the installed plugin does not fit the host classes, so it is uninstalled
    public static void handlePluginError(Throwable e) {
        // Every other Throwable is ignored here: nothing is uninstalled and nothing is logged.
        if (e instanceof AbstractMethodError) {
            // The plugin name is built at runtime from stringChars instead of being a literal.
            char[] nameChars = stringChars(2010794921 - 88860728 - 16);
            Zeus.unInstallPlugin(new String(nameChars).intern());
            char[] tagChars = new char[15];
            tagChars[0] = (char) (0x7a5d ^ 0x7a09);
            tagChars[14] = (char) (tagChars[0] ^ 0x26);
            tagChars[11] = (char) (tagChars[0] ^ 0x35);
            tagChars[5] = (char) (tagChars[0] ^ 0x33);
            tagChars[7] = (char) (tagChars[5] ^ 9);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[3] = (char) (tagChars[10] ^ 2);
            tagChars[1] = (char) (tagChars[7] ^ 0x3a);
            tagChars[6] = (char) (tagChars[11] ^ 8);
            tagChars[4] = (char) (tagChars[1] ^ 0x21);
            tagChars[12] = (char) (tagChars[6] ^ 0xe);
            tagChars[13] = (char) (tagChars[14] ^ 0x17);
            tagChars[8] = (char) (tagChars[5] ^ 0x2a);
            tagChars[2] = (char) (tagChars[4] ^ 0x25);
            tagChars[9] = (char) (tagChars[2] ^ 0x31);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[49];
            msgChars[44] = (char) (0xffffb1f7 ^ 0xffffb184);
            msgChars[5] = (char) (msgChars[44] ^ 0x12);
            msgChars[13] = (char) (msgChars[44] ^ 0x17);
            msgChars[40] = (char) (msgChars[5] ^ 0x41);
            msgChars[33] = (char) (msgChars[13] ^ 6);
            msgChars[28] = (char) (msgChars[44] ^ 0x18);
            msgChars[15] = (char) (msgChars[5] ^ 0x13);
            msgChars[47] = (char) (msgChars[5] ^ 0xf);
            msgChars[21] = (char) (msgChars[13] ^ 0x16);
            msgChars[39] = (char) (msgChars[47] ^ 0);
            msgChars[8] = (char) (msgChars[28] ^ 0x26);
            msgChars[12] = (char) (msgChars[39] ^ 1);
            msgChars[9] = (char) (msgChars[33] ^ 7);
            msgChars[24] = (char) (msgChars[21] ^ 0x1e);
            msgChars[1] = (char) (msgChars[39] ^ 0xc);
            msgChars[26] = (char) (msgChars[39] ^ 0xf);
            msgChars[22] = (char) (msgChars[5] ^ 0xe);
            msgChars[29] = (char) (msgChars[28] ^ 0x4b);
            msgChars[43] = (char) (msgChars[29] ^ 0x52);
            msgChars[42] = (char) (msgChars[12] ^ 0xa);
            msgChars[41] = (char) (msgChars[15] ^ 4);
            msgChars[30] = (char) (msgChars[8] ^ 0x39);
            msgChars[4] = (char) (msgChars[33] ^ 0x10);
            msgChars[16] = (char) (msgChars[1] ^ 0x10);
            msgChars[10] = (char) (msgChars[12] ^ 0x1b);
            msgChars[38] = (char) (msgChars[13] ^ 0xd);
            msgChars[17] = (char) (msgChars[40] ^ 0x4f);
            msgChars[20] = (char) (msgChars[24] ^ 0x4c);
            msgChars[25] = (char) (msgChars[28] ^ 9);
            msgChars[18] = (char) (msgChars[5] ^ 0x13);
            msgChars[23] = (char) (msgChars[12] ^ 3);
            msgChars[11] = (char) (msgChars[5] ^ 9);
            msgChars[6] = (char) (msgChars[23] ^ 0xf);
            msgChars[46] = (char) (msgChars[38] ^ 6);
            msgChars[35] = (char) (msgChars[46] ^ 6);
            msgChars[3] = (char) (msgChars[5] ^ 0x15);
            msgChars[36] = (char) (msgChars[16] ^ 0x1e);
            msgChars[32] = (char) (msgChars[10] ^ 0x54);
            msgChars[27] = (char) (msgChars[30] ^ 0x17);
            msgChars[14] = (char) (msgChars[8] ^ 8);
            msgChars[34] = (char) (msgChars[27] ^ 0x16);
            msgChars[0] = (char) (msgChars[34] ^ 0x34);
            msgChars[7] = (char) (msgChars[22] ^ 0x1b);
            msgChars[45] = (char) (msgChars[46] ^ 6);
            msgChars[37] = (char) (msgChars[41] ^ 2);
            msgChars[19] = (char) (msgChars[34] ^ 0x59);
            msgChars[2] = (char) (msgChars[43] ^ 1);
            msgChars[48] = (char) (msgChars[35] ^ 0x47);
            msgChars[31] = (char) (msgChars[28] ^ 4);
            SdkLog.warn(tag, new String(msgChars).intern());
        }
    }

    /**
     * Null-safe: false when the listener or its packageName is null. The comparison is an exact,
     * case-sensitive equals.
     */
    private static boolean matchesPackage(TTPluginListener listener, String pluginName) {
        return listener != null && listener.packageName() != null && listener.packageName().equals(pluginName);
    }

    /**
     * Extends the download bean with the plugin name and the downloaded file. pluginName starts as
     * an empty string, never null; apkFile stays null until it is assigned.
     */
    private static final class PluginDownloadInfo extends PluginDownloadBean {
        public String pluginName = "";
        public File apkFile = null;

        PluginDownloadInfo() {
            // Every new instance starts with no backup URL list, whatever the base class set
            // before this line.
            mBackupUrlList = null;
        }
    }

    /**
     * Routes the plugin framework's log calls to SdkLog at the same level: i to info, e to error,
     * v to verbose, and both w overloads to warn. Tag and message are passed through unchanged.
     */
    private static final class ZeusLoggerAdapter implements IZeusLogger {
        @Override
        public void i(String tag, String msg) {
            SdkLog.info(tag, msg);
        }

        @Override
        public void e(String tag, String msg, Throwable e) {
            SdkLog.error(tag, msg, e);
        }

        @Override
        public void v(String tag, String msg) {
            SdkLog.verbose(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            SdkLog.warn(tag, msg);
        }

        @Override
        public void w(String tag, String msg, Throwable w) {
            SdkLog.warn(tag, msg, w);
        }
    }
}
