/*
 * Maps a CrashMonitorInfo to and from a JSON object that holds one nested object under a single
 * key. The JsonConverter entry points cast the generic model and hand it to the private static
 * helpers. Reading replaces monitorConfig with a fresh MonitorConfig and lets it parse the nested
 * object itself. Writing passes that same field to JsonUtils.putObject, so both directions rely on
 * MonitorConfig's own JSON handling.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts {@link CrashMonitorInfo} to and from JSON.
 * JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class CrashMonitorInfoParser implements JsonConverter {
    /**
     * A null object returns at once and leaves monitorConfig untouched. Otherwise any earlier
     * MonitorConfig is discarded before parsing, so nothing carries over from a previous read.
     */
    private static void parseFields(CrashMonitorInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.monitorConfig = new MonitorConfig();
        MonitorConfig monitorConfig = info.monitorConfig;
        char[] cs = new char[11];
        cs[9] = (char) (0xffffc814 ^ 0xffffc87d);
        cs[2] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[9] ^ 11);
        cs[10] = (char) (cs[1] ^ 11);
        cs[4] = (char) (cs[0] ^ 9);
        cs[8] = (char) (cs[4] ^ 13);
        cs[3] = (char) (cs[1] ^ 15);
        cs[6] = (char) (cs[8] ^ 9);
        cs[5] = (char) (cs[6] ^ 44);
        cs[7] = (char) (cs[4] ^ 5);
        // optJSONObject passes null to MonitorConfig when the key is missing or holds something
        // other than an object.
        monitorConfig.parseJson(json.optJSONObject(new String(cs).intern()));
    }

    /**
     * When the caller supplies an object, the key is written into it so other converters can fill
     * the same JSON. A null argument gets a new object, which is also the one returned.
     */
    private static JSONObject buildJson(CrashMonitorInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] cs = new char[11];
        cs[2] = (char) (0xffff8813 ^ 0xffff887c);
        cs[1] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[2] ^ 12);
        cs[6] = (char) (cs[1] ^ 3);
        cs[0] = (char) (cs[1] ^ 14);
        cs[9] = (char) (cs[3] ^ 10);
        cs[5] = (char) (cs[3] ^ 32);
        cs[10] = (char) (cs[5] ^ 36);
        cs[8] = (char) (cs[3] ^ 5);
        cs[7] = (char) (cs[3] ^ 13);
        cs[4] = (char) (cs[5] ^ 40);
        JsonUtils.putObject(json, new String(cs).intern(), info.monitorConfig);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CrashMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((CrashMonitorInfo) model, json);
    }
}
