/*
 * Converts a coupon activity config between its fields and an org.json object, in both directions.
 * parseJson and toJson only cast the model and hand off to the two private workers, so any other
 * JsonModel type fails with a ClassCastException. The reader fills scalar fields with
 * optInt/optString and builds three fresh nested models, each of which parses its own sub-object.
 * The writer leaves out zero numbers and empty or null strings, but always writes the three nested
 * models. Every JSON key is built at runtime from a char array filled by XOR steps, and the
 * matching read and write keys are built separately.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link SdkConfigData.CouponActiveConfig} as JSON.
 */
public final class CouponConfigParser implements JsonConverter {
    /**
     * Works in place on the given config, so fields whose keys are missing are still overwritten:
     * ints become 0 via optInt and strings become the optString default.
     */
    private static void parseCouponConfig(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        // A null object leaves the config untouched, including the three nested models, which keep
        // whatever values they already held.
        if (jsonObject == null) {
            return;
        }
        // The key is built one char at a time. Each slot comes from a constant or from a slot set
        // earlier, so these assignments must keep their order; moving one above its source would
        // read a zero char. A step such as XOR with 0 simply copies another slot.
        char[] cs = new char[20];
        cs[9] = (char) (0xffffd4c6 ^ 0xffffd492);
        cs[12] = (char) (cs[9] ^ 0x31);
        cs[0] = (char) (cs[9] ^ 0x24);
        cs[15] = (char) (cs[9] ^ 0x37);
        cs[2] = (char) (cs[0] ^ 0);
        cs[13] = (char) (cs[9] ^ 7);
        cs[14] = (char) (cs[0] ^ 0x15);
        cs[17] = (char) (cs[9] ^ 0x3a);
        cs[3] = (char) (cs[12] ^ 0x30);
        cs[18] = (char) (cs[14] ^ 1);
        cs[10] = (char) (cs[17] ^ 7);
        cs[6] = (char) (cs[2] ^ 0x18);
        cs[4] = (char) (cs[0] ^ 0);
        cs[7] = (char) (cs[4] ^ 0x1f);
        cs[19] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[13] ^ 0x3c);
        cs[5] = (char) (cs[18] ^ 0x37);
        cs[16] = (char) (cs[13] ^ 0x3c);
        cs[8] = (char) (cs[10] ^ 0x1e);
        cs[11] = (char) (cs[2] ^ 0x1d);
        // intern() returns the pooled instance of the built key, so repeated parses reuse one
        // String per key instead of keeping fresh copies.
        couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[1] = (char) (0x2bfc ^ 0x2b95);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        cs1[2] = (char) (cs1[0] ^ 0);
        cs1[4] = (char) (cs1[1] ^ 0xc);
        cs1[3] = (char) (cs1[4] ^ 9);
        // optString turns a present non-string value into its text form, so a JSON null comes back
        // as the text "null" and is handled on the next lines.
        couponActiveConfig.title = jsonObject.optString(new String(cs1).intern());
        // JSONObject.NULL.toString() is the text "null". For example, {title-key: null} gives
        // title "null", which becomes empty below, so it is never shown as a literal word.
        boolean titleIsNull = JSONObject.NULL.toString().equals(couponActiveConfig.title);
        // One interned zero-length string serves as the replacement for all three text fields and
        // is shared with the matching check in the writer.
        String empty = new String(new char[0]).intern();
        // The literal "null" string is replaced by an empty value
        if (titleIsNull) {
            couponActiveConfig.title = empty;
        }
        char[] cs3 = new char[11];
        cs3[4] = (char) (0xffff9fa8 ^ 0xffff9fc6);
        cs3[7] = (char) (cs3[4] ^ 7);
        cs3[1] = (char) (cs3[7] ^ 0xc);
        cs3[8] = (char) (cs3[4] ^ 0x1a);
        cs3[5] = (char) (cs3[8] ^ 0x10);
        cs3[9] = (char) (cs3[7] ^ 5);
        cs3[2] = (char) (cs3[1] ^ 6);
        cs3[6] = (char) (cs3[8] ^ 0x20);
        cs3[10] = (char) (cs3[4] ^ 0xb);
        cs3[0] = (char) (cs3[7] ^ 0x1a);
        cs3[3] = (char) (cs3[5] ^ 0xb);
        couponActiveConfig.secondTitle = jsonObject.optString(new String(cs3).intern());
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = empty;
        }
        char[] cs4 = new char[11];
        cs4[1] = (char) (0xffffb0e4 ^ 0xffffb08b);
        cs4[0] = (char) (cs4[1] ^ 0xd);
        cs4[7] = (char) (cs4[0] ^ 0xb);
        cs4[8] = (char) (cs4[0] ^ 0x16);
        cs4[9] = (char) (cs4[0] ^ 0xe);
        cs4[5] = (char) (cs4[8] ^ 0x19);
        cs4[6] = (char) (cs4[5] ^ 0x39);
        cs4[10] = (char) (cs4[6] ^ 0x31);
        cs4[2] = (char) (cs4[1] ^ 0x1b);
        cs4[4] = (char) (cs4[8] ^ 0x1b);
        cs4[3] = (char) (cs4[9] ^ 0x18);
        couponActiveConfig.bottomTitle = jsonObject.optString(new String(cs4).intern());
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = empty;
        }
        char[] cs5 = new char[14];
        cs5[5] = (char) (0xffffbbc3 ^ 0xffffbb97);
        cs5[11] = (char) (cs5[5] ^ 0x3b);
        cs5[4] = (char) (cs5[11] ^ 0);
        cs5[9] = (char) (cs5[11] ^ 0x1c);
        cs5[7] = (char) (cs5[11] ^ 0x1d);
        cs5[8] = (char) (cs5[9] ^ 0x16);
        cs5[2] = (char) (cs5[4] ^ 0xb);
        cs5[10] = (char) (cs5[2] ^ 0xc);
        cs5[13] = (char) (cs5[4] ^ 0xb);
        cs5[12] = (char) (cs5[4] ^ 3);
        cs5[0] = (char) (cs5[5] ^ 0x22);
        cs5[3] = (char) (cs5[13] ^ 1);
        cs5[6] = (char) (cs5[9] ^ 0x1b);
        cs5[1] = (char) (cs5[0] ^ 0x1f);
        // Unlike the titles, the int fields get no special handling for null. A missing or
        // non-numeric value simply becomes 0, the same value the writer treats as absent.
        couponActiveConfig.videoThreshold = jsonObject.optInt(new String(cs5).intern());
        char[] cs6 = new char[12];
        cs6[10] = (char) (0xffff8925 ^ 0xffff8941);
        cs6[2] = (char) (cs6[10] ^ 0);
        cs6[5] = (char) (cs6[10] ^ 0x37);
        cs6[0] = (char) (cs6[10] ^ 0x12);
        cs6[7] = (char) (cs6[0] ^ 0x15);
        cs6[1] = (char) (cs6[7] ^ 0xa);
        cs6[9] = (char) (cs6[2] ^ 0xa);
        cs6[4] = (char) (cs6[0] ^ 0x19);
        cs6[11] = (char) (cs6[2] ^ 0x17);
        cs6[6] = (char) (cs6[9] ^ 0xb);
        cs6[8] = (char) (cs6[11] ^ 0x1c);
        cs6[3] = (char) (cs6[10] ^ 1);
        couponActiveConfig.videoSeconds = jsonObject.optInt(new String(cs6).intern());
        // A new TemplateConfig replaces any earlier instance on every parse, so nested state never
        // carries over between calls. The nested parseJson then receives whatever optJSONObject
        // returns, which is null when the key is missing or not an object.
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        TemplateConfig templateConfig = couponActiveConfig.couponOpenConfig;
        char[] cs7 = new char[16];
        cs7[10] = (char) (0x15ff ^ 0x15bc);
        cs7[12] = (char) (cs7[10] ^ 0x2d);
        cs7[5] = (char) (cs7[12] ^ 0);
        cs7[2] = (char) (cs7[12] ^ 0x1b);
        cs7[4] = (char) (cs7[10] ^ 0x2c);
        cs7[14] = (char) (cs7[5] ^ 7);
        cs7[1] = (char) (cs7[14] ^ 6);
        cs7[6] = (char) (cs7[4] ^ 0x20);
        cs7[3] = (char) (cs7[10] ^ 0x33);
        cs7[7] = (char) (cs7[1] ^ 0x1f);
        cs7[8] = (char) (cs7[1] ^ 0xa);
        cs7[11] = (char) (cs7[5] ^ 1);
        cs7[9] = (char) (cs7[8] ^ 0xb);
        cs7[15] = (char) (cs7[6] ^ 0x28);
        cs7[0] = (char) (cs7[14] ^ 0xa);
        cs7[13] = (char) (cs7[0] ^ 5);
        // The nested model reads its own sub-object. This parser does not decide what happens to
        // that model's fields when the sub-object is null.
        templateConfig.parseJson(jsonObject.optJSONObject(new String(cs7).intern()));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        TemplateConfig templateConfig2 = couponActiveConfig.couponInfoConfig;
        char[] cs8 = new char[16];
        cs8[10] = (char) (0xffffc2d5 ^ 0xffffc296);
        cs8[13] = (char) (cs8[10] ^ 0x25);
        cs8[4] = (char) (cs8[13] ^ 9);
        cs8[5] = (char) (cs8[13] ^ 8);
        cs8[8] = (char) (cs8[5] ^ 8);
        cs8[14] = (char) (cs8[10] ^ 0x2a);
        cs8[2] = (char) (cs8[10] ^ 0x36);
        cs8[9] = (char) (cs8[2] ^ 0x1a);
        cs8[6] = (char) (cs8[2] ^ 0x3c);
        cs8[1] = (char) (cs8[14] ^ 6);
        cs8[7] = (char) (cs8[1] ^ 1);
        cs8[15] = (char) (cs8[6] ^ 0x2e);
        cs8[0] = (char) (cs8[6] ^ 0x2a);
        cs8[12] = (char) (cs8[14] ^ 7);
        cs8[11] = (char) (cs8[1] ^ 0);
        cs8[3] = (char) (cs8[6] ^ 0x39);
        templateConfig2.parseJson(jsonObject.optJSONObject(new String(cs8).intern()));
        // Follows the same steps as the two template configs: a fresh ActivityInfo is created,
        // then it parses its own sub-object.
        couponActiveConfig.activityInfo = new ActivityInfo();
        ActivityInfo activityInfo = couponActiveConfig.activityInfo;
        char[] cs9 = new char[12];
        cs9[8] = (char) (0x4cf ^ 0x486);
        cs9[1] = (char) (cs9[8] ^ 0x2a);
        cs9[2] = (char) (cs9[8] ^ 0x3d);
        cs9[9] = (char) (cs9[1] ^ 0xd);
        cs9[3] = (char) (cs9[1] ^ 0xa);
        cs9[7] = (char) (cs9[2] ^ 0xd);
        cs9[5] = (char) (cs9[2] ^ 0x1d);
        cs9[4] = (char) (cs9[1] ^ 0x15);
        cs9[0] = (char) (cs9[1] ^ 2);
        cs9[6] = (char) (cs9[4] ^ 2);
        cs9[10] = (char) (cs9[9] ^ 8);
        cs9[11] = (char) (cs9[1] ^ 0xc);
        activityInfo.parseJson(jsonObject.optJSONObject(new String(cs9).intern()));
    }

    /**
     * Writes into the caller's object when one is given, so existing keys stay and clashing keys
     * are overwritten. Otherwise it returns a new object.
     */
    private static JSONObject toCouponJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Zero is treated as unset and written as no key. Round trip: a missing key reads back as
        // 0 via optInt, so popUpShowTimeSeconds = 0 survives; 5 is written and read back as 5.
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            char[] cs = new char[20];
            cs[3] = (char) (0x1c75 ^ 0x1c20);
            cs[16] = (char) (cs[3] ^ 0x3a);
            cs[5] = (char) (cs[3] ^ 6);
            cs[7] = (char) (cs[5] ^ 0x3c);
            cs[14] = (char) (cs[16] ^ 0xa);
            cs[15] = (char) (cs[5] ^ 0x30);
            cs[1] = (char) (cs[14] ^ 0xa);
            cs[17] = (char) (cs[1] ^ 1);
            cs[8] = (char) (cs[15] ^ 0x14);
            cs[4] = (char) (cs[15] ^ 0x13);
            cs[2] = (char) (cs[5] ^ 0x23);
            cs[19] = (char) (cs[17] ^ 0x1d);
            cs[18] = (char) (cs[1] ^ 0xb);
            cs[13] = (char) (cs[17] ^ 0x3d);
            cs[6] = (char) (cs[5] ^ 0x3b);
            cs[0] = (char) (cs[7] ^ 0x1f);
            cs[11] = (char) (cs[18] ^ 9);
            cs[10] = (char) (cs[15] ^ 0xa);
            cs[9] = (char) (cs[18] ^ 0x30);
            cs[12] = (char) (cs[15] ^ 6);
            JsonUtils.putValue(result, new String(cs).intern(), couponActiveConfig.popUpShowTimeSeconds);
        }
        String str = couponActiveConfig.title;
        // This matches the empty value the reader puts in place of the text "null". A title of ""
        // therefore writes no key, and on the next parse optString gives "" again.
        String empty = new String(new char[0]).intern();
        // The null check has to run first, because equals on a null title would throw.
        if (str != null && !couponActiveConfig.title.equals(empty)) {
            char[] cs1 = new char[5];
            cs1[3] = (char) (0x1676 ^ 0x161a);
            cs1[1] = (char) (cs1[3] ^ 5);
            cs1[0] = (char) (cs1[3] ^ 0x18);
            cs1[4] = (char) (cs1[1] ^ 0xc);
            cs1[2] = (char) (cs1[3] ^ 0x18);
            JsonUtils.putValue(result, new String(cs1).intern(), couponActiveConfig.title);
        }
        // Uses the same rule as the title: null and empty are both left out. A second title of
        // "null" parses to "", so it is never written back as "null".
        if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals(empty)) {
            char[] cs1 = new char[11];
            cs1[9] = (char) (0xffffda38 ^ 0xffffda54);
            cs1[4] = (char) (cs1[9] ^ 2);
            cs1[0] = (char) (cs1[4] ^ 0x1d);
            cs1[7] = (char) (cs1[4] ^ 7);
            cs1[6] = (char) (cs1[9] ^ 0x38);
            cs1[5] = (char) (cs1[6] ^ 0x30);
            cs1[1] = (char) (cs1[9] ^ 9);
            cs1[3] = (char) (cs1[1] ^ 0xa);
            cs1[8] = (char) (cs1[5] ^ 0x10);
            cs1[10] = (char) (cs1[5] ^ 1);
            cs1[2] = (char) (cs1[5] ^ 7);
            JsonUtils.putValue(result, new String(cs1).intern(), couponActiveConfig.secondTitle);
        }
        // The bottom title follows the same skip rule. Each branch declares its own cs1 array, so
        // these key buffers do not clash with the shared cs1 declared further down.
        if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals(empty)) {
            char[] cs1 = new char[11];
            cs1[2] = (char) (0xfffffd22 ^ 0xfffffd56);
            cs1[6] = (char) (cs1[2] ^ 0x20);
            cs1[8] = (char) (cs1[6] ^ 0x20);
            cs1[7] = (char) (cs1[6] ^ 0x3d);
            cs1[9] = (char) (cs1[2] ^ 0x18);
            cs1[10] = (char) (cs1[8] ^ 0x11);
            cs1[3] = (char) (cs1[10] ^ 0x11);
            cs1[0] = (char) (cs1[3] ^ 0x16);
            cs1[5] = (char) (cs1[6] ^ 0x39);
            cs1[4] = (char) (cs1[9] ^ 3);
            cs1[1] = (char) (cs1[8] ^ 0x1b);
            JsonUtils.putValue(result, new String(cs1).intern(), couponActiveConfig.bottomTitle);
        }
        // If videoThreshold is negative, it is still written; only exactly 0 is skipped.
        if (couponActiveConfig.videoThreshold != 0) {
            char[] cs1 = new char[14];
            cs1[1] = (char) (0x411b ^ 0x4172);
            cs1[6] = (char) (cs1[1] ^ 1);
            cs1[4] = (char) (cs1[6] ^ 7);
            cs1[7] = (char) (cs1[1] ^ 0x1b);
            cs1[11] = (char) (cs1[4] ^ 0);
            cs1[2] = (char) (cs1[1] ^ 0xd);
            cs1[5] = (char) (cs1[7] ^ 0x26);
            cs1[10] = (char) (cs1[1] ^ 1);
            cs1[0] = (char) (cs1[6] ^ 0x1e);
            cs1[3] = (char) (cs1[4] ^ 0xa);
            cs1[9] = (char) (cs1[1] ^ 0x1a);
            cs1[8] = (char) (cs1[7] ^ 0x17);
            cs1[12] = (char) (cs1[5] ^ 0x38);
            cs1[13] = (char) (cs1[1] ^ 0xd);
            JsonUtils.putValue(result, new String(cs1).intern(), couponActiveConfig.videoThreshold);
        }
        // The videoSeconds check mirrors the threshold one: 0 writes nothing, and parsing reads
        // that back as 0.
        if (couponActiveConfig.videoSeconds != 0) {
            char[] cs1 = new char[12];
            cs1[0] = (char) (0xffffc78d ^ 0xffffc7fb);
            cs1[9] = (char) (cs1[0] ^ 0x18);
            cs1[11] = (char) (cs1[9] ^ 0x1d);
            cs1[6] = (char) (cs1[9] ^ 0xb);
            cs1[3] = (char) (cs1[11] ^ 0x16);
            cs1[8] = (char) (cs1[6] ^ 0xa);
            cs1[2] = (char) (cs1[11] ^ 0x17);
            cs1[10] = (char) (cs1[0] ^ 0x12);
            cs1[4] = (char) (cs1[8] ^ 0);
            cs1[7] = (char) (cs1[8] ^ 0xc);
            cs1[1] = (char) (cs1[4] ^ 6);
            cs1[5] = (char) (cs1[6] ^ 0x36);
            JsonUtils.putValue(result, new String(cs1).intern(), couponActiveConfig.videoSeconds);
        }
        // From here the nested models are written with no guard. Their keys are rebuilt with XOR
        // chains that differ from the reader's but must produce the same names for the round trip
        // to work.
        char[] cs1 = new char[16];
        cs1[14] = (char) (0xffffa964 ^ 0xffffa90d);
        cs1[1] = (char) (cs1[14] ^ 6);
        cs1[8] = (char) (cs1[1] ^ 0xa);
        cs1[7] = (char) (cs1[14] ^ 0x19);
        cs1[5] = (char) (cs1[7] ^ 0x1e);
        cs1[6] = (char) (cs1[8] ^ 0x2a);
        cs1[0] = (char) (cs1[8] ^ 6);
        cs1[2] = (char) (cs1[1] ^ 0x1a);
        cs1[3] = (char) (cs1[1] ^ 0x1f);
        cs1[13] = (char) (cs1[14] ^ 0xf);
        cs1[15] = (char) (cs1[2] ^ 0x12);
        cs1[9] = (char) (cs1[13] ^ 8);
        cs1[10] = (char) (cs1[15] ^ 0x24);
        cs1[12] = (char) (cs1[6] ^ 0x21);
        cs1[11] = (char) (cs1[14] ^ 6);
        cs1[4] = (char) (cs1[9] ^ 1);
        // putModel handles a nested model that was never parsed. This method makes no null check
        // of its own on the field.
        JsonUtils.putModel(result, new String(cs1).intern(), couponActiveConfig.couponOpenConfig);
        char[] cs2 = new char[16];
        cs2[1] = (char) (0xffffb448 ^ 0xffffb427);
        cs2[0] = (char) (cs2[1] ^ 0xc);
        cs2[7] = (char) (cs2[0] ^ 0xd);
        cs2[8] = (char) (cs2[1] ^ 9);
        cs2[15] = (char) (cs2[7] ^ 9);
        cs2[11] = (char) (cs2[0] ^ 0xc);
        cs2[3] = (char) (cs2[7] ^ 0x1e);
        cs2[6] = (char) (cs2[3] ^ 0x39);
        cs2[9] = (char) (cs2[0] ^ 0xc);
        cs2[2] = (char) (cs2[15] ^ 0x12);
        cs2[14] = (char) (cs2[1] ^ 6);
        cs2[5] = (char) (cs2[11] ^ 1);
        cs2[4] = (char) (cs2[7] ^ 1);
        cs2[13] = (char) (cs2[3] ^ 0x16);
        cs2[10] = (char) (cs2[14] ^ 0x2a);
        cs2[12] = (char) (cs2[2] ^ 0x1b);
        // The info template is written under its own key, separate from the open template above.
        JsonUtils.putModel(result, new String(cs2).intern(), couponActiveConfig.couponInfoConfig);
        char[] cs3 = new char[12];
        cs3[2] = (char) (0x38d3 ^ 0x38a7);
        cs3[9] = (char) (cs3[2] ^ 0x1a);
        cs3[1] = (char) (cs3[2] ^ 0x17);
        cs3[4] = (char) (cs3[9] ^ 0x18);
        cs3[0] = (char) (cs3[2] ^ 0x15);
        cs3[8] = (char) (cs3[2] ^ 0x3d);
        cs3[3] = (char) (cs3[2] ^ 0x1d);
        cs3[10] = (char) (cs3[9] ^ 8);
        cs3[6] = (char) (cs3[2] ^ 0);
        cs3[11] = (char) (cs3[3] ^ 6);
        cs3[7] = (char) (cs3[1] ^ 0x1a);
        cs3[5] = (char) (cs3[4] ^ 0x1f);
        // The activity info goes last. Key order in the output does not matter to org.json
        // lookups.
        JsonUtils.putModel(result, new String(cs3).intern(), couponActiveConfig.activityInfo);
        // The caller's own object is returned when one was passed in, so callers can chain calls
        // or ignore the return value.
        return result;
    }

    /**
     * Callers must pass a SdkConfigData.CouponActiveConfig; the unchecked cast throws for any
     * other model.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCouponJson((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    /**
     * Passes the cast model and the object on. A null object returns early in the worker, so the
     * model is left unchanged.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCouponConfig((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }
}
