/*
 * Converts a CouponInfo model to and from an org.json JSONObject through the JsonConverter
 * interface. parseJson casts the model and hands it to fillCouponFields, and toJson casts it and
 * hands it to buildCouponJson. Each of the seven string fields uses a key that is rebuilt char by
 * char from XOR expressions on every call. The read and write paths build each key with separate
 * expressions, and these must yield the same string, or toJson output can no longer be read back
 * by parseJson. All mutable state lives in the passed model and JSONObject.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link CouponInfo} as JSON. The JSON keys are assembled at runtime from XOR-encoded chars.
 */
public final class CouponInfoJsonConverter implements JsonConverter {

    /**
     * Copies seven string fields from json into item; a null json returns at once and leaves item
     * as it was. optString yields the empty string for a missing key. The check after each read
     * also maps the text "null", which is how a JSON null is returned, to the empty string. A
     * field read from a valid object is therefore never null, though a real string value "null" is
     * blanked too.
     */
    private static void fillCouponFields(final CouponInfo item, final JSONObject json) {
        if (null == json) {
            return;
        }
        // Each key slot is derived by XOR from a slot set earlier, so the assignment order
        // matters: moving a line above the one that fills its source slot would read a zero char.
        // Every slot of the 11-char array must be assigned, or a zero char ends up inside the key.
        char[] nameKey = new char[11];
        // The two int constants share their upper bits, which cancel in the XOR, so only the low
        // byte survives the cast to char; this seeds the chain for the rest of the key.
        nameKey[2] = (char) (0xffffca7f ^ 0xffffca0c);
        nameKey[9] = (char) (nameKey[2] ^ 0x1e);
        nameKey[8] = (char) (nameKey[2] ^ 0x12);
        nameKey[1] = (char) (nameKey[2] ^ 0x1a);
        nameKey[10] = (char) (nameKey[9] ^ 8);
        nameKey[6] = (char) (nameKey[10] ^ 0x1c);
        nameKey[3] = (char) (nameKey[10] ^ 0x15);
        nameKey[4] = (char) (nameKey[9] ^ 1);
        nameKey[0] = (char) (nameKey[2] ^ 0x17);
        nameKey[7] = (char) (nameKey[9] ^ 0x23);
        nameKey[5] = (char) (nameKey[0] ^ 5);
        // new String copies the finished array, so later writes to nameKey cannot change the key;
        // intern returns the pooled instance for equal keys.
        item.displayName = json.optString(new String(nameKey).intern());
        boolean isNull = JSONObject.NULL.toString().equals(item.displayName);
        // A zero-length string, reused below as the replacement for every field read as "null".
        String empty = new String(new char[0]).intern();
        if (isNull) {
            item.displayName = empty;
        }
        // Same scheme with a 12-char key seeded in slot 0; the result goes to displayTitle with
        // the same "null" mapping.
        char[] titleKey = new char[12];
        titleKey[0] = (char) (0x3a59 ^ 0x3a3d);
        titleKey[3] = (char) (titleKey[0] ^ 0x14);
        titleKey[7] = (char) (titleKey[3] ^ 0x24);
        titleKey[11] = (char) (titleKey[3] ^ 0x15);
        titleKey[2] = (char) (titleKey[0] ^ 0x17);
        titleKey[8] = (char) (titleKey[11] ^ 0xc);
        titleKey[1] = (char) (titleKey[3] ^ 0x19);
        titleKey[5] = (char) (titleKey[0] ^ 5);
        titleKey[6] = (char) (titleKey[11] ^ 0x1c);
        titleKey[4] = (char) (titleKey[11] ^ 9);
        titleKey[10] = (char) (titleKey[3] ^ 0x1c);
        titleKey[9] = (char) (titleKey[8] ^ 0x1d);
        item.displayTitle = json.optString(new String(titleKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayTitle)) {
            item.displayTitle = empty;
        }
        // 12-char key seeded in slot 2; slot 5 is derived early because slots 0, 9 and 4 all
        // depend on it.
        char[] valueKey = new char[12];
        valueKey[2] = (char) (0xffffa3bf ^ 0xffffa3cc);
        valueKey[10] = (char) (valueKey[2] ^ 6);
        valueKey[5] = (char) (valueKey[2] ^ 0x12);
        valueKey[0] = (char) (valueKey[5] ^ 5);
        valueKey[6] = (char) (valueKey[2] ^ 0xa);
        valueKey[9] = (char) (valueKey[5] ^ 0xd);
        valueKey[3] = (char) (valueKey[9] ^ 0x1c);
        valueKey[11] = (char) (valueKey[9] ^ 9);
        valueKey[4] = (char) (valueKey[5] ^ 0xd);
        valueKey[1] = (char) (valueKey[0] ^ 0xd);
        valueKey[7] = (char) (valueKey[3] ^ 0x26);
        valueKey[8] = (char) (valueKey[11] ^ 4);
        item.displayValue = json.optString(new String(valueKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayValue)) {
            item.displayValue = empty;
        }
        // 11-char key seeded in slot 9; slot 7 feeds slots 0, 2 and 4, so it must be set before
        // them.
        char[] baseKey = new char[11];
        baseKey[9] = (char) (0x6617 ^ 0x6664);
        baseKey[1] = (char) (baseKey[9] ^ 0x1a);
        baseKey[7] = (char) (baseKey[1] ^ 0x2b);
        baseKey[0] = (char) (baseKey[7] ^ 0x26);
        baseKey[2] = (char) (baseKey[7] ^ 0x31);
        baseKey[4] = (char) (baseKey[7] ^ 0x2e);
        baseKey[3] = (char) (baseKey[9] ^ 3);
        baseKey[5] = (char) (baseKey[4] ^ 0xd);
        baseKey[10] = (char) (baseKey[0] ^ 1);
        baseKey[8] = (char) (baseKey[1] ^ 8);
        baseKey[6] = (char) (baseKey[8] ^ 0x18);
        item.displayBase = json.optString(new String(baseKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayBase)) {
            item.displayBase = empty;
        }
        // 11-char key seeded in slot 7; the chain runs through slots 5, 8 and 9 before the
        // remaining slots can be filled.
        char[] typeKey = new char[11];
        typeKey[7] = (char) (0xffffd6d3 ^ 0xffffd687);
        typeKey[5] = (char) (typeKey[7] ^ 0x35);
        typeKey[8] = (char) (typeKey[5] ^ 0x18);
        typeKey[4] = (char) (typeKey[8] ^ 0x15);
        typeKey[2] = (char) (typeKey[8] ^ 0xa);
        typeKey[9] = (char) (typeKey[5] ^ 0x11);
        typeKey[0] = (char) (typeKey[7] ^ 0x30);
        typeKey[1] = (char) (typeKey[9] ^ 0x19);
        typeKey[10] = (char) (typeKey[0] ^ 1);
        typeKey[3] = (char) (typeKey[1] ^ 0x19);
        typeKey[6] = (char) (typeKey[9] ^ 9);
        item.displayType = json.optString(new String(typeKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayType)) {
            item.displayType = empty;
        }
        // Longest key, with 18 chars; slots 0 and 16 use the same expression and so hold the same
        // char.
        char[] actionWordsKey = new char[18];
        actionWordsKey[1] = (char) (0xfffff6a0 ^ 0xfffff6c9);
        actionWordsKey[4] = (char) (actionWordsKey[1] ^ 5);
        actionWordsKey[11] = (char) (actionWordsKey[4] ^ 3);
        actionWordsKey[2] = (char) (actionWordsKey[4] ^ 0x1f);
        actionWordsKey[3] = (char) (actionWordsKey[1] ^ 0x19);
        actionWordsKey[12] = (char) (actionWordsKey[1] ^ 7);
        actionWordsKey[14] = (char) (actionWordsKey[3] ^ 0x1f);
        actionWordsKey[0] = (char) (actionWordsKey[1] ^ 0xd);
        actionWordsKey[16] = (char) (actionWordsKey[1] ^ 0xd);
        actionWordsKey[6] = (char) (actionWordsKey[14] ^ 0x16);
        actionWordsKey[15] = (char) (actionWordsKey[16] ^ 0x16);
        actionWordsKey[9] = (char) (actionWordsKey[11] ^ 0x1b);
        actionWordsKey[8] = (char) (actionWordsKey[11] ^ 0xc);
        actionWordsKey[7] = (char) (actionWordsKey[6] ^ 0x38);
        actionWordsKey[10] = (char) (actionWordsKey[12] ^ 7);
        actionWordsKey[5] = (char) (actionWordsKey[14] ^ 0xe);
        // XOR with zero copies slot 2 unchanged into slot 17.
        actionWordsKey[17] = (char) (actionWordsKey[2] ^ 0);
        actionWordsKey[13] = (char) (actionWordsKey[8] ^ 0x34);
        item.displayActionWords = json.optString(new String(actionWordsKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayActionWords)) {
            item.displayActionWords = empty;
        }
        // 15-char key seeded in slot 3; slot 10 is set second because slots 7, 4 and 8 depend on
        // it.
        char[] discountKey = new char[15];
        discountKey[3] = (char) (0x4341 ^ 0x4331);
        discountKey[10] = (char) (discountKey[3] ^ 0x13);
        discountKey[12] = (char) (discountKey[3] ^ 5);
        discountKey[7] = (char) (discountKey[10] ^ 0x27);
        discountKey[14] = (char) (discountKey[12] ^ 1);
        discountKey[4] = (char) (discountKey[10] ^ 0xf);
        discountKey[8] = (char) (discountKey[10] ^ 0xa);
        discountKey[11] = (char) (discountKey[14] ^ 0x1b);
        discountKey[2] = (char) (discountKey[12] ^ 6);
        discountKey[6] = (char) (discountKey[2] ^ 0xa);
        discountKey[13] = (char) (discountKey[8] ^ 7);
        discountKey[1] = (char) (discountKey[7] ^ 0x2d);
        discountKey[5] = (char) (discountKey[13] ^ 0xf);
        discountKey[9] = (char) (discountKey[6] ^ 0xa);
        discountKey[0] = (char) (discountKey[2] ^ 0x17);
        item.displayDiscount = json.optString(new String(discountKey).intern());
        if (JSONObject.NULL.toString().equals(item.displayDiscount)) {
            item.displayDiscount = empty;
        }
    }

