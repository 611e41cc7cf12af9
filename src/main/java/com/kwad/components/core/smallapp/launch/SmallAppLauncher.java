/*
 * Launches an external mini program for an ad and reports each outcome. It first checks that the
 * ad carries a media app id, an origin id and a page path. It then starts another installed app's
 * launcher component and passes those three values, plus two built strings, as selection arguments
 * to a content-provider query. Start, success and failure go to the event and log reporters. After
 * a successful launch, a delayed task checks whether the host app is still in the background and
 * reports it if so; a static flag keeps at most one such check pending. Private helpers rebuild
 * the package, action, category, URI, query and event strings at run time from integer keys using
 * chained XORs.
 */
package com.kwad.components.core.smallapp.launch;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.commercial.report2.AdEventReporter;
import com.kwad.sdk.core.adlog.AdLogReport;
import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.crash.utils.IOUtils;
import com.kwad.sdk.utils.ErrorUtils;

/**
 * 拉起小程序Helper
 */
public final class SmallAppLauncher {

    /**
     * Returns true only when adInfo is non-null and the jump info has a non-empty media app id,
     * origin id and page path, the same three fields launchSmallApp later rejects when empty.
     */
    public static boolean isSmallAppJumpValid(AdInfo adInfo) {
        return adInfo != null
                && adInfo.adConversionInfo.smallAppJumpInfo != null
                && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId)
                && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.originId)
                && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.smallAppJumpUrl);
    }

    /**
     * Returns 0 when the ad is skipped, otherwise the result of launchSmallApp: 1 on a launch, 0
     * on empty fields, -1 on any thrown error.
     */
    public static int launchIfEligible(Context context, AdTemplate mAdTemplate) {
        final AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
        if (AdInfoHelper.isSmallAppIdMissing(adInfo))  {
            return 0;
        }

        // Ads with an H5 web-uri source are not launched as mini programs here. They return the
        // same 0 as a missing id, so callers cannot tell the two cases apart.
        if (AdInfoHelper.isH5WebUriSource(adInfo)) {
            return 0;
        }

        final String mediaAppId = adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
        final String originId = adInfo.adConversionInfo.smallAppJumpInfo.originId;
        final String path = adInfo.adConversionInfo.smallAppJumpInfo.smallAppJumpUrl;

        return launchSmallApp(context, mediaAppId, originId, path, mAdTemplate);
    }

    /**
     * Every step from the start report through the background check runs in one try block, so any
     * Throwable ends in the catch and returns -1, with failure code 2. Empty input is rejected
     * before the try with failure code 1 and returns 0. If the target package has no launch
     * intent, getLaunchIntentForPackage returns null, and the getComponent call throws into that
     * same catch.
     */
    public static int launchSmallApp(Context context, final String mediaAppId, final String originId, final String path, final AdTemplate adTemplate) {
        if (TextUtils.isEmpty(mediaAppId)
                || TextUtils.isEmpty(originId)
                || TextUtils.isEmpty(path)) {
            AdLogReport.reportSmallAppFailed(adTemplate, 1);
            return 0;
        }

        Cursor cursor = null;
        try {
            // The start event is sent before any system call, so each later success or failure
            // record has a matching start.
            AdEventReporter.reportLaunchStart(adTemplate, mediaAppId, originId, path);
            PackageManager packageManager = context.getPackageManager();
            // The helper turns this constant key into the package name whose launch intent
            // supplies only the component for the intent below.
            char[] packageChar = decodePackageChars(28 - 103147272 ^ 0xe4bd7489);
            Intent launchIntent = packageManager.getLaunchIntentForPackage(new String(packageChar).intern());

            char[] actionChar = decodeActionChars((0x4f71c5a8 ^ 0x3c0e79f5) - 3);
            String action = new String(actionChar).intern();
            // The new intent keeps its own action and category and borrows only the component.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            Intent intent = new Intent(action);
            char[] categoryChar = decodeCategoryChars(1687383218 - 576139040 - 112);
            intent.addCategory(new String(categoryChar).intern());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(launchIntent.getComponent());
            context.startActivity(intent);

            ContentResolver contentResolver = context.getContentResolver();
            // The parsed URI names the content provider that receives the jump parameters in the
            // query below.
            char[] uriChar = decodeUriChars(50 - 1773821787 ^ 0xf01b04d1);
            Uri uri = Uri.parse(new String(uriChar).intern());

            // The selection is null, so the provider sees only these five positional arguments.
            // Their order is fixed: id, origin id, path, one built char, then the string from
            // emptyChars.
            String[] selectionArgs = new String[5];
            selectionArgs[0] = mediaAppId; // 小程序ID
            selectionArgs[1] = originId; // 小程序原始ID
            selectionArgs[2] = path; // 小程序页面路径
            char[] queryChar = decodeQueryChars((0x33cdeca8 ^ 0x2b546d7c) - 109);
            selectionArgs[3] = new String(queryChar).intern();
            // emptyChars ignores its key and returns a zero-length array.
            char[] emptyChar = emptyChars(1979507151 + 15637826 - 31);
            selectionArgs[4] = new String(emptyChar).intern();
            String selection = null;
            String sortOrder = null;
            // The query is run for its effect on the provider. No rows are read, and the cursor is
            // closed at once; the finally block closes it again if anything later throws.
            cursor = contentResolver.query(uri, null, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                IOUtils.closeQuietly(cursor);
            }

            // Success is reported only after both startActivity and the query return without
            // throwing.
            AdEventReporter.reportLaunchSuccess(adTemplate, mediaAppId, originId, path);
            char[] typeChar = decodeTypeChars(1017527133 - -1016367227 + 71);
            AdLogReport.reportAdAction(adTemplate, new String(typeChar).intern(), 1, null);
            // The background check is scheduled only on the success path.
            scheduleBackgroundCheck(mediaAppId, originId, path, adTemplate);
            return 1;
        } catch (Throwable t) {
            // The failure event carries the full stack trace text of whatever was thrown.
            AdEventReporter.reportLaunchFailure(adTemplate, mediaAppId, originId, path, ErrorUtils.getStackTraceString(t));
            // 拉起小程序失败
            AdLogReport.reportSmallAppFailed(adTemplate, 2);
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        // Reached only through the catch block, since the try block returns 1 on success.
        return -1;
    }

    /**
     * Set to true when a background check is scheduled. It is cleared when that task runs, or at
     * once when no delay is configured.
     */
    private static boolean launching = false;

    private static boolean isLaunching() {
        return launching;
    }

    private static void setLaunching(boolean launching) {
        SmallAppLauncher.launching = launching;
    }

    /**
     * Does nothing while an earlier check is pending, so a second launch within that window gets
     * no check of its own. The delay is the absolute value of the configured seconds: a config of
     * -3 gives a 3000 ms wait, and 0 clears the flag without scheduling anything.
     */
    private static void scheduleBackgroundCheck(final String mediaAppId, final String originId, final String path, final AdTemplate adTemplate) {
        if (isLaunching()) {
            return;
        }

        setLaunching(true);
        // 延时检查应用是否仍在后台，是则上报
        int delaySeconds = Math.abs(AdConfigs.getLaunchCheckDelaySeconds());
        if (delaySeconds > 0) {
            // Multiplying by 1000L uses long arithmetic, so large second counts do not overflow
            // int before conversion to milliseconds.
            ErrorUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before reporting, so the next launch can schedule a new
                    // check even if the reporting below throws.
                    setLaunching(false);
                    // Reports only when the host app is not in the foreground once the delay has
                    // passed.
                    if (!ActivityTracker.getInstance().isAppOnForeground()) {
                        AdEventReporter.reportNotReturned(adTemplate, mediaAppId, originId, path);
                        // The ten-char event name is built inline. One element comes from a
                        // constant, and each other element is XORed from one already set, so the
                        // order of these assignments matters.
                        char[] eventChar = new char[10];
                        eventChar[1] = (char) (0xffffaec7 ^ 0xffffaebf);
                        eventChar[6] = (char) (eventChar[1] ^ 0x14);
                        eventChar[7] = (char) (eventChar[6] ^ 0xd);
                        eventChar[0] = (char) (eventChar[6] ^ 0x1b);
                        eventChar[5] = (char) (eventChar[6] ^ 0);
                        eventChar[3] = (char) (eventChar[1] ^ 0x15);
                        eventChar[8] = (char) (eventChar[0] ^ 7);
                        eventChar[4] = (char) (eventChar[3] ^ 0xc);
                        eventChar[2] = (char) (eventChar[1] ^ 0xb);
                        eventChar[9] = (char) (eventChar[7] ^ 0x11);
                        AdLogReport.reportAdEvent(adTemplate, new String(eventChar).intern(), 1);
                    }
                }
            }, null, delaySeconds * 1000L);
        } else {
            setLaunching(false);
        }
    }

    /**
     * Builds 26 chars. Element 11 comes from the key, and every later element is XORed from one
     * assigned before it. The (char) cast keeps only the low 16 bits, so only the key's low half
     * affects the result, and changing the key changes every char.
     */
    private static char[] decodeActionChars(int key) {
        char[] data = new char[26];
        data[11] = (char) (0xffffbc3f ^ key);
        data[14] = (char) (data[11] ^ 0x4b);
        data[18] = (char) (data[11] ^ 0xc);
        data[8] = (char) (data[18] ^ 0);
        data[6] = (char) (data[14] ^ 0x4a);
        data[1] = (char) (data[14] ^ 0x40);
        data[22] = (char) (data[8] ^ 0x24);
        data[19] = (char) (data[14] ^ 0x41);
        data[3] = (char) (data[14] ^ 0x5c);
        data[23] = (char) (data[8] ^ 0x28);
        data[9] = (char) (data[1] ^ 0);
        data[21] = (char) (data[19] ^ 0x41);
        data[13] = (char) (data[21] ^ 0x5a);
        data[10] = (char) (data[18] ^ 0x1d);
        data[15] = (char) (data[11] ^ 4);
        data[12] = (char) (data[22] ^ 0x23);
        data[16] = (char) (data[13] ^ 0x17);
        data[24] = (char) (data[21] ^ 0x67);
        data[0] = (char) (data[1] ^ 0xf);
        data[2] = (char) (data[3] ^ 0x16);
        data[5] = (char) (data[9] ^ 7);
        data[20] = (char) (data[2] ^ 0xa);
        data[7] = (char) (data[1] ^ 0x40);
        data[25] = (char) (data[10] ^ 0x3a);
        data[17] = (char) (data[14] ^ 0x5a);
        data[4] = (char) (data[15] ^ 0xe);
        return data;
    }

    /**
     * Returns a single char derived from the key by one XOR.
     */
    private static char[] decodeQueryChars(int key) {
        return new char[]{(char) (0xffff8157 ^ key)};
    }

    /**
     * Builds 10 chars from element 8, which is set from the key. Each assignment reads only
     * elements already set, so reordering these lines would read zero chars.
     */
    private static char[] decodeTypeChars(int key) {
        char[] data = new char[10];
        data[8] = (char) (0xffffc46f ^ key);
        data[3] = (char) (data[8] ^ 0x1d);
        data[9] = (char) (data[3] ^ 0x1d);
        data[4] = (char) (data[8] ^ 0x11);
        data[0] = (char) (data[8] ^ 7);
        data[1] = (char) (data[9] ^ 8);
        data[5] = (char) (data[9] ^ 0x1c);
        data[6] = (char) (data[9] ^ 0x1c);
        data[2] = (char) (data[8] ^ 3);
        data[7] = (char) (data[9] ^ 0x11);
        return data;
    }

    /**
     * The key is accepted but never used.
     */
    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds 32 chars rooted at element 8. Elements 5 and 13 copy other elements through XOR with
     * 0.
     */
    private static char[] decodeCategoryChars(int key) {
        char[] data = new char[32];
        data[8] = (char) (0x3d4b ^ key);
        data[5] = (char) (data[8] ^ 0);
        data[27] = (char) (data[5] ^ 0x27);
        data[15] = (char) (data[8] ^ 0xa);
        data[23] = (char) (data[8] ^ 0x47);
        data[20] = (char) (data[23] ^ 0x41);
        data[6] = (char) (data[23] ^ 0x4a);
        data[18] = (char) (data[20] ^ 0xa);
        data[9] = (char) (data[23] ^ 0x40);
        data[4] = (char) (data[8] ^ 6);
        data[16] = (char) (data[15] ^ 2);
        data[24] = (char) (data[8] ^ 0x25);
        data[29] = (char) (data[9] ^ 0x26);
        data[3] = (char) (data[4] ^ 0x1d);
        data[19] = (char) (data[6] ^ 3);
        data[22] = (char) (data[4] ^ 0x16);
        data[1] = (char) (data[3] ^ 0x1c);
        data[11] = (char) (data[29] ^ 0x2d);
        data[30] = (char) (data[29] ^ 0xd);
        data[12] = (char) (data[16] ^ 0xf);
        data[0] = (char) (data[11] ^ 4);
        data[7] = (char) (data[18] ^ 0x4b);
        data[31] = (char) (data[11] ^ 0x37);
        data[17] = (char) (data[0] ^ 0x15);
        data[28] = (char) (data[15] ^ 0x20);
        data[10] = (char) (data[23] ^ 0x5a);
        data[26] = (char) (data[7] ^ 0x7b);
        data[25] = (char) (data[17] ^ 0x35);
        data[14] = (char) (data[9] ^ 0x40);
        data[2] = (char) (data[28] ^ 0x27);
        data[13] = (char) (data[10] ^ 0);
        data[21] = (char) (data[16] ^ 0x13);
        return data;
    }

    /**
     * Builds 14 chars from element 5. Elements 2 and 13 duplicate element 12 through XOR with 0.
     */
    private static char[] decodePackageChars(int key) {
        char[] data = new char[14];
        data[5] = (char) (0x6df8 ^ key);
        data[4] = (char) (data[5] ^ 0x11);
        data[12] = (char) (data[5] ^ 8);
        data[1] = (char) (data[4] ^ 0x1b);
        data[0] = (char) (data[1] ^ 0xc);
        data[3] = (char) (data[1] ^ 0x41);
        data[6] = (char) (data[5] ^ 0xb);
        data[13] = (char) (data[12] ^ 0);
        data[7] = (char) (data[1] ^ 0xc);
        data[8] = (char) (data[4] ^ 0x11);
        data[2] = (char) (data[12] ^ 0);
        data[9] = (char) (data[7] ^ 0xd);
        data[11] = (char) (data[9] ^ 0x40);
        data[10] = (char) (data[5] ^ 0x11);
        return data;
    }

    /**
     * Builds 62 chars rooted at element 45, each derived from an element set earlier in this
     * method. Elements 32 and 61 use the same source and mask, as do elements 52 and 54, so each
     * pair always matches.
     */
    private static char[] decodeUriChars(int key) {
        char[] data = new char[62];
        data[45] = (char) (0xffffa473 ^ key);
        data[4] = (char) (data[45] ^ 0x10);
        data[52] = (char) (data[45] ^ 0x1c);
        data[3] = (char) (data[52] ^ 0x1d);
        data[33] = (char) (data[45] ^ 0x5b);
        data[54] = (char) (data[45] ^ 0x1c);
        data[39] = (char) (data[52] ^ 0xd);
        data[56] = (char) (data[54] ^ 0x1b);
        data[9] = (char) (data[39] ^ 0x4b);
        data[26] = (char) (data[4] ^ 1);
        data[36] = (char) (data[9] ^ 0x40);
        data[40] = (char) (data[9] ^ 0x4a);
        data[24] = (char) (data[54] ^ 0x47);
        data[14] = (char) (data[26] ^ 0x10);
        data[20] = (char) (data[24] ^ 0x5a);
        data[44] = (char) (data[45] ^ 0x14);
        data[46] = (char) (data[54] ^ 7);
        data[31] = (char) (data[9] ^ 0x42);
        data[11] = (char) (data[44] ^ 0xe);
        data[12] = (char) (data[40] ^ 8);
        data[7] = (char) (data[40] ^ 0x5f);
        data[35] = (char) (data[46] ^ 0x1c);
        data[0] = (char) (data[9] ^ 0x4c);
        data[15] = (char) (data[24] ^ 0x4b);
        data[23] = (char) (data[9] ^ 0x42);
        data[42] = (char) (data[4] ^ 0x4a);
        data[30] = (char) (data[4] ^ 0xa);
        data[8] = (char) (data[26] ^ 0x4b);
        data[19] = (char) (data[7] ^ 0x54);
        data[41] = (char) (data[30] ^ 0x1d);
        data[25] = (char) (data[26] ^ 0x17);
        data[38] = (char) (data[41] ^ 0x1b);
        data[61] = (char) (data[7] ^ 0x57);
        data[18] = (char) (data[25] ^ 0x16);
        data[43] = (char) (data[35] ^ 0x1e);
        data[16] = (char) (data[25] ^ 0x1d);
        data[21] = (char) (data[11] ^ 0x41);
        data[60] = (char) (data[46] ^ 0xf);
        data[22] = (char) (data[21] ^ 0x43);
        data[6] = (char) (data[16] ^ 0x1a);
        data[49] = (char) (data[22] ^ 0x3a);
        data[28] = (char) (data[20] ^ 0x5a);
        data[55] = (char) (data[15] ^ 0x15);
        data[1] = (char) (data[6] ^ 0x1b);
        data[5] = (char) (data[15] ^ 0xb);
        data[2] = (char) (data[41] ^ 0x1c);
        data[50] = (char) (data[49] ^ 0xf);
        data[32] = (char) (data[7] ^ 0x57);
        data[17] = (char) (data[2] ^ 0xd);
        data[29] = (char) (data[15] ^ 6);
        data[10] = (char) (data[41] ^ 0x11);
        data[48] = (char) (data[35] ^ 0x1a);
        data[58] = (char) (data[36] ^ 8);
        data[53] = (char) (data[2] ^ 0);
        data[51] = (char) (data[35] ^ 0x3f);
        data[13] = (char) (data[53] ^ 0x40);
        data[47] = (char) (data[24] ^ 0x4d);
        data[59] = (char) (data[46] ^ 0x1c);
        data[37] = (char) (data[9] ^ 0x59);
        data[27] = (char) (data[58] ^ 0xc);
        data[57] = (char) (data[15] ^ 0xa);
        data[34] = (char) (data[51] ^ 0x3d);
        return data;
    }
}
