/*
 * Exposes the bindable state of the mirror screen: six BindingCommands, each wrapping a handler
 * built with this view model, and the actionLiveData that the activity observes. The activity
 * turns the values in actionLiveData into navigation, export or mode changes.
 */
package com.dalnomex.tools.videoedit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMirrorHorizontalMirrorAction
import app.videoedit.ui.VideoMirrorVerticalFlipAction
import app.videoedit.ui.VideoMirrorHorizontalFlipAction
import app.videoedit.ui.VideoMirrorExportAction
import app.videoedit.ui.VideoMirrorVerticalMirrorAction
import app.videoedit.ui.VideoMirrorBackAction

class VideoMirrorViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The activity observes this through VideoMirrorStateObserver. It holds no value until first
     * set: 1 goes back, 2 exports, 3 to 6 pick a mirror mode.
     */
    val actionLiveData = MutableLiveData<Int>()

    val horizontalMirrorAction =
        BindingCommand<Any>(VideoMirrorHorizontalMirrorAction(this))

    val verticalFlipAction = BindingCommand<Any>(VideoMirrorVerticalFlipAction(this))

    val horizontalFlipAction = BindingCommand<Any>(VideoMirrorHorizontalFlipAction(this))

    val exportAction = BindingCommand<Any>(VideoMirrorExportAction(this))

    val backAction = BindingCommand<Any>(VideoMirrorBackAction(this))

    val verticalMirrorAction = BindingCommand<Any>(VideoMirrorVerticalMirrorAction(this))

}
