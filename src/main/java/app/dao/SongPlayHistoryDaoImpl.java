/*
 * Keeps a history of played song URLs in act_song_play_history_table through Room, one row per
 * entry with an id key and a songUrl string. The constructor builds the entity insert, delete and
 * update adapters, plus shared statements that delete by URL or clear the table, all tied to the
 * RoomDatabase in __db. Each write runs inside its own transaction and rolls back if its statement
 * throws. getAll reads every row, newest id first, into new entity objects.
 */
package app.dao;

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
import java.util.List;

public final class SongPlayHistoryDaoImpl implements SongPlayHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SongPlayHistoryEntity> __insertionAdapterOfSongPlayHistoryEntity;

  public final EntityDeletionOrUpdateAdapter<SongPlayHistoryEntity> __deletionAdapterOfSongPlayHistoryEntity;

  public final EntityDeletionOrUpdateAdapter<SongPlayHistoryEntity> __updateAdapterOfSongPlayHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySongUrl;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SongPlayHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongPlayHistoryEntity = new EntityInsertionAdapter<SongPlayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a new entry does not store 0 as its key. bind()
        // supplies id first, then songUrl.
        return "INSERT OR ABORT INTO `act_song_play_history_table` (`id`,`songUrl`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongPlayHistoryEntity value) {
        stmt.bindLong(1, value.id);
        if (value.songUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.songUrl);
        }
      }
    };
    this.__deletionAdapterOfSongPlayHistoryEntity = new EntityDeletionOrUpdateAdapter<SongPlayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `act_song_play_history_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongPlayHistoryEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSongPlayHistoryEntity = new EntityDeletionOrUpdateAdapter<SongPlayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `act_song_play_history_table` SET `id` = ?,`songUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongPlayHistoryEntity value) {
        stmt.bindLong(1, value.id);
        if (value.songUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.songUrl);
        }
        // The id fills both the SET list and the WHERE clause, so the update keeps the key and
        // rewrites only songUrl.
        stmt.bindLong(3, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM act_song_play_history_table WHERE id = ?";
        return _query;
      }
    };
    // This statement is reused for every deleteBySongUrl call, with acquire and release bracketing
    // each use.
    this.__preparedStmtOfDeleteBySongUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM act_song_play_history_table WHERE songUrl = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM act_song_play_history_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteBySongUrl(String songUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongUrl.acquire();
    int _argIndex = 1;
    // A null URL is bound as NULL. Because songUrl = NULL is never true in SQL, such a call
    // deletes no rows.
    if (songUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songUrl);
    }
    __db.beginTransaction();
    try {
      // Removes every row whose songUrl equals the argument. For example, three entries for the
      // same URL all go in this one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySongUrl.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement has no placeholders, so nothing is bound, and it empties the whole table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SongPlayHistoryEntity> getAll() {
    // Rows are sorted by descending id. The query has zero argument slots and goes back to the
    // pool in the finally block.
    final String _sql = "SELECT * FROM act_song_play_history_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      // The cursor's row count sizes the list, and an empty table returns an empty list.
      final List<SongPlayHistoryEntity> _result = new ArrayList<SongPlayHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SongPlayHistoryEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSongUrl;
        if (_cursor.isNull(_cursorIndexOfSongUrl)) {
          _tmpSongUrl = null;
        } else {
          _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        }
        // A NULL songUrl is carried into the entity as null.
        _item = new SongPlayHistoryEntity(_tmpId,_tmpSongUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(SongPlayHistoryEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is deleted by the entity's id only, so its songUrl plays no part in the match.
      __deletionAdapterOfSongPlayHistoryEntity.handle(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(SongPlayHistoryEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict throws out of insert, so setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      __insertionAdapterOfSongPlayHistoryEntity.insert(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SongPlayHistoryEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row matching fileEntity.id gets the object's songUrl, including null.
      __updateAdapterOfSongPlayHistoryEntity.handle(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
