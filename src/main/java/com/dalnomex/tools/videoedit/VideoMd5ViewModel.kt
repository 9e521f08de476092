/*
 * Holds the state the MD5 screen binds to: an observable integer progress and two binding
 * commands, compute and cancel, whose handlers are each built with this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMd5ComputeCommand
import app.videoedit.ui.VideoMd5CancelCommand

class VideoMd5ViewModel(application: Application) : BaseViewModel(application) {

    val progress = MutableLiveData<Int>()

    val computeAction= BindingCommand<Any>(VideoMd5ComputeCommand(this))

    val cancelAction=BindingCommand<Any>(VideoMd5CancelCommand(this))

}
