/*
 * Maps one string field of a TachikomaModel to and from JSON under a key rebuilt from a char array
 * on each call. Reading turns a value equal to the text of JSONObject.NULL into an empty string.
 * Writing skips null or empty values. As a result, an empty field round-trips as an absent key and
 * reads back as empty. Nothing is shared between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaModelAdapter implements JsonConverter {
   /**
    * A null json leaves fieldValue unchanged.
    */
   private static void readFieldFromJson(TachikomaModel model, JSONObject json) {
      if (json != null) {
         // Slot 6 is seeded from constants. Every other slot is XORed from a slot filled before
         // it, so the lines cannot be reordered.
         char[] keyChars = new char[14];
         keyChars[6] = (char) (0xffff816c ^ 0xffff810b);
         keyChars[3] = (char) (keyChars[6] ^ 3);
         keyChars[5] = (char) (keyChars[3] ^ 0xa);
         keyChars[13] = (char) (keyChars[3] ^ 8);
         keyChars[11] = (char) (keyChars[5] ^ 0x3b);
         keyChars[9] = (char) (keyChars[11] ^ 0x32);
         keyChars[4] = (char) (keyChars[9] ^ 0xe);
         keyChars[2] = (char) (keyChars[6] ^ 9);
         keyChars[10] = (char) (keyChars[3] ^ 1);
         keyChars[1] = (char) (keyChars[5] ^ 0xf);
         keyChars[7] = (char) (keyChars[6] ^ 0x37);
         keyChars[0] = (char) (keyChars[9] ^ 0xb);
         keyChars[12] = (char) (keyChars[10] ^ 0x17);
         keyChars[8] = (char) (keyChars[1] ^ 0);
         // Without a fallback, org.json's optString gives an empty string for a missing key, so
         // fieldValue is never null after this line.
         model.fieldValue = json.optString(new String(keyChars).intern());
         // A value whose text equals JSONObject.NULL's string form is replaced by an empty string.
         // This covers a JSON null that was coerced to text.
         if (JSONObject.NULL.toString().equals(model.fieldValue)) {
            char[] emptyChars = new char[0];
            model.fieldValue = new String(emptyChars).intern();
         }

      }
   }

   private static JSONObject writeFieldToJson(TachikomaModel model, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Null and empty values add no key. This matches the reader, which turns a missing key into
      // an empty string.
      if (model.fieldValue != null) {
         String value = model.fieldValue;
         char[] emptyChars = new char[0];
         if (!value.equals(new String(emptyChars).intern())) {
            // The key is assembled here with its own XOR chain seeded at slot 9. Each slot reads
            // one that is already filled.
            char[] keyChars = new char[14];
            keyChars[9] = (char) (0xc7f ^ 0xc18);
            keyChars[11] = (char) (keyChars[9] ^ 0x32);
            keyChars[8] = (char) (keyChars[9] ^ 6);
            keyChars[10] = (char) (keyChars[9] ^ 2);
            keyChars[1] = (char) (keyChars[11] ^ 0x34);
            keyChars[3] = (char) (keyChars[9] ^ 3);
            keyChars[4] = (char) (keyChars[8] ^ 8);
            keyChars[6] = (char) (keyChars[10] ^ 2);
            keyChars[2] = (char) (keyChars[1] ^ 0xf);
            keyChars[7] = (char) (keyChars[4] ^ 0x39);
            keyChars[13] = (char) (keyChars[9] ^ 0xb);
            keyChars[5] = (char) (keyChars[3] ^ 0xa);
            keyChars[0] = (char) (keyChars[7] ^ 0x3c);
            keyChars[12] = (char) (keyChars[2] ^ 0x1c);
            JsonUtils.putValue(result, new String(keyChars).intern(), model.fieldValue);
         }
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFieldFromJson((TachikomaModel)model, json);
   }

   /**
    * The returned object is the caller's object when one was given. Otherwise it is a new object,
    * which stays empty if the field was skipped.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFieldToJson((TachikomaModel)model, json);
   }
}
