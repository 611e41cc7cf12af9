/*
 * Loads a native library by path. When the file name equals one fixed name, it logs the path,
 * loads a companion library from the same directory and reports that library's path to native code
 * through onLoaded. The bts library is loaded at class initialization, so onLoaded is linked
 * before load can call it. Every string used for matching, logging and the companion name is
 * assembled at run time from XOR chains.
 */
package no.zenrevel.backtrace_support;

import android.util.Log;

import java.io.File;

public class CrashpadMainLoader {
    private static final String TAG = "BCKTRC";

    static {
        System.loadLibrary("bts");
    }

    // Builds the file name that triggers loading of the companion library.
    private static char[] targetFileNameChars(int seed) {
        char[] chars = new char[25];
        // Only this character uses seed; all 24 others are chained from it by fixed XORs. A
        // different seed therefore changes every character by the same XOR difference, and the
        // (char) cast keeps only the low 16 bits.
        chars[12] = (char) (0xffffd34c ^ seed);
        chars[5] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[5] ^ 0x15);
        chars[22] = (char) (chars[5] ^ 0x4f);
        chars[15] = (char) (chars[10] ^ 0x1c);
        chars[17] = (char) (chars[5] ^ 0xf);
        chars[4] = (char) (chars[10] ^ 6);
        chars[21] = (char) (chars[10] ^ 6);
        chars[20] = (char) (chars[5] ^ 4);
        chars[1] = (char) (chars[15] ^ 1);
        chars[9] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[23] = (char) (chars[4] ^ 1);
        chars[14] = (char) (chars[23] ^ 0x5e);
        chars[16] = (char) (chars[17] ^ 0xf);
        chars[2] = (char) (chars[5] ^ 3);
        chars[7] = (char) (chars[22] ^ 0x46);
        chars[19] = (char) (chars[22] ^ 0x42);
        chars[3] = (char) (chars[21] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0);
        chars[11] = (char) (chars[7] ^ 1);
        chars[24] = (char) (chars[7] ^ 7);
        chars[13] = (char) (chars[22] ^ 0x5d);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[18] = (char) (chars[4] ^ 0x16);
        return chars;
    }

    /**
     * Implemented in bts; receives the full path of the companion library once it has loaded.
     */
    static native void onLoaded(String soPath);

    public static void load(String str) {
        // The requested library is loaded for any path; the name check below decides only whether
        // extra work follows. A failed load throws UnsatisfiedLinkError before anything else runs.
        System.load(str);
        File file = new File(str);
        String name = file.getName();
        // The constant sum stays below Integer.MAX_VALUE, so no int overflow occurs.
        char[] fileName = targetFileNameChars(1266014323 + 177994549 - 121);
        // Compares only the last path component, so a file with this name matches in any
        // directory.
        if (name.equals(new String(fileName).intern())) {
            // Seven-character prefix placed before the loaded path in the first debug message.
            final char[] logPrefix = new char[7];
            logPrefix[6] = (char) (0xfffffc28 ^ 0xfffffc08);
            logPrefix[4] = (char) (logPrefix[6] ^ 0x45);
            logPrefix[3] = (char) (logPrefix[6] ^ 0x44);
            logPrefix[1] = (char) (logPrefix[4] ^ 0xa);
            logPrefix[0] = (char) (logPrefix[4] ^ 0x29);
            logPrefix[2] = (char) (logPrefix[1] ^ 0xe);
            logPrefix[5] = (char) (logPrefix[2] ^ 5);
            String message = new String(logPrefix).intern() + str;
            // Six-character tag used for both debug messages.
            final char[] logTagChars = new char[6];
            logTagChars[2] = (char) (0xffffe4fb ^ 0xffffe4b0);
            logTagChars[4] = (char) (logTagChars[2] ^ 0x19);
            logTagChars[0] = (char) (logTagChars[2] ^ 9);
            logTagChars[3] = (char) (logTagChars[4] ^ 6);
            logTagChars[1] = (char) (logTagChars[0] ^ 1);
            logTagChars[5] = (char) (logTagChars[1] ^ 0);
            String logTag = new String(logTagChars).intern();
            Log.d(logTag, message);
            // For a path with no directory part, getParent returns null and the concatenation
            // below starts with the text "null".
            String parent = file.getParent();
            final char[] loadLibName = new char[25];
            loadLibName[19] = (char) (0x702c ^ 0x7041);
            loadLibName[6] = (char) (loadLibName[19] ^ 0xc);
            loadLibName[5] = (char) (loadLibName[19] ^ 0x1f);
            loadLibName[22] = (char) (loadLibName[5] ^ 0x5c);
            loadLibName[8] = (char) (loadLibName[19] ^ 5);
            loadLibName[23] = (char) (loadLibName[5] ^ 1);
            loadLibName[1] = (char) (loadLibName[5] ^ 0x1e);
            loadLibName[13] = (char) (loadLibName[5] ^ 0x11);
            loadLibName[24] = (char) (loadLibName[13] ^ 0xc);
            loadLibName[11] = (char) (loadLibName[24] ^ 0x1b);
            loadLibName[17] = (char) (loadLibName[13] ^ 0xc);
            loadLibName[7] = (char) (loadLibName[22] ^ 0x5d);
            loadLibName[15] = (char) (loadLibName[17] ^ 0x42);
            loadLibName[0] = (char) (loadLibName[17] ^ 0x40);
            loadLibName[20] = (char) (loadLibName[15] ^ 0x42);
            loadLibName[18] = (char) (loadLibName[23] ^ 0x1e);
            loadLibName[16] = (char) (loadLibName[22] ^ 0x4d);
            loadLibName[10] = (char) (loadLibName[0] ^ 0x56);
            loadLibName[21] = (char) (loadLibName[0] ^ 0x41);
            loadLibName[3] = (char) (loadLibName[11] ^ 0x16);
            loadLibName[14] = (char) (loadLibName[3] ^ 0x11);
            loadLibName[2] = (char) (loadLibName[16] ^ 0xa);
            loadLibName[12] = (char) (loadLibName[19] ^ 4);
            loadLibName[4] = (char) (loadLibName[5] ^ 0x11);
            loadLibName[9] = (char) (loadLibName[4] ^ 0xf);
            // No separator is inserted between parent and the 25-character name, so any separator
            // has to come from the name itself.
            String from_soPath = parent + new String(loadLibName).intern();
            final char[] loadLibMsgChars = new char[8];
            loadLibMsgChars[1] = (char) (0xfffffe22 ^ 0xfffffe4d);
            loadLibMsgChars[4] = (char) (loadLibMsgChars[1] ^ 6);
            loadLibMsgChars[0] = (char) (loadLibMsgChars[4] ^ 0x25);
            loadLibMsgChars[7] = (char) (loadLibMsgChars[4] ^ 0x49);
            loadLibMsgChars[6] = (char) (loadLibMsgChars[4] ^ 0xe);
            loadLibMsgChars[5] = (char) (loadLibMsgChars[4] ^ 7);
            loadLibMsgChars[2] = (char) (loadLibMsgChars[0] ^ 0x2d);
            loadLibMsgChars[3] = (char) (loadLibMsgChars[0] ^ 0x28);
            String loadLibMsg = new String(loadLibMsgChars).intern();
            Log.d(logTag, loadLibMsg + from_soPath);
            // Loaded from the combined path built above. onLoaded runs only when this load
            // succeeds, since a failure throws first.
            System.load(from_soPath);
            onLoaded(from_soPath);

        }
    }
}
