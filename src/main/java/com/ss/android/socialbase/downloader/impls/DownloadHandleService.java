/*
 * Routes started-service intents to download actions by comparing each intent's action against
 * three strings rebuilt at runtime from XOR chains. onCreate first registers the service as the
 * app context with DownloadComponentManager. Each onStartCommand then passes its intent to
 * handleIntent, which reads a nonzero integer id from an extra whose key is built the same way.
 * Depending on which rebuilt string the action equals, handleIntent does one of three things:
 * schedules a delayed retry for that id on the CPU executor, records the id with
 * DownloadProcessDispatcher, or switches the component manager to multi-process mode. The service
 * refuses binding and asks not to be restarted after being killed.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;

public class DownloadHandleService extends Service {
    private static final String TAG = "DownloadHandleService";

    // Decodes an encoded action name from the given seed.
    private char[] buildFirstKeyChars(int seed) {
        // Only chars[5] depends on seed, and only its low 16 bits survive the char cast. Every
        // other slot is XORed from a slot assigned earlier, so the statement order is required and
        // a different seed shifts every character. All 47 slots get assigned, so the resulting
        // string has no zero-filled gaps.
        char[] chars = new char[47];
        chars[5] = ((char)(0xffffa011 ^ seed));
        chars[1] = ((char)(chars[5] ^ 28));
        chars[0] = ((char)(chars[1] ^ 12));
        chars[20] = ((char)(chars[1] ^ 0));
        chars[3] = ((char)(chars[5] ^ 93));
        chars[28] = ((char)(chars[0] ^ 23));
        chars[8] = ((char)(chars[28] ^ 26));
        chars[13] = ((char)(chars[20] ^ 11));
        chars[14] = ((char)(chars[8] ^ 64));
        chars[17] = ((char)(chars[8] ^ 25));
        chars[25] = ((char)(chars[14] ^ 0));
        chars[22] = ((char)(chars[14] ^ 74));
        chars[11] = ((char)(chars[5] ^ 28));
        chars[18] = ((char)(chars[14] ^ 64));
        chars[34] = ((char)(chars[22] ^ 54));
        chars[45] = ((char)(chars[28] ^ 50));
        chars[7] = ((char)(chars[17] ^ 22));
        chars[10] = ((char)(chars[1] ^ 29));
        chars[38] = ((char)(chars[10] ^ 33));
        chars[19] = ((char)(chars[17] ^ 27));
        chars[39] = ((char)(chars[13] ^ 55));
        chars[44] = ((char)(chars[3] ^ 0x67));
        chars[26] = ((char)(chars[45] ^ 39));
        chars[21] = ((char)(chars[17] ^ 22));
        chars[30] = ((char)(chars[18] ^ 1));
        chars[9] = ((char)(chars[39] ^ 55));
        chars[40] = ((char)(chars[13] ^ 59));
        chars[24] = ((char)(chars[25] ^ 0x5c));
        chars[37] = ((char)(chars[3] ^ 0x6b));
        chars[12] = ((char)(chars[18] ^ 7));
        chars[6] = ((char)(chars[12] ^ 71));
        chars[42] = ((char)(chars[19] ^ 0x23));
        chars[36] = ((char)(chars[14] ^ 0x6d));
        chars[43] = ((char)(chars[28] ^ 32));
        chars[41] = ((char)(chars[5] ^ 0x3d));
        chars[23] = ((char)(chars[20] ^ 10));
        chars[15] = ((char)(chars[12] ^ 13));
        chars[29] = ((char)(chars[17] ^ 30));
        chars[32] = ((char)(chars[44] ^ 0x67));
        chars[31] = ((char)(chars[32] ^ 0x40));
        chars[33] = ((char)(chars[3] ^ 0x7e));
        chars[2] = ((char)(chars[6] ^ 67));
        chars[46] = ((char)(chars[42] ^ 0x16));
        chars[4] = ((char)(chars[43] ^ 39));
        chars[16] = ((char)(chars[24] ^ 0x1d));
        chars[27] = ((char)(chars[6] ^ 77));
        chars[35] = ((char)(chars[5] ^ 60));
        return chars;
    }

    // Decodes an encoded action name from the given seed.
    private char[] buildSecondKeyChars(int seed) {
        // Same scheme as buildFirstKeyChars, but rooted at chars[30]: seed ^ 57938 is truncated to
        // 16 bits, and each later slot reads one already set above it. All 48 slots are filled, so
        // reordering the lines would read unset zeros and change the result.
        char[] chars = new char[48];
        chars[30] = ((char)(seed ^ 57938));
        chars[43] = ((char)(chars[30] ^ 46));
        chars[40] = ((char)(chars[30] ^ 43));
        chars[5] = ((char)(chars[43] ^ 50));
        chars[42] = ((char)(chars[5] ^ 36));
        chars[41] = ((char)(chars[43] ^ 30));
        chars[6] = ((char)(chars[43] ^ 111));
        chars[21] = ((char)(chars[6] ^ 0x4F));
        chars[13] = ((char)(chars[5] ^ 23));
        chars[12] = ((char)(chars[6] ^ 71));
        chars[0] = ((char)(chars[43] ^ 34));
        chars[34] = ((char)(chars[5] ^ 0x3C));
        chars[45] = ((char)(chars[34] ^ 10));
        chars[4] = ((char)(chars[42] ^ 36));
        chars[14] = ((char)(chars[34] ^ 0x61));
        chars[35] = ((char)(chars[5] ^ 36));
        chars[3] = ((char)(chars[45] ^ 0x6B));
        chars[23] = ((char)(chars[14] ^ 0x4B));
        chars[39] = ((char)(chars[5] ^ 50));
        chars[37] = ((char)(chars[12] ^ 37));
        chars[19] = ((char)(chars[35] ^ 59));
        chars[44] = ((char)(chars[13] ^ 47));
        chars[47] = ((char)(chars[21] ^ 49));
        chars[8] = ((char)(chars[37] ^ 34));
        chars[2] = ((char)(chars[30] ^ 2));
        chars[11] = ((char)(chars[47] ^ 63));
        chars[10] = ((char)(chars[23] ^ 23));
        chars[17] = ((char)(chars[43] ^ 54));
        chars[38] = ((char)(chars[43] ^ 14));
        chars[22] = ((char)(chars[19] ^ 8));
        chars[25] = ((char)(chars[45] ^ 0x6B));
        chars[26] = ((char)(chars[23] ^ 4));
        chars[27] = ((char)(chars[21] ^ 2));
        chars[46] = ((char)(chars[5] ^ 38));
        chars[28] = ((char)(chars[35] ^ 35));
        chars[20] = ((char)(chars[43] ^ 46));
        chars[31] = ((char)(chars[43] ^ 47));
        chars[24] = ((char)(chars[45] ^ 55));
        chars[18] = ((char)(chars[38] ^ 33));
        chars[9] = ((char)(chars[12] ^ 13));
        chars[36] = ((char)(chars[37] ^ 2));
        chars[7] = ((char)(chars[12] ^ 8));
        chars[32] = ((char)(chars[14] ^ 0));
        chars[15] = ((char)(chars[31] ^ 10));
        chars[1] = ((char)(chars[4] ^ 28));
        chars[16] = ((char)(chars[18] ^ 1));
        chars[29] = ((char)(chars[44] ^ 34));
        chars[33] = ((char)(chars[16] ^ 0x2B));
        return chars;
    }

    // Decodes an encoded action name from the given seed.
    private char[] buildThirdKeyChars(int seed) {
        // Rooted at chars[4], truncated to 16 bits from seed ^ 58143. Each following line depends
        // on a slot computed earlier, and all 53 slots are written before the array is returned.
        char[] chars = new char[53];
        chars[4] = ((char)(seed ^ 58143));
        chars[32] = ((char)(chars[4] ^ 93));
        chars[3] = ((char)(chars[32] ^ 0));
        chars[40] = ((char)(chars[32] ^ 0x7C));
        chars[52] = ((char)(chars[32] ^ 0x77));
        chars[20] = ((char)(chars[3] ^ 65));
        chars[51] = ((char)(chars[20] ^ 0x29));
        chars[19] = ((char)(chars[32] ^ 0x42));
        chars[28] = ((char)(chars[32] ^ 0x5A));
        chars[15] = ((char)(chars[32] ^ 74));
        chars[30] = ((char)(chars[19] ^ 3));
        chars[23] = ((char)(chars[28] ^ 17));
        chars[1] = ((char)(chars[52] ^ 54));
        chars[33] = ((char)(chars[23] ^ 0x28));
        chars[14] = ((char)(chars[4] ^ 93));
        chars[35] = ((char)(chars[23] ^ 41));
        chars[0] = ((char)(chars[35] ^ 0x2F));
        chars[34] = ((char)(chars[35] ^ 25));
        chars[38] = ((char)(chars[14] ^ 113));
        chars[11] = ((char)(chars[52] ^ 54));
        chars[37] = ((char)(chars[23] ^ 0x2C));
        chars[44] = ((char)(chars[52] ^ 10));
        chars[41] = ((char)(chars[32] ^ 97));
        chars[49] = ((char)(chars[51] ^ 18));
        chars[18] = ((char)(chars[0] ^ 13));
        chars[48] = ((char)(chars[19] ^ 0x23));
        chars[22] = ((char)(chars[28] ^ 16));
        chars[21] = ((char)(chars[4] ^ 18));
        chars[5] = ((char)(chars[14] ^ 93));
        chars[16] = ((char)(chars[20] ^ 0));
        chars[6] = ((char)(chars[52] ^ 119));
        chars[12] = ((char)(chars[20] ^ 6));
        chars[2] = ((char)(chars[1] ^ 2));
        chars[50] = ((char)(chars[40] ^ 27));
        chars[25] = ((char)(chars[40] ^ 0x7C));
        chars[39] = ((char)(chars[44] ^ 3));
        chars[10] = ((char)(chars[30] ^ 29));
        chars[36] = ((char)(chars[20] ^ 59));
        chars[8] = ((char)(chars[35] ^ 0x22));
        chars[47] = ((char)(chars[32] ^ 96));
        chars[31] = ((char)(chars[44] ^ 61));
        chars[42] = ((char)(chars[32] ^ 0x6D));
        chars[27] = ((char)(chars[39] ^ 51));
        chars[17] = ((char)(chars[33] ^ 58));
        chars[24] = ((char)(chars[11] ^ 29));
        chars[26] = ((char)(chars[15] ^ 5));
        chars[13] = ((char)(chars[26] ^ 5));
        chars[9] = ((char)(chars[4] ^ 23));
        chars[29] = ((char)(chars[17] ^ 30));
        chars[43] = ((char)(chars[37] ^ 12));
        chars[46] = ((char)(chars[41] ^ 16));
        chars[45] = ((char)(chars[23] ^ 0x36));
        chars[7] = ((char)(chars[35] ^ 45));
        return chars;
    }

    /**
     * Silently ignores null intents, empty actions, a missing or zero id, and unmatched actions;
     * none of these cases throws or logs.
     */
    private void handleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        String action = intent.getAction();
        if(TextUtils.isEmpty(action)) {
            return;
        }

        // The extra key comes from a fixed chain rooted at chars[5] that uses no seed, so it
        // yields the same string on every call.
        char[] chars = new char[17];
        chars[5] = ((char)(0xffff856a ^ 0xffff8535));
        chars[12] = ((char)(chars[5] ^ 62));
        chars[4] = ((char)(chars[5] ^ 62));
        chars[15] = ((char)(chars[5] ^ 54));
        chars[1] = ((char)(chars[5] ^ 39));
        chars[0] = ((char)(chars[15] ^ 12));
        chars[6] = ((char)(chars[0] ^ 1));
        chars[2] = ((char)(chars[0] ^ 0x11));
        chars[13] = ((char)(chars[0] ^ 1));
        chars[11] = ((char)(chars[15] ^ 6));
        chars[10] = ((char)(chars[6] ^ 8));
        chars[3] = ((char)(chars[4] ^ 19));
        chars[7] = ((char)(chars[10] ^ 3));
        chars[9] = ((char)(chars[6] ^ 10));
        chars[14] = ((char)(chars[12] ^ 62));
        chars[8] = ((char)(chars[10] ^ 0x1B));
        chars[16] = ((char)(chars[1] ^ 28));
        // getIntExtra returns the default 0 when the extra is absent, so 0 means "no id" and the
        // intent is dropped. A task whose id really is 0 is therefore never handled here. The
        // third action below never reads id, yet it is also skipped when no id is present.
        final int id = intent.getIntExtra(new String(chars).intern(), 0);
        if(id == 0) {
            return;
        }

        // Actions are tested in a fixed order: the second-key string first, then the first, then
        // the third. Each matching branch returns, so at most one action runs per intent. The seed
        // expression is a constant, so the built string is identical on every call.
        chars = this.buildSecondKeyChars((0x33f02697 ^ 0x6c99c405) - 85);
        if(action.equals(new String(chars).intern())) {
            // The retry runs off the calling thread on the shared CPU executor. id is final so the
            // anonymous Runnable can capture it.
            DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Any exception from the retry is printed and swallowed here, so it does not
                    // propagate into the executor's worker thread.
                    try {
                        DownloadProcessDispatcher.getInstance().retryDelayStart(id);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }

        chars = this.buildFirstKeyChars((0x57d4ef56 ^ 0x1d5b4f8a) - 122);
        if(action.equals(new String(chars).intern())) {
            // Unlike the retry, this call runs synchronously on the thread that delivered
            // onStartCommand, which for a service is the main thread.
            DownloadProcessDispatcher.getInstance().recordTaskProcessIndependent(id);
            return;
        }

        // Last check, so it needs no return of its own; if this string also fails to match, the
        // intent is ignored.
        chars = this.buildThirdKeyChars(1963648570 - 1724842576 - 126);
        if(action.equals(new String(chars).intern())) {
            // Switches the component manager to multi-process mode globally; the id read above
            // plays no part in this call.
            DownloadComponentManager.setDownloadInMultiProcess();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reachable only through start
        // intents handled in onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before the first onStartCommand, so the context is already
        // registered when handleIntent reaches the dispatcher and component manager.
        DownloadComponentManager.setAppContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The intent may be null here, for example on a system restart; handleIntent returns
        // immediately in that case.
        this.handleIntent(intent);
        // 2 is Service.START_NOT_STICKY: if the process is killed, the system does not recreate
        // the service unless new start intents are pending, and it never redelivers the last
        // intent.
        return 2;
    }
}
