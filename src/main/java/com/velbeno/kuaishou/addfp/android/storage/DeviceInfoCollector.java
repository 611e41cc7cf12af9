package com.velbeno.kuaishou.addfp.android.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.ResponseDfpCallback;
import com.velbeno.kuaishou.addfp.android.Orange;
import com.velbeno.kuaishou.addfp.android.util.DeviceIds;
import com.velbeno.kuaishou.addfp.android.util.FpUtils;
import com.velbeno.kuaishou.addfp.device.DeviceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import org.json.JSONObject;

/**
 * Builds one JSON object of device values, passes it through Orange.getMagicWrapper,
 * Base64-encodes it and URL-encodes the result, then keeps that string in encodedPayload. Every
 * JSON key, and several values, come from a decodeSegment helper called with a computed int, so
 * changing a seed expression changes the key it produces.
 */
public class DeviceInfoCollector {

    /**
     * Empty means nothing has been built yet. Once it is non-empty, collectEncodedInfo returns it
     * without collecting again. A failed build stores errorValue here, so failures are cached as
     * well.
     */
    private String encodedPayload = "";

    /**
     * Held for the whole build in collectEncodedInfo. Concurrent callers wait for the first build
     * and then get its cached result.
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Package-private; getInstance hands out the shared DeviceInfoCollectorHolder.INSTANCE.
     */
    DeviceInfoCollector() {
    }

    /**
     * Written only through setCachedToken, with no lock. collectEncodedInfo reads it through
     * getInstance(), not through this.
     */
    private String cachedToken;

