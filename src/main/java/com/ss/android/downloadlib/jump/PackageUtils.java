/*
 * Static Android helpers for a download library: they read APK archives and installed packages
 * through PackageManager, compare version codes, version names and signing certificates, report
 * storage space, and wrap small JSON chores. Methods that accept a null Context, or take none, use
 * the process-wide context from DownloadGlobalConfig. Its JSON config and download settings also
 * steer isPackageOutdated and checkAppUpdateStatus. Install checks go through one path:
 * isAdAppInstalled and isModelInstalled call checkAppUpdateStatus, which calls isVersionMatched,
 * which can fall back to compareVersionNames. Most methods catch their own exceptions and return a
 * sentinel: null, false, -1, -2 or an empty string.
 */
package com.ss.android.downloadlib.jump;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.NetworkHelper;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.utils.CommonUtils;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.PackageStatus;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and static state; callers never need an instance.
 */
public class PackageUtils {
    private static Object[] emptyArgs;
    private static Object[] argCache;
    /**
     * Lowercase hex digits indexed by nibble value, so index 11 gives 'b'; filled in the static
     * initializer.
     */
    static final char[] HEX_DIGITS;
    private static String cachedText;
    
    /**
     * Builds a four-char array from the key: slot 0 is the key XORed with a fixed mask, and slots
     * 2 and 3 are copies of slot 0. The output depends only on the key, and formatSize uses it as
     * its DecimalFormat pattern.
     */
    private static char[] decodeStr1(int key) {
        char[] result = new char[4];
        result[0] = (char) (0xffff9f9f ^ key);
        result[3] = (char) (result[0] ^ 0x0);
        result[1] = (char) (result[0] ^ 0x1e);
        result[2] = (char) (result[0] ^ 0x0);
        return result;
    }

    /**
     * Builds a 32-char array from the key: slot 0 comes from the key, and each other slot is an
     * earlier slot XORed with a constant. The assignment order matters because every line reads a
     * slot that an earlier line has already written. getLaunchIntent uses the result as an intent
     * category.
     */
    private static char[] decodeStr2(int key) {
        char[] result = new char[32];
        result[0] = (char) (0xffffd8be ^ key);
        result[13] = (char) (result[0] ^ 0x15);
        result[18] = (char) (result[13] ^ 0x11);
        result[21] = (char) (result[18] ^ 0x17);
        result[20] = (char) (result[0] ^ 0xe);
        result[25] = (char) (result[18] ^ 0x24);
        result[28] = (char) (result[20] ^ 0x2c);
        result[14] = (char) (result[25] ^ 0x6f);
        result[17] = (char) (result[25] ^ 0x35);
        result[23] = (char) (result[21] ^ 0x5c);
        result[26] = (char) (result[0] ^ 0x34);
        result[7] = (char) (result[21] ^ 0x5c);
        result[4] = (char) (result[17] ^ 0x1b);
        result[5] = (char) (result[14] ^ 0x47);
        result[11] = (char) (result[7] ^ 0x4b);
        result[27] = (char) (result[28] ^ 0xd);
        result[24] = (char) (result[23] ^ 0x62);
        result[10] = (char) (result[17] ^ 0x0);
        result[8] = (char) (result[18] ^ 0xc);
        result[30] = (char) (result[23] ^ 0x6b);
        result[9] = (char) (result[30] ^ 0x2b);
        result[22] = (char) (result[30] ^ 0x3c);
        result[16] = (char) (result[4] ^ 0xe);
        result[19] = (char) (result[26] ^ 0x32);
        result[3] = (char) (result[4] ^ 0x1d);
        result[12] = (char) (result[4] ^ 0x1);
        result[29] = (char) (result[16] ^ 0x29);
        result[15] = (char) (result[12] ^ 0xd);
        result[2] = (char) (result[22] ^ 0x1d);
        result[1] = (char) (result[18] ^ 0xb);
        result[31] = (char) (result[2] ^ 0x36);
        result[6] = (char) (result[26] ^ 0x31);
        return result;
    }

