// Stand-in for the Douyin live SDK's reflection helper (com.bytedance.android.live, not served): plain reflection.
package com.bytedance.android.live.base.api;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class JavaCallsUtils {
    private JavaCallsUtils() {
    }

    /** The value of the named field of the object's class or a superclass. */
    public static Object getField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls the named static method, of as many parameters as arguments, of a class that the loader loads. */
    public static Object callStaticMethodWithClassLoader(String className, String methodName, ClassLoader loader,
                                                         Object... args) throws ReflectiveOperationException {
        for (Method method : loader.loadClass(className).getDeclaredMethods()) {
            if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(className + "." + methodName);
    }
}
