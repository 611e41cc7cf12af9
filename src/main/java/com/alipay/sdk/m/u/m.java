/*
 * Supplies server address strings. a(context) queries a content provider at a URI assembled from a
 * char array and returns one named column of the first row, or null. b(context) picks an address
 * from the EnvUtils environment flags, testing the pre-sandbox flag before the new-sandbox flag,
 * and otherwise returns com.alipay.sdk.m.l.a.a. b never calls a, and the two methods share no
 * state.
 */
package com.alipay.sdk.m.u;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

public class m {

    /**
     * Public constant holding a content URI literal. a(context) does not read this field; it
     * builds its query URI separately from a char array.
     */
    public static final String a_4 = "content://com.alipay.android.app.settings.data.ServerProvider/current_server";

    // Reads the configured server from the settings content provider; null when nothing is stored.
    public static String a(Context context) {
        // Requires a non-null context: a null one throws NullPointerException here, because
        // nothing checks it before this call.
        ContentResolver contentResolver = context.getContentResolver();
        // The 76 characters are filled in dependency order, each derived by XOR from an entry set
        // earlier. Reordering or deleting an assignment changes the characters computed after it,
        // and any index left unset stays the zero char inside the URI.
        char[] uriChars = new char[76];
        uriChars[54] = (char) (0x556a ^ 0x5518);
        uriChars[47] = (char) (uriChars[54] ^ 0x21);
        uriChars[14] = (char) (uriChars[47] ^ 0x32);
        uriChars[50] = (char) (uriChars[14] ^ 0x17);
        uriChars[4] = (char) (uriChars[14] ^ 4);
        uriChars[16] = (char) (uriChars[4] ^ 0xc);
        uriChars[73] = (char) (uriChars[47] ^ 0x25);
        uriChars[57] = (char) (uriChars[73] ^ 0x1f);
        uriChars[21] = (char) (uriChars[14] ^ 0);
        uriChars[32] = (char) (uriChars[16] ^ 0x47);
        uriChars[46] = (char) (uriChars[57] ^ 0x47);
        uriChars[51] = (char) (uriChars[46] ^ 0x4b);
        uriChars[39] = (char) (uriChars[14] ^ 6);
        uriChars[66] = (char) (uriChars[73] ^ 0x13);
        uriChars[22] = (char) (uriChars[14] ^ 0xf);
        uriChars[27] = (char) (uriChars[47] ^ 0x37);
        uriChars[55] = (char) (uriChars[73] ^ 0x19);
        uriChars[31] = (char) (uriChars[57] ^ 0x19);
        uriChars[5] = (char) (uriChars[39] ^ 9);
        uriChars[25] = (char) (uriChars[57] ^ 6);
        uriChars[49] = (char) (uriChars[50] ^ 4);
        uriChars[11] = (char) (uriChars[32] ^ 0x41);
        uriChars[71] = (char) (uriChars[57] ^ 0xc);
        uriChars[3] = (char) (uriChars[14] ^ 0x15);
        uriChars[20] = (char) (uriChars[31] ^ 0x5e);
        uriChars[40] = (char) (uriChars[39] ^ 0x14);
        uriChars[33] = (char) (uriChars[55] ^ 0x1c);
        uriChars[23] = (char) (uriChars[46] ^ 0x4a);
        uriChars[70] = (char) (uriChars[40] ^ 0);
        uriChars[41] = (char) (uriChars[11] ^ 0x41);
        uriChars[9] = (char) (uriChars[49] ^ 0x5d);
        uriChars[24] = (char) (uriChars[50] ^ 4);
        uriChars[44] = (char) (uriChars[4] ^ 0x11);
        uriChars[15] = (char) (uriChars[66] ^ 9);
        uriChars[52] = (char) (uriChars[27] ^ 0x16);
        uriChars[17] = (char) (uriChars[46] ^ 0x5e);
        uriChars[2] = (char) (uriChars[25] ^ 1);
        uriChars[1] = (char) (uriChars[50] ^ 0x19);
        uriChars[18] = (char) (uriChars[14] ^ 0);
        uriChars[64] = (char) (uriChars[9] ^ 0x5d);
        uriChars[28] = (char) (uriChars[20] ^ 0);
        uriChars[29] = (char) (uriChars[24] ^ 0x13);
        uriChars[62] = (char) (uriChars[64] ^ 0x11);
        uriChars[38] = (char) (uriChars[50] ^ 0x18);
        uriChars[37] = (char) (uriChars[4] ^ 0xc);
        uriChars[26] = (char) (uriChars[23] ^ 0xd);
        uriChars[67] = (char) (uriChars[5] ^ 0);
        uriChars[7] = (char) (uriChars[15] ^ 0x56);
        uriChars[34] = (char) (uriChars[29] ^ 4);
        uriChars[60] = (char) (uriChars[9] ^ 0x5d);
        uriChars[65] = (char) (uriChars[20] ^ 0x5c);
        uriChars[19] = (char) (uriChars[47] ^ 0x2a);
        uriChars[45] = (char) (uriChars[31] ^ 0x11);
        uriChars[69] = (char) (uriChars[60] ^ 0x2d);
        uriChars[48] = (char) (uriChars[73] ^ 0x13);
        uriChars[10] = (char) (uriChars[31] ^ 0x13);
        uriChars[56] = (char) (uriChars[38] ^ 0x18);
        uriChars[42] = (char) (uriChars[21] ^ 5);
        uriChars[36] = (char) (uriChars[41] ^ 0x5a);
        uriChars[68] = (char) (uriChars[14] ^ 0x15);
        uriChars[30] = (char) (uriChars[19] ^ 9);
        uriChars[35] = (char) (uriChars[57] ^ 0x1d);
        uriChars[43] = (char) (uriChars[22] ^ 0xf);
        uriChars[53] = (char) (uriChars[52] ^ 0x22);
        uriChars[74] = (char) (uriChars[69] ^ 0x3a);
        uriChars[63] = (char) (uriChars[46] ^ 0x5b);
        uriChars[13] = (char) (uriChars[45] ^ 0x4f);
        uriChars[58] = (char) (uriChars[71] ^ 1);
        uriChars[61] = (char) (uriChars[56] ^ 0x59);
        uriChars[59] = (char) (uriChars[68] ^ 0x11);
        uriChars[72] = (char) (uriChars[29] ^ 0x13);
        uriChars[75] = (char) (uriChars[33] ^ 1);
        uriChars[8] = (char) (uriChars[32] ^ 1);
        uriChars[6] = (char) (uriChars[23] ^ 0x10);
        uriChars[12] = (char) (uriChars[73] ^ 0x1b);
        uriChars[0] = (char) (uriChars[40] ^ 0x10);
        // Null projection, selection, selectionArgs and sort order ask for all columns and rows.
        // query may return null, which is handled below. No catch surrounds this call, so
        // exceptions from the resolver reach the caller.
        Cursor cursor = contentResolver.query(Uri.parse(new String(uriChars).intern()), null, null, null, null);
        // Stays null both for a null cursor and for an empty one, so a caller cannot tell these
        // two cases apart.
        String serverUri = null;
        if (cursor != null) {
            // getCount is checked before moveToFirst, so an empty result skips the read. Only the
            // first row is consulted even when several rows come back.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                // The column is found by a three-char name built inline. getColumnIndex returns -1
                // when the cursor has no column of that name.
                serverUri = cursor.getString(cursor.getColumnIndex(new String(new char[]{ (char) ((0x1996 ^ 0x19e4) ^ 7), (char) (0x1996 ^ 0x19e4), (char) (((0x1996 ^ 0x19e4) ^ 7) ^ 25) }).intern()));
            }

            // Closing happens inside the null check and after the read, so on the normal path a
            // non-null cursor is released whether or not a row was found.
            cursor.close();
        }

