/*
 * Converts an AppLinkInfo to and from a JSONObject with two string fields, url and packageName,
 * through private static helpers that parseJson and toJson call after casting the model. Keys are
 * assembled char by char from XORs of constants and earlier entries, then interned. Writing drops
 * strings that are null or empty, and reading turns a JSON null back into an empty string, so
 * unset fields round-trip as empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.AppLinkInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the url and package name of an AppLinkInfo; the JSON keys are built from XOR-encoded chars.
 */
public final class AppLinkInfoConverter implements JsonConverter {
   /**
    * A null json changes nothing; otherwise both fields are overwritten, with optString giving an
    * empty string for a missing key.
    */
   private static void readAppLinkInfo(AppLinkInfo info, JSONObject json) {
      if (json != null) {
         char[] chars = new char[3];
         chars[1] = (char)(-30689 ^ -30611);
         chars[0] = (char)(chars[1] ^ 7);
         chars[2] = (char)(chars[0] ^ 25);
         String key = new String(chars);
         info.url = json.optString(key.intern());
         // optString renders a JSON null as the text of JSONObject.NULL.toString(), so that text
         // is replaced by an empty string; a real string value with the same text is emptied too.
         if (JSONObject.NULL.toString().equals(info.url)) {
            chars = new char[0];
            key = new String(chars);
            info.url = key.intern();
         }

         chars = new char[11];
         chars[2] = (char)(-3534 ^ -3503);
         chars[0] = (char)(chars[2] ^ 19);
         chars[1] = (char)(chars[0] ^ 17);
         chars[6] = (char)(chars[2] ^ 6);
         chars[8] = (char)(chars[0] ^ 17);
         chars[5] = (char)(chars[1] ^ 6);
         chars[10] = (char)(chars[6] ^ 0);
         chars[7] = (char)(chars[8] ^ 47);
         chars[9] = (char)(chars[0] ^ 29);
         chars[3] = (char)(chars[0] ^ 27);
         chars[4] = (char)(chars[5] ^ 6);
         key = new String(chars);
         info.packageName = json.optString(key.intern());
         if (JSONObject.NULL.toString().equals(info.packageName)) {
            chars = new char[0];
            key = new String(chars);
            info.packageName = key.intern();
         }
      }

   }

   /**
    * Returns the object passed in, or a new one when json is null.
    */
   private static JSONObject writeAppLinkInfo(AppLinkInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      String url = info.url;
      // This zero-length string is the unset marker for both fields: a field that is null or
      // equals it adds no key, so reading the output back gives an empty string for that field.
      char[] chars = new char[0];
      String empty = new String(chars);
      if (url != null && !info.url.equals(empty.intern())) {
         chars = new char[3];
         chars[2] = (char)(-14564 ^ -14480);
         chars[0] = (char)(chars[2] ^ 25);
         chars[1] = (char)(chars[0] ^ 7);
         String key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.url);
      }

      if (info.packageName != null && !info.packageName.equals(empty.intern())) {
         chars = new char[11];
         chars[6] = (char)(17167 ^ 17258);
         chars[3] = (char)(chars[6] ^ 14);
         chars[4] = (char)(chars[6] ^ 4);
         chars[2] = (char)(chars[4] ^ 2);
         chars[5] = (char)(chars[2] ^ 4);
         chars[10] = (char)(chars[5] ^ 2);
         chars[8] = (char)(chars[5] ^ 6);
         chars[1] = (char)(chars[8] ^ 0);
         chars[7] = (char)(chars[1] ^ 47);
         chars[0] = (char)(chars[1] ^ 17);
         chars[9] = (char)(chars[2] ^ 14);
         String key = new String(chars);
         JsonUtils.putValue(json, key.intern(), info.packageName);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readAppLinkInfo((AppLinkInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeAppLinkInfo((AppLinkInfo)model, json);
   }
}
