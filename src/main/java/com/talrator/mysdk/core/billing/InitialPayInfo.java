/*
 * Holds the data for one pay request: everything copied from a PayInfo, plus a request ID and a
 * player ID, all fixed once built. Instances come only through the nested Builder. Its
 * constructors either wrap a PayInfo with new IDs and a caller-chosen creation time, or copy every
 * value, creation time included, from an existing InitialPayInfo. The build method passes the
 * builder to the protected constructor, which lets the superclass read its part before taking the
 * two IDs.
 */
package com.talrator.mysdk.core.billing;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.billing.PayInfo;

public class InitialPayInfo extends PayInfo {

    private final String talraTorPlayerID;
    private final String requestID;


    /**
     * Protected so that subclasses such as InitializedPayInfo can chain through it with their own
     * Builder subtype. The superclass reads the same builder before the two IDs are copied.
     */
    protected InitialPayInfo(Builder builder) {
        super(builder);
        requestID = builder.requestID;
        talraTorPlayerID = builder.talraTorPlayerID;
    }

    // The label texts are assembled from XOR-encoded char arrays.
    @Override
    public String toString() {
        // Each entry is XORed from one seed constant or from an entry assigned above it, so these
        // assignments must keep their order; an entry read before it is set would still be the
        // zero char.
        final char[] chars1 = new char[25];
        chars1[2] = (char) (17730 ^ 17707);
        chars1[18] = (char) (chars1[2] ^ 28);
        chars1[11] = (char) (chars1[18] ^ 27);
        chars1[9] = (char) (chars1[2] ^ 16);
        chars1[24] = (char) (chars1[2] ^ 84);
        chars1[14] = (char) (chars1[11] ^ 21);
        chars1[10] = (char) (chars1[18] ^ 60);
        chars1[15] = (char) (chars1[24] ^ 79);
        chars1[16] = (char) (chars1[15] ^ 23);
        chars1[21] = (char) (chars1[10] ^ 61);
        chars1[4] = (char) (chars1[2] ^ 0);
        chars1[6] = (char) (chars1[14] ^ 23);
        chars1[23] = (char) (chars1[9] ^ 61);
        chars1[8] = (char) (chars1[9] ^ 24);
        chars1[12] = (char) (chars1[16] ^ 3);
        chars1[17] = (char) (chars1[8] ^ 16);
        chars1[1] = (char) (chars1[21] ^ 26);
        chars1[7] = (char) (chars1[9] ^ 41);
        chars1[19] = (char) (chars1[12] ^ 3);
        chars1[20] = (char) (chars1[15] ^ 1);
        chars1[0] = (char) (chars1[18] ^ 60);
        chars1[13] = (char) (chars1[11] ^ 1);
        chars1[3] = (char) (chars1[23] ^ 48);
        chars1[22] = (char) (chars1[3] ^ 61);
        chars1[5] = (char) (chars1[1] ^ 15);
        final StringBuilder result1 = new StringBuilder(new String(chars1).intern()).append(requestID);
        final char[] chars2 = new char[18];
        chars2[4] = (char) (5871 ^ 5800);
        chars2[11] = (char) (chars2[4] ^ 38);
        chars2[8] = (char) (chars2[11] ^ 27);
        chars2[17] = (char) (chars2[8] ^ 71);
        chars2[10] = (char) (chars2[17] ^ 81);
        chars2[9] = (char) (chars2[4] ^ 23);
        chars2[16] = (char) (chars2[4] ^ 3);
        chars2[1] = (char) (chars2[10] ^ 76);
        chars2[13] = (char) (chars2[17] ^ 88);
        chars2[15] = (char) (chars2[8] ^ 51);
        chars2[5] = (char) (chars2[15] ^ 40);
        chars2[2] = (char) (chars2[17] ^ 80);
        chars2[7] = (char) (chars2[4] ^ 34);
        chars2[14] = (char) (chars2[1] ^ 82);
        chars2[0] = (char) (chars2[15] ^ 101);
        chars2[3] = (char) (chars2[5] ^ 24);
        chars2[6] = (char) (chars2[8] ^ 23);
        chars2[12] = (char) (chars2[9] ^ 41);
        final char[] chars3 = new char[2];
        chars3[0] = (char) (22686 ^ 22706);
        chars3[1] = (char) (chars3[0] ^ 12);
        // The result is, in order: the first label and the request ID, the second label and the
        // player ID, a separator, the PayInfo text, and one closing char. StringBuilder writes a
        // null ID as the text null.
        return result1.append(new String(chars2).intern())
            .append(talraTorPlayerID)
            .append(new String(chars3).intern())
            .append(super.toString())
            .append(new String(new char[]{(char) (62868 ^ 62953)}).intern())
            .toString();
    }

    public String getTalraTorPlayerID() {
        return talraTorPlayerID;
    }

    public String getRequestID() {
        return requestID;
    }

    public static class Builder extends PayInfo.Builder {
        private final String talraTorPlayerID;
        private final String requestID;

        /**
         * Starts from the given PayInfo's builder state, records both IDs, then sets the creation
         * time from createTime through withCreateTime.
         */
        public Builder(@NonNull PayInfo payInfo, String requestID, long createTime, String talraTorPlayerID) {
            super(payInfo);
            this.requestID = requestID;
            this.talraTorPlayerID = talraTorPlayerID;
            withCreateTime(createTime);
        }

        /**
         * Copy constructor. It reads the source's private fields directly and carries its creation
         * time over via getCreateTime, so a rebuilt object keeps the same IDs and time.
         */
        public Builder(InitialPayInfo payInfo) {
            super(payInfo);
            requestID = payInfo.requestID;
            talraTorPlayerID = payInfo.talraTorPlayerID;
            withCreateTime(payInfo.getCreateTime());
        }

        @Override
        public InitialPayInfo build() {
            return new InitialPayInfo(this);
        }
    }
}
