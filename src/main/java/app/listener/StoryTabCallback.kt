/*
 * Selects the second page by setting the view model's page index to 1.
 */
package app.listener

import com.galrora.xqmfct.ui.MainViewModel
import app.binding.command.ActionCallback

class StoryTabCallback(private val vm: MainViewModel) : ActionCallback {
    override fun call() {
        vm.pageIndex.value = 1
    }
}
