package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.videoedit.ui.VideoRateEightCommand
import app.videoedit.ui.VideoRateFiveCommand
import app.videoedit.core.ui.VideoRateFourCommand
import app.videoedit.core.ui.VideoRateNineCommand
import app.videoedit.ui.VideoRateOneCommand
import app.videoedit.core.ui.VideoRateSevenCommand
import app.videoedit.core.ui.VideoRateSixCommand
import app.videoedit.core.ui.VideoRateTenCommand
import app.videoedit.ui.VideoRateThreeCommand
import app.videoedit.core.ui.VideoRateTwoCommand
import com.svkj.basemvvm.base.BaseViewModel
import n.k0.a.c.b.b

class VideoRateViewModel : BaseViewModel {
    /**
     * Holds the chosen rate option that the activity observes through RateOptionObserver.
     */
    val selectedRate = MutableLiveData<Int>()

    /**
     * Each field wraps one command bound to this view model. There are ten commands for the rate
     * screen.
     */
    val ratioCommandOne = b<Any>(VideoRateOneCommand(this))
    val ratioCommandTwo = b<Any>(VideoRateTwoCommand(this))
    val ratioCommandThree = b<Any>(VideoRateThreeCommand(this))
    val ratioCommandFour = b<Any>(VideoRateFourCommand(this))
    val ratioCommandFive = b<Any>(VideoRateFiveCommand(this))
    val ratioCommandSix = b<Any>(VideoRateSixCommand(this))
    val ratioCommandSeven = b<Any>(VideoRateSevenCommand(this))
    val ratioCommandEight = b<Any>(VideoRateEightCommand(this))
    val ratioCommandNine = b<Any>(VideoRateNineCommand(this))
    val ratioCommandTen = b<Any>(VideoRateTenCommand(this))

    constructor(application: Application) : super(application)
}
