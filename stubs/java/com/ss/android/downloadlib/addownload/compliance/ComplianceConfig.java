// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a compliance server answer.
package com.ss.android.downloadlib.addownload.compliance;

import org.json.JSONObject;

public class ComplianceConfig {
    private int code = -1;
    private String data;

    public static ComplianceConfig fromJson(String json) {
        ComplianceConfig config = new ComplianceConfig();
        try {
            JSONObject object = new JSONObject(json);
            config.code = object.optInt("code", -1);
            config.data = object.optString("data", null);
        } catch (Exception ignored) {
        }
        return config;
    }

    public int getCode() { return code; }
    public String getData() { return data; }
}
