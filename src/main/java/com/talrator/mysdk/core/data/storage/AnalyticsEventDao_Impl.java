/*
 * Maps rows of one nine-field record (event id, name, type, actor, session id, values JSON,
 * occurred time, sent flag, notified flag) to and from a Room database. Writes go through two
 * entity adapters that bind all nine fields, and through four shared statements that bind at most
 * three arguments. Reads run one of three queries and turn each cursor row into a fresh
 * AnalyticsEventEntity. None of the SQL text or column names appear as literals: each is built at
 * runtime from a char array filled by a chain of xor steps, then interned. Every write method runs
 * inside its own transaction and releases any pooled statement in a finally block; the three
 * select methods run without an explicit transaction.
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
 * Every operation reads or writes the single RoomDatabase passed to the constructor, and all the
 * adapters and shared statements below are bound to that same database, so they share its
 * connection and its transaction state.
 */
public final class AnalyticsEventDao_Impl implements AnalyticsEventDao {
  /**
   * Used for the not-in-suspending-transaction check, for beginning and ending transactions, and
   * as the target of DBUtil.query in the select methods.
   */
  private final RoomDatabase db;

  /**
   * Binds the nine entity fields in a fixed order (event id at 1 through notified at 9); insert
   * and insertAll both go through it, so that order must match the placeholders in its createQuery
   * text.
   */
  private final EntityInsertionAdapter<AnalyticsEventEntity> insertionAdapter;

  /**
   * Binds the same nine fields as the insertion adapter and then the event id a second time at
   * index 10; updateAll is its only caller in this class.
   */
  private final EntityDeletionOrUpdateAdapter<AnalyticsEventEntity> updateAdapter;

  /**
   * Statement with three arguments (session id, then two long values), run by updateSessionId.
   */
  private final SharedSQLiteStatement updateSessionIdStatement;

  /**
   * Statement with one string argument at index 1, run by updateSent.
   */
  private final SharedSQLiteStatement updateSentStatement;

  /**
   * Statement with one string argument at index 1, run by updateNotified.
   */
  private final SharedSQLiteStatement updateNotifiedStatement;

  /**
   * Statement with no bound arguments, run by deleteConsumed; because nothing is bound, each run
   * executes the same text against the current table contents.
   */
  private final SharedSQLiteStatement deleteConsumedStatement;

