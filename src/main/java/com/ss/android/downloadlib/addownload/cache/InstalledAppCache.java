/*
 * Keeps a short-lived, time-ordered list of snapshots of recently installed packages and matches a
 * download record against them. cacheInstalledApp queries PackageManager and appends a timestamped
 * entry, and cleanExpired trims entries older than thirty minutes from the head. findMatchedApp
 * and findLatestApp scan only the entries cached after the record's elapsed time. Each lookup and
 * update method calls cleanExpired before reading the list, and the shared list is guarded by
 * synchronizing on the list itself.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.PackageUtils;

import java.util.Iterator;
import java.util.LinkedList;

public class InstalledAppCache {

    /**
     * Immutable snapshot of one package. versionName and appLabel are lowercased at construction,
     * so findMatchedApp only has to lowercase the record side, while packageName is kept as given.
     */
    public static class InstalledAppEntry {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appLabel;
        public final long cacheTime;

        private InstalledAppEntry(String packageName, int versionCode, String versionName, String appName, long cacheTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName != null ? versionName.toLowerCase() : null;
            this.appLabel = appName != null ? appName.toLowerCase() : null;
            this.cacheTime = cacheTime;
        }

    }

    private static volatile InstalledAppCache instance;
    /**
     * Kept in insertion order, which is normally also cacheTime order because entries are only
     * appended with the current time; cleanExpired depends on that ordering.
     */
    private final LinkedList<InstalledAppEntry> appList = new LinkedList<>();

    // Match codes in priority order: app label equal / similar, package name contained / similar,
    // version name equal, version code equal
    private static final int[] matchCodes = new int[] {
            3101,
            3102,
            3103,
            3201,
            3202,
            3203
    };

    /**
     * Segments that isSimilarName skips when counting matches, so a shared prefix made of these
     * does not make two names look similar.
     */
    private static final String[] commonSegments = {"com", "android", "ss"};

    private InstalledAppCache() {
    }

    /**
     * Looks up the package with flags 0. For a package that is not installed, getPackageInfo
     * throws; the throw is caught and the method returns null.
     */
    private InstalledAppEntry buildInstalledApp(String packageName) {
        try {
            PackageManager packageManager = DownloadGlobalConfig.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return new InstalledAppEntry(
                        packageName,
                        packageInfo.versionCode,
                        packageInfo.versionName,
                        (String) packageManager.getApplicationLabel(packageInfo.applicationInfo),
                        System.currentTimeMillis()
                );
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Removes entries from the head until it meets one younger than 30 * 60 * 1000 = 1,800,000 ms;
     * because the list is time-ordered, every entry after that one is younger too. The condition
     * itself calls next(), so the loop stops on the first fresh entry without removing it.
     */
    private void cleanExpired() {
        long currentTime = System.currentTimeMillis();
        synchronized (appList) {
            Iterator<InstalledAppEntry> iterator = appList.iterator();
            while (iterator.hasNext() && currentTime - iterator.next().cacheTime > 30 * 60 * 1000) {
                iterator.remove();
            }
        }
    }

    // Two names are similar when at least two of their non-common segments match in order
    private static boolean isSimilarName(String str1, String str2) {
        // The separator comes from buildCharArray; String.split treats it as a regular expression.
        String splitter = new String(buildCharArray(227615252 + 490749215 - 4)).intern();
        try {
            String[] first = str1.split(splitter);
            String[] second = str2.split(splitter);
            if (first.length == 0 || second.length == 0) {
                return false;
            }
            int similar = 0;
            // A cursor into the second name, so matches must appear in the same order. With
            // segments [com, foo, bar] on both sides: com is common and moves the cursor to 1; foo
            // matches at 1, which moves from to 2 and similar to 1; bar then matches at 2, similar
            // reaches 2 and the method returns true.
            int secondIndex = 0;
            for (String s1 : first) {
                boolean isNext = false;
                for (String s2 : commonSegments) {
                    if (s2.equals(s1)) {
                        if (secondIndex < second.length && s2.equals(second[secondIndex])) {
                            secondIndex++;
                        }
                        isNext = true;
                        break;
                    }
                }
                if (!isNext) {
                    int from = secondIndex;
                    for (; secondIndex < second.length; secondIndex++) {
                        if (s1.equals(second[secondIndex])) {
                            if (secondIndex == from) {
                                from++;
                            }
                            if (++similar >= 2) {
                                return true;
                            }
                        }
                    }
                    // After scanning to the end, the cursor is reset to from. That value moved
                    // past the start only if the start position itself matched, so a match found
                    // further along does not consume the segments before it.
                    secondIndex = from;
                }
            }
        } catch (Throwable t) {
            // Any failure, including a null argument, ends in false.
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Produces two chars: the first by XORing the argument with a constant, with the char cast
     * keeping only the low 16 bits, and the second derived from the first.
     */
    private static char[] buildCharArray(int base) {
        char[] chars = new char[2];
        chars[0] = (char) (0x5f73 ^ base);
        chars[1] = (char) (chars[0] ^ 0x72);
        return chars;
    }

    /**
     * Double-checked locking; the volatile instance field makes the constructed object visible to
     * threads that skip the lock.
     */
    public static InstalledAppCache getInstance() {
        if (instance == null) {
            synchronized (InstalledAppCache.class) {
                if (instance == null) {
                    instance = new InstalledAppCache();
                }
            }
        }
        return instance;
    }

    /**
     * Walks the entries cached no earlier than the record's elapsed time and files the first hit
     * of each kind into result, whose slots line up with matchCodes. A hit in slots 0 to 2 ends
     * the scan at once, while slots 3 to 5 keep scanning. The lowest filled slot wins, so a later
     * label match beats an earlier version-code match. Returns null when nothing matches, the list
     * is empty or anything throws.
     */
    public Pair<InstalledAppEntry, Integer> findMatchedApp(AdDownloadRecord downloadRecord) {
        if (downloadRecord == null) return null;
        try {
            cleanExpired();
            if (appList.isEmpty()) {
                return null;
            }
            String appName = downloadRecord.getAppName();
            String packageName = downloadRecord.getPackageName();
            String versionName = downloadRecord.getVersionName();
            int versionCode = downloadRecord.getVersionCode();
            InstalledAppEntry[] result = new InstalledAppEntry[matchCodes.length];
            PackageInfo packageInfo = null;
            synchronized (appList) {
                for (InstalledAppEntry candidate : appList) {
                    if (candidate.cacheTime < downloadRecord.getElapsed()) continue;
                    if (TextUtils.isEmpty(appName)) {
                        // Missing record fields are filled lazily from the downloaded APK's
                        // PackageInfo. Once that info is non-null it is reused, and any value
                        // filled in stays set for later candidates.
                        if (packageInfo == null) packageInfo = PackageUtils.getDownloadedApkInfo(downloadRecord);
                        if (packageInfo != null) {
                            try {
                                PackageManager packageManager = DownloadGlobalConfig.getContext().getPackageManager();
                                appName = (String) packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    if (!(TextUtils.isEmpty(appName) || TextUtils.isEmpty(candidate.appLabel))) {
                        appName = appName.toLowerCase();
                        if (appName.equals(candidate.appLabel)) {
                            result[0] = candidate;
                            break;
                        }
                        if (appName.contains(candidate.appLabel) || candidate.appLabel.contains(appName)) {
                            result[1] = candidate;
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(packageName)) {
                        if (packageInfo == null) packageInfo = PackageUtils.getDownloadedApkInfo(downloadRecord);
                        if (packageInfo != null) packageName = packageInfo.packageName;
                    }
                    if (!(TextUtils.isEmpty(packageName) || TextUtils.isEmpty(candidate.packageName))) {
                        // Only the record side is lowercased; candidate package names are compared
                        // as stored.
                        packageName = packageName.toLowerCase();
                        if (packageName.contains(candidate.packageName) || candidate.packageName.contains(packageName)) {
                            result[2] = candidate;
                            break;
                        }
                        // After a similar package is found, later candidates skip the similarity
                        // test but can still reach slots 0 to 2 through the checks above.
                        if (result[3] != null) continue;
                        if (isSimilarName(packageName, candidate.packageName)) {
                            result[3] = candidate;
                            continue;
                        }
                    }
                    if (result[4] != null) continue;
                    if (TextUtils.isEmpty(versionName)) {
                        if (packageInfo == null) packageInfo = PackageUtils.getDownloadedApkInfo(downloadRecord);
                        if (packageInfo != null) versionName = packageInfo.versionName;
                    }
                    if (!(TextUtils.isEmpty(versionName) || TextUtils.isEmpty(candidate.versionName))) {
                        versionName = versionName.toLowerCase();
                        if (versionName.equals(candidate.versionName)) {
                            result[4] = candidate;
                            continue;
                        }
                    }
                    if (result[5] != null) continue;
                    // A non-positive version code counts as unknown and is replaced from the APK
                    // info when that info is available.
                    if (versionCode <= 0) {
                        if (packageInfo == null) {
                            packageInfo = PackageUtils.getDownloadedApkInfo(downloadRecord);
                        }
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        }
                    }
                    if (versionCode == candidate.versionCode) {
                        result[5] = candidate;
                    }
                }
            }
            for (int i = 0; i < result.length; i++) {
                if (result[i] != null) {
                    return new Pair<>(result[i], matchCodes[i]);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Removes only the first entry with this name; a duplicate left by an earlier
     * cacheInstalledApp call for the same package stays in the list.
     */
    public void removeApp(String packageName) {
        cleanExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (appList) {
            Iterator<InstalledAppEntry> iterator = appList.iterator();
            while (iterator.hasNext()) {
                if (packageName.equals(iterator.next().packageName)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * Returns the first entry in list order whose cacheTime is strictly after the record's elapsed
     * time. Because the list is time-ordered, that is the earliest such entry; returns null when
     * no entry qualifies.
     */
    public InstalledAppEntry findLatestApp(AdDownloadRecord downloadRecord) {
        if (downloadRecord == null) return null;
        cleanExpired();
        synchronized (appList) {
            for (InstalledAppEntry entry : appList) {
                if (entry.cacheTime > downloadRecord.getElapsed()) {
                    return entry;
                }
            }
            return null;
        }
    }

    /**
     * Appends at the tail with the current time. A package cached twice yields two entries, and an
     * empty name or a failed lookup adds nothing.
     */
    public void cacheInstalledApp(String packageName) {
        cleanExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        InstalledAppEntry entry = buildInstalledApp(packageName);
        if (entry != null) {
            synchronized (appList) {
                appList.add(entry);
            }
        }
    }
}
