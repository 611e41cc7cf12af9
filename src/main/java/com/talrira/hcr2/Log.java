/*
 * Wraps four levels of android.util.Log and passes the tag and message through only while
 * Config.ENABLE_ANDROID_LOG is true. The flag is read on every call, so changing it takes effect
 * at once.
 */
package com.talrira.hcr2;

public class Log {

	public static void d(String TAG, String message)
	{
		if(Config.ENABLE_ANDROID_LOG)
		{
			android.util.Log.d(TAG, message);
		}
	}
	
	public static void i(String TAG, String message)
	{
		if(Config.ENABLE_ANDROID_LOG)
		{
			android.util.Log.i(TAG, message);
		}
	}
	
	public static void w(String TAG, String message)
	{
		if(Config.ENABLE_ANDROID_LOG)
		{
			android.util.Log.w(TAG, message);
		}
	}
	
	public static void e(String TAG, String message)
	{
		if(Config.ENABLE_ANDROID_LOG)
		{
			android.util.Log.e(TAG, message);
		}
	}
}
