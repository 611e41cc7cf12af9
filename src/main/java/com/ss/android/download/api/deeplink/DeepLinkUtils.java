/*
 * Extracts a target value from an incoming deep-link Uri and decides whether a Uri's scheme is one
 * the download flow accepts. Both methods read switches from DownloadGlobalConfig's JSON before
 * deciding. They rebuild every key, scheme and parameter name at runtime into local char arrays,
 * so no constant string is shared. parseDeepLinkParams can take a path-segment shortcut and
 * otherwise reads five query parameters and hands them to QueryParamUtils.selectValue.
 * isSupportedScheme compares the scheme against a fixed list, which a config value can shrink to
 * its first entry.
 */
package com.ss.android.download.api.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;

import java.util.List;

import org.json.JSONObject;

/**
 * Stateless holder of two static helpers; nothing is cached between calls, so every call re-reads
 * the config and rebuilds every name.
 */
public class DeepLinkUtils {
    /**
     * The result is either the single path segment, under the config-gated shortcut, or whatever
     * QueryParamUtils.selectValue returns for the five query values; the method itself performs no
     * null or empty check on that result.
     */
    public static String parseDeepLinkParams(@NonNull Uri uri) {
        // The scheme and path segments are read once up front and only used by the shortcut
        // branch; the query-parameter path reads straight from uri instead.
        final String scheme = uri.getScheme();
        List<String> pathSegments = uri.getPathSegments();
        // The returned JSONObject is dereferenced below without a null check, so this method
        // depends on DownloadGlobalConfig.getJsonConfig() returning a non-null object.
        JSONObject globalConfig = DownloadGlobalConfig.getJsonConfig();
        // Config keys, schemes and parameter names are built at runtime from XOR-encoded chars.
        char[] switchKeyChars = new char[17];
        switchKeyChars[6] = (char) (0xffff9028 ^ 0xffff9077);
        switchKeyChars[11] = (char) (switchKeyChars[6] ^ 0x32);
        switchKeyChars[2] = (char) (switchKeyChars[11] ^ 0x1f);
        switchKeyChars[4] = (char) (switchKeyChars[6] ^ 0x3a);
        switchKeyChars[3] = (char) (switchKeyChars[11] ^ 6);
        switchKeyChars[12] = (char) (switchKeyChars[2] ^ 0x17);
        switchKeyChars[15] = (char) (switchKeyChars[6] ^ 0x2f);
        switchKeyChars[5] = (char) (switchKeyChars[2] ^ 6);
        switchKeyChars[1] = (char) (switchKeyChars[12] ^ 4);
        switchKeyChars[13] = (char) (switchKeyChars[12] ^ 0x3a);
        switchKeyChars[0] = (char) (switchKeyChars[5] ^ 0x19);
        switchKeyChars[10] = (char) (switchKeyChars[11] ^ 8);
        switchKeyChars[9] = (char) (switchKeyChars[13] ^ 0x37);
        switchKeyChars[7] = (char) (switchKeyChars[5] ^ 7);
        switchKeyChars[16] = (char) (switchKeyChars[1] ^ 0x15);
        switchKeyChars[8] = (char) (switchKeyChars[9] ^ 0xb);
        switchKeyChars[14] = (char) (switchKeyChars[11] ^ 2);
        // optInt with no default yields 0 for a missing or non-numeric key, so the shortcut runs
        // only when the switch is exactly 1. The config check comes first, so
        // RomDetector.isSixthKnownRom() is called only when the switch is on.
        if (globalConfig.optInt(new String(switchKeyChars).intern()) == 1 && RomDetector.isSixthKnownRom()) {
            // Built only when the switch and the RomDetector check both pass, so ordinary calls
            // never pay for this array.
            char[] schemeChars = new char[11];
            schemeChars[7] = (char) (0x2cdf ^ 0x2cbe);
            schemeChars[1] = (char) (schemeChars[7] ^ 0);
            schemeChars[2] = (char) (schemeChars[7] ^ 0xc);
            schemeChars[8] = (char) (schemeChars[2] ^ 0x1d);
            schemeChars[3] = (char) (schemeChars[2] ^ 0x1e);
            schemeChars[5] = (char) (schemeChars[8] ^ 0x1e);
            schemeChars[10] = (char) (schemeChars[2] ^ 0x1e);
            schemeChars[4] = (char) (schemeChars[5] ^ 0x1b);
            schemeChars[0] = (char) (schemeChars[1] ^ 0x12);
            schemeChars[9] = (char) (schemeChars[1] ^ 0x11);
            schemeChars[6] = (char) (schemeChars[1] ^ 6);
            // The constant is the receiver of equals, so a null scheme from a scheme-less Uri
            // simply fails the test. pathSegments is null-checked before size() is called.
            if (new String(schemeChars).intern().equals(scheme)
                    && pathSegments != null && pathSegments.size() == 1) {
                // Exactly one segment is required: a path like /a returns "a", while /a/b or an
                // empty path skips the shortcut and falls through to the query parameters.
                return pathSegments.get(0);
            }
        }

        // Slot order is fixed and is the order selectValue receives; swapping two parameter
        // lookups changes which value wins if selectValue prefers earlier slots.
        String[] params = new String[5];
        char[] firstNameChars = new char[2];
        firstNameChars[1] = (char) (0xffffc97e ^ 0xffffc91a);
        firstNameChars[0] = (char) (firstNameChars[1] ^ 0xd);
        // getQueryParameter returns null when the parameter is absent, so any slot of params may
        // hold null when it reaches selectValue.
        params[0] = uri.getQueryParameter(new String(firstNameChars).intern());
        // Same per-character chaining as above: every index from 0 to 10 is assigned exactly once,
        // and each line depends on one already filled.
        char[] secondNameChars = new char[11];
        secondNameChars[2] = (char) (0xffff8b7b ^ 0xffff8b18);
        secondNameChars[10] = (char) (secondNameChars[2] ^ 6);
        secondNameChars[7] = (char) (secondNameChars[2] ^ 0xd);
        secondNameChars[9] = (char) (secondNameChars[2] ^ 0xe);
        secondNameChars[5] = (char) (secondNameChars[2] ^ 4);
        secondNameChars[4] = (char) (secondNameChars[2] ^ 2);
        secondNameChars[3] = (char) (secondNameChars[5] ^ 0xc);
        secondNameChars[0] = (char) (secondNameChars[4] ^ 0x11);
        secondNameChars[6] = (char) (secondNameChars[10] ^ 0);
        secondNameChars[1] = (char) (secondNameChars[6] ^ 4);
        secondNameChars[8] = (char) (secondNameChars[1] ^ 0);
        params[1] = uri.getQueryParameter(new String(secondNameChars).intern());
        // A three-character name built from a single seed, each character chained from the
        // previous one.
        char[] thirdNameChars = new char[3];
        thirdNameChars[0] = (char) (0x3c30 ^ 0x3c40);
        thirdNameChars[1] = (char) (thirdNameChars[0] ^ 0x1b);
        thirdNameChars[2] = (char) (thirdNameChars[1] ^ 0xc);
        params[2] = uri.getQueryParameter(new String(thirdNameChars).intern());
        // Index 4 is the seed here; the other eleven slots are derived from it directly or through
        // another derived slot.
        char[] fourthNameChars = new char[12];
        fourthNameChars[4] = (char) (0xffffab60 ^ 0xffffab01);
        fourthNameChars[5] = (char) (fourthNameChars[4] ^ 6);
        fourthNameChars[10] = (char) (fourthNameChars[5] ^ 0xa);
        fourthNameChars[9] = (char) (fourthNameChars[5] ^ 6);
        fourthNameChars[6] = (char) (fourthNameChars[9] ^ 4);
        fourthNameChars[7] = (char) (fourthNameChars[6] ^ 0x3a);
        fourthNameChars[0] = (char) (fourthNameChars[9] ^ 0x11);
        fourthNameChars[3] = (char) (fourthNameChars[5] ^ 0xc);
        fourthNameChars[1] = (char) (fourthNameChars[9] ^ 0);
        fourthNameChars[2] = (char) (fourthNameChars[4] ^ 2);
        fourthNameChars[8] = (char) (fourthNameChars[9] ^ 0xf);
        fourthNameChars[11] = (char) (fourthNameChars[1] ^ 4);
        params[3] = uri.getQueryParameter(new String(fourthNameChars).intern());
        // Index 2 is derived with XOR 0, so it duplicates the character at index 1.
        char[] fifthNameChars = new char[5];
        fifthNameChars[1] = (char) (0x5b41 ^ 0x5b31);
        fifthNameChars[4] = (char) (fifthNameChars[1] ^ 0x14);
        fifthNameChars[0] = (char) (fifthNameChars[1] ^ 0x11);
        fifthNameChars[3] = (char) (fifthNameChars[0] ^ 0x28);
        fifthNameChars[2] = (char) (fifthNameChars[1] ^ 0);
        params[4] = uri.getQueryParameter(new String(fifthNameChars).intern());
        // Selection among the five values is delegated entirely; this method adds no fallback if
        // all five slots are null.
        return QueryParamUtils.selectValue(params);
    }

