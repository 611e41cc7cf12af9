/*
 * Maps a CreativeIdData model to and from a JSONObject through the JsonConverter interface.
 * parseJson and toJson cast the generic JsonModel and hand it to private static helpers. The read
 * helper fills the one long field and falls back to a default built at runtime. The write helper
 * puts the field back with no condition.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.CreativeIdHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes the creative id of {@link CreativeIdHandler.CreativeIdData}; the id is always written.
 */
public final class CreativeIdJsonConverter implements JsonConverter {
    /**
     * When json is null the model is left untouched. Otherwise creativeId is always overwritten,
     * taking the default when the key is absent or its value can't be coerced to a long by
     * optLong.
     */
    private static void readFromJson(CreativeIdHandler.CreativeIdData model, JSONObject json) {
        if (json == null) {
            return;
        }
        // default value used when the key is missing
        char[] cs = new char[2];
        cs[1] = (char) (0xffffcba1 ^ 0xffffcb90);
        cs[0] = (char) (cs[1] ^ 0x1c);
        String s = new String(cs).intern();
        // The default is parsed from the two characters assembled just above. Any change to those
        // characters must keep them parseable as a long, or this constructor throws
        // NumberFormatException on every read.
        long longValue = new Long(s);
        char[] cs1 = new char[10];
        cs1[2] = (char) (0x55c9 ^ 0x55ac);
        cs1[7] = (char) (cs1[2] ^ 0);
        cs1[9] = (char) (cs1[7] ^ 1);
        cs1[0] = (char) (cs1[9] ^ 7);
        cs1[6] = (char) (cs1[9] ^ 0x12);
        cs1[5] = (char) (cs1[7] ^ 0xc);
        cs1[8] = (char) (cs1[6] ^ 0x3f);
        cs1[1] = (char) (cs1[2] ^ 0x17);
        cs1[4] = (char) (cs1[5] ^ 0x1d);
        cs1[3] = (char) (cs1[0] ^ 2);
        model.creativeId = json.optLong(new String(cs1).intern(), longValue);
    }

    /**
     * There is no zero check here, so creativeId is written even when it is 0.
     */
    private static JSONObject writeToJson(CreativeIdHandler.CreativeIdData model, JSONObject json) {
        // A null target makes the method allocate a fresh object, so callers must use the returned
        // reference rather than the one they passed in.
        if (json == null) {
            json = new JSONObject();
        }
        char[] cs = new char[10];
        cs[2] = (char) (0x3e71 ^ 0x3e14);
        cs[6] = (char) (cs[2] ^ 0x13);
        cs[4] = (char) (cs[6] ^ 2);
        cs[7] = (char) (cs[6] ^ 0x13);
        cs[8] = (char) (cs[7] ^ 0x2c);
        cs[9] = (char) (cs[8] ^ 0x2d);
        cs[3] = (char) (cs[6] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 6);
        cs[5] = (char) (cs[9] ^ 0xd);
        cs[0] = (char) (cs[6] ^ 0x15);
        JsonHelper.putValue(json, new String(cs).intern(), model.creativeId);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel type is passed.
        readFromJson((CreativeIdHandler.CreativeIdData) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((CreativeIdHandler.CreativeIdData) model, json);
    }
}
