/*
 * Built only through Builder, because the constructor is private: the code and its result code are
 * required, while rewards and verification are optional extras.
 */
package com.talrator.mysdk.api.features.promocode;

import com.talrator.mysdk.api.security.Verification;

import java.util.ArrayList;
import java.util.List;

/**
 * The checked code, its result code and, for a valid code, its rewards and the server's
 * verification.
 */
public class PromoCodeResult {
    private final String promoCode;
    private final ResultCode resultCode;
    private final List<Reward> rewards;
    private final Verification verification;

    /**
     * Takes the builder's fields as they are; the rewards list is the same list object the builder
     * holds.
     */
    private PromoCodeResult(Builder builder) {
        this.promoCode = builder.promoCode;
        this.resultCode = builder.resultCode;
        this.rewards = builder.rewards;
        this.verification = builder.verification;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public Verification getVerification() {
        return verification;
    }

    public static class Builder {
        private final String promoCode;
        private final ResultCode resultCode;
        /**
         * Defaults to an empty list, so a result without rewards, such as an INVALID one, gives an
         * empty list from getRewards unless withRewards was passed null.
         */
        private List<Reward> rewards = new ArrayList<>();
        /**
         * Stays null unless withVerification is called.
         */
        private Verification verification = null;

        public Builder(String promoCode, ResultCode resultCode) {
            this.promoCode = promoCode;
            this.resultCode = resultCode;
        }

        /**
         * Replaces the default list and returns the builder so calls chain, e.g. new Builder(code,
         * VALID).withRewards(list).build().
         */
        public Builder withRewards(List<Reward> rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder withVerification(Verification verification) {
            this.verification = verification;
            return this;
        }

        /**
         * May be called more than once; each call makes a new result from the builder's current
         * values.
         */
        public PromoCodeResult build() {
            return new PromoCodeResult(this);
        }
    }
}
