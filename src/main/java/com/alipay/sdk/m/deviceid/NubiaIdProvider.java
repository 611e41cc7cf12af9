/*
 * Reads an OAID from a content provider and keeps no state between calls. It builds a content URI
 * from character codes and queries it with no projection, selection or sort order. When the cursor
 * has a first row, it reads one string column whose name is also built from character codes. The
 * result is null when the context is null, when the query returns no cursor, or when the cursor is
 * empty.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.alipay.sdk.m.cache.OaidSource;

/**
 * 努比亚
 */
public class NubiaIdProvider implements OaidSource {

    public static final String OAID_URI = "content://cn.nubia.provider.deviceid.dataid/oaid";


    @Override
    public String getOaid(Context context) {

        if (context == null) {
            return null;
        }

        // Stays null unless a row is read, so every early-exit path returns null.
        String oaid = null;
        // The 48-character URI starts with index 4, seeded from an XOR of two constants, and each
        // other index is derived from a slot that is already filled. Reordering these lines would
        // read a slot that is still zero and change the resulting string.
        char[] uriChars = new char[48];
        uriChars[4] = (char) (0x2a8c ^ 0x2ae9);
        uriChars[28] = (char) (uriChars[4] ^ 1);
        uriChars[5] = (char) (uriChars[4] ^ 0xb);
        uriChars[12] = (char) (uriChars[4] ^ 0x4b);
        uriChars[0] = (char) (uriChars[28] ^ 7);
        uriChars[22] = (char) (uriChars[12] ^ 0x58);
        uriChars[27] = (char) (uriChars[0] ^ 0x4d);
        uriChars[31] = (char) (uriChars[27] ^ 0x47);
        uriChars[2] = (char) (uriChars[28] ^ 0xa);
        uriChars[14] = (char) (uriChars[0] ^ 0x16);
        uriChars[30] = (char) (uriChars[31] ^ 0x1f);
        uriChars[1] = (char) (uriChars[22] ^ 0x19);
        uriChars[29] = (char) (uriChars[12] ^ 0x4b);
        uriChars[6] = (char) (uriChars[5] ^ 0x1a);
        uriChars[7] = (char) (uriChars[30] ^ 0x4c);
        uriChars[42] = (char) (uriChars[2] ^ 0xa);
        uriChars[38] = (char) (uriChars[5] ^ 0xf);
        uriChars[41] = (char) (uriChars[6] ^ 0x1d);
        uriChars[21] = (char) (uriChars[6] ^ 0x1b);
        uriChars[18] = (char) (uriChars[22] ^ 0x58);
        uriChars[33] = (char) (uriChars[29] ^ 0);
        uriChars[36] = (char) (uriChars[22] ^ 0x58);
        uriChars[32] = (char) (uriChars[22] ^ 0x15);
        uriChars[25] = (char) (uriChars[27] ^ 0x4b);
        uriChars[8] = (char) (uriChars[31] ^ 0x46);
        uriChars[15] = (char) (uriChars[0] ^ 1);
        uriChars[20] = (char) (uriChars[22] ^ 4);
        uriChars[43] = (char) (uriChars[14] ^ 0x5a);
        uriChars[11] = (char) (uriChars[42] ^ 0xa);
        uriChars[35] = (char) (uriChars[25] ^ 1);
        uriChars[44] = (char) (uriChars[35] ^ 0xb);
        uriChars[23] = (char) (uriChars[32] ^ 0xa);
        uriChars[3] = (char) (uriChars[42] ^ 0x10);
        uriChars[37] = (char) (uriChars[27] ^ 0x4a);
        uriChars[9] = (char) (uriChars[1] ^ 0x40);
        uriChars[16] = (char) (uriChars[37] ^ 0xd);
        uriChars[40] = (char) (uriChars[2] ^ 0xf);
        uriChars[34] = (char) (uriChars[44] ^ 6);
        uriChars[13] = (char) (uriChars[31] ^ 7);
        uriChars[26] = (char) (uriChars[30] ^ 4);
        uriChars[24] = (char) (uriChars[35] ^ 0);
        uriChars[19] = (char) (uriChars[31] ^ 0x19);
        uriChars[46] = (char) (uriChars[30] ^ 0x1f);
        uriChars[45] = (char) (uriChars[25] ^ 4);
        uriChars[39] = (char) (uriChars[19] ^ 4);
        uriChars[10] = (char) (uriChars[15] ^ 1);
        uriChars[47] = (char) (uriChars[1] ^ 0xb);
        uriChars[17] = (char) (uriChars[36] ^ 0x4f);
        Uri uri = Uri.parse(new String(uriChars).intern());
        // All null arguments mean every column, every row and the provider's default order.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // The query can return null, so the cursor is only used and closed inside this check.
        if (cursor != null) {
            // From the initial position, moveToNext lands on the first row; only that row is read,
            // even if more exist.
            if (cursor.moveToNext()) {

                // The 17-character column name is derived the same way, starting from index 9.
                char[] columnChars = new char[17];
                columnChars[9] = (char) (0xc67 ^ 0xc14);
                columnChars[2] = (char) (columnChars[9] ^ 5);
                columnChars[16] = (char) (columnChars[9] ^ 0x17);
                columnChars[5] = (char) (columnChars[2] ^ 0x13);
                columnChars[7] = (char) (columnChars[2] ^ 0x1f);
                columnChars[6] = (char) (columnChars[9] ^ 0x2c);
                columnChars[11] = (char) (columnChars[2] ^ 0x11);
                columnChars[8] = (char) (columnChars[9] ^ 0x17);
                columnChars[14] = (char) (columnChars[8] ^ 0);
                columnChars[3] = (char) (columnChars[6] ^ 0x36);
                columnChars[10] = (char) (columnChars[5] ^ 0x3a);
                columnChars[4] = (char) (columnChars[11] ^ 4);
                columnChars[15] = (char) (columnChars[9] ^ 0x1a);
                columnChars[13] = (char) (columnChars[8] ^ 0xa);
                columnChars[1] = (char) (columnChars[14] ^ 1);
                columnChars[0] = (char) (columnChars[16] ^ 0);
                columnChars[12] = (char) (columnChars[6] ^ 0x2d);
                String COLUMN_PARAMS = new String(columnChars).intern();

                // Looks the column up by name in this cursor's result set, and that index is then
                // used to read the string.
                int index = cursor.getColumnIndex(COLUMN_PARAMS);
                oaid = cursor.getString(index);
            }
            // Runs whether or not a row was found, so the cursor is released after the single
            // read.
            cursor.close();
        }

        return oaid;
    }
}
