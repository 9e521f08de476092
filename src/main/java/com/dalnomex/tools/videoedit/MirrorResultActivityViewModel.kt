/*
 * Holds the state of the audio extraction screen and the actions its layout binds to. The activity
 * observes stateLiveData, the two DAOs come from the shared Room database when the view model is
 * built, and each command wraps an action object that receives this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.db.dao.ClearResultDao
import app.videoedit.ui.db.dao.FilterDao
import app.videoedit.ui.MirrorResultPauseAction
import app.videoedit.ui.MirrorResultPlayCallback
import app.videoedit.ui.MirrorResultBackCallback
import app.videoedit.ui.MirrorResultSaveAction

class MirrorResultActivityViewModel(
    application: Application,
) : BaseViewModel(application) {
    /**
     * The activity observes it in initView through MirrorResultStateObserver; it starts with no
     * value.
     */
    @JvmField
    val stateLiveData: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var audioDao: ClearResultDao = MyRoomDatabase.getInstance().getMusicDao()

    @JvmField
    var videoDao: FilterDao = MyRoomDatabase.getInstance().getFilterDao()

    @JvmField
    val backCommand = BindingCommand<Any>(
        MirrorResultBackCallback(
            this
        )
    )

    @JvmField
    val saveCommand = BindingCommand<Any>(
        MirrorResultSaveAction(
            this
        )
    )

    @JvmField
    val pauseCommand = BindingCommand<Any>(
        MirrorResultPauseAction(
            this
        )
    )

    @JvmField
    val playCommand = BindingCommand<Any>(
        MirrorResultPlayCallback(
            this
        )
    )

}
