/*
 * Converts HttpDnsInfo.IpInfo, with its string ip and int weight, to and from a JSONObject for the
 * JsonConverter interface. The public methods cast the JsonModel and hand off to private static
 * overloads. Keys are assembled at run time from char arrays filled by XOR from a seed constant.
 * Reading ignores a null object, while writing creates one if needed and omits empty or zero
 * fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class IpInfoJsonParser implements JsonConverter {
    private static void fromJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[2];
        cArr[1] = (char) (0x18a0 ^ 0x18d0);
        cArr[0] = (char) (cArr[1] ^ 0x19);
        // optString returns the empty string for a missing key and the text "null" for a JSON
        // null.
        ipInfo.ip = jSONObject.optString(new String(cArr).intern());
        // Maps that "null" text to the empty string, whether it came from a JSON null or a literal
        // "null" string, so ip never holds the four-letter placeholder.
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            char[] cArr2 = new char[0];
            ipInfo.ip = new String(cArr2).intern();
        }
        char[] cArr3 = new char[6];
        cArr3[0] = (char) (0xfffff3be ^ 0xfffff3c9);
        cArr3[1] = (char) (cArr3[0] ^ 0x12);
        cArr3[5] = (char) (cArr3[1] ^ 0x11);
        cArr3[3] = (char) (cArr3[5] ^ 0x13);
        cArr3[4] = (char) (cArr3[3] ^ 0xf);
        cArr3[2] = (char) (cArr3[3] ^ 0xe);
        ipInfo.weight = jSONObject.optInt(new String(cArr3).intern());
    }

    private static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Leaves out both a null and an empty ip; together with the read-side default, an absent
        // key round-trips as an empty string.
        if (ipInfo.ip != null) {
            String str = ipInfo.ip;
            char[] cArr = new char[0];
            if (!str.equals(new String(cArr).intern())) {
                char[] cArr2 = new char[2];
                cArr2[1] = (char) (0x2621 ^ 0x2651);
                cArr2[0] = (char) (cArr2[1] ^ 0x19);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), ipInfo.ip);
            }
        }
        // A weight of 0 is omitted and reads back as 0 through optInt.
        if (ipInfo.weight != 0) {
            char[] cArr3 = new char[6];
            cArr3[5] = (char) (0xffffbb93 ^ 0xffffbbe7);
            cArr3[2] = (char) (cArr3[5] ^ 0x1d);
            cArr3[4] = (char) (cArr3[5] ^ 0x1c);
            cArr3[0] = (char) (cArr3[5] ^ 3);
            cArr3[3] = (char) (cArr3[0] ^ 0x10);
            cArr3[1] = (char) (cArr3[3] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), ipInfo.weight);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }
}
