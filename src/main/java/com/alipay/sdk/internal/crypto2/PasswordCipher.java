/*
 * Does password-based encryption. createKeySpec turns a key string into a PBEKeySpec with a new
 * 16-byte salt, 10 iterations and a 128-bit length. encrypt derives a secret key from that spec
 * through a SecretKeyFactory, encrypts with the IV from getIv, and returns the salt followed by
 * the ciphertext as hex via toHex. decrypt reverses this: it parses the hex, takes the first 16
 * bytes as the salt, derives the key again from the same password and decrypts the rest. Both
 * entry points report every failure as null.
 */
package com.alipay.sdk.internal.crypto2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.alipay.sdk.m.util.StringUtils;

public final class PasswordCipher {
    /**
     * keySeed is public, static and not final, so any code can replace it, and extractKey reads
     * whatever value it holds at call time.
     */
    public static String keySeed = "KEY_SEED_PLACEHOLDER";

    /**
     * Takes every fourth character starting at index 0, with the loop bound at length minus one.
     * For a 10-character seed, i runs 0, 4, 8 and the result has 3 characters. For a 9-character
     * seed the bound is 8, so only indices 0 and 4 are taken. An empty or one-character seed gives
     * an empty string.
     */
    public static String extractKey() {
        String extractedKey = new String();
        for (int i = 0; i < keySeed.length() - 1; i = i + 4) {
            extractedKey += keySeed.charAt(i);
        }
        return extractedKey;
    }

