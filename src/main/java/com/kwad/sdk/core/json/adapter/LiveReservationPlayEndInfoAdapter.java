/*
 * Reads and writes the two button titles of a live reservation play-end model. On reading, each
 * title gets a four-character fallback and a key, both built from char arrays by XOR chains.
 * optString then returns the stored text, or the fallback when the key is missing. On writing,
 * both titles are always put, and each key is assembled by its own XOR chain. The existing JSON
 * object is reused, or a new one is created when none is passed. The methods keep no state, so
 * every call rebuilds all the strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoAdapter implements JsonConverter {
   private static void readButtonTitles(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info,
         JSONObject json) {
      // With a null json neither title is assigned, so both keep whatever values the model already
      // held.
      if (json != null) {
         // Slot 0 comes from two constants, and the other three are chained from it: slot 2 from
         // slot 0, slot 3 from slot 2 and slot 1 from slot 0. Slot 3 therefore has to be filled
         // after slot 2.
         char[] detailDefaultChars = new char[4];
         detailDefaultChars[0] = (char) (0xffffcc59 ^ 0xffffabbc);
         detailDefaultChars[2] = (char) (detailDefaultChars[0] ^ 0xffffec03);
         detailDefaultChars[1] = (char) (detailDefaultChars[0] ^ 0x10ee);
         detailDefaultChars[3] = (char) (detailDefaultChars[2] ^ 0xffffeb23);
         String internedDetailDefault = (new String(detailDefaultChars)).intern();
         // new String on the interned value gives a separate String object with the same
         // characters. That copy is what becomes the title when the key is absent.
         String detailDefault = new String(internedDetailDefault);
         // Slot 7 is seeded from constants, and each later slot XORs a slot that is already
         // filled. Slot 8, for example, reads slot 9, which is set a few lines earlier, so the
         // order matters.
         char[] detailKeyChars = new char[14];
         detailKeyChars[7] = (char) (0xffffc839 ^ 0xffffc84d);
         detailKeyChars[4] = (char) (detailKeyChars[7] ^ 0x1d);
         detailKeyChars[3] = (char) (detailKeyChars[7] ^ 0x15);
         detailKeyChars[9] = (char) (detailKeyChars[4] ^ 0x3d);
         detailKeyChars[1] = (char) (detailKeyChars[7] ^ 0x11);
         detailKeyChars[12] = (char) (detailKeyChars[3] ^ 0xd);
         detailKeyChars[5] = (char) (detailKeyChars[1] ^ 9);
         detailKeyChars[2] = (char) (detailKeyChars[4] ^ 0x1d);
         detailKeyChars[6] = (char) (detailKeyChars[7] ^ 0x36);
         detailKeyChars[11] = (char) (detailKeyChars[4] ^ 0x1d);
         detailKeyChars[0] = (char) (detailKeyChars[3] ^ 5);
         detailKeyChars[10] = (char) (detailKeyChars[4] ^ 0);
         detailKeyChars[8] = (char) (detailKeyChars[9] ^ 0x3a);
         detailKeyChars[13] = (char) (detailKeyChars[7] ^ 0x11);
         // optString returns the fallback when the key has no mapping. Otherwise it returns the
         // mapped value as a string.
         info.detailBtnTitle = json.optString(new String(detailKeyChars).intern(), detailDefault);
         // This second fallback is built like the first: slot 0 comes from constants, slots 1 and
         // 3 come from slot 0 and 1, and slot 2 comes from slot 1.
         char[] reservationDefaultChars = new char[4];
         reservationDefaultChars[0] = (char) (0x5160 ^ 0x2bab);
         reservationDefaultChars[1] = (char) (reservationDefaultChars[0] ^ 0x29b8);
         reservationDefaultChars[2] = (char) (reservationDefaultChars[1] ^ 0xffffcbf7);
         reservationDefaultChars[3] = (char) (reservationDefaultChars[1] ^ 0x2dd5);
         String internedReservationDefault = (new String(reservationDefaultChars)).intern();
         String reservationDefault = new String(internedReservationDefault);
         // A 19-slot key seeded at slot 16. Each following line depends on slots filled above it,
         // so slot 0, which reads slot 3, must stay after slot 3 is set.
         char[] reservationKeyChars = new char[19];
         reservationKeyChars[16] = (char) (0x5d8e ^ 0x5dfa);
         reservationKeyChars[4] = (char) (reservationKeyChars[16] ^ 6);
         reservationKeyChars[17] = (char) (reservationKeyChars[4] ^ 0x1e);
         reservationKeyChars[15] = (char) (reservationKeyChars[16] ^ 0x1d);
         reservationKeyChars[7] = (char) (reservationKeyChars[16] ^ 0);
         reservationKeyChars[18] = (char) (reservationKeyChars[7] ^ 0x11);
         reservationKeyChars[10] = (char) (reservationKeyChars[18] ^ 0xb);
         reservationKeyChars[6] = (char) (reservationKeyChars[16] ^ 0x15);
         reservationKeyChars[2] = (char) (reservationKeyChars[15] ^ 0x1a);
         reservationKeyChars[1] = (char) (reservationKeyChars[17] ^ 9);
         reservationKeyChars[3] = (char) (reservationKeyChars[10] ^ 0xb);
         reservationKeyChars[5] = (char) (reservationKeyChars[15] ^ 0x1f);
         reservationKeyChars[12] = (char) (reservationKeyChars[6] ^ 0x15);
         reservationKeyChars[14] = (char) (reservationKeyChars[16] ^ 0x20);
         reservationKeyChars[9] = (char) (reservationKeyChars[18] ^ 0xa);
         reservationKeyChars[13] = (char) (reservationKeyChars[15] ^ 7);
         reservationKeyChars[8] = (char) (reservationKeyChars[17] ^ 5);
         reservationKeyChars[0] = (char) (reservationKeyChars[3] ^ 0x17);
         reservationKeyChars[11] = (char) (reservationKeyChars[2] ^ 0x31);
         info.reservationBtnTitle = json.optString(new String(reservationKeyChars).intern(), reservationDefault);
      }
   }

   private static JSONObject writeButtonTitles(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info,
         JSONObject json) {
      // When the caller passes an object, fields are added to it and that same object is returned.
      // This lets several converters fill one object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Both titles are written even when they match the read-side fallbacks. A later read
      // therefore finds the keys and does not fall back.
      char[] detailKeyChars = new char[14];
      detailKeyChars[9] = (char) (0xfffff287 ^ 0xfffff2d3);
      detailKeyChars[3] = (char) (detailKeyChars[9] ^ 0x35);
      detailKeyChars[7] = (char) (detailKeyChars[9] ^ 0x20);
      detailKeyChars[2] = (char) (detailKeyChars[3] ^ 0x15);
      detailKeyChars[8] = (char) (detailKeyChars[9] ^ 0x3a);
      detailKeyChars[6] = (char) (detailKeyChars[7] ^ 0x36);
      detailKeyChars[11] = (char) (detailKeyChars[6] ^ 0x36);
      detailKeyChars[1] = (char) (detailKeyChars[9] ^ 0x31);
      detailKeyChars[10] = (char) (detailKeyChars[11] ^ 0x1d);
      detailKeyChars[5] = (char) (detailKeyChars[8] ^ 2);
      detailKeyChars[12] = (char) (detailKeyChars[3] ^ 0xd);
      detailKeyChars[13] = (char) (detailKeyChars[3] ^ 4);
      detailKeyChars[4] = (char) (detailKeyChars[2] ^ 0x1d);
      detailKeyChars[0] = (char) (detailKeyChars[1] ^ 1);
      JsonUtils.putValue(result, new String(detailKeyChars).intern(), info.detailBtnTitle);
      // Seeded at slot 7 and chained from there. Slot 3 copies slot 18 (XOR 0), and slot 12 copies
      // slot 7.
      char[] reservationKeyChars = new char[19];
      reservationKeyChars[7] = (char) (0x47eb ^ 0x479f);
      reservationKeyChars[18] = (char) (reservationKeyChars[7] ^ 0x11);
      reservationKeyChars[3] = (char) (reservationKeyChars[18] ^ 0);
      reservationKeyChars[11] = (char) (reservationKeyChars[3] ^ 0x27);
      reservationKeyChars[0] = (char) (reservationKeyChars[3] ^ 0x17);
      reservationKeyChars[15] = (char) (reservationKeyChars[11] ^ 0x2b);
      reservationKeyChars[17] = (char) (reservationKeyChars[3] ^ 9);
      reservationKeyChars[12] = (char) (reservationKeyChars[7] ^ 0);
      reservationKeyChars[5] = (char) (reservationKeyChars[7] ^ 2);
      reservationKeyChars[2] = (char) (reservationKeyChars[0] ^ 1);
      reservationKeyChars[8] = (char) (reservationKeyChars[17] ^ 5);
      reservationKeyChars[1] = (char) (reservationKeyChars[2] ^ 0x16);
      reservationKeyChars[9] = (char) (reservationKeyChars[2] ^ 0x1c);
      reservationKeyChars[16] = (char) (reservationKeyChars[2] ^ 7);
      reservationKeyChars[14] = (char) (reservationKeyChars[3] ^ 0x31);
      reservationKeyChars[10] = (char) (reservationKeyChars[16] ^ 0x1a);
      reservationKeyChars[13] = (char) (reservationKeyChars[7] ^ 0x1a);
      reservationKeyChars[4] = (char) (reservationKeyChars[8] ^ 0x1b);
      reservationKeyChars[6] = (char) (reservationKeyChars[17] ^ 0xd);
      JsonUtils.putValue(result, new String(reservationKeyChars).intern(), info.reservationBtnTitle);
      // The result is either the caller's object or the one created above, and it is never null.
      return result;
   }

   /**
    * The model is cast to the play-end info type, which throws if a different model is passed.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readButtonTitles((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeButtonTitles((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo)model, json);
   }
}
