/*
 * Each call pushes 1 to resultLiveData; RateResultSaveAction pushes 2 on it.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.RateResultViewModel

class RateResultBackAction(val viewModel: RateResultViewModel) : ActionCallback {
	override fun call() {
		viewModel.resultLiveData.setValue(1)
	}
}
