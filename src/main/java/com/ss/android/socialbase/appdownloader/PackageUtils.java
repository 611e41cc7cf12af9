/*
 * Looks up installed packages through the PackageManager of DownloadComponentManager's application
 * context and wraps the results. getAppInfo fetches a PackageInfo and hands it to buildAppInfo,
 * which copies package name, label, icon, source directory, version and system flag into an
 * AppPackageInfo holder, while getVersionCode returns only the version code. An unknown package is
 * reported as null or -1 instead of an exception. AppPackageInfo is a plain mutable holder whose
 * toString prints every field behind labels built at runtime.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/**
 * 包信息获取工具
 */
public final class PackageUtils {

    /**
     * Treats null, empty and whitespace-only strings alike as blank, using Character.isWhitespace
     * on each char; for example "  " is blank, while " a" stops at 'a' and is not.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取安装应用信息，包括：应用程序名，应用程序包名，应用程序版本号 应用程序图标
     */
    public static AppPackageInfo getAppInfo(String packageName) {
        PackageManager pm = null;
        AppPackageInfo appInfo;
        try {
            // Only NameNotFoundException is caught below, so any other exception from this lookup
            // reaches the caller.
            pm = DownloadComponentManager.getAppContext().getPackageManager();
            // A null PackageManager returns null right away, before any lookup.
            if (pm == null) {
                return null;
            }

            // Flags of 0 ask for no optional extras such as activities or permissions.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            appInfo = buildAppInfo(pm, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled or unknown package name ends here and yields null.
            appInfo = null;
            e.printStackTrace();
        }
        return appInfo;
    }

