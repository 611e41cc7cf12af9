/*
 * Converts an AdMatrixInfo.TemplateData model to and from org.json through the JsonConverter
 * interface, with parseJson and toJson casting the model and delegating to private static helpers.
 * Parsing reads two long timing fields and one string, each under a key assembled at runtime.
 * Writing emits only the fields that are non-zero or non-empty. Missing keys therefore read as 0
 * or an empty string, and those values produce no entries on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataJsonHelper implements JsonConverter {
    /**
     * Fills the model from json in place. A null json returns before any field is touched.
     */
    private static void parseTemplateData(final AdMatrixInfo.TemplateData templateData, final JSONObject json) {
        if (json == null) {
            return;
        }
        // One slot is seeded from two constants, and each remaining slot is an XOR of one already
        // set. Reading a slot before its assignment would give char 0 and a different key, so the
        // order of these lines matters.
        char[] firstKeyChars = new char[16];
        firstKeyChars[13] = (char) (0x1001 ^ 0x1068);
        firstKeyChars[6] = (char) (firstKeyChars[13] ^ 0x1d);
        firstKeyChars[15] = (char) (firstKeyChars[6] ^ 0x11);
        firstKeyChars[14] = (char) (firstKeyChars[15] ^ 8);
        firstKeyChars[9] = (char) (firstKeyChars[6] ^ 0x1c);
        firstKeyChars[3] = (char) (firstKeyChars[13] ^ 0x19);
        firstKeyChars[0] = (char) (firstKeyChars[6] ^ 0);
        firstKeyChars[2] = (char) (firstKeyChars[13] ^ 4);
        firstKeyChars[11] = (char) (firstKeyChars[14] ^ 0x1a);
        firstKeyChars[4] = (char) (firstKeyChars[15] ^ 9);
        firstKeyChars[1] = (char) (firstKeyChars[11] ^ 0x12);
        firstKeyChars[12] = (char) (firstKeyChars[11] ^ 0x23);
        firstKeyChars[10] = (char) (firstKeyChars[15] ^ 0xa);
        firstKeyChars[7] = (char) (firstKeyChars[15] ^ 0);
        firstKeyChars[8] = (char) (firstKeyChars[3] ^ 0x23);
        firstKeyChars[5] = (char) (firstKeyChars[14] ^ 0xc);
        // optLong gives 0 for a missing or non-numeric value, so templateShowTime cannot tell
        // absence apart from an explicit 0.
        templateData.templateShowTime = json.optLong(new String(firstKeyChars).intern());
        char[] secondKeyChars = new char[17];
        secondKeyChars[13] = (char) (0x2e44 ^ 0x2e10);
        secondKeyChars[14] = (char) (secondKeyChars[13] ^ 0x3d);
        secondKeyChars[10] = (char) (secondKeyChars[14] ^ 5);
        secondKeyChars[9] = (char) (secondKeyChars[13] ^ 0x31);
        secondKeyChars[5] = (char) (secondKeyChars[9] ^ 4);
        secondKeyChars[4] = (char) (secondKeyChars[13] ^ 0x38);
        secondKeyChars[15] = (char) (secondKeyChars[13] ^ 0x39);
        secondKeyChars[7] = (char) (secondKeyChars[14] ^ 0xc);
        secondKeyChars[12] = (char) (secondKeyChars[7] ^ 0x1c);
        secondKeyChars[16] = (char) (secondKeyChars[10] ^ 9);
        secondKeyChars[6] = (char) (secondKeyChars[13] ^ 0x20);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0xc);
        secondKeyChars[0] = (char) (secondKeyChars[16] ^ 0x11);
        secondKeyChars[8] = (char) (secondKeyChars[9] ^ 0x21);
        secondKeyChars[11] = (char) (secondKeyChars[10] ^ 0xd);
        secondKeyChars[1] = (char) (secondKeyChars[9] ^ 0);
        secondKeyChars[3] = (char) (secondKeyChars[16] ^ 0x15);
        // templateDelayTime gets the same 0 default when its key is missing.
        templateData.templateDelayTime = json.optLong(new String(secondKeyChars).intern());
        // This four-character key is built the same way, from a seeded slot followed by XOR steps.
        char[] thirdKeyChars = new char[4];
        thirdKeyChars[2] = (char) (0xffffbd3a ^ 0xffffbd4e);
        thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 0x10);
        thirdKeyChars[3] = (char) (thirdKeyChars[2] ^ 0x15);
        thirdKeyChars[1] = (char) (thirdKeyChars[3] ^ 0);
        // The result is the stored text, an empty string when the key is absent, or the text of
        // JSONObject.NULL when a JSON null is read that way; the check below clears that last
        // case.
        templateData.data = json.optString(new String(thirdKeyChars).intern());
        // Replacing the null marker with an empty string means toTemplateDataJson later skips this
        // field, so a null in the input produces no data entry on output.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            char[] emptyChars = new char[0];
            templateData.data = new String(emptyChars).intern();
        }
    }

    /**
     * Adds the non-default fields to json and returns that object, creating a new one only when
     * json is null. Fields left at 0 or empty do not remove entries the caller's json already
     * holds.
     */
    private static JSONObject toTemplateDataJson(final AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset: a show time of 0 writes nothing, while 3000 is stored as a long
        // under the built key.
        if (templateData.templateShowTime != 0) {
            char[] keyChars = new char[16];
            keyChars[1] = (char) (0xffffc090 ^ 0xffffc0f5);
            keyChars[13] = (char) (keyChars[1] ^ 0xc);
            keyChars[0] = (char) (keyChars[13] ^ 0x1d);
            keyChars[15] = (char) (keyChars[0] ^ 0x11);
            keyChars[7] = (char) (keyChars[1] ^ 0);
            keyChars[4] = (char) (keyChars[13] ^ 5);
            keyChars[10] = (char) (keyChars[13] ^ 6);
            keyChars[9] = (char) (keyChars[0] ^ 0x1c);
            keyChars[5] = (char) (keyChars[7] ^ 4);
            keyChars[12] = (char) (keyChars[15] ^ 0x31);
            keyChars[6] = (char) (keyChars[13] ^ 0x1d);
            keyChars[8] = (char) (keyChars[13] ^ 0x3a);
            keyChars[11] = (char) (keyChars[12] ^ 0x23);
            keyChars[3] = (char) (keyChars[4] ^ 0x1c);
            keyChars[14] = (char) (keyChars[6] ^ 0x19);
            keyChars[2] = (char) (keyChars[3] ^ 0x1d);
            JsonUtils.putValue(json, new String(keyChars).intern(), templateData.templateShowTime);
        }
        // The delay time follows the same rule: 0 is skipped, and any other value is written.
        if (templateData.templateDelayTime != 0) {
            char[] keyChars = new char[17];
            keyChars[8] = (char) (0xffff916c ^ 0xffff9128);
            keyChars[13] = (char) (keyChars[8] ^ 0x10);
            keyChars[3] = (char) (keyChars[8] ^ 0x34);
            keyChars[7] = (char) (keyChars[3] ^ 0x15);
            keyChars[11] = (char) (keyChars[3] ^ 0x11);
            keyChars[16] = (char) (keyChars[7] ^ 0);
            keyChars[5] = (char) (keyChars[11] ^ 0);
            keyChars[9] = (char) (keyChars[5] ^ 4);
            keyChars[1] = (char) (keyChars[9] ^ 0);
            keyChars[0] = (char) (keyChars[3] ^ 4);
            keyChars[6] = (char) (keyChars[8] ^ 0x30);
            keyChars[4] = (char) (keyChars[0] ^ 0x18);
            keyChars[2] = (char) (keyChars[0] ^ 0x19);
            keyChars[12] = (char) (keyChars[4] ^ 0x15);
            keyChars[14] = (char) (keyChars[6] ^ 0x1d);
            keyChars[15] = (char) (keyChars[2] ^ 0);
            keyChars[10] = (char) (keyChars[15] ^ 1);
            JsonUtils.putValue(json, new String(keyChars).intern(), templateData.templateDelayTime);
        }
        // Null and empty data are both skipped, so a model parsed from input without data writes
        // no data entry back.
        String value = templateData.data;
        char[] emptyChars = new char[0];
        if (value != null && !value.equals(new String(emptyChars).intern())) {
            char[] keyChars = new char[4];
            keyChars[3] = (char) (0xffffc031 ^ 0xffffc050);
            keyChars[1] = (char) (keyChars[3] ^ 0);
            keyChars[0] = (char) (keyChars[1] ^ 5);
            keyChars[2] = (char) (keyChars[0] ^ 0x10);
            JsonUtils.putValue(json, new String(keyChars).intern(), templateData.data);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not a TemplateData, and the same holds
     * for toJson.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTemplateData((AdMatrixInfo.TemplateData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toTemplateDataJson((AdMatrixInfo.TemplateData) jsonModel, json);
    }
}
