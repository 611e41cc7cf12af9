// Stand-in for the ad SDK's hook context helper (not in the tree): a switch; delegated contexts unwrap to what they stand for.
package com.kwad.sdk.context;

import android.content.Context;

public final class HookContextHelper {
    private static volatile boolean enabled;

    private HookContextHelper() {
    }

    public static boolean isHookEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static Context wrapContextIfNeed(Context context) {
        return context;
    }

    public static Context unwrapApplicationContext(Context context) {
        return unwrapHookContext(context);
    }

    public static Context unwrapHookContext(Context context) {
        return context instanceof DelegatedContext ? ((DelegatedContext) context).getDelegatedContext() : context;
    }
}
