/*
 * Implements VideoDao against the music table. insert stores one MusicEntity (time, path, size) in
 * its own transaction, and getAll returns a Flow of all rows, newest time first, that Room
 * rebuilds after each write to music. The insertion adapter is built once in the constructor and
 * reused by every insert.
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

import app.videoedit.ui.db.entity.MusicEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * VideoDao as Room's annotation processor would write it (the build runs none).
 */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicEntity> __insertionAdapterOfMusicEntity;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicEntity = new EntityInsertionAdapter<MusicEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite picks the key; any other id is
        // inserted as given, and a duplicate aborts the insert.
        return "INSERT OR ABORT INTO `music` (`time`,`path`,`size`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MusicEntity value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindString(2, value.getPath());
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final MusicEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfMusicEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MusicEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM music ORDER BY time DESC", 0);
    // Each emission runs the query afresh on the same acquired statement; an empty music table
    // yields an empty list, not null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"music"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<MusicEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MusicEntity _item = new MusicEntity(_cursor.getLong(_cursorIndexOfTime),
              _cursor.getString(_cursorIndexOfPath), _cursor.getLong(_cursorIndexOfSize));
          // id is not a constructor parameter, so it is read from the row after construction.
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
