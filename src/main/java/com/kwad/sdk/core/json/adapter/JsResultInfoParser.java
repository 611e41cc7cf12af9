/*
 * Converts a JsResultInfo model to and from a JSONObject with two integer fields, an id and a
 * status. The JsonConverter entry points cast the model and pass it to private static readers and
 * writers. Those methods rebuild and intern each JSON key on every call. On read, an absent key
 * yields 0 through optInt. On write, a field equal to 0 is left out, so zero values round-trip by
 * being absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsResultHandler.JsResultInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsResultInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any JsonModel that is not a JsResultInfo makes this cast throw ClassCastException.
        readFields((JsResultInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((JsResultInfo) model, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFields(JsResultInfo receiver, JSONObject json) {
        // A null object returns at once and leaves id and status as they were rather than
        // resetting them.
        if (json == null) {
            return;
        }
        char[] idKeyChars = new char[2];
        idKeyChars[0] = (char) (0x705f ^ 0x7036);
        // Each character comes from one set earlier in this method, so these assignments must keep
        // their order; moving a line up would XOR against a slot that is still zero.
        idKeyChars[1] = (char) (idKeyChars[0] ^ 13);
        receiver.id = json.optInt(new String(idKeyChars).intern());
        char[] statusKeyChars = new char[6];
        // The shared high bits of both operands cancel in the XOR, and the char cast keeps the low
        // 16 bits, so the result is a single character.
        statusKeyChars[1] = (char) (0xffffdcc4 ^ 0xffffdcb0);
        statusKeyChars[0] = (char) (statusKeyChars[1] ^ 7);
        statusKeyChars[2] = (char) (statusKeyChars[1] ^ 21);
        statusKeyChars[3] = (char) (statusKeyChars[1] ^ 0);
        statusKeyChars[4] = (char) (statusKeyChars[3] ^ 1);
        statusKeyChars[5] = (char) (statusKeyChars[1] ^ 7);
        receiver.status = json.optInt(new String(statusKeyChars).intern());
    }

    private static JSONObject writeFields(JsResultInfo receiver, JSONObject json) {
        if (json == null) {
            // With no target object supplied, a fresh one is created and returned, so callers may
            // pass null and use the return value.
            json = new JSONObject();
        }
        // Zero is treated as unset: an id of 0 is not written, and readFields reads the missing
        // key back as 0.
        if (receiver.id != 0) {
            char[] idKeyChars = new char[2];
            idKeyChars[1] = (char) (0xffffc11d ^ 0xffffc179);
            idKeyChars[0] = (char) (idKeyChars[1] ^ 13);
            JsonUtils.putValue(json, new String(idKeyChars).intern(), receiver.id);
        }
        if (receiver.status != 0) {
            char[] statusKeyChars = new char[6];
            statusKeyChars[1] = (char) (0xffff8b42 ^ 0xffff8b36);
            statusKeyChars[0] = (char) (statusKeyChars[1] ^ 7);
            // These keys are built separately from the ones in readFields, so a key changed in one
            // method must be changed in the other for written JSON to read back.
            statusKeyChars[5] = (char) (statusKeyChars[0] ^ 0);
            statusKeyChars[2] = (char) (statusKeyChars[5] ^ 18);
            statusKeyChars[4] = (char) (statusKeyChars[5] ^ 6);
            statusKeyChars[3] = (char) (statusKeyChars[1] ^ 0);
            JsonUtils.putValue(json, new String(statusKeyChars).intern(), receiver.status);
        }
        return json;
    }
}
