// Stand-in for the download library's API (com.ss.android.download.api, not served): picks the first query parameter that is set.
package com.ss.android.download.api.deeplink;

import android.text.TextUtils;

public class QueryParamUtils {
    public static String selectValue(String[] values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }
}
