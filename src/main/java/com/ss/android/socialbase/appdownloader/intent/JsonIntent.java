/*
 * Turns a JSON description into an Intent. createIntent reads the action, category, flags, path
 * extra key, data URI template, an extras object and a parallel object giving each extra's type,
 * all from params. Only the action is required; an empty action yields null. filePath fills both
 * the data template and the path extra, while the DownloadSetting goes to the base class and is
 * not read here. putAllExtras walks the extras and hands each key to putTypedExtra, which chooses
 * the typed putExtra overload from the type name.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonIntent extends BaseIntentProvider {
    /**
     * Supplied by the caller and read only by createIntent; it must be non-null, because the first
     * lookup dereferences it.
     */
    private final JSONObject params;

    public JsonIntent(Context context, DownloadSetting downloadSetting, String filePath,
            JSONObject params) {
        super(context, downloadSetting, filePath);
        this.params = params;
    }

    private static void putAllExtras(@NonNull Intent intent, JSONObject values,
            JSONObject types) {
        if (values == null || types == null
                || values.length() != types.length() || intent == null) {
            return;
        }
        Iterator<String> keys = values.keys();
        if (keys != null) {
            while (keys.hasNext()) {
                String next = keys.next();
                // A key missing from types yields an empty string from optString, which matches no
                // case in putTypedExtra, so that value is skipped.
                String type = types.optString(next);
                if (type != null) {
                    putTypedExtra(values, next, type, intent);
                }
            }
        }
    }

    /**
     * Maps the type name to one of five putExtra overloads and reads the value with the matching
     * opt getter. A value of the wrong JSON type is coerced or replaced by that getter's default:
     * NaN, empty string, 0 or false.
     */
    private static void putTypedExtra(JSONObject values, String key, String type,
            Intent intent) {
        char c;
        // Each case compares the hash first and then confirms with equals, so a different type
        // name that happens to share a hash still ends up as 65535.
        switch (type.hashCode()) {
            case -1325958191: {
                char[] typeChars = new char[6];
                typeChars[5] = (char) (0x7b5d ^ 0x7b38);
                typeChars[1] = (char) (typeChars[5] ^ 0xa);
                typeChars[0] = (char) (typeChars[1] ^ 0xb);
                typeChars[3] = (char) (typeChars[1] ^ 0xd);
                typeChars[4] = (char) (typeChars[1] ^ 3);
                typeChars[2] = (char) (typeChars[4] ^ 0x19);
                if (type.equals(new String(typeChars).intern())) {
                    // c selects the overload below: 0 is double, 1 String, 2 int, 3 long and 4
                    // boolean; 65535 means no known type.
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            }
            case -891985903: {
                char[] typeChars = new char[6];
                typeChars[1] = (char) (0xffff9e2a ^ 0xffff9e5e);
                typeChars[2] = (char) (typeChars[1] ^ 6);
                typeChars[0] = (char) (typeChars[2] ^ 1);
                typeChars[4] = (char) (typeChars[1] ^ 0x1a);
                typeChars[5] = (char) (typeChars[4] ^ 9);
                typeChars[3] = (char) (typeChars[0] ^ 0x1a);
                if (type.equals(new String(typeChars).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            }
            case 104431: {
                char[] typeChars = new char[3];
                typeChars[1] = (char) (0xffff8df0 ^ 0xffff8d9e);
                typeChars[2] = (char) (typeChars[1] ^ 0x1a);
                typeChars[0] = (char) (typeChars[2] ^ 0x1d);
                if (type.equals(new String(typeChars).intern())) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            }
            case 3327612: {
                char[] typeChars = new char[4];
                typeChars[0] = (char) (0x3f0b ^ 0x3f67);
                typeChars[3] = (char) (typeChars[0] ^ 0xb);
                typeChars[2] = (char) (typeChars[0] ^ 2);
                typeChars[1] = (char) (typeChars[3] ^ 8);
                if (type.equals(new String(typeChars).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            }
            case 64711720: {
                char[] typeChars = new char[7];
                typeChars[2] = (char) (0xffffca0d ^ 0xffffca62);
                typeChars[0] = (char) (typeChars[2] ^ 0xd);
                typeChars[4] = (char) (typeChars[0] ^ 7);
                typeChars[6] = (char) (typeChars[0] ^ 0xc);
                typeChars[5] = (char) (typeChars[0] ^ 3);
                typeChars[1] = (char) (typeChars[5] ^ 0xe);
                typeChars[3] = (char) (typeChars[6] ^ 2);
                if (type.equals(new String(typeChars).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            }
            default:
                c = 65535;
                break;
        }
        // Unknown types (c == 65535) fail every test and return without adding an extra.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            return;
                        }
                        intent.putExtra(key, values.optBoolean(key));
                        return;
                    }
                    intent.putExtra(key, values.optLong(key));
                    return;
                }
                intent.putExtra(key, values.optInt(key));
                return;
            }
            intent.putExtra(key, values.optString(key));
            return;
        }
        // Reached only for c == 0; a non-numeric value becomes NaN via optDouble.
        intent.putExtra(key, values.optDouble(key));
    }

    @Override // com.ss.android.socialbase.appdownloader.intent.BaseIntentProvider
    public Intent createIntent() {
        char[] actionChars = new char[6];
        actionChars[3] = (char) (0x69db ^ 0x69b2);
        actionChars[0] = (char) (actionChars[3] ^ 8);
        actionChars[5] = (char) (actionChars[3] ^ 7);
        actionChars[4] = (char) (actionChars[5] ^ 1);
        actionChars[2] = (char) (actionChars[0] ^ 0x15);
        actionChars[1] = (char) (actionChars[5] ^ 0xd);
        // An empty or missing action makes createIntent return null, but that check runs only
        // after all the lookups below.
        String action = this.params.optString(new String(actionChars).intern());
        char[] categoryChars = new char[8];
        categoryChars[6] = (char) (0x74e ^ 0x73c);
        categoryChars[3] = (char) (categoryChars[6] ^ 0x17);
        categoryChars[0] = (char) (categoryChars[6] ^ 0x11);
        categoryChars[2] = (char) (categoryChars[6] ^ 6);
        categoryChars[4] = (char) (categoryChars[6] ^ 0x15);
        categoryChars[7] = (char) (categoryChars[2] ^ 0xd);
        categoryChars[5] = (char) (categoryChars[6] ^ 0x1d);
        categoryChars[1] = (char) (categoryChars[7] ^ 0x18);
        String category = this.params.optString(new String(categoryChars).intern());
        char[] flagsChars = new char[5];
        flagsChars[0] = (char) (0xffff91ff ^ 0xffff9199);
        flagsChars[2] = (char) (flagsChars[0] ^ 7);
        flagsChars[3] = (char) (flagsChars[0] ^ 1);
        flagsChars[4] = (char) (flagsChars[3] ^ 0x14);
        flagsChars[1] = (char) (flagsChars[0] ^ 0xa);
        // When the key is absent, the flags default to 1342210048 (0x50008000):
        // FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and FLAG_ACTIVITY_CLEAR_TASK.
        int optInt = this.params.optInt(new String(flagsChars).intern(), 1342210048);
        char[] pathKeyChars = new char[14];
        pathKeyChars[6] = (char) (0xffffacf9 ^ 0xffffac81);
        pathKeyChars[10] = (char) (pathKeyChars[6] ^ 0x27);
        pathKeyChars[7] = (char) (pathKeyChars[10] ^ 0x2b);
        pathKeyChars[3] = (char) (pathKeyChars[6] ^ 0x10);
        pathKeyChars[2] = (char) (pathKeyChars[7] ^ 0);
        pathKeyChars[11] = (char) (pathKeyChars[10] ^ 0x34);
        pathKeyChars[8] = (char) (pathKeyChars[2] ^ 6);
        pathKeyChars[9] = (char) (pathKeyChars[11] ^ 0xa);
        pathKeyChars[13] = (char) (pathKeyChars[9] ^ 0x18);
        pathKeyChars[0] = (char) (pathKeyChars[6] ^ 8);
        pathKeyChars[5] = (char) (pathKeyChars[11] ^ 0xe);
        pathKeyChars[4] = (char) (pathKeyChars[0] ^ 0x2f);
        pathKeyChars[1] = (char) (pathKeyChars[13] ^ 0x18);
        pathKeyChars[12] = (char) (pathKeyChars[6] ^ 0x1d);
        // Name of the extra that will carry filePath; when it is empty, no such extra is added.
        String pathKey = this.params.optString(new String(pathKeyChars).intern());
        char[] dataFormatChars = new char[13];
        dataFormatChars[0] = (char) (0xfffffc40 ^ 0xfffffc30);
        dataFormatChars[2] = (char) (dataFormatChars[0] ^ 4);
        dataFormatChars[9] = (char) (dataFormatChars[0] ^ 0x2f);
        dataFormatChars[1] = (char) (dataFormatChars[2] ^ 0x15);
        dataFormatChars[10] = (char) (dataFormatChars[1] ^ 0xa);
        dataFormatChars[6] = (char) (dataFormatChars[0] ^ 0x11);
        dataFormatChars[11] = (char) (dataFormatChars[2] ^ 0x11);
        dataFormatChars[7] = (char) (dataFormatChars[2] ^ 0);
        dataFormatChars[12] = (char) (dataFormatChars[6] ^ 0x18);
        dataFormatChars[3] = (char) (dataFormatChars[11] ^ 0xd);
        dataFormatChars[5] = (char) (dataFormatChars[1] ^ 5);
        dataFormatChars[4] = (char) (dataFormatChars[2] ^ 0x2b);
        dataFormatChars[8] = (char) (dataFormatChars[1] ^ 0);
        // A String.format template that is applied to filePath to build the data URI.
        String dataFormat = this.params.optString(new String(dataFormatChars).intern());
        char[] extrasChars = new char[5];
        extrasChars[0] = (char) (0x2f15 ^ 0x2f70);
        extrasChars[3] = (char) (extrasChars[0] ^ 0x17);
        extrasChars[1] = (char) (extrasChars[3] ^ 0xa);
        extrasChars[4] = (char) (extrasChars[0] ^ 4);
        extrasChars[2] = (char) (extrasChars[4] ^ 0x15);
        JSONObject extras = this.params.optJSONObject(new String(extrasChars).intern());
        char[] extraTypesChars = new char[10];
        extraTypesChars[1] = (char) (0x7c0d ^ 0x7c75);
        extraTypesChars[0] = (char) (extraTypesChars[1] ^ 0x1d);
        extraTypesChars[3] = (char) (extraTypesChars[0] ^ 0x17);
        extraTypesChars[6] = (char) (extraTypesChars[1] ^ 0xc);
        extraTypesChars[4] = (char) (extraTypesChars[1] ^ 0x19);
        extraTypesChars[8] = (char) (extraTypesChars[3] ^ 2);
        extraTypesChars[7] = (char) (extraTypesChars[6] ^ 0xd);
        extraTypesChars[5] = (char) (extraTypesChars[1] ^ 0x27);
        extraTypesChars[9] = (char) (extraTypesChars[5] ^ 0x3a);
        extraTypesChars[2] = (char) (extraTypesChars[8] ^ 4);
        // Gives the type name for each key of extras; putAllExtras requires both objects to hold
        // the same number of keys.
        JSONObject extraTypes = this.params.optJSONObject(new String(extraTypesChars).intern());
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (!TextUtils.isEmpty(dataFormat)) {
            try {
                // A template with a bad conversion or too few arguments throws. The Throwable is
                // swallowed and the Intent is returned with no data set.
                intent.setData(Uri.parse(String.format(dataFormat, this.filePath)));
            } catch (Throwable unused) {
            }
        }
        // setFlags replaces any flags already on the Intent, so exactly the configured or default
        // value applies.
        intent.setFlags(optInt);
        if (!TextUtils.isEmpty(pathKey)) {
            intent.putExtra(pathKey, this.filePath);
        }
        // Extras are added last, so an entry in extras with the same name as pathKey overwrites
        // the file path extra.
        putAllExtras(intent, extras, extraTypes);
        return intent;
    }
}
