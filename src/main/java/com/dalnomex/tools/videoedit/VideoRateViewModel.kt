/*
 * Holds the state and click commands for the aspect-ratio screen, bound into the layout through
 * BR.videoRateViewModel and created by VideoRateActivity through provideViewModel. Each of the ten
 * BindingCommands wraps a command object that receives this view model, and VideoRateActivity
 * reacts to actionLiveData.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.ui.Rate3x4Command
import app.videoedit.ui.Rate16x9Command
import app.videoedit.ui.Rate9x16Command
import app.videoedit.ui.RatePlayCommand
import app.videoedit.ui.RateBackCommand
import app.videoedit.ui.Rate4x3Command
import app.videoedit.ui.Rate1x1Command
import app.videoedit.ui.RatePauseCommand
import app.videoedit.ui.RateOriginalCommand
import app.videoedit.ui.RateExportCommand
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand

class VideoRateViewModel : BaseViewModel {
    /**
     * Holds the action the commands post, which the activity observes through RateStateObserver.
     */
    val actionLiveData = MutableLiveData<Int>()

    /**
     * Each command object is built once, when the view model is created, so the layout binds to
     * the same instances for the view model's lifetime.
     */
    val backCommand = BindingCommand<Any>(RateBackCommand(this))
    val exportCommand = BindingCommand<Any>(RateExportCommand(this))
    val originalCommand = BindingCommand<Any>(RateOriginalCommand(this))
    val ratio9x16Command = BindingCommand<Any>(Rate9x16Command(this))
    val ratio16x9Command = BindingCommand<Any>(Rate16x9Command(this))
    val ratio1x1Command = BindingCommand<Any>(Rate1x1Command(this))
    val ratio4x3Command = BindingCommand<Any>(Rate4x3Command(this))
    val ratio3x4Command = BindingCommand<Any>(Rate3x4Command(this))
    val playCommand = BindingCommand<Any>(RatePlayCommand(this))
    val pauseCommand = BindingCommand<Any>(RatePauseCommand(this))

    constructor(application: Application) : super(application)
}
