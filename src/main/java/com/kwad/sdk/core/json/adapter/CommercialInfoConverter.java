/*
 * Copies five reporting fields of a ReportParamsBuilder between the object and an org.json
 * JSONObject: three ints (status, typeCode, level) and two strings (tag, label). parseJson and
 * toJson cast the generic JsonModel and hand it to private static helpers, so the converter keeps
 * no state of its own. Each key is assembled from a char array at runtime and interned. Reading
 * fills every field, mapping absent values to 0 or an empty string, while writing omits any field
 * that holds 0, null or an empty string, so the output carries only set values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.filter.ReportParamsBuilder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoConverter implements JsonConverter {
    /**
     * Returns without touching the builder when the object is null; otherwise all five fields are
     * overwritten in a fixed sequence, status first and level last.
     */
    private static void fillFromJson(final ReportParamsBuilder reportParamsBuilder, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The element order matters because each character is XORed from one assigned before it.
        char[] chars = new char[6];
        chars[1] = (char) (0xffffd4ce ^ 0xffffd4ba);
        chars[4] = (char) (chars[1] ^ 0x1);
        chars[5] = (char) (chars[4] ^ 0x6);
        chars[2] = (char) (chars[5] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 0x7);
        chars[3] = (char) (chars[1] ^ 0x0);
        String key = new String(chars).intern();
        // optInt yields 0 when the key is absent or its value cannot be read as a number.
        reportParamsBuilder.status = jsonObject.optInt(key);
        char[] chars2 = new char[14];
        chars2[10] = (char) (0x5312 ^ 0x5366);
        chars2[11] = (char) (chars2[10] ^ 0xd);
        chars2[2] = (char) (chars2[11] ^ 0x26);
        chars2[1] = (char) (chars2[2] ^ 0x3b);
        chars2[6] = (char) (chars2[2] ^ 0x36);
        chars2[8] = (char) (chars2[1] ^ 0xa);
        chars2[0] = (char) (chars2[1] ^ 0x5);
        chars2[3] = (char) (chars2[2] ^ 0x3e);
        chars2[5] = (char) (chars2[3] ^ 0x15);
        chars2[9] = (char) (chars2[0] ^ 0x3e);
        chars2[13] = (char) (chars2[10] ^ 0x11);
        chars2[7] = (char) (chars2[10] ^ 0x1b);
        chars2[4] = (char) (chars2[10] ^ 0x17);
        chars2[12] = (char) (chars2[6] ^ 0x19);
        String key2 = new String(chars2).intern();
        reportParamsBuilder.typeCode = jsonObject.optInt(key2);
        char[] chars3 = new char[10];
        chars3[0] = (char) (0x5ad2 ^ 0x5abd);
        chars3[3] = (char) (chars3[0] ^ 0x8);
        chars3[7] = (char) (chars3[0] ^ 0x1a);
        chars3[2] = (char) (chars3[7] ^ 0x1c);
        chars3[4] = (char) (chars3[2] ^ 0x0);
        chars3[1] = (char) (chars3[3] ^ 0x15);
        chars3[6] = (char) (chars3[0] ^ 0x30);
        chars3[5] = (char) (chars3[3] ^ 0x9);
        chars3[8] = (char) (chars3[2] ^ 0x1b);
        chars3[9] = (char) (chars3[7] ^ 0x19);
        String key3 = new String(chars3).intern();
        // optString returns an empty string for a missing key, but a JSON null value can come back
        // as the text of JSONObject.NULL, which is why the check below follows.
        reportParamsBuilder.tag = jsonObject.optString(key3);
        // JSONObject.NULL.toString() is "null", so both a JSON null and a literal string "null"
        // end up as an empty tag.
        if (JSONObject.NULL.toString().equals(reportParamsBuilder.tag)) {
            final char[] chars5 = new char[0];
            String empty = new String(chars5).intern();
            reportParamsBuilder.tag = empty;
        }
        char[] chars6 = new char[9];
        chars6[7] = (char) (0xffffe396 ^ 0xffffe3e4);
        chars6[1] = (char) (chars6[7] ^ 0x1b);
        chars6[4] = (char) (chars6[1] ^ 0x5);
        chars6[5] = (char) (chars6[4] ^ 0x33);
        chars6[2] = (char) (chars6[1] ^ 0x7);
        chars6[3] = (char) (chars6[4] ^ 0xd);
        chars6[8] = (char) (chars6[4] ^ 0x0);
        chars6[0] = (char) (chars6[2] ^ 0x8);
        chars6[6] = (char) (chars6[5] ^ 0x2a);
        String key4 = new String(chars6).intern();
        // Same handling as the tag: a missing key gives an empty label, and the "null" text is
        // replaced below.
        reportParamsBuilder.label = jsonObject.optString(key4);
        if (JSONObject.NULL.toString().equals(reportParamsBuilder.label)) {
            final char[] chars8 = new char[0];
            String empty2 = new String(chars8).intern();
            reportParamsBuilder.label = empty2;
        }
        char[] chars9 = new char[12];
        chars9[9] = (char) (0x378b ^ 0x37f2);
        chars9[4] = (char) (chars9[9] ^ 0x1c);
        chars9[2] = (char) (chars9[9] ^ 0x8);
        chars9[10] = (char) (chars9[4] ^ 0x15);
        chars9[8] = (char) (chars9[2] ^ 0x5);
        chars9[7] = (char) (chars9[9] ^ 0x26);
        chars9[0] = (char) (chars9[4] ^ 0x17);
        chars9[1] = (char) (chars9[10] ^ 0x15);
        chars9[5] = (char) (chars9[4] ^ 0x16);
        chars9[11] = (char) (chars9[8] ^ 0x11);
        chars9[3] = (char) (chars9[2] ^ 0x4);
        chars9[6] = (char) (chars9[8] ^ 0x0);
        String key5 = new String(chars9).intern();
        // Like status and typeCode, an absent or non-numeric level reads as 0.
        reportParamsBuilder.level = jsonObject.optInt(key5);
    }

    /**
     * Appends to the supplied object, or to a new one when null, and returns it; fields holding
     * defaults are skipped, so for those fields any keys already present in a supplied object are
     * left as they were.
     */
    private static JSONObject toJson(final ReportParamsBuilder reportParamsBuilder, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is treated as unset; negative values are still written.
        if (reportParamsBuilder.status != 0) {
            char[] chars = new char[6];
            chars[4] = (char) (0x3423 ^ 0x3456);
            chars[3] = (char) (chars[4] ^ 0x1);
            chars[2] = (char) (chars[3] ^ 0x15);
            chars[0] = (char) (chars[3] ^ 0x7);
            chars[5] = (char) (chars[0] ^ 0x0);
            chars[1] = (char) (chars[3] ^ 0x0);
            String key = new String(chars).intern();
            JsonUtils.putValue(jsonObject, key, reportParamsBuilder.status);
        }
        if (reportParamsBuilder.typeCode != 0) {
            char[] chars3 = new char[14];
            chars3[13] = (char) (0x64a2 ^ 0x64c7);
            chars3[12] = (char) (chars3[13] ^ 0x15);
            chars3[2] = (char) (chars3[12] ^ 0x2f);
            chars3[0] = (char) (chars3[2] ^ 0x3e);
            chars3[11] = (char) (chars3[13] ^ 0x1c);
            chars3[4] = (char) (chars3[11] ^ 0x1a);
            chars3[5] = (char) (chars3[11] ^ 0xd);
            chars3[6] = (char) (chars3[5] ^ 0x1d);
            chars3[3] = (char) (chars3[13] ^ 0x4);
            chars3[1] = (char) (chars3[3] ^ 0x5);
            chars3[10] = (char) (chars3[2] ^ 0x2b);
            chars3[9] = (char) (chars3[1] ^ 0x3b);
            chars3[7] = (char) (chars3[13] ^ 0xa);
            chars3[8] = (char) (chars3[12] ^ 0x1e);
            String key2 = new String(chars3).intern();
            JsonUtils.putValue(jsonObject, key2, reportParamsBuilder.typeCode);
        }
        // The zero-length interned string built here is compared against both tag and label below.
        final String tagValue = reportParamsBuilder.tag;
        final char[] chars5 = new char[0];
        final String empty = new String(chars5).intern();
        // The null test must come first because equals is then called on the same field; a tag
        // holding the text "null" is not filtered here and would be written.
        if (tagValue != null && !reportParamsBuilder.tag.equals(empty)) {
            char[] chars6 = new char[10];
            chars6[4] = (char) (0x70a3 ^ 0x70ca);
            chars6[7] = (char) (chars6[4] ^ 0x1c);
            chars6[0] = (char) (chars6[7] ^ 0x1a);
            chars6[8] = (char) (chars6[7] ^ 0x7);
            chars6[1] = (char) (chars6[7] ^ 0x7);
            chars6[5] = (char) (chars6[4] ^ 0x7);
            chars6[9] = (char) (chars6[5] ^ 0x2);
            chars6[3] = (char) (chars6[9] ^ 0xb);
            chars6[6] = (char) (chars6[4] ^ 0x36);
            chars6[2] = (char) (chars6[1] ^ 0x1b);
            String key3 = new String(chars6).intern();
            JsonUtils.putValue(jsonObject, key3, reportParamsBuilder.tag);
        }
        // Label follows the same null-then-empty rule as tag.
        if (reportParamsBuilder.label != null && !reportParamsBuilder.label.equals(empty)) {
            char[] chars8 = new char[9];
            chars8[6] = (char) (0xffffaeaa ^ 0xffffaedf);
            chars8[8] = (char) (chars8[6] ^ 0x19);
            chars8[2] = (char) (chars8[6] ^ 0x1b);
            chars8[3] = (char) (chars8[8] ^ 0xd);
            chars8[7] = (char) (chars8[2] ^ 0x1c);
            chars8[0] = (char) (chars8[6] ^ 0x13);
            chars8[1] = (char) (chars8[8] ^ 0x5);
            chars8[4] = (char) (chars8[1] ^ 0x5);
            chars8[5] = (char) (chars8[7] ^ 0x2d);
            String key4 = new String(chars8).intern();
            JsonUtils.putValue(jsonObject, key4, reportParamsBuilder.label);
        }
        // level is written only when nonzero, like the other ints.
        if (reportParamsBuilder.level != 0) {
            char[] chars9 = new char[12];
            chars9[6] = (char) (0xffffee7f ^ 0xffffee0b);
            chars9[11] = (char) (chars9[6] ^ 0x11);
            chars9[5] = (char) (chars9[11] ^ 0x16);
            chars9[0] = (char) (chars9[5] ^ 0x1);
            chars9[9] = (char) (chars9[6] ^ 0xd);
            chars9[10] = (char) (chars9[6] ^ 0x4);
            chars9[1] = (char) (chars9[6] ^ 0x11);
            chars9[8] = (char) (chars9[1] ^ 0x11);
            chars9[2] = (char) (chars9[9] ^ 0x8);
            chars9[3] = (char) (chars9[0] ^ 0x7);
            chars9[7] = (char) (chars9[0] ^ 0x2d);
            chars9[4] = (char) (chars9[11] ^ 0x0);
            String key5 = new String(chars9).intern();
            JsonUtils.putValue(jsonObject, key5, reportParamsBuilder.level);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // A model of any other JsonModel subtype makes the cast throw ClassCastException.
        fillFromJson((ReportParamsBuilder) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // Returns the object produced by the static helper, which is the caller's own when
        // non-null.
        return toJson((ReportParamsBuilder) jsonModel, jsonObject);
    }
}
