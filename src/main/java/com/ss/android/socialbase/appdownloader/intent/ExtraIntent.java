/*
 * Assembles an Intent from values stored in the DownloadSetting. A base value is read first and
 * combined through PathUtils.combine with each later setting value, giving the action, the extra
 * names and two pairs that must each split into exactly two parts on a one-character separator.
 * createIntent puts both pairs, the stored extra value and a name extra into the Intent. The name
 * extra is the request name, optionally substituted into a format template taken from a JSON
 * object in the settings. If either pair is empty or does not split into two parts, createIntent
 * returns null.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class ExtraIntent extends BaseIntentProvider {
    /**
     * Put into the Intent under the extra name derived from the setting value read on the valueKey
     * line.
     */
    private String extraValue;
    /**
     * Used for the name extra, either as is or substituted into a format template. When the config
     * object is absent, the name extra is null instead.
     */
    private String requestName;

    public ExtraIntent(Context context, DownloadSetting downloadSetting, String filePath, String extraValue,
            String requestName) {
        super(context, downloadSetting, filePath);
        this.extraValue = extraValue;
        this.requestName = requestName;
    }

    @Override // com.ss.android.socialbase.appdownloader.intent.BaseIntentProvider
    public Intent createIntent() {
        // Every setting lookup below is combined with this base value, so it is read once up
        // front.
        char[] baseChars = {(char) (0x1283 ^ 0x12f0)};
        String base = this.setting.optString(new String(baseChars).intern());
        char[] actionChars = new char[2];
        actionChars[1] = (char) (0x23cd ^ 0x23a6);
        actionChars[0] = (char) (actionChars[1] ^ 0xa);
        String action = PathUtils.combine(this.setting.optString(new String(actionChars).intern()), base);
        char[] valueKeyChars = new char[2];
        valueKeyChars[0] = (char) (0x5497 ^ 0x54f6);
        valueKeyChars[1] = (char) (valueKeyChars[0] ^ 0xc);
        String valueKey = PathUtils.combine(this.setting.optString(new String(valueKeyChars).intern()), base);
        char[] intPairChars = new char[2];
        intPairChars[1] = (char) (0xffffed14 ^ 0xffffed7a);
        intPairChars[0] = (char) (intPairChars[1] ^ 0xf);
        String intPair = PathUtils.combine(this.setting.optString(new String(intPairChars).intern()), base);
        String name = null;
        // The integer pair is checked first; its second half becomes an int extra.
        if (!TextUtils.isEmpty(intPair)) {
            char[] separatorChars = {(char) (0x7355 ^ 0x7379)};
            String separator = new String(separatorChars).intern();
            // split treats the separator as a regular expression and drops trailing empty strings.
            // A value that ends with the separator therefore yields one part and fails this check.
            if (intPair.split(separator).length == 2) {
                String[] intSplit = intPair.split(separator);
                char[] nameKeyChars = new char[2];
                nameKeyChars[1] = (char) (0x5e42 ^ 0x5e2e);
                nameKeyChars[0] = (char) (nameKeyChars[1] ^ 0xd);
                String nameKey = PathUtils.combine(this.setting.optString(new String(nameKeyChars).intern()), base);
                char[] stringPairChars = new char[2];
                stringPairChars[0] = (char) (0xfffff874 ^ 0xfffff815);
                stringPairChars[1] = (char) (stringPairChars[0] ^ 0xe);
                String stringPair = PathUtils.combine(this.setting.optString(new String(stringPairChars).intern()), base);
                // Both pairs must split into exactly two parts; otherwise execution falls through
                // to return null and no Intent is built.
                if (!TextUtils.isEmpty(stringPair) && stringPair.split(separator).length == 2) {
                    String[] stringSplit = stringPair.split(separator);
                    char[] configChars = new char[12];
                    configChars[3] = (char) (0x51f3 ^ 0x519d);
                    configChars[6] = (char) (configChars[3] ^ 0xf);
                    configChars[4] = (char) (configChars[6] ^ 0xd);
                    configChars[9] = (char) (configChars[4] ^ 8);
                    configChars[1] = (char) (configChars[6] ^ 0xe);
                    configChars[0] = (char) (configChars[1] ^ 0xb);
                    configChars[11] = (char) (configChars[6] ^ 0x13);
                    configChars[7] = (char) (configChars[1] ^ 0xb);
                    configChars[10] = (char) (configChars[7] ^ 0xd);
                    configChars[2] = (char) (configChars[11] ^ 5);
                    configChars[8] = (char) (configChars[7] ^ 0x3b);
                    configChars[5] = (char) (configChars[2] ^ 0x18);
                    // The template applies only when this JSON object exists in the settings. When
                    // it is absent, name stays null and the name extra is put as null.
                    JSONObject config = this.setting.optJSONObject(new String(configChars).intern());
                    if (config != null) {
                        char[] formatKeyChars = new char[8];
                        formatKeyChars[1] = (char) (0x4ca3 ^ 0x4cca);
                        formatKeyChars[6] = (char) (formatKeyChars[1] ^ 4);
                        formatKeyChars[0] = (char) (formatKeyChars[6] ^ 9);
                        formatKeyChars[5] = (char) (formatKeyChars[6] ^ 0xc);
                        formatKeyChars[7] = (char) (formatKeyChars[5] ^ 4);
                        formatKeyChars[3] = (char) (formatKeyChars[5] ^ 0x3e);
                        formatKeyChars[2] = (char) (formatKeyChars[3] ^ 0x2d);
                        formatKeyChars[4] = (char) (formatKeyChars[3] ^ 0x31);
                        String format = config.optString(new String(formatKeyChars).intern());
                        name = this.requestName;
                        if (!TextUtils.isEmpty(format)) {
                            char[] placeholderChars = new char[2];
                            placeholderChars[0] = (char) (0xffffdd9a ^ 0xffffddbf);
                            placeholderChars[1] = (char) (placeholderChars[0] ^ 0x56);
                            // Formatting runs only when the template contains the two-character
                            // placeholder. If String.format throws on a malformed template, the
                            // exception is swallowed and name keeps the raw requestName.
                            if (format.contains(new String(placeholderChars).intern())) {
                                try {
                                    name = String.format(format, this.requestName);
                                } catch (Throwable unused) {
                                }
                            }
                        }
                        // Keep at most the last 255 characters.
                        if (name.length() > 255) {
                            // For example, a 300-character name becomes name.substring(45),
                            // dropping its first 45 characters.
                            name = name.substring(name.length() - 255);
                        }
                    }
                    Intent intent = new Intent(action);
                    intent.putExtra(stringSplit[0], stringSplit[1]);
                    intent.putExtra(valueKey, this.extraValue);
                    intent.putExtra(nameKey, name);
                    // intSplit[1] must be a decimal int; otherwise Integer.parseInt throws
                    // NumberFormatException out of createIntent.
                    intent.putExtra(intSplit[0], Integer.parseInt(intSplit[1]));
                    // 268468224 is 0x10008000: FLAG_ACTIVITY_NEW_TASK together with
                    // FLAG_ACTIVITY_CLEAR_TASK.
                    intent.addFlags(268468224);
                    return intent;
                }
            }
        }
        return null;
    }
}
