package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.AddMarkModeCallback
import app.videoedit.ui.AddMarkPauseAction
import app.videoedit.ui.AddMarkSpeedCallback
import app.videoedit.ui.AddMarkStartAction
import app.videoedit.ui.AddMarkStateAction
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Both LiveDatas are observed by AddMarkActivity through AddMarkStateObserver; the commands are
 * bound from the layout.
 */
class AddMarkViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    val progressLive = MutableLiveData<Int>()

    val backCommand = BindingCommand<Any>(AddMarkStartAction(this))
    val playCommand = BindingCommand<Any>(AddMarkPauseAction(this))
    val textCommand = BindingCommand<Any>(AddMarkStateAction(this))
    val imageCommand = BindingCommand<Any>(AddMarkModeCallback(this))
    val saveCommand = BindingCommand<Any>(AddMarkSpeedCallback(this))
}
