package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.detect.DownloadRuleChecker;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;

import java.util.HashMap;
import org.json.JSONObject;

/**
 * Starts activities for package and URI targets. Each intent is pinned to the package named by
 * RomDetector.getRomVersion() only when that package is installed, and outcomes go to the download
 * event and error reporters.
 */
public class AppOpener {

    /**
     * Builds a deep link from format templates held in the global JSON config and starts it from
     * context. Any exception in that path, including a bad template or no matching activity, falls
     * back to opening the fixed prefix plus pkgName, reported with code 2.
     */
    public static void openAppWithLog(Context context, String pkgName, long downloadId, boolean fileOpen) {
        JSONObject extra = new JSONObject();
        // Looked up before the try so the fallback in the catch block reports against the same
        // entry.
        DownloadAdInfo downloadInfo = DownloadCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject appConfig = DownloadGlobalConfig.getJsonConfig();
            String referrer = appConfig.optString(new String(referrerKeyChars((0x4f779188 ^ 0x5703039e) + 87)).intern());
            // Every template gets the referrer appended through joinPath. optString yields an
            // empty string for a missing key instead of throwing.
            String deepLink = PathUtils.joinPath(appConfig.optString(new String(deepLinkKeyChars(1553920294 + 570131269 + 75)).intern()), referrer);
            String url = PathUtils.joinPath(appConfig.optString(new String(urlKeyChars(1567726327 - 784094991 + 19)).intern()), referrer);
            String name = PathUtils.joinPath(appConfig.optString(new String(nameKeyChars(350951948 - -1112622949 + 11)).intern()), referrer);

            // succ only chooses the reported code later (-1 when true, 3 when false). It does not
            // stop the launch.
            boolean succ = DownloadRuleChecker.setContextBaseField(appConfig, context, url);

            // Placeholders are consumed in argument order pkgName, name, url, so the config
            // templates must follow that order. A malformed template throws an
            // IllegalFormatException and ends in the catch block.
            String deep = String.format(deepLink, pkgName, name, url);

            StringBuilder deepBuilder = new StringBuilder(deep);
            Intent intent = new Intent(new String(intentActionChars(-83 - 521967047 ^ 0xb4f9356b)).intern());
            String marketPkg = RomDetector.getRomVersion();
            // When the pinned package is absent, the intent is left unpinned so any handler may
            // resolve it.
            if (PackageUtils.isPackageInstalled(context, marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // When fileOpen is true, no task flags are added. A context that is not an Activity
            // then makes startActivity throw, and the catch fallback runs.
            if (fileOpen) {
                deepBuilder.append(PathUtils.joinPath(appConfig.optString(new String(suffixKeyChars(-59 - 1321836724 ^ 0xcd2c51d2)).intern()), referrer));
            } else {
                // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) |
                // FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
                intent.addFlags(335544320);
            }
            // Written before the launch, so these fields also appear in the fallback report if
            // startActivity throws.
            PackageUtils.putJsonSafely(extra, new String(succKeyChars(-98 - 1507085501 ^ 0x8803a315)).intern(), succ);
            PackageUtils.putJsonSafely(extra, new String(fileOpenKeyChars((0x692de485 ^ 0x4f4d115a) + 58)).intern(), fileOpen);

            // Set only after the optional suffix is appended, so the launched URI and the reported
            // URI are the same string.
            intent.setData(Uri.parse(deepBuilder.toString()));
            intent.putExtra(new String(extraFlagChars((0xd3831a0 ^ 0x1cc2271e) - 67)).intern(), true);
            context.startActivity(intent);

            // Reached only when startActivity returned without throwing.
            AdDownloadHelper.tryOpenApp(new String(openEventChars(1856146442 - 68735019 + 9)).intern(), extra, downloadInfo, true);

            if (succ) {
                reportOpenEvent(downloadInfo, extra, -1, 3,
                        deepBuilder.toString());
            } else {
                reportOpenEvent(downloadInfo, extra, 3, 3, deepBuilder.toString());
            }
        } catch (Exception e) {
            // On any failure, open the prefixed package URI instead
            String market = new String(uriPrefixChars((0x2aa0de28 ^ 0x7d6165fd) - 34)).intern() + pkgName;
            // Uses the global context rather than the caller's, so the fallback does not depend on
            // the caller's context kind.
            OpenResult result = openIntentResult(DownloadGlobalConfig.getContext(), Uri.parse(market));
            AdDownloadHelper.handleDownloadStatus(result, downloadInfo, true);
            reportOpenEvent(downloadInfo, extra, 2, 3, market);
        }
    }

    /**
     * Returns true only when the intent resolves and startActivity does not throw. An unresolvable
     * intent returns false with nothing reported, while a start failure is sent to ErrorReporter
     * before returning false.
     */
    public static boolean startUriIntent(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(new String(uriIntentActionChars(294539098 - -1368192060 - 36)).intern());
        intent.setData(uri);
        // Every slot is derived from slot 16 or from slots set earlier, so the order of these
        // assignments must be kept.
        char[] flagChars = new char[22];
        flagChars[16] = (char) (0xffffe59a ^ 0xffffe5f4);
        flagChars[21] = (char) (flagChars[16] ^ 0xa);
        flagChars[19] = (char) (flagChars[21] ^ 0xb);
        flagChars[10] = (char) (flagChars[16] ^ 0x31);
        flagChars[7] = (char) (flagChars[10] ^ 0x31);
        flagChars[8] = (char) (flagChars[10] ^ 0x33);
        flagChars[2] = (char) (flagChars[19] ^ 0xe);
        flagChars[6] = (char) (flagChars[8] ^ 3);
        flagChars[9] = (char) (flagChars[8] ^ 0x15);
        flagChars[18] = (char) (flagChars[10] ^ 0x2d);
        flagChars[5] = (char) (flagChars[21] ^ 0x3b);
        flagChars[0] = (char) (flagChars[21] ^ 0x17);
        flagChars[13] = (char) (flagChars[0] ^ 1);
        flagChars[4] = (char) (flagChars[16] ^ 0x1a);
        flagChars[17] = (char) (flagChars[10] ^ 0x3b);
        flagChars[14] = (char) (flagChars[6] ^ 0x30);
        flagChars[11] = (char) (flagChars[5] ^ 0x39);
        flagChars[12] = (char) (flagChars[10] ^ 0x30);
        flagChars[3] = (char) (flagChars[16] ^ 0x1c);
        flagChars[1] = (char) (flagChars[17] ^ 0x10);
        flagChars[20] = (char) (flagChars[0] ^ 0x1a);
        flagChars[15] = (char) (flagChars[17] ^ 5);
        intent.putExtra(new String(flagChars).intern(), true);

        String marketPkg = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // Checked after setPackage, so a pinned package that cannot handle the URI yields false
        // instead of resolving to another handler.
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                char[] errorTagChars = new char[8];
                errorTagChars[0] = (char) (0x79da ^ 0x79a9);
                errorTagChars[3] = (char) (errorTagChars[0] ^ 1);
                errorTagChars[4] = (char) (errorTagChars[0] ^ 7);
                errorTagChars[2] = (char) (errorTagChars[3] ^ 0x13);
                errorTagChars[7] = (char) (errorTagChars[2] ^ 0x53);
                errorTagChars[6] = (char) (errorTagChars[0] ^ 5);
                errorTagChars[5] = (char) (errorTagChars[6] ^ 0x56);
                errorTagChars[1] = (char) (errorTagChars[4] ^ 0);
                errorReporter.error(e, new String(errorTagChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * Same launch and return rules as startUriIntent. The data URI is a fixed prefix followed by
     * str, and hashMap is attached as a Serializable extra.
     */
    private static boolean startIntentWithParams(@NonNull Activity activity, @NonNull String str, @NonNull HashMap<String, String> hashMap) {
        Intent intent = new Intent(new String(paramsIntentActionChars(1875303698 - 1708244967 - 26)).intern());
        char[] schemeChars = new char[20];
        schemeChars[9] = (char) (0x70b6 ^ 0x70d2);
        schemeChars[6] = (char) (schemeChars[9] ^ 0x5e);
        schemeChars[17] = (char) (schemeChars[6] ^ 0x53);
        schemeChars[8] = (char) (schemeChars[6] ^ 0x15);
        schemeChars[10] = (char) (schemeChars[9] ^ 1);
        schemeChars[3] = (char) (schemeChars[6] ^ 0x51);
        schemeChars[14] = (char) (schemeChars[10] ^ 9);
        schemeChars[2] = (char) (schemeChars[8] ^ 0x5d);
        schemeChars[12] = (char) (schemeChars[17] ^ 8);
        schemeChars[16] = (char) (schemeChars[10] ^ 0x5a);
        schemeChars[4] = (char) (schemeChars[17] ^ 0xc);
        schemeChars[0] = (char) (schemeChars[6] ^ 0x57);
        schemeChars[11] = (char) (schemeChars[3] ^ 0x1f);
        schemeChars[5] = (char) (schemeChars[14] ^ 0x18);
        schemeChars[18] = (char) (schemeChars[2] ^ 0x16);
        schemeChars[1] = (char) (schemeChars[0] ^ 0xc);
        schemeChars[15] = (char) (schemeChars[17] ^ 0x1a);
        schemeChars[19] = (char) (schemeChars[15] ^ 0x4e);
        schemeChars[13] = (char) (schemeChars[15] ^ 0x1a);
        schemeChars[7] = (char) (schemeChars[5] ^ 0x5b);
        intent.setData(Uri.parse(new String(schemeChars).intern() + String.valueOf(str)));
        char[] extraChars = new char[22];
        extraChars[9] = (char) (0x9dc ^ 0x9a5);
        extraChars[15] = (char) (extraChars[9] ^ 0x18);
        extraChars[21] = (char) (extraChars[9] ^ 0x1d);
        extraChars[16] = (char) (extraChars[21] ^ 0xa);
        extraChars[7] = (char) (extraChars[9] ^ 0x17);
        extraChars[8] = (char) (extraChars[9] ^ 0x15);
        extraChars[6] = (char) (extraChars[7] ^ 1);
        extraChars[0] = (char) (extraChars[6] ^ 0x1c);
        extraChars[3] = (char) (extraChars[7] ^ 0x1c);
        extraChars[19] = (char) (extraChars[6] ^ 0);
        extraChars[13] = (char) (extraChars[8] ^ 0x1e);
        extraChars[18] = (char) (extraChars[15] ^ 0x13);
        extraChars[4] = (char) (extraChars[21] ^ 0x10);
        extraChars[14] = (char) (extraChars[9] ^ 0x26);
        extraChars[1] = (char) (extraChars[3] ^ 6);
        extraChars[17] = (char) (extraChars[9] ^ 0x1d);
        extraChars[12] = (char) (extraChars[4] ^ 0x1b);
        extraChars[5] = (char) (extraChars[13] ^ 0x2d);
        extraChars[20] = (char) (extraChars[5] ^ 0x36);
        extraChars[10] = (char) (extraChars[13] ^ 0x2d);
        extraChars[2] = (char) (extraChars[8] ^ 0xd);
        extraChars[11] = (char) (extraChars[9] ^ 0x1f);
        intent.putExtra(new String(extraChars).intern(), true);
        char[] mapKeyChars = new char[5];
        mapKeyChars[1] = (char) (0xffff8042 ^ 0xffff8023);
        mapKeyChars[2] = (char) (mapKeyChars[1] ^ 0x13);
        mapKeyChars[0] = (char) (mapKeyChars[1] ^ 0x11);
        mapKeyChars[3] = (char) (mapKeyChars[0] ^ 0x11);
        mapKeyChars[4] = (char) (mapKeyChars[2] ^ 0x1f);
        intent.putExtra(new String(mapKeyChars).intern(), hashMap);

        // Same store-package pinning as the other launch paths.
        String str2 = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), str2)) {
            intent.setPackage(str2);
        }
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                char[] errorTagChars = new char[8];
                errorTagChars[2] = (char) (0xffff9798 ^ 0xffff97f9);
                errorTagChars[1] = (char) (errorTagChars[2] ^ 0x15);
                errorTagChars[6] = (char) (errorTagChars[1] ^ 2);
                errorTagChars[3] = (char) (errorTagChars[6] ^ 4);
                errorTagChars[0] = (char) (errorTagChars[2] ^ 0x12);
                errorTagChars[7] = (char) (errorTagChars[0] ^ 0x42);
                errorTagChars[4] = (char) (errorTagChars[3] ^ 6);
                errorTagChars[5] = (char) (errorTagChars[3] ^ 0x52);
                errorReporter.error(e, new String(errorTagChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * info must be non-null because it is dereferenced first. Returns true only when the open
     * result type is 5 or 7. Type 6 records the result code and sends a second event, and every
     * other type returns false with no further reporting.
     */
    public static boolean handleOpenResult(Context context, DownloadAdInfo info, String url, JSONObject json, boolean onBtnClick, int clickTrackUrlAction) {
        Integer downloadScene = info.getDownloadScene();
        char[] sceneKeyChars = new char[14];
        sceneKeyChars[9] = (char) (0xffff9b41 ^ 0xffff9b32);
        sceneKeyChars[1] = (char) (sceneKeyChars[9] ^ 0x1c);
        sceneKeyChars[3] = (char) (sceneKeyChars[1] ^ 1);
        sceneKeyChars[2] = (char) (sceneKeyChars[1] ^ 0x18);
        sceneKeyChars[13] = (char) (sceneKeyChars[2] ^ 0x12);
        sceneKeyChars[7] = (char) (sceneKeyChars[2] ^ 0x13);
        sceneKeyChars[8] = (char) (sceneKeyChars[2] ^ 0x28);
        sceneKeyChars[11] = (char) (sceneKeyChars[8] ^ 0x3a);
        sceneKeyChars[5] = (char) (sceneKeyChars[13] ^ 0xa);
        sceneKeyChars[6] = (char) (sceneKeyChars[13] ^ 4);
        sceneKeyChars[10] = (char) (sceneKeyChars[9] ^ 0x10);
        sceneKeyChars[12] = (char) (sceneKeyChars[2] ^ 0x19);
        sceneKeyChars[0] = (char) (sceneKeyChars[11] ^ 1);
        sceneKeyChars[4] = (char) (sceneKeyChars[2] ^ 0x1b);
        String sceneKey = new String(sceneKeyChars).intern();
        // The same key is reused in case 6, so both events carry the scene under one name.
        PackageUtils.putJsonSafely(json, sceneKey, downloadScene);

        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] eventChars = new char[17];
        eventChars[6] = (char) (0xffffe919 ^ 0xffffe946);
        eventChars[12] = (char) (eventChars[6] ^ 0);
        eventChars[8] = (char) (eventChars[6] ^ 0x33);
        eventChars[16] = (char) (eventChars[12] ^ 0x31);
        eventChars[11] = (char) (eventChars[6] ^ 0x34);
        eventChars[9] = (char) (eventChars[12] ^ 0x36);
        eventChars[14] = (char) (eventChars[6] ^ 0x2f);
        eventChars[15] = (char) (eventChars[14] ^ 0x15);
        eventChars[0] = (char) (eventChars[8] ^ 1);
        eventChars[2] = (char) (eventChars[15] ^ 0x17);
        eventChars[7] = (char) (eventChars[9] ^ 0xa);
        eventChars[4] = (char) (eventChars[7] ^ 6);
        eventChars[5] = (char) (eventChars[2] ^ 6);
        eventChars[3] = (char) (eventChars[4] ^ 0xe);
        eventChars[1] = (char) (eventChars[8] ^ 0xd);
        eventChars[10] = (char) (eventChars[14] ^ 0x13);
        eventChars[13] = (char) (eventChars[4] ^ 0xa);
        // Sent before the open attempt, so it goes out whether or not opening succeeds.
        eventReporter.reportEvent(new String(eventChars).intern(), json, info);

        OpenResult openResult = AppOpener.openIntentResult(context, Uri.parse(url));
        String eventTag = openResult.getEventTag();
        char[] suffixChars = new char[11];
        suffixChars[6] = (char) (0x5686 ^ 0x56e7);
        suffixChars[4] = (char) (suffixChars[6] ^ 0x3e);
        suffixChars[7] = (char) (suffixChars[6] ^ 0x13);
        suffixChars[3] = (char) (suffixChars[7] ^ 0x1c);
        suffixChars[0] = (char) (suffixChars[4] ^ 0x30);
        suffixChars[10] = (char) (suffixChars[4] ^ 0x2b);
        suffixChars[1] = (char) (suffixChars[3] ^ 0x1e);
        suffixChars[5] = (char) (suffixChars[10] ^ 0x19);
        suffixChars[2] = (char) (suffixChars[0] ^ 0xa);
        suffixChars[9] = (char) (suffixChars[7] ^ 0x17);
        suffixChars[8] = (char) (suffixChars[0] ^ 4);
        // Built for every result but used only in case 5.
        String adUrl = PackageUtils.concatStrings(new String[]{eventTag, new String(suffixChars).intern()});
        // Case 5 must stay directly above case 7: it intentionally falls through so that type 5
        // also gets the click event and returns true.
        switch (openResult.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            // The default label sits among the no-op cases and breaks out to the final return
            // false.
            default:
                break;
            case 5:
                AdDownloadHelper.tryOpenApp(adUrl, json, info, true);
                // falls through
            case 7:
                // The click event is sent only when the open came from a button click, with the
                // caller's track-URL action.
                if (onBtnClick) {
                    DownloadEventReporter.getInstance().sendClickEvent(info.entity, clickTrackUrlAction);
                }
                return true;
            case 6:
                Integer downloadStatus = openResult.getCode();
                char[] codeKeyChars = new char[10];
                codeKeyChars[2] = (char) (0xffffa3b5 ^ 0xffffa3c7);
                codeKeyChars[9] = (char) (codeKeyChars[2] ^ 0x17);
                codeKeyChars[3] = (char) (codeKeyChars[2] ^ 0x1d);
                codeKeyChars[0] = (char) (codeKeyChars[2] ^ 0x17);
                codeKeyChars[8] = (char) (codeKeyChars[0] ^ 1);
                codeKeyChars[7] = (char) (codeKeyChars[0] ^ 0xa);
                codeKeyChars[1] = (char) (codeKeyChars[9] ^ 0x17);
                codeKeyChars[5] = (char) (codeKeyChars[8] ^ 0x3b);
                codeKeyChars[6] = (char) (codeKeyChars[8] ^ 7);
                codeKeyChars[4] = (char) (codeKeyChars[6] ^ 0x11);
                PackageUtils.putJsonSafely(json, new String(codeKeyChars).intern(),
                        downloadStatus);
                // Re-puts the scene value read a second time from info, overwriting the entry
                // written at the start.
                PackageUtils.putJsonSafely(json, sceneKey,
                        info.getDownloadScene());
                DownloadEventReporter failReporter = DownloadEventReporter.getInstance();
                char[] failEventChars = new char[18];
                failEventChars[16] = (char) (0xffffda09 ^ 0xffffda6c);
                failEventChars[9] = (char) (failEventChars[16] ^ 0);
                failEventChars[14] = (char) (failEventChars[16] ^ 0xc);
                failEventChars[2] = (char) (failEventChars[16] ^ 0x17);
                failEventChars[11] = (char) (failEventChars[16] ^ 0x3a);
                failEventChars[13] = (char) (failEventChars[11] ^ 0x3e);
                failEventChars[15] = (char) (failEventChars[13] ^ 0xd);
                failEventChars[6] = (char) (failEventChars[2] ^ 0x2d);
                failEventChars[5] = (char) (failEventChars[16] ^ 0x11);
                failEventChars[8] = (char) (failEventChars[9] ^ 0x15);
                failEventChars[7] = (char) (failEventChars[2] ^ 0x1d);
                failEventChars[10] = (char) (failEventChars[2] ^ 0x1c);
                failEventChars[0] = (char) (failEventChars[16] ^ 8);
                failEventChars[1] = (char) (failEventChars[13] ^ 0);
                failEventChars[17] = (char) (failEventChars[1] ^ 5);
                failEventChars[3] = (char) (failEventChars[8] ^ 0x1b);
                failEventChars[12] = (char) (failEventChars[15] ^ 0xa);
                failEventChars[4] = (char) (failEventChars[17] ^ 1);
                failReporter.reportEvent(new String(failEventChars).intern(),
                        json, info);
                return false;
        }
        return false;
    }

    // Builds a 20-char array by chained XOR from the given seed
    private static char[] buildCharKey(int key) {
        // Only slot 3 takes key directly, and every other slot is chained from slots already set.
        // Reordering the assignments, even within one line, changes the result.
        char[] charArray = new char[20];
        charArray[3] = (char) (0x3260 ^ key);charArray[18] = (char) (charArray[3] ^ 15);charArray[19] = (char) (charArray[18] ^ 89);charArray[2] = (char) (charArray[19] ^ 79);
        charArray[11] = (char) (charArray[19] ^ 73);charArray[13] = (char) (charArray[11] ^ 29);charArray[1] = (char) (charArray[13] ^ 8);charArray[8] = (char) (charArray[2] ^ 93);
        charArray[5] = (char) (charArray[11] ^ 0);charArray[14] = (char) (charArray[13] ^ 5);charArray[17] = (char) (charArray[8] ^ 70);charArray[0] = (char) (charArray[3] ^ 6);
        charArray[6] = (char) (charArray[8] ^ 21);charArray[9] = (char) (charArray[8] ^ 75);charArray[10] = (char) (charArray[1] ^ 4);charArray[7] = (char) (charArray[5] ^ 91);
        charArray[4] = (char) (charArray[17] ^ 12);charArray[16] = (char) (charArray[11] ^ 75);charArray[15] = (char) (charArray[2] ^ 1);charArray[12] = (char) (charArray[10] ^ 4);
        return charArray;
    }

}
