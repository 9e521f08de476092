/*
 * Implements ClearResultDao on a RoomDatabase. insert writes one ClearResultItem in its own
 * transaction, through an adapter that is built once in the constructor. observeAll returns a Flow
 * that rereads clear_result, newest time first, after each write to that table.
 */
package app.videoedit.ui.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.videoedit.ui.db.entity.ClearResultItem;
import kotlinx.coroutines.flow.Flow;

/**
 * ClearResultDao as Room's annotation processor would write it (the build runs none).
 */
public final class ClearResultDao_Impl implements ClearResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClearResultItem> __insertionAdapterOfClearResultItem;

  public ClearResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClearResultItem = new EntityInsertionAdapter<ClearResultItem>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite picks the key; a nonzero id is kept,
        // and a duplicate one aborts the insert.
        return "INSERT OR ABORT INTO `clear_result` (`time`,`path`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClearResultItem value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindString(2, value.getPath());
        // name is nullable, so a null is bound as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final ClearResultItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClearResultItem.insert(item);
      // Without this call endTransaction rolls back, so an insert that throws leaves no row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ClearResultItem>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM clear_result ORDER BY time DESC", 0);
    // The table array names what Room watches: each write to clear_result reruns this block and
    // emits a new list, which is empty if the table is.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clear_result"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<ClearResultItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // A NULL name column stays null. The constructor does not take id, so it is read from
          // the row after construction.
          final ClearResultItem _item = new ClearResultItem(_cursor.getLong(_cursorIndexOfTime),
              _cursor.getString(_cursorIndexOfPath),
              _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _item.setId(_cursor.getLong(_cursorIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }
}
