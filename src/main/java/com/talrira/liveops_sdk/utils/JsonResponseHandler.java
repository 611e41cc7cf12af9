/*
 * Parses a server JSON response once, during construction, into an inner result container that
 * callers read through the IResultContainer returned by getResultContainer. parseJson first reads
 * two optional numbers: a settings version that falls back to 1, and a server time that falls back
 * to 0. It then reads four required members in a fixed order: an object for ApplicationInfo, an
 * array for SettingCollection, an array for CrossPromotionCollection and a news object. The
 * settings version is passed to both collection constructors. Any failure stops parsing and is
 * only logged, so the container keeps whatever was set before it and null or 0 for the rest.
 */
package com.talrira.liveops_sdk.utils;

import com.talrira.liveops_sdk.crosspromotions.CrossPromotionCollection;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseHandler {

	/**
	 * Created eagerly, so getResultContainer never returns null, even when parsing fails at the
	 * very first step.
	 */
	private JsonResultContainer resultContainer = new JsonResultContainer();

	public JsonResponseHandler(String json) {
		parseJson(json);
	}

	/**
	 * Called only from the constructor. The optional reads run first, so their defaults are in
	 * place before any required member can fail.
	 */
	private void parseJson(String json) {

		// log texts and keys are assembled from character codes at runtime
		char[] logPrefix = new char[11];
		logPrefix[10] = (char) (0xffffe317 ^ 0xffffe337);
		logPrefix[2] = (char) (logPrefix[10] ^ 0x53);
		logPrefix[0] = (char) (logPrefix[10] ^ 0x52);
		logPrefix[5] = (char) (logPrefix[2] ^ 7);
		logPrefix[3] = (char) (logPrefix[2] ^ 6);
		logPrefix[9] = (char) (logPrefix[2] ^ 0x49);
		logPrefix[8] = (char) (logPrefix[2] ^ 0);
		logPrefix[7] = (char) (logPrefix[0] ^ 0x1b);
		logPrefix[4] = (char) (logPrefix[8] ^ 0x1f);
		logPrefix[1] = (char) (logPrefix[4] ^ 9);
		logPrefix[6] = (char) (logPrefix[4] ^ 0x4c);
		// The raw response is logged in full before parsing. A null json is appended as the text
		// null rather than failing here.
		CommonUtils.log(new String(logPrefix).intern() + json);

		try {
			// A string that is not a JSON object throws here and jumps to the outer catch, leaving
			// every container field at its initial value.
			JSONObject object = new JSONObject(json);
			// Defaults used when the matching member is missing or has the wrong type. For
			// example, a response without a version still builds both collections with version 1.
			int settingsVersion = 1;
			long serverTime = 0;
			try{
				// The key text is built inside this try, so the lookup and the cast share one
				// catch that swallows every exception.
				char[] key = new char[7];
				key[3] = (char) (0xffff8766 ^ 0xffff8708);
				key[1] = (char) (key[3] ^ 0x1d);
				key[4] = (char) (key[3] ^ 0x18);
				key[0] = (char) (key[3] ^ 4);
				key[2] = (char) (key[4] ^ 0x19);
				key[5] = (char) (key[1] ^ 0x16);
				key[6] = (char) (key[3] ^ 0x1c);
				// The cast accepts only a value org.json holds as Integer. A version too large for
				// int, a fraction or a quoted number throws and is swallowed, so settingsVersion
				// stays 1.
				settingsVersion = ((Integer) object.get(new String(key).intern())).intValue();
			}catch(Exception e){}
			// Optional as well. Only a value held as a number is taken; anything else leaves 0.
			try{
				char[] key = new char[7];
				key[6] = (char) (0x66ce ^ 0x66ab);
				key[4] = (char) (key[6] ^ 0xc);
				key[2] = (char) (key[6] ^ 0x13);
				key[5] = (char) (key[2] ^ 0x1b);
				key[1] = (char) (key[4] ^ 0x1b);
				key[3] = (char) (key[4] ^ 0x1d);
				key[0] = (char) (key[4] ^ 0x1a);
				serverTime = ((Number) object.get(new String(key).intern())).longValue();
			}catch(Exception e){}

			char[] versionLogPrefix = new char[16];
			versionLogPrefix[14] = (char) (0xfffff02b ^ 0xfffff059);
			versionLogPrefix[9] = (char) (versionLogPrefix[14] ^ 1);
			versionLogPrefix[5] = (char) (versionLogPrefix[14] ^ 0x1c);
			versionLogPrefix[0] = (char) (versionLogPrefix[14] ^ 0x22);
			versionLogPrefix[7] = (char) (versionLogPrefix[14] ^ 0x52);
			versionLogPrefix[10] = (char) (versionLogPrefix[7] ^ 0x4f);
			versionLogPrefix[13] = (char) (versionLogPrefix[5] ^ 0xb);
			versionLogPrefix[8] = (char) (versionLogPrefix[9] ^ 0x19);
			versionLogPrefix[12] = (char) (versionLogPrefix[10] ^ 0x19);
			versionLogPrefix[2] = (char) (versionLogPrefix[10] ^ 0x1d);
			versionLogPrefix[11] = (char) (versionLogPrefix[13] ^ 0xb);
			versionLogPrefix[15] = (char) (versionLogPrefix[0] ^ 0x70);
			versionLogPrefix[3] = (char) (versionLogPrefix[2] ^ 1);
			versionLogPrefix[6] = (char) (versionLogPrefix[15] ^ 0x47);
			versionLogPrefix[1] = (char) (versionLogPrefix[9] ^ 0x12);
			versionLogPrefix[4] = (char) (versionLogPrefix[9] ^ 0x1a);
			// Both values are logged after the optional reads, so the log shows the defaults
			// whenever a member was absent or unreadable.
			CommonUtils.log(new String(versionLogPrefix).intern() + settingsVersion);

			char[] timeLogPrefix = new char[16];
			timeLogPrefix[15] = (char) (0xffffc5f4 ^ 0xffffc5d4);
			timeLogPrefix[6] = (char) (timeLogPrefix[15] ^ 0x47);
			timeLogPrefix[3] = (char) (timeLogPrefix[6] ^ 0x14);
			timeLogPrefix[12] = (char) (timeLogPrefix[6] ^ 0xe);
			timeLogPrefix[13] = (char) (timeLogPrefix[15] ^ 0x4d);
			timeLogPrefix[4] = (char) (timeLogPrefix[12] ^ 0);
			timeLogPrefix[1] = (char) (timeLogPrefix[15] ^ 0x41);
			timeLogPrefix[10] = (char) (timeLogPrefix[15] ^ 0x56);
			timeLogPrefix[2] = (char) (timeLogPrefix[4] ^ 0x1b);
			timeLogPrefix[14] = (char) (timeLogPrefix[6] ^ 2);
			timeLogPrefix[0] = (char) (timeLogPrefix[3] ^ 0x23);
			timeLogPrefix[5] = (char) (timeLogPrefix[10] ^ 0x18);
			timeLogPrefix[8] = (char) (timeLogPrefix[10] ^ 5);
			timeLogPrefix[7] = (char) (timeLogPrefix[6] ^ 0x47);
			timeLogPrefix[11] = (char) (timeLogPrefix[7] ^ 0x54);
			timeLogPrefix[9] = (char) (timeLogPrefix[15] ^ 0x52);
			CommonUtils.log(new String(timeLogPrefix).intern() + serverTime);

			char[] appInfoKey = new char[11];
			appInfoKey[4] = (char) (0x7b06 ^ 0x7b6f);
			appInfoKey[7] = (char) (appInfoKey[4] ^ 0x1d);
			appInfoKey[2] = (char) (appInfoKey[4] ^ 0x19);
			appInfoKey[8] = (char) (appInfoKey[7] ^ 0x1d);
			appInfoKey[10] = (char) (appInfoKey[2] ^ 0x1e);
			appInfoKey[9] = (char) (appInfoKey[7] ^ 0x1b);
			appInfoKey[3] = (char) (appInfoKey[9] ^ 3);
			appInfoKey[1] = (char) (appInfoKey[7] ^ 4);
			appInfoKey[0] = (char) (appInfoKey[3] ^ 0xd);
			appInfoKey[6] = (char) (appInfoKey[10] ^ 0xf);
			appInfoKey[5] = (char) (appInfoKey[2] ^ 0x13);
			// From here on each member is required. getJSONObject and getJSONArray throw when the
			// key is missing or holds another type, which ends parsing at that step.
			resultContainer.setApplicationInfo(new ApplicationInfo(object.getJSONObject(new String(appInfoKey).intern())));

			char[] settingsKey = new char[8];
			settingsKey[0] = (char) (0x2bf5 ^ 0x2b86);
			settingsKey[4] = (char) (settingsKey[0] ^ 0x1a);
			settingsKey[2] = (char) (settingsKey[0] ^ 7);
			settingsKey[3] = (char) (settingsKey[2] ^ 0);
			settingsKey[1] = (char) (settingsKey[4] ^ 0xc);
			settingsKey[6] = (char) (settingsKey[2] ^ 0x13);
			settingsKey[5] = (char) (settingsKey[1] ^ 0xb);
			settingsKey[7] = (char) (settingsKey[3] ^ 7);
			JSONArray settingsArray = object.getJSONArray(new String(settingsKey).intern());
			// If this array is missing, application info is already set, but settings, promotions,
			// server time and news all stay unset.
			resultContainer.setSettingCollection(new SettingCollection(settingsArray, settingsVersion));

			char[] promotionsKey = new char[10];
			promotionsKey[0] = (char) (0x748a ^ 0x74fa);
			promotionsKey[4] = (char) (promotionsKey[0] ^ 0x1f);
			promotionsKey[8] = (char) (promotionsKey[4] ^ 1);
			promotionsKey[9] = (char) (promotionsKey[0] ^ 3);
			promotionsKey[6] = (char) (promotionsKey[9] ^ 0x1a);
			promotionsKey[3] = (char) (promotionsKey[0] ^ 0x1d);
			promotionsKey[5] = (char) (promotionsKey[9] ^ 7);
			promotionsKey[7] = (char) (promotionsKey[5] ^ 0x1b);
			promotionsKey[2] = (char) (promotionsKey[7] ^ 0);
			promotionsKey[1] = (char) (promotionsKey[2] ^ 0x1d);
			JSONArray promotionsArray = object.getJSONArray(new String(promotionsKey).intern());
			// Uses the same settings version that was given to the settings collection.
			resultContainer.setPromotionCollection(new CrossPromotionCollection(promotionsArray, settingsVersion));

			// Stored only after the promotions array parsed, so a failure above leaves
			// getServerTime at 0 even when the time itself was read successfully.
			resultContainer.setServerTime(serverTime);

			char[] newsKey = new char[4];
			newsKey[0] = (char) (0x4c5e ^ 0x4c30);
			newsKey[1] = (char) (newsKey[0] ^ 0xb);
			newsKey[2] = (char) (newsKey[1] ^ 0x12);
			newsKey[3] = (char) (newsKey[0] ^ 0x1d);
			// This is the last step, so the news object is set only when every earlier required
			// member was present.
			resultContainer.setNewsCollection(object.getJSONObject(new String(newsKey).intern()));
		} catch (Exception e) {
			char[] errorLogPrefix = new char[19];
			errorLogPrefix[8] = (char) (0xffffe6bd ^ 0xffffe6cf);
			errorLogPrefix[6] = (char) (errorLogPrefix[8] ^ 2);
			errorLogPrefix[1] = (char) (errorLogPrefix[8] ^ 0);
			errorLogPrefix[17] = (char) (errorLogPrefix[8] ^ 0x3c);
			errorLogPrefix[11] = (char) (errorLogPrefix[1] ^ 0x1c);
			errorLogPrefix[13] = (char) (errorLogPrefix[1] ^ 0x52);
			errorLogPrefix[5] = (char) (errorLogPrefix[1] ^ 0x52);
			errorLogPrefix[4] = (char) (errorLogPrefix[6] ^ 2);
			errorLogPrefix[9] = (char) (errorLogPrefix[11] ^ 0x1d);
			errorLogPrefix[16] = (char) (errorLogPrefix[1] ^ 0x3d);
			errorLogPrefix[12] = (char) (errorLogPrefix[5] ^ 0x47);
			errorLogPrefix[2] = (char) (errorLogPrefix[5] ^ 0x52);
			errorLogPrefix[18] = (char) (errorLogPrefix[8] ^ 0x52);
			errorLogPrefix[10] = (char) (errorLogPrefix[9] ^ 0x1a);
			errorLogPrefix[14] = (char) (errorLogPrefix[9] ^ 0x39);
			errorLogPrefix[15] = (char) (errorLogPrefix[11] ^ 0x3d);
			errorLogPrefix[0] = (char) (errorLogPrefix[15] ^ 0x16);
			errorLogPrefix[7] = (char) (errorLogPrefix[1] ^ 0x13);
			errorLogPrefix[3] = (char) (errorLogPrefix[4] ^ 0x1d);
			// Only the message is logged and the exception is not rethrown, so callers can detect
			// a failure only through null or 0 getters. A null message is appended as the text
			// null.
			CommonUtils.log(new String(errorLogPrefix).intern() + e.getMessage());
		}

	}

	/**
	 * Returns the same container instance on every call, typed as the interface so callers see
	 * only the getters.
	 */
	public IResultContainer getResultContainer() {
		return resultContainer;
	}

	/**
	 * Inner, non-static class, so each container is tied to the handler that created it. Its
	 * getters return null or 0 for anything parseJson did not reach.
	 */
	public class JsonResultContainer implements IResultContainer{

		private SettingCollection settingCollection = null;
		private CrossPromotionCollection crossPromotionCollection = null;
		private ApplicationInfo applicationInfo = null;
		private long serverTime = 0;
		/**
		 * Kept as the raw JSON object, unlike the other members, which are wrapped in their own
		 * types.
		 */
		private JSONObject mNewsCollection;

		@Override
		public ApplicationInfo getApplicationInfo() {
			return applicationInfo;
		}

		@Override
		public CrossPromotionCollection getPromotions() {
			char[] logPrefix = new char[25];
			logPrefix[12] = (char) (0xffffd090 ^ 0xffffd0fc);
			logPrefix[18] = (char) (logPrefix[12] ^ 3);
			logPrefix[10] = (char) (logPrefix[18] ^ 0xc);
			logPrefix[4] = (char) (logPrefix[18] ^ 0);
			logPrefix[5] = (char) (logPrefix[18] ^ 0x1b);
			logPrefix[6] = (char) (logPrefix[4] ^ 6);
			logPrefix[14] = (char) (logPrefix[10] ^ 6);
			logPrefix[11] = (char) (logPrefix[14] ^ 0xa);
			logPrefix[19] = (char) (logPrefix[10] ^ 0xd);
			logPrefix[15] = (char) (logPrefix[4] ^ 0xc);
			logPrefix[22] = (char) (logPrefix[19] ^ 0xb);
			logPrefix[2] = (char) (logPrefix[22] ^ 0xa);
			logPrefix[9] = (char) (logPrefix[19] ^ 0x4e);
			logPrefix[16] = (char) (logPrefix[6] ^ 0x1d);
			logPrefix[7] = (char) (logPrefix[15] ^ 0xc);
			logPrefix[0] = (char) (logPrefix[15] ^ 0x13);
			logPrefix[24] = (char) (logPrefix[15] ^ 0x43);
			logPrefix[8] = (char) (logPrefix[2] ^ 1);
			logPrefix[1] = (char) (logPrefix[14] ^ 0x17);
			logPrefix[3] = (char) (logPrefix[10] ^ 0xe);
			logPrefix[21] = (char) (logPrefix[22] ^ 2);
			logPrefix[17] = (char) (logPrefix[5] ^ 0x1d);
			logPrefix[20] = (char) (logPrefix[10] ^ 0x43);
			logPrefix[23] = (char) (logPrefix[8] ^ 0x1a);
			logPrefix[13] = (char) (logPrefix[17] ^ 5);
			// null-safe: the collection stays unset when the response could not be parsed
			CommonUtils.log(new String(logPrefix).intern() + crossPromotionCollection);
			return crossPromotionCollection;
		}

		@Override
		public long getServerTime() {
			return serverTime;
		}

		@Override
		public SettingCollection getSettings() {
			return settingCollection;
		}

		@Override
		public JSONObject getNewsCollection() {
			return mNewsCollection;
		}

		protected void setApplicationInfo(ApplicationInfo applicationInfo) {
			this.applicationInfo = applicationInfo;
		}

		protected void setNewsCollection(JSONObject newsCollection) {
			this.mNewsCollection = newsCollection;
		}

		protected void setPromotionCollection(CrossPromotionCollection crossPromotionCollection) {
			char[] logPrefix = new char[27];
			logPrefix[26] = (char) (0xffffb604 ^ 0xffffb624);
			logPrefix[10] = (char) (logPrefix[26] ^ 0x43);
			logPrefix[18] = (char) (logPrefix[10] ^ 0xc);
			logPrefix[19] = (char) (logPrefix[18] ^ 1);
			logPrefix[3] = (char) (logPrefix[18] ^ 2);
			logPrefix[5] = (char) (logPrefix[10] ^ 0x17);
			logPrefix[4] = (char) (logPrefix[3] ^ 2);
			logPrefix[7] = (char) (logPrefix[19] ^ 1);
			logPrefix[2] = (char) (logPrefix[4] ^ 0);
			logPrefix[12] = (char) (logPrefix[19] ^ 2);
			logPrefix[25] = (char) (logPrefix[4] ^ 0xb);
			logPrefix[8] = (char) (logPrefix[5] ^ 0x1a);
			logPrefix[1] = (char) (logPrefix[10] ^ 0x11);
			logPrefix[13] = (char) (logPrefix[25] ^ 8);
			logPrefix[0] = (char) (logPrefix[12] ^ 0x1c);
			logPrefix[23] = (char) (logPrefix[4] ^ 0x19);
			logPrefix[11] = (char) (logPrefix[13] ^ 3);
			logPrefix[15] = (char) (logPrefix[5] ^ 0x17);
			logPrefix[21] = (char) (logPrefix[11] ^ 0x1c);
			logPrefix[6] = (char) (logPrefix[11] ^ 6);
			logPrefix[24] = (char) (logPrefix[19] ^ 0xb);
			logPrefix[17] = (char) (logPrefix[7] ^ 6);
			logPrefix[20] = (char) (logPrefix[1] ^ 0x52);
			logPrefix[22] = (char) (logPrefix[3] ^ 0xc);
			logPrefix[9] = (char) (logPrefix[15] ^ 0x43);
			logPrefix[16] = (char) (logPrefix[6] ^ 0x1d);
			logPrefix[14] = (char) (logPrefix[25] ^ 1);
			// toString is called on the argument, so it must be non-null. parseJson always passes
			// a freshly constructed collection.
			CommonUtils.log(new String(logPrefix).intern() + crossPromotionCollection.toString());
			this.crossPromotionCollection = crossPromotionCollection;
		}

		protected void setServerTime(long serverTime) {
			this.serverTime = serverTime;
		}

		protected void setSettingCollection(SettingCollection settingCollection) {
			this.settingCollection = settingCollection;
		}

	}
}
