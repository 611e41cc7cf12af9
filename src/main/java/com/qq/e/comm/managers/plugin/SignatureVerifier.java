/*
 * Checks a file against a signature. verifyFile hashes the file's bytes with a MessageDigest,
 * hex-encodes the digest and passes it to verifySignature. verifySignature decrypts the Base64
 * signature with a public key and compares the recovered text with that hash. The key is parsed
 * once, when InstanceHolder creates the single instance; if parsing throws, keyLoaded stays false
 * and every later verification returns false. Failures while hashing or decrypting are swallowed
 * or logged and end in a false result rather than an exception, except a Base64 error in the
 * signature itself.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

class SignatureVerifier {

    /**
     * Decoded with the runtime charset into the transformation name passed to Cipher.getInstance
     * in verifySignature.
     */
    private static final byte[] EMPTY_BYTES = {};

    /**
     * Written once in the constructor. It is true only if parsePublicKey returned without
     * throwing, and verifySignature refuses to go on while it is false.
     */
    private final boolean keyLoaded;
    /**
     * Stays null when parsing failed; verifySignature also checks it before decrypting.
     */
    private PublicKey publicKey;

    /**
     * Private, so the InstanceHolder field is the only instance. Any Throwable from key parsing is
     * caught, so construction itself never fails; loaded becomes true only after the assignment
     * has succeeded.
     */
    private SignatureVerifier() {
        boolean loaded = false;
        try {
            publicKey = parsePublicKey("");
            loaded = true;
        } catch (Throwable e) {
        }
        keyLoaded = loaded;
    }

    /**
     * Decodes the Base64 text into X.509 key bytes and builds a PublicKey with a KeyFactory whose
     * algorithm name is put together at runtime. An unknown algorithm, a malformed key spec or a
     * null each become a plain Exception with a short message. Anything else, such as an
     * IllegalArgumentException from Base64.decode, propagates unchanged, and the constructor
     * catches it too.
     */
    private PublicKey parsePublicKey(String keyStr) throws Exception {
        try {
            byte[]                     keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
            // The fill order matters: index 0 is set first, index 2 is derived from it, and index
            // 1 from index 2.
            char[]                     algChars = new char[3];
            algChars[0] = (char) (0x1422 ^ 0x1470);
            algChars[2] = (char) (algChars[0] ^ 0x13);
            algChars[1] = (char) (algChars[2] ^ 0x12);
            String                     alg      = new String(algChars).intern();
            KeyFactory                 factory  = KeyFactory.getInstance(alg);
            X509EncodedKeySpec  keySpec  = new X509EncodedKeySpec(keyBytes);
            return factory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            char[] messageChars = new char[4];
            messageChars[1] = (char) (0xffff8c50 ^ 0xffffe734);
            messageChars[0] = (char) (messageChars[1] ^ 0xe84);
            messageChars[3] = (char) (messageChars[0] ^ 0x935);
            messageChars[2] = (char) (messageChars[0] ^ 0x1e77);
            throw new Exception(new String(messageChars).intern());
        } catch (InvalidKeySpecException e) {
            char[] messageChars = new char[4];
            messageChars[2] = (char) (0x6796 ^ 0xfffff0c8);
            messageChars[3] = (char) (messageChars[2] ^ 0xfffffb8b);
            messageChars[0] = (char) (messageChars[3] ^ 0x3db9);
            messageChars[1] = (char) (messageChars[2] ^ 0x3fb);
            throw new Exception(new String(messageChars).intern());
        } catch (NullPointerException e) {
            char[] messageChars = new char[6];
            messageChars[2] = (char) (0xffffd14a ^ 0xffffb43a);
            messageChars[4] = (char) (messageChars[2] ^ 0x2b4a);
            messageChars[5] = (char) (messageChars[4] ^ 0x3440);
            messageChars[1] = (char) (messageChars[4] ^ 0xffffda9f);
            messageChars[3] = (char) (messageChars[4] ^ 0x2d54);
            messageChars[0] = (char) (messageChars[4] ^ 0x1f56);
            throw new Exception(new String(messageChars).intern());
        }
    }

    /**
     * Returns false at once for a null or missing file. Otherwise it streams the file through the
     * digest and verifies the hex result. If any step throws, hash stays empty and verifySignature
     * rejects it through its empty check, so an unreadable file never verifies.
     */
    public boolean verifyFile(String sig, File target) {
        if (target == null || !target.exists()) {
            return false;
        }
        String hash = "";
        if (target.exists()) {
            FileInputStream inputStream = null;
            try {
                char[] algorithmChars = new char[3];
                algorithmChars[1] = (char) (0x164e ^ 0x160a);
                algorithmChars[0] = (char) (algorithmChars[1] ^ 9);
                algorithmChars[2] = (char) (algorithmChars[0] ^ 0x78);
                String algorithm = new String(algorithmChars).intern();
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                inputStream = new FileInputStream(target);
                // Reads in 16 KiB chunks so large files are hashed without being held in memory.
                byte[] buffer = new byte[1024 * 16];
                int byteCount;
                // Stops when read returns -1 at end of stream; only the bytes actually read in
                // each pass are fed to the digest.
                while ((byteCount = inputStream.read(buffer)) > 0) {
                    messageDigest.update(buffer, 0, byteCount);
                }
                hash = HexEncoder.encode(messageDigest.digest());
            } catch (Exception e) {
            } finally {
                // Closing in finally releases the file handle whether or not digesting threw;
                // errors from close are ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return verifySignature(sig, hash);
    }

    /**
     * Builds the charset name first, because it is used both for the transformation name and for
     * decoding the decrypted bytes. It then rejects an empty hash or an unloaded key before doing
     * any cryptography. The result is true only when the trimmed plaintext equals hash exactly,
     * case included.
     */
    public boolean verifySignature(String sig, String hash) {
        char[] charsetChars = new char[5];
        charsetChars[4] = (char) (0x4bd2 ^ 0x4bea);
        charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
        charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
        charsetChars[1] = (char) (charsetChars[4] ^ 0x6c);
        charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
        String charset = new String(charsetChars).intern();
        if (TextUtils.isEmpty(hash)) {
            return false;
        }
        if (!keyLoaded) {
            return false;
        }

        String trueHash = null;
        if (publicKey != null) {
            // This decode sits outside the try, so a malformed signature throws
            // IllegalArgumentException out of this method. VersionedFileLoader.loadVerified
            // catches that as a Throwable.
            byte[] data = Base64.decode(sig, Base64.DEFAULT);
            try {
                // A bad transformation, a wrong key or a padding failure is caught below, only
                // logged, and leaves trueHash null.
                Cipher cipher = Cipher.getInstance(new String(EMPTY_BYTES, charset));
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] encData = cipher.doFinal(data);
                // trim strips leading and trailing characters up to and including space, so stray
                // padding around the recovered text does not break the comparison.
                trueHash = new String(encData, charset).trim();
            } catch (Throwable e) {
                char[] errorChars = new char[25];
                errorChars[22] = (char) (0x1129 ^ 0x115c);
                errorChars[6] = (char) (errorChars[22] ^ 0x1d);
                errorChars[23] = (char) (errorChars[22] ^ 7);
                errorChars[2] = (char) (errorChars[6] ^ 0x1a);
                errorChars[24] = (char) (errorChars[2] ^ 0x17);
                errorChars[14] = (char) (errorChars[6] ^ 0xe);
                errorChars[10] = (char) (errorChars[23] ^ 0x24);
                errorChars[13] = (char) (errorChars[10] ^ 0x3f);
                errorChars[21] = (char) (errorChars[22] ^ 1);
                errorChars[4] = (char) (errorChars[2] ^ 0);
                errorChars[17] = (char) (errorChars[23] ^ 0x1b);
                errorChars[1] = (char) (errorChars[22] ^ 7);
                errorChars[0] = (char) (errorChars[22] ^ 0x30);
                errorChars[18] = (char) (errorChars[22] ^ 0x12);
                errorChars[16] = (char) (errorChars[18] ^ 0x34);
                errorChars[15] = (char) (errorChars[16] ^ 0x2a);
                errorChars[5] = (char) (errorChars[23] ^ 0x25);
                errorChars[3] = (char) (errorChars[15] ^ 0x16);
                errorChars[8] = (char) (errorChars[18] ^ 0xb);
                errorChars[9] = (char) (errorChars[6] ^ 0xd);
                errorChars[12] = (char) (errorChars[18] ^ 0x15);
                errorChars[7] = (char) (errorChars[18] ^ 0xe);
                errorChars[11] = (char) (errorChars[22] ^ 0x10);
                errorChars[19] = (char) (errorChars[0] ^ 0xb);
                errorChars[20] = (char) (errorChars[3] ^ 0xe);
                GDTLogger.d(new String(errorChars).intern());
            }
        }
        // hash is known to be non-empty here, so calling equals on it is safe; a null trueHash
        // simply yields false.
        boolean equals = hash.equals(trueHash);
        char[] prefixChars = new char[13];
        prefixChars[7] = (char) (0xffffa451 ^ 0xffffa403);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x37);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[7] ^ 4);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x33);
        prefixChars[12] = (char) (prefixChars[9] ^ 7);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x1c);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[10] = (char) (prefixChars[12] ^ 1);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[11] = (char) (prefixChars[3] ^ 5);
        prefixChars[4] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[9] ^ 1);
        char[] hashLabelChars = new char[4];
        hashLabelChars[1] = (char) (0xfffff2bd ^ 0xfffff2cf);
        hashLabelChars[2] = (char) (hashLabelChars[1] ^ 0x11);
        hashLabelChars[0] = (char) (hashLabelChars[1] ^ 1);
        hashLabelChars[3] = (char) (hashLabelChars[0] ^ 0x4e);
        char[] trueHashLabelChars = new char[10];
        trueHashLabelChars[4] = (char) (0xffffdcca ^ 0xffffdcab);
        trueHashLabelChars[6] = (char) (trueHashLabelChars[4] ^ 6);
        trueHashLabelChars[3] = (char) (trueHashLabelChars[6] ^ 0x13);
        trueHashLabelChars[7] = (char) (trueHashLabelChars[4] ^ 4);
        trueHashLabelChars[1] = (char) (trueHashLabelChars[4] ^ 0x47);
        trueHashLabelChars[9] = (char) (trueHashLabelChars[3] ^ 0x49);
        trueHashLabelChars[5] = (char) (trueHashLabelChars[9] ^ 0x4f);
        trueHashLabelChars[8] = (char) (trueHashLabelChars[7] ^ 0x11);
        trueHashLabelChars[2] = (char) (trueHashLabelChars[1] ^ 6);
        trueHashLabelChars[0] = (char) (trueHashLabelChars[9] ^ 0x1d);
        // Logs the outcome together with the computed hash and the recovered value, each preceded
        // by a label built at runtime.
        GDTLogger.d(new StringBuilder(new String(prefixChars).intern()).append(equals)
                .append(new String(hashLabelChars).intern())
                .append(hash).append(new String(trueHashLabelChars).intern()).append(trueHash).toString());
        return equals;
    }

    /**
     * The holder idiom: INSTANCE is built on first access to InstanceHolder, and JVM class
     * initialization makes that creation happen once, even across threads.
     */
    static final class InstanceHolder {
        public static final SignatureVerifier INSTANCE = new SignatureVerifier();
    }
}
