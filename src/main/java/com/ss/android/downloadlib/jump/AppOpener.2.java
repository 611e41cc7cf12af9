package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Keys, package names, uri prefixes and the pattern are all built at run time from XOR chains.
 * Each helper returns a new array on every call.
 */
public class AppOpener {

    /**
     * Slot 13 comes from the seed, and every other slot is slot 13 XOR a fixed constant reached
     * through earlier slots. A different seed therefore shifts all 36 chars by the same XOR delta.
     * Each line reads only slots already written, so reordering the lines would read a zero char.
     */
    private static char[] decodeCharsE(int seed) {
        char[] cs = new char[36];
        cs[13] = (char) (0x56f1 ^ seed);
        cs[27] = (char) (cs[13] ^ 8);
        cs[9] = (char) (cs[27] ^ 0xf);
        cs[21] = (char) (cs[13] ^ 8);
        cs[34] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[9] ^ 0x1d);
        cs[29] = (char) (cs[9] ^ 0x1e);
        cs[19] = (char) (cs[23] ^ 0x5d);
        cs[31] = (char) (cs[19] ^ 0);
        cs[10] = (char) (cs[29] ^ 0x14);
        cs[0] = (char) (cs[34] ^ 0xa);
        cs[12] = (char) (cs[27] ^ 0xe);
        cs[30] = (char) (cs[21] ^ 0x12);
        cs[25] = (char) (cs[23] ^ 0x1d);
        cs[5] = (char) (cs[27] ^ 4);
        cs[35] = (char) (cs[27] ^ 0xf);
        cs[1] = (char) (cs[9] ^ 1);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[24] = (char) (cs[9] ^ 0x1b);
        cs[20] = (char) (cs[35] ^ 0x1d);
        cs[28] = (char) (cs[31] ^ 0x5e);
        cs[14] = (char) (cs[13] ^ 0xd);
        cs[33] = (char) (cs[5] ^ 4);
        cs[4] = (char) (cs[28] ^ 3);
        cs[3] = (char) (cs[5] ^ 0x4b);
        cs[17] = (char) (cs[24] ^ 5);
        cs[18] = (char) (cs[28] ^ 0);
        cs[26] = (char) (cs[35] ^ 9);
        cs[7] = (char) (cs[12] ^ 0x41);
        cs[6] = (char) (cs[23] ^ 0x10);
        cs[22] = (char) (cs[28] ^ 0x1d);
        cs[16] = (char) (cs[10] ^ 5);
        cs[32] = (char) (cs[13] ^ 0x24);
        cs[2] = (char) (cs[32] ^ 0x20);
        cs[15] = (char) (cs[13] ^ 0x47);
        cs[8] = (char) (cs[27] ^ 0);
        return cs;
    }

    /**
     * The (char) cast keeps only the low 16 bits, so the 0xffff high half of the constant has no
     * effect on the result.
     */
    private static char[] decodeCharsF(int seed) {
        return new char[]{(char) (0xffffc575 ^ seed)};
    }

    /**
     * This is the same scheme with 26 slots rooted at slot 5. The lines must keep their dependency
     * order.
     */
    private static char[] decodeCharsG(int seed) {
        char[] cs = new char[26];
        cs[5] = (char) (0xffffd62c ^ seed);
        cs[16] = (char) (cs[5] ^ 0xa);
        cs[15] = (char) (cs[5] ^ 8);
        cs[23] = (char) (cs[5] ^ 0x20);
        cs[6] = (char) (cs[23] ^ 0x2d);
        cs[17] = (char) (cs[15] ^ 0x15);
        cs[14] = (char) (cs[6] ^ 0x4a);
        cs[12] = (char) (cs[15] ^ 0xf);
        cs[3] = (char) (cs[5] ^ 0x1b);
        cs[9] = (char) (cs[17] ^ 0x1a);
        cs[2] = (char) (cs[12] ^ 0xa);
        cs[18] = (char) (cs[14] ^ 0x47);
        cs[11] = (char) (cs[6] ^ 1);
        cs[25] = (char) (cs[18] ^ 0x3e);
        cs[22] = (char) (cs[6] ^ 0x32);
        cs[13] = (char) (cs[2] ^ 0x10);
        cs[8] = (char) (cs[11] ^ 0xc);
        cs[19] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[17] ^ 0x1a);
        cs[10] = (char) (cs[8] ^ 0x1d);
        cs[24] = (char) (cs[15] ^ 0x24);
        cs[4] = (char) (cs[9] ^ 1);
        cs[0] = (char) (cs[23] ^ 0x28);
        cs[21] = (char) (cs[25] ^ 0x79);
        cs[7] = (char) (cs[17] ^ 0x5a);
        cs[20] = (char) (cs[23] ^ 0x27);
        return cs;
    }

    /**
     * Nineteen slots rooted at slot 13, built in dependency order.
     */
    private static char[] decodeCharsH(int seed) {
        char[] cs = new char[19];
        cs[13] = (char) (0x3c89 ^ seed);
        cs[2] = (char) (cs[13] ^ 0x1f);
        cs[14] = (char) (cs[13] ^ 0x1d);
        cs[11] = (char) (cs[2] ^ 0x43);
        cs[12] = (char) (cs[14] ^ 0xd);
        cs[7] = (char) (cs[12] ^ 0x10);
        cs[8] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[8] ^ 0xc);
        cs[10] = (char) (cs[8] ^ 0xb);
        cs[16] = (char) (cs[12] ^ 0x11);
        cs[3] = (char) (cs[12] ^ 0x4c);
        cs[9] = (char) (cs[13] ^ 0x1b);
        cs[18] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[18] ^ 0x16);
        cs[17] = (char) (cs[7] ^ 0x17);
        cs[4] = (char) (cs[7] ^ 0x13);
        cs[15] = (char) (cs[14] ^ 0x18);
        return cs;
    }

    /**
     * Eight slots rooted at slot 1. Slot 2 always equals slot 1, and slots 6 and 7 are always
     * equal to each other.
     */
    private static char[] decodeCharsLower(int seed) {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffc7dd ^ seed);
        cs[2] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[1] ^ 0x5b);
        cs[3] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[1] ^ 0x5b);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[5] = (char) (cs[3] ^ 0x4a);
        return cs;
    }

    // Launches through the delegate activity; on failure opens the prefixed uri instead and reports it.
    private static void startDelegateOrOpenUri(Context context, DownloadAdInfo adInfo, String target) {
        // Nothing is put into this object here, so the report receives it empty.
        JSONObject extra = new JSONObject();
        try {
            // On success the method returns at once, so neither the status update nor the report
            // runs.
            TTDelegateActivity.openPackage(target, adInfo.id);
            return;
        } catch (Exception e) {
            // String.valueOf turns a null target into the text "null", so the fallback uri is
            // still built.
            String suffix = String.valueOf(target);
            char[] cs = new char[20];
            // Both constants share the high half 0xffff, which cancels, so only their low bits
            // shape the twenty-char prefix rooted at slot 16.
            cs[16] = (char) (0xffff8178 ^ 0xffff8147);
            cs[5] = (char) (cs[16] ^ 0x4b);
            cs[4] = (char) (cs[5] ^ 0x11);
            cs[8] = (char) (cs[4] ^ 0x4a);
            cs[2] = (char) (cs[5] ^ 6);
            cs[11] = (char) (cs[16] ^ 0x4b);
            cs[6] = (char) (cs[11] ^ 0x4e);
            cs[0] = (char) (cs[16] ^ 0x52);
            cs[14] = (char) (cs[16] ^ 0x53);
            cs[1] = (char) (cs[2] ^ 0x13);
            cs[19] = (char) (cs[2] ^ 0x4f);
            cs[9] = (char) (cs[1] ^ 5);
            cs[12] = (char) (cs[2] ^ 0x13);
            cs[3] = (char) (cs[12] ^ 0xa);
            cs[18] = (char) (cs[16] ^ 0x5b);
            cs[15] = (char) (cs[18] ^ 0x17);
            cs[17] = (char) (cs[6] ^ 0x53);
            cs[13] = (char) (cs[19] ^ 0x54);
            cs[7] = (char) (cs[14] ^ 0x43);
            cs[10] = (char) (cs[8] ^ 0x4a);
            String prefix = new String(cs).intern();
            // The status is updated from the open attempt before the event is reported, whatever
            // that attempt returns.
            AdDownloadHelper.handleDownloadStatus(openIntentResult(context, Uri.parse(prefix.concat(suffix))), adInfo, true);
            // The report carries the same prefixed string that was just opened, with codes 13 and
            // 10.
            reportOpenEvent(adInfo, extra, 13, 10, prefix.concat(String.valueOf(target)));
            return;
        }
    }

    /**
     * Thirty-one slots rooted at slot 0, each derived only from slots written above it.
     */
    private static char[] decodeCharsJ(int seed) {
        char[] cs = new char[31];
        cs[0] = (char) (0x2739 ^ seed);
        cs[18] = (char) (cs[0] ^ 0x13);
        cs[27] = (char) (cs[18] ^ 0x11);
        cs[9] = (char) (cs[27] ^ 0xf);
        cs[17] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[17] ^ 0x19);
        cs[3] = (char) (cs[13] ^ 0x47);
        cs[30] = (char) (cs[27] ^ 0x12);
        cs[16] = (char) (cs[27] ^ 0);
        cs[4] = (char) (cs[30] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x12);
        cs[11] = (char) (cs[8] ^ 0x13);
        cs[22] = (char) (cs[30] ^ 0x1e);
        cs[14] = (char) (cs[3] ^ 0x4a);
        cs[2] = (char) (cs[0] ^ 0xe);
        cs[19] = (char) (cs[2] ^ 0x43);
        cs[20] = (char) (cs[14] ^ 0x17);
        cs[6] = (char) (cs[9] ^ 0xd);
        cs[23] = (char) (cs[22] ^ 0x1e);
        cs[24] = (char) (cs[22] ^ 0x18);
        cs[25] = (char) (cs[14] ^ 0xa);
        cs[29] = (char) (cs[19] ^ 0x5e);
        cs[26] = (char) (cs[17] ^ 0x17);
        cs[12] = (char) (cs[16] ^ 0xe);
        cs[1] = (char) (cs[22] ^ 2);
        cs[7] = (char) (cs[3] ^ 0);
        cs[21] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[11] ^ 0x17);
        cs[15] = (char) (cs[13] ^ 0x47);
        cs[10] = (char) (cs[4] ^ 0x17);
        cs[28] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    /**
     * Two chars, and slot 0 always differs from slot 1 by 0x10.
     */
    private static char[] decodeCharsK(int seed) {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffdc4c ^ seed);
        cs[0] = (char) (cs[1] ^ 0x10);
        return cs;
    }

    /**
     * Twenty-six slots rooted at slot 23, in dependency order.
     */
    private static char[] decodeCharsL(int seed) {
        char[] cs = new char[26];
        cs[23] = (char) (0x869 ^ seed);
        cs[11] = (char) (cs[23] ^ 0x2c);
        cs[17] = (char) (cs[23] ^ 0x3d);
        cs[19] = (char) (cs[23] ^ 0x26);
        cs[21] = (char) (cs[17] ^ 0x5a);
        cs[20] = (char) (cs[23] ^ 0x27);
        cs[25] = (char) (cs[23] ^ 0x1e);
        cs[5] = (char) (cs[23] ^ 0x20);
        cs[10] = (char) (cs[23] ^ 0x3d);
        cs[18] = (char) (cs[23] ^ 0x20);
        cs[9] = (char) (cs[25] ^ 0x39);
        cs[6] = (char) (cs[11] ^ 1);
        cs[8] = (char) (cs[10] ^ 0x1d);
        cs[12] = (char) (cs[21] ^ 0x40);
        cs[15] = (char) (cs[5] ^ 8);
        cs[3] = (char) (cs[21] ^ 0x5c);
        cs[22] = (char) (cs[3] ^ 0x24);
        cs[13] = (char) (cs[21] ^ 0x5a);
        cs[24] = (char) (cs[21] ^ 0x6b);
        cs[4] = (char) (cs[5] ^ 6);
        cs[14] = (char) (cs[11] ^ 0x4b);
        cs[1] = (char) (cs[13] ^ 0x1a);
        cs[0] = (char) (cs[18] ^ 8);
        cs[16] = (char) (cs[6] ^ 7);
        cs[7] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[25] ^ 0x33);
        return cs;
    }

    // Opens the target through JumpKllkActivity, choosing the handler package by SDK level and
    // installed packages; falls back to opening the prefixed uri directly.
    private static OpenResult openViaJumpActivity(Context context,
            DownloadAdInfo adInfo, String target) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which the platform requires when an activity
        // is started from a context that is not an Activity.
        intent.addFlags(268435456);
        char[] firstFlagKeyChars = new char[2];
        firstFlagKeyChars[1] = (char) (0xffff8665 ^ 0xffff8609);
        firstFlagKeyChars[0] = (char) (firstFlagKeyChars[1] ^ 8);
        intent.putExtra(new String(firstFlagKeyChars).intern(), true);
        char[] targetKeyChars = {(char) (0xffff8f7a ^ 0xffff8f0a)};
        intent.putExtra(new String(targetKeyChars).intern(), target);
        char[] idKeyChars = new char[2];
        idKeyChars[0] = (char) (0x793f ^ 0x7956);
        idKeyChars[1] = (char) (idKeyChars[0] ^ 0xd);
        intent.putExtra(new String(idKeyChars).intern(), adInfo.id);
        int sdkInt = Build.VERSION.SDK_INT;
        char[] prefixChars = new char[20];
        prefixChars[5] = (char) (0xffffd42f ^ 0xffffd45b);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[5] ^ 0);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x4b);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        prefixChars[19] = (char) (prefixChars[16] ^ 2);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x42);
        prefixChars[12] = (char) (prefixChars[18] ^ 5);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x4a);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x5c);
        prefixChars[17] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x54);
        prefixChars[6] = (char) (prefixChars[16] ^ 5);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x5d);
        prefixChars[15] = (char) (prefixChars[2] ^ 1);
        String fallbackPrefix = new String(prefixChars).intern();
        char[] packageKeyChars = new char[2];
        packageKeyChars[0] = (char) (0xffffd7a8 ^ 0xffffd7ca);
        packageKeyChars[1] = (char) (packageKeyChars[0] ^ 9);
        String packageKey = new String(packageKeyChars).intern();
        // From SDK 29 on, the package extra is set without an install check. Below 29, the first
        // installed of two candidates is used.
        if (sdkInt >= 29) {
            char[] packageChars = decodeCharsX(859734615 - 485426642 - 84);
            intent.putExtra(packageKey, new String(packageChars).intern());
        } else {
            char[] packageChars = decodeCharsH(2011467486 - 812601750 - 77);
            String firstPackage = new String(packageChars).intern();
            if (PackageUtils.isPackageInstalled(context, firstPackage)) {
                intent.putExtra(packageKey, firstPackage);
            } else {
                char[] secondPackageChars = decodeCharsI((0x4d4c806b ^ 0x6ae640d6) + 0);
                String secondPackage = new String(secondPackageChars).intern();
                if (!PackageUtils.isPackageInstalled(context, secondPackage)) {
                    // When neither candidate is installed, JumpKllkActivity is never started and
                    // no event is reported. The caller gets the result of opening the prefixed uri
                    // directly.
                    return openIntentResult(context, Uri.parse(fallbackPrefix.concat(String.valueOf(target))));
                }
                intent.putExtra(packageKey, secondPackage);
            }
        }
        // This flag is added only when a package extra was set, because the early return above
        // skips it.
        char[] secondFlagKeyChars = new char[22];
        secondFlagKeyChars[9] = (char) (0xffff9379 ^ 0xffff9300);
        secondFlagKeyChars[4] = (char) (secondFlagKeyChars[9] ^ 0xd);
        secondFlagKeyChars[16] = (char) (secondFlagKeyChars[4] ^ 0x1a);
        secondFlagKeyChars[10] = (char) (secondFlagKeyChars[4] ^ 0x2b);
        secondFlagKeyChars[21] = (char) (secondFlagKeyChars[4] ^ 0x10);
        secondFlagKeyChars[2] = (char) (secondFlagKeyChars[4] ^ 0x15);
        secondFlagKeyChars[8] = (char) (secondFlagKeyChars[10] ^ 0x33);
        secondFlagKeyChars[17] = (char) (secondFlagKeyChars[16] ^ 0xa);
        secondFlagKeyChars[12] = (char) (secondFlagKeyChars[9] ^ 0x16);
        secondFlagKeyChars[1] = (char) (secondFlagKeyChars[4] ^ 0);
        secondFlagKeyChars[19] = (char) (secondFlagKeyChars[16] ^ 1);
        secondFlagKeyChars[13] = (char) (secondFlagKeyChars[12] ^ 0x1d);
        secondFlagKeyChars[15] = (char) (secondFlagKeyChars[9] ^ 0x18);
        secondFlagKeyChars[11] = (char) (secondFlagKeyChars[21] ^ 2);
        secondFlagKeyChars[3] = (char) (secondFlagKeyChars[11] ^ 0x14);
        secondFlagKeyChars[14] = (char) (secondFlagKeyChars[17] ^ 0x3b);
        secondFlagKeyChars[18] = (char) (secondFlagKeyChars[9] ^ 0xb);
        secondFlagKeyChars[20] = (char) (secondFlagKeyChars[2] ^ 8);
        secondFlagKeyChars[5] = (char) (secondFlagKeyChars[8] ^ 0x33);
        secondFlagKeyChars[0] = (char) (secondFlagKeyChars[2] ^ 0x12);
        secondFlagKeyChars[7] = (char) (secondFlagKeyChars[17] ^ 0xa);
        secondFlagKeyChars[6] = (char) (secondFlagKeyChars[2] ^ 0xe);
        intent.putExtra(new String(secondFlagKeyChars).intern(), true);
        JSONObject extra = new JSONObject();
        try {
            // Success means only that startActivity did not throw.
            context.startActivity(intent);
            char[] messageChars = new char[8];
            messageChars[3] = (char) (0xffffc08b ^ 0xffffc0e0);
            messageChars[6] = (char) (messageChars[3] ^ 0);
            messageChars[1] = (char) (messageChars[6] ^ 6);
            messageChars[2] = (char) (messageChars[3] ^ 0x34);
            messageChars[4] = (char) (messageChars[6] ^ 7);
            messageChars[5] = (char) (messageChars[6] ^ 7);
            messageChars[7] = (char) (messageChars[3] ^ 0x58);
            messageChars[0] = (char) (messageChars[7] ^ 0x52);
            String message = new String(messageChars).intern();
            // Result code 7 is returned on this path alone.
            return new OpenResult(7, message);
        } catch (Throwable e) {
            // The event is reported before the fallback open runs, using the same prefixed string.
            reportOpenEvent(adInfo, extra, 1, 3, fallbackPrefix.concat(String.valueOf(target)));
            return openIntentResult(context, Uri.parse(fallbackPrefix.concat(String.valueOf(target))));
        }
    }

    // Finds the first pattern match in the text, splits it and returns the value of the matching entry, or null.
    private static String parseEmbeddedValue(String text) {
        // The pattern is rebuilt and compiled again on every call.
        char[] patternChars = new char[16];
        patternChars[7] = (char) (0x23a0 ^ 0x23fc);
        patternChars[2] = (char) (patternChars[7] ^ 0x32);
        patternChars[3] = (char) (patternChars[7] ^ 0x2c);
        patternChars[1] = (char) (patternChars[3] ^ 0x19);
        patternChars[12] = (char) (patternChars[2] ^ 0x44);
        patternChars[13] = (char) (patternChars[1] ^ 0x57);
        patternChars[5] = (char) (patternChars[1] ^ 0x1d);
        patternChars[11] = (char) (patternChars[7] ^ 1);
        patternChars[9] = (char) (patternChars[3] ^ 0x2c);
        patternChars[10] = (char) (patternChars[12] ^ 0x79);
        patternChars[8] = (char) (patternChars[3] ^ 3);
        patternChars[14] = (char) (patternChars[10] ^ 0xf);
        patternChars[4] = (char) (patternChars[9] ^ 0x29);
        patternChars[6] = (char) (patternChars[1] ^ 0x32);
        patternChars[0] = (char) (patternChars[11] ^ 0x61);
        patternChars[15] = (char) (patternChars[9] ^ 0x32);
        // A null text makes Pattern.matcher throw NullPointerException.
        Matcher matcher = Pattern.compile(new String(patternChars).intern()).matcher(text);
        String match;
        // Only the first match is examined, and later matches are ignored.
        if (matcher.find()) {
            match = matcher.group();
        } else {
            char[] emptyChars = new char[0];
            // With no match the result is an empty string, which the length check below turns into
            // a null return.
            match = new String(emptyChars).intern();
        }
        if (!match.equals(null) && match.length() > 0) {
            char[] outerSeparatorChars = new char[2];
            outerSeparatorChars[0] = (char) (0x5831 ^ 0x586d);
            outerSeparatorChars[1] = (char) (outerSeparatorChars[0] ^ 0x32);
            // String.split takes a regex, so the two separator chars are read as a pattern rather
            // than as literal text.
            for (String part : match.split(new String(outerSeparatorChars).intern())) {
                char[] partPrefixChars = new char[6];
                partPrefixChars[3] = (char) (0xfffff2f3 ^ 0xfffff283);
                partPrefixChars[4] = (char) (partPrefixChars[3] ^ 5);
                partPrefixChars[0] = (char) (partPrefixChars[4] ^ 0x49);
                partPrefixChars[2] = (char) (partPrefixChars[0] ^ 0x52);
                partPrefixChars[5] = (char) (partPrefixChars[0] ^ 0x48);
                partPrefixChars[1] = (char) (partPrefixChars[5] ^ 0x1d);
                if (part.startsWith(new String(partPrefixChars).intern())) {
                    char[] innerSeparatorChars = new char[2];
                    innerSeparatorChars[1] = (char) (0xffffa679 ^ 0xffffa60a);
                    innerSeparatorChars[0] = (char) (innerSeparatorChars[1] ^ 0x2f);
                    // The first item with the prefix wins. Later items and later parts are not
                    // examined.
                    for (String item : part.split(new String(innerSeparatorChars).intern())) {
                        char[] itemPrefixChars = new char[5];
                        itemPrefixChars[0] = (char) (0xffffb143 ^ 0xffffb135);
                        itemPrefixChars[3] = (char) (itemPrefixChars[0] ^ 3);
                        itemPrefixChars[4] = (char) (itemPrefixChars[3] ^ 0x10);
                        itemPrefixChars[1] = (char) (itemPrefixChars[0] ^ 0x17);
                        itemPrefixChars[2] = (char) (itemPrefixChars[3] ^ 0x19);
                        if (item.startsWith(new String(itemPrefixChars).intern())) {
                            // Drops the first 7 chars and the last one. For example, an item of
                            // length 12 yields its chars at indices 7 to 10, and one of length 8
                            // yields an empty string. An item shorter than 8 chars makes substring
                            // throw StringIndexOutOfBoundsException; at length 7 the call is
                            // substring(7, 6).
                            return item.substring(7, item.length() - 1);
                        }
                    }
                }
            }
        }
        // Null is also returned when no part or item carries the expected prefix.
        return null;
    }
}
