/*
 * Holds the outcome of one purchase attempt: the prepared payment info and an error code, plus an
 * optional message and a vendor JSON payload. Callers create a Builder with the two required
 * values, may chain the message and payload setters, then call build(), whose private constructor
 * copies the builder's four fields once. Getters return the stored references unchanged, and
 * toString joins all four values with text labels for logging or debugging.
 */
package com.talrator.mysdk.core.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class BillerPurchaseResult {

    /**
     * payInfo and errorCode come straight from the Builder constructor; nothing here checks them
     * for null.
     */
    private final PreparedPayInfo payInfo;
    private final BillerErrorCode errorCode;
    /**
     * Stays null unless withMessage was given a value before build.
     */
    private final @Nullable String message;
    /**
     * Defaults to the builder's empty JSONObject, so it is null only if setVendorPayload was
     * passed null; the same object is held, so later changes by whoever else holds it show through
     * getVendorPayload.
     */
    private final JSONObject vendorPayload;

    /**
     * Reachable only through Builder.build, which passes itself so every field is read from one
     * builder state.
     */
    private BillerPurchaseResult(Builder builder) {
        this.payInfo = builder.payInfo;
        this.errorCode = builder.errorCode;
        this.message = builder.message;
        this.vendorPayload = builder.vendorPayload;
    }

    public BillerErrorCode getErrorCode() {
        return errorCode;
    }

    public @Nullable String getMessage() {
        return message;
    }

    public PreparedPayInfo getPayInfo() {
        return payInfo;
    }

    public JSONObject getVendorPayload() {
        return vendorPayload;
    }

    /**
     * Builds four labels character by character, then interleaves them with the field values and a
     * closing brace.
     */
    @NonNull
    @Override
    public String toString() {
        // the labels are assembled at runtime from encoded characters
        char[] prefixChars = new char[31];
        // Every slot after the seed is derived by XOR from the seed or from a slot set on an
        // earlier line, so statement order matters: moving a line above the one it reads would
        // pick up the array's default zero char. The 31 assignments fill all 31 slots.
        prefixChars[28] = (char) (0xffff859a ^ 0xffff85fe);
        prefixChars[13] = (char) (prefixChars[28] ^ 1);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[12] ^ 0x21);
        prefixChars[23] = (char) (prefixChars[28] ^ 0x16);
        prefixChars[27] = (char) (prefixChars[28] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[28] ^ 0xd);
        prefixChars[11] = (char) (prefixChars[27] ^ 0xe);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x3e);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x1b);
        prefixChars[21] = (char) (prefixChars[28] ^ 1);
        prefixChars[20] = (char) (prefixChars[13] ^ 0x1e);
        prefixChars[18] = (char) (prefixChars[28] ^ 8);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[30] = (char) (prefixChars[27] ^ 0x52);
        prefixChars[24] = (char) (prefixChars[14] ^ 0x3d);
        prefixChars[6] = (char) (prefixChars[21] ^ 0x35);
        prefixChars[25] = (char) (prefixChars[27] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[25] ^ 0x1e);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[20] ^ 0xe);
        prefixChars[7] = (char) (prefixChars[30] ^ 0x48);
        prefixChars[9] = (char) (prefixChars[25] ^ 0x11);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x27);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x10);
        prefixChars[29] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[24] ^ 7);
        prefixChars[26] = (char) (prefixChars[30] ^ 0x7e);
        prefixChars[8] = (char) (prefixChars[29] ^ 0x17);
        String prefix = new String(prefixChars).intern();

        // Same scheme as above: the ten assignments fill the ten slots, each reading only slots
        // already set.
        char[] secondLabelChars = new char[10];
        secondLabelChars[5] = (char) (0x4804 ^ 0x4877);
        secondLabelChars[3] = (char) (secondLabelChars[5] ^ 0x16);
        secondLabelChars[6] = (char) (secondLabelChars[5] ^ 0x12);
        secondLabelChars[2] = (char) (secondLabelChars[5] ^ 0x1e);
        secondLabelChars[0] = (char) (secondLabelChars[6] ^ 0x4d);
        secondLabelChars[1] = (char) (secondLabelChars[3] ^ 0x45);
        secondLabelChars[9] = (char) (secondLabelChars[0] ^ 0x11);
        secondLabelChars[8] = (char) (secondLabelChars[2] ^ 8);
        secondLabelChars[4] = (char) (secondLabelChars[2] ^ 0x1e);
        secondLabelChars[7] = (char) (secondLabelChars[3] ^ 2);
        String secondLabel = new String(secondLabelChars).intern();

        // Same scheme for sixteen slots, all filled, each reading an earlier-assigned slot.
        char[] thirdLabelChars = new char[16];
        thirdLabelChars[4] = (char) (0xffffc186 ^ 0xffffc1e8);
        thirdLabelChars[9] = (char) (thirdLabelChars[4] ^ 0xf);
        thirdLabelChars[14] = (char) (thirdLabelChars[4] ^ 0xa);
        thirdLabelChars[10] = (char) (thirdLabelChars[9] ^ 0x18);
        thirdLabelChars[6] = (char) (thirdLabelChars[10] ^ 0x16);
        thirdLabelChars[7] = (char) (thirdLabelChars[14] ^ 0x16);
        thirdLabelChars[12] = (char) (thirdLabelChars[7] ^ 0x1d);
        thirdLabelChars[1] = (char) (thirdLabelChars[14] ^ 0x44);
        thirdLabelChars[3] = (char) (thirdLabelChars[6] ^ 0xa);
        thirdLabelChars[11] = (char) (thirdLabelChars[6] ^ 3);
        thirdLabelChars[8] = (char) (thirdLabelChars[3] ^ 0x35);
        thirdLabelChars[2] = (char) (thirdLabelChars[8] ^ 0x26);
        thirdLabelChars[5] = (char) (thirdLabelChars[10] ^ 0x1d);
        thirdLabelChars[0] = (char) (thirdLabelChars[11] ^ 0x40);
        thirdLabelChars[15] = (char) (thirdLabelChars[12] ^ 0x52);
        thirdLabelChars[13] = (char) (thirdLabelChars[2] ^ 0x17);
        String thirdLabel = new String(thirdLabelChars).intern();

        // The second char is derived from the first, so these two lines must stay in this order.
        char[] fourthLabelChars = new char[2];
        fourthLabelChars[0] = (char) (0x10c5 ^ 0x10e9);
        fourthLabelChars[1] = (char) (fourthLabelChars[0] ^ 0xc);
        String fourthLabel = new String(fourthLabelChars).intern();

        // String concatenation calls each value's toString, and a null message or payload prints
        // as the text null instead of throwing.
        return prefix + errorCode
                + secondLabel + message
                + thirdLabel + vendorPayload
                + fourthLabel + payInfo
                + '}';
    }

    /**
     * Required values are final and set once in the constructor; the optional ones can be reset
     * any number of times before build.
     */
    public static class Builder {
        private final PreparedPayInfo payInfo;
        private final BillerErrorCode errorCode;
        private String message;
        /**
         * Starts as an empty object so a result built without setVendorPayload still has a
         * payload.
         */
        private JSONObject vendorPayload = new JSONObject();

        public Builder(PreparedPayInfo payInfo, BillerErrorCode errorCode) {
            this.payInfo = payInfo;
            this.errorCode = errorCode;
        }

        /**
         * Can be called repeatedly; each call returns a new result, but all of them share the same
         * payload object.
         */
        public BillerPurchaseResult build() {
            return new BillerPurchaseResult(this);
        }

        /**
         * Accepts null, replacing the empty default; returns this for chaining.
         */
        public Builder setVendorPayload(JSONObject vendorPayload) {
            this.vendorPayload = vendorPayload;
            return this;
        }

        /**
         * Overwrites any earlier message; returns this for chaining.
         */
        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
