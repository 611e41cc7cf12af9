// Stand-in for the ad SDK's network result callback base (not in the tree).
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.model.BaseResultData;

public class InstallerProxy {
    public void onSuccess(NetworkRequest request, BaseResultData result) {
    }

    public void onError(NetworkRequest request, int errorCode, String errorMsg) {
    }
}
