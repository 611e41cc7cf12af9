// Stand-in for the ad SDK's ad template model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.internal.api.SceneImpl;
import java.util.ArrayList;
import java.util.List;

public class AdTemplate extends BaseJsonModel {
    public SceneImpl mAdScene;
    public boolean mIsForceJumpLandingPage;
    public List<AdInfo> adInfoList = new ArrayList<>();
}
