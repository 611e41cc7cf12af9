package com.talrator.plugins.alipay.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.ForegroundActivityExecutorInitializer;
import com.talrator.mysdk.core.billing.BillerManager;
import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the Alipay biller with its chooser row, as WeChatBillingInit does for WeChat. Runs on
 * the main thread, where AlipayBiller's handler is bound.
 */
public class AlipayBillingInit implements Initializer<AlipayBillingInit> {

    @NonNull
    @Override
    public AlipayBillingInit create(@NonNull Context context) {
        BillerManager.INSTANCE.registerBiller(new AlipayBiller(context), R.style.MyAlipayBillerRowTheme);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(ForegroundActivityExecutorInitializer.class);
        return dependencies;
    }
}
