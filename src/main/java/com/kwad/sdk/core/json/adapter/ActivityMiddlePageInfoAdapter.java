/*
 * Converts the header-bar flag of an activity middle page model to and from JSON. parseJson casts
 * the model and reads one boolean under a key that is assembled from a char array on every call.
 * toJson casts the model and writes that boolean into the given object, or into a new one when
 * none is passed, but only when the flag is true. Neither direction keeps any state between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoAdapter implements JsonConverter {
   /**
    * A null json leaves the model untouched. An absent key makes optBoolean yield false.
    */
   private static void readShowHeaderBar(AdMatrixInfo.ActivityMiddlePageInfo info, JSONObject json) {
      if (json != null) {
         // Only slot 10 comes from constants, and every other slot is XORed from a slot set before
         // it. Moving a line above the one that fills its source slot would XOR against a
         // still-zero char and change the key.
         char[] keyChars = new char[13];
         keyChars[10] = (char) (0xffffcbc5 ^ 0xffffcb87);
         keyChars[5] = (char) (keyChars[10] ^ 0x27);
         keyChars[9] = (char) (keyChars[10] ^ 0x30);
         keyChars[4] = (char) (keyChars[5] ^ 0x2d);
         keyChars[1] = (char) (keyChars[5] ^ 0xd);
         keyChars[0] = (char) (keyChars[1] ^ 0x1b);
         keyChars[11] = (char) (keyChars[9] ^ 0x13);
         keyChars[7] = (char) (keyChars[9] ^ 0x16);
         keyChars[8] = (char) (keyChars[5] ^ 0);
         keyChars[2] = (char) (keyChars[8] ^ 0xa);
         keyChars[3] = (char) (keyChars[2] ^ 0x18);
         keyChars[6] = (char) (keyChars[1] ^ 9);
         keyChars[12] = (char) (keyChars[1] ^ 0x1a);
         info.showHeaderBar = json.optBoolean(new String(keyChars).intern());
      }
   }

   private static JSONObject writeShowHeaderBar(AdMatrixInfo.ActivityMiddlePageInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // A false flag writes nothing, and the reader's optBoolean turns the missing key back into
      // false, so both values survive a round trip.
      if (info.showHeaderBar) {
         char[] keyChars = new char[13];
         keyChars[5] = (char) (0x4f55 ^ 0x4f30);
         keyChars[4] = (char) (keyChars[5] ^ 0x2d);
         keyChars[8] = (char) (keyChars[5] ^ 0);
         keyChars[7] = (char) (keyChars[5] ^ 1);
         keyChars[0] = (char) (keyChars[7] ^ 0x17);
         keyChars[11] = (char) (keyChars[4] ^ 0x29);
         keyChars[6] = (char) (keyChars[5] ^ 4);
         keyChars[10] = (char) (keyChars[0] ^ 0x31);
         keyChars[1] = (char) (keyChars[11] ^ 9);
         keyChars[9] = (char) (keyChars[1] ^ 0x1a);
         keyChars[2] = (char) (keyChars[6] ^ 0xe);
         keyChars[12] = (char) (keyChars[6] ^ 0x13);
         keyChars[3] = (char) (keyChars[1] ^ 0x1f);
         JsonUtils.putValue(result, new String(keyChars).intern(), info.showHeaderBar);
      }

      return result;
   }

   /**
    * The cast throws ClassCastException if the model is any other JsonModel type.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readShowHeaderBar((AdMatrixInfo.ActivityMiddlePageInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeShowHeaderBar((AdMatrixInfo.ActivityMiddlePageInfo)model, json);
   }
}
