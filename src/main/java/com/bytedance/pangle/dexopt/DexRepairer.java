/*
 * Decides, for one plugin name and version, whether its dex output counts as ready by checking a
 * temporary output through HexUtil and then moving the temporary files to their final names.
 * shouldOptimize gets the dex path and output directory from PathManager and builds a temporary
 * and a final output path with PathUtils. Only when canLoadDex accepts the temporary path does it
 * rename the temporary file and its companion file into place. It then takes the result from
 * PathUtils.verifyAll and logs it; a rejected candidate returns false with nothing renamed.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.activity2.PathManager;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.File;

/**
 * Implements the BackgroundDexOpt checker contract and holds no fields, so each call works only
 * from its arguments and the file system.
 */
public final class DexRepairer implements BackgroundDexOpt.DexOptChecker {
  /**
   * Asks PathUtils for the candidate paths in secondary mode and lets HexUtil judge them; the dex
   * itself is not loaded here.
   */
  private static boolean canLoadDex(@NonNull String dexPath, @NonNull String outputPath) {
    try {
      return HexUtil.isValid(
          PathUtils.buildCandidatePaths(dexPath, outputPath, PathUtils.MODE_SECONDARY));
    } catch (Exception e) {
      // Any exception from building or checking the candidates counts as not loadable, so
      // shouldOptimize returns false instead of propagating it.
      return false;
    }
  }

