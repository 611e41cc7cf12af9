/*
 * Shows a three-button prompt that names the host app; on the positive button it launches an
 * intent whose URI ends in the app's package name. The constructor reads the app label and package
 * name through the activity held by the LiveopsManager. showDialog builds an AlertDialog with that
 * label in its title and message and registers this object as the listener for all three buttons.
 * onClick then either launches the intent built from getRatingUri or only records the answer in a
 * preference. Every user-facing string, URI prefix, intent action and preference key is rebuilt at
 * runtime from char arrays filled by XOR chains.
 */
package com.talrira.liveops_sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.talrira.liveops_sdk.LiveopsManager;

/**
 * Acts as its own click listener, so one instance carries the activity and package data from
 * construction through to the button callbacks.
 */
public class AppRatingDialog implements DialogInterface.OnClickListener {
    LiveopsManager mLiveopsManager;
    /**
     * Taken from the manager once, at construction; the package lookup, the dialog builder,
     * startActivity and the preference context all use this reference, so the dialog stays tied to
     * the activity that was current then.
     */
    Activity mActivity;
    /**
     * Selects the URI prefix in getRatingUri; the constructor always overwrites this default.
     */
    int mMarketVariation = 0;
    /**
     * Both name fields stay null if the lookup in the constructor throws; Java string
     * concatenation then inserts the text "null" into the title, the message and the URI.
     */
    String mAppName = null;
    String mPackageId = null;

