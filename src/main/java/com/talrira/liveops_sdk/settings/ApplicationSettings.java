/*
 * Static helpers that keep every setting as a string in a SharedPreferences file. Each method
 * assembles its 12-character file name at runtime from an XOR chain and opens the file with mode
 * 0, which is Context.MODE_PRIVATE. The reads never throw: getValueInt, getValueString and
 * hasValue swallow any exception and return their default or false. setValue and clearSettings
 * write with commit(), which blocks until the change is stored. getValueInt parses string text, so
 * integers have to be saved as decimal strings.
 */
package com.talrira.liveops_sdk.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrira.liveops_sdk.utils.CommonUtils;

public class ApplicationSettings {

  static final String SETTINGS_NAME = "APP_SETTINGS";

  /**
   * Removes every entry in the settings file and returns the commit() result, which is true when
   * the write to storage succeeded. Any exception while opening or editing the file is logged with
   * its message and yields false.
   */
  public static boolean clearSettings(Context context) {
    // Log message held in a 17-character array, where each element is derived by XOR from an
    // earlier one.
    char[] messageChars = new char[17];
    messageChars[10] = (char) (0x5f51 ^ 0x5f34);
    messageChars[3] = (char) (messageChars[10] ^ 4);
    messageChars[2] = (char) (messageChars[10] ^ 0);
    messageChars[9] = (char) (messageChars[10] ^ 0x16);
    messageChars[14] = (char) (messageChars[9] ^ 0x1d);
    messageChars[15] = (char) (messageChars[9] ^ 0x14);
    messageChars[8] = (char) (messageChars[3] ^ 0x41);
    messageChars[4] = (char) (messageChars[8] ^ 0x52);
    messageChars[11] = (char) (messageChars[2] ^ 0x11);
    messageChars[13] = (char) (messageChars[9] ^ 0x1a);
    messageChars[12] = (char) (messageChars[10] ^ 0x11);
    messageChars[1] = (char) (messageChars[11] ^ 0x18);
    messageChars[0] = (char) (messageChars[1] ^ 0x2f);
    messageChars[6] = (char) (messageChars[1] ^ 2);
    messageChars[16] = (char) (messageChars[14] ^ 0x1d);
    messageChars[7] = (char) (messageChars[8] ^ 0x47);
    messageChars[5] = (char) (messageChars[6] ^ 7);
    CommonUtils.log(new String(messageChars).intern());
    try {
      char[] nameChars = new char[12];
      nameChars[6] = (char) (0x1037 ^ 0x1063);
      nameChars[5] = (char) (nameChars[6] ^ 0x11);
      nameChars[10] = (char) (nameChars[6] ^ 0x13);
      nameChars[7] = (char) (nameChars[5] ^ 0x11);
      nameChars[11] = (char) (nameChars[7] ^ 7);
      nameChars[0] = (char) (nameChars[5] ^ 4);
      nameChars[8] = (char) (nameChars[10] ^ 0xe);
      nameChars[1] = (char) (nameChars[0] ^ 0x11);
      nameChars[3] = (char) (nameChars[8] ^ 0x16);
      nameChars[2] = (char) (nameChars[6] ^ 4);
      nameChars[4] = (char) (nameChars[11] ^ 0);
      nameChars[9] = (char) (nameChars[8] ^ 7);
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences settings = context.getSharedPreferences(new String(nameChars).intern(), 0);
      // clear() marks all keys for removal; commit() applies the change synchronously and reports
      // whether it succeeded, unlike apply().
      return settings.edit().clear().commit();
    } catch (Exception exception) {
      // 38-character prefix for the error log line. The exception's message is appended after it,
      // and a null message appears as the text null.
      char[] errorChars = new char[38];
      errorChars[28] = (char) (0x235 ^ 0x246);
      errorChars[31] = (char) (errorChars[28] ^ 7);
      errorChars[4] = (char) (errorChars[31] ^ 0x10);
      errorChars[12] = (char) (errorChars[28] ^ 0x16);
      errorChars[37] = (char) (errorChars[28] ^ 0x53);
      errorChars[19] = (char) (errorChars[37] ^ 0x4c);
      errorChars[25] = (char) (errorChars[31] ^ 0x1b);
      errorChars[7] = (char) (errorChars[19] ^ 3);
      errorChars[32] = (char) (errorChars[37] ^ 0x49);
      errorChars[11] = (char) (errorChars[4] ^ 8);
      errorChars[15] = (char) (errorChars[28] ^ 0x53);
      errorChars[20] = (char) (errorChars[19] ^ 5);
      errorChars[33] = (char) (errorChars[37] ^ 0x4e);
      errorChars[30] = (char) (errorChars[7] ^ 0x1b);
      errorChars[35] = (char) (errorChars[20] ^ 0x1a);
      errorChars[0] = (char) (errorChars[19] ^ 0x2f);
      errorChars[26] = (char) (errorChars[25] ^ 1);
      errorChars[21] = (char) (errorChars[35] ^ 0x10);
      errorChars[29] = (char) (errorChars[30] ^ 0x11);
      errorChars[17] = (char) (errorChars[19] ^ 0x1c);
      errorChars[13] = (char) (errorChars[37] ^ 0x41);
      errorChars[5] = (char) (errorChars[21] ^ 0x43);
      errorChars[8] = (char) (errorChars[25] ^ 0x1b);
      errorChars[10] = (char) (errorChars[35] ^ 0x10);
      errorChars[23] = (char) (errorChars[37] ^ 0x54);
      errorChars[18] = (char) (errorChars[11] ^ 0x1c);
      errorChars[9] = (char) (errorChars[25] ^ 0x4f);
      errorChars[34] = (char) (errorChars[20] ^ 0xe);
      errorChars[22] = (char) (errorChars[10] ^ 2);
      errorChars[24] = (char) (errorChars[21] ^ 0xa);
      errorChars[36] = (char) (errorChars[24] ^ 0x53);
      errorChars[1] = (char) (errorChars[26] ^ 1);
      errorChars[6] = (char) (errorChars[8] ^ 0x1a);
      errorChars[16] = (char) (errorChars[19] ^ 0xd);
      errorChars[27] = (char) (errorChars[18] ^ 0x50);
      errorChars[3] = (char) (errorChars[1] ^ 3);
      errorChars[14] = (char) (errorChars[21] ^ 0x11);
      errorChars[2] = (char) (errorChars[20] ^ 0x1c);
      CommonUtils.log(new String(errorChars).intern() + exception.getMessage());
    }
    // Reached only from the catch block, because the try returns directly.
    return false;
  }