    /**
     * Accepts a scheme only by exact, case-sensitive String.equals against the list built below;
     * the primary scheme is always accepted, the rest only when the effect switch is not 0.
     */
    public static boolean isSupportedScheme(Uri uri) {
        // A null Uri is rejected before any config access.
        if (uri == null) return false;

        final String scheme = uri.getScheme();
        // TextUtils.isEmpty covers both a null scheme (for example a relative Uri) and an empty
        // one, so every comparison below sees a non-empty string.
        if (TextUtils.isEmpty(scheme)) return false;

        // Read on every call, so a config change takes effect on the next check without any
        // restart; the object must not be null.
        JSONObject globalConfig = DownloadGlobalConfig.getJsonConfig();
        char[] effectKeyChars = new char[14];
        effectKeyChars[2] = (char) (0x4f1a ^ 0x4f68);
        effectKeyChars[0] = (char) (effectKeyChars[2] ^ 0x1f);
        effectKeyChars[7] = (char) (effectKeyChars[0] ^ 0x18);
        effectKeyChars[3] = (char) (effectKeyChars[0] ^ 6);
        effectKeyChars[4] = (char) (effectKeyChars[7] ^ 0x10);
        effectKeyChars[13] = (char) (effectKeyChars[0] ^ 0x19);
        effectKeyChars[12] = (char) (effectKeyChars[4] ^ 0x15);
        effectKeyChars[1] = (char) (effectKeyChars[13] ^ 0x15);
        effectKeyChars[5] = (char) (effectKeyChars[3] ^ 0x1f);
        effectKeyChars[9] = (char) (effectKeyChars[3] ^ 7);
        effectKeyChars[6] = (char) (effectKeyChars[5] ^ 0x2b);
        effectKeyChars[10] = (char) (effectKeyChars[5] ^ 0x2b);
        effectKeyChars[11] = (char) (effectKeyChars[2] ^ 0x1d);
        effectKeyChars[8] = (char) (effectKeyChars[13] ^ 6);
        // Default 1 means a missing or non-numeric key leaves the full list enabled; only an
        // explicit 0 restricts it. Any other number, such as 2, behaves like 1 because the code
        // tests only for 0.
        int effect = globalConfig.optInt(new String(effectKeyChars).intern(), 1);
        char[] primarySchemeChars = new char[6];
        primarySchemeChars[5] = (char) (0x3ee8 ^ 0x3e9c);
        primarySchemeChars[3] = (char) (primarySchemeChars[5] ^ 0x1f);
        primarySchemeChars[4] = (char) (primarySchemeChars[5] ^ 0x11);
        primarySchemeChars[2] = (char) (primarySchemeChars[3] ^ 0x19);
        primarySchemeChars[0] = (char) (primarySchemeChars[2] ^ 0x1f);
        primarySchemeChars[1] = (char) (primarySchemeChars[5] ^ 0x15);
        // Kept in a local variable because it is compared twice: once in the restricted branch and
        // once as the first entry of the full list.
        String primaryScheme = new String(primarySchemeChars).intern();
        // With the effect switched off only the primary scheme is accepted.
        if (effect == 0) {
            return primaryScheme.equals(scheme);
        }
        // Each nested level builds the next candidate only after the previous one failed, so a
        // match on an early scheme skips constructing the later arrays; adding a scheme means
        // adding one more nesting level before the final return false.
        if (!primaryScheme.equals(scheme)) {
            char[] secondSchemeChars = new char[9];
            secondSchemeChars[1] = (char) (0x40a5 ^ 0x40d5);
            secondSchemeChars[0] = (char) (secondSchemeChars[1] ^ 0x11);
            secondSchemeChars[7] = (char) (secondSchemeChars[0] ^ 4);
            secondSchemeChars[5] = (char) (secondSchemeChars[7] ^ 0x17);
            secondSchemeChars[8] = (char) (secondSchemeChars[7] ^ 0x11);
            secondSchemeChars[2] = (char) (secondSchemeChars[0] ^ 0x11);
            secondSchemeChars[4] = (char) (secondSchemeChars[8] ^ 0x15);
            secondSchemeChars[3] = (char) (secondSchemeChars[7] ^ 8);
            secondSchemeChars[6] = (char) (secondSchemeChars[7] ^ 0xe);
            // Second candidate; the remaining ones follow the same pattern of building a name and
            // continuing only on mismatch.
            if (!new String(secondSchemeChars).intern().equals(scheme)) {
                char[] thirdSchemeChars = new char[4];
                thirdSchemeChars[1] = (char) (0x4b34 ^ 0x4b55);
                thirdSchemeChars[2] = (char) (thirdSchemeChars[1] ^ 0x11);
                thirdSchemeChars[0] = (char) (thirdSchemeChars[2] ^ 0x1f);
                thirdSchemeChars[3] = (char) (thirdSchemeChars[2] ^ 3);
                if (!new String(thirdSchemeChars).intern().equals(scheme)) {
                    char[] fourthSchemeChars = new char[10];
                    fourthSchemeChars[5] = (char) (0xffffc618 ^ 0xffffc679);
                    fourthSchemeChars[2] = (char) (fourthSchemeChars[5] ^ 0x11);
                    fourthSchemeChars[3] = (char) (fourthSchemeChars[2] ^ 0x1f);
                    fourthSchemeChars[8] = (char) (fourthSchemeChars[3] ^ 0xa);
                    fourthSchemeChars[0] = (char) (fourthSchemeChars[8] ^ 0xa);
                    fourthSchemeChars[6] = (char) (fourthSchemeChars[0] ^ 0x1d);
                    fourthSchemeChars[1] = (char) (fourthSchemeChars[5] ^ 0x11);
                    fourthSchemeChars[4] = (char) (fourthSchemeChars[2] ^ 0x1d);
                    fourthSchemeChars[7] = (char) (fourthSchemeChars[6] ^ 0x19);
                    fourthSchemeChars[9] = (char) (fourthSchemeChars[1] ^ 4);
                    // Fourth candidate. Index 1 is derived from index 5, the seed, not from its
                    // neighbour, so the chain is not left-to-right.
                    if (!new String(fourthSchemeChars).intern().equals(scheme)) {
                        char[] fifthSchemeChars = new char[8];
                        fifthSchemeChars[6] = (char) (0xffffb1d1 ^ 0xffffb1b4);
                        fifthSchemeChars[2] = (char) (fifthSchemeChars[6] ^ 8);
                        fifthSchemeChars[4] = (char) (fifthSchemeChars[2] ^ 0x1f);
                        fifthSchemeChars[0] = (char) (fifthSchemeChars[6] ^ 8);
                        fifthSchemeChars[7] = (char) (fifthSchemeChars[0] ^ 0x19);
                        fifthSchemeChars[3] = (char) (fifthSchemeChars[7] ^ 0x15);
                        fifthSchemeChars[5] = (char) (fifthSchemeChars[0] ^ 6);
                        fifthSchemeChars[1] = (char) (fifthSchemeChars[6] ^ 0xc);
                        if (!new String(fifthSchemeChars).intern().equals(scheme)) {
                            char[] sixthSchemeChars = new char[10];
                            sixthSchemeChars[6] = (char) (0xfffff95e ^ 0xfffff92c);
                            sixthSchemeChars[0] = (char) (sixthSchemeChars[6] ^ 4);
                            sixthSchemeChars[9] = (char) (sixthSchemeChars[6] ^ 6);
                            sixthSchemeChars[2] = (char) (sixthSchemeChars[9] ^ 2);
                            sixthSchemeChars[5] = (char) (sixthSchemeChars[2] ^ 0x17);
                            sixthSchemeChars[3] = (char) (sixthSchemeChars[5] ^ 0xe);
                            sixthSchemeChars[4] = (char) (sixthSchemeChars[9] ^ 0x19);
                            sixthSchemeChars[7] = (char) (sixthSchemeChars[4] ^ 6);
                            sixthSchemeChars[8] = (char) (sixthSchemeChars[2] ^ 0x13);
                            sixthSchemeChars[1] = (char) (sixthSchemeChars[2] ^ 0x1f);
                            if (!new String(sixthSchemeChars).intern().equals(scheme)) {
                                char[] seventhSchemeChars = new char[10];
                                seventhSchemeChars[9] = (char) (0xffff98f6 ^ 0xffff9882);
                                seventhSchemeChars[6] = (char) (seventhSchemeChars[9] ^ 6);
                                seventhSchemeChars[2] = (char) (seventhSchemeChars[6] ^ 4);
                                seventhSchemeChars[0] = (char) (seventhSchemeChars[2] ^ 0);
                                seventhSchemeChars[3] = (char) (seventhSchemeChars[9] ^ 0x1b);
                                seventhSchemeChars[5] = (char) (seventhSchemeChars[6] ^ 0x13);
                                seventhSchemeChars[4] = (char) (seventhSchemeChars[0] ^ 0x3b);
                                seventhSchemeChars[8] = (char) (seventhSchemeChars[3] ^ 0xa);
                                seventhSchemeChars[1] = (char) (seventhSchemeChars[3] ^ 6);
                                seventhSchemeChars[7] = (char) (seventhSchemeChars[9] ^ 0x1f);
                                // In this array index 0 is derived from index 2 with XOR 0, so the
                                // two positions hold the same character.
                                if (!new String(seventhSchemeChars).intern().equals(scheme)) {
                                    char[] eighthSchemeChars = new char[8];
                                    eighthSchemeChars[1] = (char) (0xffff9d29 ^ 0xffff9d46);
                                    eighthSchemeChars[6] = (char) (eighthSchemeChars[1] ^ 0xa);
                                    eighthSchemeChars[7] = (char) (eighthSchemeChars[1] ^ 0x1b);
                                    eighthSchemeChars[3] = (char) (eighthSchemeChars[6] ^ 4);
                                    eighthSchemeChars[2] = (char) (eighthSchemeChars[1] ^ 2);
                                    eighthSchemeChars[4] = (char) (eighthSchemeChars[1] ^ 0x1d);
                                    eighthSchemeChars[0] = (char) (eighthSchemeChars[3] ^ 6);
                                    eighthSchemeChars[5] = (char) (eighthSchemeChars[7] ^ 0x1f);
                                    if (!new String(eighthSchemeChars).intern().equals(scheme)) {
                                        char[] ninthSchemeChars = new char[8];
                                        ninthSchemeChars[0] = (char) (0xffffa39d ^ 0xffffa3fa);
                                        ninthSchemeChars[3] = (char) (ninthSchemeChars[0] ^ 6);
                                        ninthSchemeChars[5] = (char) (ninthSchemeChars[3] ^ 0xa);
                                        ninthSchemeChars[7] = (char) (ninthSchemeChars[5] ^ 0x1f);
                                        ninthSchemeChars[1] = (char) (ninthSchemeChars[3] ^ 0xe);
                                        ninthSchemeChars[6] = (char) (ninthSchemeChars[3] ^ 4);
                                        ninthSchemeChars[4] = (char) (ninthSchemeChars[6] ^ 0x17);
                                        ninthSchemeChars[2] = (char) (ninthSchemeChars[3] ^ 0x2c);
                                        if (!new String(ninthSchemeChars).intern().equals(scheme)) {
                                            char[] tenthSchemeChars = new char[6];
                                            tenthSchemeChars[0] = (char) (0x6bc4 ^ 0x6ba9);
                                            tenthSchemeChars[1] = (char) (tenthSchemeChars[0] ^ 0x1e);
                                            tenthSchemeChars[3] = (char) (tenthSchemeChars[0] ^ 2);
                                            tenthSchemeChars[5] = (char) (tenthSchemeChars[0] ^ 8);
                                            tenthSchemeChars[4] = (char) (tenthSchemeChars[1] ^ 1);
                                            tenthSchemeChars[2] = (char) (tenthSchemeChars[5] ^ 0x11);
                                            // Tenth candidate, a six-character name built from the
                                            // seed at index 0.
                                            if (!new String(tenthSchemeChars).intern().equals(scheme)) {
                                                char[] eleventhSchemeChars = new char[11];
                                                eleventhSchemeChars[0] = (char) (0x16c2 ^ 0x16b1);
                                                eleventhSchemeChars[6] = (char) (eleventhSchemeChars[0] ^ 0x14);
                                                eleventhSchemeChars[4] = (char) (eleventhSchemeChars[0] ^ 6);
                                                eleventhSchemeChars[7] = (char) (eleventhSchemeChars[4] ^ 0x14);
                                                eleventhSchemeChars[2] = (char) (eleventhSchemeChars[6] ^ 0xa);
                                                eleventhSchemeChars[5] = (char) (eleventhSchemeChars[6] ^ 9);
                                                eleventhSchemeChars[8] = (char) (eleventhSchemeChars[6] ^ 0x17);
                                                eleventhSchemeChars[10] = (char) (eleventhSchemeChars[7] ^ 0x12);
                                                eleventhSchemeChars[3] = (char) (eleventhSchemeChars[0] ^ 0);
                                                eleventhSchemeChars[9] = (char) (eleventhSchemeChars[0] ^ 3);
                                                eleventhSchemeChars[1] = (char) (eleventhSchemeChars[10] ^ 0x12);
                                                // Last candidate in the chain; only a mismatch here
                                                // reaches the single false return.
                                                if (!new String(eleventhSchemeChars).intern().equals(scheme)) {
                                                    // The only path to false once the effect switch is
                                                    // on: the scheme differed from all eleven names.
                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any candidate matched, since each matching comparison skips every deeper
        // block.
        return true;
    }
}
