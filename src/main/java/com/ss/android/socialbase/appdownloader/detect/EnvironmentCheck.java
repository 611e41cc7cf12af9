/*
 * Reads device state in two ways, through Settings.Secure integer flags and through reflective
 * calls whose class and method names are assembled at run time from XOR chains of chars, and
 * combines the results into boolean predicates. Three string getters build a method name, call it
 * through invokeStringMethod and cache the result in a static field. checkSystemProperties
 * compares two reflected lookups against built strings and caches its boolean. isRooted,
 * isSecureEnvironment and isDevelopmentSafe chain these checks with short-circuit &&, so later,
 * costlier reflective steps run only when earlier ones pass. The caches are plain static fields
 * with no reset.
 */
package com.ss.android.socialbase.appdownloader.detect;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Every member is static, and the only state is the five cache fields below.
 */
public class EnvironmentCheck {

    /**
     * Null means not yet computed. checkSystemProperties sets it to false before trying, so a
     * lookup that throws leaves false cached for the rest of the process.
     */
    private static Boolean cachedRootFlag;

    /**
     * Filled by getProductModel. invokeStringMethod returns null on any failure, and null here
     * means the next call tries the reflection again.
     */
    private static String cachedHardware;
    /**
     * Filled by getPropertyX. A failed lookup leaves it null, so the next call retries.
     */
    private static String cachedSysProperty;
    /**
     * Filled by getBuildPropertyA. Null means it is retried, as with the other string caches.
     */
    private static String cachedBuildPropA;
    /**
     * Filled by getBuildPropertyB. Null means it is retried, as with the other string caches.
     */
    private static String cachedBuildPropB;

    /**
     * Short-circuit order matters: the uid lookup runs only when both earlier checks pass. The
     * result is true only when the reflected method returns exactly 0 for this process's uid. A
     * reflection failure yields 1 and therefore false.
     */
    public static boolean isRooted() {
        return checkSystemProperties()
                && isPrefixMatch(getBuildPropertyB(), getBuildPropertyA())
                && invokeSystemMethodInt(android.os.Process.myUid()) == 0;
    }

    /**
     * Returns 1 for a null context. Otherwise the default and the collapsing depend on
     * isPrefixMatch. When it is true, a missing key reads as 1 and any non-zero value becomes 1,
     * so a stored 5 gives 1. When it is false, the stored value is returned as is with default 0,
     * so a stored 5 gives 5 and a missing key gives 0.
     */
    public static int getAdbFlag(Context ctx) {
        if (ctx == null) {
            return 1;
        }
        // Each slot is XOR'd from a slot assigned earlier, starting from index 12, so the
        // statements must keep this order or later slots would read an unset zero char.
        char[] keyChars = new char[15];
        keyChars[12] = (char) (0x4a58 ^ 0x4a39);
        keyChars[6] = (char) (keyChars[12] ^ 0xE);
        keyChars[3] = (char) (keyChars[12] ^ 4);
        keyChars[7] = (char) (keyChars[6] ^ 0xB);
        keyChars[14] = (char) (keyChars[7] ^ 1);
        keyChars[4] = (char) (keyChars[6] ^ 0x30);
        keyChars[8] = (char) (keyChars[14] ^ 0);
        keyChars[0] = (char) (keyChars[8] ^ 0x15);
        keyChars[11] = (char) (keyChars[14] ^ 0x11);
        keyChars[2] = (char) (keyChars[3] ^ 0x17);
        keyChars[9] = (char) (keyChars[6] ^ 0x30);
        keyChars[5] = (char) (keyChars[14] ^ 8);
        keyChars[1] = (char) (keyChars[6] ^ 0x1A);
        keyChars[13] = (char) (keyChars[4] ^ 0x2B);
        keyChars[10] = (char) (keyChars[0] ^ 3);
        String settingKey = new String(keyChars).intern();
        // getBuildPropertyB must not be null here whenever getBuildPropertyA is non-empty, because
        // isPrefixMatch then calls startsWith on it.
        boolean isEmulatorPattern = isPrefixMatch(getBuildPropertyB(), getBuildPropertyA());
        if (isEmulatorPattern) {
            // Settings.Secure.getInt with a default returns that default when the key is absent or
            // not an integer.
            int flag = Settings.Secure.getInt(ctx.getContentResolver(), settingKey, 1);
            return flag == 0 ? flag : 1;
        }
        return Settings.Secure.getInt(ctx.getContentResolver(), settingKey, 0);
    }

