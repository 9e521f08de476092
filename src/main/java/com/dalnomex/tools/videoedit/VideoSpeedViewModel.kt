/*
 * Backs the speed screen's layout through BR.videoSpeedViewModel; its two BindingCommands wrap
 * callbacks that receive this view model, and VideoSpeedActivity reacts to actionLiveData through
 * VideoSpeedStateObserver.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.ui.SpeedBackCallback
import app.videoedit.ui.SpeedExportCallback
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand

class VideoSpeedViewModel : BaseViewModel {
    /**
     * Holds the action the two commands below post: 1 goes back, 2 exports.
     */
    val actionLiveData = MutableLiveData<Int>()
    val backCommand = BindingCommand<Any>(SpeedBackCallback(this))
    val exportCommand = BindingCommand<Any>(SpeedExportCallback(this))

    constructor(application: Application) : super(application)
}
