/*
 * Converts between bytes and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding)
 * using two lookup tables filled once in the static block. ENCODE_TABLE maps a 6-bit value to its
 * character, and DECODE_TABLE maps an ASCII character back to its value or to -1. encode walks the
 * input three bytes at a time and pads a one- or two-byte remainder. decode first compacts out
 * whitespace with removeWhitespace, then checks each character through isBase64Char and isPadding,
 * and returns null instead of throwing on malformed text.
 */
package com.alipay.sdk.crypto;

public final class Base642 {
   public static final int ASCII_TABLE_SIZE = 128;
   public static final int BITS_PER_GROUP = 24;
   public static final int BITS_PER_HALF_GROUP = 16;
   public static final int BITS_PER_BYTE = 8;
   public static final int BITS_PER_NIBBLE = 4;
   public static final char PAD_CHAR = '=';
   public static final int ALPHABET_SIZE = 64;
   /**
    * Selects the sign bit of a byte; encode uses it to spot negative bytes, whose arithmetic right
    * shift copies in ones.
    */
   public static final int HIGH_BIT_MASK = -128;
   /**
    * Indexed by char code, with every entry -1 except the 64 alphabet characters, so any char
    * below 128 can be looked up directly.
    */
   public static final byte[] DECODE_TABLE = new byte[ASCII_TABLE_SIZE];
   public static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

   // Decoding and encoding tables
   static {
      // Mark all ascii characters invalid
      for (int i = 0; i < ASCII_TABLE_SIZE; i++) {
         DECODE_TABLE[i] = -1;
      }

      // Set the valid ascii as its base64 value
      for (int i = 'Z'; i >= 'A'; i--) {
         DECODE_TABLE[i] = (byte) (i - 'A');
      }

      for (int i = 'z'; i >= 'a'; i--) {
         DECODE_TABLE[i] = (byte) (26 + (i - 'a'));
      }

      for (int i = '9'; i >= '0'; i--) {
         DECODE_TABLE[i] = (byte) (52 + (i - '0'));
      }

      DECODE_TABLE['+'] = 62;
      DECODE_TABLE['/'] = 63;

      // Fill encode table
      for (int i = 0; i <= 25; i++) {
         ENCODE_TABLE[i] = (char) ('A' + i);
      }

      for (int i = 26, j = 0; i <= 51; i++, j++) {
         ENCODE_TABLE[i] = (char) ('a' + j);
      }

      for (int i = 52, j = 0; i <= 61; i++, j++) {
         ENCODE_TABLE[i] = (char) ('0' + j);
      }

     ENCODE_TABLE[62] = (char) '+';
     ENCODE_TABLE[63] = (char) '/';
   }

   /**
    * Remove the whitespaces from the character array to make it dense
    */
   public static int removeWhitespace(char[] array) {
      int index = 0;

      if (array == null) {
         return 0;
      }

      for (char c : array) {
         // Move on non-space character
         if (!isWhitespace(c)) {
            array[index++] = c;
         }
      }

      return index;
   }

