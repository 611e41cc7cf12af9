/*
 * Converts a ReflectArgs model to and from a JSONObject: a name string, a static flag and a list
 * of ReflectField entries. parseJson and toJson cast the model and pass it to the two private
 * static methods. Those methods build each JSON key in a local char array and keep no state
 * between calls. Nested entries are handled by each ReflectField's own parseJson, so this class
 * only walks the outer array.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.reflect.ReflectArgs;
import com.kwad.sdk.ranger.reflect.ReflectField;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link ReflectArgs}; the JSON keys are assembled from XOR-ed chars.
 */
public final class RangerStylesJsonHolder implements JsonConverter {
    /**
     * Returns early on a null object, leaving the model untouched; otherwise name, isStatic and
     * fieldList are all replaced.
     */
    private static void parseRangerStyles(ReflectArgs reflectArgs, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each slot after the first one set is derived from a slot already filled, so the
        // assignment order is fixed; reordering would mix in the zero default of an unset char.
        char[] chars = new char[4];
        chars[1] = (char) (0xffff9295 ^ 0xffff92f4);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 8);
        chars[0] = (char) (chars[1] ^ 0xf);
        reflectArgs.name = json.optString(new String(chars).intern());
        // The text of JSONObject.NULL is turned into an empty name, so a JSON null never reaches
        // callers as that literal word.
        if (JSONObject.NULL.toString().equals(reflectArgs.name)) {
            char[] emptyChars = new char[0];
            reflectArgs.name = new String(emptyChars).intern();
        }
        char[] chars2 = new char[8];
        chars2[7] = (char) (0xffff81ea ^ 0xffff8189);
        chars2[3] = (char) (chars2[7] ^ 0x17);
        chars2[1] = (char) (chars2[3] ^ 7);
        chars2[0] = (char) (chars2[1] ^ 0x1a);
        chars2[2] = (char) (chars2[3] ^ 0x27);
        chars2[5] = (char) (chars2[2] ^ 0x27);
        chars2[6] = (char) (chars2[3] ^ 0x1d);
        chars2[4] = (char) (chars2[2] ^ 0x32);
        // optBoolean yields false for a missing key or a non-boolean value. This matches the
        // writer, which leaves the key out when the flag is false.
        reflectArgs.isStatic = json.optBoolean(new String(chars2).intern());
        // A fresh list is set before the array lookup. After a parse, fieldList is therefore empty
        // rather than null when the key is absent, and any earlier entries are dropped.
        reflectArgs.fieldList = new ArrayList<>();
        char[] chars3 = new char[9];
        chars3[3] = (char) (0x68d7 ^ 0x68b6);
        chars3[7] = (char) (chars3[3] ^ 0x12);
        chars3[6] = (char) (chars3[7] ^ 0x1a);
        chars3[1] = (char) (chars3[3] ^ 0);
        chars3[2] = (char) (chars3[1] ^ 0x13);
        chars3[4] = (char) (chars3[7] ^ 0x1e);
        chars3[8] = (char) (chars3[7] ^ 7);
        chars3[0] = (char) (chars3[8] ^ 4);
        chars3[5] = (char) (chars3[6] ^ 0x25);
        JSONArray array = json.optJSONArray(new String(chars3).intern());
        if (array != null) {
            // One ReflectField is added per array index, so the list length equals the array
            // length; for example, a three-element array gives three entries in the same order.
            for (int i = 0; i < array.length(); i++) {
                ReflectField reflectField = new ReflectField();
                reflectField.parseJson(array.optJSONObject(i));
                reflectArgs.fieldList.add(reflectField);
            }
        }
    }

    /**
     * Fills the given object, creating one when it is null, and returns it; name is written only
     * when it is non-null and not zero-length.
     */
    private static JSONObject buildRangerStyles(ReflectArgs reflectArgs, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = reflectArgs.name;
        char[] chars = new char[0];
        if (name != null && !reflectArgs.name.equals(new String(chars).intern())) {
            char[] chars2 = new char[4];
            chars2[0] = (char) (0x6cc ^ 0x6a2);
            chars2[3] = (char) (chars2[0] ^ 0xb);
            chars2[1] = (char) (chars2[0] ^ 0xf);
            chars2[2] = (char) (chars2[3] ^ 8);
            JsonUtils.putValue(json, new String(chars2).intern(), reflectArgs.name);
        }
        // Only a true flag is written; false is left implicit and comes back as false through
        // optBoolean on the next parse.
        if (reflectArgs.isStatic) {
            char[] chars2 = new char[8];
            chars2[1] = (char) (0x2e7 ^ 0x294);
            chars2[5] = (char) (chars2[1] ^ 7);
            chars2[0] = (char) (chars2[5] ^ 0x1d);
            chars2[4] = (char) (chars2[1] ^ 0x12);
            chars2[3] = (char) (chars2[5] ^ 0);
            chars2[6] = (char) (chars2[5] ^ 0x1d);
            chars2[2] = (char) (chars2[4] ^ 0x32);
            chars2[7] = (char) (chars2[4] ^ 2);
            JsonUtils.putValue(json, new String(chars2).intern(), reflectArgs.isStatic);
        }
        char[] chars3 = new char[9];
        chars3[8] = (char) (0xffffc2a5 ^ 0xffffc2d1);
        chars3[5] = (char) (chars3[8] ^ 0x38);
        chars3[3] = (char) (chars3[8] ^ 0x15);
        chars3[1] = (char) (chars3[5] ^ 0x2d);
        chars3[0] = (char) (chars3[1] ^ 0x11);
        chars3[6] = (char) (chars3[1] ^ 8);
        chars3[4] = (char) (chars3[0] ^ 0x1d);
        chars3[2] = (char) (chars3[4] ^ 0x1f);
        chars3[7] = (char) (chars3[2] ^ 1);
        // Unlike name and isStatic, the list is written on every call with no null or empty check,
        // so how a null or empty list is stored depends on JsonUtils.putValue.
        JsonUtils.putValue(json, new String(chars3).intern(), reflectArgs.fieldList);
        return json;
    }

    /**
     * Both overrides cast to ReflectArgs, so passing another JsonModel type throws
     * ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerStyles((ReflectArgs) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildRangerStyles((ReflectArgs) jsonModel, json);
    }
}
