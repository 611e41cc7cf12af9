/*
 * Holds download-wide settings and collaborators as static fields: setters fill them and getters
 * read them, so any class can reach them without passing references. Several getters create a
 * default on first read when nothing was set, and keep it until a setter replaces it. These are
 * the no-op logger and failure listener, the dialog factory, the network helper, the file check,
 * app status and notify configs, and the default options. The other getters return the stored
 * value as it is, which may be null. getContext and getDownloadDir need an application context to
 * have been set first.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.AppInfoConfig;
import com.ss.android.download.api.config.AppStatusListener;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.config.DownloadConfig;
import com.ss.android.download.api.config.DownloadController;
import com.ss.android.download.api.config.DownloadEventListener;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.EventCallback;
import com.ss.android.download.api.config.FileCheckConfig;
import com.ss.android.download.api.config.JsonConfigProvider;
import com.ss.android.download.api.config.LifecycleListener;
import com.ss.android.download.api.config.MonitorConfig;
import com.ss.android.download.api.config.NetworkConfig;
import com.ss.android.download.api.config.NetworkHelper;
import com.ss.android.download.api.config.NotifyConfig;
import com.ss.android.download.api.config.PermissionConfig;
import com.ss.android.download.api.config.WifiListener;
import com.ss.android.download.api.defaults.DefaultDialogFactory;
import com.ss.android.download.api.defaults.DefaultNetworkHelper;
import com.ss.android.download.api.log.DownloadLogger;
import com.ss.android.download.api.model.DownloadOptions;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.listener.DownloadFailureListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONObject;

public class DownloadGlobalConfig {


    private static AppStatusListener appStatusListener;
    private static DownloadFailureListener downloadListener;
    private static LifecycleListener lifecycleListener;
    private static DownloadConfig downloadConfig;
    private static DownloadEventListener downloadEventListener;
    private static AppInfoConfig appInfoConfig;
    private static NetworkHelper networkHelper;
    private static DownloadController downloadController;
    private static NetworkConfig networkConfig;
    private static DownloadSettings downloadSettings;
    private static PermissionConfig permissionConfig;
    private static NotifyConfig notifyConfig;
    private static WifiListener wifiListener;
    /**
     * Read through getActionConfig, which falls back to a DefaultDialogFactory the first time it
     * is read while unset.
     */
    private static DialogFactory actionConfig;
    /**
     * getJsonConfig calls this provider's getJson on every read and keeps no copy, so changes the
     * provider makes show up on the next call.
     */
    private static JsonConfigProvider jsonConfig;
    private static MonitorConfig monitorConfig;
    private static EventCallback eventCallback;
    /**
     * Holds only the application context from the Context passed to a setter, never the Context
     * itself.
     */
    private static Context appContext;
    private static DownloadLogger errorListener;
    private static FileCheckConfig fileCheckConfig;
    private static DownloadOptions defaultAdModel;

    /**
     * Fallback that getJsonConfig returns whenever no usable JSON exists; every caller gets this
     * same instance, so anything written into it shows up in later fallback reads.
     */
    public static final JSONObject emptyJson = new JSONObject();


    /**
     * Fills a five-character array from seed by XOR: cs[1] comes straight from seed, and each
     * other element is an earlier element XORed with a small constant. Every character therefore
     * depends on seed, and the assignment order must stay as it is.
     */
    private static char[] buildKeyChars(int seed) {
        char[] cs = new char[5];
        cs[1] = (char) (0xffffbffe ^ seed);
        cs[2] = (char) (cs[1] ^ 0x19);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[3] = (char) (cs[0] ^ 0x1f);
        cs[4] = (char) (cs[0] ^ 1);
        return cs;
    }

    public static DownloadController getDownloadController() {

        return downloadController;
    }

    @NonNull
    public static EventCallback getEventCallback() {
        return eventCallback;
    }

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public static String getLookupKey() {
        // The seed is worked out from constant arithmetic and turned into characters by
        // buildKeyChars; intern returns the pooled String, so repeated calls give the identical
        // instance.
        char[] cs = buildKeyChars(1604171434 - 351336179 + 25);
        return new String(cs).intern();
    }

    /**
     * Returns the stored application context. When none was set it throws
     * IllegalArgumentException, so setAppContext or setAppContextIfAbsent must run before anything
     * that needs a context.
     */
    public static Context getContext() {

        if (appContext != null) {

            return appContext;
        }

        // Builds the exception message one character at a time by XOR, starting from the constant
        // in cs[4]; each step reads an element set earlier, so the order of the steps matters.
        char[] cs = new char[15];
        cs[4] = (char) (0x71b6 ^ 0x71d3);
        cs[8] = (char) (cs[4] ^ 0xc);
        cs[12] = (char) (cs[4] ^ 0x10);
        cs[2] = (char) (cs[12] ^ 0x1b);
        cs[9] = (char) (cs[2] ^ 0x1d);
        cs[13] = (char) (cs[9] ^ 0x1f);
        cs[14] = (char) (cs[13] ^ 0);
        cs[0] = (char) (cs[8] ^ 0x2a);
        cs[6] = (char) (cs[8] ^ 0x1d);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[11] = (char) (cs[13] ^ 2);
        cs[7] = (char) (cs[13] ^ 0x4c);
        cs[10] = (char) (cs[12] ^ 0x55);
        cs[1] = (char) (cs[0] ^ 0x2c);
        cs[3] = (char) (cs[10] ^ 0x54);
        throw new IllegalArgumentException(new String(cs).intern());
    }

    @Nullable
    public static AppInfoConfig getAppInfoConfig() {
        return appInfoConfig;
    }

    /**
     * Creates a logger whose logException ignores its arguments, so callers can log without a null
     * check until setErrorListener supplies one.
     */
    @NonNull
    public static DownloadLogger getErrorListener() {
        if (errorListener == null) {

            errorListener = new DownloadLogger() {
                @Override
                public void logException(Throwable throwable, String description) {
                }
            };
        }

        return errorListener;
    }

    /**
     * Creates a failure listener that does nothing, so callers never see null.
     */
    public static DownloadFailureListener getDownloadListener() {
        if (downloadListener == null) {

            downloadListener = new DownloadFailureListener() {

                @Override
                public void onDownloadFailed(DownloadInfo downloadInfo, BaseException e, int errorCode) {
                }
            };
        }

        return downloadListener;
    }

    @NonNull
    public static JSONObject getJsonConfig() {
        // Checks both the provider and what it returns, so an unset provider and one whose getJson
        // gives null both lead to emptyJson; when the JSON is present, getJson is called a second
        // time to return it.
        if (jsonConfig == null || jsonConfig.getJson() == null) {
            return emptyJson;
        }
        return jsonConfig.getJson();
    }


    @NonNull
    public static DialogFactory getActionConfig() {
        if (actionConfig == null) {
            actionConfig = new DefaultDialogFactory();
        }
        return actionConfig;

    }


    public static WifiListener getWifiListener() {
        return wifiListener;

    }

    @NonNull
    public static FileCheckConfig getFileCheckConfig() {
        if (fileCheckConfig == null) {
            fileCheckConfig = new FileCheckConfig() {
            };
        }
        return fileCheckConfig;
    }

    @NonNull
    public static AppStatusListener getAppStatusListener() {
        if (appStatusListener == null) {
            appStatusListener = new AppStatusListener() {

            };
        }
        return appStatusListener;
    }

    @NonNull
    public static NetworkHelper getNetworkHelper() {
        if (networkHelper == null) {
            networkHelper = new DefaultNetworkHelper();
        }
        return networkHelper;
    }

    public static DownloadEventListener getDownloadEventListener() {

        return downloadEventListener;

    }

    public static DownloadConfig getDownloadConfig() {

        return downloadConfig;

    }

    @Nullable
    public static LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public static DownloadSettings getDownloadSettings() {
        return downloadSettings;
    }


    /**
     * True only when the monitor config, event listener, JSON provider, lifecycle listener and
     * event callback are all set; the context and the collaborators that have defaults are not
     * checked.
     */
    public static boolean isInitialized() {
        return monitorConfig != null
                && downloadEventListener != null
                && jsonConfig != null
                && lifecycleListener != null
                && eventCallback != null;
    }


    @NonNull
    public static DownloadOptions getDefaultAdModel() {
        // Built from a default Builder the first time it is read, unless setDefaultAdModel
        // supplied one earlier.
        if (defaultAdModel == null) {
            defaultAdModel = new DownloadOptions.Builder().build();
        }
        return defaultAdModel;
    }

    /**
     * Chooses the download directory in one of two ways. Under scoped storage it returns the app's
     * private external Downloads directory. Otherwise it joins the shared external storage root
     * with a folder name taken from the JSON config, or a built-in default name. Any Throwable,
     * such as a missing context or a null external files directory, makes it return null.
     */
    public static String getDownloadDir() {

        try {

            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            // Scoped storage applies on API 29 and up when targetSdk is above 29, or exactly 29
            // without legacy external storage. For example, targetSdk 29 with the legacy flag in
            // effect falls through to the shared path.
            if (Build.VERSION.SDK_INT >= 29 && ((targetSdkVersion == 29 && !Environment.isExternalStorageLegacy())
                    || targetSdkVersion > 29)) {
                //在Android Q，系统限制了App可以访问的文件目录，默认访问外部私有目录就行了
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
            String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            String fileSeparator = File.separator;
            JSONObject config = getJsonConfig();
            // Builds the JSON key for the custom folder name from XOR constants; each element
            // comes from one assigned before it.
            char[] cs = new char[21];
            cs[9] = (char) (0x5a18 ^ 0x5a79);
            cs[13] = (char) (cs[9] ^ 5);
            cs[4] = (char) (cs[9] ^ 0x14);
            cs[14] = (char) (cs[13] ^ 0xd);
            cs[1] = (char) (cs[14] ^ 0xc);
            cs[7] = (char) (cs[4] ^ 0x2a);
            cs[11] = (char) (cs[1] ^ 0);
            cs[3] = (char) (cs[9] ^ 0);
            cs[6] = (char) (cs[9] ^ 0x15);
            cs[17] = (char) (cs[11] ^ 0xb);
            cs[8] = (char) (cs[14] ^ 0x1a);
            cs[15] = (char) (cs[6] ^ 6);
            cs[19] = (char) (cs[15] ^ 0x1f);
            cs[0] = (char) (cs[13] ^ 0);
            cs[18] = (char) (cs[19] ^ 0xc);
            cs[5] = (char) (cs[7] ^ 0x33);
            cs[2] = (char) (cs[8] ^ 0x15);
            cs[20] = (char) (cs[0] ^ 1);
            cs[12] = (char) (cs[11] ^ 0x3a);
            cs[10] = (char) (cs[17] ^ 0x18);
            cs[16] = (char) (cs[4] ^ 0x2a);
            String key = new String(cs).intern();
            // Builds the default folder name the same way, used when the config has no entry for
            // the key.
            char[] cs1 = new char[12];
            cs1[2] = (char) (0x6454 ^ 0x6420);
            cs1[10] = (char) (cs1[2] ^ 0x15);
            cs1[7] = (char) (cs1[2] ^ 0x1a);
            cs1[4] = (char) (cs1[7] ^ 0x2a);
            cs1[11] = (char) (cs1[10] ^ 5);
            cs1[9] = (char) (cs1[7] ^ 1);
            cs1[3] = (char) (cs1[9] ^ 0xa);
            cs1[5] = (char) (cs1[10] ^ 0xe);
            cs1[6] = (char) (cs1[11] ^ 0x13);
            cs1[8] = (char) (cs1[6] ^ 0x1b);
            cs1[1] = (char) (cs1[2] ^ 0xd);
            cs1[0] = (char) (cs1[3] ^ 0x27);
            // optString returns the default when the key is absent. With an empty config, for
            // example, the result is the storage root, then a separator, then the default name.
            String downloadDir = config.optString(key, new String(cs1).intern());
            return externalStoragePath + fileSeparator + downloadDir;
        } catch (Throwable e) {
            return null;
        }
    }

    public static PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    @NonNull
    public static NotifyConfig getNotifyConfig() {
        if (notifyConfig == null) {
            notifyConfig = new NotifyConfig() {
            };
        }
        return notifyConfig;
    }

    /**
     * Keeps the first application context it receives and ignores later calls; setAppContext, by
     * contrast, always overwrites.
     */
    public static void setAppContextIfAbsent(Context context) {
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static MonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    /**
     * Stores the application context of the argument, not the argument itself. A null context, or
     * one whose getApplicationContext returns null, instead throws IllegalArgumentException with
     * the message built below.
     */
    public static void setAppContext(Context appContext) {
        if (appContext != null && appContext.getApplicationContext() != null) {
            DownloadGlobalConfig.appContext = appContext.getApplicationContext();
            return;
        }

        char[] cs = new char[15];
        cs[10] = (char) (0xffffe820 ^ 0xffffe800);
        cs[0] = (char) (cs[10] ^ 0x63);
        cs[11] = (char) (cs[0] ^ 0x2d);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[4] = (char) (cs[10] ^ 0x45);
        cs[9] = (char) (cs[4] ^ 0x16);
        cs[8] = (char) (cs[11] ^ 7);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[7] ^ 0x4c);
        cs[1] = (char) (cs[10] ^ 0x4f);
        cs[13] = (char) (cs[6] ^ 0x18);
        cs[5] = (char) (cs[11] ^ 0x16);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[12] = (char) (cs[10] ^ 0x55);
        throw new IllegalArgumentException(new String(cs).intern());
    }

    /**
     * getEventCallback returns exactly what is stored here and creates no default.
     */
    public static void setEventCallback(EventCallback eventCallback) {
        DownloadGlobalConfig.eventCallback = eventCallback;
    }

    public static void setNetworkHelper(@NonNull NetworkHelper networkHelper) {
        DownloadGlobalConfig.networkHelper = networkHelper;
    }

    public static void setDownloadEventListener(@NonNull DownloadEventListener downloadEventListener) {
        DownloadGlobalConfig.downloadEventListener = downloadEventListener;
    }

    public static void setActionConfig(@NonNull DialogFactory actionConfig) {
        DownloadGlobalConfig.actionConfig = actionConfig;
    }

    public static void setMonitorConfig(@NonNull MonitorConfig monitorConfig) {
        DownloadGlobalConfig.monitorConfig = monitorConfig;
    }

    public static void setJsonConfig(@NonNull JsonConfigProvider jsonConfig) {
        DownloadGlobalConfig.jsonConfig = jsonConfig;
    }

    public static void setLifecycleListener(@NonNull LifecycleListener lifecycleListener) {
        DownloadGlobalConfig.lifecycleListener = lifecycleListener;
    }

    public static void setDefaultAdModel(@NonNull DownloadOptions defaultAdModel) {
        DownloadGlobalConfig.defaultAdModel = defaultAdModel;
    }

    /**
     * Passing null makes getErrorListener create its no-op logger again on the next read.
     */
    public static void setErrorListener(DownloadLogger errorListener) {
        DownloadGlobalConfig.errorListener = errorListener;
    }

    /**
     * Passes cancellation by URL to the AppDownloadManager singleton; no field of this class
     * changes.
     */
    public static void cancelDownload(String url) {
        AppDownloadManager.getInstance().cancelDownload(url);
    }

}
