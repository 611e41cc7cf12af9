/*
 * Carries the visibility state of a VisibilityHandler.VisibilityParams to and from one integer
 * JSON entry. The public overrides cast the model and delegate to private static helpers. A state
 * of 0 is never written, and after parsing it cannot be told apart from an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handlers.VisibilityHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaViewInfoConverter implements JsonConverter {
  private static void parseFromJson(VisibilityHandler.VisibilityParams visibilityParams, JSONObject jSONObject) {
    // A null source returns early and leaves state as it was.
    if (jSONObject == null) {
      return;
    }
    // JSON keys are assembled at runtime from XOR-masked chars
    char[] chars = new char[11];
    chars[2] = (char) (0xffffd09d ^ 0xffffd0fc);
    chars[0] = (char) (chars[2] ^ 0x11);
    chars[1] = (char) (chars[2] ^ 0xd);
    chars[10] = (char) (chars[2] ^ 4);
    chars[3] = (char) (chars[2] ^ 0x18);
    chars[4] = (char) (chars[0] ^ 0x35);
    chars[7] = (char) (chars[1] ^ 0x38);
    chars[6] = (char) (chars[7] ^ 0x30);
    chars[9] = (char) (chars[4] ^ 0x35);
    chars[8] = (char) (chars[4] ^ 0x3c);
    chars[5] = (char) (chars[4] ^ 0x2b);
    // optInt gives 0 for a missing or non-numeric entry.
    visibilityParams.state = jSONObject.optInt(new String(chars).intern());
  }

  private static JSONObject toJson(VisibilityHandler.VisibilityParams visibilityParams, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = visibilityParams.state;
    // Only a non-zero state is written: state 1 adds one key holding 1, while state 0 returns the
    // object unchanged.
    if (i != 0) {
      char[] chars = new char[11];
      chars[9] = (char) (0xffff989e ^ 0xffff98ee);
      chars[1] = (char) (chars[9] ^ 0x1c);
      chars[5] = (char) (chars[1] ^ 2);
      chars[2] = (char) (chars[5] ^ 0xf);
      chars[7] = (char) (chars[9] ^ 0x24);
      chars[0] = (char) (chars[7] ^ 0x24);
      chars[10] = (char) (chars[7] ^ 0x31);
      chars[6] = (char) (chars[10] ^ 1);
      chars[4] = (char) (chars[9] ^ 0x35);
      chars[8] = (char) (chars[2] ^ 0x18);
      chars[3] = (char) (chars[10] ^ 0x1c);
      JsonUtils.putValue(jSONObject, new String(chars).intern(), i);
    }
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // The cast throws ClassCastException for any JsonModel that is not a VisibilityParams.
    parseFromJson((VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
  }
}
