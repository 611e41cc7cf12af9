/*
 * Converts the app info model to and from a JSONObject: parseJson and toJson cast the generic
 * model and hand it to two static helpers that read or write nine fields. Each field's key is
 * rebuilt one char at a time right where it is used. Reading uses the opt getters, so a missing
 * key gives an empty string or zero instead of throwing. Writing skips empty strings and zero
 * numbers, so a field that parses as empty or zero is never written back out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonConverter {
   // JSON keys are assembled from XOR-encoded characters; a "null" string value is read back as empty.
   private static void parseFields(com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfo info, JSONObject json) {
      // A null object leaves the model untouched, so every field keeps whatever value it held
      // before the call.
      if (json == null) {
         return;
      }
      // The first char set comes from XORing two constants, and each later char is XORed from one
      // already set. The assignment order therefore matters: moving a line would read a still-zero
      // char and produce a different key.
      char[] appNameKey = new char[7];
      appNameKey[4] = (char) (0x693e ^ 0x695f);
      appNameKey[3] = (char) (appNameKey[4] ^ 0x2f);
      appNameKey[1] = (char) (appNameKey[3] ^ 0x3e);
      appNameKey[5] = (char) (appNameKey[4] ^ 0xc);
      appNameKey[2] = (char) (appNameKey[3] ^ 0x3e);
      appNameKey[0] = (char) (appNameKey[4] ^ 0);
      appNameKey[6] = (char) (appNameKey[3] ^ 0x2b);
      // optString gives an empty string when the key is absent. An explicit JSON null comes back
      // as the text of JSONObject.NULL, which the next lines turn into empty. A stored string that
      // happens to equal that text is blanked as well.
      info.appName = json.optString(new String(appNameKey).intern());
      // For example, if this key holds JSON null, appName first receives the text of
      // JSONObject.NULL, isNull becomes true, and appName ends as an empty string.
      boolean isNull = JSONObject.NULL.toString().equals(info.appName);
      String empty = "";
      if (isNull) {
         info.appName = empty;
      }

      char[] pkgNameKey = new char[7];
      // Casting to char keeps only the low 16 bits, so the leading ffff bits of both constants
      // cancel and do not affect the seed.
      pkgNameKey[1] = (char) (0xfffff03d ^ 0xfffff056);
      pkgNameKey[3] = (char) (pkgNameKey[1] ^ 0x25);
      pkgNameKey[5] = (char) (pkgNameKey[3] ^ 0x23);
      pkgNameKey[0] = (char) (pkgNameKey[1] ^ 0x1b);
      pkgNameKey[4] = (char) (pkgNameKey[0] ^ 0x11);
      pkgNameKey[2] = (char) (pkgNameKey[4] ^ 6);
      pkgNameKey[6] = (char) (pkgNameKey[0] ^ 0x15);
      info.pkgName = json.optString(new String(pkgNameKey).intern());
      if (JSONObject.NULL.toString().equals(info.pkgName)) {
         info.pkgName = empty;
      }

      char[] versionKey = new char[7];
      versionKey[2] = (char) (0x7bdb ^ 0x7ba9);
      versionKey[4] = (char) (versionKey[2] ^ 0x1b);
      versionKey[1] = (char) (versionKey[2] ^ 0x17);
      versionKey[5] = (char) (versionKey[2] ^ 0x1d);
      versionKey[0] = (char) (versionKey[5] ^ 0x19);
      versionKey[3] = (char) (versionKey[2] ^ 1);
      versionKey[6] = (char) (versionKey[1] ^ 0xb);
      info.version = json.optString(new String(versionKey).intern());
      if (JSONObject.NULL.toString().equals(info.version)) {
         info.version = empty;
      }

      char[] versionCodeKey = new char[11];
      versionCodeKey[9] = (char) (0x4423 ^ 0x4447);
      versionCodeKey[1] = (char) (versionCodeKey[9] ^ 1);
      versionCodeKey[10] = (char) (versionCodeKey[9] ^ 1);
      versionCodeKey[4] = (char) (versionCodeKey[10] ^ 0xc);
      versionCodeKey[7] = (char) (versionCodeKey[10] ^ 0x26);
      versionCodeKey[3] = (char) (versionCodeKey[7] ^ 0x30);
      versionCodeKey[6] = (char) (versionCodeKey[1] ^ 0xb);
      versionCodeKey[8] = (char) (versionCodeKey[10] ^ 0xa);
      versionCodeKey[5] = (char) (versionCodeKey[9] ^ 0xb);
      versionCodeKey[0] = (char) (versionCodeKey[6] ^ 0x18);
      versionCodeKey[2] = (char) (versionCodeKey[8] ^ 0x1d);
      // optInt gives 0 when the key is missing or its value cannot be read as a number, so
      // versionCode has no separate "absent" state.
      info.versionCode = json.optInt(new String(versionCodeKey).intern());

      char[] appSizeKey = new char[7];
      appSizeKey[1] = (char) (0xffffbdd6 ^ 0xffffbda6);
      appSizeKey[5] = (char) (appSizeKey[1] ^ 0xa);
      appSizeKey[6] = (char) (appSizeKey[5] ^ 0x1f);
      appSizeKey[3] = (char) (appSizeKey[5] ^ 0x29);
      appSizeKey[2] = (char) (appSizeKey[6] ^ 0x15);
      appSizeKey[4] = (char) (appSizeKey[2] ^ 0x19);
      appSizeKey[0] = (char) (appSizeKey[5] ^ 0x1b);
      // optLong likewise gives 0L for a missing or non-numeric value, and the size is kept as a
      // long.
      info.appSize = json.optLong(new String(appSizeKey).intern());

      char[] md5Key = new char[3];
      md5Key[1] = (char) (0x7207 ^ 0x7263);
      md5Key[2] = (char) (md5Key[1] ^ 0x51);
      md5Key[0] = (char) (md5Key[1] ^ 9);
      info.md5 = json.optString(new String(md5Key).intern());
      if (JSONObject.NULL.toString().equals(info.md5)) {
         info.md5 = empty;
      }

      char[] urlKey = new char[3];
      urlKey[1] = (char) (0x6f8d ^ 0x6fff);
      urlKey[0] = (char) (urlKey[1] ^ 7);
      urlKey[2] = (char) (urlKey[0] ^ 0x19);
      // The url key is built the same way as the others, from a seed plus two XOR steps, and the
      // same null-to-empty mapping follows.
      info.url = json.optString(new String(urlKey).intern());
      if (JSONObject.NULL.toString().equals(info.url)) {
         info.url = empty;
      }

      char[] iconKey = new char[4];
      iconKey[0] = (char) (0x5d00 ^ 0x5d69);
      iconKey[2] = (char) (iconKey[0] ^ 6);
      iconKey[1] = (char) (iconKey[0] ^ 0xa);
      iconKey[3] = (char) (iconKey[0] ^ 7);
      info.icon = json.optString(new String(iconKey).intern());
      if (JSONObject.NULL.toString().equals(info.icon)) {
         info.icon = empty;
      }

      char[] extraTextKey = new char[4];
      extraTextKey[0] = (char) (0xffffd324 ^ 0xffffd340);
      extraTextKey[2] = (char) (extraTextKey[0] ^ 0x17);
      extraTextKey[3] = (char) (extraTextKey[2] ^ 0x10);
      extraTextKey[1] = (char) (extraTextKey[2] ^ 0x16);
      info.extraText = json.optString(new String(extraTextKey).intern());
      if (JSONObject.NULL.toString().equals(info.extraText)) {
         info.extraText = empty;
      }
   }

   // Only non-empty strings and non-zero numbers are written.
   private static JSONObject toJsonFields(com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfo info, JSONObject json) {
      // With no target object a fresh one is created. Otherwise the fields are added to the
      // caller's object, and that same object is returned.
      if (json == null) {
         json = new JSONObject();
      }
      String appName = info.appName;
      String empty = "";
      // Null and empty strings are skipped, so a value blanked during parsing is not written back
      // as an empty entry.
      if (appName != null && !info.appName.equals(empty)) {
         // Each key here is built separately from the one in parseFields, with its own seed and
         // XOR order, so editing one does not change the other.
         char[] key = new char[7];
         key[1] = (char) (0x5bac ^ 0x5bdc);
         key[2] = (char) (key[1] ^ 0);
         key[0] = (char) (key[1] ^ 0x11);
         key[6] = (char) (key[0] ^ 4);
         key[5] = (char) (key[6] ^ 8);
         key[3] = (char) (key[6] ^ 0x2b);
         key[4] = (char) (key[1] ^ 0x11);
         JsonUtils.putValue(json, new String(key).intern(), info.appName);
      }
      if (info.pkgName != null && !info.pkgName.equals(empty)) {
         char[] key = new char[7];
         key[5] = (char) (0xffff8d61 ^ 0xffff8d0c);
         key[3] = (char) (key[5] ^ 0x23);
         key[4] = (char) (key[5] ^ 0xc);
         key[0] = (char) (key[4] ^ 0x11);
         key[2] = (char) (key[3] ^ 0x29);
         key[1] = (char) (key[5] ^ 6);
         key[6] = (char) (key[0] ^ 0x15);
         JsonUtils.putValue(json, new String(key).intern(), info.pkgName);
      }
      if (info.version != null && !info.version.equals(empty)) {
         char[] key = new char[7];
         key[6] = (char) (0xffffb321 ^ 0xffffb34f);
         key[2] = (char) (key[6] ^ 0x1c);
         key[0] = (char) (key[2] ^ 4);
         key[5] = (char) (key[2] ^ 0x1d);
         key[1] = (char) (key[2] ^ 0x17);
         key[3] = (char) (key[5] ^ 0x1c);
         key[4] = (char) (key[0] ^ 0x1f);
         JsonUtils.putValue(json, new String(key).intern(), info.version);
      }
      // Zero is also what optInt returns for a missing key, so skipping it stops a
      // parse-then-write round trip from adding a versionCode of 0.
      if (info.versionCode != 0) {
         char[] key = new char[11];
         key[5] = (char) (0x3605 ^ 0x366a);
         key[8] = (char) (key[5] ^ 0);
         key[6] = (char) (key[5] ^ 1);
         key[2] = (char) (key[8] ^ 0x1d);
         key[0] = (char) (key[2] ^ 4);
         key[10] = (char) (key[0] ^ 0x13);
         key[4] = (char) (key[6] ^ 7);
         key[7] = (char) (key[2] ^ 0x31);
         key[3] = (char) (key[8] ^ 0x1c);
         key[1] = (char) (key[7] ^ 0x26);
         key[9] = (char) (key[0] ^ 0x12);
         JsonUtils.putValue(json, new String(key).intern(), info.versionCode);
      }
      // The size follows the same rule: 0L is left out of the output.
      if (info.appSize != 0L) {
         char[] key = new char[7];
         key[6] = (char) (0xffffd42d ^ 0xffffd448);
         key[0] = (char) (key[6] ^ 4);
         key[5] = (char) (key[0] ^ 0x1b);
         key[3] = (char) (key[5] ^ 0x29);
         key[1] = (char) (key[0] ^ 0x11);
         key[4] = (char) (key[1] ^ 0x19);
         key[2] = (char) (key[6] ^ 0x15);
         JsonUtils.putValue(json, new String(key).intern(), info.appSize);
      }
      if (info.md5 != null && !info.md5.equals(empty)) {
         char[] key = new char[3];
         key[2] = (char) (0x1767 ^ 0x1752);
         key[0] = (char) (key[2] ^ 0x58);
         key[1] = (char) (key[2] ^ 0x51);
         JsonUtils.putValue(json, new String(key).intern(), info.md5);
      }
      if (info.url != null && !info.url.equals(empty)) {
         char[] key = new char[3];
         key[1] = (char) (0xffffc92c ^ 0xffffc95e);
         key[2] = (char) (key[1] ^ 0x1e);
         key[0] = (char) (key[1] ^ 7);
         JsonUtils.putValue(json, new String(key).intern(), info.url);
      }
      if (info.icon != null && !info.icon.equals(empty)) {
         char[] key = new char[4];
         key[0] = (char) (0x5242 ^ 0x522b);
         key[3] = (char) (key[0] ^ 7);
         key[1] = (char) (key[0] ^ 0xa);
         key[2] = (char) (key[0] ^ 6);
         JsonUtils.putValue(json, new String(key).intern(), info.icon);
      }
      if (info.extraText != null && !info.extraText.equals(empty)) {
         char[] key = new char[4];
         key[1] = (char) (0xffffca9c ^ 0xffffcaf9);
         key[0] = (char) (key[1] ^ 1);
         key[3] = (char) (key[0] ^ 7);
         key[2] = (char) (key[3] ^ 0x10);
         JsonUtils.putValue(json, new String(key).intern(), info.extraText);
      }
      // Returns the object that was filled, which is either the caller's own object or the newly
      // created one.
      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException before any field is read if the model is not the
      // AppInfo type.
      parseFields((com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      // Uses the same cast as parseJson. Because toJsonFields creates an object when needed, a
      // null json argument still gives a non-null result.
      return toJsonFields((com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfo) model, json);
   }
}
