package com.svkj.basemvvm.base

import app.binding.command.ActionCallback

/**
 * Asks the screen that shows the view model to close.
 */
class FinishCallback(private val viewModel: BaseViewModel) : ActionCallback {
    override fun call() {
        viewModel.finishEvent.value = true
    }
}
