package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.ui.VideoRateEightCommand
import app.videoedit.ui.VideoRateFiveCommand
import app.videoedit.ui.RateModeCallback
import app.videoedit.ui.VideoRateResetCall
import app.videoedit.ui.VideoRateOneCommand
import app.videoedit.ui.RateStateCallback
import app.videoedit.ui.VideoRateSixCommand
import app.videoedit.ui.VideoRateTenCommand
import app.videoedit.ui.VideoRateThreeCommand
import app.videoedit.ui.VideoRateTwoCommand
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand

class VideoRateViewModel : BaseViewModel {
    /**
     * Holds the chosen rate option that the activity observes through RateOptionObserver.
     */
    val selectedRate = MutableLiveData<Int>()

    /**
     * Each field wraps one command bound to this view model. There are ten commands for the rate
     * screen.
     */
    val ratioCommandOne = BindingCommand<Any>(VideoRateOneCommand(this))
    val ratioCommandTwo = BindingCommand<Any>(VideoRateTwoCommand(this))
    val ratioCommandThree = BindingCommand<Any>(VideoRateThreeCommand(this))
    val ratioCommandFour = BindingCommand<Any>(RateModeCallback(this))
    val ratioCommandFive = BindingCommand<Any>(VideoRateFiveCommand(this))
    val ratioCommandSix = BindingCommand<Any>(VideoRateSixCommand(this))
    val ratioCommandSeven = BindingCommand<Any>(RateStateCallback(this))
    val ratioCommandEight = BindingCommand<Any>(VideoRateEightCommand(this))
    val ratioCommandNine = BindingCommand<Any>(VideoRateResetCall(this))
    val ratioCommandTen = BindingCommand<Any>(VideoRateTenCommand(this))

    constructor(application: Application) : super(application)
}
