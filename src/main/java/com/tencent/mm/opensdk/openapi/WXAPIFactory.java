/*
 * Builds IWXAPI instances through static overloads that feed into one another. The two-argument
 * form defaults checkSignature to true, and the three-argument form fixes wxSdkVersion at 2. The
 * four-argument form constructs a WXApiImplV10. Before delegating or constructing, the three- and
 * four-argument forms each build a debug message from text pieces made at runtime plus appId and
 * their flags. They write it with Log.d under a tag produced by decodeCharsA or decodeCharsB. The
 * class keeps no state, and its private constructor throws, so only the static methods are usable.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.utils.Log;

public class WXAPIFactory {
	private static final String TAG = "MicroMsg.PaySdk.WXFactory";
	
    private WXAPIFactory() {
    	// Throwing, rather than just being private, means even a reflective call to this
    	// constructor fails, leaving the static factories as the only entry points.
    	throw new RuntimeException("WXAPIFactory should not be instantiated");
	}

	/**
	 * 获取IWXAPI实例
	 * checkSignature 默认为 true,详见{@link #createWXAPI(Context, String, boolean)}
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		// Delegates with checkSignature set to true; the next overload then supplies wxSdkVersion
		// 2 before the instance is built.
		return createWXAPI(context, appId, true);
	}
	
	/**
	 * 获取IWXAPI实例
	 *
	 * @param context	应用上下文
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// Each slot is the XOR of a constant seed or an earlier slot with a constant, so the order
		// of these assignments matters. A slot must be filled before a later line reads it;
		// otherwise the later line reads the default zero char.
		char[] chars = new char[21];
		chars[1] = (char) (0xFFFFF1AA ^ 0xFFFFF1D8);
		chars[2] = (char) (chars[1] ^ 0x17);
		chars[15] = (char) (chars[2] ^ 0x15);
		chars[13] = (char) (chars[2] ^ 0x04);
		chars[6] = (char) (chars[15] ^ 0x27);
		chars[18] = (char) (chars[2] ^ 0x45);
		chars[8] = (char) (chars[13] ^ 0x20);
		chars[9] = (char) (chars[1] ^ 0x22);
		chars[14] = (char) (chars[6] ^ 0x27);
		chars[7] = (char) (chars[6] ^ 0x0F);
		chars[19] = (char) (chars[14] ^ 0x4D);
		chars[4] = (char) (chars[9] ^ 0x24);
		chars[0] = (char) (chars[2] ^ 0x06);
		chars[11] = (char) (chars[2] ^ 0x49);
		chars[20] = (char) (chars[2] ^ 0x45);
		chars[17] = (char) (chars[18] ^ 0x44);
		chars[5] = (char) (chars[13] ^ 0x04);
		chars[10] = (char) (chars[7] ^ 0x11);
		chars[3] = (char) (chars[2] ^ 0x04);
		chars[16] = (char) (chars[19] ^ 0x74);
		chars[12] = (char) (chars[7] ^ 0x78);
		// The first piece and appId start the log message; a null appId is appended by
		// StringBuilder as the text null rather than failing.
		String tmp1 = new String(chars).intern();
		StringBuilder sb = new StringBuilder(tmp1);
		sb.append(appId);

		// Second piece, built the same way, goes between appId and the boolean appended after it.
		char[] chars1 = new char[19];
		chars1[7] = (char) (0x42EA ^ 0x42B9);
		chars1[0] = (char) (chars1[7] ^ 0x7F);
		chars1[5] = (char) (chars1[7] ^ 0x30);
		chars1[6] = (char) (chars1[7] ^ 0x38);
		chars1[1] = (char) (chars1[5] ^ 0x43);
		chars1[4] = (char) (chars1[1] ^ 0x45);
		chars1[3] = (char) (chars1[7] ^ 0x3B);
		chars1[10] = (char) (chars1[0] ^ 0x42);
		chars1[12] = (char) (chars1[5] ^ 0x17);
		chars1[13] = (char) (chars1[4] ^ 0x10);
		chars1[9] = (char) (chars1[1] ^ 0x47);
		chars1[8] = (char) (chars1[5] ^ 0x0A);
		chars1[15] = (char) (chars1[8] ^ 0x0C);
		chars1[18] = (char) (chars1[13] ^ 0x55);
		chars1[14] = (char) (chars1[1] ^ 0x52);
		chars1[17] = (char) (chars1[6] ^ 0x56);
		chars1[2] = (char) (chars1[6] ^ 0x08);
		chars1[16] = (char) (chars1[17] ^ 0x1D);
		chars1[11] = (char) (chars1[0] ^ 0x4D);
		String tmp2 = new String(chars1).intern();
		sb.append(tmp2);
		sb.append(checkSignature);
		String message = sb.toString();

		// The tag comes from decodeCharsA, whose entire output depends on this argument. The
		// folded constant expression is XORed into its first computed slot, and every other slot
		// is derived from that one.
		char[] chars2 = decodeCharsA(1493314755 - 238732901 - 59);

		Log.d(new String(chars2).intern(), message);
		// Callers that give no version get 2 here, so all three public overloads end in the same
		// constructor call.
		return createWXAPI(context, appId, checkSignature, 2);
	}

	/**
	 * 获取IWXAPI实例
	 *
	 * @param context	应用上下文
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature,
		int wxSdkVersion) {
		// Same XOR-chain construction as the three-argument overload; this message additionally
		// ends with a third piece followed by wxSdkVersion.
		char[] chars = new char[21];
		chars[17] = (char) (0xFFFFDB07 ^ 0xFFFFDB63);
		chars[9] = (char) (chars[17] ^ 0x34);
		chars[12] = (char) (chars[17] ^ 0x44);
		chars[3] = (char) (chars[17] ^ 0x05);
		chars[0] = (char) (chars[12] ^ 0x43);
		chars[20] = (char) (chars[3] ^ 0x41);
		chars[19] = (char) (chars[12] ^ 0x1D);
		chars[4] = (char) (chars[3] ^ 0x15);
		chars[10] = (char) (chars[3] ^ 0x28);
		chars[13] = (char) (chars[4] ^ 0x15);
		chars[7] = (char) (chars[17] ^ 0x3C);
		chars[11] = (char) (chars[0] ^ 0x4F);
		chars[8] = (char) (chars[13] ^ 0x20);
		chars[15] = (char) (chars[12] ^ 0x50);
		chars[5] = (char) (chars[8] ^ 0x24);
		chars[16] = (char) (chars[20] ^ 0x69);
		chars[1] = (char) (chars[0] ^ 0x11);
		chars[2] = (char) (chars[17] ^ 0x01);
		chars[14] = (char) (chars[15] ^ 0x00);
		chars[6] = (char) (chars[0] ^ 0x34);
		chars[18] = (char) (chars[20] ^ 0x00);
		String tmp1 = new String(chars).intern();
		StringBuilder sb = new StringBuilder(tmp1);
		sb.append(appId);

		char[] chars1 = new char[19];
		chars1[4] = (char) (0x6A35 ^ 0x6A50);
		chars1[13] = (char) (chars1[4] ^ 0x10);
		chars1[7] = (char) (chars1[4] ^ 0x36);
		chars1[8] = (char) (chars1[4] ^ 0x0C);
		chars1[17] = (char) (chars1[8] ^ 0x54);
		chars1[11] = (char) (chars1[17] ^ 0x5C);
		chars1[18] = (char) (chars1[8] ^ 0x49);
		chars1[1] = (char) (chars1[4] ^ 0x45);
		chars1[16] = (char) (chars1[7] ^ 0x73);
		chars1[3] = (char) (chars1[1] ^ 0x48);
		chars1[0] = (char) (chars1[16] ^ 0x0C);
		chars1[10] = (char) (chars1[18] ^ 0x4E);
		chars1[9] = (char) (chars1[11] ^ 0x06);
		chars1[14] = (char) (chars1[17] ^ 0x4F);
		chars1[2] = (char) (chars1[14] ^ 0x11);
		chars1[5] = (char) (chars1[13] ^ 0x16);
		chars1[6] = (char) (chars1[8] ^ 0x02);
		chars1[15] = (char) (chars1[17] ^ 0x58);
		chars1[12] = (char) (chars1[6] ^ 0x1F);
		String tmp2 = new String(chars1).intern();
		sb.append(tmp2);

		sb.append(checkSignature);

		// Third piece, placed just before the version number, which is the only value this
		// overload adds to the message.
		char[] chars2 = new char[15];
		chars2[7] = (char) (0xFFFF9F18 ^ 0xFFFF9F70);
		chars2[0] = (char) (chars2[7] ^ 0x44);
		chars2[14] = (char) (chars2[0] ^ 0x0C);
		chars2[8] = (char) (chars2[7] ^ 0x25);
		chars2[1] = (char) (chars2[7] ^ 0x48);
		chars2[12] = (char) (chars2[0] ^ 0x0C);
		chars2[9] = (char) (chars2[1] ^ 0x4F);
		chars2[10] = (char) (chars2[9] ^ 0x0B);
		chars2[11] = (char) (chars2[9] ^ 0x0A);
		chars2[13] = (char) (chars2[11] ^ 0x58);
		chars2[4] = (char) (chars2[1] ^ 0x55);
		chars2[6] = (char) (chars2[11] ^ 0x06);
		chars2[3] = (char) (chars2[14] ^ 0x41);
		chars2[5] = (char) (chars2[3] ^ 0x0F);
		chars2[2] = (char) (chars2[6] ^ 0x0F);
		String tmp3 = new String(chars2).intern();
		sb.append(tmp3);
		sb.append(wxSdkVersion);

		String message = sb.toString();

		// Subtraction binds tighter than XOR in Java, so the argument is evaluated as (40 -
		// 1050713176) ^ 0xFCE20A15 before decodeCharsB runs.
		char[] chars3 = decodeCharsB(40 - 1050713176 ^ 0xFCE20A15);

		Log.d(new String(chars3).intern(), message);
		// Logging happens before construction, so the message is written even if the WXApiImplV10
		// constructor throws.
		return new WXApiImplV10(context, appId, checkSignature, wxSdkVersion);
	}

	/**
	 * Returns 25 chars. The first computed slot, index 16, is 0x6674 XOR decodeNumber narrowed to
	 * its low 16 bits. Every later slot XORs an already filled slot with a constant, so each slot
	 * equals slot 16 XOR some fixed value, and any change to the argument changes every char.
	 */
	private static char[] decodeCharsA(int decodeNumber) {
		char[] chars = new char[25];
		chars[16] = (char) (0x6674 ^ decodeNumber);
		chars[18] = (char) (chars[16] ^ 0x11);
		chars[15] = (char) (chars[18] ^ 0x68);
		chars[5] = (char) (chars[16] ^ 0x1a);
		chars[23] = (char) (chars[5] ^ 0x3f);
		chars[9] = (char) (chars[18] ^ 0x16);
		chars[21] = (char) (chars[5] ^ 0x39);
		chars[11] = (char) (chars[9] ^ 0x29);
		chars[14] = (char) (chars[11] ^ 0x12);
		chars[20] = (char) (chars[15] ^ 0x4d);
		chars[7] = (char) (chars[18] ^ 0x21);
		chars[1] = (char) (chars[16] ^ 0x3e);
		chars[22] = (char) (chars[15] ^ 0x41);
		chars[12] = (char) (chars[9] ^ 3);
		chars[24] = (char) (chars[14] ^ 18);
		chars[8] = (char) (chars[24] ^ 0x57);
		chars[17] = (char) (chars[22] ^ 0x37);
		chars[2] = (char) (chars[12] ^ 48);
		chars[3] = (char) (chars[11] ^ 0xb);
		chars[0] = (char) (chars[20] ^ 0x2e);
		chars[10] = (char) (chars[20] ^ 2);
		chars[4] = (char) (chars[16] ^ 0x38);
		chars[6] = (char) (chars[12] ^ 0x20);
		chars[13] = (char) (chars[18] ^ 0x22);
		chars[19] = (char) (chars[24] ^ 0x18);
		return chars;
	}

	/**
	 * Same scheme as decodeCharsA with its own constants: slot 17 is 0x699d XOR decodeNumber, and
	 * the other 24 slots are chained XORs from it.
	 */
	private static char[] decodeCharsB(int decodeNumber) {
		char[] chars = new char[25];
		chars[17] = (char) (0x699d ^ decodeNumber);
		chars[22] = (char) (chars[17] ^ 0x37);
		chars[14] = (char) (chars[22] ^ 0x04);
		chars[12] = (char) (chars[22] ^ 0x3c);
		chars[23] = (char) (chars[12] ^ 0x21);
		chars[16] = (char) (chars[14] ^ 0x3c);
		chars[15] = (char) (chars[17] ^ 0x76);
		chars[13] = (char) (chars[12] ^ 0x37);
		chars[21] = (char) (chars[14] ^ 0x1f);
		chars[24] = (char) (chars[12] ^ 0x2a);
		chars[6] = (char) (chars[21] ^ 0x07);
		chars[20] = (char) (chars[22] ^ 0x0c);
		chars[4] = (char) (chars[6] ^ 0x1c);
		chars[19] = (char) (chars[14] ^ 0x0a);
		chars[11] = (char) (chars[15] ^ 0x57);
		chars[9] = (char) (chars[21] ^ 0x24);
		chars[10] = (char) (chars[6] ^ 0x12);
		chars[8] = (char) (chars[12] ^ 0x7d);
		chars[5] = (char) (chars[17] ^ 0x15);
		chars[1] = (char) (chars[5] ^ 0x24);
		chars[2] = (char) (chars[13] ^ 0x07);
		chars[3] = (char) (chars[2] ^ 0x11);
		chars[0] = (char) (chars[1] ^ 0x24);
		chars[18] = (char) (chars[14] ^ 0x2d);
		chars[7] = (char) (chars[10] ^ 0x06);
		return chars;
	}

}
