package com.talrator.mysdk.core.plugin;

import android.content.Context;

import com.talrator.mysdk.core.login.LoginSystem;

/**
 * An Initializer of a login plug-in: it makes the plug-in's LoginSystem on request.
 */
public interface LoginPlugin {

    void createLoginSystem(Context context);

    LoginSystem getLoginSystem();
}
