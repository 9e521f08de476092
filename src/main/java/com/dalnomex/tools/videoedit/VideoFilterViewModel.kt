package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.FilterApplyAction
import app.videoedit.ui.CommandFactoryG
import app.videoedit.ui.CommandFactoryH
import app.videoedit.ui.FilterStateAction

/**
 * selectedIndex is observed by VideoFilterActivity through VideoFilterStateObserver, each value
 * one action; the commands are bound from the layout.
 */
class VideoFilterViewModel(application: Application) : BaseViewModel(application) {

    val selectedIndex = MutableLiveData<Int>()
    val clickCommand = BindingCommand<Any>(FilterStateAction(this))
    val saveCommand = BindingCommand<Any>(CommandFactoryH(this))
    val cancelCommand = BindingCommand<Any>(CommandFactoryG(this))

    val applyCommand = BindingCommand<Any>(FilterApplyAction(this))

}
