/*
 * Encodes object arrays as lists and decodes values whose class is exactly org.json.alipay.a into
 * typed Java arrays, as one converter in the JsonConverter chain. Encoding sends each element
 * through JsonConverter2.encodeValue. Decoding sends each element back through
 * JsonConverter.convert with the array's component type, so nested arrays, collections and beans
 * recurse through the same chain.
 */
package com.alipay.sdk.m.bean;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONException;

public final class ArrayConverter implements Converter, Encoder {
    @Override
    public final Object encode(Object obj) throws IllegalAccessException {
        return toList(obj);
    }

    /**
     * Precondition: obj is an array of a reference type, since a primitive array such as int[]
     * fails this cast with ClassCastException. Order is kept, so element i of the array becomes
     * element i of the returned ArrayList.
     */
    public final Object toList(Object obj) throws IllegalAccessException {
        Object[] array = (Object[]) obj;
        List<Object> retval = new ArrayList<>();

        for (Object element : array) {
            retval.add(JsonConverter2.encodeValue(element));
        }

        return retval;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public final Object decode(Object object, Type returnType) throws IllegalAccessException, InstantiationException, JSONException {
        // The class check uses equals, so subclasses are also rejected. Returning null rather than
        // throwing lets JsonConverter.convert try the next converter that supports the type.
        if (!object.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }

        // Only a plain Class target is decoded, because its component type can be read directly. A
        // generic array type such as T[] or List<String>[] falls to the else branch and ends in
        // IllegalArgumentException.
        if (!(returnType instanceof GenericArrayType)) {
            Class<?> arrayType = ((Class<?>) returnType).getComponentType();
            org.json.alipay.a array = (org.json.alipay.a) object;
            int jsonArraySize = array.a();
            // The count from a() sizes the result and a(i) supplies each element. For example, a
            // String[] target and three elements give a String[3], each slot filled by converting
            // its element to String.
            Object convertedArray = Array.newInstance(arrayType, jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                Array.set(convertedArray, i, JsonConverter.convert(array.a(i), arrayType));
            }
            return convertedArray;
        } else {
            char[] chars = new char[31];
            chars[11] = (char) (0x4e30 ^ 0x4e40);
            chars[9] = (char) (chars[11] ^ 3);
            chars[24] = (char) (chars[9] ^ 0x53);
            chars[29] = (char) (chars[9] ^ 0xa);
            chars[16] = (char) (chars[9] ^ 0x53);
            chars[15] = (char) (chars[24] ^ 0x54);
            chars[2] = (char) (chars[24] ^ 0x45);
            chars[30] = (char) (chars[16] ^ 1);
            chars[1] = (char) (chars[29] ^ 0x16);
            chars[18] = (char) (chars[29] ^ 0x1c);
            chars[22] = (char) (chars[29] ^ 0x10);
            chars[7] = (char) (chars[1] ^ 0x1b);
            chars[20] = (char) (chars[30] ^ 0x44);
            chars[6] = (char) (chars[2] ^ 0xa);
            chars[14] = (char) (chars[20] ^ 0x17);
            chars[27] = (char) (chars[1] ^ 0x1d);
            chars[19] = (char) (chars[14] ^ 0x1c);
            chars[28] = (char) (chars[9] ^ 0x12);
            chars[12] = (char) (chars[29] ^ 9);
            chars[26] = (char) (chars[2] ^ 0x17);
            chars[8] = (char) (chars[12] ^ 0x50);
            chars[3] = (char) (chars[12] ^ 3);
            chars[10] = (char) (chars[20] ^ 0x10);
            chars[5] = (char) (chars[1] ^ 1);
            chars[17] = (char) (chars[1] ^ 8);
            chars[0] = (char) (chars[9] ^ 0x37);
            chars[23] = (char) (chars[9] ^ 0x10);
            chars[25] = (char) (chars[28] ^ 0);
            chars[21] = (char) (chars[6] ^ 0x1d);
            chars[13] = (char) (chars[1] ^ 0);
            chars[4] = (char) (chars[19] ^ 0x4e);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }
}