    /**
     * Builds a 10-char method name and resolves it through invokeStringMethod. Only a non-null
     * result stays cached, so a failed lookup is retried on the next call.
     */
    public static String getBuildPropertyB() {
        if (cachedBuildPropB == null) {
            // The XOR chain is seeded at index 3, and each later line reads only slots that are
            // already set.
            char[] nameChars = new char[10];
            nameChars[3] = (char) (0xffffaa21 ^ 0xffffaa77);
            nameChars[4] = (char) (nameChars[3] ^ 0x33);
            nameChars[2] = (char) (nameChars[4] ^ 0x11);
            nameChars[5] = (char) (nameChars[3] ^ 0x24);
            nameChars[6] = (char) (nameChars[4] ^ 0x16);
            nameChars[7] = (char) (nameChars[6] ^ 0x1A);
            nameChars[0] = (char) (nameChars[3] ^ 0x31);
            nameChars[8] = (char) (nameChars[7] ^ 6);
            nameChars[1] = (char) (nameChars[4] ^ 0);
            nameChars[9] = (char) (nameChars[8] ^ 1);
            String reflectionKey = new String(nameChars).intern();
            cachedBuildPropB = invokeStringMethod(reflectionKey);
        }
        return cachedBuildPropB;
    }

    /**
     * Two-stage check. The first reflected lookup must equal a 3-char built string. Only then does
     * the second lookup run, and it must equal a 4-char built string. The combined result is
     * computed once and then served from cachedRootFlag.
     */
    public static boolean checkSystemProperties() {
        if (cachedRootFlag == null) {
            boolean flag = false;
            // Pre-caches false so an exception inside the try is not retried and the method still
            // returns a non-null Boolean.
            cachedRootFlag = flag;
            try {
                char[] expectedChars = new char[3];
                expectedChars[1] = (char) (0xffffee70 ^ 0xffffee45);
                expectedChars[0] = (char) (expectedChars[1] ^ 4);
                expectedChars[2] = (char) (expectedChars[1] ^ 3);
                String expected = new String(expectedChars).intern();
                // The argument is a constant expression. decodeCharsBeta masks it to seed its
                // first char, so changing the constant changes every char of the key.
                String propertyKey = new String(decodeCharsBeta((0x4c622194 ^ 0x2317141b) - 17)).intern();
                boolean matched;
                // The second argument is returned by invokeStringMethodWithArgs only when its
                // reflection throws. A successful call instead returns whatever the reflected
                // method yields, possibly null, which equals() treats as a mismatch.
                if (expected.equals(invokeStringMethodWithArgs(propertyKey, new String(new char[0]).intern()))) {
                    char[] secondExpectedChars = new char[4];
                    secondExpectedChars[1] = (char) (0xffffee44 ^ 0xffffee36);
                    secondExpectedChars[0] = (char) (secondExpectedChars[1] ^ 6);
                    secondExpectedChars[3] = (char) (secondExpectedChars[1] ^ 0x17);
                    secondExpectedChars[2] = (char) (secondExpectedChars[3] ^ 0x10);
                    String secondExpected = new String(secondExpectedChars).intern();
                    // Same pattern as the first key, with decodeCharsZeta and its own constant.
                    String secondKey = new String(decodeCharsZeta(370999441 - -713120809 + 67)).intern();
                    // This 5-char string becomes the failure fallback for the second lookup, so on
                    // a reflection error the comparison is against this text.
                    char[] defaultChars = new char[5];
                    defaultChars[4] = (char) (0x2a50 ^ 0x2a35);
                    defaultChars[2] = (char) (defaultChars[4] ^ 9);
                    defaultChars[0] = (char) (defaultChars[4] ^ 3);
                    defaultChars[3] = (char) (defaultChars[4] ^ 0x16);
                    defaultChars[1] = (char) (defaultChars[4] ^ 4);
                    matched = secondExpected.equals(invokeStringMethodWithArgs(secondKey, new String(defaultChars).intern()));
                } else {
                    matched = false;
                }
                // Overwrites the pre-cached false only when both stages ran without throwing.
                cachedRootFlag = matched;
            } catch (Exception ignored) {}
        }
        return cachedRootFlag.booleanValue();
    }

