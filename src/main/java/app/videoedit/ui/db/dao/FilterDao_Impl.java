/*
 * Implements the read-only FilterDao. getAll hands Room a query block that reads every row of
 * filter, newest time first, into FilterEntity objects, and Room reruns that block each time the
 * filter table is written.
 */
package app.videoedit.ui.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.videoedit.ui.db.entity.FilterEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * FilterDao as Room's annotation processor would write it (the build runs none).
 */
public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<FilterEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter ORDER BY time DESC", 0);
    // The statement is acquired once per getAll call and reused by every rerun of the block; only
    // writes to the filter table trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filter"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<FilterEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final FilterEntity _item = new FilterEntity(_cursor.getLong(_cursorIndexOfTime),
              _cursor.getString(_cursorIndexOfPath));
          // id is set after construction because the entity's constructor takes only time and
          // path.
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
