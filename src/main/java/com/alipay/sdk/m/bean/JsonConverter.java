/*
 * Dispatches a value to the first registered converter that both supports the target's raw class
 * and yields a non-null result. It also turns raw text into input for that chain.
 */
package com.alipay.sdk.m.bean;

import com.alipay.sdk.m.reflect.TypeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONException;

public final class JsonConverter {
    /**
     * List order is priority: an earlier converter that returns non-null hides any later one that
     * supports the same class. The list is public and mutable, and anything added goes after all
     * the built-in converters.
     */
    public static List<Converter> converters = new ArrayList<>();

    static {
        converters.add(new PrimitiveConverter());
        converters.add(new EnumConverter());
        converters.add(new ValueConverter());
        converters.add(new MapConverter());
        converters.add(new ObjectConverter());
        converters.add(new CollectionConverter());
        converters.add(new ArrayConverter());
        converters.add(new BeanConverter());
    }

    public static final <T> T convert(Object object, Type context) throws IllegalAccessException, InstantiationException, JSONException {
        for (Converter converter : converters) {
            if (converter.supports(TypeUtils.getRawClass(context))) {
                // A null from decode means the input did not fit, so the loop keeps going. If no
                // converter yields a value, convert returns null.
                Object retVal = converter.decode(object, context);
                if (retVal != null) {
                    return (T) retVal;
                }
            }
        }
        return null;
    }

    /**
     * Converts a JSON array, a JSON object or any other trimmed string to the given type.
     */
    public static final Object parse(String jsonString, Type context) throws IllegalAccessException, InstantiationException, JSONException {
        // Emptiness is checked before trimming, so whitespace-only text is not returned as null
        // here. It is passed to convert as an empty string instead.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        Object newObject;
        String trimedString = jsonString.trim();
        char[] chars = {(char) (0xffff9a1f ^ 0xffff9a44)};
        if (trimedString.startsWith(new String(chars).intern())) {
            char[] chars1 = {(char) (0xffffc4bb ^ 0xffffc4e6)};
            if (trimedString.endsWith(new String(chars1).intern())) {
                newObject = new org.json.alipay.a(trimedString);
                return convert(newObject, context);
            }
        }
        // Text that starts with the first opening delimiter but lacks its closing one falls
        // through to this test. If that also fails, it is converted as a plain string.
        char[] chars2 = {(char) (0xffffee5e ^ 0xffffee25)};
        if (trimedString.startsWith(new String(chars2).intern())) {
            char[] chars3 = {(char) (0xffffb94d ^ 0xffffb930)};
            if (trimedString.endsWith(new String(chars3).intern())) {
                newObject = new org.json.alipay.b(trimedString);
                return convert(newObject, context);
            }
        }
        return convert(trimedString, context);
    }
}
