/*
 * Implements a Room database over five tables and hands out one DAO object per DAO interface, each
 * built on its first request. createOpenHelper puts an anonymous RoomOpenHelper.Delegate, set to
 * schema version 2, inside a RoomOpenHelper and passes that to the configured SQLite helper
 * factory. The delegate runs the create and drop statements, forwards lifecycle events to any
 * registered callbacks, and on open checks each table's live shape against an expected TableInfo.
 * The create, drop and validation strings and both identity hashes are rebuilt at run time from
 * char arrays filled by chains of XOR steps. Only the invalidation tracker and clearAllTables name
 * the tables as plain literals.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for the abstract DatabaseStorageManager. Its DAO
 * getters use the instance itself as the lock for first-time creation, so they can be called from
 * any thread.
 */
public final class DatabaseStorageManager_Impl extends DatabaseStorageManager {
    /**
     * Cached PromoCodeDao_Impl, null until promoCodeDao() first runs. It is volatile so the
     * unlocked first check in the getter never sees a reference to a half-built object.
     */
    private volatile PromoCodeDao _promoCodeDao;

    /**
     * Cached OpenPurchaseDao_Impl, filled once by openPurchaseDao() under the instance lock. It is
     * read without the lock on every later call.
     */
    private volatile OpenPurchaseDao _openPurchaseDao;

    /**
     * Cached DialogPromptDao_Impl, created on the first dialogPromptsDao() call. After that it is
     * never reassigned, so every caller shares one object.
     */
    private volatile DialogPromptDao _dialogPromptDao;

    /**
     * Cached AntiAddictionDao_Impl for antiAddictionDao(). The volatile write inside the
     * synchronized block publishes it to threads that take the unlocked fast path.
     */
    private volatile AntiAddictionDao _antiAddictionDao;

    /**
     * Cached AnalyticsEventDao_Impl, lazily created by analyticsEventDao(). It stays null if that
     * getter is never called.
     */
    private volatile AnalyticsEventDao _analyticsEventDao;

