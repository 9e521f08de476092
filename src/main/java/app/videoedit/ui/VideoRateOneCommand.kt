package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import n.k0.a.c.b.a_2

class VideoRateOneCommand(private val viewModel: VideoRateViewModel) : a_2 {

    override fun call() {
        // Each call selects rate 1, whatever rate was selected before.
        viewModel.selectedRate.value = 1
    }
}
