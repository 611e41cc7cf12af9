// Stand-in for the ad SDK's reflection helper (not in the tree): calls methods by name.
package com.kwad.sdk.utils;

import java.lang.reflect.Method;

public final class ReflectHelper {
    private ReflectHelper() {
    }

    public static Object callMethod(Object target, String methodName) {
        return invokeMethod(target, methodName, null);
    }

    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        try {
            return call(target.getClass(), target, methodName, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invokeStaticMethod(String className, String methodName, Object[] args) {
        try {
            return call(Class.forName(className), null, methodName, args);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Object call(Class<?> type, Object target, String methodName, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == count) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
