/*
 * Converts an AdLogBuilder to and from a JSONObject through the JsonConverter interface. parseJson
 * copies eight keyed values from the JSON into the builder's fields, and toJson writes the same
 * fields back. Each key string is assembled at runtime in a char array filled by XOR steps and
 * then interned, so the parse and build paths each rebuild their own copy of every key. Writing
 * skips zero numbers and null or empty request IDs, while reading turns missing keys into 0 or an
 * empty string, so those values survive a round trip as defaults. The two static helpers share no
 * state and change only the builder passed in.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.report.AdLogBuilder;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of calls; both entry points delegate to
 * static helpers.
 */
public final class AdLogInfoJsonParser implements JsonConverter {
    /**
     * Fills the builder one field at a time in a fixed order. With a null object it returns at
     * once and leaves every field as it was. Otherwise every field is overwritten: optInt and
     * optLong return 0 for a missing or unparsable key, so absent values replace earlier contents
     * with 0 rather than keeping them.
     */
    private static void parseAdLogInfo(AdLogBuilder adLogInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        char[] cArray1 = new char[6];
        cArray1[3] = (char)(8454 ^ 8562);
        cArray1[2] = (char)(cArray1[3] ^ 21);
        cArray1[0] = (char)(cArray1[2] ^ 18);
        cArray1[1] = (char)(cArray1[3] ^ 0);
        cArray1[4] = (char)(cArray1[0] ^ 6);
        cArray1[5] = (char)(cArray1[1] ^ 7);
        // intern() returns the pooled copy of the key, so repeated parses share one String per key
        // instead of keeping a new one each time.
        adLogInfo.status = json.optInt(new String(cArray1).intern());
        char[] cArray2 = new char[14];
        cArray2[5] = (char)(35084 ^ 35192);
        cArray2[9] = (char)(cArray2[5] ^ 43);
        cArray2[10] = (char)(cArray2[9] ^ 43);
        cArray2[2] = (char)(cArray2[9] ^ 0);
        cArray2[7] = (char)(cArray2[5] ^ 27);
        cArray2[0] = (char)(cArray2[2] ^ 62);
        cArray2[1] = (char)(cArray2[0] ^ 5);
        cArray2[8] = (char)(cArray2[2] ^ 49);
        cArray2[13] = (char)(cArray2[7] ^ 10);
        cArray2[11] = (char)(cArray2[1] ^ 29);
        cArray2[12] = (char)(cArray2[1] ^ 20);
        cArray2[6] = (char)(cArray2[0] ^ 8);
        cArray2[3] = (char)(cArray2[13] ^ 4);
        cArray2[4] = (char)(cArray2[2] ^ 60);
        // logFlag follows the same rule as status: a missing key leaves 0, the same value the
        // writer treats as unset.
        adLogInfo.logFlag = json.optInt(new String(cArray2).intern());
        char[] cArray3 = new char[11];
        cArray3[7] = (char)(13970 ^ 14077);
        cArray3[0] = (char)(cArray3[7] ^ 29);
        cArray3[8] = (char)(cArray3[7] ^ 26);
        cArray3[9] = (char)(cArray3[0] ^ 28);
        cArray3[2] = (char)(cArray3[8] ^ 1);
        cArray3[4] = (char)(cArray3[9] ^ 23);
        cArray3[10] = (char)(cArray3[9] ^ 26);
        cArray3[6] = (char)(cArray3[10] ^ 23);
        cArray3[1] = (char)(cArray3[0] ^ 23);
        cArray3[3] = (char)(cArray3[2] ^ 6);
        cArray3[5] = (char)(cArray3[4] ^ 38);
        adLogInfo.retryCount = json.optInt(new String(cArray3).intern());
        char[] cArray4 = new char[16];
        cArray4[10] = (char)(47814 ^ 47796);
        cArray4[9] = (char)(cArray4[10] ^ 29);
        cArray4[6] = (char)(cArray4[9] ^ 10);
        cArray4[12] = (char)(cArray4[10] ^ 17);
        cArray4[1] = (char)(cArray4[9] ^ 10);
        cArray4[14] = (char)(cArray4[10] ^ 22);
        cArray4[13] = (char)(cArray4[12] ^ 12);
        cArray4[11] = (char)(cArray4[1] ^ 58);
        cArray4[4] = (char)(cArray4[14] ^ 29);
        cArray4[5] = (char)(cArray4[4] ^ 38);
        cArray4[15] = (char)(cArray4[9] ^ 10);
        cArray4[3] = (char)(cArray4[11] ^ 45);
        cArray4[7] = (char)(cArray4[11] ^ 45);
        cArray4[2] = (char)(cArray4[5] ^ 43);
        cArray4[0] = (char)(cArray4[1] ^ 23);
        cArray4[8] = (char)(cArray4[10] ^ 0);
        adLogInfo.appType = json.optInt(new String(cArray4).intern());
        char[] cArray5 = new char[15];
        cArray5[2] = (char)(58862 ^ 58778);
        cArray5[0] = (char)(cArray5[2] ^ 6);
        cArray5[1] = (char)(cArray5[0] ^ 23);
        cArray5[9] = (char)(cArray5[1] ^ 10);
        cArray5[14] = (char)(cArray5[1] ^ 2);
        cArray5[4] = (char)(cArray5[0] ^ 11);
        cArray5[12] = (char)(cArray5[14] ^ 10);
        cArray5[5] = (char)(cArray5[12] ^ 50);
        cArray5[6] = (char)(cArray5[2] ^ 17);
        cArray5[13] = (char)(cArray5[2] ^ 7);
        cArray5[7] = (char)(cArray5[9] ^ 29);
        cArray5[8] = (char)(cArray5[14] ^ 21);
        cArray5[11] = (char)(cArray5[6] ^ 58);
        cArray5[3] = (char)(cArray5[0] ^ 0);
        cArray5[10] = (char)(cArray5[5] ^ 45);
        // optString gives an empty string for a missing key, but for a JSON null it gives the text
        // of JSONObject.NULL, which the check below handles.
        adLogInfo.requestId = json.optString(new String(cArray5).intern());
        // Maps that null text back to empty, so a JSON null and a missing key both end as an empty
        // request ID. A real string equal to that text is emptied as well.
        if (JSONObject.NULL.toString().equals(adLogInfo.requestId)) {
            // A zero-length char array yields the empty string, the same value buildAdLogInfoJson
            // treats as absent.
            char[] cArray0 = new char[0];
            adLogInfo.requestId = new String(cArray0).intern();
        }
        char[] cArray6 = new char[15];
        cArray6[3] = (char)(11513 ^ 11409);
        cArray6[5] = (char)(cArray6[3] ^ 55);
        cArray6[8] = (char)(cArray6[5] ^ 43);
        cArray6[10] = (char)(cArray6[8] ^ 24);
        cArray6[11] = (char)(cArray6[10] ^ 51);
        cArray6[1] = (char)(cArray6[8] ^ 21);
        cArray6[4] = (char)(cArray6[10] ^ 9);
        cArray6[13] = (char)(cArray6[8] ^ 1);
        cArray6[12] = (char)(cArray6[10] ^ 2);
        cArray6[2] = (char)(cArray6[10] ^ 15);
        cArray6[7] = (char)(cArray6[10] ^ 3);
        cArray6[6] = (char)(cArray6[11] ^ 43);
        cArray6[9] = (char)(cArray6[13] ^ 20);
        cArray6[14] = (char)(cArray6[12] ^ 3);
        cArray6[0] = (char)(cArray6[4] ^ 6);
        // errorCode and extraCode both read as int, so a missing key and an explicit 0 cannot be
        // told apart after parsing.
        adLogInfo.errorCode = json.optInt(new String(cArray6).intern());
        char[] cArray7 = new char[9];
        cArray7[2] = (char)(6066 ^ 6097);
        cArray7[1] = (char)(cArray7[2] ^ 2);
        cArray7[6] = (char)(cArray7[2] ^ 13);
        cArray7[0] = (char)(cArray7[2] ^ 0);
        cArray7[7] = (char)(cArray7[0] ^ 22);
        cArray7[4] = (char)(cArray7[2] ^ 6);
        cArray7[8] = (char)(cArray7[2] ^ 14);
        cArray7[3] = (char)(cArray7[7] ^ 29);
        cArray7[5] = (char)(cArray7[2] ^ 60);
        adLogInfo.extraCode = json.optInt(new String(cArray7).intern());
        char[] cArray8 = new char[11];
        cArray8[7] = (char)(25177 ^ 25140);
        cArray8[5] = (char)(cArray8[7] ^ 57);
        cArray8[3] = (char)(cArray8[7] ^ 5);
        cArray8[2] = (char)(cArray8[3] ^ 11);
        cArray8[9] = (char)(cArray8[3] ^ 37);
        cArray8[8] = (char)(cArray8[7] ^ 8);
        cArray8[1] = (char)(cArray8[8] ^ 4);
        cArray8[0] = (char)(cArray8[1] ^ 2);
        cArray8[10] = (char)(cArray8[7] ^ 30);
        cArray8[4] = (char)(cArray8[2] ^ 6);
        cArray8[6] = (char)(cArray8[3] ^ 1);
        // optLong matches the long field, so timestamps beyond the int range are kept whole.
        adLogInfo.timestamp = json.optLong(new String(cArray8).intern());
    }

