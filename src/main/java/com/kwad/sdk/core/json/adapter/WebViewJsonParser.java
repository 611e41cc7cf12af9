/*
 * Serializes HttpConnectionInfo models to and from JSON for the JsonConverter interface, handling
 * four string fields: primaryInfo, secondaryInfo, extraInfo and tag. parseJson goes through the
 * public parse method, which casts the model and reads each field with optString under a key
 * assembled at run time from a char array, turning the text "null" into an empty string. toJson
 * builds into the supplied object or a new one and writes a field only when it is neither null nor
 * empty, so the resulting JSON holds just the populated fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.cache.model.HttpConnectionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewJsonParser implements JsonConverter {
	/**
	 * All four fields are overwritten when an object is given; with null the method returns before
	 * touching any field, keeping whatever the model already held.
	 */
	private static void parseWebViewInfo(HttpConnectionInfo httpConnectionInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// JSON keys are assembled from XOR-encoded characters
		char[] primaryKey = new char[27];
		// The two operands share their high byte 0x07, which cancels, so the seed is below 0x100
		// and fits the char cast unchanged.
		primaryKey[12] = (char)(0x73E ^ 0x751);
		primaryKey[3] = (char)(primaryKey[12] ^ 0xA);
		primaryKey[21] = (char)(primaryKey[12] ^ 0x20);
		primaryKey[13] = (char)(primaryKey[3] ^ 0x9);
		primaryKey[4] = (char)(primaryKey[3] ^ 0x16);
		primaryKey[14] = (char)(primaryKey[13] ^ 0x41);
		primaryKey[25] = (char)(primaryKey[14] ^ 0x44);
		primaryKey[7] = (char)(primaryKey[3] ^ 0x26);
		primaryKey[11] = (char)(primaryKey[13] ^ 0x1E);
		primaryKey[10] = (char)(primaryKey[21] ^ 0x3B);
		primaryKey[20] = (char)(primaryKey[21] ^ 0x62);
		primaryKey[26] = (char)(primaryKey[10] ^ 0x1A);
		primaryKey[15] = (char)(primaryKey[26] ^ 0x2F);
		primaryKey[9] = (char)(primaryKey[11] ^ 0x1C);
		primaryKey[1] = (char)(primaryKey[4] ^ 0x10);
		primaryKey[24] = (char)(primaryKey[25] ^ 0xE);
		primaryKey[18] = (char)(primaryKey[3] ^ 0xA);
		primaryKey[8] = (char)(primaryKey[20] ^ 0x42);
		primaryKey[22] = (char)(primaryKey[15] ^ 0x33);
		primaryKey[23] = (char)(primaryKey[20] ^ 0x44);
		primaryKey[19] = (char)(primaryKey[23] ^ 0x1E);
		primaryKey[5] = (char)(primaryKey[18] ^ 0x1C);
		primaryKey[16] = (char)(primaryKey[20] ^ 0x41);
		primaryKey[6] = (char)(primaryKey[22] ^ 0x5F);
		primaryKey[2] = (char)(primaryKey[9] ^ 0xD);
		primaryKey[17] = (char)(primaryKey[21] ^ 0x23);
		primaryKey[0] = (char)(primaryKey[20] ^ 0x6C);
		// A missing key gives the empty string; a JSON null gives the text "null", which the next
		// check handles.
		httpConnectionInfo.primaryInfo = jSONObject.optString(new String(primaryKey).intern());
		// This also empties a stored string whose text is literally "null"; after this step the
		// field is never null and never "null".
		if (JSONObject.NULL.toString().equals(httpConnectionInfo.primaryInfo)) {
			char[] emptyChars = new char[0];
			httpConnectionInfo.primaryInfo = new String(emptyChars).intern();
		}
		char[] secondaryKey = new char[19];
		secondaryKey[8] = (char)(0xFFFF9433 ^ 0xFFFF945F);
		secondaryKey[7] = (char)(secondaryKey[8] ^ 0x2D);
		secondaryKey[18] = (char)(secondaryKey[7] ^ 0x2F);
		secondaryKey[1] = (char)(secondaryKey[8] ^ 0x5);
		secondaryKey[0] = (char)(secondaryKey[8] ^ 0x38);
		secondaryKey[2] = (char)(secondaryKey[7] ^ 0x2C);
		secondaryKey[10] = (char)(secondaryKey[1] ^ 0x6);
		secondaryKey[6] = (char)(secondaryKey[10] ^ 0x42);
		secondaryKey[17] = (char)(secondaryKey[10] ^ 0x6);
		secondaryKey[13] = (char)(secondaryKey[10] ^ 0x20);
		secondaryKey[11] = (char)(secondaryKey[1] ^ 0x1E);
		secondaryKey[15] = (char)(secondaryKey[17] ^ 0x0);
		secondaryKey[12] = (char)(secondaryKey[2] ^ 0x40);
		secondaryKey[5] = (char)(secondaryKey[13] ^ 0x28);
		secondaryKey[9] = (char)(secondaryKey[6] ^ 0x41);
		secondaryKey[14] = (char)(secondaryKey[13] ^ 0x3D);
		secondaryKey[16] = (char)(secondaryKey[0] ^ 0x33);
		secondaryKey[3] = (char)(secondaryKey[14] ^ 0x1B);
		secondaryKey[4] = (char)(secondaryKey[1] ^ 0x7);
		// Same absent-or-null handling as primaryInfo, under a 19-character key built in the same
		// dependency order.
		httpConnectionInfo.secondaryInfo = jSONObject.optString(new String(secondaryKey).intern());
		if (JSONObject.NULL.toString().equals(httpConnectionInfo.secondaryInfo)) {
			char[] emptyChars2 = new char[0];
			httpConnectionInfo.secondaryInfo = new String(emptyChars2).intern();
		}
		char[] extraKey = new char[12];
		extraKey[6] = (char)(0x7E99 ^ 0x7EED);
		extraKey[9] = (char)(extraKey[6] ^ 0xD);
		extraKey[11] = (char)(extraKey[6] ^ 0x11);
		extraKey[8] = (char)(extraKey[11] ^ 0x11);
		extraKey[1] = (char)(extraKey[11] ^ 0xA);
		extraKey[0] = (char)(extraKey[11] ^ 0x6);
		extraKey[2] = (char)(extraKey[6] ^ 0x1A);
		extraKey[7] = (char)(extraKey[9] ^ 0x54);
		extraKey[4] = (char)(extraKey[6] ^ 0x11);
		extraKey[5] = (char)(extraKey[9] ^ 0x17);
		extraKey[3] = (char)(extraKey[0] ^ 0x17);
		extraKey[10] = (char)(extraKey[4] ^ 0x15);
		// Same rule again: absent gives empty, and the check below turns a JSON null into empty.
		httpConnectionInfo.extraInfo = jSONObject.optString(new String(extraKey).intern());
		if (JSONObject.NULL.toString().equals(httpConnectionInfo.extraInfo)) {
			char[] emptyChars3 = new char[0];
			httpConnectionInfo.extraInfo = new String(emptyChars3).intern();
		}
		char[] tagKey = new char[4];
		tagKey[0] = (char)(0xFFFFB945 ^ 0xFFFFB901);
		tagKey[2] = (char)(tagKey[0] ^ 0x30);
		tagKey[1] = (char)(tagKey[2] ^ 0x15);
		tagKey[3] = (char)(tagKey[1] ^ 0x4);
		// Last field read; the four-character key is chained from one seed like the others.
		httpConnectionInfo.tag = jSONObject.optString(new String(tagKey).intern());
		if (JSONObject.NULL.toString().equals(httpConnectionInfo.tag)) {
			char[] emptyChars4 = new char[0];
			httpConnectionInfo.tag = new String(emptyChars4).intern();
		}
	}

	/**
	 * Mutates and returns the supplied object, or a new one when null is passed. For example, with
	 * primaryInfo "a", tag "" and the other two fields null, only the primary key is written.
	 */
	private static JSONObject buildWebViewInfo(HttpConnectionInfo httpConnectionInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String primaryInfo = httpConnectionInfo.primaryInfo;
		char[] emptyChars = new char[0];
		// A fresh interned empty string is built for each comparison; equals compares content, so
		// interning does not change the result.
		String empty = new String(emptyChars).intern();
		// Null and empty values are skipped, mirroring how parse maps absent and JSON-null values
		// to empty, so such fields add no key.
		if (primaryInfo != null && !httpConnectionInfo.primaryInfo.equals(empty)) {
			char[] primaryKey = new char[27];
			primaryKey[17] = (char)(0x2B49 ^ 0x2B25);
			primaryKey[22] = (char)(primaryKey[17] ^ 0x1E);
			primaryKey[10] = (char)(primaryKey[22] ^ 0x6);
			primaryKey[9] = (char)(primaryKey[17] ^ 0x2);
			primaryKey[26] = (char)(primaryKey[22] ^ 0x1C);
			primaryKey[21] = (char)(primaryKey[10] ^ 0x3B);
			primaryKey[3] = (char)(primaryKey[10] ^ 0x11);
			primaryKey[18] = (char)(primaryKey[9] ^ 0x1);
			primaryKey[0] = (char)(primaryKey[22] ^ 0x33);
			primaryKey[24] = (char)(primaryKey[0] ^ 0x26);
			primaryKey[20] = (char)(primaryKey[26] ^ 0x43);
			primaryKey[11] = (char)(primaryKey[18] ^ 0x1D);
			primaryKey[14] = (char)(primaryKey[11] ^ 0x5F);
			primaryKey[8] = (char)(primaryKey[11] ^ 0x1D);
			primaryKey[16] = (char)(primaryKey[0] ^ 0x2D);
			primaryKey[5] = (char)(primaryKey[8] ^ 0x1C);
			primaryKey[12] = (char)(primaryKey[10] ^ 0x1B);
			primaryKey[2] = (char)(primaryKey[14] ^ 0x4E);
			primaryKey[1] = (char)(primaryKey[18] ^ 0xC);
			primaryKey[25] = (char)(primaryKey[5] ^ 0x1A);
			primaryKey[6] = (char)(primaryKey[12] ^ 0x42);
			primaryKey[13] = (char)(primaryKey[24] ^ 0xB);
			primaryKey[19] = (char)(primaryKey[14] ^ 0x5A);
			primaryKey[23] = (char)(primaryKey[14] ^ 0x44);
			primaryKey[4] = (char)(primaryKey[3] ^ 0x16);
			primaryKey[15] = (char)(primaryKey[25] ^ 0x28);
			primaryKey[7] = (char)(primaryKey[24] ^ 0x24);
			JsonUtils.putValue(jSONObject, new String(primaryKey).intern(), httpConnectionInfo.primaryInfo);
		}
		String secondaryInfo = httpConnectionInfo.secondaryInfo;
		char[] emptyChars2 = new char[0];
		String empty2 = new String(emptyChars2).intern();
		// Same null-or-empty rule as primaryInfo.
		if (secondaryInfo != null && !httpConnectionInfo.secondaryInfo.equals(empty2)) {
			char[] secondaryKey = new char[19];
			secondaryKey[7] = (char)(0xFFFFFB10 ^ 0xFFFFFB51);
			secondaryKey[15] = (char)(secondaryKey[7] ^ 0x28);
			secondaryKey[10] = (char)(secondaryKey[15] ^ 0x6);
			secondaryKey[14] = (char)(secondaryKey[15] ^ 0x1B);
			secondaryKey[11] = (char)(secondaryKey[15] ^ 0x1E);
			secondaryKey[1] = (char)(secondaryKey[7] ^ 0x28);
			secondaryKey[12] = (char)(secondaryKey[11] ^ 0x5A);
			secondaryKey[13] = (char)(secondaryKey[7] ^ 0xE);
			secondaryKey[5] = (char)(secondaryKey[13] ^ 0x28);
			secondaryKey[8] = (char)(secondaryKey[1] ^ 0x5);
			secondaryKey[2] = (char)(secondaryKey[12] ^ 0x40);
			secondaryKey[9] = (char)(secondaryKey[8] ^ 0x0);
			secondaryKey[6] = (char)(secondaryKey[11] ^ 0x5A);
			secondaryKey[16] = (char)(secondaryKey[1] ^ 0xE);
			secondaryKey[3] = (char)(secondaryKey[8] ^ 0x5);
			secondaryKey[18] = (char)(secondaryKey[11] ^ 0x19);
			secondaryKey[4] = (char)(secondaryKey[8] ^ 0x2);
			secondaryKey[17] = (char)(secondaryKey[12] ^ 0x44);
			secondaryKey[0] = (char)(secondaryKey[3] ^ 0x3D);
			JsonUtils.putValue(jSONObject, new String(secondaryKey).intern(), httpConnectionInfo.secondaryInfo);
		}
		String extraInfo = httpConnectionInfo.extraInfo;
		char[] emptyChars3 = new char[0];
		String empty3 = new String(emptyChars3).intern();
		// Same rule; the key is built only when the value will actually be written.
		if (extraInfo != null && !httpConnectionInfo.extraInfo.equals(empty3)) {
			char[] extraKey = new char[12];
			extraKey[1] = (char)(0x2273 ^ 0x221C);
			extraKey[8] = (char)(extraKey[1] ^ 0x1B);
			extraKey[2] = (char)(extraKey[8] ^ 0x1A);
			extraKey[0] = (char)(extraKey[1] ^ 0xC);
			extraKey[4] = (char)(extraKey[0] ^ 0x6);
			extraKey[5] = (char)(extraKey[8] ^ 0x1A);
			extraKey[6] = (char)(extraKey[1] ^ 0x1B);
			extraKey[9] = (char)(extraKey[5] ^ 0x17);
			extraKey[10] = (char)(extraKey[4] ^ 0x15);
			extraKey[3] = (char)(extraKey[2] ^ 0x1A);
			extraKey[7] = (char)(extraKey[0] ^ 0x4E);
			extraKey[11] = (char)(extraKey[3] ^ 0x11);
			JsonUtils.putValue(jSONObject, new String(extraKey).intern(), httpConnectionInfo.extraInfo);
		}
		String tag = httpConnectionInfo.tag;
		char[] emptyChars4 = new char[0];
		String empty4 = new String(emptyChars4).intern();
		// Same rule for tag, the final optional field.
		if (tag != null && !httpConnectionInfo.tag.equals(empty4)) {
			char[] tagKey = new char[4];
			tagKey[2] = (char)(0x694F ^ 0x693B);
			tagKey[3] = (char)(tagKey[2] ^ 0x11);
			tagKey[1] = (char)(tagKey[3] ^ 0x4);
			tagKey[0] = (char)(tagKey[2] ^ 0x30);
			JsonUtils.putValue(jSONObject, new String(tagKey).intern(), httpConnectionInfo.tag);
		}
		// The object may also hold entries the caller put there before the call.
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// parseJson and parse run the same code, so either entry point gives the same result.
		parse(jsonModel, jSONObject);
	}

	public final void parse(JsonModel jsonModel, JSONObject jSONObject) {
		// Throws ClassCastException if jsonModel is not an HttpConnectionInfo.
		parseWebViewInfo((HttpConnectionInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		// Same cast rule as parse; returns the object filled by buildWebViewInfo.
		return buildWebViewInfo((HttpConnectionInfo)jsonModel, jSONObject);
	}
}
