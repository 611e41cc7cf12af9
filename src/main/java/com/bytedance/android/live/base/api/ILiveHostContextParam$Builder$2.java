/*
 * Exposes a builder's settings as a read-only ILiveHostContextParam by reading the builder's
 * fields each time a getter runs, so later changes to the builder show through. Most getters
 * return a field as is. Icon, app name, version and version code treat 0 or null as unset and then
 * fall back to package info looked up through the builder's context. toBuilder hands out a copy of
 * the builder passed in as selfBuilder.
 */
package com.bytedance.android.live.base.api;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.bytedance.android.live.saas.middleware.alog.ALogConfig;
import com.bytedance.android.live.saas.middleware.applog.AppLogConfig;
import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;

import java.util.Map;

import org.json.JSONObject;

class ILiveHostContextParam$Builder$2 implements ILiveHostContextParam {
    /**
     * Source for every getter below; the builder is held by reference, not snapshotted.
     */
    final ILiveHostContextParam.Builder outer$builder;
    /**
     * Read only by toBuilder, as the argument to copy and as the fallback result.
     */
    final ILiveHostContextParam.Builder val$selfBuilder;

    ILiveHostContextParam$Builder$2(ILiveHostContextParam.Builder builder, ILiveHostContextParam.Builder selfBuilder) {
        super();
        this.outer$builder = builder;
        this.val$selfBuilder = selfBuilder;
    }

