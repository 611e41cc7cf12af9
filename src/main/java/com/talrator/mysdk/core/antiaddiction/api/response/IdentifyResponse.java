/*
 * Immutable snapshot of an identify reply holding a player id and the age, balance and playtime
 * counts, with no session id. The values are fixed by the constructor and read through getters.
 * toString lays out the four values in that order, each behind a label whose characters are
 * derived by XOR chains at call time, and ends with a literal closing brace.
 */
package com.talrator.mysdk.core.antiaddiction.api.response;

public class IdentifyResponse {
  private final String talratorPlayerId;
  private final int age;
  private final int balance;
  private final int playtime;

  /**
   * Stores the arguments unchecked: a null player id is kept and printed as null, and any int
   * value, including a negative one, is accepted.
   */
  public IdentifyResponse(final String talratorPlayerId, final int age, final int balance,
  final int playtime) {
      this.talratorPlayerId = talratorPlayerId;
      this.age = age;
      this.balance = balance;
      this.playtime = playtime;
  }

  public int getAge() {
      return age;
  }

  public int getBalance() {
      return balance;
  }

  public String getTalratorPlayerId() {
      return talratorPlayerId;
  }

  public int getPlaytime() {
      return playtime;
  }

  @Override
  public String toString() {
      // field labels are assembled from XOR-encoded characters
      char[] cs = new char[34];
      // Seed of a 34-slot chain in which every following slot XORs a mask onto one set earlier, so
      // a line can move only if it still comes after the slot it reads.
      cs[27] = (char) (0xffffb4a3 ^ 0xffffb4da);
      cs[32] = (char) (cs[27] ^ 0x44);
      cs[15] = (char) (cs[27] ^ 0x1c);
      cs[3] = (char) (cs[15] ^ 0xb);
      cs[33] = (char) (cs[27] ^ 0x5e);
      cs[7] = (char) (cs[15] ^ 0x1c);
      // This slot and the next use the same source and mask, so they always hold equal characters.
      cs[26] = (char) (cs[7] ^ 0x18);
      cs[20] = (char) (cs[7] ^ 0x18);
      cs[6] = (char) (cs[27] ^ 0x1f);
      cs[10] = (char) (cs[32] ^ 0x4e);
      cs[17] = (char) (cs[26] ^ 0xc);
      cs[13] = (char) (cs[3] ^ 0);
      cs[5] = (char) (cs[26] ^ 8);
      cs[24] = (char) (cs[7] ^ 0x29);
      cs[12] = (char) (cs[17] ^ 2);
      cs[9] = (char) (cs[24] ^ 0x35);
      cs[18] = (char) (cs[24] ^ 0x29);
      cs[0] = (char) (cs[32] ^ 0x74);
      cs[28] = (char) (cs[6] ^ 3);
      cs[1] = (char) (cs[9] ^ 1);
      cs[16] = (char) (cs[18] ^ 2);
      cs[8] = (char) (cs[1] ^ 0x36);
      cs[2] = (char) (cs[6] ^ 3);
      cs[19] = (char) (cs[20] ^ 6);
      cs[30] = (char) (cs[24] ^ 0x19);
      cs[4] = (char) (cs[3] ^ 0x1a);
      cs[23] = (char) (cs[17] ^ 0x17);
      cs[31] = (char) (cs[32] ^ 0x59);
      cs[25] = (char) (cs[18] ^ 0x15);
      cs[29] = (char) (cs[31] ^ 0x16);
      cs[11] = (char) (cs[8] ^ 0x22);
      cs[22] = (char) (cs[6] ^ 3);
      cs[21] = (char) (cs[26] ^ 0xc);
      cs[14] = (char) (cs[29] ^ 1);
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(talratorPlayerId);
      char[] cs1 = new char[7];
      cs1[3] = (char) (0x597 ^ 0x5f6);
      cs1[6] = (char) (cs1[3] ^ 0x5c);
      cs1[0] = (char) (cs1[3] ^ 0x46);
      cs1[5] = (char) (cs1[0] ^ 0x42);
      cs1[2] = (char) (cs1[6] ^ 0x1d);
      cs1[4] = (char) (cs1[6] ^ 0x5a);
      cs1[1] = (char) (cs1[5] ^ 0x49);
      // The age label is built from seven chars, then append(int) adds the age in decimal.
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(age);
      char[] cs2 = new char[10];
      cs2[5] = (char) (0x7b17 ^ 0x7b76);
      cs2[8] = (char) (cs2[5] ^ 4);
      cs2[4] = (char) (cs2[5] ^ 0xd);
      cs2[2] = (char) (cs2[8] ^ 7);
      cs2[3] = (char) (cs2[2] ^ 3);
      cs2[7] = (char) (cs2[5] ^ 2);
      cs2[6] = (char) (cs2[3] ^ 0xf);
      cs2[0] = (char) (cs2[2] ^ 0x4e);
      cs2[1] = (char) (cs2[4] ^ 0x4c);
      cs2[9] = (char) (cs2[4] ^ 0x51);
      StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(balance);
      char[] cs3 = new char[11];
      cs3[9] = (char) (0xffffeb7b ^ 0xffffeb1e);
      cs3[5] = (char) (cs3[9] ^ 0x1c);
      cs3[0] = (char) (cs3[9] ^ 0x49);
      cs3[3] = (char) (cs3[5] ^ 0x15);
      cs3[8] = (char) (cs3[9] ^ 8);
      cs3[6] = (char) (cs3[8] ^ 0x19);
      cs3[2] = (char) (cs3[6] ^ 4);
      cs3[1] = (char) (cs3[5] ^ 0x59);
      cs3[4] = (char) (cs3[5] ^ 0x18);
      cs3[7] = (char) (cs3[4] ^ 8);
      cs3[10] = (char) (cs3[6] ^ 0x49);
      // The last label comes before playtime, and the literal brace appended after it closes the
      // text whatever the field values are.
      return builder2.append(new String(cs3).intern()).append(playtime).append('}').toString();
  }
}
