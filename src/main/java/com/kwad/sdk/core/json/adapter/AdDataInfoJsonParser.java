/*
 * Converts an AdDataInfo model to and from an org.json JSONObject across six fields: posId,
 * primaryIntOption, booleanOption, longOption, secondaryIntOption and defaultedIntOption. The
 * JsonConverter entry points parseJson and toJson each cast the model and delegate to the static
 * readFields or writeFields. Every JSON key, and the two fallback values used when reading, is
 * rebuilt on each call as a char array filled through XOR chains and then turned into an interned
 * String. Reading leaves the model untouched when the object is null. Writing creates an object
 * when none is given and omits several fields while they hold zero or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdDataInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless, with no fields and only static helpers, so a single instance can serve any number of
 * models and threads.
 */
public final class AdDataInfoJsonParser implements JsonConverter {
   /**
    * Copies each field from json into adDataInfo using opt* getters, which return a fallback
    * instead of throwing for a missing key. When json is null nothing is assigned, so the model
    * keeps whatever values it already had.
    */
   private static void readFields(AdDataInfo adDataInfo, JSONObject json) {
      if (json != null) {
         // Keys are assembled per call. One element is seeded from two constants whose high 16
         // bits cancel under XOR. Every other element is the XOR of an element already set with a
         // small constant. The order of these assignments matters: an element read before it is
         // set is still the array's zero default and would produce a different key.
         char[] posIdKey = new char[5];
         posIdKey[2] = (char)(0xffffcac4 ^ 0xffffcab7);
         posIdKey[0] = (char)(posIdKey[2] ^ 3);
         posIdKey[3] = (char)(posIdKey[2] ^ 58);
         posIdKey[4] = (char)(posIdKey[3] ^ 45);
         posIdKey[1] = (char)(posIdKey[0] ^ 31);
         // optLong returns 0 when the key is absent or its value cannot be read as a number.
         // intern() returns the pooled String instance, so repeated parses share one key object.
         adDataInfo.posId = json.optLong(new String(posIdKey).intern());
         char[] primaryIntOptionKey = new char[20];
         primaryIntOptionKey[15] = (char)(0xffffadeb ^ 0xffffada6);
         primaryIntOptionKey[2] = (char)(primaryIntOptionKey[15] ^ 29);
         primaryIntOptionKey[19] = (char)(primaryIntOptionKey[15] ^ 44);
         primaryIntOptionKey[13] = (char)(primaryIntOptionKey[19] ^ 14);
         primaryIntOptionKey[16] = (char)(primaryIntOptionKey[15] ^ 40);
         primaryIntOptionKey[5] = (char)(primaryIntOptionKey[16] ^ 17);
         primaryIntOptionKey[17] = (char)(primaryIntOptionKey[2] ^ 52);
         primaryIntOptionKey[10] = (char)(primaryIntOptionKey[19] ^ 15);
         primaryIntOptionKey[4] = (char)(primaryIntOptionKey[16] ^ 10);
         primaryIntOptionKey[1] = (char)(primaryIntOptionKey[10] ^ 10);
         primaryIntOptionKey[12] = (char)(primaryIntOptionKey[4] ^ 41);
         primaryIntOptionKey[9] = (char)(primaryIntOptionKey[19] ^ 20);
         primaryIntOptionKey[3] = (char)(primaryIntOptionKey[2] ^ 56);
         primaryIntOptionKey[11] = (char)(primaryIntOptionKey[19] ^ 21);
         primaryIntOptionKey[0] = (char)(primaryIntOptionKey[9] ^ 20);
         primaryIntOptionKey[14] = (char)(primaryIntOptionKey[15] ^ 63);
         primaryIntOptionKey[7] = (char)(primaryIntOptionKey[10] ^ 45);
         primaryIntOptionKey[8] = (char)(primaryIntOptionKey[12] ^ 41);
         primaryIntOptionKey[6] = (char)(primaryIntOptionKey[3] ^ 7);
         primaryIntOptionKey[18] = (char)(primaryIntOptionKey[3] ^ 1);
         // optInt without a fallback gives 0 for a missing or non-numeric value.
         adDataInfo.primaryIntOption = json.optInt(new String(primaryIntOptionKey).intern());
         char[] booleanOptionKey = new char[13];
         booleanOptionKey[0] = (char)(0x33d6 ^ 0x33b3);
         booleanOptionKey[8] = (char)(booleanOptionKey[0] ^ 0);
         booleanOptionKey[11] = (char)(booleanOptionKey[0] ^ 4);
         booleanOptionKey[12] = (char)(booleanOptionKey[8] ^ 1);
         booleanOptionKey[6] = (char)(booleanOptionKey[0] ^ 53);
         booleanOptionKey[1] = (char)(booleanOptionKey[8] ^ 11);
         booleanOptionKey[5] = (char)(booleanOptionKey[6] ^ 53);
         booleanOptionKey[2] = (char)(booleanOptionKey[1] ^ 15);
         booleanOptionKey[7] = (char)(booleanOptionKey[6] ^ 34);
         booleanOptionKey[9] = (char)(booleanOptionKey[7] ^ 30);
         booleanOptionKey[10] = (char)(booleanOptionKey[8] ^ 10);
         booleanOptionKey[3] = (char)(booleanOptionKey[9] ^ 14);
         booleanOptionKey[4] = (char)(booleanOptionKey[0] ^ 9);
         // optBoolean returns false when the key is absent or the value is neither a boolean nor
         // its string form.
         adDataInfo.booleanOption = json.optBoolean(new String(booleanOptionKey).intern());
         // The fallback for longOption is also text built through an XOR chain, and the next line
         // parses it as a decimal long.
         char[] longDefaultChars = new char[5];
         longDefaultChars[3] = (char)(0x78e8 ^ 0x78d8);
         longDefaultChars[0] = (char)(longDefaultChars[3] ^ 1);
         longDefaultChars[1] = (char)(longDefaultChars[0] ^ 1);
         longDefaultChars[4] = (char)(longDefaultChars[3] ^ 0);
         longDefaultChars[2] = (char)(longDefaultChars[1] ^ 0);
         // new Long(String) parses the text and is then unboxed. If the text were not a valid
         // long, NumberFormatException would escape after posId, primaryIntOption and
         // booleanOption are set, leaving the remaining three fields unchanged.
         long longDefault = new Long(new String(longDefaultChars).intern());
         char[] longOptionKey = new char[18];
         longOptionKey[15] = (char)(0x53ed ^ 0x5384);
         longOptionKey[9] = (char)(longOptionKey[15] ^ 13);
         longOptionKey[4] = (char)(longOptionKey[15] ^ 12);
         longOptionKey[14] = (char)(longOptionKey[4] ^ 49);
         longOptionKey[10] = (char)(longOptionKey[9] ^ 40);
         longOptionKey[1] = (char)(longOptionKey[4] ^ 11);
         longOptionKey[0] = (char)(longOptionKey[9] ^ 13);
         longOptionKey[13] = (char)(longOptionKey[14] ^ 48);
         longOptionKey[12] = (char)(longOptionKey[13] ^ 5);
         longOptionKey[2] = (char)(longOptionKey[12] ^ 2);
         longOptionKey[16] = (char)(longOptionKey[10] ^ 33);
         longOptionKey[5] = (char)(longOptionKey[14] ^ 53);
         longOptionKey[17] = (char)(longOptionKey[1] ^ 11);
         longOptionKey[7] = (char)(longOptionKey[9] ^ 1);
         longOptionKey[8] = (char)(longOptionKey[9] ^ 37);
         longOptionKey[11] = (char)(longOptionKey[7] ^ 10);
         longOptionKey[6] = (char)(longOptionKey[13] ^ 23);
         longOptionKey[3] = (char)(longOptionKey[9] ^ 22);
         // Unlike posId, a missing key here yields longDefault rather than 0.
         adDataInfo.longOption = json.optLong(new String(longOptionKey).intern(), longDefault);
         char[] secondaryIntOptionKey = new char[14];
         secondaryIntOptionKey[7] = (char)(0x541e ^ 0x546a);
         secondaryIntOptionKey[8] = (char)(secondaryIntOptionKey[7] ^ 6);
         secondaryIntOptionKey[3] = (char)(secondaryIntOptionKey[8] ^ 29);
         secondaryIntOptionKey[6] = (char)(secondaryIntOptionKey[8] ^ 33);
         secondaryIntOptionKey[2] = (char)(secondaryIntOptionKey[3] ^ 35);
         secondaryIntOptionKey[9] = (char)(secondaryIntOptionKey[7] ^ 21);
         secondaryIntOptionKey[4] = (char)(secondaryIntOptionKey[6] ^ 50);
         secondaryIntOptionKey[10] = (char)(secondaryIntOptionKey[7] ^ 0);
         secondaryIntOptionKey[1] = (char)(secondaryIntOptionKey[8] ^ 22);
         secondaryIntOptionKey[11] = (char)(secondaryIntOptionKey[7] ^ 17);
         secondaryIntOptionKey[0] = (char)(secondaryIntOptionKey[10] ^ 21);
         secondaryIntOptionKey[13] = (char)(secondaryIntOptionKey[9] ^ 24);
         secondaryIntOptionKey[5] = (char)(secondaryIntOptionKey[3] ^ 11);
         secondaryIntOptionKey[12] = (char)(secondaryIntOptionKey[5] ^ 3);
         // A missing key yields 0.
         adDataInfo.secondaryIntOption = json.optInt(new String(secondaryIntOptionKey).intern());
         // One-character text parsed by new Integer into the fallback for defaultedIntOption. A
         // non-numeric character would throw NumberFormatException and leave defaultedIntOption
         // unset.
         char[] intDefaultChars = new char[1];
         intDefaultChars[0] = (char)(0x5132 ^ 0x5101);
         int intDefault = new Integer(new String(intDefaultChars).intern());
         char[] defaultedIntOptionKey = new char[22];
         defaultedIntOptionKey[11] = (char)(0xffffda42 ^ 0xffffda26);
         defaultedIntOptionKey[6] = (char)(defaultedIntOptionKey[11] ^ 34);
         defaultedIntOptionKey[8] = (char)(defaultedIntOptionKey[11] ^ 22);
         defaultedIntOptionKey[13] = (char)(defaultedIntOptionKey[11] ^ 5);
         defaultedIntOptionKey[14] = (char)(defaultedIntOptionKey[11] ^ 16);
         defaultedIntOptionKey[12] = (char)(defaultedIntOptionKey[8] ^ 37);
         defaultedIntOptionKey[7] = (char)(defaultedIntOptionKey[13] ^ 14);
         defaultedIntOptionKey[20] = (char)(defaultedIntOptionKey[6] ^ 35);
         defaultedIntOptionKey[2] = (char)(defaultedIntOptionKey[8] ^ 19);
         defaultedIntOptionKey[1] = (char)(defaultedIntOptionKey[6] ^ 52);
         defaultedIntOptionKey[10] = (char)(defaultedIntOptionKey[2] ^ 4);
         defaultedIntOptionKey[5] = (char)(defaultedIntOptionKey[11] ^ 0);
         defaultedIntOptionKey[17] = (char)(defaultedIntOptionKey[5] ^ 48);
         defaultedIntOptionKey[4] = (char)(defaultedIntOptionKey[10] ^ 36);
         defaultedIntOptionKey[3] = (char)(defaultedIntOptionKey[4] ^ 54);
         defaultedIntOptionKey[19] = (char)(defaultedIntOptionKey[20] ^ 8);
         defaultedIntOptionKey[0] = (char)(defaultedIntOptionKey[6] ^ 34);
         defaultedIntOptionKey[9] = (char)(defaultedIntOptionKey[8] ^ 17);
         defaultedIntOptionKey[15] = (char)(defaultedIntOptionKey[19] ^ 14);
         defaultedIntOptionKey[21] = (char)(defaultedIntOptionKey[19] ^ 30);
         defaultedIntOptionKey[16] = (char)(defaultedIntOptionKey[4] ^ 41);
         defaultedIntOptionKey[18] = (char)(defaultedIntOptionKey[17] ^ 61);
         // A missing key yields intDefault instead of 0.
         adDataInfo.defaultedIntOption = json.optInt(new String(defaultedIntOptionKey).intern(), intDefault);
      }
   }