  /**
   * Only builds the adapter and statement objects; none of the createQuery methods runs here,
   * since Room calls createQuery when a statement is first compiled.
   */
  public AnalyticsEventDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Anonymous subclass: bind fills one compiled statement per entity, and createQuery supplies
    // the text that the statement is compiled from.
    this.insertionAdapter = new EntityInsertionAdapter<AnalyticsEventEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AnalyticsEventEntity value) {
        // String fields go through an explicit null check because bindString does not take null; a
        // null getter result is stored as SQL NULL. The same pattern repeats for name, type, actor
        // and session id.
        if (value.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEventId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getActor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActor());
        }
        if (value.getSessionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSessionId());
        }
        // Reads the field mValuesJson directly instead of a getter, so this binding depends on
        // that field staying visible to this package.
        if (value.mValuesJson == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.mValuesJson);
        }
        // The occurred value is bound as a long with no null handling, since getOccurred returns a
        // primitive here.
        statement.bindLong(7, value.getOccurred());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The select methods
        // read them back with != 0, so any nonzero stored value also reads as true.
        _tmp = value.getSent() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotified() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }

      // The SQL text is rebuilt at runtime from an encoded character table.
      @Override
      public String createQuery() {
        // The array length of 158 fixes the length of the returned text. One slot is seeded from a
        // pair of constants, and every other slot is the xor of an already filled slot with a
        // small constant, so each line must run after the line that fills the slot it reads.
        char[] cs = new char[158];
        // The two constants share the same high 16 bits, so those bits cancel in the xor, and the
        // char cast keeps only the low 16 bits in any case.
        cs[49] = (char) (0xffff8560 ^ 0xffff8509);
        // From here on, each slot derives from an earlier one; moving a line above the line that
        // fills its source slot would read the default char zero and corrupt every character that
        // depends on it.
        cs[129] = (char) (cs[49] ^ 9);
        cs[38] = (char) (cs[129] ^ 0x13);
        cs[150] = (char) (cs[49] ^ 0x56);
        cs[16] = (char) (cs[150] ^ 0x7a);
        cs[148] = (char) (cs[129] ^ 0x5f);
        cs[93] = (char) (cs[49] ^ 0xc);
        cs[77] = (char) (cs[16] ^ 0x20);
        cs[32] = (char) (cs[16] ^ 0x36);
        cs[42] = (char) (cs[38] ^ 0x13);
        cs[8] = (char) (cs[38] ^ 0x21);
        cs[137] = (char) (cs[150] ^ 0x6c);
        cs[139] = (char) (cs[38] ^ 0x5b);
        cs[34] = (char) (cs[77] ^ 0x13);
        cs[106] = (char) (cs[16] ^ 0x30);
        cs[11] = (char) (cs[34] ^ 0x33);
        cs[72] = (char) (cs[150] ^ 0x4d);
        cs[76] = (char) (cs[93] ^ 0x16);
        cs[157] = (char) (cs[32] ^ 0x5a);
        cs[47] = (char) (cs[8] ^ 0x26);
        cs[55] = (char) (cs[106] ^ 0x14);
        cs[68] = (char) (cs[137] ^ 0x32);
        cs[138] = (char) (cs[47] ^ 0x54);
        cs[144] = (char) (cs[93] ^ 0x5a);
        cs[33] = (char) (cs[55] ^ 4);
        cs[45] = (char) (cs[150] ^ 0x5a);
        cs[28] = (char) (cs[42] ^ 0x19);
        cs[112] = (char) (cs[16] ^ 0x69);
        cs[149] = (char) (cs[45] ^ 0x49);
        cs[10] = (char) (cs[139] ^ 0x7a);
        cs[22] = (char) (cs[106] ^ 0x55);
        cs[2] = (char) (cs[55] ^ 0x32);
        cs[25] = (char) (cs[148] ^ 0x51);
        cs[113] = (char) (cs[150] ^ 0x5f);
        cs[13] = (char) (cs[149] ^ 0x60);
        cs[20] = (char) (cs[93] ^ 0x31);
        cs[58] = (char) (cs[8] ^ 0x32);
        cs[98] = (char) (cs[38] ^ 0x1c);
        cs[90] = (char) (cs[98] ^ 0xe);
        cs[87] = (char) (cs[25] ^ 0x42);
        cs[141] = (char) (cs[10] ^ 0x7e);
        cs[126] = (char) (cs[55] ^ 8);
        cs[44] = (char) (cs[106] ^ 3);
        cs[147] = (char) (cs[149] ^ 0);
        cs[1] = (char) (cs[68] ^ 0x2f);
        cs[96] = (char) (cs[157] ^ 0x43);
        cs[51] = (char) (cs[148] ^ 0x5f);
        cs[83] = (char) (cs[112] ^ 0x73);
        cs[30] = (char) (cs[44] ^ 0x1f);
        cs[107] = (char) (cs[113] ^ 0x12);
        cs[118] = (char) (cs[107] ^ 0x12);
        cs[26] = (char) (cs[16] ^ 0x24);
        cs[60] = (char) (cs[58] ^ 0);
        cs[125] = (char) (cs[129] ^ 6);
        cs[74] = (char) (cs[93] ^ 0x49);
        cs[95] = (char) (cs[45] ^ 0x3a);
        cs[35] = (char) (cs[147] ^ 0x49);
        cs[124] = (char) (cs[22] ^ 0x49);
        cs[6] = (char) (cs[77] ^ 0x45);
        cs[43] = (char) (cs[51] ^ 5);
        cs[94] = (char) (cs[8] ^ 0x21);
        cs[69] = (char) (cs[45] ^ 6);
        cs[27] = (char) (cs[43] ^ 9);
        cs[142] = (char) (cs[11] ^ 0x7a);
        cs[84] = (char) (cs[8] ^ 0x3b);
        cs[23] = (char) (cs[98] ^ 0xf);
        cs[75] = (char) (cs[13] ^ 0x2c);
        cs[143] = (char) (cs[106] ^ 0x59);
        cs[114] = (char) (cs[107] ^ 1);
        cs[104] = (char) (cs[90] ^ 2);
        cs[36] = (char) (cs[2] ^ 0x3d);
        cs[121] = (char) (cs[113] ^ 0xe);
        cs[31] = (char) (cs[28] ^ 0x1a);
        cs[115] = (char) (cs[74] ^ 0x49);
        cs[3] = (char) (cs[75] ^ 0x25);
        cs[71] = (char) (cs[118] ^ 0xf);
        cs[110] = (char) (cs[124] ^ 0xd);
        cs[37] = (char) (cs[75] ^ 0x14);
        cs[67] = (char) (cs[107] ^ 0x12);
        cs[111] = (char) (cs[37] ^ 0x14);
        cs[65] = (char) (cs[112] ^ 0x4c);
        cs[73] = (char) (cs[95] ^ 0x3f);
        cs[151] = (char) (cs[95] ^ 0x73);
        cs[57] = (char) (cs[2] ^ 0x36);
        cs[48] = (char) (cs[115] ^ 0x3a);
        cs[136] = (char) (cs[6] ^ 0x65);
        cs[15] = (char) (cs[43] ^ 0x26);
        cs[81] = (char) (cs[13] ^ 0x23);
        cs[52] = (char) (cs[118] ^ 0x4c);
        cs[105] = (char) (cs[147] ^ 0x4f);
        cs[5] = (char) (cs[58] ^ 0x34);
        cs[63] = (char) (cs[95] ^ 0x2f);
        cs[80] = (char) (cs[55] ^ 8);
        cs[64] = (char) (cs[147] ^ 0x49);
        cs[155] = (char) (cs[144] ^ 0x13);
        cs[117] = (char) (cs[106] ^ 1);
        cs[14] = (char) (cs[126] ^ 0x28);
        cs[29] = (char) (cs[118] ^ 0x14);
        cs[132] = (char) (cs[49] ^ 0x3f);
        cs[135] = (char) (cs[44] ^ 0x23);
        cs[18] = (char) (cs[129] ^ 0x29);
        cs[88] = (char) (cs[113] ^ 0);
        cs[127] = (char) (cs[57] ^ 0);
        cs[109] = (char) (cs[14] ^ 0x24);
        cs[140] = (char) (cs[76] ^ 0x4c);
        cs[130] = (char) (cs[67] ^ 0x49);
        cs[66] = (char) (cs[95] ^ 0x73);
        cs[12] = (char) (cs[147] ^ 0x7c);
        cs[119] = (char) (cs[3] ^ 0x69);
        cs[146] = (char) (cs[16] ^ 0x7a);
        cs[50] = (char) (cs[29] ^ 0x10);
        cs[156] = (char) (cs[23] ^ 0x5f);
        cs[40] = (char) (cs[16] ^ 0x65);
        cs[99] = (char) (cs[130] ^ 0x47);
        cs[78] = (char) (cs[112] ^ 0x5f);
        cs[131] = (char) (cs[52] ^ 0xc);
        cs[17] = (char) (cs[118] ^ 0x40);
        cs[41] = (char) (cs[69] ^ 0x4b);
        cs[0] = (char) (cs[33] ^ 0x2c);
        cs[56] = (char) (cs[142] ^ 0x52);
        cs[153] = (char) (cs[69] ^ 0x4f);
        cs[7] = (char) (cs[78] ^ 0x3c);
        cs[79] = (char) (cs[58] ^ 0x13);
        cs[61] = (char) (cs[30] ^ 0x1d);
        cs[39] = (char) (cs[38] ^ 0x13);
        cs[120] = (char) (cs[125] ^ 6);
        cs[53] = (char) (cs[37] ^ 0x14);
        cs[92] = (char) (cs[73] ^ 0x15);
        cs[134] = (char) (cs[109] ^ 0x29);
        cs[85] = (char) (cs[157] ^ 0x4d);
        cs[133] = (char) (cs[81] ^ 0x2e);
        cs[128] = (char) (cs[96] ^ 0xe);
        cs[70] = (char) (cs[73] ^ 0x14);
        cs[122] = (char) (cs[0] ^ 0x26);
        cs[102] = (char) (cs[134] ^ 0x2c);
        cs[116] = (char) (cs[61] ^ 0x1a);
        cs[145] = (char) (cs[81] ^ 0x43);
        cs[108] = (char) (cs[3] ^ 0x37);
        cs[91] = (char) (cs[124] ^ 5);
        cs[123] = (char) (cs[36] ^ 0x1a);
        cs[59] = (char) (cs[50] ^ 0x48);
        cs[97] = (char) (cs[141] ^ 0x5f);
        cs[24] = (char) (cs[98] ^ 0xe);
        cs[103] = (char) (cs[16] ^ 0x2a);
        cs[89] = (char) (cs[38] ^ 5);
        cs[154] = (char) (cs[49] ^ 0x56);
        cs[100] = (char) (cs[94] ^ 0x13);
        cs[82] = (char) (cs[48] ^ 0x31);
        cs[21] = (char) (cs[110] ^ 0x2b);
        cs[62] = (char) (cs[18] ^ 0x30);
        cs[152] = (char) (cs[154] ^ 0);
        cs[46] = (char) (cs[5] ^ 0x3a);
        cs[19] = (char) (cs[141] ^ 0x62);
        cs[101] = (char) (cs[136] ^ 0x69);
        cs[86] = (char) (cs[78] ^ 0x13);
        cs[54] = (char) (cs[79] ^ 0x1d);
        cs[9] = (char) (cs[57] ^ 0x45);
        cs[4] = (char) (cs[91] ^ 0x3e);
        // interning returns the canonical pooled instance, so repeated calls with identical text
        // share one String object.
        return new String(cs).intern();
      }
    };
    // Room runs this adapter's statement once per entity passed to handleMultiple and adds up the
    // rows each run affects.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AnalyticsEventEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AnalyticsEventEntity value) {
        if (value.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEventId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getActor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActor());
        }
        if (value.getSessionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSessionId());
        }
        if (value.mValuesJson == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.mValuesJson);
        }
        statement.bindLong(7, value.getOccurred());
        final int _tmp;
        _tmp = value.getSent() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotified() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // The event id is bound a second time at index 10, after the nine value columns, so the
        // text from createQuery below needs a tenth placeholder in that position. A null id is
        // bound as SQL NULL here too.
        if (value.getEventId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEventId());
        }
      }

      @Override
      public String createQuery() {
        // Same construction as the insertion text, with 183 slots; it is seeded from its own
        // constant pair, so it does not share characters with any other query.
        char[] cs = new char[183];
        // As above, the equal high halves cancel and the char cast keeps the low 16 bits of the
        // xor.
        cs[129] = (char) (0xffffb881 ^ 0xffffb8e4);
        cs[46] = (char) (cs[129] ^ 1);
        cs[62] = (char) (cs[46] ^ 0x5b);
        cs[52] = (char) (cs[62] ^ 0x13);
        cs[175] = (char) (cs[46] ^ 0x3b);
        cs[105] = (char) (cs[52] ^ 0x5a);
        cs[116] = (char) (cs[52] ^ 0x4c);
        cs[118] = (char) (cs[46] ^ 0x59);
        cs[95] = (char) (cs[52] ^ 0x73);
        cs[168] = (char) (cs[105] ^ 0x56);
        cs[42] = (char) (cs[116] ^ 0xe);
        cs[61] = (char) (cs[129] ^ 0x45);
        cs[133] = (char) (cs[62] ^ 2);
        cs[180] = (char) (cs[116] ^ 0x5d);
        cs[47] = (char) (cs[175] ^ 0x3f);
        cs[153] = (char) (cs[62] ^ 0x59);
        cs[76] = (char) (cs[52] ^ 0x4d);
        cs[70] = (char) (cs[168] ^ 0);
        cs[3] = (char) (cs[116] ^ 0x21);
        cs[157] = (char) (cs[95] ^ 0x3f);
        cs[167] = (char) (cs[61] ^ 0x65);
        cs[83] = (char) (cs[3] ^ 0x7c);
        cs[94] = (char) (cs[167] ^ 0x2b);
        cs[126] = (char) (cs[133] ^ 0x48);
        cs[88] = (char) (cs[167] ^ 0x36);
        cs[173] = (char) (cs[76] ^ 0xf);
        cs[84] = (char) (cs[62] ^ 0x1f);
        cs[124] = (char) (cs[180] ^ 0x5e);
        cs[170] = (char) (cs[83] ^ 0x58);
        cs[33] = (char) (cs[175] ^ 0x7f);
        cs[127] = (char) (cs[133] ^ 0x4f);
        cs[40] = (char) (cs[116] ^ 0x16);
        cs[91] = (char) (cs[95] ^ 0x2c);
        cs[179] = (char) (cs[70] ^ 0);
        cs[74] = (char) (cs[62] ^ 0x13);
        cs[96] = (char) (cs[46] ^ 0xd);
        cs[110] = (char) (cs[95] ^ 0x2c);
        cs[111] = (char) (cs[88] ^ 0x2c);
        cs[58] = (char) (cs[175] ^ 0x3f);
        cs[56] = (char) (cs[76] ^ 0xc);
        cs[28] = (char) (cs[52] ^ 0x49);
        cs[81] = (char) (cs[42] ^ 0xe);
        cs[103] = (char) (cs[88] ^ 0x5f);
        cs[107] = (char) (cs[74] ^ 0x40);
        cs[132] = (char) (cs[70] ^ 0);
        cs[63] = (char) (cs[94] ^ 0x42);
        cs[66] = (char) (cs[81] ^ 0x19);
        cs[34] = (char) (cs[124] ^ 0x30);
        cs[26] = (char) (cs[84] ^ 0x45);
        cs[71] = (char) (cs[133] ^ 0);
        cs[125] = (char) (cs[83] ^ 0x5e);
        cs[158] = (char) (cs[66] ^ 0x59);
        cs[18] = (char) (cs[110] ^ 0x1d);
        cs[161] = (char) (cs[42] ^ 0x51);
        cs[113] = (char) (cs[173] ^ 0x1d);
        cs[7] = (char) (cs[111] ^ 0x10);
        cs[120] = (char) (cs[18] ^ 0x51);
        cs[123] = (char) (cs[179] ^ 0x4f);
        cs[5] = (char) (cs[175] ^ 0x1a);
        cs[6] = (char) (cs[18] ^ 0x4e);
        cs[137] = (char) (cs[111] ^ 0x3f);
        cs[25] = (char) (cs[18] ^ 0x1d);
        cs[119] = (char) (cs[94] ^ 0x4e);
        cs[156] = (char) (cs[179] ^ 0x44);
        cs[55] = (char) (cs[129] ^ 4);
        cs[24] = (char) (cs[137] ^ 3);
        cs[65] = (char) (cs[84] ^ 0x54);
        cs[27] = (char) (cs[33] ^ 0x56);
        cs[115] = (char) (cs[63] ^ 0x42);
        cs[147] = (char) (cs[6] ^ 0xc);
        cs[117] = (char) (cs[3] ^ 0x61);
        cs[86] = (char) (cs[120] ^ 0x13);
        cs[12] = (char) (cs[179] ^ 0x6f);
        cs[106] = (char) (cs[156] ^ 5);
        cs[45] = (char) (cs[70] ^ 0x49);
        cs[50] = (char) (cs[111] ^ 0x7f);
        cs[134] = (char) (cs[86] ^ 0xc);
        cs[59] = (char) (cs[18] ^ 0x4e);
        cs[60] = (char) (cs[83] ^ 0);
        cs[163] = (char) (cs[118] ^ 0x6a);
        cs[17] = (char) (cs[95] ^ 0x3e);
        cs[44] = (char) (cs[168] ^ 0x7f);
        cs[135] = (char) (cs[107] ^ 0x53);
        cs[162] = (char) (cs[44] ^ 0x7f);
        cs[79] = (char) (cs[71] ^ 0x52);
        cs[136] = (char) (cs[132] ^ 0xc);
        cs[99] = (char) (cs[91] ^ 0x53);
        cs[143] = (char) (cs[34] ^ 0x73);
        cs[151] = (char) (cs[157] ^ 0x14);
        cs[142] = (char) (cs[76] ^ 1);
        cs[177] = (char) (cs[106] ^ 5);
        cs[22] = (char) (cs[153] ^ 0x12);
        cs[85] = (char) (cs[157] ^ 0x5f);
        cs[109] = (char) (cs[99] ^ 0x45);
        cs[90] = (char) (cs[3] ^ 0x32);
        cs[112] = (char) (cs[107] ^ 6);
        cs[181] = (char) (cs[47] ^ 0x40);
        cs[172] = (char) (cs[179] ^ 0x45);
        cs[97] = (char) (cs[127] ^ 0x16);
        cs[78] = (char) (cs[22] ^ 0);
        cs[39] = (char) (cs[56] ^ 8);
        cs[20] = (char) (cs[109] ^ 9);
        cs[49] = (char) (cs[60] ^ 0);
        cs[101] = (char) (cs[181] ^ 0);
        cs[57] = (char) (cs[22] ^ 0x11);
        cs[178] = (char) (cs[85] ^ 0x5f);
        cs[8] = (char) (cs[94] ^ 0x3c);
        cs[148] = (char) (cs[97] ^ 4);
        cs[174] = (char) (cs[99] ^ 0x54);
        cs[128] = (char) (cs[175] ^ 0x2d);
        cs[4] = (char) (cs[170] ^ 0x31);
        cs[75] = (char) (cs[24] ^ 3);
        cs[31] = (char) (cs[110] ^ 0);
        cs[67] = (char) (cs[74] ^ 0x5c);
        cs[19] = (char) (cs[47] ^ 1);
        cs[139] = (char) (cs[6] ^ 0x45);
        cs[64] = (char) (cs[163] ^ 0x37);
        cs[72] = (char) (cs[120] ^ 0x1f);
        cs[152] = (char) (cs[101] ^ 0x49);
        cs[155] = (char) (cs[129] ^ 0);
        cs[13] = (char) (cs[8] ^ 0);
        cs[114] = (char) (cs[163] ^ 0x38);
        cs[36] = (char) (cs[148] ^ 0x34);
        cs[182] = (char) (cs[136] ^ 0x13);
        cs[93] = (char) (cs[179] ^ 0x4f);
        cs[38] = (char) (cs[18] ^ 0xe);
        cs[15] = (char) (cs[13] ^ 0x72);
        cs[10] = (char) (cs[97] ^ 0x25);
        cs[82] = (char) (cs[135] ^ 0x1f);
        cs[0] = (char) (cs[27] ^ 0x23);
        cs[35] = (char) (cs[110] ^ 0x36);
        cs[169] = (char) (cs[70] ^ 0x40);
        cs[108] = (char) (cs[94] ^ 0x1b);
        cs[29] = (char) (cs[62] ^ 0x51);
        cs[104] = (char) (cs[155] ^ 5);
        cs[73] = (char) (cs[84] ^ 0x1f);
        cs[68] = (char) (cs[38] ^ 5);
        cs[80] = (char) (cs[107] ^ 0x1e);
        cs[21] = (char) (cs[46] ^ 0x1d);
        cs[43] = (char) (cs[126] ^ 1);
        cs[87] = (char) (cs[58] ^ 0);
        cs[89] = (char) (cs[105] ^ 0x13);
        cs[121] = (char) (cs[134] ^ 0xc);
        cs[141] = (char) (cs[71] ^ 0x49);
        cs[41] = (char) (cs[36] ^ 0x31);
        cs[54] = (char) (cs[110] ^ 0x1d);
        cs[154] = (char) (cs[109] ^ 0xc);
        cs[171] = (char) (cs[99] ^ 0x56);
        cs[23] = (char) (cs[167] ^ 0x2c);
        cs[165] = (char) (cs[72] ^ 0x65);
        cs[1] = (char) (cs[157] ^ 0x30);
        cs[51] = (char) (cs[33] ^ 0x1f);
        cs[146] = (char) (cs[12] ^ 0x70);
        cs[131] = (char) (cs[80] ^ 0x12);
        cs[53] = (char) (cs[71] ^ 0x5d);
        cs[11] = (char) (cs[17] ^ 0x23);
        cs[16] = (char) (cs[134] ^ 0x40);
        cs[77] = (char) (cs[31] ^ 0x10);
        cs[138] = (char) (cs[75] ^ 0x13);
        cs[145] = (char) (cs[97] ^ 0x44);
        cs[98] = (char) (cs[55] ^ 1);
        cs[160] = (char) (cs[161] ^ 0x1f);
        cs[140] = (char) (cs[19] ^ 0xf);
        cs[48] = (char) (cs[182] ^ 0x1f);
        cs[130] = (char) (cs[61] ^ 0x44);
        cs[159] = (char) (cs[26] ^ 0x58);
        cs[9] = (char) (cs[46] ^ 0x44);
        cs[122] = (char) (cs[50] ^ 0x40);
        cs[32] = (char) (cs[65] ^ 0x14);
        cs[37] = (char) (cs[91] ^ 0x53);
        cs[164] = (char) (cs[174] ^ 0x3c);
        cs[2] = (char) (cs[121] ^ 0x68);
        cs[69] = (char) (cs[103] ^ 0x4c);
        cs[92] = (char) (cs[118] ^ 0x54);
        cs[149] = (char) (cs[64] ^ 0xe);
        cs[30] = (char) (cs[82] ^ 0x54);
        cs[150] = (char) (cs[22] ^ 0x1b);
        cs[144] = (char) (cs[175] ^ 0x62);
        cs[14] = (char) (cs[173] ^ 0x3a);
        cs[176] = (char) (cs[83] ^ 0x54);
        cs[166] = (char) (cs[84] ^ 0x72);
        cs[102] = (char) (cs[35] ^ 0x7a);
        cs[100] = (char) (cs[27] ^ 0x4b);
        // Interned for the same reason as the insertion text; Room compiles it when the update
        // statement is first acquired.
        return new String(cs).intern();
      }
    };
    // SharedSQLiteStatement keeps one compiled statement that it hands out again while it is free;
    // createQuery runs only when that statement is compiled.
    this.updateSessionIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 97 slots, seeded at index 20 from two small positive constants and then filled by xor
        // chains, with the same rule that each source slot must already be filled.
        char[] cs = new char[97];
        // Both constants are positive and below 0x10000 in their upper part difference, so the xor
        // already fits in a char and the cast changes nothing.
        cs[20] = (char) (0x523e ^ 0x524a);
        cs[6] = (char) (cs[20] ^ 0x54);
        cs[79] = (char) (cs[6] ^ 0x68);
        cs[62] = (char) (cs[20] ^ 0x38);
        cs[59] = (char) (cs[6] ^ 8);
        cs[92] = (char) (cs[59] ^ 0x41);
        cs[66] = (char) (cs[62] ^ 0x6c);
        cs[33] = (char) (cs[79] ^ 0x26);
        cs[1] = (char) (cs[66] ^ 0x70);
        cs[52] = (char) (cs[92] ^ 0x42);
        cs[87] = (char) (cs[52] ^ 0x58);
        cs[37] = (char) (cs[20] ^ 0x49);
        cs[25] = (char) (cs[87] ^ 0x27);
        cs[34] = (char) (cs[79] ^ 0x17);
        cs[7] = (char) (cs[6] ^ 0x41);
        cs[94] = (char) (cs[6] ^ 0x1d);
        cs[0] = (char) (cs[87] ^ 0x26);
        cs[28] = (char) (cs[79] ^ 0x2d);
        cs[15] = (char) (cs[0] ^ 0x26);
        cs[95] = (char) (cs[34] ^ 0x7d);
        cs[89] = (char) (cs[62] ^ 0x23);
        cs[47] = (char) (cs[6] ^ 0x45);
        cs[35] = (char) (cs[92] ^ 0);
        cs[18] = (char) (cs[47] ^ 0);
        cs[22] = (char) (cs[95] ^ 2);
        cs[32] = (char) (cs[87] ^ 0x1c);
        cs[96] = (char) (cs[87] ^ 0x51);
        cs[38] = (char) (cs[59] ^ 0x17);
        cs[57] = (char) (cs[87] ^ 0x5e);
        cs[43] = (char) (cs[15] ^ 0x10);
        cs[45] = (char) (cs[15] ^ 1);
        cs[44] = (char) (cs[20] ^ 1);
        cs[19] = (char) (cs[35] ^ 7);
        cs[26] = (char) (cs[45] ^ 0x52);
        cs[75] = (char) (cs[15] ^ 0x5a);
        cs[73] = (char) (cs[44] ^ 0x10);
        cs[14] = (char) (cs[20] ^ 0x17);
        cs[41] = (char) (cs[15] ^ 0x1c);
        cs[36] = (char) (cs[19] ^ 0xa);
        cs[29] = (char) (cs[15] ^ 0);
        cs[74] = (char) (cs[96] ^ 0x46);
        cs[4] = (char) (cs[14] ^ 0x37);
        cs[93] = (char) (cs[59] ^ 0x4c);
        cs[13] = (char) (cs[6] ^ 0x49);
        cs[56] = (char) (cs[26] ^ 0);
        cs[49] = (char) (cs[52] ^ 0x16);
        cs[24] = (char) (cs[36] ^ 0x21);
        cs[88] = (char) (cs[44] ^ 0x1c);
        cs[42] = (char) (cs[95] ^ 0x41);
        cs[2] = (char) (cs[88] ^ 0x2d);
        cs[54] = (char) (cs[41] ^ 0x47);
        cs[90] = (char) (cs[38] ^ 0x51);
        cs[63] = (char) (cs[94] ^ 0x78);
        cs[84] = (char) (cs[62] ^ 0x3f);
        cs[39] = (char) (cs[84] ^ 0x5f);
        cs[69] = (char) (cs[34] ^ 0x3c);
        cs[71] = (char) (cs[75] ^ 0x5b);
        cs[40] = (char) (cs[96] ^ 2);
        cs[5] = (char) (cs[74] ^ 0x21);
        cs[82] = (char) (cs[47] ^ 0x20);
        cs[16] = (char) (cs[94] ^ 0x58);
        cs[50] = (char) (cs[54] ^ 0x17);
        cs[23] = (char) (cs[90] ^ 0x3d);
        cs[30] = (char) (cs[87] ^ 0);
        cs[27] = (char) (cs[30] ^ 0);
        cs[11] = (char) (cs[41] ^ 0x16);
        cs[67] = (char) (cs[7] ^ 0xe);
        cs[55] = (char) (cs[14] ^ 0x5c);
        cs[85] = (char) (cs[34] ^ 0x3a);
        cs[58] = (char) (cs[95] ^ 2);
        cs[65] = (char) (cs[89] ^ 0x3b);
        cs[72] = (char) (cs[24] ^ 0x37);
        cs[31] = (char) (cs[42] ^ 0xa);
        cs[86] = (char) (cs[63] ^ 0x36);
        cs[8] = (char) (cs[82] ^ 0x2b);
        cs[70] = (char) (cs[50] ^ 0x4a);
        cs[78] = (char) (cs[75] ^ 0x7e);
        cs[64] = (char) (cs[57] ^ 0x6e);
        cs[60] = (char) (cs[4] ^ 7);
        cs[77] = (char) (cs[86] ^ 0x53);
        cs[81] = (char) (cs[84] ^ 0x21);
        cs[68] = (char) (cs[52] ^ 0x48);
        cs[91] = (char) (cs[29] ^ 0x2c);
        cs[61] = (char) (cs[24] ^ 0);
        cs[76] = (char) (cs[95] ^ 0xb);
        cs[3] = (char) (cs[45] ^ 0x33);
        cs[80] = (char) (cs[77] ^ 0x65);
        cs[46] = (char) (cs[80] ^ 0x37);
        cs[48] = (char) (cs[85] ^ 1);
        cs[12] = (char) (cs[86] ^ 7);
        cs[9] = (char) (cs[12] ^ 0x15);
        cs[21] = (char) (cs[4] ^ 0x27);
        cs[10] = (char) (cs[80] ^ 0x29);
        cs[51] = (char) (cs[50] ^ 0x1f);
        cs[83] = (char) (cs[60] ^ 0x73);
        cs[17] = (char) (cs[47] ^ 0x13);
        cs[53] = (char) (cs[38] ^ 0x1f);
        return new String(cs).intern();
      }
    };
    // Shared statement for updateSent; its text is built the same way from a 50-slot array.
    this.updateSentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seeded at index 25; every other slot is an xor offset from a slot filled earlier in this
        // method.
        char[] cs = new char[50];
        cs[25] = (char) (0x3d08 ^ 0x3d5c);
        cs[9] = (char) (cs[25] ^ 0x35);
        cs[27] = (char) (cs[25] ^ 0x27);
        cs[6] = (char) (cs[27] ^ 0x53);
        cs[22] = (char) (cs[27] ^ 0x53);
        cs[40] = (char) (cs[25] ^ 0x31);
        cs[5] = (char) (cs[27] ^ 0x36);
        cs[29] = (char) (cs[22] ^ 0x4e);
        cs[43] = (char) (cs[29] ^ 0);
        cs[48] = (char) (cs[29] ^ 0x53);
        cs[33] = (char) (cs[29] ^ 0x4e);
        cs[20] = (char) (cs[9] ^ 0x15);
        cs[38] = (char) (cs[43] ^ 0x2b);
        cs[18] = (char) (cs[38] ^ 0x20);
        cs[32] = (char) (cs[29] ^ 0x5f);
        cs[26] = (char) (cs[38] ^ 0x65);
        cs[14] = (char) (cs[43] ^ 0xd);
        cs[3] = (char) (cs[27] ^ 0x32);
        cs[47] = (char) (cs[3] ^ 0x25);
        cs[16] = (char) (cs[27] ^ 0x16);
        cs[8] = (char) (cs[38] ^ 0x2b);
        cs[1] = (char) (cs[25] ^ 4);
        cs[30] = (char) (cs[16] ^ 0x11);
        cs[15] = (char) (cs[33] ^ 0x53);
        cs[2] = (char) (cs[1] ^ 0x14);
        cs[45] = (char) (cs[2] ^ 0x1b);
        cs[34] = (char) (cs[25] ^ 3);
        cs[46] = (char) (cs[1] ^ 0x39);
        cs[42] = (char) (cs[5] ^ 0x20);
        cs[49] = (char) (cs[20] ^ 0x4b);
        cs[31] = (char) (cs[43] ^ 0x53);
        cs[24] = (char) (cs[31] ^ 0x78);
        cs[39] = (char) (cs[43] ^ 0x4e);
        cs[28] = (char) (cs[29] ^ 0xb);
        cs[41] = (char) (cs[31] ^ 0x4b);
        cs[12] = (char) (cs[1] ^ 0x24);
        cs[11] = (char) (cs[39] ^ 0x59);
        cs[21] = (char) (cs[46] ^ 0x1a);
        cs[4] = (char) (cs[31] ^ 0x69);
        cs[7] = (char) (cs[30] ^ 0x15);
        cs[17] = (char) (cs[2] ^ 0x32);
        cs[19] = (char) (cs[1] ^ 0x3e);
        cs[36] = (char) (cs[12] ^ 0x31);
        cs[23] = (char) (cs[5] ^ 0x16);
        cs[10] = (char) (cs[17] ^ 0x1a);
        cs[35] = (char) (cs[1] ^ 0x18);
        cs[0] = (char) (cs[17] ^ 0x23);
        cs[13] = (char) (cs[26] ^ 0x49);
        cs[37] = (char) (cs[23] ^ 1);
        cs[44] = (char) (cs[46] ^ 0x1d);
        return new String(cs).intern();
      }
    };
    // Shared statement for updateNotified; its text comes from a 54-slot array seeded at index 3.
    this.updateNotifiedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the insertion text, the seed pair has matching high bits that cancel, and the char
        // cast keeps the low 16 bits.
        char[] cs = new char[54];
        cs[3] = (char) (0xffffb56a ^ 0xffffb52b);
        cs[7] = (char) (cs[3] ^ 0x20);
        cs[46] = (char) (cs[7] ^ 4);
        cs[8] = (char) (cs[7] ^ 0xf);
        cs[35] = (char) (cs[46] ^ 0x58);
        cs[24] = (char) (cs[8] ^ 0x2b);
        cs[15] = (char) (cs[3] ^ 0x32);
        cs[44] = (char) (cs[8] ^ 0xb);
        cs[28] = (char) (cs[44] ^ 0xa);
        cs[20] = (char) (cs[28] ^ 0x1b);
        cs[38] = (char) (cs[24] ^ 0x12);
        cs[52] = (char) (cs[20] ^ 0x49);
        cs[0] = (char) (cs[46] ^ 0x30);
        cs[25] = (char) (cs[44] ^ 0x31);
        cs[51] = (char) (cs[24] ^ 0x21);
        cs[10] = (char) (cs[24] ^ 0x29);
        cs[18] = (char) (cs[44] ^ 0);
        cs[5] = (char) (cs[51] ^ 0x21);
        cs[14] = (char) (cs[15] ^ 0x10);
        cs[21] = (char) (cs[20] ^ 7);
        cs[23] = (char) (cs[52] ^ 0x6e);
        cs[22] = (char) (cs[3] ^ 0x61);
        cs[34] = (char) (cs[52] ^ 0x59);
        cs[42] = (char) (cs[23] ^ 0x16);
        cs[39] = (char) (cs[0] ^ 0x1d);
        cs[47] = (char) (cs[44] ^ 0xb);
        cs[53] = (char) (cs[10] ^ 0x53);
        cs[37] = (char) (cs[25] ^ 0x74);
        cs[6] = (char) (cs[25] ^ 0x74);
        cs[12] = (char) (cs[21] ^ 7);
        cs[36] = (char) (cs[3] ^ 0x70);
        cs[26] = (char) (cs[53] ^ 0x1f);
        cs[32] = (char) (cs[5] ^ 0x2c);
        cs[50] = (char) (cs[7] ^ 8);
        cs[4] = (char) (cs[14] ^ 0x37);
        cs[29] = (char) (cs[38] ^ 0x23);
        cs[16] = (char) (cs[6] ^ 0x45);
        cs[19] = (char) (cs[42] ^ 0x2b);
        cs[30] = (char) (cs[19] ^ 7);
        cs[2] = (char) (cs[28] ^ 0x2b);
        cs[41] = (char) (cs[44] ^ 0x37);
        cs[49] = (char) (cs[44] ^ 0x3a);
        cs[9] = (char) (cs[3] ^ 0x20);
        cs[31] = (char) (cs[44] ^ 3);
        cs[48] = (char) (cs[7] ^ 0x15);
        cs[33] = (char) (cs[22] ^ 0x45);
        cs[17] = (char) (cs[47] ^ 0x18);
        cs[11] = (char) (cs[48] ^ 0xd);
        cs[27] = (char) (cs[42] ^ 0x2b);
        cs[13] = (char) (cs[50] ^ 0);
        cs[40] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[18] ^ 0x35);
        cs[43] = (char) (cs[26] ^ 0);
        cs[45] = (char) (cs[52] ^ 0x4b);
        return new String(cs).intern();
      }
    };
    // Shared statement for deleteConsumed; its text comes from a 55-slot array seeded at index 10.
    this.deleteConsumedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every slot except the seed is an xor of a slot filled on an earlier line, so the order
        // of these lines must stay as written.
        char[] cs = new char[55];
        cs[10] = (char) (0x18e4 ^ 0x18a9);
        cs[4] = (char) (cs[10] ^ 0x19);
        cs[26] = (char) (cs[10] ^ 0x3e);
        cs[11] = (char) (cs[26] ^ 0x53);
        cs[39] = (char) (cs[10] ^ 0x7c);
        cs[8] = (char) (cs[4] ^ 6);
        cs[28] = (char) (cs[39] ^ 0x66);
        cs[20] = (char) (cs[11] ^ 0x53);
        cs[42] = (char) (cs[26] ^ 0x3d);
        cs[16] = (char) (cs[8] ^ 0x2b);
        cs[2] = (char) (cs[16] ^ 0x35);
        cs[51] = (char) (cs[11] ^ 0x45);
        cs[29] = (char) (cs[16] ^ 0x31);
        cs[47] = (char) (cs[4] ^ 0x20);
        cs[23] = (char) (cs[16] ^ 0x1c);
        cs[50] = (char) (cs[42] ^ 0x27);
        cs[41] = (char) (cs[47] ^ 0x35);
        cs[53] = (char) (cs[20] ^ 0x4e);
        cs[30] = (char) (cs[47] ^ 0x31);
        cs[5] = (char) (cs[30] ^ 0);
        cs[17] = (char) (cs[26] ^ 7);
        cs[9] = (char) (cs[53] ^ 0x72);
        cs[25] = (char) (cs[53] ^ 0x49);
        cs[12] = (char) (cs[4] ^ 0x35);
        cs[18] = (char) (cs[25] ^ 0x1d);
        cs[49] = (char) (cs[23] ^ 3);
        cs[35] = (char) (cs[2] ^ 0x29);
        cs[21] = (char) (cs[8] ^ 0x37);
        cs[36] = (char) (cs[21] ^ 0xb);
        cs[15] = (char) (cs[28] ^ 0x3b);
        cs[34] = (char) (cs[29] ^ 0x3b);
        cs[6] = (char) (cs[20] ^ 0x53);
        cs[38] = (char) (cs[18] ^ 0x54);
        cs[27] = (char) (cs[6] ^ 0);
        cs[32] = (char) (cs[28] ^ 0x12);
        cs[0] = (char) (cs[11] ^ 0x64);
        cs[52] = (char) (cs[47] ^ 0x10);
        cs[14] = (char) (cs[47] ^ 0x15);
        cs[3] = (char) (cs[36] ^ 0x2b);
        cs[54] = (char) (cs[34] ^ 0x42);
        cs[22] = (char) (cs[16] ^ 0xf);
        cs[40] = (char) (cs[53] ^ 0x1d);
        cs[45] = (char) (cs[18] ^ 7);
        cs[44] = (char) (cs[38] ^ 0x1d);
        cs[31] = (char) (cs[23] ^ 0x37);
        cs[1] = (char) (cs[39] ^ 0x74);
        cs[33] = (char) (cs[49] ^ 0x46);
        cs[48] = (char) (cs[30] ^ 0x2c);
        cs[24] = (char) (cs[51] ^ 0xb);
        cs[7] = (char) (cs[39] ^ 0x77);
        cs[37] = (char) (cs[29] ^ 0x3c);
        cs[43] = (char) (cs[36] ^ 0x2a);
        cs[46] = (char) (cs[27] ^ 0x4f);
        cs[19] = (char) (cs[52] ^ 7);
        cs[13] = (char) (cs[29] ^ 0x26);
        return new String(cs).intern();
      }
    };
  }

  // Each helper below rebuilds an encoded query or column name from the given key.
  private char[] selectNotSentValuesColumn(int key) {
    // Unlike createQuery, these helpers take the seed from their key argument and return the raw
    // char array; the caller turns it into an interned String. Here the seed is cs[9], and both
    // cs[8] and cs[5] equal cs[9] xor 0x1c, so those two slots always match.
    char[] cs = new char[11];
    // The only place the key enters: every other slot is this seed xor a fixed constant, so if the
    // key's low 16 bits change by some mask d, every returned char changes by the same xor mask d.
    cs[9] = (char) (0xfffffd22 ^ key);
    cs[8] = (char) (cs[9] ^ 0x1c);
    cs[0] = (char) (cs[8] ^ 5);
    cs[7] = (char) (cs[8] ^ 0x19);
    cs[6] = (char) (cs[0] ^ 0x29);
    cs[3] = (char) (cs[6] ^ 0x2a);
    cs[4] = (char) (cs[6] ^ 0x3a);
    cs[1] = (char) (cs[4] ^ 4);
    cs[10] = (char) (cs[1] ^ 0xf);
    cs[2] = (char) (cs[3] ^ 0x19);
    cs[5] = (char) (cs[9] ^ 0x1c);
    return cs;
  }

  /**
   * Four chars seeded at cs[0]; the others are fixed offsets from it: cs[1] = cs[0] ^ 0x16, cs[2]
   * = cs[0] ^ 0x1d, and cs[3] = cs[2] ^ 0x1a, which is cs[0] ^ 0x07. selectNotSentSentColumn and
   * selectNotNotifiedSentColumn use the same offsets, so all three return the same text whenever
   * their seeds agree.
   */
  private char[] selectAllSentColumn(int key) {
    char[] cs = new char[4];
    cs[0] = (char) (0x1fb2 ^ key);
    cs[2] = (char) (cs[0] ^ 0x1d);
    cs[1] = (char) (cs[0] ^ 0x16);
    cs[3] = (char) (cs[2] ^ 0x1a);
    return cs;
  }

  /**
   * Eight chars seeded at cs[2]; cs[7] = cs[2] ^ 1 and cs[0] = cs[7] ^ 1, so cs[0] always equals
   * cs[2]. cs[5] comes from cs[1], so that line must follow the line that fills cs[1].
   */
  private char[] selectNotNotifiedEventIdColumn(int key) {
    char[] cs = new char[8];
    cs[2] = (char) (0x4b65 ^ key);
    cs[6] = (char) (cs[2] ^ 0xc);
    cs[3] = (char) (cs[6] ^ 7);
    cs[1] = (char) (cs[2] ^ 0x13);
    cs[7] = (char) (cs[2] ^ 1);
    cs[5] = (char) (cs[1] ^ 0x29);
    cs[0] = (char) (cs[7] ^ 1);
    cs[4] = (char) (cs[7] ^ 0x10);
    return cs;
  }

  /**
   * Eight chars seeded at cs[2]. Tracing cs[0]: cs[6] = cs[2] ^ 0xc, cs[5] = cs[6] ^ 0x36, cs[0] =
   * cs[5] ^ 0x3a, and 0xc ^ 0x36 ^ 0x3a is 0, so cs[0] always equals cs[2], as in the other
   * event-id helpers.
   */
  private char[] selectNotSentEventIdColumn(int key) {
    char[] cs = new char[8];
    cs[2] = (char) (0xffffcf8c ^ key);
    cs[7] = (char) (cs[2] ^ 1);
    cs[6] = (char) (cs[2] ^ 0xc);
    cs[5] = (char) (cs[6] ^ 0x36);
    cs[3] = (char) (cs[6] ^ 7);
    cs[0] = (char) (cs[5] ^ 0x3a);
    cs[1] = (char) (cs[3] ^ 0x18);
    cs[4] = (char) (cs[0] ^ 0x11);
    return cs;
  }

  /**
   * Eight chars seeded at cs[5]; cs[4] = cs[5] ^ 0 and cs[2] = cs[1] ^ 0, so those pairs always
   * hold equal characters. cs[0] depends on cs[7], which depends on cs[3], so those three lines
   * must keep their relative order.
   */
  private char[] selectNotSentOccurredColumn(int key) {
    char[] cs = new char[8];
    cs[5] = (char) (0x2585 ^ key);
    cs[4] = (char) (cs[5] ^ 0);
    cs[3] = (char) (cs[4] ^ 7);
    cs[1] = (char) (cs[3] ^ 0x16);
    cs[2] = (char) (cs[1] ^ 0);
    cs[7] = (char) (cs[3] ^ 0x11);
    cs[0] = (char) (cs[7] ^ 0xb);
    cs[6] = (char) (cs[5] ^ 0x17);
    return cs;
  }

  /**
   * Four chars seeded at cs[3], with cs[1] = cs[3] ^ 4, cs[2] = cs[3] ^ 8 and cs[0] = cs[3] ^ 0xb.
   * The name helpers for the other two queries use the same offsets, reached by different chains.
   */
  private char[] selectNotSentNameColumn(int key) {
    char[] cs = new char[4];
    cs[3] = (char) (0x4c59 ^ key);
    cs[0] = (char) (cs[3] ^ 0xb);
    cs[2] = (char) (cs[3] ^ 8);
    cs[1] = (char) (cs[3] ^ 4);
    return cs;
  }

  /**
   * Eight chars, each a direct offset from the seed cs[5], so the lines after the first can run in
   * any order; cs[3] = cs[5] ^ 0 always repeats the seed.
   */
  private char[] selectAllNotifiedColumn(int key) {
    char[] cs = new char[8];
    cs[5] = (char) (0xffff8f0e ^ key);
    cs[2] = (char) (cs[5] ^ 0x1d);
    cs[1] = (char) (cs[5] ^ 6);
    cs[0] = (char) (cs[5] ^ 7);
    cs[3] = (char) (cs[5] ^ 0);
    cs[4] = (char) (cs[5] ^ 0xf);
    cs[6] = (char) (cs[5] ^ 0xc);
    cs[7] = (char) (cs[5] ^ 0xd);
    return cs;
  }

  /**
   * Eight chars seeded at cs[6]; cs[5] and cs[4] both equal cs[6] ^ 0x17, and cs[1] = cs[0] ^ 0xc
   * where cs[0] = cs[2] ^ 0xc, so cs[1] always equals cs[2].
   */
  private char[] selectNotNotifiedOccurredColumn(int key) {
    char[] cs = new char[8];
    cs[6] = (char) (0x123c ^ key);
    cs[5] = (char) (cs[6] ^ 0x17);
    cs[2] = (char) (cs[6] ^ 6);
    cs[0] = (char) (cs[2] ^ 0xc);
    cs[3] = (char) (cs[6] ^ 0x10);
    cs[1] = (char) (cs[0] ^ 0xc);
    cs[4] = (char) (cs[6] ^ 0x17);
    cs[7] = (char) (cs[0] ^ 0xb);
    return cs;
  }

  /**
   * Four chars seeded at cs[0]; relative to cs[1] the other slots sit at offsets 0xd, 9 and 0x1c,
   * the same as the type helpers for the other two queries. cs[3] comes from cs[2], so it must be
   * filled after cs[2].
   */
  private char[] selectNotNotifiedTypeColumn(int key) {
    char[] cs = new char[4];
    cs[0] = (char) (0x2024 ^ key);
    cs[2] = (char) (cs[0] ^ 4);
    cs[1] = (char) (cs[0] ^ 0xd);
    cs[3] = (char) (cs[2] ^ 0x15);
    return cs;
  }

  /**
   * Eleven chars seeded at cs[7]; cs[5] = cs[8] ^ 0, so cs[5] and cs[8] always match, which is the
   * same equal pair found in the other two values helpers.
   */
  private char[] selectNotNotifiedValuesColumn(int key) {
    char[] cs = new char[11];
    cs[7] = (char) (0x48a8 ^ key);
    cs[8] = (char) (cs[7] ^ 0x19);
    cs[4] = (char) (cs[7] ^ 0xf);
    cs[5] = (char) (cs[8] ^ 0);
    cs[0] = (char) (cs[5] ^ 5);
    cs[1] = (char) (cs[0] ^ 0x17);
    cs[6] = (char) (cs[0] ^ 0x29);
    cs[9] = (char) (cs[5] ^ 0x1c);
    cs[3] = (char) (cs[5] ^ 6);
    cs[2] = (char) (cs[4] ^ 9);
    cs[10] = (char) (cs[9] ^ 1);
    return cs;
  }

  /**
   * Ten chars seeded at cs[8]; cs[2] = cs[8] ^ 0x1a, cs[0] = cs[2] ^ 0 and cs[3] = cs[8] ^ 0x1a,
   * so cs[0], cs[2] and cs[3] always hold the same character.
   */
  private char[] selectNotSentSessionIdColumn(int key) {
    char[] cs = new char[10];
    cs[8] = (char) (0x6f9b ^ key);
    cs[2] = (char) (cs[8] ^ 0x1a);
    cs[1] = (char) (cs[2] ^ 0x16);
    cs[0] = (char) (cs[2] ^ 0);
    cs[4] = (char) (cs[1] ^ 0xc);
    cs[7] = (char) (cs[2] ^ 0x2c);
    cs[3] = (char) (cs[8] ^ 0x1a);
    cs[6] = (char) (cs[2] ^ 0x1d);
    cs[5] = (char) (cs[1] ^ 0xa);
    cs[9] = (char) (cs[2] ^ 0x17);
    return cs;
  }

  /**
   * Room asks a DAO for the TypeConverter classes it needs; the empty list means every field here
   * maps to a built-in SQLite type: strings, a long, and the two flags stored as 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Same offsets as selectAllSentColumn, written directly from cs[0]: cs[1] ^ 0x16, cs[2] ^ 0x1d,
   * cs[3] ^ 7.
   */
  private char[] selectNotNotifiedSentColumn(int key) {
    char[] cs = new char[4];
    cs[0] = (char) (0xed2 ^ key);
    cs[1] = (char) (cs[0] ^ 0x16);
    cs[3] = (char) (cs[0] ^ 7);
    cs[2] = (char) (cs[0] ^ 0x1d);
    return cs;
  }

  /**
   * Four chars seeded at cs[3]; cs[2] goes through cs[1], giving cs[3] ^ 0x15. Relative to cs[1]
   * this matches the other type helpers' offsets of 0xd, 9 and 0x1c.
   */
  private char[] selectNotSentTypeColumn(int key) {
    char[] cs = new char[4];
    cs[3] = (char) (0xffffab35 ^ key);
    cs[0] = (char) (cs[3] ^ 0x11);
    cs[1] = (char) (cs[3] ^ 0x1c);
    cs[2] = (char) (cs[1] ^ 9);
    return cs;
  }

  /**
   * Four chars seeded at cs[3]; cs[2] is reached through cs[1] (4 then 0xc, so cs[3] ^ 8), which
   * gives the same offsets as the other name helpers.
   */
  private char[] selectNotNotifiedNameColumn(int key) {
    char[] cs = new char[4];
    cs[3] = (char) (0xffff88df ^ key);
    cs[1] = (char) (cs[3] ^ 4);
    cs[2] = (char) (cs[1] ^ 0xc);
    cs[0] = (char) (cs[3] ^ 0xb);
    return cs;
  }

  /**
   * Eleven chars seeded at cs[9]; cs[5] = cs[9] ^ 0x1c directly, while cs[8] goes through cs[4]
   * (0xa then 0x16), which also gives cs[9] ^ 0x1c, so cs[5] and cs[8] always match.
   */
  private char[] selectAllValuesColumn(int key) {
    char[] cs = new char[11];
    cs[9] = (char) (0xffff9331 ^ key);
    cs[4] = (char) (cs[9] ^ 0xa);
    cs[8] = (char) (cs[4] ^ 0x16);
    cs[1] = (char) (cs[8] ^ 0x12);
    cs[2] = (char) (cs[1] ^ 0xd);
    cs[5] = (char) (cs[9] ^ 0x1c);
    cs[7] = (char) (cs[2] ^ 6);
    cs[6] = (char) (cs[4] ^ 0x3a);
    cs[3] = (char) (cs[1] ^ 0x14);
    cs[10] = (char) (cs[8] ^ 0x1d);
    cs[0] = (char) (cs[2] ^ 0x1a);
    return cs;
  }

  /**
   * The full query text for selectAll, 29 chars seeded at cs[1] from the key; several slots, such
   * as cs[3] from cs[10] and cs[23] from cs[6], sit at the end of long chains, so reordering any
   * middle line can break many characters.
   */
  private char[] selectAllQuery(int key) {
    char[] cs = new char[29];
    cs[1] = (char) (0xffffce27 ^ key);
    cs[2] = (char) (cs[1] ^ 9);
    cs[27] = (char) (cs[1] ^ 0x31);
    cs[28] = (char) (cs[2] ^ 0x3f);
    cs[24] = (char) (cs[2] ^ 0x3a);
    cs[4] = (char) (cs[2] ^ 0xf);
    cs[16] = (char) (cs[28] ^ 0x12);
    cs[21] = (char) (cs[4] ^ 0x20);
    cs[14] = (char) (cs[24] ^ 0x17);
    cs[25] = (char) (cs[14] ^ 4);
    cs[0] = (char) (cs[25] ^ 0x36);
    cs[11] = (char) (cs[14] ^ 0x2e);
    cs[18] = (char) (cs[25] ^ 0x1c);
    cs[7] = (char) (cs[4] ^ 0x69);
    cs[9] = (char) (cs[27] ^ 0x32);
    cs[17] = (char) (cs[14] ^ 0xd);
    cs[12] = (char) (cs[28] ^ 0x3e);
    cs[22] = (char) (cs[7] ^ 0x59);
    cs[26] = (char) (cs[18] ^ 0x17);
    cs[19] = (char) (cs[9] ^ 0x32);
    cs[10] = (char) (cs[0] ^ 1);
    cs[8] = (char) (cs[21] ^ 0x43);
    cs[5] = (char) (cs[0] ^ 7);
    cs[6] = (char) (cs[26] ^ 0x4e);
    cs[15] = (char) (cs[12] ^ 0x23);
    cs[3] = (char) (cs[10] ^ 0x17);
    cs[20] = (char) (cs[15] ^ 7);
    cs[13] = (char) (cs[24] ^ 0x56);
    cs[23] = (char) (cs[6] ^ 0x45);
    return cs;
  }

  /**
   * Four chars seeded at cs[3] with cs[0] = cs[3] ^ 7; relative to cs[0] the offsets are 0x16,
   * 0x1d and 7, the same as the other two sent helpers.
   */
  private char[] selectNotSentSentColumn(int key) {
    char[] cs = new char[4];
    cs[3] = (char) (0xffffd7fa ^ key);
    cs[0] = (char) (cs[3] ^ 7);
    cs[2] = (char) (cs[0] ^ 0x1d);
    cs[1] = (char) (cs[0] ^ 0x16);
    return cs;
  }

  /**
   * Eight chars seeded at cs[1]; cs[0] = cs[4] ^ 0x11 where cs[4] = cs[2] ^ 0x11, so cs[0] always
   * equals cs[2].
   */
  private char[] selectAllEventIdColumn(int key) {
    char[] cs = new char[8];
    cs[1] = (char) (0x4a08 ^ key);
    cs[7] = (char) (cs[1] ^ 0x12);
    cs[2] = (char) (cs[7] ^ 1);
    cs[3] = (char) (cs[2] ^ 0xb);
    cs[4] = (char) (cs[2] ^ 0x11);
    cs[6] = (char) (cs[4] ^ 0x1d);
    cs[5] = (char) (cs[2] ^ 0x3a);
    cs[0] = (char) (cs[4] ^ 0x11);
    return cs;
  }

  /**
   * Eight chars seeded at cs[7]; each following slot reads the slot filled just before it in a
   * chain of single steps, so the statement order here is strict.
   */
  private char[] selectNotSentNotifiedColumn(int key) {
    char[] cs = new char[8];
    cs[7] = (char) (0xfffff877 ^ key);
    cs[5] = (char) (cs[7] ^ 0xd);
    cs[4] = (char) (cs[5] ^ 0xf);
    cs[0] = (char) (cs[4] ^ 8);
    cs[3] = (char) (cs[0] ^ 7);
    cs[1] = (char) (cs[3] ^ 6);
    cs[6] = (char) (cs[1] ^ 0xa);
    cs[2] = (char) (cs[1] ^ 0x1b);
    return cs;
  }

  /**
   * Four chars seeded at cs[3]; cs[0] is reached through cs[1] (4 then 0xf), giving cs[3] ^ 0xb,
   * the same offset as the other name helpers.
   */
  private char[] selectAllNameColumn(int key) {
    char[] cs = new char[4];
    cs[3] = (char) (0x676c ^ key);
    cs[1] = (char) (cs[3] ^ 4);
    cs[2] = (char) (cs[3] ^ 8);
    cs[0] = (char) (cs[1] ^ 0xf);
    return cs;
  }

  /**
   * Five chars seeded at cs[4] with offsets 0x1d, 6, 0x11 and, through cs[2], 0x13. The other two
   * actor helpers give the same offsets from their cs[4].
   */
  private char[] selectAllActorColumn(int key) {
    char[] cs = new char[5];
    cs[4] = (char) (0xaf3 ^ key);
    cs[3] = (char) (cs[4] ^ 0x1d);
    cs[2] = (char) (cs[4] ^ 6);
    cs[1] = (char) (cs[4] ^ 0x11);
    cs[0] = (char) (cs[2] ^ 0x15);
    return cs;
  }

  /**
   * Four chars seeded at cs[1]; cs[3] and cs[2] are derived from cs[0], so cs[0] must be filled
   * first.
   */
  private char[] selectAllTypeColumn(int key) {
    char[] cs = new char[4];
    cs[1] = (char) (0x5ec8 ^ key);
    cs[0] = (char) (cs[1] ^ 0xd);
    cs[3] = (char) (cs[0] ^ 0x11);
    cs[2] = (char) (cs[0] ^ 4);
    return cs;
  }

  /**
   * The full query text for selectNotSent, 42 chars seeded at cs[35]; like the other query
   * builders, it is returned raw and interned by the caller.
   */
  private char[] selectNotSentQuery(int key) {
    char[] cs = new char[42];
    cs[35] = (char) (0x3024 ^ key);
    cs[22] = (char) (cs[35] ^ 0x53);
    cs[9] = (char) (cs[22] ^ 0x35);
    cs[2] = (char) (cs[35] ^ 0x6c);
    cs[27] = (char) (cs[9] ^ 0x32);
    cs[32] = (char) (cs[22] ^ 0x36);
    cs[18] = (char) (cs[22] ^ 0xa);
    cs[10] = (char) (cs[18] ^ 0x2b);
    cs[5] = (char) (cs[2] ^ 0x18);
    cs[15] = (char) (cs[9] ^ 0x28);
    cs[21] = (char) (cs[5] ^ 0x37);
    cs[39] = (char) (cs[15] ^ 0x1a);
    cs[11] = (char) (cs[32] ^ 0xa);
    cs[30] = (char) (cs[15] ^ 0x39);
    cs[7] = (char) (cs[11] ^ 0x65);
    cs[4] = (char) (cs[22] ^ 0x30);
    cs[14] = (char) (cs[9] ^ 0x27);
    cs[36] = (char) (cs[30] ^ 0x24);
    cs[19] = (char) (cs[18] ^ 0xd);
    cs[13] = (char) (cs[36] ^ 0x53);
    cs[40] = (char) (cs[39] ^ 0x49);
    cs[34] = (char) (cs[18] ^ 0x3c);
    cs[26] = (char) (cs[39] ^ 0x1a);
    cs[12] = (char) (cs[7] ^ 0x67);
    cs[20] = (char) (cs[35] ^ 0x49);
    cs[33] = (char) (cs[11] ^ 0x1d);
    cs[31] = (char) (cs[39] ^ 0x3c);
    cs[37] = (char) (cs[35] ^ 0x45);
    cs[41] = (char) (cs[12] ^ 0x7d);
    cs[29] = (char) (cs[4] ^ 0x63);
    cs[28] = (char) (cs[37] ^ 0x16);
    cs[16] = (char) (cs[18] ^ 0x18);
    cs[0] = (char) (cs[40] ^ 0x6e);
    cs[25] = (char) (cs[13] ^ 0x45);
    cs[24] = (char) (cs[12] ^ 0x3b);
    cs[38] = (char) (cs[41] ^ 0x5e);
    cs[6] = (char) (cs[0] ^ 0x73);
    cs[17] = (char) (cs[16] ^ 0xd);
    cs[8] = (char) (cs[7] ^ 0xa);
    cs[1] = (char) (cs[0] ^ 0x16);
    cs[23] = (char) (cs[35] ^ 0x45);
    cs[3] = (char) (cs[15] ^ 0x2b);
    return cs;
  }

  /**
   * Ten chars seeded at cs[4]; cs[0], cs[2] (reached through cs[8] and cs[7]) and cs[3] all come
   * out as cs[4] ^ 0x1a, so they always match.
   */
  private char[] selectAllSessionIdColumn(int key) {
    char[] cs = new char[10];
    cs[4] = (char) (0xffffcbd3 ^ key);
    cs[5] = (char) (cs[4] ^ 6);
    cs[3] = (char) (cs[5] ^ 0x1c);
    cs[1] = (char) (cs[5] ^ 0xa);
    cs[8] = (char) (cs[3] ^ 0x1a);
    cs[0] = (char) (cs[4] ^ 0x1a);
    cs[6] = (char) (cs[1] ^ 0xb);
    cs[7] = (char) (cs[8] ^ 0x36);
    cs[2] = (char) (cs[7] ^ 0x2c);
    cs[9] = (char) (cs[3] ^ 0x17);
    return cs;
  }

  /**
   * Eight chars seeded at cs[7]; cs[1] and cs[2] both come out as cs[7] ^ 7, and cs[4] and cs[5]
   * both as cs[7] ^ 0x16, following the same equal-pair pattern as the other occurred helpers.
   */
  private char[] selectAllOccurredColumn(int key) {
    char[] cs = new char[8];
    cs[7] = (char) (0x6ece ^ key);
    cs[0] = (char) (cs[7] ^ 0xb);
    cs[3] = (char) (cs[0] ^ 0x1a);
    cs[6] = (char) (cs[0] ^ 0xa);
    cs[1] = (char) (cs[7] ^ 7);
    cs[5] = (char) (cs[3] ^ 7);
    cs[2] = (char) (cs[6] ^ 6);
    cs[4] = (char) (cs[1] ^ 0x11);
    return cs;
  }

  /**
   * The full query text for selectNotNotified, 46 chars seeded at cs[27]; cs[29] = cs[35] ^ 0 and
   * cs[6] = cs[13] ^ 0 are plain copies.
   */
  private char[] selectNotNotifiedQuery(int key) {
    char[] cs = new char[46];
    cs[27] = (char) (0xffffbb91 ^ key);
    cs[8] = (char) (cs[27] ^ 0x54);
    cs[9] = (char) (cs[27] ^ 0x32);
    cs[32] = (char) (cs[8] ^ 0x65);
    cs[21] = (char) (cs[32] ^ 0x26);
    cs[45] = (char) (cs[32] ^ 0x75);
    cs[39] = (char) (cs[8] ^ 0x49);
    cs[7] = (char) (cs[45] ^ 0x1a);
    cs[5] = (char) (cs[8] ^ 0x74);
    cs[22] = (char) (cs[5] ^ 0x27);
    cs[24] = (char) (cs[22] ^ 5);
    cs[35] = (char) (cs[24] ^ 0x56);
    cs[44] = (char) (cs[22] ^ 0x4e);
    cs[40] = (char) (cs[39] ^ 0xf);
    cs[37] = (char) (cs[8] ^ 0x4f);
    cs[3] = (char) (cs[7] ^ 0x6f);
    cs[10] = (char) (cs[22] ^ 0x21);
    cs[36] = (char) (cs[7] ^ 0x44);
    cs[2] = (char) (cs[27] ^ 0x38);
    cs[29] = (char) (cs[35] ^ 0);
    cs[41] = (char) (cs[35] ^ 0x49);
    cs[25] = (char) (cs[7] ^ 0x4f);
    cs[12] = (char) (cs[8] ^ 0x6d);
    cs[14] = (char) (cs[5] ^ 0x35);
    cs[16] = (char) (cs[10] ^ 0x33);
    cs[20] = (char) (cs[10] ^ 0x3b);
    cs[15] = (char) (cs[35] ^ 0x4e);
    cs[33] = (char) (cs[21] ^ 0x31);
    cs[0] = (char) (cs[9] ^ 0x15);
    cs[1] = (char) (cs[12] ^ 8);
    cs[17] = (char) (cs[36] ^ 2);
    cs[11] = (char) (cs[33] ^ 0x1d);
    cs[13] = (char) (cs[7] ^ 0xa);
    cs[19] = (char) (cs[7] ^ 0x5e);
    cs[4] = (char) (cs[16] ^ 0x22);
    cs[31] = (char) (cs[2] ^ 4);
    cs[34] = (char) (cs[36] ^ 0x2b);
    cs[26] = (char) (cs[4] ^ 0x2d);
    cs[6] = (char) (cs[13] ^ 0);
    cs[43] = (char) (cs[26] ^ 0xa);
    cs[23] = (char) (cs[22] ^ 0x16);
    cs[30] = (char) (cs[10] ^ 5);
    cs[42] = (char) (cs[14] ^ 4);
    cs[28] = (char) (cs[16] ^ 0x12);
    cs[18] = (char) (cs[36] ^ 0x17);
    cs[38] = (char) (cs[5] ^ 0x20);
    return cs;
  }

  /**
   * Eight chars seeded at cs[5]; cs[3] is derived from cs[7], so it must stay below the line that
   * fills cs[7].
   */
  private char[] selectNotNotifiedNotifiedColumn(int key) {
    char[] cs = new char[8];
    cs[5] = (char) (0xffffa5a1 ^ key);
    cs[4] = (char) (cs[5] ^ 0xf);
    cs[0] = (char) (cs[5] ^ 7);
    cs[6] = (char) (cs[0] ^ 0xb);
    cs[7] = (char) (cs[0] ^ 0xa);
    cs[2] = (char) (cs[0] ^ 0x1a);
    cs[3] = (char) (cs[7] ^ 0xd);
    cs[1] = (char) (cs[0] ^ 1);
    return cs;
  }

  /**
   * Ten chars seeded at cs[7]; cs[0], cs[2] and cs[3] each come out as cs[7] ^ 0x2c by different
   * chains, so they always hold the same character.
   */
  private char[] selectNotNotifiedSessionIdColumn(int key) {
    char[] cs = new char[10];
    cs[7] = (char) (0xffff8f0b ^ key);
    cs[1] = (char) (cs[7] ^ 0x3a);
    cs[6] = (char) (cs[1] ^ 0xb);
    cs[5] = (char) (cs[1] ^ 0xa);
    cs[3] = (char) (cs[5] ^ 0x1c);
    cs[8] = (char) (cs[1] ^ 0xc);
    cs[4] = (char) (cs[7] ^ 0x36);
    cs[9] = (char) (cs[4] ^ 0xd);
    cs[2] = (char) (cs[4] ^ 0x1a);
    cs[0] = (char) (cs[1] ^ 0x16);
    return cs;
  }

  /**
   * Five chars seeded at cs[0], not cs[4] as in the other actor helpers; tracing from cs[4] =
   * cs[0] ^ 0x13 gives the same offsets as they do.
   */
  private char[] selectNotSentActorColumn(int key) {
    char[] cs = new char[5];
    cs[0] = (char) (0xffff99e1 ^ key);
    cs[2] = (char) (cs[0] ^ 0x15);
    cs[4] = (char) (cs[2] ^ 6);
    cs[1] = (char) (cs[0] ^ 2);
    cs[3] = (char) (cs[1] ^ 0xc);
    return cs;
  }

  /**
   * Five chars seeded at cs[4]; cs[0] and cs[2] come through cs[3], so cs[3] must be filled before
   * them.
   */
  private char[] selectNotNotifiedActorColumn(int key) {
    char[] cs = new char[5];
    cs[4] = (char) (0x3f3f ^ key);
    cs[3] = (char) (cs[4] ^ 0x1d);
    cs[1] = (char) (cs[4] ^ 0x11);
    cs[2] = (char) (cs[3] ^ 0x1b);
    cs[0] = (char) (cs[2] ^ 0x15);
    return cs;
  }

  /**
   * Returns the number of rows the shared statement changed, as reported by executeUpdateDelete;
   * zero when nothing matched.
   */
  @Override
  public int deleteConsumed() {
    // Room throws here if this blocking call is made from inside a suspending transaction that
    // belongs to another thread, before any statement is taken from the pool.
    db.assertNotSuspendingTransaction();
    // Taking the statement before the transaction begins means the release in the finally block
    // always has a statement to return.
    final SupportSQLiteStatement _stmt = deleteConsumedStatement.acquire();
    // Running even a single statement in a transaction means it either commits as a whole or is
    // rolled back by endTransaction.
    db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the work
      // back.
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before returning makes endTransaction commit rather than roll back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before the statement is released, so the statement is returned to the
      // pool only after the transaction has closed.
      db.endTransaction();
      // Hands the compiled statement back to the shared pool so the next call can reuse it instead
      // of compiling the text again.
      deleteConsumedStatement.release(_stmt);
    }
  }

  /**
   * Inserts one entity through insertionAdapter inside its own transaction; any exception rolls
   * the insert back and propagates to the caller.
   */
  @Override
  public void insert(final AnalyticsEventEntity analyticsEventEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter compiles its createQuery text if needed, binds the nine fields through bind
      // above, and executes the insert.
      insertionAdapter.insert(analyticsEventEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction, so either every row commits or, if any insert throws,
   * none do; an empty list commits with no rows.
   */
  @Override
  public void insertAll(final List<AnalyticsEventEntity> analyticsEventEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter reuses one compiled statement and rebinds it for each element in list order.
      insertionAdapter.insert(analyticsEventEntities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Reads every row the selectAllQuery text returns and maps each to a new entity; column
   * positions are looked up once by name before the loop starts.
   */
  @Override
  public List<AnalyticsEventEntity> selectAll() {
    // The key sums to 1695010402, which is below Integer.MAX_VALUE, so the addition does not wrap;
    // the helper uses only the key's low 16 bits.
    final String _sql = new String(selectAllQuery(1088945163 + 606065149 + 90)).intern();
    // The zero means the query takes no bound arguments; Room's pooled query object is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the query object is acquired; if it throws, that query object is not released
    // back to the pool.
    db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor into memory, and the null means no cancellation
    // signal, so the cursor stays tied to the open database until it is closed below.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column name is rebuilt by its own helper with its own key, then interned, before its
      // index is looked up.
      final char[] eventIdChars = selectAllEventIdColumn((0x66d2ae6f ^ 0x730be4d4) - 61);
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the named
      // column, so a bad name fails the whole read before any row is mapped.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventIdChars).intern());
      final char[] nameChars = selectAllNameColumn((0x414e7bd1 ^ 0x469f1cc3) - 9);
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(nameChars).intern());
      final char[] typeChars = selectAllTypeColumn((0x79176090 ^ 0x6e363f98) - 87);
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(typeChars).intern());
      final char[] actorChars = selectAllActorColumn(1147448321 - 255697168 - 112);
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, new String(actorChars).intern());
      final char[] sessionIdChars = selectAllSessionIdColumn((0x45f58484 ^ 0x5444f67) - 41);
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sessionIdChars).intern());
      // Subtracting a negative number adds: 1075102617 + 1050726291 + 50 is 2125828958, still
      // within int range.
      final char[] valuesChars = selectAllValuesColumn(1075102617 - -1050726291 + 50);
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, new String(valuesChars).intern());
      final char[] occurredChars = selectAllOccurredColumn((0x578b70fb ^ 0x6faa1e4c) - 13);
      final int _cursorIndexOfOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, new String(occurredChars).intern());
      final char[] sentChars = selectAllSentColumn(226881027 + 1259680173 + 17);
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sentChars).intern());
      final char[] notifiedChars = selectAllNotifiedColumn((0x30d57c83 ^ 0x25caf393) + 87);
      final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, new String(notifiedChars).intern());
      // The list is sized from the cursor's row count up front; an empty result returns an empty
      // list, never null.
      final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so this visits every row once and stops when it
      // returns false.
      while(_cursor.moveToNext()) {
        final AnalyticsEventEntity _item;
        // A new entity per row, filled only through setters; no entity is reused across rows.
        _item = new AnalyticsEventEntity();
        final String _tmpEventId;
        // Each string column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than depending on how getString treats NULL.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpActor;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmpActor = null;
        } else {
          _tmpActor = _cursor.getString(_cursorIndexOfActor);
        }
        _item.setActor(_tmpActor);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpValuesJson;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValuesJson = null;
        } else {
          _tmpValuesJson = _cursor.getString(_cursorIndexOfValues);
        }
        _item.setValuesJson(_tmpValuesJson);
        final long _tmpOccurred;
        // Unlike the string columns, occurred, sent and notified are read without an isNull check.
        _tmpOccurred = _cursor.getLong(_cursorIndexOfOccurred);
        _item.setOccurred(_tmpOccurred);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        // Matches the 1/0 encoding from the adapters: 0 gives false and every other value gives
        // true, for example 1 gives true.
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        final boolean _tmpNotified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotified);
        _tmpNotified = _tmp_1 != 0;
        _item.setNotified(_tmpNotified);
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor is closed and the query
      // released before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor first frees its window, then the query object goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same flow and row mapping as selectAll, but it runs the text from selectNotNotifiedQuery and
   * uses that query's own set of column-name helpers and keys.
   */
  @Override
  public List<AnalyticsEventEntity> selectNotNotified() {
    // Built from its own helper and key; the resulting text is what decides which rows come back.
    final String _sql = new String(selectNotNotifiedQuery(2040640588 - 579663949 - 26)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final char[] eventIdChars = selectNotNotifiedEventIdColumn((0x181deee0 ^ 0x2f37a5ea) - 10);
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventIdChars).intern());
      final char[] nameChars = selectNotNotifiedNameColumn(153113910 - -264385501 - 89);
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(nameChars).intern());
      final char[] typeChars = selectNotNotifiedTypeColumn((0x512e4f75 ^ 0x1fed6f18) - 29);
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(typeChars).intern());
      // Java evaluates subtraction before xor, so this is (-60 - 1059796942) ^ 0xc1e3f8bb, not -60
      // - (1059796942 ^ 0xc1e3f8bb).
      final char[] actorChars = selectNotNotifiedActorColumn(-60 - 1059796942 ^ 0xc1e3f8bb);
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, new String(actorChars).intern());
      final char[] sessionIdChars = selectNotNotifiedSessionIdColumn((0x63767b2a ^ 0x371bf5c9) + 113);
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sessionIdChars).intern());
      final char[] valuesChars = selectNotNotifiedValuesColumn((0x6edaadf0 ^ 0xcc2e4d7) - 101);
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, new String(valuesChars).intern());
      final char[] occurredChars = selectNotNotifiedOccurredColumn((0x2264a6d0 ^ 0x2491b4c4) + 69);
      final int _cursorIndexOfOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, new String(occurredChars).intern());
      final char[] sentChars = selectNotNotifiedSentColumn(1554954511 - -211572001 + 113);
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sentChars).intern());
      final char[] notifiedChars = selectNotNotifiedNotifiedColumn(842001378 - 30819872 + 6);
      final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, new String(notifiedChars).intern());
      // Rows are mapped field for field exactly as in selectAll, including the null checks on
      // strings and the != 0 flag reads.
      final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnalyticsEventEntity _item;
        _item = new AnalyticsEventEntity();
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpActor;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmpActor = null;
        } else {
          _tmpActor = _cursor.getString(_cursorIndexOfActor);
        }
        _item.setActor(_tmpActor);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpValuesJson;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValuesJson = null;
        } else {
          _tmpValuesJson = _cursor.getString(_cursorIndexOfValues);
        }
        _item.setValuesJson(_tmpValuesJson);
        final long _tmpOccurred;
        _tmpOccurred = _cursor.getLong(_cursorIndexOfOccurred);
        _item.setOccurred(_tmpOccurred);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        final boolean _tmpNotified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotified);
        _tmpNotified = _tmp_1 != 0;
        _item.setNotified(_tmpNotified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same flow and row mapping as selectAll, but it runs the text from selectNotSentQuery and uses
   * its own column helpers.
   */
  @Override
  public List<AnalyticsEventEntity> selectNotSent() {
    // 1622601779 + 414007364 - 115 is 2036609028, within int range, so no wraparound occurs before
    // the helper takes the low 16 bits.
    final String _sql = new String(selectNotSentQuery(1622601779 - -414007364 - 115)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final char[] eventIdChars = selectNotSentEventIdColumn(1234059360 - -497389340 + 109);
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventIdChars).intern());
      final char[] nameChars = selectNotSentNameColumn(151431571 + 170107590 - 29);
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(nameChars).intern());
      // As in selectNotNotified, the subtraction runs first and the xor applies to its result.
      final char[] typeChars = selectNotSentTypeColumn(-1 - 1631978518 ^ 0xa16550b9);
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(typeChars).intern());
      final char[] actorChars = selectNotSentActorColumn(65 - 20756781 ^ 0x9191de94);
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, new String(actorChars).intern());
      final char[] sessionIdChars = selectNotSentSessionIdColumn(893671605 - -791877522 - 85);
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sessionIdChars).intern());
      final char[] valuesChars = selectNotSentValuesColumn((0x4f9dabfa ^ 0x1a285654) - 97);
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, new String(valuesChars).intern());
      final char[] occurredChars = selectNotSentOccurredColumn((0x77d72aaf ^ 0x6d010fd5) + 125);
      final int _cursorIndexOfOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, new String(occurredChars).intern());
      // Again (-6 - 1801078862) ^ 0xb6196022, because additive operators bind tighter than ^.
      final char[] sentChars = selectNotSentSentColumn(-6 - 1801078862 ^ 0xb6196022);
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sentChars).intern());
      final char[] notifiedChars = selectNotSentNotifiedColumn((0x1b83a21b ^ 0x48c955ba) + 114);
      final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, new String(notifiedChars).intern());
      final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnalyticsEventEntity _item;
        _item = new AnalyticsEventEntity();
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpActor;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmpActor = null;
        } else {
          _tmpActor = _cursor.getString(_cursorIndexOfActor);
        }
        _item.setActor(_tmpActor);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpValuesJson;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValuesJson = null;
        } else {
          _tmpValuesJson = _cursor.getString(_cursorIndexOfValues);
        }
        _item.setValuesJson(_tmpValuesJson);
        final long _tmpOccurred;
        _tmpOccurred = _cursor.getLong(_cursorIndexOfOccurred);
        _item.setOccurred(_tmpOccurred);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        final boolean _tmpNotified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotified);
        _tmpNotified = _tmp_1 != 0;
        _item.setNotified(_tmpNotified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates every entity in the list through updateAdapter inside one transaction and returns the
   * total number of rows changed; if any update throws, none are kept.
   */
  @Override
  public int updateAll(final List<AnalyticsEventEntity> analyticsEventEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Starts at zero so an empty list returns 0 after committing an empty transaction.
      int _total = 0;
      // handleMultiple binds and runs the update once per entity and returns the sum of rows each
      // run affected; entities whose key matches no row add 0.
      _total += updateAdapter.handleMultiple(analyticsEventEntities);
      db.setTransactionSuccessful();
      // Reached only after a successful commit mark, so the count returned is the count that
      // endTransaction commits.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Binds the given id to the shared statement's only argument and returns the number of rows it
   * changed.
   */
  @Override
  public int updateNotified(final String eventId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateNotifiedStatement.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL instead of being rejected; the result then depends only on
    // the statement text.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Binding happens before the transaction begins; the transaction covers only the execution.
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // As in deleteConsumed, the statement goes back to the pool after the transaction ends,
      // whether or not execution threw.
      updateNotifiedStatement.release(_stmt);
    }
  }

  /**
   * Same steps as updateNotified, applied to updateSentStatement: bind the id at index 1, run
   * inside a transaction, return the affected row count.
   */
  @Override
  public int updateSent(final String eventId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateSentStatement.acquire();
    int _argIndex = 1;
    // Null is bound as SQL NULL here too, so callers get a row count rather than an exception for
    // a null id.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      updateSentStatement.release(_stmt);
    }
  }

  /**
   * Binds three arguments in order (session id, serverTimestamp, systemTimestamp) and returns the
   * number of rows changed; swapping the two longs would silently bind each to the other's
   * placeholder.
   */
  @Override
  public int updateSessionId(final String sessionId, final long serverTimestamp,
                             final long systemTimestamp) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateSessionIdStatement.acquire();
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    // Indexes are 1-based; the session id took index 1, so the first timestamp goes to 2.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, serverTimestamp);
    _argIndex = 3;
    // Both timestamps are bound as plain longs with no range check, so any value, including zero
    // or negative, reaches the statement unchanged.
    _stmt.bindLong(_argIndex, systemTimestamp);
    // As with the other shared statements, all binding is done before the transaction starts, and
    // only executeUpdateDelete runs inside it.
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      updateSessionIdStatement.release(_stmt);
    }
  }
}
