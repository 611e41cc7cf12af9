/*
 * Reads and writes the single playableExtraData string of a
 * PlayableExtraDataHandler.JsPlayableInfo as one JSONObject entry. The parseJson and toJson
 * overrides cast the model and delegate to private helpers, which build the key just before using
 * it. In both directions an empty string is the in-memory form of no data.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableExtraInfoConverter implements JsonConverter {
  private static void parseFromJson(PlayableExtraDataHandler.JsPlayableInfo jsPlayableInfo, JSONObject jSONObject) {
    // A null source leaves the current string untouched.
    if (jSONObject == null) {
      return;
    }
    // JSON keys are assembled at runtime from XOR-masked chars
    char[] chars = new char[17];
    chars[9] = (char) (0x334f ^ 0x3337);
    chars[10] = (char) (chars[9] ^ 0xc);
    chars[1] = (char) (chars[9] ^ 0x14);
    chars[16] = (char) (chars[10] ^ 0x15);
    chars[2] = (char) (chars[10] ^ 0x15);
    chars[13] = (char) (chars[9] ^ 0x3c);
    chars[4] = (char) (chars[13] ^ 0x25);
    chars[12] = (char) (chars[16] ^ 0);
    chars[5] = (char) (chars[10] ^ 0x16);
    chars[7] = (char) (chars[16] ^ 4);
    chars[8] = (char) (chars[13] ^ 1);
    chars[3] = (char) (chars[5] ^ 0x1b);
    chars[14] = (char) (chars[8] ^ 0x24);
    chars[15] = (char) (chars[4] ^ 0x15);
    chars[11] = (char) (chars[2] ^ 0x13);
    chars[0] = (char) (chars[2] ^ 0x11);
    chars[6] = (char) (chars[8] ^ 0x29);
    // optString returns an empty string when the key is missing, so the field is never left null
    // by this read.
    jsPlayableInfo.playableExtraData = jSONObject.optString(new String(chars).intern());
    // optString reads a JSON null as the text "null", and this check turns that text into "" so
    // callers see a single empty value; a real string "null" is collapsed the same way.
    if (JSONObject.NULL.toString().equals(jsPlayableInfo.playableExtraData)) {
      jsPlayableInfo.playableExtraData = "";
    }
  }

  private static JSONObject toJson(PlayableExtraDataHandler.JsPlayableInfo jsPlayableInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str = jsPlayableInfo.playableExtraData;
    // Both null and "" are skipped and no key is written; parsing that output then yields "" again
    // through optString.
    if (str != null && !str.equals("")) {
      char[] chars = new char[17];
      chars[1] = (char) (0x703a ^ 0x7056);
      chars[2] = (char) (chars[1] ^ 0xd);
      chars[6] = (char) (chars[2] ^ 0xd);
      chars[11] = (char) (chars[6] ^ 0x1e);
      chars[13] = (char) (chars[2] ^ 0x25);
      chars[9] = (char) (chars[2] ^ 0x19);
      chars[7] = (char) (chars[11] ^ 0x17);
      chars[0] = (char) (chars[11] ^ 2);
      chars[16] = (char) (chars[6] ^ 0xd);
      chars[4] = (char) (chars[7] ^ 4);
      chars[3] = (char) (chars[11] ^ 0xb);
      chars[14] = (char) (chars[16] ^ 0);
      chars[12] = (char) (chars[1] ^ 0xd);
      chars[8] = (char) (chars[11] ^ 0x37);
      chars[15] = (char) (chars[7] ^ 0x11);
      chars[5] = (char) (chars[3] ^ 0x1b);
      chars[10] = (char) (chars[16] ^ 0x15);
      JsonUtils.putValue(jSONObject, new String(chars).intern(), jsPlayableInfo.playableExtraData);
    }
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // Passing a JsonModel of any other type throws ClassCastException at this cast.
    parseFromJson((PlayableExtraDataHandler.JsPlayableInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((PlayableExtraDataHandler.JsPlayableInfo) jsonModel, jSONObject);
  }
}
