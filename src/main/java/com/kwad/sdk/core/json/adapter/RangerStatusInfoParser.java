/*
 * Converts a RangerConfig.RangerConfigItem to and from a JSONObject holding two string fields, a
 * name and a value. The public JsonConverter methods cast the model and call private static
 * readFields or writeFields, which build and intern each key from XOR arithmetic on every call.
 * Reading turns an absent key into a zero-length string and a JSON null into one as well. Writing
 * leaves out any field that is null or zero-length, so such fields round-trip by being absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.RangerConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RangerStatusInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a RangerConfigItem makes this cast throw ClassCastException.
        readFields((RangerConfig.RangerConfigItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RangerConfig.RangerConfigItem) model, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFields(RangerConfig.RangerConfigItem receiver, JSONObject json) {
        // For a null object, the method returns early and leaves name and value unchanged.
        if (json == null) {
            return;
        }
        char[] nameKeyChars = new char[14];
        // Each slot is XORed from a slot set on an earlier line, so the assignment order is
        // required; the char cast keeps the low 16 bits.
        nameKeyChars[4] = (char) (0x6279 ^ 0x6210);
        nameKeyChars[13] = (char) (nameKeyChars[4] ^ 27);
        nameKeyChars[12] = (char) (nameKeyChars[13] ^ 6);
        nameKeyChars[2] = (char) (nameKeyChars[12] ^ 29);
        nameKeyChars[11] = (char) (nameKeyChars[4] ^ 58);
        nameKeyChars[0] = (char) (nameKeyChars[4] ^ 6);
        nameKeyChars[8] = (char) (nameKeyChars[11] ^ 18);
        nameKeyChars[10] = (char) (nameKeyChars[13] ^ 6);
        nameKeyChars[1] = (char) (nameKeyChars[0] ^ 29);
        nameKeyChars[6] = (char) (nameKeyChars[1] ^ 19);
        nameKeyChars[5] = (char) (nameKeyChars[10] ^ 26);
        nameKeyChars[7] = (char) (nameKeyChars[1] ^ 30);
        nameKeyChars[9] = (char) (nameKeyChars[1] ^ 17);
        nameKeyChars[3] = (char) (nameKeyChars[10] ^ 19);
        // An absent key gives a zero-length string through optString, so name is non-null after
        // this call.
        receiver.name = json.optString(new String(nameKeyChars).intern());
        char[] emptyChars = new char[0];
        final String empty = new String(emptyChars).intern();
        // JSON null comes back from optString as the text of JSONObject.NULL, which is replaced
        // here with the interned zero-length string.
        if (JSONObject.NULL.toString().equals(receiver.name)) {
            receiver.name = empty;
        }
        char[] valueKeyChars = new char[11];
        valueKeyChars[0] = (char) (0x6cba ^ 0x6cce);
        valueKeyChars[10] = (char) (valueKeyChars[0] ^ 16);
        valueKeyChars[9] = (char) (valueKeyChars[10] ^ 8);
        valueKeyChars[7] = (char) (valueKeyChars[10] ^ 13);
        valueKeyChars[6] = (char) (valueKeyChars[7] ^ 47);
        valueKeyChars[5] = (char) (valueKeyChars[10] ^ 16);
        valueKeyChars[4] = (char) (valueKeyChars[10] ^ 1);
        valueKeyChars[8] = (char) (valueKeyChars[4] ^ 0);
        valueKeyChars[3] = (char) (valueKeyChars[6] ^ 33);
        valueKeyChars[1] = (char) (valueKeyChars[9] ^ 13);
        valueKeyChars[2] = (char) (valueKeyChars[9] ^ 30);
        // value gets the same absent-key and JSON-null handling as name.
        receiver.value = json.optString(new String(valueKeyChars).intern());
        if (JSONObject.NULL.toString().equals(receiver.value)) {
            receiver.value = empty;
        }
    }

    private static JSONObject writeFields(RangerConfig.RangerConfigItem receiver, JSONObject json) {
        if (json == null) {
            // Callers may pass null and use the returned object, which is new in that case.
            json = new JSONObject();
        }
        final String name = receiver.name;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Skipping null and zero-length names mirrors readFields, which yields a zero-length name
        // when the key is absent.
        if (name != null && !receiver.name.equals(empty)) {
            char[] nameKeyChars = new char[14];
            nameKeyChars[1] = (char) (0x3d09 ^ 0x3d7b);
            nameKeyChars[7] = (char) (nameKeyChars[1] ^ 30);
            nameKeyChars[9] = (char) (nameKeyChars[1] ^ 17);
            nameKeyChars[12] = (char) (nameKeyChars[9] ^ 23);
            nameKeyChars[2] = (char) (nameKeyChars[7] ^ 5);
            nameKeyChars[10] = (char) (nameKeyChars[2] ^ 29);
            nameKeyChars[4] = (char) (nameKeyChars[2] ^ 0);
            nameKeyChars[13] = (char) (nameKeyChars[4] ^ 27);
            nameKeyChars[0] = (char) (nameKeyChars[7] ^ 3);
            nameKeyChars[6] = (char) (nameKeyChars[7] ^ 13);
            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 8);
            nameKeyChars[11] = (char) (nameKeyChars[4] ^ 58);
            nameKeyChars[5] = (char) (nameKeyChars[7] ^ 2);
            nameKeyChars[8] = (char) (nameKeyChars[0] ^ 46);
            // This key is built separately from the one in readFields. A change to either must be
            // copied to the other for the output to parse back.
            JsonUtils.putValue(json, new String(nameKeyChars).intern(), receiver.name);
        }
        // value is written only when it is non-null and non-empty.
        if (receiver.value != null && !receiver.value.equals(empty)) {
            char[] valueKeyChars = new char[11];
            valueKeyChars[0] = (char) (0xffffc679 ^ 0xffffc60d);
            valueKeyChars[8] = (char) (valueKeyChars[0] ^ 17);
            valueKeyChars[1] = (char) (valueKeyChars[0] ^ 21);
            valueKeyChars[7] = (char) (valueKeyChars[8] ^ 12);
            valueKeyChars[6] = (char) (valueKeyChars[1] ^ 39);
            valueKeyChars[5] = (char) (valueKeyChars[6] ^ 50);
            valueKeyChars[2] = (char) (valueKeyChars[8] ^ 23);
            valueKeyChars[10] = (char) (valueKeyChars[8] ^ 1);
            valueKeyChars[3] = (char) (valueKeyChars[1] ^ 6);
            valueKeyChars[9] = (char) (valueKeyChars[1] ^ 13);
            valueKeyChars[4] = (char) (valueKeyChars[1] ^ 4);
            JsonUtils.putValue(json, new String(valueKeyChars).intern(), receiver.value);
        }
        // Returns the same object that was passed in when it was non-null, now holding any written
        // fields.
        return json;
    }
}
