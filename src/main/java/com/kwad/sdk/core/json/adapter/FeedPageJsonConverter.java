/*
 * Converts a FeedPageInfo to and from a JSONObject one field at a time. The two interface methods
 * at the bottom cast the generic JsonModel and hand off to one private reader and one private
 * writer, which share no state. The reader copies each key into its field, using zero for absent
 * numbers and empty text for absent or JSON-null strings, then rebuilds the material list through
 * FeedMaterialInfo.parseJson for each array element. The writer skips numbers equal to zero and
 * strings that are null or empty, but always adds the material list. Each key is assembled at
 * runtime from a char array whose elements are XORed from one another, never from a string
 * literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of FeedPageInfo objects, from any caller,
 * without setup; all of the work happens in the two static helpers.
 */
public final class FeedPageJsonConverter implements JsonConverter {
    /**
     * Fills target in place from json. Every listed field is assigned on each call, absent keys
     * included, so values from an earlier parse never survive; a missing number becomes 0 and a
     * missing string becomes empty text through the opt* defaults.
     */
    private static void parseFields(FeedPageInfo target, JSONObject json) {
        // A null object returns at once and leaves target untouched, including its current
        // materialInfoList; nothing is reset to defaults in that case.
        if (json == null) return;
        // Each key is built in its own char array. The first assignment XORs two constants and
        // seeds one index, here 0. Every later assignment XORs a small number with an element that
        // is already set, so the statements depend on their order: moving one above its source
        // would read an unset zero char and yield a different key.
        char[] statusKey = new char[6];
        // The seed needs no cast because a constant int expression whose value fits in char may be
        // assigned directly; the later steps read a variable element, so they need the explicit
        // (char) cast.
        statusKey[0] = 0x6e7c ^ 0x6e0f;
        // An XOR with 0 copies the source element unchanged, so positions 5 and 0 hold the same
        // character.
        statusKey[5] = (char) (0 ^ statusKey[0]);
        statusKey[3] = (char) (7 ^ statusKey[0]);
        statusKey[4] = (char) (6 ^ statusKey[0]);
        statusKey[1] = (char) (7 ^ statusKey[5]);
        statusKey[2] = (char) (20 ^ statusKey[4]);
        // optInt returns 0 when the key is missing or its value cannot be read as a number, so
        // after parsing an absent key and an explicit 0 look the same. intern() returns the pooled
        // copy of the built key, so repeated parses share one String instance.
        target.status = json.optInt(new String(statusKey).intern());
        // Eleven characters, seeded at index 2; every other element chains back to that index,
        // either directly or through indices 3, 7, 9, 0 and 10.
        char[] loadStatusKey = new char[11];
        loadStatusKey[2] = 0xffffa940 ^ 0xffffa921;
        loadStatusKey[3] = (char) (5 ^ loadStatusKey[2]);
        loadStatusKey[10] = (char) (18 ^ loadStatusKey[2]);
        loadStatusKey[6] = (char) (21 ^ loadStatusKey[2]);
        loadStatusKey[7] = (char) (18 ^ loadStatusKey[10]);
        loadStatusKey[8] = (char) (16 ^ loadStatusKey[3]);
        loadStatusKey[9] = (char) (20 ^ loadStatusKey[7]);
        loadStatusKey[0] = (char) (25 ^ loadStatusKey[9]);
        loadStatusKey[4] = (char) (59 ^ loadStatusKey[3]);
        loadStatusKey[1] = (char) (11 ^ loadStatusKey[3]);
        loadStatusKey[5] = (char) (31 ^ loadStatusKey[0]);
        // Read as an int with the same 0 default as the status field.
        target.loadStatus = json.optInt(new String(loadStatusKey).intern());
        // Six characters, seeded at index 4; index 0 is reached through index 3, and index 5
        // through index 1.
        char[] adNumKey = new char[6];
        adNumKey[4] = 0xffff85d8 ^ 0xffff85ad;
        adNumKey[3] = (char) (27 ^ adNumKey[4]);
        adNumKey[0] = (char) (15 ^ adNumKey[3]);
        adNumKey[2] = (char) (42 ^ adNumKey[4]);
        adNumKey[1] = (char) (17 ^ adNumKey[4]);
        adNumKey[5] = (char) (9 ^ adNumKey[1]);
        // A fractional JSON number is truncated by optInt, so 2.9 is stored as 2.
        target.adNum = json.optInt(new String(adNumKey).intern());
        // Four characters, seeded at index 2; index 1 is derived from index 0 rather than from the
        // seed.
        char[] typeKey = new char[4];
        typeKey[2] = 0xffff91cf ^ 0xffff91bf;
        typeKey[0] = (char) (4 ^ typeKey[2]);
        typeKey[3] = (char) (21 ^ typeKey[2]);
        typeKey[1] = (char) (13 ^ typeKey[0]);
        // Stored in the int field type with a default of 0.
        target.type = json.optInt(new String(typeKey).intern());
        // Nine characters, seeded at index 5.
        char[] loadTypeKey = new char[9];
        loadTypeKey[5] = 0xffff91d8 ^ 0xffff91ac;
        loadTypeKey[0] = (char) (24 ^ loadTypeKey[5]);
        loadTypeKey[6] = (char) (13 ^ loadTypeKey[5]);
        loadTypeKey[3] = (char) (29 ^ loadTypeKey[6]);
        loadTypeKey[8] = (char) (9 ^ loadTypeKey[0]);
        loadTypeKey[7] = (char) (20 ^ loadTypeKey[3]);
        loadTypeKey[1] = (char) (3 ^ loadTypeKey[0]);
        loadTypeKey[4] = (char) (48 ^ loadTypeKey[1]);
        loadTypeKey[2] = (char) (13 ^ loadTypeKey[0]);
        // Read with optLong rather than optInt, so values beyond the int range are kept; a missing
        // key still gives 0, which writeFields treats as the value to leave out.
        target.loadType = json.optLong(new String(loadTypeKey).intern());
        // Twenty-one characters, seeded at index 8. Indices 18 and 13 use XOR with 0 and so copy
        // indices 9 and 8.
        char[] loadDataDurationKey = new char[21];
        loadDataDurationKey[8] = 0x461b ^ 0x467a;
        loadDataDurationKey[9] = (char) (62 ^ loadDataDurationKey[8]);
        loadDataDurationKey[17] = (char) (15 ^ loadDataDurationKey[8]);
        loadDataDurationKey[14] = (char) (43 ^ loadDataDurationKey[9]);
        loadDataDurationKey[10] = (char) (16 ^ loadDataDurationKey[14]);
        loadDataDurationKey[20] = (char) (44 ^ loadDataDurationKey[9]);
        loadDataDurationKey[15] = (char) (26 ^ loadDataDurationKey[20]);
        loadDataDurationKey[6] = (char) (21 ^ loadDataDurationKey[14]);
        loadDataDurationKey[4] = (char) (54 ^ loadDataDurationKey[15]);
        loadDataDurationKey[18] = (char) (0 ^ loadDataDurationKey[9]);
        loadDataDurationKey[2] = (char) (5 ^ loadDataDurationKey[10]);
        loadDataDurationKey[0] = (char) (13 ^ loadDataDurationKey[8]);
        loadDataDurationKey[5] = (char) (5 ^ loadDataDurationKey[2]);
        loadDataDurationKey[12] = (char) (28 ^ loadDataDurationKey[17]);
        loadDataDurationKey[7] = (char) (43 ^ loadDataDurationKey[9]);
        loadDataDurationKey[16] = (char) (11 ^ loadDataDurationKey[10]);
        loadDataDurationKey[1] = (char) (28 ^ loadDataDurationKey[20]);
        loadDataDurationKey[19] = (char) (25 ^ loadDataDurationKey[14]);
        loadDataDurationKey[11] = (char) (27 ^ loadDataDurationKey[17]);
        loadDataDurationKey[3] = (char) (22 ^ loadDataDurationKey[12]);
        loadDataDurationKey[13] = (char) (0 ^ loadDataDurationKey[8]);
        // Stored as a long; absent or non-numeric values give 0.
        target.loadDataDuration = json.optLong(new String(loadDataDurationKey).intern());
        // Twenty-five characters, seeded at index 0. Index 16 copies the seed through an XOR with
        // 0.
        char[] resourceLoadDurationKey = new char[25];
        resourceLoadDurationKey[0] = 0xffffefc0 ^ 0xffffefb2;
        resourceLoadDurationKey[10] = (char) (29 ^ resourceLoadDurationKey[0]);
        resourceLoadDurationKey[4] = (char) (7 ^ resourceLoadDurationKey[0]);
        resourceLoadDurationKey[19] = (char) (28 ^ resourceLoadDurationKey[4]);
        resourceLoadDurationKey[11] = (char) (8 ^ resourceLoadDurationKey[19]);
        resourceLoadDurationKey[20] = (char) (14 ^ resourceLoadDurationKey[11]);
        resourceLoadDurationKey[23] = (char) (2 ^ resourceLoadDurationKey[10]);
        resourceLoadDurationKey[17] = (char) (12 ^ resourceLoadDurationKey[23]);
        resourceLoadDurationKey[5] = (char) (19 ^ resourceLoadDurationKey[17]);
        resourceLoadDurationKey[12] = (char) (13 ^ resourceLoadDurationKey[19]);
        resourceLoadDurationKey[7] = (char) (8 ^ resourceLoadDurationKey[23]);
        resourceLoadDurationKey[21] = (char) (28 ^ resourceLoadDurationKey[0]);
        resourceLoadDurationKey[22] = (char) (62 ^ resourceLoadDurationKey[17]);
        resourceLoadDurationKey[16] = (char) (0 ^ resourceLoadDurationKey[0]);
        resourceLoadDurationKey[6] = (char) (60 ^ resourceLoadDurationKey[22]);
        resourceLoadDurationKey[3] = (char) (14 ^ resourceLoadDurationKey[17]);
        resourceLoadDurationKey[13] = (char) (58 ^ resourceLoadDurationKey[7]);
        resourceLoadDurationKey[14] = (char) (10 ^ resourceLoadDurationKey[21]);
        resourceLoadDurationKey[15] = (char) (26 ^ resourceLoadDurationKey[3]);
        resourceLoadDurationKey[1] = (char) (4 ^ resourceLoadDurationKey[11]);
        resourceLoadDurationKey[24] = (char) (26 ^ resourceLoadDurationKey[19]);
        resourceLoadDurationKey[2] = (char) (26 ^ resourceLoadDurationKey[19]);
        resourceLoadDurationKey[18] = (char) (43 ^ resourceLoadDurationKey[22]);
        resourceLoadDurationKey[9] = (char) (51 ^ resourceLoadDurationKey[22]);
        resourceLoadDurationKey[8] = (char) (43 ^ resourceLoadDurationKey[18]);
        // Read with optLong, default 0.
        target.resourceLoadDuration = json.optLong(new String(resourceLoadDurationKey).intern());
        // Thirteen characters, seeded at index 9.
        char[] materialTypeKey = new char[13];
        materialTypeKey[9] = 0x468a ^ 0x46fe;
        materialTypeKey[1] = (char) (21 ^ materialTypeKey[9]);
        materialTypeKey[8] = (char) (62 ^ materialTypeKey[1]);
        materialTypeKey[12] = (char) (58 ^ materialTypeKey[8]);
        materialTypeKey[11] = (char) (47 ^ materialTypeKey[8]);
        materialTypeKey[10] = (char) (13 ^ materialTypeKey[9]);
        materialTypeKey[5] = (char) (54 ^ materialTypeKey[8]);
        materialTypeKey[4] = (char) (45 ^ materialTypeKey[8]);
        materialTypeKey[3] = (char) (28 ^ materialTypeKey[10]);
        materialTypeKey[7] = (char) (9 ^ materialTypeKey[3]);
        materialTypeKey[0] = (char) (1 ^ materialTypeKey[7]);
        materialTypeKey[6] = (char) (12 ^ materialTypeKey[0]);
        materialTypeKey[2] = (char) (21 ^ materialTypeKey[1]);
        // Read as an int, default 0.
        target.materialType = json.optInt(new String(materialTypeKey).intern());
        // Twelve characters, seeded at index 9; index 11 is derived from index 0, which is itself
        // two steps from the seed.
        char[] materialUrlKey = new char[12];
        materialUrlKey[9] = 0xffff96f4 ^ 0xffff9681;
        materialUrlKey[7] = (char) (25 ^ materialUrlKey[9]);
        materialUrlKey[2] = (char) (24 ^ materialUrlKey[7]);
        materialUrlKey[6] = (char) (21 ^ materialUrlKey[2]);
        materialUrlKey[4] = (char) (19 ^ materialUrlKey[6]);
        materialUrlKey[5] = (char) (28 ^ materialUrlKey[9]);
        materialUrlKey[8] = (char) (62 ^ materialUrlKey[6]);
        materialUrlKey[1] = (char) (21 ^ materialUrlKey[2]);
        materialUrlKey[3] = (char) (9 ^ materialUrlKey[7]);
        materialUrlKey[10] = (char) (30 ^ materialUrlKey[7]);
        materialUrlKey[0] = (char) (12 ^ materialUrlKey[6]);
        materialUrlKey[11] = (char) (1 ^ materialUrlKey[0]);
        // optString returns empty text when the key is missing, so this field is never left null
        // by a parse.
        target.materialUrl = json.optString(new String(materialUrlKey).intern());
        // org.json's optString turns a JSON null into the same text that JSONObject.NULL prints,
        // so that text is mapped back to empty here. A genuine string value with that exact
        // spelling is emptied as well.
        if (JSONObject.NULL.toString().equals(target.materialUrl)) {
            // A zero-length char array gives the empty string, which writeFields treats as absent
            // and leaves out.
            char[] materialUrl2Key = new char[0];
            target.materialUrl = new String(materialUrl2Key).intern();
        }
        // Eighteen characters, seeded at index 1. Index 15 copies index 6 through an XOR with 0.
        char[] renderDurationKey = new char[18];
        renderDurationKey[1] = 0x5235 ^ 0x5250;
        renderDurationKey[14] = (char) (11 ^ renderDurationKey[1]);
        renderDurationKey[17] = (char) (29 ^ renderDurationKey[14]);
        renderDurationKey[6] = (char) (44 ^ renderDurationKey[17]);
        renderDurationKey[9] = (char) (28 ^ renderDurationKey[14]);
        renderDurationKey[15] = (char) (0 ^ renderDurationKey[6]);
        renderDurationKey[5] = (char) (45 ^ renderDurationKey[6]);
        renderDurationKey[4] = (char) (11 ^ renderDurationKey[14]);
        renderDurationKey[2] = (char) (11 ^ renderDurationKey[1]);
        renderDurationKey[7] = (char) (1 ^ renderDurationKey[1]);
        renderDurationKey[10] = (char) (19 ^ renderDurationKey[9]);
        renderDurationKey[11] = (char) (6 ^ renderDurationKey[9]);
        renderDurationKey[3] = (char) (10 ^ renderDurationKey[14]);
        renderDurationKey[8] = (char) (27 ^ renderDurationKey[2]);
        renderDurationKey[16] = (char) (31 ^ renderDurationKey[5]);
        renderDurationKey[13] = (char) (29 ^ renderDurationKey[9]);
        renderDurationKey[12] = (char) (26 ^ renderDurationKey[17]);
        renderDurationKey[0] = (char) (22 ^ renderDurationKey[3]);
        // Read with optLong, default 0.
        target.renderDuration = json.optLong(new String(renderDurationKey).intern());
        // Eleven characters, seeded at index 9; index 5 copies index 0.
        char[] renderTypeKey = new char[11];
        renderTypeKey[9] = 0x3a24 ^ 0x3a54;
        renderTypeKey[3] = (char) (20 ^ renderTypeKey[9]);
        renderTypeKey[0] = (char) (2 ^ renderTypeKey[9]);
        renderTypeKey[8] = (char) (29 ^ renderTypeKey[3]);
        renderTypeKey[6] = (char) (47 ^ renderTypeKey[9]);
        renderTypeKey[2] = (char) (23 ^ renderTypeKey[8]);
        renderTypeKey[5] = (char) (0 ^ renderTypeKey[0]);
        renderTypeKey[7] = (char) (43 ^ renderTypeKey[6]);
        renderTypeKey[4] = (char) (23 ^ renderTypeKey[5]);
        renderTypeKey[10] = (char) (17 ^ renderTypeKey[7]);
        renderTypeKey[1] = (char) (23 ^ renderTypeKey[0]);
        // Read as an int, default 0.
        target.renderType = json.optInt(new String(renderTypeKey).intern());
        // Twenty characters, seeded at index 13. Index 0 copies the seed, and index 3 copies index
        // 10.
        char[] expectedRenderTypeKey = new char[20];
        expectedRenderTypeKey[13] = 0xfffff7f3 ^ 0xfffff796;
        expectedRenderTypeKey[5] = (char) (17 ^ expectedRenderTypeKey[13]);
        expectedRenderTypeKey[1] = (char) (29 ^ expectedRenderTypeKey[13]);
        expectedRenderTypeKey[17] = (char) (1 ^ expectedRenderTypeKey[1]);
        expectedRenderTypeKey[6] = (char) (29 ^ expectedRenderTypeKey[1]);
        expectedRenderTypeKey[14] = (char) (23 ^ expectedRenderTypeKey[13]);
        expectedRenderTypeKey[7] = (char) (28 ^ expectedRenderTypeKey[1]);
        expectedRenderTypeKey[15] = (char) (39 ^ expectedRenderTypeKey[1]);
        expectedRenderTypeKey[12] = (char) (22 ^ expectedRenderTypeKey[14]);
        expectedRenderTypeKey[0] = (char) (0 ^ expectedRenderTypeKey[13]);
        expectedRenderTypeKey[10] = (char) (29 ^ expectedRenderTypeKey[1]);
        expectedRenderTypeKey[3] = (char) (0 ^ expectedRenderTypeKey[10]);
        expectedRenderTypeKey[8] = (char) (43 ^ expectedRenderTypeKey[5]);
        expectedRenderTypeKey[2] = (char) (4 ^ expectedRenderTypeKey[5]);
        expectedRenderTypeKey[16] = (char) (4 ^ expectedRenderTypeKey[2]);
        expectedRenderTypeKey[4] = (char) (60 ^ expectedRenderTypeKey[15]);
        expectedRenderTypeKey[11] = (char) (28 ^ expectedRenderTypeKey[14]);
        expectedRenderTypeKey[9] = (char) (6 ^ expectedRenderTypeKey[16]);
        expectedRenderTypeKey[19] = (char) (17 ^ expectedRenderTypeKey[16]);
        expectedRenderTypeKey[18] = (char) (4 ^ expectedRenderTypeKey[5]);
        // Read as an int, default 0.
        target.expectedRenderType = json.optInt(new String(expectedRenderTypeKey).intern());
        // Nineteen characters, seeded at index 17; index 7 copies index 16.
        char[] convertDurationKey = new char[19];
        convertDurationKey[17] = 0x1073 ^ 0x101e;
        convertDurationKey[14] = (char) (2 ^ convertDurationKey[17]);
        convertDurationKey[8] = (char) (9 ^ convertDurationKey[17]);
        convertDurationKey[10] = (char) (12 ^ convertDurationKey[17]);
        convertDurationKey[16] = (char) (50 ^ convertDurationKey[17]);
        convertDurationKey[12] = (char) (27 ^ convertDurationKey[14]);
        convertDurationKey[11] = (char) (29 ^ convertDurationKey[14]);
        convertDurationKey[3] = (char) (41 ^ convertDurationKey[16]);
        convertDurationKey[6] = (char) (2 ^ convertDurationKey[3]);
        convertDurationKey[1] = (char) (27 ^ convertDurationKey[12]);
        convertDurationKey[7] = (char) (0 ^ convertDurationKey[16]);
        convertDurationKey[18] = (char) (7 ^ convertDurationKey[6]);
        convertDurationKey[2] = (char) (49 ^ convertDurationKey[16]);
        convertDurationKey[5] = (char) (1 ^ convertDurationKey[18]);
        convertDurationKey[9] = (char) (7 ^ convertDurationKey[11]);
        convertDurationKey[0] = (char) (13 ^ convertDurationKey[2]);
        convertDurationKey[13] = (char) (29 ^ convertDurationKey[12]);
        convertDurationKey[4] = (char) (19 ^ convertDurationKey[3]);
        convertDurationKey[15] = (char) (28 ^ convertDurationKey[5]);
        // Read with optLong, default 0.
        target.convertDuration = json.optLong(new String(convertDurationKey).intern());
        // Seven characters, seeded at index 6; index 2 must be set before indices 1, 3 and 0,
        // which all read it.
        char[] extMsgKey = new char[7];
        extMsgKey[6] = 0x1f57 ^ 0x1f30;
        extMsgKey[2] = (char) (19 ^ extMsgKey[6]);
        extMsgKey[1] = (char) (12 ^ extMsgKey[2]);
        extMsgKey[3] = (char) (43 ^ extMsgKey[2]);
        extMsgKey[0] = (char) (17 ^ extMsgKey[2]);
        extMsgKey[4] = (char) (8 ^ extMsgKey[0]);
        extMsgKey[5] = (char) (44 ^ extMsgKey[3]);
        // Missing key gives empty text; a JSON null is handled by the check below.
        target.extMsg = json.optString(new String(extMsgKey).intern());
        // Same JSON-null handling as for materialUrl: the printed null text becomes empty text, so
        // writeFields will skip the field.
        if (JSONObject.NULL.toString().equals(target.extMsg)) {
            char[] extMsg2Key = new char[0];
            target.extMsg = new String(extMsg2Key).intern();
        }
        // Nine characters, seeded at index 0; index 6 copies index 4.
        char[] abParamsKey = new char[9];
        abParamsKey[0] = 0xffffaa7a ^ 0xffffaa1b;
        abParamsKey[5] = (char) (19 ^ abParamsKey[0]);
        abParamsKey[1] = (char) (3 ^ abParamsKey[0]);
        abParamsKey[7] = (char) (12 ^ abParamsKey[0]);
        abParamsKey[3] = (char) (2 ^ abParamsKey[5]);
        abParamsKey[8] = (char) (17 ^ abParamsKey[1]);
        abParamsKey[4] = (char) (17 ^ abParamsKey[3]);
        abParamsKey[2] = (char) (47 ^ abParamsKey[3]);
        abParamsKey[6] = (char) (0 ^ abParamsKey[4]);
        // Missing key gives empty text.
        target.abParams = json.optString(new String(abParamsKey).intern());
        // Applies the same null-text-to-empty rule as the two string fields above.
        if (JSONObject.NULL.toString().equals(target.abParams)) {
            char[] abParams2Key = new char[0];
            target.abParams = new String(abParams2Key).intern();
        }
        // Thirteen characters, seeded at index 3.
        char[] callbackTypeKey = new char[13];
        callbackTypeKey[3] = 0xffffcf89 ^ 0xffffcfe5;
        callbackTypeKey[11] = (char) (28 ^ callbackTypeKey[3]);
        callbackTypeKey[9] = (char) (24 ^ callbackTypeKey[3]);
        callbackTypeKey[10] = (char) (13 ^ callbackTypeKey[9]);
        callbackTypeKey[2] = (char) (28 ^ callbackTypeKey[11]);
        callbackTypeKey[8] = (char) (51 ^ callbackTypeKey[2]);
        callbackTypeKey[1] = (char) (24 ^ callbackTypeKey[10]);
        callbackTypeKey[0] = (char) (15 ^ callbackTypeKey[2]);
        callbackTypeKey[6] = (char) (23 ^ callbackTypeKey[9]);
        callbackTypeKey[5] = (char) (13 ^ callbackTypeKey[2]);
        callbackTypeKey[7] = (char) (7 ^ callbackTypeKey[3]);
        callbackTypeKey[12] = (char) (4 ^ callbackTypeKey[1]);
        callbackTypeKey[4] = (char) (27 ^ callbackTypeKey[10]);
        // Read as an int, default 0.
        target.callbackType = json.optInt(new String(callbackTypeKey).intern());
        // The list is replaced before the array is looked up. An absent key, or a value that is
        // not an array, therefore leaves an empty list instead of null or the previous items: a
        // two-element array yields two items, and no array yields size 0.
        target.materialInfoList = new ArrayList<>();
        // Thirteen characters, seeded at index 1; index 6 copies the seed through an XOR with 0.
        char[] materialInfoListKey = new char[13];
        materialInfoListKey[1] = 0xffffb67b ^ 0xffffb61a;
        materialInfoListKey[4] = (char) (19 ^ materialInfoListKey[1]);
        materialInfoListKey[10] = (char) (15 ^ materialInfoListKey[1]);
        materialInfoListKey[11] = (char) (8 ^ materialInfoListKey[10]);
        materialInfoListKey[5] = (char) (7 ^ materialInfoListKey[10]);
        materialInfoListKey[7] = (char) (5 ^ materialInfoListKey[5]);
        materialInfoListKey[0] = (char) (31 ^ materialInfoListKey[4]);
        materialInfoListKey[12] = (char) (1 ^ materialInfoListKey[10]);
        materialInfoListKey[2] = (char) (24 ^ materialInfoListKey[7]);
        materialInfoListKey[6] = (char) (0 ^ materialInfoListKey[1]);
        materialInfoListKey[9] = (char) (4 ^ materialInfoListKey[0]);
        materialInfoListKey[3] = (char) (4 ^ materialInfoListKey[1]);
        materialInfoListKey[8] = (char) (62 ^ materialInfoListKey[6]);
        // optJSONArray returns null when the key is missing or its value is not an array, which is
        // why the loop below is guarded.
        JSONArray array = json.optJSONArray(new String(materialInfoListKey).intern());
        // Visits every index in order, so the items are appended in the same order as the array
        // elements.
        if (array != null) for (int i = 0; i < array.length(); i++) {
            FeedPageInfo.FeedMaterialInfo item = new FeedPageInfo.FeedMaterialInfo();
            // optJSONObject returns null for an element that is not an object; that null is passed
            // on to FeedMaterialInfo.parseJson as it is.
            item.parseJson(array.optJSONObject(i));
            target.materialInfoList.add(item);
        }
    }

