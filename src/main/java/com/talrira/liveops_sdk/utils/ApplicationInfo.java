/*
 * Turns a LiveOps config JSON object into banner, interstitial and video priority strings, a list
 * of per-group video priority strings, and the provider settings object that show limits are read
 * from. The constructor pulls out the provider settings and hands them to parseJson, which fills
 * the list fields in a fixed order. parseJson stops at the first missing or wrongly typed key, so
 * every field after that point keeps its default. The getters return whatever the constructor
 * managed to store. getProviderShowLimit looks up each provider in the saved settings on every
 * call and gives -1 on any failure.
 */
package com.talrira.liveops_sdk.utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the priority lists and provider settings parsed from a LiveOps config object.
 */
public class ApplicationInfo {
	/**
	 * Null when the config has no provider settings or when the constructor's parsing threw;
	 * getProviderShowLimit then always returns -1.
	 */
	private JSONObject mProviderSettings;
	private String mBannerPriorityList = null;
	private String mInterstitialPriorityList = null;
	private String mVideoPriorityList = null;
	/**
	 * Filled in group order by parseJson and never cleared; the getter hands out this same list
	 * rather than a copy.
	 */
	private ArrayList<String> mVideoGroupPriorities = new ArrayList<String>();

	/**
	 * @param appInfo
	 *            JSONObject with the config settings
	 */
	public ApplicationInfo(JSONObject appInfo) {
		JSONObject props = null;

		// Provider settings are read first; if they are missing, props stays null and parseJson still
		// runs, but if they are not an object, parseJson never runs and every list keeps its
		// default. mProviderSettings is set only after parseJson returns. parseJson swallows its
		// own errors, so this happens whenever the settings are absent or an object. Only
		// JSONException is caught, so a null appInfo still throws.
		try {
			props = appInfo.has("provider_settings") ? appInfo.getJSONObject("provider_settings") : null;
			parseJson(appInfo, props);

			mProviderSettings = props;
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("", "Failed to parse JSON in applicationInfo");
		}
	}

