/*
 * Carries the result of a player's login: a LoginState that the Builder requires, plus an optional
 * player identifier, vendor name and Verification. A LoginState goes to the nested Builder's
 * constructor, the other values are added through chained with-methods, and build passes the
 * builder to the constructor. The constructor copies each value into final fields, so a built
 * LoginInfo cannot change. toString renders all four values in one line of text.
 */
package com.talrator.mysdk.api.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.api.security.Verification;

/**
 * Container for all information related to the state of a players login.
 */
public class LoginInfo {
    /**
     * Default <code>vendorName</code> for local device login.
     */
    public static final String LOGIN_VENDOR_LOCAL = "local";

    /**
     * Identifier of the logged in player.
     */
    @Nullable
    private final String playerID;

    /**
     * Name of the vendor the player logged in with.
     */
    @Nullable
    private final String vendorName;

    /**
     * Information about the verification of the login.
     */
    @Nullable
    private final Verification verification;

    /**
     * State information about the login.
     */
    @NonNull
    private final LoginState loginState;

    /**
     * Public, so a Builder may also be passed in directly; it must be non-null, as its fields are
     * read directly, and later changes to it do not reach this instance.
     */
    public LoginInfo(Builder builder) {
        this.playerID = builder.playerID;
        this.vendorName = builder.vendorName;
        this.verification = builder.verification;
        this.loginState = builder.loginState;
    }

    /**
     * State information about the login.
     */
    @NonNull
    public LoginState getLoginState() {
        return loginState;
    }

    /**
     * Identifier of the logged in player.
     */
    @Nullable
    public String getPlayerID() {
        return playerID;
    }

    /**
     * Name of the vendor the player logged in with.
     */
    @Nullable
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Information about the verification of the login.
     */
    @Nullable
    public Verification getVerification() {
        return verification;
    }

