// Stand-in for the ad SDK's feed slide config model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class FeedSlideConf extends BaseJsonModel {
    public int minRange;
    public int maxRange;
}
