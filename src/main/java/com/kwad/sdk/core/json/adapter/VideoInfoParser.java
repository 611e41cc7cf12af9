/*
 * Converts a PhotoInfo.VideoInfo to and from an org.json JSONObject through the JsonConverter
 * interface: parseJson fills the model's fields from the object, and toJson writes them back.
 * Every JSON key is assembled at runtime from XOR-chained char arrays and interned instead of
 * being written as a literal. Reading tolerates missing keys by taking the org.json opt defaults.
 * Writing skips empty strings and zero numbers, except the width and height ratios, which are
 * always written. The two directions share no state, and each call works only on the model and
 * object passed in.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class VideoInfoParser implements JsonConverter {
	
	/**
	 * Copies each field from jsonObject into videoInfo; a null object returns at once and leaves
	 * every field as it was. Each key is built into a fresh char array, turned into an interned
	 * String and passed to the matching opt getter, so a missing key never throws.
	 */
	private static void readVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// The array is filled out of index order: one slot comes from an XOR of two constants and
		// every other slot is XORed from an already filled slot, so the order of these statements
		// matters.
		char[] chars = new char[8];
		chars[4] = (char)(0xffffa06a ^ 0xffffa005);
		chars[1] = (char)(chars[4] ^ 6);
		chars[7] = (char)(chars[4] ^ 3);
		chars[3] = (char)(chars[1] ^ 0xc);
		chars[0] = (char)(chars[3] ^ 0x13);
		chars[6] = (char)(chars[7] ^ 0x1e);
		chars[2] = (char)(chars[1] ^ 0xd);
		chars[5] = (char)(chars[3] ^ 0x30);
		videoInfo.videoUrl = jsonObject.optString(new String(chars).intern());
		// a JSON null read as text is stored as an empty string
		if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
			videoInfo.videoUrl = "";
		}
		chars = new char[8];
		chars[2] = (char)(0x1528 ^ 0x1546);
		chars[6] = (char)(chars[2] ^ 0x1d);
		chars[4] = (char)(chars[2] ^ 8);
		chars[1] = (char)(chars[4] ^ 7);
		chars[5] = (char)(chars[1] ^ 4);
		chars[3] = (char)(chars[4] ^ 0xf);
		chars[7] = (char)(chars[3] ^ 0x1d);
		chars[0] = (char)(chars[4] ^ 0xb);
		videoInfo.manifest = jsonObject.optString(new String(chars).intern());
		// Same null-to-empty rule as videoUrl, so manifest never holds the text of a JSON null.
		if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
			videoInfo.manifest = "";
		}
		chars = new char[10];
		chars[5] = (char)(0x1751 ^ 0x1717);
		chars[4] = (char)(chars[5] ^ 0x32);
		chars[2] = (char)(chars[5] ^ 0x34);
		chars[7] = (char)(chars[4] ^ 0x15);
		chars[1] = (char)(chars[5] ^ 0x2f);
		chars[0] = (char)(chars[7] ^ 7);
		chars[9] = (char)(chars[7] ^ 4);
		chars[6] = (char)(chars[0] ^ 0x14);
		chars[8] = (char)(chars[6] ^ 0x1f);
		chars[3] = (char)(chars[4] ^ 7);
		videoInfo.firstFrame = jsonObject.optString(new String(chars).intern());
		// Same null-to-empty rule again, applied to firstFrame.
		if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
			videoInfo.firstFrame = "";
		}
		chars = new char[8];
		chars[7] = (char)(0xffff9406 ^ 0xffff9468);
		chars[2] = (char)(chars[7] ^ 0x1c);
		chars[5] = (char)(chars[7] ^ 7);
		chars[3] = (char)(chars[5] ^ 8);
		chars[1] = (char)(chars[2] ^ 7);
		chars[0] = (char)(chars[2] ^ 0x16);
		chars[6] = (char)(chars[3] ^ 0xe);
		chars[4] = (char)(chars[0] ^ 0x10);
		// optLong returns 0 when the key is missing or not numeric, and writeVideoInfo treats 0 as
		// absent and does not write it.
		videoInfo.duration = jsonObject.optLong(new String(chars).intern());
		chars = new char[4];
		chars[2] = (char)(0x7c86 ^ 0x7cfc);
		chars[3] = (char)(chars[2] ^ 0x1f);
		chars[1] = (char)(chars[2] ^ 0x13);
		chars[0] = (char)(chars[1] ^ 0x1a);
		// Size, width and height all default to 0 through optInt on a missing key, and zero is
		// also the value writeVideoInfo skips for them.
		videoInfo.size = jsonObject.optInt(new String(chars).intern());
		
		chars = new char[5];
		chars[1] = (char)(0x156b ^ 0x1502);
		chars[4] = (char)(chars[1] ^ 1);
		chars[0] = (char)(chars[1] ^ 0x1e);
		chars[2] = (char)(chars[0] ^ 0x13);
		chars[3] = (char)(chars[2] ^ 0x10);
		videoInfo.width = jsonObject.optInt(new String(chars).intern());
		
		chars = new char[6];
		chars[2] = (char)(0x3cab ^ 0x3cc2);
		chars[0] = (char)(chars[2] ^ 1);
		chars[5] = (char)(chars[2] ^ 0x1d);
		chars[4] = (char)(chars[0] ^ 0);
		chars[1] = (char)(chars[5] ^ 0x11);
		chars[3] = (char)(chars[5] ^ 0x13);
		videoInfo.height = jsonObject.optInt(new String(chars).intern());
		
		chars = new char[9];
		chars[8] = (char)(0x31f6 ^ 0x3199);
		chars[1] = (char)(chars[8] ^ 0xa);
		chars[4] = (char)(chars[8] ^ 0x3d);
		chars[6] = (char)(chars[4] ^ 0x26);
		chars[0] = (char)(chars[4] ^ 0x3e);
		chars[3] = (char)(chars[1] ^ 0x11);
		chars[2] = (char)(chars[3] ^ 0x12);
		chars[7] = (char)(chars[6] ^ 0x1d);
		chars[5] = (char)(chars[0] ^ 0xd);
		// optDouble without a fallback yields NaN for a missing key; since NaN != 0.0 is true,
		// such a value passes the non-zero check in writeVideoInfo.
		videoInfo.leftRatio = jsonObject.optDouble(new String(chars).intern());
		
		chars = new char[8];
		chars[4] = (char)(0x45fa ^ 0x459b);
		chars[5] = (char)(chars[4] ^ 0x15);
		chars[1] = (char)(chars[5] ^ 0x1b);
		chars[7] = (char)(chars[5] ^ 0x1b);
		chars[0] = (char)(chars[1] ^ 0x1b);
		chars[2] = (char)(chars[0] ^ 4);
		chars[3] = (char)(chars[5] ^ 0x26);
		chars[6] = (char)(chars[0] ^ 0x1d);
		videoInfo.topRatio = jsonObject.optDouble(new String(chars).intern());
		
		// default value used when the ratio keys are absent
		String defaultRatioText = new String(buildKeyChars((0x458a9a44 ^ 0x18144c49) + 33)).intern();
		// The default ratio is held as text built by buildKeyChars and parsed into a double here;
		// new Double throws NumberFormatException if that text is not numeric.
		double defaultRatio = new Double(defaultRatioText);
		chars = new char[10];
		chars[7] = (char)(0xffff9815 ^ 0xffff9861);
		chars[2] = (char)(chars[7] ^ 0x10);
		chars[1] = (char)(chars[7] ^ 0x1d);
		chars[8] = (char)(chars[7] ^ 0x1d);
		chars[0] = (char)(chars[8] ^ 0x1e);
		chars[6] = (char)(chars[1] ^ 8);
		chars[4] = (char)(chars[2] ^ 0xc);
		chars[3] = (char)(chars[6] ^ 0x15);
		chars[5] = (char)(chars[6] ^ 0x33);
		chars[9] = (char)(chars[4] ^ 7);
		// Unlike leftRatio and topRatio, this read passes an explicit fallback, so a missing key
		// gives defaultRatio instead of NaN.
		videoInfo.widthRatio = jsonObject.optDouble(new String(chars).intern(), defaultRatio);
		// Parsing the same interned text again gives heightRatio the same default as widthRatio.
		defaultRatio = new Double(defaultRatioText);
		
		chars = new char[11];
		chars[4] = (char)(0xffffd7db ^ 0xffffd7b3);
		chars[6] = (char)(chars[4] ^ 0x3a);
		chars[9] = (char)(chars[6] ^ 0x3b);
		chars[3] = (char)(chars[9] ^ 0xe);
		chars[10] = (char)(chars[9] ^ 6);
		chars[0] = (char)(chars[9] ^ 1);
		chars[5] = (char)(chars[6] ^ 0x26);
		chars[2] = (char)(chars[5] ^ 0x1d);
		chars[7] = (char)(chars[4] ^ 9);
		chars[8] = (char)(chars[9] ^ 0x1d);
		chars[1] = (char)(chars[8] ^ 0x11);
		videoInfo.heightRatio = jsonObject.optDouble(new String(chars).intern(), defaultRatio);
	}
	
	/**
	 * Returns four chars derived from i. Slot 2 is i XORed with a constant, and slots 0, 3 and 1
	 * follow in that order by fixed XORs, so a change to i changes all four.
	 */
	private static char[] buildKeyChars(int i) {
		char[] charKey = new char[4];
		charKey[2] = (char)(0xffffd61e ^ i);
		charKey[0] = (char)(charKey[2] ^ 1);
		charKey[3] = (char)(charKey[0] ^ 0x57);
		charKey[1] = (char)(charKey[3] ^ 0x48);
		return charKey;
	}
	
	/**
	 * Writes videoInfo into jsonObject, creating a new JSONObject when none is given, and returns
	 * that object. Keys are built the same way as in readVideoInfo, one fresh array per field.
	 */
	private static JSONObject writeVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		char[] chars;
		// Strings are written only when non-null and non-empty, matching how readVideoInfo maps
		// JSON null to empty, so an empty field is left out rather than written as an empty value.
		if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
			chars = new char[8];
			chars[5] = (char)(0x3543 ^ 0x3516);
			chars[6] = (char)(chars[5] ^ 0x27);
			chars[7] = (char)(chars[6] ^ 0x1e);
			chars[3] = (char)(chars[5] ^ 0x30);
			chars[2] = (char)(chars[6] ^ 0x16);
			chars[4] = (char)(chars[2] ^ 0xb);
			chars[0] = (char)(chars[4] ^ 0x19);
			chars[1] = (char)(chars[2] ^ 0xd);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.videoUrl);
		}
		if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
			chars = new char[8];
			chars[2] = (char)(0xfffff85f ^ 0xfffff831);
			chars[5] = (char)(chars[2] ^ 0xb);
			chars[7] = (char)(chars[5] ^ 0x11);
			chars[4] = (char)(chars[5] ^ 3);
			chars[3] = (char)(chars[7] ^ 0x1d);
			chars[0] = (char)(chars[7] ^ 0x19);
			chars[1] = (char)(chars[2] ^ 0xf);
			chars[6] = (char)(chars[3] ^ 0x1a);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.manifest);
		}
		
		if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
			chars = new char[10];
			chars[2] = (char)(0x5d14 ^ 0x5d66);
			chars[7] = (char)(chars[2] ^ 0x13);
			chars[3] = (char)(chars[7] ^ 0x12);
			chars[4] = (char)(chars[7] ^ 0x15);
			chars[8] = (char)(chars[4] ^ 0x19);
			chars[1] = (char)(chars[3] ^ 0x1a);
			chars[6] = (char)(chars[3] ^ 1);
			chars[5] = (char)(chars[1] ^ 0x2f);
			chars[9] = (char)(chars[2] ^ 0x17);
			chars[0] = (char)(chars[9] ^ 3);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.firstFrame);
		}
		// Numeric fields are written only when non-zero, so a duration read as 0 from a missing
		// key gets no entry in the output.
		if (videoInfo.duration != 0L) {
			chars = new char[8];
			chars[3] = (char)(0x7c3f ^ 0x7c5e);
			chars[4] = (char)(chars[3] ^ 0x15);
			chars[5] = (char)(chars[4] ^ 0x1d);
			chars[1] = (char)(chars[3] ^ 0x14);
			chars[0] = (char)(chars[4] ^ 0x10);
			chars[7] = (char)(chars[3] ^ 0xf);
			chars[2] = (char)(chars[0] ^ 0x16);
			chars[6] = (char)(chars[5] ^ 6);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.duration);
		}
		
		if (videoInfo.size != 0) {
			chars = new char[4];
			chars[2] = (char)(0xffff95b7 ^ 0xffff95cd);
			chars[1] = (char)(chars[2] ^ 0x13);
			chars[3] = (char)(chars[2] ^ 0x1f);
			chars[0] = (char)(chars[3] ^ 0x16);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.size);
		}
		
		if (videoInfo.width != 0) {
			chars = new char[5];
			chars[1] = (char)(0x636f ^ 0x6306);
			chars[4] = (char)(chars[1] ^ 1);
			chars[3] = (char)(chars[1] ^ 0x1d);
			chars[0] = (char)(chars[1] ^ 0x1e);
			chars[2] = (char)(chars[1] ^ 0xd);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.width);
		}
		
		if (videoInfo.height != 0) {
			chars = new char[6];
			chars[5] = (char)(0x517c ^ 0x5108);
			chars[2] = (char)(chars[5] ^ 0x1d);
			chars[1] = (char)(chars[5] ^ 0x11);
			chars[4] = (char)(chars[2] ^ 1);
			chars[0] = (char)(chars[2] ^ 1);
			chars[3] = (char)(chars[0] ^ 0xf);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.height);
		}
		
		// A NaN leftRatio, which readVideoInfo stores for a missing key, compares unequal to 0.0
		// and so reaches putValue.
		if (videoInfo.leftRatio != 0.0D) {
			chars = new char[9];
			chars[6] = (char)(0x41b4 ^ 0x41c0);
			chars[0] = (char)(chars[6] ^ 0x18);
			chars[3] = (char)(chars[0] ^ 0x18);
			chars[7] = (char)(chars[0] ^ 5);
			chars[5] = (char)(chars[6] ^ 0x15);
			chars[1] = (char)(chars[7] ^ 0xc);
			chars[2] = (char)(chars[0] ^ 0xa);
			chars[8] = (char)(chars[6] ^ 0x1b);
			chars[4] = (char)(chars[1] ^ 0x37);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.leftRatio);
		}
		
		if (videoInfo.topRatio != 0.0D) {
			chars = new char[8];
			chars[0] = (char)(0xffffcafc ^ 0xffffca88);
			chars[3] = (char)(chars[0] ^ 0x26);
			chars[4] = (char)(chars[3] ^ 0x33);
			chars[2] = (char)(chars[4] ^ 0x11);
			chars[6] = (char)(chars[4] ^ 8);
			chars[1] = (char)(chars[6] ^ 6);
			chars[7] = (char)(chars[6] ^ 6);
			chars[5] = (char)(chars[6] ^ 0x1d);
			JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.topRatio);
		}
		
		// widthRatio and heightRatio have no zero check and are written on every call, whatever
		// their value.
		chars = new char[10];
		chars[7] = (char)(0xffffebdc ^ 0xffffeba8);
		chars[5] = (char)(chars[7] ^ 0x26);
		chars[1] = (char)(chars[7] ^ 0x1d);
		chars[0] = (char)(chars[1] ^ 0x1e);
		chars[4] = (char)(chars[5] ^ 0x3a);
		chars[3] = (char)(chars[5] ^ 0x26);
		chars[9] = (char)(chars[1] ^ 6);
		chars[2] = (char)(chars[3] ^ 0x10);
		chars[6] = (char)(chars[0] ^ 0x16);
		chars[8] = (char)(chars[1] ^ 0);
		JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.widthRatio);
		
		chars = new char[11];
		chars[8] = (char)(0xffff88a3 ^ 0xffff88d7);
		chars[10] = (char)(chars[8] ^ 0x1b);
		chars[0] = (char)(chars[8] ^ 0x1c);
		chars[1] = (char)(chars[0] ^ 0xd);
		chars[4] = (char)(chars[0] ^ 0);
		chars[2] = (char)(chars[4] ^ 1);
		chars[7] = (char)(chars[0] ^ 9);
		chars[3] = (char)(chars[2] ^ 0xe);
		chars[9] = (char)(chars[4] ^ 1);
		chars[5] = (char)(chars[8] ^ 0);
		chars[6] = (char)(chars[4] ^ 0x3a);
		JsonHelper.putValue(jsonObject, new String(chars).intern(), videoInfo.heightRatio);
		
		return jsonObject;
	}
	
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		// The cast throws ClassCastException if model is not a PhotoInfo.VideoInfo; the model is
		// filled in place and nothing is returned.
		readVideoInfo((PhotoInfo.VideoInfo)model, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		// Returns the object writeVideoInfo filled, which is jsonObject itself unless it was null.
		return writeVideoInfo((PhotoInfo.VideoInfo)model, jsonObject);
	}
}
