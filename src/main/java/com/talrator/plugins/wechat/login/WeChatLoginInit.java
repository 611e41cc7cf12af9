/*
 * Acts as both an Initializer and a LoginPlugin for WeChat. create only returns itself, and the
 * WeChatLoginSystem is built later by createLoginSystem; getLoginSystem then returns it.
 */
package com.talrator.plugins.wechat.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.login.LoginSystem;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.plugin.LoginPlugin;
import com.talrator.plugins.wechat.WeChatInit;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat login plug-in named in multilogin.json: MultiLoginSystem makes its login system when
 * the player picks WeChat in the login chooser.
 */
public class WeChatLoginInit implements Initializer<WeChatLoginInit>, LoginPlugin {

    private LoginSystem loginSystem;

    @Override
    public void createLoginSystem(Context context) {
        loginSystem = new WeChatLoginSystem(context);
    }

    @Override
    public LoginSystem getLoginSystem() {
        // This is null until createLoginSystem has been called.
        return loginSystem;
    }

    @NonNull
    @Override
    public WeChatLoginInit create(@NonNull Context context) {
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        // WeChatInit is this initializer's only dependency; the login system also initializes
        // WeChat on demand in doLogin if it is not ready.
        dependencies.add(WeChatInit.class);
        return dependencies;
    }
}
