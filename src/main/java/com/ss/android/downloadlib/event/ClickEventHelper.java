/*
 * Keeps a per-download record of click values in a local SQLite table so callers can ask whether a
 * download already has a recent record. saveRecord inserts the download id, a value read from the
 * click-extra JSON and the current time, then calls deleteStale with the same arguments; hasRecord
 * runs a query bound to a 14-day cutoff, the id and a JSON value and reports whether any row came
 * back. All of them share one database handle opened by the singleton's constructor, and each
 * returns quietly when that handle is missing or closed. isModeOne and isModeTwo read integer
 * values from the global download settings.
 */
package com.ss.android.downloadlib.event;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class ClickEventHelper {

    /**
     * Written at most once, under the class lock in getInstance; volatile so a thread that sees it
     * non-null also sees a fully constructed helper.
     */
    private static volatile ClickEventHelper sInstance;

    /**
     * Null when opening failed; every method that touches the database checks for null and for a
     * closed handle first, so callers need not.
     */
    private SQLiteDatabase mDatabase;

    private ClickEventHelper() {
        // Takes its context from DownloadGlobalConfig at the first getInstance call.
        ClickEventDbHelper dbHelper = new ClickEventDbHelper(DownloadGlobalConfig.getContext());
        try {
            mDatabase = dbHelper.getWritableDatabase();
        } catch (Throwable e) {
            // Reported rather than rethrown here, but the reporter's error(Throwable, String)
            // passes notify=true, so in a debuggable build with reporting enabled it throws and
            // construction fails.
            ErrorReporter.getInstance().error(e, "ClickEventHelper");
        }
    }

    // 以下三个方法按传入的种子值还原查询所用的字符数组
    private static char[] buildKeyChars(int seed) {
        // Every slot is derived by XOR from a slot already written, so the order of assignments
        // matters: reading a slot before it is set would use zero and change every character after
        // it.
        char[] chars = new char[6];
        chars[5] = (char) (0xffffef7c ^ seed);
        chars[2] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 0x18);
        chars[1] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[5] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 0x3b);
        return chars;
    }

    /**
     * All 37 slots chain back to the one set from the seed, so the seed alone fixes the whole
     * array; the result is the where clause handed to query.
     */
    private static char[] buildSelectionChars(int seed) {
        char[] chars = new char[37];
        chars[4] = (char) (0x7034 ^ seed);
        chars[24] = (char) (chars[4] ^ 0x6e);
        chars[6] = (char) (chars[24] ^ 0x6e);
        chars[2] = (char) (chars[24] ^ 0x23);
        chars[20] = (char) (chars[4] ^ 0);
        chars[31] = (char) (chars[6] ^ 0x49);
        chars[12] = (char) (chars[31] ^ 0x49);
        chars[27] = (char) (chars[4] ^ 0x52);
        chars[23] = (char) (chars[24] ^ 0xf);
        chars[36] = (char) (chars[27] ^ 0x4d);
        chars[21] = (char) (chars[6] ^ 0x1f);
        chars[35] = (char) (chars[36] ^ 0x1f);
        chars[17] = (char) (chars[27] ^ 0x16);
        chars[22] = (char) (chars[6] ^ 0);
        chars[19] = (char) (chars[35] ^ 0x1d);
        chars[8] = (char) (chars[23] ^ 0x61);
        chars[34] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[23] ^ 0x35);
        chars[25] = (char) (chars[17] ^ 0x20);
        chars[32] = (char) (chars[4] ^ 0x44);
        chars[10] = (char) (chars[8] ^ 0x6e);
        chars[9] = (char) (chars[21] ^ 0x7e);
        chars[28] = (char) (chars[20] ^ 0x45);
        chars[7] = (char) (chars[25] ^ 0x7b);
        chars[14] = (char) (chars[32] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x45);
        chars[33] = (char) (chars[14] ^ 0x44);
        chars[30] = (char) (chars[32] ^ 0x3b);
        chars[29] = (char) (chars[20] ^ 0x51);
        chars[13] = (char) (chars[27] ^ 0x13);
        chars[15] = (char) (chars[24] ^ 0x11);
        chars[18] = (char) (chars[24] ^ 0x6e);
        chars[5] = (char) (chars[9] ^ 0x7f);
        chars[26] = (char) (chars[24] ^ 0x6e);
        chars[16] = (char) (chars[22] ^ 0x49);
        chars[11] = (char) (chars[16] ^ 0x2d);
        chars[1] = (char) (chars[11] ^ 0x2d);
        return chars;
    }

    /**
     * Same chaining as the other builders; the resulting string is the table name passed to query.
     */
    private static char[] buildTableChars(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0x7d99 ^ seed);
        chars[5] = (char) (chars[8] ^ 0x3a);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[0] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[4] ^ 2);
        chars[10] = (char) (chars[2] ^ 0x1d);
        chars[9] = (char) (chars[0] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 5);
        chars[6] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[8] ^ 0x13);
        return chars;
    }

    /**
     * Takes the same guards and the same three kinds of arguments as hasRecord, but deletes the
     * matching rows instead of querying them; within this class it is called only at the end of
     * saveRecord.
     */
    private void deleteStale(long downloadId, String clickExtra) {
        if (mDatabase == null || !mDatabase.isOpen()) {
            return;
        }
        // Non-positive ids and empty extras are ignored, matching the checks in saveRecord and
        // hasRecord.
        if (downloadId <= 0 || TextUtils.isEmpty(clickExtra)) {
            return;
        }
        try {
            // Malformed JSON throws JSONException, which the catch below prints, so nothing is
            // deleted.
            JSONObject clickExtraJson = new JSONObject(clickExtra);
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0xfffff9d2 ^ 0xfffff9a0);
            keyChars[4] = (char) (keyChars[0] ^ 0x1b);
            keyChars[1] = (char) (keyChars[0] ^ 0x17);
            keyChars[2] = (char) (keyChars[4] ^ 0x18);
            keyChars[5] = (char) (keyChars[1] ^ 1);
            keyChars[3] = (char) (keyChars[0] ^ 0x2d);
            // optString gives an empty string when the key is absent, and the next check turns
            // that into an early return.
            String page = clickExtraJson.optString(new String(keyChars).intern());
            if (TextUtils.isEmpty(page)) {
                return;
            }
            char[] selectionChars = new char[37];
            selectionChars[12] = (char) (0x6ad2 ^ 0x6af2);
            selectionChars[6] = (char) (selectionChars[12] ^ 0);
            selectionChars[4] = (char) (selectionChars[12] ^ 0);
            selectionChars[3] = (char) (selectionChars[4] ^ 0x45);
            selectionChars[22] = (char) (selectionChars[3] ^ 0x45);
            selectionChars[9] = (char) (selectionChars[3] ^ 0x24);
            selectionChars[27] = (char) (selectionChars[6] ^ 0x52);
            selectionChars[20] = (char) (selectionChars[22] ^ 0);
            selectionChars[7] = (char) (selectionChars[12] ^ 0x1f);
            selectionChars[13] = (char) (selectionChars[9] ^ 0x20);
            selectionChars[15] = (char) (selectionChars[6] ^ 0x7f);
            selectionChars[32] = (char) (selectionChars[27] ^ 0x16);
            selectionChars[11] = (char) (selectionChars[4] ^ 0x64);
            selectionChars[14] = (char) (selectionChars[22] ^ 0x44);
            selectionChars[16] = (char) (selectionChars[20] ^ 0x49);
            selectionChars[28] = (char) (selectionChars[22] ^ 0x45);
            selectionChars[25] = (char) (selectionChars[6] ^ 0x64);
            selectionChars[30] = (char) (selectionChars[27] ^ 0x2d);
            selectionChars[35] = (char) (selectionChars[16] ^ 0x49);
            selectionChars[21] = (char) (selectionChars[15] ^ 0x60);
            selectionChars[19] = (char) (selectionChars[28] ^ 0x58);
            selectionChars[31] = (char) (selectionChars[30] ^ 0x36);
            selectionChars[2] = (char) (selectionChars[7] ^ 0x52);
            selectionChars[5] = (char) (selectionChars[27] ^ 0x4e);
            selectionChars[29] = (char) (selectionChars[31] ^ 0x18);
            selectionChars[23] = (char) (selectionChars[14] ^ 0x25);
            selectionChars[8] = (char) (selectionChars[31] ^ 0x49);
            selectionChars[36] = (char) (selectionChars[14] ^ 0x5b);
            selectionChars[0] = (char) (selectionChars[14] ^ 0x10);
            selectionChars[10] = (char) (selectionChars[22] ^ 0x6e);
            selectionChars[1] = (char) (selectionChars[30] ^ 0x36);
            selectionChars[18] = (char) (selectionChars[1] ^ 0x49);
            selectionChars[17] = (char) (selectionChars[5] ^ 0x58);
            selectionChars[24] = (char) (selectionChars[13] ^ 0x2f);
            selectionChars[26] = (char) (selectionChars[18] ^ 0);
            selectionChars[33] = (char) (selectionChars[9] ^ 0x61);
            selectionChars[34] = (char) (selectionChars[27] ^ 0x4f);
            // The selection values are bound to the clause's placeholders in array order, so
            // reordering them changes what is matched; with now = 2,000,000,000,000 ms the first
            // value is 2,000,000,000,000 − 1,209,600,000 = 1,998,790,400,000.
            String require = new String(selectionChars).intern();
            // 第一个参数为 14 天前的时间戳
            String[] selections = new String[]{
                    String.valueOf(System.currentTimeMillis() - 1209600000L),
                    String.valueOf(downloadId),
                    page
            };
            char[] tableChars = new char[11];
            tableChars[6] = (char) (0x3945 ^ 0x3920);
            tableChars[8] = (char) (tableChars[6] ^ 0);
            tableChars[2] = (char) (tableChars[6] ^ 0xc);
            tableChars[0] = (char) (tableChars[6] ^ 6);
            tableChars[5] = (char) (tableChars[2] ^ 0x36);
            tableChars[3] = (char) (tableChars[0] ^ 0);
            tableChars[10] = (char) (tableChars[6] ^ 0x11);
            tableChars[1] = (char) (tableChars[5] ^ 0x33);
            tableChars[4] = (char) (tableChars[3] ^ 8);
            tableChars[7] = (char) (tableChars[3] ^ 0x15);
            tableChars[9] = (char) (tableChars[7] ^ 0x18);
            // delete returns the number of rows removed, which is ignored; any SQLite error goes
            // to the catch and is only printed.
            mDatabase.delete(new String(tableChars).intern(), require, selections);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the unlocked read avoids synchronizing once the helper exists, and
     * the second check stops two threads that both saw null from each building a helper and
     * opening the database twice.
     */
    public static ClickEventHelper getInstance() {
        if (sInstance == null) {
            synchronized (ClickEventHelper.class) {
                if (sInstance == null) {
                    sInstance = new ClickEventHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads an integer from the global download settings with default 0, so an absent key gives
     * false here; only the value 2 returns true.
     */
    public boolean isModeTwo() {
        DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
        char[] settingKey = new char[18];
        settingKey[5] = (char) (0xffff8584 ^ 0xffff85db);
        settingKey[6] = (char) (settingKey[5] ^ 0x3a);
        settingKey[13] = (char) (settingKey[5] ^ 0x28);
        settingKey[12] = (char) (settingKey[6] ^ 0x16);
        settingKey[17] = (char) (settingKey[13] ^ 0x1f);
        settingKey[4] = (char) (settingKey[17] ^ 3);
        settingKey[15] = (char) (settingKey[4] ^ 0x1f);
        settingKey[9] = (char) (settingKey[5] ^ 0x31);
        settingKey[7] = (char) (settingKey[6] ^ 0x13);
        settingKey[11] = (char) (settingKey[12] ^ 0x2c);
        settingKey[1] = (char) (settingKey[17] ^ 4);
        settingKey[10] = (char) (settingKey[1] ^ 0x18);
        settingKey[16] = (char) (settingKey[10] ^ 0x17);
        settingKey[2] = (char) (settingKey[17] ^ 1);
        settingKey[8] = (char) (settingKey[17] ^ 0xd);
        settingKey[3] = (char) (settingKey[4] ^ 8);
        settingKey[0] = (char) (settingKey[3] ^ 0);
        settingKey[14] = (char) (settingKey[2] ^ 0);
        return downloadSetting.optInt(new String(settingKey).intern(), 0) == 2;
    }

    /**
     * Same pattern as isModeTwo with its own key: default 0, and true only for the value 1.
     */
    public boolean isModeOne() {
        DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
        char[] settingKey = new char[18];
        settingKey[7] = (char) (0xffffca3c ^ 0xffffca4a);
        settingKey[3] = (char) (settingKey[7] ^ 0x15);
        settingKey[6] = (char) (settingKey[7] ^ 0x13);
        settingKey[14] = (char) (settingKey[7] ^ 0x1f);
        settingKey[10] = (char) (settingKey[7] ^ 2);
        settingKey[12] = (char) (settingKey[7] ^ 5);
        settingKey[13] = (char) (settingKey[12] ^ 4);
        settingKey[15] = (char) (settingKey[7] ^ 2);
        settingKey[17] = (char) (settingKey[12] ^ 0x1b);
        settingKey[2] = (char) (settingKey[13] ^ 0x1e);
        settingKey[9] = (char) (settingKey[15] ^ 0x1a);
        settingKey[1] = (char) (settingKey[7] ^ 0x1a);
        settingKey[4] = (char) (settingKey[12] ^ 0x18);
        settingKey[11] = (char) (settingKey[6] ^ 0x3a);
        settingKey[8] = (char) (settingKey[9] ^ 0xb);
        settingKey[0] = (char) (settingKey[1] ^ 0xf);
        settingKey[5] = (char) (settingKey[14] ^ 0x36);
        settingKey[16] = (char) (settingKey[2] ^ 0xa);
        return downloadSetting.optInt(new String(settingKey).intern(), 0) == 1;
    }

    /**
     * True when the query returns at least one row; every failure path (missing or closed
     * database, non-positive id, empty extra, malformed JSON, absent key, query error) returns
     * false, so a caller cannot tell "no record" from "could not check".
     */
    public boolean hasRecord(long downloadId, String clickExtra) {
        if (mDatabase == null || !mDatabase.isOpen()) {
            return false;
        }
        if (downloadId <= 0 || TextUtils.isEmpty(clickExtra)) {
            return false;
        }
        Cursor cursor = null;
        try {
            JSONObject clickExtraJson = new JSONObject(clickExtra);
            // The seed expression is built only from constants, so every call rebuilds the same
            // key; if the JSON lacks it, optString returns an empty string and the method returns
            // false.
            char[] keyChars = buildKeyChars((0x1fe228bb ^ 0x502ec642) + 31);
            String clickSource = clickExtraJson.optString(new String(keyChars).intern());
            if (TextUtils.isEmpty(clickSource)) {
                return false;
            }
            char[] selectionChars = buildSelectionChars((0x2cab3f0b ^ 0x43414f33) - 36);
            String whereClause = new String(selectionChars).intern();
            // 第一个参数为 14 天前的时间戳
            String[] selectionArgs = new String[]{
                    String.valueOf(System.currentTimeMillis() - 1209600000L),
                    String.valueOf(downloadId),
                    clickSource
            };
            char[] tableChars = buildTableChars((0x603566c5 ^ 0x30711b41) + 120);
            // COLUMNS is only the projection; the result depends on the row count alone, not on
            // the column values.
            cursor = mDatabase.query(new String(tableChars).intern(), ClickEventDbHelper.COLUMNS, whereClause, selectionArgs, null, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor after the normal return and on the exception
            // path; on the early returns before the query it is still null.
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public void saveRecord(long downloadId, String clickExtra) {
        // Built before the guards and used twice below: as the JSON field to read and as the
        // column name the value is stored under.
        char[] keyChars = new char[6];
        keyChars[4] = (char) (0xffffdef2 ^ 0xffffde9b);
        keyChars[3] = (char) (keyChars[4] ^ 0x36);
        keyChars[2] = (char) (keyChars[4] ^ 0x18);
        keyChars[0] = (char) (keyChars[4] ^ 0x1b);
        keyChars[1] = (char) (keyChars[3] ^ 0x3a);
        keyChars[5] = (char) (keyChars[4] ^ 0xd);
        String key = new String(keyChars).intern();

        if (mDatabase == null || !mDatabase.isOpen()) {
            return;
        }
        if (downloadId <= 0 || TextUtils.isEmpty(clickExtra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(clickExtra);
            // A missing field gives an empty string, which ends the save before the insert and
            // also skips deleteStale.
            String value = jsonObject.optString(key);
            if (TextUtils.isEmpty(value)) {
                return;
            }
            ContentValues contentValues = new ContentValues();
            char[] idColumn = new char[5];
            idColumn[3] = (char) (0x476a ^ 0x4703);
            idColumn[4] = (char) (idColumn[3] ^ 0xd);
            idColumn[1] = (char) (idColumn[3] ^ 0xd);
            idColumn[0] = (char) (idColumn[4] ^ 5);
            idColumn[2] = (char) (idColumn[0] ^ 0x3e);
            // The row holds the download id, the JSON value under the same key, and the current
            // time in milliseconds.
            contentValues.put(new String(idColumn).intern(), downloadId);
            contentValues.put(key, value);
            char[] timeColumn = new char[4];
            timeColumn[1] = (char) (0x415 ^ 0x47c);
            timeColumn[3] = (char) (timeColumn[1] ^ 0xc);
            timeColumn[0] = (char) (timeColumn[1] ^ 0x1d);
            timeColumn[2] = (char) (timeColumn[0] ^ 0x19);
            contentValues.put(new String(timeColumn).intern(), System.currentTimeMillis());
            char[] tableChars = new char[11];
            tableChars[0] = (char) (0xffffc866 ^ 0xffffc805);
            tableChars[2] = (char) (tableChars[0] ^ 0xa);
            tableChars[5] = (char) (tableChars[2] ^ 0x36);
            tableChars[3] = (char) (tableChars[5] ^ 0x3c);
            tableChars[4] = (char) (tableChars[2] ^ 2);
            tableChars[6] = (char) (tableChars[4] ^ 0xe);
            tableChars[8] = (char) (tableChars[2] ^ 0xc);
            tableChars[9] = (char) (tableChars[0] ^ 0xd);
            tableChars[1] = (char) (tableChars[9] ^ 2);
            tableChars[7] = (char) (tableChars[2] ^ 0x1f);
            tableChars[10] = (char) (tableChars[9] ^ 0x1a);
            // SQLiteDatabase.insert returns -1 on a constraint or SQL error instead of throwing;
            // that result is ignored.
            mDatabase.insert(new String(tableChars).intern(), null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the insert block threw, since the catch does not return; deleteStale
        // parses the JSON again and repeats the guards itself.
        deleteStale(downloadId, clickExtra);
    }
}
