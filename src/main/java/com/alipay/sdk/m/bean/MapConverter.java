/*
 * Converts between Java maps and JSON objects. Encoding copies a map into a sorted TreeMap with
 * String keys and reduces each value through JsonConverter2.encodeValue. Decoding builds a map of
 * the requested type from a JSONObject, using newMapInstance to choose the concrete map class.
 * decode needs a parameterized type with String keys. Values of a basic value type are stored as
 * read; all other value types are converted through JsonConverter.convert.
 */
package com.alipay.sdk.m.bean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.alipay.sdk.m.reflect.TypeUtils;
import org.json.alipay.JSONException;
import org.json.alipay.JSONObject;

public final class MapConverter implements Converter, Encoder {

	@Override
	public final boolean supports(Class<?> paramClass) {
		// Matches any Map implementation, including subclasses such as Properties.
		return Map.class.isAssignableFrom(paramClass);
	}

	/**
	 * create map instance
	 * 
	 * @param type
	 *            json class type
	 * @return map instance
	 */
	@SuppressWarnings("unchecked")
	public static Map<Object, Object> newMapInstance(Type type) {
		// The checks compare the Type by identity, so only these exact classes and interfaces
		// match. A subclass of one of them falls through to reflective creation further down.
		if (type == Properties.class) {
			return new Properties();
		}

		if (type == Hashtable.class) {
			return new Hashtable<Object, Object>();
		}

		if (type == IdentityHashMap.class) {
			return new IdentityHashMap<Object, Object>();
		}

		// Interfaces get a default implementation: SortedMap becomes a TreeMap, ConcurrentMap a
		// ConcurrentHashMap and Map a HashMap.
		if ((type == SortedMap.class) || (type == TreeMap.class)) {
			return new TreeMap<Object, Object>();
		}

		if ((type == ConcurrentMap.class) || (type == ConcurrentHashMap.class)) {
			return new ConcurrentHashMap<Object, Object>();
		}

		if ((type == Map.class) || (type == HashMap.class)) {
			return new HashMap<Object, Object>();
		}

		if (type == LinkedHashMap.class) {
			return new LinkedHashMap<Object, Object>();
		}

		// For Map<String, Integer>, the raw type Map is taken and the recursion returns a HashMap.
		// The type arguments are dealt with later in decode.
		if ((type instanceof ParameterizedType)) {
			return newMapInstance(((ParameterizedType) type).getRawType());
		}
		// The message is assembled from a char table, and both failures below append the requested
		// type to it.
		char[] fomatter = new char[15];
		fomatter[9] = (char) (0xfffff955 ^ 0xfffff975);
		fomatter[14] = (char) (fomatter[9] ^ 0);
		fomatter[2] = (char) (fomatter[9] ^ 0x53);
		fomatter[10] = (char) (fomatter[9] ^ 0x54);
		fomatter[13] = (char) (fomatter[2] ^ 0x16);
		fomatter[12] = (char) (fomatter[2] ^ 3);
		fomatter[5] = (char) (fomatter[12] ^ 0);
		fomatter[3] = (char) (fomatter[9] ^ 0x55);
		fomatter[1] = (char) (fomatter[3] ^ 0x1b);
		fomatter[4] = (char) (fomatter[12] ^ 0);
		fomatter[6] = (char) (fomatter[3] ^ 0x1a);
		fomatter[8] = (char) (fomatter[10] ^ 0);
		fomatter[7] = (char) (fomatter[13] ^ 0x17);
		fomatter[11] = (char) (fomatter[12] ^ 9);
		fomatter[0] = (char) (fomatter[4] ^ 5);
		// From here on, type is treated as a Class. An interface cannot be instantiated, so it is
		// rejected before newInstance is tried.
		Class<Object> clazz = (Class<Object>) type;
		if (clazz.isInterface()) {
			throw new IllegalArgumentException(new String(fomatter).intern() + type);
		}
		// A concrete class needs an accessible no-argument constructor. Any failure is wrapped in
		// an IllegalArgumentException that keeps the cause.
		try {
			return (Map<Object, Object>) clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException(new String(fomatter).intern() + type, e);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final Object encode(Object paramObject) throws IllegalAccessException {
		// A TreeMap sorts the encoded keys, so the output order does not depend on the source
		// map's iteration order.
		Map<String, Object> map = new TreeMap<String, Object>();
		for (Map.Entry entry : ((Map<?, ?>) paramObject).entrySet()) {
			// Only String keys are allowed. A null or non-String key aborts the whole encoding
			// with an exception, and no partial map is returned. Null values stay as null entries,
			// because encodeValue returns null for them.
			if ((entry.getKey() instanceof String)) {
				map.put((String) entry.getKey(), JsonConverter2.encodeValue(entry.getValue()));
				continue;
			}
			char[] formatter = new char[23];
			formatter[10] = (char) (0xffff8c49 ^ 0xffff8c3a);
			formatter[4] = (char) (formatter[10] ^ 0x18);
			formatter[20] = (char) (formatter[4] ^ 5);
			formatter[19] = (char) (formatter[20] ^ 7);
			formatter[7] = (char) (formatter[19] ^ 0x49);
			formatter[6] = (char) (formatter[7] ^ 0x59);
			formatter[11] = (char) (formatter[19] ^ 0x1d);
			formatter[0] = (char) (formatter[6] ^ 0x34);
			formatter[22] = (char) (formatter[7] ^ 1);
			formatter[16] = (char) (formatter[20] ^ 0x3d);
			formatter[13] = (char) (formatter[19] ^ 0xb);
			formatter[8] = (char) (formatter[13] ^ 0xf);
			formatter[14] = (char) (formatter[13] ^ 7);
			formatter[18] = (char) (formatter[13] ^ 0x10);
			formatter[12] = (char) (formatter[4] ^ 0x4b);
			formatter[21] = (char) (formatter[8] ^ 0xa);
			formatter[9] = (char) (formatter[11] ^ 1);
			formatter[15] = (char) (formatter[22] ^ 1);
			formatter[2] = (char) (formatter[18] ^ 2);
			formatter[17] = (char) (formatter[18] ^ 6);
			formatter[5] = (char) (formatter[10] ^ 0x16);
			formatter[3] = (char) (formatter[8] ^ 0x4d);
			formatter[1] = (char) (formatter[20] ^ 0xf);
			throw new IllegalArgumentException(new String(formatter).intern());
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object decode(Object object, Type type) throws IllegalAccessException, InstantiationException, JSONException {
		Object value = null;
		// Input that is not a JSONObject returns null, and type is never examined.
		if (object.getClass().equals(JSONObject.class)) {
			JSONObject what = (JSONObject) object;
			// The map is created before the type arguments are checked, so an unsupported map
			// class fails here first.
			Map<Object, Object> instance = newMapInstance(type);
			if ((type instanceof ParameterizedType)) {
				// 获取ParameterizedType中定义的泛型类型
				Type[] genericTypes = ((ParameterizedType) type).getActualTypeArguments();
				// A parameterized map type carries its key type first and its value type second.
				Type keyType = genericTypes[0];
				Type valueType = genericTypes[1];
				// The key type must be exactly String. Any other key type, Object included, leads
				// to the exception in the else branch.
				if (String.class == keyType) {
					for (Iterator<String> key = what.keys(); key.hasNext();) {
						String item = key.next();
						Object decode = null;
						// When the value type is a plain Class that TypeUtils counts as basic, the
						// JSON value is stored as read, with no conversion, so the stored object
						// is whatever the JSON parser produced. Parameterized value types, such as
						// List<String>, and non-basic classes are rebuilt through
						// JsonConverter.convert.
						if (!(valueType instanceof Class) || !TypeUtils.isBasicType((Class<Object>) valueType)) {
							decode = JsonConverter.convert(what.a(item), valueType);
						} else {
							decode = what.a(item);
						}
						// Entries are inserted in the JSONObject's key iteration order. This
						// affects the result only for ordered targets such as LinkedHashMap.
						instance.put(item, decode);
					}
					value = instance;
				} else {
					// A non-String key type cannot be filled from JSON object keys. The message is
					// assembled from a char table.
					char[] type2 = new char[40];
					type2[0] = (char) (0x11f5 ^ 0x11b1);
					type2[38] = (char) (type2[0] ^ 0x37);
					type2[5] = (char) (type2[0] ^ 0x2d);
					type2[25] = (char) (type2[38] ^ 0x11);
					type2[24] = (char) (type2[0] ^ 0x64);
					type2[27] = (char) (type2[5] ^ 0x49);
					type2[22] = (char) (type2[5] ^ 0x1a);
					type2[28] = (char) (type2[22] ^ 0x20);
					type2[37] = (char) (type2[25] ^ 3);
					type2[16] = (char) (type2[5] ^ 0x22);
					type2[17] = (char) (type2[5] ^ 0xc);
					type2[19] = (char) (type2[0] ^ 0x64);
					type2[11] = (char) (type2[38] ^ 0x53);
					type2[34] = (char) (type2[28] ^ 0x7d);
					type2[23] = (char) (type2[24] ^ 0x54);
					type2[31] = (char) (type2[37] ^ 8);
					type2[33] = (char) (type2[28] ^ 0x34);
					type2[36] = (char) (type2[28] ^ 0x3f);
					type2[3] = (char) (type2[22] ^ 0x16);
					type2[6] = (char) (type2[23] ^ 0x15);
					type2[9] = (char) (type2[23] ^ 0xe);
					type2[14] = (char) (type2[38] ^ 3);
					type2[12] = (char) (type2[31] ^ 0x24);
					type2[26] = (char) (type2[19] ^ 0x45);
					type2[18] = (char) (type2[34] ^ 0x57);
					type2[32] = (char) (type2[25] ^ 0xc);
					type2[10] = (char) (type2[14] ^ 0x15);
					type2[29] = (char) (type2[19] ^ 0x54);
					type2[7] = (char) (type2[12] ^ 0x21);
					type2[30] = (char) (type2[19] ^ 0x52);
					type2[21] = (char) (type2[9] ^ 0xf);
					type2[2] = (char) (type2[31] ^ 0x1a);
					type2[35] = (char) (type2[5] ^ 0xa);
					type2[1] = (char) (type2[17] ^ 0);
					type2[15] = (char) (type2[12] ^ 0x6d);
					type2[13] = (char) (type2[1] ^ 4);
					type2[20] = (char) (type2[12] ^ 0x20);
					type2[39] = (char) (type2[14] ^ 3);
					type2[4] = (char) (type2[5] ^ 0x1b);
					type2[8] = (char) (type2[3] ^ 0xc);
					throw new IllegalArgumentException(new String(type2).intern());
				}
			} else {
				// A raw map type such as plain Map.class gives no value type to convert to, so it
				// is rejected, even though newMapInstance has already built a map for it. The
				// message is assembled from a char table.
				char[] message = new char[33];
				message[20] = (char) (0xffffd318 ^ 0xffffd338);
				message[26] = (char) (message[20] ^ 0x4e);
				message[3] = (char) (message[20] ^ 0x45);
				message[10] = (char) (message[20] ^ 0x45);
				message[17] = (char) (message[3] ^ 0x10);
				message[27] = (char) (message[10] ^ 0);
				message[31] = (char) (message[26] ^ 0x1d);
				message[22] = (char) (message[3] ^ 0);
				message[15] = (char) (message[20] ^ 0);
				message[23] = (char) (message[31] ^ 0x53);
				message[32] = (char) (message[17] ^ 0x54);
				message[0] = (char) (message[17] ^ 0x31);
				message[8] = (char) (message[10] ^ 0xc);
				message[4] = (char) (message[20] ^ 0x52);
				message[16] = (char) (message[23] ^ 0x4d);
				message[18] = (char) (message[0] ^ 0x37);
				message[5] = (char) (message[10] ^ 0xc);
				message[7] = (char) (message[26] ^ 2);
				message[14] = (char) (message[5] ^ 0x19);
				message[6] = (char) (message[5] ^ 8);
				message[19] = (char) (message[27] ^ 0x11);
				message[1] = (char) (message[23] ^ 0x45);
				message[29] = (char) (message[17] ^ 0x1c);
				message[13] = (char) (message[6] ^ 0);
				message[9] = (char) (message[1] ^ 0x1f);
				message[28] = (char) (message[15] ^ 0x52);
				message[30] = (char) (message[0] ^ 0x27);
				message[11] = (char) (message[31] ^ 0x53);
				message[12] = (char) (message[17] ^ 0x38);
				message[21] = (char) (message[6] ^ 3);
				message[25] = (char) (message[1] ^ 0);
				message[24] = (char) (message[30] ^ 0x24);
				message[2] = (char) (message[22] ^ 0x16);
				throw new IllegalArgumentException(new String(message).intern());
			}
		}
		// Holds the filled map only when the input was a JSONObject with a String-keyed
		// parameterized type. Every other path either throws or leaves it null.
		return value;
	}

}
