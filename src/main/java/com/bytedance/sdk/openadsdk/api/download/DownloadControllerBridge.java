/*
 * Adapts a DownloadController to the Bridge interface so another layer can drive it by integer
 * ids. call() maps four function ids to setters, each reading one typed value from the given
 * ValueSet. values() reads every getter and pairs each result with its own numeric key. Every
 * accessor checks the wrapped controller first, so a bridge built with null turns setters into
 * no-ops and getters into false, 0 or null.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import org.json.JSONObject;

public class DownloadControllerBridge implements Bridge {

    /**
     * Assigned only in the constructor and may be null, which each accessor tolerates instead of
     * throwing.
     */
    private DownloadController controller;

    public DownloadControllerBridge(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public <T> T call(int funcId, ValueSet valueSet, Class<T> ret) {
        switch (funcId) {
            case 223311:
                if (valueSet != null)
                    setDownloadMode(valueSet.objectValue(223320, Integer.class));
                return null;
            case 223312:
                if (valueSet != null)
                    setLinkMode(valueSet.objectValue(223321, Integer.class));
                return null;
            case 223313:
                if (valueSet != null)
                    setEnableShowComplianceDialog(valueSet.objectValue(223322, Boolean.class));
                return null;
            case 223317:
                if (valueSet != null)
                    setEnableNewActivity(valueSet.objectValue(223323, Boolean.class));
                return null;
            default:
                return null;

        }
    }

    /**
     * Reached from call() for id 223311 and ignored when no controller was given.
     */
    public void setDownloadMode(int mode) {
        if (controller != null) {
            controller.setDownloadMode(mode);
        }
    }

    public void setEnableShowComplianceDialog(boolean show) {
        if (controller != null) {
            controller.setEnableShowComplianceDialog(show);
        }
    }

    @Override
    public ValueSet values() {
        return com.bykv.z.z.z.z.x.z()
                .z(223300, getLinkMode())
                .z(223301, getDownloadMode())
                .z(223302, isEnableBackDialog())
                .z(223303, isAddToDownloadManage())
                .z(223304, isEnableMultipleDownload())
                .z(223305, getDownloadChunkCount())
                .z(223306, getExtraClickOperation())
                .z(223307, shouldUseNewWebView())
                .z(223308, getInterceptFlag())
                .z(223309, getExtraJson())
                .z(2233010, getExtraObject())
                .z(223309, getExtraJson())
                .z(223314, isEnableShowComplianceDialog())
                .z(223315, isAutoDownloadOnCardShow())
                .z(223316, isEnableNewActivity())
                .z(223318, isEnableAH())
                .z(223319, isEnableAM())
                .x();
    }

    public boolean isEnableAM() {
        if (controller != null) {
            return controller.enableAM();
        }
        return false;
    }

    public boolean isEnableAH() {
        if (controller != null) {
            return controller.enableAH();
        }
        return false;
    }

    public boolean isEnableNewActivity() {
        if (controller != null) {
            return controller.enableNewActivity();
        }
        return false;
    }
    public void setEnableNewActivity(boolean show) {
        if (controller != null) {
            controller.setEnableNewActivity(show);
        }
    }
    public boolean isAutoDownloadOnCardShow() {
        if (controller != null) {
            return controller.isAutoDownloadOnCardShow();
        }
        return false;
    }

    public boolean isEnableShowComplianceDialog() {
        if (controller != null) {
            return controller.enableShowComplianceDialog();
        }
        return false;
    }

    public boolean shouldUseNewWebView() {
        if (controller != null) {
            return controller.shouldUseNewWebView();
        }
        return false;
    }

    /**
     * Reported under key 223300 in values() and written by call() id 223312 through setLinkMode.
     */
    public int getLinkMode() {
        if (controller != null) {
            return controller.getLinkMode();
        }
        return 0;
    }

    public void setLinkMode(int linkMode) {
        if (controller != null) {
            controller.setLinkMode(linkMode);
        }
    }
    public Object getExtraClickOperation() {
        if (controller != null) {
            return controller.getExtraClickOperation();
        }
        return null;
    }

    public JSONObject getExtraJson() {
        if (controller != null) {
            return controller.getExtraJson();
        }
        return null;
    }

    public Object getExtraObject() {
        if (controller != null) {
            return controller.getExtraObject();
        }
        return null;
    }

    public boolean isEnableBackDialog() {
        if (controller != null) {
            return controller.isEnableBackDialog();
        }
        return false;
    }

    /**
     * Forwards to the controller method spelled getDowloadChunkCount and returns 0 when there is
     * no controller.
     */
    public int getDownloadChunkCount() {
        if (controller != null) {
            return controller.getDowloadChunkCount();
        }
        return 0;
    }

    public int getDownloadMode() {
        if (controller != null) {
            return controller.getDownloadMode();
        }
        return 0;
    }

    public boolean isEnableMultipleDownload() {
        if (controller != null) {
            return controller.isEnableMultipleDownload();
        }
        return false;
    }


    public boolean isAddToDownloadManage() {
        if (controller != null) {
            return controller.isAddToDownloadManage();
        }
        return false;
    }

    public int getInterceptFlag() {
        if (controller != null) {
            return controller.getInterceptFlag();
        }
        return 0;
    }
}
