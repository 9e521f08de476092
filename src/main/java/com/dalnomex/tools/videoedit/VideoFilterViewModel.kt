package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.FilterApplyAction
import app.videoedit.main.ui.FilterCancelAction
import app.videoedit.main.ui.FilterClickAction
import app.videoedit.main.ui.FilterSaveAction

/**
 * selectedIndex is observed by VideoFilterActivity, and each new value re-runs the selected
 * filter; the commands are bound from the layout.
 */
class VideoFilterViewModel(application: Application) : BaseViewModel(application) {

    val selectedIndex = MutableLiveData<Int>()
    val clickCommand = BindingCommand<Any>(FilterClickAction(this))
    val saveCommand = BindingCommand<Any>(FilterSaveAction(this))
    val cancelCommand = BindingCommand<Any>(FilterCancelAction(this))

    val applyCommand = BindingCommand<Any>(FilterApplyAction(this))

}
