/*
 * Drains a persisted queue of pending dex-optimization entries in the background on MIUI, Huawei
 * and Oppo ROMs. scheduleBackgroundDexOpt filters by config, ROM and process, then sleeps on a
 * worker thread before calling processPendingDexOpt. That method reads every key/flag pair from
 * the PendingDexOptStore preferences and asks a ROM-specific DexOptChecker about each one. Entries
 * the checker accepts are removed from the store and marked done in DexOptStatusStore; the rest
 * stay queued for the next run. The class keeps no state of its own, so both stores are the only
 * shared state.
 */
package com.bytedance.pangle.dexopt;

import android.os.SystemClock;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.activity2.ProcessNameUtils;
import com.bytedance.pangle.activity2.ThreadUtils;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.DexOptStatusStore;
import com.bytedance.pangle.util.RomUtils;

import java.util.Map;

/**
 * Holds only static methods and a nested interface. The pending queue lives in PendingDexOptStore
 * preferences and the results live in DexOptStatusStore.
 */
public final class BackgroundDexOpt {

    /**
     * Entry point that never blocks the caller: it either returns at once on a guard or hands the
     * work to a background task and returns.
     */
    public static void scheduleBackgroundDexOpt() {
        // Skips all work when background dex2oat is switched off in GlobalParam, or when the ROM
        // is none of Huawei, MIUI or Oppo. These are the only three ROMs with a dedicated checker
        // below.
        if (GlobalParam.getInstance().isCloseBgDex2oat()
                || !(RomUtils.isHuawei() || RomUtils.isMiui() || RomUtils.isOppo())) {
            return;
        }

        // Non-main processes return here, so this path only starts the queue scan from the main
        // process. processPendingDexOpt itself is public and has no such check.
        if (!ProcessNameUtils.isMainProcess(Zeus.getAppApplication())) {
            return;
        }

        // ThreadUtils runs the delay and the checks off the calling thread, so the sleep never
        // stalls startup code that calls this method.
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                // Waits for the configured delay before handling the pending packages.
                SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());
                // processPendingDexOpt is synchronized on the class, so this call and any direct
                // call from elsewhere run one after another, not interleaved.
                processPendingDexOpt();
            }
        });

    }

    /**
     * Runs the matching dexopt checker for every pending package and drops the packages it succeeds on.
     */
    public static synchronized void processPendingDexOpt() {
        // Reads every key/value pair in the pending store. Keys are passed to the checker as the
        // package path. Values are cast to Integer further down, so a stored value of another type
        // throws ClassCastException and stops the remaining entries in this pass.
        Map<String, ?> allPackages = PendingDexOptStore.getPreferences(Zeus.getAppApplication()).getAll();
        // An empty store returns with nothing logged and no checker created.
        if (allPackages.size() <= 0) {
            return;
        }
        // Each entry is decided on its own. A rejected entry does not stop the loop and is simply
        // left in the store.
        for (Map.Entry<String, ?> entry : allPackages.entrySet()) {
            // Builds the log tag at run time from a chain of XORs. Only one slot comes from a
            // literal pair; every other slot is derived from a slot filled earlier, so the order
            // of these assignments must be kept.
            char[] tagChars = new char[16];
            tagChars[4] = (char) (0x5865 ^ 0x584a);
            tagChars[3] = (char) (tagChars[4] ^ 0x5c);
            tagChars[14] = (char) (tagChars[3] ^ 0x1f);
            tagChars[12] = (char) (tagChars[4] ^ 0x41);
            tagChars[6] = (char) (tagChars[3] ^ 0x1c);
            tagChars[11] = (char) (tagChars[3] ^ 0x12);
            tagChars[7] = (char) (tagChars[6] ^ 0xe);
            tagChars[2] = (char) (tagChars[11] ^ 0x14);
            tagChars[0] = (char) (tagChars[4] ^ 0x75);
            tagChars[8] = (char) (tagChars[4] ^ 0x4b);
            tagChars[13] = (char) (tagChars[7] ^ 6);
            tagChars[1] = (char) (tagChars[11] ^ 4);
            tagChars[15] = (char) (tagChars[14] ^ 9);
            tagChars[5] = (char) (tagChars[0] ^ 0x36);
            tagChars[9] = (char) (tagChars[11] ^ 0x3e);
            tagChars[10] = (char) (tagChars[14] ^ 0x1c);
            // The built tag is interned, so repeated iterations share one String instance instead
            // of keeping many equal copies.
            String tag = new String(tagChars).intern();
            // Builds the log message prefix the same way, seeded from one literal pair. The entry
            // key is appended to it when logging.
            char[] messageChars = new char[18];
            messageChars[11] = (char) (0xfffffa61 ^ 0xfffffa41);
            messageChars[8] = (char) (messageChars[11] ^ 0x4f);
            messageChars[2] = (char) (messageChars[8] ^ 3);
            messageChars[17] = (char) (messageChars[11] ^ 0x1a);
            messageChars[13] = (char) (messageChars[11] ^ 0x54);
            messageChars[6] = (char) (messageChars[8] ^ 0x17);
            messageChars[0] = (char) (messageChars[6] ^ 0x1e);
            messageChars[4] = (char) (messageChars[17] ^ 0x7e);
            messageChars[9] = (char) (messageChars[4] ^ 0x25);
            messageChars[5] = (char) (messageChars[11] ^ 0x45);
            messageChars[3] = (char) (messageChars[6] ^ 0x14);
            messageChars[10] = (char) (messageChars[13] ^ 0);
            messageChars[14] = (char) (messageChars[6] ^ 0x19);
            messageChars[7] = (char) (messageChars[17] ^ 8);
            messageChars[1] = (char) (messageChars[7] ^ 0x47);
            messageChars[12] = (char) (messageChars[11] ^ 0x53);
            messageChars[16] = (char) (messageChars[5] ^ 0x11);
            messageChars[15] = (char) (messageChars[6] ^ 0xa);
            String message = new String(messageChars).intern();
            // Logs each entry before its check runs, so the log shows every attempted key whatever
            // the outcome.
            ZeusLogger.i(tag, message + entry.getKey());

            // A new checker instance is created for every entry; no checker is reused across
            // iterations.
            DexOptChecker dexOptChecker;
            // The ROM tests run in the order MIUI, Huawei, Oppo. If more than one RomUtils
            // predicate were true, the first match in this order decides the checker.
            if (RomUtils.isMiui()) {
                dexOptChecker = new PackageHookInstaller();
            } else if (RomUtils.isHuawei()) {
                dexOptChecker = new DexRepairer();
            } else if (RomUtils.isOppo()) {
                dexOptChecker = new DexVerifier();
            } else {
                // Reached when none of the three ROM checks holds here. This can happen when
                // processPendingDexOpt is called directly rather than through the ROM-filtered
                // scheduler.
                dexOptChecker = new FallbackDexOptChecker();
            }
            // The stored flag is unboxed and passed along with the key. For example, with entry
            // ("pkgA", 3), a true result removes "pkgA" and records state ("pkgA", 3, true). A
            // false result leaves the entry unchanged.
            if (dexOptChecker.shouldOptimize(entry.getKey(), (Integer) entry.getValue())) {
                // The key is removed through a preferences editor, not through the map being
                // iterated. apply() commits the removal in memory and writes it to disk
                // asynchronously.
                PendingDexOptStore.getPreferences(Zeus.getAppApplication()).edit()
                        .remove(entry.getKey()).apply();
                // Builds a second log tag from its own literal seed, using the same slot-by-slot
                // XOR derivation.
                char[] removedTagChars = new char[16];
                removedTagChars[3] = (char) (0xfffffd47 ^ 0xfffffd34);
                removedTagChars[14] = (char) (removedTagChars[3] ^ 0x1f);
                removedTagChars[9] = (char) (removedTagChars[3] ^ 0x2c);
                removedTagChars[12] = (char) (removedTagChars[9] ^ 0x31);
                removedTagChars[1] = (char) (removedTagChars[14] ^ 9);
                removedTagChars[15] = (char) (removedTagChars[9] ^ 0x3a);
                removedTagChars[10] = (char) (removedTagChars[15] ^ 0x15);
                removedTagChars[2] = (char) (removedTagChars[3] ^ 6);
                removedTagChars[11] = (char) (removedTagChars[9] ^ 0x3e);
                removedTagChars[7] = (char) (removedTagChars[2] ^ 0x14);
                removedTagChars[0] = (char) (removedTagChars[15] ^ 0x3f);
                removedTagChars[6] = (char) (removedTagChars[1] ^ 0xa);
                removedTagChars[13] = (char) (removedTagChars[11] ^ 6);
                removedTagChars[4] = (char) (removedTagChars[15] ^ 0x4a);
                removedTagChars[5] = (char) (removedTagChars[6] ^ 3);
                removedTagChars[8] = (char) (removedTagChars[7] ^ 5);
                String removedTag = new String(removedTagChars).intern();
                // Builds the removal log message with the same scheme over twenty slots. It is
                // logged with the key appended.
                char[] removedMessageChars = new char[20];
                removedMessageChars[11] = (char) (0xffffc23c ^ 0xffffc21c);
                removedMessageChars[13] = (char) (removedMessageChars[11] ^ 0x55);
                removedMessageChars[18] = (char) (removedMessageChars[13] ^ 6);
                removedMessageChars[0] = (char) (removedMessageChars[13] ^ 0x13);
                removedMessageChars[19] = (char) (removedMessageChars[13] ^ 0x4f);
                removedMessageChars[6] = (char) (removedMessageChars[18] ^ 0xb);
                removedMessageChars[9] = (char) (removedMessageChars[6] ^ 0x19);
                removedMessageChars[2] = (char) (removedMessageChars[18] ^ 0x1f);
                removedMessageChars[12] = (char) (removedMessageChars[11] ^ 0x53);
                removedMessageChars[16] = (char) (removedMessageChars[0] ^ 3);
                removedMessageChars[10] = (char) (removedMessageChars[9] ^ 0x15);
                removedMessageChars[17] = (char) (removedMessageChars[16] ^ 0x16);
                removedMessageChars[14] = (char) (removedMessageChars[6] ^ 0x1b);
                removedMessageChars[3] = (char) (removedMessageChars[9] ^ 0xd);
                removedMessageChars[1] = (char) (removedMessageChars[12] ^ 6);
                removedMessageChars[4] = (char) (removedMessageChars[14] ^ 0x27);
                removedMessageChars[7] = (char) (removedMessageChars[17] ^ 0x41);
                removedMessageChars[8] = (char) (removedMessageChars[0] ^ 9);
                removedMessageChars[15] = (char) (removedMessageChars[7] ^ 0x51);
                removedMessageChars[5] = (char) (removedMessageChars[12] ^ 0x16);
                String removedMessage = new String(removedMessageChars).intern();
                ZeusLogger.i(removedTag, removedMessage + entry.getKey());
                // Records success under the same key and the flag value that was passed to the
                // checker. This pairs the DexOptStatusStore entry with the removed queue entry.
                DexOptStatusStore.getInstance().setDexOptState(entry.getKey(), ((Integer) entry.getValue()).intValue(), true);
                // Builds the tag for the state-update log line with the same XOR chain scheme.
                char[] stateTagChars = new char[16];
                stateTagChars[15] = (char) (0x1d10 ^ 0x1d75);
                stateTagChars[7] = (char) (stateTagChars[15] ^ 4);
                stateTagChars[4] = (char) (stateTagChars[15] ^ 0x4a);
                stateTagChars[12] = (char) (stateTagChars[7] ^ 0xf);
                stateTagChars[11] = (char) (stateTagChars[4] ^ 0x4e);
                stateTagChars[8] = (char) (stateTagChars[15] ^ 1);
                stateTagChars[3] = (char) (stateTagChars[11] ^ 0x12);
                stateTagChars[6] = (char) (stateTagChars[11] ^ 0xe);
                stateTagChars[13] = (char) (stateTagChars[11] ^ 6);
                stateTagChars[14] = (char) (stateTagChars[4] ^ 0x43);
                stateTagChars[0] = (char) (stateTagChars[7] ^ 0x3b);
                stateTagChars[2] = (char) (stateTagChars[11] ^ 0x14);
                stateTagChars[9] = (char) (stateTagChars[6] ^ 0x30);
                stateTagChars[5] = (char) (stateTagChars[8] ^ 8);
                stateTagChars[1] = (char) (stateTagChars[5] ^ 9);
                stateTagChars[10] = (char) (stateTagChars[3] ^ 3);
                String stateTag = new String(stateTagChars).intern();
                // Builds the message logged after the state update, over twenty-eight slots, again
                // from one literal seed.
                char[] stateMessageChars = new char[28];
                stateMessageChars[23] = (char) (0x3f85 ^ 0x3ff1);
                stateMessageChars[20] = (char) (stateMessageChars[23] ^ 4);
                stateMessageChars[26] = (char) (stateMessageChars[20] ^ 0x15);
                stateMessageChars[0] = (char) (stateMessageChars[20] ^ 0x16);
                stateMessageChars[16] = (char) (stateMessageChars[20] ^ 0x34);
                stateMessageChars[12] = (char) (stateMessageChars[16] ^ 0x29);
                stateMessageChars[9] = (char) (stateMessageChars[0] ^ 7);
                stateMessageChars[11] = (char) (stateMessageChars[0] ^ 0x46);
                stateMessageChars[1] = (char) (stateMessageChars[9] ^ 0x14);
                stateMessageChars[3] = (char) (stateMessageChars[12] ^ 1);
                stateMessageChars[15] = (char) (stateMessageChars[9] ^ 0xa);
                stateMessageChars[22] = (char) (stateMessageChars[3] ^ 0x3f);
                stateMessageChars[13] = (char) (stateMessageChars[15] ^ 0xa);
                stateMessageChars[10] = (char) (stateMessageChars[11] ^ 0x54);
                stateMessageChars[17] = (char) (stateMessageChars[3] ^ 9);
                stateMessageChars[7] = (char) (stateMessageChars[3] ^ 0x5e);
                stateMessageChars[27] = (char) (stateMessageChars[13] ^ 0x5b);
                stateMessageChars[6] = (char) (stateMessageChars[13] ^ 0x19);
                stateMessageChars[18] = (char) (stateMessageChars[16] ^ 0x3c);
                stateMessageChars[2] = (char) (stateMessageChars[12] ^ 1);
                stateMessageChars[25] = (char) (stateMessageChars[9] ^ 0x15);
                stateMessageChars[4] = (char) (stateMessageChars[23] ^ 0x30);
                stateMessageChars[21] = (char) (stateMessageChars[18] ^ 0xc);
                stateMessageChars[19] = (char) (stateMessageChars[10] ^ 0x3b);
                stateMessageChars[14] = (char) (stateMessageChars[25] ^ 6);
                stateMessageChars[5] = (char) (stateMessageChars[10] ^ 0x11);
                stateMessageChars[24] = (char) (stateMessageChars[10] ^ 0x15);
                stateMessageChars[8] = (char) (stateMessageChars[11] ^ 0x4f);
                String stateMessage = new String(stateMessageChars).intern();
                ZeusLogger.i(stateTag, stateMessage + entry.getKey());
            } else {
                // Rejected entries get only a log line here. They remain in the pending store and
                // are checked again on the next processPendingDexOpt call.
                char[] skippedTagChars = new char[16];
                skippedTagChars[1] = (char) (0xffffe640 ^ 0xffffe625);
                skippedTagChars[14] = (char) (skippedTagChars[1] ^ 9);
                skippedTagChars[15] = (char) (skippedTagChars[14] ^ 9);
                skippedTagChars[2] = (char) (skippedTagChars[14] ^ 0x19);
                skippedTagChars[8] = (char) (skippedTagChars[14] ^ 8);
                skippedTagChars[6] = (char) (skippedTagChars[2] ^ 0x1a);
                skippedTagChars[13] = (char) (skippedTagChars[8] ^ 3);
                skippedTagChars[12] = (char) (skippedTagChars[14] ^ 2);
                skippedTagChars[11] = (char) (skippedTagChars[2] ^ 0x14);
                skippedTagChars[0] = (char) (skippedTagChars[14] ^ 0x36);
                skippedTagChars[4] = (char) (skippedTagChars[8] ^ 0x4b);
                skippedTagChars[7] = (char) (skippedTagChars[0] ^ 0x3b);
                skippedTagChars[5] = (char) (skippedTagChars[14] ^ 0);
                skippedTagChars[10] = (char) (skippedTagChars[4] ^ 0x5f);
                skippedTagChars[9] = (char) (skippedTagChars[6] ^ 0x30);
                skippedTagChars[3] = (char) (skippedTagChars[11] ^ 0x12);
                String skippedTag = new String(skippedTagChars).intern();
                // Builds the rejection message with the same XOR chain scheme. The key is appended
                // when it is logged.
                char[] skippedMessageChars = new char[19];
                skippedMessageChars[0] = (char) (0x1b3a ^ 0x1b5c);
                skippedMessageChars[11] = (char) (skippedMessageChars[0] ^ 0x46);
                skippedMessageChars[10] = (char) (skippedMessageChars[11] ^ 0x54);
                skippedMessageChars[3] = (char) (skippedMessageChars[10] ^ 0x18);
                skippedMessageChars[15] = (char) (skippedMessageChars[10] ^ 0x18);
                skippedMessageChars[9] = (char) (skippedMessageChars[10] ^ 0x15);
                skippedMessageChars[16] = (char) (skippedMessageChars[9] ^ 4);
                skippedMessageChars[18] = (char) (skippedMessageChars[9] ^ 0x5b);
                skippedMessageChars[12] = (char) (skippedMessageChars[0] ^ 0);
                skippedMessageChars[4] = (char) (skippedMessageChars[10] ^ 0x30);
                skippedMessageChars[5] = (char) (skippedMessageChars[16] ^ 0);
                skippedMessageChars[1] = (char) (skippedMessageChars[3] ^ 0x19);
                skippedMessageChars[6] = (char) (skippedMessageChars[3] ^ 0x14);
                skippedMessageChars[14] = (char) (skippedMessageChars[16] ^ 0xc);
                skippedMessageChars[2] = (char) (skippedMessageChars[3] ^ 0);
                skippedMessageChars[7] = (char) (skippedMessageChars[4] ^ 0x76);
                skippedMessageChars[13] = (char) (skippedMessageChars[15] ^ 0xd);
                skippedMessageChars[8] = (char) (skippedMessageChars[7] ^ 0x5d);
                skippedMessageChars[17] = (char) (skippedMessageChars[14] ^ 0xd);
                String skippedMessage = new String(skippedMessageChars).intern();
                ZeusLogger.i(skippedTag, skippedMessage + entry.getKey());
            }
        }
    }

    /**
     * Per-ROM decision for one queued entry. Returning true makes processPendingDexOpt drop the
     * entry and mark it done; returning false keeps it queued.
     */
    interface DexOptChecker {
        /**
         * Receives the queue key as the package path and the Integer flag stored for it in the
         * pending preferences.
         */
        boolean shouldOptimize(String zeusPkgPath, int dexOptFlag);
    }
}
