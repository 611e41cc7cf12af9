package com.bytedance.sdk.openadsdk.downloadnew;

import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import org.json.JSONObject;

/**
 * Bridge over a download controller, event config and model. Each setter silently does nothing
 * while its target object is null, so calls made before that object exists are dropped.
 */
public final class AdDownloadBridge implements Bridge {

    private final Context context;
    private static volatile AdDownloadBridge instance = null;
    private AdDownloadController downloadController;
    private AdDownloadEventConfig eventConfig;
    private AdDownloadModel downloadModel;

    public void setLinkMode(int mode) {
        if (downloadController == null) {
            return;
        }
        downloadController.setLinkMode(mode);
    }

    /**
     * The bundle is not read; only the held context is passed on.
     */
    public void init(Bundle bundle) {
        DownloadActions.init(context);
    }

    public void setExpectFileLength(long fileLength) {
        if (downloadModel == null) {
            return;
        }
        downloadModel.setExpectFileLength(fileLength);
    }

    public void setExtraObject(Object object) {
        if (downloadController == null) {
            return;
        }
        downloadController.setExtraObject(object);
    }

    public void setClickButtonTag(String tag) {
        if (eventConfig == null) {
            return;
        }
        eventConfig.setClickButtonTag(tag);
    }

    /**
     * Returns false when no download model is present, which callers cannot tell apart from a
     * model stored outside the public directory.
     */
    public boolean isInExternalPublicDir() {
        if (downloadModel == null) {
            return false;
        }
        return downloadModel.isInExternalPublicDir();
    }

    public void setExtraJson(JSONObject json) {
        if(downloadController == null){
            return;
        }
        downloadController.setExtraJson(json);
    }

    public void setEnableShowComplianceDialog(boolean enableShowComplianceDialog) {
        if (downloadController == null) {
            return;
        }
        downloadController.setEnableShowComplianceDialog(enableShowComplianceDialog);
    }

}
