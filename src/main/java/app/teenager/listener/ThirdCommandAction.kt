package app.teenager.listener

import app.binding.command.ActionCallback
import com.galrozo.qingshaonian.TeenagerViewModel

/**
 * Chooses the third option of daily minutes.
 */
class ThirdCommandAction(private val viewModel: TeenagerViewModel) : ActionCallback {
    override fun call() {
        viewModel.index.value = 2
    }
}
