/*
 * Provides static helpers that catch their own failures and fall back to short fixed strings, each
 * assembled one character at a time by XOR. One returns a default for empty input, one condenses a
 * stack trace, one tests several permissions, and one classifies the result of a shell command.
 * The helpers share no state and can be called in any order. The only field is a debug flag,
 * changed through its setter.
 */
package com.velbeno.kuaishou.addfp.android.util;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.device.DeviceUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class FpUtils {

   /**
    * Static, so one value is shared by every caller in the process.
    */
   private static boolean debugEnabled;

   /**
    * Returns the input unchanged unless TextUtils.isEmpty reports it as null or "", in which case
    * a fixed five-character string is returned.
    */
   public static String valueOrDefault(final String string) {
      if (TextUtils.isEmpty(string)) {
         // Each character is XORed from one set just before it (index 1, then 4, 0, 2, 3), so
         // reordering these assignments would read unset zero characters.
         final char[] chars = new char[5];
         chars[1] = (char)(0x7032 ^ 0x7065);
         chars[4] = (char)(chars[1] ^ 0x19);
         chars[0] = (char)(chars[4] ^ 5);
         chars[2] = (char)(chars[0] ^ 14);
         chars[3] = (char)(chars[0] ^ 20);
         return new String(chars).intern();
      } else {
         return string;
      }
   }

   // Returns a fixed string if any cause is an UnknownHostException, otherwise the full stack trace.
   public static String getStackTraceString(Throwable th) {
      Throwable cause;
      try {
         // Walks the cause chain outward from th until getCause returns null. A null th skips the
         // loop, then fails at printStackTrace, which the catch turns into an empty string.
         for (cause = th; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
               // Builds a fixed 20-character string in which every index is derived, directly or
               // through others, from chars[9], so that assignment must stay first.
               final char[] chars = new char[20];
               chars[9] = (char)(0x1cca ^ 0x1cb9);
               chars[0] = (char)(chars[9] ^ 38);
               chars[4] = (char)(chars[9] ^ 28);
               chars[1] = (char)(chars[4] ^ 0x01);
               chars[11] = (char)(chars[0] ^ 0x10);
               chars[16] = (char)(chars[4] ^ 0x1b);
               chars[8] = (char)(chars[9] ^ 28);
               chars[10] = (char)(chars[16] ^ 0x00);
               chars[3] = (char)(chars[0] ^ 59);
               chars[18] = (char)(chars[16] ^ 0x1b);
               chars[15] = (char)(chars[10] ^ 0x04);
               chars[14] = (char)(chars[9] ^ 22);
               chars[19] = (char)(chars[3] ^ 0x00);
               chars[13] = (char)(chars[9] ^ 0x10);
               chars[7] = (char)(chars[3] ^ 38);
               chars[5] = (char)(chars[1] ^ 25);
               chars[6] = (char)(chars[10] ^ 26);
               chars[17] = (char)(chars[3] ^ 0x07);
               chars[12] = (char)(chars[9] ^ 0x0b);
               chars[2] = (char)(chars[3] ^ 5);
               return new String(chars).intern();
            }
         }
         // Prints th itself, not the matched cause, along with its causes into an in-memory
         // writer. Closing the PrintWriter after toString leaves the captured text intact.
         StringWriter stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter);
         th.printStackTrace(printWriter);
         final String stackTrace = stringWriter.toString();
         printWriter.close();
         return stackTrace;
      } catch (Throwable th2) {
         // Any failure while formatting goes to standard error and becomes an empty string, so
         // this method never throws to its caller.
         th2.printStackTrace();
         return new String(new char[0]).intern();
      }
   }

   public static void setDebugEnabled(boolean debugEnabled) {
      FpUtils.debugEnabled = debugEnabled;
   }

   /**
    * Returns true as soon as any name in strArr is granted to this process's pid and uid;
    * checkPermission reports a grant as 0. An empty array, a null array or any thrown exception
    * gives false.
    */
   public static boolean hasAnyPermission(Context context, String[] strArr) {
      try {
         for (String str2 : strArr) {
            if (context.checkPermission(str2, Process.myPid(), Process.myUid()) == 0) {
               return true;
            }
         }
      } catch (Throwable th) {
      }
      return false;
   }

   /**
    * Runs str through DeviceUtils.execShell and returns the record's name when it is non-empty.
    * Otherwise it returns a fixed string chosen by whether record.value contains a six-character
    * marker.
    */
   public static String resolveIdentity(String str) {
      try {
         DeviceRecord record = DeviceUtils.execShell(str, false);
         if (!TextUtils.isEmpty(record.name)) {
            return record.name;
         }
         // Builds the six-character marker searched for in record.value, with every index derived
         // from marker[1].
         final char[] marker = new char[6];
         marker[1] = (char)(0xbab ^ 0xbce);
         marker[0] = (char)(marker[1] ^ 1);
         marker[2] = (char)(marker[0] ^ 0xa);
         marker[4] = (char)(marker[2] ^ 0xb);
         marker[5] = (char)(marker[1] ^ 1);
         marker[3] = (char)(marker[5] ^ 0xd);
         // A null or empty value, or one lacking the marker, takes this branch. Only a value that
         // contains the marker reaches the else branch.
         if (TextUtils.isEmpty(record.value) || !record.value.contains(new String(marker).intern())) {
            if (TextUtils.isEmpty(record.name)) {
               final char[] result = new char[5];
               result[2] = (char)(0x3571 ^ 0x3534);
               result[4] = (char)(result[2] ^ 0xb);
               result[0] = (char)(result[4] ^ 5);
               result[3] = (char)(result[2] ^ 0x1a);
               result[1] = (char)(result[2] ^ 0x12);
               return new String(result).intern();
            } else {
               final char[] result = new char[9];
               result[5] = (char)(0xfffff6fb ^ 0xfffff6af);
               result[2] = (char)(result[5] ^ 0x11);
               result[3] = (char)(result[2] ^ 0x1a);
               result[0] = (char)(result[3] ^ 0x14);
               result[4] = (char)(result[3] ^ 0x10);
               result[1] = (char)(result[2] ^ 0x12);
               result[6] = (char)(result[4] ^ 7);
               result[7] = (char)(result[1] ^ 0x12);
               result[8] = (char)(result[3] ^ 0xd);
               return new String(result).intern();
            }
         } else {
            // Fixed six-character result returned when the value contains the marker.
            final char[] result = new char[6];
            result[4] = (char)(0x69a7 ^ 0x69f7);
            result[0] = (char)(result[4] ^ 0x1b);
            result[1] = (char)(result[0] ^ 0x1c);
            result[3] = (char)(result[0] ^ 0x14);
            result[5] = (char)(result[4] ^ 0x1e);
            result[2] = (char)(result[5] ^ 0xb);
            return new String(result).intern();
         }
      } catch (Throwable th) {
         // Reached when execShell throws, or when it returns null and reading record.name throws.
         // The trace is printed and a separate fixed six-character string is returned.
         th.printStackTrace();
         final char[] chars = new char[6];
         chars[1] = (char)(0xffff89df ^ 0xffff8988);
         chars[5] = (char)(chars[1] ^ 0x12);
         chars[3] = (char)(chars[5] ^ 0x1a);
         chars[2] = (char)(chars[5] ^ 0);
         chars[4] = (char)(chars[5] ^ 0x15);
         chars[0] = (char)(chars[1] ^ 0x1c);
         return new String(chars).intern();
      }
   }
}
