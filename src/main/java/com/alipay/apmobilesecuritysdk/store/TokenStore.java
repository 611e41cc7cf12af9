/*
 * Turns a record of three strings (token, data, extra) into a small JSON object and back, and
 * keeps that JSON in two places: a context-backed store reached through
 * StorageHelper.saveValue/loadValue, and a second store reached through
 * StorageHelper.writeJsonValue/readJsonValue. save writes the record to both. fetch reads the
 * context store and falls back to the second store when that value is blank, tryFetch reads only
 * the context store, and load reads only the second store. report overwrites both entries with an
 * empty string. Every method except parse locks on TokenStore.class, so writes, clears and reads
 * never overlap with one another; parse works only on its argument and holds no state.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.apmobilesecuritysdk.storage.StorageHelper;
import com.alipay.sdk.m.util.StringUtils;

import org.json.JSONObject;

/**
 * Keeps the token info as JSON in a context store and in a second JSON store.
 */
public final class TokenStore {
    /**
     * Builds a BasicInfo from a JSON text, or returns null when the text is blank or cannot be
     * read as a JSON object. The three field names are assembled character by character below
     * rather than taken from constants. Each name comes from one literal XOR and then from XORs
     * against elements already filled in, so the assignment order within each block matters:
     * moving a line above the one that sets the element it reads would give that element as the
     * unset char 0.
     */
    public static BasicInfo parse(String json) {
        try {
            // A blank input skips all parsing and falls through to the null return at the end, so
            // callers never get a BasicInfo with three empty fields from a blank store.
            if (!StringUtils.isBlank(json)) {
                // The org.json constructor throws a JSONException for text that is not a JSON
                // object, for example "[1,2]" or a truncated string. The catch below then logs it
                // and the method returns null.
                JSONObject jsonObject = new JSONObject(json);
                char[] tokenKeyChars = new char[5];
                tokenKeyChars[4] = (char) (32755 ^ 32663);
                tokenKeyChars[1] = (char) (tokenKeyChars[4] ^ 20);
                tokenKeyChars[2] = (char) (tokenKeyChars[1] ^ 20);
                tokenKeyChars[0] = (char) (tokenKeyChars[1] ^ 17);
                tokenKeyChars[3] = (char) (tokenKeyChars[4] ^ 13);
                // optString gives an empty string, not null, when the key is absent. A JSON object
                // written without one of the fields therefore still parses, and that field comes
                // back as "".
                String token = jsonObject.optString(new String(tokenKeyChars).intern());
                char[] dataKeyChars = new char[14];
                dataKeyChars[10] = (char) (13725 ^ 13781);
                dataKeyChars[12] = (char) (dataKeyChars[10] ^ 59);
                dataKeyChars[6] = (char) (dataKeyChars[10] ^ 1);
                dataKeyChars[4] = (char) (dataKeyChars[6] ^ 42);
                dataKeyChars[7] = (char) (dataKeyChars[12] ^ 29);
                dataKeyChars[3] = (char) (dataKeyChars[6] ^ 32);
                dataKeyChars[8] = (char) (dataKeyChars[7] ^ 8);
                dataKeyChars[9] = (char) (dataKeyChars[6] ^ 38);
                dataKeyChars[5] = (char) (dataKeyChars[4] ^ 6);
                dataKeyChars[13] = (char) (dataKeyChars[7] ^ 6);
                dataKeyChars[0] = (char) (dataKeyChars[6] ^ 45);
                dataKeyChars[1] = (char) (dataKeyChars[13] ^ 13);
                dataKeyChars[11] = (char) (dataKeyChars[6] ^ 40);
                dataKeyChars[2] = (char) (dataKeyChars[7] ^ 24);
                String data = jsonObject.optString(new String(dataKeyChars).intern());
                char[] extraKeyChars = new char[9];
                extraKeyChars[3] = (char) (25818 ^ 25791);
                extraKeyChars[2] = (char) (extraKeyChars[3] ^ 8);
                extraKeyChars[8] = (char) (extraKeyChars[2] ^ 29);
                extraKeyChars[5] = (char) (extraKeyChars[8] ^ 4);
                extraKeyChars[1] = (char) (extraKeyChars[8] ^ 25);
                extraKeyChars[4] = (char) (extraKeyChars[5] ^ 7);
                extraKeyChars[7] = (char) (extraKeyChars[5] ^ 25);
                extraKeyChars[6] = (char) (extraKeyChars[1] ^ 8);
                extraKeyChars[0] = (char) (extraKeyChars[5] ^ 0);
                String extra = jsonObject.optString(new String(extraKeyChars).intern());
                // The constructor receives the values in the order token, data, extra. Any call
                // site that builds a BasicInfo has to keep to this order.
                return new BasicInfo(token, data, extra);
            }
        } catch (Exception e) {
            // Parse failures are only logged. The caller sees the same null it would get for blank
            // input and cannot tell the two cases apart.
            LogWriter.logException(e);
        }
        return null;
    }

