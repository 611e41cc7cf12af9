// Stand-in for the ad SDK's JSON model interface (not in the tree).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
