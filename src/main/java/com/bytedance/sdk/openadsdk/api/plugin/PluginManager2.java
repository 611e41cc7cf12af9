package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.PluginLog;
import com.bytedance.sdk.openadsdk.task.TaskExecutor;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import dalvik.system.BaseDexClassLoader;

// Private helpers that each build a char array from an int key by XOR-chaining earlier slots.
public class PluginManager2 {


    /**
     * Declared last but still set during class initialization, before any static method can read
     * it.
     */
    private static final String NEXT_DIR = "next" + File.separator;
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
     * This is written only inside the class lock in getInstance, and is read without the lock.
     */
    private static volatile PluginManager2 instance = null;
    /**
     * Single global listener, separate from the per-name map. It is matched by its packageName and
     * cleared after one successful delivery, so it fires at most once per successful load.
     */
    private static volatile TTPluginListener pluginListener;
    private static volatile BaseDexClassLoader dexClassLoader;

    private final Context context;
	
	/**
	 * The count is 1, so a single countDown releases every thread waiting in loadPlugin at once,
	 * including waits that start later.
	 */
	private final CountDownLatch loadLatch = new CountDownLatch(1);
    /**
     * Volatile so a write to this flag on one thread is seen by loadAsync on any other thread
     * without locking.
     */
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


    /**
     * Builds a fresh 1196-char array from the low 16 bits of key. Only the first slot mixes in
     * key; every later slot is an earlier slot XOR a constant. So each char equals (key & 0xFFFF)
     * XOR a fixed per-slot value, and flipping a bit in key flips that same bit in every char. The
     * method reads no instance fields, and each call returns a new array the caller owns.
     */
    private char[] decodeCharsWide(int key) {
        char[] buf = new char[1196];
        // The XOR runs in int, and the char cast keeps only the low 16 bits. The upper half of the
        // literal and the upper 16 bits of key therefore never reach the array, and two keys that
        // differ only above bit 15 give the same result.
        buf[618] = (char) (0xffffe2c0 ^ key);
        // view is a second name for buf, not a copy, so every write below lands in the returned
        // array.
        char[] view = buf;
        // From here on, each step reads a slot written by an earlier line. Moving a line above the
        // line that writes its source would read the zero default and silently change that char
        // and every char derived from it.
        view[585] = (char) (view[618] ^ 0xc);
        // Slot 1110 is later set from slot 585 with the same constant 0x2e, so slots 439 and 1110
        // always hold the same char.
        view[439] = (char) (view[585] ^ 0x2e);
        // Slots 618, 585 and 1076 are the roots the chains below branch from. Any change to one of
        // them shifts every char derived from it.
        view[1076] = (char) (view[618] ^ 0x1c);
        view[687] = (char) (view[1076] ^ 0x29);
        view[371] = (char) (view[1076] ^ 0x35);
        view[1110] = (char) (view[585] ^ 0x2e);
        view[1177] = (char) (view[439] ^ 0x39);
        view[548] = (char) (view[371] ^ 0x28);
        view[767] = (char) (view[371] ^ 0x74);
        view[620] = (char) (view[585] ^ 0x3b);
        view[1082] = (char) (view[767] ^ 0x61);
        view[94] = (char) (view[371] ^ 0x70);
        view[754] = (char) (view[618] ^ 0x1e);
        view[31] = (char) (view[687] ^ 0x29);
        view[234] = (char) (view[31] ^ 0x12);
        view[1070] = (char) (view[754] ^ 0x47);
        // Slot 40 is later set from slot 94 with the same constant 0x75, so it always equals slot
        // 194.
        view[194] = (char) (view[94] ^ 0x75);
        view[907] = (char) (view[1076] ^ 0x42);
        view[778] = (char) (view[1070] ^ 0x73);
        view[470] = (char) (view[548] ^ 0x22);
        view[457] = (char) (view[767] ^ 0x41);
        view[680] = (char) (view[1082] ^ 0x16);
        // Slot 641 is later set from slot 94 with the same 0x55, so slots 657 and 641 always
        // match. Slots 410, 51 and others built on 641 follow the same value.
        view[657] = (char) (view[94] ^ 0x55);
        view[462] = (char) (view[585] ^ 0x59);
        view[804] = (char) (view[94] ^ 0x50);
        view[951] = (char) (view[585] ^ 0x55);
        view[896] = (char) (view[804] ^ 7);
        view[164] = (char) (view[371] ^ 0x1d);
        view[797] = (char) (view[1082] ^ 0x13);
        view[70] = (char) (view[797] ^ 0x76);
        view[238] = (char) (view[804] ^ 0xb);
        view[863] = (char) (view[797] ^ 0x11);
        view[44] = (char) (view[680] ^ 6);
        view[526] = (char) (view[896] ^ 0x14);
        // XOR with 0 leaves the value unchanged, so slot 982 is an exact copy of slot 164. The
        // other "^ 0" lines below copy their source slot the same way.
        view[982] = (char) (view[164] ^ 0);
        view[552] = (char) (view[618] ^ 0x28);
        view[641] = (char) (view[94] ^ 0x55);
        view[346] = (char) (view[548] ^ 0x21);
        view[363] = (char) (view[767] ^ 0x47);
        view[340] = (char) (view[618] ^ 0x2c);
        view[152] = (char) (view[234] ^ 0x26);
        view[260] = (char) (view[1177] ^ 0x33);
        view[786] = (char) (view[164] ^ 0x69);
        view[635] = (char) (view[340] ^ 0x2e);
        view[220] = (char) (view[804] ^ 0x29);
        view[315] = (char) (view[363] ^ 0x21);
        view[40] = (char) (view[94] ^ 0x75);
        view[410] = (char) (view[641] ^ 0x34);
        view[757] = (char) (view[552] ^ 0x36);
        view[305] = (char) (view[620] ^ 0x37);
        view[443] = (char) (view[687] ^ 0x29);
        view[979] = (char) (view[680] ^ 0x30);
        view[675] = (char) (view[457] ^ 0x22);
        view[739] = (char) (view[1076] ^ 0x5a);
        view[60] = (char) (view[786] ^ 0x75);
        // Chains can run several steps deep. Slot 1191 comes from slot 260, which comes from slot
        // 1177, then 439, 585 and finally 618. The constants along a chain combine by XOR, so only
        // the combined constant decides the final char.
        view[1191] = (char) (view[260] ^ 2);
        view[91] = (char) (view[220] ^ 0x1c);
        view[466] = (char) (view[778] ^ 0x14);
        view[5] = (char) (view[680] ^ 0x3d);
        view[190] = (char) (view[1110] ^ 0x7a);
        view[781] = (char) (view[5] ^ 0x2e);
        view[924] = (char) (view[863] ^ 0x65);
        view[51] = (char) (view[410] ^ 0x22);
        view[29] = (char) (view[526] ^ 0x10);
        view[574] = (char) (view[552] ^ 0xb);
        view[166] = (char) (view[346] ^ 0x18);
        view[1168] = (char) (view[979] ^ 0x13);
        view[416] = (char) (view[548] ^ 0x28);
        view[498] = (char) (view[951] ^ 0x5a);
        view[454] = (char) (view[781] ^ 0x1b);
        view[839] = (char) (view[94] ^ 0x76);
        view[1031] = (char) (view[657] ^ 0x57);
        view[424] = (char) (view[675] ^ 0x12);
        view[394] = (char) (view[739] ^ 0x1b);
        view[438] = (char) (view[44] ^ 0x39);
        view[1134] = (char) (view[1110] ^ 0x1d);
        view[788] = (char) (view[767] ^ 0x71);
        view[814] = (char) (view[462] ^ 0x68);
        view[1012] = (char) (view[498] ^ 0x1e);
        view[709] = (char) (view[786] ^ 0x46);
        view[712] = (char) (view[680] ^ 4);
        view[59] = (char) (view[91] ^ 0x16);
        view[265] = (char) (view[91] ^ 0x36);
        view[929] = (char) (view[574] ^ 0x1a);
        view[612] = (char) (view[363] ^ 0x19);
        view[604] = (char) (view[620] ^ 0x2c);
        view[904] = (char) (view[604] ^ 3);
        view[547] = (char) (view[712] ^ 0xc);
        view[2] = (char) (view[778] ^ 0xe);
        view[107] = (char) (view[260] ^ 0x35);
        view[877] = (char) (view[190] ^ 0x45);
        view[1185] = (char) (view[1191] ^ 6);
        view[724] = (char) (view[31] ^ 0x22);
        view[8] = (char) (view[724] ^ 0x12);
        view[823] = (char) (view[91] ^ 0x14);
        view[543] = (char) (view[929] ^ 0x31);
        view[769] = (char) (view[2] ^ 0x3c);
        view[288] = (char) (view[60] ^ 7);
        view[117] = (char) (view[757] ^ 0x31);
        view[273] = (char) (view[340] ^ 0x73);
        view[525] = (char) (view[786] ^ 2);
        view[691] = (char) (view[394] ^ 0x66);
        view[835] = (char) (view[552] ^ 2);
        view[418] = (char) (view[804] ^ 0x25);
        view[628] = (char) (view[371] ^ 0x16);
        view[277] = (char) (view[781] ^ 3);
        view[873] = (char) (view[59] ^ 0x7f);
        view[600] = (char) (view[781] ^ 0x3c);
        view[372] = (char) (view[525] ^ 0x77);
        view[845] = (char) (view[929] ^ 0x15);
        view[259] = (char) (view[823] ^ 0x3d);
        view[1047] = (char) (view[691] ^ 2);
        view[1036] = (char) (view[372] ^ 0x2c);
        view[459] = (char) (view[1168] ^ 0x14);
        view[1090] = (char) (view[1076] ^ 0x37);
        view[86] = (char) (view[166] ^ 0x39);
        view[351] = (char) (view[260] ^ 0x75);
        view[448] = (char) (view[194] ^ 0x73);
        view[1091] = (char) (view[574] ^ 0x2a);
        view[68] = (char) (view[863] ^ 0x1e);
        view[1183] = (char) (view[797] ^ 0xf);
        view[894] = (char) (view[166] ^ 0x3e);
        view[945] = (char) (view[448] ^ 0x65);
        view[850] = (char) (view[863] ^ 0x16);
        view[895] = (char) (view[687] ^ 0x61);
        view[126] = (char) (view[1110] ^ 2);
        view[891] = (char) (view[94] ^ 0x45);
        view[559] = (char) (view[850] ^ 0x73);
        view[872] = (char) (view[1047] ^ 0x66);
        view[218] = (char) (view[895] ^ 1);
        view[828] = (char) (view[418] ^ 3);
        view[624] = (char) (view[1110] ^ 0xd);
        view[875] = (char) (view[59] ^ 0x31);
        view[477] = (char) (view[443] ^ 0x23);
        view[336] = (char) (view[371] ^ 9);
        view[723] = (char) (view[872] ^ 0x53);
        view[541] = (char) (view[351] ^ 0x1f);
        view[817] = (char) (view[559] ^ 0x47);
        view[303] = (char) (view[739] ^ 0x5b);
        view[1014] = (char) (view[850] ^ 0x10);
        view[1061] = (char) (view[1047] ^ 0x3a);
        view[88] = (char) (view[635] ^ 0x35);
        view[473] = (char) (view[628] ^ 0x66);
        view[1059] = (char) (view[88] ^ 0x38);
        view[608] = (char) (view[739] ^ 4);
        view[414] = (char) (view[1047] ^ 0x1d);
        view[798] = (char) (view[194] ^ 0x12);
        view[1141] = (char) (view[624] ^ 0x71);
        view[1086] = (char) (view[1090] ^ 0x3c);
        view[1179] = (char) (view[1134] ^ 0x1c);
        view[33] = (char) (view[828] ^ 0x29);
        view[812] = (char) (view[1036] ^ 0x5c);
        view[562] = (char) (view[1076] ^ 0x33);
        view[140] = (char) (view[260] ^ 8);
        view[816] = (char) (view[712] ^ 0x74);
        view[3] = (char) (view[754] ^ 0x37);
        view[175] = (char) (view[416] ^ 0x12);
        view[736] = (char) (view[547] ^ 0x79);
        view[874] = (char) (view[70] ^ 0x57);
        view[986] = (char) (view[346] ^ 0xf);
        view[1010] = (char) (view[635] ^ 0x1e);
        view[975] = (char) (view[410] ^ 0);
        view[241] = (char) (view[635] ^ 0x3b);
        view[420] = (char) (view[140] ^ 0x2a);
        view[231] = (char) (view[470] ^ 0x7a);
        view[911] = (char) (view[1179] ^ 0x76);
        view[992] = (char) (view[1110] ^ 0x1f);
        view[744] = (char) (view[1141] ^ 0x1c);
        view[148] = (char) (view[336] ^ 0x1b);
        view[971] = (char) (view[1036] ^ 0x3d);
        view[89] = (char) (view[148] ^ 0x2c);
        view[780] = (char) (view[975] ^ 0x1c);
        view[169] = (char) (view[675] ^ 0x39);
        view[182] = (char) (view[340] ^ 0xb);
        view[846] = (char) (view[863] ^ 0x1c);
        view[925] = (char) (view[739] ^ 0);
        view[698] = (char) (view[526] ^ 0);
        view[366] = (char) (view[448] ^ 0x6b);
        view[1155] = (char) (view[305] ^ 0x55);
        view[133] = (char) (view[904] ^ 0x22);
        view[104] = (char) (view[812] ^ 0x6c);
        view[684] = (char) (view[992] ^ 0x3b);
        view[341] = (char) (view[1036] ^ 0x58);
        view[1181] = (char) (view[562] ^ 0x2d);
        view[317] = (char) (view[175] ^ 0x17);
        view[879] = (char) (view[543] ^ 0x36);
        view[771] = (char) (view[439] ^ 0x2d);
        view[431] = (char) (view[1036] ^ 0xa);
        view[557] = (char) (view[366] ^ 0x16);
        view[717] = (char) (view[70] ^ 0);
        view[120] = (char) (view[1110] ^ 0xe);
        view[411] = (char) (view[234] ^ 0x22);
        view[376] = (char) (view[945] ^ 0x32);
        view[821] = (char) (view[925] ^ 0x47);
        view[45] = (char) (view[234] ^ 0x27);
        view[81] = (char) (view[828] ^ 0x2f);
        view[13] = (char) (view[498] ^ 0x19);
        view[1108] = (char) (view[839] ^ 1);
        view[450] = (char) (view[1134] ^ 2);
        view[710] = (char) (view[780] ^ 0x2f);
        view[1017] = (char) (view[769] ^ 0x46);
        view[1026] = (char) (view[1036] ^ 0x23);
        view[880] = (char) (view[126] ^ 8);
        view[605] = (char) (view[1076] ^ 0x15);
        view[80] = (char) (view[305] ^ 0x34);
        view[144] = (char) (view[45] ^ 1);
        view[111] = (char) (view[1059] ^ 0x17);
        view[1166] = (char) (view[757] ^ 0x3c);
        view[607] = (char) (view[1047] ^ 0x1f);
        view[1049] = (char) (view[459] ^ 0x46);
        view[64] = (char) (view[231] ^ 0x7a);
        view[890] = (char) (view[698] ^ 0x3b);
        view[727] = (char) (view[879] ^ 0x10);
        view[837] = (char) (view[548] ^ 0x1b);
        view[853] = (char) (view[462] ^ 0x57);
        view[1007] = (char) (view[982] ^ 0x3b);
        view[1057] = (char) (view[723] ^ 0xb);
        view[390] = (char) (view[559] ^ 0x73);
        view[319] = (char) (view[418] ^ 0x15);
        view[813] = (char) (view[727] ^ 0x2b);
        view[745] = (char) (view[220] ^ 0x3b);
        view[913] = (char) (view[709] ^ 0x38);
        view[176] = (char) (view[877] ^ 0x32);
        view[905] = (char) (view[1141] ^ 0x66);
        view[405] = (char) (view[411] ^ 0x10);
        view[750] = (char) (view[891] ^ 0x41);
        view[1118] = (char) (view[951] ^ 6);
        view[676] = (char) (view[929] ^ 0x24);
        view[645] = (char) (view[340] ^ 0x2f);
        view[425] = (char) (view[416] ^ 0x2b);
        view[950] = (char) (view[182] ^ 0x18);
        view[491] = (char) (view[850] ^ 0x72);
        view[519] = (char) (view[562] ^ 0x2b);
        view[189] = (char) (view[33] ^ 0x3c);
        view[957] = (char) (view[68] ^ 0x14);
        view[480] = (char) (view[780] ^ 0x38);
        view[584] = (char) (view[152] ^ 0x22);
        view[1089] = (char) (view[1057] ^ 8);
        view[131] = (char) (view[438] ^ 0x48);
        view[852] = (char) (view[68] ^ 0x2b);
        view[206] = (char) (view[612] ^ 0x27);
        view[308] = (char) (view[60] ^ 0);
        view[648] = (char) (view[190] ^ 0x5b);
        view[168] = (char) (view[1168] ^ 0x21);
        view[602] = (char) (view[190] ^ 0x62);
        view[312] = (char) (view[835] ^ 5);
        view[540] = (char) (view[1007] ^ 0x35);
        view[1050] = (char) (view[873] ^ 0x6d);
        view[275] = (char) (view[804] ^ 8);
        view[777] = (char) (view[979] ^ 0x36);
        view[156] = (char) (view[1191] ^ 0x22);
        view[861] = (char) (view[863] ^ 0x16);
        view[85] = (char) (view[797] ^ 0x2f);
        view[1020] = (char) (view[723] ^ 0x20);
        view[699] = (char) (view[40] ^ 0x1b);
        view[643] = (char) (view[189] ^ 0x34);
        view[1000] = (char) (view[45] ^ 7);
        view[309] = (char) (view[51] ^ 0x1d);
        view[855] = (char) (view[861] ^ 0);
        view[38] = (char) (view[117] ^ 0x72);
        view[954] = (char) (view[1020] ^ 0x18);
        view[536] = (char) (view[68] ^ 0x78);
        view[124] = (char) (view[975] ^ 0x16);
        view[1062] = (char) (view[780] ^ 0x31);
        view[289] = (char) (view[1047] ^ 0x33);
        view[955] = (char) (view[1191] ^ 0x74);
        view[393] = (char) (view[852] ^ 0x27);
        view[1176] = (char) (view[70] ^ 0x58);
        view[586] = (char) (view[736] ^ 0x65);
        view[285] = (char) (view[905] ^ 0x11);
        view[1113] = (char) (view[911] ^ 0x4e);
        view[722] = (char) (view[425] ^ 0xd);
        view[230] = (char) (view[574] ^ 0xf);
        view[76] = (char) (view[491] ^ 0x74);
        view[447] = (char) (view[798] ^ 0x2a);
        view[733] = (char) (view[393] ^ 0x23);
        view[831] = (char) (view[816] ^ 0x46);
        view[1021] = (char) (view[303] ^ 9);
        view[320] = (char) (view[1047] ^ 0x17);
        view[1035] = (char) (view[450] ^ 0x29);
        view[226] = (char) (view[1181] ^ 0x22);
        view[384] = (char) (view[131] ^ 0x69);
        view[1079] = (char) (view[462] ^ 0x51);
        view[359] = (char) (view[950] ^ 0x3e);
        view[242] = (char) (view[259] ^ 0x3d);
        view[570] = (char) (view[319] ^ 0x3e);
        view[47] = (char) (view[757] ^ 7);
        view[272] = (char) (view[31] ^ 0x33);
        view[102] = (char) (view[1089] ^ 0x2f);
        view[546] = (char) (view[102] ^ 0x2e);
        view[434] = (char) (view[81] ^ 0x5f);
        view[592] = (char) (view[879] ^ 0x1b);
        view[902] = (char) (view[2] ^ 0x66);
        view[952] = (char) (view[954] ^ 0x3e);
        view[721] = (char) (view[780] ^ 0x1a);
        view[243] = (char) (view[289] ^ 0x2b);
        view[1150] = (char) (view[31] ^ 0x41);
        view[455] = (char) (view[189] ^ 4);
        view[34] = (char) (view[709] ^ 0x1f);
        view[515] = (char) (view[541] ^ 0x1b);
        view[864] = (char) (view[1090] ^ 0x74);
        view[481] = (char) (view[1108] ^ 0xc);
        view[1099] = (char) (view[44] ^ 0x12);
        view[893] = (char) (view[194] ^ 0x27);
        view[1178] = (char) (view[1191] ^ 0xf);
        view[703] = (char) (view[89] ^ 0x33);
        view[1195] = (char) (view[308] ^ 0x78);
        view[251] = (char) (view[363] ^ 0x32);
        view[216] = (char) (view[1049] ^ 0x71);
        view[1098] = (char) (view[76] ^ 0x30);
        view[77] = (char) (view[905] ^ 0x17);
        view[706] = (char) (view[557] ^ 0x15);
        view[330] = (char) (view[872] ^ 7);
        view[862] = (char) (view[645] ^ 0xc);
        view[1120] = (char) (view[676] ^ 2);
        view[856] = (char) (view[519] ^ 0x11);
        view[12] = (char) (view[1059] ^ 0x23);
        view[1065] = (char) (view[872] ^ 0x7e);
        view[1052] = (char) (view[722] ^ 0xb);
        view[287] = (char) (view[648] ^ 0x21);
        view[542] = (char) (view[687] ^ 0x33);
        view[758] = (char) (view[44] ^ 0x32);
        view[897] = (char) (view[872] ^ 0x4a);
        view[1146] = (char) (view[519] ^ 0xe);
        view[343] = (char) (view[722] ^ 0x27);
        view[193] = (char) (view[336] ^ 0x19);
        view[614] = (char) (view[873] ^ 0x77);
        view[679] = (char) (view[182] ^ 3);
        view[869] = (char) (view[336] ^ 0x19);
        view[644] = (char) (view[1118] ^ 0x5f);
        view[795] = (char) (view[414] ^ 0x1e);
        view[28] = (char) (view[166] ^ 0x17);
        view[667] = (char) (view[315] ^ 0x2f);
        view[290] = (char) (view[736] ^ 0x78);
        view[72] = (char) (view[359] ^ 0x2d);
        view[1064] = (char) (view[1026] ^ 0x61);
        view[90] = (char) (view[562] ^ 7);
        view[826] = (char) (view[470] ^ 0xf);
        view[859] = (char) (view[340] ^ 0);
        view[387] = (char) (view[102] ^ 0x3a);
        view[692] = (char) (view[586] ^ 0x7c);
        view[381] = (char) (view[31] ^ 0x36);
        view[651] = (char) (view[148] ^ 0x37);
        view[746] = (char) (view[273] ^ 4);
        view[1106] = (char) (view[390] ^ 7);
        view[239] = (char) (view[890] ^ 0x3b);
        view[1122] = (char) (view[277] ^ 0x16);
        view[250] = (char) (view[902] ^ 0x7a);
        view[20] = (char) (view[817] ^ 0x3f);
        view[1043] = (char) (view[320] ^ 0x24);
        view[167] = (char) (view[724] ^ 0x2b);
        view[106] = (char) (view[102] ^ 0x1b);
        view[673] = (char) (view[839] ^ 0x74);
        view[613] = (char) (view[605] ^ 0x2c);
        view[755] = (char) (view[410] ^ 0x1b);
        view[561] = (char) (view[1064] ^ 0x49);
        view[1075] = (char) (view[226] ^ 0xa);
        view[208] = (char) (view[873] ^ 0x77);
        view[622] = (char) (view[273] ^ 5);
        view[53] = (char) (view[312] ^ 0x13);
        view[506] = (char) (view[1050] ^ 0x3f);
        view[293] = (char) (view[31] ^ 0x30);
        view[247] = (char) (view[769] ^ 0x32);
        view[98] = (char) (view[1012] ^ 0x25);
        view[1053] = (char) (view[164] ^ 0x3d);
        view[1068] = (char) (view[628] ^ 0x37);
        view[508] = (char) (view[459] ^ 0x28);
        view[137] = (char) (view[76] ^ 0x2e);
        view[1172] = (char) (view[1047] ^ 0x6c);
        view[412] = (char) (view[698] ^ 0x36);
        view[634] = (char) (view[462] ^ 0x7d);
        view[627] = (char) (view[260] ^ 0x14);
        view[606] = (char) (view[414] ^ 0x1f);
        view[125] = (char) (view[542] ^ 3);
        view[931] = (char) (view[687] ^ 0x68);
        view[56] = (char) (view[462] ^ 0x6e);
        view[783] = (char) (view[90] ^ 0x23);
        view[787] = (char) (view[459] ^ 0x37);
        view[1066] = (char) (view[425] ^ 0x19);
        view[283] = (char) (view[612] ^ 0x16);
        view[132] = (char) (view[691] ^ 0xc);
        view[37] = (char) (view[169] ^ 0x1d);
        view[545] = (char) (view[853] ^ 0x3e);
        view[87] = (char) (view[293] ^ 0x34);
        view[342] = (char) (view[924] ^ 0x63);
        view[801] = (char) (view[190] ^ 0x1e);
        view[672] = (char) (view[87] ^ 0x46);
        view[332] = (char) (view[459] ^ 0x2a);
        view[1116] = (char) (view[37] ^ 0x3f);
        view[883] = (char) (view[1036] ^ 0x38);
        view[921] = (char) (view[1178] ^ 0x78);
        view[75] = (char) (view[289] ^ 0x22);
        view[985] = (char) (view[869] ^ 0x7b);
        view[362] = (char) (view[40] ^ 8);
        view[544] = (char) (view[169] ^ 0x3e);
        view[121] = (char) (view[1061] ^ 0x5f);
        view[914] = (char) (view[536] ^ 0x1e);
        view[663] = (char) (view[1000] ^ 0x37);
        view[134] = (char) (view[890] ^ 0x1e);
        view[415] = (char) (view[247] ^ 5);
        view[1136] = (char) (view[20] ^ 8);
        view[256] = (char) (view[950] ^ 0x1d);
        view[760] = (char) (view[384] ^ 0x2e);
        view[774] = (char) (view[167] ^ 0x35);
        view[153] = (char) (view[727] ^ 0x34);
        view[178] = (char) (view[448] ^ 0x7f);
        view[74] = (char) (view[342] ^ 0);
        view[428] = (char) (view[102] ^ 0xc);
        view[980] = (char) (view[955] ^ 4);
        view[1126] = (char) (view[826] ^ 0x31);
        view[609] = (char) (view[137] ^ 0x27);
        view[269] = (char) (view[1012] ^ 0x31);
        view[196] = (char) (view[746] ^ 0x70);
        view[937] = (char) (view[124] ^ 0x3a);
        view[1088] = (char) (view[859] ^ 0x13);
        view[682] = (char) (view[366] ^ 0x2d);
        view[97] = (char) (view[275] ^ 0x5d);
        view[843] = (char) (view[51] ^ 0x31);
        view[229] = (char) (view[265] ^ 0x23);
        view[1051] = (char) (view[418] ^ 0x37);
        view[591] = (char) (view[957] ^ 0x20);
        view[983] = (char) (view[59] ^ 0x1f);
        view[535] = (char) (view[1113] ^ 0x5d);
        view[611] = (char) (view[1053] ^ 0x28);
        view[936] = (char) (view[226] ^ 0x39);
        view[1022] = (char) (view[913] ^ 0x65);
        view[1055] = (char) (view[828] ^ 0x33);
        view[10] = (char) (view[1089] ^ 0x2d);
        view[369] = (char) (view[1082] ^ 0);
        view[633] = (char) (view[309] ^ 0x3a);
        view[103] = (char) (view[303] ^ 0x38);
        view[483] = (char) (view[853] ^ 0x58);
        view[46] = (char) (view[343] ^ 7);
        view[799] = (char) (view[387] ^ 0xf);
        view[587] = (char) (view[309] ^ 3);
        view[215] = (char) (view[5] ^ 0x1b);
        view[669] = (char) (view[196] ^ 3);
        view[829] = (char) (view[340] ^ 0x26);
        view[638] = (char) (view[692] ^ 0x67);
        view[397] = (char) (view[189] ^ 4);
        view[222] = (char) (view[397] ^ 6);
        view[956] = (char) (view[1108] ^ 0x7b);
        view[440] = (char) (view[1066] ^ 0x3b);
        view[128] = (char) (view[669] ^ 0x1c);
        view[183] = (char) (view[440] ^ 0x78);
        view[1158] = (char) (view[608] ^ 0x6e);
        view[496] = (char) (view[2] ^ 0xa);
        view[558] = (char) (view[613] ^ 0x67);
        view[254] = (char) (view[829] ^ 0x2a);
        view[597] = (char) (view[548] ^ 1);
        view[690] = (char) (view[797] ^ 0x33);
        view[399] = (char) (view[1178] ^ 0xf);
        view[18] = (char) (view[635] ^ 0x26);
        view[50] = (char) (view[667] ^ 0xa);
        view[867] = (char) (view[613] ^ 0);
        view[316] = (char) (view[846] ^ 0xd);
        view[348] = (char) (view[254] ^ 0x14);
        view[306] = (char) (view[241] ^ 0x37);
        view[949] = (char) (view[91] ^ 0x3a);
        view[516] = (char) (view[894] ^ 0x28);
        view[116] = (char) (view[60] ^ 8);
        view[713] = (char) (view[645] ^ 1);
        view[149] = (char) (view[348] ^ 8);
        view[58] = (char) (view[904] ^ 0x24);
        view[553] = (char) (view[635] ^ 0x25);
        view[1164] = (char) (view[312] ^ 0x2a);
        view[350] = (char) (view[1035] ^ 0x15);
        view[364] = (char) (view[667] ^ 0x3c);
        view[249] = (char) (view[602] ^ 0x66);
        view[593] = (char) (view[156] ^ 0x1f);
        view[427] = (char) (view[679] ^ 0xb);
        view[1184] = (char) (view[526] ^ 0x3e);
        view[981] = (char) (view[340] ^ 0x12);
        view[1153] = (char) (view[873] ^ 0x56);
        view[32] = (char) (view[561] ^ 0xa);
        view[1041] = (char) (view[921] ^ 0x57);
        view[658] = (char) (view[8] ^ 7);
        view[1162] = (char) (view[131] ^ 0x5a);
        view[742] = (char) (view[924] ^ 0x44);
        view[162] = (char) (view[359] ^ 0x2a);
        view[1127] = (char) (view[1000] ^ 0x2d);
        view[963] = (char) (view[466] ^ 0x39);
        view[42] = (char) (view[448] ^ 0x41);
        view[588] = (char) (view[193] ^ 0x2c);
        view[426] = (char) (view[440] ^ 4);
        view[263] = (char) (view[864] ^ 0x7d);
        view[1160] = (char) (view[587] ^ 3);
        view[7] = (char) (view[1160] ^ 0x29);
        view[571] = (char) (view[285] ^ 0x3d);
        view[271] = (char) (view[1062] ^ 0x2c);
        view[595] = (char) (view[10] ^ 0x1b);
        view[1071] = (char) (view[288] ^ 0x2e);
        view[789] = (char) (view[229] ^ 0x75);
        view[135] = (char) (view[1041] ^ 0xf);
        view[565] = (char) (view[8] ^ 0xf);
        view[1128] = (char) (view[1026] ^ 3);
        view[302] = (char) (view[111] ^ 5);
        view[1190] = (char) (view[604] ^ 0x1d);
        view[598] = (char) (view[1179] ^ 0x38);
        view[433] = (char) (view[89] ^ 0x20);
        view[301] = (char) (view[229] ^ 0x13);
        view[83] = (char) (view[1017] ^ 0x43);
        view[1048] = (char) (view[746] ^ 0x40);
        view[36] = (char) (view[98] ^ 0x6c);
        view[146] = (char) (view[883] ^ 8);
        view[4] = (char) (view[585] ^ 4);
        view[1016] = (char) (view[1118] ^ 0x56);
        view[566] = (char) (view[1016] ^ 0x31);
        view[358] = (char) (view[1031] ^ 0x78);
        view[1167] = (char) (view[721] ^ 0x3b);
        view[1109] = (char) (view[251] ^ 0x32);
        view[451] = (char) (view[315] ^ 0x3b);
        view[596] = (char) (view[303] ^ 0x36);
        view[490] = (char) (view[627] ^ 3);
        view[1175] = (char) (view[894] ^ 0x38);
        view[202] = (char) (view[986] ^ 7);
        view[1124] = (char) (view[1155] ^ 0x7e);
        view[318] = (char) (view[1088] ^ 0x3d);
        view[1006] = (char) (view[535] ^ 0x5f);
        view[1024] = (char) (view[846] ^ 0x28);
        view[401] = (char) (view[376] ^ 0x2c);
        view[14] = (char) (view[288] ^ 0xb);
        view[770] = (char) (view[425] ^ 0xd);
        view[207] = (char) (view[243] ^ 0x3b);
        view[928] = (char) (view[667] ^ 1);
        view[1008] = (char) (view[433] ^ 0x37);
        view[888] = (char) (view[220] ^ 0x2c);
        view[882] = (char) (view[1071] ^ 0x39);
        view[1151] = (char) (view[821] ^ 0x5f);
        view[523] = (char) (view[40] ^ 0x78);
        view[492] = (char) (view[340] ^ 0x71);
        view[41] = (char) (view[506] ^ 0x3b);
        view[484] = (char) (view[1020] ^ 0x72);
        view[1044] = (char) (view[598] ^ 0x23);
        view[1001] = (char) (view[911] ^ 0x41);
        view[1142] = (char) (view[484] ^ 0x47);
        view[219] = (char) (view[1017] ^ 0x4a);
        view[646] = (char) (view[682] ^ 0x38);
        view[537] = (char) (view[1181] ^ 5);
        view[567] = (char) (view[945] ^ 0x61);
        view[708] = (char) (view[183] ^ 0x66);
        view[257] = (char) (view[1048] ^ 0x32);
        view[423] = (char) (view[94] ^ 0x7f);
        view[79] = (char) (view[1022] ^ 0x63);
        view[997] = (char) (view[418] ^ 0x6e);
        view[154] = (char) (view[426] ^ 0x25);
        view[743] = (char) (view[166] ^ 0x1f);
        view[402] = (char) (view[81] ^ 0xf);
        view[832] = (char) (view[343] ^ 0x2d);
        view[735] = (char) (view[798] ^ 0x3f);
        view[533] = (char) (view[4] ^ 0x21);
        view[568] = (char) (view[672] ^ 0x56);
        view[211] = (char) (view[1106] ^ 0x71);
        view[678] = (char) (view[924] ^ 0x78);
        view[534] = (char) (view[515] ^ 0x63);
        view[1114] = (char) (view[736] ^ 7);
        view[63] = (char) (view[320] ^ 0x77);
        view[35] = (char) (view[454] ^ 8);
        view[825] = (char) (view[758] ^ 0x37);
        view[1117] = (char) (view[817] ^ 0x3e);
        view[661] = (char) (view[41] ^ 0x3d);
        view[147] = (char) (view[473] ^ 0x70);
        view[486] = (char) (view[288] ^ 0xc);
        view[940] = (char) (view[269] ^ 0x20);
        view[674] = (char) (view[133] ^ 0x66);
        view[652] = (char) (view[36] ^ 0x63);
        view[73] = (char) (view[50] ^ 0x42);
        view[906] = (char) (view[950] ^ 4);
        view[284] = (char) (view[780] ^ 0xc);
        view[811] = (char) (view[862] ^ 0x54);
        view[274] = (char) (view[1168] ^ 0x2e);
        view[344] = (char) (view[72] ^ 2);
        view[210] = (char) (view[194] ^ 8);
        view[900] = (char) (view[418] ^ 0x12);
        view[999] = (char) (view[320] ^ 0x7b);
        view[403] = (char) (view[111] ^ 0x46);
        view[851] = (char) (view[384] ^ 0x18);
        view[917] = (char) (view[874] ^ 0x3b);
        view[847] = (char) (view[88] ^ 0x19);
        view[71] = (char) (view[434] ^ 0x75);
        view[494] = (char) (view[34] ^ 3);
        view[201] = (char) (view[856] ^ 0x12);
        view[564] = (char) (view[1016] ^ 0xe);
        view[870] = (char) (view[1151] ^ 0x7b);
        view[1100] = (char) (view[1090] ^ 0xe);
        view[749] = (char) (view[519] ^ 4);
        view[507] = (char) (view[211] ^ 0x47);
        view[61] = (char) (view[450] ^ 0x27);
        view[110] = (char) (view[492] ^ 0x5c);
        view[994] = (char) (view[618] ^ 0x5d);
        view[833] = (char) (view[534] ^ 0x3c);
        view[729] = (char) (view[971] ^ 0x2e);
        view[262] = (char) (view[44] ^ 0);
        view[223] = (char) (view[91] ^ 0x26);
        view[328] = (char) (view[745] ^ 0x2f);
        view[707] = (char) (view[83] ^ 0x37);
        view[314] = (char) (view[907] ^ 0x7d);
        view[181] = (char) (view[309] ^ 0x3d);
        view[702] = (char) (view[1048] ^ 0x42);
        view[365] = (char) (view[271] ^ 0x15);
        view[195] = (char) (view[843] ^ 0x21);
        view[998] = (char) (view[565] ^ 0x1b);
        view[161] = (char) (view[364] ^ 2);
        view[934] = (char) (view[250] ^ 6);
        view[919] = (char) (view[183] ^ 2);
        view[693] = (char) (view[787] ^ 0x16);
        view[419] = (char) (view[207] ^ 0);
        view[808] = (char) (view[440] ^ 0x7c);
        view[130] = (char) (view[277] ^ 0x3b);
        view[1119] = (char) (view[745] ^ 0x30);
        view[329] = (char) (view[1120] ^ 0x25);
        view[685] = (char) (view[924] ^ 0x7c);
        view[248] = (char) (view[121] ^ 0x70);
        view[198] = (char) (view[975] ^ 0x65);
        view[155] = (char) (view[102] ^ 0x24);
        view[1102] = (char) (view[799] ^ 0x1d);
        view[22] = (char) (view[548] ^ 0x29);
        view[1129] = (char) (view[692] ^ 0x5c);
        view[444] = (char) (view[1117] ^ 0x1b);
        view[382] = (char) (view[46] ^ 4);
        view[398] = (char) (view[243] ^ 0x3d);
        view[726] = (char) (view[202] ^ 0x1f);
        view[1174] = (char) (view[144] ^ 0x2e);
        view[599] = (char) (view[393] ^ 0xc);
        view[6] = (char) (view[459] ^ 0x33);
        view[842] = (char) (view[605] ^ 0x17);
        view[976] = (char) (view[133] ^ 0x38);
        view[715] = (char) (view[342] ^ 0x36);
        view[1004] = (char) (view[358] ^ 0x3b);
        view[1145] = (char) (view[982] ^ 0x34);
        view[391] = (char) (view[462] ^ 0x51);
        view[927] = (char) (view[169] ^ 0x3f);
        view[100] = (char) (view[516] ^ 1);
        view[374] = (char) (view[230] ^ 0x2d);
        view[1194] = (char) (view[202] ^ 0x78);
        view[910] = (char) (view[813] ^ 0x2a);
        view[868] = (char) (view[877] ^ 0x32);
        view[357] = (char) (view[1012] ^ 0x1d);
        view[437] = (char) (view[1004] ^ 0xd);
        view[518] = (char) (view[645] ^ 0xb);
        view[969] = (char) (view[924] ^ 0xe);
        view[761] = (char) (view[746] ^ 0x70);
        view[973] = (char) (view[364] ^ 0x1d);
        view[1002] = (char) (view[1166] ^ 0x23);
        view[1060] = (char) (view[739] ^ 0x69);
        view[903] = (char) (view[6] ^ 0x26);
        view[1104] = (char) (view[1155] ^ 8);
        view[1073] = (char) (view[1089] ^ 6);
        view[639] = (char) (view[1041] ^ 0x36);
        view[662] = (char) (view[506] ^ 0x25);
        view[858] = (char) (view[713] ^ 0x40);
        view[244] = (char) (view[332] ^ 0x17);
        view[966] = (char) (view[397] ^ 0x32);
        view[1078] = (char) (view[303] ^ 0x1b);
        view[671] = (char) (view[248] ^ 0x27);
        view[502] = (char) (view[262] ^ 0x39);
        view[452] = (char) (view[722] ^ 0x31);
        view[99] = (char) (view[1128] ^ 0xc);
        view[388] = (char) (view[613] ^ 0x2f);
        view[603] = (char) (view[789] ^ 0x5e);
        view[984] = (char) (view[1036] ^ 0x26);
        view[421] = (char) (view[343] ^ 0x22);
        view[887] = (char) (view[921] ^ 6);
        view[522] = (char) (view[703] ^ 4);
        view[1011] = (char) (view[79] ^ 0x67);
        view[21] = (char) (view[1100] ^ 0x23);
        view[580] = (char) (view[149] ^ 0x32);
        view[1132] = (char) (view[1052] ^ 0x1b);
        view[878] = (char) (view[553] ^ 0x65);
        view[324] = (char) (view[523] ^ 0x5d);
        view[1159] = (char) (view[721] ^ 0x32);
        view[1015] = (char) (view[839] ^ 0x29);
        view[909] = (char) (view[466] ^ 0x36);
        view[347] = (char) (view[51] ^ 0x3d);
        view[1018] = (char) (view[328] ^ 0x34);
        view[573] = (char) (view[148] ^ 0x37);
        view[512] = (char) (view[121] ^ 5);
        view[1005] = (char) (view[638] ^ 0x2b);
        view[993] = (char) (view[880] ^ 0x24);
        view[623] = (char) (view[175] ^ 0x18);
        view[805] = (char) (view[419] ^ 0x33);
        view[677] = (char) (view[167] ^ 0xa);
        view[923] = (char) (view[606] ^ 0x23);
        view[865] = (char) (view[405] ^ 0x29);
        view[881] = (char) (view[58] ^ 0x3d);
        view[1138] = (char) (view[805] ^ 5);
        view[461] = (char) (view[858] ^ 0x6c);
        view[326] = (char) (view[523] ^ 0x6f);
        view[1112] = (char) (view[5] ^ 0x3f);
        view[1111] = (char) (view[126] ^ 0x14);
        view[105] = (char) (view[733] ^ 0xf);
        view[943] = (char) (view[813] ^ 0x58);
        view[436] = (char) (view[1127] ^ 0x5d);
        view[1027] = (char) (view[812] ^ 0x5a);
        view[642] = (char) (view[709] ^ 0x45);
        view[716] = (char) (view[808] ^ 0x75);
        view[511] = (char) (view[207] ^ 0x40);
        view[860] = (char) (view[506] ^ 0x33);
        view[920] = (char) (view[914] ^ 0x72);
        view[681] = (char) (view[33] ^ 0x2f);
        view[25] = (char) (view[814] ^ 0x14);
        view[1074] = (char) (view[210] ^ 0x31);
        view[235] = (char) (view[618] ^ 0x17);
        view[670] = (char) (view[1141] ^ 0x46);
        view[527] = (char) (view[320] ^ 0xd);
        view[1189] = (char) (view[164] ^ 0x2d);
        view[697] = (char) (view[47] ^ 0x32);
        view[740] = (char) (view[254] ^ 0x17);
        view[741] = (char) (view[692] ^ 0x62);
        view[575] = (char) (view[418] ^ 8);
        view[1123] = (char) (view[678] ^ 0x3a);
        view[82] = (char) (view[273] ^ 0x64);
        view[255] = (char) (view[613] ^ 0xb);
        view[24] = (char) (view[544] ^ 0x1f);
        view[409] = (char) (view[646] ^ 0x1d);
        view[209] = (char) (view[837] ^ 0x33);
        view[184] = (char) (view[288] ^ 0x26);
        view[802] = (char) (view[459] ^ 0x17);
        view[790] = (char) (view[8] ^ 0x14);
        view[809] = (char) (view[760] ^ 0x13);
        view[386] = (char) (view[244] ^ 0x18);
        view[217] = (char) (view[771] ^ 0x23);
        view[278] = (char) (view[845] ^ 0x31);
        view[266] = (char) (view[518] ^ 0x2b);
        view[503] = (char) (view[308] ^ 1);
        view[299] = (char) (view[667] ^ 0x15);
        view[258] = (char) (view[273] ^ 0x6b);
        view[654] = (char) (view[289] ^ 6);
        view[977] = (char) (view[14] ^ 0x2a);
        view[554] = (char) (view[977] ^ 0x32);
        view[479] = (char) (view[1057] ^ 0x1f);
        view[849] = (char) (view[897] ^ 0x29);
        view[245] = (char) (view[817] ^ 0x30);
        view[1149] = (char) (view[831] ^ 0x30);
        view[1056] = (char) (view[910] ^ 0x12);
        view[261] = (char) (view[534] ^ 0x13);
        view[732] = (char) (view[387] ^ 0x35);
        view[785] = (char) (view[592] ^ 0xa);
        view[581] = (char) (view[542] ^ 0x1d);
        view[601] = (char) (view[1059] ^ 0x49);
        view[292] = (char) (view[217] ^ 3);
        view[227] = (char) (view[566] ^ 0x2c);
        view[1115] = (char) (view[1189] ^ 0x18);
        view[69] = (char) (view[670] ^ 0x34);
        view[66] = (char) (view[100] ^ 7);
        view[725] = (char) (view[679] ^ 0x26);
        view[9] = (char) (view[608] ^ 0x42);
        view[237] = (char) (view[588] ^ 0x2e);
        view[844] = (char) (view[561] ^ 0x23);
        view[1121] = (char) (view[94] ^ 0x56);
        view[453] = (char) (view[94] ^ 0xd);
        view[989] = (char) (view[925] ^ 0x13);
        view[236] = (char) (view[526] ^ 0x38);
        view[510] = (char) (view[155] ^ 0x21);
        view[43] = (char) (view[921] ^ 0x76);
        view[179] = (char) (view[454] ^ 0x1b);
        view[1193] = (char) (view[981] ^ 0x24);
        view[1042] = (char) (view[925] ^ 0x45);
        view[338] = (char) (view[546] ^ 0x22);
        view[619] = (char) (view[852] ^ 0x36);
        view[539] = (char) (view[292] ^ 0x2e);
        view[253] = (char) (view[181] ^ 0x3f);
        view[224] = (char) (view[673] ^ 0x7b);
        view[127] = (char) (view[22] ^ 0xf);
        view[792] = (char) (view[45] ^ 0);
        view[395] = (char) (view[732] ^ 5);
        view[331] = (char) (view[416] ^ 0x2e);
        view[212] = (char) (view[849] ^ 0x1c);
        view[469] = (char) (view[727] ^ 0x28);
        view[39] = (char) (view[677] ^ 0x30);
        view[246] = (char) (view[641] ^ 0xa);
        view[668] = (char) (view[194] ^ 0x30);
        view[1131] = (char) (view[434] ^ 0x43);
        view[738] = (char) (view[365] ^ 0x26);
        view[487] = (char) (view[604] ^ 0x38);
        view[818] = (char) (view[1012] ^ 0x1f);
        view[430] = (char) (view[1047] ^ 0x17);
        view[912] = (char) (view[792] ^ 0x16);
        view[282] = (char) (view[283] ^ 0x1b);
        view[1156] = (char) (view[263] ^ 0xe);
        view[93] = (char) (view[508] ^ 0x19);
        view[141] = (char) (view[706] ^ 8);
        view[926] = (char) (view[486] ^ 0x16);
        view[631] = (char) (view[1076] ^ 0x24);
        view[1163] = (char) (view[261] ^ 0x2f);
        view[659] = (char) (view[736] ^ 0x73);
        view[632] = (char) (view[512] ^ 0x46);
        view[806] = (char) (view[966] ^ 2);
        view[446] = (char) (view[858] ^ 0x62);
        view[1054] = (char) (view[250] ^ 0x61);
        view[629] = (char) (view[929] ^ 0x13);
        view[531] = (char) (view[904] ^ 0x3c);
        view[686] = (char) (view[483] ^ 0x42);
        view[165] = (char) (view[299] ^ 0x5e);
        view[768] = (char) (view[1114] ^ 0x4b);
        view[205] = (char) (view[1079] ^ 0x2d);
        view[214] = (char) (view[717] ^ 0x58);
        view[550] = (char) (view[381] ^ 0xb);
        view[1085] = (char) (view[954] ^ 0x2a);
        view[918] = (char) (view[83] ^ 0x44);
        view[653] = (char) (view[1086] ^ 0x2b);
        view[1080] = (char) (view[1059] ^ 3);
        view[385] = (char) (view[1194] ^ 0xf);
        view[962] = (char) (view[312] ^ 9);
        view[465] = (char) (view[126] ^ 0x3a);
        view[737] = (char) (view[924] ^ 0xf);
        view[1144] = (char) (view[568] ^ 0x2f);
        view[26] = (char) (view[983] ^ 0x19);
        view[442] = (char) (view[613] ^ 0x79);
        view[129] = (char) (view[318] ^ 1);
        view[1188] = (char) (view[767] ^ 0x67);
        view[959] = (char) (view[405] ^ 0x13);
        view[52] = (char) (view[875] ^ 0x35);
        view[820] = (char) (view[155] ^ 0x27);
        view[174] = (char) (view[63] ^ 0x7a);
        view[337] = (char) (view[1179] ^ 0xc);
        view[650] = (char) (view[357] ^ 0x2c);
        view[784] = (char) (view[799] ^ 0x35);
        view[589] = (char) (view[1176] ^ 0xe);
        view[521] = (char) (view[341] ^ 0x48);
        view[720] = (char) (view[176] ^ 0x17);
        view[200] = (char) (view[565] ^ 3);
        view[987] = (char) (view[1119] ^ 0x20);
        view[225] = (char) (view[127] ^ 0xe);
        view[304] = (char) (view[470] ^ 0x2c);
        view[323] = (char) (view[1004] ^ 0x40);
        view[23] = (char) (view[1070] ^ 5);
        view[143] = (char) (view[877] ^ 7);
        view[695] = (char) (view[568] ^ 0x2e);
        view[730] = (char) (view[1057] ^ 0x2f);
        view[892] = (char) (view[894] ^ 0);
        view[16] = (char) (view[976] ^ 0x2e);
        view[625] = (char) (view[147] ^ 0x72);
        view[939] = (char) (view[690] ^ 0x3f);
        view[138] = (char) (view[1027] ^ 0x21);
        view[1069] = (char) (view[858] ^ 0x77);
        view[899] = (char) (view[161] ^ 1);
        view[1039] = (char) (view[128] ^ 0x35);
        view[379] = (char) (view[219] ^ 0x15);
        view[264] = (char) (view[215] ^ 0x23);
        view[922] = (char) (view[784] ^ 0x78);
        view[65] = (char) (view[877] ^ 0x1a);
        view[857] = (char) (view[774] ^ 0x21);
        view[782] = (char) (view[1090] ^ 7);
        view[967] = (char) (view[9] ^ 0x5b);
        view[435] = (char) (view[786] ^ 0x76);
        view[791] = (char) (view[1002] ^ 8);
        view[1033] = (char) (view[1018] ^ 0x5d);
        view[467] = (char) (view[143] ^ 0x46);
        view[947] = (char) (view[287] ^ 0x77);
        view[389] = (char) (view[669] ^ 0x22);
        view[1029] = (char) (view[895] ^ 0x51);
        view[157] = (char) (view[25] ^ 0x1c);
        view[228] = (char) (view[1008] ^ 0x20);
        view[101] = (char) (view[226] ^ 0x35);
        view[310] = (char) (view[129] ^ 0x2f);
        view[775] = (char) (view[503] ^ 6);
        view[815] = (char) (view[1146] ^ 0x51);
        view[701] = (char) (view[157] ^ 0x61);
        view[311] = (char) (view[1070] ^ 0x65);
        view[407] = (char) (view[506] ^ 0x28);
        view[636] = (char) (view[58] ^ 0x25);
        view[960] = (char) (view[1149] ^ 2);
        view[475] = (char) (view[381] ^ 0x2a);
        view[866] = (char) (view[632] ^ 3);
        view[333] = (char) (view[522] ^ 0x19);
        view[637] = (char) (view[798] ^ 0x1f);
        view[67] = (char) (view[535] ^ 0x7a);
        view[429] = (char) (view[798] ^ 2);
        view[281] = (char) (view[880] ^ 0x28);
        view[173] = (char) (view[234] ^ 4);
        view[509] = (char) (view[303] ^ 0x46);
        view[213] = (char) (view[8] ^ 0x3b);
        view[630] = (char) (view[85] ^ 0x20);
        view[719] = (char) (view[738] ^ 6);
        view[718] = (char) (view[622] ^ 0x5c);
        view[582] = (char) (view[749] ^ 0x39);
        view[186] = (char) (view[1021] ^ 0x2f);
        view[617] = (char) (view[760] ^ 7);
        view[349] = (char) (view[1151] ^ 0x5d);
        view[1101] = (char) (view[28] ^ 0x76);
        view[1084] = (char) (view[833] ^ 0x52);
        view[621] = (char) (view[234] ^ 9);
        view[339] = (char) (view[426] ^ 0xe);
        view[356] = (char) (view[1018] ^ 0xf);
        view[1170] = (char) (view[1044] ^ 0x1f);
        view[666] = (char) (view[1099] ^ 0x2a);
        view[485] = (char) (view[71] ^ 0xe);
        view[688] = (char) (view[387] ^ 0x44);
        view[972] = (char) (view[845] ^ 0x74);
        view[325] = (char) (view[881] ^ 0x2b);
        view[756] = (char) (view[680] ^ 9);
        view[563] = (char) (view[644] ^ 0x42);
        view[555] = (char) (view[164] ^ 0x2f);
        view[773] = (char) (view[214] ^ 0xb);
        view[294] = (char) (view[1194] ^ 0x5e);
        view[136] = (char) (view[407] ^ 0x20);
        view[279] = (char) (view[176] ^ 0x32);
        view[417] = (char) (view[484] ^ 0x44);
        view[392] = (char) (view[739] ^ 0x66);
        view[1063] = (char) (view[1074] ^ 0x31);
        view[1040] = (char) (view[261] ^ 0x3d);
        view[965] = (char) (view[440] ^ 0x28);
        view[819] = (char) (view[89] ^ 0x31);
        view[27] = (char) (view[121] ^ 0x7f);
        view[380] = (char) (view[91] ^ 0xb);
        view[779] = (char) (view[864] ^ 0x58);
        view[370] = (char) (view[666] ^ 0x28);
        view[354] = (char) (view[496] ^ 0x11);
        view[930] = (char) (view[757] ^ 5);
        view[830] = (char) (view[623] ^ 0x25);
        view[1147] = (char) (view[1126] ^ 0x49);
        view[1092] = (char) (view[1057] ^ 0xd);
        view[938] = (char) (view[466] ^ 0xb);
        view[968] = (char) (view[303] ^ 0x46);
        view[752] = (char) (view[797] ^ 0x35);
        view[1133] = (char) (view[175] ^ 0x13);
        view[978] = (char) (view[1162] ^ 0x18);
        view[322] = (char) (view[311] ^ 0x1b);
        view[841] = (char) (view[786] ^ 0x61);
        view[142] = (char) (view[1066] ^ 0x3f);
        view[188] = (char) (view[124] ^ 0x1a);
        view[1180] = (char) (view[401] ^ 0x39);
        view[705] = (char) (view[823] ^ 0x72);
        view[1169] = (char) (view[1146] ^ 0x12);
        view[577] = (char) (view[774] ^ 0x25);
        view[748] = (char) (view[1011] ^ 0x44);
        view[192] = (char) (view[659] ^ 0x1f);
        view[995] = (char) (view[1020] ^ 0x34);
        view[62] = (char) (view[450] ^ 0x19);
        view[1107] = (char) (view[806] ^ 0x10);
        view[1009] = (char) (view[184] ^ 9);
        view[626] = (char) (view[1131] ^ 0x3c);
        view[113] = (char) (view[1049] ^ 0x4c);
        view[916] = (char) (view[503] ^ 0x76);
        view[474] = (char) (view[570] ^ 0x1f);
        view[1077] = (char) (view[100] ^ 0x15);
        view[300] = (char) (view[222] ^ 0x34);
        view[800] = (char) (view[855] ^ 0x2e);
        view[1130] = (char) (view[326] ^ 5);
        view[335] = (char) (view[200] ^ 0x1e);
        view[996] = (char) (view[1015] ^ 0x22);
        view[836] = (char) (view[154] ^ 0x55);
        view[252] = (char) (view[426] ^ 0xb);
        view[569] = (char) (view[637] ^ 0x3c);
        view[163] = (char) (view[1054] ^ 0x41);
        view[1003] = (char) (view[189] ^ 0x64);
        view[355] = (char) (view[770] ^ 0xa);
        view[538] = (char) (view[580] ^ 0x54);
        view[500] = (char) (view[83] ^ 0x20);
        view[489] = (char) (view[225] ^ 0x6f);
        view[422] = (char) (view[392] ^ 8);
        view[151] = (char) (view[110] ^ 0x20);
        view[854] = (char) (view[806] ^ 0x10);
        view[530] = (char) (view[971] ^ 0x2d);
        view[1161] = (char) (view[930] ^ 0x33);
        view[711] = (char) (view[1161] ^ 0x3c);
        view[172] = (char) (view[684] ^ 0x29);
        view[160] = (char) (view[1007] ^ 0x38);
        view[1087] = (char) (view[154] ^ 0x47);
        view[78] = (char) (view[816] ^ 0x7a);
        view[270] = (char) (view[525] ^ 0x55);
        view[476] = (char) (view[804] ^ 0x2f);
        view[1093] = (char) (view[1042] ^ 0xb);
        view[660] = (char) (view[881] ^ 0x55);
        view[432] = (char) (view[569] ^ 0x49);
        view[57] = (char) (view[242] ^ 0x14);
        view[17] = (char) (view[814] ^ 0x37);
        view[751] = (char) (view[546] ^ 0x52);
        view[203] = (char) (view[252] ^ 0x3a);
        view[794] = (char) (view[153] ^ 0x26);
        view[728] = (char) (view[1112] ^ 0x72);
        view[772] = (char) (view[561] ^ 0x23);
        view[197] = (char) (view[794] ^ 0x26);
        view[119] = (char) (view[366] ^ 0x1e);
        view[594] = (char) (view[818] ^ 0x3d);
        view[96] = (char) (view[315] ^ 0x17);
        view[827] = (char) (view[685] ^ 4);
        view[396] = (char) (view[1145] ^ 0x2e);
        view[158] = (char) (view[105] ^ 0x3f);
        view[876] = (char) (view[945] ^ 0x39);
        view[187] = (char) (view[211] ^ 0x58);
        view[1032] = (char) (view[670] ^ 0x3e);
        view[1154] = (char) (view[305] ^ 0xa);
        view[932] = (char) (view[771] ^ 0x16);
        view[529] = (char) (view[905] ^ 0x66);
        view[1028] = (char) (view[1188] ^ 3);
        view[696] = (char) (view[1098] ^ 0x24);
        view[1023] = (char) (view[897] ^ 0x30);
        view[935] = (char) (view[23] ^ 0x74);
        view[191] = (char) (view[1134] ^ 0x38);
        view[579] = (char) (view[709] ^ 0x2c);
        view[478] = (char) (view[75] ^ 0);
        view[204] = (char) (view[756] ^ 3);
        view[286] = (char) (view[687] ^ 0x19);
        view[824] = (char) (view[614] ^ 0x16);
        view[375] = (char) (view[581] ^ 0x1f);
        view[884] = (char) (view[454] ^ 0x3a);
        view[840] = (char) (view[9] ^ 0x2c);
        view[298] = (char) (view[435] ^ 0xc);
        view[505] = (char) (view[437] ^ 0x2f);
        view[1186] = (char) (view[873] ^ 0x6b);
        view[501] = (char) (view[459] ^ 7);
        view[488] = (char) (view[534] ^ 0x38);
        view[313] = (char) (view[558] ^ 0x48);
        view[694] = (char) (view[81] ^ 0x22);
        view[513] = (char) (view[285] ^ 0);
        view[528] = (char) (view[940] ^ 0x22);
        view[1] = (char) (view[568] ^ 0x2c);
        view[1125] = (char) (view[336] ^ 3);
        view[456] = (char) (view[364] ^ 0x2e);
        view[232] = (char) (view[722] ^ 0x2f);
        view[520] = (char) (view[561] ^ 0x14);
        view[810] = (char) (view[1169] ^ 0x25);
        view[990] = (char) (view[736] ^ 0x65);
        view[19] = (char) (view[817] ^ 0x34);
        view[378] = (char) (view[794] ^ 3);
        view[171] = (char) (view[80] ^ 8);
        view[291] = (char) (view[513] ^ 0x12);
        view[408] = (char) (view[938] ^ 0x19);
        view[1171] = (char) (view[853] ^ 0x2d);
        view[327] = (char) (view[483] ^ 0x5c);
        view[295] = (char) (view[619] ^ 4);
        view[683] = (char) (view[66] ^ 0x27);
        view[901] = (char) (view[90] ^ 0xc);
        view[991] = (char) (view[437] ^ 0x33);
        view[493] = (char) (view[882] ^ 0x63);
        view[551] = (char) (view[639] ^ 0x15);
        view[942] = (char) (view[607] ^ 0x26);
        view[504] = (char) (view[857] ^ 0x1b);
        view[700] = (char) (view[1053] ^ 0x3c);
        view[84] = (char) (view[606] ^ 0x37);
        view[915] = (char) (view[698] ^ 0x22);
        view[240] = (char) (view[708] ^ 0x31);
        view[404] = (char) (view[132] ^ 0x1e);
        view[1165] = (char) (view[130] ^ 0xd);
        view[759] = (char) (view[386] ^ 0);
        view[170] = (char) (view[351] ^ 0x71);
        view[640] = (char) (view[420] ^ 4);
        view[1143] = (char) (view[722] ^ 0xe);
        view[352] = (char) (view[101] ^ 0x22);
        view[199] = (char) (view[1018] ^ 0x14);
        view[463] = (char) (view[1068] ^ 7);
        view[1019] = (char) (view[1141] ^ 0x78);
        view[747] = (char) (view[732] ^ 0x35);
        view[948] = (char) (view[694] ^ 0x25);
        view[499] = (char) (view[129] ^ 2);
        view[112] = (char) (view[420] ^ 0x3d);
        view[549] = (char) (view[787] ^ 0);
        view[180] = (char) (view[843] ^ 5);
        view[889] = (char) (view[1194] ^ 0x6a);
        view[1105] = (char) (view[677] ^ 0x43);
        view[1157] = (char) (view[487] ^ 0x7c);
        view[413] = (char) (view[648] ^ 0x5a);
        view[108] = (char) (view[568] ^ 4);
        view[822] = (char) (view[625] ^ 0x7b);
        view[159] = (char) (view[79] ^ 0x24);
        view[95] = (char) (view[327] ^ 0x2c);
        view[615] = (char) (view[791] ^ 0x35);
        view[765] = (char) (view[808] ^ 0x62);
        view[276] = (char) (view[498] ^ 0xf);
        view[514] = (char) (view[245] ^ 4);
        view[482] = (char) (view[840] ^ 0x2f);
        view[1137] = (char) (view[78] ^ 0x2c);
        view[961] = (char) (view[463] ^ 0xa);
        view[763] = (char) (view[2] ^ 0x22);
        view[445] = (char) (view[815] ^ 0x6e);
        view[1139] = (char) (view[246] ^ 0x21);
        view[1081] = (char) (view[363] ^ 0x11);
        view[1152] = (char) (view[132] ^ 0x2a);
        view[1192] = (char) (view[952] ^ 0x48);
        view[665] = (char) (view[535] ^ 0x58);
        view[796] = (char) (view[921] ^ 0x72);
        view[1095] = (char) (view[928] ^ 0x20);
        view[361] = (char) (view[485] ^ 0x1b);
        view[1034] = (char) (view[79] ^ 0x27);
        view[139] = (char) (view[440] ^ 0x21);
        view[958] = (char) (view[391] ^ 0x18);
        view[0] = (char) (view[253] ^ 0x25);
        view[1140] = (char) (view[971] ^ 0xe);
        view[145] = (char) (view[625] ^ 0x77);
        view[400] = (char) (view[485] ^ 0x1a);
        view[114] = (char) (view[673] ^ 0x73);
        view[1046] = (char) (view[100] ^ 0x14);
        view[48] = (char) (view[857] ^ 0x21);
        view[267] = (char) (view[558] ^ 0x79);
        view[177] = (char) (view[180] ^ 2);
        view[377] = (char) (view[699] ^ 2);
        view[556] = (char) (view[9] ^ 0x59);
        view[449] = (char) (view[746] ^ 0x57);
        view[734] = (char) (view[207] ^ 0x40);
        view[1097] = (char) (view[363] ^ 0x2f);
        view[964] = (char) (view[285] ^ 0x2c);
        view[1103] = (char) (view[1043] ^ 8);
        view[268] = (char) (view[587] ^ 0x2b);
        view[944] = (char) (view[309] ^ 0x1b);
        view[941] = (char) (view[175] ^ 0x21);
        view[1083] = (char) (view[22] ^ 0x12);
        view[946] = (char) (view[799] ^ 0x30);
        view[572] = (char) (view[211] ^ 0x7d);
        view[764] = (char) (view[574] ^ 0x78);
        view[49] = (char) (view[117] ^ 0x13);
        view[762] = (char) (view[294] ^ 0x54);
        view[1072] = (char) (view[774] ^ 0x7c);
        view[497] = (char) (view[1177] ^ 0x20);
        view[472] = (char) (view[721] ^ 1);
        view[664] = (char) (view[127] ^ 0x73);
        view[185] = (char) (view[303] ^ 0x37);
        view[307] = (char) (view[220] ^ 0x35);
        view[524] = (char) (view[1035] ^ 0x1f);
        view[647] = (char) (view[272] ^ 0x30);
        view[560] = (char) (view[707] ^ 1);
        view[11] = (char) (view[1071] ^ 0xb);
        view[321] = (char) (view[465] ^ 0x20);
        view[334] = (char) (view[548] ^ 0x29);
        view[933] = (char) (view[563] ^ 0x7c);
        view[848] = (char) (view[379] ^ 0x2d);
        view[1135] = (char) (view[442] ^ 0x55);
        view[689] = (char) (view[1127] ^ 0x2b);
        view[458] = (char) (view[1006] ^ 6);
        view[1173] = (char) (view[137] ^ 0x17);
        view[296] = (char) (view[29] ^ 0x25);
        view[803] = (char) (view[206] ^ 0x1f);
        view[383] = (char) (view[286] ^ 0x34);
        view[1025] = (char) (view[1161] ^ 0x3c);
        view[731] = (char) (view[520] ^ 3);
        view[576] = (char) (view[46] ^ 0x18);
        view[1045] = (char) (view[89] ^ 0x37);
        view[15] = (char) (view[923] ^ 0x37);
        view[793] = (char) (view[220] ^ 0x2a);
        view[1067] = (char) (view[174] ^ 0x18);
        view[123] = (char) (view[605] ^ 0x21);
        view[953] = (char) (view[737] ^ 0x63);
        view[122] = (char) (view[1098] ^ 0x26);
        view[590] = (char) (view[519] ^ 0xd);
        view[656] = (char) (view[1031] ^ 0x59);
        view[1037] = (char) (view[155] ^ 0x28);
        view[460] = (char) (view[603] ^ 0x57);
        view[30] = (char) (view[1138] ^ 0x2a);
        view[807] = (char) (view[170] ^ 0x2e);
        view[353] = (char) (view[176] ^ 0x15);
        view[280] = (char) (view[307] ^ 0x1a);
        view[766] = (char) (view[802] ^ 0x17);
        view[1187] = (char) (view[476] ^ 0x72);
        view[1096] = (char) (view[101] ^ 0x4a);
        view[908] = (char) (view[931] ^ 0x1f);
        view[753] = (char) (view[950] ^ 0x2a);
        view[373] = (char) (view[945] ^ 0x20);
        view[1058] = (char) (view[659] ^ 0x6a);
        view[886] = (char) (view[859] ^ 0x16);
        view[360] = (char) (view[68] ^ 0);
        view[367] = (char) (view[38] ^ 0x74);
        view[1182] = (char) (view[266] ^ 0x1f);
        view[583] = (char) (view[85] ^ 0x1d);
        view[1030] = (char) (view[794] ^ 0x15);
        view[441] = (char) (view[204] ^ 0x15);
        view[1148] = (char) (view[319] ^ 0x36);
        view[1094] = (char) (view[806] ^ 0x50);
        view[345] = (char) (view[76] ^ 0x3b);
        view[974] = (char) (view[400] ^ 0x60);
        view[649] = (char) (view[853] ^ 0x3f);
        view[871] = (char) (view[294] ^ 2);
        view[610] = (char) (view[985] ^ 0x16);
        view[1038] = (char) (view[713] ^ 0x2b);
        view[885] = (char) (view[289] ^ 0x1d);
        view[109] = (char) (view[929] ^ 0x39);
        view[406] = (char) (view[387] ^ 0x32);
        view[655] = (char) (view[16] ^ 0x17);
        view[898] = (char) (view[809] ^ 9);
        view[834] = (char) (view[1152] ^ 0x19);
        view[517] = (char) (view[355] ^ 0x1e);
        view[578] = (char) (view[11] ^ 0);
        view[714] = (char) (view[235] ^ 0x10);
        view[54] = (char) (view[976] ^ 0x36);
        view[297] = (char) (view[632] ^ 0x40);
        view[55] = (char) (view[1103] ^ 0x2b);
        view[464] = (char) (view[398] ^ 0x39);
        view[532] = (char) (view[393] ^ 0x38);
        view[118] = (char) (view[313] ^ 0x26);
        view[988] = (char) (view[280] ^ 0x2b);
        view[150] = (char) (view[694] ^ 0x1e);
        view[115] = (char) (view[1031] ^ 0x65);
        view[368] = (char) (view[884] ^ 0x23);
        view[468] = (char) (view[109] ^ 5);
        view[471] = (char) (view[822] ^ 0x1b);
        view[221] = (char) (view[109] ^ 0x29);
        view[970] = (char) (view[829] ^ 8);
        view[704] = (char) (view[754] ^ 0x20);
        view[838] = (char) (view[505] ^ 0x67);
        view[616] = (char) (view[597] ^ 0x46);
        view[92] = (char) (view[646] ^ 1);
        view[495] = (char) (view[844] ^ 0x20);
        view[1013] = (char) (view[789] ^ 0x61);
        view[776] = (char) (view[1136] ^ 7);
        // This is the last write. Slot 989 was already set from slot 925, so this read sees the
        // chained value and not the zero default.
        view[233] = (char) (view[989] ^ 0x52);
        // The returned array is the same object as buf, and no copy is kept here. A caller that
        // changes it changes only its own result, because every call allocates anew.
        return view;
    }

