/*
 * Reads and writes the single integer code of the Tachikoma info model under one key built from
 * XORed characters. parseJson and toJson cast the model and hand it to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonConverter {
   // The JSON key is assembled from XOR-encoded characters.
   private static void parseFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo info, JSONObject json) {
      // A null object leaves code at its current value.
      if (json == null) {
         return;
      }
      // Every char after the seed is derived from one set earlier, so these statements must stay
      // in this order.
      char[] key = new char[12];
      key[8] = (char) (0xffffa9d8 ^ 0xffffa9b4);
      key[3] = (char) (key[8] ^ 0x25);
      key[7] = (char) (key[3] ^ 0x28);
      key[6] = (char) (key[3] ^ 0x3d);
      key[0] = (char) (key[7] ^ 9);
      key[10] = (char) (key[8] ^ 9);
      key[1] = (char) (key[10] ^ 4);
      key[9] = (char) (key[6] ^ 0x18);
      key[5] = (char) (key[0] ^ 0x1b);
      key[2] = (char) (key[8] ^ 0x1f);
      key[4] = (char) (key[8] ^ 2);
      key[11] = (char) (key[5] ^ 0x17);
      // optInt gives 0 when the key is missing or its value is not numeric.
      info.code = json.optInt(new String(key).intern());
   }

   private static JSONObject toJsonFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      // A code of 0 is left out, matching what parsing gives for an absent key, so 0 and absent
      // read back the same.
      if (info.code != 0) {
         char[] key = new char[12];
         key[1] = (char) (0xffffded6 ^ 0xffffdeb7);
         key[7] = (char) (key[1] ^ 0);
         key[10] = (char) (key[1] ^ 4);
         key[2] = (char) (key[7] ^ 0x12);
         key[5] = (char) (key[7] ^ 0x12);
         key[6] = (char) (key[5] ^ 7);
         key[11] = (char) (key[1] ^ 5);
         key[9] = (char) (key[5] ^ 0x1f);
         key[8] = (char) (key[5] ^ 0x1f);
         key[4] = (char) (key[7] ^ 0xf);
         key[3] = (char) (key[11] ^ 0x2d);
         key[0] = (char) (key[3] ^ 0x21);
         JsonUtils.putValue(json, new String(key).intern(), info.code);
      }
      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException for any other model type.
      parseFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) model, json);
   }
}
