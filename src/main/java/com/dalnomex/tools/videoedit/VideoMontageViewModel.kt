/*
 * Holds an Int LiveData that the activity observes through MontageStateObserver, plus binding
 * commands for back, play and cut, each wrapping a callback constructed with this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMontagePlayCallback
import app.videoedit.ui.VideoMontageBackCallback
import app.videoedit.ui.VideoMontageCutCallback

class VideoMontageViewModel : BaseViewModel {
    val actionEvent: MutableLiveData<Int> = MutableLiveData()

    constructor(application: Application) : super(application)

    val backCommand = BindingCommand<Any?>(VideoMontageBackCallback(this))
    val playCommand = BindingCommand<Any?>(VideoMontagePlayCallback(this))
    val cutCommand = BindingCommand<Any?>(VideoMontageCutCallback(this))
}
