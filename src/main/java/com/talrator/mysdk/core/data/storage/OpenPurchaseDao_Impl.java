/*
 * Stores and reads open purchase records in a Room-managed SQLite database, implementing
 * OpenPurchaseDao. The constructor creates four statement helpers tied to one RoomDatabase: an
 * insert adapter and an update adapter that bind the entity's five fields, and two shared
 * statements that each take a receipt id as their only parameter. Each write method runs in its
 * own transaction and commits only when its statement completes without throwing. The three read
 * methods build a pooled query, map cursor rows to OpenPurchaseEntity objects, and close the
 * cursor and release the query in finally. SQL text and column names are assembled at runtime from
 * char arrays through XOR chains rather than stored as literals.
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
 * All five fields are final and assigned once in the constructor, so the statement helpers are
 * reused across calls rather than rebuilt for each one.
 */
public final class OpenPurchaseDao_Impl implements OpenPurchaseDao {
  /**
   * Every statement is compiled against this database and every transaction is opened on it; the
   * four helpers receive the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity's five fields into the insert text built by its createQuery; both insert and
   * insertAll go through it.
   */
  private final EntityInsertionAdapter<OpenPurchaseEntity> __insertionAdapterOfOpenPurchaseEntity;

  /**
   * Runs the update text for one entity; its bind fills five value slots plus a sixth slot taken
   * again from the receipt id.
   */
  private final EntityDeletionOrUpdateAdapter<OpenPurchaseEntity> __updateAdapterOfOpenPurchaseEntity;

