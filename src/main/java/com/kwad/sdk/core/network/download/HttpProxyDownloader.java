/*
 * Downloads a URL into a caller-supplied output stream, starting at a byte position, through a
 * single proxy object shared by the whole process. On the first call, the proxy is chosen: if the
 * feature service is registered and reports proxy support enabled, HttpProxyFactory creates it;
 * otherwise a BuiltinHttpProxy is used. That choice is cached in a static field and never
 * revisited. A completed call returns true, while any exception is logged, its message copied into
 * the DownloadResult, and false returned. Log texts come from private helpers that build character
 * arrays at runtime.
 */
package com.kwad.sdk.core.network.download;

import android.util.Log;

import com.kwad.sdk.HttpProxyFactory;
import com.kwad.sdk.core.network.proxy.BuiltinHttpProxy;
import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.AdFeatureService;

import java.io.OutputStream;

public final class HttpProxyDownloader {
    /**
     * Set on the first download and reused afterwards, so a later change in the feature flag does
     * not swap the proxy.
     */
    private static AdHttpProxy proxy;

    /**
     * A missing feature service counts as "not allowed", so the builtin proxy is chosen whenever
     * the service is not registered.
     */
    private static boolean isProxyAllowed() {
        AdFeatureService adFeatureService = ServiceProvider.get(AdFeatureService.class);
        return adFeatureService != null && adFeatureService.isProxyEnabled();
    }

    /**
     * downloadResult is only written on the failure path but must then be non-null. position is
     * passed to the proxy unchanged, and true only means that no exception escaped the proxy call.
     */
    public static boolean downloadToStream(String url, OutputStream outputStream, DownloadResult downloadResult, long position, AdHttpResponseListener adHttpResponseListener) {
        boolean isProxyAllowed = isProxyAllowed();
        // The tag is rebuilt on every call from a constant arithmetic expression, and intern()
        // returns the pooled instance of that text.
        String tag = new String(tagChars(-108 - 1407819045 ^ 0x960260ff)).intern();
        if (proxy == null) {
            String initPrefix = new String(initPrefixChars(-66 - 1908642304 ^ 0xf6f237a4)).intern();
            com.kwad.sdk.core.log.Logger.d(tag, initPrefix + isProxyAllowed);
            // For example, a service reporting true gives the factory's proxy, while false or no
            // service gives a BuiltinHttpProxy.
            proxy = isProxyAllowed ? HttpProxyFactory.createHttpProxy() : new BuiltinHttpProxy();
        }
        // Only in debug builds, the log records which kind of proxy is active, telling them apart
        // by whether it is an SdkHttpProxy.
        if (com.kwad.framework.config.FrameworkConfig.isDebug) {
            if (proxy instanceof SdkHttpProxy) {
                com.kwad.sdk.core.log.Logger.d(tag, new String(sdkProxyLogChars(853849115 - 103303826 - 40)).intern());
            } else {
                com.kwad.sdk.core.log.Logger.d(tag, new String(builtinProxyLogChars((0x3fbd610b ^ 0x789d61e7) - 94)).intern());
            }
        }
        try {
            String positionPrefix = new String(positionPrefixChars(498574859 - -165058004 + 119)).intern();
            String urlPrefix = new String(urlPrefixChars(1437982890 - 763206992 + 83)).intern();
            com.kwad.sdk.core.log.Logger.d(tag, positionPrefix + position + urlPrefix + url);
            proxy.downloadUrlToStream(url, outputStream, position, adHttpResponseListener);
            return true;
        } catch (Exception e) {
            // Any Exception from the proxy ends here, so failures surface as a false return rather
            // than a throw.
            com.kwad.sdk.core.log.Logger.d(tag, Log.getStackTraceString(e));
            // getMessage() can be null, so msg may be null even on failure. On success msg is not
            // touched and keeps any earlier value.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }

    // The following helpers rebuild encoded log texts from a seed value.
    private static char[] tagChars(int seed) {
        // Slot 6 comes from the seed and every other slot is the XOR of an already filled slot
        // with a fixed constant. The statement order matters, because reordering would read a slot
        // that is still zero.
        char[] chars = new char[16];
        chars[6] = (char) (0x2f1 ^ seed);
        chars[2] = (char) (chars[6] ^ 5);
        chars[0] = (char) (chars[2] ^ 0x32);
        chars[11] = (char) (chars[0] ^ 0x33);
        chars[4] = (char) (chars[0] ^ 0x39);
        chars[10] = (char) (chars[4] ^ 0x27);
        chars[15] = (char) (chars[11] ^ 0x17);
        chars[5] = (char) (chars[11] ^ 0x26);
        chars[1] = (char) (chars[15] ^ 0x1b);
        chars[13] = (char) (chars[2] ^ 0x14);
        chars[9] = (char) (chars[0] ^ 0x33);
        chars[8] = (char) (chars[10] ^ 0x20);
        chars[3] = (char) (chars[10] ^ 0x2d);
        chars[12] = (char) (chars[6] ^ 0xd);
        chars[14] = (char) (chars[12] ^ 9);
        chars[7] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    /**
     * Slot 1 is slot 2 XOR 0, so those two characters are always equal.
     */
    private static char[] builtinProxyLogChars(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xc6 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x3c);
        chars[1] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[0] ^ 0x38);
        return chars;
    }

    private static char[] sdkProxyLogChars(int seed) {
        char[] chars = new char[6];
        // Slot 4 is slot 3 XOR 0, so those two characters always match.
        chars[3] = (char) (0x6915 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[3] ^ 0x3c);
        chars[5] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[4] = (char) (chars[3] ^ 0);
        return chars;
    }

    private static char[] urlPrefixChars(int seed) {
        char[] chars = new char[5];
        // Slot 4 is seeded first, and the other four chain from slots 4 and 3.
        chars[4] = (char) (0x4397 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x56);
        chars[1] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0x1e);
        return chars;
    }

