/*
 * Exposes three things to data binding: a LiveData of integer result states, which the activity
 * observes through CoverStateObserver, and two click commands, each wrapping an action object that
 * receives this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.videoedit.ui.CoverBackAction
import app.videoedit.ui.CoverSaveAction
import app.mvvm.base.binding.command.BindingCommand

class VideoCoverViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData = MutableLiveData<Int>()

    @JvmField
    val backCommand = BindingCommand<Any?>(CoverBackAction(this))

    @JvmField
    val saveCommand = BindingCommand<Any?>(CoverSaveAction(this))

}
