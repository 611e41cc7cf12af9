/*
 * Converts a CommercialEvent to and from a JSONObject, field by field, as a JsonConverter.
 * parseJson casts the model and hands it to parseFields, which assigns every field from the JSON
 * through org.json's opt getters. toJson casts the model and hands it to buildJson, which writes
 * only the fields that hold a non-default value. Each JSON key is spelled at runtime: a char array
 * is filled by a chain of XOR steps from one seed character, turned into a String and interned.
 * Neither method keeps state of its own; each works only on the event and JSON object it is given,
 * or on a JSONObject it creates.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link CommercialEvent} from and to JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class CommercialInfoParser implements JsonConverter {
    /**
     * Fills event from parseJson in a fixed order: status, url, pageId, downloadId, deviceId,
     * sceneId, timestamp, downloadTime, costTime, progress, extra. Every field is assigned
     * unconditionally, so a key missing from the JSON overwrites the field with the getter's
     * default rather than keeping its earlier value. That default is 0 for optInt and optLong, and
     * an empty string for optString.
     */
    private static void parseFields(CommercialEvent event, JSONObject parseJson) {
        // A null object is a no-op that leaves every field as it was, unlike a non-null object
        // lacking the keys, which resets them.
        if (parseJson == null) {
            return;
        }

        {
            char[] chars = new char[6];
            chars[5] = (char) (0xffffaf90 ^ 0xffffafe3);
            chars[3] = (char) (chars[5] ^ 7);
            chars[2] = (char) (chars[5] ^ 0x12);
            chars[1] = (char) (chars[3] ^ 0);
            chars[4] = (char) (chars[5] ^ 6);
            chars[0] = (char) (chars[3] ^ 7);
            // intern() returns the pooled copy of the assembled key; the JSONObject lookup matches
            // keys by equals, so interning does not change which entry is found.
            event.status = parseJson.optInt(new String(chars).intern());
        }
        {
            char[] chars = new char[3];
            chars[2] = (char) (0x2ef4 ^ 0x2e98);
            chars[1] = (char) (chars[2] ^ 0x1e);
            chars[0] = (char) (chars[1] ^ 7);
            // optString returns an empty string for a missing key, but for a key present with JSON
            // null it may return the text "null", depending on the org.json implementation; the
            // check below deals with that.
            event.url = parseJson.optString(new String(chars).intern());
        }
        // JSONObject.NULL.toString() is "null". For example, if the url entry is JSON null and
        // optString gives "null", the two are equal and url is replaced by the zero-length string
        // built from the empty array. A real text value of "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(event.url)) {
            char[] chars = new char[0];
            event.url = new String(chars).intern();
        }
        {
            char[] chars = new char[8];
            chars[2] = (char) (0x7c2b ^ 0x7c47);
            chars[6] = (char) (chars[2] ^ 0x1f);
            chars[5] = (char) (chars[2] ^ 3);
            chars[1] = (char) (chars[2] ^ 0x1e);
            chars[7] = (char) (chars[5] ^ 0x1b);
            chars[0] = (char) (chars[6] ^ 6);
            chars[4] = (char) (chars[1] ^ 0x1a);
            chars[3] = (char) (chars[5] ^ 0x30);
            event.pageId = parseJson.optString(new String(chars).intern());
        }
        // Same clearing as for url, here for pageId; downloadId, deviceId and sceneId repeat it
        // below, so buildJson's non-empty test later leaves these fields out.
        if (JSONObject.NULL.toString().equals(event.pageId)) {
            char[] chars = new char[0];
            event.pageId = new String(chars).intern();
        }
        {
            char[] chars = new char[11];
            chars[9] = (char) (0x75e0 ^ 0x7589);
            chars[10] = (char) (chars[9] ^ 0xd);
            chars[8] = (char) (chars[9] ^ 0x36);
            chars[4] = (char) (chars[9] ^ 5);
            chars[3] = (char) (chars[9] ^ 7);
            chars[5] = (char) (chars[4] ^ 3);
            chars[7] = (char) (chars[8] ^ 0x3b);
            chars[0] = (char) (chars[3] ^ 0xa);
            chars[6] = (char) (chars[8] ^ 0x3e);
            chars[1] = (char) (chars[9] ^ 6);
            chars[2] = (char) (chars[0] ^ 0x13);
            event.downloadId = parseJson.optString(new String(chars).intern());
        }
        if (JSONObject.NULL.toString().equals(event.downloadId)) {
            char[] chars = new char[0];
            event.downloadId = new String(chars).intern();
        }
        {
            char[] chars = new char[11];
            chars[9] = (char) (0xffffc298 ^ 0xffffc2ff);
            chars[2] = (char) (chars[9] ^ 0xc);
            chars[3] = (char) (chars[9] ^ 0x38);
            chars[4] = (char) (chars[3] ^ 0x2f);
            chars[5] = (char) (chars[9] ^ 6);
            chars[7] = (char) (chars[3] ^ 0x34);
            chars[6] = (char) (chars[5] ^ 2);
            chars[1] = (char) (chars[4] ^ 0);
            chars[8] = (char) (chars[6] ^ 2);
            chars[0] = (char) (chars[7] ^ 0xa);
            chars[10] = (char) (chars[7] ^ 0xe);
            event.deviceId = parseJson.optString(new String(chars).intern());
        }
        if (JSONObject.NULL.toString().equals(event.deviceId)) {
            char[] chars = new char[0];
            event.deviceId = new String(chars).intern();
        }
        {
            char[] chars = new char[8];
            chars[4] = (char) (0x7b9c ^ 0x7bf2);
            chars[7] = (char) (chars[4] ^ 0xb);
            chars[3] = (char) (chars[7] ^ 0x3a);
            chars[1] = (char) (chars[3] ^ 0x2f);
            chars[5] = (char) (chars[3] ^ 0x3e);
            chars[6] = (char) (chars[4] ^ 3);
            chars[2] = (char) (chars[6] ^ 6);
            chars[0] = (char) (chars[3] ^ 0x3e);
            event.sceneId = parseJson.optString(new String(chars).intern());
        }
        if (JSONObject.NULL.toString().equals(event.sceneId)) {
            char[] chars = new char[0];
            event.sceneId = new String(chars).intern();
        }
        {
            char[] chars = new char[8];
            chars[5] = (char) (0x5b06 ^ 0x5b6f);
            chars[4] = (char) (chars[5] ^ 0x1a);
            chars[7] = (char) (chars[4] ^ 0x16);
            chars[6] = (char) (chars[4] ^ 9);
            chars[0] = (char) (chars[7] ^ 4);
            chars[1] = (char) (chars[0] ^ 0x11);
            chars[3] = (char) (chars[4] ^ 0x2c);
            chars[2] = (char) (chars[5] ^ 2);
            // optLong returns 0 for a missing key or a value it cannot convert to a number, and
            // buildJson treats a zero timestamp as unset.
            event.timestamp = parseJson.optLong(new String(chars).intern());
        }
        {
            char[] chars = new char[13];
            chars[0] = (char) (0xffffb490 ^ 0xffffb4f4);
            chars[2] = (char) (chars[0] ^ 0x13);
            chars[11] = (char) (chars[0] ^ 9);
            chars[5] = (char) (chars[0] ^ 0xb);
            chars[3] = (char) (chars[11] ^ 3);
            chars[1] = (char) (chars[11] ^ 2);
            chars[7] = (char) (chars[0] ^ 0);
            chars[8] = (char) (chars[3] ^ 0x31);
            chars[10] = (char) (chars[7] ^ 0xd);
            chars[12] = (char) (chars[11] ^ 8);
            chars[6] = (char) (chars[12] ^ 4);
            chars[4] = (char) (chars[8] ^ 0x33);
            chars[9] = (char) (chars[10] ^ 0x1d);
            event.downloadTime = parseJson.optLong(new String(chars).intern());
        }
        {
            char[] chars = new char[12];
            chars[2] = (char) (0x4bbd ^ 0x4bd6);
            chars[0] = (char) (chars[2] ^ 0xa);
            chars[7] = (char) (chars[2] ^ 0x34);
            chars[6] = (char) (chars[2] ^ 0x19);
            chars[4] = (char) (chars[6] ^ 0x11);
            chars[3] = (char) (chars[7] ^ 0);
            chars[11] = (char) (chars[4] ^ 6);
            chars[5] = (char) (chars[11] ^ 0x10);
            chars[8] = (char) (chars[0] ^ 0x12);
            chars[10] = (char) (chars[3] ^ 0x25);
            chars[1] = (char) (chars[0] ^ 0x11);
            chars[9] = (char) (chars[3] ^ 0x36);
            // costTime follows the same optLong rule as timestamp and downloadTime: 0 is both the
            // default and the "not present" value.
            event.costTime = parseJson.optLong(new String(chars).intern());
        }
        {
            char[] chars = new char[16];
            chars[2] = (char) (0x3d2f ^ 0x3d44);
            chars[11] = (char) (chars[2] ^ 0x34);
            chars[10] = (char) (chars[11] ^ 0x33);
            chars[14] = (char) (chars[10] ^ 0x1c);
            chars[6] = (char) (chars[2] ^ 0x18);
            chars[3] = (char) (chars[6] ^ 0x2c);
            chars[1] = (char) (chars[10] ^ 0x1c);
            chars[4] = (char) (chars[11] ^ 0x36);
            chars[7] = (char) (chars[14] ^ 4);
            chars[8] = (char) (chars[4] ^ 8);
            chars[13] = (char) (chars[14] ^ 9);
            chars[12] = (char) (chars[3] ^ 0x2b);
            chars[0] = (char) (chars[6] ^ 0x12);
            chars[5] = (char) (chars[4] ^ 7);
            chars[9] = (char) (chars[12] ^ 0x18);
            chars[15] = (char) (chars[9] ^ 9);
            // optInt truncates a fractional JSON number toward zero, so a value of 42.9 becomes 42
            // and progress only ever holds whole values.
            event.progress = parseJson.optInt(new String(chars).intern());
        }
        {
            char[] chars = new char[18];
            chars[15] = (char) (0xfffff64c ^ 0xfffff63e);
            chars[9] = (char) (chars[15] ^ 0x1e);
            chars[1] = (char) (chars[15] ^ 2);
            chars[14] = (char) (chars[15] ^ 7);
            chars[16] = (char) (chars[9] ^ 0xf);
            chars[3] = (char) (chars[14] ^ 0x2a);
            chars[2] = (char) (chars[14] ^ 0x1e);
            chars[4] = (char) (chars[15] ^ 0x1b);
            chars[12] = (char) (chars[2] ^ 0x18);
            chars[8] = (char) (chars[3] ^ 0x3e);
            chars[5] = (char) (chars[12] ^ 0x1d);
            chars[7] = (char) (chars[1] ^ 4);
            chars[6] = (char) (chars[8] ^ 0x12);
            chars[10] = (char) (chars[7] ^ 0x18);
            chars[11] = (char) (chars[16] ^ 0x3c);
            chars[13] = (char) (chars[11] ^ 0x30);
            chars[17] = (char) (chars[2] ^ 0xe);
            chars[0] = (char) (chars[2] ^ 0xa);
            // extra is read as an int, like status and progress, and is the last key read. A new
            // field needs a block here and a matching guarded block in buildJson.
            event.extra = parseJson.optInt(new String(chars).intern());
        }
    }

    /**
     * Writes event's fields into json and returns it, creating a new JSONObject when json is null,
     * so callers may pass null. A field is written only when it differs from its default: a
     * non-zero number, or a string that is neither null nor empty. A field at its default
     * therefore produces no key, and parseFields reads an absent key as 0 or an empty string.
     */
    private static JSONObject buildJson(CommercialEvent event, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a status of 0 is skipped; negative values are written too, because the test is != 0
        // rather than > 0.
        if (event.status != 0) {
            char[] chars = new char[6];
            chars[5] = (char) (0xffffd8ad ^ 0xffffd8de);
            chars[1] = (char) (chars[5] ^ 7);
            chars[2] = (char) (chars[5] ^ 0x12);
            chars[3] = (char) (chars[5] ^ 7);
            chars[0] = (char) (chars[5] ^ 0);
            chars[4] = (char) (chars[0] ^ 6);
            JsonUtils.putValue(json, new String(chars).intern(), event.status);
        }
        // This zero-length String is the comparison value for every string field below. The tests
        // use equals, not ==, so the result does not depend on interning.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Null is tested first so equals is never called on a null field; a url that is null or
        // empty is left out.
        if (event.url != null && !event.url.equals(empty)) {
            char[] chars = new char[3];
            chars[0] = (char) (0xffffe7fe ^ 0xffffe78b);
            chars[2] = (char) (chars[0] ^ 0x19);
            chars[1] = (char) (chars[0] ^ 7);
            JsonUtils.putValue(json, new String(chars).intern(), event.url);
        }
        if (event.pageId != null && !event.pageId.equals(empty)) {
            char[] chars = new char[8];
            chars[2] = (char) (0x32cd ^ 0x32a1);
            chars[0] = (char) (chars[2] ^ 0x19);
            chars[6] = (char) (chars[0] ^ 6);
            chars[3] = (char) (chars[6] ^ 0x2c);
            chars[1] = (char) (chars[2] ^ 0x1e);
            chars[5] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[2] ^ 4);
            chars[7] = (char) (chars[4] ^ 0x1c);
            JsonUtils.putValue(json, new String(chars).intern(), event.pageId);
        }
        if (event.downloadId != null && !event.downloadId.equals(empty)) {
            char[] chars = new char[11];
            chars[10] = (char) (0xffff8cd4 ^ 0xffff8cb0);
            chars[9] = (char) (chars[10] ^ 0xd);
            chars[1] = (char) (chars[9] ^ 6);
            chars[8] = (char) (chars[1] ^ 0x30);
            chars[5] = (char) (chars[1] ^ 0);
            chars[0] = (char) (chars[1] ^ 0xb);
            chars[2] = (char) (chars[5] ^ 0x18);
            chars[3] = (char) (chars[2] ^ 0x19);
            chars[6] = (char) (chars[3] ^ 0xf);
            chars[7] = (char) (chars[8] ^ 0x3b);
            chars[4] = (char) (chars[3] ^ 2);
            JsonUtils.putValue(json, new String(chars).intern(), event.downloadId);
        }
        if (event.deviceId != null && !event.deviceId.equals(empty)) {
            char[] chars = new char[11];
            chars[4] = (char) (0x134e ^ 0x133e);
            chars[2] = (char) (chars[4] ^ 0x1b);
            chars[7] = (char) (chars[4] ^ 0x1b);
            chars[10] = (char) (chars[7] ^ 0xe);
            chars[6] = (char) (chars[7] ^ 8);
            chars[0] = (char) (chars[10] ^ 4);
            chars[3] = (char) (chars[6] ^ 0x3c);
            chars[5] = (char) (chars[2] ^ 0xa);
            chars[8] = (char) (chars[5] ^ 0);
            chars[1] = (char) (chars[6] ^ 0x13);
            chars[9] = (char) (chars[10] ^ 2);
            JsonUtils.putValue(json, new String(chars).intern(), event.deviceId);
        }
        if (event.sceneId != null && !event.sceneId.equals(empty)) {
            char[] chars = new char[8];
            chars[4] = (char) (0x4170 ^ 0x411e);
            chars[5] = (char) (chars[4] ^ 0xf);
            chars[0] = (char) (chars[5] ^ 0);
            chars[7] = (char) (chars[5] ^ 4);
            chars[3] = (char) (chars[0] ^ 0x3e);
            chars[6] = (char) (chars[7] ^ 8);
            chars[1] = (char) (chars[4] ^ 0x1e);
            chars[2] = (char) (chars[1] ^ 0x1b);
            JsonUtils.putValue(json, new String(chars).intern(), event.sceneId);
        }
        // The long fields follow the same rule: 0 means absent, so an actual value of 0 is left
        // out just like an unset one.
        if (event.timestamp != 0) {
            char[] chars = new char[8];
            chars[0] = (char) (0x4e6c ^ 0x4e0d);
            chars[6] = (char) (chars[0] ^ 0x1b);
            chars[4] = (char) (chars[0] ^ 0x12);
            chars[5] = (char) (chars[0] ^ 8);
            chars[7] = (char) (chars[0] ^ 4);
            chars[2] = (char) (chars[4] ^ 0x18);
            chars[3] = (char) (chars[6] ^ 0x25);
            chars[1] = (char) (chars[2] ^ 0x1b);
            JsonUtils.putValue(json, new String(chars).intern(), event.timestamp);
        }
        if (event.downloadTime != 0) {
            char[] chars = new char[13];
            chars[1] = (char) (0x6047 ^ 0x6028);
            chars[10] = (char) (chars[1] ^ 6);
            chars[4] = (char) (chars[10] ^ 5);
            chars[3] = (char) (chars[1] ^ 1);
            chars[2] = (char) (chars[4] ^ 0x1b);
            chars[6] = (char) (chars[2] ^ 0x16);
            chars[9] = (char) (chars[3] ^ 0x1a);
            chars[11] = (char) (chars[10] ^ 4);
            chars[8] = (char) (chars[6] ^ 0x3e);
            chars[5] = (char) (chars[9] ^ 0x1b);
            chars[0] = (char) (chars[11] ^ 9);
            chars[12] = (char) (chars[4] ^ 9);
            chars[7] = (char) (chars[11] ^ 9);
            JsonUtils.putValue(json, new String(chars).intern(), event.downloadTime);
        }
        if (event.costTime != 0) {
            char[] chars = new char[12];
            chars[3] = (char) (0xffffd90a ^ 0xffffd955);
            chars[6] = (char) (chars[3] ^ 0x2d);
            chars[7] = (char) (chars[3] ^ 0);
            chars[11] = (char) (chars[6] ^ 0x17);
            chars[0] = (char) (chars[6] ^ 0x13);
            chars[5] = (char) (chars[6] ^ 7);
            chars[8] = (char) (chars[3] ^ 0x2c);
            chars[4] = (char) (chars[6] ^ 0x11);
            chars[1] = (char) (chars[7] ^ 0x2f);
            chars[10] = (char) (chars[11] ^ 0x1f);
            chars[2] = (char) (chars[5] ^ 0x1e);
            chars[9] = (char) (chars[4] ^ 0x0a);
            JsonUtils.putValue(json, new String(chars).intern(), event.costTime);
        }
        if (event.progress != 0) {
            char[] chars = new char[16];
            chars[9] = (char) (0xffffef02 ^ 0xffffef6e);
            chars[2] = (char) (chars[9] ^ 7);
            chars[13] = (char) (chars[2] ^ 0x12);
            chars[0] = (char) (chars[9] ^ 0xd);
            chars[7] = (char) (chars[2] ^ 0x1f);
            chars[6] = (char) (chars[13] ^ 0xa);
            chars[10] = (char) (chars[7] ^ 0x18);
            chars[4] = (char) (chars[9] ^ 5);
            chars[11] = (char) (chars[6] ^ 0x2c);
            chars[8] = (char) (chars[2] ^ 0xa);
            chars[14] = (char) (chars[9] ^ 0x1c);
            chars[5] = (char) (chars[0] ^ 0xf);
            chars[1] = (char) (chars[6] ^ 3);
            chars[15] = (char) (chars[0] ^ 4);
            chars[12] = (char) (chars[7] ^ 0);
            chars[3] = (char) (chars[9] ^ 0x33);
            JsonUtils.putValue(json, new String(chars).intern(), event.progress);
        }
        // As in every block above, nothing is written when extra is 0.
        if (event.extra != 0) {
            char[] chars = new char[18];
            chars[9] = (char) (0xffff814e ^ 0xffff8122);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[16] = (char) (chars[9] ^ 0x0f);
            chars[2] = (char) (chars[1] ^ 0x1b);
            chars[10] = (char) (chars[1] ^ 0x1c);
            chars[11] = (char) (chars[10] ^ 0x33);
            chars[13] = (char) (chars[11] ^ 0x30);
            chars[17] = (char) (chars[1] ^ 0x15);
            chars[15] = (char) (chars[13] ^ 0x1d);
            chars[12] = (char) (chars[17] ^ 0x16);
            chars[5] = (char) (chars[16] ^ 0x0d);
            chars[8] = (char) (chars[15] ^ 0x13);
            chars[0] = (char) (chars[13] ^ 0x0e);
            chars[6] = (char) (chars[0] ^ 0x12);
            chars[4] = (char) (chars[17] ^ 0x0c);
            chars[14] = (char) (chars[10] ^ 0x19);
            chars[3] = (char) (chars[1] ^ 0x2f);
            chars[7] = (char) (chars[15] ^ 6);
            JsonUtils.putValue(json, new String(chars).intern(), event.extra);
        }
        // When the caller passed a non-null json, this is that same object, filled in place.
        return json;
    }

    /**
     * The cast is unchecked, so a model that is not a CommercialEvent throws ClassCastException
     * before any field is read.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CommercialEvent) model, json);
    }

    /**
     * Same unchecked cast as parseJson; the result is a new JSONObject only when json was null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((CommercialEvent) model, json);
    }
}
