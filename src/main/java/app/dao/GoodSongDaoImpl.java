/*
 * Room data access for act_good_song_collection_table, mapping GoodSongEntity's rowId, songUrl and
 * duration onto the columns id, songUrl and during. Inserts, deletes and updates of single
 * entities go through prepared adapters. The bulk deletes, by URL and of every row, use shared
 * statements, and the calls must run in this order: acquire, bind, execute inside a transaction,
 * then release. Each write commits only when its statement completes; otherwise endTransaction in
 * finally rolls it back. getAll reads every row into a new list, ordered by id from highest to
 * lowest.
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

/**
 * 精曲收藏数据访问实现
 */
public final class GoodSongDaoImpl implements GoodSongDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<GoodSongEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<GoodSongEntity> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<GoodSongEntity> updateAdapter;
    /**
     * A shared statement reused across calls; each acquire must be matched by a release so that
     * later calls can take the statement again.
     */
    public final SharedSQLiteStatement deleteBySongUrl;
    /**
     * Reused the same way as deleteBySongUrl, but it has no parameters to bind.
     */
    public final SharedSQLiteStatement deleteAll;

    public GoodSongDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<GoodSongEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets a rowId of 0 receive a generated id; the entity's duration
                // field is stored in the column named during.
                return "INSERT OR ABORT INTO `act_good_song_collection_table` (`id`,`songUrl`,`during`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoodSongEntity value) {
                statement.bindLong(1, value.rowId);
                if (value.songUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.songUrl);
                }
                // A null duration is bound as SQL NULL because bindString rejects null.
                if (value.duration == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.duration);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoodSongEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `act_good_song_collection_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoodSongEntity value) {
                statement.bindLong(1, value.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GoodSongEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The row is found by its current id, and that same id is written back, so id
                // stays unchanged.
                return "UPDATE OR ABORT `act_good_song_collection_table` SET `id` = ?,`songUrl` = ?,`during` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoodSongEntity value) {
                statement.bindLong(1, value.rowId);
                if (value.songUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.songUrl);
                }
                if (value.duration == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.duration);
                }
                // Slot 4 repeats rowId for the WHERE clause.
                statement.bindLong(4, value.rowId);
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM act_good_song_collection_table WHERE id = ?";
            }
        };
        this.deleteBySongUrl = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Every row whose songUrl equals the argument is removed, so duplicate entries of
                // one URL all go in a single call.
                return "DELETE FROM act_good_song_collection_table WHERE songUrl = ?";
            }
        };
        this.deleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this empties the whole table.
                return "DELETE FROM act_good_song_collection_table";
            }
        };
    }

    @Override
    public void delete(GoodSongEntity goodSong) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(goodSong);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(GoodSongEntity goodSong) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(goodSong);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(GoodSongEntity goodSong) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(goodSong);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteBySongUrl(String songUrl) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins, and released only
        // after the transaction ends.
        SupportSQLiteStatement acquire = this.deleteBySongUrl.acquire();
        // A null songUrl binds NULL, and songUrl = NULL never matches in SQL, so
        // deleteBySongUrl(null) deletes nothing.
        if (songUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, songUrl);
        }
        this.db.beginTransaction();
        try {
            // The number of deleted rows is ignored; when nothing matches, the call still returns
            // normally.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release happens in finally, after endTransaction, so the shared statement is handed
            // back even when the delete throws.
            this.deleteBySongUrl.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAll.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Handing the statement back here, even on failure, lets the next deleteAll acquire
            // it.
            this.deleteAll.release(acquire);
        }
    }

    @Override
    public List<GoodSongEntity> getAll() {
        GoodSongEntity _item;
        // The query has 0 bind arguments; ORDER BY id DESC returns the newest id first, so rows
        // with ids 1, 2 and 3 come back as 3, 2, 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM act_good_song_collection_table ORDER BY id DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
            int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(query, "songUrl");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(query, "during");
            // The list is sized to the row count, so an empty table gives an empty list, not null.
            List<GoodSongEntity> _result = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop ends when no rows are left.
            while (query.moveToNext()) {
                long _tmpRowId;
                String _tmpSongUrl;
                String _tmpDuration;
                _tmpRowId = query.getLong(_cursorIndexOfId);
                if (query.isNull(_cursorIndexOfSongUrl)) {
                    _tmpSongUrl = null;
                } else {
                    _tmpSongUrl = query.getString(_cursorIndexOfSongUrl);
                }
                if (query.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = query.getString(_cursorIndexOfDuration);
                }
                _item = new GoodSongEntity(_tmpRowId, _tmpSongUrl, _tmpDuration);
                _result.add(_item);
            }
            return _result;
        } finally {
            query.close();
            // Releasing the query returns it to Room's pool after the cursor is closed.
            acquire.release();
        }
    }
}
