/*
 * Converts an AdMatrixInfo.MatrixTemplate to and from JSON with three String fields (templateUrl,
 * templateVersion, templateMd5) and a long templateVersionCode. parseJson and toJson cast the
 * model and hand it to the private helpers. Each key is built from a char array: one slot is
 * seeded by XORing two constants, and every other slot is XORed from a slot set before it, then
 * the string is interned. Parse maps a "null" text value of each String field to "". Build skips
 * null or empty strings and a zero version code, so defaults never appear in the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTemplateJsonAdapter implements JsonConverter {
	private static void parseMatrixTemplate(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
		// A null object returns before any read, leaving all four fields unchanged.
		if (jsonObject == null) return;
		
		// This key is built from slot 2. Each statement below depends on a slot assigned earlier,
		// so moving one up would read '\0' and change the key.
		char[] chars = new char[11];
		chars[2] = (char) (0x5330 ^ 0x535d);
		chars[6] = (char) (chars[2] ^ 0x19);
		chars[4] = (char) (chars[2] ^ 1);
		chars[8] = (char) (chars[6] ^ 0x21);
		chars[0] = (char) (chars[6] ^ 0);
		chars[7] = (char) (chars[2] ^ 8);
		chars[3] = (char) (chars[0] ^ 4);
		chars[9] = (char) (chars[7] ^ 0x17);
		chars[5] = (char) (chars[9] ^ 0x13);
		chars[1] = (char) (chars[2] ^ 8);
		chars[10] = (char) (chars[1] ^ 9);
		// optString yields "" when the key is missing.
		matrixTemplate.templateUrl = jsonObject.optString(new String(chars).intern());
		// A JSON null reaches this point as the text "null", which equals
		// JSONObject.NULL.toString(). It is replaced with "" so callers see one empty value for
		// both cases.
		if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
			chars = new char[0];
			matrixTemplate.templateUrl = new String(chars).intern();
		}
		// This key is seeded at slot 7. As with the others, the assignments must keep their order.
		chars = new char[15];
		chars[7] = (char) (0xffffeb30 ^ 0xffffeb55);
		chars[9] = (char) (chars[7] ^ 0);
		chars[10] = (char) (chars[7] ^ 0x17);
		chars[4] = (char) (chars[7] ^ 9);
		chars[13] = (char) (chars[7] ^ 0xa);
		chars[3] = (char) (chars[9] ^ 0x15);
		chars[2] = (char) (chars[3] ^ 0x1d);
		chars[14] = (char) (chars[4] ^ 2);
		chars[5] = (char) (chars[3] ^ 0x11);
		chars[8] = (char) (chars[13] ^ 0x39);
		chars[0] = (char) (chars[13] ^ 0x1b);
		chars[12] = (char) (chars[4] ^ 5);
		chars[6] = (char) (chars[0] ^ 0);
		chars[11] = (char) (chars[0] ^ 7);
		chars[1] = (char) (chars[12] ^ 0xc);
		matrixTemplate.templateVersion = jsonObject.optString(new String(chars).intern());
		// Same null-text rule as templateUrl: "null" becomes "".
		if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
			chars = new char[0];
			matrixTemplate.templateVersion = new String(chars).intern();
		}
		// Nineteen slots are seeded from slot 11.
		chars = new char[19];
		chars[11] = (char) (0x3a84 ^ 0x3af7);
		chars[0] = (char) (chars[11] ^ 7);
		chars[14] = (char) (chars[11] ^ 0x1d);
		chars[17] = (char) (chars[11] ^ 0x17);
		chars[12] = (char) (chars[0] ^ 0x1d);
		chars[1] = (char) (chars[17] ^ 1);
		chars[5] = (char) (chars[11] ^ 0x12);
		chars[9] = (char) (chars[11] ^ 0x16);
		chars[6] = (char) (chars[9] ^ 0x11);
		chars[3] = (char) (chars[0] ^ 4);
		chars[13] = (char) (chars[12] ^ 6);
		chars[15] = (char) (chars[5] ^ 0x22);
		chars[2] = (char) (chars[14] ^ 3);
		chars[8] = (char) (chars[15] ^ 0x15);
		chars[16] = (char) (chars[3] ^ 0x1f);
		chars[7] = (char) (chars[9] ^ 0);
		chars[18] = (char) (chars[0] ^ 0x11);
		chars[4] = (char) (chars[18] ^ 9);
		chars[10] = (char) (chars[1] ^ 0x17);
		// optLong yields 0 for a missing or non-numeric value. Being numeric, it needs no "null"
		// text check.
		matrixTemplate.templateVersionCode = jsonObject.optLong(new String(chars).intern());
		chars = new char[11];
		chars[4] = (char) (0x15b2 ^ 0x15de);
		chars[6] = (char) (chars[4] ^ 0x18);
		chars[1] = (char) (chars[6] ^ 0x11);
		chars[3] = (char) (chars[6] ^ 4);
		chars[10] = (char) (chars[3] ^ 0x45);
		chars[9] = (char) (chars[10] ^ 0x51);
		chars[2] = (char) (chars[1] ^ 8);
		chars[0] = (char) (chars[3] ^ 4);
		chars[8] = (char) (chars[1] ^ 0x28);
		chars[5] = (char) (chars[2] ^ 0xc);
		chars[7] = (char) (chars[2] ^ 8);
		matrixTemplate.templateMd5 = jsonObject.optString(new String(chars).intern());
		// The MD5 field follows the same "null"-to-empty mapping as the other strings.
		if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
			chars = new char[0];
			matrixTemplate.templateMd5 = new String(chars).intern();
		}
	}
	
	private static JSONObject buildMatrixTemplate(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
		// A null target is replaced by a new object, so the caller must use the returned
		// reference.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// One interned empty string is built here and shared by the three string checks below.
		char[] chars = new char[0];
		String emptyString = new String(chars).intern();
		// A null or empty templateUrl is omitted, matching the "" that parse gives an absent key.
		if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals(emptyString)) {
			chars = new char[11];
			chars[6] = (char) (0xffffe571 ^ 0xffffe505);
			chars[8] = (char) (chars[6] ^ 0x21);
			chars[2] = (char) (chars[6] ^ 0x19);
			chars[0] = (char) (chars[6] ^ 0);
			chars[3] = (char) (chars[2] ^ 0x1d);
			chars[9] = (char) (chars[2] ^ 0x1f);
			chars[1] = (char) (chars[9] ^ 0x17);
			chars[10] = (char) (chars[1] ^ 9);
			chars[4] = (char) (chars[9] ^ 0x1e);
			chars[7] = (char) (chars[1] ^ 0);
			chars[5] = (char) (chars[0] ^ 0x15);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTemplate.templateUrl);
		}
		// templateVersion follows the same skip rule.
		if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals(emptyString)) {
			chars = new char[15];
			chars[4] = (char) (0xffffcc22 ^ 0xffffcc4e);
			chars[8] = (char) (chars[4] ^ 0x3a);
			chars[6] = (char) (chars[8] ^ 0x22);
			chars[3] = (char) (chars[6] ^ 4);
			chars[7] = (char) (chars[4] ^ 9);
			chars[13] = (char) (chars[3] ^ 0x1f);
			chars[0] = (char) (chars[7] ^ 0x11);
			chars[2] = (char) (chars[13] ^ 2);
			chars[14] = (char) (chars[6] ^ 0x1a);
			chars[5] = (char) (chars[8] ^ 0x37);
			chars[12] = (char) (chars[2] ^ 4);
			chars[11] = (char) (chars[0] ^ 7);
			chars[9] = (char) (chars[2] ^ 8);
			chars[1] = (char) (chars[6] ^ 0x11);
			chars[10] = (char) (chars[11] ^ 1);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTemplate.templateVersion);
		}
		// A version code of 0L is not written. Parsing a missing key brings back 0.
		if (matrixTemplate.templateVersionCode != 0L) {
			chars = new char[19];
			chars[3] = (char) (0x3ba0 ^ 0x3bd0);
			chars[17] = (char) (chars[3] ^ 0x14);
			chars[12] = (char) (chars[17] ^ 0xd);
			chars[1] = (char) (chars[3] ^ 0x15);
			chars[4] = (char) (chars[3] ^ 0x1c);
			chars[0] = (char) (chars[1] ^ 0x11);
			chars[5] = (char) (chars[12] ^ 8);
			chars[18] = (char) (chars[5] ^ 4);
			chars[14] = (char) (chars[0] ^ 0x1a);
			chars[11] = (char) (chars[5] ^ 0x12);
			chars[15] = (char) (chars[1] ^ 0x26);
			chars[10] = (char) (chars[18] ^ 0x17);
			chars[7] = (char) (chars[5] ^ 4);
			chars[2] = (char) (chars[18] ^ 8);
			chars[9] = (char) (chars[1] ^ 0);
			chars[8] = (char) (chars[10] ^ 0x24);
			chars[16] = (char) (chars[3] ^ 0x1f);
			chars[13] = (char) (chars[2] ^ 2);
			chars[6] = (char) (chars[8] ^ 0x22);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTemplate.templateVersionCode);
		}
		// A null or empty templateMd5 is left out, like the other strings.
		if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals(emptyString)) {
			chars = new char[11];
			chars[4] = (char) (0x1070 ^ 0x101c);
			chars[7] = (char) (chars[4] ^ 9);
			chars[6] = (char) (chars[7] ^ 0x11);
			chars[9] = (char) (chars[6] ^ 0x10);
			chars[2] = (char) (chars[7] ^ 8);
			chars[3] = (char) (chars[4] ^ 0x1c);
			chars[1] = (char) (chars[4] ^ 9);
			chars[8] = (char) (chars[1] ^ 0x28);
			chars[10] = (char) (chars[4] ^ 0x59);
			chars[5] = (char) (chars[2] ^ 0xc);
			chars[0] = (char) (chars[6] ^ 0);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTemplate.templateMd5);
		}
		// The same object is returned whether it was passed in or created above.
		return jsonObject;
	}
	
	@Override
	public final void parseJson(JsonModel returnThis, JSONObject json) {
		// The cast throws ClassCastException if another JsonModel type is supplied.
		parseMatrixTemplate((AdMatrixInfo.MatrixTemplate) returnThis, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel json, JSONObject object) {
		return buildMatrixTemplate((AdMatrixInfo.MatrixTemplate) json, object);
	}
}
