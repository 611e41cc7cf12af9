/*
 * Returns the identifier reported by a ROM-specific OaidSource, which RomDetector picks and which
 * is then kept in static fields. fetchValue throws on a null context or a main-thread call.
 * Otherwise it runs ensureInitialized before querying the provider. Both methods lock on the
 * class, so detection runs only while neither static field is set, even when threads race. A
 * missing provider or any provider exception gives a null result.
 */
package com.alipay.sdk.m.cache;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.m.deviceid.RomDetector;

public class ProviderCache {

    /**
     * Handler chosen by RomDetector; it may stay null after detection, and then fetchValue returns
     * null.
     */
    public static OaidSource provider;
    /**
     * Set together with provider so detection is not repeated, even when it produced no handler.
     */
    public static boolean initialized = false;

    // Must be called off the main thread; the provider is resolved once and then reused.
    public static synchronized String fetchValue(Context context) {
        // A null context fails fast with an unchecked exception whose message is assembled
        // character by character at runtime.
        if (context == null) {
            char[] chars = new char[15];
            chars[0] = (char) (0xffffc9a8 ^ 0xffffc9eb);
            chars[9] = (char) (chars[0] ^ 0x30);
            chars[7] = (char) (chars[9] ^ 0x53);
            chars[10] = (char) (chars[0] ^ 0x63);
            chars[12] = (char) (chars[10] ^ 0x55);
            chars[11] = (char) (chars[7] ^ 0x4e);
            chars[4] = (char) (chars[9] ^ 0x16);
            chars[14] = (char) (chars[0] ^ 0x2f);
            chars[3] = (char) (chars[4] ^ 0x11);
            chars[8] = (char) (chars[3] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[13] = (char) (chars[1] ^ 3);
            chars[6] = (char) (chars[4] ^ 0x11);
            chars[5] = (char) (chars[13] ^ 0x14);
            chars[2] = (char) (chars[13] ^ 2);
            throw new RuntimeException(new String(chars).intern());
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            char[] chars = new char[37];
            chars[30] = (char) (0xffffbc62 ^ 0xffffbc42);
            chars[29] = (char) (chars[30] ^ 0x4e);
            chars[8] = (char) (chars[29] ^ 0xb);
            chars[1] = (char) (chars[8] ^ 4);
            chars[14] = (char) (chars[8] ^ 0);
            chars[31] = (char) (chars[30] ^ 0x54);
            chars[23] = (char) (chars[8] ^ 0xd);
            chars[2] = (char) (chars[30] ^ 0x4e);
            chars[12] = (char) (chars[29] ^ 2);
            chars[25] = (char) (chars[30] ^ 0);
            chars[4] = (char) (chars[31] ^ 0x1b);
            chars[6] = (char) (chars[30] ^ 0);
            chars[16] = (char) (chars[29] ^ 0x4e);
            chars[15] = (char) (chars[4] ^ 0xb);
            chars[20] = (char) (chars[25] ^ 0x4d);
            chars[27] = (char) (chars[2] ^ 0xf);
            chars[24] = (char) (chars[15] ^ 1);
            chars[17] = (char) (chars[1] ^ 7);
            chars[7] = (char) (chars[24] ^ 7);
            chars[5] = (char) (chars[17] ^ 0x12);
            chars[22] = (char) (chars[29] ^ 0x1a);
            chars[32] = (char) (chars[12] ^ 4);
            chars[21] = (char) (chars[14] ^ 0x45);
            chars[13] = (char) (chars[27] ^ 0xd);
            chars[3] = (char) (chars[31] ^ 0x1a);
            chars[36] = (char) (chars[23] ^ 0xc);
            chars[0] = (char) (chars[32] ^ 0x2b);
            chars[11] = (char) (chars[14] ^ 4);
            chars[9] = (char) (chars[27] ^ 0x41);
            chars[33] = (char) (chars[1] ^ 0x13);
            chars[26] = (char) (chars[24] ^ 8);
            chars[35] = (char) (chars[5] ^ 0x15);
            chars[18] = (char) (chars[1] ^ 0x13);
            chars[10] = (char) (chars[11] ^ 2);
            chars[19] = (char) (chars[11] ^ 0xe);
            chars[34] = (char) (chars[18] ^ 0x17);
            chars[28] = (char) (chars[1] ^ 8);
            throw new IllegalStateException(new String(chars).intern());
        } else {
            // Detection must precede the provider read; after the first successful pass this call
            // does nothing.
            ensureInitialized(context);

            if (provider != null) {
                // Any exception from the provider becomes null, so callers cannot tell a failed
                // lookup from an absent provider.
                try {
                    return provider.getOaid(context);
                } catch (Exception e) {
                    return null;
                }
            }

            return null;
        }
    }

    public static void ensureInitialized(Context context) {
        // The unlocked check lets later calls skip the lock. The repeated check inside uses the
        // same class monitor as the static synchronized fetchValue, so two threads cannot both run
        // detection.
        if (provider == null && !initialized) {
            synchronized (ProviderCache.class) {
                if (provider == null && !initialized) {
                    provider = RomDetector.getRomHandler(context);
                    // Marked true even if getRomHandler returned null, so detection is never
                    // retried unless the public fields are reset.
                    initialized = true;
                }
            }
        }
    }

}
