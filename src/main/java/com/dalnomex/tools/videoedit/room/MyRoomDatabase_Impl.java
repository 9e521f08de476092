/*
 * Builds the app's SQLite store for Room: three tables, each with a time, a path and an
 * auto-increment id, plus DAOs created on first use. createOpenHelper wires a version-1 delegate
 * whose callbacks create or drop the tables and, on open, keep the database handle and start the
 * invalidation tracker, which watches the same three names. clearAllTables empties all three in
 * one transaction. Each DAO getter builds its implementation once per database instance.
 */
package com.dalnomex.tools.videoedit.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.videoedit.ui.db.dao.ClearResultDao;
import app.videoedit.ui.db.dao.ClearResultDao_Impl;
import app.videoedit.ui.db.dao.FilterDao;
import app.videoedit.ui.db.dao.FilterDao_Impl;
import app.videoedit.ui.db.dao.VideoDao;
import app.videoedit.ui.db.dao.VideoDao_Impl;

/**
 * MyRoomDatabase as Room's annotation processor would write it (the build runs none): the
 * tables of the works library and their DAOs.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Volatile, so the double-checked getters below see a fully built DAO from any thread.
   */
  private volatile VideoDao _videoDao;

  private volatile ClearResultDao _clearResultDao;

  private volatile FilterDao _filterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1; Room calls createAllTables when the database
    // file is new.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`time` INTEGER NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `clear_result` (`time` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`time` INTEGER NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `music`");
        db.execSQL("DROP TABLE IF EXISTS `clear_result`");
        db.execSQL("DROP TABLE IF EXISTS `filter`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the open handle in the base class, then starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading any table, so an existing file is used as it
        // stands.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "videoedit_store_1", "videoedit_store_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<>(0);
    // The names here must match the CREATE statements; there are no shadow tables or views to
    // track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "music", "clear_result", "filter");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls back, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `music`");
      _db.execSQL("DELETE FROM `clear_result`");
      _db.execSQL("DELETE FROM `filter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // An empty map means no type converter is required.
    return new HashMap<>();
  }

  @Override
  public VideoDao getVideoDao() {
    // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    // check inside stops two threads from each building one.
    if (_videoDao == null) {
      synchronized (this) {
        if (_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
      }
    }
    return _videoDao;
  }

  @Override
  public ClearResultDao getMusicDao() {
    // Hands out the ClearResultDao implementation, built once in the same way as the other DAOs.
    if (_clearResultDao == null) {
      synchronized (this) {
        if (_clearResultDao == null) {
          _clearResultDao = new ClearResultDao_Impl(this);
        }
      }
    }
    return _clearResultDao;
  }

  @Override
  public FilterDao getFilterDao() {
    if (_filterDao == null) {
      synchronized (this) {
        if (_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
      }
    }
    return _filterDao;
  }
}
