/*
 * Converts any object to a sorted String-keyed map of its field values and back, by reflection
 * over each class from the runtime class up to, but not including, Object. Encoding passes each
 * non-null field value to JsonConverter2.encodeValue and keeps only non-null results. Decoding
 * creates a fresh instance of the target class and fills each field whose name the JSONObject
 * holds, converting through JsonConverter.convert with the field's generic type.
 */
package com.alipay.sdk.m.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.JSONException;
import org.json.alipay.JSONObject;

public final class BeanConverter implements Converter, Encoder {

	@Override
	public final boolean supports(Class<?> paramClass) {
		// Accepts every class, so any list that consults converters in order has to place this one
		// last, or it would hide the more specific ones.
		return true;
	}

	@Override
	public final Object encode(Object object) throws IllegalAccessException {
		// A TreeMap orders the keys by field name, so the output order does not depend on the
		// order of field declarations.
		Map<String, Object> value = new TreeMap<String, Object>();
		// name of a field that is never encoded
		char[] excluded = new char[6];
		excluded[0] = (char) (0x27db ^ 0x27af);
		excluded[1] = (char) (excluded[0] ^ 0x1c);
		excluded[4] = (char) (excluded[0] ^ 0x50);
		excluded[3] = (char) (excluded[4] ^ 0x57);
		excluded[2] = (char) (excluded[0] ^ 0x1d);
		excluded[5] = (char) (excluded[0] ^ 0x44);
		// walk the class hierarchy up to Object, collecting non-null field values
		for (Class<?> clazz = object.getClass();; clazz = clazz.getSuperclass()) {
			Field[] fileds = clazz.getDeclaredFields();
			if (clazz.equals(Object.class)) break;
			if ((fileds != null) && 0 < fileds.length) {
				for (Field field : fileds) {
					Object encode = null;
					if ((field != null) && (object != null) && (!new String(excluded).intern().equals(field.getName()))) {
						boolean old = field.isAccessible();
						field.setAccessible(true);
						Object object2 = field.get(object);
						if (object2 != null) {
							field.setAccessible(old);
							encode = JsonConverter2.encodeValue(object2);
						}
					}
					// A field whose value is null, or whose encoding comes back null, is left out
					// rather than stored as null. A superclass field with the same name as a
					// subclass field replaces the subclass entry, because the walk reaches
					// superclasses later.
					if (encode != null) value.put(field.getName(), encode);
				}
			}
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object decode(Object object, Type type) throws IllegalAccessException, InstantiationException, JSONException {
		Object value = null;
		// Anything other than a JSONObject yields null rather than an exception.
		if (object.getClass().equals(JSONObject.class)) {
			JSONObject what = (JSONObject) object;
			Class<Object> clazz = (Class<Object>) type;
			// Requires an accessible no-argument constructor; otherwise InstantiationException or
			// IllegalAccessException reaches the caller.
			value = clazz.newInstance();
			while (!clazz.equals(Object.class)) {
				Field[] fields = clazz.getDeclaredFields();
				if ((fields != null) && 0 < fields.length) {
					for (Field field : fields) {
						String name = field.getName();
						Type fieldType = field.getGenericType();
						// Fields absent from the JSON keep whatever value the constructor set. A
						// name shared by a subclass field and a superclass field is written into
						// both.
						if (what.has(name)) {
							field.setAccessible(true);
							field.set(value, JsonConverter.convert(what.a(name), fieldType));
						}
					}
				}
				clazz = (Class<Object>) clazz.getSuperclass();
			}
		}
		return value;
	}

}