        return serverUri;
    }

    /**
     * Picks an address by environment. The pre-sandbox flag is tested first, so if both flags were
     * true the new-sandbox string would never be returned. context is only tested for null.
     */
    public static String b(Context context) {
        if (EnvUtils.isPreSandBox()) {
            // Thirty-eight characters built by chained XOR, each from an entry assigned earlier.
            // The order of the assignments matters for the same reason as in a(context).
            char[] chars = new char[38];
            chars[1] = (char) (0xffff81b2 ^ 0xffff81c6);
            chars[29] = (char) (chars[1] ^ 0x19);
            chars[34] = (char) (chars[1] ^ 0x5a);
            chars[14] = (char) (chars[34] ^ 0x49);
            chars[24] = (char) (chars[34] ^ 0x4b);
            chars[16] = (char) (chars[1] ^ 0x5a);
            chars[8] = (char) (chars[1] ^ 0x19);
            chars[11] = (char) (chars[16] ^ 0x47);
            chars[9] = (char) (chars[24] ^ 0xa);
            chars[32] = (char) (chars[24] ^ 2);
            chars[13] = (char) (chars[29] ^ 8);
            chars[15] = (char) (chars[1] ^ 3);
            chars[12] = (char) (chars[29] ^ 1);
            chars[36] = (char) (chars[9] ^ 0x1b);
            chars[17] = (char) (chars[12] ^ 0xd);
            chars[21] = (char) (chars[12] ^ 0xd);
            chars[37] = (char) (chars[17] ^ 0xc);
            chars[25] = (char) (chars[29] ^ 0x1b);
            chars[2] = (char) (chars[24] ^ 0x11);
            chars[31] = (char) (chars[8] ^ 0);
            chars[20] = (char) (chars[34] ^ 0x5e);
            chars[5] = (char) (chars[37] ^ 0x57);
            chars[22] = (char) (chars[32] ^ 0x1e);
            chars[0] = (char) (chars[20] ^ 0x18);
            chars[6] = (char) (chars[1] ^ 0x5b);
            chars[26] = (char) (chars[20] ^ 0x5e);
            chars[23] = (char) (chars[8] ^ 9);
            chars[19] = (char) (chars[0] ^ 1);
            chars[30] = (char) (chars[0] ^ 0x47);
            chars[7] = (char) (chars[37] ^ 0x42);
            chars[18] = (char) (chars[13] ^ 9);
            chars[35] = (char) (chars[18] ^ 4);
            chars[33] = (char) (chars[19] ^ 0x1e);
            chars[28] = (char) (chars[30] ^ 0x40);
            chars[10] = (char) (chars[13] ^ 7);
            chars[27] = (char) (chars[19] ^ 0xa);
            chars[4] = (char) (chars[31] ^ 0x1e);
            chars[3] = (char) (chars[16] ^ 0x5e);
            // intern() returns the pooled canonical instance, so every call that takes this branch
            // gets back the same String object.
            return new String(chars).intern();
        } else if (EnvUtils.isNewSanBox()) {
            // Forty-one characters built in the same chained way. This branch is reached only when
            // the pre-sandbox flag is false and the new-sandbox flag is true.
            char[] chars = new char[41];
            chars[24] = (char) (0x1fa7 ^ 0x1fc6);
            chars[36] = (char) (chars[24] ^ 0x16);
            chars[18] = (char) (chars[24] ^ 0xd);
            chars[19] = (char) (chars[36] ^ 0x59);
            chars[39] = (char) (chars[24] ^ 0x15);
            chars[0] = (char) (chars[19] ^ 0x46);
            chars[12] = (char) (chars[0] ^ 4);
            chars[35] = (char) (chars[0] ^ 0xf);
            chars[31] = (char) (chars[35] ^ 8);
            chars[40] = (char) (chars[36] ^ 0x1a);
            chars[28] = (char) (chars[24] ^ 0x17);
            chars[14] = (char) (chars[35] ^ 0);
            chars[8] = (char) (chars[19] ^ 0x43);
            chars[17] = (char) (chars[19] ^ 0x4a);
            chars[1] = (char) (chars[31] ^ 0x1b);
            chars[2] = (char) (chars[14] ^ 0x13);
            chars[7] = (char) (chars[0] ^ 0x47);
            chars[13] = (char) (chars[14] ^ 2);
            chars[33] = (char) (chars[31] ^ 0x40);
            chars[11] = (char) (chars[39] ^ 0x1d);
            chars[34] = (char) (chars[12] ^ 1);
            chars[29] = (char) (chars[2] ^ 0x5a);
            chars[5] = (char) (chars[7] ^ 0x15);
            chars[6] = (char) (chars[2] ^ 0x5b);
            chars[16] = (char) (chars[36] ^ 0x59);
            chars[15] = (char) (chars[35] ^ 0x10);
            chars[37] = (char) (chars[33] ^ 1);
            chars[10] = (char) (chars[14] ^ 5);
            chars[25] = (char) (chars[40] ^ 0x14);
            chars[21] = (char) (chars[28] ^ 0x1a);
            chars[32] = (char) (chars[37] ^ 0x43);
            chars[26] = (char) (chars[37] ^ 0x4a);
            chars[20] = (char) (chars[11] ^ 8);
            chars[9] = (char) (chars[12] ^ 3);
            chars[27] = (char) (chars[5] ^ 0x5f);
            chars[23] = (char) (chars[31] ^ 0x1f);
            chars[3] = (char) (chars[12] ^ 0x1c);
            chars[22] = (char) (chars[13] ^ 0xc);
            chars[4] = (char) (chars[24] ^ 0x12);
            chars[38] = (char) (chars[37] ^ 0x46);
            chars[30] = (char) (chars[16] ^ 0x4d);
            return new String(chars).intern();
        } else if (context == null) {
            return com.alipay.sdk.m.l.a.a;
        } else {
            // serverUri is read from the same field it falls back to. The isEmpty check therefore
            // returns com.alipay.sdk.m.l.a.a in both outcomes, even when that field is empty or
            // null.
            String serverUri = com.alipay.sdk.m.l.a.a;
            return TextUtils.isEmpty(serverUri) ? com.alipay.sdk.m.l.a.a : serverUri;
        }
    }
}
