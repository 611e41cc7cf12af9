/*
 * Extends InitializedPayInfo with two JSON objects, a vendor payload and a result, both fixed at
 * construction through the nested Builder. The Builder starts from an existing InitializedPayInfo,
 * adds an order id, and keeps the two objects until build hands them to the constructor. toString
 * joins run-time-built labels with the result, the payload and the parent's own text.
 */
package com.talrator.mysdk.core.billing;

import org.json.JSONObject;

public class PreparedPayInfo extends InitializedPayInfo {
    /**
     * Both JSONObject references are stored as passed, so later changes made to those objects by
     * the caller show through the getters.
     */
    private final JSONObject vendorPayload;
    private final JSONObject result;

    public static class Builder extends InitializedPayInfo.Builder {

        private final JSONObject vendorPayload;
        private final JSONObject result;

        /**
         * withOrderID runs after super(payInfo), so the given order id is applied after the state
         * taken from payInfo.
         */
        public Builder(InitializedPayInfo payInfo, String orderID, JSONObject vendorPayload, JSONObject result) {
            super(payInfo);
            withOrderID(orderID);
            this.vendorPayload = vendorPayload;
            this.result = result;
        }

        /**
         * The covariant return lets callers get a PreparedPayInfo without a cast.
         */
        @Override
        public PreparedPayInfo build() {
            return new PreparedPayInfo(this);
        }
    }

    public PreparedPayInfo(Builder builder) {
        super(builder);
        this.vendorPayload = builder.vendorPayload;
        this.result = builder.result;
    }

    public JSONObject getResult() {
        return result;
    }

    @Override
    public JSONObject getVendorPayload() {
        return vendorPayload;
    }

    @Override
    public String toString() {
        // Builds the first 23-character label one char at a time, seeded at index 6, each entry
        // XOR'd from one set earlier.
        char[] partOne = new char[23];
        partOne[6] = (char) (0x4eb2 ^ 0x4ed7);
        partOne[13] = (char) (partOne[6] ^ 3);
        partOne[20] = (char) (partOne[13] ^ 0xa);
        partOne[14] = (char) (partOne[20] ^ 3);
        partOne[15] = (char) (partOne[13] ^ 0x1d);
        partOne[11] = (char) (partOne[6] ^ 0x2c);
        partOne[10] = (char) (partOne[14] ^ 0x16);
        partOne[8] = (char) (partOne[20] ^ 0x3c);
        partOne[9] = (char) (partOne[13] ^ 7);
        partOne[7] = (char) (partOne[6] ^ 1);
        partOne[19] = (char) (partOne[11] ^ 0x3c);
        partOne[12] = (char) (partOne[19] ^ 0x1b);
        partOne[5] = (char) (partOne[8] ^ 0x22);
        partOne[16] = (char) (partOne[19] ^ 7);
        partOne[0] = (char) (partOne[20] ^ 0x3c);
        partOne[3] = (char) (partOne[20] ^ 0x1c);
        partOne[1] = (char) (partOne[11] ^ 0x3b);
        partOne[18] = (char) (partOne[9] ^ 0x12);
        partOne[2] = (char) (partOne[19] ^ 0x10);
        partOne[21] = (char) (partOne[0] ^ 0x24);
        partOne[17] = (char) (partOne[3] ^ 0x15);
        partOne[22] = (char) (partOne[12] ^ 0x53);
        partOne[4] = (char) (partOne[16] ^ 0x13);
        // partTwo, partThree and partFour are built the same way and separate the values that
        // follow.
        char[] partTwo = new char[16];
        partTwo[6] = (char) (0x2bdc ^ 0x2bb3);
        partTwo[3] = (char) (partTwo[6] ^ 0xa);
        partTwo[8] = (char) (partTwo[3] ^ 0x35);
        partTwo[7] = (char) (partTwo[8] ^ 0x22);
        partTwo[5] = (char) (partTwo[6] ^ 0xb);
        partTwo[1] = (char) (partTwo[8] ^ 0x70);
        partTwo[2] = (char) (partTwo[5] ^ 0x12);
        partTwo[10] = (char) (partTwo[5] ^ 0x1d);
        partTwo[11] = (char) (partTwo[2] ^ 0x1a);
        partTwo[12] = (char) (partTwo[7] ^ 0x1d);
        partTwo[4] = (char) (partTwo[5] ^ 0xa);
        partTwo[13] = (char) (partTwo[10] ^ 0x18);
        partTwo[9] = (char) (partTwo[13] ^ 0);
        partTwo[14] = (char) (partTwo[6] ^ 0xb);
        partTwo[15] = (char) (partTwo[14] ^ 0x59);
        partTwo[0] = (char) (partTwo[6] ^ 0x43);
        char[] partThree = new char[2];
        partThree[1] = (char) (0xffffd4aa ^ 0xffffd48a);
        partThree[0] = (char) (partThree[1] ^ 0xc);
        char[] partFour = {(char) (0x4826 ^ 0x485b)};
        // The layout is label, result, label, payload, label, the parent's text, then a closing
        // char; a null result or payload prints as null.
        return new String(partOne).intern() + result +
                new String(partTwo).intern() + vendorPayload +
                new String(partThree).intern() + super.toString() +
                new String(partFour).intern();
    }
}
