package com.bytedance.sdk.openadsdk.downloadnew;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.QuickAppModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Bridge over one download controller, one download model and one event config. Each accessor
 * reads its field once into a local, so the null check and the forwarded call see the same object.
 * While that object is still null, the accessor returns a fixed fallback instead of throwing.
 */
public final class AdDownloadBridge implements Bridge {
    private static volatile AdDownloadBridge instance;
    /**
     * The three built objects stay null until built. The builders are kept so later builds reuse
     * what was already set on them.
     */
    private AdDownloadController downloadController;
    private AdDownloadModel.Builder modelBuilder;
    private AdDownloadEventConfig eventConfig;
    private AdDownloadController.Builder controllerBuilder;
    private AdDownloadModel downloadModel;
    private AdDownloadEventConfig.Builder eventConfigBuilder;

    /**
     * Every call replaces both the controller builder and the controller, so nothing from an
     * earlier controller carries over. AH and AM are only written when createFlag is true;
     * otherwise the builder's own defaults stand and enableAH and enableAM are ignored.
     */
    private void createController(int linkMode, int downloadMode, boolean createFlag, boolean enableAH, boolean enableAM) {
        // The back dialog is always on and adding to the download manager is always off, whatever
        // the caller passes.
        this.controllerBuilder = new AdDownloadController.Builder()
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setIsEnableBackDialog(true).setIsAddToDownloadManage(false);
        if (createFlag) {
            controllerBuilder.setEnableAH(enableAH);
            controllerBuilder.setEnableAM(enableAM);
        }
        this.downloadController = controllerBuilder.build();
    }

    /**
     * Does nothing, and keeps any earlier model, when no model builder exists. Because the builder
     * is reused, fields set on it earlier stay in the new model; only icon, name and package are
     * overwritten.
     */
    private void buildModel(String appIcon, String appName, String packageName) {
        if (this.modelBuilder == null) {
            return;
        }
        this.downloadModel = this.modelBuilder
                .setAppIcon(appIcon)
                .setAppName(appName)
                .setPackageName(packageName)
                .build();
    }

    /**
     * True only for a non-null listener; nothing else about it is checked.
     */
    private static boolean hasClickListener(IDownloadButtonClickListener clickListener) {
        return clickListener != null;
    }

