/*
 * Looks up a class by a name built at runtime, finds a public method on it that takes two Strings,
 * and invokes it statically with the caller's key and default, returning its String result. Any
 * failure along the way returns defValue instead.
 */
package com.alipay.sdk.m.crypto;

import java.lang.reflect.Method;

public class ReflectUtil {
    // Calls a static (String, String) method on a class resolved by reflection; falls back to defValue
    public static String callStatic(String key, String defValue) {
        Class tempClass;
        try {
            // decodeChars builds the class name from the seed computed here; a name that does not
            // resolve throws ClassNotFoundException, which is caught below.
            char[] value = decodeChars((0x335d545d ^ 0x6c4784c3) + 25);
            tempClass = Class.forName(new String(value).intern());
        } catch (Exception e) {
            return defValue;
        }
        // The three-character method name is built by XOR from one seed, each character derived
        // from one set just before it.
        char[] nameChars = new char[3];
        nameChars[1] = (char) (0x5acd ^ 0x5aa8);
        nameChars[2] = (char) (nameChars[1] ^ 17);
        nameChars[0] = (char) (nameChars[2] ^ 19);
        String methodName = new String(nameChars).intern();
        try {
            // getMethod only finds public methods, and only one whose parameter list is exactly
            // (String, String).
            Method method = tempClass.getMethod(methodName, new Class[]{String.class, String.class});
            // For a static method, invoke ignores the receiver argument. A non-String result would
            // throw ClassCastException, which is also caught and gives defValue.
            return (String) method.invoke(tempClass, new Object[]{key, defValue});
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Fills a 27-char array by XOR chains from one value derived from polyKey, so the whole result
     * depends on the caller's argument expression.
     */
    private static char[] decodeChars(int polyKey) {
        char[] value = new char[27];
        value[16] = (char) (0xffffd0da ^ polyKey);
        value[3] = (char) (value[16] ^ 31);
        value[9] = (char) (value[16] ^ 30);
        value[7] = (char) (value[9] ^ 93);
        value[0] = (char) (value[7] ^ 79);
        value[26] = (char) (value[0] ^ 18);
        value[22] = (char) (value[16] ^ 31);
        value[6] = (char) (value[26] ^ 23);
        value[8] = (char) (value[6] ^ 11);
        value[23] = (char) (value[26] ^ 7);
        value[24] = (char) (value[0] ^ 8);
        value[12] = (char) (value[9] ^ 10);
        value[1] = (char) (value[6] ^ 10);
        value[13] = (char) (value[16] ^ 30);
        value[20] = (char) (value[16] ^ 29);
        value[19] = (char) (value[9] ^ 28);
        value[25] = (char) (value[6] ^ 1);
        value[15] = (char) (value[9] ^ 22);
        value[11] = (char) (value[15] ^ 54);
        value[4] = (char) (value[9] ^ 28);
        value[14] = (char) (value[9] ^ 7);
        value[21] = (char) (value[22] ^ 23);
        value[10] = (char) (value[4] ^ 65);
        value[17] = (char) (value[13] ^ 35);
        value[18] = (char) (value[9] ^ 1);
        value[5] = (char) (value[0] ^ 8);
        value[2] = (char) (value[7] ^ 74);
        return value;
    }
}
