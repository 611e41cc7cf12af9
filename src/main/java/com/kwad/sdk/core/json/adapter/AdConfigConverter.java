/*
 * Maps an AdConfig to and from a JSONObject for the generic JsonConverter interface: parseJson and
 * toJson cast the model and hand off to readFields and writeFields. Neither JSON key is a literal;
 * each is rebuilt at runtime by XOR-chaining characters in a char array and interning the result.
 * The read and write paths build the same text separately, so a field only round-trips if both
 * sides produce matching keys. A null object is ignored on read, and on write a fresh JSONObject
 * is created instead.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feature.config.local.model.AdConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdConfigConverter implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdConfig)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdConfig)model, json);
   }

   /**
    * Missing keys read as 0 through optInt, which matches writeFields leaving zero counts out, so
    * a zero survives a round trip as an absent key.
    */
   private static void readFields(AdConfig config, JSONObject json) {
      if (json != null) {
         char[] cs = new char[9];
         cs[2] = (char) (0x65d ^ 0x630);
         cs[5] = (char) (cs[2] ^ 0x23);
         cs[7] = (char) (cs[5] ^ 0x23);
         cs[6] = (char) (cs[7] ^ 0xc);
         cs[1] = (char) (cs[6] ^ 8);
         cs[3] = (char) (cs[5] ^ 0x2b);
         cs[4] = (char) (cs[2] ^ 0x1f);
         cs[8] = (char) (cs[1] ^ 0xc);
         cs[0] = (char) (cs[7] ^ 0x19);
         config.showCount = json.optInt((new String(cs)).intern());
         char[] cs1 = new char[4];
         cs1[1] = (char) (0xffffbdef ^ 0xffffbd86);
         cs1[3] = (char) (cs1[1] ^ 0xc);
         cs1[2] = (char) (cs1[3] ^ 8);
         cs1[0] = (char) (cs1[1] ^ 0x1d);
         config.retryCount = json.optInt((new String(cs1)).intern());
      }
   }

   /**
    * Fills the caller's object in place when one is given, so the returned object may be the
    * argument itself.
    */
   private static JSONObject writeFields(AdConfig config, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Zero is treated as unset and is left out of the output.
      if (config.showCount != 0) {
         char[] cs = new char[9];
         cs[7] = (char) (0x2039 ^ 0x2054);
         cs[1] = (char) (cs[7] ^ 4);
         cs[0] = (char) (cs[7] ^ 0x19);
         cs[4] = (char) (cs[0] ^ 6);
         cs[8] = (char) (cs[4] ^ 0x17);
         cs[3] = (char) (cs[1] ^ 0xc);
         cs[5] = (char) (cs[3] ^ 0x2b);
         cs[2] = (char) (cs[1] ^ 4);
         cs[6] = (char) (cs[4] ^ 0x13);
         JsonUtils.putValue(result, (new String(cs)).intern(), config.showCount);
      }

      // Same rule as above: a retry count of 0 writes nothing and reads back as 0.
      if (config.retryCount != 0) {
         char[] cs = new char[4];
         cs[2] = (char) (0xffffd0aa ^ 0xffffd0c7);
         cs[3] = (char) (cs[2] ^ 8);
         cs[0] = (char) (cs[2] ^ 0x19);
         cs[1] = (char) (cs[2] ^ 4);
         JsonUtils.putValue(result, (new String(cs)).intern(), config.retryCount);
      }

      return result;
   }
}
