/*
 * Holds crash-monitor settings filled from JSON through BaseJsonModel: a sample rate, two flag
 * words, a max count, several string lists and per-app entries. After parsing, afterParseJson
 * moves every appConfigs item into appConfigMap keyed by appId and empties the list. findAppConfig
 * then reads only the map, so per-app lookups depend on that step having run. The bit checks read
 * only the flags field.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends BaseJsonModel {
    public double sampleRate;
    public int flags;
    public int flags2;
    public int maxCount;
    public List<String> allowedProcesses = new ArrayList<>();
    public List<String> allowedActivities = new ArrayList<>();
    public List<String> ignoredCrashes = new ArrayList<>();
    public List<String> ignoredThreads = new ArrayList<>();
    public List<CrashMonitorItem> appConfigs = new ArrayList<>();
    public Map<String, CrashMonitorItem> appConfigMap = new HashMap<>();

    /**
     * For example, flags = 5 makes hasFlag4 and hasFlag1 true and hasFlag2 false.
     */
    public final boolean hasFlag4() {
        return (this.flags & 4) != 0;
    }

    public final boolean hasFlag1() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasFlag2() {
        return (this.flags & 2) != 0;
    }

    public final boolean isFlagsEmpty() {
        return this.flags == 0;
    }

    /**
     * If two items share an appId, the later one replaces the earlier in the map. The list is then
     * cleared, so a second call adds nothing new.
     */
    @Override
    public void afterParseJson(JSONObject jsonObject) {
        super.afterParseJson(jsonObject);
        List<CrashMonitorItem> list = this.appConfigs;
        if (list != null) {
            for (CrashMonitorItem crashMonitorItem : list) {
                this.appConfigMap.put(crashMonitorItem.appId, crashMonitorItem);
            }
            this.appConfigs.clear();
        }
    }

    @Nullable
    public final CrashMonitorItem findAppConfig(String appId) {
        Map<String, CrashMonitorItem> map = this.appConfigMap;
        CrashMonitorItem item = null;
        if (map != null) {
            if (!TextUtils.isEmpty(appId)) {
                item = this.appConfigMap.get(appId);
            }
            // Falls back to a fixed key when no entry matches the app id.
            if (item == null) {
                // Every one of the nine characters is chars[7] XORed with 0, so the fallback key
                // is one character repeated nine times.
                char[] chars = new char[9];
                chars[7] = (char) (0xffffbf0e ^ 0xffffbf3e);
                chars[6] = (char) (chars[7] ^ 0);
                chars[3] = (char) (chars[7] ^ 0);
                chars[8] = (char) (chars[7] ^ 0);
                chars[5] = (char) (chars[8] ^ 0);
                chars[1] = (char) (chars[7] ^ 0);
                chars[0] = (char) (chars[8] ^ 0);
                chars[2] = (char) (chars[1] ^ 0);
                chars[4] = (char) (chars[8] ^ 0);
                item = this.appConfigMap.get(new String(chars).intern());
            }
        }
        return item;
    }
}
