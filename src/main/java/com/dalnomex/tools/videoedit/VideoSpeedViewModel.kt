package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.ui.SpeedPresetCallback
import app.videoedit.ui.SpeedSelectCallback
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand

class VideoSpeedViewModel : BaseViewModel {
    /**
     * Holds the chosen speed step. The two commands below lower and raise it.
     */
    val selectedSpeed = MutableLiveData<Int>()
    val speedDecreaseCommand = BindingCommand<Any>(SpeedPresetCallback(this))
    val speedIncreaseCommand = BindingCommand<Any>(SpeedSelectCallback(this))

    constructor(application: Application) : super(application)
}
