package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.main.ui.Md5CloseAction
import app.videoedit.main.ui.Md5RetryAction
import app.videoedit.main.ui.data.dao.ClearResultDao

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
    var recordDao: ClearResultDao = MyRoomDatabase.getInstance().clearResultDao()

    val retryCommand = BindingCommand<Any>(Md5RetryAction(this))
    val closeCommand = BindingCommand<Any>(Md5CloseAction(this))

}
