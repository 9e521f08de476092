package app.teenager.listener

import app.binding.command.ActionCallback
import com.galrozo.qingshaonian.TeenagerViewModel

/**
 * Chooses the second option of daily minutes.
 */
class SecondCommandAction(private val viewModel: TeenagerViewModel) : ActionCallback {
    override fun call() {
        viewModel.index.value = 1
    }
}
