package com.bytedance.sdk.openadsdk.downloadnew;
import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.download.EventButtonClickListener;
import com.bytedance.sdk.openadsdk.api.download.EventItemClickListener;
import com.bytedance.sdk.openadsdk.api.download.EventStatusChangeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Builds the download model, event config and controller from key/value maps, and adapts caller
 * objects to the listener types the download library expects. Each build replaces the stored
 * builder and result for its part.
 */
public final class AdDownloadBridge implements Bridge {
    private AdDownloadModel downloadModel;
    private AdDownloadEventConfig eventConfig;
    private AdDownloadController downloadController;
    private AdDownloadModel.Builder modelBuilder;
    private AdDownloadEventConfig.Builder eventConfigBuilder;
    private AdDownloadController.Builder controllerBuilder;
    private static volatile AdDownloadBridge instance = null;

    // Builds the download model from the values in the map; the map keys are stored obfuscated.
    private void buildDownloadModel(Map<String, Object> mValues) {
        // A null or empty map returns before anything is touched, so the previous builder and
        // model stay in place.
        if (mValues == null || mValues.size() <= 0) return;
        // Every boxed primitive below (long, boolean, int) is unboxed straight from the map, so a
        // missing key throws NullPointerException and a value of another boxed type throws
        // ClassCastException. The map must hold all of these keys with exactly these types.
        // Object-typed entries may be absent and then pass on as null.
        final long expectFileLength =
                (long) mValues.get(new String(expectFileLengthKey(460688834 + 280773064 + 76)).intern());
        final String md5 =
                (String) mValues.get(new String(md5Key((0x7fff469f ^ 0x550d67f) + 2)).intern());
        final long extraValue =
                (long) mValues.get(new String(extraValueKey(1915125532 - 1039409805 - 3)).intern());
        final boolean isAd =
                (boolean) mValues.get(new String(isAdKey(1595433157 - 78899547 - 66)).intern());
        final int modeType =
                (int) mValues.get(new String(modelTypeKey(61 - 1085713216 ^ 0xa038424f)).intern());
        final List<String> clickTrackUrlList =
                (List<String>) mValues.get(new String(clickTrackUrlsKey(107 - 1811182435 ^ 0xf47154d2)).intern());
        final List<String> backupUrlList =
                (List<String>) mValues.get(new String(backupUrlsKey(118 - 1310328601 ^ 0x8b572ebc)).intern());
        final String notificationJumpUrl =
                (String) mValues.get(new String(notificationJumpUrlKey(9678159 - -93929804 - 51)).intern());
        final String mimeType =
                (String) mValues.get(new String(mimeTypeKey(5 - 1565933767 ^ 0xbd6580aa)).intern());
        final Map<String, String> extraHeaders =
                (Map) mValues.get(new String(headersKey(111 - 235145351 ^ 0xaf909f8a)).intern());
        final boolean isShowToast =
                (boolean) mValues.get(new String(showToastKey(1915248431 - 1160196605 - 30)).intern());
        final boolean needWifi =
                (boolean) mValues.get(new String(needWifiKey((0x6cec7b8 ^ 0xecf8357) - 62)).intern());
        final String fileName =
                (String) mValues.get(new String(fileNameKey((0x2571ab5a ^ 0x5309dbac) + 71)).intern());
        final int versionCode =
                (int) mValues.get(new String(versionCodeKey(974327870 + 392995777 - 6)).intern());
        final String versionName =
                (String) mValues.get(new String(versionNameKey((0x7fcc1dc0 ^ 0x5f6b9dcb) + 4)).intern());
        final String quickAppPackageName =
                (String) mValues.get(new String(quickAppPackageNameKey(2037628913 - 1033198838 + 23)).intern());
        final String quickAppPageUrl =
                (String) mValues.get(new String(quickAppPageUrlKey(16 - 1377199160 ^ 0x862fd381)).intern());
        // The quick-app model is built only from the quick-app package name and page URL read just
        // above.
        final com.ss.android.download.api.model.s model = new com.ss.android.download.api.model.s.z()
                .z(quickAppPackageName)
                .x(quickAppPageUrl)
                .z();
        final int executorGroup =
                (int) mValues.get(new String(executorGroupKey(121 - 284563748 ^ 0xa09c3189)).intern());
        final String startToast =
                (String) mValues.get(new String(startToastKey((0xee7ecb5 ^ 0x7167cd5a) + 30)).intern());
        final String sdkMonitorScene =
                (String) mValues.get(new String(sdkMonitorSceneKey((0x45389a22 ^ 0x43966df4) - 106)).intern());
        final boolean isAutoInstall =
                (boolean) mValues.get(new String(autoInstallKey(-57 - 857969460 ^ 0xe75a7642)).intern());
        final boolean isDistinctDir =
                (boolean) mValues.get(new String(distinctDirKey(2110220411 - 407923225 + 106)).intern());
        final boolean enablePause =
                (boolean) mValues.get(new String(enablePauseKey(61 - 1310916188 ^ 0x915a5997)).intern());
        final long id =
                (long) mValues.get(new String(idKey(1286978528 - 768529160 - 95)).intern());
        final String appIcon =
                (String) mValues.get(new String(appIconKey(1884650200 - 773587069 - 125)).intern());
        final boolean isShowNotificationBar =
                (boolean) mValues.get(new String(showNotificationKey(1068166021 - 222543648 - 120)).intern());
        final boolean autoInstallWithoutNotify =
                (boolean) mValues.get(new String(autoInstallWithoutNotificationKey(443499746 + 1072307914 - 92)).intern());
        final String logExtra =
                (String) mValues.get(new String(logExtraKey(1223074426 - -900827716 + 4)).intern());
        final JSONObject extra =
                (JSONObject) mValues.get(new String(modelExtraKey(120 - 1944466453 ^ 0xe1fa4767)).intern());
        final JSONObject downloadSetting =
                (JSONObject) mValues.get(new String(downloadSettingsKey(-61 - 30264425 ^ 0xc0b97a75)).intern());
        final String filePath =
                (String) mValues.get(new String(filePathKey(209739775 - -297901975 - 34)).intern());
        final String downloadUrl =
                (String) mValues.get(new String(downloadUrlKey(789623277 - 495342062 + 79)).intern());
        final String appName =
                (String) mValues.get(new String(appNameKey(-30 - 909514741 ^ 0x8d7097ed)).intern());
        final String appPackageName =
                (String) mValues.get(new String(packageNameKey((0xc09248f ^ 0x35ef2bbf) - 105)).intern());
        final boolean needIndependentProcess =
                (boolean) mValues.get(new String(needIndependentProcessKey(51032935 - -2007043215 + 1)).intern());
        final String deepLink =
                (String) mValues.get(new String(deepLinkKey((0x2ad5b07e ^ 0x68193e3e) + 17)).intern());
        final String fallbackUrl =
                (String) mValues.get(new String(fallbackUrlKey((0x5b4045d8 ^ 0x6eb2a00f) + 89)).intern());
        final String fallbackQQDownloadUrl =
                (String) mValues.get(new String(fallbackQQDownloadUrlKey(957750804 - 921872681 + 54)).intern());

        // Unconditional setters receive the raw map values, so a null string or list is passed
        // through as null.
        modelBuilder = new AdDownloadModel.Builder()
                .setExpectFileLength(expectFileLength)
                .setMd5(md5)
                .setId(id)
                .setExtraValue(extraValue)
                .setIsAd(isAd)
                .setModelType(modeType)
                .setLogExtra(logExtra)
                .setAppIcon(appIcon)
                .setBackupUrls(backupUrlList)
                .setNotificationJumpUrl(notificationJumpUrl)
                .setClickTrackUrl(clickTrackUrlList)
                .setMimeType(mimeType)
                .setHeaders(extraHeaders)
                .setIsShowToast(isShowToast)
                .setIsShowNotification(isShowNotificationBar)
                .setNeedWifi(needWifi)
                .setFileName(fileName)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setQuickAppModel(model)
                .setAutoInstallWithoutNotification(autoInstallWithoutNotify)
                .setExecutorGroup(executorGroup)
                .setStartToast(startToast)
                .setSdkMonitorScene(sdkMonitorScene)
                .setAutoInstall(isAutoInstall)
                .setDistinctDir(isDistinctDir)
                .setEnablePause(enablePause)
                .setExtra(extra)
                .setFileUriProvider(new IDownloadFileUriProvider() {
                    // This provider returns null for every file, whatever path and authority it is
                    // given.
                    @Override
                    public Uri getUriForFile(String filePath, String authority) {
                        return null;
                    }
                });
        // The settings, file path, URL, app name and package name are set only when present or
        // non-empty. Otherwise the builder keeps its own default.
        if (downloadSetting != null) modelBuilder.setDownloadSettings(downloadSetting);
        if (!TextUtils.isEmpty(filePath)) modelBuilder.setFilePath(filePath);
        if (!TextUtils.isEmpty(downloadUrl)) modelBuilder.setDownloadUrl(downloadUrl);
        if (!TextUtils.isEmpty(appName)) modelBuilder.setAppName(appName);
        if (!TextUtils.isEmpty(appPackageName)) modelBuilder.setPackageName(appPackageName);
        modelBuilder.setNeedIndependentProcess(needIndependentProcess);
        // The deep link is derived from the id and three link strings, so it is built after all of
        // them are read.
        modelBuilder.setDeepLink(buildDeepLink(id, deepLink, fallbackUrl, fallbackQQDownloadUrl));
        downloadModel = modelBuilder.build();
    }

