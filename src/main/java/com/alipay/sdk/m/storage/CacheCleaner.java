/*
 * Clears the system property named by key. If that result is blank, it deletes a file named after
 * the key in a fixed directory on external storage and returns what the deletion reports: an empty
 * string when the file existed, otherwise null.
 */
package com.alipay.sdk.m.storage;

import com.alipay.sdk.m.util.StringUtils;

import java.io.File;

public final class CacheCleaner {

    public static String resolveValue(String key) {
        String result = "";
        try {
            // A throwable is turned into an empty string, so the blank check below still decides
            // whether the deletion runs.
            result = SystemPropertyCleaner.clearSystemProperty(key);
        } catch (Throwable e) {
            result = "";
        }

        if (StringUtils.isBlank(result)) {
            // 清除外部存储中文件
            char[] chars = new char[13];
            chars[4] = (char) (0xffffa63c ^ 0xffffa648);
            chars[8] = (char) (chars[4] ^ 0x1b);
            chars[9] = (char) (chars[4] ^ 0x1a);
            chars[7] = (char) (chars[4] ^ 0x37);
            chars[11] = (char) (chars[4] ^ 0x1d);
            chars[0] = (char) (chars[7] ^ 0x6d);
            chars[6] = (char) (chars[11] ^ 4);
            chars[2] = (char) (chars[6] ^ 0x14);
            chars[3] = (char) (chars[11] ^ 0x1a);
            chars[1] = (char) (chars[9] ^ 0x3d);
            chars[10] = (char) (chars[9] ^ 8);
            chars[5] = (char) (chars[1] ^ 0x36);
            chars[12] = (char) (chars[4] ^ 0x13);
            String fileName = new String(chars).intern();
            // The relative path is the runtime-built directory name, a separator and the key;
            // ExternalStorage resolves it against the external storage root.
            String deletePath = new StringBuilder(fileName).append(File.separator).append(key).toString();
            result = ExternalStorage.deleteExternalFile(deletePath);
        }

        return result;
    }
}
