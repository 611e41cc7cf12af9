/*
 * Converts a FilterConfig's blockedKeywords list to and from a JSON array stored under one key,
 * whose text is rebuilt at runtime from XOR-chained characters. Reading replaces the list and
 * copies the array elements in order. Writing puts the list into the given object, or into a new
 * one when none is passed.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.filter.FilteredEventReporter.FilterConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialListConverter implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((FilterConfig)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((FilterConfig)model, json);
   }

   private static void readFields(FilterConfig config, JSONObject json) {
      if (json != null) {
         // A new list is installed before the key is looked up, so a missing or non-array value
         // leaves an empty list rather than null or the previous contents.
         config.blockedKeywords = new ArrayList<>();
         char[] cs = new char[9];
         cs[6] = (char) (0xd12 ^ 0xd7b);
         cs[7] = (char) (cs[6] ^ 0x1a);
         cs[5] = (char) (cs[7] ^ 0x3f);
         cs[2] = (char) (cs[6] ^ 8);
         cs[3] = (char) (cs[6] ^ 0xa);
         cs[4] = (char) (cs[3] ^ 8);
         cs[8] = (char) (cs[4] ^ 0x1f);
         cs[0] = (char) (cs[5] ^ 0x2e);
         cs[1] = (char) (cs[8] ^ 0x18);
         JSONArray array = json.optJSONArray((new String(cs)).intern());
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               // Each element is cast to String, so the array is expected to hold JSON strings;
               // order and duplicates are kept exactly as in the array.
               config.blockedKeywords.add((String)array.opt(i));
            }
         }
      }
   }

   private static JSONObject writeFields(FilterConfig config, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      char[] cs = new char[9];
      cs[1] = (char) (0x1b22 ^ 0x1b4e);
      cs[4] = (char) (cs[1] ^ 7);
      cs[5] = (char) (cs[1] ^ 0x20);
      cs[8] = (char) (cs[5] ^ 0x38);
      cs[0] = (char) (cs[5] ^ 0x2e);
      cs[2] = (char) (cs[1] ^ 0xd);
      cs[3] = (char) (cs[5] ^ 0x2f);
      cs[6] = (char) (cs[5] ^ 0x25);
      cs[7] = (char) (cs[0] ^ 0x11);
      // Written with no null or empty check, unlike the zero checks in the other converters.
      JsonUtils.putValue(result, (new String(cs)).intern(), config.blockedKeywords);
      return result;
   }
}
