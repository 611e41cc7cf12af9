/*
 * Builds an Intent whose data URI is a prefix from the DownloadSetting followed by a query string
 * made from two configured key-value pairs plus the file path. Each setting value is combined with
 * a base value through PathUtils.combine. If either pair is empty or does not split into exactly
 * two parts, createIntent returns null. The static buildQuery turns the collected map into the
 * query text.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class QueryUriIntent extends BaseIntentProvider {
    public QueryUriIntent(Context context, DownloadSetting downloadSetting, String filePath) {
        super(context, downloadSetting, filePath);
    }

    @Override // com.ss.android.socialbase.appdownloader.intent.BaseIntentProvider
    public Intent createIntent() {
        char[] baseChars = {(char) (0xffff89bd ^ 0xffff89ce)};
        String base = this.setting.optString(new String(baseChars).intern());
        char[] firstPairChars = new char[2];
        firstPairChars[0] = (char) (0x1747 ^ 0x1725);
        firstPairChars[1] = (char) (firstPairChars[0] ^ 0);
        String firstPair = PathUtils.combine(this.setting.optString(new String(firstPairChars).intern()), base);
        if (!TextUtils.isEmpty(firstPair)) {
            char[] separatorChars = {(char) (0xfffff549 ^ 0xfffff565)};
            String separator = new String(separatorChars).intern();
            // The first pair is validated before the other keys are read; both pairs must split
            // into exactly two parts or no Intent is built.
            if (firstPair.split(separator).length == 2) {
                char[] secondPairChars = new char[2];
                secondPairChars[1] = (char) (0x2f53 ^ 0x2f30);
                secondPairChars[0] = (char) (secondPairChars[1] ^ 1);
                String secondPair = PathUtils.combine(this.setting.optString(new String(secondPairChars).intern()), base);
                if (!TextUtils.isEmpty(secondPair) && secondPair.split(separator).length == 2) {
                    String[] firstSplit = firstPair.split(separator);
                    String[] secondSplit = secondPair.split(separator);
                    char[] pathKeyChars = new char[2];
                    pathKeyChars[1] = (char) (0x3324 ^ 0x3340);
                    pathKeyChars[0] = (char) (pathKeyChars[1] ^ 6);
                    String pathKey = PathUtils.combine(this.setting.optString(new String(pathKeyChars).intern()), base);
                    char[] uriPrefixChars = new char[2];
                    uriPrefixChars[0] = (char) (0x5a85 ^ 0x5ae7);
                    uriPrefixChars[1] = (char) (uriPrefixChars[0] ^ 7);
                    String uriPrefix = PathUtils.combine(this.setting.optString(new String(uriPrefixChars).intern()), base);
                    char[] actionChars = new char[2];
                    actionChars[0] = (char) (0xffffe8a3 ^ 0xffffe8c1);
                    actionChars[1] = (char) (actionChars[0] ^ 4);
                    String action = PathUtils.combine(this.setting.optString(new String(actionChars).intern()), base);
                    // Entries go in this order, so if pathKey equals a pair key, the file path
                    // replaces that pair's value. Because a HashMap is used, the order of entries
                    // in the query is not fixed.
                    HashMap hashMap = new HashMap();
                    hashMap.put(firstSplit[0], firstSplit[1]);
                    hashMap.put(secondSplit[0], secondSplit[1]);
                    hashMap.put(pathKey, this.filePath);
                    Intent intent = new Intent();
                    intent.setAction(action);
                    // No separator is inserted between uriPrefix and the query, so the prefix must
                    // already end with whatever the URI needs before it.
                    intent.setData(Uri.parse(uriPrefix + buildQuery(hashMap)));
                    // The same FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK combination
                    // (0x10008000) that ExtraIntent uses.
                    intent.addFlags(268468224);
                    return intent;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    // Joins the entries into a query string, URL-encoding the values.
    public static String buildQuery(Map<String, String> map) {
        // A null map gives an empty query rather than throwing.
        if (map == null) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        StringBuffer stringBuffer = new StringBuffer();
        char[] separatorChars = {(char) (0xffffdfc0 ^ 0xffffdfe6)};
        String separator = new String(separatorChars).intern();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            StringBuffer append = stringBuffer.append(entry.getKey());
            char[] joinChars = new char[0];
            // Only values are URL-encoded, through the one-argument URLEncoder.encode, which uses
            // the platform default charset; keys are appended as they are.
            append.append(new String(joinChars).intern()).append(URLEncoder.encode(entry.getValue()));
            stringBuffer.append(separator);
        }
        String query = stringBuffer.toString();
        // The separator follows every entry, so one trailing copy is removed; since it is a single
        // char, length - 1 is enough. An empty map yields an empty string, which does not end with
        // the separator and is returned unchanged.
        if (query.endsWith(separator)) {
            return query.substring(0, query.length() - 1);
        }
        return query;
    }
}
