/*
 * Starts code that lives in a separately loaded plugin when this activity is created. onCreate
 * builds three strings at run time with the private char-table builders. It uses the first two as
 * the arguments naming what JavaCallsUtils.callStaticMethodWithClassLoader calls. It uses the
 * third to pick a plugin from PluginManager and takes that plugin's mClassLoader. The call
 * receives the launching intent and this activity. Any Throwable on that path is printed and then
 * reported with a long toast, whose text comes from the fourth builder.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.pangle.plugin.PluginManager;

/**
 * Holds no state of its own; all work happens in onCreate, and the activity instance itself is
 * handed to the plugin-side method.
 */
public class DouyinAuthorizeActivityProxy extends Activity {
    @Override
    protected void onCreate(final Bundle bundle) {
        // The Activity contract requires super.onCreate to run before any other setup; Android
        // throws if a subclass skips it.
        super.onCreate(bundle);
        try {
            // The argument is a constant int expression that serves only as the seed of the table.
            // Changing it changes each character of the resulting string, because each entry is
            // the seed XORed with a fixed constant.
            String className = new String(buildCharTableA(671178339 - 471099507 + 3)).intern();
            // Built the same way as the first string. intern() returns the pooled instance, but
            // the char array is still rebuilt on every onCreate.
            String methodName = new String(buildCharTableC(0xffffd892 ^ 0xffffd8e6)).intern();
            // If getPlugin returns null for the built name, reading mClassLoader throws a
            // NullPointerException, which the catch below turns into the toast.
            PluginManager instance = PluginManager.getInstance();
            // Hands the intent and this activity to a static method loaded from the plugin's class loader
            JavaCallsUtils.callStaticMethodWithClassLoader(className, methodName,
                    instance.getPlugin(new String(buildCharTableB(53 - 853163123 ^ 0xcf0379db)).intern()).mClassLoader,
                    getIntent(), this);
        } catch (Throwable e) {
            // Catching Throwable also covers Errors such as a missing class or method in the
            // plugin loader, so no failure here escapes onCreate.
            e.printStackTrace();
            // The toast uses this activity as its Context; the message string is built only on the
            // failure path.
            Toast.makeText(this, new String(buildCharTableD(0x2cb8 ^ 0x4bfb)).intern(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes a 62-char array whose entry at index 7 is the low 16 bits of 0xfffff596 XOR the
     * argument. Each later line derives an entry from one already set, so each assigned entry
     * equals that seed XORed with a fixed constant.
     */
    private char[] buildCharTableA(final int literal) {
        char[] char_table = new char[62];
        char_table[7] = (char) (0xfffff596 ^ literal);
        // XOR with 0 copies a character, so slots 29 and 7 always hold the same char.
        char_table[29] = (char) (char_table[7] ^ 0);
        char_table[58] = (char) (char_table[7] ^ 0x36);
        char_table[16] = (char) (char_table[58] ^ 0x37);
        char_table[41] = (char) (char_table[29] ^ 4);
        char_table[18] = (char) (char_table[16] ^ 0xb);
        char_table[48] = (char) (char_table[29] ^ 0x13);
        char_table[50] = (char) (char_table[58] ^ 0x12);
        char_table[28] = (char) (char_table[58] ^ 0x25);
        char_table[25] = (char) (char_table[50] ^ 0x2f);
        char_table[56] = (char) (char_table[28] ^ 0x1a);
        char_table[20] = (char) (char_table[29] ^ 1);
        char_table[37] = (char) (char_table[29] ^ 8);
        char_table[21] = (char) (char_table[7] ^ 0x4b);
        char_table[14] = (char) (char_table[21] ^ 0x4f);
        char_table[4] = (char) (char_table[14] ^ 3);
        char_table[40] = (char) (char_table[21] ^ 0);
        char_table[2] = (char) (char_table[58] ^ 0x3e);
        char_table[34] = (char) (char_table[2] ^ 5);
        char_table[24] = (char) (char_table[2] ^ 8);
        char_table[54] = (char) (char_table[18] ^ 0x2c);
        char_table[19] = (char) (char_table[4] ^ 0xb);
        char_table[38] = (char) (char_table[18] ^ 0x1f);
        char_table[5] = (char) (char_table[16] ^ 0x1d);
        char_table[47] = (char) (char_table[5] ^ 0x10);
        char_table[45] = (char) (char_table[54] ^ 0x6d);
        char_table[3] = (char) (char_table[40] ^ 0);
        char_table[1] = (char) (char_table[50] ^ 0x2e);
        char_table[46] = (char) (char_table[3] ^ 0x62);
        char_table[61] = (char) (char_table[54] ^ 0x21);
        char_table[9] = (char) (char_table[25] ^ 0xf);
        char_table[6] = (char) (char_table[9] ^ 0x15);
        char_table[30] = (char) (char_table[21] ^ 0);
        char_table[44] = (char) (char_table[56] ^ 4);
        char_table[23] = (char) (char_table[29] ^ 0x15);
        char_table[52] = (char) (char_table[47] ^ 0x1d);
        char_table[0] = (char) (char_table[47] ^ 0xa);
        char_table[33] = (char) (char_table[29] ^ 0x11);
        char_table[10] = (char) (char_table[19] ^ 7);
        char_table[39] = (char) (char_table[30] ^ 0x42);
        char_table[31] = (char) (char_table[34] ^ 9);
        char_table[13] = (char) (char_table[9] ^ 0x4f);
        char_table[43] = (char) (char_table[5] ^ 0xd);
        char_table[27] = (char) (char_table[30] ^ 0x47);
        char_table[26] = (char) (char_table[52] ^ 0x18);
        char_table[8] = (char) (char_table[54] ^ 0x27);
        char_table[22] = (char) (char_table[28] ^ 0x19);
        char_table[36] = (char) (char_table[48] ^ 0x1f);
        char_table[57] = (char) (char_table[21] ^ 0x42);
        char_table[17] = (char) (char_table[9] ^ 0x13);
        char_table[15] = (char) (char_table[9] ^ 0xf);
        char_table[53] = (char) (char_table[38] ^ 0x18);
        char_table[35] = (char) (char_table[34] ^ 0x46);
        char_table[42] = (char) (char_table[26] ^ 0x19);
        char_table[32] = (char) (char_table[3] ^ 0x5b);
        char_table[59] = (char) (char_table[58] ^ 0x27);
        char_table[51] = (char) (char_table[48] ^ 3);
        char_table[49] = (char) (char_table[46] ^ 0x29);
        char_table[11] = (char) (char_table[10] ^ 0xd);
        char_table[12] = (char) (char_table[30] ^ 0x4b);
        char_table[55] = (char) (char_table[11] ^ 2);
        char_table[60] = (char) (char_table[45] ^ 0x5b);
        return char_table;
    }

    /**
     * Same scheme with 19 chars, seeded at index 8 from 0xffffba7d XOR the argument; the char cast
     * drops the upper bits of that int.
     */
    private char[] buildCharTableB(final int literal) {
        char[] char_table = new char[19];
        char_table[8] = (char) (0xffffba7d ^ literal);
        char_table[18] = (char) (char_table[8] ^ 1);
        char_table[1] = (char) (char_table[18] ^ 0xa);
        char_table[10] = (char) (char_table[1] ^ 3);
        char_table[13] = (char) (char_table[10] ^ 9);
        char_table[4] = (char) (char_table[1] ^ 0xd);
        char_table[14] = (char) (char_table[10] ^ 0x42);
        char_table[7] = (char) (char_table[18] ^ 0);
        char_table[9] = (char) (char_table[14] ^ 0);
        char_table[0] = (char) (char_table[13] ^ 6);
        char_table[5] = (char) (char_table[13] ^ 0x1c);
        char_table[6] = (char) (char_table[18] ^ 0x11);
        char_table[2] = (char) (char_table[8] ^ 9);
        char_table[15] = (char) (char_table[14] ^ 0x42);
        char_table[3] = (char) (char_table[15] ^ 0x42);
        char_table[16] = (char) (char_table[13] ^ 0xc);
        char_table[12] = (char) (char_table[3] ^ 0x58);
        char_table[11] = (char) (char_table[5] ^ 0x10);
        char_table[17] = (char) (char_table[9] ^ 0x5a);
        return char_table;
    }

    /**
     * Same scheme with 18 chars, but the seed at index 4 is the argument itself cut to 16 bits,
     * with no extra XOR.
     */
    private char[] buildCharTableC(final int literal) {
        char[] char_table = new char[18];
        char_table[4] = (char) literal;
        char_table[1] = (char) (char_table[4] ^ 0x1a);
        char_table[11] = (char) (char_table[1] ^ 7);
        char_table[14] = (char) (char_table[4] ^ 0x36);
        char_table[5] = (char) (char_table[4] ^ 0x1c);
        char_table[17] = (char) (char_table[14] ^ 0x29);
        char_table[12] = (char) (char_table[11] ^ 0x1d);
        char_table[10] = (char) (char_table[17] ^ 0x1d);
        char_table[3] = (char) (char_table[14] ^ 0x37);
        char_table[9] = (char) (char_table[3] ^ 0x1c);
        char_table[7] = (char) (char_table[17] ^ 8);
        char_table[0] = (char) (char_table[17] ^ 4);
        char_table[6] = (char) (char_table[1] ^ 0x2f);
        char_table[16] = (char) (char_table[6] ^ 0x22);
        char_table[2] = (char) (char_table[6] ^ 0);
        char_table[15] = (char) (char_table[6] ^ 0x20);
        char_table[8] = (char) (char_table[0] ^ 0x1b);
        char_table[13] = (char) (char_table[15] ^ 0x18);
        return char_table;
    }

    /**
     * Same scheme with 13 chars seeded at index 3. The XOR constants here have high bits set, but
     * each char cast keeps only the low 16 bits, so only those bits matter.
     */
    private char[] buildCharTableD(final int literal) {
        char[] char_table = new char[13];
        char_table[3] = (char) literal;
        char_table[12] = (char) (char_table[3] ^ 0xffffea66);
        char_table[5] = (char) (char_table[3] ^ 0xffffea66);
        char_table[10] = (char) (char_table[12] ^ 0xffffdf8d);
        char_table[4] = (char) (char_table[10] ^ 0xb99);
        char_table[6] = (char) (char_table[10] ^ 0x5285);
        char_table[7] = (char) (char_table[10] ^ 0x27e4);
        char_table[2] = (char) (char_table[12] ^ 0xffffeead);
        char_table[11] = (char) (char_table[12] ^ 0xffffd414);
        char_table[1] = (char) (char_table[6] ^ 0xffff97de);
        char_table[8] = (char) (char_table[4] ^ 0xffffce53);
        char_table[0] = (char) (char_table[12] ^ 0xffffefb3);
        char_table[9] = (char) (char_table[7] ^ 0x2163);
        return char_table;
    }
}
