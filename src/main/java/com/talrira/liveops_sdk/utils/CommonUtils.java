package com.talrira.liveops_sdk.utils;

import com.talrira.liveops_sdk.LiveopsManager;

public class CommonUtils {

	/**
	 * LiveOps logs only while this is true.
	 */
	public static boolean DEBUG = false;

	public static void log(String message) {
		Log.d(LiveopsManager.TAG, message);
	}
}
