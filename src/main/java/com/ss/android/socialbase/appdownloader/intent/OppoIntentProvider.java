/*
 * Builds a vendor-specific intent: the action is a constant vendor prefix followed by a suffix
 * assembled at runtime. The stored file path travels as a string extra, alongside an integer extra
 * set to 1. BaseIntentProvider.isAvailable calls createIntent to check that some activity resolves
 * the result.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class OppoIntentProvider extends BaseIntentProvider {

    public OppoIntentProvider(Context context, DownloadSetting setting,
                            String filePath) {
        super(context, setting, filePath);
    }

    /**
     * Creates a fresh Intent on each call, so a caller can modify the result without affecting
     * later calls.
     */
    @Override
    public Intent createIntent() {
        // The action is this prefix concatenated with the suffix built below, so changing
        // DownloadConstants.LOWER_OPPO changes the action string.
        String prefix = DownloadConstants.LOWER_OPPO;
        // Action suffix and extra keys are assembled from XOR-encoded characters.
        char[] actionChars = new char[39];
        actionChars[27] = (char) (0x443a ^ 0x4478);
        actionChars[13] = (char) (actionChars[27] ^ 0x2b);
        actionChars[20] = (char) (actionChars[13] ^ 8);
        actionChars[2] = (char) (actionChars[27] ^ 0x2b);
        actionChars[32] = (char) (actionChars[2] ^ 0x2c);
        actionChars[33] = (char) (actionChars[27] ^ 0x10);
        actionChars[22] = (char) (actionChars[27] ^ 0x36);
        actionChars[4] = (char) (actionChars[13] ^ 0xc);
        actionChars[19] = (char) (actionChars[33] ^ 0x7c);
        actionChars[29] = (char) (actionChars[19] ^ 0x61);
        actionChars[23] = (char) (actionChars[20] ^ 8);
        actionChars[5] = (char) (actionChars[27] ^ 0x2f);
        actionChars[24] = (char) (actionChars[29] ^ 0x20);
        actionChars[35] = (char) (actionChars[33] ^ 0x14);
        actionChars[25] = (char) (actionChars[33] ^ 0x3c);
        actionChars[12] = (char) (actionChars[35] ^ 0x68);
        actionChars[11] = (char) (actionChars[2] ^ 0x1b);
        actionChars[38] = (char) (actionChars[24] ^ 0x2a);
        actionChars[3] = (char) (actionChars[19] ^ 0x42);
        actionChars[31] = (char) (actionChars[29] ^ 0x1c);
        actionChars[14] = (char) (actionChars[35] ^ 0x28);
        actionChars[8] = (char) (actionChars[11] ^ 0x13);
        actionChars[21] = (char) (actionChars[29] ^ 0x2c);
        actionChars[17] = (char) (actionChars[8] ^ 0xf);
        actionChars[0] = (char) (actionChars[29] ^ 0x61);
        actionChars[37] = (char) (actionChars[38] ^ 9);
        actionChars[9] = (char) (actionChars[35] ^ 0x21);
        actionChars[28] = (char) (actionChars[9] ^ 0x35);
        actionChars[7] = (char) (actionChars[11] ^ 0x1c);
        actionChars[10] = (char) (actionChars[37] ^ 0x29);
        actionChars[36] = (char) (actionChars[13] ^ 0x20);
        actionChars[18] = (char) (actionChars[5] ^ 0x19);
        actionChars[30] = (char) (actionChars[0] ^ 0x79);
        actionChars[1] = (char) (actionChars[21] ^ 5);
        actionChars[15] = (char) (actionChars[27] ^ 0x36);
        actionChars[26] = (char) (actionChars[7] ^ 0x40);
        actionChars[16] = (char) (actionChars[26] ^ 0x4b);
        actionChars[6] = (char) (actionChars[2] ^ 8);
        actionChars[34] = (char) (actionChars[37] ^ 0x13);
        // intern() returns the pooled String instance, so repeated calls share one canonical
        // suffix string.
        String action = prefix + new String(actionChars).intern();
        Intent intent = new Intent(action);
        char[] pathKeyChars = new char[10];
        // The operands are sign-extended int literals; the char cast keeps only the low 16 bits of
        // their XOR.
        pathKeyChars[2] = (char) (0xffffd876 ^ 0xffffd804);
        pathKeyChars[5] = (char) (pathKeyChars[2] ^ 0x1c);
        pathKeyChars[1] = (char) (pathKeyChars[5] ^ 0x1b);
        pathKeyChars[3] = (char) (pathKeyChars[5] ^ 0x1c);
        pathKeyChars[9] = (char) (pathKeyChars[2] ^ 0);
        pathKeyChars[7] = (char) (pathKeyChars[3] ^ 0x36);
        pathKeyChars[8] = (char) (pathKeyChars[7] ^ 0x2d);
        pathKeyChars[6] = (char) (pathKeyChars[3] ^ 6);
        pathKeyChars[4] = (char) (pathKeyChars[7] ^ 0x21);
        pathKeyChars[0] = (char) (pathKeyChars[8] ^ 0x2a);
        // filePath is passed through unchanged; a null path still adds the key, with a null value.
        intent.putExtra(new String(pathKeyChars).intern(), filePath);
        char[] flagKeyChars = new char[11];
        flagKeyChars[4] = (char) (0x1752 ^ 0x1737);
        flagKeyChars[2] = (char) (flagKeyChars[4] ^ 0x17);
        flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x1d);
        flagKeyChars[9] = (char) (flagKeyChars[4] ^ 1);
        flagKeyChars[6] = (char) (flagKeyChars[2] ^ 6);
        flagKeyChars[3] = (char) (flagKeyChars[2] ^ 0);
        flagKeyChars[10] = (char) (flagKeyChars[3] ^ 0x17);
        flagKeyChars[7] = (char) (flagKeyChars[9] ^ 0x29);
        flagKeyChars[5] = (char) (flagKeyChars[3] ^ 0x1c);
        flagKeyChars[0] = (char) (flagKeyChars[8] ^ 0x2c);
        flagKeyChars[1] = (char) (flagKeyChars[10] ^ 0x10);
        // The value is the int 1, so the receiver must read this key as an int extra; reading it
        // as a boolean or string would not return this value.
        intent.putExtra(new String(flagKeyChars).intern(), 1);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when the intent is started from a
        // context that is not an activity.
        intent.addFlags(268435456);
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK, which only takes effect together with the NEW_TASK
        // flag added above.
        intent.addFlags(32768);
        // 1073741824 is FLAG_ACTIVITY_NO_HISTORY, so the started activity is not kept on the back
        // stack once the user leaves it.
        intent.addFlags(1073741824);
        return intent;
    }
}