    public static synchronized void reset() {
    }

    /**
     * Clears the stored record by writing an empty value into the context store and then into the
     * second store, under names built the same way as in save. Later reads then hit the blank
     * branches: tryFetch and load return null at once, and fetch falls back to the second store
     * and then hands its value to parse, which returns null for blank text. This clearing does not
     * use the caller's record at all.
     */
    public static synchronized void report(Context context) {
        char[] storeNameChars = new char[18];
        storeNameChars[3] = (char) (42602 ^ 42515);
        storeNameChars[16] = (char) (storeNameChars[3] ^ 15);
        storeNameChars[10] = (char) (storeNameChars[16] ^ 16);
        storeNameChars[12] = (char) (storeNameChars[10] ^ 10);
        storeNameChars[9] = (char) (storeNameChars[3] ^ 22);
        storeNameChars[17] = (char) (storeNameChars[12] ^ 95);
        storeNameChars[1] = (char) (storeNameChars[12] ^ 7);
        storeNameChars[15] = (char) (storeNameChars[17] ^ 108);
        storeNameChars[7] = (char) (storeNameChars[15] ^ 47);
        storeNameChars[8] = (char) (storeNameChars[1] ^ 25);
        storeNameChars[2] = (char) (storeNameChars[17] ^ 86);
        storeNameChars[4] = (char) (storeNameChars[2] ^ 12);
        storeNameChars[13] = (char) (storeNameChars[17] ^ 86);
        storeNameChars[6] = (char) (storeNameChars[17] ^ 108);
        storeNameChars[5] = (char) (storeNameChars[2] ^ 1);
        storeNameChars[14] = (char) (storeNameChars[1] ^ 24);
        storeNameChars[0] = (char) (storeNameChars[4] ^ 31);
        storeNameChars[11] = (char) (storeNameChars[9] ^ 6);
        String storeName = new String(storeNameChars).intern();
        char[] storeKeyChars = new char[8];
        storeKeyChars[1] = (char) (26691 ^ 26662);
        storeKeyChars[0] = (char) (storeKeyChars[1] ^ 1);
        storeKeyChars[5] = (char) (storeKeyChars[1] ^ 0);
        storeKeyChars[4] = (char) (storeKeyChars[1] ^ 6);
        storeKeyChars[7] = (char) (storeKeyChars[5] ^ 1);
        storeKeyChars[2] = (char) (storeKeyChars[0] ^ 18);
        storeKeyChars[6] = (char) (storeKeyChars[0] ^ 13);
        storeKeyChars[3] = (char) (storeKeyChars[1] ^ 12);
        String storeKey = new String(storeKeyChars).intern();
        // A zero-length char array gives the empty string that replaces the stored JSON. Writing
        // it, rather than deleting the entry, leaves the key present but with no content.
        char[] emptyChars = new char[0];
        StorageHelper.saveValue(context, storeName, storeKey, new String(emptyChars).intern());
        char[] jsonNameChars = new char[10];
        jsonNameChars[2] = (char) (22231 ^ 22196);
        jsonNameChars[7] = (char) (jsonNameChars[2] ^ 60);
        jsonNameChars[4] = (char) (jsonNameChars[2] ^ 16);
        jsonNameChars[1] = (char) (jsonNameChars[2] ^ 27);
        jsonNameChars[6] = (char) (jsonNameChars[1] ^ 0);
        jsonNameChars[0] = (char) (jsonNameChars[7] ^ 40);
        jsonNameChars[8] = (char) (jsonNameChars[0] ^ 1);
        jsonNameChars[5] = (char) (jsonNameChars[2] ^ 27);
        jsonNameChars[3] = (char) (jsonNameChars[8] ^ 23);
        jsonNameChars[9] = (char) (jsonNameChars[3] ^ 82);
        String jsonName = new String(jsonNameChars).intern();
        char[] jsonKeyChars = new char[7];
        jsonKeyChars[3] = (char) (48389 ^ 48484);
        jsonKeyChars[5] = (char) (jsonKeyChars[3] ^ 25);
        jsonKeyChars[6] = (char) (jsonKeyChars[5] ^ 0);
        jsonKeyChars[0] = (char) (jsonKeyChars[3] ^ 22);
        jsonKeyChars[1] = (char) (jsonKeyChars[0] ^ 15);
        jsonKeyChars[4] = (char) (jsonKeyChars[0] ^ 4);
        jsonKeyChars[2] = (char) (jsonKeyChars[5] ^ 27);
        String jsonKey = new String(jsonKeyChars).intern();
        char[] emptyJsonChars = new char[0];
        // The second store is written without the Context, unlike the call above. If saveValue
        // throws, this call is never reached, because the method has no try/catch.
        StorageHelper.writeJsonValue(jsonName, jsonKey, new String(emptyJsonChars).intern());
    }