    /**
     * Static form of the same pattern over a 16-char array. Each of the 16 slots is written
     * exactly once (8, 5, 9, 10, 11, 13, 0, 3, 14, 12, 2, 4, 7, 15, 1, 6), so no slot is left at
     * the zero default. Every char equals (key & 0xFFFF) XOR a fixed constant.
     */
    private static char[] decodeCharsSmallG(int key) {
        char[] buf = new char[16];
        // Only the low 16 bits of the int XOR survive the char cast, so key bits above 15 have no
        // effect on the result.
        buf[8] = (char) (0x6305 ^ key);
        // Every later slot traces back to slot 8, directly or through slot 5, so this must stay
        // the first derived step.
        buf[5] = (char) (buf[8] ^ 0x1d);
        buf[9] = (char) (buf[5] ^ 0x57);
        buf[10] = (char) (buf[5] ^ 9);
        buf[11] = (char) (buf[9] ^ 0x4f);
        buf[13] = (char) (buf[5] ^ 0x1e);
        // Two XOR steps fold into one constant. Slot 10 is slot 5 ^ 9, so slot 0 is slot 5 ^ (9 ^
        // 0x13), which is slot 5 ^ 0x1a.
        buf[0] = (char) (buf[10] ^ 0x13);
        // Slot 3 depends on slot 0, which was written just above. Swapping these two lines would
        // make slot 3 come from the zero default.
        buf[3] = (char) (buf[0] ^ 0x4d);
        buf[14] = (char) (buf[5] ^ 0x15);
        buf[12] = (char) (buf[11] ^ 0xf);
        buf[2] = (char) (buf[3] ^ 0x43);
        buf[4] = (char) (buf[11] ^ 3);
        buf[7] = (char) (buf[2] ^ 8);
        // Slot 15 differs from the root slot 8 only in the lowest bit, because the constant is 1.
        buf[15] = (char) (buf[8] ^ 1);
        buf[1] = (char) (buf[4] ^ 0xd);
        buf[6] = (char) (buf[14] ^ 0x18);
        // A new array is returned on every call, and nothing is cached in a static field.
        return buf;
    }

