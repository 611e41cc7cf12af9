/*
 * Immutable result of a payment callback, filled from the nested Builder that the constructor
 * copies. It carries a result code, message, biller, payment info and an optional verification. It
 * also holds a GoodsGivenConfirmer, and confirmGoodsGiven hands that confirmer the stored PayInfo.
 * A Builder starts either from three required values or from an existing result, so a copy can be
 * adjusted and rebuilt. A fresh Builder uses a no-op confirmer until withGoodsGivenConfirmer
 * replaces it.
 */
package com.talrator.mysdk.api.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.api.security.Verification;

/**
 * 充值回调结果
 */
public final class BillingResult {
    private final ResultCode resultCode;
    private final String resultMsg; // 描述
    private final String biller;
    private final PayInfo payInfo;
    /**
     * Defaults to the Builder's no-op confirmer. If withGoodsGivenConfirmer was given null,
     * confirmGoodsGiven throws NullPointerException.
     */
    private final GoodsGivenConfirmer confirmer;

    @Nullable
    private final Verification verification; // 回调结果验证

    /**
     * Copies each Builder field as it stands now, so later changes to the Builder do not reach
     * this instance.
     */
    public BillingResult(Builder builder) {
        resultCode = builder.resultCode;
        resultMsg = builder.resultMsg;
        biller = builder.biller;
        payInfo = builder.payInfo;
        verification = builder.verification;
        confirmer = builder.confirmer;
    }

    /**
     * 确认已经发货
     *
     * @deprecated Use {@link BillingResult#confirmGoodsGiven(GoodsConfirmResultCallback)}
     */
    @Deprecated
    public void confirmGoodsGiven() {
        // The callback passed here ignores both outcomes, so a caller of this overload learns
        // nothing about success or failure.
        confirmGoodsGiven(new GoodsConfirmResultCallback() {
            @Override
            public void onFailure(int i, String s) {}

            @Override
            public void onSuccess(GoodsConfirmResult goodsConfirmResult) {}
        });
    }

    /**
     * 确认已经发货
     *
     * @param callback 回调结果
     */
    public void confirmGoodsGiven(GoodsConfirmResultCallback callback) {
        // Passes the PayInfo this result was built with, and the confirmer reports back through
        // callback. With the default no-op confirmer the callback is never invoked.
        this.confirmer.confirmGoodsGiven(payInfo, callback);
    }

