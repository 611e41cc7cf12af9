package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.os.Handler;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.PluginLog;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;

public class PluginManager2 {
    /**
     * Ends in the platform separator, so a file name can be appended directly to form a path under
     * this directory.
     */
    private static final String NEXT_DIR = "next" + File.separator;
    private static final HashMap<String, TTPluginListener> listeners = new HashMap<>();
    private static final HashMap<String, Handler> handlers = new HashMap<>();
    private static volatile PluginManager2 instance = null;
    private static volatile TTPluginListener pluginListener;
    private static volatile BaseDexClassLoader dexClassLoader;
    private final Context context;
    /**
     * A count of 1 means a single countDown releases every thread waiting on this latch, and later
     * waits return at once.
     */
    private final CountDownLatch loadLatch = new CountDownLatch(1);
    private volatile boolean initialized = false;
    /**
     * Starts as a non-null placeholder, so reading it before any failure never yields null.
     */
    private volatile String errorMessage = "none";
    /**
     * Starts as an empty object rather than null, so readers can query it before any info is
     * stored.
     */
    private JSONObject pluginInfo = new JSONObject();
    private EventListener eventListener = null;

    /**
     * Forwards the plugin framework's log output to the SDK logger.
     */
    private static final class ZeusLoggerAdapter implements IZeusLogger {
        @Override
        public void v(final String tag, final String msg) {
            PluginLog.verbose(tag, msg);
        }

        @Override
        public void i(final String tag, final String msg) {
            PluginLog.info(tag, msg);
        }

        @Override
        public void w(final String tag, final String msg) {
            PluginLog.warn(tag, msg);
        }

        @Override
        public void w(final String tag, final String msg, final Throwable tr) {
            PluginLog.warn(tag, msg, tr);
        }

        @Override
        public void e(final String tag, final String msg, final Throwable tr) {
            PluginLog.error(tag, msg, tr);
        }
    }

    private PluginManager2(final Context context) {
        // Keeps the application context, so this manager does not hold on to whatever
        // shorter-lived context the caller passed in.
        this.context = context.getApplicationContext();

        final GlobalParam gp = GlobalParam.getInstance();
        // This global setting is applied before initPlugin runs, so it is already in effect during
        // that call.
        gp.closeHookHuaweiOnInit(true);

        // Runs from the constructor, so plugin setup starts as soon as the manager is created.
        initPlugin(context.getApplicationContext());
    }

    // Builds an obfuscated character sequence from the given key.
    private char[] xorCharsA(final int k) {
        // Every slot is derived from r[1], which alone depends on k, so changing k shifts every
        // character. The statements must run in this order because each one reads a slot written
        // earlier.
        final char[] r = new char[15];
        r[1] = (char) (0x5f89 ^ k);
        r[6] = (char) (r[1] ^ 0x3d);
        r[11] = (char) (r[6] ^ 8);
        r[5] = (char) (r[6] ^ 0xe);
        r[9] = (char) (r[5] ^ 6);
        r[10] = (char) (r[11] ^ 0xf);
        r[14] = (char) (r[6] ^ 0x1b);
        r[12] = (char) (r[9] ^ 6);
        r[8] = (char) (r[10] ^ 0x23);
        r[0] = (char) (r[1] ^ 0);
        r[13] = (char) (r[6] ^ 0xc);
        r[3] = (char) (r[14] ^ 0x1e);
        r[2] = (char) (r[10] ^ 0x3e);
        r[4] = (char) (r[9] ^ 0x14);
        r[7] = (char) (r[11] ^ 0xf);
        return r;
    }

    // Builds an obfuscated character sequence from the given key.
    private char[] xorCharsB(final int k) {
        final char[] r = new char[16];
        // The cast to char keeps only the low 16 bits, so 0xffffde7b ^ k gives the same char as
        // 0xde7b ^ k.
        r[4] = (char) (0xffffde7b ^ k);
        r[15] = (char) (r[4] ^ 7);
        r[7] = (char) (r[4] ^ 7);
        r[6] = (char) (r[7] ^ 0x11);
        r[11] = (char) (r[6] ^ 0x15);
        r[12] = (char) (r[15] ^ 0xb);
        r[8] = (char) (r[11] ^ 5);
        r[0] = (char) (r[4] ^ 1);
        r[9] = (char) (r[4] ^ 0x4c);
        r[3] = (char) (r[11] ^ 0x4f);
        r[10] = (char) (r[15] ^ 0x15);
        r[1] = (char) (r[10] ^ 0x1f);
        r[13] = (char) (r[10] ^ 0x17);
        r[2] = (char) (r[3] ^ 0x43);
        r[14] = (char) (r[7] ^ 9);
        r[5] = (char) (r[10] ^ 9);
        return r;
    }

