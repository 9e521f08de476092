package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand

/**
 * Base of the app's view models; screens that need no state of their own use it directly.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /** Set when the screen showing this view model is to close; MvvmActivity finishes on it. */
    val finishEvent = MutableLiveData<Boolean>()

    /** Back command that layouts bind to a close button. */
    @JvmField
    val clickBack = BindingCommand<Any>(FinishCallback(this))
}
