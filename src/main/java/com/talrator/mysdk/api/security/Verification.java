/*
 * Holds a key identifier, a payload and a signature as immutable strings, set once in the
 * constructor and read back through getters. toString joins each value after a label decoded at
 * runtime and ends with a two-character suffix.
 */
package com.talrator.mysdk.api.security;

public final class Verification {
    private final String kId;
    private final String payload;
    private final String signature;

    /**
     * Stores the three strings as given, with no null or format checks. A null field later prints
     * as the text null in toString, because StringBuilder appends null references that way.
     */
    public Verification(String kId, String payload, String signature) {
        this.kId = kId;
        this.payload = payload;
        this.signature = signature;
    }

    public String getKId() {
        return kId;
    }

    public String getPayload() {
        return payload;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Builds four char arrays of 18, 12, 14 and 2 characters. In each array, one element is seeded
     * by XOR of two constants and every other element is XORed from one already set. Reordering
     * the assignments would read default zero chars and change the text.
     */
    @Override
    public String toString() {
        // Field labels are assembled from encoded characters
        char[] cs = new char[18];
        cs[7] = (char) (0x3788 ^ 0x37e9);
        cs[2] = (char) (cs[7] ^ 0x13);
        cs[17] = (char) (cs[2] ^ 0x55);
        cs[6] = (char) (cs[7] ^ 2);
        cs[15] = (char) (cs[7] ^ 5);
        cs[3] = (char) (cs[17] ^ 0x4e);
        cs[14] = (char) (cs[15] ^ 0x2d);
        cs[8] = (char) (cs[17] ^ 0x53);
        cs[10] = (char) (cs[3] ^ 6);
        cs[1] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[8] ^ 0x1d);
        cs[9] = (char) (cs[8] ^ 0x1d);
        cs[11] = (char) (cs[3] ^ 7);
        cs[16] = (char) (cs[6] ^ 0x5e);
        cs[4] = (char) (cs[1] ^ 3);
        cs[12] = (char) (cs[4] ^ 0x1d);
        cs[0] = (char) (cs[8] ^ 0x22);
        cs[13] = (char) (cs[0] ^ 0x3d);
        // Interning shares one instance of each decoded label across calls; the resulting string
        // value is the same either way.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(kId);
        char[] cs1 = new char[12];
        cs1[9] = (char) (0x2156 ^ 0x2132);
        cs1[3] = (char) (cs1[9] ^ 0x14);
        cs1[1] = (char) (cs1[9] ^ 0x48);
        cs1[8] = (char) (cs1[3] ^ 0x11);
        cs1[4] = (char) (cs1[3] ^ 0x11);
        cs1[0] = (char) (cs1[8] ^ 0x46);
        cs1[10] = (char) (cs1[0] ^ 0x1a);
        cs1[7] = (char) (cs1[4] ^ 0xe);
        cs1[2] = (char) (cs1[8] ^ 0x41);
        cs1[6] = (char) (cs1[7] ^ 3);
        cs1[11] = (char) (cs1[4] ^ 0x46);
        cs1[5] = (char) (cs1[4] ^ 0x18);
        // Labels follow the field order: kId, then payload, then signature, each appended right
        // after its own label.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(payload);
        char[] cs2 = new char[14];
        cs2[1] = (char) (0xffffd0ad ^ 0xffffd081);
        cs2[7] = (char) (cs2[1] ^ 0x4d);
        cs2[12] = (char) (cs2[1] ^ 0x11);
        cs2[6] = (char) (cs2[7] ^ 0xf);
        cs2[13] = (char) (cs2[6] ^ 0x49);
        cs2[8] = (char) (cs2[6] ^ 0x1a);
        cs2[2] = (char) (cs2[7] ^ 0x41);
        cs2[0] = (char) (cs2[12] ^ 0x1a);
        cs2[9] = (char) (cs2[6] ^ 0x1b);
        cs2[10] = (char) (cs2[9] ^ 7);
        cs2[11] = (char) (cs2[13] ^ 0x42);
        cs2[4] = (char) (cs2[10] ^ 0x1b);
        cs2[3] = (char) (cs2[7] ^ 0x12);
        cs2[5] = (char) (cs2[13] ^ 0x40);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(signature);
        char[] cs3 = new char[2];
        cs3[1] = (char) (0xfffffa4c ^ 0xfffffa31);
        cs3[0] = (char) (cs3[1] ^ 0x5a);
        return builder2.append(new String(cs3).intern()).toString();
    }
}
