/*
 * Hands an OAID request to OaidManager.INSTANCE through a wrapping callback and relays the outcome
 * to the caller's callback. A successful result is passed through untouched. An error is first
 * written to the shared logger at debug level, using a message chosen by comparing the response's
 * error code with two known codes. Only then is the same response forwarded. The class keeps no
 * per-request state; the only shared value is the static logger, which the wrapper reads each time
 * an error arrives.
 */
package com.talrator.mysdk.api;

import com.talrator.mysdk.api.analytics.oaid.OaidErrorCode;
import com.talrator.mysdk.api.analytics.oaid.OaidInfo;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.analytics.oaid.OaidManager;
import com.talrator.mysdk.core.log.Logger;

/**
 * Being final with a private constructor, the class is used only through its static method and
 * cannot be subclassed or instantiated.
 */
public final class Oaid {
    /**
     * The field is static but neither final nor private, so code in the same package can replace
     * it. The error handler reads Oaid.logger at the moment an error arrives, so a replacement
     * affects every later error log, including those of requests already in flight.
     */
    static Logger logger = Logger.getLogger(Oaid.class);

    /**
     * This is the only constructor and it is private, so outside code cannot create an Oaid
     * object.
     */
    private Oaid() {
    }

    /**
     * The method returns as soon as the wrapper is handed to the manager, and results arrive later
     * through the wrapper. The caller's callback is not checked here. A null callback would only
     * fail, with a NullPointerException, inside whichever wrapper method the manager calls; on the
     * error path that happens after the log line has been written.
     */
    public static void requestOaid(OaidRequestCallback callback) {
        // The anonymous wrapper captures the callback parameter, which is effectively final, and
        // holds it for as long as the manager keeps the wrapper. Each call to requestOaid creates
        // a separate wrapper, so concurrent requests do not share callbacks.
        OaidManager.INSTANCE.requestOaid(new OaidRequestCallback() {
            @Override
            public void onOaidRequestComplete(OaidInfo oaidInfo) {
                // On success the OaidInfo is forwarded as the same reference, with no logging and
                // no inspection.
                callback.onOaidRequestComplete(oaidInfo);
            }

            // The error path runs in a fixed order: build the tag, choose and log one message,
            // then notify the caller. The caller always sees the error after its log line. An
            // exception thrown while building or logging the message would skip the forward at the
            // end.
            @Override
            public void onOaidRequestError(ErrorResponse response) {
                // Log tag and messages are assembled at runtime from encoded character data.
                char[] tagChars = new char[17];
                tagChars[1] = 121;
                tagChars[7] = (char) (tagChars[1] ^ 23);
                tagChars[16] = (char) (tagChars[1] ^ 23);
                tagChars[2] = (char) (tagChars[1] ^ '*');
                tagChars[13] = (char) (tagChars[7] ^ 26);
                tagChars[0] = (char) (tagChars[2] ^ 30);
                tagChars[3] = (char) (tagChars[0] ^ '\t');
                tagChars[10] = (char) (tagChars[16] ^ '\t');
                tagChars[14] = (char) (tagChars[16] ^ 7);
                tagChars[15] = (char) (tagChars[3] ^ '+');
                tagChars[4] = (char) (tagChars[15] ^ '$');
                tagChars[5] = (char) (tagChars[10] ^ '8');
                tagChars[12] = (char) (tagChars[15] ^ 14);
                tagChars[11] = (char) (tagChars[3] ^ '6');
                tagChars[8] = (char) (tagChars[15] ^ 27);
                tagChars[9] = (char) (tagChars[1] ^ 28);
                tagChars[6] = (char) (tagChars[9] ^ ',');
                // The tag is built once per error, whatever the code, and is shared by all three
                // logging branches below. intern() returns the pooled instance, so repeated errors
                // reuse one String object for the tag.
                String s = new String(tagChars).intern();
                // Codes are compared as plain values from getErrCode(), not by enum identity. The
                // checks run in order, so this branch takes precedence if another known code ever
                // reported the same value.
                if (response.getErrCode() == OaidErrorCode.NO_PROVIDER_REGISTERED.getErrCode()) {
                    Logger log = Oaid.logger;
                    // The 48-character message is fixed text and includes nothing from the
                    // response. The error message carried by the response is therefore not logged
                    // for this code.
                    char[] msgChars = new char[48];
                    msgChars[14] = 97;
                    // As with the tag, each element is derived from one assigned earlier, so the
                    // line order must be kept. Index 3 is index 27 XOR 0, an exact copy, so
                    // changing index 27 also changes index 3.
                    msgChars[26] = (char) (msgChars[14] ^ '\b');
                    msgChars[34] = (char) (msgChars[14] ^ 5);
                    msgChars[7] = (char) (msgChars[34] ^ 21);
                    msgChars[5] = (char) (msgChars[26] ^ 27);
                    msgChars[45] = (char) (msgChars[7] ^ 3);
                    msgChars[23] = (char) (msgChars[14] ^ 'A');
                    msgChars[10] = (char) (msgChars[26] ^ 26);
                    msgChars[12] = (char) (msgChars[7] ^ 'Q');
                    msgChars[1] = (char) (msgChars[23] ^ 'A');
                    msgChars[18] = (char) (msgChars[26] ^ '\r');
                    msgChars[17] = (char) (msgChars[45] ^ 23);
                    msgChars[46] = (char) (msgChars[14] ^ 4);
                    msgChars[32] = (char) (msgChars[23] ^ 'V');
                    msgChars[27] = (char) (msgChars[23] ^ 'D');
                    msgChars[20] = (char) (msgChars[18] ^ 'D');
                    msgChars[39] = (char) (msgChars[12] ^ 'E');
                    msgChars[16] = (char) (msgChars[14] ^ '\r');
                    msgChars[30] = (char) (msgChars[26] ^ 27);
                    msgChars[25] = (char) (msgChars[46] ^ 4);
                    msgChars[13] = (char) (msgChars[25] ^ 7);
                    msgChars[3] = (char) (msgChars[27] ^ 0);
                    msgChars[0] = (char) (msgChars[32] ^ '9');
                    msgChars[9] = (char) (msgChars[12] ^ 'E');
                    msgChars[21] = (char) (msgChars[7] ^ '?');
                    msgChars[36] = (char) (msgChars[5] ^ 0);
                    msgChars[44] = (char) (msgChars[25] ^ 4);
                    msgChars[37] = (char) (msgChars[17] ^ 'E');
                    msgChars[11] = (char) (msgChars[16] ^ 24);
                    msgChars[47] = (char) (msgChars[45] ^ 22);
                    msgChars[15] = (char) (msgChars[46] ^ '\f');
                    msgChars[19] = (char) (msgChars[14] ^ '[');
                    msgChars[33] = (char) (msgChars[1] ^ '\b');
                    msgChars[29] = (char) (msgChars[33] ^ 25);
                    msgChars[40] = (char) (msgChars[1] ^ 6);
                    msgChars[41] = (char) (msgChars[27] ^ '\r');
                    msgChars[38] = (char) (msgChars[12] ^ 'R');
                    msgChars[24] = (char) (msgChars[17] ^ '*');
                    msgChars[22] = (char) (msgChars[20] ^ 'O');
                    msgChars[2] = (char) (msgChars[41] ^ 0);
                    msgChars[35] = (char) (msgChars[34] ^ 1);
                    msgChars[31] = (char) (msgChars[11] ^ 27);
                    msgChars[43] = (char) (msgChars[16] ^ 24);
                    msgChars[4] = (char) (msgChars[46] ^ 'E');
                    msgChars[6] = (char) (msgChars[14] ^ 4);
                    msgChars[28] = (char) (msgChars[45] ^ 'R');
                    msgChars[42] = (char) (msgChars[3] ^ 23);
                    msgChars[8] = (char) (msgChars[25] ^ 20);
                    // The message is logged with the shared tag at debug level. Nothing from the
                    // response reaches the log in this branch.
                    log.d(s, new String(msgChars).intern());
                } else if (response.getErrCode() == OaidErrorCode.PRIVACY_POLICY_NOT_ACCEPTED.getErrCode()) {
                    Logger log = Oaid.logger;
                    // Building this 108-character message follows the same rule: the first
                    // assignment is a literal, and each later element depends on an element
                    // assigned above it. Index 57 is index 20 XOR 0, and index 4 is index 57 XOR
                    // 0, so all three hold the same character.
                    char[] msgChars = new char[108];
                    msgChars[59] = 117;
                    msgChars[50] = (char) (msgChars[59] ^ 'X');
                    msgChars[32] = (char) (msgChars[59] ^ '<');
                    msgChars[1] = (char) (msgChars[50] ^ 'L');
                    msgChars[27] = (char) (msgChars[59] ^ ',');
                    msgChars[98] = (char) (msgChars[59] ^ 6);
                    msgChars[25] = (char) (msgChars[1] ^ ' ');
                    msgChars[20] = (char) (msgChars[32] ^ 'i');
                    msgChars[28] = (char) (msgChars[32] ^ 22);
                    msgChars[39] = (char) (msgChars[20] ^ 127);
                    msgChars[10] = (char) (msgChars[32] ^ ':');
                    msgChars[101] = (char) (msgChars[28] ^ '1');
                    msgChars[15] = (char) (msgChars[101] ^ 7);
                    msgChars[106] = (char) (msgChars[27] ^ '0');
                    msgChars[43] = (char) (msgChars[10] ^ '6');
                    msgChars[51] = (char) (msgChars[32] ^ 'w');
                    msgChars[41] = (char) (msgChars[28] ^ 28);
                    msgChars[81] = (char) (msgChars[20] ^ 'O');
                    msgChars[76] = (char) (msgChars[27] ^ '=');
                    msgChars[88] = (char) (msgChars[59] ^ 25);
                    msgChars[8] = (char) (msgChars[76] ^ 17);
                    msgChars[54] = (char) (msgChars[59] ^ 20);
                    msgChars[26] = (char) (msgChars[1] ^ '\"');
                    msgChars[22] = (char) (msgChars[39] ^ '\r');
                    msgChars[74] = (char) (msgChars[43] ^ '1');
                    msgChars[9] = (char) (msgChars[10] ^ 22);
                    msgChars[86] = (char) (msgChars[74] ^ 21);
                    msgChars[71] = (char) (msgChars[51] ^ ']');
                    msgChars[11] = (char) (msgChars[51] ^ 'J');
                    msgChars[35] = (char) (msgChars[10] ^ ',');
                    msgChars[75] = (char) (msgChars[28] ^ ':');
                    msgChars[55] = (char) (msgChars[106] ^ 2);
                    msgChars[42] = (char) (msgChars[59] ^ '6');
                    msgChars[30] = (char) (msgChars[98] ^ '<');
                    msgChars[73] = (char) (msgChars[86] ^ 17);
                    msgChars[65] = (char) (msgChars[54] ^ 'A');
                    msgChars[63] = (char) (msgChars[30] ^ 31);
                    msgChars[87] = (char) (msgChars[41] ^ '/');
                    msgChars[34] = (char) (msgChars[35] ^ 6);
                    msgChars[38] = (char) (msgChars[42] ^ 23);
                    msgChars[102] = (char) (msgChars[39] ^ '8');
                    msgChars[92] = (char) (msgChars[32] ^ 'i');
                    msgChars[45] = (char) (msgChars[41] ^ 23);
                    msgChars[93] = (char) (msgChars[30] ^ '=');
                    msgChars[14] = (char) (msgChars[73] ^ 17);
                    msgChars[77] = (char) (msgChars[93] ^ 'R');
                    msgChars[7] = (char) (msgChars[98] ^ 2);
                    msgChars[47] = (char) (msgChars[32] ^ '\r');
                    msgChars[33] = (char) (msgChars[54] ^ '\"');
                    msgChars[105] = (char) (msgChars[77] ^ 'A');
                    msgChars[84] = (char) (msgChars[106] ^ 'I');
                    msgChars[62] = (char) (msgChars[9] ^ 'E');
                    msgChars[31] = (char) (msgChars[71] ^ '/');
                    msgChars[2] = (char) (msgChars[76] ^ '\r');
                    msgChars[94] = (char) (msgChars[33] ^ '&');
                    msgChars[57] = (char) (msgChars[20] ^ 0);
                    msgChars[24] = (char) (msgChars[27] ^ 15);
                    msgChars[5] = (char) (msgChars[76] ^ 22);
                    msgChars[96] = (char) (msgChars[102] ^ 18);
                    msgChars[91] = (char) (msgChars[30] ^ '(');
                    msgChars[78] = (char) (msgChars[54] ^ 3);
                    msgChars[0] = (char) (msgChars[50] ^ 'b');
                    msgChars[13] = (char) (msgChars[50] ^ 'K');
                    msgChars[69] = (char) (msgChars[24] ^ '7');
                    msgChars[52] = (char) (msgChars[51] ^ 30);
                    msgChars[36] = (char) (msgChars[63] ^ 30);
                    msgChars[68] = (char) (msgChars[78] ^ 'B');
                    msgChars[90] = (char) (msgChars[94] ^ 11);
                    msgChars[83] = (char) (msgChars[9] ^ 0);
                    msgChars[70] = (char) (msgChars[27] ^ ':');
                    msgChars[79] = (char) (msgChars[69] ^ 4);
                    msgChars[53] = (char) (msgChars[51] ^ 's');
                    msgChars[58] = (char) (msgChars[1] ^ 18);
                    msgChars[82] = (char) (msgChars[20] ^ 'R');
                    msgChars[17] = (char) (msgChars[36] ^ '+');
                    msgChars[18] = (char) (msgChars[0] ^ '+');
                    msgChars[6] = (char) (msgChars[35] ^ ':');
                    msgChars[3] = (char) (msgChars[9] ^ 1);
                    msgChars[89] = (char) (msgChars[7] ^ 24);
                    msgChars[61] = (char) (msgChars[76] ^ 1);
                    msgChars[12] = (char) (msgChars[89] ^ 'I');
                    msgChars[19] = (char) (msgChars[84] ^ 26);
                    msgChars[100] = (char) (msgChars[3] ^ 13);
                    msgChars[37] = (char) (msgChars[61] ^ '*');
                    msgChars[60] = (char) (msgChars[33] ^ '1');
                    msgChars[56] = (char) (msgChars[105] ^ 4);
                    msgChars[103] = (char) (msgChars[27] ^ 'y');
                    msgChars[16] = (char) (msgChars[56] ^ '\t');
                    msgChars[46] = (char) (msgChars[73] ^ '5');
                    msgChars[72] = (char) (msgChars[3] ^ 1);
                    msgChars[85] = (char) (msgChars[34] ^ ':');
                    msgChars[104] = (char) (msgChars[74] ^ ';');
                    msgChars[80] = (char) (msgChars[93] ^ 20);
                    msgChars[107] = (char) (msgChars[10] ^ 23);
                    msgChars[97] = (char) (msgChars[19] ^ '_');
                    msgChars[66] = (char) (msgChars[98] ^ 26);
                    msgChars[23] = (char) (msgChars[39] ^ 22);
                    msgChars[29] = (char) (msgChars[102] ^ '7');
                    msgChars[44] = (char) (msgChars[23] ^ 25);
                    msgChars[99] = (char) (msgChars[6] ^ 17);
                    msgChars[95] = (char) (msgChars[19] ^ 'K');
                    msgChars[40] = (char) (msgChars[12] ^ 'a');
                    msgChars[21] = (char) (msgChars[33] ^ 19);
                    msgChars[67] = (char) (msgChars[72] ^ 22);
                    msgChars[4] = (char) (msgChars[57] ^ 0);
                    msgChars[48] = (char) (msgChars[17] ^ 'E');
                    msgChars[49] = (char) (msgChars[35] ^ 'r');
                    msgChars[64] = (char) (msgChars[13] ^ '6');
                    log.d(s, new String(msgChars).intern());
                } else {
                    Logger log = Oaid.logger;
                    // The 21-character array is only a prefix. Index 5 is seeded first, and the
                    // remaining elements are chained from it in the order written.
                    char[] msgChars = new char[21];
                    msgChars[5] = 114;
                    msgChars[9] = (char) (msgChars[5] ^ 23);
                    msgChars[20] = (char) (msgChars[9] ^ 'E');
                    msgChars[4] = (char) (msgChars[5] ^ 'R');
                    msgChars[18] = (char) (msgChars[5] ^ 22);
                    msgChars[19] = (char) (msgChars[5] ^ 'H');
                    msgChars[13] = (char) (msgChars[19] ^ '\\');
                    msgChars[14] = (char) (msgChars[19] ^ '[');
                    msgChars[3] = (char) (msgChars[19] ^ '^');
                    msgChars[0] = (char) (msgChars[20] ^ 'o');
                    msgChars[12] = (char) (msgChars[18] ^ 'D');
                    msgChars[10] = (char) (msgChars[13] ^ 21);
                    msgChars[11] = (char) (msgChars[10] ^ 7);
                    msgChars[1] = (char) (msgChars[18] ^ 5);
                    msgChars[17] = (char) (msgChars[12] ^ 'E');
                    msgChars[7] = (char) (msgChars[20] ^ 'Q');
                    msgChars[2] = (char) (msgChars[10] ^ 26);
                    msgChars[16] = (char) (msgChars[2] ^ 5);
                    msgChars[15] = (char) (msgChars[19] ^ 'S');
                    msgChars[8] = (char) (msgChars[19] ^ 'O');
                    msgChars[6] = (char) (msgChars[0] ^ '*');
                    // The decoded prefix is followed directly by getErrMsg(), with no separator
                    // inserted. If getErrMsg() returns null, StringBuilder.append writes the four
                    // characters "null", so logging still happens. The combined text is not
                    // interned, unlike the fixed messages.
                    log.d(s, new StringBuilder(new String(msgChars).intern()).append(response.getErrMsg()).toString());
                }
                // Every branch reaches this line, so the caller receives the original
                // ErrorResponse object unchanged, whatever was logged. Logging never replaces or
                // suppresses the error notification unless the logging itself throws.
                callback.onOaidRequestError(response);
            }
        });
    }
}
