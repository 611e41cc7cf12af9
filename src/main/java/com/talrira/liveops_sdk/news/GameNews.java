/*
 * Keeps the live-ops news state for an Activity. getInstance creates one shared instance on first
 * use, and that instance holds the Activity, an optional listener and the latest news JSON.
 * setNewsData stores incoming data and pushes it to the listener straight away, so a listener
 * registered later with setListener only hears about data set after it. onNewsPopupShown and
 * onNewsRead write the current Unix time in seconds as decimal text through LiveopsManager's
 * string preference helpers. The two timestamp getters read preference text back the same way and
 * parse it to a long.
 */
package com.talrira.liveops_sdk.news;

import android.app.Activity;

import com.talrira.liveops_sdk.LiveopsManager;

import org.json.JSONObject;

public class GameNews {

	private static final String ON_NEWS_POPUP_SHOWN_PREF = "GAME_NEWS_POPUP_LAST_SHOWN";
	private static final String ON_NEWS_READ_PREF        = "GAME_NEWS_LAST_READ";
	
	/**
	 * Shared instance returned by getInstance; it stays bound to the Activity passed on the first
	 * call.
	 */
	private static GameNews	   mInstance;	
	
	private Activity     mActivity;
	private GameNewsListener mListener;
	/**
	 * Last object given to setNewsData; null until then.
	 */
	private JSONObject   mNewsData;	
	
	
	/**
	 * Public, so callers can still make separate instances that share neither mNewsData nor
	 * mListener with the one getInstance returns.
	 */
	public GameNews(Activity activity) {
		mActivity = activity;
	}
	
	/**
	 * Whole seconds since the Unix epoch, truncated by integer division: 1,700,000,000,999 ms
	 * gives 1,700,000,000.
	 */
	private long getCurrentTime() {
		return System.currentTimeMillis() / 1000;
	}
	
	/**
	 * Lazy creation: only the first call's activity is used, and later calls return the same
	 * object and ignore their argument, so the instance keeps a reference to that first Activity.
	 */
	public static GameNews getInstance(Activity activity) {
		
		if (mInstance == null) {
			mInstance = new GameNews(activity);
		}
		
		return mInstance;
	}
	
	public JSONObject getNewsData() {
		return mNewsData;
	}
	
	public long getNewsPopupShownTimestamp() {
		
		// The 26-character preference key is assembled at runtime, where each element is the XOR
		// of a constant with an earlier element, so the statements must keep this order and every
		// index from 0 to 25 gets set.
		char[] keyChars = new char[26];
		keyChars[17] = (char) (0xffffae23 ^ 0xffffae62);
		keyChars[20] = (char) (keyChars[17] ^ 0x1e);
		keyChars[19] = (char) (keyChars[20] ^ 0xb);
		keyChars[14] = (char) (keyChars[20] ^ 0xf);
		keyChars[22] = (char) (keyChars[20] ^ 0x17);
		keyChars[6] = (char) (keyChars[17] ^ 4);
		keyChars[15] = (char) (keyChars[22] ^ 0x17);
		keyChars[10] = (char) (keyChars[15] ^ 0xf);
		keyChars[2] = (char) (keyChars[19] ^ 0x19);
		keyChars[16] = (char) (keyChars[6] ^ 9);
		keyChars[18] = (char) (keyChars[22] ^ 0x1b);
		keyChars[12] = (char) (keyChars[22] ^ 0x18);
		keyChars[25] = (char) (keyChars[18] ^ 0x1d);
		keyChars[9] = (char) (keyChars[20] ^ 0);
		keyChars[1] = (char) (keyChars[14] ^ 0x11);
		keyChars[3] = (char) (keyChars[15] ^ 0x1a);
		keyChars[13] = (char) (keyChars[9] ^ 0xa);
		keyChars[21] = (char) (keyChars[22] ^ 0x1b);
		keyChars[23] = (char) (keyChars[21] ^ 0x1c);
		keyChars[8] = (char) (keyChars[17] ^ 0x12);
		keyChars[0] = (char) (keyChars[6] ^ 2);
		keyChars[11] = (char) (keyChars[20] ^ 0x10);
		keyChars[24] = (char) (keyChars[22] ^ 0x1f);
		keyChars[7] = (char) (keyChars[19] ^ 3);
		keyChars[5] = (char) (keyChars[2] ^ 3);
		keyChars[4] = (char) (keyChars[8] ^ 0xc);
		String key = new String(keyChars).intern();
		// One-character fallback that the preference helper returns when no value is stored.
		char[] defaultChars = {(char) (0x57fe ^ 0x57ce)};
		String value = LiveopsManager.getPrefValueString(mActivity, key, new String(defaultChars).intern());
		// Long.parseLong throws NumberFormatException if the stored text is not a plain decimal
		// number, and nothing here catches it.
		return Long.parseLong(value);
	}
	
