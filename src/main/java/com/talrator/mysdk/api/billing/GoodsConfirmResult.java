/*
 * Immutable outcome of a goods-delivery confirmation. It holds a receipt id, a custom id and an
 * optional verification, and is created through its nested Builder. A Builder starts empty or from
 * an existing result. The copying Builder constructor takes only the receipt id and the
 * verification, so cpCustomId must be set again with withCpCustomId or the rebuilt result has
 * none. toString joins the three fields with labels built at runtime.
 */
package com.talrator.mysdk.api.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.api.security.Verification;

public final class GoodsConfirmResult {
    private final String receiptId; // 获取到对应单的id
    @Nullable
    private final Verification verification; // 回调结果验证

    /**
     * There is no getter, so this value is visible only through toString.
     */
    private final String cpCustomId;

    /**
     * Takes the Builder's current values, so later Builder changes do not affect this instance.
     */
    public GoodsConfirmResult(Builder builder) {
        receiptId = builder.receiptId;
        cpCustomId = builder.cpCustomId;
        verification = builder.verification;
    }

    public String getReceiptId() {
        return receiptId;
    }

    @Nullable
    public Verification getVerification() {
        return verification;
    }

    @Override
    public String toString() {
        // Label texts are kept encoded and assembled at runtime
        char[] chars0 = new char[26];
        // The first character is two constants XORed together. Each later slot is derived from one
        // assigned on an earlier line, so the assignment order matters.
        chars0[7] = (char) (0xffffee70 ^ 0xffffee22);
        chars0[21] = (char) (chars0[7] ^ 0x22);
        chars0[24] = (char) (chars0[7] ^ 0x36);
        chars0[6] = (char) (chars0[21] ^ 0x17);
        chars0[9] = (char) (chars0[7] ^ 0x21);
        chars0[13] = (char) (chars0[21] ^ 0xb);
        chars0[23] = (char) (chars0[9] ^ 0x3a);
        chars0[11] = (char) (chars0[13] ^ 0x17);
        chars0[18] = (char) (chars0[23] ^ 0x2a);
        chars0[17] = (char) (chars0[13] ^ 0x1e);
        chars0[22] = (char) (chars0[13] ^ 0xf);
        chars0[4] = (char) (chars0[23] ^ 0x20);
        chars0[3] = (char) (chars0[21] ^ 0x1c);
        chars0[25] = (char) (chars0[6] ^ 0x5a);
        chars0[10] = (char) (chars0[22] ^ 1);
        chars0[20] = (char) (chars0[3] ^ 5);
        chars0[1] = (char) (chars0[18] ^ 0xa);
        chars0[16] = (char) (chars0[21] ^ 2);
        chars0[8] = (char) (chars0[22] ^ 0x11);
        chars0[2] = (char) (chars0[3] ^ 0);
        chars0[5] = (char) (chars0[13] ^ 0x15);
        chars0[19] = (char) (chars0[6] ^ 2);
        chars0[0] = (char) (chars0[8] ^ 0x27);
        chars0[15] = (char) (chars0[3] ^ 0x4c);
        chars0[14] = (char) (chars0[17] ^ 0x49);
        chars0[12] = (char) (chars0[23] ^ 0x3d);
        String prefix = new String(chars0).intern();
        // receiptId is appended as is, and null shows as the text null.
        StringBuilder builder = new StringBuilder(prefix).append(receiptId);
        char[] chars1 = new char[13];
        // The next label is built the same way and precedes cpCustomId.
        chars1[12] = (char) (0xffffc154 ^ 0xffffc169);
        chars1[3] = (char) (chars1[12] ^ 0x4d);
        chars1[11] = (char) (chars1[3] ^ 0x14);
        chars1[7] = (char) (chars1[11] ^ 0x10);
        chars1[8] = (char) (chars1[7] ^ 0x1b);
        chars1[5] = (char) (chars1[8] ^ 0x1a);
        chars1[1] = (char) (chars1[5] ^ 0x55);
        chars1[9] = (char) (chars1[12] ^ 0x50);
        chars1[6] = (char) (chars1[8] ^ 0x1c);
        chars1[2] = (char) (chars1[8] ^ 0xc);
        chars1[10] = (char) (chars1[7] ^ 0x3d);
        chars1[0] = (char) (chars1[12] ^ 0x11);
        chars1[4] = (char) (chars1[12] ^ 0x7e);
        builder.append(new String(chars1).intern()).append(cpCustomId);
        char[] chars2 = new char[15];
        // The last label is built the same way. verification follows it and then a literal closing
        // brace.
        chars2[8] = (char) (0xffffff85 ^ 0xffffffe6);
        chars2[2] = (char) (chars2[8] ^ 0x15);
        chars2[1] = (char) (chars2[8] ^ 0x43);
        chars2[12] = (char) (chars2[2] ^ 0x19);
        chars2[6] = (char) (chars2[2] ^ 0x10);
        chars2[7] = (char) (chars2[6] ^ 0xf);
        chars2[3] = (char) (chars2[12] ^ 0xa);
        chars2[9] = (char) (chars2[7] ^ 8);
        chars2[0] = (char) (chars2[12] ^ 0x43);
        chars2[10] = (char) (chars2[6] ^ 0x12);
        chars2[14] = (char) (chars2[7] ^ 0x54);
        chars2[4] = (char) (chars2[6] ^ 0x14);
        chars2[13] = (char) (chars2[1] ^ 0x4e);
        chars2[11] = (char) (chars2[14] ^ 0x54);
        chars2[5] = (char) (chars2[3] ^ 0xc);
        return builder.append(new String(chars2).intern()).append(verification).append('}').toString();
    }

    /**
     * A mutable, chainable builder. Each build call makes a new result from the current values.
     */
    public static final class Builder {
        private String receiptId;
        private Verification verification = null;

        private String cpCustomId;

        /**
         * Leaves every field null until the with-methods set them.
         */
        public Builder() {}

        public Builder withCpCustomId(String cpCustomId) {
            this.cpCustomId = cpCustomId;
            return this;
        }

        /**
         * cpCustomId is not copied. It stays null until withCpCustomId is called, so a rebuilt
         * result otherwise loses it.
         */
        public Builder(@NonNull GoodsConfirmResult result) {
            this.receiptId = result.getReceiptId();
            this.verification = result.getVerification();
        }

        public GoodsConfirmResult build() {
            return new GoodsConfirmResult(this);
        }

        /**
         * Stores the value without checks and returns this, so calls can be chained before build.
         */
        public Builder withReceiptId(String receiptId) {
            this.receiptId = receiptId;
            return this;
        }

        public Builder withVerification(Verification verification) {
            this.verification = verification;
            return this;
        }
    }
}
