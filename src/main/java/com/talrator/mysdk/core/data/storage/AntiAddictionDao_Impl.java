/*
 * Stores and reads per-player AntiAddictionEntity records (player id, birthday string, monthly
 * purchase amount and that amount's timestamp) through Room, on the RoomDatabase passed to the
 * constructor. The constructor builds one insertion adapter, one deletion adapter, one update
 * adapter and four shared update statements. Each of these builds its statement text from a char
 * table only when Room asks for it. Every write method binds its arguments, runs inside a
 * transaction that commits only if setTransactionSuccessful was reached, and closes that
 * transaction in finally. Every read method binds the player id into a pooled one-argument
 * RoomSQLiteQuery, reads only the first cursor row, and falls back to null or 0 when no row comes
 * back.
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

import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state beyond the shared statements: each adapter and statement is created once
 * per DAO instance and reused by every call, while the read queries take a pooled RoomSQLiteQuery
 * per call and give it back before returning.
 */
@SuppressWarnings("unchecked")
public final class AntiAddictionDao_Impl implements AntiAddictionDao {
  /**
   * Single database every adapter and statement is tied to; it supplies the transactions, the
   * suspending-transaction check and query execution used by all methods below.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; binds four values per entity, so its statement text must
   * declare four parameters in the same order as bind fills them.
   */
  private final EntityInsertionAdapter<AntiAddictionEntity> __insertionAdapterOfAntiAddictionEntity;

  /**
   * Binds only the player id, so which rows a delete affects depends on that one value; the
   * birthday, amount and timestamp of the entity passed to delete play no part.
   */
  private final EntityDeletionOrUpdateAdapter<AntiAddictionEntity> __deletionAdapterOfAntiAddictionEntity;

  /**
   * Binds five values per entity: the four fields and then the player id a second time at position
   * 5.
   */
  private final EntityDeletionOrUpdateAdapter<AntiAddictionEntity> __updateAdapterOfAntiAddictionEntity;