    /**
     * Serialises the given info to JSON and writes the same text to the context store first and
     * then to the second store. Any exception is logged and swallowed. That includes a null info,
     * whose first field read throws a NullPointerException. If the failure comes before the first
     * write, neither store changes; if it comes between the writes, only the context store is
     * updated.
     */
    public static synchronized void save(Context context, BasicInfo info) {
        JSONObject jsonObject;
        try {
            // The object is created in its own try so that a failure here returns before any key
            // or store work begins.
            jsonObject = new JSONObject();
        } catch (Exception e) {
            LogWriter.logException(e);
            return;
        }
        try {
            char[] tokenKeyChars = new char[5];
            tokenKeyChars[1] = (char) (57602 ^ 57714);
            tokenKeyChars[0] = (char) (tokenKeyChars[1] ^ 17);
            tokenKeyChars[3] = (char) (tokenKeyChars[0] ^ 8);
            tokenKeyChars[4] = (char) (tokenKeyChars[3] ^ 13);
            tokenKeyChars[2] = (char) (tokenKeyChars[1] ^ 20);
            String tokenKey = new String(tokenKeyChars).intern();
            String tokenValue = info.token;
            // Android's JSONObject.put removes the mapping when the value is null. For example,
            // info.token == null leaves that key out of the JSON, and parse later reads it back
            // through optString as "".
            jsonObject.put(tokenKey, tokenValue);
            char[] dataKeyChars = new char[14];
            dataKeyChars[12] = (char) (41724 ^ 41615);
            dataKeyChars[11] = (char) (dataKeyChars[12] ^ 18);
            dataKeyChars[8] = (char) (dataKeyChars[12] ^ 21);
            dataKeyChars[9] = (char) (dataKeyChars[11] ^ 14);
            dataKeyChars[4] = (char) (dataKeyChars[11] ^ 2);
            dataKeyChars[0] = (char) (dataKeyChars[4] ^ 7);
            dataKeyChars[10] = (char) (dataKeyChars[8] ^ 46);
            dataKeyChars[7] = (char) (dataKeyChars[9] ^ 1);
            dataKeyChars[2] = (char) (dataKeyChars[9] ^ 25);
            dataKeyChars[6] = (char) (dataKeyChars[0] ^ 45);
            dataKeyChars[1] = (char) (dataKeyChars[11] ^ 4);
            dataKeyChars[5] = (char) (dataKeyChars[4] ^ 6);
            dataKeyChars[3] = (char) (dataKeyChars[8] ^ 15);
            dataKeyChars[13] = (char) (dataKeyChars[4] ^ 11);
            String dataKey = new String(dataKeyChars).intern();
            String dataValue = info.data;
            jsonObject.put(dataKey, dataValue);
            char[] extraKeyChars = new char[9];
            extraKeyChars[4] = (char) (39717 ^ 39766);
            extraKeyChars[8] = (char) (extraKeyChars[4] ^ 3);
            extraKeyChars[1] = (char) (extraKeyChars[8] ^ 25);
            extraKeyChars[7] = (char) (extraKeyChars[8] ^ 29);
            extraKeyChars[2] = (char) (extraKeyChars[7] ^ 0);
            extraKeyChars[6] = (char) (extraKeyChars[1] ^ 8);
            extraKeyChars[5] = (char) (extraKeyChars[1] ^ 29);
            extraKeyChars[3] = (char) (extraKeyChars[1] ^ 12);
            extraKeyChars[0] = (char) (extraKeyChars[5] ^ 0);
            String extraKey = new String(extraKeyChars).intern();
            String extraValue = info.extra;
            jsonObject.put(extraKey, extraValue);
            char[] storeNameChars = new char[18];
            storeNameChars[13] = (char) (11679 ^ 11770);
            storeNameChars[3] = (char) (storeNameChars[13] ^ 28);
            storeNameChars[0] = (char) (storeNameChars[3] ^ 15);
            storeNameChars[9] = (char) (storeNameChars[13] ^ 10);
            storeNameChars[12] = (char) (storeNameChars[9] ^ 3);
            storeNameChars[17] = (char) (storeNameChars[9] ^ 92);
            storeNameChars[4] = (char) (storeNameChars[0] ^ 31);
            storeNameChars[6] = (char) (storeNameChars[12] ^ 51);
            storeNameChars[8] = (char) (storeNameChars[13] ^ 23);
            storeNameChars[11] = (char) (storeNameChars[8] ^ 27);
            storeNameChars[5] = (char) (storeNameChars[3] ^ 29);
            storeNameChars[14] = (char) (storeNameChars[17] ^ 64);
            storeNameChars[1] = (char) (storeNameChars[9] ^ 4);
            storeNameChars[15] = (char) (storeNameChars[1] ^ 52);
            storeNameChars[2] = (char) (storeNameChars[8] ^ 23);
            storeNameChars[16] = (char) (storeNameChars[14] ^ 5);
            storeNameChars[7] = (char) (storeNameChars[8] ^ 2);
            storeNameChars[10] = (char) (storeNameChars[15] ^ 57);
            String storeName = new String(storeNameChars).intern();
            char[] storeKeyChars = new char[8];
            storeKeyChars[6] = (char) (10875 ^ 10770);
            storeKeyChars[2] = (char) (storeKeyChars[6] ^ 31);
            storeKeyChars[3] = (char) (storeKeyChars[2] ^ 31);
            storeKeyChars[1] = (char) (storeKeyChars[6] ^ 12);
            storeKeyChars[5] = (char) (storeKeyChars[1] ^ 0);
            storeKeyChars[4] = (char) (storeKeyChars[3] ^ 10);
            storeKeyChars[0] = (char) (storeKeyChars[2] ^ 18);
            storeKeyChars[7] = (char) (storeKeyChars[3] ^ 13);
            String storeKey = new String(storeKeyChars).intern();
            // The JSON text is produced here and again for the second store. Both calls serialise
            // the same unchanged object, so the two stores receive identical text.
            StorageHelper.saveValue(context, storeName, storeKey, jsonObject.toString());
            char[] jsonNameChars = new char[10];
            jsonNameChars[9] = (char) (55654 ^ 55637);
            jsonNameChars[4] = (char) (jsonNameChars[9] ^ 64);
            jsonNameChars[7] = (char) (jsonNameChars[4] ^ 44);
            jsonNameChars[5] = (char) (jsonNameChars[7] ^ 39);
            jsonNameChars[1] = (char) (jsonNameChars[7] ^ 39);
            jsonNameChars[2] = (char) (jsonNameChars[7] ^ 60);
            jsonNameChars[3] = (char) (jsonNameChars[4] ^ 18);
            jsonNameChars[8] = (char) (jsonNameChars[3] ^ 23);
            jsonNameChars[0] = (char) (jsonNameChars[7] ^ 40);
            jsonNameChars[6] = (char) (jsonNameChars[8] ^ 14);
            String jsonName = new String(jsonNameChars).intern();
            char[] jsonKeyChars = new char[7];
            jsonKeyChars[5] = (char) (8681 ^ 8593);
            jsonKeyChars[3] = (char) (jsonKeyChars[5] ^ 25);
            jsonKeyChars[1] = (char) (jsonKeyChars[3] ^ 25);
            jsonKeyChars[0] = (char) (jsonKeyChars[5] ^ 15);
            jsonKeyChars[6] = (char) (jsonKeyChars[3] ^ 25);
            jsonKeyChars[2] = (char) (jsonKeyChars[5] ^ 27);
            jsonKeyChars[4] = (char) (jsonKeyChars[0] ^ 4);
            String jsonKey = new String(jsonKeyChars).intern();
            // Runs only if the context write above returned normally, since an exception there
            // jumps straight to the catch.
            StorageHelper.writeJsonValue(jsonName, jsonKey, jsonObject.toString());
        } catch (Exception e) {
            // Errors from put, from the key building or from either StorageHelper call end here.
            // The method returns normally, so callers cannot detect a failed save.
            LogWriter.logException(e);
        }
    }

