package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel
import n.k0.a.c.b.a_2

class VideoClearResultTwoCommand(private val viewModel: VideoClearResultActivityViewModel) : a_2 {

    override fun call() {
        // Each call writes 2 to resultLiveData, replacing the previous value.
        viewModel.resultLiveData.value = 2
    }
}