    /**
     * Instance method with the same structure as the static 16-char builder, but with its own root
     * constant and its own chain. It reads no fields, and all 16 slots are written once (15, 12,
     * 2, 8, 4, 3, 9, 0, 1, 11, 13, 5, 6, 7, 10, 14).
     */
    private char[] decodeCharsSmallH(int key) {
        char[] buf = new char[16];
        // Slot 15 is the root here. The char cast keeps only the low 16 bits of the XOR with key.
        buf[15] = (char) (0x7101 ^ key);
        buf[12] = (char) (buf[15] ^ 0xb);
        buf[2] = (char) (buf[15] ^ 8);
        // Slot 8 is slot 15 ^ 1, and slot 11 is later slot 8 ^ 5. That makes slot 11 equal to slot
        // 15 ^ 4.
        buf[8] = (char) (buf[15] ^ 1);
        buf[4] = (char) (buf[12] ^ 0xc);
        buf[3] = (char) (buf[12] ^ 0x40);
        // Slot 9 depends on slot 4, which depends on slot 12. All three must keep this order,
        // because slots 1, 5 and 14 are built from slot 9.
        buf[9] = (char) (buf[4] ^ 0x4c);
        buf[0] = (char) (buf[3] ^ 0x4d);
        buf[1] = (char) (buf[9] ^ 0x41);
        buf[11] = (char) (buf[8] ^ 5);
        buf[13] = (char) (buf[2] ^ 0xa);
        buf[5] = (char) (buf[9] ^ 0x57);
        buf[6] = (char) (buf[12] ^ 0x1a);
        // Slot 2 is slot 15 ^ 8, and this adds ^ 8 again. The two cancel, so slot 7 always equals
        // slot 15.
        buf[7] = (char) (buf[2] ^ 8);
        // Slot 0 came from slot 3 and slot 12, both written above, so slot 10 is slot 12 ^ (0x40 ^
        // 0x4d ^ 0x13).
        buf[10] = (char) (buf[0] ^ 0x13);
        buf[14] = (char) (buf[9] ^ 0x42);
        // The returned array is fresh per call and owned by the caller.
        return buf;
    }

