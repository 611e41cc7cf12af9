/*
 * Reflection helpers for java.lang.reflect.Type values. getRawClass reduces a Type to its Class by
 * unwrapping parameterized types. isBasicType reports whether a class is a primitive, String, or
 * one of the listed boxed types.
 */
package com.alipay.sdk.m.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * Loops rather than recursing. A ParameterizedType is replaced by its raw type and checked
     * again, so List<String> resolves to List.class. Any other Type kind, such as a type variable
     * or wildcard, ends in an exception.
     */
    public static Class<?> getRawClass(Type type) {
        while (true) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = ((ParameterizedType) type);
                type = parameterizedType.getRawType();
            } else {
                // The exception message is built from a char array in the same way as the map keys
                // elsewhere.
                char[] tmp = new char[4];
                tmp[2] = (char) (0xffffa1b9 ^ 0xffffa1fd);
                tmp[1] = (char) (tmp[2] ^ 0xb);
                tmp[0] = (char) (tmp[1] ^ 0x1b);
                tmp[3] = (char) (tmp[0] ^ 0x1b);
                throw new IllegalArgumentException(new String(tmp).intern());
            }
        }
    }

    /**
     * isPrimitive is also true for void.class, so both void and Void count as basic. A null cls
     * throws NullPointerException on the first call. Classes not listed here, such as BigDecimal
     * or an enum, return false.
     */
    public static boolean isBasicType(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }
}
