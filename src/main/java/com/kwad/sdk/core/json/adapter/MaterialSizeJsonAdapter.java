/*
 * Converts an AdInfo.MaterialSize to and from a JSON object holding two integer fields, width and
 * height. parseJson and toJson cast the model and pass it to the private parse and build helpers.
 * Each helper assembles every key name at call time from XOR-combined char constants and interns
 * it. Build leaves out zero fields, and parse gives 0 for absent keys, so 0 is the default in both
 * directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MaterialSizeJsonAdapter implements JsonConverter {
	private static void parseMaterialSize(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
		// A null object returns at once and leaves the model's fields as they were.
		if (jsonObject == null) return;
		
		// Slot 1 is seeded from two constants, and every later slot is XORed from a slot already
		// set above it. Reordering these statements would read an unset '\0' slot and produce a
		// different key.
		char[] chars = new char[5];
		chars[1] = (char) (0xfffff64c ^ 0xfffff625);
		chars[3] = (char) (chars[1] ^ 0x1d);
		chars[2] = (char) (chars[1] ^ 0xd);
		chars[0] = (char) (chars[2] ^ 0x13);
		chars[4] = (char) (chars[2] ^ 0xc);
		// optInt yields 0 when the key is missing or its value is not numeric.
		materialSize.width = jsonObject.optInt(new String(chars).intern());
		chars = new char[6];
		chars[3] = (char) (0xffff9518 ^ 0xffff957f);
		chars[0] = (char) (chars[3] ^ 0xf);
		chars[1] = (char) (chars[0] ^ 0xd);
		chars[5] = (char) (chars[3] ^ 0x13);
		chars[2] = (char) (chars[0] ^ 1);
		chars[4] = (char) (chars[1] ^ 0xd);
		materialSize.height = jsonObject.optInt(new String(chars).intern());
	}
	
	private static JSONObject buildMaterialSize(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
		// A null target gets a fresh object, so callers can pass null and use the returned object.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Zero is skipped because it is the same value parse produces for an absent key.
		if (materialSize.width != 0) {
			char[] chars = new char[5];
			chars[2] = (char) (0x42c7 ^ 0x42a3);
			chars[3] = (char) (chars[2] ^ 0x10);
			chars[1] = (char) (chars[3] ^ 0x1d);
			chars[0] = (char) (chars[2] ^ 0x13);
			chars[4] = (char) (chars[0] ^ 0x1f);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), materialSize.width);
		}
		if (materialSize.height != 0) {
			char[] chars = new char[6];
			chars[2] = (char) (0xffffb115 ^ 0xffffb17c);
			chars[3] = (char) (chars[2] ^ 0xe);
			chars[5] = (char) (chars[3] ^ 0x13);
			chars[0] = (char) (chars[5] ^ 0x1c);
			chars[1] = (char) (chars[0] ^ 0xd);
			chars[4] = (char) (chars[2] ^ 1);
			JsonUtils.putValue(jsonObject, (new String(chars).intern()), materialSize.height);
		}
		return jsonObject;
	}
	
	@Override
	public final void parseJson(JsonModel returnThis, JSONObject json) {
		// Passing any other JsonModel type throws ClassCastException at this cast.
		parseMaterialSize((AdInfo.MaterialSize) returnThis, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel json, JSONObject object) {
		return buildMaterialSize((AdInfo.MaterialSize) json, object);
	}
}
