/*
 * Converts an AdLogInfo.TemplateInfo to and from a JSONObject for the JsonConverter interface. It
 * covers two String fields, templateId and templateExtra, and five int fields for type, style,
 * scene, status and flag. parseJson and toJson cast the model and hand it to a private static
 * reader or writer. Both visit the fields in the same fixed order and rebuild each key as a char
 * array right before its use. The reader assigns all seven fields whenever the object is non-null,
 * while the writer emits only fields holding a non-default value and leaves out nulls, empty
 * strings and zeros.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateInfoJsonConverter implements JsonConverter {
    /**
     * Assigns the fields of templateInfo in place; the string fields come from optString, which
     * supplies a default for missing keys, so they do not end up null here.
     */
    private static void readTemplateJson(AdLogInfo.TemplateInfo templateInfo, JSONObject jSONObject) {
        // A null object returns before any field is touched, so the model keeps its previous
        // values.
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled character by character
        char[] templateIdKey = new char[11];
        // This line seeds the chain: every later element is XORed from one already set, so editing
        // the order of these assignments changes or breaks the key. The same holds for each key
        // array below.
        templateIdKey[1] = (char) (0xffffd3b4 ^ 0xffffd3d1);
        templateIdKey[0] = (char) (templateIdKey[1] ^ 0x11);
        templateIdKey[4] = (char) (templateIdKey[1] ^ 9);
        templateIdKey[10] = (char) (templateIdKey[0] ^ 0x10);
        templateIdKey[2] = (char) (templateIdKey[1] ^ 8);
        templateIdKey[3] = (char) (templateIdKey[10] ^ 0x14);
        templateIdKey[8] = (char) (templateIdKey[2] ^ 0x32);
        templateIdKey[9] = (char) (templateIdKey[8] ^ 0x36);
        templateIdKey[5] = (char) (templateIdKey[3] ^ 0x11);
        templateIdKey[7] = (char) (templateIdKey[5] ^ 4);
        templateIdKey[6] = (char) (templateIdKey[2] ^ 0x19);
        // optString yields an empty string for a missing key and the value's text otherwise, so a
        // number such as 12 comes back as "12".
        templateInfo.templateId = jSONObject.optString(new String(templateIdKey).intern());
        // If optString hands back the text of JSONObject.NULL for a JSON null, this check maps it
        // to an empty string, so the writer later skips the field.
        if (JSONObject.NULL.toString().equals(templateInfo.templateId)) {
            templateInfo.templateId = new String(new char[0]).intern();
        }
        // The key String is built fresh on each call; intern() only returns a canonical copy and
        // does not affect the lookup, which compares keys by equality.
        char[] extraKey = new char[18];
        extraKey[12] = (char) (0x19c7 ^ 0x19b0);
        extraKey[1] = (char) (extraKey[12] ^ 0x12);
        extraKey[7] = (char) (extraKey[12] ^ 0x12);
        extraKey[4] = (char) (extraKey[12] ^ 0x1b);
        extraKey[11] = (char) (extraKey[4] ^ 3);
        extraKey[8] = (char) (extraKey[4] ^ 0x33);
        extraKey[14] = (char) (extraKey[12] ^ 3);
        extraKey[15] = (char) (extraKey[4] ^ 0x15);
        extraKey[0] = (char) (extraKey[1] ^ 0x11);
        extraKey[16] = (char) (extraKey[7] ^ 0x15);
        extraKey[10] = (char) (extraKey[12] ^ 0x1f);
        extraKey[5] = (char) (extraKey[7] ^ 4);
        extraKey[13] = (char) (extraKey[14] ^ 0x2b);
        extraKey[3] = (char) (extraKey[12] ^ 7);
        extraKey[17] = (char) (extraKey[7] ^ 0);
        extraKey[9] = (char) (extraKey[0] ^ 7);
        extraKey[2] = (char) (extraKey[5] ^ 0xc);
        extraKey[6] = (char) (extraKey[0] ^ 0);
        templateInfo.templateExtra = jSONObject.optString(new String(extraKey).intern());
        // Same normalisation as for templateId, which also empties a genuine string value equal to
        // that text.
        if (JSONObject.NULL.toString().equals(templateInfo.templateExtra)) {
            templateInfo.templateExtra = new String(new char[0]).intern();
        }
        char[] typeKey = new char[15];
        // The two constants differ only in their low bits, and the (char) cast keeps just the low
        // 16 bits of the int XOR result.
        typeKey[2] = (char) (0xffffad0c ^ 0xffffad6d);
        typeKey[0] = (char) (typeKey[2] ^ 0);
        typeKey[9] = (char) (typeKey[2] ^ 0xa);
        typeKey[11] = (char) (typeKey[2] ^ 0xf);
        typeKey[7] = (char) (typeKey[9] ^ 0xa);
        typeKey[1] = (char) (typeKey[11] ^ 0x19);
        typeKey[3] = (char) (typeKey[0] ^ 0x13);
        typeKey[13] = (char) (typeKey[9] ^ 6);
        typeKey[10] = (char) (typeKey[7] ^ 0x3e);
        typeKey[14] = (char) (typeKey[3] ^ 0x17);
        typeKey[6] = (char) (typeKey[3] ^ 6);
        typeKey[5] = (char) (typeKey[1] ^ 0x28);
        typeKey[4] = (char) (typeKey[11] ^ 0xa);
        typeKey[12] = (char) (typeKey[2] ^ 0);
        typeKey[8] = (char) (typeKey[0] ^ 0x12);
        // The five int fields use optInt, so an absent or non-numeric value sets the field to 0,
        // the same value the writer treats as unset.
        templateInfo.templateType = jSONObject.optInt(new String(typeKey).intern());
        char[] styleKey = new char[19];
        styleKey[17] = (char) (0xffff87c9 ^ 0xffff87b9);
        styleKey[1] = (char) (styleKey[17] ^ 5);
        styleKey[14] = (char) (styleKey[1] ^ 0x2a);
        styleKey[9] = (char) (styleKey[1] ^ 0x10);
        styleKey[6] = (char) (styleKey[1] ^ 0x19);
        styleKey[10] = (char) (styleKey[6] ^ 0x1e);
        styleKey[5] = (char) (styleKey[9] ^ 0x3a);
        styleKey[16] = (char) (styleKey[14] ^ 0x26);
        styleKey[8] = (char) (styleKey[6] ^ 0x1a);
        // Dependencies can run several steps deep: styleKey[0] comes from [16], which comes from
        // [14], then [1], then [17], so changing one constant changes every character downstream
        // of it.
        styleKey[0] = (char) (styleKey[16] ^ 0x13);
        styleKey[3] = (char) (styleKey[5] ^ 0x2f);
        styleKey[4] = (char) (styleKey[3] ^ 3);
        styleKey[15] = (char) (styleKey[10] ^ 6);
        styleKey[13] = (char) (styleKey[9] ^ 8);
        styleKey[7] = (char) (styleKey[8] ^ 0x1f);
        styleKey[12] = (char) (styleKey[15] ^ 0x1b);
        styleKey[18] = (char) (styleKey[13] ^ 8);
        styleKey[2] = (char) (styleKey[12] ^ 2);
        styleKey[11] = (char) (styleKey[16] ^ 0x16);
        templateInfo.templateStyle = jSONObject.optInt(new String(styleKey).intern());
        char[] sceneKey = new char[21];
        sceneKey[9] = (char) (0xfffff7fc ^ 0xfffff79a);
        sceneKey[12] = (char) (sceneKey[9] ^ 0x12);
        sceneKey[6] = (char) (sceneKey[12] ^ 7);
        sceneKey[18] = (char) (sceneKey[6] ^ 1);
        sceneKey[5] = (char) (sceneKey[18] ^ 0);
        sceneKey[11] = (char) (sceneKey[18] ^ 0x13);
        sceneKey[10] = (char) (sceneKey[5] ^ 0x17);
        sceneKey[20] = (char) (sceneKey[9] ^ 1);
        sceneKey[17] = (char) (sceneKey[5] ^ 0x14);
        sceneKey[14] = (char) (sceneKey[18] ^ 0);
        sceneKey[4] = (char) (sceneKey[17] ^ 3);
        sceneKey[7] = (char) (sceneKey[11] ^ 4);
        sceneKey[0] = (char) (sceneKey[6] ^ 6);
        sceneKey[8] = (char) (sceneKey[7] ^ 0x3a);
        sceneKey[19] = (char) (sceneKey[10] ^ 0);
        sceneKey[16] = (char) (sceneKey[9] ^ 0x39);
        sceneKey[2] = (char) (sceneKey[19] ^ 0xc);
        sceneKey[1] = (char) (sceneKey[16] ^ 0x31);
        sceneKey[15] = (char) (sceneKey[11] ^ 4);
        sceneKey[13] = (char) (sceneKey[14] ^ 7);
        sceneKey[3] = (char) (sceneKey[11] ^ 0x17);
        templateInfo.templateScene = jSONObject.optInt(new String(sceneKey).intern());
        char[] statusKey = new char[18];
        statusKey[16] = (char) (0xffff8cec ^ 0xffff8c8d);
        statusKey[12] = (char) (statusKey[16] ^ 0x13);
        statusKey[0] = (char) (statusKey[16] ^ 8);
        statusKey[1] = (char) (statusKey[12] ^ 1);
        statusKey[15] = (char) (statusKey[1] ^ 0x1c);
        statusKey[11] = (char) (statusKey[12] ^ 2);
        statusKey[13] = (char) (statusKey[1] ^ 0x16);
        statusKey[8] = (char) (statusKey[1] ^ 0x12);
        statusKey[9] = (char) (statusKey[13] ^ 9);
        statusKey[4] = (char) (statusKey[13] ^ 0x15);
        statusKey[10] = (char) (statusKey[9] ^ 0x33);
        statusKey[7] = (char) (statusKey[0] ^ 0);
        statusKey[6] = (char) (statusKey[12] ^ 0x11);
        statusKey[14] = (char) (statusKey[11] ^ 0x1c);
        statusKey[5] = (char) (statusKey[7] ^ 0xc);
        statusKey[2] = (char) (statusKey[16] ^ 0x3e);
        statusKey[3] = (char) (statusKey[9] ^ 0x1f);
        statusKey[17] = (char) (statusKey[8] ^ 5);
        templateInfo.templateStatus = jSONObject.optInt(new String(statusKey).intern());
        char[] flagKey = new char[9];
        flagKey[4] = (char) (0x6aa5 ^ 0x6afa);
        flagKey[0] = (char) (flagKey[4] ^ 0x3c);
        flagKey[3] = (char) (flagKey[4] ^ 0x3b);
        flagKey[1] = (char) (flagKey[4] ^ 0x3e);
        flagKey[7] = (char) (flagKey[0] ^ 0x13);
        flagKey[2] = (char) (flagKey[1] ^ 0x13);
        flagKey[6] = (char) (flagKey[4] ^ 0x26);
        flagKey[5] = (char) (flagKey[2] ^ 6);
        flagKey[8] = (char) (flagKey[4] ^ 0x3a);
        // templateFlag is read last; like the other fields, it is overwritten even when its key is
        // missing.
        templateInfo.templateFlag = jSONObject.optInt(new String(flagKey).intern());
    }

    /**
     * Adds each set field of templateInfo to jSONObject under a rebuilt key and returns that
     * object. When jSONObject is null, a new object is created and returned instead.
     */
    private static JSONObject writeTemplateJson(AdLogInfo.TemplateInfo templateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A string is written only when non-null and non-empty, so a templateId left empty after
        // reading a JSON null adds no key.
        if (!(templateInfo.templateId == null || templateInfo.templateId.equals(new String(new char[0]).intern()))) {
            char[] key = new char[11];
            key[0] = (char) (0xffff8f9f ^ 0xffff8feb);
            key[3] = (char) (key[0] ^ 4);
            key[7] = (char) (key[3] ^ 0x15);
            key[6] = (char) (key[0] ^ 0);
            key[9] = (char) (key[3] ^ 0x19);
            key[10] = (char) (key[7] ^ 1);
            key[2] = (char) (key[9] ^ 4);
            key[4] = (char) (key[9] ^ 5);
            key[5] = (char) (key[3] ^ 0x11);
            key[1] = (char) (key[10] ^ 1);
            key[8] = (char) (key[0] ^ 0x2b);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateId);
        }
        // templateExtra follows the same rule; an empty extra is dropped rather than written as an
        // empty value.
        if (!(templateInfo.templateExtra == null || templateInfo.templateExtra.equals(new String(new char[0]).intern()))) {
            char[] key = new char[18];
            key[12] = (char) (0x47c2 ^ 0x47b5);
            key[7] = (char) (key[12] ^ 0x12);
            key[11] = (char) (key[12] ^ 0x18);
            key[9] = (char) (key[11] ^ 0x1c);
            key[5] = (char) (key[9] ^ 0x12);
            key[16] = (char) (key[9] ^ 3);
            key[14] = (char) (key[12] ^ 3);
            key[13] = (char) (key[7] ^ 0x3a);
            key[8] = (char) (key[16] ^ 0x2f);
            key[10] = (char) (key[7] ^ 0xd);
            key[3] = (char) (key[8] ^ 0x2f);
            key[0] = (char) (key[7] ^ 0x11);
            key[2] = (char) (key[3] ^ 0x1d);
            key[17] = (char) (key[2] ^ 8);
            key[15] = (char) (key[3] ^ 9);
            key[1] = (char) (key[14] ^ 0x11);
            key[4] = (char) (key[1] ^ 9);
            key[6] = (char) (key[4] ^ 0x18);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateExtra);
        }
        // Each int field is written only when nonzero: templateType 3 adds one entry and
        // templateType 0 adds nothing, so to a reader using optInt an absent key and a zero look
        // alike.
        if (templateInfo.templateType != 0) {
            char[] key = new char[15];
            key[4] = (char) (0xffff995d ^ 0xffff9939);
            key[0] = (char) (key[4] ^ 5);
            key[2] = (char) (key[4] ^ 5);
            key[14] = (char) (key[0] ^ 4);
            key[3] = (char) (key[2] ^ 0x13);
            key[6] = (char) (key[3] ^ 6);
            key[10] = (char) (key[3] ^ 0x2d);
            key[9] = (char) (key[3] ^ 0x19);
            key[13] = (char) (key[6] ^ 0x19);
            key[5] = (char) (key[14] ^ 0x3a);
            key[11] = (char) (key[13] ^ 3);
            key[1] = (char) (key[6] ^ 3);
            key[7] = (char) (key[3] ^ 0x13);
            key[8] = (char) (key[2] ^ 0x12);
            key[12] = (char) (key[3] ^ 0x13);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateType);
        }
        if (templateInfo.templateStyle != 0) {
            char[] key = new char[19];
            key[1] = (char) (0xfffffb59 ^ 0xfffffb2c);
            key[10] = (char) (key[1] ^ 7);
            key[11] = (char) (key[10] ^ 0x1d);
            key[7] = (char) (key[1] ^ 0x1c);
            key[3] = (char) (key[7] ^ 0x19);
            key[16] = (char) (key[7] ^ 0x10);
            key[4] = (char) (key[10] ^ 1);
            key[13] = (char) (key[7] ^ 4);
            key[2] = (char) (key[7] ^ 4);
            key[0] = (char) (key[1] ^ 0x1f);
            key[12] = (char) (key[3] ^ 0x1f);
            key[8] = (char) (key[13] ^ 0x1b);
            key[17] = (char) (key[16] ^ 9);
            key[9] = (char) (key[17] ^ 0x15);
            key[15] = (char) (key[2] ^ 0x19);
            key[14] = (char) (key[15] ^ 0x2b);
            key[18] = (char) (key[9] ^ 0);
            key[6] = (char) (key[14] ^ 0x33);
            key[5] = (char) (key[12] ^ 0x30);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateStyle);
        }
        // A negative value is nonzero, so it is still written, as for every int field here.
        if (templateInfo.templateScene != 0) {
            char[] key = new char[21];
            key[15] = (char) (0xfffff4a7 ^ 0xfffff4c2);
            key[11] = (char) (key[15] ^ 4);
            key[2] = (char) (key[11] ^ 8);
            key[1] = (char) (key[11] ^ 0xf);
            key[20] = (char) (key[11] ^ 6);
            key[12] = (char) (key[1] ^ 0x1a);
            key[9] = (char) (key[12] ^ 0x12);
            key[0] = (char) (key[12] ^ 1);
            key[7] = (char) (key[0] ^ 0x10);
            key[3] = (char) (key[7] ^ 0x13);
            key[5] = (char) (key[2] ^ 0x1b);
            key[4] = (char) (key[3] ^ 0x13);
            key[6] = (char) (key[5] ^ 1);
            key[8] = (char) (key[20] ^ 0x38);
            key[19] = (char) (key[8] ^ 0x3a);
            key[18] = (char) (key[7] ^ 0x17);
            key[17] = (char) (key[7] ^ 3);
            key[16] = (char) (key[15] ^ 0x3a);
            key[13] = (char) (key[0] ^ 0);
            key[10] = (char) (key[13] ^ 0x10);
            key[14] = (char) (key[1] ^ 0x1c);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateScene);
        }
        if (templateInfo.templateStatus != 0) {
            char[] key = new char[18];
            key[2] = (char) (0xffffb767 ^ 0xffffb738);
            key[17] = (char) (key[2] ^ 0x3b);
            key[1] = (char) (key[17] ^ 0x17);
            key[8] = (char) (key[1] ^ 0x12);
            key[10] = (char) (key[8] ^ 0x3e);
            key[16] = (char) (key[17] ^ 5);
            key[7] = (char) (key[17] ^ 0xd);
            key[3] = (char) (key[7] ^ 0x1a);
            key[13] = (char) (key[17] ^ 1);
            key[14] = (char) (key[2] ^ 0x33);
            key[15] = (char) (key[10] ^ 0x30);
            key[12] = (char) (key[16] ^ 0x13);
            key[11] = (char) (key[2] ^ 0x2f);
            key[9] = (char) (key[15] ^ 3);
            key[4] = (char) (key[12] ^ 2);
            key[6] = (char) (key[13] ^ 6);
            key[5] = (char) (key[3] ^ 0x16);
            key[0] = (char) (key[5] ^ 0xc);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateStatus);
        }
        // If every field is at its default, no key is added and the object comes back as passed,
        // or empty if it was created here.
        if (templateInfo.templateFlag != 0) {
            char[] key = new char[9];
            key[6] = (char) (0xfffffb91 ^ 0xfffffbe8);
            key[7] = (char) (key[6] ^ 9);
            key[8] = (char) (key[6] ^ 0x1c);
            key[3] = (char) (key[6] ^ 0x1d);
            key[5] = (char) (key[6] ^ 0xd);
            key[1] = (char) (key[8] ^ 4);
            key[2] = (char) (key[8] ^ 0x17);
            key[0] = (char) (key[8] ^ 6);
            key[4] = (char) (key[3] ^ 0x3b);
            JsonUtils.putValue(jSONObject, new String(key).intern(), templateInfo.templateFlag);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting fails with ClassCastException for any model that is not an
        // AdLogInfo.TemplateInfo. A null model fails only when a non-null object makes the reader
        // assign a field.
        readTemplateJson((AdLogInfo.TemplateInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A null model fails in the writer at its first field check, whether or not an object is
        // passed.
        return writeTemplateJson((AdLogInfo.TemplateInfo) jsonModel, jSONObject);
    }
}
