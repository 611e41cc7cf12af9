// Stand-in for the ad SDK's base JSON model (not in tree); its generated adapter registry is missing, so no field is read or written.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public abstract class BaseJsonModel implements JsonModel {
    @Override
    public void parseJson(JSONObject json) {
    }

    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }
}
