package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdFeedInfoAdapter implements JsonConverter {
	private static void readFields(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSON) {
		if (jSON == null) {
			return;
		}
		// JSON keys are assembled at runtime from XOR-encoded characters.
		char[] key3Chars = new char[14];
		key3Chars[5] = (char) ('\u1b6c' ^ '\u1b3f');
		key3Chars[3] = (char) (key3Chars[5] ^ '6');
		key3Chars[1] = (char) (key3Chars[5] ^ ':');
		key3Chars[7] = (char) (key3Chars[5] ^ '&');
		key3Chars[11] = (char) (key3Chars[1] ^ '\u0010');
		key3Chars[4] = (char) (key3Chars[11] ^ '\u0016');
		key3Chars[9] = (char) (key3Chars[5] ^ '7');
		key3Chars[12] = (char) (key3Chars[3] ^ '\u0015');
		key3Chars[2] = (char) (key3Chars[4] ^ '\u000b');
		key3Chars[6] = (char) (key3Chars[4] ^ '\u0000');
		key3Chars[13] = (char) (key3Chars[6] ^ '\n');
		key3Chars[0] = (char) (key3Chars[7] ^ '\u0003');
		key3Chars[8] = (char) (key3Chars[13] ^ '\u000b');
		key3Chars[10] = (char) (key3Chars[6] ^ ';');
		String key3 = new String(key3Chars).intern();
		adFeedInfo.videoSoundType = jSON.optInt(key3);
		char[] key4Chars = new char[17];
		key4Chars[14] = (char) ('\u376a' ^ '\u3713');
		key4Chars[7] = (char) (key4Chars[14] ^ '\r');
		key4Chars[2] = (char) (key4Chars[14] ^ '\u001d');
		key4Chars[15] = (char) (key4Chars[7] ^ '\u0004');
		key4Chars[10] = (char) (key4Chars[2] ^ '\b');
		key4Chars[3] = (char) (key4Chars[7] ^ '\u0011');
		key4Chars[13] = (char) (key4Chars[14] ^ '-');
		key4Chars[0] = (char) (key4Chars[13] ^ '\"');
		key4Chars[6] = (char) (key4Chars[2] ^ '\u0011');
		key4Chars[11] = (char) (key4Chars[10] ^ '\r');
		key4Chars[16] = (char) (key4Chars[10] ^ '\t');
		key4Chars[4] = (char) (key4Chars[13] ^ ';');
		key4Chars[5] = (char) (key4Chars[6] ^ '4');
		key4Chars[8] = (char) (key4Chars[6] ^ '\u001a');
		key4Chars[9] = (char) (key4Chars[10] ^ '<');
		key4Chars[1] = (char) (key4Chars[11] ^ '\b');
		key4Chars[12] = (char) (key4Chars[13] ^ '-');
		String key4 = new String(key4Chars).intern();
		adFeedInfo.videoAutoPlayType = jSON.optInt(key4);
		
	}

	private static JSONObject writeFields(AdInfo.AdFeedInfo adFeedInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if(adFeedInfo.videoSoundType != 0) {
			char [] key4Chars = new char[14];
			key4Chars[13] = (char) ('\u7cc7' ^ '\u7ca2');
			key4Chars[9] = (char) (key4Chars[13] ^ '\u0001');
			key4Chars[11] = (char) (key4Chars[13] ^ '\u001c');
			key4Chars[0] = (char) (key4Chars[9] ^ '\u0012');
			key4Chars[12] = (char) (key4Chars[11] ^ '\t');
			key4Chars[3] = (char) (key4Chars[13] ^ '\u0000');
			key4Chars[8] = (char) (key4Chars[3] ^ '\u000b');
			key4Chars[1] = (char) (key4Chars[11] ^ '\u0010');
			key4Chars[6] = (char) (key4Chars[8] ^ '\u0001');
			key4Chars[5] = (char) (key4Chars[11] ^ '*');
			key4Chars[10] = (char) (key4Chars[11] ^ '-');
			key4Chars[4] = (char) (key4Chars[1] ^ '\u0006');
			key4Chars[7] = (char) (key4Chars[0] ^ '\u0003');
			key4Chars[2] = (char) (key4Chars[13] ^ '\u0001');
			String key4 = new String(key4Chars).intern();
			JsonUtils.putValue(json, key4, adFeedInfo.videoSoundType);
		}
		if (adFeedInfo.videoAutoPlayType != 0) {
			char[] key5Chars = new char[17];
			key5Chars[6] = (char) ('\u8c32' ^ '\u8c47');
			key5Chars[15] = (char) (key5Chars[6] ^ '\u0005');
			key5Chars[12] = (char) (key5Chars[6] ^ '\f');
			key5Chars[4] = (char) (key5Chars[12] ^ '\u0016');
			key5Chars[16] = (char) (key5Chars[12] ^ '\u001c');
			key5Chars[1] = (char) (key5Chars[12] ^ '\u0010');
			key5Chars[2] = (char) (key5Chars[6] ^ '\u0011');
			key5Chars[7] = (char) (key5Chars[4] ^ '\u001b');
			key5Chars[3] = (char) (key5Chars[15] ^ '\u0015');
			key5Chars[14] = (char) (key5Chars[15] ^ '\t');
			key5Chars[9] = (char) (key5Chars[4] ^ '?');
			key5Chars[8] = (char) (key5Chars[4] ^ '\u0000');
			key5Chars[13] = (char) (key5Chars[7] ^ ' ');
			key5Chars[10] = (char) (key5Chars[9] ^ '<');
			key5Chars[5] = (char) (key5Chars[9] ^ '\u0011');
			key5Chars[0] = (char) (key5Chars[9] ^ '&');
			key5Chars[11] = (char) (key5Chars[2] ^ '\u0005');
			String key5 = new String(key5Chars).intern();
			JsonUtils.putValue(json, key5, adFeedInfo.videoAutoPlayType);
		}
		return json;
	}

	@Override
	public final void parseJson(JsonModel object, JSONObject jSON) {
		readFields((AdInfo.AdFeedInfo) object, jSON);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jSON) {
		return writeFields((AdInfo.AdFeedInfo) object, jSON);
	}
}
