/*
 * Forwards a Throwable, wrapped with a fixed prefix and the caller's message, to a static
 * one-argument method on a class loaded by name through reflection. The Method is looked up once
 * and cached in a static field. Any failure during lookup or invocation sets a static flag that
 * turns every later call into a no-op. The class name comes from decodeString, while the method
 * name and prefix are assembled from character arrays inside reportException.
 */
package com.qq.e.comm.managers.plugin;

import java.lang.reflect.Method;

public class ExceptionReporter {

    /**
     * Set once any reflective step throws and never reset, so reporting stays off for as long as
     * the class stays loaded.
     */
    private static boolean reportFailed;
    /**
     * Cached after the first successful lookup and shared across calls without synchronization, so
     * two first-time callers may both perform the lookup.
     */
    private static Method reportMethod;

    /**
     * 通过反射调用异常上报方法，调用失败后不再尝试
     */
    public static void reportException(Throwable e, String msg) {
        // Five-character prefix that is put in front of every reported message.
        char[] chars = new char[5];
        chars[0] = (char) (0xffffb70e ^ 0xffffd4dc);
        chars[3] = (char) (0xffffd4dc ^ 0xffffb70e ^ 0xffffe83d);
        chars[1] = (char) (0xffffd4dc ^ 0xffffb70e ^ 0xffffe83d ^ 0xc519);
        chars[4] = (char) (0xffffd4dc ^ 0xffffb70e ^ 0xffffe83d ^ 0x74f5);
        chars[2] = (char) (0xffffd4dc ^ 0xffffb70e ^ 0xfffff6cb);
        String prefix = new String(chars).intern();
        try {
            // Wrapping happens before the failure check and keeps the original throwable as the
            // cause. For example, msg "load" becomes a message of prefix + "load".
            e = new Exception(prefix + msg, e);
            if (reportFailed) {
                return;
            }
            if (reportMethod == null) {
                // The argument is constant-folded, and the characters it yields name the class
                // that owns the report method. Class.forName throws if that class is absent, which
                // lands in the catch and disables reporting.
                char[] cs = decodeString((0x3f4c0857 ^ 0x15264a28) + 32);
                Class<?> targetClass = Class.forName(new String(cs).intern());
                // The target must take exactly one Throwable parameter. getDeclaredMethod finds it
                // even when it is not public, which is why setAccessible is called next.
                Class<?>[] args = new Class[]{Throwable.class};
                {
                    char[] chars1 = new char[20];
                    chars1[7] = (char) (0xffffcfd4 ^ 0xffffcfb7);
                    chars1[10] = (char) (0xffffcfd4 ^ 0xffffcfb7 ^ 7);
                    chars1[0] = (char) (0xffffcfd4 ^ 0xffffcfb7 ^ 0x13);
                    chars1[18] = (char) (chars1[0] ^ 0x1f);
                    chars1[6] = (char) (0xffffcfd4 ^ 0xffffcfb7 ^ 0x13 ^ 0x1f ^ 0x1b);
                    chars1[12] = (char) (chars1[0] ^ 8);
                    chars1[4] = (char) (chars1[18] ^ 0x2c);
                    chars1[2] = (char) (0xffffcfd4 ^ 0xffffcfb7 ^ 0x13 ^ 3);
                    chars1[8] = (char) (chars1[0] ^ 0x18);
                    chars1[19] = (char) (0xffffcfd4 ^ 0xffffcfb7 ^ 7 ^ 0xa);
                    chars1[14] = (char) (chars1[6] ^ 0x11);
                    chars1[1] = (char) (chars1[4] ^ 0x2c);
                    chars1[17] = (char) (chars1[18] ^ 6);
                    chars1[16] = (char) (chars1[19] ^ 0x1a);
                    chars1[3] = (char) (chars1[7] ^ 0x17);
                    chars1[13] = (char) (chars1[7] ^ 0);
                    chars1[5] = (char) (chars1[16] ^ 0x15);
                    chars1[11] = (char) (chars1[13] ^ 0x26);
                    chars1[9] = (char) (chars1[0] ^ 0x15);
                    chars1[15] = (char) (chars1[9] ^ 0x15);
                    String methodName = new String(chars1).intern();
                    reportMethod = targetClass.getDeclaredMethod(methodName, args);
                    reportMethod.setAccessible(true);
                }
            }
            // A null receiver works only because the target is static; an instance method would
            // throw here and disable reporting.
            reportMethod.invoke(null, e);
        } catch (Throwable ignore) {
            // Any Throwable latches the flag, including one thrown by the report method itself,
            // which invoke wraps.
            reportFailed = true;
        }
    }

    /**
     * Builds the 41-character class name. Each slot is derived from the seed, directly or via
     * slots set earlier, so statements that read another slot must stay after it.
     */
    private static char[] decodeString(int seed) {
        char[] chars = new char[41];
        chars[1] = (char) (0x42f0 ^ seed);
        chars[10] = (char) (0x42f0 ^ seed ^ 0x1b);
        chars[13] = (char) (0x42f0 ^ seed ^ 0x1a);
        chars[15] = (char) (0x42f0 ^ seed ^ 0x1b ^ 0x18);
        chars[24] = (char) (chars[10] ^ 0x11);
        chars[5] = (char) (0x42f0 ^ seed ^ 0x1a ^ 0x10);
        chars[2] = (char) (0x42f0 ^ seed ^ 0x1b ^ 0x19);
        chars[4] = (char) (0x42f0 ^ seed ^ 0x1b);
        chars[19] = (char) (chars[2] ^ 0x1f);
        chars[35] = (char) (chars[10] ^ 0x26);
        chars[28] = (char) (chars[35] ^ 0x26);
        chars[0] = (char) (chars[10] ^ 0x17);
        chars[26] = (char) (chars[4] ^ 0x1b);
        chars[37] = (char) (chars[15] ^ 0x1c);
        chars[25] = (char) (chars[24] ^ 0x15);
        chars[11] = (char) (chars[2] ^ 0x43);
        chars[16] = (char) (chars[25] ^ 9);
        chars[20] = (char) (chars[25] ^ 0x11);
        chars[31] = (char) (chars[15] ^ 0x1e);
        chars[21] = (char) (chars[25] ^ 3);
        chars[39] = (char) (chars[35] ^ 0x20);
        chars[17] = (char) (chars[16] ^ 0x57);
        chars[3] = (char) (chars[13] ^ 0x5b);
        chars[22] = (char) (chars[5] ^ 0xd);
        chars[32] = (char) (chars[25] ^ 0x11);
        chars[7] = (char) (chars[32] ^ 2);
        chars[30] = (char) (chars[31] ^ 0x31);
        chars[14] = (char) (chars[1] ^ 8);
        chars[18] = (char) (chars[31] ^ 0x11);
        chars[23] = (char) (chars[37] ^ 2);
        chars[33] = (char) (chars[2] ^ 0x1e);
        chars[9] = (char) (chars[7] ^ 0xd);
        chars[6] = (char) (chars[33] ^ 0x1d);
        chars[40] = (char) (chars[26] ^ 0x1b);
        chars[36] = (char) (chars[15] ^ 9);
        chars[34] = (char) (chars[18] ^ 0xb);
        chars[8] = (char) (chars[13] ^ 0x10);
        chars[38] = (char) (chars[0] ^ 0xc);
        chars[29] = (char) (chars[15] ^ 0x42);
        chars[27] = (char) (chars[32] ^ 0x13);
        chars[12] = (char) (chars[24] ^ 7);
        return chars;
    }
}