    /**
     * An object that already implements the library interface is used as is. A bridge
     * EventListener gets wrapped. Anything else, including null, yields null.
     */
    private IDownloadButtonClickListener asButtonClickListener(Object listener) {
        if (listener instanceof IDownloadButtonClickListener)
            return (IDownloadButtonClickListener) listener;
        if (listener instanceof EventListener)
            return new EventButtonClickListener((EventListener) listener);
        return null;
    }

    // Decodes an obfuscated key of three characters.
    private char[] threeCharKey(int k) {
        // Each element is derived from an element set earlier, so the assignment order must stay
        // as written. Changing the seed changes every character.
        char[] part1 = new char[3];
        // The cast to char keeps only the low 16 bits of the XOR with the argument.
        part1[1] = (char) (0x22cb ^ k);
        part1[0] = (char) (part1[1] ^ 7);
        part1[2] = (char) (part1[0] ^ 0x1c);
        return part1;
    }

    // Decodes an obfuscated key of five characters.
    private char[] fiveCharKey(int k) {
        // Elements 0 and 4 are both element 2 XOR 0xe, so they are always equal.
        char[] part1 = new char[5];
        part1[2] = (char) (0x7a9f ^ k);
        part1[4] = (char) (part1[2] ^ 0xe);
        part1[3] = (char) (part1[2] ^ 7);
        part1[1] = (char) (part1[3] ^ 4);
        part1[0] = (char) (part1[2] ^ 0xe);
        return part1;
    }

