/*
 * Converts a TachikomaPageParams to and from a JSONObject holding one boolean field. parseJson and
 * toJson cast the generic model and hand it to a static reader and writer. Each of those builds
 * the five-character key in a char array at run time, so the key never appears as a literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// The JSON key is assembled at runtime from XOR-encoded characters.
public final class BooleanFlagJsonParser implements JsonConverter {

  /**
   * A null object returns at once and leaves enabled unchanged. Otherwise optBoolean sets enabled
   * to false when the key is missing or not a boolean.
   */
  private static void readFlag(TachikomaPageParams tachikomaFlag, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    char[] flagKey = new char[5];
    // The first character is one XOR of two constants. Every other character is XORed from one
    // already set, so moving a line above its source would read a zero char and change the key.
    flagKey[1] = (char) (0x2fff ^ 0x2f8c);
    flagKey[2] = (char) (flagKey[1] ^ 0x36);
    flagKey[0] = (char) (flagKey[1] ^ 0x1a);
    flagKey[4] = (char) (flagKey[2] ^ 0x21);
    flagKey[3] = (char) (flagKey[2] ^ 0x2b);
    tachikomaFlag.enabled = jsonObject.optBoolean(new String(flagKey).intern());
  }

  /**
   * Fills the caller's object, or a new one when null, and returns it. A false flag is never
   * written, and the reader's optBoolean default turns the missing key back into false.
   */
  private static JSONObject writeFlag(TachikomaPageParams tachikomaFlag, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (tachikomaFlag.enabled) {
      char[] flagKey = new char[5];
      flagKey[0] = (char) (0x4454 ^ 0x443d);
      flagKey[2] = (char) (flagKey[0] ^ 0x2c);
      flagKey[4] = (char) (flagKey[0] ^ 0xd);
      flagKey[1] = (char) (flagKey[0] ^ 0x1a);
      flagKey[3] = (char) (flagKey[0] ^ 7);
      JsonUtils.putValue(jsonObject, new String(flagKey).intern(), tachikomaFlag.enabled);
    }
    return jsonObject;
  }

  /**
   * The cast is unchecked, so any other JsonModel fails with ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    readFlag((TachikomaPageParams) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return writeFlag((TachikomaPageParams) model, jsonObject);
  }
}
