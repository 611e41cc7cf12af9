/*
 * Turns a JSON array from the server into an ordered list of name/value Setting objects and
 * answers lookups on it by name, ignoring case. The two-argument constructor picks one of three
 * array layouts by version number; the one-argument constructor always uses the per-object layout.
 * Each parser appends through addSetting, and a parse error ends that parser early but keeps what
 * was already added. Lookups and the existence check scan the same list in insertion order.
 */
package com.talrira.liveops_sdk.utils;

import com.talrira.liveops_sdk.LiveopsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingCollection {

	/**
	 * Inner (non-static) class, so each Setting belongs to a SettingCollection instance; outside
	 * code must create one through an existing collection.
	 */
	public class Setting {
		private String name, value;

		/**
		 * Used by the V2 and V3 parsers and by the not-found default in getSettingByName.
		 */
		protected Setting(String name, String value) {
			this.name = name;
			this.value = value;
		}

		/**
		 * Either field can stay null if its key is missing, because parseJson catches the
		 * exception instead of passing it on; callers that compare names therefore check for null.
		 */
		public Setting(JSONObject jsonObj) {
			parseJson(jsonObj);
		}

		private void parseJson(JSONObject jsonObj) {

			try {
				// The name key is assembled at run time from XOR-combined char constants, then
				// interned.
				char[] chArray = new char[4];
				chArray[3] = (char) (0xffff95d8 ^ 0xffff95bd);
				chArray[2] = (char) (chArray[3] ^ 8);
				chArray[0] = (char) (chArray[3] ^ 0xb);
				chArray[1] = (char) (chArray[0] ^ 0xf);
				// If this getString throws, value is never read, so both fields stay null.
				name = jsonObj.getString(new String(chArray).intern());
				char[] chArray2 = new char[5];
				chArray2[1] = (char) (0xffffe608 ^ 0xffffe669);
				chArray2[4] = (char) (chArray2[1] ^ 4);
				chArray2[2] = (char) (chArray2[4] ^ 9);
				chArray2[0] = (char) (chArray2[4] ^ 0x13);
				chArray2[3] = (char) (chArray2[4] ^ 0x10);
				// If only this read fails, name is set and value stays null.
				value = jsonObj.getString(new String(chArray2).intern());
			} catch (JSONException e) {
				// The half-built Setting is still returned to the caller and added to the
				// collection.
				Log.d(LiveopsManager.TAG, e.getMessage());
			}
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}

	}

	/**
	 * Package-private and returned directly by getSettings, so outside changes to it affect every
	 * lookup.
	 */
	ArrayList<Setting> settings = new ArrayList<Setting>();

	public SettingCollection(JSONArray arr) {
		parseJson(arr);
	}

	/**
	 * Version 3 or higher gives the key-as-name layout and exactly 2 gives the V2 field layout; 1,
	 * 0 or a negative version falls through to the same per-object parsing as the one-argument
	 * constructor.
	 */
	public SettingCollection(JSONArray arr, int version) {
		if (version >= 3) {
			parseJsonV3(arr);
		} else if (version == 2) {
			parseJsonV2(arr);
		} else {
			parseJson(arr);
		}
	}

	private void parseJsonV3(JSONArray arr) {

		char[] chArray = new char[15];
		chArray[10] = (char) (0xffffb3d4 ^ 0xffffb3bb);
		chArray[6] = (char) (chArray[10] ^ 8);
		chArray[4] = (char) (chArray[10] ^ 6);
		chArray[9] = (char) (chArray[6] ^ 0x14);
		chArray[8] = (char) (chArray[9] ^ 0x39);
		chArray[3] = (char) (chArray[8] ^ 0x39);
		chArray[0] = (char) (chArray[9] ^ 0x23);
		chArray[7] = (char) (chArray[4] ^ 0x49);
		chArray[1] = (char) (chArray[7] ^ 0x41);
		chArray[13] = (char) (chArray[7] ^ 0x13);
		chArray[11] = (char) (chArray[9] ^ 0x1d);
		chArray[5] = (char) (chArray[8] ^ 0x24);
		chArray[2] = (char) (chArray[1] ^ 0x13);
		chArray[14] = (char) (chArray[11] ^ 0x4e);
		chArray[12] = (char) (chArray[10] ^ 0x39);
		// Logs a run-time-built prefix followed by the whole array text before parsing begins.
		Log.d(LiveopsManager.TAG, new String(chArray).intern() + arr);

		try {
			// Each element must be an object; a non-object element makes getJSONObject throw and
			// ends the loop.
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				// Every key of the object becomes a setting name, so {"a":"1","b":"2"} adds two
				// settings; their order follows the object's key iteration order.
				Iterator<String> it = obj.keys();
				while (it.hasNext()) {
					String key = it.next();
					String value = obj.getString(key);
					addSetting(new Setting(key, value));
				}

			}
			// This message is logged only after every element parsed without an exception.
			char[] chArray2 = new char[17];
			chArray2[15] = (char) (0x54e8 ^ 0x5486);
			chArray2[16] = (char) (chArray2[15] ^ 0xb);
			chArray2[9] = (char) (chArray2[16] ^ 0x17);
			chArray2[7] = (char) (chArray2[9] ^ 2);
			chArray2[8] = (char) (chArray2[15] ^ 0xf);
			chArray2[10] = (char) (chArray2[16] ^ 0x16);
			chArray2[5] = (char) (chArray2[8] ^ 0x52);
			chArray2[11] = (char) (chArray2[8] ^ 4);
			chArray2[0] = (char) (chArray2[16] ^ 0x2f);
			chArray2[14] = (char) (chArray2[0] ^ 0x25);
			chArray2[13] = (char) (chArray2[0] ^ 0x2e);
			chArray2[2] = (char) (chArray2[0] ^ 0x25);
			chArray2[1] = (char) (chArray2[10] ^ 0);
			chArray2[6] = (char) (chArray2[16] ^ 0x45);
			chArray2[3] = (char) (chArray2[2] ^ 1);
			chArray2[4] = (char) (chArray2[5] ^ 0x65);
			chArray2[12] = (char) (chArray2[5] ^ 0x13);
			Log.d(LiveopsManager.TAG, new String(chArray2).intern());

		} catch (JSONException e) {
			// Reached on the first bad element; settings added for earlier elements and earlier
			// keys stay in the list.
			char[] chArray3 = new char[24];
			chArray3[7] = (char) (0x263f ^ 0x2650);
			chArray3[9] = (char) (chArray3[7] ^ 0x4f);
			chArray3[22] = (char) (chArray3[9] ^ 0x76);
			chArray3[14] = (char) (chArray3[7] ^ 0xe);
			chArray3[1] = (char) (chArray3[14] ^ 0x19);
			chArray3[18] = (char) (chArray3[9] ^ 0x6a);
			chArray3[11] = (char) (chArray3[22] ^ 0x38);
			chArray3[8] = (char) (chArray3[9] ^ 0x4e);
			chArray3[5] = (char) (chArray3[1] ^ 0xc);
			chArray3[3] = (char) (chArray3[14] ^ 4);
			chArray3[15] = (char) (chArray3[3] ^ 0x17);
			chArray3[0] = (char) (chArray3[11] ^ 0x2b);
			chArray3[21] = (char) (chArray3[14] ^ 0xf);
			chArray3[17] = (char) (chArray3[15] ^ 0x17);
			chArray3[23] = (char) (chArray3[14] ^ 0x52);
			chArray3[16] = (char) (chArray3[0] ^ 0x36);
			chArray3[20] = (char) (chArray3[14] ^ 0xe);
			chArray3[13] = (char) (chArray3[20] ^ 0x1f);
			chArray3[6] = (char) (chArray3[7] ^ 6);
			chArray3[4] = (char) (chArray3[5] ^ 4);
			chArray3[2] = (char) (chArray3[4] ^ 0x13);
			chArray3[12] = (char) (chArray3[20] ^ 0x4f);
			chArray3[10] = (char) (chArray3[1] ^ 0x11);
			chArray3[19] = (char) (chArray3[2] ^ 0x10);
			Log.d(LiveopsManager.TAG, new String(chArray3).intern());
			Log.d(LiveopsManager.TAG, e.getMessage());
		}
	}

	private void parseJsonV2(JSONArray arr) {
		char[] chArray = new char[15];
		chArray[2] = (char) (0xffffa04c ^ 0xffffa03e);
		chArray[12] = (char) (chArray[2] ^ 0x24);
		chArray[1] = (char) (chArray[2] ^ 0x13);
		chArray[7] = (char) (chArray[2] ^ 0x52);
		chArray[3] = (char) (chArray[1] ^ 0x12);
		chArray[11] = (char) (chArray[3] ^ 0x1d);
		chArray[8] = (char) (chArray[11] ^ 0x24);
		chArray[10] = (char) (chArray[1] ^ 0xe);
		chArray[0] = (char) (chArray[3] ^ 0x23);
		chArray[4] = (char) (chArray[1] ^ 8);
		chArray[9] = (char) (chArray[3] ^ 0);
		chArray[13] = (char) (chArray[11] ^ 0x5c);
		chArray[6] = (char) (chArray[10] ^ 8);
		chArray[5] = (char) (chArray[3] ^ 0x1d);
		chArray[14] = (char) (chArray[10] ^ 0x4f);
		// Logs a run-time-built prefix followed by the whole array text before parsing begins.
		Log.d(LiveopsManager.TAG, new String(chArray).intern() + arr);

		try {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				// Both field keys are rebuilt for each element, and each object must hold both of
				// them.
				char[] chArray2 = new char[4];
				chArray2[2] = (char) (0xffffb7f2 ^ 0xffffb79f);
				chArray2[1] = (char) (chArray2[2] ^ 0xc);
				chArray2[3] = (char) (chArray2[1] ^ 4);
				chArray2[0] = (char) (chArray2[3] ^ 0xb);
				// A missing name or value key throws, which skips the rest of the array rather
				// than only this element.
				String name = obj.getString(new String(chArray2).intern());
				char[] chArray3 = new char[5];
				chArray3[3] = (char) (0x4f38 ^ 0x4f4d);
				chArray3[1] = (char) (chArray3[3] ^ 0x14);
				chArray3[0] = (char) (chArray3[1] ^ 0x17);
				chArray3[4] = (char) (chArray3[1] ^ 4);
				chArray3[2] = (char) (chArray3[4] ^ 9);
				String value = obj.getString(new String(chArray3).intern());
				addSetting(new Setting(name, value));
			}
			// This message is logged only after every element parsed without an exception.
			char[] chArray4 = new char[17];
			chArray4[12] = (char) (0x5889 ^ 0x58a9);
			chArray4[16] = (char) (chArray4[12] ^ 0x45);
			chArray4[2] = (char) (chArray4[16] ^ 0xa);
			chArray4[9] = (char) (chArray4[2] ^ 0x1d);
			chArray4[1] = (char) (chArray4[16] ^ 0x16);
			chArray4[11] = (char) (chArray4[16] ^ 0);
			chArray4[15] = (char) (chArray4[2] ^ 1);
			chArray4[10] = (char) (chArray4[15] ^ 0x1d);
			chArray4[14] = (char) (chArray4[10] ^ 0x1c);
			chArray4[5] = (char) (chArray4[2] ^ 0x5d);
			chArray4[7] = (char) (chArray4[2] ^ 0x1f);
			chArray4[8] = (char) (chArray4[7] ^ 0x11);
			chArray4[0] = (char) (chArray4[9] ^ 0x38);
			chArray4[13] = (char) (chArray4[14] ^ 0xb);
			chArray4[4] = (char) (chArray4[16] ^ 0x33);
			chArray4[6] = (char) (chArray4[16] ^ 0x45);
			chArray4[3] = (char) (chArray4[13] ^ 0xa);
			Log.d(LiveopsManager.TAG, new String(chArray4).intern());

		} catch (JSONException e) {
			// Reached on the first failure; settings added before it remain in the list.
			char[] chArray5 = new char[24];
			chArray5[16] = (char) (0x5b7d ^ 0x5b0e);
			chArray5[4] = (char) (chArray5[16] ^ 3);
			chArray5[12] = (char) (chArray5[16] ^ 0x53);
			chArray5[18] = (char) (chArray5[16] ^ 0x39);
			chArray5[8] = (char) (chArray5[16] ^ 0x1d);
			chArray5[22] = (char) (chArray5[4] ^ 0x26);
			chArray5[1] = (char) (chArray5[22] ^ 0x2e);
			chArray5[13] = (char) (chArray5[22] ^ 0x26);
			chArray5[11] = (char) (chArray5[18] ^ 0x24);
			chArray5[21] = (char) (chArray5[8] ^ 0);
			chArray5[23] = (char) (chArray5[12] ^ 0x12);
			chArray5[14] = (char) (chArray5[11] ^ 0xf);
			chArray5[0] = (char) (chArray5[8] ^ 0x2b);
			chArray5[15] = (char) (chArray5[1] ^ 0xa);
			chArray5[10] = (char) (chArray5[22] ^ 0x3f);
			chArray5[19] = (char) (chArray5[15] ^ 1);
			chArray5[2] = (char) (chArray5[14] ^ 2);
			chArray5[20] = (char) (chArray5[8] ^ 1);
			chArray5[7] = (char) (chArray5[12] ^ 0x4f);
			chArray5[6] = (char) (chArray5[15] ^ 0x1b);
			chArray5[17] = (char) (chArray5[20] ^ 0xa);
			chArray5[3] = (char) (chArray5[1] ^ 0x1d);
			chArray5[9] = (char) (chArray5[23] ^ 0x12);
			chArray5[5] = (char) (chArray5[22] ^ 0x22);
			Log.d(LiveopsManager.TAG, new String(chArray5).intern());
			Log.d(LiveopsManager.TAG, e.getMessage());
		}

	}

	/**
	 * Unlike V2, each element is parsed inside the Setting constructor, so a missing key yields a
	 * Setting with null fields instead of ending the loop; only a non-object element stops it.
	 */
	private void parseJson(JSONArray arr) {
		try {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				addSetting(new Setting(obj));
			}
		} catch (JSONException e) {
			Log.d(LiveopsManager.TAG, e.getMessage());
		}
	}

	/**
	 * No duplicate check, so the same name can be stored more than once.
	 */
	public void addSetting(Setting s) {
		settings.add(s);
	}

	/**
	 * Returns the first match in insertion order, so an earlier duplicate hides later ones; a null
	 * argument never matches.
	 */
	public Setting getSettingByName(String name) {
		for (Setting s : settings) {
			if (s.name != null && s.name.equalsIgnoreCase(name)) {
				return s;
			}
		}
		// When nothing matches, a new Setting with empty name and value is returned but not added,
		// so callers never get null.
		char[] chArray = {};
		String defaultValue = new String(chArray).intern();
		return new Setting(defaultValue, defaultValue);
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public List<Setting> getSettings() {
		return settings;
	}

	/**
	 * Uses the same case-insensitive, null-skipping match as getSettingByName, so both methods
	 * agree on which names count as present.
	 */
	public boolean settingExistsWithName(String settingName) {
		for (Setting s : settings) {
			if (s.getName() != null && s.getName().equalsIgnoreCase(settingName))
				return true;
		}
		return false;
	}
}
