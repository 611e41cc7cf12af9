/*
 * Implements DialogPromptDao against the prompts table with hand-bound statements. insertAll
 * writes every entity in one transaction through an insert-or-replace adapter, and select reads
 * all rows for one id column by column. Both methods assert that the caller is not inside a
 * suspending transaction. Nullable text columns go through bindNullable on write and isNull checks
 * on read, so a null title, button or body survives a round trip.
 */
package com.talrator.mysdk.core.data.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DialogPromptDao over the prompts table (id, title, button, body, mask).
 */
public final class DialogPromptDao_Impl implements DialogPromptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DialogPromptEntity> __insertionAdapterOfDialogPromptEntity;

  public DialogPromptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogPromptEntity = new EntityInsertionAdapter<DialogPromptEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict on the table's key overwrites the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `prompts` (`id`,`title`,`button`,`body`,`mask`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogPromptEntity value) {
        // The id goes through bindString directly, so every entity must carry a non-null id. The
        // int mask is bound with bindLong.
        stmt.bindString(1, value.getId());
        bindNullable(stmt, 2, value.getTitle());
        bindNullable(stmt, 3, value.getButton());
        bindNullable(stmt, 4, value.getBody());
        stmt.bindLong(5, value.getMask());
      }
    };
  }

  /**
   * Chooses bindNull for null values, because bindString does not accept null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final List<DialogPromptEntity> prompts) {
    __db.assertNotSuspendingTransaction();
    // If any insert in the list throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogPromptEntity.insert(prompts);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when an insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public List<DialogPromptEntity> select(final String id) {
    // acquire takes a pooled statement sized for one argument; the finally block releases it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `prompts` WHERE `id` = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      // Sized by the row count. An unknown id yields an empty list, not null.
      final List<DialogPromptEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // For example, a row with a NULL body gives an entity whose body is null, while mask is
        // always read with getInt.
        _result.add(new DialogPromptEntity(_cursor.getString(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfButton) ? null : _cursor.getString(_cursorIndexOfButton),
            _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
            _cursor.getInt(_cursorIndexOfMask)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
