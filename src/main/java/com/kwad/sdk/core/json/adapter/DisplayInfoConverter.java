/*
 * Maps the three int counters of an ExtraCounter model (pageIndex, pageCount and totalItems)
 * between the model and a JSONObject. parseJson reads each field with optInt, so a missing or
 * non-numeric entry becomes 0. toJson writes only the fields that are nonzero, so a zero field
 * leaves no entry, and parsing that output restores 0. Each key string is built character by
 * character from a seed constant and a chain of XORs, then interned before use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.stats.ExtraCounter;

import org.json.JSONObject;

public final class DisplayInfoConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-masked char arrays
    @Override

    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast happens before the null check, so a wrong model type fails even when json is
        // null.
        ExtraCounter m = (ExtraCounter) model;
        // With no object to read, the model keeps its current values.
        if (json == null) return;
        // Chars are assigned in scrambled index order. Every line after the first XORs an earlier
        // char with a constant, so each line must stay below the one it reads.
        char[] pageIndexKey = new char[9];
        pageIndexKey[2] = (char) (0xfffff27d ^ 0xfffff209);
        pageIndexKey[3] = (char) (pageIndexKey[2] ^ 0x2b);
        pageIndexKey[0] = (char) (pageIndexKey[2] ^ 4);
        pageIndexKey[5] = (char) (pageIndexKey[3] ^ 0x30);
        pageIndexKey[7] = (char) (pageIndexKey[2] ^ 0x1a);
        pageIndexKey[8] = (char) (pageIndexKey[7] ^ 0x1a);
        pageIndexKey[4] = (char) (pageIndexKey[5] ^ 0xc);
        pageIndexKey[1] = (char) (pageIndexKey[4] ^ 0x16);
        pageIndexKey[6] = (char) (pageIndexKey[4] ^ 0x16);
        // optInt returns 0 for an absent key and truncates a fractional number, so 2.9 becomes 2.
        m.pageIndex = json.optInt(new String(pageIndexKey).intern());
        char[] pageCountKey = new char[16];
        pageCountKey[1] = (char) (0xfffffba6 ^ 0xfffffbc3);
        pageCountKey[5] = (char) (pageCountKey[1] ^ 4);
        pageCountKey[13] = (char) (pageCountKey[5] ^ 0x14);
        pageCountKey[4] = (char) (pageCountKey[1] ^ 3);
        pageCountKey[8] = (char) (pageCountKey[5] ^ 4);
        pageCountKey[14] = (char) (pageCountKey[8] ^ 0xb);
        pageCountKey[9] = (char) (pageCountKey[5] ^ 5);
        pageCountKey[3] = (char) (pageCountKey[13] ^ 0x2a);
        pageCountKey[15] = (char) (pageCountKey[14] ^ 0x1a);
        pageCountKey[10] = (char) (pageCountKey[1] ^ 0x3a);
        pageCountKey[12] = (char) (pageCountKey[8] ^ 0xa);
        pageCountKey[0] = (char) (pageCountKey[15] ^ 0x13);
        pageCountKey[6] = (char) (pageCountKey[15] ^ 0x1d);
        pageCountKey[2] = (char) (pageCountKey[3] ^ 0x2b);
        pageCountKey[11] = (char) (pageCountKey[2] ^ 0x17);
        pageCountKey[7] = (char) (pageCountKey[4] ^ 0xa);
        m.pageCount = json.optInt(new String(pageCountKey).intern());
        char[] totalItemsKey = new char[17];
        totalItemsKey[10] = (char) (0xfffff4a7 ^ 0xfffff4d4);
        totalItemsKey[16] = (char) (totalItemsKey[10] ^ 7);
        // XOR with 0 copies a char: index 4 equals index 10, and index 9 in turn equals index 4.
        totalItemsKey[4] = (char) (totalItemsKey[10] ^ 0);
        totalItemsKey[9] = (char) (totalItemsKey[4] ^ 0);
        totalItemsKey[14] = (char) (totalItemsKey[10] ^ 6);
        totalItemsKey[5] = (char) (totalItemsKey[14] ^ 0);
        totalItemsKey[6] = (char) (totalItemsKey[5] ^ 0x16);
        totalItemsKey[8] = (char) (totalItemsKey[9] ^ 0x16);
        totalItemsKey[2] = (char) (totalItemsKey[8] ^ 0x11);
        totalItemsKey[3] = (char) (totalItemsKey[2] ^ 0x2b);
        totalItemsKey[11] = (char) (totalItemsKey[2] ^ 0x2b);
        totalItemsKey[13] = (char) (totalItemsKey[11] ^ 0x30);
        totalItemsKey[0] = (char) (totalItemsKey[3] ^ 0x38);
        totalItemsKey[7] = (char) (totalItemsKey[3] ^ 0x3c);
        totalItemsKey[15] = (char) (totalItemsKey[6] ^ 0xd);
        totalItemsKey[1] = (char) (totalItemsKey[8] ^ 0);
        totalItemsKey[12] = (char) (totalItemsKey[3] ^ 0x3c);
        m.totalItems = json.optInt(new String(totalItemsKey).intern());
    }

    @Override

    public final JSONObject toJson(JsonModel model, JSONObject json) {
        ExtraCounter m = (ExtraCounter) model;
        // A null json is replaced by a new object. A given object is filled in place and also
        // returned.
        if (json == null) json = new JSONObject();
        // Zero fields are omitted: pageIndex 0 writes nothing and a later parse restores 0 through
        // optInt, while pageIndex 4 is written.
        if (m.pageIndex != 0) {
            // The write-side key uses its own seed and chain, separate from the one in parseJson,
            // so changing one leaves the other as it was.
            char[] pageIndexKey = new char[9];
            pageIndexKey[1] = (char) (0xffff8af1 ^ 0xffff8a84);
            pageIndexKey[0] = (char) (pageIndexKey[1] ^ 5);
            pageIndexKey[6] = (char) (pageIndexKey[0] ^ 5);
            pageIndexKey[3] = (char) (pageIndexKey[6] ^ 0x2a);
            pageIndexKey[8] = (char) (pageIndexKey[0] ^ 4);
            pageIndexKey[2] = (char) (pageIndexKey[8] ^ 0);
            pageIndexKey[7] = (char) (pageIndexKey[3] ^ 0x31);
            pageIndexKey[4] = (char) (pageIndexKey[8] ^ 0x17);
            pageIndexKey[5] = (char) (pageIndexKey[8] ^ 0x1b);
            JsonUtils.putValue(json, new String(pageIndexKey).intern(), m.pageIndex);
        }
        // The same zero rule applies here. A negative count such as -1 is nonzero and is written.
        if (m.pageCount != 0) {
            char[] pageCountKey = new char[16];
            pageCountKey[11] = (char) (0xffffdd01 ^ 0xffffdd62);
            pageCountKey[10] = (char) (pageCountKey[11] ^ 0x3c);
            pageCountKey[2] = (char) (pageCountKey[11] ^ 0x17);
            pageCountKey[4] = (char) (pageCountKey[2] ^ 0x12);
            pageCountKey[14] = (char) (pageCountKey[2] ^ 0x1a);
            pageCountKey[5] = (char) (pageCountKey[10] ^ 0x3e);
            pageCountKey[1] = (char) (pageCountKey[11] ^ 6);
            pageCountKey[9] = (char) (pageCountKey[1] ^ 1);
            pageCountKey[12] = (char) (pageCountKey[5] ^ 0xe);
            pageCountKey[7] = (char) (pageCountKey[5] ^ 0xd);
            pageCountKey[0] = (char) (pageCountKey[11] ^ 4);
            pageCountKey[6] = (char) (pageCountKey[14] ^ 7);
            pageCountKey[8] = (char) (pageCountKey[12] ^ 0xa);
            pageCountKey[15] = (char) (pageCountKey[8] ^ 0x11);
            pageCountKey[3] = (char) (pageCountKey[0] ^ 0x38);
            pageCountKey[13] = (char) (pageCountKey[15] ^ 1);
            JsonUtils.putValue(json, new String(pageCountKey).intern(), m.pageCount);
        }
        if (m.totalItems != 0) {
            char[] totalItemsKey = new char[17];
            totalItemsKey[7] = (char) (0xffffbc81 ^ 0xffffbce2);
            totalItemsKey[14] = (char) (totalItemsKey[7] ^ 0x16);
            totalItemsKey[12] = (char) (totalItemsKey[14] ^ 0x16);
            totalItemsKey[8] = (char) (totalItemsKey[12] ^ 6);
            totalItemsKey[15] = (char) (totalItemsKey[12] ^ 0xd);
            totalItemsKey[5] = (char) (totalItemsKey[12] ^ 0x16);
            totalItemsKey[13] = (char) (totalItemsKey[5] ^ 0x1a);
            totalItemsKey[6] = (char) (totalItemsKey[14] ^ 0x16);
            totalItemsKey[2] = (char) (totalItemsKey[15] ^ 0x1a);
            totalItemsKey[11] = (char) (totalItemsKey[13] ^ 0x30);
            totalItemsKey[16] = (char) (totalItemsKey[6] ^ 0x17);
            totalItemsKey[0] = (char) (totalItemsKey[15] ^ 9);
            totalItemsKey[9] = (char) (totalItemsKey[12] ^ 0x10);
            totalItemsKey[4] = (char) (totalItemsKey[7] ^ 0x10);
            totalItemsKey[1] = (char) (totalItemsKey[4] ^ 0x16);
            totalItemsKey[3] = (char) (totalItemsKey[8] ^ 0x3a);
            totalItemsKey[10] = (char) (totalItemsKey[2] ^ 7);
            JsonUtils.putValue(json, new String(totalItemsKey).intern(), m.totalItems);
        }
        return json;
    }
}