    /**
     * Returns 1 for a null context. Otherwise it reads a 24-char key with default 1 and collapses
     * the result to 0 or 1. For example, a stored 0 gives 0, while a stored 2 or a missing key
     * gives 1.
     */
    public static int getSecureFlag(Context ctx) {
        if (ctx == null) {
            return 1;
        }
        ContentResolver resolver = ctx.getContentResolver();
        // The chain is seeded at index 9. Indices 11 and 17 copy other slots unchanged through XOR
        // with 0.
        char[] keyChars = new char[24];
        keyChars[9] = (char) (0xffff941f ^ 0xffff9471);
        keyChars[13] = (char) (keyChars[9] ^ 0x31);
        keyChars[19] = (char) (keyChars[9] ^ 0x1D);
        keyChars[2] = (char) (keyChars[9] ^ 0x1C);
        keyChars[4] = (char) (keyChars[2] ^ 0x2D);
        keyChars[5] = (char) (keyChars[13] ^ 0x3A);
        keyChars[21] = (char) (keyChars[13] ^ 0x3E);
        keyChars[14] = (char) (keyChars[9] ^ 3);
        keyChars[8] = (char) (keyChars[2] ^ 0x13);
        keyChars[7] = (char) (keyChars[14] ^ 5);
        keyChars[18] = (char) (keyChars[2] ^ 0x2D);
        keyChars[11] = (char) (keyChars[5] ^ 0);
        keyChars[15] = (char) (keyChars[5] ^ 0xA);
        keyChars[3] = (char) (keyChars[13] ^ 0x3A);
        keyChars[16] = (char) (keyChars[7] ^ 0xC);
        keyChars[22] = (char) (keyChars[7] ^ 0x1C);
        keyChars[23] = (char) (keyChars[15] ^ 0xA);
        keyChars[6] = (char) (keyChars[7] ^ 6);
        keyChars[20] = (char) (keyChars[16] ^ 0x10);
        keyChars[10] = (char) (keyChars[3] ^ 6);
        keyChars[12] = (char) (keyChars[21] ^ 5);
        keyChars[1] = (char) (keyChars[9] ^ 0x1B);
        keyChars[17] = (char) (keyChars[11] ^ 0);
        keyChars[0] = (char) (keyChars[11] ^ 0x15);
        int value = Settings.Secure.getInt(resolver, new String(keyChars).intern(), 1);
        if (value == 0) {
            return value;
        }
        return 1;
    }

    /**
     * Builds a 14-char method name, calls it through invokeStringMethod and caches a non-null
     * result in cachedHardware.
     */
    public static String getProductModel() {
        if (cachedHardware == null) {
            char[] nameChars = new char[14];
            nameChars[3] = (char) (0xffff86dd ^ 0xffff868f);
            nameChars[7] = (char) (nameChars[3] ^ 0x33);
            nameChars[12] = (char) (nameChars[3] ^ 0x22);
            nameChars[1] = (char) (nameChars[12] ^ 0x15);
            nameChars[9] = (char) (nameChars[3] ^ 0x37);
            nameChars[10] = (char) (nameChars[1] ^ 0x31);
            nameChars[11] = (char) (nameChars[1] ^ 0x1C);
            nameChars[6] = (char) (nameChars[1] ^ 0);
            nameChars[0] = (char) (nameChars[12] ^ 0x17);
            nameChars[8] = (char) (nameChars[3] ^ 0x21);
            nameChars[2] = (char) (nameChars[10] ^ 0x20);
            nameChars[4] = (char) (nameChars[0] ^ 2);
            nameChars[5] = (char) (nameChars[10] ^ 0x38);
            nameChars[13] = (char) (nameChars[1] ^ 0);
            String reflectionKey = new String(nameChars).intern();
            cachedHardware = invokeStringMethod(reflectionKey);
        }
        return cachedHardware;
    }

