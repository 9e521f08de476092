package app.videoedit.ui

import com.dalnomex.tools.videoedit.RateResultActivity

// Collects the saved results and reports a finished save
suspend fun RateResultSaveCoroutine(activity: RateResultActivity) {
    // Throws if dao is still null; suspends while queryAll keeps emitting.
    activity.viewModel.dao!!.observeAll()
        .collect(
            RateResultSaveCollector(activity)
        )
}
