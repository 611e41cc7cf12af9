/*
 * Copies the fields of an AdWebViewInfo to and from an org.json JSONObject through the
 * JsonConverter interface, whose two public methods cast the model and delegate to the private
 * static helpers. Every JSON key, and a few default values, are rebuilt at runtime from char
 * arrays filled by XOR chains. Reading fills all fields with opt* lookups, so missing keys fall
 * back to defaults instead of throwing. Writing skips false booleans, zero ints, null or empty
 * names, so a written object read back yields the same defaults for those fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.model.AdWebViewExtraInfo;
import com.kwad.sdk.core.webview.bridge.model.AdWebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of an {@link AdWebViewInfo} from and to JSON.
 * The JSON keys are assembled from char arrays at runtime.
 */
public final class WebViewInfoJsonConverter implements JsonConverter {
    /**
     * Overwrites each field of the given model from json; fields absent from json take the opt*
     * fallback (false, 0, 0L, "") or the explicit defaults built below, so a previously set value
     * is never kept for a missing key.
     */
    private static void fromJson(AdWebViewInfo adWebViewInfo, JSONObject json) {
        // A null object leaves the model entirely unchanged, including its existing extraInfo.
        if (json == null) {
            return;
        }
        // Each slot is XORed from a seed or from a slot already filled, so the assignment order is
        // load-bearing: moving a line above the one that sets the slot it reads would use a zero
        // char. The (char) cast keeps only the low 16 bits, so the matching ffff prefixes of the
        // two seed operands cancel out.
        char[] key = new char[17];
        key[3] = (char) (0xffffa3c2 ^ 0xffffa3a1);
        key[8] = (char) (key[3] ^ 0xa);
        key[5] = (char) (key[8] ^ 0x28);
        key[9] = (char) (key[8] ^ 6);
        key[15] = (char) (key[8] ^ 6);
        key[1] = (char) (key[9] ^ 3);
        key[14] = (char) (key[3] ^ 0x17);
        key[0] = (char) (key[1] ^ 0xf);
        key[6] = (char) (key[8] ^ 0xa);
        key[12] = (char) (key[0] ^ 0x16);
        key[4] = (char) (key[0] ^ 8);
        key[7] = (char) (key[14] ^ 0);
        key[16] = (char) (key[7] ^ 0x1a);
        key[10] = (char) (key[0] ^ 0xd);
        key[2] = (char) (key[6] ^ 0xa);
        key[13] = (char) (key[7] ^ 0);
        key[11] = (char) (key[14] ^ 0x36);
        // optBoolean yields false when the key is missing or its value is neither a boolean nor a
        // boolean-like string.
        adWebViewInfo.enabled = json.optBoolean(new String(key).intern());
        char[] key1 = new char[4];
        key1[3] = (char) (0xffffd2fb ^ 0xffffd29a);
        key1[2] = (char) (key1[3] ^ 4);
        key1[0] = (char) (key1[3] ^ 0);
        key1[1] = (char) (key1[3] ^ 0x13);
        // optInt yields 0 for a missing or non-numeric value; numeric strings and doubles are
        // coerced, doubles truncated toward zero.
        adWebViewInfo.type = json.optInt(new String(key1).intern());
        char[] key2 = new char[13];
        key2[7] = (char) (0xffffe4f7 ^ 0xffffe494);
        key2[1] = (char) (key2[7] ^ 0x17);
        key2[10] = (char) (key2[7] ^ 0x1a);
        key2[8] = (char) (key2[10] ^ 0x12);
        key2[4] = (char) (key2[7] ^ 0x20);
        key2[2] = (char) (key2[10] ^ 0x1c);
        key2[5] = (char) (key2[1] ^ 0x18);
        key2[6] = (char) (key2[4] ^ 0x2a);
        key2[0] = (char) (key2[6] ^ 0);
        key2[12] = (char) (key2[7] ^ 6);
        key2[3] = (char) (key2[4] ^ 0x2e);
        key2[9] = (char) (key2[3] ^ 0x39);
        key2[11] = (char) (key2[4] ^ 0x33);
        // Missing index reads as 0, matching toJson, which omits index when it is 0.
        adWebViewInfo.index = json.optInt(new String(key2).intern());
        char[] key3 = new char[2];
        key3[1] = (char) (0x1eff ^ 0x1ece);
        key3[0] = (char) (key3[1] ^ 0x1c);
        // This two-char text is the shared source for three numeric defaults: count, creativeId
        // and adStyle.
        String defaultNumberString = new String(key3).intern();
        // The boxing constructor parses the text as a decimal int and throws NumberFormatException
        // if it is not one, which would abort the whole parse before count is set.
        int defaultCount = new Integer(defaultNumberString);
        char[] key4 = new char[15];
        key4[6] = (char) (0xffffa860 ^ 0xffffa814);
        key4[10] = (char) (key4[6] ^ 0x11);
        key4[14] = (char) (key4[10] ^ 0);
        key4[12] = (char) (key4[14] ^ 0x1c);
        key4[11] = (char) (key4[14] ^ 0x31);
        key4[2] = (char) (key4[14] ^ 0xb);
        key4[0] = (char) (key4[12] ^ 0x1a);
        key4[13] = (char) (key4[2] ^ 0x1e);
        key4[1] = (char) (key4[13] ^ 0x1f);
        key4[9] = (char) (key4[14] ^ 2);
        key4[3] = (char) (key4[13] ^ 6);
        key4[8] = (char) (key4[11] ^ 0x35);
        key4[7] = (char) (key4[8] ^ 0x31);
        key4[5] = (char) (key4[6] ^ 6);
        key4[4] = (char) (key4[7] ^ 0x35);
        // Unlike the earlier ints, a missing count falls back to defaultCount rather than 0.
        adWebViewInfo.count = json.optInt(new String(key4).intern(), defaultCount);
        // A fresh extra-info object replaces any previous one on every parse with non-null json,
        // so nested data from an earlier parse never survives.
        adWebViewInfo.extraInfo = new AdWebViewExtraInfo();
        AdWebViewExtraInfo extraInfo = adWebViewInfo.extraInfo;
        char[] key5 = new char[8];
        key5[3] = (char) (0xffffc576 ^ 0xffffc526);
        key5[2] = (char) (key5[3] ^ 0x37);
        key5[6] = (char) (key5[2] ^ 6);
        key5[7] = (char) (key5[3] ^ 0x3d);
        key5[5] = (char) (key5[2] ^ 0x15);
        key5[1] = (char) (key5[2] ^ 8);
        key5[0] = (char) (key5[6] ^ 0xd);
        key5[4] = (char) (key5[5] ^ 0x13);
        // optJSONObject returns null when the key is missing or its value is not an object; that
        // result is passed straight to the nested parser.
        extraInfo.parseJson(json.optJSONObject(new String(key5).intern()));
        char[] key6 = new char[4];
        key6[0] = (char) (0xffff8474 ^ 0xffff8400);
        key6[1] = (char) (key6[0] ^ 6);
        key6[2] = (char) (key6[0] ^ 1);
        key6[3] = (char) (key6[0] ^ 0x11);
        String defaultVisibleString = new String(key6).intern();
        // Boolean's string constructor gives true only for text equal to "true" ignoring case;
        // anything else gives false.
        boolean defaultVisible = new Boolean(defaultVisibleString);
        char[] key7 = new char[10];
        key7[1] = (char) (0xfffff4c8 ^ 0xfffff4ad);
        key7[8] = (char) (key7[1] ^ 0x17);
        key7[4] = (char) (key7[1] ^ 0x37);
        key7[2] = (char) (key7[8] ^ 0x17);
        key7[6] = (char) (key7[1] ^ 0x15);
        key7[9] = (char) (key7[2] ^ 0x11);
        key7[3] = (char) (key7[6] ^ 0x14);
        key7[0] = (char) (key7[6] ^ 0x1e);
        key7[7] = (char) (key7[1] ^ 0xa);
        key7[5] = (char) (key7[4] ^ 0x37);
        // The default applies only when the key is absent or not boolean-coercible; a present
        // false value is kept.
        adWebViewInfo.visible = json.optBoolean(new String(key7).intern(), defaultVisible);
        // The same text as defaultCount is reparsed as a long, so the same NumberFormatException
        // rule applies here.
        long defaultCreativeId = new Long(defaultNumberString);
        char[] key8 = new char[10];
        key8[7] = (char) (0x5874 ^ 0x5811);
        key8[8] = (char) (key8[7] ^ 0x2c);
        key8[0] = (char) (key8[8] ^ 0x2a);
        key8[2] = (char) (key8[0] ^ 6);
        key8[9] = (char) (key8[8] ^ 0x2d);
        key8[4] = (char) (key8[9] ^ 0x10);
        key8[6] = (char) (key8[8] ^ 0x3f);
        key8[1] = (char) (key8[4] ^ 6);
        key8[5] = (char) (key8[0] ^ 0xa);
        key8[3] = (char) (key8[2] ^ 4);
        // optLong coerces numeric strings and doubles; a missing or non-numeric value takes
        // defaultCreativeId.
        adWebViewInfo.creativeId = json.optLong(new String(key8).intern(), defaultCreativeId);
        char[] key9 = new char[10];
        key9[7] = (char) (0x3b54 ^ 0x3b39);
        key9[8] = (char) (key9[7] ^ 0x24);
        key9[2] = (char) (key9[8] ^ 0x3f);
        key9[1] = (char) (key9[2] ^ 0x1f);
        key9[0] = (char) (key9[8] ^ 0x25);
        key9[5] = (char) (key9[0] ^ 0x18);
        key9[6] = (char) (key9[8] ^ 0x2c);
        key9[3] = (char) (key9[0] ^ 9);
        key9[4] = (char) (key9[7] ^ 0x24);
        key9[9] = (char) (key9[3] ^ 1);
        // optString returns the empty string for a missing key, but for an explicit JSON null it
        // returns the text "null".
        adWebViewInfo.name = json.optString(new String(key9).intern());
        // Normalises that explicit-null case, so a JSON null and a missing key both leave name as
        // the empty string, which toJson then omits.
        if (JSONObject.NULL.toString().equals(adWebViewInfo.name)) {
            char[] key10 = new char[0];
            adWebViewInfo.name = new String(key10).intern();
        }
        // The earlier array of the same name was scoped to the if block, so this declaration
        // compiles as a new variable.
        char[] key10 = new char[9];
        key10[5] = (char) (0xfffffe3a ^ 0xfffffe6e);
        key10[3] = (char) (key10[5] ^ 0x3a);
        key10[6] = (char) (key10[3] ^ 0x17);
        key10[0] = (char) (key10[5] ^ 0x27);
        key10[1] = (char) (key10[6] ^ 0x1a);
        key10[8] = (char) (key10[5] ^ 0x31);
        key10[2] = (char) (key10[5] ^ 0x31);
        key10[7] = (char) (key10[5] ^ 0x24);
        key10[4] = (char) (key10[6] ^ 0x1c);
        // Missing position reads as 0, the value toJson treats as "do not write".
        adWebViewInfo.position = json.optInt(new String(key10).intern());
        // Third parse of the shared default text, here as an int for adStyle.
        int defaultAdStyle = new Integer(defaultNumberString);
        char[] key11 = new char[7];
        key11[0] = (char) (0xffffbc03 ^ 0xffffbc62);
        key11[4] = (char) (key11[0] ^ 0x18);
        key11[5] = (char) (key11[4] ^ 0x15);
        key11[6] = (char) (key11[4] ^ 0x1c);
        key11[3] = (char) (key11[6] ^ 0x11);
        key11[1] = (char) (key11[0] ^ 5);
        key11[2] = (char) (key11[5] ^ 0x3f);
        // An absent or non-numeric value takes defaultAdStyle rather than 0.
        adWebViewInfo.adStyle = json.optInt(new String(key11).intern(), defaultAdStyle);
        char[] key12 = new char[14];
        key12[7] = (char) (0x3aa6 ^ 0x3ac7);
        key12[2] = (char) (key12[7] ^ 0x22);
        key12[0] = (char) (key12[7] ^ 8);
        key12[4] = (char) (key12[0] ^ 5);
        key12[1] = (char) (key12[7] ^ 0x12);
        key12[3] = (char) (key12[1] ^ 0x12);
        key12[6] = (char) (key12[3] ^ 3);
        key12[8] = (char) (key12[6] ^ 1);
        key12[12] = (char) (key12[4] ^ 0);
        key12[11] = (char) (key12[3] ^ 0xf);
        key12[9] = (char) (key12[2] ^ 0x28);
        key12[10] = (char) (key12[1] ^ 0x3c);
        key12[13] = (char) (key12[3] ^ 0x18);
        key12[5] = (char) (key12[13] ^ 0x15);
        // Absent reads as false, which toJson also never writes out.
        adWebViewInfo.closable = json.optBoolean(new String(key12).intern());
        char[] key13 = new char[15];
        key13[4] = (char) (0x4ccb ^ 0x4ca9);
        key13[9] = (char) (key13[4] ^ 0xe);
        key13[8] = (char) (key13[4] ^ 3);
        key13[12] = (char) (key13[8] ^ 0);
        key13[2] = (char) (key13[4] ^ 0x11);
        key13[0] = (char) (key13[9] ^ 8);
        key13[5] = (char) (key13[9] ^ 0);
        key13[11] = (char) (key13[8] ^ 3);
        key13[13] = (char) (key13[11] ^ 1);
        key13[3] = (char) (key13[4] ^ 3);
        key13[7] = (char) (key13[11] ^ 0x21);
        key13[1] = (char) (key13[12] ^ 8);
        key13[6] = (char) (key13[2] ^ 0x16);
        key13[14] = (char) (key13[12] ^ 0xa);
        key13[10] = (char) (key13[8] ^ 0xd);
        // Same rule as closable: absent or non-boolean reads as false.
        adWebViewInfo.skippable = json.optBoolean(new String(key13).intern());
    }

