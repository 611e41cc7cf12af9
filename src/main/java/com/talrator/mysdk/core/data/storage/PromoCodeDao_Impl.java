/*
 * Stores and reads promo code records through a Room database, where each PromoCodeEntity holds a
 * code string, a player id string and two flags kept as 0/1 integers. The constructor wires
 * statement helpers to the shared RoomDatabase. Insert, delete and full-row update go through
 * adapters inside a transaction, while updateUsed and updateConsumed reuse shared one-argument
 * statements and return how many rows changed. Both read methods acquire a pooled query, map
 * cursor columns looked up by name into new entities, and close the cursor and release the query
 * in a finally block. SQL text and column names are assembled at runtime from character arrays
 * built by XOR chains.
 */
package com.talrator.mysdk.core.data.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PromoCodeDao by pairing each DAO method with a prepared statement, an adapter or a
 * pooled query. It holds no state beyond the database handle and the helpers built once in the
 * constructor.
 */
public final class PromoCodeDao_Impl implements PromoCodeDao {
  /**
   * Database handle that every adapter and shared statement below is bound to; all transactions
   * and queries in this class run against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all four entity fields into the insert statement; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<PromoCodeEntity> __insertionAdapterOfPromoCodeEntity;

  /**
   * Binds only the promo code, so deletes select rows by that single value and ignore the other
   * fields of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<PromoCodeEntity> __deletionAdapterOfPromoCodeEntity;

  /**
   * Binds the full row plus the promo code a second time, so one call rewrites every column of the
   * matching row.
   */
  private final EntityDeletionOrUpdateAdapter<PromoCodeEntity> __updateAdapterOfPromoCodeEntity;

