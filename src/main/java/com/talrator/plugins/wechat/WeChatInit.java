/*
 * Reads an app id from manifest meta-data, creates a WeChat API handle with it, registers the app
 * and keeps the handle in a static field that WeChatRegister also writes. initialize stores the
 * handle before registering it and only then passes it to the callback, while getWXApi and
 * isInitialized read that same field. As an Initializer, create does no setup and returns this
 * instance, and dependencies names ForegroundActivityExecutorInitializer as its one dependency.
 */
package com.talrator.plugins.wechat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.app.ForegroundActivityExecutorInitializer;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.mysdk.core.util.MetaDataReader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class WeChatInit implements Initializer<WeChatInit> {

    /**
     * Null until setWXApi stores a handle, and isInitialized treats null as not initialized.
     */
    private static IWXAPI wxApi;

    public static void initialize(@NonNull Context context, Callback<IWXAPI, ErrorResponse> callback) {
        // Meta-data key, assembled at runtime
        char[] keyChars = new char[13];
        // Only element 5 comes from constants, and every later line XORs an element set on an
        // earlier line, so these lines must keep their order.
        keyChars[5] = (char) (0xffffe9bb ^ 0xffffe9cf);
        keyChars[7] = (char) (keyChars[5] ^ 0x15);
        keyChars[11] = (char) (keyChars[5] ^ 0x1d);
        keyChars[8] = (char) (keyChars[5] ^ 4);
        keyChars[1] = (char) (keyChars[11] ^ 0xc);
        keyChars[4] = (char) (keyChars[7] ^ 0);
        keyChars[12] = (char) (keyChars[1] ^ 1);
        keyChars[0] = (char) (keyChars[5] ^ 3);
        keyChars[2] = (char) (keyChars[1] ^ 6);
        keyChars[6] = (char) (keyChars[0] ^ 0x28);
        keyChars[9] = (char) (keyChars[5] ^ 4);
        keyChars[10] = (char) (keyChars[2] ^ 0x3c);
        keyChars[3] = (char) (keyChars[0] ^ 0x1f);
        String appId = MetaDataReader.getString(context, new String(keyChars).intern());
        // The third argument is the SDK's signature-check flag, left off here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        setWXApi(api);
        // The handle is stored before registration, so getWXApi already returns it while
        // registerApp runs.
        api.registerApp(appId);
        // There is no error branch, so the callback only ever gets the success response with the
        // same handle.
        callback.onResponse(api);
    }

    public static IWXAPI getWXApi() {
        return wxApi;
    }

    public static void setWXApi(IWXAPI wxApi) {
        WeChatInit.wxApi = wxApi;
    }

    public static boolean isInitialized() {
        return wxApi != null;
    }

    @NonNull
    @Override
    public WeChatInit create(@NonNull Context context) {
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // A new list is built on each call.
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(ForegroundActivityExecutorInitializer.class);
        return dependencies;
    }
}
