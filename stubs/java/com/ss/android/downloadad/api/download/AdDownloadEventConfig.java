// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): an ad button's event labels and tags, built field by field.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DefaultDownloadEventConfig;

public class AdDownloadEventConfig extends DefaultDownloadEventConfig {

    public static class Builder {
        private final AdDownloadEventConfig config = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String tag) { config.clickButtonTag = tag; return this; }
        public Builder setClickItemTag(String tag) { config.clickItemTag = tag; return this; }
        public Builder setRefer(String refer) { config.refer = refer; return this; }
        public Builder setDownloadScene(int scene) { config.downloadScene = scene; return this; }
        public Builder setIsEnableV3Event(boolean enable) { config.enableV3Event = enable; return this; }
        public Builder setIsEnableClickEvent(boolean enable) { config.enableClickEvent = enable; return this; }
        public Builder setIsEnableNoChargeClickEvent(boolean enable) { config.enableNoChargeClickEvent = enable; return this; }
        public Builder setClickStartLabel(String label) { config.clickStartLabel = label; return this; }
        public Builder setClickPauseLabel(String label) { config.clickPauseLabel = label; return this; }
        public Builder setClickContinueLabel(String label) { config.clickContinueLabel = label; return this; }
        public Builder setClickInstallLabel(String label) { config.clickInstallLabel = label; return this; }
        public Builder setClickOpenLabel(String label) { config.clickOpenLabel = label; return this; }
        public Builder setStorageDenyLabel(String label) { config.storageDenyLabel = label; return this; }

        public AdDownloadEventConfig build() {
            return config;
        }
    }
}
