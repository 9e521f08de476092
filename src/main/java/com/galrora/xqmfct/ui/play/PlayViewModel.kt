/*
 * Exposes the folder and film DAOs from the shared app database to the play screens, and inserts
 * films off the main thread.
 */
package com.galrora.xqmfct.ui.play

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dao.FilmDao
import app.dao.FilmEntity
import app.dao.VideoFoldDao
import com.svkj.basemvvm.base.BaseViewModel
import com.galrora.xqmfct.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayViewModel(application: Application) : BaseViewModel(application) {
    val database = AppDatabase.getInstance(application.applicationContext)
    val videoFoldDao: VideoFoldDao = database.getVideoFoldDao()
    val filmDao: FilmDao = database.getFilmDao()

    /**
     * Runs the insert on the IO dispatcher in viewModelScope; the call returns at once and gives
     * the caller no result.
     */
    fun insertFilm(filmEntity: FilmEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            filmDao.insert(filmEntity)
        }
    }
}
