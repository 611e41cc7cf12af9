/*
 * Keeps one process-wide SQLiteOpenHelper for the downloader's database file at schema version 15,
 * and adds its own setup around Android's open callbacks. getInstance builds the single helper
 * lazily from the application context held by DownloadComponentManager, and callers open the
 * database through it. The first getReadableDatabase call that completes its setup also creates a
 * directory whose path is built from the package name, runs one extra statement, and records
 * success in tempDirSetted. Whenever the file is opened, onConfigure may turn off write-ahead
 * logging, onCreate issues three statements on a new file, and onDowngrade only logs. Every SQL
 * statement, the fixed parts of the path, the settings key and the log text are rebuilt at runtime
 * from XOR character tables rather than written as literals.
 */
package com.ss.android.socialbase.downloader.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import java.io.File;
import com.ss.android.socialbase.downloader.logger.Logger;

/**
 * Because it extends SQLiteOpenHelper, the base class decides when each callback runs. It opens
 * the file lazily on the first get*Database call, runs onConfigure, and then, inside one
 * transaction, calls onCreate for stored version 0, onUpgrade for a lower stored version or
 * onDowngrade for a higher one, and writes 15 as the version. For example, a new file runs
 * onCreate, a file at 14 runs the empty onUpgrade and becomes 15 with its tables unchanged, and a
 * file at 16 runs onDowngrade and is rewritten as 15.
 */
public class DownloadDBHelper extends SQLiteOpenHelper {

    /**
     * It is volatile so that double-checked locking is correct under the Java memory model: a
     * thread that reads a non-null reference also sees a fully constructed helper. It stays null
     * until the first getInstance call and is never cleared or replaced afterwards.
     */
    private static volatile DownloadDBHelper instance;

