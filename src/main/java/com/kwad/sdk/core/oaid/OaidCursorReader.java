/*
 * Queries a content provider for a device identifier and returns it as a string, with the empty
 * string as the fallback. getOAID builds the provider URI and one selection argument from
 * character arrays and runs the query through the context's content resolver. It then hands the
 * cursor to readCursor, which takes the value from a named column of the first row. Any failure in
 * the query or the read is caught and printed. The cursor is passed to closeQuietly in a finally
 * block, so it is released whether or not the read succeeds.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.kwad.sdk.utils.ErrorUtils;

public final class OaidCursorReader {

    /**
     * Context used only to reach the content resolver; it is held for the lifetime of this reader.
     */
    private Context mContext;

    public OaidCursorReader(Context context) {
        this.mContext = context;
    }

    // Reads the identifier from the first row; the other two columns are read but not used.
    private static String readCursor(Cursor cursor) {
        // The empty string is the result for a null or closed cursor and when the identifier
        // column is absent.
        String oaid = "".intern();
        if (cursor == null) {
            return oaid;
        }
        if (cursor.isClosed()) {
            return oaid;
        }
        cursor.moveToFirst();
        char[] temp = new char[5];
        temp[0] = (char) (0xffff9129 ^ 0xffff915f);
        temp[2] = (char) (temp[0] ^ 0x1a);
        temp[1] = (char) (temp[0] ^ 0x17);
        temp[4] = (char) (temp[1] ^ 4);
        temp[3] = (char) (temp[1] ^ 0x14);
        // getColumnIndex returns -1 when the column is missing, so the check below leaves the
        // empty default in place.
        int idx = cursor.getColumnIndex(new String(temp).intern());
        if (idx >= 0) {
            // Cursor.getString can return null for a null cell, so callers may receive null rather
            // than the empty string.
            oaid = cursor.getString(idx);
        }
        temp = new char[4];
        temp[2] = (char) (0xffff9d56 ^ 0xffff9d32);
        temp[3] = (char) (temp[2] ^ 1);
        temp[1] = (char) (temp[2] ^ 0xb);
        temp[0] = (char) (temp[3] ^ 6);
        idx = cursor.getColumnIndex(new String(temp).intern());
        if (idx > 0) {
            cursor.getInt(idx);
        }
        temp = new char[7];
        temp[0] = (char) (0x5e5f ^ 0x5e3a);
        temp[3] = (char) (temp[0] ^ 0xc);
        temp[1] = (char) (temp[3] ^ 0x11);
        temp[5] = (char) (temp[3] ^ 0xc);
        temp[4] = (char) (temp[0] ^ 0x17);
        temp[2] = (char) (temp[5] ^ 0x15);
        temp[6] = (char) (temp[1] ^ 0x1c);
        idx = cursor.getColumnIndex(new String(temp).intern());
        if (idx > 0) {
            cursor.getLong(idx);
        }
        return oaid;
    }

    /**
     * Returns the value readCursor extracts, or the empty string if anything throws. The query
     * uses the default projection, no selection clause, one selection argument and no sort order.
     */
    public final String getOAID() {
        String oaid = "".intern();
        Cursor cursor = null;
        try {
            char[] temp = new char[36];
            temp[28] = (char) (0x1535 ^ 0x1550);
            temp[29] = (char) (temp[28] ^ 0xb);
            temp[33] = (char) (temp[28] ^ 1);
            temp[8] = (char) (temp[33] ^ 0x4b);
            temp[19] = (char) (temp[8] ^ 1);
            temp[12] = (char) (temp[8] ^ 0x42);
            temp[31] = (char) (temp[33] ^ 0);
            temp[0] = (char) (temp[28] ^ 6);
            temp[32] = (char) (temp[28] ^ 0x16);
            temp[17] = (char) (temp[33] ^ 0x1e);
            temp[24] = (char) (temp[0] ^ 6);
            temp[4] = (char) (temp[32] ^ 0x16);
            temp[9] = (char) (temp[32] ^ 0x5c);
            temp[25] = (char) (temp[0] ^ 0x4d);
            temp[5] = (char) (temp[33] ^ 0xa);
            temp[3] = (char) (temp[19] ^ 0x5a);
            temp[20] = (char) (temp[9] ^ 0x49);
            temp[23] = (char) (temp[5] ^ 3);
            temp[16] = (char) (temp[32] ^ 0x1a);
            temp[15] = (char) (temp[28] ^ 0);
            temp[26] = (char) (temp[9] ^ 0x40);
            temp[30] = (char) (temp[23] ^ 4);
            temp[34] = (char) (temp[26] ^ 4);
            temp[35] = (char) (temp[23] ^ 0x42);
            temp[10] = (char) (temp[24] ^ 6);
            temp[6] = (char) (temp[16] ^ 0x1d);
            temp[2] = (char) (temp[10] ^ 0xd);
            temp[22] = (char) (temp[30] ^ 0x10);
            temp[1] = (char) (temp[26] ^ 0);
            temp[18] = (char) (temp[3] ^ 1);
            temp[27] = (char) (temp[23] ^ 0x1d);
            temp[11] = (char) (temp[15] ^ 0xa);
            temp[21] = (char) (temp[8] ^ 0x43);
            temp[14] = (char) (temp[1] ^ 2);
            temp[7] = (char) (temp[15] ^ 0x5f);
            temp[13] = (char) (temp[25] ^ 0);
            Uri uri = Uri.parse(new String(temp).intern());
            char[] argChars = new char[4];
            argChars[2] = (char) (0x3490 ^ 0x34f9);
            argChars[0] = (char) (argChars[2] ^ 6);
            argChars[1] = (char) (argChars[2] ^ 8);
            argChars[3] = (char) (argChars[1] ^ 5);
            // A content resolver query returns null when no provider is available, and readCursor
            // turns that into the empty string.
            cursor = this.mContext.getContentResolver().query(uri, null, null, new String[]{new String(argChars).intern()}, null);
            oaid = readCursor(cursor);
        } catch (Throwable th) {
            // Throwable is caught, so errors as well as exceptions end in the empty result instead
            // of reaching the caller.
            th.printStackTrace();
        } finally {
            // Runs after both success and failure; cursor is still null here if the query itself
            // threw.
            ErrorUtils.closeQuietly(cursor);
        }
        return oaid;
    }

}
