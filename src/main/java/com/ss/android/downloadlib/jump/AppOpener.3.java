package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import org.json.JSONObject;

public class AppOpener {

    /**
     * Opens a market-style view intent for the given uri and returns true only when startActivity
     * returned without throwing. Returns false both when nothing can resolve the intent and when
     * launching throws.
     */
    public static boolean launchMarketIntent(@NonNull Activity activity, Uri uri) {
        // The key expression is all constants, so the same action string is produced on every
        // call.
        String str = new String(decodeChars26(15 - 2080492238 ^ 0xb065b327)).intern();
        Intent intent = new Intent(str);
        intent.setData(uri);
        // Each slot is derived from a slot assigned on an earlier line, so these assignments must
        // keep their order; moving one above its source would read a zero char and change the key.
        char[] extraKeyChars = new char[22];
        extraKeyChars[13] = (char) (0x73d6 ^ 0x73a4);
        extraKeyChars[11] = (char) (0x14 ^ extraKeyChars[13]);
        extraKeyChars[2] = (char) (0x13 ^ extraKeyChars[13]);
        extraKeyChars[16] = (char) (0x1c ^ extraKeyChars[13]);
        extraKeyChars[10] = (char) (0x31 ^ extraKeyChars[16]);
        extraKeyChars[18] = (char) (0x13 ^ extraKeyChars[2]);
        extraKeyChars[9] = (char) (0x26 ^ extraKeyChars[10]);
        extraKeyChars[14] = (char) (0x0 ^ extraKeyChars[10]);
        extraKeyChars[6] = (char) (0x1 ^ extraKeyChars[16]);
        extraKeyChars[20] = (char) (0x1b ^ extraKeyChars[18]);
        extraKeyChars[0] = (char) (0x1d ^ extraKeyChars[16]);
        extraKeyChars[12] = (char) (0x30 ^ extraKeyChars[10]);
        extraKeyChars[7] = (char) (0x7 ^ extraKeyChars[20]);
        extraKeyChars[8] = (char) (0xd ^ extraKeyChars[2]);
        extraKeyChars[19] = (char) (0x1d ^ extraKeyChars[18]);
        extraKeyChars[3] = (char) (0x1d ^ extraKeyChars[12]);
        extraKeyChars[1] = (char) (0x6 ^ extraKeyChars[13]);
        extraKeyChars[4] = (char) (0x1d ^ extraKeyChars[20]);
        extraKeyChars[5] = (char) (0x36 ^ extraKeyChars[20]);
        extraKeyChars[21] = (char) (0x16 ^ extraKeyChars[13]);
        extraKeyChars[17] = (char) (0xb ^ extraKeyChars[19]);
        extraKeyChars[15] = (char) (0xf ^ extraKeyChars[7]);
        intent.putExtra(new String(extraKeyChars).intern(), true);
        // The intent is pinned to this package only when it is installed; otherwise it stays
        // unpinned so any handler can resolve it.
        String romVersion = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), romVersion)) {
            intent.setPackage(romVersion);
        }
        // Checking resolvability first keeps the common "no handler" case off the exception path;
        // the catch still covers failures that occur during the launch itself.
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                // Same ordering rule as the extra key: every slot depends on one assigned before
                // it.
                char[] messageChars = new char[9];
                messageChars[7] = (char) (0x3653 ^ 0x361e);
                messageChars[3] = (char) (0x3f ^ messageChars[7]);
                messageChars[0] = (char) (0x1 ^ messageChars[3]);
                messageChars[4] = (char) (0x7 ^ messageChars[0]);
                messageChars[8] = (char) (0x7f ^ messageChars[7]);
                messageChars[1] = (char) (0x0 ^ messageChars[4]);
                messageChars[2] = (char) (0x13 ^ messageChars[3]);
                messageChars[6] = (char) (0x3c ^ messageChars[4]);
                messageChars[5] = (char) (0x52 ^ messageChars[3]);
                errorReporter.error(e, new String(messageChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false for a null context and for any failure while parsing or launching, since
     * Throwable is caught; it never throws to the caller.
     */
    static boolean openUrlActivity(Context context, String str) {
        if (context == null) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            String intern = new String(buildCharsG(1055155821 - 813731852 - 28)).intern();
            Intent intent = new Intent(intern);
            intent.setData(parse);
            // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, required when the context is
            // not an Activity.
            intent.addFlags(268435456);
            char[] urlExtraKeyChars = new char[8];
            urlExtraKeyChars[1] = (char) (0xffffcb98 ^ 0xffffcbe8);
            urlExtraKeyChars[7] = (char) (0x1c ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[3] = (char) (0x1e ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[2] = (char) (0xb ^ urlExtraKeyChars[3]);
            urlExtraKeyChars[5] = (char) (0x1b ^ urlExtraKeyChars[3]);
            urlExtraKeyChars[4] = (char) (0x3a ^ urlExtraKeyChars[2]);
            urlExtraKeyChars[6] = (char) (0x2 ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[0] = (char) (0x1f ^ urlExtraKeyChars[1]);
            // The raw str is passed along unchanged next to the parsed uri.
            intent.putExtra(new String(urlExtraKeyChars).intern(), str);
            // Slots are chained from index 15; keep the assignment order when editing.
            char[] flagExtraKeyChars = new char[22];
            flagExtraKeyChars[15] = (char) (0xffff9961 ^ 0xffff9900);
            flagExtraKeyChars[14] = (char) (0x3e ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[10] = (char) (0x0 ^ flagExtraKeyChars[14]);
            flagExtraKeyChars[3] = (char) (0x13 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[17] = (char) (0x5 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[8] = (char) (0xd ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[12] = (char) (0x3 ^ flagExtraKeyChars[8]);
            flagExtraKeyChars[19] = (char) (0x1d ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[13] = (char) (0x0 ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[9] = (char) (0x16 ^ flagExtraKeyChars[12]);
            flagExtraKeyChars[20] = (char) (0x1b ^ flagExtraKeyChars[13]);
            flagExtraKeyChars[21] = (char) (0xb ^ flagExtraKeyChars[19]);
            flagExtraKeyChars[7] = (char) (0x1c ^ flagExtraKeyChars[13]);
            flagExtraKeyChars[16] = (char) (0xa ^ flagExtraKeyChars[21]);
            flagExtraKeyChars[1] = (char) (0x1a ^ flagExtraKeyChars[16]);
            flagExtraKeyChars[4] = (char) (0xd ^ flagExtraKeyChars[9]);
            flagExtraKeyChars[6] = (char) (0x0 ^ flagExtraKeyChars[19]);
            flagExtraKeyChars[2] = (char) (0xf ^ flagExtraKeyChars[7]);
            flagExtraKeyChars[11] = (char) (0x7 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[5] = (char) (0x3e ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[18] = (char) (0x0 ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[0] = (char) (0x1f ^ flagExtraKeyChars[8]);
            intent.putExtra(new String(flagExtraKeyChars).intern(), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    // Rebuilds an obfuscated character table from the given key.
    private static char[] decodeChars26(int key) {
        // The array length is fixed at 26; every index from 0 to 25 is assigned exactly once, each
        // from the key or from an earlier slot.
        char[] chars = new char[26];
        chars[10] = (char) (0xffff8612 ^ key);
        chars[5] = (char) (0x1d ^ chars[10]);
        chars[24] = (char) (0x31 ^ chars[10]);
        chars[15] = (char) (0x8 ^ chars[5]);
        chars[14] = (char) (0x47 ^ chars[5]);
        chars[13] = (char) (0x31 ^ chars[24]);
        chars[2] = (char) (0x4a ^ chars[14]);
        chars[7] = (char) (0x4f ^ chars[15]);
        chars[12] = (char) (0xf ^ chars[15]);
        chars[9] = (char) (0x40 ^ chars[7]);
        chars[18] = (char) (0x1d ^ chars[10]);
        chars[23] = (char) (0x3d ^ chars[13]);
        chars[4] = (char) (0x41 ^ chars[7]);
        chars[22] = (char) (0x38 ^ chars[9]);
        chars[0] = (char) (0x8 ^ chars[18]);
        chars[3] = (char) (0x1b ^ chars[18]);
        chars[17] = (char) (0x31 ^ chars[24]);
        chars[21] = (char) (0x5a ^ chars[13]);
        chars[19] = (char) (0x6 ^ chars[18]);
        chars[11] = (char) (0x11 ^ chars[10]);
        chars[20] = (char) (0x38 ^ chars[22]);
        chars[8] = (char) (0x6 ^ chars[4]);
        chars[6] = (char) (0xb ^ chars[4]);
        chars[1] = (char) (0x1a ^ chars[10]);
        chars[16] = (char) (0x4d ^ chars[21]);
        chars[25] = (char) (0x36 ^ chars[0]);
        return chars;
    }

    /**
     * Slot 11 is the only one taken from the key; the rest follow from it, so the key fully
     * decides the result.
     */
    private static char[] decodeChars22(int key) {
        char[] chars = new char[22];
        chars[11] = (char) (0xffffeada ^ key);
        chars[6] = (char) (0x9 ^ chars[11]);
        chars[14] = (char) (0x39 ^ chars[11]);
        chars[7] = (char) (0x31 ^ chars[14]);
        chars[10] = (char) (0x39 ^ chars[11]);
        chars[19] = (char) (0x9 ^ chars[11]);
        chars[15] = (char) (0x7 ^ chars[11]);
        chars[1] = (char) (0x12 ^ chars[11]);
        chars[3] = (char) (0x1d ^ chars[6]);
        chars[0] = (char) (0x15 ^ chars[11]);
        chars[4] = (char) (0x1b ^ chars[6]);
        chars[21] = (char) (0x17 ^ chars[0]);
        chars[16] = (char) (0x0 ^ chars[7]);
        chars[5] = (char) (0x31 ^ chars[7]);
        chars[20] = (char) (0x6 ^ chars[6]);
        chars[17] = (char) (0x5 ^ chars[15]);
        chars[13] = (char) (0x6 ^ chars[1]);
        chars[8] = (char) (0x3 ^ chars[19]);
        chars[12] = (char) (0x1 ^ chars[16]);
        chars[2] = (char) (0xe ^ chars[19]);
        chars[9] = (char) (0x10 ^ chars[20]);
        chars[18] = (char) (0x0 ^ chars[3]);
        return chars;
    }

    /**
     * Tries the delegate activity first; any Exception it throws switches to opening prefix + str
     * directly and reporting that attempt.
     */
    private static void openUrlWithFallback(Context context, DownloadAdInfo downloadAdInfo, String str) {
        // This object is never filled here, so the report receives an empty JSON object.
        JSONObject jSONObject = new JSONObject();
        char[] tagChars = new char[12];
        tagChars[5] = (char) (0x2801 ^ 0x2862);
        tagChars[2] = (char) (0x6 ^ tagChars[5]);
        tagChars[8] = (char) (0xe ^ tagChars[5]);
        tagChars[3] = (char) (0x7 ^ tagChars[5]);
        tagChars[11] = (char) (0x17 ^ tagChars[5]);
        tagChars[0] = (char) (0xb ^ tagChars[2]);
        tagChars[7] = (char) (0x3 ^ tagChars[0]);
        tagChars[9] = (char) (0x8 ^ tagChars[7]);
        tagChars[10] = (char) (0xb ^ tagChars[9]);
        tagChars[1] = (char) (0x8 ^ tagChars[8]);
        tagChars[4] = (char) (0x32 ^ tagChars[7]);
        tagChars[6] = (char) (0x1 ^ tagChars[10]);
        String intern = new String(tagChars).intern();
        try {
            // Reading downloadAdInfo.downloadId sits inside the try, so a null downloadAdInfo also
            // lands in the fallback.
            TTDelegateActivity.startDownloadWithParams(str, downloadAdInfo.downloadId, intern);
        } catch (Exception e) {
            // Fall back to opening the prefixed url directly and report the failure
            String str2 = String.valueOf(str);
            char[] prefixChars = new char[20];
            prefixChars[7] = (char) (0x1eac ^ 0x1e83);
            prefixChars[12] = (char) (0x4e ^ prefixChars[7]);
            prefixChars[17] = (char) (0x46 ^ prefixChars[7]);
            prefixChars[14] = (char) (0x5 ^ prefixChars[17]);
            prefixChars[10] = (char) (0x9 ^ prefixChars[14]);
            prefixChars[3] = (char) (0x44 ^ prefixChars[7]);
            prefixChars[4] = (char) (0xe ^ prefixChars[3]);
            prefixChars[19] = (char) (0x12 ^ prefixChars[7]);
            prefixChars[0] = (char) (0x4 ^ prefixChars[17]);
            prefixChars[2] = (char) (0x5d ^ prefixChars[7]);
            prefixChars[9] = (char) (0x1 ^ prefixChars[4]);
            prefixChars[15] = (char) (0x1 ^ prefixChars[2]);
            prefixChars[6] = (char) (0x49 ^ prefixChars[15]);
            prefixChars[8] = (char) (0x5c ^ prefixChars[15]);
            prefixChars[16] = (char) (0x5 ^ prefixChars[6]);
            prefixChars[13] = (char) (0x0 ^ prefixChars[17]);
            prefixChars[5] = (char) (0x1d ^ prefixChars[13]);
            prefixChars[11] = (char) (0x11 ^ prefixChars[10]);
            prefixChars[1] = (char) (0x0 ^ prefixChars[12]);
            prefixChars[18] = (char) (0x17 ^ prefixChars[15]);
            String intern2 = new String(prefixChars).intern();
            // The url is prefix followed by str; for str "x" it is the prefix with "x" appended.
            // The same string is built again on the next line for the report.
            AdDownloadHelper.handleDownloadStatus(openIntentResult(context, Uri.parse(intern2.concat(str2))), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, jSONObject, 9, 8, intern2.concat(String.valueOf(str)));
        }
    }

    /**
     * Slot 2 comes from the key and every other slot is chained from it, so a wrong key shifts the
     * whole table.
     */
    private static char[] decodeChars22Alt(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (0x161a ^ key);
        chars[16] = (char) (0xf ^ chars[2]);
        chars[15] = (char) (0x0 ^ chars[2]);
        chars[6] = (char) (0x1 ^ chars[16]);
        chars[17] = (char) (0xa ^ chars[16]);
        chars[4] = (char) (0x15 ^ chars[2]);
        chars[7] = (char) (0x1a ^ chars[4]);
        chars[20] = (char) (0x6 ^ chars[6]);
        chars[21] = (char) (0x5 ^ chars[2]);
        chars[14] = (char) (0x3b ^ chars[21]);
        chars[8] = (char) (0xd ^ chars[2]);
        chars[19] = (char) (0x1 ^ chars[7]);
        chars[1] = (char) (0x0 ^ chars[4]);
        chars[3] = (char) (0x1b ^ chars[20]);
        chars[18] = (char) (0x16 ^ chars[21]);
        chars[10] = (char) (0x3e ^ chars[2]);
        chars[13] = (char) (0x1b ^ chars[20]);
        chars[0] = (char) (0x1c ^ chars[19]);
        chars[11] = (char) (0x8 ^ chars[16]);
        chars[9] = (char) (0x17 ^ chars[7]);
        chars[5] = (char) (0x31 ^ chars[7]);
        chars[12] = (char) (0xe ^ chars[2]);
        return chars;
    }

    /**
     * chars[0] always equals chars[1] ^ 0x8, so the two chars differ only in bit 3 whatever the
     * key.
     */
    private static char[] decodeChars2(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x6ad9 ^ key);
        chars[0] = (char) (0x8 ^ chars[1]);
        return chars;
    }

    /**
     * Chained from slot 2: chars[0] = chars[3] ^ 0x50 and chars[3] = chars[1] ^ 0x41, so chars[0]
     * is always chars[1] ^ 0x11.
     */
    private static char[] decodeChars4(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0x7a67 ^ key);
        chars[1] = (char) (0x2c ^ chars[2]);
        chars[3] = (char) (0x41 ^ chars[1]);
        chars[0] = (char) (0x50 ^ chars[3]);
        return chars;
    }

    /**
     * chars[1] always equals chars[0] ^ 0xf, so only the low four bits differ between the two
     * chars.
     */
    private static char[] decodeChars2Alt(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xfffff670 ^ key);
        chars[1] = (char) (0xf ^ chars[0]);
        return chars;
    }
}
