/*
 * Implements the ad download manager entry points: starting or resuming a download for a model,
 * binding and unbinding status listeners, and opening a deep-link URI for an ad. Models, event
 * configs and controllers are stored in the shared DownloadCache keyed by download id. The later
 * calls (continue, restart, bind, unbind, hasDownloadInfo) read them back from there, so an id
 * must be cached before those calls can act on it. Task work is delegated to the one task manager
 * held by the singleton, and dialogs go through the globally configured dialog factory. The public
 * dialog and URI entry points run inside SafeCall.runSafely, and the fixed event labels, config
 * keys and dialog texts are assembled at runtime from char arrays by XOR chains.
 */
package com.ss.android.downloadlib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.deeplink.DeepLinkUtils;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.EmptyDownloadController;
import com.ss.android.download.api.download.EmptyDownloadEventConfig;
import com.ss.android.download.api.model.dialog.AlertDialogBuilder;
import com.ss.android.download.api.model.dialog.DialogCallback;
import com.ss.android.downloadad.api.AdDownloadManager;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadHelper;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.addownload.compliance.ComplianceDownloadHelper;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.downloadlib.jump.DownloadFacade;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.report.SafeCall;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Single shared implementation of the ad download manager API. Obtain it with getInstance, since
 * the constructor is private and only the singleton holds the task manager reference used by the
 * start, update and recycle calls below.
 */
public class InstallInterceptHelper implements AdDownloadManager {
    
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance; without it another thread could see a non-null reference before the constructor's
     * assignment of downloader is visible.
     */
    private static volatile InstallInterceptHelper instance;
    
    /**
     * Log tag passed to DownloadEventLog.log just before the confirmation dialog is created; it is
     * a mutable static, but nothing in this class reassigns it.
     */
    private static String TAG = "x";
    
    /**
     * Task manager fetched once in the constructor. showDownloadDialog, the dialog callbacks,
     * continueDownload, restartDownload, bindListener and unbindListener all route through this
     * one reference rather than asking DownloadTaskManager for it again.
     */
    private DownloadTaskManager downloader;
    
    private InstallInterceptHelper() {
        downloader = DownloadTaskManager.getInstance();
    }
    
