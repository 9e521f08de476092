package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoClearStartCallback
import app.videoedit.ui.VideoClearPauseCallback
import app.videoedit.ui.VideoClearCancelCallback
import app.videoedit.ui.VideoClearResetCallback

class VideoClearActivityViewModel(application: Application) : BaseViewModel(application){
    /**
     * Values posted here are handled by VideoClearStateObserver, which the activity registers.
     */
    val resultLiveData = MutableLiveData<Int>()
    /**
     * Each command wraps a callback that is given this view model.
     */
    val cropCommand = BindingCommand<Any>(
        VideoClearStartCallback(this)
    )
    val saveCommand = BindingCommand<Any>(
        VideoClearPauseCallback(this)
    )
    val shareCommand = BindingCommand<Any>(
        VideoClearCancelCallback(this)
    )
    val backCommand = BindingCommand<Any>(
        VideoClearResetCallback(this)
    )

}
