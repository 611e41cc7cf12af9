/*
 * Collects device facts into one shared static map: a system property value, the SDK level, the
 * upper-cased make and model, the screen size in pixels, and a size class. It can then expose the
 * map directly or flatten it into a key and value string for requests. detectCapabilities must
 * run, with an Activity, before the getters and isUnitySupported see real data. Until then the map
 * holds the five constant keys mapped to empty strings. Most keys, separators and labels are built
 * at runtime from XOR arithmetic rather than written as literals.
 */
package com.talrira.liveops_sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DeviceCapabilities {

	public static final String CPU_ARCHITECTURE = "cpu";
	public static final String ANDROID_VERSION = "drdver";
	public static final String DEVICE_RESOLUTION = "res";
	public static final String DEVICE_MODEL = "device";
	public static final String DEVICE_TYPE = "device_type";

	/**
	 * Shared static state with no synchronization; the getters return and iterate this same
	 * instance.
	 */
	static Map<String, String> mCapabilities = new HashMap<String, String>() {
		{
			put(CPU_ARCHITECTURE, "");
			put(ANDROID_VERSION, "");
			put(DEVICE_RESOLUTION, "");
			put(DEVICE_MODEL, "");
			put(DEVICE_TYPE, "");
		}
	};

	// builds the characters of the system property key from the given seed
	private static char[] propertyKeyChars(int seed) {
		// The seed is XORed with a fixed mask and only the low 16 bits survive the char cast. The
		// other six characters are then derived by chained XORs from the first.
		char[] chars = new char[7];
		chars[0] = (char) (0xffffdcaa ^ seed);
		chars[2] = (char) (chars[0] ^ 0x41);
		chars[5] = (char) (chars[2] ^ 0x4d);
		chars[3] = (char) (chars[2] ^ 0x4f);
		chars[1] = (char) (chars[5] ^ 0x10);
		chars[6] = (char) (chars[5] ^ 0xb);
		chars[4] = (char) (chars[6] ^ 0x1a);
		return chars;
	}

	@SuppressWarnings("deprecation")
	public static void detectCapabilities(Activity activity) {
		// The map is cleared before anything is stored. If a step throws, only the entries put
		// before that step remain. For example, a null property value makes toLowerCase throw, and
		// the map is left empty.
		mCapabilities.clear();

		try {
			// The argument is plain arithmetic that evaluates to 671341765.
			char[] chars = propertyKeyChars(1109815721 - 438473946 - 10);
			String key = new String(chars).intern();

			String propertyValue = System.getProperty(key).toLowerCase();
			char[] propertyValueKeyChars = new char[3];
			propertyValueKeyChars[1] = (char) (0x29f ^ 0x2ef);
			propertyValueKeyChars[0] = (char) (propertyValueKeyChars[1] ^ 0x13);
			propertyValueKeyChars[2] = (char) (propertyValueKeyChars[0] ^ 0x16);
			mCapabilities.put(new String(propertyValueKeyChars).intern(), propertyValue);

			char[] sdkKeyChars = new char[6];
			sdkKeyChars[5] = (char) (0xffffdbfc ^ 0xffffdb8e);
			sdkKeyChars[1] = (char) (sdkKeyChars[5] ^ 0);
			sdkKeyChars[0] = (char) (sdkKeyChars[5] ^ 0x16);
			sdkKeyChars[3] = (char) (sdkKeyChars[0] ^ 0x12);
			sdkKeyChars[2] = (char) (sdkKeyChars[1] ^ 0x16);
			sdkKeyChars[4] = (char) (sdkKeyChars[3] ^ 0x13);
			mCapabilities.put(new String(sdkKeyChars).intern(),
					String.valueOf(Build.VERSION.SDK_INT));

			char[] modelKeyChars = new char[6];
			modelKeyChars[1] = (char) (0xffffbda8 ^ 0xffffbdcd);
			modelKeyChars[5] = (char) (modelKeyChars[1] ^ 0);
			modelKeyChars[4] = (char) (modelKeyChars[5] ^ 6);
			modelKeyChars[2] = (char) (modelKeyChars[1] ^ 0x13);
			modelKeyChars[3] = (char) (modelKeyChars[1] ^ 0xc);
			modelKeyChars[0] = (char) (modelKeyChars[2] ^ 0x12);
			String modelKey = new String(modelKeyChars).intern();

			String chr = new String(new char[] { (char) (0xffffd57b ^ 0xffffd55b) }).intern();
			String replacement = new String(new char[] { (char) (0xfffff2b9 ^ 0xfffff2e6) }).intern();

			// replaceAll treats the first one-character string as a regular expression and
			// replaces every match with the second.
			mCapabilities.put(modelKey, getDeviceModel().replaceAll(chr,
					replacement));

			// screen size capability
			int screenWidth = 0;
			int screenHeight = 0;
			final WindowManager windowManager = activity.getWindowManager();

			// At API level 13 and above, Display.getSize fills a Point. Older levels fall back to
			// the deprecated getWidth and getHeight.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
				Point size = new Point();
				windowManager.getDefaultDisplay().getSize(size);
				screenWidth = size.x;
				screenHeight = size.y;
			} else {
				// noinspection deprecated
				Display display = windowManager.getDefaultDisplay();
				screenWidth = display.getWidth(); // deprecated
				screenHeight = display.getHeight(); // deprecated
			}

			char[] resolutionKeyChars = new char[3];
			resolutionKeyChars[1] = (char) (0xffffb9be ^ 0xffffb9db);
			resolutionKeyChars[2] = (char) (resolutionKeyChars[1] ^ 0x16);
			resolutionKeyChars[0] = (char) (resolutionKeyChars[2] ^ 1);
			String resolutionKey = new String(resolutionKeyChars).intern();
			// The value is the width, a one-character separator, then the height.
			mCapabilities.put(resolutionKey, screenWidth
					+ new String(new char[] { (char) (0xffffc5da ^ 0xffffc5a2) }).intern() + screenHeight);

			// device type capability
			char[] deviceTypeKeyChars = new char[11];
			deviceTypeKeyChars[9] = (char) (0xffff91a1 ^ 0xffff91d1);
			deviceTypeKeyChars[0] = (char) (deviceTypeKeyChars[9] ^ 0x14);
			deviceTypeKeyChars[7] = (char) (deviceTypeKeyChars[0] ^ 0x10);
			deviceTypeKeyChars[3] = (char) (deviceTypeKeyChars[0] ^ 0xd);
			deviceTypeKeyChars[10] = (char) (deviceTypeKeyChars[7] ^ 0x11);
			deviceTypeKeyChars[4] = (char) (deviceTypeKeyChars[10] ^ 6);
			deviceTypeKeyChars[5] = (char) (deviceTypeKeyChars[4] ^ 6);
			deviceTypeKeyChars[6] = (char) (deviceTypeKeyChars[9] ^ 0x2f);
			deviceTypeKeyChars[8] = (char) (deviceTypeKeyChars[3] ^ 0x10);
			deviceTypeKeyChars[2] = (char) (deviceTypeKeyChars[5] ^ 0x13);
			deviceTypeKeyChars[1] = (char) (deviceTypeKeyChars[7] ^ 0x11);
			// getDeviceType uses the same Activity as a Context, so the size class comes from its
			// resource configuration.
			mCapabilities.put(new String(deviceTypeKeyChars).intern(), getDeviceType(activity));

		} catch (Exception e) {
			// The failure message is assembled here, logged through CommonUtils, and followed by a
			// stack trace. Nothing is rethrown, so callers cannot tell that detection was partial.
			char[] messageChars = new char[39];
			messageChars[33] = (char) (0x310e ^ 0x3162);
			messageChars[19] = (char) (messageChars[33] ^ 0x4c);
			messageChars[13] = (char) (messageChars[19] ^ 0x4d);
			messageChars[26] = (char) (messageChars[13] ^ 0x4d);
			messageChars[34] = (char) (messageChars[26] ^ 0x49);
			messageChars[31] = (char) (messageChars[19] ^ 0x42);
			messageChars[20] = (char) (messageChars[31] ^ 6);
			messageChars[7] = (char) (messageChars[31] ^ 0x42);
			messageChars[36] = (char) (messageChars[26] ^ 0x49);
			messageChars[5] = (char) (messageChars[33] ^ 9);
			messageChars[1] = (char) (messageChars[34] ^ 0x1b);
			messageChars[18] = (char) (messageChars[1] ^ 0x15);
			messageChars[4] = (char) (messageChars[33] ^ 0);
			messageChars[12] = (char) (messageChars[1] ^ 0);
			messageChars[15] = (char) (messageChars[7] ^ 0x4e);
			messageChars[32] = (char) (messageChars[33] ^ 5);
			messageChars[29] = (char) (messageChars[5] ^ 0x15);
			messageChars[10] = (char) (messageChars[18] ^ 0x13);
			messageChars[27] = (char) (messageChars[18] ^ 4);
			messageChars[22] = (char) (messageChars[31] ^ 0x14);
			messageChars[6] = (char) (messageChars[19] ^ 0x4d);
			messageChars[11] = (char) (messageChars[12] ^ 0x17);
			messageChars[3] = (char) (messageChars[7] ^ 0x42);
			messageChars[17] = (char) (messageChars[6] ^ 3);
			messageChars[2] = (char) (messageChars[18] ^ 8);
			messageChars[9] = (char) (messageChars[31] ^ 7);
			messageChars[35] = (char) (messageChars[17] ^ 0x1a);
			messageChars[25] = (char) (messageChars[2] ^ 0xa);
			messageChars[24] = (char) (messageChars[10] ^ 0x17);
			messageChars[30] = (char) (messageChars[9] ^ 4);
			messageChars[0] = (char) (messageChars[15] ^ 0x3e);
			messageChars[28] = (char) (messageChars[9] ^ 4);
			messageChars[8] = (char) (messageChars[0] ^ 0x34);
			messageChars[38] = (char) (messageChars[3] ^ 0x11);
			messageChars[21] = (char) (messageChars[1] ^ 0x17);
			messageChars[37] = (char) (messageChars[35] ^ 0x11);
			messageChars[14] = (char) (messageChars[37] ^ 0xc);
			messageChars[23] = (char) (messageChars[4] ^ 5);
			messageChars[16] = (char) (messageChars[38] ^ 0x1a);
			CommonUtils.log(new String(messageChars).intern());
			e.printStackTrace();
		}
	}

	/**
	 * Returns the live static map, not a copy, so a caller's changes alter what every other method
	 * sees.
	 */
	public static Map<String, String> getDeviceCapabilitiesAsMap() {
		return mCapabilities;
	}

	public static String getDeviceCapabilitiesAsRequestParams() {
		Iterator<Map.Entry<String, String>> it = mCapabilities.entrySet()
				.iterator();
		String capabilityParams = "".intern();
		// Set true after the first entry, so the separator goes only between entries. Three
		// entries give k1=v1, sep, k2=v2, sep, k3=v3 (written with the runtime-built characters),
		// and an empty map gives an empty string. Entry order is HashMap iteration order.
		boolean bFirst = false;

		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			String key = pair.getKey();
			String value = pair.getValue();
			if (bFirst == true) {
				capabilityParams += new String(new char[] { (char) (0x21c6 ^ 0x21e0) }).intern();
			}
			capabilityParams += key
					+ new String(new char[] { (char) (0xffffd141 ^ 0xffffd17c) }).intern() + value;
			bFirst = true;
		}

		return capabilityParams;
	}

	/**
	 * Both parts are upper-cased first, so the prefix check ignores case. For example, maker "ABC"
	 * with model "abc x1" gives "ABC X1", while model "X1" gives "ABC", then a separator
	 * character, then "X1".
	 */
	static String getDeviceModel() {
		String manufacturer = android.os.Build.MANUFACTURER.toUpperCase();
		String model = android.os.Build.MODEL.toUpperCase();
		if (model.startsWith(manufacturer)) {
			return model;
		} else {
			return manufacturer + new String(new char[] { (char) (0xffffb419 ^ 0xffffb439) }).intern()
					+ model;
		}
	}

	public static String getDeviceType(Context context) {
		// The masked screenLayout size is compared numerically, so both large and xlarge screens
		// take the first branch; small, normal and undefined take the second.
		if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			char[] chars = new char[6];
			chars[0] = (char) (0x42fb ^ 0x428f);
			chars[5] = (char) (chars[0] ^ 0);
			chars[3] = (char) (chars[0] ^ 0x18);
			chars[1] = (char) (chars[3] ^ 0xd);
			chars[2] = (char) (chars[0] ^ 0x16);
			chars[4] = (char) (chars[3] ^ 9);
			return new String(chars).intern();
		} else {
			char[] chars = new char[5];
			chars[2] = (char) (0xffffae57 ^ 0xffffae38);
			chars[3] = (char) (chars[2] ^ 1);
			chars[1] = (char) (chars[3] ^ 6);
			chars[0] = (char) (chars[3] ^ 0x1e);
			chars[4] = (char) (chars[0] ^ 0x15);
			return new String(chars).intern();
		}
	}

	/**
	 * Looks up a three-character key in the map and checks whether its value contains a
	 * five-character string, both built at runtime.
	 */
	public static boolean isUnitySupported() {
		char[] keyChars = new char[3];
		keyChars[2] = (char) (0xffffab5a ^ 0xffffab2f);
		keyChars[1] = (char) (keyChars[2] ^ 5);
		keyChars[0] = (char) (keyChars[2] ^ 0x16);
		String capability = mCapabilities.get(new String(keyChars).intern());

		char[] chars = new char[5];
		chars[4] = (char) (0x5cf6 ^ 0x5cc1);
		chars[3] = (char) (chars[4] ^ 0x41);
		chars[2] = (char) (chars[3] ^ 0x1b);
		chars[1] = (char) (chars[4] ^ 0x45);
		chars[0] = (char) (chars[2] ^ 0xc);
		String searchText = new String(chars).intern();
		
		// Needs detectCapabilities to have stored this key. A missing entry returns null here, and
		// calling contains on it throws NullPointerException.
		return capability.contains(searchText);
	}
}
