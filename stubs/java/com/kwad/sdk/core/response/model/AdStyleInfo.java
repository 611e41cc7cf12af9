// Stand-in for the ad SDK's ad style model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class AdStyleInfo extends BaseJsonModel {
    public AdStyleInfo.AdBrowseInfo adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    public AdStyleInfo.FeedAdInfo feedAdInfo = new AdStyleInfo.FeedAdInfo();
    public AdStyleInfo.PlayDetailInfo playDetailInfo = new AdStyleInfo.PlayDetailInfo();

    public static class AdBrowseInfo extends BaseJsonModel {
        public int enableAdBrowse;
        public String rewardDescription;
    }

    public static class FeedAdInfo extends BaseJsonModel {
        public double heightRatio;
    }

    public static class PlayDetailInfo extends BaseJsonModel {
        public AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        public AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();

        public static class DetailCommonInfo extends BaseJsonModel {
            public int rewardInteractionType;
        }

        public static class DetailWebCardInfo extends BaseJsonModel {
            public int cardType;
        }
    }
}
