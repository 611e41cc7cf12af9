package com.ss.android.socialbase.downloader.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

public class DownloadDBHelper extends SQLiteOpenHelper {

    private static volatile DownloadDBHelper instance;

    /**
     * Double-checked locking: the volatile field makes the fully built helper visible to other
     * threads, and the second check stops two racing threads from each creating one.
     */
    public static DownloadDBHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadDBHelper.class) {
                if (instance == null) {
                    instance = new DownloadDBHelper();
                }
            }
        }
        return instance;
    }

    private DownloadDBHelper() {
        // There is no cursor factory. Raising the schema version from 15 makes SQLiteOpenHelper
        // call onUpgrade on existing installs.
        super(DownloadComponentManager.getAppContext(),
                "downloader.db", null, 15);
    }

    private boolean tempDirSetted = false;

    @Override
    public SQLiteDatabase getReadableDatabase() {
        final Context context = DownloadComponentManager.getAppContext();
        // This setup runs at most once per helper and is skipped while no app context is
        // available. The flag is set only after the statement has run, so a failure anywhere
        // leaves it false and the whole sequence is retried on the next call.
        if (!tempDirSetted && context != null) {
            try {
                char[] firstChars = new char[11];
                firstChars[3] = (char) (0x7d26 ^ 0x7d52);
                firstChars[6] = (char) (firstChars[3] ^ 0x10);
                firstChars[5] = (char) (firstChars[3] ^ 0x5b);
                firstChars[10] = (char) (firstChars[3] ^ 0x5b);
                firstChars[8] = (char) (firstChars[6] ^ 0x10);
                firstChars[2] = (char) (firstChars[6] ^ 5);
                firstChars[4] = (char) (firstChars[3] ^ 0x15);
                firstChars[0] = (char) (firstChars[5] ^ 0);
                firstChars[9] = (char) (firstChars[3] ^ 0x15);
                firstChars[7] = (char) (firstChars[10] ^ 0x4e);
                firstChars[1] = (char) (firstChars[6] ^ 0);
                // The directory path is the package name wrapped by the two character arrays built
                // here and below.
                StringBuilder pathBuilder = new StringBuilder(new String(firstChars).intern()).append(context.getPackageName());
                char[] secondChars = new char[15];
                secondChars[0] = (char) (0x5312 ^ 0x533d);
                secondChars[5] = (char) (secondChars[0] ^ 0x4d);
                secondChars[10] = (char) (secondChars[0] ^ 0x42);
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
                String tmpDirPath = pathBuilder.append(new String(secondChars).intern()).toString();
                File tmpDir = new File(tmpDirPath);
                // mkdir creates only the last path element and its result is ignored, so a missing
                // parent leaves no directory here.
                if (!tmpDir.exists()) {
                    tmpDir.mkdir();
                }
                // The database has to be open before the statement built below can run against it.
                // SQLiteOpenHelper caches the opened database, so the later return hands back this
                // same instance.
                SQLiteDatabase db = super.getReadableDatabase();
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
                db.execSQL(new String(statementChars).intern());
                tempDirSetted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The database is still returned after a setup failure, so readers keep working
            // without the one-time setup.
            return super.getReadableDatabase();
        } else {
            return super.getReadableDatabase();
        }
    }


    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        DownloadSetting setting = DownloadSetting.obtainGlobal();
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
        // The key is built in place, and only a positive setting value has any effect. Zero,
        // negative or absent values leave the connection as configured by the superclass.
        if (setting.optInt(new String(keyChars).intern()) > 0) {
            // Write-ahead logging is turned off only on API 28 (Android P). onConfigure runs
            // before onCreate and onUpgrade, which is where the journal mode may still be changed.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                db.disableWriteAheadLogging();
            }
        }
    }

}