    /**
     * Reads the record from the second store only and parses it. Null means the stored value was
     * blank, or that parse rejected it.
     */
    public static BasicInfo load() {
        // A synchronized block on TokenStore.class takes the same lock as the static synchronized
        // methods, so load cannot interleave with save or report. The parse call is inside the
        // block as well.
        synchronized (TokenStore.class) {
            char[] jsonNameChars = new char[10];
            jsonNameChars[5] = (char) (11526 ^ 11646);
            jsonNameChars[2] = (char) (jsonNameChars[5] ^ 27);
            jsonNameChars[1] = (char) (jsonNameChars[5] ^ 0);
            jsonNameChars[8] = (char) (jsonNameChars[2] ^ 21);
            jsonNameChars[9] = (char) (jsonNameChars[2] ^ 80);
            jsonNameChars[4] = (char) (jsonNameChars[5] ^ 11);
            jsonNameChars[0] = (char) (jsonNameChars[9] ^ 68);
            jsonNameChars[7] = (char) (jsonNameChars[8] ^ 41);
            jsonNameChars[6] = (char) (jsonNameChars[8] ^ 14);
            jsonNameChars[3] = (char) (jsonNameChars[9] ^ 82);
            String jsonName = new String(jsonNameChars).intern();
            char[] jsonKeyChars = new char[7];
            jsonKeyChars[5] = (char) (62321 ^ 62217);
            jsonKeyChars[4] = (char) (jsonKeyChars[5] ^ 11);
            jsonKeyChars[3] = (char) (jsonKeyChars[4] ^ 18);
            jsonKeyChars[0] = (char) (jsonKeyChars[4] ^ 4);
            jsonKeyChars[2] = (char) (jsonKeyChars[3] ^ 2);
            jsonKeyChars[6] = (char) (jsonKeyChars[4] ^ 11);
            jsonKeyChars[1] = (char) (jsonKeyChars[3] ^ 25);
            String jsonKey = new String(jsonKeyChars).intern();
            // This read takes no Context, unlike the context store reads in fetch and tryFetch.
            String json = StorageHelper.readJsonValue(jsonName, jsonKey);
            // A blank value skips parse and drops to the null return. A non-blank value returns
            // whatever parse gives, which is also null for text that is not valid JSON.
            if (!StringUtils.isBlank(json)) {
                return parse(json);
            }
        }
        // Reached only when the stored value was blank, after the lock has been released.
        return null;
    }