    /**
     * Falls back to funnel type 1, not 0, when no model is built.
     */
    public int getFunnelType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 1;
        }
        return adDownloadModel.getFunnelType();
    }

    /**
     * JSON, list and object getters fall back to null, while string getters fall back to an empty
     * string. Callers must handle both shapes.
     */
    public JSONObject getParamsJson() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getParamsJson();
    }

    public String getAppIcon() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getAppIcon();
    }

    /**
     * Several flags default to true without a model: this one, enablePause, isShowToast,
     * isShowNotification and isAd. Code that checks them before the model exists sees them
     * enabled.
     */
    public boolean isAutoInstall() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isAutoInstall();
    }

    public String getStorageDenyLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getStorageDenyLabel();
    }

    /**
     * Like every model setter that returns AdDownloadModel, this returns null when no model is
     * built and otherwise whatever the model's setter returns. Chained calls must check for null
     * first.
     */
    public AdDownloadModel setFileName(String fileName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFileName(fileName);
    }

    public boolean enableOppoAutoDownload() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableOppoAutoDownload();
    }

    public JSONObject getExtraJsonConfig() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getExtraJson();
    }

    public String getClickButtonTag() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickButtonTag();
    }

    /**
     * Action 20 is the only one handled here: the first value, read as a Bundle, goes to init and
     * the result is always null. Every other action code is passed on to invoke together with the
     * expected return type.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (i == 20) {
            this.init(valueSet.objectValue(0, Bundle.class));
            return null;
        } else {
           // A missing value set, or a missing map at index 0, becomes an empty map, so invoke
           // always receives a non-null map.
           return   invoke(cls, i, valueSet != null && valueSet.objectValue(0, Map.class) != null ? valueSet.objectValue(0, Map.class) : new HashMap());
        }
    }

    public String getMd5() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getMd5();
    }

    public String getLogExtra() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getLogExtra();
    }

    public String getPackageName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getPackageName();
    }

    public boolean isDistinctDir() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.distinctDir();
    }

    /**
     * Falls back to executor group 2 when no model is built.
     */
    public int getExecutorGroup() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 2;
        }
        return adDownloadModel.getExecutorGroup();
    }

    /**
     * With no model, the settings and MIME type come from getDownloadSettings and getMimeType.
     * Those see the same null model, so here the helper always gets null settings and an empty
     * MIME type.
     */
    public boolean shouldDownloadWithPatchApply() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return com.ss.android.download.api.deeplink.PatchApplyHelper.shouldDownloadWithPatchApply(DownloadSetting.obtain(this.getDownloadSettings()), this.getMimeType());
        }
        return adDownloadModel.shouldDownloadWithPatchApply();
    }

    public AdDownloadModel setVersionName(String versionName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setVersionName(versionName);
    }

    public String getRefer() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getRefer();
    }

    public boolean enablePause() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.enablePause();
    }

    public boolean isShowToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isShowToast();
    }

    /**
     * No-op without a model; forceHideNotification and forceWifi behave the same way.
     */
    public void forceHideToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceHideToast();
    }

    public AdDownloadModel setMimeType(String mimeType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setMimeType(mimeType);
    }

    public boolean enableAh() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableAH();
    }

    /**
     * Falls back to 0 without a model. getId, getVersionCode, getModelType and getExtraValue do
     * the same, so a 0 from them can mean either a stored 0 or no model.
     */
    public long getExpectFileLength() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getExpectFileLength();
    }

    public AdDownloadModel setNotificationJumpUrl(String notificationJumpUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setNotificationJumpUrl(notificationJumpUrl);
    }

    public boolean enableNewActivity() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableNewActivity();
    }

    public String getClickLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickLabel();
    }

    public boolean autoInstallWithoutNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.autoInstallWithoutNotification();
    }

    public String getFilePath() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getFilePath();
    }

    public JSONObject getExtra() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getExtra();
    }

    public String getMimeType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getMimeType();
    }

    /**
     * Download scene 0 is returned while no event config exists.
     */
    public int getDownloadScene() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return 0;
        }
        return adDownloadEventConfig.getDownloadScene();
    }

    /**
     * Falls back to a chunk count of 1 when no controller is built.
     */
    public int getDownloadChunkCount() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 1;
        }
        return adDownloadController.getDowloadChunkCount();
    }

    public AdDownloadModel setIsAd(boolean isAd) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setIsAd(isAd);
    }

    /**
     * Setters with a void result, like this one, drop the value when no model is built; nothing is
     * kept for a later model.
     */
    public void setAppName(String appName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setAppName(appName);
    }

    public boolean isShowNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isShowNotification();
    }

    public AdDownloadModel setLogExtra(String logExtra) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setLogExtra(logExtra);
    }

    public AdDownloadModel setAutoInstallWithoutNotification(boolean isAutoInstallWithoutNotification) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setAutoInstallWithoutNotification(isAutoInstallWithoutNotification);
    }

    public JSONObject getControllerExtraJson() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraJson();
    }

    public String getClickInstallLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickInstallLabel();
    }

    public boolean needIndependentProcess() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.needIndependentProcess();
    }

    public String getFileName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getFileName();
    }

    public AdDownloadModel setModelType(int modelType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setModelType(modelType);
    }

    public AdDownloadModel setId(long id) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setId(id);
    }

    /**
     * Event-config setters drop the value while no event config exists.
     */
    public void setRefer(String refer) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setRefer(refer);
    }

    public void setParamsJson(JSONObject paramsJson) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setParamsJson(paramsJson);
    }

    /**
     * Controller setters drop the value while no controller exists.
     */
    public void setEnableNewActivity(boolean enableNewActivity) {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return;
        }
        adDownloadController.setEnableNewActivity(enableNewActivity);
    }

    public boolean isAddToDownloadManage() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isAddToDownloadManage();
    }

    public void forceWifi() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceWifi();
    }

    public String getDownloadUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getDownloadUrl();
    }

    public boolean isEnableV3Event() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return false;
        }
        return adDownloadEventConfig.isEnableV3Event();
    }

    public AdDownloadModel setFilePath(String filePath) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFilePath(filePath);
    }

    public boolean enableAm() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableAM();
    }

    public int getInterceptFlag() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 0;
        }
        return adDownloadController.getInterceptFlag();
    }

    public AdDownloadModel setNeedIndependentProcess(boolean needIndependentProcess) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setNeedIndependentProcess(needIndependentProcess);
    }

    public void setSdkMonitorScene(String sdkMonitorScene) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setSdkMonitorScene(sdkMonitorScene);
    }

    public boolean isAd() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isAd();
    }

    public String getName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getName();
    }

    public String getClickStartLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickStartLabel();
    }

    /**
     * Click events count as enabled while no event config exists.
     */
    public boolean isEnableClickEvent() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return true;
        }
        return adDownloadEventConfig.isEnableClickEvent();
    }

    public Object getExtraEventObject() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getExtraEventObject();
    }

    public long getExtraValue() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getExtraValue();
    }

    public String getStartToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getStartToast();
    }

    public int getVersionCode() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getVersionCode();
    }

    public AdDownloadModel setFunnelType(int funnelType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFunnelType(funnelType);
    }

    public void setMd5(String md5) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setMd5(md5);
    }

    public void setIsShowToast(boolean isShowToast) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setIsShowToast(isShowToast);
    }

    public boolean isEnableMultipleDownload() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isEnableMultipleDownload();
    }

    public String getVersionName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getVersionName();
    }

    public AdDownloadModel setVersionCode(int versionCode) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setVersionCode(versionCode);
    }

    public Object getExtraClickOperation() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraClickOperation();
    }

    public void setQuickAppEventTag(String quickAppEventTag) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setQuickAppEventTag(quickAppEventTag);
    }

    public void setExtra(JSONObject extra) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setExtra(extra);
    }

    public void setNeedWifi(boolean needWifi) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setNeedWifi(needWifi);
    }

    public AdDownloadModel setAppIcon(String appIcon) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setAppIcon(appIcon);
    }

    public boolean enableShowComplianceDialog() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableShowComplianceDialog();
    }

    public JSONObject getDownloadSettings() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getDownloadSettings();
    }

    public AdDownloadModel setDownloadUrl(String downloadUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setDownloadUrl(downloadUrl);
    }

    public boolean isAutoDownloadOnCardShow() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isAutoDownloadOnCardShow();
    }

    public AdDownloadModel setIsShowNotification(boolean isShowNotification) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setIsShowNotification(isShowNotification);
    }

    /**
     * Writes the same field that getStartToast and getStartToastValue read.
     */
    public void setStartToastText(String startToastText) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setStartToast(startToastText);
    }

    public boolean shouldUseNewWebView() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.shouldUseNewWebView();
    }

    public List<String> getClickTrackUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getClickTrackUrl();
    }

    /**
     * Returns the same value as getStartToast.
     */
    public String getStartToastValue() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getStartToast();
    }

    public boolean isNeedWifi() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.isNeedWifi();
    }

    public QuickAppModel getQuickAppModel() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getQuickAppModel();
    }

    @Override
    public ValueSet values() {
        // The values are keyed by index 0, 1 and 10000; index 10000 always carries 3.
        return com.bykv.api.proto.value.builder.ValueSetBuilder.create().add(0, DownloadActions.primaryValue).add(1, DownloadActions.isEnabled).add(10000, 3).build();
    }

    public String getClickPauseLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickPauseLabel();
    }

    public DeepLink getDeepLink() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getDeepLink();
    }

    public Map<String, String> getHeaders() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getHeaders();
    }

    public long getId() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getId();
    }

    public AdDownloadModel setPackageName(String packageName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setPackageName(packageName);
    }

    public Object getExtraObject() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraObject();
    }

    public int getModelType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getModelType();
    }

    /**
     * Returns the same value as getClickPauseLabel.
     */
    public String getClickPauseLabelValue() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickPauseLabel();
    }

    public String getClickItemTag() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickItemTag();
    }

    public AdDownloadModel setBackupUrls(List<String> backupUrls) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setBackupUrls(backupUrls);
    }

    public void setDownloadScene(int downloadScene) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setDownloadScene(downloadScene);
    }

    public void setExtraValue(long extraValue) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setExtraValue(extraValue);
    }

    public void setExtraEventObject(Object extraEventObject) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setExtraEventObject(extraEventObject);
    }

    public void setClickItemTag(String clickItemTag) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setClickItemTag(clickItemTag);
    }

    public void setExtraJson(JSONObject extraJson) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setExtraJson(extraJson);
    }

    public void setIsAutoDownloadOnCardShow(boolean isAutoDownloadOnCardShow) {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return;
        }
        adDownloadController.setIsAutoDownloadOnCardShow(isAutoDownloadOnCardShow);
    }

    public boolean isEnableBackDialog() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isEnableBackDialog();
    }

    public void forceHideNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceHideNotification();
    }

    public List<String> getBackupUrls() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getBackupUrls();
    }

    public String getNotificationJumpUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getNotificationJumpUrl();
    }

    public boolean isInExternalPublicDir() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.isInExternalPublicDir();
    }

    /**
     * Link mode 0 is returned while no controller exists, whatever mode a later createController
     * call sets.
     */
    public int getLinkMode() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 0;
        }
        return adDownloadController.getLinkMode();
    }

    public AdDownloadModel setQuickAppModel(QuickAppModel quickAppModel) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setQuickAppModel(quickAppModel);
    }

    public AdDownloadModel setClickTrackUrl(List<String> clickTrackUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setClickTrackUrl(clickTrackUrl);
    }

    public AdDownloadModel setHeaders(Map<String, String> headers) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setHeaders(headers);
    }
}