    public static String encrypt(String key, String plaintext) {
        try {
            PBEKeySpec keySpec = createKeySpec(key);
            // getBytes() with no argument uses the platform default charset, and decrypt decodes
            // with new String(clearBytes), which also uses it, so a round trip depends on both
            // ends sharing that default.
            byte[] cleartext = plaintext.getBytes();
            // getIv builds the same bytes on every call, so the IV is fixed for both directions
            // and only the salt in each key spec varies the derived key. If getIv returns null,
            // IvParameterSpec throws and the catch below returns null.
            IvParameterSpec ivSpec = new IvParameterSpec(getIv());
            char[] factoryChars = new char[18];
            factoryChars[0] = (char) (0x103d ^ 0x106d);
            factoryChars[17] = (char) (factoryChars[0] ^ 0x61);
            factoryChars[10] = (char) (factoryChars[0] ^ 0x18);
            factoryChars[16] = (char) (factoryChars[10] ^ 9);
            factoryChars[4] = (char) (factoryChars[17] ^ 0x77);
            factoryChars[3] = (char) (factoryChars[0] ^ 0x14);
            factoryChars[8] = (char) (factoryChars[17] ^ 0x45);
            factoryChars[5] = (char) (factoryChars[4] ^ 0x74);
            factoryChars[15] = (char) (factoryChars[16] ^ 9);
            factoryChars[9] = (char) (factoryChars[10] ^ 0x20);
            factoryChars[1] = (char) (factoryChars[16] ^ 3);
            factoryChars[7] = (char) (factoryChars[17] ^ 0x58);
            factoryChars[14] = (char) (factoryChars[17] ^ 0x62);
            factoryChars[13] = (char) (factoryChars[3] ^ 0x27);
            factoryChars[6] = (char) (factoryChars[7] ^ 0x3e);
            factoryChars[2] = (char) (factoryChars[15] ^ 3);
            factoryChars[12] = (char) (factoryChars[3] ^ 0x25);
            factoryChars[11] = (char) (factoryChars[13] ^ 0xe);
            javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance(new String(factoryChars).intern());
            // The factory stretches the password with the spec's salt and iteration count, and
            // getEncoded gives the raw key bytes wrapped in the SecretKeySpec below.
            byte[] raw = factory.generateSecret(keySpec).getEncoded();
            char[] keyAlgorithmChars = new char[3];
            keyAlgorithmChars[1] = (char) (0x6074 ^ 0x6031);
            keyAlgorithmChars[2] = (char) (keyAlgorithmChars[1] ^ 0x16);
            keyAlgorithmChars[0] = (char) (keyAlgorithmChars[2] ^ 0x12);
            SecretKeySpec secretKey = new SecretKeySpec(raw, new String(keyAlgorithmChars).intern());
            char[] cipherChars = new char[20];
            cipherChars[6] = (char) (0xfffffe45 ^ 0xfffffe06);
            cipherChars[11] = (char) (cipherChars[6] ^ 0x10);
            cipherChars[19] = (char) (cipherChars[6] ^ 0x24);
            cipherChars[10] = (char) (cipherChars[6] ^ 0);
            cipherChars[2] = (char) (cipherChars[19] ^ 0x34);
            cipherChars[17] = (char) (cipherChars[19] ^ 0xe);
            cipherChars[13] = (char) (cipherChars[17] ^ 0x39);
            cipherChars[16] = (char) (cipherChars[2] ^ 0x37);
            cipherChars[4] = (char) (cipherChars[19] ^ 0x24);
            cipherChars[12] = (char) (cipherChars[17] ^ 0x5c);
            cipherChars[1] = (char) (cipherChars[2] ^ 0x16);
            cipherChars[14] = (char) (cipherChars[16] ^ 5);
            cipherChars[18] = (char) (cipherChars[4] ^ 0x2d);
            cipherChars[15] = (char) (cipherChars[18] ^ 0xa);
            cipherChars[9] = (char) (cipherChars[10] ^ 8);
            cipherChars[7] = (char) (cipherChars[17] ^ 0x46);
            cipherChars[8] = (char) (cipherChars[12] ^ 0x65);
            cipherChars[0] = (char) (cipherChars[10] ^ 2);
            cipherChars[3] = (char) (cipherChars[15] ^ 0x4b);
            cipherChars[5] = (char) (cipherChars[2] ^ 0x11);
            // This transformation, the factory name and the key algorithm must name the same
            // algorithms as their counterparts in decrypt, or text encrypted here cannot be
            // decrypted there.
            Cipher cipher = Cipher.getInstance(new String(cipherChars).intern());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

            // The salt has to be stored in front of the ciphertext because decrypt has no other
            // way to recover it, and a different salt derives a different key.
            byte[] salt = keySpec.getSalt();

            int outputSize = cipher.getOutputSize(cleartext.length);
            // The capacity is the salt length plus getOutputSize, the size the cipher reports for
            // this input. The put leaves the position just after the salt, so doFinal writes the
            // ciphertext directly behind it.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + outputSize);
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(cleartext), buffer);

            // The whole backing array is hex-encoded, so the first 32 hex characters of the result
            // are the 16-byte salt, which is where decrypt looks for it.
            return toHex(buffer.array());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns each byte into two characters, high nibble first, looked up in a 16-character digit
     * table, so the output is twice as long as the input. A null array gives an empty string, and
     * so does an empty array.
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return new String(new char[0]).intern();
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            byte b = buf[i];
            char[] digitChars = new char[16];
            digitChars[7] = (char) (0x93e ^ 0x909);
            digitChars[14] = (char) (digitChars[7] ^ 0x72);
            digitChars[11] = (char) (digitChars[7] ^ 0x75);
            digitChars[9] = (char) (digitChars[14] ^ 0x7c);
            digitChars[3] = (char) (digitChars[7] ^ 4);
            digitChars[10] = (char) (digitChars[7] ^ 0x76);
            digitChars[15] = (char) (digitChars[3] ^ 0x75);
            digitChars[4] = (char) (digitChars[11] ^ 0x76);
            digitChars[2] = (char) (digitChars[10] ^ 0x73);
            digitChars[13] = (char) (digitChars[11] ^ 6);
            digitChars[0] = (char) (digitChars[11] ^ 0x72);
            digitChars[1] = (char) (digitChars[9] ^ 8);
            digitChars[12] = (char) (digitChars[7] ^ 0x74);
            digitChars[6] = (char) (digitChars[11] ^ 0x74);
            digitChars[5] = (char) (digitChars[10] ^ 0x74);
            digitChars[8] = (char) (digitChars[2] ^ 0xa);
            String digits = new String(digitChars).intern();
            // Masking with 0x0f keeps both indices in 0..15 even for negative bytes. For b = -1, b
            // >> 4 sign-extends to -1 and & 0x0f gives 15. For b = 0x3C, the indices are 3 and 12.
            result.append(digits.charAt((b >> 4) & 0x0f)).append(digits.charAt(b & 0x0f));
        }
        return result.toString();
    }

    /**
     * The class name is hex text decoded with HexUtil.decode, loaded with Class.forName and
     * instantiated through its no-argument constructor. The salt is a new 16-byte array handed to
     * a method of that instance found by reflection. The reflective steps declare their checked
     * exceptions, and both encrypt and decrypt catch them.
     */
    public static PBEKeySpec createKeySpec(String key) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        char[] classChars = new char[36];
        classChars[20] = (char) (0xffffc457 ^ 0xffffc40d);
        classChars[25] = (char) (classChars[20] ^ 0x37);
        classChars[4] = (char) (classChars[20] ^ 3);
        classChars[21] = (char) (classChars[20] ^ 0xd);
        classChars[17] = (char) (classChars[20] ^ 9);
        classChars[3] = (char) (classChars[25] ^ 0x5f);
        classChars[12] = (char) (classChars[20] ^ 0x39);
        classChars[19] = (char) (classChars[25] ^ 0x39);
        classChars[26] = (char) (classChars[25] ^ 0x3b);
        classChars[11] = (char) (classChars[21] ^ 0x66);
        classChars[13] = (char) (classChars[3] ^ 0x5f);
        classChars[10] = (char) (classChars[13] ^ 0x23);
        classChars[28] = (char) (classChars[25] ^ 0x34);
        classChars[24] = (char) (classChars[26] ^ 0x35);
        classChars[8] = (char) (classChars[11] ^ 0x6b);
        classChars[22] = (char) (classChars[19] ^ 0x1a);
        classChars[14] = (char) (classChars[10] ^ 0x22);
        classChars[15] = (char) (classChars[11] ^ 1);
        classChars[5] = (char) (classChars[11] ^ 0x62);
        classChars[1] = (char) (classChars[22] ^ 0x23);
        classChars[34] = (char) (classChars[28] ^ 0x69);
        classChars[9] = (char) (classChars[20] ^ 0xd);
        classChars[2] = (char) (classChars[8] ^ 0x1c);
        classChars[23] = (char) (classChars[14] ^ 0x5d);
        classChars[0] = (char) (classChars[9] ^ 0x36);
        classChars[31] = (char) (classChars[19] ^ 0x3f);
        classChars[35] = (char) (classChars[3] ^ 0xf);
        classChars[27] = (char) (classChars[22] ^ 0x1d);
        classChars[29] = (char) (classChars[25] ^ 0x3a);
        classChars[30] = (char) (classChars[34] ^ 5);
        classChars[7] = (char) (classChars[3] ^ 0x48);
        classChars[33] = (char) (classChars[9] ^ 0x65);
        classChars[6] = (char) (classChars[29] ^ 0x62);
        classChars[18] = (char) (classChars[4] ^ 0x6c);
        classChars[32] = (char) (classChars[35] ^ 0x5f);
        classChars[16] = (char) (classChars[7] ^ 0x1f);
        byte[] hex = HexUtil.decode(new String(classChars).intern());
        // new String(hex) turns the decoded bytes into the class name using the platform default
        // charset.
        Class<?> reflectedClass = Class.forName(new String(hex));
        Object reflectedObj = reflectedClass.newInstance();
        byte[] salt = new byte[16];

        char[] methodChars = new char[9];
        methodChars[6] = (char) (0x70b9 ^ 0x70cd);
        methodChars[2] = (char) (methodChars[6] ^ 0xc);
        methodChars[7] = (char) (methodChars[6] ^ 0x11);
        methodChars[8] = (char) (methodChars[7] ^ 0x16);
        methodChars[0] = (char) (methodChars[6] ^ 0x1a);
        methodChars[3] = (char) (methodChars[2] ^ 0xc);
        methodChars[4] = (char) (methodChars[8] ^ 0x31);
        methodChars[5] = (char) (methodChars[0] ^ 0x17);
        methodChars[1] = (char) (methodChars[8] ^ 0x16);
        // 通过反射调用方法填充salt
        Method saltMethod = reflectedClass.getMethod(new String(methodChars).intern(), new Class[]{salt.getClass()});
        // getMethod finds only a public method whose single parameter is a byte[]. If none
        // matches, NoSuchMethodException propagates to the caller.
        saltMethod.setAccessible(true);
        // The array is passed by reference, so whatever the method writes into it is the salt that
        // goes into the returned spec.
        saltMethod.invoke(reflectedObj, new Object[]{salt});

        char[] password = key.toCharArray();
        // The iteration count of 10 and the 128-bit key length are repeated in decrypt's own
        // PBEKeySpec. Changing one without the other breaks decryption of existing ciphertext.
        return new PBEKeySpec(password, salt, 10, 128);
    }

    public static String decrypt(String key, String ciphertext) {
        try {
            // Only the password is used from this spec. Its new salt is replaced below by the salt
            // stored at the start of the ciphertext.
            PBEKeySpec keySpec = createKeySpec(key);
            // Two hex characters make one byte, and an odd trailing character is ignored. For
            // "0aff", len is 2 and the bytes are 0x0a and (byte) 255, which is -1. A pair that is
            // not hex throws NumberFormatException, which the catch turns into null.
            int len = ciphertext.length() / 2;
            byte[] hexchar = new byte[len];
            for (int j = 0; j < len; j++) {
                hexchar[j] = Integer.valueOf(ciphertext.substring(j * 2, j * 2 + 2), 16).byteValue();
            }
            IvParameterSpec ivSpec = new IvParameterSpec(getIv());

            byte[] clearBytes = null;
            // At least 17 bytes (34 hex characters) are needed: 16 for the salt plus at least one
            // byte of ciphertext. Shorter input leaves clearBytes null and is rejected below.
            if (hexchar.length > 16) {
                char[] password = keySpec.getPassword();
                byte[] rawSalt = Arrays.copyOf(hexchar, 16);
                // This spec uses the same iteration count and key length as createKeySpec, with
                // the salt copied from the first 16 decoded bytes.
                PBEKeySpec newKeySpec = new PBEKeySpec(password, rawSalt, 10, 128);
                char[] factoryChars = new char[18];
                factoryChars[15] = (char) (0x1e4f ^ 0x1e07);
                factoryChars[2] = (char) (factoryChars[15] ^ 3);
                factoryChars[6] = (char) (factoryChars[2] ^ 0x1c);
                factoryChars[11] = (char) (factoryChars[15] ^ 0x25);
                factoryChars[3] = (char) (factoryChars[15] ^ 0xc);
                factoryChars[8] = (char) (factoryChars[6] ^ 0x23);
                factoryChars[16] = (char) (factoryChars[11] ^ 0x2c);
                factoryChars[7] = (char) (factoryChars[11] ^ 4);
                factoryChars[9] = (char) (factoryChars[11] ^ 5);
                factoryChars[1] = (char) (factoryChars[15] ^ 0xa);
                factoryChars[14] = (char) (factoryChars[8] ^ 0x27);
                factoryChars[5] = (char) (factoryChars[3] ^ 0x76);
                factoryChars[17] = (char) (factoryChars[8] ^ 0x45);
                factoryChars[13] = (char) (factoryChars[1] ^ 0x21);
                factoryChars[4] = (char) (factoryChars[11] ^ 0x2b);
                factoryChars[10] = (char) (factoryChars[17] ^ 0x79);
                factoryChars[12] = (char) (factoryChars[3] ^ 0x25);
                factoryChars[0] = (char) (factoryChars[16] ^ 0x11);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(new String(factoryChars).intern());
                byte[] raw = factory.generateSecret(newKeySpec).getEncoded();
                char[] keyAlgorithmChars = new char[3];
                keyAlgorithmChars[0] = (char) (0x1e4c ^ 0x1e0d);
                keyAlgorithmChars[1] = (char) (keyAlgorithmChars[0] ^ 4);
                keyAlgorithmChars[2] = (char) (keyAlgorithmChars[0] ^ 0x12);
                SecretKeySpec secretKey = new SecretKeySpec(raw, new String(keyAlgorithmChars).intern());
                char[] cipherChars = new char[20];
                cipherChars[8] = (char) (0xffffa119 ^ 0xffffa149);
                cipherChars[15] = (char) (cipherChars[8] ^ 0x34);
                cipherChars[12] = (char) (cipherChars[15] ^ 0x51);
                cipherChars[7] = (char) (cipherChars[8] ^ 0x7f);
                cipherChars[19] = (char) (cipherChars[8] ^ 0x37);
                cipherChars[4] = (char) (cipherChars[12] ^ 0x76);
                cipherChars[1] = (char) (cipherChars[15] ^ 0x21);
                cipherChars[18] = (char) (cipherChars[15] ^ 0xa);
                cipherChars[16] = (char) (cipherChars[7] ^ 0x4b);
                cipherChars[3] = (char) (cipherChars[4] ^ 0x6c);
                cipherChars[10] = (char) (cipherChars[16] ^ 0x27);
                cipherChars[2] = (char) (cipherChars[12] ^ 0x66);
                cipherChars[0] = (char) (cipherChars[16] ^ 0x25);
                cipherChars[5] = (char) (cipherChars[4] ^ 1);
                cipherChars[9] = (char) (cipherChars[8] ^ 0x1b);
                cipherChars[14] = (char) (cipherChars[8] ^ 0x31);
                cipherChars[13] = (char) (cipherChars[0] ^ 0x11);
                cipherChars[17] = (char) (cipherChars[8] ^ 0x39);
                cipherChars[6] = (char) (cipherChars[0] ^ 2);
                cipherChars[11] = (char) (cipherChars[1] ^ 0x16);
                Cipher cipher = Cipher.getInstance(new String(cipherChars).intern());
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

                // Only bytes 16 to len - 1 are decrypted. If doFinal throws, the result is null
                // like every other failure.
                clearBytes = cipher.doFinal(hexchar, 16, len - 16);
            }
            if (clearBytes == null) {
                // Throwing here sends short input through the same catch as every other failure,
                // so all of them return null.
                throw new Exception();
            }
            String clearText = new String(clearBytes);

            // Decrypted text is returned only if StringUtils.isPlainAscii accepts it. Output that
            // decodes but fails that check is treated the same as a failure.
            return StringUtils.isPlainAscii(clearText) ? clearText : null;
        } catch (Exception e) {}
        return null;
    }

    // 从48个字符中每隔一个取一个字符，得到24个字符后解码
    public static byte[] getIv() {
        // Every entry is derived from one literal through chained XORs, so the string, and with it
        // the IV, is the same on every call.
        char[] ivChars = new char[48];
        ivChars[38] = (char) (0x64a5 ^ 0x64e4);
        ivChars[20] = (char) (ivChars[38] ^ 0);
        ivChars[43] = (char) (ivChars[38] ^ 0x77);
        ivChars[13] = (char) (ivChars[38] ^ 0x26);
        ivChars[34] = (char) (ivChars[43] ^ 0x77);
        ivChars[31] = (char) (ivChars[20] ^ 0x32);
        ivChars[2] = (char) (ivChars[34] ^ 0);
        ivChars[16] = (char) (ivChars[20] ^ 0);
        ivChars[23] = (char) (ivChars[13] ^ 1);
        ivChars[9] = (char) (ivChars[43] ^ 0);
        ivChars[1] = (char) (ivChars[43] ^ 0x45);
        ivChars[0] = (char) (ivChars[1] ^ 0x32);
        ivChars[37] = (char) (ivChars[34] ^ 0x26);
        ivChars[22] = (char) (ivChars[38] ^ 0);
        ivChars[39] = (char) (ivChars[31] ^ 0x40);
        ivChars[40] = (char) (ivChars[37] ^ 0x26);
        ivChars[46] = (char) (ivChars[39] ^ 0xe);
        ivChars[4] = (char) (ivChars[2] ^ 0);
        ivChars[18] = (char) (ivChars[34] ^ 0);
        ivChars[27] = (char) (ivChars[22] ^ 0x25);
        ivChars[45] = (char) (ivChars[34] ^ 0x79);
        ivChars[19] = (char) (ivChars[46] ^ 0x7e);
        ivChars[5] = (char) (ivChars[22] ^ 0x35);
        ivChars[11] = (char) (ivChars[20] ^ 0x25);
        ivChars[25] = (char) (ivChars[39] ^ 0x40);
        ivChars[8] = (char) (ivChars[25] ^ 0x32);
        ivChars[3] = (char) (ivChars[34] ^ 0x26);
        ivChars[29] = (char) (ivChars[25] ^ 0x15);
        ivChars[21] = (char) (ivChars[5] ^ 0x30);
        ivChars[12] = (char) (ivChars[20] ^ 0);
        ivChars[36] = (char) (ivChars[13] ^ 0x26);
        ivChars[44] = (char) (ivChars[31] ^ 0x4e);
        ivChars[14] = (char) (ivChars[29] ^ 0x27);
        ivChars[7] = (char) (ivChars[43] ^ 3);
        ivChars[17] = (char) (ivChars[13] ^ 0x25);
        ivChars[15] = (char) (ivChars[4] ^ 3);
        ivChars[24] = (char) (ivChars[9] ^ 0x77);
        ivChars[35] = (char) (ivChars[0] ^ 0x20);
        ivChars[32] = (char) (ivChars[46] ^ 0x7c);
        ivChars[41] = (char) (ivChars[21] ^ 0x71);
        ivChars[30] = (char) (ivChars[35] ^ 0x20);
        ivChars[42] = (char) (ivChars[27] ^ 0x25);
        ivChars[47] = (char) (ivChars[41] ^ 5);
        ivChars[28] = (char) (ivChars[4] ^ 0);
        ivChars[10] = (char) (ivChars[9] ^ 0x77);
        ivChars[6] = (char) (ivChars[27] ^ 0x25);
        ivChars[26] = (char) (ivChars[1] ^ 0x32);
        ivChars[33] = (char) (ivChars[35] ^ 6);
        String iv = new String(ivChars).intern();
        try {
            StringBuilder extractedKey = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                extractedKey.append(iv.charAt(i));
            }
            // If decoding fails, the stack trace is printed and null is returned. encrypt and
            // decrypt then fail when building IvParameterSpec and return null themselves.
            return HexUtil.decode(extractedKey.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
