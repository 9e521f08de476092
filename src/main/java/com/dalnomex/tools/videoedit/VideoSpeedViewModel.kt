package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.core.ui.VideoSpeedDecreaseCommand
import app.videoedit.core.ui.VideoSpeedIncreaseCommand
import com.svkj.basemvvm.base.BaseViewModel
import n.k0.a.c.b.b

class VideoSpeedViewModel : BaseViewModel {
    /**
     * Holds the chosen speed step. The two commands below lower and raise it.
     */
    val selectedSpeed = MutableLiveData<Int>()
    val speedDecreaseCommand = b<Any>(VideoSpeedDecreaseCommand(this))
    val speedIncreaseCommand = b<Any>(VideoSpeedIncreaseCommand(this))

    constructor(application: Application) : super(application)
}
