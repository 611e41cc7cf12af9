package com.bytedance.sdk.openadsdk.api.plugin;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.proto.api.value.builder.ValueSetBuilder;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import org.json.JSONObject;

public class PluginManager2 {

    /**
     * Static, so entries outlive any single PluginManager2 instance and are shared by all of them.
     * Both maps use the package name as key.
     */
    private static final HashMap<String, TTPluginListener> listeners = new HashMap<>();
    private static final HashMap<String, Handler> handlers = new HashMap<>();
    /**
     * Volatile so a write to this flag on one thread is seen by loadAsync on any other thread
     * without locking.
     */
    private volatile boolean initialized = false;
    private JSONObject info = new JSONObject();


    /**
     * Returns the held JSONObject itself. Changes made by the caller show up in later calls.
     */
    public JSONObject getPluginInfo() {
        return info;
    }

    /**
     * Resolves the plugin for listener.packageName(). The listener receives 1000 at once if the
     * plugin is ready and 1002 if the manager is uninitialized. Otherwise it is parked in the
     * static maps with a 3-minute fallback to 1001.
     */
    public void loadAsync(TTPluginListener listener) {
        // The log tag is assembled from character arithmetic at run time. Interning lets repeated
        // calls share one String instance.
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0xd95 ^ 0xdfb);
        tagChars[14] = (char) (tagChars[7] ^ 0x1c);
        tagChars[5] = (char) (tagChars[14] ^ 0x15);
        tagChars[9] = (char) (tagChars[14] ^ 0x13);
        tagChars[3] = (char) (tagChars[7] ^ 2);
        tagChars[12] = (char) (tagChars[7] ^ 9);
        tagChars[13] = (char) (tagChars[5] ^ 2);
        tagChars[8] = (char) (tagChars[9] ^ 0x2c);
        tagChars[4] = (char) (tagChars[13] ^ 0x10);
        tagChars[10] = (char) (tagChars[4] ^ 0x1b);
        tagChars[2] = (char) (tagChars[10] ^ 0x3e);
        tagChars[11] = (char) (tagChars[12] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x19);
        tagChars[6] = (char) (tagChars[7] ^ 7);
        tagChars[1] = (char) (tagChars[7] ^ 0x3a);
        String tag = new String(tagChars).intern();
        // Before initialization, the only outcome is code 1002. No timeout is posted and nothing
        // is stored, so the listener gets exactly one callback. Only this branch tolerates a null
        // listener.
        if (!(initialized)) {
            char[] messageChars = new char[17];
            messageChars[13] = (char) (0xffffb9fa ^ 0xffffb996);
            messageChars[1] = (char) (messageChars[13] ^ 9);
            messageChars[11] = (char) (messageChars[13] ^ 0xd);
            messageChars[16] = (char) (messageChars[11] ^ 0x4f);
            messageChars[9] = (char) (messageChars[1] ^ 0x45);
            messageChars[3] = (char) (messageChars[11] ^ 0x12);
            messageChars[7] = (char) (messageChars[1] ^ 0xc);
            messageChars[6] = (char) (messageChars[9] ^ 0x4e);
            messageChars[4] = (char) (messageChars[11] ^ 0x41);
            messageChars[12] = (char) (messageChars[6] ^ 7);
            messageChars[0] = (char) (messageChars[4] ^ 0x7a);
            messageChars[10] = (char) (messageChars[1] ^ 3);
            messageChars[8] = (char) (messageChars[1] ^ 0x11);
            messageChars[2] = (char) (messageChars[10] ^ 0x13);
            messageChars[14] = (char) (messageChars[13] ^ 9);
            messageChars[15] = (char) (messageChars[10] ^ 2);
            messageChars[5] = (char) (messageChars[11] ^ 8);
            Logger.warn(tag, new String(messageChars).intern());
            if (listener != null) {
                listener.onPluginListener(1002, null, null, null);
            }
            return;
        }

