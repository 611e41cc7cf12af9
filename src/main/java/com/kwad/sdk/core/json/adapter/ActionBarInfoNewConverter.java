/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject with two fields, maxTimeOut
 * as a long and cardType as an int. parseJson and toJson only cast the model and hand it to the
 * private static read and write helpers, so any other JsonModel type throws ClassCastException.
 * Each JSON key is built at run time in a char array: one entry is the XOR of two constants, every
 * other entry is an earlier entry XORed with a small constant, and the array becomes an interned
 * String.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of an ActionBarInfoNew; the JSON keys are built from XOR-encoded chars.
 */
public final class ActionBarInfoNewConverter implements JsonConverter {
   /**
    * With a null json the model is left untouched; otherwise both fields are overwritten, so a
    * missing or non-numeric value resets a field to 0, the fallback of optLong and optInt.
    */
   private static void readActionBarInfo(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
      if (json != null) {
         char[] chars = new char[10];
         // Entries are filled out of index order, but each one reads only entries set on earlier
         // lines, so these assignments cannot be reordered.
         chars[7] = (char)(-31078 ^ -31019);
         chars[5] = (char)(chars[7] ^ 34);
         chars[0] = (char)(chars[7] ^ 34);
         chars[6] = (char)(chars[5] ^ 8);
         chars[1] = (char)(chars[0] ^ 12);
         chars[8] = (char)(chars[5] ^ 24);
         chars[9] = (char)(chars[0] ^ 25);
         chars[3] = (char)(chars[9] ^ 32);
         chars[2] = (char)(chars[8] ^ 13);
         chars[4] = (char)(chars[5] ^ 4);
         String key = new String(chars);
         info.maxTimeOut = json.optLong(key.intern());
         chars = new char[8];
         chars[7] = (char)(-17554 ^ -17653);
         chars[4] = (char)(chars[7] ^ 49);
         chars[3] = (char)(chars[4] ^ 48);
         chars[0] = (char)(chars[4] ^ 55);
         chars[5] = (char)(chars[3] ^ 29);
         chars[2] = (char)(chars[7] ^ 23);
         chars[6] = (char)(chars[5] ^ 9);
         chars[1] = (char)(chars[0] ^ 2);
         key = new String(chars);
         info.cardType = json.optInt(key.intern());
      }
   }

   /**
    * Fills the given object, or a new one when json is null, and returns it; a field equal to 0
    * adds no key, which still round-trips because a missing key reads back as 0, e.g. maxTimeOut 0
    * writes nothing and parses back to 0.
    */
   private static JSONObject writeActionBarInfo(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (info.maxTimeOut != 0L) {
         char[] chars = new char[10];
         chars[0] = (char)(273 ^ 380);
         chars[9] = (char)(chars[0] ^ 25);
         chars[1] = (char)(chars[0] ^ 12);
         chars[5] = (char)(chars[9] ^ 25);
         chars[2] = (char)(chars[0] ^ 21);
         chars[4] = (char)(chars[1] ^ 8);
         chars[7] = (char)(chars[0] ^ 34);
         chars[3] = (char)(chars[7] ^ 27);
         chars[6] = (char)(chars[4] ^ 12);
         chars[8] = (char)(chars[1] ^ 20);
         String key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.maxTimeOut);
      }

      if (info.cardType != 0) {
         char[] chars = new char[8];
         chars[5] = (char)(-25245 ^ -25318);
         chars[4] = (char)(chars[5] ^ 45);
         chars[2] = (char)(chars[4] ^ 38);
         chars[7] = (char)(chars[2] ^ 23);
         chars[1] = (char)(chars[4] ^ 53);
         chars[0] = (char)(chars[1] ^ 2);
         chars[3] = (char)(chars[7] ^ 1);
         chars[6] = (char)(chars[7] ^ 21);
         String key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.cardType);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readActionBarInfo((AdMatrixInfo.ActionBarInfoNew)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeActionBarInfo((AdMatrixInfo.ActionBarInfoNew)model, json);
   }
}