    /**
     * The activity is read before the try block, so a null manager throws out of the constructor,
     * while a null activity only throws inside the try and leaves both name fields null.
     */
    public AppRatingDialog(LiveopsManager liveopsManager, int varitation){
        mLiveopsManager = liveopsManager;
        mActivity = mLiveopsManager.getActivity();
        mMarketVariation = varitation;
        try {

            // Any failure here, including PackageManager.NameNotFoundException from
            // getPackageInfo, is swallowed by the catch below, so construction never fails on this
            // lookup.
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mActivity.getPackageName(), 0);
            ApplicationInfo app = info.applicationInfo;
            // getApplicationLabel returns a CharSequence, hence the toString before storing it.
            mAppName = pm.getApplicationLabel(app).toString();
            // mPackageId is assigned last, so if any earlier step throws it stays null, even
            // though getPackageName alone would have succeeded.
            mPackageId = mActivity.getPackageName();
        }
        catch(Exception e){

        }
    }

    // Builds the characters of an encoded string from the given key
    private char[] decodeChars(int key) {
        // Only the chars[3] line reads the key, and every other entry comes from chars[3] through
        // a chain of constant XORs. Each output char is therefore (0x4722 ^ key) XORed with a
        // fixed constant, and the key changes all 26 chars by the same mask. Because of the (char)
        // cast, only the low 16 bits of key reach the result, so two keys that agree in those bits
        // give identical arrays.
        char[] chars = new char[26];
        chars[3] = (char) (0x4722 ^ key);
        chars[13] = (char) (chars[3] ^ 6);
        chars[11] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[0] = (char) (chars[9] ^ 0xf);
        chars[22] = (char) (chars[13] ^ 0x22);
        chars[4] = (char) (chars[0] ^ 0xe);
        chars[18] = (char) (chars[11] ^ 0xc);
        chars[23] = (char) (chars[13] ^ 0x3d);
        chars[15] = (char) (chars[13] ^ 0x15);
        chars[8] = (char) (chars[22] ^ 0x3f);
        chars[25] = (char) (chars[4] ^ 0x38);
        chars[24] = (char) (chars[19] ^ 0x2a);
        chars[12] = (char) (chars[3] ^ 0x1c);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[17] = (char) (chars[8] ^ 0x1d);
        chars[21] = (char) (chars[19] ^ 0x41);
        chars[6] = (char) (chars[18] ^ 0xd);
        chars[14] = (char) (chars[2] ^ 0x4a);
        chars[1] = (char) (chars[14] ^ 0x40);
        chars[20] = (char) (chars[18] ^ 7);
        chars[7] = (char) (chars[8] ^ 0x47);
        chars[10] = (char) (chars[12] ^ 0x1a);
        return chars;
    }

    /**
     * Returns a prefix string followed by mPackageId, with mMarketVariation choosing the prefix. 0
     * gives the 20-char prefix, 1 and 8 give the 22-char one, 2 gives the 28-char one, and any
     * other value falls back to the 20-char prefix. For example, variation 3 is not 0, 1, 2 or 8,
     * so it reaches the innermost return and uses the first prefix.
     */
    public Uri getRatingUri() {
        int variation = mMarketVariation;
        char[] chars = new char[20];
        chars[11] = (char) (0x45d5 ^ 0x45a1);
        chars[1] = (char) (chars[11] ^ 0x15);
        chars[18] = (char) (chars[1] ^ 5);
        chars[16] = (char) (chars[1] ^ 0x5e);
        chars[14] = (char) (chars[16] ^ 0x53);
        chars[5] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[14] ^ 9);
        chars[15] = (char) (chars[14] ^ 0x1f);
        chars[9] = (char) (chars[16] ^ 0x5b);
        chars[10] = (char) (chars[15] ^ 0x16);
        chars[7] = (char) (chars[14] ^ 0x43);
        chars[6] = (char) (chars[7] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[12] = (char) (chars[11] ^ 0x15);
        chars[19] = (char) (chars[16] ^ 2);
        chars[13] = (char) (chars[12] ^ 8);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[10] ^ 0x4a);
        chars[17] = (char) (chars[18] ^ 0xd);
        chars[3] = (char) (chars[15] ^ 0x18);
        // intern returns the pooled instance for this text, so repeated calls yield the same
        // String object; the content is unchanged.
        String stringUri = new String(chars).intern();
        // Variation 0 skips building the other arrays and goes straight to the final return with
        // the first prefix.
        if(variation != 0)
        {
            // Built for every nonzero variation, including 2, which returns without using it; all
            // 22 slots trace back to altChars[12].
            char[] altChars = new char[22];
            altChars[12] = (char) (0x7e90 ^ 0x7ef1);
            altChars[11] = (char) (altChars[12] ^ 0x4e);
            altChars[17] = (char) (altChars[12] ^ 8);
            altChars[4] = (char) (altChars[17] ^ 0x53);
            altChars[3] = (char) (altChars[12] ^ 0xf);
            altChars[5] = (char) (altChars[17] ^ 0x46);
            altChars[18] = (char) (altChars[17] ^ 0xd);
            altChars[0] = (char) (altChars[18] ^ 5);
            altChars[2] = (char) (altChars[18] ^ 0x1e);
            altChars[20] = (char) (altChars[3] ^ 0x1e);
            altChars[16] = (char) (altChars[17] ^ 6);
            altChars[1] = (char) (altChars[17] ^ 4);
            altChars[14] = (char) (altChars[5] ^ 0x4b);
            altChars[13] = (char) (altChars[1] ^ 3);
            altChars[6] = (char) (altChars[17] ^ 0x46);
            altChars[8] = (char) (altChars[13] ^ 0x1e);
            altChars[10] = (char) (altChars[8] ^ 3);
            altChars[15] = (char) (altChars[12] ^ 0x13);
            altChars[7] = (char) (altChars[11] ^ 0x4e);
            altChars[21] = (char) (altChars[7] ^ 0x5c);
            altChars[19] = (char) (altChars[14] ^ 0x5b);
            altChars[9] = (char) (altChars[16] ^ 0x1f);
            String altUri = new String(altChars).intern();
            // Variation 1 leaves the nested block at once and returns the alternative prefix
            // below.
            if(variation != 1)
            {
                if(variation != 2)
                {
                    // 8 shares the alternative prefix with 1; any other value that gets this far
                    // (not 0, 1 or 2) uses the first prefix.
                    if(variation != 8)
                    {
                        return Uri.parse(stringUri + this.mPackageId);
                    }
                    return Uri.parse(altUri + this.mPackageId);
                }
                char[] variantChars = new char[28];
                // Both operands carry 0xffff in their upper 16 bits, so these cancel in the int
                // XOR and the result already fits in a char before the cast.
                variantChars[18] = (char) (0xffffb45e ^ 0xffffb42b);
                variantChars[2] = (char) (variantChars[18] ^ 0x18);
                variantChars[19] = (char) (variantChars[18] ^ 0x16);
                variantChars[13] = (char) (variantChars[19] ^ 0x4c);
                variantChars[12] = (char) (variantChars[13] ^ 0);
                variantChars[24] = (char) (variantChars[13] ^ 0x4e);
                variantChars[26] = (char) (variantChars[12] ^ 0x43);
                variantChars[9] = (char) (variantChars[18] ^ 5);
                variantChars[4] = (char) (variantChars[13] ^ 0x5a);
                variantChars[11] = (char) (variantChars[19] ^ 0x59);
                variantChars[20] = (char) (variantChars[26] ^ 0x18);
                variantChars[25] = (char) (variantChars[2] ^ 4);
                variantChars[14] = (char) (variantChars[13] ^ 0x7f);
                variantChars[6] = (char) (variantChars[26] ^ 0xb);
                variantChars[5] = (char) (variantChars[12] ^ 0x41);
                variantChars[7] = (char) (variantChars[11] ^ 0x5b);
                variantChars[15] = (char) (variantChars[13] ^ 0x5d);
                variantChars[16] = (char) (variantChars[14] ^ 0x3f);
                variantChars[17] = (char) (variantChars[5] ^ 0xa);
                variantChars[0] = (char) (variantChars[4] ^ 6);
                variantChars[21] = (char) (variantChars[9] ^ 0x34);
                variantChars[23] = (char) (variantChars[13] ^ 0x5b);
                variantChars[10] = (char) (variantChars[20] ^ 7);
                variantChars[22] = (char) (variantChars[18] ^ 0x10);
                variantChars[1] = (char) (variantChars[10] ^ 0x12);
                variantChars[8] = (char) (variantChars[22] ^ 0x15);
                variantChars[3] = (char) (variantChars[19] ^ 0x10);
                variantChars[27] = (char) (variantChars[26] ^ 0x43);
                // Only variation 2 reaches this return; its 28 slots all derive from
                // variantChars[18].
                return Uri.parse(new String(variantChars).intern() + this.mPackageId);
            }
            return Uri.parse(altUri + this.mPackageId);
        }
        // Only variation 0 reaches this return; the other unlisted values return the same prefix
        // from inside the nested block.
        return Uri.parse(stringUri + this.mPackageId);
    }

    /**
     * Called by the dialog for each button, with which set to the DialogInterface.BUTTON_*
     * constant of the pressed one. The neutral button matches no case and writes nothing. The
     * positive and negative buttons both store 1 under the same key.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Preference key set to 1 once the user has answered the prompt
        char[] keyChars = new char[9];
        // Rebuilt on every click from a fixed seed, so every call and every instance produce the
        // same key text.
        keyChars[7] = (char) (0x591d ^ 0x5958);
        keyChars[0] = (char) (keyChars[7] ^ 4);
        keyChars[2] = (char) (keyChars[0] ^ 0x11);
        keyChars[6] = (char) (keyChars[7] ^ 0x11);
        keyChars[5] = (char) (keyChars[2] ^ 0x11);
        keyChars[3] = (char) (keyChars[6] ^ 0xb);
        keyChars[4] = (char) (keyChars[0] ^ 0x13);
        keyChars[1] = (char) (keyChars[3] ^ 0xf);
        keyChars[8] = (char) (keyChars[5] ^ 5);

        String shit = new String(keyChars).intern();
        switch(which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Computed at click time, so it uses mMarketVariation and mPackageId as they stand
                // when the button is pressed.
                Uri uri = this.getRatingUri();

                // The fixed argument makes decodeChars return the same 26 chars on every call.
                // That text becomes the intent action, which Android matches, together with the
                // URI, against activities that can handle it.
                String action = new String(decodeChars(2038581072)).intern();
                // This Intent constructor sets both the action and the data URI; no flags or
                // extras are added.
                Intent rateAction = new Intent(action, uri);

                // The flag is written after startActivity returns. If no activity can handle
                // the intent, the exception is caught here and the preference is still set.
                try {
                    mActivity.startActivity(rateAction);
                }
                catch(ActivityNotFoundException e){
                    e.printStackTrace();
                }
                LiveopsManager.setPrefValueInt(mActivity.getApplicationContext(), shit, 1);
                break;
            // Records the same flag as the positive branch but starts no activity.
            case DialogInterface.BUTTON_NEGATIVE:
                LiveopsManager.setPrefValueInt(mActivity.getApplicationContext(), shit, 1);
                break;
        }
    }

    /**
     * Builds and shows the prompt. Any exception while building or showing is caught and printed,
     * so a failure leaves no dialog on screen and nothing is thrown to the caller. Because show
     * attaches a window, Android expects this call on the main thread.
     */
    public void showDialog() {
        try{
            // create() is called immediately, and the title, message and buttons are then set on
            // the AlertDialog itself rather than through the builder, which AlertDialog allows
            // before show.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            AlertDialog dialog = builder.create();
            char[] titleChars = new char[5];
            titleChars[0] = (char) (0x7963 ^ 0x7931);
            titleChars[2] = (char) (titleChars[0] ^ 0x26);
            titleChars[3] = (char) (titleChars[0] ^ 0x37);
            titleChars[4] = (char) (titleChars[2] ^ 0x54);
            titleChars[1] = (char) (titleChars[3] ^ 4);
            // As with the other seeds, the equal upper 16 bits cancel, leaving a single char
            // value.
            char[] titleEndChars = {(char) (0xffffc963 ^ 0xffffc95c)};
            // The title is a five-char prefix, then the app label, then a one-char suffix; a null
            // mAppName shows up as the text "null".
            String dialogTitle = new String(titleChars).intern() + mAppName + new String(titleEndChars).intern();
            dialog.setTitle(dialogTitle);
            char[] messageChars = new char[23];
            messageChars[0] = (char) (0x35d9 ^ 0x358e);
            messageChars[14] = (char) (messageChars[0] ^ 0x77);
            messageChars[3] = (char) (messageChars[0] ^ 0x3b);
            messageChars[20] = (char) (messageChars[14] ^ 0x54);
            messageChars[6] = (char) (messageChars[3] ^ 0x15);
            messageChars[9] = (char) (messageChars[0] ^ 0x77);
            messageChars[18] = (char) (messageChars[6] ^ 0xb);
            messageChars[13] = (char) (messageChars[0] ^ 0x32);
            messageChars[10] = (char) (messageChars[0] ^ 0x3b);
            messageChars[7] = (char) (messageChars[13] ^ 0xa);
            messageChars[19] = (char) (messageChars[13] ^ 4);
            messageChars[5] = (char) (messageChars[9] ^ 0);
            messageChars[16] = (char) (messageChars[5] ^ 0x4f);
            messageChars[2] = (char) (messageChars[13] ^ 0x10);
            messageChars[21] = (char) (messageChars[10] ^ 9);
            messageChars[22] = (char) (messageChars[10] ^ 0x4c);
            messageChars[17] = (char) (messageChars[9] ^ 0);
            messageChars[11] = (char) (messageChars[19] ^ 8);
            messageChars[15] = (char) (messageChars[22] ^ 0x54);
            messageChars[12] = (char) (messageChars[15] ^ 0x1f);
            messageChars[4] = (char) (messageChars[0] ^ 0x33);
            messageChars[8] = (char) (messageChars[15] ^ 1);
            messageChars[1] = (char) (messageChars[16] ^ 0);
            // This is the tail appended after the app label in the message. Its entries are filled
            // through XOR chains that begin at endChars[19], so when editing, keep each assignment
            // below the one it reads.
            char[] endChars = new char[132];
            endChars[19] = (char) (0x2bc7 ^ 0x2bb4);
            endChars[14] = (char) (endChars[19] ^ 0x14);
            endChars[20] = (char) (endChars[19] ^ 0x1c);
            endChars[91] = (char) (endChars[20] ^ 0xa);
            endChars[117] = (char) (endChars[20] ^ 0x4f);
            endChars[23] = (char) (endChars[117] ^ 0);
            endChars[88] = (char) (endChars[117] ^ 0);
            endChars[21] = (char) (endChars[20] ^ 2);
            endChars[55] = (char) (endChars[88] ^ 0x43);
            endChars[79] = (char) (endChars[19] ^ 6);
            endChars[95] = (char) (endChars[14] ^ 0x14);
            endChars[40] = (char) (endChars[23] ^ 0x56);
            endChars[90] = (char) (endChars[91] ^ 0xd);
            endChars[71] = (char) (endChars[19] ^ 0x1c);
            endChars[51] = (char) (endChars[95] ^ 0);
            endChars[5] = (char) (endChars[79] ^ 5);
            endChars[57] = (char) (endChars[40] ^ 0x1f);
            endChars[100] = (char) (endChars[23] ^ 0x53);
            endChars[27] = (char) (endChars[19] ^ 0x17);
            endChars[36] = (char) (endChars[79] ^ 0xc);
            endChars[58] = (char) (endChars[90] ^ 0x1e);
            endChars[103] = (char) (endChars[88] ^ 0x42);
            endChars[47] = (char) (endChars[100] ^ 0x53);
            endChars[104] = (char) (endChars[47] ^ 0x4c);
            endChars[111] = (char) (endChars[91] ^ 0x17);
            endChars[130] = (char) (endChars[100] ^ 0);
            endChars[68] = (char) (endChars[100] ^ 0x18);
            endChars[75] = (char) (endChars[5] ^ 0x15);
            endChars[77] = (char) (endChars[79] ^ 5);
            endChars[76] = (char) (endChars[117] ^ 0x4c);
            endChars[81] = (char) (endChars[58] ^ 0x56);
            endChars[102] = (char) (endChars[95] ^ 0x1a);
            endChars[86] = (char) (endChars[55] ^ 0x17);
            endChars[22] = (char) (endChars[130] ^ 0x16);
            endChars[9] = (char) (endChars[88] ^ 0x49);
            endChars[24] = (char) (endChars[9] ^ 0xf);
            endChars[60] = (char) (endChars[75] ^ 0x45);
            endChars[46] = (char) (endChars[57] ^ 0x1a);
            endChars[38] = (char) (endChars[51] ^ 0x14);
            endChars[127] = (char) (endChars[81] ^ 0x53);
            endChars[126] = (char) (endChars[90] ^ 0x1d);
            endChars[82] = (char) (endChars[88] ^ 0x43);
            endChars[74] = (char) (endChars[57] ^ 1);
            endChars[118] = (char) (endChars[14] ^ 1);
            endChars[70] = (char) (endChars[60] ^ 0x59);
            endChars[69] = (char) (endChars[27] ^ 0x44);
            endChars[114] = (char) (endChars[76] ^ 2);
            endChars[119] = (char) (endChars[127] ^ 0x1c);
            endChars[41] = (char) (endChars[127] ^ 0x1a);
            endChars[56] = (char) (endChars[9] ^ 0x1d);
            endChars[11] = (char) (endChars[24] ^ 0xa);
            endChars[120] = (char) (endChars[79] ^ 7);
            endChars[48] = (char) (endChars[114] ^ 0xd);
            endChars[112] = (char) (endChars[19] ^ 0x1a);
            endChars[16] = (char) (endChars[75] ^ 0x13);
            endChars[1] = (char) (endChars[69] ^ 0x41);
            endChars[43] = (char) (endChars[70] ^ 0x1e);
            endChars[25] = (char) (endChars[1] ^ 4);
            endChars[18] = (char) (endChars[51] ^ 0x53);
            endChars[44] = (char) (endChars[18] ^ 0);
            endChars[2] = (char) (endChars[127] ^ 0x1d);
            endChars[29] = (char) (endChars[118] ^ 7);
            endChars[62] = (char) (endChars[40] ^ 0x13);
            endChars[28] = (char) (endChars[77] ^ 0x12);
            endChars[80] = (char) (endChars[47] ^ 0x53);
            endChars[98] = (char) (endChars[21] ^ 0x1d);
            endChars[97] = (char) (endChars[1] ^ 0x41);
            endChars[50] = (char) (endChars[48] ^ 0xd);
            endChars[7] = (char) (endChars[58] ^ 5);
            endChars[84] = (char) (endChars[70] ^ 0x1c);
            endChars[110] = (char) (endChars[23] ^ 0x45);
            endChars[26] = (char) (endChars[19] ^ 0x16);
            endChars[94] = (char) (endChars[70] ^ 0x1c);
            endChars[99] = (char) (endChars[19] ^ 0x1c);
            endChars[39] = (char) (endChars[19] ^ 0x1a);
            endChars[59] = (char) (endChars[77] ^ 0x15);
            endChars[30] = (char) (endChars[90] ^ 0xb);
            endChars[15] = (char) (endChars[29] ^ 8);
            endChars[78] = (char) (endChars[119] ^ 0x4f);
            endChars[123] = (char) (endChars[2] ^ 0x1b);
            endChars[124] = (char) (endChars[20] ^ 0x1d);
            endChars[122] = (char) (endChars[103] ^ 0xd);
            endChars[92] = (char) (endChars[124] ^ 0x52);
            endChars[106] = (char) (endChars[50] ^ 0x4e);
            endChars[32] = (char) (endChars[91] ^ 0x5a);
            endChars[65] = (char) (endChars[71] ^ 0xd);
            endChars[129] = (char) (endChars[90] ^ 0x1a);
            endChars[0] = (char) (endChars[18] ^ 0);
            endChars[66] = (char) (endChars[120] ^ 0x13);
            endChars[17] = (char) (endChars[1] ^ 4);
            endChars[37] = (char) (endChars[59] ^ 0x45);
            endChars[107] = (char) (endChars[51] ^ 0x16);
            endChars[64] = (char) (endChars[94] ^ 1);
            endChars[121] = (char) (endChars[7] ^ 0x53);
            endChars[49] = (char) (endChars[86] ^ 0x1b);
            endChars[108] = (char) (endChars[47] ^ 0x58);
            endChars[72] = (char) (endChars[100] ^ 6);
            endChars[89] = (char) (endChars[107] ^ 0x11);
            endChars[113] = (char) (endChars[60] ^ 0x45);
            endChars[83] = (char) (endChars[97] ^ 0x52);
            endChars[4] = (char) (endChars[56] ^ 0x54);
            endChars[128] = (char) (endChars[47] ^ 0x45);
            endChars[45] = (char) (endChars[89] ^ 1);
            endChars[13] = (char) (endChars[120] ^ 0x52);
            endChars[96] = (char) (endChars[79] ^ 1);
            endChars[54] = (char) (endChars[19] ^ 6);
            endChars[33] = (char) (endChars[4] ^ 0x2a);
            endChars[34] = (char) (endChars[11] ^ 0x66);
            endChars[73] = (char) (endChars[112] ^ 0x49);
            endChars[8] = (char) (endChars[25] ^ 0x16);
            endChars[109] = (char) (endChars[75] ^ 0x15);
            endChars[87] = (char) (endChars[1] ^ 4);
            endChars[67] = (char) (endChars[18] ^ 0x43);
            endChars[125] = (char) (endChars[99] ^ 0x4f);
            endChars[115] = (char) (endChars[30] ^ 0);
            endChars[63] = (char) (endChars[50] ^ 0xb);
            endChars[116] = (char) (endChars[63] ^ 0);
            endChars[52] = (char) (endChars[89] ^ 0);
            endChars[101] = (char) (endChars[121] ^ 0x53);
            endChars[61] = (char) (endChars[128] ^ 3);
            endChars[31] = (char) (endChars[119] ^ 4);
            endChars[105] = (char) (endChars[115] ^ 6);
            endChars[42] = (char) (endChars[15] ^ 7);
            endChars[6] = (char) (endChars[130] ^ 0x1c);
            endChars[131] = (char) (endChars[63] ^ 0x4b);
            endChars[12] = (char) (endChars[120] ^ 0xb);
            endChars[10] = (char) (endChars[29] ^ 3);
            endChars[93] = (char) (endChars[107] ^ 7);
            endChars[85] = (char) (endChars[48] ^ 2);
            endChars[53] = (char) (endChars[120] ^ 0);
            endChars[3] = (char) (endChars[6] ^ 0xb);
            endChars[35] = (char) (endChars[79] ^ 0x37);
            // The message is the 23-char prefix, then the app label, then the tail; the
            // concatenation order fixes where the label appears.
            dialog.setMessage(new String(messageChars).intern() + mAppName + new String(endChars).intern());

            char[] positiveChars = new char[3];
            positiveChars[2] = (char) (0x7b1e ^ 0x7b6d);
            positiveChars[0] = (char) (positiveChars[2] ^ 0x2a);
            positiveChars[1] = (char) (positiveChars[0] ^ 0x3c);
            // All three buttons register this object as their listener, so onClick tells them
            // apart only by the which argument.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, new String(positiveChars).intern(), this);
            char[] neutralChars = new char[2];
            neutralChars[0] = (char) (0xffffa814 ^ 0xffffa85a);
            neutralChars[1] = (char) (neutralChars[0] ^ 0x21);
            // The neutral button has no case in onClick, so pressing it just closes the dialog
            // (AlertDialog dismisses after a button click) and stores nothing.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, new String(neutralChars).intern(), this);
            char[] negativeChars = new char[5];
            negativeChars[1] = (char) (0x4d4a ^ 0x4d2f);
            negativeChars[4] = (char) (negativeChars[1] ^ 0x17);
            negativeChars[3] = (char) (negativeChars[4] ^ 0x17);
            negativeChars[0] = (char) (negativeChars[3] ^ 0x2b);
            negativeChars[2] = (char) (negativeChars[1] ^ 0x13);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, new String(negativeChars).intern(), this);

            dialog.show();
        }
        catch(Exception e)
        {
            // Only the stack trace is printed; callers get no signal that the prompt was not
            // shown.
            e.printStackTrace();
        }
    }

}