    /**
     * Works like decodeStr2, but the chain starts at slot 17 instead of slot 0. bringAppToFront
     * passes the result to NetworkHelper.hasPermission as the permission to check.
     */
    private static char[] decodeStr3(int key) {
        char[] result = new char[32];
        result[17] = (char) ((0xffff_FFFF ^ 0xffff_3d5d) ^ key);
        result[13] = (char) (result[17] ^ 0x1d);
        result[9] = (char) (result[13] ^ 0x16);
        result[6] = (char) (result[13] ^ 0x17);
        result[14] = (char) (result[9] ^ 0x16);
        result[7] = (char) (result[17] ^ 0x40);
        result[20] = (char) (result[14] ^ 0x36);
        result[19] = (char) (result[7] ^ 0x7c);
        result[24] = (char) (result[13] ^ 0x36);
        result[23] = (char) (result[19] ^ 0x16);
        result[26] = (char) (result[9] ^ 0x3a);
        result[10] = (char) (result[20] ^ 0x37);
        result[29] = (char) (result[19] ^ 0x1);
        result[12] = (char) (result[24] ^ 0x2c);
        result[8] = (char) (result[29] ^ 0x23);
        result[1] = (char) (result[26] ^ 0x31);
        result[2] = (char) (result[14] ^ 0x17);
        result[18] = (char) (result[12] ^ 0x47);
        result[3] = (char) (result[7] ^ 0x5c);
        result[30] = (char) (result[13] ^ 0x38);
        result[31] = (char) (result[24] ^ 0x16);
        result[15] = (char) (result[6] ^ 0xd);
        result[25] = (char) (result[18] ^ 0x7c);
        result[5] = (char) (result[6] ^ 0xd);
        result[11] = (char) (result[9] ^ 0x8);
        result[28] = (char) (result[8] ^ 0x31);
        result[27] = (char) (result[29] ^ 0x7);
        result[22] = (char) (result[29] ^ 0x1);
        result[16] = (char) (result[6] ^ 0xb);
        result[0] = (char) (result[10] ^ 0x13);
        result[4] = (char) (result[22] ^ 0x3d);
        result[21] = (char) (result[15] ^ 0x26);
        return result;
    }
    
