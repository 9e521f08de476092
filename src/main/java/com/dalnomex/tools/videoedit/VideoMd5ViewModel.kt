package com.dalnomex.tools.videoedit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMd5LegacyTwoCommand
import app.videoedit.ui.Md5ViewModelCallback

/**
 * The computeAction and cancelAction commands receive this view model, so they can act on
 * progress.
 */
class VideoMd5ViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Progress has no initial value or range enforced here. It stays null until something posts to
     * it.
     */
    val progress = MutableLiveData<Int>()

    val computeAction= BindingCommand<Any>(VideoMd5LegacyTwoCommand(this))

    val cancelAction=BindingCommand<Any>(Md5ViewModelCallback(this))

}
