/*
 * Moves seven numeric fields of a RewardCheckMonitorInfo into and out of a JSONObject, four as int
 * and three as long. parseJson and toJson only cast the JsonModel and hand it to readFromJson or
 * writeToJson, so a model of any other type fails with a ClassCastException. No key is held as a
 * string literal: each one is assembled at run time in a char array through a chain of XOR steps,
 * then interned. Reading assigns every field, while writing leaves out fields equal to zero, so a
 * zero and an absent key look the same after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless: both helpers are static and the class keeps no fields, so one instance can serve any
 * number of models.
 */
public final class RewardCheckMonitorInfoJsonConverter implements JsonConverter {
    /**
     * Fills the model in place and returns nothing, setting one field per key in a fixed order; a
     * key that is absent or cannot be read as a number gives 0, because optInt and optLong fall
     * back to 0.
     */
    private static void readFromJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        // A null object leaves the model exactly as it was, unlike an empty object, which resets
        // all seven fields to zero.
        if (jSONObject == null) {
            return;
        }
        // Each entry is XORed from the seed or from an entry set on an earlier line, so these
        // statements must stay in this order; moving one above the entry it reads would pull in
        // the array's default '\0' and change the key.
        char[] checkTypeKey = new char[10];
        // Both constants share their upper bits, so those bits cancel in the XOR and the result
        // fits the char cast without loss; every other seed in this file works the same way.
        checkTypeKey[7] = (char) (0xffffb0e5 ^ 0xffffb09c);
        checkTypeKey[3] = (char) (checkTypeKey[7] ^ 0x1a);
        checkTypeKey[8] = (char) (checkTypeKey[7] ^ 9);
        checkTypeKey[4] = (char) (checkTypeKey[7] ^ 0x12);
        checkTypeKey[2] = (char) (checkTypeKey[4] ^ 0xe);
        checkTypeKey[0] = (char) (checkTypeKey[4] ^ 8);
        checkTypeKey[1] = (char) (checkTypeKey[2] ^ 0xd);
        checkTypeKey[6] = (char) (checkTypeKey[7] ^ 0xd);
        checkTypeKey[5] = (char) (checkTypeKey[1] ^ 0x37);
        checkTypeKey[9] = (char) (checkTypeKey[1] ^ 0xd);
        // intern() returns the pooled instance for this text, so every call ends up using one
        // shared String for the key instead of keeping the new copy.
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(new String(checkTypeKey).intern());
        char[] requestStatusKey = new char[13];
        requestStatusKey[9] = (char) (0xffffabbf ^ 0xffffabcb);
        requestStatusKey[11] = (char) (requestStatusKey[9] ^ 0);
        requestStatusKey[2] = (char) (requestStatusKey[9] ^ 5);
        requestStatusKey[12] = (char) (requestStatusKey[2] ^ 0x14);
        requestStatusKey[5] = (char) (requestStatusKey[11] ^ 7);
        requestStatusKey[4] = (char) (requestStatusKey[9] ^ 0x11);
        requestStatusKey[0] = (char) (requestStatusKey[12] ^ 0x17);
        requestStatusKey[7] = (char) (requestStatusKey[12] ^ 0x3a);
        requestStatusKey[6] = (char) (requestStatusKey[5] ^ 7);
        requestStatusKey[3] = (char) (requestStatusKey[2] ^ 4);
        requestStatusKey[1] = (char) (requestStatusKey[12] ^ 0);
        requestStatusKey[8] = (char) (requestStatusKey[0] ^ 1);
        requestStatusKey[10] = (char) (requestStatusKey[0] ^ 0x13);
        // Each read overwrites its field unconditionally, so a missing key clears a value the
        // model held before the call.
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(new String(requestStatusKey).intern());
        char[] codeKey = new char[4];
        codeKey[0] = (char) (0xffffea63 ^ 0xffffea00);
        codeKey[3] = (char) (codeKey[0] ^ 6);
        codeKey[1] = (char) (codeKey[3] ^ 0xa);
        codeKey[2] = (char) (codeKey[0] ^ 7);
        rewardCheckMonitorInfo.code = jSONObject.optInt(new String(codeKey).intern());
        char[] creativeIdKey = new char[11];
        creativeIdKey[2] = (char) (0xffffc20c ^ 0xffffc269);
        creativeIdKey[8] = (char) (creativeIdKey[2] ^ 0x3a);
        creativeIdKey[0] = (char) (creativeIdKey[8] ^ 0x3c);
        creativeIdKey[3] = (char) (creativeIdKey[0] ^ 2);
        creativeIdKey[7] = (char) (creativeIdKey[0] ^ 6);
        creativeIdKey[10] = (char) (creativeIdKey[3] ^ 5);
        creativeIdKey[5] = (char) (creativeIdKey[0] ^ 0xa);
        creativeIdKey[4] = (char) (creativeIdKey[7] ^ 0x11);
        creativeIdKey[6] = (char) (creativeIdKey[10] ^ 0x12);
        creativeIdKey[1] = (char) (creativeIdKey[8] ^ 0x2d);
        creativeIdKey[9] = (char) (creativeIdKey[7] ^ 0xc);
        // creativeId, dataLoadInterval and posId are read through optLong, so values beyond the
        // int range are kept whole; the int fields use optInt.
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(new String(creativeIdKey).intern());
        // The array length fixes the key length, so all thirty slots must be assigned, as they are
        // here, or the key would carry '\0' chars.
        char[] dataLoadIntervalKey = new char[30];
        dataLoadIntervalKey[17] = (char) (0x3d3 ^ 0x3bf);
        dataLoadIntervalKey[2] = (char) (dataLoadIntervalKey[17] ^ 0x18);
        dataLoadIntervalKey[1] = (char) (dataLoadIntervalKey[2] ^ 0x15);
        dataLoadIntervalKey[25] = (char) (dataLoadIntervalKey[17] ^ 3);
        dataLoadIntervalKey[23] = (char) (dataLoadIntervalKey[25] ^ 0x1b);
        dataLoadIntervalKey[8] = (char) (dataLoadIntervalKey[25] ^ 0xb);
        dataLoadIntervalKey[20] = (char) (dataLoadIntervalKey[23] ^ 1);
        dataLoadIntervalKey[16] = (char) (dataLoadIntervalKey[17] ^ 0xd);
        dataLoadIntervalKey[0] = (char) (dataLoadIntervalKey[16] ^ 5);
        dataLoadIntervalKey[10] = (char) (dataLoadIntervalKey[8] ^ 0xd);
        dataLoadIntervalKey[29] = (char) (dataLoadIntervalKey[10] ^ 0x1a);
        dataLoadIntervalKey[21] = (char) (dataLoadIntervalKey[0] ^ 0x16);
        dataLoadIntervalKey[19] = (char) (dataLoadIntervalKey[10] ^ 0xd);
        dataLoadIntervalKey[3] = (char) (dataLoadIntervalKey[23] ^ 0x15);
        dataLoadIntervalKey[27] = (char) (dataLoadIntervalKey[23] ^ 0x2b);
        dataLoadIntervalKey[5] = (char) (dataLoadIntervalKey[16] ^ 0xd);
        dataLoadIntervalKey[9] = (char) (dataLoadIntervalKey[27] ^ 0);
        dataLoadIntervalKey[14] = (char) (dataLoadIntervalKey[8] ^ 0x16);
        dataLoadIntervalKey[24] = (char) (dataLoadIntervalKey[20] ^ 0x1c);
        dataLoadIntervalKey[26] = (char) (dataLoadIntervalKey[25] ^ 1);
        dataLoadIntervalKey[22] = (char) (dataLoadIntervalKey[23] ^ 0x15);
        dataLoadIntervalKey[28] = (char) (dataLoadIntervalKey[9] ^ 0x32);
        dataLoadIntervalKey[13] = (char) (dataLoadIntervalKey[24] ^ 0xc);
        dataLoadIntervalKey[18] = (char) (dataLoadIntervalKey[2] ^ 0x2b);
        dataLoadIntervalKey[15] = (char) (dataLoadIntervalKey[26] ^ 0x18);
        dataLoadIntervalKey[4] = (char) (dataLoadIntervalKey[28] ^ 0x32);
        dataLoadIntervalKey[6] = (char) (dataLoadIntervalKey[8] ^ 0xb);
        dataLoadIntervalKey[7] = (char) (dataLoadIntervalKey[25] ^ 0xe);
        dataLoadIntervalKey[12] = (char) (dataLoadIntervalKey[10] ^ 0x1d);
        dataLoadIntervalKey[11] = (char) (dataLoadIntervalKey[10] ^ 7);
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(new String(dataLoadIntervalKey).intern());
        char[] posIdKey = new char[6];
        posIdKey[1] = (char) (0x1fa5 ^ 0x1fca);
        posIdKey[3] = (char) (posIdKey[1] ^ 0x30);
        posIdKey[2] = (char) (posIdKey[3] ^ 0x2c);
        posIdKey[0] = (char) (posIdKey[2] ^ 3);
        posIdKey[5] = (char) (posIdKey[2] ^ 0x17);
        posIdKey[4] = (char) (posIdKey[3] ^ 0x16);
        rewardCheckMonitorInfo.posId = jSONObject.optLong(new String(posIdKey).intern());
        char[] enviTypeKey = new char[8];
        enviTypeKey[1] = (char) (0xfffff60f ^ 0xfffff661);
        enviTypeKey[7] = (char) (enviTypeKey[1] ^ 0xb);
        enviTypeKey[5] = (char) (enviTypeKey[1] ^ 0x17);
        enviTypeKey[0] = (char) (enviTypeKey[7] ^ 0);
        enviTypeKey[6] = (char) (enviTypeKey[7] ^ 0x15);
        enviTypeKey[3] = (char) (enviTypeKey[7] ^ 0xc);
        enviTypeKey[2] = (char) (enviTypeKey[5] ^ 0xf);
        enviTypeKey[4] = (char) (enviTypeKey[2] ^ 0x22);
        // After this last read the model holds a value for all seven fields, either taken from the
        // input or zero.
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(new String(enviTypeKey).intern());
    }

    /**
     * Adds the non-zero fields to the given object, or to a new one when none is passed, and
     * returns that object.
     */
    private static JSONObject writeToJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        // Passing an existing object merges into it: keys already present that are not written
        // here stay as they were.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset: with checkType 0 nothing is written, with checkType 5 an entry is
        // added; the same test guards every field below.
        if (rewardCheckMonitorInfo.checkType != 0) {
            // The writer builds its key with its own seed and chain, separate from the one in
            // readFromJson, and again depends on statement order.
            char[] key = new char[10];
            key[6] = (char) (0x3a2a ^ 0x3a5e);
            key[7] = (char) (key[6] ^ 0xd);
            key[0] = (char) (key[7] ^ 0x1a);
            key[1] = (char) (key[0] ^ 0xb);
            key[4] = (char) (key[1] ^ 3);
            key[5] = (char) (key[7] ^ 0x26);
            key[9] = (char) (key[0] ^ 6);
            key[2] = (char) (key[5] ^ 0x3a);
            key[3] = (char) (key[4] ^ 8);
            key[8] = (char) (key[0] ^ 0x13);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            char[] key = new char[13];
            key[11] = (char) (0x7eeb ^ 0x7e9f);
            key[5] = (char) (key[11] ^ 7);
            key[7] = (char) (key[11] ^ 0x2b);
            key[0] = (char) (key[11] ^ 6);
            key[4] = (char) (key[0] ^ 0x17);
            key[6] = (char) (key[4] ^ 0x11);
            key[2] = (char) (key[4] ^ 0x14);
            key[9] = (char) (key[6] ^ 0);
            key[10] = (char) (key[4] ^ 4);
            key[12] = (char) (key[5] ^ 0x16);
            key[8] = (char) (key[2] ^ 2);
            key[1] = (char) (key[9] ^ 0x11);
            key[3] = (char) (key[9] ^ 1);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            char[] key = new char[4];
            key[2] = (char) (0x6e45 ^ 0x6e21);
            key[0] = (char) (key[2] ^ 7);
            key[1] = (char) (key[2] ^ 0xb);
            key[3] = (char) (key[2] ^ 1);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.code);
        }
        // The long fields are compared with the int literal 0, which widens to 0L, so only an
        // exact zero is skipped and a negative value is still written.
        if (rewardCheckMonitorInfo.creativeId != 0) {
            char[] key = new char[11];
            key[9] = (char) (0xffffa16e ^ 0xffffa107);
            key[5] = (char) (key[9] ^ 0);
            key[7] = (char) (key[5] ^ 0xc);
            key[2] = (char) (key[7] ^ 0);
            key[3] = (char) (key[7] ^ 4);
            key[4] = (char) (key[7] ^ 0x11);
            key[6] = (char) (key[2] ^ 0x13);
            key[8] = (char) (key[2] ^ 0x3a);
            key[0] = (char) (key[5] ^ 0xa);
            key[1] = (char) (key[2] ^ 0x17);
            key[10] = (char) (key[9] ^ 0xd);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.creativeId);
        }
        // An interval of 0 is never written, so it cannot be told apart from a missing one when
        // the object is read back.
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            char[] key = new char[30];
            key[29] = (char) (0x2d89 ^ 0x2dfa);
            key[21] = (char) (key[29] ^ 1);
            key[18] = (char) (key[29] ^ 0x2c);
            key[12] = (char) (key[21] ^ 6);
            key[10] = (char) (key[18] ^ 0x36);
            key[9] = (char) (key[18] ^ 0);
            key[24] = (char) (key[12] ^ 0x1d);
            key[25] = (char) (key[29] ^ 0x1c);
            key[13] = (char) (key[9] ^ 0x3a);
            key[0] = (char) (key[29] ^ 0x17);
            key[14] = (char) (key[12] ^ 6);
            key[5] = (char) (key[21] ^ 0x1e);
            key[6] = (char) (key[5] ^ 3);
            key[17] = (char) (key[29] ^ 0x1f);
            key[26] = (char) (key[9] ^ 0x31);
            key[4] = (char) (key[6] ^ 0x30);
            key[19] = (char) (key[29] ^ 0x17);
            key[7] = (char) (key[6] ^ 0xe);
            key[20] = (char) (key[0] ^ 0x11);
            key[1] = (char) (key[19] ^ 5);
            key[16] = (char) (key[17] ^ 0xd);
            key[8] = (char) (key[13] ^ 1);
            key[23] = (char) (key[21] ^ 6);
            key[22] = (char) (key[19] ^ 5);
            key[3] = (char) (key[12] ^ 0x15);
            key[11] = (char) (key[5] ^ 2);
            key[27] = (char) (key[26] ^ 0x31);
            key[15] = (char) (key[0] ^ 0x12);
            key[2] = (char) (key[1] ^ 0x15);
            key[28] = (char) (key[9] ^ 0x32);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            char[] key = new char[6];
            key[3] = (char) (0x7e7f ^ 0x7e20);
            key[5] = (char) (key[3] ^ 0x3b);
            key[1] = (char) (key[3] ^ 0x30);
            key[0] = (char) (key[3] ^ 0x2f);
            key[2] = (char) (key[5] ^ 0x17);
            key[4] = (char) (key[0] ^ 0x39);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            char[] key = new char[8];
            key[4] = (char) (0xffff89a2 ^ 0xffff89f6);
            key[6] = (char) (key[4] ^ 0x24);
            key[5] = (char) (key[4] ^ 0x2d);
            key[3] = (char) (key[4] ^ 0x3d);
            key[0] = (char) (key[3] ^ 0xc);
            key[7] = (char) (key[3] ^ 0xc);
            key[1] = (char) (key[0] ^ 0xb);
            key[2] = (char) (key[3] ^ 0x1f);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardCheckMonitorInfo.enviType);
        }
        // When the caller passed a non-null object, this is that same object, so the caller may
        // ignore the result.
        return jSONObject;
    }

    /**
     * A null jSONObject returns before the model is touched, so even a null model passes; a null
     * model with a non-null object fails at the first field assignment.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((RewardCheckMonitorInfo) model, jSONObject);
    }

    /**
     * Unlike parsing, a null model fails at once on the first field test, even when jSONObject is
     * null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((RewardCheckMonitorInfo) model, jSONObject);
    }
}
