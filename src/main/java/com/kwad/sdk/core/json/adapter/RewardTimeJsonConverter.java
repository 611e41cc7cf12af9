/*
 * Converts the single int rewardTime of RewardTimeData to and from JSON via JsonConverter.
 * parseJson and toJson cast the model and delegate to private static helpers, which build the key
 * from XOR'd characters at runtime.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes the reward time of {@link RewardTimeData}; a zero value is not written.
 */
public final class RewardTimeJsonConverter implements JsonConverter {
    /**
     * A null json is a no-op. Otherwise rewardTime is overwritten, becoming 0 when the key is
     * missing or not numeric.
     */
    private static void readFromJson(RewardTimeData model, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[10];
        cs[8] = (char) (0x1475 ^ 0x1418);
        cs[5] = (char) (cs[8] ^ 9);
        cs[1] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x16);
        cs[4] = (char) (cs[5] ^ 0x16);
        cs[2] = (char) (cs[8] ^ 0x1a);
        cs[3] = (char) (cs[0] ^ 0x13);
        cs[9] = (char) (cs[5] ^ 1);
        cs[6] = (char) (cs[1] ^ 0x31);
        cs[7] = (char) (cs[8] ^ 4);
        model.rewardTime = json.optInt(new String(cs).intern());
    }

    private static JSONObject writeToJson(RewardTimeData model, JSONObject json) {
        // When json is null a new object is created, so callers must take the return value.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero rewardTime is omitted, and the read side turns it back into 0. A negative value
        // is still written.
        if (model.rewardTime != 0) {
            char[] cs = new char[10];
            cs[9] = (char) (0xffffd206 ^ 0xffffd263);
            cs[8] = (char) (cs[9] ^ 8);
            cs[3] = (char) (cs[8] ^ 0xc);
            cs[7] = (char) (cs[9] ^ 0xc);
            cs[6] = (char) (cs[8] ^ 0x39);
            cs[5] = (char) (cs[9] ^ 1);
            cs[0] = (char) (cs[8] ^ 0x1f);
            cs[4] = (char) (cs[8] ^ 0x1f);
            cs[2] = (char) (cs[0] ^ 5);
            cs[1] = (char) (cs[7] ^ 0xc);
            JsonHelper.putValue(json, new String(cs).intern(), model.rewardTime);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model other than RewardTimeData.
        readFromJson((RewardTimeData) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((RewardTimeData) model, json);
    }
}
