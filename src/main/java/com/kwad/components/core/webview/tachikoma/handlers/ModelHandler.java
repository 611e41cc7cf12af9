/*
 * Parses a bridge call's JSON into ModelData and passes it to onModelParsed, which subclasses
 * override. The base version of that hook does nothing, and the callback never receives a reply.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ModelData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelHandler implements BridgeHandler {
    public void onModelParsed(ModelData model) {
    }

    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        ModelData model = new ModelData();
        try {
            // onModelParsed sits inside the try, so it runs only when the string parses; malformed
            // input is printed and dropped.
            model.parseJson(new JSONObject(str));
            onModelParsed(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[7];
        // Elements are XORed from earlier ones, so the assignment order must stay as it is.
        cArr[3] = (char) (29577 ^ 29671);
        cArr[6] = (char) (cArr[3] ^ 34);
        cArr[5] = (char) (cArr[3] ^ 60);
        cArr[2] = (char) (cArr[5] ^ 55);
        cArr[1] = (char) (cArr[6] ^ 60);
        cArr[4] = (char) (cArr[2] ^ 48);
        cArr[0] = (char) (cArr[2] ^ 10);
        return new String(cArr).intern();
    }
}
