/*
 * Supplies a key string. resolveKey first takes the value returned by d.a() and returns it if a.b
 * accepts it. Otherwise it picks a hard-coded string according to the integer mode held in the
 * shared singleton. The mode is written through setMode and read by resolveKey on every call, so a
 * caller that wants a particular fallback must set the mode before asking for the key. Each
 * fallback string is rebuilt character by character on every call, and modes 1, 3 and 4 put a
 * fixed four-character prefix in front of their text.
 */
package com.alipay.apmobilesecuritysdk.device;

import com.alipay.sdk.m.report.d;
import com.alipay.sdk.m.util.a;

/**
 * The class is final, but its constructor is the implicit public one, so nothing prevents extra
 * instances; each extra instance carries its own mode, separate from the shared one.
 */
public final class KeyProvider {
    /**
     * getInstance returns this object, which is created when the class is first initialized. The
     * field is public and not final, so assigning it changes what every later getInstance call
     * returns, including the mode that comes with it.
     */
    public static KeyProvider instance = new KeyProvider();
    
    /**
     * Selects the fallback branch in resolveKey. It starts at 0, which no case label matches, so
     * an instance whose mode was never set uses the default branch.
     */
    public int mode = 0;
    
    /**
     * Returns whatever the static field holds at the moment of the call; nothing is created lazily
     * here.
     */
    public static KeyProvider getInstance() {
        return instance;
    }
    
    /**
     * Joins the prefix and suffix with plain string concatenation. Java's + turns a null operand
     * into the text "null" rather than failing.
     */
    public static String concat(String a, String b) {
        return a + b;
    }
    
    /**
     * Stores any int without checking it. A value outside 1 to 4 is not rejected here; it simply
     * sends resolveKey to its default branch.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }
    
    /**
     * resolveKey reads the mode through this getter once per call, so a setMode made during that
     * call does not change the branch already chosen.
     */
    public final int getMode() {
        return this.mode;
    }
    
