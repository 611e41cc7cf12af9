/*
 * Holds the three values a server login returns (a player ID, a vendor parameter JSON object and a
 * verification) as final fields set once in the constructor and read back through getters.
 * toString builds its labels at runtime from three char arrays and appends the three fields after
 * them, in field order, closing with '}'.
 */
package com.talrator.mysdk.core.login;

import com.talrator.mysdk.api.security.Verification;

import org.json.JSONObject;

/**
 * Data object for server login result.
 */
public class ServerLoginResult {

    /**
     * Player identifier as the server returned it; stored without any check, so it may be null or
     * empty.
     */
    private final String talraTorPlayerID;
    /**
     * Stored as the same JSONObject reference the caller passed, so later changes to that object
     * show through getVendorParam and toString.
     */
    private final JSONObject vendorParam;
    private final Verification verification;

    /**
     * Assigns all three fields as given, with no null checks and no copying, so callers own the
     * validity of each value.
     */
    public ServerLoginResult(String talraTorPlayerID, JSONObject vendorParam, Verification verification) {
        this.talraTorPlayerID = talraTorPlayerID;
        this.vendorParam = vendorParam;
        this.verification = verification;
    }

    public String getTalraTorPlayerID() {
        return talraTorPlayerID;
    }

    public JSONObject getVendorParam() {
        return vendorParam;
    }

    public Verification getVerification() {
        return verification;
    }

    @Override
    public String toString() {
        // Every slot is filled by XOR from a slot filled earlier, starting from the one seed
        // constant, so the assignment order matters and no line can be moved or dropped.
        char[] cs = new char[34];
        cs[24] = (char) (0x455c ^ 0x4526);
        cs[22] = (char) (cs[24] ^ 0x17);
        cs[23] = (char) (cs[22] ^ 8);
        cs[18] = (char) (cs[22] ^ 0);
        cs[29] = (char) (cs[23] ^ 0);
        cs[20] = (char) (cs[22] ^ 0x2a);
        cs[16] = (char) (cs[23] ^ 0xb);
        cs[32] = (char) (cs[23] ^ 0x21);
        cs[11] = (char) (cs[24] ^ 0x19);
        cs[5] = (char) (cs[29] ^ 0x33);
        cs[9] = (char) (cs[32] ^ 0x22);
        cs[12] = (char) (cs[9] ^ 7);
        cs[15] = (char) (cs[9] ^ 9);
        cs[19] = (char) (cs[29] ^ 0x1c);
        cs[25] = (char) (cs[19] ^ 0x29);
        cs[3] = (char) (cs[20] ^ 0x2e);
        cs[14] = (char) (cs[32] ^ 0x2d);
        cs[33] = (char) (cs[19] ^ 0x44);
        cs[26] = (char) (cs[24] ^ 0x16);
        cs[4] = (char) (cs[9] ^ 8);
        cs[2] = (char) (cs[22] ^ 0xa);
        cs[27] = (char) (cs[16] ^ 0xf);
        cs[1] = (char) (cs[14] ^ 6);
        cs[28] = (char) (cs[24] ^ 3);
        cs[7] = (char) (cs[25] ^ 0x22);
        cs[6] = (char) (cs[3] ^ 0xc);
        cs[21] = (char) (cs[2] ^ 6);
        cs[8] = (char) (cs[9] ^ 0xf);
        cs[31] = (char) (cs[16] ^ 0x27);
        cs[30] = (char) (cs[23] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 0x25);
        cs[10] = (char) (cs[20] ^ 0x2e);
        cs[13] = (char) (cs[31] ^ 0x3d);
        cs[17] = (char) (cs[12] ^ 0x1a);
        // Interning returns the shared pooled instance for equal text, so repeated calls reuse one
        // String.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(talraTorPlayerID);
        char[] cs1 = new char[12];
        cs1[6] = (char) (0xffffb2bf ^ 0xffffb2ef);
        cs1[11] = (char) (cs1[6] ^ 0x6d);
        cs1[3] = (char) (cs1[6] ^ 0x34);
        cs1[10] = (char) (cs1[11] ^ 0x50);
        cs1[2] = (char) (cs1[3] ^ 0xa);
        cs1[0] = (char) (cs1[10] ^ 0x1b);
        cs1[9] = (char) (cs1[10] ^ 0xc);
        cs1[4] = (char) (cs1[6] ^ 0x3f);
        cs1[1] = (char) (cs1[3] ^ 1);
        cs1[5] = (char) (cs1[3] ^ 0x16);
        cs1[8] = (char) (cs1[9] ^ 0x13);
        cs1[7] = (char) (cs1[10] ^ 0xc);
        // The second label goes between the player ID and vendorParam, which is appended through
        // the JSONObject's own toString.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(vendorParam);
        char[] cs2 = new char[15];
        cs2[1] = (char) (0xffffe9a9 ^ 0xffffe989);
        cs2[5] = (char) (cs2[1] ^ 0x49);
        cs2[12] = (char) (cs2[1] ^ 0x4f);
        cs2[11] = (char) (cs2[12] ^ 6);
        cs2[6] = (char) (cs2[5] ^ 0xf);
        cs2[9] = (char) (cs2[1] ^ 0x41);
        cs2[8] = (char) (cs2[5] ^ 0xa);
        cs2[14] = (char) (cs2[11] ^ 0x54);
        cs2[3] = (char) (cs2[14] ^ 0x58);
        cs2[13] = (char) (cs2[5] ^ 7);
        cs2[0] = (char) (cs2[6] ^ 0x4a);
        cs2[2] = (char) (cs2[13] ^ 0x18);
        cs2[10] = (char) (cs2[14] ^ 0x49);
        cs2[7] = (char) (cs2[6] ^ 0xf);
        cs2[4] = (char) (cs2[1] ^ 0x52);
        // The third label and then verification are appended, and a literal '}' ends the text.
        return builder1.append(new String(cs2).intern()).append(verification).append('}').toString();
    }
}
