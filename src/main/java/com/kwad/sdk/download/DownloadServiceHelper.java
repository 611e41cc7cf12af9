/*
 * Sends pause, start and stop requests for a download, identified by an id, to DownloadService by
 * starting it with an explicit intent. Each public method builds an intent for the service class
 * and puts an int request code under one extra key and the id under a second. Pause adds a third
 * String extra and start adds the DownloadRequest, then each calls startService. Every extra key
 * and log text is built at call time in a char array: one slot is seeded by XOR of two constants,
 * and each other slot is the XOR of a slot set earlier with a small constant. The methods share no
 * state and need no call order, and exceptions inside their try blocks are printed, not thrown.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger;

// Extra keys and log texts are assembled at runtime from XOR-encoded chars.
public final class DownloadServiceHelper {

    /**
     * Logs first, then asks the service to pause by sending request code 4, the id and value; the
     * method returns nothing, whether or not the intent was delivered.
     */
    public static void pauseDownload(Context context, String id, String value) {
        // The array is sized to the exact string length and all 14 slots are written once below; a
        // slot left unwritten would keep the char 0 and end up inside the string.
        char[] chars1 = new char[14];
        chars1[5] = (char) (0x47f1 ^ 0x479e);
        // Order matters here: this reads chars1[5], set one line above, so if the two lines were
        // swapped chars1[5] would still be 0, chars1[8] would come out as 0x2c, and every slot
        // later derived from chars1[8] would be wrong too.
        chars1[8] = (char) (chars1[5] ^ 0x2c);
        chars1[7] = (char) (chars1[8] ^ 0x27);
        chars1[2] = (char) (chars1[5] ^ 0x18);
        chars1[4] = (char) (chars1[5] ^ 3);
        chars1[13] = (char) (chars1[5] ^ 0x1b);
        chars1[6] = (char) (chars1[13] ^ 0x15);
        chars1[12] = (char) (chars1[8] ^ 0x2d);
        chars1[3] = (char) (chars1[8] ^ 0x2d);
        chars1[10] = (char) (chars1[12] ^ 7);
        chars1[1] = (char) (chars1[3] ^ 1);
        chars1[0] = (char) (chars1[1] ^ 0x2b);
        chars1[11] = (char) (chars1[10] ^ 0xc);
        chars1[9] = (char) (chars1[6] ^ 0xd);
        // intern returns the pooled instance for equal contents, so repeated calls share one
        // String object, though the array is still rebuilt on every call.
        String str1 = new String(chars1).intern();
        
        char[] chars2 = new char[14];
        // Both constants share the upper 16 bits 0xffff, which cancel in the XOR, so the int
        // result already fits the char range before the cast.
        chars2[2] = (char) (0xffff9420 ^ 0xffff944e);
        chars2[3] = (char) (chars2[2] ^ 0xd);
        chars2[10] = (char) (chars2[3] ^ 0xf);
        chars2[9] = (char) (chars2[10] ^ 2);
        chars2[1] = (char) (chars2[2] ^ 0xf);
        chars2[8] = (char) (chars2[10] ^ 0x1b);
        chars2[11] = (char) (chars2[10] ^ 3);
        chars2[6] = (char) (chars2[2] ^ 0x2a);
        chars2[13] = (char) (chars2[3] ^ 7);
        chars2[12] = (char) (chars2[8] ^ 0x16);
        chars2[7] = (char) (chars2[1] ^ 0xe);
        chars2[0] = (char) (chars2[12] ^ 2);
        chars2[4] = (char) (chars2[6] ^ 0x21);
        chars2[5] = (char) (chars2[1] ^ 0xd);
        String str2 = new String(chars2).intern();
        
        // This call sits before the try, so unlike the service start below, an exception thrown
        // from it reaches the caller.
        Logger.d(str1, str2);
        
        // Any exception, including one from startService, is caught and printed as a stack trace.
        // The caller gets no signal that the pause never reached the service.
        try {
            // An explicit component intent names DownloadService directly, so delivery does not
            // depend on intent filters.
            Intent intent = new Intent(context, DownloadService.class);
            
            // Builds the 25-char key for the request code; changing one XOR constant changes its
            // slot and every slot chained from it, so the key changes in several places at once.
            char[] chars3 = new char[25];
            chars3[9] = (char) (0x4fc2 ^ 0x4fb1);
            chars3[10] = (char) (chars3[9] ^ 0x16);
            chars3[13] = (char) (chars3[9] ^ 0x1a);
            chars3[22] = (char) (chars3[13] ^ 0x1d);
            chars3[6] = (char) (chars3[9] ^ 0x12);
            chars3[2] = (char) (chars3[9] ^ 4);
            chars3[16] = (char) (chars3[2] ^ 0x28);
            chars3[4] = (char) (chars3[10] ^ 9);
            chars3[20] = (char) (chars3[9] ^ 0x16);
            chars3[5] = (char) (chars3[6] ^ 0xe);
            chars3[18] = (char) (chars3[2] ^ 0xe);
            chars3[17] = (char) (chars3[9] ^ 7);
            chars3[0] = (char) (chars3[20] ^ 1);
            chars3[21] = (char) (chars3[6] ^ 0x3e);
            chars3[1] = (char) (chars3[9] ^ 0x1c);
            chars3[12] = (char) (chars3[18] ^ 0xf);
            chars3[14] = (char) (chars3[12] ^ 0x15);
            chars3[15] = (char) (chars3[5] ^ 0xa);
            chars3[11] = (char) (chars3[12] ^ 4);
            chars3[19] = (char) (chars3[4] ^ 0x1c);
            chars3[24] = (char) (chars3[12] ^ 0x11);
            chars3[23] = (char) (chars3[16] ^ 0x3e);
            chars3[8] = (char) (chars3[19] ^ 0x2f);
            chars3[7] = (char) (chars3[9] ^ 0x17);
            chars3[3] = (char) (chars3[0] ^ 0xa);
            String key1 = new String(chars3).intern();
            // Stored with the int overload of putExtra; code 4 here sets pause apart from the 1
            // sent by startDownload and the 2 sent by stopDownload.
            intent.putExtra(key1, 4);
            
            char[] chars4 = new char[23];
            chars4[9] = (char) (0x2a15 ^ 0x2a66);
            chars4[7] = (char) (chars4[9] ^ 0x17);
            chars4[3] = (char) (chars4[9] ^ 0x1d);
            chars4[19] = (char) (chars4[7] ^ 0x3b);
            chars4[16] = (char) (chars4[7] ^ 0x3b);
            chars4[6] = (char) (chars4[9] ^ 0x12);
            chars4[15] = (char) (chars4[3] ^ 0xb);
            chars4[17] = (char) (chars4[15] ^ 0xc);
            chars4[11] = (char) (chars4[6] ^ 0x13);
            chars4[14] = (char) (chars4[3] ^ 0xd);
            chars4[2] = (char) (chars4[19] ^ 0x28);
            chars4[18] = (char) (chars4[11] ^ 0x16);
            chars4[1] = (char) (chars4[18] ^ 0xb);
            // XOR with 0x00 copies chars4[6], so slots 21 and 6 always hold the same char.
            chars4[21] = (char) (chars4[6] ^ 0x00);
            chars4[20] = (char) (chars4[15] ^ 0x11);
            chars4[13] = (char) (chars4[6] ^ 0x08);
            chars4[0] = (char) (chars4[11] ^ 0x16);
            chars4[22] = (char) (chars4[21] ^ 0x06);
            chars4[10] = (char) (chars4[7] ^ 0x01);
            chars4[4] = (char) (chars4[18] ^ 0x08);
            chars4[12] = (char) (chars4[19] ^ 0x29);
            chars4[5] = (char) (chars4[7] ^ 0x0b);
            chars4[8] = (char) (chars4[22] ^ 0x38);
            String key2 = new String(chars4).intern();
            // The id is put unchanged as a String extra; no null or empty check is made here.
            intent.putExtra(key2, id);
            
            char[] chars5 = new char[21];
            chars5[13] = (char) (0x66f9 ^ 0x6690);
            chars5[17] = (char) (chars5[13] ^ 0x19);
            chars5[2] = (char) (chars5[17] ^ 7);
            chars5[19] = (char) (chars5[2] ^ 3);
            chars5[10] = (char) (chars5[2] ^ 0x12);
            chars5[16] = (char) (chars5[2] ^ 0x28);
            chars5[15] = (char) (chars5[2] ^ 0x12);
            chars5[12] = (char) (chars5[19] ^ 2);
            chars5[0] = (char) (chars5[19] ^ 0x10);
            chars5[8] = (char) (chars5[15] ^ 0x3a);
            chars5[18] = (char) (chars5[8] ^ 0x3e);
            chars5[6] = (char) (chars5[16] ^ 0x3e);
            chars5[14] = (char) (chars5[15] ^ 6);
            chars5[1] = (char) (chars5[15] ^ 0xa);
            chars5[7] = (char) (chars5[13] ^ 0xd);
            chars5[11] = (char) (chars5[1] ^ 0x1d);
            chars5[9] = (char) (chars5[15] ^ 0x16);
            chars5[20] = (char) (chars5[16] ^ 0x37);
            chars5[3] = (char) (chars5[0] ^ 0xa);
            chars5[4] = (char) (chars5[19] ^ 0x18);
            chars5[5] = (char) (chars5[9] ^ 0x1c);
            String key3 = new String(chars5).intern();
            // value is forwarded as-is under the third key; this method neither checks nor parses
            // it.
            intent.putExtra(key3, value);
            
            // startService only hands the intent to the system, and the service handles it later,
            // so returning from here does not mean the download has paused. On newer Android
            // versions startService can throw IllegalStateException while the app is in the
            // background, and that exception lands in the catch below.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike pauseDownload and stopDownload, this method writes no log, and its whole body, string
     * building included, sits inside the try, so no Exception from it reaches the caller.
     */
    public static void startDownload(Context context, String id, DownloadTask.DownloadRequest request) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            
            // Same construction as the other key arrays: the seed goes into index 22, and every
            // other slot is chained from slots set earlier in this block, so the assignment order
            // cannot be rearranged freely.
            char[] chars1 = new char[25];
            chars1[22] = (char) (0xffffaf04 ^ 0xffffaf70);
            chars1[24] = (char) (chars1[22] ^ 0x13);
            chars1[8] = (char) (chars1[24] ^ 0x38);
            chars1[3] = (char) (chars1[22] ^ 0x1a);
            chars1[13] = (char) (chars1[3] ^ 7);
            chars1[21] = (char) (chars1[24] ^ 0x38);
            chars1[18] = (char) (chars1[21] ^ 0x26);
            chars1[23] = (char) (chars1[22] ^ 0x15);
            chars1[6] = (char) (chars1[21] ^ 0x3e);
            chars1[5] = (char) (chars1[13] ^ 6);
            chars1[2] = (char) (chars1[23] ^ 0x16);
            chars1[4] = (char) (chars1[6] ^ 0xd);
            chars1[14] = (char) (chars1[21] ^ 0x3c);
            chars1[10] = (char) (chars1[13] ^ 0xc);
            chars1[15] = (char) (chars1[6] ^ 4);
            chars1[16] = (char) (chars1[24] ^ 0x38);
            chars1[0] = (char) (chars1[13] ^ 0xd);
            chars1[12] = (char) (chars1[6] ^ 0x17);
            chars1[1] = (char) (chars1[24] ^ 8);
            chars1[9] = (char) (chars1[5] ^ 0x1c);
            chars1[17] = (char) (chars1[15] ^ 0x11);
            chars1[11] = (char) (chars1[12] ^ 4);
            chars1[19] = (char) (chars1[6] ^ 0x11);
            chars1[20] = (char) (chars1[1] ^ 0xa);
            chars1[7] = (char) (chars1[20] ^ 1);
            String key1 = new String(chars1).intern();
            // Request code 1 is this method's value for the first extra, against 4 in
            // pauseDownload and 2 in stopDownload.
            intent.putExtra(key1, 1);
            
            char[] chars2 = new char[23];
            // As with the other negative-looking constants, the shared upper bits 0xffff cancel,
            // leaving a value inside the char range.
            chars2[21] = (char) (0xffff9041 ^ 0xffff9020);
            chars2[8] = (char) (chars2[21] ^ 0x3e);
            chars2[9] = (char) (chars2[8] ^ 0x2c);
            chars2[14] = (char) (chars2[8] ^ 0x3c);
            chars2[15] = (char) (chars2[9] ^ 0x16);
            chars2[1] = (char) (chars2[9] ^ 0x1c);
            chars2[11] = (char) (chars2[8] ^ 0x2d);
            chars2[17] = (char) (chars2[21] ^ 0x08);
            chars2[3] = (char) (chars2[21] ^ 0x0f);
            chars2[6] = (char) (chars2[9] ^ 0x12);
            chars2[13] = (char) (chars2[21] ^ 0x08);
            chars2[4] = (char) (chars2[1] ^ 0x03);
            chars2[19] = (char) (chars2[6] ^ 0x3e);
            chars2[12] = (char) (chars2[9] ^ 0x05);
            chars2[10] = (char) (chars2[12] ^ 0x13);
            chars2[0] = (char) (chars2[9] ^ 0x17);
            chars2[22] = (char) (chars2[6] ^ 0x06);
            chars2[7] = (char) (chars2[22] ^ 0x03);
            chars2[2] = (char) (chars2[19] ^ 0x28);
            chars2[16] = (char) (chars2[21] ^ 0x3e);
            chars2[5] = (char) (chars2[16] ^ 0x30);
            chars2[20] = (char) (chars2[0] ^ 0x10);
            chars2[18] = (char) (chars2[2] ^ 0x13);
            String key2 = new String(chars2).intern();
            intent.putExtra(key2, id);
            
            char[] chars3 = new char[25];
            chars3[5] = (char) (0x78e5 ^ 0x788a);
            chars3[11] = (char) (chars3[5] ^ 0x1d);
            chars3[23] = (char) (chars3[5] ^ 0x0e);
            chars3[24] = (char) (chars3[5] ^ 0x08);
            chars3[12] = (char) (chars3[5] ^ 0x19);
            // XOR with 0x00 copies chars3[5], so slots 1 and 5 hold the same char.
            chars3[1] = (char) (chars3[5] ^ 0x00);
            chars3[20] = (char) (chars3[5] ^ 0x1c);
            chars3[2] = (char) (chars3[23] ^ 0x16);
            chars3[19] = (char) (chars3[23] ^ 0x06);
            chars3[10] = (char) (chars3[19] ^ 0x02);
            chars3[13] = (char) (chars3[24] ^ 0x0e);
            chars3[9] = (char) (chars3[1] ^ 0x1c);
            chars3[21] = (char) (chars3[5] ^ 0x30);
            chars3[18] = (char) (chars3[1] ^ 0x1d);
            chars3[4] = (char) (chars3[19] ^ 0x0b);
            chars3[3] = (char) (chars3[23] ^ 0x0f);
            chars3[7] = (char) (chars3[24] ^ 0x03);
            chars3[22] = (char) (chars3[2] ^ 0x03);
            chars3[17] = (char) (chars3[22] ^ 0x15);
            chars3[8] = (char) (chars3[11] ^ 0x2d);
            chars3[0] = (char) (chars3[3] ^ 0x0a);
            chars3[16] = (char) (chars3[22] ^ 0x2b);
            chars3[15] = (char) (chars3[0] ^ 0x01);
            chars3[6] = (char) (chars3[1] ^ 0x0e);
            chars3[14] = (char) (chars3[20] ^ 0x10);
            String key3 = new String(chars3).intern();
            // The whole DownloadRequest is attached as the third extra, so it travels inside the
            // intent; this class keeps no copy and no state of its own.
            intent.putExtra(key3, request);
            
            // As in pauseDownload, this only queues the intent, so the download has not begun when
            // the method returns.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends DownloadService an intent carrying the int 2 and the id, with no third extra. Like
     * pauseDownload, it writes a debug log before the try and prints any failure as a stack trace.
     */
    public static void stopDownload(Context context, String id) {
        // Builds the first log string from a seed at index 6. Slots 3 and 12 both come from
        // chars1[6] ^ 0x0f, and slots 1 and 5 both come from chars1[6] ^ 14 (written once in hex
        // as 0x0e), so each pair holds the same char.
        char[] chars1 = new char[14];
        chars1[6] = (char) (0x588c ^ 0x58ed);
        chars1[0] = (char) (chars1[6] ^ 0x25);
        chars1[12] = (char) (chars1[6] ^ 0x0f);
        chars1[3] = (char) (chars1[6] ^ 0x0f);
        chars1[5] = (char) (chars1[6] ^ 0x0e);
        chars1[7] = (char) (chars1[3] ^ 0x0a);
        chars1[11] = (char) (chars1[7] ^ 1);
        chars1[8] = (char) (chars1[6] ^ 0x22);
        chars1[10] = (char) (chars1[5] ^ 6);
        chars1[13] = (char) (chars1[8] ^ 0x37);
        chars1[4] = (char) (chars1[0] ^ 0x28);
        chars1[1] = (char) (chars1[6] ^ 14);
        chars1[2] = (char) (chars1[4] ^ 27);
        chars1[9] = (char) (chars1[11] ^ 9);
        String str1 = new String(chars1).intern();
        
        char[] chars2 = new char[13];
        // The upper bits 0x700 of both constants cancel, and only 13 slots are filled, so this log
        // text is one char shorter than the second one in pauseDownload.
        chars2[12] = (char) (0x78c ^ 0x7e8);
        chars2[6] = (char) (chars2[12] ^ 0x0b);
        chars2[7] = (char) (chars2[12] ^ 0x13);
        chars2[3] = (char) (chars2[7] ^ 4);
        chars2[9] = (char) (chars2[6] ^ 3);
        chars2[8] = (char) (chars2[6] ^ 1);
        chars2[5] = (char) (chars2[9] ^ 0x28);
        chars2[11] = (char) (chars2[3] ^ 0x12);
        chars2[2] = (char) (chars2[7] ^ 2);
        chars2[0] = (char) (chars2[6] ^ 0x1f);
        chars2[4] = (char) (chars2[8] ^ 0x0b);
        chars2[10] = (char) (chars2[7] ^ 0x18);
        // XOR with 0 copies chars2[11], so positions 1 and 11 match; this slot must be set after
        // chars2[11].
        chars2[1] = (char) (chars2[11] ^ 0);
        String str2 = new String(chars2).intern();
        
        // As in pauseDownload, the log call is outside the try, so a failure here is not caught by
        // the handler below.
        Logger.d(str1, str2);
        
        try {
            Intent intent = new Intent(context, DownloadService.class);
            
            char[] chars3 = new char[25];
            chars3[18] = (char) (0x247f ^ 0x2406);
            chars3[16] = (char) (chars3[18] ^ 0x26);
            chars3[4] = (char) (chars3[18] ^ 0x15);
            chars3[15] = (char) (chars3[18] ^ 0x1c);
            chars3[20] = (char) (chars3[4] ^ 9);
            chars3[0] = (char) (chars3[15] ^ 1);
            chars3[22] = (char) (chars3[4] ^ 0x18);
            chars3[23] = (char) (chars3[4] ^ 0x0d);
            chars3[1] = (char) (chars3[15] ^ 10);
            chars3[24] = (char) (chars3[1] ^ 8);
            chars3[11] = (char) (chars3[0] ^ 0x16);
            chars3[9] = (char) (chars3[11] ^ 1);
            chars3[10] = (char) (chars3[18] ^ 0x1c);
            chars3[2] = (char) (chars3[0] ^ 0x13);
            chars3[8] = (char) (chars3[1] ^ 0x30);
            chars3[13] = (char) (chars3[16] ^ 0x36);
            chars3[5] = (char) (chars3[0] ^ 0x0b);
            chars3[17] = (char) (chars3[10] ^ 0x11);
            chars3[7] = (char) (chars3[13] ^ 0x0d);
            chars3[19] = (char) (chars3[16] ^ 0x2f);
            chars3[12] = (char) (chars3[10] ^ 0x13);
            chars3[6] = (char) (chars3[4] ^ 0x0d);
            chars3[21] = (char) (chars3[22] ^ 0x2b);
            chars3[3] = (char) (chars3[21] ^ 0x31);
            chars3[14] = (char) (chars3[24] ^ 4);
            String key1 = new String(chars3).intern();
            // Request code 2, followed only by the id; unlike the other two methods, this intent
            // carries no third extra.
            intent.putExtra(key1, 2);
            
            char[] chars4 = new char[23];
            chars4[20] = (char) (0xffffdd34 ^ 0xffffdd40);
            chars4[18] = (char) (chars4[20] ^ 0x10);
            // XOR with 0 copies chars4[18], so slots 7 and 18 are equal, and chars4[10] and
            // chars4[4] below build on that copy.
            chars4[7] = (char) (chars4[18] ^ 0);
            chars4[14] = (char) (chars4[20] ^ 0x17);
            chars4[13] = (char) (chars4[18] ^ 0x0d);
            chars4[11] = (char) (chars4[20] ^ 6);
            chars4[21] = (char) (chars4[11] ^ 0x13);
            chars4[6] = (char) (chars4[14] ^ 2);
            chars4[10] = (char) (chars4[7] ^ 1);
            chars4[1] = (char) (chars4[21] ^ 0x0e);
            chars4[4] = (char) (chars4[7] ^ 8);
            chars4[2] = (char) (chars4[6] ^ 0x16);
            chars4[12] = (char) (chars4[21] ^ 0x17);
            chars4[19] = (char) (chars4[14] ^ 0x3c);
            chars4[5] = (char) (chars4[6] ^ 0x0e);
            chars4[9] = (char) (chars4[13] ^ 0x1a);
            chars4[3] = (char) (chars4[6] ^ 0x0f);
            chars4[22] = (char) (chars4[11] ^ 0x15);
            chars4[15] = (char) (chars4[2] ^ 0x12);
            chars4[8] = (char) (chars4[11] ^ 0x2d);
            chars4[0] = (char) (chars4[3] ^ 0x0a);
            chars4[16] = (char) (chars4[3] ^ 0x31);
            chars4[17] = (char) (chars4[5] ^ 0x06);
            String key2 = new String(chars4).intern();
            intent.putExtra(key2, id);
            
            // Delivery works as in the other methods: the request is queued to the service, and a
            // failure to start it is only printed by the catch.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
