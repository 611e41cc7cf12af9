/*
 * Converts between AdTrackLog objects and org.json JSONObjects for the JsonConverter contract:
 * parseJson copies fifteen values from a JSONObject into the model, and toJson writes them back
 * out. Each public method casts the model and delegates to a private static helper. Each helper
 * builds every JSON key at run time from a char array and interns it just before the read or put
 * that needs it. Reading assigns each of the fifteen fields using optString and optInt defaults,
 * and folds the text of JSONObject.NULL into a blank string. Writing skips string fields that are
 * null or blank and int fields equal to zero, and these are exactly the values optString and
 * optInt return for an absent key. The class keeps no state, so calls need no particular order.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can convert any number of AdTrackLog objects, from any thread,
 * without data shared between calls.
 */
public final class AdTrackLogJsonParser implements JsonConverter {

    /**
     * Overwrites the fields of adTrackLog with values from jsonObject. String fields come from
     * optString and int fields from optInt, so a missing key never throws and yields a blank
     * string or 0 instead. Each key is assembled in its own char array right before the read that
     * uses it. adTrackLog must be non-null whenever jsonObject is non-null, because the first
     * assignment dereferences it.
     */
    private static void fillLogFields(AdTrackLog adTrackLog, JSONObject jsonObject) {
        // A null source leaves every field of adTrackLog as it was rather than resetting it.
        // adTrackLog itself is not checked, and this guard returns before it is ever touched.
        if (jsonObject == null) {
            return;
        }
        // The same key-assembly pattern repeats for every field. The first slot set is the XOR of
        // two int constants whose upper bits cancel, so the char cast keeps a small code unit. In
        // this array, every later slot is XORed from a slot assigned above it. Moving a line above
        // the one it reads would pick up the default zero char and change the key. An XOR with 0
        // simply copies a character.
        char[] keyChars1 = new char[11];
        keyChars1[10] = (char) (0x3c5c ^ 0x3c38);
        keyChars1[8] = (char) (keyChars1[10] ^ 0x3b);
        keyChars1[2] = (char) (keyChars1[10] ^ 9);
        keyChars1[1] = (char) (keyChars1[10] ^ 1);
        keyChars1[7] = (char) (keyChars1[1] ^ 0);
        keyChars1[3] = (char) (keyChars1[7] ^ 0x15);
        keyChars1[9] = (char) (keyChars1[1] ^ 0xc);
        keyChars1[0] = (char) (keyChars1[9] ^ 0x1d);
        keyChars1[4] = (char) (keyChars1[8] ^ 0x33);
        keyChars1[5] = (char) (keyChars1[4] ^ 0xd);
        keyChars1[6] = (char) (keyChars1[8] ^ 0x2b);
        // new String copies the eleven chars, and intern returns the pooled instance. optString
        // hands back the text form of whatever is stored, so a number becomes its decimal string.
        // An absent key gives a blank string.
        adTrackLog.templateId = jsonObject.optString(new String(keyChars1).intern());
        // nullText is the string form of JSONObject.NULL, which is "null". Some org.json
        // implementations let optString return this text for an explicit JSON null, and the checks
        // below fold it away.
        String nullText = JSONObject.NULL.toString();
        char[] emptyChars = new char[0];
        // The zero-length array yields a blank string. This single interned instance is reused
        // below as the fallback for sceneId and apiSdkVersion.
        String empty = new String(emptyChars).intern();
        // Example: a stored JSON null may come back from optString as "null". That equals
        // nullText, so templateId becomes blank, and buildJsonFromLog later skips it. A literal
        // string made of those four letters is folded the same way. Any other text, including a
        // blank one, stays unchanged.
        if (nullText.equals(adTrackLog.templateId)) {
            adTrackLog.templateId = empty;
        }
        char[] keyChars2 = new char[8];
        keyChars2[1] = (char) (0xffffbf6e ^ 0xffffbf0d);
        keyChars2[2] = (char) (keyChars2[1] ^ 6);
        keyChars2[0] = (char) (keyChars2[1] ^ 0x10);
        keyChars2[7] = (char) (keyChars2[2] ^ 1);
        keyChars2[4] = (char) (keyChars2[2] ^ 0);
        keyChars2[6] = (char) (keyChars2[0] ^ 0x1a);
        keyChars2[3] = (char) (keyChars2[7] ^ 0xa);
        keyChars2[5] = (char) (keyChars2[6] ^ 0x36);
        // sceneId is read from an 8-char key. The comparison fetches JSONObject.NULL.toString()
        // again instead of reusing nullText, with the same outcome.
        adTrackLog.sceneId = jsonObject.optString(new String(keyChars2).intern());
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = empty;
        }
        char[] keyChars3 = new char[23];
        keyChars3[10] = (char) (0x677e ^ 0x6719);
        keyChars3[9] = (char) (keyChars3[10] ^ 9);
        keyChars3[13] = (char) (keyChars3[10] ^ 6);
        keyChars3[20] = (char) (keyChars3[13] ^ 0x15);
        keyChars3[15] = (char) (keyChars3[9] ^ 0xb);
        keyChars3[3] = (char) (keyChars3[9] ^ 0x31);
        keyChars3[1] = (char) (keyChars3[3] ^ 0x2d);
        keyChars3[12] = (char) (keyChars3[9] ^ 0x1e);
        keyChars3[19] = (char) (keyChars3[13] ^ 8);
        keyChars3[21] = (char) (keyChars3[1] ^ 0x11);
        keyChars3[8] = (char) (keyChars3[19] ^ 0);
        keyChars3[14] = (char) (keyChars3[1] ^ 0x15);
        keyChars3[2] = (char) (keyChars3[20] ^ 0x11);
        keyChars3[18] = (char) (keyChars3[20] ^ 3);
        keyChars3[7] = (char) (keyChars3[3] ^ 0x3b);
        keyChars3[22] = (char) (keyChars3[2] ^ 0xd);
        keyChars3[17] = (char) (keyChars3[2] ^ 0x16);
        keyChars3[5] = (char) (keyChars3[21] ^ 2);
        keyChars3[11] = (char) (keyChars3[1] ^ 0x2d);
        keyChars3[16] = (char) (keyChars3[22] ^ 0x37);
        keyChars3[0] = (char) (keyChars3[3] ^ 0x2f);
        keyChars3[6] = (char) (keyChars3[16] ^ 0x31);
        keyChars3[4] = (char) (keyChars3[8] ^ 5);
        // optInt returns 0 for a missing key or a value it cannot read as a number, and it coerces
        // numeric values. For example, a stored 7.9 becomes 7 through intValue, and a string "12"
        // becomes 12. For this field and every int field below, a stored 0 cannot be told apart
        // from an absent key.
        adTrackLog.preLandingPageSwitch = jsonObject.optInt(new String(keyChars3).intern());
        char[] keyChars4 = new char[26];
        keyChars4[9] = (char) (0xfffffdf1 ^ 0xfffffd9f);
        keyChars4[0] = (char) (keyChars4[9] ^ 0x1e);
        keyChars4[15] = (char) (keyChars4[9] ^ 0xb);
        keyChars4[19] = (char) (keyChars4[0] ^ 0x1f);
        keyChars4[18] = (char) (keyChars4[0] ^ 0x18);
        keyChars4[5] = (char) (keyChars4[19] ^ 0xe);
        keyChars4[12] = (char) (keyChars4[0] ^ 0);
        keyChars4[8] = (char) (keyChars4[0] ^ 0x19);
        keyChars4[22] = (char) (keyChars4[9] ^ 0x1a);
        keyChars4[24] = (char) (keyChars4[15] ^ 0x15);
        keyChars4[20] = (char) (keyChars4[12] ^ 7);
        keyChars4[11] = (char) (keyChars4[20] ^ 0x28);
        keyChars4[23] = (char) (keyChars4[12] ^ 9);
        keyChars4[16] = (char) (keyChars4[0] ^ 0x2f);
        keyChars4[25] = (char) (keyChars4[9] ^ 0xb);
        keyChars4[1] = (char) (keyChars4[11] ^ 0x2d);
        keyChars4[21] = (char) (keyChars4[18] ^ 0x37);
        keyChars4[2] = (char) (keyChars4[15] ^ 0);
        keyChars4[10] = (char) (keyChars4[2] ^ 2);
        keyChars4[7] = (char) (keyChars4[25] ^ 1);
        keyChars4[14] = (char) (keyChars4[18] ^ 0xf);
        keyChars4[6] = (char) (keyChars4[18] ^ 6);
        keyChars4[13] = (char) (keyChars4[20] ^ 0x16);
        keyChars4[4] = (char) (keyChars4[1] ^ 0x1e);
        keyChars4[3] = (char) (keyChars4[23] ^ 0x26);
        keyChars4[17] = (char) (keyChars4[14] ^ 0x14);
        // Each int read stands alone. A malformed value under this 26-char key sets only
        // preLandingPageShowType to 0, and the remaining reads still run.
        adTrackLog.preLandingPageShowType = jsonObject.optInt(new String(keyChars4).intern());
        char[] keyChars5 = new char[14];
        keyChars5[4] = (char) (0x5527 ^ 0x554e);
        keyChars5[2] = (char) (keyChars5[4] ^ 0x36);
        keyChars5[1] = (char) (keyChars5[4] ^ 0xd);
        keyChars5[0] = (char) (keyChars5[4] ^ 8);
        keyChars5[3] = (char) (keyChars5[4] ^ 5);
        keyChars5[7] = (char) (keyChars5[2] ^ 0);
        keyChars5[10] = (char) (keyChars5[2] ^ 0x36);
        keyChars5[11] = (char) (keyChars5[3] ^ 0x18);
        keyChars5[9] = (char) (keyChars5[3] ^ 0x1b);
        keyChars5[8] = (char) (keyChars5[10] ^ 0x1a);
        keyChars5[6] = (char) (keyChars5[10] ^ 0xc);
        keyChars5[5] = (char) (keyChars5[6] ^ 0x13);
        keyChars5[13] = (char) (keyChars5[3] ^ 4);
        keyChars5[12] = (char) (keyChars5[10] ^ 0xa);
        // A JSON true or false is neither a number nor a numeric string, so optInt gives 0 for
        // adLiveSwitch in that case, as it would for any int field here.
        adTrackLog.adLiveSwitch = jsonObject.optInt(new String(keyChars5).intern());
        char[] keyChars6 = new char[17];
        keyChars6[11] = (char) (0xffffee63 ^ 0xffffee10);
        keyChars6[1] = (char) (keyChars6[11] ^ 0x17);
        keyChars6[9] = (char) (keyChars6[11] ^ 0x16);
        keyChars6[10] = (char) (keyChars6[1] ^ 0x3b);
        keyChars6[14] = (char) (keyChars6[11] ^ 7);
        keyChars6[3] = (char) (keyChars6[1] ^ 0x10);
        keyChars6[5] = (char) (keyChars6[11] ^ 0x2c);
        keyChars6[6] = (char) (keyChars6[14] ^ 0x18);
        keyChars6[13] = (char) (keyChars6[5] ^ 0x36);
        keyChars6[0] = (char) (keyChars6[13] ^ 8);
        keyChars6[15] = (char) (keyChars6[5] ^ 0x3c);
        keyChars6[12] = (char) (keyChars6[15] ^ 0x14);
        keyChars6[4] = (char) (keyChars6[14] ^ 0x1f);
        keyChars6[7] = (char) (keyChars6[0] ^ 8);
        keyChars6[8] = (char) (keyChars6[14] ^ 2);
        keyChars6[16] = (char) (keyChars6[1] ^ 0xc);
        keyChars6[2] = (char) (keyChars6[8] ^ 0x29);
        // The last two assignments in this 17-char array read slots 1 and 8. They must stay below
        // the lines that set those slots.
        adTrackLog.adTkLiveSwitch = jsonObject.optInt(new String(keyChars6).intern());
        char[] keyChars7 = new char[23];
        keyChars7[7] = (char) (0xffff8aed ^ 0xffff8ab2);
        keyChars7[22] = (char) (keyChars7[7] ^ 0x26);
        keyChars7[2] = (char) (keyChars7[7] ^ 0);
        keyChars7[12] = (char) (keyChars7[2] ^ 0x30);
        keyChars7[1] = (char) (keyChars7[22] ^ 0x1d);
        keyChars7[8] = (char) (keyChars7[12] ^ 0xc);
        keyChars7[6] = (char) (keyChars7[1] ^ 1);
        keyChars7[10] = (char) (keyChars7[1] ^ 9);
        keyChars7[3] = (char) (keyChars7[2] ^ 0x33);
        keyChars7[20] = (char) (keyChars7[8] ^ 2);
        keyChars7[4] = (char) (keyChars7[10] ^ 4);
        keyChars7[0] = (char) (keyChars7[8] ^ 2);
        keyChars7[18] = (char) (keyChars7[4] ^ 0x1b);
        keyChars7[14] = (char) (keyChars7[4] ^ 0xc);
        keyChars7[17] = (char) (keyChars7[20] ^ 0x3e);
        keyChars7[5] = (char) (keyChars7[3] ^ 0x1a);
        keyChars7[9] = (char) (keyChars7[10] ^ 2);
        keyChars7[11] = (char) (keyChars7[18] ^ 2);
        keyChars7[16] = (char) (keyChars7[22] ^ 0xd);
        keyChars7[15] = (char) (keyChars7[22] ^ 0x17);
        keyChars7[19] = (char) (keyChars7[2] ^ 0x3a);
        keyChars7[13] = (char) (keyChars7[18] ^ 0x1c);
        keyChars7[21] = (char) (keyChars7[3] ^ 8);
        // Like every read in this method, this one assigns the field even when the key is absent.
        // A JSON object that lacks some keys therefore resets those fields to 0 or blank instead
        // of keeping their earlier values.
        adTrackLog.adLiveComponentReady = jsonObject.optInt(new String(keyChars7).intern());
        char[] keyChars8 = new char[19];
        keyChars8[2] = (char) (0x3e6f ^ 0x3e1d);
        keyChars8[16] = (char) (keyChars8[2] ^ 6);
        keyChars8[8] = (char) (keyChars8[16] ^ 0x1c);
        keyChars8[0] = (char) (keyChars8[16] ^ 7);
        keyChars8[13] = (char) (keyChars8[0] ^ 0);
        keyChars8[11] = (char) (keyChars8[8] ^ 3);
        keyChars8[4] = (char) (keyChars8[0] ^ 0x16);
        keyChars8[7] = (char) (keyChars8[11] ^ 8);
        keyChars8[10] = (char) (keyChars8[13] ^ 0x10);
        keyChars8[17] = (char) (keyChars8[10] ^ 0);
        keyChars8[15] = (char) (keyChars8[11] ^ 2);
        keyChars8[3] = (char) (keyChars8[8] ^ 0x1e);
        keyChars8[1] = (char) (keyChars8[2] ^ 0x17);
        keyChars8[5] = (char) (keyChars8[17] ^ 0x11);
        keyChars8[12] = (char) (keyChars8[10] ^ 0x3c);
        keyChars8[9] = (char) (keyChars8[13] ^ 0x16);
        keyChars8[14] = (char) (keyChars8[2] ^ 5);
        keyChars8[6] = (char) (keyChars8[0] ^ 0x2c);
        keyChars8[18] = (char) (keyChars8[0] ^ 0x1b);
        // optInt narrows wide numbers through intValue rather than rejecting them. For example, a
        // stored 4294967297 becomes 1 in serverCheckSwitch.
        adTrackLog.serverCheckSwitch = jsonObject.optInt(new String(keyChars8).intern());
        char[] keyChars9 = new char[21];
        keyChars9[17] = (char) (0xffffa0ab ^ 0xffffa0c2);
        keyChars9[8] = (char) (keyChars9[17] ^ 0xd);
        keyChars9[2] = (char) (keyChars9[8] ^ 0x13);
        keyChars9[7] = (char) (keyChars9[8] ^ 5);
        keyChars9[18] = (char) (keyChars9[8] ^ 0x10);
        keyChars9[15] = (char) (keyChars9[2] ^ 4);
        keyChars9[10] = (char) (keyChars9[7] ^ 0);
        keyChars9[6] = (char) (keyChars9[8] ^ 0x3b);
        keyChars9[5] = (char) (keyChars9[7] ^ 5);
        keyChars9[9] = (char) (keyChars9[2] ^ 1);
        keyChars9[3] = (char) (keyChars9[2] ^ 0x16);
        keyChars9[0] = (char) (keyChars9[17] ^ 0x1b);
        keyChars9[12] = (char) (keyChars9[17] ^ 0xa);
        keyChars9[11] = (char) (keyChars9[3] ^ 0xf);
        keyChars9[1] = (char) (keyChars9[10] ^ 4);
        keyChars9[13] = (char) (keyChars9[8] ^ 1);
        keyChars9[16] = (char) (keyChars9[15] ^ 4);
        keyChars9[19] = (char) (keyChars9[0] ^ 0x11);
        keyChars9[20] = (char) (keyChars9[10] ^ 9);
        keyChars9[14] = (char) (keyChars9[11] ^ 0x31);
        keyChars9[4] = (char) (keyChars9[0] ^ 0);
        // All 21 slots of this array are assigned before new String copies them. A slot left
        // unassigned would appear in the key as a zero char, and the lookup would miss.
        adTrackLog.rewardAdvanceSwitch = jsonObject.optInt(new String(keyChars9).intern());
        char[] keyChars10 = new char[21];
        keyChars10[18] = (char) (0x723 ^ 0x74a);
        keyChars10[4] = (char) (keyChars10[18] ^ 0x1b);
        keyChars10[11] = (char) (keyChars10[18] ^ 0x36);
        keyChars10[7] = (char) (keyChars10[4] ^ 1);
        keyChars10[2] = (char) (keyChars10[18] ^ 0x1e);
        keyChars10[5] = (char) (keyChars10[7] ^ 0x17);
        keyChars10[6] = (char) (keyChars10[5] ^ 0x3b);
        keyChars10[9] = (char) (keyChars10[6] ^ 0x36);
        keyChars10[3] = (char) (keyChars10[6] ^ 0x3e);
        keyChars10[0] = (char) (keyChars10[5] ^ 0x16);
        keyChars10[13] = (char) (keyChars10[0] ^ 0x1a);
        keyChars10[8] = (char) (keyChars10[18] ^ 2);
        keyChars10[12] = (char) (keyChars10[8] ^ 0x18);
        keyChars10[15] = (char) (keyChars10[11] ^ 0x28);
        keyChars10[1] = (char) (keyChars10[9] ^ 0xc);
        keyChars10[20] = (char) (keyChars10[12] ^ 0x16);
        keyChars10[19] = (char) (keyChars10[8] ^ 6);
        keyChars10[17] = (char) (keyChars10[3] ^ 0x15);
        keyChars10[10] = (char) (keyChars10[7] ^ 3);
        keyChars10[16] = (char) (keyChars10[8] ^ 0x34);
        keyChars10[14] = (char) (keyChars10[18] ^ 6);
        // Because new String copies the chars, the interned key no longer depends on the array
        // after this line. rewardSkipShowTime gets the usual optInt defaults.
        adTrackLog.rewardSkipShowTime = jsonObject.optInt(new String(keyChars10).intern());
        char[] keyChars11 = new char[9];
        keyChars11[8] = (char) (0x72ff ^ 0x7291);
        keyChars11[4] = (char) (keyChars11[8] ^ 2);
        keyChars11[6] = (char) (keyChars11[8] ^ 9);
        keyChars11[2] = (char) (keyChars11[6] ^ 0x38);
        keyChars11[5] = (char) (keyChars11[2] ^ 0x2a);
        keyChars11[7] = (char) (keyChars11[6] ^ 0xe);
        keyChars11[0] = (char) (keyChars11[5] ^ 0x1c);
        keyChars11[3] = (char) (keyChars11[5] ^ 5);
        keyChars11[1] = (char) (keyChars11[0] ^ 0x1a);
        // isPlugin is stored as an int, so a JSON boolean under this 9-char key yields 0, while a
        // numeric 1 yields 1.
        adTrackLog.isPlugin = jsonObject.optInt(new String(keyChars11).intern());
        char[] keyChars12 = new char[15];
        keyChars12[9] = (char) (0x133f ^ 0x135a);
        keyChars12[12] = (char) (keyChars12[9] ^ 0xc);
        keyChars12[3] = (char) (keyChars12[12] ^ 0x36);
        keyChars12[11] = (char) (keyChars12[3] ^ 0x2c);
        keyChars12[1] = (char) (keyChars12[9] ^ 0x15);
        keyChars12[10] = (char) (keyChars12[12] ^ 0x1b);
        keyChars12[4] = (char) (keyChars12[3] ^ 0x2c);
        keyChars12[8] = (char) (keyChars12[12] ^ 0x1f);
        keyChars12[6] = (char) (keyChars12[4] ^ 0x18);
        keyChars12[13] = (char) (keyChars12[12] ^ 6);
        keyChars12[0] = (char) (keyChars12[3] ^ 0x3e);
        keyChars12[7] = (char) (keyChars12[4] ^ 0x2c);
        keyChars12[5] = (char) (keyChars12[1] ^ 0x14);
        keyChars12[14] = (char) (keyChars12[8] ^ 0x18);
        keyChars12[2] = (char) (keyChars12[12] ^ 0);
        adTrackLog.apiSdkVersion = jsonObject.optString(new String(keyChars12).intern());
        // apiSdkVersion is the third string field and gets the same fold of null text into the
        // shared blank string. Any other text is kept as is, including a number that optString
        // rendered as text.
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = empty;
        }
        char[] keyChars13 = new char[31];
        keyChars13[5] = (char) (0x4205 ^ 0x4261);
        keyChars13[0] = (char) (keyChars13[5] ^ 0x16);
        keyChars13[29] = (char) (keyChars13[5] ^ 0xc);
        keyChars13[9] = (char) (keyChars13[29] ^ 0x1c);
        keyChars13[23] = (char) (keyChars13[9] ^ 6);
        keyChars13[19] = (char) (keyChars13[5] ^ 0x17);
        keyChars13[20] = (char) (keyChars13[5] ^ 0x3b);
        keyChars13[2] = (char) (keyChars13[23] ^ 5);
        keyChars13[7] = (char) (keyChars13[9] ^ 0x10);
        keyChars13[4] = (char) (keyChars13[5] ^ 0x16);
        keyChars13[21] = (char) (keyChars13[20] ^ 0x3d);
        keyChars13[12] = (char) (keyChars13[4] ^ 0x1e);
        keyChars13[6] = (char) (keyChars13[7] ^ 0x3b);
        keyChars13[1] = (char) (keyChars13[20] ^ 0x3a);
        keyChars13[30] = (char) (keyChars13[1] ^ 0x11);
        keyChars13[10] = (char) (keyChars13[19] ^ 0x12);
        keyChars13[22] = (char) (keyChars13[2] ^ 0x16);
        keyChars13[16] = (char) (keyChars13[29] ^ 9);
        keyChars13[25] = (char) (keyChars13[20] ^ 0x37);
        keyChars13[14] = (char) (keyChars13[12] ^ 0x1f);
        keyChars13[15] = (char) (keyChars13[1] ^ 0x11);
        keyChars13[28] = (char) (keyChars13[7] ^ 3);
        keyChars13[27] = (char) (keyChars13[22] ^ 8);
        keyChars13[26] = (char) (keyChars13[0] ^ 0x17);
        keyChars13[18] = (char) (keyChars13[29] ^ 0x1d);
        keyChars13[3] = (char) (keyChars13[28] ^ 6);
        keyChars13[8] = (char) (keyChars13[28] ^ 2);
        keyChars13[17] = (char) (keyChars13[2] ^ 3);
        keyChars13[24] = (char) (keyChars13[30] ^ 0x2b);
        keyChars13[11] = (char) (keyChars13[21] ^ 0xb);
        keyChars13[13] = (char) (keyChars13[9] ^ 0x2b);
        // The 31-char key is the longest built in this method. The value is stored as read:
        // negative numbers are accepted and nothing clamps the range.
        adTrackLog.rewardDetailStatusBarHeight = jsonObject.optInt(new String(keyChars13).intern());
        char[] keyChars14 = new char[29];
        keyChars14[22] = (char) (0xffffe90d ^ 0xffffe964);
        keyChars14[23] = (char) (keyChars14[22] ^ 0x1d);
        keyChars14[16] = (char) (keyChars14[22] ^ 5);
        keyChars14[4] = (char) (keyChars14[16] ^ 0x1e);
        keyChars14[15] = (char) (keyChars14[16] ^ 0xd);
        keyChars14[12] = (char) (keyChars14[15] ^ 0xd);
        keyChars14[27] = (char) (keyChars14[16] ^ 0x33);
        keyChars14[9] = (char) (keyChars14[4] ^ 6);
        keyChars14[1] = (char) (keyChars14[9] ^ 0x11);
        keyChars14[10] = (char) (keyChars14[27] ^ 0x3e);
        keyChars14[21] = (char) (keyChars14[10] ^ 0x12);
        keyChars14[11] = (char) (keyChars14[1] ^ 0xc);
        keyChars14[6] = (char) (keyChars14[10] ^ 0x3e);
        keyChars14[3] = (char) (keyChars14[9] ^ 0x15);
        keyChars14[28] = (char) (keyChars14[21] ^ 0xa);
        keyChars14[0] = (char) (keyChars14[11] ^ 0x1b);
        keyChars14[7] = (char) (keyChars14[15] ^ 5);
        keyChars14[25] = (char) (keyChars14[11] ^ 6);
        keyChars14[5] = (char) (keyChars14[27] ^ 0x3b);
        keyChars14[24] = (char) (keyChars14[28] ^ 0x10);
        keyChars14[14] = (char) (keyChars14[27] ^ 0x3c);
        keyChars14[13] = (char) (keyChars14[21] ^ 0x2c);
        keyChars14[20] = (char) (keyChars14[25] ^ 0);
        keyChars14[17] = (char) (keyChars14[20] ^ 3);
        keyChars14[26] = (char) (keyChars14[23] ^ 0x1a);
        keyChars14[2] = (char) (keyChars14[10] ^ 0x16);
        keyChars14[18] = (char) (keyChars14[2] ^ 0x28);
        keyChars14[8] = (char) (keyChars14[18] ^ 0x3a);
        keyChars14[19] = (char) (keyChars14[15] ^ 0x11);
        // rewardDetailCallPositionY keeps whatever optInt produced. Because buildJsonFromLog
        // writes it only when non-zero, a position of exactly 0 never reaches the output.
        adTrackLog.rewardDetailCallPositionY = jsonObject.optInt(new String(keyChars14).intern());
        char[] keyChars15 = new char[18];
        keyChars15[8] = (char) (0xffffcc1e ^ 0xffffcc6c);
        keyChars15[11] = (char) (keyChars15[8] ^ 0x1c);
        keyChars15[3] = (char) (keyChars15[11] ^ 0xb);
        keyChars15[14] = (char) (keyChars15[8] ^ 6);
        keyChars15[6] = (char) (keyChars15[14] ^ 0x2b);
        keyChars15[2] = (char) (keyChars15[3] ^ 0x17);
        keyChars15[9] = (char) (keyChars15[14] ^ 0x1d);
        keyChars15[1] = (char) (keyChars15[3] ^ 6);
        keyChars15[4] = (char) (keyChars15[9] ^ 0xc);
        keyChars15[15] = (char) (keyChars15[2] ^ 0x1b);
        keyChars15[10] = (char) (keyChars15[6] ^ 0x3a);
        keyChars15[0] = (char) (keyChars15[2] ^ 1);
        keyChars15[17] = (char) (keyChars15[10] ^ 0xb);
        keyChars15[13] = (char) (keyChars15[8] ^ 0x13);
        keyChars15[12] = (char) (keyChars15[15] ^ 0x1d);
        keyChars15[7] = (char) (keyChars15[4] ^ 0xa);
        keyChars15[5] = (char) (keyChars15[8] ^ 0x1c);
        keyChars15[16] = (char) (keyChars15[6] ^ 0x30);
        // After this read all fifteen fields have been assigned. The method reports nothing back,
        // not even which keys were missing.
        adTrackLog.screenOrientation = jsonObject.optInt(new String(keyChars15).intern());
    }

    /**
     * Writes adTrackLog into jsonObject, or into a new JSONObject when none is passed, and returns
     * that object. Only values that differ from the parse defaults are written: strings must be
     * non-null and non-blank, and ints must be non-zero. A key already present in a passed-in
     * object is left untouched when its field is skipped, so an older value there survives.
     */
    private static JSONObject buildJsonFromLog(AdTrackLog adTrackLog, JSONObject jsonObject) {
        // The parameter is reassigned here, so the returned object can differ from the argument.
        // Callers that pass null must use the return value.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // adTrackLog must be non-null, since this read dereferences it. equals compares content,
        // so any empty templateId counts as blank, whichever String instance it is.
        String templateId = adTrackLog.templateId;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Example: a null templateId is skipped and so is "", while "abc" is written under an
        // 11-char key. A value of "null" is written as that text, because only the parse side
        // folds it.
        if (templateId != null && !adTrackLog.templateId.equals(empty)) {
            char[] keyChars = new char[11];
            keyChars[1] = (char) (0x4ef8 ^ 0x4e9d);
            keyChars[0] = (char) (keyChars[1] ^ 0x11);
            keyChars[7] = (char) (keyChars[0] ^ 0x11);
            keyChars[8] = (char) (keyChars[1] ^ 0x3a);
            keyChars[10] = (char) (keyChars[8] ^ 0x3b);
            keyChars[4] = (char) (keyChars[0] ^ 0x18);
            keyChars[6] = (char) (keyChars[8] ^ 0x2b);
            keyChars[9] = (char) (keyChars[7] ^ 0xc);
            keyChars[3] = (char) (keyChars[1] ^ 0x15);
            keyChars[2] = (char) (keyChars[8] ^ 0x32);
            keyChars[5] = (char) (keyChars[10] ^ 5);
            // The key is computed only inside this branch, so a skipped field costs no key
            // building. The value is handed unchanged to JsonUtils.putValue.
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.templateId);
        }
        String sceneId = adTrackLog.sceneId;
        char[] sceneIdEmptyChars = new char[0];
        // sceneId gets the same non-null, non-blank test, using a zero-length array built just for
        // it. Because the null test comes first, a null sceneId never reaches equals.
        if (sceneId != null && !adTrackLog.sceneId.equals(new String(sceneIdEmptyChars).intern())) {
            char[] keyChars = new char[8];
            keyChars[3] = (char) (0xffffeced ^ 0xffffec83);
            keyChars[2] = (char) (keyChars[3] ^ 0xb);
            keyChars[0] = (char) (keyChars[3] ^ 0x1d);
            keyChars[5] = (char) (keyChars[2] ^ 0x3a);
            keyChars[1] = (char) (keyChars[0] ^ 0x10);
            keyChars[4] = (char) (keyChars[0] ^ 0x16);
            keyChars[7] = (char) (keyChars[1] ^ 7);
            keyChars[6] = (char) (keyChars[7] ^ 0xd);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.sceneId);
        }
        // Int fields are written only when non-zero. Example: a preLandingPageSwitch of 0 adds
        // nothing, and an optInt read of the absent key gives 0 again. A value of -1 or 5 is
        // written, because only zero is filtered.
        if (adTrackLog.preLandingPageSwitch != 0) {
            char[] keyChars = new char[23];
            keyChars[11] = (char) (0x61ec ^ 0x61b3);
            keyChars[18] = (char) (keyChars[11] ^ 0x28);
            keyChars[21] = (char) (keyChars[11] ^ 0x3c);
            keyChars[2] = (char) (keyChars[11] ^ 0x3a);
            keyChars[13] = (char) (keyChars[21] ^ 2);
            keyChars[0] = (char) (keyChars[21] ^ 0x13);
            keyChars[6] = (char) (keyChars[2] ^ 0xb);
            keyChars[22] = (char) (keyChars[0] ^ 0x18);
            keyChars[20] = (char) (keyChars[22] ^ 0x1c);
            keyChars[1] = (char) (keyChars[21] ^ 0x11);
            keyChars[17] = (char) (keyChars[11] ^ 0x2c);
            keyChars[7] = (char) (keyChars[11] ^ 0x3b);
            keyChars[9] = (char) (keyChars[22] ^ 6);
            keyChars[19] = (char) (keyChars[6] ^ 7);
            keyChars[3] = (char) (keyChars[11] ^ 0);
            keyChars[4] = (char) (keyChars[9] ^ 2);
            keyChars[12] = (char) (keyChars[1] ^ 2);
            keyChars[14] = (char) (keyChars[21] ^ 4);
            keyChars[8] = (char) (keyChars[3] ^ 0x36);
            keyChars[5] = (char) (keyChars[11] ^ 0x3e);
            keyChars[15] = (char) (keyChars[6] ^ 0xb);
            keyChars[16] = (char) (keyChars[3] ^ 0);
            keyChars[10] = (char) (keyChars[20] ^ 0x13);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.preLandingPageSwitch);
        }
        // preLandingPageShowType uses the same zero filter, and its 26-char key exists only within
        // this block.
        if (adTrackLog.preLandingPageShowType != 0) {
            char[] keyChars = new char[26];
            keyChars[13] = (char) (0x2f40 ^ 0x2f21);
            keyChars[10] = (char) (keyChars[13] ^ 6);
            keyChars[19] = (char) (keyChars[13] ^ 0xe);
            keyChars[12] = (char) (keyChars[13] ^ 0x11);
            keyChars[17] = (char) (keyChars[12] ^ 3);
            keyChars[6] = (char) (keyChars[10] ^ 9);
            keyChars[16] = (char) (keyChars[6] ^ 0x31);
            keyChars[1] = (char) (keyChars[10] ^ 0x15);
            keyChars[3] = (char) (keyChars[12] ^ 0x2f);
            keyChars[15] = (char) (keyChars[17] ^ 0x16);
            keyChars[2] = (char) (keyChars[13] ^ 4);
            keyChars[22] = (char) (keyChars[10] ^ 0x13);
            keyChars[5] = (char) (keyChars[15] ^ 4);
            keyChars[18] = (char) (keyChars[2] ^ 0xd);
            keyChars[8] = (char) (keyChars[16] ^ 0x36);
            keyChars[25] = (char) (keyChars[13] ^ 4);
            keyChars[11] = (char) (keyChars[10] ^ 0x38);
            keyChars[24] = (char) (keyChars[17] ^ 3);
            keyChars[14] = (char) (keyChars[5] ^ 6);
            keyChars[9] = (char) (keyChars[5] ^ 0xf);
            keyChars[23] = (char) (keyChars[3] ^ 0x26);
            keyChars[21] = (char) (keyChars[15] ^ 0x3a);
            keyChars[7] = (char) (keyChars[13] ^ 5);
            keyChars[0] = (char) (keyChars[2] ^ 0x15);
            keyChars[20] = (char) (keyChars[22] ^ 3);
            keyChars[4] = (char) (keyChars[1] ^ 0x1e);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.preLandingPageShowType);
        }
        // adLiveSwitch adds at most one entry, under a 14-char key, and only when the value is
        // non-zero.
        if (adTrackLog.adLiveSwitch != 0) {
            char[] keyChars = new char[14];
            keyChars[9] = (char) (0xffffde9c ^ 0xffffdeeb);
            keyChars[12] = (char) (keyChars[9] ^ 0x14);
            keyChars[7] = (char) (keyChars[9] ^ 0x28);
            keyChars[11] = (char) (keyChars[12] ^ 0x17);
            keyChars[4] = (char) (keyChars[11] ^ 0x1d);
            keyChars[2] = (char) (keyChars[4] ^ 0x36);
            keyChars[1] = (char) (keyChars[9] ^ 0x13);
            keyChars[5] = (char) (keyChars[12] ^ 0x15);
            keyChars[3] = (char) (keyChars[1] ^ 8);
            keyChars[6] = (char) (keyChars[2] ^ 0x3a);
            keyChars[8] = (char) (keyChars[7] ^ 0x2c);
            keyChars[10] = (char) (keyChars[5] ^ 0x1f);
            keyChars[13] = (char) (keyChars[6] ^ 0xd);
            keyChars[0] = (char) (keyChars[3] ^ 0xd);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.adLiveSwitch);
        }
        // adTkLiveSwitch follows the same rule, with a 17-char key. A negative value passes the !=
        // 0 test and is written.
        if (adTrackLog.adTkLiveSwitch != 0) {
            char[] keyChars = new char[17];
            keyChars[0] = (char) (0x539 ^ 0x558);
            keyChars[8] = (char) (keyChars[0] ^ 0x17);
            keyChars[4] = (char) (keyChars[8] ^ 0x1d);
            keyChars[6] = (char) (keyChars[4] ^ 7);
            keyChars[13] = (char) (keyChars[0] ^ 8);
            keyChars[14] = (char) (keyChars[4] ^ 0x1f);
            keyChars[5] = (char) (keyChars[14] ^ 0x2b);
            keyChars[7] = (char) (keyChars[4] ^ 2);
            keyChars[3] = (char) (keyChars[8] ^ 2);
            keyChars[11] = (char) (keyChars[5] ^ 0x2c);
            keyChars[15] = (char) (keyChars[3] ^ 0x17);
            keyChars[10] = (char) (keyChars[11] ^ 0x2c);
            keyChars[2] = (char) (keyChars[3] ^ 0x2b);
            keyChars[12] = (char) (keyChars[3] ^ 3);
            keyChars[16] = (char) (keyChars[13] ^ 1);
            keyChars[1] = (char) (keyChars[3] ^ 0x10);
            keyChars[9] = (char) (keyChars[7] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.adTkLiveSwitch);
        }
        // adLiveComponentReady uses a 23-char key. Like each block here, it runs independently of
        // the ones before it.
        if (adTrackLog.adLiveComponentReady != 0) {
            char[] keyChars = new char[23];
            keyChars[4] = (char) (0xffffb2cc ^ 0xffffb2a5);
            keyChars[6] = (char) (keyChars[4] ^ 0xc);
            keyChars[20] = (char) (keyChars[6] ^ 4);
            keyChars[10] = (char) (keyChars[20] ^ 0xc);
            keyChars[9] = (char) (keyChars[6] ^ 0xa);
            keyChars[13] = (char) (keyChars[9] ^ 1);
            keyChars[18] = (char) (keyChars[13] ^ 0x1c);
            keyChars[11] = (char) (keyChars[18] ^ 2);
            keyChars[7] = (char) (keyChars[20] ^ 0x3e);
            keyChars[21] = (char) (keyChars[20] ^ 5);
            keyChars[5] = (char) (keyChars[20] ^ 0x17);
            keyChars[12] = (char) (keyChars[18] ^ 0x1d);
            keyChars[19] = (char) (keyChars[11] ^ 0x15);
            keyChars[1] = (char) (keyChars[5] ^ 0x12);
            keyChars[17] = (char) (keyChars[10] ^ 0x32);
            keyChars[14] = (char) (keyChars[5] ^ 0x13);
            keyChars[2] = (char) (keyChars[1] ^ 0x3b);
            keyChars[3] = (char) (keyChars[17] ^ 0x33);
            keyChars[8] = (char) (keyChars[21] ^ 7);
            keyChars[16] = (char) (keyChars[12] ^ 0x1b);
            keyChars[15] = (char) (keyChars[14] ^ 0xb);
            keyChars[0] = (char) (keyChars[16] ^ 0x15);
            keyChars[22] = (char) (keyChars[1] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.adLiveComponentReady);
        }
        // serverCheckSwitch is written under a 19-char key when it is non-zero.
        if (adTrackLog.serverCheckSwitch != 0) {
            char[] keyChars = new char[19];
            keyChars[4] = (char) (0xffffedf0 ^ 0xffffed95);
            keyChars[16] = (char) (keyChars[4] ^ 0x11);
            keyChars[5] = (char) (keyChars[4] ^ 0x17);
            keyChars[3] = (char) (keyChars[5] ^ 4);
            keyChars[14] = (char) (keyChars[5] ^ 5);
            keyChars[12] = (char) (keyChars[14] ^ 0x28);
            keyChars[2] = (char) (keyChars[16] ^ 6);
            keyChars[9] = (char) (keyChars[16] ^ 0x11);
            keyChars[15] = (char) (keyChars[3] ^ 0x1f);
            keyChars[1] = (char) (keyChars[2] ^ 0x17);
            keyChars[18] = (char) (keyChars[14] ^ 0x1f);
            keyChars[6] = (char) (keyChars[3] ^ 0x29);
            keyChars[8] = (char) (keyChars[9] ^ 0xd);
            keyChars[11] = (char) (keyChars[18] ^ 3);
            keyChars[0] = (char) (keyChars[11] ^ 0x18);
            keyChars[17] = (char) (keyChars[3] ^ 0x15);
            keyChars[7] = (char) (keyChars[16] ^ 0x17);
            keyChars[10] = (char) (keyChars[9] ^ 6);
            keyChars[13] = (char) (keyChars[6] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.serverCheckSwitch);
        }
        // rewardAdvanceSwitch is written under a 21-char key when it is non-zero.
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            char[] keyChars = new char[21];
            keyChars[0] = (char) (0xffff9a42 ^ 0xffff9a30);
            keyChars[2] = (char) (keyChars[0] ^ 5);
            keyChars[9] = (char) (keyChars[0] ^ 4);
            keyChars[3] = (char) (keyChars[9] ^ 0x17);
            keyChars[4] = (char) (keyChars[2] ^ 5);
            keyChars[10] = (char) (keyChars[0] ^ 0x13);
            keyChars[1] = (char) (keyChars[0] ^ 0x17);
            keyChars[7] = (char) (keyChars[2] ^ 0x16);
            keyChars[17] = (char) (keyChars[0] ^ 0x1b);
            keyChars[19] = (char) (keyChars[9] ^ 0x15);
            keyChars[5] = (char) (keyChars[1] ^ 1);
            keyChars[12] = (char) (keyChars[9] ^ 0x15);
            keyChars[20] = (char) (keyChars[19] ^ 0xb);
            keyChars[6] = (char) (keyChars[3] ^ 0x3e);
            keyChars[13] = (char) (keyChars[7] ^ 4);
            keyChars[15] = (char) (keyChars[6] ^ 0x2c);
            keyChars[14] = (char) (keyChars[2] ^ 0x28);
            keyChars[11] = (char) (keyChars[6] ^ 0x31);
            keyChars[8] = (char) (keyChars[0] ^ 0x16);
            keyChars[16] = (char) (keyChars[14] ^ 0x28);
            keyChars[18] = (char) (keyChars[15] ^ 7);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.rewardAdvanceSwitch);
        }
        // rewardSkipShowTime also uses a 21-char key, assembled in its own array inside this
        // branch.
        if (adTrackLog.rewardSkipShowTime != 0) {
            char[] keyChars = new char[21];
            keyChars[6] = (char) (0xffff9cec ^ 0xffff9cb3);
            keyChars[3] = (char) (keyChars[6] ^ 0x3e);
            keyChars[0] = (char) (keyChars[3] ^ 0x13);
            keyChars[1] = (char) (keyChars[0] ^ 0x17);
            keyChars[15] = (char) (keyChars[0] ^ 5);
            keyChars[13] = (char) (keyChars[15] ^ 0x1f);
            keyChars[12] = (char) (keyChars[13] ^ 0x1b);
            keyChars[9] = (char) (keyChars[3] ^ 8);
            keyChars[16] = (char) (keyChars[13] ^ 0x37);
            keyChars[19] = (char) (keyChars[13] ^ 5);
            keyChars[2] = (char) (keyChars[3] ^ 0x16);
            keyChars[7] = (char) (keyChars[19] ^ 0x1e);
            keyChars[5] = (char) (keyChars[9] ^ 0xd);
            keyChars[10] = (char) (keyChars[7] ^ 3);
            keyChars[4] = (char) (keyChars[16] ^ 0x2d);
            keyChars[11] = (char) (keyChars[10] ^ 0x2f);
            keyChars[8] = (char) (keyChars[13] ^ 3);
            keyChars[14] = (char) (keyChars[19] ^ 2);
            keyChars[20] = (char) (keyChars[10] ^ 0x15);
            keyChars[18] = (char) (keyChars[11] ^ 0x36);
            keyChars[17] = (char) (keyChars[11] ^ 0x2b);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.rewardSkipShowTime);
        }
        // isPlugin is written as an int value, not a boolean, and only when it is non-zero.
        if (adTrackLog.isPlugin != 0) {
            char[] keyChars = new char[9];
            keyChars[1] = (char) (0x59b6 ^ 0x59c5);
            keyChars[5] = (char) (keyChars[1] ^ 6);
            keyChars[6] = (char) (keyChars[5] ^ 0x12);
            keyChars[7] = (char) (keyChars[6] ^ 0xe);
            keyChars[4] = (char) (keyChars[1] ^ 0x1f);
            keyChars[0] = (char) (keyChars[1] ^ 0x1a);
            keyChars[3] = (char) (keyChars[6] ^ 0x17);
            keyChars[2] = (char) (keyChars[1] ^ 0x2c);
            keyChars[8] = (char) (keyChars[4] ^ 2);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.isPlugin);
        }
        // apiSdkVersion is tested against a zero-length string built inline. The null test comes
        // first, so equals is never called on null. The literal text "null" is written unchanged.
        if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals(new String(new char[0]).intern())) {
            char[] keyChars = new char[15];
            keyChars[13] = (char) (0xffff8074 ^ 0xffff801b);
            keyChars[7] = (char) (keyChars[13] ^ 0x30);
            keyChars[14] = (char) (keyChars[13] ^ 1);
            keyChars[0] = (char) (keyChars[14] ^ 0xf);
            keyChars[11] = (char) (keyChars[0] ^ 0x12);
            keyChars[10] = (char) (keyChars[11] ^ 1);
            keyChars[6] = (char) (keyChars[11] ^ 0x18);
            keyChars[3] = (char) (keyChars[7] ^ 0);
            keyChars[2] = (char) (keyChars[3] ^ 0x36);
            keyChars[5] = (char) (keyChars[0] ^ 5);
            keyChars[9] = (char) (keyChars[5] ^ 1);
            keyChars[12] = (char) (keyChars[2] ^ 0);
            keyChars[8] = (char) (keyChars[6] ^ 0x1d);
            keyChars[1] = (char) (keyChars[5] ^ 0x14);
            keyChars[4] = (char) (keyChars[3] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.apiSdkVersion);
        }
        // rewardDetailStatusBarHeight is written under the 31-char key when it is non-zero,
        // including negative heights.
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            char[] keyChars = new char[31];
            keyChars[16] = (char) (0x6cda ^ 0x6cbb);
            keyChars[30] = (char) (keyChars[16] ^ 0x15);
            keyChars[11] = (char) (keyChars[16] ^ 8);
            keyChars[27] = (char) (keyChars[16] ^ 8);
            keyChars[24] = (char) (keyChars[27] ^ 0x36);
            keyChars[28] = (char) (keyChars[27] ^ 0xe);
            keyChars[1] = (char) (keyChars[16] ^ 4);
            keyChars[4] = (char) (keyChars[1] ^ 0x17);
            keyChars[14] = (char) (keyChars[30] ^ 7);
            keyChars[12] = (char) (keyChars[14] ^ 0x1f);
            keyChars[23] = (char) (keyChars[12] ^ 0x1e);
            keyChars[29] = (char) (keyChars[14] ^ 0x1b);
            keyChars[21] = (char) (keyChars[1] ^ 7);
            keyChars[0] = (char) (keyChars[23] ^ 0);
            keyChars[3] = (char) (keyChars[12] ^ 0xd);
            keyChars[20] = (char) (keyChars[23] ^ 0x2d);
            keyChars[8] = (char) (keyChars[3] ^ 4);
            keyChars[15] = (char) (keyChars[0] ^ 6);
            keyChars[13] = (char) (keyChars[24] ^ 0);
            keyChars[17] = (char) (keyChars[1] ^ 0x11);
            keyChars[18] = (char) (keyChars[23] ^ 7);
            keyChars[10] = (char) (keyChars[14] ^ 0x12);
            keyChars[5] = (char) (keyChars[30] ^ 0x10);
            keyChars[6] = (char) (keyChars[29] ^ 0x37);
            keyChars[2] = (char) (keyChars[13] ^ 0x28);
            keyChars[26] = (char) (keyChars[18] ^ 0x10);
            keyChars[25] = (char) (keyChars[18] ^ 0x1d);
            keyChars[22] = (char) (keyChars[6] ^ 0x3e);
            keyChars[7] = (char) (keyChars[18] ^ 0x11);
            keyChars[19] = (char) (keyChars[16] ^ 0x12);
            keyChars[9] = (char) (keyChars[8] ^ 0x11);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.rewardDetailStatusBarHeight);
        }
        // rewardDetailCallPositionY is written only when non-zero, so a y position of 0 is dropped
        // from the output.
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            char[] keyChars = new char[29];
            keyChars[25] = (char) (0x7be8 ^ 0x7b87);
            keyChars[0] = (char) (keyChars[25] ^ 0x1d);
            keyChars[4] = (char) (keyChars[0] ^ 0);
            keyChars[12] = (char) (keyChars[4] ^ 0x1e);
            keyChars[10] = (char) (keyChars[4] ^ 0x13);
            keyChars[1] = (char) (keyChars[10] ^ 4);
            keyChars[20] = (char) (keyChars[10] ^ 0xe);
            keyChars[15] = (char) (keyChars[25] ^ 0xe);
            keyChars[6] = (char) (keyChars[1] ^ 0x3a);
            keyChars[5] = (char) (keyChars[12] ^ 8);
            keyChars[11] = (char) (keyChars[20] ^ 6);
            keyChars[16] = (char) (keyChars[0] ^ 0x1e);
            keyChars[23] = (char) (keyChars[6] ^ 0x2b);
            keyChars[8] = (char) (keyChars[15] ^ 4);
            keyChars[3] = (char) (keyChars[11] ^ 8);
            keyChars[24] = (char) (keyChars[4] ^ 0x1b);
            keyChars[26] = (char) (keyChars[25] ^ 1);
            keyChars[17] = (char) (keyChars[5] ^ 8);
            keyChars[2] = (char) (keyChars[10] ^ 0x16);
            keyChars[13] = (char) (keyChars[12] ^ 0x33);
            keyChars[22] = (char) (keyChars[24] ^ 0);
            keyChars[14] = (char) (keyChars[23] ^ 0x17);
            keyChars[27] = (char) (keyChars[1] ^ 0x3a);
            keyChars[19] = (char) (keyChars[10] ^ 0x11);
            keyChars[9] = (char) (keyChars[13] ^ 0x2b);
            keyChars[7] = (char) (keyChars[2] ^ 0x13);
            keyChars[18] = (char) (keyChars[4] ^ 0x2d);
            keyChars[21] = (char) (keyChars[7] ^ 0x17);
            keyChars[28] = (char) (keyChars[8] ^ 0x1c);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.rewardDetailCallPositionY);
        }
        // screenOrientation is the last field written. Like every block above, it makes at most
        // one putValue call.
        if (adTrackLog.screenOrientation != 0) {
            char[] keyChars = new char[18];
            keyChars[14] = (char) (0x1be9 ^ 0x1b9d);
            keyChars[0] = (char) (keyChars[14] ^ 7);
            keyChars[7] = (char) (keyChars[14] ^ 0x1b);
            keyChars[9] = (char) (keyChars[7] ^ 6);
            keyChars[12] = (char) (keyChars[9] ^ 0x1d);
            keyChars[8] = (char) (keyChars[9] ^ 0x1b);
            keyChars[15] = (char) (keyChars[8] ^ 0x1b);
            keyChars[17] = (char) (keyChars[15] ^ 7);
            keyChars[16] = (char) (keyChars[0] ^ 0x1c);
            keyChars[1] = (char) (keyChars[0] ^ 0x10);
            keyChars[6] = (char) (keyChars[12] ^ 0x2b);
            keyChars[10] = (char) (keyChars[14] ^ 0x11);
            keyChars[13] = (char) (keyChars[6] ^ 0x3e);
            keyChars[2] = (char) (keyChars[10] ^ 0x17);
            keyChars[4] = (char) (keyChars[8] ^ 0x17);
            keyChars[3] = (char) (keyChars[2] ^ 0x17);
            keyChars[5] = (char) (keyChars[13] ^ 0xf);
            keyChars[11] = (char) (keyChars[0] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), adTrackLog.screenOrientation);
        }
        // Returns the object that was filled, either the caller's or the one created above. This
        // call adds entries through at most fifteen putValue calls.
        return jsonObject;
    }

    /**
     * The cast makes any other JsonModel subtype throw ClassCastException before anything is read.
     * A null jsonObject turns the call into a no-op, and a null model with a non-null jsonObject
     * fails on the first field assignment.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillLogFields((AdTrackLog) jsonModel, jsonObject);
    }

    /**
     * The same cast applies here. Use the returned object, because a null jsonObject argument is
     * replaced by a new one. A null model fails at the first field read.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJsonFromLog((AdTrackLog) jsonModel, jsonObject);
    }
}
