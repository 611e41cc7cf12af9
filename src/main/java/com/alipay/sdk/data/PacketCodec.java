/*
 * Packs a key/value pair into length-prefixed byte fields and reads such fields back, optionally
 * compressing the value and encrypting it with a per-instance session key. pack turns a ParsedPair
 * into a Packet. The value may be compressed first, and the key is then framed either with the
 * value alone or with the RSA-encrypted session key and the DES-encrypted value. unpack reads two
 * framed fields (key, then value), decrypts the value when encrypted is set, and decompresses it
 * when the packet reports compression. Both directions share the encrypted flag and the sessionKey
 * generated in the constructor.
 */
package com.alipay.sdk.data;

import com.alipay.sdk.config.DefaultConfig;
import com.alipay.sdk.crypto.CompressUtil;
import com.alipay.sdk.crypto.DesCipher;
import com.alipay.sdk.crypto.RsaCipher;
import com.alipay.sdk.util.LogUtil;
import com.alipay.sdk.util.SystemUtil2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PacketCodec {
    /**
     * Chooses between two-field plain framing and three-field encrypted framing in pack, and
     * whether unpack decrypts the value; it is public and mutable, so a change after construction
     * affects every later call.
     */
    public boolean encrypted;
    /**
     * Random 24-character key created once per instance; pack encrypts values with it and sends it
     * RSA-encrypted, and unpack decrypts with this same field, so incoming values must be
     * encrypted under this instance's key.
     */
    public String sessionKey;

    public PacketCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.sessionKey = SystemUtil2.randomString(24);
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric header text such as a
     * truncated or corrupt header, which unpack catches and logs; a header reading 00012 gives 12.
     */
    public static int parseLength(String text) {
        return Integer.parseInt(text);
    }

    /**
     * The format pattern is assembled at run time from char arithmetic, each slot derived from
     * slot 0 or slot 1, so the assignments must keep this order; unpack reads every length header
     * as a fixed five-byte block, so the formatted text must have that width.
     */
    public static String formatLength(int length) {
        Locale locale = Locale.getDefault();
        Object[] args = {length};
        char[] formatChars = new char[4];
        formatChars[0] = (char) (0xeba ^ 0xe9f);
        formatChars[1] = (char) (formatChars[0] ^ 0x15);
        formatChars[3] = (char) (formatChars[1] ^ 0x54);
        formatChars[2] = (char) (formatChars[0] ^ 0x10);
        return String.format(locale, new String(formatChars).intern(), args);
    }

    /**
     * pack uses this to encrypt the session key with DefaultConfig.PUBLIC_KEY, so the receiver can
     * recover the key for the DES-encrypted value.
     */
    public static byte[] encryptKey(String content, String publicKey) {
        byte[] encrypted = RsaCipher.encrypt(content, publicKey);
        return encrypted;
    }

    /**
     * Counterpart of encryptData; unpack calls it with this instance's sessionKey and the caller's
     * cipherParam.
     */
    public static byte[] decryptData(String key, byte[] data, String cipherParam) {
        byte[] decrypted = DesCipher.decrypt(key, data, cipherParam);
        return decrypted;
    }

    // Writes each field prefixed with its formatted length.
    public static byte[] packFields(byte[]... fields) {
        byte[] byteArray;
        DataOutputStream dataOutputStream = null;
        // No fields means no packet: null is returned before any stream is created.
        if (fields == null || fields.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // Each header is encoded with the platform default charset; a null field throws
            // NullPointerException, which the catch below turns into a null result.
            for (byte[] field : fields) {
                dataOutputStream.write(formatLength(field.length).getBytes());
                dataOutputStream.write(field);
            }
            dataOutputStream.flush();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            LogUtil.logException(e);
            byteArray = null;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        // Reached after success or a caught Exception; closing cannot affect byteArray, which was
        // already copied out by toByteArray.
        if (byteArrayOutputStream != null) {
            try {
                byteArrayOutputStream.close();
            } catch (Exception ignored) {
            }
        }
        if (dataOutputStream != null) {
            try {
                dataOutputStream.close();
            } catch (Exception ignored) {
            }
        }
        return byteArray;
    }

    /**
     * pack applies this to the value after optional compression, which is why unpack decrypts
     * before it decompresses.
     */
    public static byte[] encryptData(String key, byte[] data, String cipherParam) {
        byte[] encrypted = DesCipher.encrypt(key, data, cipherParam);
        return encrypted;
    }

    /**
     * Expects a five-byte length, the key, a five-byte length and the value; the return values of
     * read are ignored, so data shorter than a declared length leaves the rest of that array
     * zero-filled.
     */
    public ParsedPair unpack(Packet packet, String cipherParam) {
        String pairKey = null;
        String pairValue = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(packet.getData());
            byte[] keyLengthBytes = new byte[5];
            byteArrayInputStream.read(keyLengthBytes);
            // A header of 00003 allocates three bytes for the key; a negative length throws and is
            // caught below.
            byte[] keyBytes = new byte[parseLength(new String(keyLengthBytes))];
            byteArrayInputStream.read(keyBytes);
            pairKey = new String(keyBytes);
            byte[] valueLengthBytes = new byte[5];
            byteArrayInputStream.read(valueLengthBytes);
            int valueLength = parseLength(new String(valueLengthBytes));
            // A zero value length leaves pairValue null, so the result is a pair holding only the
            // key.
            if (valueLength > 0) {
                byte[] valueBytes = new byte[valueLength];
                byteArrayInputStream.read(valueBytes);
                // The order is the reverse of pack: decrypt with the session key first, then
                // decompress if the packet says so.
                if (this.encrypted) {
                    valueBytes = decryptData(this.sessionKey, valueBytes, cipherParam);
                }
                pairValue = packet.isCompressed() ? new String(CompressUtil.decompress(valueBytes)) : new String(valueBytes);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Null is returned only when neither part was recovered.
        if (pairKey == null && pairValue == null) {
            return null;
        }
        return new ParsedPair(pairKey, pairValue);
    }

    /**
     * A null key or value in the pair throws NullPointerException here, because only a null pair
     * is checked.
     */
    public Packet pack(ParsedPair parsedPair, boolean compress, String cipherParam) {
        if (parsedPair == null) {
            return null;
        }
        byte[] keyBytes = parsedPair.getKey().getBytes();
        byte[] valueBytes = parsedPair.getValue().getBytes();
        // If compression throws, the flag is cleared and the original value bytes are kept, so the
        // Packet truthfully reports uncompressed data.
        if (compress) {
            try {
                valueBytes = CompressUtil.compress(valueBytes);
            } catch (Exception e) {
                compress = false;
            }
        }
        // Encrypted layout is key, RSA-encrypted session key, DES-encrypted value; plain layout is
        // key, value, each framed by packFields.
        return new Packet(compress, this.encrypted ? packFields(keyBytes, encryptKey(this.sessionKey, DefaultConfig.PUBLIC_KEY), encryptData(this.sessionKey, valueBytes, cipherParam)) : packFields(keyBytes, valueBytes));
    }
}
