/*
 * An action callback that pushes 1 onto the view model's positionLiveData each time it is called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.LocalMusicViewModel

class LocalMusicBackAction(val viewModel: LocalMusicViewModel) : ActionCallback {
	override fun call() {
		viewModel.positionLiveData.setValue(1)
	}
}
