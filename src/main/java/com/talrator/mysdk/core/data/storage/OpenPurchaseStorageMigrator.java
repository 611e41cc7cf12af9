/*
 * Converts purchases held as a map from receipt id to JSON text into OpenPurchaseEntity rows, then
 * inserts them through the shared storage manager's DAO. migrate parses each entry and reads
 * optional goods-given and biller keys, whose names come from the private char-array helpers. It
 * builds one entity per parseable entry under the given player id; entries that fail to parse are
 * logged and skipped, and the total is logged. A non-empty batch is inserted on a new background
 * thread before the optional callback fires; with nothing to insert, the callback fires at once on
 * the caller's thread.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Reads open purchases stored as JSON values keyed by receipt id and writes them
 * to the database (see {@link OpenPurchaseEntity}).
 */
public class OpenPurchaseStorageMigrator {

    private static final Logger logger = Logger.getLogger(OpenPurchaseStorageMigrator.class);
    private static final String TAG = "MySDK_Data";

    /**
     * Signals that migrate has finished. It runs on the background thread after a non-empty
     * insert, or synchronously inside migrate when no entries were converted.
     */
    public interface CompletionCallback {
        void onCompleted();
    }

    // The following helpers assemble encoded strings from the given seed.

    private static char[] goodsGivenKeyChars(int seed) {
        // The single character comes from one XOR of a constant with the seed. The JSON key read
        // for goods given is therefore fixed by the seed expression in migrate, and changing
        // either value changes which key is looked up.
        return new char[]{(char) (0xffffda19 ^ seed)};
    }

    private static char[] defaultBillerChars(int seed) {
        // Ignores its seed and returns an empty array, so the biller default in migrate is a
        // zero-length string.
        return new char[0];
    }

    private static char[] billerKeyChars(int seed) {
        return new char[]{(char) (0xffffa767 ^ seed)};
    }

    private static char[] logTagChars(int seed) {
        // Slots are derived from slots set earlier in the chain, so the statements must keep this
        // order. The first assignment is the only one that uses the seed.
        char[] chars = new char[10];
        chars[4] = (char) (0xffffc8ad ^ seed);
        chars[8] = (char) (chars[4] ^ 0x3f);
        chars[0] = (char) (chars[8] ^ 0x39);
        chars[1] = (char) (chars[8] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0x3d);
        chars[6] = (char) (chars[4] ^ 0xf);
        chars[2] = (char) (chars[1] ^ 0x2a);
        chars[7] = (char) (chars[2] ^ 0x32);
        chars[5] = (char) (chars[0] ^ 0x12);
        chars[9] = (char) (chars[0] ^ 0x2c);
        return chars;
    }

