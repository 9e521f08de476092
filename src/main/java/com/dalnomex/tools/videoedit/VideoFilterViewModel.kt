package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.FilterApplyAction
import app.videoedit.ui.FilterPlayAction
import app.videoedit.ui.FilterPauseAction
import app.videoedit.ui.FilterBackAction

/**
 * actionLiveData is observed by VideoFilterActivity through VideoFilterStateObserver, each value
 * one action; the commands are bound from the layout.
 */
class VideoFilterViewModel(application: Application) : BaseViewModel(application) {

    val actionLiveData = MutableLiveData<Int>()
    val backCommand = BindingCommand<Any>(FilterBackAction(this))
    val pauseCommand = BindingCommand<Any>(FilterPauseAction(this))
    val playCommand = BindingCommand<Any>(FilterPlayAction(this))

    val applyCommand = BindingCommand<Any>(FilterApplyAction(this))

}
