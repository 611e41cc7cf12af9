package com.bytedance.sdk.openadsdk.downloadnew;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadModel;

/**
 * Every helper here returns a new char array of fixed length built from one int seed. Nothing is
 * cached, so each call allocates afresh, and the same seed always yields the same characters.
 */
public final class AdDownloadBridge implements Bridge
{
  private AdDownloadModel downloadModel;
  
  // Each decodeChars* method rebuilds an obfuscated character sequence from a seed by chained XOR.
  private char[] decodeChars13(int paramInt)
  {
    // The array starts as all '\0', and each later line reads only slots assigned above it. Moving
    // a line ahead of the slot it reads would make it XOR against 0 and silently change the
    // result.
    char[] arrayOfChar = new char[13];
    // The cast to char keeps only the low 16 bits, so the 0xFFFF prefix of the constant has no
    // effect. The result is (seed ^ 0xD6AE) & 0xFFFF, and the same holds for every 0xFFFF-prefixed
    // seed constant in this class.
    arrayOfChar[7] = ((char)(paramInt ^ 0xFFFFD6AE));
    // Every slot works out to the seed XORed with one fixed constant. XORing the seed with some d
    // therefore XORs every returned character with that same d, and no seed can change one slot
    // alone.
    arrayOfChar[2] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0xA));
    arrayOfChar[12] = ((char)(arrayOfChar[2] ^ 0x15));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x4));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x35));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x17));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1B));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0xA));
    arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x1A));
    arrayOfChar[9] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[11] = ((char)(arrayOfChar[0] ^ 0x10));
    return arrayOfChar;
  }
  
  private char[] decodeChars102(int paramInt)
  {
    // Ten slots, each assigned exactly once. The order of the lines follows their dependencies,
    // not the indexes.
    char[] arrayOfChar = new char[10];
    arrayOfChar[3] = ((char)(paramInt ^ 0x4649));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[1] ^ 0x13));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0x19));
    arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0x3));
    arrayOfChar[9] = ((char)(arrayOfChar[4] ^ 0x6));
    arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x37));
    arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0x11));
    return arrayOfChar;
  }
  
  private char[] decodeChars182(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[12] = ((char)(paramInt ^ 0x1690));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x26));
    arrayOfChar[8] = ((char)(arrayOfChar[12] ^ 0x6));
    arrayOfChar[7] = ((char)(arrayOfChar[12] ^ 0x21));
    arrayOfChar[3] = ((char)(arrayOfChar[7] ^ 0xB));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x25));
    arrayOfChar[11] = ((char)(arrayOfChar[12] ^ 0x2F));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x12));
    arrayOfChar[9] = ((char)(arrayOfChar[12] ^ 0x25));
    arrayOfChar[15] = ((char)(arrayOfChar[9] ^ 0xD));
    arrayOfChar[13] = ((char)(arrayOfChar[9] ^ 0x8));
    arrayOfChar[16] = ((char)(arrayOfChar[8] ^ 0x2D));
    // This is computed the same way as slot 4 (slot 3 ^ 0xF), so slots 4 and 14 always hold the
    // same character.
    arrayOfChar[14] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x2B));
    arrayOfChar[0] = ((char)(arrayOfChar[15] ^ 0x5));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0xC));
    arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0xE));
    return arrayOfChar;
  }
  
  private char[] decodeChars82(int paramInt)
  {
    char[] arrayOfChar = new char[8];
    arrayOfChar[4] = ((char)(paramInt ^ 0xFFFF9F8C));
    arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x19));
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x13));
    arrayOfChar[5] = ((char)(arrayOfChar[4] ^ 0xC));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x1E));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x31));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x15));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x2A));
    return arrayOfChar;
  }
  
  private char[] decodeChars202(int paramInt)
  {
    char[] arrayOfChar = new char[20];
    arrayOfChar[5] = ((char)(paramInt ^ 0xFFFFAD20));
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x30));
    arrayOfChar[7] = ((char)(arrayOfChar[5] ^ 0x31));
    arrayOfChar[16] = ((char)(arrayOfChar[0] ^ 0x1F));
    arrayOfChar[9] = ((char)(arrayOfChar[0] ^ 0x1E));
    arrayOfChar[13] = ((char)(arrayOfChar[16] ^ 0x21));
    arrayOfChar[2] = ((char)(arrayOfChar[16] ^ 0x7));
    arrayOfChar[17] = ((char)(arrayOfChar[7] ^ 0x25));
    arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x2A));
    arrayOfChar[18] = ((char)(arrayOfChar[13] ^ 0x3D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1E));
    arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[19] = ((char)(arrayOfChar[1] ^ 0x19));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0xC));
    arrayOfChar[14] = ((char)(arrayOfChar[9] ^ 0x1F));
    arrayOfChar[15] = ((char)(arrayOfChar[1] ^ 0x10));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x3D));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x6));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0xA));
    arrayOfChar[6] = ((char)(arrayOfChar[11] ^ 0x15));
    return arrayOfChar;
  }
  
  private char[] decodeChars112(int paramInt)
  {
    char[] arrayOfChar = new char[11];
    arrayOfChar[2] = ((char)(paramInt ^ 0x2D47));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x3C));
    arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x3A));
    arrayOfChar[5] = ((char)(arrayOfChar[7] ^ 0x18));
    arrayOfChar[9] = ((char)(arrayOfChar[7] ^ 0x1C));
    // XOR with 0x0 copies a value, so slot 1 always equals slot 9. Likewise slot 4 below always
    // equals slot 7.
    arrayOfChar[1] = ((char)(arrayOfChar[9] ^ 0x0));
    arrayOfChar[4] = ((char)(arrayOfChar[7] ^ 0x0));
    arrayOfChar[6] = ((char)(arrayOfChar[1] ^ 0x27));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x3C));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x1D));
    arrayOfChar[8] = ((char)(arrayOfChar[4] ^ 0xE));
    return arrayOfChar;
  }
  
  private char[] decodeChars17(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[5] = ((char)(paramInt ^ 0x6F79));
    arrayOfChar[10] = ((char)(arrayOfChar[5] ^ 0x5));
    arrayOfChar[2] = ((char)(arrayOfChar[5] ^ 0x9));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x6));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x11));
    // XOR with 0x0 makes slot 12 a copy of slot 1.
    arrayOfChar[12] = ((char)(arrayOfChar[1] ^ 0x0));
    arrayOfChar[16] = ((char)(arrayOfChar[1] ^ 0x6));
    arrayOfChar[4] = ((char)(arrayOfChar[16] ^ 0x31));
    arrayOfChar[6] = ((char)(arrayOfChar[12] ^ 0x1D));
    arrayOfChar[14] = ((char)(arrayOfChar[4] ^ 0x2D));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0xA));
    arrayOfChar[9] = ((char)(arrayOfChar[5] ^ 0x20));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0x16));
    arrayOfChar[15] = ((char)(arrayOfChar[6] ^ 0xC));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x2));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x8));
    arrayOfChar[13] = ((char)(arrayOfChar[1] ^ 0x11));
    return arrayOfChar;
  }
  
  private char[] decodeChars17b(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    // Slot 14 is the root here, and every other slot derives from it through the chain below.
    arrayOfChar[14] = ((char)(paramInt ^ 0xFFFFC36E));
    arrayOfChar[0] = ((char)(arrayOfChar[14] ^ 0xC));
    arrayOfChar[10] = ((char)(arrayOfChar[14] ^ 0xA));
    arrayOfChar[4] = ((char)(arrayOfChar[10] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[10] ^ 0x2));
    arrayOfChar[9] = ((char)(arrayOfChar[2] ^ 0x20));
    arrayOfChar[11] = ((char)(arrayOfChar[0] ^ 0x11));
    arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x2B));
    arrayOfChar[1] = ((char)(arrayOfChar[10] ^ 0xD));
    arrayOfChar[16] = ((char)(arrayOfChar[2] ^ 0x18));
    arrayOfChar[5] = ((char)(arrayOfChar[10] ^ 0x6));
    arrayOfChar[3] = ((char)(arrayOfChar[9] ^ 0x23));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x2B));
    arrayOfChar[8] = ((char)(arrayOfChar[16] ^ 0xE));
    arrayOfChar[13] = ((char)(arrayOfChar[9] ^ 0x37));
    arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x5));
    arrayOfChar[15] = ((char)(arrayOfChar[4] ^ 0x18));
    return arrayOfChar;
  }
  
  private char[] decodeChars2(int paramInt)
  {
    char[] arrayOfChar = new char[2];
    // The two characters always differ by exactly 0xD under XOR, whatever the seed.
    arrayOfChar[0] = ((char)(paramInt ^ 0xFFFFDB23));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0xD));
    return arrayOfChar;
  }
  
  private char[] decodeChars17c(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[4] = ((char)(paramInt ^ 0x551D));
    arrayOfChar[16] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0xA));
    arrayOfChar[7] = ((char)(arrayOfChar[13] ^ 0x12));
    arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x1F));
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x1D));
    arrayOfChar[15] = ((char)(arrayOfChar[6] ^ 0xB));
    arrayOfChar[9] = ((char)(arrayOfChar[16] ^ 0xD));
    arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x2));
    // Slots 16 and 11 are both slot 4 ^ 0x7, and slot 1 is slot 16 ^ 0x0, so these three slots
    // always hold the same character.
    arrayOfChar[11] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[5] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[8] = ((char)(arrayOfChar[15] ^ 0x11));
    arrayOfChar[12] = ((char)(arrayOfChar[10] ^ 0x20));
    arrayOfChar[2] = ((char)(arrayOfChar[12] ^ 0x25));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x6));
    arrayOfChar[14] = ((char)(arrayOfChar[15] ^ 0x7));
    arrayOfChar[1] = ((char)(arrayOfChar[16] ^ 0x0));
    return arrayOfChar;
  }
  
  private char[] decodeChars7(int paramInt)
  {
    char[] arrayOfChar = new char[7];
    arrayOfChar[4] = ((char)(paramInt ^ 0x7061));
    arrayOfChar[5] = ((char)(arrayOfChar[4] ^ 0xC));
    arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x4));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x4));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x15));
    // XOR with 0x0 makes slot 2 a copy of slot 1.
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x0));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x3E));
    return arrayOfChar;
  }
  
  private char[] decodeChars242(int paramInt)
  {
    char[] arrayOfChar = new char[24];
    arrayOfChar[1] = ((char)(paramInt ^ 0x5329));
    arrayOfChar[12] = ((char)(arrayOfChar[1] ^ 0x32));
    arrayOfChar[2] = ((char)(arrayOfChar[12] ^ 0x4));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x2B));
    arrayOfChar[21] = ((char)(arrayOfChar[3] ^ 0x1));
    arrayOfChar[14] = ((char)(arrayOfChar[1] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[12] ^ 0x24));
    arrayOfChar[23] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[22] = ((char)(arrayOfChar[2] ^ 0x24));
    arrayOfChar[9] = ((char)(arrayOfChar[23] ^ 0x14));
    arrayOfChar[18] = ((char)(arrayOfChar[1] ^ 0x4));
    arrayOfChar[16] = ((char)(arrayOfChar[21] ^ 0x2B));
    arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x21));
    arrayOfChar[5] = ((char)(arrayOfChar[18] ^ 0x15));
    arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x3));
    arrayOfChar[20] = ((char)(arrayOfChar[3] ^ 0x2));
    arrayOfChar[10] = ((char)(arrayOfChar[3] ^ 0x1E));
    arrayOfChar[11] = ((char)(arrayOfChar[8] ^ 0x20));
    arrayOfChar[19] = ((char)(arrayOfChar[4] ^ 0xF));
    arrayOfChar[6] = ((char)(arrayOfChar[23] ^ 0x8));
    // XOR with 0x0 makes slot 15 a copy of slot 11.
    arrayOfChar[15] = ((char)(arrayOfChar[11] ^ 0x0));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x7));
    arrayOfChar[13] = ((char)(arrayOfChar[19] ^ 0x1B));
    arrayOfChar[17] = ((char)(arrayOfChar[12] ^ 0x2E));
    return arrayOfChar;
  }
  
  private char[] decodeChars5(int paramInt)
  {
    char[] arrayOfChar = new char[5];
    arrayOfChar[3] = ((char)(paramInt ^ 0x2154));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x3));
    // Slot 2 is slot 3 ^ 0x3, so XORing it with 0x3 again gives slot 3 back; slot 1 always equals
    // slot 3. Slot 4 is then slot 3 ^ 0x17, the same as slot 0.
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x3));
    arrayOfChar[4] = ((char)(arrayOfChar[1] ^ 0x17));
    return arrayOfChar;
  }
  
  private char[] decodeChars24b(int paramInt)
  {
    char[] arrayOfChar = new char[24];
    arrayOfChar[14] = ((char)(paramInt ^ 0xFFFFD7C5));
    arrayOfChar[6] = ((char)(arrayOfChar[14] ^ 0x2C));
    // Slot 6 is slot 14 ^ 0x2C, so slot 6 ^ 0x2C cancels back to slot 14. Slot 4 always equals
    // slot 14.
    arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x2C));
    // Slots 3 and 11 are slot 14 ^ 0x0, and slot 13 is slot 8 ^ 0x0. Editing a source slot changes
    // its copies too.
    arrayOfChar[3] = ((char)(arrayOfChar[14] ^ 0x0));
    arrayOfChar[18] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[0] = ((char)(arrayOfChar[18] ^ 0x1B));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[1] = ((char)(arrayOfChar[14] ^ 0x16));
    arrayOfChar[2] = ((char)(arrayOfChar[18] ^ 0x3C));
    arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0xD));
    arrayOfChar[11] = ((char)(arrayOfChar[14] ^ 0x0));
    arrayOfChar[20] = ((char)(arrayOfChar[6] ^ 0x2A));
    arrayOfChar[21] = ((char)(arrayOfChar[7] ^ 0xB));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x19));
    arrayOfChar[15] = ((char)(arrayOfChar[20] ^ 0xD));
    arrayOfChar[12] = ((char)(arrayOfChar[21] ^ 0xB));
    arrayOfChar[9] = ((char)(arrayOfChar[18] ^ 0x17));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x2A));
    arrayOfChar[17] = ((char)(arrayOfChar[1] ^ 0x23));
    arrayOfChar[16] = ((char)(arrayOfChar[10] ^ 0x4));
    arrayOfChar[13] = ((char)(arrayOfChar[8] ^ 0x0));
    arrayOfChar[22] = ((char)(arrayOfChar[3] ^ 0x16));
    arrayOfChar[19] = ((char)(arrayOfChar[20] ^ 0xC));
    arrayOfChar[23] = ((char)(arrayOfChar[7] ^ 0x1D));
    return arrayOfChar;
  }
  
  private char[] decodeChars10b(int paramInt)
  {
    char[] arrayOfChar = new char[10];
    arrayOfChar[0] = ((char)(paramInt ^ 0x227E));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x15));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x12));
    arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x6));
    // XOR with 0x0 makes slot 1 a copy of slot 4.
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x0));
    arrayOfChar[6] = ((char)(arrayOfChar[8] ^ 0x1C));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0x12));
    arrayOfChar[9] = ((char)(arrayOfChar[7] ^ 0x15));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x26));
    return arrayOfChar;
  }
  
  private char[] decodeChars18b(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[11] = ((char)(paramInt ^ 0xFFFFAA45));
    arrayOfChar[17] = ((char)(arrayOfChar[11] ^ 0x7));
    // XOR with 0x0 makes slot 0 a copy of slot 11.
    arrayOfChar[0] = ((char)(arrayOfChar[11] ^ 0x0));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x6));
    arrayOfChar[16] = ((char)(arrayOfChar[11] ^ 0x6));
    arrayOfChar[12] = ((char)(arrayOfChar[16] ^ 0xC));
    arrayOfChar[8] = ((char)(arrayOfChar[16] ^ 0x1B));
    arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x21));
    arrayOfChar[5] = ((char)(arrayOfChar[17] ^ 0x19));
    arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x1));
    arrayOfChar[14] = ((char)(arrayOfChar[12] ^ 0x17));
    arrayOfChar[9] = ((char)(arrayOfChar[14] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1C));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x21));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0x3C));
    arrayOfChar[10] = ((char)(arrayOfChar[12] ^ 0x5));
    arrayOfChar[13] = ((char)(arrayOfChar[14] ^ 0x15));
    arrayOfChar[15] = ((char)(arrayOfChar[5] ^ 0x1E));
    return arrayOfChar;
  }
  
  private char[] decodeChars122(int paramInt)
  {
    char[] arrayOfChar = new char[12];
    arrayOfChar[3] = ((char)(paramInt ^ 0xFFFFD6CA));
    arrayOfChar[7] = ((char)(arrayOfChar[3] ^ 0x6));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[2] ^ 0x4));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x24));
    arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0x3D));
    arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x4));
    // XOR with 0x0 makes slot 0 a copy of slot 3.
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x0));
    arrayOfChar[11] = ((char)(arrayOfChar[5] ^ 0x2E));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[9] = ((char)(arrayOfChar[5] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[8] ^ 0x1));
    return arrayOfChar;
  }
  
  private char[] decodeChars192(int paramInt)
  {
    char[] arrayOfChar = new char[19];
    arrayOfChar[3] = ((char)(paramInt ^ 0x774E));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0x13));
    arrayOfChar[12] = ((char)(arrayOfChar[3] ^ 0x23));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x1D));
    arrayOfChar[16] = ((char)(arrayOfChar[13] ^ 0x20));
    arrayOfChar[15] = ((char)(arrayOfChar[12] ^ 0x3A));
    arrayOfChar[6] = ((char)(arrayOfChar[16] ^ 0x36));
    arrayOfChar[7] = ((char)(arrayOfChar[13] ^ 0x14));
    arrayOfChar[9] = ((char)(arrayOfChar[15] ^ 0x19));
    arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x1A));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0xC));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0x3A));
    arrayOfChar[17] = ((char)(arrayOfChar[13] ^ 0x7));
    arrayOfChar[18] = ((char)(arrayOfChar[2] ^ 0x18));
    arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0x3C));
    arrayOfChar[14] = ((char)(arrayOfChar[10] ^ 0x2));
    arrayOfChar[8] = ((char)(arrayOfChar[12] ^ 0x3E));
    arrayOfChar[11] = ((char)(arrayOfChar[17] ^ 0x1C));
    return arrayOfChar;
  }
  
  private char[] decodeChars11b(int paramInt)
  {
    char[] arrayOfChar = new char[11];
    arrayOfChar[6] = ((char)(paramInt ^ 0xFFFFB397));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x1));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x16));
    // This is computed the same way as slot 1 (slot 3 ^ 0x16), so slots 1 and 10 are always equal.
    arrayOfChar[10] = ((char)(arrayOfChar[3] ^ 0x16));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x1A));
    arrayOfChar[9] = ((char)(arrayOfChar[4] ^ 0xD));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x1D));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x1));
    arrayOfChar[7] = ((char)(arrayOfChar[10] ^ 0x26));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0x35));
    return arrayOfChar;
  }
  
  private char[] decodeChars18c(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[8] = ((char)(paramInt ^ 0x2B99));
    arrayOfChar[6] = ((char)(arrayOfChar[8] ^ 0x3A));
    arrayOfChar[7] = ((char)(arrayOfChar[8] ^ 0x1B));
    arrayOfChar[13] = ((char)(arrayOfChar[6] ^ 0x2F));
    arrayOfChar[15] = ((char)(arrayOfChar[7] ^ 0x6));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x26));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1B));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x6));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0xF));
    arrayOfChar[14] = ((char)(arrayOfChar[7] ^ 0x1B));
    // This is computed the same way as slot 0 (slot 6 ^ 0x27), so slots 0 and 9 are always equal.
    arrayOfChar[9] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[17] = ((char)(arrayOfChar[9] ^ 0x7));
    arrayOfChar[16] = ((char)(arrayOfChar[1] ^ 0x1C));
    arrayOfChar[12] = ((char)(arrayOfChar[2] ^ 0x30));
    arrayOfChar[11] = ((char)(arrayOfChar[8] ^ 0x1D));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x1F));
    return arrayOfChar;
  }
  
  private char[] decodeChars92(int paramInt)
  {
    char[] arrayOfChar = new char[9];
    arrayOfChar[6] = ((char)(paramInt ^ 0xFFFF8B77));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[0] = ((char)(arrayOfChar[8] ^ 0xB));
    arrayOfChar[7] = ((char)(arrayOfChar[8] ^ 0x1));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0x1A));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x3E));
    arrayOfChar[1] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x38));
    return arrayOfChar;
  }
  
  private char[] decodeChars13b(int paramInt)
  {
    char[] arrayOfChar = new char[13];
    arrayOfChar[9] = ((char)(paramInt ^ 0xFFFFD9B1));
    arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x8));
    // This is computed the same way as slot 8, so slots 3 and 8 are always equal.
    arrayOfChar[3] = ((char)(arrayOfChar[9] ^ 0x8));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0xA));
    arrayOfChar[10] = ((char)(arrayOfChar[2] ^ 0x3C));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0x1B));
    // This is computed the same way as slot 11, so slots 6 and 11 are always equal.
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0x1B));
    arrayOfChar[12] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x37));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x8));
    // Slot 5 is slot 8 ^ 0x37, so XORing it with 0x37 again cancels back to slot 8. Slot 0
    // therefore matches slots 8 and 3.
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x37));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x1E));
    return arrayOfChar;
  }
  
  private char[] decodeChars22(int paramInt)
  {
    char[] arrayOfChar = new char[22];
    arrayOfChar[16] = ((char)(paramInt ^ 0x482B));
    arrayOfChar[12] = ((char)(arrayOfChar[16] ^ 0x1E));
    arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0x33));
    arrayOfChar[3] = ((char)(arrayOfChar[16] ^ 0x11));
    arrayOfChar[9] = ((char)(arrayOfChar[16] ^ 0x1D));
    arrayOfChar[4] = ((char)(arrayOfChar[12] ^ 0x7));
    arrayOfChar[11] = ((char)(arrayOfChar[3] ^ 0x6));
    arrayOfChar[21] = ((char)(arrayOfChar[3] ^ 0x2));
    arrayOfChar[15] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[7] = ((char)(arrayOfChar[21] ^ 0x11));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x12));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x3D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1E));
    arrayOfChar[10] = ((char)(arrayOfChar[11] ^ 0x1));
    arrayOfChar[13] = ((char)(arrayOfChar[11] ^ 0x20));
    arrayOfChar[2] = ((char)(arrayOfChar[16] ^ 0x1B));
    arrayOfChar[20] = ((char)(arrayOfChar[0] ^ 0x5));
    // XOR with 0x0 makes slot 6 a copy of slot 7.
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x0));
    arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x2C));
    arrayOfChar[18] = ((char)(arrayOfChar[3] ^ 0x27));
    arrayOfChar[14] = ((char)(arrayOfChar[11] ^ 0x1D));
    arrayOfChar[19] = ((char)(arrayOfChar[9] ^ 0xE));
    return arrayOfChar;
  }
}