    private static char[] countMessageChars(int seed) {
        // Builds the prefix for the info log in migrate. The seed enters only at chars[74], and
        // the rest of the chain builds on slots already set.
        char[] chars = new char[77];
        chars[74] = (char) (0xffffd50c ^ seed);
        chars[43] = (char) (chars[74] ^ 0x10);
        chars[7] = (char) (chars[43] ^ 0x16);
        chars[50] = (char) (chars[7] ^ 0xc);
        chars[34] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[74] ^ 4);
        chars[5] = (char) (chars[7] ^ 0x16);
        chars[46] = (char) (chars[5] ^ 0x55);
        chars[59] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[9] ^ 4);
        chars[56] = (char) (chars[74] ^ 0x10);
        chars[32] = (char) (chars[7] ^ 4);
        chars[22] = (char) (chars[7] ^ 0x11);
        chars[71] = (char) (chars[74] ^ 0x17);
        chars[14] = (char) (chars[9] ^ 0xe);
        chars[26] = (char) (chars[50] ^ 0x1d);
        chars[2] = (char) (chars[26] ^ 0x17);
        chars[45] = (char) (chars[32] ^ 0x13);
        chars[51] = (char) (chars[59] ^ 0x18);
        chars[53] = (char) (chars[9] ^ 0xf);
        chars[0] = (char) (chars[34] ^ 0x2e);
        chars[15] = (char) (chars[59] ^ 0x1a);
        chars[10] = (char) (chars[59] ^ 0x1b);
        chars[29] = (char) (chars[74] ^ 0x45);
        chars[11] = (char) (chars[71] ^ 0x17);
        chars[21] = (char) (chars[46] ^ 0x47);
        chars[39] = (char) (chars[43] ^ 0x55);
        chars[37] = (char) (chars[53] ^ 0x46);
        chars[28] = (char) (chars[5] ^ 0x5c);
        chars[44] = (char) (chars[46] ^ 0x4e);
        chars[73] = (char) (chars[14] ^ 0x1b);
        chars[72] = (char) (chars[21] ^ 6);
        chars[57] = (char) (chars[5] ^ 7);
        chars[16] = (char) (chars[57] ^ 0x13);
        chars[31] = (char) (chars[5] ^ 0x1c);
        chars[25] = (char) (chars[53] ^ 1);
        chars[8] = (char) (chars[16] ^ 9);
        chars[19] = (char) (chars[56] ^ 0x38);
        chars[61] = (char) (chars[44] ^ 0x1d);
        chars[63] = (char) (chars[39] ^ 0x53);
        chars[55] = (char) (chars[14] ^ 0x1f);
        chars[23] = (char) (chars[28] ^ 0x48);
        chars[40] = (char) (chars[14] ^ 0xe);
        chars[60] = (char) (chars[7] ^ 2);
        chars[27] = (char) (chars[40] ^ 0x49);
        chars[42] = (char) (chars[63] ^ 0x1c);
        chars[49] = (char) (chars[15] ^ 0x52);
        chars[41] = (char) (chars[26] ^ 0x1f);
        chars[64] = (char) (chars[27] ^ 8);
        chars[65] = (char) (chars[31] ^ 0x1d);
        chars[67] = (char) (chars[74] ^ 0x45);
        chars[52] = (char) (chars[5] ^ 0x10);
        chars[24] = (char) (chars[10] ^ 7);
        chars[30] = (char) (chars[67] ^ 0x4d);
        chars[66] = (char) (chars[9] ^ 0xe);
        chars[68] = (char) (chars[60] ^ 0xc);
        chars[75] = (char) (chars[9] ^ 0x5b);
        chars[36] = (char) (chars[72] ^ 4);
        chars[70] = (char) (chars[39] ^ 0x47);
        chars[6] = (char) (chars[9] ^ 0x13);
        chars[4] = (char) (chars[5] ^ 0x25);
        chars[20] = (char) (chars[42] ^ 6);
        chars[33] = (char) (chars[65] ^ 6);
        chars[3] = (char) (chars[75] ^ 0x54);
        chars[47] = (char) (chars[3] ^ 1);
        chars[48] = (char) (chars[49] ^ 0x46);
        chars[58] = (char) (chars[0] ^ 0x2c);
        chars[62] = (char) (chars[4] ^ 0x35);
        chars[69] = (char) (chars[55] ^ 0x19);
        chars[12] = (char) (chars[26] ^ 0x21);
        chars[1] = (char) (chars[58] ^ 0x13);
        chars[17] = (char) (chars[71] ^ 0x15);
        chars[13] = (char) (chars[46] ^ 0x54);
        chars[35] = (char) (chars[47] ^ 0x1b);
        chars[54] = (char) (chars[43] ^ 0x55);
        chars[76] = (char) (chars[12] ^ 0x73);
        chars[38] = (char) (chars[61] ^ 0x5a);
        return chars;
    }

    private static char[] parseErrorMessageChars(int seed) {
        // Produces the prefix placed before the exception message when an entry cannot be parsed;
        // the seed is used only for chars[17].
        char[] chars = new char[21];
        chars[17] = (char) (0x285f ^ seed);
        chars[14] = (char) (chars[17] ^ 0x1f);
        chars[13] = (char) (chars[14] ^ 0x15);
        chars[15] = (char) (chars[17] ^ 0x1b);
        chars[16] = (char) (chars[13] ^ 0xc);
        chars[20] = (char) (chars[15] ^ 0x54);
        chars[4] = (char) (chars[17] ^ 0xe);
        chars[0] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[13] ^ 0x17);
        chars[18] = (char) (chars[16] ^ 7);
        chars[6] = (char) (chars[14] ^ 0x15);
        chars[2] = (char) (chars[18] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[10] = (char) (chars[13] ^ 0x20);
        chars[19] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[15] ^ 0x54);
        chars[11] = (char) (chars[16] ^ 0x11);
        chars[8] = (char) (chars[2] ^ 0x4e);
        chars[12] = (char) (chars[18] ^ 0xd);
        chars[5] = (char) (chars[12] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 8);
        return chars;
    }

    private static char[] defaultTransNoChars(int seed) {
        // Ignores its seed and returns an empty array, so every migrated row gets a zero-length
        // transaction number.
        return new char[0];
    }

    public static void migrate(@NonNull Map<String, ?> purchases,
                               String playerId,
                               CompletionCallback completionCallback) {
        // Key names and the log tag are built once per call, before the loop, and reused for every
        // entry.
        final String billerName = new String(billerKeyChars(619329278 + 1319465015 - 48)).intern();
        final String goodsGivenName = new String(goodsGivenKeyChars((0x635b9f41 ^ 0xffe4522) + 27)).intern();
        final String logTag = new String(logTagChars(1840595524 - 1100380557 + 47)).intern();

        List<OpenPurchaseEntity> list = new ArrayList<>();
        for(Map.Entry<String, ?> purchase : purchases.entrySet()) {
            String receiptId = purchase.getKey();
            // toString is called before the try block, so a null map value makes migrate throw
            // instead of skipping that entry. Non-String values are parsed through their string
            // form.
            String value = purchase.getValue().toString();

            try {
                // The JSONObject constructor throws on text that is not a JSON object, which sends
                // the entry to the catch block and leaves it out of the list.
                JSONObject obj = new JSONObject(value);

                // A missing key counts as not delivered. A value that getBoolean cannot read as a
                // boolean throws, so the whole entry is skipped rather than defaulted.
                boolean goodsGiven = false;
                if(obj.has(goodsGivenName)) {
                    goodsGiven = obj.getBoolean(goodsGivenName);
                }

                String biller = new String(defaultBillerChars(1123042489 - 694884655 + 72)).intern();
                if(obj.has(billerName)) {
                    biller = obj.getString(billerName);
                }

                // No JSON key is consulted for the transaction number; it is always the empty
                // default.
                String transNo = new String(defaultTransNoChars(1723350687 - 63308018 + 27)).intern();

                // The same playerId goes to every entry, so all migrated rows belong to one
                // player; a null playerId gives null player columns.
                list.add(new OpenPurchaseEntity(
                        receiptId,
                        playerId,
                        biller,
                        transNo,
                        goodsGiven));

            } catch (Exception exception) {
                // Catching Exception reports one bad entry without stopping the loop, so migration
                // proceeds receipt by receipt.
                logger.e(logTag, new String(parseErrorMessageChars((0x27008241 ^ 0x365eaa75) - 4)).intern()
                        + exception.getMessage());
            }
        }

        // Subtraction binds tighter than XOR, so the seed is (-29 - 1177003045) ^ 0xa7388ed7. The
        // logged count covers converted entries only; for example, 5 map entries with 1 malformed
        // logs 4.
        logger.i(logTag, new String(countMessageChars(-29 - 1177003045 ^ 0xa7388ed7)).intern()
                + list.size()
        );

        if(list.size() > 0) {
            // A new single-thread executor is created on each call so the insert runs off the
            // caller's thread. The callback runs only after insertAll returns, so if insertAll
            // throws, the callback is not invoked.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The Runnable captures list, and nothing modifies it after this point, so the
                    // background thread inserts the complete batch.
                    MyStorageManager.INSTANCE.getDatabaseStorageManager().openPurchaseDao().insertAll(list);
                    if (completionCallback != null) {
                        completionCallback.onCompleted();
                    }
                }
            });
        } else {
            // Empty input, or input where every entry failed, still invokes the callback, so the
            // caller gets one completion signal from either branch.
            if(completionCallback != null) {
                completionCallback.onCompleted();
            }
        }
    }
}