    /**
     * 获取应用程序版本号
     */
    public static int getVersionCode(String packageName) {
        // A null, empty or whitespace-only name returns -1 without querying the PackageManager.
        if (isBlank(packageName)) {
            return -1;
        }
        PackageManager pm = null;
        try {
            pm = DownloadComponentManager.getAppContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // -1 is the shared unknown value for blank names, null results and unknown packages,
            // so callers cannot tell these cases apart.
            if (packageInfo == null) {
                return -1;
            }
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null for a null packageInfo; otherwise builds a fresh AppPackageInfo from it,
     * resolving label and icon through the given PackageManager.
     */
    private static AppPackageInfo buildAppInfo(PackageManager pm, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String packageName = packageInfo.packageName;
        String appName = null;
        // loadLabel is called once for the check and again for the value; if applicationInfo or
        // the label is null, the name falls back to a zero-length string rather than null.
        if (applicationInfo != null && applicationInfo.loadLabel(pm) != null) {
            appName = applicationInfo.loadLabel(pm).toString();
        } else {
            char[] buf = new char[0];
            appName = new String(buf).intern();
        }
        Drawable appIcon = null;
        // Any Exception from loading the icon is swallowed, leaving the icon null while the
        // remaining fields are still filled.
        try {
            appIcon = applicationInfo.loadIcon(pm);
        } catch (Exception e) {
        }
        String appDir = applicationInfo.sourceDir;
        String versionName = packageInfo.versionName;
        int versionCode = packageInfo.versionCode;
        // Tests only the FLAG_SYSTEM bit of applicationInfo.flags: any flags value with that bit
        // set gives true whatever other bits are set, and 0 gives false.
        boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        return new AppPackageInfo(packageName, appName, appIcon, appDir, versionName, versionCode, isSystemApp);
    }


    /**
     * Mutable holder for one package's details; each field has a public getter and setter, and no
     * value is validated.
     */
    public static class AppPackageInfo {
        private String packageName; // 包名
        private String appLabel; // 应用名称
        private Drawable icon; // 应用图标
        private String sourceDir; // 应用安装路径
        private int versionCode; // 版本号
        private String versionName; // 版本名称
        private boolean systemApp; // 是不是系统应用

        /**
         * Assigns each field through its setter, so a subclass overriding a setter also changes
         * what construction stores.
         */
        public AppPackageInfo(String packageName, String appLabel, Drawable icon, String sourceDir, String versionName, int versionCode, boolean systemApp) {
            setAppLabel(appLabel);
            setIcon(icon);
            setPackageName(packageName);
            setSourceDir(sourceDir);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setSystemApp(systemApp);
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setSourceDir(String sourceDir) {
            this.sourceDir = sourceDir;
        }

        public String getSourceDir() {
            return sourceDir;
        }

        public String getAppLabel() {
            return appLabel;
        }

        public void setAppLabel(String appLabel) {
            this.appLabel = appLabel;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isSystemApp() {
            return systemApp;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        @Override
        public String toString() {
            // Each label is assembled in its own char array by XOR steps from a seed and then
            // interned; slots must stay set before other lines read them, so the assignment order
            // cannot be shuffled.
            char[] chars = new char[14];
            chars[8] = (char) (0x145a ^ 0x1434);
            chars[11] = (char) (chars[8] ^ 11);
            chars[10] = (char) (chars[8] ^ 3);
            chars[13] = (char) (chars[8] ^ 78);
            chars[4] = (char) (chars[11] ^ 21);
            chars[9] = (char) (chars[11] ^ 4);
            chars[6] = (char) (chars[8] ^ 9);
            chars[12] = (char) (chars[11] ^ 95);
            chars[0] = (char) (chars[13] ^ 91);
            chars[7] = (char) (chars[11] ^ 69);
            chars[5] = (char) (chars[4] ^ 27);
            chars[1] = (char) (chars[4] ^ 122);
            chars[2] = (char) (chars[5] ^ 75);
            chars[3] = (char) (chars[11] ^ 69);
            String packageNamePrefix = (new String(chars)).intern();
            char[] partChars = new char[13];
            partChars[1] = (char) (0xffff9e62 ^ 0xffff9e42);
            partChars[7] = (char) (partChars[1] ^ 73);
            partChars[9] = (char) (partChars[7] ^ 6);
            partChars[6] = (char) (partChars[7] ^ 73);
            partChars[5] = (char) (partChars[9] ^ 31);
            partChars[3] = (char) (partChars[1] ^ 65);
            partChars[4] = (char) (partChars[5] ^ 0);
            partChars[0] = (char) (partChars[9] ^ 101);
            partChars[2] = (char) (partChars[3] ^ 65);
            partChars[10] = (char) (partChars[0] ^ 100);
            partChars[11] = (char) (partChars[3] ^ 91);
            partChars[8] = (char) (partChars[1] ^ 67);
            partChars[12] = (char) (partChars[4] ^ 80);
            String iconPrefix = (new String(partChars)).intern();
            partChars = new char[13];
            partChars[4] = (char) (0xffffee91 ^ 0xffffeee1);
            partChars[11] = (char) (partChars[4] ^ 74);
            partChars[0] = (char) (partChars[11] ^ 48);
            partChars[10] = (char) (partChars[4] ^ 21);
            partChars[9] = (char) (partChars[10] ^ 8);
            partChars[2] = (char) (partChars[11] ^ 26);
            partChars[3] = (char) (partChars[10] ^ 4);
            partChars[6] = (char) (partChars[4] ^ 80);
            partChars[12] = (char) (partChars[4] ^ 80);
            partChars[1] = (char) (partChars[3] ^ 65);
            partChars[8] = (char) (partChars[9] ^ 12);
            partChars[7] = (char) (partChars[10] ^ 11);
            partChars[5] = (char) (partChars[11] ^ 74);
            String appLabelPrefix = (new String(partChars)).intern();
            partChars = new char[13];
            partChars[6] = (char) (0x3b35 ^ 0x3b15);
            partChars[3] = (char) (partChars[6] ^ 65);
            partChars[8] = (char) (partChars[3] ^ 0);
            partChars[1] = (char) (partChars[6] ^ 0);
            partChars[5] = (char) (partChars[8] ^ 17);
            partChars[9] = (char) (partChars[3] ^ 21);
            partChars[0] = (char) (partChars[3] ^ 107);
            partChars[11] = (char) (partChars[8] ^ 91);
            partChars[10] = (char) (partChars[11] ^ 82);
            partChars[4] = (char) (partChars[11] ^ 74);
            partChars[2] = (char) (partChars[8] ^ 65);
            partChars[7] = (char) (partChars[0] ^ 122);
            partChars[12] = (char) (partChars[5] ^ 80);
            String sourceDirPrefix = (new String(partChars)).intern();
            partChars = new char[15];
            partChars[11] = (char) (0xec3 ^ 0xeae);
            partChars[13] = (char) (partChars[11] ^ 87);
            partChars[12] = (char) (partChars[11] ^ 8);
            partChars[10] = (char) (partChars[13] ^ 91);
            partChars[7] = (char) (partChars[10] ^ 23);
            partChars[3] = (char) (partChars[7] ^ 23);
            partChars[6] = (char) (partChars[11] ^ 77);
            partChars[0] = (char) (partChars[12] ^ 111);
            partChars[14] = (char) (partChars[11] ^ 77);
            partChars[1] = (char) (partChars[7] ^ 86);
            partChars[8] = (char) (partChars[7] ^ 86);
            partChars[4] = (char) (partChars[11] ^ 29);
            partChars[9] = (char) (partChars[12] ^ 11);
            partChars[5] = (char) (partChars[12] ^ 21);
            partChars[2] = (char) (partChars[6] ^ 0);
            String versionNamePrefix = (new String(partChars)).intern();
            partChars = new char[15];
            partChars[11] = (char) (0x73ae ^ 0x73ca);
            partChars[7] = (char) (partChars[11] ^ 18);
            partChars[14] = (char) (partChars[7] ^ 86);
            partChars[5] = (char) (partChars[7] ^ 6);
            partChars[12] = (char) (partChars[5] ^ 21);
            partChars[3] = (char) (partChars[12] ^ 4);
            partChars[1] = (char) (partChars[14] ^ 0);
            partChars[8] = (char) (partChars[5] ^ 80);
            partChars[9] = (char) (partChars[11] ^ 7);
            partChars[2] = (char) (partChars[1] ^ 0);
            partChars[0] = (char) (partChars[5] ^ 122);
            partChars[13] = (char) (partChars[11] ^ 94);
            partChars[10] = (char) (partChars[5] ^ 31);
            partChars[4] = (char) (partChars[13] ^ 74);
            partChars[6] = (char) (partChars[14] ^ 0);
            String versionCodePrefix = (new String(partChars)).intern();
            partChars = new char[14];
            partChars[9] = (char) (0xffffd167 ^ 0xffffd113);
            partChars[5] = (char) (partChars[9] ^ 84);
            partChars[1] = (char) (partChars[5] ^ 0);
            partChars[2] = (char) (partChars[5] ^ 0);
            partChars[8] = (char) (partChars[5] ^ 83);
            partChars[3] = (char) (partChars[5] ^ 73);
            partChars[12] = (char) (partChars[3] ^ 83);
            partChars[0] = (char) (partChars[1] ^ 42);
            partChars[4] = (char) (partChars[12] ^ 73);
            partChars[7] = (char) (partChars[0] ^ 115);
            partChars[13] = (char) (partChars[4] ^ 83);
            partChars[6] = (char) (partChars[3] ^ 26);
            partChars[11] = (char) (partChars[13] ^ 77);
            partChars[10] = (char) (partChars[3] ^ 12);
            String systemAppPrefix = (new String(partChars)).intern();
            partChars = new char[1];
            partChars[0] = (char) (0x6ab3 ^ 0x6ace);
            String suffix = (new String(partChars)).intern();
            // Labels alternate with getter results; the icon is converted by string concatenation,
            // so a null icon prints as "null", and the one-character suffix closes the text.
            return packageNamePrefix + getPackageName() + iconPrefix + getIcon() + appLabelPrefix + getAppLabel() + sourceDirPrefix + getSourceDir() + versionNamePrefix + getVersionName() + versionCodePrefix + getVersionCode() + systemAppPrefix + isSystemApp() + suffix;
        }
    }

}
