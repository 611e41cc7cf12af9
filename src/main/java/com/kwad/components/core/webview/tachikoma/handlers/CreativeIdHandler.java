/*
 * Delivers creative ids to the web side as they arrive. A bridge call stores its callback and
 * registers an inner listener with CreativeIdDispatcher. Each id later reported to that listener
 * is wrapped in a small JSON model and sent through the stored callback on the UI thread.
 * Destroying the handler unregisters that same listener, so handle is expected before onDestroy,
 * and a newer call replaces the earlier callback.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.ad.creative.CreativeIdDispatcher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.utils.JsonHelper;
import com.kwad.sdk.utils.UiThreadUtils;

import org.json.JSONObject;

public final class CreativeIdHandler extends TachikomaHandler {
    /**
     * Holds the callback of the most recent handle call; it stays null until then, and ids
     * reported in the meantime are dropped.
     */
    private BridgeCallback webViewCallback;
    /**
     * One listener instance per handler, so register and unregister act on the same object.
     */
    CreativeIdListener listener = new CreativeIdListener() {
        @Override
        public final void onCreativeId(final long creativeId) {
            // The null check runs on the reporting thread, while the Runnable reads the field
            // again later on the UI thread, by which time a newer handle call may have replaced
            // it.
            if (CreativeIdHandler.this.webViewCallback != null) {
                UiThreadUtils.runOnUiThread(new Runnable() {
                    public final void run() {
                        CreativeIdParams creativeIdParams = new CreativeIdParams();
                        creativeIdParams.creativeId = creativeId;
                        CreativeIdHandler.this.webViewCallback.onSuccess(creativeIdParams);
                    }
                });
            }
        }
    };

    public interface CreativeIdListener {
        void onCreativeId(long creativeId);
    }

    /**
     * Only serialization is used: parseJson leaves the field untouched and toJson writes the
     * single id.
     */
    static final class CreativeIdParams implements JsonModel {
        public long creativeId;

        private CreativeIdParams() {
        }

        public final void parseJson(@Nullable JSONObject jSONObject) {
        }

        public final JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            // Field name is assembled character by character at runtime.
            char[] cArr = new char[10];
            // Builds the JSON field name; each element derives from one set earlier, so the order
            // of these lines matters.
            cArr[2] = (char) (-12249 ^ -12222);
            cArr[0] = (char) (cArr[2] ^ 6);
            cArr[5] = (char) (cArr[2] ^ 12);
            cArr[9] = (char) (cArr[0] ^ 7);
            cArr[6] = (char) (cArr[5] ^ 31);
            cArr[8] = (char) (cArr[2] ^ 44);
            cArr[3] = (char) (cArr[2] ^ 4);
            cArr[1] = (char) (cArr[5] ^ 27);
            cArr[4] = (char) (cArr[3] ^ 21);
            cArr[7] = (char) (cArr[9] ^ 1);
            JsonHelper.putValue(jSONObject, new String(cArr).intern(), this.creativeId);
            return jSONObject;
        }
    }

    /**
     * The callback is stored before registering, so an id reported once the listener is registered
     * already finds a target.
     */
    public final void handle(String str, @NonNull BridgeCallback callback) {
        this.webViewCallback = callback;
        CreativeIdDispatcher.register(this.listener);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[25];
        // Same ordered XOR scheme as the field name; changing any operand or the order changes the
        // bridge key the web side must use.
        cArr[7] = (char) (1171 ^ 1249);
        cArr[4] = (char) (cArr[7] ^ 1);
        cArr[5] = (char) (cArr[4] ^ 7);
        cArr[3] = (char) (cArr[7] ^ 27);
        cArr[14] = (char) (cArr[7] ^ 23);
        cArr[8] = (char) (cArr[4] ^ 50);
        cArr[20] = (char) (cArr[4] ^ 7);
        cArr[19] = (char) (cArr[7] ^ 1);
        cArr[21] = (char) (cArr[7] ^ 23);
        cArr[11] = (char) (cArr[19] ^ 28);
        cArr[9] = (char) (cArr[5] ^ 16);
        cArr[24] = (char) (cArr[19] ^ 1);
        cArr[18] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[11] ^ 10);
        cArr[1] = (char) (cArr[20] ^ 17);
        cArr[10] = (char) (cArr[19] ^ 48);
        cArr[0] = (char) (cArr[24] ^ 0);
        cArr[17] = (char) (cArr[14] ^ 41);
        cArr[13] = (char) (cArr[7] ^ 4);
        cArr[22] = (char) (cArr[1] ^ 11);
        cArr[12] = (char) (cArr[22] ^ 0);
        cArr[23] = (char) (cArr[12] ^ 11);
        cArr[15] = (char) (cArr[3] ^ 27);
        cArr[16] = (char) (cArr[1] ^ 17);
        cArr[2] = (char) (cArr[6] ^ 2);
        return new String(cArr).intern();
    }

    @Override
    public final void onDestroy() {
        // Removes the listener registered in handle; the stored callback stays referenced, but no
        // further ids reach it through this listener.
        CreativeIdDispatcher.unregister(this.listener);
    }
}
