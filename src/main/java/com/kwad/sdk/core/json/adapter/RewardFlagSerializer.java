/*
 * Converts a RewardFlagBean to and from an org.json JSONObject that holds one boolean entry. The
 * JsonConverter entry points cast the generic JsonModel to RewardFlagBean and pass it to the
 * private static readFields and writeFields helpers. parseJson goes through parseInto, so both
 * reach the same reader. Reading writes straight into the bean that is passed in. Writing adds to
 * the caller's object, or to a new one, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jsbridge.bean.RewardFlagBean;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFlagSerializer implements JsonConverter {
    /**
     * When json is null the bean is left unchanged. Otherwise flag is always assigned, and a
     * missing or non-boolean entry sets it to false because false is optBoolean's fallback.
     */
    private static void readFields(RewardFlagBean rewardFlagBean, JSONObject json) {
        if (json == null) {
            return;
        }
        // The key is assembled at runtime, its characters derived from one another by XOR.
        char[] flagKey = new char[12];
        flagKey[0] = (char) (0xffff9cfe ^ 0xffff9c90);
        flagKey[3] = (char) (flagKey[0] ^ 0xa);
        flagKey[10] = (char) (flagKey[0] ^ 0xb);
        flagKey[6] = (char) (flagKey[3] ^ 0xb);
        flagKey[8] = (char) (flagKey[6] ^ 0xa);
        flagKey[11] = (char) (flagKey[10] ^ 0xa);
        flagKey[9] = (char) (flagKey[8] ^ 0x2b);
        flagKey[7] = (char) (flagKey[11] ^ 0x1c);
        flagKey[2] = (char) (flagKey[6] ^ 0xa);
        flagKey[1] = (char) (flagKey[0] ^ 0xb);
        flagKey[5] = (char) (flagKey[1] ^ 9);
        flagKey[4] = (char) (flagKey[8] ^ 0x26);
        rewardFlagBean.flag = json.optBoolean(new String(flagKey).intern());
    }

    private static JSONObject writeFields(RewardFlagBean rewardFlagBean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag is written, so a false flag and an absent key both read back as false.
        if (rewardFlagBean.flag) {
            char[] keyChars = new char[12];
            keyChars[1] = (char) (0x758f ^ 0x75ea);
            keyChars[8] = (char) (keyChars[1] ^ 0);
            keyChars[5] = (char) (keyChars[1] ^ 9);
            keyChars[3] = (char) (keyChars[1] ^ 1);
            keyChars[10] = (char) (keyChars[3] ^ 1);
            keyChars[11] = (char) (keyChars[5] ^ 3);
            keyChars[2] = (char) (keyChars[11] ^ 0xa);
            keyChars[9] = (char) (keyChars[11] ^ 0x21);
            keyChars[6] = (char) (keyChars[9] ^ 0x21);
            keyChars[0] = (char) (keyChars[5] ^ 2);
            keyChars[7] = (char) (keyChars[2] ^ 0x16);
            keyChars[4] = (char) (keyChars[2] ^ 0x26);
            JsonUtils.putValue(json, new String(keyChars).intern(), rewardFlagBean.flag);
        }
        // Returns the caller's object if one was given, now holding the entry, or else the new
        // object created above.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseInto(jsonModel, json);
    }

    /**
     * Public twin of parseJson doing the same cast and read; a JsonModel of any other type throws
     * ClassCastException here.
     */
    public final void parseInto(JsonModel jsonModel, JSONObject json) {
        readFields((RewardFlagBean) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type, and a null model passes
        // the cast but throws NullPointerException when writeFields reads flag.
        return writeFields((RewardFlagBean) jsonModel, json);
    }
}
