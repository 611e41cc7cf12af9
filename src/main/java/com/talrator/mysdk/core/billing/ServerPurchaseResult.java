/*
 * Holds the outcome of a server-side purchase check as an immutable value. The nested Builder
 * takes the purchase info and verification up front, and its chained setters add the optional
 * status, error text and the two player IDs plus the IAP ID. build() copies those values into a
 * new result, and the result exposes them through getters. toString() lays out every field as
 * labelled text for display.
 */
package com.talrator.mysdk.core.billing;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.security.Verification;

/**
 * This class encapsulates result of server-side purchase verification.
 */
public class ServerPurchaseResult {

    /**
     * Set only from the Builder's constructor arguments; the getter returns the same reference
     * that was passed in.
     */
    private final PayInfo payInfo;
    private final Verification verification;
    /**
     * Stays 0 when withStatus is never called, because the Builder field is an int with no
     * initializer.
     */
    private final int statusCode;
    /**
     * This and the three ID fields below are null unless the matching Builder setter was called.
     */
    private final String errorMsg;
    private final String talraTorPlayerID;
    private final String playerID;
    private final String iapId;

    /**
     * Private, so instances come only from Builder.build(); the values are copied at that moment,
     * so later setter calls on the same Builder do not change a result already built.
     */
    private ServerPurchaseResult(Builder builder) {
        this.payInfo = builder.payInfo;
        this.errorMsg = builder.errorMsg;
        this.verification = builder.verification;
        this.statusCode = builder.statusCode;
        this.playerID = builder.playerID;
        this.talraTorPlayerID = builder.talraTorPlayerID;
        this.iapId = builder.iapId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIapId() {
        return iapId;
    }

    public String getTalraTorPlayerID() {
        return talraTorPlayerID;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public String getPlayerID() {
        return playerID;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Verification getVerification() {
        return verification;
    }

    @NonNull
    @Override
    public String toString() {
        // Each label is put together char by char: one slot is seeded from an XOR of two
        // constants, and every later slot XORs a slot set earlier, so these statements must keep
        // their order. Moving one above the slot it reads would make it read the default zero char
        // and corrupt the label.
        char[] statusChars = new char[32];
        statusChars[26] = (char) (0x46ff ^ 0x468c);
        statusChars[3] = (char) (statusChars[26] ^ 5);
        statusChars[6] = (char) (statusChars[26] ^ 0x23);
        statusChars[21] = (char) (statusChars[3] ^ 5);
        statusChars[14] = (char) (statusChars[6] ^ 2);
        statusChars[27] = (char) (statusChars[3] ^ 0x35);
        statusChars[11] = (char) (statusChars[27] ^ 0x22);
        statusChars[25] = (char) (statusChars[6] ^ 0x25);
        statusChars[9] = (char) (statusChars[14] ^ 0x31);
        statusChars[28] = (char) (statusChars[14] ^ 0x3d);
        statusChars[15] = (char) (statusChars[21] ^ 0x16);
        statusChars[1] = (char) (statusChars[9] ^ 6);
        statusChars[16] = (char) (statusChars[28] ^ 0x1c);
        statusChars[31] = (char) (statusChars[1] ^ 0x58);
        statusChars[24] = (char) (statusChars[3] ^ 2);
        statusChars[8] = (char) (statusChars[25] ^ 7);
        statusChars[30] = (char) (statusChars[3] ^ 0x13);
        statusChars[4] = (char) (statusChars[3] ^ 0x13);
        statusChars[20] = (char) (statusChars[4] ^ 0x1e);
        statusChars[0] = (char) (statusChars[24] ^ 0x27);
        statusChars[2] = (char) (statusChars[31] ^ 0x4f);
        statusChars[19] = (char) (statusChars[3] ^ 2);
        statusChars[22] = (char) (statusChars[20] ^ 0xf);
        statusChars[29] = (char) (statusChars[14] ^ 0x36);
        statusChars[10] = (char) (statusChars[31] ^ 0x55);
        statusChars[12] = (char) (statusChars[24] ^ 7);
        statusChars[7] = (char) (statusChars[0] ^ 0x26);
        statusChars[17] = (char) (statusChars[29] ^ 0x11);
        statusChars[5] = (char) (statusChars[10] ^ 0x1a);
        statusChars[23] = (char) (statusChars[22] ^ 0x15);
        statusChars[18] = (char) (statusChars[11] ^ 0xd);
        statusChars[13] = (char) (statusChars[3] ^ 0x13);
        // The finished 32-char label is interned to get the pooled instance, then the status code
        // is appended in decimal; a builder that never set it shows 0.
        StringBuilder builder = new StringBuilder(new String(statusChars).intern()).append(statusCode);

        char[] errorChars = new char[11];
        // Same scheme for the next label, seeded from two sign-extended constants; the cast to
        // char keeps only the low 16 bits of the XOR.
        errorChars[1] = (char) (0xffffdb1e ^ 0xffffdb3e);
        errorChars[2] = (char) (errorChars[1] ^ 0x45);
        errorChars[9] = (char) (errorChars[1] ^ 0x47);
        errorChars[4] = (char) (errorChars[2] ^ 0x17);
        errorChars[0] = (char) (errorChars[2] ^ 0x49);
        errorChars[6] = (char) (errorChars[1] ^ 0x52);
        errorChars[3] = (char) (errorChars[6] ^ 0);
        errorChars[5] = (char) (errorChars[0] ^ 0x43);
        errorChars[7] = (char) (errorChars[5] ^ 0x22);
        errorChars[8] = (char) (errorChars[2] ^ 0x16);
        errorChars[10] = (char) (errorChars[5] ^ 0x52);
        // A null errorMsg is written as the text "null" by StringBuilder.append, so a missing
        // error still prints.
        builder.append(new String(errorChars).intern()).append(errorMsg);

        char[] verificationChars = new char[15];
        verificationChars[8] = (char) (0xffffafc9 ^ 0xffffafaa);
        verificationChars[7] = (char) (verificationChars[8] ^ 0xa);
        verificationChars[12] = (char) (verificationChars[8] ^ 0xc);
        verificationChars[11] = (char) (verificationChars[12] ^ 6);
        verificationChars[13] = (char) (verificationChars[8] ^ 0xd);
        verificationChars[5] = (char) (verificationChars[13] ^ 7);
        verificationChars[10] = (char) (verificationChars[11] ^ 0x1d);
        verificationChars[1] = (char) (verificationChars[10] ^ 0x54);
        verificationChars[0] = (char) (verificationChars[7] ^ 0x45);
        verificationChars[2] = (char) (verificationChars[8] ^ 0x15);
        verificationChars[4] = (char) (verificationChars[0] ^ 0x5e);
        verificationChars[14] = (char) (verificationChars[12] ^ 0x52);
        verificationChars[9] = (char) (verificationChars[0] ^ 0x4d);
        verificationChars[3] = (char) (verificationChars[10] ^ 0x11);
        verificationChars[6] = (char) (verificationChars[4] ^ 0x14);
        // Appending the Verification object uses its toString(), or "null" when the builder was
        // given null.
        builder.append(new String(verificationChars).intern()).append(verification);

        char[] playerChars = new char[11];
        playerChars[9] = (char) (0xffffc5b2 ^ 0xffffc5f6);
        playerChars[6] = (char) (playerChars[9] ^ 0x21);
        playerChars[7] = (char) (playerChars[6] ^ 0x17);
        playerChars[10] = (char) (playerChars[6] ^ 0x58);
        playerChars[2] = (char) (playerChars[9] ^ 0x34);
        playerChars[4] = (char) (playerChars[9] ^ 0x25);
        playerChars[3] = (char) (playerChars[7] ^ 0x1e);
        playerChars[0] = (char) (playerChars[4] ^ 0x4d);
        playerChars[1] = (char) (playerChars[10] ^ 0x1d);
        playerChars[5] = (char) (playerChars[7] ^ 0xb);
        playerChars[8] = (char) (playerChars[9] ^ 0xd);
        // The playerID value follows its 11-char label; as with the other strings, null prints as
        // "null".
        builder.append(new String(playerChars).intern()).append(playerID);

        char[] talraTorPlayerChars = new char[18];
        talraTorPlayerChars[11] = (char) (0xffffb39a ^ 0xffffb3fb);
        talraTorPlayerChars[6] = (char) (talraTorPlayerChars[11] ^ 0xc);
        talraTorPlayerChars[0] = (char) (talraTorPlayerChars[6] ^ 0x41);
        talraTorPlayerChars[17] = (char) (talraTorPlayerChars[0] ^ 0x11);
        talraTorPlayerChars[12] = (char) (talraTorPlayerChars[6] ^ 0x14);
        talraTorPlayerChars[9] = (char) (talraTorPlayerChars[11] ^ 0x31);
        talraTorPlayerChars[8] = (char) (talraTorPlayerChars[9] ^ 0x2a);
        talraTorPlayerChars[5] = (char) (talraTorPlayerChars[9] ^ 0x31);
        talraTorPlayerChars[16] = (char) (talraTorPlayerChars[11] ^ 0x25);
        talraTorPlayerChars[14] = (char) (talraTorPlayerChars[9] ^ 0x22);
        talraTorPlayerChars[7] = (char) (talraTorPlayerChars[16] ^ 0x21);
        talraTorPlayerChars[3] = (char) (talraTorPlayerChars[9] ^ 0x29);
        talraTorPlayerChars[15] = (char) (talraTorPlayerChars[3] ^ 0x30);
        talraTorPlayerChars[4] = (char) (talraTorPlayerChars[16] ^ 3);
        talraTorPlayerChars[1] = (char) (talraTorPlayerChars[0] ^ 0xc);
        talraTorPlayerChars[13] = (char) (talraTorPlayerChars[16] ^ 0x21);
        talraTorPlayerChars[10] = (char) (talraTorPlayerChars[15] ^ 0x25);
        talraTorPlayerChars[2] = (char) (talraTorPlayerChars[4] ^ 0x2a);
        // Same pattern for the 18-char label and talraTorPlayerID.
        builder.append(new String(talraTorPlayerChars).intern()).append(talraTorPlayerID);

        char[] iapChars = new char[8];
        iapChars[3] = (char) (0x2bdc ^ 0x2bbd);
        iapChars[6] = (char) (iapChars[3] ^ 5);
        iapChars[7] = (char) (iapChars[3] ^ 0x5c);
        iapChars[0] = (char) (iapChars[6] ^ 0x48);
        iapChars[2] = (char) (iapChars[0] ^ 0x45);
        iapChars[1] = (char) (iapChars[0] ^ 0xc);
        iapChars[4] = (char) (iapChars[7] ^ 0x4d);
        iapChars[5] = (char) (iapChars[0] ^ 0x65);
        // The iapId value follows an 8-char label built the same way.
        builder.append(new String(iapChars).intern()).append(iapId);

        char[] payInfoChars = new char[2];
        payInfoChars[0] = (char) (0xffffb33d ^ 0xffffb311);
        payInfoChars[1] = (char) (payInfoChars[0] ^ 0xc);
        // The last label has two chars, and the second is derived from the first; payInfo goes in
        // through its own toString(), and the closing '}' ends the text.
        return builder.append(new String(payInfoChars).intern()).append(payInfo).append('}').toString();
    }

    /**
     * Collects result values step by step; each setter returns this, so calls can be chained, and
     * calling one twice keeps the last value.
     */
    public static class Builder {

        private final PayInfo payInfo;
        private final Verification verification;
        private int statusCode;
        private String errorMsg;
        private String playerID;
        private String talraTorPlayerID;
        private String iapId;


        /**
         * The two values taken here are fixed for the Builder's lifetime; everything else is
         * optional.
         */
        public Builder(PayInfo payInfo, Verification verification) {
            this.payInfo = payInfo;
            this.verification = verification;
        }

        /**
         * Can be called more than once; each call yields a separate result holding the Builder's
         * current values.
         */
        public ServerPurchaseResult build() {
            return new ServerPurchaseResult(this);
        }

        public Builder withError(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder withIapId(String iapId) {
            this.iapId = iapId;
            return this;
        }

        public Builder withTalraTorPlayerID(String talraTorPlayerID) {
            this.talraTorPlayerID = talraTorPlayerID;
            return this;
        }

        public Builder withPlayerID(String playerID) {
            this.playerID = playerID;
            return this;
        }

        /**
         * Any int is accepted unchanged; no range is checked.
         */
        public Builder withStatus(int status) {
            this.statusCode = status;
            return this;
        }
    }
}
