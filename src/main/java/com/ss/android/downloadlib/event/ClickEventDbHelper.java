/*
 * Opens a SQLite database named click_event at schema version 1 through the Android
 * SQLiteOpenHelper lifecycle. The framework calls onCreate the first time the database is opened,
 * and calls onUpgrade when the stored version is lower than the one given to the constructor. Each
 * of these methods builds its SQL text in a char array at run time and passes it to execSQL.
 * onUpgrade runs its own statement first and then calls onCreate, so an upgrade ends with the same
 * setup step as a fresh install.
 */
package com.ss.android.downloadlib.event;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

// 点击事件数据库辅助类。
public class ClickEventDbHelper extends SQLiteOpenHelper {

    /**
     * Package-visible column names. In a query projection that passes this array, a column's
     * cursor index follows this order: for example, index 0 is _id and index 3 is time.
     */
    static final String[] COLUMNS = {"_id", "ad_id", "req_id", "time"};

    /**
     * The database name is click_event and the version is 1, with a null cursor factory, so the
     * default factory is used. Raising this version number is what makes the framework call
     * onUpgrade on devices that already have the file.
     */
    public ClickEventDbHelper(@Nullable Context context) {
        super(context, "click_event", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        char[] cs = new char[116];
        // The seed character is the XOR of two constants. Every later slot is the XOR of a slot
        // already set and a small constant. The order of these lines therefore matters: moving a
        // line above the line that fills its source slot would make it read a zero char and
        // produce a different character.
        cs[7] = (char) (0x225f ^ 0x220b);
        cs[70] = (char) (cs[7] ^ 6);
        cs[114] = (char) (cs[7] ^ 6);
        cs[106] = (char) (cs[70] ^ 0x37);
        cs[54] = (char) (cs[7] ^ 0x19);
        cs[39] = (char) (cs[114] ^ 0xd);
        cs[56] = (char) (cs[54] ^ 0x1f);
        cs[43] = (char) (cs[54] ^ 4);
        cs[67] = (char) (cs[106] ^ 0x2c);
        cs[113] = (char) (cs[56] ^ 0x17);
        cs[91] = (char) (cs[54] ^ 0x3f);
        cs[98] = (char) (cs[67] ^ 0x1d);
        cs[10] = (char) (cs[70] ^ 0x1e);
        cs[82] = (char) (cs[67] ^ 0x69);
        cs[44] = (char) (cs[98] ^ 0x1a);
        cs[65] = (char) (cs[44] ^ 0x1a);
        cs[81] = (char) (cs[114] ^ 0x36);
        cs[96] = (char) (cs[114] ^ 0x36);
        cs[8] = (char) (cs[82] ^ 0x61);
        cs[24] = (char) (cs[8] ^ 0x15);
        cs[19] = (char) (cs[54] ^ 0x6d);
        cs[21] = (char) (cs[65] ^ 0xc);
        cs[2] = (char) (cs[56] ^ 0x17);
        cs[9] = (char) (cs[98] ^ 0x16);
        cs[27] = (char) (cs[21] ^ 0x3b);
        cs[77] = (char) (cs[10] ^ 0x2d);
        cs[88] = (char) (cs[113] ^ 0);
        cs[5] = (char) (cs[44] ^ 0xb);
        cs[102] = (char) (cs[70] ^ 0x7e);
        cs[60] = (char) (cs[65] ^ 0x11);
        cs[22] = (char) (cs[88] ^ 0xc);
        cs[45] = (char) (cs[22] ^ 0x1d);
        cs[115] = (char) (cs[45] ^ 0x7d);
        cs[66] = (char) (cs[43] ^ 6);
        cs[17] = (char) (cs[70] ^ 0x1d);
        cs[33] = (char) (cs[22] ^ 0x2c);
        cs[48] = (char) (cs[77] ^ 0x24);
        cs[87] = (char) (cs[91] ^ 0x35);
        cs[84] = (char) (cs[45] ^ 0x1a);
        cs[93] = (char) (cs[60] ^ 0x34);
        cs[76] = (char) (cs[24] ^ 0x78);
        cs[3] = (char) (cs[48] ^ 4);
        cs[104] = (char) (cs[67] ^ 0x20);
        cs[75] = (char) (cs[91] ^ 0x26);
        cs[14] = (char) (cs[43] ^ 0xf);
        cs[94] = (char) (cs[21] ^ 7);
        cs[85] = (char) (cs[87] ^ 0x13);
        cs[30] = (char) (cs[88] ^ 0x26);
        cs[92] = (char) (cs[82] ^ 0x45);
        cs[103] = (char) (cs[48] ^ 0x31);
        cs[111] = (char) (cs[76] ^ 0x69);
        cs[51] = (char) (cs[17] ^ 0x1f);
        cs[0] = (char) (cs[65] ^ 0x17);
        cs[29] = (char) (cs[60] ^ 0x2c);
        cs[90] = (char) (cs[91] ^ 0x5e);
        cs[74] = (char) (cs[14] ^ 8);
        cs[72] = (char) (cs[17] ^ 2);
        cs[68] = (char) (cs[70] ^ 0x1c);
        cs[80] = (char) (cs[106] ^ 0xc);
        cs[53] = (char) (cs[106] ^ 0x2c);
        cs[38] = (char) (cs[2] ^ 0x6d);
        cs[18] = (char) (cs[66] ^ 0x1b);
        cs[28] = (char) (cs[56] ^ 0x3e);
        cs[11] = (char) (cs[38] ^ 0x6d);
        cs[97] = (char) (cs[90] ^ 0xc);
        cs[100] = (char) (cs[7] ^ 0xc);
        cs[40] = (char) (cs[14] ^ 0x2f);
        cs[35] = (char) (cs[56] ^ 0x37);
        cs[59] = (char) (cs[66] ^ 4);
        cs[101] = (char) (cs[33] ^ 0x31);
        cs[12] = (char) (cs[74] ^ 0x6e);
        cs[6] = (char) (cs[70] ^ 0x72);
        cs[95] = (char) (cs[104] ^ 0);
        cs[25] = (char) (cs[19] ^ 0x73);
        cs[61] = (char) (cs[96] ^ 0x3d);
        cs[108] = (char) (cs[33] ^ 0x2c);
        cs[112] = (char) (cs[91] ^ 0x35);
        cs[50] = (char) (cs[100] ^ 0x78);
        cs[16] = (char) (cs[3] ^ 0xf);
        cs[107] = (char) (cs[95] ^ 0x49);
        cs[47] = (char) (cs[18] ^ 0x13);
        cs[83] = (char) (cs[87] ^ 0xe);
        cs[89] = (char) (cs[45] ^ 6);
        cs[49] = (char) (cs[66] ^ 0x1d);
        cs[26] = (char) (cs[80] ^ 0x49);
        cs[13] = (char) (cs[98] ^ 0x1d);
        cs[4] = (char) (cs[59] ^ 0x1f);
        cs[46] = (char) (cs[9] ^ 7);
        cs[31] = (char) (cs[43] ^ 0x22);
        cs[73] = (char) (cs[11] ^ 0);
        cs[32] = (char) (cs[87] ^ 0x18);
        cs[34] = (char) (cs[67] ^ 0x3f);
        cs[20] = (char) (cs[75] ^ 0x11);
        cs[63] = (char) (cs[94] ^ 0x1e);
        cs[64] = (char) (cs[22] ^ 0x1c);
        cs[36] = (char) (cs[28] ^ 2);
        cs[58] = (char) (cs[20] ^ 0x65);
        cs[78] = (char) (cs[28] ^ 8);
        cs[79] = (char) (cs[8] ^ 0x1e);
        cs[86] = (char) (cs[31] ^ 0x2e);
        cs[42] = (char) (cs[7] ^ 0x74);
        cs[1] = (char) (cs[67] ^ 0x1b);
        cs[57] = (char) (cs[13] ^ 0x10);
        cs[52] = (char) (cs[66] ^ 0x1d);
        cs[62] = (char) (cs[38] ^ 8);
        cs[41] = (char) (cs[22] ^ 0x2d);
        cs[15] = (char) (cs[46] ^ 0x65);
        cs[99] = (char) (cs[13] ^ 0xc);
        cs[55] = (char) (cs[80] ^ 0x28);
        cs[109] = (char) (cs[113] ^ 0xb);
        cs[105] = (char) (cs[2] ^ 0x28);
        cs[23] = (char) (cs[81] ^ 0x37);
        cs[37] = (char) (cs[102] ^ 0x58);
        cs[110] = (char) (cs[61] ^ 0xd);
        cs[71] = (char) (cs[37] ^ 0x31);
        cs[69] = (char) (cs[29] ^ 0x2a);
        // Runs the assembled text as a single statement. SQLiteOpenHelper calls onCreate inside a
        // transaction, so if execSQL throws SQLException the database version is not recorded and
        // onCreate runs again on the next open.
        db.execSQL(new String(cs).intern());
    }

    /**
     * Both version arguments are ignored, so every upgrade path, whatever the old version, runs
     * the same statement followed by onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A 32-slot statement, built the same way as in onCreate from a seed placed in cs[9].
        // Every slot must end up assigned, and each source slot must be filled before it is read.
        char[] cs = new char[32];
        cs[9] = (char) (0x3aa6 ^ 0x3ae3);
        cs[8] = (char) (cs[9] ^ 9);
        cs[14] = (char) (cs[9] ^ 0);
        cs[13] = (char) (cs[9] ^ 0x65);
        cs[30] = (char) (cs[13] ^ 0x4e);
        cs[24] = (char) (cs[9] ^ 0x26);
        cs[7] = (char) (cs[8] ^ 0xe);
        cs[21] = (char) (cs[14] ^ 0x26);
        cs[12] = (char) (cs[30] ^ 0x28);
        cs[2] = (char) (cs[30] ^ 0x21);
        cs[19] = (char) (cs[9] ^ 0x16);
        cs[27] = (char) (cs[7] ^ 0x27);
        cs[26] = (char) (cs[9] ^ 0x1a);
        cs[20] = (char) (cs[2] ^ 0x6f);
        cs[28] = (char) (cs[20] ^ 0x56);
        cs[3] = (char) (cs[27] ^ 0x35);
        cs[4] = (char) (cs[27] ^ 0x45);
        cs[11] = (char) (cs[8] ^ 5);
        cs[1] = (char) (cs[2] ^ 0x1d);
        cs[23] = (char) (cs[24] ^ 0xa);
        cs[25] = (char) (cs[9] ^ 0x2e);
        cs[29] = (char) (cs[1] ^ 0x37);
        cs[0] = (char) (cs[30] ^ 0x2a);
        cs[15] = (char) (cs[13] ^ 0x78);
        cs[6] = (char) (cs[1] ^ 0x13);
        cs[17] = (char) (cs[9] ^ 0x16);
        cs[22] = (char) (cs[25] ^ 7);
        cs[31] = (char) (cs[25] ^ 0x1f);
        cs[5] = (char) (cs[9] ^ 0x11);
        cs[10] = (char) (cs[9] ^ 0x65);
        cs[18] = (char) (cs[31] ^ 0x20);
        cs[16] = (char) (cs[23] ^ 0x20);
        // This statement must run before onCreate. The setup statement then runs on the same
        // connection within the same upgrade transaction, so a failure in either one rolls back
        // the whole upgrade.
        db.execSQL(new String(cs).intern());
        onCreate(db);
    }
}
