/*
 * Converts an AdInfoRecord to and from a JSONObject, covering one long field and one int field.
 * parseJson and toJson only cast the model and pass it to readFields and writeFields. No JSON key
 * is stored as a literal. Each call rebuilds each key in a char array through a chain of XORs from
 * one seed constant, then turns it into an interned String. Reading copies values into the record,
 * while writing leaves out zero fields, so an absent key and a zero value mean the same thing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.ad.info.model.AdInfoRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdInfoJsonParser implements JsonConverter {
    /**
     * A null json returns before the record is touched, so the record keeps its old values.
     * Otherwise both fields are always assigned, and a missing key sets them to 0 through optLong
     * and optInt instead of keeping the previous value.
     */
    private static void readFields(AdInfoRecord record, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters at runtime
        char[] longValueKey = new char[17];
        longValueKey[6] = (char) (0x38ca ^ 0x38a5);
        longValueKey[8] = (char) (longValueKey[6] ^ 0x3b);
        longValueKey[7] = (char) (longValueKey[6] ^ 0x18);
        longValueKey[13] = (char) (longValueKey[6] ^ 0x1b);
        longValueKey[4] = (char) (longValueKey[13] ^ 0x27);
        longValueKey[9] = (char) (longValueKey[4] ^ 0x3a);
        longValueKey[3] = (char) (longValueKey[4] ^ 0x27);
        longValueKey[0] = (char) (longValueKey[6] ^ 3);
        longValueKey[2] = (char) (longValueKey[6] ^ 0x1c);
        longValueKey[15] = (char) (longValueKey[8] ^ 0x39);
        longValueKey[11] = (char) (longValueKey[4] ^ 0x36);
        longValueKey[16] = (char) (longValueKey[9] ^ 0x19);
        longValueKey[12] = (char) (longValueKey[6] ^ 0x1c);
        longValueKey[5] = (char) (longValueKey[12] ^ 0x1b);
        longValueKey[1] = (char) (longValueKey[8] ^ 0x35);
        longValueKey[14] = (char) (longValueKey[4] ^ 0x32);
        longValueKey[10] = (char) (longValueKey[9] ^ 4);
        // new String copies the whole array, so the key length equals the array length. intern()
        // passes the pooled instance to optLong.
        record.longValue = json.optLong(new String(longValueKey).intern());
        char[] intValueKey = new char[9];
        intValueKey[6] = (char) (0x5c71 ^ 0x5c04);
        intValueKey[8] = (char) (intValueKey[6] ^ 1);
        intValueKey[5] = (char) (intValueKey[6] ^ 0x1a);
        intValueKey[3] = (char) (intValueKey[8] ^ 3);
        intValueKey[1] = (char) (intValueKey[3] ^ 0x1f);
        intValueKey[4] = (char) (intValueKey[3] ^ 0x34);
        intValueKey[7] = (char) (intValueKey[4] ^ 0x2d);
        intValueKey[2] = (char) (intValueKey[8] ^ 0x1b);
        intValueKey[0] = (char) (intValueKey[3] ^ 4);
        record.intValue = json.optInt(new String(intValueKey).intern());
    }

    /**
     * With a null json the result goes into a new JSONObject, so callers must use the returned
     * object rather than the one they passed.
     */
    private static JSONObject writeFields(AdInfoRecord record, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is skipped. optLong returns 0 for an absent key, so parsing this output
        // still gives 0.
        if (record.longValue != 0) {
            char[] longValueKey = new char[17];
            // The writer builds this key through its own chain and seed, separate from readFields,
            // so renaming the key means editing both chains.
            longValueKey[9] = (char) (0xffffe23b ^ 0xffffe252);
            longValueKey[12] = (char) (longValueKey[9] ^ 0x1a);
            longValueKey[1] = (char) (longValueKey[9] ^ 8);
            longValueKey[5] = (char) (longValueKey[12] ^ 0x1b);
            longValueKey[16] = (char) (longValueKey[1] ^ 0x11);
            longValueKey[2] = (char) (longValueKey[5] ^ 0x1b);
            longValueKey[14] = (char) (longValueKey[9] ^ 8);
            longValueKey[10] = (char) (longValueKey[12] ^ 0x1e);
            longValueKey[8] = (char) (longValueKey[16] ^ 0x24);
            longValueKey[6] = (char) (longValueKey[2] ^ 0x1c);
            longValueKey[13] = (char) (longValueKey[16] ^ 4);
            longValueKey[0] = (char) (longValueKey[8] ^ 0x38);
            longValueKey[15] = (char) (longValueKey[10] ^ 0);
            longValueKey[7] = (char) (longValueKey[1] ^ 0x16);
            longValueKey[3] = (char) (longValueKey[9] ^ 0x1d);
            longValueKey[4] = (char) (longValueKey[7] ^ 0x24);
            longValueKey[11] = (char) (longValueKey[0] ^ 9);
            JsonUtils.putValue(json, new String(longValueKey).intern(), record.longValue);
        }
        if (record.intValue != 0) {
            char[] intValueKey = new char[9];
            intValueKey[2] = (char) (0x3a18 ^ 0x3a77);
            intValueKey[6] = (char) (intValueKey[2] ^ 0x1a);
            intValueKey[7] = (char) (intValueKey[2] ^ 1);
            intValueKey[3] = (char) (intValueKey[2] ^ 0x18);
            intValueKey[5] = (char) (intValueKey[3] ^ 0x18);
            intValueKey[1] = (char) (intValueKey[5] ^ 7);
            intValueKey[8] = (char) (intValueKey[2] ^ 0x1b);
            intValueKey[4] = (char) (intValueKey[8] ^ 0x37);
            intValueKey[0] = (char) (intValueKey[3] ^ 4);
            JsonUtils.putValue(json, new String(intValueKey).intern(), record.intValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of another type throws ClassCastException at this cast.
        readFields((AdInfoRecord) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfoRecord) jsonModel, json);
    }
}
