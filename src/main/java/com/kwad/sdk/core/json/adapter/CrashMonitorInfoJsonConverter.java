/*
 * Maps a CrashMonitorItem to and from a JSONObject for seven string fields: appId, monitorName,
 * monitorScene, monitorTarget, monitorParams, monitorRule and monitorExtra. parseJson and toJson
 * are the JsonConverter entry points, and each casts the model and hands it to a private static
 * helper. Both helpers visit the fields in the same order. Each field's key is built at run time
 * from a char array filled by XOR steps, separately in the reader and in the writer. Reading turns
 * an absent value, or one that comes back as "null", into an empty string, and writing skips null
 * or empty fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * The class has no fields, so one instance can convert any number of models without carrying state
 * between calls.
 */
public final class CrashMonitorInfoJsonConverter implements JsonConverter {
    /**
     * The model must be a CrashMonitorItem; any other JsonModel fails the cast with a
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readAppInfo((CrashMonitorItem) jsonModel, jsonObject);
    }

    /**
     * Overwrites the seven fields one after another. A null jsonObject returns at once and leaves
     * every field with its previous value.
     */
    private static void readAppInfo(CrashMonitorItem crashMonitorItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The five-element array is filled by seeding index 2 from two constants. Every later step
        // XORs an entry that is already filled with a small number, so these statements must keep
        // their order: a step moved above the entry it reads would read a zero char instead. The
        // array length fixes the key length.
        char[] appIdKeyChars = new char[5];
        appIdKeyChars[2] = (char) (0xffff8666 ^ 0xffff8616);
        appIdKeyChars[4] = (char) (appIdKeyChars[2] ^ 0x14);
        appIdKeyChars[0] = (char) (appIdKeyChars[2] ^ 0x11);
        appIdKeyChars[1] = (char) (appIdKeyChars[4] ^ 0x14);
        appIdKeyChars[3] = (char) (appIdKeyChars[0] ^ 0x28);
        // optString gives an empty string when the key is absent. Otherwise it gives the value as
        // text, so a number or boolean stored under this key arrives in its string form.
        crashMonitorItem.appId = jsonObject.optString(new String(appIdKeyChars).intern());
        // JSONObject.NULL prints as "null", so any value that comes back from optString as the
        // text "null" is reset here. For example, a stored "null" becomes the empty string, while
        // "abc" is kept as is.
        if (JSONObject.NULL.toString().equals(crashMonitorItem.appId)) {
            // A zero-length char array gives the empty string, which is the same value the writer
            // compares against when it decides to skip a field.
            char[] emptyChars = new char[0];
            crashMonitorItem.appId = new String(emptyChars).intern();
        }
        // monitorName uses the same scheme with an 18-char key seeded at index 2. Each later entry
        // is derived only from entries filled above it.
        char[] nameKeyChars = new char[18];
        nameKeyChars[2] = (char) (0x201e ^ 0x206b);
        nameKeyChars[7] = (char) (nameKeyChars[2] ^ 0x1c);
        nameKeyChars[17] = (char) (nameKeyChars[7] ^ 0xc);
        nameKeyChars[16] = (char) (nameKeyChars[7] ^ 4);
        nameKeyChars[8] = (char) (nameKeyChars[17] ^ 0x16);
        nameKeyChars[1] = (char) (nameKeyChars[8] ^ 0x1f);
        nameKeyChars[12] = (char) (nameKeyChars[7] ^ 0xc);
        nameKeyChars[14] = (char) (nameKeyChars[16] ^ 0x23);
        nameKeyChars[9] = (char) (nameKeyChars[7] ^ 0x1d);
        nameKeyChars[5] = (char) (nameKeyChars[12] ^ 0xb);
        nameKeyChars[11] = (char) (nameKeyChars[12] ^ 0xb);
        nameKeyChars[0] = (char) (nameKeyChars[8] ^ 3);
        nameKeyChars[15] = (char) (nameKeyChars[12] ^ 4);
        nameKeyChars[10] = (char) (nameKeyChars[14] ^ 0x2b);
        nameKeyChars[13] = (char) (nameKeyChars[14] ^ 0x3c);
        nameKeyChars[6] = (char) (nameKeyChars[1] ^ 0x20);
        nameKeyChars[3] = (char) (nameKeyChars[5] ^ 9);
        nameKeyChars[4] = (char) (nameKeyChars[13] ^ 0x1b);
        crashMonitorItem.monitorName = jsonObject.optString(new String(nameKeyChars).intern());
        // This applies the same "null" reset as appId, so monitorName does not keep the text
        // "null" after parsing.
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorName)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorName = new String(emptyChars).intern();
        }
        // monitorScene uses a 16-char key seeded at index 13. As with the other keys, each
        // statement reads only entries set before it.
        char[] sceneKeyChars = new char[16];
        sceneKeyChars[13] = (char) (0xfffff638 ^ 0xfffff659);
        sceneKeyChars[3] = (char) (sceneKeyChars[13] ^ 0xe);
        sceneKeyChars[6] = (char) (sceneKeyChars[13] ^ 0x2c);
        sceneKeyChars[15] = (char) (sceneKeyChars[6] ^ 0x28);
        sceneKeyChars[12] = (char) (sceneKeyChars[6] ^ 3);
        sceneKeyChars[4] = (char) (sceneKeyChars[12] ^ 0x3c);
        sceneKeyChars[5] = (char) (sceneKeyChars[4] ^ 6);
        sceneKeyChars[7] = (char) (sceneKeyChars[5] ^ 0x11);
        sceneKeyChars[11] = (char) (sceneKeyChars[4] ^ 0x16);
        sceneKeyChars[2] = (char) (sceneKeyChars[5] ^ 4);
        sceneKeyChars[14] = (char) (sceneKeyChars[11] ^ 9);
        sceneKeyChars[1] = (char) (sceneKeyChars[3] ^ 0xa);
        sceneKeyChars[10] = (char) (sceneKeyChars[7] ^ 0xa);
        sceneKeyChars[0] = (char) (sceneKeyChars[12] ^ 0x3c);
        sceneKeyChars[9] = (char) (sceneKeyChars[15] ^ 0xd);
        sceneKeyChars[8] = (char) (sceneKeyChars[15] ^ 0x11);
        // If the key is missing, monitorScene becomes the empty string rather than null, and any
        // earlier value is replaced.
        crashMonitorItem.monitorScene = jsonObject.optString(new String(sceneKeyChars).intern());
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorScene)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorScene = new String(emptyChars).intern();
        }
        // monitorTarget uses a 19-char key seeded at index 14. XOR with 0 leaves a char unchanged,
        // so entry 13 is a copy of entry 14.
        char[] targetKeyChars = new char[19];
        targetKeyChars[14] = (char) (0xffff9a8c ^ 0xffff9aff);
        targetKeyChars[13] = (char) (targetKeyChars[14] ^ 0);
        targetKeyChars[8] = (char) (targetKeyChars[14] ^ 0xb);
        targetKeyChars[6] = (char) (targetKeyChars[8] ^ 0xa);
        targetKeyChars[5] = (char) (targetKeyChars[8] ^ 0x28);
        targetKeyChars[12] = (char) (targetKeyChars[6] ^ 0x13);
        targetKeyChars[4] = (char) (targetKeyChars[14] ^ 1);
        targetKeyChars[3] = (char) (targetKeyChars[13] ^ 0x16);
        targetKeyChars[9] = (char) (targetKeyChars[12] ^ 0x18);
        targetKeyChars[2] = (char) (targetKeyChars[5] ^ 0x38);
        targetKeyChars[1] = (char) (targetKeyChars[13] ^ 7);
        targetKeyChars[16] = (char) (targetKeyChars[5] ^ 0x31);
        targetKeyChars[17] = (char) (targetKeyChars[13] ^ 0x1e);
        targetKeyChars[15] = (char) (targetKeyChars[6] ^ 0x3c);
        targetKeyChars[0] = (char) (targetKeyChars[2] ^ 7);
        targetKeyChars[7] = (char) (targetKeyChars[3] ^ 0xa);
        targetKeyChars[10] = (char) (targetKeyChars[15] ^ 0xd);
        targetKeyChars[18] = (char) (targetKeyChars[14] ^ 0x16);
        targetKeyChars[11] = (char) (targetKeyChars[1] ^ 0x18);
        // Missing keys again give an empty monitorTarget, and the check below clears a "null"
        // result.
        crashMonitorItem.monitorTarget = jsonObject.optString(new String(targetKeyChars).intern());
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorTarget)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorTarget = new String(emptyChars).intern();
        }
        // monitorParams uses a 14-char key seeded at index 8. The value is read as plain text, so
        // structured content under this key is kept as a string and is not parsed.
        char[] paramsKeyChars = new char[14];
        paramsKeyChars[8] = (char) (0x111e ^ 0x1172);
        paramsKeyChars[11] = (char) (paramsKeyChars[8] ^ 0xd);
        paramsKeyChars[2] = (char) (paramsKeyChars[11] ^ 9);
        paramsKeyChars[12] = (char) (paramsKeyChars[11] ^ 0xc);
        paramsKeyChars[1] = (char) (paramsKeyChars[2] ^ 0x1c);
        paramsKeyChars[10] = (char) (paramsKeyChars[8] ^ 0x22);
        paramsKeyChars[9] = (char) (paramsKeyChars[2] ^ 0xc);
        paramsKeyChars[5] = (char) (paramsKeyChars[10] ^ 8);
        paramsKeyChars[4] = (char) (paramsKeyChars[12] ^ 0x1f);
        paramsKeyChars[0] = (char) (paramsKeyChars[4] ^ 0x1d);
        paramsKeyChars[6] = (char) (paramsKeyChars[0] ^ 6);
        paramsKeyChars[7] = (char) (paramsKeyChars[0] ^ 0xa);
        paramsKeyChars[3] = (char) (paramsKeyChars[6] ^ 0xc);
        paramsKeyChars[13] = (char) (paramsKeyChars[9] ^ 1);
        crashMonitorItem.monitorParams = jsonObject.optString(new String(paramsKeyChars).intern());
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorParams)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorParams = new String(emptyChars).intern();
        }
        // monitorRule uses a 19-char key seeded at index 9. Entry 3 copies entry 12 through XOR
        // with 0.
        char[] ruleKeyChars = new char[19];
        ruleKeyChars[9] = (char) (0xffff803c ^ 0xffff8050);
        ruleKeyChars[0] = (char) (ruleKeyChars[9] ^ 3);
        ruleKeyChars[16] = (char) (ruleKeyChars[9] ^ 0xd);
        ruleKeyChars[14] = (char) (ruleKeyChars[0] ^ 0xb);
        ruleKeyChars[10] = (char) (ruleKeyChars[14] ^ 0x22);
        ruleKeyChars[12] = (char) (ruleKeyChars[9] ^ 9);
        ruleKeyChars[3] = (char) (ruleKeyChars[12] ^ 0);
        ruleKeyChars[5] = (char) (ruleKeyChars[12] ^ 0x29);
        ruleKeyChars[8] = (char) (ruleKeyChars[10] ^ 0x23);
        ruleKeyChars[4] = (char) (ruleKeyChars[5] ^ 0x3e);
        ruleKeyChars[7] = (char) (ruleKeyChars[4] ^ 4);
        ruleKeyChars[11] = (char) (ruleKeyChars[9] ^ 5);
        ruleKeyChars[13] = (char) (ruleKeyChars[3] ^ 9);
        ruleKeyChars[18] = (char) (ruleKeyChars[0] ^ 0xa);
        ruleKeyChars[15] = (char) (ruleKeyChars[7] ^ 0x38);
        ruleKeyChars[1] = (char) (ruleKeyChars[16] ^ 0x15);
        ruleKeyChars[6] = (char) (ruleKeyChars[10] ^ 0x23);
        ruleKeyChars[17] = (char) (ruleKeyChars[9] ^ 1);
        ruleKeyChars[2] = (char) (ruleKeyChars[10] ^ 0x2e);
        crashMonitorItem.monitorRule = jsonObject.optString(new String(ruleKeyChars).intern());
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorRule)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorRule = new String(emptyChars).intern();
        }
        // monitorExtra uses an 8-char key seeded at index 7. This is the last field, so once the
        // method returns all seven fields hold non-null strings.
        char[] extraKeyChars = new char[8];
        extraKeyChars[7] = (char) (0xffffbcb0 ^ 0xffffbcd7);
        extraKeyChars[5] = (char) (extraKeyChars[7] ^ 0x33);
        extraKeyChars[0] = (char) (extraKeyChars[7] ^ 5);
        extraKeyChars[6] = (char) (extraKeyChars[7] ^ 6);
        extraKeyChars[3] = (char) (extraKeyChars[0] ^ 1);
        extraKeyChars[2] = (char) (extraKeyChars[3] ^ 0xc);
        extraKeyChars[1] = (char) (extraKeyChars[3] ^ 0xf);
        extraKeyChars[4] = (char) (extraKeyChars[3] ^ 8);
        crashMonitorItem.monitorExtra = jsonObject.optString(new String(extraKeyChars).intern());
        if (JSONObject.NULL.toString().equals(crashMonitorItem.monitorExtra)) {
            char[] emptyChars = new char[0];
            crashMonitorItem.monitorExtra = new String(emptyChars).intern();
        }
    }

    /**
     * The same cast applies here: a model that is not a CrashMonitorItem throws a
     * ClassCastException before anything is written.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeAppInfo((CrashMonitorItem) jsonModel, jsonObject);
    }

    /**
     * Writes into the caller's JSONObject when one is given and returns that same object, so other
     * entries already in it are kept. Only a null argument gets a fresh JSONObject.
     */
    private static JSONObject writeAppInfo(CrashMonitorItem crashMonitorItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // empty is built once and reused by all seven checks below. A field is written only when
        // it is non-null and not empty. For example, appId "abc" is written under its key, while
        // appId "" or null adds nothing.
        String appId = crashMonitorItem.appId;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (appId != null && !crashMonitorItem.appId.equals(empty)) {
            // The five-char key is seeded at index 2, and index 1 copies index 2 through XOR with
            // 0. The fill order matters here just as it does in the reader.
            char[] keyChars = new char[5];
            keyChars[2] = (char) (0xffffbeb3 ^ 0xffffbec3);
            keyChars[3] = (char) (keyChars[2] ^ 0x39);
            keyChars[4] = (char) (keyChars[3] ^ 0x2d);
            keyChars[0] = (char) (keyChars[4] ^ 5);
            keyChars[1] = (char) (keyChars[2] ^ 0);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.appId);
        }
        // "Neither null nor empty" is written as a negated OR. Null is tested first, so equals is
        // never called on a null field.
        if (!(crashMonitorItem.monitorName == null || crashMonitorItem.monitorName.equals(empty))) {
            // The 18-char key is seeded at index 15, and every other entry comes from entries
            // filled above it.
            char[] keyChars = new char[18];
            keyChars[15] = (char) (0xffffea11 ^ 0xffffea70);
            keyChars[17] = (char) (keyChars[15] ^ 4);
            keyChars[11] = (char) (keyChars[15] ^ 0xf);
            keyChars[1] = (char) (keyChars[15] ^ 0xd);
            keyChars[8] = (char) (keyChars[15] ^ 0x12);
            keyChars[13] = (char) (keyChars[8] ^ 1);
            keyChars[14] = (char) (keyChars[1] ^ 0x22);
            keyChars[2] = (char) (keyChars[15] ^ 0x14);
            keyChars[4] = (char) (keyChars[14] ^ 0x27);
            keyChars[3] = (char) (keyChars[11] ^ 9);
            keyChars[6] = (char) (keyChars[11] ^ 0x22);
            keyChars[5] = (char) (keyChars[1] ^ 2);
            keyChars[16] = (char) (keyChars[6] ^ 0x21);
            keyChars[0] = (char) (keyChars[1] ^ 0x1c);
            keyChars[7] = (char) (keyChars[5] ^ 7);
            keyChars[10] = (char) (keyChars[3] ^ 2);
            keyChars[9] = (char) (keyChars[11] ^ 0x1a);
            keyChars[12] = (char) (keyChars[16] ^ 8);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorName);
        }
        // monitorScene follows the same skip rule, so an empty scene left by the reader produces
        // no key.
        if (!(crashMonitorItem.monitorScene == null || crashMonitorItem.monitorScene.equals(empty))) {
            // The 16-char key is seeded at index 9. Entry 7 copies entry 1 through XOR with 0.
            char[] keyChars = new char[16];
            keyChars[9] = (char) (0xffffaf54 ^ 0xffffaf3c);
            keyChars[3] = (char) (keyChars[9] ^ 7);
            keyChars[1] = (char) (keyChars[3] ^ 0xa);
            keyChars[12] = (char) (keyChars[9] ^ 0x26);
            keyChars[11] = (char) (keyChars[3] ^ 0xb);
            keyChars[7] = (char) (keyChars[1] ^ 0);
            keyChars[5] = (char) (keyChars[12] ^ 0x3a);
            keyChars[4] = (char) (keyChars[3] ^ 0x1d);
            keyChars[0] = (char) (keyChars[3] ^ 0x1d);
            keyChars[6] = (char) (keyChars[11] ^ 0x29);
            keyChars[10] = (char) (keyChars[0] ^ 0x1d);
            keyChars[13] = (char) (keyChars[3] ^ 0xe);
            keyChars[2] = (char) (keyChars[10] ^ 0x1f);
            keyChars[8] = (char) (keyChars[9] ^ 0x1c);
            keyChars[15] = (char) (keyChars[10] ^ 0xa);
            keyChars[14] = (char) (keyChars[4] ^ 0x1f);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorScene);
        }
        if (!(crashMonitorItem.monitorTarget == null || crashMonitorItem.monitorTarget.equals(empty))) {
            // The 19-char key is seeded at index 15. Entries 3 and 16 copy entries 18 and 12
            // through XOR with 0.
            char[] keyChars = new char[19];
            keyChars[15] = (char) (0xffffe0ec ^ 0xffffe0a2);
            keyChars[2] = (char) (keyChars[15] ^ 0x26);
            keyChars[1] = (char) (keyChars[15] ^ 0x3a);
            keyChars[18] = (char) (keyChars[2] ^ 0xd);
            keyChars[17] = (char) (keyChars[2] ^ 5);
            keyChars[13] = (char) (keyChars[17] ^ 0x1e);
            keyChars[3] = (char) (keyChars[18] ^ 0);
            keyChars[11] = (char) (keyChars[13] ^ 0x1f);
            keyChars[8] = (char) (keyChars[18] ^ 0x1d);
            keyChars[9] = (char) (keyChars[15] ^ 0x37);
            keyChars[10] = (char) (keyChars[18] ^ 0x26);
            keyChars[0] = (char) (keyChars[18] ^ 0xa);
            keyChars[12] = (char) (keyChars[18] ^ 4);
            keyChars[14] = (char) (keyChars[3] ^ 0x16);
            keyChars[6] = (char) (keyChars[2] ^ 0x1a);
            keyChars[4] = (char) (keyChars[18] ^ 0x17);
            keyChars[5] = (char) (keyChars[3] ^ 0x35);
            keyChars[16] = (char) (keyChars[12] ^ 0);
            keyChars[7] = (char) (keyChars[10] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorTarget);
        }
        // monitorParams is written as a single string value, exactly as it is held on the model.
        if (!(crashMonitorItem.monitorParams == null || crashMonitorItem.monitorParams.equals(empty))) {
            // The 14-char key is seeded at index 12 and filled outward from there in a fixed
            // order.
            char[] keyChars = new char[14];
            keyChars[12] = (char) (0xffffb855 ^ 0xffffb838);
            keyChars[6] = (char) (keyChars[12] ^ 4);
            keyChars[10] = (char) (keyChars[6] ^ 0x27);
            keyChars[1] = (char) (keyChars[10] ^ 0x3a);
            keyChars[0] = (char) (keyChars[6] ^ 6);
            keyChars[3] = (char) (keyChars[12] ^ 8);
            keyChars[5] = (char) (keyChars[3] ^ 0x23);
            keyChars[7] = (char) (keyChars[5] ^ 0x23);
            keyChars[13] = (char) (keyChars[0] ^ 0xa);
            keyChars[2] = (char) (keyChars[10] ^ 0x26);
            keyChars[8] = (char) (keyChars[0] ^ 3);
            keyChars[9] = (char) (keyChars[6] ^ 0xd);
            keyChars[11] = (char) (keyChars[13] ^ 4);
            keyChars[4] = (char) (keyChars[1] ^ 6);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorParams);
        }
        if (!(crashMonitorItem.monitorRule == null || crashMonitorItem.monitorRule.equals(empty))) {
            // The 19-char key is seeded at index 8. Every later step reads an entry that is
            // already set.
            char[] keyChars = new char[19];
            keyChars[8] = (char) (0x30e9 ^ 0x308c);
            keyChars[13] = (char) (keyChars[8] ^ 9);
            keyChars[4] = (char) (keyChars[8] ^ 0x17);
            keyChars[15] = (char) (keyChars[13] ^ 0x22);
            keyChars[5] = (char) (keyChars[15] ^ 2);
            keyChars[17] = (char) (keyChars[4] ^ 0x1f);
            keyChars[16] = (char) (keyChars[5] ^ 0x2d);
            keyChars[3] = (char) (keyChars[4] ^ 0x17);
            keyChars[18] = (char) (keyChars[16] ^ 4);
            keyChars[2] = (char) (keyChars[3] ^ 0xd);
            keyChars[11] = (char) (keyChars[3] ^ 0xc);
            keyChars[1] = (char) (keyChars[3] ^ 0x11);
            keyChars[12] = (char) (keyChars[11] ^ 0xc);
            keyChars[7] = (char) (keyChars[2] ^ 0x1e);
            keyChars[10] = (char) (keyChars[16] ^ 0x27);
            keyChars[9] = (char) (keyChars[3] ^ 9);
            keyChars[6] = (char) (keyChars[9] ^ 9);
            keyChars[0] = (char) (keyChars[18] ^ 0xa);
            keyChars[14] = (char) (keyChars[15] ^ 0x2a);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorRule);
        }
        if (!(crashMonitorItem.monitorExtra == null || crashMonitorItem.monitorExtra.equals(empty))) {
            // The last field's 8-char key is seeded at index 0.
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0xffffbede ^ 0xffffbebc);
            keyChars[5] = (char) (keyChars[0] ^ 0x36);
            keyChars[1] = (char) (keyChars[5] ^ 0x38);
            keyChars[6] = (char) (keyChars[1] ^ 0xd);
            keyChars[3] = (char) (keyChars[5] ^ 0x37);
            keyChars[7] = (char) (keyChars[5] ^ 0x33);
            keyChars[2] = (char) (keyChars[1] ^ 3);
            keyChars[4] = (char) (keyChars[0] ^ 9);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), crashMonitorItem.monitorExtra);
        }
        // If every field is null or empty, this method adds no keys and the object is returned as
        // it came in, or empty if it was created here.
        return jsonObject;
    }
}
