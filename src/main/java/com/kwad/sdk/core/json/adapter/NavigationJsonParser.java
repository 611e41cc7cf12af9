/*
 * Converts a TachikomaNavigationParams to and from a JSONObject through its url, title and enabled
 * fields. parseJson and toJson cast the generic JsonModel and pass it to readFromJson and
 * writeToJson, which build each key in a char array before the lookup or put. The writer leaves
 * out default values: null or empty strings, and false. The reader fills absent keys with empty
 * strings and false, so omitted fields read back as those values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaNavigationParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NavigationJsonParser implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(TachikomaNavigationParams object, JSONObject json) {
        // A null source returns at once and leaves every field of the target as it was, rather
        // than resetting it.
        if (json == null) {
            return;
        }
        // Each character of a key is derived from one assigned before it, so these assignments
        // must keep their order. The writer builds its own copy of each key, so any key change
        // must be made in both methods to keep round trips working.
        char[] chars = new char[3];
        chars[0] = (char) (0x65bc ^ 0x65c9);
        chars[1] = (char) (chars[0] ^ 0x7);
        chars[2] = (char) (chars[1] ^ 30);
        object.url = json.optString(new String(chars).intern());
        // optString can return the string form of JSONObject.NULL when the key holds JSON null.
        // This maps that text back to an empty string, so JSON null, a missing key and the literal
        // word null all give an empty url.
        if (JSONObject.NULL.toString().equals(object.url)) {
            char[] chars2 = new char[0];
            object.url = new String(chars2).intern();
        }

        char[] chars3 = new char[5];
        chars3[1] = (char) (0xffffabe5 ^ 0xffffab8c);
        chars3[3] = (char) (chars3[1] ^ 0x5);
        chars3[2] = (char) (chars3[1] ^ 0x1d);
        chars3[0] = (char) (chars3[1] ^ 29);
        chars3[4] = (char) (chars3[0] ^ 0x11);
        // Title follows the same rule as url: a missing key, JSON null or the word null all end up
        // as an empty string, never as null.
        object.title = json.optString(new String(chars3).intern());
        if (JSONObject.NULL.toString().equals(object.title)) {
            char[] chars4 = new char[0];
            object.title = new String(chars4).intern();
        }

        char[] chars5 = new char[17];
        chars5[16] = (char) (0xffffd948 ^ 0xffffd92f);
        chars5[6] = (char) (chars5[16] ^ 0x9);
        chars5[7] = (char) (chars5[16] ^ 0x1);
        chars5[1] = (char) (chars5[6] ^ 0x6);
        chars5[9] = (char) (chars5[16] ^ 0x15);
        chars5[15] = (char) (chars5[16] ^ 0x8);
        chars5[14] = (char) (chars5[7] ^ 0xa);
        chars5[3] = (char) (chars5[1] ^ 0x1f);
        chars5[10] = (char) (chars5[16] ^ 0xa);
        chars5[4] = (char) (chars5[15] ^ 0x2c);
        chars5[5] = (char) (chars5[1] ^ 0x7);
        chars5[11] = (char) (chars5[9] ^ 0x36);
        chars5[13] = (char) (chars5[15] ^ 0xe);
        chars5[2] = (char) (chars5[1] ^ 0x7);
        chars5[8] = (char) (chars5[5] ^ 0x6);
        chars5[12] = (char) (chars5[8] ^ 0x0);
        chars5[0] = (char) (chars5[14] ^ 31);
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean. This matches the writer, which never writes false.
        object.enabled = json.optBoolean(new String(chars5).intern());
    }

    private static JSONObject writeToJson(TachikomaNavigationParams object, JSONObject object2) {
        // When the caller passes an object, the keys are added into it and that same instance is
        // returned; otherwise a fresh one is created.
        if (object2 == null) {
            object2 = new JSONObject();
        }
        // Null and empty urls are both skipped. For example, url = null writes no key, and the
        // reader then restores url as an empty string, not null.
        if (object.url != null) {
            char[] chars = new char[0];
            if (!object.url.equals(new String(chars).intern())) {
                char[] chars3 = new char[3];
                chars3[0] = (char) (0xffffc806 ^ 0xffffc873);
                chars3[1] = (char) (chars3[0] ^ 0x7);
                chars3[2] = (char) (chars3[0] ^ 25);
                JsonUtils.putValue(object2, new String(chars3).intern(), object.url);
            }
        }
        if (object.title != null) {
            char[] chars5 = new char[0];
            if (!object.title.equals(new String(chars5).intern())) {
                char[] chars22 = new char[5];
                chars22[0] = (char) (0x466d ^ 0x4619);
                chars22[3] = (char) (chars22[0] ^ 0x18);
                chars22[1] = (char) (chars22[3] ^ 0x5);
                chars22[4] = (char) (chars22[3] ^ 0x9);
                chars22[2] = (char) (chars22[0] ^ 0x0);
                JsonUtils.putValue(object2, new String(chars22).intern(), object.title);
            }
        }
        // Only true is written. False is represented by the key's absence, which optBoolean reads
        // back as false.
        if (object.enabled) {
            char[] chars4 = new char[17];
            chars4[0] = (char) (0x31eb ^ 0x3198);
            chars4[11] = (char) (chars4[0] ^ 0x37);
            chars4[15] = (char) (chars4[0] ^ 0x1c);
            chars4[2] = (char) (chars4[11] ^ 0x2b);
            chars4[4] = (char) (chars4[15] ^ 0x2c);
            chars4[14] = (char) (chars4[0] ^ 0x1f);
            chars4[3] = (char) (chars4[14] ^ 0x1b);
            chars4[16] = (char) (chars4[2] ^ 0x8);
            chars4[1] = (char) (chars4[15] ^ 0x7);
            chars4[13] = (char) (chars4[1] ^ 0x9);
            chars4[12] = (char) (chars4[13] ^ 0x8);
            chars4[8] = (char) (chars4[13] ^ 0x8);
            chars4[9] = (char) (chars4[8] ^ 0x1b);
            chars4[7] = (char) (chars4[16] ^ 0x1);
            chars4[5] = (char) (chars4[7] ^ 0x9);
            chars4[10] = (char) (chars4[1] ^ 0x5);
            chars4[6] = (char) (chars4[11] ^ 42);
            JsonUtils.putValue(object2, new String(chars4).intern(), object.enabled);
        }
        return object2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other model type, so this converter must only
        // be paired with TachikomaNavigationParams.
        readFromJson((TachikomaNavigationParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaNavigationParams) jsonModel, json);
    }
}