  /**
   * Shared statements are compiled lazily and handed out through acquire; every acquire must be
   * paired with release, which each update method does in its finally block after ending the
   * transaction.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBirthday;

  /**
   * Used only by updateMonthlyPurchaseAmount, which binds the amount at position 1 and the player
   * id at position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMonthlyPurchaseAmount;

  /**
   * Used only by updateMonthlyPurchaseAmountTimestamp, which binds the timestamp at position 1 and
   * the player id at position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMonthlyPurchaseAmountTimestamp;

  /**
   * Used only by updateMonthlyPurchaseAmountAndTimestamp, which binds amount, timestamp and player
   * id at positions 1, 2 and 3, so both values change in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMonthlyPurchaseAmountAndTimestamp;

  /**
   * Only wires adapters and statements to the database; no text is built and nothing is compiled
   * here, because Room calls each createQuery later, when the first acquire needs a compiled
   * statement.
   */
  public AntiAddictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind order here must match the parameter order of the text returned by createQuery: player
    // id, birthday, amount, timestamp at positions 1 to 4.
    this.__insertionAdapterOfAntiAddictionEntity = new EntityInsertionAdapter<AntiAddictionEntity>(__db) {
      // Room calls this when it compiles a new statement for the adapter, which happens on first
      // use and whenever the cached one is already in use, not on every insert.
      @Override
      public String createQuery() {
        {
          char[] _temp = new char[141];
          // Seed slot: the XOR of two int constants, narrowed by the char cast so only the low 16
          // bits survive; the slots after it are derived from this one.
          _temp[121] = (char)(0xffffa5d5 ^ 0xffffa5a5);
          // Each following line XORs an already filled slot with a constant, so the line order
          // matters: moving a line above the one that fills its source slot would read 0 there and
          // give a different character.
          _temp[3] = (char)(_temp[121] ^ 0x35);
          _temp[71] = (char)(_temp[3] ^ 0x35);
          _temp[131] = (char)(_temp[121] ^ 0x50);
          _temp[43] = (char)(_temp[131] ^ 0x41);
          _temp[50] = (char)(_temp[121] ^ 0x5c);
          _temp[10] = (char)(_temp[131] ^ 0x72);
          _temp[130] = (char)(_temp[71] ^ 0x23);
          _temp[96] = (char)(_temp[71] ^ 0x2f);
          _temp[104] = (char)(_temp[130] ^ 0x36);
          _temp[103] = (char)(_temp[130] ^ 0x20);
          _temp[132] = (char)(_temp[43] ^ 0x49);
          _temp[76] = (char)(_temp[121] ^ 0x11);
          _temp[62] = (char)(_temp[131] ^ 0x40);
          _temp[65] = (char)(_temp[3] ^ 0x2b);
          _temp[81] = (char)(_temp[104] ^ 8);
          _temp[2] = (char)(_temp[50] ^ 0x7f);
          _temp[37] = (char)(_temp[43] ^ 1);
          _temp[69] = (char)(_temp[2] ^ 0x2a);
          _temp[126] = (char)(_temp[132] ^ 0x69);
          _temp[52] = (char)(_temp[131] ^ 0x42);
          _temp[111] = (char)(_temp[104] ^ 0x11);
          _temp[18] = (char)(_temp[104] ^ 0x2c);
          _temp[51] = (char)(_temp[3] ^ 0x25);
          _temp[57] = (char)(_temp[81] ^ 9);
          _temp[98] = (char)(_temp[10] ^ 0x27);
          _temp[84] = (char)(_temp[62] ^ 0xe);
          _temp[116] = (char)(_temp[103] ^ 0x16);
          _temp[63] = (char)(_temp[43] ^ 0xc);
          _temp[60] = (char)(_temp[43] ^ 1);
          _temp[97] = (char)(_temp[2] ^ 0x23);
          _temp[13] = (char)(_temp[10] ^ 0x1e);
          _temp[66] = (char)(_temp[69] ^ 0xd);
          _temp[59] = (char)(_temp[66] ^ 0xd);
          _temp[45] = (char)(_temp[69] ^ 0x1c);
          _temp[123] = (char)(_temp[104] ^ 0x4c);
          _temp[107] = (char)(_temp[131] ^ 0x4d);
          _temp[91] = (char)(_temp[98] ^ 0x1b);
          _temp[120] = (char)(_temp[57] ^ 9);
          _temp[35] = (char)(_temp[91] ^ 1);
          _temp[75] = (char)(_temp[132] ^ 0x40);
          _temp[117] = (char)(_temp[62] ^ 0x13);
          _temp[93] = (char)(_temp[50] ^ 0x44);
          _temp[73] = (char)(_temp[43] ^ 0x13);
          _temp[34] = (char)(_temp[116] ^ 0xc);
          _temp[54] = (char)(_temp[65] ^ 0x1c);
          _temp[124] = (char)(_temp[76] ^ 0x41);
          _temp[139] = (char)(_temp[93] ^ 0x57);
          _temp[135] = (char)(_temp[111] ^ 0x4b);
          _temp[48] = (char)(_temp[111] ^ 0x10);
          _temp[119] = (char)(_temp[73] ^ 0x13);
          _temp[122] = (char)(_temp[121] ^ 0x10);
          _temp[21] = (char)(_temp[81] ^ 0x22);
          _temp[17] = (char)(_temp[63] ^ 0x4d);
          _temp[109] = (char)(_temp[34] ^ 0x1c);
          _temp[72] = (char)(_temp[54] ^ 7);
          _temp[102] = (char)(_temp[34] ^ 8);
          _temp[46] = (char)(_temp[122] ^ 0x12);
          _temp[86] = (char)(_temp[116] ^ 5);
          _temp[27] = (char)(_temp[116] ^ 0xc);
          _temp[127] = (char)(_temp[122] ^ 0x2c);
          _temp[95] = (char)(_temp[111] ^ 0xd);
          _temp[108] = (char)(_temp[62] ^ 0xf);
          _temp[105] = (char)(_temp[130] ^ 0xc);
          _temp[64] = (char)(_temp[97] ^ 0x1f);
          _temp[11] = (char)(_temp[37] ^ 0x25);
          _temp[113] = (char)(_temp[84] ^ 0x1a);
          _temp[82] = (char)(_temp[84] ^ 1);
          _temp[133] = (char)(_temp[75] ^ 0x57);
          _temp[138] = (char)(_temp[133] ^ 0x13);
          _temp[4] = (char)(_temp[109] ^ 0x27);
          _temp[94] = (char)(_temp[10] ^ 0x3e);
          _temp[79] = (char)(_temp[82] ^ 0x30);
          _temp[83] = (char)(_temp[108] ^ 0x1a);
          _temp[129] = (char)(_temp[21] ^ 0xa);
          _temp[28] = (char)(_temp[96] ^ 0x3e);
          _temp[136] = (char)(_temp[43] ^ 0x4d);
          _temp[8] = (char)(_temp[48] ^ 0x36);
          _temp[77] = (char)(_temp[138] ^ 0x5f);
          _temp[88] = (char)(_temp[37] ^ 0);
          _temp[101] = (char)(_temp[34] ^ 1);
          _temp[110] = (char)(_temp[133] ^ 0x51);
          _temp[44] = (char)(_temp[21] ^ 0x36);
          _temp[106] = (char)(_temp[109] ^ 0x14);
          _temp[58] = (char)(_temp[2] ^ 0x32);
          _temp[112] = (char)(_temp[111] ^ 0x2b);
          _temp[26] = (char)(_temp[107] ^ 0x19);
          _temp[6] = (char)(_temp[28] ^ 0x41);
          _temp[61] = (char)(_temp[4] ^ 0x7e);
          _temp[49] = (char)(_temp[129] ^ 0x25);
          _temp[20] = (char)(_temp[130] ^ 7);
          _temp[23] = (char)(_temp[51] ^ 0);
          _temp[125] = (char)(_temp[98] ^ 0x23);
          _temp[134] = (char)(_temp[105] ^ 0x73);
          _temp[137] = (char)(_temp[126] ^ 0x7e);
          _temp[5] = (char)(_temp[132] ^ 0x7c);
          _temp[12] = (char)(_temp[132] ^ 0x78);
          _temp[70] = (char)(_temp[101] ^ 0x37);
          _temp[40] = (char)(_temp[62] ^ 0);
          _temp[90] = (char)(_temp[77] ^ 0x1c);
          _temp[22] = (char)(_temp[59] ^ 0x59);
          _temp[15] = (char)(_temp[37] ^ 0x23);
          _temp[31] = (char)(_temp[52] ^ 0xb);
          _temp[56] = (char)(_temp[105] ^ 0x37);
          _temp[33] = (char)(_temp[96] ^ 0x2b);
          _temp[114] = (char)(_temp[44] ^ 0x10);
          _temp[36] = (char)(_temp[49] ^ 0xe);
          _temp[1] = (char)(_temp[77] ^ 0x3d);
          _temp[30] = (char)(_temp[139] ^ 0x5b);
          _temp[128] = (char)(_temp[11] ^ 0x10);
          _temp[115] = (char)(_temp[28] ^ 0xc);
          _temp[39] = (char)(_temp[120] ^ 0x45);
          _temp[99] = (char)(_temp[62] ^ 0x12);
          _temp[41] = (char)(_temp[107] ^ 0x1d);
          _temp[0] = (char)(_temp[79] ^ 0x16);
          _temp[42] = (char)(_temp[75] ^ 4);
          _temp[67] = (char)(_temp[72] ^ 0x1d);
          _temp[118] = (char)(_temp[115] ^ 0x19);
          _temp[7] = (char)(_temp[61] ^ 0x63);
          _temp[9] = (char)(_temp[6] ^ 0);
          _temp[19] = (char)(_temp[116] ^ 0x2b);
          _temp[14] = (char)(_temp[107] ^ 0x2c);
          _temp[92] = (char)(_temp[94] ^ 0x18);
          _temp[80] = (char)(_temp[28] ^ 0);
          _temp[55] = (char)(_temp[104] ^ 0x11);
          _temp[24] = (char)(_temp[43] ^ 0);
          _temp[89] = (char)(_temp[67] ^ 5);
          _temp[68] = (char)(_temp[75] ^ 4);
          _temp[16] = (char)(_temp[114] ^ 0x2c);
          _temp[85] = (char)(_temp[17] ^ 0x54);
          _temp[47] = (char)(_temp[54] ^ 0x1b);
          _temp[32] = (char)(_temp[33] ^ 0x17);
          _temp[140] = (char)(_temp[122] ^ 0x49);
          _temp[38] = (char)(_temp[115] ^ 0x4d);
          _temp[74] = (char)(_temp[130] ^ 0x30);
          _temp[87] = (char)(_temp[45] ^ 0x49);
          _temp[53] = (char)(_temp[139] ^ 0x56);
          _temp[78] = (char)(_temp[33] ^ 0x11);
          _temp[29] = (char)(_temp[138] ^ 0x48);
          _temp[100] = (char)(_temp[105] ^ 0x3c);
          _temp[25] = (char)(_temp[26] ^ 0x1a);
          // intern returns the pooled instance for equal text, so repeated compilations of this
          // statement hand Room the same String object rather than a fresh copy each time.
          return new String(_temp).intern();
        }
      }

      // Called once per entity by the adapter before it executes; positions are 1-based, following
      // SQLite's parameter numbering.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AntiAddictionEntity value) {
        // A null player id is written as SQL NULL through bindNull instead of going to bindString.
        if (value.getPlayerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayerId());
        }
        // Same null handling for the birthday: a null birthday is stored as SQL NULL, which
        // selectBirthday later reads back as null.
        if (value.getBirthday() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBirthday());
        }
        // The two numeric fields are bound with bindLong and no null check, so positions 3 and 4
        // receive the amount and timestamp of each entity; the int amount is widened to long.
        stmt.bindLong(3, value.getMonthlyPurchaseAmount());
        stmt.bindLong(4, value.getMonthlyPurchaseAmountTimestamp());
      }
    };
    // Deletion adapter; handle acquires its statement, calls bind, executes it and releases it.
    this.__deletionAdapterOfAntiAddictionEntity = new EntityDeletionOrUpdateAdapter<AntiAddictionEntity>(__db) {
      // Called by Room only when the deletion statement has to be compiled, not on every delete.
      @Override
      public String createQuery() {
        {
          char[] _temp = new char[48];
          // Seed slot from two int constants; the char cast keeps only the low 16 bits, and later
          // slots chain from it by XOR.
          _temp[5] = (char)(0xffffb0ce ^ 0xffffb08b);
          _temp[2] = (char)(_temp[5] ^ 9);
          _temp[23] = (char)(_temp[2] ^ 0x25);
          _temp[21] = (char)(_temp[5] ^ 0x26);
          _temp[0] = (char)(_temp[21] ^ 0x27);
          _temp[22] = (char)(_temp[2] ^ 0x38);
          _temp[42] = (char)(_temp[22] ^ 0x10);
          _temp[37] = (char)(_temp[5] ^ 0x24);
          _temp[44] = (char)(_temp[21] ^ 0x43);
          _temp[47] = (char)(_temp[37] ^ 0x5e);
          _temp[30] = (char)(_temp[42] ^ 0x21);
          _temp[17] = (char)(_temp[37] ^ 0);
          _temp[3] = (char)(_temp[30] ^ 0);
          _temp[1] = (char)(_temp[21] ^ 0x26);
          _temp[31] = (char)(_temp[37] ^ 0x33);
          _temp[18] = (char)(_temp[44] ^ 0x44);
          _temp[34] = (char)(_temp[44] ^ 0x40);
          _temp[33] = (char)(_temp[31] ^ 0x72);
          _temp[45] = (char)(_temp[42] ^ 0x59);
          _temp[12] = (char)(_temp[5] ^ 0x25);
          _temp[46] = (char)(_temp[37] ^ 0x41);
          _temp[35] = (char)(_temp[37] ^ 0x11);
          _temp[7] = (char)(_temp[22] ^ 0x32);
          _temp[14] = (char)(_temp[5] ^ 0x2b);
          _temp[26] = (char)(_temp[12] ^ 0);
          _temp[43] = (char)(_temp[23] ^ 9);
          _temp[41] = (char)(_temp[2] ^ 0x25);
          _temp[4] = (char)(_temp[47] ^ 0x6b);
          _temp[38] = (char)(_temp[12] ^ 0x19);
          _temp[27] = (char)(_temp[0] ^ 0x64);
          _temp[40] = (char)(_temp[26] ^ 0x12);
          _temp[32] = (char)(_temp[14] ^ 0x2b);
          _temp[11] = (char)(_temp[41] ^ 0x49);
          _temp[10] = (char)(_temp[45] ^ 0x70);
          _temp[24] = (char)(_temp[0] ^ 0x2b);
          _temp[39] = (char)(_temp[40] ^ 0x17);
          _temp[36] = (char)(_temp[41] ^ 5);
          _temp[20] = (char)(_temp[47] ^ 0x56);
          _temp[15] = (char)(_temp[23] ^ 0x1d);
          _temp[13] = (char)(_temp[21] ^ 2);
          _temp[29] = (char)(_temp[27] ^ 0x68);
          _temp[19] = (char)(_temp[0] ^ 0x20);
          _temp[25] = (char)(_temp[42] ^ 0xa);
          _temp[8] = (char)(_temp[15] ^ 0x26);
          _temp[6] = (char)(_temp[39] ^ 0x45);
          _temp[9] = (char)(_temp[15] ^ 0x3b);
          _temp[16] = (char)(_temp[34] ^ 9);
          _temp[28] = (char)(_temp[22] ^ 0x23);
          // Interned so repeated compilations reuse one String instance.
          return new String(_temp).intern();
        }
      }

      // Fills a single parameter, so the deletion text must declare exactly one; an entity whose
      // id is null binds NULL at position 1.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AntiAddictionEntity value) {
        if (value.getPlayerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayerId());
        }
      }
    };
    // Update adapter; handle binds the entity and executes, and the affected-row count it produces
    // is dropped because update returns void.
    this.__updateAdapterOfAntiAddictionEntity = new EntityDeletionOrUpdateAdapter<AntiAddictionEntity>(__db) {
      // Compiled on demand like the other adapters; the text it returns must declare five
      // parameters to match bind below.
      @Override
      public String createQuery() {
        {
          char[] _temp = new char[156];
          // Seed slot; the two constants share their upper bits, and the char cast discards
          // whatever upper bits remain, so only the low 16 bits matter.
          _temp[133] = (char)(0xffff9830 ^ 0xffff9810);
          // Every later slot XORs an earlier filled slot, so reordering these lines changes the
          // resulting text.
          _temp[80] = (char)(_temp[133] ^ 0x41);
          _temp[7] = (char)(_temp[80] ^ 0x2e);
          _temp[13] = (char)(_temp[7] ^ 0x1d);
          _temp[74] = (char)(_temp[133] ^ 0x7f);
          _temp[100] = (char)(_temp[13] ^ 0x26);
          _temp[18] = (char)(_temp[80] ^ 0xf);
          _temp[96] = (char)(_temp[80] ^ 1);
          _temp[66] = (char)(_temp[80] ^ 1);
          _temp[114] = (char)(_temp[80] ^ 0);
          _temp[150] = (char)(_temp[133] ^ 0x44);
          _temp[52] = (char)(_temp[18] ^ 0xc);
          _temp[94] = (char)(_temp[7] ^ 0x70);
          _temp[79] = (char)(_temp[80] ^ 9);
          _temp[86] = (char)(_temp[79] ^ 7);
          _temp[149] = (char)(_temp[96] ^ 9);
          _temp[103] = (char)(_temp[149] ^ 0x10);
          _temp[68] = (char)(_temp[133] ^ 0x4f);
          _temp[53] = (char)(_temp[150] ^ 0xd);
          _temp[125] = (char)(_temp[86] ^ 0x1c);
          _temp[145] = (char)(_temp[53] ^ 8);
          _temp[139] = (char)(_temp[86] ^ 0x3d);
          _temp[129] = (char)(_temp[149] ^ 0x19);
          _temp[47] = (char)(_temp[18] ^ 0x53);
          _temp[106] = (char)(_temp[13] ^ 0x27);
          _temp[27] = (char)(_temp[149] ^ 0);
          _temp[93] = (char)(_temp[7] ^ 0x6f);
          _temp[153] = (char)(_temp[79] ^ 0x55);
          _temp[30] = (char)(_temp[139] ^ 0x32);
          _temp[138] = (char)(_temp[129] ^ 0x35);
          _temp[42] = (char)(_temp[114] ^ 0x13);
          _temp[127] = (char)(_temp[79] ^ 9);
          _temp[16] = (char)(_temp[68] ^ 0xf);
          _temp[143] = (char)(_temp[145] ^ 0x11);
          _temp[11] = (char)(_temp[125] ^ 0x31);
          _temp[144] = (char)(_temp[47] ^ 0x51);
          _temp[62] = (char)(_temp[30] ^ 0x5d);
          _temp[117] = (char)(_temp[79] ^ 0x1d);
          _temp[91] = (char)(_temp[150] ^ 0x44);
          _temp[130] = (char)(_temp[91] ^ 0x40);
          _temp[141] = (char)(_temp[18] ^ 0x4e);
          _temp[108] = (char)(_temp[96] ^ 3);
          _temp[89] = (char)(_temp[93] ^ 0x54);
          _temp[154] = (char)(_temp[125] ^ 0x53);
          _temp[1] = (char)(_temp[68] ^ 0x3f);
          _temp[151] = (char)(_temp[1] ^ 0x30);
          _temp[118] = (char)(_temp[93] ^ 0x4e);
          _temp[63] = (char)(_temp[52] ^ 0x42);
          _temp[33] = (char)(_temp[1] ^ 0x15);
          _temp[140] = (char)(_temp[63] ^ 0x65);
          _temp[92] = (char)(_temp[42] ^ 0x4f);
          _temp[22] = (char)(_temp[133] ^ 0x44);
          _temp[26] = (char)(_temp[143] ^ 4);
          _temp[37] = (char)(_temp[143] ^ 0);
          _temp[8] = (char)(_temp[26] ^ 0x26);
          _temp[65] = (char)(_temp[37] ^ 0x5c);
          _temp[123] = (char)(_temp[13] ^ 0x3f);
          _temp[38] = (char)(_temp[144] ^ 0);
          _temp[56] = (char)(_temp[47] ^ 0x55);
          _temp[102] = (char)(_temp[22] ^ 8);
          _temp[55] = (char)(_temp[68] ^ 0x1b);
          _temp[51] = (char)(_temp[130] ^ 0);
          _temp[69] = (char)(_temp[118] ^ 0);
          _temp[24] = (char)(_temp[74] ^ 0x36);
          _temp[0] = (char)(_temp[129] ^ 0x25);
          _temp[29] = (char)(_temp[8] ^ 0x3c);
          _temp[152] = (char)(_temp[133] ^ 0);
          _temp[6] = (char)(_temp[69] ^ 0x4e);
          _temp[101] = (char)(_temp[69] ^ 6);
          _temp[115] = (char)(_temp[1] ^ 0x3d);
          _temp[59] = (char)(_temp[74] ^ 0x26);
          _temp[31] = (char)(_temp[16] ^ 0x40);
          _temp[70] = (char)(_temp[153] ^ 0x49);
          _temp[28] = (char)(_temp[143] ^ 0x1f);
          _temp[82] = (char)(_temp[123] ^ 8);
          _temp[34] = (char)(_temp[37] ^ 0x24);
          _temp[25] = (char)(_temp[150] ^ 7);
          _temp[121] = (char)(_temp[123] ^ 0x19);
          _temp[44] = (char)(_temp[127] ^ 5);
          _temp[3] = (char)(_temp[91] ^ 0x61);
          _temp[78] = (char)(_temp[28] ^ 0xc);
          _temp[104] = (char)(_temp[65] ^ 0x73);
          _temp[19] = (char)(_temp[130] ^ 0x14);
          _temp[137] = (char)(_temp[125] ^ 0x3b);
          _temp[20] = (char)(_temp[22] ^ 0xd);
          _temp[23] = (char)(_temp[30] ^ 4);
          _temp[85] = (char)(_temp[62] ^ 0x50);
          _temp[87] = (char)(_temp[86] ^ 0x1a);
          _temp[35] = (char)(_temp[69] ^ 0x4e);
          _temp[112] = (char)(_temp[129] ^ 0x15);
          _temp[81] = (char)(_temp[129] ^ 3);
          _temp[146] = (char)(_temp[89] ^ 0xd);
          _temp[116] = (char)(_temp[52] ^ 0xd);
          _temp[41] = (char)(_temp[52] ^ 7);
          _temp[67] = (char)(_temp[102] ^ 1);
          _temp[147] = (char)(_temp[152] ^ 0x45);
          _temp[113] = (char)(_temp[38] ^ 0x33);
          _temp[128] = (char)(_temp[143] ^ 0x1d);
          _temp[131] = (char)(_temp[104] ^ 0x7f);
          _temp[2] = (char)(_temp[154] ^ 0x64);
          _temp[120] = (char)(_temp[117] ^ 0x2a);
          _temp[98] = (char)(_temp[116] ^ 0);
          _temp[10] = (char)(_temp[8] ^ 0x13);
          _temp[60] = (char)(_temp[81] ^ 0x13);
          _temp[50] = (char)(_temp[120] ^ 0x73);
          _temp[95] = (char)(_temp[50] ^ 0);
          _temp[15] = (char)(_temp[146] ^ 0x59);
          _temp[12] = (char)(_temp[139] ^ 0x1d);
          _temp[9] = (char)(_temp[0] ^ 0x75);
          _temp[119] = (char)(_temp[51] ^ 0x14);
          _temp[45] = (char)(_temp[112] ^ 5);
          _temp[48] = (char)(_temp[147] ^ 0x45);
          _temp[5] = (char)(_temp[108] ^ 0x26);
          _temp[21] = (char)(_temp[11] ^ 0x23);
          _temp[99] = (char)(_temp[5] ^ 0x2b);
          _temp[107] = (char)(_temp[91] ^ 0x52);
          _temp[134] = (char)(_temp[10] ^ 0x7e);
          _temp[17] = (char)(_temp[1] ^ 0x31);
          _temp[72] = (char)(_temp[78] ^ 0xf);
          _temp[43] = (char)(_temp[51] ^ 9);
          _temp[57] = (char)(_temp[67] ^ 9);
          _temp[90] = (char)(_temp[34] ^ 0x34);
          _temp[58] = (char)(_temp[45] ^ 1);
          _temp[40] = (char)(_temp[145] ^ 0x18);
          _temp[61] = (char)(_temp[45] ^ 0x40);
          _temp[97] = (char)(_temp[138] ^ 0x28);
          _temp[109] = (char)(_temp[137] ^ 0x20);
          _temp[77] = (char)(_temp[56] ^ 0x1a);
          _temp[110] = (char)(_temp[13] ^ 0x33);
          _temp[155] = (char)(_temp[52] ^ 0x5d);
          _temp[136] = (char)(_temp[2] ^ 0x13);
          _temp[46] = (char)(_temp[21] ^ 0x41);
          _temp[76] = (char)(_temp[20] ^ 0x1c);
          _temp[54] = (char)(_temp[153] ^ 0x4f);
          _temp[49] = (char)(_temp[113] ^ 0x60);
          _temp[88] = (char)(_temp[38] ^ 2);
          _temp[111] = (char)(_temp[125] ^ 0);
          _temp[39] = (char)(_temp[103] ^ 0x18);
          _temp[84] = (char)(_temp[29] ^ 0xf);
          _temp[4] = (char)(_temp[34] ^ 0);
          _temp[148] = (char)(_temp[123] ^ 0x1f);
          _temp[32] = (char)(_temp[113] ^ 0xc);
          _temp[124] = (char)(_temp[133] ^ 0x45);
          _temp[126] = (char)(_temp[147] ^ 0x11);
          _temp[14] = (char)(_temp[72] ^ 0x38);
          _temp[36] = (char)(_temp[10] ^ 0x21);
          _temp[105] = (char)(_temp[145] ^ 0x11);
          _temp[122] = (char)(_temp[152] ^ 0x49);
          _temp[71] = (char)(_temp[94] ^ 0x57);
          _temp[75] = (char)(_temp[4] ^ 0x24);
          _temp[132] = (char)(_temp[54] ^ 0x4f);
          _temp[73] = (char)(_temp[153] ^ 0x44);
          _temp[142] = (char)(_temp[70] ^ 0x14);
          _temp[135] = (char)(_temp[110] ^ 0x41);
          _temp[83] = (char)(_temp[93] ^ 0x7f);
          _temp[64] = (char)(_temp[88] ^ 0x51);
          // Interned so each compilation reuses the same String instance.
          return new String(_temp).intern();
        }
      }

      // Positions 1 to 4 take the new field values in the same order as the insertion adapter;
      // position 5 repeats the id.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AntiAddictionEntity value) {
        if (value.getPlayerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayerId());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBirthday());
        }
        // Numeric values bound without null checks, exactly as in the insertion adapter.
        stmt.bindLong(3, value.getMonthlyPurchaseAmount());
        stmt.bindLong(4, value.getMonthlyPurchaseAmountTimestamp());
        // Positions 1 and 5 always carry the same id string, including both being NULL for a null
        // id; reordering these binds without changing the statement text would put values in the
        // wrong parameters.
        if (value.getPlayerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayerId());
        }
      }
    };
    // Shared statement for updateBirthday; that method binds the birthday at position 1 and the
    // player id at position 2, so the text must declare those two parameters in that order.
    this.__preparedStmtOfUpdateBirthday = new SharedSQLiteStatement(__db) {
      // Called only when Room compiles this shared statement, so the table below is not rebuilt on
      // every updateBirthday call.
      @Override
      public String createQuery() {
        {
          // Length 52 fixes the text length; each slot must be assigned before the array becomes a
          // string.
          char[] _temp = new char[52];
          // Seed slot; later slots chain from it by XOR, so it must be filled first.
          _temp[9] = (char)(0xffff9b60 ^ 0xffff9b14);
          _temp[49] = (char)(_temp[9] ^ 0x10);
          _temp[6] = (char)(_temp[49] ^ 0x44);
          _temp[13] = (char)(_temp[9] ^ 0x10);
          _temp[34] = (char)(_temp[9] ^ 0x4b);
          _temp[7] = (char)(_temp[9] ^ 0x15);
          _temp[38] = (char)(_temp[9] ^ 0x31);
          _temp[3] = (char)(_temp[6] ^ 0x61);
          _temp[23] = (char)(_temp[38] ^ 0x11);
          _temp[30] = (char)(_temp[34] ^ 0x5b);
          _temp[28] = (char)(_temp[6] ^ 0x54);
          _temp[48] = (char)(_temp[23] ^ 0x3d);
          _temp[37] = (char)(_temp[34] ^ 0x77);
          _temp[22] = (char)(_temp[49] ^ 0x21);
          _temp[12] = (char)(_temp[48] ^ 0xd);
          _temp[45] = (char)(_temp[6] ^ 0x59);
          _temp[24] = (char)(_temp[6] ^ 0);
          _temp[33] = (char)(_temp[3] ^ 0x7c);
          _temp[29] = (char)(_temp[9] ^ 0x1c);
          _temp[44] = (char)(_temp[37] ^ 0x29);
          _temp[0] = (char)(_temp[24] ^ 0x75);
          _temp[18] = (char)(_temp[13] ^ 0xb);
          _temp[16] = (char)(_temp[34] ^ 0x4b);
          _temp[19] = (char)(_temp[6] ^ 0x4e);
          _temp[15] = (char)(_temp[38] ^ 0x26);
          _temp[32] = (char)(_temp[22] ^ 0x3c);
          _temp[39] = (char)(_temp[0] ^ 7);
          _temp[42] = (char)(_temp[15] ^ 0x13);
          _temp[51] = (char)(_temp[37] ^ 0x77);
          _temp[26] = (char)(_temp[42] ^ 0x19);
          _temp[1] = (char)(_temp[44] ^ 0x31);
          _temp[25] = (char)(_temp[3] ^ 0x23);
          _temp[8] = (char)(_temp[37] ^ 0x26);
          _temp[11] = (char)(_temp[7] ^ 0);
          _temp[36] = (char)(_temp[22] ^ 0x12);
          _temp[21] = (char)(_temp[26] ^ 0x3a);
          _temp[10] = (char)(_temp[18] ^ 6);
          _temp[17] = (char)(_temp[19] ^ 7);
          _temp[14] = (char)(_temp[19] ^ 7);
          _temp[40] = (char)(_temp[10] ^ 0x2c);
          _temp[46] = (char)(_temp[7] ^ 4);
          _temp[31] = (char)(_temp[19] ^ 0xf);
          _temp[4] = (char)(_temp[39] ^ 6);
          _temp[35] = (char)(_temp[18] ^ 0x4f);
          _temp[5] = (char)(_temp[14] ^ 0x2c);
          _temp[41] = (char)(_temp[39] ^ 0x72);
          _temp[43] = (char)(_temp[19] ^ 2);
          _temp[27] = (char)(_temp[51] ^ 0x4d);
          _temp[20] = (char)(_temp[40] ^ 0x65);
          _temp[50] = (char)(_temp[17] ^ 0x54);
          _temp[47] = (char)(_temp[17] ^ 0x1b);
          _temp[2] = (char)(_temp[44] ^ 0x25);
          // Interned so recompiling this statement reuses one String instance.
          return new String(_temp).intern();
        }
      }
    };
    // Shared statement for updateMonthlyPurchaseAmount: amount at position 1, player id at
    // position 2.
    this.__preparedStmtOfUpdateMonthlyPurchaseAmount = new SharedSQLiteStatement(__db) {
      // Called only when Room compiles this shared statement, not on every update.
      @Override
      public String createQuery() {
        {
          // Length 67 fixes the text length; every slot must end up assigned.
          char[] _temp = new char[67];
          // Both operands fit in 16 bits, so the char cast changes nothing here, unlike the seeds
          // built from 0xffff... constants where the cast drops the upper bits.
          _temp[37] = (char)(0x1cc ^ 0x1a4);
          // Later slots XOR already filled slots, so the assignment order must be kept.
          _temp[22] = (char)(_temp[37] ^ 0x2d);
          _temp[30] = (char)(_temp[37] ^ 4);
          _temp[66] = (char)(_temp[22] ^ 0x7a);
          _temp[4] = (char)(_temp[66] ^ 0x6b);
          _temp[54] = (char)(_temp[22] ^ 0x17);
          _temp[44] = (char)(_temp[54] ^ 0x3d);
          _temp[63] = (char)(_temp[54] ^ 0x3b);
          _temp[49] = (char)(_temp[4] ^ 0x6b);
          _temp[62] = (char)(_temp[37] ^ 0x1a);
          _temp[27] = (char)(_temp[49] ^ 0x51);
          _temp[10] = (char)(_temp[44] ^ 6);
          _temp[26] = (char)(_temp[66] ^ 0x50);
          _temp[25] = (char)(_temp[27] ^ 3);
          _temp[64] = (char)(_temp[26] ^ 0xb);
          _temp[65] = (char)(_temp[27] ^ 0x53);
          _temp[28] = (char)(_temp[37] ^ 0x1c);
          _temp[24] = (char)(_temp[30] ^ 0x4c);
          _temp[6] = (char)(_temp[65] ^ 0x1d);
          _temp[29] = (char)(_temp[26] ^ 7);
          _temp[40] = (char)(_temp[62] ^ 0x17);
          _temp[38] = (char)(_temp[37] ^ 9);
          _temp[34] = (char)(_temp[26] ^ 0x1a);
          _temp[9] = (char)(_temp[25] ^ 0x19);
          _temp[7] = (char)(_temp[30] ^ 0xd);
          _temp[20] = (char)(_temp[44] ^ 0x4f);
          _temp[17] = (char)(_temp[49] ^ 0x56);
          _temp[2] = (char)(_temp[49] ^ 0x7b);
          _temp[35] = (char)(_temp[9] ^ 6);
          _temp[36] = (char)(_temp[40] ^ 6);
          _temp[14] = (char)(_temp[35] ^ 0x1b);
          _temp[5] = (char)(_temp[44] ^ 0x2a);
          _temp[61] = (char)(_temp[5] ^ 0x20);
          _temp[13] = (char)(_temp[5] ^ 0x21);
          _temp[45] = (char)(_temp[66] ^ 0x4a);
          _temp[42] = (char)(_temp[63] ^ 8);
          _temp[31] = (char)(_temp[20] ^ 0x59);
          _temp[59] = (char)(_temp[38] ^ 0);
          _temp[43] = (char)(_temp[49] ^ 0x52);
          _temp[58] = (char)(_temp[66] ^ 0x53);
          _temp[39] = (char)(_temp[13] ^ 0x17);
          _temp[18] = (char)(_temp[28] ^ 0x1b);
          _temp[8] = (char)(_temp[14] ^ 7);
          _temp[32] = (char)(_temp[27] ^ 0x31);
          _temp[3] = (char)(_temp[45] ^ 0x34);
          _temp[0] = (char)(_temp[5] ^ 0x10);
          _temp[41] = (char)(_temp[17] ^ 0x36);
          _temp[1] = (char)(_temp[39] ^ 0x23);
          _temp[53] = (char)(_temp[64] ^ 0x21);
          _temp[52] = (char)(_temp[65] ^ 0x75);
          _temp[46] = (char)(_temp[45] ^ 0x1b);
          _temp[47] = (char)(_temp[26] ^ 0x1b);
          _temp[60] = (char)(_temp[8] ^ 0x17);
          _temp[11] = (char)(_temp[7] ^ 0);
          _temp[23] = (char)(_temp[32] ^ 0xb);
          _temp[15] = (char)(_temp[47] ^ 0x17);
          _temp[48] = (char)(_temp[10] ^ 0x54);
          _temp[56] = (char)(_temp[11] ^ 0x41);
          _temp[55] = (char)(_temp[29] ^ 0x2d);
          _temp[51] = (char)(_temp[64] ^ 0x33);
          _temp[57] = (char)(_temp[59] ^ 0x11);
          _temp[12] = (char)(_temp[58] ^ 8);
          _temp[50] = (char)(_temp[34] ^ 0x55);
          _temp[16] = (char)(_temp[65] ^ 0x49);
          _temp[33] = (char)(_temp[37] ^ 0x18);
          _temp[21] = (char)(_temp[60] ^ 0x2a);
          _temp[19] = (char)(_temp[49] ^ 0x51);
          // Interned so recompilations share one String instance.
          return new String(_temp).intern();
        }
      }
    };
    // Shared statement for updateMonthlyPurchaseAmountTimestamp: timestamp at position 1, player
    // id at position 2.
    this.__preparedStmtOfUpdateMonthlyPurchaseAmountTimestamp = new SharedSQLiteStatement(__db) {
      // Called only when Room compiles this shared statement.
      @Override
      public String createQuery() {
        {
          char[] _temp = new char[77];
          // Seed slot from two constants below 0x10000, so the cast keeps the XOR result
          // unchanged; the remaining slots derive from it.
          _temp[48] = (char)(0x4307 ^ 0x4358);
          _temp[34] = (char)(_temp[48] ^ 0x2a);
          _temp[70] = (char)(_temp[48] ^ 0x26);
          _temp[39] = (char)(_temp[48] ^ 0x2c);
          _temp[14] = (char)(_temp[70] ^ 0x10);
          _temp[1] = (char)(_temp[34] ^ 0x25);
          _temp[38] = (char)(_temp[39] ^ 0x12);
          _temp[41] = (char)(_temp[1] ^ 0xf);
          _temp[25] = (char)(_temp[38] ^ 0xc);
          _temp[8] = (char)(_temp[41] ^ 0x31);
          _temp[76] = (char)(_temp[70] ^ 0x46);
          _temp[19] = (char)(_temp[34] ^ 0x1b);
          _temp[43] = (char)(_temp[48] ^ 0x32);
          _temp[45] = (char)(_temp[41] ^ 0x2a);
          _temp[66] = (char)(_temp[43] ^ 0x4d);
          _temp[72] = (char)(_temp[48] ^ 0x2d);
          _temp[15] = (char)(_temp[70] ^ 0x1a);
          _temp[28] = (char)(_temp[25] ^ 0x19);
          _temp[5] = (char)(_temp[15] ^ 0x26);
          _temp[47] = (char)(_temp[70] ^ 0xd);
          _temp[11] = (char)(_temp[43] ^ 0xc);
          _temp[44] = (char)(_temp[39] ^ 0x1c);
          _temp[18] = (char)(_temp[1] ^ 0x3f);
          _temp[62] = (char)(_temp[15] ^ 0x2b);
          _temp[69] = (char)(_temp[34] ^ 0x14);
          _temp[29] = (char)(_temp[44] ^ 7);
          _temp[27] = (char)(_temp[34] ^ 0x1b);
          _temp[63] = (char)(_temp[66] ^ 0x65);
          _temp[56] = (char)(_temp[15] ^ 0xe);
          _temp[71] = (char)(_temp[47] ^ 0x11);
          _temp[16] = (char)(_temp[66] ^ 0x54);
          _temp[68] = (char)(_temp[25] ^ 1);
          _temp[53] = (char)(_temp[15] ^ 0x10);
          _temp[57] = (char)(_temp[15] ^ 0x13);
          _temp[74] = (char)(_temp[62] ^ 0x2c);
          _temp[30] = (char)(_temp[5] ^ 0x29);
          _temp[58] = (char)(_temp[19] ^ 0x53);
          _temp[9] = (char)(_temp[5] ^ 0x31);
          _temp[22] = (char)(_temp[29] ^ 0x2d);
          _temp[61] = (char)(_temp[19] ^ 0x39);
          _temp[20] = (char)(_temp[39] ^ 0x53);
          _temp[23] = (char)(_temp[58] ^ 0x69);
          _temp[3] = (char)(_temp[15] ^ 0x22);
          _temp[32] = (char)(_temp[8] ^ 0x31);
          _temp[59] = (char)(_temp[68] ^ 0x53);
          _temp[0] = (char)(_temp[39] ^ 0x26);
          _temp[31] = (char)(_temp[63] ^ 0x3c);
          _temp[52] = (char)(_temp[76] ^ 0x5a);
          _temp[67] = (char)(_temp[52] ^ 0x15);
          _temp[37] = (char)(_temp[29] ^ 0);
          _temp[33] = (char)(_temp[62] ^ 0x38);
          _temp[26] = (char)(_temp[53] ^ 0x1c);
          _temp[46] = (char)(_temp[71] ^ 0xb);
          _temp[17] = (char)(_temp[71] ^ 0xc);
          _temp[24] = (char)(_temp[16] ^ 0x54);
          _temp[65] = (char)(_temp[17] ^ 0x2c);
          _temp[55] = (char)(_temp[0] ^ 0x34);
          _temp[21] = (char)(_temp[32] ^ 0xc);
          _temp[13] = (char)(_temp[18] ^ 0xb);
          _temp[49] = (char)(_temp[19] ^ 0x1a);
          _temp[42] = (char)(_temp[70] ^ 0x18);
          _temp[54] = (char)(_temp[68] ^ 0x18);
          _temp[40] = (char)(_temp[25] ^ 8);
          _temp[50] = (char)(_temp[62] ^ 0x21);
          _temp[4] = (char)(_temp[8] ^ 0x3a);
          _temp[75] = (char)(_temp[3] ^ 0x7c);
          _temp[2] = (char)(_temp[67] ^ 0x34);
          _temp[60] = (char)(_temp[49] ^ 0x54);
          _temp[35] = (char)(_temp[27] ^ 0x1c);
          _temp[10] = (char)(_temp[24] ^ 0x49);
          _temp[73] = (char)(_temp[20] ^ 0x49);
          _temp[12] = (char)(_temp[14] ^ 0xd);
          _temp[51] = (char)(_temp[40] ^ 8);
          _temp[7] = (char)(_temp[40] ^ 4);
          _temp[36] = (char)(_temp[70] ^ 0x1a);
          _temp[6] = (char)(_temp[14] ^ 0x49);
          _temp[64] = (char)(_temp[37] ^ 0x3a);
          // Interned so recompilations reuse one String instance.
          return new String(_temp).intern();
        }
      }
    };
    // Shared statement for updateMonthlyPurchaseAmountAndTimestamp: amount at 1, timestamp at 2,
    // player id at 3.
    this.__preparedStmtOfUpdateMonthlyPurchaseAmountAndTimestamp = new SharedSQLiteStatement(__db) {
      // Called only when Room compiles this shared statement; the returned text must declare three
      // parameters in that order.
      @Override
      public String createQuery() {
        {
          // Length 104 fixes the text length; all slots must be written before the string is made.
          char[] _temp = new char[104];
          // Seed slot; the other slots chain from it through XOR with constants, so it has to come
          // first.
          _temp[88] = (char)(0x4591 ^ 0x45c6);
          _temp[6] = (char)(_temp[88] ^ 0x77);
          _temp[47] = (char)(_temp[6] ^ 0x54);
          _temp[42] = (char)(_temp[88] ^ 0x36);
          _temp[74] = (char)(_temp[88] ^ 0x23);
          _temp[25] = (char)(_temp[47] ^ 0x19);
          _temp[89] = (char)(_temp[47] ^ 0x3c);
          _temp[12] = (char)(_temp[89] ^ 0x2c);
          _temp[52] = (char)(_temp[42] ^ 0xc);
          _temp[29] = (char)(_temp[47] ^ 0x1c);
          _temp[76] = (char)(_temp[25] ^ 0x19);
          _temp[65] = (char)(_temp[74] ^ 0x15);
          _temp[86] = (char)(_temp[42] ^ 0x5e);
          _temp[49] = (char)(_temp[52] ^ 0x52);
          _temp[69] = (char)(_temp[47] ^ 0x15);
          _temp[13] = (char)(_temp[25] ^ 9);
          _temp[82] = (char)(_temp[13] ^ 5);
          _temp[2] = (char)(_temp[86] ^ 0x7b);
          _temp[92] = (char)(_temp[88] ^ 0x12);
          _temp[43] = (char)(_temp[25] ^ 0);
          _temp[19] = (char)(_temp[42] ^ 0xf);
          _temp[84] = (char)(_temp[43] ^ 0x1d);
          _temp[45] = (char)(_temp[88] ^ 0x22);
          _temp[4] = (char)(_temp[74] ^ 0x20);
          _temp[56] = (char)(_temp[86] ^ 0x57);
          _temp[101] = (char)(_temp[19] ^ 0xa);
          _temp[102] = (char)(_temp[43] ^ 0x50);
          _temp[41] = (char)(_temp[92] ^ 0x1a);
          _temp[26] = (char)(_temp[69] ^ 0xe);
          _temp[15] = (char)(_temp[12] ^ 7);
          _temp[91] = (char)(_temp[74] ^ 0x26);
          _temp[79] = (char)(_temp[91] ^ 0x37);
          _temp[35] = (char)(_temp[6] ^ 0x52);
          _temp[100] = (char)(_temp[12] ^ 0xd);
          _temp[61] = (char)(_temp[84] ^ 5);
          _temp[54] = (char)(_temp[74] ^ 0x1a);
          _temp[9] = (char)(_temp[26] ^ 0x1b);
          _temp[97] = (char)(_temp[100] ^ 0x10);
          _temp[77] = (char)(_temp[79] ^ 0xc);
          _temp[53] = (char)(_temp[43] ^ 2);
          _temp[63] = (char)(_temp[4] ^ 0x37);
          _temp[18] = (char)(_temp[92] ^ 0x2a);
          _temp[8] = (char)(_temp[15] ^ 0xd);
          _temp[98] = (char)(_temp[79] ^ 0);
          _temp[59] = (char)(_temp[15] ^ 0x3c);
          _temp[0] = (char)(_temp[42] ^ 0x34);
          _temp[80] = (char)(_temp[42] ^ 0x12);
          _temp[93] = (char)(_temp[42] ^ 0x41);
          _temp[32] = (char)(_temp[26] ^ 0x30);
          _temp[28] = (char)(_temp[74] ^ 0);
          _temp[75] = (char)(_temp[79] ^ 0x3a);
          _temp[16] = (char)(_temp[49] ^ 0x4b);
          _temp[81] = (char)(_temp[74] ^ 0);
          _temp[60] = (char)(_temp[13] ^ 0x14);
          _temp[34] = (char)(_temp[18] ^ 0x1a);
          _temp[40] = (char)(_temp[89] ^ 0x2d);
          _temp[58] = (char)(_temp[40] ^ 0x1c);
          _temp[48] = (char)(_temp[69] ^ 0x5c);
          _temp[83] = (char)(_temp[81] ^ 0x19);
          _temp[31] = (char)(_temp[25] ^ 0x14);
          _temp[20] = (char)(_temp[91] ^ 0x72);
          _temp[36] = (char)(_temp[28] ^ 0x17);
          _temp[17] = (char)(_temp[97] ^ 0x10);
          _temp[70] = (char)(_temp[60] ^ 0x1d);
          _temp[39] = (char)(_temp[83] ^ 0x1e);
          _temp[68] = (char)(_temp[76] ^ 0x2b);
          _temp[55] = (char)(_temp[102] ^ 0x49);
          _temp[64] = (char)(_temp[9] ^ 0x1c);
          _temp[72] = (char)(_temp[13] ^ 0x11);
          _temp[30] = (char)(_temp[84] ^ 0x1c);
          _temp[38] = (char)(_temp[63] ^ 2);
          _temp[1] = (char)(_temp[86] ^ 0x6f);
          _temp[95] = (char)(_temp[8] ^ 2);
          _temp[50] = (char)(_temp[26] ^ 0x43);
          _temp[96] = (char)(_temp[39] ^ 0x12);
          _temp[87] = (char)(_temp[31] ^ 0x59);
          _temp[33] = (char)(_temp[97] ^ 9);
          _temp[22] = (char)(_temp[42] ^ 0x24);
          _temp[94] = (char)(_temp[45] ^ 5);
          _temp[14] = (char)(_temp[20] ^ 0x49);
          _temp[78] = (char)(_temp[64] ^ 5);
          _temp[73] = (char)(_temp[96] ^ 0xf);
          _temp[11] = (char)(_temp[43] ^ 0xc);
          _temp[3] = (char)(_temp[78] ^ 0x2c);
          _temp[10] = (char)(_temp[31] ^ 0x10);
          _temp[27] = (char)(_temp[59] ^ 0x31);
          _temp[99] = (char)(_temp[36] ^ 0x11);
          _temp[62] = (char)(_temp[12] ^ 0x16);
          _temp[24] = (char)(_temp[96] ^ 0x41);
          _temp[67] = (char)(_temp[6] ^ 0x45);
          _temp[44] = (char)(_temp[97] ^ 0x16);
          _temp[23] = (char)(_temp[79] ^ 0x31);
          _temp[46] = (char)(_temp[70] ^ 3);
          _temp[57] = (char)(_temp[23] ^ 0x38);
          _temp[90] = (char)(_temp[94] ^ 0x35);
          _temp[37] = (char)(_temp[31] ^ 0x11);
          _temp[103] = (char)(_temp[62] ^ 0x4d);
          _temp[85] = (char)(_temp[58] ^ 0x44);
          _temp[5] = (char)(_temp[33] ^ 0x35);
          _temp[7] = (char)(_temp[96] ^ 0);
          _temp[21] = (char)(_temp[80] ^ 0x20);
          _temp[71] = (char)(_temp[30] ^ 3);
          _temp[66] = (char)(_temp[92] ^ 0x36);
          _temp[51] = (char)(_temp[99] ^ 0x52);
          // Interned so recompilations reuse one String instance.
          return new String(_temp).intern();
        }
      }
    };
  }

  /**
   * Each call gets its own transaction: if the adapter throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the insert back.
   */
  @Override
  public void insert(final AntiAddictionEntity antiAddictionEntity) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction, where it would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the four values, executes and releases
      // the statement.
      __insertionAdapterOfAntiAddictionEntity.insert(antiAddictionEntity);
      // Must be the last step inside try; anything that throws after this line would still let
      // endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing when marked successful and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction, so an exception on the third of five entities also undoes
   * the first two; an empty list runs no statements and commits nothing.
   */
  @Override
  public void insertAll(final List<AntiAddictionEntity> antiAddictionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The iterable overload acquires the shared statement once and binds and executes it once
      // per element before releasing it.
      __insertionAdapterOfAntiAddictionEntity.insert(antiAddictionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the player id alone, inside its own transaction; the count of removed rows is not
   * returned.
   */
  @Override
  public void delete(final AntiAddictionEntity antiAddictionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id at position 1 and executes the deletion statement.
      __deletionAdapterOfAntiAddictionEntity.handle(antiAddictionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored fields from the entity inside its own transaction; the count of changed
   * rows is dropped because this method returns void.
   */
  @Override
  public void update(final AntiAddictionEntity antiAddictionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all five positions, including the repeated id, and executes.
      __updateAdapterOfAntiAddictionEntity.handle(antiAddictionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed; updateMonthlyPurchaseAmount("p1", 300) binds 300 at
   * position 1 and "p1" at position 2 and returns the count from executeUpdateDelete, 0 when no
   * row was changed.
   */
  @Override
  public int updateMonthlyPurchaseAmount(final String playerId,
      final int monthly_purchase_amount) {
    // Same suspending-transaction check as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonthlyPurchaseAmount.acquire();
    int _argIndex = 1;
    // The int amount is widened to long for binding; its position must match the order of
    // parameters in the statement text.
    _stmt.bindLong(_argIndex, monthly_purchase_amount);
    _argIndex = 2;
    // A null id binds SQL NULL rather than calling bindString.
    if (playerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playerId);
    }
    // The transaction opens only after binding, so only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count that this method passes back to the
      // caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return inside try still runs finally first, so the transaction is ended before the
      // caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot so the next call can reuse the compiled statement
      // instead of compiling another.
      __preparedStmtOfUpdateMonthlyPurchaseAmount.release(_stmt);
    }
  }

  /**
   * Changes amount and timestamp in one statement and one transaction, so they cannot be stored
   * apart; ("p1", 300, 5000L) binds 300 at 1, 5000 at 2 and "p1" at 3 and returns the changed-row
   * count.
   */
  @Override
  public int updateMonthlyPurchaseAmountAndTimestamp(final String playerId,
      final int monthly_purchase_amount, final long monthly_purchase_amount_timestamp) {
    // Same suspending-transaction check as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonthlyPurchaseAmountAndTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, monthly_purchase_amount);
    _argIndex = 2;
    // The timestamp is bound as its full long value, while the amount before it is an int widened
    // to long.
    _stmt.bindLong(_argIndex, monthly_purchase_amount_timestamp);
    _argIndex = 3;
    // Null id binds SQL NULL at position 3.
    if (playerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playerId);
    }
    __db.beginTransaction();
    try {
      // Row count from the single statement, returned after the transaction commits in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared compiled statement can be reused by the next
      // call.
      __preparedStmtOfUpdateMonthlyPurchaseAmountAndTimestamp.release(_stmt);
    }
  }

  /**
   * Changes only the timestamp; ("p1", 5000L) binds 5000 at position 1 and "p1" at position 2 and
   * returns the changed-row count.
   */
  @Override
  public int updateMonthlyPurchaseAmountTimestamp(final String playerId,
      final long monthly_purchase_amount_timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonthlyPurchaseAmountTimestamp.acquire();
    int _argIndex = 1;
    // The long timestamp goes first, matching the parameter order of this statement's text.
    _stmt.bindLong(_argIndex, monthly_purchase_amount_timestamp);
    _argIndex = 2;
    if (playerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playerId);
    }
    __db.beginTransaction();
    try {
      // The count comes back through the finally block, which ends the transaction and then
      // releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMonthlyPurchaseAmountTimestamp.release(_stmt);
    }
  }

  /**
   * Binds the birthday at position 1 and the player id at position 2; passing a null birthday
   * writes SQL NULL, and the changed-row count is returned.
   */
  @Override
  public int updateBirthday(final String playerId, final String birthday) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBirthday.acquire();
    int _argIndex = 1;
    // A null birthday is bound as NULL, which selectBirthday later returns as null.
    if (birthday == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, birthday);
    }
    _argIndex = 2;
    if (playerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playerId);
    }
    __db.beginTransaction();
    try {
      // Count of changed rows, returned once finally has ended the transaction and released the
      // statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBirthday.release(_stmt);
    }
  }

  /**
   * Returns the first row mapped to an entity, or null when the query yields no row; any rows
   * after the first are ignored.
   */
  @Override
  public AntiAddictionEntity select(final String playerId) {
    {
      // The text is rebuilt on every call from selectQueryChars; the key argument evaluates as
      // (-123 - 325993834) ^ 0xeb68bf09, because ^ binds more loosely than subtraction.
      String _temp = new String(selectQueryChars(-123 - 325993834 ^ 0xeb68bf09));
      // Interning means equal text from each call maps to one String instance.
      final String _sql = _temp.intern();
      // Takes a pooled query object sized for one argument; it must go back to the pool through
      // release, which the finally block does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (playerId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, playerId);
      }
      // The check runs after binding but before the query, so a call from a suspending transaction
      // fails before any database work.
      __db.assertNotSuspendingTransaction();
      // maybeCopy is false, so the returned cursor is used directly and must be closed here; the
      // null cancellation signal means the query cannot be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name, so the read does not depend on column order; if
        // the result lacks a name, getColumnIndexOrThrow throws before any row is read.
        final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(playerIdColumnChars(-73 - 269032062 ^ 0xa8b263f4)).intern());
        // The name comes from birthdayColumnChars with its own key, built fresh on each call.
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, new String(birthdayColumnChars(1603358323 - -362371306 + 82)).intern());
        // The amount column index comes from monthlyPurchaseAmountColumnChars; the key is plain
        // int arithmetic evaluated left to right.
        final int _cursorIndexOfMonthlyPurchaseAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(monthlyPurchaseAmountColumnChars(1926361192 - -2855008 - 54)).intern());
        // The timestamp column index comes from monthlyPurchaseAmountTimestampColumnChars,
        // likewise built on every call.
        final int _cursorIndexOfMonthlyPurchaseAmountTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(monthlyPurchaseAmountTimestampColumnChars(701094001 + 649999222 - 12)).intern());
        final AntiAddictionEntity _result;
        // moveToFirst returns false on an empty result, which leads to the null return below.
        if(_cursor.moveToFirst()) {
          final String _tmpPlayerId;
          // The two string columns are checked with isNull so that a stored NULL becomes Java
          // null.
          if (_cursor.isNull(_cursorIndexOfPlayerId)) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          final String _tmpBirthday;
          if (_cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
          }
          final int _tmpMonthlyPurchaseAmount;
          // The amount and timestamp are read without an isNull check, unlike the two string
          // columns.
          _tmpMonthlyPurchaseAmount = _cursor.getInt(_cursorIndexOfMonthlyPurchaseAmount);
          final long _tmpMonthlyPurchaseAmountTimestamp;
          _tmpMonthlyPurchaseAmountTimestamp = _cursor.getLong(_cursorIndexOfMonthlyPurchaseAmountTimestamp);
          // Constructor argument order is id, birthday, amount, timestamp, the same order bind
          // uses for positions 1 to 4.
          _result = new AntiAddictionEntity(_tmpPlayerId,_tmpBirthday,_tmpMonthlyPurchaseAmount,_tmpMonthlyPurchaseAmountTimestamp);
        } else {
          // No row means null, so callers must handle an absent player.
          _result = null;
        }
        return _result;
      } finally {
        // The finally block always runs, closing the cursor and returning the query to the pool
        // even when a column lookup throws.
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Returns the first column of the first row, or 0 when there is no row, so a missing player and
   * a stored amount of 0 look the same to callers.
   */
  @Override
  public int selectMonthlyPurchaseAmount(final String playerId) {
    {
      // Unlike the shared statements, this table is rebuilt and interned on every call, because
      // read queries are not cached here.
      char[] _temp = new char[66];
      // Seed slot; the char cast keeps its low 16 bits and later slots chain from it.
      _temp[49] = (char)(0xffffdec1 ^ 0xffffdee1);
      _temp[48] = (char)(_temp[49] ^ 0x4e);
      _temp[53] = (char)(_temp[48] ^ 0x3c);
      _temp[11] = (char)(_temp[49] ^ 0x48);
      _temp[10] = (char)(_temp[49] ^ 0x54);
      _temp[47] = (char)(_temp[10] ^ 0x1b);
      _temp[56] = (char)(_temp[10] ^ 4);
      _temp[44] = (char)(_temp[53] ^ 0x31);
      _temp[23] = (char)(_temp[11] ^ 0x37);
      _temp[57] = (char)(_temp[47] ^ 3);
      _temp[62] = (char)(_temp[48] ^ 7);
      _temp[45] = (char)(_temp[57] ^ 0x18);
      _temp[39] = (char)(_temp[48] ^ 7);
      _temp[20] = (char)(_temp[11] ^ 9);
      _temp[6] = (char)(_temp[45] ^ 0x54);
      _temp[29] = (char)(_temp[49] ^ 0x54);
      _temp[35] = (char)(_temp[48] ^ 0x4e);
      _temp[42] = (char)(_temp[6] ^ 0x44);
      _temp[27] = (char)(_temp[53] ^ 0x27);
      _temp[3] = (char)(_temp[56] ^ 0x35);
      _temp[52] = (char)(_temp[3] ^ 0);
      _temp[4] = (char)(_temp[44] ^ 0x20);
      _temp[15] = (char)(_temp[45] ^ 4);
      _temp[63] = (char)(_temp[42] ^ 0);
      _temp[22] = (char)(_temp[53] ^ 0x37);
      _temp[59] = (char)(_temp[3] ^ 0x3c);
      _temp[17] = (char)(_temp[49] ^ 0x52);
      _temp[65] = (char)(_temp[44] ^ 0x5c);
      _temp[43] = (char)(_temp[42] ^ 0xd);
      _temp[38] = (char)(_temp[3] ^ 0x31);
      _temp[64] = (char)(_temp[23] ^ 0x62);
      _temp[25] = (char)(_temp[43] ^ 4);
      _temp[18] = (char)(_temp[48] ^ 0xd);
      _temp[46] = (char)(_temp[57] ^ 5);
      _temp[32] = (char)(_temp[39] ^ 0x3b);
      _temp[60] = (char)(_temp[35] ^ 0x45);
      _temp[41] = (char)(_temp[64] ^ 0x59);
      _temp[51] = (char)(_temp[38] ^ 0x3c);
      _temp[9] = (char)(_temp[57] ^ 2);
      _temp[36] = (char)(_temp[56] ^ 0x11);
      _temp[1] = (char)(_temp[22] ^ 0x20);
      _temp[33] = (char)(_temp[52] ^ 0xa);
      _temp[19] = (char)(_temp[27] ^ 0x1d);
      _temp[28] = (char)(_temp[63] ^ 0xa);
      _temp[61] = (char)(_temp[52] ^ 0x37);
      _temp[55] = (char)(_temp[27] ^ 0x55);
      _temp[26] = (char)(_temp[17] ^ 0x1d);
      _temp[14] = (char)(_temp[62] ^ 0x36);
      _temp[16] = (char)(_temp[44] ^ 0x16);
      _temp[13] = (char)(_temp[32] ^ 0x2b);
      _temp[21] = (char)(_temp[39] ^ 0x1a);
      _temp[40] = (char)(_temp[33] ^ 0x2e);
      _temp[7] = (char)(_temp[17] ^ 0x1f);
      _temp[58] = (char)(_temp[18] ^ 2);
      _temp[0] = (char)(_temp[26] ^ 0x3c);
      _temp[31] = (char)(_temp[0] ^ 0x15);
      _temp[8] = (char)(_temp[62] ^ 6);
      _temp[12] = (char)(_temp[10] ^ 0x18);
      _temp[5] = (char)(_temp[55] ^ 0x74);
      _temp[34] = (char)(_temp[4] ^ 0xe);
      _temp[2] = (char)(_temp[31] ^ 0xa);
      _temp[37] = (char)(_temp[38] ^ 0x1a);
      _temp[30] = (char)(_temp[3] ^ 0x65);
      _temp[50] = (char)(_temp[29] ^ 0x23);
      _temp[24] = (char)(_temp[20] ^ 0);
      _temp[54] = (char)(_temp[17] ^ 0x37);
      // Interning gives the same instance for equal text on every call.
      final String _sql = new String(_temp).intern();
      // One argument slot, matching the single player id bound below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (playerId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, playerId);
      }
      __db.assertNotSuspendingTransaction();
      // Uses the cursor directly without copying, so it must be closed in finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          // Reads by position 0, not by name, so the query must return the wanted value as its
          // first column.
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          // Empty result gives 0, the same value as a stored amount of zero.
          _result = 0;
        }
        return _result;
      } finally {
        // Cursor closed and pooled query released whether the read succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Returns null both when no row exists and when the stored birthday is NULL; callers cannot tell
   * these two cases apart.
   */
  @Override
  public String selectBirthday(final String playerId) {
    {
      // Rebuilt on every call; its 51 slots must all be filled before the string is made.
      char[] _temp = new char[51];
      // Seed slot; later slots XOR already filled ones, so line order matters.
      _temp[43] = (char)(0xffffc4e5 ^ 0xffffc484);
      _temp[42] = (char)(_temp[43] ^ 0xd);
      _temp[26] = (char)(_temp[43] ^ 5);
      _temp[47] = (char)(_temp[26] ^ 0xd);
      _temp[2] = (char)(_temp[47] ^ 0x25);
      _temp[44] = (char)(_temp[47] ^ 0x10);
      _temp[33] = (char)(_temp[47] ^ 7);
      _temp[5] = (char)(_temp[2] ^ 0x18);
      _temp[25] = (char)(_temp[42] ^ 0xd);
      _temp[8] = (char)(_temp[47] ^ 0);
      _temp[46] = (char)(_temp[5] ^ 0x26);
      _temp[19] = (char)(_temp[5] ^ 0x19);
      _temp[38] = (char)(_temp[19] ^ 0x1f);
      _temp[31] = (char)(_temp[2] ^ 0x25);
      _temp[39] = (char)(_temp[33] ^ 0x2b);
      _temp[40] = (char)(_temp[44] ^ 0x59);
      _temp[7] = (char)(_temp[39] ^ 0x27);
      _temp[4] = (char)(_temp[2] ^ 0xf);
      _temp[15] = (char)(_temp[25] ^ 0x41);
      _temp[17] = (char)(_temp[15] ^ 0x72);
      _temp[18] = (char)(_temp[43] ^ 0x2e);
      _temp[34] = (char)(_temp[38] ^ 0x72);
      _temp[28] = (char)(_temp[46] ^ 0x1b);
      _temp[11] = (char)(_temp[17] ^ 0x3a);
      _temp[23] = (char)(_temp[42] ^ 0x18);
      _temp[21] = (char)(_temp[8] ^ 8);
      _temp[3] = (char)(_temp[19] ^ 8);
      _temp[49] = (char)(_temp[38] ^ 0x6f);
      _temp[9] = (char)(_temp[39] ^ 0x37);
      _temp[32] = (char)(_temp[31] ^ 6);
      _temp[29] = (char)(_temp[5] ^ 0x37);
      _temp[12] = (char)(_temp[39] ^ 0x21);
      _temp[1] = (char)(_temp[29] ^ 0x26);
      _temp[20] = (char)(_temp[25] ^ 0x41);
      _temp[41] = (char)(_temp[33] ^ 0x1e);
      _temp[36] = (char)(_temp[20] ^ 0x68);
      _temp[27] = (char)(_temp[26] ^ 0);
      _temp[13] = (char)(_temp[44] ^ 0x18);
      _temp[35] = (char)(_temp[15] ^ 0x77);
      _temp[24] = (char)(_temp[13] ^ 8);
      _temp[50] = (char)(_temp[28] ^ 0x56);
      _temp[48] = (char)(_temp[39] ^ 0x21);
      _temp[14] = (char)(_temp[21] ^ 0x18);
      _temp[16] = (char)(_temp[14] ^ 0x3f);
      _temp[22] = (char)(_temp[47] ^ 7);
      _temp[6] = (char)(_temp[16] ^ 0x66);
      _temp[30] = (char)(_temp[13] ^ 0x15);
      _temp[0] = (char)(_temp[16] ^ 0x15);
      _temp[10] = (char)(_temp[17] ^ 0x26);
      _temp[45] = (char)(_temp[7] ^ 7);
      _temp[37] = (char)(_temp[8] ^ 0x2c);
      // Interned so equal text maps to one instance across calls.
      final String _sql = new String(_temp).intern();
      // One argument slot for the player id.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (playerId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, playerId);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if(_cursor.moveToFirst()) {
          // First-column NULL maps to null instead of calling getString on it.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          // No row also yields null, the same result as a NULL birthday.
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Returns the first column of the first row as a long, or 0 when there is no row.
   */
  @Override
  public long selectMonthlyPurchaseAmountTimestamp(final String playerId) {
    {
      // Rebuilt on every call; all 76 slots must be filled before the string is made.
      char[] _temp = new char[76];
      // Seed from two constants below 0x10000, so the cast leaves the XOR result unchanged.
      _temp[0] = (char)(0x499e ^ 0x49cd);
      _temp[18] = (char)(_temp[0] ^ 0x30);
      _temp[52] = (char)(_temp[0] ^ 0x37);
      _temp[64] = (char)(_temp[0] ^ 0x16);
      _temp[15] = (char)(_temp[0] ^ 0x23);
      _temp[26] = (char)(_temp[64] ^ 0x2a);
      _temp[42] = (char)(_temp[0] ^ 1);
      _temp[47] = (char)(_temp[15] ^ 0x1e);
      _temp[38] = (char)(_temp[64] ^ 0x28);
      _temp[23] = (char)(_temp[38] ^ 0x32);
      _temp[68] = (char)(_temp[42] ^ 0x33);
      _temp[75] = (char)(_temp[68] ^ 0x5e);
      _temp[66] = (char)(_temp[64] ^ 0x35);
      _temp[25] = (char)(_temp[42] ^ 0x3f);
      _temp[46] = (char)(_temp[0] ^ 0x32);
      _temp[20] = (char)(_temp[18] ^ 2);
      _temp[14] = (char)(_temp[64] ^ 0x1a);
      _temp[35] = (char)(_temp[14] ^ 0x2c);
      _temp[37] = (char)(_temp[20] ^ 0);
      _temp[67] = (char)(_temp[14] ^ 0x33);
      _temp[45] = (char)(_temp[35] ^ 0x53);
      _temp[73] = (char)(_temp[0] ^ 0x37);
      _temp[32] = (char)(_temp[46] ^ 8);
      _temp[10] = (char)(_temp[68] ^ 0x15);
      _temp[61] = (char)(_temp[38] ^ 0x25);
      _temp[44] = (char)(_temp[32] ^ 0x24);
      _temp[39] = (char)(_temp[67] ^ 0x1c);
      _temp[48] = (char)(_temp[64] ^ 0x31);
      _temp[40] = (char)(_temp[44] ^ 0x6d);
      _temp[56] = (char)(_temp[25] ^ 4);
      _temp[58] = (char)(_temp[37] ^ 0xf);
      _temp[65] = (char)(_temp[23] ^ 0x7f);
      _temp[16] = (char)(_temp[40] ^ 0x55);
      _temp[6] = (char)(_temp[75] ^ 0x1f);
      _temp[4] = (char)(_temp[20] ^ 0x22);
      _temp[8] = (char)(_temp[44] ^ 0x22);
      _temp[13] = (char)(_temp[15] ^ 9);
      _temp[49] = (char)(_temp[40] ^ 0x49);
      _temp[19] = (char)(_temp[58] ^ 6);
      _temp[3] = (char)(_temp[44] ^ 8);
      _temp[5] = (char)(_temp[13] ^ 0x2d);
      _temp[36] = (char)(_temp[35] ^ 7);
      _temp[71] = (char)(_temp[67] ^ 0x1e);
      _temp[12] = (char)(_temp[26] ^ 3);
      _temp[17] = (char)(_temp[19] ^ 0x1a);
      _temp[63] = (char)(_temp[17] ^ 0x20);
      _temp[59] = (char)(_temp[61] ^ 0x68);
      _temp[24] = (char)(_temp[45] ^ 0x41);
      _temp[34] = (char)(_temp[44] ^ 0x28);
      _temp[53] = (char)(_temp[19] ^ 1);
      _temp[27] = (char)(_temp[46] ^ 0x14);
      _temp[54] = (char)(_temp[56] ^ 0xa);
      _temp[43] = (char)(_temp[12] ^ 0x23);
      _temp[1] = (char)(_temp[54] ^ 0x26);
      _temp[7] = (char)(_temp[6] ^ 0x4d);
      _temp[69] = (char)(_temp[3] ^ 0x3c);
      _temp[41] = (char)(_temp[14] ^ 0x19);
      _temp[74] = (char)(_temp[13] ^ 0x44);
      _temp[60] = (char)(_temp[69] ^ 0x2e);
      _temp[2] = (char)(_temp[49] ^ 0x25);
      _temp[70] = (char)(_temp[58] ^ 0xb);
      _temp[51] = (char)(_temp[6] ^ 0x44);
      _temp[55] = (char)(_temp[24] ^ 0x15);
      _temp[22] = (char)(_temp[52] ^ 1);
      _temp[57] = (char)(_temp[49] ^ 6);
      _temp[50] = (char)(_temp[1] ^ 0x24);
      _temp[31] = (char)(_temp[26] ^ 0x1b);
      _temp[21] = (char)(_temp[37] ^ 0x12);
      _temp[72] = (char)(_temp[22] ^ 0xc);
      _temp[11] = (char)(_temp[24] ^ 9);
      _temp[33] = (char)(_temp[48] ^ 0x19);
      _temp[9] = (char)(_temp[10] ^ 0x1a);
      _temp[29] = (char)(_temp[19] ^ 0x1c);
      _temp[30] = (char)(_temp[48] ^ 0x2b);
      _temp[28] = (char)(_temp[75] ^ 0x51);
      _temp[62] = (char)(_temp[20] ^ 0x24);
      // Interned so equal text from each call shares one instance.
      final String _sql = new String(_temp).intern();
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (playerId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, playerId);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final long _result;
        if(_cursor.moveToFirst()) {
          // Read by position 0 as a long, so the query's first column must hold the timestamp.
          _result = _cursor.getLong(0);
        } else {
          // No row gives 0, indistinguishable from a stored timestamp of 0.
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Empty list: no type converter is needed, since every value bound or read in this class is a
   * String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds the 44-char text used by select; the seed slot is 0x532 XOR key, so the result depends
   * on the key the caller passes: XORing the key with d flips the same bits d in each slot derived
   * from the seed.
   */
  private static char[] selectQueryChars(int key) {
    char[] _temp = new char[44];
    // The char cast keeps only the low 16 bits, so bits of key above bit 15 do not affect the
    // text.
    _temp[8] = (char)(0x532 ^ key);
    _temp[37] = (char)(_temp[8] ^ 0x59);
    _temp[19] = (char)(_temp[8] ^ 0x44);
    _temp[5] = (char)(_temp[19] ^ 0x30);
    _temp[2] = (char)(_temp[19] ^ 0x28);
    _temp[4] = (char)(_temp[37] ^ 0x3a);
    _temp[36] = (char)(_temp[37] ^ 0x18);
    _temp[40] = (char)(_temp[19] ^ 0xd);
    _temp[9] = (char)(_temp[37] ^ 0x3f);
    _temp[3] = (char)(_temp[4] ^ 6);
    _temp[15] = (char)(_temp[3] ^ 0x2b);
    _temp[6] = (char)(_temp[3] ^ 0x65);
    _temp[33] = (char)(_temp[5] ^ 0x74);
    _temp[17] = (char)(_temp[19] ^ 0xd);
    _temp[31] = (char)(_temp[3] ^ 0x17);
    _temp[21] = (char)(_temp[17] ^ 0);
    _temp[38] = (char)(_temp[37] ^ 0x1c);
    _temp[20] = (char)(_temp[6] ^ 0x44);
    _temp[12] = (char)(_temp[21] ^ 0x24);
    _temp[41] = (char)(_temp[40] ^ 0xd);
    _temp[30] = (char)(_temp[9] ^ 3);
    _temp[18] = (char)(_temp[31] ^ 0x33);
    _temp[7] = (char)(_temp[3] ^ 0x6f);
    _temp[34] = (char)(_temp[20] ^ 0x14);
    _temp[32] = (char)(_temp[34] ^ 0x35);
    _temp[26] = (char)(_temp[12] ^ 0x23);
    _temp[24] = (char)(_temp[40] ^ 0);
    _temp[22] = (char)(_temp[6] ^ 0x43);
    _temp[13] = (char)(_temp[12] ^ 0x6d);
    _temp[43] = (char)(_temp[8] ^ 0x1f);
    _temp[27] = (char)(_temp[37] ^ 0x59);
    _temp[23] = (char)(_temp[9] ^ 0x32);
    _temp[25] = (char)(_temp[36] ^ 0xe);
    _temp[35] = (char)(_temp[40] ^ 5);
    _temp[42] = (char)(_temp[24] ^ 0x54);
    _temp[28] = (char)(_temp[37] ^ 0x2e);
    _temp[39] = (char)(_temp[41] ^ 0x16);
    _temp[0] = (char)(_temp[18] ^ 0x32);
    _temp[16] = (char)(_temp[33] ^ 0x54);
    _temp[11] = (char)(_temp[9] ^ 9);
    _temp[10] = (char)(_temp[40] ^ 0x3b);
    _temp[14] = (char)(_temp[11] ^ 0x2e);
    _temp[29] = (char)(_temp[30] ^ 0xd);
    _temp[1] = (char)(_temp[24] ^ 0x2c);
    // Returns the raw array; select wraps it in a String and interns it.
    return _temp;
  }

  /**
   * Builds the 33-char column name that select looks up for the timestamp; a different key gives a
   * name the cursor lacks, and getColumnIndexOrThrow then throws.
   */
  private static char[] monthlyPurchaseAmountTimestampColumnChars(int key) {
    char[] _temp = new char[33];
    // Seed slot combines a constant with the key, and each later slot XORs an earlier one, so the
    // whole name follows from this value.
    _temp[29] = (char)(0xbaf ^ key);
    _temp[5] = (char)(_temp[29] ^ 0x18);
    _temp[11] = (char)(_temp[29] ^ 0x17);
    _temp[3] = (char)(_temp[29] ^ 0);
    _temp[15] = (char)(_temp[29] ^ 0x11);
    _temp[30] = (char)(_temp[15] ^ 4);
    _temp[28] = (char)(_temp[11] ^ 0x10);
    _temp[22] = (char)(_temp[15] ^ 0x11);
    _temp[14] = (char)(_temp[11] ^ 0x10);
    _temp[24] = (char)(_temp[22] ^ 0);
    _temp[16] = (char)(_temp[5] ^ 0x33);
    _temp[9] = (char)(_temp[28] ^ 6);
    _temp[20] = (char)(_temp[28] ^ 6);
    _temp[18] = (char)(_temp[16] ^ 0x32);
    _temp[10] = (char)(_temp[15] ^ 0x17);
    _temp[32] = (char)(_temp[29] ^ 4);
    _temp[0] = (char)(_temp[24] ^ 0x19);
    _temp[7] = (char)(_temp[22] ^ 0x2b);
    _temp[21] = (char)(_temp[24] ^ 0x1a);
    _temp[6] = (char)(_temp[22] ^ 0xd);
    _temp[4] = (char)(_temp[20] ^ 0x1d);
    _temp[2] = (char)(_temp[24] ^ 0x1a);
    _temp[23] = (char)(_temp[28] ^ 0x2c);
    _temp[26] = (char)(_temp[11] ^ 0xe);
    _temp[8] = (char)(_temp[24] ^ 4);
    _temp[17] = (char)(_temp[10] ^ 0x13);
    _temp[31] = (char)(_temp[14] ^ 0x1e);
    _temp[1] = (char)(_temp[21] ^ 1);
    _temp[19] = (char)(_temp[0] ^ 2);
    _temp[13] = (char)(_temp[17] ^ 0);
    _temp[25] = (char)(_temp[0] ^ 4);
    _temp[27] = (char)(_temp[22] ^ 0x11);
    _temp[12] = (char)(_temp[10] ^ 0x1a);
    // Result becomes the name argument of getColumnIndexOrThrow in select.
    return _temp;
  }

  /**
   * Builds the 8-char column name that select uses for the birthday index; only the low 16 bits of
   * the key reach the characters.
   */
  private static char[] birthdayColumnChars(int key) {
    char[] _temp = new char[8];
    // The upper bits of 0xffffa7c7 ^ key are dropped by the cast, so only the low 16 bits of the
    // key decide the seed.
    _temp[4] = (char)(0xffffa7c7 ^ key);
    _temp[0] = (char)(_temp[4] ^ 0xa);
    _temp[2] = (char)(_temp[0] ^ 0x10);
    _temp[3] = (char)(_temp[0] ^ 0x16);
    _temp[7] = (char)(_temp[4] ^ 0x11);
    _temp[6] = (char)(_temp[3] ^ 0x15);
    _temp[1] = (char)(_temp[2] ^ 0x1b);
    _temp[5] = (char)(_temp[3] ^ 0x10);
    return _temp;
  }

  /**
   * Builds the 8-char column name that select uses for the player id index; the key must be the
   * one select pairs with this helper.
   */
  private static char[] playerIdColumnChars(int key) {
    char[] _temp = new char[8];
    // Seed slot; the seven other slots derive from it by XOR with constants, so changing the key
    // changes each of them.
    _temp[7] = (char)(0xffff86a9 ^ key);
    _temp[1] = (char)(_temp[7] ^ 8);
    _temp[5] = (char)(_temp[7] ^ 0x16);
    _temp[0] = (char)(_temp[1] ^ 0x1c);
    _temp[2] = (char)(_temp[0] ^ 0x11);
    _temp[6] = (char)(_temp[5] ^ 0x1b);
    _temp[3] = (char)(_temp[7] ^ 0x1d);
    _temp[4] = (char)(_temp[3] ^ 0x1c);
    return _temp;
  }

  /**
   * Builds the 23-char column name that select uses for the amount index; a wrong key gives a name
   * the cursor lacks, so the lookup throws.
   */
  private static char[] monthlyPurchaseAmountColumnChars(int key) {
    char[] _temp = new char[23];
    // Seed from the key; the cast keeps 16 bits, and the remaining slots chain from here by XOR.
    _temp[12] = (char)(0xffff80fa ^ key);
    _temp[3] = (char)(_temp[12] ^ 0x1c);
    _temp[13] = (char)(_temp[3] ^ 0x15);
    _temp[22] = (char)(_temp[13] ^ 0x15);
    _temp[7] = (char)(_temp[12] ^ 0x37);
    _temp[18] = (char)(_temp[7] ^ 0x32);
    _temp[1] = (char)(_temp[3] ^ 0x1b);
    _temp[10] = (char)(_temp[1] ^ 0x1d);
    _temp[11] = (char)(_temp[7] ^ 0x3c);
    _temp[0] = (char)(_temp[10] ^ 0x1f);
    _temp[9] = (char)(_temp[12] ^ 0x1d);
    _temp[5] = (char)(_temp[9] ^ 0x19);
    _temp[19] = (char)(_temp[0] ^ 2);
    _temp[20] = (char)(_temp[11] ^ 0x16);
    _temp[14] = (char)(_temp[20] ^ 6);
    _temp[6] = (char)(_temp[12] ^ 0x11);
    _temp[16] = (char)(_temp[7] ^ 0);
    _temp[2] = (char)(_temp[7] ^ 0x31);
    _temp[4] = (char)(_temp[20] ^ 0x1d);
    _temp[17] = (char)(_temp[11] ^ 2);
    _temp[21] = (char)(_temp[13] ^ 0xf);
    _temp[8] = (char)(_temp[20] ^ 5);
    _temp[15] = (char)(_temp[19] ^ 0xa);
    return _temp;
  }
}
