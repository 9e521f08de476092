package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import n.k0.a.c.b.a_2

class PhotoClearFourCommand(private val viewModel: PhotoClearActivityViewModel) : a_2 {

    override fun call() {
        // Each call sets progressLiveData to 4, overwriting any earlier value.
        viewModel.progressLiveData.value = 4
    }
}
