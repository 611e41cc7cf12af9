package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.info.AdExtraInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdExtraInfoAdapter implements JsonConverter {
	private static void readFields(AdExtraInfo adExtraInfo, JSONObject jSON) {
		if (jSON == null) {
			return;
		}
		// JSON keys are assembled at runtime from XOR-encoded characters.
		final char[] key6Chars = new char[18];
		key6Chars[3] = (char)('\u6c19' ^ '\u6c6b');
		key6Chars[7] = (char)(key6Chars[3] ^ 51);
		key6Chars[11] = (char)(key6Chars[3] ^ 4);
		key6Chars[9] = (char)(key6Chars[11] ^ 2);
		key6Chars[16] = (char)(key6Chars[9] ^ 26);
		key6Chars[6] = (char)(key6Chars[11] ^ 2);
		key6Chars[10] = (char)(key6Chars[6] ^ 29);
		key6Chars[2] = (char)(key6Chars[6] ^ 6);
		key6Chars[14] = (char)(key6Chars[9] ^ 27);
		key6Chars[0] = (char)(key6Chars[7] ^ 34);
		key6Chars[4] = (char)(key6Chars[2] ^ 23);
		key6Chars[8] = (char)(key6Chars[3] ^ 17);
		key6Chars[17] = (char)(key6Chars[11] ^ 2);
		key6Chars[13] = (char)(key6Chars[9] ^ 55);
		key6Chars[1] = (char)(key6Chars[10] ^ 28);
		key6Chars[5] = (char)(key6Chars[1] ^ 27);
		key6Chars[15] = (char)(key6Chars[3] ^ 7);
		key6Chars[12] = (char)(key6Chars[9] ^ 17);
		String key6 = new String(key6Chars).intern();
		adExtraInfo.extraIntValue = jSON.optInt(key6);
		final char[] key7Chars = new char[24];
		key7Chars[6] = (char) ('\ue5eb' ^ '\ue599');
		key7Chars[18] = (char) (key7Chars[6] ^ 23);
		key7Chars[19] = (char) (key7Chars[18] ^ 22);
		key7Chars[9] = (char) (key7Chars[18] ^ 36);
		key7Chars[12] = (char) (key7Chars[19] ^ 26);
		key7Chars[10] = (char) (key7Chars[6] ^ 17);
		key7Chars[17] = (char) (key7Chars[19] ^ 30);
		key7Chars[20] = (char) (key7Chars[6] ^ 6);
		key7Chars[3] = (char) (key7Chars[12] ^ 29);
		key7Chars[21] = (char) (key7Chars[6] ^ 19);
		key7Chars[1] = (char) (key7Chars[9] ^ 32);
		key7Chars[14] = (char) (key7Chars[20] ^ 17);
		key7Chars[16] = (char) (key7Chars[19] ^ 26);
		key7Chars[23] = (char) (key7Chars[16] ^ 25);
		key7Chars[0] = (char) (key7Chars[16] ^ 5);
		key7Chars[8] = (char) (key7Chars[21] ^ 4);
		key7Chars[7] = (char) (key7Chars[17] ^ 14);
		key7Chars[2] = (char) (key7Chars[6] ^ 1);
		key7Chars[5] = (char) (key7Chars[9] ^ 46);
		key7Chars[4] = (char) (key7Chars[5] ^ 41);
		key7Chars[15] = (char) (key7Chars[3] ^ 32);
		key7Chars[22] = (char) (key7Chars[3] ^ 25);
		key7Chars[13] = (char) (key7Chars[8] ^ 19);
		key7Chars[11] = (char) (key7Chars[0] ^ 24);
		String key7 = new String(key7Chars).intern();
		adExtraInfo.extraLongValue = jSON.optLong(key7);
		
	}

	private static JSONObject writeFields(AdExtraInfo adExtraInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adExtraInfo.extraIntValue != 0) {
			char[] key8Chars = new char[18];
			key8Chars[14] = (char) ('\u0dca' ^ '\u0da5');
			key8Chars[2] = (char) (key8Chars[14] ^ 29);
			key8Chars[3] = (char) (key8Chars[2] ^ '\u0000');
			key8Chars[8] = (char) (key8Chars[2] ^ 17);
			key8Chars[17] = (char) (key8Chars[3] ^ 6);
			key8Chars[12] = (char) (key8Chars[2] ^ 23);
			key8Chars[0] = (char) (key8Chars[14] ^ 12);
			key8Chars[7] = (char) (key8Chars[12] ^ 36);
			key8Chars[5] = (char) (key8Chars[12] ^ 11);
			key8Chars[13] = (char) (key8Chars[12] ^ 38);
			key8Chars[4] = (char) (key8Chars[5] ^ '\u000b');
			key8Chars[1] = (char) (key8Chars[8] ^ 22);
			key8Chars[16] = (char) (key8Chars[12] ^ 11);
			key8Chars[10] = (char) (key8Chars[5] ^ 7);
			key8Chars[9] = (char) (key8Chars[3] ^ 6);
			key8Chars[11] = (char) (key8Chars[3] ^ 4);
			key8Chars[15] = (char) (key8Chars[2] ^ 7);
			key8Chars[6] = (char) (key8Chars[11] ^ 2);
			String key8 = new String(key8Chars).intern();
			JsonUtils.putValue(json, key8, adExtraInfo.extraIntValue);
		}
		if (adExtraInfo.extraLongValue != 0) {
			char[] key9Chars = new char[24];
			key9Chars[1] = (char) ('\u914d' ^ '\u912c');
			key9Chars[23] = (char) (key9Chars[1] ^ 17);
			key9Chars[18] = (char) (key9Chars[1] ^ 4);
			key9Chars[17] = (char) (key9Chars[18] ^ 8);
			key9Chars[9] = (char) (key9Chars[18] ^ 36);
			key9Chars[10] = (char) (key9Chars[9] ^ 34);
			key9Chars[19] = (char) (key9Chars[18] ^ 22);
			key9Chars[12] = (char) (key9Chars[23] ^ 25);
			key9Chars[20] = (char) (key9Chars[12] ^ 29);
			key9Chars[8] = (char) (key9Chars[17] ^ 8);
			key9Chars[16] = (char) (key9Chars[23] ^ 25);
			key9Chars[3] = (char) (key9Chars[16] ^ 29);
			key9Chars[15] = (char) (key9Chars[9] ^ 21);
			key9Chars[0] = (char) (key9Chars[16] ^ 5);
			key9Chars[6] = (char) (key9Chars[10] ^ 17);
			key9Chars[7] = (char) (key9Chars[12] ^ 10);
			key9Chars[11] = (char) (key9Chars[20] ^ 0);
			key9Chars[21] = (char) (key9Chars[9] ^ 32);
			key9Chars[22] = (char) (key9Chars[1] ^ 12);
			key9Chars[2] = (char) (key9Chars[20] ^ 7);
			key9Chars[14] = (char) (key9Chars[19] ^ 22);
			key9Chars[13] = (char) (key9Chars[10] ^ 21);
			key9Chars[4] = (char) (key9Chars[8] ^ 35);
			key9Chars[5] = (char) (key9Chars[4] ^ 41);
			String key9 = new String(key9Chars).intern();
			JsonUtils.putValue(json, key9, adExtraInfo.extraLongValue);
		}
		return json;
	}

	@Override
	public final void parseJson(JsonModel object, JSONObject jSON) {
		readFields((AdExtraInfo) object, jSON);

	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jSON) {
		return writeFields((AdExtraInfo) object, jSON);
	}

}
