/*
 * Holds the background-music screen's state for data binding: one integer LiveData and seven
 * BindingCommand fields, each wrapping a callback object built with this view model. All of them
 * are created with the view model, so they exist before any binding reads them. In
 * DataBinderMapperImpl the layout activity_video_back_music maps to
 * ActivityVideoBackMusicBindingImpl, and BR id 3 is named backMusicViewModel.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.BackMusicBackCallback
import app.videoedit.ui.BackMusicMp3Callback
import app.videoedit.ui.BackMusicLocalMusicCallback
import app.videoedit.ui.BackMusicAacCallback
import app.videoedit.ui.BackMusicPlayCallback
import app.videoedit.ui.BackMusicExportCallback
import app.videoedit.ui.BackMusicVolumeCallback
import com.svkj.basemvvm.base.BaseViewModel

/**
 * actionLiveData is observed by BackgroundMusicActivity through BackgroundMusicObserver; the
 * commands are bound from the layout.
 */
class BackMusicViewModel(application: Application) : BaseViewModel(application) {
    val actionLiveData = MutableLiveData<Int>()

    val backCommand = BindingCommand<Any>(BackMusicBackCallback(this))
    val exportCommand = BindingCommand<Any>(BackMusicExportCallback(this))
    val playCommand = BindingCommand<Any>(BackMusicPlayCallback(this))
    val volumeCommand = BindingCommand<Any>(BackMusicVolumeCallback(this))
    val localMusicCommand = BindingCommand<Any>(BackMusicLocalMusicCallback(this))
    val aacCommand = BindingCommand<Any>(BackMusicAacCallback(this))
    val mp3Command = BindingCommand<Any>(BackMusicMp3Callback(this))
}
