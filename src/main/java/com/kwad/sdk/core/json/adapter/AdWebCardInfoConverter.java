/*
 * Copies the fields of an AdWebCardInfo model between the model and a JSONObject, in both
 * directions. The two public entry points cast the model and hand off to one private routine each:
 * readFromJson fills the model, and writeToJson adds non-default fields to a JSONObject. Each JSON
 * key is rebuilt from a small char array just before it is used, and then interned. The reader and
 * the writer build their keys separately, so a renamed key has to be changed in both places for a
 * written object to read back into the same fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdWebCardInfoConverter implements JsonConverter {
   // JSON keys are assembled at runtime from XOR-encoded characters.
   private static void readFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject json) {
      // With a null JSONObject the model is left exactly as it was, and no field is reset.
      if (json != null) {
         // Every element is computed from a seed constant or from an element set earlier, so these
         // assignments only work in this order. Reordering them, or changing one constant,
         // silently changes the key that is looked up.
         char[] landscapeChars = new char[13];
         landscapeChars[4] = (char)(0xffffa276 ^ 0xffffa23a);
         landscapeChars[9] = (char)(landscapeChars[4] ^ 47);
         landscapeChars[6] = (char)(landscapeChars[4] ^ 34);
         landscapeChars[11] = (char)(landscapeChars[4] ^ 60);
         landscapeChars[2] = (char)(landscapeChars[9] ^ 19);
         landscapeChars[5] = (char)(landscapeChars[6] ^ 15);
         landscapeChars[8] = (char)(landscapeChars[6] ^ 29);
         landscapeChars[7] = (char)(landscapeChars[9] ^ 7);
         landscapeChars[1] = (char)(landscapeChars[5] ^ 24);
         landscapeChars[12] = (char)(landscapeChars[6] ^ 11);
         landscapeChars[0] = (char)(landscapeChars[12] ^ 17);
         landscapeChars[3] = (char)(landscapeChars[12] ^ 0);
         landscapeChars[10] = (char)(landscapeChars[4] ^ 45);
         // optLong yields 0 when the key is absent or its value cannot be read as a number, so a
         // missing entry gives 0 rather than an error.
         info.typeLandscape = json.optLong((new String(landscapeChars)).intern());
         char[] portraitChars = new char[12];
         portraitChars[7] = (char)(0x3e70 ^ 0x3e04);
         portraitChars[3] = (char)(portraitChars[7] ^ 17);
         portraitChars[0] = (char)(portraitChars[7] ^ 0);
         portraitChars[1] = (char)(portraitChars[3] ^ 28);
         portraitChars[10] = (char)(portraitChars[0] ^ 29);
         portraitChars[6] = (char)(portraitChars[3] ^ 23);
         portraitChars[5] = (char)(portraitChars[0] ^ 27);
         portraitChars[8] = (char)(portraitChars[10] ^ 27);
         portraitChars[11] = (char)(portraitChars[0] ^ 0);
         portraitChars[4] = (char)(portraitChars[7] ^ 36);
         portraitChars[2] = (char)(portraitChars[11] ^ 4);
         portraitChars[9] = (char)(portraitChars[5] ^ 14);
         // Same lookup rule as the landscape field: a missing or non-numeric entry leaves
         // typePortrait at 0.
         info.typePortrait = json.optLong((new String(portraitChars)).intern());
         char[] urlChars = new char[7];
         urlChars[2] = (char)(0x269f ^ 0x26ed);
         urlChars[3] = (char)(urlChars[2] ^ 22);
         urlChars[1] = (char)(urlChars[3] ^ 5);
         urlChars[0] = (char)(urlChars[3] ^ 7);
         urlChars[6] = (char)(urlChars[2] ^ 30);
         urlChars[5] = (char)(urlChars[0] ^ 17);
         urlChars[4] = (char)(urlChars[5] ^ 39);
         // optString returns a zero-length string for a missing key, but for an explicit JSON null
         // it returns the text of JSONObject.NULL, which is handled just below.
         info.cardUrl = json.optString((new String(urlChars)).intern());
         // Stops a JSON null from reaching the model as a literal word. For example, an input
         // whose url entry is null comes back from optString as the NULL text, and is then
         // replaced so that cardUrl ends up zero-length.
         boolean isNullLiteral = JSONObject.NULL.toString().equals(info.cardUrl);
         char[] emptyChars = new char[0];
         // This zero-length interned string is the replacement for the NULL text, for both cardUrl
         // and cardData.
         String empty = (new String(emptyChars)).intern();
         if (isNullLiteral) {
            info.cardUrl = empty;
         }

         char[] dataChars = new char[8];
         dataChars[5] = (char)(0x6032 ^ 0x6053);
         dataChars[3] = (char)(dataChars[5] ^ 5);
         dataChars[2] = (char)(dataChars[3] ^ 22);
         dataChars[7] = (char)(dataChars[2] ^ 19);
         dataChars[4] = (char)(dataChars[5] ^ 37);
         dataChars[1] = (char)(dataChars[2] ^ 19);
         dataChars[6] = (char)(dataChars[7] ^ 21);
         dataChars[0] = (char)(dataChars[4] ^ 39);
         info.cardData = json.optString((new String(dataChars)).intern());
         // The same JSON-null rule as cardUrl, so cardData is never left holding the NULL text.
         if (JSONObject.NULL.toString().equals(info.cardData)) {
            info.cardData = empty;
         }

         char[] playCountChars = new char[17];
         playCountChars[0] = (char)(0x7d17 ^ 0x7d74);
         playCountChars[5] = (char)(playCountChars[0] ^ 11);
         playCountChars[15] = (char)(playCountChars[5] ^ 6);
         playCountChars[7] = (char)(playCountChars[0] ^ 20);
         playCountChars[6] = (char)(playCountChars[7] ^ 24);
         playCountChars[13] = (char)(playCountChars[5] ^ 7);
         playCountChars[3] = (char)(playCountChars[15] ^ 10);
         playCountChars[8] = (char)(playCountChars[15] ^ 62);
         playCountChars[4] = (char)(playCountChars[7] ^ 36);
         playCountChars[1] = (char)(playCountChars[8] ^ 49);
         playCountChars[14] = (char)(playCountChars[5] ^ 29);
         playCountChars[2] = (char)(playCountChars[7] ^ 5);
         playCountChars[9] = (char)(playCountChars[15] ^ 2);
         playCountChars[16] = (char)(playCountChars[13] ^ 27);
         playCountChars[12] = (char)(playCountChars[9] ^ 47);
         playCountChars[10] = (char)(playCountChars[1] ^ 0);
         playCountChars[11] = (char)(playCountChars[2] ^ 11);
         // cardShowPlayCount is read with optInt, unlike the long fields around it, so a number
         // outside int range is narrowed by the JSON library rather than stored in full.
         info.cardShowPlayCount = json.optInt((new String(playCountChars)).intern());
         char[] showTimeChars = new char[12];
         showTimeChars[7] = (char)(0xffffe1cd ^ 0xffffe1ba);
         showTimeChars[5] = (char)(showTimeChars[7] ^ 31);
         showTimeChars[8] = (char)(showTimeChars[5] ^ 60);
         showTimeChars[6] = (char)(showTimeChars[7] ^ 24);
         showTimeChars[9] = (char)(showTimeChars[6] ^ 6);
         showTimeChars[1] = (char)(showTimeChars[7] ^ 22);
         showTimeChars[3] = (char)(showTimeChars[7] ^ 19);
         showTimeChars[11] = (char)(showTimeChars[7] ^ 18);
         showTimeChars[0] = (char)(showTimeChars[6] ^ 12);
         showTimeChars[2] = (char)(showTimeChars[9] ^ 27);
         showTimeChars[10] = (char)(showTimeChars[3] ^ 9);
         showTimeChars[4] = (char)(showTimeChars[7] ^ 36);
         // optLong again, so an absent show-time entry leaves cardShowTime at 0.
         info.cardShowTime = json.optLong((new String(showTimeChars)).intern());
         char[] delayTimeChars = new char[13];
         delayTimeChars[1] = (char)(0xffffebd3 ^ 0xffffebb2);
         delayTimeChars[6] = (char)(delayTimeChars[1] ^ 13);
         delayTimeChars[12] = (char)(delayTimeChars[1] ^ 4);
         delayTimeChars[8] = (char)(delayTimeChars[12] ^ 28);
         delayTimeChars[11] = (char)(delayTimeChars[12] ^ 8);
         delayTimeChars[2] = (char)(delayTimeChars[1] ^ 19);
         delayTimeChars[7] = (char)(delayTimeChars[8] ^ 24);
         delayTimeChars[5] = (char)(delayTimeChars[1] ^ 4);
         delayTimeChars[0] = (char)(delayTimeChars[12] ^ 6);
         delayTimeChars[9] = (char)(delayTimeChars[2] ^ 38);
         delayTimeChars[4] = (char)(delayTimeChars[9] ^ 16);
         delayTimeChars[3] = (char)(delayTimeChars[1] ^ 5);
         delayTimeChars[10] = (char)(delayTimeChars[2] ^ 27);
         // The last key is read, and a missing entry leaves cardDelayTime at 0.
         info.cardDelayTime = json.optLong((new String(delayTimeChars)).intern());
      }
   }

   private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject json) {
      // Entries are added to the caller's object when one is given, so its existing keys are kept;
      // a null argument gets a fresh JSONObject instead.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Zero is treated as unset and is not written. This matches the reader, because an absent
      // key reads back as 0 through optLong.
      if (info.typeLandscape != 0L) {
         // Builds the landscape key with its own seed and its own order of steps, separate from
         // readFromJson. Any change here must still give the key the reader expects.
         char[] landscapeChars = new char[13];
         landscapeChars[2] = (char)(0x446a ^ 0x441a);
         landscapeChars[12] = (char)(landscapeChars[2] ^ 21);
         landscapeChars[4] = (char)(landscapeChars[2] ^ 60);
         landscapeChars[1] = (char)(landscapeChars[12] ^ 28);
         landscapeChars[10] = (char)(landscapeChars[1] ^ 24);
         landscapeChars[3] = (char)(landscapeChars[4] ^ 41);
         landscapeChars[8] = (char)(landscapeChars[3] ^ 22);
         landscapeChars[0] = (char)(landscapeChars[1] ^ 13);
         landscapeChars[6] = (char)(landscapeChars[12] ^ 11);
         landscapeChars[9] = (char)(landscapeChars[4] ^ 47);
         landscapeChars[7] = (char)(landscapeChars[10] ^ 5);
         landscapeChars[11] = (char)(landscapeChars[9] ^ 19);
         landscapeChars[5] = (char)(landscapeChars[12] ^ 4);
         JsonUtils.putValue(result, (new String(landscapeChars)).intern(), info.typeLandscape);
      }

      // Zero portrait values are omitted, under the same round-trip rule as typeLandscape.
      if (info.typePortrait != 0L) {
         char[] portraitChars = new char[12];
         portraitChars[4] = (char)(0xffffa2e8 ^ 0xffffa2b8);
         portraitChars[9] = (char)(portraitChars[4] ^ 49);
         portraitChars[2] = (char)(portraitChars[9] ^ 17);
         portraitChars[3] = (char)(portraitChars[9] ^ 4);
         portraitChars[10] = (char)(portraitChars[2] ^ 25);
         portraitChars[11] = (char)(portraitChars[10] ^ 29);
         portraitChars[6] = (char)(portraitChars[3] ^ 23);
         portraitChars[5] = (char)(portraitChars[3] ^ 10);
         portraitChars[7] = (char)(portraitChars[3] ^ 17);
         portraitChars[1] = (char)(portraitChars[10] ^ 16);
         portraitChars[0] = (char)(portraitChars[1] ^ 13);
         portraitChars[8] = (char)(portraitChars[10] ^ 27);
         JsonUtils.putValue(result, (new String(portraitChars)).intern(), info.typePortrait);
      }

      String value = info.cardUrl;
      char[] emptyChars = new char[0];
      String empty = (new String(emptyChars)).intern();
      // A null or zero-length cardUrl is left out. On reading, a missing url becomes zero-length
      // through optString, so either way it reads back as zero-length.
      if (value != null && !info.cardUrl.equals(empty)) {
         char[] urlChars = new char[7];
         urlChars[5] = (char)(0x3a1f ^ 0x3a6d);
         urlChars[6] = (char)(urlChars[5] ^ 30);
         urlChars[1] = (char)(urlChars[6] ^ 13);
         urlChars[4] = (char)(urlChars[6] ^ 57);
         urlChars[0] = (char)(urlChars[5] ^ 17);
         urlChars[2] = (char)(urlChars[4] ^ 39);
         urlChars[3] = (char)(urlChars[5] ^ 22);
         JsonUtils.putValue(result, (new String(urlChars)).intern(), info.cardUrl);
      }

      value = info.cardData;
      // cardData follows the cardUrl rule: null and zero-length values produce no entry.
      if (value != null && !info.cardData.equals(empty)) {
         char[] dataChars = new char[8];
         dataChars[1] = (char)(0x39ab ^ 0x39ca);
         dataChars[2] = (char)(dataChars[1] ^ 19);
         dataChars[4] = (char)(dataChars[1] ^ 37);
         dataChars[7] = (char)(dataChars[4] ^ 37);
         dataChars[5] = (char)(dataChars[2] ^ 19);
         dataChars[0] = (char)(dataChars[4] ^ 39);
         dataChars[3] = (char)(dataChars[5] ^ 5);
         dataChars[6] = (char)(dataChars[3] ^ 16);
         JsonUtils.putValue(result, (new String(dataChars)).intern(), info.cardData);
      }

      // A play count of 0 is skipped, and the reader's optInt restores 0 for the missing key.
      if (info.cardShowPlayCount != 0) {
         char[] playCountChars = new char[17];
         playCountChars[2] = (char)(0xffffbbab ^ 0xffffbbd9);
         playCountChars[15] = (char)(playCountChars[2] ^ 28);
         playCountChars[12] = (char)(playCountChars[15] ^ 45);
         playCountChars[7] = (char)(playCountChars[2] ^ 5);
         playCountChars[14] = (char)(playCountChars[7] ^ 2);
         playCountChars[3] = (char)(playCountChars[7] ^ 19);
         playCountChars[5] = (char)(playCountChars[15] ^ 6);
         playCountChars[6] = (char)(playCountChars[14] ^ 26);
         playCountChars[0] = (char)(playCountChars[3] ^ 7);
         playCountChars[1] = (char)(playCountChars[5] ^ 9);
         playCountChars[16] = (char)(playCountChars[12] ^ 55);
         playCountChars[10] = (char)(playCountChars[7] ^ 22);
         playCountChars[13] = (char)(playCountChars[10] ^ 14);
         playCountChars[8] = (char)(playCountChars[0] ^ 51);
         playCountChars[11] = (char)(playCountChars[7] ^ 14);
         playCountChars[4] = (char)(playCountChars[3] ^ 55);
         playCountChars[9] = (char)(playCountChars[2] ^ 30);
         JsonUtils.putValue(result, (new String(playCountChars)).intern(), info.cardShowPlayCount);
      }

      // cardShowTime is written only when it is non-zero.
      if (info.cardShowTime != 0L) {
         char[] showTimeChars = new char[12];
         showTimeChars[0] = (char)(0x2350 ^ 0x2333);
         showTimeChars[1] = (char)(showTimeChars[0] ^ 2);
         showTimeChars[2] = (char)(showTimeChars[0] ^ 17);
         showTimeChars[7] = (char)(showTimeChars[1] ^ 22);
         showTimeChars[9] = (char)(showTimeChars[0] ^ 10);
         showTimeChars[11] = (char)(showTimeChars[0] ^ 6);
         showTimeChars[3] = (char)(showTimeChars[9] ^ 13);
         showTimeChars[6] = (char)(showTimeChars[7] ^ 24);
         showTimeChars[5] = (char)(showTimeChars[9] ^ 1);
         showTimeChars[8] = (char)(showTimeChars[2] ^ 38);
         showTimeChars[10] = (char)(showTimeChars[6] ^ 2);
         showTimeChars[4] = (char)(showTimeChars[8] ^ 7);
         JsonUtils.putValue(result, (new String(showTimeChars)).intern(), info.cardShowTime);
      }

      // cardDelayTime is written only when it is non-zero. A model with every field at its default
      // therefore adds no keys at all.
      if (info.cardDelayTime != 0L) {
         char[] delayTimeChars = new char[13];
         delayTimeChars[7] = (char)(0x355f ^ 0x353e);
         delayTimeChars[9] = (char)(delayTimeChars[7] ^ 53);
         delayTimeChars[10] = (char)(delayTimeChars[7] ^ 8);
         delayTimeChars[11] = (char)(delayTimeChars[10] ^ 4);
         delayTimeChars[0] = (char)(delayTimeChars[10] ^ 10);
         delayTimeChars[12] = (char)(delayTimeChars[0] ^ 6);
         delayTimeChars[8] = (char)(delayTimeChars[0] ^ 26);
         delayTimeChars[2] = (char)(delayTimeChars[11] ^ 31);
         delayTimeChars[1] = (char)(delayTimeChars[11] ^ 12);
         delayTimeChars[6] = (char)(delayTimeChars[9] ^ 56);
         delayTimeChars[3] = (char)(delayTimeChars[6] ^ 8);
         delayTimeChars[5] = (char)(delayTimeChars[6] ^ 9);
         delayTimeChars[4] = (char)(delayTimeChars[10] ^ 45);
         JsonUtils.putValue(result, (new String(delayTimeChars)).intern(), info.cardDelayTime);
      }

      // Returns either the caller's object, now with the added entries, or the new one. A caller
      // that passed its own object can keep using its own reference.
      return result;
   }

   /**
    * The model must really be an AdWebCardInfo; any other JsonModel makes the cast throw
    * ClassCastException before any field is read.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)model, json);
   }

   /**
    * Casts the model in the same way as parseJson and returns whatever writeToJson produced, which
    * is never null because a null argument is replaced by a new object.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)model, json);
   }
}
