/*
 * Serialises an object to a JSON string by first reducing it to basic values, lists and
 * String-keyed maps, then rendering that tree. encodeValue asks each registered Encoder, in list
 * order, whether it supports the runtime class and returns the first non-null encoding. Converters
 * such as BeanConverter and MapConverter call back into encodeValue for nested values, so the
 * reduction recurses through the object graph. toJson renders the reduced result as a quoted
 * string, a JSONArray or a JSONObject. The converter list is a mutable public static shared by all
 * callers.
 */
package com.alipay.sdk.m.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import com.alipay.sdk.m.reflect.TypeUtils;

public final class JsonConverter2 {
	/**
	 * Order matters: the first supporting encoder with a non-null result wins. BeanConverter
	 * supports every class, so it sits last as the fallback.
	 */
	public static List<Encoder> converters = new ArrayList<Encoder>();

	static {
		converters.add(new PrimitiveConverter());
		converters.add(new EnumConverter());
		converters.add(new DateConverter());
		converters.add(new MapConverter());
		converters.add(new CollectionConverter());
		converters.add(new ArrayConverter());
		converters.add(new BeanConverter());
	}

	@SuppressWarnings("unchecked")
	public static String toJson(Object obj) throws IllegalAccessException {
		if (obj == null) {
			return null;
		}
		Object converted = encodeValue(obj);
		// A basic value is rendered as its quoted toString text, so the number 5 becomes the JSON
		// string "5" with quotes.
		if (TypeUtils.isBasicType(converted.getClass())) { // 可以转JSON的基本类型
			return JSONObject.quote(converted.toString());
		} else if (Collection.class.isAssignableFrom(converted.getClass())) { // Collection
			return new JSONArray((List<Object>) converted).toString();
		} else if (Map.class.isAssignableFrom(converted.getClass())) { // Map
			return new JSONObject((Map<String, Object>) converted).toString();
		}
		// Any other reduced type is rejected. The message is assembled from a char table, with the
		// offending class appended.
		char[] chars = new char[20];
		chars[12] = (char) (0x5e9f ^ 0x5edc);
		chars[4] = (char) (chars[12] ^ 0x33);
		chars[3] = (char) (chars[4] ^ 5);
		chars[5] = (char) (chars[12] ^ 0x33);
		chars[9] = (char) (chars[12] ^ 0x26);
		chars[16] = (char) (chars[3] ^ 6);
		chars[15] = (char) (chars[9] ^ 0x16);
		chars[13] = (char) (chars[5] ^ 0x1c);
		chars[7] = (char) (chars[12] ^ 0x31);
		chars[17] = (char) (chars[16] ^ 0x53);
		chars[14] = (char) (chars[16] ^ 0x12);
		chars[2] = (char) (chars[16] ^ 0);
		chars[6] = (char) (chars[13] ^ 3);
		chars[18] = (char) (chars[12] ^ 0x79);
		chars[0] = (char) (chars[7] ^ 0x27);
		chars[19] = (char) (chars[17] ^ 0);
		chars[10] = (char) (chars[13] ^ 8);
		chars[8] = (char) (chars[12] ^ 0x37);
		chars[1] = (char) (chars[3] ^ 0x1b);
		chars[11] = (char) (chars[8] ^ 0x54);
		String msgFormat = new String(chars).intern();
		throw new IllegalArgumentException(msgFormat + converted.getClass());
	}

	public static Object encodeValue(Object obj) throws IllegalAccessException {
		// Null passes through as null, so callers such as BeanConverter can drop absent values and
		// MapConverter can store them as null entries.
		if (obj == null) {
			return null;
		}
		// Each call walks the shared list from the start; an encoder that supports the class but
		// returns null lets later encoders try.
		for (Encoder converter : converters) {
			if (converter.supports(obj.getClass())) {
				Object encode = converter.encode(obj);
				if (encode != null) {
					return encode;
				}
			}
		}
		// Reached when no encoder supports the class or every supporting one returned null. The
		// exception names the runtime class.
		char[] chars = new char[20];
		chars[10] = (char) (0xffffe6ea ^ 0xffffe68e);
		chars[9] = (char) (chars[10] ^ 1);
		chars[18] = (char) (chars[10] ^ 0x5e);
		chars[1] = (char) (chars[9] ^ 0xb);
		chars[19] = (char) (chars[1] ^ 0x4e);
		chars[11] = (char) (chars[19] ^ 0);
		chars[4] = (char) (chars[10] ^ 0x14);
		chars[13] = (char) (chars[9] ^ 9);
		chars[0] = (char) (chars[11] ^ 0x75);
		chars[17] = (char) (chars[9] ^ 0x45);
		chars[16] = (char) (chars[18] ^ 0x49);
		chars[6] = (char) (chars[19] ^ 0x4f);
		chars[3] = (char) (chars[10] ^ 0x11);
		chars[5] = (char) (chars[11] ^ 0x50);
		chars[14] = (char) (chars[19] ^ 0x41);
		chars[12] = (char) (chars[18] ^ 0x79);
		chars[2] = (char) (chars[18] ^ 0x49);
		chars[15] = (char) (chars[3] ^ 6);
		chars[8] = (char) (chars[16] ^ 7);
		chars[7] = (char) (chars[16] ^ 1);
		String msgFormat = new String(chars).intern();
		throw new IllegalArgumentException(msgFormat + obj.getClass());
	}

}
