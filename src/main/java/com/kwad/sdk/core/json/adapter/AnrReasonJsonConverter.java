/*
 * Converts an AnrReason model to and from a JSONObject through the JsonConverter interface.
 * parseJson hands off to readFields, which fills the mTag, mShortMsg and mLongMsg string fields
 * from the JSON. toJson hands off to writeFields, which writes the non-empty fields back out. Each
 * JSON key is rebuilt at runtime from a char array in both directions, and no state is kept
 * between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AnrReasonJsonConverter implements JsonConverter {
    /**
     * Fills the three fields in place. A null JSONObject returns early and leaves the model's
     * current values as they were. Because optString is used, a missing key sets the field to an
     * empty string rather than failing.
     */
    private static void readFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded chars
        char[] tagKey = new char[4];
        tagKey[1] = (char) (0x2aeb ^ 0x2abf);
        // Most chars are XORed from a char set earlier, so the order of these assignments matters.
        // Moving one above its source would read the default zero char and build a different key.
        tagKey[3] = (char) (tagKey[1] ^ 0x33);
        tagKey[0] = (char) (tagKey[3] ^ 0xa);
        tagKey[2] = (char) (tagKey[3] ^ 6);
        anrReason.mTag = jSONObject.optString(new String(tagKey).intern());
        // JSONObject.NULL.toString() is "null", so both a JSON null and the literal text "null"
        // become an empty string. Because of this, the field is never left holding that text.
        if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
            anrReason.mTag = new String(new char[0]).intern();
        }
        char[] shortMsgKey = new char[9];
        shortMsgKey[6] = (char) (0xffff894b ^ 0xffff8906);
        shortMsgKey[5] = (char) (shortMsgKey[6] ^ 0x39);
        shortMsgKey[7] = (char) (shortMsgKey[6] ^ 0x3e);
        shortMsgKey[0] = (char) (shortMsgKey[5] ^ 0x19);
        shortMsgKey[3] = (char) (shortMsgKey[7] ^ 0x1c);
        shortMsgKey[1] = (char) (shortMsgKey[5] ^ 0x27);
        shortMsgKey[2] = (char) (shortMsgKey[7] ^ 0x1b);
        shortMsgKey[4] = (char) (shortMsgKey[5] ^ 6);
        shortMsgKey[8] = (char) (shortMsgKey[5] ^ 0x13);
        anrReason.mShortMsg = jSONObject.optString(new String(shortMsgKey).intern());
        if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
            anrReason.mShortMsg = new String(new char[0]).intern();
        }
        char[] longMsgKey = new char[8];
        longMsgKey[5] = (char) (0x3c47 ^ 0x3c0a);
        longMsgKey[0] = (char) (longMsgKey[5] ^ 0x20);
        longMsgKey[1] = (char) (longMsgKey[5] ^ 1);
        longMsgKey[3] = (char) (longMsgKey[5] ^ 0x23);
        longMsgKey[2] = (char) (longMsgKey[3] ^ 1);
        longMsgKey[6] = (char) (longMsgKey[2] ^ 0x1c);
        longMsgKey[4] = (char) (longMsgKey[5] ^ 0x2a);
        longMsgKey[7] = (char) (longMsgKey[1] ^ 0x2b);
        anrReason.mLongMsg = jSONObject.optString(new String(longMsgKey).intern());
        if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
            anrReason.mLongMsg = new String(new char[0]).intern();
        }
    }

    /**
     * Writes into the given object and returns that same object, or a new one when null is passed.
     * Fields that are null or empty are left out, so a field read back from a missing key is not
     * written again.
     */
    private static JSONObject writeFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (anrReason.mTag != null && !anrReason.mTag.equals(new String(new char[0]).intern())) {
            char[] tagKey = new char[4];
            // readFields can only read this value back if the key built here matches the one it
            // builds from its own constants. Changing either side alone breaks the round trip.
            tagKey[3] = (char) (0xffffb6ae ^ 0xffffb6c9);
            tagKey[0] = (char) (tagKey[3] ^ 0xa);
            tagKey[2] = (char) (tagKey[0] ^ 0xc);
            tagKey[1] = (char) (tagKey[2] ^ 0x35);
            JsonUtils.putValue(jSONObject, new String(tagKey).intern(), anrReason.mTag);
        }
        if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals(new String(new char[0]).intern())) {
            char[] shortMsgKey = new char[9];
            shortMsgKey[5] = (char) (0x2ed ^ 0x299);
            shortMsgKey[1] = (char) (shortMsgKey[5] ^ 0x27);
            shortMsgKey[8] = (char) (shortMsgKey[1] ^ 0x34);
            shortMsgKey[0] = (char) (shortMsgKey[1] ^ 0x3e);
            shortMsgKey[2] = (char) (shortMsgKey[8] ^ 0xf);
            shortMsgKey[4] = (char) (shortMsgKey[1] ^ 0x21);
            shortMsgKey[3] = (char) (shortMsgKey[5] ^ 0x1b);
            shortMsgKey[6] = (char) (shortMsgKey[4] ^ 0x3f);
            shortMsgKey[7] = (char) (shortMsgKey[0] ^ 0x1e);
            JsonUtils.putValue(jSONObject, new String(shortMsgKey).intern(), anrReason.mShortMsg);
        }
        if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals(new String(new char[0]).intern())) {
            char[] longMsgKey = new char[8];
            longMsgKey[0] = (char) (0x56e6 ^ 0x568b);
            longMsgKey[6] = (char) (longMsgKey[0] ^ 0x1e);
            longMsgKey[5] = (char) (longMsgKey[0] ^ 0x20);
            longMsgKey[1] = (char) (longMsgKey[5] ^ 1);
            longMsgKey[4] = (char) (longMsgKey[5] ^ 0x2a);
            longMsgKey[2] = (char) (longMsgKey[0] ^ 2);
            longMsgKey[3] = (char) (longMsgKey[1] ^ 0x22);
            longMsgKey[7] = (char) (longMsgKey[5] ^ 0x2a);
            JsonUtils.putValue(jSONObject, new String(longMsgKey).intern(), anrReason.mLongMsg);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not an AnrReason.
        readFields((AnrReason) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The same cast applies here, and the result is whatever writeFields returns.
        return writeFields((AnrReason) jsonModel, jSONObject);
    }
}
