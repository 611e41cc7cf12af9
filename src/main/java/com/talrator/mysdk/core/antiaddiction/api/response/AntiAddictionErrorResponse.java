/*
 * Immutable result object pairing an AntiAddictionErrorCode with a message string, both given to
 * the constructor and read through getters. toString builds a label prefix from XOR-derived
 * characters, then appends the code, a second XOR-built label, the message and a two-character
 * suffix. The output therefore always has that fixed layout, whatever the field values.
 */
package com.talrator.mysdk.core.antiaddiction.api.response;

import com.talrator.mysdk.core.antiaddiction.api.AntiAddictionErrorCode;

public class AntiAddictionErrorResponse {
  private final AntiAddictionErrorCode errorCode;
  private final String errorMsg;

  /**
   * Neither argument is checked, so a null code or message is stored and shows up as the text null
   * in toString.
   */
  public AntiAddictionErrorResponse(final AntiAddictionErrorCode errorCode,
  final String errorMsg) {
      this.errorCode = errorCode;
      this.errorMsg = errorMsg;
  }

  public AntiAddictionErrorCode getErrorCode() {
      return errorCode;
  }

  public String getErrorMsg() {
      return errorMsg;
  }

  @Override
  public String toString() {
      // field labels are assembled from XOR-encoded characters
      char[] cs = new char[37];
      // The 37 label characters form a dependency chain rooted in this seed, each later slot
      // XOR-ing a fixed mask onto a slot already set; moving a line above the one it reads would
      // leave the zero char in the output.
      cs[21] = (char) (0xffff9bfd ^ 0xffff9b8d);
      cs[24] = (char) (cs[21] ^ 3);
      cs[29] = (char) (cs[24] ^ 1);
      cs[33] = (char) (cs[24] ^ 0x1c);
      cs[25] = (char) (cs[33] ^ 0xa);
      cs[34] = (char) (cs[21] ^ 0x14);
      cs[15] = (char) (cs[24] ^ 1);
      cs[2] = (char) (cs[34] ^ 0x10);
      cs[17] = (char) (cs[15] ^ 0);
      cs[20] = (char) (cs[15] ^ 1);
      cs[35] = (char) (cs[21] ^ 0x15);
      cs[8] = (char) (cs[2] ^ 0x17);
      cs[30] = (char) (cs[15] ^ 0x1d);
      cs[3] = (char) (cs[29] ^ 0x1b);
      cs[9] = (char) (cs[29] ^ 6);
      cs[18] = (char) (cs[20] ^ 0x21);
      cs[7] = (char) (cs[25] ^ 0xc);
      cs[16] = (char) (cs[21] ^ 0x1f);
      cs[10] = (char) (cs[17] ^ 0x1b);
      cs[13] = (char) (cs[25] ^ 0x20);
      cs[31] = (char) (cs[30] ^ 0x1d);
      cs[23] = (char) (cs[24] ^ 0x1d);
      cs[6] = (char) (cs[13] ^ 0x21);
      cs[5] = (char) (cs[34] ^ 0);
      cs[28] = (char) (cs[5] ^ 0x16);
      cs[11] = (char) (cs[16] ^ 0);
      cs[27] = (char) (cs[34] ^ 1);
      cs[19] = (char) (cs[30] ^ 0xa);
      cs[4] = (char) (cs[23] ^ 0x2f);
      cs[1] = (char) (cs[11] ^ 1);
      cs[0] = (char) (cs[33] ^ 0x2e);
      cs[32] = (char) (cs[18] ^ 0x11);
      cs[36] = (char) (cs[20] ^ 0x4e);
      cs[12] = (char) (cs[0] ^ 0x2f);
      cs[14] = (char) (cs[20] ^ 1);
      cs[26] = (char) (cs[4] ^ 0x3a);
      cs[22] = (char) (cs[25] ^ 0xa);
      String s = new String(cs).intern();
      // append(Object) prints the code through its toString, or the text null when the code is
      // absent.
      StringBuilder builder = new StringBuilder(s).append(errorCode);
      char[] cs1 = new char[12];
      cs1[4] = (char) (0xffffa44e ^ 0xffffa43c);
      cs1[6] = (char) (cs1[4] ^ 0);
      cs1[1] = (char) (cs1[6] ^ 0x52);
      cs1[8] = (char) (cs1[4] ^ 1);
      cs1[5] = (char) (cs1[6] ^ 0x1d);
      cs1[3] = (char) (cs1[8] ^ 1);
      cs1[10] = (char) (cs1[4] ^ 0x4f);
      cs1[7] = (char) (cs1[8] ^ 0x3e);
      cs1[9] = (char) (cs1[5] ^ 8);
      cs1[11] = (char) (cs1[9] ^ 0x40);
      cs1[0] = (char) (cs1[5] ^ 0x43);
      cs1[2] = (char) (cs1[1] ^ 0x45);
      // The message goes after the second label and before the two-character closing suffix built
      // below.
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(errorMsg);
      char[] cs2 = new char[2];
      cs2[1] = (char) (0x2af1 ^ 0x2a8c);
      cs2[0] = (char) (cs2[1] ^ 0x5a);
      return builder1.append(new String(cs2).intern()).toString();
  }
}
