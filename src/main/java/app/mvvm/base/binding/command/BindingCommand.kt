package app.mvvm.base.binding.command

import app.binding.command.ActionCallback

/**
 * A command that a layout binds to a view (see ToastUtils.setOnClickCommand): running it runs
 * its action.
 */
class BindingCommand<T>(private val execute: ActionCallback?) {
    fun execute() {
        execute?.call()
    }
}
