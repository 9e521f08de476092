package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoMontagePauseCallback
import app.videoedit.ui.VideoMontageResumeCallback
import app.videoedit.ui.VideoMontageStopCallback

/**
 * actionEvent is observed by the activity through MontageActionObserver.
 */
class VideoMontageViewModel : BaseViewModel {
    val actionEvent: MutableLiveData<Int> = MutableLiveData()

    constructor(application: Application) : super(application)

    /**
     * Each command wraps a callback that is given this ViewModel.
     */
    val firstCommand = BindingCommand<Any?>(VideoMontageResumeCallback(this))
    val secondCommand = BindingCommand<Any?>(VideoMontagePauseCallback(this))
    val thirdCommand = BindingCommand<Any?>(VideoMontageStopCallback(this))
}
