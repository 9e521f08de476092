package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ViewModel
import n.k0.a.c.b.a_2

class VideoMd5LegacyTwoCommand(private val viewModel: VideoMd5ViewModel) : a_2 {

    override fun call() {
        // Each call sets progress to 2, replacing the previous value.
        viewModel.progress.value = 2
    }
}
