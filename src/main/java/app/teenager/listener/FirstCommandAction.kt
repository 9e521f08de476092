package app.teenager.listener

import app.binding.command.ActionCallback
import com.galrozo.qingshaonian.TeenagerViewModel

/**
 * Chooses the first option of daily minutes (the one chosen at the start).
 */
class FirstCommandAction(private val viewModel: TeenagerViewModel) : ActionCallback {
    override fun call() {
        viewModel.index.value = 0
    }
}
