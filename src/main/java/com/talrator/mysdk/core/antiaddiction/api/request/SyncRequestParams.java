/*
 * Immutable pair of int counters, balance and playtime, for a sync request, fixed at construction
 * and exposed through getters. toString prints both after label text that it rebuilds from
 * XOR-derived characters each time it runs, and it ends with a literal closing brace.
 */
package com.talrator.mysdk.core.antiaddiction.api.request;

public class SyncRequestParams {
  private final int balance;
  private final int playtime;

  /**
   * No range check is made: zero or negative values are stored and printed as they are, so a
   * playtime of -5 prints as -5.
   */
  public SyncRequestParams(final int balance, final int playtime) {
      this.balance = balance;
      this.playtime = playtime;
  }

  public int getBalance() {
      return balance;
  }

  public int getPlaytime() {
      return playtime;
  }

  @Override
  public String toString() {
      // field labels are assembled from XOR-encoded characters
      char[] cs = new char[26];
      // Both operands share their high 16 bits, which cancel in the XOR, so the cast to char keeps
      // the whole result; later slots chain from this one, so the order of assignments matters.
      cs[16] = (char) (0xffffa4b9 ^ 0xffffa4ca);
      cs[7] = (char) (cs[16] ^ 6);
      cs[15] = (char) (cs[7] ^ 0x18);
      cs[18] = (char) (cs[15] ^ 0xf);
      cs[5] = (char) (cs[16] ^ 0x16);
      cs[6] = (char) (cs[5] ^ 0x14);
      cs[11] = (char) (cs[15] ^ 0x3d);
      cs[22] = (char) (cs[6] ^ 0x1f);
      cs[1] = (char) (cs[22] ^ 0x17);
      cs[3] = (char) (cs[6] ^ 0x12);
      cs[25] = (char) (cs[15] ^ 0x50);
      cs[23] = (char) (cs[1] ^ 0x1a);
      cs[13] = (char) (cs[11] ^ 0x22);
      cs[2] = (char) (cs[15] ^ 3);
      cs[17] = (char) (cs[2] ^ 0x15);
      cs[10] = (char) (cs[15] ^ 0x19);
      cs[14] = (char) (cs[17] ^ 0x1a);
      cs[0] = (char) (cs[14] ^ 0x32);
      cs[19] = (char) (cs[7] ^ 0x14);
      cs[24] = (char) (cs[23] ^ 6);
      cs[12] = (char) (cs[1] ^ 0x18);
      cs[21] = (char) (cs[16] ^ 0x12);
      cs[4] = (char) (cs[15] ^ 0x3f);
      cs[9] = (char) (cs[22] ^ 0x1d);
      cs[20] = (char) (cs[13] ^ 0x1e);
      cs[8] = (char) (cs[12] ^ 4);
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(balance);
      char[] cs1 = new char[11];
      cs1[8] = (char) (0x7082 ^ 0x70ef);
      cs1[6] = (char) (cs1[8] ^ 0x19);
      cs1[10] = (char) (cs1[8] ^ 0x50);
      cs1[5] = (char) (cs1[8] ^ 0x14);
      cs1[4] = (char) (cs1[10] ^ 0x5c);
      cs1[3] = (char) (cs1[5] ^ 0x15);
      cs1[9] = (char) (cs1[6] ^ 0x11);
      cs1[7] = (char) (cs1[3] ^ 5);
      cs1[1] = (char) (cs1[4] ^ 0x41);
      cs1[0] = (char) (cs1[3] ^ 0x40);
      cs1[2] = (char) (cs1[3] ^ 0x1c);
      return builder.append(new String(cs1).intern()).append(playtime).append('}').toString();
  }
}
