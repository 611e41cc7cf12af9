/*
 * Converts the NeoScanAggregationSceneInfo nested in AdGlobalConfigInfo to and from an org.json
 * JSONObject, covering its six fields: the swipe-trigger flag, countdown time, no-action stop
 * flag, no-action time, guidSwipezShowMore and mute. parseJson and toJson only cast the generic
 * JsonModel and delegate to readFields and writeFields, which share no state apart from the model
 * and the JSON object passed in. Every key is reassembled in a char array through a chain of XOR
 * steps and interned just before the lookup or put. Reading assigns every field and takes org.json
 * defaults (0 or false) for missing keys. Writing leaves out fields at those defaults, so an
 * omitted key round-trips to the same value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NeoScanSceneConverter implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo body, JSONObject json) {
        // When the object is null the method returns before touching any field, so body keeps its
        // earlier values and nothing is reset to false or 0.
        if (json == null) {
            return;
        }
        // The chain starts from one slot seeded by XORing two constants; each later statement
        // derives its slot from one already assigned above, so the order of these statements
        // matters as much as their operands.
        char[] swipeTriggerKey = new char[28];
        swipeTriggerKey[0] = (char) (0x4694 ^ 0x46fa);
        swipeTriggerKey[17] = (char) (swipeTriggerKey[0] ^ 25);
        swipeTriggerKey[22] = (char) (swipeTriggerKey[0] ^ 28);
        swipeTriggerKey[11] = (char) (swipeTriggerKey[17] ^ 25);
        swipeTriggerKey[1] = (char) (swipeTriggerKey[0] ^ 11);
        swipeTriggerKey[19] = (char) (swipeTriggerKey[11] ^ 30);
        swipeTriggerKey[26] = (char) (swipeTriggerKey[11] ^ 11);
        swipeTriggerKey[21] = (char) (swipeTriggerKey[17] ^ 35);
        swipeTriggerKey[25] = (char) (swipeTriggerKey[17] ^ 16);
        swipeTriggerKey[5] = (char) (swipeTriggerKey[22] ^ 7);
        swipeTriggerKey[16] = (char) (swipeTriggerKey[19] ^ 35);
        swipeTriggerKey[27] = (char) (swipeTriggerKey[1] ^ 23);
        swipeTriggerKey[10] = (char) (swipeTriggerKey[25] ^ 16);
        swipeTriggerKey[23] = (char) (swipeTriggerKey[16] ^ 58);
        swipeTriggerKey[6] = (char) (swipeTriggerKey[26] ^ 11);
        swipeTriggerKey[24] = (char) (swipeTriggerKey[16] ^ 52);
        swipeTriggerKey[12] = (char) (swipeTriggerKey[5] ^ 59);
        swipeTriggerKey[2] = (char) (swipeTriggerKey[27] ^ 29);
        swipeTriggerKey[18] = (char) (swipeTriggerKey[2] ^ 6);
        swipeTriggerKey[15] = (char) (swipeTriggerKey[0] ^ 10);
        swipeTriggerKey[3] = (char) (swipeTriggerKey[16] ^ 16);
        swipeTriggerKey[7] = (char) (swipeTriggerKey[11] ^ 26);
        swipeTriggerKey[14] = (char) (swipeTriggerKey[26] ^ 0);
        swipeTriggerKey[8] = (char) (swipeTriggerKey[1] ^ 33);
        swipeTriggerKey[4] = (char) (swipeTriggerKey[26] ^ 10);
        swipeTriggerKey[20] = (char) (swipeTriggerKey[19] ^ 21);
        swipeTriggerKey[9] = (char) (swipeTriggerKey[24] ^ 8);
        swipeTriggerKey[13] = (char) (swipeTriggerKey[27] ^ 23);
        // optBoolean yields false when the key is absent or holds something other than a boolean
        // or a boolean string, so a malformed entry reads the same as a missing one.
        body.neoCountDownNeedSwipeTrigger = json.optBoolean(new String(swipeTriggerKey).intern());
        // Filled in the same way, with a different seed and its own set of XOR offsets.
        char[] countDownTimeKey = new char[16];
        countDownTimeKey[11] = (char) (0x69fa ^ 0x6994);
        countDownTimeKey[9] = (char) (countDownTimeKey[11] ^ 1);
        countDownTimeKey[2] = (char) (countDownTimeKey[11] ^ 1);
        countDownTimeKey[3] = (char) (countDownTimeKey[11] ^ 45);
        countDownTimeKey[8] = (char) (countDownTimeKey[11] ^ 42);
        countDownTimeKey[14] = (char) (countDownTimeKey[2] ^ 2);
        countDownTimeKey[4] = (char) (countDownTimeKey[3] ^ 44);
        countDownTimeKey[15] = (char) (countDownTimeKey[2] ^ 10);
        countDownTimeKey[10] = (char) (countDownTimeKey[9] ^ 24);
        countDownTimeKey[7] = (char) (countDownTimeKey[8] ^ 48);
        countDownTimeKey[0] = (char) (countDownTimeKey[9] ^ 1);
        countDownTimeKey[12] = (char) (countDownTimeKey[7] ^ 32);
        countDownTimeKey[6] = (char) (countDownTimeKey[14] ^ 3);
        countDownTimeKey[5] = (char) (countDownTimeKey[7] ^ 1);
        countDownTimeKey[1] = (char) (countDownTimeKey[9] ^ 10);
        countDownTimeKey[13] = (char) (countDownTimeKey[5] ^ 28);
        // Missing or non-numeric entries become 0 through optInt, and a fractional number such as
        // 5.7 is truncated to 5.
        body.neoCountDownTime = json.optInt(new String(countDownTimeKey).intern());
        char[] stopCountDownKey = new char[21];
        stopCountDownKey[8] = (char) (0xffffbf0f ^ 0xffffbf5c);
        stopCountDownKey[4] = (char) (stopCountDownKey[8] ^ 39);
        stopCountDownKey[13] = (char) (stopCountDownKey[4] ^ 27);
        stopCountDownKey[17] = (char) (stopCountDownKey[13] ^ 43);
        stopCountDownKey[9] = (char) (stopCountDownKey[8] ^ 39);
        stopCountDownKey[5] = (char) (stopCountDownKey[17] ^ 45);
        stopCountDownKey[14] = (char) (stopCountDownKey[4] ^ 1);
        stopCountDownKey[2] = (char) (stopCountDownKey[9] ^ 53);
        stopCountDownKey[15] = (char) (stopCountDownKey[13] ^ 1);
        stopCountDownKey[7] = (char) (stopCountDownKey[2] ^ 47);
        stopCountDownKey[11] = (char) (stopCountDownKey[17] ^ 52);
        stopCountDownKey[10] = (char) (stopCountDownKey[2] ^ 46);
        stopCountDownKey[20] = (char) (stopCountDownKey[2] ^ 47);
        stopCountDownKey[16] = (char) (stopCountDownKey[17] ^ 48);
        stopCountDownKey[6] = (char) (stopCountDownKey[20] ^ 1);
        stopCountDownKey[12] = (char) (stopCountDownKey[2] ^ 2);
        stopCountDownKey[0] = (char) (stopCountDownKey[8] ^ 61);
        stopCountDownKey[1] = (char) (stopCountDownKey[0] ^ 1);
        stopCountDownKey[3] = (char) (stopCountDownKey[11] ^ 19);
        stopCountDownKey[19] = (char) (stopCountDownKey[11] ^ 7);
        stopCountDownKey[18] = (char) (stopCountDownKey[5] ^ 6);
        // As with the other flags, absence reads as false, the same value writeFields skips.
        body.noActionStopCountDown = json.optBoolean(new String(stopCountDownKey).intern());
        char[] noActionTimeKey = new char[12];
        noActionTimeKey[1] = (char) (0x1956 ^ 0x1939);
        noActionTimeKey[8] = (char) (noActionTimeKey[1] ^ 59);
        noActionTimeKey[0] = (char) (noActionTimeKey[8] ^ 58);
        noActionTimeKey[9] = (char) (noActionTimeKey[1] ^ 6);
        noActionTimeKey[5] = (char) (noActionTimeKey[9] ^ 0);
        noActionTimeKey[7] = (char) (noActionTimeKey[8] ^ 58);
        noActionTimeKey[4] = (char) (noActionTimeKey[8] ^ 32);
        noActionTimeKey[2] = (char) (noActionTimeKey[9] ^ 40);
        noActionTimeKey[6] = (char) (noActionTimeKey[4] ^ 27);
        noActionTimeKey[10] = (char) (noActionTimeKey[5] ^ 4);
        noActionTimeKey[3] = (char) (noActionTimeKey[1] ^ 12);
        noActionTimeKey[11] = (char) (noActionTimeKey[8] ^ 49);
        // noActionTime is read as an int; a value stored as a long beyond the int range would be
        // narrowed by org.json's intValue conversion.
        body.noActionTime = json.optInt(new String(noActionTimeKey).intern());
        char[] showMoreKey = new char[18];
        showMoreKey[14] = (char) (0x3ab5 ^ 0x3af8);
        showMoreKey[12] = (char) (showMoreKey[14] ^ 34);
        showMoreKey[6] = (char) (showMoreKey[12] ^ 6);
        showMoreKey[0] = (char) (showMoreKey[14] ^ 42);
        showMoreKey[7] = (char) (showMoreKey[14] ^ 61);
        showMoreKey[16] = (char) (showMoreKey[6] ^ 27);
        showMoreKey[11] = (char) (showMoreKey[14] ^ 37);
        showMoreKey[4] = (char) (showMoreKey[16] ^ 33);
        showMoreKey[1] = (char) (showMoreKey[14] ^ 56);
        showMoreKey[2] = (char) (showMoreKey[11] ^ 1);
        showMoreKey[3] = (char) (showMoreKey[12] ^ 11);
        showMoreKey[15] = (char) (showMoreKey[6] ^ 6);
        showMoreKey[13] = (char) (showMoreKey[4] ^ 36);
        showMoreKey[5] = (char) (showMoreKey[16] ^ 5);
        showMoreKey[10] = (char) (showMoreKey[0] ^ 52);
        showMoreKey[8] = (char) (showMoreKey[12] ^ 10);
        showMoreKey[9] = (char) (showMoreKey[3] ^ 30);
        showMoreKey[17] = (char) (showMoreKey[6] ^ 12);
        // guidSwipezShowMore follows the same optBoolean rule: only a stored true sets it.
        body.guidSwipezShowMore = json.optBoolean(new String(showMoreKey).intern());
        // Four slots: the first comes from the constant pair and the other three are XORed from
        // slots already set.
        char[] muteKey = new char[4];
        muteKey[0] = (char) (0xffffe3d7 ^ 0xffffe3ba);
        muteKey[3] = (char) (muteKey[0] ^ 8);
        muteKey[2] = (char) (muteKey[0] ^ 25);
        muteKey[1] = (char) (muteKey[0] ^ 24);
        // mute is the last field read; nothing after it depends on the order in which the fields
        // were filled.
        body.mute = json.optBoolean(new String(muteKey).intern());
    }

    /**
     * Merges into the caller's object when one is supplied, so keys the caller put in beforehand
     * stay alongside the ones added here.
     */
    private static JSONObject writeFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo body, JSONObject json) {
        if (json == null) {
            // A null target is replaced by a new object, so callers always get a usable, non-null
            // result.
            json = new JSONObject();
        }
        // A false flag writes nothing; parsing the resulting object then restores false through
        // optBoolean's default.
        if (body.neoCountDownNeedSwipeTrigger) {
            char[] swipeTriggerKey = new char[28];
            // These chains are independent of those in readFields; the seed sits in a different
            // slot and the offsets differ.
            swipeTriggerKey[8] = (char) (0x6679 ^ 0x663d);
            swipeTriggerKey[17] = (char) (swipeTriggerKey[8] ^ 51);
            swipeTriggerKey[5] = (char) (swipeTriggerKey[8] ^ 49);
            swipeTriggerKey[25] = (char) (swipeTriggerKey[5] ^ 18);
            swipeTriggerKey[19] = (char) (swipeTriggerKey[25] ^ 23);
            swipeTriggerKey[10] = (char) (swipeTriggerKey[19] ^ 7);
            swipeTriggerKey[6] = (char) (swipeTriggerKey[19] ^ 30);
            swipeTriggerKey[26] = (char) (swipeTriggerKey[10] ^ 18);
            swipeTriggerKey[2] = (char) (swipeTriggerKey[26] ^ 10);
            swipeTriggerKey[1] = (char) (swipeTriggerKey[6] ^ 11);
            swipeTriggerKey[21] = (char) (swipeTriggerKey[17] ^ 35);
            swipeTriggerKey[27] = (char) (swipeTriggerKey[1] ^ 23);
            swipeTriggerKey[9] = (char) (swipeTriggerKey[17] ^ 24);
            swipeTriggerKey[14] = (char) (swipeTriggerKey[1] ^ 0);
            swipeTriggerKey[13] = (char) (swipeTriggerKey[8] ^ 33);
            swipeTriggerKey[4] = (char) (swipeTriggerKey[17] ^ 24);
            swipeTriggerKey[7] = (char) (swipeTriggerKey[8] ^ 48);
            swipeTriggerKey[18] = (char) (swipeTriggerKey[6] ^ 7);
            swipeTriggerKey[3] = (char) (swipeTriggerKey[1] ^ 38);
            swipeTriggerKey[20] = (char) (swipeTriggerKey[1] ^ 0);
            swipeTriggerKey[24] = (char) (swipeTriggerKey[27] ^ 21);
            swipeTriggerKey[0] = (char) (swipeTriggerKey[4] ^ 1);
            swipeTriggerKey[16] = (char) (swipeTriggerKey[24] ^ 52);
            swipeTriggerKey[22] = (char) (swipeTriggerKey[26] ^ 23);
            swipeTriggerKey[12] = (char) (swipeTriggerKey[24] ^ 41);
            swipeTriggerKey[11] = (char) (swipeTriggerKey[4] ^ 1);
            swipeTriggerKey[15] = (char) (swipeTriggerKey[24] ^ 3);
            swipeTriggerKey[23] = (char) (swipeTriggerKey[25] ^ 14);
            // Only reached when the flag is true, so the value stored is always true.
            JsonUtils.putValue(json, new String(swipeTriggerKey).intern(), body.neoCountDownNeedSwipeTrigger);
        }
        // A countdown time of 0 is omitted: with neoCountDownTime 0 and noActionTime 7 only the
        // second key is written, and reading it back yields 0 and 7.
        if (body.neoCountDownTime != 0) {
            char[] countDownTimeKey = new char[16];
            countDownTimeKey[10] = (char) (0xffff9b88 ^ 0xffff9bff);
            countDownTimeKey[3] = (char) (countDownTimeKey[10] ^ 52);
            countDownTimeKey[12] = (char) (countDownTimeKey[10] ^ 35);
            countDownTimeKey[8] = (char) (countDownTimeKey[10] ^ 51);
            countDownTimeKey[7] = (char) (countDownTimeKey[12] ^ 32);
            countDownTimeKey[5] = (char) (countDownTimeKey[3] ^ 54);
            countDownTimeKey[2] = (char) (countDownTimeKey[5] ^ 26);
            countDownTimeKey[15] = (char) (countDownTimeKey[10] ^ 18);
            countDownTimeKey[13] = (char) (countDownTimeKey[7] ^ 29);
            countDownTimeKey[6] = (char) (countDownTimeKey[12] ^ 58);
            countDownTimeKey[1] = (char) (countDownTimeKey[10] ^ 18);
            countDownTimeKey[11] = (char) (countDownTimeKey[15] ^ 11);
            countDownTimeKey[0] = (char) (countDownTimeKey[3] ^ 45);
            countDownTimeKey[14] = (char) (countDownTimeKey[12] ^ 57);
            countDownTimeKey[4] = (char) (countDownTimeKey[10] ^ 24);
            countDownTimeKey[9] = (char) (countDownTimeKey[10] ^ 24);
            JsonUtils.putValue(json, new String(countDownTimeKey).intern(), body.neoCountDownTime);
        }
        // Same rule as the other flags: only true is ever written.
        if (body.noActionStopCountDown) {
            char[] stopCountDownKey = new char[21];
            stopCountDownKey[6] = (char) (0x5847 ^ 0x5828);
            stopCountDownKey[7] = (char) (stopCountDownKey[6] ^ 1);
            stopCountDownKey[15] = (char) (stopCountDownKey[6] ^ 1);
            stopCountDownKey[4] = (char) (stopCountDownKey[7] ^ 26);
            stopCountDownKey[17] = (char) (stopCountDownKey[7] ^ 42);
            stopCountDownKey[5] = (char) (stopCountDownKey[7] ^ 7);
            stopCountDownKey[9] = (char) (stopCountDownKey[7] ^ 26);
            stopCountDownKey[10] = (char) (stopCountDownKey[17] ^ 43);
            stopCountDownKey[13] = (char) (stopCountDownKey[17] ^ 43);
            stopCountDownKey[19] = (char) (stopCountDownKey[17] ^ 51);
            stopCountDownKey[2] = (char) (stopCountDownKey[7] ^ 47);
            stopCountDownKey[12] = (char) (stopCountDownKey[17] ^ 7);
            stopCountDownKey[14] = (char) (stopCountDownKey[12] ^ 54);
            stopCountDownKey[8] = (char) (stopCountDownKey[2] ^ 18);
            stopCountDownKey[20] = (char) (stopCountDownKey[6] ^ 1);
            stopCountDownKey[1] = (char) (stopCountDownKey[20] ^ 1);
            stopCountDownKey[0] = (char) (stopCountDownKey[2] ^ 47);
            stopCountDownKey[18] = (char) (stopCountDownKey[14] ^ 26);
            stopCountDownKey[3] = (char) (stopCountDownKey[20] ^ 13);
            stopCountDownKey[16] = (char) (stopCountDownKey[2] ^ 53);
            stopCountDownKey[11] = (char) (stopCountDownKey[17] ^ 52);
            JsonUtils.putValue(json, new String(stopCountDownKey).intern(), body.noActionStopCountDown);
        }
        // Negative values are not zero, so they are written like positive ones.
        if (body.noActionTime != 0) {
            char[] noActionTimeKey = new char[12];
            noActionTimeKey[2] = (char) (0x4ee9 ^ 0x4ea8);
            noActionTimeKey[0] = (char) (noActionTimeKey[2] ^ 47);
            noActionTimeKey[6] = (char) (noActionTimeKey[2] ^ 46);
            noActionTimeKey[11] = (char) (noActionTimeKey[2] ^ 36);
            noActionTimeKey[3] = (char) (noActionTimeKey[11] ^ 6);
            noActionTimeKey[5] = (char) (noActionTimeKey[0] ^ 7);
            noActionTimeKey[4] = (char) (noActionTimeKey[5] ^ 29);
            noActionTimeKey[1] = (char) (noActionTimeKey[4] ^ 27);
            noActionTimeKey[10] = (char) (noActionTimeKey[11] ^ 8);
            noActionTimeKey[8] = (char) (noActionTimeKey[1] ^ 59);
            noActionTimeKey[7] = (char) (noActionTimeKey[10] ^ 3);
            noActionTimeKey[9] = (char) (noActionTimeKey[11] ^ 12);
            JsonUtils.putValue(json, new String(noActionTimeKey).intern(), body.noActionTime);
        }
        // A false guidSwipezShowMore produces no entry.
        if (body.guidSwipezShowMore) {
            char[] showMoreKey = new char[18];
            showMoreKey[12] = (char) (0x320c ^ 0x3263);
            showMoreKey[9] = (char) (showMoreKey[12] ^ 21);
            showMoreKey[10] = (char) (showMoreKey[9] ^ 41);
            showMoreKey[13] = (char) (showMoreKey[9] ^ 13);
            showMoreKey[0] = (char) (showMoreKey[9] ^ 29);
            showMoreKey[11] = (char) (showMoreKey[0] ^ 15);
            showMoreKey[5] = (char) (showMoreKey[11] ^ 31);
            showMoreKey[16] = (char) (showMoreKey[12] ^ 29);
            showMoreKey[17] = (char) (showMoreKey[16] ^ 23);
            showMoreKey[7] = (char) (showMoreKey[16] ^ 2);
            showMoreKey[2] = (char) (showMoreKey[7] ^ 25);
            showMoreKey[6] = (char) (showMoreKey[11] ^ 1);
            showMoreKey[1] = (char) (showMoreKey[16] ^ 7);
            showMoreKey[3] = (char) (showMoreKey[12] ^ 11);
            showMoreKey[8] = (char) (showMoreKey[0] ^ 2);
            showMoreKey[15] = (char) (showMoreKey[13] ^ 24);
            showMoreKey[14] = (char) (showMoreKey[11] ^ 37);
            showMoreKey[4] = (char) (showMoreKey[5] ^ 36);
            JsonUtils.putValue(json, new String(showMoreKey).intern(), body.guidSwipezShowMore);
        }
        // mute is written only when set, so a muted config adds one entry and an unmuted one adds
        // none.
        if (body.mute) {
            char[] muteKey = new char[4];
            muteKey[0] = (char) (0xffff8914 ^ 0xffff8979);
            muteKey[2] = (char) (muteKey[0] ^ 25);
            muteKey[3] = (char) (muteKey[2] ^ 17);
            muteKey[1] = (char) (muteKey[2] ^ 1);
            JsonUtils.putValue(json, new String(muteKey).intern(), body.mute);
        }
        // Returns the object that was filled, either the caller's or the newly created one.
        return json;
    }

    @Override
    public final void parseJson(JsonModel body, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type, before any field is
        // read.
        readFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) body, json);
    }

    @Override
    public final JSONObject toJson(JsonModel body, JSONObject json) {
        // The returned object is the same one writeFields filled, which callers can keep adding
        // to.
        return writeFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) body, json);
    }
}