    /**
     * Returns the value from d.a() when a.b accepts it, and the mode-specific string otherwise. On
     * the fallback path the result is never null, because every branch builds a new string from a
     * filled char array.
     */
    public final String resolveKey() {
        // This class does not cache the result, so d.a() is called again on every request and its
        // cost and any side effects repeat each time.
        String gatewayKey = d.a();
        // The value is returned only when a.b gives true; otherwise it is dropped and the mode
        // decides the result.
        if (a.b(gatewayKey)) {
            return gatewayKey;
        }
        // The mode is read once into a local, so the whole switch works from one consistent value.
        int currentMode = getMode();
        // The prefix is built before the switch even though case 2 and the default return without
        // using it. Its four slots all come from one seed, slot 2, through XOR.
        char[] prefixChars = new char[4];
        prefixChars[2] = (char) (0x149 ^ 0x13d);
        // Each of these slots XORs a slot that is already assigned, so the lines must keep this
        // order. Moving one above its source would read the array's default zero char and change
        // the text.
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[3] = (char) (prefixChars[2] ^ 4);
        prefixChars[1] = (char) (prefixChars[3] ^ 4);
        // intern returns the pooled copy of the string, so repeated calls hand back the same
        // String object for the prefix rather than a fresh one each time.
        String prefix = new String(prefixChars).intern();
        String suffix;
        // Modes 1, 3 and 4 are joined with the prefix; mode 2 and any other mode are returned as they are.
        switch (currentMode) {
            // Mode 1 fills a 37-char array, which gives a 41-char key once the 4-char prefix is
            // added.
            case 1: {
                // As with the prefix, one slot is set by XORing two constants, and each other slot
                // is derived from a slot set before it. The order of the assignments is therefore
                // part of the result, not only the constants.
                char[] chars = new char[37];
                chars[6] = (char) (0xffff9efd ^ 0xffff9e94);
                chars[32] = (char) (chars[6] ^ 0x1e);
                chars[24] = (char) (chars[32] ^ 0xe);
                chars[1] = (char) (chars[32] ^ 0x58);
                chars[2] = (char) (chars[32] ^ 0x58);
                chars[23] = (char) (chars[32] ^ 0x16);
                chars[20] = (char) (chars[2] ^ 0x43);
                chars[12] = (char) (chars[1] ^ 0x5c);
                chars[7] = (char) (chars[6] ^ 5);
                chars[17] = (char) (chars[6] ^ 0xc);
                chars[28] = (char) (chars[17] ^ 0x11);
                chars[35] = (char) (chars[1] ^ 0x5b);
                chars[27] = (char) (chars[35] ^ 0x11);
                chars[33] = (char) (chars[1] ^ 1);
                chars[22] = (char) (chars[32] ^ 7);
                chars[9] = (char) (chars[35] ^ 0x13);
                chars[8] = (char) (chars[9] ^ 2);
                chars[21] = (char) (chars[35] ^ 0x1d);
                chars[10] = (char) (chars[22] ^ 7);
                chars[16] = (char) (chars[21] ^ 5);
                chars[11] = (char) (chars[1] ^ 1);
                chars[14] = (char) (chars[27] ^ 4);
                chars[30] = (char) (chars[2] ^ 0x42);
                chars[13] = (char) (chars[27] ^ 0x11);
                chars[29] = (char) (chars[27] ^ 0x4a);
                chars[15] = (char) (chars[8] ^ 7);
                chars[26] = (char) (chars[8] ^ 0xb);
                chars[3] = (char) (chars[27] ^ 8);
                chars[36] = (char) (chars[11] ^ 0x43);
                chars[18] = (char) (chars[22] ^ 0x5e);
                chars[31] = (char) (chars[21] ^ 0xe);
                chars[4] = (char) (chars[2] ^ 0x40);
                chars[25] = (char) (chars[17] ^ 0x4b);
                chars[19] = (char) (chars[23] ^ 0);
                chars[34] = (char) (chars[35] ^ 0x1c);
                chars[5] = (char) (chars[2] ^ 0x4d);
                chars[0] = (char) (chars[21] ^ 0x53);
                // The string is kept in suffix rather than returned, so the concat at the end can
                // add the prefix.
                suffix = new String(chars).intern();
                break;
            }
            // Mode 2 builds 38 characters and returns them directly, so its key is 38 characters
            // long.
            case 2: {
                char[] chars = new char[38];
                chars[31] = (char) (0xa2 ^ 0xcf);
                chars[2] = (char) (chars[31] ^ 0x19);
                chars[24] = (char) (chars[31] ^ 0xc);
                chars[33] = (char) (chars[2] ^ 3);
                chars[32] = (char) (chars[33] ^ 0x10);
                chars[6] = (char) (chars[32] ^ 0x48);
                chars[10] = (char) (chars[31] ^ 0xf);
                chars[12] = (char) (chars[10] ^ 0xe);
                chars[21] = (char) (chars[10] ^ 0xe);
                chars[19] = (char) (chars[2] ^ 0x5a);
                chars[3] = (char) (chars[21] ^ 0x1c);
                chars[11] = (char) (chars[21] ^ 5);
                chars[7] = (char) (chars[21] ^ 0x43);
                chars[18] = (char) (chars[7] ^ 0x4a);
                chars[5] = (char) (chars[18] ^ 0x5f);
                chars[29] = (char) (chars[32] ^ 0xa);
                chars[1] = (char) (chars[31] ^ 0x19);
                chars[25] = (char) (chars[11] ^ 0x10);
                chars[13] = (char) (chars[29] ^ 8);
                chars[28] = (char) (chars[18] ^ 0xa);
                chars[0] = (char) (chars[18] ^ 0xd);
                chars[37] = (char) (chars[7] ^ 0x42);
                chars[8] = (char) (chars[33] ^ 0x1a);
                chars[22] = (char) (chars[33] ^ 0x1e);
                chars[15] = (char) (chars[1] ^ 3);
                chars[26] = (char) (chars[11] ^ 0x47);
                chars[20] = (char) (chars[24] ^ 0);
                chars[27] = (char) (chars[25] ^ 0x1a);
                chars[4] = (char) (chars[22] ^ 0x1a);
                chars[17] = (char) (chars[5] ^ 0x48);
                chars[35] = (char) (chars[8] ^ 5);
                chars[34] = (char) (chars[24] ^ 0x4f);
                chars[36] = (char) (chars[27] ^ 0x17);
                chars[30] = (char) (chars[21] ^ 0x43);
                chars[23] = (char) (chars[0] ^ 0x18);
                chars[14] = (char) (chars[27] ^ 4);
                chars[9] = (char) (chars[30] ^ 0x40);
                chars[16] = (char) (chars[24] ^ 0x11);
                // Like the other results, this one is interned, so equal results from repeated
                // calls are the same object and compare equal even with ==.
                return new String(chars).intern();
            }
            // Mode 3 builds a 40-char suffix, which makes a 44-char key with the prefix.
            case 3: {
                char[] chars = new char[40];
                chars[4] = (char) (0x458a ^ 0x45e5);
                chars[35] = (char) (chars[4] ^ 0x18);
                chars[38] = (char) (chars[35] ^ 3);
                chars[23] = (char) (chars[38] ^ 0x18);
                chars[5] = (char) (chars[4] ^ 0xd);
                chars[2] = (char) (chars[4] ^ 0x40);
                chars[29] = (char) (chars[4] ^ 1);
                chars[8] = (char) (chars[35] ^ 0x12);
                chars[14] = (char) (chars[35] ^ 0x41);
                chars[30] = (char) (chars[2] ^ 0x4a);
                chars[26] = (char) (chars[14] ^ 0x57);
                chars[32] = (char) (chars[8] ^ 0x4a);
                chars[27] = (char) (chars[30] ^ 0x1c);
                chars[25] = (char) (chars[38] ^ 4);
                chars[34] = (char) (chars[23] ^ 0xb);
                chars[22] = (char) (chars[4] ^ 0xe);
                chars[9] = (char) (chars[22] ^ 6);
                chars[28] = (char) (chars[14] ^ 0x18);
                chars[24] = (char) (chars[5] ^ 0xb);
                chars[11] = (char) (chars[4] ^ 0x42);
                chars[19] = (char) (chars[24] ^ 0x1a);
                chars[6] = (char) (chars[8] ^ 0xc);
                chars[13] = (char) (chars[25] ^ 0x5d);
                chars[36] = (char) (chars[38] ^ 0x5a);
                chars[0] = (char) (chars[14] ^ 0xc);
                chars[18] = (char) (chars[19] ^ 0x16);
                chars[37] = (char) (chars[0] ^ 0x52);
                chars[7] = (char) (chars[22] ^ 0xd);
                chars[3] = (char) (chars[29] ^ 3);
                chars[10] = (char) (chars[11] ^ 0x5a);
                chars[31] = (char) (chars[13] ^ 0x59);
                chars[1] = (char) (chars[10] ^ 0x58);
                chars[17] = (char) (chars[4] ^ 0x1b);
                chars[20] = (char) (chars[28] ^ 0x5a);
                chars[15] = (char) (chars[9] ^ 0x53);
                chars[21] = (char) (chars[34] ^ 0x49);
                chars[16] = (char) (chars[0] ^ 0x14);
                chars[12] = (char) (chars[24] ^ 0x58);
                chars[39] = (char) (chars[0] ^ 0x57);
                chars[33] = (char) (chars[26] ^ 0xc);
                suffix = new String(chars).intern();
                break;
            }
            // Mode 4 builds a 34-char suffix, which makes a 38-char key with the prefix.
            case 4: {
                char[] chars = new char[34];
                chars[4] = (char) (0x479c ^ 0x47f3);
                chars[23] = (char) (chars[4] ^ 1);
                chars[21] = (char) (chars[4] ^ 0x16);
                chars[10] = (char) (chars[4] ^ 0x18);
                chars[0] = (char) (chars[10] ^ 0x4d);
                chars[29] = (char) (chars[0] ^ 0x4d);
                chars[25] = (char) (chars[10] ^ 3);
                chars[27] = (char) (chars[29] ^ 0x1a);
                chars[22] = (char) (chars[25] ^ 0x5a);
                chars[17] = (char) (chars[21] ^ 0x15);
                chars[18] = (char) (chars[17] ^ 5);
                chars[7] = (char) (chars[4] ^ 3);
                chars[31] = (char) (chars[29] ^ 0x1f);
                chars[5] = (char) (chars[4] ^ 0xd);
                chars[19] = (char) (chars[5] ^ 0x12);
                chars[20] = (char) (chars[31] ^ 9);
                chars[12] = (char) (chars[19] ^ 0x11);
                chars[28] = (char) (chars[22] ^ 0x49);
                chars[16] = (char) (chars[28] ^ 6);
                chars[33] = (char) (chars[20] ^ 0xc);
                chars[24] = (char) (chars[21] ^ 0x1c);
                chars[8] = (char) (chars[29] ^ 0x12);
                chars[32] = (char) (chars[33] ^ 0x19);
                chars[9] = (char) (chars[29] ^ 0x10);
                chars[1] = (char) (chars[12] ^ 0x4e);
                chars[14] = (char) (chars[21] ^ 0x18);
                chars[15] = (char) (chars[22] ^ 0);
                chars[26] = (char) (chars[10] ^ 0x58);
                chars[11] = (char) (chars[17] ^ 0x42);
                chars[3] = (char) (chars[26] ^ 0x42);
                chars[6] = (char) (chars[14] ^ 8);
                chars[2] = (char) (chars[1] ^ 0);
                chars[30] = (char) (chars[24] ^ 0x4b);
                chars[13] = (char) (chars[24] ^ 4);
                suffix = new String(chars).intern();
                break;
            }
            // This branch builds 35 characters, so an instance whose mode was never changed from 0
            // yields a 35-char key.
            default: {
                char[] chars = new char[35];
                chars[17] = (char) (0xffffb7bb ^ 0xffffb7da);
                chars[12] = (char) (chars[17] ^ 0xd);
                chars[30] = (char) (chars[12] ^ 0x1b);
                chars[26] = (char) (chars[30] ^ 0x1a);
                chars[0] = (char) (chars[30] ^ 0x1f);
                chars[3] = (char) (chars[26] ^ 0x1d);
                chars[10] = (char) (chars[17] ^ 3);
                chars[31] = (char) (chars[26] ^ 0x43);
                chars[22] = (char) (chars[12] ^ 0x15);
                chars[11] = (char) (chars[26] ^ 4);
                chars[20] = (char) (chars[10] ^ 0x12);
                chars[21] = (char) (chars[26] ^ 0xc);
                chars[6] = (char) (chars[17] ^ 0x4e);
                chars[27] = (char) (chars[31] ^ 1);
                chars[8] = (char) (chars[0] ^ 5);
                chars[25] = (char) (chars[8] ^ 2);
                chars[28] = (char) (chars[31] ^ 0x43);
                chars[18] = (char) (chars[10] ^ 0xe);
                chars[24] = (char) (chars[3] ^ 0x13);
                chars[9] = (char) (chars[0] ^ 7);
                chars[5] = (char) (chars[26] ^ 0x57);
                chars[16] = (char) (chars[25] ^ 0x41);
                chars[33] = (char) (chars[28] ^ 0x19);
                chars[32] = (char) (chars[5] ^ 0x52);
                chars[23] = (char) (chars[27] ^ 1);
                chars[1] = (char) (chars[32] ^ 0x1c);
                chars[2] = (char) (chars[27] ^ 0x5b);
                chars[4] = (char) (chars[18] ^ 0x1f);
                chars[29] = (char) (chars[18] ^ 0xb);
                chars[15] = (char) (chars[32] ^ 0x1f);
                chars[7] = (char) (chars[29] ^ 0x48);
                chars[14] = (char) (chars[11] ^ 0xe);
                chars[13] = (char) (chars[6] ^ 0x4a);
                chars[19] = (char) (chars[23] ^ 0x47);
                chars[34] = (char) (chars[6] ^ 0x42);
                return new String(chars).intern();
            }
        }
        // Java's definite-assignment rule accepts suffix here only because every branch that
        // leaves the switch with break assigns it first. A new case that breaks without setting
        // suffix would not compile.
        return concat(prefix, suffix);
    }
}