    /**
     * Starts from a new builder on each call and sets one tag for both the button and item click
     * tags, a label for each click action plus storage denial, download scene 1, the plain click
     * event off, the no-charge click event on and the V3 event off. It is the fallback wherever a
     * caller passes no event config, and the firstNonNull call sites construct it even when the
     * caller did pass one.
     */
    public static DownloadEventConfig createDefaultEventConfig() {
        AdDownloadEventConfig.Builder builder = new AdDownloadEventConfig.Builder();
        // Each label below is filled character by character: one slot comes from XOR of two
        // constants and every other slot is XORed from a slot assigned on an earlier line. The
        // assignment order is therefore load-bearing; moving a line above the line that sets its
        // source would read the default char 0 and corrupt the string. The array length fixes the
        // string length, here 29 characters.
        char[] clickTagChars = new char[29];
        clickTagChars[22] = (char) (0xffffb56f ^ 0xffffb530);
        clickTagChars[0] = (char) (clickTagChars[22] ^ 0x33);
        clickTagChars[18] = (char) (clickTagChars[0] ^ 8);
        clickTagChars[14] = (char) (clickTagChars[22] ^ 0x31);
        clickTagChars[3] = (char) (clickTagChars[14] ^ 0xa);
        clickTagChars[25] = (char) (clickTagChars[3] ^ 0x10);
        clickTagChars[28] = (char) (clickTagChars[25] ^ 0x1a);
        clickTagChars[24] = (char) (clickTagChars[22] ^ 0x2a);
        clickTagChars[6] = (char) (clickTagChars[3] ^ 3);
        clickTagChars[20] = (char) (clickTagChars[6] ^ 6);
        clickTagChars[23] = (char) (clickTagChars[20] ^ 3);
        clickTagChars[17] = (char) (clickTagChars[3] ^ 5);
        clickTagChars[8] = (char) (clickTagChars[17] ^ 9);
        clickTagChars[12] = (char) (clickTagChars[18] ^ 0xb);
        clickTagChars[21] = (char) (clickTagChars[0] ^ 8);
        clickTagChars[11] = (char) (clickTagChars[0] ^ 8);
        clickTagChars[27] = (char) (clickTagChars[25] ^ 0x1b);
        clickTagChars[16] = (char) (clickTagChars[28] ^ 1);
        clickTagChars[7] = (char) (clickTagChars[24] ^ 0x2a);
        clickTagChars[5] = (char) (clickTagChars[7] ^ 0x31);
        clickTagChars[13] = (char) (clickTagChars[25] ^ 3);
        clickTagChars[19] = (char) (clickTagChars[24] ^ 0x2a);
        clickTagChars[2] = (char) (clickTagChars[18] ^ 0xa);
        clickTagChars[9] = (char) (clickTagChars[16] ^ 0x5a);
        clickTagChars[10] = (char) (clickTagChars[6] ^ 0x38);
        clickTagChars[15] = (char) (clickTagChars[23] ^ 0xe);
        clickTagChars[4] = (char) (clickTagChars[21] ^ 0xd);
        clickTagChars[26] = (char) (clickTagChars[28] ^ 0x1a);
        clickTagChars[1] = (char) (clickTagChars[8] ^ 9);
        // Interned so repeated calls share one String instance; the same value then goes to both
        // the button tag and the item tag.
        String clickTag = new String(clickTagChars).intern();
        AdDownloadEventConfig.Builder tagBuilder = builder.setClickButtonTag(clickTag).setClickItemTag(clickTag);
        // Same scheme for the 18-character click start label. Each array is built only after the
        // previous builder step, and each setter's returned builder is what the next step
        // continues from.
        char[] startLabelChars = new char[18];
        startLabelChars[12] = (char) (0xffff9323 ^ 0xffff9347);
        startLabelChars[15] = (char) (startLabelChars[12] ^ 5);
        startLabelChars[5] = (char) (startLabelChars[12] ^ 0x3b);
        startLabelChars[11] = (char) (startLabelChars[15] ^ 0x3e);
        startLabelChars[0] = (char) (startLabelChars[5] ^ 0x3c);
        startLabelChars[8] = (char) (startLabelChars[15] ^ 0);
        startLabelChars[1] = (char) (startLabelChars[11] ^ 0x33);
        startLabelChars[14] = (char) (startLabelChars[15] ^ 0x15);
        startLabelChars[7] = (char) (startLabelChars[11] ^ 0x2b);
        startLabelChars[2] = (char) (startLabelChars[1] ^ 5);
        startLabelChars[17] = (char) (startLabelChars[11] ^ 0x33);
        startLabelChars[9] = (char) (startLabelChars[7] ^ 6);
        startLabelChars[3] = (char) (startLabelChars[14] ^ 0x17);
        startLabelChars[6] = (char) (startLabelChars[15] ^ 0x12);
        startLabelChars[4] = (char) (startLabelChars[5] ^ 0x34);
        startLabelChars[10] = (char) (startLabelChars[2] ^ 0x1d);
        startLabelChars[16] = (char) (startLabelChars[9] ^ 0x1b);
        startLabelChars[13] = (char) (startLabelChars[2] ^ 0xc);
        AdDownloadEventConfig.Builder startBuilder = tagBuilder.setClickStartLabel(new String(startLabelChars).intern());
        // 18-character pause label, built the same way and chained onto the start-label builder.
        char[] pauseLabelChars = new char[18];
        pauseLabelChars[14] = (char) (0x2a64 ^ 0x2a10);
        pauseLabelChars[1] = (char) (pauseLabelChars[14] ^ 0x18);
        pauseLabelChars[5] = (char) (pauseLabelChars[14] ^ 0x2b);
        pauseLabelChars[6] = (char) (pauseLabelChars[14] ^ 4);
        pauseLabelChars[4] = (char) (pauseLabelChars[1] ^ 7);
        pauseLabelChars[10] = (char) (pauseLabelChars[14] ^ 0x11);
        pauseLabelChars[3] = (char) (pauseLabelChars[10] ^ 6);
        pauseLabelChars[7] = (char) (pauseLabelChars[3] ^ 2);
        pauseLabelChars[13] = (char) (pauseLabelChars[10] ^ 0);
        pauseLabelChars[9] = (char) (pauseLabelChars[3] ^ 0x10);
        pauseLabelChars[16] = (char) (pauseLabelChars[10] ^ 0xc);
        pauseLabelChars[12] = (char) (pauseLabelChars[9] ^ 0x17);
        pauseLabelChars[15] = (char) (pauseLabelChars[3] ^ 2);
        pauseLabelChars[2] = (char) (pauseLabelChars[14] ^ 0x1d);
        pauseLabelChars[0] = (char) (pauseLabelChars[14] ^ 0x17);
        pauseLabelChars[17] = (char) (pauseLabelChars[13] ^ 9);
        pauseLabelChars[8] = (char) (pauseLabelChars[6] ^ 5);
        pauseLabelChars[11] = (char) (pauseLabelChars[10] ^ 0x3a);
        AdDownloadEventConfig.Builder pauseBuilder = startBuilder.setClickPauseLabel(new String(pauseLabelChars).intern());
        // 21-character continue label; the constant XOR gives slot 10 and the remaining slots
        // chain from it.
        char[] continueLabelChars = new char[21];
        continueLabelChars[10] = (char) (0x500c ^ 0x5065);
        continueLabelChars[15] = (char) (continueLabelChars[10] ^ 0xd);
        continueLabelChars[11] = (char) (continueLabelChars[15] ^ 0xa);
        continueLabelChars[14] = (char) (continueLabelChars[10] ^ 0x36);
        continueLabelChars[16] = (char) (continueLabelChars[15] ^ 1);
        continueLabelChars[12] = (char) (continueLabelChars[15] ^ 0x11);
        continueLabelChars[17] = (char) (continueLabelChars[15] ^ 0x10);
        continueLabelChars[0] = (char) (continueLabelChars[12] ^ 0x16);
        continueLabelChars[2] = (char) (continueLabelChars[14] ^ 0x36);
        continueLabelChars[4] = (char) (continueLabelChars[17] ^ 0x1f);
        continueLabelChars[20] = (char) (continueLabelChars[11] ^ 2);
        continueLabelChars[3] = (char) (continueLabelChars[2] ^ 0xa);
        continueLabelChars[13] = (char) (continueLabelChars[14] ^ 0x3a);
        continueLabelChars[1] = (char) (continueLabelChars[16] ^ 9);
        continueLabelChars[18] = (char) (continueLabelChars[20] ^ 0xd);
        continueLabelChars[7] = (char) (continueLabelChars[14] ^ 0x30);
        continueLabelChars[5] = (char) (continueLabelChars[17] ^ 0x2b);
        continueLabelChars[19] = (char) (continueLabelChars[15] ^ 0xd);
        continueLabelChars[9] = (char) (continueLabelChars[13] ^ 0x11);
        continueLabelChars[6] = (char) (continueLabelChars[3] ^ 0);
        continueLabelChars[8] = (char) (continueLabelChars[16] ^ 0xb);
        AdDownloadEventConfig.Builder continueBuilder = pauseBuilder.setClickContinueLabel(new String(continueLabelChars).intern());
        // 20-character install label, chained onto the continue-label builder.
        char[] installLabelChars = new char[20];
        installLabelChars[16] = (char) (0x6de8 ^ 0x6d9c);
        installLabelChars[17] = (char) (installLabelChars[16] ^ 0x15);
        installLabelChars[1] = (char) (installLabelChars[17] ^ 0xd);
        installLabelChars[2] = (char) (installLabelChars[17] ^ 8);
        installLabelChars[4] = (char) (installLabelChars[1] ^ 7);
        installLabelChars[13] = (char) (installLabelChars[2] ^ 0x36);
        installLabelChars[11] = (char) (installLabelChars[1] ^ 0);
        installLabelChars[10] = (char) (installLabelChars[2] ^ 8);
        installLabelChars[18] = (char) (installLabelChars[2] ^ 0);
        installLabelChars[19] = (char) (installLabelChars[13] ^ 0x33);
        installLabelChars[0] = (char) (installLabelChars[2] ^ 0xa);
        installLabelChars[3] = (char) (installLabelChars[17] ^ 2);
        installLabelChars[12] = (char) (installLabelChars[3] ^ 0xf);
        installLabelChars[9] = (char) (installLabelChars[3] ^ 0x17);
        installLabelChars[7] = (char) (installLabelChars[0] ^ 0xd);
        installLabelChars[15] = (char) (installLabelChars[13] ^ 0x3a);
        installLabelChars[6] = (char) (installLabelChars[0] ^ 0xa);
        installLabelChars[14] = (char) (installLabelChars[6] ^ 0xd);
        installLabelChars[5] = (char) (installLabelChars[2] ^ 0x36);
        installLabelChars[8] = (char) (installLabelChars[12] ^ 0x1f);
        AdDownloadEventConfig.Builder installBuilder = continueBuilder.setClickInstallLabel(new String(installLabelChars).intern());
        // 17-character open label; this is the one label here with no counterpart in the
        // record-based config that continueDownload builds.
        char[] openLabelChars = new char[17];
        openLabelChars[4] = (char) (0x1406 ^ 0x146d);
        openLabelChars[0] = (char) (openLabelChars[4] ^ 8);
        openLabelChars[5] = (char) (openLabelChars[0] ^ 0x3c);
        openLabelChars[8] = (char) (openLabelChars[4] ^ 0xe);
        openLabelChars[7] = (char) (openLabelChars[5] ^ 0x2f);
        openLabelChars[3] = (char) (openLabelChars[5] ^ 0x3c);
        openLabelChars[2] = (char) (openLabelChars[3] ^ 0xa);
        openLabelChars[6] = (char) (openLabelChars[2] ^ 6);
        openLabelChars[15] = (char) (openLabelChars[3] ^ 0xa);
        openLabelChars[9] = (char) (openLabelChars[3] ^ 0xd);
        openLabelChars[10] = (char) (openLabelChars[4] ^ 0x34);
        openLabelChars[16] = (char) (openLabelChars[7] ^ 0x1c);
        openLabelChars[11] = (char) (openLabelChars[15] ^ 0xd);
        openLabelChars[12] = (char) (openLabelChars[4] ^ 0xe);
        openLabelChars[13] = (char) (openLabelChars[10] ^ 0x2b);
        openLabelChars[14] = (char) (openLabelChars[15] ^ 8);
        openLabelChars[1] = (char) (openLabelChars[16] ^ 0);
        AdDownloadEventConfig.Builder openBuilder = installBuilder.setClickOpenLabel(new String(openLabelChars).intern());
        // 19-character label handed to setStorageDenyLabel, the last label before the flags are
        // applied.
        char[] storageDenyLabelChars = new char[19];
        storageDenyLabelChars[8] = (char) (0xffff90c1 ^ 0xffff90a5);
        storageDenyLabelChars[5] = (char) (storageDenyLabelChars[8] ^ 3);
        storageDenyLabelChars[15] = (char) (storageDenyLabelChars[5] ^ 0x13);
        storageDenyLabelChars[17] = (char) (storageDenyLabelChars[15] ^ 0x1d);
        storageDenyLabelChars[18] = (char) (storageDenyLabelChars[17] ^ 5);
        storageDenyLabelChars[10] = (char) (storageDenyLabelChars[5] ^ 9);
        storageDenyLabelChars[16] = (char) (storageDenyLabelChars[8] ^ 5);
        storageDenyLabelChars[13] = (char) (storageDenyLabelChars[5] ^ 3);
        storageDenyLabelChars[12] = (char) (storageDenyLabelChars[10] ^ 0x31);
        storageDenyLabelChars[1] = (char) (storageDenyLabelChars[13] ^ 0x10);
        storageDenyLabelChars[9] = (char) (storageDenyLabelChars[10] ^ 0xb);
        storageDenyLabelChars[0] = (char) (storageDenyLabelChars[1] ^ 7);
        storageDenyLabelChars[2] = (char) (storageDenyLabelChars[5] ^ 8);
        storageDenyLabelChars[3] = (char) (storageDenyLabelChars[0] ^ 1);
        storageDenyLabelChars[4] = (char) (storageDenyLabelChars[9] ^ 4);
        storageDenyLabelChars[7] = (char) (storageDenyLabelChars[5] ^ 0x38);
        storageDenyLabelChars[11] = (char) (storageDenyLabelChars[2] ^ 0x16);
        storageDenyLabelChars[6] = (char) (storageDenyLabelChars[5] ^ 2);
        storageDenyLabelChars[14] = (char) (storageDenyLabelChars[0] ^ 0x16);
        // Scene 1 is the same value that showDownloadDialog, continueDownload and restartDownload
        // force with setDownloadScene(1), so default and caller-supplied configs end up in the
        // same scene.
        return openBuilder.setStorageDenyLabel(new String(storageDenyLabelChars).intern()).setDownloadScene(1).setIsEnableClickEvent(false).setIsEnableNoChargeClickEvent(true).setIsEnableV3Event(false).build();
    }
    
