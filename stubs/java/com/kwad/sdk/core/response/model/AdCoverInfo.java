// Stand-in for the ad SDK's cover info model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class AdCoverInfo extends BaseJsonModel {
    public String coverUrl;
    public int width;
    public int height;
    public boolean valid;
    public boolean isFirstFrame;

    public AdCoverInfo(String coverUrl, int width, int height, boolean valid, boolean isFirstFrame) {
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
        this.valid = valid;
        this.isFirstFrame = isFirstFrame;
    }
}
