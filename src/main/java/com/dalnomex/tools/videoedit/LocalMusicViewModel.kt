/*
 * Holds an Int position LiveData that the local music screen observes, and a binding command
 * backed by LocalMusicBackAction with this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.LocalMusicBackAction

class LocalMusicViewModel(application: Application) : BaseViewModel(application) {

    val positionLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    val backCommand = BindingCommand<Any>(LocalMusicBackAction(this))


}
