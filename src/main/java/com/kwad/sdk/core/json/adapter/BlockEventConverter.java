/*
 * Converts BlockEvent.BlockInfo to and from JSON using five keys: a timestamp, a repeat count, an
 * enabled flag, a stack-trace text and a duration. Each key is rebuilt from an XOR-chained char
 * array at the point of use, and readFields and writeFields build the same text separately, so a
 * change on one side needs a matching change on the other. Reading fills the fields of the passed
 * model from whatever keys are present. Writing adds keys to the given object or a new one, and
 * skips default values for every field except the repeat count.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventConverter implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((BlockEvent.BlockInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((BlockEvent.BlockInfo)model, json);
   }

   /**
    * Does nothing on a null object, leaving every field at its previous value. Otherwise each
    * field is overwritten, and an absent key gives 0, false or the fallbacks set below.
    */
   private static void readFields(BlockEvent.BlockInfo info, JSONObject json) {
      if (json != null) {
         char[] cs = new char[12];
         cs[9] = (char) (0x5e6b ^ 0x5e0a);
         cs[2] = (char) (cs[9] ^ 5);
         cs[7] = (char) (cs[9] ^ 0x12);
         cs[5] = (char) (cs[2] ^ 9);
         cs[0] = (char) (cs[7] ^ 0x16);
         cs[6] = (char) (cs[9] ^ 4);
         cs[1] = (char) (cs[7] ^ 0x1d);
         cs[4] = (char) (cs[6] ^ 0xc);
         cs[8] = (char) (cs[7] ^ 7);
         cs[10] = (char) (cs[2] ^ 9);
         cs[3] = (char) (cs[10] ^ 0x39);
         cs[11] = (char) (cs[7] ^ 3);
         // optLong yields 0 when the key is missing or not numeric.
         info.timestamp = json.optLong((new String(cs)).intern());
         // This one-character string is parsed on every call into the fallback for the repeat
         // count.
         char[] cs1 = {(char) (0xffff9d18 ^ 0xffff9d29)};
         String defaultText = new String(cs1).intern();
         int defaultRepeatCount = new Integer(defaultText);
         char[] cs2 = new char[11];
         cs2[3] = (char) (0xffffd412 ^ 0xffffd477);
         cs2[9] = (char) (cs2[3] ^ 0xb);
         cs2[7] = (char) (cs2[3] ^ 0xa);
         cs2[5] = (char) (cs2[3] ^ 0x11);
         cs2[4] = (char) (cs2[9] ^ 0xf);
         cs2[1] = (char) (cs2[9] ^ 0xb);
         cs2[2] = (char) (cs2[4] ^ 0x11);
         cs2[8] = (char) (cs2[7] ^ 0x1a);
         cs2[10] = (char) (cs2[3] ^ 0x11);
         cs2[0] = (char) (cs2[5] ^ 6);
         cs2[6] = (char) (cs2[2] ^ 0x33);
         // Unlike the other fields, an absent or non-numeric value falls back to
         // defaultRepeatCount rather than 0.
         info.repeatCount = json.optInt((new String(cs2)).intern(), defaultRepeatCount);
         char[] cs3 = new char[7];
         cs3[6] = (char) (0xffff8140 ^ 0xffff8125);
         cs3[1] = (char) (cs3[6] ^ 0x10);
         cs3[0] = (char) (cs3[6] ^ 0x17);
         cs3[5] = (char) (cs3[0] ^ 0x1e);
         cs3[4] = (char) (cs3[0] ^ 0x16);
         cs3[2] = (char) (cs3[0] ^ 0x1c);
         cs3[3] = (char) (cs3[6] ^ 0x2c);
         // A missing key gives false, which writeFields also treats as the value to omit.
         info.enabled = json.optBoolean((new String(cs3)).intern());
         char[] cs4 = new char[16];
         cs4[10] = (char) (0xffffd461 ^ 0xffffd425);
         cs4[15] = (char) (cs4[10] ^ 0x28);
         cs4[3] = (char) (cs4[10] ^ 0x27);
         cs4[0] = (char) (cs4[3] ^ 0x10);
         cs4[14] = (char) (cs4[15] ^ 5);
         cs4[12] = (char) (cs4[15] ^ 0x18);
         cs4[5] = (char) (cs4[3] ^ 0x37);
         cs4[1] = (char) (cs4[12] ^ 0);
         cs4[2] = (char) (cs4[14] ^ 8);
         cs4[11] = (char) (cs4[2] ^ 4);
         cs4[7] = (char) (cs4[5] ^ 0x35);
         cs4[9] = (char) (cs4[3] ^ 6);
         cs4[8] = (char) (cs4[10] ^ 0x27);
         cs4[4] = (char) (cs4[11] ^ 0xe);
         cs4[13] = (char) (cs4[2] ^ 0);
         cs4[6] = (char) (cs4[1] ^ 6);
         // optString returns "" for a missing key but the text form of JSONObject.NULL for an
         // explicit JSON null. The check below turns that text into the empty string, so a stored
         // string equal to that text is cleared as well.
         info.stackTrace = json.optString((new String(cs4)).intern());
         if (JSONObject.NULL.toString().equals(info.stackTrace)) {
            char[] empty = new char[0];
            info.stackTrace = (new String(empty)).intern();
         }

         char[] cs5 = new char[14];
         cs5[10] = (char) (0x46e4 ^ 0x4690);
         cs5[11] = (char) (cs5[10] ^ 0x15);
         cs5[1] = (char) (cs5[10] ^ 0);
         cs5[12] = (char) (cs5[1] ^ 0x19);
         cs5[2] = (char) (cs5[1] ^ 0x15);
         cs5[9] = (char) (cs5[12] ^ 0x1e);
         cs5[0] = (char) (cs5[10] ^ 7);
         cs5[5] = (char) (cs5[11] ^ 0x35);
         cs5[13] = (char) (cs5[5] ^ 0x24);
         cs5[8] = (char) (cs5[12] ^ 8);
         cs5[4] = (char) (cs5[5] ^ 0x20);
         cs5[6] = (char) (cs5[9] ^ 0x1a);
         cs5[7] = (char) (cs5[11] ^ 0xc);
         cs5[3] = (char) (cs5[1] ^ 6);
         info.duration = json.optLong((new String(cs5)).intern());
      }
   }

   /**
    * Keys are added only for non-default values, so a reader relying on the defaults in readFields
    * recovers the same fields. The repeat count is the one exception.
    */
   private static JSONObject writeFields(BlockEvent.BlockInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // A zero timestamp is omitted and reads back as 0 through optLong.
      if (info.timestamp != 0L) {
         char[] cs = new char[12];
         cs[2] = (char) (0xffffbc67 ^ 0xffffbc03);
         cs[4] = (char) (cs[2] ^ 0xd);
         cs[11] = (char) (cs[4] ^ 0x19);
         cs[5] = (char) (cs[4] ^ 4);
         cs[6] = (char) (cs[5] ^ 8);
         cs[0] = (char) (cs[5] ^ 8);
         cs[9] = (char) (cs[6] ^ 4);
         cs[7] = (char) (cs[2] ^ 0x17);
         cs[8] = (char) (cs[7] ^ 7);
         cs[10] = (char) (cs[4] ^ 4);
         cs[1] = (char) (cs[9] ^ 0xf);
         cs[3] = (char) (cs[10] ^ 0x39);
         JsonUtils.putValue(result, (new String(cs)).intern(), info.timestamp);
      }

      // Written even when zero; if it were left out, readFields would substitute
      // defaultRepeatCount for the missing key instead of restoring the stored value.
      char[] cs = new char[11];
      cs[1] = (char) (0xffff965e ^ 0xffff963b);
      cs[6] = (char) (cs[1] ^ 0x26);
      cs[7] = (char) (cs[1] ^ 0xa);
      cs[5] = (char) (cs[7] ^ 0x1b);
      cs[9] = (char) (cs[1] ^ 0xb);
      cs[4] = (char) (cs[1] ^ 4);
      cs[10] = (char) (cs[9] ^ 0x1a);
      cs[3] = (char) (cs[9] ^ 0xb);
      cs[0] = (char) (cs[9] ^ 0x1c);
      cs[8] = (char) (cs[5] ^ 1);
      cs[2] = (char) (cs[8] ^ 5);
      JsonUtils.putValue(result, (new String(cs)).intern(), info.repeatCount);
      // Only true is written; false is what optBoolean returns when the key is absent.
      if (info.enabled) {
         char[] cs1 = new char[7];
         cs1[0] = (char) (0xffffba47 ^ 0xffffba35);
         cs1[4] = (char) (cs1[0] ^ 0x16);
         cs1[5] = (char) (cs1[4] ^ 8);
         cs1[2] = (char) (cs1[0] ^ 0x1c);
         cs1[1] = (char) (cs1[2] ^ 0x1b);
         cs1[6] = (char) (cs1[0] ^ 0x17);
         cs1[3] = (char) (cs1[0] ^ 0x3b);
         JsonUtils.putValue(result, (new String(cs1)).intern(), info.enabled);
      }

      // Null and empty stack traces are both omitted, and readFields turns the absent key into an
      // empty string, so a null trace comes back as "".
      if (info.stackTrace != null && !info.stackTrace.equals((new String(new char[0])).intern())) {
         char[] cs2 = new char[16];
         cs2[12] = (char) (0x4e0c ^ 0x4e78);
         cs2[10] = (char) (cs2[12] ^ 0x30);
         cs2[13] = (char) (cs2[10] ^ 0x25);
         cs2[6] = (char) (cs2[12] ^ 6);
         cs2[5] = (char) (cs2[13] ^ 0x35);
         cs2[4] = (char) (cs2[10] ^ 0x2f);
         cs2[3] = (char) (cs2[4] ^ 8);
         cs2[2] = (char) (cs2[6] ^ 0x13);
         cs2[1] = (char) (cs2[6] ^ 6);
         cs2[0] = (char) (cs2[2] ^ 0x12);
         cs2[8] = (char) (cs2[12] ^ 0x17);
         cs2[9] = (char) (cs2[6] ^ 0x17);
         cs2[15] = (char) (cs2[5] ^ 0x38);
         cs2[14] = (char) (cs2[9] ^ 0xc);
         cs2[11] = (char) (cs2[1] ^ 0x11);
         cs2[7] = (char) (cs2[11] ^ 4);
         JsonUtils.putValue(result, (new String(cs2)).intern(), info.stackTrace);
      }

      // A zero duration is omitted and reads back as 0.
      if (info.duration != 0L) {
         char[] cs1 = new char[14];
         cs1[11] = (char) (0x1d76 ^ 0x1d17);
         cs1[10] = (char) (cs1[11] ^ 0x15);
         cs1[12] = (char) (cs1[10] ^ 0x19);
         cs1[1] = (char) (cs1[10] ^ 0);
         cs1[9] = (char) (cs1[10] ^ 7);
         cs1[2] = (char) (cs1[10] ^ 0x15);
         cs1[4] = (char) (cs1[1] ^ 0);
         cs1[6] = (char) (cs1[12] ^ 4);
         cs1[13] = (char) (cs1[10] ^ 4);
         cs1[5] = (char) (cs1[6] ^ 0x3d);
         cs1[8] = (char) (cs1[9] ^ 0x16);
         cs1[7] = (char) (cs1[13] ^ 0x1d);
         cs1[0] = (char) (cs1[11] ^ 0x12);
         cs1[3] = (char) (cs1[7] ^ 0x1f);
         JsonUtils.putValue(result, (new String(cs1)).intern(), info.duration);
      }

      return result;
   }
}
