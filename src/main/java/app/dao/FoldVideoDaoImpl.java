/*
 * Stores and reads folds and the videos filed under them through Room, with fold rows in
 * fold_table and video rows in video_table linked by a foldId column. The constructor builds one
 * insertion, deletion and update adapter per entity type, plus two reusable delete-by-id
 * statements, all tied to the RoomDatabase held in __db. Each write method runs its single
 * statement inside its own transaction and rolls it back if the statement throws. Each read method
 * runs a pooled query, copies cursor rows into new entity objects, and releases the cursor and the
 * query before returning.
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

public final class FoldVideoDaoImpl implements VideoFoldDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FoldEntity> __insertionAdapterOfFoldEntity;

  public final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  public final EntityDeletionOrUpdateAdapter<FoldEntity> __deletionAdapterOfFoldEntity;

  public final EntityDeletionOrUpdateAdapter<VideoEntity> __deletionAdapterOfVideoEntity;

  public final EntityDeletionOrUpdateAdapter<FoldEntity> __updateAdapterOfFoldEntity;

  public final EntityDeletionOrUpdateAdapter<VideoEntity> __updateAdapterOfVideoEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFoldById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteVideoById;

  public FoldVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoldEntity = new EntityInsertionAdapter<FoldEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by bind() in this order: id, name, isDefault. nullif turns an id
        // of 0 into NULL, so an unsaved FoldEntity with id 0 does not write 0 as its key. OR ABORT
        // makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `fold_table` (`id`,`name`,`isDefault`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoldEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp;
        // The boolean selected is stored in the isDefault column as 1 for true and 0 for false.
        // getAllFolds reads any non-zero value back as true.
        _tmp = value.selected ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow column order, and bind() fills them as 1 id, 2 videoName, 3
        // foldId, 4 foldName and 5 path, writing NULL for any null string.
        return "INSERT OR ABORT INTO `video_table` (`id`,`videoName`,`foldId`,`foldName`,`path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.id);
        if (value.videoName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoName);
        }
        // Unlike the three string columns, foldId has no null branch and is bound directly as a
        // number.
        stmt.bindLong(3, value.foldId);
        if (value.foldName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.foldName);
        }
        if (value.path == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.path);
        }
      }
    };
    this.__deletionAdapterOfFoldEntity = new EntityDeletionOrUpdateAdapter<FoldEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone, so other fields of the passed entity are ignored. An id
        // with no row deletes nothing.
        return "DELETE FROM `fold_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoldEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFoldEntity = new EntityDeletionOrUpdateAdapter<FoldEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fold_table` SET `id` = ?,`name` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoldEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp;
        _tmp = value.selected ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The id is bound twice, once as the new value and once as the WHERE key, so the row keeps
        // its id and only name and isDefault change. An entity whose id matches no row updates
        // nothing.
        stmt.bindLong(4, value.id);
      }
    };
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `video_table` SET `id` = ?,`videoName` = ?,`foldId` = ?,`foldName` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.id);
        if (value.videoName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoName);
        }
        stmt.bindLong(3, value.foldId);
        if (value.foldName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.foldName);
        }
        if (value.path == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.path);
        }
        // As with folds, the same id fills both SET and WHERE, so the update rewrites videoName,
        // foldId, foldName and path but never moves the row to another key.
        stmt.bindLong(6, value.id);
      }
    };
    // The statement is compiled once and reused. acquire() hands it out, and release() must return
    // it before the next call can rebind it.
    this.__preparedStmtOfDeleteFoldById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fold_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<VideoEntity> getVideosByFoldId(long foldId) {
    // Rows come back newest id first. A foldId with no videos yields an empty list, not null.
    final String _sql = "SELECT * FROM video_table WHERE foldId = ? ORDER BY id DESC";
    // This pooled query has one argument slot. The finally block returns it to the pool after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, foldId);
    // Room's guard that rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfFoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "foldId");
      final int _cursorIndexOfFoldName = CursorUtil.getColumnIndexOrThrow(_cursor, "foldName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The cursor's row count sizes the list up front, so adding the rows never needs to grow it.
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpVideoName;
        // A NULL column stays null in the entity rather than becoming an empty string. The same
        // check guards foldName and path.
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        final long _tmpFoldId;
        _tmpFoldId = _cursor.getLong(_cursorIndexOfFoldId);
        final String _tmpFoldName;
        if (_cursor.isNull(_cursorIndexOfFoldName)) {
          _tmpFoldName = null;
        } else {
          _tmpFoldName = _cursor.getString(_cursorIndexOfFoldName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new VideoEntity(_tmpId,_tmpVideoName,_tmpFoldId,_tmpFoldName,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoldEntity> getAllFolds() {
    final String _sql = "SELECT * FROM fold_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final List<FoldEntity> _result = new ArrayList<FoldEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoldEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The entity is built from id and name only, and selected is set afterwards from
        // isDefault. For example, a stored 1 gives true and a stored 0 gives false.
        _item = new FoldEntity(_tmpId,_tmpName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.selected = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFoldById(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released only after endTransaction,
    // so it is never handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoldById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // If executeUpdateDelete throws, setTransactionSuccessful is never reached. endTransaction
    // then rolls the delete back and the table is left unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoldById.release(_stmt);
    }
  }

  @Override
  public void deleteVideoById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoById.release(_stmt);
    }
  }

  @Override
  public void delete(FoldEntity foldEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds this entity's id into the id-only delete and runs it.
      __deletionAdapterOfFoldEntity.handle(foldEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(FoldEntity foldEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under INSERT OR ABORT throws here, skipping setTransactionSuccessful so the
      // transaction is rolled back.
      __insertionAdapterOfFoldEntity.insert(foldEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FoldEntity foldEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row whose id equals foldEntity.id is rewritten.
      __updateAdapterOfFoldEntity.handle(foldEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoEntity videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The video is matched by id only, so stale names or path in the passed object do not affect
      // which row goes.
      __deletionAdapterOfVideoEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VideoEntity videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same rollback rule as the fold insert: a conflict throws out before the commit is marked.
      __insertionAdapterOfVideoEntity.insert(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VideoEntity videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is located by videoEntity.id, and every other column is overwritten from the
      // object, including null strings.
      __updateAdapterOfVideoEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
