/*
 * Converts a CommercialReportInfo to and from a JSONObject for the JsonConverter interface. The
 * two public methods cast the generic JsonModel and hand off to private static helpers. Those
 * helpers read or write three long ids, two template strings, an int error code and an error
 * message. Each key name is rebuilt from a local char array right before it is used. Reading fills
 * defaults for absent keys, and writing skips zero numbers and null or empty strings, so such
 * values come back from a round trip the same as absent ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields; every call builds its keys afresh, so one instance can serve any number of
 * calls.
 */
public final class CommercialReportJsonParser implements JsonConverter {
    // JSON keys are assembled character by character at runtime.
    private static void fillFromJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        // Fills the model in place. A null object returns here and leaves every field as it was.
        // Otherwise all seven fields are overwritten, and each absent key gets its default rather
        // than keeping the old value.
        if (jsonObject == null) {
            return;
        }
        // Each element comes from an XOR of a constant pair or of an element set on an earlier
        // line, so these statements must keep their order. Moving one above the element it reads
        // would pick up the array's zero default and give a different key. The (char) cast keeps
        // only the low 16 bits, so the matching high bits of the two constants cancel out.
        char[] creativeIdKey = new char[11];
        creativeIdKey[2] = (char) (0xffff96bf ^ 0xffff96da);
        creativeIdKey[7] = (char) (creativeIdKey[2] ^ 0);
        creativeIdKey[6] = (char) (creativeIdKey[7] ^ 0x13);
        creativeIdKey[10] = (char) (creativeIdKey[2] ^ 1);
        creativeIdKey[8] = (char) (creativeIdKey[2] ^ 0x3a);
        creativeIdKey[5] = (char) (creativeIdKey[8] ^ 0x36);
        creativeIdKey[3] = (char) (creativeIdKey[6] ^ 0x17);
        creativeIdKey[4] = (char) (creativeIdKey[5] ^ 0x1d);
        creativeIdKey[9] = (char) (creativeIdKey[10] ^ 0xd);
        creativeIdKey[1] = (char) (creativeIdKey[9] ^ 0x1b);
        creativeIdKey[0] = (char) (creativeIdKey[10] ^ 7);
        // optLong yields 0 when the key is absent or its value cannot be read as a number, so
        // afterwards a missing id and an explicit 0 look the same.
        commercialReportInfo.creativeId = jsonObject.optLong(new String(creativeIdKey).intern());
        char[] llsidKey = new char[5];
        llsidKey[1] = (char) (0x13ac ^ 0x13c0);
        llsidKey[2] = (char) (llsidKey[1] ^ 0x1f);
        llsidKey[0] = (char) (llsidKey[1] ^ 0);
        llsidKey[3] = (char) (llsidKey[0] ^ 5);
        llsidKey[4] = (char) (llsidKey[2] ^ 0x17);
        commercialReportInfo.llsid = jsonObject.optLong(new String(llsidKey).intern());
        char[] posIdKey = new char[6];
        posIdKey[2] = (char) (0x3cd4 ^ 0x3ca7);
        posIdKey[5] = (char) (posIdKey[2] ^ 0x17);
        posIdKey[3] = (char) (posIdKey[5] ^ 0x3b);
        posIdKey[4] = (char) (posIdKey[2] ^ 0x3a);
        posIdKey[1] = (char) (posIdKey[2] ^ 0x1c);
        posIdKey[0] = (char) (posIdKey[3] ^ 0x2f);
        commercialReportInfo.posId = jsonObject.optLong(new String(posIdKey).intern());
        char[] templateIdKey = new char[11];
        templateIdKey[5] = (char) (0xffffa2d7 ^ 0xffffa2b6);
        templateIdKey[8] = (char) (templateIdKey[5] ^ 0x3e);
        templateIdKey[7] = (char) (templateIdKey[8] ^ 0x3a);
        templateIdKey[10] = (char) (templateIdKey[7] ^ 1);
        templateIdKey[2] = (char) (templateIdKey[7] ^ 8);
        templateIdKey[3] = (char) (templateIdKey[7] ^ 0x15);
        templateIdKey[4] = (char) (templateIdKey[7] ^ 9);
        templateIdKey[1] = (char) (templateIdKey[8] ^ 0x3a);
        templateIdKey[9] = (char) (templateIdKey[2] ^ 4);
        templateIdKey[0] = (char) (templateIdKey[4] ^ 0x18);
        templateIdKey[6] = (char) (templateIdKey[2] ^ 0x19);
        // optString returns an empty string for an absent key. The check below compares against
        // the text of JSONObject.NULL, so a stored JSON null becomes empty, and so does a real
        // string value with that same text.
        commercialReportInfo.templateId = jsonObject.optString(new String(templateIdKey).intern());
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateId)) {
            // An interned String built over an empty char array is the pooled empty string; this
            // form is used wherever the class needs an empty string.
            char[] emptyChars = new char[0];
            commercialReportInfo.templateId = new String(emptyChars).intern();
        }
        char[] templateVersionKey = new char[16];
        templateVersionKey[0] = (char) (0xffffa604 ^ 0xffffa670);
        templateVersionKey[6] = (char) (templateVersionKey[0] ^ 0);
        templateVersionKey[12] = (char) (templateVersionKey[6] ^ 7);
        templateVersionKey[3] = (char) (templateVersionKey[0] ^ 4);
        templateVersionKey[11] = (char) (templateVersionKey[0] ^ 6);
        templateVersionKey[4] = (char) (templateVersionKey[11] ^ 0x1e);
        templateVersionKey[1] = (char) (templateVersionKey[0] ^ 0x11);
        templateVersionKey[10] = (char) (templateVersionKey[11] ^ 0x17);
        templateVersionKey[7] = (char) (templateVersionKey[11] ^ 0x17);
        templateVersionKey[5] = (char) (templateVersionKey[12] ^ 0x12);
        templateVersionKey[2] = (char) (templateVersionKey[10] ^ 8);
        templateVersionKey[15] = (char) (templateVersionKey[12] ^ 0x1d);
        templateVersionKey[9] = (char) (templateVersionKey[10] ^ 0x13);
        templateVersionKey[13] = (char) (templateVersionKey[9] ^ 0x1f);
        templateVersionKey[8] = (char) (templateVersionKey[7] ^ 0x3a);
        templateVersionKey[14] = (char) (templateVersionKey[11] ^ 0x1d);
        commercialReportInfo.templateVersion = jsonObject.optString(new String(templateVersionKey).intern());
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateVersion)) {
            char[] emptyChars = new char[0];
            commercialReportInfo.templateVersion = new String(emptyChars).intern();
        }
        char[] errorCodeKey = new char[10];
        errorCodeKey[1] = (char) (0x3e43 ^ 0x3e31);
        errorCodeKey[7] = (char) (errorCodeKey[1] ^ 0x1d);
        errorCodeKey[2] = (char) (errorCodeKey[1] ^ 0);
        errorCodeKey[5] = (char) (errorCodeKey[1] ^ 0x2d);
        errorCodeKey[0] = (char) (errorCodeKey[1] ^ 0x17);
        errorCodeKey[8] = (char) (errorCodeKey[2] ^ 0x16);
        errorCodeKey[6] = (char) (errorCodeKey[8] ^ 7);
        errorCodeKey[3] = (char) (errorCodeKey[1] ^ 0x1d);
        errorCodeKey[4] = (char) (errorCodeKey[6] ^ 0x11);
        errorCodeKey[9] = (char) (errorCodeKey[6] ^ 6);
        // optInt gives 0 for an absent or non-numeric value, and toJson below leaves out a zero
        // code, so 0 survives a round trip only as a missing key.
        commercialReportInfo.errorCode = jsonObject.optInt(new String(errorCodeKey).intern());
        char[] errorMsgKey = new char[9];
        errorMsgKey[2] = (char) (0xffffca14 ^ 0xffffca66);
        errorMsgKey[6] = (char) (errorMsgKey[2] ^ 0x1f);
        errorMsgKey[7] = (char) (errorMsgKey[6] ^ 0x1e);
        errorMsgKey[3] = (char) (errorMsgKey[2] ^ 0x1d);
        errorMsgKey[4] = (char) (errorMsgKey[2] ^ 0);
        errorMsgKey[8] = (char) (errorMsgKey[6] ^ 0xa);
        errorMsgKey[0] = (char) (errorMsgKey[2] ^ 0x17);
        errorMsgKey[1] = (char) (errorMsgKey[2] ^ 0);
        errorMsgKey[5] = (char) (errorMsgKey[8] ^ 0x38);
        commercialReportInfo.errorMsg = jsonObject.optString(new String(errorMsgKey).intern());
        if (JSONObject.NULL.toString().equals(commercialReportInfo.errorMsg)) {
            char[] emptyChars = new char[0];
            commercialReportInfo.errorMsg = new String(emptyChars).intern();
        }
    }

    private static JSONObject toJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        // Writes into the caller's object, or a new one when null, and returns that same instance
        // so entries can be merged into existing JSON. Nothing is removed, so a key already
        // present for a field skipped below keeps its old value.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero id counts as unset and its key is left out. For example, creativeId 0 with llsid
        // 5 writes only the llsid entry of those two.
        if (commercialReportInfo.creativeId != 0) {
            char[] creativeIdKey = new char[11];
            creativeIdKey[6] = (char) (0x1601 ^ 0x1677);
            creativeIdKey[4] = (char) (creativeIdKey[6] ^ 2);
            creativeIdKey[5] = (char) (creativeIdKey[6] ^ 0x1f);
            creativeIdKey[9] = (char) (creativeIdKey[6] ^ 0x1f);
            creativeIdKey[8] = (char) (creativeIdKey[9] ^ 0x36);
            creativeIdKey[10] = (char) (creativeIdKey[4] ^ 0x10);
            creativeIdKey[1] = (char) (creativeIdKey[5] ^ 0x1b);
            creativeIdKey[7] = (char) (creativeIdKey[10] ^ 1);
            creativeIdKey[0] = (char) (creativeIdKey[1] ^ 0x11);
            creativeIdKey[3] = (char) (creativeIdKey[4] ^ 0x15);
            creativeIdKey[2] = (char) (creativeIdKey[7] ^ 0);
            JsonUtils.putValue(jsonObject, new String(creativeIdKey).intern(), commercialReportInfo.creativeId);
        }
        if (commercialReportInfo.llsid != 0) {
            char[] llsidKey = new char[5];
            llsidKey[1] = (char) (0xffffde5f ^ 0xffffde33);
            llsidKey[3] = (char) (llsidKey[1] ^ 5);
            llsidKey[0] = (char) (llsidKey[3] ^ 5);
            llsidKey[2] = (char) (llsidKey[3] ^ 0x1a);
            llsidKey[4] = (char) (llsidKey[0] ^ 8);
            JsonUtils.putValue(jsonObject, new String(llsidKey).intern(), commercialReportInfo.llsid);
        }
        if (commercialReportInfo.posId != 0) {
            char[] posIdKey = new char[6];
            posIdKey[4] = (char) (0x7667 ^ 0x762e);
            posIdKey[5] = (char) (posIdKey[4] ^ 0x2d);
            posIdKey[0] = (char) (posIdKey[5] ^ 0x14);
            posIdKey[1] = (char) (posIdKey[0] ^ 0x1f);
            posIdKey[2] = (char) (posIdKey[0] ^ 3);
            posIdKey[3] = (char) (posIdKey[0] ^ 0x2f);
            JsonUtils.putValue(jsonObject, new String(posIdKey).intern(), commercialReportInfo.posId);
        }
        // The null test runs first so equals is never called on null; the empty test then drops
        // empty strings too, so both cases write no key.
        if (commercialReportInfo.templateId != null) {
            String templateId = commercialReportInfo.templateId;
            char[] emptyChars = new char[0];
            if (!templateId.equals(new String(emptyChars).intern())) {
                char[] templateIdKey = new char[11];
                templateIdKey[0] = (char) (0xffffb2f7 ^ 0xffffb283);
                templateIdKey[8] = (char) (templateIdKey[0] ^ 0x2b);
                templateIdKey[9] = (char) (templateIdKey[8] ^ 0x36);
                templateIdKey[7] = (char) (templateIdKey[9] ^ 0xc);
                templateIdKey[1] = (char) (templateIdKey[9] ^ 0xc);
                templateIdKey[3] = (char) (templateIdKey[0] ^ 4);
                templateIdKey[6] = (char) (templateIdKey[1] ^ 0x11);
                templateIdKey[4] = (char) (templateIdKey[6] ^ 0x18);
                templateIdKey[5] = (char) (templateIdKey[8] ^ 0x3e);
                templateIdKey[10] = (char) (templateIdKey[1] ^ 1);
                templateIdKey[2] = (char) (templateIdKey[1] ^ 8);
                JsonUtils.putValue(jsonObject, new String(templateIdKey).intern(), commercialReportInfo.templateId);
            }
        }
        if (commercialReportInfo.templateVersion != null) {
            String templateVersion = commercialReportInfo.templateVersion;
            char[] emptyChars = new char[0];
            if (!templateVersion.equals(new String(emptyChars).intern())) {
                char[] templateVersionKey = new char[16];
                templateVersionKey[9] = (char) (0xffffd0f7 ^ 0xffffd081);
                templateVersionKey[11] = (char) (templateVersionKey[9] ^ 4);
                templateVersionKey[6] = (char) (templateVersionKey[11] ^ 6);
                templateVersionKey[4] = (char) (templateVersionKey[6] ^ 0x18);
                templateVersionKey[0] = (char) (templateVersionKey[9] ^ 2);
                templateVersionKey[1] = (char) (templateVersionKey[9] ^ 0x13);
                templateVersionKey[15] = (char) (templateVersionKey[11] ^ 0x1c);
                templateVersionKey[12] = (char) (templateVersionKey[9] ^ 5);
                templateVersionKey[2] = (char) (templateVersionKey[6] ^ 0x19);
                templateVersionKey[10] = (char) (templateVersionKey[2] ^ 8);
                templateVersionKey[7] = (char) (templateVersionKey[6] ^ 0x11);
                templateVersionKey[3] = (char) (templateVersionKey[1] ^ 0x15);
                templateVersionKey[13] = (char) (templateVersionKey[7] ^ 0xc);
                templateVersionKey[8] = (char) (templateVersionKey[11] ^ 0x2d);
                templateVersionKey[5] = (char) (templateVersionKey[1] ^ 4);
                templateVersionKey[14] = (char) (templateVersionKey[15] ^ 1);
                JsonUtils.putValue(jsonObject, new String(templateVersionKey).intern(), commercialReportInfo.templateVersion);
            }
        }
        // Only zero is skipped, so a negative code such as -1 is still written.
        if (commercialReportInfo.errorCode != 0) {
            char[] errorCodeKey = new char[10];
            errorCodeKey[1] = (char) (0x7658 ^ 0x762a);
            errorCodeKey[9] = (char) (errorCodeKey[1] ^ 0x17);
            errorCodeKey[2] = (char) (errorCodeKey[1] ^ 0);
            errorCodeKey[4] = (char) (errorCodeKey[1] ^ 0);
            errorCodeKey[6] = (char) (errorCodeKey[9] ^ 6);
            errorCodeKey[8] = (char) (errorCodeKey[9] ^ 1);
            errorCodeKey[7] = (char) (errorCodeKey[1] ^ 0x1d);
            errorCodeKey[3] = (char) (errorCodeKey[8] ^ 0xb);
            errorCodeKey[0] = (char) (errorCodeKey[6] ^ 6);
            errorCodeKey[5] = (char) (errorCodeKey[1] ^ 0x2d);
            JsonUtils.putValue(jsonObject, new String(errorCodeKey).intern(), commercialReportInfo.errorCode);
        }
        if (commercialReportInfo.errorMsg != null) {
            String errorMsg = commercialReportInfo.errorMsg;
            char[] emptyChars = new char[0];
            if (!errorMsg.equals(new String(emptyChars).intern())) {
                char[] errorMsgKey = new char[9];
                errorMsgKey[5] = (char) (0x1948 ^ 0x1917);
                errorMsgKey[2] = (char) (errorMsgKey[5] ^ 0x2d);
                errorMsgKey[6] = (char) (errorMsgKey[2] ^ 0x1f);
                errorMsgKey[0] = (char) (errorMsgKey[5] ^ 0x3a);
                errorMsgKey[8] = (char) (errorMsgKey[5] ^ 0x38);
                errorMsgKey[1] = (char) (errorMsgKey[5] ^ 0x2d);
                errorMsgKey[3] = (char) (errorMsgKey[5] ^ 0x30);
                errorMsgKey[4] = (char) (errorMsgKey[2] ^ 0);
                errorMsgKey[7] = (char) (errorMsgKey[4] ^ 1);
                JsonUtils.putValue(jsonObject, new String(errorMsgKey).intern(), commercialReportInfo.errorMsg);
            }
        }
        // The returned object is the one passed in when it was non-null, so callers may ignore the
        // return value in that case.
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException for any JsonModel that is not a CommercialReportInfo,
     * before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFromJson((CommercialReportInfo) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject is allowed here because the helper creates one; a null model fails on its
     * first field read.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialReportInfo) jsonModel, jsonObject);
    }
}