    // Assembles an encoded character sequence from the given seed.
    private char[] buildChars(int seed) {
        // Every entry comes from chars[6] through a chain of XORs, so the seed alone fixes all 13
        // chars. Statements must keep this order because each one reads an entry set by an earlier
        // line.
        char[] chars = new char[13];
        chars[6] = (char) (0x179d ^ seed);
        chars[4] = (char) (chars[6] ^ 0x54);
        chars[5] = (char) (chars[6] ^ 0x49);
        chars[3] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[5] ^ 0x58);
        chars[2] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[11] = (char) (chars[4] ^ 0x5c);
        chars[12] = (char) (chars[1] ^ 0x5a);
        chars[9] = (char) (chars[3] ^ 0x4f);
        chars[8] = (char) (chars[9] ^ 7);
        chars[0] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[6] ^ 1);
        return chars;
    }

    @Override
    public ALogConfig getALogConfig() {
        return this.outer$builder.aLogConfig;
    }

    @Override
    public int getAid() {
        return this.outer$builder.aid;
    }

    @Override
    public int getAppIcon() {
        // Zero means no icon was configured. If package info or its applicationInfo is missing,
        // the builder's value (still 0) is returned.
        if(this.outer$builder.appIcon == 0) {
            PackageInfo info = this.outer$builder.getPackageInfo(this.outer$builder.context);
            return info == null || info.applicationInfo == null ? this.outer$builder.appIcon : info.applicationInfo.icon;
        }

        return this.outer$builder.appIcon;
    }

    @Override
    public AppLogConfig getAppLogConfig() {
        return this.outer$builder.appLogConfig;
    }

    @Override
    public String getAppName() {
        // Null means no name was configured. The label is resolved through the context's
        // PackageManager; without package info the result stays null.
        if(this.outer$builder.appName == null) {
            PackageInfo info = this.outer$builder.getPackageInfo(this.outer$builder.context);
            return info == null || info.applicationInfo == null ? this.outer$builder.appName : info.applicationInfo.loadLabel(this.outer$builder.context.getPackageManager()).toString();
        }

        return this.outer$builder.appName;
    }

    @Override
    public String getCJAppId() {
        return this.outer$builder.cjAppId;
    }

    @Override
    public String getCJMerchantId() {
        return this.outer$builder.cjMerchantId;
    }

    @Override
    public String getChannel() {
        return this.outer$builder.channel;
    }

    @Override
    public String getClientKey() {
        return this.outer$builder.clientKey;
    }

    @Override
    public Application getContext() {
        return this.outer$builder.context;
    }

    @Override
    public boolean getDebug() {
        return this.outer$builder.isDebug;
    }

    @Override
    public String getECHostAppId() {
        return this.outer$builder.ecHostAppId;
    }

    @Override
    public Map<String, String> getFEParamsExtra() {
        return this.outer$builder.feParamsExtra;
    }

    @Override
    public String getGeneralAppId() {
        return this.outer$builder.generalAppId;
    }

    @Override
    public ILiveHostActionParam getHostAction() {
        return this.outer$builder.hostActionParam;
    }

    @Override
    public Class<?> getHostActivity(int type) {
        // Delegates directly, so activityProvider must be set before this is called, or a
        // NullPointerException is thrown.
        return this.outer$builder.activityProvider.getHostActivity(type);
    }

    @Override
    public Map<String, String> getHostInitExtra() {
        return this.outer$builder.hostInitExtra;
    }

    @Override
    public IHostPermission getHostPermission() {
        return this.outer$builder.hostPermission;
    }

    @Override
    public ILiveHostWebViewParam getHostWebViewParam() {
        return this.outer$builder.hostWebViewParam;
    }

    @Override
    public String getNativeLibraryDir() {
        return this.outer$builder.nativeLibraryDir;
    }

    @Override
    public JSONObject getParamsExtraSettings() {
        return this.outer$builder.paramsExtraSettings;
    }

    @Override
    public String getPartner() {
        return this.outer$builder.partner;
    }

    @Override
    public PartnerExtra getPartnerExtra() {
        return this.outer$builder.partnerExtra;
    }

    @Override
    public String getPartnerSecret() {
        return this.outer$builder.partnerSecret;
    }

    @Override
    public boolean getRunInLiveProcess() {
        return this.outer$builder.runInLiveProcess;
    }

    @Override
    public String getTtSDKAppId() {
        return this.outer$builder.ttSDKAppId;
    }

    @Override
    public String getTtSDKCertAssetsPath() {
        return this.outer$builder.ttSDKCertAssetsPath;
    }

    @Override
    public String getVersion() {
        String version;
        // Null means unset. The package's versionName is used when present; otherwise a fixed seed
        // is passed to buildChars, so the fallback string is the same on every call.
        if(this.outer$builder.version == null) {
            PackageInfo info = this.outer$builder.getPackageInfo(this.outer$builder.context);
            if(info == null || info.versionName == null) {
                version = new String(buildChars(1606713331 - 787965871 - 75)).intern();
            }
            else {
                version = info.versionName;
            }

            return version;
        }

        return this.outer$builder.version;
    }

    @Override
    public int getVersionCode() {
        // Zero means unset. The result defaults to 1 only when package info cannot be obtained;
        // otherwise it takes info.versionCode, which may itself be 0.
        if(this.outer$builder.versionCode == 0) {
            int versionCode = 1;
            PackageInfo info = this.outer$builder.getPackageInfo(this.outer$builder.context);
            if(info != null) {
                versionCode = info.versionCode;
            }

            return versionCode;
        }

        return this.outer$builder.versionCode;
    }

    @Override
    public IHostTokenInjectionAuth injectAccount() {
        return this.outer$builder.injectionAuth;
    }

    @Override
    public boolean isBoe() {
        return this.outer$builder.isBoe;
    }

    @Override
    public boolean isNeedInitNetwork() {
        return this.outer$builder.needInitNetwork;
    }

    @Override
    public MethodChannelService provideMethodChannel() {
        return this.outer$builder.methodChannelService;
    }

    @Override
    public IUserIdGetter provideUserIdGetter() {
        return this.outer$builder.userIdGetter;
    }

    @Override
    public Builder toBuilder() {
        try {
            // copy may throw; in that case the original selfBuilder is returned instead of a copy,
            // so edits made by the caller land on that builder itself.
            return this.outer$builder.copy(this.val$selfBuilder);
        }
        catch(Exception e) {
            return this.val$selfBuilder;
        }
    }
}
