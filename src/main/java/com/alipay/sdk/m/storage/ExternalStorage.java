/*
 * Deletes a file under the external storage root when storage is in a usable state. It returns an
 * empty string if the file was present and null in every other case. isExternalStorageAvailable
 * gates the deletion by comparing the current storage state with two strings assembled at runtime.
 */
package com.alipay.sdk.m.storage;

import android.os.Environment;

import java.io.File;

public final class ExternalStorage {

    public static String deleteExternalFile(String filename) {
        try {
            // Unavailable storage yields null, the same result as a missing file or an exception.
            if (!isExternalStorageAvailable()) {
                return null;
            }

            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(path, filename);

            // The empty string is returned whenever the file existed, whether or not delete()
            // succeeded, because its boolean result is not checked.
            if (file.exists()) {
                file.delete();
                char[] chars = new char[0];
                return new String(chars).intern();
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // A null or empty state counts as unavailable without building either comparison string.
        if (state == null || state.length() <= 0) {
            return false;
        }

        char[] firstStateChars = new char[7];
        firstStateChars[5] = (char) (0xffffbd0a ^ 0xffffbd6f);
        firstStateChars[4] = (char) (firstStateChars[5] ^ 0x11);
        firstStateChars[6] = (char) (firstStateChars[4] ^ 0x10);
        firstStateChars[2] = (char) (firstStateChars[5] ^ 0x10);
        firstStateChars[0] = (char) (firstStateChars[4] ^ 0x19);
        firstStateChars[3] = (char) (firstStateChars[4] ^ 0x1a);
        firstStateChars[1] = (char) (firstStateChars[6] ^ 0xb);
        // Matching a state is not enough by itself: the storage directory must also be non-null
        // for the method to return true.
        if (state.equals(new String(firstStateChars).intern())) {
            return Environment.getExternalStorageDirectory() != null;
        }

        char[] secondStateChars = new char[10];
        secondStateChars[5] = (char) (0x346d ^ 0x3408);
        secondStateChars[1] = (char) (secondStateChars[5] ^ 0xa);
        secondStateChars[8] = (char) (secondStateChars[5] ^ 0x17);
        secondStateChars[0] = (char) (secondStateChars[1] ^ 2);
        secondStateChars[4] = (char) (secondStateChars[0] ^ 0x19);
        secondStateChars[6] = (char) (secondStateChars[1] ^ 0xb);
        secondStateChars[2] = (char) (secondStateChars[5] ^ 0x10);
        secondStateChars[9] = (char) (secondStateChars[0] ^ 2);
        secondStateChars[3] = (char) (secondStateChars[0] ^ 3);
        secondStateChars[7] = (char) (secondStateChars[4] ^ 0x2b);

        if (state.equals(new String(secondStateChars).intern())) {
            return Environment.getExternalStorageDirectory() != null;
        }
        // Any state other than the two accepted ones is treated as unavailable.
        return false;
    }
}
