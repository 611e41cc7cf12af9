/*
 * Maps numeric store codes to a platform name string through derivePlatformName. The codes are
 * plain int constants with gaps at 3, 4 and 7, and nothing checks that a caller passes one of
 * them.
 */
package com.talrira.liveops_sdk.settings;

public class MarketVariation {
	
	public final static int MV_GOOGLE_PLAY     	   =  0;
	public final static int MV_AMAZON_APPSTORE 	   =  1;
	public final static int MV_SAMSUNG_APPSTORE	   =  2;
	public final static int MV_TALRATOR		   	   =  5;
	public final static int MV_NOKIA_STORE     	   =  6;
	public final static int MV_AMAZON_STREAMING_BOX=  8;
	public final static int MV_ANDROID_TV          =  9;
	
	/**
	 * Returns the platform name for a market variation.
	 * @param mv market variation
	 * @return mv platform name
	 */
	public static String derivePlatformName(int mv) {
		
		// Assigned in every branch, default included, so it is always set before the return.
		String platformName;
		
		// Only five codes have their own case. MV_TALRATOR, the unused numbers and any other value
		// fall through to the default and get the same name as MV_GOOGLE_PLAY.
		switch (mv) {
			// Each case fills a fixed-length char array: one element is seeded from the XOR of two
			// constants, and each later element is the XOR of an earlier one with a small
			// constant, so the statement order matters. Interning lets equal names share one
			// String instance.
			case MV_AMAZON_APPSTORE: {
				char[] chars = new char[6];
				chars[4] = (char) (0xffffef52 ^ 0xffffef3d);
				chars[2] = (char) (chars[4] ^ 0xe);
				chars[3] = (char) (chars[2] ^ 0x1b);
				chars[0] = (char) (chars[2] ^ 0);
				chars[5] = (char) (chars[2] ^ 0xf);
				chars[1] = (char) (chars[5] ^ 3);
				platformName = new String(chars).intern();
				break;
			}
			case MV_SAMSUNG_APPSTORE: {
				char[] chars = new char[7];
				chars[3] = (char) (0xffffb3e8 ^ 0xffffb39b);
				chars[4] = (char) (chars[3] ^ 6);
				chars[6] = (char) (chars[4] ^ 0x12);
				chars[5] = (char) (chars[3] ^ 0x1d);
				chars[1] = (char) (chars[4] ^ 0x14);
				chars[2] = (char) (chars[6] ^ 0xa);
				chars[0] = (char) (chars[5] ^ 0x1d);
				platformName = new String(chars).intern();
				break;
			}
			// Every index of each array is assigned, so no name is left holding the zero character
			// an unset char would have.
			case MV_NOKIA_STORE: {
				char[] chars = new char[5];
				chars[2] = (char) (0x31a2 ^ 0x31c9);
				chars[1] = (char) (chars[2] ^ 4);
				chars[3] = (char) (chars[1] ^ 6);
				chars[0] = (char) (chars[1] ^ 1);
				chars[4] = (char) (chars[1] ^ 0xe);
				platformName = new String(chars).intern();
				break;
			}
			case MV_AMAZON_STREAMING_BOX: {
				char[] chars = new char[8];
				chars[5] = (char) (0xffffa25b ^ 0xffffa235);
				chars[6] = (char) (chars[5] ^ 0x1d);
				chars[1] = (char) (chars[5] ^ 3);
				chars[7] = (char) (chars[6] ^ 0x11);
				chars[4] = (char) (chars[7] ^ 0xd);
				chars[3] = (char) (chars[7] ^ 0x18);
				chars[2] = (char) (chars[6] ^ 0x12);
				chars[0] = (char) (chars[7] ^ 3);
				platformName = new String(chars).intern();
				break;
			}
			case MV_ANDROID_TV: {
				char[] chars = new char[9];
				chars[1] = (char) (0xffffd271 ^ 0xffffd21f);
				chars[7] = (char) (chars[1] ^ 0x1a);
				chars[3] = (char) (chars[1] ^ 0x1c);
				chars[8] = (char) (chars[3] ^ 4);
				chars[4] = (char) (chars[3] ^ 0x1d);
				chars[5] = (char) (chars[1] ^ 7);
				chars[0] = (char) (chars[8] ^ 0x17);
				chars[2] = (char) (chars[8] ^ 0x12);
				chars[6] = (char) (chars[1] ^ 0xa);
				platformName = new String(chars).intern();
				break;
			}
			// MV_GOOGLE_PLAY is listed beside default, so code 0 and every unrecognised code run
			// this same branch.
			case MV_GOOGLE_PLAY:
			default: {
				char[] chars = new char[7];
				chars[5] = (char) (0x2ef3 ^ 0x2e9a);
				chars[3] = (char) (chars[5] ^ 0x1b);
				chars[1] = (char) (chars[3] ^ 0x1c);
				chars[2] = (char) (chars[5] ^ 0xd);
				chars[4] = (char) (chars[3] ^ 0x1d);
				chars[0] = (char) (chars[4] ^ 0xe);
				chars[6] = (char) (chars[2] ^ 0);
				platformName = new String(chars).intern();
				break;
			}
		}
		
		// Never null, because every path through the switch assigns an interned string.
		return platformName;		
	}
}