    // Decodes an obfuscated key of sixteen characters.
    private char[] sixteenCharKey(int k) {
        char[] part1 = new char[16];
        // The mask has its upper 16 bits set, but the char cast drops them, so only the low half
        // of the argument matters.
        part1[11] = (char) (0xffffd1a2 ^ k);
        // XOR with 0 copies the character, so elements 11, 9, 0 and 3 are always equal.
        part1[9] = (char) (part1[11] ^ 0);
        part1[0] = (char) (part1[9] ^ 0);
        part1[13] = (char) (part1[0] ^ 2);
        part1[6] = (char) (part1[0] ^ 0x23);
        part1[3] = (char) (part1[9] ^ 0);
        part1[14] = (char) (part1[6] ^ 0x32);
        part1[8] = (char) (part1[6] ^ 0x2a);
        part1[12] = (char) (part1[13] ^ 9);
        part1[7] = (char) (part1[14] ^ 0x1d);
        part1[4] = (char) (part1[0] ^ 6);
        part1[2] = (char) (part1[7] ^ 0x19);
        part1[5] = (char) (part1[4] ^ 0x17);
        part1[15] = (char) (part1[11] ^ 0xd);
        part1[1] = (char) (part1[0] ^ 0x1d);
        part1[10] = (char) (part1[8] ^ 0x20);
        return part1;
    }

