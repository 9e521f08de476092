package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import app.binding.command.ActionCallback

class PhotoClearFourCommand(private val viewModel: PhotoClearActivityViewModel) : ActionCallback {

    override fun call() {
        // Each call sets progressLiveData to 4, overwriting any earlier value.
        viewModel.progressLiveData.value = 4
    }
}
