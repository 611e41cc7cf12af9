/*
 * Builds an intent that targets the calling app itself. The data URI is a runtime-built scheme
 * followed by the package name from the stored context, and the action comes from a seeded helper
 * that assembles its characters. The constructor takes only a context and passes null for the
 * setting and file path. BaseIntentProvider.isAvailable then checks whether an activity accepts
 * this action and URI.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.RequiresApi;

/**
 * Lint restricts callers to API level 26 or higher, but the annotation adds no runtime check, so
 * older devices must be filtered out before this class is used.
 */
@RequiresApi(api = 26)
public class PackageUriIntentProvider extends BaseIntentProvider {

    /**
     * Setting and file path are passed as null, so nothing in this class may read them.
     */
    public PackageUriIntentProvider(Context context) {
        super(context, null, null);
    }

    // Builds the characters of the intent action from an XOR seed.
    private char[] actionChars(int seed) {
        char[] chars = new char[43];
        // The seed is XORed in once here, and the other 42 entries derive from entries already
        // set, so the statement order must stay as is.
        chars[37] = (char) (0xfffffa37 ^ seed);
        chars[16] = (char) (chars[37] ^ 0x61);
        chars[24] = (char) (chars[37] ^ 0x1a);
        chars[14] = (char) (chars[16] ^ 0x49);
        chars[3] = (char) (chars[16] ^ 0x5c);
        chars[35] = (char) (chars[37] ^ 0x10);
        chars[31] = (char) (chars[35] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[38] = (char) (chars[24] ^ 0);
        chars[41] = (char) (chars[31] ^ 0x1a);
        chars[32] = (char) (chars[2] ^ 0x25);
        chars[27] = (char) (chars[24] ^ 0x1b);
        chars[7] = (char) (chars[37] ^ 0x61);
        chars[9] = (char) (chars[37] ^ 0x2a);
        chars[8] = (char) (chars[37] ^ 0x3c);
        chars[23] = (char) (chars[24] ^ 0xa);
        chars[0] = (char) (chars[16] ^ 0x4f);
        chars[17] = (char) (chars[27] ^ 3);
        chars[12] = (char) (chars[23] ^ 0x36);
        chars[6] = (char) (chars[2] ^ 0);
        chars[25] = (char) (chars[8] ^ 0x3d);
        chars[30] = (char) (chars[35] ^ 0x11);
        chars[29] = (char) (chars[12] ^ 0x3e);
        chars[42] = (char) (chars[30] ^ 0x1d);
        chars[28] = (char) (chars[35] ^ 0x10);
        chars[36] = (char) (chars[0] ^ 0x32);
        chars[15] = (char) (chars[28] ^ 0x3c);
        chars[40] = (char) (chars[38] ^ 0x16);
        chars[11] = (char) (chars[30] ^ 0x3a);
        chars[26] = (char) (chars[28] ^ 4);
        chars[18] = (char) (chars[9] ^ 0x24);
        chars[13] = (char) (chars[27] ^ 0x20);
        chars[5] = (char) (chars[37] ^ 0x26);
        chars[34] = (char) (chars[23] ^ 0xf);
        chars[33] = (char) (chars[31] ^ 0xf);
        chars[19] = (char) (chars[7] ^ 0x60);
        chars[1] = (char) (chars[13] ^ 0);
        chars[10] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[33] ^ 0x3f);
        chars[39] = (char) (chars[16] ^ 0x7c);
        chars[20] = (char) (chars[26] ^ 0xa);
        chars[21] = (char) (chars[34] ^ 0x17);
        chars[22] = (char) (chars[14] ^ 0x22);
        return chars;
    }

    @Override
    public Intent createIntent() {
        char[] schemeChars = new char[8];
        schemeChars[6] = (char) (0xffff9d81 ^ 0xffff9de4);
        schemeChars[4] = (char) (schemeChars[6] ^ 4);
        schemeChars[2] = (char) (schemeChars[6] ^ 6);
        schemeChars[3] = (char) (schemeChars[6] ^ 0xe);
        schemeChars[7] = (char) (schemeChars[3] ^ 0x51);
        schemeChars[5] = (char) (schemeChars[3] ^ 0xc);
        schemeChars[1] = (char) (schemeChars[2] ^ 2);
        schemeChars[0] = (char) (schemeChars[4] ^ 0x11);
        String scheme = new String(schemeChars).intern();
        // context must be non-null here. isAvailable guards against a null context, but a direct
        // createIntent call with a null context throws a NullPointerException.
        Uri uri = Uri.parse(scheme + context.getPackageName());
        // 7621317 + 356822878 + 85 is well within int range, so the seed expression cannot
        // overflow.
        char[] actionChars = actionChars(7621317 + 356822878 + 85);
        String action = new String(actionChars).intern();
        // The two-argument constructor sets both action and data, so resolution matches only
        // activities whose filters accept this URI scheme as well as the action.
        Intent intent = new Intent(action, uri);
        // 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 8388608 is
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the screen neither stays on the back stack nor
        // appears in recents. 268435456, FLAG_ACTIVITY_NEW_TASK, lets a context that is not an
        // activity start it.
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        intent.addFlags(268435456);
        return intent;
    }
}
