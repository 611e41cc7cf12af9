/*
 * Keeps one shared holder for the application context and offers helpers that use it. getInstance
 * creates the holder lazily; init must be called before getContext or getDeviceInfo return
 * anything useful, since the context field starts out null. anyPathExists is static and
 * independent of the context: it assembles ten fixed file paths at run time and reports whether
 * any of them exists on the device.
 */
package com.alipay.sdk.m.environment;

import android.content.Context;

import java.io.File;

import com.alipay.sdk.m.cache2.DeviceInfo;
import com.alipay.sdk.m.settings.SettingsManager;

public class AppContextHolder {
    /**
     * Set only by init, where it is replaced by the application context so the holder does not
     * keep an activity or service alive.
     */
    public Context context;
    public static AppContextHolder instance;

    /**
     * Lazily creates the single instance on the first call; every later call returns that same
     * object.
     */
    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    // Returns true if any of the listed files exists.
    public static boolean anyPathExists() {
        // Each path is assembled from character codes: one seed entry is an XOR of two constants,
        // and every other entry is an XOR of an entry set earlier. The steps therefore depend on
        // their order, and moving one above the entry it reads would give a wrong character.
        char[] cArr = new char[25];
        cArr[16] = (char) (0xffffbeab ^ 0xffffbed9);
        cArr[4] = (char) (cArr[16] ^ 6);
        cArr[18] = (char) (cArr[4] ^ 7);
        cArr[8] = (char) (cArr[4] ^ 21);
        cArr[12] = (char) (cArr[8] ^ 50);
        cArr[13] = (char) (cArr[4] ^ 1);
        cArr[21] = (char) (cArr[8] ^ 79);
        cArr[7] = (char) (cArr[12] ^ 124);
        cArr[2] = (char) (cArr[7] ^ 86);
        cArr[24] = (char) (cArr[8] ^ 10);
        cArr[5] = (char) (cArr[8] ^ 4);
        cArr[19] = (char) (cArr[2] ^ 28);
        cArr[1] = (char) (cArr[21] ^ 93);
        cArr[6] = (char) (cArr[5] ^ 8);
        cArr[15] = (char) (cArr[8] ^ 4);
        cArr[3] = (char) (cArr[6] ^ 30);
        cArr[11] = (char) (cArr[8] ^ 78);
        cArr[10] = (char) (cArr[16] ^ 2);
        cArr[22] = (char) (cArr[2] ^ 24);
        cArr[9] = (char) (cArr[1] ^ 3);
        cArr[0] = (char) (cArr[12] ^ 124);
        cArr[17] = (char) (cArr[7] ^ 90);
        cArr[20] = (char) (cArr[10] ^ 2);
        cArr[14] = (char) (cArr[1] ^ 3);
        cArr[23] = (char) (cArr[9] ^ 0);
        // The second path is built the same way, from its own seed constant.
        char[] cArr2 = new char[8];
        cArr2[0] = (char) (0x732d ^ 0x7302);
        cArr2[2] = (char) (cArr2[0] ^ 77);
        cArr2[6] = (char) (cArr2[2] ^ 17);
        cArr2[3] = (char) (cArr2[0] ^ 70);
        cArr2[5] = (char) (cArr2[0] ^ 0);
        cArr2[1] = (char) (cArr2[3] ^ 26);
        cArr2[7] = (char) (cArr2[0] ^ 90);
        cArr2[4] = (char) (cArr2[6] ^ 29);
        char[] cArr3 = new char[14];
        cArr3[4] = (char) (0x816 ^ 0x862);
        cArr3[10] = (char) (cArr3[4] ^ 26);
        cArr3[7] = (char) (cArr3[4] ^ 91);
        cArr3[8] = (char) (cArr3[4] ^ 22);
        cArr3[11] = (char) (cArr3[4] ^ 91);
        cArr3[1] = (char) (cArr3[10] ^ 29);
        cArr3[3] = (char) (cArr3[8] ^ 17);
        cArr3[12] = (char) (cArr3[1] ^ 0);
        cArr3[6] = (char) (cArr3[12] ^ 30);
        cArr3[9] = (char) (cArr3[8] ^ 11);
        cArr3[0] = (char) (cArr3[11] ^ 0);
        cArr3[5] = (char) (cArr3[11] ^ 74);
        cArr3[13] = (char) (cArr3[4] ^ 1);
        cArr3[2] = (char) (cArr3[10] ^ 23);
        char[] cArr4 = new char[15];
        cArr4[14] = (char) (0xffffafcf ^ 0xffffafba);
        cArr4[7] = (char) (cArr4[14] ^ 90);
        cArr4[0] = (char) (cArr4[14] ^ 90);
        cArr4[2] = (char) (cArr4[14] ^ 12);
        cArr4[9] = (char) (cArr4[0] ^ 77);
        cArr4[3] = (char) (cArr4[9] ^ 17);
        cArr4[12] = (char) (cArr4[2] ^ 86);
        cArr4[5] = (char) (cArr4[0] ^ 74);
        cArr4[4] = (char) (cArr4[14] ^ 1);
        cArr4[11] = (char) (cArr4[14] ^ 27);
        cArr4[8] = (char) (cArr4[2] ^ 1);
        cArr4[6] = (char) (cArr4[11] ^ 3);
        cArr4[10] = (char) (cArr4[9] ^ 11);
        cArr4[1] = (char) (cArr4[14] ^ 6);
        cArr4[13] = (char) (cArr4[2] ^ 10);
        char[] cArr5 = new char[19];
        cArr5[6] = (char) (0x7b96 ^ 0x7bfa);
        cArr5[12] = (char) (cArr5[6] ^ 20);
        cArr5[13] = (char) (cArr5[12] ^ 26);
        cArr5[0] = (char) (cArr5[6] ^ 67);
        cArr5[1] = (char) (cArr5[0] ^ 75);
        cArr5[2] = (char) (cArr5[12] ^ 25);
        cArr5[17] = (char) (cArr5[2] ^ 18);
        cArr5[15] = (char) (cArr5[0] ^ 65);
        cArr5[8] = (char) (cArr5[6] ^ 15);
        cArr5[14] = (char) (cArr5[6] ^ 5);
        cArr5[18] = (char) (cArr5[8] ^ 22);
        cArr5[16] = (char) (cArr5[18] ^ 90);
        cArr5[10] = (char) (cArr5[17] ^ 31);
        cArr5[4] = (char) (cArr5[13] ^ 3);
        cArr5[11] = (char) (cArr5[17] ^ 92);
        cArr5[3] = (char) (cArr5[14] ^ 29);
        cArr5[5] = (char) (cArr5[1] ^ 75);
        cArr5[9] = (char) (cArr5[13] ^ 3);
        cArr5[7] = (char) (cArr5[2] ^ 14);
        char[] cArr6 = new char[18];
        cArr6[1] = (char) (0x4a85 ^ 0x4ae1);
        cArr6[10] = (char) (cArr6[1] ^ 8);
        cArr6[12] = (char) (cArr6[1] ^ 6);
        cArr6[4] = (char) (cArr6[12] ^ 3);
        cArr6[16] = (char) (cArr6[10] ^ 31);
        cArr6[8] = (char) (cArr6[16] ^ 16);
        cArr6[15] = (char) (cArr6[1] ^ 75);
        cArr6[9] = (char) (cArr6[15] ^ 78);
        cArr6[17] = (char) (cArr6[8] ^ 22);
        cArr6[14] = (char) (cArr6[17] ^ 27);
        cArr6[6] = (char) (cArr6[10] ^ 0);
        cArr6[0] = (char) (cArr6[1] ^ 75);
        cArr6[5] = (char) (cArr6[16] ^ 92);
        cArr6[11] = (char) (cArr6[0] ^ 0);
        cArr6[2] = (char) (cArr6[17] ^ 20);
        cArr6[7] = (char) (cArr6[14] ^ 1);
        cArr6[13] = (char) (cArr6[8] ^ 10);
        cArr6[3] = (char) (cArr6[13] ^ 29);
        char[] cArr7 = new char[18];
        cArr7[12] = (char) (0xccc ^ 0xcae);
        cArr7[8] = (char) (cArr7[12] ^ 17);
        cArr7[0] = (char) (cArr7[8] ^ 92);
        cArr7[3] = (char) (cArr7[8] ^ 0);
        cArr7[17] = (char) (cArr7[3] ^ 6);
        cArr7[2] = (char) (cArr7[12] ^ 27);
        cArr7[9] = (char) (cArr7[0] ^ 75);
        cArr7[4] = (char) (cArr7[2] ^ 13);
        cArr7[13] = (char) (cArr7[17] ^ 28);
        cArr7[5] = (char) (cArr7[3] ^ 22);
        cArr7[16] = (char) (cArr7[8] ^ 0);
        cArr7[1] = (char) (cArr7[9] ^ 23);
        cArr7[11] = (char) (cArr7[13] ^ 17);
        cArr7[15] = (char) (cArr7[0] ^ 0);
        cArr7[14] = (char) (cArr7[1] ^ 29);
        cArr7[10] = (char) (cArr7[1] ^ 92);
        cArr7[6] = (char) (cArr7[17] ^ 24);
        cArr7[7] = (char) (cArr7[16] ^ 92);
        char[] cArr8 = new char[23];
        cArr8[10] = (char) (0xffff9beb ^ 0xffff9b85);
        cArr8[1] = (char) (cArr8[10] ^ 29);
        cArr8[19] = (char) (cArr8[1] ^ 22);
        cArr8[17] = (char) (cArr8[19] ^ 4);
        cArr8[4] = (char) (cArr8[19] ^ 17);
        cArr8[6] = (char) (cArr8[17] ^ 12);
        cArr8[8] = (char) (cArr8[6] ^ 15);
        cArr8[15] = (char) (cArr8[1] ^ 31);
        cArr8[21] = (char) (cArr8[17] ^ 18);
        cArr8[11] = (char) (cArr8[17] ^ 78);
        cArr8[14] = (char) (cArr8[11] ^ 70);
        cArr8[16] = (char) (cArr8[11] ^ 92);
        cArr8[7] = (char) (cArr8[8] ^ 77);
        cArr8[22] = (char) (cArr8[8] ^ 23);
        cArr8[20] = (char) (cArr8[6] ^ 66);
        cArr8[9] = (char) (cArr8[16] ^ 26);
        cArr8[5] = (char) (cArr8[14] ^ 12);
        cArr8[18] = (char) (cArr8[6] ^ 11);
        cArr8[13] = (char) (cArr8[17] ^ 0);
        cArr8[2] = (char) (cArr8[6] ^ 20);
        cArr8[0] = (char) (cArr8[20] ^ 0);
        cArr8[3] = (char) (cArr8[11] ^ 92);
        cArr8[12] = (char) (cArr8[15] ^ 10);
        char[] cArr9 = new char[14];
        cArr9[9] = (char) (0xfffff081 ^ 0xfffff0e0);
        cArr9[4] = (char) (cArr9[9] ^ 0);
        cArr9[0] = (char) (cArr9[9] ^ 78);
        cArr9[3] = (char) (cArr9[4] ^ 21);
        cArr9[7] = (char) (cArr9[0] ^ 64);
        cArr9[13] = (char) (cArr9[0] ^ 90);
        cArr9[12] = (char) (cArr9[7] ^ 28);
        cArr9[2] = (char) (cArr9[3] ^ 21);
        cArr9[10] = (char) (cArr9[12] ^ 31);
        cArr9[6] = (char) (cArr9[7] ^ 3);
        cArr9[11] = (char) (cArr9[9] ^ 78);
        cArr9[1] = (char) (cArr9[0] ^ 75);
        cArr9[8] = (char) (cArr9[11] ^ 76);
        cArr9[5] = (char) (cArr9[3] ^ 91);
        char[] cArr10 = new char[10];
        cArr10[5] = (char) (0xffffbcdd ^ 0xffffbcb4);
        cArr10[6] = (char) (cArr10[5] ^ 7);
        cArr10[4] = (char) (cArr10[5] ^ 11);
        cArr10[8] = (char) (cArr10[5] ^ 26);
        cArr10[7] = (char) (cArr10[6] ^ 65);
        cArr10[1] = (char) (cArr10[8] ^ 0);
        cArr10[3] = (char) (cArr10[1] ^ 92);
        cArr10[0] = (char) (cArr10[1] ^ 92);
        cArr10[2] = (char) (cArr10[7] ^ 90);
        cArr10[9] = (char) (cArr10[0] ^ 90);
        // The ten paths are checked in this order, and the loop returns true at the first one that
        // exists without testing the rest.
        for (String str : new String[]{new String(cArr).intern(), new String(cArr2).intern(), new String(cArr3).intern(), new String(cArr4).intern(), new String(cArr5).intern(), new String(cArr6).intern(), new String(cArr7).intern(), new String(cArr8).intern(), new String(cArr9).intern(), new String(cArr10).intern()}) {
            // File.exists returns false both for a missing file and for one the process cannot
            // see, so either case counts as absent here.
            if (new File(str).exists()) {
                return true;
            }
        }
        // Reached only when none of the ten paths exists.
        return false;
    }

    /**
     * Ignores this holder's state and returns the SettingsManager singleton.
     */
    public SettingsManager getConfig() {
        return SettingsManager.getInstance();
    }

    public void init(Context context) {
        // The returned settings instance is discarded; the call is made before the context is
        // stored.
        SettingsManager.getInstance();
        // Throws NullPointerException when context is null, and in that case the stored context is
        // left unchanged.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Passes null as the first argument together with the stored context, so the result depends on
     * init having run first.
     */
    public String getDeviceInfo() {
        return DeviceInfo.getLocalId(null, this.context);
    }
}
