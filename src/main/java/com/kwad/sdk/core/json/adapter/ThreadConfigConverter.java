/*
 * Converts ThreadConfig to and from JSON using three keys: two int thread counts and a long
 * interval. Every key is assembled from an XOR-chained char array and interned, separately in
 * readFields and writeFields. Reading overwrites all three fields and gives 0 for any missing key.
 * Writing skips zero fields, so a zero value round-trips as an absent key. No range checks are
 * made, so negative values, or a minimum above the maximum, pass through unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigConverter implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((ThreadConfig)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((ThreadConfig)model, json);
   }

   /**
    * A null object leaves the config untouched.
    */
   private static void readFields(ThreadConfig config, JSONObject json) {
      if (json != null) {
         char[] cs = new char[15];
         cs[3] = (char) (0x5259 ^ 0x523c);
         cs[13] = (char) (cs[3] ^ 4);
         cs[4] = (char) (cs[13] ^ 0x3e);
         cs[1] = (char) (cs[13] ^ 0);
         cs[9] = (char) (cs[3] ^ 0x15);
         cs[5] = (char) (cs[3] ^ 0x17);
         cs[14] = (char) (cs[9] ^ 0x1c);
         cs[0] = (char) (cs[14] ^ 0x1e);
         cs[6] = (char) (cs[9] ^ 0x15);
         cs[7] = (char) (cs[6] ^ 6);
         cs[11] = (char) (cs[4] ^ 0x30);
         cs[10] = (char) (cs[5] ^ 0);
         cs[2] = (char) (cs[4] ^ 0x2b);
         cs[8] = (char) (cs[13] ^ 8);
         cs[12] = (char) (cs[5] ^ 0x11);
         // optInt also converts numeric strings and doubles, and falls back to 0 when the value
         // cannot be read as a number.
         config.minThreads = json.optInt((new String(cs)).intern());
         char[] cs1 = new char[9];
         cs1[5] = (char) (0xffffd823 ^ 0xffffd84b);
         cs1[8] = (char) (cs1[5] ^ 0xc);
         cs1[6] = (char) (cs1[8] ^ 0xb);
         cs1[2] = (char) (cs1[5] ^ 0x1a);
         cs1[7] = (char) (cs1[2] ^ 0x1e);
         cs1[1] = (char) (cs1[5] ^ 0);
         cs1[0] = (char) (cs1[5] ^ 0x1c);
         cs1[4] = (char) (cs1[1] ^ 0x1b);
         cs1[3] = (char) (cs1[4] ^ 0x16);
         // The maximum is read independently of the minimum, with no check that it is at least as
         // large.
         config.maxThreads = json.optInt((new String(cs1)).intern());
         char[] cs2 = new char[8];
         cs2[5] = (char) (0x7a ^ 0xc);
         cs2[3] = (char) (cs2[5] ^ 0x13);
         cs2[6] = (char) (cs2[3] ^ 4);
         cs2[1] = (char) (cs2[5] ^ 0x18);
         cs2[4] = (char) (cs2[6] ^ 0x13);
         cs2[7] = (char) (cs2[4] ^ 0x1e);
         cs2[2] = (char) (cs2[4] ^ 6);
         cs2[0] = (char) (cs2[1] ^ 7);
         // Read as a long, so values beyond the int range are kept.
         config.interval = json.optLong((new String(cs2)).intern());
      }
   }

   /**
    * When an object is supplied it is filled in place and returned; otherwise a new one is created
    * and returned.
    */
   private static JSONObject writeFields(ThreadConfig config, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Zero is the unset value for each field here, matching the 0 that optInt and optLong return
      // for an absent key.
      if (config.minThreads != 0) {
         char[] cs = new char[15];
         cs[8] = (char) (0xffffe0a3 ^ 0xffffe0ca);
         cs[1] = (char) (cs[8] ^ 8);
         cs[7] = (char) (cs[1] ^ 2);
         cs[13] = (char) (cs[8] ^ 8);
         cs[0] = (char) (cs[1] ^ 0x13);
         cs[5] = (char) (cs[0] ^ 0);
         cs[12] = (char) (cs[7] ^ 0);
         cs[4] = (char) (cs[0] ^ 0x2d);
         cs[2] = (char) (cs[5] ^ 6);
         cs[9] = (char) (cs[12] ^ 0x13);
         cs[3] = (char) (cs[13] ^ 4);
         cs[6] = (char) (cs[4] ^ 0x3a);
         cs[11] = (char) (cs[3] ^ 0xa);
         cs[14] = (char) (cs[7] ^ 0xf);
         cs[10] = (char) (cs[8] ^ 0x1b);
         JsonUtils.putValue(result, (new String(cs)).intern(), config.minThreads);
      }

      if (config.maxThreads != 0) {
         char[] cs = new char[9];
         cs[7] = (char) (0xffffe8fe ^ 0xffffe892);
         cs[4] = (char) (cs[7] ^ 0x1f);
         cs[2] = (char) (cs[4] ^ 1);
         cs[8] = (char) (cs[2] ^ 0x16);
         cs[3] = (char) (cs[8] ^ 1);
         cs[6] = (char) (cs[4] ^ 0x1c);
         cs[5] = (char) (cs[6] ^ 7);
         cs[1] = (char) (cs[5] ^ 0);
         cs[0] = (char) (cs[5] ^ 0x1c);
         JsonUtils.putValue(result, (new String(cs)).intern(), config.maxThreads);
      }

      // For example, an interval of 0 writes nothing and reads back as 0, while an interval of 500
      // is written and reads back as 500.
      if (config.interval != 0L) {
         char[] cs = new char[8];
         cs[0] = (char) (0xfffffdcd ^ 0xfffffda4);
         cs[5] = (char) (cs[0] ^ 0x1f);
         cs[1] = (char) (cs[5] ^ 0x18);
         cs[7] = (char) (cs[5] ^ 0x1a);
         cs[3] = (char) (cs[5] ^ 0x13);
         cs[4] = (char) (cs[0] ^ 0x1b);
         cs[2] = (char) (cs[7] ^ 0x18);
         cs[6] = (char) (cs[3] ^ 4);
         JsonUtils.putValue(result, (new String(cs)).intern(), config.interval);
      }

      return result;
   }
}