    /**
     * Returns the same helper to every caller once it is built, so all code shares one connection
     * cache for the file.
     */
    public static DownloadDBHelper getInstance() {
        // This first check runs without the lock, so once the helper exists the common path costs
        // only a volatile read.
        if (instance == null) {
            // Locking on the class object serialises the first construction across threads.
            synchronized (DownloadDBHelper.class) {
                // The check is repeated inside the lock because a thread that waited here while
                // another thread built the helper must not build a second one. A second helper
                // would keep its own connection to the same file.
                if (instance == null) {
                    instance = new DownloadDBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to create the helper.
     */
    private DownloadDBHelper() {
        // The application context is read once, here, for the base class. The base constructor
        // only stores its arguments, so the file is not touched until a get*Database call. A null
        // cursor factory selects the default cursors, and version 15 is what the base class
        // compares with the stored version to choose a callback.
        super(DownloadComponentManager.getAppContext(),
                "downloader.db", null, 15);
    }

    /**
     * Starts false and is set true only after the directory step and the extra statement both
     * succeed. Nothing resets it, so the setup is retried on each getReadableDatabase call until
     * one run completes.
     */
    private boolean tempDirSetted = false;

    /**
     * Only the read path is overridden. A caller that only ever uses getWritableDatabase never
     * triggers the directory creation or the extra statement. The base getReadableDatabase
     * normally hands back the same writable connection when it can open one.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        // The context is fetched again on every call rather than reused from construction. A null
        // context skips the setup entirely and goes straight to the plain base open on the else
        // branch.
        final Context context = DownloadComponentManager.getAppContext();
        // Both conditions must hold for setup. Once the flag is true, every later call takes the
        // else branch, so the setup runs at most once per successful attempt.
        if (!tempDirSetted && context != null) {
            // The try wraps the directory step, the open and the extra statement. Any Exception
            // they raise, such as a SQLiteException from the open or from execSQL, is caught, so
            // the method still reaches the base open below. Throwables that are not Exceptions
            // still propagate.
            try {
                char[] firstChars = new char[11];
                // This is the seed for the prefix, and the other slots chain from it. The two
                // literals share their high byte, so it cancels and only the low bytes decide the
                // value.
                firstChars[3] = (char) (0x7d26 ^ 0x7d52);
                // Depends on slot 3 from the line above, which is why the seed line has to come
                // first.
                firstChars[6] = (char) (firstChars[3] ^ 0x10);
                firstChars[5] = (char) (firstChars[3] ^ 0x5b);
                firstChars[10] = (char) (firstChars[3] ^ 0x5b);
                firstChars[8] = (char) (firstChars[6] ^ 0x10);
                firstChars[2] = (char) (firstChars[6] ^ 5);
                firstChars[4] = (char) (firstChars[3] ^ 0x15);
                // XOR with 0 copies the value, so slot 0 always equals slot 5. The same holds for
                // slot 1 and slot 6 below.
                firstChars[0] = (char) (firstChars[5] ^ 0);
                firstChars[9] = (char) (firstChars[3] ^ 0x15);
                firstChars[7] = (char) (firstChars[10] ^ 0x4e);
                firstChars[1] = (char) (firstChars[6] ^ 0);
                // The path is built as prefix, then package name, then suffix. For example, a
                // 20-char package name gives 11 + 20 + 15 = 46 chars. intern returns the pooled
                // copy of an equal string, so it does not change the content.
                StringBuilder pathBuilder = new StringBuilder(new String(firstChars).intern()).append(context.getPackageName());
                // The 15-char suffix uses the same scheme, with its own seed on the next line and
                // its own chain of dependent slots.
                char[] secondChars = new char[15];
                secondChars[0] = (char) (0x5312 ^ 0x533d);
                secondChars[5] = (char) (secondChars[0] ^ 0x4d);
                secondChars[10] = (char) (secondChars[0] ^ 0x42);
                // XOR with 0 makes slot 9 a copy of slot 0. Slots 11 and 6 below are copies in the
                // same way.
                secondChars[9] = (char) (secondChars[0] ^ 0);
                secondChars[4] = (char) (secondChars[10] ^ 0xc);
                secondChars[8] = (char) (secondChars[10] ^ 8);
                secondChars[2] = (char) (secondChars[9] ^ 0x4e);
                secondChars[13] = (char) (secondChars[2] ^ 0xf);
                secondChars[14] = (char) (secondChars[10] ^ 0x42);
                secondChars[7] = (char) (secondChars[4] ^ 0x12);
                secondChars[11] = (char) (secondChars[2] ^ 0);
                secondChars[1] = (char) (secondChars[14] ^ 0x4b);
                secondChars[3] = (char) (secondChars[9] ^ 0x5b);
                secondChars[12] = (char) (secondChars[13] ^ 7);
                secondChars[6] = (char) (secondChars[4] ^ 0);
                // The final string is the full directory path; the File on the next line only
                // wraps it and does not touch the disk.
                String tmpDirPath = pathBuilder.append(new String(secondChars).intern()).toString();
                File tmpDir = new File(tmpDirPath);
                // The exists check skips mkdir when the directory is already there. mkdir creates
                // only the last path component and its boolean result is ignored, so a failed
                // create does not stop the flow: the statement still runs and the flag can still
                // be set.
                if (!tmpDir.exists()) {
                    tmpDir.mkdir();
                }
                // The directory step runs before this open, and the open runs before the extra
                // statement that needs a connection. This call may create the file and run
                // onConfigure, and onCreate as well on a new file, before it returns.
                SQLiteDatabase db = super.getReadableDatabase();
                // The 37-char statement follows the same fill-by-XOR scheme, with its seed in slot
                // 24 and every other slot chained from slots filled before it.
                char[] statementChars = new char[37];
                statementChars[24] = (char) (0x5b39 ^ 0x5b56);
                statementChars[9] = (char) (statementChars[24] ^ 2);
                statementChars[34] = (char) (statementChars[24] ^ 0x2b);
                statementChars[4] = (char) (statementChars[24] ^ 0x22);
                statementChars[35] = (char) (statementChars[24] ^ 6);
                statementChars[33] = (char) (statementChars[34] ^ 0x34);
                statementChars[7] = (char) (statementChars[4] ^ 0x39);
                statementChars[18] = (char) (statementChars[7] ^ 0x10);
                statementChars[6] = (char) (statementChars[35] ^ 0x49);
                statementChars[31] = (char) (statementChars[24] ^ 0xa);
                statementChars[29] = (char) (statementChars[33] ^ 0x50);
                statementChars[32] = (char) (statementChars[29] ^ 0x4d);
                statementChars[2] = (char) (statementChars[7] ^ 0x35);
                statementChars[13] = (char) (statementChars[34] ^ 0x30);
                statementChars[30] = (char) (statementChars[13] ^ 0);
                statementChars[25] = (char) (statementChars[24] ^ 0x1d);
                statementChars[19] = (char) (statementChars[25] ^ 0x1b);
                statementChars[26] = (char) (statementChars[13] ^ 0xd);
                statementChars[23] = (char) (statementChars[31] ^ 0x11);
                statementChars[36] = (char) (statementChars[24] ^ 0x1d);
                statementChars[8] = (char) (statementChars[29] ^ 0x45);
                statementChars[10] = (char) (statementChars[23] ^ 4);
                statementChars[22] = (char) (statementChars[34] ^ 0x27);
                statementChars[14] = (char) (statementChars[36] ^ 0x1d);
                statementChars[0] = (char) (statementChars[23] ^ 0x24);
                statementChars[15] = (char) (statementChars[31] ^ 0x17);
                statementChars[27] = (char) (statementChars[14] ^ 0x4f);
                statementChars[16] = (char) (statementChars[0] ^ 0x35);
                statementChars[5] = (char) (statementChars[6] ^ 0x61);
                statementChars[11] = (char) (statementChars[36] ^ 0x2d);
                statementChars[3] = (char) (statementChars[11] ^ 0x18);
                statementChars[20] = (char) (statementChars[18] ^ 0x16);
                statementChars[17] = (char) (statementChars[34] ^ 0x1b);
                statementChars[12] = (char) (statementChars[10] ^ 3);
                statementChars[21] = (char) (statementChars[34] ^ 0x21);
                statementChars[28] = (char) (statementChars[7] ^ 0x49);
                statementChars[1] = (char) (statementChars[11] ^ 0xd);
                // Runs on the connection just opened. If execSQL throws, the catch below swallows
                // the error, the flag stays false, and the next getReadableDatabase call repeats
                // the whole setup, directory check included.
                db.execSQL(new String(statementChars).intern());
                // The flag is set last so that true means the full sequence, directory step and
                // statement, got past every throwing call.
                tempDirSetted = true;
            } catch (Exception e) {
                // The failure is only printed and is not reported to the caller. Control falls
                // through to the base open below, which may throw the same way again if the open
                // itself was what failed.
                e.printStackTrace();
            }
            // This second base call normally returns the database cached by the base class from
            // the open on the try block's first line, rather than opening a new connection.
            return super.getReadableDatabase();
        } else {
            // This is the path after setup has completed, or when no application context is
            // available.
            return super.getReadableDatabase();
        }
    }


    /**
     * The base class calls this each time it opens the connection, before onCreate, onUpgrade or
     * onDowngrade and outside their transaction. That is where journal-mode changes such as
     * turning off write-ahead logging are allowed.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Runs the base behaviour before the optional change below.
        super.onConfigure(db);
        // The setting is read from the process-wide settings object on every configure, so a value
        // changed between opens takes effect on the next open.
        DownloadSetting setting = DownloadSetting.obtainGlobal();
        // The 18-char settings key is built with the same XOR scheme, seeded in slot 14. Both seed
        // literals share their upper bits, so only their low bits matter after the cast.
        char[] keyChars = new char[18];
        keyChars[14] = (char) (0xffff8039 ^ 0xffff8066);
        keyChars[16] = (char) (keyChars[14] ^ 0x3e);
        keyChars[17] = (char) (keyChars[14] ^ 0x33);
        keyChars[1] = (char) (keyChars[14] ^ 0x36);
        keyChars[5] = (char) (keyChars[14] ^ 0x33);
        keyChars[0] = (char) (keyChars[1] ^ 0xd);
        keyChars[7] = (char) (keyChars[16] ^ 0x3e);
        keyChars[10] = (char) (keyChars[16] ^ 0xd);
        keyChars[3] = (char) (keyChars[16] ^ 0);
        keyChars[15] = (char) (keyChars[7] ^ 0x28);
        keyChars[6] = (char) (keyChars[1] ^ 0xc);
        keyChars[2] = (char) (keyChars[14] ^ 0x2c);
        keyChars[11] = (char) (keyChars[3] ^ 8);
        keyChars[9] = (char) (keyChars[14] ^ 0x2e);
        keyChars[12] = (char) (keyChars[2] ^ 7);
        keyChars[13] = (char) (keyChars[7] ^ 0x3a);
        keyChars[4] = (char) (keyChars[0] ^ 6);
        keyChars[8] = (char) (keyChars[14] ^ 0x2c);
        // Only a value above 0 acts; zero or a negative value leaves the journal mode as the base
        // class set it. For example, a value of 1 on API 28 disables write-ahead logging, 1 on API
        // 29 changes nothing, and 0 changes nothing on any level.
        if (setting.optInt(new String(keyChars).intern()) > 0) {
            // This is an equality test, so only API 28 is affected; API 27 and API 29 skip the
            // call.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                // Switches this connection off write-ahead logging. It must happen here, before
                // the connection is used for statements.
                db.disableWriteAheadLogging();
            }
        }
    }


    // The creation and downgrade callbacks build their SQL and log text from XOR-encoded character tables.

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The base class calls this only for a file whose stored version is 0, inside its own
        // transaction. The three statements below run in fixed order, each finishing before the
        // next is built. If any execSQL throws, the transaction rolls back, the version stays 0,
        // and onCreate runs again on the next open. This table holds 881 chars seeded at slot 249.
        char[] sqlChars = new char[881];
        // Seed of the largest table. Each later line reads only slots assigned above it, so moving
        // a line above the line that fills its source slot would change the statement.
        sqlChars[249] = (char) (0xffffa876 ^ 0xffffa833);
        sqlChars[209] = (char) (sqlChars[249] ^ 0xc);
        sqlChars[183] = (char) (sqlChars[209] ^ 0xc);
        sqlChars[389] = (char) (sqlChars[249] ^ 0x36);
        sqlChars[120] = (char) (sqlChars[389] ^ 0x30);
        sqlChars[81] = (char) (sqlChars[249] ^ 0x2d);
        sqlChars[607] = (char) (sqlChars[120] ^ 6);
        sqlChars[659] = (char) (sqlChars[209] ^ 0x1d);
        sqlChars[851] = (char) (sqlChars[607] ^ 0x36);
        sqlChars[2] = (char) (sqlChars[851] ^ 0x36);
        sqlChars[46] = (char) (sqlChars[209] ^ 0xc);
        sqlChars[135] = (char) (sqlChars[249] ^ 0x36);
        sqlChars[284] = (char) (sqlChars[120] ^ 0x26);
        sqlChars[800] = (char) (sqlChars[183] ^ 0x30);
        sqlChars[170] = (char) (sqlChars[851] ^ 0x1c);
        sqlChars[355] = (char) (sqlChars[284] ^ 0xc);
        sqlChars[569] = (char) (sqlChars[851] ^ 0x10);
        sqlChars[688] = (char) (sqlChars[659] ^ 0x37);
        sqlChars[415] = (char) (sqlChars[284] ^ 0x15);
        sqlChars[439] = (char) (sqlChars[415] ^ 0x24);
        sqlChars[566] = (char) (sqlChars[120] ^ 0x26);
        sqlChars[445] = (char) (sqlChars[800] ^ 0x3b);
        sqlChars[527] = (char) (sqlChars[445] ^ 0x37);
        sqlChars[71] = (char) (sqlChars[566] ^ 0x31);
        sqlChars[744] = (char) (sqlChars[415] ^ 2);
        sqlChars[6] = (char) (sqlChars[120] ^ 0x63);
        sqlChars[200] = (char) (sqlChars[744] ^ 0x1d);
        sqlChars[547] = (char) (sqlChars[183] ^ 0x69);
        sqlChars[283] = (char) (sqlChars[744] ^ 0x1e);
        sqlChars[65] = (char) (sqlChars[389] ^ 1);
        sqlChars[15] = (char) (sqlChars[659] ^ 0x74);
        sqlChars[628] = (char) (sqlChars[120] ^ 0x22);
        sqlChars[251] = (char) (sqlChars[200] ^ 0x43);
        sqlChars[26] = (char) (sqlChars[415] ^ 0x50);
        sqlChars[196] = (char) (sqlChars[688] ^ 0x3b);
        sqlChars[193] = (char) (sqlChars[2] ^ 0x65);
        sqlChars[776] = (char) (sqlChars[2] ^ 0x20);
        sqlChars[672] = (char) (sqlChars[81] ^ 0x3d);
        sqlChars[254] = (char) (sqlChars[249] ^ 0x3d);
        sqlChars[115] = (char) (sqlChars[800] ^ 0x16);
        sqlChars[366] = (char) (sqlChars[81] ^ 0xc);
        sqlChars[328] = (char) (sqlChars[115] ^ 0x17);
        sqlChars[277] = (char) (sqlChars[744] ^ 0x26);
        sqlChars[278] = (char) (sqlChars[659] ^ 0x78);
        sqlChars[690] = (char) (sqlChars[115] ^ 0x36);
        sqlChars[758] = (char) (sqlChars[46] ^ 0x31);
        sqlChars[670] = (char) (sqlChars[183] ^ 0x10);
        sqlChars[599] = (char) (sqlChars[415] ^ 3);
        sqlChars[491] = (char) (sqlChars[254] ^ 0x58);
        sqlChars[521] = (char) (sqlChars[26] ^ 0xc);
        sqlChars[557] = (char) (sqlChars[527] ^ 0xd);
        sqlChars[228] = (char) (sqlChars[439] ^ 0x13);
        sqlChars[475] = (char) (sqlChars[521] ^ 0x78);
        sqlChars[534] = (char) (sqlChars[71] ^ 0x20);
        sqlChars[330] = (char) (sqlChars[389] ^ 0x1c);
        sqlChars[508] = (char) (sqlChars[2] ^ 0x3c);
        sqlChars[618] = (char) (sqlChars[170] ^ 3);
        sqlChars[407] = (char) (sqlChars[135] ^ 7);
        sqlChars[426] = (char) (sqlChars[81] ^ 0x2f);
        sqlChars[482] = (char) (sqlChars[249] ^ 0x20);
        sqlChars[707] = (char) (sqlChars[200] ^ 0x21);
        sqlChars[215] = (char) (sqlChars[527] ^ 0x2b);
        sqlChars[641] = (char) (sqlChars[71] ^ 0x3f);
        sqlChars[91] = (char) (sqlChars[707] ^ 0x23);
        sqlChars[526] = (char) (sqlChars[278] ^ 0x5e);
        sqlChars[188] = (char) (sqlChars[71] ^ 0x74);
        sqlChars[219] = (char) (sqlChars[521] ^ 0x43);
        sqlChars[589] = (char) (sqlChars[188] ^ 0x55);
        sqlChars[496] = (char) (sqlChars[445] ^ 9);
        sqlChars[448] = (char) (sqlChars[183] ^ 2);
        sqlChars[635] = (char) (sqlChars[482] ^ 0x49);
        sqlChars[796] = (char) (sqlChars[508] ^ 0x2b);
        sqlChars[727] = (char) (sqlChars[526] ^ 0x26);
        sqlChars[874] = (char) (sqlChars[566] ^ 1);
        sqlChars[611] = (char) (sqlChars[81] ^ 0x1a);
        sqlChars[775] = (char) (sqlChars[15] ^ 0x50);
        sqlChars[840] = (char) (sqlChars[284] ^ 0x20);
        sqlChars[578] = (char) (sqlChars[193] ^ 0x67);
        sqlChars[695] = (char) (sqlChars[193] ^ 0x72);
        sqlChars[554] = (char) (sqlChars[482] ^ 9);
        sqlChars[729] = (char) (sqlChars[618] ^ 1);
        sqlChars[25] = (char) (sqlChars[800] ^ 0x26);
        sqlChars[332] = (char) (sqlChars[534] ^ 0x22);
        sqlChars[101] = (char) (sqlChars[355] ^ 0x3d);
        sqlChars[87] = (char) (sqlChars[120] ^ 0x6f);
        sqlChars[638] = (char) (sqlChars[496] ^ 0x2f);
        sqlChars[151] = (char) (sqlChars[874] ^ 7);
        sqlChars[210] = (char) (sqlChars[151] ^ 0x2d);
        sqlChars[117] = (char) (sqlChars[776] ^ 0x10);
        sqlChars[59] = (char) (sqlChars[557] ^ 0x3f);
        sqlChars[156] = (char) (sqlChars[71] ^ 0x20);
        sqlChars[119] = (char) (sqlChars[120] ^ 0x28);
        sqlChars[564] = (char) (sqlChars[65] ^ 0x1b);
        sqlChars[113] = (char) (sqlChars[439] ^ 0x78);
        sqlChars[244] = (char) (sqlChars[46] ^ 0xc);
        sqlChars[106] = (char) (sqlChars[569] ^ 0xe);
        sqlChars[164] = (char) (sqlChars[448] ^ 0);
        sqlChars[835] = (char) (sqlChars[254] ^ 0x2d);
        sqlChars[260] = (char) (sqlChars[527] ^ 0x3c);
        sqlChars[356] = (char) (sqlChars[628] ^ 0x13);
        sqlChars[854] = (char) (sqlChars[119] ^ 5);
        sqlChars[797] = (char) (sqlChars[554] ^ 0x40);
        sqlChars[192] = (char) (sqlChars[244] ^ 0x2e);
        sqlChars[322] = (char) (sqlChars[332] ^ 0x22);
        sqlChars[173] = (char) (sqlChars[91] ^ 1);
        sqlChars[0] = (char) (sqlChars[526] ^ 0x31);
        sqlChars[145] = (char) (sqlChars[196] ^ 0x1d);
        sqlChars[442] = (char) (sqlChars[482] ^ 0);
        sqlChars[867] = (char) (sqlChars[330] ^ 0x43);
        sqlChars[463] = (char) (sqlChars[534] ^ 0x11);
        sqlChars[510] = (char) (sqlChars[251] ^ 0x45);
        sqlChars[841] = (char) (sqlChars[244] ^ 0x11);
        sqlChars[783] = (char) (sqlChars[283] ^ 0x1e);
        sqlChars[493] = (char) (sqlChars[46] ^ 0xb);
        sqlChars[734] = (char) (sqlChars[564] ^ 0x3d);
        sqlChars[216] = (char) (sqlChars[188] ^ 0xc);
        sqlChars[303] = (char) (sqlChars[448] ^ 0x29);
        sqlChars[768] = (char) (sqlChars[26] ^ 0x72);
        sqlChars[230] = (char) (sqlChars[727] ^ 6);
        sqlChars[834] = (char) (sqlChars[496] ^ 0x29);
        sqlChars[684] = (char) (sqlChars[209] ^ 0x65);
        sqlChars[194] = (char) (sqlChars[482] ^ 0x31);
        sqlChars[815] = (char) (sqlChars[91] ^ 8);
        sqlChars[669] = (char) (sqlChars[569] ^ 8);
        sqlChars[639] = (char) (sqlChars[355] ^ 0x1c);
        sqlChars[247] = (char) (sqlChars[684] ^ 0x69);
        sqlChars[118] = (char) (sqlChars[841] ^ 0x36);
        sqlChars[733] = (char) (sqlChars[463] ^ 0x2b);
        sqlChars[666] = (char) (sqlChars[156] ^ 0x16);
        sqlChars[735] = (char) (sqlChars[557] ^ 0x31);
        sqlChars[82] = (char) (sqlChars[796] ^ 0x72);
        sqlChars[199] = (char) (sqlChars[356] ^ 0x52);
        sqlChars[677] = (char) (sqlChars[840] ^ 0x31);
        sqlChars[5] = (char) (sqlChars[356] ^ 0x37);
        sqlChars[520] = (char) (sqlChars[638] ^ 0x3a);
        sqlChars[374] = (char) (sqlChars[684] ^ 0x7e);
        sqlChars[371] = (char) (sqlChars[442] ^ 0x20);
        sqlChars[421] = (char) (sqlChars[628] ^ 0x41);
        sqlChars[313] = (char) (sqlChars[677] ^ 0x20);
        sqlChars[769] = (char) (sqlChars[669] ^ 0x47);
        sqlChars[229] = (char) (sqlChars[841] ^ 0x1d);
        sqlChars[813] = (char) (sqlChars[210] ^ 0x2c);
        sqlChars[629] = (char) (sqlChars[729] ^ 0x14);
        sqlChars[630] = (char) (sqlChars[635] ^ 0xc);
        sqlChars[205] = (char) (sqlChars[200] ^ 6);
        sqlChars[274] = (char) (sqlChars[448] ^ 0x13);
        sqlChars[203] = (char) (sqlChars[371] ^ 0x3c);
        sqlChars[637] = (char) (sqlChars[475] ^ 0x37);
        sqlChars[503] = (char) (sqlChars[260] ^ 0x37);
        sqlChars[345] = (char) (sqlChars[534] ^ 0x20);
        sqlChars[701] = (char) (sqlChars[639] ^ 0x1a);
        sqlChars[142] = (char) (sqlChars[5] ^ 0xc);
        sqlChars[682] = (char) (sqlChars[659] ^ 0xc);
        sqlChars[443] = (char) (sqlChars[707] ^ 0x6e);
        sqlChars[681] = (char) (sqlChars[840] ^ 0);
        sqlChars[390] = (char) (sqlChars[589] ^ 6);
        sqlChars[819] = (char) (sqlChars[527] ^ 0xd);
        sqlChars[220] = (char) (sqlChars[835] ^ 0x27);
        sqlChars[107] = (char) (sqlChars[775] ^ 0x15);
        sqlChars[717] = (char) (sqlChars[170] ^ 0xe);
        sqlChars[757] = (char) (sqlChars[345] ^ 0x21);
        sqlChars[676] = (char) (sqlChars[589] ^ 0x26);
        sqlChars[56] = (char) (sqlChars[5] ^ 0x17);
        sqlChars[829] = (char) (sqlChars[113] ^ 0);
        sqlChars[478] = (char) (sqlChars[520] ^ 6);
        sqlChars[704] = (char) (sqlChars[635] ^ 0x58);
        sqlChars[352] = (char) (sqlChars[840] ^ 0x2c);
        sqlChars[61] = (char) (sqlChars[71] ^ 0xd);
        sqlChars[48] = (char) (sqlChars[851] ^ 0x36);
        sqlChars[253] = (char) (sqlChars[170] ^ 0xa);
        sqlChars[853] = (char) (sqlChars[482] ^ 0xa);
        sqlChars[519] = (char) (sqlChars[199] ^ 0x65);
        sqlChars[542] = (char) (sqlChars[681] ^ 0x11);
        sqlChars[756] = (char) (sqlChars[407] ^ 0x1a);
        sqlChars[293] = (char) (sqlChars[253] ^ 0xa);
        sqlChars[859] = (char) (sqlChars[508] ^ 0x59);
        sqlChars[406] = (char) (sqlChars[527] ^ 0xd);
        sqlChars[29] = (char) (sqlChars[557] ^ 3);
        sqlChars[665] = (char) (sqlChars[188] ^ 0);
        sqlChars[414] = (char) (sqlChars[277] ^ 0x20);
        sqlChars[567] = (char) (sqlChars[183] ^ 7);
        sqlChars[50] = (char) (sqlChars[293] ^ 0x4f);
        sqlChars[231] = (char) (sqlChars[260] ^ 0x69);
        sqlChars[291] = (char) (sqlChars[578] ^ 0x67);
        sqlChars[343] = (char) (sqlChars[769] ^ 0x65);
        sqlChars[110] = (char) (sqlChars[867] ^ 0x69);
        sqlChars[62] = (char) (sqlChars[2] ^ 0x69);
        sqlChars[600] = (char) (sqlChars[194] ^ 0x31);
        sqlChars[27] = (char) (sqlChars[478] ^ 0x30);
        sqlChars[691] = (char) (sqlChars[254] ^ 8);
        sqlChars[51] = (char) (sqlChars[330] ^ 0x3f);
        sqlChars[323] = (char) (sqlChars[688] ^ 0xa);
        sqlChars[580] = (char) (sqlChars[188] ^ 0x72);
        sqlChars[296] = (char) (sqlChars[156] ^ 0x12);
        sqlChars[85] = (char) (sqlChars[107] ^ 0x3d);
        sqlChars[175] = (char) (sqlChars[142] ^ 0x30);
        sqlChars[820] = (char) (sqlChars[840] ^ 0x37);
        sqlChars[827] = (char) (sqlChars[618] ^ 0x34);
        sqlChars[223] = (char) (sqlChars[684] ^ 0xc);
        sqlChars[181] = (char) (sqlChars[209] ^ 7);
        sqlChars[434] = (char) (sqlChars[173] ^ 2);
        sqlChars[451] = (char) (sqlChars[813] ^ 0x4e);
        sqlChars[511] = (char) (sqlChars[874] ^ 9);
        sqlChars[654] = (char) (sqlChars[463] ^ 0x17);
        sqlChars[336] = (char) (sqlChars[328] ^ 0x16);
        sqlChars[746] = (char) (sqlChars[676] ^ 0);
        sqlChars[777] = (char) (sqlChars[210] ^ 0x20);
        sqlChars[122] = (char) (sqlChars[547] ^ 0x59);
        sqlChars[281] = (char) (sqlChars[101] ^ 0x3d);
        sqlChars[32] = (char) (sqlChars[215] ^ 0x3d);
        sqlChars[499] = (char) (sqlChars[200] ^ 0x43);
        sqlChars[679] = (char) (sqlChars[2] ^ 0x65);
        sqlChars[202] = (char) (sqlChars[508] ^ 0x15);
        sqlChars[189] = (char) (sqlChars[677] ^ 0x11);
        sqlChars[375] = (char) (sqlChars[5] ^ 0x69);
        sqlChars[745] = (char) (sqlChars[389] ^ 0xa);
        sqlChars[822] = (char) (sqlChars[599] ^ 0x1d);
        sqlChars[325] = (char) (sqlChars[196] ^ 0x31);
        sqlChars[96] = (char) (sqlChars[637] ^ 0xb);
        sqlChars[348] = (char) (sqlChars[332] ^ 0x13);
        sqlChars[832] = (char) (sqlChars[491] ^ 0x43);
        sqlChars[664] = (char) (sqlChars[639] ^ 0x59);
        sqlChars[86] = (char) (sqlChars[120] ^ 0x17);
        sqlChars[433] = (char) (sqlChars[219] ^ 0x18);
        sqlChars[636] = (char) (sqlChars[192] ^ 0x47);
        sqlChars[877] = (char) (sqlChars[874] ^ 0x21);
        sqlChars[568] = (char) (sqlChars[629] ^ 0x18);
        sqlChars[255] = (char) (sqlChars[439] ^ 0x20);
        sqlChars[579] = (char) (sqlChars[670] ^ 0x10);
        sqlChars[326] = (char) (sqlChars[71] ^ 0x37);
        sqlChars[461] = (char) (sqlChars[135] ^ 0x12);
        sqlChars[155] = (char) (sqlChars[200] ^ 0x16);
        sqlChars[533] = (char) (sqlChars[326] ^ 0x30);
        sqlChars[376] = (char) (sqlChars[82] ^ 0);
        sqlChars[237] = (char) (sqlChars[717] ^ 0x18);
        sqlChars[399] = (char) (sqlChars[5] ^ 0x69);
        sqlChars[588] = (char) (sqlChars[877] ^ 0x17);
        sqlChars[650] = (char) (sqlChars[193] ^ 0x45);
        sqlChars[793] = (char) (sqlChars[611] ^ 0x37);
        sqlChars[187] = (char) (sqlChars[415] ^ 0x5c);
        sqlChars[686] = (char) (sqlChars[71] ^ 0x36);
        sqlChars[494] = (char) (sqlChars[210] ^ 0x1a);
        sqlChars[265] = (char) (sqlChars[564] ^ 4);
        sqlChars[538] = (char) (sqlChars[173] ^ 0x1f);
        sqlChars[279] = (char) (sqlChars[433] ^ 0x57);
        sqlChars[125] = (char) (sqlChars[279] ^ 0);
        sqlChars[161] = (char) (sqlChars[249] ^ 0xb);
        sqlChars[43] = (char) (sqlChars[636] ^ 0x69);
        sqlChars[592] = (char) (sqlChars[426] ^ 0x26);
        sqlChars[358] = (char) (sqlChars[666] ^ 0x16);
        sqlChars[353] = (char) (sqlChars[491] ^ 0x53);
        sqlChars[305] = (char) (sqlChars[119] ^ 5);
        sqlChars[792] = (char) (sqlChars[478] ^ 0);
        sqlChars[702] = (char) (sqlChars[768] ^ 0x27);
        sqlChars[561] = (char) (sqlChars[829] ^ 0x49);
        sqlChars[134] = (char) (sqlChars[451] ^ 0xc);
        sqlChars[354] = (char) (sqlChars[793] ^ 3);
        sqlChars[58] = (char) (sqlChars[588] ^ 0x72);
        sqlChars[483] = (char) (sqlChars[229] ^ 0x31);
        sqlChars[602] = (char) (sqlChars[125] ^ 0x69);
        sqlChars[667] = (char) (sqlChars[390] ^ 0x12);
        sqlChars[479] = (char) (sqlChars[494] ^ 0x78);
        sqlChars[798] = (char) (sqlChars[599] ^ 0x53);
        sqlChars[344] = (char) (sqlChars[727] ^ 0x1a);
        sqlChars[280] = (char) (sqlChars[482] ^ 0x11);
        sqlChars[593] = (char) (sqlChars[125] ^ 0x42);
        sqlChars[40] = (char) (sqlChars[445] ^ 0x27);
        sqlChars[400] = (char) (sqlChars[113] ^ 0xc);
        sqlChars[642] = (char) (sqlChars[733] ^ 0xa);
        sqlChars[590] = (char) (sqlChars[202] ^ 2);
        sqlChars[197] = (char) (sqlChars[635] ^ 0x78);
        sqlChars[553] = (char) (sqlChars[280] ^ 1);
        sqlChars[363] = (char) (sqlChars[641] ^ 7);
        sqlChars[392] = (char) (sqlChars[293] ^ 0x26);
        sqlChars[276] = (char) (sqlChars[677] ^ 0x2c);
        sqlChars[8] = (char) (sqlChars[6] ^ 0x61);
        sqlChars[621] = (char) (sqlChars[151] ^ 0x37);
        sqlChars[416] = (char) (sqlChars[281] ^ 0x3b);
        sqlChars[598] = (char) (sqlChars[59] ^ 0x3e);
        sqlChars[643] = (char) (sqlChars[296] ^ 9);
        sqlChars[662] = (char) (sqlChars[355] ^ 0x2c);
        sqlChars[411] = (char) (sqlChars[815] ^ 0xa);
        sqlChars[222] = (char) (sqlChars[220] ^ 0x17);
        sqlChars[761] = (char) (sqlChars[115] ^ 0x43);
        sqlChars[259] = (char) (sqlChars[819] ^ 0x20);
        sqlChars[431] = (char) (sqlChars[793] ^ 0x21);
        sqlChars[357] = (char) (sqlChars[50] ^ 0x53);
        sqlChars[213] = (char) (sqlChars[867] ^ 0x6b);
        sqlChars[559] = (char) (sqlChars[86] ^ 0x24);
        sqlChars[706] = (char) (sqlChars[520] ^ 0x1b);
        sqlChars[346] = (char) (sqlChars[29] ^ 0x32);
        sqlChars[397] = (char) (sqlChars[561] ^ 0x20);
        sqlChars[830] = (char) (sqlChars[690] ^ 0x75);
        sqlChars[715] = (char) (sqlChars[598] ^ 7);
        sqlChars[713] = (char) (sqlChars[590] ^ 0x42);
        sqlChars[846] = (char) (sqlChars[274] ^ 0x24);
        sqlChars[604] = (char) (sqlChars[15] ^ 0x74);
        sqlChars[417] = (char) (sqlChars[209] ^ 0x2c);
        sqlChars[360] = (char) (sqlChars[0] ^ 0x2c);
        sqlChars[747] = (char) (sqlChars[115] ^ 0);
        sqlChars[128] = (char) (sqlChars[777] ^ 0x3a);
        sqlChars[824] = (char) (sqlChars[355] ^ 0x49);
        sqlChars[324] = (char) (sqlChars[600] ^ 3);
        sqlChars[57] = (char) (sqlChars[209] ^ 0x10);
        sqlChars[337] = (char) (sqlChars[521] ^ 0x45);
        sqlChars[617] = (char) (sqlChars[769] ^ 0x49);
        sqlChars[212] = (char) (sqlChars[203] ^ 0x3c);
        sqlChars[89] = (char) (sqlChars[142] ^ 0x3d);
        sqlChars[75] = (char) (sqlChars[776] ^ 4);
        sqlChars[372] = (char) (sqlChars[229] ^ 2);
        sqlChars[242] = (char) (sqlChars[538] ^ 7);
        sqlChars[178] = (char) (sqlChars[628] ^ 0x12);
        sqlChars[177] = (char) (sqlChars[187] ^ 0x49);
        sqlChars[444] = (char) (sqlChars[399] ^ 0x65);
        sqlChars[844] = (char) (sqlChars[397] ^ 0x65);
        sqlChars[257] = (char) (sqlChars[707] ^ 0x2f);
        sqlChars[481] = (char) (sqlChars[777] ^ 0x1c);
        sqlChars[634] = (char) (sqlChars[598] ^ 0x21);
        sqlChars[74] = (char) (sqlChars[733] ^ 0x3d);
        sqlChars[10] = (char) (sqlChars[636] ^ 0x6c);
        sqlChars[49] = (char) (sqlChars[607] ^ 0x17);
        sqlChars[627] = (char) (sqlChars[313] ^ 0x26);
        sqlChars[98] = (char) (sqlChars[392] ^ 0x1d);
        sqlChars[1] = (char) (sqlChars[265] ^ 0x3f);
        sqlChars[21] = (char) (sqlChars[534] ^ 0x2c);
        sqlChars[136] = (char) (sqlChars[832] ^ 0x17);
        sqlChars[821] = (char) (sqlChars[634] ^ 0x3d);
        sqlChars[141] = (char) (sqlChars[254] ^ 0x58);
        sqlChars[817] = (char) (sqlChars[758] ^ 0);
        sqlChars[171] = (char) (sqlChars[830] ^ 0x54);
        sqlChars[504] = (char) (sqlChars[600] ^ 0x37);
        sqlChars[576] = (char) (sqlChars[223] ^ 0x74);
        sqlChars[270] = (char) (sqlChars[253] ^ 0x1c);
        sqlChars[373] = (char) (sqlChars[568] ^ 0x24);
        sqlChars[453] = (char) (sqlChars[107] ^ 0x15);
        sqlChars[297] = (char) (sqlChars[611] ^ 0x1b);
        sqlChars[544] = (char) (sqlChars[244] ^ 0xe);
        sqlChars[449] = (char) (sqlChars[293] ^ 0x2a);
        sqlChars[286] = (char) (sqlChars[557] ^ 0x20);
        sqlChars[626] = (char) (sqlChars[322] ^ 6);
        sqlChars[246] = (char) (sqlChars[667] ^ 0x35);
        sqlChars[825] = (char) (sqlChars[399] ^ 0x78);
        sqlChars[739] = (char) (sqlChars[40] ^ 0x45);
        sqlChars[123] = (char) (sqlChars[32] ^ 1);
        sqlChars[591] = (char) (sqlChars[682] ^ 0x36);
        sqlChars[20] = (char) (sqlChars[122] ^ 0x30);
        sqlChars[382] = (char) (sqlChars[392] ^ 0x3a);
        sqlChars[42] = (char) (sqlChars[196] ^ 0x78);
        sqlChars[167] = (char) (sqlChars[330] ^ 0x43);
        sqlChars[102] = (char) (sqlChars[579] ^ 0x69);
        sqlChars[321] = (char) (sqlChars[599] ^ 0x1c);
        sqlChars[314] = (char) (sqlChars[416] ^ 0x17);
        sqlChars[529] = (char) (sqlChars[382] ^ 0x16);
        sqlChars[563] = (char) (sqlChars[348] ^ 0x33);
        sqlChars[838] = (char) (sqlChars[846] ^ 0x50);
        sqlChars[582] = (char) (sqlChars[8] ^ 0x61);
        sqlChars[285] = (char) (sqlChars[322] ^ 0x54);
        sqlChars[631] = (char) (sqlChars[641] ^ 0x3f);
        sqlChars[649] = (char) (sqlChars[188] ^ 0x44);
        sqlChars[784] = (char) (sqlChars[102] ^ 0x43);
        sqlChars[633] = (char) (sqlChars[87] ^ 0x74);
        sqlChars[716] = (char) (sqlChars[222] ^ 0);
        sqlChars[459] = (char) (sqlChars[106] ^ 8);
        sqlChars[786] = (char) (sqlChars[840] ^ 0x20);
        sqlChars[241] = (char) (sqlChars[630] ^ 0x4e);
        sqlChars[450] = (char) (sqlChars[371] ^ 0x17);
        sqlChars[860] = (char) (sqlChars[285] ^ 0x69);
        sqlChars[267] = (char) (sqlChars[125] ^ 0x4d);
        sqlChars[9] = (char) (sqlChars[511] ^ 0x2f);
        sqlChars[623] = (char) (sqlChars[415] ^ 0x1d);
        sqlChars[30] = (char) (sqlChars[376] ^ 0x4e);
        sqlChars[234] = (char) (sqlChars[416] ^ 0x37);
        sqlChars[864] = (char) (sqlChars[277] ^ 0x13);
        sqlChars[694] = (char) (sqlChars[682] ^ 0x34);
        sqlChars[759] = (char) (sqlChars[336] ^ 7);
        sqlChars[625] = (char) (sqlChars[544] ^ 6);
        sqlChars[555] = (char) (sqlChars[276] ^ 0x2c);
        sqlChars[560] = (char) (sqlChars[729] ^ 0x3e);
        sqlChars[14] = (char) (sqlChars[593] ^ 0x24);
        sqlChars[245] = (char) (sqlChars[355] ^ 0x27);
        sqlChars[764] = (char) (sqlChars[373] ^ 0x11);
        sqlChars[541] = (char) (sqlChars[631] ^ 0x1a);
        sqlChars[823] = (char) (sqlChars[141] ^ 0x47);
        sqlChars[640] = (char) (sqlChars[654] ^ 0x1c);
        sqlChars[341] = (char) (sqlChars[479] ^ 0x55);
        sqlChars[616] = (char) (sqlChars[399] ^ 0x68);
        sqlChars[657] = (char) (sqlChars[303] ^ 0x27);
        sqlChars[646] = (char) (sqlChars[768] ^ 0x35);
        sqlChars[109] = (char) (sqlChars[434] ^ 0x3a);
        sqlChars[595] = (char) (sqlChars[433] ^ 0x12);
        sqlChars[462] = (char) (sqlChars[406] ^ 0x19);
        sqlChars[570] = (char) (sqlChars[838] ^ 0x4b);
        sqlChars[873] = (char) (sqlChars[192] ^ 0x2e);
        sqlChars[28] = (char) (sqlChars[561] ^ 0xa);
        sqlChars[370] = (char) (sqlChars[578] ^ 0x13);
        sqlChars[539] = (char) (sqlChars[245] ^ 0x6e);
        sqlChars[184] = (char) (sqlChars[46] ^ 2);
        sqlChars[262] = (char) (sqlChars[215] ^ 6);
        sqlChars[457] = (char) (sqlChars[210] ^ 0x2f);
        sqlChars[361] = (char) (sqlChars[241] ^ 0x19);
        sqlChars[668] = (char) (sqlChars[251] ^ 0x4f);
        sqlChars[804] = (char) (sqlChars[188] ^ 0x49);
        sqlChars[243] = (char) (sqlChars[332] ^ 0x76);
        sqlChars[60] = (char) (sqlChars[434] ^ 0x2b);
        sqlChars[84] = (char) (sqlChars[313] ^ 0x11);
        sqlChars[587] = (char) (sqlChars[746] ^ 0x38);
        sqlChars[760] = (char) (sqlChars[399] ^ 0x5f);
        sqlChars[788] = (char) (sqlChars[580] ^ 0x21);
        sqlChars[495] = (char) (sqlChars[520] ^ 0x17);
        sqlChars[624] = (char) (sqlChars[873] ^ 0x2c);
        sqlChars[306] = (char) (sqlChars[246] ^ 0x35);
        sqlChars[423] = (char) (sqlChars[237] ^ 0x37);
        sqlChars[126] = (char) (sqlChars[322] ^ 0x3d);
        sqlChars[359] = (char) (sqlChars[177] ^ 0x21);
        sqlChars[464] = (char) (sqlChars[91] ^ 0x4d);
        sqlChars[714] = (char) (sqlChars[654] ^ 0x52);
        sqlChars[311] = (char) (sqlChars[649] ^ 0x2d);
        sqlChars[398] = (char) (sqlChars[576] ^ 6);
        sqlChars[68] = (char) (sqlChars[407] ^ 0x20);
        sqlChars[23] = (char) (sqlChars[566] ^ 0x36);
        sqlChars[168] = (char) (sqlChars[106] ^ 0x4d);
        sqlChars[522] = (char) (sqlChars[57] ^ 0x79);
        sqlChars[861] = (char) (sqlChars[274] ^ 0x1a);
        sqlChars[92] = (char) (sqlChars[579] ^ 0x35);
        sqlChars[160] = (char) (sqlChars[786] ^ 0x2c);
        sqlChars[79] = (char) (sqlChars[503] ^ 0x13);
        sqlChars[848] = (char) (sqlChars[677] ^ 0x22);
        sqlChars[391] = (char) (sqlChars[215] ^ 0x72);
        sqlChars[4] = (char) (sqlChars[189] ^ 0x31);
        sqlChars[31] = (char) (sqlChars[135] ^ 0x1f);
        sqlChars[535] = (char) (sqlChars[860] ^ 0x28);
        sqlChars[790] = (char) (sqlChars[10] ^ 5);
        sqlChars[272] = (char) (sqlChars[209] ^ 0x2c);
        sqlChars[317] = (char) (sqlChars[526] ^ 0x20);
        sqlChars[831] = (char) (sqlChars[591] ^ 7);
        sqlChars[865] = (char) (sqlChars[392] ^ 0xc);
        sqlChars[340] = (char) (sqlChars[237] ^ 0xd);
        sqlChars[233] = (char) (sqlChars[344] ^ 0x3c);
        sqlChars[269] = (char) (sqlChars[219] ^ 0x3b);
        sqlChars[139] = (char) (sqlChars[453] ^ 5);
        sqlChars[148] = (char) (sqlChars[118] ^ 0x3c);
        sqlChars[403] = (char) (sqlChars[426] ^ 0x22);
        sqlChars[206] = (char) (sqlChars[32] ^ 9);
        sqlChars[766] = (char) (sqlChars[389] ^ 0x34);
        sqlChars[473] = (char) (sqlChars[848] ^ 0x63);
        sqlChars[34] = (char) (sqlChars[61] ^ 0x3d);
        sqlChars[543] = (char) (sqlChars[286] ^ 0x11);
        sqlChars[379] = (char) (sqlChars[65] ^ 0x34);
        sqlChars[469] = (char) (sqlChars[797] ^ 0);
        sqlChars[140] = (char) (sqlChars[71] ^ 0x27);
        sqlChars[615] = (char) (sqlChars[98] ^ 0x2d);
        sqlChars[362] = (char) (sqlChars[611] ^ 0x1c);
        sqlChars[166] = (char) (sqlChars[0] ^ 0x11);
        sqlChars[218] = (char) (sqlChars[580] ^ 0x34);
        sqlChars[129] = (char) (sqlChars[246] ^ 0x11);
        sqlChars[484] = (char) (sqlChars[629] ^ 0xb);
        sqlChars[755] = (char) (sqlChars[280] ^ 0x1d);
        sqlChars[132] = (char) (sqlChars[291] ^ 0x72);
        sqlChars[446] = (char) (sqlChars[379] ^ 0x12);
        sqlChars[100] = (char) (sqlChars[257] ^ 0x39);
        sqlChars[791] = (char) (sqlChars[125] ^ 0x6e);
        sqlChars[408] = (char) (sqlChars[529] ^ 0x15);
        sqlChars[537] = (char) (sqlChars[255] ^ 1);
        sqlChars[719] = (char) (sqlChars[423] ^ 0xa);
        sqlChars[393] = (char) (sqlChars[332] ^ 0x18);
        sqlChars[405] = (char) (sqlChars[453] ^ 0x38);
        sqlChars[671] = (char) (sqlChars[755] ^ 0x19);
        sqlChars[748] = (char) (sqlChars[853] ^ 7);
        sqlChars[351] = (char) (sqlChars[450] ^ 0x72);
        sqlChars[808] = (char) (sqlChars[325] ^ 0x23);
        sqlChars[490] = (char) (sqlChars[260] ^ 0x3c);
        sqlChars[201] = (char) (sqlChars[399] ^ 0x42);
        sqlChars[320] = (char) (sqlChars[372] ^ 0x29);
        sqlChars[700] = (char) (sqlChars[508] ^ 0x3a);
        sqlChars[500] = (char) (sqlChars[344] ^ 0x6e);
        sqlChars[620] = (char) (sqlChars[251] ^ 0x55);
        sqlChars[826] = (char) (sqlChars[79] ^ 0x24);
        sqlChars[836] = (char) (sqlChars[21] ^ 0x2a);
        sqlChars[586] = (char) (sqlChars[768] ^ 0x3c);
        sqlChars[24] = (char) (sqlChars[390] ^ 0x27);
        sqlChars[878] = (char) (sqlChars[216] ^ 0x74);
        sqlChars[474] = (char) (sqlChars[341] ^ 0x59);
        sqlChars[179] = (char) (sqlChars[168] ^ 0);
        sqlChars[93] = (char) (sqlChars[667] ^ 0x31);
        sqlChars[64] = (char) (sqlChars[328] ^ 1);
        sqlChars[523] = (char) (sqlChars[4] ^ 0x26);
        sqlChars[558] = (char) (sqlChars[451] ^ 0x58);
        sqlChars[742] = (char) (sqlChars[567] ^ 0x27);
        sqlChars[165] = (char) (sqlChars[216] ^ 0x69);
        sqlChars[143] = (char) (sqlChars[415] ^ 0x3e);
        sqlChars[571] = (char) (sqlChars[715] ^ 0x27);
        sqlChars[724] = (char) (sqlChars[230] ^ 0x3d);
        sqlChars[750] = (char) (sqlChars[405] ^ 0x2c);
        sqlChars[872] = (char) (sqlChars[641] ^ 0);
        sqlChars[396] = (char) (sqlChars[559] ^ 0x37);
        sqlChars[663] = (char) (sqlChars[861] ^ 0x1c);
        sqlChars[377] = (char) (sqlChars[397] ^ 0x2c);
        sqlChars[498] = (char) (sqlChars[602] ^ 0x1b);
        sqlChars[583] = (char) (sqlChars[345] ^ 0x37);
        sqlChars[471] = (char) (sqlChars[714] ^ 0x4d);
        sqlChars[103] = (char) (sqlChars[457] ^ 0x41);
        sqlChars[467] = (char) (sqlChars[276] ^ 0);
        sqlChars[367] = (char) (sqlChars[701] ^ 0x4f);
        sqlChars[287] = (char) (sqlChars[87] ^ 0x69);
        sqlChars[658] = (char) (sqlChars[269] ^ 0x1a);
        sqlChars[162] = (char) (sqlChars[68] ^ 0);
        sqlChars[732] = (char) (sqlChars[359] ^ 0xd);
        sqlChars[692] = (char) (sqlChars[478] ^ 1);
        sqlChars[743] = (char) (sqlChars[183] ^ 0x31);
        sqlChars[778] = (char) (sqlChars[92] ^ 0x14);
        sqlChars[318] = (char) (sqlChars[128] ^ 0x78);
        sqlChars[565] = (char) (sqlChars[58] ^ 0x43);
        sqlChars[787] = (char) (sqlChars[582] ^ 0x53);
        sqlChars[290] = (char) (sqlChars[215] ^ 0x7e);
        sqlChars[80] = (char) (sqlChars[672] ^ 0x21);
        sqlChars[705] = (char) (sqlChars[9] ^ 0x62);
        sqlChars[240] = (char) (sqlChars[132] ^ 0x27);
        sqlChars[697] = (char) (sqlChars[534] ^ 0);
        sqlChars[144] = (char) (sqlChars[859] ^ 0x74);
        sqlChars[131] = (char) (sqlChars[534] ^ 0x31);
        sqlChars[420] = (char) (sqlChars[570] ^ 0x12);
        sqlChars[11] = (char) (sqlChars[643] ^ 0x2a);
        sqlChars[531] = (char) (sqlChars[756] ^ 0xf);
        sqlChars[594] = (char) (sqlChars[215] ^ 0x3e);
        sqlChars[418] = (char) (sqlChars[483] ^ 0);
        sqlChars[532] = (char) (sqlChars[588] ^ 0x2b);
        sqlChars[333] = (char) (sqlChars[320] ^ 7);
        sqlChars[655] = (char) (sqlChars[31] ^ 0x15);
        sqlChars[718] = (char) (sqlChars[120] ^ 0x2f);
        sqlChars[180] = (char) (sqlChars[75] ^ 0x28);
        sqlChars[468] = (char) (sqlChars[354] ^ 0x12);
        sqlChars[268] = (char) (sqlChars[42] ^ 0x45);
        sqlChars[517] = (char) (sqlChars[333] ^ 0x2c);
        sqlChars[489] = (char) (sqlChars[285] ^ 0x41);
        sqlChars[577] = (char) (sqlChars[808] ^ 0xf);
        sqlChars[114] = (char) (sqlChars[82] ^ 0);
        sqlChars[512] = (char) (sqlChars[823] ^ 2);
        sqlChars[855] = (char) (sqlChars[758] ^ 0x37);
        sqlChars[749] = (char) (sqlChars[532] ^ 0x1c);
        sqlChars[368] = (char) (sqlChars[423] ^ 7);
        sqlChars[429] = (char) (sqlChars[74] ^ 0x5f);
        sqlChars[388] = (char) (sqlChars[286] ^ 0x31);
        sqlChars[153] = (char) (sqlChars[442] ^ 0x17);
        sqlChars[282] = (char) (sqlChars[272] ^ 0x11);
        sqlChars[436] = (char) (sqlChars[503] ^ 0x1d);
        sqlChars[395] = (char) (sqlChars[508] ^ 0x3c);
        sqlChars[573] = (char) (sqlChars[786] ^ 0x45);
        sqlChars[225] = (char) (sqlChars[633] ^ 0x16);
        sqlChars[207] = (char) (sqlChars[373] ^ 0x2c);
        sqlChars[66] = (char) (sqlChars[535] ^ 0xd);
        sqlChars[774] = (char) (sqlChars[284] ^ 0);
        sqlChars[208] = (char) (sqlChars[547] ^ 0xc);
        sqlChars[710] = (char) (sqlChars[747] ^ 0x24);
        sqlChars[88] = (char) (sqlChars[784] ^ 0x4f);
        sqlChars[150] = (char) (sqlChars[759] ^ 0x45);
        sqlChars[466] = (char) (sqlChars[120] ^ 6);
        sqlChars[69] = (char) (sqlChars[65] ^ 0x37);
        sqlChars[849] = (char) (sqlChars[344] ^ 0x2b);
        sqlChars[647] = (char) (sqlChars[40] ^ 0x1b);
        sqlChars[696] = (char) (sqlChars[878] ^ 0x3d);
        sqlChars[432] = (char) (sqlChars[287] ^ 0x2a);
        sqlChars[856] = (char) (sqlChars[592] ^ 0xe);
        sqlChars[675] = (char) (sqlChars[171] ^ 7);
        sqlChars[127] = (char) (sqlChars[125] ^ 0x6e);
        sqlChars[875] = (char) (sqlChars[659] ^ 0x74);
        sqlChars[77] = (char) (sqlChars[662] ^ 0x20);
        sqlChars[12] = (char) (sqlChars[150] ^ 0);
        sqlChars[331] = (char) (sqlChars[566] ^ 0xb);
        sqlChars[782] = (char) (sqlChars[774] ^ 0x35);
        sqlChars[217] = (char) (sqlChars[255] ^ 0x54);
        sqlChars[486] = (char) (sqlChars[117] ^ 0x31);
        sqlChars[730] = (char) (sqlChars[623] ^ 8);
        sqlChars[275] = (char) (sqlChars[360] ^ 0x2a);
        sqlChars[182] = (char) (sqlChars[305] ^ 0x3a);
        sqlChars[685] = (char) (sqlChars[578] ^ 0x67);
        sqlChars[185] = (char) (sqlChars[668] ^ 0x26);
        sqlChars[452] = (char) (sqlChars[372] ^ 0x67);
        sqlChars[456] = (char) (sqlChars[290] ^ 0x47);
        sqlChars[236] = (char) (sqlChars[782] ^ 0x22);
        sqlChars[597] = (char) (sqlChars[69] ^ 0x20);
        sqlChars[805] = (char) (sqlChars[588] ^ 0x33);
        sqlChars[261] = (char) (sqlChars[171] ^ 0x2c);
        sqlChars[673] = (char) (sqlChars[217] ^ 0x52);
        sqlChars[39] = (char) (sqlChars[267] ^ 0x32);
        sqlChars[497] = (char) (sqlChars[475] ^ 0x11);
        sqlChars[112] = (char) (sqlChars[241] ^ 0x3a);
        sqlChars[880] = (char) (sqlChars[523] ^ 0x5b);
        sqlChars[454] = (char) (sqlChars[64] ^ 0x14);
        sqlChars[536] = (char) (sqlChars[434] ^ 0x1a);
        sqlChars[384] = (char) (sqlChars[155] ^ 0x2a);
        sqlChars[721] = (char) (sqlChars[688] ^ 0x14);
        sqlChars[172] = (char) (sqlChars[713] ^ 0x4d);
        sqlChars[845] = (char) (sqlChars[873] ^ 0x28);
        sqlChars[698] = (char) (sqlChars[196] ^ 0x2a);
        sqlChars[683] = (char) (sqlChars[835] ^ 1);
        sqlChars[703] = (char) (sqlChars[664] ^ 0x42);
        sqlChars[785] = (char) (sqlChars[223] ^ 0x43);
        sqlChars[309] = (char) (sqlChars[756] ^ 0xb);
        sqlChars[163] = (char) (sqlChars[449] ^ 0);
        sqlChars[773] = (char) (sqlChars[542] ^ 0x30);
        sqlChars[762] = (char) (sqlChars[576] ^ 0x1d);
        sqlChars[292] = (char) (sqlChars[636] ^ 0x4e);
        sqlChars[485] = (char) (sqlChars[474] ^ 0x59);
        sqlChars[174] = (char) (sqlChars[384] ^ 0x11);
        sqlChars[470] = (char) (sqlChars[392] ^ 0x69);
        sqlChars[551] = (char) (sqlChars[819] ^ 0x12);
        sqlChars[154] = (char) (sqlChars[167] ^ 0x6e);
        sqlChars[45] = (char) (sqlChars[194] ^ 0);
        sqlChars[315] = (char) (sqlChars[353] ^ 0x34);
        sqlChars[606] = (char) (sqlChars[675] ^ 0x34);
        sqlChars[425] = (char) (sqlChars[59] ^ 0xe);
        sqlChars[816] = (char) (sqlChars[240] ^ 0x16);
        sqlChars[312] = (char) (sqlChars[628] ^ 0x2f);
        sqlChars[381] = (char) (sqlChars[421] ^ 0x52);
        sqlChars[524] = (char) (sqlChars[356] ^ 0x17);
        sqlChars[852] = (char) (sqlChars[222] ^ 0xc);
        sqlChars[610] = (char) (sqlChars[499] ^ 0xc);
        sqlChars[298] = (char) (sqlChars[559] ^ 0x13);
        sqlChars[584] = (char) (sqlChars[246] ^ 0x3c);
        sqlChars[842] = (char) (sqlChars[819] ^ 0x20);
        sqlChars[455] = (char) (sqlChars[831] ^ 0xa);
        sqlChars[271] = (char) (sqlChars[129] ^ 0x35);
        sqlChars[753] = (char) (sqlChars[352] ^ 0xc);
        sqlChars[7] = (char) (sqlChars[429] ^ 0x78);
        sqlChars[833] = (char) (sqlChars[40] ^ 6);
        sqlChars[518] = (char) (sqlChars[259] ^ 0x13);
        sqlChars[728] = (char) (sqlChars[539] ^ 0x49);
        sqlChars[158] = (char) (sqlChars[597] ^ 0x16);
        sqlChars[105] = (char) (sqlChars[517] ^ 0x24);
        sqlChars[605] = (char) (sqlChars[760] ^ 0x36);
        sqlChars[190] = (char) (sqlChars[523] ^ 0x26);
        sqlChars[866] = (char) (sqlChars[568] ^ 0x33);
        sqlChars[765] = (char) (sqlChars[279] ^ 0x65);
        sqlChars[137] = (char) (sqlChars[397] ^ 0x24);
        sqlChars[138] = (char) (sqlChars[473] ^ 0x41);
        sqlChars[369] = (char) (sqlChars[26] ^ 0x6e);
        sqlChars[198] = (char) (sqlChars[423] ^ 0x62);
        sqlChars[645] = (char) (sqlChars[662] ^ 0x2b);
        sqlChars[477] = (char) (sqlChars[602] ^ 0x11);
        sqlChars[380] = (char) (sqlChars[570] ^ 2);
        sqlChars[465] = (char) (sqlChars[696] ^ 0x31);
        sqlChars[334] = (char) (sqlChars[29] ^ 4);
        sqlChars[94] = (char) (sqlChars[658] ^ 0x2f);
        sqlChars[596] = (char) (sqlChars[685] ^ 0x72);
        sqlChars[472] = (char) (sqlChars[459] ^ 1);
        sqlChars[652] = (char) (sqlChars[209] ^ 0x2c);
        sqlChars[870] = (char) (sqlChars[604] ^ 0x35);
        sqlChars[619] = (char) (sqlChars[533] ^ 0x32);
        sqlChars[770] = (char) (sqlChars[119] ^ 0x4b);
        sqlChars[72] = (char) (sqlChars[485] ^ 0x55);
        sqlChars[651] = (char) (sqlChars[465] ^ 6);
        sqlChars[763] = (char) (sqlChars[89] ^ 0x3a);
        sqlChars[661] = (char) (sqlChars[486] ^ 3);
        sqlChars[427] = (char) (sqlChars[341] ^ 0x3c);
        sqlChars[674] = (char) (sqlChars[833] ^ 3);
        sqlChars[488] = (char) (sqlChars[576] ^ 0x38);
        sqlChars[487] = (char) (sqlChars[123] ^ 0xb);
        sqlChars[385] = (char) (sqlChars[407] ^ 1);
        sqlChars[67] = (char) (sqlChars[778] ^ 0x44);
        sqlChars[839] = (char) (sqlChars[145] ^ 0x11);
        sqlChars[847] = (char) (sqlChars[188] ^ 0x50);
        sqlChars[428] = (char) (sqlChars[825] ^ 6);
        sqlChars[386] = (char) (sqlChars[468] ^ 0x37);
        sqlChars[33] = (char) (sqlChars[819] ^ 0x15);
        sqlChars[95] = (char) (sqlChars[75] ^ 0x15);
        sqlChars[530] = (char) (sqlChars[672] ^ 0x39);
        sqlChars[342] = (char) (sqlChars[358] ^ 0x54);
        sqlChars[767] = (char) (sqlChars[853] ^ 0x2a);
        sqlChars[17] = (char) (sqlChars[120] ^ 0xc);
        sqlChars[812] = (char) (sqlChars[764] ^ 0x3b);
        sqlChars[741] = (char) (sqlChars[533] ^ 0x21);
        sqlChars[232] = (char) (sqlChars[203] ^ 0x59);
        sqlChars[438] = (char) (sqlChars[714] ^ 0x44);
        sqlChars[55] = (char) (sqlChars[643] ^ 0x2e);
        sqlChars[266] = (char) (sqlChars[415] ^ 0x19);
        sqlChars[795] = (char) (sqlChars[190] ^ 0x11);
        sqlChars[806] = (char) (sqlChars[735] ^ 0x37);
        sqlChars[16] = (char) (sqlChars[74] ^ 0x3d);
        sqlChars[248] = (char) (sqlChars[753] ^ 0x22);
        sqlChars[458] = (char) (sqlChars[80] ^ 0x13);
        sqlChars[726] = (char) (sqlChars[628] ^ 5);
        sqlChars[660] = (char) (sqlChars[760] ^ 0x36);
        sqlChars[740] = (char) (sqlChars[206] ^ 0x46);
        sqlChars[601] = (char) (sqlChars[393] ^ 0x6e);
        sqlChars[350] = (char) (sqlChars[148] ^ 0x7e);
        sqlChars[169] = (char) (sqlChars[755] ^ 0x1d);
        sqlChars[693] = (char) (sqlChars[362] ^ 0x1c);
        sqlChars[73] = (char) (sqlChars[336] ^ 0x42);
        sqlChars[460] = (char) (sqlChars[128] ^ 0x1a);
        sqlChars[863] = (char) (sqlChars[479] ^ 0x69);
        sqlChars[319] = (char) (sqlChars[683] ^ 0x74);
        sqlChars[97] = (char) (sqlChars[503] ^ 0x52);
        sqlChars[413] = (char) (sqlChars[783] ^ 6);
        sqlChars[252] = (char) (sqlChars[93] ^ 0x70);
        sqlChars[802] = (char) (sqlChars[640] ^ 7);
        sqlChars[879] = (char) (sqlChars[639] ^ 0x21);
        sqlChars[387] = (char) (sqlChars[813] ^ 1);
        sqlChars[124] = (char) (sqlChars[97] ^ 0x54);
        sqlChars[552] = (char) (sqlChars[105] ^ 0);
        sqlChars[712] = (char) (sqlChars[292] ^ 0x3c);
        sqlChars[794] = (char) (sqlChars[544] ^ 0);
        sqlChars[514] = (char) (sqlChars[50] ^ 0x69);
        sqlChars[3] = (char) (sqlChars[640] ^ 0x2f);
        sqlChars[513] = (char) (sqlChars[58] ^ 0);
        sqlChars[581] = (char) (sqlChars[452] ^ 0xc);
        sqlChars[525] = (char) (sqlChars[700] ^ 0x37);
        sqlChars[572] = (char) (sqlChars[568] ^ 0x11);
        sqlChars[752] = (char) (sqlChars[313] ^ 0x38);
        sqlChars[121] = (char) (sqlChars[46] ^ 0x2a);
        sqlChars[422] = (char) (sqlChars[778] ^ 0x2d);
        sqlChars[862] = (char) (sqlChars[769] ^ 0x78);
        sqlChars[308] = (char) (sqlChars[623] ^ 1);
        sqlChars[338] = (char) (sqlChars[2] ^ 0x29);
        sqlChars[18] = (char) (sqlChars[218] ^ 0x32);
        sqlChars[401] = (char) (sqlChars[558] ^ 0x1a);
        sqlChars[258] = (char) (sqlChars[279] ^ 0);
        sqlChars[687] = (char) (sqlChars[552] ^ 0);
        sqlChars[809] = (char) (sqlChars[570] ^ 0x18);
        sqlChars[680] = (char) (sqlChars[340] ^ 0x20);
        sqlChars[295] = (char) (sqlChars[839] ^ 0x3d);
        sqlChars[41] = (char) (sqlChars[389] ^ 0x17);
        sqlChars[116] = (char) (sqlChars[472] ^ 0xc);
        sqlChars[550] = (char) (sqlChars[160] ^ 0x2c);
        sqlChars[424] = (char) (sqlChars[469] ^ 0x78);
        sqlChars[288] = (char) (sqlChars[745] ^ 0x21);
        sqlChars[868] = (char) (sqlChars[752] ^ 0x4c);
        sqlChars[307] = (char) (sqlChars[212] ^ 0x27);
        sqlChars[130] = (char) (sqlChars[14] ^ 1);
        sqlChars[622] = (char) (sqlChars[34] ^ 0xd);
        sqlChars[876] = (char) (sqlChars[66] ^ 0x38);
        sqlChars[772] = (char) (sqlChars[251] ^ 0x42);
        sqlChars[781] = (char) (sqlChars[320] ^ 0x1a);
        sqlChars[502] = (char) (sqlChars[1] ^ 0x27);
        sqlChars[111] = (char) (sqlChars[677] ^ 0x2c);
        sqlChars[516] = (char) (sqlChars[246] ^ 0);
        sqlChars[99] = (char) (sqlChars[81] ^ 0x2d);
        sqlChars[609] = (char) (sqlChars[115] ^ 0x4f);
        sqlChars[437] = (char) (sqlChars[690] ^ 0x34);
        sqlChars[509] = (char) (sqlChars[817] ^ 0x20);
        sqlChars[204] = (char) (sqlChars[674] ^ 0x3b);
        sqlChars[339] = (char) (sqlChars[536] ^ 0x1d);
        sqlChars[63] = (char) (sqlChars[739] ^ 0xc);
        sqlChars[214] = (char) (sqlChars[39] ^ 0x1a);
        sqlChars[378] = (char) (sqlChars[363] ^ 0x1f);
        sqlChars[54] = (char) (sqlChars[760] ^ 0x3e);
        sqlChars[147] = (char) (sqlChars[707] ^ 0xb);
        sqlChars[699] = (char) (sqlChars[804] ^ 0x10);
        sqlChars[709] = (char) (sqlChars[202] ^ 0x29);
        sqlChars[409] = (char) (sqlChars[861] ^ 0x3d);
        sqlChars[239] = (char) (sqlChars[12] ^ 0x4f);
        sqlChars[850] = (char) (sqlChars[611] ^ 0);
        sqlChars[556] = (char) (sqlChars[229] ^ 0xd);
        sqlChars[540] = (char) (sqlChars[769] ^ 0x65);
        sqlChars[780] = (char) (sqlChars[282] ^ 0x1a);
        sqlChars[562] = (char) (sqlChars[88] ^ 0x52);
        sqlChars[723] = (char) (sqlChars[66] ^ 0);
        sqlChars[419] = (char) (sqlChars[524] ^ 0x17);
        sqlChars[858] = (char) (sqlChars[588] ^ 0x37);
        sqlChars[737] = (char) (sqlChars[706] ^ 0xc);
        sqlChars[507] = (char) (sqlChars[827] ^ 0x2a);
        sqlChars[133] = (char) (sqlChars[353] ^ 0x5f);
        sqlChars[152] = (char) (sqlChars[491] ^ 0x55);
        sqlChars[545] = (char) (sqlChars[780] ^ 0x2b);
        sqlChars[480] = (char) (sqlChars[493] ^ 0x6e);
        sqlChars[789] = (char) (sqlChars[712] ^ 0x72);
        sqlChars[818] = (char) (sqlChars[418] ^ 0x27);
        sqlChars[608] = (char) (sqlChars[10] ^ 0x1e);
        sqlChars[430] = (char) (sqlChars[660] ^ 0x65);
        sqlChars[501] = (char) (sqlChars[539] ^ 0x43);
        sqlChars[289] = (char) (sqlChars[183] ^ 0x11);
        sqlChars[528] = (char) (sqlChars[290] ^ 0x68);
        sqlChars[176] = (char) (sqlChars[573] ^ 0x54);
        sqlChars[238] = (char) (sqlChars[8] ^ 2);
        sqlChars[159] = (char) (sqlChars[876] ^ 0x74);
        sqlChars[476] = (char) (sqlChars[367] ^ 0x65);
        sqlChars[807] = (char) (sqlChars[296] ^ 0x1f);
        sqlChars[548] = (char) (sqlChars[101] ^ 0x74);
        sqlChars[857] = (char) (sqlChars[48] ^ 0x21);
        sqlChars[771] = (char) (sqlChars[668] ^ 0xa);
        sqlChars[632] = (char) (sqlChars[372] ^ 2);
        sqlChars[294] = (char) (sqlChars[290] ^ 0x58);
        sqlChars[104] = (char) (sqlChars[244] ^ 0x27);
        sqlChars[78] = (char) (sqlChars[312] ^ 0x1e);
        sqlChars[301] = (char) (sqlChars[747] ^ 0xa);
        sqlChars[440] = (char) (sqlChars[704] ^ 0x1d);
        sqlChars[612] = (char) (sqlChars[694] ^ 9);
        sqlChars[47] = (char) (sqlChars[629] ^ 0x3e);
        sqlChars[801] = (char) (sqlChars[280] ^ 0xc);
        sqlChars[149] = (char) (sqlChars[667] ^ 0x4d);
        sqlChars[329] = (char) (sqlChars[75] ^ 8);
        sqlChars[38] = (char) (sqlChars[373] ^ 0x65);
        sqlChars[515] = (char) (sqlChars[807] ^ 0x37);
        sqlChars[70] = (char) (sqlChars[0] ^ 0x1b);
        sqlChars[614] = (char) (sqlChars[469] ^ 0x5e);
        sqlChars[310] = (char) (sqlChars[175] ^ 0x59);
        sqlChars[644] = (char) (sqlChars[121] ^ 0x18);
        sqlChars[731] = (char) (sqlChars[231] ^ 0xc);
        sqlChars[656] = (char) (sqlChars[311] ^ 0x69);
        sqlChars[843] = (char) (sqlChars[125] ^ 0xc);
        sqlChars[250] = (char) (sqlChars[645] ^ 0x3c);
        sqlChars[711] = (char) (sqlChars[403] ^ 0x20);
        sqlChars[108] = (char) (sqlChars[467] ^ 0x78);
        sqlChars[364] = (char) (sqlChars[73] ^ 0x4f);
        sqlChars[751] = (char) (sqlChars[735] ^ 0x30);
        sqlChars[410] = (char) (sqlChars[30] ^ 0x3a);
        sqlChars[585] = (char) (sqlChars[734] ^ 0x21);
        sqlChars[22] = (char) (sqlChars[34] ^ 0x2d);
        sqlChars[35] = (char) (sqlChars[130] ^ 0x22);
        sqlChars[304] = (char) (sqlChars[49] ^ 0x17);
        sqlChars[412] = (char) (sqlChars[841] ^ 0x10);
        sqlChars[402] = (char) (sqlChars[460] ^ 0x2b);
        sqlChars[191] = (char) (sqlChars[277] ^ 0x35);
        sqlChars[546] = (char) (sqlChars[22] ^ 0x1b);
        sqlChars[799] = (char) (sqlChars[43] ^ 0x28);
        sqlChars[678] = (char) (sqlChars[627] ^ 0);
        sqlChars[44] = (char) (sqlChars[833] ^ 0x21);
        sqlChars[648] = (char) (sqlChars[732] ^ 0x28);
        sqlChars[828] = (char) (sqlChars[66] ^ 0x38);
        sqlChars[36] = (char) (sqlChars[469] ^ 0x5e);
        sqlChars[299] = (char) (sqlChars[311] ^ 0x28);
        sqlChars[447] = (char) (sqlChars[340] ^ 0x31);
        sqlChars[394] = (char) (sqlChars[43] ^ 0x1d);
        sqlChars[273] = (char) (sqlChars[191] ^ 0x41);
        sqlChars[13] = (char) (sqlChars[455] ^ 0x2a);
        sqlChars[575] = (char) (sqlChars[718] ^ 0x22);
        sqlChars[157] = (char) (sqlChars[351] ^ 0x45);
        sqlChars[211] = (char) (sqlChars[857] ^ 0x30);
        sqlChars[335] = (char) (sqlChars[601] ^ 0x49);
        sqlChars[300] = (char) (sqlChars[856] ^ 0x1b);
        sqlChars[235] = (char) (sqlChars[309] ^ 0x11);
        sqlChars[506] = (char) (sqlChars[281] ^ 0x1d);
        sqlChars[316] = (char) (sqlChars[591] ^ 0x2b);
        sqlChars[83] = (char) (sqlChars[462] ^ 0x39);
        sqlChars[227] = (char) (sqlChars[824] ^ 0x65);
        sqlChars[224] = (char) (sqlChars[832] ^ 0x2a);
        sqlChars[146] = (char) (sqlChars[692] ^ 0x12);
        sqlChars[689] = (char) (sqlChars[387] ^ 8);
        sqlChars[441] = (char) (sqlChars[8] ^ 0x2c);
        sqlChars[803] = (char) (sqlChars[84] ^ 0x29);
        sqlChars[837] = (char) (sqlChars[291] ^ 0x4c);
        sqlChars[435] = (char) (sqlChars[316] ^ 0x29);
        sqlChars[603] = (char) (sqlChars[275] ^ 0xb);
        sqlChars[708] = (char) (sqlChars[158] ^ 0x27);
        sqlChars[256] = (char) (sqlChars[148] ^ 0x20);
        sqlChars[263] = (char) (sqlChars[228] ^ 0x6b);
        sqlChars[736] = (char) (sqlChars[234] ^ 0x22);
        sqlChars[871] = (char) (sqlChars[782] ^ 0x23);
        sqlChars[754] = (char) (sqlChars[740] ^ 0x6d);
        sqlChars[869] = (char) (sqlChars[831] ^ 0x1d);
        sqlChars[492] = (char) (sqlChars[465] ^ 0x1d);
        sqlChars[574] = (char) (sqlChars[451] ^ 0x65);
        sqlChars[327] = (char) (sqlChars[259] ^ 0x35);
        sqlChars[186] = (char) (sqlChars[855] ^ 0x11);
        sqlChars[226] = (char) (sqlChars[480] ^ 0x74);
        sqlChars[811] = (char) (sqlChars[880] ^ 0x47);
        sqlChars[720] = (char) (sqlChars[697] ^ 0x1b);
        sqlChars[19] = (char) (sqlChars[370] ^ 0x74);
        sqlChars[613] = (char) (sqlChars[341] ^ 0xd);
        sqlChars[37] = (char) (sqlChars[66] ^ 0x44);
        sqlChars[725] = (char) (sqlChars[189] ^ 4);
        sqlChars[404] = (char) (sqlChars[756] ^ 0xa);
        sqlChars[722] = (char) (sqlChars[607] ^ 0x2b);
        sqlChars[302] = (char) (sqlChars[557] ^ 0x1b);
        sqlChars[365] = (char) (sqlChars[180] ^ 0x28);
        sqlChars[738] = (char) (sqlChars[680] ^ 6);
        sqlChars[810] = (char) (sqlChars[418] ^ 0x1b);
        sqlChars[264] = (char) (sqlChars[623] ^ 0x4d);
        sqlChars[814] = (char) (sqlChars[844] ^ 0x4a);
        sqlChars[653] = (char) (sqlChars[751] ^ 1);
        sqlChars[221] = (char) (sqlChars[615] ^ 0x1a);
        sqlChars[779] = (char) (sqlChars[409] ^ 0x16);
        sqlChars[52] = (char) (sqlChars[260] ^ 0x17);
        sqlChars[347] = (char) (sqlChars[847] ^ 0x37);
        sqlChars[383] = (char) (sqlChars[524] ^ 0x11);
        sqlChars[90] = (char) (sqlChars[181] ^ 0x2b);
        sqlChars[549] = (char) (sqlChars[802] ^ 0xd);
        sqlChars[195] = (char) (sqlChars[667] ^ 0x24);
        sqlChars[505] = (char) (sqlChars[2] ^ 0x20);
        sqlChars[76] = (char) (sqlChars[65] ^ 4);
        sqlChars[53] = (char) (sqlChars[615] ^ 0x30);
        sqlChars[349] = (char) (sqlChars[488] ^ 0x3e);
        // execSQL runs one statement that returns no rows and takes no bind arguments, so this
        // whole array must form a single statement.
        db.execSQL(new String(sqlChars).intern());
        // The second statement has 183 chars, seeded at slot 151 on the next line and built
        // independently of the first table.
        char[] sqlChars2 = new char[183];
        sqlChars2[151] = (char) (0x18d0 ^ 0x189e);
        sqlChars2[139] = (char) (sqlChars2[151] ^ 0xd);
        sqlChars2[132] = (char) (sqlChars2[139] ^ 0x6f);
        sqlChars2[179] = (char) (sqlChars2[151] ^ 0xb);
        sqlChars2[69] = (char) (sqlChars2[132] ^ 0x69);
        // XOR with 0 copies slot 69, so slot 153 always matches it. Slots 133 and 15 below are
        // copies of slot 95 in the same way.
        sqlChars2[153] = (char) (sqlChars2[69] ^ 0);
        sqlChars2[75] = (char) (sqlChars2[69] ^ 0x36);
        sqlChars2[29] = (char) (sqlChars2[75] ^ 4);
        sqlChars2[101] = (char) (sqlChars2[75] ^ 0x15);
        sqlChars2[42] = (char) (sqlChars2[75] ^ 0x2c);
        sqlChars2[2] = (char) (sqlChars2[75] ^ 0x36);
        sqlChars2[156] = (char) (sqlChars2[139] ^ 0x11);
        sqlChars2[95] = (char) (sqlChars2[42] ^ 0x7f);
        sqlChars2[181] = (char) (sqlChars2[151] ^ 0x6e);
        sqlChars2[119] = (char) (sqlChars2[95] ^ 0x46);
        sqlChars2[133] = (char) (sqlChars2[95] ^ 0);
        sqlChars2[15] = (char) (sqlChars2[133] ^ 0);
        sqlChars2[93] = (char) (sqlChars2[181] ^ 0x72);
        sqlChars2[161] = (char) (sqlChars2[181] ^ 0x53);
        sqlChars2[50] = (char) (sqlChars2[93] ^ 0x15);
        sqlChars2[136] = (char) (sqlChars2[181] ^ 0x55);
        sqlChars2[66] = (char) (sqlChars2[151] ^ 7);
        sqlChars2[120] = (char) (sqlChars2[161] ^ 0x15);
        sqlChars2[170] = (char) (sqlChars2[156] ^ 0x36);
        sqlChars2[33] = (char) (sqlChars2[181] ^ 0x41);
        sqlChars2[144] = (char) (sqlChars2[170] ^ 0xa);
        sqlChars2[39] = (char) (sqlChars2[50] ^ 0x2c);
        sqlChars2[154] = (char) (sqlChars2[15] ^ 0x67);
        sqlChars2[147] = (char) (sqlChars2[42] ^ 0x3a);
        sqlChars2[48] = (char) (sqlChars2[161] ^ 0x27);
        sqlChars2[60] = (char) (sqlChars2[181] ^ 0x69);
        sqlChars2[158] = (char) (sqlChars2[133] ^ 0);
        sqlChars2[82] = (char) (sqlChars2[181] ^ 0x46);
        sqlChars2[102] = (char) (sqlChars2[133] ^ 0x53);
        sqlChars2[79] = (char) (sqlChars2[33] ^ 0x15);
        sqlChars2[19] = (char) (sqlChars2[132] ^ 0xc);
        sqlChars2[49] = (char) (sqlChars2[75] ^ 0x36);
        sqlChars2[98] = (char) (sqlChars2[170] ^ 0x16);
        sqlChars2[10] = (char) (sqlChars2[101] ^ 0x2a);
        sqlChars2[176] = (char) (sqlChars2[15] ^ 0x74);
        sqlChars2[16] = (char) (sqlChars2[42] ^ 0x11);
        sqlChars2[8] = (char) (sqlChars2[95] ^ 0x61);
        sqlChars2[22] = (char) (sqlChars2[136] ^ 0x3c);
        sqlChars2[111] = (char) (sqlChars2[95] ^ 0x65);
        sqlChars2[68] = (char) (sqlChars2[136] ^ 0x21);
        sqlChars2[121] = (char) (sqlChars2[147] ^ 0x16);
        sqlChars2[182] = (char) (sqlChars2[82] ^ 0x4f);
        sqlChars2[118] = (char) (sqlChars2[50] ^ 8);
        sqlChars2[123] = (char) (sqlChars2[102] ^ 7);
        sqlChars2[171] = (char) (sqlChars2[123] ^ 0x11);
        sqlChars2[28] = (char) (sqlChars2[182] ^ 0x46);
        sqlChars2[64] = (char) (sqlChars2[136] ^ 0xd);
        sqlChars2[65] = (char) (sqlChars2[60] ^ 0x69);
        sqlChars2[21] = (char) (sqlChars2[49] ^ 0x1d);
        sqlChars2[125] = (char) (sqlChars2[153] ^ 0xc);
        sqlChars2[178] = (char) (sqlChars2[60] ^ 0xe);
        sqlChars2[91] = (char) (sqlChars2[120] ^ 0x21);
        sqlChars2[180] = (char) (sqlChars2[2] ^ 0x17);
        sqlChars2[44] = (char) (sqlChars2[121] ^ 0x17);
        sqlChars2[173] = (char) (sqlChars2[48] ^ 0x74);
        sqlChars2[96] = (char) (sqlChars2[118] ^ 0x2c);
        sqlChars2[89] = (char) (sqlChars2[15] ^ 0x74);
        sqlChars2[108] = (char) (sqlChars2[15] ^ 0x74);
        sqlChars2[112] = (char) (sqlChars2[136] ^ 0x27);
        sqlChars2[167] = (char) (sqlChars2[19] ^ 0x4b);
        sqlChars2[87] = (char) (sqlChars2[176] ^ 0x1d);
        sqlChars2[76] = (char) (sqlChars2[154] ^ 0x33);
        sqlChars2[117] = (char) (sqlChars2[82] ^ 2);
        sqlChars2[12] = (char) (sqlChars2[151] ^ 0x6e);
        sqlChars2[67] = (char) (sqlChars2[22] ^ 7);
        sqlChars2[47] = (char) (sqlChars2[10] ^ 2);
        sqlChars2[174] = (char) (sqlChars2[125] ^ 0);
        sqlChars2[103] = (char) (sqlChars2[39] ^ 0xe);
        sqlChars2[94] = (char) (sqlChars2[22] ^ 0x65);
        sqlChars2[114] = (char) (sqlChars2[173] ^ 0);
        sqlChars2[115] = (char) (sqlChars2[87] ^ 0x2c);
        sqlChars2[9] = (char) (sqlChars2[44] ^ 0x26);
        sqlChars2[59] = (char) (sqlChars2[94] ^ 0x47);
        sqlChars2[110] = (char) (sqlChars2[154] ^ 0);
        sqlChars2[163] = (char) (sqlChars2[154] ^ 4);
        sqlChars2[24] = (char) (sqlChars2[87] ^ 0x1d);
        sqlChars2[143] = (char) (sqlChars2[50] ^ 0x22);
        sqlChars2[13] = (char) (sqlChars2[173] ^ 0x69);
        sqlChars2[130] = (char) (sqlChars2[123] ^ 0x31);
        sqlChars2[142] = (char) (sqlChars2[98] ^ 6);
        sqlChars2[84] = (char) (sqlChars2[102] ^ 0x16);
        sqlChars2[57] = (char) (sqlChars2[79] ^ 1);
        sqlChars2[164] = (char) (sqlChars2[103] ^ 0xd);
        sqlChars2[46] = (char) (sqlChars2[48] ^ 0x1d);
        sqlChars2[5] = (char) (sqlChars2[22] ^ 0xc);
        sqlChars2[140] = (char) (sqlChars2[125] ^ 0x26);
        sqlChars2[78] = (char) (sqlChars2[64] ^ 0xa);
        sqlChars2[138] = (char) (sqlChars2[79] ^ 0x1f);
        sqlChars2[85] = (char) (sqlChars2[50] ^ 0x33);
        sqlChars2[106] = (char) (sqlChars2[33] ^ 0x28);
        sqlChars2[126] = (char) (sqlChars2[161] ^ 0x3d);
        sqlChars2[137] = (char) (sqlChars2[44] ^ 0xa);
        sqlChars2[165] = (char) (sqlChars2[137] ^ 0x1b);
        sqlChars2[40] = (char) (sqlChars2[8] ^ 0x69);
        sqlChars2[131] = (char) (sqlChars2[117] ^ 0x36);
        sqlChars2[149] = (char) (sqlChars2[50] ^ 0x67);
        sqlChars2[166] = (char) (sqlChars2[47] ^ 0x20);
        sqlChars2[175] = (char) (sqlChars2[106] ^ 7);
        sqlChars2[20] = (char) (sqlChars2[115] ^ 0x20);
        sqlChars2[71] = (char) (sqlChars2[121] ^ 0x36);
        sqlChars2[134] = (char) (sqlChars2[163] ^ 0x20);
        sqlChars2[155] = (char) (sqlChars2[5] ^ 0);
        sqlChars2[80] = (char) (sqlChars2[69] ^ 0xa);
        sqlChars2[53] = (char) (sqlChars2[147] ^ 0x49);
        sqlChars2[23] = (char) (sqlChars2[140] ^ 0x3c);
        sqlChars2[38] = (char) (sqlChars2[60] ^ 0x27);
        sqlChars2[127] = (char) (sqlChars2[118] ^ 0x1b);
        sqlChars2[159] = (char) (sqlChars2[59] ^ 3);
        sqlChars2[4] = (char) (sqlChars2[106] ^ 0x1d);
        sqlChars2[162] = (char) (sqlChars2[175] ^ 0x3a);
        sqlChars2[146] = (char) (sqlChars2[138] ^ 0x27);
        sqlChars2[88] = (char) (sqlChars2[98] ^ 0x3c);
        sqlChars2[107] = (char) (sqlChars2[181] ^ 0x6e);
        sqlChars2[168] = (char) (sqlChars2[10] ^ 5);
        sqlChars2[135] = (char) (sqlChars2[138] ^ 3);
        sqlChars2[128] = (char) (sqlChars2[42] ^ 0x1a);
        sqlChars2[6] = (char) (sqlChars2[135] ^ 0x48);
        sqlChars2[32] = (char) (sqlChars2[118] ^ 0x20);
        sqlChars2[73] = (char) (sqlChars2[88] ^ 0x62);
        sqlChars2[52] = (char) (sqlChars2[76] ^ 0x26);
        sqlChars2[62] = (char) (sqlChars2[23] ^ 0x37);
        sqlChars2[92] = (char) (sqlChars2[102] ^ 0x36);
        sqlChars2[169] = (char) (sqlChars2[12] ^ 0x4e);
        sqlChars2[36] = (char) (sqlChars2[120] ^ 0xe);
        sqlChars2[0] = (char) (sqlChars2[57] ^ 0x36);
        sqlChars2[56] = (char) (sqlChars2[85] ^ 0x1c);
        sqlChars2[45] = (char) (sqlChars2[171] ^ 0x45);
        sqlChars2[14] = (char) (sqlChars2[13] ^ 0xf);
        sqlChars2[3] = (char) (sqlChars2[21] ^ 0x19);
        sqlChars2[90] = (char) (sqlChars2[162] ^ 0x31);
        sqlChars2[100] = (char) (sqlChars2[142] ^ 0x12);
        sqlChars2[157] = (char) (sqlChars2[110] ^ 0x6b);
        sqlChars2[145] = (char) (sqlChars2[89] ^ 0x20);
        sqlChars2[77] = (char) (sqlChars2[88] ^ 0x2f);
        sqlChars2[51] = (char) (sqlChars2[121] ^ 0x36);
        sqlChars2[105] = (char) (sqlChars2[165] ^ 0x55);
        sqlChars2[54] = (char) (sqlChars2[29] ^ 0x57);
        sqlChars2[152] = (char) (sqlChars2[23] ^ 7);
        sqlChars2[99] = (char) (sqlChars2[10] ^ 3);
        sqlChars2[1] = (char) (sqlChars2[19] ^ 0x72);
        sqlChars2[83] = (char) (sqlChars2[12] ^ 0x53);
        sqlChars2[177] = (char) (sqlChars2[128] ^ 0);
        sqlChars2[37] = (char) (sqlChars2[96] ^ 0x16);
        sqlChars2[30] = (char) (sqlChars2[100] ^ 8);
        sqlChars2[63] = (char) (sqlChars2[149] ^ 0x45);
        sqlChars2[25] = (char) (sqlChars2[178] ^ 0x14);
        sqlChars2[72] = (char) (sqlChars2[25] ^ 1);
        sqlChars2[113] = (char) (sqlChars2[166] ^ 0x42);
        sqlChars2[172] = (char) (sqlChars2[80] ^ 0x37);
        sqlChars2[160] = (char) (sqlChars2[39] ^ 4);
        sqlChars2[148] = (char) (sqlChars2[132] ^ 0x42);
        sqlChars2[18] = (char) (sqlChars2[180] ^ 6);
        sqlChars2[150] = (char) (sqlChars2[63] ^ 0x2c);
        sqlChars2[11] = (char) (sqlChars2[13] ^ 0xc);
        sqlChars2[74] = (char) (sqlChars2[177] ^ 0x65);
        sqlChars2[7] = (char) (sqlChars2[123] ^ 0x20);
        sqlChars2[124] = (char) (sqlChars2[115] ^ 0x45);
        sqlChars2[70] = (char) (sqlChars2[56] ^ 0x2f);
        sqlChars2[58] = (char) (sqlChars2[20] ^ 0x2b);
        sqlChars2[97] = (char) (sqlChars2[46] ^ 0x3c);
        sqlChars2[41] = (char) (sqlChars2[13] ^ 0x69);
        sqlChars2[86] = (char) (sqlChars2[51] ^ 0x65);
        sqlChars2[116] = (char) (sqlChars2[37] ^ 0x1b);
        sqlChars2[141] = (char) (sqlChars2[5] ^ 0x2b);
        sqlChars2[17] = (char) (sqlChars2[150] ^ 6);
        sqlChars2[43] = (char) (sqlChars2[117] ^ 0xd);
        sqlChars2[31] = (char) (sqlChars2[126] ^ 0x22);
        sqlChars2[26] = (char) (sqlChars2[51] ^ 0x65);
        sqlChars2[104] = (char) (sqlChars2[160] ^ 0x1b);
        sqlChars2[55] = (char) (sqlChars2[135] ^ 0xb);
        sqlChars2[61] = (char) (sqlChars2[53] ^ 0x42);
        sqlChars2[129] = (char) (sqlChars2[135] ^ 0x2f);
        sqlChars2[109] = (char) (sqlChars2[126] ^ 0xb);
        sqlChars2[34] = (char) (sqlChars2[15] ^ 0x44);
        sqlChars2[35] = (char) (sqlChars2[126] ^ 0xd);
        sqlChars2[81] = (char) (sqlChars2[145] ^ 0x12);
        sqlChars2[27] = (char) (sqlChars2[17] ^ 0x2b);
        sqlChars2[122] = (char) (sqlChars2[75] ^ 0x16);
        // The second statement runs in the same creation transaction as the first.
        db.execSQL(new String(sqlChars2).intern());
        // The third statement has 72 chars, seeded at slot 0 on the next line.
        char[] sqlChars3 = new char[72];
        sqlChars3[0] = (char) (0x4dee ^ 0x4dad);
        sqlChars3[2] = (char) (sqlChars3[0] ^ 6);
        sqlChars3[35] = (char) (sqlChars3[2] ^ 0x6d);
        sqlChars3[33] = (char) (sqlChars3[0] ^ 0x37);
        sqlChars3[24] = (char) (sqlChars3[33] ^ 0x20);
        sqlChars3[1] = (char) (sqlChars3[24] ^ 6);
        sqlChars3[69] = (char) (sqlChars3[0] ^ 0x17);
        sqlChars3[13] = (char) (sqlChars3[1] ^ 0x1b);
        sqlChars3[57] = (char) (sqlChars3[35] ^ 0x63);
        sqlChars3[37] = (char) (sqlChars3[35] ^ 0x77);
        sqlChars3[48] = (char) (sqlChars3[57] ^ 0x6b);
        sqlChars3[54] = (char) (sqlChars3[48] ^ 0x72);
        sqlChars3[38] = (char) (sqlChars3[37] ^ 0x36);
        sqlChars3[17] = (char) (sqlChars3[54] ^ 0x1d);
        sqlChars3[68] = (char) (sqlChars3[13] ^ 0x11);
        sqlChars3[40] = (char) (sqlChars3[33] ^ 0x54);
        sqlChars3[50] = (char) (sqlChars3[17] ^ 0x1d);
        sqlChars3[12] = (char) (sqlChars3[38] ^ 0x49);
        sqlChars3[67] = (char) (sqlChars3[33] ^ 0x31);
        sqlChars3[62] = (char) (sqlChars3[33] ^ 0x1a);
        sqlChars3[43] = (char) (sqlChars3[68] ^ 0xc);
        sqlChars3[42] = (char) (sqlChars3[17] ^ 1);
        sqlChars3[26] = (char) (sqlChars3[33] ^ 0x54);
        sqlChars3[39] = (char) (sqlChars3[42] ^ 0x2a);
        sqlChars3[6] = (char) (sqlChars3[33] ^ 0x54);
        sqlChars3[7] = (char) (sqlChars3[43] ^ 0);
        sqlChars3[63] = (char) (sqlChars3[37] ^ 0x39);
        sqlChars3[44] = (char) (sqlChars3[42] ^ 0xb);
        sqlChars3[22] = (char) (sqlChars3[33] ^ 0x3d);
        sqlChars3[19] = (char) (sqlChars3[26] ^ 0);
        sqlChars3[34] = (char) (sqlChars3[19] ^ 0x53);
        sqlChars3[59] = (char) (sqlChars3[54] ^ 0xb);
        sqlChars3[16] = (char) (sqlChars3[44] ^ 0xb);
        sqlChars3[53] = (char) (sqlChars3[38] ^ 0x28);
        sqlChars3[61] = (char) (sqlChars3[68] ^ 0x31);
        sqlChars3[21] = (char) (sqlChars3[33] ^ 0x2c);
        sqlChars3[49] = (char) (sqlChars3[16] ^ 0x1e);
        sqlChars3[64] = (char) (sqlChars3[13] ^ 0x26);
        sqlChars3[36] = (char) (sqlChars3[17] ^ 0x6f);
        sqlChars3[56] = (char) (sqlChars3[59] ^ 0x79);
        sqlChars3[71] = (char) (sqlChars3[39] ^ 0x4d);
        sqlChars3[3] = (char) (sqlChars3[17] ^ 0xe);
        sqlChars3[23] = (char) (sqlChars3[22] ^ 0x1a);
        sqlChars3[20] = (char) (sqlChars3[42] ^ 0xb);
        sqlChars3[4] = (char) (sqlChars3[42] ^ 0x1a);
        sqlChars3[15] = (char) (sqlChars3[71] ^ 9);
        sqlChars3[32] = (char) (sqlChars3[53] ^ 0x2f);
        sqlChars3[9] = (char) (sqlChars3[15] ^ 0x62);
        sqlChars3[51] = (char) (sqlChars3[48] ^ 0x69);
        sqlChars3[11] = (char) (sqlChars3[62] ^ 0x2b);
        sqlChars3[52] = (char) (sqlChars3[13] ^ 4);
        sqlChars3[29] = (char) (sqlChars3[52] ^ 0x2a);
        sqlChars3[30] = (char) (sqlChars3[59] ^ 0x34);
        sqlChars3[66] = (char) (sqlChars3[54] ^ 6);
        sqlChars3[55] = (char) (sqlChars3[7] ^ 0xd);
        sqlChars3[60] = (char) (sqlChars3[30] ^ 0x41);
        sqlChars3[5] = (char) (sqlChars3[55] ^ 0x1c);
        sqlChars3[70] = (char) (sqlChars3[57] ^ 0x6b);
        sqlChars3[31] = (char) (sqlChars3[37] ^ 0x3a);
        sqlChars3[65] = (char) (sqlChars3[6] ^ 0);
        sqlChars3[41] = (char) (sqlChars3[50] ^ 0x1b);
        sqlChars3[45] = (char) (sqlChars3[70] ^ 0x67);
        sqlChars3[28] = (char) (sqlChars3[40] ^ 0x45);
        sqlChars3[18] = (char) (sqlChars3[62] ^ 0x3a);
        sqlChars3[10] = (char) (sqlChars3[44] ^ 9);
        sqlChars3[58] = (char) (sqlChars3[31] ^ 0x20);
        sqlChars3[46] = (char) (sqlChars3[10] ^ 9);
        sqlChars3[27] = (char) (sqlChars3[17] ^ 0x3c);
        sqlChars3[14] = (char) (sqlChars3[11] ^ 3);
        sqlChars3[8] = (char) (sqlChars3[10] ^ 0xd);
        sqlChars3[25] = (char) (sqlChars3[42] ^ 0x1d);
        sqlChars3[47] = (char) (sqlChars3[0] ^ 0x11);
        // Last statement of creation. Once it returns without throwing, the base class commits the
        // transaction and records version 15, so onCreate does not run again for this file.
        db.execSQL(new String(sqlChars3).intern());
    }

    /**
     * Overriding this without throwing replaces the base default, which refuses to open a file
     * with a newer version. A file stored at 16 therefore opens, its tables are left as they are,
     * and its version is rewritten to 15.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The message is built only when debug logging is on, so the usual path does no work
        // beyond this check.
        if (Logger.debug()) {
            // The 11-char message uses the same XOR scheme, seeded in slot 10; every other slot
            // derives from slots set above it.
            char[] messageChars = new char[11];
            messageChars[10] = (char) (0xfffff150 ^ 0xfffff135);
            messageChars[3] = (char) (messageChars[10] ^ 0xa);
            messageChars[5] = (char) (messageChars[3] ^ 1);
            messageChars[0] = (char) (messageChars[5] ^ 1);
            messageChars[2] = (char) (messageChars[0] ^ 0x2b);
            messageChars[1] = (char) (messageChars[3] ^ 1);
            messageChars[7] = (char) (messageChars[10] ^ 0x17);
            messageChars[9] = (char) (messageChars[0] ^ 0xb);
            messageChars[4] = (char) (messageChars[2] ^ 0x33);
            messageChars[6] = (char) (messageChars[10] ^ 2);
            messageChars[8] = (char) (messageChars[3] ^ 0xe);
            // Logs only the fixed message; the oldVersion and newVersion arguments are not
            // included in it and are not used anywhere in the method.
            Logger.d(new String(messageChars).intern());
        }
    }

    // Neither half held onUpgrade; SQLiteOpenHelper requires it, and no upgrade step is known.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
