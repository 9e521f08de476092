package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.RateResultViewModel

class RateResultFinishAction(val viewModel: RateResultViewModel) : ActionCallback {
	override fun call() {
		// Pushes 3; RateResultStateAction pushes 2 on the same LiveData.
		viewModel.resultLiveData.setValue(3)
	}
}