    /**
     * Reads the record from the context store first and uses the second store only as a fallback.
     * A context value that is present but not valid JSON is still parsed, so fetch returns null
     * without trying the second store.
     */
    public static synchronized BasicInfo fetch(Context context) {
        String stored;
        char[] storeNameChars = new char[18];
        storeNameChars[16] = (char) (28242 ^ 28196);
        storeNameChars[17] = (char) (storeNameChars[16] ^ 69);
        storeNameChars[4] = (char) (storeNameChars[16] ^ 31);
        storeNameChars[12] = (char) (storeNameChars[16] ^ 26);
        storeNameChars[7] = (char) (storeNameChars[17] ^ 67);
        storeNameChars[1] = (char) (storeNameChars[7] ^ 27);
        storeNameChars[15] = (char) (storeNameChars[4] ^ 54);
        storeNameChars[3] = (char) (storeNameChars[15] ^ 38);
        storeNameChars[10] = (char) (storeNameChars[1] ^ 13);
        storeNameChars[13] = (char) (storeNameChars[4] ^ 12);
        storeNameChars[5] = (char) (storeNameChars[7] ^ 20);
        storeNameChars[0] = (char) (storeNameChars[3] ^ 15);
        storeNameChars[8] = (char) (storeNameChars[10] ^ 20);
        storeNameChars[14] = (char) (storeNameChars[1] ^ 24);
        storeNameChars[11] = (char) (storeNameChars[4] ^ 0);
        storeNameChars[2] = (char) (storeNameChars[5] ^ 1);
        storeNameChars[6] = (char) (storeNameChars[7] ^ 47);
        storeNameChars[9] = (char) (storeNameChars[13] ^ 10);
        String storeName = new String(storeNameChars).intern();
        char[] storeKeyChars = new char[8];
        storeKeyChars[6] = (char) (53537 ^ 53576);
        storeKeyChars[2] = (char) (storeKeyChars[6] ^ 31);
        storeKeyChars[1] = (char) (storeKeyChars[6] ^ 12);
        storeKeyChars[4] = (char) (storeKeyChars[1] ^ 6);
        storeKeyChars[7] = (char) (storeKeyChars[6] ^ 13);
        storeKeyChars[5] = (char) (storeKeyChars[2] ^ 19);
        storeKeyChars[3] = (char) (storeKeyChars[5] ^ 12);
        storeKeyChars[0] = (char) (storeKeyChars[3] ^ 13);
        String storeKey = new String(storeKeyChars).intern();
        // The fallback is decided by blankness alone. A value of "{}" is not blank, so it is
        // parsed and gives a BasicInfo with three empty fields, even if the second store holds a
        // full record.
        String json = StorageHelper.loadValue(context, storeName, storeKey);
        // Example: after report both stores hold "", so this branch runs, the second store's "" is
        // read, and parse returns null. After a successful save the context value is non-blank and
        // the else branch is taken.
        if (StringUtils.isBlank(json)) {
            char[] jsonNameChars = new char[10];
            jsonNameChars[7] = (char) (41757 ^ 41794);
            jsonNameChars[3] = (char) (jsonNameChars[7] ^ 62);
            jsonNameChars[4] = (char) (jsonNameChars[7] ^ 44);
            jsonNameChars[5] = (char) (jsonNameChars[3] ^ 25);
            jsonNameChars[8] = (char) (jsonNameChars[4] ^ 5);
            jsonNameChars[9] = (char) (jsonNameChars[3] ^ 82);
            jsonNameChars[2] = (char) (jsonNameChars[7] ^ 60);
            jsonNameChars[0] = (char) (jsonNameChars[7] ^ 40);
            jsonNameChars[6] = (char) (jsonNameChars[9] ^ 75);
            jsonNameChars[1] = (char) (jsonNameChars[3] ^ 25);
            String jsonName = new String(jsonNameChars).intern();
            char[] jsonKeyChars = new char[7];
            jsonKeyChars[2] = (char) (25102 ^ 25197);
            jsonKeyChars[6] = (char) (jsonKeyChars[2] ^ 27);
            jsonKeyChars[5] = (char) (jsonKeyChars[6] ^ 0);
            jsonKeyChars[0] = (char) (jsonKeyChars[5] ^ 15);
            jsonKeyChars[3] = (char) (jsonKeyChars[2] ^ 2);
            jsonKeyChars[1] = (char) (jsonKeyChars[3] ^ 25);
            jsonKeyChars[4] = (char) (jsonKeyChars[6] ^ 11);
            String jsonKey = new String(jsonKeyChars).intern();
            // The second store's value is used as-is. If it is blank too, parse below returns
            // null.
            stored = StorageHelper.readJsonValue(jsonName, jsonKey);
        } else {
            stored = json;
        }
        // parse handles both blank and malformed input by returning null, so there is no extra
        // check here.
        BasicInfo parse = parse(stored);
        return parse;
    }