  /**
   * Integers are kept as strings, so the lookup default is the decimal text of defaultValue and
   * the result is parsed back: a stored "42" gives 42, and a missing key gives defaultValue. Text
   * such as "4.2" makes parseInt throw, and a value stored under another type makes getString
   * throw ClassCastException; both are caught and defaultValue is returned.
   */
  public static int getValueInt(Context context, String key, int defaultValue) {
    // Set in advance so that any failure before the assignment below leaves the default.
    int value = defaultValue;
    try {
      char[] nameChars = new char[12];
      nameChars[4] = (char) (0xffffa2cd ^ 0xffffa29e);
      nameChars[3] = (char) (nameChars[4] ^ 0xc);
      nameChars[2] = (char) (nameChars[4] ^ 3);
      nameChars[6] = (char) (nameChars[2] ^ 4);
      nameChars[1] = (char) (nameChars[2] ^ 0);
      nameChars[0] = (char) (nameChars[3] ^ 0x1e);
      nameChars[11] = (char) (nameChars[4] ^ 0);
      nameChars[7] = (char) (nameChars[6] ^ 0);
      nameChars[10] = (char) (nameChars[11] ^ 0x14);
      nameChars[8] = (char) (nameChars[3] ^ 0x16);
      nameChars[9] = (char) (nameChars[3] ^ 0x11);
      nameChars[5] = (char) (nameChars[7] ^ 0x11);
      SharedPreferences settings = context.getSharedPreferences(new String(nameChars).intern(), 0);
      // The default passed here is decimal text, so -1 becomes "-1" and a missing key parses back
      // to the same number.
      String strValue = settings.getString(key, Integer.toString(defaultValue));
      // Numbers beyond int range, such as "3000000000", also throw and fall back to defaultValue.
      value = Integer.parseInt(strValue);
    } catch (Exception exception) {
    }

    return value;
  }

