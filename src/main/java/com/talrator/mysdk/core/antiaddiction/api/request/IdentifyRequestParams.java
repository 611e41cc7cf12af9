/*
 * Immutable holder for the two strings of an identify request, rin and name, set once in the
 * constructor and read back through getters. Its toString joins a label prefix, rin, a separator
 * label, name and a closing suffix. All of the label text is rebuilt from XOR-derived characters
 * on each call.
 */
package com.talrator.mysdk.core.antiaddiction.api.request;

public class IdentifyRequestParams {
  private final String rin;
  private final String name;

  /**
   * Stores both values as given with no null or format check, so a null field is kept and later
   * prints as the text null in toString.
   */
  public IdentifyRequestParams(final String rin, final String name) {
      this.rin = rin;
      this.name = name;
  }

  public String getName() {
      return name;
  }

  public String getRin() {
      return rin;
  }

  @Override
  public String toString() {
      // field labels are assembled from XOR-encoded characters
      char[] cs = new char[27];
      // Each later slot is derived from a slot assigned before it, so this seed must come first
      // and the order of these lines must be kept; reading an unset slot would put the zero char
      // into the label.
      cs[15] = (char) (0x1a66 ^ 0x1a36);
      cs[6] = (char) (cs[15] ^ 0x36);
      cs[22] = (char) (cs[6] ^ 0x14);
      cs[9] = (char) (cs[6] ^ 3);
      cs[16] = (char) (cs[6] ^ 7);
      cs[3] = (char) (cs[16] ^ 0xf);
      cs[0] = (char) (cs[16] ^ 0x28);
      cs[2] = (char) (cs[9] ^ 0);
      cs[20] = (char) (cs[15] ^ 0x23);
      cs[13] = (char) (cs[15] ^ 0x23);
      cs[11] = (char) (cs[9] ^ 0x10);
      cs[14] = (char) (cs[3] ^ 0x1a);
      cs[7] = (char) (cs[22] ^ 0xb);
      cs[5] = (char) (cs[6] ^ 0xf);
      cs[4] = (char) (cs[13] ^ 7);
      cs[10] = (char) (cs[2] ^ 0x14);
      cs[19] = (char) (cs[5] ^ 4);
      cs[26] = (char) (cs[10] ^ 0x56);
      cs[21] = (char) (cs[22] ^ 9);
      cs[17] = (char) (cs[26] ^ 0x55);
      cs[23] = (char) (cs[15] ^ 0x39);
      cs[18] = (char) (cs[19] ^ 0xc);
      cs[8] = (char) (cs[3] ^ 0x3c);
      cs[12] = (char) (cs[2] ^ 0);
      cs[24] = (char) (cs[13] ^ 0x1d);
      cs[25] = (char) (cs[15] ^ 0x6d);
      cs[1] = (char) (cs[15] ^ 0x34);
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(rin);
      char[] cs1 = new char[9];
      cs1[5] = (char) (0x2bfe ^ 0x2b93);
      cs1[1] = (char) (cs1[5] ^ 0x41);
      cs1[6] = (char) (cs1[5] ^ 8);
      cs1[4] = (char) (cs1[6] ^ 4);
      cs1[0] = (char) (cs1[6] ^ 0x42);
      cs1[7] = (char) (cs1[6] ^ 0x58);
      cs1[3] = (char) (cs1[7] ^ 0x53);
      cs1[2] = (char) (cs1[0] ^ 7);
      cs1[8] = (char) (cs1[7] ^ 0x1a);
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(name);
      char[] cs2 = new char[2];
      cs2[0] = (char) (0x7dad ^ 0x7d8a);
      cs2[1] = (char) (cs2[0] ^ 0x5a);
      return builder1.append(new String(cs2).intern()).toString();
  }
}
