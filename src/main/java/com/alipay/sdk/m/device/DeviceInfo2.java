/*
 * Collects device data: plain Build fields, a system value read by reflection, checks for files at
 * fixed paths, and substring checks on Build fields. Every string the checks compare against is
 * rebuilt on each call by XOR chains from constants. getEncodedKeyValue is the only caller of
 * invokeReflectively here, and it passes a decodeKey result as the key. No method keeps state
 * between calls, and the boolean checks turn exceptions into false.
 */
package com.alipay.sdk.m.device;

import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

public final class DeviceInfo2 {
    public static DeviceInfo2 instance = new DeviceInfo2();

    public static DeviceInfo2 getInstance() {
        return instance;
    }

    // Calls a static two-String method on a class resolved by name; returns defaultValue on any failure
    public static String invokeReflectively(String key, String defaultValue) {
        try {
            // Both sums are plain int arithmetic within range. decodeClassName therefore gets the
            // same seed on every call, and the class name is fixed.
            int seed = 1417684918 - 997401391;
            char[] classNameChars = decodeClassName(seed + 92);
            Class<?> clazz = Class.forName(new String(classNameChars).intern());

            // The three-letter method name is built from chars[2] backwards. It is fixed and
            // independent of any argument.
            char[] methodNameChars = new char[3];
            methodNameChars[2] = (char) (0xffffdeba ^ 0xffffdece);
            methodNameChars[1] = (char) (methodNameChars[2] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[1] ^ 2);
            String methodName = new String(methodNameChars).intern();

            // The lookup requires a public method taking exactly (String, String). A different
            // signature throws NoSuchMethodException, which leads to defaultValue.
            Method method = clazz.getMethod(methodName, new Class[]{String.class,
                    String.class});
            // The null receiver means the method must be static. If it returns null, null is
            // passed back rather than defaultValue, because only exceptions take the fallback
            // path.
            Object result = method.invoke(null, new Object[]{key, defaultValue});
            return (String) result;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Produces a 27-character class name. Only chars[1] uses the seed; every other index is
     * reached through an XOR chain from it. Each cast keeps the low 16 bits, so any seed gives a
     * valid char array.
     */
    private static char[] decodeClassName(int seed) {
        char[] chars = new char[27];
        chars[1] = (char) (0x48d ^ seed);
        chars[8] = (char) (chars[1] ^ 1);
        chars[14] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[16] = (char) (chars[13] ^ 0x1e);
        chars[19] = (char) (chars[13] ^ 0x1c);
        chars[24] = (char) (chars[19] ^ 6);
        chars[2] = (char) (chars[24] ^ 0xd);
        chars[12] = (char) (chars[19] ^ 0x16);
        chars[20] = (char) (chars[12] ^ 9);
        chars[5] = (char) (chars[1] ^ 7);
        chars[21] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[16] ^ 2);
        chars[25] = (char) (chars[4] ^ 0xa);
        chars[3] = (char) (chars[14] ^ 6);
        chars[18] = (char) (chars[16] ^ 0x1f);
        chars[0] = (char) (chars[24] ^ 8);
        chars[26] = (char) (chars[24] ^ 0x1a);
        chars[10] = (char) (chars[18] ^ 0x5c);
        chars[17] = (char) (chars[1] ^ 0x3e);
        chars[22] = (char) (chars[21] ^ 0x17);
        chars[7] = (char) (chars[2] ^ 0x4a);
        chars[11] = (char) (chars[5] ^ 0x3a);
        chars[23] = (char) (chars[18] ^ 6);
        chars[9] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[25] ^ 1);
        return chars;
    }

