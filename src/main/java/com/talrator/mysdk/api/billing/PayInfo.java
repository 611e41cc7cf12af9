/*
 * Holds a fixed record of one purchase: the IAP being bought, plus optional custom, IAP, player,
 * extra and order identifiers and a creation time. Instances are normally made through the nested
 * Builder. A caller starts the Builder from an IAPInfo, or from an existing PayInfo to derive a
 * changed copy, sets values with the chained with-methods, then calls build. build hands the
 * builder to the protected constructor, which copies every value into final fields, so a built
 * PayInfo has no way to change. toString renders the values as one line of text.
 */
package com.talrator.mysdk.api.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This is the information provided to the game when making a purchase. Both the IAP you buy (using the iapID)
 * and the custom information are encoded in this structure.
 */
public class PayInfo {

    /**
     * Comes from the Builder's constructor argument; the other fields stay null, or 0 for
     * createTime, unless their with-method was called.
     */
    private final IAPInfo iapInfo;
    private final String customID;
    private final String iapID;
    private final String playerID;
    private final String extraInfo;
    private final String orderID;
    /**
     * Stored exactly as passed to withCreateTime; no clock is read here, so an unset value is 0.
     */
    private final long createTime;

    /**
     * Reads the builder's current values at this moment, so later with-calls on the same Builder
     * do not reach this instance, and one Builder can build several PayInfo objects.
     */
    protected PayInfo(Builder builder) {
        this.iapInfo = builder.iapInfo;
        this.customID = builder.customID;
        this.iapID = builder.iapID;
        this.playerID = builder.playerID;
        this.extraInfo = builder.extraInfo;
        this.orderID = builder.orderID;
        this.createTime = builder.createTime;
    }

    /**
     * The time when this object was created.
     */
    @NonNull
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the custom identifier that the purchase has. It can also be <code>null</code>.
     */
    @Nullable
    public String getCustomID() {
        return customID;
    }

    /**
     * Returns extra information about the PayInfo object. It can also be <code>null</code>.
     */
    @Nullable
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the IAP that the purchase is for.
     */
    @NonNull
    public IAPInfo getIAPInfo() {
        return iapInfo;
    }

    /**
     * Returns the identifier for the IAP that the purchase is for. It can also be <code>null</code>.
     */
    @Nullable
    public String getIapID() {
        return iapID;
    }

    /**
     * Returns the order identifier for the purchase. It can also be <code>null</code>.
     */
    @Nullable
    public String getOrderID() {
        return orderID;
    }

    /**
     * Returns the player identifier for the purchase. It can also be <code>null</code>.
     */
    @Nullable
    public String getPlayerID() {
        return playerID;
    }

