/*
 * Connects the ad SDK's plugin API base to a plugin whose classes are loaded at runtime.
 * `beforeInit` starts a shared `TimeTracker` and stops early in the live process. `initPlugin`
 * then loads the plugin's `Initializer` once through reflection, installs its manager and calls
 * its `init` with timing data and plugin info. Every failure becomes a dispatched result with a
 * numeric code. `onInitResult` then either installs an executor and flushes queued events, or
 * reports the failure status. Bridges are chosen by protocol number, and a shared converter
 * rewrites listener and live-config arguments before they reach the plugin.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Initializer;
import com.bykv.vk.openvk.api.proto.Result;
import com.bytedance.android.openliveplugin.process.LiveProcessUtils;
import com.bytedance.pangle.Zeus;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.PluginApiBase;
import com.bytedance.sdk.openadsdk.api.PluginLog;
import com.bytedance.sdk.openadsdk.api.plugin.bridge.PluginBridgeFactory;
import com.bytedance.sdk.openadsdk.downloadnew.AdDownloadBridge;
import com.bytedance.sdk.openadsdk.live.ILiveAdCustomConfig;
import com.bytedance.sdk.openadsdk.live.LiveBridgeFactory;
import com.bytedance.sdk.openadsdk.lifecycle.BridgeProvider;
import com.bytedance.sdk.openadsdk.task.TaskExecutor;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Each step of plugin setup is timed through `timeTracker` and reported through `dispatchResult`;
 * `initializer` stays null until a reflective load succeeds.
 */
public class PluginAdapter extends PluginApiBase {
    /**
     * Volatile because `getInitializer` and `isInitSuccess` read it without holding the lock. The
     * write made inside the synchronized block must be visible to those unlocked reads. If a load
     * fails, the field stays null, so a later call tries to load again.
     */
    private volatile Initializer initializer;
    /**
     * Assigned in `beforeInit` and read once in `initPlugin`. If `beforeInit` never ran,
     * `initPlugin` starts its own tracker instead of failing on null.
     */
    private TimeTracker timeTracker;
    /**
     * Static and without fields, so one instance serves every adapter. `getValueConverter` hands
     * out this same object.
     */
    private static final ArgumentConverter argumentConverter = new ArgumentConverter();
    /**
     * Resolves bridges lazily by delegating to `createBridge`. Any protocol number it does not map
     * yields null.
     */
    private BridgeProvider bridgeProvider = new BridgeProvider() {
        @Override
        public Bridge getBridge(int type) {
            return createBridge(type);
        }
    };

    @Override
    protected BridgeProvider getBridgeProvider() {
        return bridgeProvider;
    }

    @Override
    protected boolean beforeInit(Context context, AdConfig pAdConfig, TTAdSdk.InitCallback pCallback) {
        // The base class's own setup runs before the tracker starts. The value this method returns
        // comes only from the live-process check below.
        super.beforeInit(context, pAdConfig, pCallback);
        // Builds an 8-char tracker label by XOR. Only `arr_1[0]` comes from a literal; each later
        // element is XORed from one already set, so this assignment order must be kept.
        char[] arr_1 = new char[8];
        arr_1[0] = (char)(0xFFFFB474 ^ 0xFFFFB410);
        arr_1[1] = (char)(arr_1[0] ^ 17);
        arr_1[6] = (char)(arr_1[1] ^ 26);
        arr_1[3] = (char)(arr_1[1] ^ 20);
        arr_1[5] = (char)(arr_1[1] ^ 28);
        arr_1[2] = (char)(arr_1[5] ^ 27);
        arr_1[7] = (char)(arr_1[3] ^ 15);
        arr_1[4] = (char)(arr_1[5] ^ 29);
        // The tracker starts here, so every later `split` in `initPlugin` and `loadInitializer` is
        // measured from this point.
        timeTracker = TimeTracker.start(new String(arr_1).intern());
        // In the live process this returns false before `EventReporter.applyConfig` runs, so that
        // process never hands `pAdConfig` to the reporter from here.
        if (LiveProcessUtils.inLiveProcess(TTAppContextHolder.getContext())) {
            return false;
        }
        EventReporter.applyConfig(pAdConfig);
        return true;
    }

    @Override
    public ValueConverter getValueConverter() {
        // Always the same static converter, whatever the adapter instance.
        return argumentConverter;
    }