    /**
     * Writes item's string fields into json and returns it; a null json is replaced by a fresh
     * object, otherwise the caller's object is filled in place and keeps its other keys. A field
     * is written only when it is non-null and not empty. For such a field nothing is written and
     * any same-named key already in json stays as it was. An empty field thus becomes an absent
     * key, which fillCouponFields reads back as the empty string.
     */
    private static JSONObject buildCouponJson(final CouponInfo item, JSONObject json) {
        if (null == json) {
            json = new JSONObject();
        }
        String displayName = item.displayName;
        String empty = new String(new char[0]).intern();
        // displayName is the same reference as item.displayName, so the null test guards the
        // equals call on the field.
        if (null != displayName && !item.displayName.equals(empty)) {
            char[] nameKey = new char[11];
            // Write-side key for displayName, seeded in slot 6; slots 5 and 8 get the same
            // expression and so hold the same char.
            nameKey[6] = (char) (0xffffd04e ^ 0xffffd037);
            nameKey[1] = (char) (nameKey[6] ^ 0x10);
            nameKey[4] = (char) (nameKey[1] ^ 5);
            nameKey[7] = (char) (nameKey[1] ^ 0x27);
            nameKey[2] = (char) (nameKey[1] ^ 0x1a);
            nameKey[5] = (char) (nameKey[6] ^ 0x18);
            nameKey[8] = (char) (nameKey[6] ^ 0x18);
            nameKey[3] = (char) (nameKey[4] ^ 0x1c);
            nameKey[0] = (char) (nameKey[8] ^ 5);
            nameKey[10] = (char) (nameKey[1] ^ 0xc);
            nameKey[9] = (char) (nameKey[7] ^ 0x23);
            JsonUtils.putValue(json, new String(nameKey).intern(), item.displayName);
        }
        if (null != item.displayTitle && !item.displayTitle.equals(empty)) {
            char[] titleKey = new char[12];
            // Write-side title key, seeded in slot 4; slot 8 must come before slot 0, which reads
            // it.
            titleKey[4] = (char) (0x5c31 ^ 0x5c5d);
            titleKey[8] = (char) (titleKey[4] ^ 5);
            titleKey[3] = (char) (titleKey[4] ^ 0x1c);
            titleKey[0] = (char) (titleKey[8] ^ 0xd);
            titleKey[5] = (char) (titleKey[3] ^ 0x11);
            titleKey[7] = (char) (titleKey[3] ^ 0x24);
            titleKey[1] = (char) (titleKey[0] ^ 0xd);
            titleKey[6] = (char) (titleKey[8] ^ 0x10);
            titleKey[11] = (char) (titleKey[7] ^ 0x31);
            titleKey[9] = (char) (titleKey[7] ^ 0x20);
            titleKey[10] = (char) (titleKey[0] ^ 8);
            titleKey[2] = (char) (titleKey[7] ^ 0x27);
            JsonUtils.putValue(json, new String(titleKey).intern(), item.displayTitle);
        }
        if (null != item.displayValue && !item.displayValue.equals(empty)) {
            char[] valueKey = new char[12];
            // Write-side value key, seeded in slot 7; the XOR with zero makes slot 4 a copy of
            // slot 9.
            valueKey[7] = (char) (0x718a ^ 0x71dc);
            valueKey[9] = (char) (valueKey[7] ^ 0x3a);
            valueKey[4] = (char) (valueKey[9] ^ 0);
            valueKey[6] = (char) (valueKey[9] ^ 0x15);
            valueKey[8] = (char) (valueKey[7] ^ 0x37);
            valueKey[1] = (char) (valueKey[6] ^ 0x10);
            valueKey[0] = (char) (valueKey[1] ^ 0xd);
            valueKey[2] = (char) (valueKey[7] ^ 0x25);
            valueKey[11] = (char) (valueKey[4] ^ 9);
            valueKey[5] = (char) (valueKey[4] ^ 0xd);
            valueKey[10] = (char) (valueKey[8] ^ 0x14);
            valueKey[3] = (char) (valueKey[9] ^ 0x1c);
            JsonUtils.putValue(json, new String(valueKey).intern(), item.displayValue);
        }
        if (null != item.displayBase && !item.displayBase.equals(empty)) {
            char[] baseKey = new char[11];
            // Write-side base key, seeded in slot 4; slots 8, 0 and 6 form a chain and must stay
            // in that order.
            baseKey[4] = (char) (0xffffa5a1 ^ 0xffffa5cd);
            baseKey[8] = (char) (baseKey[4] ^ 0xd);
            baseKey[0] = (char) (baseKey[8] ^ 5);
            baseKey[6] = (char) (baseKey[0] ^ 0x1d);
            baseKey[9] = (char) (baseKey[4] ^ 0x1f);
            baseKey[1] = (char) (baseKey[9] ^ 0x1a);
            baseKey[7] = (char) (baseKey[9] ^ 0x31);
            baseKey[3] = (char) (baseKey[9] ^ 3);
            baseKey[10] = (char) (baseKey[4] ^ 9);
            baseKey[5] = (char) (baseKey[3] ^ 0x11);
            baseKey[2] = (char) (baseKey[7] ^ 0x31);
            JsonUtils.putValue(json, new String(baseKey).intern(), item.displayBase);
        }
        if (null != item.displayType && !item.displayType.equals(empty)) {
            char[] typeKey = new char[11];
            // Write-side type key, seeded in slot 5; slot 10 is derived next and feeds most of the
            // other slots.
            typeKey[5] = (char) (0xffffa7c5 ^ 0xffffa7a4);
            typeKey[10] = (char) (typeKey[5] ^ 4);
            typeKey[8] = (char) (typeKey[10] ^ 0x1c);
            typeKey[6] = (char) (typeKey[5] ^ 0x18);
            typeKey[4] = (char) (typeKey[10] ^ 9);
            typeKey[3] = (char) (typeKey[10] ^ 0x15);
            typeKey[9] = (char) (typeKey[4] ^ 0x1c);
            typeKey[0] = (char) (typeKey[10] ^ 1);
            typeKey[7] = (char) (typeKey[0] ^ 0x30);
            typeKey[2] = (char) (typeKey[3] ^ 3);
            typeKey[1] = (char) (typeKey[2] ^ 0x1a);
            JsonUtils.putValue(json, new String(typeKey).intern(), item.displayType);
        }
        if (null != item.displayActionWords && !item.displayActionWords.equals(empty)) {
            char[] actionWordsKey = new char[18];
            // Write-side 18-char action-words key, seeded in slot 8; slot 13 must precede slots 12
            // and 3, which read it.
            actionWordsKey[8] = (char) (0xffff8a46 ^ 0xffff8a25);
            actionWordsKey[5] = (char) (actionWordsKey[8] ^ 2);
            actionWordsKey[7] = (char) (actionWordsKey[8] ^ 0x22);
            actionWordsKey[9] = (char) (actionWordsKey[7] ^ 0x35);
            actionWordsKey[0] = (char) (actionWordsKey[8] ^ 7);
            actionWordsKey[1] = (char) (actionWordsKey[5] ^ 8);
            actionWordsKey[4] = (char) (actionWordsKey[7] ^ 0x2d);
            actionWordsKey[14] = (char) (actionWordsKey[8] ^ 0xc);
            actionWordsKey[16] = (char) (actionWordsKey[4] ^ 8);
            actionWordsKey[10] = (char) (actionWordsKey[9] ^ 0x1d);
            actionWordsKey[13] = (char) (actionWordsKey[10] ^ 0x3e);
            actionWordsKey[12] = (char) (actionWordsKey[13] ^ 0x39);
            actionWordsKey[6] = (char) (actionWordsKey[10] ^ 0x10);
            actionWordsKey[3] = (char) (actionWordsKey[13] ^ 0x27);
            actionWordsKey[17] = (char) (actionWordsKey[5] ^ 0x12);
            actionWordsKey[11] = (char) (actionWordsKey[0] ^ 0xb);
            actionWordsKey[2] = (char) (actionWordsKey[8] ^ 0x10);
            actionWordsKey[15] = (char) (actionWordsKey[14] ^ 0x1d);
            JsonUtils.putValue(json, new String(actionWordsKey).intern(), item.displayActionWords);
        }
        if (null != item.displayDiscount && !item.displayDiscount.equals(empty)) {
            char[] discountKey = new char[15];
            // Write-side discount key, seeded in slot 14; slots 3, 9 and 5 must be set before the
            // slots derived from them.
            discountKey[14] = (char) (0x8cc ^ 0x8b8);
            discountKey[6] = (char) (discountKey[14] ^ 0xd);
            discountKey[3] = (char) (discountKey[14] ^ 4);
            discountKey[9] = (char) (discountKey[3] ^ 3);
            discountKey[4] = (char) (discountKey[9] ^ 0x1f);
            discountKey[1] = (char) (discountKey[14] ^ 0x1d);
            discountKey[7] = (char) (discountKey[6] ^ 0x3d);
            discountKey[5] = (char) (discountKey[9] ^ 0x12);
            discountKey[10] = (char) (discountKey[5] ^ 2);
            discountKey[8] = (char) (discountKey[5] ^ 8);
            discountKey[12] = (char) (discountKey[5] ^ 0x14);
            discountKey[13] = (char) (discountKey[3] ^ 0x1e);
            discountKey[2] = (char) (discountKey[13] ^ 0x1d);
            discountKey[0] = (char) (discountKey[13] ^ 0xa);
            discountKey[11] = (char) (discountKey[3] ^ 0x1f);
            JsonUtils.putValue(json, new String(discountKey).intern(), item.displayDiscount);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if any model other than CouponInfo is passed.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        fillCouponFields((CouponInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast as parseJson; the json argument may be null, in which case a new object is
     * returned.
     */
    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return buildCouponJson((CouponInfo) jsonModel, jSONObject);
    }
}
