/*
 * Adds to the initial pay data the name of the biller that handles it and a vendor JSON payload.
 * Its Builder starts either from an InitialPayInfo plus a biller name, or from an existing
 * InitializedPayInfo whose values it copies. In both cases the chain of superclass builders copies
 * the IDs, creation time and PayInfo data. toString puts the biller name and payload first,
 * followed by the InitialPayInfo text.
 */
package com.talrator.mysdk.core.billing;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class InitializedPayInfo extends InitialPayInfo {

    private final String billerName;
    private final JSONObject vendorPayload;

    /**
     * Public, unlike the parent constructor, so this type can be built directly from a Builder.
     * The parent constructor reads the IDs and PayInfo data from the same builder first.
     */
    public InitializedPayInfo(Builder builder) {
        super(builder);
        vendorPayload = builder.vendorPayload;
        billerName = builder.billerName;
    }

    // The label texts are assembled from XOR-encoded char arrays.
    @NonNull
    @Override
    public String toString() {
        // As in the parent, each entry comes from a seed constant or an entry already set, so an
        // assignment may not move above the one it reads.
        final char[] chars1 = new char[30];
        chars1[23] = (char) (39887 ^ 39850);
        chars1[6] = (char) (chars1[23] ^ 9);
        chars1[21] = (char) (chars1[6] ^ 0);
        chars1[29] = (char) (chars1[6] ^ 81);
        chars1[10] = (char) (chars1[21] ^ 8);
        chars1[8] = (char) (chars1[29] ^ 71);
        chars1[25] = (char) (chars1[21] ^ 34);
        chars1[22] = (char) (chars1[29] ^ 81);
        chars1[16] = (char) (chars1[25] ^ 40);
        chars1[17] = (char) (chars1[16] ^ 9);
        chars1[18] = (char) (chars1[6] ^ 23);
        chars1[26] = (char) (chars1[21] ^ 13);
        chars1[27] = (char) (chars1[22] ^ 1);
        chars1[2] = (char) (chars1[21] ^ 5);
        chars1[11] = (char) (chars1[6] ^ 60);
        chars1[3] = (char) (chars1[22] ^ 24);
        chars1[15] = (char) (chars1[11] ^ 62);
        chars1[9] = (char) (chars1[25] ^ 43);
        chars1[28] = (char) (chars1[26] ^ 4);
        chars1[24] = (char) (chars1[6] ^ 30);
        chars1[7] = (char) (chars1[23] ^ 12);
        chars1[14] = (char) (chars1[16] ^ 47);
        chars1[13] = (char) (chars1[11] ^ 41);
        chars1[1] = (char) (chars1[26] ^ 15);
        chars1[5] = (char) (chars1[24] ^ 19);
        chars1[4] = (char) (chars1[23] ^ 12);
        chars1[0] = (char) (chars1[21] ^ 37);
        chars1[12] = (char) (chars1[1] ^ 15);
        chars1[20] = (char) (chars1[18] ^ 18);
        chars1[19] = (char) (chars1[13] ^ 27);
        final StringBuilder result1 = new StringBuilder(new String(chars1).intern()).append(billerName);
        final char[] chars2 = new char[16];
        chars2[5] = (char) (39881 ^ 39853);
        chars2[15] = (char) (chars2[5] ^ 89);
        chars2[2] = (char) (chars2[5] ^ 18);
        chars2[7] = (char) (chars2[15] ^ 79);
        chars2[8] = (char) (chars2[2] ^ 38);
        chars2[11] = (char) (chars2[2] ^ 26);
        chars2[6] = (char) (chars2[7] ^ 29);
        chars2[9] = (char) (chars2[15] ^ 92);
        chars2[14] = (char) (chars2[2] ^ 18);
        chars2[10] = (char) (chars2[8] ^ 41);
        chars2[12] = (char) (chars2[15] ^ 82);
        chars2[3] = (char) (chars2[9] ^ 4);
        chars2[1] = (char) (chars2[9] ^ 65);
        chars2[0] = (char) (chars2[15] ^ 17);
        chars2[4] = (char) (chars2[5] ^ 10);
        chars2[13] = (char) (chars2[10] ^ 24);
        final char[] chars3 = new char[2];
        chars3[0] = (char) (46955 ^ 46919);
        chars3[1] = (char) (chars3[0] ^ 12);
        // The result is the first label and billerName, the second label and the payload's JSON
        // text, a separator, the InitialPayInfo text, and a closing brace. A null name or payload
        // is written as null.
        return result1.append(new String(chars2).intern())
            .append(vendorPayload)
            .append(new String(chars3).intern())
            .append(super.toString())
            .append('}')
            .toString();
    }

    public String getBillerName() {
        return billerName;
    }

    public JSONObject getVendorPayload() {
        return vendorPayload;
    }

    public static class Builder extends InitialPayInfo.Builder {

        /**
         * Defaults to an empty JSONObject, so building without withVendorPayload gives an empty
         * payload rather than null. Passing null to withVendorPayload does leave it null.
         */
        private JSONObject vendorPayload = new JSONObject();
        private final String billerName;

        /**
         * The source has no vendor payload to read, so the payload stays the empty default until
         * withVendorPayload is called.
         */
        public Builder(String billerName, InitialPayInfo initialPayInfo) {
            super(initialPayInfo);
            this.billerName = billerName;
        }

        public Builder(InitializedPayInfo initializedPayInfo) {
            super(initializedPayInfo);
            // Assigns the same JSONObject reference. The copy and the source share one payload
            // object, so a change made through either shows in both.
            this.vendorPayload = initializedPayInfo.vendorPayload;
            this.billerName = initializedPayInfo.billerName;
        }

        @Override
        public InitializedPayInfo build() {
            return new InitializedPayInfo(this);
        }

        public Builder withVendorPayload(JSONObject vendorPayload) {
            this.vendorPayload = vendorPayload;
            return this;
        }
    }
}
