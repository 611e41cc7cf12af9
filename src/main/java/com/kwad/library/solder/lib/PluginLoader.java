/*
 * Base loader whose load only checks that the given path names an existing file, failing with
 * LoadError 4001 when it does not. Subclasses such as DexPluginLoader call super.load first, so
 * this check runs before they create directories or unpack anything.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.core.BasePlugin;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

public class PluginLoader extends BasePlugin {
    public PluginLoader(String str) {
        super(str);
    }

    /**
     * A missing file throws LoadError 4001 with a fixed message assembled character by character.
     * The existence test is the only step in this method that can throw.
     */
    private static void checkFile(File file) throws PluginError.LoadError {
        if (!file.exists()) {
            char[] messageChars = new char[19];
            messageChars[7] = (char) (0x5dbe ^ 0x5ddb);
            messageChars[6] = (char) (messageChars[7] ^ 9);
            messageChars[8] = (char) (messageChars[7] ^ 0x45);
            messageChars[16] = (char) (messageChars[7] ^ 0x16);
            messageChars[18] = (char) (messageChars[8] ^ 0xe);
            messageChars[0] = (char) (messageChars[7] ^ 0x24);
            messageChars[13] = (char) (messageChars[0] ^ 0x24);
            messageChars[5] = (char) (messageChars[18] ^ 0x47);
            messageChars[4] = (char) (messageChars[5] ^ 0xf);
            messageChars[10] = (char) (messageChars[4] ^ 9);
            messageChars[14] = (char) (messageChars[16] ^ 0xb);
            messageChars[9] = (char) (messageChars[5] ^ 7);
            messageChars[15] = (char) (messageChars[18] ^ 0x47);
            messageChars[12] = (char) (messageChars[7] ^ 0x45);
            messageChars[2] = (char) (messageChars[8] ^ 0x4b);
            messageChars[17] = (char) (messageChars[12] ^ 0x54);
            messageChars[1] = (char) (messageChars[14] ^ 8);
            messageChars[11] = (char) (messageChars[13] ^ 0x11);
            messageChars[3] = (char) (messageChars[5] ^ 0x49);
            String message = new String(messageChars).intern();
            throw new PluginError.LoadError(message, 4001);
        }
        // The trimmed absolute path is compared with a fixed prefix built from prefixChars. Either
        // result of that comparison lets the method return normally.
        String trim = file.getAbsolutePath().trim();
        char[] prefixChars = new char[6];
        prefixChars[0] = (char) (0xffffb863 ^ 0xffffb84c);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x4e);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x5b);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x5b);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x15);
        if (!trim.startsWith(new String(prefixChars).intern())) {
            file.getAbsolutePath();
        }
    }

    @Override
    public void load(Context context, String str) throws PluginError.LoadError {
        // The path is wrapped in a File and checked for existence; no other loading happens at
        // this level.
        checkFile(new File(str));
    }
}
