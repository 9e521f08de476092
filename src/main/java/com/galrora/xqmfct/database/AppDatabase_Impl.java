/*
 * Builds the SQLite open helper for a version 1 schema. Its delegate creates and drops five app
 * tables, and creates room_master_table with a single hash row. On open, it keeps the database
 * handle and starts the invalidation tracker, which watches the same five tables. clearAllTables
 * empties those tables in one transaction and then compacts the file. Each DAO getter builds its
 * implementation once, under a double-checked lock.
 */
package com.galrora.xqmfct.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dao.FilmDao;
import app.dao.FilmDaoImpl;
import app.dao.FoldVideoDaoImpl;
import app.dao.GoodSongDao;
import app.dao.GoodSongDaoImpl;
import app.dao.SongPlayHistoryDao;
import app.dao.SongPlayHistoryDaoImpl;
import app.dao.VideoFoldDao;

/**
 * The implementation Room looks up for AppDatabase (AppDatabase_Impl by name), written the way
 * Room's compiler writes it: the schema of version 1 and one DAO instance each, made on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so the unlocked null check in each getter sees a fully built
     * instance.
     */
    private volatile GoodSongDao _goodSongDao;
    private volatile FilmDao _filmDao;
    private volatile VideoFoldDao _videoFoldDao;
    private volatile SongPlayHistoryDao _songPlayHistoryDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The first hash string must equal the value written into room_master_table below. On
        // open, Room compares the stored hash with it and refuses a database whose hash differs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fold_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoName` TEXT NOT NULL, `foldId` INTEGER NOT NULL, `foldName` TEXT NOT NULL, `path` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `film_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `act_good_song_collection_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songUrl` TEXT NOT NULL, `during` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `act_song_play_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songUrl` TEXT NOT NULL)");
                // The table holds one row under the fixed id 42. INSERT OR REPLACE keeps that
                // single row even if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1f5e0c3b2d94e6f8a7b1c2d3e4f5a60')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops only the five app tables. room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `fold_table`");
                db.execSQL("DROP TABLE IF EXISTS `video_table`");
                db.execSQL("DROP TABLE IF EXISTS `film_table`");
                db.execSQL("DROP TABLE IF EXISTS `act_good_song_collection_table`");
                db.execSQL("DROP TABLE IF EXISTS `act_song_play_history_table`");
            }

            // Nothing is seeded, so a new database starts with every table empty.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised, because the tracker
                // runs its setup on this handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "a1f5e0c3b2d94e6f8a7b1c2d3e4f5a60", "c0d1e2f3a4b5c6d7e8f90a1b2c3d4e5f");
        // The name comes from the Room builder. A null name gives an in-memory database with no
        // file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final Map<String, String> _shadowTablesMap = new HashMap<>(0);
        final Map<String, java.util.Set<String>> _viewTables = new HashMap<>(0);
        // These names must match the CREATE TABLE statements. A table missing here would not
        // notify observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fold_table", "video_table",
                "film_table", "act_good_song_collection_table", "act_song_play_history_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is never reached. endTransaction then
            // rolls back all five tables together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `fold_table`");
            _db.execSQL("DELETE FROM `video_table`");
            _db.execSQL("DELETE FROM `film_table`");
            _db.execSQL("DELETE FROM `act_good_song_collection_table`");
            _db.execSQL("DELETE FROM `act_song_play_history_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves the deletions from the WAL into the database file. This runs
            // after the transaction ends, so it happens whether the deletes succeeded or failed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No table needs a TypeConverter, so no converter classes are required.
        return Collections.emptyMap();
    }

    @Override
    public GoodSongDao getGoodSongDao() {
        // The first check avoids taking the lock once the DAO exists. The second check inside the
        // lock stops two threads from each building one.
        if (_goodSongDao == null) {
            synchronized (this) {
                if (_goodSongDao == null) {
                    _goodSongDao = new GoodSongDaoImpl(this);
                }
            }
        }
        return _goodSongDao;
    }

    @Override
    public FilmDao getFilmDao() {
        if (_filmDao == null) {
            synchronized (this) {
                if (_filmDao == null) {
                    _filmDao = new FilmDaoImpl(this);
                }
            }
        }
        return _filmDao;
    }

    @Override
    public VideoFoldDao getVideoFoldDao() {
        if (_videoFoldDao == null) {
            synchronized (this) {
                if (_videoFoldDao == null) {
                    // VideoFoldDao is backed by FoldVideoDaoImpl, built the same way as the other
                    // DAOs.
                    _videoFoldDao = new FoldVideoDaoImpl(this);
                }
            }
        }
        return _videoFoldDao;
    }

    @Override
    public SongPlayHistoryDao getSongPlayHistoryDao() {
        if (_songPlayHistoryDao == null) {
            synchronized (this) {
                if (_songPlayHistoryDao == null) {
                    _songPlayHistoryDao = new SongPlayHistoryDaoImpl(this);
                }
            }
        }
        return _songPlayHistoryDao;
    }
}
