/*
 * Converts between an AdInfo.DownloadSafeInfo model and a flat JSONObject, through parse and
 * toJson, which JsonConverter callers invoke. fillSafeInfo reads each field with org.json's opt
 * accessors, so a missing key yields a neutral value rather than an exception. buildSafeJson
 * writes back only the fields that hold something. Its guards match the parser's defaults, so a
 * model written out and read back keeps its values. Every key string is rebuilt on each call from
 * char arithmetic. The class keeps no state, so one instance can serve any number of calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Every JSON key is assembled character by character from XOR-encoded values.
public final class DownloadSafeInfoParser implements JsonConverter {
    /**
     * Fills the given model in place from jSONObject, one field after another, and returns
     * nothing. Text fields go through optString plus a clean-up of null text. packageSize uses
     * optLong, the switches use optBoolean, and complianceInfo is handed a sub-object to parse.
     * Fields whose keys are absent are still assigned: "" for text, 0 for the long, false or the
     * computed default for booleans. So a partial JSON object resets the missing fields rather
     * than leaving their old values.
     */
    private static void fillSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        // With no JSON object the model is left exactly as it was, and complianceInfo is not
        // replaced. This is the only path on which fields keep their earlier values.
        if (jSONObject == null) {
            return;
        }
        char[] permissionInfoKey = new char[14];
        // The seed is the XOR of two int literals. The cast to char keeps only the low 16 bits, so
        // any higher bits the literals share cancel out or are dropped. Every other slot in this
        // block is defined relative to this one.
        permissionInfoKey[9] = (char) (0x77fb ^ 0x7795);
        permissionInfoKey[3] = (char) (permissionInfoKey[9] ^ 3);
        permissionInfoKey[10] = (char) (permissionInfoKey[9] ^ 0x27);
        permissionInfoKey[12] = (char) (permissionInfoKey[10] ^ 0x2f);
        permissionInfoKey[5] = (char) (permissionInfoKey[10] ^ 0x3a);
        permissionInfoKey[2] = (char) (permissionInfoKey[5] ^ 1);
        // XOR with 0 leaves a value unchanged, so slot 11 is always an exact copy of slot 9.
        permissionInfoKey[11] = (char) (permissionInfoKey[9] ^ 0);
        permissionInfoKey[7] = (char) (permissionInfoKey[12] ^ 0xf);
        permissionInfoKey[13] = (char) (permissionInfoKey[3] ^ 2);
        permissionInfoKey[1] = (char) (permissionInfoKey[10] ^ 0x2c);
        permissionInfoKey[8] = (char) (permissionInfoKey[10] ^ 0x26);
        permissionInfoKey[4] = (char) (permissionInfoKey[1] ^ 0xc);
        permissionInfoKey[0] = (char) (permissionInfoKey[7] ^ 0x19);
        permissionInfoKey[6] = (char) (permissionInfoKey[1] ^ 0x16);
        // optString returns "" when the key is absent. When the value is JSON null or a
        // non-string, it returns the value's text form, so a JSON null arrives as the text of
        // JSONObject.NULL. intern() only makes the key the canonical String instance; lookup
        // matches by equals either way.
        downloadSafeInfo.permissionInfo = jSONObject.optString(new String(permissionInfoKey).intern());
        // This catches the JSON-null case from the line above. It also matches a real string value
        // whose text happens to equal JSONObject.NULL.toString(), and both cases are treated alike
        // as empty.
        boolean isNullText = JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo);
        // A zero-length string is built once here and reused for every text field below. It is
        // also the value buildSafeJson treats as "nothing to write".
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // If the value was JSON null, the field ends up as the empty string, the same as when the
        // key is missing. Callers therefore never see the literal null text in permissionInfo.
        if (isNullText) {
            downloadSafeInfo.permissionInfo = empty;
        }
        // appNameKey is a 7-char key built in the same dependent order as above. Slot 1 is XORed
        // with 0 and so always copies slot 2.
        char[] appNameKey = new char[7];
        appNameKey[5] = (char) (0xffff8a25 ^ 0xffff8a48);
        appNameKey[0] = (char) (appNameKey[5] ^ 0xc);
        appNameKey[3] = (char) (appNameKey[0] ^ 0x2f);
        appNameKey[6] = (char) (appNameKey[5] ^ 8);
        appNameKey[4] = (char) (appNameKey[6] ^ 4);
        appNameKey[2] = (char) (appNameKey[5] ^ 0x1d);
        appNameKey[1] = (char) (appNameKey[2] ^ 0);
        // This uses the same missing-key and null-text handling as permissionInfo. For example, an
        // object whose appName key maps to JSON null stores "", not the null text.
        downloadSafeInfo.appName = jSONObject.optString(new String(appNameKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = empty;
        }
        // corporationNameKey is a 15-char key. Slots 0 and 9 each feed several later slots, so
        // they must be assigned before any slot that reads them.
        char[] corporationNameKey = new char[15];
        corporationNameKey[9] = (char) (0x561e ^ 0x5671);
        corporationNameKey[0] = (char) (corporationNameKey[9] ^ 0xc);
        corporationNameKey[3] = (char) (corporationNameKey[9] ^ 0x1f);
        corporationNameKey[12] = (char) (corporationNameKey[0] ^ 2);
        corporationNameKey[8] = (char) (corporationNameKey[12] ^ 8);
        corporationNameKey[1] = (char) (corporationNameKey[0] ^ 0xc);
        corporationNameKey[10] = (char) (corporationNameKey[0] ^ 0xd);
        corporationNameKey[11] = (char) (corporationNameKey[8] ^ 0x27);
        corporationNameKey[7] = (char) (corporationNameKey[8] ^ 0x1d);
        corporationNameKey[14] = (char) (corporationNameKey[8] ^ 0xc);
        corporationNameKey[2] = (char) (corporationNameKey[9] ^ 0x1d);
        corporationNameKey[13] = (char) (corporationNameKey[3] ^ 0x1d);
        corporationNameKey[4] = (char) (corporationNameKey[8] ^ 6);
        corporationNameKey[5] = (char) (corporationNameKey[10] ^ 0x1c);
        corporationNameKey[6] = (char) (corporationNameKey[7] ^ 0x15);
        // A missing key gives "", and the JSON-null text is replaced with the shared empty string.
        downloadSafeInfo.corporationName = jSONObject.optString(new String(corporationNameKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = empty;
        }
        // packageSizeKey is an 11-char key. Slot 4 is XORed with 0 and so repeats slot 1.
        char[] packageSizeKey = new char[11];
        packageSizeKey[5] = (char) (0x13f1 ^ 0x1396);
        packageSizeKey[1] = (char) (packageSizeKey[5] ^ 6);
        packageSizeKey[8] = (char) (packageSizeKey[5] ^ 0xe);
        packageSizeKey[4] = (char) (packageSizeKey[1] ^ 0);
        packageSizeKey[3] = (char) (packageSizeKey[4] ^ 0xa);
        packageSizeKey[9] = (char) (packageSizeKey[5] ^ 0x1d);
        packageSizeKey[2] = (char) (packageSizeKey[9] ^ 0x19);
        packageSizeKey[0] = (char) (packageSizeKey[3] ^ 0x1b);
        packageSizeKey[7] = (char) (packageSizeKey[4] ^ 0x32);
        packageSizeKey[6] = (char) (packageSizeKey[2] ^ 6);
        packageSizeKey[10] = (char) (packageSizeKey[0] ^ 0x15);
        // optLong yields 0 when the key is missing or the value cannot be read as a number. No
        // null-text check is needed because the result is a primitive. Zero is also the value
        // buildSafeJson skips, so an absent size reads back as 0 after a round trip, while a size
        // of 2048 is written out and read back as 2048.
        downloadSafeInfo.packageSize = jSONObject.optLong(new String(packageSizeKey).intern());
        // appVersionKey is a 10-char key whose seed sits in slot 1. Slots 0, 4, 5, 8 and 9 hang
        // off slot 3, so slot 3 must come before them.
        char[] appVersionKey = new char[10];
        appVersionKey[1] = (char) (0xffffda8d ^ 0xffffdafd);
        appVersionKey[7] = (char) (appVersionKey[1] ^ 0x19);
        appVersionKey[3] = (char) (appVersionKey[1] ^ 0x26);
        appVersionKey[0] = (char) (appVersionKey[3] ^ 0x37);
        appVersionKey[9] = (char) (appVersionKey[3] ^ 0x38);
        appVersionKey[4] = (char) (appVersionKey[9] ^ 0xb);
        appVersionKey[6] = (char) (appVersionKey[3] ^ 0x25);
        appVersionKey[5] = (char) (appVersionKey[0] ^ 0x13);
        appVersionKey[8] = (char) (appVersionKey[9] ^ 1);
        appVersionKey[2] = (char) (appVersionKey[9] ^ 0x1e);
        // The text field has the usual clean-up: an absent key or a JSON null both end as the
        // shared empty string.
        downloadSafeInfo.appVersion = jSONObject.optString(new String(appVersionKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = empty;
        }
        // appPrivacyUrlKey is a 13-char key seeded in slot 2. Slot 6 depends on slot 5, and slots
        // 1, 7 and 11 depend on slot 6, so this chain fixes the order of those statements.
        char[] appPrivacyUrlKey = new char[13];
        appPrivacyUrlKey[2] = (char) (0xffffed7c ^ 0xffffed0c);
        appPrivacyUrlKey[0] = (char) (appPrivacyUrlKey[2] ^ 0x11);
        appPrivacyUrlKey[5] = (char) (appPrivacyUrlKey[2] ^ 0x19);
        appPrivacyUrlKey[3] = (char) (appPrivacyUrlKey[2] ^ 0x20);
        appPrivacyUrlKey[4] = (char) (appPrivacyUrlKey[3] ^ 0x22);
        appPrivacyUrlKey[8] = (char) (appPrivacyUrlKey[4] ^ 0x11);
        appPrivacyUrlKey[10] = (char) (appPrivacyUrlKey[2] ^ 0x25);
        appPrivacyUrlKey[9] = (char) (appPrivacyUrlKey[2] ^ 9);
        appPrivacyUrlKey[6] = (char) (appPrivacyUrlKey[5] ^ 0x1f);
        appPrivacyUrlKey[1] = (char) (appPrivacyUrlKey[6] ^ 6);
        appPrivacyUrlKey[11] = (char) (appPrivacyUrlKey[1] ^ 2);
        appPrivacyUrlKey[12] = (char) (appPrivacyUrlKey[3] ^ 0x3c);
        appPrivacyUrlKey[7] = (char) (appPrivacyUrlKey[6] ^ 0x17);
        // The URL is stored as given, with no format check. Only an absent key or JSON null is
        // mapped to the empty string.
        downloadSafeInfo.appPrivacyUrl = jSONObject.optString(new String(appPrivacyUrlKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = empty;
        }
        // appPermissionInfoUrlKey is a 20-char key, the longest text key here. Slot 18 is XORed
        // with 0, so it copies slot 5. Several slots read slot 18, so it must be set before them.
        char[] appPermissionInfoUrlKey = new char[20];
        appPermissionInfoUrlKey[1] = (char) (0xffffd9d6 ^ 0xffffd9a6);
        appPermissionInfoUrlKey[5] = (char) (appPermissionInfoUrlKey[1] ^ 2);
        appPermissionInfoUrlKey[7] = (char) (appPermissionInfoUrlKey[1] ^ 0x19);
        appPermissionInfoUrlKey[18] = (char) (appPermissionInfoUrlKey[5] ^ 0);
        appPermissionInfoUrlKey[15] = (char) (appPermissionInfoUrlKey[1] ^ 0x16);
        appPermissionInfoUrlKey[9] = (char) (appPermissionInfoUrlKey[5] ^ 1);
        appPermissionInfoUrlKey[4] = (char) (appPermissionInfoUrlKey[18] ^ 0x17);
        appPermissionInfoUrlKey[17] = (char) (appPermissionInfoUrlKey[5] ^ 0x27);
        appPermissionInfoUrlKey[6] = (char) (appPermissionInfoUrlKey[1] ^ 0x1d);
        appPermissionInfoUrlKey[14] = (char) (appPermissionInfoUrlKey[17] ^ 0x3b);
        appPermissionInfoUrlKey[16] = (char) (appPermissionInfoUrlKey[4] ^ 0xa);
        appPermissionInfoUrlKey[10] = (char) (appPermissionInfoUrlKey[1] ^ 0x19);
        appPermissionInfoUrlKey[13] = (char) (appPermissionInfoUrlKey[15] ^ 0x2f);
        appPermissionInfoUrlKey[12] = (char) (appPermissionInfoUrlKey[16] ^ 1);
        appPermissionInfoUrlKey[19] = (char) (appPermissionInfoUrlKey[13] ^ 0x25);
        appPermissionInfoUrlKey[0] = (char) (appPermissionInfoUrlKey[4] ^ 4);
        appPermissionInfoUrlKey[2] = (char) (appPermissionInfoUrlKey[12] ^ 0x1e);
        appPermissionInfoUrlKey[8] = (char) (appPermissionInfoUrlKey[18] ^ 1);
        appPermissionInfoUrlKey[11] = (char) (appPermissionInfoUrlKey[14] ^ 1);
        appPermissionInfoUrlKey[3] = (char) (appPermissionInfoUrlKey[10] ^ 0x39);
        // This follows the same optString and null-text pattern as the other text fields. A JSON
        // null or missing key leaves appPermissionInfoUrl as "".
        downloadSafeInfo.appPermissionInfoUrl = jSONObject.optString(new String(appPermissionInfoUrlKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = empty;
        }
        // introductionInfoKey is a 16-char key seeded in slot 12. Slot 10 derives from slot 9,
        // which derives from slot 6, so those three must keep this relative order.
        char[] introductionInfoKey = new char[16];
        introductionInfoKey[12] = (char) (0xfffffb0d ^ 0xfffffb44);
        introductionInfoKey[6] = (char) (introductionInfoKey[12] ^ 0x3c);
        introductionInfoKey[7] = (char) (introductionInfoKey[12] ^ 0x2a);
        introductionInfoKey[9] = (char) (introductionInfoKey[6] ^ 0x1c);
        introductionInfoKey[10] = (char) (introductionInfoKey[9] ^ 6);
        introductionInfoKey[4] = (char) (introductionInfoKey[12] ^ 0x26);
        introductionInfoKey[8] = (char) (introductionInfoKey[6] ^ 1);
        introductionInfoKey[5] = (char) (introductionInfoKey[7] ^ 7);
        introductionInfoKey[2] = (char) (introductionInfoKey[10] ^ 0x1b);
        introductionInfoKey[15] = (char) (introductionInfoKey[5] ^ 0xb);
        introductionInfoKey[11] = (char) (introductionInfoKey[2] ^ 0x1a);
        introductionInfoKey[14] = (char) (introductionInfoKey[10] ^ 9);
        introductionInfoKey[0] = (char) (introductionInfoKey[6] ^ 0x1c);
        introductionInfoKey[1] = (char) (introductionInfoKey[5] ^ 0xa);
        introductionInfoKey[13] = (char) (introductionInfoKey[7] ^ 0xd);
        introductionInfoKey[3] = (char) (introductionInfoKey[10] ^ 0x1d);
        // A missing key or JSON null value leaves introductionInfo as the shared empty string.
        downloadSafeInfo.introductionInfo = jSONObject.optString(new String(introductionInfoKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = empty;
        }
        // introductionInfoUrlKey is a 19-char key. It is built through a long dependency chain
        // starting at slot 3 (3 → 12 → 2 → 17 → 15 → 11 …), so reordering any link changes every
        // later character.
        char[] introductionInfoUrlKey = new char[19];
        introductionInfoUrlKey[3] = (char) (0xffff9256 ^ 0xffff9224);
        introductionInfoUrlKey[12] = (char) (introductionInfoUrlKey[3] ^ 0x3b);
        introductionInfoUrlKey[2] = (char) (introductionInfoUrlKey[12] ^ 0x3d);
        introductionInfoUrlKey[17] = (char) (introductionInfoUrlKey[2] ^ 6);
        introductionInfoUrlKey[15] = (char) (introductionInfoUrlKey[17] ^ 0x1d);
        introductionInfoUrlKey[11] = (char) (introductionInfoUrlKey[15] ^ 1);
        introductionInfoUrlKey[14] = (char) (introductionInfoUrlKey[11] ^ 8);
        introductionInfoUrlKey[7] = (char) (introductionInfoUrlKey[12] ^ 0x2a);
        introductionInfoUrlKey[13] = (char) (introductionInfoUrlKey[14] ^ 8);
        introductionInfoUrlKey[4] = (char) (introductionInfoUrlKey[7] ^ 0xc);
        introductionInfoUrlKey[9] = (char) (introductionInfoUrlKey[11] ^ 7);
        introductionInfoUrlKey[6] = (char) (introductionInfoUrlKey[13] ^ 0x1b);
        introductionInfoUrlKey[18] = (char) (introductionInfoUrlKey[11] ^ 2);
        introductionInfoUrlKey[8] = (char) (introductionInfoUrlKey[3] ^ 6);
        introductionInfoUrlKey[5] = (char) (introductionInfoUrlKey[2] ^ 0x10);
        introductionInfoUrlKey[10] = (char) (introductionInfoUrlKey[6] ^ 0x1a);
        introductionInfoUrlKey[1] = (char) (introductionInfoUrlKey[6] ^ 0x1b);
        introductionInfoUrlKey[16] = (char) (introductionInfoUrlKey[10] ^ 0x3a);
        introductionInfoUrlKey[0] = (char) (introductionInfoUrlKey[17] ^ 0x1b);
        // This is the same null-text handling as the other URL fields. An absent value becomes "".
        downloadSafeInfo.introductionInfoUrl = jSONObject.optString(new String(introductionInfoUrlKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = empty;
        }
        // secWindowPopNoWifiSwitchKey is a 24-char key, the longest in the method. Slot 17 is
        // XORed with 0 and copies slot 20, which must therefore be assigned first.
        char[] secWindowPopNoWifiSwitchKey = new char[24];
        secWindowPopNoWifiSwitchKey[4] = (char) (0x332 ^ 0x35b);
        secWindowPopNoWifiSwitchKey[1] = (char) (secWindowPopNoWifiSwitchKey[4] ^ 0xc);
        secWindowPopNoWifiSwitchKey[10] = (char) (secWindowPopNoWifiSwitchKey[4] ^ 6);
        secWindowPopNoWifiSwitchKey[0] = (char) (secWindowPopNoWifiSwitchKey[1] ^ 0x16);
        secWindowPopNoWifiSwitchKey[14] = (char) (secWindowPopNoWifiSwitchKey[10] ^ 0x38);
        secWindowPopNoWifiSwitchKey[19] = (char) (secWindowPopNoWifiSwitchKey[1] ^ 0x12);
        secWindowPopNoWifiSwitchKey[20] = (char) (secWindowPopNoWifiSwitchKey[19] ^ 0x1e);
        secWindowPopNoWifiSwitchKey[5] = (char) (secWindowPopNoWifiSwitchKey[4] ^ 7);
        secWindowPopNoWifiSwitchKey[7] = (char) (secWindowPopNoWifiSwitchKey[20] ^ 6);
        secWindowPopNoWifiSwitchKey[13] = (char) (secWindowPopNoWifiSwitchKey[4] ^ 6);
        secWindowPopNoWifiSwitchKey[23] = (char) (secWindowPopNoWifiSwitchKey[7] ^ 7);
        secWindowPopNoWifiSwitchKey[8] = (char) (secWindowPopNoWifiSwitchKey[0] ^ 4);
        secWindowPopNoWifiSwitchKey[15] = (char) (secWindowPopNoWifiSwitchKey[7] ^ 6);
        secWindowPopNoWifiSwitchKey[2] = (char) (secWindowPopNoWifiSwitchKey[8] ^ 0x14);
        secWindowPopNoWifiSwitchKey[17] = (char) (secWindowPopNoWifiSwitchKey[20] ^ 0);
        secWindowPopNoWifiSwitchKey[3] = (char) (secWindowPopNoWifiSwitchKey[13] ^ 0x38);
        secWindowPopNoWifiSwitchKey[18] = (char) (secWindowPopNoWifiSwitchKey[7] ^ 0x3c);
        secWindowPopNoWifiSwitchKey[9] = (char) (secWindowPopNoWifiSwitchKey[15] ^ 0x39);
        secWindowPopNoWifiSwitchKey[6] = (char) (secWindowPopNoWifiSwitchKey[14] ^ 0x33);
        secWindowPopNoWifiSwitchKey[12] = (char) (secWindowPopNoWifiSwitchKey[3] ^ 0x19);
        secWindowPopNoWifiSwitchKey[16] = (char) (secWindowPopNoWifiSwitchKey[1] ^ 3);
        secWindowPopNoWifiSwitchKey[11] = (char) (secWindowPopNoWifiSwitchKey[12] ^ 0x3e);
        secWindowPopNoWifiSwitchKey[22] = (char) (secWindowPopNoWifiSwitchKey[1] ^ 6);
        secWindowPopNoWifiSwitchKey[21] = (char) (secWindowPopNoWifiSwitchKey[10] ^ 0x1b);
        // optBoolean without a default returns false when the key is missing. Per org.json it
        // accepts a JSON boolean or the strings "true"/"false" in any case, and any other value
        // also gives false.
        downloadSafeInfo.secWindowPopNoWifiSwitch = jSONObject.optBoolean(new String(secWindowPopNoWifiSwitchKey).intern());
        // secWindowPopSwitchKey is an 18-char key. Slots 8 and 13 are both slot 9 XOR the same
        // constant, so they always hold the same character.
        char[] secWindowPopSwitchKey = new char[18];
        secWindowPopSwitchKey[9] = (char) (0x7224 ^ 0x7274);
        secWindowPopSwitchKey[2] = (char) (secWindowPopSwitchKey[9] ^ 0x33);
        secWindowPopSwitchKey[13] = (char) (secWindowPopSwitchKey[9] ^ 0x27);
        secWindowPopSwitchKey[8] = (char) (secWindowPopSwitchKey[9] ^ 0x27);
        secWindowPopSwitchKey[6] = (char) (secWindowPopSwitchKey[9] ^ 0x34);
        secWindowPopSwitchKey[0] = (char) (secWindowPopSwitchKey[6] ^ 0x17);
        secWindowPopSwitchKey[3] = (char) (secWindowPopSwitchKey[6] ^ 0x33);
        secWindowPopSwitchKey[17] = (char) (secWindowPopSwitchKey[2] ^ 0xb);
        secWindowPopSwitchKey[11] = (char) (secWindowPopSwitchKey[0] ^ 3);
        secWindowPopSwitchKey[12] = (char) (secWindowPopSwitchKey[11] ^ 0x23);
        secWindowPopSwitchKey[10] = (char) (secWindowPopSwitchKey[6] ^ 0xb);
        secWindowPopSwitchKey[1] = (char) (secWindowPopSwitchKey[8] ^ 0x12);
        secWindowPopSwitchKey[16] = (char) (secWindowPopSwitchKey[13] ^ 0x14);
        secWindowPopSwitchKey[5] = (char) (secWindowPopSwitchKey[6] ^ 0xa);
        secWindowPopSwitchKey[4] = (char) (secWindowPopSwitchKey[12] ^ 0x3a);
        secWindowPopSwitchKey[14] = (char) (secWindowPopSwitchKey[6] ^ 0xd);
        secWindowPopSwitchKey[7] = (char) (secWindowPopSwitchKey[0] ^ 0x1c);
        secWindowPopSwitchKey[15] = (char) (secWindowPopSwitchKey[1] ^ 0x11);
        // As with the previous switch, a missing or unreadable value leaves secWindowPopSwitch
        // false. That matches buildSafeJson, which only writes this key when it is true.
        downloadSafeInfo.secWindowPopSwitch = jSONObject.optBoolean(new String(secWindowPopSwitchKey).intern());
        // These five characters are built the same way as the keys, but they form a value rather
        // than a key. The resulting text is turned into the default for two booleans below.
        char[] defaultFlagChars = new char[5];
        defaultFlagChars[2] = (char) (0x7227 ^ 0x724b);
        defaultFlagChars[0] = (char) (defaultFlagChars[2] ^ 0xa);
        defaultFlagChars[4] = (char) (defaultFlagChars[2] ^ 9);
        defaultFlagChars[3] = (char) (defaultFlagChars[0] ^ 0x15);
        defaultFlagChars[1] = (char) (defaultFlagChars[0] ^ 7);
        // The text is made once and shared by both default computations, so pauseEnableDefault and
        // tipbarSwitchDefault always come out equal.
        String defaultFlagText = new String(defaultFlagChars).intern();
        // The Boolean(String) constructor gives true only when the text equals "true" ignoring
        // case. Any other text, including one of the wrong length, gives false. The Boolean object
        // is then unboxed into the primitive local.
        boolean pauseEnableDefault = new Boolean(defaultFlagText);
        // downloadPauseEnableKey is a 19-char key seeded in slot 10. Slot 15 feeds slots 2, 7 and
        // 8, so it must be assigned ahead of them.
        char[] downloadPauseEnableKey = new char[19];
        downloadPauseEnableKey[10] = (char) (0x4f22 ^ 0x4f57);
        downloadPauseEnableKey[17] = (char) (downloadPauseEnableKey[10] ^ 0x19);
        downloadPauseEnableKey[15] = (char) (downloadPauseEnableKey[10] ^ 0x14);
        downloadPauseEnableKey[0] = (char) (downloadPauseEnableKey[10] ^ 0x11);
        downloadPauseEnableKey[5] = (char) (downloadPauseEnableKey[0] ^ 0xb);
        downloadPauseEnableKey[3] = (char) (downloadPauseEnableKey[5] ^ 1);
        downloadPauseEnableKey[7] = (char) (downloadPauseEnableKey[15] ^ 5);
        downloadPauseEnableKey[9] = (char) (downloadPauseEnableKey[0] ^ 5);
        downloadPauseEnableKey[1] = (char) (downloadPauseEnableKey[7] ^ 0xb);
        downloadPauseEnableKey[12] = (char) (downloadPauseEnableKey[1] ^ 0xa);
        downloadPauseEnableKey[13] = (char) (downloadPauseEnableKey[1] ^ 0x2a);
        downloadPauseEnableKey[11] = (char) (downloadPauseEnableKey[7] ^ 0x17);
        downloadPauseEnableKey[18] = (char) (downloadPauseEnableKey[0] ^ 1);
        downloadPauseEnableKey[14] = (char) (downloadPauseEnableKey[7] ^ 0xa);
        downloadPauseEnableKey[4] = (char) (downloadPauseEnableKey[5] ^ 3);
        downloadPauseEnableKey[8] = (char) (downloadPauseEnableKey[15] ^ 0x31);
        downloadPauseEnableKey[2] = (char) (downloadPauseEnableKey[15] ^ 0x16);
        downloadPauseEnableKey[16] = (char) (downloadPauseEnableKey[14] ^ 0xc);
        downloadPauseEnableKey[6] = (char) (downloadPauseEnableKey[4] ^ 0xd);
        // Unlike the two switches above, this read passes an explicit fallback. A missing key or a
        // value optBoolean cannot read as a boolean yields pauseEnableDefault instead of plain
        // false.
        downloadSafeInfo.downloadPauseEnable = jSONObject.optBoolean(new String(downloadPauseEnableKey).intern(), pauseEnableDefault);
        // windowPopUrlKey is a 12-char key seeded in slot 1. Slot 10 feeds slots 4 and 5, and slot
        // 4 feeds slot 2, which fixes their relative order.
        char[] windowPopUrlKey = new char[12];
        windowPopUrlKey[1] = (char) (0xffffb539 ^ 0xffffb550);
        windowPopUrlKey[3] = (char) (windowPopUrlKey[1] ^ 0xd);
        windowPopUrlKey[11] = (char) (windowPopUrlKey[3] ^ 8);
        windowPopUrlKey[8] = (char) (windowPopUrlKey[1] ^ 0x19);
        windowPopUrlKey[10] = (char) (windowPopUrlKey[3] ^ 0x16);
        windowPopUrlKey[6] = (char) (windowPopUrlKey[1] ^ 0x39);
        windowPopUrlKey[9] = (char) (windowPopUrlKey[3] ^ 0x31);
        windowPopUrlKey[5] = (char) (windowPopUrlKey[10] ^ 5);
        windowPopUrlKey[7] = (char) (windowPopUrlKey[3] ^ 0xb);
        windowPopUrlKey[4] = (char) (windowPopUrlKey[10] ^ 0x1d);
        windowPopUrlKey[2] = (char) (windowPopUrlKey[4] ^ 1);
        windowPopUrlKey[0] = (char) (windowPopUrlKey[9] ^ 0x22);
        // An absent value or JSON null ends as the shared empty string, as for every other text
        // field.
        downloadSafeInfo.windowPopUrl = jSONObject.optString(new String(windowPopUrlKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = empty;
        }
        // This is parsed from the same defaultFlagText as pauseEnableDefault, so both defaults
        // always agree. Changing that text changes both fallbacks at once.
        boolean tipbarSwitchDefault = new Boolean(defaultFlagText);
        // webPageTipbarSwitchKey is a 19-char key seeded in slot 16. Slot 15 is XORed with 0 and
        // copies slot 8, so slot 8 must come first.
        char[] webPageTipbarSwitchKey = new char[19];
        webPageTipbarSwitchKey[16] = (char) (0xffffa297 ^ 0xffffa2e3);
        webPageTipbarSwitchKey[14] = (char) (webPageTipbarSwitchKey[16] ^ 3);
        webPageTipbarSwitchKey[3] = (char) (webPageTipbarSwitchKey[16] ^ 0x24);
        webPageTipbarSwitchKey[13] = (char) (webPageTipbarSwitchKey[14] ^ 0x24);
        webPageTipbarSwitchKey[0] = (char) (webPageTipbarSwitchKey[13] ^ 0x24);
        webPageTipbarSwitchKey[8] = (char) (webPageTipbarSwitchKey[16] ^ 0x1d);
        webPageTipbarSwitchKey[10] = (char) (webPageTipbarSwitchKey[16] ^ 0x16);
        webPageTipbarSwitchKey[11] = (char) (webPageTipbarSwitchKey[16] ^ 0x15);
        webPageTipbarSwitchKey[7] = (char) (webPageTipbarSwitchKey[10] ^ 0x36);
        webPageTipbarSwitchKey[15] = (char) (webPageTipbarSwitchKey[8] ^ 0);
        webPageTipbarSwitchKey[17] = (char) (webPageTipbarSwitchKey[0] ^ 0x14);
        webPageTipbarSwitchKey[5] = (char) (webPageTipbarSwitchKey[15] ^ 0xe);
        webPageTipbarSwitchKey[1] = (char) (webPageTipbarSwitchKey[14] ^ 0x12);
        webPageTipbarSwitchKey[9] = (char) (webPageTipbarSwitchKey[8] ^ 0x19);
        webPageTipbarSwitchKey[4] = (char) (webPageTipbarSwitchKey[10] ^ 3);
        webPageTipbarSwitchKey[12] = (char) (webPageTipbarSwitchKey[0] ^ 5);
        webPageTipbarSwitchKey[6] = (char) (webPageTipbarSwitchKey[16] ^ 0x11);
        webPageTipbarSwitchKey[18] = (char) (webPageTipbarSwitchKey[4] ^ 9);
        webPageTipbarSwitchKey[2] = (char) (webPageTipbarSwitchKey[1] ^ 7);
        // When the key is absent or unreadable, the field takes tipbarSwitchDefault rather than
        // false. This is why buildSafeJson writes this key unconditionally.
        downloadSafeInfo.webPageTipbarSwitch = jSONObject.optBoolean(new String(webPageTipbarSwitchKey).intern(), tipbarSwitchDefault);
        // webPageTipbarTextKey is a 17-char key seeded in slot 5. Slots 2 and 3 both feed several
        // later slots and must precede them.
        char[] webPageTipbarTextKey = new char[17];
        webPageTipbarTextKey[5] = (char) (0xffffd010 ^ 0xffffd077);
        webPageTipbarTextKey[6] = (char) (webPageTipbarTextKey[5] ^ 2);
        webPageTipbarTextKey[4] = (char) (webPageTipbarTextKey[6] ^ 4);
        webPageTipbarTextKey[2] = (char) (webPageTipbarTextKey[4] ^ 3);
        webPageTipbarTextKey[0] = (char) (webPageTipbarTextKey[6] ^ 0x12);
        webPageTipbarTextKey[14] = (char) (webPageTipbarTextKey[2] ^ 7);
        webPageTipbarTextKey[3] = (char) (webPageTipbarTextKey[2] ^ 0x32);
        webPageTipbarTextKey[11] = (char) (webPageTipbarTextKey[5] ^ 6);
        webPageTipbarTextKey[8] = (char) (webPageTipbarTextKey[5] ^ 0xe);
        webPageTipbarTextKey[7] = (char) (webPageTipbarTextKey[5] ^ 0x33);
        webPageTipbarTextKey[12] = (char) (webPageTipbarTextKey[6] ^ 0x17);
        webPageTipbarTextKey[1] = (char) (webPageTipbarTextKey[2] ^ 7);
        webPageTipbarTextKey[15] = (char) (webPageTipbarTextKey[7] ^ 0x2c);
        webPageTipbarTextKey[16] = (char) (webPageTipbarTextKey[1] ^ 0x11);
        webPageTipbarTextKey[13] = (char) (webPageTipbarTextKey[3] ^ 4);
        webPageTipbarTextKey[10] = (char) (webPageTipbarTextKey[3] ^ 0x32);
        webPageTipbarTextKey[9] = (char) (webPageTipbarTextKey[1] ^ 0x15);
        // A missing key or JSON null leaves the text as "". buildSafeJson then omits it, keeping
        // the round trip stable.
        downloadSafeInfo.webPageTipbarText = jSONObject.optString(new String(webPageTipbarTextKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = empty;
        }
        // autoDownloadUrlKey is a 15-char key seeded in slot 6. Slot 10 depends on slot 1, which
        // depends on slot 13, so those three keep this order.
        char[] autoDownloadUrlKey = new char[15];
        autoDownloadUrlKey[6] = (char) (0x6565 ^ 0x6512);
        autoDownloadUrlKey[14] = (char) (autoDownloadUrlKey[6] ^ 0x1b);
        autoDownloadUrlKey[13] = (char) (autoDownloadUrlKey[6] ^ 5);
        autoDownloadUrlKey[9] = (char) (autoDownloadUrlKey[14] ^ 3);
        autoDownloadUrlKey[4] = (char) (autoDownloadUrlKey[9] ^ 0x2b);
        autoDownloadUrlKey[11] = (char) (autoDownloadUrlKey[4] ^ 0x20);
        autoDownloadUrlKey[1] = (char) (autoDownloadUrlKey[13] ^ 7);
        autoDownloadUrlKey[12] = (char) (autoDownloadUrlKey[11] ^ 0x31);
        autoDownloadUrlKey[10] = (char) (autoDownloadUrlKey[1] ^ 0x14);
        autoDownloadUrlKey[2] = (char) (autoDownloadUrlKey[6] ^ 3);
        autoDownloadUrlKey[7] = (char) (autoDownloadUrlKey[10] ^ 0xf);
        autoDownloadUrlKey[3] = (char) (autoDownloadUrlKey[10] ^ 0xe);
        autoDownloadUrlKey[0] = (char) (autoDownloadUrlKey[7] ^ 0xf);
        autoDownloadUrlKey[8] = (char) (autoDownloadUrlKey[12] ^ 0x39);
        autoDownloadUrlKey[5] = (char) (autoDownloadUrlKey[2] ^ 0x1b);
        // A missing key or JSON null value becomes the shared empty string.
        downloadSafeInfo.autoDownloadUrl = jSONObject.optString(new String(autoDownloadUrlKey).intern());
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = empty;
        }
        // A new ComplianceInfo replaces whatever the model held before, on every non-null parse.
        // No earlier compliance data survives, even when the JSON lacks that key.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        AdInfo.ComplianceInfo complianceInfo = downloadSafeInfo.complianceInfo;
        // complianceInfoKey is a 14-char key. Slots 8 and 13 are XORed with 0, so they copy slots
        // 0 and 1 respectively.
        char[] complianceInfoKey = new char[14];
        complianceInfoKey[6] = (char) (0x5aee ^ 0x5a8f);
        complianceInfoKey[7] = (char) (complianceInfoKey[6] ^ 0xf);
        complianceInfoKey[0] = (char) (complianceInfoKey[7] ^ 0xd);
        complianceInfoKey[5] = (char) (complianceInfoKey[0] ^ 0xa);
        complianceInfoKey[1] = (char) (complianceInfoKey[6] ^ 0xe);
        complianceInfoKey[12] = (char) (complianceInfoKey[0] ^ 5);
        complianceInfoKey[13] = (char) (complianceInfoKey[1] ^ 0);
        complianceInfoKey[4] = (char) (complianceInfoKey[7] ^ 2);
        complianceInfoKey[10] = (char) (complianceInfoKey[13] ^ 0x26);
        complianceInfoKey[8] = (char) (complianceInfoKey[0] ^ 0);
        complianceInfoKey[3] = (char) (complianceInfoKey[7] ^ 0x1e);
        complianceInfoKey[2] = (char) (complianceInfoKey[10] ^ 0x24);
        complianceInfoKey[9] = (char) (complianceInfoKey[3] ^ 0x15);
        complianceInfoKey[11] = (char) (complianceInfoKey[6] ^ 0xf);
        // optJSONObject returns null when the key is missing or its value is not a JSON object.
        // That null is passed straight to the fresh ComplianceInfo's parseJson, which decides how
        // to handle it.
        complianceInfo.parseJson(jSONObject.optJSONObject(new String(complianceInfoKey).intern()));
    }

    /**
     * Writes the model's fields into jSONObject and returns it. Text fields are written only when
     * non-null and non-empty, packageSize only when non-zero, and the two sec switches only when
     * true. downloadPauseEnable, webPageTipbarSwitch and complianceInfo are always written. Every
     * key is rebuilt here by its own char sequence, separate from fillSafeInfo's. A key change
     * therefore has to be made in both methods, or the writer and reader will disagree.
     */
    private static JSONObject buildSafeJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        // A null target gets a new object. Otherwise the caller's object is filled in place, and
        // that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String permissionInfo = downloadSafeInfo.permissionInfo;
        char[] emptyChars = new char[0];
        // A fresh zero-length string serves as the "nothing to write" marker for every text guard
        // below.
        String empty = new String(emptyChars).intern();
        // The local permissionInfo and the field are the same reference, so the null check guards
        // the equals call. For example, "" and null are both skipped, and fillSafeInfo then reads
        // the absent key back as "".
        if (permissionInfo != null && !downloadSafeInfo.permissionInfo.equals(empty)) {
            // This builds the same-named key with a different seed and XOR chain from the
            // parser's. Slot 6 is XORed with 0 and copies slot 5.
            char[] permissionInfoKey = new char[14];
            permissionInfoKey[5] = (char) (0xffff9621 ^ 0xffff9652);
            permissionInfoKey[7] = (char) (permissionInfoKey[5] ^ 0x1a);
            permissionInfoKey[6] = (char) (permissionInfoKey[5] ^ 0);
            permissionInfoKey[4] = (char) (permissionInfoKey[6] ^ 0x1a);
            permissionInfoKey[3] = (char) (permissionInfoKey[5] ^ 0x1e);
            permissionInfoKey[8] = (char) (permissionInfoKey[7] ^ 6);
            permissionInfoKey[12] = (char) (permissionInfoKey[6] ^ 0x15);
            permissionInfoKey[11] = (char) (permissionInfoKey[5] ^ 0x1d);
            permissionInfoKey[13] = (char) (permissionInfoKey[12] ^ 9);
            permissionInfoKey[10] = (char) (permissionInfoKey[11] ^ 0x27);
            permissionInfoKey[0] = (char) (permissionInfoKey[7] ^ 0x19);
            permissionInfoKey[2] = (char) (permissionInfoKey[7] ^ 0x1b);
            permissionInfoKey[1] = (char) (permissionInfoKey[12] ^ 3);
            permissionInfoKey[9] = (char) (permissionInfoKey[4] ^ 7);
            JsonUtils.putValue(jSONObject, new String(permissionInfoKey).intern(), downloadSafeInfo.permissionInfo);
        }
        // appName is skipped when null or empty. A null appName therefore reads back as "" after a
        // round trip, not null.
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals(empty)) {
            // Slots 0 and 2 are XOR-0 copies of slots 4 and 1. The seed sits in slot 4 and must be
            // assigned first.
            char[] appNameKey = new char[7];
            appNameKey[4] = (char) (0xffffc552 ^ 0xffffc533);
            appNameKey[0] = (char) (appNameKey[4] ^ 0);
            appNameKey[5] = (char) (appNameKey[0] ^ 0xc);
            appNameKey[1] = (char) (appNameKey[0] ^ 0x11);
            appNameKey[6] = (char) (appNameKey[5] ^ 8);
            appNameKey[3] = (char) (appNameKey[0] ^ 0x2f);
            appNameKey[2] = (char) (appNameKey[1] ^ 0);
            JsonUtils.putValue(jSONObject, new String(appNameKey).intern(), downloadSafeInfo.appName);
        }
        // corporationName is written only when it has text, following the same null/empty rule as
        // the other strings.
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals(empty)) {
            char[] corporationNameKey = new char[15];
            // The 15-char key is seeded in slot 14. Slot 12 feeds slots 4, 6 and 10, so it must be
            // set early.
            corporationNameKey[14] = (char) (0x9ef ^ 0x98a);
            corporationNameKey[9] = (char) (corporationNameKey[14] ^ 0xa);
            corporationNameKey[12] = (char) (corporationNameKey[14] ^ 4);
            corporationNameKey[4] = (char) (corporationNameKey[12] ^ 0xe);
            corporationNameKey[3] = (char) (corporationNameKey[14] ^ 0x15);
            corporationNameKey[7] = (char) (corporationNameKey[12] ^ 0x15);
            corporationNameKey[13] = (char) (corporationNameKey[3] ^ 0x1d);
            corporationNameKey[6] = (char) (corporationNameKey[14] ^ 4);
            corporationNameKey[5] = (char) (corporationNameKey[7] ^ 6);
            corporationNameKey[0] = (char) (corporationNameKey[7] ^ 0x17);
            corporationNameKey[1] = (char) (corporationNameKey[7] ^ 0x1b);
            corporationNameKey[8] = (char) (corporationNameKey[5] ^ 0x1b);
            corporationNameKey[2] = (char) (corporationNameKey[6] ^ 0x13);
            corporationNameKey[10] = (char) (corporationNameKey[12] ^ 0xf);
            corporationNameKey[11] = (char) (corporationNameKey[4] ^ 0x21);
            JsonUtils.putValue(jSONObject, new String(corporationNameKey).intern(), downloadSafeInfo.corporationName);
        }
        // Only a zero size is skipped; negative and positive values are both written. Since the
        // parser's optLong also returns 0 for a missing key, 0 survives the round trip either way.
        if (downloadSafeInfo.packageSize != 0L) {
            char[] packageSizeKey = new char[11];
            packageSizeKey[7] = (char) (0x142f ^ 0x147c);
            packageSizeKey[6] = (char) (packageSizeKey[7] ^ 0x36);
            packageSizeKey[5] = (char) (packageSizeKey[7] ^ 0x34);
            packageSizeKey[8] = (char) (packageSizeKey[7] ^ 0x3a);
            packageSizeKey[1] = (char) (packageSizeKey[6] ^ 4);
            packageSizeKey[0] = (char) (packageSizeKey[8] ^ 0x19);
            packageSizeKey[9] = (char) (packageSizeKey[6] ^ 0x1f);
            packageSizeKey[4] = (char) (packageSizeKey[1] ^ 0);
            packageSizeKey[10] = (char) (packageSizeKey[5] ^ 2);
            packageSizeKey[2] = (char) (packageSizeKey[7] ^ 0x30);
            packageSizeKey[3] = (char) (packageSizeKey[1] ^ 0xa);
            JsonUtils.putValue(jSONObject, new String(packageSizeKey).intern(), downloadSafeInfo.packageSize);
        }
        // appVersion follows the usual null/empty guard. The key below is seeded in slot 7 and
        // chains through slots 6 and 4.
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals(empty)) {
            char[] appVersionKey = new char[10];
            appVersionKey[7] = (char) (0x7e87 ^ 0x7eee);
            appVersionKey[6] = (char) (appVersionKey[7] ^ 0x1a);
            appVersionKey[4] = (char) (appVersionKey[6] ^ 0x16);
            appVersionKey[3] = (char) (appVersionKey[4] ^ 0x33);
            appVersionKey[8] = (char) (appVersionKey[6] ^ 0x1c);
            appVersionKey[1] = (char) (appVersionKey[6] ^ 3);
            appVersionKey[5] = (char) (appVersionKey[4] ^ 0x17);
            appVersionKey[2] = (char) (appVersionKey[5] ^ 2);
            appVersionKey[9] = (char) (appVersionKey[5] ^ 0x1c);
            appVersionKey[0] = (char) (appVersionKey[8] ^ 0xe);
            JsonUtils.putValue(jSONObject, new String(appVersionKey).intern(), downloadSafeInfo.appVersion);
        }
        // appPrivacyUrl is written only when non-empty. Its key is seeded in slot 7, and slot 6
        // then feeds most of the remaining slots.
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals(empty)) {
            char[] appPrivacyUrlKey = new char[13];
            appPrivacyUrlKey[7] = (char) (0x15fd ^ 0x159c);
            appPrivacyUrlKey[6] = (char) (appPrivacyUrlKey[7] ^ 0x17);
            appPrivacyUrlKey[10] = (char) (appPrivacyUrlKey[6] ^ 0x23);
            appPrivacyUrlKey[3] = (char) (appPrivacyUrlKey[10] ^ 5);
            appPrivacyUrlKey[9] = (char) (appPrivacyUrlKey[3] ^ 0x29);
            appPrivacyUrlKey[5] = (char) (appPrivacyUrlKey[10] ^ 0x3c);
            appPrivacyUrlKey[1] = (char) (appPrivacyUrlKey[6] ^ 6);
            appPrivacyUrlKey[0] = (char) (appPrivacyUrlKey[10] ^ 0x34);
            appPrivacyUrlKey[12] = (char) (appPrivacyUrlKey[0] ^ 0xd);
            appPrivacyUrlKey[11] = (char) (appPrivacyUrlKey[6] ^ 4);
            appPrivacyUrlKey[2] = (char) (appPrivacyUrlKey[6] ^ 6);
            appPrivacyUrlKey[4] = (char) (appPrivacyUrlKey[2] ^ 2);
            appPrivacyUrlKey[8] = (char) (appPrivacyUrlKey[7] ^ 2);
            JsonUtils.putValue(jSONObject, new String(appPrivacyUrlKey).intern(), downloadSafeInfo.appPrivacyUrl);
        }
        // appPermissionInfoUrl is guarded the same way. Its 20-char key chains from slot 7 through
        // slot 3 to slot 10 before the other slots can be filled.
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals(empty)) {
            char[] appPermissionInfoUrlKey = new char[20];
            appPermissionInfoUrlKey[7] = (char) (0xffffc870 ^ 0xffffc819);
            appPermissionInfoUrlKey[3] = (char) (appPermissionInfoUrlKey[7] ^ 0x39);
            appPermissionInfoUrlKey[10] = (char) (appPermissionInfoUrlKey[3] ^ 0x39);
            appPermissionInfoUrlKey[15] = (char) (appPermissionInfoUrlKey[3] ^ 0x36);
            appPermissionInfoUrlKey[0] = (char) (appPermissionInfoUrlKey[10] ^ 8);
            appPermissionInfoUrlKey[12] = (char) (appPermissionInfoUrlKey[15] ^ 8);
            appPermissionInfoUrlKey[17] = (char) (appPermissionInfoUrlKey[10] ^ 0x3c);
            appPermissionInfoUrlKey[5] = (char) (appPermissionInfoUrlKey[10] ^ 0x1b);
            appPermissionInfoUrlKey[2] = (char) (appPermissionInfoUrlKey[7] ^ 0x19);
            appPermissionInfoUrlKey[6] = (char) (appPermissionInfoUrlKey[15] ^ 0xb);
            appPermissionInfoUrlKey[11] = (char) (appPermissionInfoUrlKey[5] ^ 0x1d);
            appPermissionInfoUrlKey[8] = (char) (appPermissionInfoUrlKey[7] ^ 0x1a);
            appPermissionInfoUrlKey[4] = (char) (appPermissionInfoUrlKey[11] ^ 0xa);
            appPermissionInfoUrlKey[14] = (char) (appPermissionInfoUrlKey[4] ^ 0xb);
            appPermissionInfoUrlKey[19] = (char) (appPermissionInfoUrlKey[11] ^ 3);
            appPermissionInfoUrlKey[18] = (char) (appPermissionInfoUrlKey[19] ^ 0x1e);
            appPermissionInfoUrlKey[9] = (char) (appPermissionInfoUrlKey[4] ^ 0x16);
            appPermissionInfoUrlKey[1] = (char) (appPermissionInfoUrlKey[6] ^ 0x1d);
            appPermissionInfoUrlKey[16] = (char) (appPermissionInfoUrlKey[2] ^ 0x1f);
            appPermissionInfoUrlKey[13] = (char) (appPermissionInfoUrlKey[14] ^ 0x27);
            JsonUtils.putValue(jSONObject, new String(appPermissionInfoUrlKey).intern(), downloadSafeInfo.appPermissionInfoUrl);
        }
        // introductionInfo is written only when it has text. The key below is seeded in slot 9,
        // and slots 10 and 15 are both slot 12 XOR the same constant, so they match.
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals(empty)) {
            char[] introductionInfoKey = new char[16];
            introductionInfoKey[9] = (char) (0xffffbf95 ^ 0xffffbffc);
            introductionInfoKey[1] = (char) (introductionInfoKey[9] ^ 7);
            introductionInfoKey[12] = (char) (introductionInfoKey[1] ^ 0x27);
            introductionInfoKey[10] = (char) (introductionInfoKey[12] ^ 0x26);
            introductionInfoKey[15] = (char) (introductionInfoKey[12] ^ 0x26);
            introductionInfoKey[2] = (char) (introductionInfoKey[1] ^ 0x1a);
            introductionInfoKey[3] = (char) (introductionInfoKey[9] ^ 0x1b);
            introductionInfoKey[6] = (char) (introductionInfoKey[9] ^ 0x1c);
            introductionInfoKey[13] = (char) (introductionInfoKey[10] ^ 1);
            introductionInfoKey[5] = (char) (introductionInfoKey[2] ^ 0x10);
            introductionInfoKey[7] = (char) (introductionInfoKey[6] ^ 0x16);
            introductionInfoKey[0] = (char) (introductionInfoKey[13] ^ 7);
            introductionInfoKey[11] = (char) (introductionInfoKey[7] ^ 0xd);
            introductionInfoKey[4] = (char) (introductionInfoKey[13] ^ 1);
            introductionInfoKey[8] = (char) (introductionInfoKey[4] ^ 0x1b);
            introductionInfoKey[14] = (char) (introductionInfoKey[0] ^ 0xf);
            JsonUtils.putValue(jSONObject, new String(introductionInfoKey).intern(), downloadSafeInfo.introductionInfo);
        }
        // introductionInfoUrl is written only when non-empty. Slots 10 and 4 are both slot 0 XOR 6
        // and therefore always hold the same character.
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals(empty)) {
            char[] introductionInfoUrlKey = new char[19];
            introductionInfoUrlKey[0] = (char) (0x4920 ^ 0x4949);
            introductionInfoUrlKey[7] = (char) (introductionInfoUrlKey[0] ^ 0xa);
            introductionInfoUrlKey[5] = (char) (introductionInfoUrlKey[7] ^ 7);
            introductionInfoUrlKey[3] = (char) (introductionInfoUrlKey[5] ^ 0x16);
            introductionInfoUrlKey[9] = (char) (introductionInfoUrlKey[7] ^ 0xa);
            introductionInfoUrlKey[17] = (char) (introductionInfoUrlKey[0] ^ 0x1b);
            introductionInfoUrlKey[10] = (char) (introductionInfoUrlKey[0] ^ 6);
            introductionInfoUrlKey[12] = (char) (introductionInfoUrlKey[9] ^ 0x20);
            introductionInfoUrlKey[8] = (char) (introductionInfoUrlKey[7] ^ 0x17);
            introductionInfoUrlKey[11] = (char) (introductionInfoUrlKey[17] ^ 0x1c);
            introductionInfoUrlKey[13] = (char) (introductionInfoUrlKey[12] ^ 0x27);
            introductionInfoUrlKey[16] = (char) (introductionInfoUrlKey[7] ^ 0x36);
            introductionInfoUrlKey[15] = (char) (introductionInfoUrlKey[13] ^ 1);
            introductionInfoUrlKey[6] = (char) (introductionInfoUrlKey[0] ^ 0x1c);
            introductionInfoUrlKey[14] = (char) (introductionInfoUrlKey[17] ^ 0x14);
            introductionInfoUrlKey[1] = (char) (introductionInfoUrlKey[17] ^ 0x1c);
            introductionInfoUrlKey[18] = (char) (introductionInfoUrlKey[5] ^ 8);
            introductionInfoUrlKey[4] = (char) (introductionInfoUrlKey[0] ^ 6);
            introductionInfoUrlKey[2] = (char) (introductionInfoUrlKey[12] ^ 0x3d);
            JsonUtils.putValue(jSONObject, new String(introductionInfoUrlKey).intern(), downloadSafeInfo.introductionInfoUrl);
        }
        // The key is written only when the switch is true. An omitted key is read by the parser's
        // default-less optBoolean as false, so both states survive a round trip.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            // In this 24-char key, slots 4 and 17 are XOR-0 copies of slot 20. Slot 20 must
            // therefore be computed before both.
            char[] secWindowPopNoWifiSwitchKey = new char[24];
            secWindowPopNoWifiSwitchKey[2] = (char) (0xffffaaad ^ 0xffffaace);
            secWindowPopNoWifiSwitchKey[16] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 5);
            secWindowPopNoWifiSwitchKey[18] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 0x30);
            secWindowPopNoWifiSwitchKey[12] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 0x2d);
            secWindowPopNoWifiSwitchKey[11] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 0x13);
            secWindowPopNoWifiSwitchKey[10] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 0xc);
            secWindowPopNoWifiSwitchKey[8] = (char) (secWindowPopNoWifiSwitchKey[18] ^ 0x24);
            secWindowPopNoWifiSwitchKey[14] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 0x34);
            secWindowPopNoWifiSwitchKey[19] = (char) (secWindowPopNoWifiSwitchKey[18] ^ 0x24);
            secWindowPopNoWifiSwitchKey[15] = (char) (secWindowPopNoWifiSwitchKey[8] ^ 0x1e);
            secWindowPopNoWifiSwitchKey[23] = (char) (secWindowPopNoWifiSwitchKey[15] ^ 1);
            secWindowPopNoWifiSwitchKey[20] = (char) (secWindowPopNoWifiSwitchKey[16] ^ 0xf);
            secWindowPopNoWifiSwitchKey[21] = (char) (secWindowPopNoWifiSwitchKey[14] ^ 0x23);
            secWindowPopNoWifiSwitchKey[7] = (char) (secWindowPopNoWifiSwitchKey[18] ^ 0x3c);
            secWindowPopNoWifiSwitchKey[0] = (char) (secWindowPopNoWifiSwitchKey[23] ^ 0x1b);
            secWindowPopNoWifiSwitchKey[6] = (char) (secWindowPopNoWifiSwitchKey[10] ^ 0xb);
            secWindowPopNoWifiSwitchKey[13] = (char) (secWindowPopNoWifiSwitchKey[19] ^ 0x18);
            secWindowPopNoWifiSwitchKey[5] = (char) (secWindowPopNoWifiSwitchKey[7] ^ 1);
            secWindowPopNoWifiSwitchKey[4] = (char) (secWindowPopNoWifiSwitchKey[20] ^ 0);
            secWindowPopNoWifiSwitchKey[9] = (char) (secWindowPopNoWifiSwitchKey[13] ^ 0x3f);
            secWindowPopNoWifiSwitchKey[1] = (char) (secWindowPopNoWifiSwitchKey[2] ^ 6);
            secWindowPopNoWifiSwitchKey[22] = (char) (secWindowPopNoWifiSwitchKey[4] ^ 0xa);
            secWindowPopNoWifiSwitchKey[3] = (char) (secWindowPopNoWifiSwitchKey[5] ^ 0x39);
            secWindowPopNoWifiSwitchKey[17] = (char) (secWindowPopNoWifiSwitchKey[20] ^ 0);
            JsonUtils.putValue(jSONObject, new String(secWindowPopNoWifiSwitchKey).intern(), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        // This is the same true-only rule as the no-Wi-Fi switch. False is expressed by leaving
        // the key out.
        if (downloadSafeInfo.secWindowPopSwitch) {
            // The 18-char key is seeded in slot 8. Slot 13 derives from slot 6, which derives from
            // slot 5, fixing that part of the order.
            char[] secWindowPopSwitchKey = new char[18];
            secWindowPopSwitchKey[8] = (char) (0x516b ^ 0x511c);
            secWindowPopSwitchKey[5] = (char) (secWindowPopSwitchKey[8] ^ 0x19);
            secWindowPopSwitchKey[6] = (char) (secWindowPopSwitchKey[5] ^ 0xa);
            secWindowPopSwitchKey[3] = (char) (secWindowPopSwitchKey[6] ^ 0x33);
            secWindowPopSwitchKey[13] = (char) (secWindowPopSwitchKey[6] ^ 0x13);
            secWindowPopSwitchKey[0] = (char) (secWindowPopSwitchKey[8] ^ 4);
            secWindowPopSwitchKey[7] = (char) (secWindowPopSwitchKey[13] ^ 0x18);
            secWindowPopSwitchKey[1] = (char) (secWindowPopSwitchKey[8] ^ 0x12);
            secWindowPopSwitchKey[2] = (char) (secWindowPopSwitchKey[7] ^ 0xc);
            secWindowPopSwitchKey[17] = (char) (secWindowPopSwitchKey[8] ^ 0x1f);
            secWindowPopSwitchKey[12] = (char) (secWindowPopSwitchKey[8] ^ 0x24);
            secWindowPopSwitchKey[10] = (char) (secWindowPopSwitchKey[1] ^ 0xa);
            secWindowPopSwitchKey[15] = (char) (secWindowPopSwitchKey[13] ^ 3);
            secWindowPopSwitchKey[11] = (char) (secWindowPopSwitchKey[5] ^ 0x1e);
            secWindowPopSwitchKey[14] = (char) (secWindowPopSwitchKey[5] ^ 7);
            secWindowPopSwitchKey[4] = (char) (secWindowPopSwitchKey[13] ^ 0x1e);
            secWindowPopSwitchKey[9] = (char) (secWindowPopSwitchKey[15] ^ 0x24);
            secWindowPopSwitchKey[16] = (char) (secWindowPopSwitchKey[0] ^ 0x10);
            JsonUtils.putValue(jSONObject, new String(secWindowPopSwitchKey).intern(), downloadSafeInfo.secWindowPopSwitch);
        }
        // There is no guard here. The parser falls back to pauseEnableDefault rather than false,
        // so omitting a false value could make it read back as true if that default is true.
        // Writing it every time keeps the value exact.
        char[] downloadPauseEnableKey = new char[19];
        downloadPauseEnableKey[7] = (char) (0x3de1 ^ 0x3d85);
        downloadPauseEnableKey[6] = (char) (downloadPauseEnableKey[7] ^ 5);
        downloadPauseEnableKey[14] = (char) (downloadPauseEnableKey[6] ^ 0xf);
        downloadPauseEnableKey[18] = (char) (downloadPauseEnableKey[6] ^ 4);
        downloadPauseEnableKey[11] = (char) (downloadPauseEnableKey[14] ^ 0x1d);
        downloadPauseEnableKey[5] = (char) (downloadPauseEnableKey[14] ^ 1);
        downloadPauseEnableKey[12] = (char) (downloadPauseEnableKey[6] ^ 4);
        downloadPauseEnableKey[15] = (char) (downloadPauseEnableKey[6] ^ 0);
        downloadPauseEnableKey[9] = (char) (downloadPauseEnableKey[18] ^ 4);
        downloadPauseEnableKey[3] = (char) (downloadPauseEnableKey[18] ^ 0xb);
        downloadPauseEnableKey[8] = (char) (downloadPauseEnableKey[18] ^ 0x35);
        downloadPauseEnableKey[17] = (char) (downloadPauseEnableKey[8] ^ 0x3c);
        downloadPauseEnableKey[16] = (char) (downloadPauseEnableKey[12] ^ 7);
        downloadPauseEnableKey[4] = (char) (downloadPauseEnableKey[8] ^ 0x3c);
        downloadPauseEnableKey[0] = (char) (downloadPauseEnableKey[9] ^ 5);
        downloadPauseEnableKey[2] = (char) (downloadPauseEnableKey[17] ^ 0x1b);
        downloadPauseEnableKey[13] = (char) (downloadPauseEnableKey[18] ^ 0x20);
        downloadPauseEnableKey[10] = (char) (downloadPauseEnableKey[17] ^ 0x19);
        downloadPauseEnableKey[1] = (char) (downloadPauseEnableKey[2] ^ 0x18);
        // The primitive boolean is passed as is, so both true and false end up in the output.
        JsonUtils.putValue(jSONObject, new String(downloadPauseEnableKey).intern(), downloadSafeInfo.downloadPauseEnable);
        // windowPopUrl follows the null/empty guard. The key below is seeded in slot 4, and slot 9
        // feeds most of the rest.
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals(empty)) {
            char[] windowPopUrlKey = new char[12];
            windowPopUrlKey[4] = (char) (0xffffc4e0 ^ 0xffffc48f);
            windowPopUrlKey[9] = (char) (windowPopUrlKey[4] ^ 0x3a);
            windowPopUrlKey[11] = (char) (windowPopUrlKey[9] ^ 0x39);
            windowPopUrlKey[1] = (char) (windowPopUrlKey[4] ^ 6);
            windowPopUrlKey[8] = (char) (windowPopUrlKey[11] ^ 0x1c);
            windowPopUrlKey[10] = (char) (windowPopUrlKey[1] ^ 0x1b);
            windowPopUrlKey[5] = (char) (windowPopUrlKey[9] ^ 0x22);
            windowPopUrlKey[2] = (char) (windowPopUrlKey[9] ^ 0x3b);
            windowPopUrlKey[3] = (char) (windowPopUrlKey[9] ^ 0x31);
            windowPopUrlKey[7] = (char) (windowPopUrlKey[3] ^ 0xb);
            windowPopUrlKey[0] = (char) (windowPopUrlKey[3] ^ 0x13);
            windowPopUrlKey[6] = (char) (windowPopUrlKey[11] ^ 0x3c);
            JsonUtils.putValue(jSONObject, new String(windowPopUrlKey).intern(), downloadSafeInfo.windowPopUrl);
        }
        // webPageTipbarSwitch is always written, for the same reason as downloadPauseEnable: its
        // parser fallback is tipbarSwitchDefault, not plain false. Slot 0 is an XOR-0 copy of slot
        // 14.
        char[] webPageTipbarSwitchKey = new char[19];
        webPageTipbarSwitchKey[14] = (char) (0xffffe206 ^ 0xffffe271);
        webPageTipbarSwitchKey[12] = (char) (webPageTipbarSwitchKey[14] ^ 5);
        webPageTipbarSwitchKey[0] = (char) (webPageTipbarSwitchKey[14] ^ 0);
        webPageTipbarSwitchKey[18] = (char) (webPageTipbarSwitchKey[0] ^ 0x1f);
        webPageTipbarSwitchKey[4] = (char) (webPageTipbarSwitchKey[18] ^ 9);
        webPageTipbarSwitchKey[2] = (char) (webPageTipbarSwitchKey[14] ^ 0x15);
        webPageTipbarSwitchKey[13] = (char) (webPageTipbarSwitchKey[0] ^ 0x24);
        webPageTipbarSwitchKey[1] = (char) (webPageTipbarSwitchKey[12] ^ 0x17);
        webPageTipbarSwitchKey[5] = (char) (webPageTipbarSwitchKey[0] ^ 0x10);
        webPageTipbarSwitchKey[16] = (char) (webPageTipbarSwitchKey[18] ^ 0x1c);
        webPageTipbarSwitchKey[8] = (char) (webPageTipbarSwitchKey[14] ^ 0x1e);
        webPageTipbarSwitchKey[9] = (char) (webPageTipbarSwitchKey[2] ^ 0x12);
        webPageTipbarSwitchKey[3] = (char) (webPageTipbarSwitchKey[9] ^ 0x20);
        webPageTipbarSwitchKey[11] = (char) (webPageTipbarSwitchKey[8] ^ 8);
        webPageTipbarSwitchKey[15] = (char) (webPageTipbarSwitchKey[18] ^ 1);
        webPageTipbarSwitchKey[7] = (char) (webPageTipbarSwitchKey[13] ^ 7);
        webPageTipbarSwitchKey[10] = (char) (webPageTipbarSwitchKey[7] ^ 0x36);
        webPageTipbarSwitchKey[6] = (char) (webPageTipbarSwitchKey[12] ^ 0x17);
        webPageTipbarSwitchKey[17] = (char) (webPageTipbarSwitchKey[3] ^ 0x33);
        JsonUtils.putValue(jSONObject, new String(webPageTipbarSwitchKey).intern(), downloadSafeInfo.webPageTipbarSwitch);
        // webPageTipbarText is written only when non-empty. In its key, slot 6 is an XOR-0 copy of
        // slot 1.
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals(empty)) {
            char[] webPageTipbarTextKey = new char[17];
            webPageTipbarTextKey[9] = (char) (0xffffa7c8 ^ 0xffffa7b8);
            webPageTipbarTextKey[3] = (char) (webPageTipbarTextKey[9] ^ 0x20);
            webPageTipbarTextKey[2] = (char) (webPageTipbarTextKey[3] ^ 0x32);
            webPageTipbarTextKey[8] = (char) (webPageTipbarTextKey[3] ^ 0x39);
            webPageTipbarTextKey[1] = (char) (webPageTipbarTextKey[2] ^ 7);
            webPageTipbarTextKey[4] = (char) (webPageTipbarTextKey[1] ^ 4);
            webPageTipbarTextKey[6] = (char) (webPageTipbarTextKey[1] ^ 0);
            webPageTipbarTextKey[15] = (char) (webPageTipbarTextKey[4] ^ 0x19);
            webPageTipbarTextKey[7] = (char) (webPageTipbarTextKey[6] ^ 0x31);
            webPageTipbarTextKey[11] = (char) (webPageTipbarTextKey[1] ^ 4);
            webPageTipbarTextKey[13] = (char) (webPageTipbarTextKey[3] ^ 4);
            webPageTipbarTextKey[0] = (char) (webPageTipbarTextKey[6] ^ 0x12);
            webPageTipbarTextKey[10] = (char) (webPageTipbarTextKey[4] ^ 3);
            webPageTipbarTextKey[5] = (char) (webPageTipbarTextKey[10] ^ 5);
            webPageTipbarTextKey[12] = (char) (webPageTipbarTextKey[4] ^ 0x13);
            webPageTipbarTextKey[16] = (char) (webPageTipbarTextKey[5] ^ 0x13);
            webPageTipbarTextKey[14] = (char) (webPageTipbarTextKey[16] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(webPageTipbarTextKey).intern(), downloadSafeInfo.webPageTipbarText);
        }
        // autoDownloadUrl is guarded like the other URLs. Slots 10 and 0 are both slot 2 XOR the
        // same constant, so they hold the same character.
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals(empty)) {
            char[] autoDownloadUrlKey = new char[15];
            autoDownloadUrlKey[2] = (char) (0x1292 ^ 0x12e6);
            autoDownloadUrlKey[10] = (char) (autoDownloadUrlKey[2] ^ 0x15);
            autoDownloadUrlKey[0] = (char) (autoDownloadUrlKey[2] ^ 0x15);
            autoDownloadUrlKey[14] = (char) (autoDownloadUrlKey[10] ^ 0xd);
            autoDownloadUrlKey[11] = (char) (autoDownloadUrlKey[10] ^ 5);
            autoDownloadUrlKey[1] = (char) (autoDownloadUrlKey[10] ^ 0x14);
            autoDownloadUrlKey[3] = (char) (autoDownloadUrlKey[10] ^ 0xe);
            autoDownloadUrlKey[9] = (char) (autoDownloadUrlKey[1] ^ 0x1a);
            autoDownloadUrlKey[8] = (char) (autoDownloadUrlKey[9] ^ 3);
            autoDownloadUrlKey[4] = (char) (autoDownloadUrlKey[1] ^ 0x31);
            autoDownloadUrlKey[7] = (char) (autoDownloadUrlKey[4] ^ 0x2a);
            autoDownloadUrlKey[5] = (char) (autoDownloadUrlKey[4] ^ 0x2b);
            autoDownloadUrlKey[6] = (char) (autoDownloadUrlKey[4] ^ 0x33);
            autoDownloadUrlKey[12] = (char) (autoDownloadUrlKey[5] ^ 0x3a);
            autoDownloadUrlKey[13] = (char) (autoDownloadUrlKey[11] ^ 0x16);
            JsonUtils.putValue(jSONObject, new String(autoDownloadUrlKey).intern(), downloadSafeInfo.autoDownloadUrl);
        }
        // complianceInfoKey is a 14-char key seeded in slot 11. Slots 7 and 8 are XOR-0 copies of
        // slots 11 and 0.
        char[] complianceInfoKey = new char[14];
        complianceInfoKey[11] = (char) (0x519e ^ 0x51f0);
        complianceInfoKey[0] = (char) (complianceInfoKey[11] ^ 0xd);
        complianceInfoKey[4] = (char) (complianceInfoKey[0] ^ 0xf);
        complianceInfoKey[7] = (char) (complianceInfoKey[11] ^ 0);
        complianceInfoKey[6] = (char) (complianceInfoKey[7] ^ 0xf);
        complianceInfoKey[1] = (char) (complianceInfoKey[6] ^ 0xe);
        complianceInfoKey[2] = (char) (complianceInfoKey[4] ^ 1);
        complianceInfoKey[8] = (char) (complianceInfoKey[0] ^ 0);
        complianceInfoKey[9] = (char) (complianceInfoKey[4] ^ 9);
        complianceInfoKey[12] = (char) (complianceInfoKey[0] ^ 5);
        complianceInfoKey[10] = (char) (complianceInfoKey[0] ^ 0x2a);
        complianceInfoKey[5] = (char) (complianceInfoKey[6] ^ 8);
        complianceInfoKey[3] = (char) (complianceInfoKey[10] ^ 0x39);
        complianceInfoKey[13] = (char) (complianceInfoKey[4] ^ 3);
        // complianceInfo is passed on without a null check. A model never run through fillSafeInfo
        // may hold null here, and JsonUtils.putModel decides what to do with that.
        JsonUtils.putModel(jSONObject, new String(complianceInfoKey).intern(), downloadSafeInfo.complianceInfo);
        // Either the caller's object or the one created above is returned, now holding every field
        // that passed its guard.
        return jSONObject;
    }

    /**
     * The JsonConverter entry for reading. It casts to AdInfo.DownloadSafeInfo, so any other
     * JsonModel type fails with a ClassCastException before any field is touched. A null JSON
     * object returns early inside fillSafeInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSafeInfo((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }

    /**
     * The JsonConverter entry for writing. It applies the same cast and returns whatever
     * buildSafeJson produced, which is the passed object when it was non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildSafeJson((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }
}
