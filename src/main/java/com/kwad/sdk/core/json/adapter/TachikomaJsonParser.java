/*
 * Converts a TachikomaData model to and from JSON through a single int field. The key is assembled
 * at run time from a 15-slot char array filled by XOR steps and then interned. Reading uses
 * optInt, so a missing or non-numeric value becomes 0, and writing omits 0, which keeps the two
 * directions consistent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the field of {@link TachikomaData} as JSON.
 */
public final class TachikomaJsonParser implements JsonConverter {
  /**
   * Returns at once for a null json, leaving intValue unchanged.
   */
  private static void parseFields(TachikomaData data, JSONObject json) {
    if (json == null) return;
    // Slot 12 is seeded from two constants, and each later step XORs a slot set earlier, so the
    // steps cannot be reordered.
    char[] keyChars = new char[15];

    keyChars[12] = (char) (0xffffde27 ^ 0xffffde46);
    keyChars[5] = (char) (keyChars[12] ^ 5);
    keyChars[0] = (char) (keyChars[5] ^ 22);
    keyChars[14] = (char) (keyChars[5] ^ 1);
    keyChars[3] = (char) (keyChars[14] ^ 4);
    keyChars[9] = (char) (keyChars[0] ^ 25);
    keyChars[1] = (char) (keyChars[0] ^ 23);
    keyChars[7] = (char) (keyChars[3] ^ 0);
    keyChars[13] = (char) (keyChars[7] ^ 21);
    keyChars[6] = (char) (keyChars[7] ^ 53);
    keyChars[4] = (char) (keyChars[12] ^ 19);
    keyChars[10] = (char) (keyChars[12] ^ 50);
    keyChars[11] = (char) (keyChars[13] ^ 0);
    keyChars[8] = (char) (keyChars[3] ^ 18);
    keyChars[2] = (char) (keyChars[6] ^ 35);
    String key = new String(keyChars).intern();

    data.intValue = json.optInt(key);
  }

  /**
   * Creates an object when json is null, otherwise adds to the one passed in, and returns
   * whichever was used.
   */
  private static JSONObject buildJson(TachikomaData data, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (data.intValue != 0) {
      // The writer rebuilds the key with its own chain seeded at slot 7.
      char[] keyChars = new char[15];

      keyChars[7] = (char) (0xffffa1fb ^ 0xffffa19a);
      keyChars[14] = (char) (keyChars[7] ^ 4);
      keyChars[2] = (char) (keyChars[14] ^ 18);
      keyChars[8] = (char) (keyChars[7] ^ 18);
      keyChars[5] = (char) (keyChars[14] ^ 1);
      keyChars[11] = (char) (keyChars[2] ^ 3);
      keyChars[9] = (char) (keyChars[7] ^ 10);
      keyChars[0] = (char) (keyChars[8] ^ 1);
      keyChars[4] = (char) (keyChars[7] ^ 19);
      keyChars[3] = (char) (keyChars[7] ^ 0);
      keyChars[1] = (char) (keyChars[14] ^ 0);
      keyChars[6] = (char) (keyChars[3] ^ 53);
      keyChars[10] = (char) (keyChars[3] ^ 50);
      keyChars[12] = (char) (keyChars[10] ^ 50);
      keyChars[13] = (char) (keyChars[1] ^ 17);
      String key = new String(keyChars).intern();

      JsonUtils.putValue(json, key, data.intValue);
    }
    return json;
  }

  /**
   * The cast throws ClassCastException for any model that is not a TachikomaData.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseFields((TachikomaData) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildJson((TachikomaData) model, json);
  }
}
