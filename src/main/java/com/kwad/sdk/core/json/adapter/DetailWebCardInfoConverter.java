/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailWebCardInfo to and from a JSONObject with eight
 * fields: style and cardType as ints; maxTimeOut, typeLandscape, typePortrait and cardShowTime as
 * longs; and cardUrl and cardData as strings. parseJson and toJson cast the model and delegate to
 * the private static helpers. Each key is rebuilt on every call in a char array, from XORs of a
 * constant pair and earlier entries, and then interned. Writing leaves out numbers equal to 0 and
 * strings that are null or empty. Reading maps those absences back to 0 and empty strings, so such
 * values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a DetailWebCardInfo; the JSON keys are built from XOR-encoded chars.
 */
public final class DetailWebCardInfoConverter implements JsonConverter {
   /**
    * With a null json nothing is changed; otherwise every field is overwritten in turn, and the
    * order of the reads does not matter because each uses its own key and target field.
    */
   private static void readDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
      if (json != null) {
         // Within each key block, every entry reads only entries set on earlier lines, so the
         // assignments must keep their order even though indexes are filled out of sequence.
         char[] chars = new char[5];
         chars[4] = (char)(31628 ^ 31721);
         chars[2] = (char)(chars[4] ^ 28);
         chars[1] = (char)(chars[2] ^ 13);
         chars[3] = (char)(chars[2] ^ 21);
         chars[0] = (char)(chars[1] ^ 7);
         String key = new String(chars);
         // optInt coerces what it finds: a missing key gives 0, a JSON number 2.9 is truncated to
         // 2, and a numeric string such as "4" is parsed to 4.
         info.style = json.optInt(key.intern());
         chars = new char[10];
         chars[5] = (char)(-1471 ^ -1492);
         chars[1] = (char)(chars[5] ^ 12);
         chars[8] = (char)(chars[1] ^ 20);
         chars[6] = (char)(chars[1] ^ 4);
         chars[9] = (char)(chars[8] ^ 1);
         chars[2] = (char)(chars[5] ^ 21);
         chars[7] = (char)(chars[8] ^ 58);
         chars[3] = (char)(chars[7] ^ 27);
         chars[4] = (char)(chars[7] ^ 38);
         chars[0] = (char)(chars[5] ^ 0);
         key = new String(chars);
         // optLong follows the same rules as optInt but keeps the full long range, so a value
         // above Integer.MAX_VALUE is not cut down here.
         info.maxTimeOut = json.optLong(key.intern());
         chars = new char[13];
         chars[0] = (char)(28466 ^ 28486);
         chars[5] = (char)(chars[0] ^ 21);
         chars[4] = (char)(chars[0] ^ 56);
         chars[3] = (char)(chars[4] ^ 41);
         chars[8] = (char)(chars[0] ^ 7);
         chars[12] = (char)(chars[5] ^ 4);
         chars[9] = (char)(chars[4] ^ 47);
         chars[7] = (char)(chars[12] ^ 1);
         chars[1] = (char)(chars[12] ^ 28);
         chars[2] = (char)(chars[9] ^ 19);
         chars[10] = (char)(chars[9] ^ 2);
         chars[6] = (char)(chars[0] ^ 26);
         chars[11] = (char)(chars[1] ^ 9);
         key = new String(chars);
         // The landscape and portrait values are read independently, and either one falls back to
         // 0 when absent.
         info.typeLandscape = json.optLong(key.intern());
         chars = new char[12];
         chars[6] = (char)(4212 ^ 4102);
         chars[10] = (char)(chars[6] ^ 27);
         chars[11] = (char)(chars[10] ^ 29);
         chars[9] = (char)(chars[10] ^ 8);
         chars[8] = (char)(chars[6] ^ 0);
         chars[4] = (char)(chars[6] ^ 34);
         chars[0] = (char)(chars[8] ^ 6);
         chars[2] = (char)(chars[0] ^ 4);
         chars[5] = (char)(chars[10] ^ 6);
         chars[3] = (char)(chars[2] ^ 21);
         chars[7] = (char)(chars[6] ^ 6);
         chars[1] = (char)(chars[9] ^ 24);
         key = new String(chars);
         info.typePortrait = json.optLong(key.intern());
         chars = new char[7];
         chars[5] = (char)(17320 ^ 17370);
         chars[0] = (char)(chars[5] ^ 17);
         chars[6] = (char)(chars[5] ^ 30);
         chars[1] = (char)(chars[0] ^ 2);
         chars[4] = (char)(chars[1] ^ 52);
         chars[2] = (char)(chars[4] ^ 39);
         chars[3] = (char)(chars[6] ^ 8);
         key = new String(chars);
         info.cardUrl = json.optString(key.intern());
         // A JSON null comes back from optString as the text of JSONObject.NULL.toString() and is
         // reset to an empty string, which the write side then treats as unset.
         if (JSONObject.NULL.toString().equals(info.cardUrl)) {
            chars = new char[0];
            key = new String(chars);
            info.cardUrl = key.intern();
         }

         chars = new char[8];
         chars[1] = (char)(-17183 ^ -17280);
         chars[7] = (char)(chars[1] ^ 0);
         chars[5] = (char)(chars[7] ^ 0);
         chars[4] = (char)(chars[1] ^ 37);
         chars[6] = (char)(chars[5] ^ 21);
         chars[2] = (char)(chars[6] ^ 6);
         chars[0] = (char)(chars[2] ^ 17);
         chars[3] = (char)(chars[0] ^ 7);
         key = new String(chars);
         info.cardData = json.optString(key.intern());
         // cardData gets the same null-to-empty mapping as cardUrl, so both string fields end up
         // empty, never holding that text, when the source held a JSON null.
         if (JSONObject.NULL.toString().equals(info.cardData)) {
            chars = new char[0];
            key = new String(chars);
            info.cardData = key.intern();
         }

         chars = new char[12];
         chars[1] = (char)(-8543 ^ -8512);
         chars[9] = (char)(chars[1] ^ 8);
         chars[7] = (char)(chars[9] ^ 30);
         chars[6] = (char)(chars[9] ^ 6);
         chars[3] = (char)(chars[6] ^ 11);
         chars[10] = (char)(chars[1] ^ 12);
         chars[11] = (char)(chars[9] ^ 12);
         chars[2] = (char)(chars[10] ^ 31);
         chars[0] = (char)(chars[9] ^ 10);
         chars[5] = (char)(chars[9] ^ 1);
         chars[4] = (char)(chars[10] ^ 62);
         chars[8] = (char)(chars[10] ^ 57);
         key = new String(chars);
         // cardShowTime is read as a long with 0 as the fallback, so an absent value and an
         // explicit 0 cannot be told apart afterwards.
         info.cardShowTime = json.optLong(key.intern());
         chars = new char[8];
         chars[0] = (char)(-15996 ^ -15897);
         chars[5] = (char)(chars[0] ^ 26);
         chars[1] = (char)(chars[5] ^ 24);
         chars[3] = (char)(chars[1] ^ 5);
         chars[2] = (char)(chars[0] ^ 17);
         chars[7] = (char)(chars[2] ^ 23);
         chars[4] = (char)(chars[2] ^ 38);
         chars[6] = (char)(chars[1] ^ 17);
         key = new String(chars);
         // cardType is the last field read; a missing key leaves it at 0, the same value toJson
         // treats as unset.
         info.cardType = json.optInt(key.intern());
      }
   }

   /**
    * Adds entries to the given object, or to a new one when json is null, and returns that object;
    * keys already in it are kept unless a field below writes the same key.
    */
   private static JSONObject writeDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // chars and key are shared by all blocks below, and each block allocates a fresh array of
      // its own length before filling it.
      char[] chars;
      String key;
      // A style of 0 writes no key; reading such output gives 0 again through optInt's fallback.
      if (info.style != 0) {
         chars = new char[5];
         chars[1] = (char)(19694 ^ 19610);
         chars[0] = (char)(chars[1] ^ 7);
         chars[3] = (char)(chars[0] ^ 31);
         chars[4] = (char)(chars[0] ^ 22);
         chars[2] = (char)(chars[1] ^ 13);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.style);
      }

      if (info.maxTimeOut != 0L) {
         chars = new char[10];
         chars[1] = (char)(-31295 ^ -31328);
         chars[4] = (char)(chars[1] ^ 8);
         chars[2] = (char)(chars[1] ^ 25);
         chars[9] = (char)(chars[4] ^ 29);
         chars[0] = (char)(chars[1] ^ 12);
         chars[6] = (char)(chars[9] ^ 17);
         chars[5] = (char)(chars[6] ^ 8);
         chars[8] = (char)(chars[0] ^ 24);
         chars[7] = (char)(chars[0] ^ 34);
         chars[3] = (char)(chars[1] ^ 53);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.maxTimeOut);
      }

      if (info.typeLandscape != 0L) {
         chars = new char[13];
         chars[1] = (char)(17510 ^ 17439);
         chars[4] = (char)(chars[1] ^ 53);
         chars[10] = (char)(chars[4] ^ 45);
         chars[6] = (char)(chars[4] ^ 34);
         chars[0] = (char)(chars[4] ^ 56);
         chars[8] = (char)(chars[1] ^ 10);
         chars[9] = (char)(chars[6] ^ 13);
         chars[12] = (char)(chars[6] ^ 11);
         chars[5] = (char)(chars[6] ^ 15);
         chars[3] = (char)(chars[6] ^ 11);
         chars[7] = (char)(chars[12] ^ 1);
         chars[11] = (char)(chars[10] ^ 17);
         chars[2] = (char)(chars[1] ^ 9);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.typeLandscape);
      }

      if (info.typePortrait != 0L) {
         chars = new char[12];
         chars[10] = (char)(20954 ^ 20915);
         chars[11] = (char)(chars[10] ^ 29);
         chars[3] = (char)(chars[11] ^ 17);
         chars[9] = (char)(chars[3] ^ 4);
         chars[7] = (char)(chars[10] ^ 29);
         chars[5] = (char)(chars[9] ^ 14);
         chars[8] = (char)(chars[5] ^ 29);
         chars[6] = (char)(chars[5] ^ 29);
         chars[1] = (char)(chars[5] ^ 22);
         chars[4] = (char)(chars[3] ^ 53);
         chars[2] = (char)(chars[8] ^ 2);
         chars[0] = (char)(chars[1] ^ 13);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.typePortrait);
      }

      // The zero-length string built next marks an unset string for both cardUrl and cardData; a
      // value that is null or equal to it is skipped.
      String cardUrl = info.cardUrl;
      chars = new char[0];
      String empty = new String(chars);
      if (cardUrl != null && !info.cardUrl.equals(empty.intern())) {
         chars = new char[7];
         chars[5] = (char)(-10817 ^ -10803);
         chars[6] = (char)(chars[5] ^ 30);
         chars[1] = (char)(chars[6] ^ 13);
         chars[4] = (char)(chars[6] ^ 57);
         chars[0] = (char)(chars[1] ^ 2);
         chars[2] = (char)(chars[0] ^ 17);
         chars[3] = (char)(chars[4] ^ 49);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.cardUrl);
      }

      if (info.cardData != null && !info.cardData.equals(empty.intern())) {
         chars = new char[8];
         chars[6] = (char)(-15888 ^ -15996);
         chars[5] = (char)(chars[6] ^ 21);
         chars[7] = (char)(chars[5] ^ 0);
         chars[2] = (char)(chars[7] ^ 19);
         chars[4] = (char)(chars[5] ^ 37);
         chars[1] = (char)(chars[5] ^ 0);
         chars[0] = (char)(chars[4] ^ 39);
         chars[3] = (char)(chars[4] ^ 32);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.cardData);
      }

      // A cardShowTime of 0 is skipped like the other numeric fields; any non-zero value, negative
      // ones included, is written.
      if (info.cardShowTime != 0L) {
         chars = new char[12];
         chars[9] = (char)(-30495 ^ -30584);
         chars[11] = (char)(chars[9] ^ 12);
         chars[7] = (char)(chars[11] ^ 18);
         chars[0] = (char)(chars[7] ^ 20);
         chars[5] = (char)(chars[7] ^ 31);
         chars[6] = (char)(chars[5] ^ 7);
         chars[3] = (char)(chars[11] ^ 1);
         chars[1] = (char)(chars[7] ^ 22);
         chars[10] = (char)(chars[0] ^ 14);
         chars[8] = (char)(chars[6] ^ 59);
         chars[4] = (char)(chars[0] ^ 48);
         chars[2] = (char)(chars[8] ^ 38);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.cardShowTime);
      }

      if (info.cardType != 0) {
         chars = new char[8];
         chars[7] = (char)(11447 ^ 11474);
         chars[3] = (char)(chars[7] ^ 1);
         chars[4] = (char)(chars[7] ^ 49);
         chars[6] = (char)(chars[7] ^ 21);
         chars[1] = (char)(chars[7] ^ 4);
         chars[2] = (char)(chars[3] ^ 22);
         chars[0] = (char)(chars[6] ^ 19);
         chars[5] = (char)(chars[7] ^ 28);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.cardType);
      }

      // The same instance that was passed in, or the one created above, is returned so the caller
      // gets every entry just added.
      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo)model, json);
   }
}
