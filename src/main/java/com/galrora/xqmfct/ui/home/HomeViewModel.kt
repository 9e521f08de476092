/*
 * Gives the home screens the app database and its two DAOs; HomeFragment queries collectionDao to
 * mark collected songs, and historyDao is also exposed.
 */
package com.galrora.xqmfct.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.galrora.xqmfct.database.AppDatabase
import app.dao.GoodSongDao
import app.dao.SongPlayHistoryDao

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val tabIndex = MutableLiveData<Int>()
    val database: AppDatabase = AppDatabase.getInstance(application.applicationContext)
    val collectionDao: GoodSongDao = database.getGoodSongDao()
    val historyDao: SongPlayHistoryDao = database.getSongPlayHistoryDao()
}