    /**
     * Builds a table of character values, each derived by XOR from an earlier entry, starting
     * from the given seed.
     */
    private char[] buildCharTable(int seed) {
        char[] decodeChars = new char[1128];
        decodeChars[522] = (char) (0xffffcbbb ^ seed);
        decodeChars[717] = (char) (decodeChars[522] ^ '5');
        decodeChars[193] = (char) (decodeChars[717] ^ 16);
        decodeChars[1054] = (char) (decodeChars[522] ^ 27);
        decodeChars[284] = (char) (decodeChars[522] ^ 11);
        decodeChars[990] = (char) (decodeChars[284] ^ 18);
        decodeChars[880] = (char) (decodeChars[717] ^ '2');
        decodeChars[1040] = (char) (decodeChars[522] ^ '%');
        decodeChars[927] = (char) (decodeChars[1040] ^ 9);
        decodeChars[140] = (char) (decodeChars[880] ^ 5);
        decodeChars[610] = (char) (decodeChars[284] ^ 's');
        decodeChars[40] = (char) (decodeChars[610] ^ 'v');
        decodeChars[1104] = (char) (decodeChars[1040] ^ 48);
        decodeChars[134] = (char) (decodeChars[140] ^ 28);
        decodeChars[408] = (char) (decodeChars[193] ^ 28);
        decodeChars[762] = (char) (decodeChars[990] ^ 15);
        decodeChars[653] = (char) (decodeChars[762] ^ 28);
        decodeChars[638] = (char) (decodeChars[193] ^ 91);
        decodeChars[270] = (char) (decodeChars[717] ^ '#');
        decodeChars[999] = (char) (decodeChars[1054] ^ 19);
        decodeChars[815] = (char) (decodeChars[522] ^ 11);
        decodeChars[263] = (char) (decodeChars[408] ^ 14);
        decodeChars[996] = (char) (decodeChars[522] ^ 21);
        decodeChars[864] = (char) (decodeChars[1040] ^ 9);
        decodeChars[17] = (char) (decodeChars[990] ^ '1');
        decodeChars[1069] = (char) (decodeChars[880] ^ '|');
        decodeChars[643] = (char) (decodeChars[1040] ^ 7);
        decodeChars[598] = (char) (decodeChars[263] ^ '-');
        decodeChars[403] = (char) (decodeChars[610] ^ '_');
        decodeChars[2] = (char) (decodeChars[193] ^ '#');
        decodeChars[1070] = (char) (decodeChars[2] ^ 3);
        decodeChars[445] = (char) (decodeChars[990] ^ 16);
        decodeChars[743] = (char) (decodeChars[653] ^ 3);
        decodeChars[962] = (char) (decodeChars[1069] ^ 'F');
        decodeChars[312] = (char) (decodeChars[17] ^ '&');
        decodeChars[130] = (char) (decodeChars[598] ^ '\f');
        decodeChars[1127] = (char) (decodeChars[762] ^ 'd');
        decodeChars[879] = (char) (decodeChars[610] ^ '`');
        decodeChars[721] = (char) (decodeChars[815] ^ '#');
        decodeChars[1031] = (char) (decodeChars[134] ^ '~');
        decodeChars[192] = (char) (decodeChars[996] ^ 23);
        decodeChars[745] = (char) (decodeChars[598] ^ 29);
        decodeChars[786] = (char) (decodeChars[864] ^ 8);
        decodeChars[801] = (char) (decodeChars[312] ^ 4);
        decodeChars[232] = (char) (decodeChars[445] ^ 16);
        decodeChars[152] = (char) (decodeChars[445] ^ 4);
        decodeChars[625] = (char) (decodeChars[717] ^ '\n');
        decodeChars[530] = (char) (decodeChars[638] ^ 'D');
        decodeChars[145] = (char) (decodeChars[864] ^ '\'');
        decodeChars[397] = (char) (decodeChars[17] ^ 'H');
        decodeChars[784] = (char) (decodeChars[879] ^ 22);
        decodeChars[1110] = (char) (decodeChars[40] ^ 'j');
        decodeChars[760] = (char) (decodeChars[284] ^ 0);
        decodeChars[767] = (char) (decodeChars[880] ^ 1);
        decodeChars[1019] = (char) (decodeChars[990] ^ 'e');
        decodeChars[224] = (char) (decodeChars[762] ^ 20);
        decodeChars[940] = (char) (decodeChars[1031] ^ 'u');
        decodeChars[219] = (char) (decodeChars[522] ^ 27);
        decodeChars[957] = (char) (decodeChars[1110] ^ 'Y');
        decodeChars[846] = (char) (decodeChars[224] ^ '&');
        decodeChars[277] = (char) (decodeChars[653] ^ '2');
        decodeChars[536] = (char) (decodeChars[762] ^ '7');
        decodeChars[928] = (char) (decodeChars[152] ^ '\'');
        decodeChars[573] = (char) (decodeChars[957] ^ '1');
        decodeChars[1029] = (char) (decodeChars[643] ^ '.');
        decodeChars[849] = (char) (decodeChars[880] ^ '!');
        decodeChars[591] = (char) (decodeChars[927] ^ '4');
        decodeChars[276] = (char) (decodeChars[653] ^ 0);
        decodeChars[883] = (char) (decodeChars[284] ^ 'w');
        decodeChars[3] = (char) (decodeChars[530] ^ '1');
        decodeChars[35] = (char) (decodeChars[786] ^ 44);
        decodeChars[306] = (char) (decodeChars[522] ^ ' ');
        decodeChars[209] = (char) (decodeChars[408] ^ '\f');
        decodeChars[948] = (char) (decodeChars[638] ^ 1);
        decodeChars[648] = (char) (decodeChars[760] ^ '\'');
        decodeChars[798] = (char) (decodeChars[277] ^ 4);
        decodeChars[622] = (char) (decodeChars[140] ^ '5');
        decodeChars[24] = (char) (decodeChars[622] ^ '\f');
        decodeChars[476] = (char) (decodeChars[990] ^ 'f');
        decodeChars[466] = (char) (decodeChars[140] ^ 31);
        decodeChars[1005] = (char) (decodeChars[232] ^ '>');
        decodeChars[646] = (char) (decodeChars[883] ^ 'X');
        decodeChars[662] = (char) (decodeChars[284] ^ 23);
        decodeChars[673] = (char) (decodeChars[134] ^ 'a');
        decodeChars[164] = (char) (decodeChars[883] ^ 'u');
        decodeChars[341] = (char) (decodeChars[284] ^ 21);
        decodeChars[979] = (char) (decodeChars[786] ^ ']');
        decodeChars[537] = (char) (decodeChars[164] ^ 'u');
        decodeChars[173] = (char) (decodeChars[1031] ^ 'k');
        decodeChars[899] = (char) (decodeChars[35] ^ 'u');
        decodeChars[248] = (char) (decodeChars[1069] ^ 'v');
        decodeChars[196] = (char) (decodeChars[397] ^ 'b');
        decodeChars[1037] = (char) (decodeChars[625] ^ '?');
        decodeChars[414] = (char) (decodeChars[17] ^ '>');
        decodeChars[371] = (char) (decodeChars[646] ^ 0);
        decodeChars[764] = (char) (decodeChars[130] ^ '\u0012');
        decodeChars[1091] = (char) (decodeChars[610] ^ 'q');
        decodeChars[216] = (char) (decodeChars[927] ^ '!');
        decodeChars[611] = (char) (decodeChars[145] ^ '2');
        decodeChars[39] = (char) (decodeChars[192] ^ 15);
        decodeChars[226] = (char) (decodeChars[466] ^ '%');
        decodeChars[7] = (char) (decodeChars[263] ^ ';');
        decodeChars[728] = (char) (decodeChars[786] ^ '-');
        decodeChars[965] = (char) (decodeChars[263] ^ ';');
        decodeChars[375] = (char) (decodeChars[1127] ^ 'Z');
        decodeChars[1009] = (char) (decodeChars[673] ^ 'A');
        decodeChars[752] = (char) (decodeChars[445] ^ 11);
        decodeChars[313] = (char) (decodeChars[24] ^ '\f');
        decodeChars[253] = (char) (decodeChars[1040] ^ '+');
        decodeChars[343] = (char) (decodeChars[662] ^ 21);
        decodeChars[527] = (char) (decodeChars[196] ^ '\f');
        decodeChars[309] = (char) (decodeChars[752] ^ '|');
        decodeChars[671] = (char) (decodeChars[145] ^ 28);
        decodeChars[68] = (char) (decodeChars[476] ^ '}');
        decodeChars[387] = (char) (decodeChars[1040] ^ 2);
        decodeChars[215] = (char) (decodeChars[957] ^ '$');
        decodeChars[464] = (char) (decodeChars[962] ^ 28);
        decodeChars[868] = (char) (decodeChars[219] ^ 25);
        decodeChars[13] = (char) (decodeChars[671] ^ '/');
        decodeChars[739] = (char) (decodeChars[164] ^ 'v');
        decodeChars[933] = (char) (decodeChars[728] ^ '?');
        decodeChars[866] = (char) (decodeChars[784] ^ 23);
        decodeChars[180] = (char) (decodeChars[1110] ^ 'f');
        decodeChars[909] = (char) (decodeChars[815] ^ '|');
        decodeChars[357] = (char) (decodeChars[232] ^ '1');
        decodeChars[99] = (char) (decodeChars[996] ^ '\"');
        decodeChars[1050] = (char) (decodeChars[764] ^ 3);
        decodeChars[1094] = (char) (decodeChars[522] ^ 30);
        decodeChars[153] = (char) (decodeChars[3] ^ 5);
        decodeChars[1036] = (char) (decodeChars[673] ^ 'x');
        decodeChars[1115] = (char) (decodeChars[815] ^ '>');
        decodeChars[1092] = (char) (decodeChars[784] ^ '*');
        decodeChars[918] = (char) (decodeChars[284] ^ 'w');
        decodeChars[834] = (char) (decodeChars[24] ^ 23);
        decodeChars[1032] = (char) (decodeChars[224] ^ '\"');
        decodeChars[841] = (char) (decodeChars[752] ^ 4);
        decodeChars[874] = (char) (decodeChars[1110] ^ 25);
        decodeChars[981] = (char) (decodeChars[130] ^ '.');
        decodeChars[239] = (char) (decodeChars[1104] ^ '\"');
        decodeChars[542] = (char) (decodeChars[999] ^ 'p');
        decodeChars[702] = (char) (decodeChars[874] ^ 'x');
        decodeChars[986] = (char) (decodeChars[2] ^ 31);
        decodeChars[775] = (char) (decodeChars[357] ^ '+');
        decodeChars[202] = (char) (decodeChars[879] ^ 29);
        decodeChars[475] = (char) (decodeChars[13] ^ 17);
        decodeChars[84] = (char) (decodeChars[728] ^ 11);
        decodeChars[121] = (char) (decodeChars[767] ^ 29);
        decodeChars[254] = (char) (decodeChars[537] ^ 'P');
        decodeChars[167] = (char) (decodeChars[309] ^ 'H');
        decodeChars[1099] = (char) (decodeChars[134] ^ 'a');
        decodeChars[188] = (char) (decodeChars[84] ^ 3);
        decodeChars[458] = (char) (decodeChars[522] ^ 'y');
        decodeChars[595] = (char) (decodeChars[909] ^ '\n');
        decodeChars[1042] = (char) (decodeChars[622] ^ '2');
        decodeChars[346] = (char) (decodeChars[752] ^ 2);
        decodeChars[1016] = (char) (decodeChars[224] ^ 'y');
        decodeChars[231] = (char) (decodeChars[662] ^ 23);
        decodeChars[405] = (char) (decodeChars[880] ^ '8');
        decodeChars[447] = (char) (decodeChars[673] ^ 3);
        decodeChars[340] = (char) (decodeChars[752] ^ '\f');
        decodeChars[561] = (char) (decodeChars[775] ^ 'c');
        decodeChars[875] = (char) (decodeChars[646] ^ '>');
        decodeChars[297] = (char) (decodeChars[760] ^ '>');
        decodeChars[285] = (char) (decodeChars[784] ^ 5);
        decodeChars[289] = (char) (decodeChars[784] ^ '&');
        decodeChars[473] = (char) (decodeChars[764] ^ '8');
        decodeChars[291] = (char) (decodeChars[414] ^ 15);
        decodeChars[969] = (char) (decodeChars[343] ^ 2);
        decodeChars[1066] = (char) (decodeChars[879] ^ 24);
        decodeChars[707] = (char) (decodeChars[536] ^ '*');
        decodeChars[133] = (char) (decodeChars[341] ^ 0);
        decodeChars[27] = (char) (decodeChars[224] ^ 3);
        decodeChars[651] = (char) (decodeChars[1029] ^ '1');
        decodeChars[766] = (char) (decodeChars[1016] ^ 'n');
        decodeChars[1126] = (char) (decodeChars[1016] ^ 4);
        decodeChars[48] = (char) (decodeChars[707] ^ 9);
        decodeChars[131] = (char) (decodeChars[414] ^ 29);
        decodeChars[842] = (char) (decodeChars[1031] ^ 'I');
        decodeChars[825] = (char) (decodeChars[801] ^ '\'');
        decodeChars[246] = (char) (decodeChars[447] ^ 'r');
        decodeChars[176] = (char) (decodeChars[573] ^ 14);
        decodeChars[1055] = (char) (decodeChars[801] ^ '.');
        decodeChars[567] = (char) (decodeChars[289] ^ '^');
        decodeChars[647] = (char) (decodeChars[815] ^ 15);
        decodeChars[921] = (char) (decodeChars[643] ^ 29);
        decodeChars[52] = (char) (decodeChars[801] ^ 6);
        decodeChars[972] = (char) (decodeChars[357] ^ 29);
        decodeChars[677] = (char) (decodeChars[17] ^ 4);
        decodeChars[102] = (char) (decodeChars[284] ^ 1);
        decodeChars[428] = (char) (decodeChars[270] ^ 'n');
        decodeChars[512] = (char) (decodeChars[743] ^ 18);
        decodeChars[741] = (char) (decodeChars[875] ^ '=');
        decodeChars[684] = (char) (decodeChars[309] ^ 's');
        decodeChars[5] = (char) (decodeChars[707] ^ 16);
        decodeChars[211] = (char) (decodeChars[1031] ^ 'e');
        decodeChars[339] = (char) (decodeChars[717] ^ '8');
        decodeChars[113] = (char) (decodeChars[2] ^ 'x');
        decodeChars[1026] = (char) (decodeChars[24] ^ 21);
        decodeChars[265] = (char) (decodeChars[1036] ^ 25);
        decodeChars[238] = (char) (decodeChars[231] ^ 9);
        decodeChars[498] = (char) (decodeChars[226] ^ 30);
        decodeChars[451] = (char) (decodeChars[17] ^ 4);
        decodeChars[393] = (char) (decodeChars[595] ^ 'E');
        decodeChars[934] = (char) (decodeChars[512] ^ 23);
        decodeChars[606] = (char) (decodeChars[933] ^ 'R');
        decodeChars[261] = (char) (decodeChars[226] ^ '#');
        decodeChars[438] = (char) (decodeChars[1126] ^ '\\');
        decodeChars[356] = (char) (decodeChars[702] ^ 9);
        decodeChars[720] = (char) (decodeChars[1019] ^ 'q');
        decodeChars[109] = (char) (decodeChars[741] ^ ')');
        decodeChars[789] = (char) (decodeChars[343] ^ 2);
        decodeChars[45] = (char) (decodeChars[414] ^ 29);
        decodeChars[21] = (char) (decodeChars[999] ^ 11);
        decodeChars[1079] = (char) (decodeChars[1032] ^ '(');
        decodeChars[589] = (char) (decodeChars[346] ^ '\b');
        decodeChars[491] = (char) (decodeChars[928] ^ '\n');
        decodeChars[787] = (char) (decodeChars[573] ^ '/');
        decodeChars[273] = (char) (decodeChars[387] ^ '9');
        decodeChars[179] = (char) (decodeChars[721] ^ 30);
        decodeChars[800] = (char) (decodeChars[176] ^ 7);
        decodeChars[701] = (char) (decodeChars[1016] ^ 5);
        decodeChars[618] = (char) (decodeChars[173] ^ 3);
        decodeChars[924] = (char) (decodeChars[701] ^ 30);
        decodeChars[315] = (char) (decodeChars[618] ^ 3);
        decodeChars[484] = (char) (decodeChars[927] ^ '4');
        decodeChars[342] = (char) (decodeChars[202] ^ 15);
        decodeChars[558] = (char) (decodeChars[874] ^ 'f');
        decodeChars[51] = (char) (decodeChars[414] ^ '.');
        decodeChars[811] = (char) (decodeChars[1079] ^ 3);
        decodeChars[242] = (char) (decodeChars[451] ^ '&');
        decodeChars[511] = (char) (decodeChars[315] ^ 1);
        decodeChars[758] = (char) (decodeChars[866] ^ '=');
        decodeChars[750] = (char) (decodeChars[48] ^ '*');
        decodeChars[925] = (char) (decodeChars[918] ^ 'K');
        decodeChars[137] = (char) (decodeChars[285] ^ '3');
        decodeChars[937] = (char) (decodeChars[246] ^ 22);
        decodeChars[903] = (char) (decodeChars[428] ^ 'p');
        decodeChars[127] = (char) (decodeChars[962] ^ 5);
        decodeChars[1058] = (char) (decodeChars[2] ^ '1');
        decodeChars[733] = (char) (decodeChars[188] ^ 10);
        decodeChars[26] = (char) (decodeChars[284] ^ 5);
        decodeChars[1107] = (char) (decodeChars[253] ^ '+');
        decodeChars[142] = (char) (decodeChars[297] ^ '?');
        decodeChars[843] = (char) (decodeChars[512] ^ 'g');
        decodeChars[494] = (char) (decodeChars[484] ^ 5);
        decodeChars[659] = (char) (decodeChars[342] ^ '*');
        decodeChars[559] = (char) (decodeChars[933] ^ 'J');
        decodeChars[25] = (char) (decodeChars[595] ^ 'H');
        decodeChars[429] = (char) (decodeChars[164] ^ 1);
        decodeChars[490] = (char) (decodeChars[84] ^ 3);
        decodeChars[478] = (char) (decodeChars[739] ^ '\u007f');
        decodeChars[629] = (char) (decodeChars[1126] ^ 'g');
        decodeChars[250] = (char) (decodeChars[591] ^ 25);
        decodeChars[441] = (char) (decodeChars[343] ^ '>');
        decodeChars[1082] = (char) (decodeChars[265] ^ ')');
        decodeChars[29] = (char) (decodeChars[728] ^ '!');
        decodeChars[154] = (char) (decodeChars[638] ^ '|');
        decodeChars[255] = (char) (decodeChars[7] ^ 23);
        decodeChars[392] = (char) (decodeChars[13] ^ 4);
        decodeChars[688] = (char) (decodeChars[743] ^ 16);
        decodeChars[696] = (char) (decodeChars[733] ^ '#');
        decodeChars[709] = (char) (decodeChars[408] ^ '\'');
        decodeChars[713] = (char) (decodeChars[491] ^ 22);
        decodeChars[354] = (char) (decodeChars[567] ^ 'p');
        decodeChars[1074] = (char) (decodeChars[478] ^ '\u007f');
        decodeChars[1023] = (char) (decodeChars[1055] ^ '[');
        decodeChars[235] = (char) (decodeChars[979] ^ '\u007f');
        decodeChars[307] = (char) (decodeChars[764] ^ '\f');
        decodeChars[14] = (char) (decodeChars[202] ^ 3);
        decodeChars[144] = (char) (decodeChars[996] ^ 30);
        decodeChars[603] = (char) (decodeChars[188] ^ 6);
        decodeChars[1078] = (char) (decodeChars[713] ^ ' ');
        decodeChars[259] = (char) (decodeChars[342] ^ '=');
        decodeChars[425] = (char) (decodeChars[598] ^ 24);
        decodeChars[337] = (char) (decodeChars[868] ^ ':');
        decodeChars[942] = (char) (decodeChars[1019] ^ 2);
        decodeChars[878] = (char) (decodeChars[484] ^ 2);
        decodeChars[623] = (char) (decodeChars[354] ^ '~');
        decodeChars[774] = (char) (decodeChars[226] ^ '2');
        decodeChars[615] = (char) (decodeChars[957] ^ '#');
        decodeChars[184] = (char) (decodeChars[880] ^ 14);
        decodeChars[935] = (char) (decodeChars[277] ^ '1');
        decodeChars[328] = (char) (decodeChars[764] ^ 9);
        decodeChars[182] = (char) (decodeChars[762] ^ 19);
        decodeChars[794] = (char) (decodeChars[879] ^ '9');
        decodeChars[584] = (char) (decodeChars[142] ^ 15);
        decodeChars[159] = (char) (decodeChars[662] ^ '+');
        decodeChars[1057] = (char) (decodeChars[537] ^ 'F');
        decodeChars[967] = (char) (decodeChars[315] ^ 7);
        decodeChars[854] = (char) (decodeChars[159] ^ '\n');
        decodeChars[1117] = (char) (decodeChars[558] ^ 21);
        decodeChars[65] = (char) (decodeChars[643] ^ '9');
        decodeChars[525] = (char) (decodeChars[743] ^ '?');
        decodeChars[661] = (char) (decodeChars[1037] ^ '-');
        decodeChars[10] = (char) (decodeChars[145] ^ 3);
        decodeChars[808] = (char) (decodeChars[144] ^ 6);
        decodeChars[456] = (char) (decodeChars[527] ^ 'q');
        decodeChars[1075] = (char) (decodeChars[841] ^ '3');
        decodeChars[364] = (char) (decodeChars[935] ^ 'r');
        decodeChars[369] = (char) (decodeChars[219] ^ 13);
        decodeChars[1012] = (char) (decodeChars[184] ^ 22);
        decodeChars[308] = (char) (decodeChars[343] ^ 7);
        decodeChars[1028] = (char) (decodeChars[969] ^ '5');
        decodeChars[160] = (char) (decodeChars[762] ^ 20);
        decodeChars[287] = (char) (decodeChars[1028] ^ ':');
        decodeChars[462] = (char) (decodeChars[1082] ^ 23);
        decodeChars[1013] = (char) (decodeChars[179] ^ '4');
        decodeChars[697] = (char) (decodeChars[456] ^ 'Z');
        decodeChars[274] = (char) (decodeChars[246] ^ 16);
        decodeChars[838] = (char) (decodeChars[764] ^ '!');
        decodeChars[923] = (char) (decodeChars[297] ^ '=');
        decodeChars[46] = (char) (decodeChars[688] ^ 20);
        decodeChars[735] = (char) (decodeChars[354] ^ 0);
        decodeChars[943] = (char) (decodeChars[720] ^ '\f');
        decodeChars[600] = (char) (decodeChars[741] ^ ',');
        decodeChars[982] = (char) (decodeChars[525] ^ '\r');
        decodeChars[869] = (char) (decodeChars[854] ^ 25);
        decodeChars[510] = (char) (decodeChars[232] ^ '\f');
        decodeChars[678] = (char) (decodeChars[741] ^ '=');
        decodeChars[574] = (char) (decodeChars[653] ^ 31);
        decodeChars[126] = (char) (decodeChars[589] ^ '0');
        decodeChars[89] = (char) (decodeChars[179] ^ '8');
        decodeChars[535] = (char) (decodeChars[219] ^ '8');
        decodeChars[1068] = (char) (decodeChars[342] ^ '=');
        decodeChars[585] = (char) (decodeChars[899] ^ 'F');
        decodeChars[1062] = (char) (decodeChars[673] ^ '`');
        decodeChars[105] = (char) (decodeChars[289] ^ '3');
        decodeChars[94] = (char) (decodeChars[643] ^ '<');
        decodeChars[814] = (char) (decodeChars[591] ^ 'a');
        decodeChars[851] = (char) (decodeChars[3] ^ 'r');
        decodeChars[755] = (char) (decodeChars[879] ^ '%');
        decodeChars[125] = (char) (decodeChars[709] ^ 0);
        decodeChars[930] = (char) (decodeChars[263] ^ 'S');
        decodeChars[953] = (char) (decodeChars[591] ^ 15);
        decodeChars[524] = (char) (decodeChars[755] ^ 29);
        decodeChars[850] = (char) (decodeChars[653] ^ '*');
        decodeChars[901] = (char) (decodeChars[341] ^ 'g');
        decodeChars[34] = (char) (decodeChars[930] ^ 'B');
        decodeChars[670] = (char) (decodeChars[188] ^ '\f');
        decodeChars[79] = (char) (decodeChars[39] ^ 6);
        decodeChars[652] = (char) (decodeChars[721] ^ 'H');
        decodeChars[956] = (char) (decodeChars[45] ^ '\n');
        decodeChars[422] = (char) (decodeChars[673] ^ 'b');
        decodeChars[75] = (char) (decodeChars[935] ^ 3);
        decodeChars[566] = (char) (decodeChars[137] ^ '8');
        decodeChars[861] = (char) (decodeChars[774] ^ '(');
        decodeChars[938] = (char) (decodeChars[1104] ^ 11);
        decodeChars[829] = (char) (decodeChars[142] ^ 31);
        decodeChars[639] = (char) (decodeChars[375] ^ 'U');
        decodeChars[495] = (char) (decodeChars[979] ^ 'r');
        decodeChars[608] = (char) (decodeChars[702] ^ '\r');
        decodeChars[565] = (char) (decodeChars[250] ^ '\"');
        decodeChars[41] = (char) (decodeChars[927] ^ '2');
        decodeChars[87] = (char) (decodeChars[179] ^ 14);
        decodeChars[607] = (char) (decodeChars[180] ^ '(');
        decodeChars[205] = (char) (decodeChars[684] ^ 4);
        decodeChars[349] = (char) (decodeChars[392] ^ '\"');
        decodeChars[619] = (char) (decodeChars[979] ^ 'B');
        decodeChars[730] = (char) (decodeChars[842] ^ '7');
        decodeChars[1114] = (char) (decodeChars[967] ^ 17);
        decodeChars[738] = (char) (decodeChars[574] ^ 19);
        decodeChars[961] = (char) (decodeChars[309] ^ 'g');
        decodeChars[32] = (char) (decodeChars[250] ^ '&');
        decodeChars[67] = (char) (decodeChars[490] ^ 3);
        decodeChars[897] = (char) (decodeChars[849] ^ '\f');
        decodeChars[467] = (char) (decodeChars[733] ^ '4');
        decodeChars[1122] = (char) (decodeChars[39] ^ '*');
        decodeChars[1011] = (char) (decodeChars[447] ^ 'q');
        decodeChars[177] = (char) (decodeChars[798] ^ 25);
        decodeChars[753] = (char) (decodeChars[561] ^ 'f');
        decodeChars[931] = (char) (decodeChars[462] ^ ',');
        decodeChars[288] = (char) (decodeChars[924] ^ 'm');
        decodeChars[1024] = (char) (decodeChars[102] ^ 'v');
        decodeChars[551] = (char) (decodeChars[182] ^ '8');
        decodeChars[823] = (char) (decodeChars[561] ^ 'a');
        decodeChars[660] = (char) (decodeChars[1031] ^ 'B');
        decodeChars[1006] = (char) (decodeChars[152] ^ '\t');
        decodeChars[218] = (char) (decodeChars[27] ^ 23);
        decodeChars[53] = (char) (decodeChars[930] ^ 'z');
        decodeChars[723] = (char) (decodeChars[34] ^ '?');
        decodeChars[614] = (char) (decodeChars[646] ^ 'X');
        decodeChars[91] = (char) (decodeChars[600] ^ 0);
        decodeChars[55] = (char) (decodeChars[789] ^ 0);
        decodeChars[334] = (char) (decodeChars[1028] ^ 24);
        decodeChars[80] = (char) (decodeChars[850] ^ '\"');
        decodeChars[483] = (char) (decodeChars[647] ^ '!');
        decodeChars[913] = (char) (decodeChars[403] ^ '<');
        decodeChars[1015] = (char) (decodeChars[775] ^ 6);
        decodeChars[37] = (char) (decodeChars[625] ^ 7);
        decodeChars[1090] = (char) (decodeChars[142] ^ '|');
        decodeChars[206] = (char) (decodeChars[721] ^ '2');
        decodeChars[867] = (char) (decodeChars[1062] ^ '5');
        decodeChars[423] = (char) (decodeChars[1054] ^ '8');
        decodeChars[28] = (char) (decodeChars[250] ^ '\f');
        decodeChars[516] = (char) (decodeChars[875] ^ ',');
        decodeChars[366] = (char) (decodeChars[423] ^ ')');
        decodeChars[1089] = (char) (decodeChars[307] ^ 1);
        decodeChars[538] = (char) (decodeChars[651] ^ '0');
        decodeChars[66] = (char) (decodeChars[566] ^ '\n');
        decodeChars[73] = (char) (decodeChars[717] ^ 'K');
        decodeChars[278] = (char) (decodeChars[618] ^ '\n');
        decodeChars[78] = (char) (decodeChars[850] ^ '\"');
        decodeChars[605] = (char) (decodeChars[1110] ^ 0);
        decodeChars[461] = (char) (decodeChars[815] ^ 3);
        decodeChars[146] = (char) (decodeChars[102] ^ 4);
        decodeChars[1041] = (char) (decodeChars[342] ^ '7');
        decodeChars[885] = (char) (decodeChars[948] ^ 9);
        decodeChars[368] = (char) (decodeChars[342] ^ 'w');
        decodeChars[317] = (char) (decodeChars[823] ^ 26);
        decodeChars[301] = (char) (decodeChars[673] ^ 'd');
        decodeChars[282] = (char) (decodeChars[34] ^ ',');
        decodeChars[98] = (char) (decodeChars[340] ^ 20);
        decodeChars[305] = (char) (decodeChars[720] ^ 3);
        decodeChars[976] = (char) (decodeChars[32] ^ '\'');
        decodeChars[583] = (char) (decodeChars[153] ^ 6);
        decodeChars[549] = (char) (decodeChars[140] ^ 0);
        decodeChars[613] = (char) (decodeChars[137] ^ 'O');
        decodeChars[532] = (char) (decodeChars[356] ^ '\b');
        decodeChars[945] = (char) (decodeChars[925] ^ 27);
        decodeChars[797] = (char) (decodeChars[897] ^ '.');
        decodeChars[983] = (char) (decodeChars[530] ^ 0);
        decodeChars[389] = (char) (decodeChars[923] ^ '7');
        decodeChars[344] = (char) (decodeChars[1057] ^ '4');
        decodeChars[9] = (char) (decodeChars[160] ^ '\'');
        decodeChars[980] = (char) (decodeChars[684] ^ 'w');
        decodeChars[1003] = (char) (decodeChars[184] ^ 'v');
        decodeChars[1034] = (char) (decodeChars[713] ^ '!');
        decodeChars[463] = (char) (decodeChars[1122] ^ 'Z');
        decodeChars[700] = (char) (decodeChars[397] ^ 'f');
        decodeChars[1046] = (char) (decodeChars[660] ^ '#');
        decodeChars[450] = (char) (decodeChars[956] ^ 'e');
        decodeChars[788] = (char) (decodeChars[1023] ^ 0);
        decodeChars[806] = (char) (decodeChars[84] ^ '=');
        decodeChars[1014] = (char) (decodeChars[160] ^ 15);
        decodeChars[917] = (char) (decodeChars[265] ^ '\t');
        decodeChars[793] = (char) (decodeChars[760] ^ '3');
        decodeChars[877] = (char) (decodeChars[397] ^ '}');
        decodeChars[1022] = (char) (decodeChars[928] ^ 'N');
        decodeChars[977] = (char) (decodeChars[366] ^ ' ');
        decodeChars[1121] = (char) (decodeChars[598] ^ 17);
        decodeChars[655] = (char) (decodeChars[1090] ^ 'z');
        decodeChars[86] = (char) (decodeChars[146] ^ 'u');
        decodeChars[148] = (char) (decodeChars[728] ^ 4);
        decodeChars[719] = (char) (decodeChars[996] ^ '>');
        decodeChars[1072] = (char) (decodeChars[798] ^ '=');
        decodeChars[50] = (char) (decodeChars[146] ^ '2');
        decodeChars[884] = (char) (decodeChars[774] ^ '.');
        decodeChars[748] = (char) (decodeChars[46] ^ 'q');
        decodeChars[295] = (char) (decodeChars[375] ^ '3');
        decodeChars[998] = (char) (decodeChars[483] ^ 'E');
        decodeChars[724] = (char) (decodeChars[261] ^ 28);
        decodeChars[681] = (char) (decodeChars[598] ^ 'b');
        decodeChars[881] = (char) (decodeChars[346] ^ 1);
        decodeChars[501] = (char) (decodeChars[456] ^ 4);
        decodeChars[251] = (char) (decodeChars[32] ^ '>');
        decodeChars[455] = (char) (decodeChars[357] ^ '\f');
        decodeChars[325] = (char) (decodeChars[78] ^ '\'');
        decodeChars[175] = (char) (decodeChars[255] ^ ',');
        decodeChars[85] = (char) (decodeChars[730] ^ 0);
        decodeChars[395] = (char) (decodeChars[574] ^ '6');
        decodeChars[632] = (char) (decodeChars[671] ^ 1);
        decodeChars[634] = (char) (decodeChars[307] ^ ' ');
        decodeChars[186] = (char) (decodeChars[29] ^ 'W');
        decodeChars[905] = (char) (decodeChars[589] ^ '\u000b');
        decodeChars[621] = (char) (decodeChars[429] ^ '6');
        decodeChars[474] = (char) (decodeChars[673] ^ 'c');
        decodeChars[169] = (char) (decodeChars[1037] ^ 11);
        decodeChars[411] = (char) (decodeChars[291] ^ 4);
        decodeChars[782] = (char) (decodeChars[634] ^ '\"');
        decodeChars[946] = (char) (decodeChars[967] ^ '0');
        decodeChars[103] = (char) (decodeChars[608] ^ '?');
        decodeChars[8] = (char) (decodeChars[339] ^ 3);
        decodeChars[36] = (char) (decodeChars[441] ^ 'A');
        decodeChars[93] = (char) (decodeChars[879] ^ 6);
        decodeChars[679] = (char) (decodeChars[814] ^ 'f');
        decodeChars[119] = (char) (decodeChars[648] ^ '\'');
        decodeChars[391] = (char) (decodeChars[928] ^ '6');
        decodeChars[378] = (char) (decodeChars[154] ^ 21);
        decodeChars[654] = (char) (decodeChars[741] ^ '.');
        decodeChars[413] = (char) (decodeChars[276] ^ '$');
        decodeChars[508] = (char) (decodeChars[758] ^ '\"');
        decodeChars[112] = (char) (decodeChars[758] ^ '*');
        decodeChars[737] = (char) (decodeChars[618] ^ '\f');
        decodeChars[939] = (char) (decodeChars[8] ^ 0);
        decodeChars[355] = (char) (decodeChars[164] ^ 4);
        decodeChars[77] = (char) (decodeChars[224] ^ 15);
        decodeChars[966] = (char) (decodeChars[301] ^ '-');
        decodeChars[332] = (char) (decodeChars[755] ^ 26);
        decodeChars[64] = (char) (decodeChars[1054] ^ 25);
        decodeChars[832] = (char) (decodeChars[677] ^ '7');
        decodeChars[586] = (char) (decodeChars[133] ^ 27);
        decodeChars[531] = (char) (decodeChars[238] ^ 'y');
        decodeChars[70] = (char) (decodeChars[109] ^ '.');
        decodeChars[404] = (char) (decodeChars[395] ^ 'T');
        decodeChars[860] = (char) (decodeChars[808] ^ 'm');
        decodeChars[49] = (char) (decodeChars[41] ^ 0);
        decodeChars[120] = (char) (decodeChars[707] ^ 9);
        decodeChars[555] = (char) (decodeChars[342] ^ 23);
        decodeChars[314] = (char) (decodeChars[1028] ^ '<');
        decodeChars[590] = (char) (decodeChars[94] ^ '9');
        decodeChars[384] = (char) (decodeChars[202] ^ '%');
        decodeChars[528] = (char) (decodeChars[1012] ^ '\'');
        decodeChars[150] = (char) (decodeChars[930] ^ 'e');
        decodeChars[950] = (char) (decodeChars[1079] ^ '>');
        decodeChars[135] = (char) (decodeChars[1115] ^ '6');
        decodeChars[521] = (char) (decodeChars[242] ^ ' ');
        decodeChars[381] = (char) (decodeChars[1079] ^ 'p');
        decodeChars[818] = (char) (decodeChars[934] ^ '-');
        decodeChars[572] = (char) (decodeChars[21] ^ '|');
        decodeChars[929] = (char) (decodeChars[788] ^ 'J');
        decodeChars[101] = (char) (decodeChars[1009] ^ '%');
        decodeChars[376] = (char) (decodeChars[607] ^ '5');
        decodeChars[163] = (char) (decodeChars[1089] ^ '#');
        decodeChars[578] = (char) (decodeChars[357] ^ '#');
        decodeChars[1] = (char) (decodeChars[584] ^ 3);
        decodeChars[31] = (char) (decodeChars[1003] ^ 'A');
        decodeChars[763] = (char) (decodeChars[51] ^ '=');
        decodeChars[22] = (char) (decodeChars[688] ^ '/');
        decodeChars[523] = (char) (decodeChars[438] ^ 'C');
        decodeChars[718] = (char) (decodeChars[79] ^ 5);
        decodeChars[732] = (char) (decodeChars[1122] ^ '8');
        decodeChars[311] = (char) (decodeChars[184] ^ 3);
        decodeChars[888] = (char) (decodeChars[981] ^ 'G');
        decodeChars[426] = (char) (decodeChars[1122] ^ ' ');
        decodeChars[796] = (char) (decodeChars[231] ^ 28);
        decodeChars[672] = (char) (decodeChars[1022] ^ 19);
        decodeChars[1100] = (char) (decodeChars[811] ^ '\n');
        decodeChars[479] = (char) (decodeChars[1104] ^ 'k');
        decodeChars[1064] = (char) (decodeChars[879] ^ '0');
        decodeChars[221] = (char) (decodeChars[344] ^ '+');
        decodeChars[685] = (char) (decodeChars[1042] ^ 30);
        decodeChars[1001] = (char) (decodeChars[205] ^ 23);
        decodeChars[477] = (char) (decodeChars[965] ^ 21);
        decodeChars[433] = (char) (decodeChars[455] ^ 27);
        decodeChars[331] = (char) (decodeChars[877] ^ '#');
        decodeChars[57] = (char) (decodeChars[879] ^ 6);
        decodeChars[706] = (char) (decodeChars[125] ^ 24);
        decodeChars[657] = (char) (decodeChars[193] ^ '(');
        decodeChars[807] = (char) (decodeChars[312] ^ 3);
        decodeChars[228] = (char) (decodeChars[573] ^ 0);
        decodeChars[100] = (char) (decodeChars[450] ^ 'f');
        decodeChars[824] = (char) (decodeChars[476] ^ 'A');
        decodeChars[716] = (char) (decodeChars[14] ^ 1);
        decodeChars[252] = (char) (decodeChars[767] ^ 11);
        decodeChars[740] = (char) (decodeChars[397] ^ 'd');
        decodeChars[569] = (char) (decodeChars[289] ^ 30);
        decodeChars[204] = (char) (decodeChars[337] ^ ':');
        decodeChars[294] = (char) (decodeChars[530] ^ 6);
        decodeChars[1038] = (char) (decodeChars[2] ^ '\f');
        decodeChars[1088] = (char) (decodeChars[3] ^ 15);
        decodeChars[316] = (char) (decodeChars[718] ^ '\f');
        decodeChars[161] = (char) (decodeChars[766] ^ 14);
        decodeChars[396] = (char) (decodeChars[1066] ^ '\f');
        decodeChars[666] = (char) (decodeChars[784] ^ 'q');
        decodeChars[765] = (char) (decodeChars[105] ^ ';');
        decodeChars[97] = (char) (decodeChars[355] ^ '5');
        decodeChars[1007] = (char) (decodeChars[860] ^ 'B');
        decodeChars[1101] = (char) (decodeChars[450] ^ 'X');
        decodeChars[373] = (char) (decodeChars[474] ^ '>');
        decodeChars[1096] = (char) (decodeChars[251] ^ 16);
        decodeChars[853] = (char) (decodeChars[100] ^ '\t');
        decodeChars[359] = (char) (decodeChars[1099] ^ 's');
        decodeChars[442] = (char) (decodeChars[678] ^ '~');
        decodeChars[936] = (char) (decodeChars[376] ^ 28);
        decodeChars[439] = (char) (decodeChars[913] ^ 0);
        decodeChars[975] = (char) (decodeChars[942] ^ 'C');
        decodeChars[171] = (char) (decodeChars[146] ^ '8');
        decodeChars[435] = (char) (decodeChars[1088] ^ 28);
        decodeChars[902] = (char) (decodeChars[585] ^ '=');
        decodeChars[269] = (char) (decodeChars[196] ^ '*');
        decodeChars[333] = (char) (decodeChars[451] ^ '\b');
        decodeChars[1097] = (char) (decodeChars[573] ^ 't');
        decodeChars[645] = (char) (decodeChars[634] ^ '#');
        decodeChars[82] = (char) (decodeChars[287] ^ 14);
        decodeChars[279] = (char) (decodeChars[823] ^ '6');
        decodeChars[941] = (char) (decodeChars[196] ^ '9');
        decodeChars[799] = (char) (decodeChars[100] ^ '\t');
        decodeChars[61] = (char) (decodeChars[713] ^ 14);
        decodeChars[664] = (char) (decodeChars[879] ^ '<');
        decodeChars[43] = (char) (decodeChars[825] ^ '$');
        decodeChars[345] = (char) (decodeChars[758] ^ '*');
        decodeChars[820] = (char) (decodeChars[152] ^ ':');
        decodeChars[631] = (char) (decodeChars[1024] ^ 'Z');
        decodeChars[1008] = (char) (decodeChars[788] ^ 'H');
        decodeChars[370] = (char) (decodeChars[261] ^ '0');
        decodeChars[399] = (char) (decodeChars[930] ^ '\\');
        decodeChars[959] = (char) (decodeChars[307] ^ '6');
        decodeChars[776] = (char) (decodeChars[583] ^ 5);
        decodeChars[844] = (char) (decodeChars[921] ^ '!');
        decodeChars[518] = (char) (decodeChars[1057] ^ ' ');
        decodeChars[580] = (char) (decodeChars[793] ^ 28);
        decodeChars[92] = (char) (decodeChars[218] ^ 15);
        decodeChars[23] = (char) (decodeChars[782] ^ 'p');
        decodeChars[526] = (char) (decodeChars[337] ^ 5);
        decodeChars[293] = (char) (decodeChars[159] ^ '9');
        decodeChars[33] = (char) (decodeChars[646] ^ 0);
        decodeChars[504] = (char) (decodeChars[70] ^ 28);
        decodeChars[676] = (char) (decodeChars[940] ^ '-');
        decodeChars[90] = (char) (decodeChars[933] ^ ' ');
        decodeChars[550] = (char) (decodeChars[586] ^ '\f');
        decodeChars[529] = (char) (decodeChars[1012] ^ 31);
        decodeChars[802] = (char) (decodeChars[1015] ^ 'a');
        decodeChars[338] = (char) (decodeChars[23] ^ 5);
        decodeChars[781] = (char) (decodeChars[965] ^ '$');
        decodeChars[751] = (char) (decodeChars[49] ^ 28);
        decodeChars[386] = (char) (decodeChars[102] ^ 't');
        decodeChars[779] = (char) (decodeChars[250] ^ '\n');
        decodeChars[281] = (char) (decodeChars[940] ^ 14);
        decodeChars[958] = (char) (decodeChars[39] ^ ';');
        decodeChars[699] = (char) (decodeChars[600] ^ 'v');
        decodeChars[12] = (char) (decodeChars[701] ^ 'p');
        decodeChars[882] = (char) (decodeChars[718] ^ '\t');
        decodeChars[402] = (char) (decodeChars[639] ^ '_');
        decodeChars[987] = (char) (decodeChars[125] ^ '8');
        decodeChars[926] = (char) (decodeChars[163] ^ '$');
        decodeChars[257] = (char) (decodeChars[413] ^ '5');
        decodeChars[247] = (char) (decodeChars[261] ^ 25);
        decodeChars[859] = (char) (decodeChars[854] ^ '\'');
        decodeChars[1112] = (char) (decodeChars[566] ^ '#');
        decodeChars[212] = (char) (decodeChars[483] ^ '(');
        decodeChars[870] = (char) (decodeChars[45] ^ 'q');
        decodeChars[194] = (char) (decodeChars[339] ^ '!');
        decodeChars[377] = (char) (decodeChars[688] ^ 21);
        decodeChars[547] = (char) (decodeChars[925] ^ 'L');
        decodeChars[742] = (char) (decodeChars[338] ^ 'j');
        decodeChars[63] = (char) (decodeChars[811] ^ '<');
        decodeChars[910] = (char) (decodeChars[775] ^ '\'');
        decodeChars[560] = (char) (decodeChars[378] ^ '\t');
        decodeChars[223] = (char) (decodeChars[802] ^ 'S');
        decodeChars[636] = (char) (decodeChars[312] ^ 6);
        decodeChars[708] = (char) (decodeChars[276] ^ 4);
        decodeChars[149] = (char) (decodeChars[55] ^ '#');
        decodeChars[1063] = (char) (decodeChars[870] ^ 'Z');
        decodeChars[329] = (char) (decodeChars[100] ^ '*');
        decodeChars[304] = (char) (decodeChars[219] ^ 25);
        decodeChars[715] = (char) (decodeChars[880] ^ '?');
        decodeChars[692] = (char) (decodeChars[678] ^ 'g');
        decodeChars[1116] = (char) (decodeChars[450] ^ 'j');
        decodeChars[156] = (char) (decodeChars[423] ^ '-');
        decodeChars[58] = (char) (decodeChars[751] ^ 28);
        decodeChars[256] = (char) (decodeChars[987] ^ '+');
        decodeChars[493] = (char) (decodeChars[558] ^ '`');
        decodeChars[406] = (char) (decodeChars[818] ^ '*');
        decodeChars[383] = (char) (decodeChars[629] ^ 19);
        decodeChars[124] = (char) (decodeChars[607] ^ '(');
        decodeChars[668] = (char) (decodeChars[148] ^ 't');
        decodeChars[398] = (char) (decodeChars[254] ^ ' ');
        decodeChars[571] = (char) (decodeChars[549] ^ ',');
        decodeChars[749] = (char) (decodeChars[537] ^ 5);
        decodeChars[361] = (char) (decodeChars[1057] ^ '$');
        decodeChars[30] = (char) (decodeChars[239] ^ 19);
        decodeChars[568] = (char) (decodeChars[479] ^ 1);
        decodeChars[1095] = (char) (decodeChars[838] ^ 19);
        decodeChars[168] = (char) (decodeChars[648] ^ '.');
        decodeChars[1106] = (char) (decodeChars[438] ^ 24);
        decodeChars[729] = (char) (decodeChars[572] ^ 'W');
        decodeChars[690] = (char) (decodeChars[325] ^ '.');
        decodeChars[1125] = (char) (decodeChars[753] ^ 'f');
        decodeChars[367] = (char) (decodeChars[73] ^ 4);
        decodeChars[944] = (char) (decodeChars[717] ^ 'Q');
        decodeChars[390] = (char) (decodeChars[800] ^ '-');
        decodeChars[298] = (char) (decodeChars[936] ^ '\t');
        decodeChars[663] = (char) (decodeChars[85] ^ '6');
        decodeChars[1108] = (char) (decodeChars[142] ^ '=');
        decodeChars[71] = (char) (decodeChars[278] ^ '\n');
        decodeChars[1060] = (char) (decodeChars[901] ^ 'O');
        decodeChars[712] = (char) (decodeChars[529] ^ ' ');
        decodeChars[644] = (char) (decodeChars[574] ^ 11);
        decodeChars[95] = (char) (decodeChars[600] ^ '\f');
        decodeChars[108] = (char) (decodeChars[343] ^ 11);
        decodeChars[984] = (char) (decodeChars[144] ^ 'q');
        decodeChars[54] = (char) (decodeChars[962] ^ '+');
        decodeChars[845] = (char) (decodeChars[699] ^ '`');
        decodeChars[214] = (char) (decodeChars[568] ^ '~');
        decodeChars[424] = (char) (decodeChars[1101] ^ '+');
        decodeChars[62] = (char) (decodeChars[1082] ^ '1');
        decodeChars[887] = (char) (decodeChars[860] ^ 'J');
        decodeChars[323] = (char) (decodeChars[1068] ^ ':');
        decodeChars[641] = (char) (decodeChars[905] ^ '|');
        decodeChars[907] = (char) (decodeChars[608] ^ 15);
        decodeChars[947] = (char) (decodeChars[309] ^ 'v');
        decodeChars[785] = (char) (decodeChars[1014] ^ '\n');
        decodeChars[890] = (char) (decodeChars[926] ^ 's');
        decodeChars[280] = (char) (decodeChars[798] ^ '>');
        decodeChars[76] = (char) (decodeChars[662] ^ 16);
        decodeChars[1044] = (char) (decodeChars[160] ^ 21);
        decodeChars[816] = (char) (decodeChars[219] ^ 7);
        decodeChars[222] = (char) (decodeChars[46] ^ 7);
        decodeChars[546] = (char) (decodeChars[402] ^ '8');
        decodeChars[780] = (char) (decodeChars[87] ^ 16);
        decodeChars[485] = (char) (decodeChars[31] ^ '=');
        decodeChars[991] = (char) (decodeChars[84] ^ '!');
        decodeChars[481] = (char) (decodeChars[925] ^ 'K');
        decodeChars[997] = (char) (decodeChars[925] ^ 29);
        decodeChars[318] = (char) (decodeChars[140] ^ 8);
        decodeChars[602] = (char) (decodeChars[644] ^ 'g');
        decodeChars[1119] = (char) (decodeChars[860] ^ 22);
        decodeChars[225] = (char) (decodeChars[239] ^ ')');
        decodeChars[427] = (char) (decodeChars[93] ^ '6');
        decodeChars[327] = (char) (decodeChars[99] ^ '6');
        decodeChars[1059] = (char) (decodeChars[739] ^ 'f');
        decodeChars[579] = (char) (decodeChars[175] ^ '\n');
        decodeChars[330] = (char) (decodeChars[843] ^ 'X');
        decodeChars[409] = (char) (decodeChars[82] ^ 29);
        decodeChars[220] = (char) (decodeChars[204] ^ '\f');
        decodeChars[994] = (char) (decodeChars[273] ^ 'f');
        decodeChars[770] = (char) (decodeChars[102] ^ '&');
        decodeChars[1113] = (char) (decodeChars[409] ^ 0);
        decodeChars[208] = (char) (decodeChars[673] ^ 's');
        decodeChars[971] = (char) (decodeChars[874] ^ 'y');
        decodeChars[665] = (char) (decodeChars[982] ^ ':');
        decodeChars[1061] = (char) (decodeChars[510] ^ 19);
        decodeChars[191] = (char) (decodeChars[850] ^ 23);
        decodeChars[16] = (char) (decodeChars[498] ^ '(');
        decodeChars[443] = (char) (decodeChars[456] ^ 4);
        decodeChars[20] = (char) (decodeChars[222] ^ '$');
        decodeChars[431] = (char) (decodeChars[994] ^ '^');
        decodeChars[1080] = (char) (decodeChars[555] ^ 22);
        decodeChars[363] = (char) (decodeChars[1038] ^ 4);
        decodeChars[698] = (char) (decodeChars[342] ^ 31);
        decodeChars[554] = (char) (decodeChars[108] ^ '?');
        decodeChars[771] = (char) (decodeChars[340] ^ 15);
        decodeChars[303] = (char) (decodeChars[602] ^ '{');
        decodeChars[203] = (char) (decodeChars[671] ^ '9');
        decodeChars[1020] = (char) (decodeChars[1063] ^ '\r');
        decodeChars[640] = (char) (decodeChars[1026] ^ ')');
        decodeChars[964] = (char) (decodeChars[32] ^ ';');
        decodeChars[319] = (char) (decodeChars[395] ^ 20);
        decodeChars[118] = (char) (decodeChars[355] ^ 15);
        decodeChars[995] = (char) (decodeChars[672] ^ 'z');
        decodeChars[448] = (char) (decodeChars[843] ^ 'W');
        decodeChars[296] = (char) (decodeChars[395] ^ '-');
        decodeChars[876] = (char) (decodeChars[193] ^ '0');
        decodeChars[410] = (char) (decodeChars[17] ^ 'S');
        decodeChars[691] = (char) (decodeChars[255] ^ 0);
        decodeChars[497] = (char) (decodeChars[990] ^ '5');
        decodeChars[822] = (char) (decodeChars[631] ^ ':');
        decodeChars[540] = (char) (decodeChars[368] ^ 1);
        decodeChars[858] = (char) (decodeChars[331] ^ 'C');
        decodeChars[831] = (char) (decodeChars[54] ^ 'i');
        decodeChars[1053] = (char) (decodeChars[799] ^ 30);
        decodeChars[213] = (char) (decodeChars[279] ^ 31);
        decodeChars[1086] = (char) (decodeChars[308] ^ 27);
        decodeChars[170] = (char) (decodeChars[49] ^ 20);
        decodeChars[852] = (char) (decodeChars[1072] ^ 1);
        decodeChars[1027] = (char) (decodeChars[579] ^ 'G');
        decodeChars[299] = (char) (decodeChars[346] ^ '7');
        decodeChars[620] = (char) (decodeChars[713] ^ '2');
        decodeChars[915] = (char) (decodeChars[551] ^ '4');
        decodeChars[828] = (char) (decodeChars[851] ^ 'l');
        decodeChars[492] = (char) (decodeChars[798] ^ 'X');
        decodeChars[1118] = (char) (decodeChars[48] ^ 24);
        decodeChars[302] = (char) (decodeChars[1091] ^ 3);
        decodeChars[107] = (char) (decodeChars[463] ^ 127);
        decodeChars[1109] = (char) (decodeChars[92] ^ 'y');
        decodeChars[470] = (char) (decodeChars[738] ^ 'y');
        decodeChars[576] = (char) (decodeChars[720] ^ 21);
        decodeChars[300] = (char) (decodeChars[664] ^ '&');
        decodeChars[821] = (char) (decodeChars[265] ^ 'e');
        decodeChars[449] = (char) (decodeChars[148] ^ 1);
        decodeChars[237] = (char) (decodeChars[720] ^ '5');
        decodeChars[520] = (char) (decodeChars[168] ^ 'y');
        decodeChars[1010] = (char) (decodeChars[237] ^ 'B');
        decodeChars[754] = (char) (decodeChars[691] ^ '\r');
        decodeChars[465] = (char) (decodeChars[399] ^ 'E');
        decodeChars[243] = (char) (decodeChars[797] ^ '3');
        decodeChars[446] = (char) (decodeChars[933] ^ 29);
        decodeChars[200] = (char) (decodeChars[28] ^ 15);
        decodeChars[457] = (char) (decodeChars[295] ^ '2');
        decodeChars[122] = (char) (decodeChars[716] ^ '\r');
        decodeChars[15] = (char) (decodeChars[61] ^ '5');
        decodeChars[1085] = (char) (decodeChars[13] ^ 22);
        decodeChars[174] = (char) (decodeChars[885] ^ 't');
        decodeChars[258] = (char) (decodeChars[376] ^ 21);
        decodeChars[412] = (char) (decodeChars[76] ^ '\f');
        decodeChars[262] = (char) (decodeChars[431] ^ ',');
        decodeChars[978] = (char) (decodeChars[966] ^ 'R');
        decodeChars[893] = (char) (decodeChars[368] ^ '~');
        decodeChars[693] = (char) (decodeChars[603] ^ ',');
        decodeChars[865] = (char) (decodeChars[20] ^ 'R');
        decodeChars[56] = (char) (decodeChars[248] ^ 20);
        decodeChars[773] = (char) (decodeChars[641] ^ 'a');
        decodeChars[747] = (char) (decodeChars[1090] ^ 'W');
        decodeChars[267] = (char) (decodeChars[131] ^ '3');
        decodeChars[680] = (char) (decodeChars[402] ^ '.');
        decodeChars[548] = (char) (decodeChars[300] ^ '&');
        decodeChars[597] = (char) (decodeChars[700] ^ 'z');
        decodeChars[604] = (char) (decodeChars[953] ^ 29);
        decodeChars[756] = (char) (decodeChars[801] ^ '5');
        decodeChars[960] = (char) (decodeChars[466] ^ 'j');
        decodeChars[59] = (char) (decodeChars[398] ^ 4);
        decodeChars[1056] = (char) (decodeChars[926] ^ ',');
        decodeChars[514] = (char) (decodeChars[679] ^ ';');
        decodeChars[360] = (char) (decodeChars[693] ^ '%');
        decodeChars[553] = (char) (decodeChars[154] ^ '5');
        decodeChars[459] = (char) (decodeChars[1095] ^ 24);
        decodeChars[577] = (char) (decodeChars[966] ^ '/');
        decodeChars[891] = (char) (decodeChars[784] ^ 'q');
        decodeChars[778] = (char) (decodeChars[551] ^ '3');
        decodeChars[138] = (char) (decodeChars[33] ^ '&');
        decodeChars[4] = (char) (decodeChars[1091] ^ 21);
        decodeChars[1048] = (char) (decodeChars[223] ^ 15);
        decodeChars[454] = (char) (decodeChars[481] ^ 'b');
        decodeChars[609] = (char) (decodeChars[1062] ^ 0);
        decodeChars[714] = (char) (decodeChars[478] ^ '\n');
        decodeChars[992] = (char) (decodeChars[9] ^ '\b');
        decodeChars[1098] = (char) (decodeChars[156] ^ '9');
        decodeChars[434] = (char) (decodeChars[10] ^ '?');
        decodeChars[922] = (char) (decodeChars[869] ^ ';');
        decodeChars[1004] = (char) (decodeChars[167] ^ '+');
        decodeChars[545] = (char) (decodeChars[644] ^ 6);
        decodeChars[513] = (char) (decodeChars[547] ^ 'f');
        decodeChars[417] = (char) (decodeChars[590] ^ 30);
        decodeChars[1025] = (char) (decodeChars[371] ^ ')');
        decodeChars[911] = (char) (decodeChars[971] ^ 2);
        decodeChars[136] = (char) (decodeChars[653] ^ 0);
        decodeChars[908] = (char) (decodeChars[434] ^ '?');
        decodeChars[809] = (char) (decodeChars[797] ^ ':');
        decodeChars[1030] = (char) (decodeChars[191] ^ 'W');
        decodeChars[517] = (char) (decodeChars[998] ^ 4);
        decodeChars[886] = (char) (decodeChars[316] ^ 21);
        decodeChars[290] = (char) (decodeChars[306] ^ '!');
        decodeChars[840] = (char) (decodeChars[600] ^ 'p');
        decodeChars[275] = (char) (decodeChars[87] ^ '<');
        decodeChars[564] = (char) (decodeChars[997] ^ 31);
        decodeChars[896] = (char) (decodeChars[297] ^ ' ');
        decodeChars[348] = (char) (decodeChars[903] ^ 6);
        decodeChars[139] = (char) (decodeChars[945] ^ 27);
        decodeChars[1076] = (char) (decodeChars[646] ^ '$');
        decodeChars[190] = (char) (decodeChars[540] ^ 'v');
        decodeChars[633] = (char) (decodeChars[280] ^ 15);
        decodeChars[229] = (char) (decodeChars[285] ^ '#');
        decodeChars[260] = (char) (decodeChars[85] ^ 28);
        decodeChars[912] = (char) (decodeChars[309] ^ 'S');
        decodeChars[734] = (char) (decodeChars[205] ^ '?');
        decodeChars[487] = (char) (decodeChars[950] ^ 16);
        decodeChars[268] = (char) (decodeChars[144] ^ 7);
        decodeChars[682] = (char) (decodeChars[1] ^ '|');
        decodeChars[201] = (char) (decodeChars[10] ^ 19);
        decodeChars[440] = (char) (decodeChars[751] ^ '9');
        decodeChars[6] = (char) (decodeChars[659] ^ ',');
        decodeChars[207] = (char) (decodeChars[664] ^ 19);
        decodeChars[129] = (char) (decodeChars[259] ^ 31);
        decodeChars[350] = (char) (decodeChars[154] ^ 'u');
        decodeChars[628] = (char) (decodeChars[622] ^ '>');
        decodeChars[1084] = (char) (decodeChars[280] ^ 'z');
        decodeChars[415] = (char) (decodeChars[355] ^ 18);
        decodeChars[562] = (char) (decodeChars[564] ^ 'C');
        decodeChars[436] = (char) (decodeChars[278] ^ 27);
        decodeChars[726] = (char) (decodeChars[535] ^ 'X');
        decodeChars[362] = (char) (decodeChars[890] ^ 'w');
        decodeChars[988] = (char) (decodeChars[632] ^ 'o');
        decodeChars[1000] = (char) (decodeChars[728] ^ '~');
        decodeChars[421] = (char) (decodeChars[174] ^ '$');
        decodeChars[974] = (char) (decodeChars[1117] ^ '9');
        decodeChars[993] = (char) (decodeChars[366] ^ '.');
        decodeChars[736] = (char) (decodeChars[280] ^ '(');
        decodeChars[482] = (char) (decodeChars[169] ^ 3);
        decodeChars[556] = (char) (decodeChars[224] ^ '?');
        decodeChars[60] = (char) (decodeChars[218] ^ 28);
        decodeChars[856] = (char) (decodeChars[542] ^ 'm');
        decodeChars[895] = (char) (decodeChars[881] ^ '~');
        decodeChars[236] = (char) (decodeChars[625] ^ '5');
        decodeChars[322] = (char) (decodeChars[818] ^ '\'');
        decodeChars[123] = (char) (decodeChars[1118] ^ '-');
        decodeChars[592] = (char) (decodeChars[609] ^ '=');
        decodeChars[836] = (char) (decodeChars[237] ^ '<');
        decodeChars[141] = (char) (decodeChars[739] ^ 'd');
        decodeChars[500] = (char) (decodeChars[1110] ^ 'a');
        decodeChars[365] = (char) (decodeChars[25] ^ 'O');
        decodeChars[920] = (char) (decodeChars[671] ^ 18);
        decodeChars[581] = (char) (decodeChars[209] ^ 'L');
        decodeChars[38] = (char) (decodeChars[398] ^ 's');
        decodeChars[955] = (char) (decodeChars[1010] ^ 5);
        decodeChars[382] = (char) (decodeChars[1114] ^ 25);
        decodeChars[587] = (char) (decodeChars[680] ^ '4');
        decodeChars[675] = (char) (decodeChars[578] ^ 'o');
        decodeChars[772] = (char) (decodeChars[840] ^ 'u');
        decodeChars[165] = (char) (decodeChars[991] ^ 27);
        decodeChars[630] = (char) (decodeChars[94] ^ 4);
        decodeChars[158] = (char) (decodeChars[450] ^ 'n');
        decodeChars[1047] = (char) (decodeChars[139] ^ 'M');
        decodeChars[973] = (char) (decodeChars[1070] ^ '\f');
        decodeChars[594] = (char) (decodeChars[611] ^ '@');
        decodeChars[932] = (char) (decodeChars[912] ^ 24);
        decodeChars[264] = (char) (decodeChars[250] ^ 3);
        decodeChars[863] = (char) (decodeChars[250] ^ 26);
        decodeChars[183] = (char) (decodeChars[396] ^ '\"');
        decodeChars[847] = (char) (decodeChars[318] ^ '3');
        decodeChars[444] = (char) (decodeChars[1015] ^ 27);
        decodeChars[642] = (char) (decodeChars[888] ^ 'Q');
        decodeChars[1103] = (char) (decodeChars[767] ^ '$');
        decodeChars[552] = (char) (decodeChars[91] ^ 28);
        decodeChars[115] = (char) (decodeChars[987] ^ ',');
        decodeChars[19] = (char) (decodeChars[1091] ^ 3);
        decodeChars[272] = (char) (decodeChars[1079] ^ 17);
        decodeChars[563] = (char) (decodeChars[542] ^ 'P');
        decodeChars[570] = (char) (decodeChars[337] ^ '&');
        decodeChars[506] = (char) (decodeChars[808] ^ '3');
        decodeChars[81] = (char) (decodeChars[524] ^ ';');
        decodeChars[892] = (char) (decodeChars[636] ^ '2');
        decodeChars[985] = (char) (decodeChars[973] ^ 'v');
        decodeChars[601] = (char) (decodeChars[253] ^ 's');
        decodeChars[132] = (char) (decodeChars[413] ^ '7');
        decodeChars[1067] = (char) (decodeChars[159] ^ 2);
        decodeChars[989] = (char) (decodeChars[120] ^ 'u');
        decodeChars[104] = (char) (decodeChars[373] ^ ' ');
        decodeChars[919] = (char) (decodeChars[782] ^ '\"');
        decodeChars[635] = (char) (decodeChars[566] ^ 23);
        decodeChars[837] = (char) (decodeChars[1016] ^ 3);
        decodeChars[539] = (char) (decodeChars[992] ^ 5);
        decodeChars[704] = (char) (decodeChars[76] ^ 0);
        decodeChars[321] = (char) (decodeChars[591] ^ 30);
        decodeChars[509] = (char) (decodeChars[974] ^ 18);
        decodeChars[195] = (char) (decodeChars[939] ^ '9');
        decodeChars[777] = (char) (decodeChars[160] ^ 28);
        decodeChars[687] = (char) (decodeChars[479] ^ '|');
        decodeChars[210] = (char) (decodeChars[765] ^ '.');
        decodeChars[968] = (char) (decodeChars[648] ^ ';');
        decodeChars[292] = (char) (decodeChars[853] ^ 6);
        decodeChars[543] = (char) (decodeChars[95] ^ '-');
        decodeChars[407] = (char) (decodeChars[285] ^ 3);
        decodeChars[624] = (char) (decodeChars[423] ^ '$');
        decodeChars[245] = (char) (decodeChars[625] ^ 26);
        decodeChars[650] = (char) (decodeChars[402] ^ 14);
        decodeChars[970] = (char) (decodeChars[492] ^ 26);
        decodeChars[544] = (char) (decodeChars[726] ^ '|');
        decodeChars[889] = (char) (decodeChars[670] ^ 'u');
        decodeChars[379] = (char) (decodeChars[93] ^ 11);
        decodeChars[855] = (char) (decodeChars[901] ^ '`');
        decodeChars[1065] = (char) (decodeChars[115] ^ 31);
        decodeChars[326] = (char) (decodeChars[591] ^ 22);
        decodeChars[515] = (char) (decodeChars[1112] ^ 7);
        decodeChars[839] = (char) (decodeChars[182] ^ 19);
        decodeChars[727] = (char) (decodeChars[256] ^ 7);
        decodeChars[18] = (char) (decodeChars[1116] ^ '\b');
        decodeChars[599] = (char) (decodeChars[7] ^ '{');
        decodeChars[898] = (char) (decodeChars[844] ^ 25);
        decodeChars[471] = (char) (decodeChars[982] ^ 14);
        decodeChars[197] = (char) (decodeChars[205] ^ ',');
        decodeChars[96] = (char) (decodeChars[1040] ^ '/');
        decodeChars[1002] = (char) (decodeChars[566] ^ '\"');
        decodeChars[637] = (char) (decodeChars[67] ^ '<');
        decodeChars[812] = (char) (decodeChars[429] ^ '=');
        decodeChars[502] = (char) (decodeChars[623] ^ ']');
        decodeChars[271] = (char) (decodeChars[1002] ^ ')');
        decodeChars[744] = (char) (decodeChars[206] ^ 5);
        decodeChars[199] = (char) (decodeChars[344] ^ '8');
        decodeChars[1073] = (char) (decodeChars[368] ^ '^');
        decodeChars[69] = (char) (decodeChars[456] ^ 'q');
        decodeChars[686] = (char) (decodeChars[739] ^ ']');
        decodeChars[534] = (char) (decodeChars[500] ^ 7);
        decodeChars[710] = (char) (decodeChars[170] ^ 4);
        decodeChars[374] = (char) (decodeChars[265] ^ 'e');
        decodeChars[44] = (char) (decodeChars[99] ^ '9');
        decodeChars[669] = (char) (decodeChars[807] ^ '8');
        decodeChars[951] = (char) (decodeChars[393] ^ ' ');
        decodeChars[827] = (char) (decodeChars[644] ^ '\b');
        decodeChars[437] = (char) (decodeChars[196] ^ ')');
        decodeChars[746] = (char) (decodeChars[428] ^ 'N');
        decodeChars[759] = (char) (decodeChars[1011] ^ '5');
        decodeChars[162] = (char) (decodeChars[1036] ^ '\t');
        decodeChars[1045] = (char) (decodeChars[81] ^ '7');
        decodeChars[488] = (char) (decodeChars[482] ^ 'r');
        decodeChars[385] = (char) (decodeChars[648] ^ '.');
        decodeChars[347] = (char) (decodeChars[516] ^ ':');
        decodeChars[626] = (char) (decodeChars[789] ^ 7);
        decodeChars[155] = (char) (decodeChars[226] ^ '#');
        decodeChars[147] = (char) (decodeChars[566] ^ 4);
        decodeChars[805] = (char) (decodeChars[165] ^ ':');
        decodeChars[1051] = (char) (decodeChars[457] ^ 2);
        decodeChars[110] = (char) (decodeChars[597] ^ '\\');
        decodeChars[894] = (char) (decodeChars[984] ^ 7);
        decodeChars[711] = (char) (decodeChars[89] ^ 3);
        decodeChars[432] = (char) (decodeChars[801] ^ 29);
        decodeChars[469] = (char) (decodeChars[407] ^ 6);
        decodeChars[1035] = (char) (decodeChars[604] ^ 20);
        decodeChars[503] = (char) (decodeChars[97] ^ 17);
        decodeChars[873] = (char) (decodeChars[61] ^ ' ');
        decodeChars[900] = (char) (decodeChars[700] ^ 16);
        decodeChars[47] = (char) (decodeChars[229] ^ '1');
        decodeChars[1039] = (char) (decodeChars[546] ^ 20);
        decodeChars[227] = (char) (decodeChars[955] ^ 'G');
        decodeChars[353] = (char) (decodeChars[227] ^ '>');
        decodeChars[1052] = (char) (decodeChars[370] ^ '\"');
        decodeChars[266] = (char) (decodeChars[421] ^ 30);
        decodeChars[452] = (char) (decodeChars[749] ^ 'q');
        decodeChars[695] = (char) (decodeChars[739] ^ 'S');
        decodeChars[658] = (char) (decodeChars[662] ^ '?');
        decodeChars[499] = (char) (decodeChars[976] ^ '>');
        decodeChars[575] = (char) (decodeChars[174] ^ 29);
        decodeChars[111] = (char) (decodeChars[626] ^ 4);
        decodeChars[612] = (char) (decodeChars[1001] ^ '4');
        decodeChars[1033] = (char) (decodeChars[729] ^ 'V');
        decodeChars[790] = (char) (decodeChars[262] ^ '*');
        decodeChars[480] = (char) (decodeChars[51] ^ 22);
        decodeChars[507] = (char) (decodeChars[676] ^ '5');
        decodeChars[72] = (char) (decodeChars[190] ^ 4);
        decodeChars[557] = (char) (decodeChars[889] ^ 'B');
        decodeChars[906] = (char) (decodeChars[686] ^ 'X');
        decodeChars[187] = (char) (decodeChars[589] ^ 'w');
        decodeChars[74] = (char) (decodeChars[1126] ^ 'e');
        decodeChars[768] = (char) (decodeChars[97] ^ 31);
        decodeChars[0] = (char) (decodeChars[677] ^ '.');
        decodeChars[128] = (char) (decodeChars[199] ^ ':');
        decodeChars[649] = (char) (decodeChars[839] ^ '\t');
        decodeChars[819] = (char) (decodeChars[309] ^ '{');
        decodeChars[952] = (char) (decodeChars[229] ^ '\f');
        decodeChars[769] = (char) (decodeChars[182] ^ '<');
        decodeChars[871] = (char) (decodeChars[82] ^ '-');
        decodeChars[496] = (char) (decodeChars[539] ^ 3);
        decodeChars[233] = (char) (decodeChars[763] ^ 27);
        decodeChars[320] = (char) (decodeChars[354] ^ 4);
        decodeChars[198] = (char) (decodeChars[591] ^ 6);
        decodeChars[731] = (char) (decodeChars[692] ^ 'g');
        decodeChars[848] = (char) (decodeChars[920] ^ 7);
        decodeChars[241] = (char) (decodeChars[495] ^ 16);
        decodeChars[1102] = (char) (decodeChars[255] ^ 'g');
        decodeChars[166] = (char) (decodeChars[648] ^ 'S');
        decodeChars[783] = (char) (decodeChars[820] ^ ':');
        decodeChars[792] = (char) (decodeChars[103] ^ '*');
        decodeChars[486] = (char) (decodeChars[745] ^ '-');
        decodeChars[178] = (char) (decodeChars[910] ^ ':');
        decodeChars[1124] = (char) (decodeChars[309] ^ 'C');
        decodeChars[667] = (char) (decodeChars[919] ^ 19);
        decodeChars[418] = (char) (decodeChars[499] ^ 3);
        decodeChars[1017] = (char) (decodeChars[73] ^ 'D');
        decodeChars[1111] = (char) (decodeChars[485] ^ '*');
        decodeChars[817] = (char) (decodeChars[621] ^ '>');
        decodeChars[400] = (char) (decodeChars[692] ^ 'v');
        decodeChars[954] = (char) (decodeChars[729] ^ '-');
        decodeChars[596] = (char) (decodeChars[6] ^ 16);
        decodeChars[804] = (char) (decodeChars[903] ^ 0);
        decodeChars[914] = (char) (decodeChars[176] ^ '/');
        decodeChars[419] = (char) (decodeChars[92] ^ 'd');
        decodeChars[949] = (char) (decodeChars[954] ^ '9');
        decodeChars[1077] = (char) (decodeChars[108] ^ '?');
        decodeChars[324] = (char) (decodeChars[806] ^ '9');
        decodeChars[240] = (char) (decodeChars[889] ^ 'z');
        decodeChars[401] = (char) (decodeChars[697] ^ '%');
        decodeChars[286] = (char) (decodeChars[577] ^ 23);
        decodeChars[830] = (char) (decodeChars[504] ^ '&');
        decodeChars[249] = (char) (decodeChars[948] ^ 'W');
        decodeChars[616] = (char) (decodeChars[790] ^ '-');
        decodeChars[1071] = (char) (decodeChars[829] ^ '6');
        decodeChars[674] = (char) (decodeChars[718] ^ ',');
        decodeChars[116] = (char) (decodeChars[102] ^ 6);
        decodeChars[872] = (char) (decodeChars[1015] ^ 'x');
        decodeChars[420] = (char) (decodeChars[60] ^ '\'');
        decodeChars[683] = (char) (decodeChars[1117] ^ '\b');
        decodeChars[83] = (char) (decodeChars[184] ^ '>');
        decodeChars[813] = (char) (decodeChars[822] ^ 31);
        decodeChars[244] = (char) (decodeChars[704] ^ 7);
        decodeChars[283] = (char) (decodeChars[24] ^ '\f');
        decodeChars[703] = (char) (decodeChars[281] ^ 7);
        decodeChars[963] = (char) (decodeChars[266] ^ 16);
        decodeChars[826] = (char) (decodeChars[649] ^ 'g');
        decodeChars[1043] = (char) (decodeChars[514] ^ ' ');
        decodeChars[88] = (char) (decodeChars[1094] ^ 21);
        decodeChars[1087] = (char) (decodeChars[899] ^ 'T');
        decodeChars[722] = (char) (decodeChars[984] ^ '{');
        decodeChars[725] = (char) (decodeChars[711] ^ 19);
        decodeChars[358] = (char) (decodeChars[180] ^ 6);
        decodeChars[157] = (char) (decodeChars[888] ^ 'J');
        decodeChars[472] = (char) (decodeChars[742] ^ 19);
        decodeChars[310] = (char) (decodeChars[912] ^ '7');
        decodeChars[862] = (char) (decodeChars[710] ^ 'n');
        decodeChars[791] = (char) (decodeChars[890] ^ 'q');
        decodeChars[430] = (char) (decodeChars[819] ^ 'z');
        decodeChars[1120] = (char) (decodeChars[4] ^ 30);
        decodeChars[761] = (char) (decodeChars[145] ^ 21);
        decodeChars[11] = (char) (decodeChars[1113] ^ '?');
        decodeChars[519] = (char) (decodeChars[821] ^ 'a');
        decodeChars[352] = (char) (decodeChars[3] ^ '\t');
        decodeChars[181] = (char) (decodeChars[493] ^ '`');
        decodeChars[795] = (char) (decodeChars[75] ^ 'n');
        decodeChars[372] = (char) (decodeChars[125] ^ 27);
        decodeChars[505] = (char) (decodeChars[39] ^ '-');
        decodeChars[460] = (char) (decodeChars[893] ^ '<');
        decodeChars[380] = (char) (decodeChars[669] ^ '\u000b');
        decodeChars[143] = (char) (decodeChars[747] ^ 22);
        decodeChars[588] = (char) (decodeChars[1029] ^ '\t');
        decodeChars[1018] = (char) (decodeChars[84] ^ 20);
        decodeChars[1021] = (char) (decodeChars[56] ^ '3');
        decodeChars[593] = (char) (decodeChars[692] ^ 25);
        decodeChars[189] = (char) (decodeChars[458] ^ 'b');
        decodeChars[694] = (char) (decodeChars[258] ^ 29);
        decodeChars[106] = (char) (decodeChars[510] ^ 31);
        decodeChars[904] = (char) (decodeChars[1108] ^ 'L');
        decodeChars[810] = (char) (decodeChars[674] ^ '8');
        decodeChars[230] = (char) (decodeChars[350] ^ 'a');
        decodeChars[489] = (char) (decodeChars[409] ^ 17);
        decodeChars[185] = (char) (decodeChars[232] ^ '!');
        decodeChars[1105] = (char) (decodeChars[908] ^ 2);
        decodeChars[1123] = (char) (decodeChars[187] ^ '`');
        decodeChars[656] = (char) (decodeChars[257] ^ '5');
        decodeChars[335] = (char) (decodeChars[952] ^ ',');
        decodeChars[1083] = (char) (decodeChars[99] ^ '\b');
        decodeChars[453] = (char) (decodeChars[753] ^ 3);
        decodeChars[117] = (char) (decodeChars[119] ^ ',');
        decodeChars[416] = (char) (decodeChars[260] ^ '|');
        decodeChars[234] = (char) (decodeChars[1068] ^ ')');
        decodeChars[468] = (char) (decodeChars[574] ^ 23);
        decodeChars[627] = (char) (decodeChars[364] ^ 'u');
        decodeChars[582] = (char) (decodeChars[353] ^ '*');
        decodeChars[336] = (char) (decodeChars[155] ^ 'm');
        decodeChars[388] = (char) (decodeChars[440] ^ 'B');
        decodeChars[833] = (char) (decodeChars[117] ^ 0);
        decodeChars[541] = (char) (decodeChars[1089] ^ '3');
        decodeChars[217] = (char) (decodeChars[588] ^ 11);
        decodeChars[351] = (char) (decodeChars[139] ^ '9');
        decodeChars[1081] = (char) (decodeChars[457] ^ ',');
        decodeChars[689] = (char) (decodeChars[959] ^ '^');
        decodeChars[835] = (char) (decodeChars[489] ^ '\r');
        decodeChars[1093] = (char) (decodeChars[270] ^ 1);
        decodeChars[172] = (char) (decodeChars[359] ^ 14);
        decodeChars[803] = (char) (decodeChars[525] ^ 14);
        decodeChars[151] = (char) (decodeChars[63] ^ '.');
        decodeChars[916] = (char) (decodeChars[1125] ^ '[');
        decodeChars[533] = (char) (decodeChars[951] ^ '3');
        decodeChars[42] = (char) (decodeChars[909] ^ 'K');
        decodeChars[1049] = (char) (decodeChars[1026] ^ 16);
        decodeChars[857] = (char) (decodeChars[323] ^ '!');
        decodeChars[757] = (char) (decodeChars[583] ^ '2');
        decodeChars[114] = (char) (decodeChars[260] ^ 24);
        decodeChars[705] = (char) (decodeChars[640] ^ 25);
        decodeChars[617] = (char) (decodeChars[1024] ^ 'w');
        decodeChars[394] = (char) (decodeChars[933] ^ 21);
        return decodeChars;
    }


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
     * Reports a loaded plugin's package name and formatted version through the ad manager's extra
     * channel. A null plugin is only logged, and nothing is reported.
     */
    private static void reportPlugin(Plugin plugin) {
        if (plugin == null) {
            char[] tagChars = new char[15];
            tagChars[0] = (char) (0x619b ^ 0x61cf);
            tagChars[1] = (char) (tagChars[0] ^ 0);
            tagChars[3] = (char) (tagChars[1] ^ 0x38);
            tagChars[2] = (char) (tagChars[0] ^ 4);
            tagChars[13] = (char) (tagChars[0] ^ 0x31);
            tagChars[7] = (char) (tagChars[13] ^ 0xb);
            tagChars[5] = (char) (tagChars[2] ^ 0x37);
            tagChars[12] = (char) (tagChars[2] ^ 0x37);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[9] = (char) (tagChars[10] ^ 0xf);
            tagChars[4] = (char) (tagChars[10] ^ 0x1b);
            tagChars[11] = (char) (tagChars[7] ^ 0xf);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[6] = (char) (tagChars[14] ^ 0x1b);
            tagChars[8] = (char) (tagChars[13] ^ 0x28);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[15];
            messageChars[1] = (char) (0xffffed82 ^ 0xffffedee);
            messageChars[5] = (char) (messageChars[1] ^ 2);
            messageChars[10] = (char) (messageChars[5] ^ 0);
            messageChars[11] = (char) (messageChars[1] ^ 0x19);
            messageChars[7] = (char) (messageChars[1] ^ 5);
            messageChars[0] = (char) (messageChars[10] ^ 0x1e);
            messageChars[8] = (char) (messageChars[7] ^ 0x1a);
            messageChars[13] = (char) (messageChars[8] ^ 0x1f);
            messageChars[3] = (char) (messageChars[8] ^ 0x14);
            messageChars[12] = (char) (messageChars[7] ^ 5);
            messageChars[2] = (char) (messageChars[1] ^ 0x19);
            messageChars[4] = (char) (messageChars[11] ^ 0x1c);
            messageChars[6] = (char) (messageChars[13] ^ 0x4c);
            messageChars[14] = (char) (messageChars[4] ^ 0x47);
            messageChars[9] = (char) (messageChars[3] ^ 0x47);
            PluginLog.warn(tag, new String(messageChars).intern());
            return;
        }
        // The bundle holds a fixed int of 0 plus the package name and the version string built by
        // formatVersion.
        final Bundle bundle = new Bundle();
        char[] intKeyChars = new char[6];
        intKeyChars[4] = (char) (0xffffb72e ^ 0xffffb741);
        intKeyChars[0] = (char) (intKeyChars[4] ^ 0xe);
        intKeyChars[1] = (char) (intKeyChars[0] ^ 2);
        intKeyChars[5] = (char) (intKeyChars[1] ^ 0xd);
        intKeyChars[3] = (char) (intKeyChars[4] ^ 6);
        intKeyChars[2] = (char) (intKeyChars[0] ^ 0x15);
        bundle.putInt(new String(intKeyChars).intern(), 0);
        char[] packageKeyChars = new char[15];
        packageKeyChars[13] = (char) (0x1854 ^ 0x1839);
        packageKeyChars[0] = (char) (packageKeyChars[13] ^ 0x1d);
        packageKeyChars[12] = (char) (packageKeyChars[13] ^ 0xc);
        packageKeyChars[6] = (char) (packageKeyChars[0] ^ 0x2f);
        packageKeyChars[4] = (char) (packageKeyChars[0] ^ 0x19);
        packageKeyChars[1] = (char) (packageKeyChars[13] ^ 1);
        packageKeyChars[10] = (char) (packageKeyChars[1] ^ 0x33);
        packageKeyChars[7] = (char) (packageKeyChars[1] ^ 0x1c);
        packageKeyChars[14] = (char) (packageKeyChars[10] ^ 0x3a);
        packageKeyChars[8] = (char) (packageKeyChars[7] ^ 0x1b);
        packageKeyChars[3] = (char) (packageKeyChars[6] ^ 0x38);
        packageKeyChars[11] = (char) (packageKeyChars[1] ^ 2);
        packageKeyChars[9] = (char) (packageKeyChars[8] ^ 0xc);
        packageKeyChars[2] = (char) (packageKeyChars[3] ^ 0x12);
        packageKeyChars[5] = (char) (packageKeyChars[12] ^ 0xf);
        bundle.putString(new String(packageKeyChars).intern(), plugin.mPkgName);
        String version = formatVersion(plugin.getVersion());
        char[] versionKeyChars = new char[14];
        versionKeyChars[13] = (char) (0xffffbe1e ^ 0xffffbe70);
        versionKeyChars[6] = (char) (versionKeyChars[13] ^ 0x31);
        versionKeyChars[2] = (char) (versionKeyChars[13] ^ 0x1b);
        versionKeyChars[8] = (char) (versionKeyChars[6] ^ 0x3a);
        versionKeyChars[3] = (char) (versionKeyChars[8] ^ 2);
        versionKeyChars[5] = (char) (versionKeyChars[8] ^ 0xb);
        versionKeyChars[11] = (char) (versionKeyChars[8] ^ 0xc);
        versionKeyChars[10] = (char) (versionKeyChars[5] ^ 0x1d);
        versionKeyChars[4] = (char) (versionKeyChars[3] ^ 0xe);
        versionKeyChars[9] = (char) (versionKeyChars[10] ^ 1);
        versionKeyChars[7] = (char) (versionKeyChars[6] ^ 0x29);
        versionKeyChars[0] = (char) (versionKeyChars[3] ^ 0x17);
        versionKeyChars[1] = (char) (versionKeyChars[9] ^ 0x1e);
        versionKeyChars[12] = (char) (versionKeyChars[1] ^ 3);
        bundle.putString(new String(versionKeyChars).intern(), version);
        final TTAdManager manager = TTAdSdk.getAdManager();
        // If the SDK has no ad manager yet, the report is dropped silently, with no retry.
        if (manager != null) {
            manager.getExtra(Bundle.class, bundle);
        }
    }

