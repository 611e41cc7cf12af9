// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import java.util.HashMap;
public interface NetworkExecutor {
    void execute(String s, String s2, HashMap<String,Object> hashMap, NetworkCallback networkCallback);
}