    /**
     * Room calls this once while building the database, and the returned helper opens the file.
     * Creating tables, dropping them, checking the schema and checking the identity hash all go
     * through the delegate and RoomOpenHelper wired up here.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to decide between creating, migrating and simply opening the
        // database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            // Each decoder below rebuilds one schema string from its key.
            private char[] decodeTable3Column4Key(int i) {
                // Builds the 7-char map key for table 5... no: the map key for table 3's fourth
                // column, used once by onValidateSchema. Slot 0 is seeded from 0xffff824d ^ i, and
                // slots 5, 4, 3, 6, 2 and 1 each XOR an already-set slot, so the steps must stay
                // in this order. The (char) cast keeps only the low 16 bits: for example, (char)
                // 0x12345678 is 0x5678, so the upper half of the key never affects the result.
                char[] cs = new char[7];
                cs[0] = (char) (0xffff824d ^ i);
                cs[5] = (char) (cs[0] ^ 0x3a);
                cs[4] = (char) (cs[5] ^ 0x3d);
                cs[3] = (char) (cs[4] ^ 0x1d);
                cs[6] = (char) (cs[4] ^ 0x1c);
                cs[2] = (char) (cs[5] ^ 0x2f);
                cs[1] = (char) (cs[5] ^ 0x3c);
                return cs;
            }

            // Returns the 4-char map key for table 4's third column. Slot 3 comes from the key;
            // slot 1 is derived from slot 3, slot 2 from slot 1, and slot 0 from slot 2. Running a
            // later step before the earlier one would read a zero char.
            private char[] decodeTable4Column3Key(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0xffffa2b2 ^ i);
                cs[1] = (char) (cs[3] ^ 0x1c);
                cs[2] = (char) (cs[1] ^ 9);
                cs[0] = (char) (cs[2] ^ 4);
                return cs;
            }

            // Produces the 11-char column name for table 4's sixth column. Slot 4 is seeded from
            // the key and the other ten slots hang off it through chains up to three steps long
            // (for example, slot 8 comes from slot 2, which comes from slot 0, which comes from
            // slot 5). Every chain ends at slot 4.
            private char[] decodeTable4Column6Name(int i) {
                char[] cs = new char[11];
                cs[4] = (char) (0xffffa57c ^ i);
                cs[5] = (char) (cs[4] ^ 0x16);
                cs[6] = (char) (cs[4] ^ 0x3a);
                cs[7] = (char) (cs[6] ^ 0x35);
                cs[9] = (char) (cs[6] ^ 0x30);
                cs[0] = (char) (cs[5] ^ 5);
                cs[1] = (char) (cs[7] ^ 0xb);
                cs[10] = (char) (cs[0] ^ 0x18);
                cs[2] = (char) (cs[0] ^ 0x1a);
                cs[3] = (char) (cs[9] ^ 0x1a);
                cs[8] = (char) (cs[2] ^ 0x1f);
                return cs;
            }

            // Yields the 9-char key under which table 1's first column is stored in the expected
            // column map. Slot 5 is the seed, and slots 3, 6, 1 and 7 derive straight from it
            // before slots 4, 0, 8 and 2 derive from those.
            private char[] decodeTable1Column1Key(int i) {
                char[] cs = new char[9];
                cs[5] = (char) (0x3e2e ^ i);
                cs[3] = (char) (cs[5] ^ 0xe);
                cs[6] = (char) (cs[5] ^ 0xc);
                cs[1] = (char) (cs[5] ^ 0x11);
                cs[4] = (char) (cs[3] ^ 2);
                cs[0] = (char) (cs[3] ^ 0x1d);
                cs[7] = (char) (cs[5] ^ 7);
                cs[8] = (char) (cs[4] ^ 0xa);
                cs[2] = (char) (cs[1] ^ 0x1d);
                return cs;
            }

            // Builds the 5-char map key for table 4's fourth column. Slot 1 is seeded, slots 0 and
            // 3 are one XOR from it, slot 4 comes from slot 3, and slot 2 comes from slot 4.
            private char[] decodeTable4Column4Key(int i) {
                char[] cs = new char[5];
                cs[1] = (char) (0x1632 ^ i);
                cs[0] = (char) (cs[1] ^ 2);
                cs[3] = (char) (cs[1] ^ 0xc);
                cs[4] = (char) (cs[3] ^ 0x1d);
                cs[2] = (char) (cs[4] ^ 6);
                return cs;
            }

            // Returns the 9-char map key for table 3's first column. Slot 3 is seeded; slot 0
            // feeds slots 5 and 1, slot 8 feeds slot 4, and slot 4 feeds slot 2.
            private char[] decodeTable3Column1Key(int i) {
                char[] cs = new char[9];
                cs[3] = (char) (0x2599 ^ i);
                cs[7] = (char) (cs[3] ^ 0xc);
                cs[0] = (char) (cs[3] ^ 0x17);
                cs[5] = (char) (cs[0] ^ 2);
                cs[6] = (char) (cs[3] ^ 0x11);
                cs[8] = (char) (cs[3] ^ 1);
                cs[4] = (char) (cs[8] ^ 0xd);
                cs[2] = (char) (cs[4] ^ 0xa);
                cs[1] = (char) (cs[0] ^ 0x17);
                return cs;
            }

            // Makes the 5-char map key for table 5's second column. Slot 0 is slot 2 XORed with 0,
            // so those two chars are always equal; slots 3, 1 and 4 follow from them.
            private char[] decodeTable5Column2Key(int i) {
                char[] cs = new char[5];
                cs[2] = (char) (0xffff8b34 ^ i);
                cs[0] = (char) (cs[2] ^ 0);
                cs[3] = (char) (cs[2] ^ 0x18);
                cs[1] = (char) (cs[0] ^ 0x1d);
                cs[4] = (char) (cs[0] ^ 0x11);
                return cs;
            }

            // Builds the 15-char name of table 4. onValidateSchema uses it both as the expected
            // TableInfo name and as the table that TableInfo.read inspects, so the two always
            // agree. Slot 10 is the seed.
            private char[] decodeTable4Name(int i) {
                char[] cs = new char[15];
                cs[10] = (char) (0xfffff7c0 ^ i);
                cs[6] = (char) (cs[10] ^ 0x1f);
                cs[7] = (char) (cs[10] ^ 0x15);
                cs[0] = (char) (cs[7] ^ 2);
                cs[14] = (char) (cs[10] ^ 5);
                cs[1] = (char) (cs[7] ^ 0xd);
                cs[9] = (char) (cs[1] ^ 0xb);
                cs[2] = (char) (cs[10] ^ 0x17);
                cs[4] = (char) (cs[9] ^ 0x1c);
                cs[12] = (char) (cs[7] ^ 0xd);
                cs[3] = (char) (cs[14] ^ 0x1f);
                cs[5] = (char) (cs[7] ^ 0x17);
                cs[8] = (char) (cs[10] ^ 5);
                cs[13] = (char) (cs[1] ^ 0x1a);
                cs[11] = (char) (cs[8] ^ 0x16);
                return cs;
            }

            // Returns the 8-char map key for table 4's seventh column. Slots 4 and 5 are both slot
            // 7 XOR 0x16, and slots 1 and 2 are both slot 0 XOR 0xc, so each of those pairs always
            // holds the same char.
            private char[] decodeTable4Column7Key(int i) {
                char[] cs = new char[8];
                cs[3] = (char) (0xffffa6e1 ^ i);
                cs[0] = (char) (cs[3] ^ 0x1a);
                cs[1] = (char) (cs[0] ^ 0xc);
                cs[6] = (char) (cs[3] ^ 0x10);
                cs[7] = (char) (cs[6] ^ 1);
                cs[4] = (char) (cs[7] ^ 0x16);
                cs[5] = (char) (cs[7] ^ 0x16);
                cs[2] = (char) (cs[0] ^ 0xc);
                return cs;
            }

            // Produces the 7-char declared type for table 2's third column. Slot 3 is seeded from
            // the key; slot 0 leads to slot 2, and slot 2 leads to slots 5 and 1.
            private char[] decodeTable2Column3Type(int i) {
                char[] cs = new char[7];
                cs[3] = (char) (0xffffad6c ^ i);
                cs[0] = (char) (cs[3] ^ 0xc);
                cs[6] = (char) (cs[3] ^ 0x17);
                cs[2] = (char) (cs[0] ^ 0x1d);
                cs[5] = (char) (cs[2] ^ 0x11);
                cs[4] = (char) (cs[3] ^ 2);
                cs[1] = (char) (cs[2] ^ 0x1a);
                return cs;
            }

            // Builds the 7-char declared type for table 2's fourth column from a seed in slot 0.
            // Slots 6, 2, 3 and 1 are one XOR from slot 0; slot 5 comes from slot 6 and slot 4
            // from slot 2.
            private char[] decodeTable2Column4Type(int i) {
                char[] cs = new char[7];
                cs[0] = (char) (0x4248 ^ i);
                cs[6] = (char) (cs[0] ^ 0x1b);
                cs[2] = (char) (cs[0] ^ 0x1d);
                cs[5] = (char) (cs[6] ^ 0x17);
                cs[4] = (char) (cs[2] ^ 0x13);
                cs[3] = (char) (cs[0] ^ 0xc);
                cs[1] = (char) (cs[0] ^ 7);
                return cs;
            }

            // Returns the 4-char declared type for table 3's third column. Slot 3 is slot 0 XORed
            // with 0, so the first and last chars always match.
            private char[] decodeTable3Column3Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0xffffbd89 ^ i);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[3] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[3] ^ 0x11);
                return cs;
            }

            // Yields the 5-char column name for table 5's second column. Slot 0 is seeded; slots 3
            // and 4 derive from it, and slots 1 and 2 derive from slot 4.
            private char[] decodeTable5Column2Name(int i) {
                char[] cs = new char[5];
                cs[0] = (char) (0xffff9e88 ^ i);
                cs[3] = (char) (cs[0] ^ 0x18);
                cs[4] = (char) (cs[0] ^ 0x11);
                cs[1] = (char) (cs[4] ^ 0xc);
                cs[2] = (char) (cs[4] ^ 0x11);
                return cs;
            }

            // Builds the 7-char declared type for table 3's fifth column. Slot 0 is seeded; slot 4
            // feeds slots 6 and 2, slot 1 feeds slot 3, and slot 2 feeds slot 5.
            private char[] decodeTable3Column5Type(int i) {
                char[] cs = new char[7];
                cs[0] = (char) (0xffffe425 ^ i);
                cs[4] = (char) (cs[0] ^ 0xe);
                cs[6] = (char) (cs[4] ^ 0x15);
                cs[2] = (char) (cs[4] ^ 0x13);
                cs[1] = (char) (cs[0] ^ 7);
                cs[5] = (char) (cs[2] ^ 0x11);
                cs[3] = (char) (cs[1] ^ 0xb);
                return cs;
            }

            // Returns the 10-char column name for table 3's fifth column. Slots 1 and 2 are both
            // slot 9 XOR 1, so they always hold the same char. Slot 9, at the end of the array, is
            // the seed.
            private char[] decodeTable3Column5Name(int i) {
                char[] cs = new char[10];
                cs[9] = (char) (0x436 ^ i);
                cs[0] = (char) (cs[9] ^ 9);
                cs[1] = (char) (cs[9] ^ 1);
                cs[4] = (char) (cs[0] ^ 0x14);
                cs[3] = (char) (cs[4] ^ 0x17);
                cs[6] = (char) (cs[1] ^ 6);
                cs[8] = (char) (cs[1] ^ 0xa);
                cs[7] = (char) (cs[4] ^ 5);
                cs[2] = (char) (cs[9] ^ 1);
                cs[5] = (char) (cs[4] ^ 0x14);
                return cs;
            }

            // Produces the 6-char map key for table 5's third column. Slot 0 seeds slots 2 and 4;
            // slot 2 leads to slot 1, and slot 1 leads to slots 5 and 3.
            private char[] decodeTable5Column3Key(int i) {
                char[] cs = new char[6];
                cs[0] = (char) (0x26fb ^ i);
                cs[2] = (char) (cs[0] ^ 0x16);
                cs[1] = (char) (cs[2] ^ 1);
                cs[4] = (char) (cs[0] ^ 0xd);
                cs[5] = (char) (cs[1] ^ 0x1b);
                cs[3] = (char) (cs[1] ^ 1);
                return cs;
            }

            // Builds the 7-char declared type for table 1's fourth column. Slot 1 is seeded and
            // slot 6 is the main hub, from which slots 5, 0 and 4 derive.
            private char[] decodeTable1Column4Type(int i) {
                char[] cs = new char[7];
                cs[1] = (char) (0x3a16 ^ i);
                cs[3] = (char) (cs[1] ^ 0xb);
                cs[6] = (char) (cs[1] ^ 0x1c);
                cs[5] = (char) (cs[6] ^ 0x17);
                cs[0] = (char) (cs[6] ^ 0x1b);
                cs[4] = (char) (cs[6] ^ 0x15);
                cs[2] = (char) (cs[3] ^ 0x11);
                return cs;
            }

            // Returns the 4-char declared type for table 4's fifth column. It is a single chain:
            // slot 3 to slot 1 to slot 2 to slot 0.
            private char[] decodeTable4Column5Type(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0xfffff4c7 ^ i);
                cs[1] = (char) (cs[3] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                cs[0] = (char) (cs[2] ^ 0xc);
                return cs;
            }

            // Yields the 4-char declared type for table 2's second column. Slot 3 is slot 0 XOR 0,
            // so those two chars are always equal.
            private char[] decodeTable2Column2Type(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0x5555 ^ i);
                cs[0] = (char) (cs[1] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                cs[3] = (char) (cs[0] ^ 0);
                return cs;
            }

            // Builds the 4-char declared type for table 4's first column. This is the primary key
            // column, and Room compares its type when it checks the table. Slot 0 is a copy of
            // slot 3.
            private char[] decodeTable4Column1Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0x7cc9 ^ i);
                cs[3] = (char) (cs[2] ^ 0xc);
                cs[1] = (char) (cs[2] ^ 0x1d);
                cs[0] = (char) (cs[3] ^ 0);
                return cs;
            }

            // Produces the 80-char message prefix that onValidateSchema puts in front of the
            // expected and found descriptions when table 1 does not match. It is decoded only on
            // that failure path, so a healthy open never builds it. Slot 8 is the seed.
            private char[] decodeTable1MismatchPrefix(int i) {
                char[] cs = new char[80];
                cs[8] = (char) (0x68ab ^ i);
                cs[56] = (char) (cs[8] ^ 0x2c);
                cs[17] = (char) (cs[56] ^ 0x2e);
                cs[24] = (char) (cs[8] ^ 0xa);
                cs[30] = (char) (cs[24] ^ 1);
                cs[4] = (char) (cs[30] ^ 0x14);
                cs[26] = (char) (cs[56] ^ 0x6d);
                cs[61] = (char) (cs[4] ^ 0x1e);
                cs[77] = (char) (cs[56] ^ 0x27);
                cs[2] = (char) (cs[24] ^ 0);
                cs[21] = (char) (cs[26] ^ 0x49);
                cs[71] = (char) (cs[2] ^ 0x1d);
                cs[15] = (char) (cs[30] ^ 7);
                cs[40] = (char) (cs[8] ^ 0x1b);
                cs[41] = (char) (cs[17] ^ 0xc);
                cs[39] = (char) (cs[40] ^ 0x15);
                cs[75] = (char) (cs[39] ^ 0x15);
                cs[38] = (char) (cs[24] ^ 1);
                cs[6] = (char) (cs[15] ^ 0xc);
                cs[22] = (char) (cs[56] ^ 0x22);
                cs[54] = (char) (cs[30] ^ 9);
                cs[9] = (char) (cs[17] ^ 0xe);
                cs[31] = (char) (cs[15] ^ 8);
                cs[70] = (char) (cs[61] ^ 0x2b);
                cs[42] = (char) (cs[54] ^ 0x43);
                cs[25] = (char) (cs[75] ^ 0xe);
                cs[79] = (char) (cs[77] ^ 0x6e);
                cs[55] = (char) (cs[25] ^ 0x15);
                cs[33] = (char) (cs[70] ^ 0x26);
                cs[0] = (char) (cs[61] ^ 0x1b);
                cs[72] = (char) (cs[30] ^ 0x14);
                cs[16] = (char) (cs[54] ^ 2);
                cs[34] = (char) (cs[22] ^ 0xe);
                cs[29] = (char) (cs[16] ^ 0x1c);
                cs[35] = (char) (cs[15] ^ 0x11);
                cs[67] = (char) (cs[33] ^ 0x4d);
                cs[73] = (char) (cs[8] ^ 0xa);
                cs[47] = (char) (cs[33] ^ 2);
                cs[78] = (char) (cs[21] ^ 0x5d);
                cs[66] = (char) (cs[8] ^ 0x46);
                cs[46] = (char) (cs[33] ^ 0x11);
                cs[50] = (char) (cs[40] ^ 0x5a);
                cs[3] = (char) (cs[67] ^ 0x4a);
                cs[52] = (char) (cs[26] ^ 0x5c);
                cs[74] = (char) (cs[2] ^ 6);
                cs[10] = (char) (cs[52] ^ 0x1d);
                cs[5] = (char) (cs[40] ^ 6);
                cs[1] = (char) (cs[9] ^ 0x10);
                cs[62] = (char) (cs[35] ^ 6);
                cs[19] = (char) (cs[0] ^ 0x18);
                cs[27] = (char) (cs[29] ^ 0x1e);
                cs[43] = (char) (cs[29] ^ 0);
                cs[58] = (char) (cs[39] ^ 5);
                cs[7] = (char) (cs[29] ^ 0x1e);
                cs[68] = (char) (cs[24] ^ 0x6f);
                cs[49] = (char) (cs[43] ^ 0x16);
                cs[53] = (char) (cs[5] ^ 0x1d);
                cs[37] = (char) (cs[4] ^ 0x5e);
                cs[76] = (char) (cs[38] ^ 1);
                cs[60] = (char) (cs[25] ^ 0x3f);
                cs[51] = (char) (cs[39] ^ 0x31);
                cs[63] = (char) (cs[2] ^ 0xc);
                cs[14] = (char) (cs[0] ^ 0x5d);
                cs[69] = (char) (cs[2] ^ 0x45);
                cs[32] = (char) (cs[53] ^ 0x41);
                cs[13] = (char) (cs[42] ^ 0x5d);
                cs[12] = (char) (cs[31] ^ 0xe);
                cs[18] = (char) (cs[68] ^ 0x24);
                cs[44] = (char) (cs[54] ^ 0x19);
                cs[11] = (char) (cs[76] ^ 1);
                cs[48] = (char) (cs[76] ^ 2);
                cs[64] = (char) (cs[30] ^ 0x10);
                cs[59] = (char) (cs[62] ^ 0x11);
                cs[28] = (char) (cs[8] ^ 0x16);
                cs[45] = (char) (cs[30] ^ 0xb);
                cs[65] = (char) (cs[13] ^ 0xa);
                cs[36] = (char) (cs[21] ^ 2);
                cs[57] = (char) (cs[45] ^ 0);
                cs[23] = (char) (cs[73] ^ 8);
                cs[20] = (char) (cs[45] ^ 0x16);
                return cs;
            }

            // Returns the 4-char declared type for table 1's second column. Slots 0 and 3 are both
            // slot 2 XOR 0xc, so they always match.
            private char[] decodeTable1Column2Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0xffffd030 ^ i);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[1] = (char) (cs[0] ^ 0x11);
                cs[3] = (char) (cs[2] ^ 0xc);
                return cs;
            }

            // Builds the 4-char column name for table 4's second column. Slot 0 is seeded; slots 1
            // and 2 come from it and slot 3 comes from slot 2.
            private char[] decodeTable4Column2Name(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0xffffeb00 ^ i);
                cs[1] = (char) (cs[0] ^ 0xf);
                cs[2] = (char) (cs[0] ^ 3);
                cs[3] = (char) (cs[2] ^ 8);
                return cs;
            }

            // Returns the 8-char map key for table 4's ninth column. Slot 3 is the seed, and slot
            // 7 is the hub for slots 4, 0 and 5.
            private char[] decodeTable4Column9Key(int i) {
                char[] cs = new char[8];
                cs[3] = (char) (0x18ed ^ i);
                cs[2] = (char) (cs[3] ^ 0x1d);
                cs[1] = (char) (cs[2] ^ 0x1b);
                cs[7] = (char) (cs[2] ^ 0x10);
                cs[6] = (char) (cs[3] ^ 0xc);
                cs[4] = (char) (cs[7] ^ 2);
                cs[0] = (char) (cs[7] ^ 0xa);
                cs[5] = (char) (cs[7] ^ 0xd);
                return cs;
            }

            // Yields the 8-char map key for table 4's first column. Slot 0 is slot 2 XOR 0, so the
            // first and third chars always agree. Slot 4 is the seed.
            private char[] decodeTable4Column1Key(int i) {
                char[] cs = new char[8];
                cs[4] = (char) (0xffffb0ef ^ i);
                cs[5] = (char) (cs[4] ^ 0x2b);
                cs[6] = (char) (cs[4] ^ 0x1d);
                cs[2] = (char) (cs[6] ^ 0xc);
                cs[1] = (char) (cs[6] ^ 0x1f);
                cs[0] = (char) (cs[2] ^ 0);
                cs[3] = (char) (cs[1] ^ 0x18);
                cs[7] = (char) (cs[6] ^ 0xd);
                return cs;
            }

            // Produces the 8-char column name for table 3's second column. Slot 6 is seeded. Its
            // map key is not decoded here: onValidateSchema reuses the key string of table 1's
            // second column for it.
            private char[] decodeTable3Column2Name(int i) {
                char[] cs = new char[8];
                cs[6] = (char) (0x3d2 ^ i);
                cs[3] = (char) (cs[6] ^ 0x10);
                cs[0] = (char) (cs[3] ^ 9);
                cs[4] = (char) (cs[6] ^ 0xc);
                cs[2] = (char) (cs[4] ^ 4);
                cs[7] = (char) (cs[6] ^ 0xd);
                cs[5] = (char) (cs[6] ^ 0x1b);
                cs[1] = (char) (cs[7] ^ 8);
                return cs;
            }

            // Builds the 8-char column name for table 4's seventh column. Slot 4 copies slot 5 and
            // slot 1 copies slot 2, so each pair holds equal chars.
            private char[] decodeTable4Column7Name(int i) {
                char[] cs = new char[8];
                cs[5] = (char) (0xffff816c ^ i);
                cs[4] = (char) (cs[5] ^ 0);
                cs[2] = (char) (cs[4] ^ 0x11);
                cs[3] = (char) (cs[4] ^ 7);
                cs[7] = (char) (cs[4] ^ 0x16);
                cs[1] = (char) (cs[2] ^ 0);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[6] = (char) (cs[2] ^ 6);
                return cs;
            }

            // Returns the 2-char map key for table 5's first column. Slot 1 is always slot 0 XOR
            // 0xd. decodeTable5Column1Name uses the same relation, so the two results agree
            // whenever their first chars agree.
            private char[] decodeTable5Column1Key(int i) {
                char[] cs = new char[2];
                cs[0] = (char) (0xffffd2d9 ^ i);
                cs[1] = (char) (cs[0] ^ 0xd);
                return cs;
            }

            // Yields the 7-char name of table 5. onValidateSchema uses it for the expected
            // TableInfo and for TableInfo.read. Slot 6 is seeded and slot 2 is the hub.
            private char[] decodeTable5Name(int i) {
                char[] cs = new char[7];
                cs[6] = (char) (0x601f ^ i);
                cs[2] = (char) (cs[6] ^ 0x1c);
                cs[0] = (char) (cs[2] ^ 0x1f);
                cs[1] = (char) (cs[0] ^ 2);
                cs[5] = (char) (cs[2] ^ 0x1b);
                cs[4] = (char) (cs[6] ^ 3);
                cs[3] = (char) (cs[2] ^ 2);
                return cs;
            }

            // Builds the 4-char column name for table 5's fourth column. Slot 1 is seeded; slot 3
            // comes from it and slot 2 comes from slot 3.
            private char[] decodeTable5Column4Name(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0xffffb8fe ^ i);
                cs[3] = (char) (cs[1] ^ 0x16);
                cs[2] = (char) (cs[3] ^ 0x1d);
                cs[0] = (char) (cs[1] ^ 0xd);
                return cs;
            }

            // Returns the 5-char column name for table 4's fourth column. Slot 2 seeds every other
            // slot, either directly or through slot 1.
            private char[] decodeTable4Column4Name(int i) {
                char[] cs = new char[5];
                cs[2] = (char) (0xfffff698 ^ i);
                cs[1] = (char) (cs[2] ^ 0x17);
                cs[0] = (char) (cs[1] ^ 2);
                cs[3] = (char) (cs[2] ^ 0x1b);
                cs[4] = (char) (cs[2] ^ 6);
                return cs;
            }

            // Produces the 8-char map key for table 2's second column. Slot 6 is seeded, and slots
            // 0 and 5 are the intermediate hubs.
            private char[] decodeTable2Column2Key(int i) {
                char[] cs = new char[8];
                cs[6] = (char) (0x40e1 ^ i);
                cs[0] = (char) (cs[6] ^ 3);
                cs[5] = (char) (cs[0] ^ 6);
                cs[4] = (char) (cs[5] ^ 0xc);
                cs[3] = (char) (cs[6] ^ 0x15);
                cs[1] = (char) (cs[0] ^ 0xb);
                cs[7] = (char) (cs[5] ^ 0x1d);
                cs[2] = (char) (cs[5] ^ 0x16);
                return cs;
            }

            // Builds the 23-char map key for table 2's third column. Slot 22, the last slot, is
            // seeded, and slots 5, 7, 8 and 13 carry most of the derivations.
            private char[] decodeTable2Column3Key(int i) {
                char[] cs = new char[23];
                cs[22] = (char) (0xaa4 ^ i);
                cs[5] = (char) (cs[22] ^ 0x18);
                cs[7] = (char) (cs[22] ^ 0x2b);
                cs[3] = (char) (cs[5] ^ 0x18);
                cs[15] = (char) (cs[3] ^ 0x11);
                cs[4] = (char) (cs[7] ^ 0x37);
                cs[11] = (char) (cs[4] ^ 0xb);
                cs[8] = (char) (cs[5] ^ 0x1c);
                cs[13] = (char) (cs[22] ^ 0x15);
                cs[20] = (char) (cs[22] ^ 1);
                cs[16] = (char) (cs[5] ^ 0x33);
                cs[21] = (char) (cs[8] ^ 0x1e);
                cs[12] = (char) (cs[8] ^ 0x18);
                cs[9] = (char) (cs[11] ^ 0x16);
                cs[2] = (char) (cs[13] ^ 0xf);
                cs[19] = (char) (cs[20] ^ 0x1a);
                cs[18] = (char) (cs[13] ^ 0xc);
                cs[10] = (char) (cs[7] ^ 0x2d);
                cs[1] = (char) (cs[3] ^ 0x1b);
                cs[17] = (char) (cs[5] ^ 0xd);
                cs[14] = (char) (cs[7] ^ 0x2c);
                cs[0] = (char) (cs[19] ^ 2);
                cs[6] = (char) (cs[14] ^ 0xa);
                return cs;
            }

            // Returns the 33-char column name for table 2's fourth column, the longest column name
            // built here. Slot 19 is the seed. Because each slot depends on slots set before it,
            // the steps must keep their order.
            private char[] decodeTable2Column4Name(int i) {
                char[] cs = new char[33];
                cs[19] = (char) (0x40fd ^ i);
                cs[15] = (char) (cs[19] ^ 0xa);
                cs[12] = (char) (cs[15] ^ 0xd);
                cs[11] = (char) (cs[19] ^ 0xc);
                cs[4] = (char) (cs[11] ^ 0xb);
                cs[5] = (char) (cs[19] ^ 3);
                cs[16] = (char) (cs[19] ^ 0x30);
                cs[28] = (char) (cs[11] ^ 0x10);
                cs[18] = (char) (cs[4] ^ 5);
                cs[29] = (char) (cs[28] ^ 7);
                cs[22] = (char) (cs[29] ^ 0);
                cs[24] = (char) (cs[5] ^ 0x18);
                cs[21] = (char) (cs[19] ^ 1);
                cs[7] = (char) (cs[18] ^ 0x32);
                cs[30] = (char) (cs[4] ^ 9);
                cs[23] = (char) (cs[29] ^ 0x2b);
                cs[25] = (char) (cs[23] ^ 0x36);
                cs[3] = (char) (cs[19] ^ 0x1b);
                cs[26] = (char) (cs[7] ^ 0x32);
                cs[1] = (char) (cs[16] ^ 0x30);
                cs[14] = (char) (cs[11] ^ 0x10);
                cs[13] = (char) (cs[19] ^ 0xe);
                cs[6] = (char) (cs[26] ^ 0x14);
                cs[20] = (char) (cs[22] ^ 1);
                cs[8] = (char) (cs[30] ^ 0x11);
                cs[31] = (char) (cs[6] ^ 0x14);
                cs[2] = (char) (cs[11] ^ 0xd);
                cs[27] = (char) (cs[25] ^ 0xc);
                cs[17] = (char) (cs[14] ^ 0x12);
                cs[32] = (char) (cs[24] ^ 4);
                cs[10] = (char) (cs[23] ^ 0x2d);
                cs[0] = (char) (cs[8] ^ 0x1d);
                cs[9] = (char) (cs[0] ^ 0x18);
                return cs;
            }

            // Yields the 4-char map key for table 4's eighth column. Its XOR relations match
            // decodeTable4Column8Name: slot 1 is slot 0 XOR 0x16, slot 2 is slot 0 XOR 0x1d, and
            // slot 3 is slot 0 XOR 7. So the two results agree exactly when their first chars
            // agree.
            private char[] decodeTable4Column8Key(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0x47f5 ^ i);
                cs[1] = (char) (cs[2] ^ 0xb);
                cs[0] = (char) (cs[2] ^ 0x1d);
                cs[3] = (char) (cs[0] ^ 7);
                return cs;
            }

            // Builds the 4-char declared type for table 3's second column. Slots 0 and 3 are both
            // slot 1 XOR 0x11, so they always match.
            private char[] decodeTable3Column2Type(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0xffffec07 ^ i);
                cs[0] = (char) (cs[1] ^ 0x11);
                cs[3] = (char) (cs[1] ^ 0x11);
                cs[2] = (char) (cs[0] ^ 0xc);
                return cs;
            }

            // Returns the 4-char declared type for table 4's second column. Slots 0 and 3 are both
            // slot 2 XOR 0xc; slot 1 comes from slot 3.
            private char[] decodeTable4Column2Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0x398f ^ i);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[3] = (char) (cs[2] ^ 0xc);
                cs[1] = (char) (cs[3] ^ 0x11);
                return cs;
            }

            // Produces the 10-char map key for table 3's fifth column. Slot 7 is seeded; slot 3
            // leads to slots 8 and 9, and slot 4 leads to slot 5 and on to slot 2.
            private char[] decodeTable3Column5Key(int i) {
                char[] cs = new char[10];
                cs[7] = (char) (0xfffff9f2 ^ i);
                cs[0] = (char) (cs[7] ^ 0x11);
                cs[4] = (char) (cs[7] ^ 5);
                cs[3] = (char) (cs[7] ^ 0x12);
                cs[8] = (char) (cs[3] ^ 1);
                cs[6] = (char) (cs[7] ^ 0x1f);
                cs[9] = (char) (cs[3] ^ 0xa);
                cs[1] = (char) (cs[7] ^ 0x19);
                cs[5] = (char) (cs[4] ^ 0x14);
                cs[2] = (char) (cs[5] ^ 8);
                return cs;
            }

            // Builds the 9-char separator placed between the expected and found table
            // descriptions. onValidateSchema decodes it once, before the first check, and reuses
            // it in all five mismatch messages.
            private char[] decodeSeparator(int i) {
                char[] cs = new char[9];
                cs[7] = (char) (0x78c2 ^ i);
                cs[8] = (char) (cs[7] ^ 0x30);
                cs[6] = (char) (cs[7] ^ 0x5e);
                cs[3] = (char) (cs[8] ^ 0x65);
                cs[0] = (char) (cs[3] ^ 0x65);
                cs[5] = (char) (cs[7] ^ 0x54);
                cs[2] = (char) (cs[0] ^ 0x4c);
                cs[1] = (char) (cs[3] ^ 0x4f);
                cs[4] = (char) (cs[5] ^ 0x1b);
                return cs;
            }

            // Returns the 10-char map key for table 4's fifth column. Slots 0, 2 and 3 are all
            // slot 7 XOR 0x2c, so three positions always share one char.
            private char[] decodeTable4Column5Key(int i) {
                char[] cs = new char[10];
                cs[7] = (char) (0xffffe79b ^ i);
                cs[2] = (char) (cs[7] ^ 0x2c);
                cs[0] = (char) (cs[7] ^ 0x2c);
                cs[8] = (char) (cs[7] ^ 0x36);
                cs[3] = (char) (cs[7] ^ 0x2c);
                cs[5] = (char) (cs[2] ^ 0x1c);
                cs[9] = (char) (cs[0] ^ 0x17);
                cs[4] = (char) (cs[3] ^ 0x1a);
                cs[6] = (char) (cs[2] ^ 0x1d);
                cs[1] = (char) (cs[7] ^ 0x3a);
                return cs;
            }

            // Yields the 8-char column name for table 1's second column. Slot 7 is seeded; slot 3
            // leads to slot 2, and slot 2 leads to slots 4 and 5.
            private char[] decodeTable1Column2Name(int i) {
                char[] cs = new char[8];
                cs[7] = (char) (0x24de ^ i);
                cs[3] = (char) (cs[7] ^ 0x1d);
                cs[2] = (char) (cs[3] ^ 0x18);
                cs[4] = (char) (cs[2] ^ 4);
                cs[6] = (char) (cs[4] ^ 0xc);
                cs[1] = (char) (cs[7] ^ 8);
                cs[0] = (char) (cs[6] ^ 0x19);
                cs[5] = (char) (cs[2] ^ 0x13);
                return cs;
            }

            // Builds the 4-char declared type for table 5's second column. Slot 1 seeds slots 0
            // and 2, and slot 3 comes from slot 2.
            private char[] decodeTable5Column2Type(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0x7548 ^ i);
                cs[0] = (char) (cs[1] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                cs[3] = (char) (cs[2] ^ 0xc);
                return cs;
            }

            // Returns the 4-char column name for table 5's fifth column, the second primary key
            // column. Its relations match decodeTable5Column5Key, with slot 3 here in the role of
            // slot 2 there.
            private char[] decodeTable5Column5Name(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0x5cf1 ^ i);
                cs[1] = (char) (cs[3] ^ 0xa);
                cs[2] = (char) (cs[3] ^ 0x18);
                cs[0] = (char) (cs[2] ^ 0x1e);
                return cs;
            }

            // Produces the 4-char map key for table 4's second column. Slot 2 is seeded; slots 1
            // and 0 derive from it and slot 3 comes from slot 1.
            private char[] decodeTable4Column2Key(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0x5465 ^ i);
                cs[1] = (char) (cs[2] ^ 0xc);
                cs[3] = (char) (cs[1] ^ 4);
                cs[0] = (char) (cs[2] ^ 3);
                return cs;
            }

            // Builds the 8-char map key for table 1's second column. onValidateSchema keeps the
            // result and also uses it as the key for table 2's first column and table 3's second
            // column, so this one string affects three table checks.
            private char[] decodeTable1Column2Key(int i) {
                char[] cs = new char[8];
                cs[2] = (char) (0x58f3 ^ i);
                cs[6] = (char) (cs[2] ^ 8);
                cs[3] = (char) (cs[6] ^ 0x10);
                cs[5] = (char) (cs[6] ^ 0x1b);
                cs[0] = (char) (cs[6] ^ 0x19);
                cs[4] = (char) (cs[3] ^ 0x1c);
                cs[1] = (char) (cs[0] ^ 0x1c);
                cs[7] = (char) (cs[6] ^ 0xd);
                return cs;
            }

            // Returns the 14-char name of table 1, which is the first table checked. Slot 4 is the
            // seed, and slots 8, 13 and 5 are the main intermediates.
            private char[] decodeTable1Name(int i) {
                char[] cs = new char[14];
                cs[4] = (char) (0xffff8f95 ^ i);
                cs[8] = (char) (cs[4] ^ 0x1f);
                cs[1] = (char) (cs[8] ^ 0x1c);
                cs[13] = (char) (cs[4] ^ 3);
                cs[7] = (char) (cs[13] ^ 0x1e);
                cs[6] = (char) (cs[13] ^ 0x1c);
                cs[5] = (char) (cs[8] ^ 0x1d);
                cs[3] = (char) (cs[6] ^ 0xb);
                cs[12] = (char) (cs[5] ^ 0x17);
                cs[0] = (char) (cs[12] ^ 0x10);
                cs[11] = (char) (cs[7] ^ 9);
                cs[10] = (char) (cs[5] ^ 0x1d);
                cs[9] = (char) (cs[3] ^ 7);
                cs[2] = (char) (cs[1] ^ 0x16);
                return cs;
            }

            // Yields the 4-char column name for table 1's third column. It uses the same three XOR
            // relations as decodeTable1Column3Key, so the name and the key match whenever their
            // seed chars match.
            private char[] decodeTable1Column3Name(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0xffffec2b ^ i);
                cs[2] = (char) (cs[1] ^ 0x16);
                cs[3] = (char) (cs[2] ^ 1);
                cs[0] = (char) (cs[1] ^ 6);
                return cs;
            }

            // Builds the 4-char declared type for table 5's third column. Slot 2 is seeded; slots
            // 1 and 0 come from it and slot 3 comes from slot 1.
            private char[] decodeTable5Column3Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0x4e0e ^ i);
                cs[1] = (char) (cs[2] ^ 0x1d);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[3] = (char) (cs[1] ^ 0x11);
                return cs;
            }

            // Returns the 13-char name of table 3. onValidateSchema uses it for both the expected
            // TableInfo and TableInfo.read. Slot 12 is seeded and slot 4 is the hub.
            private char[] decodeTable3Name(int i) {
                char[] cs = new char[13];
                cs[12] = (char) (0xffff91f7 ^ i);
                cs[4] = (char) (cs[12] ^ 3);
                cs[10] = (char) (cs[4] ^ 3);
                cs[11] = (char) (cs[4] ^ 0x15);
                cs[9] = (char) (cs[12] ^ 0x12);
                cs[0] = (char) (cs[9] ^ 0xe);
                cs[5] = (char) (cs[9] ^ 0x14);
                cs[7] = (char) (cs[4] ^ 0x13);
                cs[3] = (char) (cs[7] ^ 0xd);
                cs[6] = (char) (cs[4] ^ 2);
                cs[2] = (char) (cs[12] ^ 0x16);
                cs[8] = (char) (cs[0] ^ 7);
                cs[1] = (char) (cs[3] ^ 0x1e);
                return cs;
            }

            // Produces the 4-char declared type for table 4's sixth column. Slot 0 is slot 3 XOR
            // 0, so the first and last chars are equal.
            private char[] decodeTable4Column6Type(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0xffffe18f ^ i);
                cs[0] = (char) (cs[3] ^ 0);
                cs[1] = (char) (cs[3] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                return cs;
            }

            // Builds the 4-char map key for table 5's fifth column. Slot 3 is slot 2 XOR 0x18,
            // slot 0 is slot 2 XOR 0x1e, and slot 1 is slot 3 XOR 0xa. decodeTable5Column5Name has
            // the same relations.
            private char[] decodeTable5Column5Key(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0xffffba11 ^ i);
                cs[3] = (char) (cs[2] ^ 0x18);
                cs[0] = (char) (cs[2] ^ 0x1e);
                cs[1] = (char) (cs[3] ^ 0xa);
                return cs;
            }

            // Returns the 7-char declared type for table 4's eighth column. Slot 5 is seeded; slot
            // 4 leads to slot 3, slot 2 leads to slot 6, and slot 1 leads to slot 0.
            private char[] decodeTable4Column8Type(int i) {
                char[] cs = new char[7];
                cs[5] = (char) (0x6ad3 ^ i);
                cs[4] = (char) (cs[5] ^ 2);
                cs[1] = (char) (cs[5] ^ 0xb);
                cs[3] = (char) (cs[4] ^ 2);
                cs[2] = (char) (cs[5] ^ 0x11);
                cs[6] = (char) (cs[2] ^ 6);
                cs[0] = (char) (cs[1] ^ 7);
                return cs;
            }

            // Yields the 4-char column name for table 4's eighth column. Slot 0 is seeded; slots 1
            // and 3 come from it and slot 2 comes from slot 3.
            private char[] decodeTable4Column8Name(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0x65e6 ^ i);
                cs[1] = (char) (cs[0] ^ 0x16);
                cs[3] = (char) (cs[0] ^ 7);
                cs[2] = (char) (cs[3] ^ 0x1a);
                return cs;
            }

            // Builds the 7-char column name for table 3's fourth column, a nullable column. Slot 5
            // is seeded and slot 0 is the hub for slots 1 and 4.
            private char[] decodeTable3Column4Name(int i) {
                char[] cs = new char[7];
                cs[5] = (char) (0xfffffcf4 ^ i);
                cs[0] = (char) (cs[5] ^ 0x3a);
                cs[1] = (char) (cs[0] ^ 6);
                cs[4] = (char) (cs[0] ^ 7);
                cs[6] = (char) (cs[4] ^ 0x1c);
                cs[3] = (char) (cs[5] ^ 0x20);
                cs[2] = (char) (cs[1] ^ 0x13);
                return cs;
            }

            // Returns the 6-char map key for table 3's third column. Slot 5 seeds slots 1 and 0;
            // slot 3 comes from slot 1, slot 4 from slot 0, and slot 2 from slot 4.
            private char[] decodeTable3Column3Key(int i) {
                char[] cs = new char[6];
                cs[5] = (char) (0xffffcabe ^ i);
                cs[1] = (char) (cs[5] ^ 0x1b);
                cs[0] = (char) (cs[5] ^ 0x10);
                cs[3] = (char) (cs[1] ^ 5);
                cs[4] = (char) (cs[0] ^ 7);
                cs[2] = (char) (cs[4] ^ 9);
                return cs;
            }

            // Produces the 4-char declared type for table 2's first column, its primary key. Slot
            // 0 copies slot 3, and slots 2 and 1 are derived from slot 0.
            private char[] decodeTable2Column1Type(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0x2a2a ^ i);
                cs[0] = (char) (cs[3] ^ 0);
                cs[2] = (char) (cs[0] ^ 0xc);
                cs[1] = (char) (cs[0] ^ 0x11);
                return cs;
            }

            // Builds the 4-char declared type for table 5's first column. Slot 0 is slot 3 XOR 0;
            // slot 1 comes from slot 3 and slot 2 from slot 0.
            private char[] decodeTable5Column1Type(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0xffffbb39 ^ i);
                cs[1] = (char) (cs[3] ^ 0x11);
                cs[0] = (char) (cs[3] ^ 0);
                cs[2] = (char) (cs[0] ^ 0xc);
                return cs;
            }

            // Returns the 4-char declared type for table 4's fourth column. Slot 3 copies slot 0;
            // slot 2 comes from slot 0 and slot 1 from slot 3.
            private char[] decodeTable4Column4Type(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0xffffcd6e ^ i);
                cs[2] = (char) (cs[0] ^ 0xc);
                cs[3] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[3] ^ 0x11);
                return cs;
            }

            // Yields the 4-char map key for table 5's fourth column. Slot 0 seeds slots 1 and 2,
            // and slot 3 comes from slot 1.
            private char[] decodeTable5Column4Key(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0x56be ^ i);
                cs[1] = (char) (cs[0] ^ 0xd);
                cs[2] = (char) (cs[0] ^ 6);
                cs[3] = (char) (cs[1] ^ 0x16);
                return cs;
            }

            // Builds the 4-char declared type for table 3's fourth column. Slots 0 and 3 are both
            // slot 2 XOR 0xc, so they always match.
            private char[] decodeTable3Column4Type(int i) {
                char[] cs = new char[4];
                cs[2] = (char) (0xffffa0b4 ^ i);
                cs[1] = (char) (cs[2] ^ 0x1d);
                cs[0] = (char) (cs[2] ^ 0xc);
                cs[3] = (char) (cs[2] ^ 0xc);
                return cs;
            }

            // Returns the 10-char column name for table 4's fifth column. Slot 8 is seeded; slot 3
            // feeds slots 6 and 9, and slot 9 feeds slot 2, which feeds slot 4.
            private char[] decodeTable4Column5Name(int i) {
                char[] cs = new char[10];
                cs[8] = (char) (0xffffddb3 ^ i);
                cs[3] = (char) (cs[8] ^ 0x1a);
                cs[6] = (char) (cs[3] ^ 0x1d);
                cs[1] = (char) (cs[8] ^ 0xc);
                cs[0] = (char) (cs[1] ^ 0x16);
                cs[9] = (char) (cs[3] ^ 0x17);
                cs[2] = (char) (cs[9] ^ 0x17);
                cs[4] = (char) (cs[2] ^ 0x1a);
                cs[5] = (char) (cs[6] ^ 1);
                cs[7] = (char) (cs[9] ^ 0x3b);
                return cs;
            }

            // Produces the 8-char column name for table 2's first column. Slot 6 is seeded, and
            // the chain then runs through slots 0, 5 and 3.
            private char[] decodeTable2Column1Name(int i) {
                char[] cs = new char[8];
                cs[6] = (char) (0x3a8e ^ i);
                cs[0] = (char) (cs[6] ^ 0x19);
                cs[5] = (char) (cs[0] ^ 2);
                cs[3] = (char) (cs[5] ^ 0xb);
                cs[1] = (char) (cs[3] ^ 0x15);
                cs[4] = (char) (cs[6] ^ 0xc);
                cs[2] = (char) (cs[3] ^ 0x18);
                cs[7] = (char) (cs[2] ^ 5);
                return cs;
            }

            // Builds the 8-char map key for table 1's fourth column. Slot 0 is seeded; slot 3
            // leads to slots 5 and 6, and slot 4 leads to slot 1.
            private char[] decodeTable1Column4Key(int i) {
                char[] cs = new char[8];
                cs[0] = (char) (0x274c ^ i);
                cs[3] = (char) (cs[0] ^ 0x10);
                cs[5] = (char) (cs[3] ^ 0x1e);
                cs[2] = (char) (cs[5] ^ 3);
                cs[6] = (char) (cs[3] ^ 0x16);
                cs[4] = (char) (cs[0] ^ 0x16);
                cs[1] = (char) (cs[4] ^ 0x1a);
                cs[7] = (char) (cs[6] ^ 1);
                return cs;
            }

            // Returns the 11-char map key for table 4's sixth column. Slots 5 and 8 are both slot
            // 6 XOR 0x2c, so they always hold the same char.
            private char[] decodeTable4Column6Key(int i) {
                char[] cs = new char[11];
                cs[4] = (char) (0xffff930b ^ i);
                cs[1] = (char) (cs[4] ^ 4);
                cs[7] = (char) (cs[4] ^ 0xf);
                cs[10] = (char) (cs[4] ^ 0xb);
                cs[2] = (char) (cs[7] ^ 6);
                cs[6] = (char) (cs[2] ^ 0x33);
                cs[5] = (char) (cs[6] ^ 0x2c);
                cs[8] = (char) (cs[6] ^ 0x2c);
                cs[9] = (char) (cs[6] ^ 0x30);
                cs[0] = (char) (cs[9] ^ 0x19);
                cs[3] = (char) (cs[4] ^ 0x10);
                return cs;
            }

            // Yields the 23-char column name for table 2's third column. Slot 17 copies slot 13
            // and slot 1 copies slot 19, so each of those pairs always matches.
            private char[] decodeTable2Column3Name(int i) {
                char[] cs = new char[23];
                cs[18] = (char) (0x470f ^ i);
                cs[10] = (char) (cs[18] ^ 0x1f);
                cs[13] = (char) (cs[10] ^ 0x13);
                cs[19] = (char) (cs[18] ^ 2);
                cs[12] = (char) (cs[10] ^ 0x1a);
                cs[22] = (char) (cs[19] ^ 0x1b);
                cs[5] = (char) (cs[22] ^ 0x18);
                cs[6] = (char) (cs[19] ^ 0x16);
                cs[8] = (char) (cs[19] ^ 0x1f);
                cs[20] = (char) (cs[10] ^ 7);
                cs[11] = (char) (cs[19] ^ 0xc);
                cs[1] = (char) (cs[19] ^ 0);
                cs[0] = (char) (cs[11] ^ 0xe);
                cs[4] = (char) (cs[5] ^ 4);
                cs[17] = (char) (cs[13] ^ 0);
                cs[14] = (char) (cs[1] ^ 0x1c);
                cs[16] = (char) (cs[22] ^ 0x2b);
                cs[21] = (char) (cs[20] ^ 0x1b);
                cs[3] = (char) (cs[4] ^ 0x1c);
                cs[9] = (char) (cs[11] ^ 0x16);
                cs[7] = (char) (cs[20] ^ 0x2a);
                cs[15] = (char) (cs[0] ^ 8);
                cs[2] = (char) (cs[13] ^ 0xf);
                return cs;
            }

            // Builds the 8-char column name for table 2's second column. Slot 3 is seeded, and
            // slot 7 is derived from slot 5 before slot 6 is derived from slot 7.
            private char[] decodeTable2Column2Name(int i) {
                char[] cs = new char[8];
                cs[3] = (char) (0x229 ^ i);
                cs[5] = (char) (cs[3] ^ 0x10);
                cs[1] = (char) (cs[3] ^ 0x1d);
                cs[7] = (char) (cs[5] ^ 0x1d);
                cs[6] = (char) (cs[7] ^ 0x18);
                cs[2] = (char) (cs[6] ^ 0x13);
                cs[4] = (char) (cs[6] ^ 9);
                cs[0] = (char) (cs[3] ^ 0x16);
                return cs;
            }

            // Returns the 4-char declared type for table 3's first column. Slot 3 copies slot 0;
            // slot 1 comes from slot 3 and slot 2 from slot 1.
            private char[] decodeTable3Column1Type(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0x35cb ^ i);
                cs[3] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[3] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                return cs;
            }

            // Produces the 9-char column name for table 1's first column, its primary key. Slots 4
            // and 6 are both slot 3 XOR 2, so they always match.
            private char[] decodeTable1Column1Name(int i) {
                char[] cs = new char[9];
                cs[2] = (char) (0x46fe ^ i);
                cs[3] = (char) (cs[2] ^ 2);
                cs[0] = (char) (cs[3] ^ 0x1d);
                cs[4] = (char) (cs[3] ^ 2);
                cs[6] = (char) (cs[3] ^ 2);
                cs[1] = (char) (cs[6] ^ 0x1d);
                cs[8] = (char) (cs[2] ^ 0xa);
                cs[7] = (char) (cs[3] ^ 9);
                cs[5] = (char) (cs[3] ^ 0xe);
                return cs;
            }

            // Builds the 13-char name of table 2. Both the expected TableInfo and TableInfo.read
            // use this one string. Slot 2 is seeded, and slots 8 and 12 are hubs.
            private char[] decodeTable2Name(int i) {
                char[] cs = new char[13];
                cs[2] = (char) (0x7819 ^ i);
                cs[0] = (char) (cs[2] ^ 0x15);
                cs[12] = (char) (cs[2] ^ 0x1a);
                cs[6] = (char) (cs[12] ^ 0xa);
                cs[11] = (char) (cs[2] ^ 0x1b);
                cs[3] = (char) (cs[12] ^ 7);
                cs[8] = (char) (cs[2] ^ 0x17);
                cs[5] = (char) (cs[3] ^ 0xd);
                cs[7] = (char) (cs[8] ^ 0xa);
                cs[4] = (char) (cs[8] ^ 2);
                cs[1] = (char) (cs[8] ^ 0xd);
                cs[9] = (char) (cs[5] ^ 0x10);
                cs[10] = (char) (cs[0] ^ 8);
                return cs;
            }

            // Returns the 82-char prefix for the message produced when table 3 does not match. It
            // is decoded only inside that failure branch. Slot 25 is the seed.
            private char[] decodeTable3MismatchPrefix(int i) {
                char[] cs = new char[82];
                cs[25] = (char) (0x50cb ^ i);
                cs[61] = (char) (cs[25] ^ 0x4b);
                cs[52] = (char) (cs[61] ^ 0);
                cs[10] = (char) (cs[25] ^ 0x5d);
                cs[4] = (char) (cs[10] ^ 3);
                cs[30] = (char) (cs[52] ^ 0xe);
                cs[44] = (char) (cs[30] ^ 4);
                cs[15] = (char) (cs[44] ^ 0);
                cs[16] = (char) (cs[15] ^ 2);
                cs[78] = (char) (cs[52] ^ 0);
                cs[64] = (char) (cs[44] ^ 0x1b);
                cs[31] = (char) (cs[15] ^ 0x41);
                cs[80] = (char) (cs[4] ^ 0x4a);
                cs[45] = (char) (cs[80] ^ 0x48);
                cs[46] = (char) (cs[15] ^ 0xe);
                cs[0] = (char) (cs[78] ^ 0xa);
                cs[5] = (char) (cs[61] ^ 0x10);
                cs[69] = (char) (cs[45] ^ 0x5c);
                cs[54] = (char) (cs[64] ^ 0x24);
                cs[29] = (char) (cs[31] ^ 0x4a);
                cs[63] = (char) (cs[4] ^ 0x1e);
                cs[60] = (char) (cs[52] ^ 0x16);
                cs[65] = (char) (cs[29] ^ 0xd);
                cs[50] = (char) (cs[29] ^ 0x2b);
                cs[35] = (char) (cs[25] ^ 0x4b);
                cs[19] = (char) (cs[61] ^ 0x1c);
                cs[66] = (char) (cs[64] ^ 0);
                cs[24] = (char) (cs[63] ^ 0x14);
                cs[23] = (char) (cs[19] ^ 0x1c);
                cs[26] = (char) (cs[54] ^ 0x3d);
                cs[75] = (char) (cs[54] ^ 0x35);
                cs[59] = (char) (cs[23] ^ 4);
                cs[47] = (char) (cs[61] ^ 2);
                cs[1] = (char) (cs[78] ^ 0x15);
                cs[43] = (char) (cs[24] ^ 0xe);
                cs[73] = (char) (cs[31] ^ 0x56);
                cs[12] = (char) (cs[25] ^ 0x5d);
                cs[79] = (char) (cs[75] ^ 1);
                cs[38] = (char) (cs[54] ^ 0x31);
                cs[68] = (char) (cs[63] ^ 0x47);
                cs[67] = (char) (cs[64] ^ 0xd);
                cs[40] = (char) (cs[45] ^ 0x13);
                cs[20] = (char) (cs[73] ^ 0x1f);
                cs[18] = (char) (cs[0] ^ 2);
                cs[81] = (char) (cs[15] ^ 0x65);
                cs[28] = (char) (cs[20] ^ 0x14);
                cs[72] = (char) (cs[47] ^ 0x22);
                cs[2] = (char) (cs[23] ^ 0);
                cs[9] = (char) (cs[65] ^ 8);
                cs[8] = (char) (cs[80] ^ 0x52);
                cs[53] = (char) (cs[78] ^ 0xb);
                cs[21] = (char) (cs[68] ^ 0x48);
                cs[74] = (char) (cs[28] ^ 3);
                cs[77] = (char) (cs[24] ^ 0xe);
                cs[27] = (char) (cs[28] ^ 0xa);
                cs[39] = (char) (cs[26] ^ 0x19);
                cs[11] = (char) (cs[28] ^ 0x16);
                cs[14] = (char) (cs[38] ^ 2);
                cs[56] = (char) (cs[65] ^ 0x1b);
                cs[70] = (char) (cs[81] ^ 0);
                cs[13] = (char) (cs[12] ^ 0x5b);
                cs[7] = (char) (cs[8] ^ 0xb);
                cs[55] = (char) (cs[39] ^ 1);
                cs[36] = (char) (cs[79] ^ 0x4a);
                cs[48] = (char) (cs[79] ^ 1);
                cs[22] = (char) (cs[2] ^ 8);
                cs[32] = (char) (cs[24] ^ 0x19);
                cs[42] = (char) (cs[40] ^ 0x12);
                cs[3] = (char) (cs[70] ^ 0x64);
                cs[57] = (char) (cs[66] ^ 0x17);
                cs[76] = (char) (cs[66] ^ 0x17);
                cs[33] = (char) (cs[77] ^ 0x1b);
                cs[58] = (char) (cs[35] ^ 0xd);
                cs[6] = (char) (cs[43] ^ 6);
                cs[17] = (char) (cs[6] ^ 0x5c);
                cs[71] = (char) (cs[63] ^ 0x4e);
                cs[62] = (char) (cs[52] ^ 0x20);
                cs[37] = (char) (cs[25] ^ 0x4a);
                cs[34] = (char) (cs[55] ^ 7);
                cs[51] = (char) (cs[43] ^ 4);
                cs[49] = (char) (cs[73] ^ 0x56);
                cs[41] = (char) (cs[65] ^ 0x47);
                return cs;
            }

            // Yields the 33-char map key for table 2's fourth column. Slot 4 is seeded; slots 0,
            // 9, 10 and 24 carry most of the derived chars.
            private char[] decodeTable2Column4Key(int i) {
                char[] cs = new char[33];
                cs[4] = (char) (0xffffde24 ^ i);
                cs[0] = (char) (cs[4] ^ 5);
                cs[10] = (char) (cs[0] ^ 0x1f);
                cs[7] = (char) (cs[10] ^ 0x2d);
                cs[9] = (char) (cs[0] ^ 0x18);
                cs[1] = (char) (cs[10] ^ 0x1d);
                cs[23] = (char) (cs[10] ^ 0x2d);
                cs[20] = (char) (cs[4] ^ 0x1d);
                cs[16] = (char) (cs[9] ^ 0x2a);
                cs[29] = (char) (cs[7] ^ 0x2b);
                cs[3] = (char) (cs[16] ^ 0x2b);
                cs[5] = (char) (cs[9] ^ 0x19);
                cs[11] = (char) (cs[9] ^ 0x16);
                cs[24] = (char) (cs[20] ^ 1);
                cs[21] = (char) (cs[0] ^ 3);
                cs[25] = (char) (cs[9] ^ 0x1c);
                cs[28] = (char) (cs[24] ^ 7);
                cs[18] = (char) (cs[9] ^ 0x18);
                cs[22] = (char) (cs[3] ^ 0);
                cs[8] = (char) (cs[1] ^ 0x1f);
                cs[13] = (char) (cs[28] ^ 0x12);
                cs[12] = (char) (cs[18] ^ 5);
                cs[26] = (char) (cs[9] ^ 0x18);
                cs[14] = (char) (cs[29] ^ 7);
                cs[30] = (char) (cs[10] ^ 0x13);
                cs[31] = (char) (cs[24] ^ 0x19);
                cs[17] = (char) (cs[24] ^ 0x15);
                cs[6] = (char) (cs[7] ^ 0x26);
                cs[19] = (char) (cs[5] ^ 3);
                cs[32] = (char) (cs[25] ^ 0x19);
                cs[15] = (char) (cs[30] ^ 4);
                cs[2] = (char) (cs[18] ^ 3);
                cs[27] = (char) (cs[4] ^ 0xd);
                return cs;
            }

            // Builds the 4-char column name for table 4's third column. Slot 0 seeds slots 2 and
            // 1, and slot 3 comes from slot 1.
            private char[] decodeTable4Column3Name(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0xffffd0b4 ^ i);
                cs[2] = (char) (cs[0] ^ 4);
                cs[1] = (char) (cs[0] ^ 0xd);
                cs[3] = (char) (cs[1] ^ 0x1c);
                return cs;
            }

            // Returns the 8-char column name for table 4's first column. Slot 2 is slot 0 XOR 0,
            // so those two chars are equal.
            private char[] decodeTable4Column1Name(int i) {
                char[] cs = new char[8];
                cs[4] = (char) (0xffff81bb ^ i);
                cs[0] = (char) (cs[4] ^ 0x11);
                cs[2] = (char) (cs[0] ^ 0);
                cs[5] = (char) (cs[0] ^ 0x3a);
                cs[3] = (char) (cs[5] ^ 0x31);
                cs[6] = (char) (cs[3] ^ 7);
                cs[7] = (char) (cs[5] ^ 0x3b);
                cs[1] = (char) (cs[4] ^ 2);
                return cs;
            }

            // Produces the 6-char column name for table 5's third column. Slot 2 is seeded; slot 4
            // feeds slots 3 and 1.
            private char[] decodeTable5Column3Name(int i) {
                char[] cs = new char[6];
                cs[2] = (char) (0xffffa5a6 ^ i);
                cs[0] = (char) (cs[2] ^ 0x16);
                cs[4] = (char) (cs[2] ^ 0x1b);
                cs[3] = (char) (cs[4] ^ 0x1b);
                cs[5] = (char) (cs[2] ^ 0x1a);
                cs[1] = (char) (cs[4] ^ 0x1a);
                return cs;
            }

            // Builds the 4-char declared type for table 1's first column. Slot 3 copies slot 0 and
            // slot 2 comes from slot 3.
            private char[] decodeTable1Column1Type(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0xffff943a ^ i);
                cs[0] = (char) (cs[1] ^ 0x11);
                cs[3] = (char) (cs[0] ^ 0);
                cs[2] = (char) (cs[3] ^ 0xc);
                return cs;
            }

            // Returns the 8-char column name for table 1's fourth column. Slot 2 is seeded; slot 6
            // feeds slots 7 and 0, slot 4 feeds slot 3, and slot 5 feeds slot 1.
            private char[] decodeTable1Column4Name(int i) {
                char[] cs = new char[8];
                cs[2] = (char) (0x66dc ^ i);
                cs[6] = (char) (cs[2] ^ 0xb);
                cs[5] = (char) (cs[2] ^ 3);
                cs[4] = (char) (cs[2] ^ 0x1b);
                cs[3] = (char) (cs[4] ^ 6);
                cs[1] = (char) (cs[5] ^ 2);
                cs[7] = (char) (cs[6] ^ 1);
                cs[0] = (char) (cs[6] ^ 6);
                return cs;
            }

            // Yields the 4-char declared type for table 4's third column. Slot 3 copies slot 0;
            // slot 1 comes from slot 0 and slot 2 from slot 1.
            private char[] decodeTable4Column3Type(int i) {
                char[] cs = new char[4];
                cs[0] = (char) (0xffffc50d ^ i);
                cs[1] = (char) (cs[0] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1d);
                cs[3] = (char) (cs[0] ^ 0);
                return cs;
            }

            // Builds the 7-char declared type for table 1's third column. Slots 3 and 5 are both
            // slot 0 XOR 0xc, so they always match.
            private char[] decodeTable1Column3Type(int i) {
                char[] cs = new char[7];
                cs[0] = (char) (0xfffff08a ^ i);
                cs[3] = (char) (cs[0] ^ 0xc);
                cs[6] = (char) (cs[0] ^ 0x1b);
                cs[5] = (char) (cs[0] ^ 0xc);
                cs[1] = (char) (cs[0] ^ 7);
                cs[2] = (char) (cs[5] ^ 0x11);
                cs[4] = (char) (cs[5] ^ 2);
                return cs;
            }

            // Returns the 86-char prefix for the message produced when table 4 does not match, the
            // longest of the five prefixes. Slot 55 is the seed.
            private char[] decodeTable4MismatchPrefix(int i) {
                char[] cs = new char[86];
                cs[55] = (char) (0x7c50 ^ i);
                cs[76] = (char) (cs[55] ^ 0x29);
                cs[78] = (char) (cs[55] ^ 0x1c);
                cs[9] = (char) (cs[78] ^ 0x15);
                cs[64] = (char) (cs[55] ^ 2);
                cs[65] = (char) (cs[64] ^ 0x1a);
                cs[14] = (char) (cs[76] ^ 0x36);
                cs[84] = (char) (cs[76] ^ 0x7f);
                cs[53] = (char) (cs[55] ^ 2);
                cs[21] = (char) (cs[9] ^ 0x1c);
                cs[63] = (char) (cs[76] ^ 0x20);
                cs[83] = (char) (cs[65] ^ 0x10);
                cs[7] = (char) (cs[21] ^ 0x1a);
                cs[56] = (char) (cs[7] ^ 0x1a);
                cs[38] = (char) (cs[9] ^ 0x4b);
                cs[59] = (char) (cs[76] ^ 0x26);
                cs[60] = (char) (cs[65] ^ 7);
                cs[27] = (char) (cs[78] ^ 0x5e);
                cs[82] = (char) (cs[76] ^ 0x20);
                cs[52] = (char) (cs[38] ^ 0x6f);
                cs[0] = (char) (cs[65] ^ 0x15);
                cs[47] = (char) (cs[56] ^ 0xb);
                cs[34] = (char) (cs[76] ^ 0x26);
                cs[42] = (char) (cs[47] ^ 0x13);
                cs[77] = (char) (cs[59] ^ 0x1b);
                cs[16] = (char) (cs[63] ^ 6);
                cs[17] = (char) (cs[38] ^ 0x41);
                cs[2] = (char) (cs[84] ^ 0x5b);
                cs[26] = (char) (cs[47] ^ 8);
                cs[49] = (char) (cs[47] ^ 0x15);
                cs[40] = (char) (cs[52] ^ 0x20);
                cs[48] = (char) (cs[16] ^ 2);
                cs[50] = (char) (cs[2] ^ 4);
                cs[22] = (char) (cs[17] ^ 8);
                cs[73] = (char) (cs[47] ^ 0x5c);
                cs[58] = (char) (cs[47] ^ 0x1b);
                cs[29] = (char) (cs[38] ^ 0x57);
                cs[74] = (char) (cs[52] ^ 0x4b);
                cs[66] = (char) (cs[14] ^ 0x36);
                cs[30] = (char) (cs[63] ^ 0x16);
                cs[39] = (char) (cs[17] ^ 0xb);
                cs[24] = (char) (cs[39] ^ 9);
                cs[31] = (char) (cs[78] ^ 0x14);
                cs[37] = (char) (cs[27] ^ 0x4b);
                cs[35] = (char) (cs[73] ^ 0x41);
                cs[18] = (char) (cs[34] ^ 0xe);
                cs[19] = (char) (cs[9] ^ 0x4b);
                cs[36] = (char) (cs[76] ^ 0x37);
                cs[10] = (char) (cs[58] ^ 0x1f);
                cs[6] = (char) (cs[10] ^ 0x1f);
                cs[81] = (char) (cs[82] ^ 0x11);
                cs[80] = (char) (cs[10] ^ 0x15);
                cs[51] = (char) (cs[26] ^ 0x54);
                cs[1] = (char) (cs[66] ^ 0x2b);
                cs[45] = (char) (cs[59] ^ 0x17);
                cs[41] = (char) (cs[24] ^ 0x19);
                cs[25] = (char) (cs[74] ^ 0x6f);
                cs[46] = (char) (cs[2] ^ 0xe);
                cs[13] = (char) (cs[30] ^ 7);
                cs[28] = (char) (cs[2] ^ 0xc);
                cs[20] = (char) (cs[52] ^ 0x2c);
                cs[68] = (char) (cs[80] ^ 0x17);
                cs[11] = (char) (cs[30] ^ 0x16);
                cs[43] = (char) (cs[1] ^ 0x40);
                cs[71] = (char) (cs[43] ^ 0x57);
                cs[54] = (char) (cs[31] ^ 5);
                cs[15] = (char) (cs[50] ^ 0x4d);
                cs[69] = (char) (cs[37] ^ 0xc);
                cs[32] = (char) (cs[14] ^ 0x18);
                cs[3] = (char) (cs[40] ^ 0xd);
                cs[75] = (char) (cs[48] ^ 0x41);
                cs[62] = (char) (cs[1] ^ 0x18);
                cs[5] = (char) (cs[0] ^ 0x15);
                cs[61] = (char) (cs[80] ^ 0x26);
                cs[57] = (char) (cs[5] ^ 0);
                cs[33] = (char) (cs[53] ^ 0x40);
                cs[4] = (char) (cs[84] ^ 0x43);
                cs[8] = (char) (cs[76] ^ 0x36);
                cs[23] = (char) (cs[32] ^ 0xa);
                cs[12] = (char) (cs[73] ^ 0x40);
                cs[67] = (char) (cs[30] ^ 0x1d);
                cs[72] = (char) (cs[13] ^ 0x5d);
                cs[44] = (char) (cs[35] ^ 0x1c);
                cs[85] = (char) (cs[37] ^ 0x6f);
                cs[79] = (char) (cs[14] ^ 0x16);
                cs[70] = (char) (cs[18] ^ 0x19);
                return cs;
            }

            // Produces the 2-char column name for table 5's first column. Slot 1 is always slot 0
            // XOR 0xd, the same relation decodeTable5Column1Key uses.
            private char[] decodeTable5Column1Name(int i) {
                char[] cs = new char[2];
                cs[0] = (char) (0x3fbd ^ i);
                cs[1] = (char) (cs[0] ^ 0xd);
                return cs;
            }

            // Builds the 6-char column name for table 3's third column. Slot 2 copies slot 3; slot
            // 4 feeds slots 1 and 0.
            private char[] decodeTable3Column3Name(int i) {
                char[] cs = new char[6];
                cs[3] = (char) (0x329c ^ i);
                cs[4] = (char) (cs[3] ^ 9);
                cs[2] = (char) (cs[3] ^ 0);
                cs[1] = (char) (cs[4] ^ 0xc);
                cs[5] = (char) (cs[3] ^ 0x1e);
                cs[0] = (char) (cs[4] ^ 7);
                return cs;
            }

            // Returns the 76-char prefix for the message produced when table 5 does not match.
            // Slot 5 is the seed; slots 54 and 73 carry many of the derived chars.
            private char[] decodeTable5MismatchPrefix(int i) {
                char[] cs = new char[76];
                cs[5] = (char) (0xffffefac ^ i);
                cs[54] = (char) (cs[5] ^ 4);
                cs[65] = (char) (cs[54] ^ 0x50);
                cs[73] = (char) (cs[54] ^ 0x14);
                cs[28] = (char) (cs[54] ^ 2);
                cs[3] = (char) (cs[65] ^ 0x4d);
                cs[2] = (char) (cs[73] ^ 0xb);
                cs[72] = (char) (cs[28] ^ 0x17);
                cs[0] = (char) (cs[73] ^ 0x14);
                cs[58] = (char) (cs[2] ^ 0x1b);
                cs[25] = (char) (cs[0] ^ 0x5e);
                cs[1] = (char) (cs[28] ^ 0);
                cs[26] = (char) (cs[2] ^ 0xc);
                cs[15] = (char) (cs[73] ^ 5);
                cs[68] = (char) (cs[28] ^ 2);
                cs[36] = (char) (cs[2] ^ 0x1c);
                cs[67] = (char) (cs[25] ^ 0x56);
                cs[51] = (char) (cs[58] ^ 6);
                cs[29] = (char) (cs[68] ^ 0x15);
                cs[20] = (char) (cs[72] ^ 8);
                cs[56] = (char) (cs[15] ^ 0x24);
                cs[44] = (char) (cs[25] ^ 0x6a);
                cs[37] = (char) (cs[20] ^ 0x19);
                cs[74] = (char) (cs[2] ^ 0x55);
                cs[19] = (char) (cs[28] ^ 0x5c);
                cs[14] = (char) (cs[73] ^ 3);
                cs[10] = (char) (cs[26] ^ 0xe);
                cs[60] = (char) (cs[56] ^ 0x31);
                cs[52] = (char) (cs[1] ^ 0x1d);
                cs[7] = (char) (cs[56] ^ 0x6d);
                cs[17] = (char) (cs[73] ^ 1);
                cs[21] = (char) (cs[73] ^ 0x1d);
                cs[61] = (char) (cs[51] ^ 0xb);
                cs[71] = (char) (cs[65] ^ 0x54);
                cs[34] = (char) (cs[65] ^ 0x41);
                cs[12] = (char) (cs[68] ^ 0x1d);
                cs[59] = (char) (cs[72] ^ 0xc);
                cs[18] = (char) (cs[26] ^ 0x19);
                cs[9] = (char) (cs[1] ^ 0x1d);
                cs[33] = (char) (cs[20] ^ 0x19);
                cs[64] = (char) (cs[19] ^ 0x24);
                cs[55] = (char) (cs[56] ^ 0x31);
                cs[40] = (char) (cs[5] ^ 0x15);
                cs[8] = (char) (cs[3] ^ 0xe);
                cs[22] = (char) (cs[68] ^ 3);
                cs[31] = (char) (cs[37] ^ 0x10);
                cs[13] = (char) (cs[56] ^ 0x3c);
                cs[6] = (char) (cs[60] ^ 7);
                cs[35] = (char) (cs[25] ^ 0);
                cs[43] = (char) (cs[56] ^ 0x6b);
                cs[4] = (char) (cs[25] ^ 0x5e);
                cs[63] = (char) (cs[15] ^ 0x4f);
                cs[45] = (char) (cs[29] ^ 0xc);
                cs[24] = (char) (cs[63] ^ 0x45);
                cs[39] = (char) (cs[72] ^ 0x17);
                cs[27] = (char) (cs[1] ^ 0x1d);
                cs[48] = (char) (cs[12] ^ 2);
                cs[57] = (char) (cs[29] ^ 0xb);
                cs[50] = (char) (cs[13] ^ 0x29);
                cs[75] = (char) (cs[44] ^ 0x4e);
                cs[49] = (char) (cs[60] ^ 0x13);
                cs[30] = (char) (cs[9] ^ 0x41);
                cs[41] = (char) (cs[15] ^ 6);
                cs[62] = (char) (cs[18] ^ 0x53);
                cs[16] = (char) (cs[28] ^ 0x1f);
                cs[23] = (char) (cs[35] ^ 0x4a);
                cs[66] = (char) (cs[18] ^ 0x3f);
                cs[70] = (char) (cs[20] ^ 0xe);
                cs[38] = (char) (cs[31] ^ 0xb);
                cs[42] = (char) (cs[17] ^ 0);
                cs[53] = (char) (cs[38] ^ 2);
                cs[46] = (char) (cs[36] ^ 0x12);
                cs[11] = (char) (cs[46] ^ 0x4f);
                cs[32] = (char) (cs[12] ^ 0xc);
                cs[47] = (char) (cs[36] ^ 0x1f);
                cs[69] = (char) (cs[47] ^ 9);
                return cs;
            }

            // Yields the 7-char declared type for table 4's seventh column. Slots 3 and 5 are both
            // slot 4 XOR 2, so they always match.
            private char[] decodeTable4Column7Type(int i) {
                char[] cs = new char[7];
                cs[4] = (char) (0xfffff716 ^ i);
                cs[1] = (char) (cs[4] ^ 9);
                cs[3] = (char) (cs[4] ^ 2);
                cs[6] = (char) (cs[1] ^ 0x1c);
                cs[0] = (char) (cs[4] ^ 0xe);
                cs[5] = (char) (cs[4] ^ 2);
                cs[2] = (char) (cs[6] ^ 6);
                return cs;
            }

            // Builds the 8-char column name for table 4's ninth column. Slot 2 is seeded and slot
            // 5 is the hub for slots 7, 1 and 6.
            private char[] decodeTable4Column9Name(int i) {
                char[] cs = new char[8];
                cs[2] = (char) (0xfffff82a ^ i);
                cs[5] = (char) (cs[2] ^ 0x1d);
                cs[7] = (char) (cs[5] ^ 0xd);
                cs[1] = (char) (cs[5] ^ 6);
                cs[6] = (char) (cs[5] ^ 0xc);
                cs[0] = (char) (cs[7] ^ 0xa);
                cs[4] = (char) (cs[1] ^ 9);
                cs[3] = (char) (cs[0] ^ 7);
                return cs;
            }

            // Returns the 83-char prefix for the message produced when table 2 does not match. The
            // seed constant 0xa1 is XORed with the key into slot 72, and the rest of the array is
            // derived from that.
            private char[] decodeTable2MismatchPrefix(int i) {
                char[] cs = new char[83];
                cs[72] = (char) (0xa1 ^ i);
                cs[73] = (char) (cs[72] ^ 0x65);
                cs[78] = (char) (cs[72] ^ 0x54);
                cs[56] = (char) (cs[78] ^ 0x10);
                cs[52] = (char) (cs[73] ^ 0x31);
                cs[53] = (char) (cs[73] ^ 0x2c);
                cs[4] = (char) (cs[73] ^ 0x24);
                cs[70] = (char) (cs[72] ^ 0xe);
                cs[20] = (char) (cs[4] ^ 6);
                cs[34] = (char) (cs[70] ^ 0x5c);
                cs[28] = (char) (cs[70] ^ 0x5d);
                cs[38] = (char) (cs[28] ^ 0x12);
                cs[74] = (char) (cs[78] ^ 0xc);
                cs[36] = (char) (cs[72] ^ 0xe);
                cs[69] = (char) (cs[36] ^ 7);
                cs[1] = (char) (cs[36] ^ 0x40);
                cs[39] = (char) (cs[34] ^ 6);
                cs[12] = (char) (cs[20] ^ 9);
                cs[60] = (char) (cs[20] ^ 0xe);
                cs[46] = (char) (cs[78] ^ 0x15);
                cs[7] = (char) (cs[36] ^ 0x47);
                cs[15] = (char) (cs[73] ^ 0x2a);
                cs[48] = (char) (cs[60] ^ 0xc);
                cs[77] = (char) (cs[46] ^ 2);
                cs[45] = (char) (cs[60] ^ 0x1b);
                cs[55] = (char) (cs[7] ^ 0xd);
                cs[2] = (char) (cs[38] ^ 0x15);
                cs[61] = (char) (cs[39] ^ 0x1b);
                cs[57] = (char) (cs[56] ^ 0xd);
                cs[16] = (char) (cs[72] ^ 0x4d);
                cs[66] = (char) (cs[78] ^ 0x1d);
                cs[44] = (char) (cs[46] ^ 0xe);
                cs[75] = (char) (cs[55] ^ 0x14);
                cs[31] = (char) (cs[38] ^ 0x4f);
                cs[40] = (char) (cs[38] ^ 0);
                cs[82] = (char) (cs[15] ^ 0x65);
                cs[30] = (char) (cs[75] ^ 0x1b);
                cs[37] = (char) (cs[56] ^ 0);
                cs[58] = (char) (cs[36] ^ 0x4d);
                cs[43] = (char) (cs[7] ^ 0x1d);
                cs[22] = (char) (cs[1] ^ 3);
                cs[14] = (char) (cs[45] ^ 0x11);
                cs[26] = (char) (cs[82] ^ 0x67);
                cs[27] = (char) (cs[16] ^ 0x14);
                cs[11] = (char) (cs[30] ^ 4);
                cs[79] = (char) (cs[66] ^ 0xc);
                cs[5] = (char) (cs[4] ^ 5);
                cs[3] = (char) (cs[73] ^ 0x2c);
                cs[18] = (char) (cs[15] ^ 2);
                cs[29] = (char) (cs[36] ^ 0x4a);
                cs[41] = (char) (cs[15] ^ 0x41);
                cs[65] = (char) (cs[48] ^ 0x11);
                cs[33] = (char) (cs[69] ^ 0x46);
                cs[17] = (char) (cs[30] ^ 0x45);
                cs[49] = (char) (cs[22] ^ 0x43);
                cs[71] = (char) (cs[12] ^ 0x64);
                cs[21] = (char) (cs[48] ^ 4);
                cs[76] = (char) (cs[78] ^ 0x11);
                cs[10] = (char) (cs[14] ^ 0xa);
                cs[80] = (char) (cs[52] ^ 0x10);
                cs[19] = (char) (cs[41] ^ 0x57);
                cs[13] = (char) (cs[26] ^ 0x45);
                cs[25] = (char) (cs[65] ^ 0x5a);
                cs[47] = (char) (cs[79] ^ 2);
                cs[67] = (char) (cs[20] ^ 0x13);
                cs[63] = (char) (cs[43] ^ 0x31);
                cs[23] = (char) (cs[78] ^ 0x11);
                cs[64] = (char) (cs[75] ^ 0x1e);
                cs[68] = (char) (cs[55] ^ 0x1d);
                cs[9] = (char) (cs[29] ^ 0x10);
                cs[62] = (char) (cs[65] ^ 0x1a);
                cs[42] = (char) (cs[58] ^ 0x10);
                cs[81] = (char) (cs[40] ^ 0x5b);
                cs[50] = (char) (cs[3] ^ 0x28);
                cs[8] = (char) (cs[26] ^ 0xe);
                cs[51] = (char) (cs[41] ^ 0x40);
                cs[32] = (char) (cs[8] ^ 0);
                cs[24] = (char) (cs[78] ^ 0xe);
                cs[59] = (char) (cs[31] ^ 0x5a);
                cs[0] = (char) (cs[67] ^ 0x15);
                cs[6] = (char) (cs[31] ^ 0x4a);
                cs[35] = (char) (cs[44] ^ 0xa);
                cs[54] = (char) (cs[9] ^ 0x35);
                return cs;
            }

            // Produces the 4-char map key for table 1's third column. Slot 2 is slot 1 XOR 0x16,
            // slot 3 is slot 2 XOR 1, and slot 0 is slot 1 XOR 6.
            private char[] decodeTable1Column3Key(int i) {
                char[] cs = new char[4];
                cs[1] = (char) (0xffffb109 ^ i);
                cs[2] = (char) (cs[1] ^ 0x16);
                cs[3] = (char) (cs[2] ^ 1);
                cs[0] = (char) (cs[1] ^ 6);
                return cs;
            }

            // Builds the 7-char declared type for table 4's ninth column. Slot 6 is seeded; slots
            // 5 and 0 are the hubs.
            private char[] decodeTable4Column9Type(int i) {
                char[] cs = new char[7];
                cs[6] = (char) (0xffffe6ad ^ i);
                cs[5] = (char) (cs[6] ^ 0x17);
                cs[4] = (char) (cs[5] ^ 2);
                cs[0] = (char) (cs[6] ^ 0x1b);
                cs[3] = (char) (cs[0] ^ 0xc);
                cs[2] = (char) (cs[0] ^ 0x1d);
                cs[1] = (char) (cs[5] ^ 0xb);
                return cs;
            }

            // Returns the 9-char column name for table 3's first column, its primary key. Slots 4
            // and 7 are both slot 3 XOR 0xc, so they always match.
            private char[] decodeTable3Column1Name(int i) {
                char[] cs = new char[9];
                cs[3] = (char) (0x6cf0 ^ i);
                cs[4] = (char) (cs[3] ^ 0xc);
                cs[7] = (char) (cs[3] ^ 0xc);
                cs[5] = (char) (cs[4] ^ 0x19);
                cs[2] = (char) (cs[5] ^ 0x13);
                cs[1] = (char) (cs[5] ^ 0x15);
                cs[6] = (char) (cs[2] ^ 0x17);
                cs[8] = (char) (cs[7] ^ 0xd);
                cs[0] = (char) (cs[4] ^ 0x1b);
                return cs;
            }

            // Yields the 4-char declared type for table 5's fourth column. Slot 0 copies slot 3,
            // slot 2 comes from slot 0, and slot 1 from slot 2.
            private char[] decodeTable5Column4Type(int i) {
                char[] cs = new char[4];
                cs[3] = (char) (0xffffef4c ^ i);
                cs[0] = (char) (cs[3] ^ 0);
                cs[2] = (char) (cs[0] ^ 0xc);
                cs[1] = (char) (cs[2] ^ 0x1d);
                return cs;
            }

            // Builds the 7-char declared type for table 5's fifth column. Slot 5 is slot 6 XOR
            // 0x17, and slot 6 is slot 3 XOR 0x17, so slot 5 always equals slot 3.
            private char[] decodeTable5Column5Type(int i) {
                char[] cs = new char[7];
                cs[3] = (char) (0x22ad ^ i);
                cs[6] = (char) (cs[3] ^ 0x17);
                cs[4] = (char) (cs[6] ^ 0x15);
                cs[1] = (char) (cs[4] ^ 9);
                cs[2] = (char) (cs[6] ^ 6);
                cs[0] = (char) (cs[3] ^ 0xc);
                cs[5] = (char) (cs[6] ^ 0x17);
                return cs;
            }

            // RoomOpenHelper calls this on a database file that has just been created, and
            // Delegate.onCreate runs after it. It builds seven statements, one char array at a
            // time, and runs each with execSQL before building the next.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // First statement, 168 chars. Slot 151 is seeded from two literals joined by XOR,
                // which the compiler folds into one constant, and every later slot reads only
                // slots already set. Moving a step earlier would read a zero char and change the
                // statement.
                char[] sql0 = new char[168];
                sql0[151] = (char) (0x17f1 ^ 0x17ba);
                sql0[147] = (char) (sql0[151] ^ 0xa);
                sql0[11] = (char) (sql0[147] ^ 4);
                sql0[105] = (char) (sql0[11] ^ 0xa);
                sql0[2] = (char) (sql0[147] ^ 4);
                sql0[116] = (char) (sql0[2] ^ 0x2a);
                sql0[108] = (char) (sql0[2] ^ 0xb);
                sql0[127] = (char) (sql0[11] ^ 0x11);
                sql0[39] = (char) (sql0[147] ^ 0x25);
                sql0[8] = (char) (sql0[2] ^ 4);
                sql0[77] = (char) (sql0[151] ^ 0x2e);
                sql0[65] = (char) (sql0[105] ^ 0x6f);
                sql0[74] = (char) (sql0[151] ^ 0x27);
                sql0[152] = (char) (sql0[8] ^ 4);
                sql0[95] = (char) (sql0[127] ^ 0x74);
                sql0[62] = (char) (sql0[2] ^ 0xb);
                sql0[0] = (char) (sql0[77] ^ 0x26);
                sql0[154] = (char) (sql0[77] ^ 0x4d);
                sql0[134] = (char) (sql0[95] ^ 0x6f);
                sql0[48] = (char) (sql0[62] ^ 0x21);
                sql0[5] = (char) (sql0[154] ^ 0x6d);
                sql0[50] = (char) (sql0[74] ^ 3);
                sql0[104] = (char) (sql0[2] ^ 0xb);
                sql0[13] = (char) (sql0[5] ^ 0xc);
                sql0[6] = (char) (sql0[65] ^ 0);
                sql0[57] = (char) (sql0[77] ^ 0x31);
                sql0[51] = (char) (sql0[127] ^ 0x37);
                sql0[130] = (char) (sql0[8] ^ 4);
                sql0[79] = (char) (sql0[65] ^ 0x49);
                sql0[142] = (char) (sql0[116] ^ 0x4f);
                sql0[121] = (char) (sql0[152] ^ 0x20);
                sql0[24] = (char) (sql0[105] ^ 0x1b);
                sql0[7] = (char) (sql0[65] ^ 0x74);
                sql0[22] = (char) (sql0[95] ^ 0x69);
                sql0[34] = (char) (sql0[2] ^ 0x2a);
                sql0[155] = (char) (sql0[2] ^ 0x25);
                sql0[45] = (char) (sql0[155] ^ 0);
                sql0[117] = (char) (sql0[62] ^ 0x20);
                sql0[41] = (char) (sql0[152] ^ 0x36);
                sql0[69] = (char) (sql0[45] ^ 0x2c);
                sql0[35] = (char) (sql0[13] ^ 0x24);
                sql0[100] = (char) (sql0[108] ^ 9);
                sql0[54] = (char) (sql0[151] ^ 0x2e);
                sql0[33] = (char) (sql0[142] ^ 0x52);
                sql0[18] = (char) (sql0[117] ^ 0x3a);
                sql0[163] = (char) (sql0[7] ^ 0x30);
                sql0[103] = (char) (sql0[33] ^ 0x52);
                sql0[148] = (char) (sql0[48] ^ 0x3d);
                sql0[141] = (char) (sql0[121] ^ 0x49);
                sql0[119] = (char) (sql0[6] ^ 0x55);
                sql0[82] = (char) (sql0[103] ^ 0);
                sql0[165] = (char) (sql0[105] ^ 0x2f);
                sql0[43] = (char) (sql0[79] ^ 0x49);
                sql0[158] = (char) (sql0[41] ^ 0x1c);
                sql0[75] = (char) (sql0[11] ^ 0x24);
                sql0[70] = (char) (sql0[108] ^ 0x62);
                sql0[114] = (char) (sql0[69] ^ 0x2c);
                sql0[16] = (char) (sql0[54] ^ 0x2b);
                sql0[157] = (char) (sql0[121] ^ 0x17);
                sql0[9] = (char) (sql0[105] ^ 0xd);
                sql0[31] = (char) (sql0[24] ^ 0x30);
                sql0[167] = (char) (sql0[41] ^ 0x5a);
                sql0[106] = (char) (sql0[127] ^ 0);
                sql0[131] = (char) (sql0[35] ^ 0x3f);
                sql0[20] = (char) (sql0[16] ^ 0xb);
                sql0[71] = (char) (sql0[79] ^ 0x49);
                sql0[118] = (char) (sql0[69] ^ 0x3f);
                sql0[78] = (char) (sql0[141] ^ 0x5e);
                sql0[149] = (char) (sql0[6] ^ 0x79);
                sql0[143] = (char) (sql0[95] ^ 0x70);
                sql0[133] = (char) (sql0[69] ^ 2);
                sql0[97] = (char) (sql0[105] ^ 1);
                sql0[15] = (char) (sql0[5] ^ 0x65);
                sql0[37] = (char) (sql0[158] ^ 0xc);
                sql0[67] = (char) (sql0[31] ^ 0x31);
                sql0[125] = (char) (sql0[45] ^ 0x29);
                sql0[109] = (char) (sql0[95] ^ 0x75);
                sql0[146] = (char) (sql0[7] ^ 0x19);
                sql0[164] = (char) (sql0[15] ^ 0x45);
                sql0[61] = (char) (sql0[41] ^ 0x53);
                sql0[113] = (char) (sql0[79] ^ 0x49);
                sql0[115] = (char) (sql0[100] ^ 0x24);
                sql0[66] = (char) (sql0[33] ^ 0x3c);
                sql0[111] = (char) (sql0[43] ^ 0x6c);
                sql0[32] = (char) (sql0[133] ^ 0x3e);
                sql0[138] = (char) (sql0[165] ^ 0x35);
                sql0[89] = (char) (sql0[20] ^ 0x25);
                sql0[93] = (char) (sql0[79] ^ 0xd);
                sql0[98] = (char) (sql0[51] ^ 0x37);
                sql0[135] = (char) (sql0[146] ^ 0x19);
                sql0[87] = (char) (sql0[34] ^ 0x43);
                sql0[90] = (char) (sql0[146] ^ 0x38);
                sql0[19] = (char) (sql0[117] ^ 0x4e);
                sql0[139] = (char) (sql0[133] ^ 2);
                sql0[140] = (char) (sql0[106] ^ 0x18);
                sql0[91] = (char) (sql0[165] ^ 0x13);
                sql0[107] = (char) (sql0[119] ^ 0x55);
                sql0[124] = (char) (sql0[57] ^ 0x74);
                sql0[96] = (char) (sql0[71] ^ 0x69);
                sql0[72] = (char) (sql0[15] ^ 0x40);
                sql0[80] = (char) (sql0[164] ^ 1);
                sql0[85] = (char) (sql0[50] ^ 0x37);
                sql0[101] = (char) (sql0[95] ^ 0x65);
                sql0[4] = (char) (sql0[98] ^ 0);
                sql0[150] = (char) (sql0[104] ^ 0x6e);
                sql0[1] = (char) (sql0[139] ^ 0x1e);
                sql0[59] = (char) (sql0[61] ^ 0x78);
                sql0[17] = (char) (sql0[70] ^ 0x63);
                sql0[132] = (char) (sql0[152] ^ 0x65);
                sql0[73] = (char) (sql0[142] ^ 0x50);
                sql0[86] = (char) (sql0[103] ^ 0x74);
                sql0[159] = (char) (sql0[62] ^ 0x23);
                sql0[28] = (char) (sql0[6] ^ 0x55);
                sql0[122] = (char) (sql0[45] ^ 4);
                sql0[88] = (char) (sql0[61] ^ 0);
                sql0[58] = (char) (sql0[104] ^ 0xb);
                sql0[47] = (char) (sql0[88] ^ 0x52);
                sql0[21] = (char) (sql0[17] ^ 0x17);
                sql0[64] = (char) (sql0[118] ^ 0x27);
                sql0[3] = (char) (sql0[85] ^ 0x19);
                sql0[92] = (char) (sql0[146] ^ 0x28);
                sql0[84] = (char) (sql0[15] ^ 0x65);
                sql0[63] = (char) (sql0[95] ^ 0x6f);
                sql0[26] = (char) (sql0[105] ^ 0x6f);
                sql0[42] = (char) (sql0[131] ^ 0x32);
                sql0[162] = (char) (sql0[58] ^ 0x2a);
                sql0[123] = (char) (sql0[125] ^ 0x29);
                sql0[44] = (char) (sql0[154] ^ 0);
                sql0[53] = (char) (sql0[119] ^ 0x11);
                sql0[68] = (char) (sql0[118] ^ 0x3f);
                sql0[52] = (char) (sql0[117] ^ 1);
                sql0[110] = (char) (sql0[75] ^ 0x2d);
                sql0[25] = (char) (sql0[91] ^ 0x20);
                sql0[144] = (char) (sql0[104] ^ 0x1c);
                sql0[56] = (char) (sql0[118] ^ 0x53);
                sql0[160] = (char) (sql0[133] ^ 0x21);
                sql0[10] = (char) (sql0[160] ^ 0x23);
                sql0[126] = (char) (sql0[96] ^ 7);
                sql0[83] = (char) (sql0[34] ^ 0x3b);
                sql0[36] = (char) (sql0[42] ^ 0xf);
                sql0[12] = (char) (sql0[82] ^ 0);
                sql0[81] = (char) (sql0[32] ^ 0x10);
                sql0[60] = (char) (sql0[106] ^ 0);
                sql0[129] = (char) (sql0[3] ^ 6);
                sql0[156] = (char) (sql0[157] ^ 2);
                sql0[38] = (char) (sql0[95] ^ 0x4f);
                sql0[94] = (char) (sql0[131] ^ 0x32);
                sql0[137] = (char) (sql0[54] ^ 0x2b);
                sql0[102] = (char) (sql0[117] ^ 0x3c);
                sql0[128] = (char) (sql0[116] ^ 0x2a);
                sql0[23] = (char) (sql0[24] ^ 7);
                sql0[40] = (char) (sql0[58] ^ 0x20);
                sql0[99] = (char) (sql0[25] ^ 0x16);
                sql0[46] = (char) (sql0[89] ^ 0x10);
                sql0[30] = (char) (sql0[92] ^ 0);
                sql0[145] = (char) (sql0[46] ^ 0x39);
                sql0[29] = (char) (sql0[20] ^ 0x36);
                sql0[14] = (char) (sql0[40] ^ 0x23);
                sql0[120] = (char) (sql0[67] ^ 0x38);
                sql0[49] = (char) (sql0[131] ^ 0x3f);
                sql0[161] = (char) (sql0[65] ^ 0x43);
                sql0[27] = (char) (sql0[56] ^ 0x40);
                sql0[76] = (char) (sql0[3] ^ 0x38);
                sql0[55] = (char) (sql0[93] ^ 4);
                sql0[153] = (char) (sql0[14] ^ 0x1f);
                sql0[112] = (char) (sql0[70] ^ 0);
                sql0[166] = (char) (sql0[69] ^ 0x65);
                sql0[136] = (char) (sql0[8] ^ 0x61);
                // intern() places the finished text in the JVM string pool, so later opens reuse
                // the same String instance. If the statement fails, execSQL throws an SQLException
                // and the remaining statements never run.
                _db.execSQL(new String(sql0).intern());
                // Second statement, 209 chars. It is seeded at slot 95 and derived in the same
                // one-way order.
                char[] sql1 = new char[209];
                sql1[95] = (char) (0x3823 ^ 0x387c);
                sql1[68] = (char) (sql1[95] ^ 0x73);
                sql1[11] = (char) (sql1[68] ^ 0x69);
                sql1[40] = (char) (sql1[68] ^ 0x42);
                sql1[100] = (char) (sql1[11] ^ 0x2d);
                sql1[90] = (char) (sql1[40] ^ 0);
                sql1[29] = (char) (sql1[68] ^ 0x42);
                sql1[113] = (char) (sql1[40] ^ 0x27);
                sql1[119] = (char) (sql1[11] ^ 0x17);
                sql1[28] = (char) (sql1[11] ^ 0x24);
                sql1[56] = (char) (sql1[113] ^ 0xc);
                sql1[207] = (char) (sql1[119] ^ 0x7b);
                sql1[97] = (char) (sql1[40] ^ 0x1b);
                sql1[115] = (char) (sql1[100] ^ 0x3c);
                sql1[124] = (char) (sql1[207] ^ 9);
                sql1[160] = (char) (sql1[68] ^ 0x5f);
                sql1[128] = (char) (sql1[207] ^ 0x65);
                sql1[183] = (char) (sql1[113] ^ 0x65);
                sql1[201] = (char) (sql1[100] ^ 0x11);
                sql1[55] = (char) (sql1[119] ^ 6);
                sql1[136] = (char) (sql1[183] ^ 0x44);
                sql1[9] = (char) (sql1[183] ^ 0x6e);
                sql1[135] = (char) (sql1[207] ^ 0x5d);
                sql1[167] = (char) (sql1[28] ^ 0x28);
                sql1[60] = (char) (sql1[97] ^ 0x3b);
                sql1[36] = (char) (sql1[95] ^ 0x3c);
                sql1[105] = (char) (sql1[135] ^ 0x15);
                sql1[83] = (char) (sql1[55] ^ 0xc);
                sql1[131] = (char) (sql1[136] ^ 8);
                sql1[37] = (char) (sql1[119] ^ 0x26);
                sql1[32] = (char) (sql1[55] ^ 0x35);
                sql1[13] = (char) (sql1[135] ^ 0x3d);
                sql1[80] = (char) (sql1[60] ^ 0x6e);
                sql1[125] = (char) (sql1[29] ^ 0x20);
                sql1[26] = (char) (sql1[32] ^ 0x41);
                sql1[194] = (char) (sql1[128] ^ 9);
                sql1[24] = (char) (sql1[207] ^ 0x7d);
                sql1[142] = (char) (sql1[83] ^ 0x2a);
                sql1[176] = (char) (sql1[124] ^ 0x6f);
                sql1[141] = (char) (sql1[95] ^ 0x2a);
                sql1[79] = (char) (sql1[24] ^ 0x34);
                sql1[151] = (char) (sql1[183] ^ 0x43);
                sql1[158] = (char) (sql1[83] ^ 0x35);
                sql1[200] = (char) (sql1[128] ^ 0x2d);
                sql1[104] = (char) (sql1[40] ^ 0x31);
                sql1[35] = (char) (sql1[183] ^ 0x45);
                sql1[7] = (char) (sql1[68] ^ 0x78);
                sql1[25] = (char) (sql1[37] ^ 0x27);
                sql1[146] = (char) (sql1[32] ^ 0x12);
                sql1[86] = (char) (sql1[68] ^ 0xc);
                sql1[199] = (char) (sql1[115] ^ 0x38);
                sql1[121] = (char) (sql1[115] ^ 0x1a);
                sql1[16] = (char) (sql1[97] ^ 0x3b);
                sql1[64] = (char) (sql1[121] ^ 0);
                sql1[191] = (char) (sql1[113] ^ 0x10);
                sql1[197] = (char) (sql1[136] ^ 8);
                sql1[120] = (char) (sql1[16] ^ 0x6e);
                sql1[188] = (char) (sql1[83] ^ 0x15);
                sql1[72] = (char) (sql1[95] ^ 0x36);
                sql1[69] = (char) (sql1[199] ^ 0x4c);
                sql1[118] = (char) (sql1[120] ^ 0x65);
                sql1[150] = (char) (sql1[68] ^ 0x41);
                sql1[30] = (char) (sql1[97] ^ 1);
                sql1[132] = (char) (sql1[69] ^ 0x4d);
                sql1[208] = (char) (sql1[40] ^ 0x47);
                sql1[76] = (char) (sql1[90] ^ 0xa);
                sql1[44] = (char) (sql1[79] ^ 0);
                sql1[1] = (char) (sql1[167] ^ 0x1b);
                sql1[140] = (char) (sql1[146] ^ 3);
                sql1[74] = (char) (sql1[26] ^ 0x54);
                sql1[157] = (char) (sql1[150] ^ 4);
                sql1[186] = (char) (sql1[194] ^ 0x17);
                sql1[3] = (char) (sql1[32] ^ 0x20);
                sql1[65] = (char) (sql1[55] ^ 1);
                sql1[147] = (char) (sql1[135] ^ 0x11);
                sql1[171] = (char) (sql1[36] ^ 0x24);
                sql1[111] = (char) (sql1[118] ^ 0x25);
                sql1[122] = (char) (sql1[32] ^ 0x2e);
                sql1[98] = (char) (sql1[142] ^ 0);
                sql1[112] = (char) (sql1[141] ^ 0x55);
                sql1[109] = (char) (sql1[74] ^ 0x1a);
                sql1[59] = (char) (sql1[199] ^ 0x4c);
                sql1[52] = (char) (sql1[208] ^ 0x4d);
                sql1[6] = (char) (sql1[80] ^ 0);
                sql1[18] = (char) (sql1[118] ^ 0x11);
                sql1[127] = (char) (sql1[183] ^ 0x60);
                sql1[33] = (char) (sql1[132] ^ 9);
                sql1[21] = (char) (sql1[197] ^ 0x38);
                sql1[0] = (char) (sql1[197] ^ 0x23);
                sql1[137] = (char) (sql1[115] ^ 0x38);
                sql1[46] = (char) (sql1[171] ^ 0x2b);
                sql1[51] = (char) (sql1[40] ^ 7);
                sql1[175] = (char) (sql1[79] ^ 0x2e);
                sql1[63] = (char) (sql1[158] ^ 0x4d);
                sql1[93] = (char) (sql1[55] ^ 0x38);
                sql1[202] = (char) (sql1[65] ^ 0x30);
                sql1[117] = (char) (sql1[127] ^ 0xb);
                sql1[47] = (char) (sql1[132] ^ 0xc);
                sql1[2] = (char) (sql1[151] ^ 0x2a);
                sql1[134] = (char) (sql1[97] ^ 0x1b);
                sql1[161] = (char) (sql1[80] ^ 0x54);
                sql1[61] = (char) (sql1[142] ^ 0x3d);
                sql1[174] = (char) (sql1[61] ^ 0x6f);
                sql1[92] = (char) (sql1[86] ^ 0x48);
                sql1[49] = (char) (sql1[150] ^ 8);
                sql1[89] = (char) (sql1[98] ^ 0x1d);
                sql1[103] = (char) (sql1[92] ^ 0xd);
                sql1[138] = (char) (sql1[92] ^ 0x11);
                sql1[81] = (char) (sql1[120] ^ 0x74);
                sql1[153] = (char) (sql1[51] ^ 7);
                sql1[166] = (char) (sql1[125] ^ 0x6e);
                sql1[110] = (char) (sql1[79] ^ 0x14);
                sql1[159] = (char) (sql1[69] ^ 0x45);
                sql1[12] = (char) (sql1[92] ^ 0x48);
                sql1[41] = (char) (sql1[111] ^ 0);
                sql1[192] = (char) (sql1[26] ^ 0);
                sql1[116] = (char) (sql1[128] ^ 9);
                sql1[91] = (char) (sql1[104] ^ 0x2b);
                sql1[114] = (char) (sql1[6] ^ 0x6e);
                sql1[189] = (char) (sql1[121] ^ 0xf);
                sql1[182] = (char) (sql1[26] ^ 0x6c);
                sql1[10] = (char) (sql1[188] ^ 1);
                sql1[20] = (char) (sql1[116] ^ 0);
                sql1[71] = (char) (sql1[72] ^ 0xb);
                sql1[31] = (char) (sql1[56] ^ 0x2c);
                sql1[165] = (char) (sql1[192] ^ 0x40);
                sql1[66] = (char) (sql1[132] ^ 0x21);
                sql1[78] = (char) (sql1[118] ^ 0x3c);
                sql1[164] = (char) (sql1[52] ^ 0x14);
                sql1[155] = (char) (sql1[40] ^ 0x31);
                sql1[173] = (char) (sql1[52] ^ 0x36);
                sql1[172] = (char) (sql1[44] ^ 0x25);
                sql1[85] = (char) (sql1[128] ^ 0x60);
                sql1[195] = (char) (sql1[189] ^ 0x18);
                sql1[84] = (char) (sql1[90] ^ 0x3a);
                sql1[27] = (char) (sql1[20] ^ 0x25);
                sql1[58] = (char) (sql1[150] ^ 0x39);
                sql1[8] = (char) (sql1[127] ^ 0xd);
                sql1[180] = (char) (sql1[172] ^ 0x10);
                sql1[96] = (char) (sql1[10] ^ 0x3c);
                sql1[179] = (char) (sql1[119] ^ 0x1c);
                sql1[87] = (char) (sql1[44] ^ 0);
                sql1[169] = (char) (sql1[114] ^ 0x1a);
                sql1[143] = (char) (sql1[66] ^ 0x2f);
                sql1[196] = (char) (sql1[199] ^ 0x44);
                sql1[203] = (char) (sql1[24] ^ 0x26);
                sql1[54] = (char) (sql1[128] ^ 0x6c);
                sql1[149] = (char) (sql1[76] ^ 5);
                sql1[108] = (char) (sql1[113] ^ 0x3c);
                sql1[70] = (char) (sql1[32] ^ 1);
                sql1[152] = (char) (sql1[11] ^ 0x30);
                sql1[17] = (char) (sql1[118] ^ 0xa);
                sql1[57] = (char) (sql1[103] ^ 0x3d);
                sql1[67] = (char) (sql1[114] ^ 2);
                sql1[162] = (char) (sql1[26] ^ 0x41);
                sql1[45] = (char) (sql1[182] ^ 0x3c);
                sql1[193] = (char) (sql1[30] ^ 0x3f);
                sql1[168] = (char) (sql1[10] ^ 2);
                sql1[163] = (char) (sql1[3] ^ 0x2c);
                sql1[38] = (char) (sql1[64] ^ 0x27);
                sql1[77] = (char) (sql1[155] ^ 0x3e);
                sql1[130] = (char) (sql1[155] ^ 0x7f);
                sql1[190] = (char) (sql1[45] ^ 0x22);
                sql1[156] = (char) (sql1[77] ^ 0x15);
                sql1[154] = (char) (sql1[10] ^ 0x38);
                sql1[185] = (char) (sql1[72] ^ 0x39);
                sql1[170] = (char) (sql1[120] ^ 0x65);
                sql1[94] = (char) (sql1[91] ^ 0xd);
                sql1[88] = (char) (sql1[100] ^ 5);
                sql1[53] = (char) (sql1[63] ^ 0x40);
                sql1[184] = (char) (sql1[45] ^ 0x50);
                sql1[75] = (char) (sql1[53] ^ 8);
                sql1[107] = (char) (sql1[196] ^ 0x47);
                sql1[198] = (char) (sql1[156] ^ 4);
                sql1[15] = (char) (sql1[196] ^ 8);
                sql1[106] = (char) (sql1[97] ^ 0x18);
                sql1[73] = (char) (sql1[90] ^ 0x1c);
                sql1[50] = (char) (sql1[115] ^ 0x26);
                sql1[82] = (char) (sql1[151] ^ 0x2a);
                sql1[129] = (char) (sql1[131] ^ 0x4c);
                sql1[101] = (char) (sql1[58] ^ 0x35);
                sql1[177] = (char) (sql1[110] ^ 0x20);
                sql1[178] = (char) (sql1[28] ^ 0x41);
                sql1[62] = (char) (sql1[79] ^ 0x34);
                sql1[204] = (char) (sql1[140] ^ 0x19);
                sql1[206] = (char) (sql1[46] ^ 0xc);
                sql1[22] = (char) (sql1[1] ^ 0x1b);
                sql1[48] = (char) (sql1[63] ^ 0x59);
                sql1[23] = (char) (sql1[76] ^ 0x37);
                sql1[34] = (char) (sql1[199] ^ 8);
                sql1[133] = (char) (sql1[71] ^ 0xd);
                sql1[187] = (char) (sql1[90] ^ 0x27);
                sql1[14] = (char) (sql1[194] ^ 3);
                sql1[43] = (char) (sql1[23] ^ 0x7b);
                sql1[4] = (char) (sql1[142] ^ 0x26);
                sql1[145] = (char) (sql1[9] ^ 0x23);
                sql1[19] = (char) (sql1[63] ^ 0);
                sql1[42] = (char) (sql1[203] ^ 0x52);
                sql1[148] = (char) (sql1[164] ^ 0x2f);
                sql1[205] = (char) (sql1[63] ^ 0x44);
                sql1[99] = (char) (sql1[74] ^ 0x17);
                sql1[39] = (char) (sql1[45] ^ 0x1f);
                sql1[181] = (char) (sql1[192] ^ 0x6c);
                sql1[126] = (char) (sql1[206] ^ 0x35);
                sql1[5] = (char) (sql1[183] ^ 0x69);
                sql1[102] = (char) (sql1[135] ^ 7);
                sql1[144] = (char) (sql1[193] ^ 0x23);
                sql1[139] = (char) (sql1[72] ^ 0x36);
                sql1[123] = (char) (sql1[77] ^ 0x35);
                // The second statement runs only after the first has succeeded, so the statements
                // always run in array order.
                _db.execSQL(new String(sql1).intern());
                // Third statement, 184 chars. The seed pair is written with sign-extended literals
                // (0xffffc7c1 ^ 0xffffc7e1). Their upper 16 bits cancel, and the cast keeps only
                // the low half.
                char[] sql2 = new char[184];
                sql2[81] = (char) (0xffffc7c1 ^ 0xffffc7e1);
                sql2[7] = (char) (sql2[81] ^ 0x74);
                sql2[3] = (char) (sql2[81] ^ 0x61);
                sql2[109] = (char) (sql2[3] ^ 0xd);
                sql2[34] = (char) (sql2[3] ^ 0x33);
                sql2[37] = (char) (sql2[7] ^ 0x35);
                sql2[30] = (char) (sql2[37] ^ 4);
                sql2[115] = (char) (sql2[81] ^ 0x41);
                sql2[29] = (char) (sql2[7] ^ 0x24);
                sql2[165] = (char) (sql2[7] ^ 0xd);
                sql2[166] = (char) (sql2[109] ^ 0x6c);
                sql2[181] = (char) (sql2[34] ^ 0x12);
                sql2[58] = (char) (sql2[7] ^ 0xc);
                sql2[174] = (char) (sql2[165] ^ 0x3a);
                sql2[171] = (char) (sql2[166] ^ 0x40);
                sql2[63] = (char) (sql2[30] ^ 0x31);
                sql2[104] = (char) (sql2[171] ^ 0x34);
                sql2[74] = (char) (sql2[165] ^ 0x38);
                sql2[129] = (char) (sql2[181] ^ 7);
                sql2[89] = (char) (sql2[34] ^ 0x10);
                sql2[100] = (char) (sql2[58] ^ 0xc);
                sql2[69] = (char) (sql2[109] ^ 0x60);
                sql2[65] = (char) (sql2[63] ^ 0x1a);
                sql2[111] = (char) (sql2[63] ^ 0x74);
                sql2[176] = (char) (sql2[34] ^ 0x1b);
                sql2[170] = (char) (sql2[30] ^ 0x4d);
                sql2[168] = (char) (sql2[166] ^ 0x65);
                sql2[75] = (char) (sql2[30] ^ 0x1c);
                sql2[120] = (char) (sql2[129] ^ 7);
                sql2[133] = (char) (sql2[171] ^ 0x13);
                sql2[137] = (char) (sql2[171] ^ 5);
                sql2[82] = (char) (sql2[111] ^ 0x74);
                sql2[154] = (char) (sql2[111] ^ 0x75);
                sql2[50] = (char) (sql2[181] ^ 0x10);
                sql2[143] = (char) (sql2[58] ^ 0xc);
                sql2[35] = (char) (sql2[165] ^ 0x3a);
                sql2[90] = (char) (sql2[35] ^ 0xa);
                sql2[127] = (char) (sql2[74] ^ 0x41);
                sql2[14] = (char) (sql2[129] ^ 0x21);
                sql2[25] = (char) (sql2[37] ^ 0x32);
                sql2[146] = (char) (sql2[90] ^ 0x2c);
                sql2[164] = (char) (sql2[30] ^ 0x37);
                sql2[151] = (char) (sql2[100] ^ 0);
                sql2[64] = (char) (sql2[90] ^ 0x49);
                sql2[180] = (char) (sql2[109] ^ 0x28);
                sql2[26] = (char) (sql2[127] ^ 0);
                sql2[150] = (char) (sql2[104] ^ 0x1b);
                sql2[102] = (char) (sql2[81] ^ 0x6e);
                sql2[18] = (char) (sql2[133] ^ 0x27);
                sql2[132] = (char) (sql2[18] ^ 0x30);
                sql2[110] = (char) (sql2[74] ^ 0x4d);
                sql2[76] = (char) (sql2[132] ^ 1);
                sql2[61] = (char) (sql2[18] ^ 0x1a);
                sql2[161] = (char) (sql2[176] ^ 0x20);
                sql2[108] = (char) (sql2[180] ^ 0x28);
                sql2[159] = (char) (sql2[174] ^ 0x33);
                sql2[66] = (char) (sql2[166] ^ 0x75);
                sql2[130] = (char) (sql2[82] ^ 0x3b);
                sql2[141] = (char) (sql2[102] ^ 7);
                sql2[9] = (char) (sql2[90] ^ 0x2b);
                sql2[32] = (char) (sql2[164] ^ 0x22);
                sql2[70] = (char) (sql2[90] ^ 0x49);
                sql2[113] = (char) (sql2[151] ^ 0x20);
                sql2[31] = (char) (sql2[37] ^ 0xf);
                sql2[59] = (char) (sql2[32] ^ 0x24);
                sql2[94] = (char) (sql2[75] ^ 0xb);
                sql2[93] = (char) (sql2[129] ^ 2);
                sql2[91] = (char) (sql2[34] ^ 0x1e);
                sql2[16] = (char) (sql2[151] ^ 0x1a);
                sql2[114] = (char) (sql2[90] ^ 0x1b);
                sql2[27] = (char) (sql2[137] ^ 5);
                sql2[46] = (char) (sql2[69] ^ 0x49);
                sql2[123] = (char) (sql2[150] ^ 0xa);
                sql2[122] = (char) (sql2[29] ^ 0x24);
                sql2[136] = (char) (sql2[3] ^ 0x37);
                sql2[153] = (char) (sql2[65] ^ 0);
                sql2[41] = (char) (sql2[70] ^ 0x40);
                sql2[87] = (char) (sql2[153] ^ 0x6e);
                sql2[8] = (char) (sql2[164] ^ 0x13);
                sql2[97] = (char) (sql2[81] ^ 0x74);
                sql2[140] = (char) (sql2[154] ^ 0x75);
                sql2[39] = (char) (sql2[9] ^ 0x27);
                sql2[47] = (char) (sql2[90] ^ 0xa);
                sql2[98] = (char) (sql2[161] ^ 0xc);
                sql2[80] = (char) (sql2[168] ^ 0x25);
                sql2[54] = (char) (sql2[122] ^ 0x34);
                sql2[40] = (char) (sql2[27] ^ 0x13);
                sql2[96] = (char) (sql2[32] ^ 0x50);
                sql2[20] = (char) (sql2[26] ^ 0x65);
                sql2[4] = (char) (sql2[41] ^ 0x34);
                sql2[22] = (char) (sql2[171] ^ 0x29);
                sql2[157] = (char) (sql2[40] ^ 0x5f);
                sql2[139] = (char) (sql2[109] ^ 0x2c);
                sql2[172] = (char) (sql2[65] ^ 0x3c);
                sql2[145] = (char) (sql2[20] ^ 2);
                sql2[28] = (char) (sql2[114] ^ 0x1d);
                sql2[42] = (char) (sql2[66] ^ 0x75);
                sql2[85] = (char) (sql2[153] ^ 0x1a);
                sql2[155] = (char) (sql2[20] ^ 9);
                sql2[118] = (char) (sql2[50] ^ 0x3e);
                sql2[131] = (char) (sql2[97] ^ 0x3b);
                sql2[148] = (char) (sql2[40] ^ 0x53);
                sql2[182] = (char) (sql2[34] ^ 0x5b);
                sql2[43] = (char) (sql2[139] ^ 0x48);
                sql2[77] = (char) (sql2[97] ^ 0x26);
                sql2[10] = (char) (sql2[77] ^ 0x3e);
                sql2[101] = (char) (sql2[143] ^ 0x74);
                sql2[71] = (char) (sql2[148] ^ 0x40);
                sql2[105] = (char) (sql2[29] ^ 0x50);
                sql2[67] = (char) (sql2[93] ^ 0x29);
                sql2[72] = (char) (sql2[39] ^ 0x15);
                sql2[78] = (char) (sql2[123] ^ 0x2c);
                sql2[95] = (char) (sql2[139] ^ 0);
                sql2[24] = (char) (sql2[114] ^ 0x26);
                sql2[156] = (char) (sql2[148] ^ 0x6c);
                sql2[175] = (char) (sql2[161] ^ 0x2c);
                sql2[152] = (char) (sql2[140] ^ 0);
                sql2[2] = (char) (sql2[145] ^ 2);
                sql2[23] = (char) (sql2[65] ^ 0x1d);
                sql2[147] = (char) (sql2[120] ^ 0x32);
                sql2[88] = (char) (sql2[24] ^ 0x34);
                sql2[178] = (char) (sql2[78] ^ 0x1d);
                sql2[128] = (char) (sql2[147] ^ 0x32);
                sql2[119] = (char) (sql2[72] ^ 0x1f);
                sql2[36] = (char) (sql2[87] ^ 0x48);
                sql2[1] = (char) (sql2[85] ^ 6);
                sql2[138] = (char) (sql2[63] ^ 0x3a);
                sql2[33] = (char) (sql2[39] ^ 0x10);
                sql2[135] = (char) (sql2[31] ^ 7);
                sql2[117] = (char) (sql2[36] ^ 0x1b);
                sql2[11] = (char) (sql2[120] ^ 0x25);
                sql2[51] = (char) (sql2[72] ^ 4);
                sql2[112] = (char) (sql2[111] ^ 0x40);
                sql2[144] = (char) (sql2[100] ^ 0x11);
                sql2[160] = (char) (sql2[20] ^ 0x17);
                sql2[134] = (char) (sql2[31] ^ 9);
                sql2[106] = (char) (sql2[88] ^ 0x2e);
                sql2[38] = (char) (sql2[131] ^ 0x1c);
                sql2[49] = (char) (sql2[153] ^ 0x27);
                sql2[12] = (char) (sql2[31] ^ 0x4e);
                sql2[84] = (char) (sql2[8] ^ 0x19);
                sql2[116] = (char) (sql2[141] ^ 0x27);
                sql2[45] = (char) (sql2[78] ^ 0x1b);
                sql2[52] = (char) (sql2[65] ^ 0x27);
                sql2[53] = (char) (sql2[116] ^ 0xa);
                sql2[179] = (char) (sql2[59] ^ 0x3d);
                sql2[55] = (char) (sql2[117] ^ 0x53);
                sql2[19] = (char) (sql2[129] ^ 0x47);
                sql2[6] = (char) (sql2[110] ^ 0xc);
                sql2[183] = (char) (sql2[136] ^ 0x5f);
                sql2[103] = (char) (sql2[144] ^ 0xa);
                sql2[68] = (char) (sql2[25] ^ 0x1f);
                sql2[163] = (char) (sql2[165] ^ 0x18);
                sql2[169] = (char) (sql2[119] ^ 0x36);
                sql2[86] = (char) (sql2[115] ^ 0x4d);
                sql2[48] = (char) (sql2[12] ^ 0x45);
                sql2[57] = (char) (sql2[102] ^ 0xb);
                sql2[79] = (char) (sql2[175] ^ 1);
                sql2[107] = (char) (sql2[150] ^ 0x1a);
                sql2[73] = (char) (sql2[27] ^ 0xc);
                sql2[121] = (char) (sql2[25] ^ 0x73);
                sql2[5] = (char) (sql2[103] ^ 0xa);
                sql2[149] = (char) (sql2[91] ^ 0x22);
                sql2[167] = (char) (sql2[174] ^ 0x28);
                sql2[15] = (char) (sql2[111] ^ 0);
                sql2[142] = (char) (sql2[53] ^ 0x2a);
                sql2[177] = (char) (sql2[179] ^ 0x19);
                sql2[125] = (char) (sql2[91] ^ 0x38);
                sql2[124] = (char) (sql2[116] ^ 0x36);
                sql2[44] = (char) (sql2[102] ^ 0x2e);
                sql2[60] = (char) (sql2[18] ^ 0x74);
                sql2[162] = (char) (sql2[30] ^ 0x28);
                sql2[83] = (char) (sql2[144] ^ 0);
                sql2[21] = (char) (sql2[130] ^ 0x37);
                sql2[56] = (char) (sql2[11] ^ 0x11);
                sql2[17] = (char) (sql2[10] ^ 3);
                sql2[0] = (char) (sql2[107] ^ 0x16);
                sql2[126] = (char) (sql2[97] ^ 0x78);
                sql2[13] = (char) (sql2[65] ^ 7);
                sql2[158] = (char) (sql2[68] ^ 0x6c);
                sql2[62] = (char) (sql2[32] ^ 0x3f);
                sql2[173] = (char) (sql2[135] ^ 0xc);
                sql2[92] = (char) (sql2[14] ^ 0x2a);
                sql2[99] = (char) (sql2[3] ^ 0x19);
                _db.execSQL(new String(sql2).intern());
                // Fourth statement, 258 chars, the longest of the seven. It is seeded at slot 192.
                char[] sql3 = new char[258];
                sql3[192] = (char) (0x78dc ^ 0x7899);
                sql3[80] = (char) (sql3[192] ^ 0);
                sql3[252] = (char) (sql3[192] ^ 0x1a);
                sql3[163] = (char) (sql3[192] ^ 0xb);
                sql3[184] = (char) (sql3[252] ^ 0x2b);
                sql3[150] = (char) (sql3[252] ^ 0x7f);
                sql3[126] = (char) (sql3[163] ^ 0xb);
                sql3[214] = (char) (sql3[163] ^ 0x2e);
                sql3[15] = (char) (sql3[184] ^ 0x54);
                sql3[226] = (char) (sql3[214] ^ 0x34);
                sql3[50] = (char) (sql3[163] ^ 0x20);
                sql3[146] = (char) (sql3[214] ^ 0x25);
                sql3[145] = (char) (sql3[15] ^ 0x74);
                sql3[114] = (char) (sql3[126] ^ 0x20);
                sql3[232] = (char) (sql3[192] ^ 0x69);
                sql3[135] = (char) (sql3[150] ^ 0x55);
                sql3[195] = (char) (sql3[50] ^ 0x20);
                sql3[133] = (char) (sql3[126] ^ 0x24);
                sql3[204] = (char) (sql3[150] ^ 0);
                sql3[88] = (char) (sql3[195] ^ 0x3e);
                sql3[81] = (char) (sql3[146] ^ 0x1d);
                sql3[113] = (char) (sql3[184] ^ 7);
                sql3[190] = (char) (sql3[50] ^ 0x2b);
                sql3[174] = (char) (sql3[226] ^ 0x1a);
                sql3[79] = (char) (sql3[146] ^ 0x11);
                sql3[177] = (char) (sql3[190] ^ 9);
                sql3[70] = (char) (sql3[195] ^ 0x62);
                sql3[166] = (char) (sql3[146] ^ 2);
                sql3[102] = (char) (sql3[226] ^ 0x3b);
                sql3[187] = (char) (sql3[163] ^ 7);
                sql3[167] = (char) (sql3[190] ^ 0);
                sql3[60] = (char) (sql3[15] ^ 0x74);
                sql3[58] = (char) (sql3[145] ^ 0x11);
                sql3[255] = (char) (sql3[79] ^ 0x34);
                sql3[129] = (char) (sql3[255] ^ 0x4c);
                sql3[253] = (char) (sql3[177] ^ 0x25);
                sql3[169] = (char) (sql3[174] ^ 0x6e);
                sql3[248] = (char) (sql3[50] ^ 0x18);
                sql3[120] = (char) (sql3[174] ^ 0x11);
                sql3[194] = (char) (sql3[120] ^ 0x7f);
                sql3[236] = (char) (sql3[163] ^ 7);
                sql3[143] = (char) (sql3[194] ^ 0x40);
                sql3[188] = (char) (sql3[150] ^ 0x6e);
                sql3[63] = (char) (sql3[184] ^ 0x3b);
                sql3[171] = (char) (sql3[255] ^ 0x2f);
                sql3[87] = (char) (sql3[113] ^ 0xa);
                sql3[27] = (char) (sql3[167] ^ 0x25);
                sql3[86] = (char) (sql3[248] ^ 2);
                sql3[110] = (char) (sql3[70] ^ 0);
                sql3[141] = (char) (sql3[184] ^ 0x1b);
                sql3[227] = (char) (sql3[236] ^ 0x69);
                sql3[12] = (char) (sql3[190] ^ 0x65);
                sql3[251] = (char) (sql3[110] ^ 0x58);
                sql3[5] = (char) (sql3[141] ^ 0x2a);
                sql3[22] = (char) (sql3[169] ^ 0x69);
                sql3[49] = (char) (sql3[204] ^ 0x45);
                sql3[220] = (char) (sql3[58] ^ 2);
                sql3[71] = (char) (sql3[145] ^ 0x74);
                sql3[23] = (char) (sql3[177] ^ 0x1f);
                sql3[93] = (char) (sql3[79] ^ 0x11);
                sql3[13] = (char) (sql3[255] ^ 0x29);
                sql3[19] = (char) (sql3[214] ^ 0x40);
                sql3[175] = (char) (sql3[204] ^ 0x75);
                sql3[89] = (char) (sql3[110] ^ 0x49);
                sql3[85] = (char) (sql3[248] ^ 0x16);
                sql3[98] = (char) (sql3[236] ^ 0x29);
                sql3[215] = (char) (sql3[80] ^ 0x65);
                sql3[191] = (char) (sql3[187] ^ 0xe);
                sql3[61] = (char) (sql3[167] ^ 0x65);
                sql3[154] = (char) (sql3[133] ^ 2);
                sql3[40] = (char) (sql3[175] ^ 0x3b);
                sql3[44] = (char) (sql3[226] ^ 0x74);
                sql3[158] = (char) (sql3[215] ^ 0x45);
                sql3[199] = (char) (sql3[98] ^ 0x2e);
                sql3[20] = (char) (sql3[71] ^ 0x65);
                sql3[123] = (char) (sql3[226] ^ 0x34);
                sql3[125] = (char) (sql3[135] ^ 0x21);
                sql3[159] = (char) (sql3[89] ^ 1);
                sql3[119] = (char) (sql3[27] ^ 0xe);
                sql3[218] = (char) (sql3[187] ^ 0x1d);
                sql3[206] = (char) (sql3[141] ^ 1);
                sql3[31] = (char) (sql3[174] ^ 0x22);
                sql3[66] = (char) (sql3[251] ^ 0x3a);
                sql3[244] = (char) (sql3[218] ^ 0xd);
                sql3[155] = (char) (sql3[252] ^ 0x2a);
                sql3[246] = (char) (sql3[71] ^ 0x40);
                sql3[234] = (char) (sql3[31] ^ 0x3c);
                sql3[172] = (char) (sql3[81] ^ 0xc);
                sql3[21] = (char) (sql3[110] ^ 0x74);
                sql3[54] = (char) (sql3[192] ^ 0x21);
                sql3[186] = (char) (sql3[227] ^ 0);
                sql3[9] = (char) (sql3[192] ^ 7);
                sql3[200] = (char) (sql3[89] ^ 0x30);
                sql3[160] = (char) (sql3[248] ^ 0x16);
                sql3[162] = (char) (sql3[66] ^ 7);
                sql3[35] = (char) (sql3[159] ^ 7);
                sql3[217] = (char) (sql3[215] ^ 0x6e);
                sql3[241] = (char) (sql3[220] ^ 0x67);
                sql3[151] = (char) (sql3[86] ^ 0x14);
                sql3[4] = (char) (sql3[141] ^ 0x3b);
                sql3[153] = (char) (sql3[199] ^ 0x2d);
                sql3[228] = (char) (sql3[31] ^ 0x22);
                sql3[161] = (char) (sql3[133] ^ 0x41);
                sql3[45] = (char) (sql3[120] ^ 0x77);
                sql3[62] = (char) (sql3[44] ^ 0x6e);
                sql3[43] = (char) (sql3[150] ^ 0x40);
                sql3[142] = (char) (sql3[163] ^ 0x20);
                sql3[37] = (char) (sql3[113] ^ 0x16);
                sql3[165] = (char) (sql3[162] ^ 0xc);
                sql3[231] = (char) (sql3[214] ^ 0x2c);
                sql3[34] = (char) (sql3[21] ^ 0x31);
                sql3[92] = (char) (sql3[206] ^ 0x3a);
                sql3[212] = (char) (sql3[252] ^ 0x3a);
                sql3[109] = (char) (sql3[43] ^ 0x34);
                sql3[219] = (char) (sql3[190] ^ 0);
                sql3[124] = (char) (sql3[199] ^ 0x6e);
                sql3[130] = (char) (sql3[167] ^ 0x65);
                sql3[82] = (char) (sql3[244] ^ 0xd);
                sql3[6] = (char) (sql3[88] ^ 0x50);
                sql3[106] = (char) (sql3[226] ^ 0);
                sql3[41] = (char) (sql3[141] ^ 0x1b);
                sql3[77] = (char) (sql3[246] ^ 0);
                sql3[57] = (char) (sql3[130] ^ 0x74);
                sql3[164] = (char) (sql3[6] ^ 0x74);
                sql3[185] = (char) (sql3[34] ^ 9);
                sql3[198] = (char) (sql3[27] ^ 0x40);
                sql3[38] = (char) (sql3[85] ^ 0x16);
                sql3[56] = (char) (sql3[161] ^ 0);
                sql3[197] = (char) (sql3[81] ^ 0xc);
                sql3[32] = (char) (sql3[113] ^ 0xa);
                sql3[235] = (char) (sql3[154] ^ 0x31);
                sql3[137] = (char) (sql3[232] ^ 0x5f);
                sql3[209] = (char) (sql3[142] ^ 7);
                sql3[3] = (char) (sql3[166] ^ 6);
                sql3[64] = (char) (sql3[204] ^ 0x74);
                sql3[94] = (char) (sql3[188] ^ 0x16);
                sql3[249] = (char) (sql3[6] ^ 0x45);
                sql3[257] = (char) (sql3[175] ^ 0x7c);
                sql3[47] = (char) (sql3[186] ^ 0x45);
                sql3[229] = (char) (sql3[41] ^ 0x21);
                sql3[178] = (char) (sql3[194] ^ 0xc);
                sql3[107] = (char) (sql3[192] ^ 0);
                sql3[243] = (char) (sql3[5] ^ 0);
                sql3[168] = (char) (sql3[163] ^ 0x1c);
                sql3[116] = (char) (sql3[142] ^ 0x1d);
                sql3[213] = (char) (sql3[190] ^ 0x21);
                sql3[101] = (char) (sql3[54] ^ 0x10);
                sql3[103] = (char) (sql3[162] ^ 0x3b);
                sql3[147] = (char) (sql3[217] ^ 0x16);
                sql3[28] = (char) (sql3[19] ^ 0x41);
                sql3[240] = (char) (sql3[34] ^ 0x30);
                sql3[170] = (char) (sql3[188] ^ 0);
                sql3[104] = (char) (sql3[85] ^ 0);
                sql3[105] = (char) (sql3[199] ^ 0x6e);
                sql3[140] = (char) (sql3[249] ^ 0x16);
                sql3[132] = (char) (sql3[133] ^ 0x17);
                sql3[51] = (char) (sql3[145] ^ 0x20);
                sql3[2] = (char) (sql3[22] ^ 0xc);
                sql3[83] = (char) (sql3[218] ^ 0x78);
                sql3[30] = (char) (sql3[228] ^ 0x2f);
                sql3[91] = (char) (sql3[166] ^ 0x67);
                sql3[201] = (char) (sql3[187] ^ 5);
                sql3[189] = (char) (sql3[248] ^ 0x22);
                sql3[238] = (char) (sql3[170] ^ 0xf);
                sql3[14] = (char) (sql3[241] ^ 0x66);
                sql3[157] = (char) (sql3[66] ^ 0x3c);
                sql3[207] = (char) (sql3[2] ^ 0x2a);
                sql3[73] = (char) (sql3[28] ^ 0xf);
                sql3[237] = (char) (sql3[83] ^ 0x61);
                sql3[223] = (char) (sql3[231] ^ 0x6c);
                sql3[11] = (char) (sql3[237] ^ 8);
                sql3[7] = (char) (sql3[30] ^ 0x35);
                sql3[59] = (char) (sql3[119] ^ 0x36);
                sql3[8] = (char) (sql3[116] ^ 0x32);
                sql3[24] = (char) (sql3[62] ^ 0x1a);
                sql3[225] = (char) (sql3[135] ^ 0x3a);
                sql3[183] = (char) (sql3[21] ^ 0x36);
                sql3[52] = (char) (sql3[56] ^ 0x7f);
                sql3[95] = (char) (sql3[57] ^ 0);
                sql3[53] = (char) (sql3[62] ^ 0x27);
                sql3[180] = (char) (sql3[194] ^ 0x40);
                sql3[152] = (char) (sql3[199] ^ 0x21);
                sql3[97] = (char) (sql3[6] ^ 0);
                sql3[179] = (char) (sql3[129] ^ 0xc);
                sql3[99] = (char) (sql3[143] ^ 1);
                sql3[181] = (char) (sql3[3] ^ 0x32);
                sql3[205] = (char) (sql3[167] ^ 0x25);
                sql3[254] = (char) (sql3[164] ^ 0x30);
                sql3[250] = (char) (sql3[217] ^ 0x20);
                sql3[196] = (char) (sql3[143] ^ 0x2f);
                sql3[39] = (char) (sql3[179] ^ 0x45);
                sql3[182] = (char) (sql3[179] ^ 0x45);
                sql3[131] = (char) (sql3[47] ^ 5);
                sql3[245] = (char) (sql3[177] ^ 0x64);
                sql3[68] = (char) (sql3[85] ^ 0x2c);
                sql3[33] = (char) (sql3[163] ^ 0x3a);
                sql3[121] = (char) (sql3[77] ^ 9);
                sql3[128] = (char) (sql3[228] ^ 0x1a);
                sql3[222] = (char) (sql3[63] ^ 0x1d);
                sql3[18] = (char) (sql3[142] ^ 0x3a);
                sql3[115] = (char) (sql3[98] ^ 0x13);
                sql3[127] = (char) (sql3[187] ^ 0x11);
                sql3[46] = (char) (sql3[13] ^ 0x29);
                sql3[65] = (char) (sql3[255] ^ 0x40);
                sql3[173] = (char) (sql3[38] ^ 0x56);
                sql3[108] = (char) (sql3[160] ^ 0x38);
                sql3[78] = (char) (sql3[201] ^ 0x6c);
                sql3[256] = (char) (sql3[238] ^ 0x68);
                sql3[117] = (char) (sql3[160] ^ 9);
                sql3[48] = (char) (sql3[37] ^ 0x13);
                sql3[216] = (char) (sql3[9] ^ 0xb);
                sql3[139] = (char) (sql3[129] ^ 0x46);
                sql3[42] = (char) (sql3[187] ^ 0x3a);
                sql3[211] = (char) (sql3[250] ^ 7);
                sql3[148] = (char) (sql3[126] ^ 0x11);
                sql3[203] = (char) (sql3[154] ^ 0x4f);
                sql3[176] = (char) (sql3[86] ^ 0x38);
                sql3[118] = (char) (sql3[20] ^ 0x2a);
                sql3[122] = (char) (sql3[142] ^ 0xa);
                sql3[72] = (char) (sql3[48] ^ 0x16);
                sql3[67] = (char) (sql3[204] ^ 0x75);
                sql3[75] = (char) (sql3[184] ^ 0x19);
                sql3[230] = (char) (sql3[42] ^ 0x3f);
                sql3[10] = (char) (sql3[229] ^ 0x19);
                sql3[156] = (char) (sql3[85] ^ 0x12);
                sql3[239] = (char) (sql3[218] ^ 6);
                sql3[247] = (char) (sql3[83] ^ 0x49);
                sql3[55] = (char) (sql3[164] ^ 0x34);
                sql3[84] = (char) (sql3[230] ^ 0x6c);
                sql3[25] = (char) (sql3[196] ^ 0x1c);
                sql3[210] = (char) (sql3[172] ^ 0x32);
                sql3[149] = (char) (sql3[85] ^ 0x4c);
                sql3[90] = (char) (sql3[247] ^ 5);
                sql3[112] = (char) (sql3[228] ^ 0x2e);
                sql3[224] = (char) (sql3[231] ^ 2);
                sql3[100] = (char) (sql3[137] ^ 0x10);
                sql3[17] = (char) (sql3[93] ^ 0xa);
                sql3[74] = (char) (sql3[57] ^ 0x35);
                sql3[1] = (char) (sql3[158] ^ 0x37);
                sql3[26] = (char) (sql3[129] ^ 0xc);
                sql3[134] = (char) (sql3[106] ^ 0x38);
                sql3[136] = (char) (sql3[66] ^ 0x2b);
                sql3[0] = (char) (sql3[176] ^ 0xf);
                sql3[138] = (char) (sql3[126] ^ 0x1a);
                sql3[16] = (char) (sql3[110] ^ 0x62);
                sql3[111] = (char) (sql3[170] ^ 0x6e);
                sql3[76] = (char) (sql3[78] ^ 0x45);
                sql3[193] = (char) (sql3[191] ^ 0x15);
                sql3[233] = (char) (sql3[185] ^ 0x40);
                sql3[221] = (char) (sql3[65] ^ 0x65);
                sql3[69] = (char) (sql3[68] ^ 0);
                sql3[202] = (char) (sql3[128] ^ 0x18);
                sql3[208] = (char) (sql3[178] ^ 0x58);
                sql3[242] = (char) (sql3[134] ^ 0x27);
                sql3[96] = (char) (sql3[37] ^ 0x49);
                sql3[36] = (char) (sql3[211] ^ 0x1a);
                sql3[144] = (char) (sql3[70] ^ 0xc);
                sql3[29] = (char) (sql3[18] ^ 0x3a);
                _db.execSQL(new String(sql3).intern());
                // Fifth statement, 151 chars, seeded at slot 25.
                char[] sql4 = new char[151];
                sql4[25] = (char) (0x6089 ^ 0x60da);
                sql4[144] = (char) (sql4[25] ^ 0x3e);
                sql4[34] = (char) (sql4[25] ^ 0x20);
                sql4[29] = (char) (sql4[144] ^ 0x1f);
                sql4[80] = (char) (sql4[25] ^ 0x73);
                sql4[127] = (char) (sql4[144] ^ 0x24);
                sql4[26] = (char) (sql4[127] ^ 0x69);
                sql4[63] = (char) (sql4[26] ^ 0x45);
                sql4[118] = (char) (sql4[29] ^ 0x52);
                sql4[130] = (char) (sql4[144] ^ 0x3f);
                sql4[90] = (char) (sql4[144] ^ 9);
                sql4[68] = (char) (sql4[63] ^ 0x3d);
                sql4[55] = (char) (sql4[29] ^ 0x3e);
                sql4[23] = (char) (sql4[90] ^ 0x37);
                sql4[13] = (char) (sql4[23] ^ 0x1a);
                sql4[16] = (char) (sql4[29] ^ 0x3c);
                sql4[22] = (char) (sql4[26] ^ 0x69);
                sql4[114] = (char) (sql4[55] ^ 0x6c);
                sql4[45] = (char) (sql4[63] ^ 0x3d);
                sql4[8] = (char) (sql4[127] ^ 8);
                sql4[98] = (char) (sql4[144] ^ 0x41);
                sql4[4] = (char) (sql4[90] ^ 0x30);
                sql4[89] = (char) (sql4[29] ^ 0x1d);
                sql4[121] = (char) (sql4[68] ^ 0x14);
                sql4[132] = (char) (sql4[89] ^ 0x4f);
                sql4[69] = (char) (sql4[114] ^ 0x74);
                sql4[58] = (char) (sql4[132] ^ 0x40);
                sql4[125] = (char) (sql4[4] ^ 4);
                sql4[105] = (char) (sql4[16] ^ 0x2e);
                sql4[67] = (char) (sql4[45] ^ 0x1d);
                sql4[77] = (char) (sql4[98] ^ 0x43);
                sql4[50] = (char) (sql4[26] ^ 0x74);
                sql4[122] = (char) (sql4[125] ^ 0x1c);
                sql4[17] = (char) (sql4[13] ^ 6);
                sql4[7] = (char) (sql4[77] ^ 0x3b);
                sql4[74] = (char) (sql4[80] ^ 0x55);
                sql4[97] = (char) (sql4[8] ^ 0x15);
                sql4[38] = (char) (sql4[127] ^ 0x29);
                sql4[109] = (char) (sql4[97] ^ 0);
                sql4[94] = (char) (sql4[58] ^ 0x34);
                sql4[143] = (char) (sql4[25] ^ 0x33);
                sql4[11] = (char) (sql4[89] ^ 0x2a);
                sql4[21] = (char) (sql4[17] ^ 0x17);
                sql4[88] = (char) (sql4[7] ^ 0x36);
                sql4[150] = (char) (sql4[8] ^ 0x68);
                sql4[120] = (char) (sql4[23] ^ 6);
                sql4[99] = (char) (sql4[143] ^ 0x40);
                sql4[72] = (char) (sql4[34] ^ 0x13);
                sql4[49] = (char) (sql4[26] ^ 0x6f);
                sql4[131] = (char) (sql4[50] ^ 0xd);
                sql4[71] = (char) (sql4[122] ^ 0x6c);
                sql4[116] = (char) (sql4[72] ^ 0x2f);
                sql4[85] = (char) (sql4[45] ^ 0x74);
                sql4[53] = (char) (sql4[72] ^ 0x35);
                sql4[62] = (char) (sql4[23] ^ 0x3f);
                sql4[48] = (char) (sql4[77] ^ 0x21);
                sql4[104] = (char) (sql4[132] ^ 0x4b);
                sql4[47] = (char) (sql4[89] ^ 0x4f);
                sql4[24] = (char) (sql4[125] ^ 4);
                sql4[14] = (char) (sql4[98] ^ 0x6a);
                sql4[100] = (char) (sql4[105] ^ 0);
                sql4[103] = (char) (sql4[53] ^ 0x26);
                sql4[133] = (char) (sql4[48] ^ 5);
                sql4[113] = (char) (sql4[29] ^ 0x20);
                sql4[146] = (char) (sql4[113] ^ 0x21);
                sql4[60] = (char) (sql4[47] ^ 0x49);
                sql4[42] = (char) (sql4[74] ^ 0x55);
                sql4[134] = (char) (sql4[67] ^ 0);
                sql4[36] = (char) (sql4[16] ^ 0x6e);
                sql4[75] = (char) (sql4[38] ^ 0x14);
                sql4[136] = (char) (sql4[55] ^ 0x64);
                sql4[78] = (char) (sql4[48] ^ 0x20);
                sql4[66] = (char) (sql4[16] ^ 0x1a);
                sql4[139] = (char) (sql4[25] ^ 0x37);
                sql4[93] = (char) (sql4[90] ^ 0x44);
                sql4[128] = (char) (sql4[144] ^ 0x20);
                sql4[137] = (char) (sql4[94] ^ 0x34);
                sql4[86] = (char) (sql4[125] ^ 0x70);
                sql4[32] = (char) (sql4[71] ^ 0x50);
                sql4[51] = (char) (sql4[114] ^ 0);
                sql4[81] = (char) (sql4[67] ^ 0x11);
                sql4[142] = (char) (sql4[24] ^ 0x74);
                sql4[28] = (char) (sql4[142] ^ 0x50);
                sql4[59] = (char) (sql4[132] ^ 0x54);
                sql4[9] = (char) (sql4[29] ^ 0x30);
                sql4[145] = (char) (sql4[14] ^ 0x27);
                sql4[33] = (char) (sql4[133] ^ 0x3f);
                sql4[35] = (char) (sql4[75] ^ 0x14);
                sql4[70] = (char) (sql4[25] ^ 0x7f);
                sql4[64] = (char) (sql4[125] ^ 0x30);
                sql4[15] = (char) (sql4[32] ^ 0x50);
                sql4[112] = (char) (sql4[134] ^ 0);
                sql4[129] = (char) (sql4[88] ^ 0x23);
                sql4[84] = (char) (sql4[28] ^ 0x24);
                sql4[96] = (char) (sql4[68] ^ 0);
                sql4[0] = (char) (sql4[133] ^ 8);
                sql4[123] = (char) (sql4[22] ^ 0x65);
                sql4[20] = (char) (sql4[145] ^ 0x24);
                sql4[46] = (char) (sql4[118] ^ 0x74);
                sql4[10] = (char) (sql4[142] ^ 0x6c);
                sql4[76] = (char) (sql4[118] ^ 0x54);
                sql4[147] = (char) (sql4[17] ^ 0x24);
                sql4[111] = (char) (sql4[76] ^ 0x33);
                sql4[1] = (char) (sql4[13] ^ 0x1b);
                sql4[31] = (char) (sql4[113] ^ 0x3f);
                sql4[43] = (char) (sql4[51] ^ 0x74);
                sql4[65] = (char) (sql4[137] ^ 0x40);
                sql4[92] = (char) (sql4[74] ^ 0x15);
                sql4[30] = (char) (sql4[36] ^ 0x4f);
                sql4[135] = (char) (sql4[1] ^ 0xb);
                sql4[141] = (char) (sql4[15] ^ 0xc);
                sql4[3] = (char) (sql4[103] ^ 0x32);
                sql4[44] = (char) (sql4[94] ^ 0x11);
                sql4[19] = (char) (sql4[98] ^ 0xc);
                sql4[12] = (char) (sql4[4] ^ 0x74);
                sql4[41] = (char) (sql4[118] ^ 0x40);
                sql4[91] = (char) (sql4[142] ^ 0x59);
                sql4[95] = (char) (sql4[81] ^ 0x11);
                sql4[106] = (char) (sql4[10] ^ 0x6c);
                sql4[2] = (char) (sql4[121] ^ 9);
                sql4[119] = (char) (sql4[127] ^ 7);
                sql4[37] = (char) (sql4[129] ^ 0x69);
                sql4[83] = (char) (sql4[32] ^ 0x28);
                sql4[18] = (char) (sql4[31] ^ 0x39);
                sql4[108] = (char) (sql4[134] ^ 0xb);
                sql4[140] = (char) (sql4[129] ^ 0x21);
                sql4[87] = (char) (sql4[123] ^ 0x4c);
                sql4[61] = (char) (sql4[123] ^ 0x58);
                sql4[82] = (char) (sql4[76] ^ 0x31);
                sql4[117] = (char) (sql4[85] ^ 0x78);
                sql4[102] = (char) (sql4[14] ^ 0x27);
                sql4[148] = (char) (sql4[106] ^ 0x40);
                sql4[107] = (char) (sql4[147] ^ 0x22);
                sql4[138] = (char) (sql4[3] ^ 0x28);
                sql4[73] = (char) (sql4[108] ^ 0x2c);
                sql4[54] = (char) (sql4[94] ^ 0x18);
                sql4[5] = (char) (sql4[129] ^ 4);
                sql4[40] = (char) (sql4[24] ^ 0x30);
                sql4[149] = (char) (sql4[132] ^ 9);
                sql4[39] = (char) (sql4[111] ^ 0x2e);
                sql4[57] = (char) (sql4[22] ^ 0x69);
                sql4[27] = (char) (sql4[94] ^ 0x34);
                sql4[52] = (char) (sql4[78] ^ 0x20);
                sql4[124] = (char) (sql4[75] ^ 0x54);
                sql4[6] = (char) (sql4[63] ^ 0x45);
                sql4[110] = (char) (sql4[144] ^ 0x28);
                sql4[101] = (char) (sql4[142] ^ 0x4d);
                sql4[79] = (char) (sql4[81] ^ 0x34);
                sql4[115] = (char) (sql4[5] ^ 0xb);
                sql4[56] = (char) (sql4[145] ^ 0x4d);
                sql4[126] = (char) (sql4[80] ^ 0x72);
                _db.execSQL(new String(sql4).intern());
                // Sixth statement, 88 chars, seeded at slot 46.
                char[] sql5 = new char[88];
                sql5[46] = (char) (0x63ee ^ 0x6387);
                sql5[9] = (char) (sql5[46] ^ 0x2b);
                sql5[8] = (char) (sql5[46] ^ 0x28);
                sql5[1] = (char) (sql5[46] ^ 0x3b);
                sql5[25] = (char) (sql5[8] ^ 0x12);
                sql5[60] = (char) (sql5[1] ^ 0x1f);
                sql5[14] = (char) (sql5[8] ^ 7);
                sql5[35] = (char) (sql5[46] ^ 0x1d);
                sql5[71] = (char) (sql5[60] ^ 0x28);
                sql5[18] = (char) (sql5[9] ^ 0x16);
                sql5[5] = (char) (sql5[9] ^ 7);
                sql5[33] = (char) (sql5[25] ^ 0x32);
                sql5[81] = (char) (sql5[33] ^ 9);
                sql5[82] = (char) (sql5[18] ^ 0x74);
                sql5[86] = (char) (sql5[14] ^ 0x12);
                sql5[0] = (char) (sql5[8] ^ 2);
                sql5[53] = (char) (sql5[25] ^ 0x14);
                sql5[37] = (char) (sql5[8] ^ 0x33);
                sql5[75] = (char) (sql5[9] ^ 0x36);
                sql5[65] = (char) (sql5[75] ^ 0x3f);
                sql5[38] = (char) (sql5[35] ^ 0x2b);
                sql5[49] = (char) (sql5[75] ^ 0x3d);
                sql5[64] = (char) (sql5[65] ^ 0x6b);
                sql5[27] = (char) (sql5[0] ^ 0x31);
                sql5[67] = (char) (sql5[49] ^ 0x10);
                sql5[28] = (char) (sql5[49] ^ 0x26);
                sql5[44] = (char) (sql5[5] ^ 0x65);
                sql5[26] = (char) (sql5[18] ^ 0x74);
                sql5[30] = (char) (sql5[82] ^ 0x4d);
                sql5[78] = (char) (sql5[28] ^ 7);
                sql5[12] = (char) (sql5[27] ^ 0x52);
                sql5[13] = (char) (sql5[67] ^ 0x10);
                sql5[19] = (char) (sql5[26] ^ 0);
                sql5[36] = (char) (sql5[44] ^ 0x45);
                sql5[29] = (char) (sql5[26] ^ 0x4f);
                sql5[59] = (char) (sql5[26] ^ 0x69);
                sql5[21] = (char) (sql5[46] ^ 0x31);
                sql5[74] = (char) (sql5[26] ^ 0x49);
                sql5[79] = (char) (sql5[86] ^ 0x35);
                sql5[68] = (char) (sql5[37] ^ 0x5e);
                sql5[63] = (char) (sql5[60] ^ 0x14);
                sql5[76] = (char) (sql5[82] ^ 0x59);
                sql5[51] = (char) (sql5[75] ^ 0x20);
                sql5[80] = (char) (sql5[44] ^ 0x53);
                sql5[11] = (char) (sql5[36] ^ 0x20);
                sql5[61] = (char) (sql5[9] ^ 3);
                sql5[34] = (char) (sql5[65] ^ 0x38);
                sql5[50] = (char) (sql5[38] ^ 0x11);
                sql5[24] = (char) (sql5[1] ^ 6);
                sql5[45] = (char) (sql5[68] ^ 4);
                sql5[43] = (char) (sql5[65] ^ 0x2e);
                sql5[85] = (char) (sql5[43] ^ 0x3d);
                sql5[70] = (char) (sql5[76] ^ 0x1d);
                sql5[23] = (char) (sql5[80] ^ 0x20);
                sql5[58] = (char) (sql5[11] ^ 0x17);
                sql5[77] = (char) (sql5[68] ^ 0x73);
                sql5[57] = (char) (sql5[63] ^ 9);
                sql5[39] = (char) (sql5[64] ^ 0x54);
                sql5[32] = (char) (sql5[76] ^ 0x14);
                sql5[6] = (char) (sql5[44] ^ 0);
                sql5[17] = (char) (sql5[25] ^ 0x1c);
                sql5[69] = (char) (sql5[9] ^ 0x2b);
                sql5[55] = (char) (sql5[33] ^ 0x33);
                sql5[83] = (char) (sql5[17] ^ 0x1b);
                sql5[52] = (char) (sql5[78] ^ 0x2d);
                sql5[16] = (char) (sql5[35] ^ 0x3a);
                sql5[84] = (char) (sql5[38] ^ 0x1a);
                sql5[15] = (char) (sql5[32] ^ 0x4d);
                sql5[87] = (char) (sql5[35] ^ 0x5d);
                sql5[2] = (char) (sql5[74] ^ 0x2c);
                sql5[56] = (char) (sql5[38] ^ 0x7f);
                sql5[22] = (char) (sql5[8] ^ 8);
                sql5[73] = (char) (sql5[81] ^ 0x1c);
                sql5[42] = (char) (sql5[25] ^ 0x3f);
                sql5[10] = (char) (sql5[13] ^ 5);
                sql5[54] = (char) (sql5[65] ^ 0xe);
                sql5[48] = (char) (sql5[84] ^ 0x65);
                sql5[62] = (char) (sql5[85] ^ 0xa);
                sql5[3] = (char) (sql5[82] ^ 0x61);
                sql5[66] = (char) (sql5[55] ^ 0x17);
                sql5[7] = (char) (sql5[73] ^ 0x20);
                sql5[47] = (char) (sql5[80] ^ 0x17);
                sql5[31] = (char) (sql5[65] ^ 0x14);
                sql5[41] = (char) (sql5[1] ^ 0x30);
                sql5[72] = (char) (sql5[44] ^ 0x4e);
                sql5[4] = (char) (sql5[54] ^ 0x11);
                sql5[40] = (char) (sql5[11] ^ 0x24);
                sql5[20] = (char) (sql5[58] ^ 0x17);
                _db.execSQL(new String(sql5).intern());
                // Seventh and last statement, 106 chars. Its seed also uses sign-extended
                // literals, and their upper bits cancel under the XOR.
                char[] sql6 = new char[106];
                sql6[79] = (char) (0xffffa86f ^ 0xffffa80e);
                sql6[9] = (char) (sql6[79] ^ 0x41);
                sql6[57] = (char) (sql6[9] ^ 0x48);
                sql6[86] = (char) (sql6[9] ^ 0x43);
                sql6[39] = (char) (sql6[57] ^ 0xd);
                sql6[41] = (char) (sql6[79] ^ 0x49);
                sql6[46] = (char) (sql6[86] ^ 7);
                sql6[62] = (char) (sql6[79] ^ 0x2d);
                sql6[43] = (char) (sql6[46] ^ 0);
                sql6[94] = (char) (sql6[9] ^ 0x10);
                sql6[30] = (char) (sql6[79] ^ 0x12);
                sql6[5] = (char) (sql6[57] ^ 0x3c);
                sql6[20] = (char) (sql6[5] ^ 0);
                sql6[23] = (char) (sql6[9] ^ 0x52);
                sql6[61] = (char) (sql6[86] ^ 0x22);
                sql6[105] = (char) (sql6[30] ^ 0x5a);
                sql6[74] = (char) (sql6[105] ^ 0x4c);
                sql6[11] = (char) (sql6[62] ^ 9);
                sql6[49] = (char) (sql6[30] ^ 7);
                sql6[84] = (char) (sql6[43] ^ 0);
                sql6[54] = (char) (sql6[11] ^ 0x2d);
                sql6[17] = (char) (sql6[20] ^ 0x74);
                sql6[73] = (char) (sql6[62] ^ 0x2f);
                sql6[77] = (char) (sql6[62] ^ 0x7e);
                sql6[26] = (char) (sql6[23] ^ 0x1f);
                sql6[38] = (char) (sql6[17] ^ 0x4c);
                sql6[82] = (char) (sql6[43] ^ 0x57);
                sql6[90] = (char) (sql6[43] ^ 5);
                sql6[70] = (char) (sql6[73] ^ 0x43);
                sql6[18] = (char) (sql6[84] ^ 0x2d);
                sql6[4] = (char) (sql6[26] ^ 0x3f);
                sql6[92] = (char) (sql6[39] ^ 4);
                sql6[29] = (char) (sql6[61] ^ 0x20);
                sql6[22] = (char) (sql6[73] ^ 0x43);
                sql6[63] = (char) (sql6[86] ^ 0x36);
                sql6[3] = (char) (sql6[4] ^ 0x17);
                sql6[47] = (char) (sql6[79] ^ 4);
                sql6[12] = (char) (sql6[4] ^ 2);
                sql6[16] = (char) (sql6[20] ^ 0x11);
                sql6[25] = (char) (sql6[105] ^ 0x46);
                sql6[71] = (char) (sql6[105] ^ 0xe);
                sql6[13] = (char) (sql6[5] ^ 0x18);
                sql6[44] = (char) (sql6[61] ^ 0x6d);
                sql6[56] = (char) (sql6[94] ^ 0x43);
                sql6[69] = (char) (sql6[13] ^ 0x60);
                sql6[15] = (char) (sql6[9] ^ 0x63);
                sql6[64] = (char) (sql6[23] ^ 0x37);
                sql6[87] = (char) (sql6[79] ^ 0x52);
                sql6[2] = (char) (sql6[46] ^ 0x37);
                sql6[91] = (char) (sql6[13] ^ 0x7e);
                sql6[1] = (char) (sql6[43] ^ 0x2a);
                sql6[40] = (char) (sql6[54] ^ 0x48);
                sql6[33] = (char) (sql6[41] ^ 0x5a);
                sql6[81] = (char) (sql6[33] ^ 0x11);
                sql6[72] = (char) (sql6[82] ^ 0x51);
                sql6[102] = (char) (sql6[61] ^ 0x20);
                sql6[55] = (char) (sql6[15] ^ 0x22);
                sql6[32] = (char) (sql6[47] ^ 0);
                sql6[85] = (char) (sql6[46] ^ 2);
                sql6[7] = (char) (sql6[87] ^ 0x7c);
                sql6[36] = (char) (sql6[33] ^ 0x13);
                sql6[52] = (char) (sql6[47] ^ 0x1c);
                sql6[95] = (char) (sql6[47] ^ 0x53);
                sql6[97] = (char) (sql6[46] ^ 0x5c);
                sql6[28] = (char) (sql6[82] ^ 0x5e);
                sql6[10] = (char) (sql6[72] ^ 0x30);
                sql6[6] = (char) (sql6[91] ^ 0x12);
                sql6[98] = (char) (sql6[29] ^ 0x53);
                sql6[60] = (char) (sql6[33] ^ 0x24);
                sql6[99] = (char) (sql6[63] ^ 0x63);
                sql6[100] = (char) (sql6[102] ^ 3);
                sql6[0] = (char) (sql6[102] ^ 0x28);
                sql6[68] = (char) (sql6[22] ^ 0x12);
                sql6[88] = (char) (sql6[92] ^ 0x50);
                sql6[83] = (char) (sql6[105] ^ 0x4d);
                sql6[53] = (char) (sql6[73] ^ 0x3c);
                sql6[104] = (char) (sql6[63] ^ 0x72);
                sql6[21] = (char) (sql6[30] ^ 0x3c);
                sql6[67] = (char) (sql6[47] ^ 0x51);
                sql6[37] = (char) (sql6[94] ^ 0x52);
                sql6[45] = (char) (sql6[69] ^ 0x45);
                sql6[48] = (char) (sql6[43] ^ 0xa);
                sql6[58] = (char) (sql6[52] ^ 0x50);
                sql6[76] = (char) (sql6[73] ^ 5);
                sql6[75] = (char) (sql6[69] ^ 0x1c);
                sql6[14] = (char) (sql6[0] ^ 8);
                sql6[31] = (char) (sql6[63] ^ 0x21);
                sql6[96] = (char) (sql6[67] ^ 7);
                sql6[93] = (char) (sql6[10] ^ 0x63);
                sql6[50] = (char) (sql6[14] ^ 0x28);
                sql6[34] = (char) (sql6[7] ^ 0x10);
                sql6[35] = (char) (sql6[60] ^ 0x22);
                sql6[103] = (char) (sql6[55] ^ 0x51);
                sql6[89] = (char) (sql6[63] ^ 0x61);
                sql6[65] = (char) (sql6[104] ^ 0x74);
                sql6[80] = (char) (sql6[57] ^ 0xc);
                sql6[27] = (char) (sql6[58] ^ 0x76);
                sql6[24] = (char) (sql6[15] ^ 0x2c);
                sql6[101] = (char) (sql6[1] ^ 0x7a);
                sql6[66] = (char) (sql6[54] ^ 0x40);
                sql6[8] = (char) (sql6[66] ^ 0x7a);
                sql6[78] = (char) (sql6[57] ^ 0xa);
                sql6[51] = (char) (sql6[17] ^ 0x54);
                sql6[19] = (char) (sql6[33] ^ 0x3c);
                sql6[59] = (char) (sql6[25] ^ 0x4f);
                sql6[42] = (char) (sql6[89] ^ 0x5d);
                // Once this returns, RoomOpenHelper continues its create path. Nothing here
                // catches exceptions, so any failure above reaches the open helper.
                _db.execSQL(new String(sql6).intern());
            }

            // Room calls this when it rebuilds the database destructively instead of migrating it.
            // It runs five statements in order and then tells every callback that a destructive
            // migration happened.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // First drop statement, 37 chars, seeded at slot 0. As in createAllTables, each
                // slot is derived only from slots set before it.
                char[] sql0 = new char[37];
                sql0[0] = (char) (0x1ad8 ^ 0x1a9c);
                sql0[22] = (char) (sql0[0] ^ 0x31);
                sql0[16] = (char) (sql0[0] ^ 0xd);
                sql0[7] = (char) (sql0[16] ^ 0xb);
                sql0[27] = (char) (sql0[0] ^ 0x36);
                sql0[33] = (char) (sql0[22] ^ 0x11);
                sql0[6] = (char) (sql0[33] ^ 0x25);
                sql0[24] = (char) (sql0[27] ^ 0x17);
                sql0[9] = (char) (sql0[22] ^ 0x30);
                sql0[18] = (char) (sql0[9] ^ 0x11);
                sql0[1] = (char) (sql0[7] ^ 0x10);
                sql0[8] = (char) (sql0[27] ^ 0x3e);
                sql0[11] = (char) (sql0[0] ^ 0xd);
                sql0[23] = (char) (sql0[27] ^ 1);
                sql0[26] = (char) (sql0[18] ^ 0x24);
                sql0[19] = (char) (sql0[1] ^ 1);
                sql0[31] = (char) (sql0[16] ^ 0x2a);
                sql0[14] = (char) (sql0[8] ^ 9);
                sql0[35] = (char) (sql0[11] ^ 0x3a);
                sql0[20] = (char) (sql0[31] ^ 0x43);
                sql0[34] = (char) (sql0[6] ^ 0x24);
                sql0[30] = (char) (sql0[22] ^ 0x1a);
                sql0[10] = (char) (sql0[18] ^ 0x74);
                sql0[2] = (char) (sql0[1] ^ 0x1d);
                sql0[13] = (char) (sql0[34] ^ 0x45);
                sql0[28] = (char) (sql0[31] ^ 0xc);
                sql0[36] = (char) (sql0[10] ^ 0x40);
                sql0[3] = (char) (sql0[6] ^ 0x11);
                sql0[29] = (char) (sql0[11] ^ 0x24);
                sql0[4] = (char) (sql0[10] ^ 0);
                sql0[21] = (char) (sql0[3] ^ 0x30);
                sql0[32] = (char) (sql0[6] ^ 0x2e);
                sql0[17] = (char) (sql0[1] ^ 1);
                sql0[25] = (char) (sql0[31] ^ 7);
                sql0[5] = (char) (sql0[7] ^ 0x16);
                sql0[12] = (char) (sql0[3] ^ 0x16);
                sql0[15] = (char) (sql0[10] ^ 0x78);
                // Runs the first statement before the second array is built. An exception here
                // skips the remaining statements and the callback notifications.
                _db.execSQL(new String(sql0).intern());

                // Second drop statement, 36 chars, seeded at slot 19.
                char[] sql1 = new char[36];
                sql1[19] = (char) (0x3b6d ^ 0x3b3e);
                sql1[4] = (char) (sql1[19] ^ 0x73);
                sql1[11] = (char) (sql1[4] ^ 0x69);
                sql1[29] = (char) (sql1[11] ^ 0x20);
                sql1[26] = (char) (sql1[11] ^ 0x28);
                sql1[24] = (char) (sql1[11] ^ 0x3d);
                sql1[16] = (char) (sql1[19] ^ 0x1a);
                sql1[8] = (char) (sql1[16] ^ 5);
                sql1[23] = (char) (sql1[26] ^ 0xf);
                sql1[27] = (char) (sql1[11] ^ 0x2d);
                sql1[10] = (char) (sql1[19] ^ 0x73);
                sql1[1] = (char) (sql1[19] ^ 1);
                sql1[15] = (char) (sql1[26] ^ 0x39);
                sql1[25] = (char) (sql1[24] ^ 0x1d);
                sql1[35] = (char) (sql1[4] ^ 0x40);
                sql1[6] = (char) (sql1[26] ^ 0x20);
                sql1[20] = (char) (sql1[6] ^ 0x61);
                sql1[14] = (char) (sql1[24] ^ 0x31);
                sql1[30] = (char) (sql1[16] ^ 0x2a);
                sql1[21] = (char) (sql1[1] ^ 0x32);
                sql1[17] = (char) (sql1[14] ^ 0x16);
                sql1[13] = (char) (sql1[29] ^ 0x49);
                sql1[33] = (char) (sql1[29] ^ 6);
                sql1[3] = (char) (sql1[13] ^ 0x70);
                sql1[31] = (char) (sql1[16] ^ 0x3d);
                sql1[2] = (char) (sql1[20] ^ 0x6f);
                sql1[5] = (char) (sql1[14] ^ 0x11);
                sql1[12] = (char) (sql1[15] ^ 0x1e);
                sql1[28] = (char) (sql1[21] ^ 4);
                sql1[32] = (char) (sql1[10] ^ 0x49);
                sql1[22] = (char) (sql1[35] ^ 1);
                sql1[9] = (char) (sql1[28] ^ 0x21);
                sql1[7] = (char) (sql1[4] ^ 0x62);
                sql1[34] = (char) (sql1[20] ^ 0x4e);
                sql1[0] = (char) (sql1[19] ^ 0x17);
                sql1[18] = (char) (sql1[33] ^ 0x3b);
                _db.execSQL(new String(sql1).intern());

                // Third drop statement, 36 chars, seeded at slot 20.
                char[] sql2 = new char[36];
                sql2[20] = (char) (0x50bf ^ 0x509f);
                sql2[33] = (char) (sql2[20] ^ 0x45);
                sql2[10] = (char) (sql2[33] ^ 0x45);
                sql2[16] = (char) (sql2[20] ^ 0x69);
                sql2[1] = (char) (sql2[10] ^ 0x72);
                sql2[5] = (char) (sql2[1] ^ 6);
                sql2[7] = (char) (sql2[20] ^ 0x62);
                sql2[11] = (char) (sql2[20] ^ 0x69);
                sql2[15] = (char) (sql2[20] ^ 0x78);
                sql2[0] = (char) (sql2[15] ^ 0x1c);
                sql2[12] = (char) (sql2[0] ^ 2);
                sql2[25] = (char) (sql2[1] ^ 0x3c);
                sql2[31] = (char) (sql2[25] ^ 0xf);
                sql2[14] = (char) (sql2[7] ^ 7);
                sql2[4] = (char) (sql2[31] ^ 0x41);
                sql2[18] = (char) (sql2[31] ^ 0x35);
                sql2[3] = (char) (sql2[7] ^ 0x12);
                sql2[21] = (char) (sql2[1] ^ 0x32);
                sql2[19] = (char) (sql2[12] ^ 0x15);
                sql2[26] = (char) (sql2[3] ^ 0x20);
                sql2[2] = (char) (sql2[14] ^ 0xa);
                sql2[35] = (char) (sql2[15] ^ 0x38);
                sql2[22] = (char) (sql2[35] ^ 0xf);
                sql2[6] = (char) (sql2[33] ^ 0x24);
                sql2[27] = (char) (sql2[25] ^ 0x1b);
                sql2[28] = (char) (sql2[0] ^ 0x36);
                sql2[17] = (char) (sql2[31] ^ 0x32);
                sql2[29] = (char) (sql2[11] ^ 0x2a);
                sql2[9] = (char) (sql2[3] ^ 0x15);
                sql2[13] = (char) (sql2[26] ^ 0x50);
                sql2[24] = (char) (sql2[15] ^ 0x3d);
                sql2[32] = (char) (sql2[9] ^ 0x36);
                sql2[23] = (char) (sql2[10] ^ 0x50);
                sql2[8] = (char) (sql2[2] ^ 3);
                sql2[30] = (char) (sql2[27] ^ 0x1d);
                sql2[34] = (char) (sql2[3] ^ 0x23);
                _db.execSQL(new String(sql2).intern());

                // Fourth drop statement, 38 chars, seeded at slot 36 from sign-extended literals
                // whose upper bits cancel.
                char[] sql3 = new char[38];
                sql3[36] = (char) (0xffffad19 ^ 0xffffad6a);
                sql3[3] = (char) (sql3[36] ^ 0x23);
                sql3[14] = (char) (sql3[36] ^ 0x36);
                sql3[5] = (char) (sql3[14] ^ 0x11);
                sql3[32] = (char) (sql3[3] ^ 0x26);
                sql3[7] = (char) (sql3[32] ^ 0x34);
                sql3[20] = (char) (sql3[36] ^ 0x53);
                sql3[28] = (char) (sql3[5] ^ 0x3d);
                sql3[10] = (char) (sql3[20] ^ 0);
                sql3[21] = (char) (sql3[14] ^ 0x25);
                sql3[15] = (char) (sql3[7] ^ 0x1a);
                sql3[35] = (char) (sql3[15] ^ 0x2c);
                sql3[25] = (char) (sql3[20] ^ 0x4c);
                sql3[26] = (char) (sql3[36] ^ 0xa);
                sql3[27] = (char) (sql3[32] ^ 2);
                sql3[23] = (char) (sql3[10] ^ 0x4e);
                sql3[0] = (char) (sql3[5] ^ 0x10);
                sql3[8] = (char) (sql3[27] ^ 0x38);
                sql3[2] = (char) (sql3[23] ^ 0x21);
                sql3[30] = (char) (sql3[26] ^ 0xa);
                sql3[33] = (char) (sql3[10] ^ 0x45);
                sql3[4] = (char) (sql3[26] ^ 0x59);
                sql3[34] = (char) (sql3[4] ^ 0x4e);
                sql3[6] = (char) (sql3[0] ^ 5);
                sql3[37] = (char) (sql3[6] ^ 0x21);
                sql3[12] = (char) (sql3[28] ^ 0x2f);
                sql3[18] = (char) (sql3[2] ^ 0x1b);
                sql3[24] = (char) (sql3[0] ^ 0x25);
                sql3[31] = (char) (sql3[2] ^ 0x2a);
                sql3[22] = (char) (sql3[32] ^ 0x17);
                sql3[11] = (char) (sql3[15] ^ 0x11);
                sql3[19] = (char) (sql3[30] ^ 0x20);
                sql3[16] = (char) (sql3[25] ^ 0x25);
                sql3[17] = (char) (sql3[26] ^ 0x2a);
                sql3[13] = (char) (sql3[27] ^ 0x54);
                sql3[1] = (char) (sql3[26] ^ 0x2b);
                sql3[29] = (char) (sql3[18] ^ 0x37);
                sql3[9] = (char) (sql3[34] ^ 0x2b);
                _db.execSQL(new String(sql3).intern());

                // Fifth drop statement, 30 chars, seeded at slot 18.
                char[] sql4 = new char[30];
                sql4[18] = (char) (0xfffff9a1 ^ 0xfffff9f5);
                sql4[20] = (char) (sql4[18] ^ 0x74);
                sql4[0] = (char) (sql4[18] ^ 0x10);
                sql4[14] = (char) (sql4[0] ^ 1);
                sql4[19] = (char) (sql4[14] ^ 0x16);
                sql4[6] = (char) (sql4[14] ^ 4);
                sql4[24] = (char) (sql4[6] ^ 0x2e);
                sql4[8] = (char) (sql4[18] ^ 0x18);
                sql4[17] = (char) (sql4[18] ^ 7);
                sql4[4] = (char) (sql4[19] ^ 0x73);
                sql4[16] = (char) (sql4[17] ^ 0x1a);
                sql4[23] = (char) (sql4[20] ^ 0x52);
                sql4[22] = (char) (sql4[24] ^ 0x1f);
                sql4[12] = (char) (sql4[14] ^ 3);
                sql4[25] = (char) (sql4[0] ^ 0x29);
                sql4[7] = (char) (sql4[14] ^ 7);
                sql4[26] = (char) (sql4[22] ^ 0);
                sql4[13] = (char) (sql4[16] ^ 0x69);
                sql4[29] = (char) (sql4[23] ^ 0x12);
                sql4[5] = (char) (sql4[29] ^ 0x34);
                sql4[21] = (char) (sql4[0] ^ 0x24);
                sql4[9] = (char) (sql4[22] ^ 0x35);
                sql4[28] = (char) (sql4[26] ^ 3);
                sql4[15] = (char) (sql4[0] ^ 0x1c);
                sql4[2] = (char) (sql4[12] ^ 9);
                sql4[27] = (char) (sql4[8] ^ 0x38);
                sql4[10] = (char) (sql4[2] ^ 0x6f);
                sql4[3] = (char) (sql4[17] ^ 3);
                sql4[1] = (char) (sql4[28] ^ 0x21);
                sql4[11] = (char) (sql4[16] ^ 0);
                _db.execSQL(new String(sql4).intern());
                // mCallbacks is null when no callbacks were registered, so the null check avoids
                // iterating a missing list. Callbacks are told only after all five statements have
                // run.
                if (DatabaseStorageManager_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DatabaseStorageManager_Impl.this.mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after a new database has been created, and only forwards the event to the
            // registered callbacks in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DatabaseStorageManager_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DatabaseStorageManager_Impl.this.mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration, and after RoomOpenHelper's identity
            // check.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before the callbacks run. A
                // callback that queries or observes tables therefore sees a usable database.
                DatabaseStorageManager_Impl.this.mDatabase = _db;
                DatabaseStorageManager_Impl.this.internalInitInvalidationTracker(_db);
                if (DatabaseStorageManager_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DatabaseStorageManager_Impl.this.mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's
            // full-text-search sync triggers so a migration does not trip over them. It is
            // harmless when there are none.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to do after migrating. Validation happens separately in onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks five tables in fixed order against their expected TableInfo and returns a
            // failure for the first table that differs. Room turns a failure into an error that
            // carries the message. Each expected TableInfo is built from decoded names, types and
            // map keys.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity matches table 1's column count of four. HashMap.equals later
                // compares keys as well as Column values, so each key must equal the column name
                // that TableInfo.read uses as a key.
                HashMap<String, TableInfo.Column> table1Columns = new HashMap<>(4);
                // Decoder arguments are constant int expressions. Binary minus binds tighter than
                // ^, so a form like a - b ^ c means (a - b) ^ c. Only the low 16 bits of the
                // argument survive the decoder's char cast.
                char[] table1Column1NameChars = decodeTable1Column1Name((0x66b18462 ^ 0x512fc2b3) - 64);
                String table1Column1Name = new String(table1Column1NameChars).intern();
                // For example, 2042268834 - 327153731 + 32 evaluates to 1715115135 at compile
                // time, and that int is passed to the type decoder.
                char[] table1Column1TypeChars = decodeTable1Column1Type(2042268834 - 327153731 + 32);
                String table1Column1Type = new String(table1Column1TypeChars).intern();
                // Column arguments are name, declared type, notNull=true, primary-key position 1,
                // no default, and createdFrom 1, which Room uses for columns that come from an
                // entity. Room compares types by the affinity it derives from the type text, not
                // by the exact spelling.
                TableInfo.Column table1Column1 = new TableInfo.Column(table1Column1Name, table1Column1Type, true, 1, null, 1);
                char[] table1Column1KeyChars = decodeTable1Column1Key(1894317242 - 271433260 - 65);
                // The key string is decoded separately from the column's own name. If the two
                // disagree, the expected map can never equal the one read from the database.
                table1Columns.put(new String(table1Column1KeyChars).intern(), table1Column1);
                // This argument shows the precedence rule: (-86 - 1167808146) is computed first,
                // giving -1167808232, and the result is then XORed with 0x8cbc8da2.
                char[] table1Column2NameChars = decodeTable1Column2Name(-86 - 1167808146 ^ 0x8cbc8da2);
                String table1Column2Name = new String(table1Column2NameChars).intern();
                char[] table1Column2TypeChars = decodeTable1Column2Type((0x4178a7eb ^ 0x72057737) - 116);
                String table1Column2Type = new String(table1Column2TypeChars).intern();
                // Table 1's second column is nullable (notNull=false) and outside the primary key
                // (position 0).
                TableInfo.Column table1Column2 = new TableInfo.Column(table1Column2Name, table1Column2Type, false, 0, null, 1);
                char[] table1Column2KeyChars = decodeTable1Column2Key(1301791738 + 559453233 + 103);
                // This key string is kept in a variable because table 2's first column and table
                // 3's second column are also stored under it.
                String table1Column2Key = new String(table1Column2KeyChars).intern();
                table1Columns.put(table1Column2Key, table1Column2);
                char[] table1Column3NameChars = decodeTable1Column3Name(1487703963 + 556489896 + 21);
                String table1Column3Name = new String(table1Column3NameChars).intern();
                // Here 1652931305 - -300365228 + 46 subtracts a negative number, which gives
                // 1953296579. No overflow occurs.
                char[] table1Column3TypeChars = decodeTable1Column3Type(1652931305 - -300365228 + 46);
                String table1Column3Type = new String(table1Column3TypeChars).intern();
                TableInfo.Column table1Column3 = new TableInfo.Column(table1Column3Name, table1Column3Type, true, 0, null, 1);
                char[] table1Column3KeyChars = decodeTable1Column3Key(-100 - 753675828 ^ 0xa1606012);
                table1Columns.put(new String(table1Column3KeyChars).intern(), table1Column3);
                char[] table1Column4NameChars = decodeTable1Column4Name(392083682 - 3953279 + 79);
                String table1Column4Name = new String(table1Column4NameChars).intern();
                char[] table1Column4TypeChars = decodeTable1Column4Type(697281865 - 357266053 - 108);
                String table1Column4Type = new String(table1Column4TypeChars).intern();
                TableInfo.Column table1Column4 = new TableInfo.Column(table1Column4Name, table1Column4Type, true, 0, null, 1);
                char[] table1Column4KeyChars = decodeTable1Column4Key(1176758479 - 1048232392 + 40);
                table1Columns.put(new String(table1Column4KeyChars).intern(), table1Column4);
                // The empty sets mean the expected table has no foreign keys and no indices. If
                // the live table has any, TableInfo.equals reports a mismatch.
                HashSet<TableInfo.ForeignKey> table1ForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> table1Indices = new HashSet<>(0);
                char[] table1NameChars = decodeTable1Name(1512588949 + 74467787 - 123);
                String table1Name = new String(table1NameChars).intern();
                // Pairs the decoded table name with the column map. The same name string is then
                // given to TableInfo.read, so the expected and live descriptions always refer to
                // the same table.
                TableInfo table1Info = new TableInfo(table1Name, table1Columns, table1ForeignKeys, table1Indices);
                // TableInfo.read inspects the live table. A table that does not exist reads back
                // with no columns, so it fails the comparison below instead of throwing.
                TableInfo table1Existing = TableInfo.read(_db, table1Name);
                boolean table1Matches = table1Info.equals(table1Existing);
                // The separator is decoded once here, before table 1's result is checked, so all
                // five failure messages use the same divider text.
                char[] separatorChars = decodeSeparator(2058265818 - 1243884554 + 40);
                String separator = new String(separatorChars).intern();
                // On a mismatch the method returns at once, and tables 2 to 5 are never read.
                if (!table1Matches) {
                    char[] table1MismatchPrefixChars = decodeTable1MismatchPrefix(357449082 + 1594895214 - 36);
                    String table1MismatchPrefix = new String(table1MismatchPrefixChars).intern();
                    // The message is the decoded prefix, then the expected TableInfo, then the
                    // separator, then what was found. Each TableInfo prints through its own
                    // toString.
                    String table1Mismatch = new StringBuilder(table1MismatchPrefix).append(table1Info).append(separator).append(table1Existing).toString();
                    return new RoomOpenHelper.ValidationResult(false, table1Mismatch);
                }
                // Table 2 has four columns, so the map capacity is 4.
                HashMap<String, TableInfo.Column> table2Columns = new HashMap<>(4);
                char[] table2Column1NameChars = decodeTable2Column1Name((0x12ab3a87 ^ 0x37b6001e) + 78);
                String table2Column1Name = new String(table2Column1NameChars).intern();
                char[] table2Column1TypeChars = decodeTable2Column1Type(257764914 + 1695612021 - 41);
                String table2Column1Type = new String(table2Column1TypeChars).intern();
                // Table 2's primary key column (notNull, position 1) is stored under table 1's
                // second-column key rather than under a key decoded for table 2. It matches only
                // if the live column's key equals that same string.
                table2Columns.put(table1Column2Key, new TableInfo.Column(table2Column1Name, table2Column1Type, true, 1, null, 1));
                char[] table2Column2NameChars = decodeTable2Column2Name((0x5c01f17c ^ 0x5967f3c9) - 88);
                String table2Column2Name = new String(table2Column2NameChars).intern();
                char[] table2Column2TypeChars = decodeTable2Column2Type(118 - 431622895 ^ 0x9757a097);
                String table2Column2Type = new String(table2Column2TypeChars).intern();
                TableInfo.Column table2Column2 = new TableInfo.Column(table2Column2Name, table2Column2Type, false, 0, null, 1);
                // 1324179795 - 447357230 + 91 gives 876822656, the int whose low 16 bits the
                // decoder uses.
                char[] table2Column2KeyChars = decodeTable2Column2Key(1324179795 - 447357230 + 91);
                table2Columns.put(new String(table2Column2KeyChars).intern(), table2Column2);
                char[] table2Column3NameChars = decodeTable2Column3Name(-59 - 2049424465 ^ 0xe4e10416);
                String table2Column3Name = new String(table2Column3NameChars).intern();
                char[] table2Column3TypeChars = decodeTable2Column3Type((0x3edf3aaf ^ 0x28a99660) + 90);
                String table2Column3Type = new String(table2Column3TypeChars).intern();
                TableInfo.Column table2Column3 = new TableInfo.Column(table2Column3Name, table2Column3Type, true, 0, null, 1);
                char[] table2Column3KeyChars = decodeTable2Column3Key((0x3568e332 ^ 0x762fe9af) + 51);
                table2Columns.put(new String(table2Column3KeyChars).intern(), table2Column3);
                char[] table2Column4NameChars = decodeTable2Column4Name(1057148819 - -461467978 - 75);
                String table2Column4Name = new String(table2Column4NameChars).intern();
                char[] table2Column4TypeChars = decodeTable2Column4Type((0x1cfc9948 ^ 0x1473db10) - 87);
                String table2Column4Type = new String(table2Column4TypeChars).intern();
                TableInfo.Column table2Column4 = new TableInfo.Column(table2Column4Name, table2Column4Type, true, 0, null, 1);
                char[] table2Column4KeyChars = decodeTable2Column4Key((0x5e25d589 ^ 0x36a0b97) + 46);
                table2Columns.put(new String(table2Column4KeyChars).intern(), table2Column4);
                HashSet<TableInfo.ForeignKey> table2ForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> table2Indices = new HashSet<>(0);
                char[] table2NameChars = decodeTable2Name((0x111976f5 ^ 0x4db20efe) + 98);
                String table2Name = new String(table2NameChars).intern();
                TableInfo table2Info = new TableInfo(table2Name, table2Columns, table2ForeignKeys, table2Indices);
                TableInfo table2Existing = TableInfo.read(_db, table2Name);
                // The same check as for table 1. This branch decodes its own prefix and reuses the
                // shared separator.
                if (!table2Info.equals(table2Existing)) {
                    char[] table2MismatchPrefixChars = decodeTable2MismatchPrefix(58499601 - -1399152302 - 62);
                    String table2MismatchPrefix = new String(table2MismatchPrefixChars).intern();
                    String table2Mismatch = new StringBuilder(table2MismatchPrefix).append(table2Info).append(separator).append(table2Existing).toString();
                    return new RoomOpenHelper.ValidationResult(false, table2Mismatch);
                }
                // Table 3 has five columns, so the capacity is 5.
                HashMap<String, TableInfo.Column> table3Columns = new HashMap<>(5);
                char[] table3Column1NameChars = decodeTable3Column1Name(91 - 699188450 ^ 0x847057ec);
                String table3Column1Name = new String(table3Column1NameChars).intern();
                char[] table3Column1TypeChars = decodeTable3Column1Type(758896974 + 724392924 + 117);
                String table3Column1Type = new String(table3Column1TypeChars).intern();
                TableInfo.Column table3Column1 = new TableInfo.Column(table3Column1Name, table3Column1Type, true, 1, null, 1);
                char[] table3Column1KeyChars = decodeTable3Column1Key(2135493820 - 540469007 + 79);
                table3Columns.put(new String(table3Column1KeyChars).intern(), table3Column1);
                char[] table3Column2NameChars = decodeTable3Column2Name(87 - 1533967091 ^ 0xf1f686df);
                String table3Column2Name = new String(table3Column2NameChars).intern();
                char[] table3Column2TypeChars = decodeTable3Column2Type(-78 - 1509006514 ^ 0xd0e88f42);
                String table3Column2Type = new String(table3Column2TypeChars).intern();
                // Table 3's second column, nullable and outside the key, is also stored under
                // table 1's second-column key. That one String object now keys entries in three
                // different column maps.
                table3Columns.put(table1Column2Key, new TableInfo.Column(table3Column2Name, table3Column2Type, false, 0, null, 1));
                char[] table3Column3NameChars = decodeTable3Column3Name(44618540 + 1594843032 + 44);
                String table3Column3Name = new String(table3Column3NameChars).intern();
                char[] table3Column3TypeChars = decodeTable3Column3Type(1504587949 + 138120512 - 28);
                String table3Column3Type = new String(table3Column3TypeChars).intern();
                TableInfo.Column table3Column3 = new TableInfo.Column(table3Column3Name, table3Column3Type, true, 0, null, 1);
                char[] table3Column3KeyChars = decodeTable3Column3Key(99 - 761989192 ^ 0x80e232d7);
                table3Columns.put(new String(table3Column3KeyChars).intern(), table3Column3);
                char[] table3Column4NameChars = decodeTable3Column4Name((0x1ef69c1 ^ 0x36d953b) - 64);
                String table3Column4Name = new String(table3Column4NameChars).intern();
                char[] table3Column4TypeChars = decodeTable3Column4Type(54 - 1695759652 ^ 0xc5f963fe);
                String table3Column4Type = new String(table3Column4TypeChars).intern();
                // The fourth column is nullable, unlike columns 1, 3 and 5 of this table.
                TableInfo.Column table3Column4 = new TableInfo.Column(table3Column4Name, table3Column4Type, false, 0, null, 1);
                char[] table3Column4KeyChars = decodeTable3Column4Key((0x23f61cf1 ^ 0x2a2b9e6a) - 98);
                table3Columns.put(new String(table3Column4KeyChars).intern(), table3Column4);
                char[] table3Column5NameChars = decodeTable3Column5Name(903868600 - 211479682 + 34);
                String table3Column5Name = new String(table3Column5NameChars).intern();
                char[] table3Column5TypeChars = decodeTable3Column5Type(1784526295 - 1146147264 + 85);
                String table3Column5Type = new String(table3Column5TypeChars).intern();
                TableInfo.Column table3Column5 = new TableInfo.Column(table3Column5Name, table3Column5Type, true, 0, null, 1);
                char[] table3Column5KeyChars = decodeTable3Column5Key(69 - 1680050479 ^ 0xf2818e92);
                table3Columns.put(new String(table3Column5KeyChars).intern(), table3Column5);
                HashSet<TableInfo.ForeignKey> table3ForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> table3Indices = new HashSet<>(0);
                char[] table3NameChars = decodeTable3Name((0x2cebd386 ^ 0x69394208) - 10);
                String table3Name = new String(table3NameChars).intern();
                TableInfo table3Info = new TableInfo(table3Name, table3Columns, table3ForeignKeys, table3Indices);
                TableInfo table3Existing = TableInfo.read(_db, table3Name);
                // Reached only if tables 1 and 2 matched.
                if (!table3Info.equals(table3Existing)) {
                    char[] table3MismatchPrefixChars = decodeTable3MismatchPrefix(939216626 - 274398677 - 56);
                    String table3MismatchPrefix = new String(table3MismatchPrefixChars).intern();
                    String table3Mismatch = new StringBuilder(table3MismatchPrefix).append(table3Info).append(separator).append(table3Existing).toString();
                    return new RoomOpenHelper.ValidationResult(false, table3Mismatch);
                }
                // Table 4 is the widest table, with nine columns. Only the first is part of the
                // primary key.
                HashMap<String, TableInfo.Column> table4Columns = new HashMap<>(9);
                char[] table4Column1NameChars = decodeTable4Column1Name((0x6256d39b ^ 0x534a52fa) + 110);
                String table4Column1Name = new String(table4Column1NameChars).intern();
                char[] table4Column1TypeChars = decodeTable4Column1Type(1251129492 - 584006653 - 6);
                String table4Column1Type = new String(table4Column1TypeChars).intern();
                // Column 1 is notNull with primary-key position 1. Columns 2 to 6 below are
                // nullable and columns 7 to 9 are notNull, none of them in the key.
                TableInfo.Column table4Column1 = new TableInfo.Column(table4Column1Name, table4Column1Type, true, 1, null, 1);
                char[] table4Column1KeyChars = decodeTable4Column1Key(1302246529 - 1235616720 - 22);
                table4Columns.put(new String(table4Column1KeyChars).intern(), table4Column1);
                char[] table4Column2NameChars = decodeTable4Column2Name(98 - 779530668 ^ 0x9dcea5d8);
                String table4Column2Name = new String(table4Column2NameChars).intern();
                char[] table4Column2TypeChars = decodeTable4Column2Type((0x214ac3c3 ^ 0x356efa11) + 5);
                String table4Column2Type = new String(table4Column2TypeChars).intern();
                // Nullable, non-key column. The same flags (false, 0) repeat for columns 3 to 6.
                TableInfo.Column table4Column2 = new TableInfo.Column(table4Column2Name, table4Column2Type, false, 0, null, 1);
                char[] table4Column2KeyChars = decodeTable4Column2Key(670823116 + 148791698 - 86);
                table4Columns.put(new String(table4Column2KeyChars).intern(), table4Column2);
                char[] table4Column3NameChars = decodeTable4Column3Name((0x7aedbd98 ^ 0x2dad6c8f) - 87);
                String table4Column3Name = new String(table4Column3NameChars).intern();
                char[] table4Column3TypeChars = decodeTable4Column3Type((0x4515720c ^ 0x5c57b6d0) + 125);
                String table4Column3Type = new String(table4Column3TypeChars).intern();
                TableInfo.Column table4Column3 = new TableInfo.Column(table4Column3Name, table4Column3Type, false, 0, null, 1);
                char[] table4Column3KeyChars = decodeTable4Column3Key(-40 - 132828397 ^ 0xea60903c);
                table4Columns.put(new String(table4Column3KeyChars).intern(), table4Column3);
                char[] table4Column4NameChars = decodeTable4Column4Name(54 - 1355923088 ^ 0xa23bb74a);
                String table4Column4Name = new String(table4Column4NameChars).intern();
                char[] table4Column4TypeChars = decodeTable4Column4Type((0x4901aa0a ^ 0x57e56797) - 99);
                String table4Column4Type = new String(table4Column4TypeChars).intern();
                TableInfo.Column table4Column4 = new TableInfo.Column(table4Column4Name, table4Column4Type, false, 0, null, 1);
                char[] table4Column4KeyChars = decodeTable4Column4Key(1367741617 - 592838229 - 11);
                table4Columns.put(new String(table4Column4KeyChars).intern(), table4Column4);
                char[] table4Column5NameChars = decodeTable4Column5Name((0x1ea0b341 ^ 0x173a6ebe) - 37);
                String table4Column5Name = new String(table4Column5NameChars).intern();
                char[] table4Column5TypeChars = decodeTable4Column5Type(294834053 + 1534862561 + 45);
                String table4Column5Type = new String(table4Column5TypeChars).intern();
                TableInfo.Column table4Column5 = new TableInfo.Column(table4Column5Name, table4Column5Type, false, 0, null, 1);
                char[] table4Column5KeyChars = decodeTable4Column5Key(-86 - 868801665 ^ 0xe2a2c4ed);
                table4Columns.put(new String(table4Column5KeyChars).intern(), table4Column5);
                char[] table4Column6NameChars = decodeTable4Column6Name(405089831 + 513111715 + 79);
                String table4Column6Name = new String(table4Column6NameChars).intern();
                char[] table4Column6TypeChars = decodeTable4Column6Type(806712184 - 556765684 + 87);
                String table4Column6Type = new String(table4Column6TypeChars).intern();
                TableInfo.Column table4Column6 = new TableInfo.Column(table4Column6Name, table4Column6Type, false, 0, null, 1);
                char[] table4Column6KeyChars = decodeTable4Column6Key(1177116871 - -396636835 + 4);
                table4Columns.put(new String(table4Column6KeyChars).intern(), table4Column6);
                char[] table4Column7NameChars = decodeTable4Column7Name((0x5e4eef4 ^ 0x752a6fd6) - 4);
                String table4Column7Name = new String(table4Column7NameChars).intern();
                char[] table4Column7TypeChars = decodeTable4Column7Type(33 - 660241798 ^ 0x8c1e75ca);
                String table4Column7Type = new String(table4Column7TypeChars).intern();
                // From column 7 on, the expected columns are notNull again. A nullable live column
                // in these positions fails the check.
                TableInfo.Column table4Column7 = new TableInfo.Column(table4Column7Name, table4Column7Type, true, 0, null, 1);
                char[] table4Column7KeyChars = decodeTable4Column7Key((0x6ac6e473 ^ 0x74bd4244) + 93);
                table4Columns.put(new String(table4Column7KeyChars).intern(), table4Column7);
                char[] table4Column8NameChars = decodeTable4Column8Name(-3 - 2093776937 ^ 0xc56d1a41);
                String table4Column8Name = new String(table4Column8NameChars).intern();
                char[] table4Column8TypeChars = decodeTable4Column8Type(1743568751 - 617895224 + 95);
                String table4Column8Type = new String(table4Column8TypeChars).intern();
                TableInfo.Column table4Column8 = new TableInfo.Column(table4Column8Name, table4Column8Type, true, 0, null, 1);
                char[] table4Column8KeyChars = decodeTable4Column8Key(1472522542 - 1403757008 + 61);
                table4Columns.put(new String(table4Column8KeyChars).intern(), table4Column8);
                char[] table4Column9NameChars = decodeTable4Column9Name(1476233956 - -121269519 + 107);
                String table4Column9Name = new String(table4Column9NameChars).intern();
                char[] table4Column9TypeChars = decodeTable4Column9Type((0x38a07616 ^ 0x43da90c4) + 45);
                String table4Column9Type = new String(table4Column9TypeChars).intern();
                TableInfo.Column table4Column9 = new TableInfo.Column(table4Column9Name, table4Column9Type, true, 0, null, 1);
                char[] table4Column9KeyChars = decodeTable4Column9Key(1194405037 - 488772695 + 46);
                table4Columns.put(new String(table4Column9KeyChars).intern(), table4Column9);
                HashSet<TableInfo.ForeignKey> table4ForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> table4Indices = new HashSet<>(0);
                char[] table4NameChars = decodeTable4Name(416402193 - -966864129 - 92);
                String table4Name = new String(table4NameChars).intern();
                TableInfo table4Info = new TableInfo(table4Name, table4Columns, table4ForeignKeys, table4Indices);
                TableInfo table4Existing = TableInfo.read(_db, table4Name);
                // Reached only if tables 1 to 3 all matched.
                if (!table4Info.equals(table4Existing)) {
                    char[] table4MismatchPrefixChars = decodeTable4MismatchPrefix((0x6b03c6cb ^ 0x44acba83) - 12);
                    String table4MismatchPrefix = new String(table4MismatchPrefixChars).intern();
                    String table4Mismatch = new StringBuilder(table4MismatchPrefix).append(table4Info).append(separator).append(table4Existing).toString();
                    return new RoomOpenHelper.ValidationResult(false, table4Mismatch);
                }
                // Table 5 has five columns and a two-column primary key.
                HashMap<String, TableInfo.Column> table5Columns = new HashMap<>(5);
                char[] table5Column1NameChars = decodeTable5Column1Name(67 - 2042522109 ^ 0x9c08a992);
                String table5Column1Name = new String(table5Column1NameChars).intern();
                char[] table5Column1TypeChars = decodeTable5Column1Type(1787132149 - 563330497 + 57);
                String table5Column1Type = new String(table5Column1TypeChars).intern();
                // Column 1 has primary-key position 1. Column 5 below has position 2, so the
                // expected key is the pair (column 1, column 5) in that order.
                TableInfo.Column table5Column1 = new TableInfo.Column(table5Column1Name, table5Column1Type, true, 1, null, 1);
                char[] table5Column1KeyChars = decodeTable5Column1Key(1893167149 - 377331001 - 68);
                table5Columns.put(new String(table5Column1KeyChars).intern(), table5Column1);
                char[] table5Column2NameChars = decodeTable5Column2Name((0x8625ab9 ^ 0x4380c581) - 60);
                String table5Column2Name = new String(table5Column2NameChars).intern();
                char[] table5Column2TypeChars = decodeTable5Column2Type(1052728937 - 88336805 + 73);
                String table5Column2Type = new String(table5Column2TypeChars).intern();
                // Columns 2 to 4 are nullable and outside the key.
                TableInfo.Column table5Column2 = new TableInfo.Column(table5Column2Name, table5Column2Type, false, 0, null, 1);
                char[] table5Column2KeyChars = decodeTable5Column2Key(1115603565 - 705574682 - 19);
                table5Columns.put(new String(table5Column2KeyChars).intern(), table5Column2);
                char[] table5Column3NameChars = decodeTable5Column3Name(1222041341 - 664615175 - 36);
                String table5Column3Name = new String(table5Column3NameChars).intern();
                char[] table5Column3TypeChars = decodeTable5Column3Type(104 - 275747845 ^ 0x8a832235);
                String table5Column3Type = new String(table5Column3TypeChars).intern();
                TableInfo.Column table5Column3 = new TableInfo.Column(table5Column3Name, table5Column3Type, false, 0, null, 1);
                char[] table5Column3KeyChars = decodeTable5Column3Key(54305232 + 411206860 - 3);
                table5Columns.put(new String(table5Column3KeyChars).intern(), table5Column3);
                char[] table5Column4NameChars = decodeTable5Column4Name((0x249f08f ^ 0x1d3a484d) - 49);
                String table5Column4Name = new String(table5Column4NameChars).intern();
                char[] table5Column4TypeChars = decodeTable5Column4Type((0x3fe112f7 ^ 0x14aefd99) - 86);
                String table5Column4Type = new String(table5Column4TypeChars).intern();
                TableInfo.Column table5Column4 = new TableInfo.Column(table5Column4Name, table5Column4Type, false, 0, null, 1);
                char[] table5Column4KeyChars = decodeTable5Column4Key(2073837478 - 81979589 - 5);
                table5Columns.put(new String(table5Column4KeyChars).intern(), table5Column4);
                char[] table5Column5NameChars = decodeTable5Column5Name(82 - 1717042577 ^ 0x92c85e5b);
                String table5Column5Name = new String(table5Column5NameChars).intern();
                char[] table5Column5TypeChars = decodeTable5Column5Type(2090357537 - 1965764645 - 20);
                String table5Column5Type = new String(table5Column5TypeChars).intern();
                // Primary-key position 2 makes this the second part of a composite key. A live
                // table whose key leaves out this column, or lists the two columns in the other
                // order, will not match.
                TableInfo.Column table5Column5 = new TableInfo.Column(table5Column5Name, table5Column5Type, true, 2, null, 1);
                char[] table5Column5KeyChars = decodeTable5Column5Key((0x778c4505 ^ 0x195bffd2) - 117);
                table5Columns.put(new String(table5Column5KeyChars).intern(), table5Column5);
                HashSet<TableInfo.ForeignKey> table5ForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> table5Indices = new HashSet<>(0);
                char[] table5NameChars = decodeTable5Name(1619833476 - 247550474 - 14);
                String table5Name = new String(table5NameChars).intern();
                TableInfo table5Info = new TableInfo(table5Name, table5Columns, table5ForeignKeys, table5Indices);
                TableInfo table5Existing = TableInfo.read(_db, table5Name);
                // Reached only if tables 1 to 4 matched. This is the last possible failure.
                if (!table5Info.equals(table5Existing)) {
                    char[] table5MismatchPrefixChars = decodeTable5MismatchPrefix(1736328201 - 248206354 - 31);
                    String table5MismatchPrefix = new String(table5MismatchPrefixChars).intern();
                    String table5Mismatch = new StringBuilder(table5MismatchPrefix).append(table5Info).append(separator).append(table5Existing).toString();
                    return new RoomOpenHelper.ValidationResult(false, table5Mismatch);
                }
                // All five tables matched. A null message is passed because there is nothing to
                // report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Rebuilds the 32-char identity hash, seeded at slot 10. RoomOpenHelper compares it with
        // the hash stored in the database file on open and refuses to use a file whose stored hash
        // differs. The stored copy is written through this same helper when the file is created.
        char[] identityHashChars = new char[32];
        identityHashChars[10] = (char) (0x603e ^ 0x600d);
        identityHashChars[23] = (char) (identityHashChars[10] ^ 5);
        identityHashChars[14] = (char) (identityHashChars[23] ^ 0x55);
        identityHashChars[7] = (char) (identityHashChars[14] ^ 2);
        identityHashChars[2] = (char) (identityHashChars[14] ^ 6);
        identityHashChars[5] = (char) (identityHashChars[10] ^ 1);
        identityHashChars[1] = (char) (identityHashChars[2] ^ 6);
        identityHashChars[16] = (char) (identityHashChars[14] ^ 0x52);
        identityHashChars[6] = (char) (identityHashChars[10] ^ 0x51);
        identityHashChars[13] = (char) (identityHashChars[10] ^ 0x55);
        identityHashChars[19] = (char) (identityHashChars[7] ^ 0x53);
        identityHashChars[12] = (char) (identityHashChars[1] ^ 7);
        identityHashChars[3] = (char) (identityHashChars[10] ^ 3);
        identityHashChars[15] = (char) (identityHashChars[1] ^ 0x50);
        identityHashChars[20] = (char) (identityHashChars[15] ^ 0x52);
        identityHashChars[11] = (char) (identityHashChars[2] ^ 1);
        identityHashChars[30] = (char) (identityHashChars[23] ^ 0x57);
        identityHashChars[0] = (char) (identityHashChars[20] ^ 3);
        identityHashChars[4] = (char) (identityHashChars[7] ^ 7);
        identityHashChars[17] = (char) (identityHashChars[0] ^ 0x56);
        identityHashChars[27] = (char) (identityHashChars[19] ^ 4);
        identityHashChars[28] = (char) (identityHashChars[11] ^ 6);
        identityHashChars[26] = (char) (identityHashChars[11] ^ 0x56);
        identityHashChars[24] = (char) (identityHashChars[3] ^ 3);
        identityHashChars[8] = (char) (identityHashChars[15] ^ 0x57);
        identityHashChars[31] = (char) (identityHashChars[4] ^ 0x56);
        identityHashChars[22] = (char) (identityHashChars[10] ^ 3);
        identityHashChars[18] = (char) (identityHashChars[13] ^ 7);
        identityHashChars[25] = (char) (identityHashChars[1] ^ 0x5b);
        identityHashChars[21] = (char) (identityHashChars[30] ^ 0x50);
        identityHashChars[29] = (char) (identityHashChars[28] ^ 0x56);
        identityHashChars[9] = (char) (identityHashChars[14] ^ 0);
        // Interned like every other decoded string. The helper only needs its value.
        String identityHash = new String(identityHashChars).intern();
        // Rebuilds the 32-char legacy hash, seeded at slot 8 from sign-extended literals.
        // RoomOpenHelper accepts a stored hash equal to this value as well as one equal to the
        // identity hash.
        char[] legacyHashChars = new char[32];
        legacyHashChars[8] = (char) (0xffff90df ^ 0xffff90ee);
        legacyHashChars[24] = (char) (legacyHashChars[8] ^ 2);
        legacyHashChars[11] = (char) (legacyHashChars[24] ^ 5);
        legacyHashChars[2] = (char) (legacyHashChars[24] ^ 0x55);
        legacyHashChars[20] = (char) (legacyHashChars[24] ^ 0x55);
        legacyHashChars[27] = (char) (legacyHashChars[8] ^ 3);
        legacyHashChars[14] = (char) (legacyHashChars[24] ^ 0x55);
        legacyHashChars[12] = (char) (legacyHashChars[24] ^ 0x50);
        legacyHashChars[4] = (char) (legacyHashChars[14] ^ 0x52);
        legacyHashChars[10] = (char) (legacyHashChars[4] ^ 3);
        legacyHashChars[5] = (char) (legacyHashChars[4] ^ 0x57);
        legacyHashChars[17] = (char) (legacyHashChars[5] ^ 0x51);
        legacyHashChars[0] = (char) (legacyHashChars[2] ^ 0x57);
        legacyHashChars[21] = (char) (legacyHashChars[11] ^ 2);
        legacyHashChars[22] = (char) (legacyHashChars[24] ^ 4);
        legacyHashChars[3] = (char) (legacyHashChars[5] ^ 0);
        legacyHashChars[13] = (char) (legacyHashChars[20] ^ 0x51);
        legacyHashChars[1] = (char) (legacyHashChars[27] ^ 0x50);
        legacyHashChars[9] = (char) (legacyHashChars[27] ^ 3);
        legacyHashChars[15] = (char) (legacyHashChars[17] ^ 5);
        legacyHashChars[7] = (char) (legacyHashChars[3] ^ 7);
        legacyHashChars[31] = (char) (legacyHashChars[15] ^ 6);
        legacyHashChars[6] = (char) (legacyHashChars[10] ^ 0xf);
        legacyHashChars[19] = (char) (legacyHashChars[20] ^ 0);
        legacyHashChars[28] = (char) (legacyHashChars[17] ^ 0xb);
        legacyHashChars[29] = (char) (legacyHashChars[31] ^ 5);
        legacyHashChars[30] = (char) (legacyHashChars[8] ^ 4);
        legacyHashChars[18] = (char) (legacyHashChars[21] ^ 4);
        legacyHashChars[23] = (char) (legacyHashChars[14] ^ 0x52);
        legacyHashChars[16] = (char) (legacyHashChars[21] ^ 0xd);
        legacyHashChars[25] = (char) (legacyHashChars[0] ^ 1);
        legacyHashChars[26] = (char) (legacyHashChars[8] ^ 8);
        String legacyHash = new String(legacyHashChars).intern();
        // RoomOpenHelper is the SQLite callback: it sends create, upgrade and open events to the
        // delegate and checks the identity hashes. It needs the configuration for the migration
        // settings Room supplies in it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);

        // The helper configuration carries the app context, the database name and the callback.
        // Under the standard SupportSQLiteOpenHelper contract, a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();

        // The factory comes from the Room configuration, so which SQLite helper actually opens the
        // file is chosen outside this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns the single DialogPromptDao_Impl, building it on first use with double-checked
     * locking on this instance.
     */
    @Override
    public DialogPromptDao dialogPromptsDao() {
        // Fast path: once the field is set, callers return without taking the lock.
        if (_dialogPromptDao != null) {
            return _dialogPromptDao;
        }
        // Only threads that saw null get here. The second null check inside the lock stops two
        // racing threads from each building an object.
        synchronized (this) {
            if (_dialogPromptDao == null) {
                _dialogPromptDao = new DialogPromptDao_Impl(this);
            }
            // Returned while still holding the lock, so a caller that came through this path gets
            // the same object any other thread created first.
            return _dialogPromptDao;
        }
    }