    /**
     * Same adaptation order as the button listener: a direct implementation first, then an
     * EventListener wrapper, else null.
     */
    private DownloadStatusChangeListener asStatusChangeListener(Object listener) {
        if (listener instanceof DownloadStatusChangeListener)
            return (DownloadStatusChangeListener) listener;
        if (listener instanceof EventListener)
            return new EventStatusChangeListener((EventListener) listener);
        return null;
    }

    // Builds the download controller from the values in the map; the map keys are stored obfuscated.
    private void buildDownloadController(Map<String, Object> mValues) {
        // A null or empty map leaves the earlier controller and its builder unchanged.
        if (mValues == null || mValues.size() <= 0) return;
        final int linkMode =
                (int) mValues.get(new String(linkModeKey(947122640 - 14571407 + 121)).intern());
        final int downloadMode =
                (int) mValues.get(new String(downloadModeKey(68 - 33582193 ^ 0x959d536a)).intern());
        final boolean isEnableBackDialog =
                (boolean) mValues.get(new String(enableBackDialogKey((0x46a8530a ^ 0x4bd545ef) - 17)).intern());
        final boolean isAddToDownloadManage =
                (boolean) mValues.get(new String(addToDownloadManageKey((0x7e821ab3 ^ 0x366ce3f4) + 77)).intern());
        // The extra operation and extra object are passed on uncast, so any type or null is
        // accepted.
        final Object extraOperation =
                mValues.get(new String(extraOperationKey((0x43f3dea1 ^ 0x78085ef1) - 52)).intern());
        final boolean shouldUseNewWebView =
                (boolean) mValues.get(new String(useNewWebViewKey(899194600 - 595044866 + 14)).intern());
        final int interceptFlag =
                (int) mValues.get(new String(interceptFlagKey(119 - 1079447018 ^ 0x9a5bd07e)).intern());
        final JSONObject extraJson =
                (JSONObject) mValues.get(new String(controllerExtraJsonKey((0x40f7feac ^ 0x5810297e) + 85)).intern());
        final Object extraObject =
                mValues.get(new String(extraObjectKey(372899088 - 43097640 - 41)).intern());
        final boolean enableShowComplianceDialog =
                (boolean) mValues.get(new String(enableComplianceDialogKey(365362671 - -801189464 - 69)).intern());
        final boolean isAutoDownloadOnCardShow =
                (boolean) mValues.get(new String(autoDownloadOnCardShowKey((0x726a6f73 ^ 0x5ef0d9) - 92)).intern());
        final boolean enableNewActivity =
                (boolean) mValues.get(new String(enableNewActivityKey((0x226c95fd ^ 0x69bf5678) - 126)).intern());
        final boolean enableAH =
                (boolean) mValues.get(new String(enableAHKey(1046514852 + 686541594 - 80)).intern());
        final boolean enableAM =
                (boolean) mValues.get(new String(enableAMKey((0x25f7868c ^ 0x189f510e) + 44)).intern());
        final boolean enableOppoAutoDownload =
                (boolean) mValues.get(new String(enableOppoAutoDownloadKey(1653966471 - 864286480 - 42)).intern());

        controllerBuilder = new AdDownloadController.Builder()
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setIsEnableBackDialog(isEnableBackDialog)
                .setIsAddToDownloadManage(isAddToDownloadManage)
                .setExtraOperation(extraOperation)
                .setShouldUseNewWebView(shouldUseNewWebView)
                .setInterceptFlag(interceptFlag)
                .setExtraJson(extraJson)
                .setExtraObject(extraObject)
                .setEnableShowComplianceDialog(enableShowComplianceDialog)
                .setIsAutoDownloadOnCardShow(isAutoDownloadOnCardShow)
                .setEnableNewActivity(enableNewActivity)
                .setEnableAH(enableAH)
                .setEnableAM(enableAM)
                .setEnableOppoAutoDownload(enableOppoAutoDownload);
        // The built controller replaces the field that getDownloadMode reads.
        downloadController = controllerBuilder.build();
    }

