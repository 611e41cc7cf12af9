/*
 * Converts CommercialInfo models to and from org.json objects for the JsonConverter interface.
 * parseJson casts the model and fills its status, detailCode, url, detailMessage and extraInfo
 * fields from a JSONObject, while toJson writes those fields into a supplied or new JSONObject and
 * returns it. Every JSON key is assembled at run time from a char array, once per lookup or write.
 * Reading turns missing keys into 0 or empty strings, and writing skips fields holding 0, null or
 * an empty string, so those default values never appear in the produced JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter {
	/**
	 * Overwrites all five model fields when an object is given; a null object returns at once and
	 * leaves the model exactly as it was rather than resetting it to defaults.
	 */
	private static void parseCommercialInfo(CommercialInfo commercialInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// JSON keys are assembled from XOR-encoded characters
		char[] statusKey = new char[6];
		// Both operands carry the same high bits 0xFFFF, which cancel in the XOR, and the (char)
		// cast keeps only the low 16 bits, so the seed fits a char without loss.
		statusKey[2] = (char)(0xFFFFC742 ^ 0xFFFFC723);
		statusKey[1] = (char)(statusKey[2] ^ 0x15);
		statusKey[5] = (char)(statusKey[1] ^ 0x7);
		statusKey[0] = (char)(statusKey[1] ^ 0x7);
		statusKey[4] = (char)(statusKey[2] ^ 0x14);
		statusKey[3] = (char)(statusKey[1] ^ 0x0);
		// optInt yields 0 when the key is absent or its value cannot be read as a number, so a
		// missing key and an explicit zero leave status in the same state.
		commercialInfo.status = jSONObject.optInt(new String(statusKey).intern());
		char[] detailCodeKey = new char[17];
		detailCodeKey[5] = (char)(0x75ED ^ 0x7583);
		detailCodeKey[3] = (char)(detailCodeKey[5] ^ 0xA);
		detailCodeKey[11] = (char)(detailCodeKey[5] ^ 0xB);
		detailCodeKey[8] = (char)(detailCodeKey[11] ^ 0x15);
		detailCodeKey[16] = (char)(detailCodeKey[5] ^ 0xB);
		detailCodeKey[12] = (char)(detailCodeKey[8] ^ 0x2F);
		detailCodeKey[10] = (char)(detailCodeKey[8] ^ 0x17);
		detailCodeKey[2] = (char)(detailCodeKey[3] ^ 0xA);
		detailCodeKey[6] = (char)(detailCodeKey[8] ^ 0x17);
		detailCodeKey[1] = (char)(detailCodeKey[6] ^ 0x6);
		detailCodeKey[4] = (char)(detailCodeKey[2] ^ 0x7);
		detailCodeKey[13] = (char)(detailCodeKey[4] ^ 0x1D);
		detailCodeKey[7] = (char)(detailCodeKey[16] ^ 0x3A);
		detailCodeKey[0] = (char)(detailCodeKey[6] ^ 0xB);
		detailCodeKey[15] = (char)(detailCodeKey[1] ^ 0x11);
		detailCodeKey[14] = (char)(detailCodeKey[4] ^ 0x10);
		detailCodeKey[9] = (char)(detailCodeKey[14] ^ 0x18);
		// Same default rule as status: an absent or non-numeric value stores 0.
		commercialInfo.detailCode = jSONObject.optInt(new String(detailCodeKey).intern());
		char[] urlKey = new char[3];
		urlKey[1] = (char)(0xAE ^ 0xDC);
		urlKey[2] = (char)(urlKey[1] ^ 0x1E);
		urlKey[0] = (char)(urlKey[1] ^ 0x7);
		// optString returns an empty string for a missing key but the text "null" for a JSON null
		// value, which the check below maps to empty.
		commercialInfo.url = jSONObject.optString(new String(urlKey).intern());
		// Any value whose text is exactly "null", including a real string "null", ends up as the
		// empty string, so callers see one empty form for absent, null and "null".
		if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
			char[] emptyChars = new char[0];
			commercialInfo.url = new String(emptyChars).intern();
		}
		char[] detailMessageKey = new char[8];
		detailMessageKey[3] = (char)(0xFFFFA62B ^ 0xFFFFA674);
		detailMessageKey[0] = (char)(detailMessageKey[3] ^ 0x2A);
		detailMessageKey[6] = (char)(detailMessageKey[3] ^ 0x2C);
		detailMessageKey[1] = (char)(detailMessageKey[0] ^ 0x7);
		detailMessageKey[4] = (char)(detailMessageKey[0] ^ 0x1D);
		detailMessageKey[2] = (char)(detailMessageKey[0] ^ 0x19);
		detailMessageKey[5] = (char)(detailMessageKey[0] ^ 0x1A);
		detailMessageKey[7] = (char)(detailMessageKey[3] ^ 0x2B);
		// Same handling as url: absent gives empty, and a JSON null becomes empty through the
		// check below.
		commercialInfo.detailMessage = jSONObject.optString(new String(detailMessageKey).intern());
		if (JSONObject.NULL.toString().equals(commercialInfo.detailMessage)) {
			char[] emptyChars2 = new char[0];
			commercialInfo.detailMessage = new String(emptyChars2).intern();
		}
		char[] extraInfoKey = new char[8];
		extraInfoKey[0] = (char)(0xFFFF86D8 ^ 0xFFFF86AD);
		extraInfoKey[1] = (char)(extraInfoKey[0] ^ 0x7);
		extraInfoKey[7] = (char)(extraInfoKey[1] ^ 0x1A);
		extraInfoKey[5] = (char)(extraInfoKey[1] ^ 0x13);
		extraInfoKey[3] = (char)(extraInfoKey[1] ^ 0x2D);
		extraInfoKey[4] = (char)(extraInfoKey[3] ^ 0x2F);
		extraInfoKey[6] = (char)(extraInfoKey[7] ^ 0x1C);
		extraInfoKey[2] = (char)(extraInfoKey[1] ^ 0x1E);
		// After this step none of the three string fields can be null once parsing ran on a
		// non-null object.
		commercialInfo.extraInfo = jSONObject.optString(new String(extraInfoKey).intern());
		if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
			char[] emptyChars3 = new char[0];
			commercialInfo.extraInfo = new String(emptyChars3).intern();
		}
	}

	/**
	 * Writes into the passed object, which the caller then sees changed, or into a fresh one when
	 * null is passed, and returns whichever was used. For example, a model with status 2,
	 * detailCode 0 and url "x" yields only the status and url keys.
	 */
	private static JSONObject buildCommercialInfo(CommercialInfo commercialInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero counts as unset and is left out, matching the 0 that optInt produces for a missing
		// key on read.
		if (commercialInfo.status != 0) {
			char[] statusKey = new char[6];
			statusKey[2] = (char)(0x2935 ^ 0x2954);
			statusKey[4] = (char)(statusKey[2] ^ 0x14);
			statusKey[0] = (char)(statusKey[2] ^ 0x12);
			statusKey[3] = (char)(statusKey[4] ^ 0x1);
			statusKey[5] = (char)(statusKey[0] ^ 0x0);
			statusKey[1] = (char)(statusKey[3] ^ 0x0);
			JsonUtils.putValue(jSONObject, new String(statusKey).intern(), commercialInfo.status);
		}
		if (commercialInfo.detailCode != 0) {
			char[] detailCodeKey = new char[17];
			detailCodeKey[10] = (char)(0xC14 ^ 0xC73);
			detailCodeKey[11] = (char)(detailCodeKey[10] ^ 0x2);
			detailCodeKey[8] = (char)(detailCodeKey[11] ^ 0x15);
			detailCodeKey[12] = (char)(detailCodeKey[10] ^ 0x38);
			detailCodeKey[14] = (char)(detailCodeKey[11] ^ 0x1C);
			detailCodeKey[5] = (char)(detailCodeKey[14] ^ 0x17);
			detailCodeKey[16] = (char)(detailCodeKey[14] ^ 0x1C);
			detailCodeKey[15] = (char)(detailCodeKey[12] ^ 0x2F);
			detailCodeKey[13] = (char)(detailCodeKey[12] ^ 0x2B);
			detailCodeKey[3] = (char)(detailCodeKey[16] ^ 0x1);
			detailCodeKey[2] = (char)(detailCodeKey[13] ^ 0x1A);
			detailCodeKey[4] = (char)(detailCodeKey[15] ^ 0x19);
			detailCodeKey[7] = (char)(detailCodeKey[5] ^ 0x31);
			detailCodeKey[9] = (char)(detailCodeKey[12] ^ 0x3E);
			detailCodeKey[0] = (char)(detailCodeKey[11] ^ 0x9);
			detailCodeKey[6] = (char)(detailCodeKey[14] ^ 0x1E);
			detailCodeKey[1] = (char)(detailCodeKey[8] ^ 0x11);
			JsonUtils.putValue(jSONObject, new String(detailCodeKey).intern(), commercialInfo.detailCode);
		}
		String url = commercialInfo.url;
		char[] emptyChars = new char[0];
		String empty = new String(emptyChars).intern();
		// Null and empty are both treated as unset, so an empty url produces no key at all.
		if (url != null && !commercialInfo.url.equals(empty)) {
			char[] urlKey = new char[3];
			urlKey[0] = (char)(0xFFFFE260 ^ 0xFFFFE215);
			urlKey[1] = (char)(urlKey[0] ^ 0x7);
			urlKey[2] = (char)(urlKey[1] ^ 0x1E);
			JsonUtils.putValue(jSONObject, new String(urlKey).intern(), commercialInfo.url);
		}
		String detailMessage = commercialInfo.detailMessage;
		char[] emptyChars2 = new char[0];
		String empty2 = new String(emptyChars2).intern();
		// Same null-or-empty rule as url.
		if (detailMessage != null && !commercialInfo.detailMessage.equals(empty2)) {
			char[] detailMessageKey = new char[8];
			detailMessageKey[3] = (char)(0xFFFFE62C ^ 0xFFFFE673);
			detailMessageKey[5] = (char)(detailMessageKey[3] ^ 0x30);
			detailMessageKey[6] = (char)(detailMessageKey[3] ^ 0x2C);
			detailMessageKey[4] = (char)(detailMessageKey[3] ^ 0x37);
			detailMessageKey[7] = (char)(detailMessageKey[6] ^ 0x7);
			detailMessageKey[1] = (char)(detailMessageKey[4] ^ 0x1A);
			detailMessageKey[0] = (char)(detailMessageKey[5] ^ 0x1A);
			detailMessageKey[2] = (char)(detailMessageKey[6] ^ 0x1F);
			JsonUtils.putValue(jSONObject, new String(detailMessageKey).intern(), commercialInfo.detailMessage);
		}
		String extraInfo = commercialInfo.extraInfo;
		char[] emptyChars3 = new char[0];
		String empty3 = new String(emptyChars3).intern();
		if (extraInfo != null && !commercialInfo.extraInfo.equals(empty3)) {
			char[] extraInfoKey = new char[8];
			extraInfoKey[2] = (char)(0x9FD ^ 0x991);
			extraInfoKey[6] = (char)(extraInfoKey[2] ^ 0x18);
			extraInfoKey[7] = (char)(extraInfoKey[2] ^ 0x4);
			extraInfoKey[5] = (char)(extraInfoKey[7] ^ 0x9);
			extraInfoKey[1] = (char)(extraInfoKey[2] ^ 0x1E);
			extraInfoKey[4] = (char)(extraInfoKey[6] ^ 0x4);
			extraInfoKey[3] = (char)(extraInfoKey[4] ^ 0x2F);
			extraInfoKey[0] = (char)(extraInfoKey[4] ^ 0x5);
			JsonUtils.putValue(jSONObject, new String(extraInfoKey).intern(), commercialInfo.extraInfo);
		}
		// The returned object holds only the fields that passed their checks, plus whatever the
		// caller's object already contained.
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast throws ClassCastException if a model of any other type is passed.
		parseCommercialInfo((CommercialInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		// Same cast rule as parseJson; the result is the object built by buildCommercialInfo.
		return buildCommercialInfo((CommercialInfo)jsonModel, jSONObject);
	}
}
