/*
 * Picks an OaidSource for the current device by comparing Build.BRAND, ignoring case, against a
 * fixed sequence of names that are each assembled at run time by XOR arithmetic on constants.
 * getRomHandler runs the comparisons in order and returns a new source for the first match.
 * Partway through, it calls hasAnyLookupValue, which uses lookupValue to reflectively call a
 * static String-to-String method on a class whose name, like its two keys, comes from the private
 * char-array builders. No state is kept between calls: every string is rebuilt and interned each
 * time, and a failed reflective step yields an empty result instead of an exception.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.log.Logger2;
import java.lang.reflect.Method;

public class RomDetector {

    public static final String EMUI_VERSION_KEY = "ro.build.version.emui";

    public static final String HW_PLATFORM_VERSION_KEY = "hw_sc.build.platform.version";

    /**
     * Returns null when the brand is empty or matches no name. The order of the checks decides the
     * result, because the first match returns at once.
     */
    public static OaidSource getRomHandler(Context context) {
        String brand;

        brand = Build.BRAND;

        // These two arrays only build the label and tag for the debug log below, so changing them
        // affects logging and not the choice of source.
        char[] chars = new char[5];
        chars[2] = (char) (0xb98 ^ 0xbf9);
        chars[4] = (char) (chars[2] ^ 5);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[4] ^ 0x26);
        String label = new String(chars).intern();
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xcb3 ^ 0xcc5);
        tagChars[0] = (char) (tagChars[2] ^ 0x32);
        tagChars[3] = (char) (tagChars[2] ^ 0x1f);
        tagChars[4] = (char) (tagChars[3] ^ 0xa);
        tagChars[5] = (char) (tagChars[3] ^ 0xc);
        tagChars[1] = (char) (tagChars[0] ^ 0x21);
        Logger2.debug(new String(tagChars).intern(), new Object[]{label, brand});

        // TextUtils.isEmpty treats both null and a zero-length brand as empty, so no comparison is
        // ever made against a missing brand.
        if (TextUtils.isEmpty(brand)) {

            return null;

        }

        // Each comparison allocates a fresh array of the needed length into the reused chars
        // variable. Each element is derived by XOR from one already set, so the assignment order
        // inside a block matters: an element must be set before another line reads it.
        chars = new char[6];
        chars[3] = (char) (0x1e53 ^ 0x1e24);
        chars[1] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0x12);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 0x1d);
        // equalsIgnoreCase makes the match case-insensitive, so brand values that differ only in
        // letter case select the same source.
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // Three separate brand names map to FirstVendorOaidSource, and so does the
            // hasAnyLookupValue fallback further down.
            return new FirstVendorOaidSource();
        }

        chars = new char[5];
        chars[2] = (char) (0x5b1f ^ 0x5b71);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[4] ^ 0x1d);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new FirstVendorOaidSource();
        }

        chars = new char[2];
        chars[1] = (char) (0x7b6e ^ 0x3554);
        chars[0] = (char) (chars[1] ^ 0x1d74);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new FirstVendorOaidSource();
        }

        chars = new char[6];
        // Both operands carry the same sign-extended high bits, which cancel in the XOR, and the
        // char cast keeps only the low 16 bits.
        chars[2] = (char) (0xffff86e5 ^ 0xffff8684);
        chars[1] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x15);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // Five brand names lead to SecondVendorOaidSource, more than to any other source in
            // this method.
            return new SecondVendorOaidSource();
        }

        chars = new char[5];
        chars[4] = (char) (0x11b9 ^ 0x11d0);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[2] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 4);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SecondVendorOaidSource();
        }

        chars = new char[5];
        chars[4] = (char) (0xfffff5d2 ^ 0xfffff5a7);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0x1c);
        chars[0] = (char) (chars[3] ^ 0x19);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SecondVendorOaidSource();
        }

        chars = new char[2];
        chars[0] = (char) (0xffff8f92 ^ 0xffffd39d);
        chars[1] = (char) (chars[0] ^ 0x207c);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SecondVendorOaidSource();
        }

        chars = new char[10];
        chars[3] = (char) (0xffffd6be ^ 0xffffd6dd);
        chars[4] = (char) (chars[3] ^ 8);
        chars[6] = (char) (chars[3] ^ 0xb);
        chars[7] = (char) (chars[4] ^ 0xa);
        chars[9] = (char) (chars[6] ^ 3);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[0] = (char) (chars[6] ^ 0xa);
        chars[1] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[0] ^ 0x11);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SecondVendorOaidSource();
        }

        chars = new char[4];
        chars[3] = (char) (0xfffff2ae ^ 0xfffff2c1);
        chars[1] = (char) (chars[3] ^ 6);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[3] ^ 0x19);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // ThirdVendorOaidSource is reached by this single name only. Its array has two pairs
            // of elements built from identical expressions.
            return new ThirdVendorOaidSource();
        }

        chars = new char[4];
        chars[0] = (char) (0x7980 ^ 0x79ef);
        chars[3] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // Three names, here and in the next two blocks, lead to FourthVendorOaidSource.
            return new FourthVendorOaidSource();
        }

        chars = new char[7];
        chars[5] = (char) (0xfffffbcc ^ 0xfffffbb9);
        chars[0] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[5] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 1);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new FourthVendorOaidSource();
        }

        chars = new char[6];
        chars[1] = (char) (0xffffbd96 ^ 0xffffbdf3);
        chars[3] = (char) (chars[1] ^ 9);
        chars[4] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[5] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[3] ^ 0x1e);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new FourthVendorOaidSource();
        }

        chars = new char[6];
        chars[4] = (char) (0xffffbe5f ^ 0xffffbe29);
        chars[0] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[0] ^ 9);
        chars[2] = (char) (chars[4] ^ 0x18);
        chars[3] = (char) (chars[2] ^ 1);
        chars[5] = (char) (chars[1] ^ 0xa);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // Two names lead to FifthVendorOaidSource, while Sixth and Seventh each have exactly
            // one.
            return new FifthVendorOaidSource();
        }

        chars = new char[3];
        chars[0] = (char) (0x1759 ^ 0x1723);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[2] ^ 0x1e);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new FifthVendorOaidSource();
        }

        chars = new char[5];
        chars[0] = (char) (0xffffd19e ^ 0xffffd1f0);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[0] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0xc);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SixthVendorOaidSource();
        }

        chars = new char[7];
        chars[2] = (char) (0x876 ^ 0x81b);
        chars[5] = (char) (chars[2] ^ 3);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 0x14);
        chars[0] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 0x14);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new SeventhVendorOaidSource();
        }

        // This check sits before the last two brand comparisons. Any device for which either
        // lookup returns a non-empty value gets FirstVendorOaidSource, even if its brand would
        // have matched one of the later names. Moving this check changes which source those brands
        // receive.
        if (hasAnyLookupValue()) {
            return new FirstVendorOaidSource();
        }

        chars = new char[5];
        chars[2] = (char) (0x1a20 ^ 0x1a49);
        chars[0] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 0x1f);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            // EighthVendorOaidSource is reached only when the reflective fallback above found
            // nothing, through one of two names.
            return new EighthVendorOaidSource();
        }

        chars = new char[4];
        chars[1] = (char) (0x3dee ^ 0x3d8c);
        chars[2] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x18);
        if (brand.equalsIgnoreCase(new String(chars).intern())) {
            return new EighthVendorOaidSource();
        }

        // A non-empty brand that matches none of the names falls through to null, so callers must
        // handle a null source.
        return null;
    }

    /**
     * Never throws: a missing class, missing method, failed invocation or non-String result all
     * end in the empty string. A method that returns null passes null through, because the cast
     * accepts it.
     */
    public static String lookupValue(String key) {
        Class<?> lookupClass;
        try {
            // The seed evaluates to 1011169167 − 962140640 − 66 = 49028461. Only its low 16 bits
            // affect the name, because each element is narrowed to char.
            lookupClass = Class.forName(new String(classNameChars(1011169167 - 962140640 - 66)).intern());
        } catch (Throwable e) {
            lookupClass = null;
        }

        // When the class cannot be loaded, the method lookup is skipped and the empty string is
        // returned directly.
        if (lookupClass != null) {
            char[] chars = new char[3];
            chars[2] = (char) (0xffffe0ad ^ 0xffffe0d9);
            chars[0] = (char) (chars[2] ^ 0x13);
            chars[1] = (char) (chars[2] ^ 0x11);
            String methodName = new String(chars).intern();
            try {
                // getDeclaredMethod searches only methods declared on that class itself, with a
                // single String parameter. Inherited methods are not found.
                Method method = lookupClass.getDeclaredMethod(methodName, String.class);
                // The null receiver means the method must be static. On an instance method invoke
                // throws, which the catch turns into the empty result.
                String ret = (String) method.invoke(null, key);
                return ret;
            } catch (Throwable e) {
                // fall through to the empty result
            }
        }

        return "";
    }

    /**
     * Both lookups always run, since they happen before the return expression, and the result is
     * true when at least one value is non-null and non-empty.
     */
    public static boolean hasAnyLookupValue() {
        // Seeds are computed inline: 1620869500 − 1205051142 + 125 = 415818483 here, and 422579325
        // + 382585761 − 15 = 805165071 for the second key.
        String firstValue = lookupValue(new String(firstKeyChars(1620869500 - 1205051142 + 125)).intern());
        String secondValue = lookupValue(new String(secondKeyChars(422579325 - -382585761 - 15)).intern());
        // Null results from lookupValue count as empty here, so a reflective method that returns
        // null cannot trigger the fallback.
        return !TextUtils.isEmpty(firstValue) || !TextUtils.isEmpty(secondValue);
    }

    // Builds an obfuscated string's characters from the given seed.
    private static char[] secondKeyChars(int seed) {
        // Returns a new 28-element array on every call. Only element 21 depends on the seed, and
        // every other element is XORed, directly or through others, from it.
        char[] chars = new char[28];
        chars[21] = (char) (0xffffd879 ^ seed);
        chars[9] = (char) (chars[21] ^ 0x1a);
        chars[24] = (char) (chars[21] ^ 5);
        chars[2] = (char) (chars[21] ^ 0x29);
        chars[17] = (char) (chars[9] ^ 3);
        chars[26] = (char) (chars[24] ^ 0x1c);
        chars[6] = (char) (chars[2] ^ 0x3d);
        chars[19] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[2] ^ 0x3e);
        chars[15] = (char) (chars[2] ^ 0x2b);
        chars[7] = (char) (chars[2] ^ 0x2a);
        chars[0] = (char) (chars[17] ^ 7);
        chars[22] = (char) (chars[26] ^ 0xa);
        chars[20] = (char) (chars[9] ^ 0x42);
        chars[25] = (char) (chars[2] ^ 0x36);
        chars[23] = (char) (chars[26] ^ 0x1d);
        chars[27] = (char) (chars[21] ^ 0x18);
        chars[5] = (char) (chars[17] ^ 0x41);
        chars[4] = (char) (chars[0] ^ 0xb);
        chars[11] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[19] ^ 9);
        chars[16] = (char) (chars[27] ^ 8);
        chars[8] = (char) (chars[16] ^ 0xf);
        chars[1] = (char) (chars[22] ^ 0x12);
        chars[18] = (char) (chars[22] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 0x12);
        chars[13] = (char) (chars[11] ^ 0x42);
        chars[12] = (char) (chars[8] ^ 0x19);
        return chars;
    }

    // Builds an obfuscated class name's characters from the given seed.
    private static char[] classNameChars(int seed) {
        char[] chars = new char[27];
        // The seed enters only at element 9, and all 26 other elements are derived from it, so the
        // same seed always yields the same 27 characters.
        chars[9] = (char) (0x1d1e ^ seed);
        chars[4] = (char) (chars[9] ^ 0x1c);
        chars[10] = (char) (chars[9] ^ 0x5d);
        chars[18] = (char) (chars[10] ^ 0x5c);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[13] = (char) (chars[18] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x12);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[20] = (char) (chars[0] ^ 0x11);
        chars[23] = (char) (chars[18] ^ 6);
        chars[8] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 0x17);
        chars[14] = (char) (chars[9] ^ 7);
        chars[26] = (char) (chars[15] ^ 0x16);
        chars[24] = (char) (chars[23] ^ 0x1d);
        chars[2] = (char) (chars[10] ^ 0x4a);
        chars[1] = (char) (chars[18] ^ 0x1c);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[25] = (char) (chars[3] ^ 0x17);
        chars[19] = (char) (chars[20] ^ 0x1f);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[11] = (char) (chars[15] ^ 0x36);
        chars[21] = (char) (chars[24] ^ 0xc);
        chars[22] = (char) (chars[4] ^ 0x1d);
        chars[16] = (char) (chars[14] ^ 0x19);
        chars[17] = (char) (chars[3] ^ 0x22);
        chars[12] = (char) (chars[2] ^ 0x1d);
        return chars;
    }

    // Builds an obfuscated string's characters from the given seed.
    private static char[] firstKeyChars(int seed) {
        char[] chars = new char[21];
        // As in the other builders, the caller's seed sets a single element and the other 20
        // follow from it by XOR. Some lines XOR with zero, which copies an element unchanged.
        chars[5] = (char) (0xffffe29a ^ seed);
        chars[20] = (char) (chars[5] ^ 0);
        chars[13] = (char) (chars[5] ^ 0);
        chars[19] = (char) (chars[20] ^ 0x1c);
        chars[3] = (char) (chars[20] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0x47);
        chars[18] = (char) (chars[20] ^ 4);
        chars[0] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[19] ^ 0x1b);
        chars[17] = (char) (chars[4] ^ 0x10);
        chars[14] = (char) (chars[19] ^ 0x1a);
        chars[11] = (char) (chars[19] ^ 7);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[16] = (char) (chars[17] ^ 0x4b);
        chars[8] = (char) (chars[0] ^ 0x5c);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[10] = (char) (chars[15] ^ 0xb);
        chars[6] = (char) (chars[4] ^ 0x19);
        chars[9] = (char) (chars[2] ^ 0x58);
        chars[12] = (char) (chars[11] ^ 1);
        return chars;
    }

}
