/*
 * Holds the outcome of a login: player id, auth token, user data, vendor name and a vendor JSON
 * payload. Instances can only be made through the nested Builder, which gathers values from
 * chained with* calls and passes itself to the private constructor. Every field except userData is
 * final, so userData, set later through setUserData, is the only part that can change after build.
 * toString joins six fixed segments, produced at run time, with the field values between them.
 */
package com.talrator.mysdk.core.login;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class LoginData {

    @Nullable
    private final String authToken;
    @Nullable
    private final String playerId;
    /**
     * Not final, so it can be filled in after the login object already exists.
     */
    @Nullable
    private UserData userData;
    /**
     * Any value never set on the Builder stays null here. This holds for vendorPayloadJson and
     * vendorName too, despite their lack of a Nullable mark, for example after an empty build().
     */
    private final JSONObject vendorPayloadJson;
    private final String vendorName;

    /**
     * Copies the builder's references as they are, so the JSONObject is shared with the builder
     * and with every other LoginData built from it, not duplicated.
     */
    private LoginData(Builder builder) {
        this.playerId = builder.playerId;
        this.authToken = builder.authToken;
        this.userData = builder.userData;
        this.vendorPayloadJson = builder.vendorPayloadJson;
        this.vendorName = builder.vendorName;
    }

    @Nullable
    public String getAuthToken() {
        return authToken;
    }

    @Nullable
    public String getPlayerId() {
        return playerId;
    }

    @Nullable
    public UserData getUserData() {
        return userData;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Returns the stored JSONObject itself, so changes a caller makes to it show up in this
     * LoginData.
     */
    public JSONObject getVendorPayloadJson() {
        return vendorPayloadJson;
    }

    /**
     * Replaces userData on this instance only. The Builder's value and other instances built from
     * the same Builder stay as they were.
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        // Each segment array is filled by an XOR chain. The first element comes from two constants
        // and every other element from one already set, so lines inside a chain cannot be
        // reordered. No chain reads another segment's array.
        char[] firstChars = new char[20];
        firstChars[5] = (char) (0x64 ^ 0x20);
        firstChars[6] = (char) (firstChars[5] ^ 0x25);
        firstChars[11] = (char) (firstChars[6] ^ 0xd);
        firstChars[8] = (char) (firstChars[5] ^ 0x25);
        firstChars[13] = (char) (firstChars[11] ^ 0x15);
        firstChars[4] = (char) (firstChars[8] ^ 0xf);
        firstChars[1] = (char) (firstChars[6] ^ 0xe);
        firstChars[16] = (char) (firstChars[11] ^ 0x25);
        firstChars[10] = (char) (firstChars[4] ^ 0x1e);
        firstChars[17] = (char) (firstChars[8] ^ 5);
        firstChars[3] = (char) (firstChars[10] ^ 0x19);
        firstChars[2] = (char) (firstChars[11] ^ 0xb);
        firstChars[18] = (char) (firstChars[11] ^ 0x51);
        firstChars[0] = (char) (firstChars[16] ^ 5);
        firstChars[19] = (char) (firstChars[10] ^ 0x57);
        firstChars[9] = (char) (firstChars[6] ^ 0x1a);
        firstChars[12] = (char) (firstChars[1] ^ 0xe);
        firstChars[14] = (char) (firstChars[11] ^ 9);
        firstChars[7] = (char) (firstChars[10] ^ 4);
        firstChars[15] = (char) (firstChars[11] ^ 0x1e);
        // Second fixed segment, 14 chars, placed between playerId and authToken in the result.
        char[] secondChars = new char[14];
        secondChars[8] = (char) (0xfffff97e ^ 0xfffff911);
        secondChars[4] = (char) (secondChars[8] ^ 0x1a);
        secondChars[7] = (char) (secondChars[8] ^ 0x3b);
        secondChars[11] = (char) (secondChars[7] ^ 0x3a);
        secondChars[10] = (char) (secondChars[11] ^ 0xb);
        secondChars[5] = (char) (secondChars[11] ^ 0x1a);
        secondChars[3] = (char) (secondChars[5] ^ 0x15);
        secondChars[12] = (char) (secondChars[5] ^ 0x49);
        secondChars[13] = (char) (secondChars[7] ^ 0x73);
        secondChars[9] = (char) (secondChars[13] ^ 0x4c);
        secondChars[2] = (char) (secondChars[12] ^ 0x1d);
        secondChars[0] = (char) (secondChars[9] ^ 0x4c);
        secondChars[6] = (char) (secondChars[5] ^ 0x1c);
        secondChars[1] = (char) (secondChars[13] ^ 0xb);
        // Third fixed segment, 12 chars, placed between authToken and userData.
        char[] thirdChars = new char[12];
        thirdChars[3] = (char) (0xffffad5b ^ 0xffffad2e);
        thirdChars[6] = (char) (thirdChars[3] ^ 7);
        thirdChars[5] = (char) (thirdChars[3] ^ 0x10);
        thirdChars[1] = (char) (thirdChars[3] ^ 0x59);
        thirdChars[9] = (char) (thirdChars[6] ^ 6);
        thirdChars[0] = (char) (thirdChars[3] ^ 0x52);
        thirdChars[7] = (char) (thirdChars[9] ^ 0x30);
        thirdChars[10] = (char) (thirdChars[5] ^ 4);
        thirdChars[2] = (char) (thirdChars[5] ^ 0x45);
        thirdChars[8] = (char) (thirdChars[9] ^ 0x15);
        thirdChars[4] = (char) (thirdChars[9] ^ 7);
        thirdChars[11] = (char) (thirdChars[8] ^ 0x5c);
        // Fourth fixed segment, 20 chars. Its first element is built from a literal zero XORed
        // with a constant, and it goes between userData and the payload.
        char[] fourthChars = new char[20];
        fourthChars[13] = (char) (0 ^ 0x61);
        fourthChars[1] = (char) (fourthChars[13] ^ 0x41);
        fourthChars[19] = (char) (fourthChars[13] ^ 0x5c);
        fourthChars[3] = (char) (fourthChars[19] ^ 0x58);
        fourthChars[4] = (char) (fourthChars[19] ^ 0x53);
        fourthChars[9] = (char) (fourthChars[1] ^ 0x41);
        fourthChars[15] = (char) (fourthChars[1] ^ 0x6a);
        fourthChars[2] = (char) (fourthChars[4] ^ 0x18);
        fourthChars[17] = (char) (fourthChars[15] ^ 0x25);
        fourthChars[10] = (char) (fourthChars[15] ^ 0x33);
        fourthChars[6] = (char) (fourthChars[2] ^ 0x19);
        fourthChars[12] = (char) (fourthChars[2] ^ 0x19);
        fourthChars[0] = (char) (fourthChars[2] ^ 0x5a);
        fourthChars[14] = (char) (fourthChars[6] ^ 0xb);
        fourthChars[5] = (char) (fourthChars[3] ^ 1);
        fourthChars[8] = (char) (fourthChars[9] ^ 0x31);
        fourthChars[18] = (char) (fourthChars[12] ^ 1);
        fourthChars[16] = (char) (fourthChars[5] ^ 0x17);
        fourthChars[7] = (char) (fourthChars[0] ^ 0x5e);
        fourthChars[11] = (char) (fourthChars[15] ^ 0x26);
        // Fifth fixed segment, 14 chars, placed between the payload and vendorName.
        char[] fifthChars = new char[14];
        fifthChars[10] = (char) (0x6f68 ^ 0x6f09);
        fifthChars[4] = (char) (fifthChars[10] ^ 4);
        fifthChars[11] = (char) (fifthChars[10] ^ 0xc);
        fifthChars[13] = (char) (fifthChars[11] ^ 0x50);
        fifthChars[8] = (char) (fifthChars[13] ^ 0x4f);
        fifthChars[0] = (char) (fifthChars[8] ^ 0x55);
        fifthChars[1] = (char) (fifthChars[4] ^ 0x49);
        fifthChars[12] = (char) (fifthChars[11] ^ 8);
        fifthChars[9] = (char) (fifthChars[11] ^ 0x23);
        fifthChars[3] = (char) (fifthChars[11] ^ 0x1b);
        fifthChars[2] = (char) (fifthChars[13] ^ 0x1d);
        fifthChars[7] = (char) (fifthChars[13] ^ 0x52);
        fifthChars[6] = (char) (fifthChars[1] ^ 0x48);
        fifthChars[5] = (char) (fifthChars[12] ^ 0xb);
        // Two closing chars that end the description.
        char[] closingChars = new char[2];
        closingChars[1] = (char) (0xffff9cc2 ^ 0xffff9cbf);
        closingChars[0] = (char) (closingChars[1] ^ 0x5a);
        // String concatenation prints a null field as the text null. userData appears through its
        // own toString and the payload through JSONObject.toString, and the auth token is included
        // as it is.
        return new String(firstChars).intern() + playerId +
                new String(secondChars).intern() + authToken +
                new String(thirdChars).intern() + userData +
                new String(fourthChars).intern() + vendorPayloadJson +
                new String(fifthChars).intern() + vendorName +
                new String(closingChars).intern();
    }

    /**
     * Holds values until build is called. Each setter returns this so calls can be chained, and
     * calling a setter twice keeps only the last value.
     */
    public static class Builder {
        private String authToken;
        private String playerId;
        private UserData userData;
        private String vendorName;
        private JSONObject vendorPayloadJson;

        /**
         * May be called more than once. Each call creates a new LoginData from the builder's
         * current values, and all such objects share the same payload object.
         */
        public LoginData build() {
            return new LoginData(this);
        }

        /**
         * Null is accepted and simply leaves the field null in the built object. The same holds
         * for the other with* methods.
         */
        public Builder withAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder withPlayerId(String playerId) {
            this.playerId = playerId;
            return this;
        }

        public Builder withUserData(UserData userData) {
            this.userData = userData;
            return this;
        }

        public Builder withVendorName(String vendorName) {
            this.vendorName = vendorName;
            return this;
        }

        public Builder withVendorPayloadJson(JSONObject vendorPayloadJson) {
            this.vendorPayloadJson = vendorPayloadJson;
            return this;
        }
    }
}
