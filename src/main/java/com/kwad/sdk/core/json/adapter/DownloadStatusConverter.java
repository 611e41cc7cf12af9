/*
 * Converts a DownloadStatus to and from a JSONObject with two int fields, status and progress,
 * through private static helpers that parseJson and toJson call after casting the model. Keys are
 * assembled in char arrays from XORs of a constant pair and earlier entries, then interned. A
 * field equal to 0 is not written and reads back as 0, so zero values still round-trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.DownloadStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the status and progress of a DownloadStatus; the JSON keys are built from XOR-encoded chars.
 */
public final class DownloadStatusConverter implements JsonConverter {
   /**
    * A null json leaves the status untouched; otherwise both ints are overwritten, with optInt
    * returning 0 for a missing or non-numeric value and truncating a fractional number, e.g. 42.7
    * to 42.
    */
   private static void readDownloadStatus(DownloadStatus status, JSONObject json) {
      if (json != null) {
         char[] chars = new char[6];
         chars[2] = (char)(5745 ^ 5648);
         chars[0] = (char)(chars[2] ^ 18);
         chars[4] = (char)(chars[2] ^ 20);
         chars[3] = (char)(chars[4] ^ 1);
         chars[1] = (char)(chars[4] ^ 1);
         chars[5] = (char)(chars[0] ^ 0);
         String key = new String(chars);
         status.status = json.optInt(key.intern());
         chars = new char[8];
         chars[5] = (char)(-2002 ^ -1973);
         chars[6] = (char)(chars[5] ^ 22);
         chars[0] = (char)(chars[6] ^ 3);
         chars[1] = (char)(chars[0] ^ 2);
         chars[2] = (char)(chars[1] ^ 29);
         chars[3] = (char)(chars[5] ^ 2);
         chars[7] = (char)(chars[0] ^ 3);
         chars[4] = (char)(chars[5] ^ 23);
         key = new String(chars);
         status.progress = json.optInt(key.intern());
      }
   }

   /**
    * Fills the given object, or a new one when json is null, and returns it; e.g. status 3 with
    * progress 0 adds only the status key, and reading that back restores progress as 0.
    */
   private static JSONObject writeDownloadStatus(DownloadStatus status, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      char[] chars;
      String key;
      if (status.status != 0) {
         chars = new char[6];
         chars[1] = (char)(-17388 ^ -17312);
         chars[0] = (char)(chars[1] ^ 7);
         chars[3] = (char)(chars[0] ^ 7);
         chars[5] = (char)(chars[0] ^ 0);
         chars[2] = (char)(chars[5] ^ 18);
         chars[4] = (char)(chars[3] ^ 1);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), status.status);
      }

      if (status.progress != 0) {
         chars = new char[8];
         chars[5] = (char)(14625 ^ 14660);
         chars[4] = (char)(chars[5] ^ 23);
         chars[7] = (char)(chars[4] ^ 1);
         chars[0] = (char)(chars[7] ^ 3);
         chars[3] = (char)(chars[5] ^ 2);
         chars[2] = (char)(chars[0] ^ 31);
         chars[1] = (char)(chars[4] ^ 0);
         chars[6] = (char)(chars[0] ^ 3);
         key = new String(chars);
         JsonUtils.putValue(json, key.intern(), status.progress);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readDownloadStatus((DownloadStatus)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeDownloadStatus((DownloadStatus)model, json);
   }
}