    private static char[] positionPrefixChars(int seed) {
        char[] chars = new char[33];
        // Slot 9 is seeded first, and the remaining 32 slots each depend on a slot assigned
        // earlier in this sequence.
        chars[9] = (char) (0x3c24 ^ seed);
        chars[26] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[26] ^ 0x1c);
        chars[19] = (char) (chars[12] ^ 0x4f);
        chars[11] = (char) (chars[19] ^ 0x74);
        chars[25] = (char) (chars[11] ^ 0x27);
        chars[29] = (char) (chars[9] ^ 0x1b);
        chars[27] = (char) (chars[29] ^ 0x49);
        chars[17] = (char) (chars[25] ^ 0x12);
        chars[16] = (char) (chars[19] ^ 0x45);
        chars[32] = (char) (chars[27] ^ 0x1a);
        chars[8] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[26] ^ 0x12);
        chars[15] = (char) (chars[17] ^ 0x13);
        chars[14] = (char) (chars[11] ^ 0x20);
        chars[30] = (char) (chars[9] ^ 8);
        chars[20] = (char) (chars[14] ^ 7);
        chars[2] = (char) (chars[16] ^ 0x12);
        chars[31] = (char) (chars[17] ^ 4);
        chars[23] = (char) (chars[16] ^ 6);
        chars[1] = (char) (chars[19] ^ 0x4f);
        chars[22] = (char) (chars[19] ^ 0x43);
        chars[28] = (char) (chars[32] ^ 0x49);
        chars[0] = (char) (chars[19] ^ 0x44);
        chars[24] = (char) (chars[11] ^ 0x31);
        chars[13] = (char) (chars[22] ^ 0x30);
        chars[18] = (char) (chars[29] ^ 4);
        chars[3] = (char) (chars[23] ^ 0xd);
        chars[10] = (char) (chars[16] ^ 9);
        chars[4] = (char) (chars[32] ^ 0x56);
        chars[5] = (char) (chars[32] ^ 0x55);
        chars[7] = (char) (chars[12] ^ 0xb);
        chars[21] = (char) (chars[6] ^ 0x14);
        return chars;
    }

    private static char[] initPrefixChars(int seed) {
        char[] chars = new char[16];
        // Slot 14 is seeded first, and the others chain outward from it, so every character
        // changes together if the seed changes.
        chars[14] = (char) (0x5a7f ^ seed);
        chars[0] = (char) (chars[14] ^ 0xc);
        chars[7] = (char) (chars[14] ^ 0xd);
        chars[8] = (char) (chars[0] ^ 0xc);
        chars[13] = (char) (chars[8] ^ 9);
        chars[11] = (char) (chars[14] ^ 4);
        chars[9] = (char) (chars[11] ^ 0x24);
        chars[10] = (char) (chars[9] ^ 0x2b);
        chars[12] = (char) (chars[7] ^ 0xa);
        chars[15] = (char) (chars[12] ^ 0x58);
        chars[5] = (char) (chars[0] ^ 8);
        chars[6] = (char) (chars[14] ^ 6);
        chars[3] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[10] ^ 0x2d);
        chars[1] = (char) (chars[8] ^ 0x16);
        chars[2] = (char) (chars[11] ^ 0x20);
        return chars;
    }

    /**
     * Holds only the failure message, filled in by downloadToStream when it returns false.
     */
    public static final class DownloadResult {
        public String msg;
    }
}
