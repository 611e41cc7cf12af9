/*
 * Encrypts a string with an RSA public key given as Base64 X.509 text. loadPublicKey turns that
 * text into a PublicKey, and encrypt builds the algorithm, transformation and charset names at
 * runtime, converts the content to bytes and encrypts it chunk by chunk into one concatenated byte
 * array. Failures inside encrypt are logged through LogUtil and reported as a null return.
 */
package com.alipay.sdk.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.alipay.sdk.util.LogUtil;

/**
 * RSA加密工具。
 * 
 */
public class RsaCipher {
	public static final String RSA_ALGORITHM = "RSA";

	public static PublicKey loadPublicKey(String algorithm,String publicKeyStr) throws NoSuchAlgorithmException,
			Exception {
		// decode returns null for malformed Base64, and that null goes to X509EncodedKeySpec
		// unchecked, so the failure leaves this method as an exception.
		byte[] buffer = Base642.decode(publicKeyStr);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
		KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
		return keyFactory.generatePublic(keySpec);
	}


	public static byte[] encrypt(String content, String publicKey) {

		byte[] result = null;

		try {
			// The key factory algorithm name is assembled from three chars at runtime before the
			// key is loaded.
			char[] algorithm = new char[3];

			algorithm[2] = (char) (0x70e6 ^ 0x70a7);
			algorithm[1] = (char) (algorithm[2] ^ 0x12);
			algorithm[0] = (char) (algorithm[1] ^ 0x1);

			PublicKey pubkey = loadPublicKey(new String(algorithm).intern(),publicKey);

			char[] transform;
			transform = new char[20];
			transform[7] = (char) (0xffffff27 ^ 0xffffff08);
			transform[16] = (char) (transform[7] ^ 0x4b);
			transform[9] = (char) (transform[16] ^ 0x2f);
			transform[4] = (char) (transform[16] ^ 0x21);
			transform[5] = (char) (transform[16] ^ 0x27);
			transform[12] = (char) (transform[9] ^ 0x7a);
			transform[11] = (char) (transform[9] ^ 0x18);
			transform[15] = (char) (transform[4] ^ 0x21);
			transform[17] = (char) (transform[15] ^ 0xd);
			transform[6] = (char) (transform[16] ^ 0x26);
			transform[14] = (char) (transform[9] ^ 0x2a);
			transform[8] = (char) (transform[11] ^ 3);
			transform[19] = (char) (transform[15] ^ 3);
			transform[2] = (char) (transform[11] ^ 0x12);
			transform[3] = (char) (transform[5] ^ 0x6c);
			transform[13] = (char) (transform[19] ^ 0x37);
			transform[10] = (char) (transform[5] ^ 0);
			transform[18] = (char) (transform[19] ^ 9);
			transform[1] = (char) (transform[7] ^ 0x7c);
			transform[0] = (char) (transform[9] ^ 0x19);

			
			// The transformation name comes from the twenty chars assembled above.
			Cipher cipher = Cipher.getInstance(new String(transform).intern());

			cipher.init(Cipher.ENCRYPT_MODE, pubkey);

			char[] charset;
			charset = new char[5];
			charset[4] = (char) (0x6a5c ^ 0x6a64);
			charset[0] = (char) (charset[4] ^ 0x6d);
			charset[3] = (char) (charset[0] ^ 0x78);
			charset[1] = (char) (charset[3] ^ 0x79);
			charset[2] = (char) (charset[3] ^ 0x6b);

			// The bytes are taken in the charset whose five-char name is built just above.
			byte[] plainBytes = content.getBytes(new String(charset).intern());
			int inputLen = plainBytes.length;
			int blockSize = cipher.getBlockSize();
			int writeLen = 0;
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			try {
				// Encrypt the input block by block
				for (int i = 0; i < inputLen; i += writeLen) {
					writeLen = inputLen - i < blockSize ? inputLen - i
							: blockSize;
					out.write(cipher.doFinal(plainBytes, i, writeLen));
				}
				result = out.toByteArray();
			} catch (Exception e) {
				// If a chunk fails, the stream is still closed in finally and result stays null.
				LogUtil.log(e);
			} finally {
				try {
					out.close();
				} catch (IOException e) {
					LogUtil.log(e);
				}
			}
		} catch (Exception e) {
			LogUtil.log(e);
		}
		return result;
	}

}
