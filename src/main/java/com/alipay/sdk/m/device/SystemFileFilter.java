/*
 * Filters directory listings for entries whose name matches a fixed nine-character regular
 * expression. The regex is rebuilt and compiled on every accept call.
 */
package com.alipay.sdk.m.device;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class SystemFileFilter implements FileFilter {
    /**
     * Keeps the DeviceInfo passed to the constructor; accept does not read it.
     */
    public final DeviceInfo source;

    public SystemFileFilter(DeviceInfo deviceInfo) {
        this.source = deviceInfo;
    }

    @Override
    public final boolean accept(File pathname) {
        String name = pathname.getName();
        char[] nameChars = new char[9];
        nameChars[3] = (char) (0xffff8a0d ^ 0xffff8a56);
        nameChars[1] = (char) (nameChars[3] ^ 0x2b);
        nameChars[2] = (char) (nameChars[3] ^ 0x2e);
        nameChars[5] = (char) (nameChars[3] ^ 0x76);
        nameChars[7] = (char) (nameChars[2] ^ 0x28);
        nameChars[4] = (char) (nameChars[3] ^ 0x6b);
        nameChars[0] = (char) (nameChars[5] ^ 0x4e);
        nameChars[8] = (char) (nameChars[7] ^ 0x76);
        nameChars[6] = (char) (nameChars[1] ^ 0x49);
        String intern = new String(nameChars).intern();
        // Pattern.matches requires the whole file name to match, not just a substring. The
        // directory part of the path is ignored because only getName() is tested.
        if (Pattern.matches(intern, name)) {
            return true;
        }
        return false;
    }
}
