package app.listener

import com.galrora.xqmfct.ui.MainViewModel
import lib.mvvm.binding.command.callback.ActionCallback

class StoryTabCallback(private val vm: MainViewModel) : ActionCallback {
    override fun call() {
        // Index 1 matches the story branch in TabSelectObserver.
        vm.pageIndex.value = 1
    }
}