    // Decodes an obfuscated key of ten characters.
    private char[] tenCharKey(int k) {
        char[] part1 = new char[10];
        // Elements 0 and 8 are always equal, as are 2 and 7, and 1, 4 and 9.
        part1[0] = (char) (0x6e6a ^ k);
        part1[8] = (char) (part1[0] ^ 0);
        part1[7] = (char) (part1[8] ^ 0x12);
        part1[3] = (char) (part1[0] ^ 1);
        part1[4] = (char) (part1[0] ^ 7);
        part1[6] = (char) (part1[8] ^ 0x1c);
        part1[9] = (char) (part1[8] ^ 7);
        part1[1] = (char) (part1[0] ^ 7);
        part1[5] = (char) (part1[6] ^ 0x3b);
        part1[2] = (char) (part1[8] ^ 0x12);
        return part1;
    }

    /**
     * Same adaptation order as the other listeners: a direct implementation first, then an
     * EventListener wrapper, else null.
     */
    private OnItemClickListener asItemClickListener(Object listener) {
        if (listener instanceof OnItemClickListener)
            return (OnItemClickListener) listener;
        if (listener instanceof EventListener)
            return new EventItemClickListener((EventListener) listener);
        return null;
    }

    private char[] downloadModeKey(int k) {
        char[] part1 = new char[12];
        // Elements 5 and 9 are always equal. Later elements chain off elements already set, so the
        // order is fixed.
        part1[5] = (char) (0xffffc0d6 ^ k);
        part1[9] = (char) (part1[5] ^ 0);
        part1[3] = (char) (part1[9] ^ 1);
        part1[6] = (char) (part1[5] ^ 0xe);
        part1[10] = (char) (part1[9] ^ 0xb);
        part1[8] = (char) (part1[10] ^ 0x29);
        part1[1] = (char) (part1[3] ^ 1);
        part1[11] = (char) (part1[3] ^ 0xb);
        part1[2] = (char) (part1[11] ^ 0x12);
        part1[4] = (char) (part1[6] ^ 0xd);
        part1[0] = (char) (part1[11] ^ 1);
        part1[7] = (char) (part1[6] ^ 5);
        return part1;
    }

    /**
     * This returns 0 until a controller has been built. The field is read once into a local so
     * that the null check and the call use the same object.
     */
    private int getDownloadMode() {
        AdDownloadController controller = downloadController;
        if (controller == null) {
            return 0;
        }
        return controller.getDownloadMode();
    }

    private char[] deepLinkKey(int k) {
        char[] part1 = new char[7];
        part1[5] = (char) (0xffff8e23 ^ k);
        part1[1] = (char) (part1[5] ^ 2);
        part1[3] = (char) (part1[5] ^ 0x1c);
        part1[2] = (char) (part1[3] ^ 0xb);
        part1[6] = (char) (part1[3] ^ 2);
        part1[4] = (char) (part1[1] ^ 0x25);
        part1[0] = (char) (part1[4] ^ 0x3a);
        return part1;
    }

    private char[] isAdKey(int k) {
        char[] part1 = new char[4];
        part1[0] = (char) (0x7741 ^ k);
        part1[2] = (char) (part1[0] ^ 0x28);
        part1[1] = (char) (part1[0] ^ 0x1a);
        part1[3] = (char) (part1[1] ^ 0x17);
        return part1;
    }

    // Decodes an obfuscated key of five characters whose outer pairs match.
    private char[] symmetricFiveCharKey(int k) {
        char[] part1 = new char[5];
        // Element 1 equals element 3, and element 0 is element 1 XOR 0x17 just as element 4 is
        // element 3 XOR 0x17. That makes the outer pairs match.
        part1[3] = (char) (0xffffccc4 ^ k);
        part1[4] = (char) (part1[3] ^ 0x17);
        part1[1] = (char) (part1[3] ^ 0);
        part1[2] = (char) (part1[3] ^ 3);
        part1[0] = (char) (part1[1] ^ 0x17);
        return part1;
    }

