// Stand-in for the ad SDK's second reflection helper (not in the tree): fields, instances and one-argument calls.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }

    public static void setFieldValue(Field field, Object target, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(target, value);
    }

    public static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static Object callMethod(Object target, String methodName, Object arg) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals(methodName) && params.length == 1
                        && (arg == null || params[0].isInstance(arg))) {
                    method.setAccessible(true);
                    return method.invoke(target, arg);
                }
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
