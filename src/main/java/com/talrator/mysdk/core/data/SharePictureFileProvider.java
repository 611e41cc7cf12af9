/*
 * Extends the AndroidX FileProvider for shared files and reshapes its query results. query copies
 * every row returned by the superclass into a MatrixCursor. The MatrixCursor's columns are the
 * original ones plus one extra fixed column added by columnNamesWithData. getAuthority works like
 * the sibling FileProvider, appending a fixed suffix to the package name, and
 * NativeGuard.ensureStarted() runs when the class loads.
 */
package com.talrator.mysdk.core.data;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.guard.NativeGuard;

public class SharePictureFileProvider extends androidx.core.content.FileProvider {

    static {
        NativeGuard.ensureStarted();
    }

    /**
     * Returns the same array if the extra column name is already present. Otherwise it returns a
     * copy one slot longer with that name last; for example, three names become four. The input
     * array itself is not modified.
     */
    private String[] columnNamesWithData(String[] names) {
        char[] chars = new char[5];
        chars[1] = (char) (0xffffa752 ^ 0xffffa736);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[4] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[4] ^ 0x15);
        String extraColumn = new String(chars).intern();
        int length = names.length;
        for (int i = 0; i < length; i++) {
            if (extraColumn.equals(names[i])) {
                return names;
            }
        }
        String[] columnNames = Arrays.copyOf(names, names.length + 1);
        columnNames[names.length] = extraColumn;
        return columnNames;
    }

    /**
     * Package name followed by a 27-character suffix assembled by XOR chains.
     */
    public static String getAuthority(Context context) {
        String packageName = context.getPackageName();
        char[] chars = new char[27];
        chars[14] = (char) (0xffffa6a2 ^ 0xffffa6c1);
        chars[19] = (char) (chars[14] ^ 0x13);
        chars[16] = (char) (chars[19] ^ 5);
        chars[11] = (char) (chars[19] ^ 0x15);
        chars[7] = (char) (chars[19] ^ 3);
        chars[4] = (char) (chars[19] ^ 0x14);
        chars[5] = (char) (chars[16] ^ 0x1e);
        chars[17] = (char) (chars[5] ^ 0x19);
        chars[22] = (char) (chars[16] ^ 3);
        chars[13] = (char) (chars[7] ^ 0x1a);
        chars[21] = (char) (chars[14] ^ 0xc);
        chars[20] = (char) (chars[11] ^ 0x17);
        chars[26] = (char) (chars[17] ^ 0);
        chars[2] = (char) (chars[17] ^ 0xb);
        chars[1] = (char) (chars[14] ^ 0xe);
        chars[15] = (char) (chars[21] ^ 0x1b);
        chars[23] = (char) (chars[11] ^ 0xc);
        chars[3] = (char) (chars[15] ^ 7);
        chars[18] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[11] ^ 4);
        chars[25] = (char) (chars[16] ^ 0x10);
        chars[8] = (char) (chars[20] ^ 0x1a);
        chars[6] = (char) (chars[24] ^ 0x4a);
        chars[12] = (char) (chars[20] ^ 2);
        chars[10] = (char) (chars[23] ^ 0x1b);
        chars[0] = (char) (chars[26] ^ 0x5c);
        return packageName + new String(chars).intern();
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] columnNames, String selection, String[] selectionArgs, String sortOrder) {
        // The superclass result supplies the real columns and rows; its column list drives both
        // the new header and the copy loop below.
        Cursor cursor = super.query(uri, columnNames, selection, selectionArgs, sortOrder);
        String[] cursorColumnNames = cursor.getColumnNames();
        // The row count is passed only as the initial capacity of the MatrixCursor.
        MatrixCursor matrixCursor = new MatrixCursor(columnNamesWithData(cursorColumnNames), cursor.getCount());
        // Rewinds first so that moveToNext starts at the first row, wherever the superclass left
        // the cursor.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
            // Only the original columns are filled, each read through getString, so numeric values
            // such as a size arrive as text. The appended column gets no value in any row.
            for (int i = 0; i < cursorColumnNames.length; i++)
                rowBuilder.add(cursor.getString(i));
        }
        // The source cursor can be closed here because the MatrixCursor keeps its own copies of
        // the values.
        cursor.close();
        return matrixCursor;
    }
}
