/*
 * Wraps one named Android SharedPreferences file opened with mode 0 (private). Reads go straight
 * to prefs, while putString and remove stage changes on a single lazily created Editor that commit
 * writes out. commit also stamps the current time under a one-character key unless skipTimestamp
 * is set, then reopens the file. A null context leaves prefs and editor null, so reads return the
 * fallback, writes do nothing and commit returns true.
 */
package com.alipay.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.sdk.m.crypto.StringChecker;

public class PreferenceStore {
   public Context context = null;
   public SharedPreferences prefs = null;
   public SharedPreferences.Editor editor = null;
   public String fileName = null;
   public boolean skipTimestamp = false;

   public PreferenceStore(Context context, String user, String fileNameVar, boolean flag, boolean skipTimestampVar) {
      this.skipTimestamp = skipTimestampVar;
      this.fileName = fileNameVar;
      this.context = context;
      if (this.context != null) {
         this.prefs = this.context.getSharedPreferences(fileNameVar, 0);
      }

   }

   /**
    * Creates the Editor at most once and keeps it across commits, so later puts reuse the same
    * Editor.
    */
   private void ensureEditor() {
      if (this.editor == null && this.prefs != null) {
         this.editor = this.prefs.edit();
      }

   }

   public String getString(String key) {
      // An absent key returns this zero-length fallback, as does any stored value that
      // StringChecker.isEmpty rejects.
      String fallback = new String(new char[0]).intern();
      if (this.prefs != null) {
         String stored = this.prefs.getString(key, fallback);
         if (!StringChecker.isEmpty(stored)) {
            fallback = stored;
         }
      }

      return fallback;
   }

   public void putString(String key, String value) {
      if (!StringChecker.isEmpty(key)) {
         // The reserved key cannot be written from outside
         char[] reserved = new char[1];
         // Writes to one reserved one-character key are dropped without notice, and so are empty
         // keys.
         reserved[0] = (char) (0xffffa298 ^ 0xffffa2ec);
         if (!key.equals(new String(reserved).intern())) {
            this.ensureEditor();
            if (this.editor != null) {
               this.editor.putString(key, value);
            }

         }
      }
   }

   public boolean commit() {
      boolean success = true;
      // The time is read before committing and is written only when there are staged changes and
      // timestamps are not skipped.
      long now = System.currentTimeMillis();
      if (this.editor != null) {
         if (!this.skipTimestamp && this.prefs != null) {
            char[] timestampKey = new char[1];
            timestampKey[0] = (char) (0xffff987f ^ 0xffff980b);
            this.editor.putLong(new String(timestampKey).intern(), now);
         }

         // Returns true when there was no Editor to commit; a failed Editor.commit gives false.
         if (!this.editor.commit()) {
            success = false;
         } else {
            success = true;
         }
      }

      // Reload the preferences after committing
      if (this.prefs != null && this.context != null) {
         // Fetches the prefs object for fileName again after the write.
         this.prefs = this.context.getSharedPreferences(this.fileName, 0);
      }

      return success;
   }

   public void remove(String key) {
      if (!StringChecker.isEmpty(key)) {
         // The reserved key cannot be removed from outside
         char[] reserved = new char[1];
         // Removing the reserved one-character key is ignored, as is removing with an empty key.
         reserved[0] = (char) (0x21c7 ^ 0x21b3);
         if (!key.equals(new String(reserved).intern())) {
            ensureEditor();
            if (this.editor != null) {
               this.editor.remove(key);
            }

         }
      }
   }
}
