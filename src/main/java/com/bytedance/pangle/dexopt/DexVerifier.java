/*
 * Decides whether a plugin's dex files are usable by loading each one with DexFile.loadDex, with
 * optimized output written into the plugin's per-version directory. shouldOptimize gets one string
 * of dex paths from FileUtils and splits it on a one-character separator. It tries the files in
 * order and stops at the first that throws IOException. Elapsed time and the result are logged at
 * the end, and the result is returned to the BackgroundDexOpt caller.
 */
package com.bytedance.pangle.dexopt;

import androidx.annotation.NonNull;

import com.bytedance.pangle.activity2.PathManager;
import com.bytedance.pangle.log.ZeusLogger;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

public final class DexVerifier implements BackgroundDexOpt.DexOptChecker {
  /**
   * Only whether the call throws IOException matters; other exceptions are not caught here and
   * propagate out of shouldOptimize.
   */
  private static boolean canLoadDex(@NonNull String dexPath, @NonNull String outputPath) {
    try {
      DexFile.loadDex(dexPath, outputPath, 0);
    } catch (IOException e) {
      return false;
    }
    return true;
  }

  @Override
  public final boolean shouldOptimize(String pluginName, int version) {
    // FileUtils returns every dex path joined into one string, which is split into separate paths
    // below.
    String dexPaths = FileUtils.buildFilePaths(pluginName, version);
    String outputDir = PathManager.getSubPath(pluginName, version);
    // A one-element array built by XOR holds the single separator character; split treats it as a
    // regular expression.
    char[] separatorChars = {(char) (0x6c9b ^ 0x6ca1)};
    // String.split drops only trailing empty strings, so an empty dexPaths still yields one empty
    // entry, which is passed to canLoadDex like any other path.
    String[] dexFiles = dexPaths.split(new String(separatorChars).intern());
    // Each slot is filled from a constant or from a slot set on an earlier line, so the order of
    // these assignments matters, as in the other arrays here.
    char[] startChars = new char[18];
    startChars[12] = (char) (0xffffa120 ^ 0xffffa153);
    startChars[4] = (char) (startChars[12] ^ 0x53);
    startChars[14] = (char) (startChars[4] ^ 0x41);
    startChars[11] = (char) (startChars[4] ^ 0);
    startChars[9] = (char) (startChars[12] ^ 3);
    startChars[16] = (char) (startChars[4] ^ 0x54);
    startChars[2] = (char) (startChars[14] ^ 0xd);
    startChars[0] = (char) (startChars[4] ^ 0x46);
    startChars[15] = (char) (startChars[11] ^ 0x52);
    startChars[8] = (char) (startChars[11] ^ 0x6f);
    startChars[6] = (char) (startChars[0] ^ 3);
    startChars[1] = (char) (startChars[2] ^ 0x19);
    startChars[17] = (char) (startChars[4] ^ 0x1a);
    startChars[7] = (char) (startChars[11] ^ 0x58);
    startChars[13] = (char) (startChars[1] ^ 1);
    startChars[3] = (char) (startChars[11] ^ 0x4c);
    startChars[5] = (char) (startChars[1] ^ 0x31);
    startChars[10] = (char) (startChars[5] ^ 0x30);
    String startMessage = new String(startChars).intern().concat(String.valueOf(dexPaths));
    char[] tagChars = new char[19];
    tagChars[9] = (char) (0xffff804d ^ 0xffff802c);
    tagChars[4] = (char) (tagChars[9] ^ 0x4e);
    tagChars[18] = (char) (tagChars[4] ^ 0x4a);
    tagChars[0] = (char) (tagChars[18] ^ 0x3f);
    tagChars[12] = (char) (tagChars[18] ^ 0x3a);
    tagChars[5] = (char) (tagChars[18] ^ 0xc);
    tagChars[10] = (char) (tagChars[4] ^ 0x43);
    tagChars[16] = (char) (tagChars[9] ^ 6);
    tagChars[1] = (char) (tagChars[18] ^ 0);
    tagChars[11] = (char) (tagChars[1] ^ 9);
    tagChars[6] = (char) (tagChars[10] ^ 2);
    tagChars[2] = (char) (tagChars[0] ^ 0x2f);
    tagChars[8] = (char) (tagChars[12] ^ 0x2b);
    tagChars[7] = (char) (tagChars[4] ^ 0x5c);
    tagChars[3] = (char) (tagChars[1] ^ 0x16);
    tagChars[13] = (char) (tagChars[7] ^ 3);
    tagChars[14] = (char) (tagChars[2] ^ 0x14);
    tagChars[15] = (char) (tagChars[11] ^ 2);
    tagChars[17] = (char) (tagChars[5] ^ 5);
    String tag = new String(tagChars).intern();
    ZeusLogger.i(tag, startMessage);
    // Wall-clock start time; the difference is logged later as the cost of every load attempted.
    long startTime = System.currentTimeMillis();
    // loadedAny tells the case with no loaded file apart from success, and failed records an early
    // stop.
    boolean loadedAny = false;
    boolean failed = false;
    for (String dexFile : dexFiles) {
      // Each dex writes its output to the directory plus its normalized name, the same formula
      // DexRepairer uses for its final output path.
      if (!canLoadDex(dexFile, outputDir + File.separator + PathUtils.normalizePath(dexFile))) {
        failed = true;
        // Stops at the first failure, so later files are never tried: for paths a, b, c where b
        // fails, a loads, b fails, c is skipped, and the result is false.
        break;
      }
      char[] loadedChars = new char[23];
      loadedChars[17] = (char) (0xffff849f ^ 0xffff84eb);
      loadedChars[14] = (char) (loadedChars[17] ^ 7);
      loadedChars[11] = (char) (loadedChars[14] ^ 0x53);
      loadedChars[15] = (char) (loadedChars[11] ^ 0x55);
      loadedChars[21] = (char) (loadedChars[11] ^ 0x55);
      loadedChars[3] = (char) (loadedChars[15] ^ 0x19);
      loadedChars[13] = (char) (loadedChars[3] ^ 9);
      loadedChars[10] = (char) (loadedChars[17] ^ 0);
      loadedChars[9] = (char) (loadedChars[11] ^ 0x50);
      loadedChars[0] = (char) (loadedChars[9] ^ 0x16);
      loadedChars[6] = (char) (loadedChars[9] ^ 0x15);
      loadedChars[5] = (char) (loadedChars[13] ^ 0x21);
      loadedChars[12] = (char) (loadedChars[15] ^ 7);
      loadedChars[8] = (char) (loadedChars[0] ^ 0x29);
      loadedChars[1] = (char) (loadedChars[21] ^ 0);
      loadedChars[16] = (char) (loadedChars[6] ^ 9);
      loadedChars[7] = (char) (loadedChars[5] ^ 0x3c);
      loadedChars[22] = (char) (loadedChars[9] ^ 0x15);
      loadedChars[19] = (char) (loadedChars[12] ^ 6);
      loadedChars[18] = (char) (loadedChars[19] ^ 0x4e);
      loadedChars[2] = (char) (loadedChars[10] ^ 0x18);
      loadedChars[20] = (char) (loadedChars[22] ^ 0x17);
      loadedChars[4] = (char) (loadedChars[6] ^ 0x45);
      // Logged once for each file that loads, with no path in the message.
      ZeusLogger.i(tag, new String(loadedChars).intern());
      loadedAny = true;
    }
    // Succeeds only if there was at least one dex and every one of them loaded
    boolean success = !failed && loadedAny;
    char[] costChars = new char[13];
    costChars[2] = (char) (0xffffaca8 ^ 0xffffacc5);
    costChars[9] = (char) (costChars[2] ^ 2);
    costChars[10] = (char) (costChars[9] ^ 0x1c);
    costChars[1] = (char) (costChars[2] ^ 2);
    costChars[8] = (char) (costChars[9] ^ 0xc);
    costChars[3] = (char) (costChars[9] ^ 0x1f);
    costChars[6] = (char) (costChars[9] ^ 0xa);
    costChars[11] = (char) (costChars[3] ^ 4);
    costChars[0] = (char) (costChars[1] ^ 0xc);
    costChars[4] = (char) (costChars[9] ^ 6);
    costChars[7] = (char) (costChars[3] ^ 0x50);
    costChars[5] = (char) (costChars[4] ^ 5);
    costChars[12] = (char) (costChars[8] ^ 0x59);
    String costPrefix = new String(costChars).intern();
    // Elapsed milliseconds since startTime, covering each load tried, including a failing one.
    StringBuilder builder = new StringBuilder(costPrefix).append(System.currentTimeMillis() - startTime);
    char[] resultChars = new char[8];
    resultChars[4] = (char) (0x2fb7 ^ 0x2fc2);
    resultChars[0] = (char) (resultChars[4] ^ 0x55);
    resultChars[7] = (char) (resultChars[4] ^ 0x4f);
    resultChars[6] = (char) (resultChars[7] ^ 0x4e);
    resultChars[5] = (char) (resultChars[0] ^ 0x4c);
    resultChars[1] = (char) (resultChars[7] ^ 0x48);
    resultChars[3] = (char) (resultChars[0] ^ 0x53);
    resultChars[2] = (char) (resultChars[5] ^ 9);
    // The message is the cost prefix, the milliseconds, a result label and then the boolean.
    String finishMessage = builder.append(new String(resultChars).intern()).append(success).toString();
    char[] finishTagChars = new char[16];
    finishTagChars[3] = (char) (0x7c2 ^ 0x7b1);
    finishTagChars[14] = (char) (finishTagChars[3] ^ 0x1f);
    finishTagChars[0] = (char) (finishTagChars[3] ^ 0x29);
    finishTagChars[8] = (char) (finishTagChars[14] ^ 8);
    finishTagChars[10] = (char) (finishTagChars[0] ^ 0x2a);
    finishTagChars[12] = (char) (finishTagChars[14] ^ 2);
    finishTagChars[11] = (char) (finishTagChars[14] ^ 0xd);
    finishTagChars[4] = (char) (finishTagChars[12] ^ 0x41);
    finishTagChars[15] = (char) (finishTagChars[3] ^ 0x16);
    finishTagChars[5] = (char) (finishTagChars[14] ^ 0);
    finishTagChars[13] = (char) (finishTagChars[11] ^ 6);
    finishTagChars[1] = (char) (finishTagChars[13] ^ 2);
    finishTagChars[7] = (char) (finishTagChars[10] ^ 0x11);
    finishTagChars[2] = (char) (finishTagChars[0] ^ 0x2f);
    finishTagChars[9] = (char) (finishTagChars[5] ^ 0x33);
    finishTagChars[6] = (char) (finishTagChars[12] ^ 1);
    // The summary is logged at debug level under a separate tag, while the start message uses
    // info.
    ZeusLogger.d(new String(finishTagChars).intern(), finishMessage);
    return success;
  }
}
