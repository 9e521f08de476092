/*
 * Holds the watermark screen's state for data binding: two integer LiveData streams and five
 * BindingCommand fields. Each command is built around an action object that receives this view
 * model when the model is created.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.AddMarkImageAction
import app.videoedit.ui.AddMarkPlayAction
import app.videoedit.ui.AddMarkSaveAction
import app.videoedit.ui.AddMarkBackAction
import app.videoedit.ui.AddMarkTextAction
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Both LiveDatas are observed by AddMarkActivity through AddMarkStateObserver; the commands are
 * bound from the layout.
 */
class AddMarkViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    val progressLive = MutableLiveData<Int>()

    val backCommand = BindingCommand<Any>(AddMarkBackAction(this))
    /**
     * The layout binding attaches this one command to two views, the play icon and the play
     * button.
     */
    val playCommand = BindingCommand<Any>(AddMarkPlayAction(this))
    val textCommand = BindingCommand<Any>(AddMarkTextAction(this))
    val imageCommand = BindingCommand<Any>(AddMarkImageAction(this))
    val saveCommand = BindingCommand<Any>(AddMarkSaveAction(this))
}
