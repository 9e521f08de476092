/*
 * Gives the save and close commands access to this model, which holds the status LiveData and a
 * ClearResultDao taken from MyRoomDatabase.getInstance() when the model is built.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMd5ResultCloseCommand
import app.videoedit.ui.VideoMd5ResultSaveCommand
import app.videoedit.ui.db.dao.ClearResultDao

/**
 * resultStatus is observed by VideoMd5ResultActivity; save and close are bound from the layout.
 */
class VideoMd5ResultViewModel(
    application: Application
    ) : BaseViewModel(application) {
    val resultStatus = MutableLiveData<Int>()
    /**
     * Declared var, so the DAO reference can be replaced after construction.
     */
    var recordDao: ClearResultDao = MyRoomDatabase.getInstance().getMusicDao()

    val saveCommand = BindingCommand<Any>(VideoMd5ResultSaveCommand(this))
    val closeCommand = BindingCommand<Any>(VideoMd5ResultCloseCommand(this))

}
