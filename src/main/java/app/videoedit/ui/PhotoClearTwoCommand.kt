package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import app.binding.command.ActionCallback

class PhotoClearTwoCommand(private val viewModel: PhotoClearActivityViewModel) : ActionCallback {

    override fun call() {
        // Each call sets progressLiveData to 2, overwriting any earlier value.
        viewModel.progressLiveData.value = 2
    }
}
