/*
 * Moves only the height of a ViewSize between the model and an org.json object. The JsonConverter
 * methods cast and hand off to private helpers, each of which builds its key in a char array at
 * run time.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.ViewSize;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewSizeJsonParser implements JsonConverter {
      /**
       * A null object leaves viewSize unchanged. Otherwise a missing or non-numeric height reads
       * as 0 and replaces any earlier value.
       */
      private static void readFromJson(ViewSize viewSize, JSONObject jSONObject) {
            if (jSONObject == null) {
                  return;
            }
                        char[] chars = new char[6];
            chars[5] = (char) (0xfffff12b ^ 0xfffff15f);
            chars[3] = (char) (chars[5] ^ 0x13);
            chars[0] = (char) (chars[3] ^ 0xf);
            chars[1] = (char) (chars[0] ^ 0xd);
            chars[2] = (char) (chars[0] ^ 0x1);
            chars[4] = (char) (chars[5] ^ 0x1c);
      viewSize.height = jSONObject.optInt(new String(chars).intern());
      }

    private static JSONObject writeToJson(ViewSize viewSize, JSONObject jSONObject) { 
          if (jSONObject == null) {
            jSONObject = new JSONObject();
          }
          // A height of 0 is treated as unset and not written, so a zero height yields an object
          // without this key.
          if (viewSize.height != 0) {
                      char[] chars = new char[6];
            chars[2] = (char) (0x6764 ^ 0x670d);
            chars[5] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[2] ^ 0xe);
            chars[1] = (char) (chars[5] ^ 0x11);
            chars[0] = (char) (chars[1] ^ 0xd);
            chars[4] = (char) (chars[1] ^ 0xd);
          JsonUtils.putValue(jSONObject, new String(chars).intern(), viewSize.height);
          }
      return jSONObject;
    }

    /**
     * Casting to ViewSize throws ClassCastException for any other JsonModel.
     */
    @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
              readFromJson((ViewSize) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((ViewSize) jsonModel, jSONObject);
  }
}
