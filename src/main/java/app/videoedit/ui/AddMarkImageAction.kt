/*
 * Action callback that writes 4 into the watermark view model's progressLive value each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.AddMarkViewModel

class AddMarkImageAction(private val viewModel: AddMarkViewModel) : ActionCallback {
    override fun call() {
        viewModel.progressLive.value = 4
    }
}