	/**
	 * Keys are rebuilt at runtime from XOR steps rather than stored as literals. One try block
	 * wraps every read, so the order matters: if the banner key is missing, the interstitial,
	 * video and group fields are never read. The exception is swallowed with no log, which is why
	 * the constructor still goes on to store the provider settings.
	 */
	private void parseJson(JSONObject appInfo, JSONObject props) {

		// The six-character group key prefix is built outside the try, so it is ready before the
		// loop that appends 1, 2, 3 and so on to it.
		char[] prefixChars = new char[6];
		prefixChars[3] = (char) (0xffffcc41 ^ 0xffffcc34);
		prefixChars[0] = (char) (prefixChars[3] ^ 0x12);
		prefixChars[4] = (char) (prefixChars[3] ^ 5);
		prefixChars[1] = (char) (prefixChars[0] ^ 0x15);
		prefixChars[2] = (char) (prefixChars[4] ^ 0x1f);
		prefixChars[5] = (char) (prefixChars[0] ^ 0x38);
		String videoGroupIdentifierPrefix = new String(prefixChars).intern();
		
		// Each getString call throws JSONException if its key is absent or the value cannot be
		// turned into a string, ending the block at that point.
		try {
			char[] bannerKeyChars = new char[9];
			bannerKeyChars[4] = (char) (0x1c76 ^ 0x1c1f);
			bannerKeyChars[6] = (char) (bannerKeyChars[4] ^ 0xc);
			bannerKeyChars[2] = (char) (bannerKeyChars[4] ^ 6);
			bannerKeyChars[0] = (char) (bannerKeyChars[6] ^ 0x15);
			bannerKeyChars[3] = (char) (bannerKeyChars[2] ^ 0x19);
			bannerKeyChars[5] = (char) (bannerKeyChars[6] ^ 1);
			bannerKeyChars[7] = (char) (bannerKeyChars[5] ^ 0x16);
			bannerKeyChars[8] = (char) (bannerKeyChars[3] ^ 5);
			bannerKeyChars[1] = (char) (bannerKeyChars[4] ^ 0x1b);
			mBannerPriorityList = appInfo.getString(new String(bannerKeyChars).intern());

			char[] interstitialKeyChars = new char[13];
			interstitialKeyChars[5] = (char) (0x6fe3 ^ 0x6f87);
			interstitialKeyChars[1] = (char) (interstitialKeyChars[5] ^ 0x16);
			interstitialKeyChars[3] = (char) (interstitialKeyChars[1] ^ 4);
			interstitialKeyChars[11] = (char) (interstitialKeyChars[1] ^ 0x1c);
			interstitialKeyChars[8] = (char) (interstitialKeyChars[11] ^ 0x1d);
			interstitialKeyChars[0] = (char) (interstitialKeyChars[11] ^ 0x1e);
			interstitialKeyChars[6] = (char) (interstitialKeyChars[8] ^ 0x16);
			interstitialKeyChars[10] = (char) (interstitialKeyChars[3] ^ 0x1f);
			interstitialKeyChars[12] = (char) (interstitialKeyChars[11] ^ 0x1a);
			interstitialKeyChars[9] = (char) (interstitialKeyChars[5] ^ 0x3b);
			interstitialKeyChars[7] = (char) (interstitialKeyChars[11] ^ 0x1c);
			interstitialKeyChars[4] = (char) (interstitialKeyChars[10] ^ 0);
			interstitialKeyChars[2] = (char) (interstitialKeyChars[6] ^ 0xa);
			mInterstitialPriorityList = appInfo.getString(new String(interstitialKeyChars).intern());

			char[] videoKeyChars = new char[13];
			videoKeyChars[1] = (char) (0x55b1 ^ 0x55c3);
			videoKeyChars[8] = (char) (videoKeyChars[1] ^ 1);
			videoKeyChars[9] = (char) (videoKeyChars[8] ^ 0x2c);
			videoKeyChars[3] = (char) (videoKeyChars[1] ^ 4);
			videoKeyChars[6] = (char) (videoKeyChars[3] ^ 0x13);
			videoKeyChars[10] = (char) (videoKeyChars[6] ^ 0x13);
			videoKeyChars[5] = (char) (videoKeyChars[3] ^ 0x12);
			videoKeyChars[7] = (char) (videoKeyChars[1] ^ 0);
			videoKeyChars[4] = (char) (videoKeyChars[7] ^ 0x1b);
			videoKeyChars[0] = (char) (videoKeyChars[4] ^ 0x19);
			videoKeyChars[2] = (char) (videoKeyChars[6] ^ 0xa);
			videoKeyChars[11] = (char) (videoKeyChars[5] ^ 0xd);
			videoKeyChars[12] = (char) (videoKeyChars[6] ^ 1);
			mVideoPriorityList = appInfo.getString(new String(videoKeyChars).intern());

			char[] groupsKeyChars = new char[20];
			groupsKeyChars[11] = (char) (0xffffaf92 ^ 0xffffaffb);
			groupsKeyChars[10] = (char) (groupsKeyChars[11] ^ 0x1f);
			groupsKeyChars[6] = (char) (groupsKeyChars[10] ^ 0x13);
			groupsKeyChars[3] = (char) (groupsKeyChars[6] ^ 0x13);
			groupsKeyChars[0] = (char) (groupsKeyChars[11] ^ 0x19);
			groupsKeyChars[1] = (char) (groupsKeyChars[10] ^ 4);
			groupsKeyChars[8] = (char) (groupsKeyChars[0] ^ 3);
			groupsKeyChars[5] = (char) (groupsKeyChars[6] ^ 1);
			groupsKeyChars[7] = (char) (groupsKeyChars[6] ^ 0x17);
			groupsKeyChars[18] = (char) (groupsKeyChars[7] ^ 2);
			groupsKeyChars[15] = (char) (groupsKeyChars[5] ^ 0x16);
			groupsKeyChars[14] = (char) (groupsKeyChars[11] ^ 0xe);
			groupsKeyChars[17] = (char) (groupsKeyChars[15] ^ 7);
			groupsKeyChars[9] = (char) (groupsKeyChars[3] ^ 0x29);
			groupsKeyChars[13] = (char) (groupsKeyChars[14] ^ 0x38);
			groupsKeyChars[16] = (char) (groupsKeyChars[10] ^ 0x19);
			groupsKeyChars[2] = (char) (groupsKeyChars[18] ^ 0x1f);
			groupsKeyChars[19] = (char) (groupsKeyChars[14] ^ 0x14);
			groupsKeyChars[4] = (char) (groupsKeyChars[18] ^ 0x19);
			groupsKeyChars[12] = (char) (groupsKeyChars[18] ^ 0x14);
			// getJSONObject throws unless the value is a JSON object, so a group entry of any
			// other type leaves the group list empty.
			JSONObject videoGroups = appInfo.getJSONObject(new String(groupsKeyChars).intern());

			char[] longKeyChars = new char[7];
			longKeyChars[2] = (char) (0xffffb263 ^ 0xffffb215);
			longKeyChars[0] = (char) (longKeyChars[2] ^ 5);
			longKeyChars[1] = (char) (longKeyChars[0] ^ 1);
			longKeyChars[6] = (char) (longKeyChars[1] ^ 0x17);
			longKeyChars[4] = (char) (longKeyChars[1] ^ 0x1b);
			longKeyChars[3] = (char) (longKeyChars[6] ^ 0x11);
			longKeyChars[5] = (char) (longKeyChars[6] ^ 8);
			// only read to make sure the value is present; the result is not kept
			appInfo.getLong(new String(longKeyChars).intern());

			// extract the group priority lists
			int currentGroup = 1;
			// Numbering starts at 1 and stops at the first index that is absent. If group 1 and
			// group 2 exist but group 3 does not, two entries are added and any group 4 is
			// ignored. If a later getString throws, entries already added stay in the list.
			while (videoGroups.has(videoGroupIdentifierPrefix + currentGroup)) {
				String currentList = videoGroups.getString(videoGroupIdentifierPrefix + currentGroup);
				mVideoGroupPriorities.add(currentList);

				currentGroup++;
			}
		} catch (JSONException e) {
		}
	}

