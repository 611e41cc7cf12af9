/*
 * Reads an OAID from a content provider. It builds a 51-character URI in place with XOR chains,
 * queries the provider with no projection or filter, and returns the value of a column named by a
 * 5-character string from the first row. The empty string comes back when the cursor is null or
 * has no rows, or when any step throws. The cursor is closed in every case.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.utils.ErrorUtils;

/**
 * 通过 ContentProvider 查询 OAID
 */
public final class ProviderOaidFetcher {
  private Context mContext;

  public ProviderOaidFetcher(Context pContext) {
    mContext = pContext;
  }

  public final String getOAID() {
    // Stays the result unless a first row is found and read.
    String oaid = new String(new char[0]).intern();
    // Declared outside try so finally can close it; still null if query was never reached or
    // returned null.
    Cursor c = null;
    try {
      char[] uriChars = new char[51];
      // Index 16 comes from two constants and anchors the chain; every later slot XORs an earlier
      // one, so reordering these lines would read unfilled zero chars.
      uriChars[16] = (char) (0xffffdabe ^ 0xffffdac8);
      uriChars[21] = (char) (uriChars[16] ^ 5);
      uriChars[0] = (char) (uriChars[16] ^ 0x15);
      uriChars[25] = (char) (uriChars[16] ^ 0x26);
      uriChars[39] = (char) (uriChars[0] ^ 0xa);
      uriChars[35] = (char) (uriChars[16] ^ 0x12);
      uriChars[48] = (char) (uriChars[39] ^ 0x28);
      uriChars[20] = (char) (uriChars[39] ^ 4);
      uriChars[46] = (char) (uriChars[21] ^ 0x5c);
      uriChars[41] = (char) (uriChars[20] ^ 4);
      uriChars[43] = (char) (uriChars[39] ^ 0x1b);
      uriChars[49] = (char) (uriChars[25] ^ 0x19);
      uriChars[29] = (char) (uriChars[25] ^ 0x39);
      uriChars[27] = (char) (uriChars[35] ^ 0xb);
      uriChars[5] = (char) (uriChars[35] ^ 0xa);
      uriChars[6] = (char) (uriChars[0] ^ 0x17);
      uriChars[22] = (char) (uriChars[21] ^ 0x5d);
      uriChars[38] = (char) (uriChars[22] ^ 0x5a);
      uriChars[10] = (char) (uriChars[5] ^ 0xd);
      uriChars[3] = (char) (uriChars[6] ^ 0);
      uriChars[12] = (char) (uriChars[20] ^ 0);
      uriChars[14] = (char) (uriChars[41] ^ 0x1f);
      uriChars[11] = (char) (uriChars[27] ^ 0);
      uriChars[34] = (char) (uriChars[41] ^ 0x20);
      uriChars[24] = (char) (uriChars[27] ^ 0xb);
      uriChars[36] = (char) (uriChars[49] ^ 0x2c);
      uriChars[13] = (char) (uriChars[10] ^ 0x4d);
      uriChars[30] = (char) (uriChars[16] ^ 0x12);
      uriChars[18] = (char) (uriChars[14] ^ 0x58);
      uriChars[9] = (char) (uriChars[11] ^ 0x40);
      uriChars[40] = (char) (uriChars[34] ^ 0x2f);
      uriChars[7] = (char) (uriChars[9] ^ 0x15);
      uriChars[50] = (char) (uriChars[27] ^ 0x2b);
      uriChars[44] = (char) (uriChars[39] ^ 0x20);
      uriChars[17] = (char) (uriChars[14] ^ 0x19);
      uriChars[19] = (char) (uriChars[17] ^ 0x19);
      uriChars[37] = (char) (uriChars[35] ^ 0xa);
      uriChars[23] = (char) (uriChars[25] ^ 0x19);
      uriChars[42] = (char) (uriChars[39] ^ 0xc);
      uriChars[47] = (char) (uriChars[39] ^ 0x26);
      uriChars[4] = (char) (uriChars[12] ^ 8);
      uriChars[15] = (char) (uriChars[22] ^ 0x47);
      uriChars[2] = (char) (uriChars[36] ^ 0xb);
      uriChars[8] = (char) (uriChars[23] ^ 0x66);
      uriChars[31] = (char) (uriChars[23] ^ 0x2c);
      uriChars[26] = (char) (uriChars[21] ^ 1);
      uriChars[45] = (char) (uriChars[11] ^ 0xb);
      uriChars[28] = (char) (uriChars[11] ^ 0x19);
      uriChars[32] = (char) (uriChars[43] ^ 0);
      uriChars[1] = (char) (uriChars[8] ^ 0x40);
      uriChars[33] = (char) (uriChars[26] ^ 0x5d);
      final Uri uri = Uri.parse(new String(uriChars).intern());
      // All-null arguments ask for every column, no selection and the default sort order.
      c = mContext.getContentResolver().query(uri, null, null, null, null);

      // On a fresh cursor moveToNext moves to the first row; only that row is read.
      if (c != null && c.moveToNext()) {
        char[] columnChars = new char[5];
        // The column name is assembled the same way, anchored at index 1.
        columnChars[1] = (char) (0xfffffee2 ^ 0xfffffe83);
        columnChars[2] = (char) (columnChars[1] ^ 0xd);
        columnChars[4] = (char) (columnChars[2] ^ 9);
        columnChars[3] = (char) (columnChars[4] ^ 0x10);
        columnChars[0] = (char) (columnChars[2] ^ 0x1a);
        oaid = c.getString(c.getColumnIndex(new String(columnChars).intern()));
      }
    } catch (Exception e) {
      //do nothing
    } finally {
      // Gets called even when c is still null, for example when query threw or returned nothing.
      ErrorUtils.closeQuietly(c);
    }
    return oaid;
  }
}
