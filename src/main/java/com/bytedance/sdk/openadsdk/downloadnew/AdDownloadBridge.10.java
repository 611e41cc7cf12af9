package com.bytedance.sdk.openadsdk.downloadnew;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.downloadnew.core.ITTDownloadAdapter;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge that routes integer type codes from call() to download actions or to the model, event
 * config and controller it keeps. Apart from instance, the fields are plain, non-volatile fields
 * with no lock around them.
 */
public final class AdDownloadBridge implements Bridge {

    private static volatile AdDownloadBridge instance;

    /**
     * Passed to every action here that takes a Context (cases 5, 6, 12, 13 and 14). It is final,
     * so it stays the same for the bridge's whole life.
     */
    private final Context context;

    private AdDownloadModel.Builder modelBuilder;

    private AdDownloadEventConfig.Builder eventConfigBuilder;

    private AdDownloadController.Builder controllerBuilder;

    /**
     * While this is non-null, cases 4, 5, 6, 8, 12 to 16, 18 and 19 take the URL, id, log extra or
     * model from it and ignore the matching args entries. Those entries are read only while it is
     * null.
     */
    private AdDownloadModel downloadModel;

    /**
     * Same precedence as downloadModel: cases 12, 13, 16 and 17 read the event config from args
     * only while this is null.
     */
    private AdDownloadEventConfig eventConfig;

    /**
     * Same precedence as downloadModel: cases 12, 13, 16 and 17 read the controller from args only
     * while this is null.
     */
    private AdDownloadController downloadController;

