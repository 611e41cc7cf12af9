/*
 * Immutable snapshot of an auth reply: player id and session id strings plus age, balance and
 * playtime counts, all set once by the constructor and read through getters. toString prints the
 * five values in a fixed order, each after its own label text, and closes with a literal brace.
 * That label text is rebuilt from XOR-derived characters and interned on every call. Only the id
 * fields can be null; the three ints always print as decimal numbers.
 */
package com.talrator.mysdk.core.antiaddiction.api.response;

public class AuthResponse {
  private final String talratorPlayerId;
  private final String talratorSessionId;
  private final int age;
  private final int balance;
  private final int playtime;

  /**
   * Values are stored unchecked, so a negative age or balance is kept exactly as given.
   */
  public AuthResponse(final String talratorPlayerId, final String talratorSessionId,
  final int age, final int balance, final int playtime) {
      this.talratorPlayerId = talratorPlayerId;
      this.talratorSessionId = talratorSessionId;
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

  public String getTalratorSessionId() {
      return talratorSessionId;
  }

  public int getPlaytime() {
      return playtime;
  }

  @Override
  public String toString() {
      // field labels are assembled from XOR-encoded characters
      char[] cs = new char[30];
      // This XOR seeds the first label: both constants share their high bits, so only the low 16
      // survive the char cast, and the other 29 slots are derived from slots already filled, which
      // fixes the order of these lines.
      cs[10] = (char) (0xfffff15c ^ 0xfffff12f);
      // XOR with 0 copies the seed, so this slot and the seed slot always hold the same character.
      cs[6] = (char) (cs[10] ^ 0);
      cs[25] = (char) (cs[10] ^ 1);
      cs[16] = (char) (cs[10] ^ 0x12);
      cs[3] = (char) (cs[16] ^ 9);
      cs[15] = (char) (cs[25] ^ 0x15);
      cs[27] = (char) (cs[16] ^ 5);
      cs[14] = (char) (cs[6] ^ 0xa);
      cs[4] = (char) (cs[10] ^ 0x21);
      cs[1] = (char) (cs[25] ^ 7);
      cs[8] = (char) (cs[14] ^ 0x16);
      cs[21] = (char) (cs[8] ^ 3);
      cs[18] = (char) (cs[8] ^ 0xa);
      cs[5] = (char) (cs[1] ^ 0x10);
      cs[19] = (char) (cs[21] ^ 0x16);
      cs[13] = (char) (cs[21] ^ 1);
      cs[29] = (char) (cs[8] ^ 0x48);
      cs[12] = (char) (cs[19] ^ 1);
      cs[28] = (char) (cs[16] ^ 0x5c);
      cs[7] = (char) (cs[29] ^ 0x57);
      cs[23] = (char) (cs[5] ^ 0x1c);
      cs[0] = (char) (cs[15] ^ 0x26);
      cs[9] = (char) (cs[25] ^ 0x1c);
      cs[22] = (char) (cs[19] ^ 0x1b);
      cs[17] = (char) (cs[16] ^ 0xc);
      cs[24] = (char) (cs[5] ^ 0);
      cs[2] = (char) (cs[10] ^ 7);
      cs[20] = (char) (cs[4] ^ 2);
      cs[11] = (char) (cs[7] ^ 0x15);
      cs[26] = (char) (cs[21] ^ 0x25);
      // intern returns the pooled instance of the label, so every call shares one String for equal
      // label text.
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(talratorPlayerId);
      char[] cs1 = new char[21];
      cs1[4] = (char) (0xffff8463 ^ 0xffff841a);
      cs1[9] = (char) (cs1[4] ^ 3);
      cs1[19] = (char) (cs1[9] ^ 0x47);
      cs1[17] = (char) (cs1[4] ^ 0x30);
      cs1[10] = (char) (cs1[17] ^ 0x1a);
      cs1[3] = (char) (cs1[17] ^ 0x24);
      cs1[20] = (char) (cs1[4] ^ 0x5e);
      cs1[7] = (char) (cs1[3] ^ 0);
      cs1[8] = (char) (cs1[20] ^ 0x42);
      cs1[1] = (char) (cs1[4] ^ 0x55);
      cs1[12] = (char) (cs1[8] ^ 0x16);
      cs1[18] = (char) (cs1[8] ^ 1);
      cs1[15] = (char) (cs1[18] ^ 0xb);
      cs1[16] = (char) (cs1[9] ^ 0x14);
      cs1[6] = (char) (cs1[16] ^ 0xf);
      cs1[0] = (char) (cs1[10] ^ 0x74);
      cs1[11] = (char) (cs1[18] ^ 1);
      cs1[14] = (char) (cs1[4] ^ 0x10);
      cs1[2] = (char) (cs1[1] ^ 0xc);
      cs1[13] = (char) (cs1[0] ^ 0x54);
      cs1[5] = (char) (cs1[9] ^ 0x1d);
      // The session id is appended after the second label, and a null id prints as null.
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(talratorSessionId);
      char[] cs2 = new char[7];
      cs2[1] = (char) (0x6c31 ^ 0x6c1d);
      cs2[6] = (char) (cs2[1] ^ 0x11);
      cs2[5] = (char) (cs2[1] ^ 0x49);
      cs2[0] = (char) (cs2[6] ^ 0x1a);
      cs2[4] = (char) (cs2[6] ^ 0x5a);
      cs2[2] = (char) (cs2[6] ^ 0x1d);
      cs2[3] = (char) (cs2[1] ^ 0x4d);
      // Age follows a seven-character label built the same way; append(int) writes it in decimal,
      // so an age of 18 prints as 18.
      StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(age);
      char[] cs3 = new char[10];
      cs3[8] = (char) (0x3a33 ^ 0x3a56);
      cs3[9] = (char) (cs3[8] ^ 0x58);
      cs3[0] = (char) (cs3[9] ^ 0x11);
      cs3[5] = (char) (cs3[8] ^ 4);
      cs3[1] = (char) (cs3[9] ^ 0x1d);
      cs3[7] = (char) (cs3[1] ^ 0x43);
      cs3[4] = (char) (cs3[9] ^ 0x51);
      cs3[6] = (char) (cs3[7] ^ 0xd);
      cs3[2] = (char) (cs3[8] ^ 7);
      cs3[3] = (char) (cs3[1] ^ 0x41);
      // Balance follows its own ten-character label, and a zero balance prints as 0.
      StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(balance);
      char[] cs4 = new char[11];
      cs4[10] = (char) (0x57a4 ^ 0x5799);
      cs4[9] = (char) (cs4[10] ^ 0x58);
      cs4[8] = (char) (cs4[10] ^ 0x50);
      cs4[6] = (char) (cs4[8] ^ 0x19);
      cs4[3] = (char) (cs4[6] ^ 0x18);
      cs4[1] = (char) (cs4[6] ^ 0x54);
      cs4[4] = (char) (cs4[1] ^ 0x41);
      cs4[2] = (char) (cs4[6] ^ 4);
      cs4[5] = (char) (cs4[2] ^ 9);
      cs4[7] = (char) (cs4[5] ^ 0x10);
      cs4[0] = (char) (cs4[3] ^ 0x40);
      // Playtime closes the text, followed by a literal brace that ends the description.
      return builder3.append(new String(cs4).intern()).append(playtime).append('}').toString();
  }
}
