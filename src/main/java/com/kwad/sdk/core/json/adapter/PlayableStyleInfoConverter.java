/*
 * Converts the playable orientation of an AdInfo.PlayableStyleInfo to and from a single integer
 * JSON entry. The overrides cast the JsonModel and call private static helpers. Parsing reads the
 * value with optInt, and serializing writes it only when it is non-zero, so 0 acts as the unset
 * value in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoConverter implements JsonConverter {
  private static void parseFromJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jSONObject) {
    // A null object skips parsing and keeps the current orientation.
    if (jSONObject == null) {
      return;
    }
    // JSON keys are assembled at runtime from XOR-masked chars
    char[] chars = new char[19];
    chars[6] = (char) (0x4133 ^ 0x415f);
    chars[3] = (char) (chars[6] ^ 0x15);
    chars[16] = (char) (chars[3] ^ 0x10);
    chars[1] = (char) (chars[6] ^ 0);
    chars[13] = (char) (chars[6] ^ 0x18);
    chars[12] = (char) (chars[16] ^ 7);
    chars[17] = (char) (chars[16] ^ 6);
    chars[8] = (char) (chars[6] ^ 0x23);
    chars[18] = (char) (chars[1] ^ 2);
    chars[4] = (char) (chars[1] ^ 0xd);
    chars[11] = (char) (chars[17] ^ 0xa);
    chars[10] = (char) (chars[1] ^ 5);
    chars[14] = (char) (chars[10] ^ 8);
    chars[7] = (char) (chars[1] ^ 9);
    chars[2] = (char) (chars[11] ^ 4);
    chars[0] = (char) (chars[10] ^ 0x19);
    chars[9] = (char) (chars[3] ^ 0xb);
    chars[5] = (char) (chars[12] ^ 0xc);
    chars[15] = (char) (chars[14] ^ 0x15);
    // A missing or non-numeric entry gives 0 through optInt.
    playableStyleInfo.playableOrientation = jSONObject.optInt(new String(chars).intern());
  }

  private static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jSONObject) {
    // When the caller supplies no target object, a new one is created and returned.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = playableStyleInfo.playableOrientation;
    // An orientation of 0 writes nothing, while 2 writes one key holding 2; parsing output that
    // lacks the key restores 0.
    if (i != 0) {
      char[] chars = new char[19];
      chars[3] = (char) (0xffffbdf9 ^ 0xffffbd80);
      chars[4] = (char) (chars[3] ^ 0x18);
      chars[14] = (char) (chars[4] ^ 0);
      chars[9] = (char) (chars[3] ^ 0xb);
      chars[18] = (char) (chars[9] ^ 0x1c);
      chars[11] = (char) (chars[18] ^ 0xb);
      chars[5] = (char) (chars[3] ^ 0x1b);
      chars[6] = (char) (chars[18] ^ 2);
      chars[17] = (char) (chars[6] ^ 3);
      chars[12] = (char) (chars[18] ^ 0);
      chars[16] = (char) (chars[6] ^ 5);
      chars[1] = (char) (chars[17] ^ 3);
      chars[8] = (char) (chars[18] ^ 0x21);
      chars[0] = (char) (chars[11] ^ 0x15);
      chars[10] = (char) (chars[16] ^ 0);
      chars[15] = (char) (chars[17] ^ 0x1b);
      chars[13] = (char) (chars[10] ^ 0x1d);
      chars[7] = (char) (chars[9] ^ 0x17);
      chars[2] = (char) (chars[17] ^ 0xe);
      JsonUtils.putValue(jSONObject, new String(chars).intern(), i);
    }
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // The cast requires an AdInfo.PlayableStyleInfo; any other model throws ClassCastException.
    parseFromJson((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
  }
}
