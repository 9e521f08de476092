package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.RateResultViewModel

class RateResultProgressAction(val viewModel: RateResultViewModel) : ActionCallback {
	override fun call() {
		// Pushes 3; RateResultSaveAction pushes 2 on the same LiveData.
		viewModel.resultLiveData.setValue(3)
	}
}
