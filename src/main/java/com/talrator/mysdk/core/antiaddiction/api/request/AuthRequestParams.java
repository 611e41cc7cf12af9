/*
 * Immutable carrier for five authentication strings, set once in the constructor and read through
 * plain getters. toString joins them into one text in the order provider, pw, playerId,
 * applicationId, localPlayerId, each after a fixed separator built at runtime from a char array.
 * Each array is seeded by a single XOR of two constants, and its remaining slots are each XORed
 * from a slot filled earlier. An edit to one assignment therefore shifts every character derived
 * from it.
 */
package com.talrator.mysdk.core.antiaddiction.api.request;

public class AuthRequestParams {
    /**
     * All fields are final and assigned only in the constructor, so an instance's values stay
     * fixed after construction.
     */
    private final String applicationId;
    private final String localPlayerId;
    private final String playerId;
    private final String provider;
    private final String pw;

    /**
     * The parameter order differs from the field declaration order: provider and pw come first and
     * localPlayerId comes last, so positional callers must follow this signature. No argument is
     * checked, so nulls are stored as given.
     */
    public AuthRequestParams(String provider, String pw, String playerId, String applicationId, String localPlayerId) {
        this.provider = provider;
        this.pw = pw;
        this.playerId = playerId;
        this.applicationId = applicationId;
        this.localPlayerId = localPlayerId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getLocalPlayerId() {
        return localPlayerId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getProvider() {
        return provider;
    }

    public String getPw() {
        return pw;
    }

    /**
     * Output is the prefix, then each field value after its own separator, then a two-character
     * closing segment. A null field is appended as the text null by StringBuilder.
     */
    @Override
    public String toString() {
        // 22-character prefix placed before provider. Index 3 is the seed, and each of the other
        // 21 slots depends on it, directly or through an earlier slot.
        char[] prefixChars = new char[22];
        prefixChars[3] = (char) (0x7b4d ^ 0x7b25);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x19);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x14);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x10);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[2] = (char) (prefixChars[6] ^ 5);
        prefixChars[9] = (char) (prefixChars[1] ^ 6);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x23);
        prefixChars[5] = (char) (prefixChars[3] ^ 0xd);
        prefixChars[21] = (char) (prefixChars[9] ^ 0x54);
        prefixChars[19] = (char) (prefixChars[9] ^ 1);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x10);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x42);
        prefixChars[11] = (char) (prefixChars[18] ^ 0x1e);
        prefixChars[16] = (char) (prefixChars[10] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[17] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x34);
        prefixChars[13] = (char) (prefixChars[5] ^ 0x17);
        prefixChars[15] = (char) (prefixChars[2] ^ 2);
        prefixChars[20] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[15] ^ 6);
        prefixChars[7] = (char) (prefixChars[8] ^ 0x10);
        // intern returns the pooled instance of the assembled text, so repeated calls share one
        // string object for each separator.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(provider);

        // Seven-character separator placed before pw, seeded at index 0.
        char[] beforePwChars = new char[7];
        beforePwChars[0] = (char) (0x5095 ^ 0x50b2);
        beforePwChars[2] = (char) (beforePwChars[0] ^ 7);
        beforePwChars[3] = (char) (beforePwChars[2] ^ 0x50);
        beforePwChars[5] = (char) (beforePwChars[3] ^ 0x4d);
        beforePwChars[4] = (char) (beforePwChars[3] ^ 7);
        beforePwChars[6] = (char) (beforePwChars[5] ^ 0x1a);
        beforePwChars[1] = (char) (beforePwChars[2] ^ 0xc);
        builder.append(new String(beforePwChars).intern()).append(pw);

        // Thirteen-character separator placed before playerId, seeded at index 10; index 12 equals
        // index 0 because it is XORed with zero.
        char[] beforePlayerIdChars = new char[13];
        beforePlayerIdChars[10] = (char) (0x7a43 ^ 0x7a27);
        beforePlayerIdChars[7] = (char) (beforePlayerIdChars[10] ^ 1);
        beforePlayerIdChars[8] = (char) (beforePlayerIdChars[7] ^ 0x17);
        beforePlayerIdChars[11] = (char) (beforePlayerIdChars[8] ^ 0x4f);
        beforePlayerIdChars[0] = (char) (beforePlayerIdChars[10] ^ 0x43);
        beforePlayerIdChars[5] = (char) (beforePlayerIdChars[7] ^ 4);
        beforePlayerIdChars[12] = (char) (beforePlayerIdChars[0] ^ 0);
        beforePlayerIdChars[1] = (char) (beforePlayerIdChars[10] ^ 0x48);
        beforePlayerIdChars[4] = (char) (beforePlayerIdChars[12] ^ 0x4b);
        beforePlayerIdChars[2] = (char) (beforePlayerIdChars[10] ^ 0x44);
        beforePlayerIdChars[6] = (char) (beforePlayerIdChars[12] ^ 0x5e);
        beforePlayerIdChars[3] = (char) (beforePlayerIdChars[10] ^ 0x14);
        beforePlayerIdChars[9] = (char) (beforePlayerIdChars[0] ^ 0x6e);
        builder.append(new String(beforePlayerIdChars).intern()).append(playerId);

        // Eighteen-character separator placed before applicationId, seeded at index 7, with most
        // slots derived from indexes 7, 14 or 15.
        char[] beforeApplicationIdChars = new char[18];
        beforeApplicationIdChars[7] = (char) (0x24fe ^ 0x2497);
        beforeApplicationIdChars[14] = (char) (beforeApplicationIdChars[7] ^ 0x20);
        beforeApplicationIdChars[11] = (char) (beforeApplicationIdChars[14] ^ 0x20);
        beforeApplicationIdChars[5] = (char) (beforeApplicationIdChars[7] ^ 0x19);
        beforeApplicationIdChars[15] = (char) (beforeApplicationIdChars[7] ^ 0xd);
        beforeApplicationIdChars[10] = (char) (beforeApplicationIdChars[15] ^ 0x10);
        beforeApplicationIdChars[12] = (char) (beforeApplicationIdChars[15] ^ 0xb);
        beforeApplicationIdChars[2] = (char) (beforeApplicationIdChars[7] ^ 0x49);
        beforeApplicationIdChars[16] = (char) (beforeApplicationIdChars[14] ^ 0x74);
        beforeApplicationIdChars[8] = (char) (beforeApplicationIdChars[11] ^ 0xa);
        beforeApplicationIdChars[13] = (char) (beforeApplicationIdChars[15] ^ 0xa);
        beforeApplicationIdChars[0] = (char) (beforeApplicationIdChars[14] ^ 0x6e);
        beforeApplicationIdChars[1] = (char) (beforeApplicationIdChars[5] ^ 0x5c);
        beforeApplicationIdChars[4] = (char) (beforeApplicationIdChars[2] ^ 0x50);
        beforeApplicationIdChars[17] = (char) (beforeApplicationIdChars[13] ^ 0x49);
        beforeApplicationIdChars[6] = (char) (beforeApplicationIdChars[5] ^ 0x1c);
        beforeApplicationIdChars[3] = (char) (beforeApplicationIdChars[8] ^ 2);
        beforeApplicationIdChars[9] = (char) (beforeApplicationIdChars[1] ^ 0x4d);
        builder.append(new String(beforeApplicationIdChars).intern()).append(applicationId);

        // Eighteen-character separator placed before localPlayerId, seeded at index 7; index 3
        // equals index 7 through an XOR with zero.
        char[] beforeLocalPlayerIdChars = new char[18];
        beforeLocalPlayerIdChars[7] = (char) (0xffffd5a4 ^ 0xffffd5c8);
        beforeLocalPlayerIdChars[3] = (char) (beforeLocalPlayerIdChars[7] ^ 0);
        beforeLocalPlayerIdChars[0] = (char) (beforeLocalPlayerIdChars[7] ^ 0x4b);
        beforeLocalPlayerIdChars[5] = (char) (beforeLocalPlayerIdChars[0] ^ 0x44);
        beforeLocalPlayerIdChars[10] = (char) (beforeLocalPlayerIdChars[0] ^ 0x46);
        beforeLocalPlayerIdChars[9] = (char) (beforeLocalPlayerIdChars[10] ^ 0xd);
        beforeLocalPlayerIdChars[8] = (char) (beforeLocalPlayerIdChars[9] ^ 0x3c);
        beforeLocalPlayerIdChars[14] = (char) (beforeLocalPlayerIdChars[9] ^ 0x25);
        beforeLocalPlayerIdChars[4] = (char) (beforeLocalPlayerIdChars[14] ^ 0x26);
        beforeLocalPlayerIdChars[11] = (char) (beforeLocalPlayerIdChars[3] ^ 0x15);
        beforeLocalPlayerIdChars[12] = (char) (beforeLocalPlayerIdChars[9] ^ 9);
        beforeLocalPlayerIdChars[16] = (char) (beforeLocalPlayerIdChars[5] ^ 0x5e);
        beforeLocalPlayerIdChars[13] = (char) (beforeLocalPlayerIdChars[9] ^ 0x1e);
        beforeLocalPlayerIdChars[1] = (char) (beforeLocalPlayerIdChars[11] ^ 0x55);
        beforeLocalPlayerIdChars[17] = (char) (beforeLocalPlayerIdChars[9] ^ 0x4b);
        beforeLocalPlayerIdChars[2] = (char) (beforeLocalPlayerIdChars[9] ^ 0x4c);
        beforeLocalPlayerIdChars[6] = (char) (beforeLocalPlayerIdChars[9] ^ 0xd);
        beforeLocalPlayerIdChars[15] = (char) (beforeLocalPlayerIdChars[17] ^ 0x43);
        builder.append(new String(beforeLocalPlayerIdChars).intern()).append(localPlayerId);

        // Two-character closing segment: index 1 is seeded, and index 0 is XORed from it with
        // 0x5a.
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0x31f8 ^ 0x3185);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x5a);
        // Every array is rebuilt on each call, so toString does the same character work each time
        // it runs.
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
