/*
 * Represents one sensor reading, made of a type code, a list of float values and a timestamp, with
 * conversion to and from JSON. parseJson reads the type and the timestamp through readFields and
 * then runs the base post-parse hook. toJson writes the type and timestamp in writeFields, then
 * afterToJson adds the value list, so a serialized reading carries all three. Every JSON key is
 * assembled at runtime from XOR-derived characters whose assignment order must be kept.
 */
package com.kwad.sdk.sensor;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SensorData extends BaseJsonModel implements JsonSerializable {
	public int sensorType;
	public List<Float> sensorValues;
	public long timestamp;

	public SensorData() {
		this.sensorType = -1;
		// Starting with an empty, non-null list lets afterToJson write the values even before any
		// are added.
		this.sensorValues = new ArrayList<>();
		this.timestamp = 0L;
	}

	private void readFields(SensorData jsonObjectWrapper, JSONObject jSONObject) {
		// Null input leaves all fields at their current values.
		if (jSONObject == null) {
			return;
		}
		char[] cs = new char[10];
		cs[0] = (char) (0x29ea ^ 0x2999);
		cs[5] = (char) (cs[0] ^ 1);
		cs[6] = (char) (cs[0] ^ 0x27);
		cs[2] = (char) (cs[0] ^ 0x1d);
		cs[8] = (char) (cs[2] ^ 0x1e);
		cs[1] = (char) (cs[2] ^ 0xb);
		cs[4] = (char) (cs[5] ^ 0x1d);
		cs[7] = (char) (cs[1] ^ 0x1c);
		cs[3] = (char) (cs[6] ^ 0x27);
		cs[9] = (char) (cs[7] ^ 0x1c);
		// optInt without a fallback returns 0 for a missing or non-numeric entry, not the -1 set
		// in the constructor. For example, parsing {} leaves sensorType at 0.
		jsonObjectWrapper.sensorType = jSONObject.optInt(new String(cs).intern());
		char[] cs2 = new char[9];
		cs2[4] = (char) (0xffffba32 ^ 0xffffba41);
		cs2[0] = (char) (cs2[4] ^ 7);
		cs2[1] = (char) (cs2[0] ^ 0x1d);
		cs2[7] = (char) (cs2[1] ^ 4);
		cs2[5] = (char) (cs2[1] ^ 0x1d);
		cs2[8] = (char) (cs2[4] ^ 3);
		cs2[2] = (char) (cs2[8] ^ 0x1d);
		cs2[3] = (char) (cs2[2] ^ 8);
		cs2[6] = (char) (cs2[8] ^ 0x11);
		// optLong likewise gives 0 when the key is missing, which matches the constructor's
		// default timestamp.
		jsonObjectWrapper.timestamp = jSONObject.optLong(new String(cs2).intern());
		super.afterToJson(jSONObject);
	}

	/**
	 * Writes only sensorType and timestamp. The list is added afterwards by afterToJson, which
	 * toJson calls on the same object.
	 */
	private static JSONObject writeFields(SensorData sensorData, JSONObject jSONObject) {
		char[] cs = new char[10];
		cs[3] = (char) (0x4cf9 ^ 0x4c8a);
		cs[0] = (char) (cs[3] ^ 0);
		cs[2] = (char) (cs[0] ^ 0x1d);
		cs[1] = (char) (cs[3] ^ 0x16);
		cs[6] = (char) (cs[3] ^ 0x27);
		cs[4] = (char) (cs[6] ^ 0x3b);
		cs[7] = (char) (cs[6] ^ 0x2d);
		cs[8] = (char) (cs[0] ^ 3);
		cs[5] = (char) (cs[6] ^ 0x26);
		cs[9] = (char) (cs[0] ^ 0x16);
		JsonHelper.putValue(jSONObject, new String(cs).intern(), sensorData.sensorType);
		char[] cs2 = new char[9];
		cs2[5] = (char) (0x625c ^ 0x6228);
		cs2[6] = (char) (cs2[5] ^ 0x15);
		cs2[2] = (char) (cs2[6] ^ 0xc);
		cs2[1] = (char) (cs2[2] ^ 4);
		cs2[7] = (char) (cs2[2] ^ 0);
		cs2[4] = (char) (cs2[7] ^ 0x1e);
		cs2[8] = (char) (cs2[1] ^ 0x19);
		cs2[3] = (char) (cs2[4] ^ 0x16);
		cs2[0] = (char) (cs2[1] ^ 0x1d);
		JsonHelper.putValue(jSONObject, new String(cs2).intern(), sensorData.timestamp);
		return jSONObject;
	}

	@Override
	public final void afterToJson(JSONObject jSONObject) {
		// The base class adds its entries first. The value list then goes in under a six-character
		// key built from XORed characters.
		super.afterToJson(jSONObject);
		char[] cs = new char[6];
		cs[4] = (char) (0x175b ^ 0x173e);
		cs[1] = (char) (cs[4] ^ 4);
		cs[3] = (char) (cs[1] ^ 0x14);
		cs[5] = (char) (cs[3] ^ 6);
		cs[2] = (char) (cs[4] ^ 9);
		cs[0] = (char) (cs[1] ^ 0x17);
		JsonHelper.putValue(jSONObject, new String(cs).intern(), this.sensorValues);
	}

	@Override
	public final void parseJson(@Nullable JSONObject jSONObject) {
		readFields(this, jSONObject);
		afterParseJson(jSONObject);
	}

	@Override
	public final JSONObject toJson() {
		// The order matters: writeFields fills a fresh object, then afterToJson adds the base
		// entries and the list before the object is returned.
		JSONObject writeFields = writeFields(this, new JSONObject());
		afterToJson(writeFields);
		return writeFields;
	}
}
