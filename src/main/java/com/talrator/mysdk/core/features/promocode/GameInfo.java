package com.talrator.mysdk.core.features.promocode;

/**
 * The ids the promo code server needs to know which game and channel a code is used in.
 */
public class GameInfo {
    private final String appId;
    private final String cpId;
    private final String channelId;

    public GameInfo(String appId, String cpId, String channelId) {
        this.appId = appId;
        this.cpId = cpId;
        this.channelId = channelId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCpId() {
        return cpId;
    }

    public String getChannelId() {
        return channelId;
    }
}
