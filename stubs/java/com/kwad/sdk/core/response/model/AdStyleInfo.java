// Stand-in for the ad SDK's ad style model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

public class AdStyleInfo {
    public AdStyleInfo.AdBrowseInfo adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    public AdStyleInfo.FeedAdInfo feedAdInfo = new AdStyleInfo.FeedAdInfo();
    public AdStyleInfo.PlayDetailInfo playDetailInfo = new AdStyleInfo.PlayDetailInfo();

    public static class AdBrowseInfo {
        public int enableAdBrowse;
        public String rewardDescription;
    }

    public static class FeedAdInfo {
        public double heightRatio;
    }

    public static class PlayDetailInfo {
        public AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        public AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();

        public static class DetailCommonInfo {
            public int rewardInteractionType;
        }

        public static class DetailWebCardInfo {
            public int cardType;
        }
    }
}