    /**
     * Returns the stored token when it is non-empty. Otherwise it builds a fixed five-char string
     * on every call, so the result is never null or empty.
     */
    public String getCachedToken() {
        try {
            if (!TextUtils.isEmpty(this.cachedToken)) {
                return this.cachedToken;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        char[] chars = new char[5];
        chars[2] = (char) (0xffff989b ^ 0xffff98de);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 5);
        return new String(chars).intern();
    }

    public void setCachedToken(String cachedToken) {
        this.cachedToken = cachedToken;
    }

    /**
     * Each decodeSegment helper sets one char from the seed XOR a constant and derives every other
     * char by XOR with a char set earlier. Statement order therefore matters: a slot may only be
     * read after it is assigned. The char cast keeps only the low 16 bits. Here an XOR with 0
     * makes slots 1 to 3 equal, and slot 0 differs from them by 0x5a.
     */
    private char[] decodeSegmentA(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0x2116 ^ seed);
        chars[2] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x5a);
        return chars;
    }

    private char[] decodeSegmentA2(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x495 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x5a);
        chars[3] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Static because the static getDeviceId calls it. The same holds for decodeSegmentE and
     * decodeSegmentE2.
     */
    private static char[] decodeSegmentB(int seed) {
        char[] chars = new char[11];
        chars[7] = (char) (0xfffff458 ^ seed);
        chars[4] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[7] ^ 8);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[5] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[0] ^ 0x5c);
        chars[3] = (char) (chars[4] ^ 0x16);
        chars[10] = (char) (chars[0] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[7] ^ 0xe);
        chars[9] = (char) (chars[3] ^ 0x1d);
        return chars;
    }

    private char[] decodeSegmentB2(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc11a ^ seed);
        chars[0] = (char) (chars[2] ^ 0x5c);
        chars[1] = (char) (chars[2] ^ 0xe);
        return chars;
    }

    private char[] decodeSegmentC(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffdded ^ seed);
        chars[3] = (char) (chars[2] ^ 0x4b);
        chars[4] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x4d);
        return chars;
    }

    private char[] decodeSegmentC2(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x69bb ^ seed);
        chars[0] = (char) (chars[1] ^ 0x5a);
        chars[3] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[0] ^ 0x5a);
        return chars;
    }

    private char[] decodeSegmentD(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x3459 ^ seed);
        chars[2] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[1] ^ 0x58);
        return chars;
    }

    private char[] decodeSegmentD2(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffff9754 ^ seed);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0x58);
        return chars;
    }

    private static char[] decodeSegmentE(int seed) {
        char[] chars = new char[35];
        chars[24] = (char) (0x53ec ^ seed);
        chars[32] = (char) (chars[24] ^ 0x11);
        chars[30] = (char) (chars[32] ^ 0x12);
        chars[20] = (char) (chars[32] ^ 4);
        chars[15] = (char) (chars[30] ^ 0x3a);
        chars[21] = (char) (chars[15] ^ 0x28);
        chars[29] = (char) (chars[32] ^ 0x1e);
        chars[0] = (char) (chars[24] ^ 0x31);
        chars[2] = (char) (chars[32] ^ 0x25);
        chars[19] = (char) (chars[21] ^ 0x13);
        chars[7] = (char) (chars[20] ^ 0x6b);
        chars[22] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[24] ^ 0x3e);
        chars[9] = (char) (chars[21] ^ 0x24);
        chars[3] = (char) (chars[15] ^ 0x1b);
        chars[26] = (char) (chars[30] ^ 0x1c);
        chars[25] = (char) (chars[32] ^ 9);
        chars[16] = (char) (chars[25] ^ 0x27);
        chars[11] = (char) (chars[15] ^ 4);
        chars[28] = (char) (chars[3] ^ 0x37);
        chars[23] = (char) (chars[9] ^ 0x3a);
        chars[17] = (char) (chars[16] ^ 1);
        chars[18] = (char) (chars[23] ^ 0x71);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[12] = (char) (chars[1] ^ 7);
        chars[6] = (char) (chars[0] ^ 5);
        chars[10] = (char) (chars[30] ^ 0x21);
        chars[4] = (char) (chars[10] ^ 0x1d);
        chars[8] = (char) (chars[29] ^ 0x2f);
        chars[33] = (char) (chars[5] ^ 0x3d);
        chars[13] = (char) (chars[6] ^ 0x17);
        chars[14] = (char) (chars[29] ^ 0x2c);
        chars[34] = (char) (chars[4] ^ 0x2a);
        chars[27] = (char) (chars[10] ^ 0x3c);
        chars[31] = (char) (chars[0] ^ 0x35);
        return chars;
    }

    private static char[] decodeSegmentE2(int seed) {
        char[] chars = new char[27];
        chars[17] = (char) (0x3d8a ^ seed);
        chars[13] = (char) (chars[17] ^ 0x23);
        chars[15] = (char) (chars[17] ^ 0x35);
        chars[21] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[15] ^ 0xa);
        chars[16] = (char) (chars[15] ^ 8);
        chars[7] = (char) (chars[21] ^ 0x4b);
        chars[19] = (char) (chars[13] ^ 0x1c);
        chars[5] = (char) (chars[17] ^ 0x39);
        chars[1] = (char) (chars[16] ^ 3);
        chars[26] = (char) (chars[17] ^ 0x23);
        chars[20] = (char) (chars[15] ^ 0x15);
        chars[10] = (char) (chars[19] ^ 0x41);
        chars[3] = (char) (chars[15] ^ 0x17);
        chars[23] = (char) (chars[10] ^ 0x5a);
        chars[9] = (char) (chars[10] ^ 0x5d);
        chars[25] = (char) (chars[9] ^ 0x16);
        chars[22] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 1);
        chars[12] = (char) (chars[15] ^ 0x1c);
        chars[11] = (char) (chars[13] ^ 0x20);
        chars[18] = (char) (chars[12] ^ 0xb);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[14] = (char) (chars[10] ^ 0x5a);
        chars[24] = (char) (chars[21] ^ 0xc);
        chars[0] = (char) (chars[21] ^ 4);
        return chars;
    }

    private char[] decodeSegmentF(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0x25c6 ^ seed);
        chars[3] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x5a);
        return chars;
    }

    private char[] decodeSegmentF2(int seed) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff806c ^ seed);
        chars[0] = (char) (chars[4] ^ 5);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 8);
        chars[6] = (char) (chars[1] ^ 0x19);
        return chars;
    }

    private char[] decodeSegmentG(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0x6f3f ^ seed);
        chars[1] = (char) (chars[0] ^ 0x58);
        chars[2] = (char) (chars[0] ^ 0x5d);
        return chars;
    }

    private char[] decodeSegmentG2(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffe274 ^ seed);
        chars[1] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[1] ^ 0x5a);
        return chars;
    }

    private char[] decodeSegmentH(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff9211 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x5a);
        chars[1] = (char) (chars[2] ^ 7);
        return chars;
    }

    private char[] decodeSegmentH2(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffe85e ^ seed);
        chars[3] = (char) (chars[0] ^ 0x5e);
        chars[2] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[3] ^ 4);
        return chars;
    }

    private char[] decodeSegmentI(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xfffff5d6 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x5d);
        chars[1] = (char) (chars[2] ^ 0);
        return chars;
    }

    private char[] decodeSegmentI2(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xe05 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x58);
        chars[1] = (char) (chars[2] ^ 1);
        return chars;
    }

    private char[] decodeSegmentJ(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0x640b ^ seed);
        chars[1] = (char) (chars[2] ^ 0x58);
        chars[0] = (char) (chars[2] ^ 0x77);
        return chars;
    }

    /**
     * Yields one char, which is removed from the package name in collectEncodedInfo.
     */
    private char[] decodeSegmentJ2(int seed) {
        return new char[]{(char) (0xffff8ea4 ^ seed)};
    }

    private char[] decodeSegmentK(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0x23c8 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x5a);
        chars[1] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[2] ^ 2);
        return chars;
    }

    private char[] decodeSegmentK2(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffcacd ^ seed);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[5] ^ 0xe);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 0);
        return chars;
    }

    private char[] decodeSegmentL(int seed) {
        // Yields the one-char prefix of the numbered keys that the checksum loop looks up.
        return new char[]{(char) (0x69f ^ seed)};
    }

    /**
     * Yields the second single char removed from the package name.
     */
    private char[] decodeSegmentL2(int seed) {
        return new char[]{(char) (0x6218 ^ seed)};
    }

    private char[] decodeSegmentM(int seed) {
        char[] chars = new char[18];
        chars[4] = (char) (0x7c34 ^ seed);
        chars[10] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[10] ^ 0x1b);
        chars[5] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[5] ^ 0x1a);
        chars[16] = (char) (chars[10] ^ 5);
        chars[15] = (char) (chars[16] ^ 1);
        chars[0] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[16] ^ 1);
        chars[12] = (char) (chars[15] ^ 2);
        chars[8] = (char) (chars[5] ^ 0x18);
        chars[14] = (char) (chars[8] ^ 0x57);
        chars[9] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[8] ^ 7);
        chars[11] = (char) (chars[14] ^ 2);
        chars[3] = (char) (chars[9] ^ 0);
        chars[13] = (char) (chars[6] ^ 8);
        chars[17] = (char) (chars[10] ^ 7);
        return chars;
    }

    private char[] decodeSegmentM2(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xd6c ^ seed);
        chars[0] = (char) (chars[1] ^ 0x59);
        chars[2] = (char) (chars[1] ^ 5);
        return chars;
    }

    private char[] decodeSegmentN(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x12bf ^ seed);
        chars[0] = (char) (chars[1] ^ 0x5a);
        chars[2] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[2] ^ 9);
        return chars;
    }

    private char[] decodeSegmentN2(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffbe07 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x5e);
        return chars;
    }

    private char[] decodeSegmentO(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0x279c ^ seed);
        chars[3] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[3] ^ 0x53);
        chars[1] = (char) (chars[2] ^ 0);
        return chars;
    }

    private char[] decodeSegmentO2(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffff8bae ^ seed);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[4] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0xf);
        chars[3] = (char) (chars[5] ^ 5);
        chars[2] = (char) (chars[4] ^ 0x11);
        return chars;
    }

    private char[] decodeSegmentP(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xebd ^ seed);
        chars[1] = (char) (chars[0] ^ 0x53);
        chars[2] = (char) (chars[1] ^ 0xe);
        return chars;
    }

    private char[] decodeSegmentP2(int seed) {
        // Yields the one-char separator placed between tagValue and the checksum.
        return new char[]{(char) (0x5348 ^ seed)};
    }

    private char[] decodeSegmentQ(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffb414 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x58);
        chars[1] = (char) (chars[0] ^ 0x53);
        return chars;
    }

    private char[] decodeSegmentQ2(int seed) {
        char[] chars = new char[13];
        chars[1] = (char) (0xffffcc6d ^ seed);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[6] ^ 4);
        chars[12] = (char) (chars[6] ^ 2);
        chars[7] = (char) (chars[1] ^ 0x15);
        chars[3] = (char) (chars[6] ^ 2);
        chars[4] = (char) (chars[6] ^ 0xe);
        chars[2] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x5f);
        chars[0] = (char) (chars[7] ^ 0x4a);
        chars[11] = (char) (chars[1] ^ 0x16);
        chars[10] = (char) (chars[6] ^ 3);
        chars[8] = (char) (chars[7] ^ 8);
        return chars;
    }

    /**
     * Ignores the seed and always returns a zero-length array. The package-name replace calls that
     * use emptyText therefore delete the matched char.
     */
    private char[] decodeSegmentR(int seed) {
        return new char[0];
    }

    private char[] decodeSegmentR2(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xfffffcba ^ seed);
        chars[3] = (char) (chars[0] ^ 0x5d);
        chars[1] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x5a);
        return chars;
    }

    private char[] decodeSegmentS(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x4d34 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x5d);
        chars[2] = (char) (chars[1] ^ 2);
        return chars;
    }

    private char[] decodeSegmentS2(int seed) {
        char[] chars = new char[48];
        chars[27] = (char) (0xffffd798 ^ seed);
        chars[9] = (char) (chars[27] ^ 0x1b);
        chars[16] = (char) (chars[27] ^ 0x15);
        chars[28] = (char) (chars[9] ^ 0xe);
        chars[24] = (char) (chars[16] ^ 0x39);
        chars[25] = (char) (chars[28] ^ 0x34);
        chars[8] = (char) (chars[24] ^ 0x39);
        chars[1] = (char) (chars[25] ^ 0x65);
        chars[21] = (char) (chars[8] ^ 0x3b);
        chars[0] = (char) (chars[8] ^ 0x3a);
        chars[4] = (char) (chars[25] ^ 0x1e);
        chars[43] = (char) (chars[4] ^ 0x2f);
        chars[45] = (char) (chars[9] ^ 0x3a);
        chars[10] = (char) (chars[16] ^ 0x5a);
        chars[18] = (char) (chars[43] ^ 0x5f);
        chars[5] = (char) (chars[25] ^ 0x14);
        chars[15] = (char) (chars[4] ^ 0x7c);
        chars[22] = (char) (chars[45] ^ 0x1d);
        chars[12] = (char) (chars[16] ^ 0x2f);
        chars[41] = (char) (chars[45] ^ 0x64);
        chars[14] = (char) (chars[16] ^ 0x2d);
        chars[23] = (char) (chars[28] ^ 0x16);
        chars[32] = (char) (chars[22] ^ 0x10);
        chars[13] = (char) (chars[16] ^ 0x50);
        chars[19] = (char) (chars[16] ^ 0x11);
        chars[44] = (char) (chars[25] ^ 0x36);
        chars[6] = (char) (chars[45] ^ 0x6e);
        chars[26] = (char) (chars[13] ^ 0x44);
        chars[39] = (char) (chars[0] ^ 0x2f);
        chars[30] = (char) (chars[10] ^ 0x7f);
        chars[7] = (char) (chars[30] ^ 0x31);
        chars[20] = (char) (chars[39] ^ 0x2c);
        chars[17] = (char) (chars[16] ^ 0x1a);
        chars[47] = (char) (chars[18] ^ 4);
        chars[2] = (char) (chars[21] ^ 0x1e);
        chars[40] = (char) (chars[20] ^ 0x38);
        chars[34] = (char) (chars[44] ^ 0x58);
        chars[31] = (char) (chars[27] ^ 3);
        chars[36] = (char) (chars[21] ^ 0x14);
        chars[35] = (char) (chars[47] ^ 0x49);
        chars[42] = (char) (chars[39] ^ 0x24);
        chars[33] = (char) (chars[23] ^ 0x32);
        chars[11] = (char) (chars[43] ^ 0xc);
        chars[46] = (char) (chars[20] ^ 0xb);
        chars[37] = (char) (chars[1] ^ 0);
        chars[29] = (char) (chars[39] ^ 0x1b);
        chars[38] = (char) (chars[16] ^ 0x29);
        chars[3] = (char) (chars[40] ^ 0x52);
        return chars;
    }

    private char[] decodeSegmentT(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffff875c ^ seed);
        chars[2] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x5d);
        return chars;
    }

    private char[] decodeSegmentT2(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffa18a ^ seed);
        chars[1] = (char) (chars[0] ^ 0x5e);
        chars[2] = (char) (chars[1] ^ 2);
        return chars;
    }

    private char[] decodeSegmentU(int seed) {
        char[] chars = new char[48];
        chars[26] = (char) (0xffffdcea ^ seed);
        chars[32] = (char) (chars[26] ^ 0x2e);
        chars[16] = (char) (chars[32] ^ 2);
        chars[19] = (char) (chars[26] ^ 0x21);
        chars[37] = (char) (chars[16] ^ 0x27);
        chars[40] = (char) (chars[19] ^ 8);
        chars[31] = (char) (chars[19] ^ 0);
        chars[38] = (char) (chars[40] ^ 0x5d);
        chars[25] = (char) (chars[40] ^ 0x56);
        chars[22] = (char) (chars[19] ^ 0x55);
        chars[44] = (char) (chars[25] ^ 0x68);
        chars[46] = (char) (chars[16] ^ 0x28);
        chars[33] = (char) (chars[22] ^ 0x54);
        chars[23] = (char) (chars[31] ^ 0x16);
        chars[28] = (char) (chars[44] ^ 0x16);
        chars[1] = (char) (chars[22] ^ 0xb);
        chars[13] = (char) (chars[25] ^ 0x75);
        chars[36] = (char) (chars[26] ^ 0x2f);
        chars[41] = (char) (chars[26] ^ 0x1a);
        chars[8] = (char) (chars[31] ^ 9);
        chars[10] = (char) (chars[25] ^ 0x7f);
        chars[24] = (char) (chars[31] ^ 0xe);
        chars[14] = (char) (chars[40] ^ 0x32);
        chars[34] = (char) (chars[13] ^ 0x2b);
        chars[29] = (char) (chars[14] ^ 0x65);
        chars[42] = (char) (chars[34] ^ 0x5d);
        chars[2] = (char) (chars[8] ^ 0x23);
        chars[17] = (char) (chars[10] ^ 0x1a);
        chars[11] = (char) (chars[23] ^ 0xc);
        chars[5] = (char) (chars[17] ^ 0x14);
        chars[6] = (char) (chars[17] ^ 0x6e);
        chars[21] = (char) (chars[1] ^ 0x4b);
        chars[39] = (char) (chars[33] ^ 0x18);
        chars[27] = (char) (chars[6] ^ 0x4e);
        chars[15] = (char) (chars[17] ^ 0x65);
        chars[9] = (char) (chars[5] ^ 0x1b);
        chars[0] = (char) (chars[13] ^ 0x1e);
        chars[30] = (char) (chars[6] ^ 0x77);
        chars[47] = (char) (chars[31] ^ 0x51);
        chars[45] = (char) (chars[9] ^ 0);
        chars[20] = (char) (chars[14] ^ 0x35);
        chars[3] = (char) (chars[11] ^ 0x46);
        chars[35] = (char) (chars[44] ^ 0x32);
        chars[43] = (char) (chars[29] ^ 0x5a);
        chars[12] = (char) (chars[46] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0xf);
        chars[18] = (char) (chars[40] ^ 0x2a);
        chars[7] = (char) (chars[30] ^ 0x34);
        return chars;
    }

    private char[] decodeSegmentU2(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc1be ^ seed);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    private char[] decodeSegmentV(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffff96c7 ^ seed);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 5);
        chars[3] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 0x1c);
        return chars;
    }

    private char[] decodeSegmentV2(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0x3ca9 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x5d);
        chars[2] = (char) (chars[0] ^ 0x53);
        return chars;
    }

    private char[] decodeSegmentW2(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffe0f7 ^ seed);
        chars[0] = (char) (chars[3] ^ 0x5b);
        chars[1] = (char) (chars[0] ^ 0x5a);
        chars[2] = (char) (chars[1] ^ 3);
        return chars;
    }

    private char[] decodeSegmentX2(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff9379 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x58);
        return chars;
    }

    private char[] decodeSegmentY2(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0x26d0 ^ seed);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x5b);
        chars[3] = (char) (chars[2] ^ 2);
        return chars;
    }

    private char[] decodeSegmentZ2(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffe133 ^ seed);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x5a);
        chars[2] = (char) (chars[1] ^ 1);
        return chars;
    }

    /**
     * Returns the trimmed first line of a file whose path is built in place. Returns null when the
     * file is missing, when the first line is null or empty, or on any error. The emptiness check
     * runs before trim, so a line of only spaces comes back as "".
     */
    public static String readFirstLine() {
        BufferedReader reader = null;

        try {
            char[] chars = new char[39];
            chars[7] = (char) (0x6bcb ^ 0x6baa);
            chars[29] = (char) (chars[7] ^ 5);
            chars[18] = (char) (chars[7] ^ 0x3e);
            chars[27] = (char) (chars[18] ^ 0x30);
            chars[3] = (char) (chars[27] ^ 0x1c);
            chars[2] = (char) (chars[3] ^ 0xa);
            chars[4] = (char) (chars[18] ^ 0x70);
            chars[20] = (char) (chars[4] ^ 0x5c);
            chars[9] = (char) (chars[29] ^ 0x17);
            chars[28] = (char) (chars[29] ^ 0xd);
            chars[35] = (char) (chars[27] ^ 0x1d);
            chars[1] = (char) (chars[28] ^ 0x1a);
            chars[33] = (char) (chars[18] ^ 0xc);
            chars[36] = (char) (chars[33] ^ 0x3a);
            chars[31] = (char) (chars[33] ^ 0x7c);
            chars[30] = (char) (chars[1] ^ 0x43);
            chars[5] = (char) (chars[20] ^ 0x10);
            chars[8] = (char) (chars[29] ^ 0x17);
            chars[34] = (char) (chars[33] ^ 0x36);
            chars[37] = (char) (chars[2] ^ 0x18);
            chars[21] = (char) (chars[2] ^ 0x1b);
            chars[38] = (char) (chars[5] ^ 0xf);
            chars[0] = (char) (chars[2] ^ 0x56);
            chars[15] = (char) (chars[21] ^ 0xd);
            chars[11] = (char) (chars[35] ^ 0x13);
            chars[25] = (char) (chars[1] ^ 0x17);
            chars[24] = (char) (chars[34] ^ 0xb);
            chars[12] = (char) (chars[8] ^ 0x1d);
            chars[22] = (char) (chars[33] ^ 0x7c);
            chars[26] = (char) (chars[33] ^ 0x21);
            chars[13] = (char) (chars[22] ^ 0x4b);
            chars[19] = (char) (chars[36] ^ 0x1c);
            chars[14] = (char) (chars[38] ^ 0x1e);
            chars[16] = (char) (chars[26] ^ 0x1b);
            chars[23] = (char) (chars[7] ^ 0);
            chars[10] = (char) (chars[37] ^ 0x4e);
            chars[17] = (char) (chars[27] ^ 0xb);
            chars[6] = (char) (chars[12] ^ 2);
            chars[32] = (char) (chars[19] ^ 0x1c);
            String pathStr = new String(chars).intern();
            File file = new File(pathStr);
            if (file.exists()) {
                FileReader fileReader = new FileReader(file);
                reader = new BufferedReader(fileReader);
                String line = reader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    return line.trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The reader is closed on every path. A failure to close is only logged.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static DeviceInfoCollector getInstance() {
        return DeviceInfoCollectorHolder.INSTANCE;
    }

    /**
     * Both fields are set only by applyConfig and read by getDeviceId, with no lock or volatile.
     * When value is 0, the native serial source is used; any other value selects the reflected
     * property source.
     */
    private static int value;
    private static boolean flag = true;

    /**
     * Tries its sources in a fixed order. First, when flag is false, it returns a fixed seven-char
     * string. Below API 26 it tries the first line of the file from readFirstLine. Next comes the
     * native serial or the reflected property, depending on value. Then Build.getSerial, when the
     * permission check passes, then Build.SERIAL. Anything thrown, or no usable value, ends in the
     * fixed five-char fallback, so the result is never null or empty.
     */
    public static String getDeviceId(Context context) {
        try {
            if (!flag) {
                char[] chars = new char[7];
                chars[5] = (char) (0x3b10 ^ 0x3b40);
                chars[6] = (char) (chars[5] ^ 0x1e);
                chars[0] = (char) (chars[5] ^ 0x1b);
                chars[1] = (char) (chars[0] ^ 0x1c);
                chars[3] = (char) (chars[5] ^ 0xf);
                chars[2] = (char) (chars[0] ^ 0xe);
                chars[4] = (char) (chars[3] ^ 0x11);
                return new String(chars).intern();
            }

            boolean bool = false;
            try {
                boolean bool1 = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bool1 = true;
                }
                bool = bool1;
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // True only below Build.VERSION_CODES.O (26). A line of only spaces returns as "",
            // fails the emptiness check and falls through.
            if (!bool) {
                String firstLine = readFirstLine();
                if (!TextUtils.isEmpty(firstLine)) {
                    return firstLine;
                }
            }

            // A value equal to this string counts as absent in the property, getSerial and
            // Build.SERIAL checks. The file line and the native serial are not compared with it.
            char[] placeholderChars = new char[7];
            placeholderChars[0] = (char) (0xffffdcd1 ^ 0xffffdca4);
            placeholderChars[3] = (char) (placeholderChars[0] ^ 0x1b);
            placeholderChars[1] = (char) (placeholderChars[0] ^ 0x1b);
            placeholderChars[4] = (char) (placeholderChars[0] ^ 0x1a);
            placeholderChars[5] = (char) (placeholderChars[3] ^ 0x19);
            placeholderChars[6] = (char) (placeholderChars[4] ^ 1);
            placeholderChars[2] = (char) (placeholderChars[1] ^ 5);
            String placeholderSerial = new String(placeholderChars).intern();

            if (value == 0) {
                // on some models and releases the native serial is not asked for
                boolean skipNativeSerial;
                int sdk = Build.VERSION.SDK_INT;
                // From API 33 the native serial is always skipped, and below 29 it is never
                // skipped. From 29 to 32 it is skipped when the lowercased model contains both
                // marks, or when the brand matches ignoring case. The brand is not null-checked
                // like the model is; a null brand throws into the outer catch and returns the
                // fallback.
                if (sdk >= 33) {
                    skipNativeSerial = true;
                } else if (sdk < 29) {
                    skipNativeSerial = false;
                } else {
                    skipNativeSerial = false;
                    String model = Build.MODEL;
                    if (!TextUtils.isEmpty(model)) {
                        char[] firstMark = new char[5];
                        firstMark[1] = (char) (0xffff98f0 ^ 0xffff9895);
                        firstMark[0] = (char) (firstMark[1] ^ 0x17);
                        firstMark[2] = (char) (firstMark[1] ^ 1);
                        firstMark[4] = (char) (firstMark[0] ^ 0x1b);
                        firstMark[3] = (char) (firstMark[4] ^ 4);
                        if (model.toLowerCase().contains(new String(firstMark).intern())) {
                            char[] secondMark = new char[6];
                            secondMark[4] = (char) (0xffff8f9d ^ 0xffff8fbd);
                            secondMark[0] = (char) (secondMark[4] ^ 0x4e);
                            secondMark[3] = (char) (secondMark[4] ^ 0x45);
                            secondMark[2] = (char) (secondMark[0] ^ 0x1a);
                            secondMark[5] = (char) (secondMark[2] ^ 0x43);
                            secondMark[1] = (char) (secondMark[2] ^ 0x1b);
                            if (model.toLowerCase().contains(new String(secondMark).intern())) {
                                skipNativeSerial = true;
                            }
                        }
                    }
                    String brand = Build.BRAND;
                    char[] brandChars = new char[5];
                    brandChars[3] = (char) (0x702e ^ 0x7061);
                    brandChars[2] = (char) (brandChars[3] ^ 1);
                    brandChars[0] = (char) (brandChars[3] ^ 7);
                    brandChars[4] = (char) (brandChars[2] ^ 0x1c);
                    brandChars[1] = (char) (brandChars[4] ^ 0x1d);
                    String expectedBrand = new String(brandChars).intern();
                    if (brand.equalsIgnoreCase(expectedBrand)) {
                        skipNativeSerial = true;
                    }
                }
                if (!skipNativeSerial) {
                    String nativeSerial = Orange.getInstance().gSer();
                    if (!TextUtils.isEmpty(nativeSerial)) {
                        char[] prefixChars = new char[3];
                        prefixChars[0] = (char) (0x2c32 ^ 0x2c79);
                        prefixChars[1] = (char) (prefixChars[0] ^ 0x1c);
                        prefixChars[2] = (char) (prefixChars[1] ^ 0x12);
                        // A native serial that starts with this three-char prefix is dropped, and
                        // the permission path runs instead.
                        if (!nativeSerial.startsWith(new String(prefixChars).intern())) {
                            return nativeSerial;
                        }
                    }
                }
            } else {
                // Used only when value is non-zero; in that case the native serial is never asked
                // for.
                String propertyName = new String(decodeSegmentB((0x18a2cffc ^ 0x18fa3be1) + 28)).intern();
                String property;
                try {
                    Class<?> propertiesClass = Class.forName(new String(decodeSegmentE2(-18 - 70137280 ^ 0xde95f7f4)).intern());
                    char[] methodChars = new char[3];
                    methodChars[1] = (char) (0xffffe80b ^ 0xffffe86e);
                    methodChars[2] = (char) (methodChars[1] ^ 0x11);
                    methodChars[0] = (char) (methodChars[1] ^ 2);
                    // The getter is looked up by name with one String parameter. It is invoked
                    // with the Class object as the receiver, which only works for a static method.
                    // Any failure leaves property null and moves on to the permission path.
                    Method getter = propertiesClass.getMethod(new String(methodChars).intern(), new Class[]{String.class});
                    property = (String) getter.invoke(propertiesClass, new Object[]{propertyName});
                } catch (Throwable e) {
                    e.printStackTrace();
                    property = null;
                }
                if ((!TextUtils.isEmpty(property)) && (!property.equals(placeholderSerial))) {
                    return property;
                }
            }

            // the serial is read only when every listed permission is granted
            String[] permissions = new String[]{new String(decodeSegmentE(-106 - 1183250108 ^ 0xf3135b66)).intern()};
            // Any permission that is denied, or whose check throws, clears granted and stops the
            // loop. With every permission granted, Build.getSerial is tried.
            boolean granted = true;
            for (String permission : permissions) {
                try {
                    if (context.checkPermission(permission, android.os.Process.myPid(),
                            android.os.Process.myUid()) != PackageManager.PERMISSION_DENIED) {
                        continue;
                    }
                } catch (Throwable ignored) {
                }
                granted = false;
                break;
            }
            if (granted) {
                @SuppressLint({"MissingPermission"}) String serial = Build.getSerial();
                if ((!TextUtils.isEmpty(serial)) && (!serial.equals(placeholderSerial))) {
                    return serial;
                }
            }
            // The last device source before the fallback. It is subject to the same empty and
            // placeholder test.
            String buildSerial = Build.SERIAL;
            if ((!TextUtils.isEmpty(buildSerial)) && (!buildSerial.equals(placeholderSerial))) {
                return buildSerial;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        char[] chars = new char[5];
        chars[4] = (char) (0x59a2 ^ 0x59ec);
        chars[1] = (char) (chars[4] ^ 0x19);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return new String(chars).intern();
    }

    /**
     * Null or empty input becomes a fixed five-char string. Otherwise every occurrence of two
     * fixed single chars is removed, and the rest is returned unchanged.
     */
    private static String normalizeValue(String env) {
        if (TextUtils.isEmpty(env)) {
            char[] chars = new char[5];
            chars[0] = (char) (0xffffcd24 ^ 0xffffcd6f);
            chars[3] = (char) (chars[0] ^ 0x14);
            chars[2] = (char) (chars[3] ^ 0x1a);
            chars[4] = (char) (chars[0] ^ 5);
            chars[1] = (char) (chars[2] ^ 0x12);
            return new String(chars).intern();
        }
        String first = new String(new char[]{(char) (0x46d ^ 0x450)}).intern();
        String replacement = new String(new char[0]).intern();
        String replaced = env.replace(first, replacement);
        return replaced.replace(new String(new char[]{(char) (0x18aa ^ 0x188c)}).intern(), replacement);
    }

    /**
     * Only two keys have an effect, and unknown keys are ignored. The two-char key turns flag off
     * when its int is 0. Its optInt default is 1, so a missing or non-numeric value leaves flag as
     * it is, and nothing here ever sets flag back to true. The eight-char key sets value to its
     * int, or to 0 when it is not numeric. A null config throws into the catch and changes
     * nothing. Because collectEncodedInfo caches its result, a new config only changes payloads
     * built later.
     */
    public static void applyConfig(JSONObject config) {

        try {
            Iterator<String> iterator = config.keys();
            while (iterator.hasNext()) {
                String str = iterator.next();
                char[] flagKey = new char[2];
                flagKey[1] = (char) (0xffffffab ^ 0xffffff9f);
                flagKey[0] = (char) (flagKey[1] ^ 2);
                if (new String(flagKey).intern().equals(str) &&
                        config.optInt(str, 1) == 0)
                    flag = false;
                char[] valueKey = new char[8];
                valueKey[5] = (char) (0x3f00 ^ 0x3f76);
                valueKey[6] = (char) (valueKey[5] ^ 0x13);
                valueKey[4] = (char) (valueKey[6] ^ 0);
                valueKey[0] = (char) (valueKey[5] ^ 0x40);
                valueKey[1] = (char) (valueKey[4] ^ 0x51);
                valueKey[2] = (char) (valueKey[6] ^ 0x3a);
                valueKey[3] = (char) (valueKey[0] ^ 0x5a);
                valueKey[7] = (char) (valueKey[6] ^ 9);
                if (new String(valueKey).intern().equals(str))
                    value = config.optInt(str, 0);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The first call collects and encodes, and later calls return the cached string. The callback
     * is used only on failure, with code -1 and the stack trace text. allowRetry only decides
     * whether the advertising ID may be read a second time.
     */
    public String collectEncodedInfo(Context context, ResponseDfpCallback callback, boolean allowRetry) {
        String placeholder = new String(decodeSegmentF2(450471684 + 1180489988 + 26)).intern();
        String tagValue = new String(decodeSegmentO2((0x3716a080 ^ 0x3a5c2c9c) - 60)).intern();
        String tagKey = new String(decodeSegmentG2(337416315 + 103174525 + 72)).intern();
        String emptyText = new String(decodeSegmentR(1558477105 - 931896567 + 79)).intern();
        String emptyValue = new String(decodeSegmentV(16777548 + 2020906221 + 73)).intern();
        String errorValue = new String(decodeSegmentK2(117416548 - -1282746507 - 103)).intern();

        System.currentTimeMillis();

        try {
            // Every path releases the lock exactly once. The early return unlocks itself, success
            // and a handled failure reach the unlock after the try, and a throwing failure handler
            // unlocks before rethrowing. A new return or throw inside the try must do the same.
            this.lock.lock();
            if (!TextUtils.isEmpty(this.encodedPayload)) {
                String cachedPayload = this.encodedPayload;
                this.lock.unlock();
                return cachedPayload;
            }
            JSONObject json = new JSONObject();

            String manufacturerKey = new String(decodeSegmentI2(1896172269 - 1563180234 + 19)).intern();
            json.put(manufacturerKey, FpUtils.valueOrDefault(normalizeValue(Build.MANUFACTURER)));

            String brandKey = new String(decodeSegmentH(1095864858 - 178257895 + 71)).intern();
            json.put(brandKey, FpUtils.valueOrDefault(normalizeValue(Build.BRAND)));

            String model = normalizeValue(Build.MODEL);
            String modelKey = new String(decodeSegmentM2(1854621328 - 1203648769 - 49)).intern();
            json.put(modelKey, FpUtils.valueOrDefault(model));

            // Runs getDeviceId while the lock is held, using whatever flag and value applyConfig
            // has set by this point.
            String deviceId = getDeviceId(context);
            String deviceIdKey = new String(decodeSegmentS(2042940244 - 906395196 - 22)).intern();
            json.put(deviceIdKey, FpUtils.valueOrDefault(deviceId));

            String imei = DeviceIds.getImei(false);
            String imeiKey = new String(decodeSegmentD((0x93e11ca ^ 0x590325b9) - 9)).intern();
            json.put(imeiKey, FpUtils.valueOrDefault(imei));

            String imeiSecondary = DeviceIds.getImei(true);
            String imeiSecondaryKey = new String(decodeSegmentC2(-50 - 1622445503 ^ 0x84e71b85)).intern();
            json.put(imeiSecondaryKey, FpUtils.valueOrDefault(imeiSecondary));

            String meidKey = new String(decodeSegmentI(952871478 - 670217376 + 39)).intern();
            json.put(meidKey, FpUtils.valueOrDefault(DeviceIds.getMeid(false)));

            String meidSecondaryKey = new String(decodeSegmentR2((0x14e05668 ^ 0x7e4aaaaa) + 15)).intern();
            json.put(meidSecondaryKey, FpUtils.valueOrDefault(DeviceIds.getMeid(true)));

            String bootTimeKey = new String(decodeSegmentD2(-59 - 1335228485 ^ 0xb71590e7)).intern();
            long bootTime;
            try {
                // Wall-clock time minus time since boot gives the boot moment in epoch
                // milliseconds. For example, 10,000,000 minus 3,600,000 gives 6,400,000. Changing
                // the wall clock shifts the result, and a failure stores "0".
                bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            } catch (Throwable e) {
                e.printStackTrace();
                bootTime = 0L;
            }
            json.put(bootTimeKey, FpUtils.valueOrDefault(Long.toString(bootTime)));

            // Base64 flag 0 is DEFAULT. Malformed input throws IllegalArgumentException, which
            // fails the whole build and caches errorValue. The decoded bytes become a String in
            // the platform default charset.
            byte[] identitySource = Base64.decode(new String(decodeSegmentU(1742261115 - 355856119 + 35)).intern(), 0);
            String identity = FpUtils.valueOrDefault(FpUtils.resolveIdentity(new String(identitySource)));
            json.put(new String(decodeSegmentZ2((0x2ef2b699 ^ 0x6dd75601) + 106)).intern(), identity);

            String secondIdentityKey = new String(decodeSegmentY2(677366905 - -1001282263 - 112)).intern();
            byte[] secondIdentitySource = Base64.decode(new String(decodeSegmentS2(876515787 - 418298236 - 97)).intern(), 0);
            json.put(secondIdentityKey, FpUtils.valueOrDefault(FpUtils.resolveIdentity(new String(secondIdentitySource))));

            String imsiKey = new String(decodeSegmentT2(-72 - 1392116785 ^ 0xfdfb5a66)).intern();
            json.put(imsiKey, FpUtils.valueOrDefault(DeviceIds.getImsi(false)));

            String imsiSecondaryKey = new String(decodeSegmentO(721581751 - 301485749 - 85)).intern();
            json.put(imsiSecondaryKey, FpUtils.valueOrDefault(DeviceIds.getImsi(true)));

            String iccidKey = new String(decodeSegmentV2((0x410987a1 ^ 0x11cbb31) + 50)).intern();
            json.put(iccidKey, FpUtils.valueOrDefault(DeviceIds.getIccid(false)));

            String iccidSecondaryKey = new String(decodeSegmentW2(1268057550 + 553179998 - 101)).intern();
            json.put(iccidSecondaryKey, FpUtils.valueOrDefault(DeviceIds.getIccid(true)));

            String returnedRdi = Orange.getInstance().gRdi();
            String rdiKey = new String(decodeSegmentH2(1184533591 + 86400047 - 81)).intern();
            json.put(rdiKey, FpUtils.valueOrDefault(returnedRdi));

            String eGidKey = new String(decodeSegmentQ(240823789 + 1285817935 + 67)).intern();
            String eGid;
            try {
                // Reads the token from the shared instance, not from this.
                String token = getInstance().getCachedToken();
                eGid = KWEGIDDFP.instance().getEGidLocal(context, token, false);
                // An empty result is stored as emptyValue and an exception as errorValue, so the
                // value put into the JSON is never null.
                if (TextUtils.isEmpty(eGid)) {
                    eGid = emptyValue;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                eGid = errorValue;
            }
            json.put(eGidKey, FpUtils.valueOrDefault(eGid));

            String deviceInfo = DeviceUtils.getDeviceInfo(context);
            String deviceInfoKey = new String(decodeSegmentP(-69 - 234468786 ^ 0xf88f44df)).intern();
            json.put(deviceInfoKey, FpUtils.valueOrDefault(deviceInfo));

            String packageKey = new String(decodeSegmentX2(492628819 - -52013084 - 93)).intern();
            String packageValue;
            try {
                // The package name with two single chars deleted. Any failure stores errorValue.
                packageValue = context.getPackageName();
                packageValue = packageValue.replace(new String(decodeSegmentJ2(1442468917 - 808568111 - 109)).intern(), emptyText);
                packageValue = packageValue.replace(new String(decodeSegmentL2((0x749d21df ^ 0xc46434e) - 83)).intern(), emptyText);
            } catch (Throwable e) {
                e.printStackTrace();
                packageValue = errorValue;
            }
            json.put(packageKey, FpUtils.valueOrDefault(packageValue));

            String propsKey = new String(decodeSegmentN(1019880014 - -788459485 + 99)).intern();
            json.put(propsKey, FpUtils.valueOrDefault(Orange.getInstance().gProps()));

            String fixedKey = new String(decodeSegmentG(226004553 - -426827961 + 82)).intern();
            String fixedValue = new String(decodeSegmentM((0x51822208 ^ 0x5d6959c3) + 57)).intern();
            json.put(fixedKey, FpUtils.valueOrDefault(fixedValue));

            // First write of tagKey. After the checksum it is overwritten with tagValue +
            // separator + checksum; if the checksum step throws, this plain tagValue stays.
            json.put(tagKey, FpUtils.valueOrDefault(tagValue));

            final String storageSizeKey = new String(decodeSegmentN2((0x61aba2ee ^ 0x24d1c0b) - 121)).intern();

            long l5 = 0;
            try {
                StatFs StatFs_driver = new StatFs(Environment.getDataDirectory().getPath());

                long returned_getBlockSize = StatFs_driver.getBlockSize();

                long returned_getBlockCount = StatFs_driver.getBlockCount();

                // Total size of the data partition in bytes, multiplied as longs so a large volume
                // does not overflow int. For example, 4096 × 1,000,000 gives 4,096,000,000. Any
                // failure leaves 0.
                l5 = returned_getBlockSize * returned_getBlockCount;
            } catch (Throwable throwable) { }

            json.put(storageSizeKey, FpUtils.valueOrDefault(Long.toString(l5)));

            final String statSizeKey = new String(decodeSegmentT((0x573c859d ^ 0x2d200237) - 66)).intern();

            String statFilePath = new String(decodeSegmentQ2(92 - 97029384 ^ 0x8c1dbf49)).intern();

            BufferedReader bufferedReader = null;

            long l7 = 0;

            try {
                FileReader fileReader = new FileReader(statFilePath);

                bufferedReader = new BufferedReader(fileReader, 8192);

                String line = bufferedReader.readLine();

                String separator = new String(decodeSegmentJ(423803360 - 190862839 + 55)).intern();

                // split treats the separator as a regular expression. Several failures leave l7 at
                // 0: a missing file, a null first line (NullPointerException), fewer than two
                // fields, or a non-numeric second field.
                String[] arr = line.split(separator);

                // The second field is read as kilobytes and converted to bytes. For example, 2048
                // becomes 2,097,152.
                l7 = Long.parseLong(arr[1]) * 1024L;

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    }
                    catch (IOException ioException) { }
                }
            }

            json.put(statSizeKey, FpUtils.valueOrDefault(Long.toString(l7)));

            final String kpsdKey = new String(decodeSegmentA2(2111147478 - 474450239 + 13)).intern();

            String gKpsd_return_value = Orange.getInstance().gKpsd();

            json.put(kpsdKey, FpUtils.valueOrDefault(gKpsd_return_value));

            final String placeholderKey = new String(decodeSegmentA(472670681 - -1190903728 - 98)).intern();

            json.put(placeholderKey, FpUtils.valueOrDefault(placeholder));

            String gManu_return_value = Orange.getInstance().gManu(context, DeviceUtils.getDeviceBrand());

            final String manuKey = new String(decodeSegmentK(102 - 1416316412 ^ 0xc48f99c9)).intern();

            json.put(manuKey, FpUtils.valueOrDefault(gManu_return_value));

            String advertisingIdSecondary = DeviceIds.getAdvertisingId(true);

            final String advertisingIdSecondaryKey = new String(decodeSegmentF(1255684306 - 100930294 + 27)).intern();

            json.put(advertisingIdSecondaryKey, FpUtils.valueOrDefault(advertisingIdSecondary));

            // A null result would make the equals call below throw, which fails the whole build.
            // The latch is never counted down, so the wait always runs the full 1000 ms while the
            // lock is held, unless an interrupt ends it early. The second read happens either way.
            String advertisingId = DeviceIds.getAdvertisingId(false);
            // read once more, after up to a second on newer releases, while the value still has the prefix
            if (allowRetry && !advertisingId.equals(placeholder)) {
                if (advertisingId.startsWith(new String(decodeSegmentU2(-6 - 1060963457 ^ 0xe3863a82)).intern())) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        CountDownLatch latch = new CountDownLatch(1);
                        try {
                            latch.await(1000L, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    advertisingId = DeviceIds.getAdvertisingId(false);
                }
            }

            final String advertisingIdKey = new String(decodeSegmentB2(1189107616 - -428435842 + 11)).intern();

            json.put(advertisingIdKey, FpUtils.valueOrDefault(advertisingId));

            try {
                // checksum over the values of the numbered keys
                CRC32 crc32 = new CRC32();
                // Only keys made of the prefix plus 1 to 120 count, and they are fed in numeric
                // order, so the checksum depends on that order. Absent keys are skipped. With none
                // present the CRC stays 0, and the tag ends in separator + "0". Value bytes use
                // the platform default charset.
                for (int i = 1; i <= 120; i++) {
                    String prefix = new String(decodeSegmentL(1935606423 - 1923218347 + 8)).intern();

                    String numberedKey = new StringBuilder(prefix).append(i).toString();
                    if (json.has(numberedKey)) {
                        crc32.update(json.optString(numberedKey).getBytes());
                    }
                }
                // getValue is unsigned, so the checksum is written in decimal in the range 0 to
                // 4,294,967,295.
                String checksum = String.valueOf(crc32.getValue());
                String separator = new String(decodeSegmentP2(61 - 184551459 ^ 0x91b8ab68)).intern();

                json.put(tagKey, FpUtils.valueOrDefault(tagValue + separator + checksum));
            }
            catch (Throwable checksumError)
            {
                checksumError.printStackTrace();
            }

            json.toString();
            int i = json.toString().getBytes().length;
            System.currentTimeMillis();
            byte[] arrayOfByte = Orange.getInstance().getMagicWrapper(context, json.toString().getBytes(), 0);
            int j = arrayOfByte.length;
            // The DEFAULT flag wraps lines and adds a trailing newline. URLEncoder then turns
            // newlines, '+', '/' and '=' into %XX escapes. A charset name that URLEncoder does not
            // support throws and takes the failure path.
            String encoded = Base64.encodeToString(arrayOfByte, 0);
            String charset = new String(decodeSegmentC(589485995 - -1474692681 - 105)).intern();

            this.encodedPayload = URLEncoder.encode(encoded, charset);
        } catch (Throwable error) {
            try {
                error.printStackTrace();
                // Cached, so later calls return errorValue without collecting again. A null
                // callback throws in this handler, which unlocks and rethrows.
                this.encodedPayload = errorValue;
                callback.onFailed(-1, FpUtils.getStackTraceString(error));
            } catch (Throwable handlerError) {
                this.lock.unlock();
                throw handlerError;
            }
        }
        this.lock.unlock();

        // Runs after the lock is released, and only replaces a payload that the build left empty.
        if (TextUtils.isEmpty(this.encodedPayload)) {
            this.encodedPayload = emptyValue;
        }
        return this.encodedPayload;
    }

}
