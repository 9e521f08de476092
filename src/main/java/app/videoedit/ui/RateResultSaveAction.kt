/*
 * An action callback that sets resultLiveData to 2 on each call, for that LiveData's observers to
 * act on.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.RateResultViewModel

class RateResultSaveAction(val viewModel: RateResultViewModel) : ActionCallback {
	override fun call() {
		viewModel.resultLiveData.setValue(2)
	}
}
