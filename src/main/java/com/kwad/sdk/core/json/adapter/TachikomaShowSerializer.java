/*
 * Reads and writes TachikomaShowBean's four fields between the bean and a JSONObject: the booleans
 * showing and finished, the int showTime and the long timestamp. Each key string is rebuilt
 * character by character at the point of use, separately in readFields and in writeFields. Reading
 * fills the bean in place and leaves it alone when the input is null. Writing appends only fields
 * that are not at their default to the given or a new object and returns it. parseJson and toJson
 * cast the generic JsonModel to TachikomaShowBean before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bean.TachikomaShowBean;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaShowSerializer implements JsonConverter {
    /**
     * Every field is assigned even when its key is absent. The opt getters then return false, 0 or
     * 0L, so any earlier value on the bean is overwritten with that default.
     */
    private static void readFields(TachikomaShowBean tachikomaShowBean, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key is assembled at runtime, its characters derived from one another by XOR.
        char[] showingKey = new char[11];
        showingKey[0] = (char) (0x59dd ^ 0x59b3);
        showingKey[4] = (char) (showingKey[0] ^ 0x3e);
        showingKey[6] = (char) (showingKey[0] ^ 1);
        showingKey[7] = (char) (showingKey[0] ^ 3);
        showingKey[9] = (char) (showingKey[6] ^ 0x1f);
        showingKey[10] = (char) (showingKey[0] ^ 0x1a);
        showingKey[3] = (char) (showingKey[9] ^ 0x14);
        showingKey[8] = (char) (showingKey[3] ^ 0xb);
        showingKey[5] = (char) (showingKey[4] ^ 0x22);
        showingKey[1] = (char) (showingKey[0] ^ 0xb);
        showingKey[2] = (char) (showingKey[8] ^ 0xa);
        // optBoolean also accepts a string such as "true" or "false", ignoring case; any other
        // value gives false.
        tachikomaShowBean.showing = json.optBoolean(new String(showingKey).intern());
        char[] finishedKey = new char[10];
        finishedKey[7] = (char) (0x1116 ^ 0x1179);
        finishedKey[8] = (char) (finishedKey[7] ^ 0x1d);
        finishedKey[4] = (char) (finishedKey[7] ^ 0x3d);
        finishedKey[0] = (char) (finishedKey[8] ^ 0x1c);
        finishedKey[5] = (char) (finishedKey[4] ^ 0x37);
        finishedKey[1] = (char) (finishedKey[7] ^ 0xa);
        finishedKey[3] = (char) (finishedKey[8] ^ 0x16);
        finishedKey[2] = (char) (finishedKey[3] ^ 1);
        finishedKey[9] = (char) (finishedKey[2] ^ 0x11);
        finishedKey[6] = (char) (finishedKey[8] ^ 2);
        // The same fallback applies: an absent finished entry resets the field to false.
        tachikomaShowBean.finished = json.optBoolean(new String(finishedKey).intern());
        char[] showTimeKey = new char[8];
        showTimeKey[7] = (char) (0xffffccfc ^ 0xffffcc99);
        showTimeKey[6] = (char) (showTimeKey[7] ^ 8);
        showTimeKey[0] = (char) (showTimeKey[6] ^ 0x1e);
        showTimeKey[5] = (char) (showTimeKey[7] ^ 0xc);
        showTimeKey[1] = (char) (showTimeKey[6] ^ 5);
        showTimeKey[4] = (char) (showTimeKey[5] ^ 0x3d);
        showTimeKey[2] = (char) (showTimeKey[1] ^ 7);
        showTimeKey[3] = (char) (showTimeKey[5] ^ 0x1e);
        // A non-numeric or missing value yields 0, and a double such as 2.9 is truncated to 2 by
        // the int conversion.
        tachikomaShowBean.showTime = json.optInt(new String(showTimeKey).intern());
        char[] timestampKey = new char[12];
        timestampKey[0] = (char) (0x7dd5 ^ 0x7da5);
        timestampKey[9] = (char) (timestampKey[0] ^ 0x19);
        timestampKey[4] = (char) (timestampKey[9] ^ 0x2d);
        timestampKey[2] = (char) (timestampKey[4] ^ 0x25);
        timestampKey[10] = (char) (timestampKey[0] ^ 0x1f);
        timestampKey[1] = (char) (timestampKey[2] ^ 0xd);
        timestampKey[7] = (char) (timestampKey[2] ^ 0);
        timestampKey[6] = (char) (timestampKey[2] ^ 0x13);
        timestampKey[5] = (char) (timestampKey[10] ^ 0x1a);
        timestampKey[8] = (char) (timestampKey[5] ^ 1);
        timestampKey[11] = (char) (timestampKey[7] ^ 0xf);
        timestampKey[3] = (char) (timestampKey[7] ^ 0x18);
        // Read with optLong so that values beyond int range are kept whole; a missing or
        // non-numeric entry gives 0L.
        tachikomaShowBean.timestamp = json.optLong(new String(timestampKey).intern());
    }

    /**
     * Each field is written only when it differs from its Java default, so false booleans and zero
     * numbers are left out. Reading this output still restores them as false and 0 because of the
     * opt fallbacks.
     */
    private static JSONObject writeFields(TachikomaShowBean tachikomaShowBean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaShowBean.showing) {
            char[] keyChars = new char[11];
            keyChars[1] = (char) (0xfffff106 ^ 0xfffff163);
            keyChars[3] = (char) (keyChars[1] ^ 1);
            keyChars[10] = (char) (keyChars[1] ^ 0x11);
            keyChars[4] = (char) (keyChars[10] ^ 0x24);
            keyChars[7] = (char) (keyChars[10] ^ 0x19);
            keyChars[6] = (char) (keyChars[10] ^ 0x1b);
            keyChars[2] = (char) (keyChars[4] ^ 0x35);
            keyChars[9] = (char) (keyChars[4] ^ 0x20);
            keyChars[0] = (char) (keyChars[2] ^ 0xb);
            keyChars[8] = (char) (keyChars[9] ^ 0x1f);
            keyChars[5] = (char) (keyChars[8] ^ 0x1d);
            JsonUtils.putValue(json, new String(keyChars).intern(), tachikomaShowBean.showing);
        }
        // As with showing, a false finished flag produces no entry at all.
        if (tachikomaShowBean.finished) {
            char[] keyChars = new char[10];
            keyChars[5] = (char) (0xffffadcc ^ 0xffffada9);
            keyChars[0] = (char) (keyChars[5] ^ 0xb);
            keyChars[1] = (char) (keyChars[5] ^ 0);
            keyChars[3] = (char) (keyChars[5] ^ 1);
            keyChars[6] = (char) (keyChars[5] ^ 0x15);
            keyChars[9] = (char) (keyChars[6] ^ 4);
            keyChars[7] = (char) (keyChars[6] ^ 0x1f);
            keyChars[2] = (char) (keyChars[6] ^ 0x15);
            keyChars[4] = (char) (keyChars[0] ^ 0x3c);
            keyChars[8] = (char) (keyChars[0] ^ 0x1c);
            JsonUtils.putValue(json, new String(keyChars).intern(), tachikomaShowBean.finished);
        }
        // Only a showTime of exactly 0 is omitted; negative values are written, since the test is
        // != 0 rather than > 0.
        if (tachikomaShowBean.showTime != 0) {
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0xffff8c55 ^ 0xffff8c3c);
            keyChars[3] = (char) (keyChars[5] ^ 0x1e);
            keyChars[0] = (char) (keyChars[5] ^ 0x1a);
            keyChars[7] = (char) (keyChars[3] ^ 0x12);
            keyChars[4] = (char) (keyChars[5] ^ 0x3d);
            keyChars[6] = (char) (keyChars[7] ^ 8);
            keyChars[2] = (char) (keyChars[5] ^ 6);
            keyChars[1] = (char) (keyChars[0] ^ 0x1b);
            JsonUtils.putValue(json, new String(keyChars).intern(), tachikomaShowBean.showTime);
        }
        // The same rule applies to timestamp: only exactly 0L is dropped, and negative values are
        // still written.
        if (tachikomaShowBean.timestamp != 0) {
            char[] keyChars = new char[12];
            keyChars[3] = (char) (0xffffd056 ^ 0xffffd02f);
            keyChars[11] = (char) (keyChars[3] ^ 0x17);
            keyChars[7] = (char) (keyChars[3] ^ 0x18);
            keyChars[10] = (char) (keyChars[3] ^ 0x16);
            keyChars[2] = (char) (keyChars[11] ^ 0xf);
            keyChars[9] = (char) (keyChars[3] ^ 0x10);
            keyChars[8] = (char) (keyChars[7] ^ 0x15);
            keyChars[6] = (char) (keyChars[7] ^ 0x13);
            keyChars[4] = (char) (keyChars[3] ^ 0x3d);
            keyChars[0] = (char) (keyChars[11] ^ 0x1e);
            keyChars[5] = (char) (keyChars[4] ^ 0x31);
            keyChars[1] = (char) (keyChars[9] ^ 5);
            JsonUtils.putValue(json, new String(keyChars).intern(), tachikomaShowBean.timestamp);
        }
        // Returns the caller's object if one was given, so entries it already held stay alongside
        // those added here.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a TachikomaShowBean.
        readFields((TachikomaShowBean) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // A null model passes the cast but throws NullPointerException when writeFields reads its
        // fields.
        return writeFields((TachikomaShowBean) jsonModel, json);
    }
}
