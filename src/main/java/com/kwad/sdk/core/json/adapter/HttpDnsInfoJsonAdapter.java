/*
 * Copies three lists of IP entries between an HttpDnsInfo model and a JSONObject, in both
 * directions. parseJson and toJson cast the generic model to HttpDnsInfo and hand off to
 * readFields or writeFields. Reading replaces each of the three lists and fills it by giving each
 * JSON array element to a fresh HttpDnsInfo.IpInfo's own parseJson. Writing stores each list under
 * its key through JsonUtils.putValue. Each key is rebuilt on every call from a char array, and the
 * reader and writer must produce the same three keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoJsonAdapter implements JsonConverter {
    private static void readFields(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
        // A null source leaves the model untouched, including whatever lists it already held.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the lookup, so earlier contents are dropped and the field
        // ends up as a non-null empty list when the key is missing.
        httpDnsInfo.recommendList = new ArrayList<>();
        // The key is assembled one char at a time, each char being an XOR of a constant or an
        // earlier char, so the order of these assignments matters; writeFields builds the matching
        // key by a different chain, and both must stay in step.
        char[] cArr = new char[13];
        cArr[10] = (char) (0xffffefa4 ^ 0xffffefcd);
        cArr[7] = (char) (cArr[10] ^ 7);
        cArr[3] = (char) (cArr[10] ^ 6);
        cArr[2] = (char) (cArr[3] ^ '\f');
        cArr[6] = (char) (cArr[2] ^ 6);
        cArr[11] = (char) (cArr[3] ^ 28);
        cArr[8] = (char) (cArr[7] ^ '\n');
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[12] = (char) (cArr[8] ^ 16);
        cArr[9] = (char) (cArr[12] ^ '8');
        cArr[4] = (char) (cArr[11] ^ 30);
        cArr[5] = (char) (cArr[6] ^ '\b');
        cArr[0] = (char) (cArr[10] ^ 27);
        JSONArray optJSONArray = jSONObject.optJSONArray(new String(cArr).intern());
        // A missing key or a value that is not an array leaves the list empty rather than null.
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                // Each element goes through IpInfo.parseJson; for an element that is not an
                // object, optJSONObject supplies null instead.
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        // Second list, filled the same way under its own key.
        httpDnsInfo.backUpList = new ArrayList<>();
        char[] cArr2 = new char[10];
        cArr2[9] = (char) (0x7412 ^ 0x7466);
        cArr2[6] = (char) (cArr2[9] ^ '8');
        cArr2[0] = (char) (cArr2[6] ^ '.');
        cArr2[2] = (char) (cArr2[9] ^ 23);
        cArr2[3] = (char) (cArr2[2] ^ '\b');
        cArr2[8] = (char) (cArr2[3] ^ 24);
        cArr2[1] = (char) (cArr2[0] ^ 3);
        cArr2[5] = (char) (cArr2[6] ^ '<');
        cArr2[4] = (char) (cArr2[2] ^ '6');
        cArr2[7] = (char) (cArr2[6] ^ '%');
        JSONArray optJSONArray2 = jSONObject.optJSONArray(new String(cArr2).intern());
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
                ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
                httpDnsInfo.backUpList.add(ipInfo2);
            }
        }
        // Third list, filled the same way under its own key.
        httpDnsInfo.otherList = new ArrayList<>();
        char[] cArr3 = new char[9];
        cArr3[5] = (char) (0x1359 ^ 0x1315);
        cArr3[6] = (char) (cArr3[5] ^ '%');
        cArr3[2] = (char) (cArr3[6] ^ 1);
        cArr3[1] = (char) (cArr3[2] ^ 28);
        cArr3[8] = (char) (cArr3[5] ^ '8');
        cArr3[7] = (char) (cArr3[1] ^ 7);
        cArr3[4] = (char) (cArr3[6] ^ 27);
        cArr3[3] = (char) (cArr3[6] ^ '\f');
        cArr3[0] = (char) (cArr3[4] ^ 29);
        JSONArray optJSONArray3 = jSONObject.optJSONArray(new String(cArr3).intern());
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
                ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
                httpDnsInfo.otherList.add(ipInfo3);
            }
        }
    }

    private static JSONObject writeFields(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
        // Callers may pass an existing object to merge into; null gets a fresh one.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        char[] cArr = new char[13];
        cArr[0] = (char) (0x267e ^ 0x260c);
        cArr[5] = (char) (cArr[0] ^ 31);
        cArr[10] = (char) (cArr[0] ^ 27);
        cArr[11] = (char) (cArr[10] ^ 26);
        cArr[3] = (char) (cArr[0] ^ 29);
        cArr[6] = (char) (cArr[11] ^ 22);
        cArr[9] = (char) (cArr[10] ^ '%');
        cArr[12] = (char) (cArr[0] ^ 6);
        cArr[2] = (char) (cArr[3] ^ '\f');
        cArr[7] = (char) (cArr[3] ^ 1);
        cArr[8] = (char) (cArr[7] ^ '\n');
        cArr[4] = (char) (cArr[7] ^ 3);
        cArr[1] = (char) (cArr[11] ^ 22);
        // Lists are written with no null or size check here, so how a null or empty list is stored
        // is decided by JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, new String(cArr).intern(), httpDnsInfo.recommendList);
        char[] cArr2 = new char[10];
        cArr2[0] = (char) (0xffffde7b ^ 0xffffde19);
        cArr2[9] = (char) (cArr2[0] ^ 22);
        cArr2[4] = (char) (cArr2[0] ^ '7');
        cArr2[2] = (char) (cArr2[4] ^ '6');
        cArr2[8] = (char) (cArr2[2] ^ 16);
        cArr2[6] = (char) (cArr2[2] ^ '/');
        cArr2[3] = (char) (cArr2[8] ^ 24);
        cArr2[5] = (char) (cArr2[2] ^ 19);
        cArr2[7] = (char) (cArr2[9] ^ 29);
        cArr2[1] = (char) (cArr2[6] ^ '-');
        JsonUtils.putValue(jSONObject, new String(cArr2).intern(), httpDnsInfo.backUpList);
        char[] cArr3 = new char[9];
        cArr3[6] = (char) (0xffffbcb7 ^ 0xffffbcde);
        cArr3[2] = (char) (cArr3[6] ^ 1);
        cArr3[1] = (char) (cArr3[2] ^ 28);
        cArr3[8] = (char) (cArr3[1] ^ 0);
        cArr3[4] = (char) (cArr3[1] ^ 6);
        cArr3[3] = (char) (cArr3[1] ^ 17);
        cArr3[7] = (char) (cArr3[1] ^ 7);
        cArr3[0] = (char) (cArr3[2] ^ 7);
        cArr3[5] = (char) (cArr3[2] ^ '$');
        JsonUtils.putValue(jSONObject, new String(cArr3).intern(), httpDnsInfo.otherList);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing any model other than HttpDnsInfo fails with a ClassCastException.
        readFields((HttpDnsInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((HttpDnsInfo) jsonModel, jSONObject);
    }
}