    /**
     * Writes target's fields into json and returns it, mutating the object the caller passed.
     * Numbers equal to 0 and strings that are null or empty are skipped. For example, status 0
     * produces no entry and parses back as 0 through optInt's default, while status 3 produces an
     * entry that parses back as 3.
     */
    private static JSONObject writeFields(FeedPageInfo target, JSONObject json) {
        // A null destination is replaced by a fresh JSONObject, so callers may pass null and use
        // the returned object.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is the skip value for every numeric field. That loses nothing on a round trip only
        // because parseFields maps a missing key back to 0.
        if (target.status != 0) {
            // Keys on this side are rebuilt with their own seeds and step orders and share no
            // arrays with parseFields. For a written entry to be read back, both sequences for a
            // field must produce the same text, so a change to a key has to be made in both
            // methods. Here the seed is index 1.
            char[] statusKey = new char[6];
            statusKey[1] = 0xffffc817 ^ 0xffffc863;
            statusKey[2] = (char) (21 ^ statusKey[1]);
            statusKey[4] = (char) (20 ^ statusKey[2]);
            statusKey[0] = (char) (6 ^ statusKey[4]);
            statusKey[5] = (char) (6 ^ statusKey[4]);
            statusKey[3] = (char) (21 ^ statusKey[2]);
            JsonUtils.putValue(json, new String(statusKey).intern(), target.status);
        }
        // Same zero-skip rule for the int loadStatus.
        if (target.loadStatus != 0) {
            // Eleven characters, seeded at index 6; index 4 is the last step and depends on index
            // 9.
            char[] loadStatusKey = new char[11];
            loadStatusKey[6] = 0x7aa9 ^ 0x7add;
            loadStatusKey[0] = (char) (24 ^ loadStatusKey[6]);
            loadStatusKey[5] = (char) (7 ^ loadStatusKey[6]);
            loadStatusKey[3] = (char) (16 ^ loadStatusKey[6]);
            loadStatusKey[2] = (char) (5 ^ loadStatusKey[3]);
            loadStatusKey[8] = (char) (16 ^ loadStatusKey[3]);
            loadStatusKey[10] = (char) (18 ^ loadStatusKey[2]);
            loadStatusKey[9] = (char) (1 ^ loadStatusKey[8]);
            loadStatusKey[7] = (char) (21 ^ loadStatusKey[6]);
            loadStatusKey[1] = (char) (28 ^ loadStatusKey[10]);
            loadStatusKey[4] = (char) (42 ^ loadStatusKey[9]);
            JsonUtils.putValue(json, new String(loadStatusKey).intern(), target.loadStatus);
        }
        // adNum 0 is left out, for example when a page reports no ads.
        if (target.adNum != 0) {
            // Six characters, seeded at index 3.
            char[] adNumKey = new char[6];
            adNumKey[3] = 0x1bd0 ^ 0x1bbe;
            adNumKey[0] = (char) (15 ^ adNumKey[3]);
            adNumKey[5] = (char) (12 ^ adNumKey[0]);
            adNumKey[1] = (char) (5 ^ adNumKey[0]);
            adNumKey[2] = (char) (50 ^ adNumKey[5]);
            adNumKey[4] = (char) (17 ^ adNumKey[1]);
            JsonUtils.putValue(json, new String(adNumKey).intern(), target.adNum);
        }
        // type 0 is left out.
        if (target.type != 0) {
            // Four characters, seeded at index 3; the other three each read only the seed.
            char[] typeKey = new char[4];
            typeKey[3] = 0x1e18 ^ 0x1e7d;
            typeKey[2] = (char) (21 ^ typeKey[3]);
            typeKey[0] = (char) (17 ^ typeKey[3]);
            typeKey[1] = (char) (28 ^ typeKey[3]);
            JsonUtils.putValue(json, new String(typeKey).intern(), target.type);
        }
        // The long loadType is compared against 0 like the int fields, so 0L is skipped.
        if (target.loadType != 0) {
            // Nine characters, seeded at index 1.
            char[] loadTypeKey = new char[9];
            loadTypeKey[1] = 0x3f6e ^ 0x3f01;
            loadTypeKey[4] = (char) (48 ^ loadTypeKey[1]);
            loadTypeKey[0] = (char) (51 ^ loadTypeKey[4]);
            loadTypeKey[5] = (char) (24 ^ loadTypeKey[0]);
            loadTypeKey[7] = (char) (4 ^ loadTypeKey[5]);
            loadTypeKey[2] = (char) (62 ^ loadTypeKey[4]);
            loadTypeKey[6] = (char) (22 ^ loadTypeKey[1]);
            loadTypeKey[8] = (char) (4 ^ loadTypeKey[2]);
            loadTypeKey[3] = (char) (1 ^ loadTypeKey[8]);
            JsonUtils.putValue(json, new String(loadTypeKey).intern(), target.loadType);
        }
        // Duration 0 is left out; a negative duration is still written because only equality with
        // 0 is tested.
        if (target.loadDataDuration != 0) {
            // Twenty-one characters, seeded at index 0.
            char[] loadDataDurationKey = new char[21];
            loadDataDurationKey[0] = 0xffffe52b ^ 0xffffe547;
            loadDataDurationKey[11] = (char) (25 ^ loadDataDurationKey[0]);
            loadDataDurationKey[4] = (char) (42 ^ loadDataDurationKey[11]);
            loadDataDurationKey[10] = (char) (8 ^ loadDataDurationKey[0]);
            loadDataDurationKey[6] = (char) (62 ^ loadDataDurationKey[4]);
            loadDataDurationKey[3] = (char) (8 ^ loadDataDurationKey[0]);
            loadDataDurationKey[18] = (char) (62 ^ loadDataDurationKey[6]);
            loadDataDurationKey[15] = (char) (5 ^ loadDataDurationKey[0]);
            loadDataDurationKey[7] = (char) (16 ^ loadDataDurationKey[3]);
            loadDataDurationKey[12] = (char) (6 ^ loadDataDurationKey[7]);
            loadDataDurationKey[20] = (char) (44 ^ loadDataDurationKey[4]);
            loadDataDurationKey[14] = (char) (16 ^ loadDataDurationKey[10]);
            loadDataDurationKey[1] = (char) (26 ^ loadDataDurationKey[11]);
            loadDataDurationKey[9] = (char) (59 ^ loadDataDurationKey[3]);
            loadDataDurationKey[2] = (char) (21 ^ loadDataDurationKey[14]);
            loadDataDurationKey[16] = (char) (26 ^ loadDataDurationKey[11]);
            loadDataDurationKey[8] = (char) (19 ^ loadDataDurationKey[12]);
            loadDataDurationKey[17] = (char) (15 ^ loadDataDurationKey[6]);
            loadDataDurationKey[19] = (char) (31 ^ loadDataDurationKey[12]);
            loadDataDurationKey[5] = (char) (9 ^ loadDataDurationKey[19]);
            loadDataDurationKey[13] = (char) (14 ^ loadDataDurationKey[1]);
            JsonUtils.putValue(json, new String(loadDataDurationKey).intern(), target.loadDataDuration);
        }
        // Skipped only when exactly 0.
        if (target.resourceLoadDuration != 0) {
            // Twenty-five characters, seeded at index 16; index 5 copies the seed.
            char[] resourceLoadDurationKey = new char[25];
            resourceLoadDurationKey[16] = 0x3c85 ^ 0x3cf7;
            resourceLoadDurationKey[22] = (char) (45 ^ resourceLoadDurationKey[16]);
            resourceLoadDurationKey[0] = (char) (45 ^ resourceLoadDurationKey[22]);
            resourceLoadDurationKey[10] = (char) (48 ^ resourceLoadDurationKey[22]);
            resourceLoadDurationKey[19] = (char) (27 ^ resourceLoadDurationKey[0]);
            resourceLoadDurationKey[1] = (char) (12 ^ resourceLoadDurationKey[19]);
            resourceLoadDurationKey[23] = (char) (50 ^ resourceLoadDurationKey[22]);
            resourceLoadDurationKey[20] = (char) (10 ^ resourceLoadDurationKey[1]);
            resourceLoadDurationKey[9] = (char) (30 ^ resourceLoadDurationKey[16]);
            resourceLoadDurationKey[21] = (char) (28 ^ resourceLoadDurationKey[0]);
            resourceLoadDurationKey[24] = (char) (26 ^ resourceLoadDurationKey[19]);
            resourceLoadDurationKey[8] = (char) (45 ^ resourceLoadDurationKey[16]);
            resourceLoadDurationKey[11] = (char) (19 ^ resourceLoadDurationKey[0]);
            resourceLoadDurationKey[4] = (char) (42 ^ resourceLoadDurationKey[22]);
            resourceLoadDurationKey[13] = (char) (48 ^ resourceLoadDurationKey[10]);
            resourceLoadDurationKey[7] = (char) (4 ^ resourceLoadDurationKey[11]);
            resourceLoadDurationKey[5] = (char) (0 ^ resourceLoadDurationKey[16]);
            resourceLoadDurationKey[6] = (char) (17 ^ resourceLoadDurationKey[16]);
            resourceLoadDurationKey[12] = (char) (22 ^ resourceLoadDurationKey[0]);
            resourceLoadDurationKey[3] = (char) (10 ^ resourceLoadDurationKey[7]);
            resourceLoadDurationKey[17] = (char) (20 ^ resourceLoadDurationKey[4]);
            resourceLoadDurationKey[18] = (char) (16 ^ resourceLoadDurationKey[12]);
            resourceLoadDurationKey[15] = (char) (1 ^ resourceLoadDurationKey[18]);
            resourceLoadDurationKey[2] = (char) (6 ^ resourceLoadDurationKey[15]);
            resourceLoadDurationKey[14] = (char) (5 ^ resourceLoadDurationKey[17]);
            JsonUtils.putValue(json, new String(resourceLoadDurationKey).intern(), target.resourceLoadDuration);
        }
        // materialType 0 is left out.
        if (target.materialType != 0) {
            // Thirteen characters, seeded at index 5.
            char[] materialTypeKey = new char[13];
            materialTypeKey[5] = 0xffffa641 ^ 0xffffa628;
            materialTypeKey[7] = (char) (5 ^ materialTypeKey[5]);
            materialTypeKey[8] = (char) (54 ^ materialTypeKey[5]);
            materialTypeKey[10] = (char) (21 ^ materialTypeKey[7]);
            materialTypeKey[1] = (char) (24 ^ materialTypeKey[10]);
            materialTypeKey[11] = (char) (28 ^ materialTypeKey[7]);
            materialTypeKey[9] = (char) (24 ^ materialTypeKey[7]);
            materialTypeKey[2] = (char) (21 ^ materialTypeKey[1]);
            materialTypeKey[4] = (char) (27 ^ materialTypeKey[5]);
            materialTypeKey[0] = (char) (25 ^ materialTypeKey[2]);
            materialTypeKey[12] = (char) (17 ^ materialTypeKey[2]);
            materialTypeKey[6] = (char) (62 ^ materialTypeKey[8]);
            materialTypeKey[3] = (char) (12 ^ materialTypeKey[5]);
            JsonUtils.putValue(json, new String(materialTypeKey).intern(), target.materialType);
        }
        // The field is copied to a local for the null test, while equals is called on the field
        // itself; both refer to the same string here, so equals never runs on null.
        String materialUrlValue = target.materialUrl;
        // This empty comparison string is built once and reused by the extMsg and abParams checks
        // further down.
        String materialUrlEmptyKey = new String(new char[0]).intern();
        // Null and empty text are both left out, which matches parseFields turning a missing key
        // into empty text.
        if (materialUrlValue != null && !target.materialUrl.equals(materialUrlEmptyKey)) {
            // Twelve characters, seeded at index 9.
            char[] materialUrlKey = new char[12];
            materialUrlKey[9] = 0x5887 ^ 0x58f2;
            materialUrlKey[4] = (char) (7 ^ materialUrlKey[9]);
            materialUrlKey[10] = (char) (7 ^ materialUrlKey[9]);
            materialUrlKey[0] = (char) (24 ^ materialUrlKey[9]);
            materialUrlKey[1] = (char) (12 ^ materialUrlKey[0]);
            materialUrlKey[6] = (char) (20 ^ materialUrlKey[9]);
            materialUrlKey[7] = (char) (30 ^ materialUrlKey[10]);
            materialUrlKey[2] = (char) (1 ^ materialUrlKey[9]);
            materialUrlKey[5] = (char) (27 ^ materialUrlKey[4]);
            materialUrlKey[8] = (char) (45 ^ materialUrlKey[4]);
            materialUrlKey[3] = (char) (9 ^ materialUrlKey[7]);
            materialUrlKey[11] = (char) (13 ^ materialUrlKey[6]);
            // Written as the stored text, unchanged.
            JsonUtils.putValue(json, new String(materialUrlKey).intern(), target.materialUrl);
        }
        // Duration 0 is left out.
        if (target.renderDuration != 0) {
            // Eighteen characters, seeded at index 17.
            char[] renderDurationKey = new char[18];
            renderDurationKey[17] = 0x435e ^ 0x432d;
            renderDurationKey[1] = (char) (22 ^ renderDurationKey[17]);
            renderDurationKey[13] = (char) (10 ^ renderDurationKey[1]);
            renderDurationKey[15] = (char) (58 ^ renderDurationKey[1]);
            renderDurationKey[8] = (char) (42 ^ renderDurationKey[15]);
            renderDurationKey[14] = (char) (11 ^ renderDurationKey[1]);
            renderDurationKey[0] = (char) (7 ^ renderDurationKey[8]);
            renderDurationKey[5] = (char) (45 ^ renderDurationKey[15]);
            renderDurationKey[7] = (char) (22 ^ renderDurationKey[0]);
            renderDurationKey[4] = (char) (16 ^ renderDurationKey[8]);
            renderDurationKey[12] = (char) (26 ^ renderDurationKey[17]);
            renderDurationKey[9] = (char) (27 ^ renderDurationKey[12]);
            renderDurationKey[16] = (char) (31 ^ renderDurationKey[5]);
            renderDurationKey[10] = (char) (5 ^ renderDurationKey[7]);
            renderDurationKey[2] = (char) (28 ^ renderDurationKey[5]);
            renderDurationKey[3] = (char) (11 ^ renderDurationKey[13]);
            renderDurationKey[6] = (char) (45 ^ renderDurationKey[5]);
            renderDurationKey[11] = (char) (26 ^ renderDurationKey[14]);
            JsonUtils.putValue(json, new String(renderDurationKey).intern(), target.renderDuration);
        }
        // renderType 0 is left out.
        if (target.renderType != 0) {
            // Eleven characters, seeded at index 5; index 0 copies the seed.
            char[] renderTypeKey = new char[11];
            renderTypeKey[5] = 0xffffbdf7 ^ 0xffffbd85;
            renderTypeKey[0] = (char) (0 ^ renderTypeKey[5]);
            renderTypeKey[7] = (char) (6 ^ renderTypeKey[5]);
            renderTypeKey[2] = (char) (28 ^ renderTypeKey[0]);
            renderTypeKey[10] = (char) (23 ^ renderTypeKey[5]);
            renderTypeKey[9] = (char) (30 ^ renderTypeKey[2]);
            renderTypeKey[4] = (char) (11 ^ renderTypeKey[2]);
            renderTypeKey[1] = (char) (23 ^ renderTypeKey[5]);
            renderTypeKey[3] = (char) (22 ^ renderTypeKey[5]);
            renderTypeKey[6] = (char) (49 ^ renderTypeKey[2]);
            renderTypeKey[8] = (char) (28 ^ renderTypeKey[1]);
            JsonUtils.putValue(json, new String(renderTypeKey).intern(), target.renderType);
        }
        // expectedRenderType 0 is left out.
        if (target.expectedRenderType != 0) {
            // Twenty characters, seeded at index 8. Indices 15, 6 and 7 are copies through XOR
            // with 0.
            char[] expectedRenderTypeKey = new char[20];
            expectedRenderTypeKey[8] = 0xffffa57a ^ 0xffffa525;
            expectedRenderTypeKey[15] = (char) (0 ^ expectedRenderTypeKey[8]);
            expectedRenderTypeKey[13] = (char) (58 ^ expectedRenderTypeKey[8]);
            expectedRenderTypeKey[3] = (char) (58 ^ expectedRenderTypeKey[8]);
            expectedRenderTypeKey[19] = (char) (58 ^ expectedRenderTypeKey[15]);
            expectedRenderTypeKey[17] = (char) (38 ^ expectedRenderTypeKey[15]);
            expectedRenderTypeKey[12] = (char) (59 ^ expectedRenderTypeKey[15]);
            expectedRenderTypeKey[6] = (char) (0 ^ expectedRenderTypeKey[3]);
            expectedRenderTypeKey[7] = (char) (0 ^ expectedRenderTypeKey[12]);
            expectedRenderTypeKey[16] = (char) (43 ^ expectedRenderTypeKey[8]);
            expectedRenderTypeKey[0] = (char) (28 ^ expectedRenderTypeKey[17]);
            expectedRenderTypeKey[5] = (char) (17 ^ expectedRenderTypeKey[6]);
            expectedRenderTypeKey[1] = (char) (29 ^ expectedRenderTypeKey[13]);
            expectedRenderTypeKey[11] = (char) (11 ^ expectedRenderTypeKey[0]);
            expectedRenderTypeKey[9] = (char) (23 ^ expectedRenderTypeKey[0]);
            expectedRenderTypeKey[14] = (char) (22 ^ expectedRenderTypeKey[7]);
            expectedRenderTypeKey[10] = (char) (29 ^ expectedRenderTypeKey[1]);
            expectedRenderTypeKey[18] = (char) (21 ^ expectedRenderTypeKey[19]);
            expectedRenderTypeKey[2] = (char) (20 ^ expectedRenderTypeKey[12]);
            expectedRenderTypeKey[4] = (char) (6 ^ expectedRenderTypeKey[19]);
            JsonUtils.putValue(json, new String(expectedRenderTypeKey).intern(), target.expectedRenderType);
        }
        // Duration 0 is left out.
        if (target.convertDuration != 0) {
            // Nineteen characters, seeded at index 16; index 11 copies index 5.
            char[] convertDurationKey = new char[19];
            convertDurationKey[16] = 0xffffad96 ^ 0xffffadc9;
            convertDurationKey[15] = (char) (49 ^ convertDurationKey[16]);
            convertDurationKey[10] = (char) (15 ^ convertDurationKey[15]);
            convertDurationKey[12] = (char) (43 ^ convertDurationKey[16]);
            convertDurationKey[0] = (char) (2 ^ convertDurationKey[10]);
            convertDurationKey[8] = (char) (59 ^ convertDurationKey[16]);
            convertDurationKey[7] = (char) (49 ^ convertDurationKey[15]);
            convertDurationKey[1] = (char) (11 ^ convertDurationKey[8]);
            convertDurationKey[14] = (char) (27 ^ convertDurationKey[12]);
            convertDurationKey[5] = (char) (6 ^ convertDurationKey[12]);
            convertDurationKey[9] = (char) (1 ^ convertDurationKey[12]);
            convertDurationKey[2] = (char) (49 ^ convertDurationKey[16]);
            convertDurationKey[6] = (char) (43 ^ convertDurationKey[16]);
            convertDurationKey[11] = (char) (0 ^ convertDurationKey[5]);
            convertDurationKey[17] = (char) (24 ^ convertDurationKey[9]);
            convertDurationKey[18] = (char) (6 ^ convertDurationKey[9]);
            convertDurationKey[4] = (char) (11 ^ convertDurationKey[2]);
            convertDurationKey[13] = (char) (29 ^ convertDurationKey[6]);
            convertDurationKey[3] = (char) (27 ^ convertDurationKey[17]);
            JsonUtils.putValue(json, new String(convertDurationKey).intern(), target.convertDuration);
        }
        // Same null-or-empty rule as materialUrl, compared against the shared empty string built
        // earlier.
        if (target.extMsg != null && !target.extMsg.equals(materialUrlEmptyKey)) {
            // Seven characters, seeded at index 2.
            char[] extMsgKey = new char[7];
            extMsgKey[2] = 0xb2f ^ 0xb5b;
            extMsgKey[0] = (char) (17 ^ extMsgKey[2]);
            extMsgKey[3] = (char) (58 ^ extMsgKey[0]);
            extMsgKey[5] = (char) (7 ^ extMsgKey[2]);
            extMsgKey[1] = (char) (39 ^ extMsgKey[3]);
            extMsgKey[4] = (char) (8 ^ extMsgKey[0]);
            extMsgKey[6] = (char) (10 ^ extMsgKey[4]);
            JsonUtils.putValue(json, new String(extMsgKey).intern(), target.extMsg);
        }
        // Left out when null or empty, as with the other strings.
        if (target.abParams != null && !target.abParams.equals(materialUrlEmptyKey)) {
            // Nine characters, seeded at index 5; indices 0 and 6 are derived identically from
            // index 3.
            char[] abParamsKey = new char[9];
            abParamsKey[5] = 0x894 ^ 0x8e6;
            abParamsKey[3] = (char) (2 ^ abParamsKey[5]);
            abParamsKey[1] = (char) (18 ^ abParamsKey[3]);
            abParamsKey[7] = (char) (29 ^ abParamsKey[3]);
            abParamsKey[4] = (char) (12 ^ abParamsKey[7]);
            abParamsKey[8] = (char) (3 ^ abParamsKey[3]);
            abParamsKey[0] = (char) (17 ^ abParamsKey[3]);
            abParamsKey[6] = (char) (17 ^ abParamsKey[3]);
            abParamsKey[2] = (char) (62 ^ abParamsKey[0]);
            JsonUtils.putValue(json, new String(abParamsKey).intern(), target.abParams);
        }
        // callbackType 0 is left out.
        if (target.callbackType != 0) {
            // Thirteen characters, seeded at index 12.
            char[] callbackTypeKey = new char[13];
            callbackTypeKey[12] = 0x59d4 ^ 0x59b1;
            callbackTypeKey[0] = (char) (6 ^ callbackTypeKey[12]);
            callbackTypeKey[5] = (char) (2 ^ callbackTypeKey[0]);
            callbackTypeKey[2] = (char) (13 ^ callbackTypeKey[5]);
            callbackTypeKey[9] = (char) (17 ^ callbackTypeKey[12]);
            callbackTypeKey[11] = (char) (17 ^ callbackTypeKey[5]);
            callbackTypeKey[3] = (char) (9 ^ callbackTypeKey[12]);
            callbackTypeKey[6] = (char) (15 ^ callbackTypeKey[3]);
            callbackTypeKey[10] = (char) (13 ^ callbackTypeKey[9]);
            callbackTypeKey[8] = (char) (58 ^ callbackTypeKey[12]);
            callbackTypeKey[1] = (char) (13 ^ callbackTypeKey[2]);
            callbackTypeKey[4] = (char) (27 ^ callbackTypeKey[10]);
            callbackTypeKey[7] = (char) (7 ^ callbackTypeKey[2]);
            JsonUtils.putValue(json, new String(callbackTypeKey).intern(), target.callbackType);
        }
        // Unlike every other field, the material list has no null or empty check. The list is
        // passed to putValue even when it is empty, or null if it was never set.
        char[] materialInfoListKey = new char[13];
        // Thirteen characters, seeded at index 9.
        materialInfoListKey[9] = 0xffffeefe ^ 0xffffee97;
        materialInfoListKey[4] = (char) (27 ^ materialInfoListKey[9]);
        materialInfoListKey[3] = (char) (23 ^ materialInfoListKey[4]);
        materialInfoListKey[12] = (char) (29 ^ materialInfoListKey[4]);
        materialInfoListKey[0] = (char) (2 ^ materialInfoListKey[12]);
        materialInfoListKey[7] = (char) (3 ^ materialInfoListKey[12]);
        materialInfoListKey[2] = (char) (24 ^ materialInfoListKey[7]);
        materialInfoListKey[10] = (char) (1 ^ materialInfoListKey[12]);
        materialInfoListKey[6] = (char) (19 ^ materialInfoListKey[4]);
        materialInfoListKey[11] = (char) (18 ^ materialInfoListKey[2]);
        materialInfoListKey[8] = (char) (57 ^ materialInfoListKey[11]);
        materialInfoListKey[5] = (char) (15 ^ materialInfoListKey[11]);
        materialInfoListKey[1] = (char) (21 ^ materialInfoListKey[2]);
        JsonUtils.putValue(json, new String(materialInfoListKey).intern(), target.materialInfoList);
        // Returns the object it filled, whether the caller supplied it or it was created above.
        return json;
    }

    /**
     * Casts the generic model before any field is read, so a JsonModel that is not a FeedPageInfo
     * throws ClassCastException and json is left unread.
     */
    @Override
    public final void parseJson(JsonModel target, JSONObject jsonObject) {
        parseFields((FeedPageInfo) target, jsonObject);
    }

    /**
     * Same cast as parseJson; the result is whatever writeFields returns, which is a new object
     * when jsonObject is null.
     */
    @Override
    public final JSONObject toJson(JsonModel target, JSONObject jsonObject) {
        return writeFields((FeedPageInfo) target, jsonObject);
    }
}