    /**
     * Event configs have no EventListener fallback, so only a DownloadEventConfig instance is
     * accepted and anything else becomes null.
     */
    private DownloadEventConfig asEventConfig(Object config) {
        if (config instanceof DownloadEventConfig)
            return (DownloadEventConfig) config;
        return null;
    }

    // Builds the event config from the values in the map; the map keys are stored obfuscated.
    private void buildEventConfig(Map<String, Object> mValues) {
        // A null or empty map leaves the earlier event config and its builder unchanged.
        if (mValues == null || mValues.size() <= 0) return;
        final String clickButtonTag =
                (String) mValues.get(new String(clickButtonTagKey(-84 - 1070550652 ^ 0x97454a0a)).intern());
        final String clickItemTag =
                (String) mValues.get(new String(clickItemTagKey(-46 - 1523025740 ^ 0xbe4cae2f)).intern());
        final String clickLabel =
                (String) mValues.get(new String(clickLabelKey(87 - 825101824 ^ 0xf96b9598)).intern());
        final int downloadScene =
                (int) mValues.get(new String(downloadSceneKey((0x691e4c2f ^ 0x644d36fb) - 13)).intern());
        final String refer =
                (String) mValues.get(new String(referKey(2093393953 - 505775837 - 19)).intern());
        final JSONObject extra =
                (JSONObject) mValues.get(new String(eventExtraJsonKey(1392884256 - -487800115 - 94)).intern());
        final JSONObject logParams =
                (JSONObject) mValues.get(new String(paramsJsonKey(-72 - 143060855 ^ 0x85401f6e)).intern());
        final String clickStartLabel =
                (String) mValues.get(new String(clickStartLabelKey((0x2b4a7d33 ^ 0xc039124) + 98)).intern());
        final String clickContinueLabel =
                (String) mValues.get(new String(clickContinueLabelKey(42085527 - -436279618 + 62)).intern());
        final String clickPauseLabel =
                (String) mValues.get(new String(clickPauseLabelKey(94 - 400195321 ^ 0xe2244bce)).intern());
        final String storageDenyLabel =
                (String) mValues.get(new String(storageDenyLabelKey(55 - 1558661004 ^ 0xc5fa73d7)).intern());
        final String clickInstallLabel =
                (String) mValues.get(new String(clickInstallLabelKey(237721687 - -890961149 + 34)).intern());
        final boolean isEnableClickEvent =
                (boolean) mValues.get(new String(enableClickEventKey(616714907 - -143194144 + 39)).intern());
        final boolean isEnableV3Event =
                (boolean) mValues.get(new String(enableV3EventKey(748593400 - -649743433 - 87)).intern());
        final JSONObject extraEventObject =
                (JSONObject) mValues.get(new String(extraEventObjectKey(2097078923 - 25177179 + 3)).intern());

        eventConfigBuilder = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setClickItemTag(clickItemTag)
                .setClickLabel(clickLabel)
                .setClickStartLabel(clickStartLabel)
                .setClickContinueLabel(clickContinueLabel)
                .setClickPauseLabel(clickPauseLabel)
                .setStorageDenyLabel(storageDenyLabel)
                .setClickInstallLabel(clickInstallLabel)
                .setIsEnableClickEvent(isEnableClickEvent)
                .setDownloadScene(downloadScene)
                .setIsEnableV3Event(isEnableV3Event)
                .setRefer(refer)
                .setExtraJson(extra)
                .setParamsJson(logParams);
        // The extra event object is set only when present, so the builder default is kept
        // otherwise.
        if (extraEventObject != null)
            eventConfigBuilder.setExtraEventObject(extraEventObject);
        // Each call replaces the stored event config with one built from this map alone.
        eventConfig = eventConfigBuilder.build();
    }

    /**
     * Only a DownloadModel instance is accepted, and anything else, including null, gives null.
     */
    private DownloadModel asDownloadModel(Object model) {
        if (model instanceof DownloadModel)
            return (DownloadModel) model;
        return null;
    }
}
