/*
 * Converts the three int fields of IntTripleData to and from JSON for JsonConverter. parseJson
 * goes through the public parse method to readFromJson, while toJson goes straight to writeToJson.
 * Both helpers build each key at runtime from XOR'd characters and intern it. Zero fields are
 * omitted on write and read back as 0, since optInt defaults to 0 for a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.IntTripleHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes the three int values of {@link IntTripleHandler.IntTripleData}; zero values are not written.
 */
public final class IntTripleJsonConverter implements JsonConverter {
    /**
     * A null json leaves all three fields untouched. Otherwise each field is overwritten, and a
     * missing or non-numeric value becomes 0.
     */
    private static void readFromJson(IntTripleHandler.IntTripleData model, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[11];
        cs[6] = (char) (0xf7 ^ 0x9b);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[0] = (char) (cs[6] ^ 0x1c);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[10] = (char) (cs[6] ^ 0xf);
        cs[9] = (char) (cs[3] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[10] ^ 2);
        cs[8] = (char) (cs[9] ^ 0x21);
        cs[5] = (char) (cs[10] ^ 1);
        cs[2] = (char) (cs[10] ^ 2);
        model.firstValue = json.optInt(new String(cs).intern());
        // The second key follows the same ordering rule, seeded from its own constant pair.
        char[] cs1 = new char[11];
        cs1[9] = (char) (0xffffe96e ^ 0xffffe900);
        cs1[8] = (char) (cs1[9] ^ 0x2b);
        cs1[10] = (char) (cs1[9] ^ 0xa);
        cs1[6] = (char) (cs1[10] ^ 8);
        cs1[5] = (char) (cs1[6] ^ 8);
        cs1[7] = (char) (cs1[8] ^ 0x20);
        cs1[4] = (char) (cs1[7] ^ 1);
        cs1[1] = (char) (cs1[6] ^ 0x1f);
        cs1[0] = (char) (cs1[8] ^ 0x2c);
        cs1[3] = (char) (cs1[6] ^ 5);
        cs1[2] = (char) (cs1[3] ^ 0x24);
        model.secondValue = json.optInt(new String(cs1).intern());
        char[] cs2 = new char[6];
        cs2[3] = (char) (0x3be0 ^ 0x3b99);
        cs2[1] = (char) (cs2[3] ^ 0x1d);
        cs2[2] = (char) (cs2[3] ^ 0x2d);
        cs2[0] = (char) (cs2[1] ^ 5);
        cs2[4] = (char) (cs2[1] ^ 0x14);
        cs2[5] = (char) (cs2[0] ^ 4);
        model.thirdValue = json.optInt(new String(cs2).intern());
    }

    /**
     * Returns the given object, or a new one when json is null, so callers must keep the returned
     * reference.
     */
    private static JSONObject writeToJson(IntTripleHandler.IntTripleData model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when non-zero. For example, firstValue = 5, secondValue = 0
        // and thirdValue = -2 gives two entries, because -2 is non-zero.
        if (model.firstValue != 0) {
            char[] cs = new char[11];
            cs[6] = (char) (0xffffcde6 ^ 0xffffcd8a);
            cs[1] = (char) (cs[6] ^ 0);
            cs[2] = (char) (cs[6] ^ 0xd);
            cs[9] = (char) (cs[6] ^ 0x1e);
            cs[8] = (char) (cs[6] ^ 0x3f);
            cs[10] = (char) (cs[8] ^ 0x30);
            cs[0] = (char) (cs[1] ^ 0x1c);
            cs[4] = (char) (cs[9] ^ 0x13);
            cs[3] = (char) (cs[4] ^ 0x18);
            cs[7] = (char) (cs[1] ^ 9);
            cs[5] = (char) (cs[7] ^ 7);
            JsonHelper.putValue(json, new String(cs).intern(), model.firstValue);
        }
        if (model.secondValue != 0) {
            char[] cs = new char[11];
            cs[2] = (char) (0xffffca4e ^ 0xffffca03);
            cs[9] = (char) (cs[2] ^ 0x23);
            cs[7] = (char) (cs[9] ^ 0xb);
            cs[5] = (char) (cs[7] ^ 1);
            cs[0] = (char) (cs[9] ^ 7);
            cs[6] = (char) (cs[2] ^ 0x21);
            cs[8] = (char) (cs[9] ^ 0x2b);
            cs[10] = (char) (cs[6] ^ 8);
            cs[1] = (char) (cs[2] ^ 0x3e);
            cs[3] = (char) (cs[6] ^ 5);
            cs[4] = (char) (cs[6] ^ 8);
            JsonHelper.putValue(json, new String(cs).intern(), model.secondValue);
        }
        // A zero thirdValue leaves no key, which the read side turns back into 0.
        if (model.thirdValue != 0) {
            char[] cs = new char[6];
            cs[3] = (char) (0xffffd1df ^ 0xffffd1a6);
            cs[2] = (char) (cs[3] ^ 0x2d);
            cs[4] = (char) (cs[3] ^ 9);
            cs[5] = (char) (cs[3] ^ 0x1c);
            cs[1] = (char) (cs[2] ^ 0x30);
            cs[0] = (char) (cs[3] ^ 0x18);
            JsonHelper.putValue(json, new String(cs).intern(), model.thirdValue);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // Delegates to parse, so the interface method and the direct entry point run the same
        // code.
        parse(model, json);
    }

    /**
     * This public entry point can be called without the interface, but the cast still requires an
     * IntTripleData and throws ClassCastException otherwise.
     */
    public final void parse(JsonModel model, JSONObject json) {
        readFromJson((IntTripleHandler.IntTripleData) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Like parse, the cast here rejects any model that is not an IntTripleData.
        return writeToJson((IntTripleHandler.IntTripleData) model, json);
    }
}
