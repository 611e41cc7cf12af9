/*
 * Converts a SplashMonitorInfo to and from an org.json JSONObject through the JsonConverter
 * interface. The public parseJson and toJson cast the JsonModel and hand off to private static
 * helpers that visit the model's fields in the same order, rebuilding each key string at runtime
 * just before its single lookup or write. Reading fills the model in place, using org.json opt*
 * defaults for absent keys and turning JSON-null strings into empty strings. Writing skips zero
 * numbers, false booleans and null or empty strings, so those fields read back as the same
 * defaults. The four list fields are recreated on each read of a non-null object and are written
 * on each call without a guard.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes SplashMonitorInfo fields; every JSON key is assembled from an encoded char array.
public final class SplashMonitorInfoParser implements JsonConverter {
   /**
    * Copies every known key from json into info, overwriting fields in place rather than building
    * a new model. Nothing is returned; the caller keeps the reference it passed in. Fields whose
    * key is missing get org.json's opt* fallbacks: 0 for ints and longs, false for booleans, the
    * empty string for strings. A key that is present but holds the wrong type falls back the same
    * way, with no exception.
    */
   private static void parseFromJson(SplashMonitorInfo info, JSONObject json) {
      // A null json leaves info untouched, including its list fields, which keep whatever they
      // held before. With a non-null object, even an empty one, every scalar is reset to its
      // default and every list is replaced by a fresh empty list.
      if (json != null) {
         // Each key is built the same way: one element is seeded from an XOR of two int literals,
         // and the other slots follow from earlier ones. The two literals share their high bits,
         // so those bits cancel, and the (char) cast keeps only the low 16 bits. The array length
         // fixes the key's length, so changing any step changes which JSON field is read.
         char[] chars = new char[6];
         chars[2] = (char) (0xfffff240 ^ 0xfffff221);
         chars[1] = (char) (chars[2] ^ 0x15);
         chars[0] = (char) (chars[1] ^ 7);
         chars[5] = (char) (chars[2] ^ 0x12);
         chars[4] = (char) (chars[5] ^ 6);
         chars[3] = (char) (chars[0] ^ 7);
         // intern() returns the pooled canonical String for this text, so the freshly built array
         // is not kept past this statement; the local chars is then reassigned for the next key.
         String key = new String(chars).intern();
         // optInt yields 0 when the key is absent, so a missing status and a written status of 0
         // end up the same. toJson relies on this when it omits zero values.
         info.status = json.optInt(key);
         // The array is reallocated for each key because lengths differ (here 4 instead of 6);
         // reusing the old array would leave stale slots in the string.
         chars = new char[4];
         chars[3] = (char) (0xffffb234 ^ 0xffffb251);
         chars[2] = (char) (chars[3] ^ 0x15);
         chars[0] = (char) (chars[3] ^ 0x11);
         chars[1] = (char) (chars[3] ^ 0x1c);
         key = new String(chars).intern();
         // The type field uses the same zero-default convention as status; toJson omits it when it
         // is 0.
         info.type = json.optInt(key);
         chars = new char[10];
         chars[7] = (char) (0xffffafb8 ^ 0xffffafe7);
         chars[4] = (char) (chars[7] ^ 0x30);
         chars[1] = (char) (chars[4] ^ 0x1d);
         chars[3] = (char) (chars[1] ^ 0x1e);
         chars[9] = (char) (chars[1] ^ 0x16);
         chars[5] = (char) (chars[9] ^ 5);
         chars[6] = (char) (chars[1] ^ 0x16);
         chars[8] = (char) (chars[1] ^ 0x1b);
         chars[2] = (char) (chars[6] ^ 1);
         chars[0] = (char) (chars[3] ^ 0x1c);
         key = new String(chars).intern();
         // optString returns "" for a missing key and the value's string form otherwise, so a
         // numeric JSON value such as 12 arrives as the text "12".
         info.preloadId = json.optString(key);
         // A JSON null stored under the key comes back as the text of JSONObject.NULL. This check
         // maps it to the empty string, so preloadId holds "" either when the key is missing or
         // when it is null. A real string whose text equals that of JSONObject.NULL is mapped the
         // same way.
         if (JSONObject.NULL.toString().equals(info.preloadId)) {
            // A zero-length char array interned gives the pooled empty string, equal to "". toJson
            // treats that value as "nothing to write".
            info.preloadId = new String(new char[0]).intern();
         }

         // A 12-character key; the seed sits at slot 6 and the remaining slots derive from it
         // directly or through other slots, so the assignment order matters only for slots that
         // depend on ones set earlier.
         chars = new char[12];
         chars[6] = (char) (0xffffda29 ^ 0xffffda5a);
         chars[7] = (char) (chars[6] ^ 7);
         chars[5] = (char) (chars[7] ^ 0x2b);
         chars[9] = (char) (chars[5] ^ 0x2b);
         chars[0] = (char) (chars[6] ^ 0x10);
         chars[4] = (char) (chars[0] ^ 8);
         chars[1] = (char) (chars[7] ^ 0x1c);
         chars[8] = (char) (chars[4] ^ 0xa);
         chars[2] = (char) (chars[5] ^ 0x3a);
         chars[10] = (char) (chars[4] ^ 0x1e);
         chars[11] = (char) (chars[5] ^ 0x2c);
         chars[3] = (char) (chars[11] ^ 0x10);
         key = new String(chars).intern();
         // checkStatus is read as an int with the usual 0 fallback.
         info.checkStatus = json.optInt(key);
         // The longest keys in this method use the same single-seed chain; here the seed goes in
         // slot 5 and 20 more XOR steps fill the rest of the 21 slots.
         chars = new char[21];
         chars[5] = (char) (0xffffced8 ^ 0xffffcebc);
         chars[2] = (char) (chars[5] ^ 5);
         chars[7] = (char) (chars[5] ^ 0x10);
         chars[13] = (char) (chars[2] ^ 0);
         chars[15] = (char) (chars[13] ^ 8);
         chars[4] = (char) (chars[2] ^ 0x3e);
         chars[3] = (char) (chars[2] ^ 5);
         chars[6] = (char) (chars[15] ^ 8);
         chars[0] = (char) (chars[4] ^ 0x33);
         chars[9] = (char) (chars[0] ^ 0x33);
         chars[19] = (char) (chars[3] ^ 9);
         chars[14] = (char) (chars[0] ^ 0x18);
         chars[10] = (char) (chars[2] ^ 5);
         chars[17] = (char) (chars[13] ^ 0xf);
         chars[18] = (char) (chars[17] ^ 0x31);
         chars[1] = (char) (chars[13] ^ 0xe);
         chars[8] = (char) (chars[0] ^ 0xd);
         chars[16] = (char) (chars[2] ^ 0xe);
         chars[11] = (char) (chars[13] ^ 0x14);
         chars[20] = (char) (chars[14] ^ 7);
         chars[12] = (char) (chars[2] ^ 0x13);
         key = new String(chars).intern();
         // optLong lets timing values exceed the int range. A value written as a JSON double is
         // truncated toward zero by org.json's number coercion, so 12.9 reads back as 12.
         info.loadDataTime = json.optLong(key);
         // A 28-slot key for the time recorded before the data load; it is read with optLong
         // below.
         chars = new char[28];
         chars[26] = (char) (0xffff81bd ^ 0xffff81d0);
         chars[16] = (char) (chars[26] ^ 0x32);
         chars[25] = (char) (chars[16] ^ 0);
         chars[27] = (char) (chars[16] ^ 0x2c);
         chars[0] = (char) (chars[25] ^ 0x3d);
         chars[17] = (char) (chars[0] ^ 6);
         chars[18] = (char) (chars[16] ^ 0x2a);
         chars[2] = (char) (chars[17] ^ 2);
         chars[4] = (char) (chars[0] ^ 0x10);
         chars[1] = (char) (chars[17] ^ 1);
         chars[5] = (char) (chars[25] ^ 0x3a);
         chars[7] = (char) (chars[18] ^ 0x19);
         chars[6] = (char) (chars[16] ^ 0);
         chars[21] = (char) (chars[17] ^ 0x10);
         chars[23] = (char) (chars[7] ^ 3);
         chars[22] = (char) (chars[18] ^ 0x1c);
         chars[20] = (char) (chars[7] ^ 0xd);
         chars[8] = (char) (chars[18] ^ 0x1a);
         chars[13] = (char) (chars[27] ^ 0x12);
         chars[14] = (char) (chars[26] ^ 0x19);
         chars[24] = (char) (chars[26] ^ 3);
         chars[11] = (char) (chars[23] ^ 0x30);
         chars[10] = (char) (chars[8] ^ 0xb);
         chars[19] = (char) (chars[23] ^ 0x1d);
         chars[3] = (char) (chars[6] ^ 0x30);
         chars[12] = (char) (chars[4] ^ 0x16);
         chars[15] = (char) (chars[0] ^ 3);
         chars[9] = (char) (chars[21] ^ 0x15);
         key = new String(chars).intern();
         // Defaults to 0L when the key is absent, matching toJson, which leaves this key out for
         // 0L.
         info.beforeLoadDataTime = json.optLong(key);
         // The key for the data-check timing, 22 characters long.
         chars = new char[22];
         chars[4] = (char) (0xffffe08c ^ 0xffffe0e7);
         chars[14] = (char) (chars[4] ^ 0xa);
         chars[11] = (char) (chars[4] ^ 0xf);
         chars[0] = (char) (chars[14] ^ 2);
         chars[19] = (char) (chars[11] ^ 0x3b);
         chars[7] = (char) (chars[0] ^ 2);
         chars[15] = (char) (chars[19] ^ 0x2b);
         chars[20] = (char) (chars[11] ^ 9);
         chars[1] = (char) (chars[20] ^ 5);
         chars[10] = (char) (chars[19] ^ 0);
         chars[6] = (char) (chars[0] ^ 7);
         chars[5] = (char) (chars[4] ^ 0x34);
         chars[17] = (char) (chars[10] ^ 0x30);
         chars[9] = (char) (chars[6] ^ 5);
         chars[13] = (char) (chars[5] ^ 0x2d);
         chars[21] = (char) (chars[14] ^ 0x12);
         chars[2] = (char) (chars[1] ^ 0xd);
         chars[16] = (char) (chars[15] ^ 0x1d);
         chars[8] = (char) (chars[19] ^ 0x2b);
         chars[18] = (char) (chars[16] ^ 7);
         chars[3] = (char) (chars[17] ^ 0xc);
         chars[12] = (char) (chars[9] ^ 0x14);
         key = new String(chars).intern();
         // Read as a long; 0L stands for "not recorded" in both directions of the conversion.
         info.checkDataTime = json.optLong(key);
         // A 31-character key, the longest in the file, for the combined load-and-check timing.
         chars = new char[31];
         chars[27] = (char) (0xfffff060 ^ 0xfffff00e);
         chars[12] = (char) (chars[27] ^ 0xd);
         chars[5] = (char) (chars[27] ^ 0xf);
         chars[9] = (char) (chars[5] ^ 2);
         chars[26] = (char) (chars[12] ^ 0xc);
         chars[16] = (char) (chars[27] ^ 0xf);
         chars[14] = (char) (chars[16] ^ 0x3e);
         chars[6] = (char) (chars[16] ^ 0xf);
         chars[22] = (char) (chars[26] ^ 0x1d);
         chars[2] = (char) (chars[6] ^ 0xf);
         chars[28] = (char) (chars[12] ^ 0x3c);
         chars[30] = (char) (chars[12] ^ 0x10);
         chars[18] = (char) (chars[6] ^ 0xf);
         chars[20] = (char) (chars[16] ^ 5);
         chars[19] = (char) (chars[18] ^ 0x3e);
         chars[0] = (char) (chars[28] ^ 0x33);
         chars[3] = (char) (chars[28] ^ 0x3b);
         chars[21] = (char) (chars[0] ^ 0x19);
         chars[24] = (char) (chars[19] ^ 0x2b);
         chars[13] = (char) (chars[18] ^ 0xa);
         chars[17] = (char) (chars[2] ^ 0x15);
         chars[8] = (char) (chars[20] ^ 0x3b);
         chars[25] = (char) (chars[21] ^ 0x1c);
         chars[4] = (char) (chars[24] ^ 0x2b);
         chars[15] = (char) (chars[30] ^ 0x17);
         chars[11] = (char) (chars[17] ^ 0x11);
         chars[29] = (char) (chars[17] ^ 0x19);
         chars[7] = (char) (chars[8] ^ 0x3b);
         chars[23] = (char) (chars[28] ^ 0x3e);
         chars[1] = (char) (chars[23] ^ 0xe);
         chars[10] = (char) (chars[2] ^ 9);
         key = new String(chars).intern();
         // Like the other timing fields, this is a plain copy with no unit conversion or
         // validation; negative values pass through unchanged.
         info.loadAndCheckDataTime = json.optLong(key);
         // The key for costTime.
         chars = new char[11];
         chars[4] = (char) (0x288d ^ 0x28f9);
         chars[8] = (char) (chars[4] ^ 0x2b);
         chars[10] = (char) (chars[8] ^ 0x2c);
         chars[5] = (char) (chars[4] ^ 0x1d);
         chars[7] = (char) (chars[8] ^ 0x31);
         chars[2] = (char) (chars[8] ^ 0x2d);
         chars[3] = (char) (chars[8] ^ 0x3e);
         chars[9] = (char) (chars[8] ^ 0x32);
         chars[6] = (char) (chars[5] ^ 6);
         chars[0] = (char) (chars[7] ^ 0xa);
         chars[1] = (char) (chars[8] ^ 0x2a);
         key = new String(chars).intern();
         // costTime is read like the other longs, so a missing key gives 0L.
         info.costTime = json.optLong(key);
         // The list is replaced before the array is even looked up, so earlier contents of
         // info.ids are dropped on every parse of a non-null object. If the key is absent, the
         // field ends up as an empty list rather than null.
         info.ids = new ArrayList<>();
         chars = new char[3];
         chars[0] = (char) (0xffffd557 ^ 0xffffd53e);
         chars[2] = (char) (chars[0] ^ 0x1a);
         chars[1] = (char) (chars[2] ^ 0x17);
         key = new String(chars).intern();
         // optJSONArray returns null when the key is missing or its value is not an array, for
         // example a single string. Both cases leave the empty list in place.
         JSONArray ids = json.optJSONArray(key);
         // The guard is needed because length() on a null array would throw; with it, an absent
         // array and an empty array give the same empty list.
         if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
               // opt(i) returns the raw element and the cast requires it to be a String. Elements
               // keep their array order. A JSON null element arrives as JSONObject.NULL, and a
               // numeric element arrives as a Number; neither passes this cast.
               info.ids.add((String)ids.opt(i));
            }
         }

         // A 5-character key for the count field.
         chars = new char[5];
         chars[0] = (char) (0x585f ^ 0x583c);
         chars[3] = (char) (chars[0] ^ 0xd);
         chars[2] = (char) (chars[0] ^ 0x16);
         chars[4] = (char) (chars[2] ^ 1);
         chars[1] = (char) (chars[0] ^ 0xc);
         key = new String(chars).intern();
         // count has the usual 0 fallback.
         info.count = json.optInt(key);
         // The key for the cache validity time.
         chars = new char[18];
         chars[15] = (char) (0xffffc421 ^ 0xffffc47e);
         chars[5] = (char) (chars[15] ^ 0x36);
         chars[11] = (char) (chars[15] ^ 0x2d);
         chars[16] = (char) (chars[5] ^ 4);
         chars[17] = (char) (chars[15] ^ 0x2c);
         chars[6] = (char) (chars[5] ^ 0x1d);
         chars[12] = (char) (chars[5] ^ 0);
         chars[3] = (char) (chars[6] ^ 0x1d);
         chars[8] = (char) (chars[11] ^ 0x2d);
         chars[7] = (char) (chars[8] ^ 0x26);
         chars[0] = (char) (chars[8] ^ 0x29);
         chars[4] = (char) (chars[16] ^ 9);
         chars[9] = (char) (chars[4] ^ 0x14);
         chars[1] = (char) (chars[11] ^ 0x13);
         chars[14] = (char) (chars[3] ^ 0xd);
         chars[2] = (char) (chars[0] ^ 0x1a);
         chars[10] = (char) (chars[6] ^ 0x11);
         chars[13] = (char) (chars[14] ^ 0xb);
         key = new String(chars).intern();
         // cacheValidTime is copied as-is; this parser does not interpret it as a duration or a
         // timestamp.
         info.cacheValidTime = json.optLong(key);
         // A 4-character key for size.
         chars = new char[4];
         chars[2] = (char) (0x4478 ^ 0x4402);
         chars[3] = (char) (chars[2] ^ 0x1f);
         chars[0] = (char) (chars[2] ^ 9);
         chars[1] = (char) (chars[2] ^ 0x13);
         key = new String(chars).intern();
         // size is read as a long, so byte counts above 2^31 - 1 fit; an absent key gives 0L.
         info.size = json.optLong(key);
         // A 3-character key; the seed is at slot 0 and the other two slots derive from it and
         // from each other.
         chars = new char[3];
         chars[0] = (char) (0xef6 ^ 0xe83);
         chars[2] = (char) (chars[0] ^ 0x19);
         chars[1] = (char) (chars[0] ^ 7);
         key = new String(chars).intern();
         // url goes through the same string handling as preloadId.
         info.url = json.optString(key);
         // This applies the same JSON-null-to-empty mapping as for preloadId, so toJson later
         // skips writing a url that was null here.
         if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = new String(new char[0]).intern();
         }

         // The key for creativeId; the seed is at slot 7.
         chars = new char[11];
         chars[7] = (char) (0xffffc399 ^ 0xffffc3fc);
         chars[2] = (char) (chars[7] ^ 0);
         chars[1] = (char) (chars[7] ^ 0x17);
         chars[4] = (char) (chars[2] ^ 0x11);
         chars[3] = (char) (chars[7] ^ 4);
         chars[8] = (char) (chars[2] ^ 0x3a);
         chars[9] = (char) (chars[8] ^ 0x36);
         chars[5] = (char) (chars[9] ^ 0);
         chars[10] = (char) (chars[8] ^ 0x3b);
         chars[6] = (char) (chars[1] ^ 4);
         chars[0] = (char) (chars[4] ^ 0x17);
         key = new String(chars).intern();
         // creativeId is a long here, while the creativeIds list further down holds Strings, so
         // the two are parsed differently.
         info.creativeId = json.optLong(key);
         // The key for materialType.
         chars = new char[13];
         chars[0] = (char) (0xffff833a ^ 0xffff8357);
         chars[4] = (char) (chars[0] ^ 0x1f);
         chars[6] = (char) (chars[4] ^ 0x13);
         chars[2] = (char) (chars[0] ^ 0x19);
         chars[8] = (char) (chars[6] ^ 0x3e);
         chars[7] = (char) (chars[8] ^ 0x33);
         chars[11] = (char) (chars[6] ^ 0x11);
         chars[9] = (char) (chars[4] ^ 6);
         chars[5] = (char) (chars[2] ^ 0x1d);
         chars[1] = (char) (chars[5] ^ 8);
         chars[3] = (char) (chars[11] ^ 0x15);
         chars[12] = (char) (chars[9] ^ 0x11);
         chars[10] = (char) (chars[4] ^ 0xb);
         key = new String(chars).intern();
         // materialType is read with an int 0 default.
         info.materialType = json.optInt(key);
         // The key for totalCount.
         chars = new char[11];
         chars[6] = (char) (0xffffffe2 ^ 0xffffff81);
         chars[5] = (char) (chars[6] ^ 0x3c);
         chars[8] = (char) (chars[6] ^ 0x16);
         chars[2] = (char) (chars[6] ^ 0x17);
         chars[3] = (char) (chars[2] ^ 0x15);
         chars[1] = (char) (chars[2] ^ 0x1b);
         chars[10] = (char) (chars[1] ^ 0x1b);
         chars[7] = (char) (chars[1] ^ 0);
         chars[0] = (char) (chars[5] ^ 0x2b);
         chars[9] = (char) (chars[6] ^ 0xd);
         chars[4] = (char) (chars[7] ^ 3);
         key = new String(chars).intern();
         // totalCount is read as an int with no check against the lengths of the lists parsed
         // here.
         info.totalCount = json.optInt(key);
         // As with ids, the list is replaced up front so a later missing key still yields an
         // empty, non-null list.
         info.creativeIds = new ArrayList<>();
         chars = new char[12];
         chars[11] = (char) (0xffffb3aa ^ 0xffffb3d9);
         chars[4] = (char) (chars[11] ^ 7);
         chars[0] = (char) (chars[11] ^ 0x10);
         chars[3] = (char) (chars[0] ^ 2);
         chars[2] = (char) (chars[11] ^ 0x16);
         chars[8] = (char) (chars[2] ^ 0x3a);
         chars[1] = (char) (chars[11] ^ 1);
         chars[9] = (char) (chars[2] ^ 0xc);
         chars[10] = (char) (chars[9] ^ 0xd);
         chars[7] = (char) (chars[0] ^ 6);
         chars[5] = (char) (chars[10] ^ 0xd);
         chars[6] = (char) (chars[2] ^ 0x13);
         key = new String(chars).intern();
         // This follows the same null-or-non-array rule as ids: either case leaves creativeIds
         // empty.
         JSONArray creativeIds = json.optJSONArray(key);
         if (creativeIds != null) {
            for (int i = 0; i < creativeIds.length(); i++) {
               // Each element must be a String for the cast to pass. Numeric creative ids in the
               // array arrive as Number objects and do not pass this cast.
               info.creativeIds.add((String)creativeIds.opt(i));
            }
         }

         // preloadIds is reset before its array is read, so the list never carries entries over
         // from an earlier parse.
         info.preloadIds = new ArrayList<>();
         chars = new char[11];
         chars[6] = (char) (0x6739 ^ 0x675d);
         chars[10] = (char) (chars[6] ^ 0x17);
         chars[5] = (char) (chars[10] ^ 0x12);
         chars[8] = (char) (chars[10] ^ 0x1a);
         chars[0] = (char) (chars[10] ^ 3);
         chars[7] = (char) (chars[6] ^ 0x3b);
         chars[3] = (char) (chars[0] ^ 0x1c);
         chars[9] = (char) (chars[10] ^ 0x17);
         chars[4] = (char) (chars[6] ^ 0xb);
         chars[2] = (char) (chars[4] ^ 0xa);
         chars[1] = (char) (chars[5] ^ 0x13);
         key = new String(chars).intern();
         // optJSONArray gives null for a missing or non-array value, which keeps the list empty.
         JSONArray preloadIds = json.optJSONArray(key);
         if (preloadIds != null) {
            for (int i = 0; i < preloadIds.length(); i++) {
               // String elements are appended in array order; duplicates are kept because the
               // target is a list, not a set.
               info.preloadIds.add((String)preloadIds.opt(i));
            }
         }

         // A 6-character key for posId.
         chars = new char[6];
         chars[3] = (char) (0xffffae2f ^ 0xffffae70);
         chars[0] = (char) (chars[3] ^ 0x2f);
         chars[1] = (char) (chars[3] ^ 0x30);
         chars[2] = (char) (chars[1] ^ 0x1c);
         chars[5] = (char) (chars[3] ^ 0x3b);
         chars[4] = (char) (chars[2] ^ 0x3a);
         key = new String(chars).intern();
         // posId uses optLong, so large position ids keep their full 64-bit value.
         info.posId = json.optLong(key);
         // The key for viewSource.
         chars = new char[11];
         chars[2] = (char) (0xab7 ^ 0xad2);
         chars[5] = (char) (chars[2] ^ 0x16);
         chars[10] = (char) (chars[2] ^ 0);
         chars[3] = (char) (chars[5] ^ 4);
         chars[4] = (char) (chars[3] ^ 0x28);
         chars[6] = (char) (chars[10] ^ 0xa);
         chars[7] = (char) (chars[3] ^ 2);
         chars[0] = (char) (chars[7] ^ 3);
         chars[8] = (char) (chars[5] ^ 1);
         chars[1] = (char) (chars[4] ^ 0x36);
         chars[9] = (char) (chars[6] ^ 0xc);
         key = new String(chars).intern();
         // viewSource is read as an int with the 0 fallback.
         info.viewSource = json.optInt(key);
         // elementTypes gets a fresh list before lookup, like the other three lists.
         info.elementTypes = new ArrayList<>();
         chars = new char[13];
         chars[5] = (char) (0x51b9 ^ 0x51d7);
         chars[9] = (char) (chars[5] ^ 0x17);
         chars[1] = (char) (chars[5] ^ 2);
         chars[2] = (char) (chars[9] ^ 0x1c);
         chars[8] = (char) (chars[2] ^ 0x11);
         chars[11] = (char) (chars[9] ^ 0x1c);
         chars[12] = (char) (chars[1] ^ 0x1f);
         chars[0] = (char) (chars[8] ^ 0x11);
         chars[10] = (char) (chars[1] ^ 0x1c);
         chars[4] = (char) (chars[12] ^ 0x16);
         chars[3] = (char) (chars[4] ^ 8);
         chars[7] = (char) (chars[9] ^ 0x26);
         chars[6] = (char) (chars[5] ^ 0x1a);
         key = new String(chars).intern();
         // A missing or non-array value leaves elementTypes empty.
         JSONArray elementTypes = json.optJSONArray(key);
         if (elementTypes != null) {
            for (int i = 0; i < elementTypes.length(); i++) {
               // Unlike the other three lists, this one needs Integer elements. org.json parses
               // small whole numbers as Integer, but a fractional or out-of-range number arrives
               // as a Double or Long and does not pass this cast.
               info.elementTypes.add((Integer)elementTypes.opt(i));
            }
         }

         // A 17-character key for interactiveStyle.
         chars = new char[17];
         chars[12] = (char) (0x1c19 ^ 0x1c6a);
         chars[0] = (char) (chars[12] ^ 0x1a);
         chars[14] = (char) (chars[12] ^ 0xa);
         chars[3] = (char) (chars[12] ^ 0x16);
         chars[13] = (char) (chars[12] ^ 7);
         chars[4] = (char) (chars[14] ^ 0xb);
         chars[9] = (char) (chars[0] ^ 0x1f);
         chars[6] = (char) (chars[4] ^ 0x11);
         chars[5] = (char) (chars[14] ^ 0x18);
         chars[11] = (char) (chars[6] ^ 0x3c);
         chars[15] = (char) (chars[12] ^ 0x1f);
         chars[7] = (char) (chars[15] ^ 0x18);
         chars[16] = (char) (chars[12] ^ 0x16);
         chars[8] = (char) (chars[7] ^ 0x1d);
         chars[1] = (char) (chars[7] ^ 0x1a);
         chars[10] = (char) (chars[4] ^ 0x17);
         chars[2] = (char) (chars[0] ^ 0x1d);
         key = new String(chars).intern();
         // interactiveStyle is read as text; a numeric or boolean value is stored in its string
         // form.
         info.interactiveStyle = json.optString(key);
         // A JSON null becomes "", so toJson later treats the field as absent.
         if (JSONObject.NULL.toString().equals(info.interactiveStyle)) {
            info.interactiveStyle = new String(new char[0]).intern();
         }

         // The key for interactivityDefaultStyle, 27 characters long.
         chars = new char[27];
         chars[7] = (char) (0x77c3 ^ 0x77b7);
         chars[14] = (char) (chars[7] ^ 0x10);
         chars[15] = (char) (chars[7] ^ 0x11);
         chars[12] = (char) (chars[7] ^ 0xd);
         chars[10] = (char) (chars[15] ^ 0xc);
         chars[0] = (char) (chars[7] ^ 0x1d);
         chars[23] = (char) (chars[0] ^ 0x1d);
         chars[17] = (char) (chars[23] ^ 0x15);
         chars[22] = (char) (chars[14] ^ 0x17);
         chars[5] = (char) (chars[7] ^ 0x15);
         chars[9] = (char) (chars[17] ^ 0x17);
         chars[4] = (char) (chars[22] ^ 1);
         chars[6] = (char) (chars[23] ^ 0x17);
         chars[3] = (char) (chars[5] ^ 4);
         chars[11] = (char) (chars[3] ^ 0x11);
         chars[8] = (char) (chars[11] ^ 0x1d);
         chars[16] = (char) (chars[5] ^ 7);
         chars[18] = (char) (chars[9] ^ 3);
         chars[1] = (char) (chars[6] ^ 0xd);
         chars[21] = (char) (chars[5] ^ 0x3e);
         chars[26] = (char) (chars[10] ^ 0xc);
         chars[19] = (char) (chars[11] ^ 0x18);
         chars[25] = (char) (chars[16] ^ 0xa);
         chars[20] = (char) (chars[1] ^ 0x1a);
         chars[2] = (char) (chars[22] ^ 7);
         chars[24] = (char) (chars[16] ^ 0x1f);
         chars[13] = (char) (chars[20] ^ 0x2b);
         key = new String(chars).intern();
         // This string gets the same optString handling as interactiveStyle.
         info.interactivityDefaultStyle = json.optString(key);
         // JSON null maps to "" here too, keeping null and missing equivalent for this field.
         if (JSONObject.NULL.toString().equals(info.interactivityDefaultStyle)) {
            info.interactivityDefaultStyle = new String(new char[0]).intern();
         }

         // The key for showEndTime.
         chars = new char[13];
         chars[5] = (char) (0x1884 ^ 0x18e1);
         chars[11] = (char) (chars[5] ^ 8);
         chars[4] = (char) (chars[5] ^ 0x3a);
         chars[6] = (char) (chars[11] ^ 3);
         chars[1] = (char) (chars[6] ^ 6);
         chars[2] = (char) (chars[1] ^ 7);
         chars[3] = (char) (chars[11] ^ 0x1a);
         chars[7] = (char) (chars[5] ^ 1);
         chars[8] = (char) (chars[11] ^ 0x32);
         chars[0] = (char) (chars[11] ^ 0x1e);
         chars[12] = (char) (chars[0] ^ 0x16);
         chars[9] = (char) (chars[11] ^ 0x19);
         chars[10] = (char) (chars[1] ^ 1);
         key = new String(chars).intern();
         // showEndTime is read as a long with a 0L default.
         info.showEndTime = json.optLong(key);
         // A 25-character key for the rotate-compose timeout flag.
         chars = new char[25];
         chars[22] = (char) (0xfffffc5a ^ 0xfffffc35);
         chars[5] = (char) (chars[22] ^ 0x1b);
         chars[0] = (char) (chars[5] ^ 0x1d);
         chars[6] = (char) (chars[0] ^ 8);
         chars[15] = (char) (chars[5] ^ 7);
         chars[18] = (char) (chars[15] ^ 7);
         chars[14] = (char) (chars[6] ^ 0xe);
         chars[12] = (char) (chars[18] ^ 0x19);
         chars[23] = (char) (chars[0] ^ 0x1c);
         chars[2] = (char) (chars[5] ^ 0x2b);
         chars[7] = (char) (chars[22] ^ 0x1b);
         chars[20] = (char) (chars[12] ^ 0);
         chars[1] = (char) (chars[12] ^ 0x1e);
         chars[9] = (char) (chars[1] ^ 0x2c);
         chars[21] = (char) (chars[23] ^ 0x10);
         chars[3] = (char) (chars[6] ^ 0x13);
         chars[19] = (char) (chars[23] ^ 0x1c);
         chars[13] = (char) (chars[5] ^ 4);
         chars[17] = (char) (chars[5] ^ 0x2b);
         chars[10] = (char) (chars[15] ^ 0x10);
         chars[16] = (char) (chars[12] ^ 8);
         chars[11] = (char) (chars[21] ^ 0xa);
         chars[4] = (char) (chars[2] ^ 0x30);
         chars[8] = (char) (chars[11] ^ 0xa);
         chars[24] = (char) (chars[22] ^ 0x1b);
         key = new String(chars).intern();
         // optBoolean returns false for a missing key and also accepts the strings "true" and
         // "false" regardless of case. Any other value reads as false.
         info.isRotateComposeTimeout = json.optBoolean(key);
         // The key for tkDefaultTimeout.
         chars = new char[18];
         chars[16] = (char) (0x5139 ^ 0x514c);
         chars[3] = (char) (chars[16] ^ 0x11);
         chars[10] = (char) (chars[16] ^ 0x2a);
         chars[12] = (char) (chars[16] ^ 0x1c);
         chars[9] = (char) (chars[10] ^ 0x2b);
         chars[6] = (char) (chars[9] ^ 0x15);
         chars[7] = (char) (chars[9] ^ 1);
         chars[17] = (char) (chars[9] ^ 0);
         chars[8] = (char) (chars[17] ^ 0x18);
         chars[11] = (char) (chars[9] ^ 0);
         chars[2] = (char) (chars[7] ^ 0x2a);
         chars[4] = (char) (chars[6] ^ 4);
         chars[15] = (char) (chars[10] ^ 0x30);
         chars[1] = (char) (chars[15] ^ 4);
         chars[0] = (char) (chars[7] ^ 1);
         chars[5] = (char) (chars[3] ^ 2);
         chars[13] = (char) (chars[0] ^ 0x19);
         chars[14] = (char) (chars[11] ^ 0x11);
         key = new String(chars).intern();
         // tkDefaultTimeout is read as a long; 0L means unset, matching toJson.
         info.tkDefaultTimeout = json.optLong(key);
         // A 9-character key for soSource.
         chars = new char[9];
         chars[5] = (char) (0x423e ^ 0x424b);
         chars[7] = (char) (chars[5] ^ 0x16);
         chars[6] = (char) (chars[7] ^ 0x11);
         chars[1] = (char) (chars[5] ^ 0x1a);
         chars[2] = (char) (chars[5] ^ 0x2a);
         chars[8] = (char) (chars[2] ^ 0x3a);
         chars[4] = (char) (chars[5] ^ 0x1a);
         chars[3] = (char) (chars[5] ^ 6);
         chars[0] = (char) (chars[2] ^ 0x2c);
         key = new String(chars).intern();
         // soSource is read as an int with the 0 fallback.
         info.soSource = json.optInt(key);
         // The key for soLoadTime.
         chars = new char[12];
         chars[3] = (char) (0x60ec ^ 0x6080);
         chars[2] = (char) (chars[3] ^ 0x33);
         chars[0] = (char) (chars[2] ^ 0x2c);
         chars[4] = (char) (chars[2] ^ 0x30);
         chars[5] = (char) (chars[0] ^ 0x12);
         chars[10] = (char) (chars[0] ^ 0x1e);
         chars[11] = (char) (chars[4] ^ 0xa);
         chars[1] = (char) (chars[0] ^ 0x1c);
         chars[7] = (char) (chars[4] ^ 0x30);
         chars[9] = (char) (chars[7] ^ 0x36);
         chars[6] = (char) (chars[9] ^ 0xd);
         chars[8] = (char) (chars[7] ^ 0x2b);
         key = new String(chars).intern();
         // soLoadTime is read as a long.
         info.soLoadTime = json.optLong(key);
         // A 14-character key for offlineSource.
         chars = new char[14];
         chars[11] = (char) (0x74d9 ^ 0x74ab);
         chars[3] = (char) (chars[11] ^ 0x1e);
         chars[6] = (char) (chars[11] ^ 0x17);
         chars[2] = (char) (chars[3] ^ 0xa);
         chars[4] = (char) (chars[2] ^ 0xf);
         chars[5] = (char) (chars[4] ^ 7);
         chars[12] = (char) (chars[4] ^ 0xa);
         chars[0] = (char) (chars[4] ^ 6);
         chars[7] = (char) (chars[12] ^ 0x3c);
         chars[9] = (char) (chars[4] ^ 6);
         chars[8] = (char) (chars[9] ^ 0x1c);
         chars[13] = (char) (chars[9] ^ 0xa);
         chars[10] = (char) (chars[4] ^ 0x1c);
         chars[1] = (char) (chars[13] ^ 3);
         key = new String(chars).intern();
         // offlineSource is read as an int.
         info.offlineSource = json.optInt(key);
         // The key for offlineLoadTime.
         chars = new char[17];
         chars[13] = (char) (0x406 ^ 0x472);
         chars[7] = (char) (chars[13] ^ 0x2b);
         chars[2] = (char) (chars[7] ^ 0x39);
         chars[12] = (char) (chars[13] ^ 0x2b);
         chars[9] = (char) (chars[12] ^ 0x30);
         chars[14] = (char) (chars[2] ^ 0xf);
         chars[1] = (char) (chars[7] ^ 0x39);
         chars[4] = (char) (chars[14] ^ 0);
         chars[6] = (char) (chars[12] ^ 0x3a);
         chars[0] = (char) (chars[6] ^ 0xa);
         chars[8] = (char) (chars[1] ^ 0xa);
         chars[5] = (char) (chars[1] ^ 8);
         chars[11] = (char) (chars[14] ^ 0xd);
         chars[3] = (char) (chars[0] ^ 3);
         chars[10] = (char) (chars[8] ^ 0xd);
         chars[16] = (char) (chars[4] ^ 0xc);
         chars[15] = (char) (chars[14] ^ 4);
         key = new String(chars).intern();
         // offlineLoadTime is read as a long with a 0L default.
         info.offlineLoadTime = json.optLong(key);
         // The key for tkFileLoadTime, 17 characters long.
         chars = new char[17];
         chars[13] = (char) (0xffffaf7a ^ 0xffffaf0e);
         chars[5] = (char) (chars[13] ^ 0x18);
         chars[3] = (char) (chars[5] ^ 0xa);
         chars[16] = (char) (chars[13] ^ 0x11);
         chars[4] = (char) (chars[13] ^ 0x1d);
         chars[12] = (char) (chars[5] ^ 0x33);
         chars[6] = (char) (chars[13] ^ 0x11);
         chars[0] = (char) (chars[4] ^ 0x1d);
         chars[1] = (char) (chars[5] ^ 7);
         chars[7] = (char) (chars[12] ^ 0);
         chars[14] = (char) (chars[16] ^ 0xc);
         chars[10] = (char) (chars[1] ^ 0xa);
         chars[11] = (char) (chars[13] ^ 0x10);
         chars[9] = (char) (chars[0] ^ 0x1b);
         chars[2] = (char) (chars[16] ^ 0x3a);
         chars[8] = (char) (chars[10] ^ 0xd);
         chars[15] = (char) (chars[16] ^ 8);
         key = new String(chars).intern();
         // tkFileLoadTime is read as a long.
         info.tkFileLoadTime = json.optLong(key);
         // The key for tkInitTime.
         chars = new char[12];
         chars[11] = (char) (0x25bf ^ 0x25da);
         chars[1] = (char) (chars[11] ^ 0xe);
         chars[3] = (char) (chars[11] ^ 0xc);
         chars[5] = (char) (chars[11] ^ 0xc);
         chars[4] = (char) (chars[5] ^ 7);
         chars[7] = (char) (chars[11] ^ 0x3a);
         chars[9] = (char) (chars[1] ^ 2);
         chars[10] = (char) (chars[5] ^ 4);
         chars[2] = (char) (chars[9] ^ 0x36);
         chars[8] = (char) (chars[11] ^ 0x11);
         chars[6] = (char) (chars[3] ^ 0x1d);
         chars[0] = (char) (chars[3] ^ 0x1d);
         key = new String(chars).intern();
         // tkInitTime is read as a long; a missing key gives 0L.
         info.tkInitTime = json.optLong(key);
         // The key for tkRenderTime.
         chars = new char[14];
         chars[6] = (char) (0xffffaf08 ^ 0xffffaf6c);
         chars[11] = (char) (chars[6] ^ 0xd);
         chars[3] = (char) (chars[11] ^ 0x1b);
         chars[10] = (char) (chars[3] ^ 6);
         chars[8] = (char) (chars[3] ^ 0);
         chars[13] = (char) (chars[11] ^ 0xc);
         chars[12] = (char) (chars[3] ^ 0x1f);
         chars[0] = (char) (chars[8] ^ 6);
         chars[2] = (char) (chars[8] ^ 0x2d);
         chars[4] = (char) (chars[11] ^ 0xc);
         chars[7] = (char) (chars[13] ^ 0);
         chars[5] = (char) (chars[6] ^ 0xa);
         chars[1] = (char) (chars[2] ^ 0x34);
         chars[9] = (char) (chars[13] ^ 0x3a);
         key = new String(chars).intern();
         // tkRenderTime is read as a long.
         info.tkRenderTime = json.optLong(key);
         // A 16-character key for nativeLoadTime.
         chars = new char[16];
         chars[11] = (char) (0x51ba ^ 0x51e5);
         chars[3] = (char) (chars[11] ^ 0x36);
         chars[1] = (char) (chars[11] ^ 0x3e);
         chars[4] = (char) (chars[1] ^ 0x17);
         chars[13] = (char) (chars[3] ^ 0);
         chars[2] = (char) (chars[4] ^ 2);
         chars[5] = (char) (chars[3] ^ 0xc);
         chars[12] = (char) (chars[1] ^ 0x15);
         chars[7] = (char) (chars[13] ^ 5);
         chars[15] = (char) (chars[7] ^ 9);
         chars[8] = (char) (chars[13] ^ 6);
         chars[0] = (char) (chars[12] ^ 0x1a);
         chars[14] = (char) (chars[11] ^ 0x32);
         chars[6] = (char) (chars[13] ^ 0x36);
         chars[9] = (char) (chars[1] ^ 0);
         chars[10] = (char) (chars[13] ^ 0xd);
         key = new String(chars).intern();
         // nativeLoadTime is read as a long with a 0L default.
         info.nativeLoadTime = json.optLong(key);
         // The key for the web timeout flag.
         chars = new char[14];
         chars[13] = (char) (0x1072 ^ 0x1006);
         chars[0] = (char) (chars[13] ^ 0x1d);
         chars[1] = (char) (chars[0] ^ 0x1a);
         chars[6] = (char) (chars[0] ^ 0x36);
         chars[3] = (char) (chars[0] ^ 0x1e);
         chars[8] = (char) (chars[3] ^ 0x1e);
         chars[4] = (char) (chars[13] ^ 0x11);
         chars[7] = (char) (chars[0] ^ 0x1d);
         chars[2] = (char) (chars[1] ^ 0x2c);
         chars[11] = (char) (chars[7] ^ 0x1b);
         chars[9] = (char) (chars[7] ^ 0x19);
         chars[12] = (char) (chars[8] ^ 0x1c);
         chars[10] = (char) (chars[13] ^ 0x11);
         chars[5] = (char) (chars[13] ^ 0x16);
         key = new String(chars).intern();
         // This is read like isRotateComposeTimeout: a missing key or any non-boolean text reads
         // as false, which toJson also leaves out.
         info.isWebTimeout = json.optBoolean(key);
         // The key for webLoadTime.
         chars = new char[13];
         chars[0] = (char) (0x54af ^ 0x54d8);
         chars[3] = (char) (chars[0] ^ 0x28);
         chars[5] = (char) (chars[3] ^ 0x30);
         chars[7] = (char) (chars[3] ^ 0x3b);
         chars[9] = (char) (chars[0] ^ 3);
         chars[2] = (char) (chars[7] ^ 6);
         chars[11] = (char) (chars[2] ^ 0xf);
         chars[6] = (char) (chars[2] ^ 3);
         chars[4] = (char) (chars[0] ^ 0x1b);
         chars[1] = (char) (chars[9] ^ 0x11);
         chars[10] = (char) (chars[1] ^ 0xc);
         chars[12] = (char) (chars[2] ^ 7);
         chars[8] = (char) (chars[12] ^ 0x3a);
         key = new String(chars).intern();
         // webLoadTime is read as a long.
         info.webLoadTime = json.optLong(key);
         // The key for templateId.
         chars = new char[11];
         chars[4] = (char) (0x5f7a ^ 0x5f16);
         chars[1] = (char) (chars[4] ^ 9);
         chars[3] = (char) (chars[4] ^ 0x1c);
         chars[9] = (char) (chars[4] ^ 5);
         chars[7] = (char) (chars[4] ^ 9);
         chars[6] = (char) (chars[7] ^ 0x11);
         chars[5] = (char) (chars[3] ^ 0x11);
         chars[10] = (char) (chars[7] ^ 1);
         chars[2] = (char) (chars[9] ^ 4);
         chars[8] = (char) (chars[3] ^ 0x2f);
         chars[0] = (char) (chars[7] ^ 0x11);
         key = new String(chars).intern();
         // templateId is a string even though the field name suggests an id; a numeric JSON value
         // is kept in its string form.
         info.templateId = json.optString(key);
         // JSON null becomes "" so that toJson skips templateId, as it does for the other string
         // fields.
         if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = new String(new char[0]).intern();
         }

         // A 21-character key for templateVersionCode.
         chars = new char[21];
         chars[13] = (char) (0xffff8e87 ^ 0xffff8eee);
         chars[10] = (char) (chars[13] ^ 0xc);
         chars[5] = (char) (chars[13] ^ 8);
         chars[17] = (char) (chars[5] ^ 2);
         chars[15] = (char) (chars[17] ^ 0xd);
         chars[20] = (char) (chars[10] ^ 0);
         chars[6] = (char) (chars[20] ^ 0x11);
         chars[2] = (char) (chars[5] ^ 0xc);
         chars[16] = (char) (chars[13] ^ 0x36);
         chars[7] = (char) (chars[17] ^ 6);
         chars[19] = (char) (chars[16] ^ 0x3b);
         chars[18] = (char) (chars[15] ^ 1);
         chars[3] = (char) (chars[5] ^ 0x11);
         chars[0] = (char) (chars[7] ^ 0x11);
         chars[9] = (char) (chars[3] ^ 6);
         chars[14] = (char) (chars[9] ^ 0x19);
         chars[8] = (char) (chars[17] ^ 0x3c);
         chars[4] = (char) (chars[19] ^ 8);
         chars[1] = (char) (chars[9] ^ 0x13);
         chars[11] = (char) (chars[16] ^ 0x2d);
         chars[12] = (char) (chars[4] ^ 0x1f);
         key = new String(chars).intern();
         // templateVersionCode is read as an int, unlike most of the timing fields here.
         info.templateVersionCode = json.optInt(key);
         // The key for tkTotalTime.
         chars = new char[13];
         chars[8] = (char) (0x7aa ^ 0x7f5);
         chars[10] = (char) (chars[8] ^ 0x36);
         chars[7] = (char) (chars[10] ^ 5);
         chars[0] = (char) (chars[10] ^ 0x1d);
         chars[11] = (char) (chars[8] ^ 0x32);
         chars[2] = (char) (chars[10] ^ 0x36);
         chars[12] = (char) (chars[2] ^ 0x3a);
         chars[4] = (char) (chars[10] ^ 6);
         chars[9] = (char) (chars[8] ^ 0x2b);
         chars[1] = (char) (chars[8] ^ 0x34);
         chars[6] = (char) (chars[9] ^ 0x15);
         chars[3] = (char) (chars[12] ^ 0x11);
         chars[5] = (char) (chars[3] ^ 0);
         key = new String(chars).intern();
         // tkTotalTime is read as a long and is not checked against the other tk* timings, which
         // are read separately.
         info.tkTotalTime = json.optLong(key);
         // The key for actionType.
         chars = new char[11];
         chars[8] = (char) (0xa95 ^ 0xaec);
         chars[5] = (char) (chars[8] ^ 0x17);
         chars[0] = (char) (chars[5] ^ 0xf);
         chars[2] = (char) (chars[5] ^ 0x1a);
         chars[1] = (char) (chars[2] ^ 0x17);
         chars[9] = (char) (chars[2] ^ 4);
         chars[4] = (char) (chars[5] ^ 1);
         chars[3] = (char) (chars[0] ^ 8);
         chars[7] = (char) (chars[2] ^ 0);
         chars[10] = (char) (chars[3] ^ 0xc);
         chars[6] = (char) (chars[7] ^ 0x2b);
         key = new String(chars).intern();
         // actionType is read as an int with the 0 fallback.
         info.actionType = json.optInt(key);
         // The key for callbackType.
         chars = new char[13];
         chars[10] = (char) (0x5072 ^ 0x500b);
         chars[2] = (char) (chars[10] ^ 0x15);
         chars[1] = (char) (chars[2] ^ 0xd);
         chars[8] = (char) (chars[1] ^ 0x3e);
         chars[12] = (char) (chars[2] ^ 9);
         chars[0] = (char) (chars[1] ^ 2);
         chars[7] = (char) (chars[0] ^ 8);
         chars[6] = (char) (chars[12] ^ 6);
         chars[11] = (char) (chars[2] ^ 0x1c);
         chars[5] = (char) (chars[2] ^ 0xd);
         chars[9] = (char) (chars[12] ^ 0x11);
         chars[4] = (char) (chars[9] ^ 0x16);
         chars[3] = (char) (chars[5] ^ 0xd);
         key = new String(chars).intern();
         // callbackType is read as an int.
         info.callbackType = json.optInt(key);
         // The key for tkRenderType.
         chars = new char[14];
         chars[9] = (char) (0x294b ^ 0x2914);
         chars[12] = (char) (chars[9] ^ 0x2f);
         chars[5] = (char) (chars[12] ^ 0x1e);
         chars[4] = (char) (chars[9] ^ 0x3a);
         chars[0] = (char) (chars[5] ^ 0x1a);
         chars[6] = (char) (chars[12] ^ 0x14);
         chars[3] = (char) (chars[6] ^ 0x16);
         chars[13] = (char) (chars[4] ^ 0);
         chars[8] = (char) (chars[6] ^ 0x16);
         chars[11] = (char) (chars[0] ^ 0xd);
         chars[7] = (char) (chars[3] ^ 0x17);
         chars[2] = (char) (chars[12] ^ 0x2f);
         chars[1] = (char) (chars[4] ^ 0xe);
         chars[10] = (char) (chars[7] ^ 0x11);
         key = new String(chars).intern();
         // tkRenderType is read with optLong, not optInt, even though the name suggests a type
         // code; the field's long type fixes which getter is used.
         info.tkRenderType = json.optLong(key);
         // The key for loadProcessType, the last field read.
         chars = new char[17];
         chars[8] = (char) (0xffff8331 ^ 0xffff8352);
         chars[5] = (char) (chars[8] ^ 0x13);
         chars[4] = (char) (chars[5] ^ 0x2f);
         chars[9] = (char) (chars[5] ^ 0x15);
         chars[7] = (char) (chars[9] ^ 0xa);
         chars[6] = (char) (chars[5] ^ 2);
         chars[3] = (char) (chars[7] ^ 0xb);
         chars[1] = (char) (chars[5] ^ 0x1f);
         chars[15] = (char) (chars[7] ^ 0x1f);
         chars[10] = (char) (chars[4] ^ 0x2c);
         chars[12] = (char) (chars[15] ^ 0x2f);
         chars[2] = (char) (chars[4] ^ 0x3e);
         chars[0] = (char) (chars[1] ^ 3);
         chars[11] = (char) (chars[1] ^ 0x1c);
         chars[16] = (char) (chars[4] ^ 0x3a);
         chars[14] = (char) (chars[0] ^ 0x15);
         chars[13] = (char) (chars[1] ^ 0x1b);
         key = new String(chars).intern();
         // loadProcessType is also read as a long; with it, every field that toJson can write has
         // been read back.
         info.loadProcessType = json.optLong(key);
      }
   }

   /**
    * Writes info's fields into json, or into a new JSONObject when json is null, and returns the
    * object it wrote to. Fields holding their default are left out, and the four lists are written
    * unconditionally. The key for each field must produce the same text as the key parseFromJson
    * reads, or that field will not survive a round trip.
    */
   private static JSONObject toJson(SplashMonitorInfo info, JSONObject json) {
      // When the caller supplies an object, entries are added to it or replace existing keys;
      // entries this method skips are left as they were, not removed.
      JSONObject result = json;
      // For example, toJson(info, null) on a model whose fields are all defaults returns a new
      // object holding only the four list entries.
      if (json == null) {
         result = new JSONObject();
      }

      // chars and key are reused for every field. Each block overwrites both before use, so no
      // earlier value leaks into a later key.
      char[] chars;
      String key;
      // Zero is treated as "unset" and is not written; parseFromJson's optInt gives 0 back for the
      // missing key, so status 0 survives a round trip. For example, status 3 is written as 3,
      // while status 0 leaves no entry.
      if (info.status != 0) {
         chars = new char[6];
         chars[2] = (char) (0x1181 ^ 0x11e0);
         chars[0] = (char) (chars[2] ^ 0x12);
         chars[3] = (char) (chars[2] ^ 0x15);
         chars[1] = (char) (chars[2] ^ 0x15);
         chars[4] = (char) (chars[1] ^ 1);
         chars[5] = (char) (chars[0] ^ 0);
         key = new String(chars).intern();
         // The write goes through JsonUtils.putValue rather than JSONObject.put directly.
         JsonUtils.putValue(result, key, info.status);
      }

      // type follows the same omit-when-zero rule as status.
      if (info.type != 0) {
         chars = new char[4];
         chars[3] = (char) (0xffffc574 ^ 0xffffc511);
         chars[1] = (char) (chars[3] ^ 0x1c);
         chars[0] = (char) (chars[1] ^ 0xd);
         chars[2] = (char) (chars[1] ^ 9);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.type);
      }

      // A string field is written only when it is neither null nor empty. Both cases read back as
      // "", because parseFromJson falls back to optString's empty default.
      if (info.preloadId != null) {
         // The interned empty string is the value compared against next; equals is a content
         // comparison, so interning is not what makes the check work.
         chars = new char[0];
         key = new String(chars).intern();
         // preloadId "" is skipped, while any other text, including a string with only spaces, is
         // written as-is.
         if (!info.preloadId.equals(key)) {
            chars = new char[10];
            chars[1] = (char) (0x19c3 ^ 0x19b1);
            chars[3] = (char) (chars[1] ^ 0x1e);
            chars[9] = (char) (chars[1] ^ 0x16);
            chars[6] = (char) (chars[3] ^ 8);
            chars[7] = (char) (chars[6] ^ 0x3b);
            chars[8] = (char) (chars[1] ^ 0x1b);
            chars[5] = (char) (chars[3] ^ 0xd);
            chars[4] = (char) (chars[8] ^ 6);
            chars[0] = (char) (chars[6] ^ 0x14);
            chars[2] = (char) (chars[0] ^ 0x15);
            key = new String(chars).intern();
            // This is the same key parseFromJson reads into preloadId, but assembled with a
            // different seed and XOR steps; both must yield identical text.
            JsonUtils.putValue(result, key, info.preloadId);
         }
      }

      // checkStatus is written only when it is nonzero.
      if (info.checkStatus != 0) {
         chars = new char[12];
         chars[7] = (char) (0x1e76 ^ 0x1e02);
         chars[11] = (char) (chars[7] ^ 7);
         chars[3] = (char) (chars[7] ^ 0x17);
         chars[5] = (char) (chars[11] ^ 0x2c);
         chars[2] = (char) (chars[7] ^ 0x11);
         chars[9] = (char) (chars[2] ^ 0x11);
         chars[4] = (char) (chars[5] ^ 0x34);
         chars[0] = (char) (chars[7] ^ 0x17);
         chars[1] = (char) (chars[2] ^ 0xd);
         chars[10] = (char) (chars[3] ^ 0x16);
         chars[8] = (char) (chars[5] ^ 0x3e);
         chars[6] = (char) (chars[3] ^ 0x10);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.checkStatus);
      }

      // Long fields compare against 0L. A negative duration is still nonzero and is written.
      if (info.loadDataTime != 0L) {
         chars = new char[21];
         chars[10] = (char) (0xffffa402 ^ 0xffffa466);
         chars[11] = (char) (chars[10] ^ 0x11);
         chars[19] = (char) (chars[10] ^ 9);
         chars[8] = (char) (chars[10] ^ 5);
         chars[15] = (char) (chars[19] ^ 4);
         chars[2] = (char) (chars[19] ^ 0xc);
         chars[13] = (char) (chars[10] ^ 5);
         chars[0] = (char) (chars[10] ^ 8);
         chars[3] = (char) (chars[11] ^ 0x11);
         chars[5] = (char) (chars[3] ^ 0);
         chars[14] = (char) (chars[11] ^ 1);
         chars[7] = (char) (chars[5] ^ 0x10);
         chars[16] = (char) (chars[5] ^ 0xb);
         chars[1] = (char) (chars[8] ^ 0xe);
         chars[12] = (char) (chars[19] ^ 0x1f);
         chars[17] = (char) (chars[10] ^ 0xa);
         chars[18] = (char) (chars[10] ^ 0x3b);
         chars[4] = (char) (chars[19] ^ 0x32);
         chars[6] = (char) (chars[2] ^ 0);
         chars[9] = (char) (chars[1] ^ 0x30);
         chars[20] = (char) (chars[7] ^ 7);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.loadDataTime);
      }

      // beforeLoadDataTime is written only when it is non-zero.
      if (info.beforeLoadDataTime != 0L) {
         chars = new char[28];
         chars[18] = (char) (0xffff9e0d ^ 0xffff9e78);
         chars[4] = (char) (chars[18] ^ 7);
         chars[12] = (char) (chars[4] ^ 0x16);
         chars[15] = (char) (chars[12] ^ 5);
         chars[8] = (char) (chars[15] ^ 0xe);
         chars[0] = (char) (chars[15] ^ 3);
         chars[27] = (char) (chars[12] ^ 0x17);
         chars[20] = (char) (chars[15] ^ 0);
         chars[9] = (char) (chars[18] ^ 0x14);
         chars[14] = (char) (chars[4] ^ 6);
         chars[13] = (char) (chars[9] ^ 0);
         chars[10] = (char) (chars[12] ^ 0);
         chars[17] = (char) (chars[10] ^ 0);
         chars[5] = (char) (chars[0] ^ 7);
         chars[11] = (char) (chars[10] ^ 0x3b);
         chars[25] = (char) (chars[0] ^ 0x3d);
         chars[16] = (char) (chars[9] ^ 0x3e);
         chars[22] = (char) (chars[17] ^ 0xd);
         chars[6] = (char) (chars[10] ^ 0x3b);
         chars[21] = (char) (chars[4] ^ 6);
         chars[26] = (char) (chars[16] ^ 0x32);
         chars[7] = (char) (chars[17] ^ 8);
         chars[1] = (char) (chars[18] ^ 0x10);
         chars[2] = (char) (chars[20] ^ 7);
         chars[3] = (char) (chars[21] ^ 0x1b);
         chars[23] = (char) (chars[16] ^ 0x30);
         chars[19] = (char) (chars[18] ^ 7);
         chars[24] = (char) (chars[26] ^ 3);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.beforeLoadDataTime);
      }

      // checkDataTime is skipped when it is 0L; the reader restores 0L from the missing key.
      if (info.checkDataTime != 0L) {
         chars = new char[22];
         chars[14] = (char) (0x4e4d ^ 0x4e2c);
         chars[15] = (char) (chars[14] ^ 0x15);
         chars[5] = (char) (chars[15] ^ 0x2b);
         chars[21] = (char) (chars[15] ^ 7);
         chars[9] = (char) (chars[14] ^ 0);
         chars[13] = (char) (chars[15] ^ 6);
         chars[1] = (char) (chars[9] ^ 9);
         chars[7] = (char) (chars[13] ^ 0x13);
         chars[2] = (char) (chars[15] ^ 0x11);
         chars[18] = (char) (chars[7] ^ 0xf);
         chars[19] = (char) (chars[7] ^ 0x3e);
         chars[10] = (char) (chars[15] ^ 0x2b);
         chars[8] = (char) (chars[19] ^ 0x2b);
         chars[11] = (char) (chars[1] ^ 0xc);
         chars[0] = (char) (chars[9] ^ 2);
         chars[12] = (char) (chars[19] ^ 0x2a);
         chars[4] = (char) (chars[8] ^ 0x1f);
         chars[20] = (char) (chars[21] ^ 0x1e);
         chars[16] = (char) (chars[13] ^ 0x1b);
         chars[3] = (char) (chars[9] ^ 2);
         chars[17] = (char) (chars[13] ^ 0x1d);
         chars[6] = (char) (chars[13] ^ 0x16);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.checkDataTime);
      }

      // The 31-slot key here must match the one parseFromJson uses for loadAndCheckDataTime.
      if (info.loadAndCheckDataTime != 0L) {
         chars = new char[31];
         chars[5] = (char) (0x38bf ^ 0x38de);
         chars[6] = (char) (chars[5] ^ 0xf);
         chars[1] = (char) (chars[5] ^ 0xe);
         chars[24] = (char) (chars[6] ^ 0x1a);
         chars[10] = (char) (chars[5] ^ 9);
         chars[2] = (char) (chars[24] ^ 0x15);
         chars[23] = (char) (chars[2] ^ 0);
         chars[28] = (char) (chars[5] ^ 0x3e);
         chars[16] = (char) (chars[1] ^ 0xe);
         chars[9] = (char) (chars[24] ^ 0x17);
         chars[19] = (char) (chars[6] ^ 0x31);
         chars[21] = (char) (chars[23] ^ 0x14);
         chars[17] = (char) (chars[10] ^ 0x1c);
         chars[29] = (char) (chars[19] ^ 0x32);
         chars[3] = (char) (chars[5] ^ 5);
         chars[8] = (char) (chars[16] ^ 0x3e);
         chars[4] = (char) (chars[16] ^ 0x3e);
         chars[13] = (char) (chars[5] ^ 0xa);
         chars[30] = (char) (chars[8] ^ 0x2c);
         chars[7] = (char) (chars[24] ^ 0x10);
         chars[12] = (char) (chars[10] ^ 0xb);
         chars[20] = (char) (chars[1] ^ 0xb);
         chars[25] = (char) (chars[20] ^ 0xd);
         chars[11] = (char) (chars[25] ^ 0xc);
         chars[15] = (char) (chars[1] ^ 0xb);
         chars[0] = (char) (chars[16] ^ 0xd);
         chars[22] = (char) (chars[11] ^ 0x17);
         chars[26] = (char) (chars[29] ^ 2);
         chars[18] = (char) (chars[24] ^ 0x15);
         chars[27] = (char) (chars[28] ^ 0x31);
         chars[14] = (char) (chars[7] ^ 0x3b);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.loadAndCheckDataTime);
      }

      // costTime is written only when nonzero, like the other timing fields.
      if (info.costTime != 0L) {
         chars = new char[11];
         chars[9] = (char) (0x4510 ^ 0x457d);
         chars[7] = (char) (chars[9] ^ 3);
         chars[3] = (char) (chars[9] ^ 0xc);
         chars[6] = (char) (chars[9] ^ 2);
         chars[4] = (char) (chars[7] ^ 0x1a);
         chars[10] = (char) (chars[3] ^ 0x12);
         chars[2] = (char) (chars[10] ^ 1);
         chars[1] = (char) (chars[7] ^ 0x1b);
         chars[0] = (char) (chars[3] ^ 5);
         chars[8] = (char) (chars[1] ^ 0x2a);
         chars[5] = (char) (chars[9] ^ 4);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.costTime);
      }

      // ids has no emptiness or null guard, so its key is passed to putValue on every call. An
      // empty list therefore still produces an entry, unlike an empty string field.
      chars = new char[3];
      chars[2] = (char) (0xfffff359 ^ 0xfffff32a);
      chars[1] = (char) (chars[2] ^ 0x17);
      chars[0] = (char) (chars[1] ^ 0xd);
      key = new String(chars).intern();
      // The list object itself is handed to JsonUtils.putValue; how it becomes a JSON value is up
      // to that helper.
      JsonUtils.putValue(result, key, info.ids);
      // count is omitted when 0.
      if (info.count != 0) {
         chars = new char[5];
         chars[4] = (char) (0x5a4d ^ 0x5a39);
         chars[1] = (char) (chars[4] ^ 0x1b);
         chars[3] = (char) (chars[4] ^ 0x1a);
         chars[2] = (char) (chars[3] ^ 0x1b);
         chars[0] = (char) (chars[1] ^ 0xc);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.count);
      }

      // cacheValidTime is written only when non-zero.
      if (info.cacheValidTime != 0L) {
         chars = new char[18];
         chars[6] = (char) (0x3f56 ^ 0x3f22);
         chars[8] = (char) (chars[6] ^ 0x2b);
         chars[5] = (char) (chars[6] ^ 0x1d);
         chars[13] = (char) (chars[8] ^ 0x30);
         chars[16] = (char) (chars[6] ^ 0x19);
         chars[10] = (char) (chars[8] ^ 0x3a);
         chars[11] = (char) (chars[6] ^ 6);
         chars[15] = (char) (chars[16] ^ 0x32);
         chars[4] = (char) (chars[15] ^ 0x3b);
         chars[7] = (char) (chars[16] ^ 0x14);
         chars[17] = (char) (chars[6] ^ 7);
         chars[1] = (char) (chars[11] ^ 0x13);
         chars[3] = (char) (chars[16] ^ 4);
         chars[2] = (char) (chars[16] ^ 1);
         chars[0] = (char) (chars[17] ^ 5);
         chars[12] = (char) (chars[5] ^ 0);
         chars[14] = (char) (chars[11] ^ 0x16);
         chars[9] = (char) (chars[6] ^ 4);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.cacheValidTime);
      }

      // size is written only when non-zero; a size of 0 bytes reads back as 0 from the missing key
      // anyway.
      if (info.size != 0L) {
         chars = new char[4];
         chars[3] = (char) (0xfffffded ^ 0xfffffd88);
         chars[1] = (char) (chars[3] ^ 0xc);
         chars[0] = (char) (chars[3] ^ 0x16);
         chars[2] = (char) (chars[0] ^ 9);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.size);
      }

      // url follows the same null-or-empty skip as preloadId, so a url emptied during parsing is
      // not written back.
      if (info.url != null) {
         chars = new char[0];
         key = new String(chars).intern();
         // Only a non-empty url is written.
         if (!info.url.equals(key)) {
            chars = new char[3];
            chars[2] = (char) (0x64a3 ^ 0x64cf);
            chars[1] = (char) (chars[2] ^ 0x1e);
            chars[0] = (char) (chars[2] ^ 0x19);
            key = new String(chars).intern();
            JsonUtils.putValue(result, key, info.url);
         }
      }

      // creativeId is omitted when 0L.
      if (info.creativeId != 0L) {
         chars = new char[11];
         chars[8] = (char) (0xfffffba4 ^ 0xfffffbfb);
         chars[5] = (char) (chars[8] ^ 0x36);
         chars[6] = (char) (chars[8] ^ 0x29);
         chars[0] = (char) (chars[6] ^ 0x15);
         chars[7] = (char) (chars[5] ^ 0xc);
         chars[2] = (char) (chars[8] ^ 0x3a);
         chars[4] = (char) (chars[8] ^ 0x2b);
         chars[3] = (char) (chars[4] ^ 0x15);
         chars[10] = (char) (chars[2] ^ 1);
         chars[9] = (char) (chars[5] ^ 0);
         chars[1] = (char) (chars[2] ^ 0x17);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.creativeId);
      }

      // materialType is omitted when 0.
      if (info.materialType != 0) {
         chars = new char[13];
         chars[4] = (char) (0xffffede8 ^ 0xffffed9a);
         chars[10] = (char) (chars[4] ^ 0xb);
         chars[1] = (char) (chars[10] ^ 0x18);
         chars[9] = (char) (chars[4] ^ 6);
         chars[5] = (char) (chars[9] ^ 0x1d);
         chars[7] = (char) (chars[1] ^ 0xd);
         chars[12] = (char) (chars[7] ^ 9);
         chars[11] = (char) (chars[9] ^ 4);
         chars[0] = (char) (chars[10] ^ 0x14);
         chars[6] = (char) (chars[7] ^ 0xd);
         chars[3] = (char) (chars[12] ^ 0);
         chars[8] = (char) (chars[9] ^ 0x2b);
         chars[2] = (char) (chars[12] ^ 0x11);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.materialType);
      }

      // totalCount is omitted when 0 and, like count, is written independently of any list size.
      if (info.totalCount != 0) {
         chars = new char[11];
         chars[10] = (char) (0x7a7e ^ 0x7a0a);
         chars[8] = (char) (chars[10] ^ 1);
         chars[0] = (char) (chars[8] ^ 1);
         chars[4] = (char) (chars[0] ^ 0x18);
         chars[9] = (char) (chars[10] ^ 0x1a);
         chars[3] = (char) (chars[4] ^ 0xd);
         chars[7] = (char) (chars[8] ^ 0x1a);
         chars[6] = (char) (chars[7] ^ 0xc);
         chars[1] = (char) (chars[3] ^ 0xe);
         chars[5] = (char) (chars[6] ^ 0x3c);
         chars[2] = (char) (chars[0] ^ 0);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.totalCount);
      }

      // The creativeIds key is built without a guard, so the list is always passed to putValue,
      // even when it is empty.
      chars = new char[12];
      chars[5] = (char) (0x363b ^ 0x3652);
      chars[3] = (char) (chars[5] ^ 8);
      chars[10] = (char) (chars[3] ^ 5);
      chars[4] = (char) (chars[3] ^ 0x15);
      chars[8] = (char) (chars[10] ^ 0x3b);
      chars[1] = (char) (chars[3] ^ 0x13);
      chars[0] = (char) (chars[8] ^ 0x3c);
      chars[7] = (char) (chars[5] ^ 0xc);
      chars[2] = (char) (chars[7] ^ 0);
      chars[11] = (char) (chars[2] ^ 0x16);
      chars[6] = (char) (chars[4] ^ 2);
      chars[9] = (char) (chars[10] ^ 0xd);
      key = new String(chars).intern();
      // The write is unconditional, like ids above; after a parse of a non-null object this list
      // is empty rather than null.
      JsonUtils.putValue(result, key, info.creativeIds);
      // The preloadIds key, also written with no guard.
      chars = new char[11];
      chars[2] = (char) (0x6d6c ^ 0x6d09);
      chars[3] = (char) (chars[2] ^ 9);
      chars[10] = (char) (chars[3] ^ 0x1f);
      chars[7] = (char) (chars[10] ^ 0x2c);
      chars[0] = (char) (chars[7] ^ 0x2f);
      chars[9] = (char) (chars[7] ^ 0x3b);
      chars[5] = (char) (chars[2] ^ 4);
      chars[6] = (char) (chars[9] ^ 0);
      chars[4] = (char) (chars[6] ^ 0xb);
      chars[1] = (char) (chars[7] ^ 0x2d);
      chars[8] = (char) (chars[0] ^ 0x19);
      key = new String(chars).intern();
      // preloadIds is handed over whatever its contents.
      JsonUtils.putValue(result, key, info.preloadIds);
      // posId is written only when non-zero.
      if (info.posId != 0L) {
         chars = new char[6];
         chars[3] = (char) (0x4f3f ^ 0x4f60);
         chars[4] = (char) (chars[3] ^ 0x16);
         chars[2] = (char) (chars[3] ^ 0x2c);
         chars[1] = (char) (chars[2] ^ 0x1c);
         chars[0] = (char) (chars[4] ^ 0x39);
         chars[5] = (char) (chars[3] ^ 0x3b);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.posId);
      }

      // viewSource is omitted when 0.
      if (info.viewSource != 0) {
         chars = new char[11];
         chars[0] = (char) (0xffffb926 ^ 0xffffb950);
         chars[9] = (char) (chars[0] ^ 0x15);
         chars[6] = (char) (chars[0] ^ 0x19);
         chars[1] = (char) (chars[0] ^ 0x1f);
         chars[7] = (char) (chars[9] ^ 0x16);
         chars[2] = (char) (chars[9] ^ 6);
         chars[10] = (char) (chars[2] ^ 0);
         chars[3] = (char) (chars[9] ^ 0x14);
         chars[8] = (char) (chars[0] ^ 4);
         chars[4] = (char) (chars[2] ^ 0x3a);
         chars[5] = (char) (chars[9] ^ 0x10);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.viewSource);
      }

      // The elementTypes key is always written; it is the last of the four unguarded list writes.
      chars = new char[13];
      chars[3] = (char) (0x1ac8 ^ 0x1aa5);
      chars[9] = (char) (chars[3] ^ 0x14);
      chars[12] = (char) (chars[3] ^ 0x1e);
      chars[5] = (char) (chars[9] ^ 0x17);
      chars[10] = (char) (chars[9] ^ 9);
      chars[2] = (char) (chars[3] ^ 8);
      chars[8] = (char) (chars[5] ^ 0x1a);
      chars[4] = (char) (chars[3] ^ 8);
      chars[11] = (char) (chars[2] ^ 0);
      chars[0] = (char) (chars[8] ^ 0x11);
      chars[6] = (char) (chars[11] ^ 0x11);
      chars[1] = (char) (chars[8] ^ 0x18);
      chars[7] = (char) (chars[5] ^ 0x31);
      key = new String(chars).intern();
      // The Integer list is passed as-is; its element types were enforced when it was parsed.
      JsonUtils.putValue(result, key, info.elementTypes);
      // interactiveStyle is written only when it is non-null and non-empty.
      if (info.interactiveStyle != null) {
         chars = new char[0];
         key = new String(chars).intern();
         if (!info.interactiveStyle.equals(key)) {
            chars = new char[17];
            chars[4] = (char) (0x1d5f ^ 0x1d2d);
            chars[16] = (char) (chars[4] ^ 0x17);
            chars[6] = (char) (chars[4] ^ 0x11);
            chars[2] = (char) (chars[16] ^ 0x11);
            chars[1] = (char) (chars[6] ^ 0xd);
            chars[12] = (char) (chars[1] ^ 0x1d);
            chars[14] = (char) (chars[4] ^ 0xb);
            chars[15] = (char) (chars[14] ^ 0x15);
            chars[3] = (char) (chars[6] ^ 6);
            chars[11] = (char) (chars[6] ^ 0x3c);
            chars[5] = (char) (chars[12] ^ 0x12);
            chars[9] = (char) (chars[12] ^ 5);
            chars[8] = (char) (chars[14] ^ 0x10);
            chars[7] = (char) (chars[16] ^ 0x11);
            chars[10] = (char) (chars[5] ^ 4);
            chars[13] = (char) (chars[15] ^ 0x18);
            chars[0] = (char) (chars[10] ^ 0xc);
            key = new String(chars).intern();
            JsonUtils.putValue(result, key, info.interactiveStyle);
         }
      }

      // interactivityDefaultStyle is handled like interactiveStyle: null or "" is skipped, and
      // both read back as "".
      if (info.interactivityDefaultStyle != null) {
         chars = new char[0];
         key = new String(chars).intern();
         if (!info.interactivityDefaultStyle.equals(key)) {
            chars = new char[27];
            chars[21] = (char) (0x451c ^ 0x4543);
            chars[19] = (char) (chars[21] ^ 0x33);
            chars[25] = (char) (chars[19] ^ 0);
            chars[26] = (char) (chars[19] ^ 9);
            chars[10] = (char) (chars[25] ^ 5);
            chars[11] = (char) (chars[26] ^ 0x11);
            chars[6] = (char) (chars[25] ^ 0xf);
            chars[23] = (char) (chars[19] ^ 0x18);
            chars[9] = (char) (chars[6] ^ 0x15);
            chars[16] = (char) (chars[10] ^ 0xf);
            chars[8] = (char) (chars[25] ^ 5);
            chars[5] = (char) (chars[10] ^ 8);
            chars[0] = (char) (chars[25] ^ 5);
            chars[13] = (char) (chars[23] ^ 0x2b);
            chars[4] = (char) (chars[19] ^ 0x1e);
            chars[18] = (char) (chars[4] ^ 7);
            chars[7] = (char) (chars[10] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x18);
            chars[17] = (char) (chars[9] ^ 0x17);
            chars[20] = (char) (chars[6] ^ 0x17);
            chars[15] = (char) (chars[9] ^ 0x13);
            chars[14] = (char) (chars[1] ^ 0xa);
            chars[3] = (char) (chars[11] ^ 0x11);
            chars[22] = (char) (chars[0] ^ 0x1a);
            chars[2] = (char) (chars[25] ^ 0x18);
            chars[12] = (char) (chars[3] ^ 0x1c);
            chars[24] = (char) (chars[9] ^ 0xf);
            key = new String(chars).intern();
            JsonUtils.putValue(result, key, info.interactivityDefaultStyle);
         }
      }

      // showEndTime is omitted when 0L.
      if (info.showEndTime != 0L) {
         chars = new char[13];
         chars[5] = (char) (0xa87 ^ 0xae2);
         chars[3] = (char) (chars[5] ^ 0x12);
         chars[4] = (char) (chars[5] ^ 0x3a);
         chars[6] = (char) (chars[3] ^ 0x19);
         chars[9] = (char) (chars[4] ^ 0x2b);
         chars[1] = (char) (chars[5] ^ 0xd);
         chars[10] = (char) (chars[1] ^ 1);
         chars[12] = (char) (chars[9] ^ 0x11);
         chars[8] = (char) (chars[9] ^ 0x2b);
         chars[0] = (char) (chars[1] ^ 0x1b);
         chars[2] = (char) (chars[1] ^ 7);
         chars[7] = (char) (chars[4] ^ 0x3b);
         chars[11] = (char) (chars[4] ^ 0x32);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.showEndTime);
      }

      // Booleans are written only when true. A false flag leaves no key, and optBoolean reads the
      // missing key back as false.
      if (info.isRotateComposeTimeout) {
         chars = new char[25];
         chars[23] = (char) (0x5c97 ^ 0x5ce2);
         chars[16] = (char) (chars[23] ^ 0x10);
         chars[12] = (char) (chars[16] ^ 8);
         chars[15] = (char) (chars[12] ^ 0x1e);
         chars[19] = (char) (chars[23] ^ 0x1c);
         chars[2] = (char) (chars[19] ^ 0x36);
         chars[3] = (char) (chars[16] ^ 0x17);
         chars[5] = (char) (chars[3] ^ 6);
         chars[4] = (char) (chars[19] ^ 6);
         chars[10] = (char) (chars[3] ^ 0x11);
         chars[22] = (char) (chars[10] ^ 0xc);
         chars[11] = (char) (chars[19] ^ 6);
         chars[7] = (char) (chars[15] ^ 7);
         chars[18] = (char) (chars[7] ^ 0);
         chars[20] = (char) (chars[19] ^ 4);
         chars[24] = (char) (chars[20] ^ 0x19);
         chars[21] = (char) (chars[18] ^ 0x11);
         chars[17] = (char) (chars[18] ^ 0x2b);
         chars[13] = (char) (chars[21] ^ 0x15);
         chars[0] = (char) (chars[11] ^ 6);
         chars[6] = (char) (chars[3] ^ 0x13);
         chars[1] = (char) (chars[11] ^ 0x1c);
         chars[8] = (char) (chars[24] ^ 0x11);
         chars[9] = (char) (chars[20] ^ 0x32);
         chars[14] = (char) (chars[4] ^ 0);
         key = new String(chars).intern();
         // Only true reaches this call, so the stored value for this key is always true when
         // present.
         JsonUtils.putValue(result, key, info.isRotateComposeTimeout);
      }

      // tkDefaultTimeout is omitted when 0L.
      if (info.tkDefaultTimeout != 0L) {
         chars = new char[18];
         chars[12] = (char) (0xffff9d2a ^ 0xffff9d43);
         chars[8] = (char) (chars[12] ^ 5);
         chars[13] = (char) (chars[12] ^ 4);
         chars[16] = (char) (chars[12] ^ 0x1c);
         chars[17] = (char) (chars[12] ^ 0x1d);
         chars[9] = (char) (chars[17] ^ 0);
         chars[5] = (char) (chars[17] ^ 0x12);
         chars[7] = (char) (chars[17] ^ 1);
         chars[0] = (char) (chars[8] ^ 0x18);
         chars[15] = (char) (chars[12] ^ 6);
         chars[1] = (char) (chars[15] ^ 4);
         chars[14] = (char) (chars[16] ^ 0x10);
         chars[10] = (char) (chars[9] ^ 0x2b);
         chars[11] = (char) (chars[16] ^ 1);
         chars[3] = (char) (chars[9] ^ 0x10);
         chars[6] = (char) (chars[14] ^ 4);
         chars[4] = (char) (chars[14] ^ 0);
         chars[2] = (char) (chars[10] ^ 0);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkDefaultTimeout);
      }

      // soSource is omitted when 0.
      if (info.soSource != 0) {
         chars = new char[9];
         chars[8] = (char) (0x5e1e ^ 0x5e7b);
         chars[0] = (char) (chars[8] ^ 0x16);
         chars[4] = (char) (chars[8] ^ 0xa);
         chars[1] = (char) (chars[0] ^ 0x1c);
         chars[2] = (char) (chars[8] ^ 0x3a);
         chars[3] = (char) (chars[4] ^ 0x1c);
         chars[5] = (char) (chars[2] ^ 0x2a);
         chars[6] = (char) (chars[0] ^ 1);
         chars[7] = (char) (chars[4] ^ 0xc);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.soSource);
      }

      // soLoadTime is omitted when 0L.
      if (info.soLoadTime != 0L) {
         chars = new char[12];
         chars[8] = (char) (0x3e26 ^ 0x3e52);
         chars[5] = (char) (chars[8] ^ 0x15);
         chars[3] = (char) (chars[8] ^ 0x18);
         chars[6] = (char) (chars[5] ^ 5);
         chars[2] = (char) (chars[3] ^ 0x33);
         chars[1] = (char) (chars[8] ^ 0x1b);
         chars[4] = (char) (chars[5] ^ 0xe);
         chars[9] = (char) (chars[1] ^ 6);
         chars[11] = (char) (chars[5] ^ 4);
         chars[0] = (char) (chars[5] ^ 0x12);
         chars[7] = (char) (chars[8] ^ 0x2b);
         chars[10] = (char) (chars[4] ^ 2);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.soLoadTime);
      }

      // offlineSource is omitted when 0.
      if (info.offlineSource != 0) {
         chars = new char[14];
         chars[5] = (char) (0xffffdc6a ^ 0xffffdc04);
         chars[0] = (char) (chars[5] ^ 1);
         chars[9] = (char) (chars[0] ^ 0);
         chars[8] = (char) (chars[0] ^ 0x1c);
         chars[1] = (char) (chars[9] ^ 9);
         chars[11] = (char) (chars[5] ^ 0x1c);
         chars[4] = (char) (chars[9] ^ 6);
         chars[3] = (char) (chars[9] ^ 3);
         chars[2] = (char) (chars[3] ^ 0xa);
         chars[13] = (char) (chars[3] ^ 9);
         chars[7] = (char) (chars[0] ^ 0x30);
         chars[6] = (char) (chars[2] ^ 3);
         chars[12] = (char) (chars[8] ^ 0x10);
         chars[10] = (char) (chars[12] ^ 0x16);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.offlineSource);
      }

      // offlineLoadTime is omitted when 0L.
      if (info.offlineLoadTime != 0L) {
         chars = new char[17];
         chars[2] = (char) (0x15a ^ 0x13c);
         chars[6] = (char) (chars[2] ^ 3);
         chars[13] = (char) (chars[2] ^ 0x12);
         chars[5] = (char) (chars[6] ^ 0xb);
         chars[4] = (char) (chars[13] ^ 0x1d);
         chars[11] = (char) (chars[4] ^ 0xd);
         chars[15] = (char) (chars[6] ^ 8);
         chars[8] = (char) (chars[11] ^ 8);
         chars[14] = (char) (chars[4] ^ 0);
         chars[10] = (char) (chars[14] ^ 8);
         chars[12] = (char) (chars[2] ^ 0x39);
         chars[0] = (char) (chars[5] ^ 1);
         chars[7] = (char) (chars[11] ^ 0x3b);
         chars[3] = (char) (chars[6] ^ 9);
         chars[9] = (char) (chars[10] ^ 0xe);
         chars[16] = (char) (chars[11] ^ 1);
         chars[1] = (char) (chars[12] ^ 0x39);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.offlineLoadTime);
      }

      // tkFileLoadTime is omitted when 0L.
      if (info.tkFileLoadTime != 0L) {
         chars = new char[17];
         chars[2] = (char) (0x1e9a ^ 0x1ec5);
         chars[3] = (char) (chars[2] ^ 0x39);
         chars[11] = (char) (chars[2] ^ 0x3b);
         chars[0] = (char) (chars[2] ^ 0x2b);
         chars[9] = (char) (chars[3] ^ 9);
         chars[10] = (char) (chars[11] ^ 5);
         chars[12] = (char) (chars[3] ^ 0x39);
         chars[14] = (char) (chars[3] ^ 0xf);
         chars[6] = (char) (chars[2] ^ 0x3a);
         chars[8] = (char) (chars[2] ^ 0x33);
         chars[16] = (char) (chars[0] ^ 0x11);
         chars[15] = (char) (chars[16] ^ 8);
         chars[7] = (char) (chars[14] ^ 0x36);
         chars[1] = (char) (chars[3] ^ 0xd);
         chars[4] = (char) (chars[7] ^ 0x36);
         chars[5] = (char) (chars[10] ^ 0xd);
         chars[13] = (char) (chars[9] ^ 0x1b);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkFileLoadTime);
      }

      // tkInitTime is omitted when 0L.
      if (info.tkInitTime != 0L) {
         chars = new char[12];
         chars[4] = (char) (0xffffd185 ^ 0xffffd1eb);
         chars[6] = (char) (chars[4] ^ 0x1a);
         chars[5] = (char) (chars[6] ^ 0x1d);
         chars[0] = (char) (chars[4] ^ 0x1a);
         chars[3] = (char) (chars[4] ^ 7);
         chars[8] = (char) (chars[4] ^ 0x1a);
         chars[1] = (char) (chars[6] ^ 0x1f);
         chars[2] = (char) (chars[3] ^ 0x36);
         chars[10] = (char) (chars[4] ^ 3);
         chars[11] = (char) (chars[1] ^ 0xe);
         chars[7] = (char) (chars[10] ^ 0x32);
         chars[9] = (char) (chars[7] ^ 0x36);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkInitTime);
      }

      // tkRenderTime is omitted when 0L.
      if (info.tkRenderTime != 0L) {
         chars = new char[14];
         chars[10] = (char) (0xffffebce ^ 0xffffebba);
         chars[7] = (char) (chars[10] ^ 0x11);
         chars[2] = (char) (chars[7] ^ 0x3a);
         chars[9] = (char) (chars[10] ^ 0x2b);
         chars[8] = (char) (chars[10] ^ 6);
         chars[6] = (char) (chars[7] ^ 1);
         chars[4] = (char) (chars[6] ^ 1);
         chars[1] = (char) (chars[2] ^ 0x34);
         chars[0] = (char) (chars[7] ^ 0x11);
         chars[13] = (char) (chars[10] ^ 0x11);
         chars[3] = (char) (chars[0] ^ 6);
         chars[11] = (char) (chars[4] ^ 0xc);
         chars[12] = (char) (chars[11] ^ 4);
         chars[5] = (char) (chars[6] ^ 0xa);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkRenderTime);
      }

      // nativeLoadTime is omitted when 0L.
      if (info.nativeLoadTime != 0L) {
         chars = new char[16];
         chars[2] = (char) (0xffff8e7b ^ 0xffff8e0f);
         chars[10] = (char) (chars[2] ^ 0x10);
         chars[3] = (char) (chars[2] ^ 0x1d);
         chars[14] = (char) (chars[2] ^ 0x19);
         chars[13] = (char) (chars[2] ^ 0x1d);
         chars[1] = (char) (chars[2] ^ 0x15);
         chars[0] = (char) (chars[13] ^ 7);
         chars[15] = (char) (chars[10] ^ 1);
         chars[6] = (char) (chars[0] ^ 0x31);
         chars[8] = (char) (chars[14] ^ 2);
         chars[9] = (char) (chars[10] ^ 5);
         chars[11] = (char) (chars[8] ^ 0x30);
         chars[4] = (char) (chars[0] ^ 0x18);
         chars[7] = (char) (chars[13] ^ 5);
         chars[5] = (char) (chars[0] ^ 0xb);
         chars[12] = (char) (chars[0] ^ 0x1a);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.nativeLoadTime);
      }

      // isWebTimeout follows the true-only rule of isRotateComposeTimeout.
      if (info.isWebTimeout) {
         chars = new char[14];
         chars[12] = (char) (0xffff9270 ^ 0xffff9205);
         chars[4] = (char) (chars[12] ^ 0x10);
         chars[13] = (char) (chars[12] ^ 1);
         chars[1] = (char) (chars[12] ^ 6);
         chars[8] = (char) (chars[4] ^ 0xc);
         chars[3] = (char) (chars[1] ^ 4);
         chars[2] = (char) (chars[4] ^ 0x3a);
         chars[0] = (char) (chars[3] ^ 0x1e);
         chars[5] = (char) (chars[8] ^ 0xb);
         chars[7] = (char) (chars[0] ^ 0x1d);
         chars[11] = (char) (chars[3] ^ 0x18);
         chars[6] = (char) (chars[2] ^ 0);
         chars[10] = (char) (chars[0] ^ 0xc);
         chars[9] = (char) (chars[5] ^ 0xf);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.isWebTimeout);
      }

      // webLoadTime is omitted when 0L.
      if (info.webLoadTime != 0L) {
         chars = new char[13];
         chars[2] = (char) (0xffffac96 ^ 0xffffacf4);
         chars[8] = (char) (chars[2] ^ 0x3d);
         chars[9] = (char) (chars[8] ^ 0x2b);
         chars[0] = (char) (chars[2] ^ 0x15);
         chars[1] = (char) (chars[2] ^ 7);
         chars[11] = (char) (chars[8] ^ 0x32);
         chars[6] = (char) (chars[9] ^ 0x15);
         chars[3] = (char) (chars[9] ^ 0x2b);
         chars[12] = (char) (chars[8] ^ 0x3a);
         chars[10] = (char) (chars[0] ^ 0x1e);
         chars[7] = (char) (chars[12] ^ 1);
         chars[4] = (char) (chars[8] ^ 0x33);
         chars[5] = (char) (chars[4] ^ 3);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.webLoadTime);
      }

      // templateId is written only when it is non-null and non-empty, so an id of "" cannot be
      // told apart from a missing one.
      if (info.templateId != null) {
         chars = new char[0];
         key = new String(chars).intern();
         if (!info.templateId.equals(key)) {
            chars = new char[11];
            chars[1] = (char) (0x6666 ^ 0x6603);
            chars[3] = (char) (chars[1] ^ 0x15);
            chars[9] = (char) (chars[1] ^ 0xc);
            chars[0] = (char) (chars[3] ^ 4);
            chars[5] = (char) (chars[1] ^ 4);
            chars[2] = (char) (chars[5] ^ 0xc);
            chars[7] = (char) (chars[5] ^ 4);
            chars[6] = (char) (chars[7] ^ 0x11);
            chars[8] = (char) (chars[6] ^ 0x2b);
            chars[10] = (char) (chars[0] ^ 0x10);
            chars[4] = (char) (chars[0] ^ 0x18);
            key = new String(chars).intern();
            JsonUtils.putValue(result, key, info.templateId);
         }
      }

      // templateVersionCode is omitted when 0, so version code 0 and "no version" look the same in
      // the output.
      if (info.templateVersionCode != 0) {
         chars = new char[21];
         chars[8] = (char) (0x7ea8 ^ 0x7ef7);
         chars[4] = (char) (chars[8] ^ 0x33);
         chars[19] = (char) (chars[8] ^ 0x3b);
         chars[9] = (char) (chars[8] ^ 0x29);
         chars[1] = (char) (chars[8] ^ 0x3a);
         chars[12] = (char) (chars[1] ^ 0x16);
         chars[18] = (char) (chars[9] ^ 0x19);
         chars[0] = (char) (chars[4] ^ 0x18);
         chars[7] = (char) (chars[8] ^ 0x3a);
         chars[15] = (char) (chars[7] ^ 0xb);
         chars[2] = (char) (chars[4] ^ 1);
         chars[3] = (char) (chars[1] ^ 0x15);
         chars[10] = (char) (chars[7] ^ 0);
         chars[17] = (char) (chars[2] ^ 0xe);
         chars[14] = (char) (chars[0] ^ 0x1b);
         chars[16] = (char) (chars[0] ^ 0x2b);
         chars[6] = (char) (chars[9] ^ 2);
         chars[13] = (char) (chars[0] ^ 0x1d);
         chars[5] = (char) (chars[6] ^ 0x15);
         chars[20] = (char) (chars[14] ^ 0xa);
         chars[11] = (char) (chars[15] ^ 0x1c);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.templateVersionCode);
      }

      // tkTotalTime is omitted when 0L.
      if (info.tkTotalTime != 0L) {
         chars = new char[13];
         chars[7] = (char) (0x627a ^ 0x6216);
         chars[3] = (char) (chars[7] ^ 0x18);
         chars[11] = (char) (chars[3] ^ 0x19);
         chars[12] = (char) (chars[11] ^ 8);
         chars[5] = (char) (chars[3] ^ 0);
         chars[10] = (char) (chars[3] ^ 0x1d);
         chars[0] = (char) (chars[5] ^ 0);
         chars[6] = (char) (chars[5] ^ 0x15);
         chars[1] = (char) (chars[10] ^ 2);
         chars[8] = (char) (chars[10] ^ 0x36);
         chars[9] = (char) (chars[6] ^ 0x15);
         chars[2] = (char) (chars[10] ^ 0x36);
         chars[4] = (char) (chars[8] ^ 0x30);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkTotalTime);
      }

      // actionType is omitted when 0.
      if (info.actionType != 0) {
         chars = new char[11];
         chars[6] = (char) (0xffff8e7f ^ 0xffff8e20);
         chars[0] = (char) (chars[6] ^ 0x3e);
         chars[5] = (char) (chars[6] ^ 0x31);
         chars[3] = (char) (chars[6] ^ 0x36);
         chars[2] = (char) (chars[0] ^ 0x15);
         chars[9] = (char) (chars[3] ^ 0x19);
         chars[1] = (char) (chars[0] ^ 2);
         chars[8] = (char) (chars[1] ^ 0x1a);
         chars[7] = (char) (chars[9] ^ 4);
         chars[4] = (char) (chars[0] ^ 0xe);
         chars[10] = (char) (chars[8] ^ 0x1c);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.actionType);
      }

      // callbackType is omitted when 0.
      if (info.callbackType != 0) {
         chars = new char[13];
         chars[6] = (char) (0xd85 ^ 0xde6);
         chars[11] = (char) (chars[6] ^ 0x13);
         chars[3] = (char) (chars[6] ^ 0xf);
         chars[2] = (char) (chars[11] ^ 0x1c);
         chars[9] = (char) (chars[11] ^ 4);
         chars[0] = (char) (chars[9] ^ 0x17);
         chars[1] = (char) (chars[2] ^ 0xd);
         chars[5] = (char) (chars[3] ^ 0xd);
         chars[8] = (char) (chars[5] ^ 0x3e);
         chars[7] = (char) (chars[11] ^ 0x1b);
         chars[10] = (char) (chars[9] ^ 0xd);
         chars[12] = (char) (chars[11] ^ 0x15);
         chars[4] = (char) (chars[11] ^ 0x12);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.callbackType);
      }

      // tkRenderType is compared to 0L because the field is a long.
      if (info.tkRenderType != 0L) {
         chars = new char[14];
         chars[1] = (char) (0x83 ^ 0xe8);
         chars[11] = (char) (chars[1] ^ 0x12);
         chars[10] = (char) (chars[11] ^ 0xd);
         chars[0] = (char) (chars[10] ^ 0);
         chars[12] = (char) (chars[0] ^ 4);
         chars[6] = (char) (chars[0] ^ 0x10);
         chars[7] = (char) (chars[12] ^ 0x15);
         chars[2] = (char) (chars[11] ^ 0x26);
         chars[9] = (char) (chars[1] ^ 0x34);
         chars[3] = (char) (chars[7] ^ 0x17);
         chars[5] = (char) (chars[9] ^ 0x31);
         chars[4] = (char) (chars[1] ^ 0xe);
         chars[8] = (char) (chars[6] ^ 0x16);
         chars[13] = (char) (chars[4] ^ 0);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.tkRenderType);
      }

      // loadProcessType is the last field; it is omitted when 0L.
      if (info.loadProcessType != 0L) {
         chars = new char[17];
         chars[1] = (char) (0xffffc21b ^ 0xffffc274);
         chars[14] = (char) (chars[1] ^ 0x16);
         chars[10] = (char) (chars[14] ^ 0xa);
         chars[0] = (char) (chars[1] ^ 3);
         chars[4] = (char) (chars[10] ^ 0x2c);
         chars[16] = (char) (chars[14] ^ 0x1c);
         chars[8] = (char) (chars[10] ^ 0x10);
         chars[7] = (char) (chars[16] ^ 0xa);
         chars[3] = (char) (chars[7] ^ 0xb);
         chars[13] = (char) (chars[8] ^ 0x17);
         chars[6] = (char) (chars[7] ^ 0x1d);
         chars[15] = (char) (chars[6] ^ 2);
         chars[12] = (char) (chars[6] ^ 0x2d);
         chars[11] = (char) (chars[16] ^ 0x16);
         chars[5] = (char) (chars[14] ^ 9);
         chars[2] = (char) (chars[16] ^ 4);
         chars[9] = (char) (chars[1] ^ 0xa);
         key = new String(chars).intern();
         JsonUtils.putValue(result, key, info.loadProcessType);
      }

      // This returns the caller's object when one was given, otherwise the new one, so the caller
      // can either chain the call or keep using its own reference.
      return result;
   }

   /**
    * parseJson is the interface entry point; it exists only to narrow the model type before the
    * field-by-field read.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast requires model to be a SplashMonitorInfo; any other JsonModel throws
      // ClassCastException before json is looked at. A null model passes the cast but fails at the
      // first field assignment if json is non-null.
      parseFromJson((SplashMonitorInfo)model, json);
   }

   /**
    * toJson is the interface entry point for writing; it dispatches to the static overload of the
    * same name.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      // The cast selects the private static overload. Without it, this call would resolve back to
      // this instance method and recurse without end.
      return toJson((SplashMonitorInfo)model, json);
   }
}
