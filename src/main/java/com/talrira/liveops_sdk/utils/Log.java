package com.talrira.liveops_sdk.utils;

/**
 * LiveOps' log: forwards to android.util.Log while CommonUtils.DEBUG is true, else drops the message.
 */
public class Log {

	public static void d(String tag, String message) {
		if (CommonUtils.DEBUG) {
			android.util.Log.d(tag, message);
		}
	}

	public static void e(String tag, String message) {
		if (CommonUtils.DEBUG) {
			android.util.Log.e(tag, message);
		}
	}
}
