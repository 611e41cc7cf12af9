/*
 * Reads and writes the single packageName field of PackageNameHandler.PackageInfo2 as a JSON
 * string. Parsing takes the optString result and turns the text "null" into a zero-length string,
 * while serialization adds the key only for a non-null, non-empty name. A null or empty name
 * therefore produces no key at all, and reading that output back yields the optString default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * PackageInfo2 的 packageName 字段转换适配器
 */
public final class PackageNameConverter implements JsonConverter {

    /**
     * For a null object the method returns at once, so any packageName already set on the model is
     * kept.
     */
    private static void parsePackageName(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageInfo2 packageInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[11];
        cArr[9] = (char) (0xffff81d5 ^ 0xffff81b8);
        cArr[7] = (char) (cArr[9] ^ '#');
        cArr[2] = (char) (cArr[9] ^ '\016');
        cArr[8] = (char) (cArr[7] ^ '/');
        cArr[6] = (char) (cArr[2] ^ 6);
        cArr[10] = (char) (cArr[7] ^ '+');
        cArr[5] = (char) (cArr[6] ^ 2);
        cArr[3] = (char) (cArr[7] ^ 0x25);
        cArr[0] = (char) (cArr[2] ^ 19);
        cArr[1] = (char) (cArr[8] ^ 0);
        cArr[4] = (char) (cArr[7] ^ '/');
        packageInfo2.packageName = jSONObject.optString(new String(cArr).intern());
        // Example: an object whose key holds JSON null gives "null" from optString, which this
        // check replaces with a zero-length string; toJson would then omit the key.
        if (JSONObject.NULL.toString().equals(packageInfo2.packageName)) {
            char[] cArr2 = new char[0];
            packageInfo2.packageName = new String(cArr2).intern();
        }
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePackageName((com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageInfo2 packageInfo2 = (com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageInfo2) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null test must precede the equals call on the next lines, or a null name would throw
        // NullPointerException.
        if (packageInfo2.packageName != null) {
            String str = packageInfo2.packageName;
            char[] cArr = new char[0];
            if (!str.equals(new String(cArr).intern())) {
                char[] cArr2 = new char[11];
                cArr2[1] = (char) (0xffffe3e8 ^ 0xffffe389);
                cArr2[3] = (char) (cArr2[1] ^ '\n');
                cArr2[4] = (char) (cArr2[1] ^ 0);
                cArr2[5] = (char) (cArr2[4] ^ 6);
                cArr2[9] = (char) (cArr2[1] ^ '\f');
                cArr2[7] = (char) (cArr2[3] ^ '%');
                cArr2[2] = (char) (cArr2[3] ^ '\b');
                cArr2[8] = (char) (cArr2[9] ^ '\f');
                cArr2[0] = (char) (cArr2[1] ^ 17);
                cArr2[6] = (char) (cArr2[8] ^ 4);
                cArr2[10] = (char) (cArr2[1] ^ 4);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), packageInfo2.packageName);
            }
        }
        // Returns the supplied object when there was one, otherwise the one created above,
        // possibly still empty.
        return jSONObject;
    }
}