    /**
     * Fallback controller when a caller supplies none: createController(false), which gives
     * download mode 0 with the shared link, back-dialog, multiple-download and web-view settings.
     */
    public static DownloadController createDefaultController() {
        return createController(false);
    }
    
    /**
     * Core of openUri. Returns false when the scheme is unsupported, when the remote switch
     * disables this path, when there is no model and the lookup type is not 5, or when the open
     * attempt reports type 6. Returns true when an installed app was opened directly, when the
     * open result is type 5, and for any other result type. Along the way it may fill in the
     * model's package name and download URL, set the controller's download mode, and store model,
     * config and controller in DownloadCache under the model id.
     */
    private boolean handleOpenUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        // Unsupported schemes return before anything is cached or reported.
        if (!DeepLinkUtils.isSupportedScheme(uri)) {
            return false;
        }
        // A global JSON switch equal to 1 turns the whole URI path off; optInt yields 0 for a
        // missing key, so the path stays enabled unless the key is explicitly 1.
        if ((DownloadGlobalConfig.getJsonConfig().optInt(new String(decodeOpenUriSwitchKey(91 - 1797892959 ^ 0xc2194a8c)).intern()) == 1)) {
            return false;
        }
        // Falls back to the application-wide context, so the DownloadFacade calls below receive
        // the globally configured context when the caller passed none.
        if ((context == null)) {
            context = DownloadGlobalConfig.getContext();
        }
        // Value extracted from the URI; it is written into the model as the package name and
        // passed to DownloadFacade as the package to look up, and it may be empty.
        String needChecklib = DeepLinkUtils.parseDeepLinkParams(uri);
        // Without a model nothing is cached or reported: the result is simply whether
        // DownloadFacade resolves the package to an ad info of type 5, the same type the main path
        // below treats as opened.
        if ((downloadModel == null)) {
            return DownloadFacade.getAdInfo(context, needChecklib).getType() == 5;
        }
        // Overrides the package name only when the URI carried one and the model is an
        // AdDownloadModel; other model types keep their own package name.
        if ((!TextUtils.isEmpty(needChecklib))) {
            if ((downloadModel instanceof AdDownloadModel)) {
                ((AdDownloadModel) downloadModel).setPackageName(needChecklib);
            }
        }
        // Controller selection. With no controller, an AdDownloadModel without a download URL
        // takes the URI itself as its URL and gets a mode-2 controller; a model whose URL starts
        // with the assembled prefix also gets mode 2; anything else gets the default mode 0. For
        // example, an ad model with an empty URL ends with downloadUrl equal to uri.toString() and
        // a mode-2 controller.
        if ((downloadController == null)) {
            if ((downloadModel instanceof AdDownloadModel) && TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
                ((AdDownloadModel) downloadModel).setDownloadUrl(uri.toString());
                downloadController = createController(true);
            } else if ((downloadModel.getDownloadUrl().startsWith(new String(decodeUrlPrefix(1911695781 - 1822539171 - 20)).intern()))) {
                downloadController = createController(true);
            } else {
                downloadController = createDefaultController();
            }
        } else {
            // A caller-supplied controller is changed in place to mode 2, so the object the caller
            // holds changes too, and that same object is what gets cached below.
            downloadController.setDownloadMode(2);
        }
        // Bundles id, model, event config and controller. The config array lists the caller's
        // config first and a freshly built default second, and that default is constructed even
        // when the caller passed a config.
        DownloadAdInfo downloadAdInfo = new DownloadAdInfo(downloadModel.getId(), downloadModel, PackageUtils.firstNonNull(new DownloadEventConfig[]{downloadEventConfig, createDefaultEventConfig()}), downloadController);
        // The cache writes happen before the open attempt, so the id is known to hasDownloadInfo,
        // continueDownload and restartDownload whatever the outcome below.
        DownloadCache.getInstance().putDownloadModel(downloadAdInfo.downloadModel);
        DownloadCache.getInstance().putEventConfig(downloadAdInfo.downloadId, downloadAdInfo.eventConfig);
        DownloadCache.getInstance().putController(downloadAdInfo.downloadId, downloadAdInfo.controller);
        // Fast path for an already installed app. It tries AdDownloadHelper.openAdInfo only when a
        // global download setting key equals 1, and only a successful open returns early; a failed
        // open falls through to the reporting path below.
        if ((PackageUtils.isModelInstalled(downloadModel))) {
            if ((DownloadSetting.obtainGlobal().optInt(new String(decodeSettingKey(1941395929 - 1842754860 + 28)).intern()) == 1)) {
                if (AdDownloadHelper.openAdInfo(downloadAdInfo)) {
                    return true;
                }
            }
        }
        // Extra payload shared by the events below. It carries the URI string and an integer flag
        // of 1, gains the error code on a type 6 result, and is handed to handleUriOpened on a
        // type 5 result.
        JSONObject adinfoJsonTemp = new JSONObject();
        PackageUtils.putJsonSafely(adinfoJsonTemp, new String(decodeUriKey(1651991866 - 562205380 + 105)).intern(), uri.toString());
        PackageUtils.putJsonSafely(adinfoJsonTemp, new String(decodeFlagKey(27 - 895569279 ^ 0xe0ff0034)).intern(), Integer.valueOf(1));
        // Reports the open attempt before the result is known, so this event is sent even when the
        // open later fails.
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(decodeOpenEventLabel(1767687598 - 708514607 + 25)).intern(), adinfoJsonTemp, downloadAdInfo);
        // Performs the lookup and open attempt with the context, the bundled ad info and the
        // package name from the URI; the returned type selects one of the three branches below.
        OpenResult openResult = DownloadFacade.getDownloadInfoWithRecord(context, downloadAdInfo, needChecklib);
        // The key passed to tryOpenApp is the open result's message or, when empty, a fixed default.
        String resultKeyAll = PackageUtils.concatStrings(new String[]{openResult.getMessage(), new String(decodeResultSuffix(92 - 520714300 ^ 0xcbe52b61)).intern()});
        // Type 5 is the success branch: handleUriOpened receives the combined key, the extra
        // payload and the ad info, with the final flag set to true.
        if ((openResult.getType() == 5)) {
            AdDownloadHelper.handleUriOpened(resultKeyAll, adinfoJsonTemp, downloadAdInfo, true);
            return true;
        } else if ((openResult.getType() == 6)) {
            Integer needCheckOPen = openResult.getErrorCode();
            PackageUtils.putJsonSafely(adinfoJsonTemp, new String(decodeErrorCodeKey(2121427762 - 54063715 + 90)).intern(), needCheckOPen);
            DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(decodeFailureEventLabel(1445810705 - 437893936 - 98)).intern(), adinfoJsonTemp, downloadAdInfo);
            if (DownloadHelper.isAdWithClickListener(downloadModel, iDownloadButtonClickListener)) {
                iDownloadButtonClickListener.handleMarketFailedComplianceDialog();
            }
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Builds a controller with link mode 0, back dialog enabled, multiple download disabled and
     * the new web view off; the flag only switches the download mode between 2 (true) and 0
     * (false). handleOpenUri passes true for URI-derived downloads, and createDefaultController
     * passes false.
     */
    public static DownloadController createController(boolean needRefreshCache) {
        AdDownloadController.Builder builder = new AdDownloadController.Builder().setLinkMode(0).setIsEnableBackDialog(true).setIsEnableMultipleDownload(false).setShouldUseNewWebView(false);
        if (needRefreshCache) {
            builder.setDownloadMode(2);
        } else {
            builder.setDownloadMode(0);
        }
        return builder.build();
    }
    
    /**
     * Lazy double-checked singleton: the unsynchronized first check keeps the usual path
     * lock-free, and the second check inside the class lock stops two racing threads from each
     * building an instance.
     */
    public static InstallInterceptHelper getInstance() {
        if ((instance == null)) {
            synchronized (InstallInterceptHelper.class) {
                if ((instance == null)) {
                    instance = new InstallInterceptHelper();
                }
            }
        }
        return instance;
    }
    
    /**
     * Entry point behind the try-show methods. If the id is already cached, it resumes instead of
     * starting: isRestart selects restartDownload with the given configs, otherwise
     * continueDownload with the cached ones, and null is returned without binding the listener.
     * Otherwise it binds the listener, picks configs, and either updates the task directly
     * (returning null) or shows a confirmation dialog and returns it. downloadModel must be
     * non-null, since the first line dereferences it.
     */
    public Dialog showDownloadDialog(final Context context, final String tag, final boolean showAlertDialog, final DownloadModel downloadModel, final DownloadEventConfig downloadEventConfig, final DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int listenerHashCode, boolean isRestart, IDownloadButtonClickListener iDownloadButtonClickListener) {
        if (hasDownloadInfo(downloadModel.getId())) {
            if (isRestart) {
                restartDownload(downloadModel.getId(), downloadEventConfig, downloadController);
            } else {
                continueDownload(downloadModel.getId());
            }
            return null;
        }
        // A null context or a missing URL returns null before the listener is bound or anything is
        // reported; TextUtils.isEmpty treats null and empty alike.
        if (context == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return null;
        }
        // startDownloadTask receives the listener and its hash code before the dialog decision, so
        // the listener is bound whether or not a dialog appears and whichever button is pressed;
        // unbindListener later recycles by the same hash code.
        this.downloader.startDownloadTask(context, listenerHashCode, downloadStatusChangeListener, downloadModel);
        // The default candidates are built eagerly, and both chosen values are final so the dialog
        // callbacks below can capture them.
        final DownloadEventConfig firstNonNullDownloadEventConfig = PackageUtils.firstNonNull(new DownloadEventConfig[]{downloadEventConfig, createDefaultEventConfig()});
        final DownloadController firstNonNullDownloadController = PackageUtils.firstNonNull(new DownloadController[]{downloadController, createDefaultController()});
        // Forces scene 1 on the chosen config, which may be the caller's own object.
        firstNonNullDownloadEventConfig.setDownloadScene(1);
        // True when the global JSON switch is 1 or the caller asked for an alert; the
        // non-short-circuit | evaluates both sides, but the result is a plain OR.
        final boolean isNeedNativeAlert = ((DownloadGlobalConfig.getJsonConfig().optInt(new String(decodeDialogSwitchKey((0x7d7d5cfb ^ 0xcb59517) + 16)).intern(), 0) == 1) | showAlertDialog);
        // The ternary binds looser than ||, so this reads (compliance dialog disabled || deep link
        // not blocked) ? isNeedNativeAlert : true, and a true result skips the dialog and updates
        // the task at once with the click listener. Example: compliance enabled, link not blocked,
        // switch 0 and showAlertDialog false give isNeedNativeAlert false, so the dialog is shown;
        // the same case with the link blocked yields true and no dialog.
        if (!firstNonNullDownloadController.enableShowComplianceDialog() || !ComplianceDownloadHelper.getInstance().isDeepLinkBlocked(downloadModel) ? isNeedNativeAlert : true) {
            this.downloader.updateTaskConfigWithListener(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, firstNonNullDownloadEventConfig, firstNonNullDownloadController, iDownloadButtonClickListener);
            return null;
        } else {
            // Logs the assembled prefix plus the download URL under TAG before the dialog is
            // created.
            DownloadEventLog.log(TAG, new String(decodeLogPrefix(624438227 - 518142189 - 17)).intern() + downloadModel.getDownloadUrl(), null);
            // Dialog creation is delegated to the globally configured factory. The title is the
            // model name, the message and button texts are assembled strings, and the type is 0.
            DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
            Dialog dialog = dialogFactory.showAlertDialog(new AlertDialogBuilder(context).setTitle(downloadModel.getName()).setMessage(new String(decodeDialogMessage(99 - 272415916 ^ 0xf4d467ca)).intern()).setPositiveBtnText(new String(decodePositiveButtonText(2052042662 - 1040492786 - 10)).intern()).setNegativeBtnText(new String(decodeNegativeButtonText(227646925 - -375060001 - 121)).intern()).setDialogCallback(new DialogCallback() {
                
                // Cancel only reports an event. Unlike the two buttons, it neither dismisses the
                // dialog nor calls updateTaskConfig.
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    char[] labelChars = new char[30];
                    labelChars[26] = (char) (0xffff9307 ^ 0xffff9369);
                    labelChars[0] = (char) (labelChars[26] ^ 2);
                    labelChars[1] = (char) (labelChars[26] ^ 0xf);
                    labelChars[16] = (char) (labelChars[0] ^ 0x33);
                    labelChars[8] = (char) (labelChars[16] ^ 0x3b);
                    labelChars[10] = (char) (labelChars[0] ^ 0x1b);
                    labelChars[13] = (char) (labelChars[10] ^ 0x18);
                    labelChars[15] = (char) (labelChars[8] ^ 0);
                    labelChars[21] = (char) (labelChars[8] ^ 0xb);
                    labelChars[5] = (char) (labelChars[13] ^ 1);
                    labelChars[28] = (char) (labelChars[21] ^ 0xa);
                    labelChars[7] = (char) (labelChars[16] ^ 0);
                    labelChars[2] = (char) (labelChars[8] ^ 0xa);
                    labelChars[4] = (char) (labelChars[1] ^ 8);
                    labelChars[27] = (char) (labelChars[16] ^ 0x3c);
                    labelChars[11] = (char) (labelChars[15] ^ 0xa);
                    labelChars[18] = (char) (labelChars[7] ^ 0x36);
                    labelChars[23] = (char) (labelChars[2] ^ 0x31);
                    labelChars[19] = (char) (labelChars[2] ^ 0xf);
                    labelChars[17] = (char) (labelChars[0] ^ 8);
                    labelChars[3] = (char) (labelChars[11] ^ 0xa);
                    labelChars[9] = (char) (labelChars[0] ^ 3);
                    labelChars[6] = (char) (labelChars[11] ^ 9);
                    labelChars[12] = (char) (labelChars[8] ^ 8);
                    labelChars[29] = (char) (labelChars[2] ^ 2);
                    labelChars[22] = (char) (labelChars[4] ^ 0xe);
                    labelChars[14] = (char) (labelChars[9] ^ 0xe);
                    labelChars[20] = (char) (labelChars[5] ^ 2);
                    labelChars[24] = (char) (labelChars[9] ^ 0xc);
                    labelChars[25] = (char) (labelChars[18] ^ 8);
                    DownloadEventReporter.getInstance().sendDownloadModelEvent(new String(labelChars).intern(), downloadModel, firstNonNullDownloadEventConfig, firstNonNullDownloadController);
                }
                
                // The negative button reports its event and dismisses; updateTaskConfig is not
                // called, so the task started by startDownloadTask is left as it was.
                @Override
                public void onNegativeBtnClick(DialogInterface dialogInterface) {
                    char[] labelChars = new char[30];
                    labelChars[6] = (char) (0x777e ^ 0x7719);
                    labelChars[20] = (char) (labelChars[6] ^ 0xb);
                    labelChars[17] = (char) (labelChars[20] ^ 8);
                    labelChars[26] = (char) (labelChars[17] ^ 0xa);
                    labelChars[27] = (char) (labelChars[6] ^ 4);
                    labelChars[2] = (char) (labelChars[6] ^ 9);
                    labelChars[1] = (char) (labelChars[17] ^ 5);
                    labelChars[11] = (char) (labelChars[26] ^ 0);
                    labelChars[4] = (char) (labelChars[26] ^ 7);
                    labelChars[22] = (char) (labelChars[20] ^ 0xb);
                    labelChars[8] = (char) (labelChars[17] ^ 0);
                    labelChars[3] = (char) (labelChars[22] ^ 3);
                    labelChars[5] = (char) (labelChars[11] ^ 0);
                    labelChars[18] = (char) (labelChars[20] ^ 5);
                    labelChars[14] = (char) (labelChars[2] ^ 0xf);
                    labelChars[19] = (char) (labelChars[5] ^ 0xf);
                    labelChars[23] = (char) (labelChars[27] ^ 0x3c);
                    labelChars[9] = (char) (labelChars[3] ^ 0xb);
                    labelChars[15] = (char) (labelChars[27] ^ 7);
                    labelChars[13] = (char) (labelChars[11] ^ 1);
                    labelChars[7] = (char) (labelChars[8] ^ 0x3b);
                    labelChars[24] = (char) (labelChars[9] ^ 0xc);
                    labelChars[12] = (char) (labelChars[22] ^ 0xb);
                    labelChars[29] = (char) (labelChars[17] ^ 8);
                    labelChars[28] = (char) (labelChars[26] ^ 0xb);
                    labelChars[16] = (char) (labelChars[24] ^ 0x3c);
                    labelChars[0] = (char) (labelChars[16] ^ 0x33);
                    labelChars[25] = (char) (labelChars[28] ^ 4);
                    labelChars[10] = (char) (labelChars[6] ^ 0x10);
                    labelChars[21] = (char) (labelChars[3] ^ 0xb);
                    DownloadEventReporter.getInstance().sendDownloadModelEvent(new String(labelChars).intern(), downloadModel, firstNonNullDownloadEventConfig, firstNonNullDownloadController);
                    dialogInterface.dismiss();
                }
                
                // The positive button commits the task in mode 2 with the captured configs, then
                // reports and dismisses. It calls updateTaskConfig, not
                // updateTaskConfigWithListener, so the click listener given to showDownloadDialog
                // is not handed over on this path.
                @Override
                public void onPositiveBtnClick(DialogInterface dialogInterface) {
                    InstallInterceptHelper.this.downloader.updateTaskConfig(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, firstNonNullDownloadEventConfig, firstNonNullDownloadController);
                    char[] labelChars = new char[31];
                    labelChars[18] = (char) (0xffffcff9 ^ 0xffffcf90);
                    labelChars[22] = (char) (labelChars[18] ^ 0xe);
                    labelChars[5] = (char) (labelChars[18] ^ 7);
                    labelChars[4] = (char) (labelChars[5] ^ 7);
                    labelChars[20] = (char) (labelChars[4] ^ 5);
                    labelChars[12] = (char) (labelChars[5] ^ 2);
                    labelChars[2] = (char) (labelChars[22] ^ 9);
                    labelChars[27] = (char) (labelChars[5] ^ 8);
                    labelChars[17] = (char) (labelChars[27] ^ 2);
                    labelChars[11] = (char) (labelChars[22] ^ 9);
                    labelChars[6] = (char) (labelChars[20] ^ 0xb);
                    labelChars[15] = (char) (labelChars[12] ^ 8);
                    labelChars[23] = (char) (labelChars[17] ^ 0x3b);
                    labelChars[16] = (char) (labelChars[15] ^ 0x3b);
                    labelChars[30] = (char) (labelChars[2] ^ 3);
                    labelChars[1] = (char) (labelChars[15] ^ 5);
                    labelChars[7] = (char) (labelChars[4] ^ 0x36);
                    labelChars[24] = (char) (labelChars[16] ^ 0x3c);
                    labelChars[26] = (char) (labelChars[2] ^ 0);
                    labelChars[9] = (char) (labelChars[4] ^ 6);
                    labelChars[21] = (char) (labelChars[7] ^ 0x30);
                    labelChars[10] = (char) (labelChars[23] ^ 0x28);
                    labelChars[25] = (char) (labelChars[6] ^ 8);
                    labelChars[19] = (char) (labelChars[25] ^ 0xe);
                    labelChars[28] = (char) (labelChars[1] ^ 8);
                    labelChars[13] = (char) (labelChars[21] ^ 0);
                    labelChars[14] = (char) (labelChars[6] ^ 6);
                    labelChars[29] = (char) (labelChars[13] ^ 0x1d);
                    labelChars[3] = (char) (labelChars[28] ^ 0xd);
                    labelChars[0] = (char) (labelChars[19] ^ 0xd);
                    labelChars[8] = (char) (labelChars[6] ^ 3);
                    DownloadEventReporter.getInstance().sendDownloadModelEvent(new String(labelChars).intern(), downloadModel, firstNonNullDownloadEventConfig, firstNonNullDownloadController);
                    dialogInterface.dismiss();
                }
            }).setType(0).build());
            // The show event is sent after the factory call returns, with the same model and
            // configs that the callbacks use.
            DownloadEventReporter.getInstance().sendDownloadModelEvent(new String(decodeDialogShowLabel(1634898619 - 905686743 + 14)).intern(), downloadModel, firstNonNullDownloadEventConfig, firstNonNullDownloadController);
            return dialog;
        }
    }
    
    /**
     * Resumes a cached download with stored configs. The model comes from the cache, or is rebuilt
     * from the ad record when only a record exists; with neither it returns silently. Missing
     * configs are filled from defaults when there is no record, or from the record otherwise, and
     * the task is then updated in mode 2.
     */
    public void continueDownload(long id) {
        DownloadModel downloadModel = DownloadCache.getInstance().getModel(id);
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().getAdModel(id);
        if ((downloadModel == null)) {
            if ((adDownloadRecord != null)) {
                downloadModel = adDownloadRecord.toAdDownloadModel();
            }
        }
        if ((downloadModel == null)) {
            return;
        }
        DownloadEventConfig eventConfig = DownloadCache.getInstance().getEventConfig(id);
        DownloadController controller = DownloadCache.getInstance().getController(id);
        // Empty placeholder objects are turned into null so that the single null checks below
        // replace them as well.
        if ((eventConfig instanceof EmptyDownloadEventConfig)) {
            eventConfig = null;
        }
        if ((controller instanceof EmptyDownloadController)) {
            controller = null;
        }
        // With no ad record, the same defaults as elsewhere are used; this branch also covers a
        // model found only in the plain cache.
        if ((adDownloadRecord == null)) {
            if ((eventConfig == null)) {
                eventConfig = createDefaultEventConfig();
            }
            if ((controller == null)) {
                controller = createDefaultController();
            }
        } else {
            // With a record, the event config is rebuilt from the record's click tag, refer and V3
            // flag, with the click event off and fixed start, pause, continue, install and
            // storage-deny labels. Unlike createDefaultEventConfig, it sets no open label, no item
            // tag and no no-charge flag.
            if ((eventConfig == null)) {
                eventConfig = new AdDownloadEventConfig.Builder().setClickButtonTag(adDownloadRecord.getClickButtonTag()).setRefer(adDownloadRecord.getRefer()).setIsEnableV3Event(adDownloadRecord.isEnableV3Event()).setIsEnableClickEvent(false).setClickStartLabel(new String(decodeStartLabel(1248837972 - -124605849 + 65)).intern()).setClickPauseLabel(new String(decodePauseLabel(-120 - 395417559 ^ 0xb1363250)).intern()).setClickContinueLabel(new String(decodeContinueLabel(471596474 + 1222585484 - 97)).intern()).setClickInstallLabel(new String(decodeInstallLabel((0x5148608f ^ 0x5e93da45) - 89)).intern()).setStorageDenyLabel(new String(decodeStorageDenyLabel(61 - 1825616630 ^ 0xc1f3ed8a)).intern()).build();
            }
            // The controller likewise comes from the record when the cache held none.
            if ((controller == null)) {
                controller = adDownloadRecord.toDownloadController();
            }
        }
        // Scene 1 is forced on whichever config was chosen: cached, default or rebuilt.
        eventConfig.setDownloadScene(1);
        // Mode 2 here matches restartDownload and both dialog commit paths.
        this.downloader.updateTaskConfig(downloadModel.getDownloadUrl(), id, 2, eventConfig, controller);
    }
    
    /**
     * Interface entry with no click listener and never a restart; it goes through
     * showDownloadDialogNoListener and so runs inside SafeCall.runSafely.
     */
    @Override
    public Dialog tryShowDownloadDialog(Context context, String tag, boolean showAlertDialog, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int listenerHashCode) {
        return showDownloadDialogNoListener(context, tag, showAlertDialog, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, listenerHashCode, false);
    }
    
    /**
     * Interface entry that keeps the click listener; isRestart is fixed to false, so a cached id
     * is continued, not restarted.
     */
    @Override
    public Dialog tryShowDownloadDialogWithListener(Context context, String tag, boolean showAlertDialog, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int listenerHashCode, IDownloadButtonClickListener iDownloadButtonClickListener) {
        return showDownloadDialogSafely(context, tag, showAlertDialog, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, listenerHashCode, false, iDownloadButtonClickListener);
    }
    
    /**
     * Same as showDownloadDialogSafely with a null click listener; isRestart is the only extra
     * control.
     */
    public Dialog showDownloadDialogNoListener(Context context, String tag, boolean showAlertDialog, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int listenerHashCode, boolean isRestart) {
        return showDownloadDialogSafely(context, tag, showAlertDialog, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, listenerHashCode, isRestart, null);
    }
    
    /**
     * Runs showDownloadDialog inside SafeCall.runSafely. The parameters are final so the anonymous
     * task can capture them, and the value returned is whatever runSafely yields for that task.
     */
    public Dialog showDownloadDialogSafely(final Context context, final String tag, final boolean showAlertDialog, @NonNull final DownloadModel downloadModel, final DownloadEventConfig downloadEventConfig, final DownloadController downloadController, final DownloadStatusChangeListener downloadStatusChangeListener, final int listenerHashCode, final boolean isRestart, final IDownloadButtonClickListener iDownloadButtonClickListener) {
        return SafeCall.runSafely(new SafeCall.SafeTask<Dialog>() {
            @Override
            public Dialog call() {
                return showDownloadDialog(context, tag, showAlertDialog, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, listenerHashCode, isRestart, iDownloadButtonClickListener);
            }
        });
    }
    
    /**
     * Restarts a cached download with the caller's configs, and returns when there is no cached
     * model or record. If either config is null or an empty placeholder, it defers entirely to
     * continueDownload, which uses the cached configs instead. Both configs must therefore be real
     * objects for the caller's values to apply.
     */
    public void restartDownload(long id, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        DownloadModel downloadModel = DownloadCache.getInstance().getModel(id);
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().getAdModel(id);
        if ((downloadModel == null)) {
            if ((adDownloadRecord != null)) {
                downloadModel = adDownloadRecord.toAdDownloadModel();
            }
        }
        if ((downloadModel == null)) {
            return;
        }
        if ((downloadEventConfig == null || downloadController == null || (downloadEventConfig instanceof EmptyDownloadEventConfig) || (downloadController instanceof EmptyDownloadController))) {
            continueDownload(id);
            return;
        }
        // Scene 1 is forced on the caller's config object before it is handed to the task manager.
        downloadEventConfig.setDownloadScene(1);
        this.downloader.updateTaskConfig(downloadModel.getDownloadUrl(), id, 2, downloadEventConfig, downloadController);
    }
    
    /**
     * True when the id has either a cached model or a cached ad record; showDownloadDialog uses
     * this to choose a resume over a fresh start.
     */
    @Override
    public boolean hasDownloadInfo(long id) {
        return (!((DownloadCache.getInstance().getModel(id) == null && DownloadCache.getInstance().getAdModel(id) == null)));
    }
    
    /**
     * Recycles the listener registered under the hash code for the model's URL. Only the plain
     * model cache is consulted, so an id known only through an ad record returns false here, even
     * though bindListener would bind it.
     */
    @Override
    public boolean unbindListener(long id, int listenerHashCode) {
        DownloadModel downloadModel = DownloadCache.getInstance().getModel(id);
        if ((downloadModel != null)) {
            this.downloader.recycleTask(downloadModel.getDownloadUrl(), listenerHashCode);
            return true;
        }
        return false;
    }
    
    /**
     * Binds a listener to an existing id. The ad record is checked first and, when present, its
     * rebuilt model is used even if a plain model is also cached; returns false when neither
     * exists.
     */
    @Override
    public boolean bindListener(Context context, long id, String tag, DownloadStatusChangeListener downloadStatusChangeListener, int listenerHashCode) {
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().getAdModel(id);
        if ((adDownloadRecord != null)) {
            this.downloader.startDownloadTask(context, listenerHashCode, downloadStatusChangeListener, adDownloadRecord.toAdDownloadModel());
            return true;
        }
        DownloadModel downloadModel = DownloadCache.getInstance().getModel(id);
        if ((downloadModel != null)) {
            this.downloader.startDownloadTask(context, listenerHashCode, downloadStatusChangeListener, downloadModel);
            return true;
        }
        return false;
    }
    
    /**
     * Same as openUriWithListener, with no click listener.
     */
    @Override
    public boolean openUri(final Context context, final Uri uri, final DownloadModel downloadModel, final DownloadEventConfig downloadEventConfig, final DownloadController downloadController) {
        return openUriWithListener(context, uri, downloadModel, downloadEventConfig, downloadController, null);
    }
    
    /**
     * Runs handleOpenUri inside SafeCall.runSafely and unboxes the Boolean result for the caller.
     */
    @Override
    public boolean openUriWithListener(final Context context, final Uri uri, final DownloadModel downloadModel, final DownloadEventConfig downloadEventConfig, final DownloadController downloadController, final IDownloadButtonClickListener iDownloadButtonClickListener) {
        return SafeCall.runSafely(new SafeCall.SafeTask<Boolean>() {
            @Override
            public Boolean call() {
                return handleOpenUri(context, uri, downloadModel, downloadEventConfig, downloadController, iDownloadButtonClickListener);
            }
        }).booleanValue();
    }
    
    /**
     * Two-character negative button text of the download dialog. The first char is the seed XOR a
     * constant, and casting to char keeps only the low 16 bits, so the ffff prefix of the constant
     * and any overflow in the caller's seed arithmetic have no effect.
     */
    private static char[] decodeNegativeButtonText(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc0a3 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x3e5e);
        return chars;
    }
    
    /**
     * 18-character label for the event sent on a type 6 open result in handleOpenUri. It uses the
     * same XOR chain, so the assignment order must keep each source slot set before it is read.
     */
    private static char[] decodeFailureEventLabel(int seed) {
        char[] chars = new char[18];
        chars[12] = (char) (0xffff9619 ^ seed);
        chars[3] = (char) (chars[12] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0x1f);
        chars[13] = (char) (chars[3] ^ 0xa);
        chars[9] = (char) (chars[13] ^ 4);
        chars[14] = (char) (chars[3] ^ 2);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[15] = (char) (chars[13] ^ 0xd);
        chars[17] = (char) (chars[14] ^ 0xd);
        chars[10] = (char) (chars[13] ^ 0xf);
        chars[7] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 0x1e);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[16] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[10] ^ 3);
        chars[11] = (char) (chars[17] ^ 0x3b);
        chars[6] = (char) (chars[0] ^ 0x32);
        chars[4] = (char) (chars[9] ^ 0);
        return chars;
    }
    
    /**
     * Six-character prefix compared with the model's download URL when handleOpenUri picks a
     * controller mode.
     */
    private static char[] decodeUrlPrefix(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x6b85 ^ seed);
        chars[4] = (char) (chars[3] ^ 0xe);
        chars[0] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[0] ^ 0x19);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }
    
    /**
     * 21-character continue label for the record-based event config in continueDownload.
     */
    private static char[] decodeContinueLabel(int seed) {
        char[] chars = new char[21];
        chars[6] = (char) (0x2986 ^ seed);
        chars[5] = (char) (chars[6] ^ 0x3c);
        chars[8] = (char) (chars[5] ^ 0x31);
        chars[20] = (char) (chars[6] ^ 0xf);
        chars[4] = (char) (chars[5] ^ 0x34);
        chars[3] = (char) (chars[20] ^ 0xf);
        chars[11] = (char) (chars[4] ^ 5);
        chars[7] = (char) (chars[4] ^ 4);
        chars[19] = (char) (chars[6] ^ 0xa);
        chars[16] = (char) (chars[8] ^ 0xb);
        chars[12] = (char) (chars[8] ^ 0x1b);
        chars[10] = (char) (chars[19] ^ 0);
        chars[14] = (char) (chars[11] ^ 0x31);
        chars[13] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[7] ^ 0x1b);
        chars[0] = (char) (chars[14] ^ 0x3c);
        chars[17] = (char) (chars[11] ^ 0x1a);
        chars[15] = (char) (chars[5] ^ 0x3b);
        chars[18] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[4] ^ 2);
        chars[1] = (char) (chars[9] ^ 0x18);
        return chars;
    }
    
    /**
     * 37-character prefix placed before the download URL in the log line written before the dialog
     * is shown.
     */
    private static char[] decodeLogPrefix(int seed) {
        char[] chars = new char[37];
        chars[27] = (char) (0xfffff2b2 ^ seed);
        chars[1] = (char) (chars[27] ^ 0x15);
        chars[32] = (char) (chars[1] ^ 0x3c);
        chars[19] = (char) (chars[27] ^ 8);
        chars[16] = (char) (chars[32] ^ 0x6e);
        chars[12] = (char) (chars[1] ^ 0x1e);
        chars[8] = (char) (chars[19] ^ 0x2b);
        chars[31] = (char) (chars[27] ^ 0x17);
        chars[4] = (char) (chars[19] ^ 0x1b);
        chars[13] = (char) (chars[12] ^ 3);
        chars[33] = (char) (chars[13] ^ 0xe);
        chars[3] = (char) (chars[16] ^ 0x73);
        chars[20] = (char) (chars[8] ^ 0x33);
        chars[9] = (char) (chars[4] ^ 0x1b);
        chars[21] = (char) (chars[16] ^ 0);
        chars[25] = (char) (chars[8] ^ 0x28);
        chars[34] = (char) (chars[4] ^ 0x19);
        chars[0] = (char) (chars[9] ^ 0x1b);
        chars[15] = (char) (chars[8] ^ 0x20);
        chars[7] = (char) (chars[4] ^ 0);
        chars[36] = (char) (chars[12] ^ 0x56);
        chars[23] = (char) (chars[12] ^ 5);
        chars[28] = (char) (chars[34] ^ 0x4d);
        chars[5] = (char) (chars[7] ^ 0x15);
        chars[18] = (char) (chars[8] ^ 0x2c);
        chars[2] = (char) (chars[34] ^ 0x14);
        chars[6] = (char) (chars[16] ^ 0x52);
        chars[35] = (char) (chars[3] ^ 0x36);
        chars[30] = (char) (chars[9] ^ 0x1f);
        chars[14] = (char) (chars[33] ^ 0);
        chars[29] = (char) (chars[31] ^ 0x11);
        chars[24] = (char) (chars[31] ^ 0x11);
        chars[22] = (char) (chars[13] ^ 0xb);
        chars[10] = (char) (chars[1] ^ 5);
        chars[26] = (char) (chars[0] ^ 0x1b);
        chars[17] = (char) (chars[31] ^ 3);
        chars[11] = (char) (chars[32] ^ 0x20);
        return chars;
    }
    
    /**
     * Ten-character JSON key under which handleOpenUri stores the URI string in the event payload.
     */
    private static char[] decodeUriKey(int seed) {
        char[] chars = new char[10];
        chars[4] = (char) (0xffffd2ba ^ seed);
        chars[0] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[4] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[6] = (char) (chars[1] ^ 0x3e);
        chars[7] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[5] ^ 0x18);
        return chars;
    }
    
    /**
     * 11-character second element passed with the open result message to
     * PackageUtils.concatStrings.
     */
    private static char[] decodeResultSuffix(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffffa335 ^ seed);
        chars[6] = (char) (chars[10] ^ 0x15);
        chars[0] = (char) (chars[6] ^ 0xe);
        chars[4] = (char) (chars[0] ^ 0x30);
        chars[2] = (char) (chars[10] ^ 0x11);
        chars[8] = (char) (chars[2] ^ 0xe);
        chars[3] = (char) (chars[8] ^ 5);
        chars[5] = (char) (chars[6] ^ 0xc);
        chars[9] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x15);
        chars[7] = (char) (chars[2] ^ 0x17);
        return chars;
    }
    
    /**
     * 18-character start label for the record-based config in continueDownload.
     */
    private static char[] decodeStartLabel(int seed) {
        char[] chars = new char[18];
        chars[8] = (char) (0x174f ^ seed);
        chars[7] = (char) (chars[8] ^ 0x15);
        chars[10] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[7] ^ 7);
        chars[5] = (char) (chars[10] ^ 0x2b);
        chars[11] = (char) (chars[6] ^ 0x2c);
        chars[2] = (char) (chars[5] ^ 0x36);
        chars[17] = (char) (chars[5] ^ 0x33);
        chars[14] = (char) (chars[6] ^ 7);
        chars[15] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[6] ^ 0x10);
        chars[16] = (char) (chars[8] ^ 8);
        chars[0] = (char) (chars[14] ^ 0x17);
        chars[9] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[5] ^ 0x3b);
        chars[4] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[11] ^ 0x33);
        chars[13] = (char) (chars[12] ^ 1);
        return chars;
    }
    
    /**
     * 14-character key of the global JSON switch that disables handleOpenUri when it equals 1.
     */
    private static char[] decodeOpenUriSwitchKey(int seed) {
        char[] chars = new char[14];
        chars[8] = (char) (0x1e1d ^ seed);
        chars[5] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[8] ^ 0x1f);
        chars[4] = (char) (chars[8] ^ 0xf);
        chars[6] = (char) (chars[10] ^ 0x17);
        chars[11] = (char) (chars[10] ^ 0x19);
        chars[3] = (char) (chars[6] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x3e);
        chars[0] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[0] ^ 0xd);
        chars[9] = (char) (chars[8] ^ 0xc);
        chars[2] = (char) (chars[9] ^ 0x12);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[12] = (char) (chars[4] ^ 7);
        return chars;
    }
    
    /**
     * 18-character pause label for the record-based config.
     */
    private static char[] decodePauseLabel(int seed) {
        char[] chars = new char[18];
        chars[8] = (char) (0x5594 ^ seed);
        chars[7] = (char) (chars[8] ^ 0x14);
        chars[5] = (char) (chars[8] ^ 0x2a);
        chars[12] = (char) (chars[8] ^ 0x11);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 0x3c);
        chars[13] = (char) (chars[8] ^ 0x10);
        chars[10] = (char) (chars[12] ^ 1);
        chars[6] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[13] ^ 0x16);
        chars[17] = (char) (chars[8] ^ 0x19);
        chars[2] = (char) (chars[9] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[4] = (char) (chars[6] ^ 0x1b);
        chars[15] = (char) (chars[17] ^ 0xd);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[11] = (char) (chars[12] ^ 0x3b);
        chars[16] = (char) (chars[5] ^ 0x36);
        return chars;
    }
    
    /**
     * Two-character positive button text of the download dialog.
     */
    private static char[] decodePositiveButtonText(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffff8d0e ^ seed);
        // chars[1] widens to a non-negative int, the XOR with a negative constant produces a
        // negative int, and the char cast drops the high bits, so this step equals an XOR with the
        // low 16 bits 0xf3ca.
        chars[0] = (char) (chars[1] ^ 0xfffff3ca);
        return chars;
    }
    
    /**
     * 17-character key of the global JSON switch that makes showDownloadDialog treat the call as
     * needing the native alert when it equals 1.
     */
    private static char[] decodeDialogSwitchKey(int seed) {
        char[] chars = new char[17];
        chars[11] = (char) (0xffffc998 ^ seed);
        chars[6] = (char) (chars[11] ^ 1);
        chars[9] = (char) (chars[11] ^ 0x14);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[1] = (char) (chars[6] ^ 0xc);
        chars[2] = (char) (chars[9] ^ 3);
        chars[13] = (char) (chars[2] ^ 0x12);
        chars[15] = (char) (chars[9] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 0x11);
        chars[16] = (char) (chars[11] ^ 3);
        chars[8] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[16] ^ 3);
        chars[14] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[14] ^ 0x33);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[12] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[8] ^ 0x33);
        return chars;
    }
    
    /**
     * 20-character install label for the record-based config.
     */
    private static char[] decodeInstallLabel(int seed) {
        char[] chars = new char[20];
        chars[12] = (char) (0xffffba1d ^ seed);
        chars[14] = (char) (chars[12] ^ 8);
        chars[5] = (char) (chars[14] ^ 0x3b);
        chars[11] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[12] ^ 2);
        chars[9] = (char) (chars[7] ^ 0x1a);
        chars[0] = (char) (chars[11] ^ 0xf);
        chars[1] = (char) (chars[14] ^ 8);
        chars[6] = (char) (chars[5] ^ 0x36);
        chars[3] = (char) (chars[1] ^ 0xf);
        chars[15] = (char) (chars[12] ^ 9);
        chars[2] = (char) (chars[5] ^ 0x36);
        chars[18] = (char) (chars[11] ^ 5);
        chars[16] = (char) (chars[12] ^ 0x18);
        chars[17] = (char) (chars[5] ^ 0x3e);
        chars[8] = (char) (chars[5] ^ 0x2c);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 2);
        chars[19] = (char) (chars[14] ^ 8);
        chars[13] = (char) (chars[4] ^ 0x34);
        return chars;
    }
    
    /**
     * 28-character label of the event sent after the dialog factory returns.
     */
    private static char[] decodeDialogShowLabel(int seed) {
        char[] chars = new char[28];
        chars[25] = (char) (0xffffe39a ^ seed);
        chars[24] = (char) (chars[25] ^ 0x1b);
        chars[14] = (char) (chars[24] ^ 0x12);
        chars[13] = (char) (chars[14] ^ 0xe);
        chars[9] = (char) (chars[24] ^ 0x1c);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[2] = (char) (chars[9] ^ 1);
        chars[21] = (char) (chars[9] ^ 0);
        chars[5] = (char) (chars[21] ^ 1);
        chars[10] = (char) (chars[21] ^ 0x18);
        chars[19] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[9] ^ 6);
        chars[22] = (char) (chars[13] ^ 8);
        chars[26] = (char) (chars[10] ^ 0x18);
        chars[11] = (char) (chars[9] ^ 1);
        chars[17] = (char) (chars[2] ^ 0xa);
        chars[18] = (char) (chars[11] ^ 7);
        chars[23] = (char) (chars[4] ^ 0x36);
        chars[7] = (char) (chars[2] ^ 0x31);
        chars[27] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[26] ^ 3);
        chars[15] = (char) (chars[21] ^ 0xb);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[16] = (char) (chars[26] ^ 0x30);
        chars[20] = (char) (chars[23] ^ 0x33);
        chars[8] = (char) (chars[16] ^ 0x3b);
        chars[1] = (char) (chars[5] ^ 0xf);
        chars[6] = (char) (chars[9] ^ 8);
        return chars;
    }
    
    /**
     * Ten-character JSON key for the open result's error code on the failure branch.
     */
    private static char[] decodeErrorCodeKey(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0x795b ^ seed);
        chars[4] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[4] ^ 0x1d);
        chars[8] = (char) (chars[3] ^ 0xb);
        chars[5] = (char) (chars[4] ^ 0x2d);
        chars[9] = (char) (chars[8] ^ 1);
        chars[2] = (char) (chars[1] ^ 0);
        return chars;
    }
    
    /**
     * Ten-character message of the download confirmation dialog.
     */
    private static char[] decodeDialogMessage(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0xffffafd9 ^ seed);
        // Several constants here have high bits set; as in the other helpers, only their low 16
        // bits survive the char cast, so each step is a 16-bit XOR.
        chars[7] = (char) (chars[1] ^ 0xfffffe8c);
        chars[4] = (char) (chars[1] ^ 0x4d9);
        chars[3] = (char) (chars[1] ^ 0xffffc5af);
        chars[5] = (char) (chars[7] ^ 0x1e4c);
        chars[6] = (char) (chars[4] ^ 0xffffd1e9);
        chars[2] = (char) (chars[7] ^ 0xfffffca9);
        chars[8] = (char) (chars[2] ^ 0xffffdd96);
        chars[0] = (char) (chars[3] ^ 0x3665);
        chars[9] = (char) (chars[1] ^ 0x74bb);
        return chars;
    }
    
    /**
     * 19-character storage-deny label for the record-based config.
     */
    private static char[] decodeStorageDenyLabel(int seed) {
        char[] chars = new char[19];
        chars[2] = (char) (0xffffa0a2 ^ seed);
        chars[14] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x30);
        chars[11] = (char) (chars[2] ^ 0x16);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[14] ^ 4);
        chars[9] = (char) (chars[2] ^ 0xa);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 8);
        chars[15] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[10] = (char) (chars[7] ^ 0x31);
        chars[12] = (char) (chars[2] ^ 0x30);
        chars[13] = (char) (chars[14] ^ 1);
        chars[8] = (char) (chars[5] ^ 3);
        chars[16] = (char) (chars[0] ^ 0x12);
        chars[17] = (char) (chars[13] ^ 0xd);
        chars[18] = (char) (chars[11] ^ 0x15);
        return chars;
    }
    
    /**
     * 14-character JSON key under which handleOpenUri stores the integer flag 1.
     */
    private static char[] decodeFlagKey(int seed) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffffb2db ^ seed);
        chars[13] = (char) (chars[9] ^ 0x16);
        chars[7] = (char) (chars[13] ^ 1);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[12] = (char) (chars[9] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 0x3b);
        chars[5] = (char) (chars[8] ^ 0x30);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[12] ^ 0);
        chars[1] = (char) (chars[3] ^ 1);
        chars[6] = (char) (chars[13] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x3a);
        chars[10] = (char) (chars[7] ^ 7);
        return chars;
    }
    
    /**
     * 12-character key read from DownloadSetting.obtainGlobal(); a value of 1 enables the
     * installed-app fast path in handleOpenUri.
     */
    private static char[] decodeSettingKey(int seed) {
        char[] chars = new char[12];
        chars[2] = (char) (0x24b9 ^ seed);
        chars[8] = (char) (chars[2] ^ 0x2f);
        chars[3] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[3] ^ 0x33);
        chars[9] = (char) (chars[3] ^ 0x30);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[1] = (char) (chars[8] ^ 0x2f);
        chars[7] = (char) (chars[9] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x2b);
        chars[5] = (char) (chars[3] ^ 0x36);
        chars[10] = (char) (chars[3] ^ 0x2f);
        chars[6] = (char) (chars[4] ^ 2);
        return chars;
    }
    
    /**
     * 17-character label of the event sent before the open attempt in handleOpenUri.
     */
    private static char[] decodeOpenEventLabel(int seed) {
        char[] chars = new char[17];
        chars[7] = (char) (0xffffb2fb ^ seed);
        chars[1] = (char) (chars[7] ^ 2);
        chars[11] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[1] ^ 0x15);
        chars[13] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[7] ^ 0x11);
        chars[14] = (char) (chars[5] ^ 4);
        chars[10] = (char) (chars[11] ^ 8);
        chars[15] = (char) (chars[11] ^ 0xe);
        chars[6] = (char) (chars[7] ^ 0x3c);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[16] = (char) (chars[5] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[0] = (char) (chars[14] ^ 0x1d);
        chars[12] = (char) (chars[1] ^ 0x3e);
        return chars;
    }
}