    /**
     * Writes the model's fields into json and returns that same object, so a caller passing an
     * existing object sees it mutated in place; a null target gets a new object.
     */
    private static JSONObject toJson(AdWebViewInfo adWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a reader relying on optBoolean recovers false from the missing
        // key.
        if (adWebViewInfo.enabled) {
            char[] key = new char[17];
            key[5] = (char) (0xffffb7d4 ^ 0xffffb795);
            key[10] = (char) (key[5] ^ 0x2f);
            key[2] = (char) (key[5] ^ 0x28);
            key[6] = (char) (key[10] ^ 0xd);
            key[8] = (char) (key[10] ^ 7);
            key[9] = (char) (key[5] ^ 0x2e);
            key[14] = (char) (key[5] ^ 0x35);
            key[12] = (char) (key[14] ^ 1);
            key[4] = (char) (key[10] ^ 5);
            key[7] = (char) (key[9] ^ 0x1b);
            key[3] = (char) (key[6] ^ 0);
            key[11] = (char) (key[3] ^ 0x21);
            key[15] = (char) (key[12] ^ 0x1a);
            key[1] = (char) (key[5] ^ 0x2d);
            key[16] = (char) (key[8] ^ 7);
            key[0] = (char) (key[2] ^ 0xa);
            key[13] = (char) (key[14] ^ 0);
            JsonUtils.putValue(json, new String(key).intern(), adWebViewInfo.enabled);
        }
        // Zero is omitted, consistent with optInt returning 0 for a missing key on the read side.
        if (adWebViewInfo.type != 0) {
            char[] chars = new char[4];
            chars[0] = (char) (0xffffdb8d ^ 0xffffdbec);
            chars[2] = (char) (chars[0] ^ 4);
            chars[3] = (char) (chars[0] ^ 0);
            chars[1] = (char) (chars[3] ^ 0x13);
            String keyType = new String(chars).intern();

            JsonUtils.putValue(json, keyType, adWebViewInfo.type);
        }
        // Same zero-omission rule as type.
        if (adWebViewInfo.index != 0) {
            char[] key = new char[13];
            key[8] = (char) (0x4129 ^ 0x4142);
            key[7] = (char) (key[8] ^ 8);
            key[6] = (char) (key[8] ^ 2);
            key[9] = (char) (key[8] ^ 0x3f);
            key[5] = (char) (key[8] ^ 7);
            key[10] = (char) (key[7] ^ 0x1a);
            key[1] = (char) (key[9] ^ 0x20);
            key[3] = (char) (key[1] ^ 0x19);
            key[0] = (char) (key[8] ^ 2);
            key[12] = (char) (key[10] ^ 0x1c);
            key[2] = (char) (key[1] ^ 0x11);
            key[4] = (char) (key[1] ^ 0x37);
            key[11] = (char) (key[12] ^ 0x15);
            JsonUtils.putValue(json, new String(key).intern(), adWebViewInfo.index);
        }
        // count is written unconditionally, even when it is 0, so a reader never falls back to its
        // default for this field.
        char[] key = new char[15];
        key[4] = (char) (0xffff8310 ^ 0xffff8375);
        key[1] = (char) (key[4] ^ 0xa);
        key[13] = (char) (key[1] ^ 0x1f);
        key[9] = (char) (key[4] ^ 2);
        key[3] = (char) (key[13] ^ 6);
        key[0] = (char) (key[4] ^ 6);
        key[6] = (char) (key[9] ^ 0x13);
        key[11] = (char) (key[1] ^ 0x3b);
        key[5] = (char) (key[0] ^ 0x11);
        key[8] = (char) (key[13] ^ 0x11);
        key[12] = (char) (key[0] ^ 0x1a);
        key[14] = (char) (key[9] ^ 2);
        key[10] = (char) (key[4] ^ 0);
        key[7] = (char) (key[3] ^ 0x26);
        key[2] = (char) (key[3] ^ 0x18);
        // How JsonUtils.putValue treats each value type is decided by that helper; this method
        // only supplies key and value.
        JsonUtils.putValue(json, new String(key).intern(), adWebViewInfo.count);
        char[] key1 = new char[8];
        key1[0] = (char) (0x3374 ^ 0x3318);
        key1[1] = (char) (key1[0] ^ 3);
        key1[2] = (char) (key1[1] ^ 8);
        key1[7] = (char) (key1[0] ^ 1);
        key1[6] = (char) (key1[1] ^ 0xe);
        key1[4] = (char) (key1[1] ^ 0xe);
        key1[3] = (char) (key1[6] ^ 0x31);
        key1[5] = (char) (key1[3] ^ 0x22);
        // extraInfo is handed over as-is, including when it is null, and JsonUtils.putModel
        // decides what, if anything, is written.
        JsonUtils.putModel(json, new String(key1).intern(), adWebViewInfo.extraInfo);
        char[] key2 = new char[10];
        key2[5] = (char) (0x6091 ^ 0x60f4);
        key2[0] = (char) (key2[5] ^ 0xb);
        key2[7] = (char) (key2[5] ^ 0xa);
        key2[3] = (char) (key2[5] ^ 1);
        key2[9] = (char) (key2[0] ^ 0x1a);
        key2[8] = (char) (key2[5] ^ 0x17);
        key2[6] = (char) (key2[9] ^ 4);
        key2[1] = (char) (key2[8] ^ 0x17);
        key2[2] = (char) (key2[7] ^ 0xa);
        key2[4] = (char) (key2[0] ^ 0x3c);
        // visible is always written, so both true and false survive a round trip regardless of the
        // reader's default.
        JsonUtils.putValue(json, new String(key2).intern(), adWebViewInfo.visible);
        char[] key3 = new char[10];
        key3[2] = (char) (0x1539 ^ 0x155c);
        key3[4] = (char) (key3[2] ^ 0x11);
        key3[5] = (char) (key3[4] ^ 0x1d);
        key3[3] = (char) (key3[4] ^ 0x15);
        key3[6] = (char) (key3[2] ^ 0x13);
        key3[0] = (char) (key3[4] ^ 0x17);
        key3[9] = (char) (key3[2] ^ 1);
        key3[7] = (char) (key3[2] ^ 0);
        key3[8] = (char) (key3[4] ^ 0x3d);
        key3[1] = (char) (key3[9] ^ 0x16);
        // creativeId is always written, including 0.
        JsonUtils.putValue(json, new String(key3).intern(), adWebViewInfo.creativeId);
        // The null guard must come before equals, since calling equals on a null name would throw
        // NullPointerException.
        if (adWebViewInfo.name != null) {
            String name = adWebViewInfo.name;
            char[] key4 = new char[0];
            // An empty name is skipped as well, matching fromJson, which turns both a missing key
            // and JSON null into the empty string.
            if (!name.equals(new String(key4).intern())) {
                char[] key5 = new char[10];
                key5[8] = (char) (0xffffd04a ^ 0xffffd003);
                key5[0] = (char) (key5[8] ^ 0x25);
                key5[5] = (char) (key5[8] ^ 0x3d);
                key5[6] = (char) (key5[0] ^ 9);
                key5[9] = (char) (key5[5] ^ 0x10);
                key5[7] = (char) (key5[6] ^ 8);
                key5[2] = (char) (key5[9] ^ 0x12);
                key5[3] = (char) (key5[6] ^ 0);
                key5[1] = (char) (key5[5] ^ 0x1d);
                key5[4] = (char) (key5[3] ^ 0x2c);
                JsonUtils.putValue(json, new String(key5).intern(), adWebViewInfo.name);
            }
        }
        // Zero is omitted; any non-zero value, negative included, is written.
        if (adWebViewInfo.position != 0) {
            char[] key4 = new char[9];
            key4[8] = (char) (0xffffd338 ^ 0xffffd35d);
            key4[5] = (char) (key4[8] ^ 0x31);
            key4[6] = (char) (key4[5] ^ 0x2d);
            key4[3] = (char) (key4[5] ^ 0x3a);
            key4[1] = (char) (key4[3] ^ 0xd);
            key4[7] = (char) (key4[5] ^ 0x24);
            key4[2] = (char) (key4[3] ^ 0xb);
            key4[0] = (char) (key4[3] ^ 0x1d);
            key4[4] = (char) (key4[1] ^ 6);
            JsonUtils.putValue(json, new String(key4).intern(), adWebViewInfo.position);
        }
        // This reuses the name key4 because the earlier key4 arrays were declared inside closed
        // blocks.
        char[] key4 = new char[7];
        key4[0] = (char) (0x5127 ^ 0x5146);
        key4[6] = (char) (key4[0] ^ 4);
        key4[2] = (char) (key4[6] ^ 0x36);
        key4[4] = (char) (key4[0] ^ 0x18);
        key4[5] = (char) (key4[0] ^ 0xd);
        key4[3] = (char) (key4[6] ^ 0x11);
        key4[1] = (char) (key4[0] ^ 5);
        // adStyle is always written, even when it equals the read-side default or 0.
        JsonUtils.putValue(json, new String(key4).intern(), adWebViewInfo.adStyle);
        // As with enabled, only a true value produces a key.
        if (adWebViewInfo.closable) {
            char[] key5 = new char[14];
            key5[7] = (char) (0xffffe461 ^ 0xffffe400);
            key5[1] = (char) (key5[7] ^ 0x12);
            key5[12] = (char) (key5[1] ^ 0x1f);
            key5[4] = (char) (key5[12] ^ 0);
            key5[13] = (char) (key5[12] ^ 0x15);
            key5[2] = (char) (key5[12] ^ 0x2f);
            key5[3] = (char) (key5[4] ^ 0xd);
            key5[11] = (char) (key5[3] ^ 0xf);
            key5[10] = (char) (key5[11] ^ 0x21);
            key5[9] = (char) (key5[10] ^ 0x24);
            key5[6] = (char) (key5[11] ^ 0xc);
            key5[0] = (char) (key5[9] ^ 2);
            key5[8] = (char) (key5[3] ^ 2);
            key5[5] = (char) (key5[8] ^ 0xf);
            JsonUtils.putValue(json, new String(key5).intern(), adWebViewInfo.closable);
        }
        // Same true-only rule as closable.
        if (adWebViewInfo.skippable) {
            char[] key5 = new char[15];
            key5[7] = (char) (0xffffe4f6 ^ 0xffffe4b5);
            key5[14] = (char) (key5[7] ^ 0x28);
            key5[10] = (char) (key5[14] ^ 7);
            key5[12] = (char) (key5[7] ^ 0x22);
            key5[9] = (char) (key5[10] ^ 0);
            key5[2] = (char) (key5[7] ^ 0x30);
            key5[8] = (char) (key5[2] ^ 0x12);
            key5[0] = (char) (key5[8] ^ 5);
            key5[13] = (char) (key5[7] ^ 0x20);
            key5[5] = (char) (key5[13] ^ 0xf);
            key5[6] = (char) (key5[2] ^ 0x16);
            key5[3] = (char) (key5[10] ^ 0xd);
            key5[4] = (char) (key5[10] ^ 0xe);
            key5[11] = (char) (key5[8] ^ 3);
            key5[1] = (char) (key5[8] ^ 8);
            JsonUtils.putValue(json, new String(key5).intern(), adWebViewInfo.skippable);
        }
        // Returns the target object, either the caller's or the newly created one.
        return json;
    }

    /**
     * Casts to AdWebViewInfo, so passing any other JsonModel throws ClassCastException before any
     * field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdWebViewInfo) jsonModel, json);
    }

    /**
     * Same cast rule as parseJson; returns whatever the static helper returns, which is never
     * null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdWebViewInfo) jsonModel, json);
    }
}