    /**
     * Unlike the other getters this one is not cached, so every call repeats the class load and
     * method lookup. Any Throwable yields a zero-length interned string rather than null.
     */
    public static String getReflectedString() {
        try {
            // The class name comes from decodeCharsEpsilon seeded by a constant expression. A
            // ClassNotFoundException lands in the catch below.
            String className = new String(decodeCharsEpsilon((677615693 - -1191007609) - 44)).intern();
            Class cls = Class.forName(className);
            char[] methodChars = new char[10];
            methodChars[7] = (char) (0x86d ^ 0x80c);
            methodChars[4] = (char) (methodChars[7] ^ 0x12);
            methodChars[5] = (char) (methodChars[7] ^ 0x23);
            methodChars[6] = (char) (methodChars[7] ^ 0x13);
            methodChars[0] = (char) (methodChars[6] ^ 0x15);
            methodChars[2] = (char) (methodChars[6] ^ 6);
            methodChars[9] = (char) (methodChars[2] ^ 0x10);
            methodChars[3] = (char) (methodChars[0] ^ 0x28);
            methodChars[8] = (char) (methodChars[6] ^ 0x1C);
            methodChars[1] = (char) (methodChars[8] ^ 0xB);
            // Passing cls as the receiver is harmless for a static method, since Method.invoke
            // ignores the receiver then. A non-String result throws ClassCastException, which the
            // catch turns into the zero-length result.
            return (String) cls.getMethod(new String(methodChars).intern()).invoke(cls);
        } catch (Throwable ignored) {
            return new String(new char[0]).intern();
        }
    }

    /**
     * Same caching pattern as getProductModel, with a 15-char name seeded at index 13, and the
     * result stored in cachedSysProperty.
     */
    public static String getPropertyX() {
        if (cachedSysProperty == null) {
            char[] nameChars = new char[15];
            nameChars[13] = (char) (0x6598 ^ 0x65f7);
            nameChars[0] = (char) (nameChars[13] ^ 8);
            nameChars[14] = (char) (nameChars[0] ^ 9);
            nameChars[9] = (char) (nameChars[0] ^ 2);
            nameChars[3] = (char) (nameChars[0] ^ 0x25);
            nameChars[4] = (char) (nameChars[9] ^ 0x10);
            nameChars[2] = (char) (nameChars[0] ^ 0x13);
            nameChars[5] = (char) (nameChars[9] ^ 0xC);
            nameChars[6] = (char) (nameChars[13] ^ 3);
            nameChars[1] = (char) (nameChars[13] ^ 0xA);
            nameChars[7] = (char) (nameChars[3] ^ 0x26);
            nameChars[12] = (char) (nameChars[4] ^ 0x1C);
            nameChars[8] = (char) (nameChars[9] ^ 0x33);
            nameChars[11] = (char) (nameChars[12] ^ 0x1A);
            nameChars[10] = (char) (nameChars[2] ^ 6);
            String reflectionKey = new String(nameChars).intern();
            cachedSysProperty = invokeStringMethod(reflectionKey);
        }
        return cachedSysProperty;
    }

    /**
     * Evaluates left to right and stops early. The settings read runs only for a non-null context,
     * and the reflective isRooted checks run only when getSecureFlag returns 0.
     */
    public static boolean isSecureEnvironment(Context context) {
        return context != null && getSecureFlag(context) == 0 && isRooted();
    }

    /**
     * The prefix argument is only tested for emptiness and is never used as the prefix. input is
     * passed to startsWith with a zero-length string built here, so input must be non-null
     * whenever prefix is non-empty.
     */
    private static boolean isPrefixMatch(String input, String prefix) {
        return !TextUtils.isEmpty(prefix) && input.startsWith(new String(new char[0]).intern());
    }

