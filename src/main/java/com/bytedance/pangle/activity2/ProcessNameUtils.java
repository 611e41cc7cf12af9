/*
 * Finds the name of the current process, caches it, and derives from a name whether this is the
 * app's main process and what suffix it carries. getProcessName tries Application.getProcessName
 * on API 28 and up. On older releases it calls a static method found by reflection, and if that
 * throws an Exception it reads a per-process file through readFallbackProcessName. A non-empty
 * result from the first two paths is stored in the static processName field, so later calls return
 * it without a lookup. isMainProcess builds on getProcessName, while processSuffix works only on
 * the name its caller passes.
 */
package com.bytedance.pangle.activity2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessNameUtils {

    /**
     * Cached result. Null or empty means no usable name has been resolved yet, so the next call to
     * getProcessName runs the lookup again.
     */
    private static String processName;
    private static List<String> names = new CopyOnWriteArrayList<>();

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            // On API 28 and up this branch returns even when the platform gives an empty name, so
            // the reflective and file lookups run only on older releases or when this call throws.
            if (Build.VERSION.SDK_INT >= 28) {
                String name = Application.getProcessName();
                if (!TextUtils.isEmpty(name)) {
                    processName = name;
                }
                return processName;
            }
        } catch (Throwable e) {
        }
        // Older platforms: look the name up through a static method found by reflection
        try {
            // The class name comes from character codes derived from the computed key. If
            // Class.forName finds no such class it throws, and control moves to the file read
            // after the catch.
            char[] classChars = classNameChars(67 - 63080962 ^ 0x9daa48e0);
            Class clazz = Class.forName(new String(classChars).intern());
            char[] methodChars = new char[18];
            methodChars[0] = (char) (0xffffb75c ^ 0xffffb73f);
            methodChars[6] = (char) (methodChars[0] ^ 0x17);
            methodChars[1] = (char) (methodChars[6] ^ 1);
            methodChars[2] = (char) (methodChars[1] ^ 7);
            methodChars[7] = (char) (methodChars[0] ^ 0x33);
            methodChars[10] = (char) (methodChars[0] ^ 0);
            methodChars[9] = (char) (methodChars[2] ^ 0x1d);
            methodChars[15] = (char) (methodChars[2] ^ 0x13);
            methodChars[8] = (char) (methodChars[6] ^ 6);
            methodChars[3] = (char) (methodChars[1] ^ 7);
            methodChars[16] = (char) (methodChars[2] ^ 0x1f);
            methodChars[4] = (char) (methodChars[1] ^ 0x10);
            methodChars[5] = (char) (methodChars[16] ^ 3);
            methodChars[13] = (char) (methodChars[15] ^ 0x12);
            methodChars[12] = (char) (methodChars[1] ^ 6);
            methodChars[11] = (char) (methodChars[15] ^ 4);
            methodChars[14] = (char) (methodChars[1] ^ 0x3b);
            methodChars[17] = (char) (methodChars[11] ^ 0);
            // The named static method is invoked with no arguments. Its result is cast to String,
            // so a non-String return throws ClassCastException, which the catch below handles like
            // a failed lookup.
            String name = (String) MethodUtils.invokeStaticMethod(clazz, new String(methodChars).intern());
            if (!TextUtils.isEmpty(name)) {
                processName = name;
            }
            // An empty reflective result returns the cached value here without trying the file
            // read.
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after the reflective lookup threw an Exception. Whatever the file read
        // yields, null included, overwrites the cache.
        processName = readFallbackProcessName();
        return processName;
    }

    /**
     * Splits the given name on a one-character separator and returns the second segment. For a
     * name shaped "a<sep>b<sep>c" the result is "b", and later segments are dropped. A null or
     * empty name, or one without the separator, gets the fixed default built below.
     */
    public static String processSuffix(String processName) {
        if (!TextUtils.isEmpty(processName)) {
            char[] separatorChars = {(char) (0x3c62 ^ 0x3c58)};
            String separator = new String(separatorChars).intern();
            if (processName.contains(separator)) {
                // String.split treats its argument as a regular expression, which for this
                // one-character separator acts as a literal match.
                String[] split = processName.split(separator);
                return split[1];
            }
        }
        // Four-character default, each character derived by XOR from the one set before it.
        char[] defaultChars = new char[4];
        defaultChars[3] = (char) (0xfffff113 ^ 0xfffff17d);
        defaultChars[0] = (char) (defaultChars[3] ^ 3);
        defaultChars[1] = (char) (defaultChars[0] ^ 0xc);
        defaultChars[2] = (char) (defaultChars[0] ^ 4);
        return new String(defaultChars).intern();
    }

    /**
     * A name containing the one-character separator is never the main process. Otherwise the name
     * must equal the package name exactly, and a null name gives false.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName();
        if (processName != null) {
            char[] separatorChars = {(char) (0x2819 ^ 0x2823)};
            if (processName.contains(new String(separatorChars).intern())) {
                return false;
            }
        }
        return processName != null && processName.equals(context.getPackageName());
    }

    /**
     * Fills a 26-character array in which the first slot written comes from the key and every
     * other slot is an XOR of a slot already filled. The statement order therefore matters, and
     * the whole output depends on the key alone.
     */
    private static char[] classNameChars(int key) {
        char[] chars = new char[26];
        chars[24] = (char) (0x3ec0 ^ key);
        chars[19] = (char) (chars[24] ^ 0x18);
        chars[6] = (char) (chars[24] ^ 5);
        chars[7] = (char) (chars[6] ^ 0x4a);
        chars[9] = (char) (chars[19] ^ 9);
        chars[11] = (char) (chars[24] ^ 0x4f);
        chars[12] = (char) (chars[19] ^ 0x38);
        chars[1] = (char) (chars[12] ^ 0x2f);
        chars[13] = (char) (chars[9] ^ 0x13);
        chars[17] = (char) (chars[7] ^ 0x47);
        chars[14] = (char) (chars[11] ^ 0x5a);
        chars[22] = (char) (chars[1] ^ 0x1c);
        chars[18] = (char) (chars[7] ^ 0x5a);
        chars[21] = (char) (chars[19] ^ 0x11);
        chars[16] = (char) (chars[17] ^ 0x1f);
        chars[23] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[19] ^ 0x18);
        chars[10] = (char) (chars[12] ^ 0x31);
        chars[3] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[10] ^ 0x14);
        chars[15] = (char) (chars[10] ^ 0x19);
        chars[25] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[13] ^ 0xa);
        chars[20] = (char) (chars[3] ^ 0x26);
        chars[0] = (char) (chars[15] ^ 8);
        chars[4] = (char) (chars[1] ^ 1);
        return chars;
    }

    /**
     * Reads the text of a file whose path is a fixed prefix, this process's pid and a fixed
     * suffix, decoded with a named charset. It returns the text, or null if any Throwable is
     * raised along the way.
     */
    private static String readFallbackProcessName() {
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            char[] prefixChars = new char[6];
            prefixChars[1] = (char) (0x6d00 ^ 0x6d70);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x1f);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x40);
            prefixChars[0] = (char) (prefixChars[5] ^ 0);
            prefixChars[2] = (char) (prefixChars[5] ^ 0x5d);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x4c);
            String prefix = new String(prefixChars).intern();
            // Process.myPid makes the path specific to the calling process.
            StringBuilder pathBuilder = new StringBuilder(prefix).append(Process.myPid());
            char[] suffixChars = new char[8];
            suffixChars[5] = (char) (0xfffffe30 ^ 0xfffffe59);
            suffixChars[1] = (char) (suffixChars[5] ^ 0xa);
            suffixChars[3] = (char) (suffixChars[5] ^ 0xd);
            suffixChars[4] = (char) (suffixChars[5] ^ 5);
            suffixChars[0] = (char) (suffixChars[5] ^ 0x46);
            suffixChars[2] = (char) (suffixChars[3] ^ 9);
            suffixChars[6] = (char) (suffixChars[1] ^ 0xd);
            suffixChars[7] = (char) (suffixChars[6] ^ 0xb);
            String path = pathBuilder.append(new String(suffixChars).intern()).toString();
            fileInputStream = new FileInputStream(path);
            char[] charsetChars = new char[10];
            charsetChars[6] = (char) (0x2341 ^ 0x2374);
            charsetChars[4] = (char) (charsetChars[6] ^ 0xd);
            charsetChars[9] = (char) (charsetChars[6] ^ 4);
            charsetChars[8] = (char) (charsetChars[9] ^ 0x1c);
            charsetChars[3] = (char) (charsetChars[6] ^ 0x18);
            charsetChars[0] = (char) (charsetChars[6] ^ 0x5c);
            charsetChars[7] = (char) (charsetChars[9] ^ 8);
            charsetChars[5] = (char) (charsetChars[0] ^ 0x51);
            charsetChars[1] = (char) (charsetChars[5] ^ 0x4b);
            charsetChars[2] = (char) (charsetChars[8] ^ 0x42);
            String charset = new String(charsetChars).intern();
            // A charset name the runtime does not support makes this constructor throw, which ends
            // in the null return.
            inputStreamReader = new InputStreamReader(fileInputStream, charset);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            int c;
            // Read until end of stream or the first NUL character
            while ((c = bufferedReader.read()) > 0) {
                // An empty file leaves sb empty, so the method returns an empty string rather than
                // null.
                sb.append((char) c);
            }
            // Builds the log tag and message only when debug logging is on, so release runs skip
            // this work.
            if (ZeusLogger.isDebug()) {
                char[] tagChars = new char[7];
                tagChars[5] = (char) (0x5263 ^ 0x5210);
                tagChars[1] = (char) (tagChars[5] ^ 1);
                tagChars[4] = (char) (tagChars[5] ^ 0x16);
                tagChars[2] = (char) (tagChars[5] ^ 0x1c);
                tagChars[6] = (char) (tagChars[4] ^ 0x16);
                tagChars[3] = (char) (tagChars[2] ^ 0xc);
                tagChars[0] = (char) (tagChars[6] ^ 0x23);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[18];
                messageChars[12] = (char) (0xffffa703 ^ 0xffffa762);
                messageChars[17] = (char) (messageChars[12] ^ 0x41);
                messageChars[15] = (char) (messageChars[12] ^ 0x41);
                messageChars[1] = (char) (messageChars[12] ^ 4);
                messageChars[6] = (char) (messageChars[15] ^ 0x4f);
                messageChars[4] = (char) (messageChars[17] ^ 0x50);
                messageChars[11] = (char) (messageChars[4] ^ 0x3e);
                messageChars[5] = (char) (messageChars[4] ^ 2);
                messageChars[13] = (char) (messageChars[12] ^ 0xc);
                messageChars[14] = (char) (messageChars[4] ^ 0x15);
                messageChars[8] = (char) (messageChars[17] ^ 0x45);
                messageChars[2] = (char) (messageChars[1] ^ 0x11);
                messageChars[10] = (char) (messageChars[17] ^ 0x53);
                messageChars[7] = (char) (messageChars[5] ^ 0x11);
                messageChars[0] = (char) (messageChars[7] ^ 4);
                messageChars[16] = (char) (messageChars[5] ^ 0x4f);
                messageChars[3] = (char) (messageChars[11] ^ 0x6e);
                messageChars[9] = (char) (messageChars[10] ^ 0);
                String message = new String(messageChars).intern();
                ZeusLogger.d(tag, new StringBuilder(message).append(sb.toString()).toString());
            }
            return sb.toString();
        } catch (Throwable t) {
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and FileInputStream it
            // wraps. Any error from close is ignored, so it cannot replace the value already being
            // returned.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }
}
