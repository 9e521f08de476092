/*
 * Declares the Room database over the music, clear-result and filter entities. getInstance builds
 * one shared instance lazily, using the context from ToastUtils.getApp() and the file name
 * store_database.
 */
package com.dalnomex.tools.videoedit.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.videoedit.ui.db.dao.ClearResultDao
import app.videoedit.ui.db.dao.FilterDao
import app.videoedit.ui.db.dao.VideoDao
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.db.entity.FilterEntity
import app.videoedit.ui.db.entity.MusicEntity
import common.util.ToastUtils

/**
 * 数据库
 */

@Database(entities = [MusicEntity::class, ClearResultItem::class, FilterEntity::class], version = 1, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun getVideoDao(): VideoDao
    abstract fun getMusicDao(): ClearResultDao
    abstract fun getFilterDao(): FilterDao

    companion object {
        @Volatile
        private var instance : MyRoomDatabase? = null
        fun getInstance() : MyRoomDatabase {
            // The volatile field is read without a lock and checked again inside synchronized, so
            // concurrent first callers build only one instance.
            return instance ?: synchronized(this) {
                // With fallbackToDestructiveMigration, a version change that has no migration
                // recreates the database and loses its data.
                instance ?: Room.databaseBuilder(ToastUtils.getApp(), MyRoomDatabase::
                class.java, "store_database")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }

}