    /**
     * Like fetch but with no fallback: only the context store is consulted. It returns null when
     * that value is blank or cannot be parsed.
     */
    public static synchronized BasicInfo tryFetch(Context context) {
        char[] storeNameChars = new char[18];
        storeNameChars[14] = (char) (3968 ^ 4083);
        storeNameChars[15] = (char) (storeNameChars[14] ^ 44);
        storeNameChars[4] = (char) (storeNameChars[15] ^ 54);
        storeNameChars[7] = (char) (storeNameChars[14] ^ 3);
        storeNameChars[1] = (char) (storeNameChars[7] ^ 27);
        storeNameChars[2] = (char) (storeNameChars[4] ^ 12);
        storeNameChars[16] = (char) (storeNameChars[14] ^ 5);
        storeNameChars[17] = (char) (storeNameChars[2] ^ 86);
        storeNameChars[6] = (char) (storeNameChars[1] ^ 52);
        storeNameChars[5] = (char) (storeNameChars[1] ^ 15);
        storeNameChars[8] = (char) (storeNameChars[5] ^ 22);
        storeNameChars[10] = (char) (storeNameChars[14] ^ 21);
        storeNameChars[9] = (char) (storeNameChars[5] ^ 11);
        storeNameChars[11] = (char) (storeNameChars[17] ^ 90);
        storeNameChars[0] = (char) (storeNameChars[15] ^ 41);
        storeNameChars[13] = (char) (storeNameChars[1] ^ 14);
        storeNameChars[3] = (char) (storeNameChars[7] ^ 9);
        storeNameChars[12] = (char) (storeNameChars[3] ^ 21);
        String storeName = new String(storeNameChars).intern();
        char[] storeKeyChars = new char[8];
        storeKeyChars[5] = (char) (63471 ^ 63370);
        storeKeyChars[2] = (char) (storeKeyChars[5] ^ 19);
        storeKeyChars[0] = (char) (storeKeyChars[5] ^ 1);
        storeKeyChars[6] = (char) (storeKeyChars[5] ^ 12);
        storeKeyChars[3] = (char) (storeKeyChars[2] ^ 31);
        storeKeyChars[1] = (char) (storeKeyChars[2] ^ 19);
        storeKeyChars[4] = (char) (storeKeyChars[3] ^ 10);
        storeKeyChars[7] = (char) (storeKeyChars[6] ^ 13);
        String storeKey = new String(storeKeyChars).intern();
        // This reads the same kind of context-store entry that save writes first and that report
        // clears first.
        String json = StorageHelper.loadValue(context, storeName, storeKey);
        // Returns early instead of passing the blank value to parse. parse would also return null
        // here, but this way it is never called for a blank value.
        if (StringUtils.isBlank(json)) {
            return null;
        }
        // A non-blank value that fails to parse is logged inside parse, and null comes back here.
        BasicInfo parse = parse(json);
        return parse;
    }
}
