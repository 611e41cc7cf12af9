/*
 * Removes a JVM system property, ignoring any error, and always returns an empty string.
 */
package com.alipay.sdk.m.storage;

public final class SystemPropertyCleaner {

    public SystemPropertyCleaner() {
    }

    public static String clearSystemProperty(String propertyName) {
        try {
            // clearProperty can throw for a null or empty name or a denied permission; all such
            // errors are swallowed here.
            System.clearProperty(propertyName);
        } catch (Throwable e) {
        }
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}