  /**
   * Returns the stored string or defaultValue. defaultValue is also returned when opening the file
   * or reading the key throws, for instance when the key holds a non-string value.
   */
  public static String getValueString(Context context, String key, String defaultValue) {

    String stringValue = defaultValue;

    try {
      char[] nameChars = new char[12];
      nameChars[8] = (char) (0x615f ^ 0x6116);
      nameChars[6] = (char) (nameChars[8] ^ 0x1d);
      nameChars[7] = (char) (nameChars[8] ^ 0x1d);
      nameChars[5] = (char) (nameChars[7] ^ 0x11);
      nameChars[11] = (char) (nameChars[7] ^ 7);
      nameChars[10] = (char) (nameChars[6] ^ 0x13);
      nameChars[4] = (char) (nameChars[6] ^ 7);
      nameChars[2] = (char) (nameChars[10] ^ 0x17);
      nameChars[1] = (char) (nameChars[5] ^ 0x15);
      nameChars[0] = (char) (nameChars[7] ^ 0x15);
      nameChars[3] = (char) (nameChars[4] ^ 0xc);
      nameChars[9] = (char) (nameChars[3] ^ 0x11);
      SharedPreferences settings = context.getSharedPreferences(new String(nameChars).intern(), 0);
      stringValue = settings.getString(key, defaultValue);
    } catch (Exception exception) {
    }

    return stringValue;
  }

