/*
 * Gives the film screens one access point to stored films: it gets the AppDatabase instance and
 * its FilmDao when the ViewModel is built, and insertFilm writes entities off the main thread.
 */
package com.galrora.xqmfct.ui.play.film

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.svkj.basemvvm.base.BaseViewModel
import com.galrora.xqmfct.database.AppDatabase

import app.dao.FilmDao
import app.dao.FilmEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilmViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val database = AppDatabase.getInstance(application.applicationContext)
    @JvmField
    val filmDao: FilmDao = database.getFilmDao()

    /**
     * Returns at once. The insert runs on Dispatchers.IO inside viewModelScope, so it is cancelled
     * if the ViewModel is cleared first, and the caller gets no completion signal.
     */
    fun insertFilm(filmEntity: FilmEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            filmDao.insert(filmEntity)
        }
    }
}
