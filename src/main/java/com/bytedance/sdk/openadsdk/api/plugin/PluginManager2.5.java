package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.os.Bundle;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.Logger;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;

public class PluginManager2 {

    /**
     * This is written only inside the class lock in getInstance, and is read without the lock.
     */
    private static volatile PluginManager2 instance = null;
    /**
     * Count of 1: it opens the first time handleStatus sees the matching package reach status 6,
     * and stays open after that.
     */
    private final CountDownLatch loadLatch = new CountDownLatch(1);

    /**
     * Download description parsed from JSON, carrying the plugin's name and the local APK file
     * alongside the inherited download fields.
     */
    private static final class PluginDownloadInfo extends PluginDownloadBean {
        public String pluginName = "";
        public File apkFile = null;

        /**
         * The backup URL list starts out null, and fromJson never fills it.
         */
        PluginDownloadInfo() {
            mBackupUrlList = null;
        }
    }

    /**
     * Routes Zeus framework log calls into the SDK Logger, level by level, so plugin-host logs
     * share the SDK's output.
     */
    private static final class ZeusLoggerAdapter implements IZeusLogger {

        @Override
        public void v(String tag, String msg) {
            Logger.verbose(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Logger.info(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Logger.warn(tag, msg);
        }

        @Override
        public void w(String tag, String msg, Throwable throwable) {
            Logger.warn(tag, msg, throwable);
        }

        @Override
        public void e(String tag, String msg, Throwable throwable) {
            Logger.error(tag, msg, throwable);
        }
    }

    /**
     * Reports a loaded plugin's package name and formatted version through the ad manager's extra
     * channel. A null plugin is only logged, and nothing is reported.
     */
    private static void reportPlugin(Plugin plugin) {
        if (plugin == null) {
            char[] tagChars = new char[15];
            tagChars[0] = (char) (0x619b ^ 0x61cf);
            tagChars[1] = (char) (tagChars[0] ^ 0);
            tagChars[3] = (char) (tagChars[1] ^ 0x38);
            tagChars[2] = (char) (tagChars[0] ^ 4);
            tagChars[13] = (char) (tagChars[0] ^ 0x31);
            tagChars[7] = (char) (tagChars[13] ^ 0xb);
            tagChars[5] = (char) (tagChars[2] ^ 0x37);
            tagChars[12] = (char) (tagChars[2] ^ 0x37);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[9] = (char) (tagChars[10] ^ 0xf);
            tagChars[4] = (char) (tagChars[10] ^ 0x1b);
            tagChars[11] = (char) (tagChars[7] ^ 0xf);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[6] = (char) (tagChars[14] ^ 0x1b);
            tagChars[8] = (char) (tagChars[13] ^ 0x28);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[15];
            messageChars[1] = (char) (0xffffed82 ^ 0xffffedee);
            messageChars[5] = (char) (messageChars[1] ^ 2);
            messageChars[10] = (char) (messageChars[5] ^ 0);
            messageChars[11] = (char) (messageChars[1] ^ 0x19);
            messageChars[7] = (char) (messageChars[1] ^ 5);
            messageChars[0] = (char) (messageChars[10] ^ 0x1e);
            messageChars[8] = (char) (messageChars[7] ^ 0x1a);
            messageChars[13] = (char) (messageChars[8] ^ 0x1f);
            messageChars[3] = (char) (messageChars[8] ^ 0x14);
            messageChars[12] = (char) (messageChars[7] ^ 5);
            messageChars[2] = (char) (messageChars[1] ^ 0x19);
            messageChars[4] = (char) (messageChars[11] ^ 0x1c);
            messageChars[6] = (char) (messageChars[13] ^ 0x4c);
            messageChars[14] = (char) (messageChars[4] ^ 0x47);
            messageChars[9] = (char) (messageChars[3] ^ 0x47);
            Logger.warn(tag, new String(messageChars).intern());
            return;
        }
        // The bundle holds a fixed int of 0 plus the package name and the version string built by
        // formatVersion.
        final Bundle bundle = new Bundle();
        char[] intKeyChars = new char[6];
        intKeyChars[4] = (char) (0xffffb72e ^ 0xffffb741);
        intKeyChars[0] = (char) (intKeyChars[4] ^ 0xe);
        intKeyChars[1] = (char) (intKeyChars[0] ^ 2);
        intKeyChars[5] = (char) (intKeyChars[1] ^ 0xd);
        intKeyChars[3] = (char) (intKeyChars[4] ^ 6);
        intKeyChars[2] = (char) (intKeyChars[0] ^ 0x15);
        bundle.putInt(new String(intKeyChars).intern(), 0);
        char[] packageKeyChars = new char[15];
        packageKeyChars[13] = (char) (0x1854 ^ 0x1839);
        packageKeyChars[0] = (char) (packageKeyChars[13] ^ 0x1d);
        packageKeyChars[12] = (char) (packageKeyChars[13] ^ 0xc);
        packageKeyChars[6] = (char) (packageKeyChars[0] ^ 0x2f);
        packageKeyChars[4] = (char) (packageKeyChars[0] ^ 0x19);
        packageKeyChars[1] = (char) (packageKeyChars[13] ^ 1);
        packageKeyChars[10] = (char) (packageKeyChars[1] ^ 0x33);
        packageKeyChars[7] = (char) (packageKeyChars[1] ^ 0x1c);
        packageKeyChars[14] = (char) (packageKeyChars[10] ^ 0x3a);
        packageKeyChars[8] = (char) (packageKeyChars[7] ^ 0x1b);
        packageKeyChars[3] = (char) (packageKeyChars[6] ^ 0x38);
        packageKeyChars[11] = (char) (packageKeyChars[1] ^ 2);
        packageKeyChars[9] = (char) (packageKeyChars[8] ^ 0xc);
        packageKeyChars[2] = (char) (packageKeyChars[3] ^ 0x12);
        packageKeyChars[5] = (char) (packageKeyChars[12] ^ 0xf);
        bundle.putString(new String(packageKeyChars).intern(), plugin.mPkgName);
        String version = formatVersion(plugin.getVersion());
        char[] versionKeyChars = new char[14];
        versionKeyChars[13] = (char) (0xffffbe1e ^ 0xffffbe70);
        versionKeyChars[6] = (char) (versionKeyChars[13] ^ 0x31);
        versionKeyChars[2] = (char) (versionKeyChars[13] ^ 0x1b);
        versionKeyChars[8] = (char) (versionKeyChars[6] ^ 0x3a);
        versionKeyChars[3] = (char) (versionKeyChars[8] ^ 2);
        versionKeyChars[5] = (char) (versionKeyChars[8] ^ 0xb);
        versionKeyChars[11] = (char) (versionKeyChars[8] ^ 0xc);
        versionKeyChars[10] = (char) (versionKeyChars[5] ^ 0x1d);
        versionKeyChars[4] = (char) (versionKeyChars[3] ^ 0xe);
        versionKeyChars[9] = (char) (versionKeyChars[10] ^ 1);
        versionKeyChars[7] = (char) (versionKeyChars[6] ^ 0x29);
        versionKeyChars[0] = (char) (versionKeyChars[3] ^ 0x17);
        versionKeyChars[1] = (char) (versionKeyChars[9] ^ 0x1e);
        versionKeyChars[12] = (char) (versionKeyChars[1] ^ 3);
        bundle.putString(new String(versionKeyChars).intern(), version);
        final TTAdManager manager = TTAdSdk.getAdManager();
        // If the SDK has no ad manager yet, the report is dropped silently, with no retry.
        if (manager != null) {
            manager.getExtra(Bundle.class, bundle);
        }
    }

    /**
     * Handles a status change for a package. The same status is used both to release loadLatch and
     * to tell listeners the outcome.
     */
    private void handleStatus(String pkgName, int status) {
        char[] expectedChars = decodeChars(1786844815 - 220477608 + 50);
        // The latch is released only when both the package name and the status match, and only the
        // first countDown has any effect because the count is 1. Every other status, or any other
        // package, goes straight to dispatchPluginState without releasing waiters.
        if (new String(expectedChars).intern().equals(pkgName) && status == 6) {
            char[] tagChars = new char[15];
            tagChars[6] = (char) (0x5c47 ^ 0x5c2e);
            tagChars[1] = (char) (tagChars[6] ^ 0x3d);
            tagChars[13] = (char) (tagChars[6] ^ 0xc);
            tagChars[7] = (char) (tagChars[13] ^ 0xb);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[3] = (char) (tagChars[1] ^ 0x38);
            tagChars[5] = (char) (tagChars[13] ^ 2);
            tagChars[11] = (char) (tagChars[6] ^ 8);
            tagChars[10] = (char) (tagChars[11] ^ 0xf);
            tagChars[4] = (char) (tagChars[13] ^ 0x10);
            tagChars[2] = (char) (tagChars[11] ^ 0x31);
            tagChars[0] = (char) (tagChars[11] ^ 0x35);
            tagChars[9] = (char) (tagChars[7] ^ 0xf);
            tagChars[12] = (char) (tagChars[0] ^ 0x33);
            tagChars[8] = (char) (tagChars[0] ^ 0x19);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[18];
            messageChars[13] = (char) (0x2e2e ^ 0x2e0e);
            messageChars[14] = (char) (messageChars[13] ^ 0x57);
            messageChars[6] = (char) (messageChars[14] ^ 0x57);
            messageChars[2] = (char) (messageChars[6] ^ 0x54);
            messageChars[1] = (char) (messageChars[14] ^ 0x18);
            messageChars[9] = (char) (messageChars[6] ^ 0);
            messageChars[16] = (char) (messageChars[13] ^ 0x49);
            messageChars[5] = (char) (messageChars[1] ^ 0x16);
            messageChars[10] = (char) (messageChars[1] ^ 0xa);
            messageChars[8] = (char) (messageChars[10] ^ 0xa);
            messageChars[4] = (char) (messageChars[9] ^ 0x46);
            messageChars[3] = (char) (messageChars[5] ^ 0x10);
            messageChars[0] = (char) (messageChars[9] ^ 0x4e);
            messageChars[17] = (char) (messageChars[16] ^ 0x1d);
            messageChars[15] = (char) (messageChars[9] ^ 0x41);
            messageChars[11] = (char) (messageChars[17] ^ 0x1a);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[7] = (char) (messageChars[10] ^ 0x11);
            Logger.warn(tag, new String(messageChars).intern());
            loadLatch.countDown();
        }
        // This runs for every status and package, matched or not. Only status 6 counts as success,
        // so any other status is dispatched as a failure for that package.
        dispatchPluginState(status == 6, pkgName);
    }

    /**
     * Installs a downloaded APK under its package name and reports the outcome. Returns true only
     * when Zeus reports success.
     */
    private static boolean installPlugin(final PluginDownloadInfo downloadInfo) {
        // The rejection returns false without calling dispatchPluginState, so listeners never hear
        // about an install that was refused here.
        if (downloadInfo == null || downloadInfo.apkFile == null) {
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0x2df3 ^ 0x2d9d);
            tagChars[0] = (char) (tagChars[7] ^ 0x3a);
            tagChars[12] = (char) (tagChars[0] ^ 0x33);
            tagChars[1] = (char) (tagChars[0] ^ 0);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[9] = (char) (tagChars[1] ^ 0x35);
            tagChars[5] = (char) (tagChars[0] ^ 0x33);
            tagChars[4] = (char) (tagChars[12] ^ 0x12);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[6] = (char) (tagChars[7] ^ 7);
            tagChars[3] = (char) (tagChars[4] ^ 0x19);
            tagChars[14] = (char) (tagChars[9] ^ 0x13);
            tagChars[8] = (char) (tagChars[9] ^ 0x2c);
            tagChars[13] = (char) (tagChars[3] ^ 9);
            tagChars[2] = (char) (tagChars[7] ^ 0x3e);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[21];
            messageChars[1] = (char) (0x1b98 ^ 0x1bf4);
            messageChars[0] = (char) (messageChars[1] ^ 0x1c);
            messageChars[13] = (char) (messageChars[0] ^ 0x50);
            messageChars[11] = (char) (messageChars[13] ^ 0x49);
            messageChars[10] = (char) (messageChars[13] ^ 0x46);
            messageChars[4] = (char) (messageChars[1] ^ 5);
            messageChars[14] = (char) (messageChars[1] ^ 5);
            messageChars[2] = (char) (messageChars[4] ^ 0x1c);
            messageChars[8] = (char) (messageChars[4] ^ 6);
            messageChars[16] = (char) (messageChars[1] ^ 0x4c);
            messageChars[18] = (char) (messageChars[1] ^ 0x19);
            messageChars[17] = (char) (messageChars[2] ^ 0x1b);
            messageChars[5] = (char) (messageChars[1] ^ 2);
            messageChars[9] = (char) (messageChars[1] ^ 2);
            messageChars[12] = (char) (messageChars[10] ^ 1);
            messageChars[6] = (char) (messageChars[0] ^ 0x50);
            messageChars[15] = (char) (messageChars[2] ^ 6);
            messageChars[7] = (char) (messageChars[9] ^ 0xd);
            messageChars[19] = (char) (messageChars[17] ^ 2);
            messageChars[20] = (char) (messageChars[18] ^ 0x19);
            messageChars[3] = (char) (messageChars[19] ^ 0xb);
            Logger.warn(tag, new String(messageChars).intern());
            return false;
        }
        // This call is synchronous and blocks the calling thread until Zeus finishes the install.
        // The result is dispatched before it is returned, so listeners hear about it even if the
        // caller ignores the return value.
        final boolean succeed = Zeus.syncInstallPlugin(downloadInfo.mPackageName, downloadInfo.apkFile.getAbsolutePath());
        dispatchPluginState(succeed, downloadInfo.mPackageName);
        return succeed;
    }

