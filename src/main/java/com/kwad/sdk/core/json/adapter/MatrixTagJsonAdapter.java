/*
 * Converts an AdMatrixInfo.MatrixTag to and from JSON with three fields: an int styleId, a String
 * type and a boolean isHide. The public converter methods cast the model and call the private
 * helpers. Those helpers build each key from an XOR-derived char array and intern it. Build writes
 * only non-default values: non-zero, non-empty or true. Parse turns absent keys back into 0, "" or
 * false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTagJsonAdapter implements JsonConverter {
	private static void parseMatrixTag(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
		// With a null object nothing is read, so the tag keeps its current values.
		if (jsonObject == null) return;
		
		// Slot 5 is the seed, and each later slot XORs one already assigned, so the statement
		// order matters.
		char[] chars = new char[7];
		chars[5] = (char) (0x5a1b ^ 0x5a52);
		chars[2] = (char) (chars[5] ^ 0x30);
		chars[1] = (char) (chars[5] ^ 0x3d);
		chars[6] = (char) (chars[5] ^ 0x2d);
		chars[0] = (char) (chars[2] ^ 0xa);
		chars[3] = (char) (chars[1] ^ 0x18);
		chars[4] = (char) (chars[1] ^ 0x11);
		// A missing or non-numeric value leaves styleId at 0.
		matrixTag.styleId = jsonObject.optInt(new String(chars).intern());
		chars = new char[4];
		chars[1] = (char) (0x1d96 ^ 0x1def);
		chars[0] = (char) (chars[1] ^ 0xd);
		chars[2] = (char) (chars[0] ^ 4);
		chars[3] = (char) (chars[0] ^ 0x11);
		matrixTag.type = jsonObject.optString(new String(chars).intern());
		// JSONObject.NULL.toString() is "null", so a JSON null read through optString, or the
		// literal text "null", becomes the empty string here.
		if (JSONObject.NULL.toString().equals(matrixTag.type)) {
			chars = new char[0];
			matrixTag.type = new String(chars).intern();
		}
		chars = new char[6];
		chars[1] = (char) (0xffff9efe ^ 0xffff9e8d);
		chars[3] = (char) (chars[1] ^ 0x1a);
		chars[5] = (char) (chars[3] ^ 0xc);
		chars[4] = (char) (chars[3] ^ 0xd);
		chars[0] = (char) (chars[5] ^ 0xc);
		chars[2] = (char) (chars[0] ^ 0x21);
		// optBoolean gives false when the key is absent.
		matrixTag.isHide = jsonObject.optBoolean(new String(chars).intern());
	}
	
	private static JSONObject buildMatrixTag(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// A styleId of 0 is left out, since parsing returns 0 for a missing key anyway.
		if (matrixTag.styleId != 0) {
			char[] chars = new char[7];
			chars[2] = (char) (0xffffffbb ^ 0xffffffc2);
			chars[5] = (char) (chars[2] ^ 0x30);
			chars[1] = (char) (chars[5] ^ 0x3d);
			chars[6] = (char) (chars[2] ^ 0x1d);
			chars[4] = (char) (chars[6] ^ 1);
			chars[3] = (char) (chars[4] ^ 9);
			chars[0] = (char) (chars[6] ^ 0x17);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTag.styleId);
		}
		// Both a null type and an empty type are omitted, so parsing the output yields "" for
		// either.
		if (matrixTag.type != null && !matrixTag.type.equals((new String(new char[0]).intern()))) {
			char[] chars = new char[4];
			chars[2] = (char) (0xffffe840 ^ 0xffffe830);
			chars[0] = (char) (chars[2] ^ 4);
			chars[3] = (char) (chars[0] ^ 0x11);
			chars[1] = (char) (chars[3] ^ 0x1c);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTag.type);
		}
		// Only true is written, because false is what parsing returns for an absent key.
		if (matrixTag.isHide) {
			char[] chars = new char[6];
			chars[5] = (char) (0xffff8631 ^ 0xffff8654);
			chars[3] = (char) (chars[5] ^ 0xc);
			chars[4] = (char) (chars[5] ^ 1);
			chars[0] = (char) (chars[5] ^ 0xc);
			chars[1] = (char) (chars[3] ^ 0x1a);
			chars[2] = (char) (chars[3] ^ 0x21);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), matrixTag.isHide);
		}
		return jsonObject;
	}
	
	@Override
	public final void parseJson(JsonModel returnThis, JSONObject json) {
		// Any other JsonModel subtype makes this cast throw ClassCastException.
		parseMatrixTag((AdMatrixInfo.MatrixTag) returnThis, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel json, JSONObject object) {
		return buildMatrixTag((AdMatrixInfo.MatrixTag) json, object);
	}
}
