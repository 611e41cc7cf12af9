/*
 * Serializes and deserializes a splash web-monitoring record through the JsonConverter interface.
 * The record holds event, status, url, sceneId, durationMs and timeType, and the interface's two
 * methods cast the model and forward to private static helpers. Parsing turns JSON nulls in the
 * string fields into empty strings and defaults missing numbers to zero. Writing leaves out
 * exactly those empty and zero values. Keys are assembled at runtime in char arrays and interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashWebMonitorInfoJsonParser implements JsonConverter {
    /**
     * Reads every field from json into the model; a null json returns early with no field changed.
     */
    private static void parseFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each char past the first is XOR'd from an earlier slot, so the assignment order must
        // stay as written.
        char[] firstKey = new char[5];
        firstKey[1] = (char) (0xfffff132 ^ 0xfffff144);
        firstKey[4] = (char) (firstKey[1] ^ 2);
        firstKey[3] = (char) (firstKey[4] ^ 0x1a);
        firstKey[2] = (char) (firstKey[3] ^ 0xb);
        firstKey[0] = (char) (firstKey[3] ^ 0xb);
        // optString gives "" for a missing key and the text "null" for a JSON null; the following
        // check maps "null" to "", so event never holds that word.
        splashWebMonitorInfo.event = json.optString(new String(firstKey).intern());
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            String str = "";
            splashWebMonitorInfo.event = str.intern();
        }
        char[] secondKey = new char[6];
        secondKey[4] = (char) (0xffff871a ^ 0xffff876f);
        secondKey[5] = (char) (secondKey[4] ^ 6);
        secondKey[1] = (char) (secondKey[4] ^ 1);
        secondKey[0] = (char) (secondKey[5] ^ 0);
        secondKey[3] = (char) (secondKey[0] ^ 7);
        secondKey[2] = (char) (secondKey[5] ^ 0x12);
        // optInt defaults to 0 when the key is missing or its value is not a number.
        splashWebMonitorInfo.status = json.optInt(new String(secondKey).intern());
        char[] thirdKey = new char[3];
        thirdKey[0] = (char) (0xffffb5b7 ^ 0xffffb5c2);
        thirdKey[2] = (char) (thirdKey[0] ^ 0x19);
        thirdKey[1] = (char) (thirdKey[2] ^ 0x1e);
        // Same null handling as event: url ends as "" for a missing key, a JSON null or the
        // literal text "null".
        splashWebMonitorInfo.url = json.optString(new String(thirdKey).intern());
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            String str2 = "";
            splashWebMonitorInfo.url = str2.intern();
        }
        char[] fourthKey = new char[8];
        fourthKey[2] = (char) (0x788b ^ 0x78ee);
        fourthKey[0] = (char) (fourthKey[2] ^ 0x16);
        fourthKey[1] = (char) (fourthKey[2] ^ 6);
        fourthKey[6] = (char) (fourthKey[1] ^ 0xa);
        fourthKey[3] = (char) (fourthKey[2] ^ 0xb);
        fourthKey[7] = (char) (fourthKey[2] ^ 1);
        fourthKey[5] = (char) (fourthKey[2] ^ 0x3a);
        fourthKey[4] = (char) (fourthKey[5] ^ 0x3a);
        // sceneId is read as a string, so a numeric value in the input arrives as its text form.
        splashWebMonitorInfo.sceneId = json.optString(new String(fourthKey).intern());
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            String str3 = "";
            splashWebMonitorInfo.sceneId = str3.intern();
        }
        char[] fifthKey = new char[11];
        fifthKey[0] = (char) (0x56a7 ^ 0x56c3);
        fifthKey[9] = (char) (fifthKey[0] ^ 9);
        fifthKey[7] = (char) (fifthKey[9] ^ 3);
        fifthKey[2] = (char) (fifthKey[9] ^ 0x1f);
        fifthKey[5] = (char) (fifthKey[2] ^ 0x1b);
        fifthKey[8] = (char) (fifthKey[2] ^ 0x2d);
        fifthKey[4] = (char) (fifthKey[7] ^ 0x1a);
        fifthKey[10] = (char) (fifthKey[8] ^ 0x2c);
        fifthKey[3] = (char) (fifthKey[8] ^ 0x3e);
        fifthKey[6] = (char) (fifthKey[5] ^ 6);
        fifthKey[1] = (char) (fifthKey[8] ^ 0x2a);
        // optLong keeps durations beyond int range; a missing value reads as 0L.
        splashWebMonitorInfo.durationMs = json.optLong(new String(fifthKey).intern());
        char[] sixthKey = new char[9];
        sixthKey[4] = (char) (0x65a3 ^ 0x65fc);
        sixthKey[1] = (char) (sixthKey[4] ^ 0x36);
        sixthKey[3] = (char) (sixthKey[1] ^ 0xc);
        sixthKey[2] = (char) (sixthKey[4] ^ 0x32);
        sixthKey[6] = (char) (sixthKey[4] ^ 0x26);
        sixthKey[5] = (char) (sixthKey[2] ^ 0x19);
        sixthKey[7] = (char) (sixthKey[6] ^ 9);
        sixthKey[0] = (char) (sixthKey[2] ^ 0x19);
        sixthKey[8] = (char) (sixthKey[5] ^ 0x11);
        // timeType defaults to 0 when absent, matching the value toJson omits.
        splashWebMonitorInfo.timeType = json.optInt(new String(sixthKey).intern());
    }

    /**
     * Writes into result, or into a new object when result is null, and returns that object.
     */
    private static JSONObject toJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject result) {
        JSONObject result2;
        if (result == null) {
            result2 = new JSONObject();
        } else {
            result2 = result;
        }
        // Strings are written only when non-null and non-empty, so an event of "" produces no key.
        if (!(splashWebMonitorInfo.event == null || splashWebMonitorInfo.event.equals(""))) {
            char[] key = new char[5];
            key[3] = (char) (0x5274 ^ 0x521a);
            key[0] = (char) (key[3] ^ 0xb);
            key[1] = (char) (key[3] ^ 0x18);
            key[4] = (char) (key[3] ^ 0x1a);
            key[2] = (char) (key[3] ^ 0xb);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.event);
        }
        // Zero means unset: status 0 is skipped, while status 200 is written as 200.
        if (splashWebMonitorInfo.status != 0) {
            char[] key = new char[6];
            key[5] = (char) (0xffffec48 ^ 0xffffec3b);
            key[4] = (char) (key[5] ^ 6);
            key[0] = (char) (key[5] ^ 0);
            key[3] = (char) (key[0] ^ 7);
            key[2] = (char) (key[0] ^ 0x12);
            key[1] = (char) (key[5] ^ 7);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.status);
        }
        if (!(splashWebMonitorInfo.url == null || splashWebMonitorInfo.url.equals(""))) {
            char[] key = new char[3];
            key[1] = (char) (0x5e4c ^ 0x5e3e);
            key[0] = (char) (key[1] ^ 7);
            key[2] = (char) (key[1] ^ 0x1e);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.url);
        }
        if (!(splashWebMonitorInfo.sceneId == null || splashWebMonitorInfo.sceneId.equals(""))) {
            char[] key = new char[8];
            key[7] = (char) (0xffffcac7 ^ 0xffffcaa3);
            key[1] = (char) (key[7] ^ 7);
            key[4] = (char) (key[1] ^ 6);
            key[3] = (char) (key[4] ^ 0xb);
            key[0] = (char) (key[4] ^ 0x16);
            key[2] = (char) (key[3] ^ 0xb);
            key[6] = (char) (key[0] ^ 0x1a);
            key[5] = (char) (key[3] ^ 0x31);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.sceneId);
        }
        // A durationMs of 0 is omitted, so a zero-length measurement and a missing one look the
        // same in the output.
        if (splashWebMonitorInfo.durationMs != 0) {
            char[] key = new char[11];
            key[3] = (char) (0x7e52 ^ 0x7e33);
            key[4] = (char) (key[3] ^ 0x15);
            key[1] = (char) (key[3] ^ 0x14);
            key[2] = (char) (key[3] ^ 0x13);
            key[0] = (char) (key[1] ^ 0x11);
            key[10] = (char) (key[3] ^ 0x12);
            key[9] = (char) (key[3] ^ 0xc);
            key[5] = (char) (key[1] ^ 0x1c);
            key[7] = (char) (key[5] ^ 7);
            key[6] = (char) (key[9] ^ 2);
            key[8] = (char) (key[2] ^ 0x2d);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.durationMs);
        }
        // timeType follows the same zero-skipping rule as status.
        if (splashWebMonitorInfo.timeType != 0) {
            char[] key = new char[9];
            key[0] = (char) (0xffffb76a ^ 0xffffb71e);
            key[1] = (char) (key[0] ^ 0x1d);
            key[3] = (char) (key[1] ^ 0xc);
            key[6] = (char) (key[0] ^ 0xd);
            key[4] = (char) (key[1] ^ 0x36);
            key[7] = (char) (key[3] ^ 0x15);
            key[2] = (char) (key[1] ^ 4);
            key[8] = (char) (key[3] ^ 0);
            key[5] = (char) (key[6] ^ 0xd);
            JsonUtils.putValue(result2, new String(key).intern(), splashWebMonitorInfo.timeType);
        }
        return result2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not a SplashWebMonitorInfo.
        parseFields((SplashWebMonitorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the object passed in when it was non-null, otherwise a new one.
        return toJson((SplashWebMonitorInfo) jsonModel, jSONObject);
    }
}
