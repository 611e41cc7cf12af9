/*
 * Converts AdLiveMessageItemInfo to and from JSON through the JsonConverter interface, handling
 * two string fields, userName and content. Parsing turns a missing key or a JSON null into an
 * empty string, and writing omits null or empty values, so both paths treat empty as unset. Each
 * helper rebuilds its keys from XOR-filled char arrays, and the two copies of each key must stay
 * equal for values to round-trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdLiveMessageItemInfo} as JSON.
 */
public final class LiveMessageItemJsonParser implements JsonConverter {
    /**
     * Returns with no changes on a null object. Otherwise it overwrites both fields, so absent
     * keys clear earlier values to empty.
     */
    private static void parseLiveMessageItem(AdLiveMessageItemInfo messageItem, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        char[] cArray0 = new char[8];
        cArray0[7] = (char)(11991 ^ 11954);
        cArray0[6] = (char)(cArray0[7] ^ 8);
        cArray0[0] = (char)(cArray0[6] ^ 24);
        cArray0[5] = (char)(cArray0[6] ^ 12);
        cArray0[4] = (char)(cArray0[0] ^ 59);
        cArray0[1] = (char)(cArray0[7] ^ 22);
        cArray0[3] = (char)(cArray0[4] ^ 60);
        cArray0[2] = (char)(cArray0[3] ^ 23);
        messageItem.userName = jsonObj.optString(new String(cArray0).intern());
        // optString reports a JSON null as the text of JSONObject.NULL. That text is replaced with
        // the empty string held in compare0, which the content check below reuses.
        boolean state = JSONObject.NULL.toString().equals(messageItem.userName);
        char[] cArray = new char[0];
        String compare0 = new String(cArray).intern();
        if (state) {
            messageItem.userName = compare0;
        }
        char[] cArray1 = new char[7];
        cArray1[5] = (char)(21839 ^ 21793);
        cArray1[4] = (char)(cArray1[5] ^ 11);
        cArray1[3] = (char)(cArray1[5] ^ 26);
        cArray1[0] = (char)(cArray1[4] ^ 6);
        cArray1[6] = (char)(cArray1[4] ^ 17);
        cArray1[2] = (char)(cArray1[4] ^ 11);
        cArray1[1] = (char)(cArray1[5] ^ 1);
        messageItem.content = jsonObj.optString(new String(cArray1).intern());
        if (JSONObject.NULL.toString().equals(messageItem.content)) {
            messageItem.content = compare0;
        }
    }

    /**
     * Adds a key only for a non-null, non-empty field, and returns the given or newly created
     * object. Example: userName "a" and content null yield an object with just the userName key.
     */
    private static JSONObject buildLiveMessageItemJson(AdLiveMessageItemInfo liveMessageItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String fieldVal = liveMessageItemInfo.userName;
        char[] cArray1 = new char[0];
        String compare0 = new String(cArray1).intern();
        // fieldVal is tested first, so equals is never called on null.
        if (fieldVal != null && !liveMessageItemInfo.userName.equals(compare0)) {
            char[] cArray0 = new char[8];
            cArray0[5] = (char) (9108 ^ 9205);
            cArray0[0] = (char)(cArray0[5] ^ 20);
            cArray0[6] = (char)(cArray0[5] ^ 12);
            cArray0[7] = (char)(cArray0[0] ^ 16);
            cArray0[1] = (char)(cArray0[7] ^ 22);
            cArray0[4] = (char)(cArray0[5] ^ 47);
            cArray0[3] = (char)(cArray0[4] ^ 60);
            cArray0[2] = (char)(cArray0[5] ^ 4);
            JsonHelper.putValue(json, new String(cArray0).intern(), liveMessageItemInfo.userName);
        }
        fieldVal = liveMessageItemInfo.content;
        if (fieldVal != null && !liveMessageItemInfo.content.equals(compare0)) {
            char[] cArray = new char[7];
            cArray[5] = (char) (40113 ^ 40159);
            cArray[2] = (char)(cArray[5] ^ 0);
            cArray[6] = (char)(cArray[5] ^ 26);
            cArray[4] = (char)(cArray[2] ^ 11);
            cArray[3] = (char)(cArray[6] ^ 0);
            cArray[0] = (char)(cArray[5] ^ 13);
            cArray[1] = (char)(cArray[3] ^ 27);
            JsonHelper.putValue(json, new String(cArray).intern(), liveMessageItemInfo.content);
        }
        return json;
    }
    /**
     * A model of any other type throws ClassCastException at the cast.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) { parseLiveMessageItem((AdLiveMessageItemInfo)model, json); }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) { return buildLiveMessageItemJson((AdLiveMessageItemInfo)model, json); }
}
