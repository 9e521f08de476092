/*
 * Room data access for film_table, mapping FilmEntity's rowId, date, type and data onto the
 * columns id, date, type and data. The constructor builds one prepared statement adapter for each
 * of insert, delete and update, and each write method runs its adapter inside its own transaction.
 * That transaction is marked successful only after the statement returns, so an exception rolls
 * the write back. findByTypeAndDate reads at most one row and rebuilds a FilmEntity from the
 * cursor. Every method first calls assertNotSuspendingTransaction and then blocks while it works
 * on the database.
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

/**
 * 影视数据访问实现
 */
public final class FilmDaoImpl implements FilmDao {
    public final RoomDatabase db;
    /**
     * Binds one FilmEntity into the INSERT statement below each time insert is called.
     */
    public final EntityInsertionAdapter<FilmEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FilmEntity> deletionAdapter;
    /**
     * Uses the entity's rowId both to set the id and to find the row to change.
     */
    public final EntityDeletionOrUpdateAdapter<FilmEntity> updateAdapter;

    /**
     * All adapters bind positional parameters in the order of the columns in their SQL, so
     * changing a query means changing its bind order to match.
     */
    public FilmDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FilmEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns a new id. For
                // example, rowId 0 inserts under the next free id, while rowId 7 inserts under id
                // 7, and OR ABORT stops the insert with an error if id 7 is already taken.
                return "INSERT OR ABORT INTO `film_table` (`id`,`date`,`type`,`data`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilmEntity value) {
                statement.bindLong(1, value.rowId);
                // bindString does not accept null, so a null date is written as SQL NULL through
                // bindNull instead; the data column is handled the same way below.
                if (value.date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.date);
                }
                statement.bindLong(3, value.getType());
                if (value.data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.data);
                }
            }
        };
        // The delete matches on id alone, so every field of the passed entity except rowId is
        // ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FilmEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `film_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilmEntity value) {
                statement.bindLong(1, value.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FilmEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // SET writes the same rowId back into id, so the row keeps its id; an entity whose
                // rowId matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `film_table` SET `id` = ?,`date` = ?,`type` = ?,`data` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilmEntity value) {
                statement.bindLong(1, value.rowId);
                if (value.date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.date);
                }
                statement.bindLong(3, value.getType());
                if (value.data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.data);
                }
                // Slot 5 repeats rowId for the WHERE clause, which finds the row by the id it
                // already has.
                statement.bindLong(5, value.rowId);
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM film_table WHERE id = ?";
            }
        };
    }

    @Override
    public void delete(FilmEntity film) {
        this.db.assertNotSuspendingTransaction();
        // beginTransaction is paired with endTransaction in finally; because
        // setTransactionSuccessful only runs once handle returns, an exception leaves the
        // transaction unmarked and the delete is rolled back.
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(film);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(FilmEntity film) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The id of the new row is not returned to the caller here.
            this.insertionAdapter.insert(film);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(FilmEntity film) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped, so an update that matches
            // nothing looks the same to the caller as one that succeeds.
            this.updateAdapter.handle(film);
            this.db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public FilmEntity findByTypeAndDate(int type, String date) {
        // Takes a pooled query with 2 bind slots from Room; it must be released in the finally
        // block below so the pool can reuse it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM film_table WHERE type = ? AND date = ? LIMIT 1", 2);
        acquire.bindLong(1, (long) type);
        // With a null date the comparison date = NULL is never true in SQL, so a null argument
        // always gives a null result.
        if (date == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, date);
        }
        this.db.assertNotSuspendingTransaction();
        FilmEntity _result = null;
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Column positions are looked up by name once; getColumnIndexOrThrow throws if a
            // column is missing from the result.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(query, "date");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(query, "type");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(query, "data");
            // moveToFirst is false when no row matches, which leaves _result null, so callers get
            // null rather than an exception.
            if (query.moveToFirst()) {
                long _tmpRowId;
                String _tmpDate;
                int _tmpType;
                String _tmpData;
                _tmpRowId = query.getLong(_cursorIndexOfId);
                if (query.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = query.getString(_cursorIndexOfDate);
                }
                _tmpType = query.getInt(_cursorIndexOfType);
                if (query.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = query.getString(_cursorIndexOfData);
                }
                _result = new FilmEntity(_tmpRowId, _tmpDate, _tmpType, _tmpData);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even if reading throws.
            query.close();
            acquire.release();
        }
    }
}
