// Stand-in for the ad SDK's resource-context wrapper (not in the tree): its wrapper type is missing, so nothing is wrapped.
package com.kwad.sdk.context;

import android.app.Activity;
import android.content.Context;

public final class ContextWrapperHelper {
    private ContextWrapperHelper() {
    }

    public static boolean isWrapper(Context context) {
        return false;
    }

    public static Context getWrapped(Context context) {
        return context;
    }

    public static Context unwrapWrapper(Context context) {
        return context;
    }

    public static Context unwrapContextIfNeed(Context context) {
        return context;
    }

    public static Context wrapContextIfNeed(Context context) {
        return context;
    }

    public static void onDestroy(Activity activity) {
    }
}
