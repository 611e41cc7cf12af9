/*
 * Carries an integer error code and a message, fixed at construction and exposed through getters.
 * toString renders both after labels built at runtime from XOR-derived characters.
 */
package com.talrator.mysdk.api.util;

public class ErrorResponse {
    private final int errCode;
    private final String errMsg;

    public ErrorResponse(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Each of the three char arrays (14, 10 and 2 long) gets one element from two XORed constants
     * and the rest from elements already assigned, so the statement order matters.
     */
    @Override
    public String toString() {
        // Field labels are assembled from encoded characters
        char[] cs = new char[14];
        cs[11] = (char) (0x12ca ^ 0x12ae);
        cs[6] = (char) (cs[11] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x17);
        cs[13] = (char) (cs[2] ^ 0x4f);
        cs[1] = (char) (cs[13] ^ 0x4f);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[0] = (char) (cs[11] ^ 0x21);
        cs[10] = (char) (cs[2] ^ 0x1d);
        cs[12] = (char) (cs[13] ^ 0x58);
        cs[3] = (char) (cs[11] ^ 0xb);
        cs[7] = (char) (cs[1] ^ 0);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[9] = (char) (cs[8] ^ 0x31);
        cs[5] = (char) (cs[1] ^ 9);
        String s = new String(cs).intern();
        // StringBuilder.append(int) writes the code in decimal, so a code of -1 shows as -1. A
        // null errMsg is appended as the text null.
        StringBuilder builder = new StringBuilder(s).append(errCode);
        char[] cs1 = new char[10];
        cs1[5] = (char) (0x2665 ^ 0x2628);
        cs1[2] = (char) (cs1[5] ^ 0x28);
        cs1[9] = (char) (cs1[2] ^ 0x42);
        cs1[0] = (char) (cs1[2] ^ 0x49);
        cs1[4] = (char) (cs1[5] ^ 0x3f);
        cs1[6] = (char) (cs1[2] ^ 0x16);
        cs1[1] = (char) (cs1[5] ^ 0x6d);
        cs1[7] = (char) (cs1[4] ^ 0x15);
        cs1[3] = (char) (cs1[5] ^ 0x3f);
        cs1[8] = (char) (cs1[7] ^ 0x5a);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(errMsg);
        char[] cs2 = new char[2];
        cs2[1] = (char) (0xffffaee6 ^ 0xffffae9b);
        cs2[0] = (char) (cs2[1] ^ 0x5a);
        return builder1.append(new String(cs2).intern()).toString();
    }
}
