/*
 * Copies the adStyle and styleOption ints of a PageStyleInfo model into and out of a JSONObject.
 * parseJson reads both with optInt, defaulting to 0, and toJson writes each only when it is
 * nonzero, so zero and absent mean the same in both directions. Both key strings are built on each
 * call into char arrays, from one seed XOR and a chain of further XORs, then interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.page.model.PageStyleInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageStyleConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-masked char arrays
    @Override

    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast comes first, so a model of another type throws ClassCastException even when
        // json is null.
        PageStyleInfo m = (PageStyleInfo) model;
        // With a null json the model is left unchanged.
        if (json == null) return;
        // Every char after the seed is computed from one already set, so the lines must keep their
        // relative order. An element read before it is set would still be zero.
        char[] adStyleKey = new char[8];
        adStyleKey[4] = (char) (0x3437 ^ 0x3443);
        adStyleKey[5] = (char) (adStyleKey[4] ^ 0xd);
        adStyleKey[7] = (char) (adStyleKey[5] ^ 0x1c);
        adStyleKey[1] = (char) (adStyleKey[4] ^ 0x10);
        adStyleKey[6] = (char) (adStyleKey[7] ^ 9);
        adStyleKey[2] = (char) (adStyleKey[7] ^ 0x3a);
        adStyleKey[0] = (char) (adStyleKey[1] ^ 5);
        adStyleKey[3] = (char) (adStyleKey[6] ^ 0x1f);
        // optInt yields 0 for a missing or non-numeric value.
        m.adStyle = json.optInt(new String(adStyleKey).intern());
        char[] styleOptionKey = new char[18];
        styleOptionKey[8] = (char) (0xfffff384 ^ 0xfffff3e1);
        styleOptionKey[15] = (char) (styleOptionKey[8] ^ 0x1c);
        styleOptionKey[2] = (char) (styleOptionKey[8] ^ 0xa);
        styleOptionKey[17] = (char) (styleOptionKey[15] ^ 0x1c);
        styleOptionKey[10] = (char) (styleOptionKey[15] ^ 0x1d);
        styleOptionKey[7] = (char) (styleOptionKey[15] ^ 0xb);
        styleOptionKey[12] = (char) (styleOptionKey[8] ^ 0x17);
        styleOptionKey[13] = (char) (styleOptionKey[7] ^ 0x2d);
        styleOptionKey[16] = (char) (styleOptionKey[12] ^ 2);
        styleOptionKey[0] = (char) (styleOptionKey[13] ^ 0x31);
        styleOptionKey[3] = (char) (styleOptionKey[17] ^ 0x3a);
        styleOptionKey[9] = (char) (styleOptionKey[2] ^ 1);
        styleOptionKey[4] = (char) (styleOptionKey[15] ^ 0xd);
        styleOptionKey[1] = (char) (styleOptionKey[13] ^ 0x3a);
        styleOptionKey[6] = (char) (styleOptionKey[12] ^ 0x2d);
        styleOptionKey[14] = (char) (styleOptionKey[6] ^ 0x2b);
        styleOptionKey[5] = (char) (styleOptionKey[12] ^ 0x19);
        styleOptionKey[11] = (char) (styleOptionKey[2] ^ 0xa);
        m.styleOption = json.optInt(new String(styleOptionKey).intern());
    }

    @Override

    public final JSONObject toJson(JsonModel model, JSONObject json) {
        PageStyleInfo m = (PageStyleInfo) model;
        // A null json gets a fresh object. Otherwise the caller's object is changed and returned.
        if (json == null) json = new JSONObject();
        // adStyle 0 produces no entry, while adStyle 3 produces one.
        if (m.adStyle != 0) {
            char[] adStyleKey = new char[8];
            adStyleKey[3] = (char) (0xffffd4ee ^ 0xffffd49d);
            adStyleKey[6] = (char) (adStyleKey[3] ^ 0x1f);
            adStyleKey[5] = (char) (adStyleKey[6] ^ 0x15);
            adStyleKey[1] = (char) (adStyleKey[3] ^ 0x17);
            adStyleKey[4] = (char) (adStyleKey[5] ^ 0xd);
            adStyleKey[0] = (char) (adStyleKey[6] ^ 0xd);
            adStyleKey[2] = (char) (adStyleKey[6] ^ 0x33);
            adStyleKey[7] = (char) (adStyleKey[6] ^ 9);
            JsonUtils.putValue(json, new String(adStyleKey).intern(), m.adStyle);
        }
        if (m.styleOption != 0) {
            char[] styleOptionKey = new char[18];
            styleOptionKey[8] = (char) (0x3446 ^ 0x3423);
            // XOR with 0 copies index 8 into index 17, so those two positions always match.
            styleOptionKey[17] = (char) (styleOptionKey[8] ^ 0);
            styleOptionKey[7] = (char) (styleOptionKey[8] ^ 0x17);
            styleOptionKey[6] = (char) (styleOptionKey[7] ^ 0x2d);
            styleOptionKey[5] = (char) (styleOptionKey[6] ^ 0x34);
            styleOptionKey[15] = (char) (styleOptionKey[8] ^ 0x1c);
            styleOptionKey[4] = (char) (styleOptionKey[5] ^ 0x1f);
            styleOptionKey[11] = (char) (styleOptionKey[5] ^ 0xe);
            styleOptionKey[10] = (char) (styleOptionKey[15] ^ 0x1d);
            styleOptionKey[14] = (char) (styleOptionKey[6] ^ 0x2b);
            styleOptionKey[16] = (char) (styleOptionKey[14] ^ 4);
            styleOptionKey[3] = (char) (styleOptionKey[10] ^ 0x3b);
            styleOptionKey[1] = (char) (styleOptionKey[7] ^ 0x17);
            styleOptionKey[0] = (char) (styleOptionKey[15] ^ 0x17);
            styleOptionKey[9] = (char) (styleOptionKey[17] ^ 0xb);
            styleOptionKey[13] = (char) (styleOptionKey[6] ^ 0);
            styleOptionKey[12] = (char) (styleOptionKey[1] ^ 0x17);
            styleOptionKey[2] = (char) (styleOptionKey[15] ^ 0x16);
            JsonUtils.putValue(json, new String(styleOptionKey).intern(), m.styleOption);
        }
        return json;
    }
}
