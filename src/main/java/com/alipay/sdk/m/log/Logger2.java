/*
 * Formats a message followed by key/value pairs into one string and writes it to the Android log
 * at debug, error, info or warn level. A single static flag, set through setDebugEnabled, gates
 * all four level methods. Formatting happens only after that check, so no string is built while
 * logging is off.
 */
package com.alipay.sdk.m.log;

import android.util.Log;

/**
 * Debug logger that writes a message followed by key/value pairs.
 */
public class Logger2 {
    public static final String openIdKey = "OpenId";
    /**
     * This flag is shared by all callers and read by every level method. It starts false, so
     * nothing is logged until setDebugEnabled(true) is called.
     */
    public static boolean debugEnabled;

    /**
     * A null key or value becomes the empty string, so a pair with a missing value still prints
     * its key in the two-slot format.
     */
    public static String formatPair(Object key, Object value) {
        char[] chars = new char[5];
        chars[3] = (char) (0x43d5 ^ 0x43f0);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 0x49);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[0] ^ 0x56);
        return String.format(new String(chars).intern(), key == null ? new String(new char[0]).intern() : key,
                value == null ? new String(new char[0]).intern() : value);
    }

    /**
     * The empty string is returned only when msg and arguments are both null. A null msg with
     * arguments gets the placeholder text in place of the message.
     */
    public static String format(String msg, Object... arguments) {
        if (msg == null && arguments == null) {
            return new String(new char[0]).intern();
        }

        StringBuilder sb = new StringBuilder();

        char[] placeholder = {(char) (0xffffce48 ^ 0xffffce65)};
        char[] chars = new char[5];
        chars[1] = (char) (0x12d6 ^ 0x12f3);
        chars[3] = (char) (chars[1] ^ 0x78);
        chars[4] = (char) (chars[3] ^ 0x7d);
        chars[0] = (char) (chars[4] ^ 0x7b);
        chars[2] = (char) (chars[4] ^ 0x53);
        sb.append(String.format(new String(chars).intern(), msg == null ? new String(placeholder).intern() : msg));

        if (arguments != null) {
            // arguments are taken as key/value pairs; an odd trailing argument is appended as is
            int len = arguments.length;
            int i = 0;
            while (i + 1 < arguments.length) {
                sb.append(formatPair(arguments[i], arguments[i+1]));
                // A separator is added after a pair only when more arguments follow it. With four
                // arguments it is added once, between the two pairs. With five it is added twice,
                // the second time before the lone fifth argument.
                if (i+1 < len-1) {
                    char[] separator = {(char) (0xffffa5e7 ^ 0xffffa5cb)};
                    sb.append(new String(separator).intern());
                }
                i+=2;
            }
            // After the loop, i equals the length when the count is even, so this fires only for
            // an odd count. With a single argument the loop is skipped and arguments[0] is
            // appended alone.
            if (i == arguments.length -1) {
                sb.append(arguments[i]);
            }
        }

        return sb.toString();
    }

    /**
     * The change is always logged at debug level, and before the flag is updated, so it is
     * recorded even when logging is being switched off.
     */
    public static void setDebugEnabled(boolean enabled) {
        char[] chars = new char[9];
        chars[7] = (char) (0x5f2c ^ 0x5f4b);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[8] = (char) (chars[7] ^ 0x5d);
        chars[0] = (char) (chars[8] ^ 0x49);
        chars[5] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[8] ^ 0x7e);
        chars[6] = (char) (chars[3] ^ 0x31);
        chars[1] = (char) (chars[0] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x21);
        char[] tag = new char[6];
        tag[4] = (char) (0xffff8133 ^ 0xffff817a);
        tag[2] = (char) (tag[4] ^ 0x2c);
        tag[3] = (char) (tag[4] ^ 0x27);
        tag[0] = (char) (tag[2] ^ 0x2a);
        tag[5] = (char) (tag[3] ^ 0xa);
        tag[1] = (char) (tag[0] ^ 0x3f);
        Log.d(new String(tag).intern(), new StringBuilder(new String(chars).intern()).append(enabled).toString());
        Logger2.debugEnabled = enabled;
    }

    /**
     * Error, info and warn follow the same pattern, each with its own tag and Log level. The
     * string is built only when the flag is on.
     */
    public static void debug(String msg, Object... arguments) {
        if (debugEnabled) {
            String output = format(msg, arguments);
            char[] chars = new char[6];
            chars[4] = (char) (0xfffff095 ^ 0xfffff0dc);
            chars[1] = (char) (chars[4] ^ 0x39);
            chars[0] = (char) (chars[1] ^ 0x3f);
            chars[3] = (char) (chars[0] ^ 0x21);
            chars[2] = (char) (chars[1] ^ 0x15);
            chars[5] = (char) (chars[0] ^ 0x2b);
            Log.d(new String(chars).intern(), output);
        }
    }

    public static void error(String msg, Object... arguments) {
        if (debugEnabled) {
            String output = format(msg, arguments);
            char[] chars = new char[6];
            chars[1] = (char) (0x58 ^ 0x28);
            chars[2] = (char) (chars[1] ^ 0x15);
            chars[0] = (char) (chars[1] ^ 0x3f);
            chars[4] = (char) (chars[1] ^ 0x39);
            chars[3] = (char) (chars[4] ^ 0x27);
            chars[5] = (char) (chars[0] ^ 0x2b);
            Log.e(new String(chars).intern(), output);
        }
    }

    public static void info(String msg, Object... arguments) {
        if (debugEnabled) {
            String output = format(msg, arguments);
            char[] chars = new char[6];
            chars[2] = (char) (0x3380 ^ 0x33e5);
            chars[1] = (char) (chars[2] ^ 0x15);
            chars[5] = (char) (chars[2] ^ 1);
            chars[4] = (char) (chars[5] ^ 0x2d);
            chars[3] = (char) (chars[5] ^ 0xa);
            chars[0] = (char) (chars[1] ^ 0x3f);
            Log.i(new String(chars).intern(), output);
        }

    }

    public static void warn(String msg, Object... arguments) {
        if (debugEnabled) {
            String output = format(msg, arguments);
            char[] chars = new char[6];
            chars[2] = (char) (0x1e96 ^ 0x1ef3);
            chars[3] = (char) (chars[2] ^ 0xb);
            chars[5] = (char) (chars[3] ^ 0xa);
            chars[0] = (char) (chars[3] ^ 0x21);
            chars[1] = (char) (chars[0] ^ 0x3f);
            chars[4] = (char) (chars[5] ^ 0x2d);
            Log.w(new String(chars).intern(), output);
        }
    }
}