	/**
	 * @return the banner priority list
	 */
	public String getBannerPriorityList() {
		return mBannerPriorityList;
	}

	public String getInterstitialPriorityList() {
		return mInterstitialPriorityList;
	}
	
	/**
	 * @param provider
	 * @return the show limit of the given provider, or -1 if it can't be read
	 */
	public int getProviderShowLimit(String provider) {
		// Both log calls below use this empty tag.
		String tag = "".intern();
		
		// This covers a config without provider settings, and a constructor that failed before it
		// stored them.
		if (mProviderSettings == null) {
			return -1;
		}
		
		JSONObject specificProvider;
		// Throws if the provider name is absent or its value is not an object; that case logs a
		// message built at runtime and reports -1.
		try {
			specificProvider = mProviderSettings.getJSONObject(provider);
		} catch (JSONException e) {
			char[] chars = new char[31];
			chars[25] = (char) (0x28d2 ^ 0x28bf);
			chars[23] = (char) (chars[25] ^ 0x1f);
			chars[27] = (char) (chars[25] ^ 0x27);
			chars[30] = (char) (chars[23] ^ 0x3c);
			chars[12] = (char) (chars[25] ^ 0x4d);
			chars[18] = (char) (chars[30] ^ 0x2a);
			chars[16] = (char) (chars[30] ^ 0x38);
			chars[8] = (char) (chars[30] ^ 0x28);
			chars[6] = (char) (chars[27] ^ 0x3e);
			chars[0] = (char) (chars[27] ^ 0x29);
			chars[2] = (char) (chars[0] ^ 0x16);
			chars[1] = (char) (chars[16] ^ 0x19);
			chars[29] = (char) (chars[12] ^ 0x6f);
			chars[17] = (char) (chars[18] ^ 0xd);
			chars[28] = (char) (chars[23] ^ 0x21);
			chars[22] = (char) (chars[27] ^ 0x2c);
			chars[11] = (char) (chars[23] ^ 0x16);
			chars[14] = (char) (chars[12] ^ 0x52);
			chars[4] = (char) (chars[27] ^ 0x2e);
			chars[20] = (char) (chars[25] ^ 0x1f);
			chars[15] = (char) (chars[0] ^ 0xc);
			chars[21] = (char) (chars[17] ^ 0x49);
			chars[26] = (char) (chars[29] ^ 0x6f);
			chars[19] = (char) (chars[27] ^ 0x2f);
			chars[10] = (char) (chars[12] ^ 0x4e);
			chars[13] = (char) (chars[8] ^ 0x16);
			chars[7] = (char) (chars[29] ^ 0x6f);
			chars[5] = (char) (chars[7] ^ 0x4e);
			chars[9] = (char) (chars[15] ^ 6);
			chars[24] = (char) (chars[12] ^ 0x4f);
			chars[3] = (char) (chars[14] ^ 0x1e);
			String result = new String(chars).intern();
			Log.e(tag, result);
			return -1;
		}

		// A provider object without the integer field, or with a value getInt cannot convert,
		// takes the second error path, which also logs and returns -1. A stored value of -1 cannot
		// be told apart from a failure.
		try {
			char[] chars = new char[9];
			chars[6] = (char) (0xffffc6c6 ^ 0xffffc6ab);
			chars[8] = (char) (chars[6] ^ 0x19);
			chars[2] = (char) (chars[6] ^ 2);
			chars[1] = (char) (chars[2] ^ 7);
			chars[0] = (char) (chars[8] ^ 7);
			chars[3] = (char) (chars[6] ^ 0x1a);
			chars[7] = (char) (chars[6] ^ 4);
			chars[5] = (char) (chars[1] ^ 1);
			chars[4] = (char) (chars[5] ^ 0x25);
			String result = new String(chars).intern();
			return specificProvider.getInt(result);
		} catch (JSONException e) {
			char[] chars = new char[32];
			chars[20] = (char) (0x6fd3 ^ 0x6fba);
			chars[8] = (char) (chars[20] ^ 0xf);
			chars[22] = (char) (chars[8] ^ 0x46);
			chars[9] = (char) (chars[8] ^ 0xf);
			chars[24] = (char) (chars[8] ^ 0x14);
			chars[31] = (char) (chars[8] ^ 0x28);
			chars[23] = (char) (chars[9] ^ 0xf);
			chars[7] = (char) (chars[24] ^ 0x52);
			chars[21] = (char) (chars[22] ^ 0x54);
			chars[13] = (char) (chars[24] ^ 1);
			chars[29] = (char) (chars[22] ^ 0x73);
			chars[15] = (char) (chars[8] ^ 9);
			chars[30] = (char) (chars[31] ^ 1);
			chars[17] = (char) (chars[30] ^ 0x23);
			chars[6] = (char) (chars[8] ^ 0x12);
			chars[4] = (char) (chars[9] ^ 0xd);
			chars[12] = (char) (chars[17] ^ 0x4c);
			chars[16] = (char) (chars[9] ^ 0x1e);
			chars[14] = (char) (chars[8] ^ 0xe);
			chars[28] = (char) (chars[15] ^ 0x25);
			chars[5] = (char) (chars[30] ^ 0x21);
			chars[19] = (char) (chars[7] ^ 0x4d);
			chars[2] = (char) (chars[7] ^ 0x55);
			chars[0] = (char) (chars[29] ^ 0x30);
			chars[18] = (char) (chars[21] ^ 0x1d);
			chars[11] = (char) (chars[4] ^ 0);
			chars[1] = (char) (chars[29] ^ 0x3c);
			chars[27] = (char) (chars[6] ^ 0x54);
			chars[3] = (char) (chars[12] ^ 0x4c);
			chars[25] = (char) (chars[0] ^ 0xc);
			chars[10] = (char) (chars[8] ^ 8);
			chars[26] = (char) (chars[14] ^ 5);
			String result = new String(chars).intern();
			Log.e(tag, result);
			return -1;
		}
	}

	/**
	 * Returns the fixed value 60, whatever argument is passed.
	 */
	public int getBannerProviderTimeout(String onDemand) {
		return 60;
	}

	/**
	 * @return a list of video group priority lists, one entry per group.
	 */
	public ArrayList<String> getVideoGroupPriorities() {
		// The caller gets the internal list, so any change it makes is seen by every later caller.
		return mVideoGroupPriorities;
	}

	/**
	 * @return the video provider priority list
	 */
	public String getVideoPriorityList() {
		return mVideoPriorityList;
	}
}
