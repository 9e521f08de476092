package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.db.dao.VideoDao
import app.videoedit.ui.PhotoClearFourCommand
import app.videoedit.ui.PhotoClearResetCall
import app.videoedit.ui.PhotoClearThreeCommand
import app.videoedit.ui.PhotoClearTwoCommand

class PhotoClearActivityViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Starts at 6, so the observer receives 6 as soon as it subscribes. Progress and loading start
     * with no value.
     */
    @JvmField
    val modeLiveData: MutableLiveData<Int> = MutableLiveData(6)

    @JvmField
    val progressLiveData = MutableLiveData<Int>()

    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Typed VideoDao and taken from the shared database's videoDao().
     */
    @JvmField
    var logoDao: VideoDao = MyRoomDatabase.getInstance().getVideoDao()

    /**
     * Each command holds a reference to this view model.
     */
    @JvmField
    val commandA = BindingCommand<Any>(
        PhotoClearResetCall(
            this
        )
    )

    @JvmField
    val commandB = BindingCommand<Any>(
        PhotoClearTwoCommand(
            this
        )
    )

    @JvmField
    val commandC = BindingCommand<Any>(
        PhotoClearThreeCommand(
            this
        )
    )

    @JvmField
    val commandD = BindingCommand<Any>(
        PhotoClearFourCommand(
            this
        )
    )

}
