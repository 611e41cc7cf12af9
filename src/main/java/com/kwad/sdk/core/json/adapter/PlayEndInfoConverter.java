/*
 * Maps an ad style's play-end settings between an AdStyleInfo.PlayEndInfo model and a JSONObject,
 * in both directions. The public parseJson and toJson overrides cast the generic JsonModel and
 * hand it to private static helpers, and each helper builds every key string locally just before
 * its read or write. Parsing fills two int fields and then two nested models, and each nested
 * model parses its own sub-object. Serializing writes the ints only when they are non-zero and
 * always hands both nested models to JsonUtils under their keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayEndInfoConverter implements JsonConverter {
  private static void parseFromJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
    // A null source returns before any field is touched, so the model keeps the values it already
    // had, including its existing nested objects.
    if (jSONObject == null) {
      return;
    }
    // JSON keys are assembled at runtime from XOR-masked chars
    char[] chars = new char[4];
    chars[3] = (char) (0xffffd4a5 ^ 0xffffd4c0);
    chars[0] = (char) (chars[3] ^ 0x11);
    chars[1] = (char) (chars[3] ^ 0x1c);
    chars[2] = (char) (chars[0] ^ 4);
    // optInt yields 0 when the key is absent or its value is not numeric, so a missing entry reads
    // the same as an explicit 0.
    playEndInfo.type = jSONObject.optInt(new String(chars).intern());
    char[] chars1 = new char[16];
    chars1[3] = (char) (0xffffed7f ^ 0xffffed08);
    chars1[14] = (char) (chars1[3] ^ 0x12);
    chars1[7] = (char) (chars1[14] ^ 1);
    chars1[11] = (char) (chars1[3] ^ 0x27);
    chars1[9] = (char) (chars1[7] ^ 0xa);
    chars1[2] = (char) (chars1[11] ^ 0x3f);
    chars1[13] = (char) (chars1[3] ^ 0x10);
    chars1[1] = (char) (chars1[11] ^ 0x38);
    chars1[6] = (char) (chars1[14] ^ 0xb);
    chars1[4] = (char) (chars1[9] ^ 0x22);
    chars1[10] = (char) (chars1[1] ^ 0xf);
    chars1[0] = (char) (chars1[1] ^ 0x1b);
    chars1[15] = (char) (chars1[1] ^ 0x5b);
    chars1[8] = (char) (chars1[15] ^ 0x5a);
    chars1[12] = (char) (chars1[4] ^ 0x2d);
    chars1[5] = (char) (chars1[7] ^ 5);
    playEndInfo.showLandingPage3 = jSONObject.optInt(new String(chars1).intern());
    // A new AdWebCardInfo replaces any previous one on every parse that passes the null check,
    // even when the JSON has no sub-object for it; optJSONObject then returns null, and that null
    // is what the nested parseJson receives.
    playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
    AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo = playEndInfo.adWebCardInfo;
    char[] chars2 = new char[13];
    chars2[1] = (char) (0xffff88fc ^ 0xffff8898);
    chars2[0] = (char) (chars2[1] ^ 5);
    chars2[4] = (char) (chars2[0] ^ 3);
    chars2[8] = (char) (chars2[1] ^ 0);
    chars2[5] = (char) (chars2[1] ^ 0x27);
    chars2[2] = (char) (chars2[5] ^ 0x14);
    chars2[6] = (char) (chars2[8] ^ 5);
    chars2[3] = (char) (chars2[6] ^ 4);
    chars2[12] = (char) (chars2[5] ^ 0x2c);
    chars2[7] = (char) (chars2[3] ^ 0x17);
    chars2[9] = (char) (chars2[5] ^ 0xa);
    chars2[10] = (char) (chars2[5] ^ 0x2d);
    chars2[11] = (char) (chars2[9] ^ 0x2f);
    adWebCardInfo.parseJson(jSONObject.optJSONObject(new String(chars2).intern()));
    // The toolbar model follows the same replacement rule as the web card: it is always recreated,
    // and its parseJson gets null when the sub-object is absent or is not an object.
    playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
    char[] chars3 = new char[17];
    chars3[7] = (char) (0xffff8182 ^ 0xffff81ed);
    chars3[13] = (char) (chars3[7] ^ 0x26);
    chars3[4] = (char) (chars3[13] ^ 0x26);
    chars3[10] = (char) (chars3[4] ^ 0x2d);
    chars3[8] = (char) (chars3[7] ^ 0);
    chars3[14] = (char) (chars3[7] ^ 1);
    chars3[15] = (char) (chars3[8] ^ 9);
    chars3[9] = (char) (chars3[15] ^ 0xa);
    chars3[11] = (char) (chars3[9] ^ 0xd);
    chars3[0] = (char) (chars3[10] ^ 0x27);
    chars3[5] = (char) (chars3[8] ^ 0x1f);
    chars3[6] = (char) (chars3[0] ^ 0x31);
    chars3[1] = (char) (chars3[8] ^ 1);
    chars3[3] = (char) (chars3[7] ^ 0x3b);
    chars3[2] = (char) (chars3[1] ^ 0xa);
    chars3[16] = (char) (chars3[13] ^ 0x26);
    chars3[12] = (char) (chars3[15] ^ 0x14);
    playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(new String(chars3).intern()));
  }

  private static JSONObject toJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
    // Callers may pass an existing object to merge into; with null, a fresh object is made and
    // returned, so the return value must be used.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = playEndInfo.type;
    // Zero counts as unset, so no key is written; parsing such output gives 0 back through optInt,
    // which means 0 survives a round trip even though it is never stored.
    if (i != 0) {
      char[] chars = new char[4];
      chars[0] = (char) (0x2bdd ^ 0x2ba9);
      chars[3] = (char) (chars[0] ^ 0x11);
      chars[1] = (char) (chars[0] ^ 0xd);
      chars[2] = (char) (chars[1] ^ 9);
      JsonUtils.putValue(jSONObject, new String(chars).intern(), i);
    }
    int i2 = playEndInfo.showLandingPage3;
    // This field follows the same zero-means-absent rule as type: a value of 0 leaves the key out,
    // while 3 writes the key with 3.
    if (i2 != 0) {
      char[] chars1 = new char[16];
      chars1[1] = (char) (0x4d64 ^ 0x4d0c);
      chars1[10] = (char) (chars1[1] ^ 0xf);
      chars1[11] = (char) (chars1[1] ^ 0x38);
      chars1[6] = (char) (chars1[1] ^ 6);
      chars1[12] = (char) (chars1[11] ^ 0x31);
      chars1[7] = (char) (chars1[10] ^ 3);
      chars1[14] = (char) (chars1[1] ^ 0xd);
      chars1[0] = (char) (chars1[10] ^ 0x14);
      chars1[13] = (char) (chars1[6] ^ 9);
      chars1[2] = (char) (chars1[14] ^ 0xa);
      chars1[4] = (char) (chars1[13] ^ 0x2b);
      chars1[8] = (char) (chars1[0] ^ 0x1a);
      chars1[3] = (char) (chars1[10] ^ 0x10);
      chars1[15] = (char) (chars1[7] ^ 0x57);
      chars1[5] = (char) (chars1[1] ^ 9);
      chars1[9] = (char) (chars1[0] ^ 0x1d);
      JsonUtils.putValue(jSONObject, new String(chars1).intern(), i2);
    }
    char[] chars2 = new char[13];
    chars2[1] = (char) (0x20c8 ^ 0x20ac);
    chars2[10] = (char) (chars2[1] ^ 0xa);
    chars2[7] = (char) (chars2[10] ^ 0x1c);
    chars2[6] = (char) (chars2[7] ^ 0x13);
    chars2[4] = (char) (chars2[10] ^ 0xc);
    chars2[0] = (char) (chars2[10] ^ 0xf);
    chars2[11] = (char) (chars2[4] ^ 4);
    chars2[12] = (char) (chars2[6] ^ 0xe);
    chars2[2] = (char) (chars2[12] ^ 0x38);
    chars2[9] = (char) (chars2[10] ^ 0x27);
    chars2[5] = (char) (chars2[10] ^ 0x2d);
    chars2[3] = (char) (chars2[5] ^ 0x26);
    chars2[8] = (char) (chars2[3] ^ 1);
    // Unlike the int fields, the nested models go to putJsonModel with no zero or null check here,
    // so what happens for a null model depends on JsonUtils.
    JsonUtils.putJsonModel(jSONObject, new String(chars2).intern(), playEndInfo.adWebCardInfo);
    char[] chars3 = new char[17];
    chars3[5] = (char) (0x5fe6 ^ 0x5f96);
    chars3[0] = (char) (chars3[5] ^ 0x15);
    chars3[8] = (char) (chars3[0] ^ 0xa);
    chars3[1] = (char) (chars3[0] ^ 0xb);
    chars3[4] = (char) (chars3[1] ^ 1);
    chars3[14] = (char) (chars3[8] ^ 1);
    chars3[15] = (char) (chars3[1] ^ 8);
    chars3[3] = (char) (chars3[0] ^ 0x31);
    chars3[7] = (char) (chars3[15] ^ 9);
    chars3[12] = (char) (chars3[5] ^ 2);
    chars3[6] = (char) (chars3[3] ^ 0);
    chars3[16] = (char) (chars3[15] ^ 9);
    chars3[9] = (char) (chars3[4] ^ 3);
    chars3[10] = (char) (chars3[16] ^ 0x2d);
    chars3[13] = (char) (chars3[15] ^ 0x2f);
    chars3[2] = (char) (chars3[3] ^ 0x30);
    chars3[11] = (char) (chars3[9] ^ 0xd);
    JsonUtils.putJsonModel(jSONObject, new String(chars3).intern(), playEndInfo.endTopToolBarInfo);
    return jSONObject;
  }

  /**
   * The caller must pass an AdStyleInfo.PlayEndInfo; any other JsonModel throws ClassCastException
   * at the cast before parsing starts.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFromJson((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
  }

  /**
   * This has the same cast requirement as parseJson, and it returns the passed-in object when that
   * object was non-null.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
  }
}