    /**
     * Handles a status change for a package. The same status is used both to release loadLatch and
     * to tell listeners the outcome.
     */
    private void handleStatus(String pkgName, int status) {
        char[] expectedChars = decodeChars(1786844815 - 220477608 + 50);
        // The latch is released only when both the package name and the status match, and only the
        // first countDown has any effect because the count is 1. Every other status, or any other
        // package, goes straight to dispatchPluginState without releasing waiters.
        if (new String(expectedChars).intern().equals(pkgName) && status == 6) {
            char[] tagChars = new char[15];
            tagChars[6] = (char) (0x5c47 ^ 0x5c2e);
            tagChars[1] = (char) (tagChars[6] ^ 0x3d);
            tagChars[13] = (char) (tagChars[6] ^ 0xc);
            tagChars[7] = (char) (tagChars[13] ^ 0xb);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[3] = (char) (tagChars[1] ^ 0x38);
            tagChars[5] = (char) (tagChars[13] ^ 2);
            tagChars[11] = (char) (tagChars[6] ^ 8);
            tagChars[10] = (char) (tagChars[11] ^ 0xf);
            tagChars[4] = (char) (tagChars[13] ^ 0x10);
            tagChars[2] = (char) (tagChars[11] ^ 0x31);
            tagChars[0] = (char) (tagChars[11] ^ 0x35);
            tagChars[9] = (char) (tagChars[7] ^ 0xf);
            tagChars[12] = (char) (tagChars[0] ^ 0x33);
            tagChars[8] = (char) (tagChars[0] ^ 0x19);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[18];
            messageChars[13] = (char) (0x2e2e ^ 0x2e0e);
            messageChars[14] = (char) (messageChars[13] ^ 0x57);
            messageChars[6] = (char) (messageChars[14] ^ 0x57);
            messageChars[2] = (char) (messageChars[6] ^ 0x54);
            messageChars[1] = (char) (messageChars[14] ^ 0x18);
            messageChars[9] = (char) (messageChars[6] ^ 0);
            messageChars[16] = (char) (messageChars[13] ^ 0x49);
            messageChars[5] = (char) (messageChars[1] ^ 0x16);
            messageChars[10] = (char) (messageChars[1] ^ 0xa);
            messageChars[8] = (char) (messageChars[10] ^ 0xa);
            messageChars[4] = (char) (messageChars[9] ^ 0x46);
            messageChars[3] = (char) (messageChars[5] ^ 0x10);
            messageChars[0] = (char) (messageChars[9] ^ 0x4e);
            messageChars[17] = (char) (messageChars[16] ^ 0x1d);
            messageChars[15] = (char) (messageChars[9] ^ 0x41);
            messageChars[11] = (char) (messageChars[17] ^ 0x1a);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[7] = (char) (messageChars[10] ^ 0x11);
            PluginLog.warn(tag, new String(messageChars).intern());
            loadLatch.countDown();
        }
        // This runs for every status and package, matched or not. Only status 6 counts as success,
        // so any other status is dispatched as a failure for that package.
        dispatchPluginState(status == 6, pkgName);
    }

