/*
 * Converts a ReflectEntry to and from JSON: three strings, a boolean flag, a nested ReflectArgs
 * object and a nested ReflectEntry held in next. Entry points cast the model and call private
 * static readFields or writeFields, which rebuild and intern each key at runtime. Reading maps a
 * JSON null string to a zero-length string and always allocates fresh args and next objects before
 * handing them their sub-objects. Writing skips unset strings and a false flag, but always puts
 * args and next. Chains of entries nest through next, with each level handled by that entry's own
 * parseJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.reflect.ReflectEntry;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RangerInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model of any other type makes this cast throw ClassCastException.
        readFields((ReflectEntry) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ReflectEntry) model, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFields(ReflectEntry receiver, JSONObject json) {
        // A null object returns before anything is assigned, so args and next keep their earlier
        // values instead of being replaced.
        if (json == null) {
            return;
        }
        char[] classNameKeyChars = new char[13];
        // Each key array is filled in a scrambled index order, and every slot is XORed from a slot
        // set on an earlier line, so the statements cannot be reordered. The high bits of the
        // first pair cancel, and the char cast keeps 16 bits.
        classNameKeyChars[12] = (char) (0xffffcab2 ^ 0xffffcad7);
        classNameKeyChars[6] = (char) (classNameKeyChars[12] ^ 4);
        classNameKeyChars[9] = (char) (classNameKeyChars[6] ^ 47);
        classNameKeyChars[7] = (char) (classNameKeyChars[12] ^ 22);
        classNameKeyChars[4] = (char) (classNameKeyChars[6] ^ 34);
        classNameKeyChars[1] = (char) (classNameKeyChars[7] ^ 28);
        classNameKeyChars[10] = (char) (classNameKeyChars[12] ^ 4);
        classNameKeyChars[5] = (char) (classNameKeyChars[7] ^ 31);
        classNameKeyChars[2] = (char) (classNameKeyChars[4] ^ 39);
        classNameKeyChars[8] = (char) (classNameKeyChars[12] ^ 22);
        classNameKeyChars[3] = (char) (classNameKeyChars[5] ^ '\t');
        classNameKeyChars[0] = (char) (classNameKeyChars[1] ^ 1);
        classNameKeyChars[11] = (char) (classNameKeyChars[6] ^ 12);
        // optString returns a zero-length string when the key is absent, so className is never
        // null after this line.
        receiver.className = json.optString(new String(classNameKeyChars).intern());
        char[] emptyChars = new char[0];
        // A zero-length char array gives a zero-length string; this one interned value stands in
        // for every missing string field below.
        final String empty = new String(emptyChars).intern();
        // org.json's optString turns a JSON null into the text of JSONObject.NULL, so that text is
        // swapped for the zero-length string; as a result, a real string with that same text also
        // becomes zero-length.
        if (JSONObject.NULL.toString().equals(receiver.className)) {
            receiver.className = empty;
        }
        char[] methodNameKeyChars = new char[14];
        methodNameKeyChars[6] = (char) (0x2464 ^ 0x240d);
        methodNameKeyChars[10] = (char) (methodNameKeyChars[6] ^ 39);
        methodNameKeyChars[9] = (char) (methodNameKeyChars[10] ^ 42);
        methodNameKeyChars[7] = (char) (methodNameKeyChars[9] ^ 1);
        methodNameKeyChars[0] = (char) (methodNameKeyChars[7] ^ 6);
        methodNameKeyChars[3] = (char) (methodNameKeyChars[10] ^ 34);
        methodNameKeyChars[5] = (char) (methodNameKeyChars[6] ^ 47);
        methodNameKeyChars[4] = (char) (methodNameKeyChars[0] ^ 7);
        methodNameKeyChars[8] = (char) (methodNameKeyChars[7] ^ 9);
        methodNameKeyChars[12] = (char) (methodNameKeyChars[7] ^ 8);
        methodNameKeyChars[11] = (char) (methodNameKeyChars[3] ^ 13);
        methodNameKeyChars[1] = (char) (methodNameKeyChars[0] ^ 11);
        methodNameKeyChars[13] = (char) (methodNameKeyChars[0] ^ 6);
        methodNameKeyChars[2] = (char) (methodNameKeyChars[8] ^ 5);
        // methodName gets the same absent and JSON-null handling as className.
        receiver.methodName = json.optString(new String(methodNameKeyChars).intern());
        if (JSONObject.NULL.toString().equals(receiver.methodName)) {
            receiver.methodName = empty;
        }
        char[] optionalKeyChars = new char[18];
        optionalKeyChars[9] = (char) (0x7487 ^ 0x74e3);
        optionalKeyChars[15] = (char) (optionalKeyChars[9] ^ 16);
        optionalKeyChars[5] = (char) (optionalKeyChars[15] ^ 50);
        optionalKeyChars[16] = (char) (optionalKeyChars[5] ^ 47);
        optionalKeyChars[1] = (char) (optionalKeyChars[5] ^ 46);
        optionalKeyChars[10] = (char) (optionalKeyChars[9] ^ 45);
        optionalKeyChars[11] = (char) (optionalKeyChars[1] ^ 27);
        optionalKeyChars[12] = (char) (optionalKeyChars[9] ^ 55);
        optionalKeyChars[4] = (char) (optionalKeyChars[15] ^ 16);
        optionalKeyChars[2] = (char) (optionalKeyChars[5] ^ 47);
        optionalKeyChars[8] = (char) (optionalKeyChars[5] ^ 42);
        optionalKeyChars[0] = (char) (optionalKeyChars[8] ^ 15);
        optionalKeyChars[6] = (char) (optionalKeyChars[15] ^ 29);
        optionalKeyChars[7] = (char) (optionalKeyChars[15] ^ 17);
        optionalKeyChars[17] = (char) (optionalKeyChars[12] ^ 48);
        optionalKeyChars[13] = (char) (optionalKeyChars[15] ^ 0);
        optionalKeyChars[14] = (char) (optionalKeyChars[1] ^ 9);
        optionalKeyChars[3] = (char) (optionalKeyChars[17] ^ 15);
        // optBoolean yields false when the key is absent or its value cannot be read as a boolean.
        receiver.optional = json.optBoolean(new String(optionalKeyChars).intern());
        char[] keyNameChars = new char[9];
        keyNameChars[1] = (char) (0x7735 ^ 0x7750);
        keyNameChars[2] = (char) (keyNameChars[1] ^ 21);
        keyNameChars[8] = (char) (keyNameChars[1] ^ 28);
        keyNameChars[3] = (char) (keyNameChars[8] ^ 22);
        keyNameChars[7] = (char) (keyNameChars[1] ^ 0);
        keyNameChars[0] = (char) (keyNameChars[7] ^ 23);
        keyNameChars[6] = (char) (keyNameChars[2] ^ 59);
        keyNameChars[4] = (char) (keyNameChars[0] ^ 0);
        keyNameChars[5] = (char) (keyNameChars[1] ^ 17);
        // The key field is read like the other strings, including the JSON-null replacement.
        receiver.key = json.optString(new String(keyNameChars).intern());
        if (JSONObject.NULL.toString().equals(receiver.key)) {
            receiver.key = empty;
        }
        // args is replaced with a new instance on every non-null read, even when the JSON has no
        // args object.
        receiver.args = new ReflectEntry.ReflectArgs();
        ReflectEntry.ReflectArgs reflectArgs = receiver.args;
        char[] argsKeyChars = new char[11];
        argsKeyChars[9] = (char) (8056 ^ 7959);
        argsKeyChars[10] = (char) (argsKeyChars[9] ^ 11);
        argsKeyChars[7] = (char) (argsKeyChars[10] ^ 16);
        argsKeyChars[2] = (char) (argsKeyChars[7] ^ 29);
        argsKeyChars[1] = (char) (argsKeyChars[7] ^ 28);
        argsKeyChars[0] = (char) (argsKeyChars[10] ^ 7);
        argsKeyChars[4] = (char) (argsKeyChars[2] ^ 13);
        argsKeyChars[5] = (char) (argsKeyChars[10] ^ 41);
        argsKeyChars[3] = (char) (argsKeyChars[2] ^ 5);
        argsKeyChars[8] = (char) (argsKeyChars[7] ^ 28);
        argsKeyChars[6] = (char) (argsKeyChars[2] ^ 12);
        // optJSONObject returns null when the key is absent or holds a non-object, and that null
        // is passed on to ReflectArgs.parseJson.
        reflectArgs.parseJson(json.optJSONObject(new String(argsKeyChars).intern()));
        // next is likewise always set to a new ReflectEntry, so after a non-null read it is never
        // null, even at the end of a chain.
        receiver.next = new ReflectEntry();
        ReflectEntry reflectEntry = receiver.next;
        char[] nextKeyChars = new char[8];
        nextKeyChars[2] = (char) (0xffffbfe9 ^ 0xffffbf8c);
        nextKeyChars[4] = (char) (nextKeyChars[2] ^ 43);
        nextKeyChars[0] = (char) (nextKeyChars[2] ^ 1);
        nextKeyChars[7] = (char) (nextKeyChars[0] ^ 1);
        nextKeyChars[6] = (char) (nextKeyChars[4] ^ 42);
        nextKeyChars[3] = (char) (nextKeyChars[4] ^ 62);
        nextKeyChars[1] = (char) (nextKeyChars[6] ^ 1);
        nextKeyChars[5] = (char) (nextKeyChars[2] ^ 10);
        // Nested entries are parsed by calling next's own parseJson, one level per nested object,
        // so the depth follows the input JSON.
        reflectEntry.parseJson(json.optJSONObject(new String(nextKeyChars).intern()));
    }

    private static JSONObject writeFields(ReflectEntry receiver, JSONObject json) {
        // A null target makes this method create and return a fresh JSONObject.
        if (json == null) {
            json = new JSONObject();
        }
        final String className = receiver.className;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Strings that are null or zero-length are skipped, matching readFields, which turns an
        // absent key into a zero-length string. className is read into a local first, but the
        // equals call uses the field again.
        if (className != null && !receiver.className.equals(empty)) {
            char[] classNameKeyChars = new char[13];
            classNameKeyChars[0] = (char) (0x7f2d ^ 0x7f43);
            classNameKeyChars[9] = (char) (classNameKeyChars[0] ^ 32);
            classNameKeyChars[4] = (char) (classNameKeyChars[9] ^ 13);
            classNameKeyChars[8] = (char) (classNameKeyChars[0] ^ 29);
            classNameKeyChars[1] = (char) (classNameKeyChars[4] ^ 44);
            classNameKeyChars[11] = (char) (classNameKeyChars[4] ^ 46);
            classNameKeyChars[7] = (char) (classNameKeyChars[9] ^ 61);
            classNameKeyChars[5] = (char) (classNameKeyChars[9] ^ 34);
            classNameKeyChars[12] = (char) (classNameKeyChars[0] ^ 11);
            classNameKeyChars[6] = (char) (classNameKeyChars[8] ^ 18);
            classNameKeyChars[3] = (char) (classNameKeyChars[8] ^ 22);
            classNameKeyChars[10] = (char) (classNameKeyChars[12] ^ 4);
            classNameKeyChars[2] = (char) (classNameKeyChars[10] ^ 5);
            // This key is built in a different order from the one in readFields. Both must name
            // the same key, or written JSON will not read back.
            JsonUtils.putValue(json, new String(classNameKeyChars).intern(), receiver.className);
        }
        // methodName follows the same skip rule: only non-null, non-empty values are written.
        if (receiver.methodName != null && !receiver.methodName.equals(empty)) {
            char[] methodNameKeyChars = new char[14];
            methodNameKeyChars[4] = (char) (0xcaf ^ 0xccb);
            methodNameKeyChars[7] = (char) (methodNameKeyChars[4] ^ 1);
            methodNameKeyChars[10] = (char) (methodNameKeyChars[7] ^ 43);
            methodNameKeyChars[11] = (char) (methodNameKeyChars[4] ^ 5);
            methodNameKeyChars[3] = (char) (methodNameKeyChars[7] ^ 9);
            methodNameKeyChars[6] = (char) (methodNameKeyChars[10] ^ 39);
            methodNameKeyChars[12] = (char) (methodNameKeyChars[10] ^ 35);
            methodNameKeyChars[1] = (char) (methodNameKeyChars[7] ^ 13);
            methodNameKeyChars[5] = (char) (methodNameKeyChars[11] ^ 39);
            methodNameKeyChars[2] = (char) (methodNameKeyChars[5] ^ 47);
            methodNameKeyChars[13] = (char) (methodNameKeyChars[4] ^ 1);
            methodNameKeyChars[0] = (char) (methodNameKeyChars[3] ^ 15);
            methodNameKeyChars[9] = (char) (methodNameKeyChars[2] ^ 13);
            methodNameKeyChars[8] = (char) (methodNameKeyChars[13] ^ 9);
            JsonUtils.putValue(json, new String(methodNameKeyChars).intern(), receiver.methodName);
        }
        // Only a true flag is written. A false flag is left out, and optBoolean reads the missing
        // key back as false.
        if (receiver.optional) {
            char[] optionalKeyChars = new char[18];
            optionalKeyChars[6] = (char) (0xffffaffe ^ 0xffffaf97);
            optionalKeyChars[15] = (char) (optionalKeyChars[6] ^ 29);
            optionalKeyChars[12] = (char) (optionalKeyChars[15] ^ 39);
            optionalKeyChars[11] = (char) (optionalKeyChars[15] ^ 7);
            optionalKeyChars[7] = (char) (optionalKeyChars[12] ^ 54);
            optionalKeyChars[8] = (char) (optionalKeyChars[7] ^ 9);
            optionalKeyChars[4] = (char) (optionalKeyChars[6] ^ 13);
            optionalKeyChars[16] = (char) (optionalKeyChars[15] ^ 29);
            optionalKeyChars[2] = (char) (optionalKeyChars[15] ^ 29);
            optionalKeyChars[9] = (char) (optionalKeyChars[7] ^ 1);
            optionalKeyChars[1] = (char) (optionalKeyChars[2] ^ 1);
            optionalKeyChars[0] = (char) (optionalKeyChars[2] ^ 10);
            optionalKeyChars[17] = (char) (optionalKeyChars[6] ^ 10);
            optionalKeyChars[14] = (char) (optionalKeyChars[1] ^ 9);
            optionalKeyChars[13] = (char) (optionalKeyChars[15] ^ 0);
            optionalKeyChars[10] = (char) (optionalKeyChars[8] ^ 37);
            optionalKeyChars[3] = (char) (optionalKeyChars[9] ^ 8);
            optionalKeyChars[5] = (char) (optionalKeyChars[16] ^ 47);
            JsonUtils.putValue(json, new String(optionalKeyChars).intern(), receiver.optional);
        }
        // key is written only when it is non-null and non-empty.
        if (receiver.key != null && !receiver.key.equals(empty)) {
            char[] keyNameChars = new char[9];
            keyNameChars[2] = (char) (0x553 ^ 0x523);
            keyNameChars[6] = (char) (keyNameChars[2] ^ 59);
            keyNameChars[7] = (char) (keyNameChars[2] ^ 21);
            keyNameChars[5] = (char) (keyNameChars[2] ^ 4);
            keyNameChars[4] = (char) (keyNameChars[2] ^ 2);
            keyNameChars[0] = (char) (keyNameChars[5] ^ 6);
            keyNameChars[1] = (char) (keyNameChars[6] ^ 46);
            keyNameChars[8] = (char) (keyNameChars[4] ^ 11);
            keyNameChars[3] = (char) (keyNameChars[0] ^ 29);
            JsonUtils.putValue(json, new String(keyNameChars).intern(), receiver.key);
        }
        char[] argsKeyChars = new char[11];
        argsKeyChars[0] = (char) (0x8f2 ^ 0x891);
        argsKeyChars[5] = (char) (argsKeyChars[0] ^ 46);
        argsKeyChars[10] = (char) (argsKeyChars[0] ^ 7);
        argsKeyChars[7] = (char) (argsKeyChars[5] ^ 57);
        argsKeyChars[6] = (char) (argsKeyChars[10] ^ 1);
        argsKeyChars[1] = (char) (argsKeyChars[7] ^ 28);
        argsKeyChars[9] = (char) (argsKeyChars[7] ^ 27);
        argsKeyChars[4] = (char) (argsKeyChars[1] ^ 12);
        argsKeyChars[8] = (char) (argsKeyChars[1] ^ 0);
        argsKeyChars[2] = (char) (argsKeyChars[9] ^ 6);
        argsKeyChars[3] = (char) (argsKeyChars[7] ^ 24);
        // args is put without any null or empty check, and JsonUtils.putJsonModel decides what
        // happens for each value.
        JsonUtils.putJsonModel(json, new String(argsKeyChars).intern(), receiver.args);
        char[] nextKeyChars = new char[8];
        nextKeyChars[5] = (char) (0x3702 ^ 0x376d);
        nextKeyChars[6] = (char) (nextKeyChars[5] ^ 11);
        nextKeyChars[4] = (char) (nextKeyChars[6] ^ 42);
        nextKeyChars[2] = (char) (nextKeyChars[6] ^ 1);
        nextKeyChars[7] = (char) (nextKeyChars[6] ^ 1);
        nextKeyChars[3] = (char) (nextKeyChars[7] ^ 21);
        nextKeyChars[1] = (char) (nextKeyChars[7] ^ 0);
        nextKeyChars[0] = (char) (nextKeyChars[6] ^ 0);
        // next is also put unconditionally. Serialising it runs writeFields again through its
        // converter for each nested level.
        JsonUtils.putJsonModel(json, new String(nextKeyChars).intern(), receiver.next);
        return json;
    }
}
