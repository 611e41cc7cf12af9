/*
 * Works out once which Android ROM the device runs and caches the answer in static fields.
 * checkRomType does the work: its first call reads a fixed series of system properties through
 * getPropertyValue, then falls back to substring checks on Build.MANUFACTURER and Build.DISPLAY.
 * The first property that is not empty, or the first name that matches, sets romType, romVersion
 * and romProp, and every later call only compares romType. getPropertyValue reads a property by
 * reflection when a global download setting allows it and otherwise runs execCommand, which
 * returns the first line of a shell command's output. The isXxx predicates build a name and pass
 * it to checkRomType, while the state-code checks compare a separately cached property.
 */
package com.ss.android.socialbase.appdownloader.detect;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.PackageUtils;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class RomDetector {

   /**
    * Raw value of the property, or the display id, that decided the ROM. It stays null until
    * detection has run, and it can still be null afterwards when the deciding branch left a null
    * lookup result here.
    */
   private static String romProp;
   /**
    * Public and writable from outside. It is assigned together with romType on every detection
    * path and is "" when no rule matched.
    */
   public static String romVersion;
   /**
    * A null value means detection has not run yet. Each branch of checkRomType's first run assigns
    * it, so after that call it is never null and detection does not repeat.
    */
   private static String romType;    //品牌
   /**
    * Property value compared by the state-code checks. It is null until ensureRomTypeLoaded runs
    * or checkRomType's first branch copies romProp into it, and "" when the lookup yields nothing.
    */
   private static String romStateCache;
   /**
    * A boxed Boolean, so that null can mean "not computed yet" and isCachedFlag evaluates its
    * comparison only once.
    */
   private static Boolean cachedFlag;
   /**
    * Starts empty and is filled by ensureOppoConstants. checkRomType calls that method first, so
    * the OPPO probe never reads it unfilled.
    */
   private static String oppoPropKey = "";

   /**
    * Builds a 24-char array from one int: slot 10 is the key XOR a constant, and the other slots
    * are chained by XOR from slots set earlier. The (char) cast keeps only the low 16 bits, so
    * keys 0x12345 and 0x2345 give the same array.
    */
   private static char[] decodeA(int key) {
      char[] chars = new char[24];
      chars[10] = (char) (key ^ 8423);
      chars[23] = (char) (chars[10] ^ 75);
      chars[7] = (char) (chars[10] ^ 65);
      chars[2] = (char) (chars[23] ^ 8);
      chars[14] = (char) (chars[10] ^ 93);
      chars[13] = (char) (chars[2] ^ 2);
      chars[1] = (char) (chars[13] ^ 0);
      chars[12] = (char) (chars[10] ^ 75);
      chars[19] = (char) (chars[13] ^ 28);
      chars[21] = (char) (chars[23] ^ 10);
      chars[5] = (char) (chars[2] ^ 8);
      chars[3] = (char) (chars[23] ^ 75);
      chars[4] = (char) (chars[3] ^ 66);
      chars[18] = (char) (chars[21] ^ 31);
      chars[15] = (char) (chars[3] ^ 0);
      chars[8] = (char) (chars[7] ^ 25);
      chars[6] = (char) (chars[10] ^ 64);
      chars[0] = (char) (chars[15] ^ 77);
      chars[16] = (char) (chars[21] ^ 14);
      chars[20] = (char) (chars[6] ^ 26);
      chars[17] = (char) (chars[3] ^ 94);
      chars[11] = (char) (chars[6] ^ 2);
      chars[9] = (char) (chars[3] ^ 65);
      chars[22] = (char) (chars[0] ^ 17);
      return chars;
   }

   /**
    * Same chained-XOR scheme as decodeA, producing 17 chars seeded at slot 11.
    */
   private static char[] decodeB(int key) {
      char[] chars = new char[17];
      chars[11] = (char) (key ^ 38821);
      chars[5] = (char) (chars[11] ^ 4);
      chars[7] = (char) (chars[5] ^ 6);
      chars[3] = (char) (chars[7] ^ 65);
      chars[2] = (char) (chars[11] ^ 0);
      chars[6] = (char) (chars[5] ^ 8);
      chars[12] = (char) (chars[7] ^ 14);
      chars[8] = (char) (chars[11] ^ 0);
      chars[15] = (char) (chars[8] ^ 8);
      chars[10] = (char) (chars[5] ^ 71);
      chars[9] = (char) (chars[12] ^ 8);
      chars[4] = (char) (chars[9] ^ 17);
      chars[1] = (char) (chars[7] ^ 0);
      chars[13] = (char) (chars[7] ^ 29);
      chars[0] = (char) (chars[3] ^ 77);
      chars[16] = (char) (chars[7] ^ 27);
      chars[14] = (char) (chars[13] ^ 25);
      return chars;
   }

   /**
    * The first call compares EnvironmentCheck.getReflectedString() with a 7-char string built in
    * place and stores the result in cachedFlag. Later calls return the stored Boolean without
    * repeating the reflective lookup.
    */
   public static boolean isCachedFlag() {
      if (cachedFlag == null) {
         String reflected = EnvironmentCheck.getReflectedString();
         char[] chars = new char[7];
         chars[2] = (char) (0x306c ^ 0x301e);
         chars[5] = (char) (chars[2] ^ 0x1c);
         chars[1] = (char) (chars[2] ^ 0x13);
         chars[3] = (char) (chars[5] ^ 3);
         chars[6] = (char) (chars[5] ^ 0x17);
         chars[4] = (char) (chars[5] ^ 1);
         chars[0] = (char) (chars[3] ^ 5);
         cachedFlag = reflected.equals(new String(chars).intern());
      }
      return cachedFlag;
   }

   /**
    * Fills oppoBrand, oppoPropKey and versionHint together. The guard tests oppoBrand, so the
    * block runs again on each call for as long as that stays empty.
    */
   private static void ensureOppoConstants() {
      if (TextUtils.isEmpty(oppoBrand)) {
         // Runs before DownloadConstants.UPPER_OPPO and LOWER_OPPO are read just below, so those
         // constants are read only after this call.
         DownloadComponentManager.ensureOPPO();
         oppoBrand = DownloadConstants.UPPER_OPPO;
         char[] prefixChars = new char[17];
         prefixChars[9] = (char) (0x6144 ^ 0x6132);
         prefixChars[2] = (char) (prefixChars[9] ^ 0x58);
         prefixChars[11] = (char) (prefixChars[2] ^ 0x5c);
         prefixChars[15] = (char) (prefixChars[2] ^ 0x40);
         prefixChars[16] = (char) (prefixChars[9] ^ 0x58);
         prefixChars[7] = (char) (prefixChars[15] ^ 0xa);
         prefixChars[14] = (char) (prefixChars[11] ^ 0x1d);
         prefixChars[5] = (char) (prefixChars[15] ^ 7);
         prefixChars[8] = (char) (prefixChars[16] ^ 0);
         prefixChars[12] = (char) (prefixChars[7] ^ 0x17);
         prefixChars[3] = (char) (prefixChars[2] ^ 0x4c);
         prefixChars[1] = (char) (prefixChars[12] ^ 0x1c);
         prefixChars[0] = (char) (prefixChars[9] ^ 4);
         prefixChars[10] = (char) (prefixChars[5] ^ 0xc);
         prefixChars[6] = (char) (prefixChars[16] ^ 0x42);
         prefixChars[13] = (char) (prefixChars[0] ^ 0x1b);
         prefixChars[4] = (char) (prefixChars[10] ^ 0x10);
         String keyPrefix = new String(prefixChars).intern();
         // The property key is an assembled prefix, then DownloadConstants.LOWER_OPPO, then the
         // 3-char suffix appended next.
         StringBuilder keyBuilder = new StringBuilder(keyPrefix).append(DownloadConstants.LOWER_OPPO);
         char[] suffixChars = new char[3];
         suffixChars[2] = (char) (0x4c7a ^ 0x4c17);
         suffixChars[0] = (char) (suffixChars[2] ^ 0x1f);
         suffixChars[1] = (char) (suffixChars[2] ^ 2);
         oppoPropKey = keyBuilder.append(new String(suffixChars).intern()).toString();
         char[] hintPrefixChars = new char[4];
         hintPrefixChars[0] = (char) (0xffffb239 ^ 0xffffb25a);
         hintPrefixChars[2] = (char) (hintPrefixChars[0] ^ 0xe);
         hintPrefixChars[1] = (char) (hintPrefixChars[0] ^ 0xc);
         hintPrefixChars[3] = (char) (hintPrefixChars[0] ^ 0x4d);
         String hintPrefix = new String(hintPrefixChars).intern();
         // versionHint is assembled the same way as the key above: a 4-char prefix, LOWER_OPPO,
         // then a 7-char suffix.
         StringBuilder hintBuilder = new StringBuilder(hintPrefix).append(DownloadConstants.LOWER_OPPO);
         char[] hintSuffixChars = new char[7];
         hintSuffixChars[6] = (char) (0xffff8a5e ^ 0xffff8a2a);
         hintSuffixChars[1] = (char) (hintSuffixChars[6] ^ 0x19);
         hintSuffixChars[5] = (char) (hintSuffixChars[6] ^ 0x11);
         hintSuffixChars[2] = (char) (hintSuffixChars[6] ^ 0x15);
         hintSuffixChars[0] = (char) (hintSuffixChars[2] ^ 0x4f);
         hintSuffixChars[4] = (char) (hintSuffixChars[0] ^ 0x45);
         hintSuffixChars[3] = (char) (hintSuffixChars[5] ^ 0x17);
         versionHint = hintBuilder.append(new String(hintSuffixChars).intern()).toString();
      }
   }

   /**
    * Null until ensureOppoConstants copies DownloadConstants.UPPER_OPPO into it. checkRomType uses
    * it as the romType of the OPPO branch.
    */
   public static String oppoBrand;
   /**
    * Passed to PackageUtils.getVersionCode during detection. A result of 0 or more makes this
    * string the romVersion, otherwise the branch's fallback version is used.
    */
   public static String versionHint = "";

   /**
    * Chained-XOR builder for a 31-char array seeded at slot 14. checkRomType uses it for the
    * version of the first manufacturer match.
    */
   private static char[] decodeC(int key) {
      char[] chars = new char[31];
      chars[14] = (char) (key ^ 59065);
      chars[28] = (char) (chars[14] ^ 20);
      chars[7] = (char) (chars[14] ^ 74);
      chars[20] = (char) (chars[7] ^ 93);
      chars[16] = (char) (chars[14] ^ 5);
      chars[25] = (char) (chars[14] ^ 10);
      chars[5] = (char) (chars[16] ^ 4);
      chars[19] = (char) (chars[5] ^ 75);
      chars[29] = (char) (chars[28] ^ 0);
      chars[27] = (char) (chars[5] ^ 4);
      chars[21] = (char) (chars[27] ^ 0);
      chars[18] = (char) (chars[29] ^ 0);
      chars[2] = (char) (chars[7] ^ 67);
      chars[11] = (char) (chars[2] ^ 31);
      chars[13] = (char) (chars[25] ^ 7);
      chars[26] = (char) (chars[16] ^ 6);
      chars[22] = (char) (chars[2] ^ 0);
      chars[6] = (char) (chars[7] ^ 77);
      chars[17] = (char) (chars[22] ^ 29);
      chars[15] = (char) (chars[18] ^ 94);
      chars[30] = (char) (chars[16] ^ 18);
      chars[3] = (char) (chars[16] ^ 79);
      chars[1] = (char) (chars[29] ^ 31);
      chars[4] = (char) (chars[3] ^ 93);
      chars[10] = (char) (chars[3] ^ 74);
      chars[23] = (char) (chars[30] ^ 0);
      chars[12] = (char) (chars[4] ^ 28);
      chars[8] = (char) (chars[1] ^ 14);
      chars[9] = (char) (chars[13] ^ 7);
      chars[0] = (char) (chars[26] ^ 4);
      chars[24] = (char) (chars[29] ^ 5);
      return chars;
   }

   /**
    * Builds 16 chars seeded at slot 0, used as the version when the display id matches.
    */
   private static char[] decodeD(int key) {
      char[] chars = new char[16];
      chars[0] = (char) (key ^ 16884);
      chars[5] = (char) (chars[0] ^ 6);
      chars[15] = (char) (chars[5] ^ 0);
      chars[1] = (char) (chars[15] ^ 10);
      chars[13] = (char) (chars[1] ^ 0);
      chars[10] = (char) (chars[0] ^ 14);
      chars[11] = (char) (chars[10] ^ 30);
      chars[14] = (char) (chars[5] ^ 23);
      chars[7] = (char) (chars[11] ^ 9);
      chars[2] = (char) (chars[13] ^ 2);
      chars[6] = (char) (chars[7] ^ 19);
      chars[8] = (char) (chars[5] ^ 16);
      chars[4] = (char) (chars[6] ^ 4);
      chars[3] = (char) (chars[11] ^ 93);
      chars[9] = (char) (chars[4] ^ 67);
      chars[12] = (char) (chars[6] ^ 29);
      return chars;
   }

   /**
    * Builds 17 chars seeded at slot 10. checkRomType uses the result as the shared fallback
    * version for the OPPO branch and the last manufacturer branch.
    */
   private static char[] decodeE(int key) {
      char[] chars = new char[17];
      chars[10] = (char) (key ^ 14568);
      chars[7] = (char) (chars[10] ^ 90);
      chars[6] = (char) (chars[7] ^ 13);
      chars[2] = (char) (chars[6] ^ 20);
      chars[4] = (char) (chars[10] ^ 70);
      chars[5] = (char) (chars[6] ^ 28);
      chars[3] = (char) (chars[7] ^ 90);
      chars[0] = (char) (chars[3] ^ 77);
      chars[14] = (char) (chars[0] ^ 8);
      chars[13] = (char) (chars[14] ^ 25);
      chars[1] = (char) (chars[14] ^ 4);
      chars[12] = (char) (chars[6] ^ 24);
      chars[15] = (char) (chars[2] ^ 8);
      chars[9] = (char) (chars[4] ^ 24);
      chars[8] = (char) (chars[0] ^ 2);
      chars[11] = (char) (chars[9] ^ 29);
      chars[16] = (char) (chars[11] ^ 25);
      return chars;
   }

   /**
    * True when Build.BRAND or Build.MANUFACTURER, lowercased, starts with the 5-char prefix built
    * below. Only the second property probe in checkRomType uses this, to pick between two type
    * names.
    */
   public static boolean matchesBrandPrefix() {
      boolean brandEmpty = TextUtils.isEmpty(Build.BRAND);
      char[] chars = new char[5];
      chars[2] = (char) (0x4994 ^ 0x49fa);
      chars[0] = (char) (chars[2] ^ 6);
      chars[4] = (char) (chars[2] ^ 0x1c);
      chars[1] = (char) (chars[2] ^ 1);
      chars[3] = (char) (chars[1] ^ 0);
      String prefix = new String(chars).intern();
      // && binds tighter than ||, so this reads as (brand set and matches) or (manufacturer set
      // and matches). The isEmpty checks come first, so a null BRAND skips toLowerCase and
      // MANUFACTURER is still tested.
      return !brandEmpty && Build.BRAND.toLowerCase()
            .startsWith(prefix)
            || !TextUtils.isEmpty(Build.MANUFACTURER)
            && Build.MANUFACTURER.toLowerCase()
            .startsWith(prefix);
   }

   /**
    * Builds 14 chars seeded at slot 2, used as the version of the second manufacturer match.
    */
   private static char[] decodeF(int key) {
      char[] chars = new char[14];
      chars[2] = (char) (key ^ 34545);
      chars[1] = (char) (chars[2] ^ 17);
      chars[12] = (char) (chars[1] ^ 17);
      chars[7] = (char) (chars[1] ^ 90);
      chars[4] = (char) (chars[12] ^ 6);
      chars[6] = (char) (chars[7] ^ 67);
      chars[10] = (char) (chars[2] ^ 23);
      chars[3] = (char) (chars[12] ^ 75);
      chars[8] = (char) (chars[7] ^ 67);
      chars[11] = (char) (chars[7] ^ 69);
      chars[13] = (char) (chars[4] ^ 23);
      chars[9] = (char) (chars[10] ^ 19);
      chars[5] = (char) (chars[10] ^ 29);
      chars[0] = (char) (chars[5] ^ 21);
      return chars;
   }

   /**
    * Builds 21 chars seeded at slot 6, used as the property key of the last property probe.
    */
   private static char[] decodeG(int key) {
      char[] chars = new char[21];
      chars[6] = (char) (key ^ 57146);
      chars[18] = (char) (chars[6] ^ 6);
      chars[0] = (char) (chars[18] ^ 27);
      chars[9] = (char) (chars[0] ^ 92);
      chars[13] = (char) (chars[18] ^ 71);
      chars[16] = (char) (chars[6] ^ 29);
      chars[12] = (char) (chars[16] ^ 2);
      chars[3] = (char) (chars[0] ^ 30);
      chars[11] = (char) (chars[3] ^ 26);
      chars[7] = (char) (chars[0] ^ 4);
      chars[4] = (char) (chars[12] ^ 21);
      chars[5] = (char) (chars[16] ^ 28);
      chars[20] = (char) (chars[5] ^ 0);
      chars[1] = (char) (chars[5] ^ 1);
      chars[2] = (char) (chars[1] ^ 65);
      chars[19] = (char) (chars[5] ^ 1);
      chars[14] = (char) (chars[4] ^ 19);
      chars[15] = (char) (chars[0] ^ 23);
      chars[17] = (char) (chars[2] ^ 93);
      chars[8] = (char) (chars[5] ^ 1);
      chars[10] = (char) (chars[8] ^ 3);
      return chars;
   }

   /**
    * Loads romStateCache if needed, then compares it with a 3-char code. Calling equals on the
    * built string means an empty cache simply gives false.
    */
   public static boolean isFirstStateCode() {
      ensureRomTypeLoaded();
      char[] chars = new char[3];
      chars[2] = (char) (0xffffbd20 ^ 0xffffbd11);
      chars[1] = (char) (chars[2] ^ 0);
      chars[0] = (char) (chars[2] ^ 0x67);
      return new String(chars).intern().equals(romStateCache);
   }

   /**
    * Same check as isFirstStateCode against a different 3-char code. Both read the cache, so
    * whichever of them or checkRomType fills it first decides the value they see.
    */
   public static boolean isSecondStateCode() {
      ensureRomTypeLoaded();
      char[] chars = new char[3];
      chars[1] = (char) (0xffff8554 ^ 0xffff8565);
      chars[2] = (char) (chars[1] ^ 1);
      chars[0] = (char) (chars[1] ^ 0x67);
      return new String(chars).intern().equals(romStateCache);
   }

   /**
    * Builds 20 chars seeded at slot 19, used as the key of the fifth property probe.
    */
   private static char[] decodeH(int key) {
      char[] chars = new char[20];
      chars[19] = (char) (key ^ 30491);
      chars[6] = (char) (chars[19] ^ 28);
      chars[5] = (char) (chars[19] ^ 15);
      chars[3] = (char) (chars[5] ^ 18);
      chars[4] = (char) (chars[3] ^ 30);
      chars[13] = (char) (chars[6] ^ 4);
      chars[2] = (char) (chars[3] ^ 93);
      chars[17] = (char) (chars[6] ^ 27);
      chars[16] = (char) (chars[3] ^ 0);
      chars[11] = (char) (chars[5] ^ 15);
      chars[0] = (char) (chars[3] ^ 1);
      chars[14] = (char) (chars[4] ^ 8);
      chars[12] = (char) (chars[5] ^ 79);
      chars[15] = (char) (chars[2] ^ 92);
      chars[10] = (char) (chars[19] ^ 15);
      chars[7] = (char) (chars[3] ^ 7);
      chars[1] = (char) (chars[10] ^ 14);
      chars[9] = (char) (chars[13] ^ 5);
      chars[8] = (char) (chars[14] ^ 12);
      chars[18] = (char) (chars[13] ^ 25);
      return chars;
   }


   /**
    * Builds 23 chars seeded at slot 2, used as the key of the first property probe in
    * checkRomType.
    */
   private static char[] decodeI(int key) {
      char[] chars = new char[23];
      chars[2] = (char) (key ^ 678);
      chars[19] = (char) (chars[2] ^ 64);
      chars[13] = (char) (chars[19] ^ 28);
      chars[12] = (char) (chars[13] ^ 23);
      chars[18] = (char) (chars[13] ^ 92);
      chars[6] = (char) (chars[13] ^ 27);
      chars[15] = (char) (chars[13] ^ 27);
      chars[11] = (char) (chars[18] ^ 88);
      chars[14] = (char) (chars[19] ^ 29);
      chars[9] = (char) (chars[15] ^ 0);
      chars[7] = (char) (chars[13] ^ 92);
      chars[1] = (char) (chars[15] ^ 6);
      chars[3] = (char) (chars[13] ^ 31);
      chars[0] = (char) (chars[14] ^ 1);
      chars[16] = (char) (chars[11] ^ 25);
      chars[20] = (char) (chars[6] ^ 8);
      chars[21] = (char) (chars[14] ^ 30);
      chars[17] = (char) (chars[15] ^ 7);
      chars[8] = (char) (chars[3] ^ 24);
      chars[4] = (char) (chars[20] ^ 8);
      chars[5] = (char) (chars[0] ^ 7);
      chars[10] = (char) (chars[1] ^ 65);
      chars[22] = (char) (chars[6] ^ 12);
      return chars;
   }

   /**
    * Builds a 5-char name and asks checkRomType whether the detected type equals it. The first
    * such call anywhere triggers the full detection.
    */
   public static boolean isFirstKnownRom() {
      char[] chars = new char[5];
      chars[2] = (char) (0xffff8536 ^ 0xffff856f);
      chars[1] = (char) (chars[2] ^ 0x15);
      chars[0] = (char) (chars[1] ^ 0xa);
      chars[4] = (char) (chars[2] ^ 0x1c);
      chars[3] = (char) (chars[4] ^ 8);
      return checkRomType(new String(chars).intern());
   }

   /**
    * checkRomType("") is called only for its side effect of running detection, and its boolean
    * result is dropped. If detection left romProp null, repeat calls just compare romType again
    * and still return null.
    */
   public static String getRomProp() {
      if (null == romProp) {
         checkRomType("");
      }
      return romProp;
   }

   /**
    * Builds 20 chars seeded at slot 16, used as the version for the second property probe's
    * branch.
    */
   private static char[] decodeJ(int key) {
      char[] chars = new char[20];
      chars[16] = (char) (key ^ 5941);
      chars[10] = (char) (chars[16] ^ 92);
      chars[2] = (char) (chars[10] ^ 67);
      chars[9] = (char) (chars[10] ^ 71);
      chars[18] = (char) (chars[2] ^ 8);
      chars[19] = (char) (chars[2] ^ 25);
      chars[5] = (char) (chars[19] ^ 1);
      chars[4] = (char) (chars[9] ^ 1);
      chars[7] = (char) (chars[9] ^ 30);
      chars[8] = (char) (chars[7] ^ 18);
      chars[15] = (char) (chars[9] ^ 8);
      chars[0] = (char) (chars[8] ^ 6);
      chars[12] = (char) (chars[5] ^ 5);
      chars[1] = (char) (chars[10] ^ 65);
      chars[6] = (char) (chars[10] ^ 79);
      chars[3] = (char) (chars[6] ^ 79);
      chars[13] = (char) (chars[15] ^ 17);
      chars[14] = (char) (chars[19] ^ 25);
      chars[17] = (char) (chars[7] ^ 28);
      chars[11] = (char) (chars[13] ^ 17);
      return chars;
   }

   /**
    * Builds 27 chars seeded at slot 6; getPropertyReflective uses the result as a class name.
    */
   private static char[] decodeK(int key) {
      char[] chars = new char[27];
      chars[6] = (char) (key ^ 60207);
      chars[25] = (char) (chars[6] ^ 1);
      chars[26] = (char) (chars[25] ^ 22);
      chars[11] = (char) (chars[26] ^ 32);
      chars[17] = (char) (chars[6] ^ 52);
      chars[7] = (char) (chars[17] ^ 126);
      chars[22] = (char) (chars[26] ^ 1);
      chars[14] = (char) (chars[25] ^ 17);
      chars[8] = (char) (chars[6] ^ 11);
      chars[0] = (char) (chars[6] ^ 5);
      chars[16] = (char) (chars[17] ^ 61);
      chars[21] = (char) (chars[17] ^ 53);
      chars[1] = (char) (chars[25] ^ 11);
      chars[15] = (char) (chars[1] ^ 11);
      chars[13] = (char) (chars[17] ^ 35);
      chars[5] = (char) (chars[17] ^ 57);
      chars[19] = (char) (chars[8] ^ 0);
      chars[3] = (char) (chars[22] ^ 0);
      chars[2] = (char) (chars[14] ^ 16);
      chars[9] = (char) (chars[17] ^ 35);
      chars[10] = (char) (chars[22] ^ 92);
      chars[23] = (char) (chars[3] ^ 6);
      chars[24] = (char) (chars[2] ^ 13);
      chars[18] = (char) (chars[24] ^ 27);
      chars[4] = (char) (chars[14] ^ 27);
      chars[12] = (char) (chars[11] ^ 42);
      chars[20] = (char) (chars[7] ^ 94);
      return chars;
   }

   /**
    * Builds 23 chars seeded at slot 17, used as the property key that ensureRomTypeLoaded reads.
    */
   private static char[] decodeL(int key) {
      char[] chars = new char[23];
      chars[17] = (char) (key ^ 780);
      chars[2] = (char) (chars[17] ^ 64);
      chars[9] = (char) (chars[2] ^ 71);
      chars[8] = (char) (chars[2] ^ 91);
      chars[13] = (char) (chars[8] ^ 7);
      chars[11] = (char) (chars[8] ^ 3);
      chars[15] = (char) (chars[11] ^ 31);
      chars[21] = (char) (chars[17] ^ 3);
      chars[22] = (char) (chars[8] ^ 16);
      chars[10] = (char) (chars[15] ^ 71);
      chars[0] = (char) (chars[17] ^ 28);
      chars[20] = (char) (chars[10] ^ 79);
      chars[5] = (char) (chars[8] ^ 0);
      chars[16] = (char) (chars[21] ^ 2);
      chars[4] = (char) (chars[16] ^ 6);
      chars[19] = (char) (chars[0] ^ 28);
      chars[7] = (char) (chars[22] ^ 75);
      chars[12] = (char) (chars[10] ^ 75);
      chars[14] = (char) (chars[2] ^ 93);
      chars[3] = (char) (chars[16] ^ 2);
      chars[6] = (char) (chars[21] ^ 4);
      chars[18] = (char) (chars[8] ^ 91);
      chars[1] = (char) (chars[13] ^ 29);
      return chars;
   }

   /**
    * Loads a class by name, looks up a public method with a 3-char name that takes one String, and
    * invokes it with a null receiver, so that method must be static. Any failure, including a
    * missing class or method or a non-String result, surfaces as a Throwable for getPropertyValue
    * to catch.
    */
   public static String getPropertyReflective(String key) throws Throwable {
      Class<?> lookupClass = Class.forName(new String(decodeK(65 - 411884778 ^ 0xc74dc81c)).intern());
      char[] chars = new char[3];
      chars[2] = (char) (0x3111 ^ 0x3165);
      chars[0] = (char) (chars[2] ^ 0x13);
      chars[1] = (char) (chars[0] ^ 2);
      Method getter = lookupClass.getMethod(new String(chars).intern(), String.class);
      return (String) getter.invoke((Object) null, key);
   }

   /**
    * Builds a 4-char name and checks it against the detected type through checkRomType.
    */
   public static boolean isSecondKnownRom() {
      char[] chars = new char[4];
      chars[3] = (char) (0xffff99bb ^ 0xffff99f2);
      chars[2] = (char) (chars[3] ^ 0x1c);
      chars[0] = (char) (chars[2] ^ 0x18);
      chars[1] = (char) (chars[2] ^ 0x1c);
      return checkRomType(new String(chars).intern());
   }

   /**
    * Builds 14 chars seeded at slot 9, used as the property that the last manufacturer branch
    * re-reads into romProp.
    */
   private static char[] decodeM(int key) {
      char[] chars = new char[14];
      chars[9] = (char) (key ^ 36950);
      chars[11] = (char) (chars[9] ^ 27);
      chars[10] = (char) (chars[9] ^ 1);
      chars[5] = (char) (chars[9] ^ 31);
      chars[3] = (char) (chars[10] ^ 1);
      chars[12] = (char) (chars[10] ^ 28);
      chars[8] = (char) (chars[10] ^ 22);
      chars[6] = (char) (chars[8] ^ 75);
      chars[0] = (char) (chars[11] ^ 27);
      chars[7] = (char) (chars[9] ^ 4);
      chars[1] = (char) (chars[10] ^ 28);
      chars[13] = (char) (chars[10] ^ 29);
      chars[2] = (char) (chars[12] ^ 65);
      chars[4] = (char) (chars[6] ^ 65);
      return chars;
   }

   /**
    * Builds 24 chars seeded at slot 6, used as the version of the fifth property probe.
    */
   private static char[] decodeN(int key) {
      char[] chars = new char[24];
      chars[6] = (char) (key ^ 33008);
      chars[17] = (char) (chars[6] ^ 17);
      chars[3] = (char) (chars[17] ^ 94);
      chars[23] = (char) (chars[17] ^ 21);
      chars[22] = (char) (chars[6] ^ 19);
      chars[1] = (char) (chars[17] ^ 31);
      chars[14] = (char) (chars[22] ^ 1);
      chars[13] = (char) (chars[14] ^ 28);
      chars[0] = (char) (chars[6] ^ 2);
      chars[16] = (char) (chars[13] ^ 14);
      chars[7] = (char) (chars[1] ^ 29);
      chars[20] = (char) (chars[17] ^ 4);
      chars[5] = (char) (chars[17] ^ 29);
      chars[4] = (char) (chars[14] ^ 0);
      chars[11] = (char) (chars[7] ^ 19);
      chars[19] = (char) (chars[11] ^ 18);
      chars[8] = (char) (chars[23] ^ 17);
      chars[21] = (char) (chars[20] ^ 27);
      chars[18] = (char) (chars[21] ^ 31);
      chars[2] = (char) (chars[16] ^ 12);
      chars[10] = (char) (chars[19] ^ 0);
      chars[9] = (char) (chars[8] ^ 29);
      chars[15] = (char) (chars[14] ^ 93);
      chars[12] = (char) (chars[10] ^ 29);
      return chars;
   }

   /**
    * Third state-code comparison against the same cached value. As with the others, a missing
    * property leaves the cache as "", so the result is false.
    */
   public static boolean isThirdStateCode() {
      ensureRomTypeLoaded();
      char[] chars = new char[3];
      chars[2] = (char) (0x57c4 ^ 0x57f6);
      chars[0] = (char) (chars[2] ^ 0x64);
      chars[1] = (char) (chars[0] ^ 0x67);
      return new String(chars).intern().equals(romStateCache);
   }

   /**
    * Triggers detection on first use. Afterwards romType is never null, so this returns a string
    * from then on.
    */
   public static String getRomType() {
      if (null == romType) {
         checkRomType("");
      }
      return romType;
   }

   /**
    * Builds 18 chars seeded at slot 5, used as the key of the fourth property probe.
    */
   private static char[] decodeO(int key) {
      char[] chars = new char[18];
      chars[5] = (char) (key ^ 4089);
      chars[15] = (char) (chars[5] ^ 31);
      chars[17] = (char) (chars[15] ^ 7);
      chars[13] = (char) (chars[5] ^ 4);
      chars[4] = (char) (chars[17] ^ 7);
      chars[10] = (char) (chars[4] ^ 71);
      chars[1] = (char) (chars[4] ^ 6);
      chars[2] = (char) (chars[17] ^ 64);
      chars[11] = (char) (chars[4] ^ 31);
      chars[16] = (char) (chars[13] ^ 29);
      chars[8] = (char) (chars[5] ^ 25);
      chars[6] = (char) (chars[4] ^ 6);
      chars[12] = (char) (chars[10] ^ 75);
      chars[3] = (char) (chars[15] ^ 31);
      chars[0] = (char) (chars[3] ^ 4);
      chars[7] = (char) (chars[5] ^ 88);
      chars[9] = (char) (chars[16] ^ 28);
      chars[14] = (char) (chars[1] ^ 28);
      return chars;
   }

   /**
    * Builds 17 chars seeded at slot 4, used as the version of the third manufacturer match.
    */
   private static char[] decodeP(int key) {
      char[] chars = new char[17];
      chars[4] = (char) (key ^ 25200);
      chars[7] = (char) (chars[4] ^ 20);
      chars[0] = (char) (chars[7] ^ 2);
      chars[6] = (char) (chars[4] ^ 28);
      chars[12] = (char) (chars[4] ^ 6);
      chars[15] = (char) (chars[12] ^ 1);
      chars[16] = (char) (chars[4] ^ 16);
      chars[11] = (char) (chars[6] ^ 6);
      chars[8] = (char) (chars[15] ^ 92);
      chars[10] = (char) (chars[0] ^ 6);
      chars[2] = (char) (chars[0] ^ 77);
      chars[14] = (char) (chars[6] ^ 6);
      chars[1] = (char) (chars[4] ^ 27);
      chars[13] = (char) (chars[2] ^ 90);
      chars[3] = (char) (chars[2] ^ 64);
      chars[5] = (char) (chars[8] ^ 76);
      chars[9] = (char) (chars[5] ^ 12);
      return chars;
   }

   /**
    * Builds 22 chars seeded at slot 16, used as the version of the sixth property probe.
    */
   private static char[] decodeQ(int key) {
      char[] chars = new char[22];
      chars[16] = (char) (key ^ 53095);
      chars[0] = (char) (chars[16] ^ 14);
      chars[9] = (char) (chars[16] ^ 8);
      chars[10] = (char) (chars[16] ^ 67);
      chars[4] = (char) (chars[9] ^ 2);
      chars[1] = (char) (chars[9] ^ 10);
      chars[8] = (char) (chars[9] ^ 0);
      chars[5] = (char) (chars[0] ^ 10);
      chars[15] = (char) (chars[4] ^ 73);
      chars[19] = (char) (chars[9] ^ 14);
      chars[2] = (char) (chars[0] ^ 14);
      chars[14] = (char) (chars[15] ^ 79);
      chars[7] = (char) (chars[1] ^ 1);
      chars[6] = (char) (chars[8] ^ 10);
      chars[11] = (char) (chars[7] ^ 15);
      chars[17] = (char) (chars[16] ^ 12);
      chars[21] = (char) (chars[6] ^ 27);
      chars[3] = (char) (chars[21] ^ 90);
      chars[18] = (char) (chars[19] ^ 25);
      chars[13] = (char) (chars[14] ^ 19);
      chars[12] = (char) (chars[14] ^ 14);
      chars[20] = (char) (chars[0] ^ 6);
      return chars;
   }

   /**
    * Builds 16 chars seeded at slot 10, used as the key of the sixth property probe.
    */
   private static char[] decodeR(int key) {
      char[] chars = new char[16];
      chars[10] = (char) (key ^ 22896);
      chars[9] = (char) (chars[10] ^ 19);
      chars[14] = (char) (chars[10] ^ 10);
      chars[6] = (char) (chars[14] ^ 28);
      chars[13] = (char) (chars[10] ^ 12);
      chars[4] = (char) (chars[10] ^ 11);
      chars[0] = (char) (chars[14] ^ 29);
      chars[15] = (char) (chars[6] ^ 29);
      chars[8] = (char) (chars[9] ^ 88);
      chars[11] = (char) (chars[15] ^ 28);
      chars[7] = (char) (chars[4] ^ 24);
      chars[1] = (char) (chars[10] ^ 10);
      chars[2] = (char) (chars[8] ^ 0);
      chars[5] = (char) (chars[10] ^ 75);
      chars[3] = (char) (chars[5] ^ 73);
      chars[12] = (char) (chars[14] ^ 28);
      return chars;
   }

   /**
    * ensureOppoConstants runs here so that oppoBrand is not null when it is passed to
    * checkRomType.
    */
   public static boolean isOppo() {
      ensureOppoConstants();
      return checkRomType(oppoBrand);
   }

   // Reads a value through reflection when the global setting allows it, otherwise through a command.
   public static String getPropertyValue(String key) {
      // The setting key is built below, and optBoolean defaults to true, so reflection is tried
      // whenever the key is absent from the global settings.
      JSONObject globalSettings = DownloadSetting.getGlobalSettings();
      char[] chars = new char[32];
      chars[27] = (char) (0xffff9803 ^ 0xffff9871);
      chars[23] = (char) (chars[27] ^ 0);
      chars[20] = (char) (chars[27] ^ 0x1f);
      chars[0] = (char) (chars[23] ^ 0x17);
      chars[31] = (char) (chars[23] ^ 1);
      chars[10] = (char) (chars[31] ^ 0x1f);
      chars[17] = (char) (chars[23] ^ 1);
      chars[7] = (char) (chars[31] ^ 1);
      chars[19] = (char) (chars[31] ^ 0x16);
      chars[30] = (char) (chars[10] ^ 9);
      chars[8] = (char) (chars[20] ^ 8);
      chars[22] = (char) (chars[31] ^ 3);
      chars[2] = (char) (chars[22] ^ 0x11);
      chars[18] = (char) (chars[0] ^ 0x11);
      chars[13] = (char) (chars[23] ^ 6);
      chars[11] = (char) (chars[7] ^ 0x17);
      chars[6] = (char) (chars[27] ^ 0x2d);
      chars[28] = (char) (chars[11] ^ 0x11);
      chars[4] = (char) (chars[6] ^ 0x33);
      chars[26] = (char) (chars[13] ^ 0x11);
      chars[5] = (char) (chars[27] ^ 0x17);
      chars[14] = (char) (chars[30] ^ 0x3a);
      chars[16] = (char) (chars[28] ^ 0xd);
      chars[25] = (char) (chars[31] ^ 3);
      chars[1] = (char) (chars[0] ^ 0xb);
      chars[15] = (char) (chars[7] ^ 1);
      chars[9] = (char) (chars[17] ^ 0x15);
      chars[24] = (char) (chars[6] ^ 0x30);
      chars[21] = (char) (chars[14] ^ 0);
      chars[12] = (char) (chars[10] ^ 0xf);
      chars[29] = (char) (chars[23] ^ 0x1b);
      chars[3] = (char) (chars[29] ^ 0xb);
      if (globalSettings.optBoolean(new String(chars).intern(), true)) {
         try {
            // A null or empty result from reflection is returned as is; only a thrown error falls
            // back to the command.
            return getPropertyReflective(key);
         } catch (Throwable e) {
            // After the trace is printed, control falls through to execCommand, so the command is
            // used both when the setting is false and when reflection throws.
            e.printStackTrace();
         }
      }
      return execCommand(key);
   }

   /**
    * Builds a 4-char name and compares it with the detected type.
    */
   public static boolean isThirdKnownRom() {
      char[] chars = new char[4];
      chars[1] = (char) (0xffffb601 ^ 0xffffb648);
      chars[3] = (char) (chars[1] ^ 6);
      chars[2] = (char) (chars[3] ^ 0x19);
      chars[0] = (char) (chars[1] ^ 0x1f);
      return checkRomType(new String(chars).intern());
   }

   /**
    * Builds 16 chars seeded at slot 15, used as the version of the fourth property probe.
    */
   private static char[] decodeS(int key) {
      char[] chars = new char[16];
      chars[15] = (char) (key ^ 16702);
      chars[0] = (char) (chars[15] ^ 6);
      chars[14] = (char) (chars[15] ^ 23);
      chars[2] = (char) (chars[15] ^ 8);
      chars[3] = (char) (chars[2] ^ 67);
      chars[13] = (char) (chars[15] ^ 10);
      chars[1] = (char) (chars[2] ^ 2);
      chars[12] = (char) (chars[0] ^ 23);
      chars[5] = (char) (chars[13] ^ 13);
      chars[7] = (char) (chars[3] ^ 0);
      chars[6] = (char) (chars[5] ^ 9);
      chars[9] = (char) (chars[14] ^ 2);
      chars[4] = (char) (chars[3] ^ 76);
      chars[8] = (char) (chars[3] ^ 79);
      chars[10] = (char) (chars[5] ^ 18);
      chars[11] = (char) (chars[1] ^ 28);
      return chars;
   }

   /**
    * Returns "" instead of null, so callers in checkRomType can call toUpperCase without a null
    * check. Surrounding whitespace is trimmed before the substring matching.
    */
   @NonNull
   public static String getManufacturer() {
      if (Build.MANUFACTURER == null) {
         return "";
      }
      return Build.MANUFACTURER.trim();
   }

   /**
    * Same null-to-"" and trim handling for Build.DISPLAY. checkRomType matches against it and may
    * store it in romProp.
    */
   @NonNull
   public static String getDisplayId() {
      if (Build.DISPLAY == null) {
         return "";
      }
      return Build.DISPLAY.trim();
   }

   /**
    * Builds 21 chars seeded at slot 8, used as the key of the second property probe.
    */
   private static char[] decodeT(int key) {
      char[] chars = new char[21];
      chars[8] = (char) (key ^ 51238);
      chars[20] = (char) (chars[8] ^ 71);
      chars[17] = (char) (chars[8] ^ 75);
      chars[1] = (char) (chars[8] ^ 65);
      chars[13] = (char) (chars[20] ^ 0);
      chars[3] = (char) (chars[20] ^ 11);
      chars[14] = (char) (chars[8] ^ 65);
      chars[11] = (char) (chars[20] ^ 27);
      chars[4] = (char) (chars[3] ^ 23);
      chars[18] = (char) (chars[20] ^ 4);
      chars[15] = (char) (chars[14] ^ 1);
      chars[6] = (char) (chars[3] ^ 14);
      chars[9] = (char) (chars[1] ^ 25);
      chars[10] = (char) (chars[15] ^ 11);
      chars[12] = (char) (chars[17] ^ 22);
      chars[0] = (char) (chars[4] ^ 7);
      chars[5] = (char) (chars[0] ^ 27);
      chars[16] = (char) (chars[17] ^ 75);
      chars[2] = (char) (chars[1] ^ 65);
      chars[7] = (char) (chars[2] ^ 74);
      chars[19] = (char) (chars[13] ^ 28);
      return chars;
   }

   /**
    * Builds a 7-char name and compares it with the detected type.
    */
   public static boolean isFourthKnownRom() {
      char[] chars = new char[7];
      chars[6] = (char) (0xffffec12 ^ 0xffffec55);
      chars[0] = (char) (chars[6] ^ 0x14);
      chars[4] = (char) (chars[6] ^ 0x12);
      chars[1] = (char) (chars[6] ^ 6);
      chars[5] = (char) (chars[4] ^ 0x1b);
      chars[3] = (char) (chars[5] ^ 0x1d);
      chars[2] = (char) (chars[4] ^ 0x18);
      return checkRomType(new String(chars).intern());
   }

   /**
    * Triggers detection when romVersion is null. Because the field is public, a value written from
    * outside is returned as is and no detection runs.
    */
   public static String getRomVersion() {
      if (null == romVersion) {
         checkRomType("");
      }
      return romVersion;
   }

   /**
    * Fills only romStateCache and does not touch romType. It runs one lookup at most, because a
    * failed or empty read is stored as "" rather than left null.
    */
   private static void ensureRomTypeLoaded() {

      if (romStateCache == null) {
         try {
            // getPropertyValue already catches reflection errors and execCommand catches
            // everything, so this handler guards only against errors outside those calls.
            romStateCache = getPropertyValue(new String(decodeL(374663135 - -1580735331 + 32)).intern());
         } catch (Exception e) {
            e.printStackTrace();
         }
         if (romStateCache == null) {
            romStateCache = "";
         }
      }
   }

   /**
    * Runs the command prefix built below with cmd appended and returns the first output line, or
    * null on any error. String.valueOf turns a null cmd into the text "null".
    */
   public static String execCommand(String cmd) {

      BufferedReader bufferedReader = null;
      String line = null;
      Process process = null;
      try {
         Runtime runtime = Runtime.getRuntime();
         char[] chars = new char[8];
         chars[3] = (char) (0xfffffab4 ^ 0xfffffac4);
         chars[6] = (char) (chars[3] ^ 0);
         chars[2] = (char) (chars[3] ^ 4);
         chars[4] = (char) (chars[2] ^ 6);
         chars[1] = (char) (chars[6] ^ 0x15);
         chars[5] = (char) (chars[4] ^ 0x1d);
         chars[7] = (char) (chars[6] ^ 0x50);
         chars[0] = (char) (chars[4] ^ 0x15);
         // The command is one concatenated string, so Runtime.exec splits it on whitespace into
         // program and arguments.
         process = runtime.exec(new String(chars).intern().concat(String.valueOf(cmd)));
         bufferedReader = new BufferedReader(
               new InputStreamReader(process.getInputStream()), 1024);
         // Only one line is read. An empty output makes readLine return null, which is returned
         // like an error.
         line = bufferedReader.readLine();
         bufferedReader.close();
      } catch (Throwable e) {
         // This return still runs the finally block, so the reader is closed and the process
         // destroyed on failure too.
         return null;
      } finally {
         DownloadUtils.safeClose(bufferedReader);
         if (process != null) {
            // The child process is destroyed even on success, because only the first line is
            // needed.
            process.destroy();
         }
      }
      return line;
   }

   /**
    * Builds a 7-char name and compares it with the detected type.
    */
   public static boolean isFifthKnownRom() {
      char[] chars = new char[7];
      chars[2] = (char) (0x6217 ^ 0x6250);
      chars[6] = (char) (chars[2] ^ 0xe);
      chars[5] = (char) (chars[2] ^ 0x12);
      chars[3] = (char) (chars[5] ^ 0x1c);
      chars[4] = (char) (chars[6] ^ 0xa);
      chars[1] = (char) (chars[4] ^ 2);
      chars[0] = (char) (chars[1] ^ 0xc);
      return checkRomType(new String(chars).intern());
   }

   // Matches either of two ROM names.
   public static boolean isSixthKnownRom() {
      char[] chars = new char[4];
      chars[0] = (char) (0x543d ^ 0x5478);
      chars[1] = (char) (chars[0] ^ 8);
      chars[3] = (char) (chars[1] ^ 4);
      chars[2] = (char) (chars[1] ^ 0x18);
      // The first name is checked first; a match returns at once without building the second name.
      if (checkRomType(new String(chars).intern())) {
         return true;
      } else {
         char[] otherChars = new char[7];
         otherChars[5] = (char) (0xffffb3da ^ 0xffffb38f);
         otherChars[3] = (char) (otherChars[5] ^ 0x1c);
         otherChars[2] = (char) (otherChars[5] ^ 0x12);
         otherChars[1] = (char) (otherChars[2] ^ 6);
         otherChars[0] = (char) (otherChars[3] ^ 4);
         otherChars[4] = (char) (otherChars[0] ^ 0xe);
         otherChars[6] = (char) (otherChars[5] ^ 0x1c);
         // The second name is reached only when the first did not match. Both comparisons use the
         // same cached romType, so detection still runs at most once.
         return checkRomType(new String(otherChars).intern());
      }
   }

   /**
    * Detects the ROM type once from system properties and build info,
    * then compares it with the given name.
    */
   public static boolean checkRomType(String brand) {

      // Runs before the cached-result check so that oppoPropKey and versionHint exist before the
      // OPPO probe below needs them.
      ensureOppoConstants();

      // Fast path after the first detection. The comparison is exact and case-sensitive, and a
      // null brand gives false.
      if (romType != null) {
         return romType.equals(brand);
      }

      // First probe. A property that is not empty decides the ROM, and every later probe is
      // skipped.
      romProp = getPropertyValue(new String(decodeI(1193800326 - 14872527 - 47)).intern());
      if (!TextUtils.isEmpty(romProp)) {
         char[] typeChars = new char[4];
         typeChars[3] = (char) (0xffff8840 ^ 0xffff8809);
         typeChars[1] = (char) (typeChars[3] ^ 0);
         typeChars[2] = (char) (typeChars[1] ^ 0x1c);
         typeChars[0] = (char) (typeChars[3] ^ 4);
         romType = new String(typeChars).intern();
         romVersion = new String(decodeB((0x422144d9 ^ 0x66c5dce5) - 116)).intern();
         // Overwrites romStateCache with this property, so state-code checks then compare against
         // it, replacing any value ensureRomTypeLoaded stored earlier.
         romStateCache = romProp;
      } else if (!TextUtils.isEmpty(
            romProp = getPropertyValue(new String(decodeT((0x43158ec8 ^ 0x35934928) + 40)).intern()))) {
         // The brand prefix only chooses between two type names. Both paths share the version set
         // below.
         if (matchesBrandPrefix()) {
            char[] typeChars = new char[7];
            typeChars[3] = (char) (0x59c9 ^ 0x5980);
            typeChars[6] = (char) (typeChars[3] ^ 0);
            typeChars[4] = (char) (typeChars[3] ^ 0xa);
            typeChars[5] = (char) (typeChars[6] ^ 0x1c);
            typeChars[2] = (char) (typeChars[3] ^ 0xe);
            typeChars[1] = (char) (typeChars[6] ^ 8);
            typeChars[0] = (char) (typeChars[1] ^ 0xc);
            romType = new String(typeChars).intern();
         } else {
            char[] typeChars = new char[4];
            typeChars[2] = (char) (0xffffad5a ^ 0xffffad0f);
            typeChars[0] = (char) (typeChars[2] ^ 0x10);
            typeChars[3] = (char) (typeChars[2] ^ 0x1c);
            typeChars[1] = (char) (typeChars[3] ^ 4);
            romType = new String(typeChars).intern();
         }

         romVersion = new String(decodeJ(1926063253 - 472272213 + 7)).intern();
      } else {
         // The OPPO probe uses the key assembled in ensureOppoConstants. fallbackVersion is built
         // here because both this branch and the last manufacturer branch use it.
         boolean oppoPropEmpty = TextUtils.isEmpty(romProp = getPropertyValue(oppoPropKey));
         String fallbackVersion = new String(decodeE(1461809383 + 121882548 + 43)).intern();
         if (!oppoPropEmpty) {  //oppo
            romType = oppoBrand;
            // For example, if getVersionCode(versionHint) returns 0 or more, romVersion becomes
            // versionHint; if it returns a negative value, the fallback version is used.
            if (PackageUtils.getVersionCode(versionHint) >= 0) {
               romVersion = versionHint;
            } else {
               romVersion = fallbackVersion;
            }
         } else if (!TextUtils
               .isEmpty(romProp = getPropertyValue(new String(decodeO((0x7d851660 ^ 0x5608194d) + 98)).intern()))) {
            char[] typeChars = new char[4];
            typeChars[0] = (char) (0x5eed ^ 0x5ebb);
            typeChars[3] = (char) (typeChars[0] ^ 0x19);
            typeChars[1] = (char) (typeChars[3] ^ 6);
            typeChars[2] = (char) (typeChars[3] ^ 0x19);
            romType = new String(typeChars).intern();
            romVersion = new String(decodeS(770309522 + 1301693300 + 85)).intern();
         } else if (!TextUtils
               .isEmpty(romProp = getPropertyValue(new String(decodeH(-75 - 729880805 ^ 0xc0b491a5)).intern()))) {
            char[] typeChars = new char[9];
            typeChars[4] = (char) (0xffffd57f ^ 0xffffd52b);
            typeChars[3] = (char) (typeChars[4] ^ 6);
            typeChars[8] = (char) (typeChars[4] ^ 0x1a);
            typeChars[7] = (char) (typeChars[8] ^ 0xf);
            typeChars[5] = (char) (typeChars[8] ^ 7);
            typeChars[0] = (char) (typeChars[7] ^ 0x12);
            typeChars[2] = (char) (typeChars[7] ^ 0);
            typeChars[1] = (char) (typeChars[4] ^ 0x19);
            typeChars[6] = (char) (typeChars[7] ^ 0x12);
            romType = new String(typeChars).intern();
            romVersion = new String(decodeN(1385172855 - 346984171 + 5)).intern();
         } else if (!TextUtils
               .isEmpty(romProp = getPropertyValue(new String(decodeR(90 - 353623283 ^ 0x82a17a72)).intern()))) {
            char[] typeChars = new char[6];
            typeChars[5] = (char) (0x59c2 ^ 0x5987);
            typeChars[3] = (char) (typeChars[5] ^ 0xb);
            typeChars[4] = (char) (typeChars[5] ^ 0);
            typeChars[1] = (char) (typeChars[5] ^ 0xc);
            typeChars[2] = (char) (typeChars[1] ^ 6);
            typeChars[0] = (char) (typeChars[1] ^ 0x18);
            romType = new String(typeChars).intern();
            romVersion = new String(decodeQ(442337636 - -307774998 - 112)).intern();
         } else if (!TextUtils
               .isEmpty(romProp = getPropertyValue(new String(decodeG(123021037 - -815577250 - 58)).intern()))) {
            char[] typeChars = new char[6];
            typeChars[2] = (char) (0xffff8794 ^ 0xffff87da);
            typeChars[5] = (char) (typeChars[2] ^ 1);
            typeChars[3] = (char) (typeChars[5] ^ 0);
            typeChars[4] = (char) (typeChars[5] ^ 0x19);
            typeChars[0] = (char) (typeChars[5] ^ 3);
            typeChars[1] = (char) (typeChars[2] ^ 0xb);
            romType = new String(typeChars).intern();
            romVersion = new String(decodeA(-29 - 1515975408 ^ 0xe8fe2c3a)).intern();
         } else {
            // With all properties empty, the uppercased manufacturer is tested with contains, so a
            // match anywhere in the string counts. The first name that matches wins.
            String upperManufacturer = getManufacturer().toUpperCase();
            char[] firstChars = new char[7];
            firstChars[2] = (char) (0xffffa123 ^ 0xffffa16e);
            firstChars[5] = (char) (firstChars[2] ^ 3);
            firstChars[6] = (char) (firstChars[2] ^ 0xa);
            firstChars[1] = (char) (firstChars[5] ^ 0xf);
            firstChars[4] = (char) (firstChars[2] ^ 0x18);
            firstChars[3] = (char) (firstChars[6] ^ 0x14);
            firstChars[0] = (char) (firstChars[3] ^ 0);
            String firstName = new String(firstChars).intern();
            if (upperManufacturer.contains(firstName)) {
               romType = firstName;
               romVersion = new String(decodeC((0x56d10e51 ^ 0x20a1e896) + 22)).intern();
            } else {
               // Reads the manufacturer again and gets the same trimmed value. romProp keeps the
               // last, empty, probe result on these manufacturer paths.
               String secondManufacturer = getManufacturer().toUpperCase();
               char[] secondChars = new char[3];
               secondChars[1] = (char) (0xffff95e2 ^ 0xffff95b6);
               secondChars[0] = (char) (secondChars[1] ^ 0xe);
               secondChars[2] = (char) (secondChars[0] ^ 0x1f);
               String secondName = new String(secondChars).intern();
               if (secondManufacturer.contains(secondName)) {
                  romType = secondName;
                  romVersion = new String(decodeF(66 - 1812636541 ^ 0xde07da51)).intern();
               } else {
                  String thirdManufacturer = getManufacturer().toUpperCase();
                  char[] thirdChars = new char[5];
                  thirdChars[0] = (char) (0xffffd301 ^ 0xffffd34f);
                  thirdChars[1] = (char) (thirdChars[0] ^ 0x1b);
                  thirdChars[2] = (char) (thirdChars[1] ^ 0x17);
                  thirdChars[3] = (char) (thirdChars[2] ^ 0xb);
                  thirdChars[4] = (char) (thirdChars[0] ^ 0xf);
                  String thirdName = new String(thirdChars).intern();
                  if (thirdManufacturer.contains(thirdName)) {
                     romType = thirdName;
                     romVersion = new String(decodeP((0x3f973e4a ^ 0x75be5c06) - 71)).intern();
                  } else {
                     // This rule tests the display id instead of the manufacturer, and on a match
                     // stores the trimmed display id as romProp.
                     String upperDisplay = getDisplayId().toUpperCase();
                     char[] displayChars = new char[5];
                     displayChars[4] = (char) (0x9ce ^ 0x98b);
                     displayChars[2] = (char) (displayChars[4] ^ 0x1c);
                     displayChars[1] = (char) (displayChars[4] ^ 9);
                     displayChars[3] = (char) (displayChars[2] ^ 0x14);
                     displayChars[0] = (char) (displayChars[4] ^ 3);
                     String displayName = new String(displayChars).intern();
                     if (upperDisplay.contains(displayName)) {
                        romType = displayName;
                        romVersion = new String(decodeD(938233197 - -974189567 + 43)).intern();
                        romProp = getDisplayId();
                     } else {
                        String lastManufacturer = getManufacturer().toUpperCase();
                        char[] lastChars = new char[7];
                        lastChars[5] = (char) (0x603f ^ 0x606a);
                        lastChars[0] = (char) (lastChars[5] ^ 0x1a);
                        lastChars[1] = (char) (lastChars[5] ^ 0x1b);
                        lastChars[3] = (char) (lastChars[1] ^ 0x1e);
                        lastChars[2] = (char) (lastChars[0] ^ 0xa);
                        lastChars[6] = (char) (lastChars[1] ^ 0x1d);
                        lastChars[4] = (char) (lastChars[3] ^ 0x1c);
                        String lastName = new String(lastChars).intern();
                        if (lastManufacturer.contains(lastName)) {
                           romType = lastName;
                           // romProp is re-read from another property here. Its value, even if
                           // null, does not affect romType.
                           romProp = getPropertyValue(new String(decodeM(-29 - 265877072 ^ 0xba8899b7)).intern());
                           // Uses the same versionHint check as the OPPO branch, with the same
                           // fallback.
                           if (PackageUtils.getVersionCode(versionHint) >= 0) {
                              romVersion = versionHint;
                           } else {
                              romVersion = fallbackVersion;
                           }
                        } else {
                           // Final fallback: romType is the uppercased manufacturer, possibly "".
                           // For example, manufacturer "abc" gives romType "ABC", so
                           // checkRomType("ABC") is true and checkRomType("abc") is false.
                           romType = getManufacturer().toUpperCase();
                           romVersion = romProp = "";
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached after a first-time detection; the same exact comparison as the fast path above.
      return romType.equals(brand);
   }
}
