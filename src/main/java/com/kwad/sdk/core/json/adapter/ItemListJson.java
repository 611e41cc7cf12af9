/*
 * Converts a StatsReporter.ReportBatch to and from JSON, where the batch's records list maps to a
 * JSON array under one key. parseJson replaces the list with one ReportRecord per array element,
 * and each record parses its own element. toJson hands the whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporter.StatsReporter;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON keys are assembled at runtime from obfuscated char arrays.
public final class ItemListJson implements JsonConverter {
    /**
     * A null json leaves the batch as it was. Any other object discards previous records, even
     * when the array key is absent or not an array.
     */
    private static void parseItemList(StatsReporter.ReportBatch reportBatch, JSONObject json) {
        if (json == null) {
            return;
        }
        reportBatch.records = new ArrayList<>();
        // Seeded at slot 9, and later slots read earlier ones; for example, slot 8 comes from slot
        // 16, so keep this order.
        char[] chars = new char[17];
        chars[9] = (char) (0xfffff578 ^ 0xfffff516);
        chars[3] = (char) (chars[9] ^ 7);
        chars[16] = (char) (chars[9] ^ 26);
        chars[8] = (char) (chars[16] ^ 29);
        chars[7] = (char) (chars[9] ^ 49);
        chars[0] = (char) (chars[9] ^ 3);
        chars[11] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[7] ^ 57);
        chars[12] = (char) (chars[3] ^ 54);
        chars[5] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[12] ^ 45);
        chars[13] = (char) (chars[3] ^ 5);
        chars[15] = (char) (chars[16] ^ 7);
        chars[4] = (char) (chars[12] ^ 43);
        chars[14] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[7] ^ 49);
        chars[1] = (char) (chars[11] ^ 0);
        JSONArray array = json.optJSONArray(new String(chars).intern());
        if (array != null) {
            // Records keep array order. An element that is not an object makes optJSONObject
            // return null, yet that null is still passed to parseJson and a record is still added,
            // so the list length always equals the array length.
            for (int i = 0; i < array.length(); i++) {
                StatsReporter.ReportRecord reportRecord = new StatsReporter.ReportRecord();
                reportRecord.parseJson(array.optJSONObject(i));
                reportBatch.records.add(reportRecord);
            }
        }
    }

    private static JSONObject buildItemList(StatsReporter.ReportBatch reportBatch, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] chars = new char[17];
        chars[14] = (char) (0xffff8c5c ^ 0xffff8c35);
        chars[12] = (char) (chars[14] ^ 54);
        chars[7] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[7] ^ 48);
        chars[4] = (char) (chars[14] ^ 29);
        chars[5] = (char) (chars[14] ^ 6);
        chars[15] = (char) (chars[14] ^ 26);
        chars[13] = (char) (chars[15] ^ 31);
        chars[1] = (char) (chars[7] ^ 48);
        chars[6] = (char) (chars[7] ^ 45);
        chars[16] = (char) (chars[12] ^ 43);
        chars[8] = (char) (chars[6] ^ 27);
        chars[10] = (char) (chars[14] ^ 15);
        chars[2] = (char) (chars[6] ^ 28);
        chars[9] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[14] ^ 4);
        chars[3] = (char) (chars[11] ^ 6);
        // The key is written on every call, with no check for a null or empty records list.
        JsonUtils.putValue(json, new String(chars).intern(), reportBatch.records);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseItemList((StatsReporter.ReportBatch) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildItemList((StatsReporter.ReportBatch) jsonModel, json);
    }
}