    /**
     * Loads a class named by decodeCharsAlpha, finds a 9-char method taking one int, and calls it
     * statically with the given uid. The boxed result is unboxed, so a null return throws
     * NullPointerException and is handled like any other failure.
     */
    private static int invokeSystemMethodInt(int uid) {
        try {
            Class cls = Class.forName(new String(decodeCharsAlpha((546798205 + 1510043891) + 81)).intern());
            char[] methodChars = new char[9];
            methodChars[5] = (char) (0x2440 ^ 0x2425);
            methodChars[2] = (char) (methodChars[5] ^ 0x11);
            methodChars[7] = (char) (methodChars[5] ^ 0x2C);
            methodChars[6] = (char) (methodChars[7] ^ 0x3B);
            methodChars[8] = (char) (methodChars[7] ^ 0x2D);
            methodChars[4] = (char) (methodChars[7] ^ 0x3A);
            methodChars[1] = (char) (methodChars[5] ^ 0);
            methodChars[0] = (char) (methodChars[5] ^ 2);
            methodChars[3] = (char) (methodChars[2] ^ 0x21);
            int receiver = (Integer) cls.getMethod(new String(methodChars).intern(), int.class).invoke(cls, uid);
            return receiver;
        } catch (Throwable t) {
            t.printStackTrace();
            // 1 is the failure value, and callers treat any non-zero result as a failed check.
            return 1;
        }
    }

    /**
     * Builds a 13-char method name seeded at index 12 and caches a non-null result in
     * cachedBuildPropA. getAdbFlag and isRooted read it through isPrefixMatch.
     */
    public static String getBuildPropertyA() {
        if (cachedBuildPropA == null) {
            char[] nameChars = new char[13];
            nameChars[12] = (char) (0xffffd432 ^ 0xffffd45c);
            nameChars[8] = (char) (nameChars[12] ^ 0x1C);
            nameChars[7] = (char) (nameChars[8] ^ 0x17);
            nameChars[1] = (char) (nameChars[12] ^ 0xB);
            nameChars[9] = (char) (nameChars[12] ^ 0x1D);
            nameChars[6] = (char) (nameChars[12] ^ 0x38);
            nameChars[3] = (char) (nameChars[12] ^ 0x2F);
            nameChars[10] = (char) (nameChars[6] ^ 0x3F);
            nameChars[11] = (char) (nameChars[9] ^ 0x1C);
            nameChars[2] = (char) (nameChars[3] ^ 0x35);
            nameChars[0] = (char) (nameChars[8] ^ 0x15);
            nameChars[4] = (char) (nameChars[9] ^ 3);
            nameChars[5] = (char) (nameChars[4] ^ 0x19);
            String reflectionKey = new String(nameChars).intern();
            cachedBuildPropA = invokeStringMethod(reflectionKey);
        }
        return cachedBuildPropA;
    }

