/*
 * Moves the fields of a HybridLoadMsg to and from a JSONObject: five strings (scene id, H5
 * version, interval, fail reason, URL, package URL among them) and three ints. parseJson and
 * toJson cast the model and delegate to readFields and writeFields. Both sides treat a zero-length
 * string and an int 0 as "not set": reading turns the text "null" into a zero-length string, and
 * writing leaves out zero-length or null strings and zero ints. So a value that was omitted on
 * write comes back as the same empty default on read. Every key is assembled at runtime from a
 * char array, separately in each method, so reader and writer keys must match.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HybridLoadMsgJsonAdapter implements JsonConverter {
    private static void readFields(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
        // With no source object nothing is changed on the model.
        if (jSONObject == null) {
            return;
        }
        // Key chars are derived from one constant and then from each other, so each line depends
        // on the ones before it.
        char[] cArr = new char[8];
        cArr[5] = (char) (0xffffffdc ^ 0xffffff83);
        cArr[6] = (char) (cArr[5] ^ 54);
        cArr[2] = (char) (cArr[6] ^ '\f');
        cArr[7] = (char) (cArr[5] ^ 59);
        cArr[1] = (char) (cArr[6] ^ '\n');
        cArr[0] = (char) (cArr[5] ^ ',');
        cArr[3] = (char) (cArr[0] ^ 29);
        cArr[4] = (char) (cArr[3] ^ 11);
        hybridLoadMsg.sceneId = jSONObject.optString(new String(cArr).intern());
        // optString returns a zero-length string for a missing key, but for a JSON null it returns
        // the text of JSONObject.NULL; this comparison catches that text so it is not kept as a
        // real scene id.
        boolean equals = JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId);
        char[] cArr2 = new char[0];
        // One zero-length string is made here and reused as the replacement for every string field
        // below.
        String intern = new String(cArr2).intern();
        if (equals) {
            hybridLoadMsg.sceneId = intern;
        }
        char[] cArr3 = new char[10];
        cArr3[6] = (char) (0xffffef2f ^ 0xffffef5c);
        cArr3[5] = (char) (cArr3[6] ^ 1);
        cArr3[8] = (char) (cArr3[5] ^ 29);
        cArr3[2] = (char) (cArr3[6] ^ 44);
        cArr3[7] = (char) (cArr3[5] ^ 27);
        cArr3[3] = (char) (cArr3[7] ^ 31);
        cArr3[9] = (char) (cArr3[8] ^ 1);
        cArr3[1] = (char) (cArr3[7] ^ '\\');
        cArr3[0] = (char) (cArr3[8] ^ 7);
        cArr3[4] = (char) (cArr3[9] ^ 11);
        // Same null-text cleanup as sceneId, applied to h5Version.
        hybridLoadMsg.h5Version = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = intern;
        }
        char[] cArr4 = new char[9];
        cArr4[4] = (char) (0x2f46 ^ 0x2f19);
        cArr4[3] = (char) (cArr4[4] ^ ';');
        cArr4[1] = (char) (cArr4[4] ^ '0');
        cArr4[0] = (char) (cArr4[3] ^ '\b');
        cArr4[2] = (char) (cArr4[3] ^ 5);
        cArr4[6] = (char) (cArr4[4] ^ '&');
        cArr4[7] = (char) (cArr4[2] ^ 17);
        cArr4[8] = (char) (cArr4[0] ^ '\t');
        cArr4[5] = (char) (cArr4[7] ^ 4);
        // optInt yields 0 when the key is missing or the value is not a number, so 0 reads as
        // "unset", which matches writeFields leaving 0 out.
        hybridLoadMsg.loadType = jSONObject.optInt(new String(cArr4).intern());
        char[] cArr5 = new char[5];
        cArr5[3] = (char) (0x76c2 ^ 0x76b6);
        cArr5[1] = (char) (cArr5[3] ^ 0);
        cArr5[4] = (char) (cArr5[3] ^ 17);
        cArr5[2] = (char) (cArr5[3] ^ 21);
        cArr5[0] = (char) (cArr5[1] ^ 7);
        // state follows the same 0-as-unset rule.
        hybridLoadMsg.state = jSONObject.optInt(new String(cArr5).intern());
        char[] cArr6 = new char[8];
        cArr6[6] = (char) (0xffff92c4 ^ 0xffff92a5);
        cArr6[2] = (char) (cArr6[6] ^ 21);
        cArr6[7] = (char) (cArr6[6] ^ 13);
        cArr6[1] = (char) (cArr6[2] ^ 26);
        cArr6[0] = (char) (cArr6[2] ^ 29);
        cArr6[5] = (char) (cArr6[0] ^ 31);
        cArr6[3] = (char) (cArr6[7] ^ '\t');
        cArr6[4] = (char) (cArr6[3] ^ 23);
        // interval is kept as a string, not an int, so it gets the null-text cleanup instead of a
        // numeric default.
        hybridLoadMsg.interval = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = intern;
        }
        char[] cArr7 = new char[10];
        cArr7[1] = (char) (0xffff840d ^ 0xffff846c);
        cArr7[2] = (char) (cArr7[1] ^ '\b');
        cArr7[4] = (char) (cArr7[1] ^ '>');
        cArr7[9] = (char) (cArr7[4] ^ ':');
        cArr7[6] = (char) (cArr7[9] ^ 17);
        cArr7[3] = (char) (cArr7[9] ^ '\t');
        cArr7[8] = (char) (cArr7[1] ^ 21);
        cArr7[0] = (char) (cArr7[4] ^ '9');
        cArr7[5] = (char) (cArr7[6] ^ 7);
        cArr7[7] = (char) (cArr7[3] ^ '\r');
        // failState defaults to 0 when absent.
        hybridLoadMsg.failState = jSONObject.optInt(new String(cArr7).intern());
        char[] cArr8 = new char[11];
        cArr8[9] = (char) (0x586d ^ 0x5802);
        cArr8[5] = (char) (cArr8[9] ^ 29);
        cArr8[4] = (char) (cArr8[9] ^ '0');
        cArr8[8] = (char) (cArr8[9] ^ 28);
        cArr8[3] = (char) (cArr8[8] ^ 31);
        cArr8[7] = (char) (cArr8[3] ^ '\r');
        cArr8[6] = (char) (cArr8[5] ^ 23);
        cArr8[0] = (char) (cArr8[7] ^ 7);
        cArr8[1] = (char) (cArr8[7] ^ 0);
        cArr8[10] = (char) (cArr8[6] ^ 11);
        cArr8[2] = (char) (cArr8[7] ^ '\b');
        // failReason gets the same null-text cleanup as the other strings.
        hybridLoadMsg.failReason = jSONObject.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = intern;
        }
        char[] cArr9 = new char[3];
        cArr9[1] = (char) (0xfffff525 ^ 0xfffff557);
        cArr9[2] = (char) (cArr9[1] ^ 30);
        cArr9[0] = (char) (cArr9[1] ^ 7);
        // url is read under a three-char key and cleaned the same way.
        hybridLoadMsg.url = jSONObject.optString(new String(cArr9).intern());
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = intern;
        }
        char[] cArr10 = new char[11];
        cArr10[7] = (char) (0xffffb508 ^ 0xffffb557);
        cArr10[8] = (char) (cArr10[7] ^ '*');
        cArr10[3] = (char) (cArr10[8] ^ 30);
        cArr10[6] = (char) (cArr10[7] ^ ':');
        cArr10[10] = (char) (cArr10[8] ^ 25);
        cArr10[0] = (char) (cArr10[8] ^ 5);
        cArr10[1] = (char) (cArr10[3] ^ '\n');
        cArr10[2] = (char) (cArr10[1] ^ 2);
        cArr10[5] = (char) (cArr10[6] ^ 2);
        cArr10[9] = (char) (cArr10[2] ^ 17);
        cArr10[4] = (char) (cArr10[10] ^ '\r');
        // packageUrl is the last string field and is cleaned the same way.
        hybridLoadMsg.packageUrl = jSONObject.optString(new String(cArr10).intern());
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = intern;
        }
    }

    private static JSONObject writeFields(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
        // A caller-supplied object is filled in place; otherwise a new one is created and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = hybridLoadMsg.sceneId;
        char[] cArr = new char[0];
        // This zero-length string is the "unset" marker compared against every string field below.
        String intern = new String(cArr).intern();
        // A null or zero-length sceneId is skipped. Example: sceneId "" writes no key, and reading
        // that JSON back gives "" again through optString's default, so the round trip holds.
        if (str != null && !hybridLoadMsg.sceneId.equals(intern)) {
            char[] cArr2 = new char[8];
            cArr2[1] = (char) (0x7fbd ^ 0x7fde);
            cArr2[7] = (char) (cArr2[1] ^ 7);
            cArr2[6] = (char) (cArr2[7] ^ '\r');
            cArr2[3] = (char) (cArr2[1] ^ '\r');
            cArr2[4] = (char) (cArr2[7] ^ 1);
            cArr2[0] = (char) (cArr2[3] ^ 29);
            cArr2[5] = (char) (cArr2[6] ^ 54);
            cArr2[2] = (char) (cArr2[7] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), hybridLoadMsg.sceneId);
        }
        // h5Version is written only when it is non-null and non-empty.
        if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals(intern)) {
            char[] cArr3 = new char[10];
            cArr3[1] = (char) (0xffffe0a1 ^ 0xffffe094);
            cArr3[9] = (char) (cArr3[1] ^ '[');
            cArr3[4] = (char) (cArr3[9] ^ 11);
            cArr3[6] = (char) (cArr3[4] ^ 22);
            cArr3[5] = (char) (cArr3[9] ^ 28);
            cArr3[2] = (char) (cArr3[6] ^ 44);
            cArr3[0] = (char) (cArr3[4] ^ '\r');
            cArr3[8] = (char) (cArr3[6] ^ 28);
            cArr3[7] = (char) (cArr3[1] ^ '\\');
            cArr3[3] = (char) (cArr3[1] ^ 'C');
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), hybridLoadMsg.h5Version);
        }
        // Zero ints are omitted. Example: loadType 2 is written; loadType 0 is left out and
        // readFields restores it as 0.
        if (hybridLoadMsg.loadType != 0) {
            char[] cArr4 = new char[9];
            cArr4[3] = (char) (0x4599 ^ 0x45fd);
            cArr4[5] = (char) (cArr4[3] ^ 16);
            cArr4[1] = (char) (cArr4[5] ^ 27);
            cArr4[8] = (char) (cArr4[5] ^ 17);
            cArr4[4] = (char) (cArr4[5] ^ 43);
            cArr4[6] = (char) (cArr4[3] ^ 29);
            cArr4[2] = (char) (cArr4[6] ^ 24);
            cArr4[0] = (char) (cArr4[8] ^ '\t');
            cArr4[7] = (char) (cArr4[8] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), hybridLoadMsg.loadType);
        }
        // state 0 is skipped by the same rule.
        if (hybridLoadMsg.state != 0) {
            char[] cArr5 = new char[5];
            cArr5[3] = (char) (0x1115 ^ 0x1161);
            cArr5[0] = (char) (cArr5[3] ^ 7);
            cArr5[2] = (char) (cArr5[0] ^ 18);
            cArr5[4] = (char) (cArr5[0] ^ 22);
            cArr5[1] = (char) (cArr5[2] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), hybridLoadMsg.state);
        }
        // interval is compared as a string, so "0" is written while only null or zero-length is
        // skipped.
        if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals(intern)) {
            char[] cArr6 = new char[8];
            cArr6[7] = (char) (0xffffc26c ^ 0xffffc200);
            cArr6[5] = (char) (cArr6[7] ^ 26);
            cArr6[6] = (char) (cArr6[5] ^ 23);
            cArr6[3] = (char) (cArr6[7] ^ '\t');
            cArr6[2] = (char) (cArr6[5] ^ 2);
            cArr6[4] = (char) (cArr6[5] ^ 4);
            cArr6[0] = (char) (cArr6[6] ^ '\b');
            cArr6[1] = (char) (cArr6[3] ^ 11);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), hybridLoadMsg.interval);
        }
        // failState is written only when it is non-zero.
        if (hybridLoadMsg.failState != 0) {
            char[] cArr7 = new char[10];
            cArr7[1] = (char) (0xffffe33f ^ 0xffffe35e);
            cArr7[4] = (char) (cArr7[1] ^ 62);
            cArr7[6] = (char) (cArr7[1] ^ 21);
            cArr7[2] = (char) (cArr7[6] ^ 29);
            cArr7[3] = (char) (cArr7[1] ^ '\r');
            cArr7[0] = (char) (cArr7[3] ^ '\n');
            cArr7[5] = (char) (cArr7[6] ^ 7);
            cArr7[7] = (char) (cArr7[6] ^ 21);
            cArr7[8] = (char) (cArr7[4] ^ '+');
            cArr7[9] = (char) (cArr7[7] ^ 4);
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), hybridLoadMsg.failState);
        }
        // failReason is skipped when null or empty.
        if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals(intern)) {
            char[] cArr8 = new char[11];
            cArr8[5] = (char) (0x3d56 ^ 0x3d24);
            cArr8[8] = (char) (cArr8[5] ^ 1);
            cArr8[9] = (char) (cArr8[8] ^ 28);
            cArr8[0] = (char) (cArr8[5] ^ 20);
            cArr8[3] = (char) (cArr8[0] ^ '\n');
            cArr8[10] = (char) (cArr8[9] ^ 1);
            cArr8[2] = (char) (cArr8[3] ^ 5);
            cArr8[6] = (char) (cArr8[0] ^ 3);
            cArr8[7] = (char) (cArr8[8] ^ 18);
            cArr8[4] = (char) (cArr8[2] ^ '6');
            cArr8[1] = (char) (cArr8[4] ^ '>');
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), hybridLoadMsg.failReason);
        }
        // url is written under the same three-char key that readFields uses.
        if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals(intern)) {
            char[] cArr9 = new char[3];
            cArr9[2] = (char) (0xffff8dfe ^ 0xffff8d92);
            cArr9[0] = (char) (cArr9[2] ^ 25);
            cArr9[1] = (char) (cArr9[0] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), hybridLoadMsg.url);
        }
        // packageUrl is written only when it has content.
        if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals(intern)) {
            char[] cArr10 = new char[11];
            cArr10[6] = (char) (0xffff843f ^ 0xffff845a);
            cArr10[1] = (char) (cArr10[6] ^ 4);
            cArr10[0] = (char) (cArr10[6] ^ 21);
            cArr10[8] = (char) (cArr10[0] ^ 5);
            cArr10[9] = (char) (cArr10[6] ^ 23);
            cArr10[5] = (char) (cArr10[1] ^ 6);
            cArr10[7] = (char) (cArr10[0] ^ '/');
            cArr10[2] = (char) (cArr10[7] ^ '<');
            cArr10[4] = (char) (cArr10[7] ^ '>');
            cArr10[3] = (char) (cArr10[2] ^ '\b');
            cArr10[10] = (char) (cArr10[5] ^ 11);
            JsonUtils.putValue(jSONObject, new String(cArr10).intern(), hybridLoadMsg.packageUrl);
        }
        // Returns the same instance that was passed in, or the new one created above.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model that is not a HybridLoadMsg throws ClassCastException here.
        readFields((HybridLoadMsg) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast requirement when serializing.
        return writeFields((HybridLoadMsg) jsonModel, jSONObject);
    }
}
