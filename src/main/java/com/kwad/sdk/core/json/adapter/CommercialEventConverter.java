/*
 * Converts a CommercialEvent to and from an org.json JSONObject. parseJson and toJson only cast
 * the model and hand it to readFields or writeFields, which do all the work. Every JSON key is
 * rebuilt on each call from a char array filled by XOR steps and then interned. The read path and
 * the write path build their keys separately, so changing a key means editing both. Integer fields
 * set to zero and string fields that are null or empty are left out on write, and they read back
 * as 0 or as an empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class CommercialEventConverter implements JsonConverter {
    /**
     * Fills the event in place from jSONObject. A null object returns at once and leaves every
     * field as it was. Otherwise all seven fields are overwritten: a missing key sets an int to 0
     * and a string to whatever optString returns for an absent key.
     */
    private static void readFields(CommercialEvent commercialEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        {
            // Each key array starts from one XOR of two constants, and every later slot XORs a
            // slot that is already set. The statements must therefore run in this order. Moving
            // one above the slot it reads would pick up the array's zero default and produce a
            // different key.
            char[] cArr = new char[6];
            cArr[0] = (char) (22650 ^ 22537);
            cArr[5] = (char) (cArr[0] ^ 0);
            cArr[4] = (char) (cArr[0] ^ 6);
            cArr[1] = (char) (cArr[5] ^ 7);
            cArr[3] = (char) (cArr[1] ^ 0);
            cArr[2] = (char) (cArr[3] ^ 21);
            // optInt gives 0 when the key is absent or its value can't be read as a number, so a
            // status of 0 covers both a missing value and a real zero.
            commercialEvent.status = jSONObject.optInt(new String(cArr).intern());
        }
        {
            char[] cArr2 = new char[3];
            cArr2[1] = (char) (17818 ^ 17896);
            cArr2[2] = (char) (cArr2[1] ^ 30);
            cArr2[0] = (char) (cArr2[1] ^ 7);
            commercialEvent.url = jSONObject.optString(new String(cArr2).intern());
        }
        // A value equal to the text of JSONObject.NULL is replaced with a zero-length string, so a
        // JSON null never stays in url as that text. A literal string with the same text is
        // cleared as well. The same check follows message, detail and extraInfo below.
        if (JSONObject.NULL.toString().equals(commercialEvent.url)) {
            char[] cArr3 = new char[0];
            commercialEvent.url = new String(cArr3).intern();
        }
        {
            char[] cArr4 = new char[8];
            cArr4[5] = (char) (32846 ^ 32801);
            cArr4[4] = (char) (cArr4[5] ^ 7);
            cArr4[0] = (char) (cArr4[5] ^ 26);
            cArr4[2] = (char) (cArr4[4] ^ 4);
            cArr4[6] = (char) (cArr4[4] ^ 27);
            cArr4[1] = (char) (cArr4[2] ^ 30);
            cArr4[3] = (char) (cArr4[0] ^ 42);
            cArr4[7] = (char) (cArr4[6] ^ 7);
            commercialEvent.message = jSONObject.optString(new String(cArr4).intern());
        }
        if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
            char[] cArr5 = new char[0];
            commercialEvent.message = new String(cArr5).intern();
        }
        {
            char[] cArr6 = new char[8];
            cArr6[2] = (char) (24490 ^ 24518);
            cArr6[1] = (char) (cArr6[2] ^ 30);
            cArr6[7] = (char) (cArr6[1] ^ 26);
            cArr6[6] = (char) (cArr6[1] ^ 6);
            cArr6[0] = (char) (cArr6[1] ^ 7);
            cArr6[3] = (char) (cArr6[6] ^ 43);
            cArr6[4] = (char) (cArr6[0] ^ 5);
            cArr6[5] = (char) (cArr6[4] ^ 17);
            commercialEvent.detail = jSONObject.optString(new String(cArr6).intern());
        }
        if (JSONObject.NULL.toString().equals(commercialEvent.detail)) {
            char[] cArr7 = new char[0];
            commercialEvent.detail = new String(cArr7).intern();
        }
        {
            // This key array has fifteen slots, seeded at slot 5 and filled out of index order. As
            // above, each line reads only slots set by earlier lines.
            char[] cArr8 = new char[15];
            cArr8[5] = (char) (15185 ^ 15141);
            cArr8[6] = (char) (cArr8[5] ^ 43);
            cArr8[7] = (char) (cArr8[5] ^ 4);
            cArr8[0] = (char) (cArr8[5] ^ 25);
            cArr8[14] = (char) (cArr8[5] ^ 17);
            cArr8[2] = (char) (cArr8[6] ^ 45);
            cArr8[8] = (char) (cArr8[6] ^ 52);
            cArr8[1] = (char) (cArr8[7] ^ 17);
            cArr8[11] = (char) (cArr8[0] ^ 3);
            cArr8[9] = (char) (cArr8[7] ^ 23);
            cArr8[4] = (char) (cArr8[7] ^ 21);
            cArr8[12] = (char) (cArr8[1] ^ 0);
            cArr8[10] = (char) (cArr8[9] ^ 56);
            cArr8[3] = (char) (cArr8[1] ^ 10);
            cArr8[13] = (char) (cArr8[3] ^ 6);
            commercialEvent.extraInfo = jSONObject.optString(new String(cArr8).intern());
        }
        if (JSONObject.NULL.toString().equals(commercialEvent.extraInfo)) {
            char[] cArr9 = new char[0];
            commercialEvent.extraInfo = new String(cArr9).intern();
        }
        {
            char[] cArr10 = new char[10];
            cArr10[8] = (char) (31927 ^ 31943);
            cArr10[9] = (char) (cArr10[8] ^ 21);
            cArr10[5] = (char) (cArr10[8] ^ 47);
            cArr10[4] = (char) (cArr10[9] ^ 0);
            cArr10[2] = (char) (cArr10[8] ^ 31);
            cArr10[3] = (char) (cArr10[8] ^ 2);
            cArr10[6] = (char) (cArr10[4] ^ 17);
            cArr10[1] = (char) (cArr10[9] ^ 17);
            cArr10[0] = (char) (cArr10[1] ^ 7);
            cArr10[7] = (char) (cArr10[1] ^ 13);
            // code and subCode are read with optInt, as status is, so a missing key, a non-numeric
            // value and an explicit 0 all leave the field at 0.
            commercialEvent.code = jSONObject.optInt(new String(cArr10).intern());
        }
        {
            char[] cArr11 = new char[11];
            cArr11[3] = (char) (2733 ^ 2755);
            cArr11[7] = (char) (cArr11[3] ^ 26);
            cArr11[6] = (char) (cArr11[7] ^ 43);
            cArr11[5] = (char) (cArr11[3] ^ 6);
            cArr11[10] = (char) (cArr11[3] ^ 11);
            cArr11[4] = (char) (cArr11[5] ^ 11);
            cArr11[2] = (char) (cArr11[4] ^ 22);
            cArr11[1] = (char) (cArr11[5] ^ 9);
            cArr11[0] = (char) (cArr11[4] ^ 15);
            cArr11[8] = (char) (cArr11[0] ^ 21);
            cArr11[9] = (char) (cArr11[8] ^ 9);
            commercialEvent.subCode = jSONObject.optInt(new String(cArr11).intern());
        }
    }

    /**
     * Adds the event's non-default fields to jSONObject and returns that object. A new object is
     * created only when null is passed, so a caller can merge these fields into an object it
     * already holds.
     */
    private static JSONObject writeFields(CommercialEvent commercialEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero status is not written, which matches readFields: an absent key reads back as 0,
        // so a round trip keeps the value.
        if (commercialEvent.status != 0) {
            char[] cArr = new char[6];
            cArr[5] = (char) (48674 ^ 48721);
            cArr[0] = (char) (cArr[5] ^ 0);
            cArr[4] = (char) (cArr[0] ^ 6);
            cArr[3] = (char) (cArr[4] ^ 1);
            cArr[2] = (char) (cArr[4] ^ 20);
            cArr[1] = (char) (cArr[4] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), commercialEvent.status);
        }
        {
            // A zero-length string built from an empty array. Each string field below is written
            // only when it is neither null nor equal to this string, so null and empty fields both
            // leave their key out.
            char[] cArr2 = new char[0];
            String intern = new String(cArr2).intern();
            // Like every key here, the url key is built only inside the branch, so nothing is
            // computed for a field that is skipped.
            if (commercialEvent.url != null && !commercialEvent.url.equals(intern)) {
                char[] cArr3 = new char[3];
                cArr3[2] = (char) (34371 ^ 34351);
                cArr3[1] = (char) (cArr3[2] ^ 30);
                cArr3[0] = (char) (cArr3[2] ^ 25);
                JsonUtils.putValue(jSONObject, new String(cArr3).intern(), commercialEvent.url);
            }
            if (commercialEvent.message != null && !commercialEvent.message.equals(intern)) {
                char[] cArr4 = new char[8];
                cArr4[4] = (char) (28389 ^ 28301);
                cArr4[1] = (char) (cArr4[4] ^ 26);
                cArr4[3] = (char) (cArr4[1] ^ 45);
                cArr4[5] = (char) (cArr4[4] ^ 7);
                cArr4[7] = (char) (cArr4[4] ^ 28);
                cArr4[6] = (char) (cArr4[4] ^ 27);
                cArr4[0] = (char) (cArr4[3] ^ 42);
                cArr4[2] = (char) (cArr4[1] ^ 30);
                JsonUtils.putValue(jSONObject, new String(cArr4).intern(), commercialEvent.message);
            }
            if (commercialEvent.detail != null && !commercialEvent.detail.equals(intern)) {
                char[] cArr5 = new char[8];
                cArr5[2] = (char) (41045 ^ 41017);
                cArr5[4] = (char) (cArr5[2] ^ 28);
                cArr5[5] = (char) (cArr5[2] ^ 13);
                cArr5[1] = (char) (cArr5[2] ^ 30);
                cArr5[7] = (char) (cArr5[2] ^ 4);
                cArr5[3] = (char) (cArr5[1] ^ 45);
                cArr5[0] = (char) (cArr5[3] ^ 42);
                cArr5[6] = (char) (cArr5[7] ^ 28);
                JsonUtils.putValue(jSONObject, new String(cArr5).intern(), commercialEvent.detail);
            }
            if (commercialEvent.extraInfo != null && !commercialEvent.extraInfo.equals(intern)) {
                char[] cArr6 = new char[15];
                cArr6[10] = (char) (63064 ^ 62983);
                cArr6[13] = (char) (cArr6[10] ^ 50);
                cArr6[7] = (char) (cArr6[13] ^ 29);
                cArr6[11] = (char) (cArr6[7] ^ 30);
                cArr6[5] = (char) (cArr6[7] ^ 4);
                cArr6[3] = (char) (cArr6[10] ^ 52);
                cArr6[4] = (char) (cArr6[13] ^ 8);
                cArr6[14] = (char) (cArr6[4] ^ 0);
                cArr6[8] = (char) (cArr6[10] ^ 52);
                cArr6[6] = (char) (cArr6[11] ^ 49);
                cArr6[9] = (char) (cArr6[13] ^ 10);
                cArr6[12] = (char) (cArr6[7] ^ 17);
                cArr6[0] = (char) (cArr6[6] ^ 50);
                cArr6[1] = (char) (cArr6[7] ^ 17);
                cArr6[2] = (char) (cArr6[1] ^ 19);
                JsonUtils.putValue(jSONObject, new String(cArr6).intern(), commercialEvent.extraInfo);
            }
            // code and subCode follow the same rule as status: a zero value adds no key.
            if (commercialEvent.code != 0) {
                char[] cArr7 = new char[10];
                cArr7[9] = (char) (33105 ^ 33076);
                cArr7[8] = (char) (cArr7[9] ^ 21);
                cArr7[1] = (char) (cArr7[8] ^ 4);
                cArr7[4] = (char) (cArr7[8] ^ 21);
                cArr7[3] = (char) (cArr7[8] ^ 2);
                cArr7[0] = (char) (cArr7[1] ^ 7);
                cArr7[7] = (char) (cArr7[1] ^ 13);
                cArr7[6] = (char) (cArr7[4] ^ 17);
                cArr7[5] = (char) (cArr7[0] ^ 44);
                cArr7[2] = (char) (cArr7[1] ^ 27);
                JsonUtils.putValue(jSONObject, new String(cArr7).intern(), commercialEvent.code);
            }
            if (commercialEvent.subCode != 0) {
                char[] cArr8 = new char[11];
                cArr8[10] = (char) (21835 ^ 21806);
                cArr8[5] = (char) (cArr8[10] ^ 13);
                cArr8[1] = (char) (cArr8[10] ^ 4);
                cArr8[3] = (char) (cArr8[5] ^ 6);
                cArr8[9] = (char) (cArr8[1] ^ 17);
                cArr8[7] = (char) (cArr8[9] ^ 4);
                cArr8[8] = (char) (cArr8[3] ^ 23);
                cArr8[4] = (char) (cArr8[8] ^ 26);
                cArr8[2] = (char) (cArr8[7] ^ 1);
                cArr8[6] = (char) (cArr8[4] ^ 60);
                cArr8[0] = (char) (cArr8[9] ^ 28);
                JsonUtils.putValue(jSONObject, new String(cArr8).intern(), commercialEvent.subCode);
            }
        }
        // Returns the caller's object when one was given, otherwise the one created above.
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any other JsonModel, so this converter only works for
     * CommercialEvent instances.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((CommercialEvent) jsonModel, jSONObject);
    }

    /**
     * The same cast rule applies. The result is the object that writeFields filled, which may be
     * the one passed in.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CommercialEvent) jsonModel, jSONObject);
    }
}
