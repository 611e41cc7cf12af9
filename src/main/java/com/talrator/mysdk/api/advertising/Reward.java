/*
 * Immutable value pairing a reward type label with an integer amount, both fixed in the
 * constructor and read through getters. Its text form places the type and the amount between two
 * label segments that are rebuilt character by character on every call.
 */
package com.talrator.mysdk.api.advertising;

public class Reward {

    /**
     * Neither field is checked, so a null type is kept and appears as "null" in toString through
     * string concatenation.
     */
    private final String type;
    private final int amount;

    /**
     * @param type reward type
     * @param amount reward amount
     */
    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
    public String getType() {
        return type;
    }

    /**
     * Builds the text fresh on each call; nothing is cached between calls.
     */
    @Override
    public String toString() {
        // text parts are assembled from XOR-encoded characters
        char[] prefixChars = new char[13];
        // Only slot 11 is seeded from constants, and every other slot is XORed from a slot filled
        // earlier, so these assignments must keep their order or they would read a still-zero
        // char.
        prefixChars[11] = (char) (0xffffa974 ^ 0xffffa949);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x58);
        prefixChars[3] = (char) (prefixChars[1] ^ 4);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x33);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x57);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x12);
        prefixChars[8] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x1c);
        prefixChars[6] = (char) (prefixChars[11] ^ 0x46);
        String prefix = new String(prefixChars).intern();
        // The second label follows the same scheme with slot 1 as its only seed, and later slots
        // depend on earlier ones.
        char[] amountChars = new char[10];
        amountChars[1] = (char) (0x34a6 ^ 0x348a);
        amountChars[5] = (char) (amountChars[1] ^ 0x43);
        amountChars[0] = (char) (amountChars[5] ^ 0x48);
        amountChars[2] = (char) (amountChars[1] ^ 0xc);
        amountChars[6] = (char) (amountChars[2] ^ 0x55);
        amountChars[3] = (char) (amountChars[5] ^ 0xe);
        amountChars[8] = (char) (amountChars[0] ^ 0x53);
        amountChars[4] = (char) (amountChars[8] ^ 0x19);
        amountChars[9] = (char) (amountChars[0] ^ 0x1a);
        amountChars[7] = (char) (amountChars[6] ^ 0x1b);
        // The result is the first label, the type, the second label, the amount in decimal, and
        // then a closing brace; intern returns the pooled copy of each label.
        return prefix + type + new String(amountChars).intern() + amount + '}';
    }
}
