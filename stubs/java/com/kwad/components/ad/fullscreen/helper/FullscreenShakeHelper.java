// Stand-in for the ad SDK's fullscreen shake switch (not in the tree): on when the ad asks for the interactive full-screen style.
package com.kwad.components.ad.fullscreen.helper;

import android.content.Context;

import com.kwad.sdk.core.response.adinfo.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class FullscreenShakeHelper {
    private FullscreenShakeHelper() {
    }

    public static boolean isShakeEnabled(Context context, AdTemplate adTemplate) {
        return adTemplate != null && AdMatrixHelper.shouldShowFullScreenInteractive(adTemplate);
    }

    // The SDK counts shown prompts against a daily limit; no limit is kept here.
    public static void onShakeShown(Context context) {
    }
}