  /**
   * Shared statement whose only parameter is a receipt id; setGoodsGiven acquires it, runs it and
   * releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetGoodsGiven;

  /**
   * Follows the same acquire, execute and release pattern as the field above, used by delete with
   * a receipt id argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database and creates the helper objects; no SQL is compiled here, because each
   * helper calls its createQuery when Room first needs that statement.
   */
  public OpenPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpenPurchaseEntity = new EntityInsertionAdapter<OpenPurchaseEntity>(__db) {
      // Returns the insert SQL as a 114-character string, one character per array slot. Each slot
      // is the XOR of a slot written earlier with a small constant, starting from the single slot
      // computed from two literals. The bind method below fills indexes 1 to 5, so this text must
      // expose that many parameters, in the order receipt id, player id, biller, trans no, goods
      // given.
      @Override
      public String createQuery() {
        // The SQL text is rebuilt from an obfuscated character chain.
        char[] chars = new char[114];
        // Seed slot: every other slot reads it directly or through a chain, so changing either
        // literal changes the whole text.
        chars[107] = (char) (0x422c ^ 0x4200);
        // Order matters: a slot must be written before any line reads it, or it still holds the
        // zero char the array starts with. Here chars[38] reads chars[107], which was set just
        // above.
        chars[38] = (char) (chars[107] ^ 0xc);
        chars[11] = (char) (chars[107] ^ 0x69);
        chars[19] = (char) (chars[11] ^ 0xb);
        chars[89] = (char) (chars[11] ^ 0x2c);
        chars[3] = (char) (chars[38] ^ 0x65);
        chars[33] = (char) (chars[3] ^ 0x24);
        chars[93] = (char) (chars[3] ^ 0x25);
        chars[40] = (char) (chars[19] ^ 0x2e);
        chars[79] = (char) (chars[33] ^ 0xe);
        chars[86] = (char) (chars[79] ^ 0xb);
        chars[37] = (char) (chars[86] ^ 4);
        chars[98] = (char) (chars[38] ^ 0x6c);
        chars[30] = (char) (chars[38] ^ 0x52);
        chars[13] = (char) (chars[89] ^ 0x25);
        chars[35] = (char) (chars[40] ^ 5);
        chars[84] = (char) (chars[33] ^ 0xe);
        chars[18] = (char) (chars[35] ^ 0x2c);
        chars[41] = (char) (chars[79] ^ 0x1d);
        chars[6] = (char) (chars[13] ^ 0x6c);
        chars[49] = (char) (chars[98] ^ 0x28);
        chars[69] = (char) (chars[18] ^ 0x3b);
        chars[73] = (char) (chars[41] ^ 6);
        chars[20] = (char) (chars[6] ^ 0x74);
        chars[82] = (char) (chars[98] ^ 0x2c);
        chars[78] = (char) (chars[79] ^ 0x21);
        chars[2] = (char) (chars[78] ^ 0x1d);
        chars[65] = (char) (chars[19] ^ 0x27);
        chars[72] = (char) (chars[107] ^ 0x4c);
        chars[102] = (char) (chars[11] ^ 0x65);
        chars[105] = (char) (chars[72] ^ 0x4c);
        chars[74] = (char) (chars[72] ^ 0x12);
        chars[103] = (char) (chars[33] ^ 0x49);
        chars[43] = (char) (chars[38] ^ 0x43);
        chars[50] = (char) (chars[107] ^ 0x4c);
        chars[87] = (char) (chars[65] ^ 0x1a);
        chars[26] = (char) (chars[105] ^ 0x49);
        chars[21] = (char) (chars[2] ^ 0x1c);
        chars[14] = (char) (chars[49] ^ 0x25);
        chars[10] = (char) (chars[40] ^ 0x32);
        chars[54] = (char) (chars[49] ^ 8);
        chars[31] = (char) (chars[20] ^ 0x37);
        chars[59] = (char) (chars[37] ^ 9);
        chars[81] = (char) (chars[65] ^ 0x45);
        chars[15] = (char) (chars[102] ^ 0x63);
        chars[61] = (char) (chars[73] ^ 0x14);
        chars[80] = (char) (chars[93] ^ 0);
        chars[75] = (char) (chars[102] ^ 0x41);
        chars[29] = (char) (chars[33] ^ 0x14);
        chars[57] = (char) (chars[14] ^ 0x24);
        chars[12] = (char) (chars[2] ^ 3);
        chars[77] = (char) (chars[20] ^ 0x27);
        chars[108] = (char) (chars[12] ^ 0x6f);
        chars[42] = (char) (chars[57] ^ 0);
        chars[104] = (char) (chars[31] ^ 0x5c);
        chars[58] = (char) (chars[30] ^ 0);
        chars[55] = (char) (chars[105] ^ 0x4d);
        chars[36] = (char) (chars[3] ^ 0x36);
        chars[85] = (char) (chars[26] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 0x1e);
        chars[91] = (char) (chars[81] ^ 0x49);
        chars[68] = (char) (chars[50] ^ 5);
        chars[48] = (char) (chars[73] ^ 0x1d);
        chars[7] = (char) (chars[74] ^ 0x3d);
        chars[44] = (char) (chars[30] ^ 0x17);
        chars[9] = (char) (chars[2] ^ 0x73);
        chars[60] = (char) (chars[102] ^ 0x44);
        chars[90] = (char) (chars[20] ^ 0x22);
        chars[27] = (char) (chars[107] ^ 0x42);
        chars[66] = (char) (chars[12] ^ 0x3c);
        chars[62] = (char) (chars[41] ^ 0x5e);
        chars[34] = (char) (chars[20] ^ 0x27);
        chars[70] = (char) (chars[69] ^ 0x12);
        chars[76] = (char) (chars[14] ^ 0x2f);
        chars[94] = (char) (chars[59] ^ 0x40);
        chars[83] = (char) (chars[50] ^ 7);
        chars[23] = (char) (chars[6] ^ 0x40);
        chars[88] = (char) (chars[58] ^ 0x15);
        chars[51] = (char) (chars[38] ^ 0xc);
        chars[53] = (char) (chars[84] ^ 0x1f);
        chars[101] = (char) (chars[73] ^ 0x27);
        chars[17] = (char) (chars[1] ^ 0x6e);
        chars[109] = (char) (chars[107] ^ 0);
        chars[99] = (char) (chars[98] ^ 0x19);
        chars[52] = (char) (chars[38] ^ 0x40);
        chars[106] = (char) (chars[48] ^ 0x56);
        chars[110] = (char) (chars[9] ^ 0x1f);
        chars[100] = (char) (chars[3] ^ 0);
        chars[46] = (char) (chars[55] ^ 0x11);
        chars[92] = (char) (chars[35] ^ 0xb);
        chars[47] = (char) (chars[102] ^ 0x54);
        chars[96] = (char) (chars[42] ^ 0x33);
        chars[56] = (char) (chars[58] ^ 0xb);
        chars[16] = (char) (chars[66] ^ 0x29);
        chars[97] = (char) (chars[10] ^ 0x13);
        chars[39] = (char) (chars[3] ^ 0x6d);
        chars[113] = (char) (chars[76] ^ 0x47);
        chars[8] = (char) (chars[23] ^ 0x32);
        chars[67] = (char) (chars[2] ^ 0x3f);
        chars[32] = (char) (chars[19] ^ 0x26);
        chars[22] = (char) (chars[66] ^ 0x4c);
        chars[24] = (char) (chars[109] ^ 0x43);
        chars[5] = (char) (chars[24] ^ 0x3b);
        chars[112] = (char) (chars[9] ^ 0x1f);
        chars[25] = (char) (chars[73] ^ 4);
        chars[28] = (char) (chars[84] ^ 0x1f);
        chars[95] = (char) (chars[75] ^ 0x41);
        chars[71] = (char) (chars[36] ^ 0x5f);
        chars[63] = (char) (chars[113] ^ 0x49);
        chars[4] = (char) (chars[94] ^ 0x7b);
        chars[111] = (char) (chars[30] ^ 0x5e);
        chars[0] = (char) (chars[39] ^ 0x61);
        chars[45] = (char) (chars[17] ^ 0x49);
        chars[64] = (char) (chars[27] ^ 0xc);
        // intern() returns the pooled canonical instance of this text, so repeated calls yield the
        // same String object even though a new array is built each time.
        return new String(chars).intern();
      }

      // Maps the entity onto parameter indexes 1 to 5. Each nullable String is bound as SQL NULL
      // when absent, because bindString rejects a null value.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final OpenPurchaseEntity value) {
        if (value.getReceiptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptId());
        }
        if (value.getPlayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerId());
        }
        if (value.getBiller() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBiller());
        }
        if (value.getTransNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransNo());
        }
        // The boolean goodsGiven is stored as an integer, true as 1 and false as 0; the read
        // methods turn any nonzero value back into true.
        final int _tmp = value.getGoodsGiven() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Room's handle method runs this statement and reports the number of affected rows, but update
    // below discards that count.
    this.__updateAdapterOfOpenPurchaseEntity = new EntityDeletionOrUpdateAdapter<OpenPurchaseEntity>(__db) {
      @Override
      public String createQuery() {
        // The SQL text is rebuilt from an obfuscated character chain.
        char[] chars = new char[132];
        // Seed slot for the 132-character update text. The two 32-bit literals have equal high
        // halves, so only their low bits differ after the XOR, and the char cast keeps 16 bits.
        chars[51] = (char) (0xffff8c6a ^ 0xffff8c46);
        // As in the insert text, each slot derives from one written earlier, so reordering these
        // assignments would leave zero chars in the result.
        chars[50] = (char) (chars[51] ^ 0x13);
        chars[98] = (char) (chars[50] ^ 0x5b);
        chars[91] = (char) (chars[98] ^ 0x44);
        chars[68] = (char) (chars[91] ^ 0x42);
        chars[22] = (char) (chars[91] ^ 0x55);
        chars[112] = (char) (chars[51] ^ 0x64);
        chars[117] = (char) (chars[112] ^ 0x28);
        chars[116] = (char) (chars[98] ^ 0x44);
        chars[6] = (char) (chars[51] ^ 0xc);
        chars[42] = (char) (chars[112] ^ 0x38);
        chars[81] = (char) (chars[42] ^ 4);
        chars[83] = (char) (chars[98] ^ 5);
        chars[0] = (char) (chars[83] ^ 0x34);
        chars[82] = (char) (chars[6] ^ 0x52);
        chars[52] = (char) (chars[81] ^ 0x14);
        chars[19] = (char) (chars[82] ^ 0x17);
        chars[65] = (char) (chars[19] ^ 0x5a);
        chars[129] = (char) (chars[82] ^ 0x4f);
        chars[121] = (char) (chars[117] ^ 5);
        chars[20] = (char) (chars[51] ^ 0x42);
        chars[46] = (char) (chars[0] ^ 0x35);
        chars[25] = (char) (chars[42] ^ 0x18);
        chars[55] = (char) (chars[112] ^ 0x29);
        chars[34] = (char) (chars[42] ^ 0x24);
        chars[41] = (char) (chars[129] ^ 0x54);
        chars[89] = (char) (chars[42] ^ 0x50);
        chars[106] = (char) (chars[65] ^ 0x1f);
        chars[111] = (char) (chars[52] ^ 0x37);
        chars[95] = (char) (chars[52] ^ 7);
        chars[14] = (char) (chars[117] ^ 0x34);
        chars[102] = (char) (chars[106] ^ 0x56);
        chars[35] = (char) (chars[65] ^ 0x1f);
        chars[44] = (char) (chars[50] ^ 0x56);
        chars[73] = (char) (chars[42] ^ 2);
        chars[23] = (char) (chars[111] ^ 0x25);
        chars[40] = (char) (chars[112] ^ 0x2d);
        chars[60] = (char) (chars[44] ^ 0xd);
        chars[31] = (char) (chars[68] ^ 0x42);
        chars[24] = (char) (chars[52] ^ 3);
        chars[3] = (char) (chars[89] ^ 0x61);
        chars[104] = (char) (chars[25] ^ 6);
        chars[54] = (char) (chars[104] ^ 2);
        chars[97] = (char) (chars[0] ^ 0x3a);
        chars[124] = (char) (chars[95] ^ 0x13);
        chars[90] = (char) (chars[83] ^ 0x5c);
        chars[123] = (char) (chars[46] ^ 0x10);
        chars[67] = (char) (chars[123] ^ 0x10);
        chars[103] = (char) (chars[41] ^ 0xc);
        chars[109] = (char) (chars[19] ^ 0x5a);
        chars[66] = (char) (chars[25] ^ 0x44);
        chars[27] = (char) (chars[104] ^ 0x1d);
        chars[126] = (char) (chars[44] ^ 0xd);
        chars[59] = (char) (chars[89] ^ 0x49);
        chars[100] = (char) (chars[67] ^ 7);
        chars[125] = (char) (chars[23] ^ 0x1b);
        chars[120] = (char) (chars[117] ^ 3);
        chars[88] = (char) (chars[109] ^ 0x5f);
        chars[107] = (char) (chars[31] ^ 0x1d);
        chars[94] = (char) (chars[25] ^ 8);
        chars[101] = (char) (chars[66] ^ 0x45);
        chars[10] = (char) (chars[120] ^ 0x22);
        chars[15] = (char) (chars[40] ^ 0x45);
        chars[28] = (char) (chars[31] ^ 0x45);
        chars[29] = (char) (chars[46] ^ 0x13);
        chars[122] = (char) (chars[120] ^ 0xa);
        chars[85] = (char) (chars[51] ^ 0x5f);
        chars[115] = (char) (chars[117] ^ 0x25);
        chars[79] = (char) (chars[100] ^ 0x4b);
        chars[96] = (char) (chars[31] ^ 0x4f);
        chars[5] = (char) (chars[79] ^ 0x69);
        chars[70] = (char) (chars[46] ^ 0xc);
        chars[47] = (char) (chars[97] ^ 0x4f);
        chars[77] = (char) (chars[98] ^ 0x44);
        chars[110] = (char) (chars[107] ^ 0x1d);
        chars[130] = (char) (chars[14] ^ 0x74);
        chars[11] = (char) (chars[97] ^ 0x2d);
        chars[64] = (char) (chars[31] ^ 0);
        chars[9] = (char) (chars[44] ^ 0x49);
        chars[12] = (char) (chars[98] ^ 0x2b);
        chars[128] = (char) (chars[59] ^ 0x49);
        chars[13] = (char) (chars[124] ^ 0x26);
        chars[21] = (char) (chars[6] ^ 0x50);
        chars[1] = (char) (chars[64] ^ 0x70);
        chars[38] = (char) (chars[90] ^ 0x58);
        chars[4] = (char) (chars[35] ^ 0x74);
        chars[61] = (char) (chars[70] ^ 0xc);
        chars[93] = (char) (chars[125] ^ 0x45);
        chars[78] = (char) (chars[81] ^ 0x4b);
        chars[43] = (char) (chars[10] ^ 0x35);
        chars[63] = (char) (chars[14] ^ 0x69);
        chars[39] = (char) (chars[44] ^ 0xa);
        chars[119] = (char) (chars[38] ^ 0);
        chars[26] = (char) (chars[82] ^ 0x13);
        chars[16] = (char) (chars[47] ^ 0x40);
        chars[86] = (char) (chars[102] ^ 0x38);
        chars[99] = (char) (chars[96] ^ 0x1c);
        chars[18] = (char) (chars[78] ^ 0x4f);
        chars[17] = (char) (chars[6] ^ 0x4f);
        chars[92] = (char) (chars[44] ^ 0x56);
        chars[53] = (char) (chars[22] ^ 5);
        chars[113] = (char) (chars[38] ^ 0x20);
        chars[74] = (char) (chars[78] ^ 0x5f);
        chars[87] = (char) (chars[86] ^ 0x21);
        chars[131] = (char) (chars[39] ^ 0x5c);
        chars[49] = (char) (chars[63] ^ 0x1d);
        chars[105] = (char) (chars[90] ^ 0x5d);
        chars[75] = (char) (chars[15] ^ 0);
        chars[33] = (char) (chars[105] ^ 0x25);
        chars[7] = (char) (chars[54] ^ 0x23);
        chars[72] = (char) (chars[102] ^ 0x13);
        chars[57] = (char) (chars[78] ^ 0x5a);
        chars[2] = (char) (chars[103] ^ 0x21);
        chars[56] = (char) (chars[63] ^ 0x44);
        chars[8] = (char) (chars[70] ^ 0x3e);
        chars[69] = (char) (chars[73] ^ 0x1b);
        chars[32] = (char) (chars[40] ^ 0x36);
        chars[84] = (char) (chars[113] ^ 0x2b);
        chars[80] = (char) (chars[72] ^ 5);
        chars[62] = (char) (chars[14] ^ 0x74);
        chars[114] = (char) (chars[83] ^ 0x33);
        chars[76] = (char) (chars[55] ^ 0x5c);
        chars[127] = (char) (chars[46] ^ 0);
        chars[48] = (char) (chars[65] ^ 2);
        chars[118] = (char) (chars[48] ^ 0x4f);
        chars[36] = (char) (chars[51] ^ 0x4c);
        chars[58] = (char) (chars[115] ^ 0x37);
        chars[30] = (char) (chars[85] ^ 0x13);
        chars[108] = (char) (chars[22] ^ 0x55);
        chars[37] = (char) (chars[85] ^ 1);
        chars[45] = (char) (chars[33] ^ 0x21);
        chars[71] = (char) (chars[86] ^ 0x22);
        // Interned like the insert text, so every call hands Room the same String instance.
        return new String(chars).intern();
      }

      // Binds the same five values as the insert adapter at indexes 1 to 5, then the receipt id a
      // second time at index 6. The text must therefore expose six parameters, with the receipt id
      // last.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final OpenPurchaseEntity value) {
        if (value.getReceiptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptId());
        }
        if (value.getPlayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerId());
        }
        if (value.getBiller() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBiller());
        }
        if (value.getTransNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransNo());
        }
        final int _tmp = value.getGoodsGiven() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The receipt id is read from the entity a second time and checked for null separately, so
        // a null id binds NULL at index 6 instead of throwing.
        if (value.getReceiptId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiptId());
        }
      }
    };
    // Statement used by setGoodsGiven: 55 characters, built the same slot-by-slot way from one
    // literal seed.
    this.__preparedStmtOfSetGoodsGiven = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text is rebuilt from an obfuscated character chain.
        char[] chars = new char[55];
        // The only slot computed from literals; every other slot here reads slots set above it.
        chars[39] = (char) (0xffffbf10 ^ 0xffffbf58);
        chars[3] = (char) (chars[39] ^ 9);
        chars[22] = (char) (chars[3] ^ 4);
        chars[36] = (char) (chars[22] ^ 0x74);
        chars[37] = (char) (chars[3] ^ 0x61);
        chars[21] = (char) (chars[37] ^ 0x73);
        chars[27] = (char) (chars[36] ^ 0x5e);
        chars[29] = (char) (chars[3] ^ 0x32);
        chars[5] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x2e);
        chars[32] = (char) (chars[39] ^ 0x3e);
        chars[15] = (char) (chars[22] ^ 0x2d);
        chars[19] = (char) (chars[27] ^ 0x1c);
        chars[53] = (char) (chars[7] ^ 0x52);
        chars[44] = (char) (chars[19] ^ 1);
        chars[40] = (char) (chars[21] ^ 0x16);
        chars[0] = (char) (chars[27] ^ 0x3a);
        chars[17] = (char) (chars[22] ^ 0x36);
        chars[25] = (char) (chars[19] ^ 0x14);
        chars[10] = (char) (chars[37] ^ 0x4e);
        chars[28] = (char) (chars[32] ^ 0x12);
        chars[1] = (char) (chars[40] ^ 0x15);
        chars[23] = (char) (chars[32] ^ 0x22);
        chars[48] = (char) (chars[29] ^ 0x1a);
        chars[16] = (char) (chars[0] ^ 0x34);
        chars[18] = (char) (chars[40] ^ 0x20);
        chars[54] = (char) (chars[15] ^ 0x57);
        chars[20] = (char) (chars[23] ^ 0x74);
        chars[45] = (char) (chars[39] ^ 0x2d);
        chars[38] = (char) (chars[18] ^ 0x32);
        chars[33] = (char) (chars[40] ^ 0x20);
        chars[43] = (char) (chars[38] ^ 0x77);
        chars[41] = (char) (chars[43] ^ 0x72);
        chars[26] = (char) (chars[37] ^ 0x4f);
        chars[52] = (char) (chars[45] ^ 1);
        chars[47] = (char) (chars[19] ^ 0x16);
        chars[14] = (char) (chars[22] ^ 0x26);
        chars[42] = (char) (chars[20] ^ 0x65);
        chars[50] = (char) (chars[52] ^ 0x10);
        chars[11] = (char) (chars[47] ^ 0x15);
        chars[24] = (char) (chars[29] ^ 0x53);
        chars[35] = (char) (chars[33] ^ 0x58);
        chars[4] = (char) (chars[23] ^ 0);
        chars[13] = (char) (chars[17] ^ 1);
        chars[51] = (char) (chars[53] ^ 0x54);
        chars[34] = (char) (chars[44] ^ 0x1c);
        chars[9] = (char) (chars[25] ^ 2);
        chars[2] = (char) (chars[44] ^ 0x36);
        chars[12] = (char) (chars[17] ^ 6);
        chars[8] = (char) (chars[47] ^ 0x15);
        chars[6] = (char) (chars[14] ^ 0x43);
        chars[31] = (char) (chars[44] ^ 0x1b);
        chars[49] = (char) (chars[20] ^ 0x50);
        chars[46] = (char) (chars[17] ^ 0x10);
        chars[30] = (char) (chars[1] ^ 0x37);
        return new String(chars).intern();
      }
    };
    // Statement used by delete: 43 characters long, with one parameter filled by the receipt id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text is rebuilt from an obfuscated character chain.
        char[] chars = new char[43];
        // Seed slot for the delete text. Both literals share their high bits, so the char cast
        // sees only the low bits where they differ.
        chars[1] = (char) (0xffffce06 ^ 0xffffce43);
        chars[34] = (char) (chars[1] ^ 0x26);
        chars[35] = (char) (chars[34] ^ 6);
        chars[5] = (char) (chars[34] ^ 0x26);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x17);
        chars[15] = (char) (chars[5] ^ 0x2b);
        chars[25] = (char) (chars[34] ^ 0x43);
        chars[42] = (char) (chars[5] ^ 0x7a);
        chars[31] = (char) (chars[34] ^ 0x43);
        chars[37] = (char) (chars[42] ^ 0x4f);
        chars[33] = (char) (chars[15] ^ 0xb);
        chars[12] = (char) (chars[35] ^ 0xa);
        chars[40] = (char) (chars[1] ^ 0x21);
        chars[3] = (char) (chars[5] ^ 0);
        chars[22] = (char) (chars[15] ^ 0x1d);
        chars[39] = (char) (chars[35] ^ 0xc);
        chars[6] = (char) (chars[35] ^ 0x45);
        chars[0] = (char) (chars[12] ^ 0x2b);
        chars[9] = (char) (chars[0] ^ 0xb);
        chars[36] = (char) (chars[0] ^ 0x2d);
        chars[28] = (char) (chars[4] ^ 0x11);
        chars[21] = (char) (chars[0] ^ 0x25);
        chars[11] = (char) (chars[15] ^ 0x4e);
        chars[2] = (char) (chars[42] ^ 0x73);
        chars[19] = (char) (chars[28] ^ 0x26);
        chars[16] = (char) (chars[6] ^ 0x50);
        chars[20] = (char) (chars[25] ^ 0x48);
        chars[13] = (char) (chars[31] ^ 0x50);
        chars[17] = (char) (chars[34] ^ 0x16);
        chars[26] = (char) (chars[12] ^ 0x38);
        chars[29] = (char) (chars[13] ^ 0x22);
        chars[23] = (char) (chars[36] ^ 0xc);
        chars[27] = (char) (chars[33] ^ 0x2d);
        chars[18] = (char) (chars[28] ^ 0x37);
        chars[14] = (char) (chars[3] ^ 0x20);
        chars[41] = (char) (chars[27] ^ 0x75);
        chars[32] = (char) (chars[17] ^ 7);
        chars[10] = (char) (chars[0] ^ 9);
        chars[30] = (char) (chars[20] ^ 0x2d);
        chars[38] = (char) (chars[9] ^ 0x3b);
        chars[7] = (char) (chars[22] ^ 0x35);
        chars[24] = (char) (chars[33] ^ 0x16);
        return new String(chars).intern();
      }
    };
  }

  /**
   * Runs one insert inside its own transaction, so a failure leaves the table unchanged.
   */
  @Override
  public void insert(final OpenPurchaseEntity openPurchase) {
    // Room throws here if this method is called from inside a suspending transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenPurchaseEntity.insert(openPurchase);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back depending on whether setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every list element in one transaction: if any element fails, rows already inserted for
   * earlier elements are rolled back too. An empty list commits a transaction that changes
   * nothing.
   */
  @Override
  public void insertAll(final List<OpenPurchaseEntity> openPurchases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenPurchaseEntity.insert(openPurchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates through the adapter inside a transaction. The row count returned by handle is dropped,
   * so callers cannot tell whether any row matched.
   */
  @Override
  public void update(final OpenPurchaseEntity openPurchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOpenPurchaseEntity.handle(openPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the shared statement changed for the given receipt id, which is 0
   * when none matched.
   */
  @Override
  public int setGoodsGiven(final String receiptId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back Room's cached compiled statement when it is free, otherwise a fresh one.
    // The statement must be released afterwards so the cache can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoodsGiven.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL instead of reaching bindString, which would throw.
    if (receiptId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiptId);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the affected-row count, which becomes the result once the
      // commit flag has been set.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, and both steps run even when
      // execution throws, so a failed update does not keep the statement held.
      __db.endTransaction();
      __preparedStmtOfSetGoodsGiven.release(_stmt);
    }
  }

  /**
   * Follows the same sequence as setGoodsGiven, on the delete statement; the result is the number
   * of rows removed for the receipt id, or 0 if none.
   */
  @Override
  public int delete(final String receiptId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (receiptId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiptId);
    }
    __db.beginTransaction();
    try {
      // The row count is captured before the commit flag is set and returned after finally has
      // run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release returns the statement to the shared slot so the next delete can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads every row the select-all text returns into a new list. A query with no rows yields an
   * empty list, never null.
   */
  @Override
  public List<OpenPurchaseEntity> selectAll() {
    // The argument's int value seeds the helper's XOR chain, and only its low 16 bits survive the
    // helper's char cast. Changing any operand in this expression therefore changes every
    // character of the SQL text.
    final String _sql = new String(selectAllQueryChars((0x11497aa ^ 0x732352ce) - 12)).intern();
    // Zero bound arguments; the query object comes from Room's pool and is returned by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly; false and null ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, so each helper's output must match a column the
      // query returns.
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectAllReceiptIdColumnChars(616857384 - -1382964218 + 40)).intern());
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectAllPlayerIdColumnChars(821784532 - 145827414 - 92)).intern());
      final int _cursorIndexOfBiller = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectAllBillerColumnChars(-88 - 1800041850 ^ 0xfafd9b69)).intern());
      final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectAllTransNoColumnChars((0x6d4dc589 ^ 0x7c885032) + 47)).intern());
      final int _cursorIndexOfGoodsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectAllGoodsGivenColumnChars(444936546 - -1635869520 - 87)).intern());
      // Sized to the cursor's row count so the list does not grow during the loop.
      final List<OpenPurchaseEntity> _result = new ArrayList<OpenPurchaseEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the body runs once per row and not at all for
      // an empty result.
      while(_cursor.moveToNext()) {
        final OpenPurchaseEntity _item;
        final String _tmpReceiptId;
        if (_cursor.isNull(_cursorIndexOfReceiptId)) {
          _tmpReceiptId = null;
        } else {
          _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
        }
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final String _tmpBiller;
        if (_cursor.isNull(_cursorIndexOfBiller)) {
          _tmpBiller = null;
        } else {
          _tmpBiller = _cursor.getString(_cursorIndexOfBiller);
        }
        final String _tmpTransNo;
        if (_cursor.isNull(_cursorIndexOfTransNo)) {
          _tmpTransNo = null;
        } else {
          _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
        }
        final boolean _tmpGoodsGiven;
        final int _tmp;
        // goodsGiven is read as an int, and any nonzero value becomes true, matching the 1 or 0
        // written by the bind methods.
        _tmp = _cursor.getInt(_cursorIndexOfGoodsGiven);
        _tmpGoodsGiven = _tmp != 0;
        // Each row becomes a new entity, built with the constructor arguments in the same order
        // the bind methods use for parameters.
        _item = new OpenPurchaseEntity(_tmpReceiptId,_tmpPlayerId,_tmpBiller,_tmpTransNo,_tmpGoodsGiven);
        _result.add(_item);
      }
      // The list keeps the row order the cursor produced.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row the query yields for the given receipt id, or null when it yields none;
   * any further rows are ignored.
   */
  @Override
  public OpenPurchaseEntity select(final String receiptId) {
    // Builds the 45-character select text. The 1 passed to acquire below sets the argument count
    // that the single bind then fills.
    final String _sql = new String(selectQueryChars(1767133069 - 596955534 + 73)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL rather than reaching bindString.
    if (receiptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiptId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups use their own helpers, separate from the ones selectAll uses, so every
      // helper's output must resolve to a returned column or the lookup throws.
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectReceiptIdColumnChars((0x48b8c496 ^ 0x7d7aa422) + 43)).intern());
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectPlayerIdColumnChars(23 - 1669818462 ^ 0xa74a33d0)).intern());
      final int _cursorIndexOfBiller = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectBillerColumnChars((0x28985d69 ^ 0x67eafa47) - 116)).intern());
      final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectTransNoColumnChars(57 - 1598229501 ^ 0x8ef26f96)).intern());
      final int _cursorIndexOfGoodsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectGoodsGivenColumnChars(291700536 + 555705609 + 5)).intern());
      final OpenPurchaseEntity _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpReceiptId;
        if (_cursor.isNull(_cursorIndexOfReceiptId)) {
          _tmpReceiptId = null;
        } else {
          _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
        }
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final String _tmpBiller;
        if (_cursor.isNull(_cursorIndexOfBiller)) {
          _tmpBiller = null;
        } else {
          _tmpBiller = _cursor.getString(_cursorIndexOfBiller);
        }
        final String _tmpTransNo;
        if (_cursor.isNull(_cursorIndexOfTransNo)) {
          _tmpTransNo = null;
        } else {
          _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
        }
        final boolean _tmpGoodsGiven;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoodsGiven);
        _tmpGoodsGiven = _tmp != 0;
        // Builds the entity from the first row only; the cursor is never advanced past it.
        _result = new OpenPurchaseEntity(_tmpReceiptId,_tmpPlayerId,_tmpBiller,_tmpTransNo,_tmpGoodsGiven);
      } else {
        // No matching row: the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row the query yields for the bound biller value. An empty result gives an empty
   * list, and a null biller binds SQL NULL.
   */
  @Override
  public List<OpenPurchaseEntity> selectNotGiven(final String biller) {
    // The 59-character query text takes exactly one argument, the biller, at index 1.
    final String _sql = new String(selectNotGivenQueryChars(1126604937 - -630562503 + 17)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (biller == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, biller);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names come from helpers specific to this method, so changing one method's lookups
      // does not affect the others; each must still name a returned column.
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectNotGivenReceiptIdColumnChars((0x675ae7be ^ 0x4e63a99e) + 97)).intern());
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectNotGivenPlayerIdColumnChars(79 - 1360460200 ^ 0xfb2f37b1)).intern());
      final int _cursorIndexOfBiller = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectNotGivenBillerColumnChars(66 - 965002857 ^ 0xac4c9cd5)).intern());
      final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectNotGivenTransNoColumnChars(161659404 - -1079007287 - 1)).intern());
      final int _cursorIndexOfGoodsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, new String(selectNotGivenGoodsGivenColumnChars(-77 - 600205789 ^ 0x9d242317)).intern());
      final List<OpenPurchaseEntity> _result = new ArrayList<OpenPurchaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OpenPurchaseEntity _item;
        final String _tmpReceiptId;
        if (_cursor.isNull(_cursorIndexOfReceiptId)) {
          _tmpReceiptId = null;
        } else {
          _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
        }
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final String _tmpBiller;
        if (_cursor.isNull(_cursorIndexOfBiller)) {
          _tmpBiller = null;
        } else {
          _tmpBiller = _cursor.getString(_cursorIndexOfBiller);
        }
        final String _tmpTransNo;
        if (_cursor.isNull(_cursorIndexOfTransNo)) {
          _tmpTransNo = null;
        } else {
          _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
        }
        final boolean _tmpGoodsGiven;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoodsGiven);
        // As in the other readers, a zero int maps to false and any other value to true.
        _tmpGoodsGiven = _tmp != 0;
        _item = new OpenPurchaseEntity(_tmpReceiptId,_tmpPlayerId,_tmpBiller,_tmpTransNo,_tmpGoodsGiven);
        // Rows are appended in cursor order, so the list keeps whatever ordering the query text
        // sets.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped field is a String or a boolean handled inline, so
   * no registered type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The helpers below rebuild obfuscated query and column texts from the given key.

  private char[] selectNotGivenTransNoColumnChars(int key) {
    // Builds a 7-character column name. The key XOR a constant, cut to 16 bits by the char cast,
    // fills slot 0, and each later slot is an earlier one XOR a small constant, so the output
    // depends only on the key's low 16 bits.
    char[] chars = new char[7];char c=(char)(key^0x1236);
    chars[0]=c;
    c=(char)(chars[0]^0x1a);
    chars[3]=c;
    c=(char)(chars[0]^6);
    chars[1]=c;
    c=(char)(chars[1]^0x1d);
    chars[6]=c;
    c=(char)(chars[6]^0x1c);
    chars[4]=c;
    c=(char)(chars[6]^0x21);
    chars[5]=c;
    c=(char)(chars[5]^0x2f);
    chars[2]=c;
    return chars;
  }

  /**
   * Builds the 10-character column name read by select, seeded into slot 7. Slot 2 is slot 1 XOR
   * 0, so those two characters are always equal, whatever the key.
   */
  private char[] selectGoodsGivenColumnChars(int key) {
    char[] chars = new char[10];char c=(char)(key^0x6430);
    chars[7]=c;
    c=(char)(chars[7]^0x18);
    chars[9]=c;
    c=(char)(chars[7]^0x1f);
    chars[6]=c;
    c=(char)(chars[9]^9);
    chars[0]=c;
    c=(char)(chars[9]^1);
    chars[1]=c;
    c=(char)(chars[1]^0);
    chars[2]=c;
    c=(char)(chars[0]^3);
    chars[3]=c;
    c=(char)(chars[3]^1);
    chars[8]=c;
    c=(char)(chars[7]^0x11);
    chars[5]=c;
    c=(char)(chars[6]^0x1a);
    chars[4]=c;
    return chars;
  }

  /**
   * Builds the 9-character first column name for selectAll, seeded into slot 8. Slots 1 and 3 are
   * both slot 7 XOR 0xc, and slots 4 and 7 are both slot 8 XOR 0xd, so each pair is always equal.
   */
  private char[] selectAllReceiptIdColumnChars(int key) {
    char[] chars = new char[9];char c=(char)(key^0xffffdb2e);
    chars[8]=c;
    c=(char)(chars[8]^0xd);
    chars[7]=c;
    c=(char)(chars[7]^0xc);
    chars[1]=c;
    c=(char)(chars[7]^0xc);
    chars[3]=c;
    c=(char)(chars[1]^0x15);
    chars[5]=c;
    c=(char)(chars[3]^6);
    chars[2]=c;
    c=(char)(chars[7]^0x1b);
    chars[0]=c;
    c=(char)(chars[0]^6);
    chars[6]=c;
    c=(char)(chars[8]^0xd);
    chars[4]=c;
    return chars;
  }

  /**
   * Builds a 7-character column name for select. The seed goes to slot 2, and the slots are then
   * written in the order 4, 6, 0, 5, 3, 1, each reading only slots already set.
   */
  private char[] selectTransNoColumnChars(int key) {
    char[] chars = new char[7];char c=(char)(key^0xffff9bcb);
    chars[2]=c;
    c=(char)(chars[2]^0x12);
    chars[4]=c;
    c=(char)(chars[4]^0x1c);
    chars[6]=c;
    c=(char)(chars[4]^7);
    chars[0]=c;
    c=(char)(chars[6]^0x21);
    chars[5]=c;
    c=(char)(chars[6]^1);
    chars[3]=c;
    c=(char)(chars[2]^0x13);
    chars[1]=c;
    return chars;
  }

  /**
   * Builds a 6-character column name for selectAll, seeded into slot 1. Slots 2 and 3 are both
   * slot 1 XOR 5, so they always match.
   */
  private char[] selectAllBillerColumnChars(int key) {
    char[] chars = new char[6];char c=(char)(key^0x112e);
    chars[1]=c;
    c=(char)(chars[1]^0x1b);
    chars[5]=c;
    c=(char)(chars[5]^0x10);
    chars[0]=c;
    c=(char)(chars[1]^5);
    chars[3]=c;
    c=(char)(chars[1]^5);
    chars[2]=c;
    c=(char)(chars[3]^9);
    chars[4]=c;
    return chars;
  }

  /**
   * Builds the 45-character select text from a seed in slot 26. Several slots are copies: slot 32
   * is slot 3 XOR 0, slot 6 is slot 13 XOR 0, and slots 16 and 35 are both slot 8 XOR 0x45.
   */
  private char[] selectQueryChars(int key) {
    char[] chars = new char[45];char c=(char)(key^0x7e3b);
    chars[26]=c;
    c=(char)(chars[26]^1);
    chars[34]=c;
    c=(char)(chars[26]^0x12);
    chars[23]=c;
    c=(char)(chars[23]^0x35);
    chars[5]=c;
    c=(char)(chars[34]^0x37);
    chars[3]=c;
    c=(char)(chars[23]^0x29);
    chars[29]=c;
    c=(char)(chars[5]^0x74);
    chars[8]=c;
    c=(char)(chars[26]^0x1a);
    chars[41]=c;
    c=(char)(chars[3]^0);
    chars[32]=c;
    c=(char)(chars[32]^0x30);
    chars[19]=c;
    c=(char)(chars[34]^0x25);
    chars[28]=c;
    c=(char)(chars[3]^0x2a);
    chars[14]=c;
    c=(char)(chars[26]^0x16);
    chars[37]=c;
    c=(char)(chars[32]^0x2c);
    chars[38]=c;
    c=(char)(chars[5]^0x11);
    chars[30]=c;
    c=(char)(chars[14]^0x29);
    chars[9]=c;
    c=(char)(chars[23]^0x5e);
    chars[44]=c;
    c=(char)(chars[29]^0x26);
    chars[17]=c;
    c=(char)(chars[14]^0x2c);
    chars[4]=c;
    c=(char)(chars[9]^0x2e);
    chars[22]=c;
    c=(char)(chars[9]^0x7b);
    chars[43]=c;
    c=(char)(chars[22]^0xc);
    chars[42]=c;
    c=(char)(chars[3]^0x36);
    chars[24]=c;
    c=(char)(chars[8]^0x45);
    chars[35]=c;
    c=(char)(chars[42]^0x14);
    chars[18]=c;
    c=(char)(chars[30]^0x65);
    chars[13]=c;
    c=(char)(chars[19]^0x30);
    chars[1]=c;
    c=(char)(chars[28]^0x27);
    chars[15]=c;
    c=(char)(chars[32]^0x6f);
    chars[7]=c;
    c=(char)(chars[26]^3);
    chars[39]=c;
    c=(char)(chars[35]^0x11);
    chars[40]=c;
    c=(char)(chars[14]^0x3d);
    chars[10]=c;
    c=(char)(chars[1]^0x65);
    chars[27]=c;
    c=(char)(chars[35]^0x36);
    chars[0]=c;
    c=(char)(chars[34]^0x11);
    chars[36]=c;
    c=(char)(chars[18]^0x13);
    chars[21]=c;
    c=(char)(chars[41]^0x26);
    chars[11]=c;
    c=(char)(chars[15]^0x50);
    chars[33]=c;
    c=(char)(chars[37]^0x28);
    chars[12]=c;
    c=(char)(chars[18]^0x22);
    chars[31]=c;
    c=(char)(chars[12]^0x3f);
    chars[20]=c;
    c=(char)(chars[13]^0);
    chars[6]=c;
    c=(char)(chars[21]^0x2f);
    chars[2]=c;
    c=(char)(chars[8]^0x45);
    chars[16]=c;
    c=(char)(chars[18]^0x15);
    chars[25]=c;
    return chars;
  }

  /**
   * Builds the 27-character select-all text from a seed in slot 1. Slot 16 is slot 25 XOR 0, so
   * those characters are always equal.
   */
  private char[] selectAllQueryChars(int key) {
    char[] chars = new char[27];char c=(char)(key^0xffffc51d);
    chars[1]=c;
    c=(char)(chars[1]^0x11);
    chars[5]=c;
    c=(char)(chars[1]^0x30);
    chars[19]=c;
    c=(char)(chars[1]^0x20);
    chars[25]=c;
    c=(char)(chars[19]^0x1d);
    chars[22]=c;
    c=(char)(chars[25]^0);
    chars[16]=c;
    c=(char)(chars[5]^0x12);
    chars[9]=c;
    c=(char)(chars[5]^0x7e);
    chars[7]=c;
    c=(char)(chars[5]^0x17);
    chars[4]=c;
    c=(char)(chars[22]^0x48);
    chars[8]=c;
    c=(char)(chars[4]^0x33);
    chars[15]=c;
    c=(char)(chars[19]^0x55);
    chars[13]=c;
    c=(char)(chars[25]^0x17);
    chars[20]=c;
    c=(char)(chars[13]^0x73);
    chars[0]=c;
    c=(char)(chars[9]^0x66);
    chars[6]=c;
    c=(char)(chars[5]^0x35);
    chars[23]=c;
    c=(char)(chars[13]^0x65);
    chars[3]=c;
    c=(char)(chars[20]^0x3f);
    chars[12]=c;
    c=(char)(chars[4]^0x30);
    chars[26]=c;
    c=(char)(chars[4]^0x11);
    chars[10]=c;
    c=(char)(chars[12]^1);
    chars[2]=c;
    c=(char)(chars[26]^0x10);
    chars[21]=c;
    c=(char)(chars[12]^0x3e);
    chars[24]=c;
    c=(char)(chars[25]^0xb);
    chars[17]=c;
    c=(char)(chars[25]^0x2a);
    chars[11]=c;
    c=(char)(chars[23]^0x11);
    chars[18]=c;
    c=(char)(chars[10]^0x3d);
    chars[14]=c;
    return chars;
  }

  /**
   * Builds a 9-character column name for selectNotGiven, seeded into slot 3. Slot 1 ends up equal
   * to slot 3: slot 2 is slot 3 XOR 6, and slot 1 is slot 2 XOR 6, and the two 6s cancel.
   */
  private char[] selectNotGivenReceiptIdColumnChars(int key) {
    char[] chars = new char[9];char c=(char)(key^0x4ee4);
    chars[3]=c;
    c=(char)(chars[3]^6);
    chars[2]=c;
    c=(char)(chars[2]^0x17);
    chars[6]=c;
    c=(char)(chars[3]^0x17);
    chars[0]=c;
    c=(char)(chars[0]^0x1b);
    chars[4]=c;
    c=(char)(chars[0]^0x16);
    chars[8]=c;
    c=(char)(chars[3]^0xc);
    chars[7]=c;
    c=(char)(chars[2]^6);
    chars[1]=c;
    c=(char)(chars[8]^0x14);
    chars[5]=c;
    return chars;
  }

  /**
   * Builds a 10-character column name for selectNotGiven, seeded into slot 9. Slot 0 equals slot
   * 5: slot 3 is slot 5 XOR 3, and slot 0 is slot 3 XOR 3, which cancels back.
   */
  private char[] selectNotGivenGoodsGivenColumnChars(int key) {
    char[] chars = new char[10];char c=(char)(key^0xffffb6af);
    chars[9]=c;
    c=(char)(chars[9]^9);
    chars[5]=c;
    c=(char)(chars[5]^0x14);
    chars[4]=c;
    c=(char)(chars[5]^3);
    chars[3]=c;
    c=(char)(chars[9]^0x18);
    chars[7]=c;
    c=(char)(chars[4]^0x1c);
    chars[2]=c;
    c=(char)(chars[9]^1);
    chars[1]=c;
    c=(char)(chars[7]^0x13);
    chars[8]=c;
    c=(char)(chars[3]^3);
    chars[0]=c;
    c=(char)(chars[4]^0x1a);
    chars[6]=c;
    return chars;
  }

  /**
   * Builds the 59-character selectNotGiven text, seeded into slot 17. XOR with 0 makes copies:
   * slot 46 equals 27, slot 1 equals 30, and slots 13 and 50 both equal slot 8.
   */
  private char[] selectNotGivenQueryChars(int key) {
    char[] chars = new char[59];char c=(char)(key^0x3f0f);
    chars[17]=c;
    c=(char)(chars[17]^0xa);
    chars[37]=c;
    c=(char)(chars[37]^0x5b);
    chars[58]=c;
    c=(char)(chars[58]^0x1f);
    chars[27]=c;
    c=(char)(chars[27]^0);
    chars[46]=c;
    c=(char)(chars[46]^0x10);
    chars[45]=c;
    c=(char)(chars[27]^0x45);
    chars[25]=c;
    c=(char)(chars[37]^6);
    chars[51]=c;
    c=(char)(chars[45]^0x55);
    chars[42]=c;
    c=(char)(chars[17]^0x1e);
    chars[15]=c;
    c=(char)(chars[27]^0x68);
    chars[29]=c;
    c=(char)(chars[27]^0x72);
    chars[31]=c;
    c=(char)(chars[45]^0x43);
    chars[26]=c;
    c=(char)(chars[37]^0x22);
    chars[9]=c;
    c=(char)(chars[15]^0x19);
    chars[40]=c;
    c=(char)(chars[27]^0x6c);
    chars[2]=c;
    c=(char)(chars[29]^0x75);
    chars[44]=c;
    c=(char)(chars[40]^0x27);
    chars[48]=c;
    c=(char)(chars[58]^0x7b);
    chars[49]=c;
    c=(char)(chars[49]^0x64);
    chars[33]=c;
    c=(char)(chars[2]^9);
    chars[30]=c;
    c=(char)(chars[45]^0x71);
    chars[47]=c;
    c=(char)(chars[17]^2);
    chars[53]=c;
    c=(char)(chars[46]^0x52);
    chars[56]=c;
    c=(char)(chars[47]^0x2d);
    chars[54]=c;
    c=(char)(chars[44]^0x53);
    chars[43]=c;
    c=(char)(chars[51]^0x27);
    chars[32]=c;
    c=(char)(chars[48]^0x1c);
    chars[10]=c;
    c=(char)(chars[51]^0xa);
    chars[22]=c;
    c=(char)(chars[9]^0x66);
    chars[8]=c;
    c=(char)(chars[45]^0x64);
    chars[5]=c;
    c=(char)(chars[43]^0x1e);
    chars[18]=c;
    c=(char)(chars[44]^0x52);
    chars[14]=c;
    c=(char)(chars[30]^0);
    chars[1]=c;
    c=(char)(chars[45]^0x59);
    chars[52]=c;
    c=(char)(chars[8]^0);
    chars[13]=c;
    c=(char)(chars[42]^2);
    chars[39]=c;
    c=(char)(chars[40]^6);
    chars[35]=c;
    c=(char)(chars[13]^0);
    chars[50]=c;
    c=(char)(chars[8]^0x4f);
    chars[36]=c;
    c=(char)(chars[36]^0xe);
    chars[23]=c;
    c=(char)(chars[15]^0x3d);
    chars[12]=c;
    c=(char)(chars[26]^0x24);
    chars[28]=c;
    c=(char)(chars[10]^0x37);
    chars[55]=c;
    c=(char)(chars[13]^0x45);
    chars[16]=c;
    c=(char)(chars[56]^0x3d);
    chars[11]=c;
    c=(char)(chars[33]^0x53);
    chars[38]=c;
    c=(char)(chars[22]^0x2b);
    chars[4]=c;
    c=(char)(chars[15]^0x5a);
    chars[7]=c;
    c=(char)(chars[28]^0x21);
    chars[41]=c;
    c=(char)(chars[53]^0x3f);
    chars[0]=c;
    c=(char)(chars[38]^1);
    chars[20]=c;
    c=(char)(chars[50]^0x65);
    chars[3]=c;
    c=(char)(chars[41]^3);
    chars[19]=c;
    c=(char)(chars[32]^0x36);
    chars[24]=c;
    c=(char)(chars[51]^0x42);
    chars[6]=c;
    c=(char)(chars[30]^0x26);
    chars[21]=c;
    c=(char)(chars[37]^3);
    chars[34]=c;
    c=(char)(chars[22]^0x55);
    chars[57]=c;
    return chars;
  }

  /**
   * Builds a 6-character column name for select, seeded into slot 2. Every later slot reads one
   * written before it, in the order 4, 5, 0, 1, 3.
   */
  private char[] selectBillerColumnChars(int key) {
    char[] chars = new char[6];char c=(char)(key^0xffffa6d6);
    chars[2]=c;
    c=(char)(chars[2]^9);
    chars[4]=c;
    c=(char)(chars[4]^0x17);
    chars[5]=c;
    c=(char)(chars[4]^7);
    chars[0]=c;
    c=(char)(chars[5]^0x1b);
    chars[1]=c;
    c=(char)(chars[1]^5);
    chars[3]=c;
    return chars;
  }

  /**
   * Builds a 9-character column name for select, seeded into slot 7. Slot 4 is slot 7 XOR 0, so
   * those two characters always match.
   */
  private char[] selectReceiptIdColumnChars(int key) {
    char[] chars = new char[9];char c=(char)(key^0x60b6);
    chars[7]=c;
    c=(char)(chars[7]^0x19);
    chars[5]=c;
    c=(char)(chars[7]^0);
    chars[4]=c;
    c=(char)(chars[4]^0xc);
    chars[3]=c;
    c=(char)(chars[5]^0x14);
    chars[8]=c;
    c=(char)(chars[5]^0x13);
    chars[2]=c;
    c=(char)(chars[8]^0x10);
    chars[6]=c;
    c=(char)(chars[5]^0x15);
    chars[1]=c;
    c=(char)(chars[7]^0x1b);
    chars[0]=c;
    return chars;
  }

  /**
   * Builds an 8-character column name for selectAll, seeded into slot 3. The negative-looking
   * constants elsewhere and this positive one behave alike, since the char cast drops the high 16
   * bits.
   */
  private char[] selectAllPlayerIdColumnChars(int key) {
    char[] chars = new char[8];char c=(char)(key^0x495b);
    chars[3]=c;
    c=(char)(chars[3]^0x18);
    chars[2]=c;
    c=(char)(chars[2]^0x11);
    chars[0]=c;
    c=(char)(chars[2]^0x13);
    chars[5]=c;
    c=(char)(chars[5]^0x1e);
    chars[1]=c;
    c=(char)(chars[5]^0x16);
    chars[7]=c;
    c=(char)(chars[1]^9);
    chars[4]=c;
    c=(char)(chars[0]^0x19);
    chars[6]=c;
    return chars;
  }

  /**
   * Builds a 7-character column name for selectAll, seeded into slot 5. Slots are derived in the
   * order 3, 6, 2, 1, 4, 0.
   */
  private char[] selectAllTransNoColumnChars(int key) {
    char[] chars = new char[7];char c=(char)(key^0xffff95a4);
    chars[5]=c;
    c=(char)(chars[5]^0x20);
    chars[3]=c;
    c=(char)(chars[3]^1);
    chars[6]=c;
    c=(char)(chars[6]^0xe);
    chars[2]=c;
    c=(char)(chars[2]^0x13);
    chars[1]=c;
    c=(char)(chars[2]^0x12);
    chars[4]=c;
    c=(char)(chars[3]^0x1a);
    chars[0]=c;
    return chars;
  }

  /**
   * Builds a 10-character column name for selectAll, seeded into slot 4. Slot 5 reads slot 6,
   * which reads slot 8, so slot 5 works out to slot 8 XOR 2, since 0xc XOR 0xe is 2.
   */
  private char[] selectAllGoodsGivenColumnChars(int key) {
    char[] chars = new char[10];char c=(char)(key^0xffff9428);
    chars[4]=c;
    c=(char)(chars[4]^0x16);
    chars[8]=c;
    c=(char)(chars[8]^0xa);
    chars[1]=c;
    c=(char)(chars[8]^0xc);
    chars[6]=c;
    c=(char)(chars[4]^0x14);
    chars[0]=c;
    c=(char)(chars[0]^9);
    chars[9]=c;
    c=(char)(chars[1]^0xb);
    chars[3]=c;
    c=(char)(chars[4]^0x1c);
    chars[2]=c;
    c=(char)(chars[8]^0x13);
    chars[7]=c;
    c=(char)(chars[6]^0xe);
    chars[5]=c;
    return chars;
  }

  /**
   * Builds a 6-character column name for selectNotGiven, seeded into slot 0. Slot 3 is slot 2 XOR
   * 0, so they are always equal.
   */
  private char[] selectNotGivenBillerColumnChars(int key) {
    char[] chars = new char[6];char c=(char)(key^0xffffa56e);
    chars[0]=c;
    c=(char)(chars[0]^0xe);
    chars[2]=c;
    c=(char)(chars[0]^0xb);
    chars[1]=c;
    c=(char)(chars[2]^0);
    chars[3]=c;
    c=(char)(chars[0]^0x10);
    chars[5]=c;
    c=(char)(chars[5]^0x17);
    chars[4]=c;
    return chars;
  }

  /**
   * Builds an 8-character column name for selectNotGiven, seeded into slot 7. Slot 2 reads slot 0,
   * which reads slot 4, so those three must stay in this order.
   */
  private char[] selectNotGivenPlayerIdColumnChars(int key) {
    char[] chars = new char[8];char c=(char)(key^0x3172);
    chars[7]=c;
    c=(char)(chars[7]^0x1d);
    chars[3]=c;
    c=(char)(chars[7]^8);
    chars[1]=c;
    c=(char)(chars[1]^0x1e);
    chars[5]=c;
    c=(char)(chars[7]^0xd);
    chars[6]=c;
    c=(char)(chars[7]^1);
    chars[4]=c;
    c=(char)(chars[4]^0x15);
    chars[0]=c;
    c=(char)(chars[0]^0x11);
    chars[2]=c;
    return chars;
  }

  /**
   * Builds an 8-character column name for select, seeded into slot 4. Slots 3, 2, 7 and 6 derive
   * straight from the seed, while 5, 1 and 0 read slots already written.
   */
  private char[] selectPlayerIdColumnChars(int key) {
    char[] chars = new char[8];char c=(char)(key^0xffffa40c);
    chars[4]=c;
    c=(char)(chars[4]^0x1c);
    chars[3]=c;
    c=(char)(chars[4]^4);
    chars[2]=c;
    c=(char)(chars[3]^0xb);
    chars[5]=c;
    c=(char)(chars[3]^0x15);
    chars[1]=c;
    c=(char)(chars[4]^1);
    chars[7]=c;
    c=(char)(chars[4]^0xc);
    chars[6]=c;
    c=(char)(chars[2]^0x11);
    chars[0]=c;
    return chars;
  }
}
