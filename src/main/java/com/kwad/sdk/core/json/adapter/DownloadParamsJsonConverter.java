/*
 * Converts a DownloadParams bean to and from an org.json JSONObject with one fixed key per field,
 * for the SDK's generic JsonConverter interface. parseJson and toJson only cast the JsonModel and
 * hand off to parseParams and buildJson. Those two walk the same fifteen fields in the same order.
 * Each key is assembled into a char array by a chain of XOR steps and interned just before its one
 * use. Reading falls back to empty text, zero or false for a missing entry, and writing leaves out
 * exactly those values, so both directions agree on what counts as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless: it has no fields, and both interface methods go straight to static helpers, so one
 * instance can serve any number of beans and callers.
 */
public final class DownloadParamsJsonConverter
		implements JsonConverter
{
	/**
	 * Fills the fields of out from jsonObject, one key after another. A null jsonObject returns at
	 * once and leaves out untouched. Otherwise every field listed below is overwritten, with a
	 * default when its key is missing, so values already in out are never kept. out must be
	 * non-null, because each step writes straight into it.
	 */
	private static void parseParams(final DownloadParams out, final JSONObject jsonObject) {if (jsonObject == null) { return; }
		// JSON keys are assembled at runtime from obfuscated character arrays
		char[] downloadIdKey = new char[11];
		downloadIdKey[0] = (char) (0xfffffa5f ^ 0xfffffa32);
		downloadIdKey[5] = (char) (downloadIdKey[0] ^ 1);
		downloadIdKey[3] = (char) (downloadIdKey[0] ^ 0x1a);
		downloadIdKey[10] = (char) (downloadIdKey[3] ^ 0x13);
		downloadIdKey[8] = (char) (downloadIdKey[0] ^ 9);
		downloadIdKey[9] = (char) (downloadIdKey[3] ^ 0x1e);
		downloadIdKey[2] = (char) (downloadIdKey[3] ^ 0x18);
		downloadIdKey[7] = (char) (downloadIdKey[2] ^ 0xe);
		downloadIdKey[6] = (char) (downloadIdKey[7] ^ 0xe);
		downloadIdKey[1] = (char) (downloadIdKey[2] ^ 0x2b);
		downloadIdKey[4] = (char) (downloadIdKey[8] ^ 0xa);
		// optString returns the empty string when the key is missing. When the value is not text,
		// such as a number, it returns the value's text form, so this never leaves the field null.
		out.mDownloadid = jsonObject.optString(new String(downloadIdKey).intern());
		// A JSON null comes back from optString as the text of JSONObject.NULL. This check swaps
		// that text for the same empty value that buildJson treats as absent. As a result, an
		// explicit null and a missing key end in the same state. The same pattern follows every
		// string field below.
		if (JSONObject.NULL.toString().equals(out.mDownloadid)) { out.mDownloadid = new String(new char[] {  }).intern(); }
		char[] appNameKey = new char[8];
		appNameKey[2] = (char) (0x440c ^ 0x447c);
		appNameKey[3] = (char) (appNameKey[2] ^ 0);
		appNameKey[1] = (char) (appNameKey[2] ^ 0x31);
		appNameKey[4] = (char) (appNameKey[2] ^ 0x3e);
		appNameKey[7] = (char) (appNameKey[3] ^ 0x15);
		appNameKey[5] = (char) (appNameKey[1] ^ 0x20);
		appNameKey[0] = (char) (appNameKey[2] ^ 0x1d);
		appNameKey[6] = (char) (appNameKey[1] ^ 0x2c);
		out.mAppName = jsonObject.optString(new String(appNameKey).intern());
		if (JSONObject.NULL.toString().equals(out.mAppName)) { out.mAppName = new String(new char[] {  }).intern(); }
		char[] pkgNameKey = new char[8];
		pkgNameKey[1] = (char) (0xffffcd5f ^ 0xffffcd0f);
		pkgNameKey[3] = (char) (pkgNameKey[1] ^ 0x37);
		pkgNameKey[6] = (char) (pkgNameKey[3] ^ 0xa);
		pkgNameKey[7] = (char) (pkgNameKey[1] ^ 0x35);
		pkgNameKey[4] = (char) (pkgNameKey[3] ^ 9);
		pkgNameKey[5] = (char) (pkgNameKey[6] ^ 0xc);
		pkgNameKey[2] = (char) (pkgNameKey[4] ^ 5);
		pkgNameKey[0] = (char) (pkgNameKey[5] ^ 0xc);
		// Each key block uses fresh local variables and starts from its own seed, so one key's
		// construction never depends on another's.
		out.mPkgname = jsonObject.optString(new String(pkgNameKey).intern());
		if (JSONObject.NULL.toString().equals(out.mPkgname)) { out.mPkgname = new String(new char[] {  }).intern(); }
		char[] versionKey = new char[8];
		versionKey[1] = (char) (0xffff8f5b ^ 0xffff8f0d);
		versionKey[2] = (char) (versionKey[1] ^ 0x33);
		versionKey[3] = (char) (versionKey[2] ^ 0x17);
		versionKey[0] = (char) (versionKey[3] ^ 0x1f);
		versionKey[4] = (char) (versionKey[2] ^ 0x16);
		versionKey[5] = (char) (versionKey[1] ^ 0x3f);
		versionKey[7] = (char) (versionKey[5] ^ 7);
		versionKey[6] = (char) (versionKey[7] ^ 1);
		out.mVersion = jsonObject.optString(new String(versionKey).intern());
		if (JSONObject.NULL.toString().equals(out.mVersion)) { out.mVersion = new String(new char[] {  }).intern(); }
		char[] versionCodeKey = new char[12];
		versionCodeKey[0] = (char) (0x6204 ^ 0x6269);
		versionCodeKey[11] = (char) (versionCodeKey[0] ^ 8);
		versionCodeKey[10] = (char) (versionCodeKey[0] ^ 9);
		versionCodeKey[6] = (char) (versionCodeKey[11] ^ 0xa);
		versionCodeKey[9] = (char) (versionCodeKey[11] ^ 0xa);
		versionCodeKey[5] = (char) (versionCodeKey[6] ^ 6);
		versionCodeKey[2] = (char) (versionCodeKey[5] ^ 0xc);
		versionCodeKey[1] = (char) (versionCodeKey[2] ^ 0x33);
		versionCodeKey[3] = (char) (versionCodeKey[11] ^ 0x17);
		versionCodeKey[7] = (char) (versionCodeKey[1] ^ 0x38);
		versionCodeKey[8] = (char) (versionCodeKey[11] ^ 0x26);
		versionCodeKey[4] = (char) (versionCodeKey[11] ^ 0x16);
		// The version code is read as text. A numeric JSON value such as 12 arrives as its decimal
		// text, and buildJson writes the field back as a string, not a number.
		out.mVersionCode = jsonObject.optString(new String(versionCodeKey).intern());
		if (JSONObject.NULL.toString().equals(out.mVersionCode)) { out.mVersionCode = new String(new char[] {  }).intern(); }
		char[] appSizeKey = new char[8];
		appSizeKey[7] = (char) (0xfffffc47 ^ 0xfffffc22);
		appSizeKey[2] = (char) (appSizeKey[7] ^ 0x15);
		appSizeKey[1] = (char) (appSizeKey[7] ^ 0x24);
		appSizeKey[5] = (char) (appSizeKey[2] ^ 0x19);
		appSizeKey[0] = (char) (appSizeKey[7] ^ 8);
		appSizeKey[6] = (char) (appSizeKey[2] ^ 0xa);
		appSizeKey[3] = (char) (appSizeKey[0] ^ 0x1d);
		appSizeKey[4] = (char) (appSizeKey[5] ^ 0x3a);
		// optLong gives 0 for a missing key or a value it cannot convert. A primitive has no null,
		// so no NULL check follows here. This zero is the same value buildJson skips when writing.
		out.mAppSize = jsonObject.optLong(new String(appSizeKey).intern());
		char[] fileMd5Key = new char[8];
		fileMd5Key[3] = (char) (0x4c28 ^ 0x4c44);
		fileMd5Key[2] = (char) (fileMd5Key[3] ^ 5);
		fileMd5Key[4] = (char) (fileMd5Key[3] ^ 9);
		fileMd5Key[1] = (char) (fileMd5Key[4] ^ 0x23);
		fileMd5Key[5] = (char) (fileMd5Key[3] ^ 0x21);
		fileMd5Key[7] = (char) (fileMd5Key[5] ^ 0x78);
		fileMd5Key[6] = (char) (fileMd5Key[7] ^ 0x51);
		fileMd5Key[0] = (char) (fileMd5Key[1] ^ 0x2b);
		out.mFileMd5 = jsonObject.optString(new String(fileMd5Key).intern());
		if (JSONObject.NULL.toString().equals(out.mFileMd5)) { out.mFileMd5 = new String(new char[] {  }).intern(); }
		char[] fileUrlKey = new char[8];
		fileUrlKey[7] = (char) (0x1075 ^ 0x1019);
		fileUrlKey[2] = (char) (fileUrlKey[7] ^ 5);
		fileUrlKey[0] = (char) (fileUrlKey[7] ^ 1);
		fileUrlKey[4] = (char) (fileUrlKey[0] ^ 8);
		fileUrlKey[6] = (char) (fileUrlKey[7] ^ 0x1e);
		fileUrlKey[1] = (char) (fileUrlKey[2] ^ 0x2f);
		fileUrlKey[5] = (char) (fileUrlKey[4] ^ 0x30);
		fileUrlKey[3] = (char) (fileUrlKey[4] ^ 9);
		out.mFileUrl = jsonObject.optString(new String(fileUrlKey).intern());
		if (JSONObject.NULL.toString().equals(out.mFileUrl)) { out.mFileUrl = new String(new char[] {  }).intern(); }
		char[] appIconKey = new char[8];
		appIconKey[0] = (char) (0xffffff65 ^ 0xffffff08);
		appIconKey[1] = (char) (appIconKey[0] ^ 0x2c);
		appIconKey[6] = (char) (appIconKey[1] ^ 0x2e);
		appIconKey[3] = (char) (appIconKey[1] ^ 0x31);
		appIconKey[5] = (char) (appIconKey[1] ^ 0x22);
		appIconKey[4] = (char) (appIconKey[1] ^ 8);
		appIconKey[7] = (char) (appIconKey[3] ^ 0x1e);
		appIconKey[2] = (char) (appIconKey[1] ^ 0x31);
		out.mAppIcon = jsonObject.optString(new String(appIconKey).intern());
		if (JSONObject.NULL.toString().equals(out.mAppIcon)) { out.mAppIcon = new String(new char[] {  }).intern(); }
		char[] shortDescKey = new char[10];
		shortDescKey[5] = (char) (0x19b0 ^ 0x19c4);
		shortDescKey[4] = (char) (shortDescKey[5] ^ 6);
		shortDescKey[9] = (char) (shortDescKey[4] ^ 0x11);
		shortDescKey[2] = (char) (shortDescKey[9] ^ 0xb);
		shortDescKey[1] = (char) (shortDescKey[4] ^ 0x21);
		shortDescKey[6] = (char) (shortDescKey[9] ^ 0x27);
		shortDescKey[8] = (char) (shortDescKey[9] ^ 0x10);
		shortDescKey[7] = (char) (shortDescKey[4] ^ 0x17);
		shortDescKey[3] = (char) (shortDescKey[8] ^ 0x1c);
		shortDescKey[0] = (char) (shortDescKey[9] ^ 0xe);
		out.mShortDesc = jsonObject.optString(new String(shortDescKey).intern());
		if (JSONObject.NULL.toString().equals(out.mShortDesc)) { out.mShortDesc = new String(new char[] {  }).intern(); }
		char[] taskIdKey = new char[7];
		taskIdKey[4] = (char) (0xffffa7ee ^ 0xffffa785);
		taskIdKey[3] = (char) (taskIdKey[4] ^ 0x18);
		taskIdKey[5] = (char) (taskIdKey[4] ^ 0x22);
		taskIdKey[2] = (char) (taskIdKey[3] ^ 0x12);
		taskIdKey[6] = (char) (taskIdKey[4] ^ 0xf);
		taskIdKey[0] = (char) (taskIdKey[6] ^ 9);
		taskIdKey[1] = (char) (taskIdKey[0] ^ 0x39);
		// optInt gives 0 when the key is missing or cannot be converted. A long value outside int
		// range would be narrowed by the library, not rejected.
		out.mTaskId = jsonObject.optInt(new String(taskIdKey).intern());
		char[] filePathKey = new char[8];
		filePathKey[5] = (char) (0xffff93e7 ^ 0xffff9386);
		filePathKey[0] = (char) (filePathKey[5] ^ 7);
		filePathKey[7] = (char) (filePathKey[5] ^ 9);
		filePathKey[3] = (char) (filePathKey[0] ^ 3);
		filePathKey[4] = (char) (filePathKey[5] ^ 0x31);
		filePathKey[6] = (char) (filePathKey[5] ^ 0x15);
		filePathKey[1] = (char) (filePathKey[0] ^ 0xf);
		filePathKey[2] = (char) (filePathKey[3] ^ 9);
		// filePath is handled exactly like the m-prefixed string fields: optString, then the
		// NULL-text check.
		out.filePath = jsonObject.optString(new String(filePathKey).intern());
		if (JSONObject.NULL.toString().equals(out.filePath)) { out.filePath = new String(new char[] {  }).intern(); }
		char[] installPermissionKey = new char[24];
		installPermissionKey[0] = (char) (0xffffa8a0 ^ 0xffffa8d2);
		installPermissionKey[23] = (char) (installPermissionKey[0] ^ 0x1c);
		installPermissionKey[5] = (char) (installPermissionKey[23] ^ 0x1d);
		installPermissionKey[9] = (char) (installPermissionKey[23] ^ 0x1d);
		installPermissionKey[1] = (char) (installPermissionKey[0] ^ 0x17);
		installPermissionKey[6] = (char) (installPermissionKey[1] ^ 0x11);
		installPermissionKey[2] = (char) (installPermissionKey[9] ^ 2);
		installPermissionKey[16] = (char) (installPermissionKey[5] ^ 1);
		installPermissionKey[8] = (char) (installPermissionKey[23] ^ 0);
		installPermissionKey[7] = (char) (installPermissionKey[9] ^ 0x3a);
		installPermissionKey[19] = (char) (installPermissionKey[5] ^ 0);
		installPermissionKey[4] = (char) (installPermissionKey[8] ^ 0xb);
		installPermissionKey[15] = (char) (installPermissionKey[8] ^ 0xb);
		installPermissionKey[11] = (char) (installPermissionKey[8] ^ 0xf);
		installPermissionKey[22] = (char) (installPermissionKey[0] ^ 0x1d);
		installPermissionKey[10] = (char) (installPermissionKey[11] ^ 0x15);
		installPermissionKey[12] = (char) (installPermissionKey[6] ^ 0x18);
		installPermissionKey[17] = (char) (installPermissionKey[9] ^ 0x1e);
		installPermissionKey[20] = (char) (installPermissionKey[15] ^ 0x16);
		installPermissionKey[13] = (char) (installPermissionKey[23] ^ 2);
		installPermissionKey[14] = (char) (installPermissionKey[19] ^ 0x23);
		installPermissionKey[18] = (char) (installPermissionKey[19] ^ 0x1a);
		installPermissionKey[21] = (char) (installPermissionKey[4] ^ 0xc);
		installPermissionKey[3] = (char) (installPermissionKey[9] ^ 6);
		// optBoolean gives false when the key is missing, which matches buildJson writing this
		// entry only when the flag is true.
		out.requestInstallPermission = jsonObject.optBoolean(new String(installPermissionKey).intern());
		// All 19 slots are assigned exactly once, starting from slot 10. Changing any line alters
		// every slot derived from it later.
		char[] enablePauseKey = new char[19];
		enablePauseKey[10] = (char) (0xffffa2b3 ^ 0xffffa2d2);
		enablePauseKey[1] = (char) (enablePauseKey[10] ^ 0xe);
		enablePauseKey[3] = (char) (enablePauseKey[1] ^ 1);
		enablePauseKey[12] = (char) (enablePauseKey[1] ^ 3);
		enablePauseKey[14] = (char) (enablePauseKey[1] ^ 0x3f);
		enablePauseKey[15] = (char) (enablePauseKey[12] ^ 0xd);
		enablePauseKey[2] = (char) (enablePauseKey[1] ^ 0x18);
		enablePauseKey[0] = (char) (enablePauseKey[1] ^ 0xb);
		enablePauseKey[18] = (char) (enablePauseKey[1] ^ 0xa);
		enablePauseKey[11] = (char) (enablePauseKey[2] ^ 0x15);
		enablePauseKey[17] = (char) (enablePauseKey[10] ^ 0x12);
		enablePauseKey[9] = (char) (enablePauseKey[15] ^ 0xf);
		enablePauseKey[8] = (char) (enablePauseKey[14] ^ 0x15);
		enablePauseKey[4] = (char) (enablePauseKey[17] ^ 0x1f);
		enablePauseKey[6] = (char) (enablePauseKey[10] ^ 0);
		enablePauseKey[13] = (char) (enablePauseKey[0] ^ 1);
		enablePauseKey[7] = (char) (enablePauseKey[9] ^ 0xa);
		enablePauseKey[16] = (char) (enablePauseKey[10] ^ 0x14);
		enablePauseKey[5] = (char) (enablePauseKey[12] ^ 3);
		// A missing entry leaves the flag false. A bean that had it set to true before parsing is
		// reset to false.
		out.downloadEnablePause = jsonObject.optBoolean(new String(enablePauseKey).intern());
		char[] downloadPlaceKey = new char[13];
		downloadPlaceKey[5] = (char) (0xffffb409 ^ 0xffffb466);
		downloadPlaceKey[10] = (char) (downloadPlaceKey[5] ^ 0xe);
		downloadPlaceKey[11] = (char) (downloadPlaceKey[10] ^ 2);
		downloadPlaceKey[12] = (char) (downloadPlaceKey[10] ^ 4);
		downloadPlaceKey[4] = (char) (downloadPlaceKey[11] ^ 0xf);
		downloadPlaceKey[0] = (char) (downloadPlaceKey[10] ^ 5);
		downloadPlaceKey[3] = (char) (downloadPlaceKey[4] ^ 2);
		downloadPlaceKey[2] = (char) (downloadPlaceKey[12] ^ 0x12);
		downloadPlaceKey[7] = (char) (downloadPlaceKey[4] ^ 8);
		downloadPlaceKey[6] = (char) (downloadPlaceKey[4] ^ 0xd);
		downloadPlaceKey[9] = (char) (downloadPlaceKey[2] ^ 0x1b);
		downloadPlaceKey[1] = (char) (downloadPlaceKey[4] ^ 3);
		downloadPlaceKey[8] = (char) (downloadPlaceKey[5] ^ 0x3f);
		// The last field read. Like mTaskId, it defaults to 0 when the key is missing.
		out.downloadPlace = jsonObject.optInt(new String(downloadPlaceKey).intern());
	}
	/**
	 * Writes the non-default fields of toBean into the caller's JSONObject when one is given,
	 * otherwise into a new one, and returns that object. Entries already in a passed-in object
	 * stay there unless a key here replaces them. toBean must be non-null, because the first
	 * condition reads its fields.
	 */
	private static JSONObject buildJson(final DownloadParams toBean, final JSONObject jsonObject) {final JSONObject json = ((jsonObject == null) ? (new JSONObject()) : jsonObject);
		// JSON keys are assembled at runtime from obfuscated character arrays
		if ((toBean.mDownloadid != null) && !toBean.mDownloadid.equals(new String(new char[] {  }).intern())) {
			char[] downloadIdKey = new char[11];
			downloadIdKey[9] = (char) (0x610d ^ 0x6164);
			downloadIdKey[10] = (char) (downloadIdKey[9] ^ 0xd);
			downloadIdKey[1] = (char) (downloadIdKey[9] ^ 0x2d);
			downloadIdKey[4] = (char) (downloadIdKey[9] ^ 7);
			downloadIdKey[2] = (char) (downloadIdKey[4] ^ 1);
			downloadIdKey[5] = (char) (downloadIdKey[2] ^ 3);
			downloadIdKey[0] = (char) (downloadIdKey[10] ^ 9);
			downloadIdKey[3] = (char) (downloadIdKey[4] ^ 0x19);
			downloadIdKey[8] = (char) (downloadIdKey[4] ^ 0xa);
			downloadIdKey[6] = (char) (downloadIdKey[9] ^ 6);
			downloadIdKey[7] = (char) (downloadIdKey[3] ^ 0x16);
			// The key is built only inside the branch, so skipped fields cost no string work.
			JsonUtils.putValue(json, new String(downloadIdKey).intern(), toBean.mDownloadid); }
		if ((toBean.mAppName != null) && !toBean.mAppName.equals(new String(new char[] {  }).intern())) {
			char[] appNameKey = new char[8];
			appNameKey[5] = (char) (0xffffe7fd ^ 0xffffe79c);
			appNameKey[6] = (char) (appNameKey[5] ^ 0xc);
			appNameKey[2] = (char) (appNameKey[5] ^ 0x11);
			appNameKey[0] = (char) (appNameKey[5] ^ 0xc);
			appNameKey[4] = (char) (appNameKey[6] ^ 0x23);
			appNameKey[3] = (char) (appNameKey[6] ^ 0x1d);
			appNameKey[1] = (char) (appNameKey[6] ^ 0x2c);
			appNameKey[7] = (char) (appNameKey[4] ^ 0x2b);
			JsonUtils.putValue(json, new String(appNameKey).intern(), toBean.mAppName); }
		if ((toBean.mPkgname != null) && !toBean.mPkgname.equals(new String(new char[] {  }).intern())) {
			char[] pkgNameKey = new char[8];
			pkgNameKey[0] = (char) (0x214c ^ 0x2121);
			pkgNameKey[2] = (char) (pkgNameKey[0] ^ 6);
			pkgNameKey[5] = (char) (pkgNameKey[2] ^ 0xa);
			pkgNameKey[1] = (char) (pkgNameKey[0] ^ 0x3d);
			pkgNameKey[4] = (char) (pkgNameKey[2] ^ 5);
			pkgNameKey[3] = (char) (pkgNameKey[4] ^ 9);
			pkgNameKey[7] = (char) (pkgNameKey[2] ^ 0xe);
			pkgNameKey[6] = (char) (pkgNameKey[7] ^ 8);
			JsonUtils.putValue(json, new String(pkgNameKey).intern(), toBean.mPkgname); }
		if ((toBean.mVersion != null) && !toBean.mVersion.equals(new String(new char[] {  }).intern())) {
			char[] versionKey = new char[8];
			versionKey[0] = (char) (0xffffa240 ^ 0xffffa22d);
			versionKey[4] = (char) (versionKey[0] ^ 0x1e);
			versionKey[2] = (char) (versionKey[0] ^ 8);
			versionKey[3] = (char) (versionKey[2] ^ 0x17);
			versionKey[1] = (char) (versionKey[2] ^ 0x33);
			versionKey[5] = (char) (versionKey[4] ^ 0x1a);
			versionKey[6] = (char) (versionKey[0] ^ 2);
			versionKey[7] = (char) (versionKey[6] ^ 1);
			JsonUtils.putValue(json, new String(versionKey).intern(), toBean.mVersion); }
		// The version code is written as a string value, the same type parseParams reads with
		// optString.
		if ((toBean.mVersionCode != null) && !toBean.mVersionCode.equals(new String(new char[] {  }).intern())) {
			char[] versionCodeKey = new char[12];
			versionCodeKey[6] = (char) (0x5887 ^ 0x58e8);
			versionCodeKey[0] = (char) (versionCodeKey[6] ^ 2);
			versionCodeKey[4] = (char) (versionCodeKey[0] ^ 0x1e);
			versionCodeKey[5] = (char) (versionCodeKey[4] ^ 0x1a);
			versionCodeKey[1] = (char) (versionCodeKey[0] ^ 0x3b);
			versionCodeKey[11] = (char) (versionCodeKey[6] ^ 0xa);
			versionCodeKey[2] = (char) (versionCodeKey[6] ^ 0xa);
			versionCodeKey[7] = (char) (versionCodeKey[4] ^ 0x1d);
			versionCodeKey[10] = (char) (versionCodeKey[5] ^ 0xd);
			versionCodeKey[9] = (char) (versionCodeKey[6] ^ 0);
			versionCodeKey[3] = (char) (versionCodeKey[0] ^ 0x1f);
			versionCodeKey[8] = (char) (versionCodeKey[4] ^ 0x30);
			JsonUtils.putValue(json, new String(versionCodeKey).intern(), toBean.mVersionCode); }
		// Zero is treated as "not set". For example, a bean with mAppSize 0 produces no entry, and
		// parsing that JSON gives optLong's default 0 again. Any non-zero size, negative ones
		// included, is written.
		if (toBean.mAppSize != 0L) {
			char[] appSizeKey = new char[8];
			appSizeKey[6] = (char) (0xfffff895 ^ 0xfffff8ef);
			appSizeKey[3] = (char) (appSizeKey[6] ^ 0xa);
			appSizeKey[1] = (char) (appSizeKey[3] ^ 0x31);
			appSizeKey[2] = (char) (appSizeKey[1] ^ 0x31);
			appSizeKey[7] = (char) (appSizeKey[6] ^ 0x1f);
			appSizeKey[0] = (char) (appSizeKey[6] ^ 0x17);
			appSizeKey[5] = (char) (appSizeKey[3] ^ 0x19);
			appSizeKey[4] = (char) (appSizeKey[1] ^ 0x12);
			JsonUtils.putValue(json, new String(appSizeKey).intern(), toBean.mAppSize); }
		if ((toBean.mFileMd5 != null) && !toBean.mFileMd5.equals(new String(new char[] {  }).intern())) {
			char[] fileMd5Key = new char[8];
			fileMd5Key[2] = (char) (0x5fb5 ^ 0x5fdc);
			fileMd5Key[0] = (char) (fileMd5Key[2] ^ 4);
			fileMd5Key[7] = (char) (fileMd5Key[0] ^ 0x58);
			fileMd5Key[3] = (char) (fileMd5Key[7] ^ 0x59);
			fileMd5Key[4] = (char) (fileMd5Key[7] ^ 0x50);
			fileMd5Key[6] = (char) (fileMd5Key[3] ^ 8);
			fileMd5Key[5] = (char) (fileMd5Key[4] ^ 0x28);
			fileMd5Key[1] = (char) (fileMd5Key[5] ^ 0xb);
			JsonUtils.putValue(json, new String(fileMd5Key).intern(), toBean.mFileMd5); }
		// The URL string is passed on unchanged. No checks on its form are made here.
		if ((toBean.mFileUrl != null) && !toBean.mFileUrl.equals(new String(new char[] {  }).intern())) {
			char[] fileUrlKey = new char[8];
			fileUrlKey[5] = (char) (0x6b2d ^ 0x6b78);
			fileUrlKey[7] = (char) (fileUrlKey[5] ^ 0x39);
			fileUrlKey[2] = (char) (fileUrlKey[5] ^ 0x3c);
			fileUrlKey[0] = (char) (fileUrlKey[2] ^ 4);
			fileUrlKey[3] = (char) (fileUrlKey[7] ^ 0);
			fileUrlKey[6] = (char) (fileUrlKey[2] ^ 0x1b);
			fileUrlKey[4] = (char) (fileUrlKey[3] ^ 9);
			fileUrlKey[1] = (char) (fileUrlKey[5] ^ 0x13);
			JsonUtils.putValue(json, new String(fileUrlKey).intern(), toBean.mFileUrl); }
		if ((toBean.mAppIcon != null) && !toBean.mAppIcon.equals(new String(new char[] {  }).intern())) {
			char[] appIconKey = new char[8];
			appIconKey[1] = (char) (0x5501 ^ 0x5540);
			appIconKey[0] = (char) (appIconKey[1] ^ 0x2c);
			appIconKey[7] = (char) (appIconKey[1] ^ 0x2f);
			appIconKey[2] = (char) (appIconKey[1] ^ 0x31);
			appIconKey[5] = (char) (appIconKey[2] ^ 0x13);
			appIconKey[4] = (char) (appIconKey[2] ^ 0x39);
			appIconKey[3] = (char) (appIconKey[4] ^ 0x39);
			appIconKey[6] = (char) (appIconKey[7] ^ 1);
			JsonUtils.putValue(json, new String(appIconKey).intern(), toBean.mAppIcon); }
		if ((toBean.mShortDesc != null) && !toBean.mShortDesc.equals(new String(new char[] {  }).intern())) {
			char[] shortDescKey = new char[10];
			shortDescKey[7] = (char) (0x7da3 ^ 0x7dc6);
			shortDescKey[3] = (char) (shortDescKey[7] ^ 0xa);
			shortDescKey[5] = (char) (shortDescKey[7] ^ 0x11);
			shortDescKey[4] = (char) (shortDescKey[7] ^ 0x17);
			shortDescKey[6] = (char) (shortDescKey[4] ^ 0x36);
			shortDescKey[8] = (char) (shortDescKey[5] ^ 7);
			shortDescKey[2] = (char) (shortDescKey[5] ^ 0x1c);
			shortDescKey[9] = (char) (shortDescKey[5] ^ 0x17);
			shortDescKey[1] = (char) (shortDescKey[3] ^ 0x3c);
			shortDescKey[0] = (char) (shortDescKey[9] ^ 0xe);
			JsonUtils.putValue(json, new String(shortDescKey).intern(), toBean.mShortDesc); }
		// A task id of 0 is left out for the same reason as mAppSize. Parsing the result restores
		// 0 through optInt's default.
		if (toBean.mTaskId != 0) {
			char[] taskIdKey = new char[7];
			taskIdKey[2] = (char) (0xffffdb85 ^ 0xffffdbe4);
			taskIdKey[3] = (char) (taskIdKey[2] ^ 0x12);
			taskIdKey[5] = (char) (taskIdKey[2] ^ 0x28);
			taskIdKey[4] = (char) (taskIdKey[2] ^ 0xa);
			taskIdKey[0] = (char) (taskIdKey[4] ^ 6);
			taskIdKey[1] = (char) (taskIdKey[3] ^ 0x27);
			taskIdKey[6] = (char) (taskIdKey[0] ^ 9);
			JsonUtils.putValue(json, new String(taskIdKey).intern(), toBean.mTaskId); }
		// Same null-or-empty rule as the m-prefixed strings, even though this field has no prefix.
		if ((toBean.filePath != null) && !toBean.filePath.equals(new String(new char[] {  }).intern())) {
			char[] filePathKey = new char[8];
			filePathKey[0] = (char) (0xffffb732 ^ 0xffffb754);
			filePathKey[1] = (char) (filePathKey[0] ^ 0xf);
			filePathKey[4] = (char) (filePathKey[0] ^ 0x36);
			filePathKey[2] = (char) (filePathKey[0] ^ 0xa);
			filePathKey[3] = (char) (filePathKey[2] ^ 9);
			filePathKey[5] = (char) (filePathKey[4] ^ 0x31);
			filePathKey[6] = (char) (filePathKey[5] ^ 0x15);
			filePathKey[7] = (char) (filePathKey[1] ^ 1);
			JsonUtils.putValue(json, new String(filePathKey).intern(), toBean.filePath); }
		// Booleans are written only when true. A false flag adds nothing, which parseParams reads
		// back as optBoolean's default false.
		if (toBean.requestInstallPermission) {
			char[] installPermissionKey = new char[24];
			installPermissionKey[0] = (char) (0xffff85f2 ^ 0xffff8580);
			installPermissionKey[20] = (char) (installPermissionKey[0] ^ 1);
			installPermissionKey[17] = (char) (installPermissionKey[0] ^ 0x1f);
			installPermissionKey[9] = (char) (installPermissionKey[20] ^ 0);
			installPermissionKey[16] = (char) (installPermissionKey[20] ^ 1);
			installPermissionKey[3] = (char) (installPermissionKey[16] ^ 7);
			installPermissionKey[22] = (char) (installPermissionKey[0] ^ 0x1d);
			installPermissionKey[10] = (char) (installPermissionKey[16] ^ 6);
			installPermissionKey[19] = (char) (installPermissionKey[22] ^ 0x1c);
			installPermissionKey[12] = (char) (installPermissionKey[16] ^ 0x1e);
			installPermissionKey[8] = (char) (installPermissionKey[22] ^ 1);
			installPermissionKey[7] = (char) (installPermissionKey[12] ^ 0x25);
			installPermissionKey[13] = (char) (installPermissionKey[17] ^ 1);
			installPermissionKey[11] = (char) (installPermissionKey[3] ^ 0x14);
			installPermissionKey[21] = (char) (installPermissionKey[11] ^ 8);
			installPermissionKey[5] = (char) (installPermissionKey[22] ^ 0x1c);
			installPermissionKey[14] = (char) (installPermissionKey[13] ^ 0x3c);
			installPermissionKey[4] = (char) (installPermissionKey[17] ^ 8);
			installPermissionKey[1] = (char) (installPermissionKey[0] ^ 0x17);
			installPermissionKey[2] = (char) (installPermissionKey[11] ^ 0x10);
			installPermissionKey[15] = (char) (installPermissionKey[9] ^ 0x16);
			installPermissionKey[23] = (char) (installPermissionKey[22] ^ 1);
			installPermissionKey[18] = (char) (installPermissionKey[16] ^ 0x1b);
			installPermissionKey[6] = (char) (installPermissionKey[17] ^ 0x19);
			// The value passed is the field itself, which is always true inside this branch.
			JsonUtils.putValue(json, new String(installPermissionKey).intern(), toBean.requestInstallPermission); }
		// Same rule as requestInstallPermission: false is the default, so it is left out.
		if (toBean.downloadEnablePause) {
			char[] enablePauseKey = new char[19];
			enablePauseKey[9] = (char) (0xffff9c0d ^ 0xffff9c63);
			enablePauseKey[11] = (char) (enablePauseKey[9] ^ 0xc);
			enablePauseKey[6] = (char) (enablePauseKey[9] ^ 0xf);
			enablePauseKey[10] = (char) (enablePauseKey[6] ^ 0);
			enablePauseKey[13] = (char) (enablePauseKey[10] ^ 4);
			enablePauseKey[7] = (char) (enablePauseKey[11] ^ 6);
			enablePauseKey[2] = (char) (enablePauseKey[10] ^ 0x16);
			enablePauseKey[17] = (char) (enablePauseKey[6] ^ 0x12);
			enablePauseKey[3] = (char) (enablePauseKey[17] ^ 0x1d);
			enablePauseKey[18] = (char) (enablePauseKey[17] ^ 0x16);
			enablePauseKey[4] = (char) (enablePauseKey[6] ^ 0xd);
			enablePauseKey[5] = (char) (enablePauseKey[9] ^ 1);
			enablePauseKey[8] = (char) (enablePauseKey[6] ^ 0x24);
			enablePauseKey[14] = (char) (enablePauseKey[7] ^ 0x34);
			enablePauseKey[0] = (char) (enablePauseKey[10] ^ 5);
			enablePauseKey[15] = (char) (enablePauseKey[6] ^ 0);
			enablePauseKey[1] = (char) (enablePauseKey[11] ^ 0xd);
			enablePauseKey[12] = (char) (enablePauseKey[9] ^ 2);
			enablePauseKey[16] = (char) (enablePauseKey[6] ^ 0x14);
			JsonUtils.putValue(json, new String(enablePauseKey).intern(), toBean.downloadEnablePause); }
		// A place of 0 is the default and is not written. Any other int, including a negative one,
		// produces an entry.
		if (toBean.downloadPlace != 0) {
			char[] downloadPlaceKey = new char[13];
			downloadPlaceKey[7] = (char) (0x173d ^ 0x1759);
			downloadPlaceKey[0] = (char) (downloadPlaceKey[7] ^ 0);
			downloadPlaceKey[6] = (char) (downloadPlaceKey[0] ^ 5);
			downloadPlaceKey[2] = (char) (downloadPlaceKey[7] ^ 0x13);
			downloadPlaceKey[11] = (char) (downloadPlaceKey[0] ^ 7);
			downloadPlaceKey[10] = (char) (downloadPlaceKey[2] ^ 0x16);
			downloadPlaceKey[1] = (char) (downloadPlaceKey[10] ^ 0xe);
			downloadPlaceKey[4] = (char) (downloadPlaceKey[11] ^ 0xf);
			downloadPlaceKey[12] = (char) (downloadPlaceKey[6] ^ 4);
			downloadPlaceKey[9] = (char) (downloadPlaceKey[10] ^ 0xd);
			downloadPlaceKey[5] = (char) (downloadPlaceKey[1] ^ 0);
			downloadPlaceKey[8] = (char) (downloadPlaceKey[1] ^ 0x3f);
			downloadPlaceKey[3] = (char) (downloadPlaceKey[8] ^ 0x3e);
			JsonUtils.putValue(json, new String(downloadPlaceKey).intern(), toBean.downloadPlace); }
		// The same instance the caller passed in is returned when it was non-null, so callers may
		// ignore the result or chain on it.
		return json; }

	/**
	 * The cast throws ClassCastException if model is not a DownloadParams. A null jsonObject is
	 * allowed and changes nothing.
	 */
	@Override
	public final void parseJson(final JsonModel model, final JSONObject jsonObject) { parseParams((DownloadParams) model, jsonObject); }

	/**
	 * The cast rules match parseJson. Passing a non-null jsonObject merges the fields into it
	 * rather than building a new object.
	 */
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject jsonObject) { return buildJson((DownloadParams) model, jsonObject); }

}