    /**
     * Appends fixed labels followed by playerID, vendorName, verification and loginState, in that
     * order, then a closing '}'. Null values print as null through StringBuilder.append, while
     * verification and loginState add their own toString text.
     */
    @Override
    public String toString() {
        // Field labels are assembled from encoded characters.
        char[] cs = new char[20];
        // Each later element is the XOR of an already-set element with a constant, so the
        // statement order must stay as it is; reading an element before it is set would yield a
        // zero char.
        cs[16] = (char) (0xffffc644 ^ 0xffffc60d);
        cs[7] = (char) (cs[16] ^ 0x2f);
        cs[12] = (char) (cs[7] ^ 7);
        cs[13] = (char) (cs[12] ^ 0x18);
        cs[10] = (char) (cs[12] ^ 0x11);
        cs[2] = (char) (cs[13] ^ 0x1e);
        cs[9] = (char) (cs[12] ^ 0x1a);
        cs[4] = (char) (cs[16] ^ 0x27);
        cs[14] = (char) (cs[4] ^ 0xb);
        cs[17] = (char) (cs[4] ^ 0x2a);
        cs[8] = (char) (cs[10] ^ 0x1f);
        // XOR with 0 copies cs[16] unchanged, so these two positions hold the same char.
        cs[5] = (char) (cs[16] ^ 0);
        cs[15] = (char) (cs[7] ^ 0x14);
        cs[18] = (char) (cs[17] ^ 0x79);
        cs[0] = (char) (cs[16] ^ 5);
        cs[1] = (char) (cs[0] ^ 0x23);
        cs[19] = (char) (cs[13] ^ 0x5e);
        cs[11] = (char) (cs[19] ^ 0x4b);
        cs[6] = (char) (cs[19] ^ 0x49);
        cs[3] = (char) (cs[12] ^ 8);
        // intern gives the pooled instance for equal text, and that label becomes the builder's
        // first content.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(playerID);
        char[] cs1 = new char[14];
        cs1[7] = (char) (0xffff8e51 ^ 0xffff8e3e);
        cs1[4] = (char) (cs1[7] ^ 0xa);
        cs1[1] = (char) (cs1[7] ^ 0x43);
        cs1[10] = (char) (cs1[7] ^ 0xe);
        cs1[0] = (char) (cs1[1] ^ 0xb);
        cs1[12] = (char) (cs1[10] ^ 4);
        cs1[6] = (char) (cs1[10] ^ 5);
        cs1[3] = (char) (cs1[1] ^ 0x5a);
        cs1[11] = (char) (cs1[10] ^ 0xc);
        cs1[5] = (char) (cs1[6] ^ 0xa);
        cs1[2] = (char) (cs1[5] ^ 0x4e);
        cs1[9] = (char) (cs1[10] ^ 0x2f);
        cs1[13] = (char) (cs1[3] ^ 0x4b);
        cs1[8] = (char) (cs1[3] ^ 4);
        // The same XOR scheme builds the separator placed before vendorName.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(vendorName);
        char[] cs2 = new char[16];
        cs2[6] = (char) (0xa20 ^ 0xa49);
        cs2[10] = (char) (cs2[6] ^ 8);
        cs2[13] = (char) (cs2[10] ^ 0xe);
        cs2[4] = (char) (cs2[13] ^ 0xa);
        cs2[2] = (char) (cs2[6] ^ 0x49);
        cs2[8] = (char) (cs2[4] ^ 0xc);
        cs2[9] = (char) (cs2[10] ^ 2);
        cs2[0] = (char) (cs2[4] ^ 0x42);
        cs2[3] = (char) (cs2[9] ^ 0x15);
        cs2[15] = (char) (cs2[6] ^ 0x54);
        cs2[7] = (char) (cs2[13] ^ 9);
        cs2[12] = (char) (cs2[10] ^ 8);
        cs2[14] = (char) (cs2[2] ^ 0x4e);
        cs2[5] = (char) (cs2[7] ^ 0x14);
        cs2[11] = (char) (cs2[2] ^ 0x54);
        cs2[1] = (char) (cs2[7] ^ 0x4a);
        // verification is added through its own toString, or as null when none was set.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(verification);
        char[] cs3 = new char[13];
        cs3[7] = (char) (0xffff86af ^ 0xffff86fc);
        cs3[2] = (char) (cs3[7] ^ 0x3f);
        cs3[6] = (char) (cs3[2] ^ 2);
        cs3[5] = (char) (cs3[2] ^ 5);
        cs3[9] = (char) (cs3[5] ^ 8);
        cs3[11] = (char) (cs3[6] ^ 0xb);
        cs3[8] = (char) (cs3[9] ^ 0x15);
        cs3[12] = (char) (cs3[8] ^ 0x49);
        cs3[4] = (char) (cs3[5] ^ 0xe);
        cs3[3] = (char) (cs3[7] ^ 0x3c);
        cs3[0] = (char) (cs3[4] ^ 0x4b);
        cs3[10] = (char) (cs3[12] ^ 0x49);
        cs3[1] = (char) (cs3[8] ^ 0x54);
        // The final label comes before loginState, which the Builder always receives, though
        // nothing here checks it against null.
        return builder2.append(new String(cs3).intern()).append(loginState).append('}').toString();
    }

    /**
     * Unset optional fields stay null in the built LoginInfo.
     */
    public static class Builder {
        private String playerID;
        private String vendorName;
        /**
         * Final, so the state given at construction cannot be replaced by any with-method.
         */
        private final LoginState loginState;
        private Verification verification;

        public Builder(LoginState loginState) {
            this.loginState = loginState;
        }

        /**
         * Can be called more than once; each call makes a separate LoginInfo from the builder's
         * current values.
         */
        public LoginInfo build() {
            return new LoginInfo(this);
        }

        /**
         * Stored as given, with no trimming or length check, unlike PayInfo.Builder.withCustomID.
         */
        public Builder withPlayerID(String playerID) {
            this.playerID = playerID;
            return this;
        }

        public Builder withVendorName(String vendorName) {
            this.vendorName = vendorName;
            return this;
        }

        /**
         * Replaces any earlier Verification; passing null clears it.
         */
        public Builder withVerification(Verification verification) {
            this.verification = verification;
            return this;
        }
    }
}