    // Dispatches by type code; arguments are read from the map under decoded keys.
    @SuppressWarnings("unchecked")
    public <T> T call(Class<T> returnClass, int type, Map<String, Object> args) {
        // returnClass is never read. T is fixed only by the unchecked casts below, so a caller
        // that expects the wrong type gets a ClassCastException where it assigns the result. Keys
        // used by several cases are built once per call before the switch, whichever case then
        // runs.
        String actionKey = new String(actionKeyChars(-75 - 1378432211 ^ 0xf38c8698)).intern();
        String statusListenerKey = new String(statusListenerKeyChars(2119689746 - 634589994 + 60)).intern();
        String logExtraKey = new String(logExtraKeyChars(811455239 - -1059245370 - 77)).intern();
        String extraJsonKey = new String(extraJsonKeyChars(1953512984 - 938320234 - 9)).intern();
        String downloadModeKey = new String(downloadModeKeyChars(341766961 - 161348284 - 85)).intern();
        String packageNameKey = new String(packageNameKeyChars(1223485063 - -895175609 - 51)).intern();
        String appNameKey = new String(appNameKeyChars(27847051 - -1927074297 - 8)).intern();
        String appIconKey = new String(appIconKeyChars(1745472653 - -106380533 + 58)).intern();
        String uriKey = new String(uriKeyChars(-109 - 1460845991 ^ 0xb5486355)).intern();
        String buttonClickListenerKey = new String(buttonClickListenerKeyChars(118 - 871079151 ^ 0xdeda9864)).intern();
        String modelKey = new String(modelKeyChars(119 - 1508764344 ^ 0xe110b4cf)).intern();
        String controllerKey = new String(controllerKeyChars(662691994 - -849853136 - 5)).intern();
        String eventConfigKey = new String(eventConfigKeyChars(51 - 1707313426 ^ 0xebd62df5)).intern();
        // Cases 4, 5, 13, 14 and 18 unbox the value under this key with an int cast, so it must be
        // an Integer.
        String hashKey = new String(hashKeyChars(1452158071 - 1078922461 - 43)).intern();
        String downloadUrlKey = new String(downloadUrlKeyChars(46 - 1761624910 ^ 0xa007c48f)).intern();
        // Case 9 unboxes this key as int, while cases 14, 16 to 19 and 132 unbox it as long. The
        // caller must therefore store an Integer for case 9 and a Long for the others.
        String idKey = new String(idKeyChars((0x741a57a3 ^ 0x2abc045b) - 1)).intern();
        // A primitive cast such as (int), (long) or (boolean) on a map value unboxes it. An absent
        // key throws NullPointerException, and a value of another boxed type throws
        // ClassCastException. No case catches either one; case 2 catches only JSONException.
        switch (type) {
            case 0: {
                Activity activity = getActivity(args.get(new String(activityKeyChars((0x1b985be ^ 0x7177badb) + 59)).intern()));
                Object exitListener = args.get(new String(exitListenerKeyChars(1395519243 - 490252106 + 108)).intern());
                return (T) Boolean.valueOf(DownloadActions.checkExitInstall(activity, asExitInstallListener(exitListener)));
            }
            case 1: {
                return (T) DownloadActions.getDownloader().ie();
            }
            case 2: {
                try {
                    String appName = (String) args.get(new String(eventAppNameKeyChars(686038407 - -46604242 - 84)).intern());
                    String packageName = (String) args.get(new String(eventPackageNameKeyChars(-37 - 2004180093 ^ 0x9d43d9a3)).intern());
                    String jsonStr = (String) args.get(new String(eventJsonKeyChars(107 - 1078828255 ^ 0xdfa4df32)).intern());
                    // Malformed JSON leads to the catch below, so the case returns FALSE instead
                    // of throwing.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // A new empty HashMap is passed on every call, so nothing from an earlier call
                    // is carried into it.
                    return (T) Boolean.valueOf(DownloadActions.processEvent(appName, packageName, jsonObject, new HashMap()));
                } catch (JSONException e) {
                    return (T) Boolean.FALSE;
                }
            }
            case 3: {
                int visibility = (int) args.get(new String(visibilityKeyChars(49 - 1244013119 ^ 0xc6f7adb0)).intern());
                DownloadActions.setVisibility(visibility);
                return null;
            }
            case 4: {
                // The stored model's URL wins. The args URL is used only when no model has been
                // built.
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                int status = (int) args.get(hashKey);
                DownloadActions.getDownloader().z(url, status);
                return null;
            }
            case 5: {
                int mask = (int) args.get(hashKey);
                // Without a stored model, the raw map value is adapted. With one, the stored model
                // is converted instead, and any model in args is ignored.
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadStatusChangeListener listener = asStatusChangeListener(args.get(statusListenerKey));
                DownloadActions.getDownloader().z(context, mask, listener, model);
                return null;
            }
            case 6: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                return (T) Boolean.valueOf(DownloadActions.handleUrl(context, url));
            }
            case 7: {
                DownloadActions.clear();
                return null;
            }
            case 8: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                boolean toastEnabled = (boolean) args.get(new String(toastEnabledKeyChars(-72 - 670717586 ^ 0xbf617bba)).intern());
                DownloadActions.getDownloader().z(url, toastEnabled);
                return null;
            }
            case 9: {
                // Same key as the long id in other cases, but here the value must be an Integer.
                int level = (int) args.get(idKey);
                ITTDownloadAdapter.OnEventLogHandler handler = (ITTDownloadAdapter.OnEventLogHandler) args.get(new String(eventLogHandlerKeyChars(808775067 - -260680907 - 100)).intern());
                DownloadActions.setEventLogHandler(level, handler);
                return null;
            }
            case 10: {
                String url = (String) args.get(new String(urlKeyChars(211521504 + 1554499258 - 34)).intern());
                DownloadActions.setUrl(url);
                return null;
            }
            case 12: {
                Uri scheme = (Uri) args.get(uriKey);
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                // The overload that takes a click listener is used only when hasClickListener
                // accepts it. Otherwise the plain openUri path runs and btnListener is not passed
                // on.
                if (hasClickListener(btnListener)) {
                    return (T) Boolean.valueOf(DownloadActions.openUriWithClickListener(context, scheme, model, config, ctrl, btnListener));
                } else {
                    return (T) Boolean.valueOf(DownloadActions.openUri(context, scheme, model, config, ctrl));
                }
            }
            case 13: {
                int flags = (int) args.get(hashKey);
                boolean cancelable = (boolean) args.get(new String(cancelableKeyChars(-60 - 2035687678 ^ 0xd2696c05)).intern());
                String filePath = (String) args.get(new String(actionFilePathKeyChars(-61 - 88501812 ^ 0xe33203c5)).intern());
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                DownloadStatusChangeListener changeListener = asStatusChangeListener(args.get(statusListenerKey));
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                // Same split as case 12: the overload with the extra listener argument runs only
                // when a click listener is present.
                if (hasClickListener(btnListener)) {
                    DownloadActions.getDownloader().rn().z(context, filePath, cancelable, model, config, ctrl, changeListener, flags, btnListener);
                    return null;
                }
                DownloadActions.getDownloader().rn().z(context, filePath, cancelable, model, config, ctrl, changeListener, flags);
                return null;
            }
            case 14: {
                // Both id and log extra come from the stored model when it exists, so the idKey
                // and logExtraKey entries are read only when it is null.
                long downloadId = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                String extraStr = downloadModel == null ? (String) args.get(logExtraKey) : downloadModel.getLogExtra();
                int status = (int) args.get(hashKey);
                // The fourth argument is always null in this call.
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(context, downloadId, extraStr, null, status));
            }
            case 15: {
                Uri uri = (Uri) args.get(uriKey);
                return (T) Boolean.valueOf(DownloadActions.canOpenUri(uri));
            }
            case 16: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                // The id comes from the model when present. In that state no Long is needed under
                // idKey for this case.
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                // The status for cases 16 and 17 comes from actionKey, not from hashKey as in
                // cases 4, 5, 13, 14 and 18.
                int status = (int) args.get(actionKey);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                DownloadActions.getDownloader().z(url, id, status, config, ctrl);
                return null;
            }
            case 17: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                // Unlike case 16, the id is always read from args, even when downloadModel exists.
                // The idKey entry must therefore be a Long in every state.
                long id = (long) args.get(idKey);
                int status = (int) args.get(actionKey);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                OnItemClickListener onItemClickListener = asItemClickListener(args.get(new String(itemClickListenerKeyChars(1402616017 - 1231407533 - 15)).intern()));
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                DownloadActions.getDownloader().z(url, id, status, config, ctrl, onItemClickListener, btnListener);
                return null;
            }
            case 18: {
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                int status = (int) args.get(hashKey);
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(id, status));
            }
            case 19: {
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(id));
            }
            case 23: {
                // When the flag is true, a fresh builder replaces the old one, and downloadModel
                // becomes a newly built model. Because it is then non-null, the args fallbacks in
                // the cases above stop applying for as long as it stays set.
                if ((boolean) args.get(new String(resetModelKeyChars((0x3d25c23 ^ 0x46ede876) + 45)).intern())) {
                    this.modelBuilder = new AdDownloadModel.Builder();
                    downloadModel = modelBuilder.build();
                } else {
                    // A false flag keeps the current builder and fills it from the map instead.
                    applyModelFromMap(args);
                }
                return null;
            }
            case 24: {
                buildModel((String) args.get(appIconKey), (String) args.get(appNameKey), (String) args.get(packageNameKey));
                return null;
            }
            case 25: {
                int linkMode = (int) args.get(new String(linkModeOptionKeyChars(105 - 1779288493 ^ 0xe33779c6)).intern());
                int downloadMode = (int) args.get(downloadModeKey);
                boolean isAddToDownloadManage = (boolean) args.get(new String(addToManageKeyChars(94 - 1727157391 ^ 0xa213e658)).intern());
                boolean isEnableBackDialog = (boolean) args.get(new String(backDialogKeyChars(932873871 + 1199378348 - 115)).intern());
                // The fifth option is read inline. Like the other four, it must be present as a
                // Boolean or the call throws before any option is set.
                setControllerOptions(linkMode, downloadMode, isAddToDownloadManage, isEnableBackDialog,
                        (boolean) args.get(new String(forceToastKeyChars(-98 - 953055724 ^ 0xf5fcb766)).intern()));
                return null;
            }
            case 26: {
                setDownloadMode((int) args.get(downloadModeKey));
                return null;
            }
            case 27: {
                return (T) Integer.valueOf(getDownloadMode());
            }
            case 28: {
                setAutoDownloadEnabled((boolean) args.get(new String(autoDownloadKeyChars(1195542808 - 1141913006 - 16)).intern()));
                return null;
            }
            case 29: {
                buildEventConfig2(args);
                return null;
            }
            case 30: {
                setDownloadScene((int) args.get(new String(downloadSceneKeyChars((0x54592bf0 ^ 0x1cf63b0a) + 22)).intern()));
                return null;
            }
            case 31: {
                setShowToast((boolean) args.get(new String(showToastKeyChars(610197661 - -1529732927 + 121)).intern()));
                return null;
            }
            case 32: {
                buildDownloadController(args);
                return null;
            }
            case 33: {
                return (T) Integer.valueOf(getFunnelType());
            }
            case 34: {
                return (T) Boolean.valueOf(isNeedWifi());
            }
            case 35: {
                return (T) Boolean.valueOf(isInExternalPublicDir());
            }
            case 36: {
                return (T) getClickTrackUrls();
            }
            case 37: {
                return (T) Boolean.valueOf(isAd());
            }
            case 38: {
                return (T) Integer.valueOf(getModelType());
            }
            case 39: {
                return (T) Boolean.valueOf(isNeedIndependentProcess());
            }
            case 40: {
                return (T) Integer.valueOf(getVersionCode());
            }
            case 41: {
                return (T) getHeaders();
            }
            case 42: {
                return (T) getBackupUrls();
            }
            case 44: {
                setLinkMode((int) args.get(new String(linkModeKeyChars((0x1d584194 ^ 0x27a00d7c) - 70)).intern()));
                return null;
            }
            case 45: {
                return (T) Boolean.valueOf(isEnablePause());
            }
            case 46: {
                setEnablePause((boolean) args.get(new String(enablePauseKeyChars(249406704 + 1426665888 + 84)).intern()));
                return null;
            }
            case 47: {
                return (T) Boolean.valueOf(isShowToast());
            }
            case 48: {
                return (T) Boolean.valueOf(isForceHideToast());
            }
            case 49: {
                setAutoDownloadOnCardShow((boolean) args.get(new String(cardShowKeyChars(7 - 1746075725 ^ 0xe3b9a185)).intern()));
                return null;
            }
            case 50: {
                setEnableNewActivity((boolean) args.get(new String(newActivityKeyChars(-4 - 726972045 ^ 0xe4c9d8f2)).intern()));
                return null;
            }
            case 51: {
                return (T) Boolean.valueOf(isAutoDownloadOnCardShow());
            }
            case 52: {
                return (T) Boolean.valueOf(isEnableNewActivity());
            }
            case 53: {
                // The value is passed on as a raw Object with no cast, so any type, or null for an
                // absent key, reaches the setter.
                setExtraObject(args.get(new String(extraObjectKeyChars(1557115348 - 64992071 + 91)).intern()));
                return null;
            }
            case 54: {
                // Cast only, no parsing. The map must already hold a JSONObject here, unlike case
                // 2, which parses a string.
                setEventConfigExtra((JSONObject) args.get(extraJsonKey));
                return null;
            }
            case 55: {
                return (T) Boolean.valueOf(isAutoInstallWithoutNotification());
            }
            case 56: {
                buildEventConfig(args);
                return null;
            }
            case 57: {
                // String.valueOf turns a null result into the four-character string "null". The
                // String-returning getter cases (57 to 65, 82, 85, 87 to 89, 96, 97, 104, 106 to
                // 108, 118 and 119) therefore never return null, while the object-returning ones
                // such as 66 or 90 pass null through.
                return (T) String.valueOf(getClickButtonTag());
            }
            case 58: {
                return (T) String.valueOf(getClickItemTag());
            }
            case 59: {
                return (T) String.valueOf(getClickStartTag());
            }
            case 60: {
                return (T) String.valueOf(getClickPauseTag());
            }
            case 61: {
                return (T) String.valueOf(getClickContinueTag());
            }
            case 62: {
                return (T) String.valueOf(getClickInstallTag());
            }
            case 63: {
                return (T) String.valueOf(getStorageDenyTag());
            }
            case 64: {
                return (T) String.valueOf(getRefer());
            }
            case 65: {
                return (T) String.valueOf(getQuickAppEventTag());
            }
            case 66: {
                return (T) getExtraEventObject();
            }
            case 67: {
                return (T) Integer.valueOf(getDownloadScene());
            }
            case 68: {
                return (T) Boolean.valueOf(isEnableClickEvent());
            }
            case 69: {
                return (T) Boolean.valueOf(isEnableV3Event());
            }
            case 70: {
                return (T) getControllerParams();
            }
            case 71: {
                return (T) getControllerExtra();
            }
            case 72: {
                setExtraEventObject(args.get(new String(extraEventObjectKeyChars(976835274 - 762482548 - 98)).intern()));
                return null;
            }
            case 73: {
                setClickButtonTag((String) args.get(new String(clickButtonTagKeyChars(860742150 + 48525554 - 2)).intern()));
                return null;
            }
            case 74: {
                setControllerExtra((JSONObject) args.get(new String(controllerExtraKeyChars((0x6033d3d7 ^ 0x57ce1603) + 38)).intern()));
                return null;
            }
            case 75: {
                setControllerParams((JSONObject) args.get(new String(controllerParamsKeyChars(1243657860 - 892690250 + 85)).intern()));
                return null;
            }
            case 76: {
                setClickItemTag((String) args.get(new String(clickItemTagKeyChars(-123 - 1474956021 ^ 0x89a509a1)).intern()));
                return null;
            }
            case 78: {
                setRefer((String) args.get(new String(referKeyChars((0x433649c1 ^ 0x42b184e1) - 127)).intern()));
                return null;
            }
            case 79: {
                setQuickAppEventTag((String) args.get(new String(quickAppTagKeyChars((0x246fa6c4 ^ 0x1a97412d) - 108)).intern()));
                return null;
            }
            case 80: {
                buildDownloadModel(args);
                return null;
            }
            case 81: {
                return (T) Long.valueOf(getId());
            }
            case 82: {
                return (T) String.valueOf(getLogExtra());
            }
            case 83: {
                return (T) Long.valueOf(getExpectFileLength());
            }
            case 84: {
                return (T) Long.valueOf(getExtraValue());
            }
            case 85: {
                return (T) String.valueOf(getDownloadUrl());
            }
            case 86: {
                return (T) getModelExtra();
            }
            case 87: {
                return (T) String.valueOf(getAppName());
            }
            case 88: {
                return (T) String.valueOf(getPackageName());
            }
            case 89: {
                return (T) String.valueOf(getAppIcon());
            }
            case 90: {
                return (T) getDeepLink();
            }
            case 91: {
                return (T) Boolean.valueOf(isShowNotification());
            }
            case 92: {
                return (T) Boolean.valueOf(isAutoInstall());
            }
            case 93: {
                return (T) Boolean.valueOf(isEnableBackDialog());
            }
            case 94: {
                return (T) Boolean.valueOf(isEnableMultipleDownload());
            }
            case 95: {
                return (T) Boolean.valueOf(isDistinctDir());
            }
            case 96: {
                return (T) String.valueOf(getMd5());
            }
            case 97: {
                return (T) String.valueOf(getMimeType());
            }
            case 98: {
                clearModel();
                return null;
            }
            case 99: {
                return (T) getQuickAppModel();
            }
            case 100: {
                clearEventConfig();
                return null;
            }
            case 101: {
                clearController();
                return null;
            }
            case 102: {
                return (T) Boolean.valueOf(isForceIndependentProcess());
            }
            case 103: {
                return (T) Integer.valueOf(getExecutorGroup());
            }
            case 104: {
                return (T) String.valueOf(getFilePath());
            }
            case 105: {
                return (T) Boolean.valueOf(isAddToDownloadManage());
            }
            case 106: {
                return (T) String.valueOf(getClickLabel());
            }
            case 107: {
                return (T) String.valueOf(getClickStartLabel());
            }
            case 108: {
                return (T) String.valueOf(getClickPauseLabel());
            }
            case 109: {
                return (T) getEventExtra();
            }
            case 110: {
                return (T) getEventParams();
            }
            case 111: {
                return (T) getEventExtraObject();
            }
            case 112: {
                return (T) Integer.valueOf(getEventScene());
            }
            case 113: {
                return (T) getExtraObject();
            }
            case 114: {
                return (T) Boolean.valueOf(isEventV3());
            }
            case 115: {
                return (T) Boolean.valueOf(isDownloadingEventEnabled());
            }
            case 116: {
                return (T) Integer.valueOf(getCallScene());
            }
            case 117: {
                return (T) Integer.valueOf(getLinkMode());
            }
            case 118: {
                return (T) String.valueOf(getFileName());
            }
            case 119: {
                return (T) String.valueOf(getVersionName());
            }
            case 120: {
                return (T) Boolean.valueOf(isForceShowToast());
            }
            case 121: {
                return (T) Boolean.valueOf(isAutoDownloadEnabled());
            }
            case 122: {
                return (T) Boolean.valueOf(isNotificationVisible());
            }
            case 123: {
                setMd5((String) args.get(new String(md5KeyChars(619836323 + 317430691 - 47)).intern()));
                return null;
            }
            case 124: {
                setExpectFileLength((long) args.get(new String(fileLengthKeyChars(2102872401 - 1276344078 - 124)).intern()));
                return null;
            }
            case 125: {
                setNeedWifi((boolean) args.get(new String(needWifiKeyChars((0x3f707b29 ^ 0x52cb7861) + 104)).intern()));
                return null;
            }
            case 127: {
                setExtraValue((long) args.get(new String(extraValueKeyChars(178549457 + 590990737 - 32)).intern()));
                return null;
            }
            case 128: {
                setAppName((String) args.get(appNameKey));
                return null;
            }
            case 129: {
                // Same key as case 54, so one extraJsonKey entry feeds either the event config
                // extra or the model extra, depending on the type code.
                setModelExtra((JSONObject) args.get(extraJsonKey));
                return null;
            }
            case 130: {
                setStartToastText((String) args.get(new String(startToastKeyChars(69 - 1316165087 ^ 0xbaf1847f)).intern()));
                return null;
            }
            case 131: {
                setSdkMonitorScene((String) args.get(new String(monitorSceneKeyChars(147403665 + 949327128 + 40)).intern()));
                return null;
            }
            case 132: {
                setId((long) args.get(idKey));
                return null;
            }
            case 133: {
                setIsAd((boolean) args.get(new String(isAdKeyChars(1367269143 - 252852585 - 49)).intern()));
                return null;
            }
            case 134: {
                setModelType((int) args.get(new String(modelTypeKeyChars(103112796 + 327151069 - 98)).intern()));
                return null;
            }
            case 135: {
                setLogExtra((String) args.get(logExtraKey));
                return null;
            }
            case 136: {
                setPackageName((String) args.get(packageNameKey));
                return null;
            }
            case 137: {
                setAppIcon((String) args.get(appIconKey));
                return null;
            }
            case 139: {
                // Raw List cast. The element type is not checked here, so a wrong element type
                // surfaces only when the list is read later.
                setClickTrackUrls((List) args.get(new String(clickTrackUrlsKeyChars((0x19f78780 ^ 0x988a8b4) + 11)).intern()));
                return null;
            }
            case 140: {
                setDownloadUrl((String) args.get(downloadUrlKey));
                return null;
            }
            case 141: {
                setBackupUrls((List) args.get(new String(backupUrlsKeyChars(1545108545 + 294570430 + 35)).intern()));
                return null;
            }
            case 142: {
                setNotificationJumpUrl((String) args.get(new String(jumpUrlKeyChars(1765328978 + 51031745 + 20)).intern()));
                return null;
            }
            case 143: {
                setMimeType((String) args.get(new String(mimeTypeKeyChars(1154489187 - 265400953 + 32)).intern()));
                return null;
            }
            case 144: {
                // Raw Map cast, unchecked in the same way as the list setters.
                setHeaders((Map) args.get(new String(headersKeyChars((0x20abc6f8 ^ 0x3dcbef9b) - 20)).intern()));
                return null;
            }
            case 145: {
                setShowNotification((boolean) args.get(new String(showNotificationKeyChars(1682685379 - 1559377972 + 116)).intern()));
                return null;
            }
            case 146: {
                setFilePath((String) args.get(new String(filePathKeyChars(-45 - 681046024 ^ 0xb167a408)).intern()));
                return null;
            }
            case 147: {
                setFileName((String) args.get(new String(fileNameKeyChars(-16 - 1542703051 ^ 0xbdf2f017)).intern()));
                return null;
            }
            case 148: {
                setNeedIndependentProcess((boolean) args.get(new String(independentProcessKeyChars(79579501 - -2051640946 - 63)).intern()));
                return null;
            }
            case 149: {
                setVersionCode((int) args.get(new String(versionCodeKeyChars(1703711519 - 1542031544 + 17)).intern()));
                return null;
            }
            case 150: {
                setVersionName((String) args.get(new String(versionNameKeyChars(489269928 + 1069492013 - 89)).intern()));
                return null;
            }
            case 151: {
                String quickAppUrl = (String) args.get(new String(quickAppUrlKeyChars(-63 - 1659435087 ^ 0xa83daa13)).intern());
                String quickAppExtra = (String) args.get(new String(quickAppExtraKeyChars(2056657917 - 2013936527 - 110)).intern());
                // Both quick-app strings are read with plain casts, so either is null when its key
                // is absent. A new model object is built on every call.
                setQuickAppModel(new com.ss.android.download.api.model.s.z().z(quickAppUrl).x(quickAppExtra).z());
                return null;
            }
            case 152: {
                setAutoInstallWithoutNotification((boolean) args.get(new String(autoInstallKeyChars(454314965 + 414946192 + 16)).intern()));
                return null;
            }
            case 153: {
                setFunnelType((int) args.get(new String(funnelTypeKeyChars(2112862958 - 625016001 + 108)).intern()));
                return null;
            }
        }
        // Type codes with no case, such as 11, 20 or 43, reach this line and return null, the same
        // as the setter cases. A null result therefore does not show whether the code was handled.
        return null;
    }

}
