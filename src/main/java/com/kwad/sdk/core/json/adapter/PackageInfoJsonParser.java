/*
 * Converts an AppPackageHandler.PackageInfo, with its two strings info and packageName, to and
 * from a JSONObject. On read, each field comes from optString, which yields an empty string for a
 * missing key. Any value whose text equals JSONObject.NULL's string form, whether a JSON null or
 * that same literal text, is also turned into the empty string. On write, a field is put only when
 * it is non-null and non-empty, so empty fields are left out of the output and come back empty on
 * the next read. parseJson and toJson just cast the model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppPackageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageInfoJsonParser implements JsonConverter {
    // Keys are assembled from XOR-encoded characters at runtime; a literal "null" value is read as empty.
    private static void readFromJson(AppPackageHandler.PackageInfo packageInfo, JSONObject jsonObject) {
        // A null object leaves info and packageName untouched.
        if (jsonObject == null) {
            return;
        }
        // The six-character info key is seeded at index 5 and chained outward from there.
        char[] infoKeyChars = new char[6];
        infoKeyChars[5] = (char) (0x52ab ^ 0x52c7);
        infoKeyChars[3] = (char) (infoKeyChars[5] ^ 0x39);
        infoKeyChars[0] = (char) (infoKeyChars[3] ^ 0x34);
        infoKeyChars[4] = (char) (infoKeyChars[3] ^ 0x27);
        infoKeyChars[1] = (char) (infoKeyChars[4] ^ 2);
        infoKeyChars[2] = (char) (infoKeyChars[4] ^ 0x19);
        // optString turns a JSON null into the text of JSONObject.NULL rather than a Java null,
        // which is why the check on the next line is needed.
        packageInfo.info = jsonObject.optString(new String(infoKeyChars).intern());
        // The check is made before the empty string is built; its result decides the replacement
        // below.
        boolean infoIsNull = JSONObject.NULL.toString().equals(packageInfo.info);
        // A zero-length array makes this an empty string, the value used for normalising.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (infoIsNull) {
            packageInfo.info = empty;
        }
        // The eleven-character package-name key starts from slot 10.
        char[] packageNameKeyChars = new char[11];
        packageNameKeyChars[10] = (char) (0xffffa3d1 ^ 0xffffa3b4);
        packageNameKeyChars[8] = (char) (packageNameKeyChars[10] ^ 4);
        packageNameKeyChars[2] = (char) (packageNameKeyChars[8] ^ 2);
        packageNameKeyChars[4] = (char) (packageNameKeyChars[10] ^ 4);
        packageNameKeyChars[3] = (char) (packageNameKeyChars[10] ^ 0xe);
        packageNameKeyChars[5] = (char) (packageNameKeyChars[3] ^ 0xc);
        packageNameKeyChars[7] = (char) (packageNameKeyChars[5] ^ 0x29);
        packageNameKeyChars[1] = (char) (packageNameKeyChars[7] ^ 0x2f);
        packageNameKeyChars[9] = (char) (packageNameKeyChars[3] ^ 6);
        packageNameKeyChars[0] = (char) (packageNameKeyChars[10] ^ 0x15);
        packageNameKeyChars[6] = (char) (packageNameKeyChars[3] ^ 0xe);
        // A missing key gives an empty string, so packageName is never left null after a read.
        packageInfo.packageName = jsonObject.optString(new String(packageNameKeyChars).intern());
        // Same normalisation as for info: a JSON null, or the literal text it maps to, becomes
        // empty.
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = empty;
        }
    }

    private static JSONObject writeToJson(AppPackageHandler.PackageInfo packageInfo, JSONObject jsonObject) {
        // Writes go into a fresh object when none is given; the object written to is returned
        // either way.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String info = packageInfo.info;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // The null test on the local variable guards the equals call on the field, because both
        // refer to the same string. An empty info is skipped entirely rather than written as "".
        if (info != null && !packageInfo.info.equals(empty)) {
            // This key is built separately from the read-side info key; the round trip relies on
            // both yielding the same text.
            char[] infoKeyChars = new char[6];
            infoKeyChars[1] = (char) (0x373c ^ 0x374c);
            infoKeyChars[4] = (char) (infoKeyChars[1] ^ 2);
            infoKeyChars[0] = (char) (infoKeyChars[4] ^ 0x13);
            infoKeyChars[3] = (char) (infoKeyChars[0] ^ 0x34);
            infoKeyChars[5] = (char) (infoKeyChars[0] ^ 0xd);
            infoKeyChars[2] = (char) (infoKeyChars[5] ^ 7);
            JsonUtils.putValue(jsonObject, new String(infoKeyChars).intern(), packageInfo.info);
        }
        // The same rule applies to packageName: null or empty means the key is omitted.
        if (packageInfo.packageName != null && !packageInfo.packageName.equals(empty)) {
            // The write-side package-name key is seeded at index 7, apart from its read-side twin.
            char[] packageNameKeyChars = new char[11];
            packageNameKeyChars[7] = (char) (0xffffce73 ^ 0xffffce3d);
            packageNameKeyChars[1] = (char) (packageNameKeyChars[7] ^ 0x2f);
            packageNameKeyChars[9] = (char) (packageNameKeyChars[1] ^ 0xc);
            // XOR with 0 gives slot 8 the same character as slot 1.
            packageNameKeyChars[8] = (char) (packageNameKeyChars[1] ^ 0);
            packageNameKeyChars[0] = (char) (packageNameKeyChars[7] ^ 0x3e);
            packageNameKeyChars[10] = (char) (packageNameKeyChars[9] ^ 8);
            packageNameKeyChars[3] = (char) (packageNameKeyChars[9] ^ 6);
            packageNameKeyChars[6] = (char) (packageNameKeyChars[3] ^ 0xe);
            packageNameKeyChars[2] = (char) (packageNameKeyChars[10] ^ 6);
            packageNameKeyChars[4] = (char) (packageNameKeyChars[3] ^ 0xa);
            packageNameKeyChars[5] = (char) (packageNameKeyChars[1] ^ 6);
            JsonUtils.putValue(jsonObject, new String(packageNameKeyChars).intern(), packageInfo.packageName);
        }
        return jsonObject;
    }

    /**
     * The cast requires a PackageInfo model; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AppPackageHandler.PackageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AppPackageHandler.PackageInfo) model, json);
    }
}
