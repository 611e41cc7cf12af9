/*
 * Reads and writes string values encrypted with AesCipher under the key from AesCipher.extractKey,
 * using two stores. saveValue and loadValue go through per-namespace preferences in
 * PreferenceStore. readJsonValue and writeJsonValue work on JSON object text that
 * CacheCleaner.resolveValue returns for a namespace. writeJsonValue builds the updated object in
 * memory, then clears a system property named after the namespace and deletes a file under
 * external storage. Every method returns quietly, or returns null, on a blank namespace or key and
 * on any Throwable, and the two JSON methods are synchronized on the class.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import com.alipay.sdk.m.crypto2.AesCipher;
import com.alipay.sdk.m.storage.CacheCleaner;
import com.alipay.sdk.m.storage.ExternalStorage;
import com.alipay.sdk.m.storage.PreferenceStore;
import com.alipay.sdk.m.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StorageHelper {
    /**
     * A blank namespace or key, or a null context, returns with nothing written. The encrypted
     * value is passed to writeValues as a one-entry map. Any failure in encryption or writing is
     * swallowed, so callers cannot tell that a value was not saved.
     */
    public static void saveValue(Context context, String namespace, String key, String value) {
        if (StringUtils.isBlank(namespace) || StringUtils.isBlank(key) || context == null)
            return;
        try {
            String encodedValue = AesCipher.encrypt(AesCipher.extractKey(), value);

            Map<String, String> update = new HashMap<>();
            update.put(key, encodedValue);
            PreferenceStore.writeValues(context, namespace, update);
        }
        catch (Throwable ignored) {}
    }

    public static String loadValue(Context context, String namespace, String key) {
        if (context != null && !StringUtils.isBlank(namespace) && !StringUtils.isBlank(key)) {
            try {
                // The default is built from an empty char array, so a missing key reads as blank
                // and the method returns null before decrypting.
                char[] theChars = {};

                String encoded = PreferenceStore.readValue(
                        context,
                        namespace,
                        key,
                        new String(theChars).intern()
                );
                if (StringUtils.isBlank(encoded))
                    return null;

                // Returns the decrypted text. A corrupt value, or one written under another key,
                // throws inside the try and becomes null.
                return AesCipher.decrypt(AesCipher.extractKey(), encoded);
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        else {
            return null;
        }
    }

    /**
     * Parses the namespace's text as a JSON object and decrypts the entry for key. getString
     * throws when the key is absent, and the catch turns that into null, the same result as blank
     * input, blank stored text or a decrypt failure.
     */
    public static synchronized String readJsonValue(String namespace, String key) {
        if (StringUtils.isBlank(namespace) || StringUtils.isBlank(key))
            return null;
        try {
            String jsonValue = CacheCleaner.resolveValue(namespace);
            if (StringUtils.isBlank(jsonValue))
                return null;

            JSONObject data = new JSONObject(jsonValue);
            String encodedValue = data.getString(key);
            if (StringUtils.isBlank(encodedValue))
                return null;

            return AesCipher.decrypt(AesCipher.extractKey(), encodedValue);
        }
        catch (Throwable ignored) {
            return null;
        }
    }

    public static synchronized void writeJsonValue(String namespace, String key, String value) {
        if (StringUtils.isBlank(namespace) || StringUtils.isBlank(key))
            return;
        try {
            String jsonValue = CacheCleaner.resolveValue(namespace);
            JSONObject data = new JSONObject();

            // Stored text that does not parse is dropped and the empty object is kept, so a
            // corrupt entry does not block the new value.
            if (StringUtils.isNotBlank(jsonValue)) {
                try {
                    JSONObject storedValue = new JSONObject(jsonValue);
                    data = storedValue;
                }
                catch (Exception ignored) {}
            }

            String encryptedValue = AesCipher.encrypt(AesCipher.extractKey(), value);
            // put replaces any earlier entry for the same key.
            data.put(key, encryptedValue);

            data.toString();

            // drop the copy kept as a system property and the file on external storage
            try {
                System.clearProperty(namespace);
            }
            catch (Throwable ignored) {}

            if (ExternalStorage.isExternalStorageAvailable()) {
                // Builds a 13-character directory name by chained XOR: slot 5 comes from a
                // constant, and each other slot comes from a slot filled before it. The name, the
                // separator and the namespace together form a path relative to the external
                // storage root.
                char[] charsA = new char[13];
                charsA[5] = (char)(22946 ^ 22983);
                charsA[10] = (char)(charsA[5] ^ 3L);
                charsA[7] = (char)(charsA[10] ^ 37);
                charsA[1] = (char)(charsA[7] ^ 16L);
                charsA[11] = (char)(charsA[5] ^ 12L);
                charsA[8] = (char)(charsA[11] ^ 6L);
                charsA[2] = (char)(charsA[8] ^ 22L);
                charsA[12] = (char)(charsA[7] ^ 36);
                charsA[3] = (char)(charsA[7] ^ 48);
                charsA[6] = (char)(charsA[7] ^ 46);
                charsA[9] = (char)(charsA[11] ^ 7L);
                charsA[0] = (char)(charsA[2] ^ 87);
                charsA[4] = (char)(charsA[7] ^ 55);

                String locationPath = new String(charsA).intern() + File.separator + namespace;

                try {
                    if (ExternalStorage.isExternalStorageAvailable()) {
                        File externalStorage = Environment.getExternalStorageDirectory();
                        File storedFile = new File(externalStorage, locationPath);
                        // Only a regular file is deleted; a directory with that name is left in
                        // place, and the result of delete is ignored.
                        if (storedFile.exists() && storedFile.isFile())
                            storedFile.delete();
                    }
                }
                catch (Exception ignored) {}
            }
        }
        catch (Throwable ignored) {}
    }
}
