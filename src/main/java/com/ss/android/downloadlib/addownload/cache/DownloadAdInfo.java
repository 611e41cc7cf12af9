/*
 * Bundles a download id with its model, event config and controller, and answers the AdConfig2
 * getters by forwarding each one to one of those three objects. isInvalid and isAdValid decide
 * whether the bundle can be used. Most getters dereference the held objects without checking them,
 * so a caller should rule out isInvalid first or risk a NullPointerException.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;

import java.util.List;

import org.json.JSONObject;

public class DownloadAdInfo implements AdConfig2 {
    public AdDownloadRecord downloadRecord;
    public long downloadId;
    public DownloadModel downloadModel;
    public DownloadEventConfig eventConfig;
    public DownloadController controller;

    public DownloadAdInfo() {

    }

    /**
     * Stores the four parts as given; neither constructor sets the downloadRecord field, so it
     * stays null.
     */
    public DownloadAdInfo(long downloadId, @NonNull DownloadModel downloadModel,
                          @NonNull DownloadEventConfig eventConfig, @NonNull DownloadController controller) {
        this.downloadId = downloadId;
        this.downloadModel = downloadModel;
        this.eventConfig = eventConfig;
        this.controller = controller;
    }

    /**
     * Runs isInvalid first, so a zero id or any null part yields false before the model is
     * touched. For an ad model all four checks must pass: AdDownloadModel type, a non-empty log
     * extra, and an ad-specific event config and controller. A non-ad model only needs to be an
     * AdDownloadModel.
     */
    public boolean isAdValid() {
        if (isInvalid()) {
            return false;
        }
        if (downloadModel.isAd()) {
            return downloadModel instanceof AdDownloadModel &&
                    !TextUtils.isEmpty(downloadModel.getLogExtra())
                    && eventConfig instanceof AdDownloadEventConfig
                    && controller instanceof AdDownloadController;
        } else {
            return downloadModel instanceof AdDownloadModel;
        }
    }

    @Override
    public JSONObject getExtraJson() {
        return eventConfig.getExtraJson();
    }

    @Override
    public JSONObject getDownloadSettings() {
        return downloadModel.getDownloadSettings();
    }

    @Override
    public boolean isNewActivityEnabled() {
        return controller.enableNewActivity();
    }

    @Override
    public List<String> getClickTrackUrls() {
        return downloadModel.getClickTrackUrl();
    }

    @Override
    public boolean isEnableV3Event() {
        return eventConfig.isEnableV3Event();
    }

    @Override
    public int getDownloadScene() {
        return eventConfig.getDownloadScene();
    }

    @Override
    public String getOpenUrl() {
        // The deep link is optional on the model, so a missing one yields null instead of
        // throwing.
        if (downloadModel.getDeepLink() != null) {
            return downloadModel.getDeepLink().getOpenUrl();
        }
        return null;
    }

    @Override
    public String getRefer() {
        return eventConfig.getRefer();
    }

    public boolean isInvalid() {
        // A zero id fails for every model, but a negative id fails only for ad models: id -5 with
        // a non-ad model passes, while the same id with an ad model is invalid. The null checks
        // come before downloadModel.isAd(), so that call never runs on a null model.
        return downloadId == 0L
                || downloadModel == null || eventConfig == null || controller == null
                || downloadModel.isAd() && downloadId <= 0;
    }

    @Override
    public boolean isAd() {
        return downloadModel.isAd();
    }

    @Override
    public Object getExtraEventObject() {
        return eventConfig.getExtraEventObject();
    }

    @Override
    public int getFunnelType() {
        // A controller download mode of 2 overrides the model and the funnel type is then 2
        // whatever the model reports; any other mode falls through to the model's value.
        if (controller.getDownloadMode() == 2) {
            return 2;
        }
        return downloadModel.getFunnelType();
    }

    @Override
    public DownloadModel getDownloadModel() {
        return downloadModel;
    }

    @Override
    public int getModelType() {
        // Always 0 for this class.
        return 0;
    }

    @Override
    public long getId() {
        return downloadModel.getId();
    }

    @Override
    public String getDownloadUrl() {
        return downloadModel.getDownloadUrl();
    }

    @Override
    public String getPackageName() {
        return downloadModel.getPackageName();
    }

    @Override
    public String getLogExtra() {
        return downloadModel.getLogExtra();
    }

    @Override
    public JSONObject getParamsJson() {
        return eventConfig.getParamsJson();
    }

    @Override
    public long getExtraValue() {
        return downloadModel.getExtraValue();
    }

    @Override
    public JSONObject getExtra() {
        return downloadModel.getExtra();
    }

    @Override
    public DownloadController getDownloadController() {
        return controller;
    }

    @Override
    public String getClickButtonTag() {
        return eventConfig.getClickButtonTag();
    }

    @Override
    public DownloadEventConfig getEventConfig() {
        return eventConfig;
    }
}
