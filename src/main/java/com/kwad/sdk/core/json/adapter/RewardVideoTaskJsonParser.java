/*
 * Converts a reward video task model to and from a JSON object, reading and writing five fields: a
 * template id string plus four integers. parseFromJson fills an existing model from JSON, and
 * buildJson writes the model into a JSON object that it creates if needed. The public parseJson
 * and toJson methods cast the generic model to the concrete type and delegate to these helpers.
 * Each key, and each numeric default, is rebuilt from a char array on every call, so nothing is
 * held between calls. Reading back what buildJson wrote depends on the parse side and the build
 * side assembling identical key strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys and default values are assembled character by character at runtime.
public final class RewardVideoTaskJsonParser implements JsonConverter {
    /**
     * Each field that optString or optInt can fill is overwritten, so earlier values on the model
     * do not survive a parse of a non-null object.
     */
    private static void parseFromJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject rewardVideoTaskJson) {
        // A null source returns at once and leaves every field of the model as it was.
        if (rewardVideoTaskJson == null) {
            return;
        }
        // Each slot comes from an XOR with a constant or with an earlier slot, so the assignment
        // order matters: a slot must be set before another slot reads it. In the first line the
        // shared high bits of the two constants cancel, and the char cast keeps only the low 16
        // bits.
        char[] templateIdKey = new char[10];
        templateIdKey[0] = (char) (0xffffcf20 ^ 0xffffcf54);
        templateIdKey[5] = (char) (templateIdKey[0] ^ 0x15);
        templateIdKey[8] = (char) (templateIdKey[5] ^ 0x28);
        templateIdKey[7] = (char) (templateIdKey[5] ^ 4);
        templateIdKey[1] = (char) (templateIdKey[5] ^ 4);
        templateIdKey[3] = (char) (templateIdKey[1] ^ 0x15);
        templateIdKey[2] = (char) (templateIdKey[1] ^ 8);
        templateIdKey[9] = (char) (templateIdKey[3] ^ 0x14);
        templateIdKey[6] = (char) (templateIdKey[7] ^ 0x11);
        templateIdKey[4] = (char) (templateIdKey[9] ^ 8);
        // optString with no fallback yields an empty string when the key is absent.
        rewardVideoTaskInfo.templateId = rewardVideoTaskJson.optString(new String(templateIdKey).intern());
        // Comparing against the text of JSONObject.NULL catches a JSON null returned as text and
        // also a literal string of that text; both end up as an empty templateId.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            char[] emptyChars = new char[0];
            rewardVideoTaskInfo.templateId = new String(emptyChars).intern();
        }
        char[] showTimeDefault = new char[2];
        showTimeDefault[1] = (char) (0xe23 ^ 0xe16);
        showTimeDefault[0] = (char) (showTimeDefault[1] ^ 4);
        // The default is parsed from chars built at runtime, so those chars must be decimal
        // digits, or the Integer constructor throws NumberFormatException and the parse aborts
        // partway through.
        int defaultShowTime = new Integer(new String(showTimeDefault).intern()).intValue();
        char[] showTimeKey = new char[8];
        showTimeKey[6] = (char) (0x1205 ^ 0x1268);
        showTimeKey[5] = (char) (showTimeKey[6] ^ 4);
        showTimeKey[1] = (char) (showTimeKey[6] ^ 5);
        showTimeKey[0] = (char) (showTimeKey[1] ^ 0x1b);
        showTimeKey[7] = (char) (showTimeKey[1] ^ 0xd);
        showTimeKey[4] = (char) (showTimeKey[0] ^ 0x27);
        showTimeKey[3] = (char) (showTimeKey[6] ^ 0x1a);
        showTimeKey[2] = (char) (showTimeKey[7] ^ 0xa);
        // optInt returns the parsed default when the key is missing or its value cannot be read as
        // an int.
        rewardVideoTaskInfo.showTime = rewardVideoTaskJson.optInt(new String(showTimeKey).intern(), defaultShowTime);
        char[] durationDefault = new char[2];
        durationDefault[0] = (char) (0xffffcf7f ^ 0xffffcf4e);
        durationDefault[1] = (char) (durationDefault[0] ^ 1);
        int defaultDuration = new Integer(new String(durationDefault).intern()).intValue();
        char[] durationKey = new char[8];
        durationKey[6] = (char) (0xffffc510 ^ 0xffffc57f);
        durationKey[5] = (char) (durationKey[6] ^ 6);
        durationKey[4] = (char) (durationKey[5] ^ 0x1d);
        durationKey[0] = (char) (durationKey[5] ^ 0xd);
        durationKey[3] = (char) (durationKey[5] ^ 8);
        durationKey[2] = (char) (durationKey[0] ^ 0x16);
        durationKey[1] = (char) (durationKey[5] ^ 0x1c);
        durationKey[7] = (char) (durationKey[5] ^ 7);
        rewardVideoTaskInfo.duration = rewardVideoTaskJson.optInt(new String(durationKey).intern(), defaultDuration);
        // Here the default is built from a single char instead of an XOR chain.
        char[] taskTypeDefault = {(char) (0xfffffd3b ^ 0xfffffd0b)};
        int defaultTaskType = new Integer(new String(taskTypeDefault).intern()).intValue();
        char[] taskTypeKey = new char[8];
        taskTypeKey[1] = (char) (0xffffdb7b ^ 0xffffdb1a);
        taskTypeKey[7] = (char) (taskTypeKey[1] ^ 4);
        taskTypeKey[6] = (char) (taskTypeKey[7] ^ 0x15);
        taskTypeKey[2] = (char) (taskTypeKey[7] ^ 0x16);
        taskTypeKey[5] = (char) (taskTypeKey[6] ^ 9);
        taskTypeKey[0] = (char) (taskTypeKey[6] ^ 4);
        taskTypeKey[4] = (char) (taskTypeKey[5] ^ 0x2d);
        taskTypeKey[3] = (char) (taskTypeKey[4] ^ 0x3f);
        rewardVideoTaskInfo.taskType = rewardVideoTaskJson.optInt(new String(taskTypeKey).intern(), defaultTaskType);
        // durationDefault is reused here, so thresholdTime and duration always fall back to the
        // same number, and editing that array changes both defaults.
        int defaultThresholdTime = new Integer(new String(durationDefault).intern()).intValue();
        char[] thresholdTimeKey = new char[13];
        thresholdTimeKey[6] = (char) (0xffffe8a4 ^ 0xffffe8cb);
        thresholdTimeKey[12] = (char) (thresholdTimeKey[6] ^ 0xa);
        thresholdTimeKey[11] = (char) (thresholdTimeKey[12] ^ 8);
        thresholdTimeKey[8] = (char) (thresholdTimeKey[12] ^ 1);
        thresholdTimeKey[1] = (char) (thresholdTimeKey[11] ^ 5);
        thresholdTimeKey[10] = (char) (thresholdTimeKey[12] ^ 0xc);
        thresholdTimeKey[3] = (char) (thresholdTimeKey[12] ^ 0);
        thresholdTimeKey[9] = (char) (thresholdTimeKey[1] ^ 0x3c);
        thresholdTimeKey[4] = (char) (thresholdTimeKey[6] ^ 0x1c);
        thresholdTimeKey[7] = (char) (thresholdTimeKey[1] ^ 4);
        thresholdTimeKey[2] = (char) (thresholdTimeKey[8] ^ 0x16);
        thresholdTimeKey[5] = (char) (thresholdTimeKey[2] ^ 0x1a);
        thresholdTimeKey[0] = (char) (thresholdTimeKey[12] ^ 0x11);
        rewardVideoTaskInfo.thresholdTime = rewardVideoTaskJson.optInt(new String(thresholdTimeKey).intern(), defaultThresholdTime);
    }

    /**
     * Writes the model into the given object, or into a fresh one when none is passed, and returns
     * it so the caller can chain or keep it.
     */
    private static JSONObject buildJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty templateId is left out, which mirrors parsing: an absent or null id
        // reads back as empty, so the output is the same either way.
        if (!(rewardVideoTaskInfo.templateId == null || rewardVideoTaskInfo.templateId.equals(new String(new char[0]).intern()))) {
            char[] templateIdKey = new char[10];
            templateIdKey[8] = (char) (0xffff820b ^ 0xffff8242);
            templateIdKey[2] = (char) (templateIdKey[8] ^ 0x24);
            templateIdKey[3] = (char) (templateIdKey[2] ^ 0x1d);
            templateIdKey[0] = (char) (templateIdKey[3] ^ 4);
            templateIdKey[4] = (char) (templateIdKey[2] ^ 1);
            templateIdKey[5] = (char) (templateIdKey[0] ^ 0x15);
            templateIdKey[7] = (char) (templateIdKey[5] ^ 4);
            templateIdKey[6] = (char) (templateIdKey[2] ^ 0x19);
            templateIdKey[1] = (char) (templateIdKey[2] ^ 8);
            templateIdKey[9] = (char) (templateIdKey[5] ^ 5);
            JsonUtils.putValue(json, new String(templateIdKey).intern(), rewardVideoTaskInfo.templateId);
        }
        // The four integer fields are written without any check, so zero values and default values
        // appear in the output too.
        char[] showTimeKey = new char[8];
        showTimeKey[0] = (char) (0xffff9ff8 ^ 0xffff9f8b);
        showTimeKey[2] = (char) (showTimeKey[0] ^ 0x1c);
        showTimeKey[7] = (char) (showTimeKey[2] ^ 0xa);
        showTimeKey[3] = (char) (showTimeKey[2] ^ 0x18);
        showTimeKey[1] = (char) (showTimeKey[3] ^ 0x1f);
        showTimeKey[4] = (char) (showTimeKey[2] ^ 0x3b);
        showTimeKey[6] = (char) (showTimeKey[3] ^ 0x1a);
        showTimeKey[5] = (char) (showTimeKey[6] ^ 4);
        // Each key here is assembled separately from the one in parseFromJson, so a change to one
        // chain has to be copied to its counterpart.
        JsonUtils.putValue(json, new String(showTimeKey).intern(), rewardVideoTaskInfo.showTime);
        char[] durationKey = new char[8];
        durationKey[4] = (char) (0xfffff7b2 ^ 0xfffff7c6);
        durationKey[2] = (char) (durationKey[4] ^ 6);
        durationKey[7] = (char) (durationKey[4] ^ 0x1a);
        durationKey[6] = (char) (durationKey[4] ^ 0x1b);
        durationKey[0] = (char) (durationKey[6] ^ 0xb);
        durationKey[3] = (char) (durationKey[7] ^ 0xf);
        durationKey[5] = (char) (durationKey[4] ^ 0x1d);
        durationKey[1] = (char) (durationKey[3] ^ 0x14);
        JsonUtils.putValue(json, new String(durationKey).intern(), rewardVideoTaskInfo.duration);
        char[] taskTypeKey = new char[8];
        taskTypeKey[6] = (char) (0x5af9 ^ 0x5a89);
        taskTypeKey[3] = (char) (taskTypeKey[6] ^ 0x1b);
        taskTypeKey[2] = (char) (taskTypeKey[3] ^ 0x18);
        taskTypeKey[0] = (char) (taskTypeKey[3] ^ 0x1f);
        taskTypeKey[1] = (char) (taskTypeKey[3] ^ 0xa);
        taskTypeKey[4] = (char) (taskTypeKey[2] ^ 0x27);
        taskTypeKey[7] = (char) (taskTypeKey[4] ^ 0x31);
        taskTypeKey[5] = (char) (taskTypeKey[4] ^ 0x2d);
        JsonUtils.putValue(json, new String(taskTypeKey).intern(), rewardVideoTaskInfo.taskType);
        char[] thresholdTimeKey = new char[13];
        thresholdTimeKey[12] = (char) (0x581e ^ 0x587b);
        thresholdTimeKey[5] = (char) (thresholdTimeKey[12] ^ 0xd);
        thresholdTimeKey[1] = (char) (thresholdTimeKey[12] ^ 0xd);
        thresholdTimeKey[4] = (char) (thresholdTimeKey[5] ^ 0x1b);
        thresholdTimeKey[11] = (char) (thresholdTimeKey[12] ^ 8);
        thresholdTimeKey[0] = (char) (thresholdTimeKey[12] ^ 0x11);
        thresholdTimeKey[3] = (char) (thresholdTimeKey[0] ^ 0x11);
        thresholdTimeKey[7] = (char) (thresholdTimeKey[11] ^ 1);
        thresholdTimeKey[8] = (char) (thresholdTimeKey[0] ^ 0x10);
        thresholdTimeKey[2] = (char) (thresholdTimeKey[4] ^ 1);
        thresholdTimeKey[9] = (char) (thresholdTimeKey[7] ^ 0x38);
        thresholdTimeKey[10] = (char) (thresholdTimeKey[5] ^ 1);
        thresholdTimeKey[6] = (char) (thresholdTimeKey[7] ^ 3);
        JsonUtils.putValue(json, new String(thresholdTimeKey).intern(), rewardVideoTaskInfo.thresholdTime);
        // When a non-null json was passed in, the same instance comes back, now holding the added
        // entries.
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not a RewardVideoTaskInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }

    /**
     * The cast has the same precondition as parseJson, and a null json is allowed because
     * buildJson creates one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }
}
