/*
 * Builds and sends Android broadcasts that carry a message together with a version number, the
 * sender's package name, a timestamp and a hex digest token, and also offers helpers that read
 * values from a Bundle, turn strings into boxed values by type code, and download a URL's body.
 * sendMessage is the central path: it checks its inputs, derives an optional receiver permission,
 * copies the message's extras into an Intent, adds fixed extras, gets the token from signToken
 * over the content, APP_VERSION and package name, and then sends. The only shared state is the
 * constant APP_VERSION. Extra keys, log tags and log texts are assembled at run time from
 * character arrays, so renaming one means changing its array.
 */
package com.tencent.mm.opensdk.channel.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mm.opensdk.utils.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class ChannelUtil {
	
	/**
	 * Plain holder that sendMessage reads: action becomes the Intent action and must pass the b.b
	 * check, permission (when b.b rejects it) is extended into the receiver permission, content
	 * and timestamp go into extras, content also feeds the token, and extras is copied into the
	 * Intent before the fixed keys.
	 */
	public static class BroadcastMessage {
		public String permission;
		public String action;
		public String content;
		public long timestamp;
		public Bundle extras;
	}
	
	// Hex digest over the content, version, package name and a fixed suffix.
	public static byte[] signToken(String appId, int appVersion, String openId) {
		StringBuffer sb = new StringBuffer();
		// A null appId is skipped rather than appended, because StringBuffer would otherwise add
		// the four characters "null"; openId on the next line has no such guard.
		if ( appId != null ) {
			sb.append( appId );
		}
		
		char[] tmp = new char[9];
		// Fills a nine-character suffix; together with at least one digit of appVersion it makes
		// the joined string at least ten characters long, so substring(1,9) below cannot go out of
		// range.
		tmp[0] = (char)(0x257c ^ 0x2511);tmp[6] = (char)(tmp[0] ^ 0x1e);tmp[1] = (char)(tmp[6] ^ 0x3e);tmp[2] = (char)(tmp[0] ^ 0xe);tmp[3] = (char)(tmp[0] ^ 0x3e);tmp[4] = (char)(tmp[0] ^ 0x5);tmp[5] = (char)(tmp[2] ^ 0x20);tmp[7] = (char)(tmp[1] ^ 0x19);tmp[8] = (char)(tmp[3] ^ 0x21);
		
		sb.append( appVersion ).append( openId ).append( new String(tmp).intern() );
		// Only the eight characters at indexes 1 through 8 are hashed: for appId "abc" and
		// appVersion 638065664 the joined string starts "abc638065664", and the digest input is
		// "bc638065".
		String result = sb.toString().substring(1,9);
		
		byte[] retBuffer = null;
		byte[] bs = result.getBytes();
		char hexDigits[]={'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'}; 
		String retStr = null;
		try {
			char[] tmpAlg = new char[3];
			// Builds the three-character algorithm name passed to MessageDigest.getInstance; the
			// digest length, and therefore the token length, depends on that algorithm.
			tmpAlg[1] = (char)(0x3f43 ^ 0x3f07);tmpAlg[0] = (char)(tmpAlg[1] ^ 0x9);tmpAlg[2] = (char)(tmpAlg[0] ^ 0x78);
			MessageDigest md = MessageDigest.getInstance(new String(tmpAlg).intern());
			md.update(bs);
			byte[] bTmp = md.digest();
			// Two hex characters per digest byte, so a 16-byte digest gives a 32-character string.
			char[] str = new char[bTmp.length * 2];
			int k = 0;
			for (int i = 0; i < bTmp.length; i++) {
				byte byte0 = bTmp[i];
				// The mask after the unsigned shift is needed because the byte is sign-extended to
				// int first: byte 0xA3 becomes 0xFFFFFFA3, >>> 4 gives 0x0FFFFFFA, & 0xf gives 10,
				// which is 'a'; the low nibble 3 gives '3', so the byte prints as "a3" with the
				// high nibble first.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			retStr = new String(str);
		} catch (Exception ignore) {
			
		}
		// The token handed back is the bytes of the lowercase hex text, not the raw digest; since
		// hex digits are ASCII, each character becomes one byte.
		retBuffer = retStr.getBytes();
		return retBuffer;
	}
	
	/**
	 * Returns null in three cases: a null bundle, a key that is missing, or Bundle.getString
	 * throwing. In the last case the exception message is appended to a fixed text and logged, and
	 * the caller still gets null.
	 */
	public static String getStringValue( Bundle extra, String key ) {
		if ( extra == null ) {
			return null;
		}
		
		String ret = null;
		try {
			ret = extra.getString(key);
		} catch ( Exception e ) {
			char[] tmp = new char[25];
			tmp[2] = (char)(0x5746 ^ 0x5732);tmp[23] = (char)(tmp[2] ^ 0x1a);tmp[19] = (char)(tmp[2] ^ 0x4);tmp[9] = (char)(tmp[2] ^ 0x31);tmp[10] = (char)(tmp[9] ^ 0x3d);tmp[1] = (char)(tmp[19] ^ 0x15);tmp[4] = (char)(tmp[19] ^ 0x4);tmp[13] = (char)(tmp[23] ^ 0xf);tmp[22] = (char)(tmp[1] ^ 0xa);tmp[16] = (char)(tmp[23] ^ 0x16);tmp[6] = (char)(tmp[23] ^ 0x7);tmp[8] = (char)(tmp[9] ^ 0x22);tmp[18] = (char)(tmp[2] ^ 0x11);tmp[17] = (char)(tmp[19] ^ 0x13);tmp[21] = (char)(tmp[17] ^ 0xa);tmp[3] = (char)(tmp[4] ^ 0x27);tmp[24] = (char)(tmp[17] ^ 0x59);tmp[7] = (char)(tmp[13] ^ 0xf);tmp[0] = (char)(tmp[3] ^ 0x34);tmp[12] = (char)(tmp[16] ^ 0xa);tmp[5] = (char)(tmp[9] ^ 0x37);tmp[14] = (char)(tmp[8] ^ 0x47);tmp[20] = (char)(tmp[7] ^ 0x1a);tmp[15] = (char)(tmp[20] ^ 0x11);tmp[11] = (char)(tmp[21] ^ 0x1d);String str = new String(tmp).intern();

			char[] tmpTag = new char[19];
			tmpTag[11] = (char)(0x3294 ^ (78 - 84780624 ^ 0x85416b1e));tmpTag[3] = (char)(tmpTag[11] ^ 0x6);tmpTag[1] = (char)(tmpTag[3] ^ 0x1b);tmpTag[18] = (char)(tmpTag[1] ^ 0x5);tmpTag[4] = (char)(tmpTag[1] ^ 0x6);tmpTag[6] = (char)(tmpTag[11] ^ 0x7);tmpTag[17] = (char)(tmpTag[4] ^ 0x6);tmpTag[0] = (char)(tmpTag[18] ^ 0x21);tmpTag[9] = (char)(tmpTag[11] ^ 0x3d);tmpTag[16] = (char)(tmpTag[17] ^ 0x1d);tmpTag[7] = (char)(tmpTag[6] ^ 0x14);tmpTag[14] = (char)(tmpTag[0] ^ 0x39);tmpTag[8] = (char)(tmpTag[9] ^ 0x67);tmpTag[13] = (char)(tmpTag[11] ^ 0x1a);tmpTag[2] = (char)(tmpTag[17] ^ 0xa);tmpTag[5] = (char)(tmpTag[4] ^ 0x22);tmpTag[10] = (char)(tmpTag[2] ^ 0xd);tmpTag[12] = (char)(tmpTag[14] ^ 0x11);tmpTag[15] = (char)(tmpTag[8] ^ 0x7b);String tag = new String(tmpTag).intern();

			// The exception is logged and swallowed, so callers cannot tell a logged failure from
			// a missing key except through the log.
			Log.e( tag,  str+e.getMessage() );
		}
		return ret;
	}
	
	/**
	 * Gives defValue back for a null bundle, when the key is missing (Bundle.getInt returns the
	 * supplied default), or when the lookup throws; only the throwing case is logged.
	 */
	public static int getIntValue( Bundle extra, String key, int defValue ) {
		if ( extra == null ) {
			return defValue;
		}
		
		// Preset to defValue so that the catch path returns the default without assigning it
		// again.
		int ret = defValue;
		try {
			ret = extra.getInt(key, defValue );
		} catch ( Exception e ) {
			char[] tmp = new char[22];
			tmp[5] = (char)(0xd6c ^ 0xd18);tmp[9] = (char)(tmp[5] ^ 0x6);tmp[2] = (char)(tmp[5] ^ 0x0);tmp[4] = (char)(tmp[9] ^ 0x1c);tmp[3] = (char)(tmp[9] ^ 0x3b);tmp[7] = (char)(tmp[2] ^ 0xc);tmp[14] = (char)(tmp[2] ^ 0x17);tmp[11] = (char)(tmp[2] ^ 0x54);tmp[10] = (char)(tmp[3] ^ 0x28);tmp[8] = (char)(tmp[2] ^ 0x0);tmp[16] = (char)(tmp[2] ^ 0x4);tmp[6] = (char)(tmp[11] ^ 0x65);tmp[18] = (char)(tmp[8] ^ 0x1d);tmp[12] = (char)(tmp[7] ^ 0x1d);tmp[0] = (char)(tmp[9] ^ 0x15);tmp[19] = (char)(tmp[2] ^ 0x1b);tmp[13] = (char)(tmp[0] ^ 0x1f);tmp[17] = (char)(tmp[8] ^ 0x0);tmp[21] = (char)(tmp[14] ^ 0x59);tmp[20] = (char)(tmp[10] ^ 0xf);tmp[15] = (char)(tmp[13] ^ 0x1d);tmp[1] = (char)(tmp[6] ^ 0x20);String str = new String(tmp).intern();

			char[] tmpTag = new char[19];
			tmpTag[7] = (char)(0xffffa0a4 ^ ((0x2f0a4827 ^ 0x1e56e884) + 32));tmpTag[16] = (char)(tmpTag[7] ^ 0x13);tmpTag[18] = (char)(tmpTag[7] ^ 0xb);tmpTag[17] = (char)(tmpTag[18] ^ 0x5);tmpTag[12] = (char)(tmpTag[16] ^ 0x11);tmpTag[2] = (char)(tmpTag[7] ^ 0x4);tmpTag[10] = (char)(tmpTag[12] ^ 0xb);tmpTag[6] = (char)(tmpTag[7] ^ 0x14);tmpTag[9] = (char)(tmpTag[7] ^ 0x2e);tmpTag[5] = (char)(tmpTag[2] ^ 0x2e);tmpTag[13] = (char)(tmpTag[17] ^ 0x7);tmpTag[1] = (char)(tmpTag[16] ^ 0x1d);tmpTag[14] = (char)(tmpTag[5] ^ 0x39);tmpTag[11] = (char)(tmpTag[17] ^ 0x1d);tmpTag[8] = (char)(tmpTag[2] ^ 0x4d);tmpTag[0] = (char)(tmpTag[1] ^ 0x24);tmpTag[15] = (char)(tmpTag[17] ^ 0x3c);tmpTag[4] = (char)(tmpTag[16] ^ 0x1b);tmpTag[3] = (char)(tmpTag[14] ^ 0x6);String tag = new String(tmpTag).intern();

			Log.e( tag, str + e.getMessage() );
		}
		return ret;
	}

	// Converts the string to the type selected by its code (1..6); null if unknown or unparsable.
	public static Object parseValue( int type, String value ) {
		// The log tag is built before the switch so that both the unknown-type branch and the
		// catch block can use it; this happens on every call, including successful ones.
		char[] tmpTag = new char[36];
		tmpTag[8] = (char)(0x7cbd ^ (1096799528 - 904747134 - 23));tmpTag[17] = (char)(tmpTag[8] ^ 0x47);tmpTag[22] = (char)(tmpTag[8] ^ 0x58);tmpTag[4] = (char)(tmpTag[22] ^ 0x19);tmpTag[3] = (char)(tmpTag[22] ^ 0x4);tmpTag[21] = (char)(tmpTag[4] ^ 0x0);tmpTag[14] = (char)(tmpTag[8] ^ 0x42);tmpTag[18] = (char)(tmpTag[3] ^ 0x1c);tmpTag[28] = (char)(tmpTag[18] ^ 0x3c);tmpTag[0] = (char)(tmpTag[4] ^ 0x22);tmpTag[6] = (char)(tmpTag[8] ^ 0x5d);tmpTag[9] = (char)(tmpTag[17] ^ 0x3a);tmpTag[24] = (char)(tmpTag[17] ^ 0xd);tmpTag[5] = (char)(tmpTag[28] ^ 0x1f);tmpTag[33] = (char)(tmpTag[9] ^ 0x25);tmpTag[15] = (char)(tmpTag[6] ^ 0x6);tmpTag[1] = (char)(tmpTag[33] ^ 0x1f);tmpTag[30] = (char)(tmpTag[21] ^ 0x1c);tmpTag[25] = (char)(tmpTag[33] ^ 0x13);tmpTag[23] = (char)(tmpTag[21] ^ 0x6);tmpTag[19] = (char)(tmpTag[28] ^ 0x2);tmpTag[26] = (char)(tmpTag[9] ^ 0x21);tmpTag[2] = (char)(tmpTag[30] ^ 0x10);tmpTag[20] = (char)(tmpTag[23] ^ 0x1b);tmpTag[34] = (char)(tmpTag[4] ^ 0xa);tmpTag[31] = (char)(tmpTag[5] ^ 0x22);tmpTag[13] = (char)(tmpTag[9] ^ 0x3);tmpTag[35] = (char)(tmpTag[19] ^ 0x22);tmpTag[11] = (char)(tmpTag[30] ^ 0x38);tmpTag[27] = (char)(tmpTag[28] ^ 0x7c);tmpTag[32] = (char)(tmpTag[21] ^ 0x3);tmpTag[12] = (char)(tmpTag[23] ^ 0x47);tmpTag[7] = (char)(tmpTag[15] ^ 0x12);tmpTag[10] = (char)(tmpTag[31] ^ 0x2b);tmpTag[29] = (char)(tmpTag[14] ^ 0x9);tmpTag[16] = (char)(tmpTag[10] ^ 0x23);String tag = new String(tmpTag).intern();

		try {
			// Type codes map as 1 Integer, 2 Long, 3 String, 4 Boolean, 5 Float, 6 Double; any
			// other code gives null.
			switch ( type ) {
				case 1:
					// A string such as "12x", or one outside int range such as "3000000000",
					// throws NumberFormatException, which the catch below logs before the method
					// returns null.
					return Integer.valueOf( value );
				case 2:
					return Long.valueOf( value );
				case 3:
					// The string is returned as is, so a null value gives null here without any
					// log entry.
					return value;
				case 4:
					// Boolean.valueOf never throws: "TRUE" gives true, while "yes", "1" and null
					// all give false.
					return Boolean.valueOf( value );
				case 5:
					return Float.valueOf( value );
				case 6:
					return Double.valueOf( value );
				// An unknown code such as 0 or 7 is logged, then break leaves the switch and
				// control reaches the final return null.
				default:
					char[] tmp = new char[12];
					tmp[6] = (char)(0x72d2 ^ 0x72bc);tmp[3] = (char)(tmp[6] ^ 0x0);tmp[7] = (char)(tmp[6] ^ 0x4e);tmp[0] = (char)(tmp[3] ^ 0x1b);tmp[1] = (char)(tmp[7] ^ 0x4e);tmp[8] = (char)(tmp[0] ^ 0x1);tmp[5] = (char)(tmp[1] ^ 0x19);tmp[9] = (char)(tmp[5] ^ 0xe);tmp[2] = (char)(tmp[8] ^ 0x1f);tmp[4] = (char)(tmp[5] ^ 0x18);tmp[11] = (char)(tmp[8] ^ 0x11);tmp[10] = (char)(tmp[6] ^ 0x1e);String str = new String(tmp).intern();

					Log.e( tag, str );
					break;
			}
		} catch ( Exception e ) {
			char[] tmp = new char[21];
			tmp[13] = (char)(0xb70 ^ 0xb13);tmp[10] = (char)(tmp[13] ^ 0x43);tmp[4] = (char)(tmp[10] ^ 0x4c);tmp[20] = (char)(tmp[13] ^ 0x59);tmp[16] = (char)(tmp[10] ^ 0x54);tmp[8] = (char)(tmp[13] ^ 0x1);tmp[0] = (char)(tmp[10] ^ 0x52);tmp[19] = (char)(tmp[13] ^ 0xd);tmp[15] = (char)(tmp[20] ^ 0x4a);tmp[18] = (char)(tmp[10] ^ 0x4f);tmp[2] = (char)(tmp[20] ^ 0x49);tmp[14] = (char)(tmp[16] ^ 0x11);tmp[17] = (char)(tmp[4] ^ 0x5);tmp[11] = (char)(tmp[20] ^ 0x5f);tmp[12] = (char)(tmp[10] ^ 0x58);tmp[6] = (char)(tmp[12] ^ 0x1d);tmp[9] = (char)(tmp[2] ^ 0x19);tmp[3] = (char)(tmp[14] ^ 0xa);tmp[5] = (char)(tmp[11] ^ 0x13);tmp[7] = (char)(tmp[13] ^ 0x2c);tmp[1] = (char)(tmp[14] ^ 0x0);String str = new String(tmp).intern();

			Log.e( tag, str + e.getMessage() );
		}
		return null;
	}

	/**
	 * Returns false without sending when context or msg is null or when b.b accepts the action.
	 * Otherwise it sends once and returns true, which means only that the Intent was handed to
	 * Context.sendBroadcast, not that any receiver got it.
	 */
	public static boolean sendMessage( Context context, BroadcastMessage msg ) {
		// Log tag shared by every log call in this method.
		char[] tmp = new char[21];
		tmp[2] = (char)(0x5be ^ (1693331332 - 288827823 + 8));tmp[20] = (char)(tmp[2] ^ 0x6);tmp[1] = (char)(tmp[20] ^ 0xc);tmp[4] = (char)(tmp[20] ^ 0xa);tmp[12] = (char)(tmp[4] ^ 0x41);tmp[5] = (char)(tmp[12] ^ 0x63);tmp[18] = (char)(tmp[4] ^ 0xe);tmp[14] = (char)(tmp[2] ^ 0x2e);tmp[17] = (char)(tmp[2] ^ 0x10);tmp[11] = (char)(tmp[12] ^ 0x65);tmp[7] = (char)(tmp[1] ^ 0xe);tmp[16] = (char)(tmp[4] ^ 0x1c);tmp[15] = (char)(tmp[18] ^ 0x4);tmp[0] = (char)(tmp[14] ^ 0x0);tmp[8] = (char)(tmp[11] ^ 0x65);tmp[19] = (char)(tmp[0] ^ 0x2a);tmp[9] = (char)(tmp[15] ^ 0x36);tmp[3] = (char)(tmp[8] ^ 0x5c);tmp[6] = (char)(tmp[7] ^ 0x14);tmp[10] = (char)(tmp[20] ^ 0x21);tmp[13] = (char)(tmp[19] ^ 0x2a);String str = new String(tmp).intern();

		if ( context == null || msg == null ) {
			
			char[] tmp0 = new char[27];
			tmp0[26] = (char)(0xffffa0ae ^ 0xffffa0da);tmp0[15] = (char)(tmp0[26] ^ 0x18);tmp0[13] = (char)(tmp0[26] ^ 0x2);tmp0[16] = (char)(tmp0[26] ^ 0x1d);tmp0[4] = (char)(tmp0[26] ^ 0x54);tmp0[0] = (char)(tmp0[15] ^ 0x1f);tmp0[12] = (char)(tmp0[13] ^ 0x18);tmp0[25] = (char)(tmp0[15] ^ 0x2);tmp0[7] = (char)(tmp0[26] ^ 0x1d);tmp0[23] = (char)(tmp0[16] ^ 0x4);tmp0[18] = (char)(tmp0[0] ^ 0x53);tmp0[19] = (char)(tmp0[13] ^ 0x17);tmp0[21] = (char)(tmp0[23] ^ 0xa);tmp0[5] = (char)(tmp0[12] ^ 0x8);tmp0[14] = (char)(tmp0[25] ^ 0xf);tmp0[3] = (char)(tmp0[12] ^ 0xa);tmp0[17] = (char)(tmp0[0] ^ 0x17);tmp0[8] = (char)(tmp0[25] ^ 0x2);tmp0[20] = (char)(tmp0[8] ^ 0x1e);tmp0[11] = (char)(tmp0[25] ^ 0x7);tmp0[24] = (char)(tmp0[18] ^ 0x45);tmp0[2] = (char)(tmp0[12] ^ 0x0);tmp0[6] = (char)(tmp0[26] ^ 0x15);tmp0[22] = (char)(tmp0[25] ^ 0x1b);tmp0[10] = (char)(tmp0[12] ^ 0x4e);tmp0[9] = (char)(tmp0[12] ^ 0x42);tmp0[1] = (char)(tmp0[14] ^ 0x4);String str0 = new String(tmp0).intern();
			
			Log.e( str, str0 );
			return false;
		}
		
		// The message's action is checked before any Intent is built; when b.b returns true for
		// it, nothing is sent.
		if ( b.b( msg.action )) {
			
			char[] tmp1 = new char[25];
			tmp1[21] = (char)(0x4372 ^ 0x431c);tmp1[9] = (char)(tmp1[21] ^ 0x42);tmp1[22] = (char)(tmp1[9] ^ 0x59);tmp1[19] = (char)(tmp1[21] ^ 0x1d);tmp1[4] = (char)(tmp1[9] ^ 0xc);tmp1[6] = (char)(tmp1[22] ^ 0x14);tmp1[23] = (char)(tmp1[21] ^ 0x2);tmp1[0] = (char)(tmp1[22] ^ 0x6);tmp1[1] = (char)(tmp1[23] ^ 0x9);tmp1[24] = (char)(tmp1[0] ^ 0x1f);tmp1[16] = (char)(tmp1[23] ^ 0x2);tmp1[5] = (char)(tmp1[23] ^ 0xa);tmp1[12] = (char)(tmp1[21] ^ 0xd);tmp1[17] = (char)(tmp1[23] ^ 0x4c);tmp1[18] = (char)(tmp1[9] ^ 0x45);tmp1[8] = (char)(tmp1[1] ^ 0x9);tmp1[14] = (char)(tmp1[1] ^ 0xc);tmp1[11] = (char)(tmp1[4] ^ 0x41);tmp1[10] = (char)(tmp1[8] ^ 0x4c);tmp1[13] = (char)(tmp1[1] ^ 0x11);tmp1[2] = (char)(tmp1[23] ^ 0x2);tmp1[20] = (char)(tmp1[13] ^ 0x54);tmp1[15] = (char)(tmp1[21] ^ 0x1);tmp1[3] = (char)(tmp1[16] ^ 0xa);tmp1[7] = (char)(tmp1[15] ^ 0x6);String str1 = new String(tmp1).intern();

			Log.e( str, str1 );
			return false;
		}
		
		// Stays null unless a permission is given, and a null receiver permission lets
		// sendBroadcast deliver to receivers without requiring any permission.
		String signature = null;
		if ( !b.b( msg.permission )) {
			StringBuffer sb = new StringBuffer();
			sb.append( msg.permission );
			
			char[] tmp2 = new char[22];
			tmp2[15] = (char)(0x3c11 ^ 0x3c5c);tmp2[18] = (char)(tmp2[15] ^ 0x1e);tmp2[21] = (char)(tmp2[18] ^ 0x16);tmp2[8] = (char)(tmp2[18] ^ 0x3a);tmp2[19] = (char)(tmp2[8] ^ 0x28);tmp2[14] = (char)(tmp2[18] ^ 0xc);tmp2[6] = (char)(tmp2[15] ^ 0x3e);tmp2[0] = (char)(tmp2[8] ^ 0x47);tmp2[4] = (char)(tmp2[18] ^ 0x3e);tmp2[17] = (char)(tmp2[4] ^ 0x3e);tmp2[9] = (char)(tmp2[19] ^ 0x2e);tmp2[13] = (char)(tmp2[4] ^ 0x20);tmp2[11] = (char)(tmp2[8] ^ 0x47);tmp2[5] = (char)(tmp2[13] ^ 0x24);tmp2[16] = (char)(tmp2[6] ^ 0x36);tmp2[1] = (char)(tmp2[18] ^ 0x23);tmp2[20] = (char)(tmp2[6] ^ 0x34);tmp2[2] = (char)(tmp2[13] ^ 0x28);tmp2[12] = (char)(tmp2[18] ^ 0x1e);tmp2[7] = (char)(tmp2[17] ^ 0x20);tmp2[10] = (char)(tmp2[15] ^ 0x23);tmp2[3] = (char)(tmp2[17] ^ 0x21);sb.append( new String(tmp2).intern() );
			// The receiver permission is the caller's permission string followed by a fixed
			// 22-character suffix, so the caller never passes the full permission name.
			signature = sb.toString();
		} 
		
		Intent intent = new Intent(msg.action);
		// The caller's extras are copied first so that the fixed keys written below overwrite any
		// entry with the same key in msg.extras.
		if (msg.extras != null) {
			intent.putExtras(msg.extras);
		}

		final String packageName = context.getPackageName();
		char[] tmp3 = new char[20];
		tmp3[10] = (char)(0x74ed ^ 0x749e);tmp3[16] = (char)(tmp3[10] ^ 0x0);tmp3[9] = (char)(tmp3[16] ^ 0x2c);tmp3[4] = (char)(tmp3[16] ^ 0x0);tmp3[11] = (char)(tmp3[4] ^ 0x17);tmp3[6] = (char)(tmp3[4] ^ 0x12);tmp3[0] = (char)(tmp3[4] ^ 0x2c);tmp3[1] = (char)(tmp3[9] ^ 0x32);tmp3[2] = (char)(tmp3[1] ^ 0x0);tmp3[7] = (char)(tmp3[16] ^ 0x14);tmp3[12] = (char)(tmp3[1] ^ 0x6);tmp3[3] = (char)(tmp3[4] ^ 0x16);tmp3[5] = (char)(tmp3[7] ^ 0x14);tmp3[18] = (char)(tmp3[3] ^ 0xa);tmp3[19] = (char)(tmp3[1] ^ 0x3);tmp3[14] = (char)(tmp3[19] ^ 0xb);tmp3[13] = (char)(tmp3[3] ^ 0x33);tmp3[15] = (char)(tmp3[11] ^ 0x16);tmp3[17] = (char)(tmp3[2] ^ 0x4);tmp3[8] = (char)(tmp3[18] ^ 0xa);String str2 = new String(tmp3).intern();

		// Stored as an int extra; the same constant also feeds the token below, so the version in
		// the Intent and the version in the token always match.
		intent.putExtra( str2, APP_VERSION );
		
		char[] tmp4 = new char[20];
		tmp4[7] = (char)(0xffffa2c2 ^ 0xffffa2a5);tmp4[15] = (char)(tmp4[7] ^ 0x4);tmp4[13] = (char)(tmp4[7] ^ 0x37);tmp4[5] = (char)(tmp4[7] ^ 0x14);tmp4[17] = (char)(tmp4[5] ^ 0x12);tmp4[3] = (char)(tmp4[17] ^ 0x4);tmp4[12] = (char)(tmp4[5] ^ 0x3);tmp4[2] = (char)(tmp4[17] ^ 0xc);tmp4[8] = (char)(tmp4[13] ^ 0x35);tmp4[9] = (char)(tmp4[7] ^ 0x38);tmp4[14] = (char)(tmp4[17] ^ 0x0);tmp4[1] = (char)(tmp4[13] ^ 0x3d);tmp4[0] = (char)(tmp4[3] ^ 0x3a);tmp4[10] = (char)(tmp4[2] ^ 0xc);tmp4[18] = (char)(tmp4[9] ^ 0x38);tmp4[19] = (char)(tmp4[8] ^ 0x0);tmp4[16] = (char)(tmp4[15] ^ 0x8);tmp4[4] = (char)(tmp4[1] ^ 0x1e);tmp4[6] = (char)(tmp4[4] ^ 0x12);tmp4[11] = (char)(tmp4[17] ^ 0x11);String str3 = new String(tmp4).intern();

		intent.putExtra( str3, packageName);
		
		char[] tmp5 = new char[17];
		tmp5[8] = (char)(0x7345 ^ 0x7320);tmp5[1] = (char)(tmp5[8] ^ 0x8);tmp5[15] = (char)(tmp5[1] ^ 0x3);tmp5[4] = (char)(tmp5[1] ^ 0x1e);tmp5[9] = (char)(tmp5[4] ^ 0x2c);tmp5[11] = (char)(tmp5[9] ^ 0x30);tmp5[3] = (char)(tmp5[4] ^ 0x16);tmp5[13] = (char)(tmp5[15] ^ 0x1a);tmp5[12] = (char)(tmp5[1] ^ 0x3);tmp5[7] = (char)(tmp5[3] ^ 0x2);tmp5[16] = (char)(tmp5[4] ^ 0x7);tmp5[14] = (char)(tmp5[12] ^ 0xb);tmp5[0] = (char)(tmp5[16] ^ 0x2b);tmp5[6] = (char)(tmp5[4] ^ 0x12);tmp5[2] = (char)(tmp5[8] ^ 0x8);tmp5[10] = (char)(tmp5[13] ^ 0x17);tmp5[5] = (char)(tmp5[0] ^ 0x2c);String str4 = new String(tmp5).intern();

		// Content may be null; putExtra stores the null, and signToken later hashes the text
		// "null" in its place.
		intent.putExtra( str4, msg.content);
		
		char[] tmp6 = new char[30];
		tmp6[7] = (char)(0xffffeaac ^ 0xffffeacb);tmp6[23] = (char)(tmp6[7] ^ 0x9);tmp6[12] = (char)(tmp6[23] ^ 0x1e);tmp6[24] = (char)(tmp6[7] ^ 0x13);tmp6[26] = (char)(tmp6[24] ^ 0x0);tmp6[20] = (char)(tmp6[24] ^ 0x1a);tmp6[2] = (char)(tmp6[20] ^ 0x3);tmp6[5] = (char)(tmp6[23] ^ 0x1d);tmp6[19] = (char)(tmp6[20] ^ 0x1);tmp6[18] = (char)(tmp6[26] ^ 0x17);tmp6[17] = (char)(tmp6[5] ^ 0x2c);tmp6[9] = (char)(tmp6[2] ^ 0x32);tmp6[11] = (char)(tmp6[19] ^ 0x1a);tmp6[8] = (char)(tmp6[5] ^ 0x16);tmp6[6] = (char)(tmp6[18] ^ 0x2);tmp6[3] = (char)(tmp6[23] ^ 0xb);tmp6[28] = (char)(tmp6[3] ^ 0x15);tmp6[13] = (char)(tmp6[3] ^ 0x15);tmp6[14] = (char)(tmp6[24] ^ 0x1b);tmp6[10] = (char)(tmp6[3] ^ 0x16);tmp6[1] = (char)(tmp6[7] ^ 0xa);tmp6[29] = (char)(tmp6[7] ^ 0x2);tmp6[0] = (char)(tmp6[2] ^ 0x32);tmp6[27] = (char)(tmp6[29] ^ 0x1c);tmp6[25] = (char)(tmp6[12] ^ 0x2f);tmp6[16] = (char)(tmp6[28] ^ 0x4);tmp6[22] = (char)(tmp6[7] ^ 0x2);tmp6[15] = (char)(tmp6[19] ^ 0x1d);tmp6[21] = (char)(tmp6[1] ^ 0x19);tmp6[4] = (char)(tmp6[9] ^ 0x2c);String str5 = new String(tmp6).intern();

		// The timestamp is stored as a long extra and is not part of the token.
		intent.putExtra( str5, msg.timestamp);
		
		// The argument order matters: content fills signToken's first slot, APP_VERSION its second
		// and the package name its third, and swapping them changes the digest input.
		byte[] signTag = signToken( msg.content, APP_VERSION, packageName );
		
		char[] tmp7 = new char[18];
		tmp7[4] = (char)(0xffff883d ^ 0xffff884e);tmp7[5] = (char)(tmp7[4] ^ 0x0);tmp7[14] = (char)(tmp7[4] ^ 0x18);tmp7[1] = (char)(tmp7[14] ^ 0x6);tmp7[0] = (char)(tmp7[1] ^ 0x32);tmp7[11] = (char)(tmp7[1] ^ 0x5);tmp7[7] = (char)(tmp7[5] ^ 0x14);tmp7[17] = (char)(tmp7[5] ^ 0x1e);tmp7[15] = (char)(tmp7[5] ^ 0x0);tmp7[2] = (char)(tmp7[7] ^ 0xa);tmp7[13] = (char)(tmp7[7] ^ 0x4);tmp7[9] = (char)(tmp7[14] ^ 0x34);tmp7[6] = (char)(tmp7[17] ^ 0xc);tmp7[12] = (char)(tmp7[14] ^ 0xe);tmp7[8] = (char)(tmp7[1] ^ 0x8);tmp7[10] = (char)(tmp7[17] ^ 0xe);tmp7[3] = (char)(tmp7[17] ^ 0x8);tmp7[16] = (char)(tmp7[5] ^ 0x6);String str6 = new String(tmp7).intern();

		intent.putExtra( str6, signTag);
		// All extras must be in place before this call, because the Intent is handed to the system
		// here.
		context.sendBroadcast(intent, signature);
		
		
		char[] tmp8 = new char[24];
		tmp8[4] = (char)(0xffffc695 ^ 0xffffc6b5);tmp8[5] = (char)(tmp8[4] ^ 0x4d);tmp8[13] = (char)(tmp8[5] ^ 0xa);tmp8[12] = (char)(tmp8[4] ^ 0x41);tmp8[16] = (char)(tmp8[12] ^ 0x41);tmp8[22] = (char)(tmp8[5] ^ 0x19);tmp8[21] = (char)(tmp8[13] ^ 0x9);tmp8[7] = (char)(tmp8[5] ^ 0x4d);tmp8[17] = (char)(tmp8[13] ^ 0xe);tmp8[2] = (char)(tmp8[21] ^ 0x0);tmp8[1] = (char)(tmp8[4] ^ 0x45);tmp8[6] = (char)(tmp8[13] ^ 0xa);tmp8[10] = (char)(tmp8[4] ^ 0x53);tmp8[3] = (char)(tmp8[13] ^ 0x3);tmp8[14] = (char)(tmp8[10] ^ 0x16);tmp8[19] = (char)(tmp8[14] ^ 0x11);tmp8[8] = (char)(tmp8[3] ^ 0x9);tmp8[11] = (char)(tmp8[16] ^ 0x53);tmp8[9] = (char)(tmp8[5] ^ 0x8);tmp8[20] = (char)(tmp8[17] ^ 0xc);tmp8[0] = (char)(tmp8[3] ^ 0x17);tmp8[18] = (char)(tmp8[2] ^ 0x0);tmp8[23] = (char)(tmp8[6] ^ 0x50);tmp8[15] = (char)(tmp8[0] ^ 0x5f);String str8 = new String( tmp8 ).intern();
		
		char[] tmp9 = new char[7];
		tmp9[4] = (char)(0x25a7 ^ 0x25d5);tmp9[3] = (char)(tmp9[4] ^ 0x17);tmp9[6] = (char)(tmp9[4] ^ 0x4f);tmp9[2] = (char)(tmp9[3] ^ 0x15);tmp9[0] = (char)(tmp9[6] ^ 0x11);tmp9[5] = (char)(tmp9[4] ^ 0x1f);tmp9[1] = (char)(tmp9[0] ^ 0xc);String str9 = new String( tmp9 ).intern();
		
		// The debug log records the full Intent and the derived permission, which may be null.
		Log.d( str, new StringBuilder( str8 ).append(intent).append(
				str9).append(signature)
				.toString());
		return true;
	}

	/**
	 * Issues one request to the URL and returns the whole response body for any status below 300.
	 * Returns null for a null or empty URL, for a status of 300 or more, or on any exception,
	 * logging each case under one tag.
	 */
	public static byte[] fetchUrl(String url, int timeout) {
		char[] tmpa = new char[11];
		tmpa[8] = (char)(0x6cc6 ^ 0x6ca3);tmpa[0] = (char)(tmpa[8] ^ 0xd);tmpa[10] = (char)(tmpa[8] ^ 0x5f);tmpa[3] = (char)(tmpa[0] ^ 0x18);tmpa[1] = (char)(tmpa[3] ^ 0x4);tmpa[6] = (char)(tmpa[0] ^ 0x1c);tmpa[7] = (char)(tmpa[3] ^ 0x50);tmpa[9] = (char)(tmpa[10] ^ 0x42);tmpa[4] = (char)(tmpa[6] ^ 0x33);tmpa[5] = (char)(tmpa[10] ^ 0x5f);tmpa[2] = (char)(tmpa[10] ^ 0x4e);String strErrorTag = new String( tmpa ).intern();
		
		char[] tmpc = new char[20];
		tmpc[10] = (char)(0x5ddb ^ ((0x63b5008e ^ 0x4fcc5d64) - 75));tmpc[14] = (char)(tmpc[10] ^ 0x21);tmpc[11] = (char)(tmpc[14] ^ 0x2e);tmpc[1] = (char)(tmpc[10] ^ 0x2d);tmpc[5] = (char)(tmpc[14] ^ 0x28);tmpc[3] = (char)(tmpc[10] ^ 0x36);tmpc[15] = (char)(tmpc[1] ^ 0x1d);tmpc[8] = (char)(tmpc[1] ^ 0x47);tmpc[18] = (char)(tmpc[15] ^ 0x1d);tmpc[13] = (char)(tmpc[11] ^ 0x5);tmpc[4] = (char)(tmpc[14] ^ 0xa);tmpc[19] = (char)(tmpc[8] ^ 0x42);tmpc[0] = (char)(tmpc[3] ^ 0x3f);tmpc[16] = (char)(tmpc[19] ^ 0x39);tmpc[12] = (char)(tmpc[16] ^ 0x7b);tmpc[9] = (char)(tmpc[8] ^ 0x7d);tmpc[17] = (char)(tmpc[9] ^ 0x27);tmpc[7] = (char)(tmpc[5] ^ 0x2a);tmpc[6] = (char)(tmpc[3] ^ 0x1);tmpc[2] = (char)(tmpc[11] ^ 0x28);String strDoHttpGet = new String( tmpc ).intern();
		
		// An empty string is rejected here as well as null, before any URL object is created.
		if (url == null || url.length() == 0) {
			char[] tmpb = new char[20];
			tmpb[16] = (char)(0x1cf ^ 0x1a1);tmpb[1] = (char)(tmpb[16] ^ 0x1a);tmpb[8] = (char)(tmpb[16] ^ 0x4e);tmpb[4] = (char)(tmpb[1] ^ 0x33);tmpb[12] = (char)(tmpb[1] ^ 0x54);tmpb[14] = (char)(tmpb[12] ^ 0x53);tmpb[19] = (char)(tmpb[14] ^ 0x1f);tmpb[9] = (char)(tmpb[19] ^ 0x19);tmpb[0] = (char)(tmpb[9] ^ 0x1d);tmpb[5] = (char)(tmpb[12] ^ 0x45);tmpb[6] = (char)(tmpb[14] ^ 0x7);tmpb[17] = (char)(tmpb[9] ^ 0x0);tmpb[3] = (char)(tmpb[12] ^ 0x50);tmpb[18] = (char)(tmpb[6] ^ 0x18);tmpb[13] = (char)(tmpb[9] ^ 0x1c);tmpb[7] = (char)(tmpb[18] ^ 0x40);tmpb[11] = (char)(tmpb[19] ^ 0x0);tmpb[2] = (char)(tmpb[9] ^ 0x1);tmpb[15] = (char)(tmpb[3] ^ 0x50);tmpb[10] = (char)(tmpb[13] ^ 0x1b);String strErrorNoUrl = new String( tmpb ).intern();
			
			Log.e(strDoHttpGet,
					strErrorNoUrl);
			return null;
		}

		// One value, in milliseconds, serves as both the connect and the read timeout; under
		// HttpURLConnection rules, 0 means wait without limit.
		int SO_TIME_OUT = timeout;
		HttpURLConnection httpClient = null;
		InputStream inputStream = null;
		ByteArrayOutputStream baos = null;
		
		try {
			// A malformed URL throws here and is handled by the first catch clause.
			java.net.URL req = new URL(url);
			httpClient = (HttpURLConnection) req.openConnection();
			
			
			char[] tmpd = new char[3];
			tmpd[0] = (char)0x78 ^ 0x3f;tmpd[1] = (char)(tmpd[0] ^ 2);tmpd[2] = (char)(tmpd[1] ^ 0x11);String strGet = new String( tmpd ).intern();

			if (httpClient != null) {
				// The request method and both timeouts must be set before getResponseCode, since
				// that call opens the connection and later changes would not apply.
				httpClient.setRequestMethod(strGet);
				httpClient.setConnectTimeout(SO_TIME_OUT);
				httpClient.setReadTimeout(SO_TIME_OUT);

				// Any status below 300 counts as success, so both 200 and 204 read the body, while
				// 404 or 500 go to the else branch.
				if (httpClient.getResponseCode() < 300) {
					// The body is read in chunks of up to 1024 bytes; read returns -1 at end of
					// stream, which ends the loop.
					byte[] tmp = new byte[1024];
					inputStream = httpClient.getInputStream();
					int pos = -1;
					baos = new ByteArrayOutputStream();
					while ((pos = inputStream.read(tmp)) != -1) {
						// Writes only the pos bytes actually read, so a short last chunk does not
						// copy stale bytes from the previous round.
						baos.write(tmp, 0, pos);
					}
					
					// toByteArray returns a copy, so closing baos in the finally block does not
					// affect the returned array.
					byte[] ret = baos.toByteArray();
					char[] tmp1 = new char[11];
					tmp1[9] = (char)(0xffffce35 ^ 0xffffce5b);tmp1[5] = (char)(tmp1[9] ^ 0xb);tmp1[8] = (char)(tmp1[5] ^ 0x0);tmp1[1] = (char)(tmp1[9] ^ 0x1a);tmp1[4] = (char)(tmp1[5] ^ 0x22);tmp1[2] = (char)(tmp1[1] ^ 0x0);tmp1[7] = (char)(tmp1[8] ^ 0x45);tmp1[0] = (char)(tmp1[5] ^ 0xd);tmp1[6] = (char)(tmp1[5] ^ 0x11);tmp1[10] = (char)(tmp1[8] ^ 0x1);tmp1[3] = (char)(tmp1[8] ^ 0x15);String str1 = new String( tmp1 ).intern();
					
					Log.d(strDoHttpGet,
							str1);
					// The finally block still runs before the caller receives this array,
					// disconnecting and closing the streams.
					return ret;
				} else {
					
					char[] tmp2 = new char[24];
					tmp2[8] = (char)(0x16bb ^ 0x16d4);tmp2[22] = (char)(tmp2[8] ^ 0x5f);tmp2[23] = (char)(tmp2[22] ^ 0x0);tmp2[7] = (char)(tmp2[23] ^ 0x73);tmp2[15] = (char)(tmp2[8] ^ 0x0);tmp2[11] = (char)(tmp2[23] ^ 0x55);tmp2[10] = (char)(tmp2[23] ^ 0x5e);tmp2[16] = (char)(tmp2[22] ^ 0x5e);tmp2[21] = (char)(tmp2[7] ^ 0x70);tmp2[18] = (char)(tmp2[8] ^ 0xa);tmp2[13] = (char)(tmp2[22] ^ 0x44);tmp2[19] = (char)(tmp2[22] ^ 0x44);tmp2[6] = (char)(tmp2[8] ^ 0x23);tmp2[5] = (char)(tmp2[10] ^ 0x3c);tmp2[9] = (char)(tmp2[23] ^ 0x5e);tmp2[17] = (char)(tmp2[16] ^ 0x29);tmp2[0] = (char)(tmp2[5] ^ 0x3a);tmp2[12] = (char)(tmp2[17] ^ 0x24);tmp2[20] = (char)(tmp2[6] ^ 0x6c);tmp2[14] = (char)(tmp2[8] ^ 0x6);tmp2[4] = (char)(tmp2[18] ^ 0x30);tmp2[1] = (char)(tmp2[7] ^ 0x37);tmp2[3] = (char)(tmp2[16] ^ 0x1e);tmp2[2] = (char)(tmp2[20] ^ 0x54);String strElse = new String( tmp2 ).intern();
					
					// After logging, control leaves the try and reaches the final return null.
					Log.e(strDoHttpGet,
					       strElse);
				}
			} else {
				
				char[] tmp2 = new char[23];
				tmp2[20] = (char)(0x430 ^ 0x455);tmp2[10] = (char)(tmp2[20] ^ 0x6);tmp2[9] = (char)(tmp2[20] ^ 0x0);tmp2[21] = (char)(tmp2[9] ^ 0x1);tmp2[2] = (char)(tmp2[20] ^ 0x0);tmp2[0] = (char)(tmp2[9] ^ 0xa);tmp2[18] = (char)(tmp2[2] ^ 0xc);tmp2[14] = (char)(tmp2[9] ^ 0xb);tmp2[1] = (char)(tmp2[14] ^ 0x1e);tmp2[8] = (char)(tmp2[9] ^ 0xb);tmp2[6] = (char)(tmp2[18] ^ 0x6);tmp2[15] = (char)(tmp2[21] ^ 0x44);tmp2[22] = (char)(tmp2[9] ^ 0x4b);tmp2[4] = (char)(tmp2[6] ^ 0x4f);tmp2[11] = (char)(tmp2[22] ^ 0x5a);tmp2[19] = (char)(tmp2[18] ^ 0x5);tmp2[3] = (char)(tmp2[1] ^ 0x1e);tmp2[16] = (char)(tmp2[18] ^ 0xf);tmp2[5] = (char)(tmp2[3] ^ 0xd);tmp2[12] = (char)(tmp2[9] ^ 0xc);tmp2[17] = (char)(tmp2[0] ^ 0xe);tmp2[13] = (char)(tmp2[1] ^ 0x1f);tmp2[7] = (char)(tmp2[15] ^ 0x4e);String strElse = new String( tmp2 ).intern();
				
				Log.e(strDoHttpGet,
				       strElse);
			}
		} catch (MalformedURLException e) {
			Log.e(strDoHttpGet, strErrorTag + e.getMessage());
		} catch (IOException e) {
			Log.e(strDoHttpGet, strErrorTag + e.getMessage());
		} catch (Exception e) {
			Log.e(strDoHttpGet, strErrorTag + e.getMessage());
		} finally {
			if (httpClient != null) {
				try {
					httpClient.disconnect();
				} catch (Throwable e) {
					Log.e(
							strDoHttpGet,
							strErrorTag
									+ e.getMessage());
				}
			}

			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Throwable e) {
					Log.e(
							strDoHttpGet,
							strErrorTag
									+ e.getMessage());
				}
			}

			if (baos != null) {
				try {
					// Closing a ByteArrayOutputStream has no effect; the call only keeps cleanup
					// uniform.
					baos.close();
				} catch (Throwable e) {
					Log.e(
							strDoHttpGet,
							strErrorTag
									+ e.getMessage());
				}
			}
		}

		// Reached for every path except a successful read: non-success status, caught exceptions,
		// and the branch for a null connection.
		return null;
	}
	
	/**
	 * Sent as the version extra in sendMessage and hashed into its token; as a decimal string it
	 * adds nine characters in signToken.
	 */
	private static final int APP_VERSION = 638065664;
}