    // Builds an obfuscated character sequence from the given key.
    private static char[] xorCharsC(final int k) {
        // Static, unlike the other builders, so it can be called without an instance. Every slot
        // comes from r[3], which alone depends on k.
        final char[] r = new char[23];
        r[3] = (char) (0xffffc785 ^ k);
        r[9] = (char) (r[3] ^ 0xa);
        r[4] = (char) (r[9] ^ 1);
        r[18] = (char) (r[3] ^ 6);
        r[8] = (char) (r[3] ^ 8);
        r[14] = (char) (r[9] ^ 8);
        r[6] = (char) (r[3] ^ 0x38);
        r[12] = (char) (r[4] ^ 0x15);
        r[5] = (char) (r[3] ^ 2);
        r[17] = (char) (r[4] ^ 0x1c);
        r[11] = (char) (r[14] ^ 7);
        r[20] = (char) (r[12] ^ 0x1e);
        r[13] = (char) (r[12] ^ 0xd);
        r[16] = (char) (r[13] ^ 0x5a);
        r[7] = (char) (r[13] ^ 0x17);
        r[2] = (char) (r[17] ^ 0x1e);
        r[1] = (char) (r[20] ^ 6);
        r[22] = (char) (r[1] ^ 4);
        r[15] = (char) (r[12] ^ 0x1d);
        r[0] = (char) (r[7] ^ 0x13);
        r[19] = (char) (r[17] ^ 0x1e);
        r[10] = (char) (r[7] ^ 0x4d);
        r[21] = (char) (r[2] ^ 2);
        return r;
    }

    // Builds an obfuscated character sequence from the given key.
    private char[] xorCharsD(final int k) {
        final char[] r = new char[19];
        // Only r[5] depends on k, and a step that XORs with 0 just copies the earlier slot.
        r[5] = (char) (0x77f5 ^ k);
        r[4] = (char) (r[5] ^ 0x1b);
        r[6] = (char) (r[5] ^ 0xd);
        r[12] = (char) (r[4] ^ 0x14);
        r[2] = (char) (r[5] ^ 0x14);
        r[3] = (char) (r[4] ^ 0x4c);
        r[13] = (char) (r[5] ^ 0x1c);
        r[8] = (char) (r[12] ^ 0x12);
        r[17] = (char) (r[5] ^ 0xd);
        r[16] = (char) (r[2] ^ 4);
        r[11] = (char) (r[16] ^ 0);
        r[1] = (char) (r[12] ^ 0x19);
        r[9] = (char) (r[5] ^ 0x57);
        r[0] = (char) (r[4] ^ 1);
        r[10] = (char) (r[1] ^ 3);
        r[14] = (char) (r[3] ^ 0);
        r[18] = (char) (r[10] ^ 9);
        r[15] = (char) (r[1] ^ 3);
        r[7] = (char) (r[17] ^ 0x11);
        return r;
    }

    // Builds an obfuscated character sequence from the given key.
    private char[] xorCharsE(final int k) {
        final char[] r = new char[31];
        // Only r[19] depends on k. The cast drops the high 0xffff bits, and each later slot reads
        // one written above it.
        r[19] = (char) (0xffff9d3e ^ k);
        r[16] = (char) (r[19] ^ 0x52);
        r[25] = (char) (r[16] ^ 0);
        r[11] = (char) (r[19] ^ 0x17);
        r[26] = (char) (r[11] ^ 0x1f);
        r[10] = (char) (r[11] ^ 0x45);
        r[29] = (char) (r[25] ^ 0x53);
        r[4] = (char) (r[10] ^ 0x50);
        r[1] = (char) (r[26] ^ 0x14);
        r[27] = (char) (r[25] ^ 0x45);
        r[24] = (char) (r[10] ^ 0x54);
        r[18] = (char) (r[11] ^ 0xa);
        r[17] = (char) (r[16] ^ 0x46);
        r[30] = (char) (r[25] ^ 0xe);
        r[28] = (char) (r[24] ^ 1);
        r[14] = (char) (r[26] ^ 0x15);
        r[8] = (char) (r[4] ^ 0x15);
        r[12] = (char) (r[8] ^ 0x17);
        r[21] = (char) (r[19] ^ 0x1b);
        r[20] = (char) (r[24] ^ 0x54);
        r[9] = (char) (r[14] ^ 0xb);
        r[3] = (char) (r[16] ^ 0x58);
        r[5] = (char) (r[21] ^ 0xc);
        r[13] = (char) (r[8] ^ 0x17);
        r[0] = (char) (r[18] ^ 0x3a);
        r[6] = (char) (r[11] ^ 6);
        r[7] = (char) (r[20] ^ 0x54);
        r[2] = (char) (r[0] ^ 0x30);
        r[23] = (char) (r[18] ^ 6);
        r[15] = (char) (r[25] ^ 0x52);
        r[22] = (char) (r[16] ^ 0x4e);
        return r;
    }

}
