// Stand-in for the ad SDK's A/B parameters model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class ABParams extends BaseJsonModel {
    public int showVideoAtH5;
    public String drawActionBarTimes;
}