    // Calls a static no-argument method by name on a reflectively loaded class; null on failure.
    private static String invokeStringMethod(String reflectionKey) {
        try {
            Class cls = Class.forName(new String(decodeCharsGamma(1091655491 - 582966155 - 127)).intern());
            // If the reflected method returns null, toString throws. The catch then maps that to
            // null as well, so callers cannot tell a null result from a missing class.
            return cls.getMethod(reflectionKey).invoke(cls).toString();
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Looks up a value by key through a reflectively loaded class; returns the given fallback on failure.
    private static String invokeStringMethodWithArgs(String key, String extra) {
        try {
            Class cls = Class.forName(new String(decodeCharsDelta((2114326649 - 1000496253 - 9))).intern());
            char[] methodChars = new char[3];
            methodChars[0] = (char) (0xffffef40 ^ 0xffffef27);
            methodChars[1] = (char) (methodChars[0] ^ 2);
            methodChars[2] = (char) (methodChars[0] ^ 0x13);
            // Resolves a method that takes two String parameters. The 3-char name is seeded at
            // index 0.
            Method method = cls.getMethod(new String(methodChars).intern(), String.class, String.class);
            char[] defaultChars = new char[7];
            defaultChars[3] = (char) (0xffffd186 ^ 0xffffd1e8);
            defaultChars[2] = (char) (defaultChars[3] ^ 5);
            defaultChars[6] = (char) (defaultChars[3] ^ 0);
            defaultChars[4] = (char) (defaultChars[6] ^ 1);
            defaultChars[0] = (char) (defaultChars[6] ^ 0x1B);
            defaultChars[1] = (char) (defaultChars[4] ^ 1);
            defaultChars[5] = (char) (defaultChars[0] ^ 2);
            // The reflected method receives the 7-char string built above as its second argument,
            // not extra. extra is returned only when something in the try throws. A null result
            // from the method passes through unchanged.
            String receiver = (String) method.invoke(cls, key, new String(defaultChars).intern());
            return receiver;
        } catch (Throwable ignored) {
            return extra;
        }
    }

    /**
     * Like isSecureEnvironment but built on getAdbFlag and checkSystemProperties. The cached
     * property check runs only when getAdbFlag returns 0 for a non-null context.
     */
    public static boolean isDevelopmentSafe(Context context) {
        return context != null && getAdbFlag(context) == 0 && checkSystemProperties();
    }

    /**
     * XORs n with a fixed mask and keeps the low 16 bits through the char cast to seed one slot.
     * Every other slot is that seed XOR'd with constants through the chain, so a change of one bit
     * in the seed flips the same bit in all 34 chars.
     */
    private static char[] decodeCharsAlpha(int n) {
        final char[] data = new char[34];
        // The high 16 bits of both n and the mask are dropped by the cast, so only the low half of
        // the caller's constant matters.
        final char c = (char) (n ^ 0xFFFFEBA4);
        data[8] = c;
        data[16] = (char) (c ^ 0xC);
        data[21] = (char) (data[16] ^ 0x47);
        data[11] = (char) (data[8] ^ 4);
        data[33] = (char) (data[16] ^ 0x11);
        data[7] = (char) (data[11] ^ 0x16);
        data[1] = (char) (data[7] ^ 0x18);
        data[3] = (char) (data[16] ^ 0x47);
        data[0] = (char) (data[7] ^ 0x14);
        data[12] = (char) (data[21] ^ 0x40);
        data[31] = (char) (data[3] ^ 0x4B);
        data[4] = (char) (data[33] ^ 0x10);
        data[22] = (char) (data[11] ^ 0x34);
        data[17] = (char) (data[11] ^ 5);
        data[5] = (char) (data[16] ^ 0x1C);
        data[26] = (char) (data[5] ^ 0x3D);
        data[9] = (char) (data[16] ^ '\0');
        data[10] = (char) (data[33] ^ 0x56);
        data[19] = (char) (data[12] ^ 1);
        data[27] = (char) (data[31] ^ 4);
        data[30] = (char) (data[27] ^ 0xD);
        data[13] = (char) (data[21] ^ 0x4A);
        data[29] = (char) (data[0] ^ 7);
        data[18] = (char) (data[30] ^ 0x42);
        data[15] = (char) (data[13] ^ 0xB);
        data[14] = (char) (data[27] ^ 0x13);
        data[28] = (char) (data[16] ^ 7);
        data[2] = (char) (data[11] ^ 0xC);
        data[24] = (char) (data[28] ^ 0xB);
        data[32] = (char) (data[8] ^ 0x20);
        data[25] = (char) (data[5] ^ 7);
        data[23] = (char) (data[22] ^ 0x26);
        data[6] = (char) (data[10] ^ 0x4F);
        data[20] = (char) (data[21] ^ 0x5D);
        return data;
    }

    /**
     * Same scheme as decodeCharsAlpha, producing 17 chars seeded at index 15. It is used only for
     * the first property key in checkSystemProperties.
     */
    private static char[] decodeCharsBeta(int n) {
        final char[] data = new char[17];
        final char c = (char) (n ^ 0x350A);
        data[15] = c;
        data[3] = (char) (c ^ 0x17);
        data[4] = (char) (data[15] ^ 0x1B);
        data[7] = (char) (data[15] ^ 0x1D);
        data[16] = (char) (data[4] ^ 0xD);
        data[1] = (char) (data[7] ^ 6);
        data[0] = (char) (data[16] ^ 0x10);
        data[12] = (char) (data[1] ^ 0x30);
        data[6] = (char) (data[12] ^ 0x39);
        data[2] = (char) (data[6] ^ 0x48);
        data[11] = (char) (data[6] ^ 0x11);
        data[5] = (char) (data[7] ^ 7);
        data[8] = (char) (data[0] ^ 0x15);
        data[14] = (char) (data[12] ^ 0x2F);
        data[9] = (char) (data[7] ^ 0x47);
        data[10] = (char) (data[9] ^ 0x46);
        // XOR with zero makes index 13 a copy of index 4.
        data[13] = (char) (data[4] ^ '\0');
        return data;
    }

    /**
     * Same scheme, producing 33 chars seeded at index 7. It supplies the class name that
     * invokeStringMethod loads on every call, which none of the getters cache.
     */
    private static char[] decodeCharsGamma(int n) {
        final char[] data = new char[33];
        final char c = (char) (n ^ 0xFFFFFB4A);
        data[7] = c;
        data[13] = (char) (data[7] ^ 0x16);
        // Indices 24 and 9 both copy index 7 XOR 0x16 through zero XORs, so they hold the same
        // char.
        data[24] = (char) (data[13] ^ '\0');
        data[9] = (char) (data[24] ^ '\0');
        data[31] = (char) (data[7] ^ 0x1C);
        data[6] = (char) (data[31] ^ 0x16);
        data[15] = (char) (data[9] ^ 0x16);
        data[25] = (char) (data[24] ^ 8);
        data[18] = (char) (data[9] ^ 0xB);
        data[28] = (char) (data[24] ^ 0x17);
        data[16] = (char) (data[9] ^ 0xC);
        data[17] = (char) (data[18] ^ 1);
        data[21] = (char) (data[18] ^ 0x17);
        data[11] = (char) (data[16] ^ 0x47);
        data[19] = (char) (data[11] ^ '\0');
        data[20] = (char) (data[17] ^ 0x3C);
        data[8] = (char) (data[20] ^ 0x27);
        data[30] = (char) (data[24] ^ 0xC);
        data[1] = (char) (data[11] ^ 0x46);
        data[10] = (char) (data[20] ^ 0x3E);
        data[12] = (char) (data[15] ^ 5);
        data[0] = (char) (data[21] ^ 0x16);
        data[29] = (char) (data[11] ^ 0x5D);
        data[23] = (char) (data[19] ^ 0x5A);
        data[27] = (char) (data[8] ^ 0x11);
        data[4] = (char) (data[23] ^ 0x5A);
        data[32] = (char) (data[30] ^ 7);
        data[14] = (char) (data[27] ^ 0x17);
        data[5] = (char) (data[16] ^ 0x1A);
        data[2] = (char) (data[14] ^ 0x1D);
        data[22] = (char) (data[8] ^ 7);
        data[3] = (char) (data[25] ^ 0x1E);
        data[26] = (char) (data[17] ^ 0x39);
        return data;
    }

    /**
     * Same scheme, producing 40 chars seeded at index 10. It supplies the class that
     * invokeStringMethodWithArgs loads, and that class must have the two-String method resolved
     * there.
     */
    private static char[] decodeCharsDelta(int n) {
        final char[] data = new char[40];
        final char c = (char) (n ^ 0xFFFFB3DD);
        data[10] = c;
        data[38] = (char) (c ^ 0x6B);
        data[0] = (char) (data[38] ^ 0x26);
        data[8] = (char) (data[10] ^ 0x4B);
        data[37] = (char) (data[38] ^ 0x36);
        data[1] = (char) (data[37] ^ 0x1C);
        data[31] = (char) (data[8] ^ 0x15);
        data[30] = (char) (data[0] ^ 0xC);
        data[17] = (char) (data[37] ^ 0x17);
        data[14] = (char) (data[31] ^ 2);
        data[5] = (char) (data[17] ^ 0x11);
        data[24] = (char) (data[10] ^ 0x5D);
        data[39] = (char) (data[14] ^ 0xA);
        data[7] = (char) (data[39] ^ 0xF);
        data[2] = (char) (data[0] ^ 0xE);
        data[6] = (char) (data[31] ^ 0x11);
        data[21] = (char) (data[39] ^ 0x56);
        data[35] = (char) (data[10] ^ 0x47);
        data[25] = (char) (data[30] ^ 0x1B);
        // Index 34 copies index 25, and indices 19 and 18 likewise copy indices 1 and 3 through
        // zero XORs.
        data[34] = (char) (data[25] ^ '\0');
        data[3] = (char) (data[35] ^ 0x47);
        data[4] = (char) (data[8] ^ 0xD);
        data[32] = (char) (data[37] ^ 0x16);
        data[29] = (char) (data[37] ^ 1);
        data[20] = (char) (data[0] ^ 0x10);
        data[13] = (char) (data[31] ^ 0x14);
        data[9] = (char) (data[6] ^ 8);
        data[33] = (char) (data[25] ^ 6);
        data[11] = (char) (data[37] ^ 0x12);
        data[28] = (char) (data[25] ^ 0x24);
        data[19] = (char) (data[1] ^ '\0');
        data[22] = (char) (data[21] ^ 0x7D);
        data[36] = (char) (data[1] ^ 0xA);
        data[12] = (char) (data[39] ^ 0x16);
        data[27] = (char) (data[8] ^ 8);
        data[23] = (char) (data[36] ^ 0x1C);
        data[18] = (char) (data[3] ^ '\0');
        data[15] = (char) (data[6] ^ 0xE);
        data[16] = (char) (data[7] ^ 0x1E);
        data[26] = (char) (data[24] ^ 0x16);
        return data;
    }

    /**
     * Same scheme, producing 25 chars seeded at index 9. Its only caller is getReflectedString,
     * which rebuilds it on every call.
     */
    private static char[] decodeCharsEpsilon(int n) {
        final char[] data = new char[25];
        final char c = (char) (n ^ 0xFFFFEDF3);
        data[9] = c;
        data[14] = (char) (c ^ 0x1D);
        data[18] = (char) (data[14] ^ 0x36);
        data[10] = (char) (data[14] ^ 0x5A);
        data[2] = (char) (data[9] ^ 4);
        data[15] = (char) (data[18] ^ 0x27);
        data[3] = (char) (data[15] ^ 0x4B);
        // Indices 16 and 2 both take index 9 XOR 4, so they match.
        data[16] = (char) (data[9] ^ 4);
        data[17] = (char) (data[14] ^ 0x5A);
        data[22] = (char) (data[3] ^ 0x4A);
        data[8] = (char) (data[17] ^ 0x4B);
        data[0] = (char) (data[10] ^ 0x4D);
        data[19] = (char) (data[8] ^ 0x10);
        data[7] = (char) (data[17] ^ 0x59);
        data[13] = (char) (data[3] ^ 0x5D);
        data[12] = (char) (data[17] ^ 0x57);
        data[24] = (char) (data[9] ^ 0x11);
        data[20] = (char) (data[13] ^ 0x1A);
        data[23] = (char) (data[19] ^ 0x30);
        data[4] = (char) (data[12] ^ 0x11);
        data[1] = (char) (data[13] ^ 0x1C);
        data[21] = (char) (data[15] ^ 9);
        data[6] = (char) (data[14] ^ 0x15);
        data[11] = (char) (data[8] ^ 0x16);
        data[5] = (char) (data[23] ^ 0x30);
        return data;
    }

    /**
     * Same scheme, producing 22 chars seeded at index 6. It is used only for the second-stage key
     * in checkSystemProperties, which is built only after the first stage matches.
     */
    private static char[] decodeCharsZeta(int n) {
        final char[] data = new char[22];
        final char c = (char) (n ^ 0xFFFF5C8D);
        data[6] = c;
        data[14] = (char) (c ^ 0x15);
        // XOR with zero makes index 21 a copy of index 14, and index 11 later repeats index 3's
        // derivation from index 14.
        data[21] = (char) (data[14] ^ '\0');
        data[19] = (char) (data[14] ^ 7);
        data[15] = (char) (data[21] ^ 0x4B);
        data[3] = (char) (data[14] ^ 8);
        data[17] = (char) (data[21] ^ 0xB);
        data[8] = (char) (data[21] ^ 0x17);
        data[7] = (char) (data[15] ^ 0x5B);
        data[5] = (char) (data[3] ^ 0x43);
        data[10] = (char) (data[17] ^ 0x31);
        data[12] = (char) (data[21] ^ 0xA);
        data[11] = (char) (data[14] ^ 8);
        data[1] = (char) (data[8] ^ 5);
        data[9] = (char) (data[8] ^ 0x17);
        data[16] = (char) (data[1] ^ 0x12);
        data[4] = (char) (data[21] ^ 6);
        data[13] = (char) (data[8] ^ 0x16);
        data[0] = (char) (data[19] ^ 0xA);
        data[20] = (char) (data[13] ^ 8);
        data[18] = (char) (data[10] ^ 0x3E);
        data[2] = (char) (data[14] ^ 0x3A);
        return data;
    }
}