    /**
     * Adds keys to the caller's object when one is given, otherwise to a new one, and returns that
     * object in both cases. Fields are written in the same order the parser reads them, and each
     * is guarded by its own unset test.
     */
    private static JSONObject buildAdLogInfoJson(AdLogBuilder adLogInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero means unset and is left out. Reading the output back with parseAdLogInfo restores
        // it as 0, so the round trip still holds. Example: status 0 and logFlag 3 produce an
        // object with only the logFlag key.
        if (adLogInfo.status != 0) {
            // The key characters here start from other seed constants than in parseAdLogInfo.
            // Whatever the sequence, it must yield the same key the parser reads for this field,
            // or the value will not survive a round trip. The same holds for every key below.
            char[] cArray1 = new char[6];
            cArray1[4] = (char)(7173 ^ 7280);
            cArray1[1] = (char)(cArray1[4] ^ 1);
            cArray1[3] = (char)(cArray1[1] ^ 0);
            cArray1[2] = (char)(cArray1[4] ^ 20);
            cArray1[5] = (char)(cArray1[3] ^ 7);
            cArray1[0] = (char)(cArray1[5] ^ 0);
            JsonHelper.putValue(json, new String(cArray1).intern(), adLogInfo.status);
        }
        if (adLogInfo.logFlag != 0) {
            char[] cArray2 = new char[14];
            cArray2[5] = (char)(53427 ^ 53447);
            cArray2[12] = (char)(cArray2[5] ^ 4);
            cArray2[13] = (char)(cArray2[12] ^ 21);
            cArray2[6] = (char)(cArray2[5] ^ 29);
            cArray2[0] = (char)(cArray2[6] ^ 8);
            cArray2[9] = (char)(cArray2[6] ^ 54);
            cArray2[4] = (char)(cArray2[5] ^ 23);
            cArray2[11] = (char)(cArray2[5] ^ 13);
            cArray2[1] = (char)(cArray2[13] ^ 1);
            cArray2[3] = (char)(cArray2[5] ^ 21);
            cArray2[10] = (char)(cArray2[12] ^ 4);
            cArray2[2] = (char)(cArray2[0] ^ 62);
            cArray2[7] = (char)(cArray2[12] ^ 31);
            cArray2[8] = (char)(cArray2[2] ^ 49);
            JsonHelper.putValue(json, new String(cArray2).intern(), adLogInfo.logFlag);
        }
        // A retryCount of 0 is omitted like the other counters, so a first attempt and a missing
        // value look the same in the output.
        if (adLogInfo.retryCount != 0) {
            char[] cArray3 = new char[11];
            cArray3[3] = (char)(4584 ^ 4506);
            cArray3[10] = (char)(cArray3[3] ^ 6);
            cArray3[4] = (char)(cArray3[3] ^ 11);
            cArray3[0] = (char)(cArray3[10] ^ 6);
            cArray3[8] = (char)(cArray3[4] ^ 12);
            cArray3[5] = (char)(cArray3[10] ^ 43);
            cArray3[9] = (char)(cArray3[10] ^ 26);
            cArray3[1] = (char)(cArray3[5] ^ 58);
            cArray3[6] = (char)(cArray3[9] ^ 13);
            cArray3[2] = (char)(cArray3[9] ^ 26);
            cArray3[7] = (char)(cArray3[10] ^ 27);
            JsonHelper.putValue(json, new String(cArray3).intern(), adLogInfo.retryCount);
        }
        if (adLogInfo.appType != 0) {
            char[] cArray4 = new char[16];
            cArray4[6] = (char)(8594 ^ 8695);
            cArray4[12] = (char)(cArray4[6] ^ 6);
            cArray4[11] = (char)(cArray4[12] ^ 60);
            cArray4[14] = (char)(cArray4[11] ^ 59);
            cArray4[8] = (char)(cArray4[14] ^ 22);
            cArray4[15] = (char)(cArray4[14] ^ 1);
            cArray4[3] = (char)(cArray4[11] ^ 45);
            cArray4[2] = (char)(cArray4[15] ^ 17);
            cArray4[10] = (char)(cArray4[2] ^ 6);
            cArray4[13] = (char)(cArray4[8] ^ 29);
            cArray4[9] = (char)(cArray4[2] ^ 27);
            cArray4[7] = (char)(cArray4[13] ^ 29);
            cArray4[1] = (char)(cArray4[13] ^ 10);
            cArray4[4] = (char)(cArray4[7] ^ 11);
            cArray4[5] = (char)(cArray4[7] ^ 45);
            cArray4[0] = (char)(cArray4[7] ^ 0);
            JsonHelper.putValue(json, new String(cArray4).intern(), adLogInfo.appType);
        }
        // Null and empty request IDs are both omitted. This matches the parser, which turns a
        // missing key into an empty string, so a null ID comes back as empty, not null.
        if (adLogInfo.requestId != null) {
            String compare0 = adLogInfo.requestId;
            char[] cArray5 = new char[0];
            // compare0 is known to be non-null here, so this equals call cannot throw.
            if (!compare0.equals(new String(cArray5).intern())) {
                char[] cArray6 = new char[15];
                cArray6[1] = (char)(61833 ^ 61932);
                cArray6[11] = (char)(cArray6[1] ^ 58);
                cArray6[2] = (char)(cArray6[11] ^ 43);
                cArray6[9] = (char)(cArray6[1] ^ 10);
                cArray6[13] = (char)(cArray6[2] ^ 7);
                cArray6[10] = (char)(cArray6[13] ^ 1);
                cArray6[7] = (char)(cArray6[13] ^ 1);
                cArray6[14] = (char)(cArray6[7] ^ 21);
                cArray6[6] = (char)(cArray6[14] ^ 2);
                cArray6[4] = (char)(cArray6[14] ^ 30);
                cArray6[5] = (char)(cArray6[6] ^ 58);
                cArray6[0] = (char)(cArray6[9] ^ 29);
                cArray6[8] = (char)(cArray6[5] ^ 45);
                cArray6[12] = (char)(cArray6[0] ^ 31);
                cArray6[3] = (char)(cArray6[9] ^ 29);
                JsonHelper.putValue(json, new String(cArray6).intern(), adLogInfo.requestId);
            }
        }
        // Negative codes are written, since only exactly 0 counts as unset.
        if (adLogInfo.errorCode != 0) {
            char[] cArray7 = new char[15];
            cArray7[14] = (char)(55886 ^ 55843);
            cArray7[6] = (char)(cArray7[14] ^ 25);
            cArray7[2] = (char)(cArray7[14] ^ 14);
            cArray7[1] = (char)(cArray7[14] ^ 12);
            cArray7[11] = (char)(cArray7[14] ^ 50);
            cArray7[3] = (char)(cArray7[14] ^ 5);
            cArray7[12] = (char)(cArray7[6] ^ 26);
            cArray7[0] = (char)(cArray7[14] ^ 14);
            cArray7[4] = (char)(cArray7[11] ^ 58);
            cArray7[13] = (char)(cArray7[2] ^ 22);
            cArray7[10] = (char)(cArray7[11] ^ 51);
            cArray7[5] = (char)(cArray7[12] ^ 49);
            cArray7[8] = (char)(cArray7[0] ^ 23);
            cArray7[9] = (char)(cArray7[14] ^ 12);
            cArray7[7] = (char)(cArray7[5] ^ 48);
            JsonHelper.putValue(json, new String(cArray7).intern(), adLogInfo.errorCode);
        }
        if (adLogInfo.extraCode != 0) {
            char[] cArray8 = new char[9];
            cArray8[5] = (char)(47126 ^ 47177);
            cArray8[6] = (char)(cArray8[5] ^ 49);
            cArray8[7] = (char)(cArray8[5] ^ 42);
            cArray8[1] = (char)(cArray8[7] ^ 20);
            cArray8[3] = (char)(cArray8[5] ^ 55);
            cArray8[0] = (char)(cArray8[7] ^ 22);
            cArray8[8] = (char)(cArray8[1] ^ 12);
            cArray8[4] = (char)(cArray8[0] ^ 6);
            cArray8[2] = (char)(cArray8[3] ^ 11);
            JsonHelper.putValue(json, new String(cArray8).intern(), adLogInfo.extraCode);
        }
        // The timestamp uses 0L as its unset marker, so a time of exactly zero is never written.
        if (adLogInfo.timestamp != 0L) {
            char[] cArray9 = new char[11];
            cArray9[2] = (char)(57039 ^ 57004);
            cArray9[3] = (char)(cArray9[2] ^ 11);
            cArray9[5] = (char)(cArray9[3] ^ 60);
            cArray9[7] = (char)(cArray9[5] ^ 57);
            cArray9[10] = (char)(cArray9[3] ^ 27);
            cArray9[6] = (char)(cArray9[2] ^ 10);
            cArray9[0] = (char)(cArray9[10] ^ 16);
            cArray9[1] = (char)(cArray9[0] ^ 2);
            cArray9[4] = (char)(cArray9[2] ^ 6);
            cArray9[9] = (char)(cArray9[5] ^ 25);
            cArray9[8] = (char)(cArray9[10] ^ 22);
            JsonHelper.putValue(json, new String(cArray9).intern(), adLogInfo.timestamp);
        }
        return json;
    }
    /**
     * The cast throws ClassCastException for any model that is not an AdLogBuilder. A null model
     * passes the cast and fails inside the helper only when json is non-null.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) { parseAdLogInfo((AdLogBuilder)model, json); }

    /**
     * Same cast rule as parseJson. A null model fails on the first field read even when json is
     * null, because the null check covers only json.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) { return AdLogInfoJsonParser.buildAdLogInfoJson((AdLogBuilder)model, json); }
}
