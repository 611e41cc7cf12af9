/*
 * Converts an SdkInfo model to and from an org.json JSONObject, acting as the JsonConverter for
 * that model type. The two public interface methods only cast the JsonModel to SdkInfo and hand
 * off to private static helpers. fillFromJson reads each field with optString or optInt, and
 * toJson writes each field through JsonUtils.putValue. Every JSON key is assembled at runtime from
 * a char array filled by chained XOR steps instead of being held as a literal. Reading turns a
 * JSON null into an empty string, writing leaves out empty strings and zero integers, and a key
 * absent on read yields those same empty or zero defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.SdkInfoHandler.SdkInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Has no fields, so a single instance carries no state between calls; all per-call data lives in
 * the SdkInfo and JSONObject arguments.
 */
public final class SdkInfoJsonConverter implements JsonConverter {
    
    /**
     * Assigns each SdkInfo field handled here from the JSON object, one key per field, in a fixed
     * sequence. Missing keys do not throw: optString yields an empty string and optInt yields 0.
     * So whenever the JSON object is non-null, a previous value in sdkInfo is replaced rather than
     * kept.
     */
    private static void fillFromJson(SdkInfo sdkInfo, JSONObject jsonObject) {
        // With a null source the method returns before touching sdkInfo, so every field keeps its
        // prior value. sdkInfo is not dereferenced on this path, so a null model does not fail
        // here.
        if (jsonObject == null) {
            return;
        }
        // Each key is built the same way. One element comes from XORing two int constants whose
        // upper bits are equal and cancel, so the cast to char loses nothing. Every other element
        // is XORed from an element set on an earlier line. The ten slots, indices 0 to 9, are each
        // assigned exactly once. The lines must keep this order: reading an element before it is
        // assigned would use the array's default zero char and produce a different key.
        char[] chars = new char[10];
        chars[2] = (char) (0xffffc639 ^ 0xffffc672);
        chars[5] = (char) (chars[2] ^ 0x39);
        chars[7] = (char) (chars[2] ^ 0x22);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[5] ^ 0x1d);
        chars[4] = (char) (chars[8] ^ 0xa);
        chars[0] = (char) (chars[7] ^ 0x3a);
        chars[1] = (char) (chars[2] ^ 0xf);
        chars[9] = (char) (chars[2] ^ 0x25);
        chars[3] = (char) (chars[4] ^ 0x33);
        // intern returns the pooled instance for these characters, and the lookup depends only on
        // the characters themselves. If sdkInfo is null while the JSON object is not, this first
        // assignment throws NullPointerException.
        sdkInfo.sdkVersion = jsonObject.optString(new String(chars).intern());
        // optString reports a JSON null as the same text as JSONObject.NULL.toString(). This
        // comparison catches that case, and the branch stores an empty string instead. A genuine
        // string value with that same text is emptied as well.
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkVersion)) {
            char[] chars1 = new char[0];
            // The empty string from a zero-length array matches what optString returns for a
            // missing key, so a JSON null and an absent key end up stored identically.
            sdkInfo.sdkVersion = new String(chars1).intern();
        }
        // Fourteen slots, each assigned once. Index 12 is the seed, and every other element is
        // chained from it or from an element already derived from it.
        char[] chars2 = new char[14];
        chars2[12] = (char) (0x590f ^ 0x596b);
        chars2[13] = (char) (chars2[12] ^ 1);
        chars2[0] = (char) (chars2[13] ^ 0x36);
        chars2[9] = (char) (chars2[0] ^ 0x3d);
        chars2[10] = (char) (chars2[12] ^ 0x27);
        chars2[3] = (char) (chars2[12] ^ 0x32);
        chars2[4] = (char) (chars2[0] ^ 0x36);
        chars2[6] = (char) (chars2[0] ^ 0x20);
        chars2[8] = (char) (chars2[13] ^ 0xa);
        chars2[2] = (char) (chars2[10] ^ 0x8);
        chars2[1] = (char) (chars2[9] ^ 0x2a);
        chars2[5] = (char) (chars2[12] ^ 0x16);
        chars2[11] = (char) (chars2[3] ^ 0x39);
        chars2[7] = (char) (chars2[2] ^ 0x22);
        // Integer fields need no null-to-empty step, because optInt already falls back to 0 when
        // the key is missing or its value cannot be read as a number.
        sdkInfo.sdkVersionCode = jsonObject.optInt(new String(chars2).intern());
        // The seed here is index 9. The seed position differs from key to key, so it is the
        // assignment order, not the index order, that must be preserved when editing.
        char[] chars3 = new char[13];
        chars3[9] = (char) (0xffff9ecb ^ 0xffff9eb8);
        chars3[2] = (char) (chars3[9] ^ 0x18);
        chars3[11] = (char) (chars3[9] ^ 0x1c);
        chars3[6] = (char) (chars3[2] ^ 0x3d);
        chars3[7] = (char) (chars3[11] ^ 0xa);
        chars3[3] = (char) (chars3[6] ^ 0x17);
        chars3[8] = (char) (chars3[6] ^ 0x24);
        chars3[1] = (char) (chars3[2] ^ 0xf);
        chars3[10] = (char) (chars3[1] ^ 0xd);
        chars3[4] = (char) (chars3[1] ^ 0x14);
        chars3[12] = (char) (chars3[3] ^ 0x2f);
        chars3[0] = (char) (chars3[11] ^ 0x1c);
        chars3[5] = (char) (chars3[2] ^ 0x2);
        // sdkBuild follows the same string rule as sdkVersion: empty when absent, emptied on the
        // next lines when the JSON holds null, otherwise the value's text.
        sdkInfo.sdkBuild = jsonObject.optString(new String(chars3).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkBuild)) {
            char[] chars4 = new char[0];
            sdkInfo.sdkBuild = new String(chars4).intern();
        }
        // Seventeen slots. Index 1 is index 15 XORed with 0, which copies that character, so those
        // two positions always hold the same char.
        char[] chars5 = new char[17];
        chars5[13] = (char) (0xffffd455 ^ 0xffffd416);
        chars5[15] = (char) (chars5[13] ^ 0x27);
        chars5[1] = (char) (chars5[15] ^ 0x0);
        chars5[2] = (char) (chars5[15] ^ 0xf);
        chars5[16] = (char) (chars5[13] ^ 0x26);
        chars5[7] = (char) (chars5[1] ^ 0x1);
        chars5[8] = (char) (chars5[2] ^ 0x19);
        chars5[4] = (char) (chars5[8] ^ 0x2);
        chars5[9] = (char) (chars5[2] ^ 0x18);
        chars5[14] = (char) (chars5[7] ^ 0xa);
        chars5[5] = (char) (chars5[8] ^ 0x1b);
        chars5[12] = (char) (chars5[5] ^ 0x7);
        chars5[6] = (char) (chars5[4] ^ 0x26);
        chars5[0] = (char) (chars5[1] ^ 0x17);
        chars5[11] = (char) (chars5[0] ^ 0x1c);
        chars5[3] = (char) (chars5[4] ^ 0x31);
        chars5[10] = (char) (chars5[11] ^ 0x6);
        // After this read, an absent key and an explicit 0 for sdkFlags cannot be told apart.
        // toJson also omits a zero value, so 0 effectively means unset for this field.
        sdkInfo.sdkFlags = jsonObject.optInt(new String(chars5).intern());
        char[] chars6 = new char[7];
        chars6[5] = (char) (0xd8e ^ 0xdfe);
        chars6[6] = (char) (chars6[5] ^ 0x15);
        chars6[4] = (char) (chars6[6] ^ 0x1c);
        chars6[0] = (char) (chars6[4] ^ 0xa);
        chars6[3] = (char) (chars6[5] ^ 0x24);
        chars6[1] = (char) (chars6[5] ^ 0x14);
        chars6[2] = (char) (chars6[3] ^ 0x3f);
        // sdkType is read like the other integers. A JSON number outside int range is narrowed by
        // optInt rather than rejected.
        sdkInfo.sdkType = jsonObject.optInt(new String(chars6).intern());
        char[] chars7 = new char[10];
        chars7[3] = (char) (0x7758 ^ 0x770e);
        chars7[2] = (char) (chars7[3] ^ 0x26);
        chars7[0] = (char) (chars7[2] ^ 0x11);
        chars7[8] = (char) (chars7[2] ^ 0x1f);
        chars7[4] = (char) (chars7[3] ^ 0x33);
        chars7[9] = (char) (chars7[4] ^ 0xb);
        chars7[5] = (char) (chars7[9] ^ 0x1c);
        chars7[7] = (char) (chars7[5] ^ 0x1b);
        chars7[6] = (char) (chars7[0] ^ 0x12);
        chars7[1] = (char) (chars7[4] ^ 0x15);
        // appVersion is a string field, so the null check just below applies to it, exactly as for
        // sdkVersion.
        sdkInfo.appVersion = jsonObject.optString(new String(chars7).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.appVersion)) {
            char[] chars8 = new char[0];
            sdkInfo.appVersion = new String(chars8).intern();
        }
        // Index 1 copies index 2 and index 0 copies index 4, each through XOR with 0, so this
        // seven-char key repeats characters at those spots.
        char[] chars9 = new char[7];
        chars9[2] = (char) (0x4b7b ^ 0x4b0b);
        chars9[1] = (char) (chars9[2] ^ 0x0);
        chars9[4] = (char) (chars9[2] ^ 0x11);
        chars9[3] = (char) (chars9[2] ^ 0x3e);
        chars9[0] = (char) (chars9[4] ^ 0x0);
        chars9[6] = (char) (chars9[1] ^ 0x15);
        chars9[5] = (char) (chars9[1] ^ 0x1d);
        // appName is read and then normalized by the same null-to-empty check as the other string
        // fields.
        sdkInfo.appName = jsonObject.optString(new String(chars9).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.appName)) {
            char[] chars10 = new char[0];
            sdkInfo.appName = new String(chars10).intern();
        }
        // Five slots, all derived directly or indirectly from the seed at index 3.
        char[] chars11 = new char[5];
        chars11[3] = (char) (0x6920 ^ 0x6969);
        chars11[4] = (char) (chars11[3] ^ 0x2d);
        chars11[0] = (char) (chars11[3] ^ 0x28);
        chars11[1] = (char) (chars11[4] ^ 0x14);
        chars11[2] = (char) (chars11[3] ^ 0x39);
        // appId is stored as a string. A numeric JSON value would come back from optString as its
        // text form rather than being skipped.
        sdkInfo.appId = jsonObject.optString(new String(chars11).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.appId)) {
            char[] chars12 = new char[0];
            sdkInfo.appId = new String(chars12).intern();
        }
        char[] chars13 = new char[11];
        chars13[0] = (char) (0xffffdbd7 ^ 0xffffdbb9);
        chars13[3] = (char) (chars13[0] ^ 0x19);
        chars13[8] = (char) (chars13[3] ^ 0xe);
        chars13[2] = (char) (chars13[0] ^ 0x1a);
        chars13[4] = (char) (chars13[2] ^ 0x1b);
        chars13[1] = (char) (chars13[3] ^ 0x12);
        chars13[9] = (char) (chars13[3] ^ 0x7);
        chars13[5] = (char) (chars13[1] ^ 0x17);
        chars13[10] = (char) (chars13[5] ^ 0x17);
        chars13[7] = (char) (chars13[3] ^ 0x23);
        chars13[6] = (char) (chars13[8] ^ 0x12);
        // packageName follows the string rule. Only the exact null text is replaced; whitespace or
        // other placeholder text is kept as given.
        sdkInfo.packageName = jsonObject.optString(new String(chars13).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.packageName)) {
            char[] chars14 = new char[0];
            sdkInfo.packageName = new String(chars14).intern();
        }
        char[] chars15 = new char[12];
        chars15[10] = (char) (0x205c ^ 0x2039);
        chars15[5] = (char) (chars15[10] ^ 0x4);
        chars15[8] = (char) (chars15[5] ^ 0x14);
        chars15[2] = (char) (chars15[8] ^ 0x1b);
        chars15[9] = (char) (chars15[10] ^ 0x17);
        chars15[4] = (char) (chars15[5] ^ 0x7);
        chars15[6] = (char) (chars15[8] ^ 0x16);
        chars15[1] = (char) (chars15[4] ^ 0x7);
        chars15[0] = (char) (chars15[1] ^ 0xc);
        chars15[3] = (char) (chars15[10] ^ 0x10);
        chars15[11] = (char) (chars15[4] ^ 0x14);
        chars15[7] = (char) (chars15[1] ^ 0x15);
        // signature is read and normalized like the other strings; no format or length check is
        // made on the value.
        sdkInfo.signature = jsonObject.optString(new String(chars15).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.signature)) {
            char[] chars16 = new char[0];
            sdkInfo.signature = new String(chars16).intern();
        }
        // chars17[2] is derived from chars17[3], so moving its line above the assignment of index
        // 3 would XOR against zero and change the key.
        char[] chars17 = new char[5];
        chars17[4] = (char) (0x190c ^ 0x1960);
        chars17[1] = (char) (chars17[4] ^ 0x3);
        chars17[3] = (char) (chars17[4] ^ 0x9);
        chars17[2] = (char) (chars17[3] ^ 0x1);
        chars17[0] = (char) (chars17[4] ^ 0x1);
        // model, like every string field here, is never left null after a non-null JSON read: it
        // is either the value's text or empty.
        sdkInfo.model = jsonObject.optString(new String(chars17).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.model)) {
            char[] chars18 = new char[0];
            sdkInfo.model = new String(chars18).intern();
        }
        char[] chars19 = new char[11];
        chars19[4] = (char) (0x63a4 ^ 0x63c7);
        chars19[9] = (char) (chars19[4] ^ 0xd);
        chars19[8] = (char) (chars19[9] ^ 0xf);
        chars19[0] = (char) (chars19[4] ^ 0x7);
        chars19[1] = (char) (chars19[8] ^ 0x4);
        chars19[2] = (char) (chars19[4] ^ 0x15);
        chars19[5] = (char) (chars19[9] ^ 0xb);
        chars19[6] = (char) (chars19[4] ^ 0x21);
        chars19[7] = (char) (chars19[0] ^ 0x16);
        chars19[3] = (char) (chars19[5] ^ 0xc);
        chars19[10] = (char) (chars19[7] ^ 0x16);
        // brand is read and then normalized by the null check below.
        sdkInfo.brand = jsonObject.optString(new String(chars19).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.brand)) {
            char[] chars20 = new char[0];
            sdkInfo.brand = new String(chars20).intern();
        }
        // Six slots with the seed at index 0, the only place in this method where the seed is the
        // first index.
        char[] chars21 = new char[6];
        chars21[0] = (char) (0x10a9 ^ 0x10c6);
        chars21[3] = (char) (chars21[0] ^ 0x16);
        chars21[1] = (char) (chars21[0] ^ 0x1c);
        chars21[4] = (char) (chars21[0] ^ 0x1f);
        chars21[5] = (char) (chars21[3] ^ 0x1c);
        chars21[2] = (char) (chars21[1] ^ 0x27);
        // osType is an int; the same 0 default applies when the key is absent or holds a
        // non-numeric value.
        sdkInfo.osType = jsonObject.optInt(new String(chars21).intern());
        char[] chars22 = new char[13];
        chars22[1] = (char) (0x746e ^ 0x7417);
        chars22[12] = (char) (chars22[1] ^ 0x17);
        chars22[4] = (char) (chars22[12] ^ 0xb);
        chars22[3] = (char) (chars22[12] ^ 0x1a);
        chars22[9] = (char) (chars22[3] ^ 0x7);
        chars22[7] = (char) (chars22[1] ^ 0x1c);
        chars22[11] = (char) (chars22[3] ^ 0x1b);
        chars22[5] = (char) (chars22[4] ^ 0x8);
        chars22[2] = (char) (chars22[5] ^ 0x1e);
        chars22[10] = (char) (chars22[4] ^ 0xc);
        chars22[6] = (char) (chars22[4] ^ 0x33);
        chars22[0] = (char) (chars22[7] ^ 0x16);
        chars22[8] = (char) (chars22[9] ^ 0x1);
        // osVersion is kept as text rather than parsed as a number, so values such as dotted
        // version strings pass through unchanged.
        sdkInfo.osVersion = jsonObject.optString(new String(chars22).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.osVersion)) {
            char[] chars23 = new char[0];
            sdkInfo.osVersion = new String(chars23).intern();
        }
        char[] chars24 = new char[5];
        chars24[4] = (char) (0xfffff6e4 ^ 0xfffff68d);
        chars24[1] = (char) (chars24[4] ^ 0x1a);
        chars24[3] = (char) (chars24[1] ^ 0x3);
        chars24[2] = (char) (chars24[3] ^ 0x31);
        chars24[0] = (char) (chars24[2] ^ 0x2e);
        // screenWidth is not checked for being positive, so a negative JSON value is stored as
        // given.
        sdkInfo.screenWidth = jsonObject.optInt(new String(chars24).intern());
        // Index 6 copies index 3 through XOR with 0.
        char[] chars25 = new char[8];
        chars25[4] = (char) (0x6ba6 ^ 0x6bd3);
        chars25[0] = (char) (chars25[4] ^ 0x19);
        chars25[5] = (char) (chars25[0] ^ 0xd);
        chars25[1] = (char) (chars25[0] ^ 0xd);
        chars25[3] = (char) (chars25[1] ^ 0x6);
        chars25[2] = (char) (chars25[5] ^ 0xf);
        chars25[7] = (char) (chars25[4] ^ 0x10);
        chars25[6] = (char) (chars25[3] ^ 0x0);
        // deviceId is read and normalized like the other strings.
        sdkInfo.deviceId = jsonObject.optString(new String(chars25).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.deviceId)) {
            char[] chars26 = new char[0];
            sdkInfo.deviceId = new String(chars26).intern();
        }
        char[] chars27 = new char[6];
        chars27[1] = (char) (0x65ec ^ 0x6583);
        chars27[4] = (char) (chars27[1] ^ 0x3);
        chars27[2] = (char) (chars27[1] ^ 0xc);
        chars27[5] = (char) (chars27[2] ^ 0x6);
        chars27[3] = (char) (chars27[4] ^ 0xd);
        chars27[0] = (char) (chars27[3] ^ 0xd);
        // imei is read and normalized like the other strings; an absent key leaves it empty, not
        // null.
        sdkInfo.imei = jsonObject.optString(new String(chars27).intern());
        if (JSONObject.NULL.toString().equals(sdkInfo.imei)) {
            char[] chars28 = new char[0];
            sdkInfo.imei = new String(chars28).intern();
        }
        char[] chars29 = new char[11];
        chars29[5] = (char) (0xffff8e8b ^ 0xffff8ee5);
        chars29[10] = (char) (chars29[5] ^ 0x6);
        chars29[2] = (char) (chars29[10] ^ 0x1a);
        chars29[8] = (char) (chars29[5] ^ 0xa);
        chars29[7] = (char) (chars29[10] ^ 0x1);
        chars29[4] = (char) (chars29[8] ^ 0x1);
        chars29[0] = (char) (chars29[4] ^ 0x16);
        chars29[6] = (char) (chars29[10] ^ 0x3f);
        chars29[9] = (char) (chars29[2] ^ 0x6);
        chars29[1] = (char) (chars29[6] ^ 0x34);
        chars29[3] = (char) (chars29[7] ^ 0xc);
        // screenHeight is read by its own key and call, independent of screenWidth, so one can be
        // set while the other defaults to 0.
        sdkInfo.screenHeight = jsonObject.optInt(new String(chars29).intern());
        char[] chars30 = new char[12];
        chars30[0] = (char) (0xffffac82 ^ 0xffffacf1);
        chars30[5] = (char) (chars30[0] ^ 0x1d);
        chars30[3] = (char) (chars30[5] ^ 0xb);
        chars30[8] = (char) (chars30[0] ^ 0x1a);
        chars30[9] = (char) (chars30[3] ^ 0x2);
        chars30[1] = (char) (chars30[9] ^ 0x4);
        chars30[7] = (char) (chars30[8] ^ 0xc);
        chars30[11] = (char) (chars30[5] ^ 0x1a);
        chars30[4] = (char) (chars30[11] ^ 0x11);
        chars30[10] = (char) (chars30[8] ^ 0x1);
        chars30[2] = (char) (chars30[8] ^ 0x1b);
        chars30[6] = (char) (chars30[10] ^ 0x20);
        // density is an int field, so optInt cuts any fractional JSON number to its integer part;
        // for example, 2.75 is stored as 2.
        sdkInfo.density = jsonObject.optInt(new String(chars30).intern());
        char[] chars31 = new char[15];
        chars31[14] = (char) (0xa86 ^ 0xaf2);
        chars31[10] = (char) (chars31[14] ^ 0x11);
        chars31[11] = (char) (chars31[14] ^ 0x1d);
        chars31[13] = (char) (chars31[14] ^ 0x1c);
        chars31[1] = (char) (chars31[14] ^ 0x0);
        chars31[8] = (char) (chars31[1] ^ 0x6);
        chars31[2] = (char) (chars31[11] ^ 0x8);
        chars31[9] = (char) (chars31[11] ^ 0x21);
        chars31[6] = (char) (chars31[9] ^ 0xa);
        chars31[0] = (char) (chars31[2] ^ 0x12);
        chars31[7] = (char) (chars31[11] ^ 0x8);
        chars31[4] = (char) (chars31[9] ^ 0x3d);
        chars31[3] = (char) (chars31[2] ^ 0x15);
        chars31[5] = (char) (chars31[10] ^ 0x16);
        chars31[12] = (char) (chars31[7] ^ 0x6);
        // networkType is stored as the raw int from the JSON; no range or known-value check is
        // made here.
        sdkInfo.networkType = jsonObject.optInt(new String(chars31).intern());
        char[] chars32 = new char[14];
        chars32[4] = (char) (0x62e2 ^ 0x6287);
        chars32[10] = (char) (chars32[4] ^ 0xc);
        chars32[11] = (char) (chars32[4] ^ 0x2);
        chars32[13] = (char) (chars32[10] ^ 0x1d);
        chars32[0] = (char) (chars32[4] ^ 0x11);
        chars32[7] = (char) (chars32[4] ^ 0x17);
        chars32[1] = (char) (chars32[13] ^ 0x1d);
        chars32[5] = (char) (chars32[4] ^ 0x27);
        chars32[8] = (char) (chars32[0] ^ 0x3c);
        chars32[3] = (char) (chars32[13] ^ 0x18);
        chars32[2] = (char) (chars32[11] ^ 0x13);
        chars32[12] = (char) (chars32[1] ^ 0x1);
        chars32[9] = (char) (chars32[10] ^ 0xc);
        chars32[6] = (char) (chars32[5] ^ 0x23);
        // This is the last read. After it, every field named in this method has been reassigned,
        // whether or not its key was present.
        sdkInfo.ramSize = jsonObject.optInt(new String(chars32).intern());
    }
    
    /**
     * Writes only fields that carry a value: a string when it is non-null and not empty, an
     * integer when it is non-zero. The same JSONObject is returned, so a caller may pass an
     * existing object to add these keys to, or null to get a fresh one. Keys here come from XOR
     * chains separate from those in fillFromJson.
     */
    private static JSONObject toJson(SdkInfo sdkInfo, JSONObject jsonObject) {
        // A null target is replaced by a new empty JSONObject, so the return value is never null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null is tested first so that equals is never called on a null reference. For example, a
        // sdkVersion of null or empty adds no key, while any other text is written. A null sdkInfo
        // throws NullPointerException on this first field access.
        if (sdkInfo.sdkVersion != null && !sdkInfo.sdkVersion.equals(new String(new char[0]).intern())) {
            char[] chars = new char[10];
            chars[5] = (char) (0x5387 ^ 0x53f5);
            chars[4] = (char) (chars[5] ^ 0x17);
            chars[2] = (char) (chars[5] ^ 0x39);
            chars[8] = (char) (chars[4] ^ 0xa);
            chars[0] = (char) (chars[8] ^ 0x3c);
            chars[3] = (char) (chars[0] ^ 0x5);
            chars[7] = (char) (chars[2] ^ 0x22);
            chars[9] = (char) (chars[0] ^ 0x3d);
            chars[6] = (char) (chars[0] ^ 0x20);
            chars[1] = (char) (chars[4] ^ 0x21);
            // The key array is built only inside this branch, so no key is constructed for a
            // skipped field.
            JsonUtils.putValue(jsonObject, new String(chars).intern(), sdkInfo.sdkVersion);
        }
        // Zero acts as unset: a sdkVersionCode of 0 is left out, so a real value of 0 cannot be
        // told apart from a missing one, while a negative code is still written.
        if (sdkInfo.sdkVersionCode != 0) {
            char[] chars1 = new char[14];
            chars1[5] = (char) (0x763d ^ 0x764f);
            chars1[9] = (char) (chars1[5] ^ 0x1c);
            chars1[4] = (char) (chars1[9] ^ 0xb);
            chars1[10] = (char) (chars1[5] ^ 0x31);
            chars1[11] = (char) (chars1[4] ^ 0xa);
            chars1[2] = (char) (chars1[9] ^ 0x25);
            chars1[8] = (char) (chars1[4] ^ 0xa);
            chars1[12] = (char) (chars1[9] ^ 0xa);
            chars1[0] = (char) (chars1[5] ^ 0x21);
            chars1[7] = (char) (chars1[11] ^ 0x6);
            chars1[1] = (char) (chars1[9] ^ 0x2a);
            chars1[13] = (char) (chars1[0] ^ 0x36);
            chars1[3] = (char) (chars1[1] ^ 0x12);
            chars1[6] = (char) (chars1[2] ^ 0x38);
            JsonUtils.putValue(jsonObject, new String(chars1).intern(), sdkInfo.sdkVersionCode);
        }
        // Same null-then-empty test as for sdkVersion, here guarding sdkBuild.
        if (sdkInfo.sdkBuild != null && !sdkInfo.sdkBuild.equals(new String(new char[0]).intern())) {
            char[] chars2 = new char[13];
            chars2[9] = (char) (0x2700 ^ 0x2773);
            chars2[11] = (char) (chars2[9] ^ 0x1c);
            chars2[8] = (char) (chars2[11] ^ 0x1d);
            chars2[4] = (char) (chars2[11] ^ 0x1f);
            chars2[0] = (char) (chars2[4] ^ 0x3);
            chars2[5] = (char) (chars2[8] ^ 0x1b);
            chars2[1] = (char) (chars2[5] ^ 0xd);
            chars2[7] = (char) (chars2[1] ^ 0x1);
            chars2[2] = (char) (chars2[7] ^ 0xe);
            chars2[3] = (char) (chars2[7] ^ 0x24);
            chars2[10] = (char) (chars2[3] ^ 0x28);
            chars2[12] = (char) (chars2[3] ^ 0x2f);
            chars2[6] = (char) (chars2[8] ^ 0x24);
            JsonUtils.putValue(jsonObject, new String(chars2).intern(), sdkInfo.sdkBuild);
        }
        // Only exact 0 is skipped, so any other sdkFlags value, including a negative int, is
        // written.
        if (sdkInfo.sdkFlags != 0) {
            char[] chars3 = new char[17];
            chars3[9] = (char) (0x5a1 ^ 0x5d2);
            chars3[6] = (char) (chars3[9] ^ 0x25);
            chars3[15] = (char) (chars3[9] ^ 0x17);
            chars3[2] = (char) (chars3[6] ^ 0x3d);
            chars3[14] = (char) (chars3[15] ^ 0xb);
            chars3[11] = (char) (chars3[9] ^ 0x1c);
            chars3[8] = (char) (chars3[14] ^ 0x1d);
            chars3[3] = (char) (chars3[15] ^ 0x25);
            chars3[5] = (char) (chars3[9] ^ 0x1a);
            chars3[4] = (char) (chars3[14] ^ 0x1f);
            chars3[1] = (char) (chars3[2] ^ 0xf);
            chars3[0] = (char) (chars3[1] ^ 0x17);
            chars3[12] = (char) (chars3[2] ^ 0x5);
            chars3[16] = (char) (chars3[1] ^ 0x1);
            chars3[10] = (char) (chars3[6] ^ 0x3f);
            chars3[7] = (char) (chars3[8] ^ 0x17);
            chars3[13] = (char) (chars3[14] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(chars3).intern(), sdkInfo.sdkFlags);
        }
        // sdkType follows the same rule: written when non-zero, omitted at 0.
        if (sdkInfo.sdkType != 0) {
            char[] chars4 = new char[7];
            chars4[3] = (char) (0x4a34 ^ 0x4a60);
            chars4[0] = (char) (chars4[3] ^ 0x27);
            chars4[1] = (char) (chars4[3] ^ 0x30);
            chars4[6] = (char) (chars4[3] ^ 0x31);
            chars4[2] = (char) (chars4[3] ^ 0x3f);
            chars4[5] = (char) (chars4[0] ^ 0x3);
            chars4[4] = (char) (chars4[0] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(chars4).intern(), sdkInfo.sdkType);
        }
        // An appVersion that fillFromJson normalized from a JSON null is empty by now, so it is
        // not written back as a null.
        if (sdkInfo.appVersion != null && !sdkInfo.appVersion.equals(new String(new char[0]).intern())) {
            char[] chars5 = new char[10];
            chars5[3] = (char) (0x8b7 ^ 0x8e1);
            chars5[0] = (char) (chars5[3] ^ 0x37);
            chars5[6] = (char) (chars5[3] ^ 0x25);
            chars5[5] = (char) (chars5[6] ^ 0x1);
            chars5[2] = (char) (chars5[5] ^ 0x2);
            chars5[1] = (char) (chars5[6] ^ 0x3);
            chars5[9] = (char) (chars5[1] ^ 0x1e);
            chars5[4] = (char) (chars5[1] ^ 0x15);
            chars5[7] = (char) (chars5[2] ^ 0x19);
            chars5[8] = (char) (chars5[7] ^ 0x6);
            JsonUtils.putValue(jsonObject, new String(chars5).intern(), sdkInfo.appVersion);
        }
        // appName is skipped when null or empty and written otherwise.
        if (sdkInfo.appName != null && !sdkInfo.appName.equals(new String(new char[0]).intern())) {
            char[] chars6 = new char[7];
            chars6[4] = (char) (0xffffb33e ^ 0xffffb35f);
            chars6[6] = (char) (chars6[4] ^ 0x4);
            chars6[1] = (char) (chars6[6] ^ 0x15);
            chars6[0] = (char) (chars6[4] ^ 0x0);
            chars6[2] = (char) (chars6[1] ^ 0x0);
            chars6[3] = (char) (chars6[4] ^ 0x2f);
            chars6[5] = (char) (chars6[1] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(chars6).intern(), sdkInfo.appName);
        }
        // appId is written only when it holds text.
        if (sdkInfo.appId != null && !sdkInfo.appId.equals(new String(new char[0]).intern())) {
            char[] chars7 = new char[5];
            chars7[3] = (char) (0x4edf ^ 0x4e96);
            chars7[2] = (char) (chars7[3] ^ 0x39);
            chars7[0] = (char) (chars7[3] ^ 0x28);
            chars7[4] = (char) (chars7[2] ^ 0x14);
            chars7[1] = (char) (chars7[4] ^ 0x14);
            JsonUtils.putValue(jsonObject, new String(chars7).intern(), sdkInfo.appId);
        }
        // packageName is written only when it holds text.
        if (sdkInfo.packageName != null && !sdkInfo.packageName.equals(new String(new char[0]).intern())) {
            char[] chars8 = new char[11];
            chars8[4] = (char) (0xfffff21a ^ 0xfffff275);
            chars8[2] = (char) (chars8[4] ^ 0x1b);
            chars8[0] = (char) (chars8[2] ^ 0x1a);
            chars8[10] = (char) (chars8[4] ^ 0xa);
            chars8[9] = (char) (chars8[10] ^ 0x15);
            chars8[8] = (char) (chars8[9] ^ 0x9);
            chars8[1] = (char) (chars8[10] ^ 0x0);
            chars8[3] = (char) (chars8[4] ^ 0x18);
            chars8[7] = (char) (chars8[1] ^ 0x31);
            chars8[6] = (char) (chars8[2] ^ 0x1f);
            chars8[5] = (char) (chars8[9] ^ 0x2);
            JsonUtils.putValue(jsonObject, new String(chars8).intern(), sdkInfo.packageName);
        }
        // signature is written only when it holds text; its content is passed through as is.
        if (sdkInfo.signature != null && !sdkInfo.signature.equals(new String(new char[0]).intern())) {
            char[] chars9 = new char[12];
            chars9[11] = (char) (0xffff9921 ^ 0xffff9953);
            chars9[3] = (char) (chars9[11] ^ 0x7);
            chars9[10] = (char) (chars9[11] ^ 0x17);
            chars9[6] = (char) (chars9[3] ^ 0x16);
            chars9[9] = (char) (chars9[6] ^ 0x11);
            chars9[4] = (char) (chars9[11] ^ 0x14);
            chars9[0] = (char) (chars9[3] ^ 0x18);
            chars9[2] = (char) (chars9[6] ^ 0xd);
            chars9[7] = (char) (chars9[3] ^ 0x1);
            chars9[1] = (char) (chars9[3] ^ 0x14);
            chars9[8] = (char) (chars9[2] ^ 0x1b);
            chars9[5] = (char) (chars9[4] ^ 0x7);
            JsonUtils.putValue(jsonObject, new String(chars9).intern(), sdkInfo.signature);
        }
        // model is written only when it holds text.
        if (sdkInfo.model != null && !sdkInfo.model.equals(new String(new char[0]).intern())) {
            char[] chars10 = new char[5];
            chars10[4] = (char) (0x4ee4 ^ 0x4e88);
            chars10[0] = (char) (chars10[4] ^ 0x1);
            chars10[1] = (char) (chars10[0] ^ 0x2);
            chars10[2] = (char) (chars10[1] ^ 0xb);
            chars10[3] = (char) (chars10[4] ^ 0x9);
            JsonUtils.putValue(jsonObject, new String(chars10).intern(), sdkInfo.model);
        }
        // brand is written only when it holds text.
        if (sdkInfo.brand != null && !sdkInfo.brand.equals(new String(new char[0]).intern())) {
            char[] chars11 = new char[11];
            chars11[2] = (char) (0xdd8 ^ 0xdae);
            chars11[10] = (char) (chars11[2] ^ 0x12);
            chars11[1] = (char) (chars11[2] ^ 0x13);
            chars11[8] = (char) (chars11[2] ^ 0x17);
            chars11[5] = (char) (chars11[8] ^ 0x4);
            chars11[0] = (char) (chars11[1] ^ 0x1);
            chars11[7] = (char) (chars11[2] ^ 0x4);
            chars11[9] = (char) (chars11[10] ^ 0xa);
            chars11[6] = (char) (chars11[0] ^ 0x26);
            chars11[3] = (char) (chars11[10] ^ 0xd);
            chars11[4] = (char) (chars11[0] ^ 0x7);
            JsonUtils.putValue(jsonObject, new String(chars11).intern(), sdkInfo.brand);
        }
        // osType is written only when non-zero.
        if (sdkInfo.osType != 0) {
            char[] chars12 = new char[6];
            chars12[4] = (char) (0xffffc844 ^ 0xffffc834);
            chars12[5] = (char) (chars12[4] ^ 0x15);
            chars12[0] = (char) (chars12[5] ^ 0xa);
            chars12[3] = (char) (chars12[0] ^ 0x16);
            chars12[1] = (char) (chars12[4] ^ 0x3);
            chars12[2] = (char) (chars12[3] ^ 0x2d);
            JsonUtils.putValue(jsonObject, new String(chars12).intern(), sdkInfo.osType);
        }
        // osVersion is written only when it holds text.
        if (sdkInfo.osVersion != null && !sdkInfo.osVersion.equals(new String(new char[0]).intern())) {
            char[] chars13 = new char[13];
            chars13[1] = (char) (0xdb9 ^ 0xdc0);
            chars13[6] = (char) (chars13[1] ^ 0x2f);
            chars13[10] = (char) (chars13[6] ^ 0x3f);
            chars13[5] = (char) (chars13[6] ^ 0x3b);
            chars13[7] = (char) (chars13[6] ^ 0x33);
            chars13[9] = (char) (chars13[1] ^ 0xa);
            chars13[2] = (char) (chars13[1] ^ 0xa);
            chars13[0] = (char) (chars13[1] ^ 0xa);
            chars13[12] = (char) (chars13[7] ^ 0xb);
            chars13[3] = (char) (chars13[5] ^ 0x19);
            chars13[8] = (char) (chars13[12] ^ 0x1c);
            chars13[11] = (char) (chars13[3] ^ 0x1b);
            chars13[4] = (char) (chars13[3] ^ 0x11);
            JsonUtils.putValue(jsonObject, new String(chars13).intern(), sdkInfo.osVersion);
        }
        // screenWidth and screenHeight are checked separately, so one may appear in the output
        // without the other.
        if (sdkInfo.screenWidth != 0) {
            char[] chars14 = new char[5];
            chars14[1] = (char) (0x10a9 ^ 0x10da);
            chars14[2] = (char) (chars14[1] ^ 0x32);
            chars14[0] = (char) (chars14[1] ^ 0x1c);
            chars14[4] = (char) (chars14[2] ^ 0x28);
            chars14[3] = (char) (chars14[0] ^ 0x1f);
            JsonUtils.putValue(jsonObject, new String(chars14).intern(), sdkInfo.screenWidth);
        }
        // deviceId is written only when it holds text.
        if (sdkInfo.deviceId != null && !sdkInfo.deviceId.equals(new String(new char[0]).intern())) {
            char[] chars15 = new char[8];
            chars15[7] = (char) (0x38cb ^ 0x38ae);
            chars15[2] = (char) (chars15[7] ^ 0xb);
            chars15[0] = (char) (chars15[7] ^ 0x9);
            chars15[1] = (char) (chars15[2] ^ 0xf);
            chars15[5] = (char) (chars15[1] ^ 0x0);
            chars15[3] = (char) (chars15[2] ^ 0x9);
            chars15[6] = (char) (chars15[2] ^ 0x9);
            chars15[4] = (char) (chars15[6] ^ 0x12);
            JsonUtils.putValue(jsonObject, new String(chars15).intern(), sdkInfo.deviceId);
        }
        // imei is written only when it holds text.
        if (sdkInfo.imei != null && !sdkInfo.imei.equals(new String(new char[0]).intern())) {
            char[] chars16 = new char[6];
            chars16[5] = (char) (0x2e40 ^ 0x2e25);
            chars16[3] = (char) (chars16[5] ^ 0x4);
            chars16[0] = (char) (chars16[5] ^ 0x9);
            chars16[1] = (char) (chars16[5] ^ 0xa);
            chars16[4] = (char) (chars16[5] ^ 0x9);
            chars16[2] = (char) (chars16[1] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(chars16).intern(), sdkInfo.imei);
        }
        if (sdkInfo.screenHeight != 0) {
            char[] chars17 = new char[11];
            chars17[6] = (char) (0x3548 ^ 0x351f);
            chars17[5] = (char) (chars17[6] ^ 0x39);
            chars17[2] = (char) (chars17[5] ^ 0x1c);
            chars17[10] = (char) (chars17[6] ^ 0x3f);
            chars17[9] = (char) (chars17[5] ^ 0x1a);
            chars17[7] = (char) (chars17[9] ^ 0x1d);
            chars17[4] = (char) (chars17[6] ^ 0x32);
            chars17[1] = (char) (chars17[6] ^ 0x34);
            chars17[0] = (char) (chars17[7] ^ 0x1a);
            chars17[8] = (char) (chars17[10] ^ 0xc);
            chars17[3] = (char) (chars17[6] ^ 0x32);
            JsonUtils.putValue(jsonObject, new String(chars17).intern(), sdkInfo.screenHeight);
        }
        // density is written as an int, so whatever was truncated on read is not restored here.
        if (sdkInfo.density != 0) {
            char[] chars18 = new char[12];
            chars18[9] = (char) (0xffffdb5a ^ 0xffffdb3d);
            chars18[4] = (char) (chars18[9] ^ 0x2);
            chars18[11] = (char) (chars18[4] ^ 0x11);
            chars18[1] = (char) (chars18[9] ^ 0x4);
            chars18[2] = (char) (chars18[4] ^ 0x17);
            chars18[0] = (char) (chars18[9] ^ 0x14);
            chars18[7] = (char) (chars18[2] ^ 0x17);
            chars18[8] = (char) (chars18[7] ^ 0xc);
            chars18[3] = (char) (chars18[0] ^ 0x16);
            chars18[10] = (char) (chars18[11] ^ 0x1c);
            chars18[6] = (char) (chars18[1] ^ 0x2b);
            chars18[5] = (char) (chars18[4] ^ 0xb);
            JsonUtils.putValue(jsonObject, new String(chars18).intern(), sdkInfo.density);
        }
        // networkType is written only when non-zero.
        if (sdkInfo.networkType != 0) {
            char[] chars19 = new char[15];
            chars19[6] = (char) (0xffff95dc ^ 0xffff959e);
            chars19[1] = (char) (chars19[6] ^ 0x36);
            chars19[7] = (char) (chars19[6] ^ 0x23);
            chars19[0] = (char) (chars19[6] ^ 0x31);
            chars19[5] = (char) (chars19[1] ^ 0x7);
            chars19[12] = (char) (chars19[6] ^ 0x25);
            chars19[13] = (char) (chars19[6] ^ 0x2a);
            chars19[8] = (char) (chars19[1] ^ 0x6);
            chars19[14] = (char) (chars19[12] ^ 0x13);
            chars19[9] = (char) (chars19[6] ^ 0xa);
            chars19[11] = (char) (chars19[9] ^ 0x21);
            chars19[2] = (char) (chars19[14] ^ 0x15);
            chars19[4] = (char) (chars19[13] ^ 0x1d);
            chars19[3] = (char) (chars19[13] ^ 0x1c);
            chars19[10] = (char) (chars19[6] ^ 0x27);
            JsonUtils.putValue(jsonObject, new String(chars19).intern(), sdkInfo.networkType);
        }
        // ramSize is the last field written. Its key chain is built inside the branch like every
        // other.
        if (sdkInfo.ramSize != 0) {
            char[] chars20 = new char[14];
            chars20[6] = (char) (0x36e6 ^ 0x3687);
            chars20[9] = (char) (chars20[6] ^ 0x4);
            chars20[11] = (char) (chars20[9] ^ 0x2);
            chars20[5] = (char) (chars20[6] ^ 0x23);
            chars20[10] = (char) (chars20[5] ^ 0x2b);
            chars20[8] = (char) (chars20[10] ^ 0x21);
            chars20[7] = (char) (chars20[11] ^ 0x15);
            chars20[0] = (char) (chars20[5] ^ 0x36);
            chars20[3] = (char) (chars20[5] ^ 0x2e);
            chars20[1] = (char) (chars20[6] ^ 0x8);
            chars20[4] = (char) (chars20[5] ^ 0x27);
            chars20[12] = (char) (chars20[4] ^ 0xd);
            chars20[13] = (char) (chars20[4] ^ 0x11);
            chars20[2] = (char) (chars20[8] ^ 0x3c);
            JsonUtils.putValue(jsonObject, new String(chars20).intern(), sdkInfo.ramSize);
        }
        // Returns the object that was filled, whether it was passed in or created above.
        return jsonObject;
    }
    
    /**
     * Casts to SdkInfo, so any other JsonModel type throws ClassCastException. A null model passes
     * the cast and is only dereferenced by fillFromJson when the JSON object is non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFromJson((SdkInfo) jsonModel, jsonObject);
    }
    
    /**
     * Same cast rule as parseJson. Unlike parsing, a null model always fails here, because the
     * helper reads its fields right after ensuring a target object exists.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast gives the argument the static type SdkInfo, so overload resolution picks the
        // private static toJson instead of this method. Without the cast the call would resolve to
        // this method again and recurse without end.
        return toJson((SdkInfo) jsonModel, jsonObject);
    }
}
