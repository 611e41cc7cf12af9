/*
 * Converts a CommercialUrlInfo model to and from an org.json JSONObject, reading and writing one
 * int status and three string URL fields. The framework calls parseJson or toJson through the
 * JsonConverter interface, and each casts the model and hands it to a private static helper that
 * does the field work. Both helpers build every JSON key character by character at call time
 * instead of holding string constants. The read and write paths each build their own key for a
 * field, so a key change must be made in both. Defaults match in both directions: a missing key
 * reads as 0 or an empty string, and 0 or empty fields are left out on write, so a round trip
 * keeps absent fields absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialUrlInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class CommercialInfoConverter2 implements JsonConverter {
    /**
     * Copies values from json into info; a null json returns at once and leaves info as it was.
     * Otherwise every field is overwritten even when its key is absent, with 0 for status and an
     * empty string for the URLs, since optInt and optString fall back to those.
     */
    private static void fillFromJson(CommercialUrlInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters
        char[] statusKey = new char[6];
        // Each character is XORed from one assigned on an earlier line, so these statements must
        // stay in this order; reading an element not yet set would use the char default of zero.
        statusKey[1] = (char) (0xffffa2de ^ 0xffffa2aa);
        statusKey[5] = (char) (statusKey[1] ^ 7);
        statusKey[3] = (char) (statusKey[5] ^ 7);
        statusKey[0] = (char) (statusKey[1] ^ 7);
        statusKey[2] = (char) (statusKey[3] ^ 0x15);
        statusKey[4] = (char) (statusKey[3] ^ 1);
        // optInt also yields 0 when the value cannot be read as a number. The key is interned, so
        // repeated calls share one String instance for it.
        info.status = json.optInt(new String(statusKey).intern());
        char[] urlKey = new char[3];
        urlKey[1] = (char) (0xfffff170 ^ 0xfffff102);
        urlKey[2] = (char) (urlKey[1] ^ 0x1e);
        urlKey[0] = (char) (urlKey[2] ^ 0x19);
        info.url = json.optString(new String(urlKey).intern());
        // optString turns a JSON null into the text "null", and this check maps that to an empty
        // string, so a value that really is the string "null" is emptied as well. The interned new
        // String(new char[0]) here and below is simply the empty string.
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = new String(new char[0]).intern();
        }
        char[] secondaryUrlKey = new char[8];
        secondaryUrlKey[0] = (char) (0xffffb69a ^ 0xffffb6ef);
        secondaryUrlKey[2] = (char) (secondaryUrlKey[0] ^ 0x19);
        secondaryUrlKey[1] = (char) (secondaryUrlKey[0] ^ 7);
        secondaryUrlKey[6] = (char) (secondaryUrlKey[2] ^ 0x1f);
        secondaryUrlKey[5] = (char) (secondaryUrlKey[0] ^ 0x1a);
        secondaryUrlKey[3] = (char) (secondaryUrlKey[6] ^ 0x2c);
        secondaryUrlKey[4] = (char) (secondaryUrlKey[0] ^ 0x1d);
        secondaryUrlKey[7] = (char) (secondaryUrlKey[3] ^ 0x2b);
        info.secondaryUrl = json.optString(new String(secondaryUrlKey).intern());
        if (JSONObject.NULL.toString().equals(info.secondaryUrl)) {
            info.secondaryUrl = new String(new char[0]).intern();
        }
        char[] tertiaryUrlKey = new char[8];
        tertiaryUrlKey[4] = (char) (0xfffff084 ^ 0xfffff0f4);
        tertiaryUrlKey[0] = (char) (tertiaryUrlKey[4] ^ 5);
        tertiaryUrlKey[3] = (char) (tertiaryUrlKey[0] ^ 0x2a);
        tertiaryUrlKey[1] = (char) (tertiaryUrlKey[0] ^ 7);
        tertiaryUrlKey[5] = (char) (tertiaryUrlKey[4] ^ 0x11);
        tertiaryUrlKey[6] = (char) (tertiaryUrlKey[1] ^ 6);
        tertiaryUrlKey[7] = (char) (tertiaryUrlKey[4] ^ 0x18);
        tertiaryUrlKey[2] = (char) (tertiaryUrlKey[5] ^ 0xd);
        // The same null-to-empty rule is applied to each of the three URL fields.
        info.tertiaryUrl = json.optString(new String(tertiaryUrlKey).intern());
        if (JSONObject.NULL.toString().equals(info.tertiaryUrl)) {
            info.tertiaryUrl = new String(new char[0]).intern();
        }
    }

    /**
     * Writes info into json, or into a new JSONObject when json is null, and returns whichever
     * object was filled. Entries already in a passed-in object are not cleared, so a key left from
     * earlier stays when its field is now 0 or empty.
     */
    private static JSONObject toJson(CommercialUrlInfo info, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // A status of 0 counts as unset and is not written; parsing an object without the key
        // gives 0 back. Example: status 3 adds the key with 3, while status 0 leaves the object
        // unchanged.
        if (info.status != 0) {
            char[] statusKey = new char[6];
            statusKey[1] = (char) (0xfffff3fa ^ 0xfffff38e);
            statusKey[4] = (char) (statusKey[1] ^ 1);
            statusKey[2] = (char) (statusKey[4] ^ 0x14);
            statusKey[5] = (char) (statusKey[2] ^ 0x12);
            statusKey[0] = (char) (statusKey[1] ^ 7);
            statusKey[3] = (char) (statusKey[1] ^ 0);
            JsonHelper.putValue(result, new String(statusKey).intern(), info.status);
        }
        // Null and empty URLs are skipped for the same reason; an empty URL comes back as an empty
        // string from the missing key.
        if (info.url != null && !info.url.equals(new String(new char[0]).intern())) {
            char[] urlKey = new char[3];
            urlKey[1] = (char) (0x74f ^ 0x73d);
            urlKey[0] = (char) (urlKey[1] ^ 7);
            urlKey[2] = (char) (urlKey[0] ^ 0x19);
            JsonHelper.putValue(result, new String(urlKey).intern(), info.url);
        }
        if (info.secondaryUrl != null && !info.secondaryUrl.equals(new String(new char[0]).intern())) {
            char[] secondaryUrlKey = new char[8];
            secondaryUrlKey[4] = (char) (0x25e8 ^ 0x2580);
            secondaryUrlKey[5] = (char) (secondaryUrlKey[4] ^ 7);
            secondaryUrlKey[7] = (char) (secondaryUrlKey[5] ^ 0x1b);
            secondaryUrlKey[2] = (char) (secondaryUrlKey[4] ^ 4);
            secondaryUrlKey[3] = (char) (secondaryUrlKey[4] ^ 0x37);
            secondaryUrlKey[0] = (char) (secondaryUrlKey[4] ^ 0x1d);
            secondaryUrlKey[1] = (char) (secondaryUrlKey[0] ^ 7);
            secondaryUrlKey[6] = (char) (secondaryUrlKey[1] ^ 1);
            JsonHelper.putValue(result, new String(secondaryUrlKey).intern(), info.secondaryUrl);
        }
        if (info.tertiaryUrl != null && !info.tertiaryUrl.equals(new String(new char[0]).intern())) {
            char[] tertiaryUrlKey = new char[8];
            tertiaryUrlKey[6] = (char) (0xffffb063 ^ 0xffffb017);
            tertiaryUrlKey[3] = (char) (tertiaryUrlKey[6] ^ 0x2b);
            tertiaryUrlKey[5] = (char) (tertiaryUrlKey[3] ^ 0x3e);
            tertiaryUrlKey[4] = (char) (tertiaryUrlKey[5] ^ 0x11);
            tertiaryUrlKey[1] = (char) (tertiaryUrlKey[5] ^ 0x13);
            tertiaryUrlKey[2] = (char) (tertiaryUrlKey[4] ^ 0x1c);
            tertiaryUrlKey[7] = (char) (tertiaryUrlKey[1] ^ 0x1a);
            tertiaryUrlKey[0] = (char) (tertiaryUrlKey[1] ^ 7);
            JsonHelper.putValue(result, new String(tertiaryUrlKey).intern(), info.tertiaryUrl);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if this converter is handed any model other than
        // CommercialUrlInfo.
        fillFromJson((CommercialUrlInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CommercialUrlInfo) jsonModel, json);
    }
}
