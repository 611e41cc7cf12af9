/*
 * Looks up Android resource IDs by name through Resources.getIdentifier, each method supplying its
 * own resource type string and a package name. Most methods take Resources and the package from
 * DownloadComponentManager.getAppContext(). resolveResourceIdFromContext uses the caller's Context
 * instead, and resolveResourceIdInPackage forwards to resolveResourceIdInPackageE. Every lookup
 * catches any exception, prints its stack trace and returns 0. That is also what getIdentifier
 * returns for a name it cannot find, so callers must read 0 as "no resource".
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.res.Resources;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/**
 * Holds only static methods and no state, so nothing is cached and every call repeats the name
 * search.
 */
public class ResourceIdResolver {

    /**
     * 根据资源名称在应用包中找到对应的资源 ID
     * 使用 com.ss.android.socialbase.downloader.downloader.DownloadComponentManager.getAppContext() 的包名
     *
     * @param resourceName 资源名称
     * @return 资源 ID，如果未找到则返回 0
     */
    public static int resolveResourceIdInPackage(String resourceName) {
        try {
            // The package is the host app's own, taken from the same app context. If
            // getAppContext() returned null, the call would throw here and the catch would turn
            // that into 0.
            return resolveResourceIdInPackageE(resourceName, DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据资源名称在应用包中找到对应的资源 ID
     * 使用 com.ss.android.socialbase.downloader.downloader.DownloadComponentManager.getAppContext() 获取上下文
     *
     * @param resourceName 资源名称
     * @return 资源 ID，如果未找到则返回 0
     */
    public static int resolveResourceIdFromAppContext(String resourceName) {
        // Only adds the app context; all error handling lives in resolveResourceIdFromContext.
        return resolveResourceIdFromContext(DownloadComponentManager.getAppContext(), resourceName);
    }

    /**
     * 根据资源名称和包名找到对应的资源 ID
     * 使用 com.ss.android.socialbase.downloader.downloader.DownloadComponentManager.getAppContext() 获取上下文
     *
     * @param resourceName 资源名称
     * @param packageName  包名
     * @return 资源 ID，如果未找到则返回 0
     */
    public static int resolveResourceIdInPackageName(String resourceName, String packageName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            // The type name is assembled into the array at call time and then interned. Only the
            // final array matters, not the order in which its slots are filled.
            char[] cs = new char[4];
            cs[3] = (char) (0xffffc51d ^ 0xffffc56f);
            cs[0] = (char) (cs[3] ^ 0x13);
            cs[1] = (char) (cs[3] ^ 6);
            cs[2] = (char) (cs[0] ^ 0x15);
            // packageName is used exactly as given, so the same name can resolve in another
            // package; an unknown package simply yields 0.
            return resources.getIdentifier(resourceName, new String(cs).intern(), packageName);
        } catch (Exception e) {
            // Any failure, including a missing app context, ends here, and the method reports 0
            // just as for a name that does not exist.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据资源名称和上下文找到对应的资源 ID
     *
     * @param context      上下文
     * @param resourceName 资源名称
     * @return 资源 ID，如果未找到则返回 0
     */
    public static int resolveResourceIdFromContext(Context context, String resourceName) {
        try {
            // Unlike the other lookups, both the Resources and the package name come from the
            // passed context, so a null context fails here and returns 0.
            Resources resources = context.getResources();
            char[] cs = new char[6];
            cs[1] = (char) (0x7a90 ^ 0x7ae4);
            cs[0] = (char) (cs[1] ^ 7);
            cs[4] = (char) (cs[1] ^ 0x1a);
            cs[2] = (char) (cs[1] ^ 6);
            cs[5] = (char) (cs[0] ^ 0x14);
            cs[3] = (char) (cs[4] ^ 7);
            return resources.getIdentifier(resourceName, new String(cs).intern(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据资源名称和包名找到对应的资源 ID
     * 使用 com.ss.android.socialbase.downloader.downloader.DownloadComponentManager.getAppContext() 获取上下文
     *
     * @param resourceName 资源名称
     * @param packageName  包名
     * @return 资源 ID，如果未找到则返回 0
     */
    public static int resolveResourceIdInPackageE(String resourceName, String packageName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            char[] cs = new char[8];
            // This type name has eight characters, a length no sibling method uses, so it always
            // differs from their type names. The same resourceName can therefore give a different
            // ID here.
            cs[0] = (char) (0x6c68 ^ 0x6c0c);
            cs[3] = (char) (cs[0] ^ 0x13);
            cs[4] = (char) (cs[3] ^ 0x16);
            cs[7] = (char) (cs[0] ^ 1);
            cs[5] = (char) (cs[3] ^ 0x15);
            cs[6] = (char) (cs[5] ^ 0xe);
            cs[1] = (char) (cs[5] ^ 0x10);
            cs[2] = (char) (cs[0] ^ 5);
            return resources.getIdentifier(resourceName, new String(cs).intern(), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Follows the same flow as resolveResourceIdFromAppContext but with its own five-character
     * type name. The app context is fetched a second time for the package name.
     */
    public static int resolveResourceIdA(String resourceName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            char[] cs = new char[5];
            cs[2] = (char) (0x5157 ^ 0x513b);
            cs[1] = (char) (cs[2] ^ 3);
            cs[4] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[2] ^ 0xf);
            cs[3] = (char) (cs[4] ^ 0x1d);
            return resources.getIdentifier(resourceName, new String(cs).intern(),
                    DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses a two-character type name; otherwise it follows the same flow and returns 0 on absence
     * or failure.
     */
    public static int resolveResourceIdB(String resourceName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            char[] cs = new char[2];
            cs[0] = (char) (0x5513 ^ 0x557a);
            cs[1] = (char) (cs[0] ^ 0xd);
            return resources.getIdentifier(resourceName, new String(cs).intern(),
                    DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same flow again, with its own five-character type name.
     */
    public static int resolveResourceIdC(String resourceName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            char[] cs = new char[5];
            cs[1] = (char) (0x59 ^ 0x2d);
            cs[0] = (char) (cs[1] ^ 7);
            cs[3] = (char) (cs[0] ^ 0x1f);
            cs[4] = (char) (cs[0] ^ 0x16);
            cs[2] = (char) (cs[1] ^ 0xd);
            return resources.getIdentifier(resourceName, new String(cs).intern(),
                    DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same flow, with its own six-character type name.
     */
    public static int resolveResourceIdD(String resourceName) {
        try {
            Resources resources = DownloadComponentManager.getAppContext().getResources();
            char[] cs = new char[6];
            cs[3] = (char) (0xfffffb73 ^ 0xfffffb1c);
            cs[4] = (char) (cs[3] ^ 0x1a);
            cs[0] = (char) (cs[3] ^ 3);
            cs[1] = (char) (cs[4] ^ 0x14);
            cs[5] = (char) (cs[1] ^ 0x15);
            cs[2] = (char) (cs[1] ^ 0x18);
            return resources.getIdentifier(resourceName, new String(cs).intern(),
                    DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
