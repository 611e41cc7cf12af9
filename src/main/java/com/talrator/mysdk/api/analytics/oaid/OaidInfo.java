/*
 * Holds a single identifier string that is set once at construction and returned unchanged by
 * getOAID. toString places that value between a label built at runtime and a two-character suffix.
 */
package com.talrator.mysdk.api.analytics.oaid;

public class OaidInfo {
    /**
     * This is final and set only by the constructor. It may be null, and toString then appends the
     * text null.
     */
    private final String oaid;

    public OaidInfo(String oaid) {
        this.oaid = oaid;
    }

    public String getOAID() {
        return oaid;
    }

    @Override
    public String toString() {
        // Label text is kept encoded and assembled at runtime
        char[] chars = new char[15];
        // The first character is two constants XORed together. Each later line reads a slot
        // assigned on an earlier line, so these statements must keep their order. Moving one
        // before the slot it reads would use a zero char instead.
        chars[4] = (char) (0xffffa238 ^ 0xffffa271);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[7] ^ 6);
        chars[9] = (char) (chars[2] ^ 6);
        chars[14] = (char) (chars[9] ^ 0x48);
        chars[8] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[2] ^ 8);
        chars[12] = (char) (chars[7] ^ 0xb);
        chars[5] = (char) (chars[12] ^ 0xa);
        chars[11] = (char) (chars[2] ^ 0);
        chars[13] = (char) (chars[3] ^ 0x59);
        chars[6] = (char) (chars[9] ^ 9);
        // intern returns the pooled instance, so every call shares one label String rather than
        // keeping a new copy.
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(oaid);
        char[] suffixChars = new char[2];
        // The suffix follows the same pattern: a seed made from two constants, then a second
        // character derived from the first.
        suffixChars[0] = (char) (0xffffa4e4 ^ 0xffffa4c3);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
