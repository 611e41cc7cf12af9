/*
 * Carries the outcome a biller reports for a purchase: identifiers, an error code, payment
 * details, an optional message and channel transaction number, and a callback. The constructor is
 * private, so every instance comes from Builder. Builder takes the four core values in its
 * constructor and the optional ones through chained with-methods, then build copies them all into
 * final fields. The Consumer lets whoever holds a result pass a boolean success to code supplied
 * by whoever built it; without withConsumer it does nothing.
 */
package com.talrator.mysdk.core.billing;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class OpenPurchaseResult {

    private final String biller;
    private final String channelTransNo;
    private final Consumer consumer;
    private final BillerErrorCode errorCode;
    private final String message;
    private final JSONObject paymentDetails;
    private final String receiptId;

    /**
     * Each builder field is copied once here, so later builder calls do not reach a built result.
     * The JSONObject and the Consumer are still shared by reference.
     */
    private OpenPurchaseResult(Builder builder) {
        this.biller = builder.biller;
        this.receiptId = builder.receiptId;
        this.errorCode = builder.errorCode;
        this.message = builder.message;
        this.paymentDetails = builder.paymentDetails;
        this.consumer = builder.consumer;
        this.channelTransNo = builder.channelTransNo;
    }

    // The label texts are assembled from XOR-encoded char arrays.
    @NonNull
    @Override
    public String toString() {
        // Each label array is filled from one seed constant and then from entries already set, so
        // no assignment may move above the one it reads.
        final char[] chars1 = new char[26];
        chars1[4] = (char) (20966 ^ 20918);
        chars1[13] = (char) (chars1[4] ^ 53);
        chars1[18] = (char) (chars1[13] ^ 30);
        chars1[8] = (char) (chars1[18] ^ 19);
        chars1[19] = (char) (chars1[8] ^ 10);
        chars1[2] = (char) (chars1[4] ^ 53);
        chars1[9] = (char) (chars1[2] ^ 4);
        chars1[1] = (char) (chars1[18] ^ 11);
        chars1[25] = (char) (chars1[13] ^ 88);
        chars1[21] = (char) (chars1[8] ^ 4);
        chars1[24] = (char) (chars1[21] ^ 30);
        chars1[23] = (char) (chars1[21] ^ 9);
        chars1[11] = (char) (chars1[8] ^ 13);
        chars1[0] = (char) (chars1[25] ^ 114);
        chars1[16] = (char) (chars1[11] ^ 9);
        chars1[15] = (char) (chars1[8] ^ 29);
        chars1[7] = (char) (chars1[16] ^ 15);
        chars1[14] = (char) (chars1[8] ^ 27);
        chars1[22] = (char) (chars1[7] ^ 15);
        chars1[20] = (char) (chars1[18] ^ 18);
        chars1[10] = (char) (chars1[8] ^ 27);
        chars1[6] = (char) (chars1[22] ^ 30);
        chars1[3] = (char) (chars1[18] ^ 21);
        chars1[5] = (char) (chars1[2] ^ 16);
        chars1[12] = (char) (chars1[19] ^ 48);
        chars1[17] = (char) (chars1[24] ^ 6);
        // Labels and values alternate in this order: biller, receipt ID, error code, message,
        // payment details, consumer, channel transaction number. A closing brace comes last.
        final StringBuilder result1 = new StringBuilder(new String(chars1).intern()).append(biller);
        final char[] chars2 = new char[12];
        chars2[9] = (char) (23481 ^ 23536);
        chars2[3] = (char) (chars2[9] ^ 44);
        chars2[7] = (char) (chars2[3] ^ 21);
        chars2[11] = (char) (chars2[3] ^ 88);
        chars2[2] = (char) (chars2[11] ^ 79);
        chars2[1] = (char) (chars2[7] ^ 80);
        chars2[4] = (char) (chars2[3] ^ 6);
        chars2[6] = (char) (chars2[2] ^ 27);
        chars2[5] = (char) (chars2[1] ^ 69);
        chars2[0] = (char) (chars2[5] ^ 73);
        chars2[8] = (char) (chars2[7] ^ 4);
        chars2[10] = (char) (chars2[1] ^ 68);
        final StringBuilder result2 = result1.append(new String(chars2).intern()).append(receiptId);
        final char[] chars3 = new char[12];
        chars3[0] = (char) (15754 ^ 15782);
        chars3[1] = (char) (chars3[0] ^ 12);
        chars3[8] = (char) (chars3[1] ^ 79);
        chars3[7] = (char) (chars3[8] ^ 44);
        chars3[2] = (char) (chars3[0] ^ 73);
        chars3[4] = (char) (chars3[2] ^ 23);
        chars3[3] = (char) (chars3[0] ^ 94);
        chars3[10] = (char) (chars3[1] ^ 69);
        chars3[11] = (char) (chars3[7] ^ 126);
        chars3[9] = (char) (chars3[0] ^ 72);
        chars3[5] = (char) (chars3[3] ^ 29);
        chars3[6] = (char) (chars3[11] ^ 79);
        // append(Object) goes through String.valueOf, so the text comes from BillerErrorCode's own
        // toString, and null is written as null.
        final StringBuilder result3 = result2.append(new String(chars3).intern()).append(errorCode);
        final char[] chars4 = new char[10];
        chars4[0] = (char) (46027 ^ 46055);
        chars4[6] = (char) (chars4[0] ^ 77);
        chars4[2] = (char) (chars4[0] ^ 65);
        chars4[3] = (char) (chars4[0] ^ 73);
        chars4[9] = (char) (chars4[3] ^ 88);
        chars4[5] = (char) (chars4[0] ^ 95);
        chars4[4] = (char) (chars4[5] ^ 0);
        chars4[8] = (char) (chars4[4] ^ 22);
        chars4[7] = (char) (chars4[8] ^ 2);
        chars4[1] = (char) (chars4[3] ^ 69);
        final StringBuilder result4 = result3.append(new String(chars4).intern()).append(message);
        final char[] chars5 = new char[17];
        chars5[16] = (char) (26469 ^ 26456);
        chars5[13] = (char) (chars5[16] ^ 84);
        chars5[2] = (char) (chars5[13] ^ 25);
        chars5[10] = (char) (chars5[2] ^ 21);
        chars5[12] = (char) (chars5[2] ^ 17);
        chars5[3] = (char) (chars5[10] ^ 4);
        chars5[15] = (char) (chars5[3] ^ 18);
        chars5[11] = (char) (chars5[2] ^ 4);
        chars5[7] = (char) (chars5[11] ^ 26);
        chars5[9] = (char) (chars5[12] ^ 37);
        chars5[1] = (char) (chars5[13] ^ 73);
        chars5[6] = (char) (chars5[16] ^ 88);
        chars5[8] = (char) (chars5[9] ^ 48);
        chars5[4] = (char) (chars5[16] ^ 68);
        chars5[5] = (char) (chars5[2] ^ 29);
        chars5[0] = (char) (chars5[13] ^ 69);
        chars5[14] = (char) (chars5[10] ^ 9);
        final StringBuilder result5 = result4.append(new String(chars5).intern()).append(paymentDetails);
        final char[] chars6 = new char[11];
        chars6[7] = (char) (43043 ^ 43086);
        chars6[4] = (char) (chars6[7] ^ 3);
        chars6[0] = (char) (chars6[4] ^ 66);
        chars6[1] = (char) (chars6[7] ^ 77);
        chars6[3] = (char) (chars6[0] ^ 67);
        chars6[9] = (char) (chars6[4] ^ 28);
        chars6[8] = (char) (chars6[4] ^ 11);
        chars6[10] = (char) (chars6[9] ^ 79);
        chars6[5] = (char) (chars6[7] ^ 30);
        chars6[6] = (char) (chars6[1] ^ 85);
        chars6[2] = (char) (chars6[4] ^ 13);
        // The consumer appears through its toString. The default no-op instance prints its
        // anonymous class name and hash code, not a readable value.
        final StringBuilder result6 = result5.append(new String(chars6).intern()).append(consumer);
        final char[] chars7 = new char[17];
        chars7[11] = (char) (54427 ^ 54522);
        chars7[12] = (char) (chars7[11] ^ 15);
        chars7[5] = (char) (chars7[12] ^ 0);
        chars7[4] = (char) (chars7[12] ^ 15);
        chars7[14] = (char) (chars7[4] ^ 47);
        chars7[16] = (char) (chars7[12] ^ 83);
        chars7[8] = (char) (chars7[5] ^ 2);
        chars7[1] = (char) (chars7[11] ^ 65);
        chars7[6] = (char) (chars7[11] ^ 15);
        chars7[7] = (char) (chars7[14] ^ 43);
        chars7[13] = (char) (chars7[16] ^ 78);
        chars7[10] = (char) (chars7[12] ^ 28);
        chars7[2] = (char) (chars7[7] ^ 6);
        chars7[0] = (char) (chars7[8] ^ 64);
        chars7[9] = (char) (chars7[7] ^ 49);
        chars7[15] = (char) (chars7[6] ^ 1);
        chars7[3] = (char) (chars7[13] ^ 27);
        // channelTransNo is optional and prints as null when withChannelTransNo was never called.
        return result6.append(new String(chars7).intern()).append(channelTransNo).append('}').toString();
    }

    public String getBiller() {
        return biller;
    }

    public String getChannelTransNo() {
        return channelTransNo;
    }

    public Consumer getConsumer() {
        return consumer;
    }

    public BillerErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getPaymentDetails() {
        return paymentDetails;
    }

    public String getReceiptId() {
        return receiptId;
    }

    /**
     * Callback with a single boolean outcome. OpenPurchaseResult only stores it and never calls it
     * itself.
     */
    public interface Consumer {
        void consume(boolean success);
    }

    /**
     * The constructor sets the required values in final fields. channelTransNo, message and
     * consumer can be replaced any number of times before build, and the last value wins.
     */
    public static class Builder {
        private final String biller;
        private final BillerErrorCode errorCode;
        private final JSONObject paymentDetails;
        private final String receiptId;
        /**
         * No-op default, so getConsumer returns a non-null callback unless withConsumer is given
         * null.
         */
        private Consumer consumer = new Consumer() {
            @Override
            public void consume(boolean success) {
            }
        };
        private String channelTransNo;
        private String message;

        /**
         * None of the four core values is checked, so a null here passes straight through to the
         * built result.
         */
        public Builder(String biller, String receiptId, BillerErrorCode errorCode, JSONObject paymentDetails) {
            this.biller = biller;
            this.receiptId = receiptId;
            this.errorCode = errorCode;
            this.paymentDetails = paymentDetails;
        }

        /**
         * Each call creates a new result from the builder's current values. Several results from
         * one builder share the same payload and consumer objects.
         */
        public OpenPurchaseResult build() {
            return new OpenPurchaseResult(this);
        }

        public Builder withChannelTransNo(String channelTransNo) {
            this.channelTransNo = channelTransNo;
            return this;
        }

        /**
         * Replaces the no-op default with the caller's callback.
         */
        public Builder withConsumer(Consumer consumer) {
            this.consumer = consumer;
            return this;
        }

        /**
         * Optional. Without this call the message stays null.
         */
        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