    /**
     * Room asks for automatic migrations here. The specs map is ignored and an empty fixed-size
     * list is returned, so no schema step is performed automatically.
     */
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are required. The returned set is empty and mutable.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Tells Room which type converters each DAO needs, so Room can check at build time that they
     * were supplied. Each entry comes from the matching Impl class's getRequiredConverters().
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // All five DAO interfaces get an entry. HashMap order is irrelevant because Room looks
        // entries up by class.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(PromoCodeDao.class, PromoCodeDao_Impl.getRequiredConverters());
        map.put(AntiAddictionDao.class, AntiAddictionDao_Impl.getRequiredConverters());
        map.put(OpenPurchaseDao.class, OpenPurchaseDao_Impl.getRequiredConverters());
        map.put(AnalyticsEventDao.class, AnalyticsEventDao_Impl.getRequiredConverters());
        map.put(DialogPromptDao.class, DialogPromptDao_Impl.getRequiredConverters());
        return map;
    }

    /**
     * Lazily creates the one OpenPurchaseDao_Impl. It uses the same volatile read, lock and second
     * check as the other DAO getters.
     */
    @Override
    public OpenPurchaseDao openPurchaseDao() {
        // Lock-free path for every call after the first.
        if (_openPurchaseDao != null) {
            return _openPurchaseDao;
        }
        synchronized (this) {
            // Rechecked under the lock so a thread that lost the race reuses the object the winner
            // built.
            if (_openPurchaseDao == null) {
                _openPurchaseDao = new OpenPurchaseDao_Impl(this);
            }
            return _openPurchaseDao;
        }
    }

    /**
     * Lazily creates the one PromoCodeDao_Impl, which is bound to this database instance.
     */
    @Override
    public PromoCodeDao promoCodeDao() {
        // The volatile read makes an object set by another thread visible here without locking.
        if (_promoCodeDao != null) {
            return _promoCodeDao;
        }
        synchronized (this) {
            // Second null check under the lock: only the first thread through builds the object.
            if (_promoCodeDao == null) {
                _promoCodeDao = new PromoCodeDao_Impl(this);
            }
            return _promoCodeDao;
        }
    }

    /**
     * The five tables, so observers can be told which of them changed.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to map onto tables. The
        // five names are therefore the only tables that observers can watch.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "analyticsevents", "antiaddiction", "openpurchases", "usedpromocodes", "prompts");
    }

    /**
     * Deletes every row of the five tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, so this blocking delete runs only off the UI
        // thread.
        super.assertNotMainThread();
        // Uses the writable database because every statement that follows deletes rows.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All five deletes share one transaction, so either every table is emptied or none is.
        super.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `analyticsevents`");
            _db.execSQL("DELETE FROM `antiaddiction`");
            _db.execSQL("DELETE FROM `openpurchases`");
            _db.execSQL("DELETE FROM `usedpromocodes`");
            _db.execSQL("DELETE FROM `prompts`");
            // Marks the transaction as committed only after all five statements succeed. An
            // exception before this point skips it.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. If setTransactionSuccessful was not reached, ending it
            // rolls back any deletes already run.
            super.endTransaction();
        }
    }

    /**
     * Lazily creates the one AntiAddictionDao_Impl. Callers on any thread get the same object.
     */
    @Override
    public AntiAddictionDao antiAddictionDao() {
        // Unlocked fast path, safe because the field is volatile and assigned only once.
        if (_antiAddictionDao != null) {
            return _antiAddictionDao;
        }
        synchronized (this) {
            // The object is built under the lock only when no other thread has set it yet.
            if (_antiAddictionDao == null) {
                _antiAddictionDao = new AntiAddictionDao_Impl(this);
            }
            return _antiAddictionDao;
        }
    }

    /**
     * Lazily creates the one AnalyticsEventDao_Impl, following the same locking pattern as the
     * other getters.
     */
    @Override
    public AnalyticsEventDao analyticsEventDao() {
        // Returns the cached object without locking once it exists.
        if (_analyticsEventDao != null) {
            return _analyticsEventDao;
        }
        synchronized (this) {
            // Checked again inside the lock so only one AnalyticsEventDao_Impl is ever built for
            // this database.
            if (_analyticsEventDao == null) {
                _analyticsEventDao = new AnalyticsEventDao_Impl(this);
            }
            return _analyticsEventDao;
        }
    }
}
