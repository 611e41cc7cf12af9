// Stand-in for the ad SDK's ad template reader (not in the tree): the template's first ad.
package com.kwad.sdk.core.response.adinfo;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return isAdInfoValid(adTemplate) ? adTemplate.adInfoList.get(0) : new AdInfo();
    }

    public static boolean isAdInfoValid(AdTemplate adTemplate) {
        return adTemplate != null && adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty()
                && adTemplate.adInfoList.get(0) != null;
    }

    public static boolean isAdInvalid(AdTemplate adTemplate) {
        return !isAdInfoValid(adTemplate);
    }

    public static int getAdStyleType(AdTemplate adTemplate) {
        return adTemplate != null && adTemplate.mAdScene != null ? adTemplate.mAdScene.getAdStyle() : 0;
    }
}
