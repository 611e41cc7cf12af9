package com.talrator.mysdk.core.util;

import android.content.Context;

/**
 * Gives code without a Context access to the app's resources. ResourceProviderInitializer sets it
 * up at start-up.
 */
public enum ResourceProvider {
    INSTANCE;

    private volatile Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
