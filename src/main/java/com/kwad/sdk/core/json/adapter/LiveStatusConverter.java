/*
 * Converts LiveStatusParams, whose two int fields are showLiveStatus and showLiveStyle, to and
 * from a JSONObject. The public JsonConverter methods cast the model and delegate to static
 * helpers. Reading fetches each field with optInt from its own key built at runtime, so missing or
 * non-numeric entries become 0. Writing emits each field under its key only when it is non-zero,
 * so a model with both fields at 0 serializes to an empty object. The two fields are handled
 * independently, and either may be present without the other.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.livestatus.LiveStatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveStatusConverter implements JsonConverter {
    /**
     * A null json leaves both fields as they were. There is no reset to zero.
     */
    private static void readLiveStatus(LiveStatusParams liveStatusParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[14];
        // The slots are set out of order, each from one already assigned, so the sequence must
        // keep this order. All 14 indexes are filled before the string is built.
        chars[12] = (char) (-31650 ^ -31701);
        chars[7] = (char) (chars[12] ^ 16);
        chars[6] = (char) (chars[7] ^ 19);
        chars[2] = (char) (chars[12] ^ 26);
        chars[11] = (char) (chars[6] ^ 2);
        chars[13] = (char) (chars[11] ^ 7);
        chars[8] = (char) (chars[12] ^ 38);
        chars[5] = (char) (chars[6] ^ 31);
        chars[4] = (char) (chars[13] ^ 63);
        chars[9] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[9] ^ 28);
        chars[10] = (char) (chars[13] ^ 18);
        chars[3] = (char) (chars[7] ^ 18);
        chars[0] = (char) (chars[5] ^ 26);
        String jsonKey = new String(chars).intern();
        // A missing key sets showLiveStatus to 0 and overwrites any earlier value, unlike the
        // null-json case.
        liveStatusParams.showLiveStatus = json.optInt(jsonKey);
        char[] chars2 = new char[13];
        // The second key has its own 13-slot array. Its chain starts from a new seed and reads
        // only chars2, never the first array.
        chars2[5] = (char) (-20603 ^ -20500);
        chars2[3] = (char) (chars2[5] ^ 30);
        chars2[2] = (char) (chars2[3] ^ 24);
        chars2[10] = (char) (chars2[5] ^ 16);
        chars2[11] = (char) (chars2[3] ^ 27);
        chars2[0] = (char) (chars2[2] ^ 28);
        chars2[12] = (char) (chars2[3] ^ 18);
        chars2[1] = (char) (chars2[3] ^ 31);
        chars2[9] = (char) (chars2[5] ^ 29);
        chars2[4] = (char) (chars2[9] ^ 56);
        chars2[8] = (char) (chars2[4] ^ 31);
        chars2[6] = (char) (chars2[2] ^ 25);
        chars2[7] = (char) (chars2[6] ^ 19);
        // The same optInt rules apply, so a value of 2.7 would be stored as 2.
        liveStatusParams.showLiveStyle = json.optInt(new String(chars2).intern());
    }

    private static JSONObject writeLiveStatus(LiveStatusParams liveStatusParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status is skipped. Reading it back still gives 0 through optInt's default.
        if (liveStatusParams.showLiveStatus != 0) {
            char[] chars = new char[14];
            // The chain depends on slot 4 being set first, so new lines must come after the slot
            // they read.
            chars[4] = (char) (6610 ^ 6558);
            chars[6] = (char) (chars[4] ^ 58);
            chars[9] = (char) (chars[6] ^ 2);
            chars[8] = (char) (chars[6] ^ 37);
            chars[12] = (char) (chars[4] ^ 57);
            chars[11] = (char) (chars[4] ^ 56);
            chars[13] = (char) (chars[9] ^ 7);
            chars[2] = (char) (chars[11] ^ 27);
            chars[1] = (char) (chars[6] ^ 30);
            chars[7] = (char) (chars[12] ^ 16);
            chars[3] = (char) (chars[12] ^ 2);
            chars[0] = (char) (chars[12] ^ 6);
            chars[10] = (char) (chars[4] ^ 45);
            chars[5] = (char) (chars[13] ^ 26);
            JsonUtils.putValue(json, new String(chars).intern(), liveStatusParams.showLiveStatus);
        }
        // showLiveStyle is checked on its own, so a non-zero style is written even when the status
        // is 0.
        if (liveStatusParams.showLiveStyle != 0) {
            char[] chars = new char[13];
            chars[2] = (char) (-24570 ^ -24471);
            chars[5] = (char) (chars[2] ^ 6);
            chars[7] = (char) (chars[2] ^ 10);
            chars[8] = (char) (chars[2] ^ 60);
            chars[4] = (char) (chars[7] ^ 41);
            chars[6] = (char) (chars[7] ^ 19);
            chars[1] = (char) (chars[5] ^ 1);
            chars[3] = (char) (chars[7] ^ 18);
            chars[11] = (char) (chars[4] ^ 32);
            chars[12] = (char) (chars[6] ^ 19);
            chars[0] = (char) (chars[8] ^ 32);
            chars[9] = (char) (chars[4] ^ 56);
            chars[10] = (char) (chars[0] ^ 10);
            JsonUtils.putValue(json, new String(chars).intern(), liveStatusParams.showLiveStyle);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException unless the model is a LiveStatusParams.
        readLiveStatus((LiveStatusParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeLiveStatus((LiveStatusParams) jsonModel, json);
    }
}
