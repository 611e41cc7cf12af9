/*
 * Maps a full-screen record's lastShowTime and showCount fields to and from a JSONObject for the
 * JsonConverter interface. The two public overrides cast the generic JsonModel to the record type
 * and hand off to private static helpers: reading overwrites the record in place, and writing adds
 * only non-zero fields to a supplied or new object. Each JSON key is rebuilt on every call from a
 * char array filled by chained XOR steps and then interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts full-screen ad records to and from JSON; the JSON keys are assembled from encoded char arrays.
 */
public final class FullscreenJsonParser implements JsonConverter {
    /**
     * Overwrites both fields of info from json. A null json leaves info untouched, while a null
     * info with a non-null json throws NullPointerException on the first assignment.
     */
    private static void fillFromJson(com.kwad.components.ad.fullscreen.model.FullscreenRecord info, JSONObject json) {
        if (json == null) {
            return;
        }
        // One slot is seeded from a constant pair, and each later slot is the XOR of an already
        // filled slot with a small mask. Editing or reordering any step changes every slot derived
        // from it.
        char[] chars = new char[17];
        // Both operands share their upper bits, which cancel under XOR, and the (char) cast keeps
        // only the low 16 bits as the seed character.
        chars[16] = (char) (0xffffcb40 ^ 0xffffcb30);
        chars[8] = (char) (chars[16] ^ 0x24);
        chars[4] = (char) (chars[8] ^ 7);
        chars[2] = (char) (chars[8] ^ 0x27);
        chars[14] = (char) (chars[4] ^ 0x32);
        chars[9] = (char) (chars[4] ^ 0x3a);
        chars[15] = (char) (chars[4] ^ 0x3e);
        chars[1] = (char) (chars[4] ^ 0x32);
        chars[5] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[14] ^ 0xc);
        chars[3] = (char) (chars[16] ^ 4);
        chars[6] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[14] ^ 0xd);
        chars[13] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[9] ^ 0x1e);
        chars[12] = (char) (chars[13] ^ 7);
        chars[11] = (char) (chars[6] ^ 0xa);
        // optLong gives 0 when the key is absent or not numeric, so a missing entry resets
        // lastShowTime to 0 instead of keeping the old value.
        info.lastShowTime = json.optLong(new String(chars).intern());
        char[] chars1 = new char[17];
        chars1[4] = (char) (0x36d1 ^ 0x36b4);
        chars1[6] = (char) (chars1[4] ^ 0x11);
        chars1[2] = (char) (chars1[4] ^ 0x17);
        chars1[10] = (char) (chars1[2] ^ 0x1e);
        chars1[14] = (char) (chars1[4] ^ 0x10);
        chars1[3] = (char) (chars1[14] ^ 7);
        chars1[0] = (char) (chars1[4] ^ 6);
        chars1[15] = (char) (chars1[10] ^ 2);
        chars1[8] = (char) (chars1[10] ^ 0xd);
        chars1[9] = (char) (chars1[8] ^ 8);
        chars1[16] = (char) (chars1[15] ^ 0x1a);
        chars1[1] = (char) (chars1[3] ^ 7);
        chars1[5] = (char) (chars1[10] ^ 2);
        chars1[12] = (char) (chars1[4] ^ 0x26);
        chars1[11] = (char) (chars1[1] ^ 0xc);
        chars1[13] = (char) (chars1[8] ^ 0xe);
        chars1[7] = (char) (chars1[0] ^ 0x27);
        // optInt has the same 0 default. This key comes from a separate chain from the one in
        // toJson, so a change to either chain must keep both yielding the same text, or a written
        // record will not read back.
        info.showCount = json.optInt(new String(chars1).intern());
    }

    /**
     * Writes into the caller's object when one is given, keeping its existing entries, and creates
     * a fresh JSONObject otherwise. The same instance is returned.
     */
    private static JSONObject toJson(com.kwad.components.ad.fullscreen.model.FullscreenRecord info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted rather than written, and this loses nothing because fillFromJson reads
        // an absent key as 0. For example, showCount 0 produces no entry and parses back as 0.
        if (info.lastShowTime != 0) {
            char[] chars = new char[17];
            chars[10] = (char) (0x71a5 ^ 0x71c8);
            chars[14] = (char) (chars[10] ^ 0xc);
            chars[15] = (char) (chars[10] ^ 0);
            chars[4] = (char) (chars[14] ^ 0x32);
            chars[13] = (char) (chars[15] ^ 0x19);
            chars[7] = (char) (chars[4] ^ 0x24);
            chars[1] = (char) (chars[15] ^ 0xc);
            chars[3] = (char) (chars[15] ^ 0x19);
            chars[6] = (char) (chars[7] ^ 0x18);
            chars[0] = (char) (chars[3] ^ 0x18);
            chars[16] = (char) (chars[14] ^ 0x11);
            chars[2] = (char) (chars[14] ^ 0x12);
            chars[5] = (char) (chars[2] ^ 0x1b);
            chars[8] = (char) (chars[13] ^ 0x20);
            chars[9] = (char) (chars[0] ^ 5);
            chars[12] = (char) (chars[15] ^ 0x1e);
            chars[11] = (char) (chars[0] ^ 9);
            JsonUtils.putValue(json, new String(chars).intern(), info.lastShowTime);
        }
        if (info.showCount != 0) {
            char[] chars = new char[17];
            chars[7] = (char) (0xffffd836 ^ 0xffffd872);
            chars[5] = (char) (chars[7] ^ 0x2a);
            chars[13] = (char) (chars[5] ^ 1);
            chars[12] = (char) (chars[5] ^ 0x2d);
            chars[10] = (char) (chars[13] ^ 3);
            chars[11] = (char) (chars[7] ^ 0x3d);
            chars[6] = (char) (chars[10] ^ 0x18);
            chars[0] = (char) (chars[11] ^ 0x1a);
            chars[14] = (char) (chars[0] ^ 0x16);
            chars[15] = (char) (chars[14] ^ 0x1b);
            chars[3] = (char) (chars[7] ^ 0x36);
            chars[8] = (char) (chars[10] ^ 0xd);
            chars[4] = (char) (chars[7] ^ 0x21);
            chars[9] = (char) (chars[12] ^ 0x2a);
            chars[1] = (char) (chars[11] ^ 0xc);
            chars[16] = (char) (chars[4] ^ 0x11);
            chars[2] = (char) (chars[10] ^ 0x1e);
            JsonUtils.putValue(json, new String(chars).intern(), info.showCount);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast requires a FullscreenRecord; any other JsonModel raises ClassCastException
        // before a field is read.
        fillFromJson((com.kwad.components.ad.fullscreen.model.FullscreenRecord) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((com.kwad.components.ad.fullscreen.model.FullscreenRecord) jsonModel, jsonObject);
    }
}