    /**
     * Appends the fields in this order after fixed labels: customID, playerID, extraInfo, orderID,
     * createTime, then iapInfo's own toString, closed by '}'. A null field prints as the text
     * null, since StringBuilder.append accepts null.
     */
    @Override
    @NonNull
    public String toString() {
        // Field labels are assembled from encoded characters.
        char[] cs = new char[17];
        // Each later element is the XOR of an already-set element with a constant, so these
        // statements must keep their order; moving one above its source would read a zero char and
        // change the label.
        cs[8] = (char) (0x6cee ^ 0x6c8d);
        cs[16] = (char) (cs[8] ^ 0x5e);
        cs[15] = (char) (cs[16] ^ 0x79);
        cs[1] = (char) (cs[16] ^ 0x5c);
        cs[13] = (char) (cs[15] ^ 0x29);
        cs[6] = (char) (cs[16] ^ 0x52);
        cs[12] = (char) (cs[13] ^ 2);
        cs[0] = (char) (cs[16] ^ 0x6d);
        cs[4] = (char) (cs[1] ^ 0xf);
        cs[10] = (char) (cs[0] ^ 0x23);
        cs[7] = (char) (cs[1] ^ 0x1a);
        cs[14] = (char) (cs[0] ^ 0x19);
        cs[2] = (char) (cs[15] ^ 0x3d);
        cs[3] = (char) (cs[7] ^ 0x32);
        cs[5] = (char) (cs[3] ^ 0x2f);
        cs[9] = (char) (cs[3] ^ 0x3c);
        cs[11] = (char) (cs[3] ^ 0x3d);
        // intern returns the pooled instance for equal text, and that label becomes the builder's
        // first content.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(customID);
        char[] cs1 = new char[11];
        cs1[0] = (char) (0x31f2 ^ 0x31de);
        cs1[8] = (char) (cs1[0] ^ 0x65);
        cs1[2] = (char) (cs1[0] ^ 0x5c);
        cs1[5] = (char) (cs1[2] ^ 9);
        cs1[1] = (char) (cs1[5] ^ 0x59);
        cs1[7] = (char) (cs1[1] ^ 0x52);
        cs1[10] = (char) (cs1[0] ^ 0x11);
        cs1[3] = (char) (cs1[7] ^ 0x1e);
        cs1[4] = (char) (cs1[1] ^ 0x41);
        cs1[6] = (char) (cs1[0] ^ 0x49);
        cs1[9] = (char) (cs1[10] ^ 0x79);
        // The same XOR scheme builds the separator that comes before playerID.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(playerID);
        char[] cs2 = new char[12];
        cs2[0] = (char) (0xfffffea5 ^ 0xfffffe89);
        cs2[8] = (char) (cs2[0] ^ 0x42);
        cs2[2] = (char) (cs2[8] ^ 0xb);
        cs2[9] = (char) (cs2[8] ^ 8);
        cs2[7] = (char) (cs2[2] ^ 0x2c);
        cs2[1] = (char) (cs2[0] ^ 0xc);
        cs2[10] = (char) (cs2[2] ^ 0xa);
        cs2[11] = (char) (cs2[9] ^ 0x5b);
        cs2[6] = (char) (cs2[9] ^ 7);
        cs2[3] = (char) (cs2[6] ^ 0x19);
        cs2[4] = (char) (cs2[8] ^ 0x1a);
        cs2[5] = (char) (cs2[2] ^ 0x17);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(extraInfo);
        char[] cs3 = new char[10];
        cs3[0] = (char) (0x51ff ^ 0x51d3);
        cs3[1] = (char) (cs3[0] ^ 0xc);
        cs3[2] = (char) (cs3[0] ^ 0x43);
        cs3[3] = (char) (cs3[2] ^ 0x1d);
        cs3[9] = (char) (cs3[0] ^ 0x11);
        cs3[7] = (char) (cs3[3] ^ 0x3b);
        cs3[8] = (char) (cs3[1] ^ 0x64);
        cs3[5] = (char) (cs3[2] ^ 0xa);
        cs3[6] = (char) (cs3[1] ^ 0x52);
        cs3[4] = (char) (cs3[9] ^ 0x59);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(orderID);
        char[] cs4 = new char[13];
        cs4[5] = (char) (0xffff994e ^ 0xffff992f);
        cs4[9] = (char) (cs4[5] ^ 8);
        cs4[11] = (char) (cs4[5] ^ 4);
        cs4[6] = (char) (cs4[11] ^ 0x11);
        cs4[8] = (char) (cs4[6] ^ 0x20);
        cs4[3] = (char) (cs4[6] ^ 6);
        cs4[12] = (char) (cs4[11] ^ 0x58);
        cs4[10] = (char) (cs4[8] ^ 0x39);
        cs4[2] = (char) (cs4[5] ^ 2);
        cs4[7] = (char) (cs4[3] ^ 0x17);
        cs4[1] = (char) (cs4[7] ^ 0x45);
        cs4[0] = (char) (cs4[3] ^ 0x5e);
        cs4[4] = (char) (cs4[5] ^ 4);
        // append(long) writes createTime as decimal digits, including a minus sign for a negative
        // value.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(createTime);
        char[] cs5 = new char[2];
        cs5[1] = (char) (0x117a ^ 0x115a);
        cs5[0] = (char) (cs5[1] ^ 0xc);
        // iapInfo's own toString text is inserted here, or null when the field is null.
        return builder4.append(new String(cs5).intern()).append(iapInfo).append('}').toString();
    }

    /**
     * Used to build the PayInfo structure
     */
    public static class Builder {
        /**
         * Final, so the IAP cannot be swapped after the Builder exists; a Builder copied from a
         * PayInfo keeps that PayInfo's IAP.
         */
        private final IAPInfo iapInfo;
        private String customID;
        private String iapID;
        private String playerID;
        private String extraInfo;
        private String orderID;
        private long createTime;

        /**
         * Setting the IAP here is the only way to give it a value; every other field is optional.
         */
        public Builder(@NonNull IAPInfo iapInfo) {
            this.iapInfo = iapInfo;
        }

        /**
         * payInfo must be non-null, since its fields are read directly. Copying every field lets a
         * caller change a few values and build a new instance while the original stays as it was.
         */
        public Builder(PayInfo payInfo) {
            this.iapInfo = payInfo.iapInfo;
            this.customID = payInfo.customID;
            this.iapID = payInfo.iapID;
            this.playerID = payInfo.playerID;
            this.extraInfo = payInfo.extraInfo;
            this.orderID = payInfo.orderID;
            this.createTime = payInfo.createTime;
        }

        /**
         * Creates the PayInfo object from the builder.
         */
        public PayInfo build() {
            // Each call returns a new PayInfo from the builder's values at that moment.
            return new PayInfo(this);
        }

        /**
         * Any long is accepted; nothing here checks sign or range.
         */
        public Builder withCreateTime(long val) {
            this.createTime = val;
            return this;
        }

        /**
         * customID must be non-null, because length() is called on it. Values of 128 characters or
         * more are cut to the first 128: a 200-character ID keeps characters 0 to 127, and a
         * 128-character one keeps its full content.
         */
        public Builder withCustomID(String customID) {
            if (customID.length() >= 128) {
                this.customID = customID.substring(0, 128);
            } else {
                this.customID = customID;
            }
            return this;
        }

        /**
         * Stored as given, null included, with no length limit unlike withCustomID.
         */
        public Builder withExtraInfo(String val) {
            this.extraInfo = val;
            return this;
        }

        public Builder withIapId(String val) {
            this.iapID = val;
            return this;
        }

        public Builder withOrderID(String val) {
            this.orderID = val;
            return this;
        }

        public Builder withPlayerID(String val) {
            this.playerID = val;
            return this;
        }
    }
}
