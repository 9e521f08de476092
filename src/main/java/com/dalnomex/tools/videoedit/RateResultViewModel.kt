/*
 * Holds the state and click commands bound to the rate result layout. The activity observes
 * resultLiveData through RateResultObserver. The dao comes from the shared MyRoomDatabase
 * instance, and the activity stores each finished conversion through it.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.RateResultSaveAction
import app.videoedit.ui.RateResultProgressAction
import app.videoedit.ui.RateResultBackAction
import app.videoedit.ui.db.dao.ClearResultDao

class RateResultViewModel(application:Application): BaseViewModel(application){
    val resultLiveData = MutableLiveData<Int>()
    var dao: ClearResultDao = MyRoomDatabase.getInstance().getMusicDao()

    /**
     * saveCommand and shareCommand are each built from a RateResultSaveAction for this view model.
     */
    val saveCommand = BindingCommand<Any>(//保存
        RateResultSaveAction(this)
    )
    val shareCommand = BindingCommand<Any>(
        RateResultSaveAction(this)
    )

    val deleteCommand = BindingCommand<Any>(
        RateResultProgressAction(this)
    )
    val backCommand = BindingCommand<Any>(
        RateResultBackAction(this)
    )

}
