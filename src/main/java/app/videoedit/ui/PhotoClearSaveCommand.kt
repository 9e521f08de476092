package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import app.binding.command.ActionCallback

class PhotoClearSaveCommand(private val viewModel: PhotoClearActivityViewModel) : ActionCallback {

    override fun call() {
        // Each call sets actionLiveData to 2, overwriting any earlier value.
        viewModel.actionLiveData.value = 2
    }
}
