package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.BackMusicPlayCallback
import app.videoedit.ui.BackMusicResetCallback
import app.videoedit.ui.BackMusicSetStateFiveCallback
import app.videoedit.ui.BackMusicSetStateSixCallback
import app.videoedit.ui.BackMusicSetStateThreeCallback
import app.videoedit.ui.BackMusicStartCallback
import app.videoedit.ui.BackMusicStopCallback
import com.svkj.basemvvm.base.BaseViewModel

/**
 * progressLive is observed by BackgroundMusicActivity through BackgroundMusicObserver; the
 * commands are bound from the layout.
 */
class BackMusicViewModel(application: Application) : BaseViewModel(application) {
    val progressLive = MutableLiveData<Int>()

    val backCommand = BindingCommand<Any>(BackMusicPlayCallback(this))
    val exportCommand = BindingCommand<Any>(BackMusicStartCallback(this))
    val playCommand = BindingCommand<Any>(BackMusicSetStateThreeCallback(this))
    val volumeCommand = BindingCommand<Any>(BackMusicStopCallback(this))
    val localMusicCommand = BindingCommand<Any>(BackMusicSetStateFiveCallback(this))
    val aacCommand = BindingCommand<Any>(BackMusicSetStateSixCallback(this))
    val mp3Command = BindingCommand<Any>(BackMusicResetCallback(this))
}
