/*
 * Reads and writes the single preLandingPageShowType int of AdMatrixInfo.PreLandingPageTKInfo
 * against an org.json JSONObject. parseJson and toJson cast the model and hand off to the static
 * readFields and writeFields. The key, and the fallback used when reading, are built as char
 * arrays through XOR chains and then interned. Reading does nothing for a null object. Writing
 * creates an object if needed and always emits the value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonConverter {
   private static void readFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
      if (json != null) {
         // One-character fallback text, parsed by new Integer. A non-numeric character would throw
         // NumberFormatException out of parseJson before the field is assigned.
         char[] defaultChars = new char[1];
         defaultChars[0] = (char)(0xfffff2bc ^ 0xfffff28d);
         int defaultShowType = new Integer(new String(defaultChars).intern());
         // Each element comes from the seed or from an element assigned earlier, so these lines
         // must stay in this order.
         char[] showTypeKey = new char[22];
         showTypeKey[20] = (char)(0x2ef9 ^ 0x2e89);
         showTypeKey[3] = (char)(showTypeKey[20] ^ 60);
         showTypeKey[4] = (char)(showTypeKey[3] ^ 45);
         showTypeKey[14] = (char)(showTypeKey[4] ^ 50);
         showTypeKey[12] = (char)(showTypeKey[3] ^ 43);
         showTypeKey[7] = (char)(showTypeKey[14] ^ 58);
         showTypeKey[10] = (char)(showTypeKey[7] ^ 57);
         showTypeKey[17] = (char)(showTypeKey[12] ^ 16);
         showTypeKey[16] = (char)(showTypeKey[3] ^ 35);
         showTypeKey[0] = (char)(showTypeKey[4] ^ 17);
         showTypeKey[9] = (char)(showTypeKey[4] ^ 6);
         showTypeKey[19] = (char)(showTypeKey[14] ^ 42);
         showTypeKey[18] = (char)(showTypeKey[10] ^ 4);
         showTypeKey[21] = (char)(showTypeKey[12] ^ 2);
         showTypeKey[5] = (char)(showTypeKey[19] ^ 23);
         showTypeKey[6] = (char)(showTypeKey[19] ^ 29);
         showTypeKey[8] = (char)(showTypeKey[20] ^ 30);
         showTypeKey[11] = (char)(showTypeKey[9] ^ 6);
         showTypeKey[1] = (char)(showTypeKey[21] ^ 23);
         showTypeKey[15] = (char)(showTypeKey[20] ^ 24);
         showTypeKey[2] = (char)(showTypeKey[10] ^ 53);
         showTypeKey[13] = (char)(showTypeKey[7] ^ 12);
         // optInt yields defaultShowType when the key is missing or its value is not numeric.
         preLandingPageTKInfo.preLandingPageShowType = json.optInt(new String(showTypeKey).intern(), defaultShowType);
      }
   }

   /**
    * Writes the value unconditionally, including 0, so reading the output back gives the stored
    * value rather than defaultShowType.
    */
   private static JSONObject writeFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      char[] showTypeKey = new char[22];
      showTypeKey[17] = (char)(0xffffc67f ^ 0xffffc608);
      showTypeKey[6] = (char)(showTypeKey[17] ^ 19);
      showTypeKey[7] = (char)(showTypeKey[17] ^ 30);
      showTypeKey[3] = (char)(showTypeKey[6] ^ 40);
      showTypeKey[11] = (char)(showTypeKey[3] ^ 45);
      showTypeKey[12] = (char)(showTypeKey[11] ^ 6);
      showTypeKey[2] = (char)(showTypeKey[12] ^ 2);
      showTypeKey[15] = (char)(showTypeKey[7] ^ 1);
      showTypeKey[16] = (char)(showTypeKey[7] ^ 6);
      showTypeKey[0] = (char)(showTypeKey[3] ^ 60);
      showTypeKey[19] = (char)(showTypeKey[3] ^ 53);
      showTypeKey[4] = (char)(showTypeKey[17] ^ 22);
      showTypeKey[18] = (char)(showTypeKey[17] ^ 35);
      showTypeKey[8] = (char)(showTypeKey[6] ^ 10);
      showTypeKey[14] = (char)(showTypeKey[15] ^ 59);
      showTypeKey[5] = (char)(showTypeKey[16] ^ 1);
      showTypeKey[21] = (char)(showTypeKey[5] ^ 11);
      showTypeKey[1] = (char)(showTypeKey[7] ^ 27);
      showTypeKey[13] = (char)(showTypeKey[18] ^ 49);
      showTypeKey[20] = (char)(showTypeKey[21] ^ 21);
      showTypeKey[9] = (char)(showTypeKey[19] ^ 30);
      showTypeKey[10] = (char)(showTypeKey[1] ^ 34);
      // intern() returns the pooled instance of the key text.
      JsonUtils.putValue(json, new String(showTypeKey).intern(), preLandingPageTKInfo.preLandingPageShowType);
      // Returns the caller's object when one was supplied, otherwise the one created above.
      return json;
   }

   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      // Unchecked cast: any other JsonModel subtype throws ClassCastException.
      readFields((AdMatrixInfo.PreLandingPageTKInfo)jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      return writeFields((AdMatrixInfo.PreLandingPageTKInfo)jsonModel, json);
   }
}