    /**
     * Takes no input and returns the same seven-character pooled string on every call. A new array
     * is built each time, but intern hands back one canonical instance.
     */
    public static String getDecodedConstant() {
        char[] nameChars = new char[7];
        nameChars[2] = (char) (0xffffde98 ^ 0xffffdefc);
        nameChars[6] = (char) (nameChars[2] ^ 0);
        nameChars[0] = (char) (nameChars[6] ^ 5);
        nameChars[3] = (char) (nameChars[0] ^ 0x13);
        nameChars[1] = (char) (nameChars[0] ^ 0xf);
        nameChars[4] = (char) (nameChars[0] ^ 0xe);
        nameChars[5] = (char) (nameChars[6] ^ 0xd);
        String intern = new String(nameChars).intern();
        return intern;
    }

    /**
     * Builds the 14-character key used by getEncodedKeyValue. chars[6] is the only seeded
     * character, and the others follow from it by XOR.
     */
    private static char[] decodeKey(int seed) {
        char[] chars = new char[14];
        chars[6] = (char) (0x240e ^ seed);
        chars[11] = (char) (chars[6] ^ 0xb);
        chars[3] = (char) (chars[11] ^ 0xe);
        chars[8] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[6] ^ 0x1b);
        chars[1] = (char) (chars[13] ^ 0x1a);
        chars[0] = (char) (chars[8] ^ 0x1e);
        chars[2] = (char) (chars[11] ^ 0x4b);
        chars[10] = (char) (chars[13] ^ 4);
        chars[12] = (char) (chars[11] ^ 8);
        chars[4] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[3] ^ 0x19);
        chars[7] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[6] ^ 0x40);
        return chars;
    }

    // Returns true if any of the encoded paths (with an encoded suffix) exists
    public static boolean anyPathExists() {
        // All five path strings are built before any file check. Building order differs from
        // checking order: each string is stored in paths by its name, and checking runs from index
        // 0 to 4.
        String[] paths = new String[5];
        char[] fourthDirChars = new char[6];
        fourthDirChars[3] = (char) (0xdf6 ^ 0xd9f);
        fourthDirChars[0] = (char) (fourthDirChars[3] ^ 0x46);
        fourthDirChars[4] = (char) (fourthDirChars[3] ^ 7);
        fourthDirChars[5] = (char) (fourthDirChars[3] ^ 0x46);
        fourthDirChars[2] = (char) (fourthDirChars[3] ^ 0xb);
        fourthDirChars[1] = (char) (fourthDirChars[5] ^ 0x5c);
        String fourthDir = new String(fourthDirChars).intern();

        char[] fifthDirChars = new char[12];
        fifthDirChars[7] = (char) (0x15a8 ^ 0x1587);
        fifthDirChars[6] = (char) (fifthDirChars[7] ^ 0x5d);
        fifthDirChars[1] = (char) (fifthDirChars[6] ^ 4);
        fifthDirChars[4] = (char) (fifthDirChars[6] ^ 0x16);
        fifthDirChars[10] = (char) (fifthDirChars[7] ^ 0x41);
        fifthDirChars[2] = (char) (fifthDirChars[6] ^ 0x17);
        fifthDirChars[5] = (char) (fifthDirChars[7] ^ 0x40);
        fifthDirChars[3] = (char) (fifthDirChars[6] ^ 0x1c);
        fifthDirChars[0] = (char) (fifthDirChars[7] ^ 0);
        fifthDirChars[9] = (char) (fifthDirChars[7] ^ 0x46);
        fifthDirChars[8] = (char) (fifthDirChars[9] ^ 0xb);
        fifthDirChars[11] = (char) (fifthDirChars[5] ^ 0x40);
        String fifthDir = new String(fifthDirChars).intern();

        char[] firstDirChars = new char[12];
        firstDirChars[3] = (char) (0x59b5 ^ 0x59c6);
        firstDirChars[10] = (char) (firstDirChars[3] ^ 0x1d);
        firstDirChars[8] = (char) (firstDirChars[10] ^ 0xc);
        firstDirChars[9] = (char) (firstDirChars[8] ^ 0xb);
        firstDirChars[0] = (char) (firstDirChars[9] ^ 0x46);
        firstDirChars[7] = (char) (firstDirChars[9] ^ 0x46);
        firstDirChars[1] = (char) (firstDirChars[3] ^ 0);
        firstDirChars[2] = (char) (firstDirChars[7] ^ 0x56);
        firstDirChars[5] = (char) (firstDirChars[9] ^ 0xc);
        firstDirChars[11] = (char) (firstDirChars[7] ^ 0);
        firstDirChars[4] = (char) (firstDirChars[8] ^ 0x16);
        firstDirChars[6] = (char) (firstDirChars[5] ^ 8);
        String firstDir = new String(firstDirChars).intern();

        char[] secondDirChars = new char[13];
        secondDirChars[4] = (char) (0x1a6f ^ 0x1a1b);
        secondDirChars[6] = (char) (secondDirChars[4] ^ 0x19);
        secondDirChars[7] = (char) (secondDirChars[6] ^ 0x42);
        secondDirChars[0] = (char) (secondDirChars[6] ^ 0x42);
        secondDirChars[1] = (char) (secondDirChars[7] ^ 0x5c);
        secondDirChars[12] = (char) (secondDirChars[4] ^ 0x5b);
        secondDirChars[9] = (char) (secondDirChars[4] ^ 0x16);
        secondDirChars[10] = (char) (secondDirChars[4] ^ 0x1d);
        secondDirChars[8] = (char) (secondDirChars[10] ^ 0x11);
        secondDirChars[5] = (char) (secondDirChars[1] ^ 0x16);
        secondDirChars[11] = (char) (secondDirChars[12] ^ 0x41);
        secondDirChars[2] = (char) (secondDirChars[7] ^ 0x56);
        secondDirChars[3] = (char) (secondDirChars[8] ^ 0xb);
        String secondDir = new String(secondDirChars).intern();

        char[] thirdDirChars = new char[13];
        thirdDirChars[8] = (char) (0x7d52 ^ 0x7d21);
        thirdDirChars[2] = (char) (thirdDirChars[8] ^ 0xa);
        thirdDirChars[4] = (char) (thirdDirChars[8] ^ 7);
        thirdDirChars[5] = (char) (thirdDirChars[4] ^ 0x11);
        thirdDirChars[0] = (char) (thirdDirChars[5] ^ 0x4a);
        thirdDirChars[6] = (char) (thirdDirChars[5] ^ 8);
        thirdDirChars[3] = (char) (thirdDirChars[5] ^ 0x16);
        thirdDirChars[10] = (char) (thirdDirChars[2] ^ 0x10);
        thirdDirChars[7] = (char) (thirdDirChars[10] ^ 0x46);
        thirdDirChars[9] = (char) (thirdDirChars[0] ^ 0x4d);
        thirdDirChars[1] = (char) (thirdDirChars[9] ^ 0x11);
        thirdDirChars[11] = (char) (thirdDirChars[0] ^ 0x41);
        thirdDirChars[12] = (char) (thirdDirChars[9] ^ 0x4d);
        String thirdDir = new String(thirdDirChars).intern();

        paths[0] = firstDir;
        paths[1] = secondDir;
        paths[2] = thirdDir;
        paths[3] = fourthDir;
        paths[4] = fifthDir;

        // Checks at most five files and returns on the first one that exists. So the result is
        // true as soon as any earlier path matches, and later paths are never touched.
        int i = 0;
        while (true) {
            if (i >= 5) return false;
            try {
                // The two-character suffix is rebuilt on every pass. It is the same for all five
                // paths and is appended directly with no separator added.
                char[] suffixChars = new char[2];
                suffixChars[1] = (char) (0xffffd742 ^ 0xffffd737);
                suffixChars[0] = (char) (suffixChars[1] ^ 6);
                String suffix = new String(suffixChars).intern();
                // new File does not touch the disk; exists() is the actual check. It returns false
                // both for a missing file and for one the process cannot see.
                File file = new File(paths[i] + suffix);
                if (file.exists()) {
                    return true;
                }
            } catch (Exception e) {
                // Stop checking on the first failure
                break;
            }
            i++;
        }
        // Only reached through the break. After an exception, the remaining paths are skipped and
        // the result is false.
        return false;
    }

    // Returns true if the hardware, product or fingerprint build values contain an encoded marker
    public static boolean buildInfoContainsMarker() {
        // Checks hardware, then product, then fingerprint, and stops at the first substring hit.
        // If any Build field is null, contains throws NullPointerException, which the catch turns
        // into false.
        try {
            String hardware = Build.HARDWARE;
            char[] hardwareChars = new char[8];
            hardwareChars[3] = (char) (0xfffff7a4 ^ 0xfffff7c0);
            hardwareChars[5] = (char) (hardwareChars[3] ^ 0xd);
            hardwareChars[6] = (char) (hardwareChars[3] ^ 0x17);
            hardwareChars[0] = (char) (hardwareChars[3] ^ 3);
            hardwareChars[1] = (char) (hardwareChars[5] ^ 6);
            hardwareChars[7] = (char) (hardwareChars[3] ^ 0xc);
            hardwareChars[4] = (char) (hardwareChars[6] ^ 0x15);
            hardwareChars[2] = (char) (hardwareChars[4] ^ 0xa);
            // The eight-character marker must occur anywhere in Build.HARDWARE; case is
            // significant because String.contains is exact.
            if (hardware.contains(new String(hardwareChars).intern())) return true;

            String product = Build.PRODUCT;
            char[] productChars = new char[3];
            productChars[1] = (char) (0xffffc112 ^ 0xffffc176);
            productChars[0] = (char) (productChars[1] ^ 0x17);
            productChars[2] = (char) (productChars[1] ^ 0xf);
            // The product marker is only three characters long, so it can match inside longer
            // product names too.
            if (product.contains(new String(productChars).intern())) return true;

            String fingerprint = Build.FINGERPRINT;
            char[] fingerprintChars = new char[7];
            fingerprintChars[3] = (char) (0xffffb9c1 ^ 0xffffb9a4);
            fingerprintChars[6] = (char) (fingerprintChars[3] ^ 6);
            fingerprintChars[2] = (char) (fingerprintChars[6] ^ 0xd);
            fingerprintChars[0] = (char) (fingerprintChars[3] ^ 2);
            fingerprintChars[4] = (char) (fingerprintChars[2] ^ 0x1c);
            fingerprintChars[1] = (char) (fingerprintChars[0] ^ 2);
            fingerprintChars[5] = (char) (fingerprintChars[0] ^ 0xe);
            if (fingerprint.contains(new String(fingerprintChars).intern())) return true;

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The getters below return the Build fields unchanged and may return whatever the platform
     * reports, including placeholder values, with no caching or fallback.
     */
    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getSdkVersion() {
        // Build.VERSION.SDK is the string form of the API level; it is returned as text, not
        // parsed.
        return Build.VERSION.SDK;
    }

    public static String getTags() {
        return Build.TAGS;
    }

    /**
     * Builds a fixed key and a one-character default, then looks the key up through
     * invokeReflectively. The default is returned whenever the reflective call fails.
     */
    public static String getEncodedKeyValue() {
        // 1576214116 + 519833182 = 2096047298, minus 98 gives 2096047200, which is below
        // Integer.MAX_VALUE. No overflow occurs, and the seed is the same on every call.
        char[] keyChars = decodeKey(1576214116 + 519833182 - 98);
        String key = new String(keyChars).intern();

        char[] defaultValueChars = new char[1];
        defaultValueChars[0] = (char) (0xeb2 ^ 0xe82);
        String defaultValue = new String(defaultValueChars).intern();

        return invokeReflectively(key, defaultValue);
    }
}