   	/**
   	 * Returns true only when the file at path parses as an APK and the same package is already
   	 * installed with a version code at least as high. For example, archive 120 with installed 120
   	 * gives true, and archive 121 gives false. A missing file, an unparsable archive or a package
   	 * that is not installed gives false.
   	 */
   	public static boolean isApkNotNewer(Context context, String path) {
    	if (context == null || path == null || TextUtils.isEmpty(path)) {
    		return false;
    	}
    	try {
    		File file = new File(path);
    		if (file.exists()) {
    			// getPackageArchiveInfo returns null when the file is not a readable package, and
    			// that case is handled just below.
    			PackageInfo apkInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
    			if (apkInfo == null) {
    				return false;
    			}
    			String packageName = apkInfo.packageName;
    			int versionCode = apkInfo.versionCode;
    			PackageInfo installedInfo = null;
    			try {
    				installedInfo = context.getPackageManager().getPackageInfo(packageName,
    						0);
    			} catch (PackageManager.NameNotFoundException ignored) {}
    			if (installedInfo != null && versionCode <= installedInfo.versionCode) {
    				return true;
    			}
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	return false;
    }
    
    /**
     * Reads the signing certificates stored in the archive at path. It returns null when the
     * archive cannot be parsed or any Throwable is raised. Its result can be compared with
     * getInstalledSignatures through areSignaturesEqual.
     */
    public static Signature[] getApkSignatures(Context context, String path) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path,
                    PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns an empty string, not null, when the context is null, the name is empty or the
     * package is not installed. Otherwise it passes the installed versionName through unchanged.
     */
    public static String getPackageVersionName(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return new String(new char[0]).intern();
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(pkg, 0);
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
            return new String(new char[0]).intern();
        } catch (PackageManager.NameNotFoundException e) {
            return new String(new char[0]).intern();
        }
    }
    
    /**
     * Finds this app's task among recent running tasks and moves it to the front, together with
     * the home screen.
     */
    @SuppressLint("MissingPermission")
    public static void bringAppToFront() {
        try {
            NetworkHelper networkHelper = DownloadGlobalConfig.getNetworkHelper();
            Context context = DownloadGlobalConfig.getContext();
            // Returns without doing anything when the host lacks the permission that is checked
            // here.
            if (!networkHelper.hasPermission(context,
                    new String(decodeStr3(((0x722e1f8e ^ 0x5660dd18) + 0x36))).intern())) {
                return;
            }
            Context context1 = DownloadGlobalConfig.getContext();
            char[] chars = new char[8];
            chars[1] = (char) (0x1596 ^ 0x15f5);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[1] ^ 0x2);
            chars[3] = (char) (chars[6] ^ 0x1d);
            chars[7] = (char) (chars[3] ^ 0x10);
            chars[2] = (char) (chars[7] ^ 0xd);
            chars[4] = (char) (chars[0] ^ 0x17);
            chars[5] = (char) (chars[3] ^ 0x0);
            // The service name is assembled from a fixed character chain on each call. A failed
            // cast or lookup on the next line throws, and the catch at the end of the method
            // absorbs it.
            String systemServiceName = new String(chars).intern();
            ActivityManager activityManager =
                    (ActivityManager) context1.getSystemService(systemServiceName);
            // Only the 20 most recent tasks are checked, so an app task older than those is never
            // found.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(20);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                if (DownloadGlobalConfig.getContext().getPackageName().equals(
                        runningTaskInfo.topActivity.getPackageName())) {
                    activityManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    // Stops after the first task whose top activity belongs to this package, so at
                    // most one task is moved.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Decides whether an installed package has a file on external storage that was modified after
     * the package was last updated. An empty name or a package that is not installed gives false.
     * Depending on a config flag and the scoped-storage state, it either answers true at once or
     * checks a file path.
     */
    @WorkerThread
    public static boolean isPackageOutdated(String packageName) {
        Context context = DownloadGlobalConfig.getContext();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!isPackageInstalled(context, packageName)) {
            return false;
        }
        // This is the host app's own targetSdkVersion, not the target of the package being
        // checked.
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        JSONObject jsonObject = DownloadGlobalConfig.getJsonConfig();
        char[] chars = new char[16];
        chars[11] = (char) (0xffffff56 ^ 0xffffff09);
        chars[2] = (char) (chars[11] ^ 0x2b);
        chars[10] = (char) (chars[2] ^ 0x6);
        chars[14] = (char) (chars[11] ^ 0x3b);
        chars[0] = (char) (chars[14] ^ 0x3);
        chars[8] = (char) (chars[2] ^ 0x10);
        chars[12] = (char) (chars[14] ^ 0x9);
        chars[3] = (char) (chars[11] ^ 0x0);
        chars[6] = (char) (chars[12] ^ 0x19);
        chars[4] = (char) (chars[3] ^ 0x3a);
        chars[13] = (char) (chars[3] ^ 0x30);
        chars[7] = (char) (chars[2] ^ 0x2b);
        chars[9] = (char) (chars[11] ^ 0x36);
        chars[1] = (char) (chars[4] ^ 0x0);
        chars[5] = (char) (chars[9] ^ 0x11);
        chars[15] = (char) (chars[3] ^ 0x3a);
        String configKey = new String(chars).intern();
        // optInt returns 0 for a missing key, so an absent flag acts like 0. For example, with
        // flag 0 on API 30 and host target 30, the method returns true without touching any file.
        // With host target 28 on the same device, it goes on to the file check.
        if (jsonObject.optInt(configKey) == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if ((targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy())
                        || targetSdkVersion > Build.VERSION_CODES.Q) {
                    return true;
                }
            }
        }
        try {
            File externalFile = null;
            // Only flag value 1, on API 29 or later with host target 29 or above, uses the
            // Android/data directory. Any other value, for example 2, uses the path built from the
            // storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= 29
                    && DownloadGlobalConfig.getJsonConfig().optInt(configKey) == 1) {
                externalFile = getExternalApkFile(context, packageName);
            } else {
                String storagePath = Environment.getExternalStorageDirectory().getPath();
                char[] chars1 = new char[13];
                chars1[1] = (char) (0x5791 ^ 0x57ff);
                chars1[12] = (char) (chars1[1] ^ 0x41);
                chars1[11] = (char) (chars1[12] ^ 0x4e);
                chars1[5] = (char) (chars1[11] ^ 0x8);
                chars1[6] = (char) (chars1[11] ^ 0x5);
                chars1[7] = (char) (chars1[11] ^ 0x4e);
                chars1[4] = (char) (chars1[6] ^ 0xb);
                chars1[0] = (char) (chars1[4] ^ 0xe);
                chars1[8] = (char) (chars1[1] ^ 0xa);
                chars1[9] = (char) (chars1[12] ^ 0x4e);
                chars1[10] = (char) (chars1[7] ^ 0x5b);
                chars1[3] = (char) (chars1[4] ^ 0x1d);
                chars1[2] = (char) (chars1[7] ^ 0x4b);
                String pathPrefix = new String(chars1).intern();
                // The prefix is joined straight to the package name with no separator added, so
                // the prefix itself must end where the name should begin.
                externalFile = new File(storagePath, pathPrefix + packageName);
            }
            if (!externalFile.exists()) {
                return false;
            }
            long fileLastModified = AdEventTracker.getFileLastModified(externalFile);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // The file counts as newer when the package's lastUpdateTime is earlier than the value
            // AdEventTracker reports for the file.
            if (packageInfo != null && packageInfo.lastUpdateTime < fileLastModified) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while locating or reading the file counts as outdated, unlike the early
            // checks, which return false.
            return true;
        }
        return false;
    }
	
    /**
     * Like getApkSignatures, but for the installed copy of packageName. It returns null when the
     * package is missing or any Throwable is raised.
     */
    public static Signature[] getInstalledSignatures(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
    
    /**
     * A null context falls back to the global one. Any exception, including NameNotFoundException
     * for an absent package, gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            context = DownloadGlobalConfig.getContext();
        }
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Returns null for a null context, an empty name or a package that is not installed. Otherwise
     * it returns the icon that PackageManager loads for the application.
     */
    public static Drawable getAppIcon(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Turns the launcher intent of packageName into one that starts or resumes that app from any
     * context. Returns null when the package has no launchable activity. A null context throws.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent pmIntent = pm.getLaunchIntentForPackage(packageName);
        if (pmIntent == null) {
            return null;
        }

        // Adds a fixed category built by decodeStr2 only when the intent does not already carry
        // it.
        String category = new String(decodeStr2(((0x7a5aa647 ^ 0x15307e94) + 0xc))).intern();
        if (!pmIntent.hasCategory(category)) {
            pmIntent.addCategory(category);
        }

        // Clears the package restriction only. The component that getLaunchIntentForPackage set
        // still picks the target activity.
        pmIntent.setPackage(null);
        pmIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context, and
        // RESET_TASK_IF_NEEDED brings an existing task back in its reset state.
        pmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return pmIntent;
    }
 
 
    /**
     * Derives the Android/data directory of another package from the host's external files
     * directory. The path is only built and logged; the directory is neither created nor checked
     * for existence.
     */
    public static File getExternalApkFile(Context context, String pkg) {
        File filesDir = context.getExternalFilesDir(null);
        // Goes up two levels from the host's files directory. For example,
        // /storage/emulated/0/Android/data/com.host/files goes to .../com.host and then to
        // /storage/emulated/0/Android/data, so the result is
        // /storage/emulated/0/Android/data/<pkg>. getExternalFilesDir can return null when storage
        // is unavailable, and the call then throws here.
        File filesDir2 = filesDir.getParentFile();
        String parent = null;
        if (filesDir2 != null) {
            parent = filesDir2.getParent();
        }
        String apkDirPath = parent + File.separator + pkg;
        File apkDirFile = new File(apkDirPath);
        char[] chars = new char[29];
        chars[1] = (char) (0x1f8a ^ 0x1fef);
        chars[8] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[8] ^ 0x6);
        chars[14] = (char) (chars[2] ^ 0x11);
        chars[28] = (char) (chars[8] ^ 0x4c);
        chars[4] = (char) (chars[8] ^ 0xa);
        chars[27] = (char) (chars[28] ^ 0x13);
        chars[12] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[12] ^ 0x1d);
        chars[17] = (char) (chars[4] ^ 0x17);
        chars[20] = (char) (chars[28] ^ 0x4c);
        chars[24] = (char) (chars[8] ^ 0x5a);
        chars[16] = (char) (chars[14] ^ 0x11);
        chars[11] = (char) (chars[16] ^ 0x12);
        chars[3] = (char) (chars[24] ^ 0x6d);
        chars[15] = (char) (chars[16] ^ 0x5a);
        chars[23] = (char) (chars[4] ^ 0x1f);
        chars[6] = (char) (chars[17] ^ 0x2b);
        chars[26] = (char) (chars[23] ^ 0x4a);
        chars[13] = (char) (chars[11] ^ 0xa);
        chars[7] = (char) (chars[11] ^ 0xf);
        chars[22] = (char) (chars[4] ^ 0x16);
        chars[10] = (char) (chars[23] ^ 0x47);
        chars[25] = (char) (chars[17] ^ 0x46);
        chars[9] = (char) (chars[1] ^ 0x5f);
        chars[19] = (char) (chars[20] ^ 0x6);
        chars[0] = (char) (chars[5] ^ 0x13);
        chars[18] = (char) (chars[17] ^ 0x3c);
        chars[21] = (char) (chars[25] ^ 0x40);
        String messagePrefix = new String(chars).intern();
        String message = new StringBuilder(messagePrefix).append(apkDirFile.toString()).toString();
        char[] tagChars = new char[9];
        tagChars[3] = (char) (0xffff9f87 ^ 0xffff9feb);
        tagChars[6] = (char) (tagChars[3] ^ 0x5);
        tagChars[1] = (char) (tagChars[3] ^ 0x3);
        tagChars[2] = (char) (tagChars[1] ^ 0x0);
        tagChars[5] = (char) (tagChars[1] ^ 0x1b);
        tagChars[4] = (char) (tagChars[2] ^ 0x3a);
        tagChars[0] = (char) (tagChars[3] ^ 0x38);
        tagChars[8] = (char) (tagChars[5] ^ 0x7);
        tagChars[7] = (char) (tagChars[8] ^ 0x1f);
        // Logs the computed directory under a fixed tag and message prefix before returning it.
        Logger.d(new String(tagChars).intern(), message);
        return apkDirFile;
    }

    /**
     * Returns -1 when the context is null, the name is empty or the package is missing, so callers
     * must treat -1 as not installed.
     */
    public static int getInstalledVersionCode(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(pkg, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
            return -1;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Free space on the primary external storage root, or defaultValue when that lookup throws.
     */
    public static long getAvailableSpaceOrDefault(long defaultValue) {
        try {
            File directory = Environment.getExternalStorageDirectory();
            return getAvailableSpace(directory, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    @NonNull
    public static HashMap<String, String> jsonToMap(JSONObject json) {
        HashMap<String, String> result = new HashMap<>();
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    result.put(key, json.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * True only when the calling thread's Looper is the main Looper; a thread without a Looper
     * gives false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that startActivity would actually pick.
     * Unlike isIntentResolvable, exceptions from the query are not caught here.
     */
    public static boolean hasResolvableActivity(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        if (context == null) {
            context = DownloadGlobalConfig.getContext();
        }
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * Returns false for a null record; otherwise the answer is PackageStatus.isInstalled on the
     * result of checkAppUpdateStatus for the record's package, version code and version name.
     */
    public static boolean isAdAppInstalled(AdDownloadRecord record) {
        if (record == null) {
            return false;
        }
        PackageStatus status = checkAppUpdateStatus(record.getPackageName(),
                                                    record.getVersionCode(),
                                                    record.getVersionName());
        return status.isInstalled();
    }

    /**
     * True only for a non-empty path naming an existing file or directory; behaves the same as
     * fileExists.
     */
    public static boolean isFilePresent(String targetFile) {
        if (TextUtils.isEmpty(targetFile)) {
            return false;
        }
        File file = new File(targetFile);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. For example, 10
     * dp at density 2.75 is 27.5, plus 0.5 is 28.0, which gives 28.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        float v = dp * scale + 0.5f;
        return (int) v;
    }

    /**
     * Compares two version names segment by segment as integers. Returns 1 or -1 when one is
     * higher, 0 when they are equal, and -2 when either is empty or a segment is not an integer.
     * Identical strings give 0 before any parsing, even when they are not numeric.
     */
    public static int compareVersionNames(String versionName1, String versionName2) {
        char[] delimiterChars = new char[2];
        delimiterChars[1] = (char) (0x4346 ^ 0x4368);
        delimiterChars[0] = (char) (delimiterChars[1] ^ 0x72);
        // The split delimiter is rebuilt on each call and split treats it as a regular expression.
        String delimiter = new String(delimiterChars).intern();
        try {
            if (TextUtils.isEmpty(versionName1) || TextUtils.isEmpty(versionName2)) {
                return -2;
            }
            if (versionName1.equals(versionName2)) {
                return 0;
            }
            String[] versionArr1 = versionName1.split(delimiter);
            String[] versionArr2 = versionName2.split(delimiter);
            int pos = 0;
            int minLen = Math.min(versionArr1.length, versionArr2.length);
            int diff = 0;
            // Stops at the first segment pair whose difference is nonzero, and diff keeps that
            // value. Segments compare numerically, so [1,10] against [1,9] gives 1.
            while (pos < minLen
                    && ((diff = Integer.parseInt(versionArr1[pos])
                    - Integer.parseInt(versionArr2[pos])) == 0)) {
                pos++;
            }
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
            // When the common segments are equal, the longer array wins only if one of its extra
            // segments is above zero. So [1,2,0] against [1,2] gives 0, and [1,2,3] against [1,2]
            // gives 1.
            for (int i = pos; i < versionArr1.length; i++) {
                if (Integer.parseInt(versionArr1[i]) > 0) {
                    return 1;
                }
            }
            for (int i = pos; i < versionArr2.length; i++) {
                if (Integer.parseInt(versionArr2[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } catch (Exception e) {
            return -2;
        }
    }

    /**
     * Same result as isFilePresent, written as a single expression.
     */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }


    /**
     * True only when the host targets API 33 and also runs on API 33. For example, target 33 on an
     * API 34 device gives false.
     */
    public static boolean isTargetSdk33() {
        try {
            return DownloadGlobalConfig.getContext().getPackageManager()
                    .getPackageInfo(DownloadGlobalConfig.getContext().getPackageName(), 0)
                    .applicationInfo.targetSdkVersion == Build.VERSION_CODES.TIRAMISU
                    && Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same query as hasResolvableActivity, but any exception, such as one caused by a null
     * context, gives false instead of being thrown.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        try {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (list == null || list.isEmpty()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Compares arrays element by element, so the order matters. The same reference, including both
     * null, gives true. One null array or different lengths give false. A null slot matches only a
     * null slot in the same position.
     */
    public static boolean areSignaturesEqual(Signature[] signs1, Signature[] signs2) {
        if (signs1 == signs2) {
            return true;
        }
        if (signs1 == null || signs2 == null) {
            return false;
        }
        if (signs1.length != signs2.length) {
            return false;
        }
        for (int i = 0; i < signs1.length; i++) {
            if (signs1[i] == null && signs2[i] != null) {
                return false;
            } else if (signs1[i] != null && !signs1[i].equals(signs2[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stricter than isApkNotNewer: the archive's package must equal packageName and its version
     * code must equal the installed one exactly. For example, archive 120 against installed 119
     * gives false.
     */
    public static boolean isSameApkInstalled(Context context, String path, String packageName) {
        if (context == null || TextUtils.isEmpty(path)
                    || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                PackageInfo apkInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                if (apkInfo == null) {
                    return false;
                }
                String apkPackageName = apkInfo.packageName;
                if (!apkPackageName.equals(packageName)) {
                    return false;
                }
                int versionCode = apkInfo.versionCode;
                PackageInfo installedInfo = null;
                try {
                    installedInfo = context.getPackageManager()
                            .getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {}
                if (installedInfo != null && versionCode == installedInfo.versionCode) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same check as isAdAppInstalled, but reading the package, version code and version name from
     * a DownloadModel.
     */
    public static boolean isModelInstalled(DownloadModel model) {
        if (model == null) {
            return false;
        }
        PackageStatus status = checkAppUpdateStatus(model.getPackageName(),
                model.getVersionCode(),
                model.getVersionName());
        return status.isInstalled();
    }

    /**
     * Returns -1 when the directory is null or StatFs fails for any reason, so -1 never means a
     * real size.
     */
    public static long getTotalSpace(File directory) {
        if (directory == null) {
            return -1;
        }
        try {
            StatFs stat = new StatFs(directory.getAbsolutePath());
            return stat.getTotalBytes();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Delegates to DownloadUtils and returns defaultValue when the directory is null or the lookup
     * throws.
     */
    public static long getAvailableSpace(File directory, long defaultValue) {
        if (directory == null) {
            return defaultValue;
        }
        try {
            return DownloadUtils.getAvailableSpaceBytes(directory.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Thin wrapper that reads the key as a long through CommonUtils.optLong.
     */
    public static long getJsonLong(JSONObject json, String key) {
        return CommonUtils.optLong(json, key);
    }

    /**
     * Returns null when the record is null, no download matches the record's download id,
     * or reading the archive throws.
     */
    public static PackageInfo getDownloadedApkInfo(AdDownloadRecord adDownloadRecord) {
        if (adDownloadRecord == null) {
            return null;
        }
        // The record's download id is looked up in the Downloader bound to the global context, not
        // the caller's context.
        Downloader downloader = Downloader.getInstance(DownloadGlobalConfig.getContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(adDownloadRecord.getDownloadId());
        if (downloadInfo == null) {
            return null;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = DownloadInstallHelper.getArchivePackageInfo(DownloadGlobalConfig.getContext(),
                    downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
        } catch (Throwable e) {
            return null;
        }

        return packageInfo;
    }

    /**
     * Loads the icon of a package that exists only as an APK file. A null context, an empty path
     * or an unreadable archive gives null.
     */
    public static Drawable getApkFileIcon(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 0);

        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Archive-parsed ApplicationInfo does not point at the file, so both source paths are
            // set to path; loadIcon reads the icon resource from there.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            try {
                return appInfo.loadIcon(packageManager);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The returned status starts as a fresh PackageStatus and is left unchanged for an empty name
     * or a package that is not installed. An installed package gets its version code and
     * STATUS_INSTALLED. When settings enable version checks and isVersionMatched fails, the status
     * is lowered to STATUS_VERSION_TOO_LOW.
     */
    public static PackageStatus checkAppUpdateStatus(String packageName, int targetVersionCode, String targetVersionName) {
        PackageStatus localPkgStatus =  new PackageStatus();
        if (TextUtils.isEmpty(packageName)) {
            return localPkgStatus;
        }
        try {
            // NameNotFoundException for an absent package is caught below, so the caller still
            // receives a status object.
            PackageInfo packageInfo = DownloadGlobalConfig.getContext().getPackageManager()
                    .getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                localPkgStatus.setVersionCode(packageInfo.versionCode);
                localPkgStatus.setStatus(PackageStatus.STATUS_INSTALLED);
                DownloadSettings downloadSettings = DownloadGlobalConfig.getDownloadSettings();
                if (downloadSettings != null && downloadSettings.isVersionCheckEnabled()) {
                    if (!isVersionMatched(packageInfo.versionCode, targetVersionCode, packageInfo.versionName, targetVersionName)) {
                        localPkgStatus.setStatus(PackageStatus.STATUS_VERSION_TOO_LOW);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localPkgStatus;
    }

    /**
     * Returns the first non-null argument. For example, firstNonNull(null, "a", "b") returns "a".
     * A null array, an empty array or all-null arguments throw IllegalArgumentException with a
     * fixed message instead of returning null.
     */
    @NonNull
    public static <T> T firstNonNull(T... args) {
        char[] hintChars = new char[12];
        hintChars[11] = (char) (0x1c2b ^ 0x1c47);
        hintChars[0] = (char) (hintChars[11] ^ 0xd);
        hintChars[4] = (char) (hintChars[0] ^ 0x41);
        hintChars[5] = (char) (hintChars[11] ^ 0x5);
        hintChars[2] = (char) (hintChars[11] ^ 0xb);
        hintChars[9] = (char) (hintChars[0] ^ 0x14);
        hintChars[6] = (char) (hintChars[2] ^ 0x14);
        hintChars[3] = (char) (hintChars[0] ^ 0x12);
        hintChars[7] = (char) (hintChars[6] ^ 0x53);
        hintChars[1] = (char) (hintChars[7] ^ 0x52);
        hintChars[8] = (char) (hintChars[2] ^ 0x9);
        hintChars[10] = (char) (hintChars[0] ^ 0xd);
        String nullHint = new String(hintChars).intern();
        if (args == null) {
            throw new IllegalArgumentException(nullHint);
        }
        for (T arg : args) {
            if (arg != null) {
                return arg;
            }
        }
        throw new IllegalArgumentException(nullHint);
    }
    /**
     * Formats a byte count with 1024-based units. At or above 1073741824 bytes it uses whole units
     * with one suffix. From 1048576 bytes up it uses whole units with a second suffix. Below that
     * it formats the fraction of 1048576 through the DecimalFormat pattern with the second suffix.
     */
    public static String formatSize(long size) {


        DecimalFormat df = new DecimalFormat(new String(decodeStr1(518242065 - 254943056 - 18)).intern());
        String fileSizeString;
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            // Integer division truncates, so 1.9 units' worth of bytes shows as 1.
            fileSizeString = size / gb + new String(new char[] {(char) ((0xffff_f339 ^ 0xffff_f37e))}).intern();
        } else {
            String suffix = new String(new char[] {(char) ((0xffff_d554 ^ 0xffff_d519))}).intern();
            if (size >= mb) {
                fileSizeString = size / mb + suffix;
            } else {
                // Sizes below one unit, zero and negative values all land here. For example,
                // 524288 bytes becomes 0.5f before formatting.
                fileSizeString = df.format(size / 1_048_576f) + suffix;
            }
        }
        return fileSizeString;
    }
    /**
     * A length of 0 returns an empty string even when origin is null. A null or empty origin is
     * returned unchanged, and a shorter origin is returned whole. A negative length with a
     * non-empty origin makes substring throw.
     */
    public static String truncateString(String origin, int length) {
        if (length == 0) {
            return new String(new char[0]).intern();
        }
        if (TextUtils.isEmpty(origin)) {
            return origin;
        }
        if (origin.length() > length) {
            return origin.substring(0, length);
        }
        return origin;
    }
    /**
     * Delegates to CommonUtils.concat with all arguments.
     */
    public static String concatStrings(String... args) {
        return CommonUtils.concat(args);
    }
    @NonNull
    public static JSONObject copyJson(JSONObject from) {
        return CommonUtils.copy(from);
    }

    /**
     * Delegates to CommonUtils.merge with both objects.
     */
    public static JSONObject mergeJson(JSONObject a, JSONObject b) {
        return CommonUtils.merge(a, b);
    }

    @NonNull
    public static JSONObject mergeJsonAll(JSONObject... objects) {
        return CommonUtils.mergeAll(objects);
    }

    /**
     * Skips a null object or an empty key. putOpt also ignores a null value, and a JSONException,
     * for example from a non-finite number, is only printed.
     */
    public static void putJsonSafely(JSONObject obj, String key, Object value) {
        if (obj == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            obj.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The target version code is tried first and the version names only after it. For example,
     * installed code 95 against target 100 falls through to compareVersionNames, and a -2 result
     * from an empty or unparsable name counts as a mismatch. A target code of 0 with a non-empty
     * target name goes straight to the name comparison.
     */
    private static boolean isVersionMatched(int installVersionCode, int packVersionCode, String installVersionName, String packVersionName) {
        if (packVersionCode == 0 && TextUtils.isEmpty(packVersionName)) { // 均未设置，直接认为已安装
            return true;
        }
        if (packVersionCode > 0 && installVersionCode >= packVersionCode) { // VC 存在，且已安装 VC 满足要求，直接返回
            return true;
        }
        return compareVersionNames(installVersionName, packVersionName) >= 0; // 否则以 VN 比较结果为准
    }

    static {
        // Runs once when the class is loaded. argCache starts as 73 null slots and cachedText
        // starts as null.
        emptyArgs = new Object[0];
        argCache = new Object[73];
        HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        cachedText = null;
    }
}
