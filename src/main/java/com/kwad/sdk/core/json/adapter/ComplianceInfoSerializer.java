/*
 * Converts an AdInfo.ComplianceInfo to and from a JSONObject through four integer fields:
 * materialJumpType, actionBarType, describeBarType and titleBarTextSwitch. The public parseJson
 * and toJson cast the generic JsonModel and hand it to the private readFromJson and writeToJson,
 * which do the field work. Each field's JSON key is rebuilt on every call from a char array filled
 * by chained XOR steps and then interned. Writing leaves out fields that are zero, and reading
 * turns a missing key back into zero, so zero values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded chars.
public final class ComplianceInfoSerializer
        implements JsonConverter {
    /**
     * Fills the four fields of info from json, so info must be non-null because its fields are
     * assigned without a check. Each key array is filled out of index order, and each char is
     * derived from a char set earlier. The statements in a block must keep their order, or a later
     * char would XOR against a still-zero slot.
     */
    private static void readFromJson(AdInfo.ComplianceInfo info, JSONObject json) {
        // A null json leaves info untouched instead of zeroing its fields.
        if (json == null) {
            return;
        }
        char[] materialJumpTypeKey = new char[16];
        materialJumpTypeKey[5] = ((char)(0x98C ^ 0x9E5));
        materialJumpTypeKey[7] = ((char)(materialJumpTypeKey[5] ^ 0x5));
        materialJumpTypeKey[0] = ((char)(materialJumpTypeKey[5] ^ 0x4));
        materialJumpTypeKey[10] = ((char)(materialJumpTypeKey[5] ^ 0x4));
        materialJumpTypeKey[4] = ((char)(materialJumpTypeKey[5] ^ 0x1B));
        materialJumpTypeKey[11] = ((char)(materialJumpTypeKey[0] ^ 0x1D));
        materialJumpTypeKey[6] = ((char)(materialJumpTypeKey[0] ^ 0xC));
        materialJumpTypeKey[12] = ((char)(materialJumpTypeKey[4] ^ 0x26));
        materialJumpTypeKey[13] = ((char)(materialJumpTypeKey[6] ^ 0x18));
        materialJumpTypeKey[1] = ((char)(materialJumpTypeKey[10] ^ 0xC));
        materialJumpTypeKey[15] = ((char)(materialJumpTypeKey[5] ^ 0xC));
        materialJumpTypeKey[8] = ((char)(materialJumpTypeKey[7] ^ 0x26));
        materialJumpTypeKey[9] = ((char)(materialJumpTypeKey[10] ^ 0x18));
        materialJumpTypeKey[14] = ((char)(materialJumpTypeKey[11] ^ 0x0));
        materialJumpTypeKey[2] = ((char)(materialJumpTypeKey[14] ^ 0x4));
        materialJumpTypeKey[3] = ((char)(materialJumpTypeKey[1] ^ 0x4));
        // optInt falls back to 0 when the key is absent or its value cannot be read as a number. A
        // missing entry therefore sets materialJumpType to 0 instead of keeping the value info
        // held before. intern() returns the shared canonical instance of the key text.
        info.materialJumpType = json.optInt(new String(materialJumpTypeKey).intern());
        char[] actionBarTypeKey = new char[13];
        actionBarTypeKey[2] = ((char)(0xFFFFE3D6 ^ 0xFFFFE3A2));
        actionBarTypeKey[7] = ((char)(actionBarTypeKey[2] ^ 0x15));
        actionBarTypeKey[3] = ((char)(actionBarTypeKey[7] ^ 0x8));
        actionBarTypeKey[1] = ((char)(actionBarTypeKey[7] ^ 0x2));
        actionBarTypeKey[0] = ((char)(actionBarTypeKey[3] ^ 0x8));
        actionBarTypeKey[12] = ((char)(actionBarTypeKey[0] ^ 0x4));
        actionBarTypeKey[5] = ((char)(actionBarTypeKey[12] ^ 0xB));
        actionBarTypeKey[8] = ((char)(actionBarTypeKey[1] ^ 0x11));
        actionBarTypeKey[6] = ((char)(actionBarTypeKey[5] ^ 0x2C));
        actionBarTypeKey[11] = ((char)(actionBarTypeKey[12] ^ 0x15));
        actionBarTypeKey[10] = ((char)(actionBarTypeKey[6] ^ 0x3B));
        actionBarTypeKey[9] = ((char)(actionBarTypeKey[6] ^ 0x16));
        actionBarTypeKey[4] = ((char)(actionBarTypeKey[11] ^ 0x1F));
        // The same fallback applies here: a json with no entry under this key leaves actionBarType
        // at 0.
        info.actionBarType = json.optInt(new String(actionBarTypeKey).intern());
        char[] describeBarTypeKey = new char[15];
        describeBarTypeKey[11] = ((char)(0x6A18 ^ 0x6A4C));
        describeBarTypeKey[14] = ((char)(describeBarTypeKey[11] ^ 0x31));
        describeBarTypeKey[5] = ((char)(describeBarTypeKey[11] ^ 0x3D));
        describeBarTypeKey[10] = ((char)(describeBarTypeKey[5] ^ 0x1B));
        describeBarTypeKey[1] = ((char)(describeBarTypeKey[11] ^ 0x31));
        describeBarTypeKey[2] = ((char)(describeBarTypeKey[5] ^ 0x1A));
        describeBarTypeKey[13] = ((char)(describeBarTypeKey[14] ^ 0x15));
        describeBarTypeKey[12] = ((char)(describeBarTypeKey[2] ^ 0xA));
        describeBarTypeKey[3] = ((char)(describeBarTypeKey[2] ^ 0x10));
        describeBarTypeKey[7] = ((char)(describeBarTypeKey[3] ^ 0x6));
        describeBarTypeKey[9] = ((char)(describeBarTypeKey[10] ^ 0x13));
        describeBarTypeKey[8] = ((char)(describeBarTypeKey[3] ^ 0x21));
        describeBarTypeKey[6] = ((char)(describeBarTypeKey[12] ^ 0x1B));
        describeBarTypeKey[4] = ((char)(describeBarTypeKey[9] ^ 0x13));
        describeBarTypeKey[0] = ((char)(describeBarTypeKey[2] ^ 0x17));
        // describeBarType is overwritten unconditionally, so parsing a partial object resets every
        // field the object lacks.
        info.describeBarType = json.optInt(new String(describeBarTypeKey).intern());
        char[] titleBarTextSwitchKey = new char[18];
        titleBarTextSwitchKey[0] = ((char)(0xFFFFA45C ^ 0xFFFFA428));
        titleBarTextSwitchKey[11] = ((char)(titleBarTextSwitchKey[0] ^ 0x0));
        titleBarTextSwitchKey[1] = ((char)(titleBarTextSwitchKey[0] ^ 0x1D));
        titleBarTextSwitchKey[8] = ((char)(titleBarTextSwitchKey[1] ^ 0x3D));
        titleBarTextSwitchKey[9] = ((char)(titleBarTextSwitchKey[8] ^ 0x31));
        titleBarTextSwitchKey[6] = ((char)(titleBarTextSwitchKey[11] ^ 0x15));
        titleBarTextSwitchKey[5] = ((char)(titleBarTextSwitchKey[0] ^ 0x36));
        titleBarTextSwitchKey[16] = ((char)(titleBarTextSwitchKey[0] ^ 0x17));
        titleBarTextSwitchKey[14] = ((char)(titleBarTextSwitchKey[0] ^ 0x1D));
        titleBarTextSwitchKey[15] = ((char)(titleBarTextSwitchKey[8] ^ 0x20));
        titleBarTextSwitchKey[3] = ((char)(titleBarTextSwitchKey[9] ^ 0x9));
        titleBarTextSwitchKey[13] = ((char)(titleBarTextSwitchKey[0] ^ 0x3));
        titleBarTextSwitchKey[12] = ((char)(titleBarTextSwitchKey[6] ^ 0x32));
        titleBarTextSwitchKey[2] = ((char)(titleBarTextSwitchKey[12] ^ 0x27));
        titleBarTextSwitchKey[10] = ((char)(titleBarTextSwitchKey[14] ^ 0x11));
        titleBarTextSwitchKey[7] = ((char)(titleBarTextSwitchKey[12] ^ 0x21));
        titleBarTextSwitchKey[4] = ((char)(titleBarTextSwitchKey[5] ^ 0x27));
        titleBarTextSwitchKey[17] = ((char)(titleBarTextSwitchKey[12] ^ 0x3B));
        // Each method assembles its own copy of every key. A change to a key here must be repeated
        // in writeToJson, or values written there will not be found on the next read.
        info.titleBarTextSwitch = json.optInt(new String(titleBarTextSwitchKey).intern());
    }

    /**
     * Adds each non-zero field of info to json under its assembled key and returns the object that
     * was written to. The caller's JSONObject, when given, is the one passed to JsonUtils.putValue
     * and returned.
     */
    private static JSONObject writeToJson(AdInfo.ComplianceInfo info, JSONObject json) {
        // A null argument gets a fresh JSONObject, so callers must use the return value rather
        // than their own reference.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset. For example, materialJumpType = 0 writes nothing, and
        // readFromJson reads the missing key back as 0 through optInt. A value of 5 is written and
        // read back as 5.
        if (info.materialJumpType != 0) {
            // The seeds and XOR steps here differ from those in readFromJson. As there, each index
            // must be set after the char it is derived from.
            char[] key = new char[16];
            key[10] = ((char)(0x26E4 ^ 0x2689));
            key[6] = ((char)(key[10] ^ 0xC));
            key[9] = ((char)(key[6] ^ 0x14));
            key[13] = ((char)(key[9] ^ 0xC));
            key[2] = ((char)(key[10] ^ 0x19));
            key[12] = ((char)(key[9] ^ 0x21));
            key[11] = ((char)(key[10] ^ 0x1D));
            key[4] = ((char)(key[9] ^ 0x7));
            key[5] = ((char)(key[12] ^ 0x3D));
            key[7] = ((char)(key[4] ^ 0x1E));
            key[15] = ((char)(key[2] ^ 0x11));
            key[8] = ((char)(key[12] ^ 0x1E));
            key[3] = ((char)(key[12] ^ 0x31));
            key[0] = ((char)(key[15] ^ 0x8));
            key[14] = ((char)(key[11] ^ 0x0));
            key[1] = ((char)(key[6] ^ 0x0));
            JsonUtils.putValue(json, new String(key).intern(), info.materialJumpType);
        }
        // Same zero-means-omit rule as above: actionBarType = 0 adds no entry.
        if (info.actionBarType != 0) {
            char[] key = new char[13];
            key[3] = ((char)(0x4871 ^ 0x4818));
            key[4] = ((char)(key[3] ^ 0x6));
            key[12] = ((char)(key[4] ^ 0xA));
            key[11] = ((char)(key[3] ^ 0x19));
            key[0] = ((char)(key[3] ^ 0x8));
            key[2] = ((char)(key[0] ^ 0x15));
            key[7] = ((char)(key[12] ^ 0x4));
            key[10] = ((char)(key[0] ^ 0x18));
            key[1] = ((char)(key[0] ^ 0x2));
            key[8] = ((char)(key[11] ^ 0x2));
            key[9] = ((char)(key[2] ^ 0x20));
            key[6] = ((char)(key[3] ^ 0x2B));
            key[5] = ((char)(key[3] ^ 0x7));
            JsonUtils.putValue(json, new String(key).intern(), info.actionBarType);
        }
        // describeBarType follows the same rule, so a zero value leaves any existing entry under
        // this key in a passed-in object as it was.
        if (info.describeBarType != 0) {
            char[] key = new char[15];
            key[10] = ((char)(0xFFFFFF91 ^ 0xFFFFFFE3));
            key[6] = ((char)(key[10] ^ 0x10));
            key[8] = ((char)(key[10] ^ 0x30));
            key[2] = ((char)(key[10] ^ 0x1));
            key[7] = ((char)(key[6] ^ 0x7));
            key[5] = ((char)(key[10] ^ 0x1B));
            key[3] = ((char)(key[2] ^ 0x10));
            key[4] = ((char)(key[7] ^ 0x17));
            key[0] = ((char)(key[2] ^ 0x17));
            key[9] = ((char)(key[5] ^ 0x8));
            key[1] = ((char)(key[9] ^ 0x4));
            key[11] = ((char)(key[8] ^ 0x16));
            key[14] = ((char)(key[1] ^ 0x0));
            key[12] = ((char)(key[6] ^ 0x1B));
            key[13] = ((char)(key[10] ^ 0x2));
            JsonUtils.putValue(json, new String(key).intern(), info.describeBarType);
        }
        // titleBarTextSwitch is the last optional field, and zero again means nothing is written.
        if (info.titleBarTextSwitch != 0) {
            char[] key = new char[18];
            key[9] = ((char)(0xFFFF868B ^ 0xFFFF86EE));
            key[11] = ((char)(key[9] ^ 0x11));
            key[12] = ((char)(key[9] ^ 0x36));
            key[10] = ((char)(key[9] ^ 0x1D));
            key[1] = ((char)(key[9] ^ 0xC));
            key[8] = ((char)(key[1] ^ 0x3D));
            key[2] = ((char)(key[8] ^ 0x20));
            key[17] = ((char)(key[1] ^ 0x1));
            key[15] = ((char)(key[2] ^ 0x0));
            key[7] = ((char)(key[11] ^ 0x6));
            key[14] = ((char)(key[17] ^ 0x1));
            key[6] = ((char)(key[10] ^ 0x19));
            key[16] = ((char)(key[8] ^ 0x37));
            key[13] = ((char)(key[9] ^ 0x12));
            key[5] = ((char)(key[11] ^ 0x36));
            key[0] = ((char)(key[11] ^ 0x0));
            key[3] = ((char)(key[12] ^ 0x3F));
            key[4] = ((char)(key[17] ^ 0xD));
            JsonUtils.putValue(json, new String(key).intern(), info.titleBarTextSwitch);
        }
        // Returns the caller's object or the one created above, holding only the non-zero fields
        // from this call plus whatever it held before.
        return json;
    }

    /**
     * Casts model to AdInfo.ComplianceInfo, so any other JsonModel type throws ClassCastException
     * before any parsing happens.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AdInfo.ComplianceInfo) model, json);
    }

    /**
     * Uses the same cast as parseJson. json may be null, in which case writeToJson creates the
     * object that is returned.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.ComplianceInfo) model, json);
    }
}
