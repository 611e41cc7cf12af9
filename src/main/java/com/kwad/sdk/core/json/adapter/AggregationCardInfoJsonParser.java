/*
 * Converts the aggregation card settings of an ad matrix model to and from JSON through the
 * generic parseJson and toJson entry points, which cast the model and delegate to two private
 * helpers. Three numeric fields are handled: two ints, where zero means unset and is omitted on
 * write, and one long whose read default comes from a short digit string assembled at runtime.
 * Keys are assembled character by character in both helpers and must spell the same text in each
 * for the output to read back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class AggregationCardInfoJsonParser implements JsonConverter {
    /**
     * Fills the model in place. A null object leaves every field unchanged, including the
     * interval, which then never receives its default.
     */
    private static void parseAggregationCardInfo(AdMatrixInfo.AggregationCardInfo aAggregationCardInfo, JSONObject aJsonObject) {
        if (aJsonObject == null) {
            return;
        }
        // As with every key here, one slot is seeded from an XOR of two constants and the rest are
        // derived from slots already set, so the statement order must be kept.
        char[] changeTimeKey = new char[10];
        changeTimeKey[5] = (char) (0x487e ^ 0x481b);
        changeTimeKey[4] = (char) (changeTimeKey[5] ^ 0x0002);
        changeTimeKey[8] = (char) (changeTimeKey[5] ^ 0x0008);
        changeTimeKey[2] = (char) (changeTimeKey[5] ^ 0x0004);
        changeTimeKey[7] = (char) (changeTimeKey[5] ^ 0x0c);
        changeTimeKey[3] = (char) (changeTimeKey[2] ^ 0x0f);
        changeTimeKey[6] = (char) (changeTimeKey[2] ^ 0x35);
        changeTimeKey[1] = (char) (changeTimeKey[8] ^ 0x5);
        changeTimeKey[0] = (char) (changeTimeKey[1] ^ 0x000b);
        changeTimeKey[9] = (char) (changeTimeKey[3] ^ 0x0b);
        // optInt gives 0 for a missing or non-numeric value, which the writer treats as unset.
        aAggregationCardInfo.changeTime = aJsonObject.optInt(new String(changeTimeKey).intern());
        char[] maxTimesPerDayKey = new char[14];
        maxTimesPerDayKey[12] = (char) (0xffffa27b ^ 0xffffa21a);
        maxTimesPerDayKey[4] = (char) (maxTimesPerDayKey[12] ^ 0x0008);
        maxTimesPerDayKey[1] = (char) (maxTimesPerDayKey[12] ^ 0x0000);
        maxTimesPerDayKey[11] = (char) (maxTimesPerDayKey[4] ^ 0x2d);
        maxTimesPerDayKey[3] = (char) (maxTimesPerDayKey[1] ^ 0x35);
        maxTimesPerDayKey[13] = (char) (maxTimesPerDayKey[11] ^ 0x3d);
        maxTimesPerDayKey[9] = (char) (maxTimesPerDayKey[13] ^ 0x1c);
        maxTimesPerDayKey[5] = (char) (maxTimesPerDayKey[13] ^ 0x14);
        maxTimesPerDayKey[8] = (char) (maxTimesPerDayKey[3] ^ 0x0004);
        maxTimesPerDayKey[7] = (char) (maxTimesPerDayKey[12] ^ 0x12);
        maxTimesPerDayKey[2] = (char) (maxTimesPerDayKey[4] ^ 0x11);
        maxTimesPerDayKey[6] = (char) (maxTimesPerDayKey[2] ^ 0x1d);
        maxTimesPerDayKey[0] = (char) (maxTimesPerDayKey[1] ^ 0x000c);
        maxTimesPerDayKey[10] = (char) (maxTimesPerDayKey[11] ^ 0x36);
        // Same optInt fallback of 0 as the change time.
        aAggregationCardInfo.maxTimesPerDay = aJsonObject.optInt(new String(maxTimesPerDayKey).intern());
        // These four characters are built the same way as the keys, then read as a decimal long
        // that serves as the interval's fallback.
        char[] intervalTimeDefaultKey = new char[4];
        intervalTimeDefaultKey[0] = (char) (0x7321 ^ 0x7310);
        intervalTimeDefaultKey[2] = (char) (intervalTimeDefaultKey[0] ^ 0x0001);
        intervalTimeDefaultKey[1] = (char) (intervalTimeDefaultKey[0] ^ 0x0003);
        intervalTimeDefaultKey[3] = (char) (intervalTimeDefaultKey[1] ^ 0x0002);
        // new Long(String) parses the text as a decimal long and throws NumberFormatException if
        // any character is not a digit. The boxed result is then unboxed into the primitive.
        long intervalTimeDefaultValue = new Long(new String(intervalTimeDefaultKey).intern());
        char[] intervalTimeKey = new char[12];
        intervalTimeKey[3] = (char) (0xffffb01d ^ 0xffffb078);
        intervalTimeKey[9] = (char) (intervalTimeKey[3] ^ 0x000c);
        intervalTimeKey[4] = (char) (intervalTimeKey[9] ^ 0x1b);
        intervalTimeKey[0] = (char) (intervalTimeKey[4] ^ 0x1b);
        intervalTimeKey[2] = (char) (intervalTimeKey[4] ^ 0x0006);
        intervalTimeKey[1] = (char) (intervalTimeKey[4] ^ 0x1c);
        intervalTimeKey[8] = (char) (intervalTimeKey[1] ^ 0x3a);
        intervalTimeKey[7] = (char) (intervalTimeKey[3] ^ 0x0009);
        intervalTimeKey[10] = (char) (intervalTimeKey[9] ^ 0x0004);
        intervalTimeKey[11] = (char) (intervalTimeKey[2] ^ 0x11);
        intervalTimeKey[6] = (char) (intervalTimeKey[8] ^ 0x35);
        intervalTimeKey[5] = (char) (intervalTimeKey[11] ^ 0x13);
        // Unlike the two int fields, optLong with a default returns that assembled value, not 0,
        // when the key is missing or not numeric.
        aAggregationCardInfo.intervalTime = aJsonObject.optLong(new String(intervalTimeKey).intern(), intervalTimeDefaultValue);
    }

    /**
     * Writes the fields into the given object, creating one when null, and returns that same
     * object.
     */
    private static JSONObject buildAggregationCardJson(AdMatrixInfo.AggregationCardInfo aAggregationCardInfo, JSONObject aJsonObject) {
        if (aJsonObject == null) {
            aJsonObject = new JSONObject();
        }
        // A zero change time is left out, because parsing restores 0 for the missing key.
        if (aAggregationCardInfo.changeTime != 0) {
            char[] changeTimeKey = new char[10];
            changeTimeKey[2] = (char) (0x599f ^ 0x59fe);
            changeTimeKey[3] = (char) (changeTimeKey[2] ^ 0x000f);
            changeTimeKey[7] = (char) (changeTimeKey[3] ^ 0x0007);
            changeTimeKey[0] = (char) (changeTimeKey[2] ^ 0x0002);
            changeTimeKey[9] = (char) (changeTimeKey[2] ^ 0x0004);
            changeTimeKey[6] = (char) (changeTimeKey[9] ^ 0x31);
            changeTimeKey[8] = (char) (changeTimeKey[9] ^ 0x0008);
            changeTimeKey[1] = (char) (changeTimeKey[0] ^ 0x000b);
            changeTimeKey[5] = (char) (changeTimeKey[3] ^ 0x0b);
            changeTimeKey[4] = (char) (changeTimeKey[0] ^ 0x0004);
            JsonUtils.putValue(aJsonObject, new String(changeTimeKey).intern(), aAggregationCardInfo.changeTime);
        }
        // Omitted under the same zero rule, since its parse fallback is also 0.
        if (aAggregationCardInfo.maxTimesPerDay != 0) {
            char[] maxTimesPerDayKey = new char[14];
            maxTimesPerDayKey[1] = (char) (0xffff8d8a ^ 0xffff8deb);
            maxTimesPerDayKey[0] = (char) (maxTimesPerDayKey[1] ^ 0x000c);
            maxTimesPerDayKey[2] = (char) (maxTimesPerDayKey[1] ^ 0x19);
            maxTimesPerDayKey[9] = (char) (maxTimesPerDayKey[0] ^ 0x0008);
            maxTimesPerDayKey[12] = (char) (maxTimesPerDayKey[2] ^ 0x19);
            maxTimesPerDayKey[7] = (char) (maxTimesPerDayKey[1] ^ 0x12);
            maxTimesPerDayKey[10] = (char) (maxTimesPerDayKey[1] ^ 0x13);
            maxTimesPerDayKey[6] = (char) (maxTimesPerDayKey[2] ^ 0x1d);
            maxTimesPerDayKey[13] = (char) (maxTimesPerDayKey[6] ^ 0x1c);
            maxTimesPerDayKey[5] = (char) (maxTimesPerDayKey[9] ^ 0x0008);
            maxTimesPerDayKey[3] = (char) (maxTimesPerDayKey[5] ^ 0x39);
            maxTimesPerDayKey[8] = (char) (maxTimesPerDayKey[12] ^ 0x31);
            maxTimesPerDayKey[4] = (char) (maxTimesPerDayKey[12] ^ 0x0008);
            maxTimesPerDayKey[11] = (char) (maxTimesPerDayKey[6] ^ 0x21);
            JsonUtils.putValue(aJsonObject, new String(maxTimesPerDayKey).intern(), aAggregationCardInfo.maxTimesPerDay);
        }
        // The interval is written unconditionally. A missing key reads back as the assembled
        // default rather than 0, so skipping it could replace a stored value, such as 0, with that
        // default on reparse.
        char[] intervalTimeKey = new char[12];
        intervalTimeKey[1] = (char) (0xffff8d33 ^ 0xffff8d5d);
        intervalTimeKey[9] = (char) (intervalTimeKey[1] ^ 0x0007);
        intervalTimeKey[2] = (char) (intervalTimeKey[1] ^ 0x1a);
        intervalTimeKey[10] = (char) (intervalTimeKey[9] ^ 0x0004);
        intervalTimeKey[11] = (char) (intervalTimeKey[10] ^ 0x0008);
        intervalTimeKey[7] = (char) (intervalTimeKey[9] ^ 0x0005);
        intervalTimeKey[8] = (char) (intervalTimeKey[10] ^ 0x39);
        intervalTimeKey[5] = (char) (intervalTimeKey[7] ^ 0x1a);
        intervalTimeKey[3] = (char) (intervalTimeKey[9] ^ 0x000c);
        intervalTimeKey[4] = (char) (intervalTimeKey[9] ^ 0x1b);
        intervalTimeKey[6] = (char) (intervalTimeKey[8] ^ 0x35);
        intervalTimeKey[0] = (char) (intervalTimeKey[1] ^ 0x0007);
        JsonUtils.putValue(aJsonObject, new String(intervalTimeKey).intern(), aAggregationCardInfo.intervalTime);
        return aJsonObject;
    }

    @Override
    public final void parseJson(JsonModel aJsonModel, JSONObject aJsonObject) {
        // The cast throws ClassCastException unless the model is an
        // AdMatrixInfo.AggregationCardInfo.
        parseAggregationCardInfo((AdMatrixInfo.AggregationCardInfo) aJsonModel, aJsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel aJsonModel, JSONObject aJsonObject) {
        // The cast has the same requirement as parseJson. The interval key is always present in
        // the returned object, even when the other two fields are omitted.
        return buildAggregationCardJson((AdMatrixInfo.AggregationCardInfo) aJsonModel, aJsonObject);
    }
}
