/*
 * Verifies at runtime that the host app's manifest declares what the SDK needs, and returns a
 * single true or false. `checkManifest` works through three gates in order: two permissions, then
 * three ad activity classes, then the download service, and it stops at the first failure. It logs
 * one error line through `GDTLogger` for that failure. Permission names and log messages are
 * rebuilt on each call by the private `decodeChars*` helpers. The activity and service class names
 * come from `CustomPkgConstants` and are loaded with `Class.forName` before the `PackageManager`
 * resolves them. No state is kept between calls, so the method can be called again at any time and
 * repeats every check.
 */
package com.qq.e.comm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.util.GDTLogger;

/**
 * Checks that the permissions, activities and service the SDK needs are declared in the manifest.
 */
public class ManifestChecker {

    /**
     * @return true if the permissions are granted and the activities and the service can be resolved
     */
    public static boolean checkManifest(Context context) {

        // The outer try turns any unexpected Throwable into a logged error and a false result.
        // That includes a ClassNotFoundException from the Class.forName calls in the activity
        // chain or the service loop, since those run outside the inner catches.
        try {
            /*
             * Permissions
             */
            boolean checkPermission = true;
            // The two permission names are rebuilt from the decode helpers. Each helper's key
            // argument is a constant expression, so the same call always yields the same string,
            // and intern() hands back the pooled instance instead of a fresh copy.
            String[] permissions = {new String(decodeCharsE((0x5367089f ^ 0x4b2b2f26) + 88)).intern(),
                    new String(decodeCharsA(-91 - 1528342657 ^ 0x87c3dfa5)).intern()};
            // The inner try is separate from the outer one so that a failing permission query is
            // logged with its own message. The result then becomes false through checkPermission
            // and the activity gate, not through the outer catch.
            try {
                // The permissions are checked in array order, and the first denied one ends the
                // loop. For example, if the first is denied, the second is never queried and only
                // the first is named in the log.
                for (String permission : permissions) {
                    // checkCallingOrSelfPermission passes when either the calling process or this
                    // app holds the permission, so a grant to this app is enough.
                    if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                        // The decoded text is used as a format template, and its placeholder is
                        // filled with the denied permission's name.
                        GDTLogger.e(String.format(new String(decodeCharsD(-117 - 1227593329 ^ 0x8979a96e)).intern(), permission));
                        checkPermission = false;
                        break;
                    }
                }
            } catch (Throwable e) {
                // The error text is rebuilt in place: slot 8 is seeded from two constants and
                // every other slot is XORed from a slot already filled. The assignments must stay
                // in this order, because each one reads a slot set earlier. Casting to char keeps
                // only the low 16 bits, so the leading ffff in the seed constants cancels out.
                char[] cArrPermissionError = new char[9];
                cArrPermissionError[8] = (char) (0xffff8f0c ^ 0xffffd134);
                cArrPermissionError[2] = (char) (cArrPermissionError[8] ^ 0x397b);
                cArrPermissionError[6] = (char) (cArrPermissionError[2] ^ 0x125c);
                cArrPermissionError[7] = (char) (cArrPermissionError[2] ^ 0x3841);
                cArrPermissionError[0] = (char) (cArrPermissionError[7] ^ 0x37c2);
                cArrPermissionError[1] = (char) (cArrPermissionError[6] ^ 0x12fa);
                cArrPermissionError[5] = (char) (cArrPermissionError[0] ^ 0x3b11);
                cArrPermissionError[3] = (char) (cArrPermissionError[8] ^ 0xffffc868);
                cArrPermissionError[4] = (char) (cArrPermissionError[5] ^ 0x3627);
                // This passes the Throwable to the logger together with the fixed message. No
                // break is needed, because the exception has already left the for loop.
                GDTLogger.e(new String(cArrPermissionError).intern(), e);
                // Setting the flag to false is what later stops the activity chain, since the &&
                // short-circuits on it.
                checkPermission = false;
            }

            // The && chain gives a fixed order: permissions, then the general activity, then the
            // portrait activity, then the landscape activity. If checkPermission is false, none of
            // the Class.forName or resolve calls run. If the portrait activity is missing, the
            // landscape one is never looked up.
            boolean checkActivity = checkPermission
                    && checkActivities(context, Class.forName(CustomPkgConstants.getADActivityName())) // general activity
                    && checkActivities(context, Class.forName(CustomPkgConstants.getPortraitADActivityName())) // portrait activity
                    && checkActivities(context, Class.forName(CustomPkgConstants.getLandscapeADActivityName())); // landscape activity
            // An unresolved activity was already logged inside checkActivities, so this returns
            // without logging again.
            if (!checkActivity) {
                return false;
            }

            /*
             * 检查service声明
             */
            Intent intent = null;
            // The flag stays true unless a service fails to resolve or throws, so the return value
            // below reflects only the service checks.
            boolean checkService = true;
            // The array holds a single service name, so the loop runs once. It is built as an
            // array so that more services can be checked with the same stop-at-first-failure
            // logic.
            String[] services = {
                    CustomPkgConstants.getDownLoadServiceName(),
            };
            for (String service : services) {
                // Class.forName sits outside the inner try, so a service class missing from the
                // APK goes to the outer catch and its message, not to the service-specific one.
                Class<?> clazz = Class.forName(service);
                try {
                    // The intent names the component explicitly by context and class, so
                    // resolution depends on whether that component is declared. Intent filters are
                    // not involved.
                    intent = new Intent();
                    intent.setClass(context, clazz);
                    // resolveService returns null when the package manager finds no matching
                    // service for the explicit component.
                    ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // A null result means the service is not declared. The error is logged with
                    // the class's fully qualified name, and the loop stops at this first missing
                    // service.
                    if (resolveInfo == null) {
                        GDTLogger.e(String.format(new String(decodeCharsC(1978852216 - 217614198 - 46)).intern(),
                                clazz.getName()));
                        checkService = false;
                        break;
                    }
                } catch (Throwable e) {
                    // The service error text is rebuilt the same way as the permission one: slot 3
                    // is seeded, and the other 13 slots are chained from earlier slots. Reordering
                    // these lines would read slots that are still zero.
                    char[] cArrServiceError = new char[14];
                    cArrServiceError[3] = (char) (0xffffb74a ^ 0xffffb72f);
                    cArrServiceError[0] = (char) (cArrServiceError[3] ^ 0x68a5);
                    cArrServiceError[7] = (char) (cArrServiceError[0] ^ 0x68a3);
                    cArrServiceError[1] = (char) (cArrServiceError[7] ^ 0x6786);
                    cArrServiceError[10] = (char) (cArrServiceError[3] ^ 0x53b4);
                    cArrServiceError[13] = (char) (cArrServiceError[3] ^ 0x5e5d);
                    cArrServiceError[8] = (char) (cArrServiceError[7] ^ 6);
                    cArrServiceError[9] = (char) (cArrServiceError[7] ^ 0x6595);
                    cArrServiceError[5] = (char) (cArrServiceError[1] ^ 0x6793);
                    cArrServiceError[11] = (char) (cArrServiceError[1] ^ 0x12fa);
                    cArrServiceError[6] = (char) (cArrServiceError[1] ^ 0x678c);
                    cArrServiceError[4] = (char) (cArrServiceError[1] ^ 0x6797);
                    cArrServiceError[12] = (char) (cArrServiceError[6] ^ 0x5f6b);
                    cArrServiceError[2] = (char) (cArrServiceError[0] ^ 0x6893);
                    GDTLogger.e(new String(cArrServiceError).intern(), e);
                    // A Throwable during resolution counts as a failed check, and the break skips
                    // any later services.
                    checkService = false;
                    break;
                }
            }

            // Reaching this line means every permission was granted and all three activities
            // resolved. The result is therefore true only if the service loop also passed.
            return checkService;
        } catch (Throwable e) {
            // A catch-all for failures outside the inner handlers, such as an unloadable class or
            // a failing `CustomPkgConstants` lookup. The error is logged with its Throwable, and
            // control falls through to return false.
            GDTLogger.e(new String(decodeCharsF(1316992403 + 659345425 + 105)).intern(), e);
        }
        // Only reached after the outer catch. Every successful path returns earlier, either at the
        // activity gate or with checkService.
        return false;
    }

    /**
     * Resolves each given activity class with an explicit intent and returns false at the first
     * one the package manager cannot match. It logs that class's name. An empty argument list
     * skips the loop and returns true. Callers pass one class at a time, so each log names a
     * single activity.
     */
    private static boolean checkActivities(Context context, Class<?>... activityClazzs) {
        try {
            // The loop walks the varargs array in order, and each class gets its own new Intent.
            for (int i = 0; i < activityClazzs.length; ++i) {
                Intent intent = new Intent();
                intent.setClass(context, activityClazzs[i]);
                // MATCH_DEFAULT_ONLY limits matches to activities that handle the default
                // category. A null result here counts as "not declared".
                if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    // The decoded text is used as a format template, and its placeholder receives
                    // the fully qualified name of the activity that failed.
                    GDTLogger.e(String.format(new String(decodeCharsB(69722886 + 2047809821 - 122)).intern(), activityClazzs[i].getName()));
                    return false;
                }
            }
            // True only after every class in the array has resolved.
            return true;
        } catch (Throwable e) {
            // A Throwable from the package manager, or from building the message, ends up here.
            // This message is rebuilt with the same seeded XOR chain, starting at slot 9 and
            // filling 15 slots.
            char[] cArrActivityError = new char[15];
            cArrActivityError[9] = (char) (0xffffeddc ^ 0xffffeda5);
            cArrActivityError[14] = (char) (cArrActivityError[9] ^ 0x5e41);
            cArrActivityError[5] = (char) (cArrActivityError[14] ^ 0x5e51);
            cArrActivityError[13] = (char) (cArrActivityError[14] ^ 0x13a);
            cArrActivityError[1] = (char) (cArrActivityError[14] ^ 0x39dd);
            cArrActivityError[8] = (char) (cArrActivityError[1] ^ 0x6791);
            cArrActivityError[4] = (char) (cArrActivityError[5] ^ 0x1d);
            cArrActivityError[10] = (char) (cArrActivityError[8] ^ 0x6582);
            cArrActivityError[6] = (char) (cArrActivityError[5] ^ 0x1f);
            cArrActivityError[2] = (char) (cArrActivityError[13] ^ 0x5f43);
            cArrActivityError[3] = (char) (cArrActivityError[14] ^ 0x5e5b);
            cArrActivityError[0] = (char) (cArrActivityError[9] ^ 0x68b9);
            cArrActivityError[12] = (char) (cArrActivityError[2] ^ 0x755e);
            cArrActivityError[11] = (char) (cArrActivityError[12] ^ 0x26ce);
            cArrActivityError[7] = (char) (cArrActivityError[13] ^ 0x5f6b);
            // Logs the fixed message with the Throwable and reports failure, so the caller's &&
            // chain stops at this activity.
            GDTLogger.e(new String(cArrActivityError).intern(), e);
            return false;
        }
    }

    /**
     * Each `decodeChars*` helper rebuilds one fixed string from an int key. It seeds one slot from
     * a constant XORed with the key, then fills slots one at a time, each XORed from a slot
     * already set. The output has a fixed length per helper: 39 chars here.
     */
    private static char[] decodeCharsA(int iDecodeKey) {
        char[] cArrDecodeChars = new char[39];
        // Because of the char cast, only the low 16 bits of iDecodeKey reach the seed. For
        // example, keys 0x00010000 and 0 give the same seed here, and therefore the same output.
        cArrDecodeChars[6] = (char) (0xffff88e5 ^ iDecodeKey);
        // Every later slot is derived from the seed through XORs with small constants. A different
        // key changes every derived character, not just the first.
        cArrDecodeChars[23] = (char) (cArrDecodeChars[6] ^ 55);
        cArrDecodeChars[34] = (char) (cArrDecodeChars[6] ^ 55);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[23] ^ 35);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[23] ^ 60);
        cArrDecodeChars[27] = (char) (cArrDecodeChars[23] ^ 22);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[4] ^ 11);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[8] ^ 47);
        cArrDecodeChars[32] = (char) (cArrDecodeChars[25] ^ 20);
        cArrDecodeChars[28] = (char) (cArrDecodeChars[34] ^ 7);
        cArrDecodeChars[36] = (char) (cArrDecodeChars[2] ^ 37);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[28] ^ 7);
        cArrDecodeChars[37] = (char) (cArrDecodeChars[24] ^ 7);
        cArrDecodeChars[1] = (char) (cArrDecodeChars[28] ^ 58);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[27] ^ 107);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[6] ^ 13);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[36] ^ 2);
        // XOR with 0 copies slot 15 unchanged, so slots 12 and 15 always hold the same character.
        cArrDecodeChars[12] = (char) (cArrDecodeChars[15] ^ 0);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[2] ^ 11);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[27] ^ 43);
        cArrDecodeChars[29] = (char) (cArrDecodeChars[34] ^ 4);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[18] ^ 75);
        cArrDecodeChars[0] = (char) (cArrDecodeChars[18] ^ 79);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[0] ^ 36);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[12] ^ 27);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[28] ^ 122);
        cArrDecodeChars[13] = (char) (cArrDecodeChars[17] ^ 29);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[13] ^ 30);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[36] ^ 40);
        cArrDecodeChars[35] = (char) (cArrDecodeChars[16] ^ 59);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[11] ^ 44);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[28] ^ 23);
        cArrDecodeChars[33] = (char) (cArrDecodeChars[4] ^ 48);
        cArrDecodeChars[3] = (char) (cArrDecodeChars[19] ^ 51);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[21] ^ 48);
        cArrDecodeChars[38] = (char) (cArrDecodeChars[22] ^ 0);
        cArrDecodeChars[30] = (char) (cArrDecodeChars[23] ^ 28);
        cArrDecodeChars[26] = (char) (cArrDecodeChars[14] ^ 61);
        cArrDecodeChars[31] = (char) (cArrDecodeChars[15] ^ 59);
        // The caller owns the returned array and wraps it in a String at once. It is not cached,
        // so each call rebuilds it.
        return cArrDecodeChars;
    }

    /**
     * This helper gives a 37-char result. It is used as the format template for an unresolved
     * activity, with one placeholder for the class name.
     */
    private static char[] decodeCharsB(int iDecodeKey) {
        char[] cArrDecodeChars = new char[37];
        // The seed slot is 3, and every later line depends on it directly or through a chain.
        cArrDecodeChars[3] = (char) (0xfffffbc0 ^ iDecodeKey);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[3] ^ 40);
        cArrDecodeChars[35] = (char) (cArrDecodeChars[15] ^ 0x58b1);
        cArrDecodeChars[32] = (char) (cArrDecodeChars[35] ^ 0x589d);
        cArrDecodeChars[33] = (char) (cArrDecodeChars[35] ^ 0x589c);
        cArrDecodeChars[31] = (char) (cArrDecodeChars[3] ^ 17);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[32] ^ 4);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[3] ^ 50);
        cArrDecodeChars[0] = (char) (cArrDecodeChars[3] ^ 40);
        cArrDecodeChars[30] = (char) (cArrDecodeChars[32] ^ 67);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[3] ^ 13);
        cArrDecodeChars[27] = (char) (cArrDecodeChars[8] ^ 62);
        cArrDecodeChars[34] = (char) (cArrDecodeChars[8] ^ 20086);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[33] ^ 3);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[34] ^ 0x4e43);
        // The cast to char discards the upper 16 bits of these wide constants, so only their low
        // halves affect the slot.
        cArrDecodeChars[13] = (char) (cArrDecodeChars[0] ^ 0xffff89c0);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[30] ^ 88);
        cArrDecodeChars[26] = (char) (cArrDecodeChars[8] ^ 61);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[26] ^ 43);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[13] ^ 0xffff89f3);
        cArrDecodeChars[29] = (char) (cArrDecodeChars[0] ^ 53);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[22] ^ 16);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[32] ^ 3);
        cArrDecodeChars[1] = (char) (cArrDecodeChars[19] ^ 12);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[30] ^ 11);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[3] ^ 26);
        cArrDecodeChars[28] = (char) (cArrDecodeChars[13] ^ 0xffff89f2);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[16] ^ 7);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[32] ^ 9);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[11] ^ 41);
        cArrDecodeChars[12] = (char) (cArrDecodeChars[17] ^ 0xffff9764);
        cArrDecodeChars[6] = (char) (cArrDecodeChars[24] ^ 26);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[3] ^ 16);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[6] ^ 0x575c);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[7] ^ 16);
        cArrDecodeChars[23] = (char) (cArrDecodeChars[19] ^ 14);
        cArrDecodeChars[36] = (char) (cArrDecodeChars[18] ^ 26236);
        return cArrDecodeChars;
    }

    /**
     * This helper gives a 36-char result. It is used as the format template for an unresolved
     * service.
     */
    private static char[] decodeCharsC(int iDecodeKey) {
        char[] cArrDecodeChars = new char[36];
        // Slot 0 is seeded from the key's low 16 bits, and the remaining slots are chained from it
        // through XORs.
        cArrDecodeChars[0] = (char) (0x5b87 ^ iDecodeKey);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[0] ^ 50);
        cArrDecodeChars[6] = (char) (cArrDecodeChars[0] ^ 54);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[22] ^ 19);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[0] ^ 32);
        cArrDecodeChars[30] = (char) (cArrDecodeChars[6] ^ 29);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[9] ^ 28);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[9] ^ 86);
        cArrDecodeChars[34] = (char) (cArrDecodeChars[8] ^ 0x58d5);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[8] ^ 76);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[17] ^ 47);
        cArrDecodeChars[12] = (char) (cArrDecodeChars[4] ^ 0xffff89e8);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[6] ^ 12);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[12] ^ 0xffff89e5);
        cArrDecodeChars[13] = (char) (cArrDecodeChars[18] ^ 22343);
        cArrDecodeChars[27] = (char) (cArrDecodeChars[17] ^ 1);
        // XOR with 0 copies slot 6, so slots 1 and 6 always hold the same character.
        cArrDecodeChars[1] = (char) (cArrDecodeChars[6] ^ 0);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[10] ^ 16);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[34] ^ 0x5893);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[30] ^ 10);
        cArrDecodeChars[23] = (char) (cArrDecodeChars[16] ^ 10);
        cArrDecodeChars[31] = (char) (cArrDecodeChars[13] ^ 22341);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[22] ^ 0xffff9761);
        cArrDecodeChars[32] = (char) (cArrDecodeChars[23] ^ 2);
        cArrDecodeChars[26] = (char) (cArrDecodeChars[34] ^ 0x5895);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[22] ^ 15);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[27] ^ 26);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[9] ^ 23);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[20] ^ 2);
        cArrDecodeChars[29] = (char) (cArrDecodeChars[26] ^ 75);
        cArrDecodeChars[3] = (char) (cArrDecodeChars[32] ^ 26);
        cArrDecodeChars[35] = (char) (cArrDecodeChars[11] ^ 0xfffff10e);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[10] ^ 6);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[11] ^ 0xffff9741);
        cArrDecodeChars[28] = (char) (cArrDecodeChars[18] ^ 27);
        cArrDecodeChars[33] = (char) (cArrDecodeChars[14] ^ 0x4e6c);
        return cArrDecodeChars;
    }

    /**
     * This helper gives a 39-char result. It is used as the format template logged when a
     * permission is denied.
     */
    private static char[] decodeCharsD(int iDecodeKey) {
        char[] cArrDecodeChars = new char[39];
        // Slot 12 is the seed, and most of the following lines read it directly or through slots
        // 0, 10 and 19.
        cArrDecodeChars[12] = (char) (0xffffc007 ^ iDecodeKey);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[12] ^ 23);
        cArrDecodeChars[0] = (char) (cArrDecodeChars[12] ^ 35);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[0] ^ 11);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[10] ^ 53);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[12] ^ 62);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[10] ^ 0xffff975b);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[10] ^ 22387);
        cArrDecodeChars[37] = (char) (cArrDecodeChars[19] ^ 22676);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[37] ^ 22659);
        cArrDecodeChars[35] = (char) (cArrDecodeChars[14] ^ 0xffff976c);
        cArrDecodeChars[38] = (char) (cArrDecodeChars[35] ^ 26210);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[10] ^ 26);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[0] ^ 63);
        cArrDecodeChars[27] = (char) (cArrDecodeChars[38] ^ 26215);
        cArrDecodeChars[28] = (char) (cArrDecodeChars[12] ^ 21);
        cArrDecodeChars[3] = (char) (cArrDecodeChars[8] ^ 2);
        cArrDecodeChars[34] = (char) (cArrDecodeChars[24] ^ 32);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[12] ^ 29);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[9] ^ 28);
        cArrDecodeChars[23] = (char) (cArrDecodeChars[8] ^ 11);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[14] ^ 0xffff9769);
        cArrDecodeChars[29] = (char) (cArrDecodeChars[19] ^ 1);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[17] ^ 46);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[12] ^ 18);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[4] ^ 76);
        cArrDecodeChars[31] = (char) (cArrDecodeChars[19] ^ 16);
        cArrDecodeChars[33] = (char) (cArrDecodeChars[2] ^ 10);
        cArrDecodeChars[30] = (char) (cArrDecodeChars[3] ^ 30);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[23] ^ 13);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[23] ^ 0xffff89e5);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[16] ^ 22337);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[0] ^ 34);
        cArrDecodeChars[26] = (char) (cArrDecodeChars[16] ^ 22342);
        cArrDecodeChars[13] = (char) (cArrDecodeChars[14] ^ 0xffff975d);
        // XOR with 0 copies slot 12 into slot 6.
        cArrDecodeChars[6] = (char) (cArrDecodeChars[12] ^ 0);
        cArrDecodeChars[32] = (char) (cArrDecodeChars[23] ^ 74);
        cArrDecodeChars[1] = (char) (cArrDecodeChars[25] ^ 4);
        cArrDecodeChars[36] = (char) (cArrDecodeChars[30] ^ 20062);
        return cArrDecodeChars;
    }

    /**
     * This helper gives a 27-char result. It supplies the first permission name checked by
     * checkManifest.
     */
    private static char[] decodeCharsE(int iDecodeKey) {
        char[] cArrDecodeChars = new char[27];
        // The seed goes into the last slot, 26, and the chain fills lower slots from it. Order
        // matters because each slot must be set before it is read.
        cArrDecodeChars[26] = (char) (0x2845 ^ iDecodeKey);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[26] ^ 49);
        cArrDecodeChars[12] = (char) (cArrDecodeChars[9] ^ 12);
        cArrDecodeChars[3] = (char) (cArrDecodeChars[12] ^ 27);
        cArrDecodeChars[1] = (char) (cArrDecodeChars[12] ^ 7);
        cArrDecodeChars[0] = (char) (cArrDecodeChars[12] ^ 8);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[1] ^ 1);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[4] ^ 6);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[0] ^ 15);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[26] ^ 17);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[1] ^ 10);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[9] ^ 75);
        cArrDecodeChars[6] = (char) (cArrDecodeChars[22] ^ 33);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[0] ^ 47);
        cArrDecodeChars[23] = (char) (cArrDecodeChars[17] ^ 60);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[1] ^ 39);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[15] ^ 61);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[3] ^ 27);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[2] ^ 22);
        cArrDecodeChars[13] = (char) (cArrDecodeChars[6] ^ 23);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[19] ^ 58);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[9] ^ 8);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[21] ^ 59);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[6] ^ 33);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[26] ^ 122);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[3] ^ 60);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[11] ^ 29);
        return cArrDecodeChars;
    }

    /**
     * This helper gives a 26-char result. It supplies the message logged by the outer catch in
     * checkManifest.
     */
    private static char[] decodeCharsF(int iDecodeKey) {
        char[] cArrDecodeChars = new char[26];
        // Slot 1 is the seed, and every other slot is derived from it through chained XORs.
        cArrDecodeChars[1] = (char) (0xffffe1e8 ^ iDecodeKey);
        cArrDecodeChars[21] = (char) (cArrDecodeChars[1] ^ 531);
        cArrDecodeChars[18] = (char) (cArrDecodeChars[21] ^ 0x658e);
        cArrDecodeChars[8] = (char) (cArrDecodeChars[1] ^ 0x6781);
        cArrDecodeChars[9] = (char) (cArrDecodeChars[1] ^ 0x67a8);
        cArrDecodeChars[12] = (char) (cArrDecodeChars[8] ^ 13);
        cArrDecodeChars[3] = (char) (cArrDecodeChars[9] ^ 35);
        cArrDecodeChars[2] = (char) (cArrDecodeChars[9] ^ 12);
        cArrDecodeChars[10] = (char) (cArrDecodeChars[21] ^ 26007);
        cArrDecodeChars[13] = (char) (cArrDecodeChars[9] ^ 43);
        cArrDecodeChars[23] = (char) (cArrDecodeChars[2] ^ 30046);
        cArrDecodeChars[6] = (char) (cArrDecodeChars[2] ^ 46);
        cArrDecodeChars[11] = (char) (cArrDecodeChars[6] ^ 1);
        cArrDecodeChars[24] = (char) (cArrDecodeChars[10] ^ 24419);
        cArrDecodeChars[17] = (char) (cArrDecodeChars[10] ^ 79);
        cArrDecodeChars[22] = (char) (cArrDecodeChars[3] ^ 21439);
        cArrDecodeChars[19] = (char) (cArrDecodeChars[23] ^ 0x7572);
        cArrDecodeChars[7] = (char) (cArrDecodeChars[9] ^ 36);
        cArrDecodeChars[14] = (char) (cArrDecodeChars[12] ^ 12);
        cArrDecodeChars[20] = (char) (cArrDecodeChars[12] ^ 5);
        cArrDecodeChars[5] = (char) (cArrDecodeChars[21] ^ 0x6584);
        cArrDecodeChars[4] = (char) (cArrDecodeChars[3] ^ 10);
        cArrDecodeChars[16] = (char) (cArrDecodeChars[3] ^ 26);
        cArrDecodeChars[25] = (char) (cArrDecodeChars[22] ^ 3561);
        cArrDecodeChars[0] = (char) (cArrDecodeChars[6] ^ 26799);
        cArrDecodeChars[15] = (char) (cArrDecodeChars[14] ^ 22);
        // This returns the newly built array. String construction and interning happen at the call
        // site.
        return cArrDecodeChars;
    }
}
