package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventAdapter implements JsonConverter {
	private static void readFields(CommercialEvent commercialEvent, JSONObject jSON) {
		if (jSON == null) {
			return;
		}
		// JSON keys are assembled at runtime from XOR-encoded characters.
		char[] key0Chars = new char[11];
		key0Chars[1] = (char) ('\u93e3' ^ '\u938e');
		key0Chars[4] = (char) (key0Chars[1] ^ '\f');
		key0Chars[3] = (char) (key0Chars[1] ^ '2');
		key0Chars[2] = (char) (key0Chars[3] ^ '/');
		key0Chars[0] = (char) (key0Chars[2] ^ '\u0019');
		key0Chars[9] = (char) (key0Chars[3] ^ '9');
		key0Chars[7] = (char) (key0Chars[4] ^ '\b');
		key0Chars[5] = (char) (key0Chars[1] ^ '\t');
		key0Chars[8] = (char) (key0Chars[5] ^ '\n');
		key0Chars[6] = (char) (key0Chars[4] ^ '>');
		key0Chars[10] = (char) (key0Chars[3] ^ '0');
		String key0 = new String(key0Chars).intern();
		commercialEvent.primaryValue = jSON.optString(key0);
		char[] key0Chars1 = new char[0];
		String key0i = new String(key0Chars1).intern();
		if (JSONObject.NULL.toString().equals(commercialEvent.primaryValue)) {
			commercialEvent.primaryValue = key0i;
		}

		char[] key1Chars = new char[17];
		key1Chars[14] = (char) ('\u295f' ^ '\u2931');
		key1Chars[2] = (char) (key1Chars[14] ^ '\u0000');
		key1Chars[0] = (char) (key1Chars[14] ^ '\b');
		key1Chars[9] = (char) (key1Chars[2] ^ '1');
		key1Chars[11] = (char) (key1Chars[9] ^ ';');
		key1Chars[5] = (char) (key1Chars[11] ^ ';');
		key1Chars[1] = (char) (key1Chars[5] ^ '6');
		key1Chars[3] = (char) (key1Chars[1] ^ '\b');
		key1Chars[10] = (char) (key1Chars[11] ^ '\u0005');
		key1Chars[8] = (char) (key1Chars[2] ^ '\u001e');
		key1Chars[15] = (char) (key1Chars[3] ^ '\u0007');
		key1Chars[7] = (char) (key1Chars[0] ^ '\u000b');
		key1Chars[13] = (char) (key1Chars[7] ^ '\u0004');
		key1Chars[6] = (char) (key1Chars[1] ^ '\u0000');
		key1Chars[4] = (char) (key1Chars[6] ^ '\u0005');
		key1Chars[12] = (char) (key1Chars[7] ^ '2');
		key1Chars[16] = (char) (key1Chars[13] ^ '\u0006');
		String key1 = new String(key1Chars).intern();
		commercialEvent.secondaryValue = jSON.optString(key1);
		if (JSONObject.NULL.toString().equals(commercialEvent.secondaryValue)) {
			commercialEvent.secondaryValue = key0i;
		}

	}

	private static JSONObject writeFields(CommercialEvent commercialEvent, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		char [] key0Chars = new char[0];
		String key0 = new String(key0Chars).intern();
		if(commercialEvent.primaryValue != null && !commercialEvent.primaryValue.equals(key0)) {
			char [] key1Chars = new char[11];
			key1Chars[6] = (char) ('\u05d1' ^ '\u058e');
			key1Chars[10] = (char) (key1Chars[6] ^ '0');
			key1Chars[2] = (char) (key1Chars[10] ^ '\u001f');
			key1Chars[9] = (char) (key1Chars[6] ^ '9');
			key1Chars[3] = (char) (key1Chars[9] ^ '9');
			key1Chars[7] = (char) (key1Chars[10] ^ '\u0006');
			key1Chars[5] = (char) (key1Chars[2] ^ '\u0014');
			key1Chars[4] = (char) (key1Chars[7] ^ '\b');
			key1Chars[8] = (char) (key1Chars[5] ^ '\n');
			key1Chars[1] = (char) (key1Chars[4] ^ '\f');
			key1Chars[0] = (char) (key1Chars[4] ^ '\b');
			String key1 =new String(key1Chars).intern();
			JsonUtils.putValue(json, key1, commercialEvent.primaryValue);
		}
		if(commercialEvent.secondaryValue != null && !commercialEvent.secondaryValue.equals(key0)) {
			char [] key2Chars = new char[17];
			key2Chars[6] = (char) ('\u1e3f' ^ '\u1e56');
			key2Chars[16] = (char) (key2Chars[6] ^ '\u0006');
			key2Chars[7] = (char) (key2Chars[6] ^ '\u0004');
			key2Chars[1] = (char) (key2Chars[16] ^ '\u0006');
			key2Chars[11] = (char) (key2Chars[7] ^ '\t');
			key2Chars[8] = (char) (key2Chars[16] ^ '\u001f');
			key2Chars[9] = (char) (key2Chars[16] ^ '0');
			key2Chars[3] = (char) (key2Chars[6] ^ '\b');
			key2Chars[5] = (char) (key2Chars[1] ^ '6');
			key2Chars[12] = (char) (key2Chars[1] ^ '6');
			key2Chars[13] = (char) (key2Chars[16] ^ '\u0006');
			key2Chars[4] = (char) (key2Chars[13] ^ '\u0005');
			key2Chars[2] = (char) (key2Chars[8] ^ '\u001e');
			key2Chars[14] = (char) (key2Chars[4] ^ '\u0002');
			key2Chars[10] = (char) (key2Chars[1] ^ '\b');
			key2Chars[15] = (char) (key2Chars[10] ^ '\u0007');
			key2Chars[0] = (char) (key2Chars[8] ^ '\u0016');
			String key2 =new String(key2Chars).intern();
			JsonUtils.putValue(json, key2, commercialEvent.secondaryValue);
		}		
		return json;
	}

	@Override
	public final void parseJson(JsonModel object, JSONObject jSON) {
		readFields((CommercialEvent) object, jSON);

	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jSON) {
		return writeFields((CommercialEvent) object, jSON);
	}

}
