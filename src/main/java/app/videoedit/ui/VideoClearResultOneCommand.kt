package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel
import n.k0.a.c.b.a_2

/**
 * Each call writes 1 to resultLiveData and takes no arguments.
 */
class VideoClearResultOneCommand(private val viewModel: VideoClearResultActivityViewModel) : a_2 {

    override fun call() {
        viewModel.resultLiveData.value = 1
    }
}
