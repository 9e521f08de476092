/*
 * Room database over five entity tables that hands out the DAOs, with getInstance lazily building
 * one shared database file named app_database and returning that same object on every later call.
 */
package com.galrora.xqmfct.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.FilmDao
import app.dao.FilmEntity
import app.dao.FoldEntity
import app.dao.GoodSongDao
import app.dao.GoodSongEntity
import app.dao.SongPlayHistoryDao
import app.dao.SongPlayHistoryEntity
import app.dao.VideoEntity
import app.dao.VideoFoldDao

/**
 * 获取数据库的单例对象，Room是一个持久化的工具。
 */
@Database(
    entities = [FoldEntity::class, VideoEntity::class, FilmEntity::class, GoodSongEntity::class, SongPlayHistoryEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getGoodSongDao(): GoodSongDao
    abstract fun getFilmDao(): FilmDao
    abstract fun getVideoFoldDao(): VideoFoldDao
    abstract fun getSongPlayHistoryDao(): SongPlayHistoryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The volatile field is read first without locking, and only when it is null does the
            // synchronized block check again and build, so threads racing on the first call still
            // end up with a single database.
            return instance ?: synchronized(this) {
                // Building from applicationContext keeps the singleton from holding an Activity
                // alive.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).build().also { instance = it }
            }
        }
    }
}