	/**
	 * Same read-and-parse steps as getNewsPopupShownTimestamp, but with a 19-character key built
	 * by its own XOR chain.
	 */
	public long getNewsReadTimestamp() {
		
		char[] keyChars = new char[19];
		keyChars[17] = (char) (0xffffdf9e ^ 0xffffdfdf);
		keyChars[3] = (char) (keyChars[17] ^ 4);
		keyChars[11] = (char) (keyChars[3] ^ 4);
		keyChars[15] = (char) (keyChars[17] ^ 0x13);
		keyChars[14] = (char) (keyChars[17] ^ 0x1e);
		keyChars[18] = (char) (keyChars[15] ^ 0x16);
		keyChars[13] = (char) (keyChars[3] ^ 0x11);
		keyChars[12] = (char) (keyChars[3] ^ 0x16);
		keyChars[2] = (char) (keyChars[17] ^ 0xc);
		keyChars[9] = (char) (keyChars[14] ^ 0);
		keyChars[7] = (char) (keyChars[3] ^ 0x12);
		keyChars[0] = (char) (keyChars[18] ^ 3);
		keyChars[10] = (char) (keyChars[12] ^ 0x1f);
		keyChars[16] = (char) (keyChars[7] ^ 0x12);
		keyChars[5] = (char) (keyChars[2] ^ 3);
		keyChars[1] = (char) (keyChars[17] ^ 0);
		keyChars[6] = (char) (keyChars[18] ^ 1);
		keyChars[4] = (char) (keyChars[12] ^ 0xc);
		keyChars[8] = (char) (keyChars[11] ^ 0x12);
		String key = new String(keyChars).intern();
		char[] defaultChars = {(char) (0x5878 ^ 0x5848)};
		String value = LiveopsManager.getPrefValueString(mActivity, key, new String(defaultChars).intern());
		return Long.parseLong(value);
	}		
	
	public void onNewsPopupShown() {
		
		// Decimal text of the current seconds, the form that Long.parseLong in the getters
		// expects.
		String timestamp = "" +  getCurrentTime();
		char[] keyChars = new char[26];
		keyChars[17] = (char) (0xffff8601 ^ 0xffff8640);
		keyChars[7] = (char) (keyChars[17] ^ 0x16);
		keyChars[5] = (char) (keyChars[17] ^ 0xf);
		keyChars[9] = (char) (keyChars[17] ^ 0x1e);
		keyChars[4] = (char) (keyChars[17] ^ 0x1e);
		keyChars[20] = (char) (keyChars[4] ^ 0);
		keyChars[14] = (char) (keyChars[5] ^ 0x1e);
		keyChars[2] = (char) (keyChars[17] ^ 0xc);
		keyChars[6] = (char) (keyChars[2] ^ 8);
		keyChars[13] = (char) (keyChars[4] ^ 0xa);
		keyChars[8] = (char) (keyChars[17] ^ 0x12);
		keyChars[0] = (char) (keyChars[20] ^ 0x18);
		keyChars[23] = (char) (keyChars[5] ^ 1);
		keyChars[25] = (char) (keyChars[4] ^ 0x11);
		keyChars[24] = (char) (keyChars[17] ^ 0x16);
		keyChars[19] = (char) (keyChars[7] ^ 3);
		keyChars[11] = (char) (keyChars[0] ^ 8);
		keyChars[16] = (char) (keyChars[9] ^ 0x13);
		keyChars[18] = (char) (keyChars[4] ^ 0xc);
		keyChars[15] = (char) (keyChars[2] ^ 0x12);
		keyChars[22] = (char) (keyChars[0] ^ 0xf);
		keyChars[3] = (char) (keyChars[16] ^ 9);
		keyChars[21] = (char) (keyChars[2] ^ 0x1e);
		keyChars[10] = (char) (keyChars[25] ^ 0x1e);
		keyChars[12] = (char) (keyChars[24] ^ 7);
		keyChars[1] = (char) (keyChars[4] ^ 0x1e);
		// The write goes through LiveopsManager.setPrefValueString under the 26-character key
		// assembled above.
		LiveopsManager.setPrefValueString(mActivity, new String(keyChars).intern(), timestamp);
	}
	
	/**
	 * Stores the current time the same way as onNewsPopupShown, under a 19-character key from a
	 * separate XOR chain.
	 */
	public void onNewsRead() {
		
		String timestamp = "" +  getCurrentTime();		
		char[] keyChars = new char[19];
		keyChars[2] = (char) (0x2e0b ^ 0x2e46);
		keyChars[7] = (char) (keyChars[2] ^ 0x1a);
		keyChars[1] = (char) (keyChars[7] ^ 0x16);
		keyChars[18] = (char) (keyChars[1] ^ 5);
		keyChars[4] = (char) (keyChars[18] ^ 0x1b);
		keyChars[6] = (char) (keyChars[18] ^ 1);
		keyChars[11] = (char) (keyChars[7] ^ 0x16);
		keyChars[12] = (char) (keyChars[6] ^ 0x16);
		keyChars[14] = (char) (keyChars[4] ^ 0);
		keyChars[13] = (char) (keyChars[6] ^ 0x11);
		keyChars[9] = (char) (keyChars[14] ^ 0);
		keyChars[10] = (char) (keyChars[14] ^ 0x13);
		keyChars[3] = (char) (keyChars[6] ^ 0);
		keyChars[15] = (char) (keyChars[9] ^ 0xd);
		keyChars[5] = (char) (keyChars[3] ^ 0xb);
		keyChars[8] = (char) (keyChars[12] ^ 0);
		keyChars[16] = (char) (keyChars[4] ^ 0x1a);
		keyChars[0] = (char) (keyChars[14] ^ 0x18);
		keyChars[17] = (char) (keyChars[3] ^ 4);
		LiveopsManager.setPrefValueString(mActivity, new String(keyChars).intern(), timestamp);
	}	

	public void setListener(GameNewsListener listener) {		
		mListener = listener;		
	}
	
	/**
	 * Replaces any earlier data, null included, and notifies the listener synchronously on the
	 * calling thread; with no listener set, the data is only kept for getNewsData.
	 */
	public void setNewsData(final JSONObject newsData) {
		
		mNewsData = newsData;
		
		if (mListener != null) {			
			mListener.onNewsDataAvailable(mNewsData);			
		}
	}
}
