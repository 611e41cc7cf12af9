// Stand-in for the ad SDK's A/B parameters model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

public class ABParams {
    public int showVideoAtH5;
    public String drawActionBarTimes;
}