    @Override
    public void initPlugin(Context context, com.bykv.z.z.z.z.x initRequest) {
        // The field is copied into a local so that either the tracker from `beforeInit` or the
        // fallback one is used for every split and for `writeTo` below.
        TimeTracker timeTracker = this.timeTracker;
        // This fallback runs only when `beforeInit` did not set the field. It starts a tracker
        // with a different 8-char label, built the same way.
        if (timeTracker == null) {
            char[] arr_1 = new char[8];
            arr_1[5] = (char)(0xFFFFC14E ^ 0xFFFFC127);
            arr_1[2] = (char)(arr_1[5] ^ 27);
            arr_1[7] = (char)(arr_1[2] ^ 28);
            arr_1[3] = (char)(arr_1[2] ^ 19);
            arr_1[0] = (char)(arr_1[5] ^ 13);
            arr_1[1] = (char)(arr_1[2] ^ 7);
            arr_1[6] = (char)(arr_1[0] ^ 11);
            arr_1[4] = (char)(arr_1[5] ^ 29);
            timeTracker = TimeTracker.start(new String(arr_1).intern());
        }

        // Builds the 14-char label for the checkpoint taken just before the plugin load. As above,
        // each element is XORed from one computed earlier.
        char[] arr_2 = new char[14];
        arr_2[8] = (char)(0xFFFFE8B4 ^ 0xFFFFE8DA);
        arr_2[7] = (char)(arr_2[8] ^ 23);
        arr_2[2] = (char)(arr_2[7] ^ 16);
        arr_2[13] = (char)(arr_2[7] ^ 13);
        arr_2[10] = (char)(arr_2[13] ^ 23);
        arr_2[0] = (char)(arr_2[10] ^ 20);
        arr_2[1] = (char)(arr_2[2] ^ 8);
        arr_2[11] = (char)(arr_2[1] ^ 14);
        arr_2[3] = (char)(arr_2[8] ^ 26);
        arr_2[9] = (char)(arr_2[13] ^ 43);
        arr_2[6] = (char)(arr_2[11] ^ 28);
        arr_2[12] = (char)(arr_2[9] ^ 44);
        arr_2[4] = (char)(arr_2[3] ^ 43);
        arr_2[5] = (char)(arr_2[11] ^ 14);
        timeTracker.split(new String(arr_2).intern());
        Initializer initializer;
        // `getInitializer` loads only on the first successful call. Later calls return the cached
        // instance and skip reflection.
        try {
            initializer = getInitializer(timeTracker);
        } catch (PluginException e) {
            e.printStackTrace();
            dispatchResult(com.bykv.z.z.z.z.z.z().z(false).z(e.getCode()).z(e.getMessage()).x());
            return;
        }

        // This 10-char message is built once and shared by two failure results: 4207 when `init`
        // throws, and 4201 when no initializer came back.
        char[] arr_3 = new char[10];
        arr_3[3] = (char)(0x34A4 ^ 0x34D0);
        arr_3[9] = (char)(arr_3[3] ^ 6);
        arr_3[7] = (char)(arr_3[3] ^ 6);
        arr_3[1] = (char)(arr_3[7] ^ 28);
        arr_3[8] = (char)(arr_3[3] ^ 27);
        arr_3[6] = (char)(arr_3[8] ^ 29);
        arr_3[2] = (char)(arr_3[7] ^ 27);
        arr_3[0] = (char)(arr_3[1] ^ 39);
        arr_3[4] = (char)(arr_3[6] ^ 82);
        arr_3[5] = (char)(arr_3[4] ^ 69);
        String message = new String(arr_3).intern();
        try {
            // The initializer can be null here only if the plugin's entry method returned null,
            // since every load failure already threw.
            if (initializer != null) {
                // The manager is installed before `init` runs, so it is in place even if `init`
                // later fails.
                setManager(initializer.getManager());
                try {
                    // The tracker is stopped before its data is written, so the recorded durations
                    // end here and do not include the `init` call itself.
                    timeTracker.stop();
                    JSONObject ext = new JSONObject();
                    // `writeTo` serializes the tracker's checkpoints into `ext`. `ext` then also
                    // carries `PluginManager2`'s plugin info under a 4-char key.
                    timeTracker.writeTo(ext, 20L);
                    char[] arr_4 = new char[4];
                    arr_4[3] = (char)(0xFFFFAD54 ^ 0xFFFFAD27);
                    arr_4[0] = (char)(arr_4[3] ^ 9);
                    arr_4[2] = (char)(arr_4[3] ^ 6);
                    arr_4[1] = (char)(arr_4[2] ^ 16);
                    ext.put(new String(arr_4).intern(), PluginManager2.getInstance(TTAppContextHolder.getContext()).getPluginInfo());
                    // `ext` is passed to `initRequest` together with 9 through its builder call,
                    // and `x()` produces the request handed to `init`. `reInit` does not attach
                    // this data.
                    initializer.init(context, initRequest.z(9, ext).x());
                    // `getApplicationContext` is cast to `Application`. If that cast throws, the
                    // exception lands in the catch just below, like any failure from `init`.
                    if (context != null) {
                        Zeus.hookHuaWeiVerifier((Application) context.getApplicationContext());
                    }
                } catch (Exception e) {
                    // The seed is 410902366 + 92855259 - 77 = 503757548. Only its low 16 bits
                    // reach the table, because `buildTableB` casts the XOR to `char`.
                    char[] arr_5 = buildTableB(410902366 - -92855259 - 77);
                    Zeus.unInstallPlugin(new String(arr_5).intern());
                    dispatchResult(com.bykv.z.z.z.z.z.z().z(false).z(4207).z(message).x());
                    return;
                }
            } else {
                dispatchResult(com.bykv.z.z.z.z.z.z().z(false).z(4201).z(message).x());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            com.bykv.z.z.z.z.z resultBuilder = com.bykv.z.z.z.z.z.z().z(false).z(4203);
            // Builds a 30-char prefix by chained XOR. The exception message is appended after it;
            // a null message is appended by `StringBuilder` as the text "null".
            char[] arr_6 = new char[30];
            arr_6[12] = (char)(0x20BF ^ 0x20D1);
            arr_6[13] = (char)(arr_6[12] ^ 7);
            arr_6[21] = (char)(arr_6[12] ^ 28);
            arr_6[24] = (char)(arr_6[21] ^ 0);
            arr_6[27] = (char)(arr_6[24] ^ 0);
            arr_6[5] = (char)(arr_6[21] ^ 23);
            arr_6[16] = (char)(arr_6[13] ^ 8);
            arr_6[23] = (char)(arr_6[24] ^ 23);
            arr_6[25] = (char)(arr_6[21] ^ 0);
            arr_6[1] = (char)(arr_6[13] ^ 7);
            arr_6[10] = (char)(arr_6[27] ^ 82);
            arr_6[29] = (char)(arr_6[1] ^ 84);
            arr_6[26] = (char)(arr_6[5] ^ 10);
            arr_6[7] = (char)(arr_6[25] ^ 6);
            arr_6[28] = (char)(arr_6[26] ^ 79);
            arr_6[11] = (char)(arr_6[5] ^ 12);
            arr_6[9] = (char)(arr_6[26] ^ 11);
            arr_6[3] = (char)(arr_6[27] ^ 10);
            arr_6[4] = (char)(arr_6[1] ^ 30);
            arr_6[19] = (char)(arr_6[21] ^ 8);
            arr_6[6] = (char)(arr_6[23] ^ 6);
            arr_6[8] = (char)(arr_6[16] ^ 4);
            arr_6[17] = (char)(arr_6[8] ^ 9);
            arr_6[18] = (char)(arr_6[10] ^ 73);
            arr_6[14] = (char)(arr_6[7] ^ 0);
            arr_6[22] = (char)(arr_6[6] ^ 67);
            arr_6[2] = (char)(arr_6[4] ^ 53);
            arr_6[0] = (char)(arr_6[19] ^ 47);
            arr_6[20] = (char)(arr_6[19] ^ 31);
            arr_6[15] = (char)(arr_6[6] ^ 10);
            String prefix = new String(arr_6).intern();
            dispatchResult(resultBuilder.z(new StringBuilder(prefix).append(e.getMessage()).toString()).x());
        }
    }

    @Override
    public boolean isInitSuccess() {
        // Stays false until an initializer has been loaded. After that it reports whatever the
        // plugin's initializer says.
        if (initializer != null) {
            return initializer.isInitSuccess();
        }
        return false;
    }

    @Override
    public boolean reInit(Context context, com.bykv.z.z.z.z.x initRequest) {
        // Never triggers a load. If `initPlugin` has not yet produced an initializer, this returns
        // false and does nothing. The request is built with `x()` alone, without the timing and
        // plugin-info data that `initPlugin` adds.
        if (initializer != null) {
            initializer.init(context, initRequest.x());
            return true;
        }

        return false;
    }

    @Override
    protected void onInitResult(Result result) {
        // On success, it first asks the ad manager for an `ExecutorService`, passing a bundle that
        // holds 0 under a 6-char key.
        if (result.isSuccess()) {
            Bundle bundle = new Bundle();
            char[] arr_1 = new char[6];
            arr_1[3] = (char)(0x68B2 ^ 0x68DB);
            arr_1[2] = (char)(arr_1[3] ^ 29);
            arr_1[5] = (char)(arr_1[2] ^ 26);
            arr_1[4] = (char)(arr_1[2] ^ 27);
            arr_1[0] = (char)(arr_1[2] ^ 21);
            arr_1[1] = (char)(arr_1[5] ^ 13);
            bundle.putInt(new String(arr_1).intern(), 0);
            ExecutorService executorService = TTAdSdk.getAdManager().getExtra(ExecutorService.class, bundle);
            // A null executor leaves `TaskExecutor`'s current executor in place; only a non-null
            // one replaces it.
            if (executorService != null) {
                TaskExecutor.getInstance().setExecutor(executorService);
            }
            // Events held back before init completed are flushed only on success. On failure, the
            // code and message are reported with 0L instead.
            EventReporter.flushPendingEvents();
        } else {
            EventReporter.reportStatus(result.code(), result.message(), 0L);
        }
    }

    /**
     * Builds a 16-char table from a seed. Only entry 15 depends on the seed; the other entries are
     * XORed in a chain from entries already set. The output depends only on the seed, so the same
     * seed always gives the same chars.
     */
    private char[] buildTableB(int seedId) {
        int idx = seedId;
        char[] table = new char[0x10];
        // The `char` cast keeps only the low 16 bits of `0xFFFFBA89 ^ idx`, so seeds that differ
        // only above bit 15 produce identical tables.
        char xorVal = (char)(0xFFFFBA89 ^ idx);
        table[0x0F] = xorVal;
        xorVal = (char)(table[0x0F] ^ 9);
        table[0x0E] = xorVal;
        xorVal = (char)(table[0x0E] ^ 3);
        table[1] = xorVal;
        xorVal = (char)(table[1] ^ 65);
        table[3] = xorVal;
        xorVal = (char)(table[0x0E] ^ 21);
        table[5] = xorVal;
        xorVal = (char)(table[5] ^ 87);
        table[9] = xorVal;
        xorVal = (char)(table[5] ^ 30);
        table[0x0D] = xorVal;
        xorVal = (char)(table[9] ^ 79);
        table[0x0B] = xorVal;
        xorVal = (char)(table[0x0B] ^ 15);
        table[0x0C] = xorVal;
        xorVal = (char)(table[1] ^ 2);
        table[2] = xorVal;
        xorVal = (char)(table[9] ^ 90);
        table[6] = xorVal;
        xorVal = (char)(table[5] ^ 9);
        table[0x0A] = xorVal;
        xorVal = (char)(table[2] ^ 8);
        table[7] = xorVal;
        xorVal = (char)(table[0x0A] ^ 18);
        table[4] = xorVal;
        xorVal = (char)(table[0x0D] ^ 3);
        table[8] = xorVal;
        xorVal = (char)(table[9] ^ 77);
        table[0] = xorVal;
        return table;
    }

    /**
     * Same scheme as `buildTableB`, starting from entry 0 with a different constant. It is static
     * and is used by `loadInitializer` when the entry call fails.
     */
    private static char[] buildTableE(int seedId) {
        int idx = seedId;
        char[] table = new char[0x10];
        // Only the low 16 bits of the XOR survive the `char` cast. Every other entry depends on
        // entry 0 through the chain below.
        char xorVal = (char)(0xFFFFF24E ^ idx);
        table[0] = xorVal;
        xorVal = (char)(table[0] ^ 7);
        table[8] = xorVal;
        xorVal = (char)(table[0] ^ 6);
        table[0x0F] = xorVal;
        xorVal = (char)(table[0] ^ 1);
        table[4] = xorVal;
        xorVal = (char)(table[0x0F] ^ 2);
        table[0x0D] = xorVal;
        xorVal = (char)(table[0x0F] ^ 4);
        table[0x0B] = xorVal;
        xorVal = (char)(table[0x0B] ^ 24);
        table[5] = xorVal;
        xorVal = (char)(table[8] ^ 16);
        table[6] = xorVal;
        xorVal = (char)(table[0x0F] ^ 21);
        table[0x0A] = xorVal;
        xorVal = (char)(table[8] ^ 10);
        table[0x0C] = xorVal;
        xorVal = (char)(table[0x0F] ^ 8);
        table[2] = xorVal;
        xorVal = (char)(table[6] ^ 90);
        table[3] = xorVal;
        xorVal = (char)(table[0x0D] ^ 8);
        table[1] = xorVal;
        xorVal = (char)(table[2] ^ 67);
        table[9] = xorVal;
        xorVal = (char)(table[1] ^ 10);
        table[7] = xorVal;
        xorVal = (char)(table[0x0A] ^ 28);
        table[0x0E] = xorVal;
        return table;
    }

    /**
     * Builds the 55-char name of the plugin entry class. The seed sets entry 8, and the other 54
     * entries follow by chained XOR. The assignment order matters, because each entry must already
     * be set before it is read.
     */
    private static char[] buildTableC(int seedId) {
        int idx = seedId;
        char[] table = new char[0x37];
        // As in the other tables, the `char` cast discards everything above bit 15 of `0xFFFFE666
        // ^ idx`.
        char xorVal = (char)(0xFFFFE666 ^ idx);
        table[8] = xorVal;
        xorVal = (char)(table[8] ^ 55);
        table[0x23] = xorVal;
        xorVal = (char)(table[0x23] ^ 60);
        table[0x1D] = xorVal;
        xorVal = (char)(table[8] ^ 1);
        table[0x1F] = xorVal;
        xorVal = (char)(table[0x1D] ^ 22);
        table[5] = xorVal;
        xorVal = (char)(table[0x1D] ^ 10);
        table[0x35] = xorVal;
        xorVal = (char)(table[8] ^ 0);
        table[0x0F] = xorVal;
        xorVal = (char)(table[0x23] ^ 56);
        table[0x10] = xorVal;
        xorVal = (char)(table[0x1D] ^ 6);
        table[0x28] = xorVal;
        xorVal = (char)(table[0x23] ^ 58);
        table[0x2A] = xorVal;
        xorVal = (char)(table[0x28] ^ 71);
        table[0x20] = xorVal;
        xorVal = (char)(table[0x28] ^ 6);
        table[0x12] = xorVal;
        xorVal = (char)(table[0x1F] ^ 75);
        table[0x1B] = xorVal;
        xorVal = (char)(table[0x23] ^ 63);
        table[0x33] = xorVal;
        xorVal = (char)(table[0x2A] ^ 8);
        table[9] = xorVal;
        xorVal = (char)(table[0x33] ^ 37);
        table[0x26] = xorVal;
        xorVal = (char)(table[0x35] ^ 9);
        table[0x2C] = xorVal;
        xorVal = (char)(table[0x12] ^ 0);
        table[0x32] = xorVal;
        xorVal = (char)(table[0x26] ^ 8);
        table[0x21] = xorVal;
        xorVal = (char)(table[0x32] ^ 29);
        table[0x36] = xorVal;
        xorVal = (char)(table[0x35] ^ 1);
        table[0x24] = xorVal;
        xorVal = (char)(table[0x2C] ^ 7);
        table[0x25] = xorVal;
        xorVal = (char)(table[0x10] ^ 25);
        table[0x30] = xorVal;
        xorVal = (char)(table[0x35] ^ 0);
        table[7] = xorVal;
        xorVal = (char)(table[0x1D] ^ 4);
        table[0x1A] = xorVal;
        xorVal = (char)(table[0x2A] ^ 13);
        table[0x34] = xorVal;
        xorVal = (char)(table[0x25] ^ 35);
        table[0x31] = xorVal;
        xorVal = (char)(table[0x20] ^ 74);
        table[0x19] = xorVal;
        xorVal = (char)(table[5] ^ 26);
        table[0x1C] = xorVal;
        xorVal = (char)(table[0x20] ^ 79);
        table[0x2B] = xorVal;
        xorVal = (char)(table[0x21] ^ 49);
        table[0x13] = xorVal;
        xorVal = (char)(table[0x0F] ^ 10);
        table[0x15] = xorVal;
        xorVal = (char)(table[0x0F] ^ 16);
        table[0x29] = xorVal;
        xorVal = (char)(table[0x1D] ^ 11);
        table[0x22] = xorVal;
        xorVal = (char)(table[0x2A] ^ 6);
        table[1] = xorVal;
        xorVal = (char)(table[0x28] ^ 10);
        table[0x0B] = xorVal;
        xorVal = (char)(table[0x13] ^ 17);
        table[0x16] = xorVal;
        xorVal = (char)(table[0x31] ^ 50);
        table[0x2E] = xorVal;
        xorVal = (char)(table[0x36] ^ 92);
        table[0x0D] = xorVal;
        xorVal = (char)(table[0x16] ^ 4);
        table[0x14] = xorVal;
        xorVal = (char)(table[0x31] ^ 58);
        table[0x1E] = xorVal;
        xorVal = (char)(table[0x33] ^ 8);
        table[0x17] = xorVal;
        xorVal = (char)(table[5] ^ 16);
        table[0x2D] = xorVal;
        xorVal = (char)(table[0x14] ^ 7);
        table[4] = xorVal;
        xorVal = (char)(table[0x13] ^ 3);
        table[0x18] = xorVal;
        xorVal = (char)(table[0x14] ^ 11);
        table[0x0A] = xorVal;
        xorVal = (char)(table[0x12] ^ 10);
        table[0x0C] = xorVal;
        xorVal = (char)(table[0x2E] ^ 31);
        table[0x2F] = xorVal;
        xorVal = (char)(table[0x33] ^ 15);
        table[0] = xorVal;
        xorVal = (char)(table[4] ^ 22);
        table[6] = xorVal;
        xorVal = (char)(table[0x30] ^ 28);
        table[0x27] = xorVal;
        xorVal = (char)(table[0x31] ^ 102);
        table[0x11] = xorVal;
        xorVal = (char)(table[0x18] ^ 30);
        table[2] = xorVal;
        xorVal = (char)(table[0] ^ 16);
        table[0x0E] = xorVal;
        xorVal = (char)(table[0x22] ^ 74);
        table[3] = xorVal;
        return table;
    }

    /**
     * Loads the initializer in a fixed sequence: checkpoint, obtain the plugin class loader, load
     * the entry class, find a static method taking a `Bundle`, invoke it, log. Each stage is timed
     * with a `split`. Every failure leaves this method as a `PluginException`.
     */
    private static Initializer loadInitializer(TimeTracker timeTracker) throws PluginException {
        try {
            // Builds a 23-char checkpoint label, recorded before the class loader is requested.
            char[] arr_1 = new char[23];
            arr_1[9] = (char)(0xFFFFCE57 ^ 0xFFFFCE23);
            arr_1[11] = (char)(arr_1[9] ^ 43);
            arr_1[7] = (char)(arr_1[9] ^ 17);
            arr_1[14] = (char)(arr_1[11] ^ 54);
            arr_1[18] = (char)(arr_1[7] ^ 9);
            arr_1[10] = (char)(arr_1[9] ^ 17);
            arr_1[19] = (char)(arr_1[10] ^ 12);
            arr_1[20] = (char)(arr_1[19] ^ 19);
            arr_1[12] = (char)(arr_1[14] ^ 0);
            arr_1[15] = (char)(arr_1[9] ^ 0);
            arr_1[13] = (char)(arr_1[15] ^ 26);
            arr_1[1] = (char)(arr_1[7] ^ 4);
            arr_1[21] = (char)(arr_1[20] ^ 31);
            arr_1[6] = (char)(arr_1[20] ^ 8);
            arr_1[0] = (char)(arr_1[6] ^ 17);
            arr_1[22] = (char)(arr_1[0] ^ 17);
            arr_1[8] = (char)(arr_1[7] ^ 4);
            arr_1[17] = (char)(arr_1[9] ^ 21);
            arr_1[4] = (char)(arr_1[21] ^ 58);
            arr_1[5] = (char)(arr_1[11] ^ 60);
            arr_1[3] = (char)(arr_1[14] ^ 5);
            arr_1[16] = (char)(arr_1[21] ^ 12);
            arr_1[2] = (char)(arr_1[1] ^ 13);
            timeTracker.split(new String(arr_1).intern());

            // `PluginManager2` returns the plugin's class loader, or null when it has none. Null
            // leads to the 4205 branch below.
            ClassLoader classLoader = PluginManager2.getInstance(TTAppContextHolder.getContext()).loadPlugin(timeTracker);
            if (classLoader != null) {
                // The class name comes from `buildTableC`. `loadClass` throws if the plugin has no
                // such class, and that exception ends up as 4206.
                char[] arr_2 = buildTableC((0x38713B9A ^ 0x7F3DD91) - 9);
                Class<?> clazz = classLoader.loadClass(new String(arr_2).intern());
                char[] arr_3 = new char[19];
                arr_3[8] = (char)(0xFFFFF5EE ^ 0xFFFFF5B1);
                arr_3[12] = (char)(arr_3[8] ^ 44);
                arr_3[18] = (char)(arr_3[12] ^ 7);
                arr_3[1] = (char)(arr_3[12] ^ 22);
                arr_3[14] = (char)(arr_3[8] ^ 0);
                arr_3[4] = (char)(arr_3[14] ^ 54);
                arr_3[3] = (char)(arr_3[8] ^ 0);
                arr_3[5] = (char)(arr_3[18] ^ 26);
                arr_3[10] = (char)(arr_3[14] ^ 51);
                arr_3[6] = (char)(arr_3[12] ^ 26);
                arr_3[11] = (char)(arr_3[3] ^ 62);
                arr_3[2] = (char)(arr_3[18] ^ 0);
                arr_3[17] = (char)(arr_3[14] ^ 44);
                arr_3[0] = (char)(arr_3[6] ^ 14);
                arr_3[7] = (char)(arr_3[10] ^ 24);
                arr_3[9] = (char)(arr_3[18] ^ 23);
                arr_3[15] = (char)(arr_3[1] ^ 6);
                arr_3[13] = (char)(arr_3[5] ^ 29);
                arr_3[16] = (char)(arr_3[5] ^ 1);
                timeTracker.split(new String(arr_3).intern());
                // The bundle is the sole argument of the entry method. It carries a serializable
                // `PluginEventListener` under a 26-char key.
                Bundle bundle = new Bundle();
                char[] arr_4 = new char[26];
                arr_4[5] = (char)(0x705F ^ 0x702F);
                arr_4[25] = (char)(arr_4[5] ^ 47);
                arr_4[22] = (char)(arr_4[5] ^ 30);
                arr_4[7] = (char)(arr_4[25] ^ 62);
                arr_4[21] = (char)(arr_4[5] ^ 21);
                arr_4[9] = (char)(arr_4[25] ^ 58);
                arr_4[8] = (char)(arr_4[9] ^ 17);
                arr_4[11] = (char)(arr_4[9] ^ 0);
                arr_4[3] = (char)(arr_4[8] ^ 43);
                arr_4[18] = (char)(arr_4[3] ^ 54);
                arr_4[19] = (char)(arr_4[8] ^ 7);
                arr_4[6] = (char)(arr_4[21] ^ 1);
                arr_4[24] = (char)(arr_4[25] ^ 45);
                arr_4[20] = (char)(arr_4[7] ^ 21);
                arr_4[15] = (char)(arr_4[8] ^ 0);
                arr_4[17] = (char)(arr_4[20] ^ 24);
                arr_4[23] = (char)(arr_4[24] ^ 23);
                arr_4[13] = (char)(arr_4[20] ^ 17);
                arr_4[4] = (char)(arr_4[3] ^ 42);
                arr_4[0] = (char)(arr_4[23] ^ 58);
                arr_4[16] = (char)(arr_4[13] ^ 58);
                arr_4[10] = (char)(arr_4[3] ^ 0);
                arr_4[2] = (char)(arr_4[16] ^ 51);
                arr_4[14] = (char)(arr_4[4] ^ 27);
                arr_4[1] = (char)(arr_4[0] ^ 47);
                arr_4[12] = (char)(arr_4[1] ^ 6);
                bundle.putSerializable(new String(arr_4).intern(), new PluginManager2.PluginEventListener());

                char[] arr_5 = new char[18];
                arr_5[12] = (char)(0xFFFFAD8D ^ 0xFFFFADE8);
                arr_5[15] = (char)(arr_5[12] ^ 10);
                arr_5[13] = (char)(arr_5[15] ^ 48);
                arr_5[16] = (char)(arr_5[12] ^ 22);
                arr_5[7] = (char)(arr_5[16] ^ 17);
                arr_5[6] = (char)(arr_5[13] ^ 0);
                arr_5[2] = (char)(arr_5[6] ^ 58);
                arr_5[3] = (char)(arr_5[6] ^ 62);
                arr_5[0] = (char)(arr_5[7] ^ 1);
                arr_5[11] = (char)(arr_5[7] ^ 14);
                arr_5[10] = (char)(arr_5[3] ^ 5);
                arr_5[1] = (char)(arr_5[0] ^ 17);
                arr_5[14] = (char)(arr_5[2] ^ 6);
                arr_5[5] = (char)(arr_5[16] ^ 22);
                arr_5[17] = (char)(arr_5[3] ^ 21);
                arr_5[9] = (char)(arr_5[5] ^ 11);
                arr_5[4] = (char)(arr_5[6] ^ 43);
                arr_5[8] = (char)(arr_5[2] ^ 16);
                timeTracker.split(new String(arr_5).intern());
                char[] arr_6 = new char[14];
                arr_6[4] = (char)(0x69F5 ^ 0x6990);
                arr_6[7] = (char)(arr_6[4] ^ 11);
                arr_6[3] = (char)(arr_6[7] ^ 32);
                arr_6[2] = (char)(arr_6[4] ^ 17);
                arr_6[1] = (char)(arr_6[2] ^ 17);
                arr_6[11] = (char)(arr_6[3] ^ 32);
                arr_6[9] = (char)(arr_6[1] ^ 17);
                arr_6[13] = (char)(arr_6[2] ^ 17);
                arr_6[12] = (char)(arr_6[3] ^ 45);
                arr_6[5] = (char)(arr_6[12] ^ 20);
                arr_6[0] = (char)(arr_6[3] ^ 41);
                arr_6[6] = (char)(arr_6[0] ^ 46);
                arr_6[10] = (char)(arr_6[2] ^ 21);
                arr_6[8] = (char)(arr_6[3] ^ 61);
                // The method is looked up by a 14-char name with one `Bundle` parameter.
                // `getDeclaredMethod` finds it even if it is not public, but it must be static
                // because `invoke` is given a null target.
                Method method = clazz.getDeclaredMethod(new String(arr_6).intern(),Bundle.class);
                char[] arr_7 = new char[20];
                arr_7[18] = (char)(0xFFFF9CED ^ 0xFFFF9C9E);
                arr_7[3] = (char)(arr_7[18] ^ 44);
                arr_7[19] = (char)(arr_7[3] ^ 43);
                arr_7[4] = (char)(arr_7[3] ^ 54);
                arr_7[8] = (char)(arr_7[19] ^ 43);
                arr_7[9] = (char)(arr_7[18] ^ 30);
                arr_7[0] = (char)(arr_7[18] ^ 20);
                arr_7[5] = (char)(arr_7[4] ^ 7);
                arr_7[11] = (char)(arr_7[18] ^ 7);
                arr_7[13] = (char)(arr_7[3] ^ 48);
                arr_7[17] = (char)(arr_7[3] ^ 48);
                arr_7[16] = (char)(arr_7[5] ^ 13);
                arr_7[12] = (char)(arr_7[19] ^ 28);
                arr_7[2] = (char)(arr_7[8] ^ 43);
                arr_7[10] = (char)(arr_7[17] ^ 10);
                arr_7[1] = (char)(arr_7[17] ^ 10);
                arr_7[7] = (char)(arr_7[4] ^ 29);
                arr_7[14] = (char)(arr_7[16] ^ 7);
                arr_7[15] = (char)(arr_7[0] ^ 56);
                arr_7[6] = (char)(arr_7[14] ^ 13);
                timeTracker.split(new String(arr_7).intern());

                Initializer initializer;
                try {
                    // A null return passes the cast and is returned as is; `initPlugin` turns it
                    // into code 4201. A non-`Initializer` return throws `ClassCastException` and
                    // lands in the catch below.
                    initializer = (Initializer) method.invoke(null, bundle);
                } catch (Throwable e) {
                    // The seed is `(0x4A4FCC35 ^ 0x716B3E08) - 16`. As in every table builder,
                    // only its low 16 bits matter.
                    char[] arr_8 = buildTableE((0x4A4FCC35 ^ 0x716B3E08)-16);
                    Zeus.unInstallPlugin(new String(arr_8).intern());
                    throw e;
                }
                char[] arr_9 = new char[22];
                arr_9[5] = (char)(0xFFFFE93A ^ 0xFFFFE954);
                arr_9[3] = (char)(arr_9[5] ^ 49);
                arr_9[8] = (char)(arr_9[5] ^ 49);
                arr_9[4] = (char)(arr_9[5] ^ 7);
                arr_9[20] = (char)(arr_9[5] ^ 29);
                arr_9[21] = (char)(arr_9[3] ^ 43);
                arr_9[18] = (char)(arr_9[3] ^ 60);
                arr_9[16] = (char)(arr_9[4] ^ 12);
                arr_9[13] = (char)(arr_9[16] ^ 4);
                arr_9[2] = (char)(arr_9[8] ^ 43);
                arr_9[10] = (char)(arr_9[5] ^ 0);
                arr_9[14] = (char)(arr_9[5] ^ 0);
                arr_9[17] = (char)(arr_9[16] ^ 58);
                arr_9[19] = (char)(arr_9[10] ^ 1);
                arr_9[0] = (char)(arr_9[8] ^ 56);
                arr_9[9] = (char)(arr_9[3] ^ 54);
                arr_9[15] = (char)(arr_9[9] ^ 10);
                arr_9[7] = (char)(arr_9[15] ^ 23);
                arr_9[6] = (char)(arr_9[8] ^ 54);
                arr_9[11] = (char)(arr_9[17] ^ 44);
                arr_9[1] = (char)(arr_9[9] ^ 12);
                arr_9[12] = (char)(arr_9[15] ^ 23);
                timeTracker.split(new String(arr_9).intern());

                // Builds a 15-char log tag and a 26-char message. They are logged only after the
                // entry method returned without throwing.
                char[] arr_10 = new char[15];
                arr_10[5] = (char)(0xFFFFB4FF ^ 0xFFFFB498);
                arr_10[12] = (char)(arr_10[5] ^ 0);
                arr_10[10] = (char)(arr_10[5] ^ 9);
                arr_10[13] = (char)(arr_10[10] ^ 11);
                arr_10[2] = (char)(arr_10[5] ^ 55);
                arr_10[1] = (char)(arr_10[2] ^ 4);
                arr_10[11] = (char)(arr_10[12] ^ 6);
                arr_10[8] = (char)(arr_10[13] ^ 40);
                arr_10[3] = (char)(arr_10[13] ^ 9);
                arr_10[9] = (char)(arr_10[3] ^ 13);
                arr_10[14] = (char)(arr_10[5] ^ 21);
                arr_10[0] = (char)(arr_10[3] ^ 56);
                arr_10[6] = (char)(arr_10[8] ^ 36);
                arr_10[7] = (char)(arr_10[8] ^ 35);
                arr_10[4] = (char)(arr_10[11] ^ 20);
                String TAG = new String(arr_10).intern();
                char[] arr_11 = new char[26];
                arr_11[20] = (char)(0x60A3 ^ 0x60D6);
                arr_11[18] = (char)(arr_11[20] ^ 85);
                arr_11[13] = (char)(arr_11[20] ^ 25);
                arr_11[6] = (char)(arr_11[13] ^ 76);
                arr_11[15] = (char)(arr_11[18] ^ 90);
                arr_11[1] = (char)(arr_11[18] ^ 82);
                arr_11[8] = (char)(arr_11[1] ^ 28);
                arr_11[12] = (char)(arr_11[13] ^ 13);
                arr_11[4] = (char)(arr_11[18] ^ 84);
                arr_11[23] = (char)(arr_11[4] ^ 17);
                arr_11[7] = (char)(arr_11[6] ^ 73);
                arr_11[22] = (char)(arr_11[15] ^ 25);
                arr_11[11] = (char)(arr_11[7] ^ 0);
                arr_11[25] = (char)(arr_11[15] ^ 9);
                arr_11[2] = (char)(arr_11[22] ^ 6);
                arr_11[19] = (char)(arr_11[2] ^ 22);
                arr_11[17] = (char)(arr_11[8] ^ 28);
                arr_11[5] = (char)(arr_11[19] ^ 22);
                arr_11[14] = (char)(arr_11[4] ^ 29);
                arr_11[10] = (char)(arr_11[22] ^ 23);
                arr_11[3] = (char)(arr_11[18] ^ 65);
                arr_11[21] = (char)(arr_11[8] ^ 13);
                arr_11[24] = (char)(arr_11[19] ^ 0);
                arr_11[16] = (char)(arr_11[24] ^ 22);
                arr_11[9] = (char)(arr_11[7] ^ 0);
                arr_11[0] = (char)(arr_11[4] ^ 55);
                PluginLog.log(TAG, new String(arr_11).intern());
                return initializer;
            } else {
                // This branch runs when the class loader is null. It builds a 22-char message and
                // throws code 4205, which the catch below rewraps.
                char[] arr_12 = new char[22];
                arr_12[1] = (char)(0xFFFF90F0 ^ 0xFFFF9095);
                arr_12[15] = (char)(arr_12[1] ^ 69);
                arr_12[6] = (char)(arr_12[15] ^ 73);
                arr_12[2] = (char)(arr_12[15] ^ 84);
                arr_12[3] = (char)(arr_12[6] ^ 73);
                arr_12[5] = (char)(arr_12[2] ^ 26);
                arr_12[9] = (char)(arr_12[5] ^ 15);
                arr_12[16] = (char)(arr_12[9] ^ 7);
                arr_12[21] = (char)(arr_12[3] ^ 68);
                arr_12[0] = (char)(arr_12[6] ^ 46);
                arr_12[11] = (char)(arr_12[6] ^ 0);
                arr_12[19] = (char)(arr_12[21] ^ 8);
                arr_12[14] = (char)(arr_12[5] ^ 28);
                arr_12[4] = (char)(arr_12[1] ^ 12);
                arr_12[13] = (char)(arr_12[3] ^ 69);
                arr_12[12] = (char)(arr_12[1] ^ 31);
                arr_12[17] = (char)(arr_12[16] ^ 7);
                arr_12[7] = (char)(arr_12[6] ^ 29);
                arr_12[10] = (char)(arr_12[17] ^ 13);
                arr_12[20] = (char)(arr_12[12] ^ 31);
                arr_12[18] = (char)(arr_12[6] ^ 0);
                arr_12[8] = (char)(arr_12[17] ^ 8);
                String message = new String(arr_12).intern();
                throw new PluginException(4205, message);
            }
        } catch (Throwable e) {
            // The only `PluginException` thrown inside the try is the 4205 above. It is rethrown
            // as 4205 with a message of the form prefix + code + separator + original message +
            // suffix, where all four pieces are built by XOR. For example, code 4205 with message
            // M becomes prefix, "4205", separator, M, suffix.
            if (e instanceof PluginException) {
                char[] arr_13 = new char[1];
                arr_13[0] = (char)(0x6A44 ^ 0x6A6C);
                String prefix = new String(arr_13).intern();
                StringBuilder sb = new StringBuilder(prefix);
                sb.append(((PluginException) e).getCode());
                char[] arr_14 = new char[2];
                arr_14[1] = (char)(0xFFFFD5E5 ^ 0xFFFFD5C5);
                arr_14[0] = (char)(arr_14[1] ^ 12);
                sb.append(new String(arr_14).intern());
                sb.append(e.getMessage());
                char[] arr_15 = new char[1];
                arr_15[0] = (char)(0x3F58 ^ 0x3F71);
                sb.append(new String(arr_15).intern());
                String message = sb.toString();
                throw new PluginException(4205, message);
            } else {
                String message = e.getMessage();
                throw new PluginException(4206, message);
            }
        }
    }

    /**
     * Double-checked locking on `this`: the unlocked null test avoids taking the monitor once the
     * field is set. The second test stops two threads from both loading the plugin. A
     * `PluginException` from `loadInitializer` leaves the field null and reaches the caller.
     */
    private Initializer getInitializer(TimeTracker timeTracker) throws PluginException {
        if (initializer == null) {
            synchronized (this) {
                if (initializer == null) {
                    // Builds a 15-char tag and an 18-char message. They are logged only on the
                    // path that actually performs a load, never on cached calls.
                    char[] arr_1 = new char[15];
                    arr_1[2] = (char)(0x741C ^ 0x744C);
                    arr_1[3] = (char)(arr_1[2] ^ 60);
                    arr_1[5] = (char)(arr_1[3] ^ 11);
                    arr_1[6] = (char)(arr_1[2] ^ 57);
                    arr_1[11] = (char)(arr_1[3] ^ 13);
                    arr_1[4] = (char)(arr_1[5] ^ 18);
                    arr_1[0] = (char)(arr_1[11] ^ 53);
                    arr_1[8] = (char)(arr_1[2] ^ 29);
                    arr_1[12] = (char)(arr_1[3] ^ 11);
                    arr_1[13] = (char)(arr_1[2] ^ 53);
                    arr_1[1] = (char)(arr_1[12] ^ 51);
                    arr_1[9] = (char)(arr_1[5] ^ 6);
                    arr_1[10] = (char)(arr_1[8] ^ 35);
                    arr_1[14] = (char)(arr_1[4] ^ 7);
                    arr_1[7] = (char)(arr_1[14] ^ 28);
                    String TAG = new String(arr_1).intern();

                    char[] arr_2 = new char[18];
                    arr_2[5] = (char)(0x5009 ^ 0x506C);
                    arr_2[0] = (char)(arr_2[5] ^ 38);
                    arr_2[10] = (char)(arr_2[5] ^ 17);
                    arr_2[11] = (char)(arr_2[0] ^ 42);
                    arr_2[6] = (char)(arr_2[0] ^ 99);
                    arr_2[13] = (char)(arr_2[0] ^ 47);
                    arr_2[9] = (char)(arr_2[13] ^ 5);
                    arr_2[3] = (char)(arr_2[0] ^ 34);
                    arr_2[17] = (char)(arr_2[10] ^ 6);
                    arr_2[7] = (char)(arr_2[13] ^ 5);
                    arr_2[16] = (char)(arr_2[0] ^ 38);
                    arr_2[14] = (char)(arr_2[6] ^ 73);
                    arr_2[15] = (char)(arr_2[10] ^ 14);
                    arr_2[2] = (char)(arr_2[9] ^ 12);
                    arr_2[12] = (char)(arr_2[10] ^ 21);
                    arr_2[1] = (char)(arr_2[3] ^ 19);
                    arr_2[4] = (char)(arr_2[14] ^ 29);
                    arr_2[8] = (char)(arr_2[16] ^ 11);
                    PluginLog.log(TAG, new String(arr_2).intern());
                    // The field is assigned only after `loadInitializer` returns, so a load that
                    // threw part-way never leaves a half-set value behind.
                    initializer = loadInitializer(timeTracker);
                }
            }
        }
        return initializer;
    }

    /**
     * Maps protocol 2 to `LiveBridgeFactory`, 3 to the download bridge for the app context, and 4
     * to `PluginBridgeFactory`. Any other number, such as 1 or 5, returns null. Each `getBridge`
     * call asks the factory again; nothing is cached here.
     */
    private Bridge createBridge(int protocol) {
        switch (protocol) {
            case 2:
                return LiveBridgeFactory.create();
            case 3:
                return AdDownloadBridge.getInstance(TTAppContextHolder.getContext());
            case 4:
                return PluginBridgeFactory.create();
            default:
                return null;
        }
    }

    /**
     * Rewrites arguments before they are handed on. A `TTPluginListener` first triggers
     * `loadAsync` and is then replaced by the bundle from `packBundle`. An `ILiveAdCustomConfig`
     * is converted by `LiveBridgeFactory`. Any other object, including null, is returned
     * unchanged.
     */
    private static final class ArgumentConverter extends ValueConverter {
        @Override
        protected Object convert(Object original) {
            Object arg = original;
            // The instanceof result is stored once and tested twice, so `loadAsync` always runs
            // before the listener's package name and config are read for `packBundle`.
            boolean isTTPluginListener = arg instanceof TTPluginListener;
            if (isTTPluginListener) {
                PluginManager2.getInstance(TTAppContextHolder.getContext()).loadAsync((TTPluginListener) arg);
            }

            if (isTTPluginListener) {
                TTPluginListener ttPluginListener = (TTPluginListener) arg;
                String packageName = ttPluginListener.packageName();
                Bundle config = ttPluginListener.config();
                // From here on the caller receives the packed `Bundle`, not the listener object it
                // passed in.
                arg = PluginManager2.getInstance(TTAppContextHolder.getContext()).packBundle(packageName, config);
            } else if (arg instanceof ILiveAdCustomConfig) {
                arg = LiveBridgeFactory.convertConfig((ILiveAdCustomConfig) arg);
            }

            return arg;
        }

        @Override
        protected void onError(Throwable e) {
            // Failures raised during conversion go to `PluginManager2.handlePluginError`; this class
            // adds no handling of its own.
            PluginManager2.handlePluginError(e);
        }
    }
}