  /**
   * True only when the key exists, whatever type its value has; also false when opening the file
   * throws.
   */
  public static boolean hasValue(Context context, String key) {
    boolean result = false;
    try {
      char[] nameChars = new char[12];
      nameChars[10] = (char) (0x54a0 ^ 0x54e7);
      nameChars[9] = (char) (nameChars[10] ^ 9);
      nameChars[6] = (char) (nameChars[9] ^ 0x1a);
      nameChars[2] = (char) (nameChars[6] ^ 4);
      nameChars[4] = (char) (nameChars[2] ^ 3);
      nameChars[3] = (char) (nameChars[9] ^ 0x11);
      nameChars[0] = (char) (nameChars[9] ^ 0xf);
      nameChars[5] = (char) (nameChars[0] ^ 4);
      nameChars[7] = (char) (nameChars[10] ^ 0x13);
      nameChars[1] = (char) (nameChars[6] ^ 4);
      nameChars[11] = (char) (nameChars[0] ^ 0x12);
      nameChars[8] = (char) (nameChars[5] ^ 0xc);
      SharedPreferences settings = context.getSharedPreferences(new String(nameChars).intern(), 0);
      result = settings.contains(key);      
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * Logs the key and value first, then stores the value as a string. Any failure in the write is
   * swallowed, so the caller gets no signal when it did not persist.
   */
  public static void setValue(Context context, String key, String value) {

    // The log prefix (31 characters) and the separator (15 characters) are each assembled from XOR
    // chains; the key goes between them and the value goes after the separator.
    char[] prefixChars = new char[31];
    prefixChars[30] = (char) (0x7077 ^ 0x7057);
    prefixChars[26] = (char) (prefixChars[30] ^ 0x4d);
    prefixChars[6] = (char) (prefixChars[30] ^ 0x47);
    prefixChars[9] = (char) (prefixChars[26] ^ 0x1e);
    prefixChars[24] = (char) (prefixChars[26] ^ 3);
    prefixChars[3] = (char) (prefixChars[30] ^ 0x54);
    prefixChars[19] = (char) (prefixChars[9] ^ 0x1f);
    prefixChars[2] = (char) (prefixChars[3] ^ 0);
    prefixChars[29] = (char) (prefixChars[3] ^ 0x49);
    prefixChars[22] = (char) (prefixChars[24] ^ 0x54);
    prefixChars[13] = (char) (prefixChars[22] ^ 0x53);
    prefixChars[17] = (char) (prefixChars[19] ^ 0x1a);
    prefixChars[1] = (char) (prefixChars[6] ^ 2);
    prefixChars[16] = (char) (prefixChars[6] ^ 0x47);
    prefixChars[14] = (char) (prefixChars[16] ^ 0x4e);
    prefixChars[27] = (char) (prefixChars[19] ^ 9);
    prefixChars[25] = (char) (prefixChars[30] ^ 0x41);
    prefixChars[21] = (char) (prefixChars[2] ^ 0x11);
    prefixChars[28] = (char) (prefixChars[1] ^ 0x45);
    prefixChars[7] = (char) (prefixChars[16] ^ 0x53);
    prefixChars[23] = (char) (prefixChars[21] ^ 0x45);
    prefixChars[12] = (char) (prefixChars[2] ^ 0);
    prefixChars[15] = (char) (prefixChars[7] ^ 0x14);
    prefixChars[5] = (char) (prefixChars[29] ^ 0x53);
    prefixChars[0] = (char) (prefixChars[24] ^ 0x3d);
    prefixChars[20] = (char) (prefixChars[24] ^ 0x1b);
    prefixChars[11] = (char) (prefixChars[26] ^ 0x19);
    prefixChars[10] = (char) (prefixChars[25] ^ 4);
    prefixChars[8] = (char) (prefixChars[3] ^ 0x54);
    prefixChars[4] = (char) (prefixChars[7] ^ 0x1a);
    prefixChars[18] = (char) (prefixChars[16] ^ 0x41);
    String prefix = new String(prefixChars).intern();
    char[] separatorChars = new char[15];
    separatorChars[7] = (char) (0xffff8afe ^ 0xffff8a9f);
    separatorChars[14] = (char) (separatorChars[7] ^ 0x41);
    separatorChars[9] = (char) (separatorChars[7] ^ 0x14);
    separatorChars[11] = (char) (separatorChars[9] ^ 6);
    separatorChars[4] = (char) (separatorChars[11] ^ 0x1b);
    separatorChars[0] = (char) (separatorChars[4] ^ 0x48);
    separatorChars[8] = (char) (separatorChars[7] ^ 0xd);
    separatorChars[1] = (char) (separatorChars[9] ^ 2);
    separatorChars[12] = (char) (separatorChars[9] ^ 0x55);
    separatorChars[13] = (char) (separatorChars[0] ^ 0x1d);
    separatorChars[2] = (char) (separatorChars[9] ^ 0x1c);
    separatorChars[5] = (char) (separatorChars[7] ^ 0x41);
    separatorChars[6] = (char) (separatorChars[2] ^ 0x1f);
    separatorChars[10] = (char) (separatorChars[11] ^ 0x16);
    separatorChars[3] = (char) (separatorChars[1] ^ 3);
    CommonUtils.log(prefix + key + new String(separatorChars).intern() + value);

    try {
      char[] nameChars = new char[12];
      nameChars[6] = (char) (0xffff8733 ^ 0xffff8767);
      nameChars[3] = (char) (nameChars[6] ^ 0xb);
      nameChars[10] = (char) (nameChars[3] ^ 0x18);
      nameChars[4] = (char) (nameChars[10] ^ 0x14);
      nameChars[5] = (char) (nameChars[3] ^ 0x1a);
      nameChars[2] = (char) (nameChars[4] ^ 3);
      nameChars[0] = (char) (nameChars[5] ^ 4);
      nameChars[8] = (char) (nameChars[0] ^ 8);
      nameChars[7] = (char) (nameChars[4] ^ 7);
      nameChars[11] = (char) (nameChars[8] ^ 0x1a);
      nameChars[1] = (char) (nameChars[4] ^ 3);
      nameChars[9] = (char) (nameChars[3] ^ 0x11);
      // Mode 0 is MODE_PRIVATE. The editor collects the change and commit() writes it
      // synchronously; the boolean that commit() returns is not used here.
      SharedPreferences.Editor editor = context.getSharedPreferences(new String(nameChars).intern(), 0).edit();
      editor.putString(key, value);
      editor.commit();
    } catch (Exception exception) {
    }
  }

}