        // Fallback callback with code 1001 if the plugin is not delivered within 180 seconds
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                char[] timeoutTagChars = new char[15];
                timeoutTagChars[2] = (char) (0x1295 ^ 0x12c5);
                timeoutTagChars[10] = (char) (timeoutTagChars[2] ^ 0x3e);
                timeoutTagChars[5] = (char) (timeoutTagChars[10] ^ 9);
                timeoutTagChars[11] = (char) (timeoutTagChars[5] ^ 6);
                timeoutTagChars[3] = (char) (timeoutTagChars[11] ^ 0xd);
                timeoutTagChars[0] = (char) (timeoutTagChars[2] ^ 4);
                timeoutTagChars[12] = (char) (timeoutTagChars[10] ^ 9);
                timeoutTagChars[8] = (char) (timeoutTagChars[11] ^ 0x2c);
                timeoutTagChars[13] = (char) (timeoutTagChars[10] ^ 0xb);
                timeoutTagChars[4] = (char) (timeoutTagChars[11] ^ 0x14);
                timeoutTagChars[1] = (char) (timeoutTagChars[4] ^ 0x21);
                timeoutTagChars[6] = (char) (timeoutTagChars[2] ^ 0x39);
                timeoutTagChars[9] = (char) (timeoutTagChars[12] ^ 6);
                timeoutTagChars[14] = (char) (timeoutTagChars[6] ^ 0x1b);
                timeoutTagChars[7] = (char) (timeoutTagChars[1] ^ 0x3a);
                String timeoutTag = new String(timeoutTagChars).intern();
                char[] messageChars = new char[38];
                messageChars[9] = (char) (0xfffff338 ^ 0xfffff351);
                messageChars[8] = (char) (messageChars[9] ^ 0xe);
                messageChars[1] = (char) (messageChars[8] ^ 8);
                messageChars[24] = (char) (messageChars[1] ^ 0xa);
                messageChars[3] = (char) (messageChars[8] ^ 3);
                messageChars[37] = (char) (messageChars[3] ^ 0x4a);
                messageChars[7] = (char) (messageChars[37] ^ 0x5b);
                messageChars[16] = (char) (messageChars[8] ^ 2);
                messageChars[26] = (char) (messageChars[3] ^ 0x44);
                messageChars[27] = (char) (messageChars[9] ^ 0xb);
                messageChars[18] = (char) (messageChars[9] ^ 0x45);
                messageChars[35] = (char) (messageChars[18] ^ 0x59);
                messageChars[0] = (char) (messageChars[27] ^ 0x2e);
                messageChars[12] = (char) (messageChars[8] ^ 1);
                messageChars[13] = (char) (messageChars[3] ^ 5);
                messageChars[6] = (char) (messageChars[8] ^ 0xb);
                messageChars[22] = (char) (messageChars[13] ^ 0x14);
                messageChars[20] = (char) (messageChars[35] ^ 0x16);
                messageChars[17] = (char) (messageChars[13] ^ 5);
                messageChars[15] = (char) (messageChars[24] ^ 9);
                messageChars[25] = (char) (messageChars[15] ^ 8);
                messageChars[14] = (char) (messageChars[24] ^ 0xc);
                messageChars[34] = (char) (messageChars[27] ^ 0xd);
                messageChars[11] = (char) (messageChars[37] ^ 0xe);
                messageChars[28] = (char) (messageChars[22] ^ 0xc);
                messageChars[2] = (char) (messageChars[12] ^ 7);
                messageChars[23] = (char) (messageChars[7] ^ 6);
                messageChars[30] = (char) (messageChars[26] ^ 0x54);
                messageChars[29] = (char) (messageChars[0] ^ 0x6c);
                messageChars[10] = (char) (messageChars[20] ^ 0xd);
                messageChars[19] = (char) (messageChars[14] ^ 0x49);
                messageChars[32] = (char) (messageChars[10] ^ 3);
                messageChars[4] = (char) (messageChars[11] ^ 0);
                messageChars[33] = (char) (messageChars[7] ^ 0x10);
                messageChars[5] = (char) (messageChars[3] ^ 0x14);
                messageChars[36] = (char) (messageChars[6] ^ 0x18);
                messageChars[31] = (char) (messageChars[0] ^ 0x25);
                messageChars[21] = (char) (messageChars[20] ^ 2);
                Logger.debug(timeoutTag, new String(messageChars).intern());
                // Code 1001 tells the listener the plugin was not delivered within the timeout.
                // Both the class loader and the resources are null.
                listener.onPluginListener(1001, null, null, null);
            }
        }, 180000L);

        // Past the initialization check the listener must not be null. It is dereferenced here
        // without a check, and again when the timeout fires.
        String packageName = listener.packageName();
        Plugin plugin;
        // Short-circuit order matters. loadPlugin runs only for an installed plugin that is not
        // yet loaded, and a false result leaves plugin null.
        if (Zeus.isPluginInstalled(packageName) && (Zeus.isPluginLoaded(packageName) || Zeus.loadPlugin(packageName))) {
            plugin = Zeus.getPlugin(packageName);
        } else {
            plugin = null;
        }

        char[] prefixChars = new char[12];
        prefixChars[3] = (char) (0x431a ^ 0x437e);
        prefixChars[10] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x5e);
        prefixChars[6] = (char) (prefixChars[3] ^ 8);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x5d);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x7c);
        prefixChars[1] = (char) (prefixChars[8] ^ 0xe);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[4] = (char) (prefixChars[10] ^ 0x4e);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x19);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x33);
        String prefix = new String(prefixChars).intern();
        // Logs the prefix followed by "true" or "false", depending on whether a ready plugin was
        // found.
        Logger.debug(tag, new StringBuilder(prefix).append(plugin != null).toString());
        if (plugin != null) {
            reportPlugin(plugin);
            // The handler is created fresh in this call, so clearing all its callbacks cancels
            // only the 180-second timeout posted above. This keeps the listener from getting 1001
            // after it has already received 1000.
            handler.removeCallbacksAndMessages(null);
            // Success path: code 1000 hands over the plugin's class loader and resources. The last
            // argument is always null here.
            listener.onPluginListener(1000, plugin.mClassLoader, plugin.mResources, null);
            return;
        }
        // If no plugin is ready yet, the listener and its handler are kept under the package name.
        // A second call for the same package replaces both entries, but the earlier handler's
        // timeout stays posted and still fires 1001 on the earlier listener.
        listeners.put(packageName, listener);
        handlers.put(packageName, handler);
    }

    /**
     * Forwards the Zeus logging interface to Logger, one method per level.
     */
    private static final class ZeusLoggerAdapter implements IZeusLogger {

        @Override
        public void v(String tag, String msg) {
            Logger.verbose(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Logger.info(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Logger.warn(tag, msg);
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            Logger.error(tag, msg, tr);
        }

        @Override
        public void w(String tag, String msg, Throwable tr) {
            Logger.warnWithThrowable(tag, msg, tr);
        }

    }

    /**
     * Handles only event id 1, the plugin download result. Any other id returns an empty ValueSet
     * built from the builder.
     */
    static final class PluginEventListener implements EventListener, Serializable {
        @Override
        public ValueSet onEvent(int i, Result result) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            if (i == 1) {
                ValueSet params = result.values();
                // A result with no values yields null, not an empty ValueSet, so callers must
                // handle both.
                if (params == null) {
                    return null;
                }

                // Key 3 carries the package name and key 2 carries the serialized download bean.
                // Key 4 is written back only on a successful install.
                String packageName = params.stringValue(3);
                int tmpCode = result.code();
                boolean success = result.isSuccess();
                char[] tagChars = new char[15];
                tagChars[12] = (char) (0xffff8b34 ^ 0xffff8b53);
                tagChars[0] = (char) (tagChars[12] ^ 0x33);
                tagChars[5] = (char) (tagChars[12] ^ 0);
                tagChars[14] = (char) (tagChars[5] ^ 0x15);
                tagChars[11] = (char) (tagChars[0] ^ 0x35);
                tagChars[9] = (char) (tagChars[11] ^ 0);
                tagChars[3] = (char) (tagChars[5] ^ 0xb);
                tagChars[7] = (char) (tagChars[0] ^ 0x3a);
                tagChars[4] = (char) (tagChars[3] ^ 0x19);
                tagChars[10] = (char) (tagChars[11] ^ 0xf);
                tagChars[2] = (char) (tagChars[14] ^ 0x22);
                tagChars[13] = (char) (tagChars[9] ^ 4);
                tagChars[6] = (char) (tagChars[2] ^ 0x39);
                tagChars[1] = (char) (tagChars[13] ^ 0x31);
                tagChars[8] = (char) (tagChars[2] ^ 0x1d);
                String tag = new String(tagChars).intern();
                // On failure the result code is forwarded against the package name from key 3. No
                // download bean is parsed in this case.
                if (!success) {
                    char[] messageChars = new char[29];
                    messageChars[8] = (char) (0xffffe08b ^ 0xffffe0fb);
                    messageChars[2] = (char) (messageChars[8] ^ 5);
                    messageChars[4] = (char) (messageChars[2] ^ 0x1c);
                    messageChars[17] = (char) (messageChars[2] ^ 0x10);
                    messageChars[13] = (char) (messageChars[8] ^ 0x50);
                    messageChars[15] = (char) (messageChars[13] ^ 0x45);
                    messageChars[7] = (char) (messageChars[17] ^ 0x10);
                    messageChars[22] = (char) (messageChars[4] ^ 0x49);
                    messageChars[24] = (char) (messageChars[2] ^ 0x14);
                    messageChars[5] = (char) (messageChars[15] ^ 0xb);
                    messageChars[10] = (char) (messageChars[22] ^ 0x41);
                    messageChars[12] = (char) (messageChars[2] ^ 0x10);
                    messageChars[20] = (char) (messageChars[5] ^ 0xb);
                    messageChars[23] = (char) (messageChars[15] ^ 3);
                    messageChars[27] = (char) (messageChars[24] ^ 4);
                    messageChars[11] = (char) (messageChars[4] ^ 0x1d);
                    messageChars[21] = (char) (messageChars[13] ^ 0x44);
                    messageChars[0] = (char) (messageChars[22] ^ 0x50);
                    messageChars[3] = (char) (messageChars[21] ^ 3);
                    messageChars[18] = (char) (messageChars[5] ^ 7);
                    messageChars[28] = (char) (messageChars[20] ^ 1);
                    messageChars[16] = (char) (messageChars[2] ^ 0x16);
                    messageChars[25] = (char) (messageChars[18] ^ 0);
                    messageChars[19] = (char) (messageChars[20] ^ 0x13);
                    messageChars[6] = (char) (messageChars[8] ^ 0x50);
                    messageChars[9] = (char) (messageChars[3] ^ 3);
                    messageChars[14] = (char) (messageChars[13] ^ 0x52);
                    messageChars[26] = (char) (messageChars[16] ^ 0xf);
                    messageChars[1] = (char) (messageChars[16] ^ 0xf);
                    Logger.warn(tag, new String(messageChars).intern());
                    PluginManager2.notifyPluginStatus(packageName, tmpCode);
                    return null;
                }

                PluginDownloadInfo info = PluginManager2.parseDownloadBean(params.stringValue(2));
                // An unparseable bean and a bean with an empty package name are treated alike: the
                // event is dropped with null.
                if (info == null || TextUtils.isEmpty(info.mPackageName)) {
                    char[] messageChars = new char[42];
                    messageChars[32] = (char) (0x2ad7 ^ 0x2abb);
                    messageChars[26] = (char) (messageChars[32] ^ 4);
                    messageChars[9] = (char) (messageChars[26] ^ 0xc);
                    messageChars[39] = (char) (messageChars[32] ^ 0xa);
                    messageChars[23] = (char) (messageChars[26] ^ 0x1f);
                    messageChars[24] = (char) (messageChars[9] ^ 0xd);
                    messageChars[17] = (char) (messageChars[24] ^ 0xc);
                    messageChars[35] = (char) (messageChars[23] ^ 0x57);
                    messageChars[11] = (char) (messageChars[35] ^ 0x54);
                    messageChars[13] = (char) (messageChars[39] ^ 0x46);
                    messageChars[8] = (char) (messageChars[39] ^ 0x16);
                    messageChars[40] = (char) (messageChars[13] ^ 0x49);
                    messageChars[25] = (char) (messageChars[40] ^ 0x1d);
                    messageChars[4] = (char) (messageChars[32] ^ 5);
                    messageChars[19] = (char) (messageChars[8] ^ 6);
                    messageChars[15] = (char) (messageChars[32] ^ 9);
                    messageChars[7] = (char) (messageChars[13] ^ 0x55);
                    messageChars[18] = (char) (messageChars[15] ^ 0xc);
                    messageChars[29] = (char) (messageChars[25] ^ 0x1a);
                    messageChars[1] = (char) (messageChars[4] ^ 5);
                    messageChars[12] = (char) (messageChars[32] ^ 9);
                    messageChars[21] = (char) (messageChars[4] ^ 0xd);
                    messageChars[6] = (char) (messageChars[32] ^ 0x4c);
                    messageChars[3] = (char) (messageChars[6] ^ 0x47);
                    messageChars[28] = (char) (messageChars[4] ^ 0);
                    messageChars[38] = (char) (messageChars[23] ^ 0x19);
                    messageChars[20] = (char) (messageChars[11] ^ 0x11);
                    messageChars[14] = (char) (messageChars[11] ^ 6);
                    messageChars[30] = (char) (messageChars[19] ^ 0);
                    messageChars[27] = (char) (messageChars[26] ^ 0x48);
                    messageChars[2] = (char) (messageChars[35] ^ 0x55);
                    messageChars[31] = (char) (messageChars[7] ^ 0x14);
                    messageChars[0] = (char) (messageChars[7] ^ 5);
                    messageChars[10] = (char) (messageChars[8] ^ 0x11);
                    messageChars[36] = (char) (messageChars[6] ^ 0x43);
                    messageChars[16] = (char) (messageChars[4] ^ 0xa);
                    messageChars[37] = (char) (messageChars[2] ^ 0x1a);
                    messageChars[41] = (char) (messageChars[1] ^ 0xb);
                    messageChars[5] = (char) (messageChars[23] ^ 0x19);
                    messageChars[33] = (char) (messageChars[25] ^ 0x1d);
                    messageChars[22] = (char) (messageChars[13] ^ 0);
                    messageChars[34] = (char) (messageChars[22] ^ 0x44);
                    Logger.warn(tag, new String(messageChars).intern());
                    return null;
                }

                char[] prefixChars = new char[24];
                prefixChars[12] = (char) (0xffff9b29 ^ 0xffff9b4c);
                prefixChars[17] = (char) (prefixChars[12] ^ 0);
                prefixChars[4] = (char) (prefixChars[17] ^ 0xc);
                prefixChars[19] = (char) (prefixChars[12] ^ 0x13);
                prefixChars[3] = (char) (prefixChars[17] ^ 2);
                prefixChars[20] = (char) (prefixChars[19] ^ 0x13);
                prefixChars[11] = (char) (prefixChars[17] ^ 0x11);
                prefixChars[6] = (char) (prefixChars[4] ^ 0x49);
                prefixChars[5] = (char) (prefixChars[12] ^ 0xb);
                prefixChars[23] = (char) (prefixChars[20] ^ 0x45);
                prefixChars[13] = (char) (prefixChars[17] ^ 0x45);
                prefixChars[14] = (char) (prefixChars[23] ^ 0x52);
                prefixChars[7] = (char) (prefixChars[4] ^ 0x1c);
                prefixChars[10] = (char) (prefixChars[6] ^ 0x41);
                prefixChars[2] = (char) (prefixChars[19] ^ 3);
                prefixChars[1] = (char) (prefixChars[19] ^ 0x1a);
                prefixChars[18] = (char) (prefixChars[3] ^ 0xe);
                prefixChars[21] = (char) (prefixChars[11] ^ 0x10);
                prefixChars[0] = (char) (prefixChars[23] ^ 0x50);
                prefixChars[22] = (char) (prefixChars[21] ^ 0x5e);
                prefixChars[15] = (char) (prefixChars[12] ^ 0);
                prefixChars[9] = (char) (prefixChars[19] ^ 0x12);
                prefixChars[8] = (char) (prefixChars[2] ^ 5);
                prefixChars[16] = (char) (prefixChars[11] ^ 0x17);
                String prefix = new String(prefixChars).intern();
                Logger.warn(tag, new StringBuilder(prefix).append(info.mPackageName).toString());
                // A revert uninstalls the plugin and leaves the returned set empty. So does a
                // failed install, so an empty set means "not installed" in both cases.
                if (info.isRevert()) {
                    Zeus.unInstallPlugin(info.mPackageName);
                } else if (PluginManager2.installPlugin(info)) {
                    // Key 4 set to true is the only signal of a successful install that this
                    // handler returns.
                    builder.put(4, true);
                }
            }

            return builder.build();
        }
    }

    /**
     * Extends the download bean with a plugin name, defaulting to an empty string, and an APK
     * file, defaulting to null.
     */
    private static final class PluginDownloadInfo extends PluginDownloadBean {
        public String pluginName = "";
        public File apkFile = null;

        PluginDownloadInfo() {
            // The backup URL list starts as null rather than as an empty list.
            mBackupUrlList = null;
        }
    }

}
