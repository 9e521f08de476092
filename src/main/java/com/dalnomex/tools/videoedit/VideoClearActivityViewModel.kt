/*
 * Exposes a result value and four click commands to the video clear layout. Each command wraps a
 * callback object built with this view model, and VideoClearActivity observes resultLiveData
 * through VideoClearStateObserver.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoClearAddBoxCallback
import app.videoedit.ui.VideoClearRemoveCallback
import app.videoedit.ui.VideoClearCloseCallback
import app.videoedit.ui.VideoClearPlayCallback

class VideoClearActivityViewModel(application: Application) : BaseViewModel(application){
    val resultLiveData = MutableLiveData<Int>()
    val addBoxCommand = BindingCommand<Any>(
        VideoClearAddBoxCallback(this)
    )
    val removeCommand = BindingCommand<Any>(
        VideoClearRemoveCallback(this)
    )
    val closeCommand = BindingCommand<Any>(
        VideoClearCloseCallback(this)
    )
    val playCommand = BindingCommand<Any>(
        VideoClearPlayCallback(this)
    )

}
