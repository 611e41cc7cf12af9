/*
 * Converts an AdInfo.AdBaseInfo model to and from an org.json JSONObject for the JsonConverter
 * interface. parseJson casts the model and hands it to parseAdBaseInfo. That method reads every
 * field with the lenient opt getters, so a missing or mistyped entry becomes zero, false, an empty
 * string or a stated fallback instead of an exception. toJson goes through buildAdBaseJson, which
 * writes most fields only when they hold a non-zero, non-empty or true value; an omitted field
 * then reads back as the same default the parser would give it. Each JSON key is built from a char
 * array at the point of use, and the read side and the write side each build their own copy.
 * Nested parts such as the image size, the H5 config and the AB parameters are handed to their own
 * parseJson or toJson, or to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no state; all work is done in the two static helpers, so one instance can serve any number
 * of models and threads.
 */
public final class AdBaseInfoJsonParser implements JsonConverter {

	/**
	 * Fills mdlAdBaseInfo in place from jsonObject, one field after another in a fixed sequence.
	 * Every read uses an opt getter, so no lookup throws for a missing key. The only exception
	 * path is the AB parameters block, and it is caught. Fields whose keys are absent are still
	 * overwritten with the getter's default, which discards any value the model held before. The
	 * only exception is the early return on a null object. The model must be non-null, because it
	 * is written without a check.
	 */
	private static void parseAdBaseInfo(AdInfo.AdBaseInfo mdlAdBaseInfo, JSONObject jsonObject) {
		// A null object returns at once and leaves every field of the model as it was. This is the
		// only case where earlier values survive, since every later line assigns unconditionally.
		if (jsonObject == null) {
			return;
		}
		// Keys are assembled at runtime from XOR-encoded characters.
		char[] creativeIdKey = new char[10];
		// The seed character comes from two int constants that share their high bits. XOR clears
		// the shared part, and the char cast keeps the low 16 bits of what remains.
		creativeIdKey[3] = (char) (0x6BC3 ^ 0x6BA2);
		// Reads slot 3, which the line above has just set. Swapping these two lines would make
		// this read the array's default zero char and yield a different key.
		creativeIdKey[1] = (char) (creativeIdKey[3] ^ 0x0013);
		creativeIdKey[7] = (char) (creativeIdKey[3] ^ 0x0004);
		creativeIdKey[9] = (char) (creativeIdKey[7] ^ 0x0001);
		creativeIdKey[0] = (char) (creativeIdKey[7] ^ 0x0006);
		creativeIdKey[2] = (char) (creativeIdKey[0] ^ 0x0006);
		creativeIdKey[4] = (char) (creativeIdKey[0] ^ 0x0017);
		creativeIdKey[5] = (char) (creativeIdKey[0] ^ 0x000A);
		creativeIdKey[6] = (char) (creativeIdKey[1] ^ 0x0004);
		creativeIdKey[8] = (char) (creativeIdKey[5] ^ 0x0020);
		// optLong gives 0 when the key is missing or its value cannot be read as a number. A value
		// such as 3000000000, which is past the int range, is kept whole in the long field.
		mdlAdBaseInfo.creativeId = jsonObject.optLong(new String(creativeIdKey).intern());
		// The key for adSourceType is built the same way: a seed slot first, then slots derived
		// from slots already set.
		char[] adSourceTypeKey = new char[12];
		// The constants here are negative ints, but their shared high bits cancel under XOR, so
		// the char cast still yields a small code unit.
		adSourceTypeKey[7] = (char) (0xFFFFBCB7 ^ 0xFFFFBCD2);
		adSourceTypeKey[11] = (char) (adSourceTypeKey[7] ^ 0x0000);
		adSourceTypeKey[10] = (char) (adSourceTypeKey[7] ^ 0x0015);
		adSourceTypeKey[1] = (char) (adSourceTypeKey[10] ^ 0x0014);
		adSourceTypeKey[6] = (char) (adSourceTypeKey[1] ^ 0x0007);
		adSourceTypeKey[8] = (char) (adSourceTypeKey[7] ^ 0x0031);
		adSourceTypeKey[9] = (char) (adSourceTypeKey[10] ^ 0x0009);
		adSourceTypeKey[4] = (char) (adSourceTypeKey[8] ^ 0x0021);
		adSourceTypeKey[5] = (char) (adSourceTypeKey[7] ^ 0x0017);
		adSourceTypeKey[2] = (char) (adSourceTypeKey[11] ^ 0x0036);
		adSourceTypeKey[3] = (char) (adSourceTypeKey[1] ^ 0x000B);
		adSourceTypeKey[0] = (char) (adSourceTypeKey[10] ^ 0x0011);
		// optInt gives 0 for a missing key. org.json truncates a fractional number toward zero, so
		// a stored 7.9 reads as 7.
		mdlAdBaseInfo.adSourceType = jsonObject.optInt(new String(adSourceTypeKey).intern());
		// Key for liveStreamId; no slot is read before it is written.
		char[] liveStreamIdKey = new char[12];
		liveStreamIdKey[1] = (char) (0x2D32 ^ 0x2D5B);
		liveStreamIdKey[0] = (char) (liveStreamIdKey[1] ^ 0x0005);
		liveStreamIdKey[11] = (char) (liveStreamIdKey[0] ^ 0x0008);
		liveStreamIdKey[9] = (char) (liveStreamIdKey[11] ^ 0x0009);
		liveStreamIdKey[10] = (char) (liveStreamIdKey[1] ^ 0x0020);
		liveStreamIdKey[7] = (char) (liveStreamIdKey[10] ^ 0x002C);
		liveStreamIdKey[2] = (char) (liveStreamIdKey[1] ^ 0x001F);
		liveStreamIdKey[5] = (char) (liveStreamIdKey[10] ^ 0x003D);
		liveStreamIdKey[8] = (char) (liveStreamIdKey[1] ^ 0x0008);
		liveStreamIdKey[4] = (char) (liveStreamIdKey[2] ^ 0x0025);
		liveStreamIdKey[6] = (char) (liveStreamIdKey[8] ^ 0x0013);
		liveStreamIdKey[3] = (char) (liveStreamIdKey[0] ^ 0x0009);
		// optString gives an empty string for a missing key and the text form of a non-string
		// value. A stored 12 reads as "12".
		mdlAdBaseInfo.liveStreamId = jsonObject.optString(new String(liveStreamIdKey).intern());
		// org.json turns an explicit JSON null into the text "null" when read with optString.
		// Comparing with JSONObject.NULL.toString() catches that case. A real string value "null"
		// is caught by the same test.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.liveStreamId)) {
			// The replacement is built from a zero-length char array and interned, so every
			// cleared field shares one pooled instance.
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.liveStreamId = new String(emptyChars).intern();
		}
		// Key for universeLiveType, sixteen slots long. The seed sits in slot 2 and the rest
		// derive from it or from each other.
		char[] universeLiveTypeKey = new char[16];
		universeLiveTypeKey[2] = (char) (0x290A ^ 0x2963);
		universeLiveTypeKey[14] = (char) (universeLiveTypeKey[2] ^ 0x0019);
		universeLiveTypeKey[7] = (char) (universeLiveTypeKey[2] ^ 0x000C);
		universeLiveTypeKey[8] = (char) (universeLiveTypeKey[7] ^ 0x0029);
		universeLiveTypeKey[15] = (char) (universeLiveTypeKey[2] ^ 0x000C);
		universeLiveTypeKey[12] = (char) (universeLiveTypeKey[15] ^ 0x0031);
		universeLiveTypeKey[4] = (char) (universeLiveTypeKey[14] ^ 0x0015);
		universeLiveTypeKey[13] = (char) (universeLiveTypeKey[7] ^ 0x001C);
		universeLiveTypeKey[1] = (char) (universeLiveTypeKey[4] ^ 0x000B);
		universeLiveTypeKey[5] = (char) (universeLiveTypeKey[7] ^ 0x0017);
		universeLiveTypeKey[0] = (char) (universeLiveTypeKey[2] ^ 0x001C);
		universeLiveTypeKey[10] = (char) (universeLiveTypeKey[7] ^ 0x0013);
		universeLiveTypeKey[11] = (char) (universeLiveTypeKey[8] ^ 0x0029);
		universeLiveTypeKey[3] = (char) (universeLiveTypeKey[1] ^ 0x0018);
		universeLiveTypeKey[6] = (char) (universeLiveTypeKey[3] ^ 0x0005);
		universeLiveTypeKey[9] = (char) (universeLiveTypeKey[3] ^ 0x001F);
		// Read as an int with 0 as the default. buildAdBaseJson omits a 0 here, which this default
		// then restores.
		mdlAdBaseInfo.universeLiveType = jsonObject.optInt(new String(universeLiveTypeKey).intern());
		// Key for viewCount; the seed is slot 5.
		char[] viewCountKey = new char[9];
		viewCountKey[5] = (char) (0x276A ^ 0x2705);
		viewCountKey[7] = (char) (viewCountKey[5] ^ 0x0001);
		viewCountKey[2] = (char) (viewCountKey[5] ^ 0x000A);
		viewCountKey[1] = (char) (viewCountKey[2] ^ 0x000C);
		viewCountKey[4] = (char) (viewCountKey[2] ^ 0x0026);
		viewCountKey[8] = (char) (viewCountKey[5] ^ 0x001B);
		viewCountKey[0] = (char) (viewCountKey[7] ^ 0x0018);
		viewCountKey[6] = (char) (viewCountKey[2] ^ 0x0010);
		viewCountKey[3] = (char) (viewCountKey[2] ^ 0x0012);
		// Stored as a long, so counts past the int range survive. A missing key gives 0.
		mdlAdBaseInfo.viewCount = jsonObject.optLong(new String(viewCountKey).intern());
		// Key for sdkExtraData, twelve slots seeded from slot 6.
		char[] sdkExtraDataKey = new char[12];
		sdkExtraDataKey[6] = (char) (0x086F ^ 0x081D);
		sdkExtraDataKey[3] = (char) (sdkExtraDataKey[6] ^ 0x0037);
		sdkExtraDataKey[8] = (char) (sdkExtraDataKey[3] ^ 0x0001);
		sdkExtraDataKey[9] = (char) (sdkExtraDataKey[3] ^ 0x0024);
		sdkExtraDataKey[0] = (char) (sdkExtraDataKey[6] ^ 0x0001);
		sdkExtraDataKey[11] = (char) (sdkExtraDataKey[6] ^ 0x0013);
		sdkExtraDataKey[10] = (char) (sdkExtraDataKey[6] ^ 0x0006);
		sdkExtraDataKey[2] = (char) (sdkExtraDataKey[3] ^ 0x002E);
		sdkExtraDataKey[7] = (char) (sdkExtraDataKey[3] ^ 0x0024);
		sdkExtraDataKey[1] = (char) (sdkExtraDataKey[2] ^ 0x000F);
		sdkExtraDataKey[5] = (char) (sdkExtraDataKey[9] ^ 0x0015);
		sdkExtraDataKey[4] = (char) (sdkExtraDataKey[2] ^ 0x0013);
		// The text value is stored as given. A nested object under this key would come back as its
		// serialized text, not as a parsed structure.
		mdlAdBaseInfo.sdkExtraData = jsonObject.optString(new String(sdkExtraDataKey).intern());
		// The same null-text cleanup as for liveStreamId. Without it, later checks for an empty
		// value would treat the literal "null" as real data.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.sdkExtraData)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.sdkExtraData = new String(emptyChars).intern();
		}
		// Key for adDescription, thirteen slots seeded from slot 10.
		char[] adDescriptionKey = new char[13];
		adDescriptionKey[10] = (char) (0xFFFFCD3F ^ 0xFFFFCD56);
		adDescriptionKey[0] = (char) (adDescriptionKey[10] ^ 0x0008);
		adDescriptionKey[9] = (char) (adDescriptionKey[10] ^ 0x001D);
		adDescriptionKey[2] = (char) (adDescriptionKey[9] ^ 0x0030);
		adDescriptionKey[8] = (char) (adDescriptionKey[10] ^ 0x0019);
		adDescriptionKey[5] = (char) (adDescriptionKey[9] ^ 0x0017);
		adDescriptionKey[7] = (char) (adDescriptionKey[9] ^ 0x001D);
		adDescriptionKey[6] = (char) (adDescriptionKey[0] ^ 0x0013);
		adDescriptionKey[12] = (char) (adDescriptionKey[7] ^ 0x0007);
		adDescriptionKey[1] = (char) (adDescriptionKey[8] ^ 0x0014);
		adDescriptionKey[3] = (char) (adDescriptionKey[7] ^ 0x000C);
		adDescriptionKey[11] = (char) (adDescriptionKey[1] ^ 0x000B);
		adDescriptionKey[4] = (char) (adDescriptionKey[8] ^ 0x0003);
		// Missing key gives an empty description.
		mdlAdBaseInfo.adDescription = jsonObject.optString(new String(adDescriptionKey).intern());
		// Clears the "null" text that an explicit JSON null produces.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adDescription)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adDescription = new String(emptyChars).intern();
		}
		// Key for installAppLabel, fifteen slots seeded from the last slot.
		char[] installAppLabelKey = new char[15];
		installAppLabelKey[14] = (char) (0x6C62 ^ 0x6C0E);
		installAppLabelKey[8] = (char) (installAppLabelKey[14] ^ 0x001C);
		installAppLabelKey[13] = (char) (installAppLabelKey[8] ^ 0x0015);
		installAppLabelKey[0] = (char) (installAppLabelKey[13] ^ 0x000C);
		installAppLabelKey[2] = (char) (installAppLabelKey[0] ^ 0x001A);
		installAppLabelKey[11] = (char) (installAppLabelKey[13] ^ 0x0004);
		installAppLabelKey[10] = (char) (installAppLabelKey[8] ^ 0x003C);
		installAppLabelKey[12] = (char) (installAppLabelKey[8] ^ 0x0012);
		installAppLabelKey[5] = (char) (installAppLabelKey[10] ^ 0x0020);
		installAppLabelKey[6] = (char) (installAppLabelKey[0] ^ 0x0005);
		installAppLabelKey[1] = (char) (installAppLabelKey[2] ^ 0x001D);
		installAppLabelKey[4] = (char) (installAppLabelKey[5] ^ 0x000D);
		installAppLabelKey[9] = (char) (installAppLabelKey[2] ^ 0x0003);
		installAppLabelKey[7] = (char) (installAppLabelKey[12] ^ 0x0023);
		installAppLabelKey[3] = (char) (installAppLabelKey[2] ^ 0x0007);
		// A label string; a missing key leaves it empty.
		mdlAdBaseInfo.installAppLabel = jsonObject.optString(new String(installAppLabelKey).intern());
		// An explicit null or the literal "null" becomes empty here, so buildAdBaseJson will then
		// skip writing this field.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.installAppLabel)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.installAppLabel = new String(emptyChars).intern();
		}
		// Key for openAppLabel, twelve slots seeded from slot 8.
		char[] openAppLabelKey = new char[12];
		openAppLabelKey[8] = (char) (0x71E4 ^ 0x7185);
		openAppLabelKey[11] = (char) (openAppLabelKey[8] ^ 0x000D);
		openAppLabelKey[1] = (char) (openAppLabelKey[8] ^ 0x0011);
		openAppLabelKey[7] = (char) (openAppLabelKey[11] ^ 0x0020);
		openAppLabelKey[2] = (char) (openAppLabelKey[11] ^ 0x0009);
		openAppLabelKey[5] = (char) (openAppLabelKey[7] ^ 0x003C);
		openAppLabelKey[3] = (char) (openAppLabelKey[11] ^ 0x0002);
		openAppLabelKey[4] = (char) (openAppLabelKey[7] ^ 0x000D);
		openAppLabelKey[9] = (char) (openAppLabelKey[2] ^ 0x0007);
		openAppLabelKey[6] = (char) (openAppLabelKey[7] ^ 0x003C);
		openAppLabelKey[10] = (char) (openAppLabelKey[6] ^ 0x0015);
		openAppLabelKey[0] = (char) (openAppLabelKey[10] ^ 0x000A);
		// Read the same way as installAppLabel, with an empty string when the key is missing.
		mdlAdBaseInfo.openAppLabel = jsonObject.optString(new String(openAppLabelKey).intern());
		// Null-text cleanup for openAppLabel.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.openAppLabel)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.openAppLabel = new String(emptyChars).intern();
		}
		// Key for adMarkIcon, ten slots seeded from slot 6.
		char[] adMarkIconKey = new char[10];
		adMarkIconKey[6] = (char) (0x3C3B ^ 0x3C72);
		adMarkIconKey[9] = (char) (adMarkIconKey[6] ^ 0x0027);
		adMarkIconKey[1] = (char) (adMarkIconKey[6] ^ 0x002D);
		adMarkIconKey[4] = (char) (adMarkIconKey[6] ^ 0x003B);
		adMarkIconKey[8] = (char) (adMarkIconKey[6] ^ 0x0026);
		adMarkIconKey[7] = (char) (adMarkIconKey[9] ^ 0x000D);
		adMarkIconKey[3] = (char) (adMarkIconKey[9] ^ 0x000F);
		adMarkIconKey[5] = (char) (adMarkIconKey[4] ^ 0x0019);
		adMarkIconKey[0] = (char) (adMarkIconKey[4] ^ 0x0013);
		adMarkIconKey[2] = (char) (adMarkIconKey[0] ^ 0x002C);
		// Stored as plain text. No check is made that the value is a well-formed address.
		mdlAdBaseInfo.adMarkIcon = jsonObject.optString(new String(adMarkIconKey).intern());
		// Null-text cleanup for adMarkIcon.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adMarkIcon)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adMarkIcon = new String(emptyChars).intern();
		}
		// Key for adGrayMarkIcon. Slot 7 is derived with XOR 0, so it copies slot 0, which must
		// therefore be set first.
		char[] adGrayMarkIconKey = new char[14];
		adGrayMarkIconKey[10] = (char) (0x5771 ^ 0x5738);
		adGrayMarkIconKey[11] = (char) (adGrayMarkIconKey[10] ^ 0x002A);
		adGrayMarkIconKey[9] = (char) (adGrayMarkIconKey[10] ^ 0x0022);
		adGrayMarkIconKey[1] = (char) (adGrayMarkIconKey[11] ^ 0x0007);
		adGrayMarkIconKey[12] = (char) (adGrayMarkIconKey[11] ^ 0x000C);
		adGrayMarkIconKey[8] = (char) (adGrayMarkIconKey[9] ^ 0x0019);
		adGrayMarkIconKey[4] = (char) (adGrayMarkIconKey[12] ^ 0x000E);
		adGrayMarkIconKey[5] = (char) (adGrayMarkIconKey[11] ^ 0x001A);
		adGrayMarkIconKey[3] = (char) (adGrayMarkIconKey[10] ^ 0x003B);
		adGrayMarkIconKey[6] = (char) (adGrayMarkIconKey[9] ^ 0x0026);
		adGrayMarkIconKey[0] = (char) (adGrayMarkIconKey[12] ^ 0x000E);
		adGrayMarkIconKey[7] = (char) (adGrayMarkIconKey[0] ^ 0x0000);
		adGrayMarkIconKey[13] = (char) (adGrayMarkIconKey[9] ^ 0x0005);
		adGrayMarkIconKey[2] = (char) (adGrayMarkIconKey[7] ^ 0x0026);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.adGrayMarkIcon = jsonObject.optString(new String(adGrayMarkIconKey).intern());
		// Null-text cleanup for adGrayMarkIcon.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adGrayMarkIcon)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adGrayMarkIcon = new String(emptyChars).intern();
		}
		// Key for adSourceDescription, nineteen slots seeded from slot 13.
		char[] adSourceDescriptionKey = new char[19];
		adSourceDescriptionKey[13] = (char) (0x1490 ^ 0x14F9);
		adSourceDescriptionKey[3] = (char) (adSourceDescriptionKey[13] ^ 0x0006);
		adSourceDescriptionKey[1] = (char) (adSourceDescriptionKey[13] ^ 0x000D);
		adSourceDescriptionKey[18] = (char) (adSourceDescriptionKey[1] ^ 0x000A);
		adSourceDescriptionKey[4] = (char) (adSourceDescriptionKey[13] ^ 0x001C);
		adSourceDescriptionKey[5] = (char) (adSourceDescriptionKey[18] ^ 0x001C);
		adSourceDescriptionKey[14] = (char) (adSourceDescriptionKey[5] ^ 0x0002);
		adSourceDescriptionKey[6] = (char) (adSourceDescriptionKey[3] ^ 0x000C);
		adSourceDescriptionKey[8] = (char) (adSourceDescriptionKey[5] ^ 0x0036);
		adSourceDescriptionKey[16] = (char) (adSourceDescriptionKey[6] ^ 0x000A);
		adSourceDescriptionKey[15] = (char) (adSourceDescriptionKey[8] ^ 0x0030);
		adSourceDescriptionKey[17] = (char) (adSourceDescriptionKey[15] ^ 0x001B);
		adSourceDescriptionKey[7] = (char) (adSourceDescriptionKey[17] ^ 0x000A);
		adSourceDescriptionKey[0] = (char) (adSourceDescriptionKey[8] ^ 0x0025);
		adSourceDescriptionKey[2] = (char) (adSourceDescriptionKey[8] ^ 0x0017);
		adSourceDescriptionKey[12] = (char) (adSourceDescriptionKey[14] ^ 0x0002);
		adSourceDescriptionKey[10] = (char) (adSourceDescriptionKey[8] ^ 0x0037);
		adSourceDescriptionKey[11] = (char) (adSourceDescriptionKey[18] ^ 0x000D);
		adSourceDescriptionKey[9] = (char) (adSourceDescriptionKey[10] ^ 0x0016);
		// A missing key gives an empty description.
		mdlAdBaseInfo.adSourceDescription = jsonObject.optString(new String(adSourceDescriptionKey).intern());
		// Null-text cleanup for adSourceDescription.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adSourceDescription)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adSourceDescription = new String(emptyChars).intern();
		}
		// Key for adOperationType, fifteen slots seeded from slot 2.
		char[] adOperationTypeKey = new char[15];
		adOperationTypeKey[2] = (char) (0xFFFFD953 ^ 0xFFFFD91C);
		adOperationTypeKey[5] = (char) (adOperationTypeKey[2] ^ 0x003D);
		adOperationTypeKey[12] = (char) (adOperationTypeKey[5] ^ 0x000B);
		adOperationTypeKey[1] = (char) (adOperationTypeKey[2] ^ 0x002B);
		adOperationTypeKey[4] = (char) (adOperationTypeKey[2] ^ 0x002A);
		adOperationTypeKey[7] = (char) (adOperationTypeKey[5] ^ 0x0006);
		adOperationTypeKey[14] = (char) (adOperationTypeKey[5] ^ 0x0017);
		adOperationTypeKey[0] = (char) (adOperationTypeKey[2] ^ 0x002E);
		adOperationTypeKey[9] = (char) (adOperationTypeKey[2] ^ 0x0020);
		adOperationTypeKey[3] = (char) (adOperationTypeKey[12] ^ 0x0009);
		adOperationTypeKey[13] = (char) (adOperationTypeKey[1] ^ 0x0014);
		adOperationTypeKey[6] = (char) (adOperationTypeKey[14] ^ 0x0004);
		adOperationTypeKey[8] = (char) (adOperationTypeKey[5] ^ 0x001B);
		adOperationTypeKey[10] = (char) (adOperationTypeKey[3] ^ 0x001E);
		adOperationTypeKey[11] = (char) (adOperationTypeKey[6] ^ 0x0035);
		// Integer code with a default of 0. The same value is written back only when it is
		// non-zero.
		mdlAdBaseInfo.adOperationType = jsonObject.optInt(new String(adOperationTypeKey).intern());
		// Key for adActionDescription, nineteen slots seeded from slot 14.
		char[] adActionDescriptionKey = new char[19];
		adActionDescriptionKey[14] = (char) (0x3639 ^ 0x3649);
		adActionDescriptionKey[16] = (char) (adActionDescriptionKey[14] ^ 0x0019);
		adActionDescriptionKey[18] = (char) (adActionDescriptionKey[16] ^ 0x0007);
		adActionDescriptionKey[6] = (char) (adActionDescriptionKey[16] ^ 0x0006);
		adActionDescriptionKey[17] = (char) (adActionDescriptionKey[14] ^ 0x001F);
		adActionDescriptionKey[8] = (char) (adActionDescriptionKey[14] ^ 0x0034);
		adActionDescriptionKey[4] = (char) (adActionDescriptionKey[16] ^ 0x001D);
		adActionDescriptionKey[7] = (char) (adActionDescriptionKey[14] ^ 0x001E);
		adActionDescriptionKey[9] = (char) (adActionDescriptionKey[14] ^ 0x0015);
		adActionDescriptionKey[12] = (char) (adActionDescriptionKey[7] ^ 0x001C);
		adActionDescriptionKey[15] = (char) (adActionDescriptionKey[17] ^ 0x001B);
		adActionDescriptionKey[11] = (char) (adActionDescriptionKey[18] ^ 0x000D);
		adActionDescriptionKey[5] = (char) (adActionDescriptionKey[15] ^ 0x001D);
		adActionDescriptionKey[0] = (char) (adActionDescriptionKey[4] ^ 0x0015);
		adActionDescriptionKey[10] = (char) (adActionDescriptionKey[5] ^ 0x001A);
		adActionDescriptionKey[1] = (char) (adActionDescriptionKey[11] ^ 0x0007);
		adActionDescriptionKey[13] = (char) (adActionDescriptionKey[14] ^ 0x0019);
		adActionDescriptionKey[3] = (char) (adActionDescriptionKey[9] ^ 0x0006);
		adActionDescriptionKey[2] = (char) (adActionDescriptionKey[9] ^ 0x0024);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.adActionDescription = jsonObject.optString(new String(adActionDescriptionKey).intern());
		// Null-text cleanup for adActionDescription.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adActionDescription)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adActionDescription = new String(emptyChars).intern();
		}
		// Key for adActionBarColor, sixteen slots seeded from slot 13.
		char[] adActionBarColorKey = new char[16];
		adActionBarColorKey[13] = (char) (0xFFFFB6CB ^ 0xFFFFB6A7);
		adActionBarColorKey[12] = (char) (adActionBarColorKey[13] ^ 0x0003);
		adActionBarColorKey[11] = (char) (adActionBarColorKey[12] ^ 0x002C);
		adActionBarColorKey[3] = (char) (adActionBarColorKey[12] ^ 0x000C);
		adActionBarColorKey[1] = (char) (adActionBarColorKey[11] ^ 0x0027);
		adActionBarColorKey[6] = (char) (adActionBarColorKey[11] ^ 0x002C);
		adActionBarColorKey[2] = (char) (adActionBarColorKey[6] ^ 0x002E);
		adActionBarColorKey[0] = (char) (adActionBarColorKey[12] ^ 0x000E);
		adActionBarColorKey[5] = (char) (adActionBarColorKey[6] ^ 0x0006);
		adActionBarColorKey[9] = (char) (adActionBarColorKey[13] ^ 0x000D);
		adActionBarColorKey[10] = (char) (adActionBarColorKey[2] ^ 0x0033);
		adActionBarColorKey[14] = (char) (adActionBarColorKey[10] ^ 0x001D);
		adActionBarColorKey[7] = (char) (adActionBarColorKey[6] ^ 0x0001);
		adActionBarColorKey[8] = (char) (adActionBarColorKey[10] ^ 0x0030);
		adActionBarColorKey[4] = (char) (adActionBarColorKey[6] ^ 0x001B);
		adActionBarColorKey[15] = (char) (adActionBarColorKey[8] ^ 0x0030);
		// Kept as the raw text. Nothing here parses or checks it as a colour value.
		mdlAdBaseInfo.adActionBarColor = jsonObject.optString(new String(adActionBarColorKey).intern());
		// Null-text cleanup for adActionBarColor.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.adActionBarColor)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.adActionBarColor = new String(emptyChars).intern();
		}
		// Key for adShowDuration, fourteen slots seeded from slot 7.
		char[] adShowDurationKey = new char[14];
		adShowDurationKey[7] = (char) (0x1758 ^ 0x172D);
		adShowDurationKey[8] = (char) (adShowDurationKey[7] ^ 0x0007);
		adShowDurationKey[5] = (char) (adShowDurationKey[7] ^ 0x0002);
		adShowDurationKey[4] = (char) (adShowDurationKey[5] ^ 0x0018);
		adShowDurationKey[6] = (char) (adShowDurationKey[8] ^ 0x0036);
		adShowDurationKey[0] = (char) (adShowDurationKey[4] ^ 0x000E);
		adShowDurationKey[1] = (char) (adShowDurationKey[7] ^ 0x0011);
		adShowDurationKey[2] = (char) (adShowDurationKey[6] ^ 0x0017);
		adShowDurationKey[12] = (char) (adShowDurationKey[0] ^ 0x000E);
		adShowDurationKey[3] = (char) (adShowDurationKey[8] ^ 0x001A);
		adShowDurationKey[13] = (char) (adShowDurationKey[12] ^ 0x0001);
		adShowDurationKey[10] = (char) (adShowDurationKey[0] ^ 0x0015);
		adShowDurationKey[11] = (char) (adShowDurationKey[6] ^ 0x002D);
		adShowDurationKey[9] = (char) (adShowDurationKey[3] ^ 0x0009);
		// An int with default 0; a fractional number is truncated, so 4.8 reads as 4.
		mdlAdBaseInfo.adShowDuration = jsonObject.optInt(new String(adShowDurationKey).intern());
		// Key for appName, seven slots seeded from slot 1.
		char[] appNameKey = new char[7];
		appNameKey[1] = (char) (0xFFFFBF59 ^ 0xFFFFBF29);
		appNameKey[5] = (char) (appNameKey[1] ^ 0x001D);
		appNameKey[0] = (char) (appNameKey[5] ^ 0x000C);
		appNameKey[4] = (char) (appNameKey[1] ^ 0x0011);
		appNameKey[2] = (char) (appNameKey[0] ^ 0x0011);
		appNameKey[6] = (char) (appNameKey[2] ^ 0x0015);
		appNameKey[3] = (char) (appNameKey[4] ^ 0x002F);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.appName = jsonObject.optString(new String(appNameKey).intern());
		// Null-text cleanup for appName.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appName)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appName = new String(emptyChars).intern();
		}
		// Key for realAppName, eleven slots seeded from slot 9.
		char[] realAppNameKey = new char[11];
		realAppNameKey[9] = (char) (0x70D6 ^ 0x70BB);
		realAppNameKey[5] = (char) (realAppNameKey[9] ^ 0x001D);
		realAppNameKey[8] = (char) (realAppNameKey[9] ^ 0x000C);
		realAppNameKey[6] = (char) (realAppNameKey[8] ^ 0x0011);
		realAppNameKey[0] = (char) (realAppNameKey[8] ^ 0x0013);
		realAppNameKey[2] = (char) (realAppNameKey[9] ^ 0x000C);
		realAppNameKey[7] = (char) (realAppNameKey[9] ^ 0x0023);
		realAppNameKey[10] = (char) (realAppNameKey[8] ^ 0x0004);
		realAppNameKey[1] = (char) (realAppNameKey[7] ^ 0x002B);
		realAppNameKey[4] = (char) (realAppNameKey[9] ^ 0x002C);
		realAppNameKey[3] = (char) (realAppNameKey[0] ^ 0x001E);
		// Read independently of appName. Neither field falls back to the other when one is
		// missing.
		mdlAdBaseInfo.realAppName = jsonObject.optString(new String(realAppNameKey).intern());
		// Null-text cleanup for realAppName.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.realAppName)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.realAppName = new String(emptyChars).intern();
		}
		// Key for appIconUrl, ten slots seeded from slot 1.
		char[] appIconUrlKey = new char[10];
		appIconUrlKey[1] = (char) (0x4928 ^ 0x4958);
		appIconUrlKey[9] = (char) (appIconUrlKey[1] ^ 0x001C);
		appIconUrlKey[7] = (char) (appIconUrlKey[9] ^ 0x0039);
		appIconUrlKey[0] = (char) (appIconUrlKey[7] ^ 0x0034);
		appIconUrlKey[4] = (char) (appIconUrlKey[1] ^ 0x0013);
		appIconUrlKey[6] = (char) (appIconUrlKey[7] ^ 0x003B);
		appIconUrlKey[3] = (char) (appIconUrlKey[6] ^ 0x0027);
		appIconUrlKey[8] = (char) (appIconUrlKey[6] ^ 0x001C);
		appIconUrlKey[5] = (char) (appIconUrlKey[0] ^ 0x000E);
		appIconUrlKey[2] = (char) (appIconUrlKey[8] ^ 0x0002);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.appIconUrl = jsonObject.optString(new String(appIconUrlKey).intern());
		// Null-text cleanup for appIconUrl.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appIconUrl)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appIconUrl = new String(emptyChars).intern();
		}
		// Key for appPackageName, fourteen slots seeded from slot 3.
		char[] appPackageNameKey = new char[14];
		appPackageNameKey[3] = (char) (0x788F ^ 0x78DF);
		appPackageNameKey[8] = (char) (appPackageNameKey[3] ^ 0x0037);
		appPackageNameKey[11] = (char) (appPackageNameKey[8] ^ 0x0006);
		appPackageNameKey[0] = (char) (appPackageNameKey[8] ^ 0x0006);
		appPackageNameKey[13] = (char) (appPackageNameKey[3] ^ 0x0035);
		appPackageNameKey[9] = (char) (appPackageNameKey[11] ^ 0x0004);
		appPackageNameKey[2] = (char) (appPackageNameKey[0] ^ 0x0011);
		appPackageNameKey[7] = (char) (appPackageNameKey[3] ^ 0x0031);
		appPackageNameKey[12] = (char) (appPackageNameKey[8] ^ 0x000A);
		appPackageNameKey[5] = (char) (appPackageNameKey[3] ^ 0x0033);
		appPackageNameKey[1] = (char) (appPackageNameKey[12] ^ 0x001D);
		appPackageNameKey[4] = (char) (appPackageNameKey[3] ^ 0x0031);
		appPackageNameKey[10] = (char) (appPackageNameKey[13] ^ 0x002B);
		appPackageNameKey[6] = (char) (appPackageNameKey[10] ^ 0x0025);
		// Read as text, defaulting to empty. No format check is made on the package name.
		mdlAdBaseInfo.appPackageName = jsonObject.optString(new String(appPackageNameKey).intern());
		// Null-text cleanup for appPackageName.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appPackageName)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appPackageName = new String(emptyChars).intern();
		}
		// Key for appScore. Slot 2 copies slot 1 through XOR 0, so slot 1 must be set before it.
		char[] appScoreKey = new char[8];
		appScoreKey[7] = (char) (0xFFFFC973 ^ 0xFFFFC916);
		appScoreKey[4] = (char) (appScoreKey[7] ^ 0x0006);
		appScoreKey[1] = (char) (appScoreKey[4] ^ 0x0013);
		appScoreKey[6] = (char) (appScoreKey[1] ^ 0x0002);
		appScoreKey[0] = (char) (appScoreKey[4] ^ 0x0002);
		appScoreKey[2] = (char) (appScoreKey[1] ^ 0x0000);
		appScoreKey[3] = (char) (appScoreKey[4] ^ 0x0030);
		appScoreKey[5] = (char) (appScoreKey[7] ^ 0x000A);
		// The field is an int, so a fractional score is truncated: a stored 4.5 becomes 4, and a
		// missing key gives 0.
		mdlAdBaseInfo.appScore = jsonObject.optInt(new String(appScoreKey).intern());
		// Key for appDownloadCountDesc, twenty slots seeded from slot 16.
		char[] appDownloadCountDescKey = new char[20];
		appDownloadCountDescKey[16] = (char) (0xFFFFF0D5 ^ 0xFFFFF091);
		appDownloadCountDescKey[11] = (char) (appDownloadCountDescKey[16] ^ 0x0007);
		appDownloadCountDescKey[13] = (char) (appDownloadCountDescKey[16] ^ 0x0031);
		appDownloadCountDescKey[18] = (char) (appDownloadCountDescKey[11] ^ 0x0030);
		appDownloadCountDescKey[3] = (char) (appDownloadCountDescKey[18] ^ 0x0037);
		appDownloadCountDescKey[15] = (char) (appDownloadCountDescKey[16] ^ 0x0030);
		appDownloadCountDescKey[5] = (char) (appDownloadCountDescKey[3] ^ 0x0033);
		appDownloadCountDescKey[2] = (char) (appDownloadCountDescKey[16] ^ 0x0034);
		appDownloadCountDescKey[6] = (char) (appDownloadCountDescKey[11] ^ 0x002D);
		appDownloadCountDescKey[19] = (char) (appDownloadCountDescKey[2] ^ 0x0013);
		appDownloadCountDescKey[10] = (char) (appDownloadCountDescKey[6] ^ 0x000A);
		appDownloadCountDescKey[0] = (char) (appDownloadCountDescKey[13] ^ 0x0014);
		appDownloadCountDescKey[7] = (char) (appDownloadCountDescKey[6] ^ 0x0002);
		appDownloadCountDescKey[4] = (char) (appDownloadCountDescKey[7] ^ 0x0003);
		appDownloadCountDescKey[1] = (char) (appDownloadCountDescKey[0] ^ 0x0011);
		appDownloadCountDescKey[12] = (char) (appDownloadCountDescKey[18] ^ 0x001C);
		appDownloadCountDescKey[14] = (char) (appDownloadCountDescKey[11] ^ 0x002D);
		appDownloadCountDescKey[9] = (char) (appDownloadCountDescKey[12] ^ 0x000E);
		appDownloadCountDescKey[8] = (char) (appDownloadCountDescKey[11] ^ 0x002C);
		appDownloadCountDescKey[17] = (char) (appDownloadCountDescKey[4] ^ 0x000A);
		// A descriptive text, not a number, so no numeric parsing happens here.
		mdlAdBaseInfo.appDownloadCountDesc = jsonObject.optString(new String(appDownloadCountDescKey).intern());
		// Null-text cleanup for appDownloadCountDesc.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appDownloadCountDesc)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appDownloadCountDesc = new String(emptyChars).intern();
		}
		// Key for appCategory, eleven slots seeded from slot 9.
		char[] appCategoryKey = new char[11];
		appCategoryKey[9] = (char) (0xFFFFCC9D ^ 0xFFFFCCEF);
		appCategoryKey[10] = (char) (appCategoryKey[9] ^ 0x000B);
		appCategoryKey[1] = (char) (appCategoryKey[9] ^ 0x0002);
		appCategoryKey[3] = (char) (appCategoryKey[9] ^ 0x0031);
		appCategoryKey[0] = (char) (appCategoryKey[1] ^ 0x0011);
		appCategoryKey[2] = (char) (appCategoryKey[0] ^ 0x0011);
		appCategoryKey[7] = (char) (appCategoryKey[2] ^ 0x0017);
		appCategoryKey[6] = (char) (appCategoryKey[3] ^ 0x0026);
		appCategoryKey[5] = (char) (appCategoryKey[3] ^ 0x0037);
		appCategoryKey[4] = (char) (appCategoryKey[10] ^ 0x0018);
		appCategoryKey[8] = (char) (appCategoryKey[0] ^ 0x000E);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.appCategory = jsonObject.optString(new String(appCategoryKey).intern());
		// Null-text cleanup for appCategory.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appCategory)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appCategory = new String(emptyChars).intern();
		}
		// Key for appVersion. Slots 1 and 2 derive from slot 3 with the same constant, so they
		// hold the same character.
		char[] appVersionKey = new char[10];
		appVersionKey[3] = (char) (0x2B27 ^ 0x2B71);
		appVersionKey[7] = (char) (appVersionKey[3] ^ 0x003F);
		appVersionKey[2] = (char) (appVersionKey[3] ^ 0x0026);
		appVersionKey[1] = (char) (appVersionKey[3] ^ 0x0026);
		appVersionKey[0] = (char) (appVersionKey[1] ^ 0x0011);
		appVersionKey[9] = (char) (appVersionKey[1] ^ 0x001E);
		appVersionKey[6] = (char) (appVersionKey[0] ^ 0x0012);
		appVersionKey[8] = (char) (appVersionKey[6] ^ 0x001C);
		appVersionKey[4] = (char) (appVersionKey[3] ^ 0x0033);
		appVersionKey[5] = (char) (appVersionKey[3] ^ 0x0024);
		// Kept as text, so a numeric value such as 3 is stored as "3" and is never compared as a
		// number.
		mdlAdBaseInfo.appVersion = jsonObject.optString(new String(appVersionKey).intern());
		// Null-text cleanup for appVersion.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appVersion)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appVersion = new String(emptyChars).intern();
		}
		// Key for corporationName, fifteen slots seeded from slot 5.
		char[] corporationNameKey = new char[15];
		corporationNameKey[5] = (char) (0x098A ^ 0x09F8);
		corporationNameKey[10] = (char) (corporationNameKey[5] ^ 0x001C);
		corporationNameKey[6] = (char) (corporationNameKey[5] ^ 0x0013);
		corporationNameKey[14] = (char) (corporationNameKey[5] ^ 0x0017);
		corporationNameKey[0] = (char) (corporationNameKey[6] ^ 0x0002);
		corporationNameKey[8] = (char) (corporationNameKey[5] ^ 0x001B);
		corporationNameKey[2] = (char) (corporationNameKey[5] ^ 0x0000);
		corporationNameKey[11] = (char) (corporationNameKey[0] ^ 0x002D);
		corporationNameKey[12] = (char) (corporationNameKey[5] ^ 0x0013);
		corporationNameKey[3] = (char) (corporationNameKey[5] ^ 0x0002);
		corporationNameKey[9] = (char) (corporationNameKey[3] ^ 0x001F);
		corporationNameKey[7] = (char) (corporationNameKey[11] ^ 0x003A);
		corporationNameKey[1] = (char) (corporationNameKey[10] ^ 0x0001);
		corporationNameKey[4] = (char) (corporationNameKey[6] ^ 0x000E);
		corporationNameKey[13] = (char) (corporationNameKey[6] ^ 0x000C);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.corporationName = jsonObject.optString(new String(corporationNameKey).intern());
		// Null-text cleanup for corporationName.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.corporationName)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.corporationName = new String(emptyChars).intern();
		}
		// Key for packageSize, eleven slots seeded from slot 1.
		char[] packageSizeKey = new char[11];
		packageSizeKey[1] = (char) (0xFFFFAB5D ^ 0xFFFFAB3C);
		packageSizeKey[9] = (char) (packageSizeKey[1] ^ 0x001B);
		packageSizeKey[4] = (char) (packageSizeKey[1] ^ 0x0000);
		packageSizeKey[10] = (char) (packageSizeKey[4] ^ 0x0004);
		packageSizeKey[3] = (char) (packageSizeKey[9] ^ 0x0011);
		packageSizeKey[7] = (char) (packageSizeKey[1] ^ 0x0032);
		packageSizeKey[2] = (char) (packageSizeKey[10] ^ 0x0006);
		packageSizeKey[8] = (char) (packageSizeKey[4] ^ 0x0008);
		packageSizeKey[6] = (char) (packageSizeKey[8] ^ 0x000C);
		packageSizeKey[5] = (char) (packageSizeKey[7] ^ 0x0034);
		packageSizeKey[0] = (char) (packageSizeKey[8] ^ 0x0019);
		// A long with default 0, so sizes past the int range are kept.
		mdlAdBaseInfo.packageSize = jsonObject.optLong(new String(packageSizeKey).intern());
		// A fresh list is always assigned before the lookup. When the key is missing, or is not an
		// array, the model ends with an empty list, never null, and any earlier list is dropped.
		mdlAdBaseInfo.appImageUrl = new ArrayList();
		// Key for appImageUrl, eleven slots seeded from slot 2.
		char[] appImageUrlKey = new char[11];
		appImageUrlKey[2] = (char) (0xFFFFF110 ^ 0xFFFFF160);
		appImageUrlKey[4] = (char) (appImageUrlKey[2] ^ 0x001D);
		appImageUrlKey[10] = (char) (appImageUrlKey[2] ^ 0x001C);
		appImageUrlKey[7] = (char) (appImageUrlKey[4] ^ 0x0008);
		appImageUrlKey[6] = (char) (appImageUrlKey[7] ^ 0x0002);
		appImageUrlKey[9] = (char) (appImageUrlKey[10] ^ 0x001E);
		appImageUrlKey[3] = (char) (appImageUrlKey[4] ^ 0x0024);
		appImageUrlKey[8] = (char) (appImageUrlKey[10] ^ 0x0039);
		appImageUrlKey[0] = (char) (appImageUrlKey[6] ^ 0x0006);
		appImageUrlKey[5] = (char) (appImageUrlKey[0] ^ 0x0000);
		appImageUrlKey[1] = (char) (appImageUrlKey[5] ^ 0x0011);
		// optJSONArray returns null both when the key is absent and when its value is not an
		// array, so both cases skip the loop.
		JSONArray imageUrlArray = jsonObject.optJSONArray(new String(appImageUrlKey).intern());
		if (imageUrlArray != null) {
			// Copies the elements in array order, keeping duplicates. An empty array leaves the
			// list empty.
			for (int i = 0; i < imageUrlArray.length(); i++) {
				// Each element is cast straight to String, so the array must hold only string
				// entries for this loop to finish.
				mdlAdBaseInfo.appImageUrl.add((String) imageUrlArray.opt(i));
			}
		}
		// A new MaterialSize is attached before parsing, so appImageSize is non-null whatever the
		// JSON holds.
		mdlAdBaseInfo.appImageSize = new AdInfo.MaterialSize();
		// The alias refers to the same object just stored in the model, so parsing into it fills
		// the model's field.
		AdInfo.MaterialSize mdlAdInfoMaterialSize = mdlAdBaseInfo.appImageSize;
		// Key for appImageSize, twelve slots seeded from slot 5.
		char[] appImageSizeKey = new char[12];
		appImageSizeKey[5] = (char) (0xFFFFDD6D ^ 0xFFFFDD0C);
		appImageSizeKey[8] = (char) (appImageSizeKey[5] ^ 0x0032);
		appImageSizeKey[4] = (char) (appImageSizeKey[5] ^ 0x000C);
		appImageSizeKey[6] = (char) (appImageSizeKey[5] ^ 0x0006);
		appImageSizeKey[3] = (char) (appImageSizeKey[8] ^ 0x001A);
		appImageSizeKey[2] = (char) (appImageSizeKey[5] ^ 0x0011);
		appImageSizeKey[0] = (char) (appImageSizeKey[6] ^ 0x0006);
		appImageSizeKey[11] = (char) (appImageSizeKey[4] ^ 0x0008);
		appImageSizeKey[9] = (char) (appImageSizeKey[2] ^ 0x0019);
		appImageSizeKey[1] = (char) (appImageSizeKey[9] ^ 0x0019);
		appImageSizeKey[7] = (char) (appImageSizeKey[3] ^ 0x002C);
		appImageSizeKey[10] = (char) (appImageSizeKey[0] ^ 0x001B);
		// optJSONObject yields the nested object, or null when the key is missing or not an
		// object. That result goes straight to MaterialSize.parseJson.
		mdlAdInfoMaterialSize.parseJson(jsonObject.optJSONObject(new String(appImageSizeKey).intern()));
		// Key for appDescription, fourteen slots seeded from slot 10.
		char[] appDescriptionKey = new char[14];
		appDescriptionKey[10] = (char) (0xFFFF9478 ^ 0xFFFF940C);
		appDescriptionKey[2] = (char) (appDescriptionKey[10] ^ 0x0004);
		appDescriptionKey[6] = (char) (appDescriptionKey[10] ^ 0x0017);
		appDescriptionKey[7] = (char) (appDescriptionKey[2] ^ 0x0002);
		appDescriptionKey[12] = (char) (appDescriptionKey[6] ^ 0x000C);
		appDescriptionKey[11] = (char) (appDescriptionKey[6] ^ 0x000A);
		appDescriptionKey[3] = (char) (appDescriptionKey[11] ^ 0x002D);
		appDescriptionKey[9] = (char) (appDescriptionKey[12] ^ 0x001F);
		appDescriptionKey[13] = (char) (appDescriptionKey[11] ^ 0x0007);
		appDescriptionKey[1] = (char) (appDescriptionKey[7] ^ 0x0002);
		appDescriptionKey[4] = (char) (appDescriptionKey[11] ^ 0x000C);
		appDescriptionKey[0] = (char) (appDescriptionKey[7] ^ 0x0013);
		appDescriptionKey[5] = (char) (appDescriptionKey[11] ^ 0x001A);
		appDescriptionKey[8] = (char) (appDescriptionKey[10] ^ 0x001D);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.appDescription = jsonObject.optString(new String(appDescriptionKey).intern());
		// Null-text cleanup for appDescription.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.appDescription)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.appDescription = new String(emptyChars).intern();
		}
		// Key for enableSkipAd, twelve slots seeded from slot 9.
		char[] enableSkipAdKey = new char[12];
		enableSkipAdKey[9] = (char) (0x7646 ^ 0x7636);
		enableSkipAdKey[6] = (char) (enableSkipAdKey[9] ^ 0x0023);
		enableSkipAdKey[11] = (char) (enableSkipAdKey[9] ^ 0x0014);
		enableSkipAdKey[2] = (char) (enableSkipAdKey[6] ^ 0x0032);
		enableSkipAdKey[1] = (char) (enableSkipAdKey[6] ^ 0x003D);
		enableSkipAdKey[0] = (char) (enableSkipAdKey[1] ^ 0x000B);
		enableSkipAdKey[10] = (char) (enableSkipAdKey[6] ^ 0x0012);
		enableSkipAdKey[8] = (char) (enableSkipAdKey[2] ^ 0x0008);
		enableSkipAdKey[5] = (char) (enableSkipAdKey[8] ^ 0x000C);
		enableSkipAdKey[3] = (char) (enableSkipAdKey[9] ^ 0x0012);
		enableSkipAdKey[7] = (char) (enableSkipAdKey[0] ^ 0x000E);
		enableSkipAdKey[4] = (char) (enableSkipAdKey[5] ^ 0x0009);
		// Read as an int flag with default 0, so any non-zero number counts as set for
		// buildAdBaseJson.
		mdlAdBaseInfo.enableSkipAd = jsonObject.optInt(new String(enableSkipAdKey).intern());
		// The fallback for adCacheSwitch is not a literal. A one-character string is built and
		// parsed right before its use.
		char[] cacheSwitchDefaultChars = new char[1];
		cacheSwitchDefaultChars[0] = (char) (0xFFFFDE77 ^ 0xFFFFDE47);
		// new Integer(String) parses the decimal text into an int, which is unboxed here as the
		// fallback for the next lookup.
		int defaultCacheSwitch = new Integer(new String(cacheSwitchDefaultChars).intern());
		// Key for adCacheSwitch, thirteen slots seeded from slot 8.
		char[] adCacheSwitchKey = new char[13];
		adCacheSwitchKey[8] = (char) (0xFFFFEA89 ^ 0xFFFFEAFE);
		adCacheSwitchKey[10] = (char) (adCacheSwitchKey[8] ^ 0x0003);
		adCacheSwitchKey[12] = (char) (adCacheSwitchKey[10] ^ 0x001C);
		adCacheSwitchKey[6] = (char) (adCacheSwitchKey[12] ^ 0x000D);
		adCacheSwitchKey[1] = (char) (adCacheSwitchKey[10] ^ 0x0010);
		adCacheSwitchKey[2] = (char) (adCacheSwitchKey[10] ^ 0x0037);
		adCacheSwitchKey[0] = (char) (adCacheSwitchKey[2] ^ 0x0022);
		adCacheSwitchKey[4] = (char) (adCacheSwitchKey[12] ^ 0x000B);
		adCacheSwitchKey[11] = (char) (adCacheSwitchKey[0] ^ 0x0002);
		adCacheSwitchKey[7] = (char) (adCacheSwitchKey[2] ^ 0x0010);
		adCacheSwitchKey[9] = (char) (adCacheSwitchKey[0] ^ 0x0008);
		adCacheSwitchKey[3] = (char) (adCacheSwitchKey[6] ^ 0x0004);
		adCacheSwitchKey[5] = (char) (adCacheSwitchKey[3] ^ 0x0009);
		// This overload returns the fallback instead of 0 when the key is missing or not numeric.
		// A stored 0 is kept as 0, which is why buildAdBaseJson always writes this field.
		mdlAdBaseInfo.adCacheSwitch = jsonObject.optInt(new String(adCacheSwitchKey).intern(), defaultCacheSwitch);
		// The fallback for adCacheSecond is a four-character decimal string. Slot 0 is set first
		// and the others derive from it.
		char[] cacheSecondDefaultChars = new char[4];
		cacheSecondDefaultChars[0] = (char) (0x1270 ^ 0x1241);
		cacheSecondDefaultChars[2] = (char) (cacheSecondDefaultChars[0] ^ 0x0001);
		cacheSecondDefaultChars[1] = (char) (cacheSecondDefaultChars[0] ^ 0x0009);
		cacheSecondDefaultChars[3] = (char) (cacheSecondDefaultChars[1] ^ 0x0008);
		// new Long(String) parses the four characters into the long fallback.
		long defaultCacheSecond = new Long(new String(cacheSecondDefaultChars).intern());
		// Key for adCacheSecond, thirteen slots seeded from slot 4.
		char[] adCacheSecondKey = new char[13];
		adCacheSecondKey[4] = (char) (0xFFFFDCD6 ^ 0xFFFFDCB5);
		adCacheSecondKey[2] = (char) (adCacheSecondKey[4] ^ 0x0020);
		adCacheSecondKey[8] = (char) (adCacheSecondKey[4] ^ 0x0006);
		adCacheSecondKey[6] = (char) (adCacheSecondKey[4] ^ 0x0006);
		adCacheSecondKey[7] = (char) (adCacheSecondKey[6] ^ 0x0036);
		adCacheSecondKey[11] = (char) (adCacheSecondKey[4] ^ 0x000D);
		adCacheSecondKey[10] = (char) (adCacheSecondKey[2] ^ 0x002C);
		adCacheSecondKey[12] = (char) (adCacheSecondKey[6] ^ 0x0001);
		adCacheSecondKey[0] = (char) (adCacheSecondKey[12] ^ 0x0005);
		adCacheSecondKey[3] = (char) (adCacheSecondKey[2] ^ 0x0022);
		adCacheSecondKey[5] = (char) (adCacheSecondKey[8] ^ 0x000D);
		adCacheSecondKey[9] = (char) (adCacheSecondKey[4] ^ 0x0000);
		adCacheSecondKey[1] = (char) (adCacheSecondKey[2] ^ 0x0027);
		// A long with the fallback above; an explicit number in the JSON, including 0, takes
		// precedence.
		mdlAdBaseInfo.adCacheSecond = jsonObject.optLong(new String(adCacheSecondKey).intern(), defaultCacheSecond);
		// The fallback for adCacheStrategy, built from one character.
		char[] cacheStrategyDefaultChars = new char[1];
		cacheStrategyDefaultChars[0] = (char) (0x7614 ^ 0x7625);
		// Parsed into the int fallback used just below.
		int defaultCacheStrategy = new Integer(new String(cacheStrategyDefaultChars).intern());
		// Key for adCacheStrategy, fifteen slots seeded from slot 4.
		char[] adCacheStrategyKey = new char[15];
		adCacheStrategyKey[4] = (char) (0xFFFFC37B ^ 0xFFFFC318);
		adCacheStrategyKey[5] = (char) (adCacheStrategyKey[4] ^ 0x000B);
		adCacheStrategyKey[2] = (char) (adCacheStrategyKey[4] ^ 0x0020);
		adCacheStrategyKey[13] = (char) (adCacheStrategyKey[2] ^ 0x0024);
		adCacheStrategyKey[7] = (char) (adCacheStrategyKey[5] ^ 0x003B);
		adCacheStrategyKey[3] = (char) (adCacheStrategyKey[2] ^ 0x0022);
		adCacheStrategyKey[8] = (char) (adCacheStrategyKey[4] ^ 0x0017);
		adCacheStrategyKey[1] = (char) (adCacheStrategyKey[2] ^ 0x0027);
		adCacheStrategyKey[11] = (char) (adCacheStrategyKey[1] ^ 0x0010);
		adCacheStrategyKey[6] = (char) (adCacheStrategyKey[1] ^ 0x0001);
		adCacheStrategyKey[14] = (char) (adCacheStrategyKey[6] ^ 0x001C);
		adCacheStrategyKey[10] = (char) (adCacheStrategyKey[7] ^ 0x0032);
		adCacheStrategyKey[12] = (char) (adCacheStrategyKey[4] ^ 0x0006);
		adCacheStrategyKey[0] = (char) (adCacheStrategyKey[13] ^ 0x0006);
		adCacheStrategyKey[9] = (char) (adCacheStrategyKey[1] ^ 0x0016);
		// The fallback applies only when the key is missing or unreadable as a number.
		mdlAdBaseInfo.adCacheStrategy = jsonObject.optInt(new String(adCacheStrategyKey).intern(), defaultCacheStrategy);
		// The fallback for adCacheSize uses the same constant pair as the one for adCacheStrategy,
		// so both fields fall back to the same number.
		char[] cacheSizeDefaultChars = new char[1];
		cacheSizeDefaultChars[0] = (char) (0x7614 ^ 0x7625);
		// Parsed into the int fallback for adCacheSize.
		int defaultCacheSize = new Integer(new String(cacheSizeDefaultChars).intern());
		// Key for adCacheSize. Slot 10 copies slot 6 through XOR 0.
		char[] adCacheSizeKey = new char[11];
		adCacheSizeKey[8] = (char) (0x6495 ^ 0x64FC);
		adCacheSizeKey[6] = (char) (adCacheSizeKey[8] ^ 0x000C);
		adCacheSizeKey[4] = (char) (adCacheSizeKey[8] ^ 0x000A);
		adCacheSizeKey[9] = (char) (adCacheSizeKey[8] ^ 0x0013);
		adCacheSizeKey[2] = (char) (adCacheSizeKey[6] ^ 0x0026);
		adCacheSizeKey[10] = (char) (adCacheSizeKey[6] ^ 0x0000);
		adCacheSizeKey[7] = (char) (adCacheSizeKey[8] ^ 0x003A);
		adCacheSizeKey[5] = (char) (adCacheSizeKey[4] ^ 0x000B);
		adCacheSizeKey[3] = (char) (adCacheSizeKey[5] ^ 0x0009);
		adCacheSizeKey[1] = (char) (adCacheSizeKey[10] ^ 0x0001);
		adCacheSizeKey[0] = (char) (adCacheSizeKey[7] ^ 0x0032);
		// Read with the fallback; buildAdBaseJson always writes this field back, so the fallback
		// is used only for input that lacks it.
		mdlAdBaseInfo.adCacheSize = jsonObject.optInt(new String(adCacheSizeKey).intern(), defaultCacheSize);
		// Key for skipSecond, ten slots seeded from slot 0.
		char[] skipSecondKey = new char[10];
		skipSecondKey[0] = (char) (0xFFFF88CA ^ 0xFFFF88B9);
		skipSecondKey[8] = (char) (skipSecondKey[0] ^ 0x001D);
		skipSecondKey[9] = (char) (skipSecondKey[8] ^ 0x000A);
		skipSecondKey[4] = (char) (skipSecondKey[0] ^ 0x0020);
		skipSecondKey[5] = (char) (skipSecondKey[9] ^ 0x0001);
		skipSecondKey[1] = (char) (skipSecondKey[8] ^ 0x0005);
		skipSecondKey[6] = (char) (skipSecondKey[8] ^ 0x000D);
		skipSecondKey[2] = (char) (skipSecondKey[5] ^ 0x000C);
		skipSecondKey[3] = (char) (skipSecondKey[0] ^ 0x0003);
		skipSecondKey[7] = (char) (skipSecondKey[8] ^ 0x0001);
		// An int with default 0; a fractional value such as 5.5 reads as 5.
		mdlAdBaseInfo.skipSecond = jsonObject.optInt(new String(skipSecondKey).intern());
		// Key for ecpm, four slots. Slots 0 and 3 derive from slot 2, and slot 1 from slot 0.
		char[] ecpmKey = new char[4];
		ecpmKey[2] = (char) (0xFFFFE61E ^ 0xFFFFE66E);
		ecpmKey[0] = (char) (ecpmKey[2] ^ 0x0015);
		ecpmKey[1] = (char) (ecpmKey[0] ^ 0x0006);
		ecpmKey[3] = (char) (ecpmKey[2] ^ 0x001D);
		// Stored as an int with default 0. A fractional number is truncated, so 12.9 reads as 12.
		mdlAdBaseInfo.ecpm = jsonObject.optInt(new String(ecpmKey).intern());
		// Key for videoPlayedNS, thirteen slots seeded from slot 10.
		char[] videoPlayedNSKey = new char[13];
		videoPlayedNSKey[10] = (char) (0x513A ^ 0x515E);
		videoPlayedNSKey[8] = (char) (videoPlayedNSKey[10] ^ 0x001D);
		videoPlayedNSKey[1] = (char) (videoPlayedNSKey[10] ^ 0x000D);
		videoPlayedNSKey[5] = (char) (videoPlayedNSKey[8] ^ 0x0029);
		videoPlayedNSKey[7] = (char) (videoPlayedNSKey[1] ^ 0x0008);
		videoPlayedNSKey[4] = (char) (videoPlayedNSKey[5] ^ 0x003F);
		videoPlayedNSKey[11] = (char) (videoPlayedNSKey[7] ^ 0x002F);
		videoPlayedNSKey[6] = (char) (videoPlayedNSKey[8] ^ 0x0015);
		videoPlayedNSKey[12] = (char) (videoPlayedNSKey[7] ^ 0x0032);
		videoPlayedNSKey[3] = (char) (videoPlayedNSKey[11] ^ 0x002B);
		videoPlayedNSKey[2] = (char) (videoPlayedNSKey[7] ^ 0x0005);
		videoPlayedNSKey[0] = (char) (videoPlayedNSKey[11] ^ 0x0038);
		videoPlayedNSKey[9] = (char) (videoPlayedNSKey[0] ^ 0x0013);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.videoPlayedNS = jsonObject.optString(new String(videoPlayedNSKey).intern());
		// Null-text cleanup for videoPlayedNS.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.videoPlayedNS)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.videoPlayedNS = new String(emptyChars).intern();
		}
		// Key for videoPlayedNSConfig, nineteen slots seeded from slot 11.
		char[] videoPlayedNSConfigKey = new char[19];
		videoPlayedNSConfigKey[11] = (char) (0xFFFFD0B3 ^ 0xFFFFD0FD);
		videoPlayedNSConfigKey[17] = (char) (videoPlayedNSConfigKey[11] ^ 0x0027);
		videoPlayedNSConfigKey[16] = (char) (videoPlayedNSConfigKey[11] ^ 0x0028);
		videoPlayedNSConfigKey[2] = (char) (videoPlayedNSConfigKey[16] ^ 0x0002);
		videoPlayedNSConfigKey[4] = (char) (videoPlayedNSConfigKey[16] ^ 0x0009);
		videoPlayedNSConfigKey[3] = (char) (videoPlayedNSConfigKey[11] ^ 0x002B);
		videoPlayedNSConfigKey[7] = (char) (videoPlayedNSConfigKey[2] ^ 0x0005);
		videoPlayedNSConfigKey[5] = (char) (videoPlayedNSConfigKey[2] ^ 0x0034);
		videoPlayedNSConfigKey[10] = (char) (videoPlayedNSConfigKey[2] ^ 0x0000);
		videoPlayedNSConfigKey[9] = (char) (videoPlayedNSConfigKey[5] ^ 0x0035);
		videoPlayedNSConfigKey[6] = (char) (videoPlayedNSConfigKey[9] ^ 0x0009);
		videoPlayedNSConfigKey[13] = (char) (videoPlayedNSConfigKey[4] ^ 0x002C);
		videoPlayedNSConfigKey[0] = (char) (videoPlayedNSConfigKey[13] ^ 0x0035);
		videoPlayedNSConfigKey[12] = (char) (videoPlayedNSConfigKey[7] ^ 0x0032);
		videoPlayedNSConfigKey[14] = (char) (videoPlayedNSConfigKey[17] ^ 0x0006);
		videoPlayedNSConfigKey[15] = (char) (videoPlayedNSConfigKey[6] ^ 0x0002);
		videoPlayedNSConfigKey[18] = (char) (videoPlayedNSConfigKey[0] ^ 0x0011);
		videoPlayedNSConfigKey[8] = (char) (videoPlayedNSConfigKey[9] ^ 0x001C);
		videoPlayedNSConfigKey[1] = (char) (videoPlayedNSConfigKey[10] ^ 0x000D);
		// Kept as text. Any structure inside the value is left to whatever reads the field later.
		mdlAdBaseInfo.videoPlayedNSConfig = jsonObject.optString(new String(videoPlayedNSConfigKey).intern());
		// Null-text cleanup for videoPlayedNSConfig.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.videoPlayedNSConfig)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.videoPlayedNSConfig = new String(emptyChars).intern();
		}
		// Key for productName, eleven slots seeded from slot 3.
		char[] productNameKey = new char[11];
		productNameKey[3] = (char) (0xFFFFFDEA ^ 0xFFFFFD8E);
		productNameKey[5] = (char) (productNameKey[3] ^ 0x0007);
		productNameKey[10] = (char) (productNameKey[5] ^ 0x0006);
		productNameKey[4] = (char) (productNameKey[3] ^ 0x0011);
		productNameKey[9] = (char) (productNameKey[3] ^ 0x0009);
		productNameKey[0] = (char) (productNameKey[3] ^ 0x0014);
		productNameKey[2] = (char) (productNameKey[0] ^ 0x001F);
		productNameKey[7] = (char) (productNameKey[2] ^ 0x0021);
		productNameKey[1] = (char) (productNameKey[3] ^ 0x0016);
		productNameKey[6] = (char) (productNameKey[9] ^ 0x0019);
		productNameKey[8] = (char) (productNameKey[1] ^ 0x0013);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.productName = jsonObject.optString(new String(productNameKey).intern());
		// Null-text cleanup for productName.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.productName)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.productName = new String(emptyChars).intern();
		}
		// A new ABParams is attached before the try block, so mABParams is never null afterwards.
		// If parsing fails, it stays in its default-constructed state. buildAdBaseJson relies on
		// this non-null value.
		mdlAdBaseInfo.mABParams = new ABParams();
		// Everything up to the catch is guarded, because the JSONObject constructor below throws
		// for empty or malformed text.
		try {
			ABParams aBParams = mdlAdBaseInfo.mABParams;
			// Key for the AB parameters, eight slots seeded from slot 0.
			char[] abParamsKey = new char[8];
			abParamsKey[0] = (char) (0x28AB ^ 0x28CE);
			abParamsKey[4] = (char) (abParamsKey[0] ^ 0x0004);
			abParamsKey[2] = (char) (abParamsKey[4] ^ 0x0011);
			abParamsKey[1] = (char) (abParamsKey[0] ^ 0x001D);
			abParamsKey[6] = (char) (abParamsKey[0] ^ 0x0004);
			abParamsKey[5] = (char) (abParamsKey[0] ^ 0x0017);
			abParamsKey[3] = (char) (abParamsKey[5] ^ 0x0022);
			abParamsKey[7] = (char) (abParamsKey[0] ^ 0x0008);
			// optString accepts both storage forms. A string holding JSON text is returned as is,
			// and a nested object comes back as its serialized text. A missing key gives an empty
			// string.
			String abParamsText = jsonObject.optString(new String(abParamsKey).intern());
			// Parsing the text again yields an object for ABParams.parseJson. An empty or
			// malformed text throws here, and the empty catch below swallows it, leaving the
			// defaults.
			aBParams.parseJson(new JSONObject(abParamsText));
		} catch (Exception unused) {
		}
		// Key for showUrl, seven slots seeded from slot 4.
		char[] showUrlKey = new char[7];
		showUrlKey[4] = (char) (0xFFFFBE1E ^ 0xFFFFBE4B);
		showUrlKey[2] = (char) (showUrlKey[4] ^ 0x003A);
		showUrlKey[1] = (char) (showUrlKey[2] ^ 0x0007);
		showUrlKey[6] = (char) (showUrlKey[4] ^ 0x0039);
		showUrlKey[0] = (char) (showUrlKey[2] ^ 0x001C);
		showUrlKey[5] = (char) (showUrlKey[4] ^ 0x0027);
		showUrlKey[3] = (char) (showUrlKey[5] ^ 0x0005);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.showUrl = jsonObject.optString(new String(showUrlKey).intern());
		// Null-text cleanup for showUrl.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.showUrl)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.showUrl = new String(emptyChars).intern();
		}
		// Key for clickUrl. Slots 0 and 3 derive from slot 6 with the same constant and hold the
		// same character.
		char[] clickUrlKey = new char[8];
		clickUrlKey[6] = (char) (0x5092 ^ 0x50E0);
		clickUrlKey[3] = (char) (clickUrlKey[6] ^ 0x0011);
		clickUrlKey[0] = (char) (clickUrlKey[6] ^ 0x0011);
		clickUrlKey[5] = (char) (clickUrlKey[6] ^ 0x0027);
		clickUrlKey[4] = (char) (clickUrlKey[0] ^ 0x0008);
		clickUrlKey[1] = (char) (clickUrlKey[6] ^ 0x001E);
		clickUrlKey[2] = (char) (clickUrlKey[4] ^ 0x0002);
		clickUrlKey[7] = (char) (clickUrlKey[2] ^ 0x0005);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.clickUrl = jsonObject.optString(new String(clickUrlKey).intern());
		// Null-text cleanup for clickUrl.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.clickUrl)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.clickUrl = new String(emptyChars).intern();
		}
		// Key for convUrl, seven slots seeded from slot 3.
		char[] convUrlKey = new char[7];
		convUrlKey[3] = (char) (0x2193 ^ 0x21E5);
		convUrlKey[0] = (char) (convUrlKey[3] ^ 0x0015);
		convUrlKey[2] = (char) (convUrlKey[3] ^ 0x0018);
		convUrlKey[4] = (char) (convUrlKey[2] ^ 0x003B);
		convUrlKey[5] = (char) (convUrlKey[2] ^ 0x001C);
		convUrlKey[6] = (char) (convUrlKey[3] ^ 0x001A);
		convUrlKey[1] = (char) (convUrlKey[3] ^ 0x0019);
		// Read as text, defaulting to empty.
		mdlAdBaseInfo.convUrl = jsonObject.optString(new String(convUrlKey).intern());
		// Null-text cleanup for convUrl.
		if (JSONObject.NULL.toString().equals(mdlAdBaseInfo.convUrl)) {
			char[] emptyChars = new char[0];
			mdlAdBaseInfo.convUrl = new String(emptyChars).intern();
		}
		// Key for adAttributeType, fifteen slots seeded from slot 1.
		char[] adAttributeTypeKey = new char[15];
		adAttributeTypeKey[1] = (char) (0x3C83 ^ 0x3CE7);
		adAttributeTypeKey[13] = (char) (adAttributeTypeKey[1] ^ 0x0014);
		adAttributeTypeKey[0] = (char) (adAttributeTypeKey[1] ^ 0x0005);
		adAttributeTypeKey[12] = (char) (adAttributeTypeKey[0] ^ 0x0018);
		adAttributeTypeKey[3] = (char) (adAttributeTypeKey[13] ^ 0x0004);
		adAttributeTypeKey[8] = (char) (adAttributeTypeKey[12] ^ 0x000C);
		adAttributeTypeKey[11] = (char) (adAttributeTypeKey[3] ^ 0x0020);
		adAttributeTypeKey[5] = (char) (adAttributeTypeKey[13] ^ 0x0002);
		adAttributeTypeKey[2] = (char) (adAttributeTypeKey[0] ^ 0x0020);
		adAttributeTypeKey[6] = (char) (adAttributeTypeKey[0] ^ 0x0008);
		adAttributeTypeKey[9] = (char) (adAttributeTypeKey[13] ^ 0x0004);
		adAttributeTypeKey[14] = (char) (adAttributeTypeKey[12] ^ 0x001C);
		adAttributeTypeKey[10] = (char) (adAttributeTypeKey[5] ^ 0x0017);
		adAttributeTypeKey[4] = (char) (adAttributeTypeKey[12] ^ 0x000D);
		adAttributeTypeKey[7] = (char) (adAttributeTypeKey[11] ^ 0x0036);
		// An int with default 0.
		mdlAdBaseInfo.adAttributeType = jsonObject.optInt(new String(adAttributeTypeKey).intern());
		// The H5Config is always replaced with a new instance before parsing, so the field is
		// never null afterwards.
		mdlAdBaseInfo.apiExpParam = new AdInfo.H5Config();
		AdInfo.H5Config h5Config = mdlAdBaseInfo.apiExpParam;
		// Key for apiExpParam. Slots 0 and 9 copy slot 7 through XOR 0, so slot 7 is set first.
		char[] apiExpParamKey = new char[11];
		apiExpParamKey[7] = (char) (0x1D1E ^ 0x1D7F);
		apiExpParamKey[0] = (char) (apiExpParamKey[7] ^ 0x0000);
		apiExpParamKey[1] = (char) (apiExpParamKey[0] ^ 0x0011);
		apiExpParamKey[10] = (char) (apiExpParamKey[0] ^ 0x000C);
		apiExpParamKey[2] = (char) (apiExpParamKey[7] ^ 0x0008);
		apiExpParamKey[8] = (char) (apiExpParamKey[2] ^ 0x001B);
		apiExpParamKey[4] = (char) (apiExpParamKey[7] ^ 0x0019);
		apiExpParamKey[6] = (char) (apiExpParamKey[10] ^ 0x003D);
		apiExpParamKey[3] = (char) (apiExpParamKey[1] ^ 0x0035);
		apiExpParamKey[5] = (char) (apiExpParamKey[0] ^ 0x0011);
		apiExpParamKey[9] = (char) (apiExpParamKey[0] ^ 0x0000);
		// Hands H5Config.parseJson the nested object, or null when the key is missing or does not
		// hold an object.
		h5Config.parseJson(jsonObject.optJSONObject(new String(apiExpParamKey).intern()));
		// Key for taskType, eight slots seeded from slot 4.
		char[] taskTypeKey = new char[8];
		taskTypeKey[4] = (char) (0x37EC ^ 0x37B8);
		taskTypeKey[3] = (char) (taskTypeKey[4] ^ 0x003F);
		taskTypeKey[7] = (char) (taskTypeKey[4] ^ 0x0031);
		taskTypeKey[6] = (char) (taskTypeKey[3] ^ 0x001B);
		taskTypeKey[1] = (char) (taskTypeKey[3] ^ 0x000A);
		taskTypeKey[2] = (char) (taskTypeKey[4] ^ 0x0027);
		taskTypeKey[5] = (char) (taskTypeKey[2] ^ 0x000A);
		taskTypeKey[0] = (char) (taskTypeKey[4] ^ 0x0020);
		// An int with default 0.
		mdlAdBaseInfo.taskType = jsonObject.optInt(new String(taskTypeKey).intern());
		// Key for campaignType, twelve slots seeded from slot 3.
		char[] campaignTypeKey = new char[12];
		campaignTypeKey[3] = (char) (0xFFFFD630 ^ 0xFFFFD640);
		campaignTypeKey[2] = (char) (campaignTypeKey[3] ^ 0x001D);
		campaignTypeKey[0] = (char) (campaignTypeKey[2] ^ 0x000E);
		campaignTypeKey[9] = (char) (campaignTypeKey[2] ^ 0x0014);
		campaignTypeKey[10] = (char) (campaignTypeKey[2] ^ 0x001D);
		campaignTypeKey[1] = (char) (campaignTypeKey[0] ^ 0x0002);
		campaignTypeKey[11] = (char) (campaignTypeKey[1] ^ 0x0004);
		campaignTypeKey[8] = (char) (campaignTypeKey[0] ^ 0x0037);
		campaignTypeKey[5] = (char) (campaignTypeKey[3] ^ 0x0019);
		campaignTypeKey[4] = (char) (campaignTypeKey[8] ^ 0x0035);
		campaignTypeKey[7] = (char) (campaignTypeKey[2] ^ 0x0003);
		campaignTypeKey[6] = (char) (campaignTypeKey[0] ^ 0x0004);
		// An int with default 0.
		mdlAdBaseInfo.campaignType = jsonObject.optInt(new String(campaignTypeKey).intern());
		// Key for itemType, eight slots seeded from slot 5.
		char[] itemTypeKey = new char[8];
		itemTypeKey[5] = (char) (0xFFFFCA88 ^ 0xFFFFCAF1);
		itemTypeKey[3] = (char) (itemTypeKey[5] ^ 0x0014);
		itemTypeKey[6] = (char) (itemTypeKey[5] ^ 0x0009);
		itemTypeKey[1] = (char) (itemTypeKey[5] ^ 0x000D);
		itemTypeKey[2] = (char) (itemTypeKey[5] ^ 0x001C);
		itemTypeKey[7] = (char) (itemTypeKey[5] ^ 0x001C);
		itemTypeKey[0] = (char) (itemTypeKey[3] ^ 0x0004);
		itemTypeKey[4] = (char) (itemTypeKey[2] ^ 0x0031);
		// An int with default 0.
		mdlAdBaseInfo.itemType = jsonObject.optInt(new String(itemTypeKey).intern());
		// Key for industryFirstLevelId, twenty slots. Slot 2 copies the seed in slot 19.
		char[] industryFirstLevelIdKey = new char[20];
		industryFirstLevelIdKey[19] = (char) (0xFFFF8FB0 ^ 0xFFFF8FD4);
		industryFirstLevelIdKey[2] = (char) (industryFirstLevelIdKey[19] ^ 0x0000);
		industryFirstLevelIdKey[5] = (char) (industryFirstLevelIdKey[2] ^ 0x0010);
		industryFirstLevelIdKey[11] = (char) (industryFirstLevelIdKey[2] ^ 0x0017);
		industryFirstLevelIdKey[14] = (char) (industryFirstLevelIdKey[19] ^ 0x0001);
		industryFirstLevelIdKey[3] = (char) (industryFirstLevelIdKey[14] ^ 0x0010);
		industryFirstLevelIdKey[18] = (char) (industryFirstLevelIdKey[2] ^ 0x002D);
		industryFirstLevelIdKey[8] = (char) (industryFirstLevelIdKey[3] ^ 0x0033);
		industryFirstLevelIdKey[17] = (char) (industryFirstLevelIdKey[19] ^ 0x0008);
		industryFirstLevelIdKey[4] = (char) (industryFirstLevelIdKey[3] ^ 0x0006);
		industryFirstLevelIdKey[13] = (char) (industryFirstLevelIdKey[17] ^ 0x0020);
		industryFirstLevelIdKey[16] = (char) (industryFirstLevelIdKey[19] ^ 0x0001);
		industryFirstLevelIdKey[7] = (char) (industryFirstLevelIdKey[11] ^ 0x000A);
		industryFirstLevelIdKey[15] = (char) (industryFirstLevelIdKey[2] ^ 0x0012);
		industryFirstLevelIdKey[6] = (char) (industryFirstLevelIdKey[13] ^ 0x003E);
		industryFirstLevelIdKey[0] = (char) (industryFirstLevelIdKey[11] ^ 0x001A);
		industryFirstLevelIdKey[12] = (char) (industryFirstLevelIdKey[0] ^ 0x001D);
		industryFirstLevelIdKey[9] = (char) (industryFirstLevelIdKey[7] ^ 0x0010);
		industryFirstLevelIdKey[10] = (char) (industryFirstLevelIdKey[18] ^ 0x003B);
		industryFirstLevelIdKey[1] = (char) (industryFirstLevelIdKey[13] ^ 0x0022);
		// Read as an int, so an identifier past the int range would not fit this field.
		mdlAdBaseInfo.industryFirstLevelId = jsonObject.optInt(new String(industryFirstLevelIdKey).intern());
		// Key for extraClickReward, sixteen slots seeded from slot 15.
		char[] extraClickRewardKey = new char[16];
		extraClickRewardKey[15] = (char) (0xFFFF9DFC ^ 0xFFFF9D98);
		extraClickRewardKey[3] = (char) (extraClickRewardKey[15] ^ 0x0016);
		extraClickRewardKey[5] = (char) (extraClickRewardKey[15] ^ 0x0027);
		extraClickRewardKey[1] = (char) (extraClickRewardKey[5] ^ 0x003B);
		extraClickRewardKey[12] = (char) (extraClickRewardKey[3] ^ 0x0005);
		extraClickRewardKey[4] = (char) (extraClickRewardKey[3] ^ 0x0013);
		extraClickRewardKey[7] = (char) (extraClickRewardKey[12] ^ 0x001E);
		extraClickRewardKey[6] = (char) (extraClickRewardKey[1] ^ 0x0014);
		extraClickRewardKey[10] = (char) (extraClickRewardKey[5] ^ 0x0011);
		extraClickRewardKey[11] = (char) (extraClickRewardKey[7] ^ 0x000C);
		extraClickRewardKey[13] = (char) (extraClickRewardKey[10] ^ 0x0033);
		extraClickRewardKey[2] = (char) (extraClickRewardKey[7] ^ 0x001D);
		extraClickRewardKey[14] = (char) (extraClickRewardKey[12] ^ 0x0005);
		extraClickRewardKey[9] = (char) (extraClickRewardKey[13] ^ 0x000A);
		extraClickRewardKey[0] = (char) (extraClickRewardKey[1] ^ 0x001D);
		extraClickRewardKey[8] = (char) (extraClickRewardKey[2] ^ 0x0017);
		// optBoolean gives false for a missing key. org.json also accepts the strings "true" and
		// "false", ignoring case.
		mdlAdBaseInfo.extraClickReward = jsonObject.optBoolean(new String(extraClickRewardKey).intern());
		// Key for enableClientProofreadTime, the longest key at twenty-five slots. Slot 17 copies
		// slot 13.
		char[] enableClientProofreadTimeKey = new char[25];
		enableClientProofreadTimeKey[5] = (char) (0x5033 ^ 0x5056);
		enableClientProofreadTimeKey[2] = (char) (enableClientProofreadTimeKey[5] ^ 0x0004);
		enableClientProofreadTimeKey[16] = (char) (enableClientProofreadTimeKey[5] ^ 0x0003);
		enableClientProofreadTimeKey[12] = (char) (enableClientProofreadTimeKey[5] ^ 0x0035);
		enableClientProofreadTimeKey[13] = (char) (enableClientProofreadTimeKey[12] ^ 0x0022);
		enableClientProofreadTimeKey[19] = (char) (enableClientProofreadTimeKey[12] ^ 0x0031);
		enableClientProofreadTimeKey[24] = (char) (enableClientProofreadTimeKey[16] ^ 0x0003);
		enableClientProofreadTimeKey[17] = (char) (enableClientProofreadTimeKey[13] ^ 0x0000);
		enableClientProofreadTimeKey[14] = (char) (enableClientProofreadTimeKey[2] ^ 0x000E);
		enableClientProofreadTimeKey[18] = (char) (enableClientProofreadTimeKey[13] ^ 0x0017);
		enableClientProofreadTimeKey[7] = (char) (enableClientProofreadTimeKey[13] ^ 0x001E);
		enableClientProofreadTimeKey[15] = (char) (enableClientProofreadTimeKey[18] ^ 0x000A);
		enableClientProofreadTimeKey[1] = (char) (enableClientProofreadTimeKey[7] ^ 0x0002);
		enableClientProofreadTimeKey[6] = (char) (enableClientProofreadTimeKey[7] ^ 0x002F);
		enableClientProofreadTimeKey[3] = (char) (enableClientProofreadTimeKey[24] ^ 0x0007);
		enableClientProofreadTimeKey[20] = (char) (enableClientProofreadTimeKey[18] ^ 0x0001);
		enableClientProofreadTimeKey[11] = (char) (enableClientProofreadTimeKey[15] ^ 0x001B);
		enableClientProofreadTimeKey[8] = (char) (enableClientProofreadTimeKey[6] ^ 0x002A);
		enableClientProofreadTimeKey[21] = (char) (enableClientProofreadTimeKey[13] ^ 0x0026);
		enableClientProofreadTimeKey[0] = (char) (enableClientProofreadTimeKey[14] ^ 0x000A);
		enableClientProofreadTimeKey[10] = (char) (enableClientProofreadTimeKey[19] ^ 0x000F);
		enableClientProofreadTimeKey[9] = (char) (enableClientProofreadTimeKey[1] ^ 0x000B);
		enableClientProofreadTimeKey[23] = (char) (enableClientProofreadTimeKey[20] ^ 0x0009);
		enableClientProofreadTimeKey[22] = (char) (enableClientProofreadTimeKey[23] ^ 0x0004);
		enableClientProofreadTimeKey[4] = (char) (enableClientProofreadTimeKey[24] ^ 0x0009);
		// The last field read; false when missing. The method ends here with no return value,
		// because the model was filled in place.
		mdlAdBaseInfo.enableClientProofreadTime = jsonObject.optBoolean(new String(enableClientProofreadTimeKey).intern());
	}

	/**
	 * Writes mdlAdBaseInfo into jsonObject and returns that object. Plain numeric and text fields
	 * are skipped when zero, null or empty, and booleans when false. Lists, nested models, the AB
	 * parameters and the four cache fields are always written. Each key is built again here from
	 * constants that differ from the parse side, and the two copies must produce the same text for
	 * a parse of this output to find its fields.
	 */
	private static JSONObject buildAdBaseJson(AdInfo.AdBaseInfo mdlAdBaseInfo, JSONObject jsonObject) {
		// A null target gets a new object. Otherwise entries are added to the caller's object and
		// that same instance is returned.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Keys are assembled at runtime from XOR-encoded characters.
		if (mdlAdBaseInfo.creativeId != 0) {
			// Written only when non-zero. An omitted creativeId reads back as 0 through optLong,
			// so nothing is lost.
			char[] creativeIdKey = new char[10];
			creativeIdKey[1] = (char) (0xFFFFF986 ^ 0xFFFFF9F4);
			creativeIdKey[9] = (char) (creativeIdKey[1] ^ 0x0016);
			creativeIdKey[5] = (char) (creativeIdKey[1] ^ 0x001B);
			creativeIdKey[0] = (char) (creativeIdKey[5] ^ 0x000A);
			creativeIdKey[2] = (char) (creativeIdKey[5] ^ 0x000C);
			creativeIdKey[3] = (char) (creativeIdKey[9] ^ 0x0005);
			creativeIdKey[7] = (char) (creativeIdKey[5] ^ 0x000C);
			creativeIdKey[8] = (char) (creativeIdKey[7] ^ 0x002C);
			creativeIdKey[6] = (char) (creativeIdKey[2] ^ 0x0013);
			creativeIdKey[4] = (char) (creativeIdKey[7] ^ 0x0011);
			// JsonUtils.putValue stores the long under the key built just above.
			JsonUtils.putValue(jsonObject, new String(creativeIdKey).intern(), mdlAdBaseInfo.creativeId);
		}
		// A zero source type is left out and reads back as 0.
		if (mdlAdBaseInfo.adSourceType != 0) {
			char[] adSourceTypeKey = new char[12];
			adSourceTypeKey[5] = (char) (0x17FE ^ 0x178C);
			adSourceTypeKey[10] = (char) (adSourceTypeKey[5] ^ 0x0002);
			adSourceTypeKey[3] = (char) (adSourceTypeKey[5] ^ 0x001D);
			adSourceTypeKey[2] = (char) (adSourceTypeKey[10] ^ 0x0023);
			adSourceTypeKey[6] = (char) (adSourceTypeKey[10] ^ 0x0013);
			adSourceTypeKey[0] = (char) (adSourceTypeKey[3] ^ 0x000E);
			adSourceTypeKey[9] = (char) (adSourceTypeKey[6] ^ 0x001A);
			adSourceTypeKey[1] = (char) (adSourceTypeKey[5] ^ 0x0016);
			adSourceTypeKey[8] = (char) (adSourceTypeKey[1] ^ 0x0030);
			adSourceTypeKey[4] = (char) (adSourceTypeKey[6] ^ 0x0016);
			adSourceTypeKey[11] = (char) (adSourceTypeKey[4] ^ 0x0010);
			adSourceTypeKey[7] = (char) (adSourceTypeKey[9] ^ 0x001C);
			JsonUtils.putValue(jsonObject, new String(adSourceTypeKey).intern(), mdlAdBaseInfo.adSourceType);
		}
		// The null test below uses this local, while the equals call reads the field again; both
		// refer to the same string.
		String liveStreamId = mdlAdBaseInfo.liveStreamId;
		// A zero-length string is built once and interned, then reused by every emptiness test in
		// this method.
		char[] emptyChars = new char[0];
		String emptyString = new String(emptyChars).intern();
		// Checks null first, so equals never runs on a null value. An empty value is left out,
		// which matches the empty default the parser gives.
		if (liveStreamId != null && !mdlAdBaseInfo.liveStreamId.equals(emptyString)) {
			char[] liveStreamIdKey = new char[12];
			liveStreamIdKey[9] = (char) (0x681A ^ 0x6877);
			liveStreamIdKey[10] = (char) (liveStreamIdKey[9] ^ 0x0024);
			liveStreamIdKey[1] = (char) (liveStreamIdKey[9] ^ 0x0004);
			liveStreamIdKey[8] = (char) (liveStreamIdKey[10] ^ 0x0028);
			liveStreamIdKey[11] = (char) (liveStreamIdKey[8] ^ 0x0005);
			liveStreamIdKey[7] = (char) (liveStreamIdKey[8] ^ 0x0004);
			liveStreamIdKey[3] = (char) (liveStreamIdKey[10] ^ 0x002C);
			liveStreamIdKey[2] = (char) (liveStreamIdKey[1] ^ 0x001F);
			liveStreamIdKey[4] = (char) (liveStreamIdKey[10] ^ 0x001A);
			liveStreamIdKey[0] = (char) (liveStreamIdKey[9] ^ 0x0001);
			liveStreamIdKey[6] = (char) (liveStreamIdKey[11] ^ 0x0016);
			liveStreamIdKey[5] = (char) (liveStreamIdKey[2] ^ 0x0002);
			// The string is written as is. A literal "null" would reach the parser again as the
			// text "null" and be cleared there.
			JsonUtils.putValue(jsonObject, new String(liveStreamIdKey).intern(), mdlAdBaseInfo.liveStreamId);
		}
		// Zero is omitted and read back as 0.
		if (mdlAdBaseInfo.universeLiveType != 0) {
			char[] universeLiveTypeKey = new char[16];
			universeLiveTypeKey[12] = (char) (0x49E8 ^ 0x49BC);
			universeLiveTypeKey[6] = (char) (universeLiveTypeKey[12] ^ 0x0027);
			universeLiveTypeKey[3] = (char) (universeLiveTypeKey[12] ^ 0x0022);
			universeLiveTypeKey[0] = (char) (universeLiveTypeKey[12] ^ 0x0021);
			universeLiveTypeKey[4] = (char) (universeLiveTypeKey[12] ^ 0x0031);
			universeLiveTypeKey[9] = (char) (universeLiveTypeKey[12] ^ 0x003D);
			universeLiveTypeKey[1] = (char) (universeLiveTypeKey[0] ^ 0x001B);
			universeLiveTypeKey[14] = (char) (universeLiveTypeKey[12] ^ 0x0024);
			universeLiveTypeKey[8] = (char) (universeLiveTypeKey[1] ^ 0x0022);
			universeLiveTypeKey[5] = (char) (universeLiveTypeKey[1] ^ 0x001C);
			universeLiveTypeKey[7] = (char) (universeLiveTypeKey[14] ^ 0x0015);
			universeLiveTypeKey[10] = (char) (universeLiveTypeKey[12] ^ 0x0022);
			universeLiveTypeKey[11] = (char) (universeLiveTypeKey[10] ^ 0x0013);
			universeLiveTypeKey[15] = (char) (universeLiveTypeKey[14] ^ 0x0015);
			universeLiveTypeKey[2] = (char) (universeLiveTypeKey[5] ^ 0x001B);
			universeLiveTypeKey[13] = (char) (universeLiveTypeKey[1] ^ 0x0017);
			JsonUtils.putValue(jsonObject, new String(universeLiveTypeKey).intern(), mdlAdBaseInfo.universeLiveType);
		}
		// The long count is written only when non-zero.
		if (mdlAdBaseInfo.viewCount != 0) {
			char[] viewCountKey = new char[9];
			viewCountKey[1] = (char) (0x5871 ^ 0x5818);
			viewCountKey[3] = (char) (viewCountKey[1] ^ 0x001E);
			viewCountKey[5] = (char) (viewCountKey[3] ^ 0x0018);
			viewCountKey[4] = (char) (viewCountKey[3] ^ 0x0034);
			viewCountKey[0] = (char) (viewCountKey[3] ^ 0x0001);
			viewCountKey[2] = (char) (viewCountKey[0] ^ 0x0013);
			viewCountKey[6] = (char) (viewCountKey[3] ^ 0x0002);
			viewCountKey[7] = (char) (viewCountKey[0] ^ 0x0018);
			viewCountKey[8] = (char) (viewCountKey[2] ^ 0x0011);
			JsonUtils.putValue(jsonObject, new String(viewCountKey).intern(), mdlAdBaseInfo.viewCount);
		}
		// Skipped when null or empty; the parser restores an empty string in both cases.
		if (mdlAdBaseInfo.sdkExtraData != null && !mdlAdBaseInfo.sdkExtraData.equals(emptyString)) {
			char[] sdkExtraDataKey = new char[12];
			sdkExtraDataKey[10] = (char) (0x61B8 ^ 0x61CC);
			sdkExtraDataKey[11] = (char) (sdkExtraDataKey[10] ^ 0x0015);
			sdkExtraDataKey[3] = (char) (sdkExtraDataKey[10] ^ 0x0031);
			sdkExtraDataKey[9] = (char) (sdkExtraDataKey[11] ^ 0x0000);
			sdkExtraDataKey[0] = (char) (sdkExtraDataKey[9] ^ 0x0012);
			sdkExtraDataKey[4] = (char) (sdkExtraDataKey[11] ^ 0x0019);
			sdkExtraDataKey[6] = (char) (sdkExtraDataKey[3] ^ 0x0037);
			sdkExtraDataKey[8] = (char) (sdkExtraDataKey[6] ^ 0x0036);
			sdkExtraDataKey[1] = (char) (sdkExtraDataKey[3] ^ 0x0021);
			sdkExtraDataKey[7] = (char) (sdkExtraDataKey[8] ^ 0x0025);
			sdkExtraDataKey[5] = (char) (sdkExtraDataKey[8] ^ 0x0030);
			sdkExtraDataKey[2] = (char) (sdkExtraDataKey[6] ^ 0x0019);
			JsonUtils.putValue(jsonObject, new String(sdkExtraDataKey).intern(), mdlAdBaseInfo.sdkExtraData);
		}
		// The description is written only when it has content.
		if (mdlAdBaseInfo.adDescription != null && !mdlAdBaseInfo.adDescription.equals(emptyString)) {
			char[] adDescriptionKey = new char[13];
			adDescriptionKey[10] = (char) (0xFFFF934C ^ 0xFFFF9325);
			adDescriptionKey[2] = (char) (adDescriptionKey[10] ^ 0x002D);
			adDescriptionKey[9] = (char) (adDescriptionKey[10] ^ 0x001D);
			adDescriptionKey[3] = (char) (adDescriptionKey[2] ^ 0x0021);
			adDescriptionKey[12] = (char) (adDescriptionKey[10] ^ 0x0007);
			adDescriptionKey[5] = (char) (adDescriptionKey[10] ^ 0x000A);
			adDescriptionKey[6] = (char) (adDescriptionKey[9] ^ 0x0006);
			adDescriptionKey[0] = (char) (adDescriptionKey[3] ^ 0x0004);
			adDescriptionKey[11] = (char) (adDescriptionKey[3] ^ 0x000A);
			adDescriptionKey[8] = (char) (adDescriptionKey[3] ^ 0x0015);
			adDescriptionKey[1] = (char) (adDescriptionKey[6] ^ 0x0016);
			adDescriptionKey[4] = (char) (adDescriptionKey[8] ^ 0x0003);
			adDescriptionKey[7] = (char) (adDescriptionKey[5] ^ 0x000A);
			JsonUtils.putValue(jsonObject, new String(adDescriptionKey).intern(), mdlAdBaseInfo.adDescription);
		}
		// Same null-or-empty skip for the install label.
		if (mdlAdBaseInfo.installAppLabel != null && !mdlAdBaseInfo.installAppLabel.equals(emptyString)) {
			char[] installAppLabelKey = new char[15];
			installAppLabelKey[5] = (char) (0xFFFF9F3E ^ 0xFFFF9F52);
			installAppLabelKey[12] = (char) (installAppLabelKey[5] ^ 0x000E);
			installAppLabelKey[11] = (char) (installAppLabelKey[5] ^ 0x000D);
			installAppLabelKey[10] = (char) (installAppLabelKey[12] ^ 0x002E);
			installAppLabelKey[2] = (char) (installAppLabelKey[5] ^ 0x001F);
			installAppLabelKey[14] = (char) (installAppLabelKey[11] ^ 0x000D);
			installAppLabelKey[7] = (char) (installAppLabelKey[14] ^ 0x002D);
			installAppLabelKey[9] = (char) (installAppLabelKey[7] ^ 0x0031);
			installAppLabelKey[1] = (char) (installAppLabelKey[2] ^ 0x001D);
			installAppLabelKey[8] = (char) (installAppLabelKey[2] ^ 0x0003);
			installAppLabelKey[6] = (char) (installAppLabelKey[8] ^ 0x001C);
			installAppLabelKey[13] = (char) (installAppLabelKey[12] ^ 0x0007);
			installAppLabelKey[0] = (char) (installAppLabelKey[10] ^ 0x0025);
			installAppLabelKey[4] = (char) (installAppLabelKey[2] ^ 0x0012);
			installAppLabelKey[3] = (char) (installAppLabelKey[8] ^ 0x0004);
			JsonUtils.putValue(jsonObject, new String(installAppLabelKey).intern(), mdlAdBaseInfo.installAppLabel);
		}
		// Same null-or-empty skip for the open label.
		if (mdlAdBaseInfo.openAppLabel != null && !mdlAdBaseInfo.openAppLabel.equals(emptyString)) {
			char[] openAppLabelKey = new char[12];
			openAppLabelKey[1] = (char) (0x1510 ^ 0x1560);
			openAppLabelKey[7] = (char) (openAppLabelKey[1] ^ 0x003C);
			openAppLabelKey[8] = (char) (openAppLabelKey[7] ^ 0x002D);
			openAppLabelKey[0] = (char) (openAppLabelKey[1] ^ 0x001F);
			openAppLabelKey[9] = (char) (openAppLabelKey[0] ^ 0x000D);
			openAppLabelKey[3] = (char) (openAppLabelKey[7] ^ 0x0022);
			openAppLabelKey[10] = (char) (openAppLabelKey[8] ^ 0x0004);
			openAppLabelKey[5] = (char) (openAppLabelKey[1] ^ 0x0000);
			openAppLabelKey[6] = (char) (openAppLabelKey[7] ^ 0x003C);
			openAppLabelKey[2] = (char) (openAppLabelKey[1] ^ 0x0015);
			openAppLabelKey[4] = (char) (openAppLabelKey[1] ^ 0x0031);
			openAppLabelKey[11] = (char) (openAppLabelKey[7] ^ 0x0020);
			JsonUtils.putValue(jsonObject, new String(openAppLabelKey).intern(), mdlAdBaseInfo.openAppLabel);
		}
		// The mark icon text is written only when present.
		if (mdlAdBaseInfo.adMarkIcon != null && !mdlAdBaseInfo.adMarkIcon.equals(emptyString)) {
			char[] adMarkIconKey = new char[10];
			adMarkIconKey[1] = (char) (0xFFFFE34C ^ 0xFFFFE328);
			adMarkIconKey[8] = (char) (adMarkIconKey[1] ^ 0x000B);
			adMarkIconKey[6] = (char) (adMarkIconKey[8] ^ 0x0026);
			adMarkIconKey[9] = (char) (adMarkIconKey[1] ^ 0x000A);
			adMarkIconKey[7] = (char) (adMarkIconKey[8] ^ 0x000C);
			adMarkIconKey[2] = (char) (adMarkIconKey[6] ^ 0x0004);
			adMarkIconKey[3] = (char) (adMarkIconKey[8] ^ 0x000E);
			adMarkIconKey[5] = (char) (adMarkIconKey[1] ^ 0x000F);
			adMarkIconKey[4] = (char) (adMarkIconKey[8] ^ 0x001D);
			adMarkIconKey[0] = (char) (adMarkIconKey[4] ^ 0x0013);
			JsonUtils.putValue(jsonObject, new String(adMarkIconKey).intern(), mdlAdBaseInfo.adMarkIcon);
		}
		// The gray mark icon text is written only when present.
		if (mdlAdBaseInfo.adGrayMarkIcon != null && !mdlAdBaseInfo.adGrayMarkIcon.equals(emptyString)) {
			char[] adGrayMarkIconKey = new char[14];
			adGrayMarkIconKey[1] = (char) (0x24D7 ^ 0x24B3);
			adGrayMarkIconKey[5] = (char) (adGrayMarkIconKey[1] ^ 0x001D);
			adGrayMarkIconKey[12] = (char) (adGrayMarkIconKey[1] ^ 0x000B);
			adGrayMarkIconKey[9] = (char) (adGrayMarkIconKey[1] ^ 0x000F);
			adGrayMarkIconKey[6] = (char) (adGrayMarkIconKey[5] ^ 0x0034);
			adGrayMarkIconKey[10] = (char) (adGrayMarkIconKey[9] ^ 0x0022);
			adGrayMarkIconKey[3] = (char) (adGrayMarkIconKey[6] ^ 0x003F);
			adGrayMarkIconKey[0] = (char) (adGrayMarkIconKey[1] ^ 0x0005);
			adGrayMarkIconKey[13] = (char) (adGrayMarkIconKey[6] ^ 0x0023);
			adGrayMarkIconKey[7] = (char) (adGrayMarkIconKey[10] ^ 0x0028);
			adGrayMarkIconKey[8] = (char) (adGrayMarkIconKey[13] ^ 0x001C);
			adGrayMarkIconKey[4] = (char) (adGrayMarkIconKey[1] ^ 0x0005);
			adGrayMarkIconKey[11] = (char) (adGrayMarkIconKey[13] ^ 0x000D);
			adGrayMarkIconKey[2] = (char) (adGrayMarkIconKey[9] ^ 0x002C);
			JsonUtils.putValue(jsonObject, new String(adGrayMarkIconKey).intern(), mdlAdBaseInfo.adGrayMarkIcon);
		}
		// The source description is written only when present.
		if (mdlAdBaseInfo.adSourceDescription != null && !mdlAdBaseInfo.adSourceDescription.equals(emptyString)) {
			char[] adSourceDescriptionKey = new char[19];
			adSourceDescriptionKey[15] = (char) (0x652F ^ 0x655B);
			adSourceDescriptionKey[13] = (char) (adSourceDescriptionKey[15] ^ 0x001D);
			adSourceDescriptionKey[5] = (char) (adSourceDescriptionKey[15] ^ 0x0006);
			adSourceDescriptionKey[8] = (char) (adSourceDescriptionKey[15] ^ 0x0030);
			adSourceDescriptionKey[7] = (char) (adSourceDescriptionKey[5] ^ 0x0017);
			adSourceDescriptionKey[0] = (char) (adSourceDescriptionKey[15] ^ 0x0015);
			adSourceDescriptionKey[12] = (char) (adSourceDescriptionKey[8] ^ 0x0036);
			adSourceDescriptionKey[14] = (char) (adSourceDescriptionKey[0] ^ 0x0011);
			adSourceDescriptionKey[4] = (char) (adSourceDescriptionKey[13] ^ 0x001C);
			adSourceDescriptionKey[11] = (char) (adSourceDescriptionKey[5] ^ 0x0011);
			adSourceDescriptionKey[6] = (char) (adSourceDescriptionKey[8] ^ 0x0027);
			adSourceDescriptionKey[3] = (char) (adSourceDescriptionKey[5] ^ 0x001D);
			adSourceDescriptionKey[18] = (char) (adSourceDescriptionKey[15] ^ 0x001A);
			adSourceDescriptionKey[16] = (char) (adSourceDescriptionKey[6] ^ 0x000A);
			adSourceDescriptionKey[17] = (char) (adSourceDescriptionKey[13] ^ 0x0006);
			adSourceDescriptionKey[10] = (char) (adSourceDescriptionKey[5] ^ 0x0001);
			adSourceDescriptionKey[1] = (char) (adSourceDescriptionKey[11] ^ 0x0007);
			adSourceDescriptionKey[2] = (char) (adSourceDescriptionKey[0] ^ 0x0032);
			adSourceDescriptionKey[9] = (char) (adSourceDescriptionKey[6] ^ 0x0006);
			JsonUtils.putValue(jsonObject, new String(adSourceDescriptionKey).intern(), mdlAdBaseInfo.adSourceDescription);
		}
		// The operation type is written only when non-zero.
		if (mdlAdBaseInfo.adOperationType != 0) {
			char[] adOperationTypeKey = new char[15];
			adOperationTypeKey[4] = (char) (0x61DC ^ 0x61B9);
			adOperationTypeKey[3] = (char) (adOperationTypeKey[4] ^ 0x0015);
			adOperationTypeKey[1] = (char) (adOperationTypeKey[4] ^ 0x0001);
			adOperationTypeKey[6] = (char) (adOperationTypeKey[3] ^ 0x0011);
			adOperationTypeKey[13] = (char) (adOperationTypeKey[3] ^ 0x0000);
			adOperationTypeKey[14] = (char) (adOperationTypeKey[3] ^ 0x0015);
			adOperationTypeKey[0] = (char) (adOperationTypeKey[13] ^ 0x0011);
			adOperationTypeKey[11] = (char) (adOperationTypeKey[4] ^ 0x0031);
			adOperationTypeKey[7] = (char) (adOperationTypeKey[13] ^ 0x0004);
			adOperationTypeKey[12] = (char) (adOperationTypeKey[13] ^ 0x0009);
			adOperationTypeKey[2] = (char) (adOperationTypeKey[13] ^ 0x003F);
			adOperationTypeKey[8] = (char) (adOperationTypeKey[0] ^ 0x0008);
			adOperationTypeKey[5] = (char) (adOperationTypeKey[1] ^ 0x0016);
			adOperationTypeKey[10] = (char) (adOperationTypeKey[6] ^ 0x000F);
			adOperationTypeKey[9] = (char) (adOperationTypeKey[11] ^ 0x003B);
			JsonUtils.putValue(jsonObject, new String(adOperationTypeKey).intern(), mdlAdBaseInfo.adOperationType);
		}
		// The action description is written only when present.
		if (mdlAdBaseInfo.adActionDescription != null && !mdlAdBaseInfo.adActionDescription.equals(emptyString)) {
			char[] adActionDescriptionKey = new char[19];
			adActionDescriptionKey[7] = (char) (0xFFFFEF0E ^ 0xFFFFEF60);
			adActionDescriptionKey[3] = (char) (adActionDescriptionKey[7] ^ 0x000D);
			adActionDescriptionKey[14] = (char) (adActionDescriptionKey[7] ^ 0x001E);
			adActionDescriptionKey[1] = (char) (adActionDescriptionKey[3] ^ 0x0007);
			adActionDescriptionKey[10] = (char) (adActionDescriptionKey[1] ^ 0x0017);
			adActionDescriptionKey[18] = (char) (adActionDescriptionKey[10] ^ 0x001D);
			adActionDescriptionKey[2] = (char) (adActionDescriptionKey[14] ^ 0x0031);
			adActionDescriptionKey[12] = (char) (adActionDescriptionKey[14] ^ 0x0002);
			adActionDescriptionKey[13] = (char) (adActionDescriptionKey[2] ^ 0x0028);
			adActionDescriptionKey[9] = (char) (adActionDescriptionKey[13] ^ 0x000C);
			adActionDescriptionKey[5] = (char) (adActionDescriptionKey[13] ^ 0x0000);
			adActionDescriptionKey[15] = (char) (adActionDescriptionKey[5] ^ 0x001D);
			adActionDescriptionKey[4] = (char) (adActionDescriptionKey[1] ^ 0x0010);
			adActionDescriptionKey[8] = (char) (adActionDescriptionKey[3] ^ 0x0027);
			adActionDescriptionKey[17] = (char) (adActionDescriptionKey[4] ^ 0x001B);
			adActionDescriptionKey[16] = (char) (adActionDescriptionKey[3] ^ 0x000A);
			adActionDescriptionKey[6] = (char) (adActionDescriptionKey[16] ^ 0x0006);
			adActionDescriptionKey[0] = (char) (adActionDescriptionKey[7] ^ 0x000F);
			adActionDescriptionKey[11] = (char) (adActionDescriptionKey[7] ^ 0x000D);
			JsonUtils.putValue(jsonObject, new String(adActionDescriptionKey).intern(), mdlAdBaseInfo.adActionDescription);
		}
		// The bar colour text is written only when present.
		if (mdlAdBaseInfo.adActionBarColor != null && !mdlAdBaseInfo.adActionBarColor.equals(emptyString)) {
			char[] adActionBarColorKey = new char[16];
			adActionBarColorKey[14] = (char) (0x4447 ^ 0x4428);
			adActionBarColorKey[8] = (char) (adActionBarColorKey[14] ^ 0x002D);
			adActionBarColorKey[5] = (char) (adActionBarColorKey[8] ^ 0x002B);
			adActionBarColorKey[12] = (char) (adActionBarColorKey[14] ^ 0x0000);
			adActionBarColorKey[0] = (char) (adActionBarColorKey[12] ^ 0x000E);
			adActionBarColorKey[11] = (char) (adActionBarColorKey[0] ^ 0x0022);
			adActionBarColorKey[4] = (char) (adActionBarColorKey[5] ^ 0x001D);
			adActionBarColorKey[2] = (char) (adActionBarColorKey[14] ^ 0x002E);
			adActionBarColorKey[9] = (char) (adActionBarColorKey[11] ^ 0x0022);
			adActionBarColorKey[3] = (char) (adActionBarColorKey[0] ^ 0x0002);
			adActionBarColorKey[1] = (char) (adActionBarColorKey[5] ^ 0x000D);
			adActionBarColorKey[10] = (char) (adActionBarColorKey[14] ^ 0x001D);
			adActionBarColorKey[7] = (char) (adActionBarColorKey[2] ^ 0x002F);
			adActionBarColorKey[13] = (char) (adActionBarColorKey[10] ^ 0x001E);
			adActionBarColorKey[6] = (char) (adActionBarColorKey[2] ^ 0x002E);
			adActionBarColorKey[15] = (char) (adActionBarColorKey[11] ^ 0x0031);
			JsonUtils.putValue(jsonObject, new String(adActionBarColorKey).intern(), mdlAdBaseInfo.adActionBarColor);
		}
		// Duration 0 is omitted and read back as 0.
		if (mdlAdBaseInfo.adShowDuration != 0) {
			char[] adShowDurationKey = new char[14];
			adShowDurationKey[12] = (char) (0x6502 ^ 0x656D);
			adShowDurationKey[7] = (char) (adShowDurationKey[12] ^ 0x001A);
			adShowDurationKey[13] = (char) (adShowDurationKey[7] ^ 0x001B);
			adShowDurationKey[0] = (char) (adShowDurationKey[12] ^ 0x000E);
			adShowDurationKey[5] = (char) (adShowDurationKey[13] ^ 0x0019);
			adShowDurationKey[11] = (char) (adShowDurationKey[13] ^ 0x0007);
			adShowDurationKey[2] = (char) (adShowDurationKey[7] ^ 0x0026);
			adShowDurationKey[8] = (char) (adShowDurationKey[5] ^ 0x0005);
			adShowDurationKey[6] = (char) (adShowDurationKey[8] ^ 0x0036);
			adShowDurationKey[9] = (char) (adShowDurationKey[2] ^ 0x0032);
			adShowDurationKey[1] = (char) (adShowDurationKey[6] ^ 0x0020);
			adShowDurationKey[4] = (char) (adShowDurationKey[5] ^ 0x0018);
			adShowDurationKey[10] = (char) (adShowDurationKey[9] ^ 0x0015);
			adShowDurationKey[3] = (char) (adShowDurationKey[12] ^ 0x0007);
			JsonUtils.putValue(jsonObject, new String(adShowDurationKey).intern(), mdlAdBaseInfo.adShowDuration);
		}
		// appName is written only when present, independent of realAppName.
		if (mdlAdBaseInfo.appName != null && !mdlAdBaseInfo.appName.equals(emptyString)) {
			char[] appNameKey = new char[7];
			appNameKey[1] = (char) (0x4E5A ^ 0x4E2A);
			appNameKey[4] = (char) (appNameKey[1] ^ 0x0011);
			appNameKey[3] = (char) (appNameKey[4] ^ 0x002F);
			appNameKey[5] = (char) (appNameKey[3] ^ 0x0023);
			appNameKey[6] = (char) (appNameKey[4] ^ 0x0004);
			appNameKey[2] = (char) (appNameKey[4] ^ 0x0011);
			appNameKey[0] = (char) (appNameKey[5] ^ 0x000C);
			JsonUtils.putValue(jsonObject, new String(appNameKey).intern(), mdlAdBaseInfo.appName);
		}
		// realAppName is written only when present.
		if (mdlAdBaseInfo.realAppName != null && !mdlAdBaseInfo.realAppName.equals(emptyString)) {
			char[] realAppNameKey = new char[11];
			realAppNameKey[9] = (char) (0x18B8 ^ 0x18D5);
			realAppNameKey[3] = (char) (realAppNameKey[9] ^ 0x0001);
			realAppNameKey[8] = (char) (realAppNameKey[3] ^ 0x000D);
			realAppNameKey[10] = (char) (realAppNameKey[9] ^ 0x0008);
			realAppNameKey[0] = (char) (realAppNameKey[10] ^ 0x0017);
			realAppNameKey[4] = (char) (realAppNameKey[9] ^ 0x002C);
			realAppNameKey[2] = (char) (realAppNameKey[0] ^ 0x0013);
			realAppNameKey[7] = (char) (realAppNameKey[9] ^ 0x0023);
			realAppNameKey[5] = (char) (realAppNameKey[4] ^ 0x0031);
			realAppNameKey[1] = (char) (realAppNameKey[3] ^ 0x0009);
			realAppNameKey[6] = (char) (realAppNameKey[10] ^ 0x0015);
			JsonUtils.putValue(jsonObject, new String(realAppNameKey).intern(), mdlAdBaseInfo.realAppName);
		}
		// The icon address is written only when present.
		if (mdlAdBaseInfo.appIconUrl != null && !mdlAdBaseInfo.appIconUrl.equals(emptyString)) {
			char[] appIconUrlKey = new char[10];
			appIconUrlKey[9] = (char) (0x253D ^ 0x2551);
			appIconUrlKey[8] = (char) (appIconUrlKey[9] ^ 0x001E);
			appIconUrlKey[1] = (char) (appIconUrlKey[9] ^ 0x001C);
			appIconUrlKey[0] = (char) (appIconUrlKey[9] ^ 0x000D);
			appIconUrlKey[3] = (char) (appIconUrlKey[1] ^ 0x0039);
			appIconUrlKey[4] = (char) (appIconUrlKey[1] ^ 0x0013);
			appIconUrlKey[7] = (char) (appIconUrlKey[3] ^ 0x001C);
			appIconUrlKey[5] = (char) (appIconUrlKey[1] ^ 0x001F);
			appIconUrlKey[6] = (char) (appIconUrlKey[7] ^ 0x003B);
			appIconUrlKey[2] = (char) (appIconUrlKey[0] ^ 0x0011);
			JsonUtils.putValue(jsonObject, new String(appIconUrlKey).intern(), mdlAdBaseInfo.appIconUrl);
		}
		// The package name is written only when present.
		if (mdlAdBaseInfo.appPackageName != null && !mdlAdBaseInfo.appPackageName.equals(emptyString)) {
			char[] appPackageNameKey = new char[14];
			appPackageNameKey[4] = (char) (0x280C ^ 0x286D);
			appPackageNameKey[9] = (char) (appPackageNameKey[4] ^ 0x0004);
			appPackageNameKey[11] = (char) (appPackageNameKey[9] ^ 0x0004);
			appPackageNameKey[10] = (char) (appPackageNameKey[4] ^ 0x002F);
			appPackageNameKey[3] = (char) (appPackageNameKey[9] ^ 0x0035);
			appPackageNameKey[2] = (char) (appPackageNameKey[4] ^ 0x0011);
			appPackageNameKey[1] = (char) (appPackageNameKey[9] ^ 0x0015);
			appPackageNameKey[8] = (char) (appPackageNameKey[4] ^ 0x0006);
			appPackageNameKey[0] = (char) (appPackageNameKey[3] ^ 0x0031);
			appPackageNameKey[7] = (char) (appPackageNameKey[3] ^ 0x0031);
			appPackageNameKey[6] = (char) (appPackageNameKey[4] ^ 0x000A);
			appPackageNameKey[12] = (char) (appPackageNameKey[11] ^ 0x000C);
			appPackageNameKey[5] = (char) (appPackageNameKey[7] ^ 0x0002);
			appPackageNameKey[13] = (char) (appPackageNameKey[11] ^ 0x0004);
			JsonUtils.putValue(jsonObject, new String(appPackageNameKey).intern(), mdlAdBaseInfo.appPackageName);
		}
		// The score is written as an int only when non-zero.
		if (mdlAdBaseInfo.appScore != 0) {
			char[] appScoreKey = new char[8];
			appScoreKey[0] = (char) (0xFFFFDB39 ^ 0xFFFFDB58);
			appScoreKey[4] = (char) (appScoreKey[0] ^ 0x0002);
			appScoreKey[6] = (char) (appScoreKey[0] ^ 0x0013);
			appScoreKey[5] = (char) (appScoreKey[6] ^ 0x001D);
			appScoreKey[3] = (char) (appScoreKey[0] ^ 0x0032);
			appScoreKey[2] = (char) (appScoreKey[0] ^ 0x0011);
			appScoreKey[1] = (char) (appScoreKey[3] ^ 0x0023);
			appScoreKey[7] = (char) (appScoreKey[3] ^ 0x0036);
			JsonUtils.putValue(jsonObject, new String(appScoreKey).intern(), mdlAdBaseInfo.appScore);
		}
		// The download-count text is written only when present.
		if (mdlAdBaseInfo.appDownloadCountDesc != null && !mdlAdBaseInfo.appDownloadCountDesc.equals(emptyString)) {
			char[] appDownloadCountDescKey = new char[20];
			appDownloadCountDescKey[10] = (char) (0xFFFFFA64 ^ 0xFFFFFA00);
			appDownloadCountDescKey[6] = (char) (appDownloadCountDescKey[10] ^ 0x000A);
			appDownloadCountDescKey[13] = (char) (appDownloadCountDescKey[10] ^ 0x0011);
			appDownloadCountDescKey[11] = (char) (appDownloadCountDescKey[10] ^ 0x0027);
			appDownloadCountDescKey[7] = (char) (appDownloadCountDescKey[11] ^ 0x002F);
			appDownloadCountDescKey[18] = (char) (appDownloadCountDescKey[13] ^ 0x0006);
			appDownloadCountDescKey[16] = (char) (appDownloadCountDescKey[13] ^ 0x0031);
			appDownloadCountDescKey[19] = (char) (appDownloadCountDescKey[13] ^ 0x0016);
			appDownloadCountDescKey[12] = (char) (appDownloadCountDescKey[13] ^ 0x001A);
			appDownloadCountDescKey[5] = (char) (appDownloadCountDescKey[16] ^ 0x0033);
			appDownloadCountDescKey[2] = (char) (appDownloadCountDescKey[5] ^ 0x0007);
			appDownloadCountDescKey[17] = (char) (appDownloadCountDescKey[16] ^ 0x0021);
			appDownloadCountDescKey[1] = (char) (appDownloadCountDescKey[6] ^ 0x001E);
			appDownloadCountDescKey[0] = (char) (appDownloadCountDescKey[18] ^ 0x0012);
			appDownloadCountDescKey[15] = (char) (appDownloadCountDescKey[7] ^ 0x0018);
			appDownloadCountDescKey[4] = (char) (appDownloadCountDescKey[15] ^ 0x001B);
			appDownloadCountDescKey[14] = (char) (appDownloadCountDescKey[2] ^ 0x001E);
			appDownloadCountDescKey[8] = (char) (appDownloadCountDescKey[1] ^ 0x001F);
			appDownloadCountDescKey[9] = (char) (appDownloadCountDescKey[8] ^ 0x000E);
			appDownloadCountDescKey[3] = (char) (appDownloadCountDescKey[13] ^ 0x0031);
			JsonUtils.putValue(jsonObject, new String(appDownloadCountDescKey).intern(), mdlAdBaseInfo.appDownloadCountDesc);
		}
		// The category is written only when present.
		if (mdlAdBaseInfo.appCategory != null && !mdlAdBaseInfo.appCategory.equals(emptyString)) {
			char[] appCategoryKey = new char[11];
			appCategoryKey[6] = (char) (0xFFFF9418 ^ 0xFFFF947D);
			appCategoryKey[0] = (char) (appCategoryKey[6] ^ 0x0004);
			appCategoryKey[4] = (char) (appCategoryKey[0] ^ 0x0000);
			appCategoryKey[9] = (char) (appCategoryKey[6] ^ 0x0017);
			appCategoryKey[1] = (char) (appCategoryKey[9] ^ 0x0002);
			appCategoryKey[2] = (char) (appCategoryKey[0] ^ 0x0011);
			appCategoryKey[5] = (char) (appCategoryKey[6] ^ 0x0011);
			appCategoryKey[7] = (char) (appCategoryKey[2] ^ 0x0017);
			appCategoryKey[3] = (char) (appCategoryKey[1] ^ 0x0033);
			appCategoryKey[8] = (char) (appCategoryKey[3] ^ 0x002C);
			appCategoryKey[10] = (char) (appCategoryKey[4] ^ 0x0018);
			JsonUtils.putValue(jsonObject, new String(appCategoryKey).intern(), mdlAdBaseInfo.appCategory);
		}
		// The version text is written only when present.
		if (mdlAdBaseInfo.appVersion != null && !mdlAdBaseInfo.appVersion.equals(emptyString)) {
			char[] appVersionKey = new char[10];
			appVersionKey[5] = (char) (0xFFFFBFDE ^ 0xFFFFBFAC);
			appVersionKey[7] = (char) (appVersionKey[5] ^ 0x001B);
			appVersionKey[6] = (char) (appVersionKey[5] ^ 0x0001);
			appVersionKey[8] = (char) (appVersionKey[6] ^ 0x001C);
			appVersionKey[2] = (char) (appVersionKey[6] ^ 0x0003);
			appVersionKey[0] = (char) (appVersionKey[2] ^ 0x0011);
			appVersionKey[3] = (char) (appVersionKey[5] ^ 0x0024);
			appVersionKey[9] = (char) (appVersionKey[5] ^ 0x001C);
			appVersionKey[4] = (char) (appVersionKey[3] ^ 0x0033);
			appVersionKey[1] = (char) (appVersionKey[5] ^ 0x0002);
			JsonUtils.putValue(jsonObject, new String(appVersionKey).intern(), mdlAdBaseInfo.appVersion);
		}
		// The corporation name is written only when present.
		if (mdlAdBaseInfo.corporationName != null && !mdlAdBaseInfo.corporationName.equals(emptyString)) {
			char[] corporationNameKey = new char[15];
			corporationNameKey[10] = (char) (0xFFFFECD6 ^ 0xFFFFECB8);
			corporationNameKey[0] = (char) (corporationNameKey[10] ^ 0x000D);
			corporationNameKey[4] = (char) (corporationNameKey[10] ^ 0x0001);
			corporationNameKey[12] = (char) (corporationNameKey[0] ^ 0x0002);
			corporationNameKey[13] = (char) (corporationNameKey[12] ^ 0x000C);
			corporationNameKey[14] = (char) (corporationNameKey[12] ^ 0x0004);
			corporationNameKey[7] = (char) (corporationNameKey[0] ^ 0x0017);
			corporationNameKey[2] = (char) (corporationNameKey[14] ^ 0x0017);
			corporationNameKey[8] = (char) (corporationNameKey[4] ^ 0x0006);
			corporationNameKey[9] = (char) (corporationNameKey[12] ^ 0x000E);
			corporationNameKey[3] = (char) (corporationNameKey[2] ^ 0x0002);
			corporationNameKey[5] = (char) (corporationNameKey[8] ^ 0x001B);
			corporationNameKey[1] = (char) (corporationNameKey[2] ^ 0x001D);
			corporationNameKey[6] = (char) (corporationNameKey[0] ^ 0x0002);
			corporationNameKey[11] = (char) (corporationNameKey[6] ^ 0x002F);
			JsonUtils.putValue(jsonObject, new String(corporationNameKey).intern(), mdlAdBaseInfo.corporationName);
		}
		// The package size is written as a long only when non-zero.
		if (mdlAdBaseInfo.packageSize != 0) {
			char[] packageSizeKey = new char[11];
			packageSizeKey[9] = (char) (0x3DF6 ^ 0x3D8C);
			packageSizeKey[7] = (char) (packageSizeKey[9] ^ 0x0029);
			packageSizeKey[2] = (char) (packageSizeKey[7] ^ 0x0030);
			packageSizeKey[0] = (char) (packageSizeKey[7] ^ 0x0023);
			packageSizeKey[4] = (char) (packageSizeKey[0] ^ 0x0011);
			packageSizeKey[1] = (char) (packageSizeKey[9] ^ 0x001B);
			packageSizeKey[10] = (char) (packageSizeKey[7] ^ 0x0036);
			packageSizeKey[5] = (char) (packageSizeKey[1] ^ 0x0006);
			packageSizeKey[8] = (char) (packageSizeKey[9] ^ 0x0013);
			packageSizeKey[6] = (char) (packageSizeKey[9] ^ 0x001F);
			packageSizeKey[3] = (char) (packageSizeKey[7] ^ 0x0038);
			JsonUtils.putValue(jsonObject, new String(packageSizeKey).intern(), mdlAdBaseInfo.packageSize);
		}
		// The image list key has no guard, so the list is passed to JsonUtils.putValue even when
		// it is empty.
		char[] appImageUrlKey = new char[11];
		appImageUrlKey[6] = (char) (0xFFFFFAD4 ^ 0xFFFFFAB3);
		appImageUrlKey[1] = (char) (appImageUrlKey[6] ^ 0x0017);
		appImageUrlKey[8] = (char) (appImageUrlKey[6] ^ 0x0032);
		appImageUrlKey[10] = (char) (appImageUrlKey[6] ^ 0x000B);
		appImageUrlKey[3] = (char) (appImageUrlKey[8] ^ 0x001C);
		appImageUrlKey[0] = (char) (appImageUrlKey[1] ^ 0x0011);
		appImageUrlKey[9] = (char) (appImageUrlKey[3] ^ 0x003B);
		appImageUrlKey[4] = (char) (appImageUrlKey[6] ^ 0x000A);
		appImageUrlKey[5] = (char) (appImageUrlKey[6] ^ 0x0006);
		appImageUrlKey[2] = (char) (appImageUrlKey[5] ^ 0x0011);
		appImageUrlKey[7] = (char) (appImageUrlKey[4] ^ 0x0008);
		// What putValue does with a null or empty list is decided by JsonUtils; this line always
		// calls it.
		JsonUtils.putValue(jsonObject, new String(appImageUrlKey).intern(), mdlAdBaseInfo.appImageUrl);
		// The image size model is written unconditionally through JsonUtils.putModel.
		char[] appImageSizeKey = new char[12];
		appImageSizeKey[3] = (char) (0xA91 ^ 0xAD8);
		appImageSizeKey[7] = (char) (appImageSizeKey[3] ^ 0x002C);
		appImageSizeKey[9] = (char) (appImageSizeKey[3] ^ 0x0020);
		appImageSizeKey[0] = (char) (appImageSizeKey[7] ^ 0x0004);
		appImageSizeKey[2] = (char) (appImageSizeKey[0] ^ 0x0011);
		appImageSizeKey[8] = (char) (appImageSizeKey[3] ^ 0x001A);
		appImageSizeKey[10] = (char) (appImageSizeKey[2] ^ 0x000A);
		appImageSizeKey[4] = (char) (appImageSizeKey[10] ^ 0x0017);
		appImageSizeKey[11] = (char) (appImageSizeKey[10] ^ 0x001F);
		appImageSizeKey[5] = (char) (appImageSizeKey[4] ^ 0x000C);
		appImageSizeKey[1] = (char) (appImageSizeKey[2] ^ 0x0000);
		appImageSizeKey[6] = (char) (appImageSizeKey[4] ^ 0x000A);
		// putModel receives the MaterialSize object, which parseAdBaseInfo always sets to a new
		// instance.
		JsonUtils.putModel(jsonObject, new String(appImageSizeKey).intern(), mdlAdBaseInfo.appImageSize);
		// The app description is written only when present.
		if (mdlAdBaseInfo.appDescription != null && !mdlAdBaseInfo.appDescription.equals(emptyString)) {
			char[] appDescriptionKey = new char[14];
			appDescriptionKey[9] = (char) (0xFFFFBFD3 ^ 0xFFFFBFA3);
			appDescriptionKey[5] = (char) (appDescriptionKey[9] ^ 0x0003);
			appDescriptionKey[6] = (char) (appDescriptionKey[9] ^ 0x0013);
			appDescriptionKey[3] = (char) (appDescriptionKey[6] ^ 0x0027);
			appDescriptionKey[1] = (char) (appDescriptionKey[6] ^ 0x0013);
			appDescriptionKey[2] = (char) (appDescriptionKey[6] ^ 0x0013);
			appDescriptionKey[11] = (char) (appDescriptionKey[5] ^ 0x001A);
			appDescriptionKey[12] = (char) (appDescriptionKey[6] ^ 0x000C);
			appDescriptionKey[4] = (char) (appDescriptionKey[2] ^ 0x0015);
			appDescriptionKey[0] = (char) (appDescriptionKey[12] ^ 0x000E);
			appDescriptionKey[10] = (char) (appDescriptionKey[2] ^ 0x0004);
			appDescriptionKey[7] = (char) (appDescriptionKey[9] ^ 0x0002);
			appDescriptionKey[13] = (char) (appDescriptionKey[0] ^ 0x000F);
			appDescriptionKey[8] = (char) (appDescriptionKey[6] ^ 0x000A);
			JsonUtils.putValue(jsonObject, new String(appDescriptionKey).intern(), mdlAdBaseInfo.appDescription);
		}
		// The skip flag is written only when non-zero.
		if (mdlAdBaseInfo.enableSkipAd != 0) {
			char[] enableSkipAdKey = new char[12];
			enableSkipAdKey[2] = (char) (0x6B1A ^ 0x6B7B);
			enableSkipAdKey[3] = (char) (enableSkipAdKey[2] ^ 0x0003);
			enableSkipAdKey[6] = (char) (enableSkipAdKey[2] ^ 0x0032);
			enableSkipAdKey[9] = (char) (enableSkipAdKey[6] ^ 0x0023);
			enableSkipAdKey[7] = (char) (enableSkipAdKey[9] ^ 0x001B);
			enableSkipAdKey[0] = (char) (enableSkipAdKey[9] ^ 0x0015);
			enableSkipAdKey[4] = (char) (enableSkipAdKey[3] ^ 0x000E);
			enableSkipAdKey[1] = (char) (enableSkipAdKey[3] ^ 0x000C);
			enableSkipAdKey[8] = (char) (enableSkipAdKey[2] ^ 0x0008);
			enableSkipAdKey[10] = (char) (enableSkipAdKey[0] ^ 0x0024);
			enableSkipAdKey[5] = (char) (enableSkipAdKey[0] ^ 0x0000);
			enableSkipAdKey[11] = (char) (enableSkipAdKey[8] ^ 0x000D);
			JsonUtils.putValue(jsonObject, new String(enableSkipAdKey).intern(), mdlAdBaseInfo.enableSkipAd);
		}
		// The four cache fields are written with no zero check. If a 0 were omitted, the parser
		// would substitute its fallback instead of 0, so writing them always keeps the stored
		// value.
		char[] adCacheSwitchKey = new char[13];
		adCacheSwitchKey[6] = (char) (0x6023 ^ 0x6046);
		adCacheSwitchKey[4] = (char) (adCacheSwitchKey[6] ^ 0x0006);
		adCacheSwitchKey[9] = (char) (adCacheSwitchKey[6] ^ 0x000C);
		adCacheSwitchKey[0] = (char) (adCacheSwitchKey[9] ^ 0x0008);
		adCacheSwitchKey[10] = (char) (adCacheSwitchKey[0] ^ 0x0015);
		adCacheSwitchKey[11] = (char) (adCacheSwitchKey[9] ^ 0x000A);
		adCacheSwitchKey[2] = (char) (adCacheSwitchKey[11] ^ 0x0020);
		adCacheSwitchKey[3] = (char) (adCacheSwitchKey[4] ^ 0x0002);
		adCacheSwitchKey[7] = (char) (adCacheSwitchKey[10] ^ 0x0027);
		adCacheSwitchKey[5] = (char) (adCacheSwitchKey[4] ^ 0x000B);
		adCacheSwitchKey[1] = (char) (adCacheSwitchKey[6] ^ 0x0001);
		adCacheSwitchKey[8] = (char) (adCacheSwitchKey[9] ^ 0x001E);
		adCacheSwitchKey[12] = (char) (adCacheSwitchKey[4] ^ 0x000B);
		// adCacheSwitch is written even when 0.
		JsonUtils.putValue(jsonObject, new String(adCacheSwitchKey).intern(), mdlAdBaseInfo.adCacheSwitch);
		// Key for adCacheSecond on the write side, thirteen slots seeded from slot 6.
		char[] adCacheSecondKey = new char[13];
		adCacheSecondKey[6] = (char) (0x2B0D ^ 0x2B68);
		adCacheSecondKey[8] = (char) (adCacheSecondKey[6] ^ 0x0000);
		adCacheSecondKey[12] = (char) (adCacheSecondKey[6] ^ 0x0001);
		adCacheSecondKey[7] = (char) (adCacheSecondKey[6] ^ 0x0036);
		adCacheSecondKey[1] = (char) (adCacheSecondKey[12] ^ 0x0000);
		adCacheSecondKey[3] = (char) (adCacheSecondKey[6] ^ 0x0004);
		adCacheSecondKey[5] = (char) (adCacheSecondKey[6] ^ 0x000D);
		adCacheSecondKey[4] = (char) (adCacheSecondKey[12] ^ 0x0007);
		adCacheSecondKey[0] = (char) (adCacheSecondKey[12] ^ 0x0005);
		adCacheSecondKey[9] = (char) (adCacheSecondKey[1] ^ 0x0007);
		adCacheSecondKey[2] = (char) (adCacheSecondKey[0] ^ 0x0022);
		adCacheSecondKey[11] = (char) (adCacheSecondKey[3] ^ 0x000F);
		adCacheSecondKey[10] = (char) (adCacheSecondKey[9] ^ 0x000C);
		// The long is written even when 0, so the parser keeps it instead of using its four-digit
		// fallback.
		JsonUtils.putValue(jsonObject, new String(adCacheSecondKey).intern(), mdlAdBaseInfo.adCacheSecond);
		// Key for adCacheStrategy on the write side, fifteen slots seeded from slot 7.
		char[] adCacheStrategyKey = new char[15];
		adCacheStrategyKey[7] = (char) (0xFFFFE720 ^ 0xFFFFE773);
		adCacheStrategyKey[1] = (char) (adCacheStrategyKey[7] ^ 0x0037);
		adCacheStrategyKey[9] = (char) (adCacheStrategyKey[1] ^ 0x0016);
		adCacheStrategyKey[12] = (char) (adCacheStrategyKey[7] ^ 0x0036);
		adCacheStrategyKey[6] = (char) (adCacheStrategyKey[7] ^ 0x0036);
		adCacheStrategyKey[10] = (char) (adCacheStrategyKey[6] ^ 0x0004);
		adCacheStrategyKey[2] = (char) (adCacheStrategyKey[7] ^ 0x0010);
		adCacheStrategyKey[5] = (char) (adCacheStrategyKey[10] ^ 0x0009);
		adCacheStrategyKey[13] = (char) (adCacheStrategyKey[2] ^ 0x0024);
		adCacheStrategyKey[14] = (char) (adCacheStrategyKey[7] ^ 0x002A);
		adCacheStrategyKey[4] = (char) (adCacheStrategyKey[6] ^ 0x0006);
		adCacheStrategyKey[8] = (char) (adCacheStrategyKey[4] ^ 0x0017);
		adCacheStrategyKey[0] = (char) (adCacheStrategyKey[6] ^ 0x0004);
		adCacheStrategyKey[3] = (char) (adCacheStrategyKey[1] ^ 0x0005);
		adCacheStrategyKey[11] = (char) (adCacheStrategyKey[14] ^ 0x000D);
		// Always written, so the parser's fallback never replaces a stored value.
		JsonUtils.putValue(jsonObject, new String(adCacheStrategyKey).intern(), mdlAdBaseInfo.adCacheStrategy);
		// Key for adCacheSize on the write side, eleven slots seeded from slot 10.
		char[] adCacheSizeKey = new char[11];
		adCacheSizeKey[10] = (char) (0xFFFF94D6 ^ 0xFFFF94B3);
		adCacheSizeKey[7] = (char) (adCacheSizeKey[10] ^ 0x0036);
		adCacheSizeKey[8] = (char) (adCacheSizeKey[7] ^ 0x003A);
		adCacheSizeKey[2] = (char) (adCacheSizeKey[8] ^ 0x002A);
		adCacheSizeKey[0] = (char) (adCacheSizeKey[10] ^ 0x0004);
		adCacheSizeKey[4] = (char) (adCacheSizeKey[2] ^ 0x0020);
		adCacheSizeKey[1] = (char) (adCacheSizeKey[8] ^ 0x000D);
		adCacheSizeKey[3] = (char) (adCacheSizeKey[7] ^ 0x0032);
		adCacheSizeKey[6] = (char) (adCacheSizeKey[10] ^ 0x0000);
		adCacheSizeKey[5] = (char) (adCacheSizeKey[1] ^ 0x000C);
		adCacheSizeKey[9] = (char) (adCacheSizeKey[0] ^ 0x001B);
		// Always written, for the same reason as the other cache fields.
		JsonUtils.putValue(jsonObject, new String(adCacheSizeKey).intern(), mdlAdBaseInfo.adCacheSize);
		// Unlike the cache fields, skipSecond has no fallback on the parse side, so a zero can be
		// left out.
		if (mdlAdBaseInfo.skipSecond != 0) {
			char[] skipSecondKey = new char[10];
			skipSecondKey[1] = (char) (0xFFFFC517 ^ 0xFFFFC57C);
			skipSecondKey[8] = (char) (skipSecondKey[1] ^ 0x0005);
			skipSecondKey[6] = (char) (skipSecondKey[8] ^ 0x000D);
			skipSecondKey[4] = (char) (skipSecondKey[1] ^ 0x0038);
			skipSecondKey[3] = (char) (skipSecondKey[6] ^ 0x0013);
			skipSecondKey[0] = (char) (skipSecondKey[1] ^ 0x0018);
			skipSecondKey[9] = (char) (skipSecondKey[8] ^ 0x000A);
			skipSecondKey[2] = (char) (skipSecondKey[6] ^ 0x000A);
			skipSecondKey[5] = (char) (skipSecondKey[2] ^ 0x000C);
			skipSecondKey[7] = (char) (skipSecondKey[8] ^ 0x0001);
			JsonUtils.putValue(jsonObject, new String(skipSecondKey).intern(), mdlAdBaseInfo.skipSecond);
		}
		// ecpm is written only when non-zero.
		if (mdlAdBaseInfo.ecpm != 0) {
			char[] ecpmKey = new char[4];
			ecpmKey[2] = (char) (0xFFFFFD1C ^ 0xFFFFFD6C);
			ecpmKey[1] = (char) (ecpmKey[2] ^ 0x0013);
			ecpmKey[0] = (char) (ecpmKey[2] ^ 0x0015);
			ecpmKey[3] = (char) (ecpmKey[0] ^ 0x0008);
			JsonUtils.putValue(jsonObject, new String(ecpmKey).intern(), mdlAdBaseInfo.ecpm);
		}
		// videoPlayedNS is written only when present.
		if (mdlAdBaseInfo.videoPlayedNS != null && !mdlAdBaseInfo.videoPlayedNS.equals(emptyString)) {
			char[] videoPlayedNSKey = new char[13];
			videoPlayedNSKey[9] = (char) (0xFFFFBE8E ^ 0xFFFFBEEB);
			videoPlayedNSKey[0] = (char) (videoPlayedNSKey[9] ^ 0x0013);
			videoPlayedNSKey[1] = (char) (videoPlayedNSKey[9] ^ 0x000C);
			videoPlayedNSKey[4] = (char) (videoPlayedNSKey[9] ^ 0x000A);
			videoPlayedNSKey[12] = (char) (videoPlayedNSKey[0] ^ 0x0025);
			videoPlayedNSKey[7] = (char) (videoPlayedNSKey[9] ^ 0x0004);
			videoPlayedNSKey[8] = (char) (videoPlayedNSKey[4] ^ 0x0016);
			videoPlayedNSKey[6] = (char) (videoPlayedNSKey[8] ^ 0x0015);
			videoPlayedNSKey[11] = (char) (videoPlayedNSKey[9] ^ 0x002B);
			videoPlayedNSKey[2] = (char) (videoPlayedNSKey[7] ^ 0x0005);
			videoPlayedNSKey[3] = (char) (videoPlayedNSKey[4] ^ 0x000A);
			videoPlayedNSKey[10] = (char) (videoPlayedNSKey[12] ^ 0x0037);
			videoPlayedNSKey[5] = (char) (videoPlayedNSKey[0] ^ 0x0026);
			JsonUtils.putValue(jsonObject, new String(videoPlayedNSKey).intern(), mdlAdBaseInfo.videoPlayedNS);
		}
		// videoPlayedNSConfig is written only when present.
		if (mdlAdBaseInfo.videoPlayedNSConfig != null && !mdlAdBaseInfo.videoPlayedNSConfig.equals(emptyString)) {
			char[] videoPlayedNSConfigKey = new char[19];
			videoPlayedNSConfigKey[17] = (char) (0x137F ^ 0x1316);
			videoPlayedNSConfigKey[2] = (char) (videoPlayedNSConfigKey[17] ^ 0x000D);
			videoPlayedNSConfigKey[4] = (char) (videoPlayedNSConfigKey[17] ^ 0x0006);
			videoPlayedNSConfigKey[16] = (char) (videoPlayedNSConfigKey[4] ^ 0x0009);
			videoPlayedNSConfigKey[8] = (char) (videoPlayedNSConfigKey[4] ^ 0x0016);
			videoPlayedNSConfigKey[13] = (char) (videoPlayedNSConfigKey[8] ^ 0x003A);
			videoPlayedNSConfigKey[18] = (char) (videoPlayedNSConfigKey[8] ^ 0x001E);
			videoPlayedNSConfigKey[11] = (char) (videoPlayedNSConfigKey[17] ^ 0x0027);
			videoPlayedNSConfigKey[5] = (char) (videoPlayedNSConfigKey[13] ^ 0x0013);
			videoPlayedNSConfigKey[7] = (char) (videoPlayedNSConfigKey[16] ^ 0x0007);
			videoPlayedNSConfigKey[14] = (char) (videoPlayedNSConfigKey[11] ^ 0x0021);
			videoPlayedNSConfigKey[3] = (char) (videoPlayedNSConfigKey[8] ^ 0x001C);
			videoPlayedNSConfigKey[6] = (char) (videoPlayedNSConfigKey[3] ^ 0x0009);
			videoPlayedNSConfigKey[1] = (char) (videoPlayedNSConfigKey[14] ^ 0x0006);
			videoPlayedNSConfigKey[9] = (char) (videoPlayedNSConfigKey[3] ^ 0x0000);
			videoPlayedNSConfigKey[10] = (char) (videoPlayedNSConfigKey[1] ^ 0x000D);
			videoPlayedNSConfigKey[0] = (char) (videoPlayedNSConfigKey[17] ^ 0x001F);
			videoPlayedNSConfigKey[12] = (char) (videoPlayedNSConfigKey[8] ^ 0x002A);
			videoPlayedNSConfigKey[15] = (char) (videoPlayedNSConfigKey[16] ^ 0x0008);
			JsonUtils.putValue(jsonObject, new String(videoPlayedNSConfigKey).intern(), mdlAdBaseInfo.videoPlayedNSConfig);
		}
		// productName is written only when present.
		if (mdlAdBaseInfo.productName != null && !mdlAdBaseInfo.productName.equals(emptyString)) {
			char[] productNameKey = new char[11];
			productNameKey[8] = (char) (0xFFFFC2F3 ^ 0xFFFFC292);
			productNameKey[2] = (char) (productNameKey[8] ^ 0x000E);
			productNameKey[4] = (char) (productNameKey[2] ^ 0x001A);
			productNameKey[7] = (char) (productNameKey[8] ^ 0x002F);
			productNameKey[9] = (char) (productNameKey[4] ^ 0x0018);
			productNameKey[3] = (char) (productNameKey[2] ^ 0x000B);
			productNameKey[1] = (char) (productNameKey[8] ^ 0x0013);
			productNameKey[0] = (char) (productNameKey[9] ^ 0x001D);
			productNameKey[10] = (char) (productNameKey[9] ^ 0x0008);
			productNameKey[6] = (char) (productNameKey[9] ^ 0x0019);
			productNameKey[5] = (char) (productNameKey[9] ^ 0x000E);
			JsonUtils.putValue(jsonObject, new String(productNameKey).intern(), mdlAdBaseInfo.productName);
		}
		// mABParams must be non-null; parseAdBaseInfo always sets it. Its JSON is turned into
		// text, so the entry is a string holding JSON. The parser reads it with optString and
		// parses it again.
		String abParamsJson = mdlAdBaseInfo.mABParams.toJson().toString();
		char[] abParamsKey = new char[8];
		abParamsKey[4] = (char) (0xFFFFD9B9 ^ 0xFFFFD9D8);
		abParamsKey[5] = (char) (abParamsKey[4] ^ 0x0013);
		abParamsKey[7] = (char) (abParamsKey[5] ^ 0x001F);
		abParamsKey[3] = (char) (abParamsKey[5] ^ 0x0022);
		abParamsKey[0] = (char) (abParamsKey[4] ^ 0x0004);
		abParamsKey[2] = (char) (abParamsKey[0] ^ 0x0015);
		abParamsKey[6] = (char) (abParamsKey[2] ^ 0x0011);
		abParamsKey[1] = (char) (abParamsKey[4] ^ 0x0019);
		// Written with no emptiness check, so even a default ABParams produces an entry.
		JsonUtils.putValue(jsonObject, new String(abParamsKey).intern(), abParamsJson);
		// showUrl is written only when present.
		if (mdlAdBaseInfo.showUrl != null && !mdlAdBaseInfo.showUrl.equals(emptyString)) {
			char[] showUrlKey = new char[7];
			showUrlKey[1] = (char) (0x1CD7 ^ 0x1CBF);
			showUrlKey[3] = (char) (showUrlKey[1] ^ 0x001F);
			showUrlKey[0] = (char) (showUrlKey[3] ^ 0x0004);
			showUrlKey[2] = (char) (showUrlKey[3] ^ 0x0018);
			showUrlKey[5] = (char) (showUrlKey[0] ^ 0x0001);
			showUrlKey[6] = (char) (showUrlKey[1] ^ 0x0004);
			showUrlKey[4] = (char) (showUrlKey[6] ^ 0x0039);
			JsonUtils.putValue(jsonObject, new String(showUrlKey).intern(), mdlAdBaseInfo.showUrl);
		}
		// clickUrl is written only when present.
		if (mdlAdBaseInfo.clickUrl != null && !mdlAdBaseInfo.clickUrl.equals(emptyString)) {
			char[] clickUrlKey = new char[8];
			clickUrlKey[5] = (char) (0xC72 ^ 0xC27);
			clickUrlKey[2] = (char) (clickUrlKey[5] ^ 0x003C);
			clickUrlKey[1] = (char) (clickUrlKey[2] ^ 0x0005);
			clickUrlKey[6] = (char) (clickUrlKey[1] ^ 0x001E);
			clickUrlKey[4] = (char) (clickUrlKey[1] ^ 0x0007);
			clickUrlKey[0] = (char) (clickUrlKey[2] ^ 0x000A);
			clickUrlKey[7] = (char) (clickUrlKey[1] ^ 0x0000);
			clickUrlKey[3] = (char) (clickUrlKey[4] ^ 0x0008);
			JsonUtils.putValue(jsonObject, new String(clickUrlKey).intern(), mdlAdBaseInfo.clickUrl);
		}
		// convUrl is written only when present.
		if (mdlAdBaseInfo.convUrl != null && !mdlAdBaseInfo.convUrl.equals(emptyString)) {
			char[] convUrlKey = new char[7];
			convUrlKey[1] = (char) (0xFFFFDB57 ^ 0xFFFFDB38);
			convUrlKey[4] = (char) (convUrlKey[1] ^ 0x003A);
			convUrlKey[0] = (char) (convUrlKey[1] ^ 0x000C);
			convUrlKey[3] = (char) (convUrlKey[0] ^ 0x0015);
			convUrlKey[5] = (char) (convUrlKey[3] ^ 0x0004);
			convUrlKey[6] = (char) (convUrlKey[5] ^ 0x001E);
			convUrlKey[2] = (char) (convUrlKey[0] ^ 0x000D);
			JsonUtils.putValue(jsonObject, new String(convUrlKey).intern(), mdlAdBaseInfo.convUrl);
		}
		// adAttributeType is written only when non-zero.
		if (mdlAdBaseInfo.adAttributeType != 0) {
			char[] adAttributeTypeKey = new char[15];
			adAttributeTypeKey[9] = (char) (0x32D2 ^ 0x32A6);
			adAttributeTypeKey[6] = (char) (adAttributeTypeKey[9] ^ 0x001D);
			adAttributeTypeKey[4] = (char) (adAttributeTypeKey[6] ^ 0x001D);
			adAttributeTypeKey[13] = (char) (adAttributeTypeKey[6] ^ 0x0019);
			adAttributeTypeKey[12] = (char) (adAttributeTypeKey[9] ^ 0x000D);
			adAttributeTypeKey[11] = (char) (adAttributeTypeKey[6] ^ 0x003D);
			adAttributeTypeKey[7] = (char) (adAttributeTypeKey[11] ^ 0x0036);
			adAttributeTypeKey[8] = (char) (adAttributeTypeKey[9] ^ 0x0001);
			adAttributeTypeKey[14] = (char) (adAttributeTypeKey[9] ^ 0x0011);
			adAttributeTypeKey[10] = (char) (adAttributeTypeKey[7] ^ 0x0007);
			adAttributeTypeKey[1] = (char) (adAttributeTypeKey[6] ^ 0x000D);
			adAttributeTypeKey[3] = (char) (adAttributeTypeKey[13] ^ 0x0004);
			adAttributeTypeKey[0] = (char) (adAttributeTypeKey[8] ^ 0x0014);
			adAttributeTypeKey[5] = (char) (adAttributeTypeKey[8] ^ 0x0007);
			adAttributeTypeKey[2] = (char) (adAttributeTypeKey[9] ^ 0x0035);
			JsonUtils.putValue(jsonObject, new String(adAttributeTypeKey).intern(), mdlAdBaseInfo.adAttributeType);
		}
		// Key for apiExpParam on the write side, eleven slots seeded from slot 4. Slots 0 and 7
		// share one derivation.
		char[] apiExpParamKey = new char[11];
		apiExpParamKey[4] = (char) (0x3E72 ^ 0x3E0A);
		apiExpParamKey[2] = (char) (apiExpParamKey[4] ^ 0x0011);
		apiExpParamKey[5] = (char) (apiExpParamKey[2] ^ 0x0019);
		apiExpParamKey[9] = (char) (apiExpParamKey[5] ^ 0x0011);
		apiExpParamKey[3] = (char) (apiExpParamKey[9] ^ 0x0024);
		apiExpParamKey[10] = (char) (apiExpParamKey[5] ^ 0x001D);
		apiExpParamKey[1] = (char) (apiExpParamKey[5] ^ 0x0000);
		apiExpParamKey[0] = (char) (apiExpParamKey[2] ^ 0x0008);
		apiExpParamKey[8] = (char) (apiExpParamKey[10] ^ 0x001F);
		apiExpParamKey[7] = (char) (apiExpParamKey[2] ^ 0x0008);
		apiExpParamKey[6] = (char) (apiExpParamKey[10] ^ 0x003D);
		// The H5Config is written through putModel with no guard, just as appImageSize is.
		JsonUtils.putModel(jsonObject, new String(apiExpParamKey).intern(), mdlAdBaseInfo.apiExpParam);
		// taskType is written only when non-zero.
		if (mdlAdBaseInfo.taskType != 0) {
			char[] taskTypeKey = new char[8];
			taskTypeKey[1] = (char) (0x4043 ^ 0x4022);
			taskTypeKey[6] = (char) (taskTypeKey[1] ^ 0x0011);
			taskTypeKey[7] = (char) (taskTypeKey[6] ^ 0x0015);
			taskTypeKey[2] = (char) (taskTypeKey[6] ^ 0x0003);
			taskTypeKey[3] = (char) (taskTypeKey[7] ^ 0x000E);
			taskTypeKey[4] = (char) (taskTypeKey[2] ^ 0x0027);
			taskTypeKey[5] = (char) (taskTypeKey[7] ^ 0x001C);
			taskTypeKey[0] = (char) (taskTypeKey[7] ^ 0x0011);
			JsonUtils.putValue(jsonObject, new String(taskTypeKey).intern(), mdlAdBaseInfo.taskType);
		}
		// campaignType is written only when non-zero.
		if (mdlAdBaseInfo.campaignType != 0) {
			char[] campaignTypeKey = new char[12];
			campaignTypeKey[10] = (char) (0x51FD ^ 0x518D);
			campaignTypeKey[3] = (char) (campaignTypeKey[10] ^ 0x0000);
			campaignTypeKey[4] = (char) (campaignTypeKey[10] ^ 0x0011);
			campaignTypeKey[5] = (char) (campaignTypeKey[4] ^ 0x0008);
			campaignTypeKey[8] = (char) (campaignTypeKey[3] ^ 0x0024);
			campaignTypeKey[6] = (char) (campaignTypeKey[3] ^ 0x0017);
			campaignTypeKey[1] = (char) (campaignTypeKey[4] ^ 0x0000);
			campaignTypeKey[11] = (char) (campaignTypeKey[10] ^ 0x0015);
			campaignTypeKey[7] = (char) (campaignTypeKey[3] ^ 0x001E);
			campaignTypeKey[2] = (char) (campaignTypeKey[1] ^ 0x000C);
			campaignTypeKey[0] = (char) (campaignTypeKey[6] ^ 0x0004);
			campaignTypeKey[9] = (char) (campaignTypeKey[2] ^ 0x0014);
			JsonUtils.putValue(jsonObject, new String(campaignTypeKey).intern(), mdlAdBaseInfo.campaignType);
		}
		// itemType is written only when non-zero.
		if (mdlAdBaseInfo.itemType != 0) {
			char[] itemTypeKey = new char[8];
			itemTypeKey[0] = (char) (0xFFFFF296 ^ 0xFFFFF2FF);
			itemTypeKey[6] = (char) (itemTypeKey[0] ^ 0x0019);
			itemTypeKey[7] = (char) (itemTypeKey[0] ^ 0x000C);
			itemTypeKey[1] = (char) (itemTypeKey[6] ^ 0x0004);
			itemTypeKey[5] = (char) (itemTypeKey[6] ^ 0x0009);
			itemTypeKey[4] = (char) (itemTypeKey[6] ^ 0x0024);
			itemTypeKey[3] = (char) (itemTypeKey[5] ^ 0x0014);
			itemTypeKey[2] = (char) (itemTypeKey[5] ^ 0x001C);
			JsonUtils.putValue(jsonObject, new String(itemTypeKey).intern(), mdlAdBaseInfo.itemType);
		}
		// industryFirstLevelId is written only when non-zero.
		if (mdlAdBaseInfo.industryFirstLevelId != 0) {
			char[] industryFirstLevelIdKey = new char[20];
			industryFirstLevelIdKey[11] = (char) (0x3692 ^ 0x36E1);
			industryFirstLevelIdKey[1] = (char) (industryFirstLevelIdKey[11] ^ 0x001D);
			industryFirstLevelIdKey[18] = (char) (industryFirstLevelIdKey[11] ^ 0x003A);
			industryFirstLevelIdKey[14] = (char) (industryFirstLevelIdKey[11] ^ 0x0016);
			industryFirstLevelIdKey[10] = (char) (industryFirstLevelIdKey[11] ^ 0x0001);
			industryFirstLevelIdKey[8] = (char) (industryFirstLevelIdKey[14] ^ 0x0023);
			industryFirstLevelIdKey[0] = (char) (industryFirstLevelIdKey[1] ^ 0x0007);
			industryFirstLevelIdKey[5] = (char) (industryFirstLevelIdKey[8] ^ 0x0032);
			industryFirstLevelIdKey[9] = (char) (industryFirstLevelIdKey[11] ^ 0x001A);
			industryFirstLevelIdKey[19] = (char) (industryFirstLevelIdKey[10] ^ 0x0016);
			industryFirstLevelIdKey[16] = (char) (industryFirstLevelIdKey[5] ^ 0x0011);
			industryFirstLevelIdKey[4] = (char) (industryFirstLevelIdKey[1] ^ 0x001D);
			industryFirstLevelIdKey[12] = (char) (industryFirstLevelIdKey[10] ^ 0x0006);
			industryFirstLevelIdKey[3] = (char) (industryFirstLevelIdKey[0] ^ 0x001C);
			industryFirstLevelIdKey[2] = (char) (industryFirstLevelIdKey[0] ^ 0x000D);
			industryFirstLevelIdKey[7] = (char) (industryFirstLevelIdKey[2] ^ 0x001D);
			industryFirstLevelIdKey[13] = (char) (industryFirstLevelIdKey[16] ^ 0x0029);
			industryFirstLevelIdKey[17] = (char) (industryFirstLevelIdKey[9] ^ 0x0005);
			industryFirstLevelIdKey[15] = (char) (industryFirstLevelIdKey[9] ^ 0x001F);
			industryFirstLevelIdKey[6] = (char) (industryFirstLevelIdKey[12] ^ 0x0006);
			JsonUtils.putValue(jsonObject, new String(industryFirstLevelIdKey).intern(), mdlAdBaseInfo.industryFirstLevelId);
		}
		// Only true is written. A false value is left out and read back as false by optBoolean.
		if (mdlAdBaseInfo.extraClickReward) {
			char[] extraClickRewardKey = new char[16];
			extraClickRewardKey[12] = (char) (0x507D ^ 0x500A);
			extraClickRewardKey[2] = (char) (extraClickRewardKey[12] ^ 0x0003);
			extraClickRewardKey[7] = (char) (extraClickRewardKey[12] ^ 0x001E);
			extraClickRewardKey[4] = (char) (extraClickRewardKey[7] ^ 0x0008);
			extraClickRewardKey[1] = (char) (extraClickRewardKey[7] ^ 0x0011);
			extraClickRewardKey[15] = (char) (extraClickRewardKey[1] ^ 0x001C);
			extraClickRewardKey[0] = (char) (extraClickRewardKey[4] ^ 0x0004);
			extraClickRewardKey[13] = (char) (extraClickRewardKey[7] ^ 0x0008);
			extraClickRewardKey[5] = (char) (extraClickRewardKey[15] ^ 0x0027);
			extraClickRewardKey[10] = (char) (extraClickRewardKey[2] ^ 0x0026);
			extraClickRewardKey[6] = (char) (extraClickRewardKey[1] ^ 0x0014);
			extraClickRewardKey[3] = (char) (extraClickRewardKey[7] ^ 0x001B);
			extraClickRewardKey[9] = (char) (extraClickRewardKey[13] ^ 0x000A);
			extraClickRewardKey[8] = (char) (extraClickRewardKey[13] ^ 0x0002);
			extraClickRewardKey[11] = (char) (extraClickRewardKey[5] ^ 0x0026);
			extraClickRewardKey[14] = (char) (extraClickRewardKey[2] ^ 0x0006);
			JsonUtils.putValue(jsonObject, new String(extraClickRewardKey).intern(), mdlAdBaseInfo.extraClickReward);
		}
		// Only a true proofread flag is written; an absent key reads back as false.
		if (mdlAdBaseInfo.enableClientProofreadTime) {
			char[] enableClientProofreadTimeKey = new char[25];
			enableClientProofreadTimeKey[5] = (char) (0xFFFFB89E ^ 0xFFFFB8FB);
			enableClientProofreadTimeKey[11] = (char) (enableClientProofreadTimeKey[5] ^ 0x0011);
			enableClientProofreadTimeKey[12] = (char) (enableClientProofreadTimeKey[11] ^ 0x0024);
			enableClientProofreadTimeKey[17] = (char) (enableClientProofreadTimeKey[11] ^ 0x0006);
			enableClientProofreadTimeKey[23] = (char) (enableClientProofreadTimeKey[5] ^ 0x0008);
			enableClientProofreadTimeKey[10] = (char) (enableClientProofreadTimeKey[17] ^ 0x001C);
			enableClientProofreadTimeKey[21] = (char) (enableClientProofreadTimeKey[10] ^ 0x003A);
			enableClientProofreadTimeKey[1] = (char) (enableClientProofreadTimeKey[21] ^ 0x003A);
			enableClientProofreadTimeKey[4] = (char) (enableClientProofreadTimeKey[21] ^ 0x0038);
			enableClientProofreadTimeKey[15] = (char) (enableClientProofreadTimeKey[11] ^ 0x001B);
			enableClientProofreadTimeKey[0] = (char) (enableClientProofreadTimeKey[4] ^ 0x0009);
			enableClientProofreadTimeKey[9] = (char) (enableClientProofreadTimeKey[1] ^ 0x000B);
			enableClientProofreadTimeKey[22] = (char) (enableClientProofreadTimeKey[0] ^ 0x000C);
			enableClientProofreadTimeKey[14] = (char) (enableClientProofreadTimeKey[5] ^ 0x000A);
			enableClientProofreadTimeKey[7] = (char) (enableClientProofreadTimeKey[12] ^ 0x003C);
			enableClientProofreadTimeKey[19] = (char) (enableClientProofreadTimeKey[9] ^ 0x0004);
			enableClientProofreadTimeKey[18] = (char) (enableClientProofreadTimeKey[1] ^ 0x000B);
			enableClientProofreadTimeKey[20] = (char) (enableClientProofreadTimeKey[15] ^ 0x000B);
			enableClientProofreadTimeKey[24] = (char) (enableClientProofreadTimeKey[7] ^ 0x0009);
			enableClientProofreadTimeKey[2] = (char) (enableClientProofreadTimeKey[22] ^ 0x0008);
			enableClientProofreadTimeKey[3] = (char) (enableClientProofreadTimeKey[0] ^ 0x0007);
			enableClientProofreadTimeKey[13] = (char) (enableClientProofreadTimeKey[12] ^ 0x0022);
			enableClientProofreadTimeKey[8] = (char) (enableClientProofreadTimeKey[4] ^ 0x0005);
			enableClientProofreadTimeKey[16] = (char) (enableClientProofreadTimeKey[4] ^ 0x000A);
			enableClientProofreadTimeKey[6] = (char) (enableClientProofreadTimeKey[17] ^ 0x0031);
			JsonUtils.putValue(jsonObject, new String(enableClientProofreadTimeKey).intern(), mdlAdBaseInfo.enableClientProofreadTime);
		}
		// Returns the same object that was filled, either the caller's or the new one created at
		// the start.
		return jsonObject;
	}

	/**
	 * Interface entry for reading. The model must be an AdInfo.AdBaseInfo, or the cast fails
	 * before any field is read.
	 */
	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		// Delegates to the static reader. A null jsonObject leaves the model unchanged.
		parseAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, jsonObject);
	}

	/**
	 * Interface entry for writing. It casts the model the same way and returns the filled object.
	 */
	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		// The object built or filled by buildAdBaseJson is returned unchanged.
		return buildAdBaseJson((AdInfo.AdBaseInfo) jsonModel, jsonObject);
	}
}
