/*
 * Converts a map of stored payloads into PromoCodeEntity rows for one player, inserts them through
 * the promo-code DAO on a background thread, and then signals completion. Each map key becomes a
 * payload. The string form of each value is compared with a one-character string built at runtime,
 * and that comparison sets the consumed flag. The entity count is logged before any database work.
 * The callback runs on the worker thread after insertAll when there are entries, or directly on
 * the caller's thread when the map is empty.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PromoCodeStorageMigrator {

    private static final String CONSUMED_FLAG = "1";
    private static final String TAG = "MySDK_Data";
    private static final Logger logger = Logger.getLogger(PromoCodeStorageMigrator.class);

    /**
     * Notified once migration has finished; which thread calls it depends on whether migrate had
     * anything to insert.
     */
    public interface CompletionCallback {
        void onCompleted();
    }

    /**
     * allPayloads must be non-null, and so must each of its values, because toString is called on
     * them; playerId is copied unchanged into every entity, and completionCallback may be null.
     */
    public static void migrate(@NonNull Map<String, ?> allPayloads, String playerId, CompletionCallback completionCallback) {
        final List<PromoCodeEntity> promoCodeEntityList = new ArrayList<>();
        // Produces exactly one entity per map key, in the map's iteration order; keys are unique,
        // so no payload is duplicated.
        for(Iterator<? extends Map.Entry<String, ?>> iterator = allPayloads.entrySet().iterator(); iterator.hasNext();){
            final Map.Entry<String, ?> entry = iterator.next();
            final String payload = entry.getKey();
            // A null value throws NullPointerException here, which aborts migrate before anything
            // is inserted or the callback runs.
            final String value = entry.getValue().toString();
            // The comparison string is one character produced by XOR-ing two constants; only an
            // exact, whole-string match marks the entry consumed, so a value with surrounding
            // whitespace counts as not consumed.
            final char[] flagChars = {(char) (0xffffa2b6 ^ 0xffffa287)};
            final boolean isConsumed = value.equals(new String(flagChars).intern());
            // The third constructor argument is true for every migrated entity, whatever its
            // value.
            promoCodeEntityList.add(new PromoCodeEntity(payload, playerId, true, isConsumed));
        }

        final char[] messageChars = new char[71];
        messageChars[60] = (char) (0xffff8a0f ^ 0xffff8a60);
        messageChars[59] = (char) (messageChars[60] ^ 0x1b);
        messageChars[6] = (char) (messageChars[60] ^ 0);
        messageChars[16] = (char) (messageChars[6] ^ 0x22);
        messageChars[66] = (char) (messageChars[59] ^ 0x15);
        messageChars[53] = (char) (messageChars[59] ^ 0x17);
        messageChars[23] = (char) (messageChars[16] ^ 0x3f);
        messageChars[8] = (char) (messageChars[23] ^ 0x17);
        messageChars[4] = (char) (messageChars[6] ^ 0);
        messageChars[55] = (char) (messageChars[60] ^ 0xb);
        messageChars[46] = (char) (messageChars[16] ^ 0x6d);
        messageChars[17] = (char) (messageChars[23] ^ 0x1b);
        messageChars[22] = (char) (messageChars[23] ^ 0x1d);
        messageChars[39] = (char) (messageChars[16] ^ 0x22);
        messageChars[30] = (char) (messageChars[22] ^ 0x1d);
        messageChars[0] = (char) (messageChars[22] ^ 0x3f);
        messageChars[9] = (char) (messageChars[59] ^ 0x27);
        messageChars[31] = (char) (messageChars[6] ^ 0xe);
        messageChars[1] = (char) (messageChars[0] ^ 0x22);
        messageChars[12] = (char) (messageChars[60] ^ 0x1d);
        messageChars[50] = (char) (messageChars[53] ^ 0xe);
        messageChars[20] = (char) (messageChars[8] ^ 4);
        messageChars[33] = (char) (messageChars[31] ^ 4);
        messageChars[52] = (char) (messageChars[17] ^ 0x49);
        messageChars[19] = (char) (messageChars[59] ^ 6);
        messageChars[61] = (char) (messageChars[4] ^ 0x4f);
        messageChars[67] = (char) (messageChars[6] ^ 0x1b);
        messageChars[11] = (char) (messageChars[52] ^ 0x4f);
        messageChars[34] = (char) (messageChars[67] ^ 0x5c);
        messageChars[57] = (char) (messageChars[33] ^ 0x16);
        messageChars[58] = (char) (messageChars[19] ^ 0x52);
        messageChars[47] = (char) (messageChars[4] ^ 0x1f);
        messageChars[42] = (char) (messageChars[16] ^ 0x39);
        messageChars[24] = (char) (messageChars[17] ^ 0x41);
        messageChars[21] = (char) (messageChars[33] ^ 0x11);
        messageChars[3] = (char) (messageChars[34] ^ 0x45);
        messageChars[15] = (char) (messageChars[59] ^ 0x11);
        messageChars[38] = (char) (messageChars[16] ^ 0x20);
        messageChars[2] = (char) (messageChars[67] ^ 0x1b);
        messageChars[32] = (char) (messageChars[23] ^ 6);
        messageChars[54] = (char) (messageChars[59] ^ 0x1b);
        messageChars[70] = (char) (messageChars[8] ^ 0x45);
        messageChars[43] = (char) (messageChars[52] ^ 0);
        messageChars[41] = (char) (messageChars[3] ^ 3);
        messageChars[14] = (char) (messageChars[23] ^ 0x15);
        messageChars[69] = (char) (messageChars[15] ^ 0x5f);
        messageChars[36] = (char) (messageChars[11] ^ 0x4f);
        messageChars[5] = (char) (messageChars[69] ^ 0x79);
        messageChars[18] = (char) (messageChars[41] ^ 9);
        messageChars[68] = (char) (messageChars[3] ^ 8);
        messageChars[40] = (char) (messageChars[58] ^ 0x55);
        messageChars[25] = (char) (messageChars[1] ^ 0x5b);
        messageChars[10] = (char) (messageChars[50] ^ 0x19);
        messageChars[27] = (char) (messageChars[46] ^ 0x4d);
        messageChars[29] = (char) (messageChars[40] ^ 0x12);
        messageChars[35] = (char) (messageChars[59] ^ 0x5d);
        messageChars[62] = (char) (messageChars[55] ^ 9);
        messageChars[56] = (char) (messageChars[8] ^ 0);
        messageChars[64] = (char) (messageChars[5] ^ 0x24);
        messageChars[13] = (char) (messageChars[9] ^ 0x32);
        messageChars[28] = (char) (messageChars[34] ^ 0x41);
        messageChars[51] = (char) (messageChars[17] ^ 6);
        messageChars[37] = (char) (messageChars[2] ^ 0xe);
        messageChars[45] = (char) (messageChars[36] ^ 0x46);
        messageChars[7] = (char) (messageChars[21] ^ 0x10);
        messageChars[63] = (char) (messageChars[14] ^ 0xe);
        messageChars[49] = (char) (messageChars[46] ^ 0x4f);
        messageChars[48] = (char) (messageChars[69] ^ 0x48);
        messageChars[26] = (char) (messageChars[37] ^ 0x41);
        messageChars[65] = (char) (messageChars[7] ^ 0x16);
        messageChars[44] = (char) (messageChars[29] ^ 8);
        // The count of entities is appended after this text in the log call.
        final String messagePrefix = new String(messageChars).intern();

        // The 10-character tag is built the same way: seeded at index 3, with every other index
        // derived from indices already filled.
        final char[] tagChars = new char[10];
        tagChars[3] = (char) (0x65ee ^ 0x65aa);
        tagChars[0] = (char) (tagChars[3] ^ 9);
        tagChars[1] = (char) (tagChars[3] ^ 0x3d);
        tagChars[8] = (char) (tagChars[3] ^ 0x30);
        tagChars[6] = (char) (tagChars[3] ^ 0);
        tagChars[9] = (char) (tagChars[6] ^ 0x25);
        tagChars[2] = (char) (tagChars[9] ^ 0x32);
        tagChars[7] = (char) (tagChars[0] ^ 0x2c);
        tagChars[4] = (char) (tagChars[7] ^ 0x2a);
        tagChars[5] = (char) (tagChars[3] ^ 0x1b);

        // Logged even when the count is zero.
        logger.i(new String(tagChars).intern(), messagePrefix + promoCodeEntityList.size());

        // An empty map skips thread creation entirely and completes synchronously below.
        if(promoCodeEntityList.size() > 0) {
            // A fresh single-thread executor is created on every call, so separate migrate calls
            // may insert concurrently.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The runnable captures the list, so migrate usually returns before this
                    // insert has finished.
                    MyStorageManager.INSTANCE.getDatabaseStorageManager().promoCodeDao().insertAll(promoCodeEntityList);

                    // Reached only if insertAll returns normally; if it throws, the exception ends
                    // the task and the callback is never invoked.
                    if(completionCallback != null)
                        completionCallback.onCompleted();
                }
            });
            // shutdown lets the already-queued task run to completion without blocking the caller,
            // and it stops the thread afterwards.
            executor.shutdown();
        } else if(completionCallback != null)
            completionCallback.onCompleted();
    }
}