   /**
    * Fills the caller's object, or a new one when json is null, and returns it. posId,
    * primaryIntOption and secondaryIntOption are written only when non-zero, and booleanOption
    * only when true. longOption and defaultedIntOption are always written.
    */
   private static JSONObject writeFields(AdDataInfo adDataInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Zero is skipped, which matches the 0 that optLong returns in readFields when it finds no
      // such key.
      if (adDataInfo.posId != 0L) {
         // The seed and chain constants differ from those in readFields. As there, each element
         // depends on one assigned earlier, so the line order must be kept.
         char[] posIdKey = new char[5];
         posIdKey[3] = (char)(0xffff881e ^ 0xffff8857);
         posIdKey[1] = (char)(posIdKey[3] ^ 38);
         posIdKey[4] = (char)(posIdKey[3] ^ 45);
         posIdKey[0] = (char)(posIdKey[3] ^ 57);
         posIdKey[2] = (char)(posIdKey[4] ^ 23);
         JsonUtils.putValue(json, new String(posIdKey).intern(), adDataInfo.posId);
      }

      // Skipped at 0, the same value optInt gives for a missing key.
      if (adDataInfo.primaryIntOption != 0) {
         char[] primaryIntOptionKey = new char[20];
         primaryIntOptionKey[8] = (char)(0xfffff387 ^ 0xfffff3e8);
         primaryIntOptionKey[6] = (char)(primaryIntOptionKey[8] ^ 0);
         primaryIntOptionKey[18] = (char)(primaryIntOptionKey[8] ^ 6);
         primaryIntOptionKey[15] = (char)(primaryIntOptionKey[18] ^ 36);
         primaryIntOptionKey[19] = (char)(primaryIntOptionKey[18] ^ 8);
         primaryIntOptionKey[16] = (char)(primaryIntOptionKey[6] ^ 10);
         primaryIntOptionKey[2] = (char)(primaryIntOptionKey[6] ^ 63);
         primaryIntOptionKey[0] = (char)(primaryIntOptionKey[15] ^ 44);
         primaryIntOptionKey[14] = (char)(primaryIntOptionKey[0] ^ 19);
         primaryIntOptionKey[13] = (char)(primaryIntOptionKey[15] ^ 34);
         primaryIntOptionKey[7] = (char)(primaryIntOptionKey[13] ^ 44);
         primaryIntOptionKey[12] = (char)(primaryIntOptionKey[18] ^ 47);
         primaryIntOptionKey[11] = (char)(primaryIntOptionKey[16] ^ 17);
         primaryIntOptionKey[10] = (char)(primaryIntOptionKey[7] ^ 45);
         primaryIntOptionKey[1] = (char)(primaryIntOptionKey[15] ^ 41);
         primaryIntOptionKey[4] = (char)(primaryIntOptionKey[8] ^ 0);
         primaryIntOptionKey[17] = (char)(primaryIntOptionKey[16] ^ 1);
         primaryIntOptionKey[9] = (char)(primaryIntOptionKey[6] ^ 26);
         primaryIntOptionKey[5] = (char)(primaryIntOptionKey[18] ^ 29);
         primaryIntOptionKey[3] = (char)(primaryIntOptionKey[14] ^ 26);
         JsonUtils.putValue(json, new String(primaryIntOptionKey).intern(), adDataInfo.primaryIntOption);
      }

      // Only true is written. false is omitted, and optBoolean also returns false for a missing
      // key.
      if (adDataInfo.booleanOption) {
         char[] booleanOptionKey = new char[13];
         booleanOptionKey[7] = (char)(0x683d ^ 0x684f);
         booleanOptionKey[8] = (char)(booleanOptionKey[7] ^ 23);
         booleanOptionKey[2] = (char)(booleanOptionKey[7] ^ 19);
         booleanOptionKey[9] = (char)(booleanOptionKey[7] ^ 30);
         booleanOptionKey[5] = (char)(booleanOptionKey[8] ^ 0);
         booleanOptionKey[4] = (char)(booleanOptionKey[2] ^ 13);
         booleanOptionKey[10] = (char)(booleanOptionKey[2] ^ 14);
         booleanOptionKey[12] = (char)(booleanOptionKey[7] ^ 22);
         booleanOptionKey[6] = (char)(booleanOptionKey[2] ^ 49);
         booleanOptionKey[1] = (char)(booleanOptionKey[10] ^ 1);
         booleanOptionKey[0] = (char)(booleanOptionKey[1] ^ 11);
         booleanOptionKey[3] = (char)(booleanOptionKey[7] ^ 16);
         booleanOptionKey[11] = (char)(booleanOptionKey[7] ^ 19);
         JsonUtils.putValue(json, new String(booleanOptionKey).intern(), adDataInfo.booleanOption);
      }

      // Written even when 0. If it were omitted, readFields would substitute longDefault instead
      // of restoring the stored value.
      char[] longOptionKey = new char[18];
      longOptionKey[15] = (char)(0xfffff5e4 ^ 0xfffff58d);
      longOptionKey[2] = (char)(longOptionKey[15] ^ 10);
      longOptionKey[14] = (char)(longOptionKey[2] ^ 55);
      longOptionKey[0] = (char)(longOptionKey[15] ^ 0);
      longOptionKey[7] = (char)(longOptionKey[0] ^ 12);
      longOptionKey[5] = (char)(longOptionKey[2] ^ 2);
      longOptionKey[8] = (char)(longOptionKey[14] ^ 21);
      longOptionKey[12] = (char)(longOptionKey[15] ^ 8);
      longOptionKey[13] = (char)(longOptionKey[7] ^ 1);
      longOptionKey[9] = (char)(longOptionKey[12] ^ 5);
      longOptionKey[16] = (char)(longOptionKey[5] ^ 12);
      longOptionKey[6] = (char)(longOptionKey[5] ^ 18);
      longOptionKey[17] = (char)(longOptionKey[5] ^ 4);
      longOptionKey[1] = (char)(longOptionKey[14] ^ 58);
      longOptionKey[4] = (char)(longOptionKey[14] ^ 49);
      longOptionKey[3] = (char)(longOptionKey[0] ^ 27);
      longOptionKey[10] = (char)(longOptionKey[14] ^ 24);
      longOptionKey[11] = (char)(longOptionKey[1] ^ 1);
      JsonUtils.putValue(json, new String(longOptionKey).intern(), adDataInfo.longOption);
      // Omitted at 0, consistent with optInt's missing-key result.
      if (adDataInfo.secondaryIntOption != 0) {
         char[] secondaryIntOptionKey = new char[14];
         secondaryIntOptionKey[5] = (char)(0xffff9095 ^ 0xffff90f1);
         secondaryIntOptionKey[2] = (char)(secondaryIntOptionKey[5] ^ 40);
         secondaryIntOptionKey[11] = (char)(secondaryIntOptionKey[5] ^ 1);
         secondaryIntOptionKey[7] = (char)(secondaryIntOptionKey[5] ^ 16);
         secondaryIntOptionKey[3] = (char)(secondaryIntOptionKey[7] ^ 27);
         secondaryIntOptionKey[10] = (char)(secondaryIntOptionKey[2] ^ 56);
         secondaryIntOptionKey[12] = (char)(secondaryIntOptionKey[7] ^ 19);
         secondaryIntOptionKey[8] = (char)(secondaryIntOptionKey[5] ^ 22);
         secondaryIntOptionKey[6] = (char)(secondaryIntOptionKey[12] ^ 52);
         secondaryIntOptionKey[4] = (char)(secondaryIntOptionKey[7] ^ 21);
         secondaryIntOptionKey[13] = (char)(secondaryIntOptionKey[10] ^ 13);
         secondaryIntOptionKey[1] = (char)(secondaryIntOptionKey[7] ^ 16);
         secondaryIntOptionKey[9] = (char)(secondaryIntOptionKey[11] ^ 4);
         secondaryIntOptionKey[0] = (char)(secondaryIntOptionKey[12] ^ 6);
         JsonUtils.putValue(json, new String(secondaryIntOptionKey).intern(), adDataInfo.secondaryIntOption);
      }

      // Always written, so reading the output back gives the stored value rather than intDefault.
      char[] defaultedIntOptionKey = new char[22];
      defaultedIntOptionKey[6] = (char)(0x45ad ^ 0x45eb);
      defaultedIntOptionKey[11] = (char)(defaultedIntOptionKey[6] ^ 34);
      defaultedIntOptionKey[4] = (char)(defaultedIntOptionKey[11] ^ 37);
      defaultedIntOptionKey[19] = (char)(defaultedIntOptionKey[4] ^ 44);
      defaultedIntOptionKey[5] = (char)(defaultedIntOptionKey[19] ^ 9);
      defaultedIntOptionKey[16] = (char)(defaultedIntOptionKey[4] ^ 41);
      defaultedIntOptionKey[14] = (char)(defaultedIntOptionKey[11] ^ 16);
      defaultedIntOptionKey[2] = (char)(defaultedIntOptionKey[5] ^ 5);
      defaultedIntOptionKey[12] = (char)(defaultedIntOptionKey[2] ^ 54);
      defaultedIntOptionKey[18] = (char)(defaultedIntOptionKey[6] ^ 47);
      defaultedIntOptionKey[20] = (char)(defaultedIntOptionKey[4] ^ 36);
      defaultedIntOptionKey[10] = (char)(defaultedIntOptionKey[11] ^ 1);
      defaultedIntOptionKey[9] = (char)(defaultedIntOptionKey[6] ^ 37);
      defaultedIntOptionKey[1] = (char)(defaultedIntOptionKey[16] ^ 26);
      defaultedIntOptionKey[7] = (char)(defaultedIntOptionKey[19] ^ 2);
      defaultedIntOptionKey[0] = (char)(defaultedIntOptionKey[7] ^ 11);
      defaultedIntOptionKey[8] = (char)(defaultedIntOptionKey[14] ^ 6);
      defaultedIntOptionKey[17] = (char)(defaultedIntOptionKey[12] ^ 3);
      defaultedIntOptionKey[3] = (char)(defaultedIntOptionKey[20] ^ 18);
      defaultedIntOptionKey[15] = (char)(defaultedIntOptionKey[5] ^ 7);
      defaultedIntOptionKey[21] = (char)(defaultedIntOptionKey[14] ^ 7);
      defaultedIntOptionKey[13] = (char)(defaultedIntOptionKey[3] ^ 22);
      JsonUtils.putValue(json, new String(defaultedIntOptionKey).intern(), adDataInfo.defaultedIntOption);
      // When the caller passed a non-null object, this is that same instance, now holding the
      // added keys.
      return json;
   }

   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      // Unchecked cast: a JsonModel that is not an AdDataInfo throws ClassCastException before any
      // field is read.
      readFields((AdDataInfo)jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      // Returns the object filled by writeFields, which is never null because writeFields creates
      // one when json is null.
      return writeFields((AdDataInfo)jsonModel, json);
   }
}
