/*
 * Registers a WeChat biller with the billing manager, styled by a row theme, and returns the
 * initializer itself as its result. Its only declared dependency is WeChatInit.
 */
package com.talrator.plugins.wechat.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.billing.BillerManager;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.plugins.wechat.WeChatInit;

import java.util.ArrayList;
import java.util.List;

public class WeChatBillingInit implements Initializer<WeChatBillingInit> {

    @NonNull
    @Override
    public WeChatBillingInit create(@NonNull Context context) {

        // The biller receives the context that was passed to create; registration happens on every
        // call.
        BillerManager.INSTANCE.registerBiller(new WeChatBiller(context), R.style.MyWeChatBillerRowTheme);

        return this;

    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(WeChatInit.class);
        return dependencies;
    }
}