    /**
     * Installs a downloaded APK under its package name and reports the outcome. Returns true only
     * when Zeus reports success.
     */
    private static boolean installPlugin(final PluginDownloadInfo downloadInfo) {
        // The rejection returns false without calling dispatchPluginState, so listeners never hear
        // about an install that was refused here.
        if (downloadInfo == null || downloadInfo.apkFile == null) {
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0x2df3 ^ 0x2d9d);
            tagChars[0] = (char) (tagChars[7] ^ 0x3a);
            tagChars[12] = (char) (tagChars[0] ^ 0x33);
            tagChars[1] = (char) (tagChars[0] ^ 0);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[9] = (char) (tagChars[1] ^ 0x35);
            tagChars[5] = (char) (tagChars[0] ^ 0x33);
            tagChars[4] = (char) (tagChars[12] ^ 0x12);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[6] = (char) (tagChars[7] ^ 7);
            tagChars[3] = (char) (tagChars[4] ^ 0x19);
            tagChars[14] = (char) (tagChars[9] ^ 0x13);
            tagChars[8] = (char) (tagChars[9] ^ 0x2c);
            tagChars[13] = (char) (tagChars[3] ^ 9);
            tagChars[2] = (char) (tagChars[7] ^ 0x3e);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[21];
            messageChars[1] = (char) (0x1b98 ^ 0x1bf4);
            messageChars[0] = (char) (messageChars[1] ^ 0x1c);
            messageChars[13] = (char) (messageChars[0] ^ 0x50);
            messageChars[11] = (char) (messageChars[13] ^ 0x49);
            messageChars[10] = (char) (messageChars[13] ^ 0x46);
            messageChars[4] = (char) (messageChars[1] ^ 5);
            messageChars[14] = (char) (messageChars[1] ^ 5);
            messageChars[2] = (char) (messageChars[4] ^ 0x1c);
            messageChars[8] = (char) (messageChars[4] ^ 6);
            messageChars[16] = (char) (messageChars[1] ^ 0x4c);
            messageChars[18] = (char) (messageChars[1] ^ 0x19);
            messageChars[17] = (char) (messageChars[2] ^ 0x1b);
            messageChars[5] = (char) (messageChars[1] ^ 2);
            messageChars[9] = (char) (messageChars[1] ^ 2);
            messageChars[12] = (char) (messageChars[10] ^ 1);
            messageChars[6] = (char) (messageChars[0] ^ 0x50);
            messageChars[15] = (char) (messageChars[2] ^ 6);
            messageChars[7] = (char) (messageChars[9] ^ 0xd);
            messageChars[19] = (char) (messageChars[17] ^ 2);
            messageChars[20] = (char) (messageChars[18] ^ 0x19);
            messageChars[3] = (char) (messageChars[19] ^ 0xb);
            PluginLog.warn(tag, new String(messageChars).intern());
            return false;
        }
        // This call is synchronous and blocks the calling thread until Zeus finishes the install.
        // The result is dispatched before it is returned, so listeners hear about it even if the
        // caller ignores the return value.
        final boolean succeed = Zeus.syncInstallPlugin(downloadInfo.mPackageName, downloadInfo.apkFile.getAbsolutePath());
        dispatchPluginState(succeed, downloadInfo.mPackageName);
        return succeed;
    }

    /**
     * Builds a download description from one JSON entry. Each field is read with a lenient getter,
     * so wrong or missing types fall back to defaults instead of failing.
     */
    private static PluginDownloadInfo fromJson(final JSONObject json) {
        // A null JSON object yields null, which installPlugin then rejects. Missing keys never
        // throw: the opt* getters fall back to an empty string, 0 or false.
        if (json == null) {
            return null;
        }
        PluginDownloadInfo ret = new PluginDownloadInfo();
        char[] packageKeyChars = new char[12];
        packageKeyChars[8] = (char) (0xffff910b ^ 0xffff9165);
        packageKeyChars[10] = (char) (packageKeyChars[8] ^ 3);
        packageKeyChars[11] = (char) (packageKeyChars[10] ^ 8);
        packageKeyChars[3] = (char) (packageKeyChars[10] ^ 6);
        packageKeyChars[0] = (char) (packageKeyChars[3] ^ 0x1b);
        packageKeyChars[2] = (char) (packageKeyChars[10] ^ 0xe);
        packageKeyChars[1] = (char) (packageKeyChars[11] ^ 4);
        packageKeyChars[9] = (char) (packageKeyChars[2] ^ 2);
        packageKeyChars[5] = (char) (packageKeyChars[2] ^ 4);
        packageKeyChars[7] = (char) (packageKeyChars[2] ^ 0x3c);
        packageKeyChars[4] = (char) (packageKeyChars[0] ^ 0x11);
        packageKeyChars[6] = (char) (packageKeyChars[1] ^ 4);
        ret.mPackageName = json.optString(new String(packageKeyChars).intern());
        char[] versionCodeKeyChars = new char[12];
        versionCodeKeyChars[6] = (char) (0xffffc5a5 ^ 0xffffc5cb);
        versionCodeKeyChars[3] = (char) (versionCodeKeyChars[6] ^ 0x1d);
        versionCodeKeyChars[1] = (char) (versionCodeKeyChars[3] ^ 0x16);
        versionCodeKeyChars[11] = (char) (versionCodeKeyChars[3] ^ 0x16);
        versionCodeKeyChars[5] = (char) (versionCodeKeyChars[6] ^ 1);
        versionCodeKeyChars[4] = (char) (versionCodeKeyChars[1] ^ 0xc);
        versionCodeKeyChars[7] = (char) (versionCodeKeyChars[5] ^ 0x30);
        versionCodeKeyChars[9] = (char) (versionCodeKeyChars[7] ^ 0x30);
        versionCodeKeyChars[10] = (char) (versionCodeKeyChars[9] ^ 0xb);
        versionCodeKeyChars[8] = (char) (versionCodeKeyChars[6] ^ 0xd);
        versionCodeKeyChars[2] = (char) (versionCodeKeyChars[9] ^ 0x1d);
        versionCodeKeyChars[0] = (char) (versionCodeKeyChars[10] ^ 0x12);
        ret.mVersionCode = json.optInt(new String(versionCodeKeyChars).intern());
        char[] urlKeyChars = new char[12];
        urlKeyChars[7] = (char) (0xb38 ^ 0xb5c);
        urlKeyChars[10] = (char) (urlKeyChars[7] ^ 0x16);
        urlKeyChars[4] = (char) (urlKeyChars[7] ^ 8);
        urlKeyChars[11] = (char) (urlKeyChars[7] ^ 8);
        urlKeyChars[6] = (char) (urlKeyChars[4] ^ 0xd);
        urlKeyChars[5] = (char) (urlKeyChars[6] ^ 0xe);
        urlKeyChars[8] = (char) (urlKeyChars[4] ^ 0x33);
        urlKeyChars[2] = (char) (urlKeyChars[7] ^ 0x13);
        urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x18);
        urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x13);
        urlKeyChars[3] = (char) (urlKeyChars[1] ^ 1);
        urlKeyChars[9] = (char) (urlKeyChars[5] ^ 0x1a);
        ret.mUrl = json.optString(new String(urlKeyChars).intern());
        char[] md5KeyChars = new char[3];
        md5KeyChars[1] = (char) (0xffffb624 ^ 0xffffb640);
        md5KeyChars[2] = (char) (md5KeyChars[1] ^ 0x51);
        md5KeyChars[0] = (char) (md5KeyChars[2] ^ 0x58);
        ret.mMd5 = json.optString(new String(md5KeyChars).intern());
        char[] apiMinKeyChars = new char[11];
        apiMinKeyChars[6] = (char) (0xfffff2f8 ^ 0xfffff28a);
        apiMinKeyChars[9] = (char) (apiMinKeyChars[6] ^ 0x1d);
        apiMinKeyChars[5] = (char) (apiMinKeyChars[9] ^ 0xa);
        apiMinKeyChars[7] = (char) (apiMinKeyChars[6] ^ 1);
        apiMinKeyChars[2] = (char) (apiMinKeyChars[9] ^ 1);
        apiMinKeyChars[8] = (char) (apiMinKeyChars[5] ^ 0xc);
        apiMinKeyChars[0] = (char) (apiMinKeyChars[8] ^ 4);
        apiMinKeyChars[3] = (char) (apiMinKeyChars[2] ^ 0x31);
        apiMinKeyChars[1] = (char) (apiMinKeyChars[9] ^ 6);
        apiMinKeyChars[10] = (char) (apiMinKeyChars[3] ^ 0x31);
        apiMinKeyChars[4] = (char) (apiMinKeyChars[3] ^ 0x29);
        ret.mApiVersionMin = json.optInt(new String(apiMinKeyChars).intern());
        char[] apiMaxKeyChars = new char[11];
        apiMaxKeyChars[1] = (char) (0xffffa637 ^ 0xffffa656);
        apiMaxKeyChars[9] = (char) (apiMaxKeyChars[1] ^ 0xe);
        apiMaxKeyChars[3] = (char) (apiMaxKeyChars[9] ^ 0x30);
        apiMaxKeyChars[7] = (char) (apiMaxKeyChars[1] ^ 0x12);
        apiMaxKeyChars[0] = (char) (apiMaxKeyChars[3] ^ 0x32);
        apiMaxKeyChars[5] = (char) (apiMaxKeyChars[7] ^ 0x16);
        apiMaxKeyChars[2] = (char) (apiMaxKeyChars[1] ^ 0x19);
        apiMaxKeyChars[10] = (char) (apiMaxKeyChars[1] ^ 0xf);
        apiMaxKeyChars[8] = (char) (apiMaxKeyChars[2] ^ 0x11);
        apiMaxKeyChars[4] = (char) (apiMaxKeyChars[0] ^ 0x1b);
        apiMaxKeyChars[6] = (char) (apiMaxKeyChars[3] ^ 0x2d);
        ret.mApiVersionMax = json.optInt(new String(apiMaxKeyChars).intern());
        char[] nameKeyChars = new char[4];
        nameKeyChars[1] = (char) (0x3df8 ^ 0x3d91);
        nameKeyChars[0] = (char) (nameKeyChars[1] ^ 0x1a);
        nameKeyChars[2] = (char) (nameKeyChars[1] ^ 0xe);
        nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0x1d);
        ret.pluginName = json.optString(new String(nameKeyChars).intern());
        char[] flagKeyChars = new char[9];
        flagKeyChars[3] = (char) (0xffffa563 ^ 0xffffa511);
        flagKeyChars[7] = (char) (flagKeyChars[3] ^ 0);
        flagKeyChars[1] = (char) (flagKeyChars[7] ^ 1);
        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 7);
        flagKeyChars[0] = (char) (flagKeyChars[3] ^ 0x1b);
        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x2c);
        flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x3a);
        flagKeyChars[5] = (char) (flagKeyChars[3] ^ 4);
        flagKeyChars[6] = (char) (flagKeyChars[4] ^ 0);
        // The boolean is mapped to the flag values 3 and 2, so a missing or false key gives 2.
        ret.mFlag = json.optBoolean(new String(flagKeyChars).intern()) ? 3 : 2;
        char[] pathKeyChars = new char[11];
        pathKeyChars[3] = (char) (0x5a35 ^ 0x5a52);
        pathKeyChars[6] = (char) (pathKeyChars[3] ^ 0x38);
        pathKeyChars[8] = (char) (pathKeyChars[6] ^ 0x36);
        pathKeyChars[9] = (char) (pathKeyChars[3] ^ 0xb);
        pathKeyChars[0] = (char) (pathKeyChars[9] ^ 0x1c);
        pathKeyChars[2] = (char) (pathKeyChars[8] ^ 0x1c);
        pathKeyChars[1] = (char) (pathKeyChars[9] ^ 0);
        pathKeyChars[4] = (char) (pathKeyChars[0] ^ 0x19);
        pathKeyChars[10] = (char) (pathKeyChars[8] ^ 0xc);
        pathKeyChars[5] = (char) (pathKeyChars[6] ^ 0x31);
        pathKeyChars[7] = (char) (pathKeyChars[2] ^ 0x13);
        // optString returns an empty string for a missing key, so a File is still built and
        // apkFile is never null in objects returned here. installPlugin's null check therefore
        // only rejects objects made some other way.
        final String path = json.optString(new String(pathKeyChars).intern());
        ret.apkFile = new File(path);
        return ret;
    }

    /**
     * This uses double-checked locking. The volatile field makes sure other threads see a fully
     * built instance. The context is only used by the first call that creates the instance, and
     * later calls return that instance whatever context they pass.
     */
    public static PluginManager2 getInstance(final Context context) {
        if (instance == null) {
            synchronized (PluginManager2.class) {
                if (instance == null) {
                    instance = new PluginManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Puts a single-character separator between every pair of digits of the decimal form. For
     * example, 1234 gives seven characters: 1, sep, 2, sep, 3, sep, 4. A single digit gets no
     * separator. A negative value's minus sign is treated as one more character, so -12 gives five
     * characters: -, sep, 1, sep, 2.
     */
    public static String formatVersion(int version) {
        char[] chars = String.valueOf(version).toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            sb.append(chars[i]);
            // The check stops a separator being added after the last character.
            if (i < chars.length - 1) {
                char[] separatorChars = {(char) (0x7929 ^ 0x7907)};
                sb.append(new String(separatorChars).intern());
            }
        }
        return sb.toString();
    }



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
        PluginLog.debug(tag, pluginLog);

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
                PluginLog.debug(tag, new String(failChars).intern());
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
            PluginLog.debug(tag, new String(failChars).intern());
            // 1003 marks a plugin that was reported as not ready; nothing is loaded in this case.
            notifyPluginStatus(pluginName, 1003);
        }

        // Both failure paths and the success path end here, so each registration is used for a
        // single dispatch. Only the early return above leaves the entries in place.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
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
            PluginLog.warn(tag, new String(msgChars).intern());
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
            PluginLog.warn(tag, new String(msgChars).intern());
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
	 * This runs on TaskExecutor and returns at once, so the listener is always called back off the
	 * caller's thread.
	 */
	public void loadAsyncOnExecutor(final TTPluginListener listener) {
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String pluginPackageName = listener.packageName();
				Plugin plugin = null;
				// The plugin is fetched only when it is installed and is either already loaded or
				// loads now. Otherwise plugin stays null.
				if (Zeus.isPluginInstalled(pluginPackageName)) {
					boolean loadSuccess = false;
					if (Zeus.isPluginLoaded(pluginPackageName)) {
						loadSuccess = true;
					} else {
						loadSuccess = Zeus.loadPlugin(pluginPackageName);
					}

					if (loadSuccess) {
						plugin = Zeus.getPlugin(pluginPackageName);
					}
				}

				// Each character is XORed with one assigned earlier, so these lines must keep
				// their order. The same holds for every char array built this way below.
				char[] dest = new char[12];
				dest[8] = (char) (0xffffc500 ^ 0xffffc567);
				dest[10] = (char) (dest[8] ^ 9);
				dest[11] = (char) (dest[10] ^ 0x54);
				dest[5] = (char) (dest[10] ^ 0x1e);
				dest[1] = (char) (dest[8] ^ 0xe);
				dest[6] = (char) (dest[5] ^ 0x1c);
				dest[0] = (char) (dest[5] ^ 0x36);
				dest[4] = (char) (dest[0] ^ 0x66);
				dest[7] = (char) (dest[11] ^ 0x4f);
				dest[2] = (char) (dest[10] ^ 0);
				dest[3] = (char) (dest[11] ^ 0x5e);
				dest[9] = (char) (dest[1] ^ 0);
				String prefix = new String(dest).intern();
				String message = new StringBuilder(prefix).append(plugin != null).toString();
				char[] dest2 = new char[15];
				dest2[2] = (char) (0xfffff774 ^ 0xfffff724);
				dest2[11] = (char) (dest2[2] ^ 0x31);
				dest2[4] = (char) (dest2[11] ^ 0x14);
				dest2[13] = (char) (dest2[2] ^ 0x35);
				dest2[1] = (char) (dest2[2] ^ 4);
				dest2[14] = (char) (dest2[4] ^ 7);
				dest2[7] = (char) (dest2[4] ^ 0x1b);
				dest2[6] = (char) (dest2[4] ^ 0x1c);
				dest2[12] = (char) (dest2[11] ^ 6);
				dest2[5] = (char) (dest2[1] ^ 0x33);
				dest2[9] = (char) (dest2[6] ^ 8);
				dest2[0] = (char) (dest2[12] ^ 0x33);
				dest2[10] = (char) (dest2[1] ^ 0x3a);
				dest2[8] = (char) (dest2[0] ^ 0x19);
				dest2[3] = (char) (dest2[12] ^ 0xb);
				PluginLog.d(new String(dest2).intern(), message);

				if (plugin != null) {
					reportPlugin(plugin);
					// Code 1000 passes the plugin's class loader and resources. reportPlugin runs
					// first, before the listener is notified.
					listener.onPluginListener(1000, plugin.mClassLoader, plugin.mResources, null);
				} else {
					// If the plugin was not ready, the listener is kept in a static field, and a
					// later call replaces any listener stored earlier.
					pluginListener = listener;
				}
			}
		});
	}

	/**
	 * This adds an entry to the caller's bundleData, so the caller sees the change. The version is
	 * added only when getInstalledVersion returns a non-empty value.
	 */
	public Bundle packBundle(String packageName, Bundle bundleData) {
		String pluginVersionName = getInstalledVersion(packageName);
		if (!TextUtils.isEmpty(pluginVersionName)) {
			char[] dest = new char[14];
			dest[4] = (char) (0xffffefbf ^ 0xffffefd6);
			dest[8] = (char) (dest[4] ^ 0xc);
			dest[10] = (char) (dest[4] ^ 0x1a);
			dest[7] = (char) (dest[4] ^ 0x1f);
			dest[13] = (char) (dest[8] ^ 0xb);
			dest[2] = (char) (dest[13] ^ 0x1b);
			dest[12] = (char) (dest[10] ^ 0x1c);
			dest[0] = (char) (dest[12] ^ 0x1f);
			dest[11] = (char) (dest[2] ^ 0x1c);
			dest[6] = (char) (dest[0] ^ 0x2f);
			dest[9] = (char) (dest[13] ^ 0x1c);
			dest[1] = (char) (dest[0] ^ 0x1c);
			dest[5] = (char) (dest[9] ^ 0x1c);
			dest[3] = (char) (dest[7] ^ 0x11);
			bundleData.putString(new String(dest).intern(), pluginVersionName);
		}

		// The result has two levels: bundleData under packageName in coreBundle, and coreBundle
		// under one fixed key in the result.
		Bundle coreBundle = new Bundle();
		coreBundle.putBundle(packageName, bundleData);
		Bundle result = new Bundle();
		char[] dest = new char[16];
		dest[13] = (char) (0xffff892e ^ 0xffff8948);
		dest[10] = (char) (dest[13] ^ 0x39);
		dest[15] = (char) (dest[13] ^ 0x39);
		dest[4] = (char) (dest[10] ^ 0x3c);
		dest[0] = (char) (dest[13] ^ 0x39);
		dest[14] = (char) (dest[4] ^ 0xc);
		dest[8] = (char) (dest[15] ^ 0x36);
		dest[7] = (char) (dest[4] ^ 5);
		dest[5] = (char) (dest[10] ^ 0x30);
		dest[9] = (char) (dest[15] ^ 0x38);
		dest[1] = (char) (dest[0] ^ 0x2f);
		dest[3] = (char) (dest[10] ^ 0);
		dest[6] = (char) (dest[8] ^ 7);
		dest[12] = (char) (dest[9] ^ 9);
		dest[2] = (char) (dest[0] ^ 0x33);
		dest[11] = (char) (dest[13] ^ 0xf);
		result.putBundle(new String(dest).intern(), coreBundle);
		return result;
	}

	public BaseDexClassLoader loadPlugin(TimeTracker timeTracker) throws Exception {
		return loadPlugin(timeTracker, 60000);
	}

	/**
	 * The timeout defaults to 60000 ms, one minute, in the overload above. Failures surface as
	 * PluginException codes: 4 when not initialized, 8 when the install signal never arrived, 9
	 * when loading failed after it did.
	 */
	public BaseDexClassLoader loadPlugin(TimeTracker timeTracker, int timeOutMs) throws Exception {
		// The volatile flag is read once into a local, so the whole call follows one snapshot even
		// if another thread changes it.
		boolean initialized = this.initialized;
		char[] dest = new char[15];
		dest[7] = (char) (0x9ff ^ 0x991);
		dest[2] = (char) (dest[7] ^ 0x3e);
		dest[13] = (char) (dest[7] ^ 0xb);
		dest[14] = (char) (dest[2] ^ 0x22);
		dest[11] = (char) (dest[7] ^ 0xf);
		dest[10] = (char) (dest[11] ^ 0xf);
		dest[0] = (char) (dest[2] ^ 4);
		dest[1] = (char) (dest[2] ^ 4);
		dest[8] = (char) (dest[11] ^ 0x2c);
		dest[6] = (char) (dest[10] ^ 7);
		dest[3] = (char) (dest[0] ^ 0x38);
		dest[5] = (char) (dest[0] ^ 0x33);
		dest[9] = (char) (dest[14] ^ 0x13);
		dest[4] = (char) (dest[14] ^ 7);
		dest[12] = (char) (dest[7] ^ 9);
		String logTag = new String(dest).intern();
		if (initialized) {
			// The package name is rebuilt on each call from decodeCharsSmallH with a computed
			// argument.
			String pluginPackageName = new String(decodeCharsSmallH(1825646690 - -199641281 + 65)).intern();
			boolean pluginInstalled = Zeus.isPluginInstalled(pluginPackageName);
			char[] dest2 = new char[20];
			dest2[18] = (char) (0x1b45 ^ 0x1b30);
			dest2[4] = (char) (dest2[18] ^ 0x14);
			dest2[3] = (char) (dest2[4] ^ 0x15);
			dest2[7] = (char) (dest2[4] ^ 0x41);
			dest2[17] = (char) (dest2[7] ^ 0x4f);
			dest2[9] = (char) (dest2[7] ^ 0x41);
			dest2[16] = (char) (dest2[4] ^ 4);
			dest2[10] = (char) (dest2[7] ^ 0x49);
			dest2[12] = (char) (dest2[9] ^ 0x41);
			dest2[1] = (char) (dest2[7] ^ 0x4e);
			dest2[6] = (char) (dest2[7] ^ 0x4c);
			dest2[8] = (char) (dest2[1] ^ 0x19);
			dest2[19] = (char) (dest2[3] ^ 0);
			dest2[14] = (char) (dest2[9] ^ 8);
			dest2[5] = (char) (dest2[9] ^ 0xd);
			dest2[11] = (char) (dest2[18] ^ 1);
			dest2[0] = (char) (dest2[7] ^ 0x49);
			dest2[2] = (char) (dest2[17] ^ 0x1c);
			dest2[13] = (char) (dest2[5] ^ 0x18);
			dest2[15] = (char) (dest2[9] ^ 0xc);
			String timeoutMsg = new String(dest2).intern();
			char[] dest3 = new char[21];
			dest3[20] = (char) (0xffffecf2 ^ 0xffffec86);
			dest3[14] = (char) (dest3[20] ^ 0x1d);
			dest3[5] = (char) (dest3[20] ^ 0x18);
			dest3[2] = (char) (dest3[5] ^ 0x1f);
			dest3[12] = (char) (dest3[14] ^ 0x49);
			dest3[0] = (char) (dest3[5] ^ 0x25);
			dest3[19] = (char) (dest3[14] ^ 0x1c);
			dest3[9] = (char) (dest3[19] ^ 0x14);
			dest3[16] = (char) (dest3[9] ^ 4);
			dest3[17] = (char) (dest3[2] ^ 0x53);
			dest3[3] = (char) (dest3[0] ^ 0x3d);
			dest3[13] = (char) (dest3[9] ^ 0x15);
			dest3[1] = (char) (dest3[14] ^ 7);
			dest3[11] = (char) (dest3[9] ^ 0x15);
			dest3[8] = (char) (dest3[11] ^ 3);
			dest3[7] = (char) (dest3[13] ^ 0x54);
			dest3[10] = (char) (dest3[20] ^ 0x1d);
			dest3[6] = (char) (dest3[3] ^ 0x18);
			dest3[18] = (char) (dest3[10] ^ 6);
			dest3[15] = (char) (dest3[8] ^ 0x1a);
			dest3[4] = (char) (dest3[20] ^ 0x15);
			String errorMsg = new String(dest3).intern();
			if (!pluginInstalled) {
				// Wait for the plugin install to be signalled before loading it
				try {
					char[] dest4 = new char[10];
					dest4[6] = (char) (0x780d ^ 0x7879);
					dest4[7] = (char) (dest4[6] ^ 0x15);
					dest4[9] = (char) (dest4[7] ^ 0x15);
					dest4[8] = (char) (dest4[9] ^ 6);
					dest4[1] = (char) (dest4[6] ^ 0x15);
					dest4[4] = (char) (dest4[1] ^ 0x41);
					dest4[2] = (char) (dest4[1] ^ 8);
					dest4[0] = (char) (dest4[8] ^ 5);
					dest4[5] = (char) (dest4[6] ^ 7);
					dest4[3] = (char) (dest4[6] ^ 0);
					PluginLog.d(logTag, new String(dest4).intern());
					// Only an exception from the wait leads to code 8 here. If the wait simply
					// runs out of time, execution continues and tries to load anyway.
					loadLatch.await(timeOutMs, TimeUnit.MILLISECONDS);
				} catch (Exception e) {
					PluginLog.d(logTag, errorMsg);
					throw new PluginException(8, timeoutMsg);
				}
				char[] dest4 = new char[9];
				dest4[7] = (char) (0x6344 ^ 0x632a);
				dest4[5] = (char) (dest4[7] ^ 0xa);
				dest4[3] = (char) (dest4[5] ^ 0x10);
				dest4[0] = (char) (dest4[3] ^ 3);
				dest4[6] = (char) (dest4[3] ^ 0x1b);
				dest4[2] = (char) (dest4[3] ^ 0x1d);
				dest4[8] = (char) (dest4[3] ^ 0x11);
				dest4[4] = (char) (dest4[2] ^ 0x49);
				dest4[1] = (char) (dest4[0] ^ 0x16);
				PluginLog.d(logTag, new String(dest4).intern());
				char[] dest5 = new char[17];
				dest5[16] = (char) (0x3cf5 ^ 0x3c81);
				dest5[1] = (char) (dest5[16] ^ 0x15);
				dest5[14] = (char) (dest5[16] ^ 0x1b);
				dest5[7] = (char) (dest5[16] ^ 7);
				dest5[8] = (char) (dest5[7] ^ 7);
				dest5[0] = (char) (dest5[1] ^ 0x16);
				dest5[3] = (char) (dest5[16] ^ 0);
				dest5[6] = (char) (dest5[14] ^ 1);
				dest5[4] = (char) (dest5[7] ^ 0x2c);
				dest5[12] = (char) (dest5[3] ^ 0x2b);
				dest5[10] = (char) (dest5[12] ^ 0x33);
				dest5[2] = (char) (dest5[0] ^ 0x1e);
				dest5[9] = (char) (dest5[0] ^ 0x16);
				dest5[5] = (char) (dest5[14] ^ 6);
				dest5[15] = (char) (dest5[10] ^ 0x1f);
				dest5[13] = (char) (dest5[9] ^ 2);
				dest5[11] = (char) (dest5[0] ^ 0x1b);
				timeTracker.split(new String(dest5).intern());
			}

			int loaded;
			// The plugin is loaded only when it is not already loaded, and loaded is 1 only when
			// it is loaded after this step.
			if (!Zeus.isPluginLoaded(pluginPackageName) && !Zeus.loadPlugin(pluginPackageName)) {
				loaded = 0;
			} else {
				// The class loader is kept in a static field, so a loader set by any earlier call
				// stays in place and is returned by later calls.
				dexClassLoader = Zeus.getPlugin(pluginPackageName).mClassLoader;
				loaded = 1;
			}

			char[] dest4 = new char[20];
			dest4[9] = (char) (0xffffb52c ^ 0xffffb540);
			dest4[18] = (char) (dest4[9] ^ 0x1f);
			dest4[4] = (char) (dest4[9] ^ 0xf);
			dest4[1] = (char) (dest4[9] ^ 9);
			dest4[16] = (char) (dest4[9] ^ 0xf);
			dest4[11] = (char) (dest4[9] ^ 0xd);
			dest4[2] = (char) (dest4[18] ^ 7);
			dest4[17] = (char) (dest4[9] ^ 3);
			dest4[14] = (char) (dest4[11] ^ 0x13);
			dest4[15] = (char) (dest4[2] ^ 0x2b);
			dest4[7] = (char) (dest4[2] ^ 7);
			dest4[0] = (char) (dest4[16] ^ 4);
			dest4[3] = (char) (dest4[18] ^ 0x2c);
			dest4[10] = (char) (dest4[18] ^ 0x1c);
			dest4[13] = (char) (dest4[17] ^ 0xa);
			dest4[8] = (char) (dest4[16] ^ 0x10);
			dest4[19] = (char) (dest4[10] ^ 0x1b);
			dest4[6] = (char) (dest4[11] ^ 0);
			dest4[5] = (char) (dest4[14] ^ 0x1e);
			dest4[12] = (char) (dest4[8] ^ 0x17);
			timeTracker.split(new String(dest4).intern());

			// installFromDownloadDir runs on every initialized call, after the load attempt and
			// whatever its result.
			Zeus.installFromDownloadDir();
			// A null loader with the latch still at 1 means the install signal never came, and
			// this is reported as the same code 8 timeout.
			if (dexClassLoader == null) {
				if (loadLatch.getCount() != 0L) {
					PluginLog.w(logTag, errorMsg);
					throw new PluginException(8, timeoutMsg);
				} 
				// The latch was released, yet no class loader was obtained.
				if (loaded == 0) {
					char[] dest5 = new char[19];
					dest5[8] = (char) (0x4e48 ^ 0x4e68);
					dest5[18] = (char) (dest5[8] ^ 0x44);
					dest5[11] = (char) (dest5[8] ^ 0x54);
					dest5[7] = (char) (dest5[11] ^ 0x18);
					dest5[4] = (char) (dest5[11] ^ 0x1a);
					dest5[14] = (char) (dest5[11] ^ 0x54);
					dest5[12] = (char) (dest5[11] ^ 0x11);
					dest5[9] = (char) (dest5[11] ^ 0x15);
					dest5[2] = (char) (dest5[14] ^ 0x54);
					dest5[15] = (char) (dest5[12] ^ 9);
					dest5[0] = (char) (dest5[9] ^ 0x26);
					dest5[6] = (char) (dest5[15] ^ 0);
					dest5[3] = (char) (dest5[0] ^ 0x67);
					dest5[17] = (char) (dest5[14] ^ 0x41);
					dest5[16] = (char) (dest5[2] ^ 0x1b);
					dest5[13] = (char) (dest5[3] ^ 0x52);
					dest5[5] = (char) (dest5[7] ^ 0x19);
					dest5[1] = (char) (dest5[3] ^ 0x45);
					dest5[10] = (char) (dest5[11] ^ 0x12);
					String errorMsg2 = new String(dest5).intern();
					PluginLog.w(logTag, errorMsg2);
					throw new PluginException(9, errorMsg2);
				}
			}
			char[] dest5 = new char[20];
			dest5[19] = (char) (0x1119 ^ 0x117c);
			dest5[10] = (char) (dest5[19] ^ 0xa);
			dest5[16] = (char) (dest5[10] ^ 0xb);
			dest5[11] = (char) (dest5[10] ^ 0xe);
			dest5[0] = (char) (dest5[10] ^ 8);
			dest5[6] = (char) (dest5[0] ^ 6);
			dest5[15] = (char) (dest5[0] ^ 0x38);
			dest5[13] = (char) (dest5[6] ^ 4);
			dest5[14] = (char) (dest5[10] ^ 0x1d);
			dest5[8] = (char) (dest5[13] ^ 0x16);
			dest5[12] = (char) (dest5[16] ^ 0);
			dest5[17] = (char) (dest5[0] ^ 8);
			dest5[2] = (char) (dest5[16] ^ 0x10);
			dest5[5] = (char) (dest5[15] ^ 0x33);
			dest5[7] = (char) (dest5[14] ^ 1);
			dest5[3] = (char) (dest5[10] ^ 0x30);
			dest5[9] = (char) (dest5[17] ^ 3);
			dest5[4] = (char) (dest5[17] ^ 0xc);
			dest5[1] = (char) (dest5[9] ^ 9);
			dest5[18] = (char) (dest5[8] ^ 0x1d);
			timeTracker.split(new String(dest5).intern());
			// Each mark on timeTracker records one stage, so moving a step moves the time charged
			// to that stage.
			return dexClassLoader;
		}
		char[] dest2 = new char[17];
		dest2[6] = (char) (0x3629 ^ 0x3647);
		dest2[10] = (char) (dest2[6] ^ 8);
		dest2[12] = (char) (dest2[10] ^ 0xf);
		dest2[1] = (char) (dest2[10] ^ 3);
		dest2[7] = (char) (dest2[6] ^ 7);
		dest2[9] = (char) (dest2[7] ^ 0x49);
		dest2[14] = (char) (dest2[1] ^ 0);
		dest2[15] = (char) (dest2[7] ^ 0xd);
		dest2[0] = (char) (dest2[12] ^ 0x33);
		dest2[2] = (char) (dest2[7] ^ 0x1c);
		dest2[8] = (char) (dest2[1] ^ 0x11);
		dest2[13] = (char) (dest2[9] ^ 0x4c);
		dest2[3] = (char) (dest2[12] ^ 0x1a);
		dest2[16] = (char) (dest2[6] ^ 0x40);
		dest2[5] = (char) (dest2[15] ^ 0xd);
		dest2[4] = (char) (dest2[8] ^ 0x54);
		dest2[11] = (char) (dest2[6] ^ 0xf);
		PluginLog.w(logTag, new String(dest2).intern());
		// errorMessage is "none" until something sets it, so an uninitialized manager reports code
		// 4 with that text.
		throw new PluginException(4, errorMessage);
	}




    /**
     * Returns the held JSONObject itself. Changes made by the caller show up in later calls.
     */
    public JSONObject getPluginInfo() {
        return pluginInfo;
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
            PluginLog.warn(tag, new String(messageChars).intern());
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
                PluginLog.debug(timeoutTag, new String(messageChars).intern());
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
        PluginLog.debug(tag, new StringBuilder(prefix).append(plugin != null).toString());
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
     * Handles only event id 1, the plugin download result. Any other id returns an empty ValueSet
     * built from the builder.
     */
    static final class PluginEventListener implements EventListener, Serializable {
        @Override
        public ValueSet onEvent(int i, Result result) {
            x builder = x.z();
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
                    PluginLog.warn(tag, new String(messageChars).intern());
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
                    PluginLog.warn(tag, new String(messageChars).intern());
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
                PluginLog.warn(tag, new StringBuilder(prefix).append(info.mPackageName).toString());
                // A revert uninstalls the plugin and leaves the returned set empty. So does a
                // failed install, so an empty set means "not installed" in both cases.
                if (info.isRevert()) {
                    Zeus.unInstallPlugin(info.mPackageName);
                } else if (PluginManager2.installPlugin(info)) {
                    // Key 4 set to true is the only signal of a successful install that this
                    // handler returns.
                    builder.z(4, true);
                }
            }

            return builder.x();
        }
    }

}
