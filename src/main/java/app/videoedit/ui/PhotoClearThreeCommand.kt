package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import n.k0.a.c.b.a_2

class PhotoClearThreeCommand(private val viewModel: PhotoClearActivityViewModel) : a_2 {

    override fun call() {
        // Each call sets progressLiveData to 3, overwriting any earlier value.
        viewModel.progressLiveData.value = 3
    }
}