  /**
   * Shared compiled statement reused across updateUsed calls; it must be acquired and released in
   * pairs so the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUsed;

  /**
   * Same acquire and release contract as the statement above, serving updateConsumed.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConsumed;

  /**
   * Builds each adapter and shared statement once. Their SQL is not produced here; Room asks each
   * helper for its query text the first time it compiles the statement.
   */
  public PromoCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order is fixed: 1 is the promo code, 2 the player id, 3 the used flag, 4 the
    // consumed flag. The SQL from createQuery must list its columns in that same order.
    this.__insertionAdapterOfPromoCodeEntity = new EntityInsertionAdapter<PromoCodeEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeEntity value) {
        // A null code is bound as SQL NULL rather than passed to bindString, because a null value
        // cannot be bound as a string.
        if (value.getPromoCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCode());
        }
        if (value.getPlayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerId());
        }
        // Booleans are stored as integers, true as 1 and false as 0, and the read methods turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.isUsed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConsumed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }

      @Override
      public String createQuery() {
        // Builds the insert SQL from a 99-char array. Starting from one XOR of two constants, each
        // slot is XORed from a slot already set, so the order of assignments matters: moving a
        // line above the one that fills its source slot would read a zero char and corrupt the
        // text.
        char[] cs = new char[99];
        cs[58] = (char) (0x5a9d ^ 0x5af8);
        cs[80] = (char) (cs[58] ^ 5);
        cs[54] = (char) (cs[80] ^ 0x10);
        cs[32] = (char) (cs[58] ^ 0xa);
        cs[11] = (char) (cs[80] ^ 0x25);
        cs[71] = (char) (cs[32] ^ 0xf);
        cs[22] = (char) (cs[58] ^ 0x45);
        cs[23] = (char) (cs[58] ^ 5);
        cs[44] = (char) (cs[11] ^ 0x2a);
        cs[42] = (char) (cs[54] ^ 0);
        cs[83] = (char) (cs[80] ^ 0x36);
        cs[52] = (char) (cs[83] ^ 0x7a);
        cs[5] = (char) (cs[32] ^ 0x3b);
        cs[98] = (char) (cs[52] ^ 5);
        cs[63] = (char) (cs[80] ^ 0x4c);
        cs[84] = (char) (cs[22] ^ 0x61);
        cs[93] = (char) (cs[54] ^ 0x4f);
        cs[65] = (char) (cs[5] ^ 0x21);
        cs[70] = (char) (cs[52] ^ 0);
        cs[35] = (char) (cs[71] ^ 4);
        cs[86] = (char) (cs[5] ^ 1);
        cs[77] = (char) (cs[84] ^ 0x2c);
        cs[82] = (char) (cs[65] ^ 0x55);
        cs[16] = (char) (cs[44] ^ 0x2a);
        cs[61] = (char) (cs[44] ^ 0xb);
        cs[48] = (char) (cs[80] ^ 0xf);
        cs[20] = (char) (cs[48] ^ 0x3b);
        cs[36] = (char) (cs[58] ^ 0);
        cs[33] = (char) (cs[77] ^ 0xe);
        cs[37] = (char) (cs[22] ^ 0x53);
        cs[30] = (char) (cs[52] ^ 0x43);
        cs[34] = (char) (cs[11] ^ 0x2a);
        cs[67] = (char) (cs[84] ^ 0x24);
        cs[76] = (char) (cs[83] ^ 0x23);
        cs[29] = (char) (cs[77] ^ 0x1f);
        cs[26] = (char) (cs[82] ^ 0x45);
        cs[41] = (char) (cs[67] ^ 5);
        cs[13] = (char) (cs[70] ^ 0x60);
        cs[3] = (char) (cs[77] ^ 0x28);
        cs[91] = (char) (cs[63] ^ 0x13);
        cs[49] = (char) (cs[13] ^ 0x28);
        cs[56] = (char) (cs[98] ^ 0x48);
        cs[64] = (char) (cs[71] ^ 0);
        cs[15] = (char) (cs[64] ^ 0x23);
        cs[43] = (char) (cs[15] ^ 0x31);
        cs[47] = (char) (cs[65] ^ 0x16);
        cs[9] = (char) (cs[58] ^ 0x45);
        cs[31] = (char) (cs[33] ^ 0xe);
        cs[94] = (char) (cs[16] ^ 0x69);
        cs[57] = (char) (cs[16] ^ 0x3c);
        cs[51] = (char) (cs[98] ^ 0x49);
        cs[96] = (char) (cs[83] ^ 0x7a);
        cs[2] = (char) (cs[98] ^ 0x7a);
        cs[89] = (char) (cs[31] ^ 0x4d);
        cs[24] = (char) (cs[70] ^ 0x59);
        cs[18] = (char) (cs[23] ^ 0x29);
        cs[85] = (char) (cs[63] ^ 0x60);
        cs[4] = (char) (cs[85] ^ 0x1e);
        cs[73] = (char) (cs[94] ^ 0x43);
        cs[59] = (char) (cs[65] ^ 7);
        cs[68] = (char) (cs[83] ^ 0x32);
        cs[1] = (char) (cs[9] ^ 0x6e);
        cs[40] = (char) (cs[76] ^ 0x5d);
        cs[88] = (char) (cs[31] ^ 0x3e);
        cs[92] = (char) (cs[98] ^ 5);
        cs[21] = (char) (cs[71] ^ 0x2f);
        cs[78] = (char) (cs[93] ^ 0x5a);
        cs[81] = (char) (cs[48] ^ 0x46);
        cs[25] = (char) (cs[94] ^ 0x5f);
        cs[69] = (char) (cs[78] ^ 5);
        cs[79] = (char) (cs[24] ^ 0x11);
        cs[10] = (char) (cs[16] ^ 0x17);
        cs[38] = (char) (cs[64] ^ 0);
        cs[17] = (char) (cs[41] ^ 0x40);
        cs[0] = (char) (cs[79] ^ 0x2d);
        cs[12] = (char) (cs[30] ^ 0x3f);
        cs[72] = (char) (cs[48] ^ 0xc);
        cs[6] = (char) (cs[94] ^ 0xc);
        cs[55] = (char) (cs[0] ^ 0x25);
        cs[97] = (char) (cs[82] ^ 0x1f);
        cs[60] = (char) (cs[67] ^ 0xc);
        cs[90] = (char) (cs[44] ^ 0x47);
        cs[62] = (char) (cs[91] ^ 0x5f);
        cs[28] = (char) (cs[11] ^ 0x35);
        cs[8] = (char) (cs[15] ^ 0x11);
        cs[75] = (char) (cs[47] ^ 0x10);
        cs[74] = (char) (cs[34] ^ 1);
        cs[87] = (char) (cs[64] ^ 0x25);
        cs[53] = (char) (cs[30] ^ 0xf);
        cs[39] = (char) (cs[77] ^ 0x4d);
        cs[7] = (char) (cs[15] ^ 0xc);
        cs[66] = (char) (cs[32] ^ 0x1c);
        cs[50] = (char) (cs[25] ^ 0x16);
        cs[14] = (char) (cs[55] ^ 0x2d);
        cs[46] = (char) (cs[15] ^ 0x2c);
        cs[19] = (char) (cs[26] ^ 0x2b);
        cs[27] = (char) (cs[1] ^ 0x2a);
        cs[95] = (char) (cs[89] ^ 0x1f);
        cs[45] = (char) (cs[49] ^ 9);
        // Interning returns one shared instance for equal text, so repeated calls do not keep
        // separate copies of the same SQL.
        return new String(cs).intern();
      }
    };
    // Deletion adapter: handle() binds each entity's code and runs the delete. The count it
    // returns is not used by delete below.
    this.__deletionAdapterOfPromoCodeEntity = new EntityDeletionOrUpdateAdapter<PromoCodeEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeEntity value) {
        // A null code is bound as NULL. SQL comparisons with NULL never match, so a null code
        // leaves the table unchanged rather than failing.
        if (value.getPromoCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCode());
        }
      }

      @Override
      public String createQuery() {
        // Same XOR-chain construction as the insert query, here filling a 50-char array. Each slot
        // depends on one earlier-set slot, so the assignments must stay in this order.
        char[] cs = new char[50];
        cs[48] = (char) (0xffff83d0 ^ 0xffff83f0);
        cs[36] = (char) (cs[48] ^ 0x50);
        cs[35] = (char) (cs[48] ^ 0x40);
        cs[11] = (char) (cs[48] ^ 0);
        cs[33] = (char) (cs[48] ^ 0x65);
        cs[26] = (char) (cs[48] ^ 0x53);
        cs[40] = (char) (cs[33] ^ 0x2a);
        cs[39] = (char) (cs[11] ^ 0x4d);
        cs[25] = (char) (cs[36] ^ 0x15);
        cs[46] = (char) (cs[26] ^ 0x53);
        cs[29] = (char) (cs[35] ^ 0x37);
        cs[22] = (char) (cs[33] ^ 0x26);
        cs[16] = (char) (cs[33] ^ 0x21);
        cs[41] = (char) (cs[33] ^ 0x26);
        cs[32] = (char) (cs[33] ^ 0x17);
        cs[19] = (char) (cs[16] ^ 0xb);
        cs[44] = (char) (cs[41] ^ 6);
        cs[3] = (char) (cs[41] ^ 0x26);
        cs[12] = (char) (cs[40] ^ 0xf);
        cs[30] = (char) (cs[46] ^ 0x68);
        cs[34] = (char) (cs[22] ^ 0x43);
        cs[10] = (char) (cs[40] ^ 0x22);
        cs[7] = (char) (cs[48] ^ 0x66);
        cs[17] = (char) (cs[7] ^ 0x36);
        cs[49] = (char) (cs[41] ^ 0x5c);
        cs[43] = (char) (cs[12] ^ 4);
        cs[20] = (char) (cs[29] ^ 0x3a);
        cs[0] = (char) (cs[29] ^ 0x13);
        cs[24] = (char) (cs[11] ^ 0x44);
        cs[23] = (char) (cs[16] ^ 0xb);
        cs[2] = (char) (cs[24] ^ 0x28);
        cs[37] = (char) (cs[0] ^ 0x36);
        cs[1] = (char) (cs[49] ^ 0x7a);
        cs[38] = (char) (cs[48] ^ 0x4f);
        cs[9] = (char) (cs[17] ^ 0x3f);
        cs[27] = (char) (cs[25] ^ 5);
        cs[42] = (char) (cs[40] ^ 0);
        cs[13] = (char) (cs[36] ^ 5);
        cs[31] = (char) (cs[32] ^ 0x17);
        cs[4] = (char) (cs[19] ^ 0x3b);
        cs[45] = (char) (cs[31] ^ 0x25);
        cs[18] = (char) (cs[17] ^ 2);
        cs[8] = (char) (cs[7] ^ 0x14);
        cs[6] = (char) (cs[38] ^ 0x4f);
        cs[47] = (char) (cs[29] ^ 0x6a);
        cs[15] = (char) (cs[45] ^ 5);
        cs[28] = (char) (cs[16] ^ 0x44);
        cs[14] = (char) (cs[16] ^ 0x17);
        cs[21] = (char) (cs[3] ^ 0x2a);
        cs[5] = (char) (cs[1] ^ 0);
        return new String(cs).intern();
      }
    };
    // Update adapter. Its statement has five placeholders: four new column values followed by the
    // code again, which picks the row to overwrite.
    this.__updateAdapterOfPromoCodeEntity = new EntityDeletionOrUpdateAdapter<PromoCodeEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeEntity value) {
        if (value.getPromoCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCode());
        }
        if (value.getPlayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerId());
        }
        // The flags are converted exactly as in the insertion adapter, so a row written by update
        // reads back the same as one written by insert.
        final int _tmp;
        _tmp = value.isUsed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConsumed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Placeholder 5 receives the entity's own code. Updating an entity therefore targets the
        // row with that same code, and the code column itself is rewritten with an identical
        // value.
        if (value.getPromoCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromoCode());
        }
      }

      @Override
      public String createQuery() {
        // Builds the 115-char update SQL with the same dependent XOR sequence. The length of each
        // array fixes the length of the resulting SQL string.
        char[] cs = new char[115];
        cs[43] = (char) (0xffffa42a ^ 0xffffa449);
        cs[44] = (char) (cs[43] ^ 0xc);
        cs[15] = (char) (cs[43] ^ 0x43);
        cs[0] = (char) (cs[43] ^ 0x36);
        cs[93] = (char) (cs[0] ^ 0x75);
        cs[98] = (char) (cs[0] ^ 0x10);
        cs[21] = (char) (cs[0] ^ 0x25);
        cs[108] = (char) (cs[93] ^ 0x44);
        cs[79] = (char) (cs[0] ^ 0x35);
        cs[14] = (char) (cs[21] ^ 0x24);
        cs[35] = (char) (cs[98] ^ 0x11);
        cs[64] = (char) (cs[35] ^ 0x69);
        cs[82] = (char) (cs[108] ^ 0xa);
        cs[4] = (char) (cs[82] ^ 0x3a);
        cs[46] = (char) (cs[64] ^ 0x58);
        cs[40] = (char) (cs[4] ^ 0x3b);
        cs[85] = (char) (cs[98] ^ 0x28);
        cs[60] = (char) (cs[46] ^ 0xc);
        cs[26] = (char) (cs[82] ^ 0xd);
        cs[53] = (char) (cs[35] ^ 0x34);
        cs[37] = (char) (cs[60] ^ 9);
        cs[94] = (char) (cs[79] ^ 0x37);
        cs[96] = (char) (cs[46] ^ 0x20);
        cs[23] = (char) (cs[44] ^ 0);
        cs[55] = (char) (cs[98] ^ 0x29);
        cs[30] = (char) (cs[0] ^ 0x26);
        cs[20] = (char) (cs[40] ^ 0xb);
        cs[57] = (char) (cs[96] ^ 0x3c);
        cs[107] = (char) (cs[55] ^ 3);
        cs[112] = (char) (cs[82] ^ 0x53);
        cs[102] = (char) (cs[94] ^ 0x25);
        cs[80] = (char) (cs[60] ^ 0xa);
        cs[97] = (char) (cs[102] ^ 0x20);
        cs[106] = (char) (cs[23] ^ 0xc);
        cs[72] = (char) (cs[20] ^ 0);
        cs[89] = (char) (cs[4] ^ 0x74);
        cs[59] = (char) (cs[98] ^ 0x37);
        cs[90] = (char) (cs[43] ^ 0x5e);
        cs[31] = (char) (cs[106] ^ 3);
        cs[66] = (char) (cs[112] ^ 2);
        cs[58] = (char) (cs[20] ^ 1);
        cs[13] = (char) (cs[90] ^ 0x6f);
        cs[17] = (char) (cs[20] ^ 0x11);
        cs[39] = (char) (cs[93] ^ 0x52);
        cs[45] = (char) (cs[98] ^ 0x21);
        cs[38] = (char) (cs[94] ^ 0x27);
        cs[51] = (char) (cs[23] ^ 0x50);
        cs[1] = (char) (cs[58] ^ 0x35);
        cs[63] = (char) (cs[46] ^ 0x45);
        cs[50] = (char) (cs[20] ^ 0x44);
        cs[16] = (char) (cs[106] ^ 3);
        cs[103] = (char) (cs[51] ^ 0x50);
        cs[47] = (char) (cs[20] ^ 4);
        cs[65] = (char) (cs[60] ^ 0x49);
        cs[27] = (char) (cs[63] ^ 0x4f);
        cs[22] = (char) (cs[97] ^ 0x20);
        cs[111] = (char) (cs[20] ^ 0x44);
        cs[113] = (char) (cs[17] ^ 0x55);
        cs[62] = (char) (cs[30] ^ 0x13);
        cs[48] = (char) (cs[60] ^ 0x49);
        cs[105] = (char) (cs[65] ^ 0x4f);
        cs[75] = (char) (cs[21] ^ 0x4d);
        cs[12] = (char) (cs[40] ^ 0x20);
        cs[11] = (char) (cs[13] ^ 0x10);
        cs[54] = (char) (cs[96] ^ 0x35);
        cs[87] = (char) (cs[82] ^ 0xa);
        cs[24] = (char) (cs[50] ^ 0x4d);
        cs[19] = (char) (cs[0] ^ 0x30);
        cs[86] = (char) (cs[11] ^ 0x27);
        cs[67] = (char) (cs[108] ^ 0x48);
        cs[74] = (char) (cs[13] ^ 0x72);
        cs[69] = (char) (cs[102] ^ 7);
        cs[49] = (char) (cs[46] ^ 0x58);
        cs[3] = (char) (cs[94] ^ 0x16);
        cs[78] = (char) (cs[22] ^ 0x5e);
        cs[88] = (char) (cs[27] ^ 0xf);
        cs[56] = (char) (cs[74] ^ 0x41);
        cs[83] = (char) (cs[112] ^ 0x4e);
        cs[41] = (char) (cs[44] ^ 2);
        cs[9] = (char) (cs[89] ^ 0);
        cs[61] = (char) (cs[86] ^ 1);
        cs[77] = (char) (cs[9] ^ 0x1f);
        cs[70] = (char) (cs[15] ^ 0x53);
        cs[29] = (char) (cs[23] ^ 0xa);
        cs[8] = (char) (cs[65] ^ 0x72);
        cs[99] = (char) (cs[102] ^ 0x52);
        cs[32] = (char) (cs[75] ^ 0x1d);
        cs[52] = (char) (cs[80] ^ 0x4f);
        cs[28] = (char) (cs[27] ^ 0xb);
        cs[36] = (char) (cs[108] ^ 0x44);
        cs[18] = (char) (cs[86] ^ 0x16);
        cs[10] = (char) (cs[53] ^ 0x21);
        cs[95] = (char) (cs[51] ^ 0x77);
        cs[42] = (char) (cs[43] ^ 0xc);
        cs[101] = (char) (cs[45] ^ 0x14);
        cs[76] = (char) (cs[32] ^ 0);
        cs[68] = (char) (cs[1] ^ 0x30);
        cs[71] = (char) (cs[88] ^ 5);
        cs[73] = (char) (cs[97] ^ 0x32);
        cs[33] = (char) (cs[3] ^ 0x12);
        cs[100] = (char) (cs[18] ^ 0x13);
        cs[91] = (char) (cs[50] ^ 0);
        cs[110] = (char) (cs[100] ^ 0);
        cs[34] = (char) (cs[86] ^ 0x20);
        cs[104] = (char) (cs[53] ^ 0xd);
        cs[114] = (char) (cs[101] ^ 0x4f);
        cs[7] = (char) (cs[71] ^ 0x2a);
        cs[2] = (char) (cs[16] ^ 0x24);
        cs[25] = (char) (cs[73] ^ 0xf);
        cs[81] = (char) (cs[39] ^ 0x1d);
        cs[6] = (char) (cs[82] ^ 0x4e);
        cs[92] = (char) (cs[52] ^ 0x13);
        cs[84] = (char) (cs[80] ^ 0x16);
        cs[5] = (char) (cs[51] ^ 0x7a);
        cs[109] = (char) (cs[71] ^ 0);
        return new String(cs).intern();
      }
    };
    // Statement behind updateUsed, taking one placeholder bound by that method before execution.
    this.__preparedStmtOfUpdateUsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 50-char SQL for this statement is built by the same ordered XOR chain and interned.
        char[] cs = new char[50];
        cs[8] = (char) (0x13ec ^ 0x139f);
        cs[40] = (char) (cs[8] ^ 1);
        cs[41] = (char) (cs[8] ^ 0x1c);
        cs[42] = (char) (cs[8] ^ 0x1e);
        cs[33] = (char) (cs[41] ^ 0x38);
        cs[44] = (char) (cs[40] ^ 0x31);
        cs[12] = (char) (cs[42] ^ 0x1f);
        cs[3] = (char) (cs[12] ^ 0x33);
        cs[29] = (char) (cs[8] ^ 0x17);
        cs[43] = (char) (cs[3] ^ 0x2e);
        cs[15] = (char) (cs[41] ^ 0);
        cs[30] = (char) (cs[43] ^ 0x52);
        cs[10] = (char) (cs[12] ^ 0x16);
        cs[47] = (char) (cs[3] ^ 0x24);
        cs[5] = (char) (cs[42] ^ 0x28);
        cs[17] = (char) (cs[30] ^ 0x52);
        cs[9] = (char) (cs[15] ^ 0xa);
        cs[25] = (char) (cs[10] ^ 0x44);
        cs[34] = (char) (cs[29] ^ 0x2c);
        cs[22] = (char) (cs[41] ^ 0x3c);
        cs[23] = (char) (cs[33] ^ 0x12);
        cs[11] = (char) (cs[30] ^ 0x4d);
        cs[16] = (char) (cs[23] ^ 0x26);
        cs[39] = (char) (cs[43] ^ 0x1f);
        cs[38] = (char) (cs[23] ^ 0x65);
        cs[20] = (char) (cs[12] ^ 1);
        cs[27] = (char) (cs[20] ^ 0);
        cs[14] = (char) (cs[39] ^ 0x1d);
        cs[4] = (char) (cs[8] ^ 0x27);
        cs[21] = (char) (cs[34] ^ 0x68);
        cs[19] = (char) (cs[47] ^ 0);
        cs[31] = (char) (cs[14] ^ 0x5c);
        cs[0] = (char) (cs[23] ^ 0x10);
        cs[13] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[21] ^ 0);
        cs[7] = (char) (cs[40] ^ 7);
        cs[2] = (char) (cs[23] ^ 1);
        cs[24] = (char) (cs[13] ^ 0x3b);
        cs[35] = (char) (cs[15] ^ 0x2a);
        cs[32] = (char) (cs[16] ^ 0x43);
        cs[28] = (char) (cs[17] ^ 0xa);
        cs[48] = (char) (cs[24] ^ 0x69);
        cs[46] = (char) (cs[7] ^ 0x11);
        cs[18] = (char) (cs[46] ^ 0);
        cs[45] = (char) (cs[19] ^ 0xa);
        cs[1] = (char) (cs[24] ^ 4);
        cs[37] = (char) (cs[11] ^ 0x35);
        cs[36] = (char) (cs[33] ^ 5);
        cs[49] = (char) (cs[46] ^ 0x5b);
        cs[26] = (char) (cs[19] ^ 0x10);
        return new String(cs).intern();
      }
    };
    // Statement behind updateConsumed, again taking one string placeholder.
    this.__preparedStmtOfUpdateConsumed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Builds the 54-char SQL for the consumed update in the same way, with each slot derived
        // from an earlier one.
        char[] cs = new char[54];
        cs[28] = (char) (0x6d7 ^ 0x6b9);
        cs[24] = (char) (cs[28] ^ 0x3a);
        cs[42] = (char) (cs[24] ^ 0x74);
        cs[45] = (char) (cs[28] ^ 1);
        cs[40] = (char) (cs[45] ^ 0x3d);
        cs[23] = (char) (cs[40] ^ 0x17);
        cs[1] = (char) (cs[45] ^ 0x3f);
        cs[37] = (char) (cs[45] ^ 0x38);
        cs[50] = (char) (cs[28] ^ 0xa);
        cs[53] = (char) (cs[23] ^ 0x7a);
        cs[22] = (char) (cs[37] ^ 4);
        cs[11] = (char) (cs[23] ^ 0x35);
        cs[18] = (char) (cs[53] ^ 0x5b);
        cs[51] = (char) (cs[40] ^ 0x37);
        cs[47] = (char) (cs[45] ^ 0);
        cs[8] = (char) (cs[1] ^ 0x23);
        cs[44] = (char) (cs[23] ^ 0x37);
        cs[0] = (char) (cs[47] ^ 0x3a);
        cs[6] = (char) (cs[44] ^ 0x52);
        cs[49] = (char) (cs[6] ^ 0x4f);
        cs[16] = (char) (cs[1] ^ 0x33);
        cs[7] = (char) (cs[11] ^ 5);
        cs[25] = (char) (cs[8] ^ 0x53);
        cs[48] = (char) (cs[22] ^ 0x30);
        cs[52] = (char) (cs[6] ^ 0x1d);
        cs[20] = (char) (cs[1] ^ 0x23);
        cs[21] = (char) (cs[40] ^ 0x72);
        cs[26] = (char) (cs[45] ^ 0xc);
        cs[36] = (char) (cs[11] ^ 0x50);
        cs[35] = (char) (cs[50] ^ 0x55);
        cs[5] = (char) (cs[25] ^ 0x65);
        cs[2] = (char) (cs[8] ^ 0x37);
        cs[41] = (char) (cs[7] ^ 0x30);
        cs[10] = (char) (cs[11] ^ 0x14);
        cs[39] = (char) (cs[53] ^ 0x7a);
        cs[46] = (char) (cs[26] ^ 0xe);
        cs[30] = (char) (cs[18] ^ 0x11);
        cs[43] = (char) (cs[52] ^ 0x4d);
        cs[38] = (char) (cs[30] ^ 0x3d);
        cs[17] = (char) (cs[22] ^ 0x3c);
        cs[32] = (char) (cs[44] ^ 0x17);
        cs[27] = (char) (cs[8] ^ 0x1c);
        cs[29] = (char) (cs[52] ^ 0x4e);
        cs[13] = (char) (cs[52] ^ 0x52);
        cs[19] = (char) (cs[8] ^ 0x16);
        cs[34] = (char) (cs[10] ^ 0x59);
        cs[3] = (char) (cs[7] ^ 0x34);
        cs[4] = (char) (cs[43] ^ 0x24);
        cs[9] = (char) (cs[49] ^ 0xa);
        cs[33] = (char) (cs[29] ^ 0x17);
        cs[14] = (char) (cs[8] ^ 0x1e);
        cs[31] = (char) (cs[37] ^ 0x3a);
        cs[15] = (char) (cs[42] ^ 0x4f);
        cs[12] = (char) (cs[14] ^ 0x1f);
        return new String(cs).intern();
      }
    };
  }

  // Rebuilds an obfuscated string from the given key.
  private static char[] decodeChars4(int key) {
    // The caller's key is XORed with one constant to seed a single slot. The other three chars
    // follow from that seed by fixed XOR offsets, so a different key shifts the whole result.
    char[] chars = new char[4];
    chars[3] = (char) (0x2a53 ^ key);
    chars[1] = (char) (chars[3] ^ 0x17);
    chars[2] = (char) (chars[3] ^ 1);
    chars[0] = (char) (chars[1] ^ 6);
    return chars;
  }

  /**
   * Eight-char variant of the same scheme: one seeded slot and seven derived slots. getNotConsumed
   * uses it for one of its column names.
   */
  private static char[] decodeChars8(int key) {
    char[] chars = new char[8];
    chars[3] = (char) (0xffffefab ^ key);
    chars[7] = (char) (chars[3] ^ 0x17);
    chars[0] = (char) (chars[3] ^ 0x10);
    chars[6] = (char) (chars[3] ^ 0x16);
    chars[5] = (char) (chars[7] ^ 9);
    chars[2] = (char) (chars[3] ^ 0x1d);
    chars[4] = (char) (chars[0] ^ 0x16);
    chars[1] = (char) (chars[6] ^ 0xa);
    return chars;
  }

  /**
   * Nine-char variant, called by getNotConsumed to produce the column name it passes when looking
   * up the code index.
   */
  private static char[] decodeChars9(int key) {
    char[] chars = new char[9];
    chars[5] = (char) (0x752e ^ key);
    chars[2] = (char) (chars[5] ^ 0xc);
    chars[7] = (char) (chars[5] ^ 7);
    chars[0] = (char) (chars[7] ^ 0x14);
    chars[1] = (char) (chars[0] ^ 2);
    chars[6] = (char) (chars[5] ^ 0xc);
    chars[4] = (char) (chars[0] ^ 0x1f);
    chars[3] = (char) (chars[4] ^ 2);
    chars[8] = (char) (chars[3] ^ 8);
    return chars;
  }

  /**
   * Forty-five-char variant that yields the full query text for getNotConsumed. The chain order is
   * significant because later slots read earlier ones.
   */
  private static char[] decodeChars45(int key) {
    char[] chars = new char[45];
    chars[2] = (char) (0xffffc05f ^ key);
    chars[40] = (char) (chars[2] ^ 0x21);
    chars[33] = (char) (chars[2] ^ 9);
    chars[29] = (char) (chars[2] ^ 0x1b);
    chars[38] = (char) (chars[40] ^ 0x1e);
    chars[12] = (char) (chars[33] ^ 8);
    chars[19] = (char) (chars[12] ^ 0x3f);
    chars[21] = (char) (chars[29] ^ 0x3a);
    chars[14] = (char) (chars[29] ^ 0x22);
    chars[28] = (char) (chars[2] ^ 0x6c);
    chars[27] = (char) (chars[14] ^ 6);
    chars[32] = (char) (chars[38] ^ 0x21);
    chars[6] = (char) (chars[19] ^ 0x52);
    chars[18] = (char) (chars[14] ^ 5);
    chars[35] = (char) (chars[32] ^ 0x31);
    chars[5] = (char) (chars[21] ^ 0x39);
    chars[26] = (char) (chars[21] ^ 8);
    chars[16] = (char) (chars[21] ^ 8);
    chars[44] = (char) (chars[38] ^ 0x43);
    chars[10] = (char) (chars[27] ^ 0x21);
    chars[25] = (char) (chars[10] ^ 0x36);
    chars[20] = (char) (chars[10] ^ 0x3d);
    chars[8] = (char) (chars[35] ^ 0x43);
    chars[1] = (char) (chars[21] ^ 0x28);
    chars[37] = (char) (chars[33] ^ 0x2b);
    chars[22] = (char) (chars[21] ^ 2);
    chars[4] = (char) (chars[25] ^ 0x27);
    chars[42] = (char) (chars[32] ^ 0x36);
    chars[15] = (char) (chars[14] ^ 6);
    chars[9] = (char) (chars[40] ^ 0x2b);
    chars[17] = (char) (chars[9] ^ 0x22);
    chars[39] = (char) (chars[37] ^ 0x1b);
    chars[11] = (char) (chars[4] ^ 0xc);
    chars[30] = (char) (chars[38] ^ 0x3b);
    chars[0] = (char) (chars[38] ^ 0x20);
    chars[3] = (char) (chars[19] ^ 0x37);
    chars[23] = (char) (chars[28] ^ 0x43);
    chars[41] = (char) (chars[14] ^ 0x10);
    chars[36] = (char) (chars[32] ^ 0x3d);
    chars[43] = (char) (chars[39] ^ 0x48);
    chars[24] = (char) (chars[35] ^ 0xc);
    chars[31] = (char) (chars[23] ^ 0x26);
    chars[7] = (char) (chars[35] ^ 0x49);
    chars[13] = (char) (chars[4] ^ 0x63);
    chars[34] = (char) (chars[32] ^ 0x72);
    return chars;
  }

  /**
   * A second eight-char builder with its own constant and offsets. getNotConsumed uses it for the
   * player id column name.
   */
  private static char[] decodeChars8Second(int key) {
    char[] chars = new char[8];
    chars[4] = (char) (0x55b ^ key);
    chars[6] = (char) (chars[4] ^ 0xc);
    chars[5] = (char) (chars[6] ^ 0x1b);
    chars[7] = (char) (chars[5] ^ 0x16);
    chars[3] = (char) (chars[6] ^ 0x10);
    chars[0] = (char) (chars[7] ^ 0x14);
    chars[2] = (char) (chars[7] ^ 5);
    chars[1] = (char) (chars[6] ^ 5);
    return chars;
  }

  /**
   * Returns an empty list: the entity's columns are plain strings and integer flags, so no
   * TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the row whose code matches promoCode.getPromoCode(). The player id and the flags of
   * the argument play no part in the match.
   */
  @Override
  public void delete(final PromoCodeEntity promoCode) {
    // Fails fast when called inside a suspending (coroutine) transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single delete in a transaction means an exception before
    // setTransactionSuccessful rolls it back when endTransaction runs.
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromoCodeEntity.handle(promoCode);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction never stays open. Without
      // setTransactionSuccessful it ends in a rollback.
      __db.endTransaction();
    }
  }

  /**
   * Returns every row produced by the built query, with no argument bound. When the query yields
   * no rows, the result is an empty list, never null.
   */
  @Override
  public List<PromoCodeEntity> getNotConsumed() {
    // The seed is an int expression evaluated before the call. The decoded chars become the SQL
    // that the pooled query runs.
    final char[] sqlChars = decodeChars45(1700992394 - 1330795867 - 28);
    final String _sql = new String(sqlChars).intern();
    // Zero is the argument count: this query has no placeholders, and Room takes the object from a
    // shared pool that release() returns it to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // False means no cancellation signal is passed, and null means no CancellationSignal; the
    // query runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name before the loop. getColumnIndexOrThrow raises an
      // exception if the name is absent from the result, and the finally block still closes the
      // cursor.
      final char[] promoCodeColumnChars = decodeChars9(51 - 1213863298 ^ 0xd7d59ffc);
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, new String(promoCodeColumnChars).intern());
      final char[] playerIdColumnChars = decodeChars8Second((0x7f9ab549 ^ 0x50e6b023) - 44);
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(playerIdColumnChars).intern());
      final char[] usedColumnChars = decodeChars4(911564478 - -1116064596 + 37);
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, new String(usedColumnChars).intern());
      final char[] consumedColumnChars = decodeChars8((0x1fbf3c1b ^ 0x5314d389) + 70);
      final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, new String(consumedColumnChars).intern());
      // Presizes the list to the row count so adding rows does not grow the array.
      final List<PromoCodeEntity> _result = new ArrayList<PromoCodeEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false at the end, so every row is
      // visited exactly once.
      while (_cursor.moveToNext()) {
        final PromoCodeEntity _item;
        final String _tmpPromoCode;
        // A stored NULL becomes a null Java string instead of whatever getString would return for
        // it.
        if (_cursor.isNull(_cursorIndexOfPromoCode)) {
          _tmpPromoCode = null;
        } else {
          _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
        }
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final boolean _tmpUsed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUsed);
        // Any nonzero stored value counts as true. For example, a stored 1 or 2 both give true,
        // and only 0 gives false.
        _tmpUsed = _tmp != 0;
        final boolean _tmpConsumed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConsumed);
        _tmpConsumed = _tmp_1 != 0;
        // Fields go to the constructor in the order code, player id, used, consumed.
        _item = new PromoCodeEntity(_tmpPromoCode,_tmpPlayerId,_tmpUsed,_tmpConsumed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping throws, so the
      // pooled query object is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row inside its own transaction; how a duplicate code is handled depends on the
   * conflict clause in the insert SQL.
   */
  @Override
  public void insert(final PromoCodeEntity promoCode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity through bind() and executes the insert.
      __insertionAdapterOfPromoCodeEntity.insert(promoCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so a failure on any element rolls back the rows
   * inserted before it.
   */
  @Override
  public void insertAll(final List<PromoCodeEntity> promoCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement, rebinding it for each element in list order.
      __insertionAdapterOfPromoCodeEntity.insert(promoCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one entity by code. It returns the first row the query yields, or null when there is
   * none.
   */
  @Override
  public PromoCodeEntity select(final String code) {
    // Builds the 46-char query text inline, using the same dependent XOR chain as the shared
    // statements.
    final char[] sqlChars = new char[46];
    sqlChars[7] = (char) (0x739f ^ 0x73b5);
    sqlChars[8] = (char) (sqlChars[7] ^ 0xa);
    sqlChars[39] = (char) (sqlChars[7] ^ 0x45);
    sqlChars[29] = (char) (sqlChars[8] ^ 0x77);
    sqlChars[32] = (char) (sqlChars[7] ^ 0x78);
    sqlChars[12] = (char) (sqlChars[39] ^ 0x22);
    sqlChars[19] = (char) (sqlChars[7] ^ 0x58);
    sqlChars[5] = (char) (sqlChars[19] ^ 0x26);
    sqlChars[43] = (char) (sqlChars[12] ^ 0x28);
    sqlChars[4] = (char) (sqlChars[39] ^ 0x2c);
    sqlChars[3] = (char) (sqlChars[29] ^ 0x12);
    sqlChars[42] = (char) (sqlChars[4] ^ 0x27);
    sqlChars[33] = (char) (sqlChars[42] ^ 0x21);
    sqlChars[27] = (char) (sqlChars[4] ^ 0x30);
    sqlChars[16] = (char) (sqlChars[7] ^ 0x4f);
    sqlChars[14] = (char) (sqlChars[39] ^ 0x1a);
    sqlChars[17] = (char) (sqlChars[29] ^ 0x33);
    sqlChars[18] = (char) (sqlChars[32] ^ 0x22);
    sqlChars[10] = (char) (sqlChars[16] ^ 0x37);
    sqlChars[45] = (char) (sqlChars[18] ^ 0x4f);
    sqlChars[35] = (char) (sqlChars[19] ^ 2);
    sqlChars[2] = (char) (sqlChars[12] ^ 1);
    sqlChars[9] = (char) (sqlChars[17] ^ 0x22);
    sqlChars[1] = (char) (sqlChars[42] ^ 0x21);
    sqlChars[41] = (char) (sqlChars[9] ^ 0x29);
    sqlChars[20] = (char) (sqlChars[7] ^ 0x45);
    sqlChars[26] = (char) (sqlChars[19] ^ 0x17);
    sqlChars[13] = (char) (sqlChars[3] ^ 0x65);
    sqlChars[15] = (char) (sqlChars[41] ^ 0x1c);
    sqlChars[34] = (char) (sqlChars[16] ^ 0x45);
    sqlChars[6] = (char) (sqlChars[2] ^ 0x6c);
    sqlChars[28] = (char) (sqlChars[12] ^ 0x6d);
    sqlChars[0] = (char) (sqlChars[35] ^ 0x23);
    sqlChars[11] = (char) (sqlChars[5] ^ 0x1b);
    sqlChars[21] = (char) (sqlChars[28] ^ 0x4d);
    sqlChars[25] = (char) (sqlChars[7] ^ 0x4e);
    sqlChars[38] = (char) (sqlChars[21] ^ 0);
    sqlChars[31] = (char) (sqlChars[26] ^ 0x20);
    sqlChars[36] = (char) (sqlChars[42] ^ 0x16);
    sqlChars[23] = (char) (sqlChars[1] ^ 0x26);
    sqlChars[37] = (char) (sqlChars[34] ^ 0x4f);
    sqlChars[30] = (char) (sqlChars[11] ^ 7);
    sqlChars[44] = (char) (sqlChars[5] ^ 0x69);
    sqlChars[24] = (char) (sqlChars[35] ^ 0x1f);
    sqlChars[40] = (char) (sqlChars[37] ^ 0x2c);
    sqlChars[22] = (char) (sqlChars[15] ^ 0x1c);
    final String _sql = new String(sqlChars).intern();
    // A pooled query declared with one argument, bound just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. A comparison with NULL matches nothing, so select(null)
    // returns null instead of throwing.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the query against the shared database. The finally block below closes the cursor
    // and releases the pooled query on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column names are rebuilt inline here rather than through the shared decode helpers,
      // using the same XOR-chain technique.
      final char[] promoCodeColumnChars = new char[9];
      promoCodeColumnChars[6] = (char) (0x9c3 ^ 0x9ac);
      promoCodeColumnChars[0] = (char) (promoCodeColumnChars[6] ^ 0x1f);
      promoCodeColumnChars[7] = (char) (promoCodeColumnChars[0] ^ 0x14);
      promoCodeColumnChars[3] = (char) (promoCodeColumnChars[7] ^ 9);
      promoCodeColumnChars[8] = (char) (promoCodeColumnChars[6] ^ 0xa);
      promoCodeColumnChars[5] = (char) (promoCodeColumnChars[6] ^ 0xc);
      promoCodeColumnChars[2] = (char) (promoCodeColumnChars[6] ^ 0);
      promoCodeColumnChars[4] = (char) (promoCodeColumnChars[2] ^ 0);
      promoCodeColumnChars[1] = (char) (promoCodeColumnChars[6] ^ 0x1d);
      // Missing columns throw before any row is read, so a schema mismatch shows up as an
      // exception rather than as null fields.
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, new String(promoCodeColumnChars).intern());
      final char[] playerIdColumnChars = new char[8];
      playerIdColumnChars[4] = (char) (0x1457 ^ 0x1432);
      playerIdColumnChars[1] = (char) (playerIdColumnChars[4] ^ 9);
      playerIdColumnChars[5] = (char) (playerIdColumnChars[4] ^ 0x17);
      playerIdColumnChars[3] = (char) (playerIdColumnChars[4] ^ 0x1c);
      playerIdColumnChars[7] = (char) (playerIdColumnChars[4] ^ 1);
      playerIdColumnChars[0] = (char) (playerIdColumnChars[3] ^ 9);
      playerIdColumnChars[2] = (char) (playerIdColumnChars[4] ^ 4);
      playerIdColumnChars[6] = (char) (playerIdColumnChars[5] ^ 0x1b);
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(playerIdColumnChars).intern());
      final char[] usedColumnChars = new char[4];
      usedColumnChars[0] = (char) (0xffffac09 ^ 0xffffac7c);
      usedColumnChars[1] = (char) (usedColumnChars[0] ^ 6);
      usedColumnChars[3] = (char) (usedColumnChars[1] ^ 0x17);
      usedColumnChars[2] = (char) (usedColumnChars[0] ^ 0x10);
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, new String(usedColumnChars).intern());
      final char[] consumedColumnChars = new char[8];
      consumedColumnChars[4] = (char) (0x40cd ^ 0x40b8);
      consumedColumnChars[5] = (char) (consumedColumnChars[4] ^ 0x18);
      consumedColumnChars[1] = (char) (consumedColumnChars[4] ^ 0x1a);
      consumedColumnChars[3] = (char) (consumedColumnChars[4] ^ 6);
      consumedColumnChars[0] = (char) (consumedColumnChars[5] ^ 0xe);
      consumedColumnChars[2] = (char) (consumedColumnChars[1] ^ 1);
      consumedColumnChars[6] = (char) (consumedColumnChars[4] ^ 0x10);
      consumedColumnChars[7] = (char) (consumedColumnChars[4] ^ 0x11);
      final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, new String(consumedColumnChars).intern());
      final PromoCodeEntity _result;
      // Only the first row is mapped. If several rows match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpPromoCode;
        if (_cursor.isNull(_cursorIndexOfPromoCode)) {
          _tmpPromoCode = null;
        } else {
          _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
        }
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final boolean _tmpUsed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUsed);
        // The same nonzero-means-true rule as in getNotConsumed applies here.
        _tmpUsed = _tmp != 0;
        final boolean _tmpConsumed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConsumed);
        _tmpConsumed = _tmp_1 != 0;
        _result = new PromoCodeEntity(_tmpPromoCode,_tmpPlayerId,_tmpUsed,_tmpConsumed);
      } else {
        // No matching row gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Releasing the statement returns it to the pool shared with other RoomSQLiteQuery users.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overwrites all columns of the row keyed by the entity's code, inside a transaction that rolls
   * back if the adapter throws.
   */
  @Override
  public void update(final PromoCodeEntity promoCode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the count of changed rows, which is dropped here. Updating a code that
      // has no row is therefore silent.
      __updateAdapterOfPromoCodeEntity.handle(promoCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared single-argument statement for the given code and returns the number of rows it
   * changed: 0 when no row matches or when the code is null.
   */
  @Override
  public int updateConsumed(final String code) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared statement for exclusive use until the release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConsumed.acquire();
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    // The transaction starts after binding, so a bind failure does not leave a transaction open.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows changed, which becomes the method's return
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it is not handed out again while
      // the transaction is still open.
      __preparedStmtOfUpdateConsumed.release(_stmt);
    }
  }

  /**
   * Same flow as updateConsumed but with the other shared statement: bind the code, execute in a
   * transaction, and return the number of changed rows.
   */
  @Override
  public int updateUsed(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsed.acquire();
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // Returning inside try still runs the finally block, so the transaction ends and the
      // statement is released before the count reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next updateUsed call reuse it.
      __preparedStmtOfUpdateUsed.release(_stmt);
    }
  }
}
