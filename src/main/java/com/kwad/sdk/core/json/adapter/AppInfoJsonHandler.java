/*
 * Converts an AppInfoParam to and from an org.json JSONObject under the JsonConverter interface.
 * parseJson casts the model and passes it to readAppInfo, which copies each value from the JSON
 * into the model's fields. toJson casts the model and passes it to buildAppInfoJson, which writes
 * the non-default fields back. Every property key is assembled at runtime in a char array: each
 * element is an XOR of constants or of an element already set, and the array becomes an interned
 * String just before the lookup or put. Reading turns absent values into 0, false or an empty
 * string, and writing skips exactly those values, so after a round trip a default and a missing
 * key look the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfoParam;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class AppInfoJsonHandler implements JsonConverter {
    /**
     * Overwrites the model's fields one by one, in a fixed order, from the given JSON. Only opt*
     * getters are used, so a missing key never throws. Instead it yields the getter's default: 0
     * for ints, false for booleans and an empty string for strings.
     */
    private static void readAppInfo(AppInfoParam appInfo, JSONObject json) {
        // A null json returns at once and leaves appInfo with the values it already had. appInfo
        // is first dereferenced after this check, so a null model throws NullPointerException only
        // when json is non-null.
        if (json == null) return;

        // Elements are filled out of index order, and each later element XORs one that is already
        // set. The lines must keep this order: moving one above its source would read the array's
        // default zero char and build a different key.
        char[] typeKey = new char[4];
        // The (char) cast keeps only the low 16 bits of the int XOR. That value is the seed the
        // other three elements of this key derive from.
        typeKey[3] = (char) (0xffff8129 ^ 0xffff814c);
        typeKey[2] = (char) (typeKey[3] ^ 0x15);
        typeKey[1] = (char) (typeKey[2] ^ 9);
        typeKey[0] = (char) (typeKey[3] ^ 0x11);
        // optInt returns 0 when the key is absent or its value can't be read as a number.
        // buildAppInfoJson treats 0 as unset and omits it, so a type of 0 never survives a round
        // trip.
        appInfo.type = json.optInt(new String(typeKey).intern());

        // Seven elements, all derived from element 3. Element 3 is the only one computed from two
        // literal constants.
        char[] appNameKey = new char[7];
        appNameKey[3] = (char) (0x643d ^ 0x6473);
        appNameKey[1] = (char) (appNameKey[3] ^ 0x3e);
        appNameKey[5] = (char) (appNameKey[3] ^ 0x23);
        appNameKey[4] = (char) (appNameKey[1] ^ 0x11);
        appNameKey[0] = (char) (appNameKey[5] ^ 0xc);
        appNameKey[6] = (char) (appNameKey[0] ^ 4);
        // XOR with 0 copies the source char, so elements 1 and 2 of this key hold the same
        // character.
        appNameKey[2] = (char) (appNameKey[1] ^ 0);
        // optString returns the value's string form. Any value whose text equals
        // JSONObject.NULL.toString() is therefore reset below. That covers a JSON null in
        // libraries that stringify it, and also a genuine string with that same text.
        appInfo.appName = json.optString(new String(appNameKey).intern());
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            // A zero-length char array yields an empty String. After intern() it is the same
            // canonical instance as zz in buildAppInfoJson, which skips any field equal to it.
            char[] zKey = new char[0];
            appInfo.appName = new String(zKey).intern();
        }

        // This key is seeded at element 4, and its other six elements chain from elements 2, 4 and
        // 6.
        char[] pkgNameKey = new char[7];
        pkgNameKey[4] = (char) (0x5226 ^ 0x5247);
        pkgNameKey[2] = (char) (pkgNameKey[4] ^ 6);
        pkgNameKey[1] = (char) (pkgNameKey[2] ^ 0xc);
        pkgNameKey[6] = (char) (pkgNameKey[2] ^ 2);
        pkgNameKey[0] = (char) (pkgNameKey[4] ^ 0x11);
        pkgNameKey[5] = (char) (pkgNameKey[6] ^ 8);
        pkgNameKey[3] = (char) (pkgNameKey[2] ^ 0x29);
        appInfo.pkgName = json.optString(new String(pkgNameKey).intern());
        // Same null-text reset as appName. A package name spelled exactly like
        // JSONObject.NULL.toString() would also be replaced by the empty string.
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            char[] zKey = new char[0];
            appInfo.pkgName = new String(zKey).intern();
        }

        // Seeded at element 4. Elements 0, 2 and 6 feed the rest, so changing one of them changes
        // several characters of the key.
        char[] versionKey = new char[7];
        versionKey[4] = (char) (0xffffb6a0 ^ 0xffffb6c9);
        versionKey[2] = (char) (versionKey[4] ^ 0x1b);
        versionKey[3] = (char) (versionKey[2] ^ 1);
        versionKey[0] = (char) (versionKey[4] ^ 0x1f);
        versionKey[6] = (char) (versionKey[0] ^ 0x18);
        versionKey[5] = (char) (versionKey[2] ^ 0x1d);
        versionKey[1] = (char) (versionKey[6] ^ 0xb);
        appInfo.version = json.optString(new String(versionKey).intern());
        // A version string equal to the null text becomes empty, and toJson then leaves the
        // version key out.
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            char[] zKey = new char[0];
            appInfo.version = new String(zKey).intern();
        }

        // An eleven-element key seeded at element 9. Most elements derive from element 7, which
        // derives from 9, so the seed line must stay first.
        char[] versionCodeKey = new char[11];
        versionCodeKey[9] = (char) (0xffffe6a2 ^ 0xffffe6c6);
        versionCodeKey[10] = (char) (versionCodeKey[9] ^ 1);
        versionCodeKey[7] = (char) (versionCodeKey[9] ^ 0x27);
        versionCodeKey[1] = (char) (versionCodeKey[7] ^ 0x26);
        versionCodeKey[4] = (char) (versionCodeKey[9] ^ 0xd);
        versionCodeKey[2] = (char) (versionCodeKey[7] ^ 0x31);
        versionCodeKey[5] = (char) (versionCodeKey[7] ^ 0x2c);
        versionCodeKey[0] = (char) (versionCodeKey[1] ^ 0x13);
        versionCodeKey[6] = (char) (versionCodeKey[7] ^ 0x2d);
        versionCodeKey[8] = (char) (versionCodeKey[6] ^ 1);
        versionCodeKey[3] = (char) (versionCodeKey[10] ^ 0x16);
        // Read as an int like type. A missing or non-numeric value becomes 0, and toJson later
        // omits it.
        appInfo.versionCode = json.optInt(new String(versionCodeKey).intern());

        // Seeded at element 5. Elements 6 and 4 are set before the elements that XOR them.
        char[] targetSdkKey = new char[7];
        targetSdkKey[5] = (char) (0x4083 ^ 0x40f9);
        targetSdkKey[6] = (char) (targetSdkKey[5] ^ 0x1f);
        targetSdkKey[2] = (char) (targetSdkKey[6] ^ 0x15);
        targetSdkKey[0] = (char) (targetSdkKey[6] ^ 4);
        targetSdkKey[4] = (char) (targetSdkKey[5] ^ 0x13);
        targetSdkKey[3] = (char) (targetSdkKey[5] ^ 0x29);
        targetSdkKey[1] = (char) (targetSdkKey[4] ^ 0x19);
        // A targetSdk of 0 stands for missing here. buildAppInfoJson writes only non-zero values,
        // so 0 is never echoed back.
        appInfo.targetSdk = json.optInt(new String(targetSdkKey).intern());

        // A three-char key: elements 0 and 1 each derive from the seed at element 2.
        char[] md5Key = new char[3];
        md5Key[2] = (char) (0x4d61 ^ 0x4d54);
        md5Key[0] = (char) (md5Key[2] ^ 0x58);
        md5Key[1] = (char) (md5Key[2] ^ 0x51);
        appInfo.md5 = json.optString(new String(md5Key).intern());
        // The model's md5 field ends up either the text read from JSON or the empty string, never
        // null, because optString never returns null.
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            char[] zKey = new char[0];
            appInfo.md5 = new String(zKey).intern();
        }

        // Element 1 is the seed, element 0 derives from it and element 2 from element 0, so the
        // three lines must run in this order.
        char[] urlKey = new char[3];
        urlKey[1] = (char) (0xffffa42f ^ 0xffffa45d);
        urlKey[0] = (char) (urlKey[1] ^ 7);
        urlKey[2] = (char) (urlKey[0] ^ 0x19);
        appInfo.url = json.optString(new String(urlKey).intern());
        // A url whose text is the null text becomes empty, so toJson won't write it.
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            char[] zKey = new char[0];
            appInfo.url = new String(zKey).intern();
        }

        // Seeded at element 6. Element 5 feeds elements 3 and 2, and element 0 feeds element 4,
        // which in turn feeds element 1.
        char[] appDescKey = new char[7];
        appDescKey[6] = (char) (0xffffea93 ^ 0xffffeaf8);
        appDescKey[0] = (char) (appDescKey[6] ^ 0xa);
        appDescKey[4] = (char) (appDescKey[0] ^ 8);
        appDescKey[5] = (char) (appDescKey[6] ^ 5);
        appDescKey[3] = (char) (appDescKey[5] ^ 0x22);
        appDescKey[2] = (char) (appDescKey[5] ^ 0x1e);
        appDescKey[1] = (char) (appDescKey[4] ^ 0x19);
        appInfo.appDesc = json.optString(new String(appDescKey).intern());
        // Same reset as the other string fields, so appDesc holds text or the empty string after
        // parsing.
        if (JSONObject.NULL.toString().equals(appInfo.appDesc)) {
            char[] zKey = new char[0];
            appInfo.appDesc = new String(zKey).intern();
        }

        // Four elements, all derived directly from the seed at element 3.
        char[] iconKey = new char[4];
        iconKey[3] = (char) (0xffffe507 ^ 0xffffe569);
        iconKey[1] = (char) (iconKey[3] ^ 0xd);
        iconKey[2] = (char) (iconKey[3] ^ 1);
        iconKey[0] = (char) (iconKey[3] ^ 7);
        appInfo.icon = json.optString(new String(iconKey).intern());
        // The icon field is reset to the empty string when its text equals the null text.
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            char[] zKey = new char[0];
            appInfo.icon = new String(zKey).intern();
        }

        // The seed is element 2. Element 0 is built from element 1, so element 1 has to be set
        // first.
        char[] logoKey = new char[4];
        logoKey[2] = (char) (0x774b ^ 0x7738);
        logoKey[3] = (char) (logoKey[2] ^ 0x10);
        logoKey[1] = (char) (logoKey[2] ^ 0x16);
        logoKey[0] = (char) (logoKey[1] ^ 1);
        appInfo.logo = json.optString(new String(logoKey).intern());
        // Same null-text reset applied to logo.
        if (JSONObject.NULL.toString().equals(appInfo.logo)) {
            char[] zKey = new char[0];
            appInfo.logo = new String(zKey).intern();
        }

        // Five elements seeded at element 4. Elements 3 and 1 derive from element 0, which must
        // therefore be set before them.
        char[] appIdKey = new char[5];
        appIdKey[4] = (char) (0x5e14 ^ 0x5e70);
        appIdKey[0] = (char) (appIdKey[4] ^ 5);
        appIdKey[2] = (char) (appIdKey[4] ^ 0x14);
        appIdKey[3] = (char) (appIdKey[0] ^ 0x28);
        appIdKey[1] = (char) (appIdKey[0] ^ 0x11);
        // appId is read as a string even if the JSON holds a number, because optString converts
        // non-string values to their text.
        appInfo.appId = json.optString(new String(appIdKey).intern());
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            char[] zKey = new char[0];
            appInfo.appId = new String(zKey).intern();
        }

        // A nine-element key seeded at element 8. The chain runs 8, then 6, 2, 5, 0, 7, 3, 1 and
        // 4, each reading an element set above it.
        char[] appTagKey = new char[9];
        appTagKey[8] = (char) (0x227 ^ 0x24e);
        appTagKey[6] = (char) (appTagKey[8] ^ 0x3c);
        appTagKey[2] = (char) (appTagKey[8] ^ 0x1b);
        appTagKey[5] = (char) (appTagKey[6] ^ 0x21);
        appTagKey[0] = (char) (appTagKey[2] ^ 0x1f);
        appTagKey[7] = (char) (appTagKey[0] ^ 0x1f);
        appTagKey[3] = (char) (appTagKey[6] ^ 0x3e);
        appTagKey[1] = (char) (appTagKey[7] ^ 0x13);
        appTagKey[4] = (char) (appTagKey[3] ^ 0xe);
        appInfo.appTag = json.optString(new String(appTagKey).intern());
        // The last string field. Like the others, it leaves this method as either JSON text or the
        // empty string.
        if (JSONObject.NULL.toString().equals(appInfo.appTag)) {
            char[] zKey = new char[0];
            appInfo.appTag = new String(zKey).intern();
        }

        // The longest key here: 26 elements, every one assigned, all chained back to the seed at
        // element 18. Element 11 is a plain copy of element 23 (XOR 0), so the two are always
        // equal.
        char[] enableDownloadKey = new char[26];
        enableDownloadKey[18] = (char) (0x709c ^ 0x70d8);
        enableDownloadKey[23] = (char) (enableDownloadKey[18] ^ 0x2d);
        enableDownloadKey[4] = (char) (enableDownloadKey[18] ^ 0x26);
        enableDownloadKey[3] = (char) (enableDownloadKey[18] ^ 0x25);
        enableDownloadKey[11] = (char) (enableDownloadKey[23] ^ 0);
        enableDownloadKey[14] = (char) (enableDownloadKey[18] ^ 0x14);
        enableDownloadKey[0] = (char) (enableDownloadKey[14] ^ 0x34);
        enableDownloadKey[15] = (char) (enableDownloadKey[14] ^ 0x31);
        enableDownloadKey[8] = (char) (enableDownloadKey[4] ^ 3);
        enableDownloadKey[5] = (char) (enableDownloadKey[18] ^ 0x28);
        enableDownloadKey[2] = (char) (enableDownloadKey[11] ^ 0x1a);
        enableDownloadKey[12] = (char) (enableDownloadKey[11] ^ 7);
        enableDownloadKey[17] = (char) (enableDownloadKey[11] ^ 0xc);
        enableDownloadKey[22] = (char) (enableDownloadKey[11] ^ 0x25);
        enableDownloadKey[9] = (char) (enableDownloadKey[23] ^ 7);
        enableDownloadKey[25] = (char) (enableDownloadKey[12] ^ 5);
        enableDownloadKey[21] = (char) (enableDownloadKey[4] ^ 0x12);
        enableDownloadKey[19] = (char) (enableDownloadKey[0] ^ 1);
        enableDownloadKey[10] = (char) (enableDownloadKey[5] ^ 8);
        enableDownloadKey[16] = (char) (enableDownloadKey[23] ^ 0xe);
        enableDownloadKey[7] = (char) (enableDownloadKey[18] ^ 8);
        enableDownloadKey[20] = (char) (enableDownloadKey[23] ^ 0xc);
        enableDownloadKey[24] = (char) (enableDownloadKey[11] ^ 7);
        enableDownloadKey[6] = (char) (enableDownloadKey[4] ^ 7);
        enableDownloadKey[13] = (char) (enableDownloadKey[2] ^ 0x14);
        enableDownloadKey[1] = (char) (enableDownloadKey[9] ^ 7);
        // optBoolean returns false for a missing key or a value it can't read as a boolean.
        // buildAppInfoJson writes this flag only when it is true.
        appInfo.enableDownload = json.optBoolean(new String(enableDownloadKey).intern());

        // Twenty elements seeded at element 4. Elements 3 and 1 are the most reused sources after
        // the seed.
        char[] enableInstallKey = new char[20];
        enableInstallKey[4] = (char) (0xffff90bd ^ 0xffff90d3);
        enableInstallKey[19] = (char) (enableInstallKey[4] ^ 0xa);
        enableInstallKey[3] = (char) (enableInstallKey[4] ^ 0xf);
        enableInstallKey[1] = (char) (enableInstallKey[3] ^ 0x12);
        enableInstallKey[9] = (char) (enableInstallKey[1] ^ 3);
        enableInstallKey[13] = (char) (enableInstallKey[3] ^ 0x11);
        enableInstallKey[17] = (char) (enableInstallKey[19] ^ 0x10);
        enableInstallKey[8] = (char) (enableInstallKey[17] ^ 0x15);
        enableInstallKey[5] = (char) (enableInstallKey[3] ^ 5);
        enableInstallKey[14] = (char) (enableInstallKey[1] ^ 3);
        enableInstallKey[0] = (char) (enableInstallKey[1] ^ 0x1a);
        enableInstallKey[7] = (char) (enableInstallKey[9] ^ 0x13);
        enableInstallKey[2] = (char) (enableInstallKey[14] ^ 0x3c);
        enableInstallKey[18] = (char) (enableInstallKey[8] ^ 4);
        enableInstallKey[10] = (char) (enableInstallKey[17] ^ 0x11);
        enableInstallKey[12] = (char) (enableInstallKey[3] ^ 0x14);
        enableInstallKey[6] = (char) (enableInstallKey[14] ^ 3);
        enableInstallKey[15] = (char) (enableInstallKey[3] ^ 0xe);
        enableInstallKey[11] = (char) (enableInstallKey[1] ^ 0x20);
        enableInstallKey[16] = (char) (enableInstallKey[18] ^ 0x17);
        // Read the same way as enableDownload, so false covers both "absent" and "explicitly
        // false".
        appInfo.enableInstall = json.optBoolean(new String(enableInstallKey).intern());

        // Ten elements seeded at element 1. Element 6 derives from 5, which derives from 3, so
        // those lines keep their relative order.
        char[] enableTrackKey = new char[10];
        enableTrackKey[1] = (char) (0xffffbb8c ^ 0xffffbbff);
        enableTrackKey[3] = (char) (enableTrackKey[1] ^ 1);
        enableTrackKey[5] = (char) (enableTrackKey[3] ^ 0x1f);
        enableTrackKey[6] = (char) (enableTrackKey[5] ^ 0x21);
        enableTrackKey[0] = (char) (enableTrackKey[1] ^ 0x1a);
        enableTrackKey[2] = (char) (enableTrackKey[6] ^ 0xa);
        enableTrackKey[9] = (char) (enableTrackKey[0] ^ 0xc);
        enableTrackKey[7] = (char) (enableTrackKey[2] ^ 0x2f);
        enableTrackKey[4] = (char) (enableTrackKey[6] ^ 0x23);
        enableTrackKey[8] = (char) (enableTrackKey[9] ^ 0x13);
        // The method returns nothing. Its only output is the mutated appInfo, which the caller
        // already holds through parseJson's model argument.
        appInfo.enableTrack = json.optBoolean(new String(enableTrackKey).intern());
    }

    /**
     * Writes each non-default field of appInfo into json and returns that same object, or a new
     * JSONObject when json is null. Keys already present in a passed-in json are left alone unless
     * a field below writes over them.
     */
    private static JSONObject buildAppInfoJson(AppInfoParam appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Ints are put only when non-zero. For example, type 3 is written, while type 0 is
        // skipped, matching optInt's default on the read side.
        if (appInfo.type != 0) {
            // Every key in this method is derived afresh with its own seed and order, not shared
            // with readAppInfo. Changing a key's construction in one method leaves the other
            // method unchanged.
            char[] typeKey = new char[4];
            typeKey[2] = (char) (0x4a4c ^ 0x4a3c);
            typeKey[3] = (char) (typeKey[2] ^ 0x15);
            typeKey[1] = (char) (typeKey[3] ^ 0x1c);
            typeKey[0] = (char) (typeKey[2] ^ 4);
            JsonUtils.putValue(json, (new String(typeKey).intern()), appInfo.type);
        }
        // zz is built once and reused by every string check below, so each check compares against
        // the same interned instance.
        char[] zKey = new char[0];
        String zz = new String(zKey).intern();
        // A string field is written only when it is neither null nor equal to zz. For example,
        // appName "Maps" is put, while null or the empty string adds no key, and any entry already
        // under that key stays as it was.
        if (appInfo.appName != null && !appInfo.appName.equals(zz)) {
            char[] appNameKey = new char[7];
            appNameKey[2] = (char) (0xffffeb4f ^ 0xffffeb3f);
            appNameKey[0] = (char) (appNameKey[2] ^ 0x11);
            appNameKey[6] = (char) (appNameKey[2] ^ 0x15);
            appNameKey[3] = (char) (appNameKey[6] ^ 0x2b);
            appNameKey[4] = (char) (appNameKey[2] ^ 0x11);
            appNameKey[5] = (char) (appNameKey[3] ^ 0x23);
            appNameKey[1] = (char) (appNameKey[0] ^ 0x11);
            JsonUtils.putValue(json, (new String(appNameKey).intern()), appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals(zz)) {
            char[] pkgNameKey = new char[7];
            // Seeded at element 0, unlike the read side. Element 6 feeds elements 2, 5 and 1.
            pkgNameKey[0] = (char) (0x27b0 ^ 0x27c0);
            pkgNameKey[6] = (char) (pkgNameKey[0] ^ 0x15);
            pkgNameKey[2] = (char) (pkgNameKey[6] ^ 2);
            pkgNameKey[4] = (char) (pkgNameKey[0] ^ 0x11);
            pkgNameKey[5] = (char) (pkgNameKey[6] ^ 8);
            pkgNameKey[3] = (char) (pkgNameKey[0] ^ 0x3e);
            pkgNameKey[1] = (char) (pkgNameKey[6] ^ 0xe);
            JsonUtils.putValue(json, (new String(pkgNameKey).intern()), appInfo.pkgName);
        }
        // version follows the same rule: the empty string that readAppInfo substitutes for null
        // text is never written back.
        if (appInfo.version != null && !appInfo.version.equals(zz)) {
            char[] versionKey = new char[7];
            versionKey[5] = (char) (0xffffee8e ^ 0xffffeee1);
            versionKey[3] = (char) (versionKey[5] ^ 0x1c);
            versionKey[2] = (char) (versionKey[5] ^ 0x1d);
            versionKey[6] = (char) (versionKey[2] ^ 0x1c);
            versionKey[1] = (char) (versionKey[5] ^ 0xa);
            versionKey[0] = (char) (versionKey[1] ^ 0x13);
            versionKey[4] = (char) (versionKey[5] ^ 6);
            JsonUtils.putValue(json, (new String(versionKey).intern()), appInfo.version);
        }
        // A versionCode of 0 is dropped, so a model parsed from JSON lacking that key produces
        // JSON still lacking it.
        if (appInfo.versionCode != 0) {
            char[] versionCodeKey = new char[11];
            // Element 7 is the seed. Element 5 must be set before element 9, which XORs it.
            versionCodeKey[7] = (char) (0x3a02 ^ 0x3a41);
            versionCodeKey[6] = (char) (versionCodeKey[7] ^ 0x2d);
            versionCodeKey[10] = (char) (versionCodeKey[7] ^ 0x26);
            versionCodeKey[2] = (char) (versionCodeKey[6] ^ 0x1c);
            versionCodeKey[3] = (char) (versionCodeKey[6] ^ 0x1d);
            versionCodeKey[8] = (char) (versionCodeKey[2] ^ 0x1d);
            versionCodeKey[4] = (char) (versionCodeKey[10] ^ 0xc);
            versionCodeKey[0] = (char) (versionCodeKey[2] ^ 4);
            versionCodeKey[5] = (char) (versionCodeKey[10] ^ 0xa);
            versionCodeKey[1] = (char) (versionCodeKey[7] ^ 0x26);
            versionCodeKey[9] = (char) (versionCodeKey[5] ^ 0xb);
            JsonUtils.putValue(json, (new String(versionCodeKey).intern()), appInfo.versionCode);
        }
        // targetSdk is emitted only when non-zero. A negative value is non-zero and is written.
        if (appInfo.targetSdk != 0) {
            char[] targetSdkKey = new char[7];
            targetSdkKey[3] = (char) (0xffffd70b ^ 0xffffd758);
            targetSdkKey[2] = (char) (targetSdkKey[3] ^ 0x23);
            targetSdkKey[0] = (char) (targetSdkKey[3] ^ 0x32);
            targetSdkKey[6] = (char) (targetSdkKey[3] ^ 0x36);
            // XOR with 0 makes elements 1 and 2 of this key identical.
            targetSdkKey[1] = (char) (targetSdkKey[2] ^ 0);
            targetSdkKey[4] = (char) (targetSdkKey[6] ^ 0xc);
            targetSdkKey[5] = (char) (targetSdkKey[4] ^ 0x13);
            JsonUtils.putValue(json, (new String(targetSdkKey).intern()), appInfo.targetSdk);
        }
        // md5 is written only when non-null and not equal to zz, so a model that was never parsed
        // may still emit it if its field was set directly.
        if (appInfo.md5 != null && !appInfo.md5.equals(zz)) {
            char[] md5Key = new char[3];
            md5Key[0] = (char) (0xffffb7ee ^ 0xffffb783);
            md5Key[2] = (char) (md5Key[0] ^ 0x58);
            md5Key[1] = (char) (md5Key[0] ^ 9);
            JsonUtils.putValue(json, (new String(md5Key).intern()), appInfo.md5);
        }
        // Element 1 seeds this key, and elements 0 and 2 follow in the order they depend on each
        // other.
        if (appInfo.url != null && !appInfo.url.equals(zz)) {
            char[] urlKey = new char[3];
            urlKey[1] = (char) (0xffffd432 ^ 0xffffd440);
            urlKey[0] = (char) (urlKey[1] ^ 7);
            urlKey[2] = (char) (urlKey[0] ^ 0x19);
            JsonUtils.putValue(json, (new String(urlKey).intern()), appInfo.url);
        }
        // The appDesc key starts from element 2. Element 1 is an exact copy of it (XOR 0).
        if (appInfo.appDesc != null && !appInfo.appDesc.equals(zz)) {
            char[] appDescKey = new char[7];
            appDescKey[2] = (char) (0x308 ^ 0x378);
            appDescKey[1] = (char) (appDescKey[2] ^ 0);
            appDescKey[0] = (char) (appDescKey[2] ^ 0x11);
            appDescKey[4] = (char) (appDescKey[0] ^ 8);
            appDescKey[6] = (char) (appDescKey[2] ^ 0x1b);
            appDescKey[5] = (char) (appDescKey[1] ^ 0x1e);
            appDescKey[3] = (char) (appDescKey[6] ^ 0x27);
            JsonUtils.putValue(json, (new String(appDescKey).intern()), appInfo.appDesc);
        }
        // icon is emitted only when set to something other than null or the empty string.
        if (appInfo.icon != null && !appInfo.icon.equals(zz)) {
            char[] iconKey = new char[4];
            iconKey[1] = (char) (0xffff88ff ^ 0xffff889c);
            iconKey[2] = (char) (iconKey[1] ^ 0xc);
            iconKey[0] = (char) (iconKey[1] ^ 0xa);
            iconKey[3] = (char) (iconKey[1] ^ 0xd);
            JsonUtils.putValue(json, (new String(iconKey).intern()), appInfo.icon);
        }
        // The logo key is built front to back: each element from 1 to 3 derives from an earlier
        // index.
        if (appInfo.logo != null && !appInfo.logo.equals(zz)) {
            char[] logoKey = new char[4];
            logoKey[0] = (char) (0xffffb898 ^ 0xffffb8fc);
            logoKey[1] = (char) (logoKey[0] ^ 1);
            logoKey[2] = (char) (logoKey[1] ^ 0x16);
            logoKey[3] = (char) (logoKey[1] ^ 6);
            JsonUtils.putValue(json, (new String(logoKey).intern()), appInfo.logo);
        }
        // appId is written as a String even if it holds digits, whatever type the original JSON
        // used.
        if (appInfo.appId != null && !appInfo.appId.equals(zz)) {
            char[] appIdKey = new char[5];
            appIdKey[0] = (char) (0x5cec ^ 0x5c8d);
            appIdKey[4] = (char) (appIdKey[0] ^ 5);
            appIdKey[1] = (char) (appIdKey[4] ^ 0x14);
            appIdKey[2] = (char) (appIdKey[0] ^ 0x11);
            appIdKey[3] = (char) (appIdKey[2] ^ 0x39);
            JsonUtils.putValue(json, (new String(appIdKey).intern()), appInfo.appId);
        }
        // appTag's key is seeded at element 3, and elements 0 and 2 serve as further sources.
        if (appInfo.appTag != null && !appInfo.appTag.equals(zz)) {
            char[] appTagKey = new char[9];
            appTagKey[3] = (char) (0xffffef21 ^ 0xffffef4a);
            appTagKey[0] = (char) (appTagKey[3] ^ 6);
            appTagKey[2] = (char) (appTagKey[3] ^ 0x19);
            appTagKey[6] = (char) (appTagKey[2] ^ 0x27);
            appTagKey[7] = (char) (appTagKey[3] ^ 0x19);
            appTagKey[8] = (char) (appTagKey[0] ^ 4);
            appTagKey[5] = (char) (appTagKey[0] ^ 0x19);
            appTagKey[1] = (char) (appTagKey[3] ^ 0xa);
            appTagKey[4] = (char) (appTagKey[0] ^ 8);
            JsonUtils.putValue(json, (new String(appTagKey).intern()), appInfo.appTag);
        }
        // Booleans are put only when true. A passed-in json that already holds true under this key
        // keeps that entry even when the flag is false, because nothing removes it.
        if (appInfo.enableDownload) {
            char[] enableDownloadKey = new char[26];
            enableDownloadKey[15] = (char) (0x7c8b ^ 0x7cea);
            enableDownloadKey[4] = (char) (enableDownloadKey[15] ^ 3);
            // XOR with 0 copies element 15 into element 8. Elements 3 and 17 are also plain
            // copies, of elements 15 and 19.
            enableDownloadKey[8] = (char) (enableDownloadKey[15] ^ 0);
            enableDownloadKey[9] = (char) (enableDownloadKey[4] ^ 0xc);
            enableDownloadKey[16] = (char) (enableDownloadKey[4] ^ 5);
            enableDownloadKey[23] = (char) (enableDownloadKey[4] ^ 0xb);
            enableDownloadKey[13] = (char) (enableDownloadKey[15] ^ 6);
            enableDownloadKey[14] = (char) (enableDownloadKey[9] ^ 0x3e);
            enableDownloadKey[21] = (char) (enableDownloadKey[14] ^ 0x20);
            enableDownloadKey[6] = (char) (enableDownloadKey[9] ^ 0xb);
            enableDownloadKey[7] = (char) (enableDownloadKey[14] ^ 0x1c);
            enableDownloadKey[11] = (char) (enableDownloadKey[15] ^ 8);
            enableDownloadKey[24] = (char) (enableDownloadKey[4] ^ 0xc);
            enableDownloadKey[19] = (char) (enableDownloadKey[11] ^ 0xc);
            enableDownloadKey[0] = (char) (enableDownloadKey[19] ^ 1);
            enableDownloadKey[18] = (char) (enableDownloadKey[13] ^ 0x23);
            enableDownloadKey[20] = (char) (enableDownloadKey[11] ^ 0xc);
            enableDownloadKey[2] = (char) (enableDownloadKey[8] ^ 0x12);
            enableDownloadKey[22] = (char) (enableDownloadKey[21] ^ 0x3c);
            enableDownloadKey[17] = (char) (enableDownloadKey[19] ^ 0);
            enableDownloadKey[5] = (char) (enableDownloadKey[16] ^ 0xb);
            enableDownloadKey[12] = (char) (enableDownloadKey[24] ^ 0);
            enableDownloadKey[3] = (char) (enableDownloadKey[15] ^ 0);
            enableDownloadKey[10] = (char) (enableDownloadKey[18] ^ 0x20);
            enableDownloadKey[1] = (char) (enableDownloadKey[6] ^ 0xc);
            enableDownloadKey[25] = (char) (enableDownloadKey[5] ^ 7);
            JsonUtils.putValue(json, (new String(enableDownloadKey).intern()), appInfo.enableDownload);
        }
        // enableInstall follows the same true-only rule as enableDownload.
        if (appInfo.enableInstall) {
            char[] enableInstallKey = new char[20];
            enableInstallKey[9] = (char) (0xffffe5ba ^ 0xffffe5ca);
            enableInstallKey[18] = (char) (enableInstallKey[9] ^ 0x15);
            enableInstallKey[4] = (char) (enableInstallKey[9] ^ 0x1e);
            enableInstallKey[12] = (char) (enableInstallKey[9] ^ 5);
            // Elements 13 and 14 both copy the seed at element 9 unchanged.
            enableInstallKey[13] = (char) (enableInstallKey[9] ^ 0);
            enableInstallKey[16] = (char) (enableInstallKey[13] ^ 2);
            enableInstallKey[6] = (char) (enableInstallKey[9] ^ 3);
            enableInstallKey[5] = (char) (enableInstallKey[4] ^ 0xa);
            enableInstallKey[14] = (char) (enableInstallKey[9] ^ 0);
            enableInstallKey[2] = (char) (enableInstallKey[13] ^ 0x3c);
            enableInstallKey[1] = (char) (enableInstallKey[2] ^ 0x3f);
            enableInstallKey[0] = (char) (enableInstallKey[6] ^ 0x1a);
            enableInstallKey[15] = (char) (enableInstallKey[14] ^ 0x1f);
            enableInstallKey[19] = (char) (enableInstallKey[14] ^ 0x14);
            enableInstallKey[8] = (char) (enableInstallKey[2] ^ 0x2d);
            enableInstallKey[10] = (char) (enableInstallKey[4] ^ 0xb);
            enableInstallKey[7] = (char) (enableInstallKey[14] ^ 0x13);
            enableInstallKey[11] = (char) (enableInstallKey[8] ^ 0x32);
            enableInstallKey[17] = (char) (enableInstallKey[5] ^ 0x10);
            enableInstallKey[3] = (char) (enableInstallKey[15] ^ 0xe);
            JsonUtils.putValue(json, (new String(enableInstallKey).intern()), appInfo.enableInstall);
        }
        // The last field: enableTrack is put only when true.
        if (appInfo.enableTrack) {
            char[] enableTrackKey = new char[10];
            enableTrackKey[9] = (char) (0xfffff37d ^ 0xfffff318);
            enableTrackKey[1] = (char) (enableTrackKey[9] ^ 0x16);
            enableTrackKey[4] = (char) (enableTrackKey[9] ^ 0xa);
            enableTrackKey[3] = (char) (enableTrackKey[4] ^ 0x1d);
            enableTrackKey[6] = (char) (enableTrackKey[3] ^ 0x3e);
            enableTrackKey[2] = (char) (enableTrackKey[3] ^ 0x34);
            enableTrackKey[7] = (char) (enableTrackKey[9] ^ 0xc);
            enableTrackKey[0] = (char) (enableTrackKey[4] ^ 6);
            enableTrackKey[8] = (char) (enableTrackKey[3] ^ 4);
            enableTrackKey[5] = (char) (enableTrackKey[9] ^ 8);
            JsonUtils.putValue(json, (new String(enableTrackKey).intern()), appInfo.enableTrack);
        }

        // When a JSONObject was passed in, this is that same object, mutated in place, not a copy.
        return json;
    }

    /**
     * Casts the model to AppInfoParam, so any other JsonModel throws ClassCastException before a
     * field is read. A null jsonObject is accepted and changes nothing.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readAppInfo((AppInfoParam) model, jsonObject);
    }

    /**
     * Casts the model as parseJson does. A null json gives a newly created object, and a non-null
     * json is filled and returned.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAppInfoJson((AppInfoParam) model, json);
    }
}
