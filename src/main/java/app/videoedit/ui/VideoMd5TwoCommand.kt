package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ResultViewModel
import n.k0.a.c.b.a_2

class VideoMd5TwoCommand(private val viewModel: VideoMd5ResultViewModel) : a_2 {

    override fun call() {
        // Each call sets resultStatus to 2, replacing the previous value.
        viewModel.resultStatus.value = 2
    }
}
