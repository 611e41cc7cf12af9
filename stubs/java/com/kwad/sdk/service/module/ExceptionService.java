// Stand-in for the ad SDK's exception collector (not in the tree): logs what it is given.
package com.kwad.sdk.service.module;

import android.util.Log;

public class ExceptionService {
    public void gatherException(Throwable throwable) {
        Log.w("ExceptionService", throwable);
    }
}
