/*
 * Encrypts and decrypts with the triple-DES CBC transformation held in TRANSFORMATION, turning a
 * String key into key bytes and a caller-supplied value into the IV through CipherUtils.buildIv.
 * The string variants add Base642 text on the outside and default-charset conversion on the
 * inside. Each method catches every exception and returns null on any failure.
 */
package com.alipay.sdk.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加解密工具。
 * 
 */
public class DesCipher {

	public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

	public static String decryptToString(String key, String paramStr,
			String value) {
		String result = null;
		try {
			// Malformed Base64 makes decode return null, which fails inside decrypt and ends as a
			// null result rather than an exception.
			byte[] data = Base642.decode(paramStr);
			data = decrypt(key, data, value);
			result = new String(data);
		} catch (Exception e) {
		}
		return result;
	}

	public static byte[] decrypt(String key, byte[] data, String value) {
		byte[] result = null;
		try {
			byte[] k = key.getBytes();
			char[] rawKey;

			// The key algorithm name for SecretKeySpec is assembled char by char here and again in
			// encrypt; a round trip needs both to yield the same name.
			rawKey = new char[6];
			rawKey[2] = (char) (0x3b5c ^ 0x3b0f);
			rawKey[5] = (char) (rawKey[2] ^ 0x36);
			rawKey[3] = (char) (rawKey[5] ^ 0);
			rawKey[1] = (char) (rawKey[2] ^ 0x16);
			rawKey[0] = (char) (rawKey[3] ^ 0x21);
			rawKey[4] = (char) (rawKey[5] ^ 1);

			String newStr = new String(rawKey).intern();

			SecretKeySpec sks = new SecretKeySpec(k, newStr);
			Cipher cipher = null;
			cipher = Cipher.getInstance(TRANSFORMATION);
			// Encryption and decryption each build their IV this way from value, so a round trip
			// relies on passing the same value to both.
			byte[] ivForm = CipherUtils.buildIv(cipher, value);
			cipher.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(ivForm));
			result = cipher.doFinal(data);
		} catch (Exception ex) {
		}
		return result;
	}

	public static String encryptToString(String key, String paramStr,
			String value) {
		String result = null;
		try {
			// getBytes uses the platform default charset, which matches new String(data) in
			// decryptToString only when both run with the same default.
			byte[] data = encrypt(key, paramStr.getBytes(), value);
			result = Base642.encode(data);
		} catch (Exception e) {
		}
		;
		return result;
	}

	public static byte[] encrypt(String key, byte[] paramStr, String value) {

		byte[] result = null;
		try {
			byte[] k = key.getBytes();

			char[] rawKey;
			rawKey = new char[6];
			rawKey[1] = (char) (0xffffb3ac ^ 0xffffb3e9);
			rawKey[4] = (char) (rawKey[1] ^ 0x21);
			rawKey[2] = (char) (rawKey[1] ^ 0x16);
			rawKey[3] = (char) (rawKey[2] ^ 0x36);
			rawKey[5] = (char) (rawKey[3] ^ 0);
			rawKey[0] = (char) (rawKey[4] ^ 0x20);

			String newStr = new String(rawKey).intern();
			SecretKeySpec sks = new SecretKeySpec(k, newStr);

			Cipher cipher = null;
			cipher = Cipher.getInstance(TRANSFORMATION);

			byte[] ivForm = CipherUtils.buildIv(cipher, value);
			cipher.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec(ivForm));
			result = cipher.doFinal(paramStr);
		} catch (Exception ex) {
		}
		return result;
	}
}
