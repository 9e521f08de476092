package com.dalnomex.tools.videoedit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.MirrorModeCallback
import app.videoedit.ui.VideoMirrorVerticalAction
import app.videoedit.ui.VideoMirrorStateAction
import app.videoedit.ui.VideoMirrorRotateAction
import app.videoedit.ui.VideoMirrorDoneAction
import app.videoedit.ui.VideoMirrorResetAction

class VideoMirrorViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The activity observes this through VideoMirrorObserver. It holds no value until first set,
     * while the activity's own mirrorMode field starts at 0.
     */
    val mirrorMode = MutableLiveData<Int>()

    val horizontalFlipAction =
        BindingCommand<Any>(MirrorModeCallback(this))

    val verticalFlipAction = BindingCommand<Any>(VideoMirrorVerticalAction(this))

    val bothFlipAction = BindingCommand<Any>(VideoMirrorStateAction(this))

    val rotateAction = BindingCommand<Any>(VideoMirrorRotateAction(this))

    val resetAction = BindingCommand<Any>(VideoMirrorResetAction(this))

    val saveAction = BindingCommand<Any>(VideoMirrorDoneAction(this))

}
