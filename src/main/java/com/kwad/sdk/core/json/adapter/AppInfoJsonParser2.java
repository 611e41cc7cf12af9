/*
 * Converts a JsBridgeModel.AppInfo record to and from an org.json JSONObject, field by field,
 * covering app identity, device, screen, locale and network values. parseJson reads each field
 * with the opt getters, so a missing key falls back to an empty string, 0 or false, and it turns a
 * JSON null string into an empty one. toJson writes back only the fields that hold a value:
 * non-empty strings, nonzero ints and a true debug flag. Each key is assembled in a fresh char
 * array just before its single use, and no state is kept between calls. Both methods cast the
 * incoming model, so callers must pass an AppInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.JsBridgeModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of models and calls; all work happens on the
 * model and the JSONObject passed in.
 */
public final class AppInfoJsonParser2 implements JsonConverter {
  // JSON keys are rebuilt at runtime from XOR-masked char arrays.
  @Override
  public final void parseJson(final JsonModel baseJsonModel, final JSONObject parseJson) {
    // Fills the given model in place and returns nothing. The cast runs before the null check, so
    // a model of any other type throws ClassCastException even when parseJson is null.
    JsBridgeModel.AppInfo mVar = (JsBridgeModel.AppInfo) baseJsonModel;
    // A null source leaves every field of the model as it was; nothing is reset to a default.
    if (parseJson == null) {
      return;
    }
    // Ten slots give a ten-character key. The order of the assignments matters: each slot after
    // the first is XORed from a slot that is already set. A slot read before it is written still
    // holds the char zero and would change the key. All ten slots are filled below.
    char[] key = new char[10];
    // The seed is the only slot computed from two constants alone. Casting the int result to char
    // keeps its low 16 bits.
    key[3] = (char) (0x668d ^ 0x66db);
    // Depends on key[3] from the line above. Moving this line before it would read zero and build
    // a different key.
    key[6] = (char) (key[3] ^ 0x25);
    key[7] = (char) (key[6] ^ 0x1a);
    key[0] = (char) (key[6] ^ 0x20);
    key[2] = (char) (key[0] ^ 0x18);
    key[8] = (char) (key[3] ^ 0x39);
    key[4] = (char) (key[8] ^ 0xa);
    key[1] = (char) (key[2] ^ 0xf);
    key[9] = (char) (key[8] ^ 1);
    key[5] = (char) (key[0] ^ 0x21);
    // optString returns an empty string when the key is absent. It returns the text "null" when
    // the stored value is JSONObject.NULL, which the check below undoes. new String copies the
    // built chars, and intern hands back the pooled instance with the same content.
    mVar.appKey = parseJson.optString(new String(key).intern());
    // Built once here and reused by every later null check. It is an interned zero-length string,
    // so it equals "".
    String empty = new String(new char[0]).intern();
    // Comparing with JSONObject.NULL.toString() maps a JSON null value to empty, and it also maps
    // a real string value "null" the same way. A caller therefore never sees the word null in this
    // field, but it cannot tell those two inputs apart.
    if (JSONObject.NULL.toString().equals(mVar.appKey)) {
      mVar.appKey = empty;
    }
    // Reassigning the variable to a new fourteen-slot array drops the previous key. Every field
    // below follows the same pattern: build the key, read it once, then normalize if it is a
    // string.
    key = new char[14];
    // Seeds written as 0xffff… ints share their high bits, so those bits cancel in the XOR. The
    // char cast would drop them in any case.
    key[13] = (char) (0xfffffe79 ^ 0xfffffe1c);
    key[9] = (char) (key[13] ^ 0xb);
    key[10] = (char) (key[13] ^ 0x26);
    key[0] = (char) (key[13] ^ 0x36);
    key[1] = (char) (key[0] ^ 0x17);
    key[8] = (char) (key[13] ^ 0xa);
    key[7] = (char) (key[13] ^ 0xc);
    key[3] = (char) (key[8] ^ 0x39);
    key[4] = (char) (key[3] ^ 0x33);
    key[12] = (char) (key[4] ^ 1);
    key[11] = (char) (key[7] ^ 6);
    key[5] = (char) (key[1] ^ 0x36);
    key[6] = (char) (key[3] ^ 0x25);
    key[2] = (char) (key[1] ^ 0xf);
    // optInt yields 0 when the key is missing or the value can't be read as a number. A 0 here can
    // therefore mean absent or a real zero. Ints need no null mapping.
    mVar.versionCode = parseJson.optInt(new String(key).intern());
    key = new char[9];
    key[8] = (char) (0x3980 ^ 0x39ee);
    key[3] = (char) (key[8] ^ 0xb);
    key[7] = (char) (key[3] ^ 0xa);
    key[2] = (char) (key[7] ^ 0x39);
    key[0] = (char) (key[2] ^ 0x22);
    key[4] = (char) (key[2] ^ 0x24);
    key[5] = (char) (key[0] ^ 7);
    key[6] = (char) (key[4] ^ 0x1b);
    key[1] = (char) (key[6] ^ 2);
    // A string field, so the same "null"-to-empty step follows the read.
    mVar.packageName = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.packageName)) {
      mVar.packageName = empty;
    }
    key = new char[13];
    key[2] = (char) (0x7554 ^ 0x753f);
    key[3] = (char) (key[2] ^ 0x2a);
    key[8] = (char) (key[2] ^ 0x19);
    key[1] = (char) (key[2] ^ 0xf);
    key[7] = (char) (key[1] ^ 1);
    key[12] = (char) (key[8] ^ 0x1c);
    key[4] = (char) (key[12] ^ 0x1e);
    key[5] = (char) (key[8] ^ 0x1b);
    key[6] = (char) (key[1] ^ 0x32);
    key[10] = (char) (key[7] ^ 0xc);
    key[9] = (char) (key[6] ^ 0x25);
    key[11] = (char) (key[3] ^ 0x2e);
    key[0] = (char) (key[3] ^ 0x32);
    // A missing key leaves the field as "", never null, because optString has an empty fallback.
    mVar.pluginVersion = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.pluginVersion)) {
      mVar.pluginVersion = empty;
    }
    // Seventeen slots, the longest key in this method; the chain runs from key[15].
    key = new char[17];
    key[15] = (char) (0xffffd0d5 ^ 0xffffd0b1);
    key[8] = (char) (key[15] ^ 0x16);
    key[12] = (char) (key[8] ^ 0x1c);
    key[14] = (char) (key[8] ^ 0x1d);
    key[10] = (char) (key[12] ^ 7);
    key[4] = (char) (key[15] ^ 0x14);
    key[2] = (char) (key[15] ^ 0xf);
    key[6] = (char) (key[15] ^ 0x32);
    key[1] = (char) (key[6] ^ 0x32);
    key[5] = (char) (key[4] ^ 0x19);
    key[13] = (char) (key[5] ^ 0x2a);
    key[11] = (char) (key[1] ^ 0xb);
    key[0] = (char) (key[4] ^ 3);
    key[9] = (char) (key[1] ^ 0x17);
    key[3] = (char) (key[13] ^ 2);
    key[16] = (char) (key[0] ^ 0x16);
    // XOR with 0 copies the char, so key[7] always equals key[16].
    key[7] = (char) (key[16] ^ 0);
    // Stored as an int. For example, a missing or non-numeric value gives 0, which toJson later
    // treats as unset and omits.
    mVar.targetSdkVersion = parseJson.optInt(new String(key).intern());
    key = new char[7];
    key[0] = (char) (0x6580 ^ 0x65f3);
    key[4] = (char) (key[0] ^ 0xa);
    key[2] = (char) (key[4] ^ 0x12);
    key[1] = (char) (key[0] ^ 0x17);
    key[5] = (char) (key[0] ^ 3);
    key[6] = (char) (key[1] ^ 1);
    key[3] = (char) (key[5] ^ 0x24);
    // Defaults to 0 the same way. The key is seven chars, seeded in slot 0.
    mVar.sdkType = parseJson.optInt(new String(key).intern());
    key = new char[10];
    key[4] = (char) (0x6512 ^ 0x6577);
    key[1] = (char) (key[4] ^ 0x15);
    key[6] = (char) (key[1] ^ 3);
    key[9] = (char) (key[1] ^ 0x1e);
    // key[2] ^ 0 makes slot 2 identical to slot 1.
    key[2] = (char) (key[1] ^ 0);
    key[5] = (char) (key[9] ^ 0x1c);
    key[7] = (char) (key[6] ^ 0x1a);
    key[3] = (char) (key[9] ^ 0x38);
    key[0] = (char) (key[9] ^ 0xf);
    key[8] = (char) (key[4] ^ 0xa);
    // Read as a string, so a numeric JSON value comes back as its text form from optString.
    mVar.appVersion = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.appVersion)) {
      mVar.appVersion = empty;
    }
    key = new char[7];
    key[0] = (char) (0xffffe37d ^ 0xffffe31c);
    key[3] = (char) (key[0] ^ 0x2f);
    key[1] = (char) (key[3] ^ 0x3e);
    key[4] = (char) (key[1] ^ 0x11);
    key[5] = (char) (key[1] ^ 0x1d);
    key[2] = (char) (key[4] ^ 0x11);
    key[6] = (char) (key[1] ^ 0x15);
    // Same read-then-normalize pattern as the other string fields.
    mVar.appName = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.appName)) {
      mVar.appName = empty;
    }
    key = new char[5];
    key[2] = (char) (0xfffffa41 ^ 0xfffffa31);
    key[0] = (char) (key[2] ^ 0x11);
    key[3] = (char) (key[0] ^ 0x28);
    key[1] = (char) (key[3] ^ 0x39);
    key[4] = (char) (key[1] ^ 0x14);
    // Five-slot key; every slot comes from key[2] through a short chain.
    mVar.appId = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.appId)) {
      mVar.appId = empty;
    }
    key = new char[8];
    key[6] = (char) (0xfffffc71 ^ 0xfffffc38);
    key[2] = (char) (key[6] ^ 0x26);
    key[4] = (char) (key[2] ^ 0xe);
    key[7] = (char) (key[4] ^ 5);
    key[1] = (char) (key[7] ^ 8);
    // XOR with 0, so key[5] equals key[1].
    key[5] = (char) (key[1] ^ 0);
    key[0] = (char) (key[1] ^ 0xb);
    key[3] = (char) (key[6] ^ 0x2b);
    // An empty result can mean the key was missing, the value was null, or the value was the
    // string "null".
    mVar.channel = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.channel)) {
      mVar.channel = empty;
    }
    key = new char[4];
    key[0] = (char) (0x6f54 ^ 0x6f31);
    key[2] = (char) (key[0] ^ 0xc);
    key[1] = (char) (key[0] ^ 0x22);
    key[3] = (char) (key[2] ^ 0xd);
    // Four-slot key, seeded in slot 0.
    mVar.osVersion = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.osVersion)) {
      mVar.osVersion = empty;
    }
    key = new char[9];
    key[7] = (char) (0xffff9900 ^ 0xffff9969);
    key[8] = (char) (key[7] ^ 0xe);
    key[4] = (char) (key[8] ^ 4);
    key[5] = (char) (key[8] ^ 2);
    key[0] = (char) (key[4] ^ 7);
    key[3] = (char) (key[0] ^ 0xd);
    key[2] = (char) (key[4] ^ 0x15);
    key[6] = (char) (key[8] ^ 0x34);
    key[1] = (char) (key[4] ^ 6);
    // Read as a string and normalized.
    mVar.deviceBrand = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.deviceBrand)) {
      mVar.deviceBrand = empty;
    }
    key = new char[11];
    key[2] = (char) (0xffffedac ^ 0xffffedd8);
    key[9] = (char) (key[2] ^ 4);
    key[8] = (char) (key[9] ^ 9);
    key[4] = (char) (key[2] ^ 0x1b);
    key[3] = (char) (key[8] ^ 0xe);
    key[1] = (char) (key[2] ^ 0x11);
    key[5] = (char) (key[9] ^ 2);
    key[10] = (char) (key[8] ^ 0x1c);
    key[7] = (char) (key[4] ^ 0x3b);
    key[0] = (char) (key[3] ^ 0x19);
    key[6] = (char) (key[5] ^ 0x19);
    // Eleven-slot key; the chain starts at key[2].
    mVar.buildId = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.buildId)) {
      mVar.buildId = empty;
    }
    key = new char[12];
    key[2] = (char) (0x73d1 ^ 0x73bf);
    key[6] = (char) (key[2] ^ 0xd);
    key[9] = (char) (key[2] ^ 0x1c);
    key[7] = (char) (key[9] ^ 6);
    key[4] = (char) (key[9] ^ 0x14);
    key[8] = (char) (key[7] ^ 1);
    // key[3] ends up equal to key[8].
    key[3] = (char) (key[8] ^ 0);
    key[10] = (char) (key[4] ^ 3);
    key[11] = (char) (key[2] ^ 0x1c);
    key[0] = (char) (key[3] ^ 0x18);
    key[1] = (char) (key[11] ^ 0x13);
    key[5] = (char) (key[8] ^ 0x14);
    // Read as a string and normalized like the others.
    mVar.androidId = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.androidId)) {
      mVar.androidId = empty;
    }
    key = new char[5];
    key[3] = (char) (0xfffffe26 ^ 0xfffffe43);
    key[4] = (char) (key[3] ^ 9);
    key[1] = (char) (key[3] ^ 0xa);
    key[0] = (char) (key[4] ^ 1);
    key[2] = (char) (key[0] ^ 9);
    // Five-slot key, seeded in slot 3.
    mVar.model = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.model)) {
      mVar.model = empty;
    }
    key = new char[11];
    key[2] = (char) (0xffffe42a ^ 0xffffe45c);
    key[9] = (char) (key[2] ^ 0x18);
    key[7] = (char) (key[2] ^ 4);
    key[1] = (char) (key[2] ^ 0x13);
    key[5] = (char) (key[9] ^ 0xb);
    key[3] = (char) (key[7] ^ 0x1b);
    key[10] = (char) (key[7] ^ 0x16);
    key[8] = (char) (key[1] ^ 4);
    key[0] = (char) (key[7] ^ 0x16);
    key[6] = (char) (key[3] ^ 0x2b);
    key[4] = (char) (key[5] ^ 6);
    // After this read, the remaining blocks mix int, string and boolean fields.
    mVar.manufacturer = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.manufacturer)) {
      mVar.manufacturer = empty;
    }
    key = new char[6];
    key[2] = (char) (0x7208 ^ 0x725c);
    key[3] = (char) (key[2] ^ 0x2d);
    key[0] = (char) (key[3] ^ 0x16);
    key[1] = (char) (key[0] ^ 0x1c);
    key[5] = (char) (key[1] ^ 0x16);
    key[4] = (char) (key[3] ^ 9);
    // Screen width is an int and defaults to 0 when it is missing.
    mVar.screenWidth = parseJson.optInt(new String(key).intern());
    key = new char[13];
    key[12] = (char) (0xffffdbf5 ^ 0xffffdb9b);
    key[8] = (char) (key[12] ^ 0x1c);
    key[0] = (char) (key[8] ^ 1);
    key[5] = (char) (key[8] ^ 0x1f);
    key[11] = (char) (key[12] ^ 1);
    key[10] = (char) (key[12] ^ 7);
    key[2] = (char) (key[5] ^ 0x1e);
    key[1] = (char) (key[0] ^ 0xa);
    key[7] = (char) (key[12] ^ 0xb);
    key[3] = (char) (key[7] ^ 0x11);
    // key[4] equals key[7] because of the XOR with 0.
    key[4] = (char) (key[7] ^ 0);
    key[9] = (char) (key[12] ^ 0x1d);
    key[6] = (char) (key[9] ^ 0x25);
    // Thirteen-slot key, seeded in slot 12.
    mVar.processName = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.processName)) {
      mVar.processName = empty;
    }
    key = new char[5];
    key[1] = (char) (0x1249 ^ 0x123a);
    key[2] = (char) (key[1] ^ 0x32);
    key[4] = (char) (key[1] ^ 0x1a);
    key[3] = (char) (key[1] ^ 3);
    key[0] = (char) (key[1] ^ 0x1c);
    // Screen height defaults to 0 like screen width. The key is five chars built from key[1].
    mVar.screenHeight = parseJson.optInt(new String(key).intern());
    key = new char[8];
    key[2] = (char) (0x5eb1 ^ 0x5edf);
    key[0] = (char) (key[2] ^ 2);
    key[6] = (char) (key[2] ^ 9);
    key[5] = (char) (key[6] ^ 6);
    key[7] = (char) (key[5] ^ 4);
    key[4] = (char) (key[6] ^ 0x12);
    // key[3] copies key[6].
    key[3] = (char) (key[6] ^ 0);
    key[1] = (char) (key[4] ^ 0x14);
    // Read as a string and normalized.
    mVar.language = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.language)) {
      mVar.language = empty;
    }
    key = new char[6];
    key[2] = (char) (0xfd ^ 0x9e);
    key[0] = (char) (key[2] ^ 0xf);
    key[3] = (char) (key[2] ^ 2);
    key[5] = (char) (key[3] ^ 4);
    key[1] = (char) (key[0] ^ 3);
    key[4] = (char) (key[3] ^ 0xd);
    // Six-slot key, seeded in slot 2 from two small constants; the cast still keeps only the low
    // 16 bits.
    mVar.country = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.country)) {
      mVar.country = empty;
    }
    key = new char[4];
    key[1] = (char) (0xffff8844 ^ 0xffff8831);
    // key[0] copies key[1].
    key[0] = (char) (key[1] ^ 0);
    key[2] = (char) (key[0] ^ 0x1c);
    key[3] = (char) (key[2] ^ 0xd);
    // Read as a string and normalized.
    mVar.timezone = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.timezone)) {
      mVar.timezone = empty;
    }
    key = new char[9];
    key[3] = (char) (0xffffda84 ^ 0xffffdafd);
    key[5] = (char) (key[3] ^ 0x18);
    key[7] = (char) (key[5] ^ 8);
    key[6] = (char) (key[5] ^ 0xc);
    key[1] = (char) (key[5] ^ 0x12);
    key[8] = (char) (key[6] ^ 0xe);
    key[2] = (char) (key[6] ^ 0x29);
    key[4] = (char) (key[7] ^ 7);
    key[0] = (char) (key[4] ^ 7);
    // optBoolean returns false when the key is missing or the value isn't a boolean. A false read
    // and an absent key look the same to the model.
    mVar.debug = parseJson.optBoolean(new String(key).intern());
    key = new char[11];
    key[1] = (char) (0xffffa041 ^ 0xffffa022);
    key[10] = (char) (key[1] ^ 0xb);
    key[0] = (char) (key[10] ^ 0x1b);
    key[4] = (char) (key[0] ^ 0x16);
    key[6] = (char) (key[10] ^ 0x3f);
    key[9] = (char) (key[4] ^ 0x11);
    key[5] = (char) (key[4] ^ 0xb);
    key[3] = (char) (key[0] ^ 0x16);
    key[7] = (char) (key[0] ^ 0x1a);
    key[2] = (char) (key[1] ^ 0x11);
    key[8] = (char) (key[10] ^ 0xc);
    // An int with the usual 0 fallback. The key is eleven chars, chained from key[1].
    mVar.densityDpi = parseJson.optInt(new String(key).intern());
    key = new char[12];
    key[4] = (char) (0x1b3d ^ 0x1b58);
    key[6] = (char) (key[4] ^ 0x2d);
    key[0] = (char) (key[4] ^ 0x16);
    key[5] = (char) (key[6] ^ 0x26);
    key[1] = (char) (key[0] ^ 0x10);
    key[2] = (char) (key[0] ^ 1);
    key[7] = (char) (key[2] ^ 0x17);
    key[10] = (char) (key[2] ^ 0x1a);
    key[11] = (char) (key[6] ^ 0x3c);
    key[3] = (char) (key[2] ^ 0x17);
    key[9] = (char) (key[11] ^ 0x13);
    key[8] = (char) (key[2] ^ 0x1b);
    // An int with the usual 0 fallback. key[4] is the seed here.
    mVar.statusBarHeight = parseJson.optInt(new String(key).intern());
    key = new char[4];
    key[3] = (char) (0x7e3c ^ 0x7e55);
    key[2] = (char) (key[3] ^ 0xc);
    key[0] = (char) (key[2] ^ 0xc);
    key[1] = (char) (key[2] ^ 8);
    // Four-slot key; read as a string and normalized.
    mVar.mccMnc = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.mccMnc)) {
      mVar.mccMnc = empty;
    }
    key = new char[4];
    key[3] = (char) (0xffffc80e ^ 0xffffc86a);
    key[0] = (char) (key[3] ^ 0xb);
    key[1] = (char) (key[0] ^ 0xe);
    key[2] = (char) (key[0] ^ 6);
    // Four-slot key; read as a string and normalized.
    mVar.carrier = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.carrier)) {
      mVar.carrier = empty;
    }
    key = new char[9];
    key[4] = (char) (0x616f ^ 0x6100);
    key[5] = (char) (key[4] ^ 6);
    key[3] = (char) (key[5] ^ 0x1b);
    key[0] = (char) (key[4] ^ 0xe);
    key[1] = (char) (key[4] ^ 1);
    key[6] = (char) (key[0] ^ 5);
    key[8] = (char) (key[4] ^ 0xb);
    // key[2] copies key[6].
    key[2] = (char) (key[6] ^ 0);
    key[7] = (char) (key[5] ^ 0x20);
    // Read as a string and normalized.
    mVar.networkType = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.networkType)) {
      mVar.networkType = empty;
    }
    key = new char[3];
    key[2] = (char) (0xffffa8ed ^ 0xffffa88e);
    key[0] = (char) (key[2] ^ 0xe);
    key[1] = (char) (key[2] ^ 2);
    // Three-slot key, the shortest in this method.
    mVar.ipAddress = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.ipAddress)) {
      mVar.ipAddress = empty;
    }
    key = new char[15];
    key[10] = (char) (0x75bf ^ 0x75da);
    key[12] = (char) (key[10] ^ 2);
    key[14] = (char) (key[12] ^ 0x13);
    key[7] = (char) (key[10] ^ 4);
    key[5] = (char) (key[7] ^ 0x12);
    key[3] = (char) (key[5] ^ 7);
    key[11] = (char) (key[10] ^ 0xc);
    key[9] = (char) (key[3] ^ 0x3c);
    key[0] = (char) (key[11] ^ 0x1a);
    key[8] = (char) (key[11] ^ 0x1b);
    // key[1] copies key[14].
    key[1] = (char) (key[14] ^ 0);
    key[13] = (char) (key[1] ^ 0x1c);
    key[2] = (char) (key[8] ^ 0x13);
    key[6] = (char) (key[9] ^ 0xa);
    key[4] = (char) (key[1] ^ 1);
    // An int field read with its own fifteen-slot key, separate from the screenWidth read above.
    mVar.width = parseJson.optInt(new String(key).intern());
    key = new char[14];
    key[1] = (char) (0xffff8356 ^ 0xffff833f);
    key[12] = (char) (key[1] ^ 1);
    key[3] = (char) (key[1] ^ 5);
    key[13] = (char) (key[1] ^ 0x1d);
    key[8] = (char) (key[12] ^ 0x20);
    key[5] = (char) (key[3] ^ 0x2e);
    key[7] = (char) (key[13] ^ 6);
    key[6] = (char) (key[7] ^ 0x13);
    key[9] = (char) (key[1] ^ 0xc);
    key[4] = (char) (key[3] ^ 9);
    key[0] = (char) (key[3] ^ 0x18);
    key[2] = (char) (key[4] ^ 0x11);
    key[10] = (char) (key[7] ^ 0x1b);
    key[11] = (char) (key[10] ^ 0xe);
    // Fourteen-slot key; the int defaults to 0 when it is missing.
    mVar.height = parseJson.optInt(new String(key).intern());
    key = new char[13];
    key[2] = (char) (0xffffbd0a ^ 0xffffbd63);
    key[8] = (char) (key[2] ^ 0x1b);
    key[7] = (char) (key[2] ^ 0xc);
    key[12] = (char) (key[7] ^ 0xb);
    key[6] = (char) (key[7] ^ 0x33);
    key[4] = (char) (key[12] ^ 9);
    key[5] = (char) (key[6] ^ 0x33);
    key[1] = (char) (key[12] ^ 0x1c);
    key[11] = (char) (key[5] ^ 0xa);
    key[10] = (char) (key[5] ^ 0xc);
    key[3] = (char) (key[11] ^ 0xb);
    key[0] = (char) (key[12] ^ 0xc);
    key[9] = (char) (key[11] ^ 0x1c);
    // The last read. When parseJson was non-null, every field in this method has now been
    // assigned, either from the source or from its fallback.
    mVar.extra = parseJson.optString(new String(key).intern());
    if (JSONObject.NULL.toString().equals(mVar.extra)) {
      mVar.extra = empty;
    }
  }

  /**
   * Writes the model into json and returns it. Fields that hold their default (null or empty
   * string, 0, false) are skipped, so a model with nothing set produces no entries at all.
   */
  @Override
  public final JSONObject toJson(final JsonModel baseJsonModel, JSONObject json) {
    // Same unchecked cast as in parseJson; a different model type throws here.
    JsBridgeModel.AppInfo mVar = (JsBridgeModel.AppInfo) baseJsonModel;
    // A caller-supplied object is filled in place and returned, and entries it already holds under
    // other keys stay. A null gets a new, empty object.
    if (json == null) {
      json = new JSONObject();
    }
    String appKey = mVar.appKey;
    // Used below to skip empty strings, matching the empty value that parseJson stores for missing
    // or null input.
    String empty = new String(new char[0]).intern();
    // A string is written only when it is non-null and non-empty. An empty appKey therefore leaves
    // no entry, and optString reads an absent key as "" again.
    if (appKey != null && !mVar.appKey.equals(empty)) {
      // Keys in toJson are built inside the branch, so a skipped field never builds its key. Each
      // uses its own seed and step order.
      char[] key = new char[10];
      key[6] = (char) (0xffffc5ef ^ 0xffffc59c);
      key[2] = (char) (key[6] ^ 0x38);
      key[3] = (char) (key[2] ^ 0x1d);
      key[8] = (char) (key[3] ^ 0x39);
      key[0] = (char) (key[3] ^ 5);
      key[9] = (char) (key[3] ^ 0x38);
      key[7] = (char) (key[0] ^ 0x3a);
      key[5] = (char) (key[2] ^ 0x39);
      key[4] = (char) (key[2] ^ 0x2e);
      key[1] = (char) (key[7] ^ 0x2d);
      // The rebuilt key and the field value go to JsonUtils.putValue. The key string lives only
      // for this call.
      JsonUtils.putValue(json, new String(key).intern(), mVar.appKey);
    }
    // Ints are written only when nonzero. For example, versionCode 0 produces no entry, while -1
    // or 42 is written.
    if (mVar.versionCode != 0) {
      char[] key = new char[14];
      key[13] = (char) (0xffffa084 ^ 0xffffa0e1);
      key[5] = (char) (key[13] ^ 0x17);
      key[11] = (char) (key[5] ^ 0x1d);
      key[12] = (char) (key[13] ^ 1);
      key[8] = (char) (key[13] ^ 0xa);
      key[0] = (char) (key[12] ^ 0x37);
      key[10] = (char) (key[0] ^ 0x10);
      key[3] = (char) (key[11] ^ 0x39);
      key[4] = (char) (key[5] ^ 0x17);
      key[2] = (char) (key[5] ^ 0x39);
      key[9] = (char) (key[5] ^ 0x1c);
      key[1] = (char) (key[8] ^ 0x2b);
      key[7] = (char) (key[8] ^ 6);
      key[6] = (char) (key[3] ^ 0x25);
      JsonUtils.putValue(json, new String(key).intern(), mVar.versionCode);
    }
    // Same non-null, non-empty guard for each string field.
    if (mVar.packageName != null && !mVar.packageName.equals(empty)) {
      char[] key = new char[9];
      key[0] = (char) (0x4453 ^ 0x4427);
      key[4] = (char) (key[0] ^ 6);
      key[5] = (char) (key[4] ^ 1);
      key[6] = (char) (key[4] ^ 0x1b);
      key[3] = (char) (key[6] ^ 0xc);
      key[2] = (char) (key[5] ^ 0x25);
      key[8] = (char) (key[6] ^ 7);
      key[7] = (char) (key[5] ^ 0x1c);
      key[1] = (char) (key[2] ^ 0x3d);
      // The nine-slot key is seeded in slot 0.
      JsonUtils.putValue(json, new String(key).intern(), mVar.packageName);
    }
    // A pluginVersion of "" or null is left out of the output.
    if (mVar.pluginVersion != null && !mVar.pluginVersion.equals(empty)) {
      char[] key = new char[13];
      key[3] = (char) (0x539d ^ 0x53dc);
      key[1] = (char) (key[3] ^ 0x25);
      key[9] = (char) (key[3] ^ 0x32);
      key[4] = (char) (key[3] ^ 0x31);
      key[12] = (char) (key[9] ^ 0x1d);
      key[6] = (char) (key[1] ^ 0x32);
      key[2] = (char) (key[12] ^ 5);
      key[0] = (char) (key[6] ^ 0x25);
      key[8] = (char) (key[3] ^ 0x33);
      key[11] = (char) (key[3] ^ 0x2e);
      key[10] = (char) (key[1] ^ 0xd);
      key[7] = (char) (key[0] ^ 0x16);
      key[5] = (char) (key[11] ^ 6);
      JsonUtils.putValue(json, new String(key).intern(), mVar.pluginVersion);
    }
    // Nonzero guard, as for the other ints.
    if (mVar.targetSdkVersion != 0) {
      char[] key = new char[17];
      key[15] = (char) (0xffffd4ba ^ 0xffffd4de);
      key[8] = (char) (key[15] ^ 0x16);
      key[3] = (char) (key[15] ^ 0x25);
      key[9] = (char) (key[8] ^ 1);
      key[11] = (char) (key[3] ^ 0x2e);
      key[7] = (char) (key[15] ^ 1);
      key[12] = (char) (key[9] ^ 0x1d);
      key[2] = (char) (key[11] ^ 4);
      key[16] = (char) (key[8] ^ 0x17);
      key[10] = (char) (key[11] ^ 6);
      key[6] = (char) (key[3] ^ 0x17);
      key[13] = (char) (key[9] ^ 0x30);
      key[0] = (char) (key[13] ^ 0x30);
      key[14] = (char) (key[9] ^ 0x1c);
      // key[5] copies key[10] because of the XOR with 0.
      key[5] = (char) (key[10] ^ 0);
      key[4] = (char) (key[5] ^ 0x19);
      key[1] = (char) (key[0] ^ 0x17);
      JsonUtils.putValue(json, new String(key).intern(), mVar.targetSdkVersion);
    }
    // sdkType 0 is omitted, just as parseJson gives 0 for a missing key.
    if (mVar.sdkType != 0) {
      char[] key = new char[7];
      key[1] = (char) (0x305f ^ 0x303b);
      key[6] = (char) (key[1] ^ 1);
      key[2] = (char) (key[6] ^ 0xe);
      key[0] = (char) (key[1] ^ 0x17);
      key[3] = (char) (key[6] ^ 0x31);
      key[4] = (char) (key[2] ^ 0x12);
      key[5] = (char) (key[2] ^ 0x1b);
      JsonUtils.putValue(json, new String(key).intern(), mVar.sdkType);
    }
    // Skipped when empty or null.
    if (mVar.appVersion != null && !mVar.appVersion.equals(empty)) {
      char[] key = new char[10];
      key[9] = (char) (0x6d77 ^ 0x6d19);
      key[3] = (char) (key[9] ^ 0x38);
      key[8] = (char) (key[3] ^ 0x39);
      key[4] = (char) (key[9] ^ 0xb);
      key[7] = (char) (key[4] ^ 0xc);
      key[2] = (char) (key[4] ^ 0x15);
      key[5] = (char) (key[4] ^ 0x17);
      key[0] = (char) (key[3] ^ 0x37);
      key[1] = (char) (key[9] ^ 0x1e);
      key[6] = (char) (key[5] ^ 1);
      JsonUtils.putValue(json, new String(key).intern(), mVar.appVersion);
    }
    if (mVar.appName != null && !mVar.appName.equals(empty)) {
      char[] key = new char[7];
      key[0] = (char) (0x1500 ^ 0x1561);
      // key[4] copies key[0].
      key[4] = (char) (key[0] ^ 0);
      key[6] = (char) (key[4] ^ 4);
      key[3] = (char) (key[0] ^ 0x2f);
      key[2] = (char) (key[3] ^ 0x3e);
      key[5] = (char) (key[4] ^ 0xc);
      key[1] = (char) (key[4] ^ 0x11);
      JsonUtils.putValue(json, new String(key).intern(), mVar.appName);
    }
    // Five-slot key; written only when appId holds text.
    if (mVar.appId != null && !mVar.appId.equals(empty)) {
      char[] key = new char[5];
      key[2] = (char) (0x53 ^ 0x23);
      key[0] = (char) (key[2] ^ 0x11);
      key[4] = (char) (key[2] ^ 0x14);
      key[1] = (char) (key[0] ^ 0x11);
      key[3] = (char) (key[4] ^ 0x2d);
      JsonUtils.putValue(json, new String(key).intern(), mVar.appId);
    }
    // Skipped when empty or null.
    if (mVar.channel != null && !mVar.channel.equals(empty)) {
      char[] key = new char[8];
      key[1] = (char) (0x181f ^ 0x1873);
      key[4] = (char) (key[1] ^ 0xd);
      key[2] = (char) (key[1] ^ 3);
      key[7] = (char) (key[2] ^ 0xb);
      key[3] = (char) (key[1] ^ 0xe);
      key[0] = (char) (key[4] ^ 6);
      key[5] = (char) (key[0] ^ 0xb);
      key[6] = (char) (key[2] ^ 0x26);
      JsonUtils.putValue(json, new String(key).intern(), mVar.channel);
    }
    // Four-slot key; written only when osVersion holds text.
    if (mVar.osVersion != null && !mVar.osVersion.equals(empty)) {
      char[] key = new char[4];
      key[0] = (char) (0x371a ^ 0x377f);
      key[3] = (char) (key[0] ^ 1);
      key[2] = (char) (key[0] ^ 0xc);
      key[1] = (char) (key[3] ^ 0x23);
      JsonUtils.putValue(json, new String(key).intern(), mVar.osVersion);
    }
    // Skipped when empty or null.
    if (mVar.deviceBrand != null && !mVar.deviceBrand.equals(empty)) {
      char[] key = new char[9];
      key[7] = (char) (0xffffb8df ^ 0xffffb8b6);
      key[1] = (char) (key[7] ^ 0xc);
      key[6] = (char) (key[7] ^ 0x3a);
      key[0] = (char) (key[6] ^ 0x37);
      key[5] = (char) (key[0] ^ 1);
      key[2] = (char) (key[0] ^ 0x12);
      key[4] = (char) (key[7] ^ 0xa);
      key[3] = (char) (key[0] ^ 0xd);
      key[8] = (char) (key[7] ^ 0xe);
      JsonUtils.putValue(json, new String(key).intern(), mVar.deviceBrand);
    }
    // Skipped when empty or null.
    if (mVar.buildId != null && !mVar.buildId.equals(empty)) {
      char[] key = new char[11];
      key[8] = (char) (0xffffa09d ^ 0xffffa0e4);
      key[1] = (char) (key[8] ^ 0x1c);
      key[3] = (char) (key[8] ^ 0xe);
      key[7] = (char) (key[1] ^ 0x31);
      key[2] = (char) (key[3] ^ 3);
      key[10] = (char) (key[2] ^ 0x11);
      key[0] = (char) (key[7] ^ 0x3a);
      key[9] = (char) (key[7] ^ 0x24);
      key[4] = (char) (key[0] ^ 1);
      key[6] = (char) (key[7] ^ 0x3f);
      key[5] = (char) (key[2] ^ 6);
      JsonUtils.putValue(json, new String(key).intern(), mVar.buildId);
    }
    // Skipped when empty or null.
    if (mVar.androidId != null && !mVar.androidId.equals(empty)) {
      char[] key = new char[12];
      key[3] = (char) (0xffff8a5d ^ 0xffff8a28);
      key[7] = (char) (key[3] ^ 1);
      // key[8] copies key[3], and key[11] further down copies key[9].
      key[8] = (char) (key[3] ^ 0);
      key[6] = (char) (key[7] ^ 0x17);
      key[9] = (char) (key[3] ^ 7);
      key[10] = (char) (key[8] ^ 0x10);
      key[4] = (char) (key[3] ^ 0x13);
      key[0] = (char) (key[10] ^ 8);
      key[1] = (char) (key[0] ^ 0xc);
      key[11] = (char) (key[9] ^ 0);
      key[5] = (char) (key[3] ^ 0x14);
      key[2] = (char) (key[9] ^ 0x1c);
      JsonUtils.putValue(json, new String(key).intern(), mVar.androidId);
    }
    // Skipped when empty or null.
    if (mVar.model != null && !mVar.model.equals(empty)) {
      char[] key = new char[5];
      key[2] = (char) (0x23a0 ^ 0x23c4);
      key[1] = (char) (key[2] ^ 0xb);
      key[3] = (char) (key[1] ^ 0xa);
      key[4] = (char) (key[1] ^ 3);
      key[0] = (char) (key[2] ^ 9);
      JsonUtils.putValue(json, new String(key).intern(), mVar.model);
    }
    // Skipped when empty or null.
    if (mVar.manufacturer != null && !mVar.manufacturer.equals(empty)) {
      char[] key = new char[11];
      key[0] = (char) (0xffffce04 ^ 0xffffce60);
      key[3] = (char) (key[0] ^ 0xd);
      key[6] = (char) (key[3] ^ 0x2b);
      key[7] = (char) (key[0] ^ 0x16);
      key[8] = (char) (key[6] ^ 0x23);
      key[4] = (char) (key[8] ^ 2);
      key[10] = (char) (key[8] ^ 5);
      key[9] = (char) (key[4] ^ 0xd);
      key[5] = (char) (key[8] ^ 4);
      key[2] = (char) (key[5] ^ 0x13);
      key[1] = (char) (key[10] ^ 1);
      JsonUtils.putValue(json, new String(key).intern(), mVar.manufacturer);
    }
    // Screen width 0 is treated as unset and omitted.
    if (mVar.screenWidth != 0) {
      char[] key = new char[6];
      key[3] = (char) (0xffffb956 ^ 0xffffb92f);
      key[0] = (char) (key[3] ^ 0x16);
      key[2] = (char) (key[0] ^ 0x3b);
      key[4] = (char) (key[2] ^ 0x24);
      key[5] = (char) (key[3] ^ 0x1c);
      key[1] = (char) (key[4] ^ 3);
      JsonUtils.putValue(json, new String(key).intern(), mVar.screenWidth);
    }
    // Skipped when empty or null.
    if (mVar.processName != null && !mVar.processName.equals(empty)) {
      char[] key = new char[13];
      key[8] = (char) (0xffff8458 ^ 0xffff842a);
      key[6] = (char) (key[8] ^ 0x24);
      key[7] = (char) (key[8] ^ 0x17);
      key[12] = (char) (key[8] ^ 0x1c);
      // Uses the same XOR as key[7] above, so slots 4 and 7 hold the same char.
      key[4] = (char) (key[8] ^ 0x17);
      key[2] = (char) (key[6] ^ 0x25);
      key[11] = (char) (key[2] ^ 0x1c);
      key[0] = (char) (key[11] ^ 0x1c);
      key[3] = (char) (key[7] ^ 0x11);
      key[9] = (char) (key[12] ^ 0x1d);
      key[10] = (char) (key[0] ^ 0x1a);
      key[1] = (char) (key[10] ^ 0x10);
      key[5] = (char) (key[12] ^ 3);
      JsonUtils.putValue(json, new String(key).intern(), mVar.processName);
    }
    // Screen height 0 is treated as unset and omitted.
    if (mVar.screenHeight != 0) {
      char[] key = new char[5];
      key[3] = (char) (0x6911 ^ 0x6961);
      key[0] = (char) (key[3] ^ 0x1f);
      key[4] = (char) (key[3] ^ 0x19);
      key[1] = (char) (key[0] ^ 0x1c);
      key[2] = (char) (key[4] ^ 0x28);
      JsonUtils.putValue(json, new String(key).intern(), mVar.screenHeight);
    }
    // Skipped when empty or null.
    if (mVar.language != null && !mVar.language.equals(empty)) {
      char[] key = new char[8];
      key[4] = (char) (0xffffc5f2 ^ 0xffffc587);
      key[3] = (char) (key[4] ^ 0x12);
      key[1] = (char) (key[3] ^ 6);
      key[7] = (char) (key[4] ^ 0x10);
      key[2] = (char) (key[1] ^ 0xf);
      key[0] = (char) (key[3] ^ 0xb);
      key[6] = (char) (key[3] ^ 0);
      key[5] = (char) (key[2] ^ 0xf);
      JsonUtils.putValue(json, new String(key).intern(), mVar.language);
    }
    // Skipped when empty or null.
    if (mVar.country != null && !mVar.country.equals(empty)) {
      char[] key = new char[6];
      key[1] = (char) (0x1325 ^ 0x134a);
      key[5] = (char) (key[1] ^ 0xa);
      key[3] = (char) (key[5] ^ 4);
      key[4] = (char) (key[5] ^ 9);
      key[0] = (char) (key[4] ^ 0);
      key[2] = (char) (key[3] ^ 2);
      JsonUtils.putValue(json, new String(key).intern(), mVar.country);
    }
    // Skipped when empty or null.
    if (mVar.timezone != null && !mVar.timezone.equals(empty)) {
      char[] key = new char[4];
      key[0] = (char) (0x677b ^ 0x670e);
      // key[1] copies key[0].
      key[1] = (char) (key[0] ^ 0);
      key[3] = (char) (key[0] ^ 0x11);
      key[2] = (char) (key[3] ^ 0xd);
      JsonUtils.putValue(json, new String(key).intern(), mVar.timezone);
    }
    // The boolean is written only when true. A false flag leaves no entry, which optBoolean reads
    // back as false.
    if (mVar.debug) {
      char[] key = new char[9];
      key[5] = (char) (0x5b22 ^ 0x5b43);
      key[2] = (char) (key[5] ^ 0x25);
      key[1] = (char) (key[2] ^ 0x37);
      key[7] = (char) (key[5] ^ 8);
      key[3] = (char) (key[1] ^ 0xa);
      key[0] = (char) (key[1] ^ 0x1a);
      key[4] = (char) (key[3] ^ 0x17);
      key[6] = (char) (key[0] ^ 4);
      key[8] = (char) (key[3] ^ 0x1a);
      JsonUtils.putValue(json, new String(key).intern(), mVar.debug);
    }
    // Omitted when 0.
    if (mVar.densityDpi != 0) {
      char[] key = new char[11];
      key[4] = (char) (0xffffd7d0 ^ 0xffffd7b5);
      key[8] = (char) (key[4] ^ 1);
      key[9] = (char) (key[4] ^ 0x11);
      key[0] = (char) (key[8] ^ 0x17);
      key[5] = (char) (key[0] ^ 0x1d);
      key[3] = (char) (key[0] ^ 0x16);
      key[2] = (char) (key[3] ^ 0x17);
      key[1] = (char) (key[5] ^ 0xd);
      key[6] = (char) (key[0] ^ 0x24);
      key[10] = (char) (key[2] ^ 0x1a);
      key[7] = (char) (key[1] ^ 0xa);
      JsonUtils.putValue(json, new String(key).intern(), mVar.densityDpi);
    }
    // Omitted when 0.
    if (mVar.statusBarHeight != 0) {
      char[] key = new char[12];
      key[5] = (char) (0xfffff82a ^ 0xfffff844);
      key[2] = (char) (key[5] ^ 0x1c);
      key[11] = (char) (key[5] ^ 0x1a);
      key[9] = (char) (key[11] ^ 0x13);
      key[0] = (char) (key[2] ^ 1);
      key[8] = (char) (key[2] ^ 0x1b);
      key[3] = (char) (key[5] ^ 0xb);
      key[10] = (char) (key[3] ^ 0xd);
      key[1] = (char) (key[11] ^ 0x17);
      key[6] = (char) (key[3] ^ 0x2d);
      key[4] = (char) (key[0] ^ 0x16);
      // Built with the same XOR as key[4], so slots 4 and 7 match.
      key[7] = (char) (key[0] ^ 0x16);
      JsonUtils.putValue(json, new String(key).intern(), mVar.statusBarHeight);
    }
    // Skipped when empty or null.
    if (mVar.mccMnc != null && !mVar.mccMnc.equals(empty)) {
      char[] key = new char[4];
      key[1] = (char) (0x6580 ^ 0x65ed);
      key[3] = (char) (key[1] ^ 4);
      // key[0] copies key[3].
      key[0] = (char) (key[3] ^ 0);
      key[2] = (char) (key[1] ^ 8);
      JsonUtils.putValue(json, new String(key).intern(), mVar.mccMnc);
    }
    // Skipped when empty or null.
    if (mVar.carrier != null && !mVar.carrier.equals(empty)) {
      char[] key = new char[4];
      key[2] = (char) (0x4a55 ^ 0x4a3c);
      key[3] = (char) (key[2] ^ 0xd);
      key[1] = (char) (key[2] ^ 8);
      key[0] = (char) (key[3] ^ 0xb);
      JsonUtils.putValue(json, new String(key).intern(), mVar.carrier);
    }
    // Skipped when empty or null.
    if (mVar.networkType != null && !mVar.networkType.equals(empty)) {
      char[] key = new char[9];
      key[6] = (char) (0x45b1 ^ 0x45d5);
      key[4] = (char) (key[6] ^ 0xb);
      key[7] = (char) (key[4] ^ 0x26);
      key[1] = (char) (key[6] ^ 0xa);
      key[0] = (char) (key[4] ^ 0xe);
      key[5] = (char) (key[0] ^ 8);
      key[2] = (char) (key[1] ^ 0xa);
      // key[8] copies key[2].
      key[8] = (char) (key[2] ^ 0);
      key[3] = (char) (key[8] ^ 0x16);
      JsonUtils.putValue(json, new String(key).intern(), mVar.networkType);
    }
    // Three-slot key; written only when ipAddress holds text.
    if (mVar.ipAddress != null && !mVar.ipAddress.equals(empty)) {
      char[] key = new char[3];
      key[0] = (char) (0x77ec ^ 0x7781);
      key[1] = (char) (key[0] ^ 0xc);
      key[2] = (char) (key[0] ^ 0xe);
      JsonUtils.putValue(json, new String(key).intern(), mVar.ipAddress);
    }
    // Omitted when 0. This is separate from the screenWidth check above.
    if (mVar.width != 0) {
      char[] key = new char[15];
      key[12] = (char) (0x21f2 ^ 0x2195);
      key[2] = (char) (key[12] ^ 6);
      key[3] = (char) (key[12] ^ 0x13);
      key[4] = (char) (key[2] ^ 0x14);
      key[10] = (char) (key[12] ^ 2);
      key[14] = (char) (key[2] ^ 0x15);
      key[7] = (char) (key[10] ^ 4);
      key[9] = (char) (key[7] ^ 0x29);
      key[0] = (char) (key[3] ^ 7);
      key[8] = (char) (key[9] ^ 0x3a);
      key[6] = (char) (key[0] ^ 0x31);
      key[13] = (char) (key[12] ^ 0xf);
      key[5] = (char) (key[4] ^ 6);
      key[11] = (char) (key[10] ^ 0xc);
      key[1] = (char) (key[13] ^ 0x1c);
      JsonUtils.putValue(json, new String(key).intern(), mVar.width);
    }
    // Omitted when 0.
    if (mVar.height != 0) {
      char[] key = new char[14];
      key[9] = (char) (0x1ba5 ^ 0x1bc0);
      key[4] = (char) (key[9] ^ 0);
      key[6] = (char) (key[4] ^ 4);
      key[13] = (char) (key[4] ^ 0x11);
      key[1] = (char) (key[13] ^ 0x1d);
      key[3] = (char) (key[1] ^ 5);
      key[11] = (char) (key[6] ^ 6);
      key[7] = (char) (key[3] ^ 0x1e);
      key[0] = (char) (key[9] ^ 0x11);
      // key[10] copies key[1].
      key[10] = (char) (key[1] ^ 0);
      key[12] = (char) (key[0] ^ 0x1c);
      key[2] = (char) (key[10] ^ 0x1d);
      key[8] = (char) (key[13] ^ 0x3c);
      key[5] = (char) (key[3] ^ 0x2e);
      JsonUtils.putValue(json, new String(key).intern(), mVar.height);
    }
    // The last field; after this, every field of the model has been checked once.
    if (mVar.extra != null && !mVar.extra.equals(empty)) {
      char[] key = new char[13];
      key[5] = (char) (0xffffb035 ^ 0xffffb050);
      key[0] = (char) (key[5] ^ 7);
      key[12] = (char) (key[5] ^ 0xb);
      key[2] = (char) (key[0] ^ 0xb);
      key[7] = (char) (key[2] ^ 0xc);
      key[6] = (char) (key[7] ^ 0x33);
      key[8] = (char) (key[2] ^ 0x1b);
      key[4] = (char) (key[5] ^ 2);
      key[11] = (char) (key[4] ^ 8);
      key[1] = (char) (key[11] ^ 0x1d);
      key[3] = (char) (key[4] ^ 3);
      key[9] = (char) (key[2] ^ 0x1a);
      key[10] = (char) (key[3] ^ 0xd);
      JsonUtils.putValue(json, new String(key).intern(), mVar.extra);
    }
    // Returns the object passed in, or the new one. A model with every field at its default yields
    // an object with no entries.
    return json;
  }
}