  @Override
  public final boolean shouldOptimize(String pluginName, int version) {
    String dexPath = PathManager.getNamedPath(pluginName, version);
    // Each element is derived by XOR from a constant or from an element set on an earlier line, so
    // the assignments must keep this order; moving one before its source would read a still-zero
    // slot and change the text.
    char[] startChars = new char[12];
    startChars[0] = (char) (0x4996 ^ 0x49f0);
    startChars[5] = (char) (startChars[0] ^ 0x22);
    startChars[10] = (char) (startChars[5] ^ 0x30);
    startChars[8] = (char) (startChars[0] ^ 0x29);
    startChars[6] = (char) (startChars[0] ^ 3);
    startChars[1] = (char) (startChars[8] ^ 0x3a);
    startChars[4] = (char) (startChars[5] ^ 0x64);
    startChars[2] = (char) (startChars[0] ^ 0xa);
    startChars[11] = (char) (startChars[6] ^ 0x5f);
    startChars[7] = (char) (startChars[4] ^ 0x58);
    startChars[9] = (char) (startChars[4] ^ 0x50);
    startChars[3] = (char) (startChars[10] ^ 0x18);
    // String.valueOf turns a null dexPath into the text null, so the log line is still built when
    // PathManager returns null.
    String startMessage = new String(startChars).intern().concat(String.valueOf(dexPath));
    char[] tagChars = new char[19];
    tagChars[10] = (char) (0xffffb710 ^ 0xffffb77c);
    tagChars[4] = (char) (tagChars[10] ^ 0x43);
    tagChars[18] = (char) (tagChars[10] ^ 9);
    tagChars[6] = (char) (tagChars[18] ^ 0xb);
    tagChars[0] = (char) (tagChars[18] ^ 0x3f);
    tagChars[17] = (char) (tagChars[6] ^ 2);
    tagChars[15] = (char) (tagChars[0] ^ 0x34);
    tagChars[13] = (char) (tagChars[0] ^ 0x2a);
    tagChars[8] = (char) (tagChars[0] ^ 0x2e);
    tagChars[14] = (char) (tagChars[18] ^ 4);
    tagChars[5] = (char) (tagChars[18] ^ 0xc);
    tagChars[9] = (char) (tagChars[10] ^ 0xd);
    tagChars[12] = (char) (tagChars[15] ^ 0x31);
    tagChars[11] = (char) (tagChars[4] ^ 0x43);
    tagChars[16] = (char) (tagChars[14] ^ 6);
    tagChars[1] = (char) (tagChars[0] ^ 0x3f);
    tagChars[2] = (char) (tagChars[1] ^ 0x10);
    tagChars[3] = (char) (tagChars[13] ^ 3);
    tagChars[7] = (char) (tagChars[15] ^ 0x1d);
    String tag = new String(tagChars).intern();
    ZeusLogger.d(tag, startMessage);
    // Both output paths below are placed in this per-plugin, per-version directory.
    String outputDir = PathManager.getSubPath(pluginName, version);
    String separator = File.separator;
    char[] tempPrefixChars = new char[9];
    tempPrefixChars[2] = (char) (0x2522 ^ 0x254f);
    tempPrefixChars[6] = (char) (tempPrefixChars[2] ^ 1);
    tempPrefixChars[8] = (char) (tempPrefixChars[6] ^ 0x15);
    tempPrefixChars[1] = (char) (tempPrefixChars[8] ^ 0x16);
    tempPrefixChars[4] = (char) (tempPrefixChars[1] ^ 0x29);
    tempPrefixChars[3] = (char) (tempPrefixChars[6] ^ 0x1c);
    tempPrefixChars[7] = (char) (tempPrefixChars[6] ^ 0);
    tempPrefixChars[0] = (char) (tempPrefixChars[4] ^ 0x25);
    tempPrefixChars[5] = (char) (tempPrefixChars[1] ^ 0x1a);
    // The temporary output is the directory, a separator, a fixed prefix and the suffix
    // PathUtils.resolveSuffix derives from the dex path, so it sits beside the final output under
    // a different name.
    String tempOutputPath =
        outputDir + separator + new String(tempPrefixChars).intern()
            + PathUtils.resolveSuffix(dexPath);
    // The final name comes from PathUtils.normalizePath rather than from the prefix and suffix
    // used for the temporary file.
    String outputPath = outputDir + File.separator + PathUtils.normalizePath(dexPath);
    // 检查原文件能不能加载
    if (canLoadDex(dexPath, tempOutputPath)) {
      // Reached only after the candidate check accepted the temporary path.
      File tempFile = new File(tempOutputPath);
      if (tempFile.exists()) {
        // Moves the temporary output onto the final path; if there is no temporary file, nothing
        // moves and the method still goes on to the companion file and verification.
        tempFile.renameTo(new File(outputPath));
      }
      String searchSegment;
      // The segment that marks the companion file differs between API 26 (O) and later and earlier
      // releases, while the replacement text is the same for both.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        char[] segmentChars = new char[5];
        segmentChars[4] = (char) (0x5c1e ^ 0x5c66);
        segmentChars[1] = (char) (segmentChars[4] ^ 0x17);
        segmentChars[3] = (char) (segmentChars[4] ^ 0x1d);
        segmentChars[0] = (char) (segmentChars[1] ^ 0x41);
        segmentChars[2] = (char) (segmentChars[4] ^ 0x1c);
        searchSegment = new String(segmentChars).intern();
      } else {
        char[] segmentChars = new char[4];
        segmentChars[1] = (char) (0xffff8385 ^ 0xffff83e1);
        segmentChars[3] = (char) (segmentChars[1] ^ 0x1c);
        segmentChars[0] = (char) (segmentChars[1] ^ 0x4a);
        segmentChars[2] = (char) (segmentChars[0] ^ 0x4b);
        searchSegment = new String(segmentChars).intern();
      }
      char[] replacementChars = new char[5];
      replacementChars[2] = (char) (0x1d4d ^ 0x1d29);
      replacementChars[4] = (char) (replacementChars[2] ^ 0x1c);
      replacementChars[1] = (char) (replacementChars[4] ^ 0xe);
      replacementChars[0] = (char) (replacementChars[2] ^ 0x4a);
      replacementChars[3] = (char) (replacementChars[4] ^ 0x1d);
      String replacement = new String(replacementChars).intern();
      // String.replace swaps every occurrence of the segment; if the segment does not occur, the
      // companion path equals the temporary path itself.
      String tempCompanionPath = tempOutputPath.replace(searchSegment, replacement);
      File tempCompanionFile = new File(tempCompanionPath);
      if (tempCompanionFile.exists()) {
        // Applying the same replacement to the final path gives the companion's destination, so
        // the two files stay paired under their final names.
        String companionPath = outputPath.replace(searchSegment, replacement);
        tempCompanionFile.renameTo(new File(companionPath));
      }
      // This value, not the outcome of either rename, decides what the caller receives.
      boolean result = PathUtils.verifyAll(new String[] {});
      char[] resultChars = new char[19];
      resultChars[18] = (char) (0xffff92a1 ^ 0xffff929b);
      resultChars[7] = (char) (resultChars[18] ^ 0x42);
      resultChars[1] = (char) (resultChars[7] ^ 0xd);
      resultChars[13] = (char) (resultChars[1] ^ 0x10);
      resultChars[8] = (char) (resultChars[18] ^ 0x75);
      resultChars[17] = (char) (resultChars[18] ^ 0x4e);
      resultChars[0] = (char) (resultChars[13] ^ 3);
      resultChars[10] = (char) (resultChars[0] ^ 0x12);
      resultChars[14] = (char) (resultChars[1] ^ 6);
      resultChars[12] = (char) (resultChars[18] ^ 0x48);
      resultChars[2] = (char) (resultChars[1] ^ 0x19);
      resultChars[15] = (char) (resultChars[1] ^ 0);
      resultChars[5] = (char) (resultChars[0] ^ 0x22);
      resultChars[11] = (char) (resultChars[14] ^ 0x53);
      resultChars[9] = (char) (resultChars[2] ^ 0x1c);
      resultChars[3] = (char) (resultChars[10] ^ 0x18);
      resultChars[6] = (char) (resultChars[1] ^ 0x10);
      resultChars[16] = (char) (resultChars[14] ^ 0x1f);
      resultChars[4] = (char) (resultChars[12] ^ 0x52);
      // Logs the outcome at info level under the same tag as the start message.
      ZeusLogger.i(tag, new String(resultChars).intern().concat(String.valueOf(result)));
      return result;
    }
    // A rejected candidate leaves both temporary files where they are.
    return false;
  }
}
