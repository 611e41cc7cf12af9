package com.talrator.mysdk.api.features.promocode;

/**
 * A class that defines the reward that the promo code will give to the user.
 */
public class Reward {
    private final String type;
    private final int amount;

    /**
     * Nothing is validated here: type may be null, and amount may be zero or negative.
     */
    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Returns the amount of object for this reward
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Returns the name / currency name.
     */
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Field labels are assembled from encoded characters.
        char[] cs = new char[13];
        // Each character depends on one assigned before it, so these lines must keep their order
        // or the label text changes.
        cs[10] = (char) (0x1d7f ^ 0x1d1a);
        cs[7] = (char) (cs[10] ^ 0x11);
        cs[0] = (char) (cs[10] ^ 0x37);
        cs[9] = (char) (cs[7] ^ 4);
        cs[8] = (char) (cs[0] ^ 0x2b);
        cs[12] = (char) (cs[8] ^ 0x5e);
        cs[3] = (char) (cs[10] ^ 4);
        cs[11] = (char) (cs[7] ^ 0x49);
        cs[5] = (char) (cs[9] ^ 0x14);
        cs[1] = (char) (cs[12] ^ 0x42);
        cs[6] = (char) (cs[9] ^ 0xb);
        cs[2] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0x4f);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(type);
        char[] cs1 = new char[10];
        cs1[7] = (char) (0x4093 ^ 0x40fd);
        cs1[1] = (char) (cs1[7] ^ 0x42);
        cs1[6] = (char) (cs1[7] ^ 0x1b);
        cs1[2] = (char) (cs1[7] ^ 0x4e);
        cs1[9] = (char) (cs1[2] ^ 0x1d);
        cs1[3] = (char) (cs1[7] ^ 0xf);
        cs1[0] = (char) (cs1[6] ^ 0x52);
        cs1[4] = (char) (cs1[7] ^ 3);
        cs1[8] = (char) (cs1[7] ^ 0x1a);
        cs1[5] = (char) (cs1[3] ^ 0xe);
        // amount is appended as a decimal number and the text closes with '}'. A null type appears
        // as "null".
        return builder.append(new String(cs1).intern()).append(amount).append('}').toString();
    }
}