   /**
    * Encode a byte array into Base64 form.
    */
   public static String encode(byte[] src) {
      if (src == null) {
         return null;
      }

      // The bit count decides the layout: each 24 bits make one four-character group and the
      // remainder (0, 8 or 16) tells how many bytes are left over; e.g. 4 bytes give 32 bits, one
      // full group and remainder 8.
      long bits = src.length * BITS_PER_BYTE;
      if (bits == 0) {
         // An empty input yields a zero-length string.
         return new String(emptyCharArray((0x1cf3d66d ^ 0x66152afb) - 76)).intern();
      }

      int nibbles = (int) (bits % BITS_PER_GROUP);
      int groups = (int) (bits / BITS_PER_GROUP);

      // A partial group still takes four characters because it is filled out with '=', so 4 input
      // bytes need 8 chars.
      char[] encoded = new char[(nibbles != 0 ? groups + 1 : groups) * 4];
      int srcIndex = 0, destIndex = 0;
      byte byte1, byte2, byte3;
      byte group1, group2;
      byte index1, index2, index3;

      // Each full group of three bytes yields four characters
      for (int i = 0; i < groups; i++) {
         byte1 = src[srcIndex++];
         byte2 = src[srcIndex++];
         byte3 = src[srcIndex++];
         group1 = (byte) (byte1 & 0x3);
         group2 = (byte) (byte2 & 0xf);

         // Java bytes are signed and >> copies the sign bit, so for a negative byte the XOR clears
         // the copied ones: 0xFF >> 2 is -1, and -1 ^ 0xc0 cast to byte is 63, the correct top six
         // bits.
         if ((byte1 & HIGH_BIT_MASK) != 0) {
            index1 = (byte) (byte1 >> 2 ^ 0xc0);
         } else {
            index1 = (byte) (byte1 >> 2);
         }

         if ((byte2 & HIGH_BIT_MASK) != 0) {
            index2 = (byte) (byte2 >> 4 ^ 0xf0);
         } else {
            index2 = (byte) (byte2 >> 4);
         }

         if ((byte3 & HIGH_BIT_MASK) != 0) {
            index3 = (byte) (byte3 >> 6 ^ 0xfc);
         } else {
            index3 = (byte) (byte3 >> 6);
         }

         // Trace for "Man" (77, 97, 110): 77>>2=19 gives 'T'; (77&3)<<4 | 97>>4 = 16|6 = 22 gives
         // 'W'; (97&0xf)<<2 | 110>>6 = 4|1 = 5 gives 'F'; 110&0x3f = 46 gives 'u', so the output
         // is "TWFu".
         encoded[destIndex++] = ENCODE_TABLE[index1];
         encoded[destIndex++] = ENCODE_TABLE[group1 << 4 | index2];
         encoded[destIndex++] = ENCODE_TABLE[group2 << 2 | index3];
         encoded[destIndex++] = ENCODE_TABLE[byte3 & 0x3f];
      }

      // One leftover byte gives two characters, the second holding its low two bits shifted up
      // with zero fill, followed by two '=' characters.
      if (nibbles == 8) {
         group1 = group2 = src[srcIndex];
         group1 &= 0x3;
         if ((group2 & HIGH_BIT_MASK) != 0) {
            index1 = (byte) (group2 >> 2 ^ 0xc0);
         } else {
            index1 = (byte) (group2 >> 2);
         }
         encoded[destIndex ++] = ENCODE_TABLE[index1];
         encoded[destIndex ++] = ENCODE_TABLE[group1 << 4];
         encoded[destIndex++] = '=';
         encoded[destIndex++] = '=';
      } else if (nibbles == 16) {
         // Two leftover bytes give three characters plus one '='; the third holds the second
         // byte's low four bits shifted up with zero fill.
         byte1 = src[srcIndex++];
         byte2 = src[srcIndex];
         group1 = (byte) (byte1 & 0x3);
         group2 = (byte) (byte2 & 0xf);

         if ((byte1 & HIGH_BIT_MASK) != 0) {
            index1 = (byte) (byte1 >> 2 ^ 0xc0);
         } else {
            index1 = (byte) (byte1 >> 2);
         }

         if ((byte2 & HIGH_BIT_MASK) != 0) {
            index2 = (byte) (byte2 >> 4 ^ 0xf0);
         } else {
            index2 = (byte) (byte2 >> 4);
         }

         encoded[destIndex++] = ENCODE_TABLE[index1];
         encoded[destIndex++] = ENCODE_TABLE[group1 << 4 | index2];
         encoded[destIndex++] = ENCODE_TABLE[group2 << 2];
         encoded[destIndex++] = '=';
      }

      return new String(encoded);
   }

   /**
    * Determine whether it is a single character in Base64 encoding table.
    */
   public static boolean isBase64Char(char c) {
      // Chars at or above 128 would index past DECODE_TABLE, so they are rejected before the
      // lookup.
      if (c >= ASCII_TABLE_SIZE) {
         return false;
      }

      if (DECODE_TABLE[c] == -1) {
         return false;
      }

      return true;
   }

   /**
    * Determine whether it is a single character for padding in Base64 encoding table.
    */
   public static boolean isPadding(char c) {
      return c == PAD_CHAR;
   }

   /**
    * Determine whether the character is whitespace.
    */
   public static boolean isWhitespace(char c) {
      return c == ' ' || c == '\r' || c == '\n' || c == '\t';
   }

