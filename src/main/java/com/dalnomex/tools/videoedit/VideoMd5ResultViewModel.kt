package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMd5OneCommand
import app.videoedit.ui.VideoMd5TwoCommand
import app.videoedit.ui.db.dao.ClearResultDao

/**
 * resultStatus is observed by VideoMd5ResultActivity; retry and close are bound from the layout.
 */
class VideoMd5ResultViewModel(
    application: Application
    ) : BaseViewModel(application) {
    val resultStatus = MutableLiveData<Int>()
    /**
     * The DAO is taken from the shared database instance when the view model is built.
     */
    var recordDao: ClearResultDao = MyRoomDatabase.getInstance().getMusicDao()

    val retryCommand = BindingCommand<Any>(VideoMd5TwoCommand(this))
    val closeCommand = BindingCommand<Any>(VideoMd5OneCommand(this))

}
