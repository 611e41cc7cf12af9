/*
 * Converts VisibilityHandler.VisibilityData to and from JSON for the JsonConverter interface,
 * moving its single int visibility field under a key assembled at run time from a char array.
 * Reading leaves the model unchanged for a null object, and writing omits a zero visibility and
 * creates an object when none is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VisibilityJsonParser implements JsonConverter {
	private static void parseVisibility(VisibilityHandler.VisibilityData visibilityData, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// JSON key is assembled from XOR-encoded characters
		char[] visibilityKey = new char[10];
		visibilityKey[3] = (char)(0xFFFFFCF9 ^ 0xFFFFFC90);
		visibilityKey[7] = (char)(visibilityKey[3] ^ 0x0);
		visibilityKey[8] = (char)(visibilityKey[7] ^ 0x1D);
		visibilityKey[5] = (char)(visibilityKey[8] ^ 0x1D);
		visibilityKey[0] = (char)(visibilityKey[7] ^ 0x1F);
		visibilityKey[6] = (char)(visibilityKey[8] ^ 0x18);
		visibilityKey[2] = (char)(visibilityKey[8] ^ 0x7);
		visibilityKey[1] = (char)(visibilityKey[8] ^ 0x1D);
		visibilityKey[4] = (char)(visibilityKey[8] ^ 0x16);
		visibilityKey[9] = (char)(visibilityKey[8] ^ 0xD);
		// Missing or non-numeric values become 0, the same value that buildVisibility treats as
		// unset.
		visibilityData.visibility = jSONObject.optInt(new String(visibilityKey).intern());
	}

	private static JSONObject buildVisibility(VisibilityHandler.VisibilityData visibilityData, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// For example, visibility 1 is written, while visibility 0 leaves the object without the
		// key.
		if (visibilityData.visibility != 0) {
			char[] visibilityKey = new char[10];
			visibilityKey[4] = (char)(0x63F5 ^ 0x6397);
			visibilityKey[5] = (char)(visibilityKey[4] ^ 0xB);
			visibilityKey[2] = (char)(visibilityKey[5] ^ 0x1A);
			visibilityKey[3] = (char)(visibilityKey[4] ^ 0xB);
			visibilityKey[9] = (char)(visibilityKey[3] ^ 0x10);
			visibilityKey[6] = (char)(visibilityKey[9] ^ 0x15);
			visibilityKey[8] = (char)(visibilityKey[5] ^ 0x1D);
			visibilityKey[7] = (char)(visibilityKey[3] ^ 0x0);
			visibilityKey[1] = (char)(visibilityKey[3] ^ 0x0);
			visibilityKey[0] = (char)(visibilityKey[4] ^ 0x14);
			JsonUtils.putValue(jSONObject, new String(visibilityKey).intern(), visibilityData.visibility);
		}
		// Returns the caller's object when one was passed, so its existing entries are kept.
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast fails with ClassCastException for any other model type.
		parseVisibility((VisibilityHandler.VisibilityData)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildVisibility((VisibilityHandler.VisibilityData)jsonModel, jSONObject);
	}
}