    /**
     * Builds a download description from one JSON entry. Each field is read with a lenient getter,
     * so wrong or missing types fall back to defaults instead of failing.
     */
    private static PluginDownloadInfo fromJson(final JSONObject json) {
        // A null JSON object yields null, which installPlugin then rejects. Missing keys never
        // throw: the opt* getters fall back to an empty string, 0 or false.
        if (json == null) {
            return null;
        }
        PluginDownloadInfo ret = new PluginDownloadInfo();
        char[] packageKeyChars = new char[12];
        packageKeyChars[8] = (char) (0xffff910b ^ 0xffff9165);
        packageKeyChars[10] = (char) (packageKeyChars[8] ^ 3);
        packageKeyChars[11] = (char) (packageKeyChars[10] ^ 8);
        packageKeyChars[3] = (char) (packageKeyChars[10] ^ 6);
        packageKeyChars[0] = (char) (packageKeyChars[3] ^ 0x1b);
        packageKeyChars[2] = (char) (packageKeyChars[10] ^ 0xe);
        packageKeyChars[1] = (char) (packageKeyChars[11] ^ 4);
        packageKeyChars[9] = (char) (packageKeyChars[2] ^ 2);
        packageKeyChars[5] = (char) (packageKeyChars[2] ^ 4);
        packageKeyChars[7] = (char) (packageKeyChars[2] ^ 0x3c);
        packageKeyChars[4] = (char) (packageKeyChars[0] ^ 0x11);
        packageKeyChars[6] = (char) (packageKeyChars[1] ^ 4);
        ret.mPackageName = json.optString(new String(packageKeyChars).intern());
        char[] versionCodeKeyChars = new char[12];
        versionCodeKeyChars[6] = (char) (0xffffc5a5 ^ 0xffffc5cb);
        versionCodeKeyChars[3] = (char) (versionCodeKeyChars[6] ^ 0x1d);
        versionCodeKeyChars[1] = (char) (versionCodeKeyChars[3] ^ 0x16);
        versionCodeKeyChars[11] = (char) (versionCodeKeyChars[3] ^ 0x16);
        versionCodeKeyChars[5] = (char) (versionCodeKeyChars[6] ^ 1);
        versionCodeKeyChars[4] = (char) (versionCodeKeyChars[1] ^ 0xc);
        versionCodeKeyChars[7] = (char) (versionCodeKeyChars[5] ^ 0x30);
        versionCodeKeyChars[9] = (char) (versionCodeKeyChars[7] ^ 0x30);
        versionCodeKeyChars[10] = (char) (versionCodeKeyChars[9] ^ 0xb);
        versionCodeKeyChars[8] = (char) (versionCodeKeyChars[6] ^ 0xd);
        versionCodeKeyChars[2] = (char) (versionCodeKeyChars[9] ^ 0x1d);
        versionCodeKeyChars[0] = (char) (versionCodeKeyChars[10] ^ 0x12);
        ret.mVersionCode = json.optInt(new String(versionCodeKeyChars).intern());
        char[] urlKeyChars = new char[12];
        urlKeyChars[7] = (char) (0xb38 ^ 0xb5c);
        urlKeyChars[10] = (char) (urlKeyChars[7] ^ 0x16);
        urlKeyChars[4] = (char) (urlKeyChars[7] ^ 8);
        urlKeyChars[11] = (char) (urlKeyChars[7] ^ 8);
        urlKeyChars[6] = (char) (urlKeyChars[4] ^ 0xd);
        urlKeyChars[5] = (char) (urlKeyChars[6] ^ 0xe);
        urlKeyChars[8] = (char) (urlKeyChars[4] ^ 0x33);
        urlKeyChars[2] = (char) (urlKeyChars[7] ^ 0x13);
        urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x18);
        urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x13);
        urlKeyChars[3] = (char) (urlKeyChars[1] ^ 1);
        urlKeyChars[9] = (char) (urlKeyChars[5] ^ 0x1a);
        ret.mUrl = json.optString(new String(urlKeyChars).intern());
        char[] md5KeyChars = new char[3];
        md5KeyChars[1] = (char) (0xffffb624 ^ 0xffffb640);
        md5KeyChars[2] = (char) (md5KeyChars[1] ^ 0x51);
        md5KeyChars[0] = (char) (md5KeyChars[2] ^ 0x58);
        ret.mMd5 = json.optString(new String(md5KeyChars).intern());
        char[] apiMinKeyChars = new char[11];
        apiMinKeyChars[6] = (char) (0xfffff2f8 ^ 0xfffff28a);
        apiMinKeyChars[9] = (char) (apiMinKeyChars[6] ^ 0x1d);
        apiMinKeyChars[5] = (char) (apiMinKeyChars[9] ^ 0xa);
        apiMinKeyChars[7] = (char) (apiMinKeyChars[6] ^ 1);
        apiMinKeyChars[2] = (char) (apiMinKeyChars[9] ^ 1);
        apiMinKeyChars[8] = (char) (apiMinKeyChars[5] ^ 0xc);
        apiMinKeyChars[0] = (char) (apiMinKeyChars[8] ^ 4);
        apiMinKeyChars[3] = (char) (apiMinKeyChars[2] ^ 0x31);
        apiMinKeyChars[1] = (char) (apiMinKeyChars[9] ^ 6);
        apiMinKeyChars[10] = (char) (apiMinKeyChars[3] ^ 0x31);
        apiMinKeyChars[4] = (char) (apiMinKeyChars[3] ^ 0x29);
        ret.mApiVersionMin = json.optInt(new String(apiMinKeyChars).intern());
        char[] apiMaxKeyChars = new char[11];
        apiMaxKeyChars[1] = (char) (0xffffa637 ^ 0xffffa656);
        apiMaxKeyChars[9] = (char) (apiMaxKeyChars[1] ^ 0xe);
        apiMaxKeyChars[3] = (char) (apiMaxKeyChars[9] ^ 0x30);
        apiMaxKeyChars[7] = (char) (apiMaxKeyChars[1] ^ 0x12);
        apiMaxKeyChars[0] = (char) (apiMaxKeyChars[3] ^ 0x32);
        apiMaxKeyChars[5] = (char) (apiMaxKeyChars[7] ^ 0x16);
        apiMaxKeyChars[2] = (char) (apiMaxKeyChars[1] ^ 0x19);
        apiMaxKeyChars[10] = (char) (apiMaxKeyChars[1] ^ 0xf);
        apiMaxKeyChars[8] = (char) (apiMaxKeyChars[2] ^ 0x11);
        apiMaxKeyChars[4] = (char) (apiMaxKeyChars[0] ^ 0x1b);
        apiMaxKeyChars[6] = (char) (apiMaxKeyChars[3] ^ 0x2d);
        ret.mApiVersionMax = json.optInt(new String(apiMaxKeyChars).intern());
        char[] nameKeyChars = new char[4];
        nameKeyChars[1] = (char) (0x3df8 ^ 0x3d91);
        nameKeyChars[0] = (char) (nameKeyChars[1] ^ 0x1a);
        nameKeyChars[2] = (char) (nameKeyChars[1] ^ 0xe);
        nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0x1d);
        ret.pluginName = json.optString(new String(nameKeyChars).intern());
        char[] flagKeyChars = new char[9];
        flagKeyChars[3] = (char) (0xffffa563 ^ 0xffffa511);
        flagKeyChars[7] = (char) (flagKeyChars[3] ^ 0);
        flagKeyChars[1] = (char) (flagKeyChars[7] ^ 1);
        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 7);
        flagKeyChars[0] = (char) (flagKeyChars[3] ^ 0x1b);
        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x2c);
        flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x3a);
        flagKeyChars[5] = (char) (flagKeyChars[3] ^ 4);
        flagKeyChars[6] = (char) (flagKeyChars[4] ^ 0);
        // The boolean is mapped to the flag values 3 and 2, so a missing or false key gives 2.
        ret.mFlag = json.optBoolean(new String(flagKeyChars).intern()) ? 3 : 2;
        char[] pathKeyChars = new char[11];
        pathKeyChars[3] = (char) (0x5a35 ^ 0x5a52);
        pathKeyChars[6] = (char) (pathKeyChars[3] ^ 0x38);
        pathKeyChars[8] = (char) (pathKeyChars[6] ^ 0x36);
        pathKeyChars[9] = (char) (pathKeyChars[3] ^ 0xb);
        pathKeyChars[0] = (char) (pathKeyChars[9] ^ 0x1c);
        pathKeyChars[2] = (char) (pathKeyChars[8] ^ 0x1c);
        pathKeyChars[1] = (char) (pathKeyChars[9] ^ 0);
        pathKeyChars[4] = (char) (pathKeyChars[0] ^ 0x19);
        pathKeyChars[10] = (char) (pathKeyChars[8] ^ 0xc);
        pathKeyChars[5] = (char) (pathKeyChars[6] ^ 0x31);
        pathKeyChars[7] = (char) (pathKeyChars[2] ^ 0x13);
        // optString returns an empty string for a missing key, so a File is still built and
        // apkFile is never null in objects returned here. installPlugin's null check therefore
        // only rejects objects made some other way.
        final String path = json.optString(new String(pathKeyChars).intern());
        ret.apkFile = new File(path);
        return ret;
    }

    /**
     * This uses double-checked locking. The volatile field makes sure other threads see a fully
     * built instance. The context is only used by the first call that creates the instance, and
     * later calls return that instance whatever context they pass.
     */
    public static PluginManager2 getInstance(final Context context) {
        if (instance == null) {
            synchronized (PluginManager2.class) {
                if (instance == null) {
                    instance = new PluginManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Puts a single-character separator between every pair of digits of the decimal form. For
     * example, 1234 gives seven characters: 1, sep, 2, sep, 3, sep, 4. A single digit gets no
     * separator. A negative value's minus sign is treated as one more character, so -12 gives five
     * characters: -, sep, 1, sep, 2.
     */
    public static String formatVersion(int version) {
        char[] chars = String.valueOf(version).toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            sb.append(chars[i]);
            // The check stops a separator being added after the last character.
            if (i < chars.length - 1) {
                char[] separatorChars = {(char) (0x7929 ^ 0x7907)};
                sb.append(new String(separatorChars).intern());
            }
        }
        return sb.toString();
    }

}
