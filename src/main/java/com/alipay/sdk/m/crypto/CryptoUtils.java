/*
 * Converts strings to and from hex-encoded ciphertext. encryptString feeds the input's
 * default-charset bytes, with the key from getAesKey, into aesEncrypt and hex-encodes the result;
 * decryptString reverses this with hexToBytes and aesDecrypt. Both cipher methods rebuild their
 * algorithm and transformation names from character arithmetic on every call and take their IV
 * from getAesIv, so a round trip only works when both sides produce the same key and IV. Failures
 * in either string method are swallowed and reported as null, and the class keeps no state between
 * calls.
 */
package com.alipay.sdk.m.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Returns null instead of throwing when key lookup or encryption fails. A null input also ends
     * in null, because its getBytes call throws inside the try. The bytes use the platform default
     * charset, so decryptString must run under the same default to get the text back.
     */
    public static String encryptString(String input) {
        byte[] encrypted = null;
        try {
            encrypted = aesEncrypt(getAesKey(), input.getBytes());
        } catch (Exception ignored) {
        }
        return encrypted != null ? bytesToHex(encrypted) : null;
    }

    public static String bytesToHex(byte[] data) {
        // A null array yields an empty string, not null, so callers cannot tell null input from a
        // zero-length array.
        if (data == null) {
            return new String(new char[0]).intern();
        }

        // Each byte becomes exactly two characters, so the capacity matches the final length; a
        // 3-byte array gives 6 characters.
        StringBuffer hex = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            appendHexByte(hex, data[i]);
        }
        return hex.toString();
    }

    /**
     * Splits the byte into high and low nibbles, each 0..15, and appends the matching two digits
     * from a 16-character table. The shift sign-extends negative bytes, so the mask is what keeps
     * hi in range. For (byte)0xAB the value is -85: -85 >> 4 is -6, and -6 & 0x0f is 10, while lo
     * is -85 & 0x0f, which is 11.
     */
    public static void appendHexByte(StringBuffer buffer, byte value) {
        int hi = ((value) >> 4) & 0x0f;
        int lo = (value) & 0x0f;

        // The table is rebuilt on every call. Each entry after the first is derived from one set
        // earlier, so the assignments must stay in this order.
        char[] chars = new char[16];
        chars[14] = (char) (0xffff9232 ^ 0xffff9277);
        chars[0] = (char) (chars[14] ^ 0x75);
        chars[15] = (char) (chars[0] ^ 0x76);
        chars[1] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[15] ^ 0x74);
        chars[9] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 7);
        chars[11] = (char) (chars[5] ^ 0x77);
        chars[4] = (char) (chars[14] ^ 0x71);
        chars[3] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[0] ^ 8);
        chars[13] = (char) (chars[5] ^ 0x71);
        chars[6] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[2] ^ 0x73);
        chars[7] = (char) (chars[10] ^ 0x76);
        chars[12] = (char) (chars[13] ^ 7);

        // hi and lo index this string, so the character at position n is the digit written for
        // nibble n.
        String hexDigits = new String(chars).intern();
        buffer
                .append(hexDigits.charAt(hi))
                .append(hexDigits.charAt(lo));
    }

    public static byte[] getAesKey() throws Exception {
        // Placeholder key material
        byte[] keyMaterial = new byte[16];
        // Exceptions from Rc4Util.decrypt propagate to encryptString and decryptString, which turn
        // them into null.
        return Rc4Util.decrypt(keyMaterial);
    }

    /**
     * Reads the string two characters at a time as base-16 values, so "0aff" gives {0x0a,
     * (byte)0xff}. Integer division drops an odd trailing character. A non-hex pair throws
     * NumberFormatException, and a null string throws before the loop.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int idx = 0; idx < result.length; idx++) {
            int start = idx * 2;
            int value = Integer.valueOf(hex.substring(start, start + 2), 16);
            // The cast keeps the low 8 bits, so "ff" (255) is stored as -1.
            result[idx] = (byte) value;
        }
        return result;
    }

    /**
     * Wraps the caller's key in a key spec under an algorithm name assembled from chars. It then
     * gets a Cipher for a transformation name assembled the same way and runs it once over the
     * whole input. Each char is derived from one assigned earlier, so reordering the assignments
     * changes the names.
     */
    public static byte[] aesEncrypt(byte[] key, byte[] data) throws Exception {
        char[] algoChars = new char[3];
        algoChars[2] = (char) (0xFFFFAA5A ^ 0xFFFFAA09);
        algoChars[0] = (char) (algoChars[2] ^ 0x12);
        algoChars[1] = (char) (algoChars[2] ^ 0x16);
        String algorithm = new String(algoChars).intern();

        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);

        char[] cipherChars = new char[20];
        cipherChars[19] = (char) (0x6C4F ^ 0x6C28);
        cipherChars[17] = (char) (cipherChars[19] ^ 0x0E);
        cipherChars[13] = (char) (cipherChars[17] ^ 0x39);
        cipherChars[6] = (char) (cipherChars[17] ^ 0x2A);
        cipherChars[18] = (char) (cipherChars[6] ^ 0x2D);
        cipherChars[16] = (char) (cipherChars[6] ^ 0x27);
        cipherChars[9] = (char) (cipherChars[19] ^ 0x2C);
        cipherChars[5] = (char) (cipherChars[13] ^ 0x12);
        cipherChars[12] = (char) (cipherChars[13] ^ 0x65);
        cipherChars[11] = (char) (cipherChars[5] ^ 0x11);
        cipherChars[14] = (char) (cipherChars[13] ^ 0x31);
        cipherChars[1] = (char) (cipherChars[18] ^ 0x2B);
        cipherChars[4] = (char) (cipherChars[11] ^ 0x10);
        cipherChars[15] = (char) (cipherChars[4] ^ 0x27);
        cipherChars[0] = (char) (cipherChars[15] ^ 0x25);
        cipherChars[8] = (char) (cipherChars[13] ^ 0x00);
        cipherChars[10] = (char) (cipherChars[5] ^ 0x01);
        cipherChars[7] = (char) (cipherChars[13] ^ 0x7F);
        cipherChars[2] = (char) (cipherChars[4] ^ 0x10);
        cipherChars[3] = (char) (cipherChars[15] ^ 0x4B);

        Cipher cipher = Cipher.getInstance(new String(cipherChars).intern());
        byte[] iv = getAesIv();
        // Mode 1 is Cipher.ENCRYPT_MODE. aesDecrypt takes its IV from the same getAesIv, so
        // ciphertext only decrypts when the key and IV sources match.
        cipher.init(1, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /**
     * Returns null if the hex is malformed or null, the key lookup fails, or the cipher rejects
     * the data, because hexToBytes and aesDecrypt both throw inside the try. The decrypted bytes
     * are decoded with the platform default charset, matching encryptString.
     */
    public static String decryptString(String cipherHex) {
        try {
            return new String(aesDecrypt(getAesKey(), hexToBytes(cipherHex)));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Rebuilds a text value from chars and turns it into bytes under a charset name assembled the
     * same way. It Base64-decodes those bytes with flag 2 and passes the result through
     * Rc4Util.decrypt.
     */
    public static byte[] getAesIv() {
        try {
            char[] ivChars = new char[24];
            ivChars[20] = (char) (0x323C ^ 0x3270);
            ivChars[7] = (char) (ivChars[20] ^ 0x3E);
            ivChars[14] = (char) (ivChars[7] ^ 0x22);
            ivChars[19] = (char) (ivChars[20] ^ 0x20);
            ivChars[22] = (char) (ivChars[19] ^ 0x51);
            ivChars[11] = (char) (ivChars[20] ^ 0xA);
            ivChars[13] = (char) (ivChars[7] ^ 0x16);
            ivChars[1] = (char) (ivChars[11] ^ 0x13);
            ivChars[6] = (char) (ivChars[13] ^ 0x52);
            ivChars[23] = (char) (ivChars[14] ^ 0x6D);
            ivChars[0] = (char) (ivChars[7] ^ 0x3B);
            ivChars[3] = (char) (ivChars[11] ^ 0x15);
            ivChars[5] = (char) (ivChars[1] ^ 0x10);
            ivChars[9] = (char) (ivChars[3] ^ 0x07);
            ivChars[12] = (char) (ivChars[7] ^ 0x22);
            ivChars[15] = (char) (ivChars[23] ^ 0x78);
            ivChars[8] = (char) (ivChars[15] ^ 0x74);
            ivChars[18] = (char) (ivChars[23] ^ 0x56);
            ivChars[10] = (char) (ivChars[9] ^ 0x32);
            ivChars[2] = (char) (ivChars[20] ^ 0x1D);
            ivChars[17] = (char) (ivChars[14] ^ 0x36);
            ivChars[4] = (char) (ivChars[14] ^ 0x26);
            ivChars[16] = (char) (ivChars[18] ^ 0x01);
            ivChars[21] = (char) (ivChars[9] ^ 0x23);

            String encodedIv = new String(ivChars).intern();

            char[] charsetChars = new char[5];
            charsetChars[2] = (char) (0xFFFFB812 ^ 0xFFFFB854);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7E);
            charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
            charsetChars[1] = (char) (charsetChars[3] ^ 0x79);

            byte[] decodedIv = Base64Codec.decode(encodedIv.getBytes(new String(charsetChars).intern()), 2);
            // If decoding returns null or any step throws, the method returns a new 16-byte array,
            // so no exception reaches the cipher methods from here.
            if (decodedIv != null) {
                return Rc4Util.decrypt(decodedIv);
            }
        } catch (Exception ignored) {
        }
        return new byte[16];
    }

    /**
     * Mirrors aesEncrypt but does its own char arithmetic for the names. The key, IV and
     * transformation must match those used to encrypt, or doFinal throws or yields different
     * bytes.
     */
    public static byte[] aesDecrypt(byte[] key, byte[] data) throws Exception {
        char[] algoChars = new char[3];
        algoChars[0] = (char) (0x5C1E ^ 0x5C5F);
        algoChars[1] = (char) (algoChars[0] ^ 0x04);
        algoChars[2] = (char) (algoChars[0] ^ 0x12);
        String algorithm = new String(algoChars).intern();

        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);

        char[] cipherChars = new char[20];
        cipherChars[12] = (char) (0x6850 ^ 0x6865);
        cipherChars[0] = (char) (cipherChars[12] ^ 0x74);
        cipherChars[4] = (char) (cipherChars[0] ^ 0x02);
        cipherChars[8] = (char) (cipherChars[12] ^ 0x65);
        cipherChars[3] = (char) (cipherChars[0] ^ 0x6E);
        cipherChars[17] = (char) (cipherChars[3] ^ 0x46);
        cipherChars[2] = (char) (cipherChars[8] ^ 0x03);
        cipherChars[13] = (char) (cipherChars[0] ^ 0x11);
        cipherChars[14] = (char) (cipherChars[13] ^ 0x31);
        cipherChars[18] = (char) (cipherChars[13] ^ 0x3E);
        cipherChars[10] = (char) (cipherChars[14] ^ 0x22);
        cipherChars[9] = (char) (cipherChars[14] ^ 0x2A);
        cipherChars[1] = (char) (cipherChars[8] ^ 0x15);
        cipherChars[16] = (char) (cipherChars[1] ^ 0x21);
        cipherChars[5] = (char) (cipherChars[18] ^ 0x2C);
        cipherChars[11] = (char) (cipherChars[1] ^ 0x16);
        cipherChars[19] = (char) (cipherChars[13] ^ 0x37);
        cipherChars[6] = (char) (cipherChars[18] ^ 0x2D);
        cipherChars[15] = (char) (cipherChars[9] ^ 0x2F);
        cipherChars[7] = (char) (cipherChars[9] ^ 0x64);

        Cipher cipher = Cipher.getInstance(new String(cipherChars).intern());
        byte[] iv = getAesIv();
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