   /**
    * Decode a Base64 string into a byte array, ignoring whitespace. Returns null
    * for malformed input.
    */
   public static byte[] decode(String data) {
      if (data == null) {
         return null;
      }

      char[] chars = data.toCharArray();
      // Only the first length chars count after compaction, and the total must be a multiple of
      // four because padding is always written out.
      int length = removeWhitespace(chars);
      if (length % 4 != 0) {
         return null;
      }

      byte[] result = null;
      // length now counts four-character groups; zero groups, from empty or all-whitespace input,
      // decode to an empty array.
      length /= 4;
      if (length == 0) {
         return new byte[0];
      }

      // All groups but the last one carry no padding
      int tail = length - 1;
      // Sized for full groups; when the last group is padded, the bytes are copied into a shorter
      // array.
      byte[] decoded = new byte[length * 3];
      char c1, c2;
      char c3, c4;
      byte byte1, byte2, byte3, byte4;
      byte group1, group2, group3;
      int srcIndex = 0, destIndex = 0;
      // Every group before the last must hold four alphabet chars, so an '=' here fails
      // isBase64Char and the whole decode returns null.
      for (; tail > 0; tail--) {
         // Guarantee all characters should be valid
         c1 = chars[srcIndex++];
         if (!isBase64Char(c1)) {
            return null;
         }

         c2 = chars[srcIndex++];
         if (!isBase64Char(c2)) {
            return null;
         }

         c3 = chars[srcIndex++];
         if (!isBase64Char(c3)) {
            return null;
         }

         c4 = chars[srcIndex++];
         if (!isBase64Char(c4)) {
            return null;
         }

         byte1 = DECODE_TABLE[c1];
         byte2 = DECODE_TABLE[c2];
         byte3 = DECODE_TABLE[c3];
         byte4 = DECODE_TABLE[c4];
         // Reassembles the 24 bits: the values are 0..63, so the shifts pull in no sign bits, and
         // the byte casts drop the bits above eight.
         group1 = (byte) (byte1 << 2 | byte2 >> 4);
         group2 = (byte) ((byte2 & 0xf) << 4 | ((byte3 >> 2) & 0xf));
         group3 = (byte) (byte3 << 6 | byte4);
         decoded[destIndex++] = group1;
         decoded[destIndex++] = group2;
         decoded[destIndex++] = group3;
      }

      // Only the last group may carry padding; result stays null, and null is returned, unless one
      // of the three accepted shapes below matches.
      c1 = chars[srcIndex++];
      if (isBase64Char(c1)) {
         c2 = chars[srcIndex++];
         if (isBase64Char(c2)) {
            byte1 = DECODE_TABLE[c1];
            byte2 = DECODE_TABLE[c2];
            c3 = chars[srcIndex++];
            c4 = chars[srcIndex++];
            if (isBase64Char(c3) && isBase64Char(c4)) {
               byte3 = DECODE_TABLE[c3];
               byte4 = DECODE_TABLE[c4];
               group1 = (byte) (byte1 << 2 | byte2 >> 4);
               group2 = (byte) ((byte2 & 0xf) << 4 | ((byte3 >> 2) & 0xf));
               group3 = (byte) (byte3 << 6 | byte4);
               decoded[destIndex++] = group1;
               decoded[destIndex++] = group2;
               decoded[destIndex] = group3;
               result = decoded;
            } else if (isPadding(c3) && isPadding(c4)) {
               // For "xx==" the low four bits of the second char must be zero, the zero fill
               // encode writes there; otherwise result stays null.
               if ((byte2 & 0xf) == 0) {
                  byte[] padding = new byte[destIndex + 1];
                  System.arraycopy(decoded, 0, padding, 0, destIndex);
                  padding[destIndex] = (byte) (byte1 << 2 | byte2 >> 4);
                  result = padding;
               }
            } else if (isBase64Char(c3) && isPadding(c4)) {
               byte3 = DECODE_TABLE[c3];
               // For "xxx=" the low two bits of the third char must be zero; e.g. "TWE=" gives
               // T=19, W=22, E=4, and 4&3 is 0, so it decodes to 77, 97 ("Ma").
               if ((byte3 & 0x3) == 0) {
                  byte[] padding = new byte[destIndex + 2];
                  System.arraycopy(decoded, 0, padding, 0, destIndex);
                  padding[destIndex++] = (byte) (byte1 << 2 | byte2 >> 4);
                  padding[destIndex] = (byte) ((byte2 & 0xf) << 4 | ((byte3 >> 2) & 0xf));
                  result = padding;
               }
            }
         }
      }

      return result;
   }

   /**
    * Returns a zero-length array whatever its argument.
    */
   private static char[] emptyCharArray(int i) {
      return new char[0];
   }

}
