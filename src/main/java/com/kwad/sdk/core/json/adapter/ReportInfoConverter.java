/*
 * Converts a report model to and from JSON over five fields: two longs (llsid, creativeId), two
 * ints (score, extraValue) and the String source. parseJson and toJson cast the JsonModel and hand
 * it to a private reader or writer, and no state is kept between calls. Every key string is
 * assembled at call time in a char array through XORs chained from a single seed, then interned.
 * Reading overwrites all five fields from the object, and writing emits only non-zero numbers and
 * a non-null, non-empty source.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * @see ReportInfo
 */
public final class ReportInfoConverter implements JsonConverter {
    /**
     * Reads each key with optLong, optInt or optString, so an absent key yields 0 for the numbers
     * and an empty string for source. A null object returns before any field is touched.
     */
    private static void readReportInfo(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] firstKey = new char[5];
        firstKey[2] = (char) (0x2662 ^ 0x2611);
        firstKey[4] = (char) (firstKey[2] ^ 0x17);
        firstKey[1] = (char) (firstKey[4] ^ 8);
        // Slots 0 and 1 take the same XOR of slot 4, so the key holds two equal characters there.
        firstKey[0] = (char) (firstKey[4] ^ 8);
        firstKey[3] = (char) (firstKey[1] ^ 5);
        reportInfo.llsid = jSONObject.optLong(new String(firstKey).intern());
        char[] secondKey = new char[11];
        secondKey[1] = (char) (0x56cc ^ 0x56be);
        secondKey[9] = (char) (secondKey[1] ^ 0x1b);
        secondKey[3] = (char) (secondKey[9] ^ 8);
        secondKey[2] = (char) (secondKey[3] ^ 4);
        secondKey[6] = (char) (secondKey[2] ^ 0x13);
        secondKey[7] = (char) (secondKey[6] ^ 0x13);
        secondKey[4] = (char) (secondKey[6] ^ 2);
        secondKey[10] = (char) (secondKey[9] ^ 0xd);
        secondKey[8] = (char) (secondKey[3] ^ 0x3e);
        secondKey[5] = (char) (secondKey[3] ^ 8);
        secondKey[0] = (char) (secondKey[5] ^ 0xa);
        reportInfo.creativeId = jSONObject.optLong(new String(secondKey).intern());
        char[] thirdKey = new char[5];
        thirdKey[1] = (char) (0xffffe49c ^ 0xffffe4ff);
        thirdKey[2] = (char) (thirdKey[1] ^ 0xc);
        thirdKey[3] = (char) (thirdKey[1] ^ 0x11);
        thirdKey[4] = (char) (thirdKey[1] ^ 6);
        thirdKey[0] = (char) (thirdKey[1] ^ 0x10);
        // optInt truncates a fractional number toward zero and yields 0 when the key is missing or
        // not numeric.
        reportInfo.score = jSONObject.optInt(new String(thirdKey).intern());
        char[] fourthKey = new char[10];
        fourthKey[8] = (char) (0xaac ^ 0xac2);
        fourthKey[0] = (char) (fourthKey[8] ^ 7);
        fourthKey[2] = (char) (fourthKey[0] ^ 0x36);
        fourthKey[1] = (char) (fourthKey[0] ^ 0x1a);
        fourthKey[9] = (char) (fourthKey[0] ^ 0xe);
        fourthKey[5] = (char) (fourthKey[1] ^ 0x17);
        fourthKey[3] = (char) (fourthKey[8] ^ 0xc);
        fourthKey[7] = (char) (fourthKey[3] ^ 0xb);
        fourthKey[4] = (char) (fourthKey[9] ^ 0xe);
        // XOR with 0 copies slot 5 into slot 6 unchanged.
        fourthKey[6] = (char) (fourthKey[5] ^ 0);
        reportInfo.extraValue = jSONObject.optInt(new String(fourthKey).intern());
        char[] fifthKey = new char[6];
        fifthKey[2] = (char) (0xffff95ce ^ 0xffff95bb);
        fifthKey[5] = (char) (fifthKey[2] ^ 0x10);
        fifthKey[1] = (char) (fifthKey[2] ^ 0x1a);
        fifthKey[3] = (char) (fifthKey[5] ^ 0x17);
        fifthKey[0] = (char) (fifthKey[2] ^ 6);
        fifthKey[4] = (char) (fifthKey[3] ^ 0x11);
        reportInfo.source = jSONObject.optString(new String(fifthKey).intern());
        // If optString yields the text of JSONObject.NULL, as it can when the key holds a JSON
        // null, source is replaced by the empty string. A genuine source equal to that text is
        // replaced as well.
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            char[] chars = new char[0];
            reportInfo.source = new String(chars).intern();
        }
    }

    /**
     * Writes the non-default fields into jSONObject, creating the object when null, and returns
     * it.
     */
    private static JSONObject writeReportInfo(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero numbers are omitted, and reading them back through optLong or optInt gives 0
        // anyway.
        if (reportInfo.llsid != 0) {
            char[] keyChars = new char[5];
            keyChars[0] = (char) (0x1433 ^ 0x145f);
            keyChars[2] = (char) (keyChars[0] ^ 0x1f);
            keyChars[3] = (char) (keyChars[0] ^ 5);
            keyChars[4] = (char) (keyChars[3] ^ 0xd);
            // XOR with 0 repeats slot 0 in slot 1.
            keyChars[1] = (char) (keyChars[0] ^ 0);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0) {
            char[] keyChars = new char[11];
            keyChars[6] = (char) (0xffff9496 ^ 0xffff94e0);
            keyChars[9] = (char) (keyChars[6] ^ 0x1f);
            keyChars[2] = (char) (keyChars[6] ^ 0x13);
            keyChars[4] = (char) (keyChars[2] ^ 0x11);
            keyChars[1] = (char) (keyChars[2] ^ 0x17);
            keyChars[10] = (char) (keyChars[6] ^ 0x12);
            keyChars[3] = (char) (keyChars[6] ^ 0x17);
            keyChars[0] = (char) (keyChars[4] ^ 0x17);
            keyChars[7] = (char) (keyChars[9] ^ 0xc);
            keyChars[5] = (char) (keyChars[1] ^ 0x1b);
            keyChars[8] = (char) (keyChars[2] ^ 0x3a);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), reportInfo.creativeId);
        }
        // score and extraValue are ints, so they reach putValue as ints rather than being widened
        // the way the long fields are stored.
        if (reportInfo.score != 0) {
            char[] keyChars = new char[5];
            keyChars[4] = (char) (0x4f4f ^ 0x4f2a);
            keyChars[3] = (char) (keyChars[4] ^ 0x17);
            keyChars[0] = (char) (keyChars[4] ^ 0x16);
            keyChars[2] = (char) (keyChars[3] ^ 0x1d);
            keyChars[1] = (char) (keyChars[2] ^ 0xc);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), reportInfo.score);
        }
        if (reportInfo.extraValue != 0) {
            char[] keyChars = new char[10];
            keyChars[9] = (char) (0x4f93 ^ 0x4ff4);
            keyChars[1] = (char) (keyChars[9] ^ 0x14);
            keyChars[5] = (char) (keyChars[9] ^ 3);
            keyChars[3] = (char) (keyChars[9] ^ 5);
            keyChars[6] = (char) (keyChars[1] ^ 0x17);
            keyChars[8] = (char) (keyChars[6] ^ 0xa);
            keyChars[7] = (char) (keyChars[1] ^ 0x1a);
            keyChars[4] = (char) (keyChars[5] ^ 0xd);
            keyChars[2] = (char) (keyChars[5] ^ 0x3b);
            keyChars[0] = (char) (keyChars[9] ^ 0xe);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), reportInfo.extraValue);
        }
        // source needs two checks: a null would throw NullPointerException on equals, and an empty
        // string is also what the reader produces for a missing key, so neither case is written.
        if (reportInfo.source != null) {
            String str = reportInfo.source;
            char[] chars = new char[0];
            if (!str.equals(new String(chars).intern())) {
                char[] keyChars = new char[6];
                keyChars[3] = (char) (0x590f ^ 0x597d);
                keyChars[2] = (char) (keyChars[3] ^ 7);
                keyChars[4] = (char) (keyChars[3] ^ 0x11);
                keyChars[0] = (char) (keyChars[2] ^ 6);
                keyChars[1] = (char) (keyChars[0] ^ 0x1c);
                keyChars[5] = (char) (keyChars[1] ^ 0xa);
                JsonUtils.putValue(jSONObject, new String(keyChars).intern(), reportInfo.source);
            }
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model that is not a ReportInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readReportInfo((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeReportInfo((ReportInfo) jsonModel, jSONObject);
    }
}