    public String getBiller() {
        return biller;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    @Nullable
    public Verification getVerification() {
        return verification;
    }

    @Override
    public String toString() {
        // Label texts are kept encoded and assembled at runtime
        char[] chars0 = new char[25];
        // The first character is two constants XORed together. Every later slot is derived from
        // one assigned on an earlier line, so reordering these statements changes the label.
        chars0[12] = (char) (0xffffa1f9 ^ 0xffffa18d);
        chars0[0] = (char) (chars0[12] ^ 0x36);
        chars0[19] = (char) (chars0[0] ^ 0x36);
        chars0[13] = (char) (chars0[0] ^ 0x39);
        chars0[4] = (char) (chars0[13] ^ 0x12);
        chars0[10] = (char) (chars0[19] ^ 1);
        chars0[21] = (char) (chars0[0] ^ 0x2d);
        chars0[18] = (char) (chars0[10] ^ 0x19);
        chars0[17] = (char) (chars0[18] ^ 0x19);
        chars0[23] = (char) (chars0[19] ^ 0x11);
        chars0[20] = (char) (chars0[4] ^ 0x2a);
        chars0[15] = (char) (chars0[4] ^ 0xc);
        chars0[6] = (char) (chars0[4] ^ 0xe);
        chars0[7] = (char) (chars0[17] ^ 0x27);
        chars0[8] = (char) (chars0[17] ^ 0x10);
        chars0[16] = (char) (chars0[18] ^ 0x1f);
        chars0[2] = (char) (chars0[10] ^ 0x19);
        chars0[11] = (char) (chars0[16] ^ 0x1f);
        chars0[9] = (char) (chars0[2] ^ 0x1f);
        chars0[22] = (char) (chars0[9] ^ 0x17);
        chars0[24] = (char) (chars0[20] ^ 0x7e);
        chars0[14] = (char) (chars0[19] ^ 6);
        chars0[5] = (char) (chars0[22] ^ 0xa);
        chars0[1] = (char) (chars0[11] ^ 5);
        chars0[3] = (char) (chars0[8] ^ 9);
        String prefix = new String(chars0).intern();
        // Each field is appended through its string form, and a null field shows as the text null.
        StringBuilder builder = new StringBuilder(prefix).append(resultCode);
        char[] chars1 = new char[12];
        // The next label repeats the pattern: one seed from two constants, then slots derived from
        // earlier ones. It is appended before resultMsg.
        chars1[1] = (char) (0x1e87 ^ 0x1ea7);
        chars1[9] = (char) (chars1[1] ^ 0x53);
        chars1[0] = (char) (chars1[1] ^ 0xc);
        chars1[6] = (char) (chars1[1] ^ 0x4c);
        chars1[5] = (char) (chars1[9] ^ 6);
        chars1[2] = (char) (chars1[9] ^ 1);
        chars1[7] = (char) (chars1[5] ^ 1);
        chars1[4] = (char) (chars1[5] ^ 6);
        chars1[3] = (char) (chars1[1] ^ 0x45);
        chars1[10] = (char) (chars1[7] ^ 0x13);
        chars1[8] = (char) (chars1[7] ^ 0x39);
        chars1[11] = (char) (chars1[6] ^ 0x51);
        builder.append(new String(chars1).intern()).append(resultMsg);
        char[] chars2 = new char[9];
        // This label is built the same way and precedes biller.
        chars2[2] = (char) (0x4a24 ^ 0x4a46);
        chars2[5] = (char) (chars2[2] ^ 0xe);
        chars2[7] = (char) (chars2[5] ^ 0x1e);
        chars2[6] = (char) (chars2[5] ^ 9);
        chars2[1] = (char) (chars2[5] ^ 0x4c);
        chars2[3] = (char) (chars2[1] ^ 0x49);
        chars2[4] = (char) (chars2[6] ^ 9);
        chars2[0] = (char) (chars2[6] ^ 0x49);
        chars2[8] = (char) (chars2[0] ^ 0x11);
        builder.append(new String(chars2).intern()).append(biller);
        char[] chars3 = new char[15];
        // This label is built the same way and precedes the nullable verification, which prints as
        // null when absent.
        chars3[2] = (char) (0x5189 ^ 0x51ff);
        chars3[1] = (char) (chars3[2] ^ 0x56);
        chars3[14] = (char) (chars3[1] ^ 0x1d);
        chars3[11] = (char) (chars3[2] ^ 0x1f);
        chars3[5] = (char) (chars3[14] ^ 0x54);
        chars3[4] = (char) (chars3[1] ^ 0x52);
        chars3[13] = (char) (chars3[1] ^ 0x4e);
        chars3[6] = (char) (chars3[14] ^ 0x5b);
        chars3[9] = (char) (chars3[6] ^ 7);
        chars3[8] = (char) (chars3[6] ^ 5);
        chars3[3] = (char) (chars3[11] ^ 0xc);
        chars3[7] = (char) (chars3[13] ^ 7);
        chars3[0] = (char) (chars3[1] ^ 0xc);
        chars3[12] = (char) (chars3[4] ^ 0x1d);
        chars3[10] = (char) (chars3[4] ^ 6);
        builder.append(new String(chars3).intern()).append(verification);
        char[] chars4 = new char[2];
        chars4[1] = (char) (0x6969 ^ 0x6949);
        chars4[0] = (char) (chars4[1] ^ 0xc);
        // payInfo comes last and is followed by a literal closing brace.
        return builder.append(new String(chars4).intern()).append(payInfo).append('}').toString();
    }

    /**
     * A mutable, chainable builder. build may be called repeatedly, and each call yields a
     * separate result holding the current values.
     */
    public static final class Builder {
        private ResultCode resultCode;
        private String resultMsg;
        private String biller;
        private PayInfo payInfo;
        private Verification verification = null;
        /**
         * The default confirmer ignores its arguments and never calls the callback, so
         * confirmation through it never completes.
         */
        private GoodsGivenConfirmer confirmer = new GoodsGivenConfirmer() {
            @Override
            public void confirmGoodsGiven(PayInfo payInfo, GoodsConfirmResultCallback callback) {
                // nothing to do
            }
        };

        /**
         * Copies all six fields, including the confirmer and the private biller, so the rebuilt
         * result confirms goods the same way as the source.
         */
        public Builder(@NonNull BillingResult result) {
            this.resultCode = result.getResultCode();
            this.resultMsg = result.getResultMsg();
            this.biller = result.biller;
            this.payInfo = result.getPayInfo();
            this.verification = result.getVerification();
            this.confirmer = result.confirmer;
        }

        public Builder(@NonNull ResultCode resultCode, @NonNull String resultMsg,
                @NonNull PayInfo payInfo) {
            this.resultCode = resultCode;
            this.resultMsg = resultMsg;
            this.payInfo = payInfo;
        }

        public BillingResult build() {
            return new BillingResult(this);
        }

        /**
         * Each with-method stores its argument as given, null included, and returns this for
         * chaining.
         */
        public Builder withBiller(String biller) {
            this.biller = biller;
            return this;
        }

        public Builder withGoodsGivenConfirmer(GoodsGivenConfirmer confirmer) {
            this.confirmer = confirmer;
            return this;
        }

        public Builder withVerification(Verification verification) {
            this.verification = verification;
            return this;
        }
    }
}
